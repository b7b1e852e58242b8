/*
 * Runs one of two deletions inside a Realm transaction, chosen by which constructor built the
 * instance. Kind 0 removes a whole decision and the objects it references, then returns the
 * removed decision, or null if none was found. Kind 1 removes a single random-result entry from
 * the decision whose history holds it and returns that decision's remaining history.
 */
package app.decision.storage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.RandomDecisionResultDataModel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;

import io.realm.kotlin.MutableRealm;

import app.transaction.RealmTransactions;

import io.realm.kotlin.UpdatePolicy;

import kotlin.jvm.functions.Function1;

import io.realm.kotlin.types.RealmList;
import io.realm.kotlin.types.RealmObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class DecisionLookup implements Function1 {
    public final String id;
    /**
     * Set only by the constructors: 0 deletes a whole decision, 1 deletes a single history entry.
     */
    public final int kind;

    public DecisionLookup(DecisionRealmDataSource decisionRepository, String decisionId) {
        this.kind = 0;
        this.id = decisionId;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String id = this.id;
        MutableRealm realmTransaction = (MutableRealm) obj;
        Intrinsics.checkNotNullParameter(realmTransaction, "$this$executeAndClose");
        if (i != 0) {
            // The query matches decisions through their history list, so the first decision
            // holding any entry with this id is taken.
            DecisionDataModel decisionDataModel = (DecisionDataModel) CollectionsKt.firstOrNull(realmTransaction.query(Reflection.getOrCreateKotlinClass(DecisionDataModel.class), "randomDecisionResultsHistory.id == $0", Arrays.copyOf(new Object[]{id}, 1)).find());
            if (decisionDataModel == null) {
                return EmptyList.INSTANCE;
            }
            // Scans the history to get the entry object itself; if none matches, nothing is
            // deleted but the history is still returned.
            Object matchingResult = null;
            Iterator it = decisionDataModel.getRandomDecisionResultsHistory().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((RandomDecisionResultDataModel) next).getId(), id)) {
                    matchingResult = next;
                    break;
                }
            }
            RandomDecisionResultDataModel randomDecisionResultDataModel = (RandomDecisionResultDataModel) matchingResult;
            if (randomDecisionResultDataModel != null) {
                realmTransaction.delete(randomDecisionResultDataModel);
            }
            realmTransaction.copyToRealm(decisionDataModel, UpdatePolicy.ERROR);
            // The history is read from the copy returned by RealmTransactions.copyFromRealm rather
            // than from the managed object, and a null list becomes an empty one.
            RealmObject detachedCopy = RealmTransactions.copyFromRealm(realmTransaction, decisionDataModel);
            RealmList history = ((DecisionDataModel) detachedCopy).getRandomDecisionResultsHistory();
            return history == null ? EmptyList.INSTANCE : history;
        }
        DecisionDataModel decision = DecisionRealmDataSource.findDecisionById(realmTransaction, id);
        if (decision != null) {
            // The child lists are deleted first, while the decision is still readable to supply
            // them.
            realmTransaction.delete(decision.getOptions());
            realmTransaction.delete(decision.getCriteria());
            realmTransaction.delete(decision.getRandomDecisionResultsHistory());
            realmTransaction.delete(decision);
        }
        return decision;
    }

    public DecisionLookup(String randomResultId) {
        this.kind = 1;
        this.id = randomResultId;
    }
}
