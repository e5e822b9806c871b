// Stand-in for ObjectBox's Kotlin extension (Arm only: ObjectBox serves no Arm native library):
// kotlinc refuses objectbox-kotlin's boxFor against the stand-in's classes ("Cannot access class
// 'io.objectbox.Box'"), as a library does not see the sources that it is compiled with.
package io.objectbox.kotlin

import io.objectbox.Box
import io.objectbox.BoxStore

inline fun <reified T> BoxStore.boxFor(): Box<T> = boxFor(T::class.java)
