package app.main

import android.os.Bundle
import android.view.View
import android.widget.ViewSwitcher
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import app.coroutines.ContinuationContext
import app.help.wizard.Reloadable
import values.ValueProvider
import app.help.wizard.ViewHost
import app.presentation.main.SearchViewModel
import app.reference.BoundMethodReference
import app.main.SearchScreenLambda
import app.settings.SettingsListener
import app.ui.list.ItemAdapter
import app.view.findViewByIdHolder
import app.wizard.navigation.AlertDialogHelper
import com.rendator.bestchoicemaker.ui.design.widget.Toolbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DecisionListFragment : HiltFragmentBase(), ViewHost, Reloadable {
  lateinit var queryItems: List<Any?>

  lateinit var adapterHolder: ItemAdapter

  lateinit var alertDialogHelper: AlertDialogHelper

  lateinit var analyticsTracker: ValueProvider

  lateinit var notifier: K6.d_2

  lateinit var coroutineContextProvider: ContinuationContext

  var collectionJob: Job? = null

  private val headerView: View by findViewByIdHolder(id = 2131296558, ViewBinder(kind = 0, target = this))

  private val toolbarView: View by findViewByIdHolder(id = 2131296559, ViewBinder(kind = 1, target = this))

  private val switcher: ViewSwitcher by findViewByIdHolder(id = 2131296561, ViewBinder(kind = 2, target = this))

  private val secondaryView: View by findViewByIdHolder(id = 2131296565, ViewBinder(kind = 3, target = this))

  private val toolbar: Toolbar by findViewByIdHolder(id = 2131296566, SettingsListener(kind = 4))

  val viewModel: SearchViewModel by viewModels()

  private val menuProvider: Lazy<Any?> = lazy(FragmentLazyInitializer(this, 2))

  private val sections: List<Any?> = defaultSections + SearchScreenLambda(
    layoutRes = 2131492911
  )

  private val toolbarBinder: Lazy<Any?> = lazy(FragmentLazyInitializer(this, 3))

  /**
   * Holds "query" and "listSwitcherPage" across view recreation. It is written to outState and
   * read back in onViewCreated.
   */
  private val stateBundle: Bundle = Bundle()

  /**
   * Null when the bundle is empty or has no "query" key. An empty string still counts as a query.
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

  /**
   * The switcher is read before super.onDestroyView, while the view is still in place.
   */
  override fun onDestroyView() {
    stateBundle.putInt("listSwitcherPage", switcher.currentView.id)
    stateBundle.putString("query", query)
    // Stops the background collection so no events arrive after the view is gone. The fragment
    // itself may live on and create a new view.
    collectionJob?.cancel(cause = null)
    collectionJob = null
    super.onDestroyView()
  }

  override fun onViewCreated(
    view: View,
    arguments: Bundle?,
  ) {
    super.onViewCreated(view, arguments)
    // Cleared first so that keys from an earlier view do not survive when the restored bundle
    // lacks them.
    stateBundle.clear()
    arguments?.let { stateBundle.putAll(it) }
    // Tied to viewLifecycleOwner, so the menu provider is removed when the view is destroyed.
    requireActivity().addMenuProvider(menuProvider.value as MenuProvider, viewLifecycleOwner)
    val binder = toolbarBinder.value as ToolbarBinder
    binder.toolbarController.bind(toolbar, NoneAction)
    val events = viewModel.events
    // This scope has no lifecycle of its own. The job is kept so that onDestroyView can cancel it.
    collectionJob = CoroutineScope(coroutineContextProvider.backgroundContext).launch(
      block = CollectFlowLambda(
        flow = events,
        owner = this
      )
    )
    // These observers are bound to the view lifecycle, so they stop when the view is destroyed.
    viewModel.listState.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, ViewBinder(kind = 4, target = this)))
    viewModel.switcherState.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, ViewBinder(kind = 5, target = this)))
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
    // Without saved state the load starts with no query. Otherwise it uses the restored query,
    // which may still be null.
    if (arguments == null) {
      viewModel.load(null)
    } else {
      viewModel.load(query)
    }
  }

  companion object {
    // Shows the first view while a query is set and the second one otherwise.
    @JvmStatic
    fun updateSwitcherViews(switcher: ViewSwitcher, query: String?) {
      val hasQuery = query != null
      val queryView: View = switcher.findViewById(2131296564)
      queryView.visibility = if (hasQuery) View.VISIBLE else View.GONE
      val defaultView: View = switcher.findViewById(2131296565)
      defaultView.visibility = if (hasQuery) View.GONE else View.VISIBLE
    }
  }
}
