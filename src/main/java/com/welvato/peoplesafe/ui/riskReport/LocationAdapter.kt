/*
 * Lists AMap POI search results, colouring every occurrence of the current keyword in each title
 * and marking a single selected row. A row click moves the selection by refreshing the old and new
 * rows, then reports the item and position to the listener. bindAfterExecute reads currentPosition
 * to show or hide the select view, and builds the highlighted title through matcherSearchTitle and
 * escapeExprSpecialWord.
 */
package com.welvato.peoplesafe.ui.riskReport

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.amap.api.services.core.PoiItem
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemRiskReportLocationBinding
import java.util.regex.Matcher
import java.util.regex.Pattern

class LocationAdapter(
    private var items: List<PoiItem>,
    var keyword: String,
) : BaseRecyclerAdapter<PoiItem, ItemRiskReportLocationBinding>(
    items,
    R.layout.item_risk_report_location
) {
    /**
     * -1 means no row is selected yet. Only one position is held, so at most one row shows the
     * marker.
     */
    private var currentPosition = -1

    private var onPoiClickListener: ((PoiItem, Int) -> Unit)? = null

    fun setOnPoiClickListener(onPoiClickListener: (PoiItem, Int) -> Unit) {
        this.onPoiClickListener = onPoiClickListener
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerAdapter<PoiItem, ItemRiskReportLocationBinding>.ViewHolder,
        position: Int
    ) {
        holder.bind(items[position], position)
        holder.binding.root.setOnClickListener {
            // The old row is refreshed before currentPosition changes, so it rebinds without the
            // marker. The new row is refreshed after, so it rebinds with it.
            notifyItemChanged(currentPosition)
            currentPosition = position
            notifyItemChanged(currentPosition)
            onPoiClickListener?.invoke(items[position], position)
        }
    }

    override fun bindItem(binding: ItemRiskReportLocationBinding, item: PoiItem, position: Int) {
        binding.item = item
    }

    override fun bindAfterExecute(
        binding: ItemRiskReportLocationBinding,
        item: PoiItem,
        position: Int
    ) {
        val color = Color.parseColor("#05CCAB")
        val title = item.title
        // keyword is read at bind time, so changing the public var only affects rows bound
        // afterwards.
        val spannableString = matcherSearchTitle(color, title, keyword)
        binding.poiName.text = spannableString
        binding.select.visibility = if (currentPosition == position) View.VISIBLE else View.GONE
    }

    private fun matcherSearchTitle(
        color: Int,
        text: String,
        searchKeyword: String,
    ): SpannableString {
        val spannableString = SpannableString(text)
        val key = escapeExprSpecialWord(searchKeyword)
        val temp = escapeExprSpecialWord(text)
        // An empty keyword skips highlighting, and the title is returned without spans.
        if (temp.contains(key) && !TextUtils.isEmpty(key)) {
            try {
                // The pattern is the escaped keyword, so matching is literal and case-sensitive.
                // For example, "a.b" becomes a\.b and matches only a real "a.b", not "axb".
                val p: Pattern = Pattern.compile(key)
                val m: Matcher = p.matcher(spannableString)
                while (m.find()) {
                    val start = m.start()
                    val end = m.end()
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (e: Exception) {
                // A pattern error is only logged. Spans already set are kept, and the title is
                // still returned.
                e.printStackTrace()
            }
        }
        return spannableString
    }

    private fun escapeExprSpecialWord(keyword: String): String {
        var keyword = keyword
        if (!TextUtils.isEmpty(keyword)) {
            // The backslash comes first so that backslashes added for later characters are not
            // escaped a second time. For example, "(x)" becomes \(x\).
            val fbsArr = arrayOf("\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|")
            for (key in fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key)
                }
            }
        }
        return keyword
    }
}
