package com.garvetec.core.util;

import java.util.Collection;
import java.util.Iterator;

public class ArrayToString {
	public ArrayToString(){}
	public String getString(Collection col, String ss) {
		String str = "";
		Iterator it = col.iterator();
		while(it.hasNext()) {
			str += ss + it.next();
		}
		return str.isEmpty() ? str : str.substring(ss.length());
	}

	public String getString(int[] in, String ss) {
		String str = "";
		for(int i : in) {
			str += ss + i;
		}
		return str.isEmpty() ? str : str.substring(ss.length());
	}
}
