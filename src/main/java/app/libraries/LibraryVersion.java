package app.libraries;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * Nulls are rejected here, so equals and hashCode can use both fields without checks.
     * libraryName is checked first, so when both are null the message names libraryName.
     */
    public LibraryVersion(String str, String str2) {
        String message;
        if (str == null) {
            message = "Null libraryName";
            NullPointerException nullPointerException = new NullPointerException(message);
            throw nullPointerException;
        }
        this.libraryName = str;
        if (str2 == null) {
            message = "Null version";
            NullPointerException nullPointerException2 = new NullPointerException(message);
            throw nullPointerException2;
        }
        this.version = str2;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if ((object instanceof LibraryVersion)) {
            LibraryVersion libraryVersion = (LibraryVersion) object;
            String str = this.libraryName;
            String str2 = libraryVersion.libraryName;
            if (!str.equals(str2)) {
                return false;
            }
            str = this.version;
            str2 = libraryVersion.version;
            if (str.equals(str2)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Uses the same two fields as equals, so equal versions always hash alike.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.libraryName.hashCode();
        hashCode = 1000003 ^ hashCode;
        int i2 = hashCode * 1000003;
        int hashCode2 = this.version.hashCode();
        return i2 ^ hashCode2;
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
