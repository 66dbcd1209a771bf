/*
 * Immutable wrapper around a list of assignments whose equality, hash and text form all come from
 * that list, so two states holding equal lists in the same order compare equal.
 */
package app.encoders;

import java.util.List;

public final class RolloutsState extends RolloutsStateBase {
    public final List assignments;

    public RolloutsState(List assignments) {
        this.assignments = assignments;
    }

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
        return assignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.assignments + "}";
    }
}
