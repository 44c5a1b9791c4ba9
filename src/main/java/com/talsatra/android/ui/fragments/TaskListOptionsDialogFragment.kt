/*
 * Shows a dialog that lists task list options. Tapping an option tells the shared view model to
 * switch the task filter, then closes the dialog. onCreateDialog inflates the layout, wires up the
 * RecyclerView and the selection listener, and stores the view so that onCreateView returns that
 * same view. onActivityCreated then gets the activity-scoped view model and feeds its option list
 * into the adapter. The listener reads viewModel only on a tap, so it relies on onActivityCreated
 * having run first.
 */
package com.talsatra.android.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsatra.android.R
import com.talsatra.android.model.TaskListOption
import com.talsatra.android.ui.adapters.TaskOptionAdapter
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel
import javax.inject.Inject

class TaskListOptionsDialogFragment : DialogFragment() {

    /**
     * Taken from the activity's ViewModel store, so this dialog shares one instance with the other
     * fragments of that activity.
     */
    private lateinit var viewModel: SitesTaskListViewModel
    private val adapter = TaskOptionAdapter()
    /**
     * Holds the view inflated in onCreateDialog until onDestroyView clears it.
     */
    private var dialogView: View? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with a null parent because the AlertDialog supplies the container, which is why
        // InflateParams is suppressed.
        val view = inflater.inflate(R.layout.task_list_options_dialog, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
        val list = view.findViewById<RecyclerView>(R.id.options_list)
        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(requireContext())
        list.itemAnimator = null

        // The position is ignored; the option alone decides the new filter.
        adapter.filterSelectionListener = { option: TaskListOption, position: Int ->
            viewModel.switchTaskFilter(option)
            dismiss()
        }
        dialogView = view

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the dialog's own content view instead of inflating a second copy.
        return dialogView
    }

    override fun onDestroyView() {
        dialogView = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[SitesTaskListViewModel::class.java]
        // Each emitted list replaces the adapter contents, and the observer stops when the view is
        // destroyed.
        viewModel.viewOptions.observe(
            viewLifecycleOwner
        ) { viewOptions: List<TaskListOption>? -> adapter.submitList(viewOptions) }
    }
}
