// Stands in for ML Kit's MlKitContext (obfuscated bd.h_2): hands out the process-wide ML Kit components.
package bd;

public final class h_2 {
    private static final h_2 instance = new h_2();
    private final ed.a_2 languageIdFactory = new ed.a_2();

    public static h_2 c() {
        return instance;
    }

    /** get(componentClass). */
    public Object a(Class<?> type) {
        if (type == ed.a_2.class) {
            return languageIdFactory;
        }
        throw new IllegalArgumentException("No component " + type.getName());
    }
}
