package com.elvazo.litead.response;

/** The server's answer for a video ad. */
public class AdVideoAdResponse extends AdResponse {
}
