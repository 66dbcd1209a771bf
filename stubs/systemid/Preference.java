// Stands in for androidx.work.impl.model.Preference: a row of WorkManager's Preference table, a key and
// its long value.
package systemid;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
