/*
 * Holds one shared, fixed array of four int resource ids.
 */
package app.listeners;

public abstract class StyleableAttrs {
    public static final int[] attrs = {2130968616, 2130968753, 2130968754, 2130969947};
}
