package itemlist;

/** Implemented by MainActivity as the recycle bin's host. */
public interface ItemListHost {
}
