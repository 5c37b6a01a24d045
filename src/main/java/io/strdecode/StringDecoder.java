/*
 * Rebuilds a string from a 64-bit key and a table of chunk strings. The key's low 32 bits seed a
 * hashed state, and its high 32 bits, mixed with that state, pick a start position. Each table
 * character is XORed into the rescrambled state, which yields first the length and then each
 * character.
 */
package io.strdecode;

public class StringDecoder {
    public static String decode(long input, String[] table){
        long inputLower = 0xffffffffL & input;
        long hash = HashMixer.hash(inputLower);
        hash = HashMixer.scramble(hash);
        long mix = HashMixer.scramble(hash);
        int pos = (int) ((input >>> 32)
                ^ ((hash >>> 32) & 0xffff)
                ^ ((mix >>> 16) & ~0xffff));

        // decode size
        mix = advance(pos, table, mix);
        // Bits 32–47 of the state give the length, so it ranges 0..65535.
        int size = (int) ((mix >>> 32) & 0xffff);

        char[] content = new char[size];
        // decode substance
        for (int i = 0; i < content.length; i++) {
            // Positions step by one, so a length-n string reads n+1 consecutive cells starting at
            // pos.
            mix = advance(pos + i + 1, table, mix);
            content[i] = (char) ((mix >>> 32) & 0xffff);
        }

        return new String(content);
    }

    private static long advance(int pos, String[] table, long mix){
        final char R = 8191;
        // Each table string holds 8191 cells; pos 8200 reads table[1] at index 9.
        char content = table[pos / R].charAt(pos % R);
        long magic = ((long) content << 32) ^ HashMixer.scramble(mix);
        return magic;
    }
}
