package app.reader.ui;

import app.surah.SortableVerse;

import com.shahriar.surahshikkha.UI.DashboardActivity;

import java.util.Comparator;

/**
 * Orders SortableVerse objects ascending by revelationOrder, with ties as 0. Comparisons rather
 * than subtraction avoid int overflow, and any argument that is not a SortableVerse throws
 * ClassCastException.
 */
public class RevelationOrderComparator implements Comparator {
    public RevelationOrderComparator(DashboardActivity activity) {
    }

    @Override
    public int compare(Object aLeft, Object aRight) {
        SortableVerse left = (SortableVerse) aLeft;
        SortableVerse right = (SortableVerse) aRight;
        return left.revelationOrder > right.revelationOrder ? +1 : left.revelationOrder < right.revelationOrder ? -1 : 0;

    }
}
