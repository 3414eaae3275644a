package app.model;

/**
 * Holds one language's name, language code, flag image and whether it is the current one.
 */
public class SuraInfo {
    public String name;
    public String languageCode;
    public int flag;
    public boolean selected;

    public SuraInfo(String name, String languageCode, int flag, boolean selected) {
        this.name = name;
        this.languageCode = languageCode;
        this.flag = flag;
        this.selected = selected;
    }
}
