package com.weibo.platform.commons.switcher;

/**
 * Stand-in for the platform's SwitcherManagerFactory: it holds the one SwitcherManager.
 */
public class SwitcherManagerFactory {
	private final SwitcherManager switcherManager = new SwitcherManager();

	public SwitcherManager getSwitcherManager() {
		return switcherManager;
	}
}
