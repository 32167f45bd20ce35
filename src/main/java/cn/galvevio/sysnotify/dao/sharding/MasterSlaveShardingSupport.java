/*
 * Holds separately injected master and slave JedisPort lists. Only getMaster picks a node, and the
 * slave list is just stored and returned.
 */
package cn.galvevio.sysnotify.dao.sharding;

import cn.galvevio.api.commons.redis.balancer.JedisPort;

import java.util.List;

public class MasterSlaveShardingSupport extends AbstractShardingSupport implements IShardingSupport {

    private List<JedisPort> masters;
    private List<JedisPort> slaves;

    public JedisPort getMaster() {
        // Always returns the first master. The masters list must be set and non-empty, or this
        // throws.
        return masters.get(0);
    }

    public List<JedisPort> getMasters() {
        return masters;
    }

    public void setMasters(List<JedisPort> masters) {
        this.masters = masters;
    }

    public List<JedisPort> getSlaves() {
        return slaves;
    }

    public void setSlaves(List<JedisPort> slaves) {
        this.slaves = slaves;
    }

}
