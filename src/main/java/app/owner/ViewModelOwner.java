package app.owner;

/** The priorities step's name for a wizard step's close handler (state.ScreenState). */
public interface ViewModelOwner {
}
