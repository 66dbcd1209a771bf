package za;

// Stands in for the Realtime Database's PriorityIndex, the default index (a).
public class n_2 extends l_2 {
    public static final n_2 a = new n_2();
}
