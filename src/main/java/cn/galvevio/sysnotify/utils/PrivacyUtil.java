/*
 * Reads single bits out of a user's privacy long, each getter returning 0 or 1 for a fixed 1-based
 * bit number: 10, 17, 37 or 39. Building these beans calls FieldsUtil.toRemindBit, so loading this
 * class also runs FieldsUtil's static setup, which needs its properties file.
 */
package cn.galvevio.sysnotify.utils;

import cn.galvevio.sysnotify.model.FiledBean;

/**
 * 从privacy中读取各隐私字段的值
 */
public class PrivacyUtil {

	/**
	 * Key and name are null because getFiledPrivacy reads only the bit number and the bit; bit
	 * number 10 gives mask 512.
	 */
	private static final FiledBean FIELD_BEAN_COMMENT = new FiledBean(null,
			null, 10, FieldsUtil.toRemindBit(10));
	private static final FiledBean FIELD_BEAN_DIRECT_MESSAGE = new FiledBean(
			null, null, 17, FieldsUtil.toRemindBit(17));
	private static final FiledBean FIELD_BEAN_USER_RELATION = new FiledBean(
			null, null, 37, FieldsUtil.toRemindBit(37));
	private static final FiledBean FIELD_BEAN_STATUS_TYPE = new FiledBean(null,
			null, 39, FieldsUtil.toRemindBit(39));

	/**
	 * 获取微博评论隐私字段的值
	 * 
	 * @param privacy
	 * @return
	 */
	public static long getPrivacyOfComment(long privacy) {
		return FieldsUtil.getFiledPrivacy(FIELD_BEAN_COMMENT, privacy);
	}

	/**
	 * 获取微博私信隐私字段的值
	 * 
	 * @param privacy
	 * @return
	 */
	public static long getPrivacyOfDirectMessage(long privacy) {
		return FieldsUtil.getFiledPrivacy(FIELD_BEAN_DIRECT_MESSAGE, privacy);
	}

	/**
	 * 获取微博用户关系隐私字段的值
	 * 
	 * @param privacy
	 * @return
	 */
	public static long getPrivacyOfUserRelation(long privacy) {
		return FieldsUtil.getFiledPrivacy(FIELD_BEAN_USER_RELATION, privacy);
	}

	/**
	 * 获取微博类型隐私字段的值
	 * 
	 * @param privacy
	 * @return
	 */
	public static long getPrivacyOfStatusType(long privacy) {
		return FieldsUtil.getFiledPrivacy(FIELD_BEAN_STATUS_TYPE, privacy);
	}
}
