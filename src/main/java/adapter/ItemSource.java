/*
 * Adds to an adapter's item state the way to replace its whole list.
 */
package adapter;

import java.util.List;

import app.adapter.ItemState;

/** The items a list adapter shows, and how a new list is given to it. */
public interface ItemSource extends ItemState {
    void submitItems(List items);
}
