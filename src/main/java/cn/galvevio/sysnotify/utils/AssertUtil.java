package cn.galvevio.sysnotify.utils;

/**
 * Abstract and static-only, so it is used through the class and is never instantiated directly.
 */
public abstract class AssertUtil {

	/**
	 * Assert that an object is not <code>null</code> .
	 * 
	 * @param object
	 *            the object to check
	 * @param message
	 *            the exception message to use if the assertion fails
	 * @throws IllegalArgumentException
	 *             if the object is <code>null</code>
	 */
	public static void notNull(Object object, String message) {
		// A null message is allowed; the exception then carries no message.
		if (object == null) {
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * Assert that an object is not <code>null</code> .
	 * <pre class="code">AssertUtil.notNull(clazz, "The class must not be null");</pre>
	 * 
	 * @param object
	 *            the object to check
	 * @throws IllegalArgumentException
	 *             if the object is <code>null</code>
	 */
	public static void notNull(Object object) {
		notNull(object, "Assertion notNull - this argument is required; it must not be null");
	}

	/**
	 * Assert that a value is not less than expect .
	 * 
	 * @param actual
	 *            the value to check
	 * @param expect
	 *            the value it must not be less than
	 * @param message
	 *            the exception message to use if the assertion fails
	 * @throws IllegalArgumentException
	 *             if actual is less than expect
	 */
	public static void lessThan(long actual, long expect, String message) {
		// Throws only when actual is strictly below expect; equal values pass.
		if (actual < expect) {
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * Assert that a value is not less than expect .
	 * 
	 * @param actual
	 *            the value to check
	 * @param expect
	 *            the value it must not be less than
	 * @throws IllegalArgumentException
	 *             if actual is less than expect
	 */
	public static void lessThan(long actual, long expect) {
		// The message is built on every call, even when the check passes.
		lessThan(actual, expect, "Assertion lessThan - this argument is required; it must not be less than " + expect);
	}
}
