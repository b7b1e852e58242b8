package criteria;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemBinder;
import app.presentation.CriterionUiModel;

import com.rendator.bestchoicemaker.R;

import kotlin.jvm.functions.Function1;

/**
 * The criteria step's rows (layout 0x7f0c003a) until their own holder and binder
 * (EditableOptionHolder, CriterionViewBinder) join the build: each row shows its criterion's title.
 */
public final class CriterionRows {
    public static final Function1 HOLDERS = view -> new RecyclerView.ViewHolder((View) view) {
    };

    public static final ItemBinder BINDER = (holder, item) ->
            ((EditText) holder.itemView.findViewById(R.id.criterion_title_input)).setText(((CriterionUiModel) item).title);
}
