package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

/**
 * Resolver whose nested classes carry rule values. Each *_attributes class holds what one grammar
 * rule hands back to its caller. Each *_locals class holds one attributes instance per nonterminal
 * occurrence in a rule. All nested classes are inner (non-static), so they can only be created
 * through a resolver instance.
 */
public class DtProcedureXmlBased_1_0Resolver extends SQLParserBase {

	class dml_attributes {
		IASTElement res;
		/**
		 * Defaults to false, and currentStatement defaults to null, until the rule sets them.
		 */
		boolean isTopLevelRule;
		IASTStatement currentStatement;
	}

	class table_ref_attributes {
		ASTTableNameExpression res;
	}

	class proc_data_type_attributes {
		DataType res;
	}

	class select_stmt_attributes {
		ASTSelectStatement statement;
	}

	class subquery_no_parens_attributes {
		// subquery which does not have a parenthesis appended afterwards
		// used in procedure return
		ASTSelectStatement statement;
	}

	class column_name_list_attributes {
		/**
		 * Raw ArrayList: the compiler checks no element type, so readers must cast what they take
		 * out. The list itself starts null, unlike the holders in the locals classes.
		 */
		ArrayList			list;
	}

	class drop_table_attributes {
		ASTDropTableStatement 	statement;
	}

	class create_table_attributes {
		ASTCreateTableStatement	statement;
	}

	class proc_param_name_attributes {
		/**
		 * Null means the rule has not produced a token yet.
		 */
		Token				res;
	}

	class proc_param_name_unquoted_attributes {
		Token				res;
	}

	class data_type_attributes {
		DataType				res;
	}

	class column_ref_attributes {
		/**
		 * Unlike the other name-like holders, this result is a String rather than a Token, so
		 * callers receive text only.
		 */
		String              res;
	}

	class name_attributes {
		Token				res;
	}

	class column_name_attributes {
		Token				res;
	}

	class udt_name_attributes {
		Token				res;
	}

	class sharp_name_attributes {
		Token				res;
	}

	class base_table_element_attributes {
		ASTVariableDeclarationStatement	res;
	}

	class unique_constraint_def_attributes {
		ArrayList			list;
	}

	class column_def_attributes {
		ASTVariableDeclarationStatement	res;
	}

	class column_def_opt_list_attributes {
		/**
		 * Boxed Boolean that starts at false, so a column with no options reads as not a key
		 * rather than as null.
		 */
		Boolean				isKey = false;
	}

	class column_def_opt_attributes {
		/**
		 * Same default as the list holder: an option that does not set it leaves the column marked
		 * as not a key.
		 */
		Boolean				isKey = false;
	}

	class constant_attributes {
		Token				res;
	}

	class signed_constant_attributes {
		Token				res;
	}

	class nstr_const_attributes {
		Token				res;
	}

	class date_const_attributes {
		Token				res;
	}

	class time_const_attributes {
		Token				res;
	}

	class timestamp_const_attributes {
		Token				res;
	}

	class interval_const_attributes {
		Token				res;
	}

	class int_const_attributes {
		Token				res;
	}

	class bit_const_attributes {
		Token				res;
	}

	class hex_const_attributes {
		Token				res;
	}

	class real_const_attributes {
		Token				res;
	}

	class bstr_const_attributes {
		Token				res;
	}

	class str_const_attributes {
		Token				res;
	}

	class param_attributes {
		Token				res;
	}

	/**
	 * Holders in a locals class are created eagerly, so the holders themselves are never null.
	 * Their result fields stay null until the matching rule assigns them.
	 */
	class proc_for_locals {
		/**
		 * NT_column_name21 and column_name are separate instances, so writing one does not change
		 * the other.
		 */
		column_name_attributes NT_column_name21 = new column_name_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}

	class proc_foreach_locals {
		/**
		 * column1 and column2 are independent, so the second value never replaces the first.
		 */
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes column2 = new column_name_attributes();
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name24 = new column_name_attributes();
	}

	/**
	 * One holder per statement kind the rule can produce. A holder for a kind that was not parsed
	 * keeps its null result.
	 */
	class proc_sql_locals {
		dml_attributes NT_dml2 = new dml_attributes();
		drop_table_attributes NT_drop_table1 = new drop_table_attributes();
		create_table_attributes NT_create_table1 = new create_table_attributes();
	}

	class truncate_table_locals {
		table_ref_attributes NT_table_ref35 = new table_ref_attributes();
	}

	class proc_open_locals {
		column_name_attributes NT_column_name26 = new column_name_attributes();
	}

	class proc_fetch_locals {
		column_name_attributes NT_column_name27 = new column_name_attributes();
		column_name_list_attributes NT_column_name_list20 = new column_name_list_attributes();
	}

	class proc_close_locals {
		column_name_attributes NT_column_name28 = new column_name_attributes();
	}

	class proc_call_locals {
		table_ref_attributes NT_table_ref36 = new table_ref_attributes();
	}

	class proc_return_locals {
		subquery_no_parens_attributes NT_subquery_no_parens11 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens12 = new subquery_no_parens_attributes();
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
		column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();
	}

	class proc_expr_locals {
		sharp_name_attributes NT_sharp_name5 = new sharp_name_attributes();
		name_attributes NT_name28 = new name_attributes();
		sharp_name_attributes NT_sharp_name6 = new sharp_name_attributes();
		name_attributes NT_name29 = new name_attributes();
		sharp_name_attributes NT_sharp_name7 = new sharp_name_attributes();
	}

	/**
	 * Each parameter and constant position in the rule has its own holder, told apart only by its
	 * numeric suffix. Values stored for one position never leak into another.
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
		str_const_attributes NT_str_const18 = new str_const_attributes();
		param_attributes NT_param18 = new param_attributes();
		int_const_attributes NT_int_const28 = new int_const_attributes();
		str_const_attributes NT_str_const19 = new str_const_attributes();
		int_const_attributes NT_int_const29 = new int_const_attributes();
		int_const_attributes NT_int_const30 = new int_const_attributes();
		str_const_attributes NT_str_const20 = new str_const_attributes();
	}

	class opt_str_const_locals {
		str_const_attributes NT_str_const17 = new str_const_attributes();
	}

	class proc_ce_func_table_view_params_locals {
		table_ref_attributes NT_table_ref9 = new table_ref_attributes();
	}

	class proc_ce_olap_view_locals {
		table_ref_attributes NT_table_ref10 = new table_ref_attributes();
	}

	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name14 = new column_name_attributes();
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
		column_ref_attributes NT_column_ref3 = new column_ref_attributes();
		column_name_attributes NT_column_name11 = new column_name_attributes();
	}

	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const16 = new str_const_attributes();
		proc_data_type_attributes NT_proc_data_type6 = new proc_data_type_attributes();
		column_name_attributes NT_column_name12 = new column_name_attributes();
	}

	class agg_alias_locals {
		column_name_attributes NT_column_name13 = new column_name_attributes();
	}

	/**
	 * n1 to n4 and both sharp-name holders are distinct, so tokens stored in different holders
	 * never replace each other.
	 */
	class column_ref_locals {
		name_attributes n1 = new name_attributes();
		name_attributes n2 = new name_attributes();
		name_attributes n3 = new name_attributes();
		sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
		name_attributes n4 = new name_attributes();
		sharp_name_attributes sharp_name = new sharp_name_attributes();
	}

	class udt_ref_locals {
		/**
		 * Three independent holders: a token written to one is not seen through the others.
		 */
		udt_name_attributes name1 = new udt_name_attributes();
		udt_name_attributes name2 = new udt_name_attributes();
		udt_name_attributes name3 = new udt_name_attributes();
	}

	class schema_name_locals {
		name_attributes NT_name42 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class table_name_locals {
		name_attributes NT_name12 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class column_name_locals {
		name_attributes NT_name5 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class str_const2_list_locals {
		str_const_attributes NT_str_const11 = new str_const_attributes();
		str_const_attributes NT_str_const12 = new str_const_attributes();
	}

	class sharp_name_locals {
		name_attributes NT_name2 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class base_table_element_list_locals {
		/**
		 * Two separate holders, so filling elementN does not overwrite the value stored in
		 * element1.
		 */
		base_table_element_attributes element1 = new base_table_element_attributes();
		base_table_element_attributes elementN = new base_table_element_attributes();
	}

	class base_table_element_locals {
		column_def_attributes NT_column_def1 = new column_def_attributes();
		column_def_attributes column_def = new column_def_attributes();
	}

	class table_def_locals {
		unique_constraint_def_attributes NT_unique_constraint_def1 = new unique_constraint_def_attributes();
		column_name_list_attributes NT_column_name_list19 = new column_name_list_attributes();
	}

	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list18 = new column_name_list_attributes();
		column_name_list_attributes column_name_list	= new column_name_list_attributes();
	}

	class references_spec_locals {
		table_ref_attributes NT_table_ref29 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list17 = new column_name_list_attributes();
	}

	class expr_tscript_arg_locals {
		param_attributes NT_param2 = new param_attributes();
		str_const_attributes NT_str_const10 = new str_const_attributes();
		nstr_const_attributes NT_nstr_const2 = new nstr_const_attributes();
	}

	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name16 = new name_attributes();
		name_attributes NT_name17 = new name_attributes();
	}

	class column_def_locals {
		column_name_attributes NT_column_name25 = new column_name_attributes();
		data_type_attributes NT_data_type3 = new data_type_attributes();
		/**
		 * The field named isKey is a whole column_def_opt_list_attributes holder, not a flag. The
		 * flag itself is isKey.isKey, and it stays false unless the option list sets it.
		 */
		column_def_opt_list_attributes isKey = new column_def_opt_list_attributes();
		column_name_attributes column_name = new column_name_attributes();
		data_type_attributes data_type = new data_type_attributes();
	}

	class column_def_opt_list_locals {
		column_def_opt_attributes isKey = new column_def_opt_attributes();
	}

	class column_def_fuzzy_search_mode_locals {
		str_const_attributes NT_str_const23 = new str_const_attributes();
	}

	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const35 = new int_const_attributes();
	}

	class opt_def_value_locals {
		signed_constant_attributes NT_signed_constant3 = new signed_constant_attributes();
	}

	class const_param_expr_locals {
		constant_attributes NT_constant2 = new constant_attributes();
		param_attributes NT_param1 = new param_attributes();
	}

	class signed_const_param_expr_locals {
		signed_constant_attributes NT_signed_constant2 = new signed_constant_attributes();
		param_attributes NT_param3 = new param_attributes();
	}

	/**
	 * Every constant kind has two holders, an NT_ one and a plainly named one. They are
	 * independent objects.
	 */
	class constant_locals {
		int_const_attributes NT_int_const26 = new int_const_attributes();
		bit_const_attributes NT_bit_const1 = new bit_const_attributes();
		hex_const_attributes NT_hex_const1 = new hex_const_attributes();
		bstr_const_attributes NT_bstr_const1 = new bstr_const_attributes();
		real_const_attributes NT_real_const2 = new real_const_attributes();
		str_const_attributes NT_str_const4 = new str_const_attributes();
		nstr_const_attributes NT_nstr_const1 = new nstr_const_attributes();
		date_const_attributes NT_date_const1 = new date_const_attributes();
		time_const_attributes NT_time_const1 = new time_const_attributes();
		timestamp_const_attributes NT_timestamp_const1 = new timestamp_const_attributes();
		interval_const_attributes NT_interval_const1 = new interval_const_attributes();
		int_const_attributes int_const = new int_const_attributes();
		bit_const_attributes bit_const = new bit_const_attributes();
		hex_const_attributes hex_const = new hex_const_attributes();
		bstr_const_attributes bstr_const = new bstr_const_attributes();
		real_const_attributes real_const = new real_const_attributes();
		str_const_attributes str_const = new str_const_attributes();
		nstr_const_attributes nstr_const = new nstr_const_attributes();
		date_const_attributes date_const = new date_const_attributes();
		time_const_attributes time_const = new time_const_attributes();
		timestamp_const_attributes timestamp_const = new timestamp_const_attributes();
		interval_const_attributes interval_const = new interval_const_attributes();
	}

	class signed_constant_locals {
		constant_attributes NT_constant1 = new constant_attributes();
		int_const_attributes NT_int_const27 = new int_const_attributes();
		real_const_attributes NT_real_const3 = new real_const_attributes();
		constant_attributes constant = new constant_attributes();
		int_const_attributes int_const = new int_const_attributes();
		real_const_attributes real_const = new real_const_attributes();
	}
}
