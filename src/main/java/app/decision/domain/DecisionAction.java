package app.decision.domain;

import P5.F_2;

import c7.A_2;

import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.RandomDecisionResultDataModel;

import context.ContinuationContext;

import datasource.DecisionLocalDataSource;
import datasource.DeleteDecisionBlock;
import app.decision2.OrderComparator;
import datasource.RandomResultWriteBlock;
import datasource.RandomResultsQuery;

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

import app.collection.T_2;
import app.collection.U_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import mapper.DecisionDataModelMapper;
import mapping.DecisionLocalModelMapper;
import repository.DecisionRepository;
import settings.TieBreakerSettings;
import shared.SortComparator;
import shared.WinnerRepository;
import storage.DecisionStorage;
import tiebreaker.BasicTieBreaker;
import tiebreaker.CriteriaTieBreaker;
import tiebreaker.CriteriaWeightTieBreaker;
import tiebreaker.FallbackTieBreaker;
import tiebreaker.TieBreakerType;
import usecase.BaseContinuation;

/**
 * Runs one of four operations picked by kind, and target must have the type that branch casts it
 * to. Kind 0 takes a decision id and a DecisionRepository and builds the decision's result
 * content. Kind 1 takes a decision id and a DecisionStorage and deletes that decision. Kind 2
 * takes an id and a DecisionStorage and returns its random results. Any other kind takes a
 * RandomDecisionWinnerDomainModel and a WinnerRepository and records that winner.
 */
public final class DecisionAction extends BaseContinuation {
    public final int kind;
    public final Object target;

    /**
     * A mismatched target or input fails with ClassCastException only when invokeSuspend runs, not
     * here.
     */
    public DecisionAction(ContinuationContext context, Object target, int kind) {
        super(context);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        List fallbackList = x5.u_2.d;
        ArrayList copiedResults = null;
        // Only the last branch overwrites this, and only when some saved option is flagged as
        // winner.
        String winnerTitle = "";
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    String decisionId = (String) input;
                    DecisionRepository repository = (DecisionRepository) target;
                    DecisionDataModel dataModel = ((DecisionLocalDataSource) repository.decisionDataSource).getDecision(decisionId);
                    DecisionLocalModel decision = ((DecisionLocalModelMapper) repository.decisionMapper).toLocalModel(dataModel);
                    // Ordinal 0 takes the random branch and 1 the weighted scoring branch. 2 is
                    // rejected as undefined, and any other value throws
                    // NoWhenBranchMatchedException.
                    int ordinal = decision.type.ordinal();
                    List options = decision.options;
                    List criteria = decision.criteria;
                    String title = decision.title;
                    w5.h resultsAndContent;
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
                            weightedCriteria = l7.b_2.n(CriterionLocalModel.copy((CriterionLocalModel) x5.m_2.M(criteria), null, null, 1, 27));
                        } else {
                            weightedCriteria = criteria;
                        }
                        int optionCount = x5.o_2.z(options, 10);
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
                                Iterator criterionIterator = weightedCriteria.iterator();
                                Object found;
                                do {
                                    if (!criterionIterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = criterionIterator.next();
                                } while (!Objects.equals(((CriterionLocalModel) found).title, optionScore.criterionTitle));
                                CriterionLocalModel criterion = (CriterionLocalModel) found;
                                Integer weight;
                                if (criterion != null) {
                                    weight = criterion.weight;
                                } else {
                                    weight = null;
                                }
                                // A score whose criterion title has no match, or whose weight is
                                // null, adds nothing. Example: scores 4 and 2 with weights 3 and 1
                                // give 4*3 + 2*1 = 14.
                                total = value * (weight != null ? weight.intValue() : 0) + total;
                            }
                            // Winner flags start false here; the isWinner values stored later come
                            // only from what resolve returns.
                            weightedOptions.add(new WeightedOptionLocalModel(optionTitle, total, false, "", scores));
                        }
                        List shuffledOptions = x5.m_2.m0(weightedOptions);
                        // Shuffling before the ordered sort keeps input order from deciding
                        // between options that no comparator separates.
                        Collections.shuffle(shuffledOptions);
                        BasicTieBreaker basicTieBreaker = BasicTieBreaker.INSTANCE;
                        // This breaker order must stay the same as the list built again for
                        // choosing the deciding breaker below.
                        Iterable tieBreakers = x5.n_2.u(new TieBreakerType[]{basicTieBreaker, new CriteriaTieBreaker(weightedCriteria), new CriteriaWeightTieBreaker(weightedCriteria)});
                        int tieBreakerCount = x5.o_2.z(tieBreakers, 10);
                        ArrayList comparators = new ArrayList<>(tieBreakerCount);
                        for (TieBreakerType tieBreaker : (Iterable<TieBreakerType>) tieBreakers) {
                            comparators.add(tieBreaker.comparator());
                        }
                        List sortedOptions = x5.m_2.g0(shuffledOptions, new OrderComparator(2, comparators));
                        // Fails on a decision with no options, since the sorted list then has no
                        // first element.
                        int topScore = ((WeightedOptionLocalModel) sortedOptions.get(0)).score;
                        // Collects the leading run that shares the top score and stops at the
                        // first lower one, so ties must be adjacent after sorting. Example: scores
                        // 9, 9, 7 give two tied options.
                        ArrayList tiedOptions = new ArrayList<>();
                        Iterator sortedIterator = sortedOptions.iterator();
                        while (sortedIterator.hasNext()) {
                            Object next = sortedIterator.next();
                            if (((WeightedOptionLocalModel) next).score != topScore) {
                                break;
                            }
                            tiedOptions.add(next);
                        }
                        List tiedCopy = x5.m_2.a0(tiedOptions);
                        // The deciding tie breaker is the first one whose order matches the tied options.
                        Iterator tieBreakerIterator = x5.n_2.u(new TieBreakerType[]{basicTieBreaker, new CriteriaTieBreaker(weightedCriteria), new CriteriaWeightTieBreaker(weightedCriteria)}).iterator();
                        TieBreakerType decidingTieBreaker;
                        do {
                            if (!tieBreakerIterator.hasNext()) {
                                // When no breaker reproduces the tied order, FallbackTieBreaker
                                // decides.
                                decidingTieBreaker = FallbackTieBreaker.INSTANCE;
                                break;
                            }
                            decidingTieBreaker = (TieBreakerType) tieBreakerIterator.next();
                        } while (!x5.m_2.g0(tiedCopy, decidingTieBreaker.comparator()).equals(tiedOptions));
                        // The whole sorted list is passed, not just the tied options, together
                        // with the settings source.
                        ArrayList results = decidingTieBreaker.resolve(sortedOptions, tieBreakerSettings.source);
                        MatrixDecision matrixDecision = new MatrixDecision(title, criteria, results);
                        resultsAndContent = new w5.h(results, matrixDecision);
                    } else {
                        DependencyHolder randomWinnerPicker = (DependencyHolder) repository.randomWinnerPicker;
                        boolean noOptions = options.isEmpty();
                        int minScore = decision.minScore;
                        // Any option already flagged as winner skips the random pick, and the
                        // stored options and scores are kept as they are.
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
                                // With no options the random branch works on the shared fallback
                                // list and records no pick.
                                options = fallbackList;
                            } else {
                                // The option at winnerIndex gets maxScore and the winner flag, and
                                // every other option gets minScore. Example: three options, range
                                // 0..10, index 1 give scores 0, 10, 0.
                                int winnerIndex = ((M5.e_2) randomWinnerPicker.dependency).d(options.size());
                                int optionCount = x5.o_2.z(options, 10);
                                ArrayList pickedOptions = new ArrayList<>(optionCount);
                                Iterator optionIterator = options.iterator();
                                int index = 0;
                                while (optionIterator.hasNext()) {
                                    Object next = optionIterator.next();
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        x5.n_2.y();
                                        throw null;
                                    }
                                    OptionLocalModel option = (OptionLocalModel) next;
                                    int maxScore = decision.maxScore;
                                    int score = index == winnerIndex ? maxScore : minScore;
                                    // Each option's scores are replaced by a single entry carrying
                                    // its picked score and the decision's range.
                                    pickedOptions.add(OptionLocalModel.copy(option, null, null, l7.b_2.n(new OptionCriterionLocalModel("", score, minScore, maxScore)), null,
                                            index == winnerIndex, 11));
                                    index = nextIndex;
                                }
                                options = pickedOptions;
                            }
                        }
                        int optionCount = x5.o_2.z(options, 10);
                        ArrayList weightedOptions = new ArrayList<>(optionCount);
                        for (OptionLocalModel option : (List<OptionLocalModel>) options) {
                            String optionTitle = option.title;
                            List scores = option.scores;
                            OptionCriterionLocalModel firstScore = (OptionCriterionLocalModel) x5.m_2.O(scores);
                            // An option without a first score ranks at minScore.
                            int score = firstScore != null ? firstScore.score : minScore;
                            String note = option.note;
                            boolean isWinner = option.isWinner;
                            weightedOptions.add(new WeightedOptionLocalModel(optionTitle, score, isWinner, note, scores));
                        }
                        List sortedOptions = x5.m_2.g0(weightedOptions, new SortComparator(6));
                        DecisionLocalDataSource randomResultsDataSource = (DecisionLocalDataSource) repository.randomResultsDataSource;
                        String storedDecisionId = decision.id;
                        // Stored random results come from the random results data source. A
                        // missing decision or null results fall back to the shared list, so
                        // randomResults is always a list.
                        DecisionDataModel storedDataModel = DecisionLocalDataSource.findDecision(randomResultsDataSource.getRealm(), storedDecisionId);
                        Iterable resultModels;
                        if (storedDataModel != null) {
                            resultModels = ((DecisionDataModel) randomResultsDataSource.getRealm().t(storedDataModel, -1)).getRandomResults();
                        } else {
                            resultModels = null;
                        }
                        if (resultModels == null) {
                            resultModels = fallbackList;
                        }
                        int resultCount = x5.o_2.z(resultModels, 10);
                        ArrayList randomResults = new ArrayList<>(resultCount);
                        for (RandomDecisionResultDataModel resultModel : (Iterable<RandomDecisionResultDataModel>) resultModels) {
                            String id = resultModel.getId();
                            String resultTitle = resultModel.getTitle();
                            long timeMade = resultModel.getTimeMade();
                            randomResults.add(new RandomResultLocalModel(timeMade, id, resultTitle));
                        }
                        RandomDecision randomDecision = new RandomDecision(title, criteria, sortedOptions, randomResults);
                        resultsAndContent = new w5.h(sortedOptions, randomDecision);
                    }
                    Iterable results = (List) resultsAndContent.d;
                    DecisionContent content = (DecisionContent) resultsAndContent.e;
                    DependencyHolder resultsRecorder = (DependencyHolder) repository.resultsRecorder;
                    DecisionRepository recorderRepository = (DecisionRepository) resultsRecorder.dependency;
                    // The decision is read again through the recorder's repository. Its stored
                    // options, matched by title, are what get rewritten.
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
                            if (storedDecision.state == complete) {
                                return content;
                            }
                        }
                    }
                    // Reached when no stored option is a winner or the state is not COMPLETE.
                    // Random decisions take the computed scores, while other types keep their
                    // stored ones.
                    boolean isRandom = storedDecision.type == DecisionType.RANDOM;
                    int storedCount = x5.o_2.z(storedOptions, 10);
                    ArrayList updatedOptions = new ArrayList<>(storedCount);
                    // The first result with an equal title is used. A stored option with no
                    // matching result is saved as not winning and gets no result note.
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
                            resultNote = result.note;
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
                    // The state is set to COMPLETE, so a later call that finds a winner returns
                    // early without writing.
                    recorderRepository.updateDecision(DecisionLocalModel.copy(storedDecision, null, null, updatedOptions, null, 0, 0, 0, 0, complete, 0.0F, 15863));
                    return content;
                }
            case 1:
                {
                    String decisionId = (String) input;
                    DecisionStorage storage = (DecisionStorage) target;
                    DecisionLocalDataSource dataSource = (DecisionLocalDataSource) storage.dataSource;
                    // Deletion runs as a DeleteDecisionBlock on the data source's realm, and the
                    // branch returns Unit.
                    F_2.C(dataSource.getRealm(), new DeleteDecisionBlock(dataSource, decisionId));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String itemId = (String) input;
                    DecisionStorage storage = (DecisionStorage) target;
                    // Results are mapped one to one in the order the query returns them.
                    Iterable resultModels = (List) F_2.C(((DecisionLocalDataSource) storage.dataSource).getRealm(), new RandomResultsQuery(itemId));
                    int resultCount = x5.o_2.z(resultModels, 10);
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
                    DecisionLocalDataSource decisionDataSource = (DecisionLocalDataSource) winnerRepository.decisionDataSource;
                    DecisionDataModel dataModel = decisionDataSource.getDecision(winner.decisionId);
                    DecisionLocalModel decision = ((DecisionLocalModelMapper) winnerRepository.localModelMapper).toLocalModel(dataModel);
                    Iterable options = decision.options;
                    int optionCount = x5.o_2.z(options, 10);
                    ArrayList updatedOptions = new ArrayList<>(optionCount);
                    for (OptionLocalModel option : (Iterable<OptionLocalModel>) options) {
                        // Every option whose title equals the winner title is flagged, and all
                        // options are reset to a single minScore entry. Example: range 0..10 gives
                        // every option score 0, winner included.
                        boolean isWinner = Objects.equals(option.title, winner.winnerTitle);
                        int maxScore = decision.maxScore;
                        int minScore = decision.minScore;
                        updatedOptions.add(OptionLocalModel.copy(option, null, null, l7.b_2.n(new OptionCriterionLocalModel("", minScore, minScore, maxScore)), null, isWinner, 11));
                    }
                    DecisionLocalModel updatedDecision = DecisionLocalModel.copy(decision, null, null, updatedOptions, null, 0, 0, 0, 0, null, 0.0F, 16375);
                    // The updated decision is saved before the random result is written, so the
                    // flag search below reads the saved winner.
                    decisionDataSource.saveDecision(((DecisionDataModelMapper) winnerRepository.dataModelMapper).toDataModel(updatedDecision));
                    // The first flagged option supplies winnerTitle. If none matches, winnerTitle
                    // keeps its initial value.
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
                    DecisionLocalDataSource randomResultsDataSource = (DecisionLocalDataSource) winnerRepository.randomResultsDataSource;
                    String decisionId = updatedDecision.id;
                    U_2 realm = randomResultsDataSource.getRealm();
                    DecisionDataModel storedDecision = DecisionLocalDataSource.findDecision(realm, decisionId);
                    // A random result is written only when the decision exists in the random
                    // results realm.
                    if (storedDecision != null) {
                        RandomResultWriteBlock writeBlock = new RandomResultWriteBlock(randomResultsDataSource, winnerTitle, storedDecision);
                        realm.l.l0("Cannot initiate transaction when already in a write transaction");
                        T_2 transaction = new T_2(realm, writeBlock, null);
                        A_2.q(A5.j_2.d, transaction);
                    }
                    // Read again after the write so the returned list includes the new result. The
                    // copy is taken before realm.close() and is all that gets returned.
                    DecisionDataModel refreshedDecision = DecisionLocalDataSource.findDecision(realm, decisionId);
                    if (refreshedDecision != null) {
                        copiedResults = a.a_2.l(refreshedDecision.getRandomResults(), -1);
                    }
                    realm.close();
                    if (copiedResults != null) {
                        fallbackList = copiedResults;
                    }
                    int resultCount = x5.o_2.z(fallbackList, 10);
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
