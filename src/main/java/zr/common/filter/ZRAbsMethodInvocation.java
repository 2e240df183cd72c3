/*
 * Runs an ordered filter chain before the subclass's execute0. The entry execute resets the index
 * and flag map, and each filter advances the chain by calling execute(method) back on this object.
 */
package zr.common.filter;

import zr.common.util.ZRKey;
import zr.common.util.ZRKeyMap;

@SuppressWarnings("unchecked")
public abstract class ZRAbsMethodInvocation<T> implements ZRMethodInvocation<T> {
	protected ZRFilter[] filters = null;
	protected int length = 0;
	protected int stackIdx = 0;
	protected final ZRKeyMap map = new ZRKeyMap();

	public Object execute(ZRFilter[] filters, T method) throws Throwable {
		this.filters = filters;
		this.length = filters.length;
		stackIdx = 0;
		map.clear();
		return execute(method);
	}

	public Object execute(T method) throws Throwable{
		if (this.stackIdx < this.length) {
			// The index increments before onFilter runs, so a call back reaches the next filter. A
			// filter that doesn't call back ends the chain early and skips execute0.
			return this.filters[this.stackIdx++].onFilter(this, method);
		}
		return execute0(method);
	}

	protected abstract Object execute0(T method) throws Throwable;

	@Override
	public <V> void setFlag(ZRKey<V> key, V value) {
		map.set(key, value);
	}

	@Override
	public <V> V getFlag(ZRKey<V> key) {
		return (V) map.get(key);
	}

	@Override
	public <V> V removeFlag(ZRKey<V> key) {
		return (V) map.remove(key);
	}
}
