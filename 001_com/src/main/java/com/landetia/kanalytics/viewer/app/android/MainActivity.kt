/*
 * Hosts the whole viewer UI in one activity whose content is ViewerApp. The notification's tap
 * intent opens it too.
 */
package com.landetia.kanalytics.viewer.app.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.landetia.kanalytics.viewer.app.ViewerApp

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ViewerApp() }
    }
}
