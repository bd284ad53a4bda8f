/*
 * Checks SimpleCalendar, whose dates come from the database connection, against java.time: today's
 * fields, a changed date moved by days, months and years, the weekday of a date string, and an
 * empty result when no connection can be opened.
 */
package com.garvetec.core.util;

import static org.junit.Assert.*;

import java.time.LocalDate;
import java.time.YearMonth;

import org.junit.Test;

public class SimpleCalendarTest {

	/** Calendar's day of the week, as Oracle's 'D': 1 Sunday, 2 Monday, ... */
	private static String dayInt(LocalDate date) {
		// java.time numbers Monday 1 to Sunday 7, so Sunday gives 7 % 7 + 1 = 1 and Saturday 6 % 7
		// + 1 = 7.
		return Integer.toString(date.getDayOfWeek().getValue() % 7 + 1);
	}

	@Test
	public void holdsTodayFromTheDatabase() {
		LocalDate today = LocalDate.now();
		SimpleCalendar cal = new SimpleCalendar();
		assertEquals(today.toString(), cal.getCurrentFullDate().substring(0, 10));
		assertEquals(today.getYear(), Integer.parseInt(cal.getCurrentYear()));
		assertEquals(today.getDayOfMonth(), Integer.parseInt(cal.getCurrentDate()));
		assertEquals(dayInt(today), cal.getCurrentDayByInt());
		// The name is trimmed because the returned weekday is padded with spaces, as the SUNDAY
		// value below shows.
		assertEquals(today.getDayOfWeek().name(), cal.getCurrentDayByString().trim());
		assertEquals(dayInt(today.withDayOfMonth(1)), cal.getCurrentFirstDay());
		assertEquals(Integer.toString(today.lengthOfMonth()), cal.getCurrentLastDate());
	}

	@Test
	public void movesTheChangedDateByDayMonthAndYear() {
		LocalDate today = LocalDate.now();
		SimpleCalendar cal = new SimpleCalendar();
		cal.addDate(3);
		assertEquals(today.plusDays(3).toString(), cal.getChangeFullDate().substring(0, 10));
		assertMonth(YearMonth.from(today.plusDays(3)), cal);
		cal.addMonth(1);
		assertMonth(YearMonth.from(today).plusMonths(1), cal);
		cal.addYear(1);
		assertMonth(YearMonth.from(today).plusYears(1), cal);
		// A new instance's changed date starts at today, and cal's month is unchanged afterwards,
		// so instances do not share the changed date.
		assertEquals(today.toString(), new SimpleCalendar().getChangeFullDate().substring(0, 10));
		assertMonth(YearMonth.from(today).plusYears(1), cal);
	}

	@Test
	public void keepsTheDatabaseErrorWhenNoConnectionOpens() {
		// Unloading the H2 driver makes every connection attempt fail, and the changed date must
		// then read as an empty string; finally reloads the driver so later tests can connect.
		org.h2.Driver.unload();
		try {
			assertEquals("", new SimpleCalendar().getChangeFullDate());
		} finally {
			org.h2.Driver.load();
		}
	}

	private void assertMonth(YearMonth month, SimpleCalendar cal) {
		assertEquals(month.toString(), cal.getChangeYear() + "-" + cal.getChangeMonth());
		assertEquals(dayInt(month.atDay(1)), cal.getChangeFirstDay());
		assertEquals(Integer.toString(month.lengthOfMonth()), cal.getChangeLastDate());
	}

	@Test
	public void givesTheWeekdayOfADate() {
		SimpleCalendar cal = new SimpleCalendar();
		// The weekday name is padded to nine characters, and getDateByInt counts Sunday as 1.
		assertEquals("SUNDAY   ", cal.getDateByString("13 DEC 2026"));
		assertEquals(1, cal.getDateByInt("13 DEC 2026"));
	}
}
