package cn.galvevio.sysnotify.dao;

import java.util.List;

/**
 * The notice id list of each app key.
 */
public interface AppKeyNoticeIdDao {

	public void saveNoticeId(String appKey, long noticeId) throws NoticeDaoException;

	public long getNoticeIdListCount(String appKey) throws NoticeDaoException;

	public List<String> getNoticeIdList(String appKey, int page, int count)
			throws NoticeDaoException;
}
