package app.decision2;

import F.j_2;
import F.q_2;

import J5.w_2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.A_2;
import androidx.lifecycle.z_2;

import app.adapter.AdapterWrapperFactory;
import app.ui.list.ViewSwitcherHolder;
import app.binding.AdapterWrapper;
import app.binding.ViewSwitcherBinding;
import app.callback.PreferenceCallback;
import app.controller.PreferenceController;
import app.decision.domain.CriterionScore;
import app.livedata.SingleLiveEvent;
import decision.CriterionLocalModel;
import app.preference.PreferenceKey;
import app.settings2.RangeLocalModel;
import elteren.ElteRenSection;
import app.state.DisabledState;
import app.state.EnabledState;
import app.view.util.ViewUtils;
import app.wizard.ElteRenViewModel;

import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.RandomDecisionResultDataModel;

import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.i_2;

import java.util.List;

import app.collection.i0_2;
import app.collection.j0_2;
import app.collection.s_2;
import app.collection.x0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import r0.J;

/**
 * One Function1 whose behaviour is picked by variant; what target and argument hold depends on
 * that variant.
 */
public final class WriteBlockFunction implements Function1 {
    public final int variant;
    public final Object target;
    public final Object argument;

    public WriteBlockFunction(DecisionRepository repository, String text, DecisionDataModel decision) {
        variant = 0;
        this.target = text;
        argument = decision;
    }

    @Override
    public final Object invoke(Object obj) {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.variant) {
            // This runs inside a write transaction. It inserts a new result with a fresh random
            // id, the current time and the text in target. It then appends that result to this
            // transaction's version of the decision in argument.
            case 0:
                {
                    x0_2 realmTransaction = (x0_2) obj;
                    Object companion = RandomDecisionResultDataModel.Companion;
                    String resultId = ViewUtils.newRandomId();
                    long currentTimeMillis = System.currentTimeMillis();
                    String text = (String) target;
                    RandomDecisionResultDataModel result = (RandomDecisionResultDataModel) realmTransaction.z(new RandomDecisionResultDataModel(currentTimeMillis,
                            resultId, text), h5.c_2.ERROR);
                    i0_2 latest = (DecisionDataModel) argument;
                    // An unmanaged decision leaves latest null, so nothing is appended, null is
                    // returned and no exception is thrown.
                    boolean managed = Z0.a_2.C(latest);
                    Boolean added = null;
                    // Resolves the version of the decision that belongs to this write transaction
                    findLatest: {
                        if (managed) {
                            j0_2 reference = latest.g();
                            if (reference != null) {
                                s_2 owner = realmTransaction.w_4();
                                // If the reference already belongs to this transaction's realm,
                                // latest keeps the passed object. Control then falls through to
                                // the null check below, which passes.
                                if (!Intrinsics.areEqual(reference.f, owner)) {
                                    s_2 liveRealm = realmTransaction.w_4();
                                    P5.c_2 clazz = reference.e;
                                    // This looks the object up by its pointer in the transaction's
                                    // realm. A null pointer means it is absent there, so null is
                                    // returned without throwing.
                                    LongPointerWrapper pointer = i_2.k(reference.h, liveRealm.e);
                                    j0_2 latestReference;
                                    if (pointer != null) {
                                        String className = reference.d;
                                        i1.i_2 mediator = reference.g;
                                        latestReference = new j0_2(className, clazz, liveRealm, mediator, pointer);
                                    } else {
                                        latestReference = null;
                                    }
                                    if (latestReference != null) {
                                        i1.i_2 mediator = latestReference.g;
                                        P5.c_2 latestClass = latestReference.e;
                                        latest = mediator.E(latestClass);
                                        LongPointerWrapper latestPointer = latestReference.h;
                                        Z0.a_2.D(latest, latestReference.f, mediator, latestClass, latestPointer);
                                        break findLatest;
                                    }
                                    latest = null;
                                    break findLatest;
                                }
                            } else {
                                // A managed object without a reference is the only path that
                                // reaches the exception below.
                                latest = null;
                            }
                            if (latest == null) {
                                throw new IllegalArgumentException("Unmanaged objects must be part of the Realm, before they can be queried this way. Use `MutableRealm.copyToRealm()` to turn it into a managed object.");
                            }
                        } else {
                            latest = null;
                        }
                    }
                    DecisionDataModel latestDecision = (DecisionDataModel) latest;
                    if (latestDecision != null) {
                        List results = latestDecision.getRandomDecisionResults();
                        if (results != null) {
                            added = results.add(result);
                        }
                    }
                    // This is the result of List.add, or null when no decision or result list was
                    // found.
                    return added;
                }
            case 1:
                {
                    // The wrapped function's result is passed back through a field on target
                    // rather than as the return value.
                    x0_2 realmTransaction = (x0_2) obj;
                    Object result = ((Function1) argument).invoke(realmTransaction);
                    ((w_2) target).d = result;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    boolean booleanValue = (Boolean) obj;
                    Object owner = ((PreferenceController) target).owner;
                    View view = (View) argument;
                    Resources resources = view.getResources();
                    Resources.Theme theme = view.getContext().getTheme();
                    Drawable drawable;
                    if (booleanValue) {
                        ThreadLocal threadLocal = q_2.a;
                        drawable = j_2.a(resources, R.drawable.ripple_transparent_to_yellow, theme);
                    } else {
                        ThreadLocal threadLocal2 = q_2.a;
                        drawable = j_2.a(resources, R.drawable.ripple_transparent_to_w, theme);
                        // Both drawables must resolve. A missing one fails with
                        // IllegalStateException instead of clearing the background.
                        if (drawable == null) {
                            throw new IllegalStateException("Asset unexpectedly missing.");
                        }
                    }
                    if (drawable == null) {
                        throw new IllegalStateException("Asset unexpectedly missing.");
                    }
                    // Padding is read before setBackground and restored after it. Setting a
                    // background drawable can replace the view's padding with the drawable's own.
                    int paddingTop = view.getPaddingTop();
                    int paddingLeft = view.getPaddingLeft();
                    int paddingBottom = view.getPaddingBottom();
                    int paddingRight = view.getPaddingRight();
                    view.setBackground(drawable);
                    // setPadding takes left, top, right, bottom, which differs from the order the
                    // values were read in.
                    view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    J adapter = (J) obj;
                    AdapterWrapper adapterWrapper = ((AdapterWrapperFactory) target).create(adapter);
                    Object holder = ((D4.d_2) argument).get();
                    ViewSwitcherHolder viewSwitcherHolder = (ViewSwitcherHolder) holder;
                    return new ViewSwitcherBinding(adapterWrapper, viewSwitcherHolder);
                }
            // This is identical to case 3.
            case 4:
                {
                    J adapter = (J) obj;
                    AdapterWrapper adapterWrapper = ((AdapterWrapperFactory) target).create(adapter);
                    Object holder = ((D4.d_2) argument).get();
                    ViewSwitcherHolder viewSwitcherHolder = (ViewSwitcherHolder) holder;
                    return new ViewSwitcherBinding(adapterWrapper, viewSwitcherHolder);
                }
            case 5:
                {
                    // This builds a new CriterionLocalModel that keeps id and description but
                    // takes its score from target and its range from argument. The input model is
                    // not modified.
                    CriterionLocalModel criterionLocalModel = (CriterionLocalModel) obj;
                    int score = ((CriterionScore) target).score;
                    RangeLocalModel rangeLocalModel = (RangeLocalModel) argument;
                    int low = rangeLocalModel.low;
                    int high = rangeLocalModel.high;
                    String id = criterionLocalModel.id;
                    String description = criterionLocalModel.description;
                    return new CriterionLocalModel(id, description, score, low, high);
                }
            // compareAndSet makes the check and the reset one atomic step. Of several calls for
            // one pending value, only the first forwards obj; the rest return Unit without
            // forwarding.
            case 6:
                // Delivers the value only once per pending event
                if (((SingleLiveEvent) target).pending.compareAndSet(true, false)) {
                    ((A_2) argument).b(obj);
                }
                return Unit.INSTANCE;
            default:
                {
                    // The state is read back after being set. The preference for the section in
                    // argument is written only when that read-back value is DisabledState.
                    boolean booleanValue = (Boolean) obj;
                    ElteRenViewModel viewModel = (ElteRenViewModel) target;
                    z_2 state = (z_2) viewModel.state;
                    DisabledState disabledState = DisabledState.INSTANCE;
                    state.i(booleanValue ? EnabledState.INSTANCE : disabledState);
                    if (Intrinsics.areEqual(((z_2) viewModel.state).d(), disabledState)) {
                        PreferenceKey preferenceKey = (PreferenceKey) viewModel.preferenceKey;
                        ((PreferenceController) viewModel.preferenceController).setPreference(preferenceKey, (ElteRenSection) argument, new PreferenceCallback(12));
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor: variant picks the branch in invoke, and any value outside 0 to 6 runs
     * the default branch.
     */
    public WriteBlockFunction(Object target, int variant, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }
}
