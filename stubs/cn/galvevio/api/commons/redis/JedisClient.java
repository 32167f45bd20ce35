package cn.galvevio.api.commons.redis;

import cn.galvevio.api.commons.redis.balancer.JedisPort;

/**
 * Stand-in for the platform's JedisClient, the Redis client that the remind and unread shards
 * hold: the same one-server connection as JedisPort, under its other name.
 */
public class JedisClient extends JedisPort {

	public JedisClient(String host, int port) {
		super(host, port);
	}
}
