/*
 * Defines ten named y_2 phases and passes five of them, in order, to the e_2 constructor based on
 * variant. Variant 1 gets Before, State, Monitoring, Engine and Receive; any other value gets
 * Before, State, Transform, Render and Send. d() reports the enabled flag given at construction.
 */
package app.http.request;

import U1.y_2;

import Z4.e_2;

public final class HttpPipelinePhase extends e_2 {

    public static final y_2 BEFORE;
    public static final y_2 STATE;
    public static final y_2 TRANSFORM;
    public static final y_2 RENDER;
    public static final y_2 SEND;
    public static final y_2 BEFORE_MONITORING;
    public static final y_2 STATE_MONITORING;
    public static final y_2 MONITORING;
    public static final y_2 ENGINE;
    public static final y_2 RECEIVE;

    static {

        BEFORE = new y_2("Before", 2);
        STATE = new y_2("State", 2);
        TRANSFORM = new y_2("Transform", 2);
        RENDER = new y_2("Render", 2);
        SEND = new y_2("Send", 2);
        // These share the names "Before" and "State" with BEFORE and STATE but are separate
        // objects, so the two phase sets stay distinct.
        BEFORE_MONITORING = new y_2("Before", 2);
        STATE_MONITORING = new y_2("State", 2);
        MONITORING = new y_2("Monitoring", 2);
        ENGINE = new y_2("Engine", 2);
        RECEIVE = new y_2("Receive", 2);
    }

    public final int variant;
    public final boolean enabled;

    public HttpPipelinePhase(int variant, boolean enabled) {
        super(variant == 1 ? BEFORE_MONITORING : BEFORE, variant == 1 ? STATE_MONITORING : STATE, variant == 1 ? MONITORING : TRANSFORM, variant == 1 ? ENGINE : RENDER, variant == 1 ? RECEIVE : SEND);
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override
    public final boolean d() {
        // Every case falls through to the same return, so variant does not affect the result.
        switch (variant) {
            case 0:
            case 1:
            default:
                return enabled;
        }
    }
}
