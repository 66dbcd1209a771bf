// Stands in for AppCompatDelegateImpl.PanelFeatureState: a window panel's feature id (a) and menu (h).
package app.core;

public class ExtraRecord {
    public final int a;
    public menus.MenuBuilder h;

    public ExtraRecord(int featureId) {
        this.a = featureId;
    }
}
