package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.OutputStream;

// Stands in for protobuf-lite's CodedOutputStream under its obfuscated members: writes fields in the
// protobuf wire format (varints, fixed 32/64-bit little-endian, length-delimited) to a stream. c is
// the writer that schemas write nested messages through. U() writes a tag; O/V/X int32, uint32 and
// 64-bit varint fields; K/M fixed32/fixed64; G bool; I bytes; Q a length-delimited message.
public class q_2 {

    public Object c;
    private final OutputStream out;

    public q_2(OutputStream out) {
        this.out = out;
    }

    public void U(int fieldNumber, int wireType) throws IOException {
        varint((fieldNumber << 3) | wireType);
    }

    public void O(int fieldNumber, int value) throws IOException {
        U(fieldNumber, 0);
        // negative int32 values take ten bytes, as sign-extended 64-bit varints
        varint(value);
    }

    public void V(int fieldNumber, int value) throws IOException {
        U(fieldNumber, 0);
        varint(value & 0xFFFFFFFFL);
    }

    public void X(int fieldNumber, long value) throws IOException {
        U(fieldNumber, 0);
        varint(value);
    }

    public void K(int fieldNumber, int value) throws IOException {
        U(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            out.write((value >> (8 * i)) & 0xFF);
        }
    }

    public void M(int fieldNumber, long value) throws IOException {
        U(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >> (8 * i)) & 0xFF);
        }
    }

    public void G(int fieldNumber, boolean value) throws IOException {
        U(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    public void I(int fieldNumber, j_2 value) throws IOException {
        U(fieldNumber, 2);
        varint(value.bytes.length);
        out.write(value.bytes);
    }

    public void Q(int fieldNumber, b_2 message, l1_2 schema) throws IOException {
        U(fieldNumber, 2);
        varint(schema.getSerializedSize(message));
        schema.i(message, c);
    }

    private void varint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
