/*
 * Builds and reads one FlatBuffers table holding two inline Stamp structs and a string label.
 * Writing runs startAccount, then the add methods, then endAccount, whose returned offset a parent
 * table or vector stores. Reading starts at getRootAsAccount or AccountVector.getAt, which point
 * an instance at a table. Each getter then asks the vtable for its field and returns null when
 * that field is absent.
 */
package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class Account extends Table {
  public static int endAccount(FlatBufferBuilder builder) {
    return builder.endTable();
  }
  public static void addId(FlatBufferBuilder builder, int id) { builder.addStruct(0, id, 0); }
  public static void addKind(FlatBufferBuilder builder, int kind) { builder.addOffset(1, kind, 0); }
  public static Account getRootAsAccount(ByteBuffer _bb) { return getRootAsAccount(_bb, new Account()); }
  /**
   * Sets the caller's buffer to little-endian, and that change stays on the buffer. It then reads
   * the root offset at the current position, relative to that position: with position 0 and 12
   * stored there, the table starts at byte 12.
   */
  public static Account getRootAsAccount(ByteBuffer _bb, Account obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.reposition(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  /**
   * The 3 reserves vtable slots 0 to 2, which the add methods index. Any strings the table refers
   * to must be created before this call, because the builder keeps only one table open at a time.
   */
  public static void startAccount(FlatBufferBuilder builder) { builder.startTable(3); }
  public static void validateVersion() { Constants.FLATBUFFERS_1_12_0(); }
  public static int readOffset(int v, ByteBuffer bb) { return Table.__indirect(v, bb); }
  public static void addScore(FlatBufferBuilder builder, int score) { builder.addStruct(2, score, 0); }
  public Stamp getOwner() { return getOwner(new Stamp()); }
  /**
   * Slot n is read at vtable offset 4 + 2n, so 4 here is slot 0. The Stamp sits inline in the
   * table, so no offset is followed, and the passed object is repointed instead of a new one being
   * allocated.
   */
  public Stamp getOwner(Stamp obj) { int offset = __offset(4); return offset != 0 ? obj.reposition(bb_pos + offset, bb) : null; }
  public String getLabel() { int offset = __offset(6); return offset != 0 ? __string(bb_pos + offset) : null; }
  public ByteBuffer getLabelBytes() { return __vector_as_bytebuffer(6, (int)1L); }
  public ByteBuffer getLabelBytesIn(ByteBuffer read_in) { return __vector_in_bytebuffer(read_in, 6, (int)1L); }
  public Stamp getDetails() { return getDetails(new Stamp()); }
  public Stamp getDetails(Stamp obj) { int offset = __offset(8); return offset != 0 ? obj.reposition(bb_pos + offset, bb) : null; }

  public Account reposition(int read, ByteBuffer read_buffer) {
    init(read, read_buffer);
    return this;
  }

  public void init(int read, ByteBuffer read_buffer) {
    __reset(read, read_buffer);
  }

  public static final class AccountVector extends com.google.flatbuffers.BaseVector {
    public AccountVector wrapVector(int offset, int elementStride, ByteBuffer _bb) { __reset(offset, elementStride, _bb); return this; }

    public Account getAt(int j) { return getAt(new Account(), j); }
    public Account getAt(Account obj, int j) { return obj.reposition(Account.readOffset(__element(j), bb), bb); }
  }


}
