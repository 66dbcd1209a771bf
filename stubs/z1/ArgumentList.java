package z1;

// Stands in for a library holder of a varargs array and a kind number, made by DataHolder.setValues.
public class ArgumentList {
    public final Object[] values;
    public final int kind;

    public ArgumentList(Object[] values, int kind) {
        this.values = values;
        this.kind = kind;
    }
}
