/*
 * Checks when the argument rules throw IllegalArgumentException.
 */
package cn.galvevio.sysnotify.utils;

import static org.junit.Assert.*;

import org.junit.Test;

public class AssertUtilTest {

	@Test
	public void throwsExactlyWhenTheRuleFails() {
		AssertUtil.notNull("x");
		// In these cases lessThan(a, b) passes when a equals or exceeds b and throws for 4 against
		// 5.
		AssertUtil.lessThan(5, 5);
		AssertUtil.lessThan(6, 5, "m");
		try {
			// A given message becomes the exception text.
			AssertUtil.notNull(null, "uid");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("uid", e.getMessage());
		}
		try {
			AssertUtil.lessThan(4, 5);
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().endsWith("less than 5"));
		}
	}
}
