/*
 * Pins how each sharding support maps an id to a client. A and B, and C and D, are separate
 * objects on the same Redis, so assertSame shows which index was picked without needing two
 * servers.
 */
package cn.galvevio.sysnotify.dao.sharding;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import cn.galvevio.api.commons.hs.hs4j.CustomHSClient;
import cn.galvevio.api.commons.redis.JedisClient;
import cn.galvevio.api.commons.redis.balancer.JedisPort;
import cn.galvevio.api.commons.util.ApiUtil;
import cn.galvevio.sysnotify.dao.hs.NoticeContentShardingHs;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class ShardingSupportTest {
	private static final JedisPort A = new JedisPort("127.0.0.1", 6379);
	private static final JedisPort B = new JedisPort("127.0.0.1", 6379);
	private static final JedisClient C = new JedisClient("127.0.0.1", 6379);
	private static final JedisClient D = new JedisClient("127.0.0.1", 6379);

	/** The db hash of the 256 split hashes, 64 to a database, folded onto two clients. */
	private static int hashIndex(long id) {
		// For example, a split hash of 130 gives database 2 and client 0.
		return ApiUtil.getHash4split(id, 256) / 64 % 2;
	}

	@Test
	public void eachSupportRoutesAnIdByItsRule() throws Exception {
		BlockShardingSupport block = new BlockShardingSupport();
		block.setClients(asList(A, B));
		UnreadShardingSupport unread = new UnreadShardingSupport();
		unread.setClients(asList(C, D));
		NoticeContentShardingHs hs = new NoticeContentShardingHs();
		List<CustomHSClient> hsClients = asList(new CustomHSClient("127.0.0.1", 9998),
				new CustomHSClient("127.0.0.1", 9998));
		hs.setClients(hsClients);
		Set<Integer> seen = new HashSet<Integer>();
		for (long id = 1; id <= 20; id++) {
			int index = hashIndex(id);
			seen.add(index);
			assertSame(asList(A, B).get(index), block.getClient(id));
			assertSame(asList(C, D).get(index), unread.getClient(id));
			assertEquals(ApiUtil.getHash4split(id, 256) / 64, hs.getDbHash(id));
			assertSame(hsClients.get(index), hs.getClient(id));
		}
		// Ids 1 to 20 must reach both clients, or the index checks above would pass trivially.
		assertEquals(2, seen.size());

		RemindShardingSupport remind = new RemindShardingSupport();
		remind.setClients(asList(C, D, C));
		// The results match id % 3 over three clients: 10 and 7 both give index 1, and -1 gives
		// -1, which the list rejects.
		assertEquals(1, remind.getIndex(10));
		assertSame(D, remind.getClient(7));
		try {
			remind.getClient(-1);
			fail("a negative id gives a negative index");
		} catch (IndexOutOfBoundsException expected) {
		}

		MasterSlaveShardingSupport masterSlave = new MasterSlaveShardingSupport();
		masterSlave.setMasters(asList(B, A));
		// The master is the first one in the list.
		assertSame(B, masterSlave.getMaster());
	}

	@Test
	public void aStaticHashReaderReadsTheNodeItsWriterWrote() {
		StaticHashShardingSupport staticHash = new StaticHashShardingSupport();
		staticHash.setCurrentNodes(asList(A, B, A, B));
		for (long userid = 0; userid < 8; userid++) {
			// Every user is read from the first node that takes its writes; with nodes A, B, A, B,
			// user 7 reads from B.
			assertSame(staticHash.getWriters(userid).get(0), staticHash.getReader(userid));
		}
		assertSame(B, staticHash.getReader(7));
		assertEquals(asList(A, B, A, B), staticHash.getAllWriters());
	}
}
