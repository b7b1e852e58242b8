package app.main;

/** MainActivity as the host of the app's screens (the home screen casts its activity to DecisionListHost). */
public interface HostActivity extends DecisionListHost {
}
