/*
 * Maps typed flag keys to values; set ties each value's type to its key.
 */
package zr.common.util;

import java.util.HashMap;

@SuppressWarnings("serial")
public class ZRKeyMap extends HashMap<ZRKey<?>, Object> {
	public <V> void set(ZRKey<V> key, V value) {
		put(key, value);
	}
}
