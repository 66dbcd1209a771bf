package app.common;

import com.google.android.gms.common.internal.n_2;

// Stands in for the Play services holder of the singleton that the messaging request timeout reads.
public final class Defaults {
    public static final n_2 instance = new n_2();
}
