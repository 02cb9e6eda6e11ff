package com.drarovan.ramona.expression.scanner;

/**
 * A token the scanner read: its text and where it starts. Each kind of token is a subclass.
 */
public abstract class Token {

    private final String text;
    private final Position position;

    protected Token(String text, Position position) {
        this.text = text;
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public Position getPosition() {
        return position;
    }

    /**
     * Name a kind of token for a message: its class name without the "Token" ending, in lower-case words
     * ("RightParenthesisToken" is "right parenthesis").
     */
    public static String describe(Class kind) {
        String name = kind.getSimpleName();
        if (name.endsWith("Token") && name.length() > "Token".length()) {
            name = name.substring(0, name.length() - "Token".length());
        }
        return name.replaceAll("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])", " ").toLowerCase();
    }
}
