/*
 * Shows a site's task list and reacts to its view model. Error and navigation events from the view
 * model become dialogs and form screens, and LiveData changes become action bar colours, a sign-in
 * snackbar, or closing the screen. The Rx subscriptions are made in onCreate and cleared in
 * onDestroy, while the LiveData observers follow the activity lifecycle. The multi-select state is
 * mirrored in hasItemsSelected, which both the colouring code and back handling read, so back
 * clears a selection before it leaves the screen. onResume checks the session and repository
 * state, and onActivityResult passes form results back to the view model.
 */
package com.talsatra.android.ui

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.R
import com.talsatra.android.database.SitesTaskRepository
import com.talsatra.android.model.Branding
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment
import com.talsatra.android.ui.fragments.ReactSailFragment
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel
import com.talsatra.android.utils.createSnackbar
import com.talsatra.android.utils.handleAuthenticationError
import com.talsatra.android.utils.processFormResult
import com.talsatra.android.utils.startLegacyEditPendingFormActivity
import com.talsatra.android.utils.startReactEditPendingFormActivity
import com.google.android.material.snackbar.Snackbar

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class SitesTaskListActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var accounts: AccountsProvider

    @Inject
    lateinit var preferences: TalsatraPreferences

    @Inject
    lateinit var sitesTaskRepository: SitesTaskRepository

    lateinit var viewModel: SitesTaskListViewModel

    lateinit var actionBarTitleView: TextView
    /**
     * Cached copy of whether any task is selected. Only the multiSelectState observer writes it.
     * The branding observer and onBackPressed read it.
     */
    private var hasItemsSelected: Boolean = false
    /**
     * Holds the Rx subscriptions made in onCreate so onDestroy can drop them together.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before the subscriptions and observers below, since each of them reads
        // viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SitesTaskListViewModel::class.java)

        disposables.addAll(
            viewModel.taskErrorEvents.subscribe(
                {
                    GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(
                        getString(R.string.task_not_available_title),
                        getString(R.string.task_deleted_or_accepted)
                    )
                        .positiveLabelButton(getString(R.string.ok))
                        .create()
                        .show(supportFragmentManager, "genericDialogFragmentTag")
                },
                { Timber.e(it, "Error while opening dialog for unavailable task") }
            ),
            viewModel.navigationEvents.subscribe(
                { event ->
                    when (event) {
                        is SitesTaskListViewModel.NavigationEvent.OpenForm -> {
                            // A null offlineEnabled is passed on as false.
                            processFormResult(
                                event.formResult, Uri.parse(event.formLink), event.id, false, false, false,
                                event.useReact, this, event.offlineFormUuid, event.offlineEnabled ?: false
                            )
                        }
                        is SitesTaskListViewModel.NavigationEvent.OpenPendingForm -> {
                            val offlineForm = event.offlineForm
                            val newFormUuid = event.newFormUuid
                            // A null or empty newFormUuid opens the legacy editor with only the
                            // title and stored uuid. Otherwise the React editor gets the form GET
                            // URL plus both uuids. offlineForm is asserted non-null with !! in
                            // both branches, so a null offlineForm throws here.
                            if (newFormUuid.isNullOrEmpty()) {
                                startLegacyEditPendingFormActivity(
                                    offlineForm!!.formTitle,
                                    offlineForm.formUuid,
                                    ReactSailFragment.getActivity(this),
                                    true
                                )
                            } else {
                                startReactEditPendingFormActivity(
                                    Uri.parse(offlineForm!!.formGetUrl),
                                    offlineForm.formTitle,
                                    event.newFormUuid,
                                    offlineForm.formUuid,
                                    ReactSailFragment.getActivity(this),
                                    true,
                                    false
                                )
                            }
                        }
                    }
                },
                { Timber.e(it, "Error while opening task form") }
            )
        )

        setContentView(R.layout.site_task_list_activity)

        // Inflated with no parent so it can serve as the action bar's custom view. The built-in
        // title is turned off below so only this view shows.
        actionBarTitleView = layoutInflater.inflate(R.layout.actionbar_title_normal, null) as TextView
        actionBarTitleView.text = resources.getString(R.string.tasks_title)

        supportActionBar?.let {
            it.customView = actionBarTitleView
            it.setDisplayShowCustomEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // Any emission closes the screen; the emitted value is ignored.
        viewModel.shouldFinishActivity.observe(this, Observer {
            finish()
        })

        // Uses the cached selection flag, so a branding change during multi-select keeps the
        // multi-select colours.
        viewModel.siteBranding.observe(this, Observer { branding ->
            branding?.let { updateStatusBar(it, hasItemsSelected) }
        })

        // A null state counts as nothing selected. The bar is repainted only once branding is
        // known; until then the branding observer paints later, reading the flag updated here.
        viewModel.multiSelectState.observe(this, Observer { multiSelectState ->
            hasItemsSelected = multiSelectState?.itemsSelected ?: false
            val branding = viewModel.siteBranding.value
            if (multiSelectState != null && branding != null) {
                updateStatusBar(branding, multiSelectState.itemsSelected)
            }
        })

        // The snackbar stays until tapped. Its action clears the flag in the view model before
        // starting authentication with the stored token URL and kiosk setting.
        viewModel.authRequired.observe(this, Observer { authRequired ->
            if (authRequired != null && authRequired.show) {
                val target = findViewById<View>(android.R.id.content)
                val snackbar = createSnackbar(target,
                    R.string.session_expired_message,
                    Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction(R.string.session_expired_sign_in) {
                    viewModel.clearAuthRequired()
                    handleAuthenticationError(accounts.getCurrentAccount(),
                        this,
                        authRequired?.tokenUrl,
                        authRequired?.isInAppBrowserAuthError,
                        preferences.isKioskModeEnabled
                    )
                }
                snackbar.show()
            }
        })
    }

    /**
     * Does nothing when there is no support action bar. With a selection, it blanks the title and
     * uses fixed multi-select colours and a close icon tinted white. Otherwise it restores the
     * title, applies the branding status and navigation colours, and tints the back arrow with the
     * active colour.
     */
    private fun updateStatusBar(branding: Branding, hasItemsSelected: Boolean) {
        supportActionBar?.let { ab ->
            actionBarTitleView.setTextColor(branding.getActiveColor())
            val actionBarView = findViewById<ViewGroup>(R.id.action_bar)
            // May be null, in which case tinting is skipped in both branches.
            val homeIndicator = getHomeIndicatorImageFromActionbar(actionBarView)

            if (hasItemsSelected) {
                // multiselect
                actionBarTitleView.text = ""
                window.statusBarColor = ContextCompat.getColor(this@SitesTaskListActivity, R.color.multiselect_statusbar)
                val colorDrawable =
                    ColorDrawable(ContextCompat.getColor(this@SitesTaskListActivity, R.color.multiselect_navbar))
                ab.setBackgroundDrawable(colorDrawable)
                ab.setHomeAsUpIndicator(R.drawable.baseline_close_24)
                homeIndicator?.setColorFilter(
                    ContextCompat.getColor(this@SitesTaskListActivity, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                // normal mode - update status and nav bar colors
                actionBarTitleView.text = resources.getString(R.string.tasks_title)
                window.statusBarColor = branding.statusBarColor
                ab.setBackgroundDrawable(ColorDrawable(branding.navigationBarColor))
                ab.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)
                homeIndicator?.setColorFilter(branding.activeColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * Returns the first direct ImageView child and does not search nested views. For example,
     * children [TextView, ImageView, ImageView] return the one at index 1, and a bar with no
     * ImageView gives null.
     */
    private fun getHomeIndicatorImageFromActionbar(actionBar: ViewGroup): ImageView? {
        for (index in 0 until actionBar.childCount) {
            val child = actionBar.getChildAt(index)
            if (child is ImageView) {
                return child
            }
        }
        return null
    }

    override fun onPause() {
        super.onPause()
        // Resets the view model's idle timer each time the screen leaves the foreground.
        viewModel.resetIdleTime()
    }

    override fun onResume() {
        super.onResume()
        // Session and authentication checks run first. The screen then also closes if the
        // repository has no default view key.
        BaseTalsatraActivity.checkSessionTimeOutOrUpdateActivity(this, preferences, accounts)
        BaseTalsatraActivity.finishActivityIfUserIsNotAuthenticated(this)
        if (sitesTaskRepository.getDefaultViewKey() == null) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 77: result of a form opened from the task list
        if (requestCode == 77 && resultCode == Activity.RESULT_OK) {
            // Both values fall back to defaults when no data Intent comes back. The task-specific
            // call needs FORM_SUBMITTED true and ENTRY_ID present. For example, FORM_SUBMITTED
            // true with no ENTRY_ID, or RESULT_OK with null data, ends in the no-argument
            // onTaskSubmitted.
            var taskSubmitted = false
            var submittedTaskId: String? = null
            if (data != null) {
                taskSubmitted = data.getBooleanExtra("FORM_SUBMITTED", false)
                submittedTaskId = data.getStringExtra("ENTRY_ID")
            }
            if (taskSubmitted && submittedTaskId != null) {
                viewModel.onTaskSubmitted(submittedTaskId)
            } else {
                viewModel.onTaskSubmitted()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button goes through onBackPressed. In multi-select, the close icon therefore
        // clears the selection instead of leaving.
        if (item != null && item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (hasItemsSelected) {
            // Replaces the selection with an empty set instead of leaving. hasItemsSelected
            // changes only when multiSelectState next emits.
            viewModel.setSelectedTasks(setOf())
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the view model's event streams from calling into a destroyed
        // activity.
        disposables.clear()
    }
}
