package app.model;

/**
 * Holds one sura's name, translated name, verse count and the isMeccan flag.
 */
public class SuraInfo {
    public String name;
    public String translatedName;
    public int verseCount;
    public boolean isMeccan;

    public SuraInfo(String name, String translatedName, int verseCount, boolean isMeccan) {
        this.name = name;
        this.translatedName = translatedName;
        this.verseCount = verseCount;
        this.isMeccan = isMeccan;
    }
}
