/*
 * Uses the same two-step hash routing as the JedisPort-based block sharding, but over JedisClient
 * instances: 256 hash slots, 64 slots per database number, then that number modulo the client
 * count.
 */
package cn.galvevio.sysnotify.dao.sharding;

import cn.galvevio.api.commons.redis.JedisClient;
import cn.galvevio.api.commons.util.ApiUtil;

import java.util.List;

public class UnreadShardingSupport extends AbstractShardingSupport {
    
    private static final int SPLIT_HASH_GENE = 256;
    private static final int SPLIT_TBL_PER_DB = 64;
    private List<JedisClient> clients;

    public int getIndex(long id) {
        int rawHash = ApiUtil.getHash4split(id, SPLIT_HASH_GENE);
        // Groups slots by integer division: rawHash 63 gives 0, 64 gives 1, and 255 gives 3.
        int dbHash = rawHash / SPLIT_TBL_PER_DB;
        // clients must be set and non-empty, or this line throws.
        return dbHash % clients.size();
    }

    public JedisClient getClient(long id) {
        int index = getIndex(id);
        return clients.get(index);
    }

    public List<JedisClient> getClients() {
        return clients;
    }

    public void setClients(List<JedisClient> clients) {
        this.clients = clients;
    }

}
