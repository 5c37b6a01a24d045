/*
 * Two 64-bit mixing functions that StringDecoder chains to derive its running state.
 */
package io.strdecode;

public class HashMixer {
    /**
     * Only the low 32 bits of input matter, taken as two 16-bit halves.
     */
    public static long scramble(long input) {
        short[] values = new short[4];
        values[0] = (short) (input & 0xffff);
        values[1] = (short) ((input >>> 16) & 0xffff);
        short tmp = (short) (values[1] ^ values[0]);
        values[2] = (short) (rotate((short) (values[1] + values[0]), 9) + values[0]);
        values[3] = (short) (rotate(values[0], 13) ^ tmp ^ (tmp << 5));
        return ((long) values[2] << 16 | rotate(tmp, 10)) << 16 | values[3];
    }

    public static long hash(long input) {
        input = (input ^ (input >>> 33)) * 7109453100751455733L;
        input = (input ^ (input >>> 28)) * -3808689974395783757L;
        // After two xor-shift-multiply rounds, the top 32 bits are returned, so results stay
        // within 0..2^32-1.
        return (input >>> 32);
    }

    private static short rotate(short value, int i) {
        // value is promoted to int, so the right shift uses 32 - i; the cast keeps the low 16
        // bits.
        return (short) ((value << i) | (value >>> (32 - i)));
    }
}
