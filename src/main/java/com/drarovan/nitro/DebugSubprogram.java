/*
 * Holds one subprogram's debug metadata and prints it as a single `distinct !DISubprogram` record,
 * whose fields point to other debug nodes by their numeric ids. The constructor fixes the name,
 * subroutine type, file, line and compile unit. Variables passed to addRetainedNode show up in the
 * retainedNodes field only if they were added before writeTo runs.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.Debug;

final class DebugSubprogram extends DebugScope
{
	DebugSubprogram(int id, String name, DebugSubroutineType debugSubroutineType, DebugFile debugFile, int line, DebugCompileUnit debugCompileUnit)
	{
		super(id);
		assert Debug.check(debugSubroutineType != null);
		this.subprogramName = name;
		this.subroutineType = debugSubroutineType;
		this.fileScope = debugFile;
		this.line = line;
		this.unitScope = debugCompileUnit;
	}

	@Override
	void writeTo(SourceWriter writer) throws IOException
	{
		// The same name is written as both name and linkageName.
		writer.write("!" + this.id + " = distinct !DISubprogram(name: \"" + this.subprogramName + "\", linkageName: \"" + this.subprogramName + "\", type: !" + this.subroutineType.id + ", line: " + this.line);
		writer.write(", isDefinition: true");
		writer.write(", unit: !" + this.unitScope.id);
		// With no file scope, the file field is left out entirely.
		if (this.fileScope != null)
		{
			writer.write(", file: !" + this.fileScope.id);
		}
		// A list that is empty or was never created leaves out the retainedNodes field; variables
		// with ids 7 and 9 print as `, retainedNodes: !{!7, !9}`.
		if (this.retainedNodes != null && !this.retainedNodes.isEmpty())
		{
			writer.write(", retainedNodes: !{");
			boolean first = true;
			for (DebugVariable node : (List<DebugVariable>) this.retainedNodes)
			{
				if (first)
				{
					first = false;
				}
				else
				{
					writer.write(", ");
				}
				writer.write("!" + node.id);
			}
			writer.write("}");
		}
		writer.writeLine(")");
	}
	
	/**
	 * Null nodes are ignored. The list is created on the first real node, and a duplicate is kept
	 * and printed twice.
	 */
	void addRetainedNode(DebugVariable node)
	{
		if (node == null)
		{
			return;
		}
		
		if (this.retainedNodes == null)
		{
			this.retainedNodes = new ArrayList();
		}
		this.retainedNodes.add(node);
	}

	private final String subprogramName;
	private final DebugSubroutineType subroutineType;
	private final DebugFile fileScope;
	private final int line;
	private final DebugCompileUnit unitScope;
	/**
	 * Null until the first addRetainedNode call with a non-null node.
	 */
	private List retainedNodes;
}
