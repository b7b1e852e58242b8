package app.decision3;

import C5.j_2;

import J5.k_2;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.adapter.RandomHistoryAdapter;
import app.binding.BoundViewLazy;
import app.common.FeatureFlags;
import app.decision.model.CriterionTitleModel;
import app.decision.model.DecisionMatrix;
import app.decision.model.DecisionModel;
import app.decision.model.RandomDecision;
import app.decision.model.RandomOptionUiModel;
import app.decision.model.WeightedResultUiModel;
import app.model2.ColoredLabel;
import app.recycler.BaseListAdapter;
import app.util.SortComparator;
import app.util.TypefaceProvider;

import c7.z_2;

import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.ui.common.widget.PieView;
import com.rendator.bestchoicemaker.ui.result.widget.rouletteview.RouletteView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x5.m_2;
import x5.n_2;
import x5.o_2;

/**
 * Renders a decision model into the fragment's views. Matrix and random decisions take separate
 * branches, and each shows only its own views.
 */
public final class ResultsStateRenderer extends j_2 implements Function2 {
    public final DecisionFragment fragment;
    public final DecisionModel model;

    public ResultsStateRenderer(DecisionFragment decisionFragment, DecisionModel decisionModel, A5.d_2 continuation) {
        super(2, continuation);
        this.fragment = decisionFragment;
        this.model = decisionModel;
    }

    @Override
    public final A5.d_2 create(Object obj, A5.d_2 continuation) {
        return new ResultsStateRenderer(this.fragment, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultsStateRenderer) create((z_2) obj, (A5.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int visible = 0;
        w5.a_2.d(obj);
        DecisionFragment decisionFragment = this.fragment;
        ((View) decisionFragment.actionView.getValue()).setVisibility(8);
        BoundViewLazy ratingView = decisionFragment.ratingView;
        ((View) ratingView.getValue()).setVisibility(8);
        TextView subtitleView = (TextView) decisionFragment.subtitleView.getValue();
        DecisionModel decisionModel = this.model;
        // Subtitle and summary both show the decision title.
        FeatureFlags.bindText(subtitleView, decisionModel.getDecisionTitle(), true);
        FeatureFlags.bindText((TextView) decisionFragment.summaryView.getValue(), decisionModel.getDecisionTitle(), true);
        if (decisionModel instanceof DecisionMatrix) {
            DecisionMatrix decisionMatrix = (DecisionMatrix) decisionModel;
            ((View) ratingView.getValue()).setVisibility(0);
            FeatureFlags.bindText((TextView) decisionFragment.scoreView.getValue(), decisionMatrix.winningOptionTitle, true);
            BoundViewLazy noteView = decisionFragment.noteView;
            ((PieView) noteView.getValue()).setPieColors(decisionMatrix.optionColors);
            ((PieView) noteView.getValue()).setValues(decisionMatrix.optionValues);
            BaseListAdapter resultsAdapter = decisionFragment.resultsAdapter;
            // Throws if inject has not set the adapter yet.
            if (resultsAdapter == null) {
                k_2.k("resultsAdapter");
                throw null;
            }
            ArrayList options = decisionMatrix.options;
            resultsAdapter.submitItems(options);
            TableLayout tableLayout = (TableLayout) decisionFragment.footerView.getValue();
            // The table is rebuilt on every render, so repeated renders do not stack rows.
            tableLayout.removeAllViews();
            TableRow headerRow = new TableRow(decisionFragment.s());
            // A zero-size first cell leaves the header empty above the option-title column.
            View view = new View(headerRow.getContext());
            view.setLayoutParams(new TableRow.LayoutParams(0, 0));
            headerRow.addView(view);
            ArrayList criteriaTitles = decisionMatrix.criteriaTitles;
            for (CriterionTitleModel criterionTitleModel : (ArrayList<CriterionTitleModel>) criteriaTitles) {
                // The format receives the title first and the score second.
                Object[] formatArgs = {criterionTitleModel.title, criterionTitleModel.score};
                String string = decisionFragment.w().getString(R.string.criterion_title_with_score_format, formatArgs);
                k_2.d(string, "getString(...)");
                TextView cell = decisionFragment.createCell(headerRow, string);
                TypefaceProvider typefaceProvider = decisionFragment.typefaceProvider;
                // Throws if inject has not set the typeface provider yet.
                if (typefaceProvider == null) {
                    k_2.k("typefaceProvider");
                    throw null;
                }
                cell.setTypeface(typefaceProvider.getTypeface());
                headerRow.addView(cell);
            }
            String scoreTitle = decisionFragment.w().getString(R.string.criterion_title_score);
            k_2.d(scoreTitle, "getString(...)");
            headerRow.addView(decisionFragment.createCell(headerRow, scoreTitle));
            headerRow.setPadding(0, decisionFragment.getRowPadding(), 0, decisionFragment.getRowPadding());
            tableLayout.addView(headerRow);
            // Columns are the title, one per criterion, the total and a trailing blank cell. The
            // blank cell's index is the criteria count plus 2; for example, 3 criteria make column
            // 5 stretch.
            tableLayout.setColumnStretchable(criteriaTitles.size() + 2, true);
            // The bottom padding reuses the horizontal padding value.
            tableLayout.setPadding(0, 0, 0, ((Number) decisionFragment.horizontalPaddingPx.getValue()).intValue());
            int index = 0;
            for (Object item : options) {
                int nextIndex = index + 1;
                // A negative index can only come from overflow past Integer.MAX_VALUE items, and
                // that ends in the throw.
                if (index < 0) {
                    n_2.y();
                    throw null;
                }
                WeightedResultUiModel weightedResultUiModel = (WeightedResultUiModel) item;
                Iterable criteriaScores = weightedResultUiModel.criteriaScores;
                // Even rows (0, 2, 4 and so on) get the tinted background; odd rows keep the
                // default.
                int isEvenRow = index % 2 == 0 ? 1 : 0;
                TableRow resultRow = new TableRow(decisionFragment.s());
                resultRow.setMinimumWidth(0);
                if (isEvenRow != 0) {
                    resultRow.setBackgroundColor(((Number) decisionFragment.rowBackgroundColor.getValue()).intValue());
                }
                TextView titleCell = decisionFragment.createCell(resultRow, weightedResultUiModel.optionTitle);
                FeatureFlags.setTextFlag(titleCell, true);
                boolean isWinner = weightedResultUiModel.isWinner;
                decisionFragment.applyTextStyle(titleCell, isWinner);
                resultRow.addView(titleCell);
                // Scores are shown as int, so a fractional score is truncated; for example, 7.9
                // displays as 7.
                for (Number number : (Iterable<Number>) criteriaScores) {
                    TextView scoreCell = decisionFragment.createCell(resultRow, String.valueOf(number.intValue()));
                    // Gravity 5 is RIGHT, which right-aligns the numbers.
                    scoreCell.setGravity(5);
                    decisionFragment.applyTextStyle(scoreCell, isWinner);
                    resultRow.addView(scoreCell);
                }
                TextView totalCell = decisionFragment.createCell(resultRow, String.valueOf(weightedResultUiModel.score));
                totalCell.setGravity(5);
                decisionFragment.applyTextStyle(totalCell, isWinner);
                resultRow.addView(totalCell);
                // The blank cell fills the stretchable column set on the table above.
                resultRow.addView(decisionFragment.createCell(resultRow, ""));
                resultRow.setPadding(0, decisionFragment.getRowPadding(), 0, decisionFragment.getRowPadding());
                tableLayout.addView(resultRow);
                index = nextIndex;
            }
        } else {
            // Only DecisionMatrix and RandomDecision are handled; any other model throws.
            if (!(decisionModel instanceof RandomDecision)) {
                throw new NoWhenBranchMatchedException();
            }
            RandomDecision randomDecision = (RandomDecision) decisionModel;
            ((View) decisionFragment.actionView.getValue()).setVisibility(0);
            // Stored for the spin and save click handlers, which throw while it is unset.
            decisionFragment.randomResult = randomDecision;
            RouletteView rouletteView = (RouletteView) decisionFragment.resultView.getValue();
            Iterable options = randomDecision.options;
            ArrayList<ColoredLabel> labels = new ArrayList<>(o_2.z(options, 10));
            for (RandomOptionUiModel randomOptionUiModel : (Iterable<RandomOptionUiModel>) options) {
                labels.add(new ColoredLabel(randomOptionUiModel.title, randomOptionUiModel.color));
            }
            rouletteView.setOptions(labels);
            View hintView = (View) decisionFragment.hintView.getValue();
            Collection history = randomDecision.history;
            // The hint is hidden (8, GONE) when there is no history; 0 makes it visible.
            hintView.setVisibility(history.isEmpty() ? 8 : visible);
            List sortedHistory = m_2.g0(history, new SortComparator(5));
            ArrayList pendingItems = decisionFragment.pendingItems;
            // pendingItems keeps the last submitted list, so an unchanged sorted history causes no
            // adapter update.
            if (!sortedHistory.equals(pendingItems)) {
                pendingItems.clear();
                pendingItems.addAll(sortedHistory);
                // Throws if inject has not set the adapter yet.
                RandomHistoryAdapter randomHistoryAdapter = decisionFragment.randomHistoryAdapter;
                if (randomHistoryAdapter == null) {
                    k_2.k("randomHistoryAdapter");
                    throw null;
                }
                randomHistoryAdapter.submitItems(sortedHistory);
            }
        }
        return Unit.INSTANCE;
    }
}
