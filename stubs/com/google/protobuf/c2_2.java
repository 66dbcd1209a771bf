package com.google.protobuf;

// Stands in for protobuf's Timestamp: C() seconds, B() nanoseconds.
public class c2_2 {
    private final long seconds;
    private final int nanos;

    public c2_2(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public long C() {
        return seconds;
    }

    public int B() {
        return nanos;
    }
}
