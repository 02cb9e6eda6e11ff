/*
 * Represents one case arm of a switch-style statement: a list of label expressions plus a body
 * block that is handled by AbstractCaseStatement. It is stored in and read from a node stream with
 * the labels first and the body second. setScope, analyze, simplify and copy each call the base
 * class for the body and then apply the same step to every label. writeSource prints the labels
 * comma-separated after "case ", then a colon, then the body.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

final class CaseStatement extends AbstractCaseStatement
{
   CaseStatement(final List<Expression> labels, final BlockStatement body)
   {
      super(body);
      this.labels = labels;
   }

   public CaseStatement(final NodeReader in) throws InvalidClassIdentifierException, IOException, IllegalAccessException,
   InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Reads the labels and then the body, matching the order in which writeTo writes them.
      this(in.readList(), (BlockStatement)in.readNode());
   }

   @Override
   public void writeTo(final NodeWriter out) throws IOException
   {
      out.writeKind(NodeKind.CaseStatement);
      out.write(labels);
      out.write(body);
      out.end();
   }

   @Override
   public void setScope(final DeviceProcessor scope)
   throws BindException, LinkException
   {
      super.setScope(scope);

      for (final Expression label: labels)
      {
         label.setScope(getScope());
      }
   }

   @Override
   public void writeSource(final SourceWriter out) throws IOException
   {
      out.write("case ");
      boolean first = true;
      for (final Expression label: labels)
      {
         if (first)
         {
            first = false;
         }
         else
         {
            out.write(", ");
         }
         label.writeSource(out);
      }
      out.writeLine(":");
      // The base class writes the body after the "case a, b:" header line.
      super.writeSource(out);
   }

   public CaseStatement copy()
   {
      final List<Expression> copies = new ArrayList<>();
      for (final Expression label: labels)
      {
         copies.add(label.copyAsExpression());
      }
      final CaseStatement stmt = new CaseStatement(copies, body.copy());
      stmt.setLocation(getLocation());
      return stmt;
   }

   @Override
   protected void analyze() throws CodegenException, EmitException
   {
      // The body is analyzed by the base class before the labels are prepared.
      super.analyze();
      for (final Expression label: labels)
      {
         label.prepare();
      }
   }


   public CaseStatement simplify() throws CodegenException, EmitException
   {
      // The super call runs the base implementation, so it does not come back through this class's
      // simplifyCase override, which calls simplify; the labels are then replaced in place.
      super.simplifyCase();
      for (int i = 0; i < labels.size(); i++)
      {
         labels.set(i, labels.get(i).simplify());
      }
      return this;
   }

   /**
    * Returns the live list rather than a copy, so changes made by a caller affect this node.
    */
   List getLabels()
   {
      return labels;
   }

   @Override
   public AbstractCaseStatement simplifyCase() throws CodegenException, EmitException
   {
      return simplify();
   }

   @Override
   public AbstractCaseStatement copyAsAbstractCase()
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

   private List<Expression> labels;
}
