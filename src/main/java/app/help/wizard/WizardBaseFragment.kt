/*
 * Base for wizard steps. It pairs the WizardViewModel, shared by fragments in the same activity,
 * with a per-step ToggleBase that subclasses must supply. Toggles, screen stops and back presses
 * become calls on those models, keyed by the decisionId argument. observeResult needs a live view,
 * because it observes through viewLifecycleOwner.
 */
package app.help.wizard

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.dialog.FragmentRouter
import app.frame.NavigationHost
import app.listener.BackHandler
import app.listener.ScreenLifecycleListener
import app.toolbar.HelpOverlayHost
import app.viewmodel.ResultCallbacks
import app.decision.ToggleBase
import app.decision.WizardViewModel

abstract class WizardBaseFragment : ComponentFragment(), BackHandler, HelpOverlayHost,
    ScreenLifecycleListener {

    /**
     * activityViewModels() returns the same instance to every fragment of the hosting activity, so
     * wizard-wide state persists across steps.
     */
    protected val wizardViewModel: WizardViewModel by activityViewModels()

    /** Injected by the Java bases: the action mapper (createDialogPresenter) and the destination mapper. */
    @JvmField var injectedActionMapper: app.wizard.WizardStepPresenter? = null
    @JvmField var actionPresentationToUiMapper: app.wizard.WizardStepPresenter? = null
    @JvmField var destinationRouter: app.navigation.DestinationRouter? = null

    /** The Java helpers' name for wizardViewModel. */
    fun getSharedViewModel(): WizardViewModel = wizardViewModel

    lateinit var navigationHost: NavigationHost
    lateinit var fragmentRouter: FragmentRouter

    override fun onToggle(enabled: Boolean) {
        wizardViewModel.toggleEnabled(decisionId, enabled)
    }

    override fun onBack() {
        viewModel.navigateBack()
    }

    /**
     * Always passes false, so leaving the screen disables the toggle for this decision whatever
     * its last state was.
     */
    override fun onScreenStop() {
        wizardViewModel.toggleEnabled(decisionId, false)
    }

    /**
     * Read on every access: requireArguments throws IllegalStateException without a bundle, and a
     * missing key throws IllegalArgumentException.
     */
    protected val decisionId: String
        get() = requireArguments().getString(ARG_DECISION_ID)
            ?: throw IllegalArgumentException("Required argument missing: decisionId")

    open fun observeResult() {
        // Copies the mapper's value at call time, so a later change to injectedActionMapper is not
        // reflected.
        actionPresentationToUiMapper = injectedActionMapper
        viewModel.events.observe(viewLifecycleOwner, Observer(ResultCallbacks(6, this)))
    }

    companion object {
        protected const val ARG_DECISION_ID = "decisionId"
    }

    /**
     * Subclasses override this, usually with a fragment-scoped viewModels() delegate; onBack and
     * observeResult use it.
     */
    abstract val viewModel: ToggleBase
}
