/*
 * Gives empty bodies for every RewardVideoListener callback it overrides, so a subclass only
 * overrides the events it needs.
 */
package pro.elrevio.fumiad;

import sdk.ad.base.RewardVideoListener;

/**
 * Abstract, so it is used only through a subclass.
 */
public abstract class FumiRewardVideoSimpleListener implements RewardVideoListener {

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onAdLoaded(FuMiAd.AdBean adBean) {

    }

    @Override
    public void onAdCached(FuMiAd.AdBean adBean) {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onReward(boolean isReward) {

    }
}
