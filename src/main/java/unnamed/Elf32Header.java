/*
 * Reads the fixed fields of a 32-bit ELF file header through a DataReader in the byte order the
 * caller picks, and creates segment, section and string-table readers that share this reader and
 * header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Header extends ElfParser.Header {
    private final DataReader reader;

    public Elf32Header(boolean bigEndian, DataReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;

        // One 4-byte scratch buffer is reused for every read; its byte order must be set first
        // because it decides how the read bytes are combined.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Header fields are read at their fixed offsets in the 32-bit layout.
        this.objectType = reader.readShort(buffer, 0x10);
        // Table offsets are read as 4-byte ints here, the 32-bit width.
        this.programHeaderOffset = reader.readInt(buffer, 0x1c);
        this.sectionHeaderOffset = reader.readInt(buffer, 0x20);

        // Entry sizes, counts and the section-name index are 2-byte fields.
        this.programHeaderEntrySize = reader.readShort(buffer, 0x2a);
        this.programHeaderCount = reader.readShort(buffer, 0x2c);
        this.sectionHeaderEntrySize = reader.readShort(buffer, 0x2e);
        this.sectionHeaderCount = reader.readShort(buffer, 0x30);
        this.sectionNameIndex = reader.readShort(buffer, 0x32);
    }

    @Override
    public ElfParser.Segment openSegment(long offset, int index) throws IOException {
        return new ElfSegment(reader, this, offset, index);
    }

    @Override
    public ElfParser.Section getSection(int index) throws IOException {
        return new ElfSection(reader, this, index);
    }

    @Override
    public ElfParser.StringTable openStringTable(long offset) throws IOException {
        return new ElfStringTable(reader, this, offset);
    }
}
