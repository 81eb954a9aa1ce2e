// Stand-in for Unity Ads' banner load error.
package com.unity3d.services.banners;

/**
 * Carries no errorCode or errorMessage, unlike Unity Ads' BannerErrorInfo.
 */
public class BannerErrorInfo {
}
