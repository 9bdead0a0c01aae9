/*
 * Writes ints into byte arrays and reads them back as little-endian values, with the lowest byte
 * at the lowest offset.
 */
package normefen.tools;

public class IntegerUtils {

    private static void put8(int value, byte[] b, int offset) {
        b[offset] = (byte) value;
    }

    private static void put16(int value, byte[] b, int offset) {
        int lOffset = offset;
        b[lOffset++] = (byte) value;
        b[lOffset] = (byte) (value >>> 8);
    }

    private static void put32(int value, byte[] b, int offset) {
        int lOffset = offset;
        b[lOffset++] = (byte) value;
        b[lOffset++] = (byte) (value >>> 8);
        b[lOffset++] = (byte) (value >>> 16);
        b[lOffset] = (byte) (value >>> 24);
    }

    /**
     * The width depends on the value: 0x1234 is above 0xFF but not above 0xFFFF, so two bytes,
     * 0x34 then 0x12, are written starting at offset.
     */
    public static void put(int value, byte[] b, int offset) {
        if (value <= 0xFF) put8(value, b, offset);
        else if (value <= 0xFFFF) put16(value, b, offset);
        else put32(value, b, offset);
    }

    /**
     * Rebuilds a little-endian value from sizeOfC bytes, shifting each byte 8 bits further than
     * the one before. Masking with 0xFF keeps the sign bit from spreading, so bytes 0x34, 0xF2
     * with sizeOfC 2 give 0xF234.
     */
    public static int get(byte[] b, int offset, int sizeOfC) {
        int result = 0;
        int of = offset;
        int byteOffset = 0;
        for (int i = 0; i < sizeOfC; i++){
            result+=((b[of++] & 0xFF) << byteOffset);
            byteOffset+=8;
        }
        return result;
    }
}
