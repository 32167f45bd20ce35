/*
 * Checks NoticeContentDaoImpl against a local Redis, where each notice is stored under n_ plus its
 * id as Java-serialized bytes. Saves go to every master and reads to a slave; a server on port 1
 * stands for a down node. The test deletes its keys at the end.
 */
package cn.galvevio.sysnotify.dao.impl;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import cn.galvevio.api.commons.redis.balancer.JedisPort;
import cn.galvevio.sysnotify.dao.NoticeDaoException;
import cn.galvevio.sysnotify.dao.sharding.MasterSlaveShardingSupport;
import cn.galvevio.sysnotify.model.Notice;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import redis.clients.jedis.Jedis;

public class NoticeContentDaoImplTest {
	private static final JedisPort REDIS = new JedisPort("127.0.0.1", 6379);
	private static final JedisPort DEAD = new JedisPort("127.0.0.1", 1);
	private final Jedis server = new Jedis("127.0.0.1", 6379);
	/**
	 * Masking with Long.MAX_VALUE clears the sign bit, so the id is never negative.
	 */
	private final long id = new Random().nextLong() & Long.MAX_VALUE;

	/**
	 * Package-private so AppKeyNoticeIdDaoImplTest can reuse it.
	 */
	static MasterSlaveShardingSupport masterSlave(List<JedisPort> masters, List<JedisPort> slaves) {
		MasterSlaveShardingSupport sharding = new MasterSlaveShardingSupport();
		sharding.setMasters(masters);
		sharding.setSlaves(slaves);
		return sharding;
	}

	private static NoticeContentDaoImpl dao(List<JedisPort> masters, List<JedisPort> slaves) {
		NoticeContentDaoImpl dao = new NoticeContentDaoImpl();
		dao.setMasterSlaveShardingSupport(masterSlave(masters, slaves));
		return dao;
	}

	private static Notice notice(long id, String content) {
		Notice notice = new Notice();
		notice.setId(id);
		notice.setText("name=n" + id);
		notice.setContent(content);
		return notice;
	}

	private static String read(byte[] data) throws Exception {
		return new ObjectInputStream(new ByteArrayInputStream(data)).readObject().toString();
	}

	@Test
	public void savesReadsUpdatesListsAndDeletesNotices() throws Exception {
		NoticeContentDaoImpl dao = dao(asList(REDIS), asList(REDIS, REDIS));
		Notice first = notice(id, "first");
		Notice second = notice(id + 1, "second");
		dao.saveNotice(first);
		dao.saveNotice(second);

		assertEquals(first.toString(), read(dao.getNotice(id)));
		assertArrayEquals(server.get(("n_" + id).getBytes()), dao.getNotice(id));

		second.setContent("changed");
		dao.updateNotice(second);
		// id + 2 was never saved; unlike the HandlerSocket DAO, this list keeps a null at its
		// position so results line up with the ids.
		List<byte[]> list = dao.listNotice(new long[] { id + 1, id + 2, id });
		assertEquals(3, list.size());
		assertEquals(second.toString(), read(list.get(0)));
		assertNull(list.get(1));
		assertEquals(first.toString(), read(list.get(2)));

		dao.delNotice(id);
		assertNull(dao.getNotice(id));
		assertFalse(server.exists("n_" + id));
		// A DAO with a single slave still sees id + 1, so deleting id left the other key alone.
		assertNotNull(dao(asList(REDIS), asList(REDIS)).getNotice(id + 1));
		dao.delNotice(id + 1);
	}

	@Test
	public void aDeadServerSurfacesAsNoticeDaoException() throws Exception {
		try {
			dao(asList(REDIS, DEAD), asList(REDIS)).saveNotice(notice(id, "x"));
			fail("the second master is down");
		} catch (NoticeDaoException e) {
			// The first master took the write before the second one failed, so the key exists and
			// is deleted below.
			assertTrue(server.exists("n_" + id));
		}
		server.del("n_" + id);
		NoticeContentDaoImpl deadSlave = dao(asList(REDIS), asList(DEAD));
		try {
			deadSlave.getNotice(id);
			fail();
		} catch (NoticeDaoException expected) {
		}
		try {
			deadSlave.listNotice(new long[] { id });
			fail();
		} catch (NoticeDaoException expected) {
		}
	}
}
