package da;

import android.content.Context;

// Stands in for Crashlytics' CommonUtils.getResourcesIdentifier: the id of a resource of the app by
// name and type, 0 when there is none.
public final class Shape {
    public static int getResourceId(Context context, String name, String type) {
        // Looks in getPackageName; Crashlytics uses the app icon's resource package when there is
        // one.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
