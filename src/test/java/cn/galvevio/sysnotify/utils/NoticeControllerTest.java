/*
 * Flips the static flags of NoticeController and checks that NoticeSwitchVar.init registers its
 * switches, each with the state it reads as. The flags and the switch manager are shared by the
 * whole process, so each check depends on the state left by the steps before it.
 */
package cn.galvevio.sysnotify.utils;

import static org.junit.Assert.*;

import com.weibo.platform.commons.switcher.SwitcherManager;
import com.weibo.platform.commons.switcher.SwitcherManagerFactoryLoader;

import org.junit.Test;

public class NoticeControllerTest {

	@Test
	public void theControllerFlagsStopAndStart() {
		// The flag reads false before any start call, so read-mysql starts out stopped.
		assertFalse(NoticeController.NOTICE_READ_MYSQL.get());
		NoticeController.startNoticeReadMysql();
		assertTrue(NoticeController.NOTICE_READ_MYSQL.get());
		NoticeController.stopNoticeReadMysql();
		assertFalse(NoticeController.NOTICE_READ_MYSQL.get());

		NoticeController.stopHandleRemind();
		// A second stop leaves the flag stopped rather than toggling it.
		NoticeController.stopHandleRemind();
		assertFalse(NoticeController.HANDLE_REMIND.get());
		NoticeController.startHandleRemind();
		assertTrue(NoticeController.HANDLE_REMIND.get());
		NoticeController.stopNoticeRemindUnreadCount();
		assertFalse(NoticeController.NOTICE_REMIND_UNREAD_COUNT.get());
		// The flag is turned back on so that later code sees it running.
		NoticeController.startNoticeRemindUnreadCount();
		NoticeController.stopNoticeWriteMysql();
		assertFalse(NoticeController.NOTICE_WRITE_MYSQL.get());
		NoticeController.startNoticeWriteMysql();
		assertTrue(NoticeController.NOTICE_WRITE_MYSQL.get());
	}

	@Test
	public void initRegistersTheFiveSwitchesWithTheirDefaults() {
		new NoticeSwitchVar().init();
		SwitcherManager manager = SwitcherManagerFactoryLoader.getSwitcherManagerFactory()
				.getSwitcherManager();
		// The manager makes a switch only for a new key, so registering again returns the instance
		// that init made and ignores the default passed here: broadNoticeWriteDm stays closed even
		// though true is passed.
		assertSame(NoticeSwitchVar.demo, manager.registerSwitcher("feature.remind.notice_demo", false));
		assertSame(NoticeSwitchVar.broadNoticeWriteDm,
				manager.registerSwitcher("feature.remind.enable_broadNoticeWriteDm", true));
		assertTrue(NoticeSwitchVar.demo.isOpen());
		assertTrue(NoticeSwitchVar.p2pNoticeWriteDm.isOpen());
		assertFalse(NoticeSwitchVar.broadNoticeWriteDm.isOpen());
		assertFalse(NoticeSwitchVar.broadNoticeClearUnread.isOpen());
		assertTrue(NoticeSwitchVar.p2pNoticeClearUnread.isOpen());
	}
}
