// Stand-in for AdMob's load error.
package com.google.android.gms.ads;

/**
 * Carries no code or message, unlike AdMob's LoadAdError.
 */
public class LoadAdError {
}
