package systemid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SystemIdInfoTest {
    @Test
    public void recordsAreEqualOnlyWhenAllThreeFieldsMatch() {
        SystemIdInfo info = new SystemIdInfo("spec", 0, 7);
        assertEquals(new SystemIdInfo("spec", 0, 7), info);
        assertEquals(new SystemIdInfo("spec", 0, 7).hashCode(), info.hashCode());
        assertNotEquals(new SystemIdInfo("spec", 1, 7), info);
        assertNotEquals(new SystemIdInfo("spec", 0, 8), info);
        assertEquals("SystemIdInfo(workSpecId=spec, generation=0, systemId=7)", info.toString());
    }

    @Test
    public void aMissingWorkSpecIdIsRejected() {
        assertThrows(NullPointerException.class, () -> new SystemIdInfo(null, 0, 7));
    }
}
