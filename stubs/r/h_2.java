package r;

// Stands in for a compiler-made helper comparing two enum values held as numbers (0 = no value).
public class h_2 {
    public static boolean b(int first, int second) {
        if (first == 0) {
            throw null;
        }
        return first == second;
    }
}
