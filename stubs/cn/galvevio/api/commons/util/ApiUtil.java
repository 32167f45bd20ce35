package cn.galvevio.api.commons.util;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.CRC32;

/**
 * Stand-in for the platform's ApiUtil: the year-month of a date and the split hash of an id.
 */
public class ApiUtil {

	/**
	 * "yyyyMM" of the date, e.g. 202612.
	 */
	public static String getYearMonth(Date date) {
		return new SimpleDateFormat("yyyyMM").format(date);
	}

	/**
	 * CRC32 of the id's decimal text, modulo splitCount: a value in [0, splitCount).
	 */
	public static int getHash4split(long id, int splitCount) {
		CRC32 crc = new CRC32();
		crc.update(String.valueOf(id).getBytes(StandardCharsets.UTF_8));
		return (int) (crc.getValue() % splitCount);
	}
}
