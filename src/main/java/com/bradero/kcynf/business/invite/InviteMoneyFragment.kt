/*
 * Invite-money page: a fragment whose whole view is one text label made in code, without a layout
 * file.
 */
package com.bradero.kcynf.business.invite

import android.app.Fragment
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradero.kcynf.R

class InviteMoneyFragment : Fragment() {

    // Opaque and clickable, so it covers the screen under it.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setText(R.string.invite_money)
            // A plain textSize is taken in sp, so this is 24 sp.
            textSize = 24f
            setBackgroundColor(Color.WHITE)
            isClickable = true
        }
}
