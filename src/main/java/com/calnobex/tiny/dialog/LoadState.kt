/*
 * Closed set of load-operation states, each carrying a default display message; only Loading also
 * holds an integer progress value.
 */
package com.calnobex.tiny.dialog

sealed class LoadState {
    data class Start(val message: String = "Processing...") : LoadState()
    data class Loading(val progress: Int = 0, val message: String = "Loading...") : LoadState()
    data class Cancel(val message: String = "Cancel...") : LoadState()
    data class Fail(val message: String = "Fail...") : LoadState()
    data class Complete(val message: String = "Complete...") : LoadState()
}
