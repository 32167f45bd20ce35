/*
 * Immutable value holding a name, a field string, a remind bit number and a remind bit mask. It
 * exposes getters and a toString that prints the mask in binary.
 */
package cn.galvevio.sysnotify.model;

public class FiledBean {
    private final String filedName;
    private final String filed;
    private final int remindBitNumber;
    /**
     * The constructor stores remindBitNumber and remindBit as given and does not check them
     * against each other.
     */
    private final long remindBit;

    public FiledBean(String filedName, String filed, int remindBitNumber, long remindBit) {
        this.filedName = filedName;
        this.filed = filed;
        this.remindBitNumber = remindBitNumber;
        this.remindBit = remindBit;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FiledBean{");
        sb.append(filedName);
        sb.append(",");
        sb.append(filed);
        sb.append(",");
        sb.append(remindBitNumber);
        sb.append(",");
        // Prints the mask without leading zeros and treats negatives as unsigned. For example, 5
        // prints 101, and -1 prints sixty-four ones.
        sb.append(Long.toBinaryString(remindBit));
        sb.append("}");
        return sb.toString();
    }

    /**
     * @return the filedName
     */
    public String getFiledName() {
        return filedName;
    }

    /**
     * @return the filed
     */
    public String getFiled() {
        return filed;
    }

    /**
     * @return the remindBitNumber
     */
    public int getRemindBitNumber() {
        return remindBitNumber;
    }

    /**
     * @return the remindBit
     */
    public long getRemindBit() {
        return remindBit;
    }
}
