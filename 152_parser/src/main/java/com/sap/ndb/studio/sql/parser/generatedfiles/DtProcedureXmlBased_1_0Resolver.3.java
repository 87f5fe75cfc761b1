package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;

import java.util.ArrayList;

/**
 * Nested attribute and locals holders that carry values between the rules
 * of the procedure grammar.
 */
public class DtProcedureXmlBased_1_0Resolver extends SQLParserBase {

	/**
	 * These holders are inner classes, not static nested ones, so each instance needs an enclosing
	 * resolver and keeps a reference to it. Every holder here starts with its reference fields
	 * null, so a reader of any holder must handle null until a rule assigns a value.
	 */
	class dml_attributes {
		IASTElement res;
        /**
         * Starts false, so a statement counts as top level only when a rule sets this explicitly.
         */
        boolean isTopLevelRule = false;
        IASTStatement currentStatement;
	}

	class table_ref_attributes {
		ASTTableNameExpression res;
	}

	class proc_data_type_attributes {
		DataType res;
	}

	/**
	 * The list is null until a rule assigns one. It is declared without an element type, so the
	 * compiler checks nothing about its contents and readers cast each element themselves.
	 */
	class column_name_list_attributes {
		ArrayList list;
	}

	class opt_cv_column_list_attributes {
		ASTProcedureParamListClause res;
	}

	class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;
	}

	class func_return_param_list_attributes {
		ASTProcedureParamListClause res;
	}

	class func_param_attributes {
		ASTVariableDeclarationStatement res;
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
         * This is a boxed Boolean that starts as true, so a rule that never touches it reports
         * read-write. Assigning null here makes any later unboxing throw NullPointerException.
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

	class char_varchar_attributes {
		DataType res;
	}

	class char_attributes {
		DataType res;
	}

	class varchar_attributes {
		DataType res;
	}

	class varchar1_attributes {
		DataType res;
	}

	class varchar2_attributes {
		DataType res;
	}

	class varchar3_attributes {
		DataType res;
	}

	class nchar_attributes {
		DataType res;
	}

	class nvarchar_attributes {
		DataType res;
	}

	class int_attributes {
		DataType res;
	}

	class decimal_attributes {
		DataType res;
	}

	class double_attributes {
		DataType res;
	}

	class timestamp_attributes {
		DataType res;
	}

	class clob_attributes {
		DataType res;
	}

	class nclob_attributes {
		DataType res;
	}

	/**
	 * One holder carries three results of the body rule: the declared variables, the body clause
	 * and the current block scope. Each one is set on its own, so any of them may still be null
	 * while the others are filled.
	 */
	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
        ASTProcedureBodyClause body_res;
        ASTBlockScope currentBlock;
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

	class proc_block_attributes {
		ASTBlockScope currentBlock;
	}

	/**
	 * Keeps the loop variable's declaration next to its data type. Each field is set on its own,
	 * so one can be filled while the other is still null.
	 */
	class proc_foreach_attributes {
        DataType dt1;
        ASTVariableDeclarationStatement variableDeclarationStatement;
	}

	/**
	 * Unlike the other name holders, which keep a Token, this one keeps a String.
	 */
	class column_ref_attributes {
		String res;
	}

	class schema_name_attributes {
		Token res;
	}

	class column_name_attributes {
		Token res;
	}

	class signed_constant_attributes {
		Token res;
	}

	class int_const_attributes {
		Token res;
	}

	class table_variable_attributes {
		Token res;
	}

	/**
	 * Every field of a locals class is created when the locals object is constructed, so it is
	 * never null at first. Each locals instance owns fresh holders, and nothing is shared between
	 * two instances.
	 */
	class create_proc_locals {
		create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
		/**
		 * This is a separate object of the same type as the field above. Writing into one does not
		 * change the other, so reads must use the same field that was written.
		 */
		create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
	}

	/**
	 * Holders of the same type appear several times here, for example head, body, property list
	 * and as-is. Each is an independent object, so a value stored in one field is not visible
	 * through another field of the same type.
	 */
	class create_sqlscript2_locals {
		create_procedure_head_attributes head1 = new create_procedure_head_attributes();
		as_is_attributes ai1 = new as_is_attributes();
		proc_body_attributes body1 = new proc_body_attributes();
		proc_property_list_attributes ppl1 = new proc_property_list_attributes();
		as_is_attributes ai2 = new as_is_attributes();
		proc_body_attributes body2 = new proc_body_attributes();
		table_ref_attributes NT_table_ref39 = new table_ref_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list2 = new opt_cv_column_list_attributes();
		func_return_param_list_attributes NT_func_return_param_list1 = new func_return_param_list_attributes();
		proc_property_list_attributes NT_proc_property_list2 = new proc_property_list_attributes();
		as_is_attributes ai4 = new as_is_attributes();
		proc_body_attributes NT_proc_body3 = new proc_body_attributes();
		func_return_param_list_attributes NT_func_return_param_list2 = new func_return_param_list_attributes();
		proc_property_list_attributes NT_proc_property_list3 = new proc_property_list_attributes();
		as_is_attributes ai5 = new as_is_attributes();
	}

	class tudf_proc_property_list_locals {
		language_prop_attributes NT_language_prop2 = new language_prop_attributes();
		security_prop_attributes NT_security_prop3 = new security_prop_attributes();
		language_prop_attributes NT_language_prop3 = new language_prop_attributes();
		security_prop_attributes NT_security_prop4 = new security_prop_attributes();
	}

	class func_return_param_list_locals {
		func_param_attributes param1 = new func_param_attributes();
		func_param_attributes paramN = new func_param_attributes();
	}

	/**
	 * This has the same ten holders as the first ten fields of proc_param_locals. A change to one
	 * list of fields does not carry over to the other.
	 */
	class func_param_locals {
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
	}

	class opt_sql_access_prop_locals {
		sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();
		/**
		 * This is a second holder of the same type as the one above. It is a distinct object, so
		 * data written to one is not visible through the other.
		 */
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
		table_ref_attributes NT_table_ref37 = new table_ref_attributes();
		table_ref_attributes table_ref = new table_ref_attributes();
	}

	class proc_property_list_locals {
		language_prop_attributes NT_language_prop1 = new language_prop_attributes();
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
	}

	class create_procedure_head_locals {
		table_ref_attributes NT_table_ref1 = new table_ref_attributes();
		opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
		table_ref_attributes table_ref = new table_ref_attributes();
		opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();
	}

	class create_function_head_locals {
		table_ref_attributes NT_table_ref38 = new table_ref_attributes();
		opt_proc_param_list_attributes NT_opt_proc_param_list2 = new opt_proc_param_list_attributes();
	}

	class opt_proc_param_list_locals {
		proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();
		proc_param_list_attributes proc_param_list = new proc_param_list_attributes();
	}

	class proc_param_list_locals {
		proc_param_attributes param1 = new proc_param_attributes();
		proc_param_attributes paramN = new proc_param_attributes();
	}

	/**
	 * This holds the same fields as func_param_locals, plus separate signed_constant and
	 * column_ref holders, each in two independent copies.
	 */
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

	/**
	 * Each int_const holder is its own object, so the length or size values of different type
	 * alternatives never overwrite each other. The varchar1 to nclob fields at the end repeat the
	 * types of the NT_ fields above, but they are still separate instances.
	 */
	class data_type_locals {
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
		/**
		 * The collate entries are NullFrame objects and carry no named attribute fields like the
		 * other holders.
		 */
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
		int_const_attributes NT_int_const17 = new int_const_attributes();
		int_const_attributes int16 = new int_const_attributes();
		int_const_attributes NT_int_const19 = new int_const_attributes();
		int_const_attributes int17 = new int_const_attributes();
		int_const_attributes NT_int_const21 = new int_const_attributes();
		int_const_attributes NT_int_const22 = new int_const_attributes();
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
	}

	/**
	 * This has a single holder, so only one integer constant is kept per locals instance.
	 */
	class opt_array_size_locals {
		int_const_attributes NT_int_const25 = new int_const_attributes();
	}

	class nchar_locals {
		char_attributes c = new char_attributes();
	}

	class nvarchar_locals {
		varchar_attributes NT_varchar1 = new varchar_attributes();
		varchar_attributes varchar = new varchar_attributes();
	}

	class nclob_locals {
		clob_attributes NT_clob1 = new clob_attributes();
		clob_attributes clob = new clob_attributes();
	}

	class proc_body_locals {
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
		opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();
	}

	class opt_proc_decl_list_locals {
		proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();
		proc_decl_attributes proc_decl = new proc_decl_attributes();
	}

	/**
	 * Unlike proc_decl_locals, this keeps a proc_decl holder and a proc_var holder side by side.
	 */
	class opt_proc_block_decl_list_locals {
		proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();
		proc_var_attributes NT_proc_var2 = new proc_var_attributes();
	}

	class proc_condition_value_locals {
		column_name_attributes NT_column_name18 = new column_name_attributes();
	}

	class sql_error_code_locals {
		int_const_attributes NT_int_const34 = new int_const_attributes();
	}

	class proc_decl_locals {
		proc_var_attributes NT_proc_var1 = new proc_var_attributes();
		proc_var_attributes proc_var = new proc_var_attributes();
	}

	/**
	 * Block and foreach results get their own holders. The foreach holder keeps its data type and
	 * declaration apart from those of the block.
	 */
	class proc_stmt_locals {
		proc_block_attributes NT_proc_block1 = new proc_block_attributes();
		proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();
	}

	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();
		proc_data_type_attributes NT_proc_data_type5 = new proc_data_type_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
		proc_data_type_attributes proc_data_type = new proc_data_type_attributes();
	}

	class proc_cursor_locals {
		column_name_attributes NT_column_name15 = new column_name_attributes();
		dml_attributes NT_dml1 = new dml_attributes();
	}

	class proc_cursor_param_locals {
		column_name_attributes NT_column_name16 = new column_name_attributes();
		proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();
	}

	class proc_condition_locals {
		column_name_attributes NT_column_name17 = new column_name_attributes();
	}

	class proc_assign_locals {
		column_name_attributes NT_column_name19 = new column_name_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}

	class proc_apply_filter_table_locals {
		table_ref_attributes NT_table_ref25 = new table_ref_attributes();
		table_variable_attributes NT_table_variable3 = new table_variable_attributes();
	}

	/**
	 * This has one column_name holder only, so a single name is captured per locals instance.
	 */
	class proc_single_assign_locals {
		column_name_attributes column1 = new column_name_attributes();
	}
}
