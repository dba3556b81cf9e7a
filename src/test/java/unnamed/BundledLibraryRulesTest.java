/*
 * Each test drives one piece with small hand-built input and checks exact results. CompactHashMap
 * is checked through growth, removal, a collision chain and Java serialization. RtbSignalHandler
 * is checked with a proxy adapter whose loads throw. The rest are PdfPageDataLoader's annotation
 * filtering, a ChaCha20 quarter round, IndexSeekMap lookups and MessageSetSchema sizes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.RectF;
import android.graphics.pdf.component.HighlightAnnotation;
import android.graphics.pdf.component.PdfAnnotation;
import android.os.RemoteException;
import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of the bundled library code that can break: hash map, ChaCha20, seek points, sizes,
 * RTB adapter failures, page annotations.
 */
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
            // Every key lands in the same bucket, while equals by id keeps the keys distinct.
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
        // 300 new keys force the table to grow several times; each put of a new key returns null.
        for (int i = 0; i < 300; i++) {
            assertNull(map.put(i, "v" + i));
        }
        // Replacing a value returns the old one and leaves the size unchanged.
        assertEquals("v5", map.put(5, "five"));
        // Removing the even keys 0 to 298 takes out 150 entries; the 150 odd keys remain.
        for (int i = 0; i < 300; i += 2) {
            assertEquals("v" + i, map.remove(i));
        }
        assertEquals(150, map.size());
        for (int i = 0; i < 300; i++) {
            // For example, key 4 gives null, key 5 gives "five" and key 7 gives "v7".
            assertEquals(i % 2 == 0 ? null : i == 5 ? "five" : "v" + i, map.get(i));
        }
        // Removing a key that is absent returns null and leaves the size and the key set at 150.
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
        // Twelve keys sharing one hash move the map onto its backing map, and that map keeps
        // insertion order 0 to 11.
        assertNotNull(map.backingMap());
        assertEquals(keys, new ArrayList<Object>(map.keySet()));
        // A new key object equal by id still finds the value 11.
        assertEquals(11, map.get(new Colliding(11)));
    }

    @Test
    public void compactHashMapKeepsItsEntriesThroughSerialization() throws Exception {
        CompactHashMap map = new CompactHashMap();
        for (int i = 0; i < 20; i++) {
            map.put(i, "v" + i);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(map);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            CompactHashMap copy = (CompactHashMap) in.readObject();
            assertEquals(20, copy.size());
            // The copy read back has the same 20 entries and is equal to the original.
            assertEquals(map, copy);
        }
    }

    @Test
    public void rtbAdapterFailuresReachTheCallerOfSendSignal() {
        // A dynamic proxy implements NativeRtbAdapter: any method whose name starts with "load"
        // throws RemoteException, and every other method returns null.
        NativeRtbAdapter failing = (NativeRtbAdapter) Proxy.newProxyInstance(
                NativeRtbAdapter.class.getClassLoader(), new Class<?>[] {NativeRtbAdapter.class}, (proxy, method, args) -> {
                    // The request id is taken; each load fails.
                    if (method.getName().startsWith("load")) {
                        throw new RemoteException("adapter gone");
                    }
                    return null;
                });
        ResultPair result = new ResultPair(new Request(new AdRequestConfig(null, null, null)));
        ServerAdConfig config = new ServerAdConfig("request", "bid", new JSONObject(), null);
        RtbSignalHandler banner = new RtbSignalHandler(RuntimeEnvironment.getApplication(), null, (RequestComponentGraph) null, null);
        AdapterRequestException bannerFailure = assertThrows(AdapterRequestException.class,
                () -> banner.sendSignal(result, config, new AdapterEntry("rtb", new RtbAdapterHolder(failing), null)));
        // The failure's cause is the proxy's RemoteException itself.
        assertEquals(RemoteException.class, bannerFailure.getCause().getClass());
        // The other constructor takes the adapter directly, without a holder, and must fail the
        // same way.
        RtbSignalHandler nativeAd = new RtbSignalHandler(RuntimeEnvironment.getApplication(), (RequestComponentGraph) null, new VersionInfo(0));
        assertThrows(AdapterRequestException.class, () -> nativeAd.sendSignal(result, config, new AdapterEntry("rtb", failing, null)));
    }

    @Test
    public void pageAnnotationsKeepTheSupportedOnesBesideAnUnsupportedOne() {
        // Of the two annotations, the anonymous PdfAnnotation stands for an unsupported kind and
        // the highlight for a supported one.
        PdfPageAnnotations annotations = () -> Arrays.asList(
                new Pair<>("ink", new PdfAnnotation() {}),
                new Pair<>("marked", new HighlightAnnotation(Collections.singletonList(new RectF(1, 2, 3, 4)))));
        List<?> entries = (List<?>) new PdfPageDataLoader(0, 1).invoke(annotations);
        // Only the highlight's entry, keyed "marked", is kept.
        assertEquals(1, entries.size());
        assertEquals("marked", ((AnnotationEntry) entries.get(0)).key);
    }

    @Test
    public void chaChaQuarterRoundMatchesRfc8439() {
        // RFC 8439, 2.1.1.
        int[] state = {0x11111111, 0x01020304, 0x9b8d6f43, 0x01234567};
        // Applies the quarter round in place to positions 0 to 3 of the four-word state.
        ChaCha20Core.quarterRound(0, 1, 2, 3, state);
        assertArrayEquals(new int[] {0xea2a92f4, 0xcb1cf8ce, 0x4581472e, 0x5881c4bb}, state);
    }

    @Test
    public void seekPointsAroundATime() {
        // Points at times 10 and 20 with positions 100 and 200.
        IndexSeekMap timeline = new IndexSeekMap(1000L, new long[] {100L, 200L}, new long[] {10L, 20L});
        // A time of 15 lies between the points, so first is the point at 10 and second is the
        // point at 200.
        SeekPoints between = timeline.getSeekPoints(15L);
        assertEquals(10L, between.first.timeUs);
        assertEquals(200L, between.second.position);
        // An exact hit returns one point object in both places.
        SeekPoints exact = timeline.getSeekPoints(20L);
        assertSame(exact.first, exact.second);
        assertEquals(200L, exact.first.position);
        // The origin is added when the first point is after 0.
        assertEquals(0L, timeline.getSeekPoints(5L).first.timeUs);
    }

    @Test
    public void messageSetItemSizesGrowWithTheVarintsOfNumberAndLength() {
        ProtoMessage message = new ProtoMessage();
        message.unknownFields = UnknownFields.newInstance();
        // Field 5 with 3 bytes: two group tags, type id tag and 1-byte number, message tag,
        // 1-byte length and the bytes.
        message.unknownFields.storeField(5 << 3, new ByteStringValue(new byte[3]));
        // The size is computed for the message's unknown fields, written as message-set items.
        MessageSetSchema schema = MessageSetSchema.create(new UnknownFieldsHelper(), message);
        // 1+1 group tags, +1 type id tag, +1 number, +1 message tag, +1 length, +3 bytes = 9.
        assertEquals(9, schema.getSerializedSize(message));
        // Field 200 and 300 bytes take two varint bytes each.
        message.unknownFields.storeField(200 << 3, new ByteStringValue(new byte[300]));
        // Field 200 and length 300 are both at least 128, so each takes two varint bytes:
        // 1+1+1+2+1+2+300 = 308 bytes more.
        assertEquals(9 + 2 + 3 + 303, schema.getSerializedSize(message));
    }
}
