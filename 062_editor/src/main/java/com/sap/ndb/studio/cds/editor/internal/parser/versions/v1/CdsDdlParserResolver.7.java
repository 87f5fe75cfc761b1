package com.sap.ndb.studio.cds.editor.internal.parser.versions.v1;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IGroupBy;
import com.sap.cds.ddl.parser.ast.INestedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * Values the caller passes in (annotations, target list) and the entry this rule hands back.
	 */
	class QLSelectItem_attributes {
		QLSelectItem_attributes() {
			preAnnotations = null;
			list = null;
			res = null;
		}
		List<IPreAnnotation> preAnnotations;
		ISelectList list;
		ISelectListEntry res;
	}

	/**
	 * Attribute holders for the two alternatives: a path list item or an expression item.
	 */
	class QLSelectItem_locals {
		QLSelectItem_locals() {
			p1 = new QLPathListSelectItem_attributes();
			p2 = new ExprSelectItem_attributes();
		}
		QLPathListSelectItem_attributes p1;
		ExprSelectItem_attributes p2;
	}

	class QLSelectItem_action extends UserStackframeT<QLSelectItem_attributes, QLSelectItem_locals> {
		QLSelectItem_action(Stackframe BP, IRuleInfo rule_info, QLSelectItem_attributes attributes) {
			super(attributes, new QLSelectItem_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					// Each alternative copies the caller's annotations and list into its sub-rule
					// first (cases 1 and 3), then lifts the built entry back into res (cases 0 and
					// 2).
					m_result.res = m_locals.p1.entry;;
					break;
				case 1:
					m_locals.p1.preAnnotations = m_result.preAnnotations;
					m_locals.p1.list = m_result.list;
					break;
				case 2:
					m_result.res = m_locals.p2.entry;;
					break;
				case 3:
					m_locals.p2.preAnnotations = m_result.preAnnotations;
					m_locals.p2.list = m_result.list;
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class QLPathListSelectItemAlias_attributes {
		QLPathListSelectItemAlias_attributes() {
			entry = null;
		}
		ISelectListEntry entry;
	}
	
	class QLPathListSelectItemAlias_locals {
		QLPathListSelectItemAlias_locals() {
			alias1 = new IdWrapper_attributes();
		}
		IdWrapper_attributes alias1;
	}

	class QLPathListSelectItemAlias_action extends UserStackframeT<QLPathListSelectItemAlias_attributes, QLPathListSelectItemAlias_locals> {
		QLPathListSelectItemAlias_action(Stackframe BP, IRuleInfo rule_info, QLPathListSelectItemAlias_attributes attributes) {
			super(attributes, new QLPathListSelectItemAlias_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					// Skips aliasing when no entry was built, so a null entry never reaches
					// viewparser_alias.
					if (m_result.entry != null) {
						viewparser_alias(m_result.entry, m_locals.alias1.res);
					}
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class QLPathListSelectItem_attributes {
		QLPathListSelectItem_attributes() {
			preAnnotations = null;
			list = null;
			entry = null;
		}
		List<IPreAnnotation> preAnnotations;
		ISelectList list;
		ISelectListEntry entry;
	}

	/**
	 * Sub-rule attribute holders plus the token span; nestedEntry is shared between the branches
	 * built in cases 2 and 8.
	 */
	class QLPathListSelectItem_locals {
		QLPathListSelectItem_locals() {
			startIndex = 0;
			endIndex = 0;
			nestedEntry=null;
			pathExp = new QLPath_attributes();
			p2 = new QLSelectClause_attributes();
			QLPathListSelectItemAlias = new QLPathListSelectItemAlias_attributes();
			p3 = new QLSelectClause_attributes();
		}
		INestedSelectListPathEntry nestedEntry;
		QLPath_attributes pathExp;
		QLSelectClause_attributes p2;
		int startIndex, endIndex;
		QLPathListSelectItemAlias_attributes QLPathListSelectItemAlias;
		QLSelectClause_attributes p3;
	}

	class QLPathListSelectItem_action extends UserStackframeT<QLPathListSelectItem_attributes, QLPathListSelectItem_locals> {
		QLPathListSelectItem_action(Stackframe BP, IRuleInfo rule_info, QLPathListSelectItem_attributes attributes) {
			super(attributes, new QLPathListSelectItem_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The cast holds only when this frame is driven by a CdsDdlParserResolver; the token
			// index lookups below rely on it.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.entry,m_locals.startIndex,m_locals.endIndex);
					break;
				case 1:
					m_locals.p2.select = null;
					// Reads nestedEntry, so case 2 must have run first on this branch. Items of
					// the nested select clause then go into the nested list, not the outer list;
					// select stays null because no view select owns this list.
					m_locals.p2.list = m_locals.nestedEntry.getSelectList();
					break;
				case 2:
					ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
					m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
					m_locals.nestedEntry.setSelectList(nestedList);
					// Needs pathExp.res already built by the QLPath sub-rule, or this throws on
					// null. The nested entry becomes the last segment of that path.
					m_locals.pathExp.res.getPathEntries().add(m_locals.nestedEntry);
					break;
				case 3:
					// Passes the finished entry down so the alias sub-rule can name it; that rule
					// skips the alias when the entry is null.
					m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
					break;
				case 4:
					// Builds the entry from the parsed path, then attaches the pre-annotations and
					// appends it to the caller's list. Annotations and alias (cases 3 and 6) can
					// only attach once the entry exists.
					m_result.entry = viewparser_selectListEntry(m_locals.pathExp.res);;
					addAnnotations(m_result.entry, m_result.preAnnotations);
					viewparser_addSelectListEntry(m_result.list, m_result.entry);
					break;
				case 5:
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					// Stamps the path alone, before the entry is built, so the path and the whole
					// item keep separate spans.
					viewparser_setStartEndTokenIndex(m_locals.pathExp.res,m_locals.startIndex,m_locals.endIndex);
					break;
				case 6:
					m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
					break;
				case 7:
					// Same hand-off as case 1, for the branch built in case 8; nestedEntry must
					// already be set there.
					m_locals.p3.select = null;
					m_locals.p3.list = m_locals.nestedEntry.getSelectList();
					break;
				case 8:
					// This branch has no leading path, so a fresh path expression holds only the
					// nested entry. The entry is created, annotated and added to the outer list at
					// once, unlike the path branch, where case 4 does this.
					ISelectList nestedList2 = IAstFactory.eINSTANCE.createSelectList();
					m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
					m_locals.nestedEntry.setSelectList(nestedList2);
					IPathExpression pExp = createPathExpression();
					pExp.getPathEntries().add(m_locals.nestedEntry);
					m_result.entry = viewparser_selectListEntry(pExp);
					addAnnotations(m_result.entry, m_result.preAnnotations);
					viewparser_addSelectListEntry(m_result.list, m_result.entry);
					break;
				case 9:
					// Start is the token about to be read, end the last matched one, so a rule
					// starting at token 10 whose last matched token is 14 gets the span 10..14.
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	class QLPath_attributes {
		QLPath_attributes() {
			res = null;
		}
		IPathExpression res;
	}

	/**
	 * The two id holders hold the first path segment and each later one.
	 */
	class QLPath_locals {
		QLPath_locals() {
			startIndex = 0;
			endIndex = 0;
			id1 = new IdWrapper_attributes();
			id2 = new IdWrapper_attributes();
		}
		int startIndex, endIndex;
		IdWrapper_attributes id1;
		IdWrapper_attributes id2;
	}

	class QLPath_action extends UserStackframeT<QLPath_attributes, QLPath_locals> {
		QLPath_action(Stackframe BP, IRuleInfo rule_info, QLPath_attributes attributes) {
			super(attributes, new QLPath_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res,m_locals.startIndex,m_locals.endIndex);
					break;
				case 1:
					addEntry(m_result.res,createPathEntry(m_locals.id2.res));
					break;
				case 2:
					m_result.res = createPathExpression();
					// Must run before case 1: later segments are appended to this expression,
					// which is null until here. For a.b.c this yields three path entries in source
					// order.
					addEntry(m_result.res,createPathEntry(m_locals.id1.res));
					break;
				case 3:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	class ExprSelectItem_attributes {
		ExprSelectItem_attributes() {
			preAnnotations = null;
			list = null;
			entry = null;
			startIndex = 0;
			endIndex = 0;
		}
		List<IPreAnnotation> preAnnotations;
		ISelectList list;
		ISelectListEntry entry;
		int startIndex;
		int endIndex;
	}

	class ExprSelectItem_locals {
		ExprSelectItem_locals() {
			alias = new ExprAlias_attributes();
		}
		ExprAlias_attributes alias;
	}

	class ExprSelectItem_action extends UserStackframeT<ExprSelectItem_attributes, ExprSelectItem_locals> {
		ExprSelectItem_action(Stackframe BP, IRuleInfo rule_info, ExprSelectItem_attributes attributes) {
			super(attributes, new ExprSelectItem_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					// Span indices live in the attributes here rather than locals, so the caller
					// can also read the item's span.
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.entry,m_result.startIndex,m_result.endIndex);
					break;
				case 1:
					// The expression comes from the ExprAlias sub-rule result; the alias it
					// collected is applied after the entry is in the list.
					m_result.entry = viewparser_selectListEntry(m_locals.alias.res);;
					addAnnotations(m_result.entry, m_result.preAnnotations);
					viewparser_addSelectListEntry(m_result.list, m_result.entry);
					viewparser_alias(m_result.entry, m_locals.alias.alias);
					break;
				case 2:
					m_result.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	class FromClause_attributes {
		FromClause_attributes() {
			select = null;
			res = null;
		}
		IViewSelect select;
		IDataSource res;
	}

	class FromClause_locals {
		FromClause_locals() {
			l = new TablePathList_attributes();
		}
		TablePathList_attributes l;
	}

	class FromClause_action extends UserStackframeT<FromClause_attributes, FromClause_locals> {
		FromClause_action(Stackframe BP, IRuleInfo rule_info, FromClause_attributes attributes) {
			super(attributes, new FromClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					m_result.res = m_locals.l.res;;
					// select must be set by the caller before this runs, or setFrom throws on
					// null.
					m_result.select.setFrom(m_result.res);
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	class TablePathList_attributes {
		TablePathList_attributes() {
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
		IDataSource res;
		int startIndex;
		int endIndex;
	}

	class TablePathList_locals {
		TablePathList_locals() {
			tab_path_1 = new TablePath_attributes();
		}
		TablePath_attributes tab_path_1;
	}

	class TablePathList_action extends UserStackframeT<TablePathList_attributes, TablePathList_locals> {
		TablePathList_action(Stackframe BP, IRuleInfo rule_info, TablePathList_attributes attributes) {
			super(attributes, new TablePathList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res,m_result.startIndex,m_result.endIndex);
					break;
				case 1:
					// The list takes the result of its first table path; its own span then
					// overrides nothing on that path, since both are stamped on the same data
					// source object.
					m_result.res = m_locals.tab_path_1.res;;
					break;
				case 2:
					m_result.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	class TablePathAlias_attributes {
		TablePathAlias_attributes() {
			res = null;
		}
		Token res;
	}

	class TablePathAlias_locals {
		TablePathAlias_locals() {
			alias = new IdWrapper_attributes();
		}
		IdWrapper_attributes alias;
	}

	class TablePathAlias_action extends UserStackframeT<TablePathAlias_attributes, TablePathAlias_locals> {
		TablePathAlias_action(Stackframe BP, IRuleInfo rule_info, TablePathAlias_attributes attributes) {
			super(attributes, new TablePathAlias_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					m_result.res = m_locals.alias.res;;
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	class TablePath_attributes {
		TablePath_attributes() {
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
		IDataSource res;
		int startIndex;
		int endIndex;
	}

	class TablePath_locals {
		TablePath_locals() {
			path = new QLPath_attributes();
			alias = new TablePathAlias_attributes();
		}
		QLPath_attributes path;
		TablePathAlias_attributes alias;
	}

	class TablePath_action extends UserStackframeT<TablePath_attributes, TablePath_locals> {
		TablePath_action(Stackframe BP, IRuleInfo rule_info, TablePath_attributes attributes) {
			super(attributes, new TablePath_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res,m_result.startIndex,m_result.endIndex);
					break;
				case 1:
					// The alias token is set only when one was parsed; otherwise the data source
					// keeps no alias token.
					m_result.res = viewparser_tableDatasource(m_locals.path.res);;
					if (m_locals.alias.res != null) {
					m_result.res.setAliasToken(m_locals.alias.res);
					}
					break;
				case 2:
					m_result.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	class WhereClause_attributes {
		WhereClause_attributes() {
			select = null;
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
		IViewSelect select;
		IExpressionContainer res;
		int startIndex;
		int endIndex;
	}

	class WhereClause_locals {
		WhereClause_locals() {
			cond = new Condition_attributes();
		}
		Condition_attributes cond;
	}

	class WhereClause_action extends UserStackframeT<WhereClause_attributes, WhereClause_locals> {
		WhereClause_action(Stackframe BP, IRuleInfo rule_info, WhereClause_attributes attributes) {
			super(attributes, new WhereClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					// Skips the span when no condition container was built, because case 1 never
					// ran.
					if (m_result.res != null) {
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res,m_result.startIndex,m_result.endIndex);
					}
					break;
				case 1:
					m_result.res = createExpressionContainer(m_locals.cond.res);;
					// select must be set by the caller; the where container is attached as soon as
					// it exists, before its span is stamped in case 0.
					m_result.select.setWhere(m_result.res);
					break;
				case 2:
					m_result.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	class GroupByClause_attributes {
		GroupByClause_attributes() {
			select = null;
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
		IViewSelect select;
		IGroupBy res;
		int startIndex;
		int endIndex;
	}

	class GroupByClause_locals {
		GroupByClause_locals() {
			list = new ExpressionList_attributes();
		}
		ExpressionList_attributes list;
	}

	class GroupByClause_action extends UserStackframeT<GroupByClause_attributes, GroupByClause_locals> {
		GroupByClause_action(Stackframe BP, IRuleInfo rule_info, GroupByClause_attributes attributes) {
			super(attributes, new GroupByClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					// The group-by node is created, given its span, and only then attached, all in
					// one action at the end of the rule; select must be set by the caller.
					IGroupBy groupBy = viewparser_groupBy(m_locals.list.res);;
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(groupBy,m_result.startIndex,m_result.endIndex);
					m_result.select.setGroupBy(groupBy);
					break;
				case 1:
					m_result.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

}
