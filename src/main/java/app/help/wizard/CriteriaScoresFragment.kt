/*
 * Shows the wizard step where the decision's criteria are scored. A fragment-scoped
 * CriteriaScoresViewModel runs a fetch use case for the decision id, and scoredCriteriaAdapter
 * renders each list that criteriaLiveData emits. onViewCreated copies the injected collaborators,
 * starts observeResult, observes help tips and the wizard-wide event stream, and only then assigns
 * the id and starts the fetch. Through ScoreChangeHandlerProvider, the class also supplies
 * score-change handlers.
 */
package app.help.wizard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import criteria.ScoreChangeHandlerProvider
import app.adapter.ScoresAdapter
import app.host.CriteriaScoresNavigation
import app.host.NavigationStyle
import app.navigation.Navigator
import app.navigation.ScoreChangeHandler
import app.page.HelpPage
import app.provider.LazyValue
import app.viewbinding.ViewBindings
import app.decision.CriteriaScoresViewModel
import app.viewmodel.ResultCallbacks
import app.viewmodel.StatelessCallbacks
import elteren.ElteRenSection
import com.rendator.bestchoicemaker.ui.design.widget.Toolbar

class CriteriaScoresFragment : DecisionFragmentBase(), ScoreChangeHandlerProvider {

    lateinit var scoredCriteriaAdapter: ScoresAdapter
    lateinit var navigator: Navigator

    val contentView = ViewBindings.bindView(this, 2131296405, StatelessCallbacks(4))

    // Views bound only for their setup callbacks.
    init {
        ViewBindings.bindView(this, 2131296406, CriteriaScoresCallbacks(this, 2))
        ViewBindings.bindView(this, 2131296407, CriteriaScoresCallbacks(this, 3))
    }

    private val toolbar = ViewBindings.bindView(this, 2131296408, StatelessCallbacks(4))

    /**
     * A second init block, so this binding registers after the toolbar initializer, keeping source
     * order.
     */
    init {
        ViewBindings.bindView(this, 2131296691, CriteriaScoresCallbacks(this, 4))
    }

    override val viewModel: CriteriaScoresViewModel by viewModels()

    private val backHandler = LazyValue(CriteriaScoresProviders(this, 0))

    private val pages = defaultHelpPages + HelpPage(2131492915)

    private val items = LazyValue(CriteriaScoresProviders(this, 1))

    private val activityHolder = LazyValue(CriteriaScoresProviders(this, 2))

    /** The Java helpers' names: the bound views and holders; injected by DecisionFragmentBase. */
    @JvmField val `titleField$delegate` = contentView
    @JvmField val `activityHolder$delegate` = activityHolder
    @JvmField val `viewModelOwner$delegate` = backHandler
    @JvmField var stepActionMapper: app.wizard.WizardStepPresenter? = null
    @JvmField var stepRouter: app.dialog.FragmentRouter? = null
    @JvmField var closeHandlerProvider: app.geometry.GeometryUtils? = null

    /**
     * Builds a new handler on every call rather than reusing one.
     */
    override fun scoreChangeHandler(): ScoreChangeHandler = ScoreChangeHandler(25, this)

    override fun helpPages(): List<HelpPage> = pages

    @Suppress("UNCHECKED_CAST")
    override fun helpTargets(): List<Any?> = items.value as List<Any?>

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        injectedActionMapper = stepActionMapper
        // The !! throws NullPointerException if closeHandlerProvider is still null at view
        // creation.
        navigator = closeHandlerProvider!!
        super.observeResult()

        viewModel.helpTipLiveData.observe(viewLifecycleOwner, Observer(CriteriaScoresCallbacks(this, 0)))
        // The adapter reference is read here, so scoredCriteriaAdapter must be injected before
        // onViewCreated.
        viewModel.criteriaLiveData.observe(viewLifecycleOwner, Observer(scoredCriteriaAdapter::setItems))
        wizardViewModel.eventStream.observe(viewLifecycleOwner, Observer(CriteriaScoresCallbacks(this, 1)))

        val scoresViewModel = viewModel
        // Must come before execute, which passes scoresViewModel.decisionId as its argument;
        // moving it below would hand the fetch the model's earlier value.
        scoresViewModel.decisionId = decisionId
        scoresViewModel.stepPresenter.track(ElteRenSection.HELP_WIZARD_CRITERIA_SCORES)
        // Runs the view model's use case for this decision.
        scoresViewModel.executor.execute(
            scoresViewModel.fetchCriteria,
            scoresViewModel.decisionId,
            ResultCallbacks(0, scoresViewModel)
        )

        // Throws ClassCastException unless the supplied value is a CriteriaScoresNavigation.
        val navigation = activityHolder.value as CriteriaScoresNavigation
        val toolbarView = toolbar.value as Toolbar
        navigation.activity.setUpToolbar(toolbarView, NavigationStyle.HELP_WIZARD)
    }
}
