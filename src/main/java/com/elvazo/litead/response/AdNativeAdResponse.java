package com.elvazo.litead.response;

/** The server's answer for a native ad. */
public class AdNativeAdResponse extends AdResponse {
}
