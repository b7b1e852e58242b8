package app.geometry;

import decision.DecisionLocalModel;
import decision.DecisionState;
import decision.DecisionType;

import app.contentwrap.ContentWrapper;
import app.settings.OptionRatingRange;
import app.settings.CriterionRatingRange;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One object serves several callbacks; kind 14 builds new decisions (createDecision) and its target
 * is the settings store; kind 6 records a use case's failure (invoke) with its Crashlytics target.
 * target is cast to whatever type a method expects, so a kind/target pair
 * that doesn't match fails with ClassCastException only when the callback runs.
 */
public final class DispatchHandler implements app.dispatch.DecisionFactory, Function1 {
    // Selects which of the callbacks this instance serves; target is the object it works on.
    public final int kind;
    public final Object target;

    public DispatchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchHandler(Object target, int kind, Object unused) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The use-case executor's error reporter (kind 6).
     */
    @Override
    public Object invoke(Object throwable) {
        ((FirebaseCrashlytics) this.target).recordException((Throwable) throwable);
        return Unit.INSTANCE;
    }

    public DispatchHandler(Function1 function) {
        this.kind = 10;
        this.target = function;
    }

    /**
     * A new decision starts with an empty first argument, empty lists, zero longs, a 0 score and
     * state DRAFT. Option and criterion rating bounds are taken from the current settings.
     */
    public DecisionLocalModel createDecision(String decisionTitle, DecisionType decisionType) {
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        OptionRatingRange optionRatingRange = OptionRatingRange.key;
        ContentWrapper contentWrapper = (ContentWrapper) this.target;
        return new DecisionLocalModel("", kotlin.text.StringsKt.trim((CharSequence) decisionTitle).toString(), decisionType, emptyList, emptyList,
                optionRatingRange.read(contentWrapper).low, optionRatingRange.read(contentWrapper).high,
                CriterionRatingRange.key.read(contentWrapper).low, CriterionRatingRange.key.read(contentWrapper).high,
                DecisionState.DRAFT, 0L, 0L, 0.0f, emptyList);
    }
}
