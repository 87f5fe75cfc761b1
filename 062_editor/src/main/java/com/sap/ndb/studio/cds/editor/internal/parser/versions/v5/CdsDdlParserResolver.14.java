package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.INestedFlattenedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.INestedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

public class CdsDdlParserResolver extends BaseCdsDdlParser {

	class QLPathListSelectItem_attributes {
		ISelectList list;
		ISelectListEntry entry;
		List<IPreAnnotation> preAnnotations;
	}

	class PathSimple_attributes {
		IPathExpression res;
	}

	class Filter_attributes {
		IPathEntry entry;
	}

	class PathGeneric_attributes {
		IPathExpression path;
	}

	class QLPath_attributes {
		IPathExpression res;
	}

	class QLPathListSelectItem_locals {
		int startIndex;
		int endIndex;
		INestedSelectListPathEntry nestedEntry;
		Token flattenKeyword;
		QLSelectClause_attributes p2;
		QLSelectClause_attributes p3;
		QLPathListSelectItemAlias_attributes QLPathListSelectItemAlias;
		QLPath_attributes pathExp;

		QLPathListSelectItem_locals() {
			p2 = new QLSelectClause_attributes();
			p3 = new QLSelectClause_attributes();
			QLPathListSelectItemAlias = new QLPathListSelectItemAlias_attributes();
			pathExp = new QLPath_attributes();
		}
	}

	class QLPath_locals {
		int startIndex;
		int endIndex;
		IPathEntry entry;

		Filter_attributes f1;
		Filter_attributes f2;

		IdWrapper_attributes id1;
		IdWrapper_attributes id2;
		ScopedIdWrapper_attributes idsc1;

		QLPath_locals() {
			f1 = new Filter_attributes();
			f2 = new Filter_attributes();

			id1 = new IdWrapper_attributes();
			id2 = new IdWrapper_attributes();
			idsc1 = new ScopedIdWrapper_attributes();
		}
	}

	class Filter_locals {
		Condition_attributes c;
		IntLiteralWrapper_attributes IntLiteralWrapper;

		Filter_locals() {
			IntLiteralWrapper = new IntLiteralWrapper_attributes();
			c = new Condition_attributes();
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

	class PathSimple_locals {
		PathGeneric_attributes path;

		PathSimple_locals() {
			path = new PathGeneric_attributes();
		}
	}

	class PathWithNamespace_attributes {
		IPathExpression res;
	}

	class PathWithNamespace_locals {
		PathGeneric_attributes PathGeneric;
		NamespacePath_attributes NamespacePath;
		IdWrapper_attributes id_1;

		PathWithNamespace_locals() {
			NamespacePath = new NamespacePath_attributes();
			PathGeneric = new PathGeneric_attributes();
			id_1 = new IdWrapper_attributes();
		}
	}

	class PathWithAlias_attributes {
		IPathExpression res;
		Token alias;

	}

	class PathWithAlias_locals {
		IdWrapper_attributes alias;
		PathSimple_attributes path;

		PathWithAlias_locals() {
			alias = new IdWrapper_attributes();
			path = new PathSimple_attributes();
		}
	}

	class SetOperator_attributes {
		Token all;
		Token distinct;
		Token operator;
	}

	class QLPathListSelectItem_action extends UserStackframeT<QLPathListSelectItem_attributes, QLPathListSelectItem_locals> {
		QLPathListSelectItem_action(Stackframe BP, IRuleInfo rule_info, QLPathListSelectItem_attributes attributes) {
			super(attributes, new QLPathListSelectItem_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 1: {
					// Directs the nested select clause to fill the nested entry's own list instead
					// of a select. Action 2 must have run first, or nestedEntry is still null
					// here.
					m_locals.p2.select = null;
					m_locals.p2.list = m_locals.nestedEntry.getSelectList();
					break;
				}
				case 2: {
					ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();

					if (m_locals.flattenKeyword != null) {
						m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedFlattenedSelectListPathEntry();
						INestedFlattenedSelectListPathEntry flattendEntry = (INestedFlattenedSelectListPathEntry) m_locals.nestedEntry;
						flattendEntry.setFlattenKeyword(m_locals.flattenKeyword);
					} else {
						m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
					}
					m_locals.nestedEntry.setSelectList(nestedList);
					m_locals.pathExp.res.getPathEntries().add(m_locals.nestedEntry);
					break;
				}
				case 3: {
					// Gives the alias sub-rule the entry just created, so it must follow action 6
					// or 9.
					m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
					break;
				}
				case 4: {
					m_locals.flattenKeyword = getTok(RESOLVER, this, 1);
					break;
				}
				case 6: {
					// The span is set on the path expression before it is wrapped, so the path
					// carries its own token range, separate from the entry's.
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(m_locals.pathExp.res, m_locals.startIndex, m_locals.endIndex);
					m_result.entry = CdsDdlParserResolver.this.viewparser_selectListEntry(m_locals.pathExp.res);
					// Annotations are attached before the entry is added to the caller's list, so
					// the entry is complete when it joins the list.
					CdsDdlParserResolver.this.addAnnotations(m_result.entry, m_result.preAnnotations);
					CdsDdlParserResolver.this.viewparser_addSelectListEntry(m_result.list, m_result.entry);
					break;
				}
				case 7: {
					m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
					break;
				}
				case 8: {
					// Same hand-off as action 1, for the list created by action 9; nestedEntry
					// must already be set.
					m_locals.p3.select = null;
					m_locals.p3.list = m_locals.nestedEntry.getSelectList();
					break;
				}
				case 9: {
					// This branch has no leading path, so a fresh path expression is built whose
					// only entry is the nested list. No flatten keyword is checked here, so the
					// plain nested type is always used.
					ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
					m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
					m_locals.nestedEntry.setSelectList(nestedList);

					IPathExpression pExp = CdsDdlParserResolver.this.createPathExpression();
					pExp.getPathEntries().add(m_locals.nestedEntry);
					m_result.entry = CdsDdlParserResolver.this.viewparser_selectListEntry(pExp);

					CdsDdlParserResolver.this.addAnnotations(m_result.entry, m_result.preAnnotations);
					CdsDdlParserResolver.this.viewparser_addSelectListEntry(m_result.list, m_result.entry);
					break;
				}
				case 0: {
					// The span here is set on the entry itself and covers the whole item,
					// including any nested list or alias.
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(m_result.entry, m_locals.startIndex, m_locals.endIndex);
					break;
				}
				case 0x0b: {
					// Clears the result entry and locals when the rule starts, then records the
					// index of the item's first token. Actions 0 and 6 use that index for the
					// span's start.
					m_result.entry = null;
					m_locals.endIndex = 0;
					m_locals.flattenKeyword = null;
					m_locals.nestedEntry = null;
					m_locals.startIndex = 0;
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				}
				default:
					// Case numbers must match the numbers the parser passes for this rule; any
					// other number lands here.
					assertUnexpectedActionNumber();
			}
		}
	}

	class QLPath_action extends UserStackframeT<QLPath_attributes, QLPath_locals> {
		QLPath_action(Stackframe BP, IRuleInfo rule_info, QLPath_attributes attributes) {
			super(attributes, new QLPath_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 1: {
					// The filter is attached to the most recently created path entry, so this must
					// follow the entry action for the same segment.
					m_locals.f2.entry = m_locals.entry;
					break;
				}
				case 2: {
					m_locals.entry = CdsDdlParserResolver.this.createPathEntry(m_locals.id2.res);
					CdsDdlParserResolver.this.addEntry(m_result.res, m_locals.entry);
					break;
				}
				case 3: {
					m_locals.f1.entry = m_locals.entry;
					break;
				}
				case 4: {
					m_locals.entry = CdsDdlParserResolver.this.createPathEntry(m_locals.id1.res);
					CdsDdlParserResolver.this.addEntry(m_result.res, m_locals.entry);
					break;
				}
				case 5: {
					m_locals.entry = CdsDdlParserResolver.this.createPathEntry(m_locals.idsc1.res);
					// Scoped identifiers also carry their scope operator onto the new entry.
					m_locals.entry.setScopeOperator(m_locals.idsc1.scopeOperator);
					CdsDdlParserResolver.this.addEntry(m_result.res, m_locals.entry);
					break;
				}
				case 0: {
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
					break;
				}
				case 7: {
					m_result.res = null;
					m_locals.endIndex = 0;
					m_locals.entry = null;
					m_locals.startIndex = 0;
					// The path expression is created and its start index set before any entry is
					// added, so actions 2, 4 and 5 always have a target.
					m_result.res = CdsDdlParserResolver.this.createPathExpression();
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					CdsDdlParserResolver.this.viewparser_setStartTokenIndex(m_result.res, m_locals.startIndex);
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class Filter_action extends UserStackframeT<Filter_attributes, Filter_locals> {
		Filter_action(Stackframe BP, IRuleInfo rule_info, Filter_attributes attributes) {
			super(attributes, new Filter_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0: {
					// Sets the condition on the entry the caller handed in through the attributes;
					// entry must be set before this rule runs.
					setFilter(m_result.entry, m_locals.c.res);
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class PathGeneric_action extends UserStackframeT<PathGeneric_attributes, PathGeneric_locals> {
		PathGeneric_action(Stackframe BP, IRuleInfo rule_info, PathGeneric_attributes attributes) {
			super(attributes, new PathGeneric_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0: {
					// Appends to the path supplied by the caller, so the caller must set
					// m_result.path first.
					addEntry(m_result.path, createPathEntry(m_locals.id2.res));
					break;
				}
				case 1: {
					addEntry(m_result.path, createPathEntry(m_locals.id1.res));
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class PathSimple_action extends UserStackframeT<PathSimple_attributes, PathSimple_locals> {
		PathSimple_action(Stackframe BP, IRuleInfo rule_info, PathSimple_attributes attributes) {
			super(attributes, new PathSimple_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 2: {
					m_result.res = null;
					// The same object is passed to PathGeneric, so entries it adds appear in res.
					m_result.res = createPathExpression();
					m_locals.path.path = m_result.res;
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class PathWithNamespace_action extends UserStackframeT<PathWithNamespace_attributes, PathWithNamespace_locals> {
		PathWithNamespace_action(Stackframe BP, IRuleInfo rule_info, PathWithNamespace_attributes attributes) {
			super(attributes, new PathWithNamespace_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0: {
					m_locals.PathGeneric.path = m_result.res;
					break;
				}
				case 1: {
					// Marks the last namespace entry so it can be told apart from the path entries
					// that follow.
					markLastNamespacePathEntry(m_result.res);
					break;
				}
				case 2: {
					// NamespacePath gets both the shared path and the first identifier it must
					// start from.
					m_locals.NamespacePath.path = m_result.res;
					m_locals.NamespacePath.firstId = m_locals.id_1.res;
					break;
				}
				case 4: {
					m_result.res = null;
					m_result.res = createPathExpression();
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class PathWithAlias_action extends UserStackframeT<PathWithAlias_attributes, PathWithAlias_locals> {
		PathWithAlias_action(Stackframe BP, IRuleInfo rule_info, PathWithAlias_attributes attributes) {
			super(attributes, new PathWithAlias_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0: {
					m_result.alias = m_locals.alias.res;
					break;
				}
				case 1: {
					m_result.res = m_locals.path.res;
					break;
				}
				case 2: {
					// Both are cleared at the start so a missing alias stays null.
					m_result.alias = null;
					m_result.res = null;
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class SetOperator_action extends UserStackframeT<SetOperator_attributes, NullFrame> {
		SetOperator_action(Stackframe BP, IRuleInfo rule_info, SetOperator_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0: {
					// Each action reads its own token position; operator and distinct may come
					// from different alternatives.
					m_result.all = getTok(RESOLVER, this, 1);
					break;
				}
				case 1: {
					m_result.distinct = getTok(RESOLVER, this, 2);
					break;
				}
				case 2: {
					m_result.operator = getTok(RESOLVER, this, 3);
					break;
				}
				case 3: {
					m_result.distinct = getTok(RESOLVER, this, 4);
					break;
				}
				case 4: {
					m_result.operator = getTok(RESOLVER, this, 5);
					break;
				}
				case 5: {
					m_result.distinct = getTok(RESOLVER, this, 6);
					break;
				}
				case 6: {
					m_result.operator = getTok(RESOLVER, this, 7);
					break;
				}
				case 7: {
					m_result.distinct = getTok(RESOLVER, this, 8);
					break;
				}
				case 8: {
					m_result.operator = getTok(RESOLVER, this, 9);
					break;
				}
				case 9: {
					// All three are cleared at the start so any part absent from the input stays
					// null.
					m_result.all = null;
					m_result.distinct = null;
					m_result.operator = null;
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

}
