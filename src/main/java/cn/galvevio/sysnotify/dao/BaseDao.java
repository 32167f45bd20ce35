/*
 * Holds idsLimit, the length each app id list is trimmed to.
 */
package cn.galvevio.sysnotify.dao;

public class BaseDao {

	/** id列表的长度: 每个列表只保留最新的idsLimit个id */
	public static int idsLimit = 100;
}
