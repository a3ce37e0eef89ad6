/*
 * Gives an activity a view binding that is inflated once, on its first read.
 */
package com.velrinex.video.base

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Mode NONE adds no locking, so read it from one thread only.
 */
inline fun <T:ViewBinding> AppCompatActivity.viewBinding(crossinline bindingInflater:(LayoutInflater)->T) = lazy(LazyThreadSafetyMode.NONE){
    bindingInflater.invoke(layoutInflater)
}
