package criteria;

import app.navigation.OptionsController;

/** A score step: its rows' controller (what a changed score does). */
public interface OptionsControllerProvider {
    OptionsController optionsController();
}
