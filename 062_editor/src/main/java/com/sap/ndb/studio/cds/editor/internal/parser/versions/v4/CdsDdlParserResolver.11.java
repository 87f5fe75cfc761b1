package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.ISelectContainer;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Resolver for the v4 CDS DDL view grammar. Each *_attributes class carries a rule's IN and OUT
 * values, each *_locals class holds the child-rule attributes and token indexes of one rule
 * invocation, and each *_action frame runs that rule's numbered semantic actions.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {
	class QLSubqueryElementary_attributes {
		ISelectContainer parent = null;
		IViewSelectSet parentSelectSet = null;
		IViewSelect selectStmt = null;
	}
	class QLSubquerySet_attributes {
		ISelectContainer parent = null;
		IViewSelectSet parentSelectSet = null;
		ISelect select = null;
	}

	class QLSubqueryElementary_locals {
		int startIndex = 0;
		int endIndex = 0;
		FromClause_attributes from = new FromClause_attributes();
		AdhocDeclarationBlock_attributes adhoc = new AdhocDeclarationBlock_attributes();
		QLSelectClause_attributes select = new QLSelectClause_attributes();
		WhereClause_attributes where = new WhereClause_attributes();
		GroupByClause_attributes group = new GroupByClause_attributes();
		HavingClause_attributes having = new HavingClause_attributes();
	}
	class QLSubquerySet_locals {
		int startIndex = 0;
		int endIndex = 0;
		IViewSelectSet tempSelectSet = null;
		SetOperator_attributes set = new SetOperator_attributes();
		QLSubqueryElementary_attributes sq2a = new QLSubqueryElementary_attributes();
		QLSubqueryWithParens_attributes sq2b = new QLSubqueryWithParens_attributes();
		QLSubqueryElementary_attributes sq1a = new QLSubqueryElementary_attributes();
		QLSubqueryWithParens_attributes sq1b = new QLSubqueryWithParens_attributes();
	}

	class AdhocDeclarationBlock_attributes {
		// IN parameters
		IViewSelect select = null;
	}

	class AdhocElementDeclaration_attributes {
		// IN parameters
		IViewSelect select = null;
	}

	class QLSelectClause_attributes {
		// IN parameters
		IViewSelect select = null;
		ISelectList list = null;
		// OUT parameters
		ISelectList res = null;
	}

	class QLSelectItem_attributes {
		// IN parameters
		List<IPreAnnotation> preAnnotations = null;
		ISelectList list = null;
		// OUT parameters
		ISelectListEntry res = null;
	}

	class AdhocDeclarationBlock_locals {
		AdhocElementDeclaration_attributes elem = new AdhocElementDeclaration_attributes();
	}

	class AdhocElementDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		DefId_attributes id = new DefId_attributes();
		AssociationTo_attributes assocTo = new AssociationTo_attributes();
		AssociationOnCondition_attributes AssociationOnCondition = new AssociationOnCondition_attributes();
	}

	class QLSelectClause_locals {
		int startIndex = 0;
		int endIndex = 0;
		QLSelectList_attributes QLSelectList = new QLSelectList_attributes();
	}

	class QLSelectList_attributes {
		// IN parameters
		ISelectList list = null;
	}

	class QLSelectList_locals {
		AnnotatedQLSelectItem_attributes AnnotatedQLSelectItem = new AnnotatedQLSelectItem_attributes();
		AnnotatedQLSelectItem_attributes p2 = new AnnotatedQLSelectItem_attributes();
	}

	class AnnotatedQLSelectItem_attributes {
		// IN parameters
		ISelectList list = null;
		// OUT parameters
		List<IPreAnnotation> preAnnotations = null;
	}

	class AnnotatedQLSelectItem_locals {
		QLSelectItem_attributes QLSelectItem = new QLSelectItem_attributes();
		PreAnnotation_attributes annotation = new PreAnnotation_attributes();
	}

	class QLSelectItem_locals {
		ExprSelectItem_attributes p1 = new ExprSelectItem_attributes();
		QLPathListSelectItem_attributes p2 = new QLPathListSelectItem_attributes();
	}

	/**
	 * Frame for an elementary subquery. It creates the select statement, hooks it into its
	 * container or enclosing set, and passes it to each clause rule.
	 */
	class QLSubqueryElementary_action extends UserStackframeT<QLSubqueryElementary_attributes, QLSubqueryElementary_locals> {
		QLSubqueryElementary_action(Stackframe parent, IRuleInfo ruleInfo, QLSubqueryElementary_attributes attributes) {
			super(attributes, new QLSubqueryElementary_locals(), parent, ruleInfo);
		}

		/**
		 * performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			// The cast requires the parser driving this frame to be a CdsDdlParserResolver; any
			// other Parser type throws ClassCastException.
			CdsDdlParserResolver resolver = (CdsDdlParserResolver)abstractResolver;
			switch (actionNumber) {
				case 0: {
					m_locals.endIndex = resolver.getLastMatchedTokenIndex();
					// The end index is -1 until this case records the last matched token, closing
					// the range opened in case 7.
					viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, m_locals.endIndex);

					break;
				}
				case 1: {
					m_locals.having.select = m_result.selectStmt;
					break;
				}
				case 2: {
					m_locals.group.select = m_result.selectStmt;
					break;
				}
				case 3: {
					m_locals.where.select = m_result.selectStmt;
					break;
				}
				case 4: {
					m_locals.select.select = m_result.selectStmt;
					// A null list makes QLSelectClause start a fresh select list for this
					// statement rather than reuse an existing one.
					m_locals.select.list = null;

					break;
				}
				case 5: {
					m_locals.adhoc.select = m_result.selectStmt;
					break;
				}
				case 6: {
					m_locals.from.select = m_result.selectStmt;
					break;
				}
				case 7: {
					// The new select is attached to a container parent and, independently, becomes
					// the right operand of an enclosing set. Either, both or neither may apply.
					m_result.selectStmt = viewparser_startSelect();
					if (m_result.parent != null) {
						m_result.parent.setSelect(m_result.selectStmt);
					}
					if (m_result.parentSelectSet != null) {
						m_result.parentSelectSet.setRight(m_result.selectStmt);
					}
					viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, -1);

					break;
				}
				case 8: {
					// Taken from the next token, so the range starts at the subquery's first
					// token.
					m_locals.startIndex = resolver.getNextTokenIndex();
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}
	/**
	 * Frame for a subquery that may be chained with set operators. Each operator wraps the result
	 * so far as the left operand of a new select set.
	 */
	class QLSubquerySet_action extends UserStackframeT<QLSubquerySet_attributes, QLSubquerySet_locals> {
		QLSubquerySet_action(Stackframe parent, IRuleInfo ruleInfo, QLSubquerySet_attributes attributes) {
			super(attributes, new QLSubquerySet_locals(), parent, ruleInfo);
		}

		/**
		 * performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			CdsDdlParserResolver resolver = (CdsDdlParserResolver)abstractResolver;
			switch (actionNumber) {
				case 0: {
					m_locals.endIndex = resolver.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.select, m_locals.startIndex, m_locals.endIndex);

					break;
				}
				case 1: {
					if (m_result.parent != null) {
						// The cast assumes m_result.select holds a set here; an elementary select
						// would throw ClassCastException.
						m_result.parent.setSelectSet((IViewSelectSet)m_result.select);
					}
					break;
				}
				case 2: {
					m_result.select = m_locals.tempSelectSet;
					break;
				}
				case 3: {
					// The right operand attaches only to the set just built, so it must not also
					// register itself with the container.
					m_locals.sq2a.parent = null;
					m_locals.sq2a.parentSelectSet = m_locals.tempSelectSet;
					break;
				}
				case 4: {
					// The right operand is null for now. The following subquery fills it through
					// setRight, because case 3 passes this set as its parentSelectSet.
					m_locals.tempSelectSet = createViewSelectSet(m_locals.set.operator, m_locals.set.all, m_locals.set.distinct, m_result.select, null);
					if (m_result.select != null) {
						int leftStartIndex = m_result.select.getStartTokenIndex();
						// The set's range starts where its left operand starts and stays open (-1)
						// until case 0 sets the end.
						viewparser_setStartEndTokenIndex(m_locals.tempSelectSet, leftStartIndex, -1);
					}
					if (m_result.parent != null) {
						m_result.parent.setSelectSet(m_locals.tempSelectSet);
					}
					if (m_result.parentSelectSet != null) {
						m_result.parentSelectSet.setRight(m_locals.tempSelectSet);
						// Cleared so that only the first set built in this rule replaces the right
						// operand of the enclosing set.
						m_result.parentSelectSet = null;
					}

					break;
				}
				case 5: {
					m_result.select = m_locals.tempSelectSet;
					break;
				}
				case 6: {
					// Same as case 3, for a parenthesized right operand.
					m_locals.sq2b.parent = null;
					m_locals.sq2b.parentSelectSet = m_locals.tempSelectSet;
					break;
				}
				case 7: {
					m_locals.tempSelectSet = createViewSelectSet(m_locals.set.operator, m_locals.set.all, m_locals.set.distinct, m_result.select, null);
					if (m_result.select != null) {
						int leftStartIndex = m_result.select.getStartTokenIndex();
						viewparser_setStartEndTokenIndex(m_locals.tempSelectSet, leftStartIndex, -1);
					}
					if (m_result.parent != null) {
						m_result.parent.setSelectSet(m_locals.tempSelectSet);
					}
					if (m_result.parentSelectSet != null) {
						m_result.parentSelectSet.setRight(m_locals.tempSelectSet);
						m_result.parentSelectSet = null;
					}
					break;
				}
				case 8: {
					m_result.select = m_locals.sq1a.selectStmt;
					break;
				}
				case 9: {
					// The first operand receives the incoming parent and set, so it attaches
					// itself as if no set operator followed.
					m_locals.sq1a.parent = m_result.parent;
					m_locals.sq1a.parentSelectSet = m_result.parentSelectSet;
					break;
				}
				case 10: {
					m_result.select = m_locals.sq1b.selectStmt;
					break;
				}
				case 11: {
					m_locals.sq1b.parent = m_result.parent;
					m_locals.sq1b.parentSelectSet = m_result.parentSelectSet;
					break;
				}
				case 12: {
					m_locals.startIndex = resolver.getNextTokenIndex();
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}

	/**
	 * Passes the select on to each ad hoc element declaration in the block.
	 */
	class AdhocDeclarationBlock_action extends UserStackframeT<AdhocDeclarationBlock_attributes, AdhocDeclarationBlock_locals> {
		AdhocDeclarationBlock_action(Stackframe parent, IRuleInfo ruleInfo, AdhocDeclarationBlock_attributes attributes) {
			super(attributes, new AdhocDeclarationBlock_locals(), parent, ruleInfo);
		}

		/**
		 * performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			switch (actionNumber) {
				case 0: {
					m_locals.elem.select = m_result.select;
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}
	/**
	 * Frame for an ad hoc association declared inside a select, named by a single identifier.
	 */
	class AdhocElementDeclaration_action extends UserStackframeT<AdhocElementDeclaration_attributes, AdhocElementDeclaration_locals> {
		AdhocElementDeclaration_action(Stackframe parent, IRuleInfo ruleInfo, AdhocElementDeclaration_attributes attributes) {
			super(attributes, new AdhocElementDeclaration_locals(), parent, ruleInfo);
		}

		/**
		 * performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			CdsDdlParserResolver resolver = (CdsDdlParserResolver)abstractResolver;
			switch (actionNumber) {
				case 0: {
					m_locals.endIndex = resolver.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_locals.assocTo.res, m_locals.startIndex, m_locals.endIndex);

					break;
				}
				case 1: {
					m_locals.AssociationOnCondition.res = m_locals.assocTo.res;
					break;
				}
				case 2: {
					// The association is named by one token, so any name path is cleared.
					m_locals.assocTo.res.setNameToken(m_locals.id.res);
					m_locals.assocTo.res.setNamePath(null);
					viewparser_setStartTokenIndex(m_locals.assocTo.res, m_locals.startIndex);

					break;
				}
				case 3: {
					// With parent and def null and select set, the association is scoped to the
					// select rather than to a definition.
					m_locals.assocTo.parent = null;
					m_locals.assocTo.def = null;
					m_locals.assocTo.select = m_result.select;
					break;
				}
				case 4: {
					m_locals.startIndex = resolver.getNextTokenIndex();
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}

	/**
	 * Frame for the select clause. It yields in res the list the items are added to.
	 */
	class QLSelectClause_action extends UserStackframeT<QLSelectClause_attributes, QLSelectClause_locals> {
		QLSelectClause_action(Stackframe parent, IRuleInfo ruleInfo, QLSelectClause_attributes attributes) {
			super(attributes, new QLSelectClause_locals(), parent, ruleInfo);
		}

		/**
		 * performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			CdsDdlParserResolver resolver = (CdsDdlParserResolver)abstractResolver;
			switch (actionNumber) {
				case 0: {
					m_locals.endIndex = resolver.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);

					break;
				}
				case 1: {
					m_locals.QLSelectList.list = m_result.res;
					break;
				}
				case 2: {
					// reuse a given select list, otherwise start a new one
					if (m_result.list != null) {
						m_result.res = m_result.list;
					}
					else {
					    m_result.res = viewparser_startSelectList();
						viewparser_selectlist(m_result.select, m_result.res);
						// Left open (-1) until case 0 records the last matched token.
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
					}

					break;
				}
				case 3: {
					m_locals.startIndex = resolver.getNextTokenIndex();
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}
	/**
	 * Hands the same list to every select item, so all entries collect in one list.
	 */
	class QLSelectList_action extends UserStackframeT<QLSelectList_attributes, QLSelectList_locals> {
		QLSelectList_action(Stackframe parent, IRuleInfo ruleInfo, QLSelectList_attributes attributes) {
			super(attributes, new QLSelectList_locals(), parent, ruleInfo);
		}

		/**
		 * performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			switch (actionNumber) {
				case 0: {
					m_locals.p2.list = m_result.list;
					break;
				}
				case 1: {
					m_locals.AnnotatedQLSelectItem.list = m_result.list;
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}

	/**
	 * Frame for a select item with leading annotations. The list is created once in case 2, filled
	 * per annotation in case 1, and then passed to the item in case 0.
	 */
	class AnnotatedQLSelectItem_action extends UserStackframeT<AnnotatedQLSelectItem_attributes, AnnotatedQLSelectItem_locals> {
		AnnotatedQLSelectItem_action(Stackframe parent, IRuleInfo ruleInfo, AnnotatedQLSelectItem_attributes attributes) {
			super(attributes, new AnnotatedQLSelectItem_locals(), parent, ruleInfo);
		}

		/**
		 * Performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			switch (actionNumber) {
				case 0: {
					m_locals.QLSelectItem.preAnnotations = m_result.preAnnotations;
					m_locals.QLSelectItem.list = m_result.list;
					break;
				}
				case 1: {
					// Adds each parsed annotation to the list created in case 2, which must
					// already exist.
					collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
					break;
				}
				case 2: {
					m_result.preAnnotations = createPreAnnotationList();
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}
	/**
	 * Frame choosing between an expression item and a path-list item. res takes the entry of
	 * whichever alternative matched.
	 */
	class QLSelectItem_action extends UserStackframeT<QLSelectItem_attributes, QLSelectItem_locals> {
		QLSelectItem_action(Stackframe parent, IRuleInfo ruleInfo, QLSelectItem_attributes attributes) {
			super(attributes, new QLSelectItem_locals(), parent, ruleInfo);
		}

		/**
		 * performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			switch (actionNumber) {
				case 0: {
					m_result.res = m_locals.p1.entry;
					break;
				}
				case 1: {
					m_locals.p1.preAnnotations = m_result.preAnnotations;
					m_locals.p1.list = m_result.list;
					break;
				}
				case 2: {
					m_result.res = m_locals.p2.entry;
					break;
				}
				case 3: {
					m_locals.p2.preAnnotations = m_result.preAnnotations;
					m_locals.p2.list = m_result.list;
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}
}
