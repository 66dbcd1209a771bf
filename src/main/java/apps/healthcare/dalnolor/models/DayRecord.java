/*
 * Serializable data holder keyed by a day number, with a getter and a setter for each of its nine
 * fields.
 */
package apps.healthcare.dalnolor.models;

import java.io.Serializable;

public final class DayRecord implements Serializable {
    private int day;
    /**
     * date is a long and is set only through setDate.
     */
    private long date;
    private String ds, title, icon, desc;
    private String pt;
    private int p;
    private float pr;

    /**
     * Sets only day, ds, pt and pr; date, title, icon, desc and p keep their defaults of 0 or null
     * until setters run. For example, DayRecord(3, s, t, 0.5f) has date 0 and title null.
     */
    public DayRecord(int day, String info, String periodType, float probability) {
        this.day = day;
        this.ds = info;
        this.pt = periodType;
        this.pr = probability;
    }

    /**
     * The empty constructor leaves every field at its default.
     */
    public DayRecord() {
    }

    public long getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public String getDesc() {
        return desc;
    }

    public String getDs() {
        return ds;
    }

    public String getIcon() {
        return icon;
    }

    public int getP() {
        return p;
    }

    public float getPr() {
        return pr;
    }

    public String getPt() {
        return pt;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDs(String info) {
        this.ds = info;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setP(int position) {
        this.p = position;
    }

    public void setPr(float probability) {
        this.pr = probability;
    }

    public void setPt(String periodType) {
        this.pt = periodType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
