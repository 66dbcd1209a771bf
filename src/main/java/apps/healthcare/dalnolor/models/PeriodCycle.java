/*
 * Serializable data holder for one cycle. The six-argument constructor fills every field, and the
 * empty constructor with setters fills them one at a time.
 */
package apps.healthcare.dalnolor.models;

import java.io.Serializable;
import java.util.List;

public final class PeriodCycle implements Serializable {
    private String key, note;
    /**
     * startDate, days and nextDate are stored independently, and nothing here checks that nextDate
     * agrees with startDate and days.
     */
    private long startDate, days, nextDate;
    private List<String> symptoms;

    /**
     * The symptoms list is stored as the passed reference, so later changes to that list show
     * through getSymptoms.
     */
    public PeriodCycle(String key, String note, long startDate, long days, long nextDate, List<String> symptoms) {
        this.key = key;
        this.note = note;
        this.startDate = startDate;
        this.days = days;
        this.nextDate = nextDate;
        this.symptoms = symptoms;
    }

    public PeriodCycle() {
    }

    public long getDays() {
        return days;
    }

    public String getKey() {
        return key;
    }

    public long getNextDate() {
        return nextDate;
    }

    public String getNote() {
        return note;
    }

    public long getStartDate() {
        return startDate;
    }

    public List<String> getSymptoms() {
        return symptoms;
    }

    public void setDays(long days) {
        this.days = days;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNextDate(long nextDate) {
        this.nextDate = nextDate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setSymptoms(List<String> symptoms) {
        this.symptoms = symptoms;
    }
}
