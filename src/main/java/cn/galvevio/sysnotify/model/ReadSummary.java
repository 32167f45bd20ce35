/*
 * Mutable per-user summary of public list markers, a system mark and unread count, and two lists:
 * app ids and app unread counts. Numeric fields start at -1, both lists start null, and the
 * constructor sets only userid. toString reflects over all fields.
 */
package cn.galvevio.sysnotify.model;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReadSummary {
    private long userid;
    private long publicMaxListId = -1;
    private long publicSinceId = -1;
    private long publicMarkId = -1;
    
    /**
     * systemMark and systemUnread are int while the public markers are long, and all five start at
     * -1.
     */
    private int systemMark = -1;
    private int systemUnread = -1;
    
    /**
     * Both lists stay null until their setters run. The setters store the caller's list reference,
     * so later changes to that list show through here.
     */
    private List<Long> apps;
    private List<Long> appUnreads;
    
    public List<Long> getAppUnreads() {
        return appUnreads;
    }

    public void setAppUnreads(List<Long> appUnreads) {
        this.appUnreads = appUnreads;
    }

    public int getSystemUnread() {
        return systemUnread;
    }

    public void setSystemUnread(int systemUnread) {
        this.systemUnread = systemUnread;
    }

    /**
     * Only userid is assigned, so every other field keeps its -1 or null default.
     */
    public ReadSummary(long userid) {
        this.userid = userid;
    }
    
    public List<Long> getApps() {
        return apps;
    }

    public void setApps(List<Long> apps) {
        this.apps = apps;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public long getPublicMaxListId() {
        return publicMaxListId;
    }

    public void setPublicMaxListId(long publicMaxListId) {
        this.publicMaxListId = publicMaxListId;
    }

    public long getPublicSinceId() {
        return publicSinceId;
    }

    public void setPublicSinceId(long publicSinceId) {
        this.publicSinceId = publicSinceId;
    }
    
    public long getPublicMarkId() {
        return publicMarkId;
    }

    public void setPublicMarkId(long publicMarkId) {
        this.publicMarkId = publicMarkId;
    }

    public int getSystemMark() {
        return systemMark;
    }

    public void setSystemMark(int systemMark) {
        this.systemMark = systemMark;
    }

    @Override
    public String toString() {
        // Reads every field by reflection, so fields added later appear without editing this
        // method. Null lists print as <null> in the default style.
        return ToStringBuilder.reflectionToString(this);
    }
}
