/*
 * Declares the callbacks a reward video ad reports through: loading, caching, showing, clicks,
 * errors, video completion and the reward outcome.
 */
package sdk.ad.base;

import pro.elrevio.fumiad.FuMiAd;

public interface RewardVideoListener {

    void onVideoComplete();

    void onAdLoaded(FuMiAd.AdBean adBean);

    void onAdCached(FuMiAd.AdBean adBean);

    void onAdShow();

    void onAdClick();

    void onError(String msg);

    void onReward(boolean isReward);
}
