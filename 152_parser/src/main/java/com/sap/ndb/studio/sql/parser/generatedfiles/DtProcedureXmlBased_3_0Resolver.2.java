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
import com.sap.rnd.rndrt.resolver.base.NullFrame;

import java.util.ArrayList;

/**
 * Declares nested holder types for the attributes and local variables used
 * while resolving procedure, table and column grammar rules.
 */
public class DtProcedureXmlBased_3_0Resolver extends SQLParserBase {
		
	// @formatter:off
	// ###########################################################################
	// NESTED CLASS DECLARATIONS OF ATTRIBUTE HOLDERS
	
	/** type of table_ref attributes */
	class table_ref_attributes {
		ASTTableNameExpression res;
	};
	
	/**
	 * Inner, non-static class, like every holder in this file. Each instance keeps a reference to
	 * the enclosing resolver and can only be created through a resolver instance. It has the same
	 * single DataType field as data_type_attributes, but the two types cannot be assigned to each
	 * other.
	 */
	class proc_data_type_attributes {
		DataType res;
	};
	
	/** type of select_stmt_no_option attributes */
	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
	};
	
	/** type of subquery_with_parens attributes */
	class subquery_with_parens_attributes {
		ASTSelectStatement statement;
	};
	
	/** type of opt_column_name_list attributes */
	class opt_column_name_list_attributes {
		/**
		 * Raw ArrayList: the compiler cannot check what goes in, and each element comes back as
		 * Object and needs a cast at the point of use.
		 */
		ArrayList list;
	};
	
	/** type of column_name_list attributes */
	class column_name_list_attributes {
		ArrayList list;
	};
	
	class expr_attributes {
		/**
		 * Primitive field, so every new holder starts with false until a rule sets it.
		 */
		boolean isArrayAgg;
	};
	
	class remote_object_attributes {
		String res;
	};
	
	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;
	};
	
	class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;
	};
	
	class language_prop_attributes {
		Token res;
	};
	
	class security_prop_attributes {
		SecurityData res;
	};
	
	class opt_sql_access_prop_attributes {
		ASTTableNameExpression res;
		/**
		 * Boxed Boolean that starts as true, so a holder no rule writes to reports true. Being
		 * boxed, it can also be set to null, and unboxing a null value throws a
		 * NullPointerException.
		 */
		Boolean isReadWrite = true;
	};
	
	class sql_access_prop_attributes {
		ASTTableNameExpression res;
	};
	
	class opt_with_result_view_attributes {
		ASTTableNameExpression res;
	};
	
	class with_result_view_attributes {
		ASTTableNameExpression res;
	};
	
	class proc_property_list_attributes {
		ASTCreateProcedureStatement statement;
	};
	
	class as_is_attributes {
		Token res;
	};
	
	class create_procedure_head_attributes {
		ASTCreateProcedureStatement statement;
	};
	
	class opt_proc_param_list_attributes {
		ASTProcedureParamListClause res;
	};
	
	class proc_param_list_attributes {
		ASTProcedureParamListClause res;
	};
	
	class proc_param_attributes {
		ASTVariableDeclarationStatement res;
	};
	
	class proc_param_name_attributes {
		Token res;
	};

	class proc_param_name_unquoted_attributes {
		Token res;
	};
	
	class proc_param_mode_attributes {
		ParameterDirection res;
	};

	class data_type_attributes {
		DataType res;
	};

	class char_varchar_attributes {
		DataType res;
	};

	class char_attributes {
		DataType res;
	};
	
	class varchar1_attributes {
		DataType res;
	};
	
	class varchar2_attributes {
		DataType res;
	};
	
	class varchar3_attributes {
		DataType res;
	};
	
	class nchar_attributes {
		DataType res;
	};

	class nvarchar_attributes {
		DataType res;
	};

	class int_attributes {
		DataType res;
	};

	class decimal_attributes {
		DataType res;
	};

	class double_attributes {
		DataType res;
	};

	class timestamp_attributes {
		DataType res;
	};

	class nclob_attributes {
		DataType res;
	};

	class proc_body_attributes {
		/**
		 * One rule fills three separate results here. Each field starts null and stays null for
		 * any part the rule does not assign.
		 */
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	};
	
	class column_ref_attributes {
		String res;
	}
	
	class name_attributes {
		Token res;
	};

	class schema_name_attributes {
		Token res;
	};

	class column_name_attributes {
		Token res;
	};
	
	class query_name_attributes {
		Token res;
	};
	
	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	};
	
	class signed_constant_attributes {
		Token res;
	}
	
	class int_const_attributes {
		Token res;
	};
	
	class real_const_attributes {
		Token res;
	};
	
	class str_const_attributes {
		Token res;
	};
	
	class create_table_locals {
		/**
		 * These holders are created with the locals object, so the fields themselves are never
		 * null. Their res fields, however, stay null until a rule assigns them.
		 */
		table_ref_attributes NT_table_ref28 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list2 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref31 = new table_ref_attributes();
		table_ref_attributes NT_table_ref32 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list3 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref33 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list4 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref34 = new table_ref_attributes();
		remote_object_attributes NT_remote_object1 = new remote_object_attributes();
	};
	
	class remote_object_locals {
		/**
		 * Nine independent name holders: filling one leaves the other eight untouched.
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
	};

	class opt_base_table_element_list_locals {
		column_name_list_attributes NT_column_name_list14 = new column_name_list_attributes();
		base_table_element_list_attributes NT_base_table_element_list1 = new base_table_element_list_attributes();
	};

	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const48 = new int_const_attributes();
	};

	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const49 = new int_const_attributes();
	};

	class range_restriction_clause_locals {
		str_const_attributes NT_str_const18 = new str_const_attributes();
	};

	class with_list_element_locals {
		query_name_attributes NT_query_name1 = new query_name_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list1 = new opt_column_name_list_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens15= new subquery_with_parens_attributes();
	};

	class opt_parameter_key_value_locals {
		str_const_attributes NT_str_const2 = new str_const_attributes();
		str_const_attributes NT_str_const3 = new str_const_attributes();
		name_attributes NT_name13 = new name_attributes();
		str_const_attributes NT_str_const6 = new str_const_attributes();
	};

	class opt_parameter_value_list_locals {
		str_const_attributes NT_str_const4 = new str_const_attributes();
		str_const_attributes NT_str_const5 = new str_const_attributes();
	};

	class table_create_option_locals {
		table_ref_attributes NT_table_ref30 = new table_ref_attributes();
		select_stmt_no_option_attributes NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
		int_const_attributes NT_int_const40 = new int_const_attributes();
		int_const_attributes NT_int_const45 = new int_const_attributes();
		int_const_attributes NT_int_const46 = new int_const_attributes();
		name_attributes NT_name34 = new name_attributes();
		name_attributes NT_name35 = new name_attributes();
		name_attributes NT_name36 = new name_attributes();
		int_const_attributes NT_int_const47 = new int_const_attributes();
	};

	class partition_locals {
		expr_attributes NT_expr64 = new expr_attributes();
		expr_attributes NT_expr65 = new expr_attributes();
		expr_attributes NT_expr66 = new expr_attributes();
	};

	class num_partitions_locals {
		int_const_attributes NT_int_const41 = new int_const_attributes();
	};

	class range_locals {
		int_const_attributes NT_int_const42 = new int_const_attributes();
		int_const_attributes NT_int_const43 = new int_const_attributes();
		str_const_attributes NT_str_const25 = new str_const_attributes();
		str_const_attributes NT_str_const26 = new str_const_attributes();
		int_const_attributes NT_int_const44 = new int_const_attributes();
		str_const_attributes NT_str_const27 = new str_const_attributes();
	};

	class location_locals {
		str_const_attributes NT_str_const28 = new str_const_attributes();
	};

	class expr_list_locals {
		expr_attributes NT_expr11 = new expr_attributes();
		expr_attributes NT_expr12 = new expr_attributes();
	};

	class opt_collate_locals {
		name_attributes NT_name4 = new name_attributes();
	};

	class fulltext_elem_locals {
		column_name_attributes NT_column_name23 = new column_name_attributes();
		str_const_attributes NT_str_const22 = new str_const_attributes();
		real_const_attributes NT_real_const3 = new real_const_attributes();
		str_const_attributes NT_str_const23 = new str_const_attributes();
		str_const_attributes NT_str_const24 = new str_const_attributes();
	};

	class language_subrule_locals {
		column_name_attributes NT_column_name22 = new column_name_attributes();
	};

	class every_clause_locals {
		int_const_attributes NT_int_const37 = new int_const_attributes();
	};

	class after_clause_locals {
		int_const_attributes NT_int_const38 = new int_const_attributes();
	};

	class possible_language_locals {
		str_const_attributes NT_str_const21 = new str_const_attributes();
	};

	class opt_cv_column_locals {
		column_name_attributes NT_column_name6 = new column_name_attributes();
		data_type_attributes NT_data_type2 = new data_type_attributes();
		/**
		 * This is a separate instance from NT_column_name6 even though the type is the same. A
		 * value written into one is never visible through the other, so readers must use the same
		 * field the rule writes. The same holds for data_type versus NT_data_type2.
		 */
		column_name_attributes column_name = new column_name_attributes();
		data_type_attributes data_type = new data_type_attributes();
	};

	class opt_cv_column_list_locals {
		/**
		 * Two distinct holders, so filling elementN never replaces what element1 holds.
		 */
		opt_cv_column_attributes element1 = new opt_cv_column_attributes();
		opt_cv_column_attributes elementN = new opt_cv_column_attributes();
	};

	class create_proc_locals {
		create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
		/**
		 * create_sqlscript2 and NT_create_sqlscript21 are separate holders; a statement set on one
		 * is not seen through the other.
		 */
		create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
	};

	class create_sqlscript2_locals {
		/**
		 * head1, ai1, body1 and ai2, body2 are independent pairs of the same types. A rule that
		 * fills one set leaves the other set's fields null.
		 */
		create_procedure_head_attributes head1 = new create_procedure_head_attributes();
		as_is_attributes ai1 = new as_is_attributes();
		proc_body_attributes body1 = new proc_body_attributes();
		proc_property_list_attributes ppl1 = new proc_property_list_attributes();
		as_is_attributes ai2 = new as_is_attributes();
		proc_body_attributes body2 = new proc_body_attributes();
	};

	class opt_sql_access_prop_locals {
		sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();
		/**
		 * Another same-type pair: sql_access_prop and NT_sql_access_prop1 never share state.
		 */
		sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();
	};

	class sql_access_prop_locals {
		opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();
		opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();
	};

	class opt_with_result_view_locals {
		with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();
		with_result_view_attributes with_result_view = new with_result_view_attributes();
	};

	class with_result_view_locals {
		table_ref_attributes NT_table_ref37 = new table_ref_attributes();
		table_ref_attributes table_ref = new table_ref_attributes();
	};

	class proc_property_list_locals {
		language_prop_attributes NT_language_prop1 = new language_prop_attributes();
		/**
		 * Twelve holders in all. osap1 and osap3 each start with isReadWrite set to true,
		 * independently of each other.
		 */
		security_prop_attributes sp1 = new security_prop_attributes();
		schema_name_attributes schema1 = new schema_name_attributes();
		opt_sql_access_prop_attributes osap1 = new opt_sql_access_prop_attributes();
		schema_name_attributes schema2 = new schema_name_attributes();
		sql_access_prop_attributes sql1 = new sql_access_prop_attributes();
		security_prop_attributes sp2 = new security_prop_attributes();
		schema_name_attributes schema3 = new schema_name_attributes();
		opt_sql_access_prop_attributes osap3 = new opt_sql_access_prop_attributes();
		schema_name_attributes schema4 = new schema_name_attributes();
		sql_access_prop_attributes sql2 = new sql_access_prop_attributes();
		language_prop_attributes language_prop = new language_prop_attributes();
	};

	class create_procedure_head_locals {
		table_ref_attributes NT_table_ref1 = new table_ref_attributes();
		opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
		/**
		 * As with the other paired slots, table_ref and NT_table_ref1 are distinct objects, and so
		 * are opt_proc_param_list and NT_opt_proc_param_list1. Filling either one of a pair leaves
		 * the other's res null.
		 */
		table_ref_attributes table_ref = new table_ref_attributes();
		opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();
	};

	class opt_proc_param_list_locals {
		proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();
		proc_param_list_attributes proc_param_list = new proc_param_list_attributes();
	};

	class proc_param_list_locals {
		proc_param_attributes param1 = new proc_param_attributes();
		proc_param_attributes paramN = new proc_param_attributes();
	};

	class proc_param_locals {
		/**
		 * Fourteen holders. The numbered groups (1, 2, 4, 5) use separate instances, so each name,
		 * type and mode belongs only to its own group.
		 */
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
	};

	class data_type_locals {
		/**
		 * Every holder below is built when a data_type_locals is built, whichever alternative
		 * later matches. For example, one instance allocates 46 objects: 41 holders and 5
		 * NullFrame slots.
		 */
		char_varchar_attributes c1 = new char_varchar_attributes();
		int_const_attributes int1 = new int_const_attributes();
		varchar1_attributes NT_varchar11 = new varchar1_attributes();
		int_const_attributes int3 = new int_const_attributes();
		varchar2_attributes NT_varchar21 = new varchar2_attributes();
		int_const_attributes int4 = new int_const_attributes();
		varchar3_attributes NT_varchar31 = new varchar3_attributes();
		int_const_attributes int5 = new int_const_attributes();
		nchar_attributes NT_nchar1 = new nchar_attributes();
		int_const_attributes int6 = new int_const_attributes();
		NullFrame collate1 = new NullFrame();
		nvarchar_attributes NT_nvarchar1 = new nvarchar_attributes();
		int_const_attributes int7 = new int_const_attributes();
		NullFrame collate2 = new NullFrame();
		int_const_attributes int8 = new int_const_attributes();
		NullFrame collate3 = new NullFrame();
		int_attributes i = new int_attributes();
		decimal_attributes NT_decimal1 = new decimal_attributes();
		int_const_attributes int9 = new int_const_attributes();
		int_const_attributes int10 = new int_const_attributes();
		int_const_attributes int11 = new int_const_attributes();
		double_attributes dd = new double_attributes();
		timestamp_attributes NT_timestamp1 = new timestamp_attributes();
		nclob_attributes NT_nclob1 = new nclob_attributes();
		NullFrame collate4 = new NullFrame();
		int_const_attributes int12 = new int_const_attributes();
		int_const_attributes int13 = new int_const_attributes();
		int_const_attributes int14 = new int_const_attributes();
		int_const_attributes int15 = new int_const_attributes();
		NullFrame collate5 = new NullFrame();
		int_const_attributes int21 = new int_const_attributes();
		int_const_attributes int22 = new int_const_attributes();
		int_const_attributes int16 = new int_const_attributes();
		int_const_attributes int17 = new int_const_attributes();
		int_const_attributes NT_int_const20 = new int_const_attributes();
		int_const_attributes NT_int_const21 = new int_const_attributes();
		int_const_attributes int18 = new int_const_attributes();
		int_const_attributes int19 = new int_const_attributes();
		varchar1_attributes varchar1 = new varchar1_attributes();
		varchar2_attributes varchar2 = new varchar2_attributes();
		varchar3_attributes varchar3 = new varchar3_attributes();
		nchar_attributes nchar = new nchar_attributes();
		nvarchar_attributes nvarchar = new nvarchar_attributes();
		decimal_attributes decimal = new decimal_attributes();
		timestamp_attributes timestamp = new timestamp_attributes();
		nclob_attributes nclob = new nclob_attributes();
	};

	class opt_srid_locals {
		int_const_attributes NT_int_const15 = new int_const_attributes();
	};

	class opt_array_size_locals {
		int_const_attributes NT_int_const24 = new int_const_attributes();
	};

	class nchar_locals {
		char_attributes c = new char_attributes();
	};

	// END OF NESTED CLASS DECLARATIONS OF ATTRIBUTE HOLDERS
	// ###########################################################################
	// @formatter:on
	

}
