/*
 * Holds twelve mutable integer counts under upper-case paired names; none has a default, so every
 * count must be supplied.
 */
package com.welvato.peoplesafe.model.bean.police

/**
 * The generated equals, hashCode and copy cover all twelve counts.
 */
data class PoliceInquireStatistic(

    var AFSB_DLSB: Int,

    var AFSB_SPJK: Int,

    var LWSB_CSZZ: Int,

    var XFSS_BJZJ: Int,

    var XFSS_DLSB: Int,

    var XFSS_XFSB: Int,

    var ZHYD_DLSB: Int,

    var ZHYD_JCSB: Int,

    var ZHYD_JCZJ: Int,

    var ZHYS_DLSB: Int,

    var ZHYS_JCSB: Int,

    var ZHYS_WCLDY: Int

)
