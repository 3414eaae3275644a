package app.model;

public class Translation {
	public String text;
	public String author;
	public String language;
	public String edition;
	public String source;

	// category is accepted but not stored
	public Translation(final String text, final String author, final String category, final String language, final String source) {
		// This constructor leaves edition null.
		this.text = text;
		this.author = author;
		this.language = language;
		this.source = source;
	}

	/**
	 * Keeps edition as well, but category is dropped here too.
	 */
	public Translation(final String text, final String author, final String category, final String language, final String edition, final String source) {
		this.text = text;
		this.author = author;
		this.language = language;
		this.edition = edition;
		this.source = source;
	}
}
