/*
 * Holds two package-private counts, totalUsers and questionAsked, each with a getter and a setter;
 * both start at zero.
 */
package apps.healthcare.dalnolor.models;

public final class Stats {
    long totalUsers;
    long questionAsked;

    public long getQuestionAsked() {
        return questionAsked;
    }

    public long getTotalUsers() {
        return totalUsers;
    }

    public void setQuestionAsked(long questionAsked) {
        this.questionAsked = questionAsked;
    }

    public void setTotalUsers(long totalUsers) {
        this.totalUsers = totalUsers;
    }
}
