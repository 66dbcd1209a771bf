/*
 * Plain data holder for an answer: private fields with matching getters and setters and the
 * implicit no-argument constructor. Two more fields, translatedAnswer and translated, are
 * package-private, so code in the same package can set them directly.
 */
package apps.healthcare.dalnolor.models;

import java.util.HashMap;
import java.util.Map;

public final class Answer {
    private String ans;
    /**
     * votes is stored on its own, and nothing here keeps the count in step with the size of
     * voters.
     */
    private long votes;
    private boolean active;
    private long postime;
    private long report;
    private String uid;
    private String un;
    private String ui;
    private String key;
    /**
     * Starts as an empty HashMap, so getVoters is non-null unless setVoters is given null. The
     * getter returns this same map, so changes made through it change the answer.
     */
    private Map<String, Integer> voters = new HashMap<>();

    /**
     * These two fields are package-private, unlike the others, so same-package code can read and
     * write them without the accessors.
     */
    String translatedAnswer;
    boolean translated;

    private String ucc;

    public String getAns() {
        return ans;
    }

    public String getKey() {
        return key;
    }

    public long getPostime() {
        return postime;
    }

    public long getReport() {
        return report;
    }

    public String getTranslatedAnswer() {
        return translatedAnswer;
    }

    public String getUcc() {
        return ucc;
    }

    public String getUi() {
        return ui;
    }

    public String getUid() {
        return uid;
    }

    public String getUn() {
        return un;
    }

    public Map<String, Integer> getVoters() {
        return voters;
    }

    public long getVotes() {
        return votes;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isTranslated() {
        return translated;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAns(String answer) {
        this.ans = answer;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPostime(long postime) {
        this.postime = postime;
    }

    public void setReport(long report) {
        this.report = report;
    }

    public void setTranslated(boolean translated) {
        this.translated = translated;
    }

    public void setTranslatedAnswer(String translatedAnswer) {
        this.translatedAnswer = translatedAnswer;
    }

    public void setUcc(String ucc) {
        this.ucc = ucc;
    }

    public void setUi(String ui) {
        this.ui = ui;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUn(String un) {
        this.un = un;
    }

    public void setVoters(Map<String, Integer> voters) {
        this.voters = voters;
    }

    public void setVotes(long votes) {
        this.votes = votes;
    }
}
