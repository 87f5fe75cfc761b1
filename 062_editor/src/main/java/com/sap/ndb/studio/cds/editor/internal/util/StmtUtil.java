/*
 * Helpers over the parsed statement tree: deciding whether a token may start a statement for a
 * grammar version, finding the innermost source range around a text offset, climbing containers to
 * the nearest node of a given type, and collecting the plain selects of a set operation. The range
 * search recurses through eContents, shares one list of visited nodes, and keeps the candidate
 * whose start lies closest before the offset.
 */
package com.sap.ndb.studio.cds.editor.internal.util;

import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IOrderByEntry;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleDeclaration;
import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;
import com.sap.ndb.studio.cds.editor.Activator;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EObject;

public class StmtUtil {

	/**
	 * Keywords that may begin a statement, in lower case and chosen by version string. The lists
	 * for versions 3, 4 and 5 hold the same words.
	 */
	private static List<String> possibleStartStatementTokensInLowerV1 = Arrays.asList("context", "entity", "type", "view", "define", "namespace", "using");
	private static List<String> possibleStartStatementTokensInLowerV2 = Arrays.asList("context", "entity", "type", "view", "define", "namespace", "const", "using");
	private static List<String> possibleStartStatementTokensInLowerV3 = Arrays.asList("context", "entity", "type", "view", "define", "namespace", "const", "annotation", "using",  "accesspolicy", "aspect", "role");
	private static List<String> possibleStartStatementTokensInLowerV4 = Arrays.asList("context", "entity", "type", "view", "define", "namespace", "const", "annotation", "using",  "accesspolicy", "aspect", "role");
	private static List<String> possibleStartStatementTokensInLowerV5 = Arrays.asList("context", "entity", "type", "view", "define", "namespace", "const", "annotation", "using",  "accesspolicy", "aspect", "role");

	/**
	 * A null token gives false. The version string comes from the parser.
	 */
	public static boolean isPossibleStartStatementToken(BaseCdsDdlParser parser, Token token) {
		if (token != null) {
			String version = parser.getByteCodeVersion();
			return isPossibleStartStatementTokenWithVersion(version, token);
		}
		return false;
	}

	/**
	 * The lexeme is lower-cased, so "Entity" matches. Any version other than "1" to "5", null
	 * included, uses the version 4 list. Example: "const" gives false for version "1" and true for
	 * version "2".
	 */
	public static boolean isPossibleStartStatementTokenWithVersion(String version, Token token) {
		final String p = token.m_lexem.toLowerCase(Locale.ENGLISH);
		if("1".equals(version)) {
			if (possibleStartStatementTokensInLowerV1.contains(p))
				return true;
		}
		else if("2".equals(version)) {
			if (possibleStartStatementTokensInLowerV2.contains(p))
				return true;
		}
		else if("3".equals(version)) {
			if (possibleStartStatementTokensInLowerV3.contains(p))
				return true;
		}
		else if("4".equals(version)) {
			if (possibleStartStatementTokensInLowerV4.contains(p))
				return true;
		}
		else if("5".equals(version)) {
			if (possibleStartStatementTokensInLowerV5.contains(p))
				return true;
		}
		else {
			if (possibleStartStatementTokensInLowerV4.contains(p))
				return true;
		}
		return false;
	}

	/**
	 * diff is the offset minus the range start, so a smaller diff means the range starts closer to
	 * the offset.
	 */
	private static class SourceRangeContainer {
		public SourceRangeContainer(ISourceRange range, int diff) {
			this.range = range;
			this.diff  = diff;
		}
		public  ISourceRange range;
		int     diff;
	}

	/**
	 * Returns the containing range with the smallest distance from its start to the offset, or
	 * null when none contains it.
	 */
	public static ISourceRange getBestMatchingSourceRangeRecursive(EObject parent, int offset) {
		List<EObject> allParents = new ArrayList<EObject>();
		final SourceRangeContainer container = getBestMatchingSourceRangeContainerRecursive(parent, offset, allParents);
		if(container != null) {
			return container.range;
		}
		return null;
	}

	/**
	 * A range node that does not contain the offset returns null, and its whole subtree goes
	 * unsearched. Nodes that are not ranges only pass results through. Example: at offset 15, a
	 * parent 10–40 has diff 5 and a child 12–20 has diff 3, so the child wins. Because of <=, a
	 * child that also starts at 10 wins the tie, as does a later sibling.
	 */
	private static SourceRangeContainer getBestMatchingSourceRangeContainerRecursive(EObject parent,  int offset, List<EObject> allParents) {
		SourceRangeContainer currentContainer = null;
		// The list collects every visited node, not only ancestors. A node reached a second time
		// is skipped and traced, which keeps the recursion from looping.
		allParents.add(parent);

		if(parent instanceof ISourceRange) {
			currentContainer = getSourceRangeContainer((ISourceRange) parent, offset);
			if(currentContainer == null) {
				return null;
			}
		}

		if(hasEContents(parent)) {
			List<EObject> children = parent.eContents();
			for (EObject child : children) {
				if (allParents.contains(child)) {
					Activator.trace("incorrect behavior of EObject.eContents() detected. "  + child.toString() + " found multiple times in object hierarchy traversal.");
					continue;
				}
				SourceRangeContainer childContainer = getBestMatchingSourceRangeContainerRecursive(child, offset, allParents);
				if (childContainer != null) {
					if (currentContainer == null || childContainer.diff <= currentContainer.diff) {
						currentContainer = childContainer;
					}
				}
			}
		}
		return currentContainer;
	}

	// currently always true
	private static boolean hasEContents(@SuppressWarnings("unused") EObject parent) {
		return true;
	}

	private static SourceRangeContainer getSourceRangeContainer(ISourceRange range, int offset) {
		int start = range.getStartOffset();
		int end   = range.getEndOffset();
		// Both bounds are inclusive, so 10–20 accepts 10 and 20. An end of zero or less counts as
		// open, and then any offset at or after the start matches.
		if(offset >= start  && (end <= 0 || end > 0 && offset <= end)) {
			SourceRangeContainer result = new SourceRangeContainer(range, offset - start);
			return result;
		}
		return null;
	}

	/**
	 * The argument itself is returned when it already has the type. The climb runs through
	 * eContainer until the root, and gives null when no node on the way matches. The other
	 * getParentOfType methods work the same way.
	 */
	public static IOrderByEntry getParentOfTypeOrderByEntry(EObject child) {
		while(true) {
			if(child == null) {
				return null;
			}
			if(child instanceof IOrderByEntry) {
				return (IOrderByEntry)child;
			}
			child = child.eContainer();
		}
	}

	public static IDdlStatement getParentOfTypeDdlStatement(EObject child) {
		while(true) {
			if(child == null) {
				return null;
			}
			if(child instanceof IDdlStatement) {
				return (IDdlStatement)child;
			}
			child = child.eContainer();
		}
	}

	public static IElementDeclaration getParentOfTypeElementDeclaration(EObject child) {
		while(true) {
			if(child == null) {
				return null;
			}
			if(child instanceof IElementDeclaration) {
				return (IElementDeclaration)child;
			}
			child = child.eContainer();
		}
	}

	public static IContextDeclaration getParentOfTypeContextDeclaration(EObject child) {
		while(true) {
			if(child == null) {
				return null;
			}
			if(child instanceof IContextDeclaration) {
				return (IContextDeclaration)child;
			}
			child = child.eContainer();
		}
	}

	public static IRoleDeclaration getParentOfTypeRoleDeclaration(EObject child) {
		while(true) {
			if(child == null) {
				return null;
			}
			if(child instanceof IRoleDeclaration) {
				return (IRoleDeclaration)child;
			}
			child = child.eContainer();
		}
	}

	public static IViewDefinition getParentOfTypeViewDefinition(EObject child) {
		while(true) {
			if(child == null) {
				return null;
			}
			if(child instanceof IViewDefinition) {
				return (IViewDefinition)child;
			}
			child = child.eContainer();
		}
	}

	public static ISelect getParentOfTypeSelect(EObject child) {
		while(true) {
			if(child == null) {
				return null;
			}
			if(child instanceof ISelect) {
				return (ISelect)child;
			}
			child = child.eContainer();
		}
	}

	public static IViewSelect getParentOfTypeViewSelect(EObject child) {
		while(true) {
			if(child == null) {
				return null;
			}
			if(child instanceof IViewSelect) {
				return (IViewSelect)child;
			}
			child = child.eContainer();
		}
	}

	public static IRuleDeclaration getParentOfTypeRule(EObject child) {
		while(true) {
			if(child == null) {
				return null;
			}
			if(child instanceof IRuleDeclaration) {
				return (IRuleDeclaration)child;
			}
			child = child.eContainer();
		}
	}

	/**
	 * Flattens a set-operation tree left to right into its plain view selects. A null select or
	 * any other select kind adds nothing.
	 */
	public static List<IViewSelect> getAllViewSelects(ISelect select) {
		List<IViewSelect> result = new ArrayList<IViewSelect>();
		if(select instanceof IViewSelect) {
			IViewSelect viewSelect = (IViewSelect)select;
			result.add(viewSelect);
		}
		else
		if(select instanceof IViewSelectSet) {
			IViewSelectSet viewSelectSet = (IViewSelectSet)select;
			result.addAll(getAllViewSelects(viewSelectSet.getLeft()));
			result.addAll(getAllViewSelects(viewSelectSet.getRight()));
		}
		return result;
	}

	/**
	 * Follows left branches only, and gives null when the leftmost node is neither kind of select.
	 */
	public static IViewSelect getFirstLeftViewSelect(IViewSelectSet selectSet) {
		if(selectSet == null) {
			return null;
		}
		ISelect left = selectSet.getLeft();
		if(left instanceof IViewSelect) {
			return (IViewSelect)left;
		}
		if(left instanceof IViewSelectSet) {
			return getFirstLeftViewSelect((IViewSelectSet)left);
		}
		return null;
	}
}
