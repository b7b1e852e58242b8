package app.time;

/**
 * The repositories' time source, provided by AppComponent.provideClock. Nothing reads it: the
 * realm data source stamps decisions with System.currentTimeMillis().
 */
public final class Clock {
}
