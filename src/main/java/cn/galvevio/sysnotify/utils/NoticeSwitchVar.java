/*
 * Registers five named feature switches with the platform switcher manager and keeps them in
 * static fields for other code to read.
 */
package cn.galvevio.sysnotify.utils;

import com.weibo.platform.commons.switcher.Switcher;
import com.weibo.platform.commons.switcher.SwitcherManager;
import com.weibo.platform.commons.switcher.SwitcherManagerFactoryLoader;

public class NoticeSwitchVar {
	public static Switcher demo; // 定义开关，成员变量初始化
	public static Switcher p2pNoticeWriteDm; // 定义开关，成员变量初始化
	public static Switcher broadNoticeWriteDm; // 定义开关，成员变量初始化
	public static Switcher broadNoticeClearUnread; // 定义开关，成员变量初始化
	public static Switcher p2pNoticeClearUnread; // 定义开关，成员变量初始化

	/**
	 * init is an instance method that fills static fields, so those fields stay null until some
	 * instance calls it; a later call replaces them with whatever registerSwitcher returns then.
	 */
	public void init() {

		SwitcherManager swManager = SwitcherManagerFactoryLoader
				.getSwitcherManagerFactory().getSwitcherManager();
		demo = swManager.registerSwitcher("feature.remind.notice_demo", true); // 初始化开关，第一个参数是开关key，第二个参数是默认值，false为关
		p2pNoticeWriteDm = swManager.registerSwitcher(
				"feature.remind.enable_p2pNoticeWriteDm", true); // 初始化开关，第一个参数是开关key，第二个参数是默认值，false为关
		broadNoticeWriteDm = swManager.registerSwitcher(
				"feature.remind.enable_broadNoticeWriteDm", false); // 初始化开关，第一个参数是开关key，第二个参数是默认值，false为关
		broadNoticeClearUnread = swManager.registerSwitcher(
				"feature.remind.enable_broadNoticeClearUnread", false); // 初始化开关，第一个参数是开关key，第二个参数是默认值，false为关
		p2pNoticeClearUnread = swManager.registerSwitcher(
				"feature.remind.enable_p2pNoticeClearUnread", true); // 初始化开关，第一个参数是开关key，第二个参数是默认值，false为关
	}
}
