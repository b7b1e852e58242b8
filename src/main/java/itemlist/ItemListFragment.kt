/*
 * Shows the item list in a RecyclerView whose contents come from the view model. onViewCreated
 * sets up the toolbar with a back action, attaches the adapter and a linear layout, starts
 * observing viewState, and then asks the view model to load. Each emitted state is handed to the
 * adapter's differ, and onSkip triggers the same load again.
 */
package itemlist

import app.ui.list.ItemAdapter
import android.os.Bundle
import android.view.View
import android.widget.ViewSwitcher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.bindView
import com.rendator.bestchoicemaker.R
import com.rendator.bestchoicemaker.ui.design.widget.Toolbar
import com.rendator.bestchoicemaker.ui.main.MainActivity
import items.LayoutItem
import app.wizard.navigation.DecisionFragment
import navigation.SkippableScreen
import app.main.BackAction
import presentation.ItemListPresenter
import provider.DeferredProvider
import com.rendator.bestchoicemaker.presentation.recyclebin.RecycleBinViewModel as ItemListViewModel

class ItemListFragment :
    BaseListFragment(),
    SkippableScreen,
    DecisionFragment {

    private val viewModel: ItemListViewModel by viewModels()

    private val presenter: ItemListPresenter by DeferredProvider {
        ItemListPresenter(requireActivity() as MainActivity)
    }

    private val recyclerView: RecyclerView by bindView(R.id.recycler_item_list)
    private val listSwitcher: ViewSwitcher by bindView(R.id.switcher_list) { }
    private val toolbar: Toolbar by bindView(R.id.toolbar_main)

    /**
     * Must be assigned before onViewCreated, which reads it when wiring the RecyclerView.
     */
    lateinit var adapter: ItemAdapter

    /**
     * Built once at construction from baseItems plus a trailing add-item layout row.
     */
    private val items: List<Any> = baseItems + LayoutItem(R.layout.item_add)

    private val savedState = Bundle()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.activity.setUpToolbar(toolbar, BackAction.INSTANCE)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        bindViewModel()

        viewModel.loadData()
    }

    private fun bindViewModel() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each state must
        // be a List, or the cast throws.
        viewModel.viewState.observe(viewLifecycleOwner) {
            adapter.differ.submitList(it as List<*>)
            // The switcher stays hidden until the first list arrives.
            listSwitcher.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        viewModel.viewState.removeObservers(viewLifecycleOwner)
        // Records the id of the switcher's current child in the fragment's own Bundle before the
        // view is torn down.
        savedState.putInt("listSwitcherPage", listSwitcher.currentView.id)
        super.onDestroyView()
    }

    override fun getItems(): List<Any> = items

    override fun onSkip() {
        viewModel.loadData()
    }
}
