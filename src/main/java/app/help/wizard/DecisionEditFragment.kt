/*
 * Shows a screen where the user types a title for a decision, adds it, and browses a list of help
 * items. LiveData streams from the fragment-scoped NewDecisionViewModel drive the views: item
 * lists fill the list or the empty view, the loading flag toggles the progress view, and a state
 * string relabels and shows or hides the buttons. Button taps and title edits go back to that view
 * model or to navigation. Closing or advancing the wizard goes through the activity-scoped
 * WizardViewModel, which other screens share. Events from both view models come back to this
 * fragment through onNewEvent.
 */
package app.help.wizard

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.decision.NewDecisionViewModel
import app.decision.WizardViewModel
import app.geometry.GeometryUtils
import app.main.MainActivityGuard
import app.presentation.NewDecisionHelpUiModel
import app.wizard.navigation.AlertDialogHelper
import com.rendator.bestchoicemaker.ui.design.widget.Toolbar
import com.rendator.bestchoicemaker.ui.main.MainActivity
import coroutine.ContinuationContext
import dialog.ShareImageLayout
import extension.bindView
import extension.dimension
import host.ToolbarHost
import item.LayoutItem
import listener.DecisionChangeListener
import listener.ScreenLifecycleListener
import typeface.TypefaceProvider
import util.FragmentLazy

class DecisionEditFragment :
    ComponentFragmentBase(),
    DecisionChangeListener,
    ToolbarHost,
    ScreenLifecycleListener {
    lateinit var resourceProvider: TypefaceProvider

    lateinit var imageLoader: GeometryUtils

    lateinit var dateFormatter: AlertDialogHelper

    lateinit var preferenceStore: ContinuationContext

    lateinit var dialogController: ShareImageLayout

    /**
     * A title that is blank after trimming, such as "  ", only shows a toast. Any other title is
     * sent untrimmed, with two empty lists, and the back stack is popped, so the screen closes as
     * soon as the decision is added.
     */
    private val confirmButton by bindView<Button>(2131296637) {
            setOnClickListener { _ ->
                val name = decisionTitle
                if (name.trim().isEmpty()) {
                    requireActivity().showToast(R.string.new_decision_message_missing_name)
                } else {
                    viewModel.onAddDecision(
                        decisionId,
                        name,
                        emptyList<NamedValueUiModel>(),
                        emptyList<NamedValueUiModel>()
                    )
                    findNavController().popBackStack()
                }
            }
        }
    private val decisionListView by bindView<ListView>(2131296638)
    private val progressView by bindView<View>(2131296639)
    private val deleteButton by bindView<Button>(2131296640) { setOnClickListener { onResetDecisionClicked() } }
    private val editButton by bindView<Button>(2131296641) {
        setOnClickListener {
            findNavController().navigate(R.id.showNewDecisionHelpDialog)
        }
    }
    private val emptyView by bindView<View>(2131296642)
    private val descriptionView by bindView<View>(2131296643)
    private val cancelButton by bindView<Button>(2131296644) {
        setOnClickListener { findNavController().popBackStack() }
    }
    /**
     * Each edit of the title field passes through lifecycleHelper, which reports the new title to
     * the view model.
     */
    val titleInput by bindView<EditText>(2131296645) { addTextChangedListener(lifecycleHelper) }
    private val toolbar by bindView<Toolbar>(2131296646)

    /**
     * Scoped to this fragment, while decisionNextViewModel below is scoped to the activity, so its
     * wizard state outlives this screen.
     */
    private val decisionViewModel: NewDecisionViewModel by viewModels()
    private val decisionNextViewModel: WizardViewModel by activityViewModels()

    /**
     * The adapter is built on the first non-empty item list from the four lateinit dependencies
     * above, so they must be set before items arrive.
     */
    private val decisionsAdapter by FragmentLazy {
            NewDecisionHelpItemAdapter(preferenceStore, resourceProvider, imageLoader, dateFormatter)
        }
    /**
     * Adds one more layout item to the inherited defaultChoices.
     */
    override val choices = defaultChoices + LayoutItem(2131492916)
    override val optionsList by FragmentLazy { emptyList<OptionData>() }
    private val navigator by FragmentLazy { MainActivityGuard(requireActivity() as MainActivity) }
    private val smallPadding = dimension(2131100483)
    private val largePadding = dimension(2131100484)

    /**
     * The callback ignores its four arguments and rereads decisionTitle from the field, so the
     * view model always gets the full current text.
     */
    private val lifecycleHelper =
        WizardTextWatcher(
            onTextChanged = { _, _, _, _ -> viewModel.onDecisionTitleChanged(decisionId, decisionTitle) },
        )

    val viewModel: NewDecisionViewModel
        get() = decisionViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.helpLiveData.observe(viewLifecycleOwner) { showItems(it) }
        viewModel.titleLiveData.observe(viewLifecycleOwner, ::setTitle)
        viewModel.showErrorEvent.observe(viewLifecycleOwner) { showErrorMessage(it) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { setLoading(it) }
        viewModel.hasTitleLiveData.observe(viewLifecycleOwner) { setMessage(it) }
        viewModel.confirmTypeChangeEvent.observe(viewLifecycleOwner) { openEditDecision(it) }
        viewModel.openOptionsEvent.observe(viewLifecycleOwner, decisionNextViewModel::onNewDecisionNext)
        viewModel.events.observe(viewLifecycleOwner) { onNewEvent(it) }
        // Wizard-wide events from the shared view model go to the same handler as this screen's
        // own events.
        decisionNextViewModel.eventStream.observe(viewLifecycleOwner) { onNewEvent(it) }
        // Runs after every observer is attached, so the first values the view model emits already
        // reach the views; it passes the argument id and the field's current text.
        viewModel.initialize(decisionId, decisionTitle)
        navigator.setUpToolbar(toolbar)
    }

    override fun setDecisionNext(isDecisionNext: Boolean) {
        // Passes the caller's flag through, whereas onDecisionCancelled always passes false.
        decisionNextViewModel.closeWizard(decisionId, isDecisionNext)
    }

    override fun resetState() {
        viewModel.reset()
    }

    override fun onDecisionCancelled() {
        decisionNextViewModel.closeWizard(decisionId, false)
    }

    /**
     * For a non-empty model the items are copied into a new list and the adapter is attached again
     * before it gets them. The list is shown and the empty view hidden. An empty model hides the
     * list, shows the empty view and leaves the adapter alone.
     */
    private fun showItems(decisions: NewDecisionHelpUiModel) {
        val newDecisionAdapterItems = mutableListOf<ListItemTypeStrategy>()
        if (!decisions.items.isEmpty()) {
            newDecisionAdapterItems.addAll(decisions.items)
            decisionListView.adapter = decisionsAdapter
            decisionsAdapter.setItems(newDecisionAdapterItems)
            decisionListView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        } else {
            decisionListView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        }
    }

    private fun showErrorMessage(message: String) {
        when (message) {
            // OPEN_DETAILS is not shown to the user; it advances the wizard for this decision
            // instead.
            CounterPresentationState.OPEN_DETAILS -> decisionNextViewModel.onNewDecisionNext(decisionId)
            // DEFAULT and every other string are shown as a toast.
            CounterPresentationState.DEFAULT -> requireActivity().showToast(message)
            else -> requireActivity().showToast(message)
        }
    }

    /**
     * While loading, the list and empty view are hidden and the progress view shown. When loading
     * ends, the list becomes visible again, but the empty view stays as it was until showItems
     * decides.
     */
    private fun setLoading(isLoading: Boolean) {
        decisionListView.isVisible = !isLoading
        if (isLoading) {
            emptyView.isVisible = false
        }
        progressView.isVisible = isLoading
    }

    private fun setTitle(title: String) {
        titleInput.setText(title)
    }

    private fun setMessage(message: String) {
        when (message) {
            // STARTING gives the confirm button the large vertical padding and hides reset. It
            // also attaches the watcher to the title field, which happens only in this branch.
            CounterPresentationState.STARTING -> {
                confirmButton.text = getString(R.string.edit_decision_button_add)
                setButtonPadding(confirmButton, true)
                deleteButton.visibility = View.GONE
                editButton.visibility = View.VISIBLE
                editButton.text = getString(R.string.edit_decision_button_edit)
                setButtonPadding(editButton, false)
                lifecycleHelper.editText = titleInput
            }

            // After an add, confirm becomes "add another" with small padding and reset is shown.
            // Any other state string is shown as a toast.
            CounterPresentationState.DECISION_ADDED -> {
                confirmButton.text = getString(R.string.edit_decision_button_add_another)
                setButtonPadding(confirmButton, false)
                deleteButton.visibility = View.VISIBLE
                editButton.visibility = View.VISIBLE
                editButton.text = getString(R.string.edit_decision_button_edit)
                setButtonPadding(editButton, false)
            }

            else -> requireActivity().showToast(message)
        }
    }

    fun setButtonPadding(
        button: Button,
        isBigPadding: Boolean
    ) {
        // Only top and bottom padding change; left and right are kept. For example, true applies
        // largePadding above and below.
        val padding = if (isBigPadding) largePadding.value else smallPadding.value
        button.setPadding(button.paddingLeft, padding, button.paddingRight, padding)
    }

    /**
     * Null when the "decisionId" argument is missing; it is passed on unchanged to every
     * view-model call.
     */
    val decisionId: String?
        get() = requireArguments().getString("decisionId")

    /**
     * Read fresh from the field on each access, with no trimming.
     */
    val decisionTitle: String
        get() = titleInput.text.toString()

    private fun onResetDecisionClicked() {
        viewModel.onResetDecisionClicked(decisionId)
    }

    /**
     * The type-change confirmation passes its item's id and name on for navigation.
     */
    private fun openEditDecision(event: ItemUiModel) {
        navigateToAddDecisionFragment(event.id, event.name)
    }

    private fun onNewEvent(event: Event) {
        // Hands this fragment to the event, the same path for events from both view models.
        event.accept(this)
    }

    private fun navigateToAddDecisionFragment(
        decisionId: String,
        decisionTitle: String
    ) {
}
}
