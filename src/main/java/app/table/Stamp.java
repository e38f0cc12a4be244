/*
 * Reads and writes a 16-byte FlatBuffers struct: an unsigned 32-bit sequence number at byte 0 and
 * a signed 64-bit timestamp at byte 8, with 4 padding bytes between them. As a struct it has no
 * vtable and sits inline in its parent table or vector.
 */
package app.table;

import java.nio.ByteBuffer;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;

@SuppressWarnings("unused")
public final class Stamp extends Struct {

  public Stamp reposition(int read, ByteBuffer read_buffer) {
    init(read, read_buffer);
    return this;
  }

  public void init(int read, ByteBuffer read_buffer) {
    __reset(read, read_buffer);
  }

  public long getSeqNo() { return (long)bb.getInt(bb_pos + 0) & 0xFFFFFFFFL; }
  public long getTimestamp() { return bb.getLong(bb_pos + 8); }
  public static int createStamp(FlatBufferBuilder builder, long seqNo, long timestamp) {
    // prep aligns to 8 with room for 16 bytes. The builder writes backward, so timestamp lands at
    // byte 8, then 4 pad bytes, then seqNo at byte 0, matching the getters.
    builder.prep(8, 16);
    builder.putLong(timestamp);
    builder.pad(4);
    builder.putInt((int) seqNo);
    return builder.offset();
  }

  public static final class StampVector extends com.google.flatbuffers.BaseVector {
    public StampVector wrapVector(int offset, int elementStride, ByteBuffer _bb) { __reset(offset, elementStride, _bb); return this; }

    public Stamp getAt(int j) { return getAt(new Stamp(), j); }
    /**
     * Structs are stored inline, so __element(j) is used directly without following an offset.
     */
    public Stamp getAt(Stamp obj, int j) { return obj.reposition(__element(j), bb); }
  }
}
