/*
 * Flattens the annotation declarations of a parsed unit into a map keyed by dotted paths, renders
 * default text for code completion, and resolves a dotted path back to its declaration.
 * getAnnotationsAsStringList walks top-level statements and hands structured annotations to
 * getAllTypeNames, which recurses into nested anonymous types. getAnnotationDefault and
 * getAnnotationCompletionForArray call each other to render array literals with struct members.
 * getAnnotationElementForPath resolves the first segment with getWithCu and each later segment
 * with get, and all name matching there ignores case.
 */
package com.sap.ndb.studio.cds.editor.internal.util;

import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.cds.ddl.parser.ast.IPathExpression;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.emf.common.util.EList;

public class HanaAnnotationUtil {

	/**
	 * Keys are annotation names or name.element paths, and values are the declarations behind
	 * them. Example: annotation A { b : String; c { d : Integer; } } yields the keys "A.b" and
	 * "A.c.d", and no key "A". Non-array statements that are not annotation declarations are
	 * ignored.
	 */
	public static Map<String, IElementDeclaration> getAnnotationsAsStringList(List<IDdlStatement> statements) {
		Map<String, IElementDeclaration> result = new HashMap<String, IElementDeclaration>();
		for (IDdlStatement stmt : statements) {
			if (stmt instanceof IAnnotationDeclaration) {
				IAnnotationDeclaration annotDecl = (IAnnotationDeclaration) stmt;
				String annotDeclName = annotDecl.getName();
				// An array annotation stays a single key even when it is structured. Its members
				// are rendered later by getAnnotationCompletionForArray.
				if (annotDecl.isArrayType()) {
					if (!result.containsKey(annotDeclName)) {
						result.put(annotDeclName, annotDecl);
					}
				} else {
					IAnonymousTypeDeclaration anonymousType = annotDecl.getAnonymousType();
					if (anonymousType != null) {
						Map<String, IElementDeclaration> allAnonymousTypes = getAllTypeNames(annotDeclName, anonymousType);
						// putAll overwrites keys that are already present, unlike the containsKey
						// checks on the other two branches, where the first declaration wins.
						result.putAll(allAnonymousTypes);
					} else {
						if (!result.containsKey(annotDeclName)) {
							result.put(annotDeclName, annotDecl);
						}
					}
				}
			}
		}
		return result;
	}

	private static Map<String, IElementDeclaration> getAllTypeNames(String annotDeclName, IAnonymousTypeDeclaration anoymousType) {
		Map<String, IElementDeclaration> result = new HashMap<String, IElementDeclaration>();
		EList<IElementDeclaration> elements = anoymousType.getElements();
		// An empty structure still yields the bare annotation name. Its value is a newly created,
		// empty attribute declaration rather than the annotation itself.
		if (elements.size() == 0) {
			// only add annotation itself
			IAttributeDeclaration el = IAstFactory.eINSTANCE.createAttributeDeclaration();
			result.put(annotDeclName, el);
		}

		for (IElementDeclaration element : elements) {
			String annotName = annotDeclName + "." + element.getName();
			// Array members become leaves even when they have a structure of their own.
			if (element.isArrayType()) {
				result.put(annotName, element);
				continue;
			}
			IAnonymousTypeDeclaration elAno = element.getAnonymousType();
			// Only a nested structure with elements is descended into. An empty nested structure
			// becomes a leaf under its own path, holding the member declaration itself.
			if (elAno != null && elAno.getElements().size() != 0) {
				result.putAll(getAllTypeNames(annotName, elAno));
			} else {
				result.put(annotName, element);
			}
		}
		return result;
	}

	/**
	 * The result comes from the first rule that applies: an array literal (only when checkForArray
	 * is set), then a non-empty literal token, then a non-empty path string, then "''" for a type
	 * id starting with "string" in any case, and otherwise "". Example: a member of type String
	 * with no default gives "''", and an Integer with no default gives "".
	 */
	public static String getAnnotationDefault(IElementDeclaration elem, boolean checkForArray) {
		if (checkForArray && elem.isArrayType()) {
			String res = getAnnotationCompletionForArray(elem);
			return res;
		}
		IExpression def = elem.getDefault();
		if (def instanceof ILiteralExpression) {
			String defaultValue = ((ILiteralExpression) def).getToken();
			if (defaultValue != null && defaultValue.length() > 0){
				return defaultValue;
			}
		} else if (def instanceof IPathExpression) {
			String defaultValue = ((IPathExpression) def).getPathString(false);
			if (defaultValue != null && defaultValue.length() > 0){
				return defaultValue;
			}
		}

		String typeId = elem.getTypeId();
		if (typeId != null) {
			typeId = typeId.toLowerCase(Locale.ENGLISH);
			if (typeId.startsWith("string")) {
				return "''";
			}
		}
		return "";
	}

	/**
	 * Example: an array whose struct has members x : String and y : Integer, both without
	 * defaults, renders as "[{x: '', y: }]". A non-array or null declaration gives "".
	 */
	public static String getAnnotationCompletionForArray(IElementDeclaration elementDecl) {
		if (elementDecl != null && elementDecl.isArrayType()) {
			StringBuilder res = new StringBuilder();
			res.append("[");

			IAnonymousTypeDeclaration anonymousType = elementDecl.getAnonymousType();
			if (anonymousType != null) {
				res.append("{");
				EList<IElementDeclaration> elements = anonymousType.getElements();

				for (int i = 0; i < elements.size(); i++) {
					if (i > 0) {
						res.append(", ");
					}
					IElementDeclaration elem = elements.get(i);
					String name = elem.getName();
					// Passing true makes array members render as nested bracketed literals.
					String def = getAnnotationDefault(elem, true);
					res.append(name).append(": ").append(def);
				}

				res.append("}");
			} else {
				// The flag is false here because the declaration is itself an array, and passing
				// true would call straight back into this method.
				res.append(getAnnotationDefault(elementDecl, false));
			}
			res.append("]");

			return res.toString();
		} else {
			return "";
		}
	}

	public static IElementDeclaration getAnnotationElementForPath(String definition, ICompilationUnit annotations) {
		// Only dotted paths are resolved, so a bare top-level name returns null even when it
		// exists. definition must not be null. StringTokenizer drops empty segments, so "A..b"
		// resolves like "A.b".
		if (annotations != null && definition.contains(".")) {
			IElementDeclaration current = null;
			StringTokenizer tok = new StringTokenizer(definition, ".");
			while (tok.hasMoreTokens()) {
				String t = tok.nextToken();
				if (current == null) {
					current = getWithCu(annotations, t);
				} else {
					current = get(current, t);
				}
				if (current == null) {
					return null;
				}
			} // while
			return current;
		} else {
			return null;
		}
	}

	private static IElementDeclaration get(IElementDeclaration current, String t) {
		IAnonymousTypeDeclaration at = current.getAnonymousType();
		if (at == null) {
			return null;
		}
		for (IElementDeclaration el : at.getElements()) {
			String n = el.getName();
			if (n != null && n.equalsIgnoreCase(t)) {
				return el;
			}
		}
		return null;
	}

	/**
	 * The first top-level statement whose name matches is cast, so it must be an element
	 * declaration.
	 */
	private static IElementDeclaration getWithCu(ICompilationUnit annotations, String t) {
		for (IDdlStatement stmt : annotations.getStatements()) {
			String n = stmt.getName();
			if (n != null && n.equalsIgnoreCase(t)) {
				return (IElementDeclaration) stmt;
			}
		}
		return null;
	}
}
