package com.zhouwei.mzbanner.holder;

/**
 * Stand-in for the page-banner library (not served): makes one holder per page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
