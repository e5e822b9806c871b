/*
 * Screen for adding or editing an inspection point: the int extra "type" picks the mode, and in
 * edit mode the "guid" extra loads an existing point whose detail fills the building and floor
 * label and the attribute list. Building and floor come from a two-level picker fed by the view
 * model's list1 and list2, and the chosen guids and names stay in activity fields until save.
 * Attributes live in the attrs list shown by AttrAdapter, whose rows write each edit straight into
 * the Attr objects, while removed attributes that must be reported move into deleteAttrs. On
 * confirm the form is checked, the button is disabled, and attrs plus deleteAttrs are posted as a
 * new point or put as an update; the requestStatus observer re-enables the button and closes the
 * screen on success.
 */
package com.welvato.peoplesafe.ui.inspection.pointManage

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ActivityPointEditBinding
import com.welvato.peoplesafe.databinding.ItemPointDetailAttrBinding
import com.welvato.peoplesafe.model.bean.basic.BuildAndFloor
import com.welvato.peoplesafe.model.bean.inspection.PointDetail
import com.welvato.peoplesafe.model.bean.inspection.PointDetailPost
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.ToastUtils

class PointEditActivity : BaseActivity() {

    private lateinit var binding: ActivityPointEditBinding

    private val viewModel: PointManageViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }

    override fun bindLayout() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_point_edit)
        binding.model = viewModel
        binding.lifecycleOwner = this
    }

    /**
     * 0 means add; any other value means edit, and saveData uses the same value to choose between
     * postDetail and putDetail.
     */
    private var type = 0
    override fun init() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener {
                finish()
            }
        }
        type = intent.getIntExtra("type", 0)
        if (type == 0) {
            findViewById<TextView>(R.id.toolbar_title).apply {
                text = "新增点位"
            }
        } else {
            findViewById<TextView>(R.id.toolbar_title).apply {
                text = "编辑点位"
            }
            // Edit mode requires the guid extra; if it is absent this line throws.
            val guid = intent.getStringExtra("guid")!!
            viewModel.getDetail(guid)
        }
        // Loaded in both modes, because the picker in showDialog reads list1 and list2 whatever
        // the mode.
        viewModel.getBuildAndFloor()
        adapter = AttrAdapter(attrs)
        findViewById<RecyclerView>(R.id.attr_list).apply {
            adapter = this@PointEditActivity.adapter
        }

        // 点位详情加载完成后填充页面
        viewModel.detail.observe(this, {
            initData(it)
        })
        // Success and Error both re-enable the confirm button that saveData disabled; any other
        // status leaves it disabled.
        viewModel.requestStatus.observe(this, {
            if (it is RequestStatus.Success) {
                findViewById<Button>(R.id.confirm).apply {
                    isEnabled = true
                }
                ToastUtils.showShort(this@PointEditActivity, "保存成功")
                finish()
            } else if (it is RequestStatus.Error) {
                findViewById<Button>(R.id.confirm).apply {
                    isEnabled = true
                }
                ToastUtils.showShort(this@PointEditActivity, "保存失败：${it.error}")
            }
        })
        // 选择建筑及楼层
        findViewById<TextView>(R.id.value_floor).apply {
            setOnClickListener {
                showDialog()
            }
        }
        // 添加新的属性
        findViewById<TextView>(R.id.bn_add).apply {
            setOnClickListener {
                addAttr()
            }
        }
        // 确认保存获取填入信息
        findViewById<Button>(R.id.confirm).apply {
            setOnClickListener {
                saveData()
            }
        }
    }

    /**
     * These hold the point's ids and names between initData or the picker and saveData; they stay
     * empty until one of those sets them.
     */
    private var pointGuid = ""
    private var buildGuid = ""
    private var floorGuid = ""
    private var build = ""
    private var floor = ""
    private fun initData(detail: PointDetail) {
        detail.let {
            pointGuid = it.pointGuid
            build = it.buildName
            buildGuid = it.buildGuid
            floor = it.floorName
            floorGuid = it.floorGuid
            findViewById<TextView>(R.id.value_floor).apply {
                text = "${it.buildName} ${it.floorName}"
            }
            // A null attrList adds nothing; loaded attributes go into the same list the adapter
            // shows.
            attrs.addAll(it.attrList ?: listOf())
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The adapter is built on this exact list, so every add or remove here must be followed by
     * notifyDataSetChanged.
     */
    val attrs = mutableListOf<PointDetail.Attr>()
    /**
     * Attributes removed from the screen that still have to reach the server, sent after attrs in
     * saveData.
     */
    val deleteAttrs = mutableListOf<PointDetail.Attr>()
    private lateinit var adapter: AttrAdapter

    private fun addAttr() {
        // 新增属性 默认 新增，标题，文本标签
        val attr = PointDetail.Attr("", "", 1, 1, "", "")
        // The row appears at the end of the list and is filled in through the adapter's text
        // watchers.
        attrs.add(attr)
        adapter.notifyDataSetChanged()
    }

    private fun showDialog() {
        // 弹出框隐藏软件盘
        val imm: InputMethodManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null if the window has no decor view yet, in which case the
        // keyboard is left alone.
        window.peekDecorView()?.let { view ->
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        val pvOptions =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                LogUtils.e("$options1 : $option2 : $options3")
                // options1 indexes the building and option2 its floor; for example options1 = 2,
                // option2 = 0 takes list1[2] and the first entry of list2[2].
                buildGuid = viewModel.list1[options1].buildGuid
                build = viewModel.list1[options1].buildName
                // list2[i] holds the floors of building list1[i]; a building with no floors has
                // no floor.
                floorGuid = ""
                floor = ""
                // With no floors the label becomes the building name followed by a space, and an
                // empty floorGuid is saved.
                if (viewModel.list2[options1].size > 0) {
                    floorGuid = viewModel.list2[options1][option2].floorGuid!!
                    floor = viewModel.list2[options1][option2].floorName!!
                }
                findViewById<TextView>(R.id.value_floor).apply {
                    text = "$build $floor"
                }
            }).build<BuildAndFloor>()

        // Two-level picker: the second column shows list2 at the index of the building chosen in
        // the first.
        pvOptions.setPicker(
            viewModel.list1,
            viewModel.list2
        )
        pvOptions.show()
    }

    /**
     * Checks run in order (number, name, location, building and floor), and the first empty field
     * stops the save with its own message.
     */
    private fun saveData() {
        val id = findViewById<EditText>(R.id.value_no).text.toString()
        val name = findViewById<EditText>(R.id.value_name).text.toString()
        val local = findViewById<EditText>(R.id.value_local).text.toString()
        val desc = findViewById<EditText>(R.id.value_desc).text.toString()
        if (id.isEmpty()) {
            ToastUtils.showShort(this, "点位编号不能为空")
            return
        }
        if (name.isEmpty()) {
            ToastUtils.showShort(this, "点位名称不能为空")
            return
        }
        if (local.isEmpty()) {
            ToastUtils.showShort(this, "具体位置不能为空")
            return
        }
        // Building and floor are checked through the label text, not through buildGuid or
        // floorGuid.
        val buildFloor = findViewById<TextView>(R.id.value_floor).text
        if (buildFloor.isEmpty()) {
            ToastUtils.showShort(this, "建筑楼层不能为空")
            return
        }
        // Disabled to block repeat saves while the request runs; the requestStatus observer turns
        // it back on.
        findViewById<Button>(R.id.confirm).apply {
            isEnabled = false
        }
        // Deleted attributes are sent with the live ones, so the server receives every attribute
        // with its isWork state in one list.
        val attrsPost = mutableListOf<PointDetail.Attr>()
        attrsPost.addAll(attrs)
        attrsPost.addAll(deleteAttrs)
        // A new point is sent with an empty pointGuid; an edit sends the guid loaded in initData.
        if (type == 0) {
            val detail = PointDetailPost(
                attrList = attrsPost,
                buildGuid = buildGuid,
                buildName = build,
                desc = desc,
                floorGuid = floorGuid,
                floorName = floor,
                pointGuid = "",
                pointName = name,
                pointNo = id,
                pointProName = local
            )
            viewModel.postDetail(detail)
        } else {
            val detail = PointDetailPost(
                attrList = attrsPost,
                buildGuid = buildGuid,
                buildName = build,
                desc = desc,
                floorGuid = floorGuid,
                floorName = floor,
                pointGuid = pointGuid,
                pointName = name,
                pointNo = id,
                pointProName = local
            )
            viewModel.putDetail(detail)
        }

    }

    /**
     * Inner class so the delete button can reach the activity's attrs and deleteAttrs lists.
     */
    inner class AttrAdapter(items: MutableList<PointDetail.Attr>) :
        BaseRecyclerAdapter<PointDetail.Attr, ItemPointDetailAttrBinding>(
            items,
            R.layout.item_point_detail_attr
        ) {
        /**
         * Removes the watchers saved on a reused row before binding.bean sets new text, so that
         * text is not written into the item this row showed before.
         */
        override fun bindItem(
            binding: ItemPointDetailAttrBinding,
            item: PointDetail.Attr,
            position: Int
        ) {
            (binding.valueName.getTag(R.id.value_name) as? TextWatcher)?.let {
                binding.valueName.removeTextChangedListener(it)
            }
            (binding.valueTag.getTag(R.id.value_tag) as? TextWatcher)?.let {
                binding.valueTag.removeTextChangedListener(it)
            }
            // Sets the row's data-bound fields from this item.
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemPointDetailAttrBinding,
            item: PointDetail.Attr,
            position: Int
        ) {
            // 标题
            binding.title.text = "点位属性(${position + 1})"
            // 根据属性类型选择标签显示框
            binding.valueType.setOnCheckedChangeListener(null)
            // The listener was cleared just before, so this programmatic check neither fires the
            // old row's listener nor marks the item as changed.
            binding.valueType.check(
                when (item.attrType) {
                    1 -> R.id.radio1
                    2 -> R.id.radio2
                    else -> R.id.radio3
                }
            )
            // A reused row still shows the previous item's tag field, so it is set from this item.
            binding.groupTag.visibility = if (item.attrType == 1 || item.attrType == 2) View.VISIBLE else View.GONE
            binding.labelTag.text = if (item.attrType == 2) "度量单位" else "文本标签"
            // Each choice stores attrType in the item and updates the tag field; type 3 hides it,
            // so any text left there no longer matters.
            binding.valueType.setOnCheckedChangeListener() { group, _id ->
                when (_id) {
                    R.id.radio1 -> {
                        item.attrType = 1
                        binding.groupTag.visibility = View.VISIBLE
                        binding.labelTag.text = "文本标签"
                    }
                    R.id.radio2 -> {
                        item.attrType = 2
                        binding.groupTag.visibility = View.VISIBLE
                        binding.labelTag.text = "度量单位"
                    }
                    else -> {
                        item.attrType = 3
                        binding.groupTag.visibility = View.GONE
                    }
                }
                // Only an item with isWork 0 becomes 2; items with 1 or 3 keep their value, here
                // and in both text watchers.
                if (item.isWork == 0) item.isWork = 2
            }
            // Writes the typed name into the item on each change, so saveData reads the values
            // from attrs and not from the views.
            val nameWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    item.attrName = s.toString()
                    if (item.isWork == 0) item.isWork = 2
                }

            }
            binding.valueName.addTextChangedListener(nameWatcher)
            // Saved under the view's own id so bindItem can find and remove this watcher when the
            // row is reused.
            binding.valueName.setTag(R.id.value_name, nameWatcher)
            val tagWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // One field serves two values: with attrType 1 the text goes to selected, with
                    // 2 or 3 it goes to unit.
                    if (item.attrType == 1) {
                        item.selected = s.toString()
                    } else {
                        item.unit = s.toString()
                    }
                    if (item.isWork == 0) item.isWork = 2
                }
            }
            binding.valueTag.addTextChangedListener(tagWatcher)
            // Kept like the name watcher, for removal in bindItem.
            binding.valueTag.setTag(R.id.value_tag, tagWatcher)
            // 删除
            binding.delete.apply {
                setOnClickListener {
                    // An item with isWork 1 is simply dropped and never sent; any other item is
                    // marked 3 and kept in deleteAttrs so the save reports it.
                    if (item.isWork != 1) {
                        item.isWork = 3
                        deleteAttrs.add(item)
                    }
                    // position was captured at bind time; notifyDataSetChanged rebinds every row,
                    // so later rows get new positions and their titles renumber, e.g. removing row
                    // 2 of 3 makes the old third row "点位属性(2)".
                    attrs.removeAt(position)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
