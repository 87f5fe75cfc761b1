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

/**
 * Resolver for one grammar, driven by the byte code and scanner handed to SQLParserBase. The
 * nested classes carry per-rule data. Each *_attributes class holds one rule's results, and each
 * *_locals class holds the attribute objects of the rules that one rule references.
 */
public class DtScalarFunction_2_0Resolver extends SQLParserBase {
	/**
	 * Public and allocated together with the resolver, so it is non-null unless reassigned from
	 * outside.
	 */
	public NullFrame m_start_attr = new NullFrame();

	/**
	 * Passes both arguments straight to SQLParserBase; the only state added here is m_start_attr.
	 */
	public DtScalarFunction_2_0Resolver(IByteCode dt, SQLScanner scanner) {
		super( dt, scanner );
	}

	/**
	 * Asserts false unconditionally, so every call reports "Unexpected action number" through
	 * Assert. Call it only from a branch that a valid action number never reaches.
	 */
	private void assertUnexpectedActionNumber() {
		Assert.isTrue( false, "Unexpected action number" );
	}

	/**
	 * Like every nested holder in this resolver, this is a non-static inner class. Each instance
	 * keeps a reference to the enclosing resolver and can only be created through a resolver
	 * instance. Fields that no action sets stay null or false.
	 */
	class dml_attributes {
		IASTElement res = null;
		/**
		 * Primitive, so it reads false until an action sets it.
		 */
		boolean isTopLevelRule;
		IASTStatement currentStatement;

		dml_attributes() {
		}
	}

	class table_ref_attributes {
		ASTTableNameExpression res = null;

		table_ref_attributes() {
		}
	}

	class proc_data_type_attributes {
		DataType res = null;

		proc_data_type_attributes() {
		}
	}

	class ddl_attributes {
		/**
		 * Starts null until an action stores the statement being built.
		 */
		IASTStatement currentStatement;

		ddl_attributes() {
		}
	}

	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;

		select_stmt_no_option_attributes() {
		}
	}

	class select_stmt_attributes {
		ASTSelectStatement statement;

		select_stmt_attributes() {
		}
	}

	class select_into_stmt_attributes {
		ASTSelectStatement statement;

		select_into_stmt_attributes() {
		}
	}

	class subquery_with_parens_attributes {
		ASTSelectStatement statement;

		subquery_with_parens_attributes() {
		}
	}

	class subquery_no_parens_attributes {
		ASTSelectStatement statement;

		subquery_no_parens_attributes() {
		}
	}

	class subquery_set_select_attributes {
		ASTSelectStatement statement;

		subquery_set_select_attributes() {
		}
	}

	class subquery_select_attributes {
		ASTSelectStatement statement;

		subquery_select_attributes() {
		}
	}

	class subquery_attributes {
		ASTSelectStatement statement;

		subquery_attributes() {
		}
	}

	class select_clause_attributes {
		ASTSelectClause clause;

		select_clause_attributes() {
		}
	}

	class into_clause_attributes {
		ASTIntoClause clause;

		into_clause_attributes() {
		}
	}

	class insert_stmt_attributes {
		ASTInsertStatement statement;

		insert_stmt_attributes() {
		}
	}

	class opt_column_name_list_attributes {
		/**
		 * Raw ArrayList, so the element type is not checked at compile time. Readers must cast,
		 * and a wrong element type only fails at the cast.
		 */
		ArrayList list;

		opt_column_name_list_attributes() {
		}
	}

	class column_name_list_attributes {
		ArrayList list;

		column_name_list_attributes() {
		}
	}

	class delete_stmt_attributes {
		ASTDeleteStatement statement;

		delete_stmt_attributes() {
		}
	}

	class merge_delta_stmt_attributes {
		ASTMergeDeltaStatement statement;

		merge_delta_stmt_attributes() {
		}
	}

	class update_stmt_attributes {
		ASTUpdateStatement statement;

		update_stmt_attributes() {
		}
	}

	class load_stmt_attributes {
		ASTLoadTableStatement statement;

		load_stmt_attributes() {
		}
	}

	class unload_stmt_attributes {
		ASTUnloadTableStatement statement;

		unload_stmt_attributes() {
		}
	}

	class replace_stmt_attributes {
		ASTReplaceStatement statement;

		replace_stmt_attributes() {
		}
	}

	class call_stmt_attributes {
		ASTCallStatement statement;

		call_stmt_attributes() {
		}
	}

	class call_stmt_brace_attributes {
		ASTCallStatement statement;

		call_stmt_brace_attributes() {
		}
	}

	/**
	 * isArrayAgg starts false here and in the expr_concat, expr_sum, expr_factor and expr_term
	 * holders. An expression therefore counts as not an array aggregate unless an action marks it.
	 */
	class expr_attributes {
		boolean isArrayAgg = false;

		expr_attributes() {
		}
	}

	class expr_concat_attributes {
		boolean isArrayAgg = false;

		expr_concat_attributes() {
		}
	}

	class expr_sum_attributes {
		boolean isArrayAgg = false;

		expr_sum_attributes() {
		}
	}

	class expr_factor_attributes {
		boolean isArrayAgg = false;

		expr_factor_attributes() {
		}
	}

	class expr_term_attributes {
		boolean isArrayAgg = false;

		expr_term_attributes() {
		}
	}

	class drop_table_attributes {
		ASTDropTableStatement statement;

		drop_table_attributes() {
		}
	}

	class create_table_attributes {
		ASTCreateTableStatement statement;

		create_table_attributes() {
		}
	}

	class remote_object_attributes {
		String res;

		remote_object_attributes() {
		}
	}

	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;

		opt_cv_column_attributes() {
		}
	}

	class opt_cv_column_list_attributes {
		ASTProcedureParamListClause res;

		opt_cv_column_list_attributes() {
		}
	}

	class create_proc_attributes {
		ASTCreateProcedureStatement statement;

		create_proc_attributes() {
		}
	}

	class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;

		create_sqlscript2_attributes() {
		}
	}

	class func_return_param_list_attributes {
		ASTProcedureParamListClause res;

		func_return_param_list_attributes() {
		}
	}

	class func_param_attributes {
		ASTVariableDeclarationStatement res;

		func_param_attributes() {
		}
	}

	class language_prop_attributes {
		Token res;

		language_prop_attributes() {
		}
	}

	class security_prop_attributes {
		SecurityData res;

		security_prop_attributes() {
		}
	}

	class opt_sql_access_prop_attributes {
		ASTTableNameExpression res;
		/**
		 * Boxed Boolean that starts true, so the holder reads as read-write unless an action
		 * resets it. Assigning null here makes any later unboxing throw NullPointerException.
		 */
		Boolean isReadWrite = true;

		opt_sql_access_prop_attributes() {
		}
	}

	class sql_access_prop_attributes {
		ASTTableNameExpression res;

		sql_access_prop_attributes() {
		}
	}

	class opt_with_result_view_attributes {
		ASTTableNameExpression res;

		opt_with_result_view_attributes() {
		}
	}

	class with_result_view_attributes {
		ASTTableNameExpression res;

		with_result_view_attributes() {
		}
	}

	class proc_property_list_attributes {
		ASTCreateProcedureStatement statement;

		proc_property_list_attributes() {
		}
	}

	class as_is_attributes {
		Token res;

		as_is_attributes() {
		}
	}

	class create_function_head_attributes {
		ASTCreateProcedureStatement statement;

		create_function_head_attributes() {
		}
	}

	class opt_proc_param_list_attributes {
		ASTProcedureParamListClause res;

		opt_proc_param_list_attributes() {
		}
	}

	class proc_param_list_attributes {
		ASTProcedureParamListClause res;

		proc_param_list_attributes() {
		}
	}

	class proc_param_attributes {
		ASTVariableDeclarationStatement res;

		proc_param_attributes() {
		}
	}

	class proc_param_name_attributes {
		Token res;

		proc_param_name_attributes() {
		}
	}

	class proc_param_name_unquoted_attributes {
		Token res;

		proc_param_name_unquoted_attributes() {
		}
	}

	class proc_param_mode_attributes {
		ParameterDirection res;

		proc_param_mode_attributes() {
		}
	}

	class data_type_attributes {
		DataType res;

		data_type_attributes() {
		}
	}

	class char_varchar_attributes {
		DataType res;

		char_varchar_attributes() {
		}
	}

	class char_attributes {
		DataType res;

		char_attributes() {
		}
	}

	class varchar_attributes {
		DataType res;

		varchar_attributes() {
		}
	}

	class nchar_attributes {
		DataType res;

		nchar_attributes() {
		}
	}

	class nvarchar_attributes {
		DataType res;

		nvarchar_attributes() {
		}
	}

	class int_attributes {
		DataType res;

		int_attributes() {
		}
	}

	class decimal_attributes {
		DataType res;

		decimal_attributes() {
		}
	}

	class double_attributes {
		DataType res;

		double_attributes() {
		}
	}

	class timestamp_attributes {
		DataType res;

		timestamp_attributes() {
		}
	}

	class clob_attributes {
		DataType res;

		clob_attributes() {
		}
	}

	class nclob_attributes {
		DataType res;

		nclob_attributes() {
		}
	}

	/**
	 * Holds the declaration list, the body clause and the block scope as three separate results,
	 * and each starts null. Readers must not assume that one being set implies the others are.
	 */
	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;

		proc_body_attributes() {
		}
	}

	class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause vars_res;

		opt_proc_decl_list_attributes() {
		}
	}

	class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;

		proc_decl_attributes() {
		}
	}

	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;

		proc_var_attributes() {
		}
	}

	class proc_block_attributes {
		// Used to hold declared block instance
		ASTBlockScope currentBlock;

		proc_block_attributes() {
		}
	}

	class proc_block_while_attributes {
		// Used to hold declared while block instance
		ASTBlockScope whileBlock;

		proc_block_while_attributes() {
		}
	}

	class proc_block_for_attributes {
		// Used to hold declared for block instance
		ASTBlockScope forBlock;

		proc_block_for_attributes() {
		}
	}

	class proc_block_loop_attributes {
		// Used to hold declared loop block instance
		ASTBlockScope loopBlock;

		proc_block_loop_attributes() {
		}
	}

	/**
	 * The four block fields start null; only prevElseIf is preallocated.
	 */
	class proc_if_attributes {
		/**
		 * Starts as a fresh Token rather than null, so code that checks for an earlier ELSEIF
		 * cannot rely on a null test. The field is never null unless an action reassigns it.
		 */
		Token prevElseIf = new Token();

		// Declared block instance holding if body
		ASTBlockScope ifBlock;

		// Declared block instance holding current elseif block body
		ASTBlockScope currentElseifBlock;

		// Declared block instance holding previously declared elseif block body
		ASTBlockScope prevElseifBlock;

		// Declared block instance holding else body
		ASTBlockScope elseBlock;

		proc_if_attributes() {
		}
	}

	class proc_foreach_attributes {
		// Holds data type of foreach cursor row data
		DataType dt1;

		// Holds variable declaration statement
		ASTVariableDeclarationStatement variableDeclarationStatement;

		proc_foreach_attributes() {
		}
	}

	class column_ref_attributes {
		String res;

		column_ref_attributes() {
		}
	}

	class name_attributes {
		Token res;

		name_attributes() {
		}
	}

	class schema_name_attributes {
		Token res;

		schema_name_attributes() {
		}
	}

	class table_name_attributes {
		Token res;

		table_name_attributes() {
		}
	}

	class column_name_attributes {
		Token res;

		column_name_attributes() {
		}
	}

	class query_name_attributes {
		Token res;

		query_name_attributes() {
		}
	}

	class sharp_name_attributes {
		Token res;

		sharp_name_attributes() {
		}
	}

	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;

		base_table_element_list_attributes() {
		}
	}

	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;

		base_table_element_attributes() {
		}
	}

	class unique_constraint_def_attributes {
		ArrayList list;

		unique_constraint_def_attributes() {
		}
	}

	class column_def_attributes {
		ASTVariableDeclarationStatement res;

		column_def_attributes() {
		}
	}

	/**
	 * Boxed and starting false, the same as in column_def_opt_attributes. A null assignment would
	 * make unboxing throw.
	 */
	class column_def_opt_list_attributes {
		Boolean isKey = false;

		column_def_opt_list_attributes() {
		}
	}

	class column_def_opt_attributes {
		Boolean isKey = false;

		column_def_opt_attributes() {
		}
	}

	class constant_attributes {
		Token res;

		constant_attributes() {
		}
	}

	class signed_constant_attributes {
		Token res;

		signed_constant_attributes() {
		}
	}

	class nstr_const_attributes {
		Token res;

		nstr_const_attributes() {
		}
	}

	class date_const_attributes {
		Token res;

		date_const_attributes() {
		}
	}

	class time_const_attributes {
		Token res;

		time_const_attributes() {
		}
	}

	class timestamp_const_attributes {
		Token res;

		timestamp_const_attributes() {
		}
	}

	class interval_const_attributes {
		Token res;

		interval_const_attributes() {
		}
	}

	class int_const_attributes {
		Token res;

		int_const_attributes() {
		}
	}

	class bit_const_attributes {
		Token res;

		bit_const_attributes() {
		}
	}

	class hex_const_attributes {
		Token res;

		hex_const_attributes() {
		}
	}

	class real_const_attributes {
		Token res;

		real_const_attributes() {
		}
	}

	class bstr_const_attributes {
		Token res;

		bstr_const_attributes() {
		}
	}

	/**
	 * The sign is kept in its own token, apart from the value in res. Both start null, and sign
	 * stays null when no action sets it.
	 */
	class signed_int_const_attributes {
		Token res;
		Token sign;

		signed_int_const_attributes() {
		}
	}

	class str_const_attributes {
		Token res;

		str_const_attributes() {
		}
	}

	class param_attributes {
		Token res;

		param_attributes() {
		}
	}

	class table_variable_attributes {
		Token res;

		table_variable_attributes() {
		}
	}

	/**
	 * Allocates the ddl holder eagerly so its currentStatement can be written without a null
	 * check. The statement itself still starts null.
	 */
	class sql_locals {
		ddl_attributes NT_ddl1;

		sql_locals() {
			NT_ddl1 = new ddl_attributes();
		}
	}

	class dml_locals {
		select_stmt_attributes NT_select_stmt1;
		select_into_stmt_attributes NT_select_into_stmt1;
		insert_stmt_attributes NT_insert_stmt1;
		delete_stmt_attributes NT_delete_stmt1;
		update_stmt_attributes NT_update_stmt1;
		replace_stmt_attributes NT_replace_stmt1;
		call_stmt_attributes NT_call_stmt1;
		call_stmt_brace_attributes NT_call_stmt_brace1;
		merge_delta_stmt_attributes NT_merge_delta_stmt1;
		load_stmt_attributes NT_load_stmt1;
		unload_stmt_attributes NT_unload_stmt1;
		select_stmt_attributes select_stmt;
		select_into_stmt_attributes select_into_stmt;
		insert_stmt_attributes insert_stmt;
		delete_stmt_attributes delete_stmt;
		update_stmt_attributes update_stmt;
		replace_stmt_attributes replace_stmt;
		call_stmt_attributes call_stmt;
		call_stmt_brace_attributes call_stmt_brace;
		merge_delta_stmt_attributes merge_delta_stmt;
		load_stmt_attributes load_stmt;
		unload_stmt_attributes unload_stmt;

		/**
		 * Every slot is allocated up front, so actions can write into any referenced rule's
		 * attributes without a null check. The NT_ fields and the plainly named fields are
		 * separate instances. A value stored in NT_select_stmt1 is not visible through
		 * select_stmt, and the reverse holds as well.
		 */
		dml_locals() {
			NT_select_stmt1 = new select_stmt_attributes();
			NT_select_into_stmt1 = new select_into_stmt_attributes();
			NT_insert_stmt1 = new insert_stmt_attributes();
			NT_delete_stmt1 = new delete_stmt_attributes();
			NT_update_stmt1 = new update_stmt_attributes();
			NT_replace_stmt1 = new replace_stmt_attributes();
			NT_call_stmt1 = new call_stmt_attributes();
			NT_call_stmt_brace1 = new call_stmt_brace_attributes();
			NT_merge_delta_stmt1 = new merge_delta_stmt_attributes();
			NT_load_stmt1 = new load_stmt_attributes();
			NT_unload_stmt1 = new unload_stmt_attributes();
			select_stmt = new select_stmt_attributes();
			select_into_stmt = new select_into_stmt_attributes();
			insert_stmt = new insert_stmt_attributes();
			delete_stmt = new delete_stmt_attributes();
			update_stmt = new update_stmt_attributes();
			replace_stmt = new replace_stmt_attributes();
			call_stmt = new call_stmt_attributes();
			call_stmt_brace = new call_stmt_brace_attributes();
			merge_delta_stmt = new merge_delta_stmt_attributes();
			load_stmt = new load_stmt_attributes();
			unload_stmt = new unload_stmt_attributes();
		}
	}

	/**
	 * name1, name2, sname, sname2 and sname3 are distinct instances. A name parsed into one slot
	 * is not seen through another.
	 */
	class table_ref_locals {
		name_attributes name1;
		sharp_name_attributes sname2;
		name_attributes name2;
		sharp_name_attributes sname3;
		sharp_name_attributes sname;

		table_ref_locals() {
			name1 = new name_attributes();
			sname2 = new sharp_name_attributes();
			name2 = new name_attributes();
			sname3 = new sharp_name_attributes();
			sname = new sharp_name_attributes();
		}
	}

	class proc_data_type_locals {
		data_type_attributes NT_data_type1;
		data_type_attributes data_type;

		proc_data_type_locals() {
			NT_data_type1 = new data_type_attributes();
			data_type = new data_type_attributes();
		}
	}

	class ddl_locals {
		create_proc_attributes NT_create_proc1;
		create_proc_attributes create_proc;

		ddl_locals() {
			NT_create_proc1 = new create_proc_attributes();
			create_proc = new create_proc_attributes();
		}
	}

	class select_stmt_no_option_locals {
		subquery_no_parens_attributes NT_subquery_no_parens10;
		subquery_with_parens_attributes NT_subquery_with_parens22;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_no_option_locals() {
			NT_subquery_no_parens10 = new subquery_no_parens_attributes();
			NT_subquery_with_parens22 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	class select_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens2;
		subquery_with_parens_attributes NT_subquery_with_parens17;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_locals() {
			NT_subquery_no_parens2 = new subquery_no_parens_attributes();
			NT_subquery_with_parens17 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	/**
	 * Seven holders are allocated together. NT_column_name_list5 and column_name_list are separate
	 * objects, and each list field inside them starts null.
	 */
	class select_into_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens3;
		subquery_with_parens_attributes NT_subquery_with_parens18;
		table_ref_attributes NT_table_ref12;
		column_name_list_attributes NT_column_name_list5;
		column_name_list_attributes column_name_list;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_into_stmt_locals() {
			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens18 = new subquery_with_parens_attributes();
			NT_table_ref12 = new table_ref_attributes();
			NT_column_name_list5 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	class lock_table_stmt_locals {
		table_ref_attributes NT_table_ref24;

		lock_table_stmt_locals() {
			NT_table_ref24 = new table_ref_attributes();
		}
	}

	class subquery_with_parens_locals {
		subquery_no_parens_attributes NT_subquery_no_parens1;
		subquery_with_parens_attributes NT_subquery_with_parens5;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		subquery_with_parens_locals() {
			NT_subquery_no_parens1 = new subquery_no_parens_attributes();
			NT_subquery_with_parens5 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	class subquery_no_parens_locals {
		subquery_attributes NT_subquery1;
		subquery_set_select_attributes NT_subquery_set_select3;
		subquery_attributes subquery;
		subquery_set_select_attributes subquery_set_select;

		subquery_no_parens_locals() {
			NT_subquery1 = new subquery_attributes();
			NT_subquery_set_select3 = new subquery_set_select_attributes();
			subquery = new subquery_attributes();
			subquery_set_select = new subquery_set_select_attributes();
		}
	}

	class subquery_set_select_locals {
		subquery_attributes NT_subquery2;
		subquery_with_parens_attributes NT_subquery_with_parens3;
		subquery_attributes subquery;
		subquery_with_parens_attributes subquery_with_parens;

		subquery_set_select_locals() {
			NT_subquery2 = new subquery_attributes();
			NT_subquery_with_parens3 = new subquery_with_parens_attributes();
			subquery = new subquery_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	/**
	 * select_clause and NT_select_clause1 are independent holders, and NT_into_clause1 has no
	 * plainly named counterpart. Results must be read from the same field an action wrote.
	 */
	class subquery_select_locals {
		select_clause_attributes NT_select_clause1;
		into_clause_attributes NT_into_clause1;
		select_clause_attributes select_clause;

		subquery_select_locals() {
			NT_select_clause1 = new select_clause_attributes();
			NT_into_clause1 = new into_clause_attributes();
			select_clause = new select_clause_attributes();
		}
	}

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

	/**
	 * All four holders are allocated even when an action fills only some of them. Untouched
	 * holders keep a null res, so readers must check which one was filled.
	 */
	class timetravel_clause_locals {
		int_const_attributes NT_int_const10;
		param_attributes NT_param19;
		str_const_attributes NT_str_const19;
		param_attributes NT_param20;

		timetravel_clause_locals() {
			NT_int_const10 = new int_const_attributes();
			NT_param19 = new param_attributes();
			NT_str_const19 = new str_const_attributes();
			NT_param20 = new param_attributes();
		}
	}

	class expr_alias_locals {
		expr_attributes NT_expr14;
		name_attributes NT_name10;
		name_attributes NT_name11;

		expr_alias_locals() {
			NT_expr14 = new expr_attributes();
			NT_name10 = new name_attributes();
			NT_name11 = new name_attributes();
		}
	}

	/**
	 * Four expression holders are allocated per use, each with isArrayAgg false.
	 */
	class xml_attr_para_list_locals {
		expr_attributes NT_expr41;
		expr_attributes NT_expr42;
		expr_attributes NT_expr43;
		expr_attributes NT_expr44;

		xml_attr_para_list_locals() {
			NT_expr41 = new expr_attributes();
			NT_expr42 = new expr_attributes();
			NT_expr43 = new expr_attributes();
			NT_expr44 = new expr_attributes();
		}
	}

	class xml_name_para_list_locals {
		expr_attributes NT_expr45;
		expr_attributes NT_expr46;
		expr_attributes NT_expr47;
		expr_attributes NT_expr48;

		xml_name_para_list_locals() {
			NT_expr45 = new expr_attributes();
			NT_expr46 = new expr_attributes();
			NT_expr47 = new expr_attributes();
			NT_expr48 = new expr_attributes();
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

	/**
	 * Each table_ref holder starts with a null res, so a reader must test for null before using a
	 * table name from any of the four.
	 */
	class hint_stmt_locals {
		table_ref_attributes NT_table_ref4;
		table_ref_attributes NT_table_ref7;
		table_ref_attributes NT_table_ref8;
		table_ref_attributes NT_table_ref9;

		hint_stmt_locals() {
			NT_table_ref4 = new table_ref_attributes();
			NT_table_ref7 = new table_ref_attributes();
			NT_table_ref8 = new table_ref_attributes();
			NT_table_ref9 = new table_ref_attributes();
		}
	}

	class hint_table_list_locals {
		table_ref_attributes NT_table_ref5;
		table_ref_attributes NT_table_ref6;

		hint_table_list_locals() {
			NT_table_ref5 = new table_ref_attributes();
			NT_table_ref6 = new table_ref_attributes();
		}
	}

	/**
	 * NT_column_name3 and NT_column_name4 are separate holders, and each res starts null.
	 */
	class opt_column_alias_locals {
		column_name_attributes NT_column_name3;
		column_name_attributes NT_column_name4;

		opt_column_alias_locals() {
			NT_column_name3 = new column_name_attributes();
			NT_column_name4 = new column_name_attributes();
		}
	}

	class opt_table_alias_locals {
		table_name_attributes NT_table_name1;
		table_name_attributes NT_table_name2;

		opt_table_alias_locals() {
			NT_table_name1 = new table_name_attributes();
			NT_table_name2 = new table_name_attributes();
		}
	}

	/**
	 * Four holders of different types are allocated together. Which one carries the table term is
	 * known only from the action that filled it, and the rest keep null results.
	 */
	class table_term_locals {
		table_ref_attributes NT_table_ref3;
		subquery_with_parens_attributes NT_subquery_with_parens2;
		table_variable_attributes NT_table_variable1;
		opt_cv_column_list_attributes NT_opt_cv_column_list1;

		table_term_locals() {
			NT_table_ref3 = new table_ref_attributes();
			NT_subquery_with_parens2 = new subquery_with_parens_attributes();
			NT_table_variable1 = new table_variable_attributes();
			NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
		}
	}

	class tscript_parameters_locals {
		column_name_list_attributes NT_column_name_list3;
		column_name_attributes NT_column_name5;
		expr_attributes NT_expr15;

		tscript_parameters_locals() {
			NT_column_name_list3 = new column_name_list_attributes();
			NT_column_name5 = new column_name_attributes();
			NT_expr15 = new expr_attributes();
		}
	}

}
