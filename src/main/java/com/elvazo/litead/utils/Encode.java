package com.elvazo.litead.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ps.center.library.http.base.ServerSettings;

/**
 * The price for the _AUCTION_PRICE_AES_ report macro: AES (ECB, PKCS#5) under the key the ad
 * server shares (servers.properties lite_ad_price_key), as URL-safe Base64 without padding.
 */
public class Encode {
    public static String encode(String price) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key is the setting's UTF-8 bytes, so it must be 16, 24 or 32 bytes long. Any
            // other length makes init throw, which surfaces as IllegalStateException.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ServerSettings.get("lite_ad_price_key").getBytes(StandardCharsets.UTF_8), "AES"));
            // A price of up to 15 bytes fills one 16-byte block. That block is 22 Base64
            // characters once the padding is dropped.
            byte[] sealed = cipher.doFinal(price.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(sealed, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
