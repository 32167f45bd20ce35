package cn.galvevio.api.commons.util;

import org.apache.log4j.Logger;

/**
 * Stand-in for the platform's ApiLogger: the static calls that sysnotify makes, handed on to a
 * log4j logger.
 */
public class ApiLogger {
	private static final Logger log = Logger.getLogger(ApiLogger.class);

	public static void info(String msg) {
		log.info(msg);
	}

	public static void warn(String msg) {
		log.warn(msg);
	}

	public static void error(String msg, Throwable t) {
		log.error(msg, t);
	}
}
