/*
 * Checks ServerTime against java.util.Calendar for the present moment, then sets a date, moves it
 * by months, days and years, and checks the fields derived from it.
 */
package com.garvetec.core.util;

import static org.junit.Assert.*;

import java.util.Calendar;

import org.junit.Test;

public class ServerTimeTest {

	@Test
	public void answersForNow() {
		ServerTime time = new ServerTime();
		Calendar now = Calendar.getInstance();
		assertEquals(now.get(Calendar.YEAR), time.getCurrentYear());
		assertEquals(now.get(Calendar.MONTH) + 1, time.getCurrentMonth());
		assertEquals(now.getActualMaximum(Calendar.DATE), time.getCurrentLastDate());
		// compareTime gives 1 for a time already past and -1 for one still ahead.
		assertEquals(1, time.compareTime(2000, 1, 1, 0, 0));
		assertEquals(-1, time.compareTime(now.get(Calendar.YEAR) + 1, 1, 1, 0, 0));
	}

	@Test
	public void answersForAChangedDate() {
		ServerTime time = new ServerTime();
		// The month here is one-based, as the pattern check below shows; that day is a Sunday (0,
		// 일) and its month starts on a Tuesday, with Sunday counted as 0.
		time.setCustomDate(2026, 12, 13);
		assertEquals("일", time.getChangeDayByString());
		assertEquals(0, time.getChangeDayByInt());
		assertEquals(2, time.getChangeFirstDay());
		assertEquals(31, time.getChangeLastDate());
		assertEquals("2026-12-13", time.getChangePatternDate("yyyy-MM-dd"));
		// An invalid pattern gives this fixed text instead of an exception.
		assertEquals("Wrong date format!!", time.getChangePatternDate("yyyy-qq"));

		// Two months on from month 12 wraps to 02 of the next year, which has 28 days; 20 more
		// days from day 13 land on day 5 of March, and a year later the day is still 05.
		time.addMonth(2);
		assertEquals("02", time.getChangeMonthByString());
		assertEquals(28, time.getChangeLastDate());
		time.addDate(20);
		assertEquals("2027-03-05", time.getChangePatternDate("yyyy-MM-dd"));
		assertEquals("금", time.getChangeDayByString());
		time.addYear(1);
		assertEquals(2028, time.getChangeYear());
		assertEquals("05", time.getChangeDateByString());
	}
}
