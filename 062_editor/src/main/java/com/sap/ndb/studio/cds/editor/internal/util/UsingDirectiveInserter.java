/*
 * Works out the qualified name of a declaration from another compilation unit, picks a reference
 * name that does not clash with names already visible in a target unit, and inserts a matching
 * using directive into that unit's document. getUsingDirective builds the qualified name by
 * walking EMF containers, joining context, access policy and role names with dots and prefixing
 * the namespace with "::". getAliasOrNull reuses an existing directive's alias or last name
 * segment; otherwise it gathers lower-cased visible names and makes a numbered alias when a clash
 * is found. doit inserts text only when no directive with the same qualified name exists yet.
 */
package com.sap.ndb.studio.cds.editor.internal.util;

import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.INamedDeclaration;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
import com.sap.cds.ddl.parser.ast.IRoleComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.cds.ddl.parser.ast.IStatementContainer;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.cds.ddl.parser.ast.IUsingDirective;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

public class UsingDirectiveInserter {

	/**
	 * Returns, in this order: the alias of an existing matching directive, that directive's last
	 * name segment, null when no visible name clashes, or a newly built unique alias.
	 */
	public String getAliasOrNull(INamedDeclaration externalNameDecl,
			ICompilationUnit cocoCu) {

		if (externalNameDecl == null || cocoCu == null)
			return null;

		String using = getUsingDirective(externalNameDecl);
		if (using != null) {
			IUsingDirective ud = getUsingDirective(cocoCu, using);
			if (ud != null) {// there is already an using directive
				Token alias = ud.getAlias();
				if (alias != null) {
					return alias.m_lexem;
				} else { // no alias?
					// Without an alias the directive is referenced by its last dot segment, e.g.
					// "a.b.C" gives "C"; with no dot, lastIndexOf yields -1 and the whole name is
					// kept.
					String n = ud.getName();
					int ind = n.lastIndexOf(".");
					n = n.substring(ind + 1);
					return n;
				}
			}
		}

		// if there is currently also an artifact with the same name?
		String extName = getExtName(externalNameDecl);

		// names receives every visible lower-cased name, while stmts receives only the
		// declarations themselves, not using directives or containers.
		List<String> names = new ArrayList<String>();
		List<IDdlStatement> stmts = new ArrayList<IDdlStatement>();
		getAllMainArtifactNamesInLowerCase(cocoCu.getStatements(), names,
				stmts);

		// Both sides are lower-cased with the English locale, so the clash test ignores case.
		if (names.contains(extName) == false)
			return null; // no conflict

		String fqn = getFqnForExternalNameDeclIfString(externalNameDecl, stmts);
		if (fqn != null) {
			return fqn;
		}

		// get a unique alias name
		extName += "Alias";
		String extNameWithAlias = extName;
		int count = 1;
		while (names.contains(extName.toLowerCase(Locale.ENGLISH))) {
			extName = extNameWithAlias + count;
			count++;
		}

		return extName;
	}

	private String getFqnForExternalNameDeclIfString(
			INamedDeclaration externalNameDecl, List<IDdlStatement> stmts) {
		return null;
	}

	private String getExtName(INamedDeclaration externalNameDecl) {
		// A fixed English locale keeps lower-casing the same whatever the JVM's default locale is.
		return externalNameDecl.getName().toLowerCase(Locale.ENGLISH);
	}

	/**
	 * Recursively collects names: using directives add their alias or last segment; types, views,
	 * entities and aspects add name and statement; contexts and access policies add their name and
	 * recurse into their members; roles add name, statement and their aspect entries. Other
	 * statement kinds are ignored.
	 */
	private void getAllMainArtifactNamesInLowerCase(
			EList<IDdlStatement> stmts, List<String> resultNames,
			List<IDdlStatement> resultStmts) {
		if (stmts == null)
			return;
		for (IDdlStatement stmt : stmts) {
			if (stmt instanceof IUsingDirective) {
				IUsingDirective ud = (IUsingDirective) stmt;
				Token alias = ud.getAlias();
				if (alias != null) {
					resultNames.add(alias.m_lexem.toLowerCase(Locale.ENGLISH));
				} else { // no alias?
					String nsp = ud.getName();
					int ind = nsp.lastIndexOf(".");
					String n = nsp.substring(ind + 1);
					resultNames.add(n.toLowerCase(Locale.ENGLISH));
				}
			} else if (stmt instanceof ITypeDeclaration
					|| stmt instanceof IViewDefinition
					|| stmt instanceof IEntityDeclaration
					|| stmt instanceof IAspectDeclaration) {
				String name = stmt.getName();
				resultNames.add(name.toLowerCase(Locale.ENGLISH));
				resultStmts.add(stmt);
			} else if (stmt instanceof IContextDeclaration
					|| stmt instanceof IAccessPolicyDeclaration) {
				// The cast relies on contexts and access policies also being statement containers.
				IStatementContainer c = (IStatementContainer) stmt;
				String name = stmt.getName();
				resultNames.add(name.toLowerCase(Locale.ENGLISH));
				getAllMainArtifactNamesInLowerCase(c.getStatements(),
						resultNames, resultStmts);
			} else if (stmt instanceof IRoleDeclaration) {
				IRoleDeclaration role = (IRoleDeclaration) stmt;
				String name = stmt.getName();
				resultStmts.add(stmt);
				resultNames.add(name.toLowerCase(Locale.ENGLISH));
				// roles can have contained aspects:
				List<IRoleComponentDeclaration> entries = role.getEntries();
				for (IRoleComponentDeclaration entry : entries) {
					if (entry instanceof IAspectDeclaration) {
						IAspectDeclaration asp = (IAspectDeclaration) entry;
						resultNames.add(asp.getName().toLowerCase(
								Locale.ENGLISH));
						resultStmts.add(asp);
					}
				}
			}
		}
	}

	public void doit(INamedDeclaration externalNameDecl, ICompilationUnit cocoCu,
			IDocument document, String alias) {
		// An alias with a dot after its first character is rejected and nothing is inserted.
		if(alias!= null && alias.indexOf(".")>0){
			// Alias is not allowed to have the namespace qualifier. It must be a simple identifier. 
			return;
		}
		String using = getUsingDirective(externalNameDecl);
		// check if the CoCo CU has already an using for the namespace
		if (containsUsingDirective(cocoCu, using) == false) {
			// Checking first keeps a second call for the same qualified name from inserting a
			// duplicate directive.
			insertUsingDirective(cocoCu, document, using, alias);
		}

	}

	private void insertUsingDirective(ICompilationUnit cocoCu,
			IDocument document, String using, String alias) {
		INamespaceDeclaration namespaceDecl = NamespaceUtil
				.getNamespaceDeclaration(cocoCu);
		// With no namespace declaration there is no anchor offset, so nothing is inserted.
		if (namespaceDecl != null) {
			if (using != null && using.length() > 0) {
				// The text goes right after the namespace declaration and its trailing comments,
				// and begins with CRLF so it starts a new line, e.g. "\r\nusing ns::C.E as
				// eAlias;".
				int end = namespaceDecl.getEndOffsetWithComments();
				// If the document rejects the offset, the exception is swallowed and the document
				// stays unchanged.
				try {
					if (alias != null) {
						document.replace(end, 0, "\r\nusing " + using + " as "
								+ alias + ";");
					} else {
						document.replace(end, 0, "\r\nusing " + using + ";");
					}
				} catch (BadLocationException e) {
					// ignore
				}
			}
		}
	}

	/**
	 * Does already a using directive with the namespace exist in this cocoCu?
	 * 
	 * @param cocoCu
	 * @param using
	 * @return true if such a using directive exists
	 */
	private boolean containsUsingDirective(ICompilationUnit cocoCu,
			String using) {
		EList<IDdlStatement> stmts = cocoCu.getStatements();
		for (IDdlStatement stmt : stmts) {
			if (stmt instanceof IUsingDirective) {
				IUsingDirective ud = (IUsingDirective) stmt;
				// The match is exact and case-sensitive against the string built by
				// getUsingDirective, and only top-level statements are searched.
				String qp = ud.getNameWithNamespaceDelimeter();
				if (qp.equals(using))
					return true;
			}
		}
		return false;
	}

	/**
	 * Does the same scan as containsUsingDirective but returns the first matching directive, or
	 * null.
	 */
	private IUsingDirective getUsingDirective(ICompilationUnit cocoCu,
			String using) {
		EList<IDdlStatement> stmts = cocoCu.getStatements();
		for (IDdlStatement stmt : stmts) {
			if (stmt instanceof IUsingDirective) {
				IUsingDirective ud = (IUsingDirective) stmt;
				String qp = ud.getNameWithNamespaceDelimeter();
				if (qp.equals(using))
					return ud;
			}
		}
		return null;
	}

	public String getUsingDirective(INamedDeclaration externalNameDecl) {
		// get the qualified name:
		String str = getFromString( externalNameDecl);
		if (str != null) {
			return str;
		}

		EObject nd = externalNameDecl;
		StringBuilder name = new StringBuilder(externalNameDecl.getName());

		// For entity E inside context C in a unit with namespace "ns", the name grows "E", then
		// "C.E", then "ns::C.E". The loop ends at the compilation unit or at a null container, and
		// other container kinds add nothing.
		for (;;) {
			nd = nd.eContainer();
			if (nd instanceof IContextDeclaration
					|| nd instanceof IAccessPolicyDeclaration
					|| nd instanceof IRoleDeclaration) {
				String n = ((INamedDeclaration) nd).getName();
				name.insert(0, n + ".");
				continue;
			}
			if (nd instanceof ICompilationUnit) {
				ICompilationUnit cu = (ICompilationUnit) nd;
				INamespaceDeclaration namespace = NamespaceUtil
						.getNamespaceDeclaration(cu);
				if (namespace != null) {
					name.insert(0, namespace.getName() + "::");
				}
				break;
			}
			if (nd == null) {
				break;
			}
		}

		return name.toString();

	}

	private String getFromString(INamedDeclaration externalNameDecl) {
		return null;
	}
};
