/*
 * Exposes the Android phone and email pattern strings as static fields for Java.
 */
package util.pattern

import android.util.Patterns

object RegexPatterns {
    //所有手机号
    @JvmField
    val phonePattern = Patterns.PHONE.pattern()

    //邮箱
    @JvmField
    val emailPattern = Patterns.EMAIL_ADDRESS.pattern()
}
