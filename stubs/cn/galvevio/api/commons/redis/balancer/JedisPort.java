package cn.galvevio.api.commons.redis.balancer;

import cn.galvevio.api.commons.redis.jedis.CodecHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Map;

import redis.clients.jedis.JedisPooled;

/**
 * Stand-in for the platform's JedisPort: one Redis server (host, port), reached through a Jedis
 * pool, with the calls that the DAOs make. Keys given as String are stored as
 * CodecHandler.encode(key).
 */
public class JedisPort {
	private final JedisPooled jedis;

	public JedisPort(String host, int port) {
		this.jedis = new JedisPooled(host, port);
	}

	public long rpush(String key, long value) {
		return jedis.rpush(CodecHandler.encode(key), CodecHandler.encode(value));
	}

	public String ltrim(String key, int start, int end) {
		return jedis.ltrim(key, start, end);
	}

	public long llen(String key) {
		return jedis.llen(key);
	}

	public List<String> lrange(String key, int start, int end) {
		return jedis.lrange(key, start, end);
	}

	public long hset(byte[] key, byte[] field, byte[] value) {
		return jedis.hset(key, field, value);
	}

	public byte[] hget(byte[] key, byte[] field) {
		return jedis.hget(key, field);
	}

	public Map<byte[], byte[]> hgetAll(byte[] key) {
		return jedis.hgetAll(key);
	}

	/**
	 * True when the field was there and is removed.
	 */
	public boolean hdel(String key, String field) {
		return jedis.hdel(key, field) > 0;
	}

	/**
	 * A byte[] is stored as it is, any other value through Java serialization. True when Redis
	 * answers OK.
	 */
	public Boolean set(String key, Object value) {
		byte[] data = value instanceof byte[] ? (byte[]) value : serialize(value);
		return "OK".equals(jedis.set(CodecHandler.encode(key), data));
	}

	public byte[] get(byte[] key) {
		return jedis.get(key);
	}

	/**
	 * One entry per key, in order, null for a missing key.
	 */
	public List<byte[]> mget(byte[]... keys) {
		return jedis.mget(keys);
	}

	public long del(String key) {
		return jedis.del(key);
	}

	private static byte[] serialize(Object value) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(value);
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot serialize " + value, e);
		}
		return bytes.toByteArray();
	}
}
