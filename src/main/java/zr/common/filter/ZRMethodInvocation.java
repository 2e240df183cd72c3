/*
 * Chain invocation contract: execute advances the chain, and flags under typed keys share values
 * between filters.
 */
package zr.common.filter;

import zr.common.util.ZRKey;

public interface ZRMethodInvocation<T> {
	public Object execute(T action) throws Throwable; 
	
	public <V>void setFlag(ZRKey<V> key,V value);
	
	public <V>  V getFlag(ZRKey<V> key);
	
	public <V> V removeFlag(ZRKey<V> key);
}
