package app.model;

public class Translation {
	public String suraId;
	public String verseId;
	public String ayahText;
	public String translation;
	public String text;

	// pageId is accepted but not stored
	public Translation(final String suraId, final String verseId, final String pageId, final String ayahText, final String text) {
		// This constructor leaves translation null.
		this.suraId = suraId;
		this.verseId = verseId;
		this.ayahText = ayahText;
		this.text = text;
	}

	/**
	 * Keeps translation as well, but pageId is dropped here too.
	 */
	public Translation(final String suraId, final String verseId, final String pageId, final String ayahText, final String translation, final String text) {
		this.suraId = suraId;
		this.verseId = verseId;
		this.ayahText = ayahText;
		this.translation = translation;
		this.text = text;
	}
}
