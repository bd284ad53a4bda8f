/*
 * Joins collection elements or int values into one string, with the separator placed between
 * items.
 */
package com.garvetec.core.util;

import java.util.Collection;
import java.util.Iterator;

public class ArrayToString {
	public ArrayToString(){}
	public String getString(Collection col, String separator) {
		String str = "";
		Iterator it = col.iterator();
		while(it.hasNext()) {
			str += separator + it.next();
		}
		// Every item is prefixed, so one leading separator is cut off: [1,2] with ", " gives "1,
		// 2". Empty input returns "".
		return str.isEmpty() ? str : str.substring(separator.length());
	}

	public String getString(int[] in, String separator) {
		String str = "";
		for(int i : in) {
			str += separator + i;
		}
		return str.isEmpty() ? str : str.substring(separator.length());
	}
}
