/*
 * Serializes values into an Android Parcel as tagged fields, each starting with an int whose low
 * 16 bits hold a field id and whose high 16 bits hold a size. Fixed-width values carry their 4- or
 * 8-byte size inside that tag. Variable-length values are bracketed: beginHeader writes the id
 * with every high bit set plus a zero placeholder int, the payload follows, and setHeaderSize
 * seeks back and writes the payload's byte count into the placeholder. Each writer that takes an
 * object reference either omits a null field or writes a zero-size tag for it, depending on its
 * boolean flag. beginObjectHeader and finishHeader expose the same bracket so callers can wrap a
 * whole object, and must be called in pairs with the returned position.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.annotation.RecentlyNonNull;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * Holds only static methods that all append at the parcel's current data position, so fields land
 * in the order they are written.
 */
public class ParcelWriter {
	
	/**
	 * Payload is a count followed by key/value int pairs, so the recorded size is 4 + 8 × entries;
	 * two entries give 20 bytes.
	 */
	public static void writeSparseIntArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull SparseIntArray sparseIntArray, boolean bl) {
		if (sparseIntArray == null) {
			// With the flag set, a null value still leaves a tag with size 0 so the field is
			// present but empty; without it nothing is written and the field is absent.
			if (bl)	writeTag(p, n, 0);
			return;
		}
		int i;
		// From here on n holds the payload start returned by beginHeader, not the field id;
		// setHeaderSize needs that position to find the placeholder four bytes before it.
		n = beginHeader(p, n);
		int n2 = sparseIntArray.size();
		p.writeInt(n2);
		for (i = 0; i < n2; ++i) {
			p.writeInt(sparseIntArray.keyAt(i));
			p.writeInt(sparseIntArray.valueAt(i));
		}
		setHeaderSize(p, n);
	}

	/**
	 * Same count-then-pairs layout as the int variant, but each value goes through
	 * Parcel.writeString, so entry sizes vary and only the final bracket size says how long the
	 * payload is.
	 */
	public static void writeSparseStringArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull SparseArray<String> sparseArray, boolean bl) {
		if (sparseArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int i;
		n = beginHeader(p, n);
		int n2 = sparseArray.size();
		p.writeInt(n2);
		for (i = 0; i < n2; ++i) {
			p.writeInt(sparseArray.keyAt(i));
			p.writeString(sparseArray.valueAt(i));
		}
		setHeaderSize(p, n);
	}

	public static void writeStringArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull String[] stringArray, boolean bl) {
		if (stringArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeStringArray(stringArray);
		setHeaderSize(p, n);
	}

	public static void writeSparseIBinderArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull SparseArray<IBinder> sparseArray, boolean bl) {
		if (sparseArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int i;
		n = beginHeader(p, n);
		int n2 = sparseArray.size();
		p.writeInt(n2);
		for (i = 0; i < n2; ++i) {
			p.writeInt(sparseArray.keyAt(i));
			// Each binder is written as a binder object in key order after its int key; a null
			// value is passed straight to the parcel.
			p.writeStrongBinder(sparseArray.valueAt(i));
		}
		setHeaderSize(p, n);
	}

	public static void writeSparseBooleanArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull SparseBooleanArray sparseBooleanArray, boolean bl) {
		if (sparseBooleanArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		// Uses the parcel's own encoding inside the bracket; the header's size lets a reader skip
		// the field without understanding that encoding.
		p.writeSparseBooleanArray(sparseBooleanArray);
		setHeaderSize(p, n);
	}

	/**
	 * Each entry is a key, then the nested parcel's byte length, then its raw bytes; a null entry
	 * gets length 0 and no bytes, the same as a parcel holding no data.
	 */
	public static void writeSparseParcelArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull SparseArray<Parcel> sparseArray, boolean bl) {
		if (sparseArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int n2;
		int i;
		n = beginHeader(p, n);
		int n3 = sparseArray.size();
		p.writeInt(n3);
		for (i = 0; i < n3; ++i) {
			p.writeInt(sparseArray.keyAt(i));
			Parcel parcel = sparseArray.valueAt(i);
			if (parcel != null) {
				n2 = parcel.dataSize();
				p.writeInt(n2);
				// Copies the source parcel's bytes from offset 0 through its full data size, so
				// the length written just before matches exactly what follows.
				p.appendFrom(parcel, 0, parcel.dataSize());
				continue;
			}
			p.writeInt(0);
		}
		setHeaderSize(p, n);
	}

	/**
	 * Opens a bracket under a fixed id for an entire object; keep the returned position and pass
	 * it to finishHeader after all the object's fields are written, closing nested brackets
	 * innermost first.
	 */
	public static int beginObjectHeader(@RecentlyNonNull Parcel parcel) {
		return beginHeader(parcel, 20293);
	}

	// Writes a presence marker, then overwrites it with the size of the written parcelable.
	private static <T extends Parcelable> void writeParcelablePrefixed(Parcel parcel, T t, int n) {
		int n2 = parcel.dataPosition();
		// The 1 reserves the length slot; it is overwritten below with the byte count once the
		// parcelable has written itself.
		parcel.writeInt(1);
		int n3 = parcel.dataPosition();
		// If writeToParcel throws, the slot still holds 1 and the parcel position is left partway
		// through the element.
		t.writeToParcel(parcel, n);
		int n4 = parcel.dataPosition();
		parcel.setDataPosition(n2);
		// Length excludes the slot itself: with the slot at 200, content starting at 204 and
		// ending at 236, 32 is stored at 200. A parcelable that writes nothing records 0, the
		// value used for null entries.
		parcel.writeInt(n4 - n3);
		// Restores the position to the end so later writes follow the element instead of
		// overwriting it.
		parcel.setDataPosition(n4);
	}

	public static void writeBundle(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull Bundle bundle, boolean bl) {
		if (bundle == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeBundle(bundle);
		setHeaderSize(p, n);
	}

	public static void writeBigIntegerArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull BigInteger[] bigIntegerArray, boolean bl) {
		if (bigIntegerArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		// Here n2 keeps the payload start while n is reused for the array length.
		int n2 = beginHeader(p, n);
		n = bigIntegerArray.length;
		p.writeInt(n);
		// Each element becomes a length-prefixed two's-complement byte array, e.g. 150 becomes the
		// two bytes 0x00 0x96; a null element throws NullPointerException partway through the
		// payload.
		for (int i = 0; i < n; ++i) p.writeByteArray(bigIntegerArray[i].toByteArray());
		
		setHeaderSize(p, n2);
	}

	public static void writeParcel(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull Parcel parcel2, boolean bl) {
		if (parcel2 == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int n2 = beginHeader(p, n);
		// The whole source parcel is copied with no inner length, so the bracket size alone marks
		// where it ends.
		p.appendFrom(parcel2, 0, parcel2.dataSize());
		setHeaderSize(p, n2);
	}

	public static void writeFloat(@RecentlyNonNull Parcel p, int n, float f) {
		// Fixed-width values skip the bracket and put their size, 4 here, directly into the tag.
		writeTag(p, n, 4);
		p.writeFloat(f);
	}

	public static void writeByteArrayArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull byte[][] byArray, boolean bl) {
		if (byArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int n2 = beginHeader(p, n);
		n = byArray.length;
		p.writeInt(n);
		for (int i = 0; i < n; ++i) p.writeByteArray(byArray[i]);
		
		setHeaderSize(p, n2);
	}

	// Field id in the low 16 bits, payload size in the high 16 bits.
	private static void writeTag(Parcel parcel, int n, int n2) {
		// The id must fit in 16 bits or it bleeds into the size half; the size must be under
		// 65536. Id 3 with size 4 gives 4 << 16 | 3 = 262147.
		parcel.writeInt(n | n2 << 16);
	}

	public static void writeList(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull List list, boolean bl) {
		if (list == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		// Elements are encoded by Parcel.writeList, which determines what element types are
		// accepted.
		p.writeList(list);
		setHeaderSize(p, n);
	}

	public static void writeFloatArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull float[] fArray, boolean bl) {
		if (fArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeFloatArray(fArray);
		setHeaderSize(p, n);
	}

	public static void writeString(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull String string, boolean bl) {
		if (string == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeString(string);
		setHeaderSize(p, n);
	}

	public static void writeByteArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull byte[] byArray, boolean bl) {
		if (byArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeByteArray(byArray);
		setHeaderSize(p, n);
	}

	public static void writeFloatList(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull List<Float> list, boolean bl) {
		int i;
		if (list == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		int n2 = list.size();
		p.writeInt(n2);
		// Each element is unboxed, so a null entry throws NullPointerException; payload size is 4
		// + 4 × count.
		for (i = 0; i < n2; ++i) p.writeFloat(list.get(i).floatValue());
		
		setHeaderSize(p, n);
	}

	public static void writeBinderList(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull List<IBinder> list, boolean bl) {
		if (list == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeBinderList(list);
		setHeaderSize(p, n);
	}

	public static void writeChar(@RecentlyNonNull Parcel p, int n, char c) {
		writeTag(p, n, 4);
		// The char is widened to an int so the field takes a full 4-byte slot, matching the size
		// in its tag.
		p.writeInt((int)c);
	}

	public static void writeIntArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull int[] nArray, boolean bl) {
		if (nArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeIntArray(nArray);
		setHeaderSize(p, n);
	}

	public static void writeCharArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull char[] cArray, boolean bl) {
		if (cArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeCharArray(cArray);
		setHeaderSize(p, n);
	}

	public static <T extends Parcelable> void writeParcelableList(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull List<T> parcelableList, boolean bl) {
		if (parcelableList == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int i;
		n = beginHeader(p, n);
		int n2 = parcelableList.size();
		p.writeInt(n2);
		for (i = 0; i < n2; ++i) {
			Parcelable parcelable = parcelableList.get(i);
			// A null entry gets a lone 0 where a length slot would be; non-null entries are
			// written with flags 0.
			if (parcelable == null) {
				p.writeInt(0);
				continue;
			}
			ParcelWriter.writeParcelablePrefixed(p, parcelable, 0);
		}
		setHeaderSize(p, n);
	}

	public static void writeSparseByteArrayArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull SparseArray<byte[]> sparseArray, boolean bl) {
		if (sparseArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int i;
		n = beginHeader(p, n);
		int n2 = sparseArray.size();
		p.writeInt(n2);
		for (i = 0; i < n2; ++i) {
			p.writeInt(sparseArray.keyAt(i));
			p.writeByteArray(sparseArray.valueAt(i));
		}
		setHeaderSize(p, n);
	}

	public static void writeParcelable(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull Parcelable parcelable, int n2, boolean bl) {
		if (parcelable == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		// The parcelable writes directly into the bracket with the caller's flags and no inner
		// length slot; the bracket size is the only length recorded.
		parcelable.writeToParcel(p, n2);
		setHeaderSize(p, n);
	}

	public static void writeDoubleObject(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull Double d, boolean bl) {
		if (d == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		// Boxed values take the same inline form as their primitives once the null check passes,
		// here 8 bytes.
		ParcelWriter.writeTag(p, n, 8);
		p.writeDouble(d.doubleValue());
	}

	public static void writeLong(@RecentlyNonNull Parcel p, int n, long l) {
		ParcelWriter.writeTag(p, n, 8);
		p.writeLong(l);
	}

	public static void writeByte(@RecentlyNonNull Parcel p, int n, byte by) {
		ParcelWriter.writeTag(p, n, 4);
		// The byte is sign-extended into an int, so (byte) -1 is written as -1 in a 4-byte slot.
		p.writeInt((int)by);
	}

	public static <T extends Parcelable> void writeSparseParcelableArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull SparseArray<T> sparseArray, boolean bl) {
		if (sparseArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int i;
		n = beginHeader(p, n);
		int n2 = sparseArray.size();
		p.writeInt(n2);
		for (i = 0; i < n2; ++i) {
			p.writeInt(sparseArray.keyAt(i));
			Parcelable parcelable = sparseArray.valueAt(i);
			if (parcelable == null) {
				p.writeInt(0);
				continue;
			}
			ParcelWriter.writeParcelablePrefixed(p, parcelable, 0);
		}
		setHeaderSize(p, n);
	}

	public static void writeSparseDoubleArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull SparseArray<Double> sparseArray, boolean bl) {
		if (sparseArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int i;
		n = beginHeader(p, n);
		int n2 = sparseArray.size();
		p.writeInt(n2);
		for (i = 0; i < n2; ++i) {
			p.writeInt(sparseArray.keyAt(i));
			p.writeDouble(sparseArray.valueAt(i).doubleValue());
		}
		setHeaderSize(p, n);
	}

	public static void writeLongArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull long[] lArray, boolean bl) {
		if (lArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeLongArray(lArray);
		setHeaderSize(p, n);
	}

	public static void writeStringList(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull List<String> stringList, boolean bl) {
		if (stringList == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeStringList(stringList);
		setHeaderSize(p, n);
	}

	public static void writeParcelList(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull List<Parcel> parcelList, boolean bl) {
		if (parcelList == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int n2;
		int i;
		n = beginHeader(p, n);
		int n3 = parcelList.size();
		p.writeInt(n3);
		for (i = 0; i < n3; ++i) {
			Parcel parcel = parcelList.get(i);
			if (parcel != null) {
				n2 = parcel.dataSize();
				p.writeInt(n2);
				p.appendFrom(parcel, 0, parcel.dataSize());
				continue;
			}
			p.writeInt(0);
		}
		setHeaderSize(p, n);
	}

	public static void writeBooleanObject(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull Boolean bl, boolean bl2) {
		if (bl == null) {
			if (bl2) writeTag(p, n, 0);
			return;
		}
		ParcelWriter.writeTag(p, n, 4);
		// n is reused to hold 1 for true and 0 for false.
		n = bl.booleanValue() ? 1 : 0;
		p.writeInt(n);
	}

	public static void writeIntegerObject(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull Integer n2, boolean bl) {
		if (n2 == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		ParcelWriter.writeTag(p, n, 4);
		p.writeInt(n2.intValue());
	}

	public static void writeBinderArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull IBinder[] iBinderArray, boolean bl) {
		if (iBinderArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeBinderArray(iBinderArray);
		setHeaderSize(p, n);
	}

	public static void writeParcelArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull Parcel[] parcelArray, boolean bl) {
		if (parcelArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int n3 = beginHeader(p, n);
		// n3 keeps the payload start while n becomes the array length.
		n = parcelArray.length;
		p.writeInt(n);
		for (int i = 0; i < n; ++i) {
			Parcel parcel = parcelArray[i];
			if (parcel != null) {
				int n4 = parcel.dataSize();
				p.writeInt(n4);
				p.appendFrom(parcel, 0, parcel.dataSize());
				continue;
			}
			p.writeInt(0);
		}
		setHeaderSize(p, n3);
	}

	public static void writeLongList(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull List<Long> list, boolean bl) {
		int i;
		if (list == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		int n2 = list.size();
		p.writeInt(n2);
		for (i = 0; i < n2; ++i) p.writeLong(list.get(i).longValue());
		
		setHeaderSize(p, n);
	}

	public static void writeLongObject(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull Long l, boolean bl) {
		if (l == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		ParcelWriter.writeTag(p, n, 8);
		p.writeLong(l.longValue());
	}

	public static void writeDouble(@RecentlyNonNull Parcel p, int n, double d) {
		ParcelWriter.writeTag(p, n, 8);
		p.writeDouble(d);
	}

	public static void writeInt(@RecentlyNonNull Parcel p, int n, int n2) {
		ParcelWriter.writeTag(p, n, 4);
		p.writeInt(n2);
	}

	public static void writeDoubleArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull double[] dArray, boolean bl) {
		if (dArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeDoubleArray(dArray);
		setHeaderSize(p, n);
	}

	public static void writeBigDecimal(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull BigDecimal bigDecimal, boolean bl) {
		if (bigDecimal == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		// Writes the unscaled digits then the scale: 1.50 is stored as the bytes of 150 followed
		// by the int 2.
		p.writeByteArray(bigDecimal.unscaledValue().toByteArray());
		p.writeInt(bigDecimal.scale());
		setHeaderSize(p, n);
	}

	public static void writeIntegerList(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull List<Integer> list, boolean bl) {
		int i;
		if (list == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		int n2 = list.size();
		p.writeInt(n2);
		for (i = 0; i < n2; ++i) p.writeInt(list.get(i).intValue());
		
		setHeaderSize(p, n);
	}

	public static void writeBoolean(@RecentlyNonNull Parcel p, int n, boolean bl) {
		ParcelWriter.writeTag(p, n, 4);
		n = bl ? 1 : 0;
		p.writeInt(n);
	}

	public static void finishHeader(@RecentlyNonNull Parcel parcel, int n) {
		// Closes a bracket opened by beginObjectHeader; passing any other position writes a size
		// into the wrong place.
		ParcelWriter.setHeaderSize(parcel, n);
	}

	public static void writeFloatObject(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull Float f, boolean bl) {
		if (f == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		ParcelWriter.writeTag(p, n, 4);
		p.writeFloat(f.floatValue());
	}

	// Writes a header with an extended-size marker and a size placeholder; returns the payload start.
	private static int beginHeader(Parcel p, int n) {
		// -65536 sets the upper 16 bits, so the tag's size half reads 65535, telling a reader the
		// real size sits in the following int. Id 5 becomes 0xFFFF0005; id bits above 16 are
		// absorbed by the mask.
		p.writeInt(-65536 | n);
		p.writeInt(0);
		// The returned position is just past the placeholder, so the placeholder always sits four
		// bytes before it.
		return p.dataPosition();
	}

	public static void writeSparseFloatArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull SparseArray<Float> sparseArray, boolean bl) {
		if (sparseArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int i;
		n = beginHeader(p, n);
		int n2 = sparseArray.size();
		p.writeInt(n2);
		for (i = 0; i < n2; ++i) {
			p.writeInt(sparseArray.keyAt(i));
			p.writeFloat(sparseArray.valueAt(i).floatValue());
		}
		setHeaderSize(p, n);
	}

	public static void writePendingIntent(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull PendingIntent pendingIntent, boolean bl) {
		if (pendingIntent == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		// The pending intent is encoded by PendingIntent's own static writer inside the bracket.
		PendingIntent.writePendingIntentOrNullToParcel(pendingIntent, p);
		setHeaderSize(p, n);
	}

	public static void writeBigDecimalArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull BigDecimal[] bigDecimalArray, boolean bl) {
		if (bigDecimalArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int n2 = beginHeader(p, n);
		n = bigDecimalArray.length;
		p.writeInt(n);
		for (int i = 0; i < n; ++i) {
			// Each element stores its unscaled digits then its scale, the same pair as
			// writeBigDecimal; a null element throws NullPointerException.
			p.writeByteArray(bigDecimalArray[i].unscaledValue().toByteArray());
			p.writeInt(bigDecimalArray[i].scale());
		}
		setHeaderSize(p, n2);
	}

	public static void writeStrongBinder(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull IBinder iBinder, boolean bl) {
		if (iBinder == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeStrongBinder(iBinder);
		setHeaderSize(p, n);
	}

	public static void writeDoubleList(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull List<Double> list, boolean bl) {
		int i;
		if (list == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		int n2 = list.size();
		p.writeInt(n2);
		for (i = 0; i < n2; ++i) p.writeDouble(list.get(i).doubleValue());
		
		setHeaderSize(p, n);
	}

	public static void writeBigInteger(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull BigInteger bigInteger, boolean bl) {
		if (bigInteger == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeByteArray(bigInteger.toByteArray());
		setHeaderSize(p, n);
	}

	public static <T extends Parcelable> void writeParcelableArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull T[] TArray, int n2, boolean bl) {
		if (TArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int n3 = beginHeader(p, n);
		n = TArray.length;
		p.writeInt(n);
		for (int i = 0; i < n; ++i) {
			Parcelable parcelable = TArray[i];
			if (parcelable == null) {
				p.writeInt(0);
				continue;
			}
			// Unlike the list and sparse variants, which always pass flags 0, each element here
			// receives the caller's flags.
			ParcelWriter.writeParcelablePrefixed(p, parcelable, n2);
		}
		setHeaderSize(p, n3);
	}

	public static void writeBooleanArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull boolean[] blArray, boolean bl) {
		if (blArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		p.writeBooleanArray(blArray);
		setHeaderSize(p, n);
	}

	public static void writeSparseLongArray(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull SparseLongArray sparseLongArray, boolean bl) {
		if (sparseLongArray == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		int i;
		n = beginHeader(p, n);
		int n2 = sparseLongArray.size();
		p.writeInt(n2);
		for (i = 0; i < n2; ++i) {
			p.writeInt(sparseLongArray.keyAt(i));
			p.writeLong(sparseLongArray.valueAt(i));
		}
		setHeaderSize(p, n);
	}

	public static void writeShort(@RecentlyNonNull Parcel p, int n, short s) {
		ParcelWriter.writeTag(p, n, 4);
		p.writeInt((int)s);
	}

	public static void writeBooleanList(@RecentlyNonNull Parcel p, int n, @RecentlyNonNull List<Boolean> list, boolean bl) {
		int i;
		if (list == null) {
			if (bl) writeTag(p, n, 0);
			return;
		}
		n = beginHeader(p, n);
		int n2 = list.size();
		p.writeInt(n2);
		for (i = 0; i < n2; ++i) {
			// The comparison unboxes each element, so a null entry throws NullPointerException;
			// true is stored as 1 and false as 0.
			int n3 = list.get(i) != false ? 1 : 0;
			p.writeInt(n3);
		}
		setHeaderSize(p, n);
	}

	// Fills in the size placeholder written by beginHeader.
	private static void setHeaderSize(Parcel p, int start) {
		int end = p.dataPosition();
		// start - 4 is the placeholder: with a tag at 100, placeholder at 104 and payload from 108
		// to 120, 12 is written at 104 and the position returns to 120.
		p.setDataPosition(start - 4);
		p.writeInt(end - start);
		p.setDataPosition(end);
	}

	/**
	 * The private constructor prevents instances; every member is static.
	 */
	private ParcelWriter() {}
}
