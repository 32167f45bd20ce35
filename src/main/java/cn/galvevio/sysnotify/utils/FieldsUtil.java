/*
 * Loads field definitions from fields.properties once, when the class is first initialized, into
 * read-only maps and name lists. It then decodes per-field bits of a user's privacy value. Each
 * property either names a list, split on commas, or defines a field whose optional second value is
 * a 1-based bit number. remindEnabled and getFiledPrivacy test or read that bit in a privacy long.
 * A field with no bit number counts as always enabled.
 */
package cn.galvevio.sysnotify.utils;

import cn.galvevio.sysnotify.model.FiledBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FieldsUtil {
    private static final Logger log = Logger.getLogger(FieldsUtil.class);

    /**
     * 提醒开启时的值
     */
    private static final long REMIND_ENABLED = 0;
    /**
     * 提醒隐私设置字段
     */
    public static final String FIELD_NAME_PRIVACY = "privacy";
    /**
     * 提醒隐私设置字段的Bean
     */
    public static final FiledBean FIELD_BEAN_PRIVACY;
    /**
     * 提醒隐私设置字段字节数组
     */
    public static final byte[] FILED_PRIVACY_BTYES;
    /**
     * key之字段的Map
     */
    public static final Map<String, FiledBean> FIELD_MAP;
    /**
     * key之字段名的map
     */
    public static final Map<String, FiledBean> FIELD_NAME_MAP;
    /**
     * key之是否开启消息提醒(总设置)字段名
     */
    public static final String FIELD_NAME_NOTICE = "notice";
    /**
     * key之是否开启消息提醒(总设置)字段属性
     */
    public static final FiledBean FIELD_BEAN_NOTICE;
    /**
     * 支持的站内的字段名
     */
    public static final List<String> SITE_FIELD_NAMES;
    /**
     * 支持的API的字段名
     */
    public static final List<String> API_FIELD_NAMES;

    /**
     * 支持亲密交友圈字段
     */
    public static final List<String> CLOSEFRIEND_FIELD_NAMES;

    /**
     * 站内字段的提醒开关名
     */
    public static final List<String> REMIND_SITE_FIELD_NAMES;
    /**
     * 支持的API的提醒开关字段名
     */
    public static final List<String> REMIND_API_FIELD_NAMES;

    /**
     * 记录日志的字段名
     */
    public static final List<String> LOG_FIELDS;

    private static final String FIELDS_CONFIG = "fields.properties";

    public static final long PERF4J_TIMETHRESHOLD = 10L;

    static {
        // Class setup depends on this file: the entry named by FIELD_NAME_PRIVACY must be present,
        // or calling getFiled() on the null privacy bean throws and the class fails to load.
        Properties env = ConfigUtil.getConfigProperties(FIELDS_CONFIG);

        FiledBean tempFieldBeanPrivacy = null;
        Map<String, FiledBean> tempFieldMap = new HashMap<String, FiledBean>();
        Map<String, FiledBean> tempFieldNameMap = new HashMap<String, FiledBean>();
        FiledBean tempFieldBeanNotice = null;
        String[] tempSiteFieldNames = new String[0];
        String[] tempApiFieldNames = new String[0];
        String[] tempLogFields = new String[0];

        String[] tempCloseFriendFieldNames = new String[0];
        String[] tempRemindSiteFieldNames = new String[0];
        String[] tempRemindApiFieldNames = new String[0];

        for (Map.Entry<Object, Object> envEntry : env.entrySet()) {
            String envEntryKey = StringUtils.trim((String) envEntry.getKey());
            String envEntryValue = StringUtils.trim((String) envEntry.getValue());
            // Only the whole value is trimmed, not the pieces after the split on ",", so "a, b"
            // yields " b".
            String[] envEntryValues = envEntryValue.split(",");
            //支持的站内的字段名
            if ("siteFieldNames".equals(envEntryKey)) {
                tempSiteFieldNames = envEntryValues;
                continue;
            }
            //支持的API的字段名
            if ("apiFieldNames".equals(envEntryKey)) {
                tempApiFieldNames = envEntryValues;
                continue;
            }
            //亲密交友圈字段名
            if ("closeFriendFieldNames".equals(envEntryKey)) {
                tempCloseFriendFieldNames = envEntryValues;
                continue;
            }
            if ("logFields".equals(envEntryKey)) {
                tempLogFields = envEntryValues;
                continue;
            }
            //站内字段的提醒开关名
            if ("remindSiteFieldNames".equals(envEntryKey)) {
                tempRemindSiteFieldNames = envEntryValues;
                continue;
            }
            //支持的API的提醒开关字段名
            if ("remindApiFieldNames".equals(envEntryKey)) {
                tempRemindApiFieldNames = envEntryValues;
                continue;
            }

            //key提醒的字段名,第一个为字段，第二个为提醒BIT的开启位数
            FiledBean filedBean = null;
            // For example, "k = f,3" gives a bean with bit number 3 and bit 1L << 2 = 4, while "k
            // = f" gives bit number -1 and bit 0. A non-numeric second value throws
            // NumberFormatException during class setup, and any values after the second are
            // ignored.
            if (envEntryValues.length > 1) {
                //如果有提醒开关则需要填写两位数据，否则只需要填写字段名
                int remindBitNumber = Integer.parseInt(envEntryValues[1]);
                filedBean = new FiledBean(envEntryKey, envEntryValues[0], remindBitNumber,
                        toRemindBit(remindBitNumber));
            } else {
                //默认是开启的
                filedBean = new FiledBean(envEntryKey, envEntryValues[0], -1, REMIND_ENABLED);
            }

            //privacy字段名
            if (FIELD_NAME_PRIVACY.equals(envEntryKey)) {
                tempFieldBeanPrivacy = filedBean;
            } else if (FIELD_NAME_NOTICE.equals(envEntryKey)) {
                tempFieldBeanNotice = filedBean;
            } else {
                // Ordinary fields go into both maps, keyed by getFiled() and by getFiledName(); a
                // later bean with the same key replaces the earlier one.
                tempFieldMap.put(filedBean.getFiled(), filedBean);
                tempFieldNameMap.put(filedBean.getFiledName(), filedBean);
            }
        }

        FIELD_BEAN_PRIVACY = tempFieldBeanPrivacy;
        // Encoded with the platform default charset.
        FILED_PRIVACY_BTYES = FIELD_BEAN_PRIVACY.getFiled().getBytes();
        FIELD_MAP = Collections.unmodifiableMap(tempFieldMap);
        FIELD_NAME_MAP = Collections.unmodifiableMap(tempFieldNameMap);
        FIELD_BEAN_NOTICE = tempFieldBeanNotice;

        SITE_FIELD_NAMES = Collections.unmodifiableList(Arrays.asList(tempSiteFieldNames));
        API_FIELD_NAMES = Collections.unmodifiableList(Arrays.asList(tempApiFieldNames));

        REMIND_SITE_FIELD_NAMES = Collections.unmodifiableList(Arrays.asList(tempRemindSiteFieldNames));
        REMIND_API_FIELD_NAMES = Collections.unmodifiableList(Arrays.asList(tempRemindApiFieldNames));

        CLOSEFRIEND_FIELD_NAMES = Collections.unmodifiableList(Arrays.asList(tempCloseFriendFieldNames));
        LOG_FIELDS = Collections.unmodifiableList(Arrays.asList(tempLogFields));

        //初始输出，日志校验
        log.info("FIELD_BEAN_PRIVACY:" + FIELD_BEAN_PRIVACY + ", FIELD_MAP:" + FIELD_MAP
                + ", FIELD_NAME_MAP:" + FIELD_NAME_MAP + ", FIELD_BEAN_NOTICE:" + FIELD_BEAN_NOTICE);
        log.info("FIELD_MAP.size():" + FIELD_MAP.size() + ", FIELD_NAME_MAP.size():" + FIELD_NAME_MAP.size());
        log.info("SITE_FIELD_NAMES:" + SITE_FIELD_NAMES);
        log.info("API_FIELD_NAMES:" + API_FIELD_NAMES);
        log.info("REMIND_SITE_FIELD_NAMES:" + REMIND_SITE_FIELD_NAMES);
        log.info("REMIND_API_FIELD_NAMES:" + REMIND_API_FIELD_NAMES);
        log.info("CLOSE_FIELD_NAMES:" + CLOSEFRIEND_FIELD_NAMES);
        log.info("LOG_FIELDS:" + LOG_FIELDS);
    }

    /**
     * 根据提醒开关的位数来获取提醒开关的bit
     *
     * @param remindBitNumber 提醒开关的位数
     * @return
     */
    public static long toRemindBit(long remindBitNumber) {
        // Bit numbers are 1-based: 1 gives 1 and 10 gives 1L << 9 = 512. Java masks long shift
        // counts to 6 bits, so 0 shifts by 63.
        return 1L << (remindBitNumber - 1);
    }

    /**
     * 判断是否需要记录计数或者发方式
     *
     * @param filedBean key的字段
     * @param privacy   key的隐私字段域
     * @return
     */
    public static boolean remindEnabled(FiledBean filedBean, long privacy) {
        // A null bean counts as disabled.
        if (filedBean == null) {
            return false;
        }

        //为0代表开启
        if (filedBean.getRemindBit() == REMIND_ENABLED) {
            return true;
        }

        // A set bit means the reminder is off: with bit 4, a privacy of 4 gives false and a
        // privacy of 0 gives true.
        return (filedBean.getRemindBit() & privacy) == REMIND_ENABLED;

    }

    /**
     * 根据字段blean和privacy获取字段privacy的值
     *
     * @param filedBean key的字段
     * @param privacy   字段的值
     * @return 返回字段privacy的值，未开启的返回0
     */
    public static long getFiledPrivacy(FiledBean filedBean, long privacy) {
        if (filedBean == null) {
            return 0;
        }
        // Isolates the field's bit and shifts it to the lowest position, so the result is 0 or 1
        // for bit numbers below 64; e.g. bit number 10 with privacy 512 gives 1. A bean with bit 0
        // gives 0 whatever privacy holds.
        return (filedBean.getRemindBit() & privacy) >> (filedBean.getRemindBitNumber() - 1);
    }


    /**
     * 判断是否为支持记录日志的字段
     *
     * @param field key的字段
     * @return
     */
    public static boolean isLogField(String field) {
        // Exact, case-sensitive match against the logFields list from the properties file.
        return LOG_FIELDS.contains(field);
    }
}
