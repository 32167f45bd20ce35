package cn.galvevio.api.util;

/**
 * Stand-in for the platform's AidGenerator: an aid holds its minutes in its high 28 bits (the bits
 * that AidHelper.AID_MINUTES_BIT keeps).
 */
public class AidGenerator {

	public static long getMinutesFromAid(long aid) {
		return aid >> 36;
	}
}
