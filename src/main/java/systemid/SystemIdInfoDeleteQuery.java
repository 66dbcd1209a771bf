/*
 * Supplies one of three fixed DELETE statements for the database handed to the superclass, chosen
 * by kind. Kind 0 deletes the SystemIdInfo row for a work spec and generation, kind 1 deletes
 * every SystemIdInfo row of that work spec, and any other kind deletes its worktag rows.
 */
package systemid;

import u1.x_2;

public final class SystemIdInfoDeleteQuery extends j.d_2 {

    public final int primary;

    public final Object owner;

    public SystemIdInfoDeleteQuery(Object owner, x_2 database, int kind) {
        super(database);
        this.primary = kind;
        this.owner = owner;
    }

    @Override
    public final String p() {
        switch (this.primary) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 1:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
