/*
 * Turns a source string into a list of ANTLR tokens that always ends with one end-of-file token.
 * tokenize loops: skipSpace consumes white space and both comment forms, the start line and column
 * are recorded, and the first character picks the scan for a name, number(), string() or the
 * operator table. Every character is consumed through advance(), which keeps pos, line and column
 * in step. token() stores the 1-based column as ANTLR's 0-based char position. A lexical error is
 * an EmitException at the start of the offending token or comment.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.CommonToken;
import org.antlr.v4.runtime.Token;

/**
 * Splits Nitro source into tokens: names, integer, float and string literals, operators; comments and white space
 * are skipped. Each token keeps its line and column.
 */
final class NitroLexer {
    /**
     * Token type codes; the parser compares getType() against these and against Token.EOF.
     */
    static final int NAME = 1;
    static final int INTEGER = 2;
    static final int FLOAT = 3;
    static final int STRING = 4;
    static final int OPERATOR = 5;

    /**
     * Tried in order, and the first match wins, so each three-character operator comes before its
     * two-character prefix: for "<<=" the entry "<<=" matches before "<<" is reached. Single
     * characters are not listed; they fall back to the character itself.
     */
    private static final String[] OPERATORS = {
        "...", "<<=", ">>=", "++", "--", "<<", ">>", "<=", ">=", "==", "!=", "&&", "||", "+=", "-=", "*=", "/=", "%=",
        "&=", "|=", "^=",
    };

    NitroLexer(final String source, final String path) {
        this.source = source;
        this.path = path;
    }

    /**
     * pos is never reset, so a second call on the same lexer returns only the end-of-file token.
     */
    List<Token> tokenize() throws EmitException {
        final List<Token> tokens = new ArrayList<>();
        while (true) {
            // Space and comments are skipped before the position is recorded, so each token's line
            // and column are those of its first character.
            skipSpace();
            final int startLine = line;
            final int startColumn = column;
            // The parser relies on this final EOF token: its lookahead clamps to the last token,
            // and its loops stop at EOF.
            if (pos >= source.length()) {
                tokens.add(token(Token.EOF, "<end of file>", startLine, startColumn));
                return tokens;
            }
            final char c = source.charAt(pos);
            // Keywords are lexed as NAME tokens too; the parser tells them apart by text.
            if (Character.isLetter(c) || c == '_') {
                final int start = pos;
                while (pos < source.length() && (Character.isLetterOrDigit(source.charAt(pos)) || source.charAt(pos) == '_')) {
                    advance();
                }
                tokens.add(token(NAME, source.substring(start, pos), startLine, startColumn));
            } else if (Character.isDigit(c) || (c == '.' && pos + 1 < source.length() && Character.isDigit(source.charAt(pos + 1)))) {
                tokens.add(number(startLine, startColumn));
            } else if (c == '"') {
                tokens.add(string(startLine, startColumn));
            } else {
                // Starts as the single character and is widened to the first matching
                // multi-character operator.
                String op = String.valueOf(c);
                for (final String candidate : OPERATORS) {
                    if (source.startsWith(candidate, pos)) {
                        op = candidate;
                        break;
                    }
                }
                // A character outside this set is rejected unless it began a multi-character
                // operator; '#' or '$' is an error here.
                if ("+-*/%&|^!~<>=?:;,.()[]{}@".indexOf(c) < 0 && op.length() == 1) {
                    throw new EmitException(new SourceLocation(path, startLine, startColumn), "Syntax error: unexpected character '" + c + "'");
                }
                for (int i = 0; i < op.length(); i++) {
                    advance();
                }
                tokens.add(token(OPERATOR, op, startLine, startColumn));
            }
        }
    }

    /**
     * Hex literals take "0x" and hex digits with no fraction or exponent; decimal ones take
     * digits, an optional fraction and an optional exponent. "0x1Fi32" stops the hex digits at 'i'
     * and takes the suffix "i32".
     */
    private Token number(final int startLine, final int startColumn) {
        final int start = pos;
        boolean isFloat = false;
        if (source.startsWith("0x", pos) || source.startsWith("0X", pos)) {
            advance();
            advance();
            while (pos < source.length() && Character.digit(source.charAt(pos), 16) >= 0) {
                advance();
            }
        } else {
            while (pos < source.length() && Character.isDigit(source.charAt(pos))) {
                advance();
            }
            // A dot followed by two more dots is the "..." operator, not a fraction: "1..." leaves
            // "1" as an INTEGER.
            if (pos < source.length() && source.charAt(pos) == '.' && !source.startsWith("...", pos)) {
                isFloat = true;
                advance();
                while (pos < source.length() && Character.isDigit(source.charAt(pos))) {
                    advance();
                }
            }
            // An exponent makes the literal a FLOAT, as in "2e3" or "1E-4".
            if (pos < source.length() && (source.charAt(pos) == 'e' || source.charAt(pos) == 'E')) {
                isFloat = true;
                advance();
                if (pos < source.length() && (source.charAt(pos) == '+' || source.charAt(pos) == '-')) {
                    advance();
                }
                while (pos < source.length() && Character.isDigit(source.charAt(pos))) {
                    advance();
                }
            }
        }
        // A typed literal: 14i32, 0.5f32.
        for (final String suffix : new String[] {"i8", "i16", "i32", "i64", "u8", "u16", "u32", "u64", "f32", "f64"}) {
            // The suffix must not run on into a letter or digit: in "3i8x" no suffix is taken,
            // giving "3" and then the name "i8x".
            if (source.startsWith(suffix, pos) && (pos + suffix.length() >= source.length()
                || !Character.isLetterOrDigit(source.charAt(pos + suffix.length())))) {
                for (int i = 0; i < suffix.length(); i++) {
                    advance();
                }
                // An f suffix makes even integer digits a FLOAT: "2f32" is FLOAT.
                isFloat |= suffix.startsWith("f");
                break;
            }
        }
        // The text keeps its suffix; the parser's number() splits it off again.
        return token(isFloat ? FLOAT : INTEGER, source.substring(start, pos), startLine, startColumn);
    }

    /**
     * The token text is the decoded value without the quotes. A newline or the end of the source
     * before the closing quote is an error located at the opening quote.
     */
    private Token string(final int startLine, final int startColumn) throws EmitException {
        final StringBuilder s = new StringBuilder();
        advance();
        while (true) {
            if (pos >= source.length() || source.charAt(pos) == '\n') {
                throw new EmitException(new SourceLocation(path, startLine, startColumn), "Syntax error: unterminated string");
            }
            final char c = source.charAt(pos);
            advance();
            if (c == '"') {
                break;
            }
            // After a backslash, n, t and 0 become newline, tab and NUL; any other character is
            // taken as itself, so \" and \\ give a quote and a backslash.
            if (c == '\\' && pos < source.length()) {
                final char e = source.charAt(pos);
                advance();
                s.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == '0' ? '\0' : e);
            } else {
                s.append(c);
            }
        }
        return token(STRING, s.toString(), startLine, startColumn);
    }

    /**
     * Loops so that white space and comments may alternate. A line comment stops before its
     * newline, which the next pass consumes as white space.
     */
    private void skipSpace() throws EmitException {
        while (pos < source.length()) {
            final char c = source.charAt(pos);
            if (Character.isWhitespace(c)) {
                advance();
            } else if (source.startsWith("//", pos)) {
                while (pos < source.length() && source.charAt(pos) != '\n') {
                    advance();
                }
            } else if (source.startsWith("/*", pos)) {
                final int startLine = line;
                final int startColumn = column;
                final int end = source.indexOf("*/", pos + 2);
                if (end < 0) {
                    throw new EmitException(new SourceLocation(path, startLine, startColumn), "Syntax error: unterminated comment");
                }
                // Advancing one character at a time, rather than jumping to the end, keeps line
                // counts right across newlines inside the comment.
                while (pos < end + 2) {
                    advance();
                }
            } else {
                return;
            }
        }
    }

    /**
     * Precondition: pos < source.length(). A newline moves to column 1 of the next line.
     */
    private void advance() {
        if (source.charAt(pos) == '\n') {
            line++;
            column = 1;
        } else {
            column++;
        }
        pos++;
    }

    private static Token token(final int type, final String text, final int line, final int column) {
        final CommonToken token = new CommonToken(type, text);
        token.setLine(line);
        // ANTLR positions are 0-based; the parser's location() adds the 1 back.
        token.setCharPositionInLine(column - 1);
        return token;
    }

    private final String source;
    private final String path;
    /**
     * Index of the next unread character; line and column are its 1-based position.
     */
    private int pos;
    private int line = 1;
    private int column = 1;
}
