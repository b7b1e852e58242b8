/*
 * Zero-argument lambda whose index selects one of three results from its owner. Index 4 returns
 * the owner unchanged. Indices 0, 2, 5, 7, 9, 11, 13 and 15 read the owner's value and return its
 * i() result. Every other index, including negatives and any above 15, reads the value and returns
 * its a() result when it is an i_2, else the constant k0.a_2.b. Every index but 4 casts the owner
 * to w5.f_2 and calls getValue() on each invoke, so a different owner type throws
 * ClassCastException.
 */
package app.main;

import androidx.lifecycle.W_2;
import androidx.lifecycle.i_2;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerLambda extends J5.Lambda implements Function0 {
    public final int index;
    /**
     * Read as w5.f_2 by every index except 4, which returns it as is.
     */
    public final Object owner;

    public ViewModelOwnerLambda(int i, Object obj) {
        this.index = i;
        this.owner = obj;
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        i_2 provider;
        switch (this.index) {
            case 0:
                return ((W_2) ((w5.f_2) this.owner).getValue()).i();
            case 1: {
                W_2 value = (W_2) ((w5.f_2) this.owner).getValue();
                // A value that is not an i_2, or a null value, fails instanceof and takes the
                // k0.a_2.b fallback instead of throwing.
                if (value instanceof i_2) {
                    provider = (i_2) value;
                } else {
                    provider = null;
                }
                return provider != null ? provider.a() : k0.a_2.b;
            }
            case 2:
                return ((W_2) ((w5.f_2) this.owner).getValue()).i();
            case 3: {
                W_2 value = (W_2) ((w5.f_2) this.owner).getValue();
                if (value instanceof i_2) {
                    provider = (i_2) value;
                } else {
                    provider = null;
                }
                return provider != null ? provider.a() : k0.a_2.b;
            }
            case 4:
                // The only branch that does not cast the owner, so here it may be any object.
                return this.owner;
            case 5:
                return ((W_2) ((w5.f_2) this.owner).getValue()).i();
            case 6: {
                W_2 value = (W_2) ((w5.f_2) this.owner).getValue();
                if (value instanceof i_2) {
                    provider = (i_2) value;
                } else {
                    provider = null;
                }
                return provider != null ? provider.a() : k0.a_2.b;
            }
            case 7:
                return ((W_2) ((w5.f_2) this.owner).getValue()).i();
            case 8: {
                W_2 value = (W_2) ((w5.f_2) this.owner).getValue();
                if (value instanceof i_2) {
                    provider = (i_2) value;
                } else {
                    provider = null;
                }
                return provider != null ? provider.a() : k0.a_2.b;
            }
            case 9:
                return ((W_2) ((w5.f_2) this.owner).getValue()).i();
            case 10: {
                W_2 value = (W_2) ((w5.f_2) this.owner).getValue();
                if (value instanceof i_2) {
                    provider = (i_2) value;
                } else {
                    provider = null;
                }
                return provider != null ? provider.a() : k0.a_2.b;
            }
            case 11:
                return ((W_2) ((w5.f_2) this.owner).getValue()).i();
            case 12: {
                W_2 value = (W_2) ((w5.f_2) this.owner).getValue();
                if (value instanceof i_2) {
                    provider = (i_2) value;
                } else {
                    provider = null;
                }
                return provider != null ? provider.a() : k0.a_2.b;
            }
            case 13:
                return ((W_2) ((w5.f_2) this.owner).getValue()).i();
            case 14: {
                W_2 value = (W_2) ((w5.f_2) this.owner).getValue();
                if (value instanceof i_2) {
                    provider = (i_2) value;
                } else {
                    provider = null;
                }
                return provider != null ? provider.a() : k0.a_2.b;
            }
            case 15:
                return ((W_2) ((w5.f_2) this.owner).getValue()).i();
            // Indices 16 and above and all negative ones end here, with the same result as index
            // 1.
            default: {
                W_2 value = (W_2) ((w5.f_2) this.owner).getValue();
                if (value instanceof i_2) {
                    provider = (i_2) value;
                } else {
                    provider = null;
                }
                return provider != null ? provider.a() : k0.a_2.b;
            }
        }
    }
}
