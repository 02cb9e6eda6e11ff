package com.drarovan.base.serial.file;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.base.serial.ChunkType;
import com.drarovan.base.serial.InvalidDocumentException;

import unnamed.SerialObject;

// A document file format: the header of its files (magic number, file version, metadata and the type of the
// content chunk) and the converters that upgrade documents saved before them.
public abstract class FileFormat {
    private static final int FILE_VERSION = 2;
    private static final String UPGRADE_TIMESTAMP = "upgrade_timestamp";

    private final int magic;
    private final List<VersionedFileUpgrade> converters = new ArrayList<>();

    protected FileFormat(int magic) {
        this.magic = magic;
    }

    // The version of the file layout that is written.
    public int getFileVersion() {
        return FILE_VERSION;
    }

    // The metadata written into each file: the timestamp of the newest converter, which the document is upgraded to.
    protected void putMetaData(Map metaData) {
        long newest = 0;
        for (VersionedFileUpgrade converter : converters)
            newest = Math.max(newest, converter.getTimestamp());
        metaData.put(UPGRADE_TIMESTAMP, newest);
    }

    protected void checkMetaData(Map metaData) throws InvalidDocumentException, InvalidMetaDataValueException, MissingMetaDataValueException {
        MetaDataValues.getLong(metaData, UPGRADE_TIMESTAMP, 0, 0);
    }

    protected boolean acceptsChunkType(ChunkType chunkType) {
        return false;
    }

    protected void addConverter(VersionedFileUpgrade converter) {
        converters.add(converter);
    }

    // The converters in timestamp order.
    public List<VersionedFileUpgrade> getConverters() {
        final List<VersionedFileUpgrade> sorted = new ArrayList<>(converters);
        sorted.sort(Comparator.comparingLong(VersionedFileUpgrade::getTimestamp));
        return sorted;
    }

    // Applies to the document, in timestamp order, the converters newer than the one it was saved with.
    public void upgrade(SerialObject document, Map metaData) throws InvalidDocumentException {
        final long documentTimestamp = MetaDataValues.getLong(metaData, UPGRADE_TIMESTAMP, 0, 0);
        for (VersionedFileUpgrade converter : getConverters()) {
            if (converter.getTimestamp() > documentTimestamp)
                converter.apply(document);
        }
    }

    public void writeHeader(DataOutputStream out, ChunkType contentType) throws IOException {
        final Map<String, Object> metaData = new LinkedHashMap<>();
        putMetaData(metaData);
        out.writeInt(magic);
        out.writeInt(getFileVersion());
        out.writeInt(metaData.size());
        for (Map.Entry<String, Object> entry : metaData.entrySet()) {
            out.writeUTF(entry.getKey());
            if (entry.getValue() instanceof Integer) {
                out.writeByte('i');
                out.writeInt((Integer) entry.getValue());
            } else if (entry.getValue() instanceof Long) {
                out.writeByte('l');
                out.writeLong((Long) entry.getValue());
            } else {
                out.writeByte('s');
                out.writeUTF(String.valueOf(entry.getValue()));
            }
        }
        out.writeInt(contentType.getId());
    }

    // Reads and checks a file's header up to its content chunk and gives the file's metadata.
    public Map<String, Object> readHeader(DataInputStream in) throws IOException, InvalidDocumentException {
        if (in.readInt() != magic)
            throw new InvalidDocumentException("Not a file of this format");
        final int version = in.readInt();
        if (version < 1 || version > FILE_VERSION)
            throw new InvalidDocumentException("Unsupported file version " + version);
        final Map<String, Object> metaData = new LinkedHashMap<>();
        for (int count = in.readInt(); count > 0; count--) {
            final String key = in.readUTF();
            final int type = in.readByte();
            if (type == 'i')
                metaData.put(key, in.readInt());
            else if (type == 'l')
                metaData.put(key, in.readLong());
            else if (type == 's')
                metaData.put(key, in.readUTF());
            else
                throw new InvalidDocumentException("Unknown type of metadata value " + key);
        }
        checkMetaData(metaData);
        final ChunkType contentType = new ChunkType(in.readInt());
        if (!acceptsChunkType(contentType))
            throw new InvalidDocumentException("Unexpected chunk type 0x" + Integer.toHexString(contentType.getId()));
        return metaData;
    }
}
