/*
 * Data holder for an article. The ten-argument constructor sets every field at once, while the
 * empty constructor plus setters fill the fields one at a time; nothing is validated.
 */
package apps.healthcare.dalnolor.models;

public final class Article {
    /**
     * The accessor names follow these short field names, such as getAbs and getLast.
     */
    private String id, title, banner, url, cat, deeplink, abs;
    private boolean premium;
    private long last, likes;

    /**
     * The category parameter is stored in cat, so it is read back with getCat. Each argument is
     * stored as given, including null strings and negative counts.
     */
    public Article(String id, String title, String banner, String url, String category, String deeplink, String abs, long last, long likes, boolean premium) {
        this.id = id;
        this.title = title;
        this.banner = banner;
        this.url = url;
        this.cat = category;
        this.deeplink = deeplink;
        this.abs = abs;
        this.last = last;
        this.likes = likes;
        this.premium = premium;
    }

    /**
     * Leaves the strings null, premium false, and last and likes zero until setters run.
     */
    public Article() {
    }

    public String getAbs() {
        return abs;
    }

    public String getBanner() {
        return banner;
    }

    public String getCat() {
        return cat;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getId() {
        return id;
    }

    public long getLast() {
        return last;
    }

    public long getLikes() {
        return likes;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCat(String category) {
        this.cat = category;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast(long last) {
        this.last = last;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
