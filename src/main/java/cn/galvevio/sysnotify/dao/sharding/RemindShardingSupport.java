/*
 * Picks a JedisClient for an id by plain modulo over the client list. The list starts empty until
 * setClients replaces it.
 */
package cn.galvevio.sysnotify.dao.sharding;

import cn.galvevio.api.commons.redis.JedisClient;

import java.util.ArrayList;
import java.util.List;

public class RemindShardingSupport extends AbstractShardingSupport {
    private List<JedisClient> clients = new ArrayList<JedisClient>();

    public int getIndex(long id) {
        // The long modulo runs before the int cast, so large ids still give a small index. For
        // example, id 10 with 3 clients gives 1. Ids must be non-negative to get a valid index.
        return (int) (id % clients.size());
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
