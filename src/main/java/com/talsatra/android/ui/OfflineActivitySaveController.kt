/*
 * Builds and shows the two offline-mode confirmation dialogs for saving and for leaving a form,
 * and sends the user's button choice to the SaveDialogActions handler passed in. Each show method
 * reads its text from resources, builds a GenericAlertDialogFragment with one of two prebuilt
 * listener objects, and shows it through the injected FragmentManager. The save dialog maps only
 * its positive button to saveChanges. The go-back dialog maps positive to saveChanges and negative
 * to discardChanges. Neutral clicks do nothing in either dialog.
 */
package com.talsatra.android.ui

import android.app.Activity
import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import com.talsatra.android.R
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment

/**
 * This class is responsible for managing the popup dialogs in offline mode during the save and go back actions.
 * Specifically, it handles showing the different dialogs,
 * and calling the SaveDialogActions methods based on user's selection.
 *
 */
class OfflineActivitySaveController(
    private val fragmentManager: FragmentManager,
    private val resources: Resources,
    private val actionHandler: SaveDialogActions
) {

    /**
     * Implemented by the caller, which receives the Activity that the dialog passes on a button
     * click so it can act on the current screen.
     */
    interface SaveDialogActions {
        fun saveChanges(activity: Activity)

        fun discardChanges(activity: Activity)

    }

    /**
     * Listener for the save-and-close dialog: the cancel button does nothing here, so a save
     * happens only when the user confirms.
     */
    private val saveDialogAction: GenericAlertDialogFragment.DialogActions =
        object : GenericAlertDialogFragment.DialogActions {
            override fun onPositiveButtonClick(currentActivity: Activity) {
                actionHandler.saveChanges(currentActivity)
            }

            override fun onNegativeButtonClick(currentActivity: Activity) {
                //Do nothing
            }

            override fun onNeutralButtonClick() {
                //Do nothing
            }
        }

    /**
     * Listener for the go-back dialog, where each of the two labelled buttons ends in an action:
     * keep the changes or throw them away.
     */
    private val goBackDialogAction: GenericAlertDialogFragment.DialogActions =
        object : GenericAlertDialogFragment.DialogActions {
            override fun onPositiveButtonClick(currentActivity: Activity) {
                actionHandler.saveChanges(currentActivity)
            }

            override fun onNegativeButtonClick(currentActivity: Activity) {
                actionHandler.discardChanges(currentActivity)
            }

            override fun onNeutralButtonClick() {
                //Do nothing
            }
        }

    fun showSaveOfflineFormDialog() {
        val title = resources.getString(R.string.save_and_close)
        val message = resources.getString(R.string.offline_save_dialog_message)
        val posLabel = resources.getString(R.string.offline_save_dialog_positive_label)
        val negLabel = resources.getString(R.string.cancel)

        GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(title, message)
            .positiveLabelButton(posLabel)
            .negativeButton(negLabel)
            .listener(saveDialogAction)
            .create()
            .show(fragmentManager, "genericDialogFragmentTag")
    }

    fun showGoBackDialog() {
        val message = resources.getString(R.string.task_close_dialog_message)
        val posLbl = resources.getString(R.string.save_button)
        val negLbl = resources.getString(R.string.task_close_dialog_discard)

        // Unlike the save dialog, no title is passed here, only the message and the two button
        // labels.
        GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(null, message)
            .positiveLabelButton(posLbl)
            .negativeButton(negLbl)
            .listener(goBackDialogAction)
            .create()
            .show(fragmentManager, "genericDialogFragmentTag")
    }
}
