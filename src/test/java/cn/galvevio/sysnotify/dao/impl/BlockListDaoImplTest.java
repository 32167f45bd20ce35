/*
 * Checks BlockListDaoImpl against a local Redis, where each user's blocks sit in a hash keyed
 * userId + ".ubl" that maps app key to block time as strings. With a down shard, block and unblock
 * return false, while the two reads throw NoticeDaoException.
 */
package cn.galvevio.sysnotify.dao.impl;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import cn.galvevio.api.commons.redis.balancer.JedisPort;
import cn.galvevio.sysnotify.dao.NoticeDaoException;
import cn.galvevio.sysnotify.dao.sharding.BlockShardingSupport;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import redis.clients.jedis.Jedis;

public class BlockListDaoImplTest {
	private final long userId = System.nanoTime();

	private static BlockListDaoImpl dao(JedisPort... clients) {
		BlockShardingSupport sharding = new BlockShardingSupport();
		sharding.setClients(asList(clients));
		BlockListDaoImpl dao = new BlockListDaoImpl();
		dao.setBlockShardingSupport(sharding);
		return dao;
	}

	@Test
	public void blocksReadsListsAndUnblocksApps() throws Exception {
		BlockListDaoImpl dao = dao(new JedisPort("127.0.0.1", 6379), new JedisPort("127.0.0.1", 6379));
		assertTrue(dao.block(userId, 11, 1000));
		assertTrue(dao.block(userId, 22, 2000));
		// Reading the raw hash pins the stored key and value format, not just the round trip.
		assertEquals("2000", new Jedis("127.0.0.1", 6379).hget(userId + ".ubl", "22"));

		assertEquals(Long.valueOf(1000), dao.getBlockTime(userId, 11));
		// An app that was never blocked gives null, not zero.
		assertNull(dao.getBlockTime(userId, 33));
		Map<Long, Long> expected = new HashMap<Long, Long>();
		expected.put(11L, 1000L);
		expected.put(22L, 2000L);
		assertEquals(expected, dao.getBlockList(userId));

		assertTrue(dao.unblock(userId, 11));
		// unblock is true only when a field was actually removed, so the second unblock of 11 and
		// the unblock of never-blocked 33 are both false.
		assertFalse(dao.unblock(userId, 11));
		assertFalse(dao.unblock(userId, 33));
		expected.remove(11L);
		assertEquals(expected, dao.getBlockList(userId));
		assertTrue(dao.unblock(userId, 22));
		// Removing the last app leaves an empty map, not null.
		assertTrue(dao.getBlockList(userId).isEmpty());
	}

	@Test
	public void aDeadShardFailsWritesQuietlyAndReadsLoudly() {
		BlockListDaoImpl dao = dao(new JedisPort("127.0.0.1", 1));
		assertFalse(dao.block(userId, 11, 1000));
		assertFalse(dao.unblock(userId, 11));
		try {
			dao.getBlockList(userId);
			fail();
		} catch (NoticeDaoException expected) {
		}
		try {
			dao.getBlockTime(userId, 11);
			fail();
		} catch (NoticeDaoException expected) {
		}
	}
}
