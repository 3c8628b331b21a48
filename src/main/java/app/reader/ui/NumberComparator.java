/*
 * Orders SortableVerse objects ascending by number, with equal numbers comparing as 0. Arguments
 * of other types throw ClassCastException. It compares values instead of subtracting them, so
 * extreme values cannot overflow.
 */
package app.reader.ui;

import app.surah.SortableVerse;

import com.shahriar.surahshikkha.UI.DashboardActivity;

import java.util.Comparator;

public class NumberComparator implements Comparator {
    public NumberComparator(DashboardActivity activity) {
    }

    @Override
    public int compare(Object aLeft, Object aRight) {
        SortableVerse left = (SortableVerse) aLeft;
        SortableVerse right = (SortableVerse) aRight;
        return left.number > right.number ? +1 : left.number < right.number ? -1 : 0;

    }
}
