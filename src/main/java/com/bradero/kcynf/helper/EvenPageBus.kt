/*
 * Opens the InviteMoneyFragment from the given activity, doing nothing when the activity is null,
 * destroyed or finishing.
 */
package com.bradero.kcynf.helper

import com.dreamlin.base.ui.NoBindActivity
import com.bradero.kcynf.business.invite.InviteMoneyFragment

object EvenPageBus {

    fun goInviteMoneyFragment(activity: NoBindActivity?) {
        if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
            activity.navigateFragment(InviteMoneyFragment::class.java.name) {
                InviteMoneyFragment()
            }
        }
    }
}
