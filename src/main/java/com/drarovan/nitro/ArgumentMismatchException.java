/*
 * Reports that no overload of a function accepts the given arguments, listing their types.
 */
package com.drarovan.nitro;

import java.util.List;

class ArgumentMismatchException extends EmitException {
    ArgumentMismatchException(final Declaration function, final List<Expression> arguments, final SourceLocation location) {
        super(location, "No function " + function.getName() + " takes the arguments " + describe(arguments));
    }

    private static String describe(final List<Expression> arguments) {
        // Writes ", " before every argument but the first, because the length passes 1 only after
        // one has been added. An empty list gives "()", and an argument with no type yet shows as
        // "?".
        final StringBuilder s = new StringBuilder("(");
        for (final Expression argument : arguments) {
            if (s.length() > 1) {
                s.append(", ");
            }
            s.append(argument.getType() == null ? "?" : argument.getType().describe());
        }
        return s.append(')').toString();
    }
}
