/*
 * Mutable public-field holder for one app key's last notice, unread count and total count, with a
 * compact comma-separated toString.
 */
package cn.galvevio.sysnotify.model;

public class AppNoticeInfo {
    public long appkey;
    public Notice last;
    public int unread;
    public int total_num;

    public AppNoticeInfo(long appkey, Notice last, int unread, int total_num) {
        this.appkey = appkey;
        this.last = last;
        this.unread = unread;
        this.total_num = total_num;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppNoticeInfo{");
        sb.append(appkey);
        sb.append(",");
        // StringBuilder appends the notice's own toString, or the text null when last is null.
        sb.append(last);
        sb.append(",");
        sb.append(unread);
        sb.append(",");
        sb.append(total_num);
        sb.append("}");
        return sb.toString();
    }
}
