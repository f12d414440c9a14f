// Stand-in for the unavailable CarouselView library's ViewListener (no registry serves
// com.synnapps:carouselview): supplies the view of each page.
package com.synnapps.carouselview

import android.view.View

fun interface ViewListener {
    fun setViewForPosition(position: Int): View
}
