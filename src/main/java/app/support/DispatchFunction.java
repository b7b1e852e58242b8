/*
 * invoke branches on selector, casting the inherited field e to a different owner per case and
 * forwarding the argument. Case 0 copies the config held by I4.h.l into a new q_2 builder, applies
 * the engine's ConfigureAction and any timeouts from a G_2, and returns a new r_2. Cases 1 and 2
 * show a dialog through a DecisionListFragment's viewStateHolder, cases 3, 4 and 7 hand a list to
 * an adapter, case 5 replaces an edit field's text, case 6 dispatches an ItemPicked, and any other
 * selector refreshes state reached from a k5.q_2. Every case except 0 returns Unit.
 */
package app.support;

import J4.G_2;
import J4.K_2;

import android.widget.TextView;

import criteria.CriteriaAdapter;
import criteria.OptionsAdapter;
import criteria.ScoresAdapter;

import app.decision.WizardViewModel;

import event.ItemPicked;

import io.realm.kotlin.internal.interop.NativePointer;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.main.DecisionListFragment;
import app.main.SearchScreenLambda;

import model.DecisionItem;

import app.wizard.navigation.AlertDialogHelper;
import navigation.DialogAction;
import navigation.DialogStyle;
import app.wizard.navigation.MultiActionFunction;
import navigation.PlainText;

import text.FragmentText;

import u7.q_2;
import u7.r_2;

import app.help.wizard.DecisionEditFragment;
import app.help.wizard.WizardTextWatcher;

public final class DispatchFunction extends J5.j_2 implements Function1 {
    /**
     * Fixed at construction; e must hold the owner type the chosen branch casts to, or a
     * ClassCastException follows.
     */
    public final int selector;

    public DispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
        super(arity, receiver, owner, name, signature, flags);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0: {
                G_2 timeoutConfig = (G_2) obj;
                I4.h engine = (I4.h) e;
                // engine.f must be a wrapper whose builder is a ConfigureAction, applied further
                // down.
                DialogBuilderWrapper wrapper = engine.f;

                final r_2 clientConfig = ((r_2) I4.h.l.getValue() );
                final q_2 builder = new q_2();

                builder.a = clientConfig.d;
                builder.b = clientConfig.e;
                x5.s_2.B(builder.c, clientConfig.f);
                x5.s_2.B(builder.d, clientConfig.g);
                builder.e = clientConfig.h_2;
                builder.f = clientConfig.i;
                builder.g = clientConfig.j;
                builder.h = clientConfig.k;
                builder.i = clientConfig.l;
                builder.j = clientConfig.m;
                builder.k = clientConfig.n;
                builder.l = clientConfig.o;
                builder.m = clientConfig.p;
                builder.n = clientConfig.q;
                builder.o = clientConfig.r;
                builder.p = clientConfig.s;
                builder.q = clientConfig.t;
                builder.r = clientConfig.u;
                builder.s = clientConfig.v;
                builder.t = clientConfig.w;
                builder.u = clientConfig.x;
                builder.v = clientConfig.y;
                builder.w = clientConfig.z;
                builder.x = clientConfig.A;
                builder.y = clientConfig.B;
                builder.z = clientConfig.C;

                // Replaces the a copied above; the ConfigureAction then runs on the full copy, and
                // the timeouts below come after it, so they take the last word on v, w and x.
                builder.a = new B.k_2(19);
                ((ConfigureAction) wrapper.builder).invoke(builder);
                // A null timeoutConfig, or a null b or c in it, keeps the copied timeout fields.
                if (timeoutConfig != null) {
                    Number number = timeoutConfig.b;
                    if (number != null) {
                        long longValue = number.longValue();
                        M7.b_2 ignored = K_2.a;
                        // Long.MAX_VALUE stands for no timeout.
                        if (longValue == Long.MAX_VALUE) {
                            longValue = 0;
                        }
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        J5.k_2.e(timeUnit, "unit");
                        builder.v = v7.b_2.b(longValue, timeUnit);
                    }
                    // c sets both w and x to one duration. Example: c = 5000 gives both
                    // v7.b_2.b(5000, MILLISECONDS); c = Long.MAX_VALUE gives both the value for 0.
                    Number number2 = timeoutConfig.c;
                    if (number2 != null) {
                        long longValue2 = number2.longValue();
                        M7.b_2 ignored2 = K_2.a;
                        if (longValue2 == Long.MAX_VALUE) {
                            longValue2 = 0;
                        }
                        TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                        J5.k_2.e(timeUnit2, "unit");
                        builder.w = v7.b_2.b(longValue2, timeUnit2);
                        if (longValue2 == Long.MAX_VALUE) {
                            longValue2 = 0;
                        }
                        builder.x = v7.b_2.b(longValue2, timeUnit2);
                    }
                }
                // Each call returns a new r_2.
                return new r_2(builder);
            }

            case 1: {
                String name = (String) obj;
                J5.k_2.e(name, "p0");
                DecisionListFragment decisionListFragment = (DecisionListFragment) e;
                AlertDialogHelper helper = decisionListFragment.viewStateHolder;
                // Shows a dialog with four resource strings, style STANDARD, DialogAction(5) and a
                // MultiActionFunction carrying the fragment and name. With no viewStateHolder,
                // J5.k_2.k gets "dialogPresenter", and throw null raises a NullPointerException if
                // that call returns.
                if (helper != null) {
                    helper.showDialog(
                            FragmentText.fromResource(2131886205, decisionListFragment),
                            FragmentText.fromResource(2131886204, decisionListFragment),
                            FragmentText.fromResource(2131886163, decisionListFragment),
                            DialogStyle.STANDARD,
                            FragmentText.fromResource(2131886164, decisionListFragment),
                            new DialogAction(5), new MultiActionFunction(decisionListFragment, 1, name));
                    return Unit.INSTANCE;
                }
                J5.k_2.k("dialogPresenter");
                throw null;
            }

            case 2: {
                DecisionItem item = (DecisionItem) obj;
                J5.k_2.e(item, "p0");
                DecisionListFragment decisionListFragment2 = ((DecisionListFragment) e);
                AlertDialogHelper presenter = decisionListFragment2.viewStateHolder;
                // Like case 1, but the title is the item's own title as PlainText, the second text
                // and DialogAction differ, and the action is a SearchScreenLambda built from the
                // fragment and 1.
                if (presenter != null) {
                    presenter.showDialog(
                            new PlainText(item.title),
                            FragmentText.fromResource(2131886321, decisionListFragment2),
                            FragmentText.fromResource(2131886163, decisionListFragment2),
                            DialogStyle.STANDARD,
                            FragmentText.fromResource(2131886164, decisionListFragment2),
                            new DialogAction(4), new SearchScreenLambda(decisionListFragment2, 1));
                    return Unit.INSTANCE;
                }
                J5.k_2.k("dialogPresenter");
                throw null;
            }

            // Cases 3, 4 and 7 pass the list unchanged to the adapter's t method.
            case 3: {
                List list = (List) obj;
                J5.k_2.e(list, "p0");
                ((CriteriaAdapter) e).t(list);
                return Unit.INSTANCE;
            }

            case 4: {
                List list2 = (List) obj;
                J5.k_2.e(list2, "p0");
                ((OptionsAdapter) e).t(list2);
                return Unit.INSTANCE;
            }

            case 5: {
                String text = (String) obj;
                J5.k_2.e(text, "p0");
                DecisionEditFragment fragment = (DecisionEditFragment) e;
                // Replaces the text without notifying the watcher.
                TextView view = fragment.inputField();
                WizardTextWatcher watcher = fragment.textWatcher;
                view.removeTextChangedListener(watcher);
                fragment.inputField().setText(text);
                // Puts the cursor after the last character; for "abc" the selection is 3.
                fragment.inputField().setSelection(text.length());
                fragment.inputField().addTextChangedListener(watcher);
                return Unit.INSTANCE;
            }

            case 6: {
                String item = (String) obj;
                J5.k_2.e(item, "p0");
                final WizardViewModel wizardViewModel = (WizardViewModel) e;
                // getClass() throws NullPointerException on a null receiver; its result is unused.
                wizardViewModel.getClass();
                wizardViewModel.dispatch(new ItemPicked(item));
                return Unit.INSTANCE;
            }

            case 7: {
                List list3 = (List) obj;
                J5.k_2.e(list3, "p0");
                ((ScoresAdapter) e).t(list3);
                return Unit.INSTANCE;
            }

            default: {
                NativePointer pointer = (NativePointer) obj;
                J5.k_2.e(pointer, "p0");
                final k5.q_2 owner = (k5.q_2) e;
                owner.getClass();
                // The pointer goes only to J5.k_2.e; when owner.a yields null, nothing is
                // refreshed.
                final k5.r_2 current = (k5.r_2) owner.a.get();
                if (current != null) {
                    k5.s_2 state = current.w_4();
                    // state.f.a gets a new p5.c_2 from state.e and the values() of the
                    // LinkedHashMap reached through state.d.e.d, which iterate in insertion order.
                    state.f.a = new p5.c_2(state.e, ((LinkedHashMap) ((D0.s_2) state.d.e).d).values());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
