/*
 * Declares a processor port. Its kind and direction come from the PortType, and it may also carry
 * an array size, a value string, a process block and an initial value. analyze reads the
 * annotations and folds the array size to a non-negative int. It then derives the element type and
 * the sample width from the port type, builds a value structure for event and value ports, and
 * always builds a data structure. generateStructures emits those structures, so it needs analyze
 * to have run first. checkCompress evaluates the compress annotation once per channel in a
 * throwaway scope.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import unnamed.Checks;
import unnamed.PortKind;

public final class PortDeclaration extends Declaration {

    PortDeclaration(final PortType portType, final String name) {
        this.portType = portType;
        this.name = name;
    }

    public PortDeclaration(final SerialReader r) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // The four optional fields are read in the order writeTo writes them: array size, value,
        // process block, initial value.
        this((PortType)r.readObject(), r.readString());
        setArraySize((Expression)r.readOptionalObject());
        setValue(r.readOptionalString());
        setProcessBlock((BlockStatement)r.readOptionalObject());
        setInitialValue((Expression)r.readOptionalObject());
    }

    @Override
    public void writeTo(final SerialWriter w) throws IOException {
        w.writeClassId(ClassId.PortDeclaration);
        w.writeObject(portType);
        w.writeString(name);
        w.writeOptionalObject(arraySizeExpression);
        w.writeOptionalString(value);
        w.writeOptionalObject(processBlock);
        w.writeOptionalObject(initialValue);
        w.writeEnd();
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        // The superclass sets the scope first. The port type and array size expression are then
        // bound to whatever getScope() returns.
        super.setScope(scope);
        portType.setScope(getScope());
        if (arraySizeExpression != null)
            arraySizeExpression.setScope(getScope());
    }

    @Override
    void emitNothing(final IrWriter w) {
        // empty
    }

    @Override
    public void generateStructures(final IrWriter r) throws  CodegenException, WriterException, EmitException, IOException {
        // dataStructure is built in analyze, so this call must follow analysis. valueStructure
        // exists only for event and value ports.
        dataStructure.generate(r);
        if (valueStructure != null) {
            valueStructure.generate(r);
        }
    }

    @Override
    public void writeSource(final SourceWriter w) throws IOException {
        portType.writeSource(w);
        w.writeChar(' ');
        w.writeToken(name);
        if (arraySizeExpression != null) {
            w.writeChar('[');
            arraySizeExpression.writeSource(w);
            w.writeChar(']');
        }
        if (initialValue != null) {
            w.write(" = ");
            initialValue.writeSource(w);
        }
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        portType.ensureAnalyzed();
        // Annotations are handled by kind. String annotations may only be "@name" or "@desc", a
        // compress annotation is kept for checkCompress, and other annotations set the
        // optimization flags. Any unknown key fails with AnnotationException. If both "@inline"
        // and "@no_inline" appear, the later one wins.
        if (annotations != null) {
            for (final Annotation annotation : (List<Annotation>) annotations) {
                if (annotation instanceof final StringAnnotation s) {
                    switch (s.getKey()) {
                        case "@name" -> this.displayName = s.getValue();
                        case "@desc" -> this.description = s.getValue();
                        default -> throw new AnnotationException(annotation);
                    }
                } else if (annotation instanceof CompressAnnotation) {
                    this.compressAnnotation = (CompressAnnotation) annotation;
                } else {
                    if (annotation.getKey().equals("@block_optim")) {
                        this.blockOptimized = true;
                    } else if (annotation.getKey().equals("@inline")) {
                        this.inlined = true;
                    } else if (annotation.getKey().equals("@no_inline")) {
                        this.inlined = false;
                    } else {
                        throw new AnnotationException(annotation);
                    }
                }
            }
        }
        if (arraySizeExpression != null) {
            arraySizeExpression.ensureAnalyzed();
            arraySizeExpression = arraySizeExpression.simplify();
            // The size must simplify to an IntegerValueExpression; its long value is narrowed to
            // int. A size that does not fold to a constant fails as a type mismatch against the
            // integer literal type.
            if (arraySizeExpression instanceof final IntegerValueExpression intExpr) {
                this.arraySize = (int)intExpr.longValue();
                if (this.arraySize < 0) {
                    throw new EmitException(arraySizeExpression.getLocation(),
                            "Port array size must be greater or equal 0");
                }
            } else {
                throw new TypeMismatchException(arraySizeExpression, IntegerLiteralType.instance());
            }
        } else {
            // A non-array port gets arraySize 0, replacing the field's initial 1. getCount still
            // reports 1 for such a port.
            this.arraySize = 0;
        }
        if (portType instanceof final AudioPortType aPortType) {
            final var bufferType = aPortType.getBufferType();
            // Without an explicit buffer type, an audio port gets a float32 vector of the
            // configured block size, and its width is that block size.
            if (bufferType == null) {
                final Type newType = new VectorType(new Float32Type(),
                        new IntegerValueExpression(getScope().getConfig().getBlockSize()));
                newType.setScope(getScope());
                newType.ensureAnalyzed();
                newType.resolveAsType();
                aPortType.setBufferType(newType);
                this.width = getScope().getConfig().getBlockSize();
            } else if (bufferType instanceof final ArrayType arrayType) {
                arrayType.ensureAnalyzed();
                arrayType.resolve();
                // For an array buffer the width is the array length, multiplied by the vector size
                // when the elements are vectors. For example, an array of 4 vectors of size 8
                // gives width 32. Float elements keep width equal to the length, and any other
                // element type is rejected.
                this.width = (int)arrayType.getLength();
                if (arrayType.getPointee() instanceof VectorType) {
                    final var vecType = (VectorType)arrayType.getPointee();
                    this.width = (int)(this.width * vecType.getSize());
                } else if (!(arrayType.getPointee() instanceof FloatType)) {
                    throw new EmitException(portType.getLocation(), "Unsupported type for audio port");
                }
            } else if (bufferType instanceof final VectorType vecType) {
                vecType.ensureAnalyzed();
                vecType.validate(getScope());
                this.width = (int)vecType.getSize();
                if (!(vecType.getElementType() instanceof FloatType)) {
                    throw new EmitException(portType.getLocation(), "Unsupported type for audio port");
                }
            } else if (bufferType instanceof FloatType) {
                // A single float buffer carries one sample, so width is 1.
                this.width = 1;
            } else {
                throw new EmitException(portType.getLocation(), "Unsupported type for audio port");
            }
            // elementType is read back from the port type, so in the default case it is the vector
            // type just installed.
            this.elementType = aPortType.getBufferType();
        } else if (portType instanceof final EventPortType epType) {
            this.elementType = epType.getEventType();
            // Event and value ports also get a value structure built from this declaration. It is
            // given a location and scope before it is analyzed.
            this.valueStructure = StructureFactory.create(this);
            this.valueStructure.setLocation(getLocation());
            this.valueStructure.setScope(getScope());
            this.valueStructure.ensureAnalyzed();
        } else if (portType instanceof final ValuePortType vPortType) {
            this.elementType = vPortType.getValueType();
            this.valueStructure = StructureFactory.create(this);
            this.valueStructure.setLocation(getLocation());
            this.valueStructure.setScope(getScope());
            this.valueStructure.ensureAnalyzed();
        }
        portType.ensureAnalyzed();
        // The data structure is named after the port with an "_event_data" suffix, so port "gain"
        // yields "gain_event_data". It is built for audio ports as well.
        this.dataStructure = DataStructures.create(name + "_event_data", elementType);
        dataStructure.setScope(getScope());
        dataStructure.ensureAnalyzed();
        // Its location comes from the element type rather than from this declaration.
        dataStructure.setLocation(this.elementType.getLocation());
    }

    /**
     * return the name of this declaration
     *
     * @return name
     */
    @Override
    public String getName() {
        return name;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isInput() {
        return portType.isInput();
    }

    public boolean isConnectable() {
        // Connectable depends only on whether the port type is polyphonic.
        return portType.isPolyphonic();
    }

    public PortKind getPortKind() {
        return portType.getKind();
    }

    public PortDeclaration copyDeclaration() {
        // Port declarations cannot be copied. copyAsDeclaration, copyAsNode and clone all end in
        // this exception.
        throw new IllegalStateException();
    }

    /**
     * The userfaced name which might differ from the internal name
     */
    public String getDisplayName() {
        // An empty display name, the default when no "@name" annotation is given, falls back to
        // the declared name.
        return displayName.isEmpty() ? name : displayName;
    }

    public String getDescription() {
        return description;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public void setChannelCount(final int channelCount) {
        this.channelCount = channelCount;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(final int blockOffset) {
        this.offset = blockOffset;
    }

    public BlockStatement getProcessBlock() {
        // The process block is returned only once analyze has set an element type. Before that, or
        // for a port type that sets none, the result is null.
        if (elementType != null && processBlock != null) {
            return processBlock;
        }
        return null;
    }

    public void setProcessBlock(final BlockStatement block) {
        this.processBlock = block;
    }

    public Type getElementType() {
        return this.elementType;
    }

    private Type createArrayType() {
        assert (Checks.holds(isArray()));
        // Builds a fresh array type on each call, sized by the analyzed arraySize, so getType
        // gives the array form only after analyze.
        return new ArrayType(this.elementType, new IntegerValueExpression(this.arraySize));
    }

    public Type getType() {
        return isArray() ? createArrayType() : getElementType();
    }

    public void setInitialValue(final Expression expr) {
        this.initialValue = expr;
    }

    public Expression getInitialValue() {
        if (this.initialValue == null) {
            return null;
        }
        // For an array port, the single initial value is wrapped in an ArrayFillExpression. A
        // non-array port gets it unwrapped.
        return isArray() ? new ArrayFillExpression(this.initialValue) : this.initialValue;
    }

    public void setOverrideExpression(final Expression expression) {
        this.overrideExpression = expression;
    }

    public Expression getOverrideExpression() {
        // An override expression, when set, takes precedence over the raw initial value. Unlike
        // getInitialValue, this never wraps the value for array ports.
        return this.overrideExpression != null ? this.overrideExpression : this.initialValue;
    }

    public boolean hasRuntimeCode() {
        // Only input ports have runtime code, and only when they have a process block or are value
        // ports.
        return isInput() && (processBlock != null || getPortKind() == PortKind.VALUE);
    }

    public StructureType getValueStructureType() {
        // Valid only for event and value ports after analyze; otherwise valueStructure is null.
        return this.valueStructure.getStructureType();
    }

    public StructureDeclaration getDataStructure() {
        return this.dataStructure;
    }

    public boolean isArray() {
        return arraySizeExpression != null;
    }

    /**
     * Checks if this port declaration has associated value data
     *
     * @return true if the port has value data
     */
    public boolean hasValue() {
        // True only for array ports whose value string is non-null and non-empty. The value
        // defaults to the empty string, so this is false until a value is set.
        return isArray() && getValue() != null && !getValue().isEmpty();
    }

    public void setArraySize(final Expression expression) {
        this.arraySizeExpression = expression;
    }

    public int getArraySize() {
        // Meaningful only for array ports, after analyze has turned the size expression into
        // arraySize.
        assert (Checks.holds(isArray()));
        assert (Checks.holds(this.arraySize >= 0));
        return this.arraySize;
    }

    /**
     * Returns the count of ports (1 for non-array ports, array size for array ports).
     */
    public int getCount() {
        return isArray() ? getArraySize() : 1;
    }

    public boolean isBlockOptimized() {
        return blockOptimized;
    }

    public boolean isInlined() {
        return inlined;
    }

    /*
     * Builds a temporary scope with an empty name, binds the annotation's constant (if it has a
     * name) to the given channel in it, and evaluates the compress expression there at compile time.
     */
    public boolean checkCompress(final DeviceProcessor scope, final int channel) throws CodegenException, EmitException {
        if (compressAnnotation == null) {
            return false;
        }
        final var tempScope = new DeviceProcessor(scope, "");
        final String constantName = compressAnnotation.getConstantName();
        // A null or blank constant name skips the binding, so the expression sees no per-channel
        // constant.
        if (constantName != null && !constantName.isBlank()) {
            final var constant = new ConstantDeclaration(new IntegerLiteralType(), constantName,
                    new IntegerValueExpression(channel));
            constant.setScope(tempScope);
        }
        // The expression is copied before it is scoped and analyzed, so the stored annotation
        // stays untouched and can be checked again for the next channel.
        final var compressExpr = compressAnnotation.getExpression().copyAsExpression();
        compressExpr.setScope(tempScope);
        compressExpr.ensureAnalyzed();
        final var expr = compressExpr.simplify();
        // Only a result that folds to a BooleanValueExpression is accepted. An expression that
        // stays non-constant after simplification is rejected with an EmitException.
        if (!(expr instanceof final BooleanValueExpression boolExpr)) {
            throw new EmitException(compressExpr.getLocation(), compressAnnotation.getName() + ": must evaluate at compile time to true or false");
        }
        return boolExpr.getValue();
    }

    private BlockStatement processBlock;
    private final PortType portType;

    private int channelCount;
    private Type elementType;
    private Expression initialValue;
    private Expression overrideExpression;
    private String displayName = "";
    private String description = "";
    private final String name;
    private StructureDeclaration valueStructure;
    private StructureDeclaration dataStructure;
    private String value = "";
    private Expression arraySizeExpression = null;
    /**
     * Set by analyze to the folded size, or to 0 for a non-array port; the initial 1 holds only
     * before analysis.
     */
    private int arraySize = 1;
    private int index;
    /**
     * Samples per port, set by analyze for audio ports only; it stays 0 for event and value ports.
     */
    private int width = 0;
    private int offset;
    private boolean blockOptimized = false;
    private boolean inlined = false;
    /**
     * Set by analyze from a CompressAnnotation. While it is null, checkCompress returns false.
     */
    CompressAnnotation compressAnnotation = null;

    @Override
    public Declaration copyAsDeclaration() {
        return copyDeclaration();
    }

    @Override
    public TypeNames copyAsNode() {
        return copyDeclaration();
    }

    @Override
    public Object clone() {
        return copyDeclaration();
    }

}
