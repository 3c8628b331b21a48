package app.reader.listener;

/**
 * Single callback that receives a vertical scroll value.
 */
public interface ScrollListener {
    void onScrolled(int scrollY);
}
