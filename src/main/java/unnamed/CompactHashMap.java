/*
 * Implements a map that keeps entries densely in parallel hashes, keys and values arrays and finds
 * them through a power-of-two bucket table whose slots hold an entry index plus one, with zero
 * meaning empty. Each hashes element packs the key's smeared hash bits above the mask together
 * with the next entry's index plus one in the low bits, which chains the entries of one bucket.
 * Nothing is allocated until the first put, which sizes the table from the expected-size hint kept
 * in metadata. When a chain reaches nine entries, all entries move into a LinkedHashMap held in
 * table, and the lookup and update methods then forward to it.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CompactHashMap extends AbstractMap implements Serializable {
   /**
    * Sentinel returned by removeHelper for an absent key, so a stored null value is not mistaken
    * for a miss.
    */
   public static final Object NOT_FOUND = new Object();
   /**
    * Holds the bucket array, or the LinkedHashMap after collisions force the switch, or null
    * before the first put; clear handles the bucket array as a byte, short or int array.
    */
   public transient Object table;
   /**
    * Per entry, the hash bits above the mask ORed with the index plus one of the next entry in the
    * same bucket; zero low bits end the chain.
    */
   public transient int[] hashes;
   public transient Object[] keys;
   public transient Object[] values;
   /**
    * Count of live entries, which occupy indices 0 to size-1; once a backing map exists, size()
    * asks the map instead.
    */
   public transient int size;
   // Before the table exists this holds the expected size; afterwards the low five bits hold
   // the table size exponent and the rest counts modifications in steps of 32.
   public transient int metadata;
   public transient MapView keySetView;
   public transient ValuesView valuesView;
   public transient MapView entrySetView;

   /**
    * A hint of 3 makes the first put allocate four buckets (mask 3) and three entry slots.
    */
   public CompactHashMap() {
      this.metadata = Math.min(Math.max(3, 1), 1073741823);
   }

   /**
    * Stores a hint of 8, so the first put allocates 16 buckets and 8 entry slots.
    */
   public CompactHashMap(int expectedSize) {
      this.metadata = Math.min(Math.max(8, 1), 1073741823);
   }

   @Override
   public final void clear() {
      if (this.isUninitialized()) {
         return;
      }
      // Adding 32 bumps the modification count held above the five exponent bits.
      this.metadata += 32;
      Map delegate = this.backingMap();
      if (delegate != null) {
         // Turns metadata back into an expected-size hint, at least 3, computed before
         // delegate.clear() so the old size is used; nulling table makes the next put reallocate
         // from that hint.
         this.metadata = Math.min(Math.max(this.size(), 3), 1073741823);
         delegate.clear();
         this.table = null;
         this.size = 0;
      } else {
         // Only the first size slots can be occupied, because entries are kept contiguous.
         Arrays.fill(
            this.keysArray(),
            0,
            this.size,
            null
         );
         Arrays.fill(
            this.valuesArray(),
            0,
            this.size,
            null
         );
         Object table = this.table;
         Objects.requireNonNull(table);
         if (table instanceof byte[]) {
            Arrays.fill(
               (byte[])table,
               (byte)0
            );
         } else if (table instanceof short[]) {
            Arrays.fill(
               (short[])table,
               (short)0
            );
         } else {
            Arrays.fill(
               (int[])table,
               0
            );
         }
         Arrays.fill(
            this.hashesArray(),
            0,
            this.size,
            0
         );
         this.size = 0;
      }
   }

   @Override
   public final boolean containsKey(Object key) {
      Map delegate = this.backingMap();
      if (delegate != null) {
         return delegate.containsKey(key);
      } else {
         // indexOf treats table as the bucket array, so it is reached only after the delegate
         // check finds none.
         return this.indexOf(key) != -1;
      }
   }

   @Override
   public final boolean containsValue(Object value) {
      Map delegate = this.backingMap();
      if (delegate != null) {
         return delegate.containsValue(value);
      } else {
         // Values are not indexed, so this scans every live entry linearly.
         for (int i = 0; i < this.size; i++) {
            if (Objects.equals(value, this.valuesArray()[i])) {
               return true;
            }
         }
         return false;
      }
   }

   @Override
   public final Set entrySet() {
      MapView result = this.entrySetView;
      if (result == null) {
         // Views are created lazily and cached, so repeated calls return the same object.
         result = new MapView(this, 0);
         this.entrySetView = result;
      }
      return result;
   }

   @Override
   public final Object get(Object key) {
      Map delegate = this.backingMap();
      if (delegate != null) {
         return delegate.get(key);
      } else {
         int i = this.indexOf(key);
         if (i == -1) {
            return null;
         } else {
            return this.valuesArray()[i];
         }
      }
   }

   public final boolean isUninitialized() {
      return this.table == null;
   }

   public final Map backingMap() {
      Object table = this.table;
      return table instanceof Map ? (Map)table : null;
   }

   public final int[] hashesArray() {
      int[] hashes = this.hashes;
      Objects.requireNonNull(hashes);
      return hashes;
   }

   public final Object[] keysArray() {
      Object[] keys = this.keys;
      Objects.requireNonNull(keys);
      return keys;
   }

   public final Object[] valuesArray() {
      Object[] values = this.values;
      Objects.requireNonNull(values);
      return values;
   }

   public final int indexOf(Object key) {
      if (this.isUninitialized()) {
         return -1;
      }
      int hash = Hashing.smearedHash(key);
      // The bucket index is the low bits of the hash: with mask 7, hash 0x2D lands in bucket 5 and
      // its entry stores prefix 0x28.
      int mask = this.hashMask();
      Object table = this.table;
      Objects.requireNonNull(table);
      int next = Tables.get(hash & mask, table);
      if (next == 0) {
         return -1;
      }
      // Comparing the stored prefix first avoids equals calls on entries whose hashes differ above
      // the mask.
      int hashPrefix = hash & ~mask;
      while (true) {
         int entryIndex = next - 1;
         int[] hashes = this.hashesArray();
         int entry = hashes[entryIndex];
         if ((entry & ~mask) == hashPrefix && Objects.equals(key, this.keysArray()[entryIndex])) {
            return entryIndex;
         }
         // The low bits hold the next entry's index plus one; zero ends the chain.
         next = entry & mask;
         if (next == 0) {
            return -1;
         }
      }
   }

   @Override
   public final boolean isEmpty() {
      return this.size() == 0;
   }

   @Override
   public final Object put(Object key, Object value) {
      if (this.isUninitialized()) {
         Checks.checkState("Arrays already allocated", this.isUninitialized());
         int expectedSize = this.metadata;
         // The table gets more buckets than expected entries, rounded up to a power of two: a hint
         // of 8 gives a minimum of 9, highest one bit 8, doubled to 16; a doubling that overflows
         // is clamped to 2^30.
         int minTableSize = Math.max(expectedSize + 1, 2);
         int tableSize = Integer.highestOneBit(minTableSize);
         if (minTableSize > (int) (double) tableSize) {
            tableSize += tableSize;
            if (tableSize <= 0) {
               tableSize = 1073741824;
            }
         }
         int buckets = Math.max(4, tableSize);
         this.table = Tables.create(buckets);
         // Stores the bit length of buckets-1 as the exponent, so 16 buckets give 4 and hence mask
         // 15, while keeping the upper modification-count bits.
         this.metadata = 32 - Integer.numberOfLeadingZeros(buckets - 1) & 0x1f | this.metadata & ~0x1f;
         // Entry arrays start at the hint itself and grow later in put.
         this.hashes = new int[expectedSize];
         this.keys = new Object[expectedSize];
         this.values = new Object[expectedSize];
      }
      Map delegate = this.backingMap();
      if (delegate != null) {
         return delegate.put(
            key,
            value
         );
      } else {
         int[] hashes = this.hashesArray();
         Object[] keys = this.keysArray();
         Object[] values = this.valuesArray();
         int newEntryIndex = this.size;
         int newSize = newEntryIndex + 1;
         int hash = Hashing.smearedHash(key);
         int mask = this.hashMask();
         int tableIndex = hash & mask;
         Object table = this.table;
         Objects.requireNonNull(table);
         int next = Tables.get(tableIndex, table);
         if (next == 0) {
            // The new entry's pointer value newSize must fit within the mask bits, so reaching the
            // mask grows the table, quadrupling while the mask is below 32 and doubling afterward:
            // mask 3 becomes 15, then 63, then 127.
            if (newSize > mask) {
               // resizeTable links the new entry into its new bucket and returns the new mask,
               // which the hash stored below must use.
               mask = this.resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
            } else {
               Object table2 = this.table;
               Objects.requireNonNull(table2);
               // An empty bucket simply points at the new entry's index plus one.
               Tables.set(tableIndex, newSize, table2);
            }
         } else {
            int hashPrefix = hash & ~mask;
            int numberOfEntriesInBucket = 0;
            while (true) {
               int entryIndex = next - 1;
               int entry = hashes[entryIndex];
               if ((entry & ~mask) == hashPrefix && Objects.equals(key, keys[entryIndex])) {
                  Object oldValue = values[entryIndex];
                  values[entryIndex] = value;
                  return oldValue;
               }
               int nextPointer = entry & mask;
               numberOfEntriesInBucket++;
               if (nextPointer == 0) {
                  // Nine entries already in this chain means the new key would be the tenth.
                  if (numberOfEntriesInBucket >= 9) {
                     // Too many collisions in one bucket: move everything into a LinkedHashMap.
                     Map newDelegate = new LinkedHashMap<>(this.hashMask() + 1, 1.0F);

                     // Copies entries in array index order; i becomes -1 after the last index, or
                     // at once when the map is empty, ending the loop.
                     for(int i = this.isEmpty() ? -1 : 0; i >= 0; i = i + 1 < this.size ? i + 1 : -1) {
                        newDelegate.put(
                           this.keysArray()[i],
                           this.valuesArray()[i]
                        );
                     }

                     // Nulling the arrays leaves only the delegate, which later calls find through
                     // backingMap.
                     this.table = newDelegate;
                     this.hashes = null;
                     this.keys = null;
                     this.values = null;
                     this.metadata += 32;
                     return newDelegate.put(key, value);
                  }
                  if (newSize > mask) {
                     mask = this.resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
                  } else {
                     // Appends the new entry at the chain's tail by replacing the tail's zero next
                     // bits with newSize while keeping its prefix.
                     hashes[entryIndex] = newSize & mask | entry & ~mask;
                  }
                  break;
               }
               next = nextPointer;
            }
         }
         int newCapacity = hashes.length;
         if (newSize > newCapacity) {
            // Grows the entry arrays by about half, forced odd and capped: 3 becomes 5, 5 becomes
            // 7, 8 becomes 13.
            int newCapacity2 = Math.min(1073741823, Math.max(1, newCapacity >>> 1) + newCapacity | 1);
            // At the cap the length no longer changes, so no copy is made.
            if (newCapacity2 != newCapacity) {
               this.hashes = Arrays.copyOf(
                  this.hashesArray(),
                  newCapacity2
               );
               this.keys = Arrays.copyOf(
                  this.keysArray(),
                  newCapacity2
               );
               this.values = Arrays.copyOf(
                  this.valuesArray(),
                  newCapacity2
               );
            }
         }
         // Next bits are zero because the new entry is last in its chain, whether it started a
         // bucket, was appended, or was placed before the rehash in resizeTable.
         this.hashesArray()[newEntryIndex] = ~mask & hash;
         this.keysArray()[newEntryIndex] = key;
         this.valuesArray()[newEntryIndex] = value;
         this.size = newSize;
         this.metadata += 32;
         return null;
      }
   }

   /**
    * Rebuilds the bucket table at newCapacity by walking every old chain and pushing each entry
    * onto the head of its new bucket, so chain order can reverse. A nonzero target entry is placed
    * in its bucket before the rehash and so ends up at that chain's tail; its hashes element is
    * written by put afterward.
    */
   public final int resizeTable(int mask, int newCapacity, int targetHash, int targetEntryIndex) {
      Object newTable = Tables.create(newCapacity);
      int newMask = newCapacity - 1;
      if (targetEntryIndex != 0) {
         Tables.set(targetHash & newMask, targetEntryIndex + 1, newTable);
      }
      Object oldTable = this.table;
      Objects.requireNonNull(oldTable);
      int[] entries = this.hashesArray();

      for(int tableIndex = 0; tableIndex <= mask; tableIndex++) {
         int entry;
         for(int oldNext = Tables.get(tableIndex, oldTable); oldNext != 0; oldNext = entry & mask) {
            int entryIndex = oldNext - 1;
            entry = entries[entryIndex];
            // The full hash's low bits equal the old bucket index, so ORing them onto the stored
            // prefix restores it: prefix 0x28 in bucket 5 under mask 7 gives 0x2D.
            int hash = ~mask & entry | tableIndex;
            int newTableIndex = hash & newMask;
            int newNext = Tables.get(newTableIndex, newTable);
            Tables.set(newTableIndex, oldNext, newTable);
            // Stores the prefix above the new mask, with the bucket's previous head as the next
            // pointer.
            entries[entryIndex] = ~newMask & hash | newNext & newMask;
         }
      }

      this.table = newTable;
      this.metadata = 32 - Integer.numberOfLeadingZeros(newMask) & 0x1f | this.metadata & ~0x1f;
      return newMask;
   }

   public final int hashMask() {
      // An exponent of 4 in the low bits gives mask 15.
      return (1 << (this.metadata & 31)) - 1;
   }

   @Override
   public final Object remove(Object key) {
      Map delegate = this.backingMap();
      if (delegate != null) {
         return delegate.remove(key);
      } else {
         Object oldValue = this.removeHelper(key);
         return oldValue == NOT_FOUND ? null : oldValue;
      }
   }

   public final Object removeHelper(Object key) {
      if (this.isUninitialized()) {
         return NOT_FOUND;
      }
      int mask = this.hashMask();
      Object table = this.table;
      Objects.requireNonNull(table);
      // Tables.remove returns the matching entry's index or -1; the value is read before
      // moveLastEntry overwrites that slot.
      int index = Tables.remove(key, null, mask, table, this.hashesArray(), this.keysArray(), null);
      if (index == -1) {
         return NOT_FOUND;
      }
      Object oldValue = this.valuesArray()[index];
      // Must run before size is decremented, because moveLastEntry takes the last entry as
      // size()-1.
      this.moveLastEntry(index, mask);
      this.size--;
      this.metadata += 32;
      return oldValue;
   }

   /**
    * Keeps entries contiguous by moving the last entry into the freed slot and redirecting
    * whichever pointer referenced it, either its bucket head or its predecessor's next bits. For
    * size 5 and dstIndex 1, entry 4 moves to index 1 and the pointer holding 5 is rewritten to 2.
    */
   public final void moveLastEntry(int dstIndex, int mask) {
      Object table = this.table;
      Objects.requireNonNull(table);
      int[] hashes = this.hashesArray();
      Object[] keys = this.keysArray();
      Object[] values = this.valuesArray();
      int srcIndex = this.size() - 1;
      if (dstIndex < srcIndex) {
         Object key = keys[dstIndex] = keys[srcIndex];
         values[dstIndex] = values[srcIndex];
         keys[srcIndex] = null;
         values[srcIndex] = null;
         hashes[dstIndex] = hashes[srcIndex];
         hashes[srcIndex] = 0;
         // The moved key's bucket is recomputed from its hash because the stored prefix lacks the
         // bucket bits.
         int tableIndex = Hashing.smearedHash(key) & mask;
         int next = Tables.get(tableIndex, table);
         int srcNext = srcIndex + 1;
         if (next == srcNext) {
            Tables.set(tableIndex, dstIndex + 1, table);
         } else {
            // Walks from the bucket head to the predecessor whose next pointer names the old
            // position.
            while (true) {
               int entryIndex = next - 1;
               int entry = hashes[entryIndex];
               int nextPointer = entry & mask;
               if (nextPointer == srcNext) {
                  hashes[entryIndex] = ~mask & entry | dstIndex + 1 & mask;
                  break;
               }

               next = nextPointer;
            }
         }
      } else {
         // The freed slot was already the last one, so it is only cleared.
         keys[dstIndex] = null;
         values[dstIndex] = null;
         hashes[dstIndex] = 0;
      }
   }

   @Override
   public final Set keySet() {
      MapView result = this.keySetView;
      if (result == null) {
         result = new MapView(this, 1);
         this.keySetView = result;
      }
      return result;
   }

   @Override
   public final Collection values() {
      ValuesView result = this.valuesView;
      if (result == null) {
         result = new ValuesView(this, 1);
         this.valuesView = result;
      }
      return result;
   }

   @Override
   public final int size() {
      Map delegate = this.backingMap();
      if (delegate != null) {
         return delegate.size();
      } else {
         return this.size;
      }
   }

   // The fields are transient, so the entries are written as a count and key-value pairs.
   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      stream.writeInt(this.size());
      for (Object entry : this.entrySet()) {
         stream.writeObject(((Map.Entry)entry).getKey());
         stream.writeObject(((Map.Entry)entry).getValue());
      }
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      int count = stream.readInt();
      // Transient fields are null after default reading, so the map is uninitialized here and the
      // count becomes the hint that sizes all tables on the first put.
      this.metadata = Math.min(Math.max(count, 1), 1073741823);
      for (int i = 0; i < count; i++) {
         this.put(stream.readObject(), stream.readObject());
      }
   }
}
