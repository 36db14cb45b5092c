package com.alibaba.baichuan.trade.biz.login;

/** Stand-in for the Alibaba Baichuan login (not served), a sign-in service. */
public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }
}
