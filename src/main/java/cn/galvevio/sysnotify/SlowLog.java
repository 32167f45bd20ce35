package cn.galvevio.sysnotify;

import org.apache.log4j.Logger;

/**
 * Times of calls to the stores, one line each, to a logger of its own.
 */
public class SlowLog {
	private static final Logger log = Logger.getLogger(SlowLog.class);
	public static boolean logEnabled = log.isInfoEnabled();

	public static void log(String tag, int index, long consumeTime) {
		log.info(tag + "index:" + index + ", consumeTime:" + consumeTime);
	}
}
