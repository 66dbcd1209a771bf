package app.measurement;

import java.util.Collections;
import java.util.List;

// Stands in for Firebase Analytics' flag registry: ITEMS lists the flags loaded from the server (none
// here).
public final class HeaderRecord {
    public static final List ITEMS = Collections.emptyList();
}
