/*
 * Callbacks for a verse bound at a position and for a moved index.
 */
package app.reader.listener;

import app.surah.SortableVerse;

public interface VerseBindListener {
    void onVerseBound(SortableVerse sortableVerse,int position);
    void onIndexChanged(int movedPosition);
}
