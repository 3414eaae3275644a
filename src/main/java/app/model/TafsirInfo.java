package app.model;

/**
 * Holds one tafsir entry's metadata. AppState keeps lists of these in suraInfos and allVerses.
 */
public class TafsirInfo {
    public String verseId;
    public String ayahTextClean;
    public String pageId;
    public String id;
    public String ayahText;
    public String suraId;

    /**
     * Takes a row's columns in table order.
     */
    public TafsirInfo(String id, String suraId, String verseId, String pageId, String ayahText, String ayahTextClean) {
        this.verseId = verseId;
        this.ayahTextClean = ayahTextClean;
        this.pageId = pageId;
        this.id = id;
        this.ayahText = ayahText;
        this.suraId = suraId;
    }
}
