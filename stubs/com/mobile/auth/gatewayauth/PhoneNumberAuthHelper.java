package com.mobile.auth.gatewayauth;

/**
 * Stand-in for Alibaba's number sign-in SDK (a sign-in service, not served): it only answers the
 * version that the install check asks for.
 */
public class PhoneNumberAuthHelper {
    /**
     * This stub returns a fixed string, but the real SDK returns its version number.
     */
    public static String getVersion() {
        return "stand-in";
    }
}
