/*
 * Round-trips the generated template message through its bytes and checks field presence.
 */
package cn.galvevio.sysnotify.protobuf;

import static org.junit.Assert.*;

import cn.galvevio.sysnotify.protobuf.NoticeTemplateWrap.NoticeTemplatePb;

import org.junit.Test;

public class NoticeTemplateWrapTest {

	@Test
	public void aBuiltTemplateParsesBackWithTheSameFields() throws Exception {
		NoticeTemplatePb built = NoticeTemplatePb.newBuilder().setId(820).setName("模板")
				.setContent("{user} 你好").setAppKey(1L << 40).setState(1).setEnableState(0)
				.setCreateAt(1700000000000L).setAppId(9).build();
		NoticeTemplatePb parsed = NoticeTemplatePb.parseFrom(built.toByteArray());
		assertEquals(built, parsed);
		assertEquals("{user} 你好", parsed.getContent());
		assertEquals(1L << 40, parsed.getAppKey());
		// Presence is tracked apart from value: enableState set to 0 still counts as set, while
		// the unset updateAt reports false and reads 0.
		assertTrue(parsed.hasEnableState());
		assertEquals(0, parsed.getEnableState());
		assertFalse(parsed.hasUpdateAt());
		assertEquals(0L, parsed.getUpdateAt());

		// Empty bytes parse to the default instance, with empty strings and zero numbers.
		NoticeTemplatePb empty = NoticeTemplatePb.parseFrom(new byte[0]);
		assertFalse(empty.hasName());
		assertEquals("", empty.getName());
		assertEquals(0L, empty.getId());
		assertEquals(NoticeTemplatePb.getDefaultInstance(), empty);
	}
}
