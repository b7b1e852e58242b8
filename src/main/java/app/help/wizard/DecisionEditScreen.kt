/*
 * Hosts the wizard's first step: view holders resolve the layout's views, several with a
 * ViewActions action attached, and onViewCreated forces them, seeds helpLiveData with two hidden
 * states and subscribes ViewActions observers, chosen by code, to the NewDecisionViewModel's live
 * data and the activity-scoped WizardViewModel's event stream. Back asks the view model to close,
 * onToggle ends the wizard through closeWizard, and openOptionsEvent hands its string to
 * onNewDecisionNext. The Java click listener reads decisionId, decisionTitle and titleInput from
 * here.
 */
package app.help.wizard

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.bind.BoundView
import app.coroutine.ContinuationContext
import app.decision.NewDecisionViewModel
import app.decision.WizardViewModel
import app.geometry.GeometryUtils
import app.main.BackNavigation
import app.presentation.NewDecisionHelpUiModel
import app.model.HelpAction
import app.listener.DecisionChangeListener
import app.listener.ScreenLifecycleListener
import app.main.CloseAction
import app.main.MainActivityGuard
import app.resources.ActionPresentationToUiMapper
import app.view.findViewByIdHolder
import app.wizard.navigation.AlertDialogHelper
import com.rendator.bestchoicemaker.ui.design.widget.Toolbar
import com.rendator.bestchoicemaker.ui.main.MainActivity
import items.LayoutItem
import kotlin.text.isBlank

/**
 * The wizard's first step: the decision's title, then Matrix or Random (layout 0x7f0c0034). Its Java
 * helpers: ViewActions binds the views and observes the view models, DecisionEditClickListener saves or blinks,
 * ActionProvider confirms a switch to random.
 */
class DecisionEditFragment : ComponentFragmentBase(), SectionedScreen, BackNavigation, DecisionChangeListener,
    ScreenLifecycleListener {
    /** Injected by ComponentFragmentBase; null until then, as the helpers check. */
    @JvmField var actionPresentationToUiMapper: ActionPresentationToUiMapper? = null
    @JvmField var closeHandlerProvider: GeometryUtils? = null
    @JvmField var dialogPresenter: AlertDialogHelper? = null
    @JvmField var viewErrorBlinker: ContinuationContext? = null
    @JvmField var fragmentRouter: app.dialog.FragmentRouter? = null

    /** Matrix: saves the decision as a matrix one (ViewActions 9, DecisionEditClickListener 2). */
    @JvmField val matrixButton: BoundView<Button> = findViewByIdHolder(2131296637, ViewActions(this, 9))
    /** Random: saves it as a random one (ViewActions default, DecisionEditClickListener 3). */
    @JvmField val randomButton: BoundView<Button> = findViewByIdHolder(2131296638, ViewActions(this, 11))
    /** The labels over the random and the matrix button (ButtonStatus primary, secondary). */
    @JvmField val randomLabel: BoundView<View> = findViewByIdHolder(2131296639)
    @JvmField val matrixLabel: BoundView<View> = findViewByIdHolder(2131296640)
    /** The matrix and the random help bubbles. */
    @JvmField val matrixHelp: BoundView<View> = findViewByIdHolder(2131296641)
    @JvmField val randomHelp: BoundView<View> = findViewByIdHolder(2131296642)
    /** The "?" toggles of the matrix help (ViewActions 10) and the random help (ViewActions 1). */
    @JvmField val matrixHelpToggle: BoundView<View> = findViewByIdHolder(2131296643, ViewActions(this, 10))
    @JvmField val randomHelpToggle: BoundView<View> = findViewByIdHolder(2131296644, ViewActions(this, 1))
    /**
     * Private, so Java helpers reach the EditText through titleInput, which
     * DecisionEditClickListener reads as getTitleInput.
     */
    private val titleInputView: BoundView<EditText> = findViewByIdHolder(2131296645, ViewActions(this, 2))
    private val toolbar: BoundView<Toolbar> = findViewByIdHolder(2131296646)

    /**
     * Scoped to this fragment's ViewModelStore and so kept across configuration changes, while the
     * wizard's view model below belongs to the activity and is shared by every step.
     */
    val viewModel: NewDecisionViewModel by viewModels()
    private val wizardViewModel: WizardViewModel by activityViewModels()

    /** The close handler (ActionProvider 0), the help overlay's target. */
    @JvmField val closeHandler: Lazy<Any?> = lazy(ActionProvider(this, 0))

    fun requireHostActivity() = requireActivity()

    /**
     * Made on first use and then kept; the cast throws ClassCastException unless the host is
     * MainActivity.
     */
    @JvmField val navigator: Lazy<MainActivityGuard> = lazy { MainActivityGuard(requireActivity() as MainActivity) }

    /**
     * The title watcher (WizardTextWatcher kind 1): the type buttons are activated only for a
     * non-blank title, which the view model keeps for the close request; a help section not seen
     * yet opens its bubble (DefaultHelpState) and is stored as seen.
     */
    @JvmField val titleWatcher: TextWatcher = WizardTextWatcher(1, this)

    override fun getSections(): List<Any?> = listOf(LayoutItem(2131492916))

    val titleInput: EditText
        get() = titleInputView.value

    /** Null for a new decision; the id once it is saved (ViewActions 3 writes it here). */
    val decisionId: String?
        get() = requireArguments().getString("decisionId")

    /**
     * Read from the EditText on every access, so a click sees the text as typed at that moment.
     */
    val decisionTitle: String
        get() = titleInput.text.toString()

    fun argumentsBundle(): Bundle = requireArguments()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads value on the five holders that carry a ViewActions, so each resolves now rather
        // than on its first use elsewhere.
        listOf(matrixButton, randomButton, matrixHelpToggle, randomHelpToggle, titleInputView).forEach { it.value }
        // Both help bubbles start closed; a "?" toggle opens one and marks its section as seen.
        if (viewModel.helpLiveData.value == null) {
            // The null check keeps a model that outlived a configuration change, so an open bubble
            // stays open after rotation.
            viewModel.helpLiveData.value = NewDecisionHelpUiModel(HelpAction.HiddenHelpAction.INSTANCE, HelpAction.HiddenHelpAction.INSTANCE)
        }
        // Tied to viewLifecycleOwner, the observers stop with the view and are not added twice
        // when the view is recreated from the back stack.
        viewModel.helpLiveData.observe(viewLifecycleOwner, observer(0))
        viewModel.decisionTypeLiveData.observe(viewLifecycleOwner, observer(4))
        viewModel.hasTitleLiveData.observe(viewLifecycleOwner, observer(5))
        viewModel.confirmTypeChangeEvent.observe(viewLifecycleOwner, observer(6))
        viewModel.events.observe(viewLifecycleOwner, observer(7))
        viewModel.savedDecisionIdEvent.observe(viewLifecycleOwner, observer(3))
        // The cast throws for a null value, so titleLiveData must hold only strings; the same goes
        // for openOptionsEvent below.
        viewModel.titleLiveData.observe(viewLifecycleOwner, Observer<Any?> { titleInput.setText(it as String) })
        viewModel.openOptionsEvent.observe(viewLifecycleOwner, Observer<Any?> { wizardViewModel.onNewDecisionNext(it as String) })
        wizardViewModel.eventStream.observe(viewLifecycleOwner, observer(8))
        // Set from the current text: a title restored into the input gives true, while an empty or
        // all-space input gives false.
        viewModel.hasTitleLiveData.setValue(!decisionTitle.isBlank())
        // navigator is first used here, so the MainActivity cast runs during view creation.
        navigator.value.activity.setUpToolbar(toolbar.value, CloseAction.INSTANCE)
    }

    private fun observer(kind: Int) = Observer<Any?> { ViewActions(this, kind).invoke(it) }

    /** Back and the toolbar's close ask the view model to close the wizard (keeping a titled draft). */
    override fun navigateBack() {
        viewModel.onCloseRequested()
    }

    /** Closes the wizard, deleting the draft (when it was saved) or keeping it. */
    override fun onToggle(deleteDraft: Boolean) {
        // decisionId is null for a draft never saved, and closeWizard receives that null as is.
        wizardViewModel.closeWizard(decisionId, deleteDraft)
    }

    /** A step back: the screen before the wizard. */
    override fun onBack() {
        // popBackStack is asynchronous, so the step leaves after this call returns, once the
        // fragment manager runs the pop.
        parentFragmentManager.popBackStack()
    }

    /** A type button's vertical padding: large on the current type's button, small on the other. */
    fun setButtonPadding(button: Button, isBigPadding: Boolean) {
        val padding = resources.getDimensionPixelSize(if (isBigPadding) 2131100484 else 2131100483)
        // getDimensionPixelSize gives whole pixels; the same value goes on top and bottom, while
        // left and right padding are kept.
        button.setPadding(button.paddingLeft, padding, button.paddingRight, padding)
    }
}
