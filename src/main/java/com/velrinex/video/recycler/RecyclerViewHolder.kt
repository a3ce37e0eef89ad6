/*
 * Re-exports the library's view-binding holder under this package's name.
 */
package com.velrinex.video.recycler

typealias RecyclerViewHolder<V> = com.calnobex.tiny.tools.RecyclerViewHolder<V>
