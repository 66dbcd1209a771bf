package l5;

import app.ads.RewardListener;
import app.rewards.RewardGrant;

// Stands in for Google Mobile Ads' OnUserEarnedRewardListener under its obfuscated name, which takes
// the reward as d6.b_2; the same listener as app.ads.RewardListener.
public interface r_2 extends RewardListener {
    void onUserEarnedReward(d6.b_2 reward);

    @Override
    default void onUserEarnedReward(RewardGrant reward) {
        onUserEarnedReward((d6.b_2) reward);
    }
}
