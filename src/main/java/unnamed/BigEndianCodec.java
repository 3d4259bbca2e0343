/*
 * Reads and writes 16-, 24-, 32- and 64-bit integers in byte arrays in big-endian order, with the
 * most significant byte at the given offset. It also compares ints and longs as unsigned values.
 * Writers store the low byte at the highest index and shift right unsigned between stores. Readers
 * mask bytes with 255 so a byte's sign does not spread into higher bits. No method checks bounds,
 * so an offset too near the end throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class BigEndianCodec {
   public static void writeInt(byte[] buf, int offset, int v) {
      // Example: v = 0x01020304 leaves bytes 01 02 03 04 starting at offset.
      buf[offset + 3] = (byte)v;
      v >>>= 8;
      buf[offset + 2] = (byte)v;
      v >>>= 8;
      buf[offset + 1] = (byte)v;
      v >>>= 8;
      buf[offset] = (byte)v;
   }

   public static int readMedium(byte[] buf, int offset) {
      byte b2 = buf[offset];
      byte b1 = buf[offset + 1];
      byte b0 = buf[offset + 2];
      // The result is unsigned, in 0..16777215: bytes FF FF FF read as 16777215, not -1.
      return (b2 & 255) << 16 | (b1 & 255) << 8 | b0 & 255;
   }

   public static void writeLong(byte[] buf, int offset, long v) {
      buf[offset + 7] = (byte)((int)v);
      v >>>= 8;
      buf[offset + 6] = (byte)((int)v);
      v >>>= 8;
      buf[offset + 5] = (byte)((int)v);
      v >>>= 8;
      buf[offset + 4] = (byte)((int)v);
      v >>>= 8;
      buf[offset + 3] = (byte)((int)v);
      v >>>= 8;
      buf[offset + 2] = (byte)((int)v);
      v >>>= 8;
      buf[offset + 1] = (byte)((int)v);
      v >>>= 8;
      buf[offset] = (byte)((int)v);
   }

   /**
    * Only the low 24 bits are kept, so 0x01ABCDEF writes AB CD EF and drops the 01.
    */
   public static void writeMedium(byte[] buf, int offset, int v) {
      buf[offset + 2] = (byte)v;
      v >>>= 8;
      buf[offset + 1] = (byte)v;
      v >>>= 8;
      buf[offset] = (byte)v;
   }

   public static int readInt(byte[] buf, int offset) {
      byte b3 = buf[offset];
      byte b2 = buf[offset + 1];
      byte b1 = buf[offset + 2];
      byte b0 = buf[offset + 3];
      // The first byte needs no mask because shifting it by 24 pushes its sign-extended bits out
      // of the int.
      return b3 << 24 | (b2 & 255) << 16 | (b1 & 255) << 8 | b0 & 255;
   }

   public static long readUnsignedInt(byte[] buf, int offset) {
      byte b3 = buf[offset];
      byte b2 = buf[offset + 1];
      byte b1 = buf[offset + 2];
      byte b0 = buf[offset + 3];
      // Widening the first byte to long before masking keeps bit 31 positive, so FF FF FF FF gives
      // 4294967295 rather than -1.
      return ((long)b3 & 255L) << 24 | (long)((b2 & 255) << 16) | (long)((b1 & 255) << 8) | (long)(b0 & 255);
   }

   public static long readLong(byte[] buf, int offset) {
      byte b7 = buf[offset];
      byte b6 = buf[offset + 1];
      byte b5 = buf[offset + 2];
      byte b4 = buf[offset + 3];
      byte b3 = buf[offset + 4];
      byte b2 = buf[offset + 5];
      byte b1 = buf[offset + 6];
      byte b0 = buf[offset + 7];
      // The top byte is left unmasked for the same reason as in readInt: shifting by 56 discards
      // its sign extension.
      return (long)b7 << 56 | ((long)b6 & 255L) << 48 | ((long)b5 & 255L) << 40 | ((long)b4 & 255L) << 32 | ((long)b3 & 255L) << 24 | (long)((b2 & 255) << 16) | (long)((b1 & 255) << 8) | (long)(b0 & 255);
   }

   public static int readShort(byte[] buf, int offset) {
      byte b1 = buf[offset];
      byte b0 = buf[offset + 1];
      // The result is unsigned, in 0..65535: FF FF gives 65535.
      return (b1 & 255) << 8 | b0 & 255;
   }

   public static long readLongFromInts(byte[] buf, int offset) {
      // Gives the same value as readLong for the same eight bytes.
      return readUnsignedInt(buf, offset) << 32 | readUnsignedInt(buf, offset + 4);
   }

   public static void writeShort(byte[] buf, int offset, int v) {
      buf[offset + 1] = (byte)v;
      buf[offset] = (byte)(v >>> 8);
   }

   public static int compareUnsignedInt(int x, int y) {
      // After the unsigned right shift, both halves lie in 0..2^31-1, so their difference cannot
      // overflow; ties are settled by the dropped low bit. Example: x=-1 and y=1 give 2147483647-0
      // > 0, so -1 ranks above 1 as unsigned. Only the sign of the result carries the order.
      int cmp = (x >>> 1) - (y >>> 1);
      if(cmp != 0) {
         return cmp;
      } else {
         int xb = x & 1;
         int yb = y & 1;
         return xb - yb;
      }
   }

   public static int compareUnsignedLong(long x, long y) {
      // Uses the same halving, but the long difference is folded to -1, 0 or 1 because it cannot
      // be returned as an int.
      long cmp = (x >>> 1) - (y >>> 1);
      if(cmp > 0L) {
         return 1;
      } else if(cmp < 0L) {
         return -1;
      } else {
         long xb = x & 1L;
         long yb = y & 1L;
         return xb - yb > 0L?1:(xb - yb < 0L?-1:0);
      }
   }

   private BigEndianCodec() {
   }
}
