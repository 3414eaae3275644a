package app.model;

/**
 * Holds one tafsir entry's metadata. AppState keeps lists of these in suraInfos and recentItems.
 */
public class TafsirInfo {
    public String language;
    public String version;
    public String description;
    public String author;
    public String url;
    public String title;

    public TafsirInfo(String language, String version, String description, String author, String url, String title) {
        this.language = language;
        this.version = version;
        this.description = description;
        this.author = author;
        this.url = url;
        this.title = title;
    }
}
