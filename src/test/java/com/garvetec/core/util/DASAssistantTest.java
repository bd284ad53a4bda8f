/*
 * Loads two MEMBER rows through MemberDAO and reads them back with DASAssistant: typed single
 * values from the first row, whole columns as int arrays and lists, and every row mapped onto a
 * Member bean.
 */
package com.garvetec.core.util;

import static org.junit.Assert.*;

import com.garvetec.core.dao.MemberDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DASAssistantTest {

	/**
	 * Properties match MEMBER columns in camel case, so userId is filled from USER_ID; the int and
	 * Date fields make the mapping convert the string values.
	 */
	public static class Member {
		private String userId;
		private int loginCount;
		private Date joinDate;

		public String getUserId() { return userId; }
		public void setUserId(String userId) { this.userId = userId; }
		public int getLoginCount() { return loginCount; }
		public void setLoginCount(int loginCount) { this.loginCount = loginCount; }
		public Date getJoinDate() { return joinDate; }
		public void setJoinDate(Date joinDate) { this.joinDate = joinDate; }
	}

	@Test
	public void mapsSelectedRowsToValuesArraysAndBeans() throws Exception {
		MemberDAO dao = new MemberDAO();
		dao.create();
		dao.add(MemberDAO.row("kim", "김철수", 3, "2026-12-01 09:30:00"));
		dao.add(MemberDAO.row("lee", "이영희", null, null));
		// GregorianCalendar months start at 0, so 11 is the twelfth month, matching the JOIN_DATE
		// text stored for kim.
		Date joined = new GregorianCalendar(2026, 11, 1, 9, 30, 0).getTime();

		DASAssistant rows = new DASAssistant(dao.list());
		// Single-value getters read the first row, here looked up with upper-case names while the
		// array getters below use lower case.
		assertEquals("kim", rows.getString("USER_ID"));
		assertEquals(3, rows.getInteger("LOGIN_COUNT"));
		assertEquals(joined, rows.getDate("JOIN_DATE"));
		// lee's empty LOGIN_COUNT reads as 0 in both the array and the list.
		assertArrayEquals(new int[] {3, 0}, rows.getIntegerArray("login_count"));
		assertEquals(Arrays.asList(3, 0), rows.getIntegerList("login_count"));

		ArrayList<Member> members = rows.getList(Member.class);
		assertEquals("kim", members.get(0).getUserId());
		assertEquals(3, members.get(0).getLoginCount());
		assertEquals(joined, members.get(0).getJoinDate());
		assertEquals(0, members.get(1).getLoginCount());
		assertNull(members.get(1).getJoinDate());
		// Reading the first row again after getList shows the bean mapping did not move the row
		// position.
		assertEquals("kim", rows.getString("USER_ID"));

		assertEquals("kim", ((Member) new DASAssistant(dao.list()).getBean(Member.class)).getUserId());
	}
}
