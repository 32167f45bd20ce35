/*
 * Mutable per-user record of four id markers: public max list id, public since id, user max list
 * id and user since id. Each marker defaults to -1 until set. One constructor fills only the user
 * id, and the other fills the user id plus three markers. publicMaxListId is set only through its
 * setter.
 */
package cn.galvevio.sysnotify.model;

public class ReadInfo {
    private long userid;
    /**
     * -1 is the starting value for every marker and stays in place for any marker a constructor
     * skips.
     */
    private long publicMaxListId = -1;
    private long publicSinceId = -1;
    private long userMaxListId = -1;
    private long userSinceId = -1;

    public ReadInfo(long userid) {
        this.userid = userid;
    }

    /**
     * Argument order is userMaxListId, userSinceId, then publicSinceId, which differs from field
     * order. publicMaxListId keeps its -1 default here.
     */
    public ReadInfo(long userid, long userMaxListId, long userSinceId, long publicSinceId) {
        this.userid = userid;
        this.userMaxListId = userMaxListId;
        this.userSinceId = userSinceId;
        this.publicSinceId = publicSinceId;
    }
    
    public String toString(){
        StringBuilder sb  = new StringBuilder();
        sb.append("ReadInfo{");
        // Prints values without names in declaration order: userid, publicMaxListId,
        // publicSinceId, userMaxListId, userSinceId.
        sb.append(userid);
        sb.append(",");
        sb.append(publicMaxListId);
        sb.append(",");
        sb.append(publicSinceId);
        sb.append(",");
        sb.append(userMaxListId);
        sb.append(",");
        sb.append(userSinceId);
        sb.append("}");
        return sb.toString();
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

    public long getUserMaxListId() {
        return userMaxListId;
    }

    public void setUserMaxListId(long userMaxListId) {
        this.userMaxListId = userMaxListId;
    }

    public long getUserSinceId() {
        return userSinceId;
    }

    public void setUserSinceId(long userSinceId) {
        this.userSinceId = userSinceId;
    }

    public long getPublicSinceId() {
        return publicSinceId;
    }

    public void setPublicSinceId(long publicSinceId) {
        this.publicSinceId = publicSinceId;
    }

}
