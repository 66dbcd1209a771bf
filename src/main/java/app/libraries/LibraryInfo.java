package app.libraries;

import java.util.Iterator;
import java.util.Set;

/**
 * Holds text fixed at construction, plus a holder whose set is read again on every describe call.
 */
public final class LibraryInfo {
    public final String libraryVersionsText;
    public final ProxyHolder holder;

    public LibraryInfo(Set<LibraryVersion> set, ProxyHolder holder) {
        this.libraryVersionsText = joinLibraryVersions(set);
        this.holder = holder;
    }

    // Joins the versions as "name/version" entries separated by spaces.
    public static String joinLibraryVersions(Set<LibraryVersion> set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator libraryVersion = set.iterator();
        // Example: entries ("a","1") and ("b","2") give "a/1 b/2", in the set's iteration order.
        // An empty set gives an empty string.
        while (libraryVersion.hasNext()) {
            LibraryVersion localLibraryVersion = (LibraryVersion) libraryVersion.next();
            stringBuilder.append(localLibraryVersion.libraryName);
            stringBuilder.append('/');
            stringBuilder.append(localLibraryVersion.version);
            // The space is added only when another entry follows, so there is no trailing space.
            boolean z = libraryVersion.hasNext();
            if (z) {
                stringBuilder.append(' ');
            }
        }

        return stringBuilder.toString();
    }

    /**
     * With an empty holder set only the fixed text is returned. Otherwise a space and the holder's
     * current entries are appended, so later changes to that set show up.
     */
    public final String describe() {
        ProxyHolder proxyHolder = this.holder;
        Set<LibraryVersion> libraryVersionSet = proxyHolder.getLibraryVersionSet();
        boolean z = libraryVersionSet.isEmpty();
        String str = this.libraryVersionsText;
        boolean empty = z;
        if (empty) {
            return str;
        }
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(str);
        localStringBuilder.append(" ");
        String str1 = joinLibraryVersions(proxyHolder.getLibraryVersionSet());
        localStringBuilder.append(str1);
        return localStringBuilder.toString();
    }
}
