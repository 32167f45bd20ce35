/*
 * Wires each DAO by hand over one-entry shard lists, then writes two notices to the Redis and
 * HandlerSocket content stores and the app's id list, reads them back, and blocks and unblocks
 * apps for one user. Redis serves as master, slave and block shard at once, so every shard choice
 * lands on the same server. The stores must be running before main starts, and any failure ends
 * main with the thrown exception.
 */
import cn.galvevio.api.commons.hs.hs4j.CustomHSClient;
import cn.galvevio.api.commons.redis.balancer.JedisPort;
import cn.galvevio.api.data.dao.util.JdbcTemplate;
import cn.galvevio.sysnotify.dao.hs.NoticeContentDaoHs;
import cn.galvevio.sysnotify.dao.hs.NoticeContentShardingHs;
import cn.galvevio.sysnotify.dao.impl.AppKeyNoticeIdDaoImpl;
import cn.galvevio.sysnotify.dao.impl.BlockListDaoImpl;
import cn.galvevio.sysnotify.dao.impl.NoticeContentDaoImpl;
import cn.galvevio.sysnotify.dao.sharding.BlockShardingSupport;
import cn.galvevio.sysnotify.dao.sharding.MasterSlaveShardingSupport;
import cn.galvevio.sysnotify.model.Notice;
import cn.galvevio.sysnotify.model.NoticeTemplate;
import cn.galvevio.sysnotify.utils.CommonUtil;
import cn.galvevio.sysnotify.utils.NoticeSwitchVar;

import com.google.protobuf.UnknownFieldSet;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Wires sysnotify against the local Redis, MariaDB and HandlerSocket that scripts/services starts,
 * the way a container would, and uses each store once.
 */
public class NoticeExample {

	public static void main(String[] args) throws Exception {
		// One JedisPort backs every Redis role, so whatever index the sharding picks, reads see
		// the writes made just before.
		JedisPort redis = new JedisPort("127.0.0.1", 6379);
		MasterSlaveShardingSupport masterSlave = new MasterSlaveShardingSupport();
		masterSlave.setMasters(Collections.singletonList(redis));
		masterSlave.setSlaves(Collections.singletonList(redis));
		NoticeContentDaoImpl redisNotices = new NoticeContentDaoImpl();
		redisNotices.setMasterSlaveShardingSupport(masterSlave);
		AppKeyNoticeIdDaoImpl appKeyNoticeIds = new AppKeyNoticeIdDaoImpl();
		appKeyNoticeIds.setMasterSlaveShardingSupport(masterSlave);
		BlockShardingSupport blockSharding = new BlockShardingSupport();
		blockSharding.setClients(Collections.singletonList(redis));
		BlockListDaoImpl blockList = new BlockListDaoImpl();
		blockList.setBlockShardingSupport(blockSharding);

		// The HandlerSocket DAO takes both a sharded hs client list and a MariaDB JdbcTemplate
		// list, one entry each here.
		NoticeContentShardingHs hsSharding = new NoticeContentShardingHs();
		hsSharding.setClients(Collections.singletonList(new CustomHSClient("127.0.0.1", 9998)));
		NoticeContentDaoHs hsNotices = new NoticeContentDaoHs();
		hsNotices.setNoticeContentSharding(hsSharding);
		hsNotices.setJdbcTemplates(Collections.singletonList(new JdbcTemplate(
				new DriverManagerDataSource("jdbc:mariadb://127.0.0.1:3306/", "root", ""))));

		new NoticeSwitchVar().init();
		System.out.println("switch notice_demo open: " + NoticeSwitchVar.demo.isOpen());

		// two notices with 16-digit uuids of this second
		long first = System.currentTimeMillis() / 1000 * 1000000 + new Random().nextInt(999999);
		// nextInt(999999) is at most 999998, so first + 1 ends in at most 999999 and both ids stay
		// within the same second, between s * 1000000 and s * 1000000 + 999999.
		long[] ids = { first, first + 1 };
		// App key 1001 is the same app whose id list and block entry are used below.
		NoticeTemplate template = new NoticeTemplate("comment", "{user} commented on {app}", 1001);
		for (long id : ids) {
			Notice notice = new Notice();
			notice.setId(id);
			notice.setText("user=user" + id + "&app=news");
			// The concatenation runs left to right, so getContent is read after joinTemplate has
			// filled it from the user and app params in the text.
			System.out.println("joinTemplate: " + CommonUtil.joinTemplate(notice, template)
					+ ", content: " + notice.getContent());
			// Each notice goes to both content stores and its id to app 1001's list, so both
			// listNotice calls below return the two notices.
			redisNotices.saveNotice(notice);
			hsNotices.saveNotice(notice);
			appKeyNoticeIds.saveNoticeId("1001", id);
		}

		// The Redis store hands back Java-serialized bytes, turned back into a Notice here, while
		// the HandlerSocket store returns protobuf bytes that UnknownFieldSet prints by field
		// number without a schema.
		Object fromRedis = new ObjectInputStream(new ByteArrayInputStream(
				redisNotices.getNotice(ids[0]))).readObject();
		System.out.println("redis getNotice: " + fromRedis);
		System.out.println("redis listNotice: " + redisNotices.listNotice(ids).size() + " notices");
		System.out.println("mariadb " + hsNotices.getDbAndTableName(ids[0]) + ", handlersocket getNotice:\n"
				+ UnknownFieldSet.parseFrom(hsNotices.getNotice(ids[0])));
		List<byte[]> fromHs = hsNotices.listNotice(ids);
		System.out.println("handlersocket listNotice: " + fromHs.size() + " notices");

		System.out.println("app 1001 has " + appKeyNoticeIds.getNoticeIdListCount("1001")
				+ " ids, page 1: " + appKeyNoticeIds.getNoticeIdList("1001", 1, 5));

		long userId = 42;
		// Blocking 1001 and 1002 and then unblocking 1001 leaves 1002 in user 42's list, plus any
		// apps left there by earlier runs.
		blockList.block(userId, 1001, System.currentTimeMillis());
		blockList.block(userId, 1002, System.currentTimeMillis());
		System.out.println("unblock 1001: " + blockList.unblock(userId, 1001));
		System.out.println("block list of user 42: " + blockList.getBlockList(userId));
		// hs4j's reactor threads keep the JVM alive
		System.exit(0);
	}
}
