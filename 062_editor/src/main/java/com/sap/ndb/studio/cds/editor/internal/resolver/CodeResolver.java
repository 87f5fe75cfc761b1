/*
 * Resolves a dotted CDS path, as typed in the editor, to the syntax tree node it names, searching
 * the given compilation unit and, when needed, the other units of the project. The first segment
 * is looked up by scope: start at the innermost declaration at the offset, then move outward
 * through its containers. If that fails, the first segment is tried as a using directive, then as
 * the first matching declaration in any unit from CompilationUnitManager. Each later segment is
 * found with getElement inside the target of the previous one, and getTarget follows types,
 * attributes and associations to what they refer to. resolvePath and getTarget call each other
 * recursively. An offset of -1 skips the scope search.
 */
package com.sap.ndb.studio.cds.editor.internal.resolver;

import com.sap.cds.ddl.internal.parser.ast.StatementContainerImpl;
import com.sap.cds.ddl.parser.ast.IAbstractPathEntry;
import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IConstDeclaration;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.cds.ddl.parser.ast.INamedDeclaration;
import com.sap.cds.ddl.parser.ast.IOrderByEntry;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IRoleComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleDeclaration;
import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.cds.ddl.parser.ast.IStatementContainer;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.cds.ddl.parser.ast.IUsingDirective;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.cds.ddl.parser.ast.IViewExtend;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;
import com.sap.ndb.studio.cds.editor.internal.localrepository.CompilationUnitManager;
import com.sap.ndb.studio.cds.editor.internal.util.CompareUtil;
import com.sap.ndb.studio.cds.editor.internal.util.CompilationUnitUtil;
import com.sap.ndb.studio.cds.editor.internal.util.PrimitiveTypeUtil;
import com.sap.ndb.studio.cds.editor.internal.util.StmtUtil;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Has no fields, so calls share no state; each call works only from the unit and project passed in
 * and from CompilationUnitManager.singleton.
 */
public class CodeResolver {

	/**
	 * Resolves a dotted path; a leading namespace followed by "::" is stripped.
	 */
	public EObject resolvePath(int offset, String path, ICompilationUnit cu, IProject project) {
		// Passes no callee, so no element is excluded when the first segment is looked up.
		return resolvePathInternal(offset, path, cu, project, null);
	}

	/**
	 * The callee is an element to skip during the first-segment lookup in a type or entity.
	 * getTarget passes the attribute being resolved, so its own name cannot resolve to itself.
	 * Returns null on null input or when a segment before the last cannot be found.
	 */
	private EObject resolvePathInternal(int offset, String path, ICompilationUnit cu, IProject project, INamedDeclaration callee) {
		if (cu == null) {
			return null;
		}
		if (path == null) {
			return null;
		}
		// A path without any dot yields null, so callers that resolve a single name append one, as
		// in typeId + ".".
		if (!path.contains(".")) {
			return null;
		}
		String rest = null;
		EObject context = null;

		int indDoubleColon = path.indexOf("::");
		// Only a prefix after position zero is cut: "ns::ctx.T." becomes "ctx.T.", while a path
		// that starts with "::" is kept whole.
		if (indDoubleColon > 0) {
			path = path.substring(indDoubleColon + 2);
			if (path.length() == 0) {
				return null;
			}
		}

		int ind = path.indexOf(".");
		String firstElement = path.substring(0, ind);

		// The full path is passed along so the view branch can tell whether the first segment is
		// used as a qualifier such as an alias.
		context = findLocalElementBasedOnCompilerRules(offset, firstElement, path, cu, project, callee, false);

		if (context == null) {
			// find as namespace with using directive
			String fqn = getFullyQualifiedNameViaUsingStmt(firstElement, cu);
			// The directive names a declaration in another unit, so cu switches to that unit. The
			// directive's name without its namespace is resolved there with offset -1. For using
			// "a::ctx.T" the resolved path is "ctx.T.".
			if (fqn != null) {
				cu = CompilationUnitManager.singleton.getCU(fqn, project);
				rest = getRestWithoutNamespace(fqn + ".");
				context = resolvePath(-1, rest, cu, project);
			} else {

				// find global elements with the name firstElement in all CUs (context or type)
				// first found wins
				List<ICompilationUnit> compilationUnits = CompilationUnitManager.singleton.getCUs(project);
				if (compilationUnits != null) {
					for (ICompilationUnit c : compilationUnits) {
						context = findFirstMatchingContextOrTypeOrEntityOrConstOrAccessPolicy(firstElement, c.getStatements());
						if (context != null) {
							break;
						}
					}
				}
			}
			if (context == null) {
				return null;
			}
		}

		// The later segments always come from the caller's path, not from the directive: for
		// "Alias.x" the rest is "x". A path like "T." leaves an empty rest, so the first-segment
		// result is returned as is.
		rest = path.substring(ind + 1);
		if (rest.length() == 0) {
			return context;
		}

		// When the first segment hits an element that has the same name as its enclosing
		// declaration, the enclosing declaration is used instead, so later segments are looked up
		// among its members.
		if (context instanceof IElementDeclaration) {
			EObject cont = context.eContainer();
			if (cont instanceof INamedDeclaration) {
				INamedDeclaration parent = (INamedDeclaration) cont;
				if (parent.getName() != null && parent.getName().equalsIgnoreCase(((IElementDeclaration) context).getName())) {
					context = parent;
				}
			}
		}

		// The dot count of the rest is the index the loop reaches when it fails only on the last
		// segment: "f" has 0 dots, "f.g" has 1.
		StringTokenizer tok = new StringTokenizer(rest, ".");
		int numberOfDots = countNumberOfDots(rest);
		int currentDot = 0;
		EObject def = null;
		// resolve the path segment by segment
		while (tok.hasMoreTokens()) {

			// From the second segment on, the lookup moves into what the previous definition
			// refers to, for example from an association to its target entity.
			if (def != null) {
				context = getTarget(def, project);
			}

			String element = tok.nextToken();
			def = getElement(element, context, project);

			// For "E.f" with no member f, currentDot 0 equals the dot count 0, so E's context is
			// returned. For "E.f.g" with f missing, 0 differs from 1 and the result is null.
			if (def == null) {
				// only a missing last segment yields the context resolved so far
				if (currentDot != numberOfDots) {
					return null;
				}
				return context;
			} else {
				currentDot++;
			}

		}

		// StringTokenizer drops empty tokens, so a trailing dot adds no segment; it only picks the
		// result. For "E.f." the target of f is returned. For "E.f" the loop ends with context
		// still E, the container in which f was found.
		if (path.endsWith(".")) {
			// a trailing dot resolves to the target of the last definition
			context = getTarget(def, project);
		}

		return context;
	}

	/**
	 * Returns the part of the using directive's name at the offset, and only when the offset lies
	 * inside a directive, bounds included. A negative offset or a null unit gives null.
	 */
	private String getFullyQualifiedNameFromUsingStmtViaOffset(ICompilationUnit cu, int offset) {
		if (offset < 0) {
			return null;
		}
		if (cu == null) {
			return null;
		}
		EList<IDdlStatement> stmts = cu.getStatements();
		if (stmts == null) {
			return null;
		}
		for (IDdlStatement stmt : stmts) {
			if (stmt instanceof IUsingDirective) {
				IUsingDirective usd = (IUsingDirective) stmt;
				int start = usd.getStartOffset();
				int end = usd.getEndOffset();
				if (offset >= start && offset <= end) {
					String uname = usd.getPartOfNameWithNamespaceDelimeter(offset);
					return uname;
				}
			}
		}
		return null;
	}

	/**
	 * Counts every dot, so "a.b." gives 2 and "" gives 0.
	 */
	private int countNumberOfDots(String str) {
		int count = 0;
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (c == '.') {
				count++;
			}
		}
		return count;
	}

	/**
	 * Resolves a path for navigation; a trailing dot is appended if missing.
	 */
	public EObject resolvePathForNavigation(int offset, String path, ICompilationUnit cu, IProject project) {
		// Differs from resolvePath in several ways. The first-segment lookup runs in navigation
		// mode. The using directive under the cursor is used as a fallback. The global search is
		// skipped when the unit has error tokens. Association, attribute and type declarations are
		// returned themselves instead of their targets.
		if (cu == null) {
			return null;
		}
		if (path == null) {
			return null;
		}
		// Ensures the final dot, so "T" becomes "T." and a single name no longer fails the dot
		// requirement.
		if (!path.endsWith(".")) {
			path += ".";
		}

		int ind = path.indexOf(".");
		String firstElement = path.substring(0, ind);

		EObject context = findLocalElementBasedOnCompilerRules(offset, firstElement, path, cu, project, null, true);

		if (context == null) {
			// find as namespace with using directive
			String fqn = getFullyQualifiedNameViaUsingStmt(firstElement, cu);

			if (fqn == null) {
				// The cursor sits on a using directive whose name does not end with the first
				// segment. Setting path to "." and ind to 0 makes the rest empty, so the
				// declaration the directive names is returned at once.
				fqn = getFullyQualifiedNameFromUsingStmtViaOffset(cu, offset);
				if (fqn != null) {
					path = ".";
					ind = 0;
				}
			}

			if (fqn != null) {
				cu = CompilationUnitManager.singleton.getCU(fqn, project);
				String rest = getRestWithoutNamespace(fqn + ".");
				context = resolvePath(-1, rest, cu, project);
			} else {
				// While the unit contains erroneous tokens, no other unit is searched, and the
				// lookup fails unless local scope or a using directive resolved it.
				if (!hasErrorToken(cu)) {
					// find global elements with the name firstElement in all CUs (context or type)
					// first found wins
					List<ICompilationUnit> compilationUnits = CompilationUnitManager.singleton.getCUs(project);
					if (compilationUnits != null) {
						for (ICompilationUnit c : compilationUnits) {
							context = findFirstMatchingContextOrTypeOrEntityOrConstOrAccessPolicy(firstElement, c.getStatements());
							if (context != null) {
								break;
							}
						}
					}
				}
			}
			if (context == null) {
				return null;
			}
		}

		String rest = path.substring(ind + 1);
		if (rest.length() == 0) {
			return context;
		}

		// An association as the first segment is replaced by its target, so "assoc.field" searches
		// the target entity's elements.
		if (context instanceof IAssociationDeclaration) {
			context = getTarget(context, project);
		} else if (context instanceof IElementDeclaration) {
			INamedDeclaration parent = (INamedDeclaration) context.eContainer();
			if (parent.getName() != null && parent.getName().equalsIgnoreCase(((IElementDeclaration) context).getName())) {
				context = parent;
			}
		}

		StringTokenizer tok = new StringTokenizer(rest, ".");
		int numberOfDots = countNumberOfDots(rest);
		int currentDot = 0;
		EObject def = null;
		// resolve the path segment by segment
		while (tok.hasMoreTokens()) {

			if (def != null) {
				context = getTarget(def, project);
			}

			String element = tok.nextToken();
			def = getElement(element, context, project);

			if (def == null) {
				// only a missing last segment yields the context resolved so far
				if (currentDot != numberOfDots) {
					return null;
				}
				return context;
			} else {
				currentDot++;
			}

		}

		if (path.endsWith(".")) {
			// The path always ends with a dot here because one is appended above. Navigation
			// therefore lands on the last association, attribute or type declaration itself; other
			// kinds are followed to their target.
			if (def instanceof IAssociationDeclaration || def instanceof IAttributeDeclaration || def instanceof ITypeDeclaration) {
				return def;
			}
			// a trailing dot resolves to the target of the last definition
			context = getTarget(def, project);
		}

		return context;
	}

	/**
	 * True as soon as any token in the unit's token list is marked Erroneous; a null unit or token
	 * list counts as error-free.
	 */
	private boolean hasErrorToken(ICompilationUnit cu) {
		if (cu == null) {
			return false;
		}
		List<Token> list = cu.getTokenList();
		if (list == null) {
			return false;
		}
		for (Token t : list) {
			if (ErrorState.Erroneous.equals(t.m_err_state)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Cuts everything through the first "::" when it is not at position zero: "a.b::ctx.T."
	 * becomes "ctx.T.".
	 */
	private String getRestWithoutNamespace(String fqn) {
		int ind = fqn.indexOf("::");
		if (ind > 0) {
			fqn = fqn.substring(ind + 2);
		}
		return fqn;
	}

	private String getFullyQualifiedNameViaUsingStmt(String name, ICompilationUnit cu) {

		// Lowercasing with Locale.ENGLISH makes the result independent of the default locale. The
		// directive name is lowercased the same way, so the returned name is always lowercase.
		name = name.toLowerCase(Locale.ENGLISH);
		EList<IDdlStatement> stmts = cu.getStatements();

		for (IDdlStatement stmt : stmts) {
			if (stmt instanceof IUsingDirective) {
				IUsingDirective u = (IUsingDirective) stmt;
				String uname = u.getNameWithNamespaceDelimeter().toLowerCase(Locale.ENGLISH);
				Token alias = u.getAlias();
				// A directive with an alias matches only that alias. One without an alias matches
				// when its lowercased name ends with the name, so "a::ctx.foo" matches "Foo". The
				// first matching directive in statement order wins.
				if (alias != null) {
					if (CompareUtil.equalsIgnoreQuotesAndCase(name, alias.m_lexem)) {
						return uname;
					}
				} else if (uname.endsWith(name)) {
					return uname;
				}
			}
		}

		return null;
	}

	/**
	 * Maps a definition to what it refers to. A derived type maps to its base type, an attribute
	 * to its type, entity or view, and an association to its target. Any other object, including a
	 * non-derived type, maps to itself. Null maps to null.
	 */
	private EObject getTarget(EObject stmt, IProject project) {
		if (stmt instanceof ITypeDeclaration) {
			ITypeDeclaration td = (ITypeDeclaration) stmt;
			EList<IElementDeclaration> elements = td.getElements();
			// Only a type with exactly one unnamed element without a name path is followed as a
			// derived type; types with any other element count fall through to returning
			// themselves.
			if (elements != null && elements.size() == 1) {
				for (IElementDeclaration elem : elements) {
					if (elem.getNamePath() == null) {
						String name = elem.getName();
						if (name == null || name.length() == 0) {

							String typeId = elem.getTypeId();

							// a primitive type resolves to the type declaration itself
							if (project != null && PrimitiveTypeUtil.getPrimitiveTypeNamesWithProject(project, false).contains(typeId)) {
								return stmt;
							}

							if (typeId != null) {
								// The type name is resolved from the element's own offset and
								// unit, then followed again, so a chain of derived types ends at
								// the last declaration getTarget can follow.
								EObject target = resolvePath(elem.getStartOffset(), typeId + ".", CompilationUnitUtil.getCu(stmt), project);
								if (target != null) {
									EObject t = getTarget(target, project);
									if (t != null) {
										return t;
									}
									return target;
								}
							}
						}
					}
				}
				// return stmt if we have no target definition
				return stmt;
			}
		} else if (stmt instanceof IAttributeDeclaration) {
			IAttributeDeclaration ad = (IAttributeDeclaration) stmt;

			String typeId = ad.getTypeId();
			if (typeId != null) {
				int offset = ad.getStartOffset();
				// Passing the attribute as callee keeps the scope search from matching the
				// attribute itself when its type name equals its own name.
				EObject attrTarget = resolvePathInternal(offset, typeId + ".", CompilationUnitUtil.getCu(ad), project, ad);
				if (attrTarget instanceof ITypeDeclaration) {
					ITypeDeclaration target = (ITypeDeclaration) attrTarget;
					EObject t = getTarget(target, project);
					if (t != null) {
						return t;
					}
					return target;
				} else if (attrTarget instanceof IEntityDeclaration || attrTarget instanceof IViewDefinition) {
					return attrTarget;
				}
			}

		} else if (stmt instanceof IAssociationDeclaration) {
			IAssociationDeclaration assoc = (IAssociationDeclaration) stmt;
			String targetEntity = assoc.getTargetEntityName();
			if (targetEntity != null) {
				// The scope search starts at the enclosing context's start offset, or with -1 when
				// there is no context, which makes it search the whole unit.
				int offset = getOffsetOfFirstContextInHierarchy(assoc);
				ICompilationUnit cu = CompilationUnitUtil.getCu(assoc);
				// A dotted target name skips the scope search and goes straight through
				// resolvePath with offset -1; a plain name tries scope first and then resolvePath.
				if (targetEntity.contains(".")) {
					EObject t = resolvePath(-1, targetEntity + ".", cu, project);
					return t;
				} else {
					EObject t = findLocalElementBasedOnCompilerRules(offset, targetEntity, null, cu, project, null, false);
					if (t == null) {
						t = resolvePath(-1, targetEntity + ".", cu, project);
					}
					return t;
				}
			} else {
				// An association with no target entity name has no target, unlike the other kinds,
				// which fall back to themselves.
				return null;
			}
		}
		return stmt;
	}

	/**
	 * Gives -1 when no context encloses the object, so callers fall back to a whole-unit search.
	 */
	protected int getOffsetOfFirstContextInHierarchy(EObject assoc) {
		int offset = -1;
		IContextDeclaration con = getFirstContextInHierarchy(assoc);
		if (con != null) {
			offset = con.getStartOffset();
		}
		return offset;
	}

	private IContextDeclaration getFirstContextInHierarchy(EObject assoc) {
		if (assoc == null) {
			return null;
		}
		// The check starts with the object itself, so a context passed in returns itself.
		do {
			if (assoc instanceof IContextDeclaration) {
				return (IContextDeclaration) assoc;
			}
			assoc = assoc.eContainer();
		} while (assoc != null);
		return null;
	}

	/**
	 * Finds a named member inside a container, dispatching on the container's kind. Units,
	 * contexts and access policies search only their direct statements, never nested ones. Unknown
	 * kinds give null.
	 */
	private EObject getElement(String element, EObject stmt, IProject project) {
		if (stmt instanceof ICompilationUnit || stmt instanceof IContextDeclaration || stmt instanceof IAccessPolicyDeclaration) {
			IStatementContainer c = (IStatementContainer) stmt;
			EList<IDdlStatement> stmts = c.getStatements();

			for (IDdlStatement child : stmts) {
				if (CompareUtil.equalsIgnoreQuotesAndCase(child.getName(), element)) {
					return child;
				}
			}
		} else if (stmt instanceof ITypeDeclaration) {

			ITypeDeclaration td = (ITypeDeclaration) stmt;
			EList<IElementDeclaration> elements = td.getElements();
			if (elements != null) {
				for (IElementDeclaration ed : elements) {
					String name = ed.getName();
					if (name != null && (CompareUtil.equalsIgnoreQuotesAndCase(name, element))) {
						return ed;
					}
				}
			}

		} else if (stmt instanceof IEntityDeclaration) {

			IEntityDeclaration et = (IEntityDeclaration) stmt;
			EList<IElementDeclaration> elements = et.getElements();
			if (elements != null) {
				for (IElementDeclaration ed : elements) {
					String name = ed.getName();
					if (name != null && (CompareUtil.equalsIgnoreQuotesAndCase(name, element))) {
						return ed;
					}
				}
			}

		} else if (stmt instanceof IRoleDeclaration) {

			IRoleDeclaration role = (IRoleDeclaration) stmt;
			for (IRoleComponentDeclaration entry : role.getEntries()) {
				if (entry instanceof IAspectDeclaration) {
					String name = ((IAspectDeclaration) entry).getName();
					if (name != null && (CompareUtil.equalsIgnoreQuotesAndCase(name, element))) {
						return entry;
					}
				}
			}

		} else if (stmt instanceof IAspectDeclaration) {

			// For an aspect, only the associations declared in its select are candidates.
			IAspectDeclaration aspect = (IAspectDeclaration) stmt;
			IViewSelect select = aspect.getSelect();
			IAssociationDeclaration assocs = getAssociationFromSelect(select, element);
			return assocs;

		} else if (stmt instanceof IViewDefinition) {

			// Selects are scanned in order and the first match wins. Within a select, each entry
			// is first checked by its alias, then by the last segment of its path expression, and
			// only after all entries are the select's associations checked.
			IViewDefinition vd = (IViewDefinition) stmt;
			EList<IViewSelect> selects = vd.getSelects();
			for (IViewSelect select : selects) {
				ISelectList list = select.getSelectList();
				if (list != null) {
					EList<ISelectListEntry> entries = list.getEntries();
					if (entries != null) {
						for (ISelectListEntry entry : entries) {
							String alias = entry.getAlias();
							if (alias != null) {
								if (CompareUtil.equalsIgnoreQuotesAndCase(alias, element)) {
									return entry;
								}
							}
							// A column written as "a.b.c" is found by the name "c"; a path with no
							// dot is compared whole.
							IExpression ex = entry.getExpression();
							if (ex instanceof IPathExpression) {
								String ps = ((IPathExpression) ex).getPathString(false);
								int ind = ps.lastIndexOf(".");
								if (ind > 0) {
									ps = ps.substring(ind + 1);
								}
								if (ps != null) {
									if (CompareUtil.equalsIgnoreQuotesAndCase(ps, element)) {
										return entry;
									}
								}

							}
						}
					}
				}
				IAssociationDeclaration assocs = getAssociationFromSelect(select, element);
				if (assocs != null) {
					return assocs;
				}
			}

		} else if (stmt instanceof IAssociationDeclaration) {
			// Members of an association are the members of its target, so "assoc.field" searches
			// the target entity.
			IAssociationDeclaration assoc = (IAssociationDeclaration) stmt;
			EObject target = getTarget(assoc, project);
			if (target != null) {
				EObject te = getElement(element, target, project);
				return te;
			}
		}

		return null;
	}

	/**
	 * Returns the first association of the select whose name matches, or null.
	 */
	private IAssociationDeclaration getAssociationFromSelect(IViewSelect select, String element) {
		EList<IAssociationDeclaration> assocs = select.getAssociations();
		for (IAssociationDeclaration assoc : assocs) {
			String name = assoc.getName();
			if (CompareUtil.equalsIgnoreQuotesAndCase(name, element)) {
				return assoc;
			}
		}
		return null;
	}

	/**
	 * With a negative offset there is no cursor position, so only the unit-wide search runs. It
	 * descends into contexts and access policies and returns the first declaration with the name.
	 */
	private EObject findLocalElementBasedOnCompilerRules(int offset, String nameToFind, String fullPath, ICompilationUnit cu, IProject project, INamedDeclaration callee,
			boolean forNavigation) {
		if (offset < 0) {
			// find elements with the name nameToFind in the current CU
			return findFirstMatchingContextOrTypeOrEntityOrConstOrAccessPolicy(nameToFind, cu.getStatements());
		}
		// find the best type in the current CU
		ISourceRange best = findBestMatchingTypeAtOffset(offset, cu);
		if (best != null) {
			EObject res = findLocalElementBasedOnCompilerRulesUsingStmt(best, nameToFind, fullPath, project, callee, offset, forNavigation);
			if (res != null) {
				return res;
			}
		}
		// find elements with the name nameToFind in the current CU
		// first found wins
		return findFirstMatchingContextOrTypeOrEntityOrConstOrAccessPolicy(nameToFind, cu.getStatements());
	}

	/**
	 * Looks the name up in the scope of the given declaration, then moves to its enclosing
	 * container. Most kinds recurse upward with offset -1 and no callee, so outer scopes are not
	 * narrowed by cursor position.
	 */
	private EObject findLocalElementBasedOnCompilerRulesUsingStmt(ISourceRange best, String nameToFind, String fullPath, IProject project, INamedDeclaration callee, int offset,
			boolean forNavigation) {
		if (best instanceof IEntityDeclaration) {
			IEntityDeclaration en = (IEntityDeclaration) best;
			EList<IElementDeclaration> elements = en.getElements();
			EObject t = findLocalElementBasedOnCompilerRulesWithElements(nameToFind, project, callee, offset, forNavigation, elements);
			if (t != null) {
				return t;
			} else {
				// Unlike the other branches, the move from an entity to its context keeps the
				// offset.
				EObject parent = best.eContainer();
				if (parent instanceof IContextDeclaration) {
					return findLocalElementBasedOnCompilerRulesUsingStmt((IDdlStatement) parent, nameToFind, fullPath, project, null, offset, forNavigation);
				}
			}
		} else if (best instanceof ITypeDeclaration) {
			ITypeDeclaration td = (ITypeDeclaration) best;
			EList<IElementDeclaration> elems = td.getElements();
			if (elems != null) {
				for (IElementDeclaration elem : elems) {
					String name = elem.getName();
					if (CompareUtil.equalsIgnoreQuotesAndCase(name, nameToFind)) {
						int start = elem.getStartOffset();
						int end = elem.getEndOffset();
						// Outside navigation every element with the name counts. During navigation
						// the cursor must lie inside that same element.
						if (!forNavigation || (start <= offset && offset <= end)) {
							// Skips the element being resolved, so an attribute's type name is not
							// matched against that attribute.
							if (callee != null && callee == elem) {
								continue;
							}
							EObject target = getTarget(elem, project);
							if (target != null) {
								return target;
							}
						} else if (forNavigation && (isTypeOfElementAtOffset(elems, offset))) {
							return elem;
						}
					}
					// Each element is also checked, whatever its name, as the place where the
					// cursor sits on an enumeration default value.
					if (forNavigation) {
						EObject t = findEnumerationValueForDefaultValue(nameToFind, project, offset, elem);
						if (t != null) {
							return t;
						}
					}
				}
			}

			// A type outside any context ends the scope walk here and returns null.
			EObject parent = best.eContainer();
			if (parent instanceof IContextDeclaration) {
				return findLocalElementBasedOnCompilerRulesUsingStmt((IDdlStatement) parent, nameToFind, fullPath, project, null, -1, forNavigation);
			}
		} else if (StatementContainerImpl.isStatementContainerInstance(best)) {
			IStatementContainer context = (IStatementContainer) best;
			for (IDdlStatement stmt : context.getStatements()) {
				String name = stmt.getName();
				if (CompareUtil.equalsIgnoreQuotesAndCase(name, nameToFind)) {
					return stmt;
				}
			}
			EObject parent = best.eContainer();
			if (StatementContainerImpl.isStatementContainerInstance(parent)) {
				if (parent instanceof IDdlStatement) {
					return findLocalElementBasedOnCompilerRulesUsingStmt((IDdlStatement) parent, nameToFind, fullPath, project, null, -1, forNavigation);
				} else {
					return null;
				}
			} else {
				return null;
			}
		} else if (best instanceof IRoleDeclaration) {
			// In a role only aspect entries are candidates; the walk then moves to an enclosing
			// access policy or stops.
			IRoleDeclaration role = (IRoleDeclaration) best;
			for (IRoleComponentDeclaration entry : role.getEntries()) {
				if (entry instanceof IAspectDeclaration) {
					String name = ((IAspectDeclaration) entry).getName();
					if (CompareUtil.equalsIgnoreQuotesAndCase(name, nameToFind)) {
						return entry;
					}
				}
			}
			EObject parent = best.eContainer();
			if (parent instanceof IAccessPolicyDeclaration) {
				return findLocalElementBasedOnCompilerRulesUsingStmt((IDdlStatement) parent, nameToFind, fullPath, project, null, -1, forNavigation);
			} else {
				return null;
			}
		} else if (best instanceof IAspectDeclaration) {

			// The innermost node at the offset decides which select's associations are searched.
			ISourceRange sourceRange = StmtUtil.getBestMatchingSourceRangeRecursive(best, offset);
			IViewSelect viewSelect = StmtUtil.getParentOfTypeViewSelect(sourceRange);
			if (viewSelect != null) {
				IAssociationDeclaration assoc = getAdHocAssociationFromSelect(nameToFind, offset, forNavigation, viewSelect);
				if (assoc != null) {
					return assoc;
				}
			}

			EObject parent = best.eContainer();
			if (StatementContainerImpl.isStatementContainerInstance(parent)) {
				if (parent instanceof IDdlStatement) {
					return findLocalElementBasedOnCompilerRulesUsingStmt((IDdlStatement) parent, nameToFind, fullPath, project, null, -1, forNavigation);
				}
			}

		} else if (best instanceof IViewDefinition) {

			ISourceRange sourceRange = StmtUtil.getBestMatchingSourceRangeRecursive(best, offset);
			IViewSelect viewSelect = StmtUtil.getParentOfTypeViewSelect(sourceRange);
			if (viewSelect != null) {
				IAssociationDeclaration assocs = getAdHocAssociationFromSelect(nameToFind, offset, forNavigation, viewSelect);
				if (assocs != null) {
					return assocs;
				}

				IDataSource ds = viewSelect.getFrom();
				if (ds != null) {
					int dsStart = ds.getStartOffset();
					int dsEnd = ds.getEndOffset();
					// The data source is not used while the cursor is inside the FROM clause.
					// During navigation it is also not used between the view's start and the FROM
					// clause.
					boolean doit = true;
					if (offset >= dsStart && offset <= dsEnd) {
						doit = false;
					}
					if (forNavigation) {
						int vdStart = best.getStartOffset();
						if (offset >= vdStart && offset <= dsStart) {
							doit = false;
						}
					}
					if (doit) {
						// The data source name is resolved from the start of its enclosing
						// context, with a dot appended, giving the entity or view it reads from.
						EObject dsTarget = resolvePath(getOffsetOfFirstContextInHierarchy(ds), ds.getName() + ".", CompilationUnitUtil.getCu(best), project);
						if (dsTarget != null) {
							if (offset > -1) {
								int dss = ds.getStartOffset();
								int dse = ds.getEndOffset();
								if (dss > -1 && dse > -1 && (offset >= dss && offset <= dse)) {
									return dsTarget;
								}
							}
							// With the full path "p.name", where p is the data source's name or
							// alias, the first segment p stands for the data source, so its target
							// is returned. The dot check also accepts "p." alone.
							if (fullPath != null && fullPath.startsWith(nameToFind) && hasPathMoreThanOneElement(fullPath)) {
								String dsName = ds.getName();
								String dsAlias = ds.getAlias();
								if (CompareUtil.equalsIgnoreQuotesAndCase(nameToFind, dsName) || CompareUtil.equalsIgnoreQuotesAndCase(nameToFind, dsAlias)) {
									return dsTarget;
								}
							}
							// A bare column name is otherwise looked up as a member of the data
							// source's target.
							EObject t = getElement(nameToFind, dsTarget, project);
							if (t != null) {
								return t;
							}
						}
					}
				}
			} else if (sourceRange instanceof IPathExpression) {
				// this is the VD part
				String givenName = getLastPathExpressionTokenName((IPathExpression) sourceRange);
				if (givenName != null) {
					IOrderByEntry orderByEntry = StmtUtil.getParentOfTypeOrderByEntry(sourceRange);
					// only evaluated for navigation
					if (orderByEntry != null && forNavigation) {
						// The ORDER BY entry's grandparent is checked for a select set. Names in
						// such an ORDER BY are taken from the leftmost select's list.
						EObject parentParent = orderByEntry.eContainer().eContainer();
						if (parentParent instanceof IViewSelectSet) {
							IViewSelect first = getFirstLeftViewSelect((IViewSelectSet) parentParent);
							if (first != null) {
								ISelectList sl = first.getSelectList();
								if (sl != null) {
									EList<ISelectListEntry> entries = sl.getEntries();
									for (ISelectListEntry entry : entries) {
										String alias = entry.getAlias();
										if (alias != null) {
											// Aliases are compared case-sensitively here, unlike
											// the other lookups. Entries without an alias match on
											// the last segment of their public name.
											if (givenName.equals(alias)) {
												return entry;
											}
										} else {
											String publicName = entry.getPublicName();
											if (publicName != null) {
												int ind = publicName.lastIndexOf(".");
												if (ind > 0) {
													publicName = publicName.substring(ind + 1);
												}
												if (givenName.equals(publicName)) {
													return entry;
												}
											}
										}
									}
									// When no column matches, navigation stays on the ORDER BY
									// entry.
									return orderByEntry;
								}
							}
						}
						return orderByEntry;
					}
				}
			}

			EObject parent = best.eContainer();
			if (StatementContainerImpl.isStatementContainerInstance(parent)) {
				if (parent instanceof IDdlStatement) {
					return findLocalElementBasedOnCompilerRulesUsingStmt((IDdlStatement) parent, nameToFind, fullPath, project, null, -1, forNavigation);
				}
			}
		} else if (best instanceof IConstDeclaration) {
			// A constant has no members of its own, so only the enclosing context is searched.
			EObject parent = best.eContainer();
			if (parent instanceof IContextDeclaration) {
				return findLocalElementBasedOnCompilerRulesUsingStmt((IDdlStatement) parent, nameToFind, fullPath, project, null, -1, forNavigation);
			}
		} else if (best instanceof IRuleDeclaration) {
			// A rule only passes the search on to its enclosing role.
			EObject parent = best.eContainer();
			if (parent instanceof IRoleDeclaration) {
				return findLocalElementBasedOnCompilerRulesUsingStmt((IDdlStatement) parent, nameToFind, fullPath, project, null, -1, forNavigation);
			}
		} else if (best instanceof IAnnotationDeclaration) {
			// An annotation's members are the elements of its anonymous type; they are searched
			// before the enclosing context.
			IAnnotationDeclaration annot = (IAnnotationDeclaration) best;
			IAnonymousTypeDeclaration at = annot.getAnonymousType();
			if (at != null) {
				EList<IElementDeclaration> elements = at.getElements();
				EObject t = findLocalElementBasedOnCompilerRulesWithElements(nameToFind, project, callee, offset, forNavigation, elements);
				if (t != null) {
					return t;
				}
			}
			EObject parent = best.eContainer();
			if (parent instanceof IContextDeclaration) {
				return findLocalElementBasedOnCompilerRulesUsingStmt((IDdlStatement) parent, nameToFind, fullPath, project, null, -1, forNavigation);
			}
		}
		return null;
	}

	/**
	 * Only the first association with the name is considered. Outside navigation, when the cursor
	 * is inside that association's own declaration, null is returned so it does not resolve to
	 * itself; navigation always returns it.
	 */
	private IAssociationDeclaration getAdHocAssociationFromSelect(String nameToFind, int offset, boolean forNavigation, IViewSelect viewSelect) {
		EList<IAssociationDeclaration> assocs = viewSelect.getAssociations();
		for (IAssociationDeclaration assoc : assocs) {
			String name = assoc.getName();
			if (CompareUtil.equalsIgnoreQuotesAndCase(name, nameToFind)) {
				int dsStart = assoc.getStartOffset();
				int dsEnd = assoc.getEndOffset();
				boolean doit = true;
				if (!forNavigation && offset >= dsStart && offset <= dsEnd) {
					doit = false;
				}
				if (doit) {
					return assoc;
				} else {
					break;
				}
			}
		}
		return null;
	}

	/**
	 * Gives the lexeme of the last path entry, so "a.b.c" yields "c". An empty path or a last
	 * entry that is not a plain path entry gives null.
	 */
	private String getLastPathExpressionTokenName(IPathExpression pe) {
		EList<IAbstractPathEntry> pes = pe.getPathEntries();
		String givenName = null;
		if (pes.size() > 0) {
			IAbstractPathEntry abstractPathEntry = pes.get(pes.size() - 1);
			if (abstractPathEntry instanceof IPathEntry) {
				Token nt = ((IPathEntry) abstractPathEntry).getNameToken();
				if (nt != null) {
					givenName = nt.m_lexem;
				}
			}
		}
		return givenName;
	}

	/**
	 * Follows left operands through nested sets, so for (A union B) union C it returns A.
	 */
	private IViewSelect getFirstLeftViewSelect(IViewSelectSet set) {
		ISelect left = set.getLeft();
		if (left instanceof IViewSelectSet) {
			return getFirstLeftViewSelect((IViewSelectSet) left);
		} else if (left instanceof IViewSelect) {
			return (IViewSelect) left;
		}
		return null;
	}

	/**
	 * Works like the type branch, with two additions. The callee is skipped through equals. During
	 * navigation, an element is also returned when the cursor is over any association's ON
	 * condition in the same list.
	 */
	private EObject findLocalElementBasedOnCompilerRulesWithElements(String nameToFind, IProject project, INamedDeclaration callee, int offset, boolean forNavigation,
			EList<IElementDeclaration> elements) {
		if (elements == null) {
			return null;
		}
		for (IElementDeclaration elem : elements) {
			String name = elem.getName();
			if (CompareUtil.equalsIgnoreQuotesAndCase(name, nameToFind)) {
				int start = elem.getStartOffset();
				int end = elem.getEndOffset();
				if (!forNavigation || (start <= offset && offset <= end)) {
					if (!elem.equals(callee)) {
						EObject target = getTarget(elem, project);
						if (target != null) {
							return target;
						}
					}
				} else if (forNavigation) {
					if (isTypeOfElementAtOffset(elements, offset)) {
						return elem;
					}
					if (isOffsetOverAssociationOnCondition(elements, offset)) {
						return elem;
					}
				}
			}
			if (forNavigation) {
				EObject t = findEnumerationValueForDefaultValue(nameToFind, project, offset, elem);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/**
	 * True when any association in the list has an ON expression whose range includes the offset,
	 * bounds included; associations without one are skipped.
	 */
	private boolean isOffsetOverAssociationOnCondition(EList<IElementDeclaration> elements, int offset) {
		for (IElementDeclaration el : elements) {
			if (el instanceof IAssociationDeclaration) {
				IAssociationDeclaration asso = (IAssociationDeclaration) el;
				IExpression on = asso.getOnExpression();
				if (on == null) {
					continue;
				}
				int start = on.getStartOffset();
				int end = on.getEndOffset();
				if (offset >= start && offset <= end) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Handles a cursor on a default value such as "#ACTIVE". The element's own enumeration is
	 * tried first. Then the element's type, or type-of path, is resolved from the offset and its
	 * enumeration is used.
	 */
	private EObject findEnumerationValueForDefaultValue(String nameToFind, IProject project, int offset, IElementDeclaration elem) {
		// test for default value - with enumeration value and enumeration type
		int so = elem.getStartOffset();
		int eo = elem.getEndOffset();
		// The end bound is exclusive here, unlike the other range checks, so an offset equal to
		// the element's end does not count.
		if (offset >= so && offset < eo) {
			IExpression def = elem.getDefault();
			if (def instanceof ILiteralExpression) {
				String defaultValue = ((ILiteralExpression) def).getToken();
				if (CompareUtil.equalsIgnoreQuotesAndCase(defaultValue, nameToFind)) {
					// second find the correct type next to elem.
					IEnumerationDeclaration enumDecl = elem.getEnumerationDeclaration();
					IEnumerationValue ev = getEnumValueForEnumDecl(nameToFind, enumDecl);
					if (ev != null) {
						return ev;
					}
					IPathExpression p = elem.getTypeIdPath();
					if (p == null) {
						p = elem.getTypeOfPath();
					}
					if (p != null) {
						String type = p.getPathString(false);
						EObject target = resolvePath(offset, type + ".", CompilationUnitUtil.getCu(p), project);

						if (target instanceof ITypeDeclaration) {
							ITypeDeclaration tt = (ITypeDeclaration) target;
							// Only a scalar type is used, through the enumeration of its first
							// element; a structured type gives null.
							if (!CompilationUnitManager.isStructuredType(tt)) {
								enumDecl = tt.getElements().get(0).getEnumerationDeclaration();
								return getEnumValueForEnumDecl(nameToFind, enumDecl);
							}
						} else if (target instanceof IAttributeDeclaration) {
							IAttributeDeclaration at = (IAttributeDeclaration) target;
							enumDecl = at.getEnumerationDeclaration();
							return getEnumValueForEnumDecl(nameToFind, enumDecl);
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * A null enumeration gives null instead of failing.
	 */
	private IEnumerationValue getEnumValueForEnumDecl(String nameToFind, IEnumerationDeclaration enumDecl) {
		if (enumDecl != null) {
			EList<IEnumerationValue> values = enumDecl.getValues();
			IEnumerationValue v = getEnumValue(nameToFind, values);
			if (v != null) {
				return v;
			}
		}
		return null;
	}

	private IEnumerationValue getEnumValue(String nameToFind, EList<IEnumerationValue> values) {
		for (IEnumerationValue v : values) {
			Token symbol = v.getSymbol();
			if (symbol != null) {
				// The "#" is added to the symbol, so the name "#ACTIVE" matches the symbol ACTIVE;
				// symbol-less values never match.
				if (CompareUtil.equalsIgnoreQuotesAndCase("#" + symbol.m_lexem, nameToFind)) {
					return v;
				}
			}
		}
		return null;
	}

	/**
	 * True when the offset lies inside any element, bounds included, that has a type-of path.
	 */
	private boolean isTypeOfElementAtOffset(EList<IElementDeclaration> elements, int offset) {
		for (IElementDeclaration elem : elements) {
			int start = elem.getStartOffset();
			int end = elem.getEndOffset();
			if (offset >= start && offset <= end) {
				if (elem.getTypeOfPath() != null) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True for any path with a dot, so "a.b" and "a." count while "a" does not.
	 */
	private boolean hasPathMoreThanOneElement(String fullPath) {
		if (countNumberOfDots(fullPath) >= 1) {
			return true;
		}
		return false;
	}

	/**
	 * Picks the declaration whose start is nearest at or before the offset; among the flattened
	 * declarations this is the innermost one that has started.
	 */
	public static ISourceRange findBestMatchingTypeAtOffset(int offset, ICompilationUnit cu) {
		List<ISourceRange> decls = getAllDeclarations(cu.getStatements());

		// Starting bound for the smallest distance found so far; a declaration replaces best only
		// with a strictly smaller non-negative distance, so the earlier of two equal starts wins.
		int lastDeltaOffset = 999999999;
		ISourceRange best = null;
		for (ISourceRange decl : decls) {
			int start = decl.getStartOffset();
			int delta = offset - start;
			if (delta >= 0 && delta < lastDeltaOffset) {
				lastDeltaOffset = delta;
				best = decl;
			}
		}
		// The nearest start may have already ended. With a context at 0..500 and an entity at
		// 100..200, offset 250 picks the entity and then gives null, not the context. When either
		// offset is below zero, the range check is skipped.
		if (best != null) {
			int so = best.getStartOffset();
			int eo = best.getEndOffset();
			if (so > -1 && eo > -1) {
				if (!(offset >= so && offset <= eo)) {
					return null;
				}
			}
		}
		return best;
	}

	/**
	 * Flattens in pre-order. Containers are added before their nested statements, and roles with
	 * their entries one level deep. Only the listed declaration kinds are kept, so using
	 * directives and other statements are left out.
	 */
	private static List<ISourceRange> getAllDeclarations(List<IDdlStatement> stmts) {
		List<ISourceRange> result = new ArrayList<ISourceRange>();
		for (IDdlStatement stmt : stmts) {
			if (StatementContainerImpl.isStatementContainerInstance(stmt)) {
				IStatementContainer context = (IStatementContainer) stmt;
				result.add(stmt);
				result.addAll(getAllDeclarations(context.getStatements()));
			} else if (stmt instanceof IRoleDeclaration) {
				IRoleDeclaration role = (IRoleDeclaration) stmt;
				result.add(stmt);
				for (IRoleComponentDeclaration entry : role.getEntries()) {
					result.add(entry);
				}
			} else if (stmt instanceof ITypeDeclaration || stmt instanceof IEntityDeclaration || stmt instanceof IViewDefinition || stmt instanceof IViewExtend
					|| stmt instanceof IConstDeclaration || stmt instanceof IAnnotationDeclaration || stmt instanceof IAspectDeclaration) {

				result.add(stmt);
			}
		}

		return result;
	}

	/**
	 * Depth-first: a context or access policy is matched by its own name before its contents. A
	 * nested match therefore beats a later top-level one. Only contexts, access policies, types,
	 * entities, views and constants can match.
	 */
	private INamedDeclaration findFirstMatchingContextOrTypeOrEntityOrConstOrAccessPolicy(String name, EList<IDdlStatement> statements) {
		for (IDdlStatement stmt : statements) {
			if (stmt instanceof IContextDeclaration || stmt instanceof IAccessPolicyDeclaration) {
				IStatementContainer c = (IStatementContainer) stmt;
				if (CompareUtil.equalsIgnoreQuotesAndCase(name, stmt.getName())) {
					return stmt;
				}
				INamedDeclaration r = findFirstMatchingContextOrTypeOrEntityOrConstOrAccessPolicy(name, c.getStatements());
				if (r != null) {
					return r;
				}
			} else if (stmt instanceof ITypeDeclaration) {
				ITypeDeclaration t = (ITypeDeclaration) stmt;
				if (CompareUtil.equalsIgnoreQuotesAndCase(name, t.getName())) {
					return t;
				}
			} else if (stmt instanceof IEntityDeclaration) {
				IEntityDeclaration e = (IEntityDeclaration) stmt;
				if (CompareUtil.equalsIgnoreQuotesAndCase(name, e.getName())) {
					return e;
				}
			} else if (stmt instanceof IViewDefinition) {
				IViewDefinition v = (IViewDefinition) stmt;
				if (CompareUtil.equalsIgnoreQuotesAndCase(name, v.getName())) {
					return v;
				}
			} else if (stmt instanceof IConstDeclaration) {
				IConstDeclaration cd = (IConstDeclaration) stmt;
				if (CompareUtil.equalsIgnoreQuotesAndCase(name, cd.getName())) {
					return cd;
				}
			}
		}
		return null;
	}

}
