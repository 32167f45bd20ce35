/*
 * Pins the CommonUtil helpers on id lists, whose entries are a notice id optionally followed by a
 * colon and an app key, and on the two id forms: an aid, with its minute after BASE_CALENDAR above
 * bit 36, and a 16-digit uuid. It also covers the comma string helpers and the static conf map.
 */
package cn.galvevio.sysnotify.utils;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import cn.galvevio.sysnotify.model.BlockItem;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CommonUtilTest {
	/** An aid made in the given minute after BASE_CALENDAR. */
	private static long aid(long minutes, long low) {
		return (minutes << 36) + low;
	}

	/** A 16-digit uuid made in the given second. */
	private static long uuid(long second, long low) {
		return second * 1000000L + low;
	}

	@Test
	public void entriesParseAndConcat() {
		assertEquals(123L, CommonUtil.getNoticeId("123:7"));
		assertEquals(7L, CommonUtil.getAppKey("123:7"));
		// An entry without an app key yields INVALID_APPKEY, and concatIdAppKey with -1 leaves the
		// colon part off.
		assertEquals(CommonUtil.INVALID_APPKEY, CommonUtil.getAppKey("123"));
		assertEquals("123:7", CommonUtil.concatIdAppKey(123, 7));
		assertEquals("123", CommonUtil.concatIdAppKey(123, -1));
		assertEquals(asList(1L, 2L), CommonUtil.parseNoticeIdList(asList("1:5", "2")));
		long[][] ids = CommonUtil.idsHelp(asList("1:5", "2"));
		assertArrayEquals(new long[] { 1, 5 }, ids[0]);
		assertArrayEquals(new long[] { 2, CommonUtil.INVALID_APPKEY }, ids[1]);
	}

	@Test
	public void countsTheEntriesAfterTheLastSinceId() {
		List<String> list = asList("1:5", "2", "3:5", "2", "4");
		// Counting starts after the last match of sinceId: 2 last sits at index 3, leaving only
		// "4"; a missing 9 counts all five; 4 last leaves none.
		assertEquals(1, CommonUtil.countUnread(list, 2));
		assertEquals(5, CommonUtil.countUnread(list, 9));
		assertEquals(0, CommonUtil.countUnread(list, 4));
	}

	@Test
	public void filtersByExpiryTimeAndBlock() {
		long at = AidHelper.getMillisecondsFromAid(aid(2, 0));
		List<String> list = asList(aid(1, 9) + ":5", aid(2, 0) + ":6", aid(3, 0) + "");
		// at is the time of minute 2; getNonExpireNoticeList keeps only later entries and drops
		// the one equal to at, while filterByTime with these arguments keeps it.
		assertEquals(list.subList(2, 3), CommonUtil.getNonExpireNoticeList(list, at));
		assertEquals(list.subList(1, 3), CommonUtil.filterByTime(1, list, at, true));
		assertNull(CommonUtil.filterByTime(1, null, at, true));
		assertTrue(CommonUtil.getNonExpireNoticeList(null, at).isEmpty());
		assertArrayEquals(new long[] { aid(3, 0), CommonUtil.INVALID_APPKEY },
				CommonUtil.getPublicIds(list, at)[0]);

		List<BlockItem> blocks = asList(new BlockItem(5, 1), new BlockItem(-1, 1));
		// Block item 5 drops the first entry and -1 drops the third, which has no app key, so only
		// the app 6 entry stays.
		assertEquals(list.subList(1, 2), CommonUtil.filterBlock(list, blocks));
		assertEquals(list, CommonUtil.filterBlock(list, null));
		assertNull(CommonUtil.filterBlock(null, blocks));
		assertFalse(CommonUtil.isBlock(blocks, null));
	}

	@Test
	public void mergesPublicAndUserListsNewestFirst() {
		assertArrayEquals(new long[] { 9, 7, 5, 4, 2 },
				CommonUtil.mergedSort(asList("2", "5:1", "9"), asList("4", "7:3")));
		assertArrayEquals(new long[] { 2, 1 }, CommonUtil.mergedSort(null, asList("1", "2")));
		// two uuids of the same second by raw value, an aid against a uuid by time
		long second = 1700000000L;
		assertArrayEquals(new long[] { uuid(second, 2), uuid(second, 1) },
				CommonUtil.mergedSort(asList(uuid(second, 2) + ""), asList(uuid(second, 1) + "")));
		// minutes counts whole minutes up to that second, so aid(minutes, 1) is no later than the
		// second, and the uuid two minutes on is newer.
		long minutes = (second * 1000 - AidHelper.BASE_CALENDAR) / 60000;
		assertArrayEquals(new long[] { uuid(second + 120, 0), aid(minutes, 1) },
				CommonUtil.mergedSort(asList(aid(minutes, 1) + ""), asList(uuid(second + 120, 0) + "")));

		long[][] merged = CommonUtil.mergeIds(new long[][] { { 1, 10 }, { 5, 11 } },
				new long[][] { { 3, 12 } });
		// This merge runs before the check, so merged must not change when mergeIds is called
		// again.
		CommonUtil.mergeIds(new long[][] { { 8, 8 } }, new long[][] { { 9, 9 } });
		// Pairs of id and app sort by id, newest first: 5, 3, 1.
		assertArrayEquals(new long[][] { { 5, 11 }, { 3, 12 }, { 1, 10 } }, merged);
		assertArrayEquals(new long[] { 5, 1 }, CommonUtil.getAppIds(new long[][] { { 5, 11 },
				{ 3, 12 }, { 1, 11 } }, 11));
	}

	@Test
	public void commaListHelpers() {
		assertEquals("1,2", CommonUtil.join(asList(1, 2), ','));
		assertEquals("", CommonUtil.join(Collections.emptyList(), ','));
		assertNull(CommonUtil.join(null, ','));
		// pushToString puts the value first, moves it there if already present, and keeps at most
		// the limit, so a,b,c plus d with limit 3 drops c.
		assertEquals("d,a,b", CommonUtil.pushToString("a,b,c", "d", ',', 3));
		assertEquals("b,a,c", CommonUtil.pushToString("a,b,c", "b", ',', 3));
		assertEquals("d,a,b,c", CommonUtil.pushToString("a,b,c", "d", ',', 4));
		assertEquals("d", CommonUtil.pushToString(null, "d", ',', 3));
		// Only the first match is removed, so the later b stays.
		assertEquals("a,c,b", CommonUtil.deleteFromString("a,b,c,b", "b", ','));
		assertEquals(asList(1L, 2L), CommonUtil.toList("1,,2", ","));
		StringBuilder sb = new StringBuilder("a,,");
		CommonUtil.trim(sb, ',');
		assertEquals("a,", sb.toString());
	}

	@Test
	public void confMapByPrefix() {
		CommonUtil.setConf("test.a", "1");
		CommonUtil.setConf("other", "2");
		assertEquals("1", CommonUtil.getConf("test.a"));
		assertEquals(Collections.singletonMap("test.a", "1"), CommonUtil.getConfMap("test."));
		// An empty prefix returns the conf map itself, not a copy.
		assertSame(CommonUtil.conf, CommonUtil.getConfMap(""));
		CommonUtil.delConf("test.a");
		assertNull(CommonUtil.getConf("test.a"));
	}

	@Test
	public void timeFromAidsAndUuids() {
		long aid = aid(2, 12345);
		assertTrue(CommonUtil.isAid(aid));
		// Minute 2 adds 120000 ms to BASE_CALENDAR; the low 36 bits carry no time, and
		// getAidKeepMinutes clears them.
		assertEquals(AidHelper.BASE_CALENDAR + 120000, CommonUtil.getMillisecondsFromAid(aid));
		assertEquals(aid(2, 0), AidHelper.getAidKeepMinutes(aid));
		long uuid = uuid(1700000000L, 123456);
		assertFalse(CommonUtil.isAid(uuid));
		// A uuid's time is its second in milliseconds, with the low part dropped.
		assertEquals(1700000000000L, CommonUtil.getMillisecondsFromAid(uuid));
	}
}
