/*
 * Checks that a subclass of FumiRewardVideoSimpleListener can override only onReward, that
 * onAdLoaded still runs without error, and that the overridden method gets the flag.
 */
package pro.elrevio.fumiad;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sdk.ad.base.RewardVideoListener;

public class FumiRewardVideoSimpleListenerTest {

    /**
     * It is boxed so that an unset null differs from the false the test expects.
     */
    private Boolean reward;

    @Test
    public void onlyOverriddenOnRewardActs() {
        RewardVideoListener listener = new FumiRewardVideoSimpleListener() {
            @Override
            public void onReward(boolean isReward) {
                reward = isReward;
            }
        };
        listener.onAdLoaded(new FuMiAd.AdBean());
        listener.onReward(false);
        assertEquals(false, reward);
    }
}
