package ma;

// Stands in for the Realtime Database's ValueEventListener: l is onDataChange.
public interface j_2 {
    void l(s2.l_2 snapshot);
}
