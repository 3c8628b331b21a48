/*
 * Callbacks for a tapped or long-pressed list item and its adapter position.
 */
package app.reader.listener;

import android.view.View;

public interface ItemClickListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);

}
