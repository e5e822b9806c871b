/*
 * Splits a list of items into pages of ten and shows each page as a five-column grid inside a
 * pager with a circle indicator. Tapping an item passes its title to one listener. init inflates
 * the layout and finds the pager. setData builds every page at once and must run before anything
 * shows. Each GridAdapter maps its local positions into the shared list by adding page index times
 * page size, and the click handler uses the same offset so both read the same item.
 */
package com.welvato.peoplesafe.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welvato.peoplesafe.R
import me.relex.circleindicator.CircleIndicator
import kotlin.math.ceil

class GridViewPager : LinearLayout {


    private var data: MutableList<ItemBean>? = null
    private val pageSize = 10
    private var listener: ((String)->Unit)? = null

    private var viewPager: AutoViewPager? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_grid_pager, this, true)
        viewPager = findViewById(R.id.viewPager)
    }

    fun setData(data: ArrayList<ItemBean>) {
        this.data = data

        // This local pageSize shadows the field and holds the page count: 23 items give ceil(2.3)
        // = 3 pages, 20 give 2, and an empty list gives no pages and an empty pager.
        val pageSize = ceil(data.size * 1.0 / this.pageSize).toInt()
        val girLs = ArrayList<AutoGridView>()
        for (i in 0 until pageSize) {
            val autoGridView = AutoGridView(context)
            autoGridView.numColumns = 5
            autoGridView.verticalSpacing = 20
            autoGridView.adapter = GridAdapter(context, data, i)
            autoGridView.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The page index i is captured per grid, so position 3 on page 2 reads
                    // data[23].
                    listener?.invoke(data[position + i * this@GridViewPager.pageSize].title)
                }
            }
            girLs.add(autoGridView)
        }
        viewPager!!.adapter = ViewPageAdapter(girLs)
        // The indicator is bound after the adapter is set, so it reads the final page count.
        findViewById<CircleIndicator>(R.id.indicator).setViewPager(viewPager)
    }


    fun setOnItemClickListener(listener: (String)->Unit) {
        this.listener = listener
    }

    /**
     * Pages are the prebuilt grids; instantiateItem adds the grid and returns it as the page key,
     * so isViewFromObject compares the view with that same grid.
     */
    inner class ViewPageAdapter(private val list: List<GridView>) : PagerAdapter() {

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return list.size

        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(list[position])
            return list[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(list[position])
        }
    }

    inner class GridAdapter(private val context: Context, private val data: MutableList<ItemBean>, private val index: Int) :
        BaseAdapter() {

        /**
         * A new cell is styled only when no convertView is recycled, but the text and the icon
         * above it are reset on every call because a recycled cell still holds an older item.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view = convertView
            if (view == null) {
                view = TextView(context)
                view.gravity = Gravity.CENTER
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                view.setTextColor(ContextCompat.getColor(context,android.R.color.black))
            }
            (view as TextView).text = data[(index) * pageSize + position].title
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0,data[position+index * pageSize].icon,0,0)

            return view
        }

        override fun getItem(position: Int): Any {
            return data[position + index * pageSize]
        }

        override fun getItemId(position: Int): Long {
            return (position + index * pageSize ).toLong()
        }

        /**
         * Full pages report pageSize, and the last page reports the remainder. With 23 items, page
         * 0 gives 10 and page 2 gives 23 - 20 = 3. With exactly 20 items, page 1 takes the else
         * branch and still gives 10.
         */
        override fun getCount(): Int {
            return if (data.size > (index + 1) * pageSize) {
                pageSize
            } else {
                data.size - index * pageSize
            }
        }
    }

    data class ItemBean(var title: String, var icon: Int)
}
