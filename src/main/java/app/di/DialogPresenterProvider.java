/*
 * Each get call builds a new AlertDialogHelper around the activity component's activity, which
 * must be a MainActivity or the cast throws ClassCastException.
 */
package app.di;

import dagger.internal.Provider;
import app.wizard.navigation.AlertDialogHelper;

public final class DialogPresenterProvider implements Provider {
  public final ActivityComponent component;

  public DialogPresenterProvider(ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new AlertDialogHelper((com.rendator.bestchoicemaker.ui.main.MainActivity) component.activity);
  }
}
