package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
public class DtProcedure_4_0Resolver extends SQLParserBase{

	// Attribute classes carry what a rule hands back to its parent. Fields start as Java defaults
	// (null or false) until an action sets them.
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

	class expr_term_attributes {
		boolean isArrayAgg;
	}

	class drop_table_attributes {
		ASTDropTableStatement statement;
	}

	class remote_object_attributes {
		String res;
	}

	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;
	}

	class merge_delta_stmt_locals {
		table_ref_attributes NT_table_ref24;
	    merge_delta_stmt_locals(){
	        NT_table_ref24 = new table_ref_attributes();
		}
	}

	class update_stmt_locals {
		table_ref_attributes NT_table_ref19;
		column_name_list_attributes NT_column_name_list8;
	    update_stmt_locals(){
	        NT_table_ref19 = new table_ref_attributes();
	        NT_column_name_list8 = new column_name_list_attributes();
		}
	}

	class load_stmt_locals {
		table_ref_attributes NT_table_ref25;
		column_name_list_attributes NT_column_name_list13;
	    load_stmt_locals(){
	        NT_table_ref25 = new table_ref_attributes();
	        NT_column_name_list13 = new column_name_list_attributes();
		}
	}

	class unload_stmt_locals {
		table_ref_attributes NT_table_ref26;
	    unload_stmt_locals(){
	        NT_table_ref26 = new table_ref_attributes();
		}
	}

	// Each sub-rule attribute object is created in the constructor so actions can write fields
	// such as expr_concat.isArrayAgg straight away. Removing one of these allocations turns that
	// write into a NullPointerException.
	class expr_locals {
		expr_concat_attributes NT_expr_concat1;
		name_attributes NT_name49;
		expr_concat_attributes expr_concat;
	    expr_locals(){
	        NT_expr_concat1 = new expr_concat_attributes();
	        NT_name49 = new name_attributes();
	        expr_concat = new expr_concat_attributes();
		}
	}

	class expr_concat_locals {
		expr_sum_attributes NT_expr_sum1;
		expr_sum_attributes NT_expr_sum2;
		expr_sum_attributes expr_sum;
	    expr_concat_locals(){
	        NT_expr_sum1 = new expr_sum_attributes();
	        NT_expr_sum2 = new expr_sum_attributes();
	        expr_sum = new expr_sum_attributes();
		}
	}

	class expr_sum_locals {
		expr_factor_attributes NT_expr_factor1;
		expr_factor_attributes NT_expr_factor2;
		expr_factor_attributes NT_expr_factor3;
		expr_factor_attributes expr_factor;
	    expr_sum_locals(){
	        NT_expr_factor1 = new expr_factor_attributes();
	        NT_expr_factor2 = new expr_factor_attributes();
	        NT_expr_factor3 = new expr_factor_attributes();
	        expr_factor = new expr_factor_attributes();
		}
	}

	class expr_factor_locals {
		expr_term_attributes NT_expr_term1;
		expr_term_attributes NT_expr_term2;
		expr_term_attributes NT_expr_term3;
		expr_term_attributes expr_term;
	    expr_factor_locals(){
	        NT_expr_term1 = new expr_term_attributes();
	        NT_expr_term2 = new expr_term_attributes();
	        NT_expr_term3 = new expr_term_attributes();
	        expr_term = new expr_term_attributes();
		}
	}

	class drop_table_locals {
		table_ref_attributes tab_ref1;
		table_ref_attributes NT_table_ref32;
	    drop_table_locals(){
	        tab_ref1 = new table_ref_attributes();
	        NT_table_ref32 = new table_ref_attributes();
		}
	}

	class remote_object_locals {
		name_attributes n1;
		name_attributes n2;
		name_attributes n3;
		name_attributes n4;
		name_attributes n5;
		name_attributes n6;
		name_attributes n7;
		name_attributes n8;
		name_attributes n9;
	    remote_object_locals(){
	        n1 = new name_attributes();
	        n2 = new name_attributes();
	        n3 = new name_attributes();
	        n4 = new name_attributes();
	        n5 = new name_attributes();
	        n6 = new name_attributes();
	        n7 = new name_attributes();
	        n8 = new name_attributes();
	        n9 = new name_attributes();
		}
	}

	class opt_cv_column_locals {
		column_name_attributes NT_column_name1;
		data_type_attributes NT_data_type2;
		column_name_attributes column_name;
		data_type_attributes data_type;
	    opt_cv_column_locals(){
	        NT_column_name1 = new column_name_attributes();
	        NT_data_type2 = new data_type_attributes();
	        column_name = new column_name_attributes();
	        data_type = new data_type_attributes();
		}
	}

	// The statement rules below share one pattern: action 0 sets the start token on a
	// caller-supplied statement, if any.
	class merge_delta_stmt_action
				extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals>
	{
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes)
		{
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			merge_delta_stmt_attributes _result = this.m_result;
			merge_delta_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					// When the parent supplied no statement object, the action does nothing
					// instead of throwing.
					if(_result.statement != null)
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					break;
				// Any action number not listed above is reported through
				// assertUnexpectedActionNumber rather than ignored.
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class update_stmt_action
				extends UserStackframeT<update_stmt_attributes, update_stmt_locals>
	{
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes)
		{
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			update_stmt_attributes _result = this.m_result;
			update_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.statement != null)
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class load_stmt_action
				extends UserStackframeT<load_stmt_attributes, load_stmt_locals>
	{
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes)
		{
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			load_stmt_attributes _result = this.m_result;
			load_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.statement != null)
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class unload_stmt_action
				extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals>
	{
		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes)
		{
			super(attributes, new unload_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			unload_stmt_attributes _result = this.m_result;
			unload_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.statement != null)
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class replace_stmt_action
				extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals>
	{
		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes)
		{
			super(attributes, new replace_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			replace_stmt_attributes _result = this.m_result;
			replace_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.statement != null)
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					break;
				case 1:
					if(_result.statement != null){
						// This alternative takes the token at index 2 rather than 1 as the start
						// and also marks the statement as an upsert. Case 0 never sets that flag.
						_result.statement.setStartToken(getTok(_resolver, this, 2));
						_result.statement.setIsUpsert();
					}
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class expr_action
				extends UserStackframeT<expr_attributes, expr_locals>
	{
		expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes)
		{
			super(attributes, new expr_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_attributes _result = this.m_result;
			expr_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					// The flag only ever moves downward, from expr to expr_concat, expr_sum,
					// expr_factor and expr_term. It is set to true and never cleared, so a false
					// parent leaves the child at its default.
					if(_result.isArrayAgg)
						_locals.expr_concat.isArrayAgg = true;
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class expr_concat_action
				extends UserStackframeT<expr_concat_attributes, expr_concat_locals>
	{
		expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes)
		{
			super(attributes, new expr_concat_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_concat_attributes _result = this.m_result;
			expr_concat_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.isArrayAgg)
						_locals.expr_sum.isArrayAgg = true;
					break;
				case 1:
					// Both alternatives propagate the flag the same way. A new alternative must
					// repeat this or its operands lose the flag.
					if(_result.isArrayAgg)
						_locals.expr_sum.isArrayAgg = true;
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class expr_sum_action
				extends UserStackframeT<expr_sum_attributes, expr_sum_locals>
	{
		expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes)
		{
			super(attributes, new expr_sum_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_sum_attributes _result = this.m_result;
			expr_sum_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.isArrayAgg)
						_locals.expr_factor.isArrayAgg = true;
					break;
				case 1:
					if(_result.isArrayAgg)
						_locals.expr_factor.isArrayAgg = true;
					break;
				case 2:
					// Third alternative of expr_sum. It must pass the flag on like the first two.
					if(_result.isArrayAgg)
						_locals.expr_factor.isArrayAgg = true;
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class expr_factor_action
				extends UserStackframeT<expr_factor_attributes, expr_factor_locals>
	{
		expr_factor_action(Stackframe BP, IRuleInfo rule_info, expr_factor_attributes attributes)
		{
			super(attributes, new expr_factor_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_factor_attributes _result = this.m_result;
			expr_factor_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.isArrayAgg)
						_locals.expr_term.isArrayAgg = true;
					break;
				case 1:
					if(_result.isArrayAgg)
						_locals.expr_term.isArrayAgg = true;
					break;
				case 2:
					// Third alternative of expr_factor, with the same propagation rule.
					if(_result.isArrayAgg)
						_locals.expr_term.isArrayAgg = true;
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class expr_term_action
				extends UserStackframeT<expr_term_attributes, expr_term_locals>
	{
		expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes)
		{
			super(attributes, new expr_term_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_term_attributes _result = this.m_result;
			expr_term_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.isArrayAgg){
						// Only at expr_term does the flag have an effect: the name from var is
						// registered. Breaking the propagation at any level above means no name is
						// registered.
						_generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
					}
					break;
				case 1:
					// Same rule as action 0, but the name comes from p1.
					if(_result.isArrayAgg){
						_generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
					}
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class drop_table_action
				extends UserStackframeT<drop_table_attributes, drop_table_locals>
	{
		drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes)
		{
			super(attributes, new drop_table_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			drop_table_attributes _result = this.m_result;
			drop_table_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.statement != null)
						_result.statement.setTable(_locals.tab_ref1.res);
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class remote_object_action
				extends UserStackframeT<remote_object_attributes, remote_object_locals>
	{
		remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes)
		{
			super(attributes, new remote_object_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			remote_object_attributes _result = this.m_result;
			remote_object_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					// Action 0 must run before actions 1 to 4. It is the only one that assigns res
					// outright; the others append. If a later action ran first, Java string
					// concatenation would put the text "null" at the front of res.
					_result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
					break;
				case 1:
					// Example: with n1 lexeme "S" and n2 lexeme "T", actions 0 then 1 give "S" +
					// dot() + "T". Any text dot() returns lands between the two lexemes.
					_result.res = _result.res + _locals.n2.res.m_lexem;
					break;
				case 2:
					// Actions 2 to 4 also append to the value built so far. Reordering the
					// operands changes the resulting name text.
					_result.res = _result.res + _locals.n3.res.m_lexem + _generated_resolver.dot()
							+ _generated_resolver.concatDot2Token(_locals.n4.res);
					break;
				case 3:
					_result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n5.res)
							+ _generated_resolver.concatDot2Token(_locals.n6.res);
					break;
				case 4:
					_result.res = _result.res + _locals.n7.res.m_lexem
							+ _generated_resolver.concatDot2Token(_locals.n8.res)
							+ _generated_resolver.concatDot2Token(_locals.n9.res);
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class opt_cv_column_action
				extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals>
	{
		opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes)
		{
			super(attributes, new opt_cv_column_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_cv_column_attributes _result = this.m_result;
			opt_cv_column_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					// Every column declared here is built with ParameterDirection.LOCAL, whatever
					// its data type. The cast has the same ClassCastException rule as the list
					// clause.
					_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class opt_cv_column_list_action
				extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals>
	{
		opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes)
		{
			super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_cv_column_list_attributes _result = this.m_result;
			opt_cv_column_list_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					// The cast assumes the factory returns an ASTProcedureParamListClause. Any
					// other type fails here with ClassCastException.
					_result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					break;
				case 1:
					// Depends on action 0 having created the clause. Without it res is null and
					// this call throws NullPointerException.
					_result.res.addVariableDeclaration(_locals.element1.res);
					break;
				case 2:
					// Called once per run of this action, each time with the current elementN
					// value, so the clause gets one declaration per run.
					_result.res.addVariableDeclaration(_locals.elementN.res);
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class create_proc_action
				extends UserStackframeT<create_proc_attributes, create_proc_locals>
	{
		create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes)
		{
			super(attributes, new create_proc_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			create_proc_attributes _result = this.m_result;
			create_proc_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.statement != null){
						// Hands the same statement object down to create_sqlscript2, so that
						// rule's actions work on the parent's node. When statement is null,
						// nothing is passed down.
						_locals.create_sqlscript2.statement = _result.statement;
					}
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

}
