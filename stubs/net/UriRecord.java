package net;

import androidx.emoji2.text.s;

import java.util.ArrayList;
import java.util.List;

// Stands in for gRPC-okhttp's client transport: the flow-control states of its active streams.
public class UriRecord extends HeaderRecord {
    public final List<s> streams = new ArrayList<>();

    public s[] getStreams() {
        return streams.toArray(new s[0]);
    }
}
