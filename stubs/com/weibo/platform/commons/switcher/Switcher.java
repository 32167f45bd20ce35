package com.weibo.platform.commons.switcher;

/**
 * Stand-in for the platform's Switcher, kept in process: one runtime switch and its state.
 */
public class Switcher {
	private final boolean open;

	public Switcher(boolean open) {
		this.open = open;
	}

	public boolean isOpen() {
		return open;
	}
}
