/*
 * Holds the key prefixes shared by the Redis DAOs and builds keys by appending an id or value to a
 * prefix. For example, getKey(FLAG_NOTICE, 123) gives n_123.
 */
package cn.galvevio.sysnotify.dao.impl;

import cn.galvevio.sysnotify.dao.BaseDao;

public class BaseDaoImpl extends BaseDao{

	/** 未读消息数 */
	public static final String FLAG_USER_UNREAD_COUNT = "uuc_";
	/** 公共通知id列表 */
	public static final String FLAG_PUBLIC_NOTICE_ID_LIST = "pnil_";
	/** 应用的通知id列表 */
	public static final String FLAG_APP_KEY_NOTICE_ID_LIST = "aknil_";
	/** 通知队列 */
	public static final String FLAG_NOTICE = "n_";
	/** 通知id队列 */
	public static final String FLAG_USER_ID_LIST = "uil_";
	/** 用户的sinceId */
	public static final String FLAG_USER_SINCEID = "us_";
	/** 用户的maxListId */
	public static final String FLAG_USER_MAX_LISTID = "uml_";
	/** PublicNotice的sinceId */
	public static final String FLAG_PUBLIC_SINCEID = "ps_";
	/** PublicNotice的markId */
	public static final String FLAG_PUBLIC_MARKID = "pm_";
	/** Apps的Top3 */
	public static final String FLAG_APPS_TOP3 = "app3_";
	/** Apps的Top6 */
	public static final String FLAG_APPS_TOP6 = "app6_";
	/** 系统消息的MarkId */
	public static final String FLAG_SYSTEM_MARK = "sm_";
	/** 系统消息的未读消息数 */
	public static final String FLAG_SYSTEM_UNREAD = "su_";
	/** 修复消息的未读消息数 */
	public static final String FLAG_REPAIR_UNREAD = "rep_";
	/** PublicNotice的最大通知id队列id */
	public static final String FLAG_PUBLIC_NOTICE_MAX_LISTID = "pnml_";
	/** userRegTime */
	public static final String FLAG_USER_REG_TIME = "urt_";
	
	/** 活动, 数据分开存储, 可以存在两个分片里 @{
	/** 用户的未读活动消息数 */
	public static final String FLAG_USER_UNREAD_SYSTEM = "uns_";
	/** 用户的未读应用消息数 */
	public static final String FLAG_USER_UNREAD_APPS = "uno_";
	/** @} */
	
	/**
	 * key的生成
	 */
	public static String getKey(String prefix, long id) {
		// Both overloads give the same key for a number and for its decimal string, so callers may
		// use either form to reach one key.
		return new StringBuilder(prefix).append(id).toString();
	}
	
	public static String getKey(String prefix, String value) {
		return new StringBuilder(prefix).append(value).toString();
	}
}
