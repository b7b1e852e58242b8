/*
 * Wires and binds the recycle bin list. inject builds an ItemAdapter from a diffing config, an
 * inflater that gives one row layout for every view type, and this binder. bind fills each row
 * from a DecisionLocalModel and sets a tap that opens a dialog, whose two actions pass the
 * decision id to the fragment's RecycleBinViewModel to restore it or delete it for good.
 */
package itemlist;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemBinder;
import app.bind.AdapterDelegates;
import app.di.ListFragmentComponent;
import app.diff.ListItemHolderFactory;
import app.inflate.BindingInflater;
import app.ui.list.DecisionItemCallback;
import app.ui.list.DiffFactory;
import app.ui.list.ItemAdapter;
import app.ui.list.ListItemHolder;
import app.wizard.navigation.AlertDialogHelper;
import app.wizard.navigation.DialogText;
import app.wizard.navigation.TextValue;
import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.presentation.recyclebin.RecycleBinViewModel;
import com.rendator.bestchoicemaker.ui.main.MainActivity;
import decision.DecisionLocalModel;
import kotlin.Unit;

/**
 * The recycle bin's rows (the home row layout, adapter_item_5): a deleted decision's title; a tap
 * asks whether to restore it or delete it for good.
 */
public final class RecycleBinRows implements ItemBinder {
    public final ItemListFragment fragment;
    public final AlertDialogHelper dialogs;

    public RecycleBinRows(ItemListFragment fragment, AlertDialogHelper dialogs) {
        this.fragment = fragment;
        this.dialogs = dialogs;
    }

    /** Gives the recycle bin its adapter, as HiltFragmentBase does for the home list. */
    public static void inject(ItemListFragment fragment, ListFragmentComponent component) {
        DiffFactory diffFactory = new DiffFactory(new AsyncDifferConfig.Builder(new DecisionItemCallback()).build());
        // Every view type maps to adapter_item_5, so all rows share one layout whatever type the
        // adapter reports.
        BindingInflater inflater = new BindingInflater(component.createLayoutInflater(), viewType -> R.layout.adapter_item_5);
        // The cast needs the component's parent activity to be a MainActivity; any other activity
        // throws ClassCastException here.
        AlertDialogHelper dialogs = new AlertDialogHelper((MainActivity) component.parent.activity);
        fragment.adapter = new ItemAdapter(new AdapterDelegates(diffFactory, 3, component.dependencies),
                new ListItemHolderFactory(1), inflater, new RecycleBinRows(fragment, dialogs));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        // holder must be a ListItemHolder and item a DecisionLocalModel; other types throw
        // ClassCastException.
        ListItemHolder row = (ListItemHolder) holder;
        DecisionLocalModel decision = (DecisionLocalModel) item;
        ((TextView) row.nameView.getValue()).setText(decision.title);
        ((View) row.badgeView.getValue()).setVisibility(View.GONE);
        ((TextView) row.bodyView.getValue()).setText(decision.type == null ? "" : decision.type.name());
        // This replaces any listener left from an earlier binding of a recycled row, so a tap acts
        // on the decision bound last.
        row.itemView.setOnClickListener(view -> showDialog(decision));
    }

    public void showDialog(DecisionLocalModel decision) {
        // With the fragment as owner, ViewModelProvider returns the same fragment-scoped
        // RecycleBinViewModel on every tap rather than a new one.
        RecycleBinViewModel viewModel = new ViewModelProvider(fragment).get(RecycleBinViewModel.class);
        dialogs.showDialog(
                new DialogText(decision.title),
                new TextValue(fragment.getString(R.string.recycle_bin_dialog_message)),
                new TextValue(fragment.getString(R.string.dialog_button_cancel)),
                new DialogText(fragment.getString(R.string.recycle_bin_restore)),
                new TextValue(fragment.getString(R.string.recycle_bin_delete_for_good)),
                () -> {
                    viewModel.restore(decision.id);
                    return Unit.INSTANCE;
                },
                () -> {
                    viewModel.deleteForGood(decision.id);
                    return Unit.INSTANCE;
                });
    }
}
