package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

/**
 * Resolver for SQL statements. Holds the attribute and locals holder classes
 * used by the parser rules for table references, subqueries, column lists,
 * expressions, functions, data types and table creation.
 */
@SuppressWarnings("unused")
public class DtTableFunction_2_0Resolver extends SQLParserBase {

	// rule attributes classes for table references and subqueries
	class table_ref_attributes {
		/**
		 * Starts null. A holder made by a locals constructor carries no table name until the
		 * matching rule action assigns one, so readers must not assume it is set.
		 */
		ASTTableNameExpression res;
	}
	class subquery_with_parens_attributes {
		/**
		 * Null until a rule action assigns a statement, like every reference field in these
		 * holders.
		 */
		ASTSelectStatement statement;
	}
	class subquery_no_parens_attributes {
		ASTSelectStatement statement;
	}

	// rule attributes classes for column name lists
	class opt_column_name_list_attributes {
		/**
		 * This is a raw ArrayList, so its elements come back as Object and readers must cast them.
		 * It starts null, so an unset list is a different state from an empty one.
		 */
		ArrayList list;
	}
	class column_name_list_attributes {
		ArrayList list;
	}

	// rule attributes classes for call statements and expressions
	class call_stmt_attributes {
	   ASTCallStatement statement;
	}
	class expr_attributes {
		/**
		 * Defaults to false, so an expression whose rule never sets the flag counts as not an
		 * array aggregate.
		 */
		boolean isArrayAgg;
	}
	class expr_concat_attributes {
		/**
		 * Each level of the expression chain keeps its own flag. Setting it on one holder does not
		 * change the flag on any other level; a value is only passed up if a rule action copies
		 * it.
		 */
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

	// rule attributes classes for remote objects and data types
	class remote_object_attributes {
		String res;
	}

	class char_varchar_attributes {
		/**
		 * Null until the data type rule assigns it. The same holds for every DataType holder
		 * below.
		 */
		DataType res;
	}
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
	class column_ref_attributes {
	   String res;
	}
	class name_attributes {
	   /**
	    * Holds the Token itself, not its text, and stays null until the name rule assigns it.
	    */
	   Token res;
	}
	class column_name_attributes {
	   Token res;
	}
	class query_name_attributes {
	   Token res;
	}
	class base_table_element_list_attributes {
		/**
		 * Null until assigned; a locals class may create this holder even when no element list is
		 * parsed.
		 */
		ASTProcedureParamListClause res;
	}
	class constant_attributes {
	   Token res;
	}
	class int_const_attributes {
	   /**
	    * Holds a Token, not an int, so turning it into a number is left to whoever reads it.
	    */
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

	/////////////////
	// rule locals //
	/////////////////

	class tscript_parameters_locals {
		/**
		 * Locals classes are inner (non-static) classes. An instance can only be created through
		 * an enclosing resolver, and each one keeps a reference to that resolver.
		 */
		column_name_list_attributes NT_column_name_list3;
		column_name_attributes      NT_column_name6;
		expr_attributes             NT_expr15;

		/**
		 * Allocates every holder up front so rule actions can write into fields without null
		 * checks. The fields inside each holder still start null or false.
		 */
		tscript_parameters_locals() {
			NT_column_name_list3 =  new column_name_list_attributes();
			NT_column_name6 =      new column_name_attributes();
			NT_expr15 =            new expr_attributes();
		}
	}

	class group_by_expr_locals {
		expr_attributes NT_expr16;

		group_by_expr_locals() {
			NT_expr16 = new expr_attributes();
		}
	}

	class grouping_expression_locals {
		expr_attributes NT_expr18;
		expr_attributes NT_expr19;

		grouping_expression_locals() {
			NT_expr18 = new expr_attributes();
			NT_expr19 = new expr_attributes();
		}
	}

	class group_expr_list_locals {
		expr_attributes NT_expr2;
		expr_attributes NT_expr3;
		expr_attributes NT_expr4;

		group_expr_list_locals() {
			NT_expr2 = new expr_attributes();
			NT_expr3 = new expr_attributes();
			NT_expr4 = new expr_attributes();
		}
	}

	class rollup_expression_locals {
		expr_attributes NT_expr20;

		rollup_expression_locals() {
			NT_expr20 = new expr_attributes();
		}
	}

	class cube_expression_locals {
		expr_attributes NT_expr21;

		cube_expression_locals() {
			NT_expr21 = new expr_attributes();
		}
	}

	class sort_spec_locals {
		expr_attributes NT_expr17;

		sort_spec_locals() {
			NT_expr17 = new expr_attributes();
		}
	}

	class insert_stmt_locals {
		table_ref_attributes       NT_table_ref13;
		column_name_list_attributes    NT_column_name_list6;
		subquery_no_parens_attributes  NT_subquery_no_parens4;
		subquery_with_parens_attributes NT_subquery_with_parens19;
		subquery_no_parens_attributes  NT_subquery_no_parens5;
		subquery_with_parens_attributes NT_subquery_with_parens20;
		opt_column_name_list_attributes NT_opt_column_name_list2;

		insert_stmt_locals() {
			NT_table_ref13 =            new table_ref_attributes();
			NT_column_name_list6 =      new column_name_list_attributes();
			NT_subquery_no_parens4 =    new subquery_no_parens_attributes();
			NT_subquery_with_parens19 = new subquery_with_parens_attributes();
			NT_subquery_no_parens5 =    new subquery_no_parens_attributes();
			NT_subquery_with_parens20 = new subquery_with_parens_attributes();
			NT_opt_column_name_list2 =  new opt_column_name_list_attributes();
		}
	}

	class opt_column_name_list_locals {
		column_name_list_attributes NT_column_name_list4;
		/**
		 * This is a second holder of the same type as the one above. A value written into one is
		 * not visible through the other.
		 */
		column_name_list_attributes column_name_list;

		opt_column_name_list_locals() {
			NT_column_name_list4 =  new column_name_list_attributes();
			column_name_list =      new column_name_list_attributes();
		}
	}

	class column_name_list_locals {
		column_name_attributes column1;
		column_name_attributes columnN;

		column_name_list_locals() {
			// column1 and columnN are separate holders, so assigning columnN never overwrites what
			// was stored in column1.
			column1 =  new column_name_attributes();
			columnN =  new column_name_attributes();
		}
	}

	class delete_stmt_locals {
		table_ref_attributes    NT_table_ref15;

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

	class opt_merge_partnum_locals {
		/**
		 * Holds the constant as a Token, so it is not range checked here.
		 */
		int_const_attributes NT_int_const32;

		opt_merge_partnum_locals() {
			NT_int_const32 = new int_const_attributes();
		}
	}

	class update_stmt_locals {
		table_ref_attributes    NT_table_ref16;
		column_name_list_attributes    NT_column_name_list7;

		update_stmt_locals() {
			NT_table_ref16 =       new table_ref_attributes();
			NT_column_name_list7 = new column_name_list_attributes();
		}
	}

	class opt_partnum_locals {
		int_const_attributes NT_int_const31;

		opt_partnum_locals() {
			NT_int_const31 = new int_const_attributes();
		}
	}

	class column_ref_list_locals {
		column_ref_attributes  NT_column_ref5;
		column_ref_attributes  NT_column_ref6;

		column_ref_list_locals() {
			NT_column_ref5 = new column_ref_attributes();
			NT_column_ref6 = new column_ref_attributes();
		}
	}

	class assign_locals {
		column_ref_attributes  NT_column_ref7;
		expr_attributes                NT_expr64;
		subquery_with_parens_attributes NT_subquery_with_parens21;

		assign_locals() {
			NT_column_ref7 =           new column_ref_attributes();
			NT_expr64 =                new expr_attributes();
			NT_subquery_with_parens21 = new subquery_with_parens_attributes();
		}
	}

	class load_stmt_locals {
		table_ref_attributes    NT_table_ref22;
		column_name_list_attributes    NT_column_name_list12;

		load_stmt_locals() {
			NT_table_ref22 =       new table_ref_attributes();
			NT_column_name_list12 =new column_name_list_attributes();
		}
	}

	class unload_stmt_locals {
		table_ref_attributes    NT_table_ref23;

		unload_stmt_locals() {
			NT_table_ref23 = new table_ref_attributes();
		}
	}

	class replace_stmt_locals {
		/**
		 * Each occurrence gets its own holder. Results from the two table references and the four
		 * column lists stay apart even within one statement.
		 */
		table_ref_attributes           NT_table_ref17;
		column_name_list_attributes           NT_column_name_list8;
		column_name_list_attributes           NT_column_name_list9;
		subquery_no_parens_attributes         NT_subquery_no_parens6;
		subquery_no_parens_attributes         NT_subquery_no_parens7;
		table_ref_attributes           NT_table_ref18;
		column_name_list_attributes           NT_column_name_list10;
		column_name_list_attributes           NT_column_name_list11;
		subquery_no_parens_attributes         NT_subquery_no_parens8;
		subquery_no_parens_attributes         NT_subquery_no_parens9;

		/**
		 * All ten holders are allocated even though a single parse may fill only some. Unfilled
		 * ones keep null fields.
		 */
		replace_stmt_locals() {
			NT_table_ref17 =          new table_ref_attributes();
			NT_column_name_list8 =    new column_name_list_attributes();
			NT_column_name_list9 =    new column_name_list_attributes();
			NT_subquery_no_parens6 =  new subquery_no_parens_attributes();
			NT_subquery_no_parens7 =  new subquery_no_parens_attributes();
			NT_table_ref18 =          new table_ref_attributes();
			NT_column_name_list10 =   new column_name_list_attributes();
			NT_column_name_list11 =   new column_name_list_attributes();
			NT_subquery_no_parens8 =  new subquery_no_parens_attributes();
			NT_subquery_no_parens9 =  new subquery_no_parens_attributes();
		}
	}

	class call_stmt_locals {
		table_ref_attributes    NT_table_ref19;
		table_ref_attributes    NT_table_ref20;

		call_stmt_locals() {
			NT_table_ref19 =       new table_ref_attributes();
			NT_table_ref20 =       new table_ref_attributes();
		}
	}

	class proc_with_version_validation_locals {
		param_attributes    NT_param21;

		proc_with_version_validation_locals() {
			NT_param21 =       new param_attributes();
		}
	}

	class call_stmt_without_option_locals {
		table_ref_attributes    NT_table_ref14;

		call_stmt_without_option_locals() {
			NT_table_ref14 =       new table_ref_attributes();
		}
	}

	class call_stmt_brace_locals {
     call_stmt_attributes NT_call_stmt2;

      call_stmt_brace_locals() {
         NT_call_stmt2 = new call_stmt_attributes();
      }
   }

	class predicate_left_is_expr_locals {
		expr_attributes                NT_expr23;
		subquery_with_parens_attributes NT_subquery_with_parens10;
		/**
		 * Several holders of one type sit side by side. Each occurrence writes to its own, so a
		 * later parse within the same predicate cannot overwrite an earlier result.
		 */
		subquery_with_parens_attributes NT_subquery_with_parens11;
		expr_attributes                NT_expr24;
		expr_attributes                NT_expr25;
		expr_attributes                NT_expr26;
		subquery_with_parens_attributes NT_subquery_with_parens12;
		expr_attributes                NT_expr27;
		subquery_with_parens_attributes NT_subquery_with_parens13;

		/**
		 * The order of allocation has no effect; the holders are independent objects.
		 */
		predicate_left_is_expr_locals() {
			NT_expr23 =                new expr_attributes();
			NT_subquery_with_parens10 = new subquery_with_parens_attributes();
			NT_subquery_with_parens11 = new subquery_with_parens_attributes();
			NT_expr24 =                new expr_attributes();
			NT_expr25 =                new expr_attributes();
			NT_expr26 =                new expr_attributes();
			NT_subquery_with_parens12 = new subquery_with_parens_attributes();
			NT_expr27 =                new expr_attributes();
			NT_subquery_with_parens13 = new subquery_with_parens_attributes();
		}
	}

	class opt_escape_expr_locals {
		expr_attributes NT_expr28;
		expr_attributes NT_expr29;

		opt_escape_expr_locals() {
			NT_expr28 = new expr_attributes();
			NT_expr29 = new expr_attributes();
		}
	}

	class predicate_left_is_list_locals {
		subquery_with_parens_attributes NT_subquery_with_parens6;
		expr_attributes                NT_expr22;
		subquery_with_parens_attributes NT_subquery_with_parens7;
		subquery_with_parens_attributes NT_subquery_with_parens8;
		subquery_with_parens_attributes NT_subquery_with_parens9;

		predicate_left_is_list_locals() {
			NT_subquery_with_parens6 = new subquery_with_parens_attributes();
			NT_expr22 =                new expr_attributes();
			NT_subquery_with_parens7 = new subquery_with_parens_attributes();
			NT_subquery_with_parens8 = new subquery_with_parens_attributes();
			NT_subquery_with_parens9 = new subquery_with_parens_attributes();
		}
	}

	class contains_pred_locals {
		expr_attributes NT_expr5;
		expr_attributes NT_expr6;

		contains_pred_locals() {
			NT_expr5 = new expr_attributes();
			NT_expr6 = new expr_attributes();
		}
	}

	class search_options_locals {
		expr_attributes  NT_expr10;

		search_options_locals() {
			NT_expr10 = new expr_attributes();
		}
	}

	class search_type_locals {
		expr_attributes  NT_expr7;
		expr_attributes  NT_expr8;
		expr_attributes  NT_expr9;

		search_type_locals() {
			NT_expr7 = new expr_attributes();
			NT_expr8 = new expr_attributes();
			NT_expr9 = new expr_attributes();
		}
	}

	class exists_pred_locals {
		subquery_with_parens_attributes NT_subquery_with_parens1;

		exists_pred_locals() {
			NT_subquery_with_parens1 = new subquery_with_parens_attributes();
		}
	}

	class expr_locals {
		expr_concat_attributes NT_expr_concat1;
		name_attributes        NT_name27;
		/**
		 * This is a second expr_concat holder, separate from NT_expr_concat1. Writing to one
		 * leaves the other's flag unchanged.
		 */
		expr_concat_attributes expr_concat;

		expr_locals() {
			NT_expr_concat1 =      new expr_concat_attributes();
			NT_name27 =            new name_attributes();
			expr_concat =          new expr_concat_attributes();
		}
	}

	class expr_concat_locals {
		expr_sum_attributes NT_expr_sum1;
		expr_sum_attributes NT_expr_sum2;
		/**
		 * This is a separate holder from NT_expr_sum1 and NT_expr_sum2. The isArrayAgg flag of
		 * each starts false on its own.
		 */
		expr_sum_attributes expr_sum;

		expr_concat_locals() {
			NT_expr_sum1 =         new expr_sum_attributes();
			NT_expr_sum2 =         new expr_sum_attributes();
			expr_sum =             new expr_sum_attributes();
		}
	}

	class expr_sum_locals {
		expr_factor_attributes NT_expr_factor1;
		expr_factor_attributes NT_expr_factor2;
		expr_factor_attributes NT_expr_factor3;
		/**
		 * This is one of four independent factor holders. Each flag starts false and is only set
		 * by its own rule action.
		 */
		expr_factor_attributes expr_factor;

		expr_sum_locals() {
			NT_expr_factor1 =      new expr_factor_attributes();
			NT_expr_factor2 =      new expr_factor_attributes();
			NT_expr_factor3 =      new expr_factor_attributes();
			expr_factor =          new expr_factor_attributes();
		}
	}

	class expr_factor_locals {
		expr_term_attributes NT_expr_term1;
		expr_term_attributes NT_expr_term2;
		expr_term_attributes NT_expr_term3;
		expr_term_attributes expr_term;

		expr_factor_locals() {
			NT_expr_term1 =        new expr_term_attributes();
			NT_expr_term2 =        new expr_term_attributes();
			NT_expr_term3 =        new expr_term_attributes();
			expr_term =            new expr_term_attributes();
		}
	}

	class expr_term_locals {
		expr_attributes        NT_expr30;
		expr_attributes        NT_expr31;
		expr_attributes        NT_expr32;
		expr_attributes        NT_expr33;
		column_ref_attributes  NT_column_ref2;
		subquery_with_parens_attributes NT_subquery_with_parens14;
		expr_attributes                NT_expr34;
		constant_attributes            NT_constant3;
		/**
		 * This is a table_variable_attributes holder, not an expression holder. It yields a Token,
		 * not an isArrayAgg flag.
		 */
		table_variable_attributes      var;
		name_attributes                NT_name26;
		/**
		 * This is a param holder whose res is a Token. It is null until the param rule assigns it.
		 */
		param_attributes               p1;

		expr_term_locals() {
			NT_expr30 =            new expr_attributes();
			NT_expr31 =            new expr_attributes();
			NT_expr32 =            new expr_attributes();
			NT_expr33 =            new expr_attributes();
			NT_column_ref2 =       new column_ref_attributes();
			NT_subquery_with_parens14 = new subquery_with_parens_attributes();
			NT_expr34 =                    new expr_attributes();
			NT_constant3 =                 new constant_attributes();
			var =                          new table_variable_attributes();
			NT_name26 =                    new name_attributes();
			p1 =                   new param_attributes();
		}

	}

	class expr_odbc_locals {
		/**
		 * These are three distinct string constant holders, so their Tokens do not share storage.
		 */
		str_const_attributes   NT_str_const10;
		str_const_attributes   NT_str_const11;
		str_const_attributes   NT_str_const12;

		expr_odbc_locals() {
			NT_str_const10 = new str_const_attributes();
			NT_str_const11 = new str_const_attributes();
			NT_str_const12 = new str_const_attributes();
		}
	}

	class expr_name_locals {
		name_attributes NT_name18;
		name_attributes NT_name19;

		expr_name_locals() {
			NT_name18 = new name_attributes();
			NT_name19 = new name_attributes();
		}
	}

	class func_locals {
		/**
		 * There are six independent name holders. Any that the parse does not reach keep a null
		 * Token.
		 */
		name_attributes NT_name20;
		name_attributes NT_name21;
		name_attributes NT_name22;
		name_attributes NT_name23;
		name_attributes NT_name24;
		name_attributes NT_name25;

		func_locals() {
			NT_name20 = new name_attributes();
			NT_name21 = new name_attributes();
			NT_name22 = new name_attributes();
			NT_name23 = new name_attributes();
			NT_name24 = new name_attributes();
			NT_name25 = new name_attributes();
		}
	}

	class trim_locals {
		expr_attributes         NT_expr35;
		expr_attributes         NT_expr36;
		expr_attributes         NT_expr37;
		expr_attributes         NT_expr38;
		expr_attributes         NT_expr39;

		trim_locals() {
			NT_expr35 = new expr_attributes();
			NT_expr36 = new expr_attributes();
			NT_expr37 = new expr_attributes();
			NT_expr38 = new expr_attributes();
			NT_expr39 = new expr_attributes();
		}
	}

	class extract_locals {
		expr_attributes         NT_expr40;

		extract_locals() {
			NT_expr40 = new expr_attributes();
		}
	}

	class cast_func_locals {
		expr_attributes         NT_expr49;

		cast_func_locals() {
			NT_expr49 = new expr_attributes();
		}
	}

	class to_data_type_locals {
		/**
		 * Nine data type holders are allocated, and each res stays null unless its own rule action
		 * sets it. Readers must check which holder was filled rather than rely on position.
		 */
		char_varchar_attributes NT_char_varchar2;
		clob_attributes           NT_clob2;
		decimal_attributes        NT_decimal2;
		double_attributes         NT_double2;
		int_attributes            NT_int2;
		nchar_attributes          NT_nchar2;
		nclob_attributes          NT_nclob2;
		nvarchar_attributes       NT_nvarchar2;
		timestamp_attributes      NT_timestamp2;

		to_data_type_locals() {
			NT_char_varchar2 =      new char_varchar_attributes();
			NT_clob2 =                new clob_attributes();
			NT_decimal2 =            new decimal_attributes();
			NT_double2 =              new double_attributes();
			NT_int2 =                  new int_attributes();
			NT_nchar2 =                new nchar_attributes();
			NT_nclob2 =                new nclob_attributes();
			NT_nvarchar2 =          new nvarchar_attributes();
			NT_timestamp2 =        new timestamp_attributes();
		}
	}

	class to_data_type_with_paren_locals {
		/**
		 * These holders are separate from those in to_data_type_locals, so a type parsed here does
		 * not appear there.
		 */
		decimal_attributes  NT_decimal3;
		char_attributes     NT_char2;
		nchar_attributes    NT_nchar3;
		nvarchar_attributes NT_nvarchar3;
		varchar_attributes  NT_varchar2;

		to_data_type_with_paren_locals() {
			NT_decimal3 =          new decimal_attributes();
			NT_char2 =             new char_attributes();
			NT_nchar3 =            new nchar_attributes();
			NT_nvarchar3 =         new nvarchar_attributes();
			NT_varchar2 =          new varchar_attributes();
		}

	}

	class dayofmonth_func_locals {
		expr_attributes         NT_expr50;

		dayofmonth_func_locals() {
			NT_expr50 = new expr_attributes();
		}
	}

	class month_func_locals {
		expr_attributes         NT_expr51;

		month_func_locals() {
			NT_expr51 = new expr_attributes();
		}
	}

	class year_func_locals {
		expr_attributes         NT_expr52;

		year_func_locals() {
			NT_expr52 = new expr_attributes();
		}
	}

	class hour_func_locals {
		expr_attributes         NT_expr53;

		hour_func_locals() {
			NT_expr53 = new expr_attributes();
		}
	}

	class minute_func_locals {
		expr_attributes         NT_expr54;

		minute_func_locals() {
			NT_expr54 = new expr_attributes();
		}
	}

	class second_func_locals {
		expr_attributes         NT_expr55;

		second_func_locals() {
			NT_expr55 = new expr_attributes();
		}
	}

	class drop_table_locals {
		/**
		 * tab_ref1 and NT_table_ref28 are distinct holders of the same type. Each keeps its own
		 * table name.
		 */
		table_ref_attributes    tab_ref1;
		table_ref_attributes    NT_table_ref28;

		drop_table_locals() {
			tab_ref1 =             new table_ref_attributes();
			NT_table_ref28 =       new table_ref_attributes();
		}
	}

	class create_table_locals {
		/**
		 * There are four table holders and three element list holders, each independent. Holders
		 * not used by the matched form of the statement keep null fields.
		 */
		table_ref_attributes             NT_table_ref29;
		base_table_element_list_attributes  NT_base_table_element_list2;
		table_ref_attributes             NT_table_ref32;
		table_ref_attributes             NT_table_ref33;
		base_table_element_list_attributes  NT_base_table_element_list3;
		table_ref_attributes             NT_table_ref34;
		base_table_element_list_attributes  NT_base_table_element_list4;
		table_ref_attributes             NT_table_ref35;
		/**
		 * Holds a String rather than a Token. It is null until the remote object rule assigns it.
		 */
		remote_object_attributes         NT_remote_object1;

		create_table_locals() {
			NT_table_ref29 =           new table_ref_attributes();
			NT_base_table_element_list2 = new base_table_element_list_attributes();
			NT_table_ref32 =                  new table_ref_attributes();
			NT_table_ref33 =                  new table_ref_attributes();
			NT_base_table_element_list3 =        new base_table_element_list_attributes();
			NT_table_ref34 =                  new table_ref_attributes();
			NT_base_table_element_list4 =        new base_table_element_list_attributes();
			NT_table_ref35 =                  new table_ref_attributes();
			NT_remote_object1 =               new remote_object_attributes();
		}
	}

	class remote_object_locals {
		/**
		 * There are nine separate name holders, so assigning one never affects another. Those that
		 * stay unused keep a null Token.
		 */
		name_attributes         n1;
		name_attributes         n2;
		name_attributes         n3;
		name_attributes         n4;
		name_attributes         n5;
		name_attributes         n6;
		name_attributes         n7;
		name_attributes         n8;
		name_attributes         n9;

		remote_object_locals() {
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

	class opt_base_table_element_list_locals {
		/**
		 * This column list holder starts with a null list, so no columns and no list parsed look
		 * the same unless a rule action assigns an empty list.
		 */
		column_name_list_attributes           NT_column_name_list14;
		base_table_element_list_attributes    NT_base_table_element_list1;

		opt_base_table_element_list_locals() {
			NT_column_name_list14 =   new column_name_list_attributes();
			NT_base_table_element_list1 = new base_table_element_list_attributes();
		}
	}

	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const47;

		opt_modify_type_threads_locals() {
			NT_int_const47 = new int_const_attributes();
		}
	}

	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const48;

		opt_modify_column_batchSize_locals() {
			NT_int_const48 = new int_const_attributes();
		}
	}

	class range_restriction_clause_locals {
		str_const_attributes   NT_str_const18;

		range_restriction_clause_locals() {
			NT_str_const18 = new str_const_attributes();
		}
	}

	class with_list_element_locals {
		/**
		 * Null Token until the query name rule assigns it.
		 */
		query_name_attributes  NT_query_name1;
		opt_column_name_list_attributes NT_opt_column_name_list1;
		/**
		 * Kept apart from the other subquery holders, so this statement field is only set by this
		 * element's rule.
		 */
		subquery_with_parens_attributes NT_subquery_with_parens16;

		with_list_element_locals() {
			NT_query_name1 = 					   new query_name_attributes();
			NT_opt_column_name_list1 = 		new opt_column_name_list_attributes();
			NT_subquery_with_parens16 = 		new subquery_with_parens_attributes();
		}
	}


}
