package com.weibo.platform.commons.switcher;

/**
 * Stand-in for the platform's SwitcherManagerFactoryLoader: it gives the one SwitcherManagerFactory.
 */
public class SwitcherManagerFactoryLoader {
	private static final SwitcherManagerFactory factory = new SwitcherManagerFactory();

	public static SwitcherManagerFactory getSwitcherManagerFactory() {
		return factory;
	}
}
