package app.ads;

import app.rewards.RewardGrant;

// Stands in for Google Mobile Ads' OnUserEarnedRewardListener.
public interface RewardListener {
    void onUserEarnedReward(RewardGrant reward);
}
