package com.google.android.datatransport;

// Stands in for datatransport's Priority: how urgently events are uploaded.
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
