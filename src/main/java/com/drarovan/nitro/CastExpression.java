/*
 * Converts an operand expression to a target type, where the explicit flag records whether the
 * source asked for the conversion or it was inserted implicitly. The static cast helper builds,
 * scopes, prepares and simplifies a cast in one step. analyze resolves the target type,
 * dereferences reference operands, broadcasts scalars to vectors and rewrites array literals and
 * fills into element-wise casts. simplify folds number and constant vector literals and drops the
 * cast when the types already match. doGenerate chooses the IR conversion by the kind of target
 * type: number, vector, pointer or reference.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions;

class CastExpression extends UnaryExpression
{
   CastExpression(final Expression expression, final Type type, final boolean explicit)
   {
      super(expression);
      this.type = type;
      this.explicit = explicit;
   }

   public CastExpression(final NodeReader in) throws InvalidClassIdentifierException, IOException, IllegalAccessException,
   InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      this((Expression)in.readNode(), (Type)in.readNode(), in.readBoolean());
   }

   @Override
   public void writeTo(final NodeWriter out) throws IOException
   {
      out.writeKind(NodeKind.CastExpression);
      out.write(operand);
      out.write(type);
      out.write(explicit);
      out.end();
   }

   @Override
   int getTypeId()
   {
      return 2;
   }

   /**
    * Wraps the expression in a cast to the given type, analyzes it and returns the simplified result.
    */
   static Expression cast(Expression expression, final Type type, final DeviceProcessor scope, final boolean explicit)
   throws CodegenException, EmitException
   {
      // An operand with side effects must come with a scope; a null scope is accepted only for
      // side-effect-free operands, and the new node is then left unscoped.
      assert Assertions.check(!expression.hasSideEffects() || (scope != null));

      expression = new CastExpression(expression, type, explicit);
      if (scope != null)
      {
         expression.setScope(scope);
      }
      expression.prepare();
      expression = expression.simplify();

      assert Assertions.check(expression.isResolved());
      assert Assertions.check(expression.isAnalyzed());
      assert Assertions.check(expression.isDefined());
      return expression;
   }


   @Override
   Type getType()
   {
      return type;
   }

   @Override
   public void writeSource(final SourceWriter out) throws IOException
   {
      // Printed as the parenthesized operand followed by a dot and the target type.
      out.write('(');
      operand.writeSource(out);
      out.write(')');
      out.write('.');
      type.writeSource(out);
   }

   @Override
   public void setScope(final DeviceProcessor scope)
   throws BindException, LinkException
   {
      super.setScope(scope);

      // A target type that is not fixed is treated as a syntax node to be scoped, so it must also
      // be a SyntaxNode or the cast throws ClassCastException.
      if (!type.isFixed())
      {
         ((SyntaxNode)type).setScope(scope);
      }
   }

   @Override
   boolean hasSideEffects()
   {
      // A cast to an addressable type counts as a side effect even when the operand has none.
      return operand.hasSideEffects() || type.isAddressable();
   }

   @Override
   protected void analyze() throws CodegenException, EmitException
   {
      type.prepare();
      // The target is replaced by its resolved form, so all later checks and codegen compare
      // against the resolved type.
      type = type.resolveAsType();
      operand.prepare();
      final Expression simplified = operand.simplify();
      assert Assertions.check(simplified.isResolved());
      assert Assertions.check(simplified.isAnalyzed());
      operand = simplified;

      // When the target is not a reference, a reference operand is dereferenced first, so the
      // conversion works on the referenced value.
      if (!(type instanceof ReferenceType))
      {
         if (operand.getType() instanceof ReferenceType)
         {
            operand = ReferenceDereferenceExpression.of(operand);
         }
      }

      assert Assertions.check(
      !(operand.getType() instanceof ReferenceType) || !type.isSameType(operand.getType().getReferent()),
      "We should never use a cast a dereference, but use a Dereference Statement instead.");


      // Matching types return early without the support checks; simplify later removes the cast by
      // returning the operand.
      if (type.isSameType(operand.getType()))
      {
         return;
      }
      // The target's support is checked before the operand's type is tested for null, so an
      // unsupported target is reported first.
      if (!type.isSupported())
      {
         throw new ModuleDevice(this, type);
      }
      else if (operand.getType() == null)
      {
         throw new EmitException(getLocation(), "Expression has no type!");
      }
      else if (!operand.getType().isSupported())
      {
         throw new ModuleDevice(this, operand.getType());
      }

      if ((type instanceof VectorType) && (operand.getType() instanceof NumberType))
      {
         // If casting a scalar to a vector, convert the scalar into a vector.
         operand = ((VectorType)type).convert(operand);
         operand.prepare();
      }

      // An array literal is rebuilt with each element cast to the target's pointee type (explicit
      // false), so the elements are converted one by one instead of the whole array.
      if (operand instanceof ArrayValueExpression)
      {
         final ArrayValueExpression expression = (ArrayValueExpression)operand;
         final Type target = type.getPointee();
         final List<Expression> elements = new ArrayList<>();

         // Transform each elements
         for (final Expression element: expression.getElements())
         {
            elements.add(cast(element, target, getScope(), false));
         }

         operand = new ArrayValueExpression(elements);
         if (isFixed())
         {
            operand.setScope(getScope());
         }
         operand.prepare();
      }
      else if (operand instanceof ArrayFillExpression)
      {
         // A fill of length n becomes a literal that holds the same CachedExpression n times: for
         // length 3 it is [e, e, e], with one cast of a copy of the fill value. The target must be
         // an ArrayType here or the cast throws.
         final ArrayFillExpression expression = (ArrayFillExpression)operand;
         final ArrayType array = (ArrayType)type;
         Expression expr = new CastExpression(expression.getValue().copyAsExpression(),
         array.getPointee(), explicit);
         expr = new CachedExpression(expr);

         final ArrayList<Expression> values = new ArrayList<>();
         for (int i = 0; i < array.getLength(); i++)
         {
            values.add(expr);
         }
         final ArrayValueExpression array2 = new ArrayValueExpression(values);
         array2.setScope(getScope());
         array2.prepare();
         operand = array2.simplify();
      }
   }

   @Override
   void prepareIr(final IrWriter ir)
   {
      // Assigned in doGenerate().
   }

   @Override
   public Expression simplify() throws CodegenException, EmitException
   {
      assert Assertions.check(isAnalyzed());
      type = type.resolveAsType();

      operand = operand.simplify();

      assert Assertions.check(operand.isResolved());
      assert Assertions.check(operand.isAnalyzed());

      // A number literal cast to a number type is folded into a new literal by the target's
      // convert, which is given the explicit flag.
      if ((operand instanceof NumberValueExpression) && (type instanceof NumberType))
      {
         final NumberValueExpression value = (NumberValueExpression)operand;
         final NumberType numberType = (NumberType)type;
         return numberType.convert(value, explicit);
      }
      if (operand instanceof VectorValueExpression)
      {
         // Only constant vector literals fold: each element goes through the static cast helper
         // with its own scope, and the rebuilt vector takes the operand's scope when it has one.
         if (operand.isConstant() && (type instanceof VectorType))
         {
            final VectorValueExpression value = (VectorValueExpression)operand;
            final VectorType vectorType = (VectorType)type;
            final ArrayList<Expression> castElements = new ArrayList<>();
            for (final Expression subElement: value.getElements())
            {
               castElements.add(cast(subElement, vectorType.getElementType(), subElement.getScope(), explicit));
            }
            final VectorValueExpression result = new VectorValueExpression(castElements);
            final DeviceProcessor valueScope = operand.getScope();
            if (valueScope != null)
            {
               result.setScope(valueScope);
            }
            result.prepare();
            return result.checkedSelf();
         }
      }
      // A cast to the operand's own type disappears from the tree.
      if (type.isSameType(operand.getType()))
      {
         return operand;
      }
      assert Assertions.check(
      !(operand.getType() instanceof ReferenceType) || !type.isSameType(operand.getType().getReferent()),
      "We should never use a cast a dereference, but use a Dereference Statement instead.");
      return this;
   }

   @Override
   public TypedName doGenerate(final IrWriter ir) throws CodegenException, IrGenerationException, EmitException, IOException
   {
      assert Assertions.check(isAnalyzed());
      assert Assertions.check(isDefined());

      operand.emit(ir);
      if (type instanceof NumberType)
      {
         // The target number type chooses the conversion from the operand's type, and the location
         // is passed along for error reporting.
         value = ((NumberType)type).getConversion(operand.getType(),
         getLocation()).cast(ir, operand.value, type, context);
      }
      else if (type instanceof VectorType)
      {
         final VectorType vecType = (VectorType)type;
         final NumberType elementType = vecType.getElementType();

         if (operand.getType() instanceof VectorType)
         {
            final VectorType valueType = (VectorType)operand.getType();
            // The conversion is chosen from the two element types but applied to the whole vector
            // value, producing the target vector type.
            value = elementType.getConversion(valueType.getElementType(),
            getLocation()).cast(ir, operand.value, type, context);
         }
         else
         {
            // analyze has already turned scalar operands into vectors, so only vector-to-vector
            // conversions are expected here.
            throw new IllegalStateException();
         }
      }
      else if (type instanceof PointerType)
      {
         if (operand.getType() instanceof PointerType)
         {
            // A pointer to an array whose element type is the target pointee becomes a pointer to its first element.
            if (operand.getType().getPointee() instanceof ArrayType &&
                  type.getPointee().isSameType(operand.getType().getPointee().getPointee()))
            {
               // The two zero indices first step through the pointer and then select array element
               // 0; for example, a pointer to an array of 4 ints cast to a pointer to int gives
               // the address of the first int.
               value = ir.getElementPointer(type, operand.getTypedName(), true, ir.constant(new Int32Type(), 0L), ir
                     .constant(new Int32Type(), 0L));
            }
            else
            {
               // Any other pointer-to-pointer cast keeps the address and only changes its type.
               value = ir.bitcast(operand.getTypedName(), type, context);
            }
         }
         else if (operand.getType() instanceof IntegerType)
         {
            // Integer operands are turned into a pointer of the target type.
            value = ir.intToPtr(operand.getTypedName(), type, context);
         }
         else
         {
            throw new IllegalStateException("Unexpected");
         }
      }
      else if (type instanceof ReferenceType)
      {
         // References are passed through unchanged.
         value = operand.value;
      }
      else
      {
         throw new IllegalStateException();
      }
      // Ensure the cast has resulted in the expected type.
      assert Assertions.check(value != null);
      // The emitted value's type string must equal the target's, which catches a conversion that
      // produced the wrong IR type.
      assert Assertions.check(value.type.toTypeString().equals(type.toTypeString()));
      return value;
   }

   public CastExpression copy()
   {
      final CastExpression expr = new CastExpression(operand.copyAsExpression(),
      type.copyAsType(), explicit);
      expr.setLocation(getLocation());
      return expr;
   }

   @Override
   public Declaration findDeclaration(final String identifier)
   throws LookupException, NameResolutionException
   {
      // Names looked up through a cast are resolved against the target type, not the operand.
      return type.findDeclaration(identifier);
   }

   @Override
   public UnaryExpression copyAsUnary()
   {
      return copy();
   }

   @Override
   public Expression copyAsExpression()
   {
      return copy();
   }

   @Override
   public Statement copyAsStatement()
   {
      return copy();
   }

   @Override
   public Statement simplifyStatement() throws CodegenException, EmitException
   {
      return simplify();
   }

   @Override
   public SyntaxNode resolveAsNode() throws CodegenException,
   EmitException
   {
      return simplify();
   }

   @Override
   public SyntaxNode copyAsNode()
   {
      return copy();
   }

   @Override
   public Object clone()
   {
      return copy();
   }

   /**
    * Replaced by its resolved form in analyze and simplify.
    */
   private Type type;
   /**
    * Passed to number conversions and to casts built for vector elements and array fills; casts
    * made for array-literal elements use false instead.
    */
   private final boolean explicit;
}
