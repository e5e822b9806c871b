/*
 * Gives fragments one creation sequence so a subclass only names a layout and writes its setup.
 * onCreateView picks no view, a data-binding view or a plainly inflated one, and onViewCreated
 * then runs initState before init, so init can use whatever initState restored. startActivity
 * opens an activity by class from this fragment.
 */
package com.welvato.peoplesafe.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the current fragments: the layout from bindLayout is inflated, through data binding
 * when isDataBinding() says so (the binding then goes to initBinding). Once the view exists,
 * initState gets the saved state and init sets the fragment up.
 */
abstract class BaseFragment : Fragment() {

    /**
     * The layout; 0 means the fragment has no view.
     */
    open fun bindLayout(): Int = 0

    open fun isDataBinding(): Boolean = false

    open fun initBinding(binding: ViewDataBinding) {}

    open fun initState(savedInstanceState: Bundle?) {}

    abstract fun init()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = bindLayout()
        // A null view means onViewCreated is not called, so initState and init never run for a
        // fragment whose layout is 0.
        if (layout == 0) return null
        if (isDataBinding()) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, container, false)
            initBinding(binding)
            return binding.root
        }
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initState(savedInstanceState)
        init()
    }

    fun startActivity(cls: Class<*>) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        startActivity(Intent(requireContext(), cls))
    }
}
