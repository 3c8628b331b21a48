/*
 * Immutable row data built by ReaderPage.loadVerses, which gives each record its row index,
 * starting at 0, as its number.
 */
package app.surah;

/**
 * One verse row: its number as shown to the user and its Arabic, Bangla and English texts.
 */
public class VerseRecord {
    public final int number;
    public final String arabic, bangla, english;

    public VerseRecord(int number, String arabic, String bangla, String english) {
        this.number = number;
        this.arabic = arabic;
        this.bangla = bangla;
        this.english = english;
    }
}
