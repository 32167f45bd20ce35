/*
 * Checks the field tables that FieldsUtil loads, and the bit arithmetic that maps each field to a
 * remind bit and reads privacy flags back through FieldsUtil and PrivacyUtil.
 */
package cn.galvevio.sysnotify.utils;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import cn.galvevio.sysnotify.model.FiledBean;

import org.junit.Test;

public class FieldsUtilTest {

	@Test
	public void fieldsPropertiesLoadsIntoTheFieldMapsAndLists() {
		assertEquals("pv", FieldsUtil.FIELD_BEAN_PRIVACY.getFiled());
		assertArrayEquals("pv".getBytes(), FieldsUtil.FILED_PRIVACY_BTYES);
		assertEquals(1L, FieldsUtil.FIELD_BEAN_NOTICE.getRemindBit());
		FiledBean comment = FieldsUtil.FIELD_MAP.get("cmt");
		assertSame(comment, FieldsUtil.FIELD_NAME_MAP.get("comment"));
		// Remind bit number 10 gives 512, which is 1L << 9, so bit number n maps to 1L << (n - 1);
		// the toRemindBit check below shows the same rule at its top end, with 64 giving 1L << 63.
		assertEquals(10, comment.getRemindBitNumber());
		assertEquals(512L, comment.getRemindBit());
		// The follower field has remind bit 0, so no privacy value can turn its remind off.
		assertEquals(0L, FieldsUtil.FIELD_NAME_MAP.get("follower").getRemindBit());
		// The privacy field stays out of the field map: its key pv is not in FIELD_MAP.
		assertFalse(FieldsUtil.FIELD_MAP.containsKey("pv"));
		assertEquals(asList("comment", "dm", "mention", "follower"), FieldsUtil.SITE_FIELD_NAMES);
		assertEquals(asList("comment", "dm"), FieldsUtil.REMIND_API_FIELD_NAMES);
		assertEquals(asList("comment", "mention"), FieldsUtil.CLOSEFRIEND_FIELD_NAMES);
		assertTrue(FieldsUtil.isLogField("cmt"));
		assertFalse(FieldsUtil.isLogField("comment"));
	}

	@Test
	public void privacyBitsTurnRemindsOffAndReadBack() {
		FiledBean comment = FieldsUtil.FIELD_NAME_MAP.get("comment");
		assertTrue(FieldsUtil.remindEnabled(comment, 0));
		// 512 | 1 sets the comment bit, so the comment remind reads as off, while 0 leaves it on.
		assertFalse(FieldsUtil.remindEnabled(comment, 512 | 1));
		// With remind bit 0, even -1, which has every bit set, leaves the remind on; a null field
		// reads as off, and as privacy 0.
		assertTrue(FieldsUtil.remindEnabled(FieldsUtil.FIELD_NAME_MAP.get("follower"), -1));
		assertFalse(FieldsUtil.remindEnabled(null, 0));
		assertEquals(1L, FieldsUtil.getFiledPrivacy(comment, 512));
		assertEquals(0L, FieldsUtil.getFiledPrivacy(comment, 511));
		assertEquals(0L, FieldsUtil.getFiledPrivacy(null, -1));
		assertEquals(1L << 63, FieldsUtil.toRemindBit(64));

		// Bit 9 (512) is the comment bit, and bit 38 is the one getPrivacyOfStatusType reads, as
		// these assertions show.
		long privacy = (1L << 9) | (1L << 38);
		assertEquals(1L, PrivacyUtil.getPrivacyOfComment(privacy));
		assertEquals(0L, PrivacyUtil.getPrivacyOfDirectMessage(privacy));
		assertEquals(0L, PrivacyUtil.getPrivacyOfUserRelation(privacy));
		assertEquals(1L, PrivacyUtil.getPrivacyOfStatusType(privacy));
	}
}
