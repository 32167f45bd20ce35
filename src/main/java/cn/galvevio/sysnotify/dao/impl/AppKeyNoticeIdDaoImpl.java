/*
 * Keeps a Redis list of notice ids per app key, trimmed to the newest idsLimit entries. Writes go
 * to every master in turn. Reads pick a random slave and move to the next on failure, throwing
 * only after the last one tried has failed. getNoticeIdList turns a 1-based page and a page size
 * into negative list indexes, so page 1 holds the most recently pushed ids.
 */
package cn.galvevio.sysnotify.dao.impl;

import cn.galvevio.api.commons.redis.balancer.JedisPort;
import cn.galvevio.sysnotify.dao.AppKeyNoticeIdDao;
import cn.galvevio.sysnotify.dao.NoticeDaoException;
import cn.galvevio.sysnotify.dao.sharding.MasterSlaveShardingSupport;
import cn.galvevio.sysnotify.utils.FieldsUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.math.RandomUtils;
import org.apache.log4j.Logger;
import org.perf4j.aop.Profiled;

public class AppKeyNoticeIdDaoImpl extends BaseDaoImpl implements
		AppKeyNoticeIdDao {
	private static final Logger log = Logger
			.getLogger(AppKeyNoticeIdDaoImpl.class);
	private static final boolean debugEnabled = log.isDebugEnabled();

	private MasterSlaveShardingSupport masterSlaveShardingSupport;
	private static final List<String> EMPTY_LIST = new ArrayList<String>();

	public MasterSlaveShardingSupport getMasterSlaveShardingSupport() {
		return masterSlaveShardingSupport;
	}

	public void setMasterSlaveShardingSupport(
			MasterSlaveShardingSupport masterSlaveShardingSupport) {
		this.masterSlaveShardingSupport = masterSlaveShardingSupport;
	}

	@Override
	@Profiled(tag="appKeyNoticeIdDaoImpl.saveNoticeId",message="saveNoticeId_({$0},{$1})",logFailuresSeparately=true,timeThreshold=FieldsUtil.PERF4J_TIMETHRESHOLD)
	public void saveNoticeId(String appKey, long noticeId)
			throws NoticeDaoException {
		// Masters are written in list order, and the first failure throws, so later masters do not
		// get this id.
		List<JedisPort> masters = masterSlaveShardingSupport.getMasters();
		for (JedisPort client : masters) {
			try {
				client.rpush(getKey(FLAG_APP_KEY_NOTICE_ID_LIST, appKey),
						noticeId);
				// rpush appends at the tail, so trimming from -idsLimit to -1 right after the push
				// keeps only the newest idsLimit ids.
				client.ltrim(getKey(FLAG_APP_KEY_NOTICE_ID_LIST, appKey),
						-idsLimit, -1);
			} catch (Exception e) {
				throw new NoticeDaoException("save notice id error, appKey:"
						+ appKey + ", fields:" + noticeId, e);
			}
		}
	}

	@Override
	public long getNoticeIdListCount(String appKey) throws NoticeDaoException {
		List<JedisPort> slaves = masterSlaveShardingSupport.getSlaves();
		int slavesSize = slaves.size();
		int index = 0;
		// With zero or one slave, index 0 is tried once. An empty slave list makes get(0) throw
		// inside the try, which surfaces as NoticeDaoException.
		if (slavesSize <= 1) {
			try {
				return slaves.get(index).llen(
						getKey(FLAG_APP_KEY_NOTICE_ID_LIST, appKey));
			} catch (Exception e) {
				log.error("0, get notice id list count error slave index: "
						+ index, e);
				throw new NoticeDaoException(
						"get notice id list count error, appKey:" + appKey, e);
			}
		}
		// (n + i) % slavesSize visits each slave once from a random start; for example, n = 2 with
		// 3 slaves tries 2, 0, 1.
		int n = RandomUtils.nextInt(slavesSize);
		for (int i = 0; i < slavesSize; i++) {
			index = (n + i) % slavesSize;
			try {
				return slaves.get(index).llen(
						getKey(FLAG_APP_KEY_NOTICE_ID_LIST, appKey));
			} catch (Exception e) {
				log.error(i + ", get notice id list count error slave index: "
						+ index, e);
				if (i == slavesSize - 1) {
					throw new NoticeDaoException(
							"get notice id list count error, appKey:" + appKey, e);
				}
			}
		}
		return 0L;
	}

	@Override
	public List<String> getNoticeIdList(String appKey, int page, int count)
			throws NoticeDaoException {
		/** 首页防御 开始 **/
		// 计算redis中list的起始下标
		int start = (page - 1) * count + 1;
		// Example: page 2 with count 20 gives start 21 and end 40, read as lrange(-40, -21), the
		// 21st to 40th ids counting back from the newest. A page of 0 or below clamps start to 1,
		// and a start beyond idsLimit returns EMPTY_LIST.
		if (start < 1) {
			start = 1;
		} else if (start > idsLimit) {
			return EMPTY_LIST;
		}
		/** 首页防御 结束 **/
		int end = start + (count - 1);
		// End is clamped to the retained window, so the last page may return fewer than count ids.
		if (end < 1) {
			end = 1;
		} else if (end > idsLimit) {
			end = idsLimit;
		}
		if (debugEnabled) {
			log.debug("appKey:" + appKey + ", start:" + start + ", end:" + end); 
		}
		List<JedisPort> slaves = masterSlaveShardingSupport.getSlaves();
		int slavesSize = slaves.size();
		final String strkey = this.getKey(FLAG_APP_KEY_NOTICE_ID_LIST, appKey);
		int index = 0;
		if (slavesSize <= 1) {
			try {
				return slaves.get(index).lrange(strkey, -end, -start);
			} catch (Exception e) {
				log.error("0, get notice id list error slave index: " + index, e);
				throw new NoticeDaoException("get notice id list error, appKey:"
						+ appKey, e);
			}
		}
		int n = RandomUtils.nextInt(slavesSize);
		for (int i = 0; i < slavesSize; i++) {
			index = (n + i) % slavesSize;
			try {
				return slaves.get(index).lrange(strkey, -end, -start);
			} catch (Exception e) {
				log.error(i + ", get notice id list error slave index: "
						+ index, e);
				if (i == slavesSize - 1) {
					throw new NoticeDaoException("get notice id list error, appKey:"
							+ appKey, e);
				}
			}
		}
		return null;
	}

}
