package s2;

// Stands in for the Realtime Database's DataSnapshot under the obfuscated name of
// ValueEventListener.onDataChange (ma.j_2); the snapshot is systemid.SnapshotHolder.
public class l_2 extends systemid.SnapshotHolder {
    public l_2(Object reference, Object node, int kind) {
        super(reference, node, kind);
    }
}
