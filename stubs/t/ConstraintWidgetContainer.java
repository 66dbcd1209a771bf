package t;

import java.util.ArrayList;

// Stands in for constraintlayout-core's ConstraintWidgetContainer under its obfuscated members: q0
// the children, b0/c0 the minimum width and height, t0 the optimisation pass, s0 the dependency graph
// (b: must be rebuilt), Q() lays the children out.
public class ConstraintWidgetContainer extends ConstraintWidget {

    public final ArrayList<ConstraintWidget> q0 = new ArrayList<>();
    public int b0, c0;
    public int t0;
    public final DependencyGraph s0 = new DependencyGraph();

    /** layout(): children keep their measured sizes; the container is at least its minimums. */
    public void Q() {
        // No constraints are solved here, unlike the library's layout().
        N(Math.max(q(), b0));
        K(Math.max(l(), c0));
        s0.b = false;
    }
}
