/*
 * Starts clazz from context, with every entry of bundle copied in as an intent extra.
 */
package com.dreamlin.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

fun launchActivity(context: Context, clazz: Class<out Activity>, bundle: Bundle) {
    context.startActivity(Intent(context, clazz).putExtras(bundle))
}
