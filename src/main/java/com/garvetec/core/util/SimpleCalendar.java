/*
 * Reads the database clock with single-row SELECTs from DUAL and keeps two groups of string
 * fields. The now_* fields are fixed by setDateInfo at construction, and the change_* fields are
 * moved by the add* and set* methods. Year, month, day and time are cut from the "YYYY-MM-DD
 * HH24:MI:SS" text by splitting on a space and then on hyphens. The first weekday of the month and
 * the month's length come from a GregorianCalendar set to day 1. The constructor seeds change_date
 * from now_date, which the set* methods need before they can parse it.
 */
package com.garvetec.core.util;

import GarveTec.Base.DBAPI.DBHandler.DAS2;
import GarveTec.Base.DBAPI.Util.IHashMap;

import com.garvetec.core.config.AppConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class SimpleCalendar {

	/**
	 * Passed as the location label to Exception_Error_Print by setDateInfo and the three add*
	 * methods.
	 */
	private static String err_file = "/com/mit/smeng/common/CurrentDate.java";

	private String now_date = "";
	private String now_firstDay = "";
	private String now_lastDate = "";
	private String now_dayInt = "";
	private String now_dayString = "";

	private String change_date = "";
	private String change_firstDay = "";
	private String change_lastDate = "";

	/**
	 * Scratch calendar that each method replaces, so it only reflects the most recent call.
	 */
	Calendar cal = null;

	public SimpleCalendar() {
		setDateInfo();
	}

	public void setDateInfo() {
		String sql = "";
		DAS2 das = null;
		IHashMap columnMap = new IHashMap();
		sql = "SELECT TO_CHAR(SYSDATE, 'YYYY-MM-DD HH24:MI:SS') NOW_DATE, TO_CHAR(SYSDATE, 'D') NOW_DAY_INT, ";
		sql += "TO_CHAR(SYSDATE, 'DAY') NOW_DAY_CHAR FROM DUAL";

		try {
			das = new DAS2(AppConfig.getInstance().getDBName());
			// The query name "get_now" must match the one used by next and getRecord; next
			// advances to the single row that DUAL returns.
			das.select("get_now", sql, columnMap);
			das.next("get_now");

			now_date = das.getRecord("get_now").getValue("NOW_DATE"); // 현재 날짜(형식: 0000-00-00 00:00:00)

			// The database month is 1-based and Calendar months are 0-based, so month text "03"
			// parses to 3 and is passed as 2, which is Calendar's March.
			cal = new GregorianCalendar(Integer.parseInt(getCurrentYear()), Integer.parseInt(getCurrentMonth()) - 1, 1);
			// DAY_OF_WEEK is taken on day 1 of the month, giving 1 for Sunday through 7 for
			// Saturday.
			now_firstDay = Integer.toString(cal.get(cal.DAY_OF_WEEK)); // 현재 날짜의 이달 첫주 (1:일요일 2:월요일...)
			// getActualMaximum accounts for leap years, so February gives "29" in a leap year and
			// "28" otherwise.
			now_lastDate = Integer.toString(cal.getActualMaximum(cal.DATE)); // 현재 날짜의 이달 마지막 날

			now_dayInt = das.getRecord("get_now").getValue("NOW_DAY_INT"); // 현재 날짜의 요일 1:일요일 2:월요일 ...
			now_dayString = das.getRecord("get_now").getValue("NOW_DAY_CHAR"); // 현재 날짜의 요일 SUNDAY, MONDAY ...

			change_date = now_date;

		} catch (Exception e) {
			// A failure stops the update part way, so later fields keep their earlier values,
			// which are empty strings after construction.
			Exception_Error_Print.error_print(e, err_file, "getNow");
			return;
		} finally {
			if (das != null) das.close();
		}
	}

	// 날짜로 요일 얻기
	public String getDateByString(String date) {
		String sql = "";
		DAS2 das = null;
		IHashMap columnMap = new IHashMap();
		// 따옴표를 이스케이프하여 SQL 문자열 리터럴 밖으로 벗어나지 않게 한다.
		String safeDate = date == null ? null : date.replace("'", "''");
		// TO_DATE has no format mask, so the input must match the session's default date format. A
		// null date puts the text null into the literal, the query fails, and the empty default is
		// returned.
		sql = "SELECT TO_CHAR(TO_DATE('" + safeDate + "'), 'DAY') getDay FROM DUAL";
		String returnValue = "";

		try {
			das = new DAS2(AppConfig.getInstance().getDBName());
			das.select("getDay", sql, columnMap);
			das.next("getDay");

			returnValue = das.getRecord("getDay").getValue("GETDAY"); // 해당 날짜의 요일 SUNDAY, MONDAY ...
		} catch (Exception e) {
			Exception_Error_Print.error_print(e, getClass().getName(), "getDateByString");
		} finally {
			if (das != null) das.close();
		}

		return returnValue;
	}

	// 날짜로 요일 얻기
	public int getDateByInt(String date) {
		String sql = "";
		DAS2 das = null;
		IHashMap columnMap = new IHashMap();
		// 따옴표를 이스케이프하여 SQL 문자열 리터럴 밖으로 벗어나지 않게 한다.
		String safeDate = date == null ? null : date.replace("'", "''");
		sql = "SELECT TO_CHAR(TO_DATE('" + safeDate + "'), 'D') getDay FROM DUAL";
		// 0 is returned on failure, which stays distinct from the valid range of 1 to 7.
		int returnValue = 0;

		try {
			das = new DAS2(AppConfig.getInstance().getDBName());
			das.select("getDay", sql, columnMap);
			das.next("getDay");

			returnValue = Integer.parseInt(das.getRecord("getDay").getValue("GETDAY")); // 해당 날짜의 요일 1:일요일 2:월요일 ...
		} catch (Exception e) {
			Exception_Error_Print.error_print(e, getClass().getName(), "getDateByString");
		} finally {
			if (das != null) das.close();
		}

		return returnValue;
	}

	// 년 변경
	public void addYear(int value) {
		String sql = "";
		DAS2 das = null;
		IHashMap columnMap = new IHashMap();
		// A year offset is expressed as value * 12 months through ADD_MONTHS, so addYear(-1)
		// becomes ADD_MONTHS(SYSDATE, -12). Only the change_* fields are updated, and the day
		// columns are selected but never read.
		sql = "SELECT TO_CHAR(ADD_MONTHS(SYSDATE, " + (value * 12) + "), 'YYYY-MM-DD HH24:MI:SS') NOW_DATE, TO_CHAR(ADD_MONTHS(SYSDATE, "
				+ (value * 12) + "), 'D') NOW_DAY_INT, ";
		sql += "TO_CHAR(SYSDATE, 'DAY') NOW_DAY_CHAR FROM DUAL";

		try {
			das = new DAS2(AppConfig.getInstance().getDBName());
			das.select("get_now", sql, columnMap);
			das.next("get_now");

			change_date = das.getRecord("get_now").getValue("NOW_DATE");
			// Rebuilds the calendar from the new change year and month at day 1, so first weekday
			// and length describe the target month.
			cal = new GregorianCalendar(Integer.parseInt(getChangeYear()), Integer.parseInt(getChangeMonth()) - 1, 1);

			change_firstDay = Integer.toString(cal.get(cal.DAY_OF_WEEK));
			change_lastDate = Integer.toString(cal.getActualMaximum(cal.DATE));
		} catch (Exception e) {
			Exception_Error_Print.error_print(e, err_file, "getNow");
			return;
		} finally {
			if (das != null) das.close();
		}
	}

	// 월 변경
	public void addMonth(int value) {
		String sql = "";
		DAS2 das = null;
		IHashMap columnMap = new IHashMap();
		// The offset is always applied to SYSDATE, not to the previous change date, so calling
		// addMonth(1) twice still lands one month from now.
		sql = "SELECT TO_CHAR(ADD_MONTHS(SYSDATE, " + value + "), 'YYYY-MM-DD HH24:MI:SS') NOW_DATE, TO_CHAR(SYSDATE, 'D') NOW_DAY_INT, ";
		sql += "TO_CHAR(ADD_MONTHS(SYSDATE, " + value + "), 'DAY') NOW_DAY_CHAR FROM DUAL";

		try {
			das = new DAS2(AppConfig.getInstance().getDBName());
			das.select("get_now", sql, columnMap);
			das.next("get_now");

			change_date = das.getRecord("get_now").getValue("NOW_DATE");
			cal = new GregorianCalendar(Integer.parseInt(getChangeYear()), Integer.parseInt(getChangeMonth()) - 1, 1);

			change_firstDay = Integer.toString(cal.get(cal.DAY_OF_WEEK));
			change_lastDate = Integer.toString(cal.getActualMaximum(cal.DATE));
		} catch (Exception e) {
			Exception_Error_Print.error_print(e, err_file, "getNow");
			return;
		} finally {
			if (das != null) das.close();
		}
	}

	// 일 변경
	public void addDate(int value) {
		String sql = "";
		DAS2 das = null;
		IHashMap columnMap = new IHashMap();
		// Adding a number to SYSDATE shifts it by whole days, and a negative value moves backward.
		sql = "SELECT TO_CHAR(SYSDATE + " + value + ", 'YYYY-MM-DD HH24:MI:SS') NOW_DATE, TO_CHAR(SYSDATE, 'D') NOW_DAY_INT, ";
		sql += "TO_CHAR(SYSDATE + " + value + ", 'DAY') NOW_DAY_CHAR FROM DUAL";

		try {
			das = new DAS2(AppConfig.getInstance().getDBName());
			das.select("get_now", sql, columnMap);
			das.next("get_now");

			change_date = das.getRecord("get_now").getValue("NOW_DATE");
			cal = new GregorianCalendar(Integer.parseInt(getChangeYear()), Integer.parseInt(getChangeMonth()) - 1, 1);

			change_firstDay = Integer.toString(cal.get(cal.DAY_OF_WEEK));
			change_lastDate = Integer.toString(cal.getActualMaximum(cal.DATE));
		} catch (Exception e) {
			Exception_Error_Print.error_print(e, err_file, "getNow");
			return;
		} finally {
			if (das != null) das.close();
		}
	}

	// 현재 날짜 출력
	public String getCurrentFullDate() {
		return now_date;
	}

	public String getCurrentYear() {
		// If setDateInfo failed and now_date is empty, this returns "", while the month, date and
		// time getters throw ArrayIndexOutOfBoundsException.
		return now_date.split(" ")[0].split("-")[0];
	}

	public String getCurrentMonth() {
		return now_date.split(" ")[0].split("-")[1];
	}

	public String getCurrentDate() {
		return now_date.split(" ")[0].split("-")[2];
	}

	public String getCurrentTime() {
		// The time part always comes from now_date in its database HH24:MI:SS form.
		return now_date.split(" ")[1];
	}

	// 현재 날짜의 요일 가져오기
	public String getCurrentDayByInt() {
		return now_dayInt;
	}

	// 현재 날짜의 요일 가져오기
	public String getCurrentDayByString() {
		return now_dayString;
	}

	// 현재 날짜의 이달 첫주 구하기
	public String getCurrentFirstDay() {
		return now_firstDay;
	}

	// 현재 날짜의 이달 마지막 날 구하기
	public String getCurrentLastDate() {
		return now_lastDate;
	}

	// 날짜가 변경되었을 때 전체 날짜 구하기
	public String getChangeFullDate() {
		return change_date;
	}

	public String getChangeYear() {
		// After a set* call, change_date holds SimpleDateFormat output, but its date part still
		// splits the same way.
		return change_date.split(" ")[0].split("-")[0];
	}

	public String getChangeMonth() {
		return change_date.split(" ")[0].split("-")[1];
	}

	public String getChangeDate() {
		return change_date.split(" ")[0].split("-")[2];
	}

	// 날짜가 변경되었을 때 이달 첫주 구하기
	public String getChangeFirstDay() {
		return change_firstDay;
	}

	// 날짜가 변경되었을 때 이달 마지막 날짜 구하기
	public String getChangeLastDate() {
		return change_lastDate;
	}

	// 년 설정 (해당 월의 1일로 이동)
	public void setYear(String year) {
		// A non-numeric year throws NumberFormatException to the caller, because this method has
		// no try block.
		int tempYear = Integer.parseInt(year);

		cal = new GregorianCalendar(Integer.parseInt(getChangeYear()), Integer.parseInt(getChangeMonth()) - 1, Integer.parseInt(getChangeDate()));
		// The pattern uses an unpadded 12-hour time, so after any set* call the time part of
		// change_date differs in form from the database text.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd h:m:s", new Locale("KOREAN", "KOREA"));

		// Keeps the current change month and forces day 1, then recomputes the first weekday and
		// the month length for the new year.
		cal.set(tempYear, Integer.parseInt(getChangeMonth()) - 1, 1);
		change_date = sdf.format(cal.getTime());
		change_firstDay = Integer.toString(cal.get(cal.DAY_OF_WEEK));
		change_lastDate = Integer.toString(cal.getActualMaximum(cal.DATE));

	}

	// 월 설정 (해당 월의 1일로 이동)
	public void setMonth(String month) {

		int tempMonth = Integer.parseInt(month);

		cal = new GregorianCalendar(Integer.parseInt(getChangeYear()), Integer.parseInt(getChangeMonth()) - 1, Integer.parseInt(getChangeDate()));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd h:m:s", new Locale("KOREAN", "KOREA"));

		// Setting the day explicitly to 1 prevents rollover. A change date on the 31st with month
		// set to 2 would otherwise land in March.
		cal.set(Integer.parseInt(getChangeYear()), tempMonth - 1, 1);

		change_date = sdf.format(cal.getTime());
		change_firstDay = Integer.toString(cal.get(cal.DAY_OF_WEEK));
		change_lastDate = Integer.toString(cal.getActualMaximum(cal.DATE));

	}

	// 변경된 날짜를 이달 1일로 설정
	public void setDate(String addDate) {
		cal = new GregorianCalendar(Integer.parseInt(getChangeYear()), Integer.parseInt(getChangeMonth()) - 1, Integer.parseInt(getChangeDate()));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd h:m:s", new Locale("KOREAN", "KOREA"));

		// Keeps the change year and month and moves the change date to day 1 of that month.
		cal.set(Integer.parseInt(getChangeYear()), Integer.parseInt(getChangeMonth()) - 1, 1);
		change_date = sdf.format(cal.getTime());
		change_firstDay = Integer.toString(cal.get(cal.DAY_OF_WEEK));
		change_lastDate = Integer.toString(cal.getActualMaximum(cal.DATE));

	}

}
