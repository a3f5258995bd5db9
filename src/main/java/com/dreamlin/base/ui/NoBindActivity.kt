package com.dreamlin.base.ui

import android.app.Activity
import android.app.Fragment

open class NoBindActivity : Activity() {

    /**
     * Shows the fragment kept under tag, or the one create makes, over the content, on the back stack.
     */
    fun navigateFragment(tag: String, create: () -> Fragment) {
        val fragment = fragmentManager.findFragmentByTag(tag) ?: create()
        fragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
