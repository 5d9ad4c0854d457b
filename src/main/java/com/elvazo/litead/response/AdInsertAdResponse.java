package com.elvazo.litead.response;

/** The server's answer for a insert ad. */
public class AdInsertAdResponse extends AdResponse {
}
