package cn.galvevio.sysnotify.dao;

import java.util.Map;

/**
 * The app keys that each user blocks, with their block time.
 */
public interface IBlockListDao {

	public boolean block(long userId, long appKey, long blockTime);

	public boolean unblock(long userId, long appKey);

	public Map<Long, Long> getBlockList(long userId) throws NoticeDaoException;

	public Long getBlockTime(long userId, long appKey) throws NoticeDaoException;
}
