/*
 * A plain serializable bean with three fields and a fixed toString; the Redis content store keeps
 * its Java-serialized form.
 */
package cn.galvevio.sysnotify.model;

import java.io.Serializable;

/**
 * A notice: text holds its encoded template params (TemplateUtil.encode), content the text that
 * CommonUtil.joinTemplate fills from them.
 */
public class Notice implements Serializable {
    /**
     * Stored notices are read back by Java deserialization, so changing this value makes existing
     * Redis values unreadable.
     */
    private static final long serialVersionUID = 1L;

    private long id;
    private String text;
    private String content;

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getContent() {
        return content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Tests compare this exact text: id 7, text a=1 and content hi print as
     * Notice{id:7,text:a=1,content:hi}, and a null field prints as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("Notice{");
        sb.append("id:" + id);
        sb.append(",text:" + text);
        sb.append(",content:" + content);
        sb.append("}");
        return sb.toString();
    }
}
