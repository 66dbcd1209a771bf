/*
 * Immutable name/version pair for a library. Nulls are rejected at construction, so equality,
 * hashing and the joins in LibraryInfo can use both fields directly.
 */
package app.libraries;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Each check throws a NullPointerException naming the missing field, so no instance ever
        // holds a null name or version.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if ((object instanceof LibraryVersion)) {
            LibraryVersion libraryVersion = (LibraryVersion) object;
            if (!this.libraryName.equals(libraryVersion.libraryName)) {
                return false;
            }
            if (this.version.equals(libraryVersion.version)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-1000003 and XOR scheme as the other value types, combining the
        // name and version hashes.
        int hashCode = (1000003 ^ this.libraryName.hashCode()) * 1000003;
        return hashCode ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LibraryVersion{libraryName=");
        stringBuilder.append(this.libraryName);
        stringBuilder.append(", version=");
        stringBuilder.append(this.version);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
