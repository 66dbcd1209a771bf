package jb;

import com.google.protobuf.n_2;

// Stands in for Firestore's Blob: a bytes value.
public class a_2 {
    public final n_2 bytes;

    public a_2(n_2 bytes) {
        this.bytes = bytes;
    }
}
