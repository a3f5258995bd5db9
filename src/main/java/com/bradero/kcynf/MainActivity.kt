/*
 * Launcher screen with two buttons: one hands this activity to AppUtils.openCustomerService, and
 * the other hands it to EvenPageBus.goInviteMoneyFragment to show the invite page.
 */
package com.bradero.kcynf

import DorleLio.AppUtils
import android.os.Bundle
import android.view.View
import com.bradero.kcynf.helper.EvenPageBus
import com.dreamlin.base.ui.NoBindActivity

class MainActivity : NoBindActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<View>(R.id.btn_customer_service).setOnClickListener { AppUtils.openCustomerService(this) }
        findViewById<View>(R.id.btn_invite_money).setOnClickListener { EvenPageBus.goInviteMoneyFragment(this) }
    }
}
