package cn.galvevio.sysnotify.dao;

/**
 * A failed read or write of a notice store.
 */
public class NoticeDaoException extends Exception {
	private static final long serialVersionUID = 1L;

	public NoticeDaoException(String message) {
		super(message);
	}

	public NoticeDaoException(String message, Throwable cause) {
		super(message, cause);
	}
}
