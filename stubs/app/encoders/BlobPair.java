package app.encoders;

// Stands in for Crashlytics' rollout variant value (AutoValue_..._RolloutVariant): a rollout id and the
// variant id assigned in it.
public final class BlobPair extends RolloutAssignment {
    public final String rolloutId;
    public final String variantId;

    public BlobPair(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
