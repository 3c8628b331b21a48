/*
 * Callbacks for a list item that is removed, checked or moved, by index.
 */
package app.reader.listener;

public interface ItemStateListener {
    void onItemRemoved(int index);
    void onItemChecked(int index,boolean isChecked);
    void onItemMoved(int srcPosition);
}
