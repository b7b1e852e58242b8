/*
 * invoke returns Unit and changes nothing; kind is only stored, so every instance behaves the same
 * whatever number it carries.
 */
package app.wizard.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action that does nothing (kind 11): a row's clearAction while its title is set from its model. */
public final class NavigationAction implements Function0 {
    public final int kind;

    public NavigationAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
