package apps.healthcare.dalnolor;

/**
 * Holds a screen's views or a screen's data sources, by kind:
 * 0 the home repository (a remote config, b Firestore, c Realtime Database, d apps, e articles,
 * f app stats and g daily stats live data); 1 the sign-in views, 2 the calendar views and 3 the
 * onboarding views (b the root, c the root again, the ad container or the next button, then the
 * other views in layout order); 4 the in-app update component, whose g provides the update manager
 * of the given context.
 */
public final class ScreenParts {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final int kind;

    /**
     * The parameters run b, c, a, not field order, so callers pass b first.
     */
    public ScreenParts(Object b, Object c, Object a, Object d, Object e, Object f, Object g, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.kind = kind;
    }

    public ScreenParts(updatecontext.UpdateContext context) {
        // Kind 4 uses only g; every other field is null.
        this(null, null, null, null, null, null, new updateproviders.UpdateManagerProvider(context), 4);
    }
}
