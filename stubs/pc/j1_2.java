package pc;

import java.util.Map;

// Stands in for Firestore's protobuf Value: one value of a kind U() (1 null, 2 boolean, 3 integer,
// 4 double, 5 timestamp, 6 string, 7 bytes, 8 reference, 9 geo point, 10 array, 11 map) read with
// the getter of that kind.
public class j1_2 {
    private final int kind;
    private final Object value;

    public j1_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public int U() {
        return kind;
    }

    public boolean K() {
        return (Boolean) value;
    }

    public long P() {
        return (Long) value;
    }

    public double N() {
        return (Double) value;
    }

    public com.google.protobuf.c2_2 T() {
        return (com.google.protobuf.c2_2) value;
    }

    public String S() {
        return (String) value;
    }

    public com.google.protobuf.n_2 L() {
        return (com.google.protobuf.n_2) value;
    }

    // the reference's resource name
    public String R() {
        return (String) value;
    }

    public jb.w_2 O() {
        return (jb.w_2) value;
    }

    public b_2 J() {
        return (b_2) value;
    }

    // the map value (this value; its fields are B())
    public j1_2 Q() {
        return this;
    }

    public Map<String, j1_2> B() {
        return (Map<String, j1_2>) value;
    }
}
