/*
 * A single start-up action, which the activity runs by calling perform.
 */
package app.activity;

/** One step of the activity's start-up (MainActivityAction). */
public interface Step {
    void perform();
}
