/*
 * Data holder for one day's log entry. The eight-argument constructor fills every field, and the
 * empty constructor with setters fills them one by one.
 */
package apps.healthcare.dalnolor.models;

import java.util.List;

public final class DailyLog {
    /**
     * flowType and matType sit beside the flow and mat booleans, and no code here ties a type to
     * its flag being true.
     */
    private String key, note, flowType, matType;
    private long date;
    private boolean flow, mat;
    private List<String> symptoms;

    /**
     * The maternity argument is stored in mat and read back by isMat. The symptoms list is kept as
     * the caller's reference, not copied.
     */
    public DailyLog(String key, long date, String note, boolean flow, boolean maternity, String flowType, String matType, List<String> symptoms) {
        this.key = key;
        this.date = date;
        this.note = note;
        this.flow = flow;
        this.mat = maternity;
        this.flowType = flowType;
        this.matType = matType;
        this.symptoms = symptoms;
    }

    /**
     * Leaves the strings and symptoms null, date zero and both flags false.
     */
    public DailyLog() {
    }

    public long getDate() {
        return date;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getKey() {
        return key;
    }

    public String getMatType() {
        return matType;
    }

    public String getNote() {
        return note;
    }

    public List<String> getSymptoms() {
        return symptoms;
    }

    public boolean isFlow() {
        return flow;
    }

    public boolean isMat() {
        return mat;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setFlow(boolean flow) {
        this.flow = flow;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMat(boolean maternity) {
        this.mat = maternity;
    }

    public void setMatType(String matType) {
        this.matType = matType;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSymptoms(List<String> symptoms) {
        this.symptoms = symptoms;
    }
}
