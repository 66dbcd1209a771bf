package com.google.android.gms.common.internal;

import android.os.IInterface;

// Stands in for Play services' GmsClient: a client of a connected Play services service.
public abstract class f_2 {
    public abstract IInterface getService();
}
