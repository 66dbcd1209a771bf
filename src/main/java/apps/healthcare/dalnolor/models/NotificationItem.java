package apps.healthcare.dalnolor.models;

/**
 * One entry of a user's notification inbox: its type (GENERAL, COMMUNITY, ARTICLE, PROMOTION,
 * RATING), title and body, the time it was sent, and what it links to, under the push message's
 * keys: qid (a question), id and url (an article), pack (a promoted app). The no-arg form doubles
 * as the list's loading footer.
 */
public final class NotificationItem {
    private String type;
    private String title;
    private String body;
    private long time;
    /**
     * qid, id, url and pack say what the item links to; which of them is set depends on type.
     */
    private String qid;
    private String id;
    private String url;
    private String pack;

    /**
     * The no-arg form also serves as the loading footer, so any field may be null and time may be
     * 0.
     */
    public NotificationItem() {
    }

    public String getBody() {
        return body;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getPack() {
        return pack;
    }

    public String getQid() {
        return qid;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
