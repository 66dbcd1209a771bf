// Stands in for androidx.fragment.app.Fragment: the real name, under which the app's fragments extend
// the fragment stand-in q_2.
package androidx.fragment.app;

public class Fragment extends q_2 {
}
