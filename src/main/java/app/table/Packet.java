/*
 * Describes a FlatBuffers table carrying two strings, two inline Stamp structs, an unsigned 32-bit
 * total, and two vectors of child tables: one of Session and one of Account. Building runs
 * startPacket, the add methods, then endPacket. Child tables, strings and vectors are created
 * before startPacket, because the builder handles one table at a time. Reading begins at
 * getRootAsPacket or PacketVector.getAt, and every getter resolves its field through the vtable on
 * each call rather than caching it.
 */
package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class Packet extends Table {
  public static void addLength(FlatBufferBuilder builder, int length) { builder.addStruct(3, length, 0); }
  public static void addTag(FlatBufferBuilder builder, int tag) { builder.addOffset(6, tag, 0); }
  public static void addChecksum(FlatBufferBuilder builder, int checksum) { builder.addOffset(1, checksum, 0); }
  /**
   * Offsets are added last to first because the builder writes back to front, so data[0] ends up
   * at index 0.
   */
  public static int createValueVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void addPriority(FlatBufferBuilder builder, int priority) { builder.addOffset(2, priority, 0); }
  public static void addCount(FlatBufferBuilder builder, int count) { builder.addOffset(4, count, 0); }
  /**
   * Narrows to 32 bits before storing, and getTotal masks the value back to an unsigned long.
   * Values 0 to 4294967295 round-trip, while larger ones lose their high bits.
   */
  public static void addTotal(FlatBufferBuilder builder, long total) { builder.addInt(5, (int) total, 0); }
  /**
   * Only opens the vector, with 4-byte elements and 4-byte alignment. The caller then adds
   * numElems offsets last to first and closes the vector with builder.endVector().
   */
  public static void startValueVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endPacket(FlatBufferBuilder builder) {
    return builder.endTable();
  }
  public static Packet getRootAsPacket(ByteBuffer _bb) { return getRootAsPacket(_bb, new Packet()); }
  /**
   * Switches the passed buffer to little-endian, a change the caller keeps, then follows the root
   * offset stored at the buffer's position.
   */
  public static Packet getRootAsPacket(ByteBuffer _bb, Packet obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.reposition(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static void startPacket(FlatBufferBuilder builder) { builder.startTable(7); }
  public static void startIndexVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void validateVersion() { Constants.FLATBUFFERS_1_12_0(); }
  public static int readOffset(int v, ByteBuffer bb) { return Table.__indirect(v, bb); }
  public static void addMode(FlatBufferBuilder builder, int mode) { builder.addStruct(0, mode, 0); }
  public static int createIndexVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public long getTotal() { int offset = __offset(14); return offset != 0 ? (long)bb.getInt(bb_pos + offset) & 0xFFFFFFFFL : 0L; }
  public Stamp getHeader() { return getHeader(new Stamp()); }
  public Stamp getHeader(Stamp obj) { int offset = __offset(4); return offset != 0 ? obj.reposition(bb_pos + offset, bb) : null; }
  public Stamp getFooter() { return getFooter(new Stamp()); }
  public Stamp getFooter(Stamp obj) { int offset = __offset(10); return offset != 0 ? obj.reposition(bb_pos + offset, bb) : null; }
  public String getLabel() { int offset = __offset(6); return offset != 0 ? __string(bb_pos + offset) : null; }
  public ByteBuffer getLabelBytes() { return __vector_as_bytebuffer(6, (int)1L); }
  public ByteBuffer getLabelBytesIn(ByteBuffer read_in) { return __vector_in_bytebuffer(read_in, 6, (int)1L); }
  public String getTitle() { int offset = __offset(16); return offset != 0 ? __string(bb_pos + offset) : null; }
  public ByteBuffer getTitleBytes() { return __vector_as_bytebuffer(16, (int)1L); }
  public ByteBuffer getTitleBytesIn(ByteBuffer read_in) { return __vector_in_bytebuffer(read_in, 16, (int)1L); }
  public Session getItem(int j) { return getItem(new Session(), j); }
  /**
   * Finds element j of the offset vector at vtable offset 8 as the start of the elements plus j *
   * 4, then follows the stored offset to the Session table. Returns null only when the vector is
   * absent, and an out-of-range j is not checked here.
   */
  public Session getItem(Session obj, int j) { int offset = __offset(8); return offset != 0 ? obj.reposition(__indirect(__vector(offset) + j * 4), bb) : null; }
  public int getItemCount() { int offset = __offset(8); return offset != 0 ? __vector_len(offset) : 0; }
  public Session.SessionVector getItems() { return getItems(new Session.SessionVector()); }
  /**
   * Wraps the vector with a 4-byte stride, so SessionVector.getAt(j) reaches the same element as
   * getItem(j).
   */
  public Session.SessionVector getItems(Session.SessionVector obj) { int offset = __offset(8); return offset != 0 ? obj.wrapVector(__vector(offset), 4, bb) : null; }
  public Account getEntry(int j) { return getEntry(new Account(), j); }
  public Account getEntry(Account obj, int j) { int offset = __offset(12); return offset != 0 ? obj.reposition(__indirect(__vector(offset) + j * 4), bb) : null; }
  public int getEntryCount() { int offset = __offset(12); return offset != 0 ? __vector_len(offset) : 0; }
  public Account.AccountVector getEntries() { return getEntries(new Account.AccountVector()); }
  public Account.AccountVector getEntries(Account.AccountVector obj) { int offset = __offset(12); return offset != 0 ? obj.wrapVector(__vector(offset), 4, bb) : null; }

  public Packet reposition(int read, ByteBuffer read_buffer) {
    init(read, read_buffer);
    return this;
  }

  public void init(int read, ByteBuffer read_buffer) {
    __reset(read, read_buffer);
  }

  public static final class PacketVector extends com.google.flatbuffers.BaseVector {
    public PacketVector wrapVector(int offset, int elementStride, ByteBuffer _bb) { __reset(offset, elementStride, _bb); return this; }

    public Packet getAt(int j) { return getAt(new Packet(), j); }
    /**
     * Elements are offsets, so readOffset follows the 4-byte value at __element(j) to the Packet
     * it points to.
     */
    public Packet getAt(Packet obj, int j) { return obj.reposition(Packet.readOffset(__element(j), bb), bb); }
  }


}
