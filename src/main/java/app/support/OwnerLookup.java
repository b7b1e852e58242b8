/*
 * invoke switches on kind, which fixes how holder and target are cast. Every kind except 0 and 4
 * resolves holder, a w5.f_2, to a W_2 owner; if that owner is an androidx.lifecycle.i_2 whose o()
 * is non-null, that factory is returned, otherwise the o() of target, cast to the fragment type
 * tied to the kind. Kind 0 runs an I4.i_2 block through F_2.q0, and kind 4 builds a File under the
 * application's files directory.
 */
package app.support;

import P5.F_2;

import android.content.Context;

import androidx.lifecycle.U_2;
import androidx.lifecycle.W_2;

import c7.V_2;

import itemlist.ItemListFragment;

import java.io.File;

import kotlin.jvm.functions.Function0;

import app.main.DecisionListFragment;

import summary.SummaryFragment;

import app.help.wizard.CriteriaFragment;
import app.help.wizard.CriteriaScoresFragment;
import app.help.wizard.DecisionEditFragment;
import app.help.wizard.OptionScoresFragment;
import app.help.wizard.OptionsFragment;

/*
 Lazily supplies a value: a blocking call result, a view model factory taken from the
 owner or else from the fragment, or the preferences data store file.
 */
public final class OwnerLookup extends J5.m_2 implements Function0 {

    /**
     * Meaning depends on kind: fragment kinds use holder as the w5.f_2 and target as the fragment,
     * kind 4 uses a Context and a b0.b_2, and kind 0 an S4.e_2 and an A5.i_2.
     */
    public final Object holder, target;
    public final int kind;

    public OwnerLookup(Object target, int kind, Object holder) {
        super( 0);
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                S4.e_2 context = (S4.e_2) holder;
                V_2 dispatcher = V_2.d;
                I4.i_2 block = new I4.i_2(context, null);
                // Returns the e field of q0's result, not the result itself.
                return F_2.q0(dispatcher, (A5.i_2) target, false, block).e;
            }

            case 1: {
                // getValue() resolves the owner on each call. Example: an owner that is not an
                // i_2, or whose o() is null, leaves factoryOwner or factory null, and
                // DecisionListFragment.o() is returned.
                W_2 owner = (W_2) ((w5.f_2) holder).getValue();
                androidx.lifecycle.i_2 factoryOwner = owner instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) owner : null;
                if (factoryOwner != null) {
                    U_2 factory = factoryOwner.o();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((DecisionListFragment) target).o();
            }

            // Same owner-first fallback as kind 1; target must be an ItemListFragment or the cast
            // throws.
            case 2: {
                W_2 owner = (W_2) ((w5.f_2) holder).getValue();
                androidx.lifecycle.i_2 factoryOwner = owner instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) owner : null;
                if (factoryOwner != null) {
                    U_2 factory = factoryOwner.o();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((ItemListFragment) target).o();
            }

            // Kind 3 expects a SummaryFragment as target.
            case 3: {
                W_2 owner = (W_2) ((w5.f_2) holder).getValue();
                androidx.lifecycle.i_2 factoryOwner = owner instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) owner : null;
                if (factoryOwner != null) {
                    U_2 factory = factoryOwner.o();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((SummaryFragment) target).o();
            }

            case 4: {
                final Context applicationContext = (Context) target;
                J5.k_2.d(applicationContext, "applicationContext");
                // The file name comes from the b0.b_2's a via J5.k_2.i, and the path sits under
                // getApplicationContext()'s files directory, not that of the given context.
                final String name = ((b0.b_2) holder).a;
                J5.k_2.e(name, "name");
                String fileName = J5.k_2.i(".preferences_pb", name);
                J5.k_2.e(fileName, "fileName");
                return new File(applicationContext.getApplicationContext().getFilesDir(), J5.k_2.i(fileName, "datastore/"));
            }

            // Kinds 5 to 8 follow the same fallback, each with its own fragment type as target.
            case 5: {
                W_2 owner = (W_2) ((w5.f_2) holder).getValue();
                androidx.lifecycle.i_2 factoryOwner = owner instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) owner : null;
                if (factoryOwner != null) {
                    U_2 factory = factoryOwner.o();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((CriteriaFragment) target).o();
            }

            case 6: {
                W_2 owner = (W_2) ((w5.f_2) holder).getValue();
                androidx.lifecycle.i_2 factoryOwner = owner instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) owner : null;
                if (factoryOwner != null) {
                    U_2 factory = factoryOwner.o();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((CriteriaScoresFragment) target).o();
            }

            case 7: {
                W_2 owner = (W_2) ((w5.f_2) holder).getValue();
                androidx.lifecycle.i_2 factoryOwner = owner instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) owner : null;
                if (factoryOwner != null) {
                    U_2 factory = factoryOwner.o();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((DecisionEditFragment) target).o();
            }

            case 8: {
                W_2 owner = (W_2) ((w5.f_2) holder).getValue();
                androidx.lifecycle.i_2 factoryOwner = owner instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) owner : null;
                if (factoryOwner != null) {
                    U_2 factory = factoryOwner.o();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((OptionScoresFragment) target).o();
            }

            // Any kind not matched above, negative ones included, ends here and treats target as
            // an OptionsFragment.
            default: {
                W_2 owner = (W_2) ((w5.f_2) holder).getValue();
                androidx.lifecycle.i_2 factoryOwner = owner instanceof androidx.lifecycle.i_2 ? (androidx.lifecycle.i_2) owner : null;
                if (factoryOwner != null) {
                    U_2 factory = factoryOwner.o();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((OptionsFragment) target).o();
            }
        }
    }
}
