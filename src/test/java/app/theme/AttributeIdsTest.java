/*
 * Reflects over the public static int[] fields of AttributeIds and asserts that each one is
 * strictly ascending.
 */
package app.theme;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

public class AttributeIdsTest {

    // Styled-attribute lookups walk the ids in order, so every array must be strictly ascending.
    @Test
    public void everyArrayIsSortedAsStyledAttributeLookupsNeed() throws Exception {
        int arrays = 0;
        for (Field field : AttributeIds.class.getFields()) {
            // getFields returns only public fields, so non-public arrays are not checked.
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int[].class) {
                int[] ids = (int[]) field.get(null);
                for (int i = 1; i < ids.length; i++) {
                    assertTrue(field.getName() + " at " + i, ids[i - 1] < ids[i]);
                }
                arrays++;
            }
        }
        // Requiring more than one array keeps the test from passing when reflection finds none.
        assertTrue(arrays > 1);
    }
}
