/*
 * Chain link: onFilter may continue the chain by calling mi.execute(unit).
 */
package zr.common.filter;

public interface ZRFilter<E extends ZRMethodInvocation<T>, T> {
	Object onFilter(E mi, T unit);
}
