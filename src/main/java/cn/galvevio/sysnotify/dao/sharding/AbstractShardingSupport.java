/*
 * Empty abstract base class with no members, extended by each sharding support class.
 */
package cn.galvevio.sysnotify.dao.sharding;

public abstract class AbstractShardingSupport implements IShardingSupport {

}
