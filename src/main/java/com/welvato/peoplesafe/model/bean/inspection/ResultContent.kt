/*
 * Holds one inspection result entry as a name and value pair.
 */
package com.welvato.peoplesafe.model.bean.inspection

data class ResultContent(var name:String,var value:String)
