/*
 * Tests LibraryInfo. joinLibraryVersions writes each version as name/version, separated by single
 * spaces in set iteration order, and gives "" for an empty set. describe adds the versions the
 * registrar holds at the moment it is called.
 */
package app.libraries;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class LibraryInfoTest {

    @Test
    public void versionsAreJoinedAsNameSlashVersionSeparatedBySpaces() {
        Set<LibraryVersion> set = new LinkedHashSet<>(Arrays.asList(new LibraryVersion("a", "1"), new LibraryVersion("b", "2")));
        assertEquals("a/1 b/2", LibraryInfo.joinLibraryVersions(set));
        assertEquals("", LibraryInfo.joinLibraryVersions(Collections.emptySet()));
    }

    @Test
    public void describeAddsTheRegistrarsCurrentVersions() throws Exception {
        // A holder of kind 0 acts as the registrar; its value field is the set it keeps.
        ProxyHolder registrar = new ProxyHolder(0);
        LibraryInfo info = new LibraryInfo(Collections.singleton(new LibraryVersion("fire-core", "20.1")), registrar);
        assertEquals("fire-core/20.1", info.describe());

        @SuppressWarnings("unchecked")
        Set<LibraryVersion> registered = (Set<LibraryVersion>) registrar.value;
        // This version is added to the registrar's set after the LibraryInfo was built. It appears
        // in the second describe, so describe reads that set each time it runs.
        registered.add(new LibraryVersion("fire-auth", "22.0"));
        assertEquals("fire-core/20.1 fire-auth/22.0", info.describe());
    }
}
