/*
 * Builds and reads a FlatBuffers table whose fields include a string label, a vector of Packet
 * tables, four inline Stamp structs, and unsigned 32-bit or signed 64-bit numbers. Writers call
 * startFrame, fill slots with the add methods, build any offset vector beforehand with
 * createIndexVector, call endFrame, and pass its result to one of the two finish methods. Readers
 * enter through getRootAsFrame or FrameVector.getAt and then read fields lazily from the shared
 * ByteBuffer. Each Packet or Stamp they return is a view onto that same buffer.
 */
package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class Frame extends Table {
  /**
   * The (int) cast keeps only the low 32 bits, so 4294967297L is stored as 1. A result of 0 equals
   * the default and is left out of the table.
   */
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) { builder.addInt(0, (int) timestamp, 0); }
  public static void addMode(FlatBufferBuilder builder, int mode) { builder.addOffset(3, mode, 0); }
  public static void addSequence(FlatBufferBuilder builder, long sequence) { builder.addLong(2, sequence, 0L); }
  public static void finishFrameBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset); }
  public static void startFrame(FlatBufferBuilder builder) { builder.startTable(8); }
  public static void addDepth(FlatBufferBuilder builder, int depth) { builder.addStruct(7, depth, 0); }
  public static void addSize(FlatBufferBuilder builder, int size) { builder.addStruct(4, size, 0); }
  public static void startIndexVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addFlags(FlatBufferBuilder builder, int flags) { builder.addStruct(6, flags, 0); }
  public static Frame getRootAsFrame(ByteBuffer _bb) { return getRootAsFrame(_bb, new Frame()); }
  public static Frame getRootAsFrame(ByteBuffer _bb, Frame obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.reposition(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static void addKind(FlatBufferBuilder builder, int kind) { builder.addOffset(1, kind, 0); }
  public static void addHeight(FlatBufferBuilder builder, int height) { builder.addStruct(5, height, 0); }
  /**
   * The builder fills its buffer from the end toward the start, so offsets go in from last to
   * first to leave data[0] at index 0. An empty array yields a vector of length 0.
   */
  public static int createIndexVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int endFrame(FlatBufferBuilder builder) {
    return builder.endTable();
  }
  /**
   * Writes the buffer length in front of the root offset. getRootAsFrame reads the root offset at
   * the buffer's position, so a reader must skip those 4 bytes first.
   */
  public static void finishSizePrefixedFrameBuffer(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset); }
  public static void validateVersion() { Constants.FLATBUFFERS_1_12_0(); }
  public static int readOffset(int v, ByteBuffer bb) { return Table.__indirect(v, bb); }
  public Packet getEntry(int j) { return getEntry(new Packet(), j); }
  /**
   * Entries are 4-byte offsets: __vector gives the first element's position, j * 4 picks element
   * j, and __indirect follows it to the Packet table. j is not checked against getEntryCount, and
   * the result is null only when the vector is absent.
   */
  public Packet getEntry(Packet obj, int j) { int offset = __offset(10); return offset != 0 ? obj.reposition(__indirect(__vector(offset) + j * 4), bb) : null; }
  public int getEntryCount() { int offset = __offset(10); return offset != 0 ? __vector_len(offset) : 0; }
  public Packet.PacketVector getEntries() { return getEntries(new Packet.PacketVector()); }
  public Packet.PacketVector getEntries(Packet.PacketVector obj) { int offset = __offset(10); return offset != 0 ? obj.wrapVector(__vector(offset), 4, bb) : null; }
  public Stamp getBounds() { return getBounds(new Stamp()); }
  public Stamp getBounds(Stamp obj) { int offset = __offset(12); return offset != 0 ? obj.reposition(bb_pos + offset, bb) : null; }
  public Stamp getMeta() { return getMeta(new Stamp()); }
  public Stamp getMeta(Stamp obj) { int offset = __offset(14); return offset != 0 ? obj.reposition(bb_pos + offset, bb) : null; }
  public Stamp getSummary() { return getSummary(new Stamp()); }
  public Stamp getSummary(Stamp obj) { int offset = __offset(18); return offset != 0 ? obj.reposition(bb_pos + offset, bb) : null; }
  public Stamp getStamp() { return getStamp(new Stamp()); }
  public Stamp getStamp(Stamp obj) { int offset = __offset(16); return offset != 0 ? obj.reposition(bb_pos + offset, bb) : null; }
  /**
   * The & 0xFFFFFFFFL reads the 4 bytes as unsigned, so a stored -1 comes back as 4294967295. An
   * absent field reads as 0.
   */
  public long getCreated() { int offset = __offset(4); return offset != 0 ? (long)bb.getInt(bb_pos + offset) & 0xFFFFFFFFL : 0L; }
  public String getLabel() { int offset = __offset(6); return offset != 0 ? __string(bb_pos + offset) : null; }
  public ByteBuffer getLabelBytes() { return __vector_as_bytebuffer(6, (int)1L); }
  public ByteBuffer getLabelBytesIn(ByteBuffer read_in) { return __vector_in_bytebuffer(read_in, 6, (int)1L); }
  public long getRevision() { int offset = __offset(8); return offset != 0 ? bb.getLong(bb_pos + offset) : 0L; }

  public Frame reposition(int read, ByteBuffer read_buffer) {
    init(read, read_buffer);
    return this;
  }

  public void init(int read, ByteBuffer read_buffer) {
    __reset(read, read_buffer);
  }

  public static final class FrameVector extends com.google.flatbuffers.BaseVector {
    public FrameVector wrapVector(int offset, int elementStride, ByteBuffer _bb) { __reset(offset, elementStride, _bb); return this; }

    public Frame getAt(int j) { return getAt(new Frame(), j); }
    public Frame getAt(Frame obj, int j) { return obj.reposition(Frame.readOffset(__element(j), bb), bb); }
  }


}
