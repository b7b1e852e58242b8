/*
 * Shows the outcome screen for one decision, whose id comes from the fragment arguments. Once the
 * view exists it sets up the toolbar, asks the view model to load that decision and renders each
 * model from the spin channel on the main context. LiveData observers tied to the view lifecycle
 * pass result, image-uri, rotation and title events to ResultsViewBinder instances. The fragment
 * also adds itself to the activity as a menu provider, and its share item builds ShareData from
 * the current rotation. The collecting coroutine starts in onViewCreated and is cancelled in
 * onDestroyView.
 */
package app.results

import com.rendator.bestchoicemaker.R
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import app.controller.ResultsRouter
import app.adapter.ResultFormatter
import app.coroutine.ContinuationContext
import app.decision.domain.ShareData
import app.decision.model.RandomDecision
import app.fragment.bindView
import app.fragment.lazyDimension
import app.inject.LazyProvider
import app.lifecycle.OwnerProducer
import app.main.CloseAction
import app.main.defaultSections
import app.main.MainActivityListener
import app.main.ObserverFunctionAdapter
import app.decision.model.DecisionModel
import app.menu.AppMenuItem
import app.resource.FragmentValueProducer
import app.resource.ResourceValueLazy
import font.TypefaceProvider
import app.view.ViewInitializer
import com.rendator.bestchoicemaker.ui.design.widget.Toolbar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.widget.TableLayout
import app.adapter.RandomHistoryAdapter
import app.adapter.ResultsAdapter
import app.bind.BoundView
import com.rendator.bestchoicemaker.ui.result.widget.rouletteview.RouletteView

class DecisionFragment : InjectedFragment(), MenuProvider {
    @Inject
    lateinit var randomDecision: RandomDecision

    @Inject
    lateinit var resultFormatter: ResultFormatter

    @Inject
    lateinit var navigator: ResultsRouter

    @Inject
    lateinit var toolbarBinderLazy: LazyProvider<MainActivityListener>

    @Inject
    lateinit var typefaceProvider: TypefaceProvider

    @Inject
    lateinit var coroutineContextProvider: ContinuationContext

    /**
     * Holds the coroutine that collects spinChannel. registerViewModels sets it for each new view
     * and onDestroyView cancels and clears it, so a collector from an old view never renders into
     * destroyed views.
     */
    private var collectionJob: Job? = null
    /**
     * The integer given to ResultsViewBinder and ViewInitializer chooses which helper behaviour
     * runs. Its meaning is defined in those classes, not here.
     */
    private val wheelView: View by bindView(R.id.decision_wheel, ResultsViewBinder(this, 7))
    private val spinButton: View by bindView(R.id.decision_spin_button, ResultsViewBinder(this, 8))
    private val toolbar: Toolbar by bindView(R.id.decision_toolbar, ViewInitializer(4))
    private val titleView: View by bindView(R.id.decision_title, ViewInitializer(4))
    /**
     * As a JvmField this holds the delegate itself, not the view, so Java helpers can reach it.
     * The private by-properties expose only the view.
     */
    @JvmField val subtitleView = bindView<View>(R.id.decision_subtitle, ViewInitializer(4))
    private val resultLabel: View by bindView(R.id.decision_result_label, ViewInitializer(13))
    @JvmField val noteView = BoundView<View>(this, R.id.decision_result, ViewInitializer(4))
    private val resultsTable: View by bindView(R.id.decision_results_table, ViewInitializer(14))
    private val resultsContainer: View by bindView(R.id.decision_results_container, ResultsViewBinder(this, 9))
    private val winnerLabel: View by bindView(R.id.decision_winner_label, ViewInitializer(4))
    private val winnerView: View by bindView(R.id.decision_winner, ViewInitializer(4))
    private val pointerView: View by bindView(R.id.decision_pointer, ViewInitializer(4))
    private val emptyView: View by bindView(R.id.decision_empty, ViewInitializer(4))
    private val retryButton: View by bindView(R.id.retry_button, ResultsViewBinder(this, 1))
    private val resultsButton: View by bindView(R.id.decision_results_button, ResultsViewBinder(this, 2))
    private val settingsButton: View by bindView(R.id.decision_settings_button, ResultsViewBinder(this, 3))
    /**
     * The view model's owner comes from OwnerProducer, so its scope is decided there and not by
     * this fragment alone.
     */
    val decisionViewModel: WheelViewModel by viewModels(ownerProducer = OwnerProducer(9, this))
    private val horizontalPaddingPx: Int by lazyDimension(R.dimen.result_table_cell_padding_horizontal)
    val rowPaddingPx: Int by lazyDimension(R.dimen.result_table_row_padding_vertical)
    private val rowColorLazy = lazy(FragmentValueProducer(this, 1))
    /**
     * createCell casts this value to Number, so the producer must supply a numeric color.
     */
    private val textColorLazy = lazy(FragmentValueProducer(this, 2))
    /**
     * Both sizes are resolved through ResourceValueLazy and applied in pixels by applyTextStyle,
     * so the dimensions must not be scaled a second time.
     */
    private val largeTextSize: Float by ResourceValueLazy(lazy(FragmentValueProducer(this, 0)), R.dimen.result_table_text_size_highlighted, 1)
    private val smallTextSize: Float by ResourceValueLazy(lazy(FragmentValueProducer(this, 0)), R.dimen.result_table_text_size, 1)
    @JvmField val pendingItems = ArrayList<Any?>()
    /**
     * onViewCreated casts the produced value to MainActivityListener. Any other type fails with
     * ClassCastException.
     */
    private val toolbarBinder = lazy(FragmentValueProducer(this, 3))
    /**
     * The shared default sections plus one entry for this layout, returned unchanged by
     * provideMenuItems.
     */
    private val menuItems = defaultSections + AppMenuItem(R.layout.fragment_decision)

    override fun onDestroyView() {
        // Cancelled before super, so the collector stops while the views are still attached.
        collectionJob?.cancel()
        collectionJob = null
        super.onDestroyView()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_decision, menu)
    }

    /**
     * The order matters: the toolbar first, then the observers that need viewLifecycleOwner, which
     * only exists once the view is created, then the menu provider.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = toolbarBinder.value as MainActivityListener
        listener.activity.setUpToolbar(toolbar, CloseAction.INSTANCE)
        registerViewModels()
        registerReceivers()
    }

    override fun onPrepareMenu(menu: Menu) {
    }

    /**
     * Returns true only for share, so every other item is left to other menu providers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) =
        if (menuItem.itemId == R.id.action_share) {
            shareResult()
            true
        } else {
            false
        }

    override fun onMenuClosed(menu: Menu) {
        // No-op
    }

    override fun provideMenuItems() = menuItems

    private fun registerViewModels() {
        val spinChannel = decisionViewModel.spinChannel
        // The scope is built on the provider's context, and each item switches to mainContext
        // before it touches views. An item that is not a DecisionModel throws ClassCastException.
        collectionJob = CoroutineScope(coroutineContextProvider.coroutineContext).launch {
            spinChannel.collect { withContext(coroutineContextProvider.mainContext) { render(it as DecisionModel) } }
        }
        // Each observer is tied to the view lifecycle, so it detaches when the view is destroyed
        // and is registered again for the next view.
        decisionViewModel.resultEvent.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(1, ResultsViewBinder(this, 0))
        )
        decisionViewModel.imageUriEvent.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(1, ResultsViewBinder(this, 4))
        )
        decisionViewModel.rotation.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(1, ResultsViewBinder(this, 5))
        )
        decisionViewModel.selectedTitle.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(1, ResultsViewBinder(this, 6))
        )
        val viewModel = decisionViewModel
        // requireArguments throws IllegalStateException if there are no arguments. A missing
        // "decisionId" key fails here with "Decision ID not provided."
        val decisionId: String = requireNotNull(requireArguments().getString("decisionId")) {
            "Decision ID not provided."
        }
        // Removes any queued spinFrameTask before the id changes and a new load starts, so a frame
        // from an earlier spin does not keep running.
        viewModel.handler.removeCallbacks(viewModel.spinFrameTask)
        viewModel.decisionId = decisionId
        // The load goes through runUseCase with DecisionHandler variant 1. Sharing uses variant 0.
        viewModel.runUseCase(viewModel.loadDecisionUseCase, decisionId, DecisionHandler(viewModel, 1))
    }

    private fun registerReceivers() {
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
    }

    private fun shareResult() {
        val viewModel = decisionViewModel
        // Throws IllegalArgumentException when sharing is chosen before the rotation LiveData
        // holds a value.
        val rotation = requireNotNull(viewModel.rotation.value)
        val decisionId: String = viewModel.decisionId
        // The rotation is converted with the Any.toFloat extension below: a Double 12.5 becomes
        // 12.5f and an Int 90 becomes 90f.
        val outcome = ShareData(
            decisionId,
            rotation.toFloat()
        )
        viewModel.runUseCase(viewModel.shareImageUseCase, outcome, DecisionHandler(viewModel, 0))
    }

    /**
     * When highlighted, the cell gets the large size and the bold typeface. When not, it gets only
     * the small size and keeps its current typeface, so a cell from createCell stays regular.
     */
    fun applyTextStyle(view: TextView, isHighlighted: Boolean) {
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (isHighlighted) largeTextSize else smallTextSize
        )
        if (isHighlighted) {
            view.typeface = typefaceProvider.boldTypeface
        }
    }

    /**
     * Builds a cell but does not add it to the row, so the caller must do that. Padding is
     * horizontal only and the vertical gap comes from rowPaddingPx. For example, a horizontal
     * padding of 8 gives insets of 8, 0, 8 and 0.
     */
    fun createCell(row: TableRow, text: String): TextView {
        val view = TextView(row.context)
        view.text = text
        view.layoutParams = TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT
        )
        view.setPadding(horizontalPaddingPx, 0, horizontalPaddingPx, 0)
        view.typeface = typefaceProvider.regularTypeface
        view.setTextColor((textColorLazy.value as Number).toInt())
        return view
    }

    // The members the Java helpers (InjectedFragment, ResultsStateRenderer, ResultsViewBinder,
    // ResultsClickListener) read, under their names: views of fragment_decision and injected values.
    @JvmField val resultsTableView = BoundView<View>(this, R.id.decision_results_table)
    @JvmField val resultLabelView = BoundView<View>(this, R.id.decision_result_label)
    @JvmField val titleTextView = bindView<TextView>(R.id.decision_title)
    @JvmField val winnerTextView = bindView<TextView>(R.id.decision_winner)
    @JvmField val scoreTable = bindView<TableLayout>(R.id.decision_winner_label)
    @JvmField val rouletteView = bindView<RouletteView>(R.id.decision_results_container)
    @JvmField val hintView = bindView<View>(R.id.decision_empty)
    @JvmField val pointerTextView = bindView<TextView>(R.id.decision_pointer)
    /**
     * These nullable fields start as null, and nothing in this class assigns them.
     */
    @JvmField var resultsAdapter: ResultsAdapter? = null
    @JvmField var randomHistoryAdapter: RandomHistoryAdapter? = null
    @JvmField var destinationMapper: ResultsRouter? = null
    @JvmField var useCaseDispatcher: Any? = null
    @JvmField var randomResult: RandomDecision? = null
    /**
     * Exposes the Lazy itself, so the color is only computed when a reader asks for its value.
     */
    @JvmField val rowBackgroundColor = rowColorLazy

    /** The padding above and below each score-table row. */
    fun getRowPadding(): Int = rowPaddingPx

    /** The padding left and right of each score-table cell (and below the table). */
    fun horizontalPadding(): Int = horizontalPaddingPx

    /**
     * Shows a loaded or updated decision (ResultsStateRenderer, which does not suspend: it runs in
     * place, with no scope or continuation of its own), on the main thread.
     */
    private fun render(model: DecisionModel) {
        // Passes this fragment and the model, with null for the other arguments, and rendering
        // finishes before the main-context block returns.
        ResultsStateRenderer(this, model, null).invoke(null, null)
    }
}

/** The wheel's angle as the rotation LiveData holds it (a Float). */
private fun Any.toFloat(): Float = (this as Number).toFloat()
