/*
 * Plain mutable holder read by the dashboard's grid and comparators. Its fields keep Java defaults
 * until set.
 */
package app.surah;

/**
 * What the dashboard shows and sorts of a surah: its names, number, revelation order and count of
 * verse rows.
 */
public class SortableVerse {
    public String name, translation;
    public int number, revelationOrder, count;
    public boolean sortable;

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }
}
