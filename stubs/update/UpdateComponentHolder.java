package update;

import androidx.appcompat.widget.m4_2;

// Stands in for Play in-app update's component holder: instance is the one update component of the
// process (made by its first user; its g is the UpdateManagerProvider).
public class UpdateComponentHolder {
    public static m4_2 instance;
}
