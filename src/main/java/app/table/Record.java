/*
 * Builds and reads a FlatBuffers table of 13 slots mixing a name string, a byte vector of flags,
 * booleans, unsigned 16- and 32-bit numbers, and signed 64-bit numbers. A table can be built by
 * hand with startRecord, the add methods and endRecord, or in one call through createRecord. The
 * returned offset goes to a finish method or into a parent. Reading starts at getRootAsRecord or
 * RecordVector.getAt, and each getter returns 0, false or null when its field is absent.
 */
package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.ByteVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class Record extends Table {
  /**
   * Starts the flags vector: numElems elements of 1 byte, 1-byte aligned.
   */
  public static void startFlagsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, (int)1L); }
  public static void addCreatedAt(FlatBufferBuilder builder, long createdAt) { builder.addInt(3, (int) createdAt, 0); }
  public static void addExpiresAt(FlatBufferBuilder builder, long expiresAt) { builder.addInt(4, (int) expiresAt, 0); }
  public static void finishRecordBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset); }
  /**
   * Longs are written as 8-byte fields aligned to 8. A duration of 0L matches the default and is
   * not stored, and a reader of an absent long gets 0.
   */
  public static void addDuration(FlatBufferBuilder builder, long duration) { builder.addLong(2, duration, 0L); }
  public static void startRecord(FlatBufferBuilder builder) { builder.startTable(13); }
  public static void addDeadline(FlatBufferBuilder builder, long deadline) { builder.addInt(12, (int) deadline, 0); }
  public static void addOwnerId(FlatBufferBuilder builder, int ownerId) { builder.addOffset(0, ownerId, 0); }
  public static void addKind(FlatBufferBuilder builder, int kind) { builder.addOffset(1, kind, 0); }
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) { builder.addLong(6, timestamp, 0L); }
  /**
   * The (short) cast keeps 16 bits, so 40000 is stored as -25536. A reader that masks with &
   * 0xFFFF, as getPort does, gets 40000 back.
   */
  public static void addPort(FlatBufferBuilder builder, int port) { builder.addShort(5, (short) port, 0); }
  public static void addBaseOffset(FlatBufferBuilder builder, int baseOffset) { builder.addShort(7, (short) baseOffset, 0); }
  /**
   * Booleans use false as the default, so only true is written. An absent boolean reads as false,
   * so readers cannot tell absent from false.
   */
  public static void addPriority(FlatBufferBuilder builder, boolean priority) { builder.addBoolean(8, priority, false); }
  public static void addVisible(FlatBufferBuilder builder, boolean visible) { builder.addBoolean(9, visible, false); }
  public static void addEnabled(FlatBufferBuilder builder, boolean enabled) { builder.addBoolean(10, enabled, false); }
  public static void addActive(FlatBufferBuilder builder, boolean active) { builder.addBoolean(11, active, false); }
  /**
   * Copies the bytes of data into a byte vector and returns its offset. Call it before
   * startRecord, since the builder cannot build a vector while a table is open.
   */
  public static int createFlagsVector(FlatBufferBuilder builder, ByteBuffer data) { return builder.createByteVector(data); }
  public static int createFlagsVector(FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }
  public static Record getRootAsRecord(ByteBuffer _bb) { return getRootAsRecord(_bb, new Record()); }
  public static Record getRootAsRecord(ByteBuffer _bb, Record obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.reposition(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static int endRecord(FlatBufferBuilder builder) {
    return builder.endTable();
  }
  public static void finishSizePrefixedRecordBuffer(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset); }
  public static void validateVersion() { Constants.FLATBUFFERS_1_12_0(); }
  public static int readOffset(int v, ByteBuffer bb) { return Table.__indirect(v, bb); }
  /**
   * Opens the table itself with the same 13 slots as startRecord. No other table may be open on
   * the builder, and any offsets passed in must already be built.
   */
  public static int createRecord(FlatBufferBuilder builder, int ownerId, int recordKind, long duration, long createdAt, long expiresAt, int port, long deadline, int recordOffset, boolean enabled, boolean priority, boolean active, boolean visible, long flags) {
    builder.startTable(13);
    // Fields are added widest first: 8-byte longs, then 4-byte ints and offsets, then shorts, then
    // booleans, so the builder inserts less alignment padding between them.
    Record.addTimestamp(builder, deadline);
    Record.addDuration(builder, duration);
    Record.addDeadline(builder, flags);
    Record.addExpiresAt(builder, expiresAt);
    Record.addCreatedAt(builder, createdAt);
    Record.addKind(builder, recordKind);
    Record.addOwnerId(builder, ownerId);
    Record.addBaseOffset(builder, recordOffset);
    Record.addPort(builder, port);
    Record.addActive(builder, visible);
    Record.addEnabled(builder, active);
    Record.addVisible(builder, priority);
    Record.addPriority(builder, enabled);
    // endRecord writes the vtable for the slots set above and returns the table's offset.
    return Record.endRecord(builder);
  }

  public Record reposition(int read, ByteBuffer read_buffer) {
    init(read, read_buffer);
    return this;
  }

  public void init(int read, ByteBuffer read_buffer) {
    __reset(read, read_buffer);
  }

  /**
   * The field at vtable offset 4 holds a string offset. __string follows it and decodes the UTF-8
   * bytes into a new String on every call.
   */
  public String getName() { int offset = __offset(4); return offset != 0 ? __string(bb_pos + offset) : null; }
  /**
   * Returns a view of the raw UTF-8 bytes without decoding them, or null when the name is absent.
   * The (int)1L is the element size in bytes.
   */
  public ByteBuffer getNameBytes() { return __vector_as_bytebuffer(4, (int)1L); }
  public ByteBuffer getNameBytesIn(ByteBuffer read_in) { return __vector_in_bytebuffer(read_in, 4, (int)1L); }
  public long getTimestamp() { int offset = __offset(8); return offset != 0 ? bb.getLong(bb_pos + offset) : 0L; }
  public long getCounter() { int offset = __offset(28); return offset != 0 ? (long)bb.getInt(bb_pos + offset) & 0xFFFFFFFFL : 0L; }
  public long getUpdatedAt() { int offset = __offset(10); return offset != 0 ? (long)bb.getInt(bb_pos + offset) & 0xFFFFFFFFL : 0L; }
  public long getSequence() { int offset = __offset(12); return offset != 0 ? (long)bb.getInt(bb_pos + offset) & 0xFFFFFFFFL : 0L; }
  /**
   * Each flag is one byte, so index j is a byte offset; the & 0xFF returns 0..255 instead of a
   * negative byte. j is not checked against getFlagCount.
   */
  public int getFlagAt(int j) { int offset = __offset(6); return offset != 0 ? bb.get(__vector(offset) + j * 1) & 0xFF : 0; }
  public ByteBuffer getFlagBytes() { return __vector_as_bytebuffer(6, (int)1L); }
  public ByteBuffer getFlagBytesIn(ByteBuffer read_in) { return __vector_in_bytebuffer(read_in, 6, (int)1L); }
  /**
   * Reads the length word stored before the vector's bytes. An absent vector gives 0, so a loop
   * bounded by this count does nothing.
   */
  public int getFlagCount() { int offset = __offset(6); return offset != 0 ? __vector_len(offset) : 0; }
  public ByteVector getFlagVector() { return getFlagVector(new ByteVector()); }
  /**
   * Wraps the same slot as getFlagAt and getFlagCount in a ByteVector.
   */
  public ByteVector getFlagVector(ByteVector obj) { int offset = __offset(6); return offset != 0 ? obj.__assign(__vector(offset), bb) : null; }
  /**
   * Reads a signed short and masks it with 0xFFFF, giving 0 to 65535, so a stored -1 reads as
   * 65535.
   */
  public int getPort() { int offset = __offset(18); return offset != 0 ? (int)bb.getShort(bb_pos + offset) & 0xFFFF : 0; }
  /**
   * Any nonzero byte counts as true, and an absent field returns false without reading the buffer.
   */
  public boolean isEnabled() { int offset = __offset(26); return offset != 0 && 0 != bb.get(bb_pos + offset); }
  public boolean isVisible() { int offset = __offset(20); return offset != 0 && 0 != bb.get(bb_pos + offset); }
  public boolean isLocked() { int offset = __offset(22); return offset != 0 && 0 != bb.get(bb_pos + offset); }
  public boolean isActive() { int offset = __offset(24); return offset != 0 && 0 != bb.get(bb_pos + offset); }
  public int getKindCode() { int offset = __offset(14); return offset != 0 ? (int)bb.getShort(bb_pos + offset) & 0xFFFF : 0; }
  public long getDeadline() { int offset = __offset(16); return offset != 0 ? bb.getLong(bb_pos + offset) : 0L; }

  public static final class RecordVector extends com.google.flatbuffers.BaseVector {
    public RecordVector wrapVector(int offset, int elementStride, ByteBuffer _bb) { __reset(offset, elementStride, _bb); return this; }

    public Record getAt(int j) { return getAt(new Record(), j); }
    /**
     * Follows the 4-byte offset at element j to its Record table and points obj at it.
     */
    public Record getAt(Record obj, int j) { return obj.reposition(Record.readOffset(__element(j), bb), bb); }
  }


}
