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

    /**
     * Takes a row's columns in table order: author holds ID, title SuraID, language VerseID,
     * description PageID, url AyahText and version AyahTextClean.
     */
    public TafsirInfo(String id, String suraId, String verseId, String pageId, String ayahText, String ayahTextClean) {
        this.language = verseId;
        this.version = ayahTextClean;
        this.description = pageId;
        this.author = id;
        this.url = ayahText;
        this.title = suraId;
    }
}
