package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

// Resolver for the RtAbapProcedure 2.0 grammar. The attribute and local-variable
// holder classes below are used by the parser rules.
public class RtAbapProcedure_2_0Resolver extends SQLParserBase {

	// production table_ref
	class table_ref_attributes {
		/**
		 * All holder classes are inner, not static, so each one keeps a reference to the resolver
		 * that created it and can only be built through a resolver instance. The field stays null
		 * until a rule assigns it, so a non-null holder does not by itself mean a table name was
		 * parsed.
		 */
		ASTTableNameExpression res;
	};

	// production subquery_with_parens
	class subquery_with_parens_attributes {
		ASTSelectStatement statement;
	};

	// production subquery_no_parens
	class subquery_no_parens_attributes {
		ASTSelectStatement statement;
	};

	// production opt_column_name_list
	class opt_column_name_list_attributes {
		/**
		 * This is a raw ArrayList, so element types are not checked at compile time and readers
		 * must cast what they take out. It is null until a rule assigns a list; an empty list and
		 * a missing list are therefore different states.
		 */
		ArrayList list;
	};

	// production column_name_list
	class column_name_list_attributes {
		ArrayList list;
	};

	// production call_stmt
	class call_stmt_attributes {
		ASTCallStatement statement;
	};

	// production expr
	class expr_attributes {
		/**
		 * As a primitive boolean this reads false until a rule sets it. expr, expr_concat,
		 * expr_sum, expr_factor and expr_term each keep a separate copy. Nothing in these classes
		 * links them, so a true value at one level reaches another only if a rule copies it
		 * across.
		 */
		boolean isArrayAgg;
	};

	// production expr_concat
	class expr_concat_attributes {
		boolean isArrayAgg;
	};

	// production expr_sum
	class expr_sum_attributes {
		boolean isArrayAgg;
	};

	// production expr_factor
	class expr_factor_attributes {
		boolean isArrayAgg;
	};

	// production expr_term
	class expr_term_attributes {
		boolean isArrayAgg;
	};

	// production remote_object
	class remote_object_attributes {
		String res;
	};

	// production char_varchar
	class char_varchar_attributes {
		/**
		 * This stays null until the matching rule assigns a DataType. The same holds for every
		 * other type holder in this class.
		 */
		DataType res;
	};

	// production char
	class char_attributes {
		DataType res;
	};

	// production varchar
	class varchar_attributes {
		DataType res;
	};

	// production nchar
	class nchar_attributes {
		DataType res;
	};

	// production nvarchar
	class nvarchar_attributes {
		DataType res;
	};

	// production int
	class int_attributes {
		DataType res;
	};

	// production decimal
	class decimal_attributes {
		DataType res;
	};

	// production double
	class double_attributes {
		DataType res;
	};

	// production timestamp
	class timestamp_attributes {
		DataType res;
	};

	// production clob
	class clob_attributes {
		DataType res;
	};

	// production nclob
	class nclob_attributes {
		DataType res;
	};

	// production column_ref
	class column_ref_attributes {
		String res;
	};

	// production name
	class name_attributes {
		/**
		 * This Token is null until the name rule sets it. Consumers reading it from an unfilled
		 * holder get null.
		 */
		Token res;
	};

	// production column_name
	class column_name_attributes {
		Token res;
	};

	// production query_name
	class query_name_attributes {
		Token res;
	};

	// production base_table_element_list
	class base_table_element_list_attributes {
		/**
		 * This holds a single parameter list clause object and stays null until a rule assigns
		 * one.
		 */
		ASTProcedureParamListClause res;
	};

	// production constant
	class constant_attributes {
		Token res;
	};

	// production int_const
	class int_const_attributes {
		Token res;
	};

	// production str_const
	class str_const_attributes {
		Token res;
	};

	// production param
	class param_attributes {
		Token res;
	};

	// production table_variable
	class table_variable_attributes {
		Token res;
	};

	// production grouping_expression
	class grouping_expression_locals {
		/**
		 * There is one holder per occurrence of expr in the production. The numeric suffix only
		 * keeps the names apart, so two fields of the same type are separate objects, and a value
		 * written to one is not visible through the other.
		 */
		expr_attributes NT_expr18,NT_expr19;
		{
			// This instance initializer runs on every construction, so each locals object gets its
			// own fresh holders. Rule actions can then assign into holder fields without a null
			// check, and values from one locals object are never seen through another.
			NT_expr18=new expr_attributes();
			NT_expr19=new expr_attributes();
		}
	};

	// production group_expr_list
	class group_expr_list_locals {
		expr_attributes NT_expr2,NT_expr3,NT_expr4;
		{
			NT_expr2=new expr_attributes();
			NT_expr3=new expr_attributes();
			NT_expr4=new expr_attributes();
		}
	};

	// production rollup_expression
	class rollup_expression_locals {
		expr_attributes NT_expr20;
		{
			NT_expr20=new expr_attributes();
		}
	};

	// production cube_expression
	class cube_expression_locals {
		expr_attributes NT_expr21;
		{
			NT_expr21=new expr_attributes();
		}
	};

	// production sort_spec
	class sort_spec_locals {
		expr_attributes NT_expr17;
		{
			NT_expr17=new expr_attributes();
		}
	};

	// production insert_stmt
	class insert_stmt_locals {
		/**
		 * Two subquery_no_parens and two subquery_with_parens holders exist side by side. Each
		 * occurrence in the production gets its own slot, so results from one branch do not
		 * overwrite the other.
		 */
		table_ref_attributes NT_table_ref11;
		column_name_list_attributes NT_column_name_list6;
		subquery_no_parens_attributes NT_subquery_no_parens4;
		subquery_with_parens_attributes NT_subquery_with_parens19;
		subquery_no_parens_attributes NT_subquery_no_parens5;
		subquery_with_parens_attributes NT_subquery_with_parens20;
		opt_column_name_list_attributes NT_opt_column_name_list2;
		{
			NT_table_ref11=new table_ref_attributes();
			NT_column_name_list6=new column_name_list_attributes();
			NT_subquery_no_parens4=new subquery_no_parens_attributes();
			NT_subquery_with_parens19=new subquery_with_parens_attributes();
			NT_subquery_no_parens5=new subquery_no_parens_attributes();
			NT_subquery_with_parens20=new subquery_with_parens_attributes();
			NT_opt_column_name_list2=new opt_column_name_list_attributes();
		}
	};

	// production opt_column_name_list
	class opt_column_name_list_locals {
		column_name_list_attributes NT_column_name_list4;
		/**
		 * This holder has no NT_ prefix but is a separate object from NT_column_name_list4.
		 * Filling one leaves the other's list null.
		 */
		column_name_list_attributes column_name_list;
		{
			NT_column_name_list4=new column_name_list_attributes();
			column_name_list=new column_name_list_attributes();
		}
	};

	// production column_name_list
	class column_name_list_locals {
		/**
		 * column1 and columnN are two independent holders, each with its own Token that stays null
		 * until a rule fills it.
		 */
		column_name_attributes column1;
		column_name_attributes columnN;
		{
			column1=new column_name_attributes();
			columnN=new column_name_attributes();
		}
	};

	// production delete_stmt
	class delete_stmt_locals {
		table_ref_attributes NT_table_ref13;
		{
			NT_table_ref13=new table_ref_attributes();
		}
	};

	// production merge_delta_stmt
	class merge_delta_stmt_locals {
		table_ref_attributes NT_table_ref19;
		{
			NT_table_ref19=new table_ref_attributes();
		}
	};

	// production opt_merge_partnum
	class opt_merge_partnum_locals {
		int_const_attributes NT_int_const32;
		{
			NT_int_const32=new int_const_attributes();
		}
	};

	// production update_stmt
	class update_stmt_locals {
		table_ref_attributes NT_table_ref14;
		column_name_list_attributes NT_column_name_list7;
		{
			NT_table_ref14=new table_ref_attributes();
			NT_column_name_list7=new column_name_list_attributes();
		}
	};

	// production opt_partnum
	class opt_partnum_locals {
		int_const_attributes NT_int_const31;
		{
			NT_int_const31=new int_const_attributes();
		}
	};

	// production column_ref_list
	class column_ref_list_locals {
		/**
		 * These are two column_ref holders whose String results stay null until assigned.
		 */
		column_ref_attributes NT_column_ref4,NT_column_ref5;
		{
			NT_column_ref4=new column_ref_attributes();
			NT_column_ref5=new column_ref_attributes();
		}
	};

	// production assign
	class assign_locals {
		column_ref_attributes NT_column_ref6;
		expr_attributes NT_expr64;
		subquery_with_parens_attributes NT_subquery_with_parens21;
		{
			NT_column_ref6=new column_ref_attributes();
			NT_expr64=new expr_attributes();
			NT_subquery_with_parens21=new subquery_with_parens_attributes();
		}
	};

	// production load_stmt
	class load_stmt_locals {
		table_ref_attributes NT_table_ref20;
		column_name_list_attributes NT_column_name_list12;
		{
			NT_table_ref20=new table_ref_attributes();
			NT_column_name_list12=new column_name_list_attributes();
		}
	};

	// production unload_stmt
	class unload_stmt_locals {
		table_ref_attributes NT_table_ref21;
		{
			NT_table_ref21=new table_ref_attributes();
		}
	};

	// production replace_stmt
	class replace_stmt_locals {
		table_ref_attributes NT_table_ref15;
		/**
		 * Each name in a comma declaration is its own field. All ten holders below are created
		 * separately in the initializer.
		 */
		column_name_list_attributes NT_column_name_list8,NT_column_name_list9;
		subquery_no_parens_attributes NT_subquery_no_parens6,NT_subquery_no_parens7;
		table_ref_attributes NT_table_ref16;
		column_name_list_attributes NT_column_name_list10,NT_column_name_list11;
		subquery_no_parens_attributes NT_subquery_no_parens8,NT_subquery_no_parens9;
		{
			NT_table_ref15=new table_ref_attributes();
			NT_column_name_list8=new column_name_list_attributes();
			NT_column_name_list9=new column_name_list_attributes();
			NT_subquery_no_parens6=new subquery_no_parens_attributes();
			NT_subquery_no_parens7=new subquery_no_parens_attributes();
			NT_table_ref16=new table_ref_attributes();
			NT_column_name_list10=new column_name_list_attributes();
			NT_column_name_list11=new column_name_list_attributes();
			NT_subquery_no_parens8=new subquery_no_parens_attributes();
			NT_subquery_no_parens9=new subquery_no_parens_attributes();
		}
	};

	// production call_stmt
	class call_stmt_locals {
		table_ref_attributes NT_table_ref17,NT_table_ref18;
		{
			NT_table_ref17=new table_ref_attributes();
			NT_table_ref18=new table_ref_attributes();
		}
	};

	// production proc_with_version_validation
	class proc_with_version_validation_locals {
		param_attributes NT_param21;
		{
			NT_param21=new param_attributes();
		}
	};

	// production call_stmt_without_option
	class call_stmt_without_option_locals {
		table_ref_attributes NT_table_ref12;
		{
			NT_table_ref12=new table_ref_attributes();
		}
	};

	// production call_stmt_brace
	class call_stmt_brace_locals {
		call_stmt_attributes NT_call_stmt2;
		{
			NT_call_stmt2=new call_stmt_attributes();
		}
	};

	// production predicate_left_is_expr
	class predicate_left_is_expr_locals {
		expr_attributes NT_expr23;
		subquery_with_parens_attributes NT_subquery_with_parens10,NT_subquery_with_parens11;
		expr_attributes NT_expr24,NT_expr25;
		expr_attributes NT_expr26;
		subquery_with_parens_attributes NT_subquery_with_parens12;
		expr_attributes NT_expr27;
		subquery_with_parens_attributes NT_subquery_with_parens13;
		{
			NT_expr23=new expr_attributes();
			NT_subquery_with_parens10=new subquery_with_parens_attributes();
			NT_subquery_with_parens11=new subquery_with_parens_attributes();
			NT_expr24=new expr_attributes();
			NT_expr25=new expr_attributes();
			NT_expr26=new expr_attributes();
			NT_subquery_with_parens12=new subquery_with_parens_attributes();
			NT_expr27=new expr_attributes();
			NT_subquery_with_parens13=new subquery_with_parens_attributes();
		}
	};

	// production opt_escape_expr
	class opt_escape_expr_locals {
		expr_attributes NT_expr28,NT_expr29;
		{
			NT_expr28=new expr_attributes();
			NT_expr29=new expr_attributes();
		}
	};

	// production predicate_left_is_list
	class predicate_left_is_list_locals {
		subquery_with_parens_attributes NT_subquery_with_parens6;
		expr_attributes NT_expr22;
		subquery_with_parens_attributes NT_subquery_with_parens7,NT_subquery_with_parens8,NT_subquery_with_parens9;
		{
			NT_subquery_with_parens6=new subquery_with_parens_attributes();
			NT_expr22=new expr_attributes();
			NT_subquery_with_parens7=new subquery_with_parens_attributes();
			NT_subquery_with_parens8=new subquery_with_parens_attributes();
			NT_subquery_with_parens9=new subquery_with_parens_attributes();
		}
	};

	// production contains_pred
	class contains_pred_locals {
		expr_attributes NT_expr5;
		expr_attributes NT_expr6;
		{
			NT_expr5=new expr_attributes();
			NT_expr6=new expr_attributes();
		}
	};

	// production search_options
	class search_options_locals {
		expr_attributes NT_expr10;
		{
			NT_expr10=new expr_attributes();
		}
	};

	// production search_type
	class search_type_locals {
		expr_attributes NT_expr7,NT_expr8,NT_expr9;
		{
			NT_expr7=new expr_attributes();
			NT_expr8=new expr_attributes();
			NT_expr9=new expr_attributes();
		}
	};

	// production exists_pred
	class exists_pred_locals {
		subquery_with_parens_attributes NT_subquery_with_parens1;
		{
			NT_subquery_with_parens1=new subquery_with_parens_attributes();
		}
	};

	// production expr
	class expr_locals {
		/**
		 * NT_expr_concat1 and expr_concat share a declaration but are two distinct objects. They
		 * are initialized in a different order from the declaration, which is harmless because
		 * each constructor stands alone.
		 */
		expr_concat_attributes NT_expr_concat1,expr_concat;
		name_attributes NT_name27;
		{
			NT_expr_concat1=new expr_concat_attributes();
			NT_name27=new name_attributes();
			expr_concat=new expr_concat_attributes();
		}
	};

	// production expr_concat
	class expr_concat_locals {
		expr_sum_attributes NT_expr_sum1,NT_expr_sum2,expr_sum;
		{
			NT_expr_sum1=new expr_sum_attributes();
			NT_expr_sum2=new expr_sum_attributes();
			expr_sum=new expr_sum_attributes();
		}
	};

	// production expr_sum
	class expr_sum_locals {
		expr_factor_attributes NT_expr_factor1,NT_expr_factor2,NT_expr_factor3,expr_factor;
		{
			NT_expr_factor1=new expr_factor_attributes();
			NT_expr_factor2=new expr_factor_attributes();
			NT_expr_factor3=new expr_factor_attributes();
			expr_factor=new expr_factor_attributes();
		}
	};

	// production expr_factor
	class expr_factor_locals {
		expr_term_attributes NT_expr_term1,NT_expr_term2,NT_expr_term3,expr_term;
		{
			NT_expr_term1=new expr_term_attributes();
			NT_expr_term2=new expr_term_attributes();
			NT_expr_term3=new expr_term_attributes();
			expr_term=new expr_term_attributes();
		}
	};

	// production expr_term
	class expr_term_locals {
		expr_attributes NT_expr30,NT_expr31,NT_expr32,NT_expr33;
		column_ref_attributes NT_column_ref1;
		subquery_with_parens_attributes NT_subquery_with_parens14;
		expr_attributes NT_expr34;
		constant_attributes NT_constant3;
		/**
		 * var and p1 are labelled holders like the NT_ ones. They are allocated up front, and
		 * their Token stays null unless a rule sets it.
		 */
		table_variable_attributes var;
		name_attributes NT_name26;
		param_attributes p1;
		{
			NT_expr30=new expr_attributes();
			NT_expr31=new expr_attributes();
			NT_expr32=new expr_attributes();
			NT_expr33=new expr_attributes();
			NT_column_ref1=new column_ref_attributes();
			NT_subquery_with_parens14=new subquery_with_parens_attributes();
			NT_expr34=new expr_attributes();
			NT_constant3=new constant_attributes();
			var=new table_variable_attributes();
			NT_name26=new name_attributes();
			p1=new param_attributes();
		}
	};

	// production expr_odbc
	class expr_odbc_locals {
		str_const_attributes NT_str_const10,NT_str_const11,NT_str_const12;
		{
			NT_str_const10=new str_const_attributes();
			NT_str_const11=new str_const_attributes();
			NT_str_const12=new str_const_attributes();
		}
	};

	// production expr_name
	class expr_name_locals {
		name_attributes NT_name18,NT_name19;
		{
			NT_name18=new name_attributes();
			NT_name19=new name_attributes();
		}
	};

	// production func
	class func_locals {
		name_attributes NT_name20,NT_name21,NT_name22,NT_name23,NT_name24,NT_name25;
		{
			NT_name20=new name_attributes();
			NT_name21=new name_attributes();
			NT_name22=new name_attributes();
			NT_name23=new name_attributes();
			NT_name24=new name_attributes();
			NT_name25=new name_attributes();
		}
	};

	// production trim
	class trim_locals {
		expr_attributes NT_expr35,NT_expr36,NT_expr37,NT_expr38,NT_expr39;
		{
			NT_expr35=new expr_attributes();
			NT_expr36=new expr_attributes();
			NT_expr37=new expr_attributes();
			NT_expr38=new expr_attributes();
			NT_expr39=new expr_attributes();
		}
	};

	// production extract
	class extract_locals {
		expr_attributes NT_expr40;
		{
			NT_expr40=new expr_attributes();
		}
	};

	// production cast_func
	class cast_func_locals {
		expr_attributes NT_expr49;
		{
			NT_expr49=new expr_attributes();
		}
	};

	// production to_data_type
	class to_data_type_locals {
		/**
		 * There is one holder per target-type production, and all nine exist from construction. A
		 * holder's DataType is non-null only if a rule has assigned it, so checking res, not the
		 * holder, tells which type was set.
		 */
		char_varchar_attributes NT_char_varchar2;
		clob_attributes NT_clob2;
		decimal_attributes NT_decimal2;
		double_attributes NT_double2;
		int_attributes NT_int2;
		nchar_attributes NT_nchar2;
		nclob_attributes NT_nclob2;
		nvarchar_attributes NT_nvarchar2;
		timestamp_attributes NT_timestamp2;
		{
			NT_char_varchar2=new char_varchar_attributes();
			NT_clob2=new clob_attributes();
			NT_decimal2=new decimal_attributes();
			NT_double2=new double_attributes();
			NT_int2=new int_attributes();
			NT_nchar2=new nchar_attributes();
			NT_nclob2=new nclob_attributes();
			NT_nvarchar2=new nvarchar_attributes();
			NT_timestamp2=new timestamp_attributes();
		}
	};

	// production to_data_type_with_paren
	class to_data_type_with_paren_locals {
		decimal_attributes NT_decimal3;
		char_attributes NT_char2;
		nchar_attributes NT_nchar3;
		nvarchar_attributes NT_nvarchar3;
		varchar_attributes NT_varchar2;
		{
			NT_decimal3=new decimal_attributes();
			NT_char2=new char_attributes();
			NT_nchar3=new nchar_attributes();
			NT_nvarchar3=new nvarchar_attributes();
			NT_varchar2=new varchar_attributes();
		}
	};

	// production dayofmonth_func
	class dayofmonth_func_locals {
		expr_attributes NT_expr50;
		{
			NT_expr50=new expr_attributes();
		}
	};

	// production month_func
	class month_func_locals {
		expr_attributes NT_expr51;
		{
			NT_expr51=new expr_attributes();
		}
	};

	// production year_func
	class year_func_locals {
		expr_attributes NT_expr52;
		{
			NT_expr52=new expr_attributes();
		}
	};

	// production hour_func
	class hour_func_locals {
		expr_attributes NT_expr53;
		{
			NT_expr53=new expr_attributes();
		}
	};

	// production minute_func
	class minute_func_locals {
		expr_attributes NT_expr54;
		{
			NT_expr54=new expr_attributes();
		}
	};

	// production second_func
	class second_func_locals {
		expr_attributes NT_expr55;
		{
			NT_expr55=new expr_attributes();
		}
	};

	// production drop_table
	class drop_table_locals {
		/**
		 * tab_ref1 and NT_table_ref26 are distinct table_ref holders. Each starts with a null res.
		 */
		table_ref_attributes tab_ref1,NT_table_ref26;
		{
			tab_ref1=new table_ref_attributes();
			NT_table_ref26=new table_ref_attributes();
		}
	};

	// production create_table
	class create_table_locals {
		table_ref_attributes NT_table_ref27;
		base_table_element_list_attributes NT_base_table_element_list2;
		table_ref_attributes NT_table_ref30,NT_table_ref31;
		base_table_element_list_attributes NT_base_table_element_list3;
		table_ref_attributes NT_table_ref32;
		base_table_element_list_attributes NT_base_table_element_list4;
		table_ref_attributes NT_table_ref33;
		remote_object_attributes NT_remote_object1;
		{
			NT_table_ref27=new table_ref_attributes();
			NT_base_table_element_list2=new base_table_element_list_attributes();
			NT_table_ref30=new table_ref_attributes();
			NT_table_ref31=new table_ref_attributes();
			NT_base_table_element_list3=new base_table_element_list_attributes();
			NT_table_ref32=new table_ref_attributes();
			NT_base_table_element_list4=new base_table_element_list_attributes();
			NT_table_ref33=new table_ref_attributes();
			NT_remote_object1=new remote_object_attributes();
		}
	};

	// production remote_object
	class remote_object_locals {
		/**
		 * All nine name holders are allocated on every construction, even when a rule fills fewer.
		 * Any holder a rule does not reach keeps a null Token.
		 */
		name_attributes n1,n2,n3,n4,n5,n6,n7,n8,n9;
		{
			n1=new name_attributes();
			n2=new name_attributes();
			n3=new name_attributes();
			n4=new name_attributes();
			n5=new name_attributes();
			n6=new name_attributes();
			n7=new name_attributes();
			n8=new name_attributes();
			n9=new name_attributes();
		}
	};

	// production opt_base_table_element_list
	class opt_base_table_element_list_locals {
		column_name_list_attributes NT_column_name_list14;
		base_table_element_list_attributes NT_base_table_element_list1;
		{
			NT_column_name_list14=new column_name_list_attributes();
			NT_base_table_element_list1=new base_table_element_list_attributes();
		}
	};

	// production opt_modify_type_threads
	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const47;
		{
			NT_int_const47=new int_const_attributes();
		}
	};

	// production opt_modify_column_batchSize
	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const48;
		{
			NT_int_const48=new int_const_attributes();
		}
	};

	// production range_restriction_clause
	class range_restriction_clause_locals {
		str_const_attributes NT_str_const18;
		{
			NT_str_const18=new str_const_attributes();
		}
	};

	// production with_list_element
	class with_list_element_locals {
		query_name_attributes NT_query_name1;
		opt_column_name_list_attributes NT_opt_column_name_list1;
		subquery_with_parens_attributes NT_subquery_with_parens16;
		{
			NT_query_name1=new query_name_attributes();
			NT_opt_column_name_list1=new opt_column_name_list_attributes();
			NT_subquery_with_parens16=new subquery_with_parens_attributes();
		}
	};

	// production opt_parameter_key_value
	class opt_parameter_key_value_locals {
		/**
		 * The three str_const holders and the name holder are created together. Each keeps a null
		 * Token until its own occurrence is filled.
		 */
		str_const_attributes NT_str_const2,NT_str_const3;
		name_attributes NT_name9;
		str_const_attributes NT_str_const6;
		{
			NT_str_const2=new str_const_attributes();
			NT_str_const3=new str_const_attributes();
			NT_name9=new name_attributes();
			NT_str_const6=new str_const_attributes();
		}
	};



}
