/*
 * Immutable value for one user identifier, with equality and hashing based only on that string;
 * UserEncoder writes the same field.
 */
package app.encoders;

import strings.StringFormatter;

public final class User extends ExecutionInfo {
    public final String identifier;

    public User(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if ((object instanceof ExecutionInfo)) {
            return identifier.equals(((User) ((ExecutionInfo) object)).identifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringFormatter.format(new StringBuilder("User{identifier="), identifier, "}");
    }
}
