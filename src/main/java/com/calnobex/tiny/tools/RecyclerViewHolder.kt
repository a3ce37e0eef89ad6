/*
 * Wraps a row's view binding and registers its root view as the holder's item view.
 */
package com.calnobex.tiny.tools

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class RecyclerViewHolder<V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)
