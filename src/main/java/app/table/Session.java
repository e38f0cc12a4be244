/*
 * Builds and reads a FlatBuffers table of nine slots holding four strings, two inline Stamp
 * structs, and unsigned 16- and 32-bit numbers. Packet reaches it through its item vector and
 * SessionVector. Construction runs startSession, the add methods, then endSession, with strings
 * created beforehand. Getters look up their field through the vtable on every call. The overloads
 * taking an object repoint it instead of allocating, so one instance can be reused while walking a
 * vector.
 */
package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class Session extends Table {
  public static void addDepth(FlatBufferBuilder builder, int depth) { builder.addStruct(4, depth, 0); }
  /**
   * Writes the low 32 bits of timeout, which unsigned readers mask back: 3000000000L survives, but
   * 4294967296L becomes 0, is omitted as the default, and reads as absent.
   */
  public static void addTimeout(FlatBufferBuilder builder, long timeout) { builder.addInt(3, (int) timeout, 0); }
  public static void addLevel(FlatBufferBuilder builder, int level) { builder.addOffset(1, level, 0); }
  public static void addExpiry(FlatBufferBuilder builder, long expiry) { builder.addInt(8, (int) expiry, 0); }
  public static int endSession(FlatBufferBuilder builder) {
    return builder.endTable();
  }
  public static void addCode(FlatBufferBuilder builder, int code) { builder.addOffset(7, code, 0); }
  public static Session getRootAsSession(ByteBuffer _bb) { return getRootAsSession(_bb, new Session()); }
  public static Session getRootAsSession(ByteBuffer _bb, Session obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.reposition(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  /**
   * Nine slots, 0 to 8. Each add method's first argument is its slot, and slot n is read back at
   * vtable offset 4 + 2n.
   */
  public static void startSession(FlatBufferBuilder builder) { builder.startTable(9); }
  public static void addKind(FlatBufferBuilder builder, int kind) { builder.addStruct(0, kind, 0); }
  public static void validateVersion() { Constants.FLATBUFFERS_1_12_0(); }
  public static int readOffset(int v, ByteBuffer bb) { return Table.__indirect(v, bb); }
  public static void addRank(FlatBufferBuilder builder, int rank) { builder.addOffset(5, rank, 0); }
  /**
   * The (short) cast keeps 16 bits, and a result of 0 is the default and is not written.
   */
  public static void addPort(FlatBufferBuilder builder, int port) { builder.addShort(2, (short) port, 0); }
  public static void addMark(FlatBufferBuilder builder, int mark) { builder.addOffset(6, mark, 0); }
  public long getTotal() { int offset = __offset(10); return offset != 0 ? (long)bb.getInt(bb_pos + offset) & 0xFFFFFFFFL : 0L; }
  public Stamp getHeader() { return getHeader(new Stamp()); }
  /**
   * Stamp is a struct laid out inline inside the table, so its position is bb_pos plus the field
   * offset, with no indirection.
   */
  public Stamp getHeader(Stamp obj) { int offset = __offset(4); return offset != 0 ? obj.reposition(bb_pos + offset, bb) : null; }
  public Stamp getFooter() { return getFooter(new Stamp()); }
  public Stamp getFooter(Stamp obj) { int offset = __offset(12); return offset != 0 ? obj.reposition(bb_pos + offset, bb) : null; }
  public long getTimeStamp() { int offset = __offset(20); return offset != 0 ? (long)bb.getInt(bb_pos + offset) & 0xFFFFFFFFL : 0L; }
  /**
   * Returns null when the field is absent, and otherwise decodes a new String from the UTF-8 bytes
   * on each call.
   */
  public String getName() { int offset = __offset(6); return offset != 0 ? __string(bb_pos + offset) : null; }
  public ByteBuffer getNameBytes() { return __vector_as_bytebuffer(6, (int)1L); }
  /**
   * Places the string's bytes in the caller's read_in buffer instead of creating a new ByteBuffer
   * view.
   */
  public ByteBuffer getNameBytesIn(ByteBuffer read_in) { return __vector_in_bytebuffer(read_in, 6, (int)1L); }
  public String getTitle() { int offset = __offset(18); return offset != 0 ? __string(bb_pos + offset) : null; }
  public ByteBuffer getTitleBytes() { return __vector_as_bytebuffer(18, (int)1L); }
  public ByteBuffer getTitleBytesIn(ByteBuffer read_in) { return __vector_in_bytebuffer(read_in, 18, (int)1L); }
  public String getNote() { int offset = __offset(14); return offset != 0 ? __string(bb_pos + offset) : null; }
  public ByteBuffer getNoteBytes() { return __vector_as_bytebuffer(14, (int)1L); }
  public ByteBuffer getNoteBytesIn(ByteBuffer read_in) { return __vector_in_bytebuffer(read_in, 14, (int)1L); }
  /**
   * Reads the stored short as unsigned by masking it to 0..65535.
   */
  public int getCount() { int offset = __offset(8); return offset != 0 ? (int)bb.getShort(bb_pos + offset) & 0xFFFF : 0; }
  public String getSummary() { int offset = __offset(16); return offset != 0 ? __string(bb_pos + offset) : null; }
  public ByteBuffer getSummaryBytes() { return __vector_as_bytebuffer(16, (int)1L); }
  public ByteBuffer getSummaryBytesIn(ByteBuffer read_in) { return __vector_in_bytebuffer(read_in, 16, (int)1L); }

  public Session reposition(int read, ByteBuffer read_buffer) {
    init(read, read_buffer);
    return this;
  }

  public void init(int read, ByteBuffer read_buffer) {
    __reset(read, read_buffer);
  }

  public static final class SessionVector extends com.google.flatbuffers.BaseVector {
    public SessionVector wrapVector(int offset, int elementStride, ByteBuffer _bb) { __reset(offset, elementStride, _bb); return this; }

    public Session getAt(int j) { return getAt(new Session(), j); }
    /**
     * Follows the offset stored in element j to its Session table. Passing a reused obj avoids one
     * allocation per element.
     */
    public Session getAt(Session obj, int j) { return obj.reposition(Session.readOffset(__element(j), bb), bb); }
  }


}
