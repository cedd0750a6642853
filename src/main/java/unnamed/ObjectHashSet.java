package unnamed;

import io.reactivex.internal.util.Pow2;

/**
 * 使用线性探测的开放寻址哈希set，元素位置由其hashCode决定
 */
public final class ObjectHashSet<T> {
    //保存元素的数组
    public T[] table;
    //负载因子
    public final float loadFactor;
    //扩容阈值
    public int threshold;
    public int size;
    //下标掩码(容量 - 1)
    public int mask;

    public ObjectHashSet()  {
        this(16, 0.75f);
    }


    /**
     * Spreads the hash: multiply, then fold the high 16 bits into the low ones, so masking by a
     * small table still sees them.
     */
    public static int hash(int code)
    {
        final int h = code * 0x9E3779B9;
        return h ^ (h >>> 16);
    }

    /**
     * The element must not be null, since hashCode is called on it. An equal element already
     * present makes this return false.
     */
    public boolean add(T element) {
        T[] table = this.table;
        int mask = this.mask;

        // Mask the hash so we know where to begin looking for an available key slot:
        int pos = (hash(element.hashCode()) & mask);

        // First check if the item is already in the set, and if so, there's nothing else to do:
        T current = table[pos];
        if (current != null) {
            if (current.equals(element)) {
                return false;
            }

            // Search after if the key isn't located immediately:
            while ((current = table[pos = (pos + 1) & mask]) != null) {
                if (current.equals(element)) {
                    return false;
                }
            }
        }

        // Add the key:
        table[pos] = (T) element;

        // Increase the number of assigned items in the set:
        if (++size >= threshold) {
            // Growing after the insert keeps an empty slot while the load factor is at most 1, and
            // every probe loop needs one to stop. With the defaults, the 12th add grows 16 slots
            // to 32 and the threshold to 24.
            resize();
        }

        return true;
    }

    public Object[] getTable() {
        return table;
    }

    public void resize() {
        T[] table = this.table;

        int oldLength = table.length;
        // Doubling keeps the length a power of two, so newLength - 1 stays a valid mask.
        int newLength = oldLength << 1;
        int newMask = newLength - 1;

        T[] newTable = (T[]) new Object[newLength];

        // Rehash and copy the existing values:
        int entries = size;
        // Walks the old table down from the end, skipping empty slots, until size elements have
        // moved. This relies on size being exact.
        while (entries-- != 0) {
            while (table[--oldLength] == null);

            // Map the old key to the nearest slot to the new one:
            int pos = hash(table[oldLength].hashCode()) & newMask;
            if (newTable[pos] != null) {
                do {
                    pos = (pos + 1) & newMask;
                } while (newTable[pos] != null);
            }

            newTable[pos] = (T) table[oldLength];
        }

        // Assign the new stuff.
        this.mask = newMask;
        this.threshold = (int) (newLength * loadFactor);
        this.table = newTable;
    }


    public boolean remove(T element) {
        T[] table = this.table;
        int mask = this.mask;

        // Only remove if non-null, matching elements are moved backward
        // immediately to avoid tombstone clean-up.

        int pos = hash(element.hashCode()) & mask;

        T current = table[pos];
        if (current == null) {
            return false;
        }

        if (current.equals(element)) {
            return shiftBackKeys(pos, table, mask);
        }

        while ((current = table[pos = (pos + 1) & mask]) != null) {
            if (current.equals(element)) {
                return shiftBackKeys(pos, table, mask);
            }
        }

        return false;
    }
    /**
     * Closes the gap at removed. The key at pos moves in unless its ideal slot lies cyclically in
     * (removed, pos]. Example with mask 7, removed 6 and pos 1: a key with ideal 5 moves, one with
     * ideal 7 stays.
     */
    public boolean shiftBackKeys(int removed, T[] keys, final int mask) {
        size--;
        while (true) {
            int pos = removed + 1;

            while (true) {
                pos &= mask;
                T item = keys[pos];
                if (item == null) {
                    keys[removed] = null;
                    return true;
                }

                // Map this key's slot by its hash code:
                int ideal = hash(item.hashCode()) & mask;

                // Move the key back unless its ideal slot lies after the freed slot
                // and not after the key's current slot.
                if (removed <= pos ? removed >= ideal || ideal > pos : removed >= ideal && ideal > pos) {
                    // It's movable, so relocate:
                    keys[removed] = item;
                    removed = pos;
                    break;
                }
                pos++;
            }
        }
    }


    public int size() {
        return size;
    }

    /**
     * Capacity is rounded up to a power of two: 10 becomes 16, giving mask 15 and threshold 12 at
     * 0.75.
     */
    public ObjectHashSet(int initialCapacity, float loadFactor)  {

        //负载因子
        this.loadFactor = loadFactor;
        // Convert the size to the nearest power of two:
        int newLength = Pow2.roundToPowerOfTwo(initialCapacity);

        // 容量 - 1, 下标掩码
        this.mask = newLength - 1;

        this.threshold = (int) (loadFactor * newLength);
        table = (T[]) new Object[newLength];
    }


}
