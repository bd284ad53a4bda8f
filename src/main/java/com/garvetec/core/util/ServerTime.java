package com.garvetec.core.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * currentCal is fixed when it is created or re-read by initCurrentDate and never follows the clock
 * after that. changeCal is the date moved by the setters and the add methods.
 */
public class ServerTime {
	private Calendar currentCal = null;
	private Calendar changeCal = null;
	private SimpleDateFormat formatter = null;
	/**
	 * Indexed by DAY_OF_WEEK minus 1, so Sunday is 0 and Saturday is 6.
	 */
	private String[] week_list = new String[] {"일", "월", "화", "수", "목", "금", "토"};
	
	public ServerTime() {
	    initCurrentDate();
	    initChangeDate();
	}
	
	// 인자로 전달된 시간과 현재시간을 비교 (주어진 시간이 현재시간보다 이후이면 -1, 이전이면 1, 같으면 0)
    public int compareTime(int year, int month, int date, int hour, int minute) {
    	// month is 1-based and Calendar months are 0-based, hence the -1. This moves changeCal,
    	// and its old seconds and milliseconds still count in the comparison.
    	changeCal.set(year, month-1, date, hour, minute);
    	int result = 0;
    	if(currentCal.before(changeCal)) result = -1;
    	else if(currentCal.after(changeCal)) result = 1;
    	
        return result;
    }
    
    //현재 날짜의 "요일"만 텍스트형태로 리턴  (일~토)
    public String getCurrentDayByString() {
       return week_list[currentCal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    //특정 날짜의 "요일"만 참조 문자열을 리턴   
    public String getChangeDayByString() {
    	return week_list[changeCal.get(Calendar.DAY_OF_WEEK) - 1];
    }
    
    //현재 날짜의 "요일"만 숫자형태로 리턴   
    public int getCurrentDayByInt() {
    	return currentCal.get(Calendar.DAY_OF_WEEK) - 1;
    }
    
    //특정 날짜의 "요일"만 참조 가능 (int)
    public int getChangeDayByInt() {
    	return changeCal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    //현재 일자 리턴
    public int getCurrentDate() {
    	return currentCal.get(Calendar.DATE);
    }
    
    //현재 일자 리턴 (string)
    public String getCurrentDateByString() {
    	// Pads to two digits, so 7 becomes "07".
    	return ((currentCal.get(Calendar.DATE)<10)?"0":"") + currentCal.get(Calendar.DATE);
    }
    
    //특정일자 리턴
    public int getChangeDate() {
    	return changeCal.get(Calendar.DATE);
    }
    
    //특정일자 리턴 (string)
    public String getChangeDateByString() {
    	return ((changeCal.get(Calendar.DATE)<10)?"0":"") + changeCal.get(Calendar.DATE);
    }
    
    //현재월 리턴
    public int getCurrentMonth() {
    	// The +1 turns Calendar's 0-11 into 1-12.
    	return currentCal.get(Calendar.MONTH)+1;
    }
    
    //현재월 리턴 (string)
    public String getCurrentMonthByString() {
    	return ((currentCal.get(Calendar.MONTH)+1<10)?"0":"") + (currentCal.get(Calendar.MONTH)+1);
    }
    
    //특정월 리턴
    public int getChangeMonth() {
    	return changeCal.get(Calendar.MONTH)+1;
    }
    
    //특정월 리턴 (string)
    public String getChangeMonthByString() {
    	return ((changeCal.get(Calendar.MONTH)+1<10)?"0":"") + (changeCal.get(Calendar.MONTH)+1);
    }
    
    //현재 년도 리턴
    public int getCurrentYear() {
    	return currentCal.get(Calendar.YEAR);
    }
    
    //특정 년도 리턴
    public int getChangeYear() {
    	return changeCal.get(Calendar.YEAR);
    }
    
    //이번달 1일의 요일 리턴
    public int getCurrentFirstDay() {
    	// A separate calendar is used so currentCal is left unchanged. The result runs from 0
    	// (Sunday) to 6.
    	Calendar tempCal = Calendar.getInstance();
    	tempCal.set(getCurrentYear(), getCurrentMonth()-1, 1);
    	return tempCal.get(Calendar.DAY_OF_WEEK) - 1;
    }
    
    //특정 날짜가 속한 달 1일의 요일 리턴
    public int getChangeFirstDay() {
    	Calendar tempCal = Calendar.getInstance();
    	tempCal.set(getChangeYear(), getChangeMonth()-1, 1);
    	return tempCal.get(Calendar.DAY_OF_WEEK) - 1;
    }
    
    //현재의 해당월 마지막 날 리턴
    public int getCurrentLastDate() {
    	return currentCal.getActualMaximum(Calendar.DATE);
    }    

    //특정 날짜의 마지막날 알아내기
    public int getChangeLastDate() {
    	return changeCal.getActualMaximum(Calendar.DATE);
    }     
    
    //현재의 일시를 pattern에 맞는 원하는 format 적용
    public String getCurrentPatternDate(String pattern) {
    	String result = "";
    	try {
    	    // An invalid pattern throws IllegalArgumentException, and the method returns the error
    	    // text instead of a date.
    	    formatter = new SimpleDateFormat(pattern);
    	    result = formatter.format(currentCal.getTime());
    	} catch(Exception e) {
    		result = "Wrong date format!!";
    	}
        return result;
    }
    
  //현재의 일시를 pattern에 맞는 원하는 format 적용
    public String getCurrentPatternDate(String pattern, Locale locale) {
    	String result = "";
    	try {
    	    formatter = new SimpleDateFormat(pattern, locale);
    	    result = formatter.format(currentCal.getTime());
    	} catch(Exception e) {
    		result = "Wrong date format!!";
    	}
        return result;
    }    
    
    //특정일시를 pattern에 맞는 원하는 format 적용
    public String getChangePatternDate(String pattern) {
    	String result = "";
    	try {
    	    formatter = new SimpleDateFormat(pattern);
    	    result = formatter.format(changeCal.getTime());
    	} catch(Exception e) {
    		result = "Wrong date format!!";
    	}
        return result;
    }
    
    //특정일시를 pattern에 맞는 원하는 format 적용
    public String getChangePatternDate(String pattern, Locale locale) {
    	String result = "";
    	try {
    	    formatter = new SimpleDateFormat(pattern, locale);
    	    result = formatter.format(changeCal.getTime());
    	} catch(Exception e) {
    		result = "Wrong date format!!";
    	}
        return result;
    }    

    //해당 날짜의 년도값을 더한다.
    public void addYear(int val) {
    	changeCal.add(Calendar.YEAR, val);
    }
    
    //해당 날짜의 월값을 더한다.
    public void addMonth(int val) {
    	// Calendar.add clamps the day, so Jan 31 plus one month gives the last day of February.
    	changeCal.add(Calendar.MONTH, val);
    }

    //해당 날짜의 일값을 더한다.
    public void addDate(int val) {
    	changeCal.add(Calendar.DATE, val);
    }
    
    //다른 날짜로 변경한다.
    public void setCustomDate(int year, int month, int date) { 
    	// month is 1-based here. The time of day stays as it was.
    	changeCal.set(year, month-1, date);
    }

    //다른 날짜로 변경한다.
    public void setCustomDate(Date date) { 
    	changeCal.setTime(date);
    }
    
    public void initCurrentDate() {
    	// This is the only place currentCal picks up a new time.
    	currentCal = Calendar.getInstance();
    }
    
    public void initChangeDate() {
    	changeCal = Calendar.getInstance();
    }   
    
    //현재 날짜 리턴
    public Date getCurrentDateByDate() {
    	return currentCal.getTime();
    }
    
    //특정 날짜 리턴
    public Date getChangeDateByDate() {
    	return changeCal.getTime();
    }    
}
