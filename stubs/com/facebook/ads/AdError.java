// Stand-in for Facebook Audience Network's load error.
package com.facebook.ads;

/**
 * Holds no error code or message in this stub, unlike Facebook's AdError.
 */
public class AdError {
}
