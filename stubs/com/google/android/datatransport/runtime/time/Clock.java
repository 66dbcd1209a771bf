package com.google.android.datatransport.runtime.time;

// Stands in for datatransport's Clock (wall and monotonic): the time now, in milliseconds.
public interface Clock {
    long getTime();
}
