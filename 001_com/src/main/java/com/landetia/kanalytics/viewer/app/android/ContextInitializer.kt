package com.landetia.kanalytics.viewer.app.android

import android.content.Context
import androidx.startup.Initializer

/**
 * Run by androidx.startup's provider as the app starts (see the manifest), before any database is
 * opened.
 */
class ContextInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // The application context, not an activity's, so the static reference holds no activity.
        applicationContext = context.applicationContext
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {
        // Reading it before create runs throws UninitializedPropertyAccessException.
        lateinit var applicationContext: Context
    }
}
