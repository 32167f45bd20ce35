/*
 * Hashes the id with gene 256 and divides by 64 to get the database number, then picks a client by
 * that number modulo the client count. For a raw hash of 130, dbHash is 2, and with 3 clients the
 * index is 2.
 */
package cn.galvevio.sysnotify.dao.hs;

import cn.galvevio.api.commons.hs.hs4j.CustomHSClient;
import cn.galvevio.api.commons.util.ApiUtil;

import java.util.List;

public class NoticeContentShardingHs implements NoticeContentSharding {

	private static final int SPLIT_HASH_GENE = 256;
	private static final int SPLIT_TBL_PER_DB = 64;

	private List<CustomHSClient> clients;

	@Override
	public int getDbHash(long noticeId) {
		int rawHash = ApiUtil.getHash4split(noticeId, SPLIT_HASH_GENE);
		int dbHash = rawHash / SPLIT_TBL_PER_DB;
		return dbHash;
	}

	@Override
	public CustomHSClient getClient(long noticeId) {
		return clients.get(getIndex(noticeId));
	}

	@Override
	public int getIndex(long noticeId) {
		return getDbHash(noticeId) % clients.size();
	}

	public void setClients(List<CustomHSClient> clients) {
		this.clients = clients;
	}
}
