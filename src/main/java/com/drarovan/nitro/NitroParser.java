/*
 * Recursive-descent parser over the whole token list, which the constructor produces by lexing the
 * entire source at once; pos is the cursor into that list. parseFile and parseStructure start at
 * declaration(), which reads modifiers, then a struct, import, top-level block, port, function,
 * constant or variable. Statements descend into expressions by precedence: expression (assignment)
 * to conditional to binary(15 down to 5) to unary to postfix to primary. Along the way, enter and
 * exit hang rule contexts on a parent and set their start and stop tokens. The token list is
 * shared mutable state: expectCloseAngle rewrites a ">>" token in place.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.antlr.v4.runtime.CommonToken;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

/**
 * The parser of Nitro source: it builds the rule contexts of the grammar (declaration, expression, break,
 * initBlock, stringLiteral, flag, parserName and the type, modifier, identifier and parameter rules) and, in
 * their fields, the AST. A syntax error is an EmitException at the offending token's line and column.
 */
final class NitroParser {
    /**
     * Built-in type names. Together with PORT_TYPES and "void" they decide, in startsType, whether
     * a statement begins a declaration and whether ".name" after an expression is a cast.
     */
    private static final Set<String> NUMBER_TYPES = Set.of("i8", "i16", "i32", "i64", "u8", "u16", "u32", "u64", "f32", "f64", "bool");
    /**
     * The audio, event or value prefix picks the port class in typeSpec, and the _inport suffix
     * marks an input.
     */
    private static final Set<String> PORT_TYPES = Set.of("audio_inport", "audio_outport", "event_inport", "event_outport",
        "value_inport", "value_outport");
    /**
     * Read in any order and number by modifiers(); "constexpr" turns a declaration into a
     * ConstantDeclaration.
     */
    private static final Set<String> MODIFIERS = Set.of("static", "const", "constexpr");
    /**
     * Recognized as blocks only at top level.
     */
    private static final Set<String> BLOCKS = Set.of("init", "process", "post_process", "post_events");

    /**
     * Lexer errors surface here, before any parsing.
     */
    NitroParser(final String source, final String path) throws EmitException {
        this.path = path;
        this.tokens = new NitroLexer(source, path).tokenize();
    }

    /** The declarations of a file. */
    static List<Declaration> parseFile(final String source, final String path) throws EmitException {
        // Every declaration hangs under one shared root context. An empty source gives an empty
        // list.
        final NitroParser parser = new NitroParser(source, path);
        final ParserRuleContext root = new ParserRuleContext();
        final List<Declaration> declarations = new ArrayList<>();
        while (!parser.atEnd()) {
            declarations.add(parser.declaration(root, true));
        }
        return declarations;
    }

    /** The structure that the source declares (struct Name { ... }). */
    static StructureDeclaration parseStructure(final String source, final String path) throws EmitException {
        final NitroParser parser = new NitroParser(source, path);
        final Declaration declaration = parser.declaration(new ParserRuleContext(), true);
        // Anything after the struct, or a first declaration that is not a struct, is an error at
        // the current token.
        if (!(declaration instanceof StructureDeclaration structure) || !parser.atEnd()) {
            throw parser.error("a single structure");
        }
        return structure;
    }

    // Tokens.

    private Token peek() {
        // Stays in range because the lexer's list always ends with EOF and the parser stops there.
        return tokens.get(pos);
    }

    private Token peek(final int ahead) {
        // Lookahead past the end is clamped to the final EOF token.
        return tokens.get(Math.min(pos + ahead, tokens.size() - 1));
    }

    private boolean atEnd() {
        return peek().getType() == Token.EOF;
    }

    private boolean is(final String text) {
        final Token t = peek();
        // Only OPERATOR and NAME tokens match, so a string literal whose text is "while" is never
        // taken as the keyword.
        return (t.getType() == NitroLexer.OPERATOR || t.getType() == NitroLexer.NAME) && t.getText().equals(text);
    }

    private boolean isAt(final int ahead, final String text) {
        final Token t = peek(ahead);
        return (t.getType() == NitroLexer.OPERATOR || t.getType() == NitroLexer.NAME) && t.getText().equals(text);
    }

    private boolean accept(final String text) {
        if (is(text)) {
            pos++;
            return true;
        }
        return false;
    }

    private Token expect(final String text) throws EmitException {
        if (!is(text)) {
            throw error("'" + text + "'");
        }
        // Returns the consumed token, which callers use for locations.
        return tokens.get(pos++);
    }

    /** A closing angle bracket; the first half of a >> token. */
    private void expectCloseAngle() throws EmitException {
        if (is(">>")) {
            final Token t = peek();
            final CommonToken rest = new CommonToken(NitroLexer.OPERATOR, ">");
            rest.setLine(t.getLine());
            rest.setCharPositionInLine(t.getCharPositionInLine() + 1);
            tokens.set(pos, rest);
            return;
        }
        expect(">");
    }

    private Token expectName() throws EmitException {
        if (peek().getType() != NitroLexer.NAME) {
            throw error("a name");
        }
        return tokens.get(pos++);
    }

    private SourceLocation location(final Token token) {
        // Turns the 0-based char position back into a 1-based column.
        return new SourceLocation(path, token.getLine(), token.getCharPositionInLine() + 1);
    }

    private SourceLocation here() {
        return location(peek());
    }

    EmitException error(final String expected) {
        // At EOF the found text is "<end of file>", the lexer's EOF text.
        return new EmitException(here(), "Syntax error: expected " + expected + " but found '" + peek().getText() + "'");
    }

    private static <T extends ParserRuleContext> T enter(final ParserRuleContext parent, final T context, final Token start) {
        // Attaches the context under its parent and marks its first token; exit later sets stop.
        parent.addChild(context);
        context.start = start;
        return context;
    }

    private <T extends ParserRuleContext> T exit(final T context) {
        // The stop token is the last one consumed, clamped to the first token when nothing has
        // been consumed yet.
        context.stop = tokens.get(Math.max(0, pos - 1));
        return context;
    }

    // Declarations.

    Declaration declaration(final ParserRuleContext parent, final boolean topLevel) throws EmitException {
        // The order of checks is modifiers and annotations, then struct, then import, then a
        // top-level block, then type and name, after which a port type, a following '(' (function)
        // or a plain constant or variable decides the node.
        final Token start = peek();
        final ModifiersContext modifiers = modifiers(parent);
        if (is("struct")) {
            pos++;
            final Token name = expectName();
            expect("{");
            final ParserRuleContext body = new ParserRuleContext(parent, 0);
            final List<Declaration> members = new ArrayList<>();
            // Members are parsed with topLevel false, so block names are not read as blocks inside
            // a struct.
            while (!accept("}")) {
                members.add(declaration(body, false));
            }
            // Struct, import and block nodes are located at their first token, modifiers included;
            // the others are located at their name.
            final StructureDeclaration structure = new StructureDeclaration(name.getText(), members);
            structure.setLocation(location(start));
            return structure;
        }
        if (is("import")) {
            final ParserNameContext name = parserName(parent);
            expect(";");
            final ImportDeclaration declaration = new ImportDeclaration(name.name, name.alias);
            declaration.setLocation(location(start));
            return declaration;
        }
        if (topLevel && peek().getType() == NitroLexer.NAME && BLOCKS.contains(peek().getText())) {
            final Declaration block = block(parent, modifiers, start);
            block.setLocation(location(start));
            return block;
        }
        final DeclarationContext context = declarationRule(parent, modifiers);
        final Declaration declaration;
        // A port keeps its optional [count] and initializer from the declaration context.
        if (context.typeContext.type instanceof PortType port) {
            final PortDeclaration portDeclaration = new PortDeclaration(port, context.identifier.getText());
            portDeclaration.setArraySize(context.count);
            portDeclaration.setInitialValue(context.initializer);
            declaration = portDeclaration;
            expect(";");
        } else if (is("(")) {
            declaration = function(parent, context);
        } else {
            if (modifiers.modifiers.contains("constexpr")) {
                // A constexpr needs "= value"; the error points at the name.
                if (context.initializer == null) {
                    throw new EmitException(location(context.identifier), "A constant needs a value");
                }
                declaration = new ConstantDeclaration(modifiers.modifiers, context.typeContext.type, context.identifier.getText(), context.initializer);
            } else {
                declaration = new VariableDeclaration(modifiers.modifiers, context.typeContext.type, context.identifier.getText(), context.initializer);
            }
            expect(";");
        }
        // An empty annotation list is stored as null.
        declaration.setAnnotations(modifiers.annotations.isEmpty() ? null : modifiers.annotations);
        declaration.setLocation(location(context.identifier));
        return declaration;
    }

    /**
     * Only init and process read the static modifier. The default branch is post_events, because
     * the caller passes only names from BLOCKS.
     */
    private Declaration block(final ParserRuleContext parent, final ModifiersContext modifiers, final Token start) throws EmitException {
        if (is("init")) {
            final InitBlockContext context = enter(parent, new InitBlockContext(parent, 36), start);
            context.modifiers = modifiers;
            context.isStatic = modifiers.modifiers.contains("static");
            context.initToken = expect("init");
            context.initBlock = new InitBlockDeclaration(blockStatement(context), context.isStatic);
            return exit(context).initBlock;
        }
        final String kind = expectName().getText();
        final BlockStatement block = blockStatement(parent);
        return switch (kind) {
            case "process" -> new ProcessBlockDeclaration(block, modifiers.modifiers.contains("static"));
            case "post_process" -> new PostProcessBlockDeclaration(block);
            default -> new PostEventsBlockDeclaration(block);
        };
    }

    private ModifiersContext modifiers(final ParserRuleContext parent) throws EmitException {
        // Loops over any mix, such as "@a static const", giving annotations [@a] and modifiers
        // [static, const]. Duplicates are kept, and the first other token ends the loop, leaving
        // empty lists if there were none.
        final ModifiersContext context = enter(parent, new ModifiersContext(parent, 82), peek());
        context.modifiers = new ArrayList<>();
        context.annotations = new ArrayList<>();
        while (true) {
            if (is("@")) {
                context.annotations.add(annotation());
            } else if (peek().getType() == NitroLexer.NAME && MODIFIERS.contains(peek().getText())) {
                context.modifiers.add(tokens.get(pos++).getText());
            } else {
                return exit(context);
            }
        }
    }

    private Annotation annotation() throws EmitException {
        final Token at = expect("@");
        final String key = "@" + expectName().getText();
        final Annotation annotation;
        if (key.equals("@compress")) {
            expect("(");
            String constant = null;
            if (peek().getType() == NitroLexer.NAME && isAt(1, ":")) {
                constant = expectName().getText();
                expect(":");
            }
            final Expression condition = expression();
            expect(")");
            annotation = new CompressAnnotation(constant, condition);
        } else if (peek().getType() == NitroLexer.STRING) {
            annotation = new StringAnnotation(key, stringLiteral(new ParserRuleContext()).value);
        } else {
            annotation = new Annotation(key);
        }
        annotation.setLocation(location(at));
        return annotation;
    }

    private ParserNameContext parserName(final ParserRuleContext parent) throws EmitException {
        final ParserNameContext context = enter(parent, new ParserNameContext(parent, 76), peek());
        expect("import");
        context.nameToken = expectName();
        context.name = context.nameToken.getText();
        // The alias stays null without "as".
        if (accept("as")) {
            context.alias = expectName().getText();
        }
        return exit(context);
    }

    /** type name [ '[' count ']' ] [ = initializer ]. */
    private DeclarationContext declarationRule(final ParserRuleContext parent, final ModifiersContext modifiers) throws EmitException {
        // The declared type is read first. For a port type, a [count] follows the name; for other
        // types, brackets belong to the type itself, as in "f32[4] x", and typeSpec consumes them.
        final DeclarationContext context = enter(parent, new DeclarationContext(parent, 58), peek());
        context.typeContext = typeSpec(context);
        if (context.typeContext.type instanceof ArrayType) {
            context.arrayTypeContext = context.typeContext;
        }
        context.identifier = expectName();
        if (context.typeContext.type instanceof PortType && accept("[")) {
            context.count = expression();
            expect("]");
        }
        if (accept("=")) {
            context.initializer = expression();
        }
        return exit(context);
    }

    private FunctionDeclaration function(final ParserRuleContext parent, final DeclarationContext context) throws EmitException {
        // Parameters are plain type-and-name pairs with no defaults. The body must be a braced
        // block.
        final ParameterListContext parameters = enter(parent, new ParameterListContext(parent, 83), peek());
        parameters.parameters = new ArrayList<>();
        expect("(");
        if (!accept(")")) {
            do {
                final TypeSpecContext type = typeSpec(parameters);
                final Token name = expectName();
                final FunctionArgumentDeclaration parameter = new FunctionArgumentDeclaration(type.type, name.getText());
                parameter.setLocation(location(name));
                parameters.parameters.add(parameter);
            } while (accept(","));
            expect(")");
        }
        exit(parameters);
        final BlockStatement body = blockStatement(parent);
        return new FunctionDeclaration(context.identifier.getText(), context.typeContext.type, parameters.parameters, body, false);
    }

    // Types.

    private boolean startsType() {
        // Only built-in names count. A struct type such as "Vec v" is caught instead by
        // expressionRule's two-names test.
        final Token t = peek();
        if (t.getType() != NitroLexer.NAME) {
            return false;
        }
        return NUMBER_TYPES.contains(t.getText()) || PORT_TYPES.contains(t.getText()) || t.getText().equals("void");
    }

    private TypeSpecContext typeSpec(final ParserRuleContext parent) throws EmitException {
        return typeSpec(parent, true);
    }

    /** A type; in a cast (suffixes false) without array, pointer and reference suffixes, which read as operators. */
    private TypeSpecContext typeSpec(final ParserRuleContext parent, final boolean suffixes) throws EmitException {
        // A port type returns at once with an optional element type in angle brackets and takes no
        // suffixes. Other suffixes wrap left to right: "f32[4]*" is a pointer to an array of four
        // f32, and "i32 const&" is a constant reference. Unknown names become NamedType, so only a
        // non-name token is an error here.
        final TypeSpecContext context = enter(parent, new TypeSpecContext(parent, 81), peek());
        context.typeToken = expectName();
        final String name = context.typeToken.getText();
        final SourceLocation at = location(context.typeToken);
        Type type;
        if (PORT_TYPES.contains(name)) {
            final boolean input = name.endsWith("_inport");
            Type element = null;
            if (accept("<")) {
                element = typeSpec(context).type;
                expectCloseAngle();
            }
            type = name.startsWith("audio") ? new AudioPortType(input, element)
                : name.startsWith("event") ? new EventPortType(input, element) : new ValuePortType(input, element);
            type.setLocation(at);
            context.type = type;
            return exit(context);
        }
        type = switch (name) {
            case "i8" -> new Int8Type();
            case "i16" -> new Int16Type();
            case "i32" -> new Int32Type();
            case "i64" -> new Int64Type();
            case "u8" -> new UInt8Type();
            case "u16" -> new UInt16Type();
            case "u32" -> new UInt32Type();
            case "u64" -> new UInt64Type();
            case "f32" -> new Float32Type();
            case "f64" -> new Float64Type();
            case "bool" -> new BooleanType();
            case "void" -> new VoidType();
            default -> new NamedType(name);
        };
        type.setLocation(at);
        if (type instanceof NumberType && accept("<")) {
            // The size is parsed at additive level, so the closing '>' is not read as a comparison
            // or shift; "f32<2*4>" works.
            type = new VectorType(type, binary(6));
            type.setLocation(at);
            expectCloseAngle();
        }
        // With suffixes off, "x.f32[0]" ends the type before '[', and postfix reads [0] as an
        // index into the cast result.
        while (suffixes) {
            if (accept("[")) {
                type = new ArrayType(type, expression());
                expect("]");
            } else if (is("const") && (isAt(1, "*") || isAt(1, "&"))) {
                pos++;
                type = accept("*") ? new PointerType(type, true) : referenceAfter(type, true);
            } else if (accept("*")) {
                type = new PointerType(type, false);
            } else if (is("&")) {
                type = referenceAfter(type, false);
            } else {
                break;
            }
            type.setLocation(at);
        }
        context.type = type;
        return exit(context);
    }

    private Type referenceAfter(final Type type, final boolean constant) throws EmitException {
        expect("&");
        return new ReferenceType(type, constant);
    }

    // Statements.

    private BlockStatement blockStatement(final ParserRuleContext parent) throws EmitException {
        final Token start = expect("{");
        final List<Statement> statements = new ArrayList<>();
        while (!accept("}")) {
            // Reports an unclosed block as a missing '}'.
            if (atEnd()) {
                throw error("'}'");
            }
            statements.add(statement(parent));
        }
        final BlockStatement block = new BlockStatement(statements);
        block.setLocation(location(start));
        return block;
    }

    /** A statement; a single statement where a block belongs is made a block of one. */
    private BlockStatement body(final ParserRuleContext parent) throws EmitException {
        // Used for while bodies: "while (c) x++;" becomes a block of one statement, located at
        // that statement.
        if (is("{")) {
            return blockStatement(parent);
        }
        final SourceLocation at = here();
        final BlockStatement block = new BlockStatement(List.of(statement(parent)));
        block.setLocation(at);
        return block;
    }

    /**
     * Keywords are tested before expressionRule, so "while" or "return" is never taken as a name.
     * A braced block returns early and keeps the location of its '{'.
     */
    private Statement statement(final ParserRuleContext parent) throws EmitException {
        final Token start = peek();
        final Statement statement;
        if (is("{")) {
            return blockStatement(parent);
        } else if (accept("while")) {
            expect("(");
            final Expression condition = expression();
            expect(")");
            statement = new WhileStatement(condition, body(parent));
        } else if (accept("switch")) {
            statement = switchStatement(parent);
        } else if (is("break")) {
            statement = breakRule(parent).breakStatement;
        } else if (accept("return")) {
            statement = new ReturnStatement(is(";") ? null : expression());
            expect(";");
        } else if (accept("assert")) {
            statement = new AssertStatement(expression());
            expect(";");
        } else if (accept(";")) {
            statement = new EmptyStatement();
        } else {
            final ExpressionContext context = expressionRule(parent);
            if (context.declaration != null) {
                final Declaration declaration;
                // A port type followed by a name passes expressionRule's two-names test, so it
                // arrives here and is rejected.
                if (context.declaration.typeContext.type instanceof PortType) {
                    throw new EmitException(location(start), "Ports are declared at the top level");
                }
                // Child 0 is the ModifiersContext, because modifiers(context) is the first rule
                // entered under the ExpressionContext.
                final List<String> modifiers = ((ModifiersContext) context.getChild(0)).modifiers;
                if (modifiers.contains("constexpr")) {
                    declaration = new ConstantDeclaration(modifiers, context.declaration.typeContext.type,
                        context.declaration.identifier.getText(), context.declaration.initializer);
                } else {
                    declaration = new VariableDeclaration(modifiers, context.declaration.typeContext.type,
                        context.declaration.identifier.getText(), context.declaration.initializer);
                }
                declaration.setLocation(location(context.declaration.identifier));
                statement = new DeclarationStatement(declaration);
            } else {
                statement = context.expression;
            }
            expect(";");
        }
        statement.setLocation(location(start));
        return statement;
    }

    /** A declaration of a local, or an expression. */
    private ExpressionContext expressionRule(final ParserRuleContext parent) throws EmitException {
        final ExpressionContext context = enter(parent, new ExpressionContext(parent, 68), peek());
        // A declaration starts with a built-in non-port type, a modifier word, or two names in a
        // row ("Vec v"). The && binds before the ||.
        final boolean declaration = startsType() && !PORT_TYPES.contains(peek().getText()) || (peek().getType() == NitroLexer.NAME
            && MODIFIERS.contains(peek().getText())) || (peek().getType() == NitroLexer.NAME && peek(1).getType() == NitroLexer.NAME);
        if (declaration) {
            final ModifiersContext modifiers = modifiers(context);
            context.declaration = declarationRule(context, modifiers);
        } else {
            context.expression = expression();
        }
        return exit(context);
    }

    private BreakContext breakRule(final ParserRuleContext parent) throws EmitException {
        final BreakContext context = enter(parent, new BreakContext(parent, 54), peek());
        context.breakToken = expect("break");
        // An optional label name follows break and is kept on the context.
        if (peek().getType() == NitroLexer.NAME) {
            final IdentifierContext label = enter(context, new IdentifierContext(context, 80), peek());
            label.identifier = expectName();
            label.name = label.identifier.getText();
            context.label = exit(label);
        }
        expect(";");
        context.breakStatement = new BreakStatement();
        context.breakStatement.setLocation(location(context.breakToken));
        return exit(context);
    }

    /**
     * "case 1, 2:" gives one branch with several labels. A branch body is either a braced block or
     * the statements up to the next case, default or '}'. The SwitchStatement's location is set by
     * statement().
     */
    private Statement switchStatement(final ParserRuleContext parent) throws EmitException {
        expect("(");
        final Expression value = expression();
        expect(")");
        expect("{");
        final List<AbstractCaseStatement> cases = new ArrayList<>();
        while (!accept("}")) {
            final Token start = peek();
            final List<Expression> labels = new ArrayList<>();
            final boolean isDefault = accept("default");
            if (!isDefault) {
                expect("case");
                do {
                    labels.add(expression());
                } while (accept(","));
            }
            expect(":");
            final BlockStatement body;
            if (is("{")) {
                body = blockStatement(parent);
            } else {
                final List<Statement> statements = new ArrayList<>();
                while (!is("case") && !is("default") && !is("}")) {
                    statements.add(statement(parent));
                }
                body = new BlockStatement(statements);
            }
            final AbstractCaseStatement branch = isDefault ? new DefaultStatement(body) : new CaseStatement(labels, body);
            branch.setLocation(location(start));
            cases.add(branch);
        }
        return new SwitchStatement(value, cases);
    }

    // Expressions.

    Expression expression() throws EmitException {
        final Token start = peek();
        final Expression target = conditional();
        // Assignment is right associative through recursion: "a = b = c" is a = (b = c). The
        // target is any conditional expression.
        for (final String op : new String[] {"=", "+=", "-=", "*=", "/=", "%=", "&=", "|=", "^=", "<<=", ">>="}) {
            if (is(op)) {
                pos++;
                Expression value = expression();
                if (!op.equals("=")) {
                    // A compound form is rewritten: "x += 1" becomes x = x + 1 with a copy of the
                    // target. Dropping the last character maps "<<=" to "<<".
                    value = binaryOf(op.substring(0, op.length() - 1), target.copyAsExpression(), value);
                    value.setLocation(location(start));
                }
                final Expression assignment = new AssignmentExpression(target, value);
                assignment.setLocation(location(start));
                return assignment;
            }
        }
        return target;
    }

    private Expression conditional() throws EmitException {
        final Token start = peek();
        // The middle operand is a full expression and the last is another conditional, so "a ? b :
        // c ? d : e" nests to the right.
        final Expression condition = binary(15);
        if (accept("?")) {
            final Expression whenTrue = expression();
            expect(":");
            final Expression whenFalse = conditional();
            final Expression e = new ConditionalExpression(condition, whenTrue, whenFalse);
            e.setLocation(location(start));
            return e;
        }
        return condition;
    }

    /**
     * Lower numbers bind tighter. Zero, for anything that is not a binary operator, ends the loops
     * in binary(). '&' sits below the comparisons, so "a & b == c" parses as a & (b == c).
     */
    private static int precedenceOf(final String op) {
        return switch (op) {
            case "*", "/", "%" -> 5;
            case "+", "-" -> 6;
            case "<<", ">>" -> 7;
            case "<", "<=", ">", ">=" -> 9;
            case "==", "!=" -> 10;
            case "&" -> 11;
            case "^" -> 12;
            case "|" -> 13;
            case "&&" -> 14;
            case "||" -> 15;
            default -> 0;
        };
    }

    private static Expression binaryOf(final String op, final Expression left, final Expression right) {
        return switch (op) {
            case "^" -> new XorExpression(left, right);
            case "&&", "||" -> new LogicalExpression(op, left, right);
            case "<", "<=", ">", ">=", "==", "!=" -> new ComparisonExpression(op, left, right);
            // Everything else, including &, |, << and >>, becomes an ArithmeticExpression.
            default -> new ArithmeticExpression(op, left, right);
        };
    }

    /** Binary operators of the given precedence level or tighter, left associative. */
    private Expression binary(final int level) throws EmitException {
        // binary(15) starts the chain, and each level parses the next tighter one for its
        // operands.
        if (level < 5) {
            return unary();
        }
        Expression left = binary(level - 1);
        // Left associative: "a - b - c" builds (a - b) - c. Each node is located at its operator.
        while (peek().getType() == NitroLexer.OPERATOR && precedenceOf(peek().getText()) == level) {
            final Token op = tokens.get(pos++);
            final Expression right = binary(level - 1);
            left = binaryOf(op.getText(), left, right);
            left.setLocation(location(op));
        }
        return left;
    }

    private Expression unary() throws EmitException {
        final Token start = peek();
        final Expression e;
        // Prefix operators recurse, so "- -x" nests. The lexer makes "--" one token, which neither
        // unary nor primary accepts, so "--x" is an error. "-5" is a PrefixExpression over 5, not
        // a negative literal.
        if (accept("*")) {
            e = new PointerDereferenceExpression(unary());
        } else if (is("-") || is("!") || is("~")) {
            pos++;
            e = new PrefixExpression(start.getText(), unary());
        } else {
            return postfix();
        }
        e.setLocation(location(start));
        return e;
    }

    private Expression postfix() throws EmitException {
        // Suffixes chain left to right, as in "a.b[0](x)++". Each new node is located at its
        // suffix token.
        Expression e = primary();
        while (true) {
            final Token op = peek();
            if (accept("(")) {
                final List<Expression> arguments = new ArrayList<>();
                if (!accept(")")) {
                    do {
                        arguments.add(expression());
                    } while (accept(","));
                    expect(")");
                }
                e = new CallExpression(e, arguments);
            } else if (accept("[")) {
                final Expression index = expression();
                expect("]");
                e = new ArrayAccessExpression(e, index);
            } else if (accept(".")) {
                // A built-in type name after a dot makes a cast: "x.f32" is a CastExpression.
                if (startsType()) {
                    e = new CastExpression(e, typeSpec(new ParserRuleContext(), false).type, true);
                } else {
                    e = new MemberAccessExpression(e, expectName().getText());
                }
            } else if (accept("++")) {
                e = new PostIncrementExpression(e);
            } else if (accept("--")) {
                e = new PostDecrementExpression(e);
            } else {
                return e;
            }
            e.setLocation(location(op));
        }
    }

    private Expression primary() throws EmitException {
        final Token start = peek();
        final Expression e;
        // The parentheses case returns the inner expression without a new node and keeps the inner
        // location.
        if (start.getType() == NitroLexer.INTEGER || start.getType() == NitroLexer.FLOAT) {
            pos++;
            e = number(start.getText());
        } else if (start.getType() == NitroLexer.STRING) {
            e = new StringValueExpression(stringLiteral(new ParserRuleContext()).value);
        } else if (is("true") || is("false")) {
            e = new BooleanValueExpression(flag(new ParserRuleContext()).flag);
        } else if (accept("null")) {
            e = new NullPointerExpression();
        } else if (accept("reinterpret_cast")) {
            expect("(");
            final Expression operand = expression();
            expect(",");
            final Type type = typeSpec(new ParserRuleContext()).type;
            expect(")");
            e = new BitCastExpression(operand, type);
        } else if (accept("(")) {
            final Expression inner = expression();
            expect(")");
            return inner;
        } else if (is("<") && isAt(1, "[")) {
            pos += 2;
            final List<Expression> elements = new ArrayList<>();
            do {
                elements.add(expression());
            } while (accept(","));
            expect("]");
            expectCloseAngle();
            e = new VectorValueExpression(elements);
        } else if (accept("[")) {
            final Expression first = expression();
            if (accept("...")) {
                expect("]");
                e = new ArrayFillExpression(first);
            } else {
                final List<Expression> elements = new ArrayList<>();
                elements.add(first);
                while (accept(",")) {
                    elements.add(expression());
                }
                expect("]");
                e = new ArrayValueExpression(elements);
            }
        } else if (start.getType() == NitroLexer.NAME) {
            pos++;
            e = new IdentifierExpression(start.getText());
        } else {
            throw error("an expression");
        }
        e.setLocation(location(start));
        return e;
    }

    /** A number literal, with the type its suffix names (14i32, 0.5f32) or a literal type. */
    private static Expression number(final String text) {
        final boolean isHex = text.startsWith("0x") || text.startsWith("0X");
        // The lazy first group leaves any trailing suffix to the second group. Hex allows no f
        // suffix, because f is a hex digit. With "0.5f32", digits are "0.5" and suffix is "f32";
        // with "0xFFu8", digits are "0xFF" and suffix is "u8".
        final java.util.regex.Matcher m = java.util.regex.Pattern.compile(isHex ? "(.*?)([iu](8|16|32|64))?" : "(.*?)([iuf](8|16|32|64))?").matcher(text);
        m.matches();
        final String digits = m.group(1);
        final String suffix = m.group(2);
        final boolean hex = digits.startsWith("0x") || digits.startsWith("0X");
        // An f suffix makes a float even from integer digits: "2f64" is 2.0 as f64, rounded by the
        // type.
        if (suffix != null && suffix.startsWith("f")) {
            final FloatType type = suffix.equals("f32") ? new Float32Type() : new Float64Type();
            return new FloatValueExpression(type, type.round(Double.parseDouble(digits)));
        }
        // An unsuffixed fraction or exponent gives an untyped float, as in "1e3".
        if (!hex && (digits.contains(".") || digits.contains("e") || digits.contains("E"))) {
            return new FloatValueExpression(Double.parseDouble(digits));
        }
        // Values are parsed as unsigned 64-bit, so "18446744073709551615" becomes the bit pattern
        // -1. Digits beyond 64 bits throw NumberFormatException rather than EmitException.
        final long value = hex ? Long.parseUnsignedLong(digits.substring(2), 16) : Long.parseUnsignedLong(digits);
        // Without a suffix the integer is untyped: "255" gives IntegerValueExpression(255).
        if (suffix == null) {
            return new IntegerValueExpression(value);
        }
        final IntegerType type = switch (suffix) {
            case "i8" -> new Int8Type();
            case "i16" -> new Int16Type();
            case "i32" -> new Int32Type();
            case "i64" -> new Int64Type();
            case "u8" -> new UInt8Type();
            case "u16" -> new UInt16Type();
            case "u32" -> new UInt32Type();
            default -> new UInt64Type();
        };
        return new IntegerValueExpression(type, value);
    }

    private StringLiteralContext stringLiteral(final ParserRuleContext parent) throws EmitException {
        final StringLiteralContext context = enter(parent, new StringLiteralContext(parent, 15), peek());
        if (peek().getType() != NitroLexer.STRING) {
            throw error("a string");
        }
        context.literalToken = tokens.get(pos++);
        // The lexer has already removed the quotes and decoded the escapes.
        context.value = context.literalToken.getText();
        return exit(context);
    }

    private FlagContext flag(final ParserRuleContext parent) {
        final FlagContext context = enter(parent, new FlagContext(parent, 79), peek());
        // Callers check for true or false first; the token is consumed unconditionally.
        context.flag = tokens.get(pos++).getText().equals("true");
        return exit(context);
    }

    private final String path;
    private final List<Token> tokens;
    /**
     * Index of the next token in tokens.
     */
    private int pos;
}
