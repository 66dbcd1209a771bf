/*
 * Serializable data holder for a question. An eleven-argument constructor fills most fields, and
 * the empty constructor and setters fill them one at a time. Two package-private fields,
 * translatedQuestion and translated, sit outside the constructor.
 */
package apps.healthcare.dalnolor.models;

import java.io.Serializable;

public final class Question implements Serializable {
    private String key, uid, un, ui, ucc, que, lang;
    private long postime, likes, answers;
    /**
     * ano is exposed through isAno and setAno, and the constructor fills it from its anonymous
     * parameter.
     */
    private boolean active, ano;

    public String getKey() {
        return key;
    }

    public long getPostime() {
        return postime;
    }

    /**
     * These are declared between the methods and are package-private, so same-package code can set
     * them directly. The constructor never sets them, so they start out null and false.
     */
    String translatedQuestion;
    boolean translated;

    public long getAnswers() {
        return answers;
    }

    public long getLikes() {
        return likes;
    }

    public String getLang() {
        return lang;
    }

    public String getQue() {
        return que;
    }

    public String getTranslatedQuestion() {
        return translatedQuestion;
    }

    public String getUi() {
        return ui;
    }

    public String getUcc() {
        return ucc;
    }

    public String getUid() {
        return uid;
    }

    public String getUn() {
        return un;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAno() {
        return ano;
    }

    public boolean isTranslated() {
        return translated;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAno(boolean anonymous) {
        this.ano = anonymous;
    }

    public void setAnswers(long answers) {
        this.answers = answers;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public void setPostime(long postime) {
        this.postime = postime;
    }

    /**
     * setQue stores the question text in que, the same field the constructor fills from
     * questionText.
     */
    public void setQue(String questionText) {
        this.que = questionText;
    }

    public void setTranslated(boolean translated) {
        this.translated = translated;
    }

    public void setTranslatedQuestion(String translatedQuestion) {
        this.translatedQuestion = translatedQuestion;
    }

    public void setUcc(String userCountryCode) {
        this.ucc = userCountryCode;
    }

    public void setUi(String userImage) {
        this.ui = userImage;
    }

    /**
     * lang is not a parameter, so a question built here has a null lang until setLang runs. The
     * eleven arguments fill the other fields in order.
     */
    public Question(String key, String uid, String userName, String userImage, String userCountryCode, String questionText, long postime, long likes, long answers, boolean active, boolean anonymous) {
        this.key = key;
        this.uid = uid;
        this.un = userName;
        this.ui = userImage;
        this.ucc = userCountryCode;
        this.que = questionText;
        this.postime = postime;
        this.likes = likes;
        this.answers = answers;
        this.active = active;
        this.ano = anonymous;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUn(String userName) {
        this.un = userName;
    }

    /**
     * Leaves every field at its default: strings null, counts zero and flags false.
     */
    public Question() {
    }
}
