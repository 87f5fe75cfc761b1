package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

// Nested attribute holder classes that carry results between the parser's rule methods,
// together with the per-rule local holder classes that group those attributes.
public class DtProcedureTemplate_3_0Resolver extends SQLParserBase {

	/**
	 * Inner (non-static) holder classes, so each instance keeps a reference to the enclosing
	 * resolver and can only be created through a resolver instance. Fields start at Java defaults:
	 * null for references, false for booleans.
	 */
	class dml_attributes {
		IASTElement res;
		/**
		 * A new holder reports false here until a rule sets it.
		 */
		boolean isTopLevelRule; 
		IASTStatement currentStatement;
	}

	class table_ref_attributes {
		ASTTableNameExpression res;
	}

	class select_stmt_attributes {
		ASTSelectStatement statement;
	}

	class subquery_no_parens_attributes {
		ASTSelectStatement statement;
	}

	class column_name_list_attributes {
		/**
		 * This is an untyped list, so nothing at compile time fixes its element type and readers
		 * must cast each element. It stays null until a rule assigns it, which is not the same as
		 * an empty list.
		 */
		ArrayList list;
	}

	class expr_attributes {
		/**
		 * Defaults to false, so an expression counts as an array aggregate only after a rule sets
		 * this flag.
		 */
		boolean isArrayAgg;
	}

	class drop_table_attributes {
		ASTDropTableStatement statement;
	}

	class create_table_attributes {
		ASTCreateTableStatement statement;
	}

	class proc_param_name_attributes {
		Token res;
	}

	class proc_param_name_unquoted_attributes {
		Token res;
	}

	class data_type_attributes {
		DataType res;
	}

	class proc_data_type_attributes {
		DataType res;
	}

	class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause vars_res;
	}

	class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;
	}

	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;
	}

	/**
	 * Every *_locals class allocates all of its holders when constructed. Its fields are therefore
	 * never null, and a rule can store results into them without checks. The cost is one object
	 * per listed holder, even for alternatives the parse does not take.
	 */
	class nvarchar_locals {
		/**
		 * NT_varchar1 and varchar are distinct instances. A result written into one is not seen
		 * through the other, so code must read the same holder it filled.
		 */
		varchar_attributes NT_varchar1 = new varchar_attributes();
		varchar_attributes varchar = new varchar_attributes();
	}

	class nclob_locals {
		clob_attributes NT_clob1 = new clob_attributes();
		clob_attributes clob = new clob_attributes();
	}

	class set_tx_locals {
		int_const_attributes NT_int_const50 = new int_const_attributes();
	}

	class proc_body_locals {
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
		opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();
	}

	class opt_proc_decl_list_locals {
		proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();
		proc_decl_attributes proc_decl = new proc_decl_attributes();
	}

	class opt_proc_block_decl_list_locals {
		proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();
		proc_var_attributes NT_proc_var2 = new proc_var_attributes();
	}

	class proc_condition_value_locals {
		column_name_attributes NT_column_name14 = new column_name_attributes();
	}

	class sql_error_code_locals {
		int_const_attributes NT_int_const34 = new int_const_attributes();
	}

	class proc_decl_locals {
		proc_var_attributes NT_proc_var1 = new proc_var_attributes();
		proc_var_attributes proc_var = new proc_var_attributes();
	}

	class proc_stmt_locals {
		proc_block_attributes NT_proc_block1 = new proc_block_attributes();
		proc_if_attributes NT_proc_if1 = new proc_if_attributes();
		proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();
	}

	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();
		proc_data_type_attributes NT_proc_data_type5 = new proc_data_type_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
		proc_data_type_attributes proc_data_type = new proc_data_type_attributes();
	}

	class proc_cursor_locals {
		column_name_attributes NT_column_name11 = new column_name_attributes();
		dml_attributes NT_dml1 = new dml_attributes();
	}

	class proc_cursor_param_locals {
		column_name_attributes NT_column_name12 = new column_name_attributes();
		proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();
	}

	class proc_condition_locals {
		column_name_attributes NT_column_name13 = new column_name_attributes();
	}

	class proc_assign_locals {
		column_name_attributes NT_column_name15 = new column_name_attributes();
		expr_attributes NT_expr62 = new expr_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}

	class proc_apply_filter_table_locals {
		table_ref_attributes NT_table_ref25 = new table_ref_attributes();
		table_variable_attributes NT_table_variable3 = new table_variable_attributes();
	}

	class proc_single_assign_locals {
		column_name_attributes column1 = new column_name_attributes();
	}
	
	class proc_loop_locals {
		proc_block_loop_attributes NT_proc_block_loop1 = new proc_block_loop_attributes();
	}

	class proc_while_locals {
		proc_block_while_attributes NT_proc_block_while1 = new proc_block_while_attributes();
	}

	class proc_for_locals {
		column_name_attributes NT_column_name17 = new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for1 = new proc_block_for_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}

	class proc_foreach_locals {
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes column2 = new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for2 = new proc_block_for_attributes();
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name20 = new column_name_attributes();
	}

	class proc_sql_locals {
		dml_attributes NT_dml2 = new dml_attributes();
		drop_table_attributes NT_drop_table1 = new drop_table_attributes();
		create_table_attributes NT_create_table1 = new create_table_attributes();
	}

	class truncate_table_locals {
		table_ref_attributes NT_table_ref35 = new table_ref_attributes();
	}

	class proc_open_locals {
		column_name_attributes NT_column_name24 = new column_name_attributes();
	}

	class proc_fetch_locals {
		column_name_attributes NT_column_name25 = new column_name_attributes();
		column_name_list_attributes NT_column_name_list18 = new column_name_list_attributes();
	}

	class proc_close_locals {
		column_name_attributes NT_column_name26 = new column_name_attributes();
	}

	class proc_call_locals {
		table_ref_attributes NT_table_ref36 = new table_ref_attributes();
	}

	class proc_return_locals {
		subquery_no_parens_attributes NT_subquery_no_parens12 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens13 = new subquery_no_parens_attributes();
	}

	class proc_named_arg_locals {
		proc_param_name_attributes NT_proc_param_name3 = new proc_param_name_attributes();
		proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3 = new proc_param_name_unquoted_attributes();
		name_attributes NT_name14 = new name_attributes();
		name_attributes NT_name15 = new name_attributes();
	}

	class proc_dml_select_locals {
		select_stmt_attributes NT_select_stmt2 = new select_stmt_attributes();
	}

	class func_unnest_locals {
		table_ref_attributes NT_table_ref24 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list13 = new column_name_list_attributes();
	}

	class array_constructor_locals {
		subquery_no_parens_attributes NT_subquery_no_parens2 = new subquery_no_parens_attributes();
	}

	class func_array_locals {
		expr_attributes NT_expr56 = new expr_attributes();
		expr_attributes expr = new expr_attributes();
	}

	class proc_expr_locals {
		expr_attributes NT_expr1 = new expr_attributes();
		sharp_name_attributes NT_sharp_name5 = new sharp_name_attributes();
		name_attributes NT_name31 = new name_attributes();
		sharp_name_attributes NT_sharp_name6 = new sharp_name_attributes();
		name_attributes NT_name32 = new name_attributes();
		sharp_name_attributes NT_sharp_name7 = new sharp_name_attributes();
	}

	/**
	 * Each parameter, string and integer holder is its own instance, so a value parsed into one
	 * slot never overwrites another slot.
	 */
	class proc_ce_call_locals {
		param_attributes NT_param5 = new param_attributes();
		param_attributes NT_param6 = new param_attributes();
		param_attributes NT_param7 = new param_attributes();
		param_attributes NT_param8 = new param_attributes();
		param_attributes NT_param9 = new param_attributes();
		param_attributes NT_param10 = new param_attributes();
		param_attributes NT_param11 = new param_attributes();
		param_attributes NT_param12 = new param_attributes();
		param_attributes NT_param13 = new param_attributes();
		param_attributes NT_param14 = new param_attributes();
		str_const_attributes NT_str_const15 = new str_const_attributes();
		param_attributes NT_param18 = new param_attributes();
		int_const_attributes NT_int_const28 = new int_const_attributes();
		str_const_attributes NT_str_const16 = new str_const_attributes();
		int_const_attributes NT_int_const29 = new int_const_attributes();
		int_const_attributes NT_int_const30 = new int_const_attributes();
		str_const_attributes NT_str_const17 = new str_const_attributes();
	}

	class opt_str_const_locals {
		str_const_attributes NT_str_const14 = new str_const_attributes();
	}

	class proc_ce_func_table_view_params_locals {
		table_ref_attributes NT_table_ref9 = new table_ref_attributes();
	}

	class proc_ce_olap_view_locals {
		table_ref_attributes NT_table_ref10 = new table_ref_attributes();
	}

	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name10 = new column_name_attributes();
		expr_attributes NT_expr60 = new expr_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}

	class vertical_union_param_pair_list_locals {
		param_attributes NT_param15 = new param_attributes();
	}

	class param_list_locals {
		param_attributes NT_param16 = new param_attributes();
		param_attributes NT_param17 = new param_attributes();
	}

	class column_with_alias_locals {
		column_ref_attributes NT_column_ref4 = new column_ref_attributes();
		column_name_attributes NT_column_name7 = new column_name_attributes();
	}

	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const13 = new str_const_attributes();
		proc_data_type_attributes NT_proc_data_type6 = new proc_data_type_attributes();
		column_name_attributes NT_column_name8 = new column_name_attributes();
	}

	class agg_alias_locals {
		column_name_attributes NT_column_name9 = new column_name_attributes();
	}

	class agg_locals {
		expr_attributes NT_expr57 = new expr_attributes();
		expr_attributes NT_expr58 = new expr_attributes();
	}

	class opt_udf_out_param_locals {
		name_attributes NT_name28 = new name_attributes();
	}

	class column_ref_locals {
		/**
		 * n1 to n4 are independent holders. Each keeps only the last name written into it.
		 */
		name_attributes n1 = new name_attributes();
		name_attributes n2 = new name_attributes();
		name_attributes n3 = new name_attributes();
		sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
		name_attributes n4 = new name_attributes();
		sharp_name_attributes sharp_name = new sharp_name_attributes();
	}

	class array_element_ref_locals {
		column_ref_attributes NT_column_ref3 = new column_ref_attributes();
		expr_attributes NT_expr59 = new expr_attributes();
	}

	class udt_ref_locals {
		udt_name_attributes name1 = new udt_name_attributes();
		udt_name_attributes name2 = new udt_name_attributes();
		udt_name_attributes name3 = new udt_name_attributes();
	}

	class schema_name_locals {
		name_attributes NT_name46 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class table_name_locals {
		name_attributes NT_name12 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class column_name_locals {
		name_attributes NT_name9 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class query_name_locals {
		name_attributes NT_name33 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class str_const2_list_locals {
		str_const_attributes NT_str_const8 = new str_const_attributes();
		str_const_attributes NT_str_const9 = new str_const_attributes();
	}

	class sharp_name_locals {
		name_attributes NT_name2 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}

	class base_table_element_list_locals {
		base_table_element_attributes element1 = new base_table_element_attributes();
		base_table_element_attributes elementN = new base_table_element_attributes();
	}

	class unique_constraint_def_attributes {
		/**
		 * This is an untyped list like the one in column_name_list_attributes, and it is null
		 * until assigned.
		 */
		ArrayList list;
	}

	class base_table_element_locals {
		column_def_attributes NT_column_def1 = new column_def_attributes();
		column_def_attributes column_def = new column_def_attributes();
	}

	class table_def_locals {
		unique_constraint_def_attributes NT_unique_constraint_def1 = new unique_constraint_def_attributes();
		column_name_list_attributes NT_column_name_list17 = new column_name_list_attributes();
	}

	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list16 = new column_name_list_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}

	class references_spec_locals {
		table_ref_attributes NT_table_ref29 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();
	}

	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}

	class column_def_locals {
		column_name_attributes NT_column_name21 = new column_name_attributes();
		data_type_attributes NT_data_type3 = new data_type_attributes();
		/**
		 * Despite its name, this field holds the whole option-list holder; the flag itself is
		 * isKey.isKey. That flag is FALSE on every new column_def_locals.
		 */
		column_def_opt_list_attributes isKey = new column_def_opt_list_attributes();
		column_name_attributes column_name = new column_name_attributes();
		data_type_attributes data_type = new data_type_attributes();
	}

	class column_def_opt_list_attributes {
		/**
		 * Starts as FALSE rather than null. Unboxing it for a column definition where no option
		 * set it then yields false instead of throwing a NullPointerException.
		 */
		Boolean isKey = Boolean.FALSE;
	}

	class nstr_const_attributes {
		Token res;
	}

	class int_const_attributes {
		Token res;
	}

	class str_const_attributes {
		Token res;
	}

	class param_attributes {
		Token res;
	}

	class table_variable_attributes {
		Token res;
	}

	class column_name_attributes {
		Token res;
	}

	class udt_name_attributes {
		Token res;
	}

	class sharp_name_attributes {
		Token res;
	}
		
	class name_attributes {
		Token res;
	}

	/**
	 * Declared after the locals classes that use it. Member class names resolve anywhere in the
	 * enclosing class, so moving these declarations changes nothing.
	 */
	class varchar_attributes {
		DataType res;
	}

	class clob_attributes {
		DataType res;
	}

	class expr_tscript_arg_locals {
		param_attributes NT_param2 = new param_attributes();
		str_const_attributes NT_str_const7 = new str_const_attributes();
		nstr_const_attributes NT_nstr_const2 = new nstr_const_attributes();
	}

	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name16 = new name_attributes();
		name_attributes NT_name17 = new name_attributes();
	}

	class column_ref_attributes {
		/**
		 * Holds a String, unlike the other name holders here that carry a Token. This holder
		 * therefore does not keep the token's position or kind.
		 */
		String res;
	}

	class proc_block_attributes {
		/**
		 * The scope is null until the rule that opens the block assigns it, so check it before
		 * use.
		 */
		ASTBlockScope currentBlock;
	}

	class proc_block_while_attributes {
		ASTBlockScope whileBlock;
	}

	class proc_block_for_attributes {
		ASTBlockScope forBlock;
	}

	class proc_block_loop_attributes {
		ASTBlockScope loopBlock;
	}

	class proc_if_attributes {
		/**
		 * Created eagerly, so prevElseIf is never null on a fresh holder. The four block scopes
		 * below stay null until a rule assigns them and need a null check before use.
		 */
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;
	}

	class proc_foreach_attributes {
		/**
		 * Both fields start null and are filled only by the rule that parses the loop variable.
		 */
		DataType dt1;		
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}

}
