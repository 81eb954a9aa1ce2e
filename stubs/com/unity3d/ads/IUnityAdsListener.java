// Stand-in for Unity Ads' listener: told when a placement shown has finished.
package com.unity3d.ads;

public interface IUnityAdsListener {
    /**
     * Has no FinishState argument, unlike Unity Ads' onUnityAdsFinish.
     */
    void onUnityAdsFinish(String placementId);
}
