package app.navigation;

/** Where the results screen asks to go (ResultsRouter maps it to a route). */
public abstract class NavigationRequest {
}
