package com.elvazo.litead.response;

/** The server's answer for a splash ad. */
public class AdSplashAdResponse extends AdResponse {
}
