package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the bundled library code that can break: hash map, ChaCha20, seek points, sizes. */
@RunWith(RobolectricTestRunner.class)
public class BundledLibraryRulesTest {
    /** A key whose hash is fixed, to build one long collision chain. */
    private static final class Colliding {
        final int id;

        Colliding(int id) {
            this.id = id;
        }

        @Override
        public int hashCode() {
            return 7;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Colliding && ((Colliding) other).id == this.id;
        }
    }

    @Test
    public void compactHashMapGrowsAndRemovesKeepingEveryOtherEntry() {
        CompactHashMap map = new CompactHashMap();
        for (int i = 0; i < 300; i++) {
            assertNull(map.put(i, "v" + i));
        }
        assertEquals("v5", map.put(5, "five"));
        for (int i = 0; i < 300; i += 2) {
            assertEquals("v" + i, map.remove(i));
        }
        assertEquals(150, map.size());
        for (int i = 0; i < 300; i++) {
            assertEquals(i % 2 == 0 ? null : i == 5 ? "five" : "v" + i, map.get(i));
        }
        assertNull(map.remove(0));
        assertEquals(150, map.keySet().size());
    }

    @Test
    public void compactHashMapMovesALongChainIntoALinkedMapInOrder() {
        CompactHashMap map = new CompactHashMap();
        List<Object> keys = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            Colliding key = new Colliding(i);
            keys.add(key);
            map.put(key, i);
        }
        assertNotNull(map.backingMap());
        assertEquals(keys, new ArrayList<Object>(map.keySet()));
        assertEquals(11, map.get(new Colliding(11)));
    }

    @Test
    public void chaChaQuarterRoundMatchesRfc8439() {
        // RFC 8439, 2.1.1.
        int[] state = {0x11111111, 0x01020304, 0x9b8d6f43, 0x01234567};
        ChaCha20Core.quarterRound(0, 1, 2, 3, state);
        assertArrayEquals(new int[] {0xea2a92f4, 0xcb1cf8ce, 0x4581472e, 0x5881c4bb}, state);
    }

    @Test
    public void seekPointsAroundATime() {
        LookupTimeline timeline = new LookupTimeline(1000L, new long[] {100L, 200L}, new long[] {10L, 20L});
        TimePositionPair between = timeline.lookup(15L);
        assertEquals(10L, between.first.timeUs);
        assertEquals(200L, between.second.position);
        TimePositionPair exact = timeline.lookup(20L);
        assertSame(exact.first, exact.second);
        assertEquals(200L, exact.first.position);
        // The origin is added when the first point is after 0.
        assertEquals(0L, timeline.lookup(5L).first.timeUs);
    }

    @Test
    public void messageSetItemSizesGrowWithTheVarintsOfNumberAndLength() {
        ProtoMessage message = new ProtoMessage();
        message.unknownFields = UnknownFields.newInstance();
        // Field 5 with 3 bytes: two group tags, type id tag and 1-byte number, message tag,
        // 1-byte length and the bytes.
        message.unknownFields.storeField(5 << 3, new ByteStringValue(new byte[3]));
        ProtoSchema schema = ProtoSchema.create(new UnknownFieldsHelper(), message);
        assertEquals(9, schema.getSerializedSize(message));
        // Field 200 and 300 bytes take two varint bytes each.
        message.unknownFields.storeField(200 << 3, new ByteStringValue(new byte[300]));
        assertEquals(9 + 2 + 3 + 303, schema.getSerializedSize(message));
    }
}
