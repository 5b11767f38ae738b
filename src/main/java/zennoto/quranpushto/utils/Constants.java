/*
 * Collects string constants in one interface so every class that uses them shares identical
 * literals; editing a value changes it for all of those users at once.
 */
package zennoto.quranpushto.utils;

public interface Constants {
	public static final String CHAPTERLASTPOSITION = "chapterLastPosition";
	public static final String CHAPTER_ID = "chapterId";
	public static final String LASTPOSITIONPREF_NAME = "chapterPosition.pref";
    public static final String PLAYFROMSD = "playfromSD";
	public static final String PREF_NAME = "chapterId.pref";
	public static final String RESUMEFROMLASTPOSITION = "resumeFromLastPosition";
	public static final String SDCARDFOLDER = "MP3QuranPushto";
}
