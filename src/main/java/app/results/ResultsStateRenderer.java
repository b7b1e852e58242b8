/*
 * Renders one decision state into the fragment's views as a coroutine body that runs through
 * without suspending; invoke builds a fresh copy through create and runs it. Both result panels
 * are hidden and the title is bound first. A DecisionMatrix then shows the winner, the pie chart,
 * the options list and a score table rebuilt from scratch, while a RandomDecision shows the
 * roulette and its sorted history. Any other model type throws NoWhenBranchMatchedException. A
 * RandomDecision is also kept in randomResult for the wheel's click handlers.
 */
package app.results;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.adapter.RandomHistoryAdapter;
import app.bind.BoundView;
import app.common.TextBinding;
import app.decision.model.CriterionTitleModel;
import app.decision.model.DecisionMatrix;
import app.decision.model.DecisionModel;
import app.decision.model.RandomDecision;
import app.decision.model.RandomOptionUiModel;
import app.decision.model.WeightedResultUiModel;
import wheel.ColoredLabel;
import app.recycler.BaseListAdapter;
import shared.SortComparator;
import font.TypefaceProvider;

import kotlinx.coroutines.CoroutineScope;

import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.ui.common.widget.PieView;
import com.rendator.bestchoicemaker.ui.result.widget.rouletteview.RouletteView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

public final class ResultsStateRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DecisionFragment fragment;
    public final DecisionModel model;

    public ResultsStateRenderer(DecisionFragment decisionFragment, DecisionModel decisionModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = decisionFragment;
        this.model = decisionModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResultsStateRenderer(this.fragment, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultsStateRenderer) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so rendering runs only on a normal
        // start.
        kotlin.ResultKt.throwOnFailure(obj);
        DecisionFragment decisionFragment = this.fragment;
        ((View) decisionFragment.resultsTableView.getValue()).setVisibility(View.GONE);
        BoundView resultLabelView = decisionFragment.resultLabelView;
        ((View) resultLabelView.getValue()).setVisibility(View.GONE);
        TextView subtitleView = (TextView) decisionFragment.subtitleView.getValue();
        DecisionModel decisionModel = this.model;
        // The same title goes to the subtitle under the toolbar, which FragmentRef fades as the
        // app bar collapses, and to the main title view.
        TextBinding.bindText(subtitleView, decisionModel.getDecisionTitle(), true);
        TextBinding.bindText((TextView) decisionFragment.titleTextView.getValue(), decisionModel.getDecisionTitle(), true);
        if (decisionModel instanceof DecisionMatrix) {
            DecisionMatrix decisionMatrix = (DecisionMatrix) decisionModel;
            ((View) resultLabelView.getValue()).setVisibility(View.VISIBLE);
            TextBinding.bindText((TextView) decisionFragment.winnerTextView.getValue(), decisionMatrix.winningOptionTitle, true);
            BoundView noteView = decisionFragment.noteView;
            ((PieView) noteView.getValue()).setPieColors(decisionMatrix.optionColors);
            ((PieView) noteView.getValue()).setValues(decisionMatrix.optionValues);
            BaseListAdapter resultsAdapter = decisionFragment.resultsAdapter;
            if (resultsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resultsAdapter");
                throw null;
            }
            ArrayList options = decisionMatrix.options;
            // The same options list feeds both the adapter here and the table rows built below.
            resultsAdapter.submitItems(options);
            TableLayout tableLayout = (TableLayout) decisionFragment.scoreTable.getValue();
            // Clearing first makes each render replace the table rather than append to it.
            tableLayout.removeAllViews();
            TableRow headerRow = new TableRow(decisionFragment.getContext());
            // A zero-sized view fills column 0 of the header, above the option titles, so the
            // criterion headers line up with the score columns.
            View view = new View(headerRow.getContext());
            view.setLayoutParams(new TableRow.LayoutParams(0, 0));
            headerRow.addView(view);
            ArrayList criteriaTitles = decisionMatrix.criteriaTitles;
            for (CriterionTitleModel criterionTitleModel : (ArrayList<CriterionTitleModel>) criteriaTitles) {
                Object[] formatArgs = {criterionTitleModel.title, criterionTitleModel.score};
                String string = decisionFragment.getResources().getString(R.string.criterion_title_with_score_format, formatArgs);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                TextView cell = decisionFragment.createCell(headerRow, string);
                TypefaceProvider typefaceProvider = decisionFragment.typefaceProvider;
                if (typefaceProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("typefaceProvider");
                    throw null;
                }
                // typefaceProvider must have been set by inject; only the criterion header cells
                // take this typeface, while the score header and the rows keep the default.
                cell.setTypeface(typefaceProvider.getTypeface());
                headerRow.addView(cell);
            }
            String scoreTitle = decisionFragment.getResources().getString(R.string.criterion_title_score);
            Intrinsics.checkNotNullExpressionValue(scoreTitle, "getString(...)");
            headerRow.addView(decisionFragment.createCell(headerRow, scoreTitle));
            headerRow.setPadding(0, decisionFragment.getRowPadding(), 0, decisionFragment.getRowPadding());
            tableLayout.addView(headerRow);
            // Header cells sit at column 0 (spacer), 1..n (criteria) and n+1 (score); result rows
            // add a blank cell at n+2, which is the column stretched. With 3 criteria, column 5 is
            // the trailing empty cell of each result row.
            tableLayout.setColumnStretchable(criteriaTitles.size() + 2, true);
            tableLayout.setPadding(0, 0, 0, decisionFragment.horizontalPadding());
            int index = 0;
            for (Object item : options) {
                int nextIndex = index + 1;
                // index is negative only after wrapping past Integer.MAX_VALUE, and then the loop
                // throws instead of styling rows with a bad index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                WeightedResultUiModel weightedResultUiModel = (WeightedResultUiModel) item;
                Iterable criteriaScores = weightedResultUiModel.criteriaScores;
                // Rows 0, 2, 4 and so on get the row background colour, so the striping starts
                // with the first option.
                int isEvenRow = index % 2 == 0 ? 1 : 0;
                TableRow resultRow = new TableRow(decisionFragment.getContext());
                resultRow.setMinimumWidth(0);
                if (isEvenRow != 0) {
                    resultRow.setBackgroundColor(((Number) decisionFragment.rowBackgroundColor.getValue()).intValue());
                }
                TextView titleCell = decisionFragment.createCell(resultRow, weightedResultUiModel.optionTitle);
                TextBinding.setTextFlag(titleCell, true);
                boolean isWinner = weightedResultUiModel.isWinner;
                // Winner styling applies to every cell of the winning row: the title, each score
                // and the total.
                decisionFragment.applyTextStyle(titleCell, isWinner);
                resultRow.addView(titleCell);
                for (Number number : (Iterable<Number>) criteriaScores) {
                    // Scores are shown through intValue, so a fractional score is truncated, e.g.
                    // 7.9 prints as 7.
                    TextView scoreCell = decisionFragment.createCell(resultRow, String.valueOf(number.intValue()));
                    // Right-aligns the numbers.
                    scoreCell.setGravity(Gravity.RIGHT);
                    decisionFragment.applyTextStyle(scoreCell, isWinner);
                    resultRow.addView(scoreCell);
                }
                TextView totalCell = decisionFragment.createCell(resultRow, String.valueOf(weightedResultUiModel.score));
                totalCell.setGravity(Gravity.RIGHT);
                decisionFragment.applyTextStyle(totalCell, isWinner);
                resultRow.addView(totalCell);
                // This empty last cell is the one that takes the stretchable column set on the
                // table.
                resultRow.addView(decisionFragment.createCell(resultRow, ""));
                resultRow.setPadding(0, decisionFragment.getRowPadding(), 0, decisionFragment.getRowPadding());
                tableLayout.addView(resultRow);
                index = nextIndex;
            }
        } else {
            if (!(decisionModel instanceof RandomDecision)) {
                throw new NoWhenBranchMatchedException();
            }
            RandomDecision randomDecision = (RandomDecision) decisionModel;
            ((View) decisionFragment.resultsTableView.getValue()).setVisibility(View.VISIBLE);
            // Stored for ResultsClickListener, whose spin and clear handlers read it.
            decisionFragment.randomResult = randomDecision;
            RouletteView rouletteView = (RouletteView) decisionFragment.rouletteView.getValue();
            Iterable options = randomDecision.options;
            // Sized from the options when they form a Collection, otherwise 10.
            ArrayList<ColoredLabel> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (RandomOptionUiModel randomOptionUiModel : (Iterable<RandomOptionUiModel>) options) {
                labels.add(new ColoredLabel(randomOptionUiModel.title, randomOptionUiModel.color));
            }
            rouletteView.setOptions(labels);
            View hintView = (View) decisionFragment.hintView.getValue();
            Collection history = randomDecision.history;
            // The hint is hidden when there is no history.
            hintView.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
            // Sorting comes before the comparison, so the same history in a different order does
            // not count as a change.
            List sortedHistory = CollectionsKt.sortedWith(history, new SortComparator(5));
            ArrayList pendingItems = decisionFragment.pendingItems;
            // pendingItems holds the last submitted sorted history, and the adapter is resubmitted
            // only when the new one differs; a re-render with an unchanged history skips
            // submitItems.
            if (!sortedHistory.equals(pendingItems)) {
                pendingItems.clear();
                pendingItems.addAll(sortedHistory);
                RandomHistoryAdapter randomHistoryAdapter = decisionFragment.randomHistoryAdapter;
                if (randomHistoryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("randomHistoryAdapter");
                    throw null;
                }
                randomHistoryAdapter.submitItems(sortedHistory);
            }
        }
        return Unit.INSTANCE;
    }
}
