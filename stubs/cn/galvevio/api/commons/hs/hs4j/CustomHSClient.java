package cn.galvevio.api.commons.hs.hs4j;

import com.google.code.hs4j.IndexSession;
import com.google.code.hs4j.exception.HandlerSocketException;
import com.google.code.hs4j.impl.HSClientImpl;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the platform's CustomHSClient: a HandlerSocket read client over hs4j that opens an
 * index session once for each db, table, index and columns and reuses it after.
 */
public class CustomHSClient {
	private final HSClientImpl client;
	private final Map<String, IndexSession> sessions = new ConcurrentHashMap<String, IndexSession>();

	public CustomHSClient(String host, int port) throws IOException {
		this.client = new HSClientImpl(host, port);
	}

	public IndexSession getOrOpenIndexSessionRead(String db, String table, String index,
			String[] columns) throws InterruptedException, TimeoutException, HandlerSocketException {
		String key = db + "." + table + "." + index + "." + String.join(",", columns);
		IndexSession session = sessions.get(key);
		if (session == null) {
			session = client.openIndexSession(db, table, index, columns);
			sessions.put(key, session);
		}
		return session;
	}
}
