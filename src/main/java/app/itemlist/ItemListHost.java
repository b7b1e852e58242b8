package app.itemlist;

/** The recycle bin's injector (ItemListFragment): the fragment component implements it. */
public interface ItemListHost {
}
