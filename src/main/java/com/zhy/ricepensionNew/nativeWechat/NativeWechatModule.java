/*
 * Connects React Native JavaScript to the IWXAPI SDK. JavaScript must call registerApp first; it
 * creates the static wxApi that the sign-in, share, payment and install-check methods then use
 * without a null check. Results do not come back through those calls. An outside caller passes an
 * incoming Intent to handleIntent, the SDK calls onResp on the stored instance, and onResp emits a
 * "NativeWechat_Response" device event whose "type" field names the response kind. All state is
 * static, so static entry points such as handleIntent and getApiInstance can reach it without a
 * module reference.
 */
package com.zhy.ricepensionNew.nativeWechat;

import android.content.Intent;
import android.graphics.Bitmap;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class NativeWechatModule extends ReactContextBaseJavaModule implements IWXAPIEventHandler {

    /**
     * Replaced by each constructor call; registerApp uses it to create the API, and sendResponse
     * uses it to reach the JavaScript event emitter.
     */
    private static ReactApplicationContext reactContext;
    private static String DEBUG_TAG = "NativeWechatModule";
    private static IWXAPI wxApi = null; // 微信api对象
    private static String appid = null; // 存储当前注册的appid
    private static Boolean registered;  // 是否已经注册
    private static NativeWechatModule instance=null;  // 本地实例对象

    public NativeWechatModule(ReactApplicationContext context) {
        super(context);

        reactContext = context;
    }

    @Override
    public void initialize() {
        super.initialize();
        // Set here rather than in the constructor, so handleIntent has an event handler only after
        // React Native has initialized the module.
        instance = this; // 实例初始化
    }

    /**
     * Unlike the other methods, this reports a missing registerApp call as a checked exception
     * instead of failing on a null wxApi.
     */
    public static IWXAPI getApiInstance() throws Exception {
        if (wxApi == null) {
            throw new Exception("Registration is required");
        }
        return wxApi;
    }

    /**
     * The SDK parses the Intent and calls back into instance, which delivers each response to
     * onResp.
     */
    public static void handleIntent(Intent intent) {
        wxApi.handleIntent(intent, instance);
    }

    @ReactMethod
    public IWXAPI registerApp(String _appid, Callback callback) {
        // Registration happens only once. A later call keeps the first appid and only invokes the
        // callback.
        if (wxApi != null) {
            callback.invoke();
            return wxApi;
        }

        // 创建
        appid = _appid;
        wxApi = WXAPIFactory.createWXAPI(reactContext, appid, true);
        wxApi.registerApp(appid);

        callback.invoke();

        return wxApi;
    }

    @ReactMethod
    public void sendAuthRequest(String scope, String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = scope;
        req.state = state;
        // Only the request is sent here; the code and state come back later as a "SendAuth" event.
        wxApi.sendReq(req);
    }

    @ReactMethod
    void shareMiniProgram(ReadableMap data) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.miniprogramType = data.getInt("miniprogramType"); // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = data.getString("userName");     // 小程序原始id
        miniProgramObj.path = data.getString("path");            //小程序页面路径；对于低版本微信，需要将此路径转换为能打开普通网页的URL
        miniProgramObj.webpageUrl = data.getString("webpageUrl"); // 兼容低版本的网页链接


        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        msg.title = data.getString("title");                    // 小程序消息title
        // Only desc and imageUrl are optional; every other key is read without a hasKey check.
        if (data.hasKey("desc")) {
            msg.description = data.getString("desc");               // 小程序消息desc
        }

        if (data.hasKey("imageUrl")) {
            String imageUrl = data.getString("imageUrl");
            // An empty URL leaves thumbData unset, while a failed download sets it to an empty
            // array.
            if (!imageUrl.equals("")) {
                // Downloads on the calling thread, so sendReq waits until the image has been
                // fetched and encoded.
                Bitmap bitmap = NativeWechatUtils.getBitmapFromURL(imageUrl);
                if (bitmap != null) {
                    // compressImage first re-encodes the image toward 128 KB, then bmpToByteArray
                    // crops it to a square, encodes it and recycles the decoded bitmap.
                    msg.thumbData = NativeWechatUtils.bmpToByteArray(NativeWechatUtils.compressImage(bitmap, 128), true);  // 小程序消息封面图片，小于128k
                } else {
                    msg.thumbData = new byte[0];
                }
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        wxApi.sendReq(req);
    }

    @ReactMethod
    public void isWchatInstalled(final Callback callback) {
        // Error-first callback: null as the error, then whether the app is installed.
        callback.invoke(null, wxApi.isWXAppInstalled());
    }

    @ReactMethod
    public void requestPayment(ReadableMap data, final Callback callback) {
        PayReq request = new PayReq();

        request.partnerId = data.getString("partnerId"); // 订单信息
        request.prepayId = data.getString("prepayId");
        request.nonceStr = data.getString("nonceStr");
        request.timeStamp = data.getString("timeStamp");
        request.sign = data.getString("sign");
        request.packageValue = data.getString("package");
        request.extData = data.getString("extData");
        // The appId comes from the appid stored by registerApp, not from the JavaScript data.
        request.appId = appid;

        boolean sendResult = wxApi.sendReq(request);
        // The flag only reports whether sendReq handed the request off; the payment result arrives
        // later as a "PayResp" event.
        callback.invoke(sendResult ? null : true); // 如果失败则返回true
    }

    @Override
    public String getName() {
        // JavaScript looks the module up under this name.
        return "NativeWechat";
    }

    /**
     * Requests that start in the other app are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // SendMessageToWX responses add nothing to this map, so their "data" is empty.
        final WritableMap data = Arguments.createMap();

        // Other response types emit no event.
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp r = (SendAuth.Resp) resp;
            data.putString("code", r.code);
            data.putString("state", r.state);
            data.putString("lang", r.lang);
            data.putString("country", r.country);

            sendResponse("SendAuth", wrapResponse(resp, data));
        } else if (resp instanceof SendMessageToWX.Resp) {
            sendResponse("SendMessageToWx", wrapResponse(resp, data));
        } else if (resp instanceof PayResp) {
            PayResp r = (PayResp) resp;

            data.putString("returnKey", r.returnKey);

            sendResponse("PayResp", wrapResponse(resp, data));
        }
    }

    /**
     * Gives JavaScript a fixed shape: errorCode, errorStr and transaction at the top, with the
     * type-specific fields nested under "data".
     */
    private WritableMap wrapResponse(BaseResp resp, WritableMap data) {
        WritableMap wrappedData = Arguments.createMap();

        wrappedData.putInt("errorCode", resp.errCode);
        wrappedData.putString("errorStr", resp.errStr);
        wrappedData.putString("transaction", resp.transaction);

        wrappedData.putMap("data", data);

        return wrappedData;
    }

    private void sendResponse(String type, WritableMap data) {
        // The type goes on the outer map, so a single JavaScript listener can tell SendAuth,
        // SendMessageToWx and PayResp apart.
        data.putString("type", type);

        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("NativeWechat_Response", data);
    }

}
