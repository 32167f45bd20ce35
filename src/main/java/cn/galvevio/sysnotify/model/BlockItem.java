/*
 * Immutable pair of app key and block time whose natural order puts the latest block time first.
 */
package cn.galvevio.sysnotify.model;

public class BlockItem implements Comparable<BlockItem> {
    public final long appKey;
    public final long blockTime;

    public BlockItem(long appKey, long blockTime) {
        this.appKey = appKey;
        this.blockTime = blockTime;
    }

    @Override
    public int compareTo(BlockItem o) {
        // Arguments are swapped to reverse the order, so blockTime 200 sorts before 100. Equal
        // times compare as 0 regardless of appKey.
        return Long.compare(o.blockTime, this.blockTime);
    }
    
    public String toString(){
        return "BlockItem{" + this.appKey + "," + this.blockTime+"}";
    }
}
