package cn.galvevio.api.commons.redis.jedis;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the platform's CodecHandler: strings as UTF-8, longs as their decimal text.
 */
public class CodecHandler {

	public static byte[] encode(String value) {
		return value.getBytes(StandardCharsets.UTF_8);
	}

	public static byte[] encode(long value) {
		return encode(String.valueOf(value));
	}

	public static long toLong(byte[] data) {
		return Long.parseLong(new String(data, StandardCharsets.UTF_8));
	}
}
