package app.animation;

/** The view-error blinker's timing (the third argument of its ContinuationContext); the blink keeps its own. */
public final class AnimationTiming {
}
