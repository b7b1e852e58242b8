/*
 * Runs the wizard step where the options are entered. A fragment-scoped OptionsViewModel feeds
 * optionsAdapter through its options stream and drives add, actions, next and help-tip callbacks.
 * The step also listens to the wizard-wide event stream. Unlike the other steps, onViewCreated
 * calls observeResult directly after the superclass and copies no injected fields first. It then
 * seeds the model with the decision id, tracks the section, passes the name field's current text
 * to setUpOption, and configures the toolbar through the host activity.
 */
package app.help.wizard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import criteria.OptionsAdapter
import app.host.NavigationStyle
import app.host.OptionsNavigation
import app.input.InputController
import app.navigation.Navigator
import app.page.HelpPage
import app.prompt.PromptPresenter
import app.provider.LazyValue
import app.viewbinding.ViewBindings
import app.viewmodel.StatelessCallbacks
import app.decision.OptionsViewModel
import elteren.ElteRenSection
import com.google.android.material.textfield.TextInputLayout
import com.rendator.bestchoicemaker.ui.design.widget.Toolbar

class OptionsFragment : HiltFragmentBase() {

    lateinit var optionsAdapter: OptionsAdapter
    lateinit var closeHandlerProvider: Navigator
    lateinit var inputController: InputController
    lateinit var promptPresenter: PromptPresenter

    @JvmField val titleField = ViewBindings.bindView(this, 2131296685, OptionsCallbacks(this, 6))
    @JvmField val textInputLayout = ViewBindings.bindView(this, 2131296686, OptionsCallbacks(this, 7))
    @JvmField val contentView = ViewBindings.bindView(this, 2131296688, StatelessCallbacks(4))

    // Views bound only for their setup callbacks.
    init {
        ViewBindings.bindView(this, 2131296689, OptionsCallbacks(this, 8))
        ViewBindings.bindView(this, 2131296690, OptionsCallbacks(this, 9))
    }

    /**
     * Bound after the two setup-only views, so its callback registers in that position.
     */
    @JvmField val toolbarHolder = ViewBindings.bindView(this, 2131296691, OptionsCallbacks(this, 10))
    private val toolbar = ViewBindings.bindView(this, 2131296692, StatelessCallbacks(4))

    override val viewModel: OptionsViewModel by viewModels()

    private val backHandler = LazyValue(OptionsProviders(this, 0))

    private val pages = defaultHelpPages + HelpPage(2131492918)

    private val items = LazyValue(OptionsProviders(this, 1))

    @JvmField val activityHolder = LazyValue(OptionsProviders(this, 2))

    /**
     * Created once per fragment instance and exposed as observer, so every view the fragment
     * creates reuses the same watcher.
     */
    private val titleFieldWatcher = TextFieldWatcher(2, this)

    /** The Java helpers' names: the name field's watcher, the help targets, the blinker, the dialogs. */
    @JvmField val observer: InputTextWatcher = titleFieldWatcher
    @JvmField val optionItems = backHandler
    @JvmField var viewErrorBlinker: app.coroutine.ContinuationContext? = null
    @JvmField var dialogPresenter: app.wizard.navigation.AlertDialogHelper? = null

    override fun helpPages(): List<HelpPage> = pages

    @Suppress("UNCHECKED_CAST")
    override fun helpTargets(): List<Any?> = items.value as List<Any?>

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Registers the shared events observer before any of this step's own streams.
        super.observeResult()

        viewModel.addOptionEvent.observe(viewLifecycleOwner, Observer(OptionsCallbacks(this, 0)))
        viewModel.helpTipLiveData.observe(viewLifecycleOwner, Observer(OptionsCallbacks(this, 2)))
        // optionsAdapter is read when this reference is built, so it must be injected before
        // onViewCreated.
        viewModel.options.observe(viewLifecycleOwner, Observer(optionsAdapter::setItems))
        viewModel.actionsLiveData.observe(viewLifecycleOwner, Observer(OptionsCallbacks(this, 3)))
        viewModel.nextEvent.observe(viewLifecycleOwner, Observer(OptionsCallbacks(this, 4)))
        wizardViewModel.eventStream.observe(viewLifecycleOwner, Observer(OptionsCallbacks(this, 5)))

        val optionsViewModel = viewModel
        val decisionId = this.decisionId
        // Captured before the model is touched and passed to setUpOption only after the id and
        // tracking calls.
        val title = getEditTextValue()
        optionsViewModel.decisionId = decisionId
        optionsViewModel.stepPresenter.track(ElteRenSection.HELP_WIZARD_OPTIONS)
        optionsViewModel.setUpOption(title)

        // Throws ClassCastException unless the supplied value is an OptionsNavigation.
        val navigation = activityHolder.value as OptionsNavigation
        val toolbarView = toolbar.value as Toolbar
        navigation.activity.setUpToolbar(toolbarView, NavigationStyle.HELP_WIZARD)
    }

    /**
     * Yields an empty string when there is no EditText or its text is null.
     */
    fun getEditTextValue() =
        (textInputLayout.value as TextInputLayout).editText?.text?.toString().orEmpty()
}
