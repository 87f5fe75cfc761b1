/*
 * Builds qualified names for declarations in a DDL compilation unit by prepending the names of
 * enclosing containers, optionally led by the unit's namespace and "::". It also finds a unit's
 * root context or root access policy name and decides whether a reference to a target needs a
 * context path.
 */
package com.sap.ndb.studio.cds.editor.internal.util;

import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.INamedDeclaration;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;

import org.eclipse.emf.ecore.EObject;

public class ContextUtil {

	/**
	 * A named declaration gets its full namespaced name, and a compilation unit gives just its
	 * namespace; any other object throws IllegalStateException.
	 */
	public static String getFqnWithNamespaceForEObject(EObject stmt) {

		if (stmt instanceof INamedDeclaration) {
			return getFqnWithNamespace((INamedDeclaration) stmt);
		} else if (stmt instanceof ICompilationUnit) {
			ICompilationUnit cu = (ICompilationUnit) stmt;
			String namespaceName = NamespaceUtil.getNamespaceName(cu);
			return namespaceName;
		} else {
			throw new IllegalStateException();
		}

	}

	public static String getFqnWithNamespace(INamedDeclaration stmt) {

		StringBuilder result = new StringBuilder(stmt.getName());

		EObject parent = stmt.eContainer();
		while (parent != null) {
			// Each enclosing context, access policy or role is prepended with a dot while walking
			// up. Entity E in context C inside context R of namespace ns thus becomes "ns::R.C.E".
			if (parent instanceof IContextDeclaration || parent instanceof IAccessPolicyDeclaration || parent instanceof IRoleDeclaration) {
				INamedDeclaration namedDecl = (INamedDeclaration) parent;
				result.insert(0, namedDecl.getName() + ".");
			}

			parent = parent.eContainer();
		}
		ICompilationUnit cu = CompilationUnitUtil.getCu(stmt);

		String namespaceName = NamespaceUtil.getNamespaceName(cu);
		result.insert(0, namespaceName + "::");

		return result.toString();
	}

	/**
	 * Same upward walk without the namespace and without role containers, so the example above
	 * yields "R.C.E"; null input gives null.
	 */
	public static String getFqn(INamedDeclaration stmt) {

		if (stmt == null) {
			return null;
		}

		StringBuilder result = new StringBuilder(stmt.getName());

		EObject parent = stmt.eContainer();
		while (parent != null) {
			if (parent instanceof IContextDeclaration || parent instanceof IAccessPolicyDeclaration) {
				INamedDeclaration c = (INamedDeclaration) parent;
				result.insert(0, c.getName() + ".");
			}

			parent = parent.eContainer();
		}

		return result.toString();
	}

	public static IContextDeclaration getRootContext(ICompilationUnit cu) {
		if (cu == null) {
			return null;
		}

		// Only top-level statements are checked, and the first context found is returned.
		for (IDdlStatement stmt : cu.getStatements()) {
			if (stmt instanceof IContextDeclaration) {
				return (IContextDeclaration) stmt;
			}
		}

		return null;
	}

	public static String getFqnRootContextName(ICompilationUnit cu) {
		if (cu == null) {
			return null;
		}

		String namespace = null;
		String rootContextName = null;
		for (IDdlStatement stmt : cu.getStatements()) {
			if (stmt instanceof INamespaceDeclaration) {
				namespace = stmt.getName();
			} else if (stmt instanceof IContextDeclaration) {
				rootContextName = stmt.getName();
			}
			// Stops scanning once both a namespace and a context have been seen. If either is
			// missing, the result is null.
			if (namespace != null && rootContextName != null) {
				break;
			}
		}
		if (namespace != null && rootContextName != null) {
			String fqn = namespace + "::" + rootContextName;
			return fqn;
		}
		return null;
	}

	public static String getFqnRootAccessPolicyName(ICompilationUnit cu) {
		if (cu == null) {
			return null;
		}

		String namespace = null;
		String rootAccessPolicyName = null;
		// Same scan as for the root context, but pairs the namespace with a top-level access
		// policy.
		for (IDdlStatement stmt : cu.getStatements()) {
			if (stmt instanceof INamespaceDeclaration) {
				namespace = stmt.getName();
			} else if (stmt instanceof IAccessPolicyDeclaration) {
				rootAccessPolicyName = stmt.getName();
			}
			if (namespace != null && rootAccessPolicyName != null) {
				break;
			}
		}
		if (namespace != null && rootAccessPolicyName != null) {
			String fqn = namespace + "::" + rootAccessPolicyName;
			return fqn;
		}
		return null;
	}

	/**
	 * False when the target equals the current name or is a whole dot-segment prefix of it.
	 * Current "ns::Root.Sub" with target "ns::Root" gives false, while target "ns::Ro" gives true
	 * because the next character is 'o', not '.'.
	 */
	public static boolean isContextPathNecessary(String currentFqn, String targetFqn) {
		if (currentFqn == null || targetFqn == null) {
			// Missing information on either side means no path is added.
			return false;
		} else if (targetFqn.length() > currentFqn.length()) {
			// A longer target cannot enclose the current name.
			return true;
		} else if (targetFqn.length() == currentFqn.length()) {
			if (CompareUtil.equalsIgnoreQuotesAndCase(currentFqn, targetFqn)) {
				return false;
			} else {
				return true;
			}
		} // targetFqn.length() < currentFqn.length() -> check prefix
		else {
			String current = currentFqn.substring(0, targetFqn.length());
			if (CompareUtil.equalsIgnoreQuotesAndCase(current, targetFqn)) {
				if (currentFqn.charAt(targetFqn.length()) == '.') {
					return false;
				} else {
					return true;
				}
			} else {
				return true;
			}
		}
	}
}
