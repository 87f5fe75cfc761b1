package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.common.SQLScanner;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.util.Assert;

import java.util.ArrayList;

// Resolver for procedure grammar rules. Holds the start attribute, the attribute
// holder types for the rules, and the local variable holders used while resolving them.
public class RtProcedure_4_0Resolver extends SQLParserBase {

	public NullFrame m_start_attr = new NullFrame();

    class dml_attributes  {
		IASTElement res;
		boolean isTopLevelRule;
		IASTStatement currentStatement;
	}


	class table_ref_attributes  {
		ASTTableNameExpression res;
	}


	class proc_data_type_attributes  {
		DataType res;
	}


	class ddl_attributes  {
		IASTStatement currentStatement;
	}


	class select_stmt_no_option_attributes  {
		ASTSelectStatement statement;
	}


	class select_stmt_attributes  {
		ASTSelectStatement statement;
	}


	class select_into_stmt_attributes  {
		ASTSelectStatement statement;
	}


	class subquery_with_parens_attributes  {
		ASTSelectStatement statement;
	}


	class subquery_no_parens_attributes  {
		ASTSelectStatement statement;
	}


	class subquery_set_select_attributes  {
		ASTSelectStatement statement;
	}


	class subquery_select_attributes  {
		ASTSelectStatement statement;
	}


	class subquery_attributes  {
		ASTSelectStatement statement;
	}


	class select_clause_attributes  {
		ASTSelectClause clause;
	}


	class into_clause_attributes  {
		ASTIntoClause clause;
	}


	class insert_stmt_attributes  {
		ASTInsertStatement statement;
	}


	class opt_column_name_list_attributes  {
		ArrayList list;
	}


	class column_name_list_attributes  {
		ArrayList list;
	}


	class delete_stmt_attributes  {
		ASTDeleteStatement statement;
	}


	class merge_delta_stmt_attributes  {
		ASTMergeDeltaStatement statement;
	}


	class update_stmt_attributes  {
		ASTUpdateStatement statement;
	}


	class load_stmt_attributes  {
		ASTLoadTableStatement statement;
	}


	class unload_stmt_attributes  {
		ASTUnloadTableStatement statement;
	}


	class replace_stmt_attributes  {
		ASTReplaceStatement statement;
	}


	class call_stmt_attributes  {
		ASTCallStatement statement;
	}


	class call_stmt_brace_attributes  {
		ASTCallStatement statement;
	}


	class expr_attributes  {
		boolean isArrayAgg;
	}


	class expr_concat_attributes  {
		boolean isArrayAgg;
	}


	class expr_sum_attributes  {
		boolean isArrayAgg;
	}


	class expr_factor_attributes  {
		boolean isArrayAgg;
	}


	class expr_term_attributes  {
		boolean isArrayAgg;
	}


	class drop_table_attributes  {
		ASTDropTableStatement statement;
	}


	class create_table_attributes  {
		ASTCreateTableStatement statement;
	}


	class remote_object_attributes  {
		String res;
	}


	class opt_cv_column_attributes  {
		ASTVariableDeclarationStatement res;
	}


	class opt_cv_column_list_attributes  {
		ASTProcedureParamListClause res;
	}


	class create_proc_attributes  {
		ASTCreateProcedureStatement statement;
	}


	class create_sqlscript2_attributes  {
		ASTCreateProcedureStatement statement;
	}


	class language_prop_attributes  {
		Token res;
	}


	class security_prop_attributes  {
		SecurityData res;
	}


	class opt_sql_access_prop_attributes  {
		ASTTableNameExpression res;
		Boolean isReadWrite = true;
	}


	class sql_access_prop_attributes  {
		ASTTableNameExpression res;
	}


	class opt_with_result_view_attributes  {
		ASTTableNameExpression res;
	}


	class with_result_view_attributes  {
		ASTTableNameExpression res;
	}


	class proc_property_list_attributes  {
		ASTCreateProcedureStatement statement;
	}


	class as_is_attributes  {
		Token res;
	}


	class create_procedure_head_attributes  {
		ASTCreateProcedureStatement statement;
	}


	class opt_proc_param_list_attributes  {
		ASTProcedureParamListClause res;
	}


	class proc_param_list_attributes  {
		ASTProcedureParamListClause res;
	}


	class proc_param_attributes  {
		ASTVariableDeclarationStatement res;
	}


	class proc_param_name_attributes  {
		Token res;
	}


	class proc_param_name_unquoted_attributes  {
		Token res;
	}


	class proc_param_mode_attributes  {
		ParameterDirection res;
	}


	class data_type_attributes  {
		DataType res;
	}


	class func_data_type_attributes  {
		DataType res;
	}


	class char_varchar_attributes  {
		DataType res;
	}


	class char_attributes  {
		DataType res;
	}


	class varchar_attributes  {
		DataType res;
	}


	class varchar1_attributes  {
		DataType res;
	}


	class varchar2_attributes  {
		DataType res;
	}


	class varchar3_attributes  {
		DataType res;
	}


	class nchar_attributes  {
		DataType res;
	}


	class nvarchar_attributes  {
		DataType res;
	}


	class int_attributes  {
		DataType res;
	}


	class decimal_attributes  {
		DataType res;
	}


	class double_attributes  {
		DataType res;
	}


	class timestamp_attributes  {
		DataType res;
	}


	class clob_attributes  {
		DataType res;
	}


	class nclob_attributes  {
		DataType res;
	}


	class proc_body_attributes  {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}


	class opt_proc_decl_list_attributes  {
		ASTProcedureParamListClause vars_res;
	}


	class proc_decl_attributes  {
		ASTVariableDeclarationStatementList var_res;
	}


	class proc_var_attributes  {
		ASTVariableDeclarationStatementList res;
	}


	class proc_block_attributes  {
		ASTBlockScope currentBlock;
	}


	class proc_block_while_attributes  {
		ASTBlockScope whileBlock;
	}


	class proc_block_for_attributes  {
		ASTBlockScope forBlock;
	}


	class proc_block_loop_attributes  {
		ASTBlockScope loopBlock;
	}


	class proc_if_attributes  {
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;
	}


	class proc_foreach_attributes  {
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}


	class column_ref_attributes  {
		String res;
	}


	class udt_ref_attributes  {
		DataType res;
	}


	class name_attributes  {
		Token res;
	}


	class schema_name_attributes  {
		Token res;
	}


	class table_name_attributes  {
		Token res;
	}


	class column_name_attributes  {
		Token res;
	}


	class query_name_attributes  {
		Token res;
	}


	class udt_name_attributes  {
		Token res;
	}


	class sharp_name_attributes  {
		Token res;
	}


	class base_table_element_list_attributes  {
		ASTProcedureParamListClause res;
	}


	class base_table_element_attributes  {
		ASTVariableDeclarationStatement res;
	}


	class unique_constraint_def_attributes  {
		ArrayList list;
	}


	class column_def_attributes  {
		ASTVariableDeclarationStatement res;
	}


	class column_def_opt_list_attributes  {
		Boolean isKey = false;
	}


	class column_def_opt_attributes  {
		Boolean isKey = false;
	}


	class constant_attributes  {
		Token res;
	}


	class signed_constant_attributes  {
		Token res;
	}


	class nstr_const_attributes  {
		Token res;
	}


	class date_const_attributes  {
		Token res;
	}


	class time_const_attributes  {
		Token res;
	}


	class timestamp_const_attributes  {
		Token res;
	}


	class interval_const_attributes  {
		Token res;
	}


	class int_const_attributes  {
		Token res;
	}


	class bit_const_attributes  {
		Token res;
	}


	class hex_const_attributes  {
		Token res;
	}


	class real_const_attributes  {
		Token res;
	}


	class bstr_const_attributes  {
		Token res;
	}


	class signed_int_const_attributes  {
		Token res;
		Token sign;
	}


	class str_const_attributes  {
		Token res;
	}


	class param_attributes  {
		Token res;
	}


	class table_variable_attributes  {
		Token res;
	}


	class sql_locals {
		ddl_attributes NT_ddl1 =new ddl_attributes();
	}


	class dml_locals {
		select_stmt_attributes NT_select_stmt1 =new select_stmt_attributes();
		select_into_stmt_attributes NT_select_into_stmt1 =new select_into_stmt_attributes();
		insert_stmt_attributes NT_insert_stmt1 =new insert_stmt_attributes();
		delete_stmt_attributes NT_delete_stmt1 =new delete_stmt_attributes();
		update_stmt_attributes NT_update_stmt1 =new update_stmt_attributes();
		replace_stmt_attributes NT_replace_stmt1 =new replace_stmt_attributes();
		call_stmt_attributes NT_call_stmt1 =new call_stmt_attributes();
		call_stmt_brace_attributes NT_call_stmt_brace1 =new call_stmt_brace_attributes();
		merge_delta_stmt_attributes NT_merge_delta_stmt1 =new merge_delta_stmt_attributes();
		load_stmt_attributes NT_load_stmt1 =new load_stmt_attributes();
		unload_stmt_attributes NT_unload_stmt1 =new unload_stmt_attributes();
		select_stmt_attributes select_stmt =new select_stmt_attributes();
		select_into_stmt_attributes select_into_stmt =new select_into_stmt_attributes();
		insert_stmt_attributes insert_stmt =new insert_stmt_attributes();
		delete_stmt_attributes delete_stmt =new delete_stmt_attributes();
		update_stmt_attributes update_stmt =new update_stmt_attributes();
		replace_stmt_attributes replace_stmt =new replace_stmt_attributes();
		call_stmt_attributes call_stmt =new call_stmt_attributes();
		call_stmt_brace_attributes call_stmt_brace =new call_stmt_brace_attributes();
		merge_delta_stmt_attributes merge_delta_stmt =new merge_delta_stmt_attributes();
		load_stmt_attributes load_stmt =new load_stmt_attributes();
		unload_stmt_attributes unload_stmt =new unload_stmt_attributes();
	}


	class table_ref_locals {
		name_attributes name1 =new name_attributes();
		name_attributes name2 =new name_attributes();
		name_attributes name3 =new name_attributes();
	}


	class proc_data_type_locals {
		func_data_type_attributes c1 =new func_data_type_attributes();
		udt_ref_attributes c2 =new udt_ref_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list1 =new opt_cv_column_list_attributes();
	}


	class start_task_stmt_locals {
		table_ref_attributes NT_table_ref27 =new table_ref_attributes();
	}


	class task_parameter_key_value_locals {
		str_const_attributes NT_str_const23 =new str_const_attributes();
		str_const_attributes NT_str_const24 =new str_const_attributes();
		name_attributes NT_name53 =new name_attributes();
		str_const_attributes NT_str_const25 =new str_const_attributes();
	}


	class ddl_locals {
		create_proc_attributes NT_create_proc1 =new create_proc_attributes();
		create_proc_attributes create_proc =new create_proc_attributes();
	}


	class select_stmt_no_option_locals {
		subquery_no_parens_attributes NT_subquery_no_parens11 =new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens26 =new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens =new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens =new subquery_with_parens_attributes();
	}


	class select_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens3 =new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens21 =new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens =new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens =new subquery_with_parens_attributes();
	}


	class select_into_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens4 =new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens22 =new subquery_with_parens_attributes();
		table_ref_attributes NT_table_ref14 =new table_ref_attributes();
		column_name_list_attributes NT_column_name_list6 =new column_name_list_attributes();
		column_name_list_attributes column_name_list =new column_name_list_attributes();
		subquery_no_parens_attributes subquery_no_parens =new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens =new subquery_with_parens_attributes();
	}


	class lock_table_stmt_locals {
		table_ref_attributes NT_table_ref26 =new table_ref_attributes();
	}


	class subquery_with_parens_locals {
		subquery_no_parens_attributes NT_subquery_no_parens1 =new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens6 =new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens =new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens =new subquery_with_parens_attributes();
	}


	class subquery_no_parens_locals {
		subquery_attributes NT_subquery1 =new subquery_attributes();
		subquery_set_select_attributes NT_subquery_set_select3 =new subquery_set_select_attributes();
		subquery_attributes subquery =new subquery_attributes();
		subquery_set_select_attributes subquery_set_select =new subquery_set_select_attributes();
	}


	class subquery_set_select_locals {
		subquery_attributes NT_subquery2 =new subquery_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens4 =new subquery_with_parens_attributes();
		subquery_attributes subquery =new subquery_attributes();
		subquery_with_parens_attributes subquery_with_parens =new subquery_with_parens_attributes();
	}


	class subquery_select_locals {
		select_clause_attributes NT_select_clause1 =new select_clause_attributes();
		into_clause_attributes NT_into_clause1 =new into_clause_attributes();
		select_clause_attributes select_clause =new select_clause_attributes();
	}


	class subquery_locals {
		subquery_select_attributes NT_subquery_select1 =new subquery_select_attributes();
		subquery_set_select_attributes NT_subquery_set_select1 =new subquery_set_select_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens5 =new subquery_with_parens_attributes();
		subquery_set_select_attributes NT_subquery_set_select2 =new subquery_set_select_attributes();
		subquery_select_attributes subquery_select =new subquery_select_attributes();
		subquery_with_parens_attributes subquery_with_parens =new subquery_with_parens_attributes();
	}


	class timetravel_clause_locals {
		int_const_attributes NT_int_const35 =new int_const_attributes();
		param_attributes NT_param19 =new param_attributes();
		str_const_attributes NT_str_const22 =new str_const_attributes();
		param_attributes NT_param20 =new param_attributes();
	}


	class expr_alias_locals {
		expr_attributes NT_expr14 =new expr_attributes();
		name_attributes NT_name27 =new name_attributes();
		name_attributes NT_name28 =new name_attributes();
	}


	class xml_attr_para_list_locals {
		expr_attributes NT_expr46 =new expr_attributes();
		expr_attributes NT_expr47 =new expr_attributes();
		expr_attributes NT_expr48 =new expr_attributes();
		expr_attributes NT_expr49 =new expr_attributes();
	}


	class xml_name_para_list_locals {
		expr_attributes NT_expr50 =new expr_attributes();
		expr_attributes NT_expr51 =new expr_attributes();
		expr_attributes NT_expr52 =new expr_attributes();
		expr_attributes NT_expr53 =new expr_attributes();
	}


	class into_clause_locals {
		column_name_list_attributes NT_column_name_list2 =new column_name_list_attributes();
		column_name_list_attributes column_name_list =new column_name_list_attributes();
	}


	class hint_stmt_locals {
		table_ref_attributes NT_table_ref4 =new table_ref_attributes();
		table_ref_attributes NT_table_ref7 =new table_ref_attributes();
		table_ref_attributes NT_table_ref8 =new table_ref_attributes();
		table_ref_attributes NT_table_ref9 =new table_ref_attributes();
	}


	class hint_table_list_locals {
		table_ref_attributes NT_table_ref5 =new table_ref_attributes();
		table_ref_attributes NT_table_ref6 =new table_ref_attributes();
	}


	class volume_id_locals {
		int_const_attributes NT_int_const28 =new int_const_attributes();
	}


	class opt_column_alias_locals {
		column_name_attributes NT_column_name4 =new column_name_attributes();
		column_name_attributes NT_column_name5 =new column_name_attributes();
	}


    public RtProcedure_4_0Resolver(IByteCode byte_code, SQLScanner scanner) {
    	super(byte_code, scanner);
    }

    private void assertUnexpectedActionNumber() {
    	Assert.isTrue(false, "Unexpected action number");
    }
}
