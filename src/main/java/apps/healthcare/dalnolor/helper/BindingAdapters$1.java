package apps.healthcare.dalnolor.helper;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import apps.healthcare.dalnolor.models.PeriodCycle;

/**
 * Anonymous subclass so Gson can read the generic List<PeriodCycle> type at runtime.
 */
class BindingAdapters$1 extends TypeToken<List<PeriodCycle>> {
    public BindingAdapters$1() {
    }
}
