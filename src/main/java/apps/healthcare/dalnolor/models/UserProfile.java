/*
 * Data holder for a user profile. The eight-argument constructor fills every field except tokens,
 * and the empty constructor with setters fills them one at a time.
 */
package apps.healthcare.dalnolor.models;

import java.util.List;

public final class UserProfile {
    private String un;
    private String ue;
    private String ui;
    private String uc;
    private String ul;
    /**
     * upc, upd and uld are longs assigned as given, with no range checks.
     */
    private long upc;
    private long upd;
    private long uld;

    /**
     * tokens is left null by both constructors and is set only through setTokens; getTokens
     * returns the stored list itself.
     */
    private List<String> tokens;

    public List<String> getTokens() {
        return tokens;
    }

    public void setTokens(List<String> tokens) {
        this.tokens = tokens;
    }

    public String getUc() {
        return uc;
    }

    public String getUe() {
        return ue;
    }

    public String getUi() {
        return ui;
    }

    public String getUl() {
        return ul;
    }

    public long getUld() {
        return uld;
    }

    public String getUn() {
        return un;
    }

    public long getUpc() {
        return upc;
    }

    public long getUpd() {
        return upd;
    }

    public void setUc(String simCountry) {
        this.uc = simCountry;
    }

    public void setUe(String userEmail) {
        this.ue = userEmail;
    }

    public void setUi(String userImage) {
        this.ui = userImage;
    }

    public void setUl(String userLocale) {
        this.ul = userLocale;
    }

    public void setUld(long lastPeriodDate) {
        this.uld = lastPeriodDate;
    }

    public void setUn(String userName) {
        this.un = userName;
    }

    public void setUpc(long cycleLength) {
        this.upc = cycleLength;
    }

    public void setUpd(long periodDays) {
        this.upd = periodDays;
    }

    public UserProfile(String userName, String userEmail, String userImage, String simCountry, String userLocale, long cycleLength, long periodDays, long lastPeriodDate) {
        this.un = userName;
        this.ue = userEmail;
        this.ui = userImage;
        this.uc = simCountry;
        this.ul = userLocale;
        this.upc = cycleLength;
        this.upd = periodDays;
        this.uld = lastPeriodDate;
    }

    /**
     * Leaves the strings and tokens null and the three longs at zero.
     */
    public UserProfile() {
    }
}
