/*
 * Shows a paged list of site tasks that supports pull-to-refresh and multi-selection, and drives
 * all of its state from a `SitesTaskListViewModel`. `onCreate` wires the adapter callbacks.
 * `onCreateView` inflates the views, installs the scroll listener and builds the selection
 * tracker. `onActivityCreated` fetches the ViewModel and observes its LiveData, which toggles
 * visibility, shows dialogs and snackbars, and updates the fields read by the callbacks. The
 * `multiSelectState` and `nonSelectableTasks` fields hold copies of ViewModel output, so that tap
 * handling, the menu and the selection predicate can read them synchronously.
 */
package com.talsatra.android.ui.fragments

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsatra.android.R
import com.talsatra.android.model.ParcelableError
import com.talsatra.android.ui.adapters.sitetask.SiteTaskAdapter
import com.talsatra.android.ui.adapters.sitetask.SiteTaskItemDetailsLookup
import com.talsatra.android.ui.adapters.sitetask.SiteTaskItemKeyProvider
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel
import com.talsatra.android.utils.createSnackbar
import com.talsatra.android.widget.ProgressBar
import com.talsatra.android.widget.helper.PullToRefreshLayout
import javax.inject.Inject

class SitesTaskListFragment : Fragment(), PullToRefreshLayout.OnPullToRefreshListener {

    private lateinit var progressBar: ProgressBar
    private lateinit var emptyView: View
    private lateinit var filterOptionView: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var scrollLayoutManager: ScrollLayoutManager
    private lateinit var loadMoreIndicator: ProgressBar
    private lateinit var offlineBanner: View
    private lateinit var refreshLayout: PullToRefreshLayout<SitesTaskListFragment>
    /**
     * Stays null until `onCreateView` builds it, so saving state before then stores no selection.
     */
    private var tracker: SelectionTracker<String>? = null
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private val adapter = SiteTaskAdapter()
    /**
     * Holds the ids that the selection predicate refuses. It is rebuilt on each non-null task list
     * and stays empty until the first list arrives.
     */
    private var nonSelectableTasks = setOf<String>()
    /**
     * Starts as nothing selected and not acceptable, and is replaced on each `multiSelectState`
     * emission from the ViewModel.
     */
    private var multiSelectState: SitesTaskListViewModel.MultiSelectState = SitesTaskListViewModel.MultiSelectState(false, false)

    /**
     * Must be injected before `onActivityCreated`, which reads it to create the ViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SitesTaskListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // While any item is selected, a tap does not open the task, so the tap can act on the
        // selection instead.
        adapter.taskSelectedListener = { task, _ ->
            if (!multiSelectState.itemsSelected) viewModel.openTask(task)
        }
        // Flips the current starred flag, for example starred true sends false, and is ignored
        // during multi-select.
        adapter.taskStarToggleListener = { task, _ ->
            if (!multiSelectState.itemsSelected) viewModel.starTask(task, !task.starred)
        }

        // Without this call the menu callbacks below are never invoked, and the accept action
        // would not appear.
        setHasOptionsMenu(true)
    }

    /**
     * Inside `apply` the receiver is the inflated root, so each `findViewById` searches only this
     * fragment's layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.site_task_list_fragment, container, false).apply {

        progressBar = findViewById(R.id.progress_bar)
        emptyView = findViewById(R.id.empty_view)
        recyclerView = findViewById(R.id.task_list)
        recyclerView.adapter = adapter
        val layout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        refreshLayout = PullToRefreshLayout(this@SitesTaskListFragment, this@SitesTaskListFragment.resources, layout)
        scrollLayoutManager = ScrollLayoutManager(requireContext())
        recyclerView.layoutManager = scrollLayoutManager
        // The listener reads the ViewModel on each scroll event, and that field is assigned in
        // `onActivityCreated`.
        setRecyclerViewScrollListener(scrollLayoutManager)
        loadMoreIndicator = findViewById(R.id.load_more_progress_bar)

        offlineBanner = findViewById(R.id.sites_offline_banner)
        // Tapping the banner only notifies the ViewModel; the banner's visibility then follows the
        // `showBanner` observer.
        offlineBanner.setOnClickListener {
            viewModel.dismissOfflineBanner()
        }

        filterOptionView = findViewById(R.id.filter_options)
        filterOptionView.setOnClickListener {
            // Does nothing while an auth prompt is being shown, or when no fragment manager is
            // available.
            if (viewModel.authRequired.value?.show == true) return@setOnClickListener
            TaskListOptionsDialogFragment().show(fragmentManager ?: return@setOnClickListener, "dialog")
        }

        // Selection keys are task id strings; string storage lets `onSaveInstanceState` and
        // `onRestoreInstanceState` put the selection in a `Bundle`.
        val selectionTracker = SelectionTracker.Builder<String>(
            "site_task",
            recyclerView,
            SiteTaskItemKeyProvider(recyclerView),
            SiteTaskItemDetailsLookup(recyclerView),
            StorageStrategy.createStringStorage()
        ).withSelectionPredicate(
            object : SelectionTracker.SelectionPredicate<String>() {
                // Blocks both selecting and deselecting any key in `nonSelectableTasks`, which
                // holds legacy-form or disabled tasks per the tasks observer.
                override fun canSetStateForKey(key: String, nextState: Boolean): Boolean {
                    return !nonSelectableTasks.contains(key)
                }

                override fun canSelectMultiple(): Boolean = true

                override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean = true
            }

        ).build()
        // `savedInstanceState` is null on first creation, so only a recreated view brings back a
        // prior selection.
        selectionTracker.onRestoreInstanceState(savedInstanceState)
        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<String>() {
            override fun onSelectionChanged() {
                // Each change sends the whole current selection as a set, and the ViewModel
                // derives `multiSelectState` from it.
                viewModel.setSelectedTasks(selectionTracker.selection.toSet())
            }
        })
        tracker = selectionTracker
    }

    private fun setRecyclerViewScrollListener(scrollLayoutManager: ScrollLayoutManager) {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Returns early while a page is already loading, so repeated scroll events do not
                // request the same page again.
                if (viewModel.isLoadingMore.value == true) return // short circuit when loadingMore is true
                super.onScrolled(recyclerView, dx, dy)
                val numItems = scrollLayoutManager.itemCount
                val firstVisiblePosition = scrollLayoutManager.findFirstVisibleItemPosition()
                // This is one past the last visible index. For example, 20 items with the first
                // visible at 12 and 8 children give 20, which is at least 20, so the next page is
                // fetched. An empty list reports first position -1, which fails the check.
                val lastVisiblePosition = scrollLayoutManager.childCount + firstVisiblePosition

                if (firstVisiblePosition >= 0 && lastVisiblePosition >= numItems) viewModel.fetchMore()
            }
        }
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        tracker?.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.task_list_multiselect_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Accept is visible only with a selection and enabled only when the ViewModel allows
        // acceptance; `invalidateOptionsMenu` in the `multiSelectState` observer re-runs this.
        menu.findItem(R.id.menu_accept)?.let {
            it.isVisible = multiSelectState.itemsSelected
            it.isEnabled = multiSelectState.canAccept
        }
    }

    /**
     * Consumes only the accept action and returns false for every other item, leaving those items
     * to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_accept -> {
                viewModel.acceptSelectedTasks()
                true
            }
            else -> false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so this instance is shared with anything else obtaining the same
        // ViewModel class from that activity.
        viewModel = ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        )[SitesTaskListViewModel::class.java].apply {
            // The first title emission reveals the filter control, which is otherwise left as the
            // layout sets it.
            viewTitle.observe(viewLifecycleOwner, Observer { viewTitle ->
                filterOptionView.visibility = View.VISIBLE
                // The view exists here because observers on `viewLifecycleOwner` run only while
                // the view is alive.
                view!!.findViewById<TextView>(R.id.filter_title).apply {
                    text = viewTitle
                }
            })
            tasks.observe(viewLifecycleOwner, Observer { tasks ->
                adapter.submitList(tasks)

                if (tasks != null) {
                    // A null list clears the adapter but keeps the previous non-selectable set.
                    nonSelectableTasks = tasks
                        .filter { it.task.legacyForm || it.isDisabled }
                        .map { it.task.id }
                        .toSet()
                }
            })

            emptyDataSet.observe(viewLifecycleOwner, Observer {
                emptyView.visibility = if (it == true) View.VISIBLE else View.GONE
            })

            // While loading, the list and empty view dim to 0.45 and scrolling and pull-to-refresh
            // stop. Afterwards refresh is re-enabled only when `offline` is exactly false, so a
            // null value leaves it off.
            loading.observe(viewLifecycleOwner, Observer {
                if (it == true) {
                    progressBar.visibility = View.VISIBLE
                    emptyView.alpha = .45f
                    recyclerView.alpha = .45f
                    scrollLayoutManager.scrollable = false
                    refreshLayout.setDisabledAndToggleOff()
                } else {
                    progressBar.visibility = View.GONE
                    emptyView.alpha = 1f
                    recyclerView.alpha = 1f
                    scrollLayoutManager.scrollable = true
                    if (viewModel.offline.value == false) refreshLayout.setEnabledAndToggleOn()
                }
            })

            // The filter control is dimmed and disabled while a refresh runs, so options cannot
            // change mid-reload.
            refresh.observe(viewLifecycleOwner, Observer {
                if (it == true) {
                    refreshLayout.startRefreshingAnimation()
                    filterOptionView.alpha = .45f
                    filterOptionView.isEnabled = false
                } else {
                    refreshLayout.stopRefreshingAnimation()
                    filterOptionView.alpha = 1f
                    filterOptionView.isEnabled = true
                }
            })

            scrollListToTop.observe(viewLifecycleOwner, {
                if (it == true) scrollToTop()
            })

            // Offline status alone also toggles pull-to-refresh, independently of the loading
            // observer.
            offline.observe(viewLifecycleOwner, {
                if (it == true) {
                    refreshLayout.setDisabledAndToggleOff()
                } else {
                    refreshLayout.setEnabledAndToggleOn()
                }
            })

            showBanner.observe(viewLifecycleOwner, {
                offlineBanner.visibility = if (it == true) View.VISIBLE else View.GONE
            })

            lastThrowable.observe(viewLifecycleOwner, {
                // List-load failures use the standard error format and everything else uses the
                // form format, including a null throwable, which passes nulls through.
                val error = if (it is SitesTaskListViewModel.TaskExceptions.TaskListLoadException) {
                    ParcelableError.standard(it.cause, it.cause?.toString(), it.cause?.message, context)
                } else {
                    ParcelableError.form(it?.cause, it?.cause?.toString(), it?.cause?.message, false, context)
                }
                // The snackbar is anchored to the activity's content root and is skipped when
                // there is no activity.
                val rootView = activity?.findViewById<View>(android.R.id.content)
                rootView?.let { view ->
                    createSnackbar(view, error.message, ERROR_SNACKBAR_LENGTH).show()
                }
            })

            // A null value means no pending decision. Otherwise the emitter receives true for yes
            // and false for no, and dismissing the dialog also sends false.
            acceptLegacyTask.observe(viewLifecycleOwner, Observer { emitter ->
                if (emitter == null) return@Observer
                AlertDialog.Builder(context)
                    .setTitle(R.string.accept_task_title)
                    .setMessage(R.string.accept_task_message)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        emitter.onSuccess(true)
                    }
                    .setNegativeButton(R.string.no) { _, _ ->
                        emitter.onSuccess(false)
                    }
                    .setOnDismissListener {
                        emitter.onSuccess(false)
                    }
                    .show()
            })

            // Only an explicit true shows the dialog; false or null does nothing.
            showPortalFormTaskDialog.observe(viewLifecycleOwner, Observer {
                if (it != true) return@Observer
                AlertDialog.Builder(context)
                    .setTitle(R.string.form_not_available_title)
                    .setMessage(R.string.form_not_available_message)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .setOnDismissListener {
                            // Dismissal tells the ViewModel to clear its flag, so that
                            // re-observing does not show the dialog again.
                            dismissPortalFormTaskDialog()
                    }
                    .show()
            })

            siteBranding.observe(viewLifecycleOwner, Observer {
                // A null branding keeps whatever branding the adapter already has.
                if (it != null) adapter.newBranding = it
            })

            // `INVISIBLE` rather than `GONE` keeps the indicator's space, so the layout does not
            // jump when paging starts.
            isLoadingMore.observe(viewLifecycleOwner, Observer { isFetchingMore ->
                loadMoreIndicator.visibility = if (isFetchingMore == true) View.VISIBLE else View.INVISIBLE
            })

            multiSelectState.observe(viewLifecycleOwner, Observer { newState ->
                this@SitesTaskListFragment.multiSelectState = newState ?: SitesTaskListViewModel.MultiSelectState(false, false)
                activity?.invalidateOptionsMenu()
                // When the ViewModel reports no selection, the tracker is cleared so that its
                // checked items match.
                if (!this@SitesTaskListFragment.multiSelectState.itemsSelected) tracker?.clearSelection()
            })

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so a return to the screen can trigger a reload as the ViewModel
        // decides.
        viewModel.refreshIfNecessary()
    }

    override fun onPullToRefresh() {
        // The pull gesture only requests a reload; the spinner is driven by the `refresh`
        // observer.
        viewModel.refreshTaskData(true)
    }

    fun scrollToTop() {
        // Index 0 with offset 0 places the first item flush with the top edge.
        scrollLayoutManager.scrollToPositionWithOffset(0, 0)
    }

    /**
     * This layout manager can be toggled non-scrollable to prevent scrolling.
     */
    class ScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
        /**
         * Set by the loading observer to freeze the list while data loads.
         */
        var scrollable = true

        /**
         * Combines the normal capability with the flag, so turning the flag off blocks user
         * scrolling in either axis.
         */
        override fun canScrollVertically() = super.canScrollVertically() && scrollable

        override fun canScrollHorizontally() = super.canScrollHorizontally() && scrollable
    }

    /**
     * Left empty, as are the next two callbacks, because the `refresh` and `offline` observers
     * drive `refreshLayout` directly.
     */
    override fun startRefreshingAnimation() {}

    override fun stopRefreshingAnimation() {}

    override fun disablePullToRefresh() {}

    companion object {
        /**
         * Passed as the length argument to `createSnackbar` for error messages.
         */
        const val ERROR_SNACKBAR_LENGTH = 4000
    }
}
