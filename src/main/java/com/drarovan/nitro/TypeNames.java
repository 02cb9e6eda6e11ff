package com.drarovan.nitro;

public abstract class TypeNames extends SyntaxNode {
    /** The name suffix of an LLVM intrinsic for an IR type: i32, f32, v4f32, p0i8. */
    static String suffixOf(final String irType) {
        final String t = irType.trim();
        if (t.startsWith("<")) {
            final String[] parts = t.substring(1, t.length() - 1).split(" x ");
            return "v" + parts[0].trim() + suffixOf(parts[1]);
        }
        if (t.endsWith("*")) {
            return "p0" + suffixOf(t.substring(0, t.length() - 1));
        }
        switch (t) {
            case "float":
                return "f32";
            case "double":
                return "f64";
            default:
                return t;
        }
    }
}
