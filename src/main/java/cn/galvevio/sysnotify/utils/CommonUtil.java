/*
 * Parses, merges and filters notice id strings of the form "noticeId" or "noticeId:appKey",
 * working out each id's time from its format. The split methods turn strings into ids or [id,
 * appKey] rows, and the merge methods walk two inputs from the end. The merge methods fill
 * per-thread buffers and then copy out only the used prefix. Time checks go through isAid, which
 * picks between two id formats by decimal length. A static string map also serves as process-wide
 * configuration with prefix lookup.
 */
package cn.galvevio.sysnotify.utils;

import cn.galvevio.api.commons.util.UuidHelper;
import cn.galvevio.sysnotify.dao.BaseDao;
import cn.galvevio.sysnotify.model.BlockItem;
import cn.galvevio.sysnotify.model.Notice;
import cn.galvevio.sysnotify.model.NoticeTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CommonUtil {
    /**
     * App key returned for entries with no ":" part and stored in idsHelp rows without one;
     * concatIdAppKey writes no suffix for it because it is not positive.
     */
    public static final long INVALID_APPKEY = -1L;

    /**
     * Per-thread scratch buffer for mergedSort and getAppIds, sized to twice BaseDao.idsLimit;
     * their output must fit in it or the write throws ArrayIndexOutOfBoundsException. Both callers
     * copy out the used prefix, so the buffer is never returned and may hold stale values past
     * that prefix.
     */
    private static final ThreadLocal<long[]> arrayHolder = new ThreadLocal<long[]>() {
        @Override
        protected long[] initialValue() {
            return new long[BaseDao.idsLimit * 2];//多加一倍
        }
    };

    /**
     * Per-thread row buffer for mergeIds with the same capacity; mergeIds clones each row it
     * returns because these rows are reused on the next call.
     */
    private static final ThreadLocal<long[][]> arrayHolder2 = new ThreadLocal<long[][]>() {
        @Override
        protected long[][] initialValue() {
            return new long[BaseDao.idsLimit * 2][2];//多加一倍
        }
    };

    /**
     * Takes the text before the first ":", so "123:45" and "123" both give 123; a non-numeric part
     * throws NumberFormatException.
     */
    public static long getNoticeId(String data) {
        String[] idAppStr = data.split(":");
        return Long.parseLong(idAppStr[0]);
    }

    /**
     * "123:45" gives 45; "123" splits into one part and keeps INVALID_APPKEY.
     */
    public static long getAppKey(String data) {
        long appKey = INVALID_APPKEY;

        String[] idAppStr = data.split(":");
        if (idAppStr.length > 1) {
            appKey = Long.parseLong(idAppStr[1]);
        }
        return appKey;
    }


    /**
     * Inverse of getNoticeId and getAppKey: (123, 45) gives "123:45", while a zero or negative key
     * gives "123", which getAppKey reads back as INVALID_APPKEY.
     */
    public static String concatIdAppKey(long noticeId, long appKey) {
        String result = String.valueOf(noticeId);
        if (appKey > 0) {
            result = result + ":" + String.valueOf(appKey);
        }
        return result;
    }


    public static List<Long> parseNoticeIdList(List<String> idAppStr) {
        List<Long> result = new ArrayList<Long>();
        for (String id : idAppStr) {
            result.add(getNoticeId(id));
        }
        return result;
    }


    /**
     * Appends each element followed by c, then drops the final c, so [1, 2] with ',' gives "1,2";
     * null stays null and an empty list gives "".
     */
    public static String join(List list, char c) {
        if (list == null)
            return null;
        if (list.size() == 0)
            return "";
        StringBuffer sb = new StringBuffer();
        for (Object o : list) {
            sb.append("" + o + c);
        }
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == c) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Moves item to the front of a separated list. If item was present it is removed from its old
     * place, e.g. "a,b,c" plus "b" gives "b,a,c". If it was absent and the list already holds
     * exactly size entries, the last entry is dropped: "a,b,c" plus "d" with size 3 gives "d,a,b".
     * A null item returns value unchanged, and a null value returns just item.
     */
    public static String pushToString(String value, String item, char separator, int size) {
        if (item == null)
            return value;
        if (value == null) {
            return item;
        }
        // String.split reads the separator as a regular expression and drops trailing empty
        // strings.
        String[] arr = value.split("" + separator);

        int find = -1;
        for (int i = 0; i < arr.length; i++) {
            String ele = arr[i];
            if (ele.equals(item)) {
                find = i;
                break;
            }
        }


        StringBuilder sb = new StringBuilder();
        sb.append(item + separator);
        for (int i = 0; i < arr.length; i++) {
            // The last entry is skipped only when item was not found and the list is exactly full;
            // otherwise every entry except the found one is kept.
            if (find != -1 || arr.length != size || i != arr.length - 1) {
                if (i != find) {
                    sb.append(arr[i] + separator);
                }
            }
        }
        trim(sb, separator);
        return sb.toString();
    }

    /**
     * Removes only the first entry equal to item, so "a,b,a" minus "a" gives "b,a"; with no match
     * the same entries are rebuilt unchanged.
     */
    public static String deleteFromString(String value, String item, char separator) {
        if (item == null || value == null)
            return value;

        String[] arr = value.split("" + separator);

        int find = -1;
        for (int i = 0; i < arr.length; i++) {
            String ele = arr[i];
            if (ele.equals(item)) {
                find = i;
                break;
            }
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arr.length; i++) {
            if (i != find) {
                sb.append(arr[i] + separator);
            }
        }
        trim(sb, separator);
        return sb.toString();
    }

    /**
     * separator is a regular expression; empty pieces are skipped, so "1,,2" with "," gives [1,
     * 2], and a non-numeric piece throws NumberFormatException.
     */
    public static List<Long> toList(String value, String separator) {
        if (value == null)
            return null;
        String[] items = value.split(separator);
        List<Long> ret = new ArrayList<Long>();
        for (String item : items) {
            if (!StringUtils.isEmpty(item))
                ret.add(Long.parseLong(item));
        }
        return ret;
    }

    public static void trim(StringBuilder sb, char c) {
        if (sb == null)
            return;
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == c) {
            sb.deleteCharAt(sb.length() - 1);
        }
    }

    /**
     * Process-wide map shared by every caller of the conf methods below.
     */
    public static Map<String, String> conf = new HashMap<String, String>();

    public static void delConf(String key) {
        conf.remove(key);
    }

    public static void setConf(String key, String value) {
        conf.put(key, value);
    }

    public static String getConf(String key) {
        return conf.get(key);
    }

    /**
     * With a null or empty prefix the shared map itself is returned, so changes made through it
     * reach conf; otherwise a new map holds only the matching entries. Null keys are skipped.
     */
    public static Map<String, String> getConfMap(String prefix) {
        if (StringUtils.isEmpty(prefix))
            return conf;
        Map<String, String> ret = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : conf.entrySet()) {

            if (entry.getKey() != null && entry.getKey().startsWith(prefix)) {
                ret.put(entry.getKey(), entry.getValue());
            }
        }
        return ret;
    }

    public static final String NOTICE_LIST_ALL_ID = "noticelistall";
    public static final String NOTICE_LIST_ID = "noticelist_";

    public static final String NOTICE_PUB_LIST_ALL_ID = "noticepublistall";
    public static final String NOTICE_PUB_LIST_ID = "noticepublist_";

    /**
     * Aids go through AidHelper; any other id has its UuidHelper time multiplied by 1000 to give
     * milliseconds.
     */
    public static long getMillisecondsFromAid(long id) {
        if (isAid(id)) {
            return AidHelper.getMillisecondsFromAid(id);
        }
        return UuidHelper.getTimeFromId(id) * 1000L;
    }

    /**
     * Classifies by decimal length only: a 16-character id such as 1234567890123456 is not an aid,
     * while 15 or 17 characters are; a minus sign counts toward the length.
     */
    public static boolean isAid(long id) {
        return ("" + id).length() != 16;
    }

    /**
     * 存储的信息，格式为noticeid:appkey
     * 
     * 获取已读未读
     * 
     * @param list
     * @param sinceId
     * @return
     */
    public static int countUnread(List<String> list, long sinceId) {
        // Counts entries after the last one whose notice id equals sinceId, so a list of 5 with
        // sinceId at index 2 gives 2; if sinceId is absent the index stays -1 and all 5 count.
        int listSize = list.size();

        int sinceIdIndex = -1;
        long id;
        for (int i = 0; i < listSize; i++) {
            id = getNoticeId(list.get(i));
            if (sinceId == id) {
                sinceIdIndex = i;
            }
        }

        return listSize - sinceIdIndex - 1;
    }

    /**
     * Keeps entries whose id time is strictly after regTime; a null list gives an empty list.
     */
    public static List<String> getNonExpireNoticeList(List<String> list, long regTime) {
        List<String> result = new ArrayList<String>();
        int size = list == null ? 0 : list.size();

        for (int i = 0; i < size; i++) {
            long noticeId = getNoticeId(list.get(i));
            long noticeTime = CommonUtil.getMillisecondsFromAid(noticeId);
            if (noticeTime > regTime) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    /**
     * 将字符串转化成long数组
     * 
     * @param list
     * @return
     */
    public static long[][] idsHelp(List<String> list) {

        // Each row is [noticeId, appKey], with INVALID_APPKEY when the entry has no ":" part.
        long[][] ids = new long[list.size()][2];
        for (int i = 0; i < list.size(); i++) {
            String value = list.get(i);
            String[] temp = value.split(":");

            ids[i][0] = Long.parseLong(temp[0]);
            if (temp.length > 1) {
                ids[i][1] = Long.parseLong(temp[1]);
            } else {
                ids[i][1] = CommonUtil.INVALID_APPKEY;
            }
        }

        return ids;
    }

    /**
     * Drops public entries that are not newer than regTime before splitting the rest into rows.
     */
    public static long[][] getPublicIds(List<String> tempPublicIdList, long regTime) {
        List<String> publicIdList = getNonExpireNoticeList(tempPublicIdList, regTime);
        return idsHelp(publicIdList);
    }


    /**
     * 合并两个大的数组
     * 
     * @param publicIdList
     * @param userNoticeIdList
     * @return
     */
    public static long[] mergedSort(List<String> publicIdList, List<String> userNoticeIdList) {
        int publicIdListSize = publicIdList == null ? 0 : publicIdList.size();
        int userNoticeIdListSize = userNoticeIdList == null ? 0 : userNoticeIdList.size();
        // The two list sizes together must not exceed this buffer's length.
        long[] ret = arrayHolder.get();
        // Both lists are read from the end and the larger id is taken at each step, so ascending
        // inputs give a descending result: [1, 4] and [2, 3] give [4, 3, 2, 1]. Equal ids are both
        // kept, the user list's first.
        int i = publicIdListSize - 1;//从后往前取
        int j = userNoticeIdListSize - 1;
        long iValue;
        long jValue;
        int retPos = 0;//从0开始
        while (i >= 0 && j >= 0) {

            iValue = getNoticeId(publicIdList.get(i));
            jValue = getNoticeId(userNoticeIdList.get(j));

            if (compareNid(iValue, jValue)) {
                ret[retPos++] = iValue;
                i--;
            } else {
                ret[retPos++] = jValue;
                j--;
            }
        }
        // Once one list runs out, the rest of the other is copied in, still from its end.
        if (i >= 0) {
            while (i >= 0) {
                iValue = getNoticeId(publicIdList.get(i));
                ret[retPos++] = iValue;
                i--;
            }
        } else {
            while (j >= 0) {

                jValue = getNoticeId(userNoticeIdList.get(j));
                ret[retPos++] = jValue;
                j--;
            }
        }

        ret = Arrays.copyOf(ret, retPos);//注意这里使用retPos来截取
        return ret;
    }

    private static boolean compareNid(long lnid, long rnid) {

        // Two aids, or two uuids, compare by raw value.
        if ((isAid(lnid) && isAid(rnid))
                || (!isAid(lnid) && !isAid(rnid))) {
            return lnid > rnid;
        }
        // An aid against a uuid compares by derived milliseconds; equal times return false.
        return getMillisecondsFromAid(lnid) > getMillisecondsFromAid(rnid);
    }

    /**
     * 从后往前合并两组id及其appkey
     * 
     * @param ids1
     * @param ids2
     * @return
     */
    public static long[][] mergeIds(long[][] ids1, long[][] ids2) {
        // Same order and tie rule as mergedSort, but moves whole [id, appKey] rows so that each id
        // keeps its app key; a null array counts as empty.
        int size1 = ids1 == null ? 0 : ids1.length;
        int size2 = ids2 == null ? 0 : ids2.length;
        long[][] ret = arrayHolder2.get();
        int i = size1 - 1;
        int j = size2 - 1;
        long iValue;
        long jValue;
        int retPos = 0;
        while (i >= 0 && j >= 0) {
            iValue = ids1[i][0];
            jValue = ids2[j][0];
            if (compareNid(iValue, jValue)) {
                retPos = mergeIdsHelp(ids1, i, ret, retPos);
                i--;
            } else {
                retPos = mergeIdsHelp(ids2, j, ret, retPos);
                j--;
            }
        }
        if (i >= 0) {
            while (i >= 0) {
                retPos = mergeIdsHelp(ids1, i, ret, retPos);
                i--;
            }
        } else {
            while (j >= 0) {
                retPos = mergeIdsHelp(ids2, j, ret, retPos);
                j--;
            }
        }
        // Arrays.copyOf copies only the outer array, so each row is copied too: the result keeps
        // its values when the next mergeIds on this thread reuses the buffer.
        ret = Arrays.copyOf(ret, retPos);
        for (int k = 0; k < retPos; k++) {
            ret[k] = ret[k].clone();
        }
        return ret;
    }

    /**
     * Copies one row's id and app key into the buffer slot and returns the next free position.
     */
    private static int mergeIdsHelp(long[][] src, int srcPos, long[][] ret, int retPos) {
        ret[retPos][0] = src[srcPos][0];
        ret[retPos][1] = src[srcPos][1];
        retPos++;
        return retPos;
    }


    /**
     * Collects, in order, the ids whose row key equals appKey; passing INVALID_APPKEY selects ids
     * stored without a key. The matches must fit in the per-thread buffer.
     */
    public static long[] getAppIds(long[][] ids, long appKey) {
        long[] temp = arrayHolder.get();
        int count = 0;
        for (int i = 0; i < ids.length; i++) {
            if (appKey == ids[i][1]) {
                temp[count++] = ids[i][0];
            }
        }

        return Arrays.copyOf(temp, count);
    }

    /**
     * Decodes the notice text into parameters and fills them into the template content. The notice
     * changes only when checkParams accepts the parameters; otherwise the method returns false and
     * leaves the content as it was.
     */
    public static boolean joinTemplate(Notice notice, NoticeTemplate template) {
        String paramStr = notice.getText();
        String pattern = template.getContent();

        Map<String, String> params = TemplateUtil.decode(paramStr);
        if (TemplateUtil.checkParams(pattern, params)) {
            notice.setContent(TemplateUtil.joinAppParams(pattern, params));
        } else {
            return false;
        }
        return true;
    }

    /**
     * Unlike getNonExpireNoticeList, this keeps entries whose time equals the bound (>=); a null
     * list gives null.
     */
    public static List<String> filterByTime(long userid, List<String> idList, long time, boolean pub) {
        if (idList == null) {
            return null;
        }

        List<String> ret = new ArrayList<String>();
        for (int i = 0; i < idList.size(); i++) {
            long id = getNoticeId(idList.get(i));
            long noticeTime = CommonUtil.getMillisecondsFromAid(id);
            if (noticeTime >= time) {

                    ret.add(idList.get(i));

            }
        }
        return ret;
    }

    /**
     * True when any block item's app key matches; a null list or a null key counts as not blocked.
     */
    public static boolean isBlock(List<BlockItem> blocks, Long appkey) {
        if (blocks == null || appkey == null) {
            return false;
        }

        for (BlockItem item : blocks) {
            if (item.appKey == appkey) {
                return true;
            }
        }

        return false;
    }

    /**
     * 过滤掉管理员屏蔽的应用/系统号
     * 
     * @param list
     * @param blocks
     * @return
     */
    public static List<String> filterBlock(List<String> list, List<BlockItem> blocks) {
        // A null list is returned as null; entries without an app key are tested with
        // INVALID_APPKEY.
        List<String> result = new ArrayList<String>();
        if (list == null) {
            return list;
        }
        int size = list == null ? 0 : list.size();

        for (int i = 0; i < size; i++) {
            long appkey = CommonUtil.getAppKey(list.get(i));

            if (!isBlock(blocks, appkey)) {
                result.add(list.get(i));
            }
        }
        return result;
    }
}
