/*
 * Carries two help-type lists and a map of polling tasks between components in one plain message
 * object.
 */
package com.welvato.peoplesafe.bean.general;

import com.welvato.peoplesafe.bean.general.sos.HelpType;

import java.util.ArrayList;
import java.util.HashMap;

//消息总线
public class EventBusMsg {
    //主动上报求助的类型列表
    public ArrayList<HelpType.Type> systemTypeList;
    public ArrayList<HelpType.Type> customTypeList;

    //自动上报的任务列表
    public HashMap<String,Object> pollingTaskMap;
}
