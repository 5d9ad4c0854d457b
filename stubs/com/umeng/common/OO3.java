package com.umeng.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Replacement for the maker's response decoder (not served): the backend stand-in sends each body
 * as URL-encoded Base64 of its UTF-8 JSON; HttpMaster URL-decodes it and this undoes the Base64.
 */
public class OO3 {
    public static String deCode(String data) {
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
