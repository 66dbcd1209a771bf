package pa;

// Stands in for a compiler-made helper naming a Firestore value kind held as a number (ordinal + 1).
public class c_2 {
    private static final String[] NAMES = {"NULL_VALUE", "BOOLEAN_VALUE", "INTEGER_VALUE", "DOUBLE_VALUE",
            "TIMESTAMP_VALUE", "STRING_VALUE", "BYTES_VALUE", "REFERENCE_VALUE", "GEO_POINT_VALUE", "ARRAY_VALUE",
            "MAP_VALUE", "VALUETYPE_NOT_SET"};

    public static String n(int kind) {
        return kind >= 1 && kind <= NAMES.length ? NAMES[kind - 1] : "null";
    }
}
