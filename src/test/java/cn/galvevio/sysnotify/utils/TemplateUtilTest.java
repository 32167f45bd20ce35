/*
 * Checks the placeholder helpers of TemplateUtil: its two placeholder styles, counting and
 * checking, and the encoding of a param map as text. Also checks CommonUtil.joinTemplate, which
 * fills a NoticeTemplate from the params encoded in a notice's text.
 */
package cn.galvevio.sysnotify.utils;

import static org.junit.Assert.*;

import cn.galvevio.sysnotify.model.Notice;
import cn.galvevio.sysnotify.model.NoticeTemplate;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class TemplateUtilTest {

	/**
	 * Builds a map from alternating key and value arguments; a repeated key takes the later value,
	 * and an odd count throws on the missing last value.
	 */
	private static Map<String, String> params(String... pairs) {
		Map<String, String> params = new HashMap<String, String>();
		for (int i = 0; i < pairs.length; i += 2) {
			params.put(pairs[i], pairs[i + 1]);
		}
		return params;
	}

	@Test
	public void fillsCountsAndChecksParams() {
		Map<String, String> params = params("name", "Li", "app", "游戏");
		// joinSysParams fills only the %key% form and leaves a %key% with no entry as it is, so
		// {name} and %app% stay.
		assertEquals("Li, %app% {name}", TemplateUtil.joinSysParams("%name%, %app% {name}",
				params("name", "Li")));
		assertEquals("Li plays 游戏 {x}", TemplateUtil.joinAppParams("{name} plays {app} {x}", params));
		assertEquals(4, TemplateUtil.getTextLength("你好{name}"));
		// Each occurrence counts, so the repeated {a} adds two.
		assertEquals(3, TemplateUtil.getParamCount("{a}{a} {b}"));
		assertTrue(TemplateUtil.checkParams("{name} {app}", params));
		// A text with no placeholder passes even against an empty map.
		assertTrue(TemplateUtil.checkParams("no params", params()));
		assertFalse(TemplateUtil.checkParams("{name} {x}", params));
	}

	@Test
	public void encodedParamsDecodeToTheSameMap() {
		// Keys and values hold &, = and %, and one value is empty, to show that these survive the
		// round trip.
		Map<String, String> params = params("a&b", "x=1", "p%1", "%2&%3", "empty", "");
		assertEquals(params, TemplateUtil.decode(TemplateUtil.encode(params)));
		assertEquals("", TemplateUtil.encode(params()));
		assertTrue(TemplateUtil.decode("").isEmpty());
	}

	@Test
	public void joinTemplateFillsTheContentOnlyWhenEveryParamIsThere() {
		NoticeTemplate template = new NoticeTemplate("t", "{user} commented on {app}", 5);
		Notice notice = new Notice();
		notice.setText(TemplateUtil.encode(params("user", "Li&Wang", "app", "news")));
		assertTrue(CommonUtil.joinTemplate(notice, template));
		assertEquals("Li&Wang commented on news", notice.getContent());

		notice.setText(TemplateUtil.encode(params("user", "Zhao")));
		// The params for Zhao lack app, so the join fails and the content keeps its earlier value.
		assertFalse(CommonUtil.joinTemplate(notice, template));
		assertEquals("Li&Wang commented on news", notice.getContent());
	}
}
