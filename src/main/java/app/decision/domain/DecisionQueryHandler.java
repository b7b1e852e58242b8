/*
 * Carries out one of twenty decision operations, chosen by the mode fixed at construction; process
 * casts the resumed value to the request type that mode expects, often a bare decision id. Edit
 * modes read a DecisionLocalModel through the repository, build a changed copy and store it with
 * updateDecision, and the delete modes return the new list. The two generation modes instead load
 * a DecisionDataModel from the Realm data source, ask an AI service for a JSON list of titles and
 * save the result straight to the data source, replacing the decision's criteria or options. The
 * other modes read single fields, change the state, list decisions in internal state 2, remove a
 * decision or run a text search.
 */
package app.decision.domain;


import app.ai.AiService;
import app.ai.CriteriaRequest;
import app.ai.OptionsRequest;
import app.contentwrap.ContentWrapper;
import app.coroutine.ContinuationContext;
import app.transaction.RealmTransactions;
import app.coroutine.BaseContinuation;
import app.repository.DecisionRepository;
import app.decision.storage.DecisionRealmDataSource;
import app.decision.storage.DecisionLookup;
import app.option.model.OptionModel;
import app.mapper.DecisionMapper;
import app.view.util.ViewUtils;
import app.response.AiResult;
import app.settings.CriterionGenerationCount;
import app.settings.OptionGenerationCount;

import collections.ListExtensions;

import com.rendator.bestchoicemaker.data.decision.model.CriterionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.OptionDataModel;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.Types;

import decision.CriterionLocalModel;
import decision.DecisionLocalModel;
import decision.DecisionState;
import decision.DecisionType;
import decision.OptionCriterionLocalModel;
import decision.OptionLocalModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.realm.kotlin.Realm;
import io.realm.kotlin.ext.IterableExtKt;
import io.realm.kotlin.ext.RealmListExtKt;
import io.realm.kotlin.query.Sort;
import io.realm.kotlin.types.RealmList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.text.StringsKt;


public final class DecisionQueryHandler extends BaseContinuation {
    /**
     * Values 0 to 18 select specific operations; every other value runs the text search.
     */
    public final int mode;
    public final DecisionRepository repository;

    public DecisionQueryHandler(ContinuationContext continuationContext, DecisionRepository decisionRepository, int mode) {
        super(continuationContext);
        this.mode = mode;
        this.repository = decisionRepository;
    }

    @Override
    public final Object process(Object response) {
        // Starts as an empty set, so a generation reply whose text is null leaves no titles rather
        // than null.
        Iterable generatedTitles = SetsKt.emptySet();
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // Shared empty fallback for a missing reply, a JSON null and a blank search query.
        Iterable emptyList = CollectionsKt.emptyList();
        switch (this.mode) {
            // Adds the option named in the request, giving it one score entry per existing
            // criterion.
            case 0: {
                NewDecisionOption newDecisionOption = (NewDecisionOption) response;
                String decisionId = newDecisionOption.decisionId;
                DecisionLocalModel decision = this.repository.getDecision(decisionId);
                // Only the criterion titles are read here; their scores and bounds play no part.
                List criteria = decision.criteria;
                int size = criteria.size();
                ArrayList arrayList = new ArrayList(size);
                // One entry per criterion, in criteria order, carrying the criterion title, 0 as
                // the initial value and the decision's option score bounds.
                for (int i = 0; i < size; i++) {
                    String criterionTitle = ((CriterionLocalModel) criteria.get(i)).title;
                    arrayList.add(new OptionCriterionLocalModel(criterionTitle, 0, decision.minimumOptionScore, decision.maximumOptionScore));
                }
                // The new option starts with an empty id.
                OptionLocalModel optionLocalModel = new OptionLocalModel("", newDecisionOption.option, arrayList, "", false);
                Iterable iterable = decision.options;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList2.add(OptionLocalModel.copy$default((OptionLocalModel) it.next(), null, null, null, null, false, 15));
                }
                // The new option is appended at the end of the options list.
                this.repository.updateDecision(DecisionLocalModel.copy(decision, null, null, CollectionsKt.plus(arrayList2, optionLocalModel), null, 0, 0, 0, 0, null, 0.0f, 16375));
                return Unit.INSTANCE;
            }
            // Deletes a criterion by title, drops the matching score from every option and returns
            // the new criteria.
            case 1: {
                DeleteCriterionData deleteCriterionData = (DeleteCriterionData) response;
                String decisionId = deleteCriterionData.decisionId;
                DecisionLocalModel decision = this.repository.getDecision(decisionId);
                List criteria2 = decision.criteria;
                String criterionTitle = deleteCriterionData.criterionTitle;
                Iterator it3 = criteria2.iterator();
                int deletedIndex;
                // Position of the first criterion with the requested title, or -1 when no
                // criterion has it.
                int i = 0;
                while (true) {
                    if (!it3.hasNext()) {
                        deletedIndex = -1;
                        break;
                    }
                    if (Objects.equals(((CriterionLocalModel) it3.next()).title, criterionTitle)) {
                        deletedIndex = i;
                        break;
                    }
                    i++;
                }
                // Score lists line up with criteria by position, so the index found above, not the
                // title, decides which score is dropped.
                Iterable iterable = decision.options;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it4 = iterable.iterator();
                while (it4.hasNext()) {
                    OptionLocalModel optionLocalModel = (OptionLocalModel) it4.next();
                    Iterable scores = optionLocalModel.scores;
                    ArrayList keptScores = new ArrayList();
                    int scoreIndex = 0;
                    // Drops the score at the deleted criterion's position.
                    for (Object score : scores) {
                        int nextIndex = scoreIndex + 1;
                        // scoreIndex can only turn negative if the counter wraps past
                        // Integer.MAX_VALUE, which ends the call with an exception.
                        if (scoreIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // With deletedIndex -1, every score is kept. Example: with criteria Price,
                        // Speed, Size, deleting Speed gives index 1, so scores [4, 2, 5] become
                        // [4, 5].
                        if (scoreIndex != deletedIndex) {
                            keptScores.add(score);
                        }
                        scoreIndex = nextIndex;
                    }
                    arrayList.add(OptionLocalModel.copy$default(optionLocalModel, null, null, keptScores, null, false, 11));
                }
                ArrayList arrayList5 = new ArrayList();
                Iterator it5 = criteria2.iterator();
                while (it5.hasNext()) {
                    Object criterionLocalModel = it5.next();
                    // Every criterion whose title matches is dropped; the rest keep their order.
                    if (!Objects.equals(((CriterionLocalModel) criterionLocalModel).title, criterionTitle)) {
                        arrayList5.add(criterionLocalModel);
                    }
                }
                DecisionLocalModel decisionLocalModelCopy = DecisionLocalModel.copy$default(decision, null, null, arrayList, arrayList5, 0, 0, 0, 0, null, 0.0f, 16359);
                this.repository.updateDecision(decisionLocalModelCopy);
                // Returns the criteria as stored, without the deleted title.
                return decisionLocalModelCopy.criteria;
            }
            // Deletes options by title and returns the new options list.
            case 2: {
                DeleteOptionData deleteOptionData = (DeleteOptionData) response;
                String decisionId = deleteOptionData.decisionId;
                DecisionLocalModel decision = this.repository.getDecision(decisionId);
                ArrayList arrayList = new ArrayList();
                Iterator it = decision.options.iterator();
                while (it.hasNext()) {
                    Object option = it.next();
                    // Every option whose title equals the requested one is dropped; the remaining
                    // options keep their order and scores.
                    if (!Objects.equals(((OptionLocalModel) option).title, deleteOptionData.optionTitle)) {
                        arrayList.add(option);
                    }
                }
                ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                // Surviving options are re-created through copy before being stored.
                for (OptionLocalModel optionLocalModel : (ArrayList<OptionLocalModel>) arrayList) {
                    arrayList7.add(OptionLocalModel.copy$default(optionLocalModel, null, null, null, null, false, 15));
                }
                DecisionLocalModel decisionLocalModelCopy = DecisionLocalModel.copy$default(decision, null, null, arrayList7, null, 0, 0, 0, 0, null, 0.0f, 16375);
                this.repository.updateDecision(decisionLocalModelCopy);
                return decisionLocalModelCopy.options;
            }
            // Modes 3 to 8 and 16 only read from the decision with the given id and change
            // nothing.
            case 3:
                return Boolean.valueOf(this.repository.getDecision((String) response).type == DecisionType.MATRIX);
            case 4:
                return new Integer(this.repository.getDecision((String) response).criteria.size());
            case 5:
                return this.repository.getDecision((String) response).criteria;
            case 6: {
                // Exposes only the title and type.
                DecisionLocalModel decision = this.repository.getDecision((String) response);
                return new DecisionMetadataDomainModel(decision.title, decision.type);
            }
            case 7:
                return new Integer(this.repository.getDecision((String) response).options.size());
            case 8:
                return this.repository.getDecision((String) response).options;
            // Replaces the decision's criteria with generated ones and returns them as local
            // models.
            case 9: {
                String decisionId = (String) response;
                DecisionRealmDataSource dataSource = (DecisionRealmDataSource) this.repository.realmRepository;
                // Works on the stored data model rather than the local model; getOrCreateDecision
                // supplies it for this id.
                DecisionDataModel decisionDataModel = dataSource.getOrCreateDecision(decisionId);
                String decisionTitle = decisionDataModel.getTitle();
                ContentWrapper settings = (ContentWrapper) this.repository.settingsRepository;
                Integer defaultCount = 5;
                // Number of criteria to ask for, with 5 passed as the default.
                int count = ((Number) settings.readPreference(CriterionGenerationCount.key, defaultCount, JvmClassMappingKt.getKotlinClass(Integer.class))).intValue();
                AiService aiService = (AiService) this.repository.criteriaAiService;
                AiResult aiResult = (AiResult) AiService.runBlocking(emptyContext, new CriteriaRequest(aiService, decisionTitle, count, null));
                if (aiResult != null) {
                    String value = (String) aiResult.text.getValue();
                    if (value != null) {
                        // The reply is a JSON list of titles, possibly inside a Markdown code fence.
                        String json = StringsKt.removeSuffix(StringsKt.removePrefix(value, "```json"), "```");
                        // Example: a reply made of the json fence opener, ["Cost","Time"] and the
                        // closing fence leaves ["Cost","Time"], which this adapter reads as a list
                        // of two strings. Text without the fence passes through unchanged.
                        JsonAdapter adapter = aiService.moshi.adapter(Types.newParameterizedType(List.class, String.class));
                        Iterable parsed = null;
                        try {
                            if (false) {
                                throw (JsonEncodingException) null;
                            }
                            // Malformed JSON, or JSON of the wrong shape, fails the call before
                            // anything is saved.
                            parsed = (List) adapter.fromJson(json);
                        } catch (IOException | JsonDataException e) {
                            throw new IllegalStateException(e);
                        }
                        // A JSON null also yields no titles.
                        generatedTitles = parsed == null ? emptyList : parsed;
                    }
                } else {
                    // A null result likewise ends with no titles, through the null check below.
                    generatedTitles = null;
                }
                if (generatedTitles == null) {
                    generatedTitles = emptyList;
                }
                // One criterion per title, in reply order; duplicate titles in the reply are kept.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(generatedTitles, 10));
                for (String criterionTitle : (Iterable<String>) generatedTitles) {
                    Object companion = CriterionDataModel.Companion;
                    String id = ViewUtils.newRandomId();
                    // Each title becomes a criterion data model with a new random id.
                    arrayList.add(new CriterionDataModel(0, id, criterionTitle));
                }
                RealmList criteriaList = IterableExtKt.toRealmList(arrayList);
                Iterable options = decisionDataModel.getOptions();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                // Existing options keep their id, title and tie-breaking comment, but their scores
                // are reset to zeros, one per generated criterion, because the new criteria
                // replace the ones the old scores lined up with. Example: two generated titles
                // give each option scores [0, 0].
                for (OptionDataModel optionDataModel : (Iterable<OptionDataModel>) options) {
                    Object companion = OptionDataModel.Companion;
                    String id = optionDataModel.getId();
                    String title = optionDataModel.getTitle();
                    int size = arrayList.size();
                    // A new Java int array holds zeros, so every boxed score is 0.
                    int[] scores = new int[size];
                    Integer[] boxedScores = new Integer[size];
                    for (int i = 0; i < size; i++) {
                        boxedScores[i] = scores[i];
                    }
                    RealmList scoreList = RealmListExtKt.realmListOf(Arrays.copyOf(boxedScores, size));
                    String details = optionDataModel.getTieBreakingComment();
                    arrayList2.add(new OptionDataModel(id, title, scoreList, details, false));
                }
                // The saved copy replaces both the options and the whole criteria list, and the
                // timestamps are passed through from the loaded model. With no titles, the
                // decision ends up with no criteria and every option with an empty score list.
                dataSource.saveDecision(decisionDataModel.copy(decisionDataModel.getId(), IterableExtKt.toRealmList(arrayList2), criteriaList, decisionDataModel.getCreatedTimestamp(), decisionDataModel.getUpdatedTimestamp()));
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (CriterionDataModel criterionDataModel : (ArrayList<CriterionDataModel>) arrayList) {
                    // The returned local models take their bounds from the decision's minimum and
                    // maximum criteria scores.
                    int minimum = decisionDataModel.getMinimumCriteriaScore();
                    int maximum = decisionDataModel.getMaximumCriteriaScore();
                    String id = criterionDataModel.getId();
                    String title = criterionDataModel.getTitle();
                    int score = criterionDataModel.getScore();
                    arrayList3.add(new CriterionLocalModel(id, title, score, minimum, maximum));
                }
                return arrayList3;
            }
            // Replaces the decision's options with generated ones, scored against the current
            // criteria, and returns them as entries.
            case 10: {
                String decisionId = (String) response;
                DecisionRealmDataSource dataSource = (DecisionRealmDataSource) this.repository.realmRepository;
                DecisionDataModel decisionDataModel = dataSource.getOrCreateDecision(decisionId);
                String decisionTitle = decisionDataModel.getTitle();
                // Current criteria count, used as the length of each generated option's score
                // list.
                int size = decisionDataModel.getCriteria().size();
                ContentWrapper settings = (ContentWrapper) this.repository.settingsRepository;
                Integer defaultCount = 5;
                // Number of options to ask for, with 5 passed as the default.
                int count = ((Number) settings.readPreference(OptionGenerationCount.key, defaultCount, JvmClassMappingKt.getKotlinClass(Integer.class))).intValue();
                AiService aiService = (AiService) this.repository.optionsAiService;
                AiResult aiResult = (AiResult) AiService.runBlocking(emptyContext, new OptionsRequest(aiService, decisionTitle, count, null));
                if (aiResult != null) {
                    String value = (String) aiResult.text.getValue();
                    if (value != null) {
                        // The reply is a JSON list of titles, possibly inside a Markdown code fence.
                        String json = StringsKt.removeSuffix(StringsKt.removePrefix(value, "```json"), "```");
                        JsonAdapter adapter = aiService.moshi.adapter(Types.newParameterizedType(List.class, String.class));
                        Iterable parsed = null;
                        try {
                            if (false) {
                                throw (JsonEncodingException) null;
                            }
                            parsed = (List) adapter.fromJson(json);
                        } catch (IOException | JsonDataException e) {
                            throw new IllegalStateException(e);
                        }
                        generatedTitles = parsed == null ? emptyList : parsed;
                    }
                } else {
                    generatedTitles = null;
                }
                if (generatedTitles == null) {
                    generatedTitles = emptyList;
                }
                // One OptionModel per title, in reply order; duplicate titles are kept.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(generatedTitles, 10));
                for (String optionTitle : (Iterable<String>) generatedTitles) {
                    // Example: with three criteria, each generated option later gets three zero
                    // scores.
                    arrayList.add(new OptionModel(optionTitle, size));
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (OptionModel generatedOption : (ArrayList<OptionModel>) arrayList) {
                    Object companion = OptionDataModel.Companion;
                    String id = ViewUtils.newRandomId();
                    int criteriaCount = generatedOption.criteriaCount;
                    int[] scores = new int[criteriaCount];
                    Integer[] boxedScores = new Integer[criteriaCount];
                    for (int i = 0; i < criteriaCount; i++) {
                        boxedScores[i] = scores[i];
                    }
                    RealmList scoreList = RealmListExtKt.realmListOf(Arrays.copyOf(boxedScores, criteriaCount));
                    String title = generatedOption.title;
                    // Generated options get a new random id and an empty tie-breaking comment.
                    arrayList2.add(new OptionDataModel(id, title, scoreList, "", false));
                }
                // The generated options replace all existing options, while the criteria list is
                // kept. With no titles, the decision is saved with no options.
                dataSource.saveDecision(decisionDataModel.copy(decisionDataModel.getId(), IterableExtKt.toRealmList(arrayList2), decisionDataModel.getCriteria(), decisionDataModel.getCreatedTimestamp(), decisionDataModel.getUpdatedTimestamp()));
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                for (OptionDataModel optionDataModel : (ArrayList<OptionDataModel>) arrayList2) {
                    // Each saved option becomes an entry built from the decision's criteria and
                    // its option score bounds.
                    arrayList3.add(ViewUtils.toOptionEntry(optionDataModel, decisionDataModel.getCriteria(), decisionDataModel.getMinimumOptionScore(), decisionDataModel.getMaximumOptionScore()));
                }
                return arrayList3;
            }
            case 11: {
                RenameCriterion renameCriterion = (RenameCriterion) response;
                String decisionId = renameCriterion.decisionId;
                DecisionLocalModel decision = this.repository.getDecision(decisionId);
                Iterable iterable = decision.criteria;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    CriterionLocalModel criterionLocalModel = (CriterionLocalModel) it.next();
                    // Every criterion whose title equals the old title gets the new title; the
                    // options are not passed to this update.
                    if (Objects.equals(criterionLocalModel.title, renameCriterion.oldTitle)) {
                        criterionLocalModel = CriterionLocalModel.copy$default(criterionLocalModel, null, renameCriterion.newTitle, 0, 29);
                    }
                    arrayList.add(criterionLocalModel);
                }
                this.repository.updateDecision(DecisionLocalModel.copy$default(decision, null, null, null, arrayList, 0, 0, 0, 0, null, 0.0f, 16367));
                return Unit.INSTANCE;
            }
            case 12: {
                RenameOption renameOption = (RenameOption) response;
                String decisionId = renameOption.decisionId;
                DecisionLocalModel decision = this.repository.getDecision(decisionId);
                Iterable iterable = decision.options;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object option : iterable) {
                    OptionLocalModel optionLocalModel = (OptionLocalModel) option;
                    // Every option with the old title gets the new one; the copy carries over its
                    // other fields.
                    if (Objects.equals(optionLocalModel.title, renameOption.oldTitle)) {
                        optionLocalModel = OptionLocalModel.copy$default(optionLocalModel, null, renameOption.newTitle, null, null, false, 29);
                    }
                    arrayList.add(optionLocalModel);
                }
                this.repository.updateDecision(DecisionLocalModel.copy$default(decision, null, null, arrayList, null, 0, 0, 0, 0, null, 0.0f, 16375));
                return Unit.INSTANCE;
            }
            // Updates one option, picked by position, from a score request.
            case 13: {
                OptionScore optionScore = (OptionScore) response;
                String decisionId = optionScore.decisionId;
                DecisionLocalModel decision = this.repository.getDecision(decisionId);
                // ListExtensions.replaceAt receives the options list, optionIndex and this mapper,
                // built from the request and the whole decision; its result becomes the options
                // list.
                OptionUpdateMapper optionUpdateMapper = new OptionUpdateMapper(optionScore, decision, 0);
                this.repository.updateDecision(DecisionLocalModel.copy(decision, null, null, ListExtensions.replaceAt(decision.options, optionScore.optionIndex, optionUpdateMapper), null, 0, 0, 0, 0, null, 0.0f, 16375));
                return Unit.INSTANCE;
            }
            case 14: {
                String decisionId = (String) response;
                DecisionRealmDataSource dataSource = (DecisionRealmDataSource) this.repository.realmRepository;
                // Runs a DecisionLookup for this id inside a blocking write on a freshly opened
                // realm, whatever the decision's state; mode 15 uses the same step only for
                // drafts.
                RealmTransactions.writeBlocking(dataSource.openRealm(), new DecisionLookup(dataSource, decisionId));
                return Unit.INSTANCE;
            }
            case 15: {
                String decisionId = (String) response;
                DecisionLocalModel decision = this.repository.getDecision(decisionId);
                // Drafts are removed for good; other decisions are only marked as deleted.
                if (decision.state == DecisionState.DRAFT) {
                    DecisionRealmDataSource dataSource = (DecisionRealmDataSource) this.repository.realmRepository;
                    RealmTransactions.writeBlocking(dataSource.openRealm(), new DecisionLookup(dataSource, decisionId));
                } else {
                    this.repository.updateDecision(DecisionLocalModel.copy$default(decision, null, null, null, null, 0, 0, 0, 0, DecisionState.DELETED, 0.0f, 15871));
                }
                return Unit.INSTANCE;
            }
            case 16:
                return this.repository.getDecision((String) response).state;
            case 17: {
                Unit unit = (Unit) response;
                Realm realm = ((DecisionRealmDataSource) this.repository.realmRepository).openRealm();
                Object[] queryArgs = {2};
                // Lists only decisions in internal state 2, newest update first, which is the
                // opposite filter to the draft handler's listing. The copies are detached before
                // the realm closes.
                Iterable snapshot = RealmTransactions.copyFromRealm(realm, realm.query(JvmClassMappingKt.getKotlinClass(DecisionDataModel.class), "internalState == $0", Arrays.copyOf(queryArgs, 1)).sort("updatedTimestamp", Sort.DESCENDING).find());
                realm.close();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(snapshot, 10));
                for (DecisionDataModel decisionDataModel : (Iterable<DecisionDataModel>) snapshot) {
                    arrayList.add(((DecisionMapper) this.repository.decisionMapper).map(decisionDataModel));
                }
                return arrayList;
            }
            case 18: {
                String decisionId = (String) response;
                DecisionLocalModel decision = this.repository.getDecision(decisionId);
                this.repository.updateDecision(DecisionLocalModel.copy$default(decision, null, null, null, null, 0, 0, 0, 0, DecisionState.COMPLETE, 0.0f, 15871));
                return Unit.INSTANCE;
            }
            // Text search; the request is the query string.
            default: {
                String query = (String) response;
                DecisionRealmDataSource dataSource = (DecisionRealmDataSource) this.repository.realmRepository;
                Iterable found = emptyList;
                // When the query is blank, no realm is opened and the result is empty.
                if (!StringsKt.isBlank(query)) {
                    Realm realm = dataSource.openRealm();
                    Object[] queryArgs = {2, query};
                    // Matches decisions outside internal state 2 whose title, or the title of any
                    // of their options, contains the query regardless of case; the results are not
                    // sorted. Example: "car" matches a decision titled "Buy a Car".
                    found = RealmTransactions.copyFromRealm(realm, realm.query(JvmClassMappingKt.getKotlinClass(DecisionDataModel.class), "internalState != $0 AND (title CONTAINS[c] $1 || options.title CONTAINS[c] $1)", Arrays.copyOf(queryArgs, 2)).find());
                    realm.close();
                }
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(found, 10));
                for (DecisionDataModel decisionDataModel : (Iterable<DecisionDataModel>) found) {
                    arrayList.add(((DecisionMapper) this.repository.decisionMapper).map(decisionDataModel));
                }
                return arrayList;
            }
        }
    }
}
