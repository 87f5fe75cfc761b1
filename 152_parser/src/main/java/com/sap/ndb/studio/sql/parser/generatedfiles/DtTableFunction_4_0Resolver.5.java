package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Attribute and action classes for the grammar rules this resolver handles. Each rule has an
 * action frame whose performAction switches on an action number, and any number a rule does not
 * define goes to assertUnexpectedActionNumber.
 */
public class DtTableFunction_4_0Resolver extends SQLParserBase {

	/**
	 * Result attributes of a rule; the action frame exposes this object as m_result. Reference
	 * fields start out null, so actions check them before use where the statement may not have
	 * been built.
	 */
	class subquery_select_attributes {
		ASTSelectStatement			statement;
	}

	class subquery_attributes {
		ASTSelectStatement			statement;
	}

	class select_clause_attributes {
		ASTSelectClause				clause;
	}

	class into_clause_attributes {
		ASTIntoClause				clause;
	}

	class insert_stmt_attributes {
		ASTInsertStatement			statement;
	}

	class opt_column_name_list_attributes {
		/**
		 * Raw ArrayList: it holds whatever column_name_list_action adds, with no element type
		 * checked at compile time.
		 */
		ArrayList					list;
	}

	class column_name_list_attributes {
		ArrayList					list;
	}

	class delete_stmt_attributes {
		ASTDeleteStatement			statement;
	}

	class merge_delta_stmt_attributes {
		ASTMergeDeltaStatement		statement;
	}

	class update_stmt_attributes {
		ASTUpdateStatement			statement;
	}

	class load_stmt_attributes {
		ASTLoadTableStatement		statement;
	}

	class unload_stmt_attributes {
		ASTUnloadTableStatement		statement;
	}

	class replace_stmt_attributes {
		ASTReplaceStatement			statement;
	}

	class expr_attributes {
		/**
		 * Defaults to false; the expression actions only ever set it to true, never back to false.
		 */
		boolean						isArrayAgg;
	}

	class expr_concat_attributes {
		boolean						isArrayAgg;
	}

	/**
	 * Locals hold one attribute object per sub-rule occurrence. The constructor creates every one
	 * of them, so actions can assign fields on them without null checks.
	 */
	class subquery_select_locals {
		select_clause_attributes			NT_select_clause1;
		into_clause_attributes				NT_into_clause1;
		select_clause_attributes			select_clause;

		subquery_select_locals() {
			NT_select_clause1 = new select_clause_attributes();
			NT_into_clause1 = new into_clause_attributes();
			select_clause = new select_clause_attributes();
		}
	}

	class subquery_locals {
		subquery_select_attributes			NT_subquery_select1;
		subquery_set_select_attributes		NT_subquery_set_select1;
		subquery_with_parens_attributes		NT_subquery_with_parens5;
		subquery_set_select_attributes		NT_subquery_set_select2;
		subquery_select_attributes			subquery_select;
		subquery_with_parens_attributes		subquery_with_parens;

		subquery_locals() {
			NT_subquery_select1 = new subquery_select_attributes();
			NT_subquery_set_select1 = new subquery_set_select_attributes();
			NT_subquery_with_parens5 = new subquery_with_parens_attributes();
			NT_subquery_set_select2 = new subquery_set_select_attributes();
			subquery_select = new subquery_select_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	class into_clause_locals {
		column_name_list_attributes			NT_column_name_list2;
		column_name_list_attributes			column_name_list;

		into_clause_locals() {
			NT_column_name_list2 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	class opt_column_name_list_locals {
		column_name_list_attributes			NT_column_name_list4;
		column_name_list_attributes			column_name_list;

		opt_column_name_list_locals() {
			NT_column_name_list4 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	class column_name_list_locals {
		column_name_attributes				column1;
		column_name_attributes				columnN;

		column_name_list_locals() {
			column1 = new column_name_attributes();
			columnN = new column_name_attributes();
		}
	}

	class delete_stmt_locals {
		table_ref_attributes				NT_table_ref19;

		delete_stmt_locals() {
			NT_table_ref19 = new table_ref_attributes();
		}
	}

	class merge_delta_stmt_locals {
		table_ref_attributes				NT_table_ref25;

		merge_delta_stmt_locals() {
			NT_table_ref25 = new table_ref_attributes();
		}
	}

	class update_stmt_locals {
		table_ref_attributes				NT_table_ref20;
		column_name_list_attributes			NT_column_name_list8;

		update_stmt_locals() {
			NT_table_ref20 = new table_ref_attributes();
			NT_column_name_list8 = new column_name_list_attributes();
		}
	}

	class load_stmt_locals {
		table_ref_attributes				NT_table_ref26;
		column_name_list_attributes			NT_column_name_list13;

		load_stmt_locals() {
			NT_table_ref26 = new table_ref_attributes();
			NT_column_name_list13 = new column_name_list_attributes();
		}
	}

	class unload_stmt_locals {
		table_ref_attributes				NT_table_ref27;

		unload_stmt_locals() {
			NT_table_ref27 = new table_ref_attributes();
		}
	}

	class expr_locals {
		expr_concat_attributes				NT_expr_concat1;
		name_attributes						NT_name50;
		expr_concat_attributes				expr_concat;

		expr_locals() {
			NT_expr_concat1 = new expr_concat_attributes();
			NT_name50 = new name_attributes();
			expr_concat = new expr_concat_attributes();
		}
	}

	class expr_concat_locals {
		expr_sum_attributes					NT_expr_sum1;
		expr_sum_attributes					NT_expr_sum2;
		expr_sum_attributes					expr_sum;

		expr_concat_locals() {
			NT_expr_sum1 = new expr_sum_attributes();
			NT_expr_sum2 = new expr_sum_attributes();
			expr_sum = new expr_sum_attributes();
		}
	}

	/**
	 * A new locals object is built for every frame, so no sub-rule attributes carry over from one
	 * rule invocation to the next.
	 */
	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {

		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			subquery_select_attributes _result = this.m_result;
			subquery_select_locals _locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			// The cast through Object compiles whatever the type relation between Parser and this
			// class is. At run time it throws ClassCastException unless the parser passed in is
			// this resolver.
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				// With a null statement the select_clause local keeps a null clause, and
				// select_clause_action checks for that before setting the start token.
				if (_result.statement != null) {
					_locals.select_clause.clause = _result.statement.getSelectClause();
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {

		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			subquery_attributes _result = this.m_result;
			subquery_locals _locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				// Hands the same statement reference to whichever alternative matched, so that
				// alternative fills in the subquery's own statement object.
				_locals.subquery_select.statement = _result.statement;
				break;

			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	/**
	 * NullFrame is used because this rule needs no locals, only its result clause.
	 */
	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {

		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			select_clause_attributes _result = this.m_result;

			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.clause != null) {
					// Position 1 is the rule's first token, the same convention the statement
					// actions below use.
					_result.clause.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {

		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			into_clause_attributes _result = this.m_result;
			into_clause_locals _locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				// No null check here: action 1 must already have created the clause, or this
				// throws NullPointerException.
				_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
				break;

			case 1:
				// A new clause is created each time this action runs, replacing any clause already
				// in the result.
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
				_result.clause.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				// Passes the list collected by the column_name_list sub-rule. If that sub-rule set
				// no list, a null list is passed on.
				_result.clause.setColumnNameList(_locals.column_name_list.list);
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {

		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			insert_stmt_attributes _result = this.m_result;
			insert_stmt_locals m_locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {

		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			opt_column_name_list_attributes _result = this.m_result;
			opt_column_name_list_locals _locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				// Takes over the sub-rule's list reference. Until this action runs, the result
				// list stays null, so callers must allow for a missing list.
				_result.list = _locals.column_name_list.list;
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {

		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			column_name_list_attributes _result = this.m_result;
			column_name_list_locals _locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				// Action 0 must run before action 1, because action 1 appends to this list and
				// would hit a null list otherwise. If action 0 runs for the first name and action
				// 1 for each later name, then three names a, b and c give [a, b, c] in source
				// order.
				_result.list = new ArrayList();
				_result.list.add(_locals.column1.res);
				break;

			case 1:
				_result.list.add(_locals.columnN.res);
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {

		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			delete_stmt_attributes _result = this.m_result;
			delete_stmt_locals m_locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {

		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			merge_delta_stmt_attributes _result = this.m_result;
			merge_delta_stmt_locals m_locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {

		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			update_stmt_attributes _result = this.m_result;
			update_stmt_locals m_locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {

		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes) {
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			load_stmt_attributes _result = this.m_result;
			load_stmt_locals m_locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {

		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes) {
			super(attributes, new unload_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			unload_stmt_attributes _result = this.m_result;
			unload_stmt_locals m_locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {

		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes) {
			super(attributes, new replace_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			replace_stmt_attributes _result = this.m_result;
			replace_stmt_locals m_locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			// Same statement object as case 0, but both the start position and the upsert flag
			// differ.
			case 1:
				// UPSERT form: the statement starts at the second token
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 2));
					// Set only when a statement exists, like the start token above it.
					_result.statement.setIsUpsert();
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class expr_action extends UserStackframeT<expr_attributes, expr_locals> {

		expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes) {
			super(attributes, new expr_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			expr_attributes _result = this.m_result;
			expr_locals _locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				// Passes the flag down to the concat sub-rule. A false flag leaves the fresh local
				// at its default false.
				if (_result.isArrayAgg) {
					_locals.expr_concat.isArrayAgg = true;
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {

		expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes) {
			super(attributes, new expr_concat_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			expr_concat_attributes _result = this.m_result;
			expr_concat_locals _locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				// Both alternatives flag the shared expr_sum local, not NT_expr_sum1 or
				// NT_expr_sum2, so whichever sub-rule reads expr_sum sees the flag.
				if (_result.isArrayAgg) {
					_locals.expr_sum.isArrayAgg = true;
				}
				break;

			case 1:
				if (_result.isArrayAgg) {
					_locals.expr_sum.isArrayAgg = true;
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}
}
