package update;

import apps.healthcare.dalnolor.ScreenParts;

// Stands in for Play in-app update's component holder: instance is the one update component of the
// process (made by its first user; its g is the UpdateManagerProvider).
public class UpdateComponentHolder {
    public static ScreenParts instance;
}
