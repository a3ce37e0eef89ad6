/*
 * Installs a row adapter on a RecyclerView or a ViewPager2 from a configuration block. Each form
 * runs the caller's block on a new AdapterConfig, then builds an adapter whose convert forwards to
 * the configured binder and click callbacks. It attaches the adapter to the view and returns it so
 * callers can keep updating it.
 */
package com.velrinex.video.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

/**
 * The adapter, its settings and its holder are the library's; the forms here inflate each row
 * against its parent, which ViewPager2 needs for its full-size pages.
 */
typealias RecyclerAdapter<T, V> = com.calnobex.tiny.tools.RecyclerAdapter<T, V>
typealias AdapterConfig<T, V> = com.calnobex.tiny.tools.AdapterConfig<T, V>

fun <T : Any, V : ViewBinding> RecyclerView.deployAdapter(
    viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> V,
    config: AdapterConfig<T, V>.() -> Unit
): RecyclerAdapter<T, V> {
    return AdapterConfig<T, V>().let {
        config.invoke(it)
        // Rows are inflated with this view as parent and attach set to false, so each root gets
        // layout params from the parent. Without a configured dataList the adapter starts on a new
        // empty ArrayList.
        val adapter = object : RecyclerAdapter<T, V>({ inflater -> viewBindingFactory(inflater, this@deployAdapter, false) }, it.dataList as MutableList<T>? ?: ArrayList()) {
            override fun convert(holder: RecyclerViewHolder<V>, item: T, position: Int) {
                it.convert?.invoke(holder.binding, item, position)
                // Listeners are set only when the matching callback exists, and after the binder,
                // so they replace any the binder put on the root.
                it.mOnItemClick?.let { itemClick ->
                    holder.binding.root.setOnClickListener {
                        itemClick.invoke(it, item, position)
                    }
                }
                if (it.mOnItemLongClick != null) {
                    holder.binding.root.setOnLongClickListener { view ->
                        it.mOnItemLongClick?.invoke(view, item, position)
                        // Returning true consumes the long press, so the click listener does not
                        // also fire.
                        true
                    }
                }
            }
        }
        // Uses a LinearLayoutManager, vertical by default, when the block set none.
        layoutManager =
            it.layoutManger ?: LinearLayoutManager(context)
        this.adapter = adapter
        return adapter
    }
}

/**
 * Same steps as the RecyclerView form, but no layout manager is set because ViewPager2 keeps its
 * own.
 */
fun <T : Any, V : ViewBinding> ViewPager2.deployAdapter(
    viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> V,
    config: AdapterConfig<T, V>.() -> Unit
): RecyclerAdapter<T, V> {
    return AdapterConfig<T, V>().let {
        config.invoke(it)
        val adapter = object : RecyclerAdapter<T, V>({ inflater -> viewBindingFactory(inflater, this@deployAdapter, false) }, it.dataList as MutableList<T>? ?: ArrayList()) {
            override fun convert(holder: RecyclerViewHolder<V>, item: T, position: Int) {
                // Both listeners are set on every bind even without callbacks, and before the
                // binder runs, so a binder can still replace them.
                holder.binding.root.setOnClickListener { view ->
                    it.mOnItemClick?.invoke(view, item, position)
                }
                holder.binding.root.setOnLongClickListener { view ->
                    it.mOnItemLongClick?.invoke(view, item, position)
                    true
                }
                it.convert?.invoke(holder.binding, item, position)
            }
        }
        this.adapter = adapter

        return adapter
    }
}
