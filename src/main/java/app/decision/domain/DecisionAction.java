/*
 * Runs as a continuation step that reads and writes decision records through Realm-backed data
 * sources, with kind picking the work and target supplying the collaborators. The ranking path
 * loads a decision, maps it to a local model, turns its options into weighted entries ranked
 * either by criterion totals with tie breakers or by one random pick, and wraps them with the
 * decision's title and criteria as the returned content. It then reloads the same decision through
 * a second repository and writes winner flags, notes and scores back with the state set to
 * COMPLETE, except when that decision is already complete with a winner. The winner path saves the
 * winner first and then rereads the random-result history after its write block has run on a
 * separately opened realm.
 */
package app.decision.domain;

import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.RandomDecisionResultDataModel;

import app.contentwrap.ContentWrapper;
import app.coroutine.ContinuationContext;
import app.transaction.RealmTransactions;

import app.decision.storage.DecisionLookup;
import app.decision.storage.OrderComparator;
import app.decision.storage.WriteBlockFunction;

import decision.CriterionLocalModel;
import decision.DecisionContent;
import decision.DecisionLocalModel;
import decision.DecisionState;
import decision.DecisionType;
import decision.MatrixDecision;
import decision.OptionCriterionLocalModel;
import decision.OptionLocalModel;
import decision.RandomDecision;
import decision.RandomDecisionWinnerDomainModel;
import decision.RandomResultLocalModel;
import decision.WeightedOptionLocalModel;

import di.DependencyHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.realm.kotlin.Realm;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import app.view.util.ViewUtils;
import app.mapper.DecisionMapper;
import app.repository.DecisionRepository;
import app.decision.storage.DecisionRealmDataSource;
import settings.TieBreakerSettings;
import shared.SortComparator;
import shared.WinnerRepository;
import tiebreaker.BasicTieBreaker;
import tiebreaker.CriteriaTieBreaker;
import tiebreaker.CriteriaWeightTieBreaker;
import tiebreaker.FallbackTieBreaker;
import tiebreaker.TieBreakerType;
import app.coroutine.BaseContinuation;

/**
 * Runs one of four operations picked by kind, and target must have the type that branch casts it
 * to. Kind 0 takes a decision id and a DecisionRepository and builds the decision's result
 * content. Kind 1 takes a decision id and a ContentWrapper holding the data source and deletes that
 * decision. Kind 2 takes an id and such a ContentWrapper and returns its random results. Any other
 * kind takes a RandomDecisionWinnerDomainModel and a WinnerRepository and records that winner.
 */
public final class DecisionAction extends BaseContinuation {
    /**
     * Selects the branch of process: 0, 1 and 2 have their own cases, and every other value takes
     * the winner-recording path.
     */
    public final int kind;
    /**
     * The collaborator each branch casts to its own type: a DecisionRepository, a ContentWrapper
     * or a WinnerRepository.
     */
    public final Object target;

    /**
     * A mismatched target or input fails with ClassCastException only when process runs, not
     * here.
     */
    public DecisionAction(ContinuationContext context, Object target, int kind) {
        super(context);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns a DecisionContent for kind 0, Unit for kind 1 and a list of RandomResultLocalModel
     * for kind 2 and the default, so callers must know the kind to use the result.
     */
    @Override
    public final Object process(Object input) {
        // Empty list shared by the branches and used in place of options, scores or a result
        // history whenever one is missing.
        List fallbackList = CollectionsKt.emptyList();
        ArrayList copiedResults = null;
        // Stays empty unless the default branch finds an option flagged as winner after saving.
        String winnerTitle = "";
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    String decisionId = (String) input;
                    DecisionRepository repository = (DecisionRepository) target;
                    // Loads the stored record for the id and maps it to the local model whose
                    // type, options and criteria drive the rest of this branch.
                    DecisionDataModel dataModel = ((DecisionRealmDataSource) repository.decisionDataSource).getOrCreateDecision(decisionId);
                    DecisionLocalModel decision = ((DecisionMapper) repository.decisionMapper).map(dataModel);
                    // Ordinal 0 takes the random-pick path in the else branch below, ordinal 1 the
                    // weighted matrix path, ordinal 2 throws IllegalStateException and any other
                    // ordinal throws NoWhenBranchMatchedException.
                    int ordinal = decision.type.ordinal();
                    List options = decision.options;
                    List criteria = decision.criteria;
                    String title = decision.title;
                    Pair resultsAndContent;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            throw new IllegalStateException("Unexpected undefined decision type.");
                        }
                        TieBreakerSettings tieBreakerSettings = (TieBreakerSettings) repository.tieBreakerSettings;
                        // A single criterion always counts with a weight of 1.
                        List weightedCriteria;
                        if (criteria.size() == 1) {
                            weightedCriteria = CollectionsKt.listOf(CriterionLocalModel.copy((CriterionLocalModel) CollectionsKt.first(criteria), null, null, 1, 27));
                        } else {
                            weightedCriteria = criteria;
                        }
                        // The size is only a capacity hint for the new list.
                        int optionCount = CollectionsKt.collectionSizeOrDefault(options, 10);
                        ArrayList weightedOptions = new ArrayList<>(optionCount);
                        for (OptionLocalModel option : (List<OptionLocalModel>) options) {
                            String optionTitle = option.title;
                            List scores = option.scores;
                            Iterator scoreIterator = scores.iterator();
                            // Sum of each criterion score times that criterion's weight.
                            int total = 0;
                            while (scoreIterator.hasNext()) {
                                OptionCriterionLocalModel optionScore = (OptionCriterionLocalModel) scoreIterator.next();
                                int value = optionScore.score;
                                // Linear search by title; with duplicate criterion titles the
                                // first one's weight is used.
                                Iterator criterionIterator = weightedCriteria.iterator();
                                Object found;
                                do {
                                    if (!criterionIterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = criterionIterator.next();
                                } while (!Objects.equals(((CriterionLocalModel) found).title, optionScore.title));
                                CriterionLocalModel criterion = (CriterionLocalModel) found;
                                Integer weight;
                                if (criterion != null) {
                                    weight = criterion.score;
                                } else {
                                    weight = null;
                                }
                                // An option scored 3 and 5 on criteria weighted 2 and 1 totals 3*2
                                // + 5*1 = 11; a score whose title matches no criterion, or a
                                // criterion with a null weight, adds 0.
                                total = value * (weight != null ? weight.intValue() : 0) + total;
                            }
                            // Every entry starts not flagged as winner and with an empty note.
                            weightedOptions.add(new WeightedOptionLocalModel(optionTitle, total, false, "", scores));
                        }
                        List shuffledOptions = CollectionsKt.toMutableList(weightedOptions);
                        // Shuffling before the stable sort below means options the comparators
                        // cannot tell apart end up in random order.
                        Collections.shuffle(shuffledOptions);
                        BasicTieBreaker basicTieBreaker = BasicTieBreaker.INSTANCE;
                        // The three tie breakers' comparators are handed, in this order, to
                        // OrderComparator to rank the options.
                        Iterable tieBreakers = CollectionsKt.listOf(new TieBreakerType[]{basicTieBreaker, new CriteriaTieBreaker(weightedCriteria), new CriteriaWeightTieBreaker(weightedCriteria)});
                        int tieBreakerCount = CollectionsKt.collectionSizeOrDefault(tieBreakers, 10);
                        ArrayList comparators = new ArrayList<>(tieBreakerCount);
                        for (TieBreakerType tieBreaker : (Iterable<TieBreakerType>) tieBreakers) {
                            comparators.add(tieBreaker.comparator());
                        }
                        List sortedOptions = CollectionsKt.sortedWith(shuffledOptions, new OrderComparator(2, comparators));
                        // Needs at least one option, since get(0) on an empty list throws
                        // IndexOutOfBoundsException. The loop then keeps the leading run of
                        // entries with this score and stops at the first different one, so scores
                        // 9, 9, 7 give two tied entries.
                        int topScore = ((WeightedOptionLocalModel) sortedOptions.get(0)).score;
                        ArrayList tiedOptions = new ArrayList<>();
                        Iterator sortedIterator = sortedOptions.iterator();
                        while (sortedIterator.hasNext()) {
                            Object next = sortedIterator.next();
                            if (((WeightedOptionLocalModel) next).score != topScore) {
                                break;
                            }
                            tiedOptions.add(next);
                        }
                        // The tied run is reversed so that a comparator which sees the tied
                        // entries as equal keeps the reversed order in the stable sort and fails
                        // the match; with a single tied entry the reversal changes nothing, so the
                        // basic tie breaker is picked at once.
                        List tiedCopy = CollectionsKt.reversed(tiedOptions);
                        // The deciding tie breaker is the first one whose order matches the tied options.
                        Iterator tieBreakerIterator = CollectionsKt.listOf(new TieBreakerType[]{basicTieBreaker, new CriteriaTieBreaker(weightedCriteria), new CriteriaWeightTieBreaker(weightedCriteria)}).iterator();
                        TieBreakerType decidingTieBreaker;
                        do {
                            if (!tieBreakerIterator.hasNext()) {
                                decidingTieBreaker = FallbackTieBreaker.INSTANCE;
                                break;
                            }
                            decidingTieBreaker = (TieBreakerType) tieBreakerIterator.next();
                        } while (!CollectionsKt.sortedWith(tiedCopy, decidingTieBreaker.comparator()).equals(tiedOptions));
                        // The chosen tie breaker resolves the whole sorted list, not only the tied
                        // run, using the settings' source, and its result list is what the
                        // write-back below matches by title.
                        ArrayList results = decidingTieBreaker.resolve(sortedOptions, tieBreakerSettings.source);
                        MatrixDecision matrixDecision = new MatrixDecision(title, criteria, results);
                        resultsAndContent = new Pair(results, matrixDecision);
                    } else {
                        // Random path: a pick only happens when no option is flagged as winner
                        // yet; an existing winner leaves the options and their scores as they are.
                        DependencyHolder randomWinnerPicker = (DependencyHolder) repository.randomWinnerPicker;
                        boolean noOptions = options.isEmpty();
                        int minScore = decision.minimumOptionScore;
                        winnerChosen: {
                            noWinnerYet: {
                                if (!noOptions) {
                                    Iterator optionIterator = options.iterator();
                                    do {
                                        if (!optionIterator.hasNext()) {
                                            break noWinnerYet;
                                        }
                                    } while (!((OptionLocalModel) optionIterator.next()).isWinner);
                                    break winnerChosen;
                                }
                            }
                            // No winner yet: pick one at random.
                            if (options.isEmpty()) {
                                options = fallbackList;
                            } else {
                                // nextInt(size) gives an index from 0 to size - 1, so exactly one
                                // option is picked.
                                int winnerIndex = ((Random) randomWinnerPicker.dependency).nextInt(options.size());
                                int optionCount = CollectionsKt.collectionSizeOrDefault(options, 10);
                                ArrayList pickedOptions = new ArrayList<>(optionCount);
                                Iterator optionIterator = options.iterator();
                                int index = 0;
                                while (optionIterator.hasNext()) {
                                    Object next = optionIterator.next();
                                    int nextIndex = index + 1;
                                    // The index only goes negative after an int overflow, which
                                    // throwIndexOverflow reports by throwing.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    OptionLocalModel option = (OptionLocalModel) next;
                                    int maxScore = decision.maximumOptionScore;
                                    // Each option gets one untitled score: with 3 options,
                                    // winnerIndex 1, minimum 0 and maximum 10, the scores are 0,
                                    // 10, 0 and only the middle option is flagged winner.
                                    int score = index == winnerIndex ? maxScore : minScore;
                                    pickedOptions.add(OptionLocalModel.copy(option, null, null, CollectionsKt.listOf(new OptionCriterionLocalModel("", score, minScore, maxScore)), null,
                                            index == winnerIndex, 11));
                                    index = nextIndex;
                                }
                                options = pickedOptions;
                            }
                        }
                        int optionCount = CollectionsKt.collectionSizeOrDefault(options, 10);
                        ArrayList weightedOptions = new ArrayList<>(optionCount);
                        for (OptionLocalModel option : (List<OptionLocalModel>) options) {
                            String optionTitle = option.title;
                            List scores = option.scores;
                            OptionCriterionLocalModel firstScore = (OptionCriterionLocalModel) CollectionsKt.firstOrNull(scores);
                            // An option with no scores ranks at the decision's minimum score.
                            int score = firstScore != null ? firstScore.score : minScore;
                            String note = option.tieBreakingComment;
                            boolean isWinner = option.isWinner;
                            weightedOptions.add(new WeightedOptionLocalModel(optionTitle, score, isWinner, note, scores));
                        }
                        List sortedOptions = CollectionsKt.sortedWith(weightedOptions, new SortComparator(6));
                        DecisionRealmDataSource randomResultsDataSource = (DecisionRealmDataSource) repository.randomResultsDataSource;
                        String storedDecisionId = decision.id;
                        // The result history comes from its own data source's realm, which is
                        // closed after the history is taken; a decision missing there gives an
                        // empty history.
                        Realm resultsRealm = randomResultsDataSource.openRealm();
                        DecisionDataModel storedDataModel = DecisionRealmDataSource.findDecisionByIdInRealm(resultsRealm, storedDecisionId);
                        Iterable resultModels;
                        if (storedDataModel != null) {
                            resultModels = RealmTransactions.copyFromRealm(resultsRealm, storedDataModel).getRandomDecisionResultsHistory();
                        } else {
                            resultModels = null;
                        }
                        resultsRealm.close();
                        if (resultModels == null) {
                            resultModels = fallbackList;
                        }
                        int resultCount = CollectionsKt.collectionSizeOrDefault(resultModels, 10);
                        ArrayList randomResults = new ArrayList<>(resultCount);
                        for (RandomDecisionResultDataModel resultModel : (Iterable<RandomDecisionResultDataModel>) resultModels) {
                            String id = resultModel.getId();
                            String resultTitle = resultModel.getTitle();
                            long timeMade = resultModel.getTimeMade();
                            randomResults.add(new RandomResultLocalModel(timeMade, id, resultTitle));
                        }
                        // The content carries both the sorted options and the result history; the
                        // sorted options also drive the write-back below.
                        RandomDecision randomDecision = new RandomDecision(title, criteria, sortedOptions, randomResults);
                        resultsAndContent = new Pair(sortedOptions, randomDecision);
                    }
                    Iterable results = (List) resultsAndContent.getFirst();
                    DecisionContent content = (DecisionContent) resultsAndContent.getSecond();
                    // The stored decision is reloaded through the repository held by
                    // resultsRecorder rather than reused from above, and the write-back is built
                    // on that copy.
                    DependencyHolder resultsRecorder = (DependencyHolder) repository.resultsRecorder;
                    DecisionRepository recorderRepository = (DecisionRepository) resultsRecorder.dependency;
                    DecisionLocalModel storedDecision = recorderRepository.getDecision(decisionId);
                    List storedOptions = storedDecision.options;
                    boolean noStoredOptions = storedOptions.isEmpty();
                    DecisionState complete = DecisionState.COMPLETE;
                    // A completed decision that already has a winner is returned as it is.
                    checkCompleted: {
                        if (!noStoredOptions) {
                            Iterator storedIterator = storedOptions.iterator();
                            do {
                                if (!storedIterator.hasNext()) {
                                    break checkCompleted;
                                }
                            } while (!((OptionLocalModel) storedIterator.next()).isWinner);
                            // A winner in a decision that is not yet COMPLETE, or a complete
                            // decision with no winner, still goes through the write-back.
                            if (storedDecision.state == complete) {
                                return content;
                            }
                        }
                    }
                    // Options are matched to results by title, first match wins; an option with no
                    // matching result loses its winner flag and gets an empty note. Random
                    // decisions take the result's scores, or an empty list, while matrix decisions
                    // keep their stored scores.
                    boolean isRandom = storedDecision.type == DecisionType.RANDOM;
                    int storedCount = CollectionsKt.collectionSizeOrDefault(storedOptions, 10);
                    ArrayList updatedOptions = new ArrayList<>(storedCount);
                    for (OptionLocalModel option : (List<OptionLocalModel>) storedOptions) {
                        Iterator resultIterator = results.iterator();
                        Object found;
                        do {
                            if (!resultIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = resultIterator.next();
                        } while (!Objects.equals(((WeightedOptionLocalModel) found).title, option.title));
                        WeightedOptionLocalModel result = (WeightedOptionLocalModel) found;
                        boolean isWinner = result != null && result.isWinner;
                        String resultNote;
                        if (result != null) {
                            resultNote = result.tieBreakingComment;
                        } else {
                            resultNote = null;
                        }
                        String note = resultNote == null ? "" : resultNote;
                        List scores;
                        if (isRandom) {
                            if (result != null) {
                                scores = result.scores;
                            } else {
                                scores = null;
                            }
                            if (scores == null) {
                                scores = fallbackList;
                            }
                        } else {
                            scores = option.scores;
                        }
                        updatedOptions.add(OptionLocalModel.copy(option, null, null, scores, note, isWinner, 3));
                    }
                    // Saves the rebuilt options and marks the decision COMPLETE; the content built
                    // above is returned in both cases.
                    recorderRepository.updateDecision(DecisionLocalModel.copy(storedDecision, null, null, updatedOptions, null, 0, 0, 0, 0, complete, 0.0F, 15863));
                    return content;
                }
            case 1:
                {
                    String decisionId = (String) input;
                    ContentWrapper storage = (ContentWrapper) target;
                    DecisionRealmDataSource dataSource = (DecisionRealmDataSource) storage.payload;
                    // Opens the data source's realm and runs the deletion for this id inside one
                    // blocking write transaction; only Unit is returned.
                    RealmTransactions.writeBlocking(dataSource.openRealm(), new app.decision.storage.SchemaDefinition(dataSource, decisionId));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String itemId = (String) input;
                    ContentWrapper storage = (ContentWrapper) target;
                    // The lookup runs inside a blocking write transaction and its result must be a
                    // list of RandomDecisionResultDataModel; each entry is mapped to a
                    // RandomResultLocalModel of time, id and title.
                    Iterable resultModels = (List) RealmTransactions.writeBlocking(((DecisionRealmDataSource) storage.payload).openRealm(), new DecisionLookup(itemId));
                    int resultCount = CollectionsKt.collectionSizeOrDefault(resultModels, 10);
                    ArrayList randomResults = new ArrayList<>(resultCount);
                    for (RandomDecisionResultDataModel resultModel : (Iterable<RandomDecisionResultDataModel>) resultModels) {
                        String id = resultModel.getId();
                        String resultTitle = resultModel.getTitle();
                        long timeMade = resultModel.getTimeMade();
                        randomResults.add(new RandomResultLocalModel(timeMade, id, resultTitle));
                    }
                    return randomResults;
                }
            default:
                {
                    RandomDecisionWinnerDomainModel winner = (RandomDecisionWinnerDomainModel) input;
                    WinnerRepository winnerRepository = (WinnerRepository) target;
                    DecisionRealmDataSource decisionDataSource = (DecisionRealmDataSource) winnerRepository.decisionDataSource;
                    DecisionDataModel dataModel = decisionDataSource.getOrCreateDecision(winner.decisionId);
                    DecisionLocalModel decision = ((DecisionMapper) winnerRepository.localModelMapper).map(dataModel);
                    Iterable options = decision.options;
                    int optionCount = CollectionsKt.collectionSizeOrDefault(options, 10);
                    ArrayList updatedOptions = new ArrayList<>(optionCount);
                    // Each option is rebuilt with one untitled score at the decision's minimum,
                    // the winner included, and is flagged winner when its title equals the chosen
                    // title, so duplicate titles are all flagged and an unknown title flags none.
                    for (OptionLocalModel option : (Iterable<OptionLocalModel>) options) {
                        boolean isWinner = Objects.equals(option.title, winner.optionTitle);
                        int maxScore = decision.maximumOptionScore;
                        int minScore = decision.minimumOptionScore;
                        updatedOptions.add(OptionLocalModel.copy(option, null, null, CollectionsKt.listOf(new OptionCriterionLocalModel("", minScore, minScore, maxScore)), null, isWinner, 11));
                    }
                    DecisionLocalModel updatedDecision = DecisionLocalModel.copy(decision, null, null, updatedOptions, null, 0, 0, 0, 0, null, 0.0F, 16375);
                    // The decision is saved first; the winner's title is then read back from the
                    // updated model rather than taken from the input.
                    decisionDataSource.saveDecision(((ViewUtils) winnerRepository.dataModelMapper).toDecisionDataModel(updatedDecision));
                    // The first option flagged winner supplies winnerTitle, which stays empty when
                    // no title matched.
                    Iterator optionIterator = updatedDecision.options.iterator();
                    Object found;
                    do {
                        if (!optionIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = optionIterator.next();
                    } while (!((OptionLocalModel) found).isWinner);
                    OptionLocalModel winnerOption = (OptionLocalModel) found;
                    String foundTitle;
                    if (winnerOption != null) {
                        foundTitle = winnerOption.title;
                    } else {
                        foundTitle = null;
                    }
                    if (foundTitle != null) {
                        winnerTitle = foundTitle;
                    }
                    DecisionRealmDataSource randomResultsDataSource = (DecisionRealmDataSource) winnerRepository.randomResultsDataSource;
                    String decisionId = updatedDecision.id;
                    Realm realm = randomResultsDataSource.openRealm();
                    DecisionDataModel storedDecision = DecisionRealmDataSource.findDecisionByIdInRealm(realm, decisionId);
                    // The history write only runs when the decision exists in this realm; the
                    // decision is looked up again afterwards either way, so the returned history
                    // is read after the write.
                    if (storedDecision != null) {
                        WriteBlockFunction writeBlock = new WriteBlockFunction(randomResultsDataSource, winnerTitle, storedDecision);
                        realm.writeBlocking(writeBlock);
                    }
                    DecisionDataModel refreshedDecision = DecisionRealmDataSource.findDecisionByIdInRealm(realm, decisionId);
                    if (refreshedDecision != null) {
                        // The history is copied into a new list before the realm is closed; if the
                        // decision is missing, the shared empty list is mapped instead.
                        copiedResults = new ArrayList(RealmTransactions.copyFromRealm(realm, refreshedDecision.getRandomDecisionResultsHistory()));
                    }
                    realm.close();
                    if (copiedResults != null) {
                        fallbackList = copiedResults;
                    }
                    int resultCount = CollectionsKt.collectionSizeOrDefault(fallbackList, 10);
                    ArrayList randomResults = new ArrayList<>(resultCount);
                    for (RandomDecisionResultDataModel resultModel : (List<RandomDecisionResultDataModel>) fallbackList) {
                        String id = resultModel.getId();
                        String resultTitle = resultModel.getTitle();
                        long timeMade = resultModel.getTimeMade();
                        randomResults.add(new RandomResultLocalModel(timeMade, id, resultTitle));
                    }
                    return randomResults;
                }
        }
    }
}
