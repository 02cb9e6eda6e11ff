/*
 * Holds one derived debug type record and prints it as a single "!id = !DIDerivedType(...)"
 * metadata line. The tag is always written first; name, scope, file, line, base type, size and
 * offset are then appended in that fixed order, and each only when it holds a value.
 */
package com.drarovan.nitro;

import java.io.IOException;

import com.drarovan.base.io.TextWriter;

import unnamed.AssertSupport;

final class DebugDerivedType extends DebugType {

  private final DebugType baseType;
  private final DebugTag tag;
  private final int offset;
  private final int size;
  private final DebugScope scope;
  private final DebugFile file;
  private final int line;
  private final String name;

  DebugDerivedType(final int id, final DebugType baseType, final DebugTag tag, final String name, final int offset, final int size, final DebugScope scope, final DebugFile file, final int line) {
    super(id);
    // The base type must be present; the null test on it in writeTo matters only when assertions
    // are disabled.
    assert (AssertSupport.check(baseType != null));
    this.baseType = baseType;
    this.tag = tag;
    this.offset = offset;
    this.size = size;
    this.scope = scope;
    this.file = file;
    this.line = line;
    this.name = name;
  }

  @Override
  void writeTo(final TextWriter os) throws IOException {
    os.write("!" + id + " = !DIDerivedType(tag: " + tag.getName());
    // A null, empty or whitespace-only name is left out of the output.
    if (name != null && !name.isBlank()) {
      os.write(", name: \"" + name + "\"");
    }
    if (scope != null) {
      os.write(", scope: !" + scope.id);
    }

    if (file != null) {
      os.write(", file: !" + file.id);
    }

    // A line of zero or less is treated as unknown and omitted.
    if (line > 0) {
      os.write(", line: " + line);
    }

    if (baseType != null) {
      os.write(", baseType: !" + baseType.id);
    }
    // Zero size or offset is dropped, so a member at offset 0 prints no offset field.
    if (size != 0) {
      os.write(", size: " + size);
    }
    if (offset != 0) {
      os.write(", offset: " + offset);
    }
    os.writeLine(")");
  }
}
