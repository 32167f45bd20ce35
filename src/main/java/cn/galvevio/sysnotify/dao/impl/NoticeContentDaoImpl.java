/*
 * Keeps each serialized notice in Redis under key n_ plus its id, written to all masters and read
 * from slaves. Writes and deletes go to every master in order and stop with NoticeDaoException at
 * the first failure. Reads start at a random slave and fall through to the next on error, throwing
 * only after the last one tried has failed. Single reads use get, and batch reads use one mget for
 * all ids.
 */
package cn.galvevio.sysnotify.dao.impl;

import cn.galvevio.api.commons.redis.balancer.JedisPort;
import cn.galvevio.api.commons.redis.jedis.CodecHandler;
import cn.galvevio.sysnotify.SlowLog;
import cn.galvevio.sysnotify.dao.INoticeContentDao;
import cn.galvevio.sysnotify.dao.NoticeDaoException;
import cn.galvevio.sysnotify.dao.sharding.MasterSlaveShardingSupport;
import cn.galvevio.sysnotify.model.Notice;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.math.RandomUtils;
import org.apache.log4j.Logger;

public class NoticeContentDaoImpl extends BaseDaoImpl implements
		INoticeContentDao {
	private static final Logger log = Logger
			.getLogger(NoticeContentDaoImpl.class);

	private MasterSlaveShardingSupport masterSlaveShardingSupport;

	public MasterSlaveShardingSupport getMasterSlaveShardingSupport() {
		return masterSlaveShardingSupport;
	}

	public void setMasterSlaveShardingSupport(
			MasterSlaveShardingSupport masterSlaveShardingSupport) {
		this.masterSlaveShardingSupport = masterSlaveShardingSupport;
	}

	@Override
	public void saveNotice(Notice notice) throws NoticeDaoException {
		List<JedisPort> masters = masterSlaveShardingSupport.getMasters();
		for (JedisPort client : masters) {
			try {
				// A null reply counts as a failure; the exception thrown here is caught by the
				// catch below and wrapped again.
				Boolean result = client.set(getKey(FLAG_NOTICE, notice.getId()),
						notice);
				if (result == null) {
					throw new NoticeDaoException(
							"save notice error, result is null, notice:"
									+ notice);
				}
			} catch (Exception e) {
				throw new NoticeDaoException("save notice error, notice:"
						+ notice, e);
			}
		}
	}

	@Override
	public void updateNotice(Notice notice) throws NoticeDaoException {
		// Update reuses saveNotice, so it overwrites the same key on every master.
		this.saveNotice(notice);
	}

	@Override
	public void delNotice(long noticeId) throws NoticeDaoException {
		List<JedisPort> masters = masterSlaveShardingSupport.getMasters();
		for (JedisPort client : masters) {
			try {
				client.del(getKey(FLAG_NOTICE, noticeId));
			} catch (Exception e) {
				throw new NoticeDaoException("delete notice error, noticeId:"
						+ noticeId, e);
			}
		}
	}

	@Override
	public byte[] getNotice(long noticeId) throws NoticeDaoException {
		List<JedisPort> slaves = masterSlaveShardingSupport.getSlaves();
		int slavesSize = slaves.size();
		// The key is encoded to bytes once, so every slave attempt uses the same key.
		byte[] bkey = CodecHandler.encode(getKey(FLAG_NOTICE, noticeId));
		int index = 0;
		// With zero or one slave, index 0 is tried once. With none, get(0) throws inside the try
		// and becomes NoticeDaoException.
		if (slavesSize <= 1) {
			try {
				return slaves.get(index).get(bkey);
			} catch (Exception e) {
				log.error("0, get notice error slave index:" + index, e);
				throw new NoticeDaoException("get notice error, noticeId:"
						+ noticeId, e);
			}
		}
		// Random starting slave, then round-robin: with 4 slaves and n = 3 the order is 3, 0, 1,
		// 2.
		int n = RandomUtils.nextInt(slavesSize);
		for (int i = 0; i < slavesSize; i++) {
			index = (n + i) % slavesSize;
			try {
				return slaves.get(index).get(bkey);
			} catch (Exception e) {
				log.error(i + ", get notice error slave index:" + index, e);
				if (i == slavesSize - 1) {
					throw new NoticeDaoException("get notice error, noticeId:"
							+ noticeId, e);
				}
			}
		}
		return null;
	}

	@Override
	public List<byte[]> listNotice(long[] ids) throws NoticeDaoException {
		int idsLength = ids.length;
		byte[][] bkeys = new byte[idsLength][];
		for (int i = 0; i < idsLength; i++) {
			// Built by plain concatenation, which gives the same string as getKey(FLAG_NOTICE, id)
			// used by the single-key methods.
			bkeys[i] = CodecHandler.encode(FLAG_NOTICE + ids[i]);
		}
		List<JedisPort> slaves = masterSlaveShardingSupport.getSlaves();
		int slavesSize = slaves.size();
		// Timing starts before the first attempt, so the slow-log figure includes failed tries on
		// earlier slaves.
		long beginTime = System.currentTimeMillis();
		List<byte[]> datas = null;
		int index = 0;
		if (slavesSize <= 1) {
			try {
				datas = slaves.get(index).mget(bkeys);
				long consumeTime = System.currentTimeMillis() - beginTime;
				if (SlowLog.logEnabled) {
					SlowLog.log("listNotice [mget] ", index, consumeTime);
				}
				return datas;
			} catch (Exception e) {
				log.error("0, list notice error slave index:" + index, e);
				throw new NoticeDaoException("list notice error, ids:"
						+ Arrays.toString(ids), e);
			}
		}
		int n = RandomUtils.nextInt(slavesSize);
		for (int i = 0; i < slavesSize; i++) {
			index = (n + i) % slavesSize;
			try {
				datas = slaves.get(index).mget(bkeys);
				long consumeTime = System.currentTimeMillis() - beginTime;
				if (SlowLog.logEnabled) {
					SlowLog.log("listNotice [mget] ", index, consumeTime);
				}
				return datas;
			} catch (Exception e) {
				log.error(i + ", list notice error slave index:" + index, e);
				if (i == slavesSize - 1) {
					throw new NoticeDaoException("list notice error, ids:"
							+ Arrays.toString(ids), e);
				}
			}
		}
		return null;
	}

}
