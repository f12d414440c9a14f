// Stand-in for the unavailable CarouselView library's ImageClickListener (no registry serves
// com.synnapps:carouselview): told which page was tapped.
package com.synnapps.carouselview

fun interface ImageClickListener {
    fun onClick(position: Int)
}
