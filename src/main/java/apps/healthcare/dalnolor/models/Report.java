/*
 * Data holder for a report about a question, mapped to a Firestore document. All eight fields are
 * package-private with public getters and setters, and only the implicit no-argument constructor
 * exists.
 */
package apps.healthcare.dalnolor.models;

import java.util.Date;

import com.google.firebase.firestore.DocumentId;
import com.google.firebase.firestore.ServerTimestamp;

public final class Report {
    /**
     * created carries the @ServerTimestamp annotation and key carries @DocumentId; both are handled by that
     * library's mapping rather than being treated as plain fields.
     */
    @ServerTimestamp
    Date created;
    /**
     * On write, a null created is filled with the server's time, while a value already set is
     * written as it is. On read, key receives the document's id rather than a stored field.
     */
    @DocumentId
    String key;
    String message;
    String question;
    String questionId;
    String reason;
    /**
     * reportingUid and reportingUser are separate strings, and nothing here keeps them in step.
     */
    String reportingUid;
    String reportingUser;

    public Date getCreated() {
        return created;
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getReason() {
        return reason;
    }

    public String getReportingUid() {
        return reportingUid;
    }

    public String getReportingUser() {
        return reportingUser;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReportingUid(String reportingUid) {
        this.reportingUid = reportingUid;
    }

    public void setReportingUser(String reportingUser) {
        this.reportingUser = reportingUser;
    }
}
