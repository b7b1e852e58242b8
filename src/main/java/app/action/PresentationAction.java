package app.action;

/** What a wizard view model asks its screen to do (close, go back, ask first), before it becomes a UI action. */
public interface PresentationAction {
}
