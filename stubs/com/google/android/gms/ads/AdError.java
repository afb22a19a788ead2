// Stand-in for Google Mobile Ads 20.x (com.google.android.gms.ads): never fills an ad; every load ends in its failure callback.
package com.google.android.gms.ads;

/** Why an ad could not be loaded or shown. */
public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
