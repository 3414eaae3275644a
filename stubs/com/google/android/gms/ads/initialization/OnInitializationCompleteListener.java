/*
 * Plain stand-in for the Google Mobile Ads SDK, which no registry here serves and which is not
 * rebuilt: no ads are fetched or drawn. Only the members this app calls.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
