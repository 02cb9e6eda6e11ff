/*
 * Represents a call in the syntax tree: a callee expression applied to an argument list, which is
 * stored in a node stream, printed as source, checked, folded and lowered to an IR call. setScope
 * must run before analyze, which first prepares and simplifies the callee and arguments. It then
 * picks a target from the callee's declaration (an overload set, a single function, a variable of
 * function type or a template) and coerces each argument to its parameter type. simplify folds
 * calls to known math functions whose arguments are float literals. doGenerate emits the arguments
 * left to right and then calls either the resolved function's signature or the callee's generated
 * value.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import unnamed.Assertions;

class CallExpression extends Expression
{
   CallExpression(final Expression callee, final List<Expression> arguments)
   {
      assert Assertions.check(callee != null);
      this.callee = callee;
      this.arguments = arguments;
   }

   /**
    * Reads the callee node and then the argument list, the same order in which writeTo writes
    * them.
    */
   public CallExpression(final NodeReader in) throws InvalidClassIdentifierException, IOException, IllegalAccessException,
   InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      this((Expression)in.readNode(), in.readList());
   }

   @Override
   public void writeTo(final NodeWriter out) throws IOException
   {
      out.writeKind(NodeKind.CallExpression);
      out.write(callee);
      out.write(arguments);
      out.end();
   }

   @Override
   int getTypeId()
   {
      return 2;
   }

   @Override public void setScope(final DeviceProcessor scope)
   throws BindException, LinkException
   {
      super.setScope(scope);

      // Arguments that report isFixed() keep the scope they already have; the callee is always
      // rescoped.
      callee.setScope(getScope());
      for (final Expression argument: arguments)
      {
         if (!argument.isFixed())
         {
            argument.setScope(getScope());
         }
      }
   }

   @Override
   Type getType()
   {
      return type;
   }

   @Override
   public void writeSource(final SourceWriter out) throws IOException
   {
      callee.writeSource(out);
      out.write('(');
      boolean first = true;
      for (final Expression argument: arguments)
      {
         if (first)
         {
            first = false;
         }
         else
         {
            out.write(", ");
         }
         argument.writeSource(out);
      }
      out.write(')');
   }

   @Override
   protected void analyze() throws CodegenException, EmitException
   {
      // Simplify arguments and determine argument types
      callee.prepare();
      // simplify may return a different node, so the result replaces the callee before its
      // declaration and kind are examined.
      callee = callee.simplify();
      // Tested on the simplified callee, so a member access only counts if it survives
      // simplification.
      final boolean isMethod = MemberAccessExpression.isMemberAccess(callee);

      // Each argument is replaced in place by its simplified form, so later overload resolution
      // and applicability checks see the final nodes.
      for (int i = 0; i < arguments.size(); i++)
      {
         Expression argument = arguments.get(i);
         argument.prepare();
         argument = argument.simplify();
         arguments.set(i, argument);
      }

      final Declaration declaration = callee.getDeclaration();
      if (declaration instanceof OverloadedFunctionDeclaration)
      {
         final OverloadedFunctionDeclaration function = (OverloadedFunctionDeclaration)declaration;

         final SymbolTable symbolTable = getScope().getSymbols();
         Expression self = null;
         // A member-access callee supplies its own copy as the receiver candidate, so the argument
         // list gets its own node instead of sharing the callee.
         if (isMethod)
         {
            self = ((MemberAccessExpression)callee).copy();
         }
         else if (symbolTable.contains("this"))
         {
            // An implicit receiver is built only when the scope's symbol table has "this"; since
            // the node is created here, it must be scoped, prepared and simplified before it can
            // be typed.
            self = new IdentifierExpression("this");
            self.setScope(getScope());
            self.prepare();
            self = self.simplify();
         }

         final FunctionDeclaration decl = function.resolve(arguments, self);
         if (decl == null)
         {
            throw new ArgumentMismatchException(function, arguments, getLocation());
         }
         this.function = decl;
         type = decl.getReturnType();
         // The receiver is prepended only when the chosen function takes exactly one more
         // parameter than was written: a method with parameters (this, x) called as f(a) gives 2
         // == 1 + 1, so the list becomes (self, a).
         if (this.function.getParameters().size() == (this.arguments.size() + 1))
         {
            if (self != null)
            {
               this.arguments.add(0, self);
            }
         }
      }
      else if (declaration instanceof FunctionDeclaration)
      {
         final SymbolTable symbolTable = getScope().getSymbols();
         Expression thisp = null;
         if (isMethod)
         {
            thisp = MemberAccessExpression.from(callee).copy();
         }
         else if (symbolTable.contains("this"))
         {
            thisp = new IdentifierExpression("this");
            thisp.setScope(getScope());
            thisp.prepare();
            thisp = thisp.simplify();
         }

         final FunctionDeclaration decl = (FunctionDeclaration)declaration;
         decl.prepare();

         // The written arguments are tried first; only when they don't fit is the implicit
         // receiver prepended and the check repeated, and a second failure throws.
         if (!decl.isApplicable(arguments))
         {
            if (thisp == null)
            {
               throw new ArgumentMismatchException(decl, arguments, getLocation());
            }
            arguments.add(0, thisp);
            if (!decl.isApplicable(arguments))
            {
               throw new ArgumentMismatchException(decl, arguments, getLocation());
            }
         }
         this.function = decl;
         type = decl.getReturnType();
      }
      else if (declaration instanceof VariableDeclaration)
      {
         final VariableDeclaration var = (VariableDeclaration)declaration;
         // The call goes through the variable's value, so its declared type's referent must be a
         // FunctionType; only functionType is set in this branch and function stays null.
         Type type = var.getDeclaredType().getReferent();
         if (!(type instanceof FunctionType))
         {
            throw new EmitException(getLocation(),
            "Variable type is not a function type");
         }
         functionType = (FunctionType)type;
         this.type = functionType.getReturnType();
      }
      else if (declaration instanceof TemplateDeclaration)
      {
         final TemplateDeclaration functionTemplate = (TemplateDeclaration)declaration;
         // The template is instantiated from the already simplified argument list, and the
         // instance's return type becomes the call's type.
         function = functionTemplate.instantiate(arguments);
         type = function.getReturnType();
      }
      else
      {
         throw new EmitException(getLocation(), "Error in call expression");
      }

      if (function != null)
      {
         function.getDeclaration();
      }

      int offset = 0;

      // After resolution exactly one of function or functionType is set, and it gives the expected
      // type of parameter i, where any prepended receiver counts as parameter 0.
      for (int i = 0; i < arguments.size(); i++)
      {
         Expression argument = arguments.get(i);
         // The type for the argument in terms of the expected parameter type.
         final Type expect = function != null
         ? function.getParameterType(i + offset)
               : functionType.getParameterType(i + offset);

               // If the argument type is passed by reference, we dereference it.
               if (argument.getType().isReferenceType())
               {
                  argument = ReferenceDereferenceExpression.of(argument);
               }

               // If the argument is a reference to a non-reference parameter, we dereference it.
               if (argument.getType().isReference() && !expect.isReference())
               {
                  argument = ReferenceDereferenceExpression.of(argument);
               }

               // Add an implicit cast for compatible argument types.
               if (!argument.getType().isSameType(expect))
               {
                  // The implicit conversion is built with explicit set to true and is already
                  // prepared and simplified when it goes back into the list.
                  argument = CastExpression.cast(argument, expect, getScope(), true);
               }
               arguments.set(i, argument);
      }

      // Dereference any reference types so we have a function pointer instead.
      final Type type = callee.getType();
      if ((type != null) && type.isReference() && (type.isReferenceType() || (type.getReferent() instanceof PointerType)))
      {
         callee = new ReferenceDereferenceExpression(callee);
         callee.setScope(getScope());
         callee.prepare();
         callee = callee.simplify();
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
      // Starts true and is ANDed with each simplified argument's isConstant(), so one non-constant
      // argument stops the folding below.
      boolean constant = true;

      for (int i = 0; i < arguments.size(); i++)
      {
         // First try to simplify all arguments
         final Expression argument = arguments.get(i).simplify();
         arguments.set(i, argument);

         constant &= argument.isConstant();
      }


      // Folding applies only to a plain identifier callee whose name matches one of these cases;
      // any other name leaves the call unchanged.
      if (constant && (callee instanceof IdentifierExpression))
      {
         final IdentifierExpression ident = (IdentifierExpression)callee;
         switch (ident.name)
         {
            case "ceil":
               return applyUnary(Math::ceil);
            case "floor":
               return applyUnary(Math::floor);
            case "round":
               // Rounds halves away from zero: -2.5 gives signum -1 times floor(3.0), which is -3.
               return applyUnary(v -> Math.signum(v) * Math.floor(Math.abs(v) + 0.5));
            case "fmod":
               // Java's % on doubles keeps the dividend's sign: fmod(-5.5, 2) is -1.5.
               return applyBinary((lhs, rhs) -> lhs % rhs);
            case "fmin":
               // A NaN operand is ignored: fmin(1, NaN) takes lhs and gives 1, and fmin(NaN, 2)
               // fails both tests and gives 2; fmax below works the same way.
               return applyBinary((lhs, rhs) -> lhs < rhs || Double.isNaN(rhs) ? lhs : rhs);
            case "fmax":
               return applyBinary((lhs, rhs) -> lhs > rhs || Double.isNaN(rhs) ? lhs : rhs);
            case "sin":
               return applyUnary(Math::sin);
            case "cos":
               return applyUnary(Math::cos);
            case "tan":
               return applyUnary(Math::tan);
            case "asin":
               return applyUnary(Math::asin);
            case "acos":
               return applyUnary(Math::acos);
            case "atan":
               return applyUnary(Math::atan);
            case "sinh":
               return applyUnary(Math::sinh);
            case "cosh":
               return applyUnary(Math::cosh);
            case "tanh":
               return applyUnary(Math::tanh);
            case "exp":
               return applyUnary(Math::exp);
            case "exp2":
               return applyUnary(v -> Math.pow(2, v));
            case "exp10":
               return applyUnary(v -> Math.pow(10, v));
            case "log":
               return applyUnary(Math::log);
            case "log2":
               // Java has no logarithm base 2, so use ln(x) / ln(2).
               return applyUnary(v -> Math.log(v) / Math.log(2));
            case "log10":
               return applyUnary(Math::log10);
            case "sqrt":
               return applyUnary(Math::sqrt);
            case "cbrt":
               return applyUnary(Math::cbrt);
            case "pow":
               return applyBinary(Math::pow);
            case "hypot":
               return applyBinary(Math::hypot);
         }
      }
      return this;
   }

   /**
    * Folds only when the first argument is already a FloatValueExpression, otherwise returns this;
    * the literal takes the call's return type set by analyze, and that type must be a FloatType or
    * the cast throws ClassCastException.
    */
   Expression applyUnary(final Function<Double, Double> function)
   throws CodegenException, EmitException
   {
      if (arguments.get(0) instanceof FloatValueExpression)
      {
         final FloatValueExpression va = (FloatValueExpression)arguments.get(0);
         final FloatValueExpression output = new FloatValueExpression((FloatType)type, (double)function.apply(va.value));
         output.setScope(getScope());
         output.prepare();
         return output;
      }
      return this;
   }

   /**
    * Both of the first two arguments must be float literals before the function is applied;
    * otherwise the call node is returned as is.
    */
   Expression applyBinary(final DoubleBinaryFunction function)
   throws CodegenException, EmitException
   {
      if (arguments.get(0) instanceof FloatValueExpression)
      {
         if (arguments.get(1) instanceof FloatValueExpression)
         {
            final FloatValueExpression va = (FloatValueExpression)arguments.get(0);
            final FloatValueExpression vb = (FloatValueExpression)arguments.get(1);

            final FloatValueExpression output = new FloatValueExpression((FloatType)type,
            function.apply(va.value, vb.value));
            output.setScope(getScope());
            output.prepare();
            return output;
         }
      }
      return this;
   }

   /**
    * Deep-copies the callee and arguments and keeps the location, but the resolved type and target
    * are not carried over, so a copy must be scoped and analyzed again.
    */
   public CallExpression copy()
   {
      final List<Expression> copies = new ArrayList<>();
      for (final Expression item: arguments)
      {
         copies.add(item.copyAsExpression());
      }
      final CallExpression expr = new CallExpression(callee.copyAsExpression(), copies);
      expr.setLocation(getLocation());
      return expr;
   }

   @Override
   protected TypedName doGenerate(final IrWriter ir)
   throws CodegenException, IrGenerationException, EmitException, IOException
   {
      // Arguments are emitted in list order, so their IR is evaluated left to right before the
      // call instruction.
      ensureDeclared(ir);
      final List<TypedName> argumentValues = new ArrayList<>();
      for (final Expression argument: this.arguments)
      {
         argument.emit(ir);
         argumentValues.add(argument.getTypedName());
      }
      if (function != null)
      {
         // A resolved function is called directly by its signature; otherwise the callee, such as
         // a function-typed variable, is generated and called through its value.
         value = ir.call(type, function.getSignature(), argumentValues, context);
      }
      else
      {
         value = ir.call(type, callee.generate(ir), argumentValues, context);
      }
      return value;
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
    * Null until analyze assigns the return type of the chosen target.
    */
   private Type type;
   private Expression callee;
   private final List<Expression> arguments;
   /**
    * Set by the overload, plain function and template branches of analyze; the variable branch
    * leaves it null and sets functionType instead.
    */
   private FunctionDeclaration function;
   private FunctionType functionType;
}
