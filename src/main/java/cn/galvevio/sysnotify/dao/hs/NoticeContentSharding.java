/*
 * Maps a notice id to a database number, a HandlerSocket client and a shard index.
 */
package cn.galvevio.sysnotify.dao.hs;

import cn.galvevio.api.commons.hs.hs4j.CustomHSClient;

public interface NoticeContentSharding {

	public int getDbHash(long noticeId);

	public CustomHSClient getClient(long noticeId);

	public int getIndex(long noticeId);

}
