package app.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class LibraryVersionTest {

    @Test
    public void equalityAndHashUseNameAndVersion() {
        LibraryVersion a = new LibraryVersion("fire-core", "20.1");
        assertEquals(new LibraryVersion("fire-core", "20.1"), a);
        assertEquals(new LibraryVersion("fire-core", "20.1").hashCode(), a.hashCode());
        assertNotEquals(new LibraryVersion("fire-auth", "20.1"), a);
        assertNotEquals(new LibraryVersion("fire-core", "20.2"), a);
        assertNotEquals("fire-core/20.1", a);
        assertEquals("LibraryVersion{libraryName=fire-core, version=20.1}", a.toString());
    }

    @Test
    public void nullsAreRejectedNamingTheFirstMissingField() {
        assertEquals("Null libraryName", assertThrows(NullPointerException.class, () -> new LibraryVersion(null, "1")).getMessage());
        assertEquals("Null libraryName", assertThrows(NullPointerException.class, () -> new LibraryVersion(null, null)).getMessage());
        assertEquals("Null version", assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null)).getMessage());
    }
}
