/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IAbstractPathEntry;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.cds.ddl.parser.ast.IPathExpression;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;

/**
 * A path used as an expression. Its entries are names and nested select lists.
 */
public class PathExpressionImpl extends SourceRangeImpl implements IPathExpression {

	private final EList<IAbstractPathEntry> pathEntries = list();

	public EList<IAbstractPathEntry> getPathEntries() {
		return pathEntries;
	}

	/**
	 * @return the name entries among the path entries; the list cannot be changed
	 */
	public EList<IPathEntry> getEntries() {
		EList<IPathEntry> result = new BasicEList<IPathEntry>();
		for (IAbstractPathEntry entry : getPathEntries()) {
			if (entry instanceof IPathEntry) {
				result.add((IPathEntry) entry);
			}
		}
		return ECollections.unmodifiableEList(result);
	}

	public String getPathString(boolean withNamespaceDelimiter) {
		return PathDeclarationImpl.pathString(getPathEntries(), withNamespaceDelimiter);
	}
}
