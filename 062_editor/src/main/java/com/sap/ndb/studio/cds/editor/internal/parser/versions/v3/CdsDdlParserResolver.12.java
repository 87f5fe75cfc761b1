package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IGroupBy;
import com.sap.cds.ddl.parser.ast.IOrderBy;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/*
 * Resolver of the CDS DDL parser. For each grammar rule, the *_attributes
 * class carries the rule's results, the *_locals class its local variables
 * and the *_action class its semantic actions.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	// @formatter:off
	/**
	Grammar rule 'PathSimple': 
	- $res: IPathExpression	*/
	// @formatter:on
	class PathSimple_attributes {
		/**
		 * Attribute fields start as null, so a rule that never assigns its result hands null back
		 * to its caller.
		 */
		IPathExpression res;
		PathSimple_attributes() {
			res = null;
		}
	}
	
	// @formatter:off
	/**
	Grammar rule 'PathWithNamespace': 
	- $res: IPathExpression	*/
	// @formatter:on
	class PathWithNamespace_attributes {
		IPathExpression res;
		PathWithNamespace_attributes() {
			res = null;
		}
	}
	
	// @formatter:off
	/**
	Grammar rule 'PathWithAlias': 
	- $res: IPathExpression
	- $alias: Token	*/
	// @formatter:on
	class PathWithAlias_attributes {
		IPathExpression res;
		Token alias;
		PathWithAlias_attributes() {
			res = null;
			alias = null;
		}
	}
	
	// @formatter:off
	/**
	Grammar rule 'SetOperator': 
	- $operator: Token
	- $all: Token
	- $distinct: Token	*/
	// @formatter:on
	class SetOperator_attributes {
		Token operator;
		Token all;
		Token distinct;
		SetOperator_attributes() {
			operator = null;
			all = null;
			distinct = null;
		}
	}
	
	// @formatter:off
	/**
	Grammar rule 'ExprSelectItem': 
	- $list: ISelectList
	- $preAnnotations: List<IPreAnnotation>
	- $entry: ISelectListEntry	*/
	// @formatter:on
	class ExprSelectItem_attributes {
		/**
		 * list and preAnnotations are inputs from the caller and are never written here; entry is
		 * the output built in case 1.
		 */
		List<IPreAnnotation> preAnnotations;
		ISelectList list;
		ISelectListEntry entry;
		ExprSelectItem_attributes() {
			preAnnotations = null;
			list = null;
			entry = null;
		}
	}
	
	// @formatter:off
	/**
	Grammar rule 'FromClause': 
	- $select: IViewSelect
	- $res: IDataSource	*/
	// @formatter:on
	class FromClause_attributes {
		/**
		 * select is an input the FROM clause attaches itself to; res is the data source handed
		 * back.
		 */
		IViewSelect select;
		IDataSource res;
		FromClause_attributes() {
			select = null;
			res = null;
		}
	}
	
	// @formatter:off
	/**
	Grammar rule 'TablePathList': 
	- $res: IDataSource	*/
	// @formatter:on
	class TablePathList_attributes {
		IDataSource res;
		TablePathList_attributes() {
			res = null;
		}
	}
	
	// @formatter:off
	/**
	Grammar rule 'TablePathAlias': 
	- $res: Token	*/
	// @formatter:on
	class TablePathAlias_attributes {
		Token res;
		TablePathAlias_attributes() {
			res = null;
		}
	}
	
	// @formatter:off
	/**
	Grammar rule 'TablePath': 
	- $res: IDataSource	*/
	// @formatter:on
	class TablePath_attributes {
		IDataSource res;
		TablePath_attributes() {
			res = null;
		}
	}
	
	// @formatter:off
	/**
	Grammar rule 'WhereClause': 
	- $select: IViewSelect
	- $res: IExpressionContainer	*/
	// @formatter:on
	class WhereClause_attributes {
		/**
		 * select is the input the WHERE condition is attached to, if non-null; res is the
		 * container handed back.
		 */
		IViewSelect select;
		IExpressionContainer res;
		WhereClause_attributes() {
			select = null;
			res = null;
		}
	}
	
	// @formatter:off
	/**
	Grammar rule 'GroupByClause': 
	- $select: IViewSelect
	- $res: IGroupBy	*/
	// @formatter:on
	class GroupByClause_attributes {
		IViewSelect select;
		IGroupBy res;
		GroupByClause_attributes() {
			select = null;
			res = null;
		}
	}
	
	// @formatter:off
	/**
	Grammar rule 'HavingClause': 
	- $select: IViewSelect
	- $res: IExpressionContainer	*/
	// @formatter:on
	class HavingClause_attributes {
		IViewSelect select;
		IExpressionContainer res;
		HavingClause_attributes() {
			select = null;
			res = null;
		}
	}
	
	// @formatter:off
	/**
	Grammar rule 'OrderByClause': 
	- $select: ISelect	*/
	// @formatter:on
	class OrderByClause_attributes {
		ISelect select;
		OrderByClause_attributes() {
			select = null;
		}
	}
	

	// @formatter:off
	/**
	Locals of grammar rule 'PathSimple'. */
	// @formatter:on
	class PathSimple_locals {
		PathGeneric_attributes path;
		PathSimple_locals() { 
			// A fresh sub-rule attributes object per frame keeps the results of one match of this
			// rule apart from another.
			path = new PathGeneric_attributes();
		}
	}

	// @formatter:off
	/**
	Locals of grammar rule 'PathWithNamespace'. */
	// @formatter:on
	class PathWithNamespace_locals {
		NamespacePath_attributes NamespacePath;
		PathGeneric_attributes PathGeneric;
		PathWithNamespace_locals() { 
			NamespacePath = new NamespacePath_attributes();
			PathGeneric = new PathGeneric_attributes();
		}
	}

	// @formatter:off
	/**
	Locals of grammar rule 'PathWithAlias'. */
	// @formatter:on
	class PathWithAlias_locals {
		PathSimple_attributes path;
		IdWrapper_attributes alias;
		PathWithAlias_locals() { 
			path = new PathSimple_attributes();
			alias = new IdWrapper_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'ExprSelectItem'. */
	// @formatter:on
	class ExprSelectItem_locals {
		/**
		 * Both indices start at 0 and only describe a real span once the start and end actions
		 * have run.
		 */
		int startIndex;
		int endIndex;
		ExprAlias_attributes alias;
		ExprSelectItem_locals() { 
			startIndex = 0;
			endIndex = 0;
			alias = new ExprAlias_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'FromClause'. */
	// @formatter:on
	class FromClause_locals {
		TablePathList_attributes l;
		FromClause_locals() { 
			l = new TablePathList_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'TablePathList'. */
	// @formatter:on
	class TablePathList_locals {
		int startIndex;
		int endIndex;
		TablePath_attributes tab_path_1;
		TablePathList_locals() { 
			startIndex = 0;
			endIndex = 0;
			tab_path_1 = new TablePath_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'TablePathAlias'. */
	// @formatter:on
	class TablePathAlias_locals {
		IdWrapper_attributes alias;
		TablePathAlias_locals() { 
			alias = new IdWrapper_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'TablePath'. */
	// @formatter:on
	class TablePath_locals {
		int startIndex;
		int endIndex;
		QLPath_attributes path;
		TablePathAlias_attributes alias;
		TablePath_locals() { 
			startIndex = 0;
			endIndex = 0;
			path = new QLPath_attributes();
			alias = new TablePathAlias_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'WhereClause'. */
	// @formatter:on
	class WhereClause_locals {
		int startIndex;
		int endIndex;
		Condition_attributes cond;
		WhereClause_locals() { 
			startIndex = 0;
			endIndex = 0;
			cond = new Condition_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'GroupByClause'. */
	// @formatter:on
	class GroupByClause_locals {
		int startIndex;
		int endIndex;
		ExpressionList_attributes list;
		GroupByClause_locals() { 
			startIndex = 0;
			endIndex = 0;
			list = new ExpressionList_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'HavingClause'. */
	// @formatter:on
	class HavingClause_locals {
		int startIndex;
		int endIndex;
		Condition_attributes cond;
		HavingClause_locals() { 
			startIndex = 0;
			endIndex = 0;
			cond = new Condition_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'OrderByClause'. */
	// @formatter:on
	class OrderByClause_locals {
		int startIndex;
		int endIndex;
		SortSpecList_attributes order;
		OrderByClause_locals() { 
			startIndex = 0;
			endIndex = 0;
			order = new SortSpecList_attributes();
		}
	}
	

	// @formatter:off
	/**
	Actions of grammar rule 'PathSimple'. */
	// @formatter:on
	class PathSimple_action extends UserStackframeT<PathSimple_attributes, PathSimple_locals> {
		PathSimple_action(Stackframe BP, IRuleInfo rule_info, PathSimple_attributes attributes) {
			super(attributes, new PathSimple_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {

			switch (_action_num) {
				case 0:
					// Hands this rule's path to the PathGeneric sub-rule so both work on one
					// expression; before case 1 has run, this passes null.
					m_locals.path.path = m_result.res;
					break;
				case 1:
					m_result.res = createPathExpression();
					break;
				default:
					// An action number outside the cases means the grammar and this class are out
					// of step; assertUnexpectedActionNumber reports it.
					assertUnexpectedActionNumber();
			}
		}
	}

	// @formatter:off
	/**
	Actions of grammar rule 'PathWithNamespace'. */
	// @formatter:on
	class PathWithNamespace_action extends UserStackframeT<PathWithNamespace_attributes, PathWithNamespace_locals> {
		PathWithNamespace_action(Stackframe BP, IRuleInfo rule_info, PathWithNamespace_attributes attributes) {
			super(attributes, new PathWithNamespace_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {

			switch (_action_num) {
				case 0:
					// NamespacePath and PathGeneric both receive the same expression object from
					// res, so their entries end up in one path; case 1 marks its last namespace
					// entry.
					m_locals.PathGeneric.path = m_result.res;
					break;
				case 1:
					markLastNamespacePathEntry(m_result.res);
					break;
				case 2:
					m_locals.NamespacePath.path = m_result.res;
					break;
				case 3:
					m_result.res = createPathExpression();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// @formatter:off
	/**
	Actions of grammar rule 'PathWithAlias'. */
	// @formatter:on
	class PathWithAlias_action extends UserStackframeT<PathWithAlias_attributes, PathWithAlias_locals> {
		PathWithAlias_action(Stackframe BP, IRuleInfo rule_info, PathWithAlias_attributes attributes) {
			super(attributes, new PathWithAlias_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {

			switch (_action_num) {
				case 0:
					m_result.alias = m_locals.alias.res;
					break;
				case 1:
					m_result.res = m_locals.path.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// @formatter:off
	/**
	Actions of grammar rule 'SetOperator'. */
	// @formatter:on
	class SetOperator_action extends UserStackframeT<SetOperator_attributes, NullFrame> {
		SetOperator_action(Stackframe BP, IRuleInfo rule_info, SetOperator_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The parser passed in must be this resolver or a subclass; any other Parser fails
			// here with ClassCastException.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					// Each action reads its own token position, 1 to 9; operator and distinct can
					// each be written from several positions, and a field no action writes keeps
					// null from the constructor.
					m_result.all = getTok(RESOLVER, this, 1);
					break;
				case 1:
					m_result.distinct = getTok(RESOLVER, this, 2);
					break;
				case 2:
					m_result.operator = getTok(RESOLVER, this, 3);
					break;
				case 3:
					m_result.distinct = getTok(RESOLVER, this, 4);
					break;
				case 4:
					m_result.operator = getTok(RESOLVER, this, 5);
					break;
				case 5:
					m_result.distinct = getTok(RESOLVER, this, 6);
					break;
				case 6:
					m_result.operator = getTok(RESOLVER, this, 7);
					break;
				case 7:
					m_result.distinct = getTok(RESOLVER, this, 8);
					break;
				case 8:
					m_result.operator = getTok(RESOLVER, this, 9);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'ExprSelectItem'. */
	// @formatter:on
	class ExprSelectItem_action extends UserStackframeT<ExprSelectItem_attributes, ExprSelectItem_locals> {
		ExprSelectItem_action(Stackframe BP, IRuleInfo rule_info, ExprSelectItem_attributes attributes) {
			super(attributes, new ExprSelectItem_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					// entry is only created in case 1; before that, the span would be attached to
					// null.
					viewparser_setStartEndTokenIndex(m_result.entry, m_locals.startIndex, m_locals.endIndex);
					break;
				case 1:
					// The entry is built from the alias sub-rule's expression, gets the caller's
					// pre-annotations, is appended to the caller's list and only then receives its
					// alias token.
					m_result.entry = viewparser_selectListEntry(m_locals.alias.res);
					addAnnotations(m_result.entry, m_result.preAnnotations);
					viewparser_addSelectListEntry(m_result.list, m_result.entry);
					viewparser_alias(m_result.entry, m_locals.alias.alias);
					break;
				case 2:
					// The start is the index of the next token and case 0 closes the span with the
					// last matched token, e.g. start 12 and end 14 for an item of three tokens.
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'FromClause'. */
	// @formatter:on
	class FromClause_action extends UserStackframeT<FromClause_attributes, FromClause_locals> {
		FromClause_action(Stackframe BP, IRuleInfo rule_info, FromClause_attributes attributes) {
			super(attributes, new FromClause_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {

			switch (_action_num) {
				case 0:
					// With a null select, res keeps the null from the constructor and the parsed
					// table path list is not returned to the caller.
					if (m_result.select != null) {
						m_result.res = m_locals.l.res;
						m_result.select.setFrom(m_result.res);
					}
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'TablePathList'. */
	// @formatter:on
	class TablePathList_action extends UserStackframeT<TablePathList_attributes, TablePathList_locals> {
		TablePathList_action(Stackframe BP, IRuleInfo rule_info, TablePathList_attributes attributes) {
			super(attributes, new TablePathList_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
					break;
				case 1:
					// Only the first table path's result becomes the data source of the list.
					m_result.res = m_locals.tab_path_1.res;
					break;
				case 2:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'TablePathAlias'. */
	// @formatter:on
	class TablePathAlias_action extends UserStackframeT<TablePathAlias_attributes, TablePathAlias_locals> {
		TablePathAlias_action(Stackframe BP, IRuleInfo rule_info, TablePathAlias_attributes attributes) {
			super(attributes, new TablePathAlias_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {

			switch (_action_num) {
				case 0:
					m_result.res = m_locals.alias.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'TablePath'. */
	// @formatter:on
	class TablePath_action extends UserStackframeT<TablePath_attributes, TablePath_locals> {
		TablePath_action(Stackframe BP, IRuleInfo rule_info, TablePath_attributes attributes) {
			super(attributes, new TablePath_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
					break;
				case 1:
					m_result.res = viewparser_tableDatasource(m_locals.path.res);
					// The alias is optional; without one, no alias token is set on the data
					// source.
					if (m_locals.alias.res != null) {
						m_result.res.setAliasToken(m_locals.alias.res);
					}
					break;
				case 2:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'WhereClause'. */
	// @formatter:on
	class WhereClause_action extends UserStackframeT<WhereClause_attributes, WhereClause_locals> {
		WhereClause_action(Stackframe BP, IRuleInfo rule_info, WhereClause_attributes attributes) {
			super(attributes, new WhereClause_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					// res is only set in case 1; until then no span is recorded, so null is never
					// passed to viewparser_setStartEndTokenIndex.
					if (m_result.res != null) {
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
					}
					break;
				case 1:
					// The container goes into res even when select is null, so the caller still
					// receives the WHERE condition.
					m_result.res = createExpressionContainer(m_locals.cond.res);
					if (m_result.select != null) {
						m_result.select.setWhere(m_result.res);
					}
					break;
				case 2:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'GroupByClause'. */
	// @formatter:on
	class GroupByClause_action extends UserStackframeT<GroupByClause_attributes, GroupByClause_locals> {
		GroupByClause_action(Stackframe BP, IRuleInfo rule_info, GroupByClause_attributes attributes) {
			super(attributes, new GroupByClause_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					{
						IGroupBy groupBy = viewparser_groupBy(m_locals.list.res);
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(groupBy, m_locals.startIndex, m_locals.endIndex);
						// select is dereferenced without a check, so this rule needs a non-null
						// select from its caller, unlike FromClause, WhereClause and
						// OrderByClause, which accept null.
						m_result.select.setGroupBy(groupBy);
					}
					break;
				case 1:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'HavingClause'. */
	// @formatter:on
	class HavingClause_action extends UserStackframeT<HavingClause_attributes, HavingClause_locals> {
		HavingClause_action(Stackframe BP, IRuleInfo rule_info, HavingClause_attributes attributes) {
			super(attributes, new HavingClause_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					{
						IExpressionContainer cont = createExpressionContainer(m_locals.cond.res);
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(cont, m_locals.startIndex, m_locals.endIndex);
						// As in GroupByClause, select must be non-null when this runs.
						m_result.select.setHaving(cont);
					}
					break;
				case 1:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'OrderByClause'. */
	// @formatter:on
	class OrderByClause_action extends UserStackframeT<OrderByClause_attributes, OrderByClause_locals> {
		OrderByClause_action(Stackframe BP, IRuleInfo rule_info, OrderByClause_attributes attributes) {
			super(attributes, new OrderByClause_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					{
						IOrderBy orderBy = viewparser_createOrderBy(m_locals.order.res);
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(orderBy, m_locals.startIndex, m_locals.endIndex);
						// The ORDER BY node is built and given its token span even when select is
						// null, but in that case it is attached to nothing.
						if (m_result.select != null) {
							m_result.select.setOrderBy(orderBy);
							viewparser_setEndTokenIndex(m_result.select, m_locals.endIndex);
						}
					}
					break;
				case 1:
					// Case 0 sets the same end index to the clause's last matched token when
					// select is non-null, so whichever of the two actions runs last decides the
					// value; with a null select only this -1 is written.
					viewparser_setEndTokenIndex(m_result.select, -1);
					break;
				case 2:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
}
