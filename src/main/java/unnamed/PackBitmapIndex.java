/*
 * Parses a bitmap index stream tied to a pack. The constructor checks a 32-byte header (signature,
 * version, flags, entry count, then 20 further bytes), reads four type bitmaps for commits, trees,
 * blobs and tags, and then reads each entry bitmap and links it to the earlier entry it is XORed
 * against. Entries are kept in storedBitmaps, and a ring of the last 126 entries resolves those
 * backward references while reading. Afterwards, lookups translate between object ids and bit
 * positions through packIndex (id to pack offset) and offsetIndex (offset to position and back),
 * and the type bitmaps filter a caller's bitmap by object type.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.io.DataInput;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Arrays;

import org.eclipse.jgit.internal.storage.file.BasePackBitmapIndex;
import unnamed.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectIdOwnerMap;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.util.IO;

public class PackBitmapIndex extends BasePackBitmapIndex
{
   /**
    * Size of the ring of recent entries; an XOR reference may reach back at most this many
    * entries.
    */
   private static final int MAX_BITMAP_SLOTS = 126;

   public static final int FORMAT_VERSION = 1;

   public static final byte[] SIGNATURE = { 'B', 'I', 'T', 'M' };

   /**
    * Maps ids to pack offsets and supplies object ids and the object count.
    */
   private final PackIndex packIndex;

   /**
    * Maps between pack offsets and bitmap bit positions in both directions.
    */
   private final OffsetIndex offsetIndex;

   private final ObjectIdOwnerMap<StoredBitmap> storedBitmaps;

   /**
    * Each of the four type bitmaps is read once in the constructor and later intersected with
    * callers' bitmaps by O〇80Oo0Obbld289738.
    */
   private final EWAHCompressedBitmap commits;

   private final EWAHCompressedBitmap trees;

   private final EWAHCompressedBitmap blobs;

   private final EWAHCompressedBitmap tags;

   public PackBitmapIndex(InputStream stream, PackIndex packIndex, OffsetIndex offsetIndex) 
      throws IOException
   {
      super(new ObjectIdOwnerMap<StoredBitmap>());
      this.packIndex = packIndex;
      this.offsetIndex = offsetIndex;
      this.storedBitmaps = 〇oO00Obbld289738();

      // Header layout: bytes 0-3 signature, 4-5 version, 6-7 flags, 8-11 entry count, 12-31 the
      // twenty bytes copied below; the same buffer is reused later for each 6-byte entry header.
      final byte[] header = new byte[32];
      IO.readFully(stream, header, 0, header.length);

      for (int i = 0; i < SIGNATURE.length; i++)
      {
         if (header[i] != SIGNATURE[i])
         {
            // Copies only the first four bytes, so the message shows what was read where the
            // signature belongs.
            byte[] actual = new byte[SIGNATURE.length];
            System.arraycopy(header, 0, actual, 0, SIGNATURE.length);
            throw new IOException(MessageFormat.format(
                  StringTable.getInstance().expectedGot, Arrays.toString(SIGNATURE),
                  Arrays.toString(actual)));
         }
      }

      final int formatVersion = BigEndianCodec.decodeUInt16(header, 4);
      if (formatVersion != FORMAT_VERSION)
      {
         throw new IOException(MessageFormat.format(
               StringTable.getInstance().unsupportedVersion, formatVersion));
      }

      int flags = BigEndianCodec.decodeUInt16(header, 6);
      // bit 0 marks the full bitmap format
      if ((flags & 1) == 0)
      {
         throw new IOException(MessageFormat.format(
               StringTable.getInstance().expectedGot,
               1, flags));
      }
      // Read as unsigned 32-bit into a long; anything above Integer.MAX_VALUE is rejected so that
      // the int loop counter below can reach count.
      long count = BigEndianCodec.decodeUInt32(header, 8);
      if (count > Integer.MAX_VALUE)
      {
         throw new IOException(StringTable.getInstance().indexTooLarge);
      }

      O80bbld289738 = new byte[20];
      System.arraycopy(header, 12, O80bbld289738, 0, O80bbld289738.length);

      final ChecksumDataInput in = new ChecksumDataInput(stream);

      // The four type bitmaps are read in this fixed order, ahead of all entries.
      commits = readBitmap(in);
      trees = readBitmap(in);
      blobs = readBitmap(in);
      tags = readBitmap(in);

      StoredBitmap[] recentBitmaps = new StoredBitmap[MAX_BITMAP_SLOTS];

      for (int i = 0; i < count; i++)
      {
         // Each entry starts with a 6-byte header: a 4-byte object position, a signed XOR offset
         // byte and a byte kept as hasher.
         IO.readFully(stream, header, 0, 6);
         int objectPosition = BigEndianCodec.decodeInt32(header, 0);
         // Java bytes are signed, so a stored value of 128 or more reads as negative and is
         // rejected by the check below.
         int xorOffset = header[4];
         int hasher = header[5];

         EWAHCompressedBitmap bitmap = readBitmap(in);

         if (objectPosition < 0)
            throw new IOException(MessageFormat.format(
                  StringTable.getInstance().invalidValue, String.valueOf(objectPosition)));
         if (xorOffset < 0)
            throw new IOException(MessageFormat.format(
                  StringTable.getInstance().invalidValue, String.valueOf(xorOffset)));
         if (xorOffset > MAX_BITMAP_SLOTS)
            throw new IOException(MessageFormat.format(
                  StringTable.getInstance().expectedLessThanGot, String.valueOf(MAX_BITMAP_SLOTS),
                  String.valueOf(xorOffset)));
         // An offset may only point at earlier entries, so entry 0 must have offset 0.
         if (xorOffset > i)
            throw new IOException(MessageFormat.format(
                  StringTable.getInstance().expectedLessThanGot, String.valueOf(i),
                  String.valueOf(xorOffset)));

         ObjectId objectId = packIndex.getObjectId(objectPosition);
         StoredBitmap xorBitmap = null;
         if (xorOffset > 0)
         {
            // After the checks, i - xorOffset is never negative, and the slot still holds that
            // entry: at i = 130 with offset 5, slot 125 holds entry 125, because entries 126 to
            // 129 filled slots 0 to 3.
            xorBitmap = recentBitmaps[(i - xorOffset) % recentBitmaps.length];
            if (xorBitmap == null)
               throw new IOException(MessageFormat.format(
                     StringTable.getInstance().invalidValue, String.valueOf(xorOffset)));
         }

         StoredBitmap entry = new StoredBitmap(objectId, bitmap, xorBitmap, hasher);
         storedBitmaps.〇O8bbld289738(entry);
         // Stored after the lookup because with an offset of 126 the referenced slot is the same
         // one this entry takes, so writing first would lose the reference.
         recentBitmaps[i % recentBitmaps.length] = entry;

      }
   }

   private static EWAHCompressedBitmap readBitmap(DataInput din) throws IOException
   {
      EWAHCompressedBitmap bitmap = new EWAHCompressedBitmap();
      bitmap.deserialize(din);
      return bitmap;
   }

   @Override
   public int OO〇8bbld289738()
   {
      // Narrows the pack's long object count to int.
      return (int) this.packIndex.getObjectCount();
   }

   @Override
   public EWAHCompressedBitmap O〇80Oo0Obbld289738(EWAHCompressedBitmap bitmap, int type)
   {
      // Intersects the caller's bitmap with the bitmap for the given type; any other type value
      // throws IllegalArgumentException.
      switch (type)
      {
         case Constants.OBJ_COMMIT:
            return this.commits.and(bitmap);
         case Constants.OBJ_TAG:
            return this.tags.and(bitmap);
         case Constants.OBJ_TREE:
            return this.trees.and(bitmap);
         case Constants.OBJ_BLOB:
            return this.blobs.and(bitmap);
         default:
            throw new IllegalArgumentException();
      }
   }

   @Override
   public boolean equals(Object o)
   {
      // Two indexes are equal only when they hold the very same PackIndex instance, compared by
      // reference.
      return o instanceof PackBitmapIndex
            && getPackIndex() == ((PackBitmapIndex) o).getPackIndex();
   }

   @Override
   public int hashCode()
   {
      return getPackIndex().hashCode();
   }

   public PackIndex getPackIndex()
   {
      return packIndex;
   }

   @Override
   public ObjectId 〇00oOOobbld289738(int position) throws IllegalArgumentException
   {
      // Maps a bit position to its object id; a position with no id is reported as
      // IllegalArgumentException rather than returned as null.
      ObjectId oid = offsetIndex.getObjectIdAt(position);
      if (oid == null)
         throw new IllegalArgumentException();
      return oid;
   }

   @Override
   public int 〇O8bbld289738(AnyObjectId objectId)
   {
      // Two steps: id to pack offset, then offset to bit position; an id absent from the pack
      // gives -1 without consulting offsetIndex.
      long offset = packIndex.findOffset(objectId);
      if (offset == -1)
         return -1;
      return offsetIndex.findPosition(offset);
   }

   /**
    * Get the count of bitmaps that are representing the objects in the associated pack file.
    * @return the count of available bitmaps
    */
   @Override
   public int 〇〇bbld289738()
   {
      return storedBitmaps.size();
   }
}
