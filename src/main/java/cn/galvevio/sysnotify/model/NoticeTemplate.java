/*
 * Mutable bean for a notice template. Name, content and owning app key are set at construction,
 * while id, state, enable state, creation and update times and app id come through setters. Every
 * one of the nine fields has a getter and setter, and toString prints all nine as key:value pairs.
 */
package cn.galvevio.sysnotify.model;

public class NoticeTemplate {
    
    private long id;
    private String name;
    private String content;
    private long appKey;
    private int state;
    private int enableState;
    private long createAt;
    private long updateAt;
    private long appId;
    
    public NoticeTemplate() {
        // Delegates with an empty name, empty content and app key 0, so a default-built template
        // has non-null strings until a setter replaces them.
        this("", "", 0l);
    }
    
    /**
     * Leaves id, state, enableState, createAt, updateAt and appId at the Java default of 0.
     */
    public NoticeTemplate(String name, String content, long appKey) {
        this.name = name;
        this.content = content;
        this.appKey = appKey;
    }
    
    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public long getAppKey() {
        return appKey;
    }

    public int getState() {
        return state;
    }

    public int getEnableState() {
        return enableState;
    }

    public long getCreateAt() {
        return createAt;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public long getAppId() {
        return appId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAppKey(long appKey) {
        this.appKey = appKey;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setEnableState(int enableState) {
        this.enableState = enableState;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public String toString() {
        // 128 is only an initial capacity; the builder grows when content is longer.
        StringBuilder sb = new StringBuilder(128);
        sb.append("NoticeTemplate{");
        // Each append concatenates its label and value first. A null name or content prints as the
        // text null rather than throwing.
        sb.append("id:" + id);
        sb.append(",appKey:" + appKey);
        sb.append(",state:" + state);
        sb.append(",name:" + name);
        sb.append(",enableState:" + enableState);
        sb.append(",content:" + content);
        sb.append(",createAt:" + createAt);
        sb.append(",updateAt:" + updateAt);
        sb.append(",appId:" + appId);
        sb.append("}");
        return sb.toString();
    }
}
