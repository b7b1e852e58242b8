/*
 * DataState that holds a value together with an int code.
 */
package datastore.core;

public final class ValueResult extends DataState {
    public final Object value;
    public final int code;

    public ValueResult(int i, Object obj) {
        this.value = obj;
        this.code = i;
    }
}
