/*
 * Pairs an activity with a DynamicUserInterface and adds an engine slot that starts null and is
 * set by callers.
 */
package com.talsatra.android.ui.tasks

import androidx.fragment.app.FragmentActivity
import com.talsatra.android.dui.ReevaluationEngine
import com.talsatra.android.model.forms.DynamicUserInterface

open class SailActivityHolder<ActivityType: FragmentActivity>(activity: ActivityType, sailUi: DynamicUserInterface?) :
    InterfaceActivityHolder<ActivityType, DynamicUserInterface>(activity, sailUi) {

    var engine: ReevaluationEngine? = null

}
