package app.wizard.navigation;

/** A screen whose list switches between content and empty views (ViewSwitcherHolder looks them up in it). */
public interface DecisionFragment {
}
