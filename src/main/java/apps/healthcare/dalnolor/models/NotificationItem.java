package apps.healthcare.dalnolor.models;

/**
 * One entry of a user's notification inbox: its type (GENERAL, COMMUNITY, ARTICLE...), title and
 * body, and the time it was sent. The no-arg form doubles as the list's loading footer.
 */
public final class NotificationItem {
    private String type;
    private String title;
    private String body;
    private long time;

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
}
