package com.velrinex.video.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class RecyclerViewHolder<V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)
