/*
 * Holds process-wide flags, shared across threads, for reminder handling, unread counting, MySQL
 * writes and MySQL reads. The first three start on and reads start off. Each stop or start method
 * flips its flag only from the opposite state, so repeated calls change nothing.
 */
package cn.galvevio.sysnotify.utils;

import java.util.concurrent.atomic.AtomicBoolean;

public class NoticeController {
	public static AtomicBoolean HANDLE_REMIND = new AtomicBoolean(true);
	public static AtomicBoolean NOTICE_REMIND_UNREAD_COUNT = new AtomicBoolean(
			true);
	public static AtomicBoolean NOTICE_WRITE_MYSQL = new AtomicBoolean(true);
	public static AtomicBoolean NOTICE_READ_MYSQL = new AtomicBoolean(false);

	public static void stopHandleRemind() {
		HANDLE_REMIND.compareAndSet(true, false);
	}

	public static void startHandleRemind() {
		HANDLE_REMIND.compareAndSet(false, true);
	}

	public static void stopNoticeRemindUnreadCount() {
		NOTICE_REMIND_UNREAD_COUNT.compareAndSet(true, false);
	}

	public static void startNoticeRemindUnreadCount() {
		NOTICE_REMIND_UNREAD_COUNT.compareAndSet(false, true);
	}

	public static void stopNoticeWriteMysql() {
		NOTICE_WRITE_MYSQL.compareAndSet(true, false);
	}

	public static void startNoticeWriteMysql() {
		NOTICE_WRITE_MYSQL.compareAndSet(false, true);
	}

	public static void stopNoticeReadMysql() {
		NOTICE_READ_MYSQL.compareAndSet(true, false);
	}

	public static void startNoticeReadMysql() {
		NOTICE_READ_MYSQL.compareAndSet(false, true);
	}
}
