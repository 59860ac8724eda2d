package com.welmelia.architecture.ext

import android.text.Html
import android.text.Spanned

/**
 * notNullAction when the receiver is not null, nullAction otherwise; returns what the action
 * returns.
 */
@JvmName("notNullOf")
fun <T, R> T?.notNull(notNullAction: (T) -> R, nullAction: () -> R): R {
    return if (this != null) notNullAction(this) else nullAction()
}

/**
 * notNullAction when value is not null, nullAction otherwise.
 */
fun <T, R> notNull(value: T?, notNullAction: (T) -> R, nullAction: () -> R): R {
    return value.notNull(notNullAction, nullAction)
}

/**
 * The string read as HTML.
 */
fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    return Html.fromHtml(this, flag)
}
