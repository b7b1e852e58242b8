/*
 * Holds two static keys, each built once from the fixed labels call-context and client-config.
 */
package app.http.engine;

import W4.a_2;

import c7.y_2;

public abstract class CallKeys {
    public static final y_2 callContextKey = new y_2("call-context");
    public static final a_2 clientConfigKey = new a_2("client-config");
}
