/*
 * Shows the wizard step where one option is scored. A fragment-scoped OptionScoresViewModel
 * receives the decision id from the arguments and an option index from the "optionIndex" argument,
 * then runs a fetch use case. Its optionScoreLiveData and help tips are routed to callbacks, and
 * the wizard-wide event stream comes from the activity-scoped model. Setup follows the same order
 * as the other steps: injected fields are copied, observeResult runs, observers are registered,
 * ids are set, the fetch starts, and the toolbar is set up last.
 */
package app.help.wizard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import criteria.ScoreChangeHandlerProvider
import app.adapter.ScoresAdapter
import app.host.NavigationStyle
import app.host.OptionScoresNavigation
import app.navigation.Navigator
import app.navigation.ScoreChangeHandler
import app.page.HelpPage
import app.provider.LazyValue
import app.viewbinding.ViewBindings
import app.decision.OptionScoresViewModel
import app.viewmodel.ResultCallbacks
import app.viewmodel.StatelessCallbacks
import elteren.ElteRenSection
import com.rendator.bestchoicemaker.ui.design.widget.Toolbar

class OptionScoresFragment : OptionFragmentBase(), ScoreChangeHandlerProvider {

    lateinit var scoredOptionsAdapter: ScoresAdapter
    lateinit var navigator: Navigator

    @JvmField val contentView = ViewBindings.bindView(this, 2131296679, StatelessCallbacks(4))

    // Views bound only for their setup callbacks.
    init {
        ViewBindings.bindView(this, 2131296680, OptionScoresCallbacks(this, 0))
        ViewBindings.bindView(this, 2131296681, OptionScoresCallbacks(this, 1))
    }

    @JvmField val toolbar = ViewBindings.bindView(this, 2131296682, StatelessCallbacks(4))

    init {
        // Registered after the toolbar binding and before bottomBar, because initializers and init
        // blocks run in source order.
        ViewBindings.bindView(this, 2131296691, OptionScoresCallbacks(this, 2))
    }

    @JvmField val bottomBar = ViewBindings.bindView(this, 2131296907, StatelessCallbacks(4))

    override val viewModel: OptionScoresViewModel by viewModels()

    @JvmField val backHandler = LazyValue(OptionScoresProviders(this, 0))

    @JvmField val activityHolder = LazyValue(OptionScoresProviders(this, 1))

    private val pages = defaultHelpPages + HelpPage(2131492917)

    private val items = LazyValue(OptionScoresProviders(this, 2))

    /** For the step's Java helpers (ViewBinder, ProviderHandler); injected by OptionFragmentBase. */
    @JvmField var stepActionMapper: app.wizard.WizardStepPresenter? = null
    @JvmField var stepRouter: app.dialog.FragmentRouter? = null
    @JvmField var closeHandlerProvider: app.geometry.GeometryUtils? = null

    /**
     * Returns a fresh handler on each call.
     */
    override fun scoreChangeHandler(): ScoreChangeHandler = ScoreChangeHandler(26, this)

    override fun helpPages(): List<HelpPage> = pages

    @Suppress("UNCHECKED_CAST")
    override fun helpTargets(): List<Any?> = items.value as List<Any?>

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        injectedActionMapper = stepActionMapper
        // The !! throws NullPointerException when closeHandlerProvider was not injected first.
        navigator = closeHandlerProvider!!
        super.observeResult()

        // Scores go to a callback rather than straight into scoredOptionsAdapter; the adapter is
        // not referenced in this method.
        viewModel.optionScoreLiveData.observe(viewLifecycleOwner, Observer(OptionScoresCallbacks(this, 3)))
        viewModel.helpTipLiveData.observe(viewLifecycleOwner, Observer(OptionScoresCallbacks(this, 4)))
        wizardViewModel.eventStream.observe(viewLifecycleOwner, Observer(OptionScoresCallbacks(this, 5)))

        val scoresViewModel = viewModel
        val decisionId = this.decisionId
        // Bundle.getInt returns 0 when "optionIndex" is absent, so a missing argument selects
        // index 0 instead of throwing as decisionId does.
        val optionIndex = requireArguments().getInt("optionIndex")
        scoresViewModel.decisionId = decisionId
        // Both ids are on the model before execute starts, although only decisionId is passed to
        // the use case.
        scoresViewModel.optionIndex = optionIndex
        scoresViewModel.stepPresenter.track(ElteRenSection.HELP_WIZARD_OPTION_SCORES)
        // Runs the view model's use case for this decision.
        scoresViewModel.executor.execute(
            scoresViewModel.fetchOptions,
            scoresViewModel.decisionId,
            ResultCallbacks(2, scoresViewModel)
        )

        // Throws ClassCastException unless the supplied value is an OptionScoresNavigation.
        val navigation = activityHolder.value as OptionScoresNavigation
        val toolbarView = toolbar.value as Toolbar
        navigation.activity.setUpToolbar(toolbarView, NavigationStyle.HELP_WIZARD)
    }
}
