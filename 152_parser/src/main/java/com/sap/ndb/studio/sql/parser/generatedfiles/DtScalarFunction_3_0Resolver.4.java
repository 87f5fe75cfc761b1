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
 * Holds the attribute and frame classes for one parser rule set. Each *_attributes class carries a
 * rule's values between caller and callee, each *_locals class holds the attribute objects of the
 * sub-rules, and each *_action frame runs a rule's semantic actions by number.
 */
public class DtScalarFunction_3_0Resolver extends SQLParserBase {

	class subquery_attributes {
		ASTSelectStatement statement;
	}
	class select_clause_attributes {
		ASTSelectClause clause;
	}
	class into_clause_attributes {
		ASTIntoClause clause;
	}
	class insert_stmt_attributes {
		ASTInsertStatement statement;
	}
	class opt_column_name_list_attributes {
		ArrayList list;
	}
	class column_name_list_attributes {
		ArrayList list;
	}
	class delete_stmt_attributes {
		ASTDeleteStatement statement;
	}
	class merge_delta_stmt_attributes {
		ASTMergeDeltaStatement statement;
	}
	class update_stmt_attributes {
		ASTUpdateStatement statement;
	}
	class load_stmt_attributes {
		ASTLoadTableStatement statement;
	}
	class unload_stmt_attributes {
		ASTUnloadTableStatement statement;
	}
	class replace_stmt_attributes {
		ASTReplaceStatement statement;
	}
	class expr_attributes {
		boolean isArrayAgg;
	}
	class expr_concat_attributes {
		boolean isArrayAgg;
	}
	class expr_sum_attributes {
		boolean isArrayAgg;
	}
	class expr_factor_attributes {
		boolean isArrayAgg;
	}


	/**
	 * Every sub-rule attribute object is created up front, so actions can write into them without
	 * null checks. Numbered and plain-named fields are separate objects, even when they share a
	 * type.
	 */
	class subquery_locals {
	subquery_select_attributes NT_subquery_select1;
	subquery_set_select_attributes NT_subquery_set_select1;
	subquery_with_parens_attributes NT_subquery_with_parens4;
	subquery_set_select_attributes NT_subquery_set_select2;
	subquery_select_attributes subquery_select;
	subquery_with_parens_attributes subquery_with_parens;
	
		subquery_locals() {
		
		NT_subquery_select1 = new subquery_select_attributes();
		NT_subquery_set_select1 = new subquery_set_select_attributes();
		NT_subquery_with_parens4 = new subquery_with_parens_attributes();
		NT_subquery_set_select2 = new subquery_set_select_attributes();
		subquery_select = new subquery_select_attributes();
		subquery_with_parens = new subquery_with_parens_attributes();
		}
	}
	
	class into_clause_locals {
	column_name_list_attributes NT_column_name_list2;
	column_name_list_attributes column_name_list;
	
		into_clause_locals() {
		
		NT_column_name_list2 = new column_name_list_attributes();
		column_name_list = new column_name_list_attributes();
		}
	}
	
	class opt_column_name_list_locals {
	column_name_list_attributes NT_column_name_list4;
	column_name_list_attributes column_name_list;
	
		opt_column_name_list_locals() {
		
		NT_column_name_list4 = new column_name_list_attributes();
		column_name_list = new column_name_list_attributes();
		}
	}
	
	class column_name_list_locals {
	column_name_attributes column1;
	column_name_attributes columnN;
	
		column_name_list_locals() {
		
		column1 = new column_name_attributes();
		columnN = new column_name_attributes();
		}
	}
	
	class delete_stmt_locals {
	table_ref_attributes NT_table_ref15;
	
		delete_stmt_locals() {
		
		NT_table_ref15 = new table_ref_attributes();
		}
	}
	
	class merge_delta_stmt_locals {
	table_ref_attributes NT_table_ref21;
	
		merge_delta_stmt_locals() {
		
		NT_table_ref21 = new table_ref_attributes();
		}
	}
	
	class update_stmt_locals {
	table_ref_attributes NT_table_ref16;
	column_name_list_attributes NT_column_name_list7;
	
		update_stmt_locals() {
		
		NT_table_ref16 = new table_ref_attributes();
		NT_column_name_list7 = new column_name_list_attributes();
		}
	}
	
	class load_stmt_locals {
	table_ref_attributes NT_table_ref22;
	column_name_list_attributes NT_column_name_list12;
	
		load_stmt_locals() {
		
		NT_table_ref22 = new table_ref_attributes();
		NT_column_name_list12 = new column_name_list_attributes();
		}
	}
	
	class unload_stmt_locals {
	table_ref_attributes NT_table_ref23;
	
		unload_stmt_locals() {
		
		NT_table_ref23 = new table_ref_attributes();
		}
	}
	
	class expr_locals {
	expr_concat_attributes NT_expr_concat1;
	name_attributes NT_name31;
	expr_concat_attributes expr_concat;
	
		expr_locals() {
		
		NT_expr_concat1 = new expr_concat_attributes();
		NT_name31 = new name_attributes();
		expr_concat = new expr_concat_attributes();
		}
	}
	
	class expr_concat_locals {
	expr_sum_attributes NT_expr_sum1;
	expr_sum_attributes NT_expr_sum2;
	expr_sum_attributes expr_sum;
	
		expr_concat_locals() {
		
		NT_expr_sum1 = new expr_sum_attributes();
		NT_expr_sum2 = new expr_sum_attributes();
		expr_sum = new expr_sum_attributes();
		}
	}
	
/**
 * Frame for the subquery rule; its actions pass the caller's statement into whichever subquery
 * form is parsed.
 */
class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals>{

	
	subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
		super(attributes, new subquery_locals(), BP, rule_info);
		
	}
	
	public void performAction(int _action_num, Parser parser){
		subquery_attributes _result = (subquery_attributes)m_result;
		subquery_locals _locals = (subquery_locals)m_locals;

		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
		
		switch(_action_num){
		
		// Passes the statement object down by reference before the child rule runs, so the child
		// subquery_select fills the same object this frame returns. A null statement here is
		// passed on as null.
		case 0:
			
			_locals.subquery_select.statement = _result.statement;
			
			break;
		
		// Same hand-down for the parenthesised alternative; both alternatives share one statement
		// object with the caller.
		case 1:
			
			_locals.subquery_with_parens.statement = _result.statement;
			
			break;
		
		default:
			// Reached for any action number this rule does not define.
			assertUnexpectedActionNumber();
			break;
		}
	}
}
	 /**
	  * Uses NullFrame because this rule keeps no sub-rule locals.
	  */
	 class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame>
	{
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			select_clause_attributes _result = (select_clause_attributes) m_result;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.clause != null)
					{
						// Token 1 is the first token of this rule, so the clause's start position
						// covers the whole rule; the guard skips this when no clause object was
						// attached.
						_result.clause.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals>
	{
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes)
		{
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			into_clause_attributes _result = (into_clause_attributes) m_result;
			into_clause_locals _locals = (into_clause_locals) m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				// Dereferences clause without a null check, so action 1 must already have created
				// it in this frame; a null clause throws here instead of being skipped as the
				// statement actions do.
				case 0:
					_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
					break;

				case 1:
					// Order matters: the clause is created first, because the start token and
					// column list are then set on this new object, replacing any clause held
					// before.
					_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
					_result.clause.setStartToken(getTok(_resolver, this, 1));
					// Hands over the same list object collected in the local column_name_list
					// frame, with no copy; if no column list was parsed, the field still holds its
					// default null.
					_result.clause.setColumnNameList(_locals.column_name_list.list);
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals>
	{
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes)
		{
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			insert_stmt_attributes _result = (insert_stmt_attributes) m_result;
			insert_stmt_locals m_locals = (insert_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.statement != null)
					{
						// Same start-token pattern as the other statement rules; a null statement
						// is left untouched rather than created here.
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals>
	{
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes)
		{
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_column_name_list_attributes _result = (opt_column_name_list_attributes) m_result;
			opt_column_name_list_locals _locals = (opt_column_name_list_locals) m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					// Copies the reference, not the elements, so later changes to the inner list
					// show up here; if this action never runs, list keeps its default null.
					_result.list = _locals.column_name_list.list;
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 /**
	  * Builds the column name list: action 0 for the first name, action 1 once per further name.
	  */
	 class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals>
	{
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes)
		{
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			column_name_list_attributes _result = (column_name_list_attributes) m_result;
			column_name_list_locals _locals = (column_name_list_locals) m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				// Action 0 runs for the first column and always starts a fresh list, so a frame
				// reused for another list does not keep earlier names.
				case 0:
					_result.list = new ArrayList<>();
					_result.list.add(_locals.column1.res);
					break;

				// Appends each further column in source order, with duplicates kept; this needs
				// action 0 to have created the list first, or add throws on null. Example: "a, b,
				// c" runs action 0 once and action 1 twice, giving [a, b, c].
				case 1:
					_result.list.add(_locals.columnN.res);
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals>
	{
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes)
		{
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			delete_stmt_attributes _result = (delete_stmt_attributes) m_result;
			delete_stmt_locals m_locals = (delete_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.statement != null)
					{
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals>
	{
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes)
		{
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
			merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.statement != null)
					{
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals>
	{
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes)
		{
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			update_stmt_attributes _result = (update_stmt_attributes) m_result;
			update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.statement != null)
					{
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals>
	{
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes)
		{
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			load_stmt_attributes _result = (load_stmt_attributes) m_result;
			load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.statement != null)
					{
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals>
	{
		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes)
		{
			super(attributes, new unload_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
			unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.statement != null)
					{
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals>
	{
		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes)
		{
			super(attributes, new replace_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
			replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				case 0:
					if (_result.statement != null)
					{
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;

				// upsert variant: start token is the second one
				case 1:
					if (_result.statement != null)
					{
						_result.statement.setStartToken(getTok(_resolver, this, 2));
						_result.statement.setIsUpsert();
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 /**
	  * The four expression frames only forward the isArrayAgg flag from the caller down to the
	  * next rule level.
	  */
	 class expr_action extends UserStackframeT<expr_attributes, expr_locals>
	{
		expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes)
		{
			super(attributes, new expr_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_attributes _result = (expr_attributes) m_result;
			expr_locals _locals = (expr_locals) m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				// isArrayAgg is an inherited flag passed down the chain expr, expr_concat,
				// expr_sum, expr_factor, expr_term. It is only ever set to true, never cleared; a
				// fresh locals frame starts at false, so a child stays false unless its parent was
				// true.
				case 0:
					if (_result.isArrayAgg)
					{
						_locals.expr_concat.isArrayAgg = true;
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals>
	{
		expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes)
		{
			super(attributes, new expr_concat_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_concat_attributes _result = (expr_concat_attributes) m_result;
			expr_concat_locals _locals = (expr_concat_locals) m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				// Cases 0 and 1 are separate alternatives of the rule and both forward the flag in
				// the same way; a new alternative needs the same forwarding or array aggregation
				// is lost below it.
				case 0:
					if (_result.isArrayAgg)
					{
						_locals.expr_sum.isArrayAgg = true;
					}
					break;

				case 1:
					if (_result.isArrayAgg)
					{
						_locals.expr_sum.isArrayAgg = true;
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals>
	{
		expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes)
		{
			super(attributes, new expr_sum_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_sum_attributes _result = (expr_sum_attributes) m_result;
			expr_sum_locals _locals = (expr_sum_locals) m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				// All three alternatives forward the flag identically to expr_factor.
				case 0:
					if (_result.isArrayAgg)
					{
						_locals.expr_factor.isArrayAgg = true;
					}
					break;

				case 1:
					if (_result.isArrayAgg)
					{
						_locals.expr_factor.isArrayAgg = true;
					}
					break;

				case 2:
					if (_result.isArrayAgg)
					{
						_locals.expr_factor.isArrayAgg = true;
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	 class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals>
	{
		expr_factor_action(Stackframe BP, IRuleInfo rule_info, expr_factor_attributes attributes)
		{
			super(attributes, new expr_factor_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_factor_attributes _result = (expr_factor_attributes) m_result;
			expr_factor_locals _locals = (expr_factor_locals) m_locals;

			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;

			switch (_action_num)
			{

				// Last link of the chain: the flag reaches expr_term here and goes no further in
				// this class.
				case 0:
					if (_result.isArrayAgg)
					{
						_locals.expr_term.isArrayAgg = true;
					}
					break;

				case 1:
					if (_result.isArrayAgg)
					{
						_locals.expr_term.isArrayAgg = true;
					}
					break;

				case 2:
					if (_result.isArrayAgg)
					{
						_locals.expr_term.isArrayAgg = true;
					}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

}
