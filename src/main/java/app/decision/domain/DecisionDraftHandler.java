/*
 * Edits a stored decision or builds the decisions list, depending on the mode fixed at
 * construction. process receives the value the continuation resumes with and casts it to what that
 * mode expects. Modes 0 and 1 each read the decision from the repository, build a changed copy and
 * write it back with updateDecision: mode 0 appends a criterion and mode 1 rewrites one. Any other
 * mode loads every decision whose internal state is not 2, newest update first, and flags the
 * newest draft as pending unless its id equals the last suggested id.
 */
package app.decision.domain;

import collections.ListExtensions;

import io.realm.kotlin.query.Sort;

import android.content.SharedPreferences;

import app.contentwrap.ContentWrapper;
import app.coroutine.ContinuationContext;
import app.transaction.RealmTransactions;
import app.coroutine.BaseContinuation;
import app.repository.DecisionRepository;
import app.decision.storage.DecisionRealmDataSource;
import app.decision.storage.WriteBlockFunction;
import app.mapper.DecisionMapper;
import app.settings.CriterionRatingRange;
import app.settings.LastResumeSuggestedDraftId;
import app.settings.OptionRatingRange;
import app.settings.RangeLocalModel;

import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;

import decision.CriterionLocalModel;
import decision.DecisionLocalModel;
import decision.DecisionState;
import decision.OptionCriterionLocalModel;
import decision.OptionLocalModel;

import decisions.Decisions;
import decisions.DecisionsState;
import decisions.DecisionsWithPendingDraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import io.realm.kotlin.Realm;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import kotlin.Unit;

public final class DecisionDraftHandler extends BaseContinuation {
    /**
     * Chosen once by the creator; 0 and 1 select the edit paths, and every other value selects the
     * listing path.
     */
    public final int mode;
    public final DecisionRepository repository;
    /**
     * Source of the option and criterion rating ranges, and of the last suggested draft id.
     */
    public final ContentWrapper settingsStore;

    public DecisionDraftHandler(ContinuationContext continuationContext, DecisionRepository decisionRepository, ContentWrapper settingsStore, int mode) {
        super(continuationContext);
        this.mode = mode;
        this.repository = decisionRepository;
        this.settingsStore = settingsStore;
    }

    @Override
    public final Object process(Object response) {
        CriterionRatingRange criterionRatingRange = CriterionRatingRange.key;
        final ContentWrapper contentWrapper = this.settingsStore;
        final DecisionRepository decisionRepository = this.repository;
        switch (this.mode) {
            case 0: {
                NewDecisionCriterion newDecisionCriterion = (NewDecisionCriterion) response;
                String decisionId = newDecisionCriterion.decisionId;
                DecisionLocalModel decision = decisionRepository.getDecision(decisionId);
                RangeLocalModel rangeLocalModel = OptionRatingRange.key.read(contentWrapper);
                RangeLocalModel rangeLocalModel2 = criterionRatingRange.read(contentWrapper);
                String criterion = newDecisionCriterion.criterion;
                // The new criterion gets an empty id, an initial value of 0, and the low and high
                // bounds of the criterion rating range read from settings.
                CriterionLocalModel criterionLocalModel = new CriterionLocalModel("", criterion, 0, rangeLocalModel2.low, rangeLocalModel2.high);
                Iterable iterable = decision.options;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    OptionLocalModel optionLocalModel = (OptionLocalModel) it.next();
                    // Each option's score list gets one entry for the new criterion, bounded by
                    // the option rating range. Options therefore keep one score per criterion in
                    // criteria order, and deleting a criterion relies on that positional match.
                    arrayList.add(OptionLocalModel.copy(optionLocalModel, null, null, CollectionsKt.plus(optionLocalModel.scores, new OptionCriterionLocalModel(criterion, 0, rangeLocalModel.low, rangeLocalModel.high)), null, false, 11));
                }
                // The rebuilt options and the criteria list, with the new criterion at its end, go
                // into one update so both lists change together.
                decisionRepository.updateDecision(DecisionLocalModel.copy(decision, null, null, arrayList, CollectionsKt.plus(decision.criteria, criterionLocalModel), 0, 0, 0, 0, null, 0.0f, 16359));
                return Unit.INSTANCE;
            }
            case 1: {
                CriterionScore criterionScore = (CriterionScore) response;
                String decisionId = criterionScore.decisionId;
                DecisionLocalModel decision = decisionRepository.getDecision(decisionId);
                RangeLocalModel rangeLocalModelRead = criterionRatingRange.read(contentWrapper);
                // ListExtensions.replaceAt receives the criteria list, the index from the request
                // and this function, built from the request and the current criterion rating
                // range; its result becomes the decision's new criteria list.
                WriteBlockFunction updateFunction = new WriteBlockFunction(criterionScore, 5, rangeLocalModelRead);
                decisionRepository.updateDecision(DecisionLocalModel.copy(decision, null, null, null, ListExtensions.replaceAt(decision.criteria, criterionScore.criterionIndex, updateFunction), 0, 0, 0, 0, null, 0.0f, 16367));
                return Unit.INSTANCE;
            }
            default: {
                Unit unit = (Unit) response;
                Realm realm = ((DecisionRealmDataSource) decisionRepository.realmRepository).openRealm();
                Object[] queryArgs = {2};
                // Decisions in internal state 2 are left out. The rest are sorted by
                // updatedTimestamp, newest first, and copyFromRealm detaches them so they stay
                // usable after the realm is closed on the next line.
                Iterable snapshot = RealmTransactions.copyFromRealm(realm, realm.query(JvmClassMappingKt.getKotlinClass(DecisionDataModel.class), "internalState != $0", Arrays.copyOf(queryArgs, 1)).sort("updatedTimestamp", Sort.DESCENDING).find());
                realm.close();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(snapshot, 10));
                for (DecisionDataModel decisionDataModel : (Iterable<DecisionDataModel>) snapshot) {
                    arrayList.add(((DecisionMapper) decisionRepository.decisionMapper).map(decisionDataModel));
                }
                Object firstDraft;
                // In this newest-first list, the first draft found is the most recently updated
                // draft; firstDraft is null when there is none.
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        firstDraft = null;
                        break;
                    }
                    Object next = it.next();
                    if (((DecisionLocalModel) next).state == DecisionState.DRAFT) {
                        firstDraft = next;
                        break;
                    }
                }
                DecisionLocalModel decisionLocalModel = (DecisionLocalModel) firstDraft;
                DecisionsState decisionsState = null;
                if (decisionLocalModel != null) {
                    // Reads the id stored when a draft was last suggested.
                    String lastSuggestedId = (String) contentWrapper.readPreference(LastResumeSuggestedDraftId.key, "", JvmClassMappingKt.getKotlinClass(String.class));
                    String draftId = decisionLocalModel.id;
                    // A pending draft is only suggested once; the suggested id is remembered.
                    if (!lastSuggestedId.equals(draftId)) {
                        KClass stringClass = JvmClassMappingKt.getKotlinClass(String.class);
                        if (!stringClass.equals(JvmClassMappingKt.getKotlinClass(String.class))) {
                            throw new IllegalArgumentException("Unknown type " + stringClass + ".");
                        }
                        ((SharedPreferences) ((ContentWrapper) contentWrapper.payload).payload).edit().putString("decisionDraftLastResumeSuggestedId", draftId).apply();
                        decisionsState = new DecisionsWithPendingDraft(arrayList, decisionLocalModel);
                    }
                    if (decisionsState != null) {
                        return decisionsState;
                    }
                }
                // Reached when there is no draft, or when the newest draft's id matches the stored
                // one.
                return new Decisions(arrayList);
            }
        }
    }
}
