/*
 * A protobuf nano message with field 1 as the string deviceId and field 2 as repeated int64
 * values. Tags combine field number and wire type: 10 is field 1 length-delimited, 16 is field 2
 * varint, and 18 is field 2 packed. writeTo always emits values unpacked, one tag 16 per element,
 * and computeSerializedSize counts bytes the same way. mergeFrom accepts both the unpacked and the
 * packed form. An empty deviceId and an empty array are the defaults and are not written.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceIdentifiersMessage extends MessageNano {
    public String deviceId = "";
    public long[] values = WireFormatNano.EMPTY_LONG_ARRAY;

    public DeviceIdentifiersMessage() {
        // -1 marks the serialized size as not yet computed, which is the nano convention for the
        // cached size.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!deviceId.equals("")) {
            // computeStringSize already includes the tag byte for field 1.
            size += CodedOutputByteBufferNano.computeStringSize(1, deviceId);
        }

        if (values != null && values.length > 0) {
            // Example: values {1, 300} need varints of 1 and 2 bytes, giving a dataSize of 3, plus
            // two tag bytes, for 5 bytes. A negative value always takes 10 bytes.
            int dataSize = 0;
            for (int i = 0; i < values.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.values[i]);
            }

            // One tag byte per unpacked element.
            return size + dataSize + values.length * 1;
        }

        return size;
    }

    /**
     * Reads tags until readTag returns 0 at the end of input. A later deviceId replaces an earlier
     * one, values from tags 16 and 18 are appended to those already held, and other tags are
     * skipped.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }

            if (tag != 10) {
                int arrayLength;
                long[] newValues;
                if (tag == 16) {
                    // Unpacked repeated int64 values.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    // getRepeatedFieldArrayLength counts the consecutive tag-16 entries starting
                    // at the current one, and the new array is sized as the old length plus that
                    // run.
                    newValues = values;
                    int i1;
                    if (newValues == null) {
                        i1 = 0;
                    } else {
                        i1 = newValues.length;
                    }
                    arrayLength += i1;
                    long[] i = new long[arrayLength];
                    if (i1 != 0) {
                        System.arraycopy(newValues, 0, i, 0, i1);
                    }
                    // The next tag is read between elements but not after the last one, which is
                    // read below, so the tag following the run is left for the outer readTag.
                    // Example: with values {5} and a run of 2, slot 0 gets 5, slot 1 is read here,
                    // and slot 2 is read below.
                    for (; i1 < arrayLength - 1; tag = input.readTag()) {
                        i[i1] = input.readInt64();
                        ++i1;
                    }

                    i[i1] = input.readInt64();
                    values = i;
                } else if (tag == 18) {
                    // Packed repeated int64 values.
                    int i1 = input.pushLimit(input.readRawVarint32());
                    // The start position is saved so the first pass, which only counts elements
                    // within the length limit, can be rewound and read again to fill the array.
                    int num = input.getPosition();

                    for (arrayLength = 0; input.getBytesUntilLimit() > 0; ++arrayLength) {
                        input.readInt64();
                    }

                    input.rewindToPosition(num);
                    newValues = values;
                    if (newValues == null) {
                        num = 0;
                    } else {
                        num = newValues.length;
                    }

                    arrayLength += num;

                    long[] i = new long[arrayLength];
                    if (num != 0) {
                        System.arraycopy(newValues, 0, i, 0, num);
                    }
                    for (; num < arrayLength; ++num) {
                        i[num] = input.readInt64();
                    }

                    values = i;
                    // Restores the enclosing limit that pushLimit returned.
                    input.popLimit(i1);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // Parsing stops and returns this when parseUnknownField reports false for the
                    // tag.
                    return this;
                }
            } else {
                deviceId = input.readString();
            }
        }

        return this;
    }

    /**
     * Writes deviceId, then each value with its own field-2 tag, then whatever the base class
     * writes, matching the byte count in computeSerializedSize.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano support) throws IOException {
        if (!deviceId.equals("")) {
            support.writeString(1, deviceId);
        }

        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; ++i) {
                support.writeInt64(2, values[i]);
            }
        }

        super.writeTo(support);
    }
}
