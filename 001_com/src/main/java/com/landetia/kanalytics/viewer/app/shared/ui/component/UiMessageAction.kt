/*
 * Outcome of a shown snackbar message, matching SnackbarResult's two cases.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.component

enum class UiMessageAction {
    Dismissed,
    ActionPerformed,
}
