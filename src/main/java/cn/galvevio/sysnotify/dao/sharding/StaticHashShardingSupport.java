/*
 * Routes a user id to JedisPort nodes by userid modulo the size of currentNodes. Reads and writes
 * resolve to the same node. getAllWriters returns a fresh copy of every current node. nextNodes is
 * held and exposed through its accessors only, and no routing method here consults it.
 */
package cn.galvevio.sysnotify.dao.sharding;

import cn.galvevio.api.commons.redis.balancer.JedisPort;

import java.util.ArrayList;
import java.util.List;

public class StaticHashShardingSupport extends AbstractShardingSupport implements IShardingSupport {
    // 当前使用中的路由
    private List<JedisPort> currentNodes;
    private List<JedisPort> nextNodes;

    public int getIndex(long userid) {
        return (int) (userid % currentNodes.size());
    }

    public JedisPort getReader(long userid) {
        int index = getIndex(userid);
        // Reads the node of currentNodes that getWriters writes to.
        return currentNodes.get(index);
    }

    public List<JedisPort> getWriters(long userid) {
        List<JedisPort> ret = new ArrayList<JedisPort>();
        // Computes the same index as getIndex. For example, userid 7 with 3 nodes picks index 1.
        int curWriterIndex = (int) (userid % currentNodes.size());
        // The list is built new on each call, so callers may change it without altering
        // currentNodes.
        ret.add(currentNodes.get(curWriterIndex));
        return ret;
    }

    public List<JedisPort> getAllWriters() {
        List<JedisPort> ret = new ArrayList<JedisPort>();
        // Copies into a new list so callers can modify the result without changing the routing
        // nodes.
        ret.addAll(currentNodes);
        return ret;
    }

    public List<JedisPort> getCurrentNodes() {
        return currentNodes;
    }

    public void setCurrentNodes(List<JedisPort> currentNodes) {
        this.currentNodes = currentNodes;
    }

    public List<JedisPort> getNextNodes() {
        return nextNodes;
    }

    public void setNextNodes(List<JedisPort> nextNodes) {
        this.nextNodes = nextNodes;
    }

}
