package app.update;

// Stands in for Play in-app update's AppUpdateOptions (defaults(): an immediate update).
public class UpdateOptions {
    public static UpdateOptions defaults() {
        return new UpdateOptions();
    }
}
