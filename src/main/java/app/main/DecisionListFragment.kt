/*
 * Shows a searchable list of decisions driven by a SearchViewModel, which loads it with the query
 * held in stateBundle. onViewCreated refills stateBundle from its bundle and attaches the menu and
 * toolbar. It then starts a background job that feeds viewModel.events to a kind-0
 * ResultCollector, which scrolls the list on the main context. It also observes the view model's
 * list, navigation, draft-deletion and resume LiveData. onDestroyView stores the query and cancels
 * that job, and onSaveInstanceState copies stateBundle out, so the next onViewCreated gets the
 * same query back.
 */
package app.main

import android.os.Bundle
import android.view.View
import android.widget.ViewSwitcher
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.ScreenDispatchers
import app.help.wizard.Reloadable
import values.ValueProvider
import app.help.wizard.SectionedScreen
import app.search.SearchViewModel
import app.reference.BoundMethodReference
import items.LayoutItem
import app.settings.ToolbarSetup
import app.ui.list.ItemAdapter
import app.view.findViewByIdHolder
import app.wizard.navigation.AlertDialogHelper
import com.rendator.bestchoicemaker.ui.design.widget.Toolbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.data.Repository
import app.feature.FeatureSet
import app.nav.Destination
import app.navigation.DestinationMapper
import app.wizard.navigation.DialogText
import app.wizard.navigation.TextValue
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.rendator.bestchoicemaker.R
import com.rendator.bestchoicemaker.presentation.main.model.DecisionResumeSuggestionUiModel

class DecisionListFragment : HiltFragmentBase(), SectionedScreen, Reloadable {
  lateinit var lastReceivedDecisions: List<Any?>

  lateinit var itemAdapter: ItemAdapter

  lateinit var alertDialogHelper: AlertDialogHelper

  lateinit var valueProvider: ValueProvider

  lateinit var shareImageLayout: dialog.ShareImageLayout

  /**
   * Supplies backgroundContext for the event job and, through ResultCollector, mainContext for
   * scrolling; it must be set before onViewCreated runs.
   */
  lateinit var coroutineContextProvider: ScreenDispatchers

  /**
   * Holds the event job only while a view exists; onDestroyView cancels it and sets it back to
   * null.
   */
  var collectionJob: Job? = null

  private val fabView: View by findViewByIdHolder(id = 2131296558, ViewBinder(this, 0))

  private val itemListView: View by findViewByIdHolder(id = 2131296559, ViewBinder(this, 1))

  @JvmField val switcher = findViewByIdHolder<ViewSwitcher>(id = 2131296561, ViewBinder(this, 2))

  private val emptyListAddView: View by findViewByIdHolder(id = 2131296565, ViewBinder(this, 3))

  private val toolbar: Toolbar by findViewByIdHolder(id = 2131296566, ToolbarSetup(kind = 4))

  val viewModel: SearchViewModel by viewModels()

  /** The list, as ScrollToItemCoroutine scrolls it. */
  @JvmField val recyclerView = findViewByIdHolder<RecyclerView>(2131296559)

  /** The decisions as the list shows them (sorted), as ScrollToItemCoroutine finds an item's position. */
  @JvmField var items: List<Any?>? = null

  /** The extended FAB, as the list's scroll listener finds it. */
  @JvmField val fab = findViewByIdHolder<ExtendedFloatingActionButton>(2131296558)

  @JvmField var destinationMapper: DestinationMapper? = null

  @JvmField var featureSet: FeatureSet? = null

  @JvmField var repository: Repository? = null

  @JvmField var hostActivity: Any? = null

  @JvmField var activityComponent: Any? = null

  /**
   * Created on the first read of value, which happens when onViewCreated registers the menu;
   * menuHandler shares this same Lazy.
   */
  private val menuProvider: Lazy<Any?> = lazy(FragmentLazyInitializer(this, 2))

  private val sections: List<Any?> = defaultSections + LayoutItem(
    layoutRes = 2131492911
  )

  /**
   * onViewCreated casts its value to MainActivityBinder, so any other type throws
   * ClassCastException there.
   */
  private val activityBinderProvider: Lazy<Any?> = lazy(FragmentLazyInitializer(this, 3))

  /** The menu (MenuHandler) and the activity binder (MainActivityBinder), as the binders read them. */
  @JvmField val menuHandler: Lazy<Any?> = menuProvider

  @JvmField val activityBinder: Lazy<Any?> = activityBinderProvider

  /**
   * Outlives each view: onDestroyView writes query and listSwitcherPage into it,
   * onSaveInstanceState copies it out, and onViewCreated clears and refills it.
   */
  @JvmField val stateBundle: Bundle = Bundle()

  /**
   * An empty bundle gives null; otherwise the stored string, or null when the key is absent.
   */
  val query: String?
    get() = if (stateBundle.isEmpty) null else stateBundle.getString("query")

  override fun getSections(): List<Any?> = sections

  override fun reload() {
    viewModel.load(query)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putAll(stateBundle)
    super.onSaveInstanceState(outState)
  }

  override fun onDestroyView() {
    stateBundle.putInt("listSwitcherPage", switcher.value.currentView.id)
    stateBundle.putString("query", query)
    // The job runs in its own scope, not the view lifecycle, so it has to be cancelled here or it
    // would keep collecting for a destroyed view.
    collectionJob?.cancel(cause = null)
    collectionJob = null
    super.onDestroyView()
  }

  override fun onViewCreated(
    view: View,
    arguments: Bundle?,
  ) {
    super.onViewCreated(view, arguments)
    // Clears what an earlier view left, then copies the incoming bundle; with no bundle,
    // stateBundle stays empty and query reads null.
    stateBundle.clear()
    arguments?.let { stateBundle.putAll(it) }
    // Bound to viewLifecycleOwner, so the menu provider is removed when the view is destroyed.
    requireActivity().addMenuProvider(menuProvider.value as MenuProvider, viewLifecycleOwner)
    val binder = activityBinderProvider.value as MainActivityBinder
    binder.activity.setUpToolbar(toolbar, NoneAction.INSTANCE)
    val events = viewModel.events
    // Collects on backgroundContext; ResultCollector kind 0 hands each ItemSelectedEvent to
    // ScrollToItemCoroutine on mainContext.
    collectionJob = CoroutineScope(coroutineContextProvider.backgroundContext).launch(
      block = CollectFlowLambda(
        flow = events,
        owner = this
      )
    )
    // These observers use viewLifecycleOwner, so they stop receiving values once the view is
    // destroyed.
    viewModel.listState.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, ViewBinder(this, 4)))
    viewModel.destinationEvent.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, ViewBinder(this, 5)))
    viewModel.draftDeletionRequests.observe(
      viewLifecycleOwner,
      ObserverFunctionAdapter(
        0,
        BoundMethodReference(
          1, this, DecisionListFragment::class.java, "showDraftDeletionDialog",
          "showDraftDeletionDialog(Ljava/lang/String;)V", 0, 1
        )
      )
    )
    viewModel.resumeSuggestions.observe(
      viewLifecycleOwner,
      ObserverFunctionAdapter(
        0,
        BoundMethodReference(
          1, this, DecisionListFragment::class.java, "showResumeDialog",
          "showResumeDialog(Lcom/rendator/bestchoicemaker/presentation/main/model/DecisionResumeSuggestionUiModel;)V",
          0, 2
        )
      )
    )
    // No bundle means a first start with no query; otherwise the restored query, which may be
    // null, is used.
    if (arguments == null) {
      viewModel.load(null)
    } else {
      viewModel.load(query)
    }
  }

  /** Asks whether to delete a draft the user opened; yes deletes it (SearchViewModel.deleteUseCase). */
  fun showDraftDeletionDialog(decisionId: String) {
    // Confirm runs deleteUseCase with decisionId and passes a callback that reloads with the
    // current query; cancel does nothing.
    alertDialogHelper.showDialog(
      DialogText(getString(R.string.delete_draft_dialog_title)),
      TextValue(getString(R.string.delete_draft_dialog_message)),
      TextValue(""),
      DialogText(getString(R.string.dialog_button_confirm)),
      TextValue(getString(R.string.dialog_button_cancel)),
      { viewModel.execute(viewModel.deleteUseCase, decisionId) { viewModel.load(query) } },
      {},
    )
  }

  /** Offers to go on with the last unfinished draft; yes opens it in the wizard. */
  fun showResumeDialog(suggestion: DecisionResumeSuggestionUiModel) {
    // Confirm sets NewDecision with the suggestion id on destinationEvent, which reaches the
    // observer registered in onViewCreated; cancel does nothing.
    alertDialogHelper.showDialog(
      DialogText(suggestion.title),
      TextValue(getString(R.string.resume_decision_dialog_message)),
      TextValue(""),
      DialogText(getString(R.string.dialog_button_confirm)),
      TextValue(getString(R.string.dialog_button_cancel)),
      { viewModel.destinationEvent.setValue(Destination.NewDecision(suggestion.id)) },
      {},
    )
  }

  companion object {
    /** ViewBinder's name for updateSwitcherViews. */
    @JvmStatic
    fun updateEmptyState(switcher: ViewSwitcher, query: String?) = updateSwitcherViews(switcher, query)


    // Shows the first view while a query is set and the second one otherwise.
    @JvmStatic
    fun updateSwitcherViews(switcher: ViewSwitcher, query: String?) {
      // Any non-null query counts as set: with query "x" the query view shows and the default view
      // hides, and with null it is the reverse.
      val hasQuery = query != null
      val queryView: View = switcher.findViewById(2131296564)
      queryView.visibility = if (hasQuery) View.VISIBLE else View.GONE
      // This default view uses the same id as emptyListAddView.
      val defaultView: View = switcher.findViewById(2131296565)
      defaultView.visibility = if (hasQuery) View.GONE else View.VISIBLE
    }
  }
}
