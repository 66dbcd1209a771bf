package t6;

// Stands in for Play services' GoogleApiAvailability: the shared instance d.
public class e_2 extends f_2 {
    public static final e_2 d = new e_2();
}
