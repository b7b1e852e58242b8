/*
 * Turns results that reach the wheel screen into state on WheelViewModel. With kind 0 the value is
 * an image URI string, which is parsed and posted to imageUriEvent. Any other kind expects stored
 * decision content and maps it to a UI model: a random decision becomes coloured wheel slices plus
 * its result history, and a matrix decision becomes coloured weighted results with criterion
 * titles and scores. The model is handed to ApplyDecisionContinuation. For a random decision with
 * options, the wheel is then turned so that the stored winner sits under the pointer, and
 * selectedTitle and rotation are written.
 */
package app.results;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import app.decision.model.CriterionTitleModel;
import app.decision.model.DecisionMatrix;
import app.decision.model.DecisionModel;
import app.decision.model.RandomDecision;
import app.decision.model.RandomOptionUiModel;
import app.decision.model.WeightedResultUiModel;

import coroutines.Coroutines;

import decision.CriterionLocalModel;
import decision.DecisionContent;
import decision.MatrixDecision;
import decision.OptionCriterionLocalModel;
import decision.RandomResultLocalModel;
import decision.WeightedOptionLocalModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;


public final class DecisionHandler implements Function1 {
	/**
	 * 0 selects the image URI branch; every other value selects decision mapping.
	 */
	public final int kind;
    public final WheelViewModel viewModel;

    public DecisionHandler(WheelViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

	@Override
	public final Object invoke(Object value) {
		int kind = this.kind;
        WheelViewModel viewModel = this.viewModel;
		switch (kind) {
            case 0: {
                String imageUri = (String) value;
                // Throws when the string is null, before Uri.parse sees it.
                Intrinsics.checkNotNullParameter(imageUri, "bitmap");
                viewModel.imageUriEvent.setValue(Uri.parse(imageUri));
                return Unit.INSTANCE;
            } default: {
                DecisionContent decisionWithOptions = (DecisionContent) value;
                Intrinsics.checkNotNullParameter(decisionWithOptions, "decisionWithOptions");

                DecisionModel decisionModel;
                // Only the random and matrix content types are handled; any other type reaches
                // NoWhenBranchMatchedException.
                if (decisionWithOptions instanceof decision.RandomDecision) {
                    Iterable options = ((decision.RandomDecision) decisionWithOptions).options;
                    Collection mappedOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                    Iterator optionIterator = options.iterator();
                    while (optionIterator.hasNext()) {
                        WeightedOptionLocalModel it = (WeightedOptionLocalModel) optionIterator.next();
                        viewModel.randomOptionMapper.getClass();
                        Intrinsics.checkNotNullParameter(it, "option");
                        // Slices start with color 0; the next pass sets the real color by
                        // position.
                        RandomOptionUiModel randomOptionUiModel = new RandomOptionUiModel(it.title, 0);

                        mappedOptions.add(randomOptionUiModel);
                    }
                    List<RandomOptionUiModel> newOptions = (List) mappedOptions;

                    final Collection coloredOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(newOptions, 10));
                    int nextIndex = 0;
                    for (Object item : newOptions) {
                        final int index = nextIndex++;
                        // The index turns negative only after int overflow past Integer.MAX_VALUE
                        // items, and throwIndexOverflow then throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final RandomOptionUiModel optionModel = (RandomOptionUiModel) item;

                        // Colors cycle through the palette by position, so with ten colors the
                        // eleventh option (index 10) gets the first color again.
                        int color = ((Number) WheelColors.colors.get(index % WheelColors.colors.size())).intValue();

                        String title = optionModel.title;
                        Intrinsics.checkNotNullParameter(title, "title");
                        RandomOptionUiModel coloredOption = new RandomOptionUiModel(title, color);

                        coloredOptions.add(coloredOption);
                    }

                    List wheelOptions = (List) coloredOptions;
                    // optionCount keeps the number of distinct options before padding. The slice
                    // arithmetic below and in spin uses it with modulo to map a repeated slice
                    // back to its original option.
                    viewModel.optionCount = wheelOptions.size();

                    List palette = WheelColors.colors;
                    // The whole list is appended on each pass, so the count grows in multiples of
                    // the original: 3 options give 6 slices, 4 give 8, 5 give 10, and 6 or more
                    // are left as they are. An empty list is skipped because appending it would
                    // never grow the list.
                    if (6 > wheelOptions.size() && !wheelOptions.isEmpty()) {
                        // repeat options until we have at least 6 items
                        final ArrayList repeatedList = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) wheelOptions);
                        while (repeatedList.size() < 6) {
                            CollectionsKt.addAll(repeatedList, wheelOptions);
                        }
                        wheelOptions = repeatedList;
                    }

                    // History entries are copied into a new list unchanged.
                    Iterable history = ((decision.RandomDecision) decisionWithOptions).resultHistory;
                    Collection historyItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(history, 10));
                    Iterator historyIterator = history.iterator();
                    while (historyIterator.hasNext()) {
                        RandomResultLocalModel result = (RandomResultLocalModel) historyIterator.next();
                        Object historyItem = result;
                        historyItems.add(historyItem);
                    }

                    // The model gets the padded slice list, so its options can be longer than
                    // optionCount.
                    decisionModel = new RandomDecision(
                        ((decision.RandomDecision) decisionWithOptions).decisionTitle,
                        wheelOptions,
                        (List) historyItems
                    );
                } else if (decisionWithOptions instanceof MatrixDecision) {
                    // Each result gets its option's per-criterion scores in stored order, plus its
                    // total score, winner flag and tie-breaking comment, with color 0 until the
                    // colour pass.
                    Iterable matrixOptions = decisionWithOptions.getOptions();
                    Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(matrixOptions, 10));
                    Iterator optionIterator = matrixOptions.iterator();
                    while (optionIterator.hasNext()) {
                        WeightedOptionLocalModel it = (WeightedOptionLocalModel) optionIterator.next();
                        viewModel.optionMapper.getClass();
                        Intrinsics.checkNotNullParameter(it, "option");
                        Iterable scores = it.scores;
                        Collection criteriaScores = new ArrayList(CollectionsKt.collectionSizeOrDefault(scores, 10));
                        Iterator scoreIterator = scores.iterator();
                        while (scoreIterator.hasNext()) {
                            OptionCriterionLocalModel scoreModel = (OptionCriterionLocalModel) scoreIterator.next();
                            Integer score = scoreModel.score;
                            criteriaScores.add(score);
                        }
                        WeightedResultUiModel result = new WeightedResultUiModel(
                            it.title,
                            it.tieBreakingComment,
                            /* color = */ 0,
                            (List) criteriaScores,
                            it.score,
                            it.isWinner
                        );
                        results.add(result);
                    }
                    final List weightedResults = (List) results;

                    // Each criterion title keeps that criterion's own score beside it.
                    Iterable criteria = decisionWithOptions.getCriteria();
                    Collection criterionTitles = new ArrayList(CollectionsKt.collectionSizeOrDefault(criteria, 10));
                    Iterator criterionIterator = criteria.iterator();
                    while (criterionIterator.hasNext()) {
                        CriterionLocalModel it = (CriterionLocalModel) criterionIterator.next();
                        CriterionTitleModel criterionTitle = new CriterionTitleModel(it.title, it.score);
                        criterionTitles.add(criterionTitle);
                    }
                    List criterionTitlesUiModel = (List) criterionTitles;

                    final Iterable scoredResults = weightedResults;
                    // values holds each result's total score, in the same order as the results.
                    Collection values = new ArrayList(CollectionsKt.collectionSizeOrDefault(scoredResults, 10));
                    Iterator resultIterator = scoredResults.iterator();
                    while (resultIterator.hasNext()) {
                        WeightedResultUiModel it = (WeightedResultUiModel) resultIterator.next();
                        Integer score = it.score;
                        values.add(score);
                    }
                    List valuesUiModel = (List) values;

                    final List colors = WheelColors.colors;

                    final Iterable indexedResults = weightedResults;
                    Collection coloredResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedResults, 10));
                    int nextIndex = 0;
                    for (Object item : indexedResults) {
                        final int index = nextIndex++;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final WeightedResultUiModel weightedResult = (WeightedResultUiModel) item;

                        // This uses the same cycling as the random branch, so result i gets
                        // colors[i % 10].
                        int color = ((Number) colors.get(index % colors.size())).intValue();

                        String optionTitle = weightedResult.optionTitle;
                        // Title and tie-breaking comment must be non-null here, or the check
                        // throws.
                        Intrinsics.checkNotNullParameter(optionTitle, "optionTitle");
                        String tieBreakingComment = weightedResult.tieBreakingComment;
                        Intrinsics.checkNotNullParameter(tieBreakingComment, "tieBreakingComment");
                        List<Integer> criteriaScores = weightedResult.criteriaScores;
                        WeightedResultUiModel coloredResult = new WeightedResultUiModel(
                            optionTitle,
                            tieBreakingComment,
                            /* color = */ color,
                            criteriaScores,
                            weightedResult.score,
                            weightedResult.isWinner
                        );

                        coloredResults.add(coloredResult);
                    }

                    // The second argument is the first result's title, and CollectionsKt.first
                    // throws NoSuchElementException when the matrix has no options. The full
                    // palette is passed alongside the coloured results.
                    decisionModel = new DecisionMatrix(
                        decisionWithOptions.getTitle(),
                        ((WeightedResultUiModel) CollectionsKt.first(weightedResults)).optionTitle,
                        (ArrayList) criterionTitlesUiModel,
                        (ArrayList) valuesUiModel,
                        colors,
                        (ArrayList) coloredResults
                    );
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                // The model goes to ApplyDecisionContinuation in a launched coroutine. The
                // rotation below reads decisionModel and the original content, not the view
                // model's state.
                Coroutines.launch(new ApplyDecisionContinuation(viewModel, decisionModel, null));

                // With no options there is no slice to turn to, so the wheel stays where it is.
                if (decisionModel instanceof RandomDecision && viewModel.optionCount > 0) {
                    // The winner is searched in the unpadded stored options, so currentIndex
                    // indexes the distinct options, from 0 to optionCount - 1.
                    final Iterator iterator = decisionWithOptions.getOptions().iterator();

                    // index of the winning option, or -1 when there is none
                    int currentIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // With -1 the turn lands one slice short of the first option: with 4
                            // options on 8 slices and copy 0, rawAngle = 270 + 45 = 315.
                            currentIndex = -1;
                            break;
                        }
                        if (((WeightedOptionLocalModel) iterator.next()).isWinner) {
                            break;
                        }
                        currentIndex++;
                    }

                    // These are the padded options built above.
                    List<RandomOptionUiModel> options = ((RandomDecision) decisionModel).options;

                    // Each slice of the padded wheel spans 360 / slices degrees, for example 45
                    // with 8 slices.
                    float anglePerOption = 360.0f / options.size();
                    // 270 degrees is the reference point. The wheel is turned back by one slice
                    // for each step of the random index plus the winner index.
                    float rawAngle = 270.0f
                        - ((((Random) viewModel.random.getValue()).nextInt(options.size() / viewModel.optionCount) * viewModel.optionCount + currentIndex) * anglePerOption);

                    // nextInt(slices / optionCount) picks which copy of the option list to land
                    // on, so the winner appears at a random repetition. Example: 4 options on 8
                    // slices, copy 1 and winner 3 give 270 - (1*4 + 3)*45 = -45, which the loops
                    // below bring to 315.
                    float endAngle = rawAngle;
                    while (endAngle < 0f) {
                        endAngle += 360f;
                    }
                    // After both loops endAngle lies in [0, 360).
                    while (endAngle >= 360f) {
                        endAngle -= 360f;
                    }

                    // 630 is 270 + 360. Example with 8 slices, 4 options, random index 0 and
                    // winner 1: endAngle = 225, floor(405 / 45) = 9, and 9 % 4 = 1, which is the
                    // winner.
                    int selectedIndex = (int) (float) Math.floor((630f - endAngle) / (360f / options.size())) % viewModel.optionCount;
                    // Continuing the example, floor((630 - 315) / 45) = 7 and 7 % 4 = 3, which is
                    // the winner again.
                    String selectedTitle = options.get(selectedIndex).title;

                    viewModel.selectedTitle.setValue(selectedTitle);
                    // MutableLiveData.setValue requires the main thread, so this branch must run
                    // there.
                    viewModel.rotation.setValue(endAngle);
                }

                return Unit.INSTANCE;
            }
        }
	}
}
