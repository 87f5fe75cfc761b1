package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

// Attribute and local-variable holder classes used while resolving procedure, table,
// series, partition and related SQL constructs.
public class DtProcedure_4_0Resolver extends SQLParserBase {

	/**
	 * All holder classes here are inner, not static, so every instance keeps a reference to the
	 * enclosing resolver and can only be created through one.
	 */
	class table_ref_attributes {
		ASTTableNameExpression res;
	}

	class proc_data_type_attributes {
		DataType res;
	}


	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
	}

	class subquery_with_parens_attributes {
		ASTSelectStatement statement;
	}


	class opt_column_name_list_attributes {
		/**
		 * The list is untyped, so the compiler does not fix its element type. Code reading it must
		 * know what was stored and cast to match.
		 */
		ArrayList list;
	}

	class column_name_list_attributes {
		ArrayList list;
	}


	class expr_attributes {
		/**
		 * A primitive boolean, so it is false unless a rule sets it.
		 */
		boolean isArrayAgg;
	}


	class remote_object_attributes {
		/**
		 * Unlike the name holders, the result is a plain String and not a Token.
		 */
		String res;
	}


	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;
	}


	class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;
	}
	
	class language_prop_attributes {
		Token res;
	}
	
	class security_prop_attributes {
		SecurityData res;
	}
	
	class opt_sql_access_prop_attributes {
		ASTTableNameExpression res;
		/**
		 * Boxed and preset to true, so a fresh holder reads as read-write until a rule sets it
		 * otherwise. Storing null here would make any read that unboxes it throw
		 * NullPointerException.
		 */
		Boolean isReadWrite = true;
	}
	
	class sql_access_prop_attributes {
		ASTTableNameExpression res;
	}
	
	class opt_with_result_view_attributes {
		ASTTableNameExpression res;
	}

	class with_result_view_attributes {
		ASTTableNameExpression res;
	}

	class proc_property_list_attributes {
		ASTCreateProcedureStatement statement;
	}

	class as_is_attributes {
		Token res;
	}

	class create_procedure_head_attributes {
		ASTCreateProcedureStatement statement;
	}

	class opt_proc_param_list_attributes {
		ASTProcedureParamListClause res;
	}

	class proc_param_list_attributes {
		ASTProcedureParamListClause res;
	}


	class proc_param_attributes {
		ASTVariableDeclarationStatement res;
	}
	
	class proc_param_name_attributes {
		Token res;
	}

	class proc_param_name_unquoted_attributes {
		Token res;
	}

	class proc_param_mode_attributes {
		ParameterDirection res;
	}
	
	class data_type_attributes {
		DataType res;
	}
	
	/**
	 * The char, varchar, nchar, nvarchar and decimal holders all yield a DataType, so callers can
	 * treat their results the same way.
	 */
	class char_attributes {
		DataType res;
	}
	
	class varchar_attributes {
		DataType res;
	}
	
	class nchar_attributes {
		DataType res;
	}

	class nvarchar_attributes {
		DataType res;
	}

	class decimal_attributes {
		DataType res;
	}

	class proc_body_attributes {
		/**
		 * Local variable declarations use the parameter-list clause type and are kept apart from
		 * the body statements in body_res.
		 */
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}

	class column_ref_attributes {
		/**
		 * A column reference is carried as a String, while the column_name holder keeps a Token.
		 */
		String res;
	}


	class name_attributes {
		Token res;
	}

	class schema_name_attributes {
		Token res;
	}

	class column_name_attributes {
		Token res;
	}

	class query_name_attributes {
		Token res;
	}

	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}

	class signed_constant_attributes {
		Token res;
	}

	class nstr_const_attributes {
		Token res;
	}

	class int_const_attributes {
		Token res;
	}

	class real_const_attributes {
		Token res;
	}

	class signed_int_const_attributes {
		Token res;
		/**
		 * The sign is held as its own token next to the number token in res, so code that needs
		 * the signed value has to look at both fields.
		 */
		Token sign;
	}
	
	class str_const_attributes {
		Token res;
	}

	/**
	 * Each *_locals class creates all its attribute holders in field initializers, so no holder
	 * field is null on a new instance. The values inside them (res, statement, list) start null
	 * until something fills them.
	 */
	class to_data_type_with_paren_locals {
		/**
		 * There is one holder for each character or decimal type. A holder that was not filled
		 * still has a null res, so code must read the one that matches the parsed type.
		 */
		decimal_attributes NT_decimal3 = new decimal_attributes();
		char_attributes NT_char2 = new char_attributes();
		nchar_attributes NT_nchar3 = new nchar_attributes();
		nvarchar_attributes NT_nvarchar3 = new nvarchar_attributes();
		varchar_attributes NT_varchar2 = new varchar_attributes();
	}

	class dayofmonth_func_locals {
		expr_attributes NT_expr55 = new expr_attributes();
	}

	class month_func_locals {
		expr_attributes NT_expr56 = new expr_attributes();
	}

	class year_func_locals {
		expr_attributes NT_expr57 = new expr_attributes();
	}

	class hour_func_locals {
		expr_attributes NT_expr58 = new expr_attributes();
	}

	class minute_func_locals {
		expr_attributes NT_expr59 = new expr_attributes();
	}

	class second_func_locals {
		expr_attributes NT_expr60 = new expr_attributes();
	}

	class drop_table_locals {
		table_ref_attributes tab_ref1 = new table_ref_attributes();
		/**
		 * tab_ref1 and NT_table_ref32 are separate holders of the same type, and a value stored in
		 * one is not visible through the other.
		 */
		table_ref_attributes NT_table_ref32 = new table_ref_attributes();
	}

	class create_table_locals {
		table_ref_attributes NT_table_ref33 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list2 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref36 = new table_ref_attributes();
		table_ref_attributes NT_table_ref37 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list3 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref38 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list4 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref39 = new table_ref_attributes();
		remote_object_attributes NT_remote_object1 = new remote_object_attributes();
	}

	class remote_object_locals {
		/**
		 * Nine independent name holders. Any holder that was not filled keeps a null res.
		 */
		name_attributes n1 = new name_attributes();
		name_attributes n2 = new name_attributes();
		name_attributes n3 = new name_attributes();
		name_attributes n4 = new name_attributes();
		name_attributes n5 = new name_attributes();
		name_attributes n6 = new name_attributes();
		name_attributes n7 = new name_attributes();
		name_attributes n8 = new name_attributes();
		name_attributes n9 = new name_attributes();
	}

	class opt_base_table_element_list_locals {
		column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();
		base_table_element_list_attributes NT_base_table_element_list1 = new base_table_element_list_attributes();
	}

	class create_replica_option_locals {
		int_const_attributes NT_int_const52 = new int_const_attributes();
	}

	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const53 = new int_const_attributes();
	}

	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const54 = new int_const_attributes();
	}

	class range_restriction_clause_locals {
		str_const_attributes NT_str_const21 = new str_const_attributes();
	}

	class with_list_element_locals {
		query_name_attributes NT_query_name1 = new query_name_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list2 = new opt_column_name_list_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens20 = new subquery_with_parens_attributes();
	}

	class opt_parameter_key_value_locals {
		str_const_attributes NT_str_const3 = new str_const_attributes();
		str_const_attributes NT_str_const4 = new str_const_attributes();
		name_attributes NT_name35 = new name_attributes();
		str_const_attributes NT_str_const7 = new str_const_attributes();
	}

	class opt_parameter_value_list_locals {
		str_const_attributes NT_str_const5 = new str_const_attributes();
		str_const_attributes NT_str_const6 = new str_const_attributes();
	}

	class table_create_option_locals {
		table_ref_attributes NT_table_ref35 = new table_ref_attributes();
		select_stmt_no_option_attributes NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
		int_const_attributes NT_int_const44 = new int_const_attributes();
		int_const_attributes NT_int_const49 = new int_const_attributes();
		int_const_attributes NT_int_const50 = new int_const_attributes();
		name_attributes NT_name54 = new name_attributes();
		name_attributes NT_name55 = new name_attributes();
		name_attributes NT_name56 = new name_attributes();
		int_const_attributes NT_int_const51 = new int_const_attributes();
	}

	class series_reference_locals {
		table_ref_attributes NT_table_ref11 = new table_ref_attributes();
	}

	class series_key_locals {
		column_name_list_attributes NT_column_name_list5 = new column_name_list_attributes();
	}

	class series_interval_const_value_locals {
		int_const_attributes NT_int_const29 = new int_const_attributes();
		real_const_attributes NT_real_const4 = new real_const_attributes();
		str_const_attributes NT_str_const13 = new str_const_attributes();
	}

	class series_minvalue_locals {
		str_const_attributes NT_str_const14 = new str_const_attributes();
		int_const_attributes NT_int_const30 = new int_const_attributes();
		real_const_attributes NT_real_const5 = new real_const_attributes();
		signed_int_const_attributes NT_signed_int_const1 = new signed_int_const_attributes();
	}

	class series_maxvalue_locals {
		str_const_attributes NT_str_const15 = new str_const_attributes();
		int_const_attributes NT_int_const31 = new int_const_attributes();
		real_const_attributes NT_real_const8 = new real_const_attributes();
		signed_int_const_attributes NT_signed_int_const2 = new signed_int_const_attributes();
	}

	class series_period_locals {
		column_ref_attributes NT_column_ref3 = new column_ref_attributes();
	}

	class opt_series_column_name_locals {
		column_ref_attributes NT_column_ref4 = new column_ref_attributes();
	}

	class series_calendar_locals {
		nstr_const_attributes NT_nstr_const3 = new nstr_const_attributes();
	}

	class opt_series_calendar_table_locals {
		table_ref_attributes NT_table_ref12 = new table_ref_attributes();
	}

	class partition_locals {
		/**
		 * Five separate expression holders. Filling one leaves the other four unchanged.
		 */
		expr_attributes NT_expr72 = new expr_attributes();
		expr_attributes NT_expr73 = new expr_attributes();
		expr_attributes NT_expr74 = new expr_attributes();
		expr_attributes NT_expr75 = new expr_attributes();
		expr_attributes NT_expr76 = new expr_attributes();
		str_const_attributes NT_str_const34 = new str_const_attributes();
	}

	class num_partitions_locals {
		int_const_attributes NT_int_const45 = new int_const_attributes();
	}

	class range_locals {
		int_const_attributes NT_int_const46 = new int_const_attributes();
		int_const_attributes NT_int_const47 = new int_const_attributes();
		str_const_attributes NT_str_const31 = new str_const_attributes();
		str_const_attributes NT_str_const32 = new str_const_attributes();
		int_const_attributes NT_int_const48 = new int_const_attributes();
		str_const_attributes NT_str_const33 = new str_const_attributes();
	}

	class location_locals {
		str_const_attributes NT_str_const35 = new str_const_attributes();
	}

	class expr_list_locals {
		expr_attributes NT_expr12 = new expr_attributes();
		expr_attributes NT_expr13 = new expr_attributes();
	}

	class opt_collate_locals {
		name_attributes NT_name10 = new name_attributes();
	}

	class fulltext_elem_locals {
		column_name_attributes NT_column_name23 = new column_name_attributes();
		str_const_attributes NT_str_const28 = new str_const_attributes();
		real_const_attributes NT_real_const9 = new real_const_attributes();
		str_const_attributes NT_str_const29 = new str_const_attributes();
		str_const_attributes NT_str_const30 = new str_const_attributes();
	}

	class language_subrule_locals {
		column_name_attributes NT_column_name22 = new column_name_attributes();
	}

	class every_clause_locals {
		int_const_attributes NT_int_const41 = new int_const_attributes();
	}

	class after_clause_locals {
		int_const_attributes NT_int_const42 = new int_const_attributes();
	}

	class possible_language_locals {
		str_const_attributes NT_str_const27 = new str_const_attributes();
	}

	class opt_cv_column_locals {
		column_name_attributes NT_column_name1 = new column_name_attributes();
		data_type_attributes NT_data_type2 = new data_type_attributes();
		column_name_attributes column_name = new column_name_attributes();
		data_type_attributes data_type = new data_type_attributes();
	}

	class opt_cv_column_list_locals {
		/**
		 * element1 and elementN are distinct holders, so the first column and later ones are kept
		 * apart.
		 */
		opt_cv_column_attributes element1 = new opt_cv_column_attributes();
		opt_cv_column_attributes elementN = new opt_cv_column_attributes();
	}

	class create_proc_locals {
		create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
		/**
		 * This is a second holder of the same type as the one above. A value written into one is
		 * not visible through the other, so readers must use the field that was actually filled.
		 */
		create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
	}

	class create_sqlscript2_locals {
		/**
		 * head1/ai1/body1 and ppl1/ai2/body2 are separate objects, so results stored in one set
		 * are not seen through the other.
		 */
		create_procedure_head_attributes head1 = new create_procedure_head_attributes();
		as_is_attributes ai1 = new as_is_attributes();
		proc_body_attributes body1 = new proc_body_attributes();
		
		proc_property_list_attributes ppl1 = new proc_property_list_attributes();
		as_is_attributes ai2 = new as_is_attributes();
		proc_body_attributes body2 = new proc_body_attributes();
	}

	class opt_sql_access_prop_locals {
		sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();
		sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();
	}

	class sql_access_prop_locals {
		opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();
		opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();
	}

	class opt_with_result_view_locals {
		with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();
		with_result_view_attributes with_result_view = new with_result_view_attributes();
	}

	class with_result_view_locals {
		table_ref_attributes NT_table_ref42 = new table_ref_attributes();
		table_ref_attributes table_ref = new table_ref_attributes();
	}

	class proc_property_list_locals {
		language_prop_attributes NT_language_prop1 = new language_prop_attributes();
		security_prop_attributes sp1 = new security_prop_attributes();
		schema_name_attributes schema1 = new schema_name_attributes();
		/**
		 * osap1 and osap3 each start with isReadWrite set to true, independently of each other.
		 */
		opt_sql_access_prop_attributes osap1 = new opt_sql_access_prop_attributes();
		schema_name_attributes schema2 = new schema_name_attributes();
		sql_access_prop_attributes sql1 = new sql_access_prop_attributes();
		security_prop_attributes sp2 = new security_prop_attributes();
		schema_name_attributes schema3 = new schema_name_attributes();
		opt_sql_access_prop_attributes osap3 = new opt_sql_access_prop_attributes();
		schema_name_attributes schema4 = new schema_name_attributes();
		sql_access_prop_attributes sql2 = new sql_access_prop_attributes();
		language_prop_attributes language_prop = new language_prop_attributes();
	}

	class create_procedure_head_locals {
		table_ref_attributes NT_table_ref1 = new table_ref_attributes();
		opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
		table_ref_attributes table_ref = new table_ref_attributes();
		opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();
	}

	class opt_proc_param_list_locals {
		proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();
		proc_param_list_attributes proc_param_list = new proc_param_list_attributes();
	}

	class proc_param_list_locals {
		/**
		 * param1 and paramN are distinct holders, so storing a later parameter does not overwrite
		 * the first one's declaration.
		 */
		proc_param_attributes param1 = new proc_param_attributes();
		proc_param_attributes paramN = new proc_param_attributes();
	}

	class proc_param_locals {
		proc_param_name_attributes param1 = new proc_param_name_attributes();
		proc_data_type_attributes dt1 = new proc_data_type_attributes();
		proc_param_name_unquoted_attributes param2 = new proc_param_name_unquoted_attributes();
		proc_data_type_attributes dt2 = new proc_data_type_attributes();
		proc_param_mode_attributes mode4 = new proc_param_mode_attributes();
		proc_param_name_attributes param4 = new proc_param_name_attributes();
		proc_data_type_attributes dt4 = new proc_data_type_attributes();
		proc_param_mode_attributes mode5 = new proc_param_mode_attributes();
		proc_param_name_unquoted_attributes param5 = new proc_param_name_unquoted_attributes();
		proc_data_type_attributes dt5 = new proc_data_type_attributes();
		signed_constant_attributes NT_signed_constant1 = new signed_constant_attributes();
		column_ref_attributes NT_column_ref1 = new column_ref_attributes();
		signed_constant_attributes signed_constant = new signed_constant_attributes();
		column_ref_attributes column_ref = new column_ref_attributes();
	}
	

}
