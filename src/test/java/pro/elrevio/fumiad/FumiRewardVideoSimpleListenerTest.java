package pro.elrevio.fumiad;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sdk.ad.base.RewardVideoListener;

public class FumiRewardVideoSimpleListenerTest {

    private Boolean reward;

    @Test
    public void onlyOverriddenOnRewardActs() {
        RewardVideoListener listener = new FumiRewardVideoSimpleListener() {
            @Override
            public void onReward(boolean isReward) {
                reward = isReward;
            }
        };
        FuMiAd.AdBean ad = new FuMiAd.AdBean();
        listener.onVideoComplete();
        listener.onAdLoaded(ad);
        listener.onAdCached(ad);
        listener.onAdShow();
        listener.onAdClick();
        listener.onError("failed");
        listener.onReward(false);
        assertEquals(false, reward);
    }
}
