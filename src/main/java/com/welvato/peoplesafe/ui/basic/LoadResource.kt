/*
 * Waits on a Glide FutureTarget and returns its loaded resource.
 */
package com.welvato.peoplesafe.ui.basic

import com.bumptech.glide.request.FutureTarget

private suspend fun <T>loadResource(target: FutureTarget<T>):T{
    return target.get()
}
