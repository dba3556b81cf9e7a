/*
 * Provides the ChaCha20 quarter round and double round over a 16-word int state, plus an
 * HChaCha20-style derivation. That derivation fills a state from constants, key and nonce,
 * scrambles it, and keeps 8 words. Bytes become little-endian words through toIntArray.
 * quarterRound and doubleRounds change the passed array in place, while toIntArray and hChaCha20
 * return new arrays.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Arrays;

public abstract class ChaCha20Core {
    public static final int[] CONSTANTS = toIntArray(new byte[]{});

    public static void doubleRounds(int[] state) {
        // Each of the ten iterations runs a column round (the first four calls) and a diagonal
        // round (the last four), giving 20 rounds in all.
        for (int i = 0; i < 10; i++) {
            quarterRound(0, 4, 8, 12, state);
            quarterRound(1, 5, 9, 13, state);
            quarterRound(2, 6, 10, 14, state);
            quarterRound(3, 7, 11, 15, state);
            quarterRound(0, 5, 10, 15, state);
            quarterRound(1, 6, 11, 12, state);
            quarterRound(2, 7, 8, 13, state);
            quarterRound(3, 4, 9, 14, state);
        }
    }

    public static void quarterRound(int a, int b, int c, int d, int[] state) {
        state[a] += state[b];
        int mixed = state[d] ^ state[a];
        // Java masks int shift distances to five bits, so >>> -16 acts as >>> 16 and the pair is a
        // left rotation by 16. Likewise -12, -8 and -7 rotate left by 12, 8 and 7.
        state[d] = (mixed >>> (-16)) | (mixed << 16);
        state[c] += state[d];
        mixed = state[b] ^ state[c];
        state[b] = (mixed >>> (-12)) | (mixed << 12);
        state[a] += state[b];
        mixed = state[d] ^ state[a];
        state[d] = (mixed >>> (-8)) | (mixed << 8);
        state[c] += state[d];
        mixed = state[b] ^ state[c];
        state[b] = (mixed >>> (-7)) | (mixed << 7);
    }

    public static int[] toIntArray(byte[] input) {
        // The length must be a multiple of four. Eight bytes become two words, and the bytes 01 00
        // 00 00 read as 1 because the order is little-endian.
        if ((input.length & 3) == 0) {
            IntBuffer intBuffer = ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
            int[] words = new int[intBuffer.remaining()];
            intBuffer.get(words);
            return words;
        }
        // The null return is reached only if ErrorHelper.throwIllegalArgument returns without
        // throwing.
        ErrorHelper.throwIllegalArgument("invalid input length");
        return null;
    }

    public static int[] hChaCha20(int[] key, int[] nonce) {
        int[] state = new int[16];
        int[] constants = CONSTANTS;
        System.arraycopy(constants, 0, state, 0, constants.length);
        // The key must hold at least 8 words and the nonce at least 4, or arraycopy and the nonce
        // indexing throw.
        System.arraycopy(key, 0, state, constants.length, 8);
        state[12] = nonce[0];
        state[13] = nonce[1];
        state[14] = nonce[2];
        state[15] = nonce[3];
        doubleRounds(state);
        // Words 12 to 15 are moved into positions 4 to 7, so the returned eight words are state
        // words 0-3 followed by state words 12-15.
        state[4] = state[12];
        state[5] = state[13];
        state[6] = state[14];
        state[7] = state[15];
        return Arrays.copyOf(state, 8);
    }
}
