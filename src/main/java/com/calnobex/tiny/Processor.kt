/*
 * Holds four optional callbacks, for failure, cancel, progress and completion, that a caller sets
 * through chained on-methods, each storing its lambda and returning the same instance. Nothing in
 * this class invokes them.
 */
package com.calnobex.tiny

class Processor {
    var failure: ((message: String) -> Unit)? = null
    var cancel: ((message: String) -> Unit)? = null
    var progress: ((progress: Int) -> Unit)? = null
    var completed: ((path: String) -> Unit)? = null

    fun onFailure(action: (message: String) -> Unit): Processor {
        failure = action
        return this
    }

    fun onCancel(action: (message: String) -> Unit): Processor {
        cancel = action
        return this
    }

    fun onProgress(action: (progress: Int) -> Unit): Processor {
        progress = action
        return this
    }

    fun onCompleted(action: (path: String) -> Unit): Processor {
        completed = action
        return this
    }

}
