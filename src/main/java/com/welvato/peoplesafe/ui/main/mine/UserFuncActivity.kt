/*
 * Lets the user move function units between a "mine" list and an "other" list, then saves only the
 * net change. The UserFunction extra fills fList1 and fList2, and each list is shown by its own
 * FuncAdapter. Tapping a non-system item moves it to the other list and updates addGuidList or
 * deleteGuidList, so a move followed by a move back cancels out. The toolbar's right text sends
 * both guid lists as a SaveFunction through UserViewModel. A Success on requestStatus then
 * restarts MainActivity in a fresh task.
 */
package com.welvato.peoplesafe.ui.main.mine

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemUserFunc2Binding
import com.welvato.peoplesafe.model.bean.user.SaveFunction
import com.welvato.peoplesafe.model.bean.user.UserFunction
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel
import com.welvato.peoplesafe.ui.main.MainActivity
import com.welvato.peoplesafe.widget.GridItemDecoration

class UserFuncActivity : BaseActivity() {

    private val viewModel: UserViewModel by viewModels { Injection.provideViewModelFactory(this) }

    /**
     * Holds guids moved into the mine list during this visit, while deleteGuidList holds guids
     * moved out. An item is never in both lists, because each move first checks and undoes the
     * opposite entry.
     */
    private val addGuidList: ArrayList<String> = ArrayList()
    private val deleteGuidList: ArrayList<String> = ArrayList()

    /**
     * fList1 backs the mine list and fList2 the other list, and both are changed in place by the
     * click handlers below.
     */
    private val fList1: ArrayList<UserFunction.FunctionUnit> = ArrayList()
    private val fList2: ArrayList<UserFunction.FunctionUnit> = ArrayList()

    override fun bindLayout() {
        setContentView(R.layout.activity_user_func)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "应用管理"
        findViewById<TextView>(R.id.toolbar_right).text = "完成"

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // If there is no "bean" extra, both lists stay empty and the screen shows nothing to move.
        val bean = intent.getParcelableExtra<UserFunction>("bean")
        bean?.let {
            fList1.addAll(bean.getFunctionUnitList)
            fList2.addAll(bean.getFunctionSystemList)
        }

        findViewById<RecyclerView>(R.id.list_mine)
            .addItemDecoration(GridItemDecoration(2, "#CCCCCC", 1, 0, 0))
        findViewById<RecyclerView>(R.id.list_other)
            .addItemDecoration(GridItemDecoration(2, "#CCCCCC", 1, 0, 0))

        // Passing false makes the mine items show the delete icon, and passing true makes the
        // other items show the add icon.
        val adapter1 = FuncAdapter(fList1, false)
        val adapter2 = FuncAdapter(fList2, true)
        findViewById<RecyclerView>(R.id.list_mine).adapter = adapter1
        findViewById<RecyclerView>(R.id.list_other).adapter = adapter2

        adapter1.setOnItemClickListener { item, _ ->
            if (item.isSystem) return@setOnItemClickListener
            fList1.remove(item)
            fList2.add(item)

            // If an item was added earlier in this visit, removing it just drops that addition and
            // records no delete. Otherwise it is recorded as a delete, so add-then-remove sends
            // nothing for that guid.
            if (addGuidList.contains(item.guid).not()) deleteGuidList.add(item.guid)
            else addGuidList.remove(item.guid)

            // Both lists change on every move, so both adapters are refreshed.
            adapter1.notifyDataSetChanged()
            adapter2.notifyDataSetChanged()
        }

        adapter2.setOnItemClickListener { item, _ ->
            if (item.isSystem) return@setOnItemClickListener
            fList2.remove(item)
            fList1.add(item)

            // This mirrors the mine-list handler: an item deleted earlier in this visit and now
            // moved back has its delete undone instead of being recorded as an add.
            if (deleteGuidList.contains(item.guid).not()) addGuidList.add(item.guid)
            else deleteGuidList.remove(item.guid)

            adapter1.notifyDataSetChanged()
            adapter2.notifyDataSetChanged()
        }

        findViewById<TextView>(R.id.toolbar_right).setOnClickListener { saveFunction() }

        viewModel.requestStatus.observe(this) {
            if (it is RequestStatus.Success) {
                val intent = Intent(this, MainActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK drops the existing back stack, so
                    // MainActivity starts as the only activity and reloads the saved functions.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            }
        }
    }

    private fun saveFunction() {
        val function = SaveFunction(addGuidList, deleteGuidList)
        viewModel.saveFunction(function)
    }

    inner class FuncAdapter(items: List<UserFunction.FunctionUnit>, private val isAdd: Boolean)
        : BaseRecyclerAdapter<UserFunction.FunctionUnit, ItemUserFunc2Binding>(
        items,
        R.layout.item_user_func2
    ) {
        override fun bindItem(
            binding: ItemUserFunc2Binding,
            item: UserFunction.FunctionUnit,
            position: Int
        ) {
            binding.bean = item
            // The function icon is placed in the top slot, so it appears above the name.
            binding.funcName
                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.getIcon(), 0, 0)
            // Resource id 0 clears any image a recycled view may still be showing.
            if (item.isSystem) binding.funcRight.setImageResource(0)
            else {
                if (isAdd) binding.funcRight.setImageResource(R.mipmap.user_func_add)
                else binding.funcRight.setImageResource(R.mipmap.user_func_delete)
            }
        }
    }

}
