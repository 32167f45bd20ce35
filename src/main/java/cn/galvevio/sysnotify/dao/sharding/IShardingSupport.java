/*
 * Marker interface with no methods, implemented by the abstract sharding base.
 */
package cn.galvevio.sysnotify.dao.sharding;

public interface IShardingSupport {

}
