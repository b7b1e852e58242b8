/*
 * Names the wizard steps' toolbar behaviour and gives the activity holder classes per-step names;
 * the aliases make no new types, so each is interchangeable with its class.
 */
package app.host

import app.main.BackAction
import app.main.MainActivityController
import app.main.MainActivityPresenter
import app.main.MainActivityRef
import app.main.MainActivityWrapper
import home.HomeBehaviour

/** The wizard steps' toolbar: up goes back a step. */
object NavigationStyle {
    @JvmField val HELP_WIZARD: HomeBehaviour = BackAction.INSTANCE
}

/** The activity holders the wizard steps' providers build (same class each, under the step's name). */
typealias OptionsNavigation = MainActivityController
typealias CriteriaNavigation = MainActivityWrapper
typealias CriteriaScoresNavigation = MainActivityRef
typealias OptionScoresNavigation = MainActivityPresenter
