package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IGroupBy;
import com.sap.cds.ddl.parser.ast.IOrderBy;
import com.sap.cds.ddl.parser.ast.IOrderByEntry;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;
import java.util.List;

/**
 * Semantic actions for the view-select rules. Each performAction case is one action that the
 * parser picks by number, and any number not listed reaches assertUnexpectedActionNumber.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {
	/**
	 * An _attributes class holds a rule's values: res is the rule's result, and select or list is
	 * the target passed in by the caller that the rule writes into.
	 */
	class ExprSelectItem_attributes {
		ISelectListEntry entry;
		ISelectList list;
		List<IPreAnnotation> preAnnotations;
	}

	class FromClause_attributes {
		IDataSource res;
		IViewSelect select;
	}

	class TablePathList_attributes {
		IDataSource res;
	}

	class Table_attributes {
		IDataSource res;
	}

	class TableOrJoin_attributes {
		IDataSource res;
	}

	class TablePathAlias_attributes {
		Token res;
	}

	class TablePath_attributes {
		IDataSource res;
	}

	class WhereClause_attributes {
		IExpressionContainer res;
		IViewSelect select;
	}

	class GroupByClause_attributes {
		IGroupBy res;

		IViewSelect select;
	}

	class HavingClause_attributes {
		IExpressionContainer res;
		IViewSelect select;
	}

	class OrderByClause_attributes {
		ISelect select;
	}

	class SortSpecList_attributes {
		List<IOrderByEntry> res;
	}


	/**
	 * A _locals class holds the attributes of the rule's sub-rules, plus startIndex and endIndex,
	 * the token span stored on the node the rule builds.
	 */
	class ExprSelectItem_locals {
		ExprAlias_attributes alias = new ExprAlias_attributes();
		ExprAliasEnforced_attributes alias2 = new ExprAliasEnforced_attributes();
		int endIndex;
		int startIndex;
	}

	class FromClause_locals {
		TablePathList_attributes l = new TablePathList_attributes();
	}

	class TablePathList_locals {
		TableOrJoin_attributes tab_path_1 = new TableOrJoin_attributes();
		int endIndex;
		int startIndex;
	}

	class Table_locals {
		TableOrJoin_attributes inParenTable = new TableOrJoin_attributes();
		TablePath_attributes tablePath = new TablePath_attributes();
	}

	class TableOrJoin_locals {
		Condition_attributes cond = new Condition_attributes();
		TableOrJoin_attributes rightTable1 = new TableOrJoin_attributes();
		Table_attributes rightTable2 = new Table_attributes();
		Table_attributes table = new Table_attributes();
	}

	class TablePathAlias_locals {
		IdWrapper_attributes alias = new IdWrapper_attributes();
	}

	class TablePath_locals {
		TablePathAlias_attributes alias = new TablePathAlias_attributes();
		int endIndex;
		QLPath_attributes path = new QLPath_attributes();
		int startIndex;
	}

	class WhereClause_locals {
		Condition_attributes cond = new Condition_attributes();
		int endIndex;
		int startIndex;
	}

	class GroupByClause_locals {
		int endIndex;
		ExpressionList_attributes list = new ExpressionList_attributes();
		int startIndex;
	}

	class HavingClause_locals {
		Condition_attributes cond = new Condition_attributes();
		int endIndex;
		int startIndex;
	}

	class OrderByClause_locals {
		int endIndex;
		SortSpecList_attributes order = new SortSpecList_attributes();
		int startIndex;
	}

	class SortSpecList_locals {
		SortSpec_attributes spec1 = new SortSpec_attributes();
		SortSpec_attributes specN = new SortSpec_attributes();
	}


	class ExprSelectItem_action extends UserStackframeT<ExprSelectItem_attributes, ExprSelectItem_locals> {
		ExprSelectItem_action(final Stackframe BP, final IRuleInfo rule_info, final ExprSelectItem_attributes attributes) {
			super(attributes, new ExprSelectItem_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			// Expects entry to have been set by case 1 or 2. Case 4 leaves it null.
			case 0 : {
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.entry, m_locals.startIndex, m_locals.endIndex);
				break;
			}
			// Uses the enforced alias. Annotations read before the item are attached, the entry is
			// appended to the list, and then the alias is applied.
			case 1 : {
				m_result.entry = viewparser_selectListEntry(m_locals.alias2.res);
				addAnnotations(m_result.entry, m_result.preAnnotations);
				viewparser_addSelectListEntry(m_result.list, m_result.entry);
				viewparser_alias(m_result.entry, m_locals.alias2.alias);
				break;
			}
			// Same steps as case 1, but for the optional alias form.
			case 2 : {
				m_result.entry = viewparser_selectListEntry(m_locals.alias.res);
				addAnnotations(m_result.entry, m_result.preAnnotations);
				viewparser_addSelectListEntry(m_result.list, m_result.entry);
				viewparser_alias(m_result.entry, m_locals.alias.alias);
				break;
			}
			// Clears the entry and records the index of the next token as the item's start. Case 0
			// later closes the span at the last matched token.
			case 4 : {
				m_result.entry = null;
			m_locals.endIndex = 0;
			m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class FromClause_action extends UserStackframeT<FromClause_attributes, FromClause_locals> {
		FromClause_action(final Stackframe BP, final IRuleInfo rule_info, final FromClause_attributes attributes) {
			super(attributes, new FromClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0 : {
				// Without a select, res is not overwritten here and keeps its earlier value (null
				// after case 1).
				if (m_result.select != null) {
			m_result.res = m_locals.l.res;
			m_result.select.setFrom(m_result.res);
				}
				break;
			}
			case 1 : {
				m_result.res = null;
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class TablePathList_action extends UserStackframeT<TablePathList_attributes, TablePathList_locals> {
		TablePathList_action(final Stackframe BP, final IRuleInfo rule_info, final TablePathList_attributes attributes) {
			super(attributes, new TablePathList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			case 1 : {
					// The list's result is its first table or join. Its span is widened to cover
					// the whole list, up to the last matched token.
					m_result.res = m_locals.tab_path_1.res;
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			}
			// Entry reset: clears the result and both indexes, then records the next token index
			// as the start.
			case 3 : {
					m_result.res = null;
				m_locals.endIndex = 0;
				m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class Table_action extends UserStackframeT<Table_attributes, Table_locals> {
		Table_action(final Stackframe BP, final IRuleInfo rule_info, final Table_attributes attributes) {
			super(attributes, new Table_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0 : {
					m_result.res = m_locals.tablePath.res;
				break;
			}
			case 1 : {
					m_result.res = null;
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class TableOrJoin_action extends UserStackframeT<TableOrJoin_attributes, TableOrJoin_locals> {
		TableOrJoin_action(final Stackframe BP, final IRuleInfo rule_info, final TableOrJoin_attributes attributes) {
			super(attributes, new TableOrJoin_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0 : {
					m_result.res = m_locals.table.res;
				break;
			}
			case 1 : {
					m_result.res = null;
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class TablePathAlias_action extends UserStackframeT<TablePathAlias_attributes, TablePathAlias_locals> {
		TablePathAlias_action(final Stackframe BP, final IRuleInfo rule_info,
				final TablePathAlias_attributes attributes) {
			super(attributes, new TablePathAlias_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0 : {
				m_result.res = m_locals.alias.res;
				break;
			}
			case 1 : {
				m_result.res = null;
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class TablePath_action extends UserStackframeT<TablePath_attributes, TablePath_locals> {
		TablePath_action(final Stackframe BP, final IRuleInfo rule_info, final TablePath_attributes attributes) {
			super(attributes, new TablePath_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			case 1 : {
					m_result.res = viewparser_tableDatasource(m_locals.path.res);
				// The alias is optional, so setAliasToken is called only when an alias token was
				// parsed.
				if (m_locals.alias.res != null) {
					m_result.res.setAliasToken(m_locals.alias.res);
				}
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			}
			case 3 : {
					m_result.res = null;
				m_locals.endIndex = 0;
				m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class WhereClause_action extends UserStackframeT<WhereClause_attributes, WhereClause_locals> {
		WhereClause_action(final Stackframe BP, final IRuleInfo rule_info, final WhereClause_attributes attributes) {
			super(attributes, new WhereClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			case 0 : {
				// Skips the span when no container exists yet. res is null from the case 3 reset
				// until case 1 fills it.
				if (m_result.res != null) {
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				}
				break;
			}
			case 1 : {
				// The container is built and returned in res even when there is no select to
				// attach it to.
				m_result.res = createExpressionContainer(m_locals.cond.res);
					if (m_result.select != null) {
						m_result.select.setWhere(m_result.res);
					}
				break;
			}
			case 3 : {
					m_result.res = null;
				m_locals.endIndex = 0;
				m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class GroupByClause_action extends UserStackframeT<GroupByClause_attributes, GroupByClause_locals> {
		GroupByClause_action(final Stackframe BP, final IRuleInfo rule_info,
				final GroupByClause_attributes attributes) {
			super(attributes, new GroupByClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			case 0 : {
				// The group-by is passed on only through select, which is dereferenced without a
				// null check, so this rule needs a non-null select. res is not set here and keeps
				// its value from case 2.
				IGroupBy groupBy = viewparser_groupBy(m_locals.list.res);
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(groupBy, m_locals.startIndex, m_locals.endIndex);
				m_result.select.setGroupBy(groupBy);
				break;
			}
			case 2 : {
				m_result.res = null;
			m_locals.endIndex = 0;
			m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class HavingClause_action extends UserStackframeT<HavingClause_attributes, HavingClause_locals> {
		HavingClause_action(final Stackframe BP, final IRuleInfo rule_info,
				final HavingClause_attributes attributes) {
			super(attributes, new HavingClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			// Builds the having container, gives it a span from the start recorded in case 1, and
			// attaches it to select without a null check.
			case 0 : {
				IExpressionContainer cont = createExpressionContainer(m_locals.cond.res);
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(cont, m_locals.startIndex, m_locals.endIndex);
				m_result.select.setHaving(cont);
				break;
			}
			case 1 : {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			// This reset zeroes startIndex, so it has to run before case 1 records the start, or
			// the recorded start is lost.
			case 2 : {
				m_result.res = null;
				m_locals.endIndex = 0;
				m_locals.startIndex = 0;
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class OrderByClause_action extends UserStackframeT<OrderByClause_attributes, OrderByClause_locals> {
		OrderByClause_action(final Stackframe BP, final IRuleInfo rule_info,
				final OrderByClause_attributes attributes) {
			super(attributes, new OrderByClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			case 0 : {
					final IOrderBy orderBy = viewparser_createOrderBy(m_locals.order.res);
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(orderBy, m_locals.startIndex, m_locals.endIndex);
				// Without a select, the order-by is still built and given a span, but it is
				// attached nowhere.
				if (m_result.select != null) {
						m_result.select.setOrderBy(orderBy);
						viewparser_setEndTokenIndex(m_result.select, m_locals.endIndex);
				}
				break;
			}
			// Sets the select's end to -1. Case 0 overwrites it with the real end, but only when a
			// select is present.
			case 1 : {
				viewparser_setEndTokenIndex(m_result.select, -1);
				break;
			}
			case 2 : {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			case 3 : {
				m_locals.endIndex = 0;
				m_locals.startIndex = 0;
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class SortSpecList_action extends UserStackframeT<SortSpecList_attributes, SortSpecList_locals> {
		SortSpecList_action(final Stackframe BP, final IRuleInfo rule_info,
				final SortSpecList_attributes attributes) {
			super(attributes, new SortSpecList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0 : {
					// Appends each later sort spec to the list made in case 1. If case 1 has not
					// run, res is still null from case 2 and this throws NullPointerException.
					m_result.res.add(m_locals.specN.res);
				break;
			}
			case 1 : {
					// Each match gets a fresh list holding the first spec, so specs never carry
					// over from another frame.
					m_result.res = new ArrayList<>();
					m_result.res.add(m_locals.spec1.res);
				break;
			}
			case 2 : {
					m_result.res = null;
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

}
