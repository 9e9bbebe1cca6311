package unnamed;

/**
 * Click callbacks of the list adapters: a tap on a row, and a tap on its play button.
 */
public interface AudioEditListener {
    /**
     * The position is the adapter position of the tapped row.
     */
    void onItemClick(int position);

    void onPlayClick(int position, boolean isPlay);
}
