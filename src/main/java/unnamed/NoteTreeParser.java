package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.NonNoteEntry;
import org.eclipse.jgit.notes.NoteMap;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.util.RawParseUtils;

/**
 * Flatten a note tree into a note map.
 *
 * <p>
 * Non-note entries are kept as a linked list on the resulting map.
 */
public final class NoteTreeParser extends AttributesTreeIterator {
	/**
	 * Parse a tree into a note map.
	 *
	 * @param prefix
	 *            prefix to apply to the input entries or empty for the root
	 *            object id
	 * @param reader
	 *            reader to load objects of the tree.
	 * @param treeId
	 *            the {@link org.eclipse.jgit.lib.ObjectId} identifying this tree.
	 *
	 * @return map of notes
	 * @throws IOException
	 *             tree cannot be loaded
	 */
	public static NoteMap open(AbbreviatedObjectId prefix, ObjectId treeId,
			ObjectReader reader) throws IOException {
		return new NoteTreeParser(prefix, reader, treeId).buildResult();
	}

	private final int idLength;

	private final int offset;

	private NonNoteEntry firstEntry;

	private NonNoteEntry lastEntry;

	private NoteTreeParser(AbbreviatedObjectId prefix,
			ObjectReader reader,
			ObjectId treeId) throws IncorrectObjectTypeException, IOException {
		super(ByteStrings.encode((prefix.name())), reader, treeId);
		idLength = prefix.length();
		offset = idLength > 0 ? 1 : 0;

		// Right shift path in buffer so we can use the remaining space to
		// assemble a name from the path.
		if (offset > 0)
			System.arraycopy(path, 0, path, offset,
					idLength);
	}

	private boolean isTypeSupported() {
		return FileMode.TREE.matches(mode);
	}

	private boolean tryCopyId(TreeFormatter tree) {
		if (pathLen != offset + 40)
			return false;
		try {
			tree.fromString(path, offset);
			return true;
		} catch (ArrayIndexOutOfBoundsException e) {
			return false;
		}
	}

	private boolean validateHex() {
		try {
			for (int i = pathOffset; i < pathLen; ++i)
				RawParseUtils.parseHexDigit(path[i]);
			return true;
		} catch (ArrayIndexOutOfBoundsException e) {
			return false;
		}
	}

	private FanoutNoteBuilder parseSimpleNotes() {
		FanoutNoteBuilder builder = new FanoutNoteBuilder(idLength);
		for (; !eof(); next(1)) {
			int byte0 = readHexByte();
			if (byte0 >= 0)
				builder.setBucket(byte0, getEntryObjectId());
			else
				readEntry();
		}
		return builder;
	}

	private NoteMap2 parseFanoutNotes() {
		NoteMap2 result = new NoteMap2(idLength);
		TreeFormatter tree = new TreeFormatter();
		for (; !eof(); next(1)) {
			if (tryCopyId(tree))
				result.addEntry(tree, getEntryObjectId());
			else
				readEntry();
		}
		return result;
	}

	private void readEntry() {
		ObjectId oId = getEntryObjectId();
		FileMode mode = getEntryFileMode();
		byte[] rawName = new byte[getNameLength()];
		getName(rawName, 0);
		NonNoteEntry e = new NonNoteEntry(rawName, mode, oId);
		if (firstEntry == null)
			firstEntry = e;
		if (lastEntry != null)
			lastEntry.next = e;
		lastEntry = e;
	}

	private NoteMap buildResult() {
		NoteMap m = parseEntries();
		m.nonNotes = firstEntry;
		return m;
	}

	private NoteMap parseEntries() {
		while (!eof()) {
			if (pathLen == offset + 40
					&& validateHex()) {
				return parseFanoutNotes();
			} else if (getNameLength() == 2 &&
					validateHex() &&
					isTypeSupported()) {
				return parseSimpleNotes();
			} else {
				readEntry();
				next(1);
			}
		}
		return new NoteMap2(idLength);
	}

	private int readHexByte() {
		if (getNameLength() != 2)
			return -1;
		if (!isTypeSupported())
			return -1;

		try {
			int a = RawParseUtils.parseHexDigit(path[pathOffset +
					0]);
			int b = RawParseUtils.parseHexDigit(path[pathOffset +
					1]);
			return (a << 4) | b;
		} catch (ArrayIndexOutOfBoundsException e) {
			return -1;
		}
	}
}
