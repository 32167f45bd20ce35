/*
 * Stores each user's blocked app keys in one Redis hash, named by the user id plus .ubl, that maps
 * app key to block time. The hash lives on the client the block sharding picks for that user.
 * block and unblock report failure by returning false; the read methods log the failure and wrap
 * it in NoticeDaoException.
 */
package cn.galvevio.sysnotify.dao.impl;

import cn.galvevio.api.commons.redis.balancer.JedisPort;
import cn.galvevio.api.commons.redis.jedis.CodecHandler;
import cn.galvevio.sysnotify.dao.IBlockListDao;
import cn.galvevio.sysnotify.dao.NoticeDaoException;
import cn.galvevio.sysnotify.dao.sharding.BlockShardingSupport;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class BlockListDaoImpl implements IBlockListDao {

	private static final Logger log = Logger.getLogger(BlockListDaoImpl.class);
	/**
	 * For user 42 the hash key is 42.ubl.
	 */
	private static final String KEY_SUFFIX = ".ubl";
	private BlockShardingSupport blockShardingSupport;

	public BlockShardingSupport getBlockShardingSupport() {
		return blockShardingSupport;
	}

	public void setBlockShardingSupport(
			BlockShardingSupport blockShardingSupport) {
		this.blockShardingSupport = blockShardingSupport;
	}

	@Override
	public boolean block(long userId, long appKey, long blockTime) {
		JedisPort client = this.blockShardingSupport.getClient(userId);
		byte[] key = getKey(userId).getBytes();
		// Field and value are encoded with CodecHandler, and getBlockList decodes both back with
		// CodecHandler.toLong.
		byte[] field = CodecHandler.encode(appKey);
		byte[] value = CodecHandler.encode(blockTime);

		try {
			client.hset(key, field, value);
			return true;
		} catch (Exception e) {
			log.error("block error! userId:" + userId + ", appKey:" + appKey
					+ ", blockTime:" + blockTime, e);
			return false;
		}
	}

	@Override
	public boolean unblock(long userId, long appKey) {
		JedisPort client = this.blockShardingSupport.getClient(userId);
		String key = getKey(userId);
		String field = String.valueOf(appKey);

		try {
			// Checking first lets a missing entry return false without a delete call; otherwise
			// the result is whatever hdel reports.
			byte[] orginal = client.hget(key.getBytes(), field.getBytes());
			if (orginal == null) {
				return false;
			}

			return client.hdel(key, field);
		} catch (Exception e) {
			log.error("unblock error! userId:" + userId + ", appKey:" + appKey,
					e);
			return false;
		}
	}

	@Override
	public Map<Long, Long> getBlockList(long userId) throws NoticeDaoException {
		JedisPort client = this.blockShardingSupport.getClient(userId);

		try {
			byte[] key = getKey(userId).getBytes();
			Map<byte[], byte[]> map = client.hgetAll(key);
			Map<Long, Long> result = new HashMap<Long, Long>();
			// A null map from hgetAll yields an empty result rather than an exception.
			if (map == null) {
				return result;
			}
			for (Map.Entry<byte[], byte[]> entry : map.entrySet()) {
				byte[] temp = entry.getValue();
				// Entries with a null value are left out of the result.
				if (temp != null) {
					long appKey = CodecHandler.toLong(entry.getKey());
					long blockTime = CodecHandler.toLong(temp);
					result.put(appKey, blockTime);
				}
			}
			return result;
		} catch (Exception e) {
			log.error("getBlockList error! userId:" + userId, e);
			throw new NoticeDaoException("getBlockList error! userId:" + userId,
					e);
		}
	}

	@Override
	public Long getBlockTime(long userId, long appKey)
			throws NoticeDaoException {
		JedisPort client = this.blockShardingSupport.getClient(userId);

		try {
			byte[] key = getKey(userId).getBytes();
			byte[] field = String.valueOf(appKey).getBytes();

			byte[] data = client.hget(key, field);
			// Returns null, not zero, when there is no block time stored for this app key.
			if (data == null) {
				return null;
			}

			return CodecHandler.toLong(data);
		} catch (Exception e) {
			log.error("getBlockTime error! userId:" + userId + ", appKey:"
					+ appKey, e);
			throw new NoticeDaoException("getBlockItem error! userId:" + userId
					+ ", appKey:" + appKey, e);
		}
	}

	private static String getKey(long uid) {
		return uid + KEY_SUFFIX;
	}

}
