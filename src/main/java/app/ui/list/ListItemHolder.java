/*
 * View holder for one list row that keeps seven child views, each as a LazyValue obtained from
 * HolderViews.bindView with a resource id inside the row's container view.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rendator.bestchoicemaker.R;
import app.data.HolderViews;
import app.provider.LazyValue;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemHolder extends RecyclerView.ViewHolder {

    public final LazyValue avatarView;

    public final LazyValue nameView;

    public final LazyValue dateView;

    public final LazyValue bodyView;

    public final LazyValue actionsView;

    public final LazyValue iconView;

    public final LazyValue badgeView;

    public ListItemHolder(View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        // Every field is keyed by one id in the row layout; views under other ids are not
        // reachable through this holder.
        avatarView = HolderViews.bindView(this, R.id.avatar);
        nameView = HolderViews.bindView(this, R.id.name);
        dateView = HolderViews.bindView(this, R.id.date);
        bodyView = HolderViews.bindView(this, R.id.body);
        actionsView = HolderViews.bindView(this, R.id.action_container);
        iconView = HolderViews.bindView(this, R.id.icon);
        badgeView = HolderViews.bindView(this, R.id.badge_view);
    }
}
