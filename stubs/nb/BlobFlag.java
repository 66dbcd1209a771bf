package nb;

// Stands in for a Firebase component event (uncertain role): value is its code.
public final class BlobFlag {
    public final int value;

    public BlobFlag(int value) {
        this.value = value;
    }
}
