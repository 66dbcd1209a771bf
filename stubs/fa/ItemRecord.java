package fa;

// Stands in for Crashlytics' report Signal value: the name, code and address of a crash signal.
public final class ItemRecord {
    public final String name;
    public final String code;
    public final Long address;

    public ItemRecord(String name, String code, Long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
