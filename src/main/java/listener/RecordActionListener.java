/*
 * The callback contract the recordings list calls for a tapped row; MainActivity implements it.
 */
package listener;

import android.widget.ImageView;

/** What a row of the recordings list asks of its host: open the item menu, or play the recording. */
public interface RecordActionListener {
    void showItemMenu(int position, ImageView anchor, String path, String name, String duration);

    void openRecord(int position);
}
