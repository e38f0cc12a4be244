package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class Session extends Table {
  public static void addDepth(FlatBufferBuilder builder, int depth) { builder.r(4, depth, 0); }
  /**
   * Stored narrowed to int, so large longs wrap.
   */
  public static void addTimeout(FlatBufferBuilder builder, long timeout) { builder.k(3, (int) timeout, 0); }
  public static void addLevel(FlatBufferBuilder builder, int level) { builder.o(1, level, 0); }
  public static void addExpiry(FlatBufferBuilder builder, long expiry) { builder.k(8, (int) expiry, 0); }
  public static int endSession(FlatBufferBuilder builder) {
    int o = builder.D();
    return o;
  }
  public static void addCode(FlatBufferBuilder builder, int code) { builder.o(7, code, 0); }
  public static Session getRootAsSession(ByteBuffer _bb) { return getRootAsSession(_bb, new Session()); }
  /**
   * Reads the root offset relative to the buffer position after forcing little-endian order.
   */
  public static Session getRootAsSession(ByteBuffer _bb, Session obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.reposition(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static void startSession(FlatBufferBuilder builder) { builder.g0(9); }
  public static void addKind(FlatBufferBuilder builder, int kind) { builder.r(0, kind, 0); }
  public static void validateVersion() { Constants.a(); }
  public static int readOffset(int v, ByteBuffer bb) { return Table.c(v, bb); }
  public static void addRank(FlatBufferBuilder builder, int rank) { builder.o(5, rank, 0); }
  /**
   * Stored as a short; ports above 32767 keep their bit pattern and read back unsigned.
   */
  public static void addPort(FlatBufferBuilder builder, int port) { builder.p(2, (short) port, 0); }
  public static void addMark(FlatBufferBuilder builder, int mark) { builder.o(6, mark, 0); }
  /**
   * Read as unsigned 32 bits.
   */
  public long getTotal() { int offset = d(10); return offset != 0 ? (long)b_4.getInt(a + offset) & 0xFFFFFFFFL : 0L; }
  public Stamp getHeader() { return getHeader(new Stamp()); }
  public Stamp getHeader(Stamp obj) { int offset = d(4); return offset != 0 ? obj.reposition(a + offset, b_4) : null; }
  public Stamp getFooter() { return getFooter(new Stamp()); }
  public Stamp getFooter(Stamp obj) { int offset = d(12); return offset != 0 ? obj.reposition(a + offset, b_4) : null; }
  /**
   * Read as unsigned 32 bits, so the range is 0..4294967295.
   */
  public long getTimeStamp() { int offset = d(20); return offset != 0 ? (long)b_4.getInt(a + offset) & 0xFFFFFFFFL : 0L; }
  /**
   * Returns null for an absent field.
   */
  public String getName() { int offset = d(6); return offset != 0 ? h(a + offset) : null; }
  public ByteBuffer getNameBytes() { return m(6, (int)1L); }
  public ByteBuffer getNameBytesIn(ByteBuffer read_in) { return n(read_in, 6, (int)1L); }
  public String getTitle() { int offset = d(18); return offset != 0 ? h(a + offset) : null; }
  public ByteBuffer getTitleBytes() { return m(18, (int)1L); }
  public ByteBuffer getTitleBytesIn(ByteBuffer read_in) { return n(read_in, 18, (int)1L); }
  public String getNote() { int offset = d(14); return offset != 0 ? h(a + offset) : null; }
  public ByteBuffer getNoteBytes() { return m(14, (int)1L); }
  public ByteBuffer getNoteBytesIn(ByteBuffer read_in) { return n(read_in, 14, (int)1L); }
  /**
   * Read as an unsigned 16-bit value, 0..65535.
   */
  public int getCount() { int offset = d(8); return offset != 0 ? (int)b_4.getShort(a + offset) & 0xFFFF : 0; }
  public String getSummary() { int offset = d(16); return offset != 0 ? h(a + offset) : null; }
  public ByteBuffer getSummaryBytes() { return m(16, (int)1L); }
  public ByteBuffer getSummaryBytesIn(ByteBuffer read_in) { return n(read_in, 16, (int)1L); }

  public Session reposition(int read, ByteBuffer read_buffer) {
    init(read, read_buffer);
    return this;
  }

  public void init(int read, ByteBuffer read_buffer) {
    g(read, read_buffer);
  }

  public static final class SessionVector extends com.google.flatbuffers.BaseVector {
    public SessionVector wrapVector(int offset, int elementStride, ByteBuffer _bb) { b(offset, elementStride, _bb); return this; }

    public Session getAt(int j) { return getAt(new Session(), j); }
    /**
     * Resolves each element's offset before repositioning the Session.
     */
    public Session getAt(Session obj, int j) { return obj.reposition(Session.readOffset(a(j), d_3), d_3); }
  }


}
