package gb;

// Stands in for a library's lock object, made with a kind number and used only to synchronise on.
public class a_2 {
    public a_2(int kind) {
    }
}
