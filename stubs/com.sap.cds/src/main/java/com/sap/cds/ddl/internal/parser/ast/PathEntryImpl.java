/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.rnd.rndrt.Token;

/**
 * One name of a path, with the scope operator written before it and the filter written after it.
 */
public class PathEntryImpl extends SourceRangeImpl implements IPathEntry {

	private Token nameToken;
	private Token scopeOperator;
	private final Ref<IExpressionContainer> filter = ref();

	public Token getNameToken() {
		return nameToken;
	}

	public void setNameToken(Token nameToken) {
		this.nameToken = nameToken;
	}

	public Token getScopeOperator() {
		return scopeOperator;
	}

	public void setScopeOperator(Token scopeOperator) {
		this.scopeOperator = scopeOperator;
	}

	public IExpressionContainer getFilter() {
		return filter.get();
	}

	public void setFilter(IExpressionContainer filter) {
		this.filter.set(filter);
	}

	private boolean lastNamespaceEntry;

	/**
	 * @return true if the entry is the last one of the namespace part of its path (followed by
	 *         "::")
	 */
	public boolean isLastNamespaceEntry() {
		return lastNamespaceEntry;
	}

	public void setLastNamespaceEntry(boolean lastNamespaceEntry) {
		this.lastNamespaceEntry = lastNamespaceEntry;
	}

	/**
	 * @return the entry as written: scope operator and name
	 */
	public String getText() {
		String name = nameToken == null ? "" : nameToken.m_lexem; //$NON-NLS-1$
		return scopeOperator == null ? name : scopeOperator.m_lexem + name;
	}
}
