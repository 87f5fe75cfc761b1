/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.Token;

import java.util.List;

/**
 * <code>namespace a.b.c;</code>
 */
public class NamespaceDeclarationImpl extends DdlStatementImpl implements INamespaceDeclaration {

	/**
	 * The end offset, moved over the comments that follow the declaration on the line of its last
	 * token; with no end known, the end of the name.
	 */
	public int getEndOffsetWithComments() {
		int end = getEndOffset();
		if (end < 0) {
			IPathDeclaration path = getNamePath();
			end = path != null ? path.getEndOffset() : -1;
		}
		CompilationUnitImpl cu = getContainingCompilationUnit();
		List<Token> tokens = cu == null ? null : cu.getTokenList();
		int index = getEndTokenIndex();
		if (tokens == null || index < 0 || index >= tokens.size()) {
			return end;
		}
		int line = tokens.get(index).m_line;
		for (int i = index + 1; i < tokens.size(); i++) {
			Token token = tokens.get(i);
			if (token.m_line != line || token.m_category != Category.CAT_COMMENT) {
				break;
			}
			end = token.m_offset + token.getLength();
		}
		return end;
	}
}
