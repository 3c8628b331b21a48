package app.reader.ui;

import app.surah.SortableVerse;

import com.shahriar.surahshikkha.UI.DashboardActivity;

import java.util.Comparator;

public class VerseCountComparator implements Comparator {
    public VerseCountComparator(DashboardActivity activity) {
    }

    /**
     * Sorts ascending by verse count, fewest first. Ties return 0, and arguments must be
     * SortableVerse.
     */
    @Override
    public int compare(Object aLeft, Object aRight) {
        SortableVerse left = (SortableVerse) aLeft;
        SortableVerse right = (SortableVerse) aRight;
        return left.count > right.count ? +1 : left.count < right.count ? -1 : 0;

    }
}
