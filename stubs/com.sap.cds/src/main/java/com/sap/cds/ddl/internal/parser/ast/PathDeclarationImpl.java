/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathEntry;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A name path.
 */
public class PathDeclarationImpl extends SourceRangeImpl implements IPathDeclaration {

	private final EList<IPathEntry> entries = list();

	public EList<IPathEntry> getEntries() {
		return entries;
	}

	public String getPathString(boolean withNamespaceDelimiter) {
		return pathString(getEntries(), withNamespaceDelimiter);
	}

	/**
	 * Joins the texts of the entries. After the last namespace entry, "::" is written when asked
	 * for, "." otherwise; all other entries are joined with ".".
	 */
	static String pathString(List<? extends EObject> entries, boolean withNamespaceDelimiter) {
		StringBuilder result = new StringBuilder();
		PathEntryImpl previous = null;
		for (EObject entry : entries) {
			if (!(entry instanceof PathEntryImpl)) {
				continue;
			}
			if (previous != null) {
				result.append(withNamespaceDelimiter && previous.isLastNamespaceEntry() ? "::" : "."); //$NON-NLS-1$ //$NON-NLS-2$
			}
			PathEntryImpl pathEntry = (PathEntryImpl) entry;
			result.append(pathEntry.getText());
			previous = pathEntry;
		}
		return result.toString();
	}
}
