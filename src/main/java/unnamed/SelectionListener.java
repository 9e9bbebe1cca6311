/*
 * Receives the position of an item when it is selected or deselected.
 */
package unnamed;

public interface SelectionListener {
    void onSelected(int position);

    void onDeselected(int position);
}
