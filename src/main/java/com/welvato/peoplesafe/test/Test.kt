/*
 * A standalone main builds four TestBean items and prints their s values joined into one string.
 */
package com.welvato.peoplesafe.test

class Test {
    companion object{
        @JvmStatic
        fun main(args: Array<String>){
            val list = ArrayList<TestBean>()
            list.add(TestBean("q",0))
            list.add(TestBean("w",1))
            list.add(TestBean("e",2))
            list.add(TestBean("r",3))
            // joinToString uses its default ", " separator, so this prints q, w, e, r with no
            // trailing newline.
            val s = list.joinToString { it.s }
            print(s)
        }
    }

    data class TestBean(var s:String,var i:Int)
}
