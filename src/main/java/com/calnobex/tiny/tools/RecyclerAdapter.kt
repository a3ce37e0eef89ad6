package com.calnobex.tiny.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Row views come from viewBindingFactory; subclasses fill each row in convert.
 */
abstract class RecyclerAdapter<T, V : ViewBinding>(
    val viewBindingFactory: (inflater: LayoutInflater) -> V,
    var dataList: MutableList<T> = mutableListOf()
) : RecyclerView.Adapter<RecyclerViewHolder<V>>() {


    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<V> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The factory gets no parent, so it cannot inflate against this RecyclerView.
        val binding = viewBindingFactory(layoutInflater)
        return RecyclerViewHolder(binding)
    }



    override fun onBindViewHolder(holder: RecyclerViewHolder<V>, position: Int) {
        convert(holder, dataList[position], position)
    }


    abstract fun convert(holder: RecyclerViewHolder<V>, item: T, position: Int)

    /**
     * Appends, then notifies only the new last position, so existing rows are not rebound.
     */
    fun addItem(item: T) {
        dataList.add(item)
        // the new item sits at the last index
        this.notifyItemInserted(dataList.size - 1)
    }

}
