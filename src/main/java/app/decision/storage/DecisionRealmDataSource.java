/*
 * Reads and writes DecisionDataModel through a realm taken from databaseProvider.
 * getOrCreateDecision looks a decision up by id, falls back to a new default one, and copies a
 * stored result out before closing the realm. saveDecision stamps a copy with the current time and
 * writes it with writeBlocking. The two static finders run the same id query, one on a TypedRealm
 * and one on a Realm.
 */
package app.decision.storage;

import javax.inject.Provider;
import app.realm.RealmOptions;
import app.transaction.RealmTransactions;
import app.view.util.ViewUtils;

import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;

import java.util.Arrays;

import kotlin.jvm.internal.Reflection;

import io.realm.kotlin.Realm;
import io.realm.kotlin.TypedRealm;
import io.realm.kotlin.ext.BaseRealmObjectExtKt;

import kotlin.collections.CollectionsKt;

/**
 * Every decision read goes through openRealm(), and the realm is closed again before any result is
 * returned.
 */
public final class DecisionRealmDataSource {
    public final int variant;
    public final Provider databaseProvider;

    public DecisionRealmDataSource(Provider databaseProvider, ViewUtils viewUtils, RealmOptions realmOptions, int variant) {
        this.variant = variant;
        this.databaseProvider = databaseProvider;
    }

    public static DecisionDataModel findDecisionById(TypedRealm realm, String id) {
        Object[] args = {id};
        // The id is bound as the $0 query argument rather than spliced into the query text.
        return (DecisionDataModel) CollectionsKt.firstOrNull(realm.query(Reflection.getOrCreateKotlinClass(DecisionDataModel.class), "id == $0", Arrays.copyOf(args, 1)).find());
    }

    public static DecisionDataModel findDecisionByIdInRealm(Realm realm, String id) {
        Object[] args = {id};
        return (DecisionDataModel) CollectionsKt.firstOrNull(realm.query(Reflection.getOrCreateKotlinClass(DecisionDataModel.class), "id == $0", Arrays.copyOf(args, 1)).find());
    }

    public DecisionDataModel getOrCreateDecision(String id) {
        Realm realm = openRealm();
        DecisionDataModel decisionDataModel = findDecisionById(realm, id);
        // Falls back to a new decision with default values when none is stored under this id
        if (decisionDataModel == null) {
            decisionDataModel = new DecisionDataModel();
            decisionDataModel.setId(id);
            // The placeholder gets the title "...?" and internal state 3 and is never written
            // here, so it exists only in the returned object.
            decisionDataModel.setTitle("...?");
            decisionDataModel.setInternalState(3);
        }
        // The copy is taken while the realm is still open, because the realm is closed on the next
        // line. The new decision above is not in the realm, and realm refuses to copy it.
        DecisionDataModel copy = BaseRealmObjectExtKt.isManaged(decisionDataModel) ? RealmTransactions.copyFromRealm(realm, decisionDataModel) : decisionDataModel;
        realm.close();
        return copy;
    }

    public final Realm openRealm() {
        // Both branches return the same provider result, so variant does not change which realm is
        // opened.
        switch (variant) {
            case 0:
                return (Realm) databaseProvider.get();
            default:
                return (Realm) databaseProvider.get();
        }
    }

    public DecisionDataModel saveDecision(DecisionDataModel decisionDataModel) {
        // The stamped copy is both written and returned, so callers see the same timestamp that
        // was stored.
        DecisionDataModel copy = decisionDataModel.copy(decisionDataModel.getId(), decisionDataModel.getOptions(), decisionDataModel.getCriteria(), decisionDataModel.getCreatedTimestamp(), System.currentTimeMillis());
        // The realm opened here is handed straight to writeBlocking along with a DecisionLoader
        // built from the stamped copy and mode 1.
        RealmTransactions.writeBlocking(openRealm(), new DecisionLoader(copy, 1));
        return copy;
    }
}
