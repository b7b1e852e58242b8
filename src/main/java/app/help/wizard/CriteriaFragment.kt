/*
 * Runs the wizard step where criteria are entered, pairing a fragment-scoped
 * CriteriaEditorViewModel with the activity-scoped wizardViewModel. onViewCreated does all the
 * setup in a fixed order. It first copies the injected collaborators into their working fields and
 * calls observeResult. It then registers this step's LiveData streams against the view lifecycle
 * and seeds the view model with the decision id and the name field's current text. The toolbar is
 * set up last, through the hosting activity.
 */
package app.help.wizard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import criteria.CriteriaAdapter
import app.host.CriteriaNavigation
import app.host.NavigationStyle
import app.input.InputController
import app.navigation.Navigator
import app.page.HelpPage
import app.prompt.PromptPresenter
import app.provider.LazyValue
import app.viewbinding.ViewBindings
import app.decision.CriteriaEditorViewModel
import app.viewmodel.StatelessCallbacks
import elteren.ElteRenSection
import com.google.android.material.textfield.TextInputLayout
import com.rendator.bestchoicemaker.ui.design.widget.Toolbar

class CriteriaFragment : WizardFragmentBase() {

    lateinit var criteriaAdapter: CriteriaAdapter
    lateinit var navigator: Navigator
    lateinit var inputController: InputController
    lateinit var promptPresenter: PromptPresenter

    val titleField = ViewBindings.bindView(this, 2131296398, CriteriaCallbacks(this, 6))
    private val textInputLayout = ViewBindings.bindView(this, 2131296399, CriteriaCallbacks(this, 7))
    val contentView = ViewBindings.bindView(this, 2131296400, StatelessCallbacks(4))

    // Views bound only for their setup callbacks.
    init {
        // Init blocks and property initializers run in declaration order, so these two bindings
        // register after contentView and before toolbarHolder.
        ViewBindings.bindView(this, 2131296401, CriteriaCallbacks(this, 8))
        ViewBindings.bindView(this, 2131296402, CriteriaCallbacks(this, 9))
    }

    private val toolbarHolder = ViewBindings.bindView(this, 2131296403, CriteriaCallbacks(this, 10))
    private val toolbar = ViewBindings.bindView(this, 2131296409, StatelessCallbacks(4))

    /**
     * viewModels() scopes this model to the fragment, so it survives view recreation but not the
     * fragment itself.
     */
    override val viewModel: CriteriaEditorViewModel by viewModels()

    private val backHandler = LazyValue(CriteriaProviders(this, 3))

    /**
     * Built once at construction by appending this step's page to the inherited defaults;
     * superclass properties are initialized first, so defaultHelpPages is already set here.
     */
    private val pages = defaultHelpPages + HelpPage(2131492914)

    private val items = LazyValue(CriteriaProviders(this, 4))

    private val activityHolder = LazyValue(CriteriaProviders(this, 5))

    private val titleFieldWatcher = TextFieldWatcher(0, this)

    /** The Java helpers' names: the bound views, the name field's watcher, the help targets. */
    @JvmField val `titleField$delegate` = titleField
    @JvmField val `textInputLayout$delegate` = textInputLayout
    @JvmField val `contentView$delegate` = contentView
    @JvmField val `toolbarHolder$delegate` = toolbarHolder
    @JvmField val `activityHolder$delegate` = activityHolder
    @JvmField val observer: InputTextWatcher = titleFieldWatcher
    @JvmField val optionItems = backHandler

    /** Injected by WizardFragmentBase: the action mapper, the destination mapper, the blinker, the dialogs. */
    @JvmField var stepActionMapper: app.wizard.WizardStepPresenter? = null
    @JvmField var stepRouter: app.dialog.FragmentRouter? = null
    @JvmField var closeHandlerProvider: app.geometry.GeometryUtils? = null
    @JvmField var viewErrorBlinker: app.util.ViewErrorBlinker? = null
    @JvmField var dialogPresenter: app.wizard.navigation.AlertDialogHelper? = null

    override fun helpPages(): List<HelpPage> = pages

    @Suppress("UNCHECKED_CAST")
    override fun helpTargets(): List<Any?> = items.value as List<Any?>

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Set before observeResult, because the observeResult shown in WizardBaseFragment copies
        // injectedActionMapper at call time.
        injectedActionMapper = stepActionMapper
        // The !! throws NullPointerException if closeHandlerProvider was not injected before the
        // view is created.
        navigator = closeHandlerProvider!!
        super.observeResult()

        // Each observer is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed, and a recreated view does not register duplicates.
        viewModel.saveEvent.observe(viewLifecycleOwner, Observer(CriteriaCallbacks(this, 0)))
        viewModel.actionsLiveData.observe(viewLifecycleOwner, Observer(CriteriaCallbacks(this, 1)))
        viewModel.helpTipLiveData.observe(viewLifecycleOwner, Observer(CriteriaCallbacks(this, 2)))
        // The bound reference reads criteriaAdapter now, so an uninjected adapter throws
        // UninitializedPropertyAccessException here rather than on the first emission.
        viewModel.criteriaLiveData.observe(viewLifecycleOwner, Observer(criteriaAdapter::setItems))
        viewModel.nextEvent.observe(viewLifecycleOwner, Observer(CriteriaCallbacks(this, 3)))
        wizardViewModel.eventStream.observe(viewLifecycleOwner, Observer(CriteriaCallbacks(this, 4)))

        val criteriaViewModel = viewModel
        val decisionId = this.decisionId
        val criterion = getEditTextValue()
        // The id is assigned before setUpCriterion and before tracking, so both calls run with
        // this decision already on the model.
        criteriaViewModel.decisionId = decisionId
        criteriaViewModel.setUpCriterion(criterion)
        criteriaViewModel.stepPresenter.track(ElteRenSection.HELP_WIZARD_CRITERIA)

        // Throws ClassCastException unless the value supplied for activityHolder is a
        // CriteriaNavigation.
        val navigation = activityHolder.value as CriteriaNavigation
        val toolbarView = toolbar.value as Toolbar
        navigation.activity.setUpToolbar(toolbarView, NavigationStyle.HELP_WIZARD)
    }

    /**
     * Yields an empty string when the layout has no EditText or the text is null, so callers never
     * see null.
     */
    fun getEditTextValue() =
        (textInputLayout.value as TextInputLayout).editText?.text?.toString().orEmpty()
}
