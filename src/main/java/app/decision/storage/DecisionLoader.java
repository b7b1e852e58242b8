/*
 * Writes a decision model into Realm within a transaction. The instance holds the model and is
 * invoked as a function on the open MutableRealm. It returns the managed object that copyToRealm
 * gives back. With UpdatePolicy.ALL, an object whose primary key already exists is updated rather
 * than rejected.
 */
package app.decision.storage;

import kotlin.jvm.internal.Intrinsics;

import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;

import io.realm.kotlin.MutableRealm;

import io.realm.kotlin.UpdatePolicy;

import kotlin.jvm.functions.Function1;

public final class DecisionLoader implements Function1 {
    public final int kind;
    public final DecisionDataModel model;

    public DecisionLoader(DecisionDataModel decisionDataModel, int kind) {
        this.kind = kind;
        this.model = decisionDataModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        DecisionDataModel decisionDataModel = this.model;
        MutableRealm realmTransaction = (MutableRealm) obj;
        // Both branches do the same work, so any kind value gives the same insert-or-update.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(realmTransaction, "$this$executeAndClose");
                return (DecisionDataModel) realmTransaction.copyToRealm(decisionDataModel, UpdatePolicy.ALL);
            default:
                Intrinsics.checkNotNullParameter(realmTransaction, "$this$executeAndClose");
                return (DecisionDataModel) realmTransaction.copyToRealm(decisionDataModel, UpdatePolicy.ALL);
        }
    }
}
