package cn.galvevio.sysnotify.utils;

import cn.galvevio.api.util.AidGenerator;

/**
 * @Function:Address ID生成器的辅助类。
 *            <ol>
 *            <li>提高从Aid中获取时间的速度</li>
 *            <li>全局Aid数据的获取时间保持在分钟内</li>
 *            <ol>
 *            <ul>
 *            <li>以下为基础工具方法</li>
 *            <li>{@link AidHelper#getAidKeepMinutes(long)} 根据Aid返回全局Aid数据保留分钟内信息</li>
 *            <li>{@link AidHelper#getMillisecondsFromAid(long)} 根据Aid返回时间</li>
 *            </ul>
 */

public class AidHelper {

    public final static long BASE_CALENDAR = 1233464853678L;
    /**
     * Equals -2^36, so the mask clears the low 36 bits and keeps the high 28.
     */
    public static final long AID_MINUTES_BIT = -68719476736L;

    /**
     * 获取Aid的保留分钟自中的值,相当于当前分钟
     * 
     * @param aid
     * @return
     */
    public static long getAidKeepMinutes(long aid) {
        return aid & AID_MINUTES_BIT;
    }

    /**
     * 根据aid获取时间
     * 
     * @param aid
     * @return 获取Aid所在分钟的毫秒时间
     */
    public static long getMillisecondsFromAid(long aid) {
        // E.g. 2 minutes gives BASE_CALENDAR + 120000 ms; the result is precise only to the
        // minute.
        return AidGenerator.getMinutesFromAid(aid) * 60 * 1000 + BASE_CALENDAR;
    }
}
