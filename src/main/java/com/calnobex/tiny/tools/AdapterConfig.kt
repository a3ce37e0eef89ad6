/*
 * Collects list-adapter settings inside a builder block: the items, a per-row binding callback, an
 * optional layout manager, and click and long-click handlers. Each setter only stores its
 * argument, and nothing runs until deployAdapter reads the fields.
 */
package com.calnobex.tiny.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class AdapterConfig<T, V : ViewBinding> {
    var dataList: List<T>? = null
    var convert: ((V, T, Int) -> Unit)? = null
    /**
     * When left null, deployAdapter falls back to a LinearLayoutManager built from the
     * RecyclerView's context.
     */
    var layoutManger: RecyclerView.LayoutManager? = null
    var mOnItemClick: ((view: View, item: T, position: Int) -> Unit)? = null
    var mOnItemLongClick: ((view: View, item: T, position: Int) -> Unit)? = null

    fun withItems(items: List<T>) {
        this.dataList = items
    }

    fun onItemClick(onItemClick: (view: View, item: T, position: Int) -> Unit) {
        this.mOnItemClick = onItemClick
    }

    fun onItemLongClick(onItemLongClick: (view: View, item: T, position: Int) -> Unit) {
        this.mOnItemLongClick = onItemLongClick
    }

    fun onBindingView(convert: (holder: V, item: T, position: Int) -> Unit) {
        this.convert = convert
    }
}
