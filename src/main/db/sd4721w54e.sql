-- The bundled database: suras 1, 112, 113 and 114. The build makes assets/sd4721w54e.db from it.
PRAGMA user_version = 1;
CREATE TABLE Quran (ID INTEGER, SuraID INTEGER, VerseID INTEGER, PageID INTEGER, AyahText TEXT, AyahTextClean TEXT);
CREATE TABLE Star (ID INTEGER, SuraID INTEGER, VerseID INTEGER, PageID INTEGER, AyahText TEXT, AyahTextClean TEXT);
CREATE TABLE Tafsir (SuraID INTEGER, VerseID INTEGER, PageID INTEGER, AyahText TEXT, Text TEXT);
CREATE TABLE Tafheem (SuraID INTEGER, VerseID INTEGER, PageID INTEGER, AyahText TEXT, Translation TEXT, Text TEXT);
INSERT INTO Quran (ID, SuraID, VerseID, PageID, AyahText) VALUES
(1, 1, 1, 1, 'بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ'),
(2, 1, 2, 1, 'الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ'),
(3, 1, 3, 1, 'الرَّحْمَٰنِ الرَّحِيمِ'),
(4, 1, 4, 1, 'مَالِكِ يَوْمِ الدِّينِ'),
(5, 1, 5, 1, 'إِيَّاكَ نَعْبُدُ وَإِيَّاكَ نَسْتَعِينُ'),
(6, 1, 6, 1, 'اهْدِنَا الصِّرَاطَ الْمُسْتَقِيمَ'),
(7, 1, 7, 1, 'صِرَاطَ الَّذِينَ أَنْعَمْتَ عَلَيْهِمْ غَيْرِ الْمَغْضُوبِ عَلَيْهِمْ وَلَا الضَّالِّينَ'),
(6222, 112, 1, 604, 'قُلْ هُوَ اللَّهُ أَحَدٌ'),
(6223, 112, 2, 604, 'اللَّهُ الصَّمَدُ'),
(6224, 112, 3, 604, 'لَمْ يَلِدْ وَلَمْ يُولَدْ'),
(6225, 112, 4, 604, 'وَلَمْ يَكُنْ لَهُ كُفُوًا أَحَدٌ'),
(6226, 113, 1, 604, 'قُلْ أَعُوذُ بِرَبِّ الْفَلَقِ'),
(6227, 113, 2, 604, 'مِنْ شَرِّ مَا خَلَقَ'),
(6228, 113, 3, 604, 'وَمِنْ شَرِّ غَاسِقٍ إِذَا وَقَبَ'),
(6229, 113, 4, 604, 'وَمِنْ شَرِّ النَّفَّاثَاتِ فِي الْعُقَدِ'),
(6230, 113, 5, 604, 'وَمِنْ شَرِّ حَاسِدٍ إِذَا حَسَدَ'),
(6231, 114, 1, 604, 'قُلْ أَعُوذُ بِرَبِّ النَّاسِ'),
(6232, 114, 2, 604, 'مَلِكِ النَّاسِ'),
(6233, 114, 3, 604, 'إِلَٰهِ النَّاسِ'),
(6234, 114, 4, 604, 'مِنْ شَرِّ الْوَسْوَاسِ الْخَنَّاسِ'),
(6235, 114, 5, 604, 'الَّذِي يُوَسْوِسُ فِي صُدُورِ النَّاسِ'),
(6236, 114, 6, 604, 'مِنَ الْجِنَّةِ وَالنَّاسِ');
-- The same text without its diacritics.
UPDATE Quran SET AyahTextClean = replace(replace(replace(replace(replace(replace(replace(replace(replace(AyahText,
    'َ', ''), 'ُ', ''), 'ِ', ''), 'ْ', ''), 'ّ', ''), 'ً', ''), 'ٌ', ''), 'ٍ', ''), 'ٰ', '');
INSERT INTO Tafsir SELECT SuraID, VerseID, PageID, AyahText,
    '<p>Tafsir of ayah <b>' || SuraID || ':' || VerseID || '</b>.</p>' FROM Quran;
INSERT INTO Tafheem SELECT SuraID, VerseID, PageID, AyahText,
    'Translation of ayah ' || SuraID || ':' || VerseID,
    '<p>Tafheem notes on ayah <i>' || SuraID || ':' || VerseID || '</i>.</p>' FROM Quran;
