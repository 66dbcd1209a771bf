package d6;

import app.rewards.RewardGrant;

// Stands in for Google Mobile Ads' RewardItem under its obfuscated name; the same reward as
// app.rewards.RewardGrant.
public class b_2 extends RewardGrant {
}
