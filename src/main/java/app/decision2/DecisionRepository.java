package app.decision2;

import app.di.ProviderFactory;
import app.realm.RealmOptions;
import app.transaction.RealmTransactions;
import app.view.util.ViewUtils;

import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;

import java.util.Arrays;

import J5.x_2;

import app.collection.U_2;

import x5.m_2;

/**
 * Every decision read goes through openRealm(), and the realm is closed again before any result is
 * returned.
 */
public final class DecisionRepository {
    public final int variant;
    public final ProviderFactory databaseProvider;

    public DecisionRepository(ProviderFactory databaseProvider, ViewUtils viewUtils, RealmOptions realmOptions, int variant) {
        this.variant = variant;
        this.databaseProvider = databaseProvider;
    }

    public static DecisionDataModel findDecisionById(h5.b_2 realm, String id) {
        Object[] args = {id};
        // The id is bound as the $0 query argument rather than spliced into the query text.
        return (DecisionDataModel) m_2.O(realm.r(x_2.a.b(DecisionDataModel.class), "id == $0", Arrays.copyOf(args, 1)).a());
    }

    public static DecisionDataModel findDecisionByIdInRealm(U_2 realm, String id) {
        Object[] args = {id};
        return (DecisionDataModel) m_2.O(realm.r(x_2.a.b(DecisionDataModel.class), "id == $0", Arrays.copyOf(args, 1)).a());
    }

    public DecisionDataModel getOrCreateDecision(String id) {
        U_2 realm = openRealm();
        DecisionDataModel decisionDataModel = findDecisionById(realm, id);
        // Falls back to a new decision with default values when none is stored under this id
        if (decisionDataModel == null) {
            decisionDataModel = new DecisionDataModel();
            decisionDataModel.setId(id);
            decisionDataModel.setName("...?");
            decisionDataModel.setType(3);
        }
        // The copy is taken while the realm is still open, because the realm is closed on the next
        // line.
        DecisionDataModel copy = (DecisionDataModel) realm.t(decisionDataModel, -1);
        realm.close();
        return copy;
    }

    public final U_2 openRealm() {
        // Both branches return the same provider result, so variant does not change which realm is
        // opened.
        switch (variant) {
            case 0:
                return (U_2) databaseProvider.get();
            default:
                return (U_2) databaseProvider.get();
        }
    }

    public DecisionDataModel saveDecision(DecisionDataModel decisionDataModel) {
        // The stamped copy is both written and returned, so callers see the same timestamp that
        // was stored.
        DecisionDataModel copy = DecisionDataModel.copy$default(decisionDataModel, null, null, null, 0L, System.currentTimeMillis(), 6143);
        RealmTransactions.writeBlocking(openRealm(), new DecisionWriteBlock(copy, 1));
        return copy;
    }
}
