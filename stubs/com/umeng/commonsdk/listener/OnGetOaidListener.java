package com.umeng.commonsdk.listener;

/** Part of the Umeng stand-in: receives the device's OAID, or null. */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
