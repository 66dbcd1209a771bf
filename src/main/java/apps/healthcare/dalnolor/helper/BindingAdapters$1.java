package apps.healthcare.dalnolor.helper;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import apps.healthcare.dalnolor.models.PeriodEntry;

/**
 * Anonymous subclass so Gson can read the generic List<PeriodEntry> type at runtime.
 */
class BindingAdapters$1 extends TypeToken<List<PeriodEntry>> {
    public BindingAdapters$1() {
    }
}
