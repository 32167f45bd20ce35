/*
 * Routes a numeric id to one JedisPort from an injected list. It hashes the id into 256 slots,
 * groups 64 slots per database number, then folds that number onto the client count.
 */
package cn.galvevio.sysnotify.dao.sharding;

import cn.galvevio.api.commons.redis.balancer.JedisPort;
import cn.galvevio.api.commons.util.ApiUtil;

import java.util.List;

public class BlockShardingSupport extends AbstractShardingSupport {

    private static final int SPLIT_HASH_GENE = 256;
    private static final int SPLIT_TBL_PER_DB = 64;
    /**
     * This list is null until setClients runs, so getIndex and getClient need it set and non-empty
     * first.
     */
    private List<JedisPort> clients;

    /**
     * 先散列到 SPLIT_HASH_GENE 张表，再按每库 SPLIT_TBL_PER_DB 张表换算库号，最后按客户端数量取模
     * 
     * @param id
     * @return
     */
    public int getIndex(long id) {
        int rawHash = ApiUtil.getHash4split(id, SPLIT_HASH_GENE);
        // Integer division groups hash slots. For example, rawHash 200 gives dbHash 3, and with
        // two clients, 3 % 2 selects index 1.
        int dbHash = rawHash / SPLIT_TBL_PER_DB;
        // An empty client list makes this modulo throw ArithmeticException.
        return dbHash % clients.size();
    }

    public JedisPort getClient(long id) {
        int index = getIndex(id);
        return clients.get(index);
    }

    public List<JedisPort> getClients() {
        return clients;
    }

    public void setClients(List<JedisPort> clients) {
        this.clients = clients;
    }
}
