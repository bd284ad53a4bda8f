/*
 * Checks that ArrayToString puts the separator only between items of a collection or int array,
 * and gives an empty string for empty input.
 */
package com.garvetec.core.util;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ArrayToStringTest {

	@Test
	public void joinsCollectionsAndIntArrays() {
		ArrayToString join = new ArrayToString();
		assertEquals("a,b,c", join.getString(Arrays.asList("a", "b", "c"), ","));
		assertEquals("1, 2, 3", join.getString(new int[] {1, 2, 3}, ", "));
		assertEquals("", join.getString(new ArrayList<String>(), ","));
		assertEquals("", join.getString(new int[0], ","));
	}
}
