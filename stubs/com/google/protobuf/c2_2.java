package com.google.protobuf;

// Stands in for protobuf's Timestamp: its seconds (getSeconds()) and nanoseconds (getNanos()).
public class c2_2 {
    private final long seconds;
    private final int nanos;

    public c2_2(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public long getSeconds() {
        return seconds;
    }

    public int getNanos() {
        return nanos;
    }
}
