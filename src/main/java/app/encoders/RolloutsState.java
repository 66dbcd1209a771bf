package app.encoders;

import java.util.List;

public final class RolloutsState extends RolloutsStateBase {
    public final List assignments;

    public RolloutsState(List list) {
        this.assignments = list;
    }

    /**
     * Equality and hashCode depend only on the assignments list, so states whose lists hold equal
     * elements in the same order are equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if ((object instanceof RolloutsStateBase)) {
            return assignments.equals(((RolloutsState) ((RolloutsStateBase) object)).assignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = assignments.hashCode() ^ 1000003;
        return hashCode;
    }

    @Override
    public final String toString() {
        String str = "RolloutsState{rolloutAssignments=";
        String str2 = "}";
        return str + this.assignments + str2;
    }
}
