package apps.healthcare.dalnolor.models;

/**
 * A promoted app from the apps collection: its store id, title, subtitle and icon URL. key is
 * the document id, used to count the visit on that document.
 */
public final class AppModel {
    private String key;
    private String title;
    private String sub;
    private String appIcon;
    private String appId;

    /**
     * Firestore's toObject builds this model through the public no-arg constructor and setters, so
     * both must stay.
     */
    public AppModel() {
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppId() {
        return appId;
    }

    public String getKey() {
        return key;
    }

    public String getSub() {
        return sub;
    }

    public String getTitle() {
        return title;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * key is not read from the document's fields; QueryResultHandler sets it from the document id
     * after mapping.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
