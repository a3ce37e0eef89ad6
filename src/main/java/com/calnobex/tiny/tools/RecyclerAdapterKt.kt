@file:JvmName("RecyclerAdapterKt")

package com.calnobex.tiny.tools

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

fun <T, V : ViewBinding> RecyclerView.deployAdapter(
    viewBindingFactory: (inflater: LayoutInflater) -> V,
    config: AdapterConfig<T, V>.() -> Unit
): RecyclerAdapter<T, V> {
    // The config block runs once here; the callbacks are read from adapterConfig again on every
    // bind.
    val adapterConfig = AdapterConfig<T, V>().apply(config)
    // The adapter keeps a mutable copy of dataList, or a fresh empty list when it is unset.
    val recyclerAdapter = object : RecyclerAdapter<T, V>(
        viewBindingFactory = viewBindingFactory,
        dataList = adapterConfig.dataList?.toMutableList() ?: mutableListOf()
    ) {

        override fun convert(holder: RecyclerViewHolder<V>, item: T, position: Int) {
            val itemView = holder.binding
            adapterConfig.getConvert()?.invoke(itemView,item, position)
            // Listeners are set on each bind so they capture this row's item and position.
            adapterConfig.mOnItemClick?.let { onItemClick ->
                holder.binding.root.setOnClickListener { onItemClick(it, item, position) }
            }
            if (adapterConfig.mOnItemLongClick != null) {
                // Returning true consumes the long press, so a click does not also fire.
                holder.binding.root.setOnLongClickListener {
                    adapterConfig.mOnItemLongClick?.invoke(it, item, position)
                    return@setOnLongClickListener true
                }
            }
        }
    }
    // With no layout manager configured, a vertical LinearLayoutManager is used.
    layoutManager = adapterConfig.layoutManger ?: LinearLayoutManager(context)
    this.adapter = recyclerAdapter
    return recyclerAdapter
}
