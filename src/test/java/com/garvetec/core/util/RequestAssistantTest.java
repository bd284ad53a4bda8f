/*
 * Checks RequestAssistant over a mock request: strings, ints and dates from single parameters,
 * arrays, lists and a joined string from a repeated parameter, and a query string built from a
 * map; it also checks that UtilApi.setUTFEncoding sets UTF-8 on the request.
 */
package com.garvetec.core.util;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class RequestAssistantTest {

	@Test
	public void readsTypedValuesAndArraysFromTheRequest() {
		MockHttpServletRequest req = new MockHttpServletRequest();
		req.addParameter("name", "kim");
		req.addParameter("age", "42");
		req.addParameter("birth", "2026-12-13");
		req.addParameter("nick", "undefined");
		req.addParameter("memo", "");
		// One name with three values, which the array, list and joined-string getters must return
		// in this order.
		req.addParameter("ids", "3", "5", "8");
		RequestAssistant ra = new RequestAssistant(req);

		assertEquals("kim", ra.getValue("name"));
		assertEquals(42, ra.getInteger("age"));
		assertEquals(new GregorianCalendar(2026, 11, 13).getTime(), ra.getDate("birth", "yyyy-MM-dd"));
		// A value that does not fit the pattern gives null instead of throwing.
		assertNull(ra.getDate("name", "yyyy-MM-dd"));
		// The literal undefined, an empty value and a missing parameter all read as an empty
		// string, and as 0 through getInteger; isNull is true for undefined.
		assertEquals("", ra.getValue("nick"));
		assertEquals("", ra.getValue("missing"));
		assertEquals(0, ra.getInteger("memo"));
		assertTrue(ra.isNull("nick"));
		assertFalse(ra.isNull("name"));

		assertArrayEquals(new String[] {"3", "5", "8"}, ra.getStringArray("ids"));
		assertArrayEquals(new int[] {3, 5, 8}, ra.getIntegerArray("ids"));
		// A missing parameter gives an empty array or list, not null.
		assertEquals(0, ra.getIntegerArray("missing").length);
		assertEquals(Arrays.asList(3, 5, 8), ra.getIntegerList("ids"));
		assertTrue(ra.getIntegerList("missing").isEmpty());
		assertEquals("3,5,8", ra.getArrayToString("ids"));
		assertEquals("", ra.getArrayToString("missing"));
	}

	@Test
	public void buildsTheQueryStringAndSetsUtf8() {
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("page", 2);
		params.put("leftmenu", "INTRO_01");
		MockHttpServletRequest req = new MockHttpServletRequest();
		// Entries follow the map's insertion order, the first after ? and the rest after &.
		assertEquals("?page=2&leftmenu=INTRO_01", new RequestAssistant(req).generateQueryString(params));

		UtilApi.setUTFEncoding(req);
		assertEquals("UTF-8", req.getCharacterEncoding());
	}
}
