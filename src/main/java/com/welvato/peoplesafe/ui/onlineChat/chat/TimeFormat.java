/*
 * Turns a stored millisecond timestamp into a short chat label by comparing its calendar fields
 * with the current time from JCoreInterface.getReportTime(). Both instants are printed with the
 * same fixed-width pattern, and year, month, day, hour and minute are cut out by character
 * position. getTime yields date-only labels such as a clock time, 昨天, 前天, a weekday or month-day.
 * getDetailTime runs the same decision tree but appends the hour and minute to every label except
 * the full-year form, where it also appends them.
 */
package com.welvato.peoplesafe.ui.onlineChat.chat;

import android.content.Context;

import cn.jiguang.api.JCoreInterface;

import java.sql.Date;
import java.text.SimpleDateFormat;

//根据时间戳返回时间
public class TimeFormat {
    /**
     * Milliseconds since the epoch, fed straight into Date(long) by both label methods.
     */
    private long mTimeStamp;
    private Context mContext;
    public TimeFormat(Context context, long astimeStamp) {
        mContext = context;
        mTimeStamp = astimeStamp;
    }
    public String getTime() {

        Date astimeDate = new Date(mTimeStamp) ;

        // The pattern gives fixed-width text, so year is chars 0-4, month 5-7, day 8-10, hour
        // 11-13 and minute 14-16. parseInt drops the leading zero, so a month "03" and day "05"
        // print as "3-5", while hour and minute stay zero-padded strings.
        String astimeFormat = format(astimeDate, "yyyy-MM-dd HH:mm:ss ") ;
        String astimeYear = astimeFormat.substring(0,4) ;
        int astimeMonth =  Integer.parseInt(astimeFormat.substring(5,7)) ;
        int astimeDay = Integer.parseInt(astimeFormat.substring(8,10)) ;
        String astimeHour = astimeFormat.substring(11,13) ;
        String astimeMinute = astimeFormat.substring(14,16) ;

        long  reportTime  =  JCoreInterface.getReportTime() ;//服务器时间（秒）

        // The multiplication is done in long because reportTime is long, so seconds become
        // milliseconds without int overflow.
        Date reportTimeDate =  new Date( reportTime*1000) ;
        String reportTimeFormat = format(reportTimeDate, "yyyy-MM-dd HH:mm:ss ") ;

        String year = reportTimeFormat.substring(0,4) ;
        int month =  Integer.parseInt(reportTimeFormat.substring(5,7)) ;
        int day = Integer.parseInt(reportTimeFormat.substring(8,10)) ;
        String hour = reportTimeFormat.substring(11,13) ;
        String minute = reportTimeFormat.substring(14,16) ;

        // Positive when the message is older than the report time; the labels below are chosen
        // from calendar fields, not from this difference.
        long timeInterval = reportTimeDate.getTime() - astimeDate.getTime() ;

        long dayIntervalNum =    timeInterval/(1000*60*60*24) ;
        long hourIntervalNum =   timeInterval/(1000*60*60) ;
        long minuteIntervalNum = timeInterval/(1000*60) ;
        long secondIntervalNum = timeInterval/(1000) ;

        String finalTimeFormat = "" ;
        // Any change of year, even overnight from month 12 to month 1, gives the full
        // year-month-day form.
        if(!year.equals(astimeYear))//不同年份，显示完整日期
        {
            finalTimeFormat = astimeYear+"-"+astimeMonth+"-"+astimeDay;
        }else if(month == astimeMonth) {//同年同月
            if(day == astimeDay){//1天之内
                finalTimeFormat = astimeHour+":"+astimeMinute;//返回几点几分
            }else{//1-6天的日期
                // Example: report day 12 and message day 9 give 3, so the weekday branch runs; a
                // message dated later in the month gives a negative value and falls to month-day.
                int dayInterval =  day-astimeDay;
                if(dayInterval==1){//一天前
                    finalTimeFormat = "昨天" ;
                }else if (dayInterval==2){//两天前
                    finalTimeFormat = "前天" ;
                }else if(dayInterval>2 && dayInterval<8){//6天内
                    // Date.getDay counts 0 for Sunday through 6 for Saturday, so 0 reaches the
                    // final 周日 branch.
                    int astimeDayOfWeek = astimeDate.getDay() ;
                    finalTimeFormat = astimeDayOfWeek==1?"周一":
                            astimeDayOfWeek==2?"周二":
                                    astimeDayOfWeek==3?"周三":
                                            astimeDayOfWeek==4?"周四":
                                                    astimeDayOfWeek==5?"周五":
                                                            astimeDayOfWeek==6?"周六":
                                                                    "周日";
                }else{
                    finalTimeFormat = astimeMonth+"-"+astimeDay;
                }
            }
        }else if(month != astimeMonth+1)
        {
            finalTimeFormat = astimeMonth+"-"+astimeDay;
        }else//同年不同月，按消息所在月份的天数判断跨月的昨天/前天
        {
            // When the months are adjacent, only day numbers are compared, using the message month's
            // length. A pair like the 31st against day 1 gives 昨天. Any other pair shows month-day.
            switch (astimeMonth)
            {
                case 1:case 3:case 5:case 7:case 8: case 10:case 12:
                    if(day==1&&astimeDay==30){//tiem1 08.30 time2 09.01
                        finalTimeFormat = "前天" ;
                    }else if(day==1&&astimeDay==31){//tiem1 08.31 time2 09.01
                        finalTimeFormat = "昨天" ;
                    }
                    else if(day==2&&astimeDay==31){
                        finalTimeFormat = "前天" ;
                    }
                    else{
                        finalTimeFormat = astimeMonth+"-"+astimeDay;
                    }
                    break;
                // February is always treated as 28 days, so a message on day 29 against report day
                // 1 falls to the month-day form.
                case 2:
                    if((day==1&&astimeDay==27)||(day==2&&astimeDay==28))
                    {
                        finalTimeFormat = "前天" ;
                    }else if(day==1&&astimeDay==28)
                    {
                        finalTimeFormat = "昨天";
                    }
                    else finalTimeFormat = astimeMonth+"-"+astimeDay;
                    break;
                case 4: case 6: case 9: case 11:
                    if((day==1&&astimeDay==29)||(day==2&&astimeDay==30)) {
                        finalTimeFormat = "前天" ;
                    }else if(day==1&&astimeDay==30)
                    {
                        finalTimeFormat = "昨天";
                    }
                    else finalTimeFormat = astimeMonth+"-"+astimeDay;
                    break;
                // Parsed MM values are always 1-12, so this branch only runs if that parsing
                // changes; it returns an empty label.
                default:
                    finalTimeFormat = "";
                    break;
            }

        }

        return finalTimeFormat;
    }

    //返回带时分的时间
    public String getDetailTime()
    {
        // Same fields and branch order as getTime; the same-day case is identical, and every other
        // label gets a space plus HH:mm, e.g. "昨天 09:05" or "3-5 09:05".
        Date astimeDate = new Date(mTimeStamp) ;

        String astimeFormat = format(astimeDate, "yyyy-MM-dd HH:mm:ss ") ;
        String astimeYear = astimeFormat.substring(0,4) ;
        int astimeMonth =  Integer.parseInt(astimeFormat.substring(5,7)) ;
        int astimeDay = Integer.parseInt(astimeFormat.substring(8,10)) ;
        String astimeHour = astimeFormat.substring(11,13) ;
        String astimeMinute = astimeFormat.substring(14,16) ;

        long  reportTime  =  JCoreInterface.getReportTime() ;//服务器时间（秒）

        Date reportTimeDate =  new Date( reportTime*1000) ;
        String reportTimeFormat = format(reportTimeDate, "yyyy-MM-dd HH:mm:ss ") ;

        String year = reportTimeFormat.substring(0,4) ;
        int month =  Integer.parseInt(reportTimeFormat.substring(5,7)) ;
        int day = Integer.parseInt(reportTimeFormat.substring(8,10)) ;
        String hour = reportTimeFormat.substring(11,13) ;
        String minute = reportTimeFormat.substring(14,16) ;

        long timeInterval = reportTimeDate.getTime() - astimeDate.getTime() ;

        long dayIntervalNum =    timeInterval/(1000*60*60*24) ;
        long hourIntervalNum =   timeInterval/(1000*60*60) ;
        long minuteIntervalNum = timeInterval/(1000*60) ;
        long secondIntervalNum = timeInterval/(1000) ;

        String finalTimeFormat = "" ;
        if(!year.equals(astimeYear))
        {
            // A different year gives the full form with time, e.g. "2020-3-5 09:05".
            finalTimeFormat = astimeYear+"-"+astimeMonth+"-"+astimeDay+" "+astimeHour+":"+astimeMinute;
        }else if(month == astimeMonth) {
            if(day == astimeDay){//1天之内
                finalTimeFormat = astimeHour+":"+astimeMinute;//返回几点几分
            }else{//1-6天的日期
                int dayInterval =  day-astimeDay;
                if(dayInterval==1){//一天前
                    finalTimeFormat = "昨天 "+astimeHour+":"+astimeMinute;//返回几点几分
                }else if (dayInterval==2){//两天前
                    finalTimeFormat = "前天 "+astimeHour+":"+astimeMinute;
                }else if(dayInterval>2 && dayInterval<8){//6天内
                    int astimeDayOfWeek = astimeDate.getDay() ;
                    // Weekday numbering is again Sunday 0 to Saturday 6, so 0 yields "周日" followed
                    // by the time.
                    finalTimeFormat = astimeDayOfWeek==1?"周一 "+astimeHour+":"+astimeMinute:
                            astimeDayOfWeek==2?"周二 "+astimeHour+":"+astimeMinute:
                                    astimeDayOfWeek==3?"周三 "+astimeHour+":"+astimeMinute:
                                            astimeDayOfWeek==4?"周四 "+astimeHour+":"+astimeMinute:
                                                    astimeDayOfWeek==5?"周五 "+astimeHour+":"+astimeMinute:
                                                            astimeDayOfWeek==6?"周六 "+astimeHour+":"+astimeMinute:
                                                                    "周日 "+astimeHour+":"+astimeMinute;
                }else{
                    finalTimeFormat = astimeMonth+"-"+astimeDay+" "+astimeHour+":"+astimeMinute;
                }
            }
        }else if(month != astimeMonth+1)
        {
            // Months more than one apart, or a message month after the report month, show
            // month-day with time.
            finalTimeFormat = astimeMonth+"-"+astimeDay+" "+astimeHour+":"+astimeMinute;
        }else
        {
            // Adjacent months compare only day numbers against the message month's length, as in
            // getTime, with the time appended to each label.
            switch (astimeMonth)
            {
                case 1:case 3:case 5:case 7:case 8: case 10:case 12:
                    if(day==1&&astimeDay==30){//tiem1 08.30 time2 09.01
                        finalTimeFormat = "前天 "+astimeHour+":"+astimeMinute;
                    }else if(day==1&&astimeDay==31){//tiem1 08.31 time2 09.01
                        finalTimeFormat = "昨天 "+astimeHour+":"+astimeMinute;
                    }
                    else if(day==2&&astimeDay==31){
                        finalTimeFormat = "前天 "+astimeHour+":"+astimeMinute;
                    }
                    else{
                        finalTimeFormat = astimeMonth+"-"+astimeDay+" "+astimeHour+":"+astimeMinute;
                    }
                    break;
                case 2:
                    if((day==1&&astimeDay==27)||(day==2&&astimeDay==28))
                    {
                        finalTimeFormat = "前天 "+astimeHour+":"+astimeMinute;
                    }else if(day==1&&astimeDay==28)
                    {
                        finalTimeFormat = "昨天 "+astimeHour+":"+astimeMinute;
                    }
                    else finalTimeFormat = astimeMonth+"-"+astimeDay+" "+astimeHour+":"+astimeMinute;
                    break;
                case 4: case 6: case 9: case 11:
                    if((day==1&&astimeDay==29)||(day==2&&astimeDay==30)) {
                        finalTimeFormat = "前天 "+astimeHour+":"+astimeMinute;
                    }else if(day==1&&astimeDay==30)
                    {
                        finalTimeFormat = "昨天 "+astimeHour+":"+astimeMinute;
                    }
                    else finalTimeFormat = astimeMonth+"-"+astimeDay+" "+astimeHour+":"+astimeMinute;
                    break;
                default:
                    // Unreachable for parsed months 1-12; the result is then empty, with no time
                    // part.
                    finalTimeFormat = "";
                    break;
            }

        }

        return finalTimeFormat ;
    }
    /**
     * A new SimpleDateFormat per call uses the default locale and time zone and shares no
     * formatter state between calls; java.sql.Date extends java.util.Date, so formatting uses its
     * millisecond value including time of day.
     */
    public static String format(Date date, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(date);
    }

}
