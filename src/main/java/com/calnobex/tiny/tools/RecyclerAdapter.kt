/*
 * Binds a list of items to RecyclerView rows through view bindings. onCreateViewHolder inflates
 * one binding per holder with the supplied factory, and onBindViewHolder passes each holder, item
 * and position to the abstract convert. deployAdapter builds an anonymous subclass from an
 * AdapterConfig block whose convert runs the configured binding callback and attaches the click
 * handlers. It then installs a layout manager and the adapter on the RecyclerView.
 */
package com.calnobex.tiny.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class RecyclerAdapter<T, V : ViewBinding>(
    val viewBindingFactory: (inflater: LayoutInflater) -> V,
    var dataList: MutableList<T> = mutableListOf()
) : RecyclerView.Adapter<RecyclerViewHolder<V>>() {


    override fun getItemCount() = dataList.size

    /**
     * The factory is given only the inflater, so the parent view and the viewType are not passed
     * on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<V> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = viewBindingFactory(layoutInflater)
        return RecyclerViewHolder(binding)
    }



    override fun onBindViewHolder(holder: RecyclerViewHolder<V>, position: Int) {
        convert(holder, dataList[position], position)
    }


    abstract fun convert(holder: RecyclerViewHolder<V>, item: T, position: Int)

    fun addItem(item: T) {
        dataList.add(item)
        // the new item sits at the last index
        this.notifyItemInserted(dataList.size - 1)
    }

}

fun <T, V : ViewBinding> RecyclerView.deployAdapter(
    viewBindingFactory: (inflater: LayoutInflater) -> V,
    config: AdapterConfig<T, V>.() -> Unit
): RecyclerAdapter<T, V> {
    val adapterConfig = AdapterConfig<T, V>().apply(config)
    // The adapter keeps a mutable copy of dataList, or a fresh empty list when it is unset.
    val recyclerAdapter = object : RecyclerAdapter<T, V>(
        viewBindingFactory = viewBindingFactory,
        dataList = adapterConfig.dataList?.toMutableList() ?: mutableListOf()
    ) {

        override fun convert(holder: RecyclerViewHolder<V>, item: T, position: Int) {
            adapterConfig.convert?.invoke(holder.binding, item, position)
            // Listeners are set again on every bind and replace those left by the row's earlier
            // item, so the item and position they capture belong to the current row.
            adapterConfig.mOnItemClick?.let { onItemClick ->
                holder.binding.root.setOnClickListener { onItemClick(it, item, position) }
            }
            if (adapterConfig.mOnItemLongClick != null) {
                holder.binding.root.setOnLongClickListener {
                    adapterConfig.mOnItemLongClick?.invoke(it, item, position)
                    // Returning true marks the long press as consumed, so Android does not also
                    // deliver a click for it.
                    return@setOnLongClickListener true
                }
            }
        }
    }
    layoutManager = adapterConfig.layoutManger ?: LinearLayoutManager(context)
    this.adapter = recyclerAdapter
    return recyclerAdapter
}
