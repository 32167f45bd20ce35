package com.weibo.platform.commons.switcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the platform's switch configuration service, kept in process: the switches
 * registered by key.
 */
public class SwitcherManager {
	private final Map<String, Switcher> switchers = new ConcurrentHashMap<String, Switcher>();

	/**
	 * The switch of that key, made with the default value the first time and the same one after.
	 */
	public Switcher registerSwitcher(String key, boolean defaultValue) {
		return switchers.computeIfAbsent(key, k -> new Switcher(defaultValue));
	}
}
