package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class Packet extends Table {
  public static void addLength(FlatBufferBuilder builder, int length) { builder.r(3, length, 0); }
  public static void addTag(FlatBufferBuilder builder, int tag) { builder.o(6, tag, 0); }
  public static void addChecksum(FlatBufferBuilder builder, int checksum) { builder.o(1, checksum, 0); }
  /**
   * Elements are written in reverse so the vector reads back in array order; each element is 4
   * bytes.
   */
  public static int createValueVector(FlatBufferBuilder builder, int[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  public static void addPriority(FlatBufferBuilder builder, int priority) { builder.o(2, priority, 0); }
  public static void addCount(FlatBufferBuilder builder, int count) { builder.o(4, count, 0); }
  /**
   * Only the low 32 bits of total are stored, while getTotal reads them back as unsigned.
   */
  public static void addTotal(FlatBufferBuilder builder, long total) { builder.k(5, (int) total, 0); }
  public static void startValueVector(FlatBufferBuilder builder, int numElems) { builder.h0(4, numElems, 4); }
  public static int endPacket(FlatBufferBuilder builder) {
    int o = builder.D();
    return o;
  }
  public static Packet getRootAsPacket(ByteBuffer _bb) { return getRootAsPacket(_bb, new Packet()); }
  /**
   * The buffer's byte order is forced to little-endian before the root offset is read at its
   * position.
   */
  public static Packet getRootAsPacket(ByteBuffer _bb, Packet obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.reposition(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static void startPacket(FlatBufferBuilder builder) { builder.g0(7); }
  public static void startIndexVector(FlatBufferBuilder builder, int numElems) { builder.h0(4, numElems, 4); }
  public static void validateVersion() { Constants.a(); }
  public static int readOffset(int v, ByteBuffer bb) { return Table.c(v, bb); }
  public static void addMode(FlatBufferBuilder builder, int mode) { builder.r(0, mode, 0); }
  public static int createIndexVector(FlatBufferBuilder builder, int[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  /**
   * Masking makes the 32-bit field unsigned, 0..4294967295.
   */
  public long getTotal() { int offset = d(14); return offset != 0 ? (long)b_4.getInt(a + offset) & 0xFFFFFFFFL : 0L; }
  public Stamp getHeader() { return getHeader(new Stamp()); }
  /**
   * The header struct is inline; an absent field returns null.
   */
  public Stamp getHeader(Stamp obj) { int offset = d(4); return offset != 0 ? obj.reposition(a + offset, b_4) : null; }
  public Stamp getFooter() { return getFooter(new Stamp()); }
  public Stamp getFooter(Stamp obj) { int offset = d(10); return offset != 0 ? obj.reposition(a + offset, b_4) : null; }
  public String getLabel() { int offset = d(6); return offset != 0 ? h(a + offset) : null; }
  public ByteBuffer getLabelBytes() { return m(6, (int)1L); }
  public ByteBuffer getLabelBytesIn(ByteBuffer read_in) { return n(read_in, 6, (int)1L); }
  public String getTitle() { int offset = d(16); return offset != 0 ? h(a + offset) : null; }
  public ByteBuffer getTitleBytes() { return m(16, (int)1L); }
  public ByteBuffer getTitleBytesIn(ByteBuffer read_in) { return n(read_in, 16, (int)1L); }
  public Session getItem(int j) { return getItem(new Session(), j); }
  /**
   * Reads the 4-byte offset at slot j and follows it to a Session; j is not bounds-checked.
   */
  public Session getItem(Session obj, int j) { int offset = d(8); return offset != 0 ? obj.reposition(b(l(offset) + j * 4), b_4) : null; }
  public int getItemCount() { int offset = d(8); return offset != 0 ? o(offset) : 0; }
  public Session.SessionVector getItems() { return getItems(new Session.SessionVector()); }
  public Session.SessionVector getItems(Session.SessionVector obj) { int offset = d(8); return offset != 0 ? obj.wrapVector(l(offset), 4, b_4) : null; }
  public Account getEntry(int j) { return getEntry(new Account(), j); }
  /**
   * Same layout as getItem, with a different field and element type.
   */
  public Account getEntry(Account obj, int j) { int offset = d(12); return offset != 0 ? obj.reposition(b(l(offset) + j * 4), b_4) : null; }
  public int getEntryCount() { int offset = d(12); return offset != 0 ? o(offset) : 0; }
  public Account.AccountVector getEntries() { return getEntries(new Account.AccountVector()); }
  /**
   * Wraps the offsets with a stride of 4; returns null, not an empty vector, when the field is
   * absent.
   */
  public Account.AccountVector getEntries(Account.AccountVector obj) { int offset = d(12); return offset != 0 ? obj.wrapVector(l(offset), 4, b_4) : null; }

  public Packet reposition(int read, ByteBuffer read_buffer) {
    init(read, read_buffer);
    return this;
  }

  public void init(int read, ByteBuffer read_buffer) {
    g(read, read_buffer);
  }

  public static final class PacketVector extends com.google.flatbuffers.BaseVector {
    public PacketVector wrapVector(int offset, int elementStride, ByteBuffer _bb) { b(offset, elementStride, _bb); return this; }

    public Packet getAt(int j) { return getAt(new Packet(), j); }
    /**
     * Follows the stored offset for element j before repositioning.
     */
    public Packet getAt(Packet obj, int j) { return obj.reposition(Packet.readOffset(a(j), d_3), d_3); }
  }


}
