/*
 * Zero-argument provider whose result depends on an integer kind set at construction and an
 * untyped source that each branch casts to the type it expects. Many kinds return the source cast
 * to a fragment type, or run a nested DeferredProvider and cast its result to W_2. Other kinds
 * build the coroutine context for an HTTP engine, reserve a data file path in a shared set, check
 * a file suffix, shield a certificate lookup from SSLPeerUnverifiedException, or copy handshake
 * certificates into a list. A source of the wrong type for its kind fails with ClassCastException
 * only when invoke runs, not at construction.
 */
package app.http.engine;

import J4.p_2;

import J5.B_2;

import T3.DecisionListFragment;

import Z.E_2;

import Z3.DecisionFragment;

import app.help.wizard.ComponentAccessor;
import app.help.wizard.CriteriaFragment;
import app.help.wizard.CriteriaScoresFragment;
import app.help.wizard.OptionScoresFragment;
import app.help.wizard.OptionsFragment;

import androidx.lifecycle.M_2;
import androidx.lifecycle.W_2;

import c7.H_2;
import c7.n0_2;
import c7.v_2;
import c7.w_2;
import c7.y_2;

import java.io.File;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function0;

import x5.o_2;
import x5.u_2;

public final class DeferredProvider extends J5.m_2 implements Function0 {
    /**
     * Values 0 to 25 have their own cases, and any other value falls through to the default
     * handshake certificate branch.
     */
    public final int kind;
    public final Object source;

    /**
     * Always uses kind 23. The function must also be a J5.m_2, or this cast throws
     * ClassCastException.
     */
    public DeferredProvider(Function0 function0) {
        super(0);
        this.kind = 23;
        this.source = (J5.m_2) function0;
    }

    /**
     * Accepts any source, and its type is checked only when invoke casts it for the chosen kind.
     */
    public DeferredProvider(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // A new n0_2 is made on each call, so separate invocations never share it;
                    // HttpEngineBase builds its coroutineContextLazy field from this kind.
                    n0_2 supervisorJob = new n0_2(null);
                    w_2 handlerKey = w_2.d;
                    A5.i_2 context = O7.g_2.n0(supervisorJob, new W4.g_2(handlerKey));
                    HttpEngineBase engine = (HttpEngineBase) this.source;
                    // The engine must also be an I4.h, since the value of its g field is added to
                    // the context here.
                    A5.i_2 withDispatcher = context.k((v_2) ((I4.h) engine).g.getValue());
                    // The fixed label element is added last, after the engine's g value.
                    return withDispatcher.k(new y_2("ktor-okhttp-context"));
                }
            case 1:
                {
                    j7.d_2 defaultDispatcher = H_2.a;
                    return j7.k_2.f.x(4);
                }
            case 2:
                return ((S4.d_2) (S4.e_2) this.source).d();
            case 3:
                return ((p_2) this.source).c;
            case 4:
                return (DecisionListFragment) this.source;
            case 5:
                // The nested provider runs on every call to this one, and this branch caches
                // nothing.
                return (W_2) ((DeferredProvider) this.source).invoke();
            case 6:
                return (X3.d_2) this.source;
            case 7:
                return (W_2) ((DeferredProvider) this.source).invoke();
            case 8:
                {
                    File file = (File) ((E_2) this.source).a.invoke();
                    String absolutePath = file.getAbsolutePath();
                    // Locking on the shared E_2.j makes the check and the add on E_2.i one step,
                    // so two callers cannot both pass the check for the same path.
                    synchronized (E_2.j) {
                        Set activePaths = E_2.i;
                        // Example: a second provider whose file resolves to the same absolute path
                        // finds it already present and throws, even when it was given a different
                        // relative File.
                        if (activePaths.contains(absolutePath)) {
                            String message = ("There are multiple DataStores active for the same file: " + file
                                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                                    .toString();
                            throw new IllegalStateException(message);
                        }
                        // This branch never removes the path, so it stays reserved after the
                        // method returns.
                        activePaths.add(absolutePath);
                    }
                    return file;
                }
            case 9:
                return (DecisionFragment) this.source;
            case 10:
                return (W_2) ((DeferredProvider) this.source).invoke();
            case 11:
                return M_2.e((W_2) this.source);
            case 12:
                {
                    File file = (File) ((I4.j_2) this.source).invoke();
                    String name = file.getName();
                    // Any result other than exactly preferences_pb, compared case-sensitively with
                    // equals, makes this branch throw instead of returning the file.
                    if (!Z6.i_2.F0('.', name, "").equals("preferences_pb")) {
                        String message = ("File extension for file: " + file
                                + " does not match required extension for Preferences file: preferences_pb").toString();
                        throw new IllegalStateException(message);
                    }
                    return file;
                }
            case 13:
                return (CriteriaFragment) this.source;
            case 14:
                return (W_2) ((DeferredProvider) this.source).invoke();
            case 15:
                return (CriteriaScoresFragment) this.source;
            case 16:
                return (W_2) ((DeferredProvider) this.source).invoke();
            case 17:
                return (W_2) ((ComponentAccessor) this.source).invoke();
            case 18:
                return (OptionScoresFragment) this.source;
            case 19:
                return (W_2) ((DeferredProvider) this.source).invoke();
            case 20:
                return (OptionsFragment) this.source;
            case 21:
                return (W_2) ((DeferredProvider) this.source).invoke();
            case 22:
                {
                    t4.d_2 fragment = (t4.d_2) this.source;
                    // Gets a function from t4.d_2.s for the fragment and applies it to that same
                    // fragment.
                    return (t4.b_2) t4.d_2.s(fragment).invoke(fragment);
                }
            case 23:
                {
                    List list;
                    try {
                        // lets the checked exception be caught below
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        list = (List) ((Function0) this.source).invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        // Falls back to u_2.d only when the peer is unverified; any other
                        // exception from the source still propagates.
                        list = u_2.d;
                    }
                    return list;
                }
            case 24:
                return B_2.e((Object[]) this.source);
            case 25:
                {
                    Z.g_2 store = (Z.g_2) this.source;
                    // Each call wraps the store in a new y2.n_2.
                    return new y2.n_2(store);
                }
            default:
                {
                    u7.k_2 handshake = ((y7.k_2) this.source).e;
                    J5.k_2.b(handshake);
                    Iterable certificates = handshake.a();
                    ArrayList list = new ArrayList(o_2.z(certificates, 10));
                    // Each certificate is cast to X509Certificate, so a certificate of any other
                    // type throws ClassCastException.
                    for (Certificate certificate : (Iterable<Certificate>) certificates) {
                        list.add((X509Certificate) certificate);
                    }
                    return list;
                }
        }
    }
}
