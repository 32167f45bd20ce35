package cn.galvevio.api.commons.util;

/**
 * Stand-in for the platform's UuidHelper: a 16-digit uuid holds its second in its leading ten
 * digits.
 */
public class UuidHelper {

	public static long getTimeFromId(long id) {
		return id / 1000000L;
	}
}
