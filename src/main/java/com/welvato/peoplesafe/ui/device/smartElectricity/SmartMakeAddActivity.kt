/*
 * Lets the user create or edit a smart electricity rule made of a name, conditions, actions and a
 * valid-time window, then sends it through SmartElectricityViewModel. init reads the launch
 * intent: type 1 loads an existing SmartMakeDetail for editing, otherwise only the device guid is
 * taken and a default time is used. Conditions, actions and the time come from picker activities
 * started for result; onActivityResult appends the returned parcel to data or data2, or replaces
 * timeData. save validates the inputs, builds a Gson request body and calls putSmartMake when
 * editing or postSmartMake when creating; a Success status closes the screen.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemSmartMakeGroup2Binding
import com.welvato.peoplesafe.databinding.ItemSmartMakeGroupBinding
import com.welvato.peoplesafe.model.bean.basic.DialogSelect
import com.welvato.peoplesafe.model.bean.device.SmartMakeDetail
import com.welvato.peoplesafe.model.bean.device.SmartMakeDetail.IWLControl
import com.welvato.peoplesafe.model.bean.device.SmartMakeDetail.ValidTime
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.SingleSelectDialog

class SmartMakeAddActivity: BaseActivity() {

    /**
     * The ViewModel is kept in this activity's store and built lazily on first access with the
     * factory from Injection.
     */
    private val viewModel by ViewModelLazy(
        SmartElectricityViewModel::class,
        ActivityViewModelStoreProducer(this),
        { Injection.provideViewModelFactory(this) }
    )
    /**
     * 0 means create and 1 means edit; it decides which intent extras init reads and whether save
     * puts or posts.
     */
    private var type = 0
    /**
     * Guid of the existing valid-time record; it stays empty when creating and is only sent by
     * save when editing.
     */
    private var timeGuid = ""
    private lateinit var deviceGuid: String
    private lateinit var makeGuid: String
    /**
     * 0 means all conditions must match and 1 means any; it is sent as IsFullMeet and changed
     * through the filter dialog.
     */
    var fullMeet = 0
    val data = mutableListOf<SmartMakeDetail.IWLLineParam>()//条件
    val data2 = mutableListOf<IWLControl>()//执行
    private lateinit var adapter: DataAdapter
    private lateinit var adapter2: DataAdapter2
    private lateinit var timeData: ValidTime

    /**
     * Request codes that let onActivityResult tell the condition, action and time pickers apart.
     */
    private val requestItemCode=801
    private val requestItemCode2=802
    private val requestItemCode3=803

    override fun bindLayout() {
        setContentView(R.layout.activity_smart_make_add)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "创建"
        findViewById<TextView>(R.id.toolbar_right).text = "保存"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        type=intent.getIntExtra("type",0)
        // Editing: every field is seeded from the parcel, and the time label is drawn at once
        // because timeData is already known.
        if(type==1)
        {
            val item=intent.getParcelableExtra<SmartMakeDetail>("data")
            deviceGuid=item.deviceGuid
            makeGuid=item.layoutGuid
            timeData=item.iwlValidTime
            fullMeet=item.isFullMeet
            data.addAll(item.iwlLineParamList)
            data2.addAll(item.iwlControlList)
            findViewById<TextView>(R.id.filter).text = if(fullMeet==0) "如果满足全部条件" else "如果满足任意条件"
            timeGuid=item.iwlValidTime.iwlValidTimeGuid
            findViewById<EditText>(R.id.value_name).setText(item.layoutName)
            initTime()
        }else{
            // Creating: only the device guid comes in, and timeData gets a default so that save
            // and initTime always have a value.
            deviceGuid=intent.getStringExtra("guid")
            timeData=ValidTime("","1,2,3,4,5,6,7,8,9,0","18:00","06:00",2)
        }
        // The adapters receive data and data2; later adds and removals on these lists are followed
        // by notifyDataSetChanged.
        adapter = DataAdapter(data)
        findViewById<RecyclerView>(R.id.scene_list).adapter = adapter
        adapter2 = DataAdapter2(data2)
        findViewById<RecyclerView>(R.id.scene_list2).adapter = adapter2

        // Only Success is acted on, with a toast and then finish; any other status leaves the
        // screen open.
        viewModel.requestStatus.observe(this, object : Observer<RequestStatus> {
            override fun onChanged(it: RequestStatus) {
                if (it is RequestStatus.Success) {
                    ToastUtils.showShort(this@SmartMakeAddActivity, "保存成功")
                    finish()
                }
            }
        })
        // The options carry positions 0 and 1, which the listener stores straight into fullMeet;
        // the checked flag comes from fullMeet as it stands when init runs.
        val listData= mutableListOf<DialogSelect>()
        listData.add(DialogSelect(fullMeet==0,0,"如果满足全部条件"))
        listData.add(DialogSelect(fullMeet==1,1,"如果满足任意条件"))
        findViewById<TextView>(R.id.filter).setOnClickListener {
            SingleSelectDialog(this,listData).setOnSingleSelectListener { dialog, item ->
                fullMeet=item.position
                findViewById<TextView>(R.id.filter).text = item.name
                dialog.dismiss()
            }.show()
        }
        // Each picker gets deviceGuid, and its result comes back through onActivityResult under
        // its own request code.
        findViewById<TextView>(R.id.bg_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivityForResult(
                    Intent(this@SmartMakeAddActivity, SmartMakeTerminalActivity::class.java).putExtra("guid", deviceGuid),
                        requestItemCode
                )
            }
        })
        findViewById<TextView>(R.id.bg_add2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivityForResult(
                    Intent(this@SmartMakeAddActivity, SmartMakeTerminal2Activity::class.java).putExtra("guid", deviceGuid),
                    requestItemCode2
                )
            }
        })
        findViewById<TextView>(R.id.value_time).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivityForResult(
                    Intent(this@SmartMakeAddActivity, SmartMakeTimeActivity::class.java),
                    requestItemCode3
                )
            }
        })
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                save()
            }
        })
    }

    /**
     * The checks run in order and stop at the first failure with a toast: empty name, name too
     * long, no condition, then no action.
     */
    private fun save(){
        val name=findViewById<EditText>(R.id.value_name).text.toString().trim()
        if(name.isEmpty()) {
            ToastUtils.showShort(this,"名称不能为空")
            return
        }
        // Kotlin's toByteArray uses UTF-8, so the 21-byte cap allows 21 ASCII characters or 7
        // Chinese characters at 3 bytes each; for example, 8 Chinese characters make 24 bytes and
        // are rejected.
        if(name.toByteArray().size>21){
            ToastUtils.showShort(this,"名称不能大于7个中文字符或者21个中文字符")
            return
        }
        if(data.size==0){
            ToastUtils.showShort(this,"请添加条件")
            return
        }
        if(data2.size==0){
            ToastUtils.showShort(this,"请添加任务")
            return
        }
        // Each condition becomes an object whose LineGuid is an array of its entries' lineGuid
        // values and whose GroupCode is the position found by indexOf, for example 0 for the first
        // condition.
        val dataList=JsonArray()//条件
        data.forEach {
            val itemData=JsonObject()
            val itemData2=JsonArray()
            it.lineGuid.forEach {
                itemData2.add(it.lineGuid)
            }
            itemData.add("LineGuid",itemData2)
            itemData.addProperty("GroupCode",data.indexOf(it))
            itemData.addProperty("ConditionType",it.conditionType)
            itemData.addProperty("ConditionUnit",it.conditionUnit)
            itemData.addProperty("ConditionModel",it.conditionModel)
            itemData.addProperty("ConditionValue",it.conditionValue)
            dataList.add(itemData)
        }
        // Actions are serialised the same way, with ControlCommand and IsAlarm in place of the
        // condition fields.
        val dataList2=JsonArray()//执行
        data2.forEach {
            val itemData=JsonObject()
            val itemData2=JsonArray()
            it.lineGuid.forEach {
                itemData2.add(it.lineGuid)
            }
            itemData.add("LineGuid",itemData2)
            itemData.addProperty("GroupCode",data2.indexOf(it))
            itemData.addProperty("ControlCommand",it.controlCommand)
            itemData.addProperty("IsAlarm",it.isAlarm)
            dataList2.add(itemData)
        }
        val time=JsonObject()
        time.addProperty("ValidTimeType",timeData.validTimeType)
        time.addProperty("ValidStartTime",timeData.validStartTime)
        time.addProperty("ValidEndTime",timeData.validEndTime)
        time.addProperty("RepeatType",timeData.repeatType)
        // The existing time guid is added only when editing; a new rule sends the time block
        // without it.
        if(type==1) time.addProperty("IWLValidTimeGuid",timeGuid)
        // This local shadows the data property, so from here on data means the request body and
        // not the condition list.
        val data=JsonObject()
        data.addProperty("DeviceGuid",deviceGuid)
        data.addProperty("LayoutName",name)
        data.addProperty("IsFullMeet",fullMeet)
        data.add("IWLLineParamAddList",dataList)
        data.add("IWLControlAddList",dataList2)
        data.add("IWLValidTimeAdd",time)
        // Editing adds LayoutGuid and calls putSmartMake, while creating calls postSmartMake;
        // either way the outcome arrives through requestStatus.
        if(type==1){
            data.addProperty("LayoutGuid",makeGuid)
            viewModel.putSmartMake(data)
        }else{
            viewModel.postSmartMake(data)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is applied only with RESULT_OK; a missing parcel adds nothing, but the list is
        // still refreshed.
        if (requestCode == requestItemCode && resultCode == RESULT_OK) {
            val item=data?.getParcelableExtra<SmartMakeDetail.IWLLineParam>("data")
            if(item!=null){
                this.data.add(item)
            }
            adapter.notifyDataSetChanged()
        }else if (requestCode == requestItemCode2 && resultCode == RESULT_OK) {
            val item=data?.getParcelableExtra<IWLControl>("data")
            if(item!=null){
                this.data2.add(item)
            }
            adapter2.notifyDataSetChanged()
        }else if (requestCode == requestItemCode3 && resultCode == RESULT_OK) {
            val item=data?.getParcelableExtra<ValidTime>("data")
            if(item!=null){
                timeData=item
                initTime()
            }
        }
    }

    /**
     * Builds the two-line time label, with the window text from validTimeType on the first line
     * and the days from repeatType below it.
     */
    private fun initTime(){
        // repeatType is a comma list of day codes; exactly seven entries show 每天, otherwise the
        // codes are joined with ", ", so "1,3" gives "周一, 周三", and any code outside 1–6 shows 周日.
        val day=timeData.repeatType.split(",").let {
            if(it.size==7) "每天"
            else it.joinToString { x->
                when(x){
                    "1"->"周一"
                    "2"->"周二"
                    "3"->"周三"
                    "4"->"周四"
                    "5"->"周五"
                    "6"->"周六"
                    else->"周日"
            } }
        }
        // Types 0 to 3 have fixed windows; any other value shows the custom start and end times.
        val time=when(timeData.validTimeType){
            0-> "全天（24小时）"
            1-> "凌晨（00:00至06:00）"
            2-> "白天（06:00至18:00）"
            3-> "夜间（18:00至23:59）"
            else->{
                "自定义（${timeData.validStartTime}至${timeData.validEndTime}）"
            }
        }
        findViewById<TextView>(R.id.value_time).text="$time\n$day"
    }

    /**
     * The delete button removes the bound item from data by equality and then redraws the whole
     * list.
     */
    inner class DataAdapter(items:List<SmartMakeDetail.IWLLineParam>):BaseRecyclerAdapter<SmartMakeDetail.IWLLineParam,ItemSmartMakeGroupBinding>(items,R.layout.item_smart_make_group){
        override fun bindItem(
            binding: ItemSmartMakeGroupBinding,
            item: SmartMakeDetail.IWLLineParam,
            position: Int
        ) {
            binding.bean=item
            binding.img.setImageResource(item.imageResource)
            binding.delete.setOnClickListener {
                data.remove(item)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Works like DataAdapter but for the actions in data2, and sets no image.
     */
    inner class DataAdapter2(items:List<IWLControl>):BaseRecyclerAdapter<IWLControl,ItemSmartMakeGroup2Binding>(items,R.layout.item_smart_make_group2){
        override fun bindItem(
            binding: ItemSmartMakeGroup2Binding,
            item: IWLControl,
            position: Int
        ) {
            binding.bean=item
            binding.delete.setOnClickListener {
                data2.remove(item)
                notifyDataSetChanged()
            }
        }
    }
}
