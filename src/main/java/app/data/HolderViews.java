package app.data;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ArcShape;

/** A row's child view, looked up once in the holder's view on first use. */
public final class HolderViews {
    private HolderViews() {
    }

    public static ArcShape bindView(RecyclerView.ViewHolder holder, int id) {
        return new ArcShape(() -> holder.itemView.findViewById(id));
    }
}
