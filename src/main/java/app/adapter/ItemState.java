/*
 * Read-only access to the list an adapter shows, by position.
 */
package app.adapter;

/** What ItemAdapter reads from its list state: the item count and the item at a position. */
public interface ItemState {
    Object getItem(int index);

    int getItemCount();
}
