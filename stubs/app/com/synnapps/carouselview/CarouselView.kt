// Stand-in for the unavailable CarouselView library (no registry serves com.synnapps:carouselview),
// with only the members the app calls: a swipeable pager showing one page per position, each page
// built by the ViewListener, and a tap on a page reported to the ImageClickListener. The library's
// auto-sliding and page indicator are left out.
package com.synnapps.carouselview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class CarouselView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val viewPager = ViewPager(context)
    private var viewListener: ViewListener? = null
    private var imageClickListener: ImageClickListener? = null

    /**
     * Setting it builds the pages anew, so the ViewListener must be set first.
     */
    var pageCount: Int = 0
        set(value) {
            field = value
            viewPager.adapter = CarouselPagerAdapter()
        }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewListener(viewListener: ViewListener) {
        this.viewListener = viewListener
    }

    /**
     * Read at tap time, so it may be set after the pages are built.
     */
    fun setImageClickListener(imageClickListener: ImageClickListener) {
        this.imageClickListener = imageClickListener
    }

    private inner class CarouselPagerAdapter : PagerAdapter() {

        override fun getCount(): Int = pageCount

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = viewListener!!.setViewForPosition(position)
            page.setOnClickListener { imageClickListener?.onClick(position) }
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
