package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rendator.bestchoicemaker.R;
import app.data.RealmSetOps;
import app.list.ArcShape;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemHolder extends RecyclerView.ViewHolder {

    public final ArcShape avatarView;

    public final ArcShape nameView;

    public final ArcShape dateView;

    public final ArcShape bodyView;

    public final ArcShape actionsView;

    public final ArcShape iconView;

    public final ArcShape badgeView;

    /**
     * Looks up every child view once, when the holder is created, so rebinding a recycled row
     * repeats no lookups. A null containerView is rejected.
     */
    public ListItemHolder(View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        avatarView = RealmSetOps.bindView(this, R.id.avatar);
        nameView = RealmSetOps.bindView(this, R.id.name);
        dateView = RealmSetOps.bindView(this, R.id.date);
        bodyView = RealmSetOps.bindView(this, R.id.body);
        actionsView = RealmSetOps.bindView(this, R.id.action_container);
        iconView = RealmSetOps.bindView(this, R.id.icon);
        badgeView = RealmSetOps.bindView(this, R.id.badge_view);
    }
}
