/*
 * Checks that an invocation runs its filters in array order around execute0, with each filter
 * reaching the next through execute, and that flags set during one run reach later filters and
 * execute0 but not the next run.
 */
package zr.common.filter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import zr.common.util.ZRKey;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class ZRAbsMethodInvocationTest {
	static final ZRKey<String> KEY = new ZRKey<>();

	static class Call extends ZRAbsMethodInvocation<String> {
		protected Object execute0(String unit) {
			return unit + getFlag(KEY);
		}
	}

	// Continues the chain from inside a filter, wrapping any Throwable it throws in a
	// RuntimeException.
	static Object pass(ZRMethodInvocation mi, Object unit) {
		try {
			return mi.execute(unit);
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}

	static final ZRFilter A = (mi, u) -> "a[" + pass(mi, u) + "]";
	static final ZRFilter B = (mi, u) -> "b[" + pass(mi, u) + "]";
	static final ZRFilter STOP = (mi, u) -> "stop";
	static final ZRFilter SET = (mi, u) -> {
		mi.setFlag(KEY, "1");
		return pass(mi, u);
	};
	static final ZRFilter GET = (mi, u) -> mi.getFlag(KEY) + "" + pass(mi, u);
	static final ZRFilter REMOVE = (mi, u) -> mi.removeFlag(KEY) + "" + pass(mi, u);

	@Test
	public void runsFiltersInOrderAroundTheCall() throws Throwable {
		Call call = new Call();
		assertEquals("a[b[xnull]]", call.execute(new ZRFilter[] { A, B }, "x"));
		// STOP returns without passing on, so B and execute0 never run and only A wraps its
		// result.
		assertEquals("a[stop]", call.execute(new ZRFilter[] { A, STOP, B }, "x"));
		assertEquals("xnull", call.execute(new ZRFilter[0], "x"));
		// Repeating the first run after STOP gives the same result, so each execution starts again
		// at the first filter.
		assertEquals("a[b[xnull]]", call.execute(new ZRFilter[] { A, B }, "x"));
	}

	@Test
	public void sharesFlagsForOneChain() throws Throwable {
		Call call = new Call();
		assertEquals("1x1", call.execute(new ZRFilter[] { SET, GET }, "x"));
		assertEquals("xnull", call.execute(new ZRFilter[0], "x"));
		// REMOVE returns the "1" that SET stored, and execute0 then reads null for the flag.
		assertEquals("1xnull", call.execute(new ZRFilter[] { SET, REMOVE }, "x"));
	}
}
