/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.cds.ddl.parser.ast.IUsingDirective;
import com.sap.rnd.rndrt.Token;

import java.util.List;

/**
 * <code>using ns::Ctx.Artifact [as Alias];</code> The used name is the name path.
 */
public class UsingDirectiveImpl extends DdlStatementImpl implements IUsingDirective {

	private Token alias;

	public Token getAlias() {
		return alias;
	}

	public void setAlias(Token alias) {
		this.alias = alias;
	}

	public String getNameWithNamespaceDelimeter() {
		IPathDeclaration path = getNamePath();
		if (path != null) {
			return path.getPathString(true);
		}
		return getName();
	}

	public String getPartOfNameWithNamespaceDelimeter(int offset) {
		IPathDeclaration path = getNamePath();
		if (path == null) {
			return null;
		}
		List<IPathEntry> entries = path.getEntries();
		for (int i = 0; i < entries.size(); i++) {
			Token name = entries.get(i).getNameToken();
			if (name != null && offset >= name.m_offset && offset <= name.m_offset + name.getLength()) {
				return PathDeclarationImpl.pathString(entries.subList(0, i + 1), true);
			}
		}
		return null;
	}
}
