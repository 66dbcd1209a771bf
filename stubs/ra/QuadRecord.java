package ra;

// Stands in for the Realtime Database's WriteTree: writes holds the writes not yet confirmed.
public class QuadRecord {
    public final WriteSet writes = new WriteSet();
}
