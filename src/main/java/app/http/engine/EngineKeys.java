/*
 * Holds the attribute key for engine capabilities and passes J.d to m7.e_2.U when the class loads.
 */
package app.http.engine;

import J4.J;

import W4.a_2;

public abstract class EngineKeys {
    public static final a_2 capabilitiesKey = new a_2("EngineCapabilities");

    static {
        m7.e_2.U(J.d);
    }
}
