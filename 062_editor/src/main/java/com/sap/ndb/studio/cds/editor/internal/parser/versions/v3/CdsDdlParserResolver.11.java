package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.INestedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * The _attributes classes carry values passed into a rule and results returned by it; the
	 * _locals classes hold one invocation's working state.
	 */
	class AdhocElementDeclaration_attributes {
		IViewSelect select = null;
	}

	class QLSelectClause_attributes {
		IViewSelect select = null;
		ISelectList list = null;
		ISelectList res = null;
	}

	class QLSelectList_attributes {
		ISelectList list = null;
	}

	class AnnotatedQLSelectItem_attributes {
		ISelectList list = null;
		List<IPreAnnotation> preAnnotations = null;
	}

	class QLSelectItem_attributes {
		List<IPreAnnotation> preAnnotations = null;
		ISelectList list = null;
		ISelectListEntry res = null;
	}

	class QLPathListSelectItemAlias_attributes {
		ISelectListEntry entry = null;
	}

	class QLPathListSelectItem_attributes {
		List<IPreAnnotation> preAnnotations = null;
		ISelectList list = null;
		ISelectListEntry entry = null;
	}

	class QLPath_attributes {
		IPathExpression res = null;
	}

	class PathGeneric_attributes {
		IPathExpression path = null;
	}

	class AdhocElementDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		DefId_attributes id;
		AssociationTo_attributes assocTo;
		AssociationOnCondition_attributes AssociationOnCondition;

		AdhocElementDeclaration_locals() {
			id = new DefId_attributes();
			assocTo = new AssociationTo_attributes();
			AssociationOnCondition = new AssociationOnCondition_attributes();
		}
	}

	class QLSelectClause_locals {
		int startIndex = 0;
		int endIndex = 0;
		QLSelectList_attributes QLSelectList;

		QLSelectClause_locals() {
			QLSelectList = new QLSelectList_attributes();
		}
	}

	class QLSelectList_locals {
		AnnotatedQLSelectItem_attributes AnnotatedQLSelectItem;
		AnnotatedQLSelectItem_attributes selectItemAux;

		QLSelectList_locals() {
			AnnotatedQLSelectItem = new AnnotatedQLSelectItem_attributes();
			selectItemAux = new AnnotatedQLSelectItem_attributes();
		}
	}

	class AnnotatedQLSelectItem_locals {
		QLSelectItem_attributes QLSelectItem;
		PreAnnotation_attributes annotation;

		AnnotatedQLSelectItem_locals() {
			QLSelectItem = new QLSelectItem_attributes();
			annotation = new PreAnnotation_attributes();
		}
	}

	class QLSelectItem_locals {
		ExprSelectItem_attributes exprItem;
		QLPathListSelectItem_attributes pathItem;

		QLSelectItem_locals() {
			exprItem = new ExprSelectItem_attributes();
			pathItem = new QLPathListSelectItem_attributes();
		}
	}

	class QLPathListSelectItemAlias_locals {
		IdWrapper_attributes alias1;

		QLPathListSelectItemAlias_locals() {
			alias1 = new IdWrapper_attributes();
		}
	}

	class QLPathListSelectItem_locals {
		INestedSelectListPathEntry nestedEntry = null;
		int startIndex = 0;
		int endIndex = 0;
		QLPath_attributes pathExp;
		QLSelectClause_attributes nestedSelect;
		QLPathListSelectItemAlias_attributes QLPathListSelectItemAlias;
		QLSelectClause_attributes nestedAliasSelect;

		QLPathListSelectItem_locals() {
			pathExp = new QLPath_attributes();
			nestedSelect = new QLSelectClause_attributes();
			QLPathListSelectItemAlias = new QLPathListSelectItemAlias_attributes();
			nestedAliasSelect = new QLSelectClause_attributes();
		}
	}

	class QLPath_locals {
		int startIndex = 0;
		int endIndex = 0;
		IdWrapper_attributes id2;
		IdWrapper_attributes id1;
		ScopedIdWrapper_attributes idsc1;

		QLPath_locals() {
			id2 = new IdWrapper_attributes();
			id1 = new IdWrapper_attributes();
			idsc1 = new ScopedIdWrapper_attributes();
		}
	}

	class PathGeneric_locals {
		IdWrapper_attributes id1;
		IdWrapper_attributes id2;

		PathGeneric_locals() {
			id1 = new IdWrapper_attributes();
			id2 = new IdWrapper_attributes();
		}
	}

	class AdhocElementDeclaration_action extends
			UserStackframeT<AdhocElementDeclaration_attributes, AdhocElementDeclaration_locals> {
		AdhocElementDeclaration_action(Stackframe BP, IRuleInfo rule_info,
				AdhocElementDeclaration_attributes attributes) {
			super(attributes, new AdhocElementDeclaration_locals(), BP, rule_info);
		}

		/**
		 * Case 4 records the start before the association is parsed. Case 3 gives the association
		 * target no parent or definition, only the current select.
		 */
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_locals.assocTo.res, m_locals.startIndex, m_locals.endIndex);
				break;
			// The ON condition works on the same association object that was just built.
			case 1:
				m_locals.AssociationOnCondition.res = m_locals.assocTo.res;
				break;
			// The declared identifier becomes the association's name token. Any name path is
			// cleared, so only the token names it.
			case 2:
				m_locals.assocTo.res.setNameToken(m_locals.id.res);
				m_locals.assocTo.res.setNamePath(null);
				viewparser_setStartTokenIndex(m_locals.assocTo.res, m_locals.startIndex);
				break;
			case 3:
				m_locals.assocTo.parent = null;
				m_locals.assocTo.def = null;
				m_locals.assocTo.select = m_result.select;
				break;
			case 4:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Builds the select list for a select clause. When the caller passes in a list (a nested
	 * select list under a path entry), that list is filled; otherwise a new list is created and
	 * attached to the select.
	 */
	class QLSelectClause_action extends UserStackframeT<QLSelectClause_attributes, QLSelectClause_locals> {
		QLSelectClause_action(Stackframe BP, IRuleInfo rule_info, QLSelectClause_attributes attributes) {
			super(attributes, new QLSelectClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// The end is the last token the rule matched, paired with the start recorded in case
			// 3. Case 3 reads the next token index before any token of the rule is consumed, so
			// the span begins at the rule's first token.
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				m_locals.QLSelectList.list = m_result.res;
				break;
			// A non-null list means this clause belongs to a nested entry, so no new list is
			// attached to the select. The start index is set here with an end of -1, because the
			// end is only known once case 0 runs.
			case 2:
				if (m_result.list != null)
					m_result.res = m_result.list;
				else {
					m_result.res = viewparser_startSelectList();
					viewparser_selectlist(m_result.select, m_result.res);
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
				}
				break;
			case 3:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLSelectList_action extends UserStackframeT<QLSelectList_attributes, QLSelectList_locals> {
		QLSelectList_action(Stackframe BP, IRuleInfo rule_info, QLSelectList_attributes attributes) {
			super(attributes, new QLSelectList_locals(), BP, rule_info);
		}

		/**
		 * Both item slots get the same list, so the first item and every following item append to
		 * one select list.
		 */
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				m_locals.selectItemAux.list = m_result.list;
				break;
			case 1:
				m_locals.AnnotatedQLSelectItem.list = m_result.list;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotatedQLSelectItem_action extends
			UserStackframeT<AnnotatedQLSelectItem_attributes, AnnotatedQLSelectItem_locals> {
		AnnotatedQLSelectItem_action(Stackframe BP, IRuleInfo rule_info, AnnotatedQLSelectItem_attributes attributes) {
			super(attributes, new AnnotatedQLSelectItem_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				m_locals.QLSelectItem.preAnnotations = m_result.preAnnotations;
				m_locals.QLSelectItem.list = m_result.list;
				break;
			case 1:
				collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
				break;
			// Creates the list before case 1 appends each parsed pre-annotation to it. Case 0 then
			// hands that same list to the select item.
			case 2:
				m_result.preAnnotations = createPreAnnotationList();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLSelectItem_action extends UserStackframeT<QLSelectItem_attributes, QLSelectItem_locals> {
		QLSelectItem_action(Stackframe BP, IRuleInfo rule_info, QLSelectItem_attributes attributes) {
			super(attributes, new QLSelectItem_locals(), BP, rule_info);
		}

		/**
		 * Cases 1 and 3 pass the annotations and target list down to the chosen item rule. Cases 0
		 * and 2 take back the entry it produced.
		 */
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				m_result.res = m_locals.exprItem.entry;
				break;
			case 1:
				m_locals.exprItem.preAnnotations = m_result.preAnnotations;
				m_locals.exprItem.list = m_result.list;
				break;
			case 2:
				m_result.res = m_locals.pathItem.entry;
				break;
			case 3:
				m_locals.pathItem.preAnnotations = m_result.preAnnotations;
				m_locals.pathItem.list = m_result.list;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLPathListSelectItemAlias_action extends
			UserStackframeT<QLPathListSelectItemAlias_attributes, QLPathListSelectItemAlias_locals> {
		QLPathListSelectItemAlias_action(Stackframe BP, IRuleInfo rule_info,
				QLPathListSelectItemAlias_attributes attributes) {
			super(attributes, new QLPathListSelectItemAlias_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			// No alias is applied when the item produced no entry.
			switch (_action_num) {
			case 0:
				if (m_result.entry != null) {
					viewparser_alias(m_result.entry, m_locals.alias1.res);
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLPathListSelectItem_action extends
			UserStackframeT<QLPathListSelectItem_attributes, QLPathListSelectItem_locals> {
		QLPathListSelectItem_action(Stackframe BP, IRuleInfo rule_info, QLPathListSelectItem_attributes attributes) {
			super(attributes, new QLPathListSelectItem_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.entry, m_locals.startIndex, m_locals.endIndex);
				break;
			// nestedEntry must already have been created by case 2. The select is cleared so the
			// nested clause takes the list branch and fills the nested entry's own list, not the
			// view's select list.
			case 1:
				m_locals.nestedSelect.select = null;
				m_locals.nestedSelect.list = m_locals.nestedEntry.getSelectList();
				break;
			// pathExp.res must already hold the parsed path. The nested entry goes at the end of
			// that path, so the entry's list follows the path's last element.
			case 2:
				// append a nested select list entry to the parsed path
				{
					ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
					m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
					m_locals.nestedEntry.setSelectList(nestedList);
					m_locals.pathExp.res.getPathEntries().add(m_locals.nestedEntry);
				}
				break;
			case 3:
				m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
				break;
			// The entry is built from the finished path and gets the collected pre-annotations. It
			// is then added to the list of the enclosing select.
			case 4:
				m_result.entry = viewparser_selectListEntry(m_locals.pathExp.res);
				addAnnotations(m_result.entry, m_result.preAnnotations);
				viewparser_addSelectListEntry(m_result.list, m_result.entry);
				break;
			case 5:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_locals.pathExp.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 6:
				m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
				break;
			// Same hand-over as case 1, for the nested list that follows an alias. nestedEntry
			// must already be set by case 2 or case 8.
			case 7:
				m_locals.nestedAliasSelect.select = null;
				m_locals.nestedAliasSelect.list = m_locals.nestedEntry.getSelectList();
				break;
			// With no leading path, a path expression holding only the nested entry is built, so
			// the select entry still wraps a path.
			case 8:
				// select item consisting only of a nested select list, without a leading path
				{
					ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
					m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
					m_locals.nestedEntry.setSelectList(nestedList);
					IPathExpression pExp = createPathExpression();
					pExp.getPathEntries().add(m_locals.nestedEntry);
					m_result.entry = viewparser_selectListEntry(pExp);
					addAnnotations(m_result.entry, m_result.preAnnotations);
					viewparser_addSelectListEntry(m_result.list, m_result.entry);
				}
				break;
			case 9:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLPath_action extends UserStackframeT<QLPath_attributes, QLPath_locals> {
		QLPath_action(Stackframe BP, IRuleInfo rule_info, QLPath_attributes attributes) {
			super(attributes, new QLPath_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				addEntry(m_result.res, createPathEntry(m_locals.id2.res));
				break;
			case 2:
				addEntry(m_result.res, createPathEntry(m_locals.id1.res));
				break;
			// A scoped identifier also carries its scope operator into the path entry.
			case 3:
				IPathEntry entry = createPathEntry(m_locals.idsc1.res);
				entry.setScopeOperator(m_locals.idsc1.scopeOperator);
				addEntry(m_result.res, entry);
				break;
			// Creates the path before any identifier is added by cases 1 to 3, and fixes its start
			// at the first token of the rule.
			case 4:
				m_result.res = createPathExpression();
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				viewparser_setStartTokenIndex(m_result.res, m_locals.startIndex);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class PathGeneric_action extends UserStackframeT<PathGeneric_attributes, PathGeneric_locals> {
		PathGeneric_action(Stackframe BP, IRuleInfo rule_info, PathGeneric_attributes attributes) {
			super(attributes, new PathGeneric_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				addEntry(m_result.path, createPathEntry(m_locals.id2.res));
				break;
			case 1:
				addEntry(m_result.path, createPathEntry(m_locals.id1.res));
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

}
