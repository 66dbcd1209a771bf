package apps.healthcare.dalnolor.helper;

import static org.junit.Assert.assertEquals;

import apps.healthcare.dalnolor.models.PeriodCycle;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BindingAdaptersTypeTest {
    @Test
    public void gsonReadsAStoredListAsPeriodCycles() {
        String json = "[{\"key\":\"a\",\"note\":\"cramps\",\"startDate\":100,\"days\":5,\"nextDate\":2600,"
                + "\"symptoms\":[\"Acne\",\"Bloating\"]},{\"key\":\"b\",\"startDate\":2600,\"days\":4}]";

        List<PeriodCycle> cycles = new Gson().fromJson(json, new BindingAdapters$1().getType());

        assertEquals(2, cycles.size());
        PeriodCycle first = cycles.get(0);
        assertEquals("cramps", first.getNote());
        assertEquals(100, first.getStartDate());
        assertEquals(5, first.getDays());
        assertEquals(2600, first.getNextDate());
        assertEquals(Arrays.asList("Acne", "Bloating"), first.getSymptoms());
        assertEquals("b", cycles.get(1).getKey());
        assertEquals(0, cycles.get(1).getNextDate());
    }

    @Test
    public void theTokenNamesAListOfPeriodCycles() {
        assertEquals("java.util.List<apps.healthcare.dalnolor.models.PeriodCycle>",
                new BindingAdapters$1().getType().getTypeName());
    }
}
