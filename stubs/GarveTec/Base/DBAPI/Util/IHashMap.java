/*
 * Stand-in for IHashMap of the maker's older database library, which is not to be had here:
 * a HashMap that keeps its keys, in the order they were first put, in arrKey.
 */
package GarveTec.Base.DBAPI.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class IHashMap extends HashMap<Object, Object> {
	public ArrayList<Object> arrKey = new ArrayList<Object>();

	@Override
	public Object put(Object key, Object value) {
		if (!containsKey(key)) arrKey.add(key);
		return super.put(key, value);
	}
}
