/*
 * Builds a space-separated "name/version" description of library versions. The set given to the
 * constructor is joined once and cached, and describe appends whatever the ProxyHolder's own
 * version set contains at the time of the call.
 */
package app.libraries;

import java.util.Iterator;
import java.util.Set;

public final class LibraryInfo {
    public final String libraryVersionsText;
    public final ProxyHolder holder;

    /**
     * The set is joined right away, so later changes to it do not affect libraryVersionsText; an
     * empty set yields an empty string.
     */
    public LibraryInfo(Set<LibraryVersion> set, ProxyHolder holder) {
        this.libraryVersionsText = joinLibraryVersions(set);
        this.holder = holder;
    }

    // Joins the versions as "name/version" entries separated by spaces.
    public static String joinLibraryVersions(Set<LibraryVersion> set) {
        // For entries a/1 and b/2 the loop builds "a/1 b/2": no space follows the last entry, and
        // the order follows the set's iterator.
        StringBuilder stringBuilder = new StringBuilder();
        Iterator libraryVersion = set.iterator();
        while (libraryVersion.hasNext()) {
            LibraryVersion localLibraryVersion = (LibraryVersion) libraryVersion.next();
            stringBuilder.append(localLibraryVersion.libraryName);
            stringBuilder.append('/');
            stringBuilder.append(localLibraryVersion.version);
            if (libraryVersion.hasNext()) {
                stringBuilder.append(' ');
            }
        }

        return stringBuilder.toString();
    }

    /**
     * When the holder's set is empty, the cached text is returned unchanged. Otherwise a space and
     * the holder's entries are appended, so cached "a/1" with holder entry c/3 gives "a/1 c/3".
     */
    public final String describe() {
        ProxyHolder proxyHolder = this.holder;
        Set<LibraryVersion> libraryVersionSet = proxyHolder.getLibraryVersionSet();
        if (libraryVersionSet.isEmpty()) {
            return this.libraryVersionsText;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.libraryVersionsText);
        stringBuilder.append(" ");
        stringBuilder.append(joinLibraryVersions(proxyHolder.getLibraryVersionSet()));
        return stringBuilder.toString();
    }
}
