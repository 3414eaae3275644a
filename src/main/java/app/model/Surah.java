/*
 * Holds a fixed, ordered table of 114 entries, each pairing an Arabic name, an English
 * transliteration and a verse count. getSurahs builds the list on its first call and returns that
 * same list on every later call. getName reads the list by zero-based position and picks the
 * Arabic or English name from the shared AppState.downloaded flag. Callers need no setup step,
 * because getSurahs fills the table before reading it; reading the public surahs field directly
 * before any getSurahs call yields null.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class Surah {
	/**
	 * The index is a zero-based position in the list from getSurahs. For example, getName(1)
	 * returns "البقرة" when the flag is true and "Al-Baqarah" when it is false. An index below 0
	 * or above 113 makes ArrayList.get throw IndexOutOfBoundsException.
	 */
	public static String getName(final int index) {
		// The flag is read on every call, so changing it changes the names returned by later calls
		// without rebuilding the list.
		if (AppState.downloaded) {
			return getSurahs().get(index).arabicName;
		} else {
			return getSurahs().get(index).englishName;
		}
	}

	public final String arabicName;
	public final String englishName;

	/**
	 * Across the table this runs from 3 (for example "Al-'Asr") up to 286 ("Al-Baqarah"); the
	 * constructor itself accepts any int.
	 */
	public final int verseCount;

	/**
	 * Stores the arguments exactly as given, with no null or range checks, so the table entries
	 * below are the only values these objects carry.
	 */
	public Surah(final String arabicName, final String englishName, final int verseCount) {
		this.arabicName = arabicName;
		this.englishName = englishName;
		this.verseCount = verseCount;
	}

	/**
	 * Stays null until the first getSurahs call. After that it holds the list built there, and
	 * getSurahs hands out this same object, so any change a caller makes to the list is also seen
	 * by getName.
	 */
	public static List<Surah> surahs;

	public static List<Surah> getSurahs() {
		// Because of this null test the list is built only once. The first call fills it and every
		// later call skips straight to the return.
		if (surahs == null) {
			surahs = new ArrayList<Surah>();

			// The order of these add calls sets each entry's index. The first entry lands at index
			// 0 ("Al-Fatihah", 7 verses) and the last lands at index 113 ("An-Nas", 6 verses).
			// Inserting or removing a line shifts the index of every entry after it.
			surahs.add(new Surah("الفاتحة", "Al-Fatihah", 7));
			surahs.add(new Surah("البقرة", "Al-Baqarah", 286));
			surahs.add(new Surah("آل عمران", "Al-Imran", 200));
			surahs.add(new Surah("النساء", "An-Nisa'", 176));
			surahs.add(new Surah("المائـدة", "Al-Ma'idah", 120));
			surahs.add(new Surah("الأنعام", "Al-An'am", 165));
			surahs.add(new Surah("الأعراف", "Al-A'raf", 206));
			surahs.add(new Surah("الأنفال", "Al-Anfal", 75));
			surahs.add(new Surah("التوبة", "At-Taubah", 129));
			surahs.add(new Surah("يونس", "Yunus", 109));
			surahs.add(new Surah("هود", "Hood", 123));
			surahs.add(new Surah("يوسف", "Yusuf", 111));
			surahs.add(new Surah("الرعد", "Ar-Ra'd", 43));
			surahs.add(new Surah("إبراهيم", "Ibrahim", 52));
			surahs.add(new Surah("الحجر", "Al-Hijr", 99));
			surahs.add(new Surah("النحل", "An-Nahl", 128));
			surahs.add(new Surah("الإسراء", "Al-Isra", 111));
			surahs.add(new Surah("الكهف", "Al-Kahf", 110));
			surahs.add(new Surah("مريم", "Maryam", 98));
			surahs.add(new Surah("طه", "TaHa", 135));
			surahs.add(new Surah("الأنبياء", "Al-Anbiya'", 112));
			surahs.add(new Surah("الحج", "Al-Hajj", 78));
			surahs.add(new Surah("المؤمنون", "Al-Mu'minun", 118));
			surahs.add(new Surah("النور", "An-Nur", 64));
			surahs.add(new Surah("الفرقان", "Al-Furqan", 77));
			surahs.add(new Surah("الشعراء", "Ash-Shu'ara'", 227));
			surahs.add(new Surah("النمل", "An-Naml", 93));
			surahs.add(new Surah("القصص", "Al-Qasas", 88));
			surahs.add(new Surah("العنكبوت", "Al-'Ankabut", 69));
			surahs.add(new Surah("الروم", "Ar\u00adRoom", 60));
			surahs.add(new Surah("لقمان", "Luqman", 34));
			surahs.add(new Surah("السجدة", "As\u00adSajdah", 30));
			surahs.add(new Surah("الأحزاب", "Al\u00adAhzab", 73));
			surahs.add(new Surah("سبأ", "Saba'", 54));
			surahs.add(new Surah("فاطر", "Fatir", 45));
			surahs.add(new Surah("يس", "Ya\u00adSin", 83));
			surahs.add(new Surah("الصافات", "As-Saffat", 182));
			surahs.add(new Surah("ص", "Sad", 88));
			surahs.add(new Surah("الزمر", "Az-Zumar", 75));
			surahs.add(new Surah("غافر", "Ghafir", 85));
			surahs.add(new Surah("فصلت", "Fussilat", 54));
			surahs.add(new Surah("الشورى", "Ash-Shura", 53));
			surahs.add(new Surah("الزخرف", "Az-Zukhruf", 89));
			surahs.add(new Surah("الدخان", "Ad-Dukhan", 59));
			surahs.add(new Surah("الجاثية", "Al-Jathiya", 37));
			surahs.add(new Surah("الأحقاف", "Al-Ahqaf", 35));
			surahs.add(new Surah("محمد", "Muhammad", 38));
			surahs.add(new Surah("الفتح", "Al-Fath", 29));
			surahs.add(new Surah("الحجرات", "Al-Hujurat", 18));
			surahs.add(new Surah("ق", "Qaf", 45));
			surahs.add(new Surah("الذاريات", "Az-Zariyat", 60));
			surahs.add(new Surah("الطور", "At-Tur", 49));
			surahs.add(new Surah("النجم", "An-Najm", 62));
			surahs.add(new Surah("القمر", "Al-Qamar", 55));
			surahs.add(new Surah("الرحمن", "Ar-Rahman", 78));
			surahs.add(new Surah("الواقعة", "Al-Waqi'ah", 96));
			surahs.add(new Surah("الحديد", "Al-Hadid", 29));
			surahs.add(new Surah("المجادلة", "Al-Mujadilah", 22));
			surahs.add(new Surah("الحشر", "Al-Hashr", 24));
			surahs.add(new Surah("الممتحنة", "Al-Mumtahinah", 13));
			surahs.add(new Surah("الصف", "As-Saff", 14));
			surahs.add(new Surah("الجمعة", "Al-Jumu'ah", 11));
			surahs.add(new Surah("المنافقون", "Al-Munafiqun", 11));
			surahs.add(new Surah("التغابن", "At-Taghabun", 18));
			surahs.add(new Surah("الطلاق", "At-Talaq", 12));
			surahs.add(new Surah("التحريم", "At-Tahrim", 12));
			surahs.add(new Surah("الملك", "Al-Mulk", 30));
			surahs.add(new Surah("القلم", "Al-Qalam", 52));
			surahs.add(new Surah("الحاقة", "Al-Haqqah", 52));
			surahs.add(new Surah("المعارج", "Al-Ma'arij", 44));
			surahs.add(new Surah("نوح", "Nooh", 28));
			surahs.add(new Surah("الجن", "Al-Jinn", 28));
			surahs.add(new Surah("المزمل", "Al-Muzzammil", 20));
			surahs.add(new Surah("المدثر", "Al-Muddaththir", 56));
			surahs.add(new Surah("القيامة", "Al-Qiyamah", 40));
			surahs.add(new Surah("الإنسان", "Al-Insan", 31));
			surahs.add(new Surah("المرسلات", "Al-Mursalat", 50));
			surahs.add(new Surah("النبأ", "An-Naba'", 40));
			surahs.add(new Surah("النازعات", "An-Nazi'at", 46));
			surahs.add(new Surah("عبس", "'Abasa", 42));
			surahs.add(new Surah("التكوير", "At-Takwir", 29));
			surahs.add(new Surah("الانفطار", "Al-Infitar", 19));
			surahs.add(new Surah("المطففين", "Al-Mutaffifin", 36));
			surahs.add(new Surah("الانشقاق", "Al-Inshiqaq", 25));
			surahs.add(new Surah("البروج", "Al-Buruj", 22));
			surahs.add(new Surah("الطارق", "At-Tariq", 17));
			surahs.add(new Surah("الأعلى", "Al-A'la", 19));
			surahs.add(new Surah("الغاشية", "Al-Ghashiyah", 26));
			surahs.add(new Surah("الفجر", "Al-Fajr", 30));
			surahs.add(new Surah("البلد", "Al-Balad", 20));
			surahs.add(new Surah("الشمس", "Ash-Shams", 15));
			surahs.add(new Surah("الليل", "Al-Lail", 21));
			surahs.add(new Surah("الضحى", "Ad-Duha", 11));
			surahs.add(new Surah("الشرح", "Ash-Sharh", 8));
			surahs.add(new Surah("التين", "At-Tin", 8));
			surahs.add(new Surah("العلق", "Al-'Alaq", 19));
			surahs.add(new Surah("القدر", "Al-Qadr", 5));
			surahs.add(new Surah("البينة", "Al-Baiyinah", 8));
			surahs.add(new Surah("الزلزلة", "Az-Zalzalah", 8));
			surahs.add(new Surah("العاديات", "Al-'Adiyat", 11));
			surahs.add(new Surah("القارعة", "Al-Qari'ah", 11));
			surahs.add(new Surah("التكاثر", "At-Takathur", 8));
			surahs.add(new Surah("العصر", "Al-'Asr", 3));
			surahs.add(new Surah("الهمزة", "Al-Humazah", 9));
			surahs.add(new Surah("الفيل", "Al-Fil", 5));
			surahs.add(new Surah("قريش", "Quraish", 4));
			surahs.add(new Surah("الماعون", "Al-Ma'un", 7));
			surahs.add(new Surah("الكوثر", "Al-Kauthar", 3));
			surahs.add(new Surah("الكافرون", "Al-Kafirun", 6));
			surahs.add(new Surah("النصر", "An-Nasr", 3));
			surahs.add(new Surah("المسد", "Al-Masad", 5));
			surahs.add(new Surah("الإخلاص", "Al-Ikhlas", 4));
			surahs.add(new Surah("الفلق", "Al-Falaq", 5));
			surahs.add(new Surah("الناس", "An-Nas", 6));
		}
		// Returns the shared list itself rather than a copy, so callers and getName all read the
		// same 114 entries.
		return surahs;
	}
}
