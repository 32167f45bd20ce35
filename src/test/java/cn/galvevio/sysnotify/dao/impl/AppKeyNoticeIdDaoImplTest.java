/*
 * Checks AppKeyNoticeIdDaoImpl against a local Redis: the list is trimmed to BaseDao.idsLimit,
 * pages count back from the newest id, and a JedisPort on port 1, used as a down server, turns
 * writes and reads into NoticeDaoException. Each test instance takes its app key from nanoTime, so
 * runs don't share a list.
 */
package cn.galvevio.sysnotify.dao.impl;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import cn.galvevio.api.commons.redis.balancer.JedisPort;
import cn.galvevio.sysnotify.dao.BaseDao;
import cn.galvevio.sysnotify.dao.NoticeDaoException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import redis.clients.jedis.Jedis;

public class AppKeyNoticeIdDaoImplTest {
	private static final JedisPort REDIS = new JedisPort("127.0.0.1", 6379);
	private static final JedisPort DEAD = new JedisPort("127.0.0.1", 1);
	private final String appKey = "test" + System.nanoTime();

	/**
	 * Reuses NoticeContentDaoImplTest.masterSlave, so both DAO tests wire sharding the same way.
	 */
	private static AppKeyNoticeIdDaoImpl dao(List<JedisPort> masters, List<JedisPort> slaves) {
		AppKeyNoticeIdDaoImpl dao = new AppKeyNoticeIdDaoImpl();
		dao.setMasterSlaveShardingSupport(NoticeContentDaoImplTest.masterSlave(masters, slaves));
		return dao;
	}

	private static List<String> ids(int from, int to) {
		List<String> ids = new ArrayList<String>();
		for (int id = from; id <= to; id++) {
			ids.add(String.valueOf(id));
		}
		return ids;
	}

	@Test
	public void keepsTheNewestIdsAndPagesBackFromTheNewest() throws Exception {
		AppKeyNoticeIdDaoImpl dao = dao(asList(REDIS), asList(REDIS, REDIS));
		int limit = BaseDao.idsLimit;
		for (int id = 1; id <= limit + 5; id++) {
			dao.saveNoticeId(appKey, id);
		}
		// With idsLimit 100, ids 1 to 105 are saved and the oldest five are trimmed; Redis holds 6
		// to 105 with the oldest at the head.
		assertEquals(ids(6, limit + 5), new Jedis("127.0.0.1", 6379).lrange("aknil_" + appKey, 0, -1));
		assertEquals(limit, dao.getNoticeIdListCount(appKey));
		assertEquals(limit, dao(asList(REDIS), asList(REDIS)).getNoticeIdListCount(appKey));

		// Pages read back from the tail: page 1 of 20 is 86 to 105 and page 2 is 66 to 85, each
		// still oldest first; page 0 acts like page 1, and page 6 lies past the 100 ids and is
		// empty.
		assertEquals(ids(limit - 14, limit + 5), dao.getNoticeIdList(appKey, 1, 20));
		assertEquals(ids(limit - 34, limit - 15), dao.getNoticeIdList(appKey, 2, 20));
		assertEquals(ids(limit + 5, limit + 5), dao.getNoticeIdList(appKey, 0, 1));
		assertTrue(dao.getNoticeIdList(appKey, limit / 20 + 1, 20).isEmpty());
		assertEquals(0, dao.getNoticeIdListCount(appKey + "none"));
	}

	@Test
	public void aDeadServerSurfacesAsNoticeDaoException() {
		try {
			dao(asList(DEAD), asList(REDIS)).saveNoticeId(appKey, 1);
			fail();
		} catch (NoticeDaoException expected) {
		}
		AppKeyNoticeIdDaoImpl deadSlave = dao(asList(REDIS), asList(DEAD));
		try {
			deadSlave.getNoticeIdListCount(appKey);
			fail();
		} catch (NoticeDaoException expected) {
		}
		try {
			deadSlave.getNoticeIdList(appKey, 1, 20);
			fail();
		} catch (NoticeDaoException expected) {
		}
		AppKeyNoticeIdDaoImpl allDead = dao(asList(REDIS), asList(DEAD, DEAD));
		try {
			allDead.getNoticeIdListCount(appKey);
			fail();
		} catch (NoticeDaoException expected) {
		}
		try {
			allDead.getNoticeIdList(appKey, 1, 20);
			fail();
		} catch (NoticeDaoException expected) {
		}
	}

	@Test
	public void aDeadSlaveFallsBackToTheNextSlave() throws Exception {
		// Reads must succeed whichever slave is tried first, so a failed slave read has to move on
		// to the live one.
		AppKeyNoticeIdDaoImpl dao = dao(asList(REDIS), asList(DEAD, REDIS));
		dao.saveNoticeId(appKey, 7);
		// The first slave is chosen at random, so the dead one comes first in about half the reads.
		for (int i = 0; i < 20; i++) {
			assertEquals(1, dao.getNoticeIdListCount(appKey));
			assertEquals(asList("7"), dao.getNoticeIdList(appKey, 1, 20));
		}
	}
}
