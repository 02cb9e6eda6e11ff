/*
 * Models a function: name, return type, parameter list, optional body, an intrinsic flag and a
 * symbol name that defaults to the name. setScope builds a child scope carrying the return type
 * and binds the parameters and body there, with the return type bound in the outer scope. Overload
 * checks use isApplicable and isExactMatch, which analyse the function first. emit hands the whole
 * declaration to IrWriter.writeFunction.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A function: T name(parameters) { body }. Functions of the runtime have no body and a symbol name of their own.
 */
public class FunctionDeclaration extends Declaration {
    public FunctionDeclaration(final String name, final Type returnType, final List parameters, final BlockStatement body, final boolean intrinsic) {
        this.name = name;
        this.returnType = returnType;
        // The list is copied, so later changes to the caller's list don't reach the parameters.
        this.parameters = new ArrayList<>(parameters);
        this.body = body;
        this.intrinsic = intrinsic;
        // The symbol name starts as the source name; the reader and clone overwrite it afterwards.
        this.symbolName = name;
    }

    public FunctionDeclaration(final NodeReader reader) throws Exception {
        this(reader.readString(), (Type) reader.readObject(), reader.readList(), (BlockStatement) reader.readOptionalObject(), reader.readBoolean());
        // The symbol name is read last, after the constructor runs, matching its place at the end
        // of serialize.
        setSymbolName(reader.readString());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.FunctionDeclaration);
        writer.writeString(name);
        writer.writeObject(returnType);
        writer.writeObject(parameters);
        writer.writeOptionalObject(body);
        writer.writeBoolean(intrinsic);
        writer.writeString(symbolName);
        writer.end();
    }

    @Override
    public String getName() {
        return name;
    }

    public void setSymbolName(final String symbolName) {
        this.symbolName = symbolName;
    }

    public String getSymbolName() {
        return symbolName;
    }

    boolean isIntrinsic() {
        return intrinsic;
    }

    public Type getReturnType() {
        return returnType;
    }

    public List<FunctionArgumentDeclaration> getParameters() {
        return parameters;
    }

    Type getParameterType(final int index) {
        return parameters.get(index).getDeclaredType();
    }

    public BlockStatement getBody() {
        return body;
    }

    FunctionType getFunctionType() {
        final List<Type> types = new ArrayList<>();
        for (final FunctionArgumentDeclaration parameter : parameters) {
            types.add(parameter.getDeclaredType());
        }
        return new FunctionType(returnType, types);
    }

    /** The function as an IR value: its symbol, typed by its signature. */
    TypedName getSignature() {
        // The symbol is quoted by IrWriter and prefixed with @, and the result is typed by the
        // signature built from the parameter types.
        return new TypedName("@" + IrWriter.quoteName(symbolName), getFunctionType());
    }

    Declaration getDeclaration() {
        return this;
    }

    /** Binds the function to the scope that declares it (the runtime's functions to the compiled device). */
    public void attach(final DeviceProcessor scope) throws BindException, LinkException {
        setScope(scope);
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        // Each call builds a fresh scope named after the function, whose return type is found by
        // walking up the scope chain from inside the body.
        final DeviceProcessor functionScope = new DeviceProcessor(scope, name);
        functionScope.setReturnType(returnType);
        // The return type is bound to the outer scope, not the function's own scope.
        returnType.setScope(scope);
        for (final FunctionArgumentDeclaration parameter : parameters) {
            parameter.setScope(functionScope);
        }
        if (body != null) {
            body.setScope(functionScope);
        }
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        returnType.ensureAnalyzed();
        returnType = returnType.resolveAsType();
        for (final FunctionArgumentDeclaration parameter : parameters) {
            parameter.ensureAnalyzed();
        }
        if (body != null) {
            body.ensureAnalyzed();
            // A non-void function whose body does not always exit is an error; a function without
            // a body is not checked.
            if (!returnType.isVoid() && !body.alwaysExits()) {
                throw new EmitException(getLocation(), "Function " + name + " must return a value of type " + returnType.describe());
            }
        }
    }

    /** Simplifies the body. */
    void simplifyBody() throws CodegenException, EmitException {
        if (body != null) {
            body.simplifyAsStatement();
        }
    }

    /** Whether the arguments can be passed to the parameters, each as it is or by an implicit cast. */
    boolean isApplicable(final List<Expression> arguments) throws CodegenException, EmitException {
        ensureAnalyzed();
        // A different argument count rules the function out at once.
        if (arguments.size() != parameters.size()) {
            return false;
        }
        for (int i = 0; i < arguments.size(); i++) {
            if (!accepts(getParameterType(i), arguments.get(i).getType())) {
                return false;
            }
        }
        return true;
    }

    /** Whether the arguments have the parameters' types exactly. */
    boolean isExactMatch(final List<Expression> arguments) throws CodegenException, EmitException {
        ensureAnalyzed();
        if (arguments.size() != parameters.size()) {
            return false;
        }
        for (int i = 0; i < arguments.size(); i++) {
            // Both sides are compared after getDereferenced with isSameType alone, with none of
            // the casts that isApplicable allows.
            if (!getParameterType(i).getDereferenced().isSameType(arguments.get(i).getType().getDereferenced())) {
                return false;
            }
        }
        return true;
    }

    static boolean accepts(final Type parameter, final Type argument) {
        // An argument with no type is never accepted.
        if (argument == null) {
            return false;
        }
        final Type p = parameter.getDereferenced();
        final Type a = argument.getDereferenced();
        if (p.isSameType(a) || p.isAssignableFrom(a)) {
            return true;
        }
        // Otherwise the argument fits only if the common type of the pair is the parameter's own
        // type, so the argument is converted to the parameter and not the other way round.
        final Type common = BinaryExpression.commonType(p, a);
        return common != null && common.isSameType(p);
    }

    /** Writes the function's declaration or definition into the module. */
    void emit(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        writer.writeFunction(this);
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        // Prints the header on one line, e.g. f32 mix(f32 a, f32 b), then the body if there is
        // one.
        returnType.writeSource(writer);
        writer.writeToken(name);
        writer.write("(");
        for (int i = 0; i < parameters.size(); i++) {
            if (i > 0) {
                writer.write(", ");
            }
            parameters.get(i).writeSource(writer);
        }
        writer.writeLine(")");
        if (body != null) {
            body.writeSource(writer);
        }
    }

    @Override
    public Object clone() {
        // The parameters, return type and body are copied one by one; the symbol name and location
        // carry over to the copy.
        final List<FunctionArgumentDeclaration> copies = new ArrayList<>();
        for (final FunctionArgumentDeclaration parameter : parameters) {
            copies.add((FunctionArgumentDeclaration) parameter.clone());
        }
        final FunctionDeclaration copy = new FunctionDeclaration(name, returnType.copyAsType(), copies,
            body == null ? null : body.copyBlock(), intrinsic);
        copy.setSymbolName(symbolName);
        copy.setLocation(getLocation());
        return copy;
    }

    private final String name;
    private Type returnType;
    private final List<FunctionArgumentDeclaration> parameters;
    private final BlockStatement body;
    private final boolean intrinsic;
    private String symbolName;
}
