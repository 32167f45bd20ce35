/*
 * Runs the HandlerSocket notice DAO against local MariaDB and HandlerSocket, checking each
 * operation both through the DAO and by querying the monthly content table directly. Two clients
 * and two JdbcTemplates point at the same servers, so whichever index the sharding picks, reads
 * meet the writes. Expected bytes come from NoticePbUtil.toPB, so a stored row must be exactly the
 * protobuf of its notice.
 */
package cn.galvevio.sysnotify.dao.hs;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import cn.galvevio.api.commons.hs.hs4j.CustomHSClient;
import cn.galvevio.api.commons.util.ApiUtil;
import cn.galvevio.api.data.dao.util.JdbcTemplate;
import cn.galvevio.sysnotify.dao.NoticeDaoException;
import cn.galvevio.sysnotify.model.Notice;
import cn.galvevio.sysnotify.protobuf.NoticePbUtil;
import cn.galvevio.sysnotify.utils.AidHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class NoticeContentDaoHsTest {
	private static final JdbcTemplate MARIADB = new JdbcTemplate(
			new DriverManagerDataSource("jdbc:mariadb://127.0.0.1:3306/", "root", ""));
	private static NoticeContentDaoHs dao;
	private final Random random = new Random();

	@BeforeClass
	public static void wire() throws Exception {
		NoticeContentShardingHs sharding = new NoticeContentShardingHs();
		sharding.setClients(asList(new CustomHSClient("127.0.0.1", 9998),
				new CustomHSClient("127.0.0.1", 9998)));
		dao = new NoticeContentDaoHs();
		dao.setJdbcTemplates(asList(MARIADB, MARIADB));
		dao.setNoticeContentSharding(sharding);
	}

	private static Notice notice(long id, String content) {
		Notice notice = new Notice();
		notice.setId(id);
		notice.setText("name=" + id);
		notice.setContent(content);
		return notice;
	}

	/** The row as MariaDB itself holds it. */
	private static List<byte[]> row(long id) {
		// The database is the split hash out of 256 divided by 64, so a hash of 200 gives
		// notice_3; the table is the current month's, which matches only ids made now.
		String table = "notice_" + ApiUtil.getHash4split(id, 256) / 64 + ".content_"
				+ new SimpleDateFormat("yyyyMM").format(new Date());
		return MARIADB.queryForList("select content from " + table + " where id = ?",
				byte[].class, id);
	}

	@Test
	public void savesReadsUpdatesListsAndDeletesNotices() throws Exception {
		long minutes = (System.currentTimeMillis() - AidHelper.BASE_CALENDAR) / 60000;
		// An aid keeps its minute above bit 36, and the random low part stays below 1 << 30, so it
		// never reaches the minute field.
		Notice aid = notice((minutes << 36) + random.nextInt(1 << 30), "第一条");
		Notice uuid = notice(System.currentTimeMillis() / 1000 * 1000000 + random.nextInt(1000000),
				"second");
		dao.saveNotice(aid);
		dao.saveNotice(uuid);

		assertArrayEquals(NoticePbUtil.toPB(aid), row(aid.getId()).get(0));
		assertArrayEquals(NoticePbUtil.toPB(aid), dao.getNotice(aid.getId()));
		// uuid + 1 was never saved, so the result drops it and keeps the request order of the
		// rest.
		List<byte[]> list = dao.listNotice(new long[] { uuid.getId(), uuid.getId() + 1, aid.getId() });
		assertEquals(2, list.size());
		assertArrayEquals(NoticePbUtil.toPB(uuid), list.get(0));
		assertArrayEquals(NoticePbUtil.toPB(aid), list.get(1));

		uuid.setContent("changed");
		dao.updateNotice(uuid);
		assertArrayEquals(NoticePbUtil.toPB(uuid), row(uuid.getId()).get(0));
		assertArrayEquals(NoticePbUtil.toPB(uuid), dao.getNotice(uuid.getId()));

		dao.delNotice(aid.getId());
		dao.delNotice(uuid.getId());
		assertTrue(row(aid.getId()).isEmpty());
		// After a delete the single read returns null rather than throwing.
		assertNull(dao.getNotice(uuid.getId()));
	}

	/**
	 * An id whose monthly table does not exist must throw NoticeDaoException, not return null.
	 */
	@Test(expected = NoticeDaoException.class)
	public void aMissingMonthlyTableSurfacesAsNoticeDaoException() throws Exception {
		// an aid of the first minute after BASE_CALENDAR, in 2009
		dao.getNotice(1L << 36);
	}
}
