/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each changed value is passed to the function
 * and its return value is dropped. It also exposes the function through FunctionHolder. equals and
 * hashCode depend only on the function. LiveData looks observers up by equality, so a new adapter
 * around the same function counts as the same observer. Each switch on kind does the same thing in
 * every branch, so behavior does not vary with kind.
 */
package app.main;

import androidx.lifecycle.Observer;

import app.runtime.FunctionHolder;

import kotlin.jvm.functions.Function1;

public final class ObserverFunctionAdapter implements Observer, FunctionHolder {
    public final int kind;
    public final Function1 function;

    /**
     * function must be non-null, because onChanged, equals and hashCode all dereference it without
     * checking.
     */
    public ObserverFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // app.runtime.FunctionHolder
    public final Function1 getFunction() {
        switch (this.kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Every branch calls the function with the new value and discards what it returns.
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                break;
            case 1:
                this.function.invoke(obj);
                break;
            case 2:
                this.function.invoke(obj);
                break;
            case 3:
                this.function.invoke(obj);
                break;
            case 4:
                this.function.invoke(obj);
                break;
            case 5:
                this.function.invoke(obj);
                break;
            default:
                this.function.invoke(obj);
                break;
        }
    }

    /**
     * Ignores kind: any Observer that is also a FunctionHolder with an equal function counts as equal,
     * including instances of other classes.
     */
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // The other object must be both an Observer and a FunctionHolder. A FunctionHolder
                // that is not an Observer, or null, compares unequal.
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    return this.function.equals(((FunctionHolder) obj).getFunction());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    return this.function.equals(((FunctionHolder) obj).getFunction());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    return this.function.equals(((FunctionHolder) obj).getFunction());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    return this.function.equals(((FunctionHolder) obj).getFunction());
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    return this.function.equals(((FunctionHolder) obj).getFunction());
                }
                return false;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    return this.function.equals(((FunctionHolder) obj).getFunction());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    return this.function.equals(((FunctionHolder) obj).getFunction());
                }
                return false;
        }
    }

    public final int hashCode() {
        // Equal adapters hold equal functions, so this returns the same value for them and stays
        // consistent with equals.
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
