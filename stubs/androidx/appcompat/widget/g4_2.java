// Stands in for androidx.appcompat.widget.Toolbar.OnMenuItemClickListener (obfuscated name).
package androidx.appcompat.widget;

public interface g4_2 extends Toolbar.OnMenuItemClickListener {
}
