/*
 * Reads the namespace of a compilation unit and splits fully qualified names of the form
 * namespace::path into their parts. getRelativeContextPath checks both names with getNamespace and
 * CompareUtil, then either cuts off a base prefix or drops the namespace through removeNamespace.
 * getPathElements splits a dotted path while keeping double-quoted segments whole.
 */
package com.sap.ndb.studio.cds.editor.internal.util;

import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;

import java.nio.channels.IllegalSelectorException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NamespaceUtil {

	/**
	 * Returns the name of the first namespace declaration among the top-level statements, or null
	 * if there is none.
	 */
	public static String getNamespaceName(ICompilationUnit cu) {
		for (IDdlStatement stmt : cu.getStatements()) {
			if (stmt instanceof INamespaceDeclaration) {
				String name = stmt.getName();
				return name;
			}
		}
		return null;
	}

	public static INamespaceDeclaration getNamespaceDeclaration(ICompilationUnit cu) {
		for (IDdlStatement stmt : cu.getStatements()) {
			if (stmt instanceof INamespaceDeclaration) {
				return (INamespaceDeclaration) stmt;
			}
		}
		return null;
	}

	/**
	 * Both names need "::" and the same namespace, ignoring quotes and case, or
	 * IllegalStateException is thrown. Names that are equal ignoring case give "". When
	 * CompareUtil.isPrefixOfPath accepts the pair, the text after the base and its dot is
	 * returned: "ns::C.E.a" against "ns::C.E" gives "a". Otherwise the name without its namespace,
	 * such as "C.F", is returned.
	 */
	public static String getRelativeContextPath(String fqn, String baseFqn) {
		if (fqn == null || baseFqn == null || !fqn.contains("::") || !baseFqn.contains("::")) {
			throw new IllegalStateException("parameters are not fully qualified (namespace missing)");
		}
		String ns = getNamespace(fqn);
		String basens = getNamespace(baseFqn);
		if (!CompareUtil.equalsIgnoreQuotesAndCase(ns, basens)) {
			throw new IllegalStateException();
		}
		String fqnLower = fqn.toLowerCase(Locale.ENGLISH);
		String baseFqnLower = baseFqn.toLowerCase(Locale.ENGLISH);
		if (fqnLower.equals(baseFqnLower)) {
			return "";
		}

		if (CompareUtil.isPrefixOfPath(fqnLower, baseFqnLower)) {
			// definition below base fqn (or equal)
			String res = fqn.substring(baseFqn.length() + 1);
			if (res.length() == 0) {
				res = fqn.substring(baseFqn.lastIndexOf(".") + 1);
			}
			return res;
		}
		String res = removeNamespace(fqn);
		return res;
	}

	/**
	 * Splits at dots outside double quotes, keeps the quotes, and treats "" inside quotes as an
	 * escaped quote. Example: a."b.c".d gives [a, "b.c", d], and a trailing dot adds an empty last
	 * element. Null gives an empty list. A non-null path must be non-empty, because its first
	 * character is read before any length check.
	 */
	public static List<String> getPathElements(String path) {
		List<String> result = new ArrayList<String>();

		if (path == null) {
			return result;
		}

		int i = 0;
		char c;
		int start = 0;
		do {
			c = path.charAt(i);

			if (c == '\"') {
				// find closing quote
				++i;
				if (i >= path.length()) {
					break;
				}
				do {
					c = path.charAt(i);
					char next;
					// At the last character a blank stands in as the next character, so a final
					// quote counts as closing.
					if (i >= path.length() - 1) {
						next = ' '; // no more character possible
					} else {
						next = path.charAt(i + 1);
					}

					if (c == '\"') {
						// check for escape
						if (next == '\"') {
							++i; // skip glyph
						} else {
							// proper closing
							break;
						}
					}
					++i;
				} while (i < path.length());
			} else if (c == '.') {
				String pathElement = path.substring(start, i);
				result.add(pathElement);
				start = i + 1;
			}
			++i;
		} while (i < path.length());
		result.add(path.substring(start, path.length()));
		return result;
	}

	/**
	 * retrieves namespace from fully qualified name
	 *
	 * @param fqn
	 * @return namespace
	 */
	private static String getNamespace(String fqn) {
		if (fqn == null) {
			return null;
		}
		// The namespace is the text before the first "::". A name without it throws
		// IllegalSelectorException.
		int ind = fqn.indexOf("::");
		if (ind < 0) {
			throw new IllegalSelectorException();
		}
		fqn = fqn.substring(0, ind);
		return fqn;
	}

	/**
	 * removes namespace from full qualified name
	 *
	 * @param fqn
	 * @return fqn without namespace
	 */
	public static String removeNamespace(String fqn) {
		if (fqn == null) {
			return null;
		}
		// Only the first "::" and what precedes it are removed. A name without "::" comes back
		// unchanged.
		int ind = fqn.indexOf("::");
		if (ind >= 0) {
			fqn = fqn.substring(ind + 2);
		}
		return fqn;
	}

}
