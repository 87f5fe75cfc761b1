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
 * This resolver keeps no state of its own beyond m_start_attr. The holder classes below are inner,
 * non-static classes, so each instance keeps a reference to the resolver that created it and can
 * only be created through one.
 */
public class DtProcedureTemplate_3_0Resolver extends SQLParserBase{
	
/**
 * This field is created with the resolver, so it is non-null from construction on. It is public
 * and not final, so other code can still replace it.
 */
public NullFrame m_start_attr = new NullFrame();
   
  /**
   * The byte code and scanner go straight to SQLParserBase and this class adds no checks. Null
   * arguments get whatever handling the base class gives them.
   */
  public DtProcedureTemplate_3_0Resolver(IByteCode byte_code,SQLScanner scanner) {
    super(byte_code,scanner);
  }	

  /**
   * Fails with an assertion reporting an unexpected action number.
   */
  private void assertUnexpectedActionNumber() {
    // The condition is the constant false, so this check can never pass. Whatever Assert does on
    // failure happens on every call.
    Assert.isTrue(false, "Unexpected action number");
	}

	/**
	 * isTopLevelRule starts false and both references start null. Code reading this holder must
	 * cope with an instance that no action has filled.
	 */
	class dml_attributes {
		IASTElement res;
		boolean isTopLevelRule;
		IASTStatement currentStatement;
	}; // End of dml_attributes class

	/**
	 * Each *_attributes class holds the result of one grammar symbol. Its reference field stays
	 * null until an action assigns it.
	 */
	class table_ref_attributes {
		ASTTableNameExpression res;
	}; // End of table_ref_attributes class

	class proc_data_type_attributes {
		DataType res;
	}; // End of proc_data_type_attributes class

	class ddl_attributes {
		IASTStatement currentStatement;
	}; // End of ddl_attributes class

	/**
	 * The select and subquery holders all carry an ASTSelectStatement field, but they are separate
	 * types and cannot be assigned to one another. A result moves between them only when the
	 * statement field is copied.
	 */
	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
	}; // End of select_stmt_no_option_attributes class

	class select_stmt_attributes {
		ASTSelectStatement statement;
	}; // End of select_stmt_attributes class

	class select_into_stmt_attributes {
		ASTSelectStatement statement;
	}; // End of select_into_stmt_attributes class

	class subquery_with_parens_attributes {
		ASTSelectStatement statement;
	}; // End of subquery_with_parens_attributes class

	class subquery_no_parens_attributes {
		ASTSelectStatement statement;
	}; // End of subquery_no_parens_attributes class

	class subquery_set_select_attributes {
		ASTSelectStatement statement;
	}; // End of subquery_set_select_attributes class

	class subquery_select_attributes {
		ASTSelectStatement statement;
	}; // End of subquery_select_attributes class

	class subquery_attributes {
		ASTSelectStatement statement;
	}; // End of subquery_attributes class

	class select_clause_attributes {
		ASTSelectClause clause;
	}; // End of select_clause_attributes class

	class into_clause_attributes {
		ASTIntoClause clause;
	}; // End of into_clause_attributes class

	class insert_stmt_attributes {
		ASTInsertStatement statement;
	}; // End of insert_stmt_attributes class

	class opt_column_name_list_attributes {
		/**
		 * This is a raw ArrayList, so element types are not checked. Readers must cast each
		 * element, and a wrong element fails only at that cast.
		 */
		ArrayList list;
	}; // End of opt_column_name_list_attributes class

	class column_name_list_attributes {
		ArrayList list;
	}; // End of column_name_list_attributes class

	class delete_stmt_attributes {
		ASTDeleteStatement statement;
	}; // End of delete_stmt_attributes class

	class merge_delta_stmt_attributes {
		ASTMergeDeltaStatement statement;
	}; // End of merge_delta_stmt_attributes class

	class update_stmt_attributes {
		ASTUpdateStatement statement;
	}; // End of update_stmt_attributes class

	class load_stmt_attributes {
		ASTLoadTableStatement statement;
	}; // End of load_stmt_attributes class

	class unload_stmt_attributes {
		ASTUnloadTableStatement statement;
	}; // End of unload_stmt_attributes class

	class replace_stmt_attributes {
		ASTReplaceStatement statement;
	}; // End of replace_stmt_attributes class

	class call_stmt_attributes {
		ASTCallStatement statement;
	}; // End of call_stmt_attributes class

	class call_stmt_brace_attributes {
		ASTCallStatement statement;
	}; // End of call_stmt_brace_attributes class

	/**
	 * Each expr holder keeps its own isArrayAgg flag, starting false. A flag set on one holder
	 * reaches another only if it is copied.
	 */
	class expr_attributes {
		boolean isArrayAgg;
	}; // End of expr_attributes class

	class expr_concat_attributes {
		boolean isArrayAgg;
	}; // End of expr_concat_attributes class

	class expr_sum_attributes {
		boolean isArrayAgg;
	}; // End of expr_sum_attributes class

	class expr_factor_attributes {
		boolean isArrayAgg;
	}; // End of expr_factor_attributes class

	class expr_term_attributes {
		boolean isArrayAgg;
	}; // End of expr_term_attributes class

	class drop_table_attributes {
		ASTDropTableStatement statement;
	}; // End of drop_table_attributes class

	class create_table_attributes {
		ASTCreateTableStatement statement;
	}; // End of create_table_attributes class

	class remote_object_attributes {
		String res;
	}; // End of remote_object_attributes class

	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;
	}; // End of opt_cv_column_attributes class

	class opt_cv_column_list_attributes {
		ASTProcedureParamListClause res;
	}; // End of opt_cv_column_list_attributes class

	class create_proc_attributes {
		ASTCreateProcedureStatement statement;
	}; // End of create_proc_attributes class

	class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;
	}; // End of create_sqlscript2_attributes class

	class language_prop_attributes {
		Token res;
	}; // End of language_prop_attributes class

	class security_prop_attributes {
		SecurityData res;
	}; // End of security_prop_attributes class

	class opt_sql_access_prop_attributes {
		/**
		 * res stays null while isReadWrite already has a value. The two fields are set
		 * independently.
		 */
		ASTTableNameExpression res;
		/**
		 * This boxed Boolean starts true, so a holder no action touches reports true. Because it
		 * is boxed it can also be set to null, and unboxing null throws a NullPointerException.
		 */
		Boolean isReadWrite = true;
	}; // End of opt_sql_access_prop_attributes class

	class sql_access_prop_attributes {
		ASTTableNameExpression res;
	}; // End of sql_access_prop_attributes class

	class opt_with_result_view_attributes {
		ASTTableNameExpression res;
	}; // End of opt_with_result_view_attributes class

	class with_result_view_attributes {
		ASTTableNameExpression res;
	}; // End of with_result_view_attributes class

	class proc_property_list_attributes {
		ASTCreateProcedureStatement statement;
	}; // End of proc_property_list_attributes class

	class as_is_attributes {
		Token res;
	}; // End of as_is_attributes class

	class create_procedure_head_attributes {
		ASTCreateProcedureStatement statement;
	}; // End of create_procedure_head_attributes class

	class opt_proc_param_list_attributes {
		ASTProcedureParamListClause res;
	}; // End of opt_proc_param_list_attributes class

	class proc_param_list_attributes {
		ASTProcedureParamListClause res;
	}; // End of proc_param_list_attributes class

	class proc_param_attributes {
		ASTVariableDeclarationStatement res;
	}; // End of proc_param_attributes class

	class proc_param_name_attributes {
		Token res;
	}; // End of proc_param_name_attributes class

	class proc_param_name_unquoted_attributes {
		Token res;
	}; // End of proc_param_name_unquoted_attributes class

	class proc_param_mode_attributes {
		ParameterDirection res;
	}; // End of proc_param_mode_attributes class

	class data_type_attributes {
		DataType res;
	}; // End of data_type_attributes class

	class char_varchar_attributes {
		DataType res;
	}; // End of char_varchar_attributes class

	class char_attributes {
		DataType res;
	}; // End of char_attributes class

	class varchar_attributes {
		DataType res;
	}; // End of varchar_attributes class

	class varchar1_attributes {
		DataType res;
	}; // End of varchar1_attributes class

	class varchar2_attributes {
		DataType res;
	}; // End of varchar2_attributes class

	class varchar3_attributes {
		DataType res;
	}; // End of varchar3_attributes class

	class nchar_attributes {
		DataType res;
	}; // End of nchar_attributes class

	class nvarchar_attributes {
		DataType res;
	}; // End of nvarchar_attributes class

	class int_attributes {
		DataType res;
	}; // End of int_attributes class

	class decimal_attributes {
		DataType res;
	}; // End of decimal_attributes class

	class double_attributes {
		DataType res;
	}; // End of double_attributes class

	class timestamp_attributes {
		DataType res;
	}; // End of timestamp_attributes class

	class clob_attributes {
		DataType res;
	}; // End of clob_attributes class

	class nclob_attributes {
		DataType res;
	}; // End of nclob_attributes class

	/**
	 * All three references start null. A body holder no action fills has no variables, body or
	 * block.
	 */
	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}; // End of proc_body_attributes class

	class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause vars_res;
	}; // End of opt_proc_decl_list_attributes class

	class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;
	}; // End of proc_decl_attributes class

	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;
	}; // End of proc_var_attributes class

	class proc_block_attributes {
		ASTBlockScope currentBlock;
	}; // End of proc_block_attributes class

	class proc_block_while_attributes {
		ASTBlockScope whileBlock;
	}; // End of proc_block_while_attributes class

	class proc_block_for_attributes {
		ASTBlockScope forBlock;
	}; // End of proc_block_for_attributes class

	class proc_block_loop_attributes {
		ASTBlockScope loopBlock;
	}; // End of proc_block_loop_attributes class

	/**
	 * prevElseIf starts as a fresh Token, so it is never null on a new holder. The four block
	 * references start null, so code must check the blocks but not prevElseIf.
	 */
	class proc_if_attributes {
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;
	}; // End of proc_if_attributes class

	/**
	 * Both fields start null until an action assigns them.
	 */
	class proc_foreach_attributes {
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}; // End of proc_foreach_attributes class

	class column_ref_attributes {
		String res;
	}; // End of column_ref_attributes class

	class udt_ref_attributes {
		DataType res;
	}; // End of udt_ref_attributes class

	class name_attributes {
		Token res;
	}; // End of name_attributes class

	class schema_name_attributes {
		Token res;
	}; // End of schema_name_attributes class

	class table_name_attributes {
		Token res;
	}; // End of table_name_attributes class

	class column_name_attributes {
		Token res;
	}; // End of column_name_attributes class

	class query_name_attributes {
		Token res;
	}; // End of query_name_attributes class

	class udt_name_attributes {
		Token res;
	}; // End of udt_name_attributes class

	class sharp_name_attributes {
		Token res;
	}; // End of sharp_name_attributes class

	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}; // End of base_table_element_list_attributes class

	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}; // End of base_table_element_attributes class

	/**
	 * This list is raw in the same way as the column-name lists, so elements need casts when read.
	 */
	class unique_constraint_def_attributes {
		ArrayList list;
	}; // End of unique_constraint_def_attributes class

	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}; // End of column_def_attributes class

	class column_def_opt_list_attributes {
		/**
		 * This boxed flag starts false and can be set to null like isReadWrite, with the same
		 * unboxing risk. The list holder and the single-option holder keep separate flags, so a
		 * key option recorded on one reaches the other only if copied.
		 */
		Boolean isKey = false;
	}; // End of column_def_opt_list_attributes class

	class column_def_opt_attributes {
		Boolean isKey = false;
	}; // End of column_def_opt_attributes class

	class constant_attributes {
		Token res;
	}; // End of constant_attributes class

	class signed_constant_attributes {
		Token res;
	}; // End of signed_constant_attributes class

	class nstr_const_attributes {
		Token res;
	}; // End of nstr_const_attributes class

	class date_const_attributes {
		Token res;
	}; // End of date_const_attributes class

	class time_const_attributes {
		Token res;
	}; // End of time_const_attributes class

	class timestamp_const_attributes {
		Token res;
	}; // End of timestamp_const_attributes class

	class interval_const_attributes {
		Token res;
	}; // End of interval_const_attributes class

	class int_const_attributes {
		Token res;
	}; // End of int_const_attributes class

	class bit_const_attributes {
		Token res;
	}; // End of bit_const_attributes class

	class hex_const_attributes {
		Token res;
	}; // End of hex_const_attributes class

	class real_const_attributes {
		Token res;
	}; // End of real_const_attributes class

	class bstr_const_attributes {
		Token res;
	}; // End of bstr_const_attributes class

	class str_const_attributes {
		Token res;
	}; // End of str_const_attributes class

	class param_attributes {
		Token res;
	}; // End of param_attributes class

	class table_variable_attributes {
		Token res;
	}; // End of table_variable_attributes class

	/**
	 * Class containing the local variables of the <code>sql</code>
	 * nonterminal.
	 */
	class sql_locals {

		/**
		 * The ddl slot is created in the constructor, so it is never null on a new locals object.
		 */
		ddl_attributes NT_ddl1;

		sql_locals() {

			NT_ddl1 = new ddl_attributes();

		}

	}; // End of sql_locals class

	/**
	 * Class containing the local variables of the <code>dml</code>
	 * nonterminal.
	 */
	class dml_locals {

		/**
		 * Each statement kind has two holders, the numbered NT_ field and the plain-named field.
		 * They are distinct objects, so a result written to one is not visible through the other.
		 */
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
		 * Every holder is created up front, so actions can write into any field without a null
		 * check. A new dml_locals therefore allocates 22 holders: 11 numbered plus 11 plain.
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

	}; // End of dml_locals class

	/**
	 * Class containing the local variables of the <code>table_ref</code>
	 * nonterminal.
	 */
	class table_ref_locals {

		/**
		 * These are five separate holders: two name holders and three sharp-name holders. They
		 * never share an instance, so each occurrence keeps its own Token.
		 */
		name_attributes name1;
		sharp_name_attributes sname2;
		name_attributes name2;
		sharp_name_attributes sname3;
		sharp_name_attributes sname;

		/**
		 * All five slots are non-null from construction on.
		 */
		table_ref_locals() {

			name1 = new name_attributes();
			sname2 = new sharp_name_attributes();
			name2 = new name_attributes();
			sname3 = new sharp_name_attributes();
			sname = new sharp_name_attributes();

		}

	}; // End of table_ref_locals class

	/**
	 * Class containing the local variables of the <code>proc_data_type</code>
	 * nonterminal.
	 */
	class proc_data_type_locals {

		/**
		 * Both data_type and udt_ref yield a DataType, but their holder types differ and cannot be
		 * swapped. Each has a numbered and a plain holder.
		 */
		data_type_attributes NT_data_type1;
		udt_ref_attributes NT_udt_ref1;
		data_type_attributes data_type;
		udt_ref_attributes udt_ref;

		proc_data_type_locals() {

			NT_data_type1 = new data_type_attributes();
			NT_udt_ref1 = new udt_ref_attributes();
			data_type = new data_type_attributes();
			udt_ref = new udt_ref_attributes();

		}

	}; // End of proc_data_type_locals class

	/**
	 * Class containing the local variables of the <code>ddl</code>
	 * nonterminal.
	 */
	class ddl_locals {

		/**
		 * The numbered and plain create_proc holders are separate objects, so a statement written
		 * to one is not seen through the other.
		 */
		create_proc_attributes NT_create_proc1;
		create_proc_attributes create_proc;

		ddl_locals() {

			NT_create_proc1 = new create_proc_attributes();
			create_proc = new create_proc_attributes();

		}

	}; // End of ddl_locals class

	/**
	 * Class containing the local variables of the
	 * <code>select_stmt_no_option</code> nonterminal.
	 */
	class select_stmt_no_option_locals {

		/**
		 * These holders are distinct from the same-named fields in select_stmt_locals. Nothing is
		 * shared between locals classes, even where field names match.
		 */
		subquery_no_parens_attributes NT_subquery_no_parens11;
		subquery_with_parens_attributes NT_subquery_with_parens21;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_no_option_locals() {

			NT_subquery_no_parens11 = new subquery_no_parens_attributes();
			NT_subquery_with_parens21 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();

		}

	}; // End of select_stmt_no_option_locals class

	/**
	 * Class containing the local variables of the
	 * <code>select_stmt</code> nonterminal.
	 */
	class select_stmt_locals {

		subquery_no_parens_attributes NT_subquery_no_parens3;
		subquery_with_parens_attributes NT_subquery_with_parens16;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_locals() {

			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens16 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();

		}

	}; // End of select_stmt_locals class

	/**
	 * Class containing the local variables of the
	 * <code>select_into_stmt</code> nonterminal.
	 */
	class select_into_stmt_locals {

		/**
		 * NT_table_ref11 has no plain-named counterpart here, so its result is reachable only
		 * through the numbered field.
		 */
		subquery_no_parens_attributes NT_subquery_no_parens4;
		subquery_with_parens_attributes NT_subquery_with_parens17;
		table_ref_attributes NT_table_ref11;
		column_name_list_attributes NT_column_name_list5;
		column_name_list_attributes column_name_list;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_into_stmt_locals() {

			NT_subquery_no_parens4 = new subquery_no_parens_attributes();
			NT_subquery_with_parens17 = new subquery_with_parens_attributes();
			NT_table_ref11 = new table_ref_attributes();
			NT_column_name_list5 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();

		}

	}; // End of select_into_stmt_locals class

	/**
	 * Class containing the local variables of the
	 * <code>lock_table_stmt</code> nonterminal.
	 */
	class lock_table_stmt_locals {

		table_ref_attributes NT_table_ref23;

		lock_table_stmt_locals() {

			NT_table_ref23 = new table_ref_attributes();

		}

	}; // End of lock_table_stmt_locals class

	/**
	 * Class containing the local variables of the
	 * <code>subquery_with_parens</code> nonterminal.
	 */
	class subquery_with_parens_locals {

		/**
		 * This follows the same pattern as the other select locals: one numbered holder and one
		 * plain holder per symbol, all non-null from construction.
		 */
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

	}; // End of subquery_with_parens_locals class

	/**
	 * Class containing the local variables of the
	 * <code>subquery_no_parens</code> nonterminal.
	 */
	class subquery_no_parens_locals {

		/**
		 * subquery and subquery_set_select appear in each other's locals, so the two symbols nest.
		 * Because these holders are plain fields, nested levels keep separate results only when
		 * each level uses its own locals object.
		 */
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

	}; // End of subquery_no_parens_locals class

	/**
	 * Class containing the local variables of the
	 * <code>subquery_set_select</code> nonterminal.
	 */
	class subquery_set_select_locals {

		/**
		 * A fresh subquery_set_select_locals starts with fresh, empty holders. Results from an
		 * outer level are not visible here.
		 */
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

	}; // End of subquery_set_select_locals class

	/**
	 * Class containing the local variables of the
	 * <code>subquery_select</code> nonterminal.
	 */
	class subquery_select_locals {

		/**
		 * NT_into_clause1 has no plain-named counterpart, unlike select_clause, so its result is
		 * read only through the numbered field.
		 */
		select_clause_attributes NT_select_clause1;
		into_clause_attributes NT_into_clause1;
		select_clause_attributes select_clause;

		subquery_select_locals() {

			NT_select_clause1 = new select_clause_attributes();
			NT_into_clause1 = new into_clause_attributes();
			select_clause = new select_clause_attributes();

		}

	}; // End of subquery_select_locals class

	/**
	 * Class containing the local variables of the <code>subquery</code>
	 * nonterminal.
	 */
	class subquery_locals {

		subquery_select_attributes NT_subquery_select1;
		/**
		 * There are two separate set-select holders, so results from the first and second
		 * occurrence stay apart.
		 */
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

	}; // End of subquery_locals class

	/**
	 * Class containing the local variables of the
	 * <code>timetravel_clause</code> nonterminal.
	 */
	class timetravel_clause_locals {

		/**
		 * Each occurrence of param has its own holder, so neither Token overwrites the other.
		 */
		int_const_attributes NT_int_const31;
		param_attributes NT_param19;
		str_const_attributes NT_str_const19;
		param_attributes NT_param20;

		timetravel_clause_locals() {

			NT_int_const31 = new int_const_attributes();
			NT_param19 = new param_attributes();
			NT_str_const19 = new str_const_attributes();
			NT_param20 = new param_attributes();

		}

	}; // End of timetravel_clause_locals class

	/**
	 * Class containing the local variables of the <code>expr_alias</code>
	 * nonterminal.
	 */
	class expr_alias_locals {

		/**
		 * NT_name10 and NT_name11 are separate holders for the two name positions around the
		 * expression.
		 */
		expr_attributes NT_expr14;
		name_attributes NT_name10;
		name_attributes NT_name11;

		expr_alias_locals() {

			NT_expr14 = new expr_attributes();
			NT_name10 = new name_attributes();
			NT_name11 = new name_attributes();

		}

	}; // End of expr_alias_locals class

	/**
	 * Class containing the local variables of the
	 * <code>xml_attr_para_list</code> nonterminal.
	 */
	class xml_attr_para_list_locals {

		/**
		 * These are four independent expr holders, each with its own isArrayAgg flag starting
		 * false.
		 */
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

	}; // End of xml_attr_para_list_locals class

	/**
	 * Class containing the local variables of the
	 * <code>xml_name_para_list</code> nonterminal.
	 */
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

	}; // End of xml_name_para_list_locals class

	/**
	 * Class containing the local variables of the
	 * <code>into_clause</code> nonterminal.
	 */
	class into_clause_locals {

		column_name_list_attributes NT_column_name_list2;
		column_name_list_attributes column_name_list;

		into_clause_locals() {

			NT_column_name_list2 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();

		}

	}; // End of into_clause_locals class

	/**
	 * Class containing the local variables of the <code>hint_stmt</code>
	 * nonterminal.
	 */
	class hint_stmt_locals {

		/**
		 * There is one table_ref holder per occurrence and none is shared, so each keeps its own
		 * ASTTableNameExpression.
		 */
		table_ref_attributes NT_table_ref3;
		table_ref_attributes NT_table_ref6;
		table_ref_attributes NT_table_ref7;
		table_ref_attributes NT_table_ref8;

		hint_stmt_locals() {

			NT_table_ref3 = new table_ref_attributes();
			NT_table_ref6 = new table_ref_attributes();
			NT_table_ref7 = new table_ref_attributes();
			NT_table_ref8 = new table_ref_attributes();

		}

	}; // End of hint_stmt_locals class

	/**
	 * Class containing the local variables of the
	 * <code>hint_table_list</code> nonterminal.
	 */
	class hint_table_list_locals {

		/**
		 * The two table_ref holders are separate, so the first and later entries of the list do
		 * not overwrite each other.
		 */
		table_ref_attributes NT_table_ref4;
		table_ref_attributes NT_table_ref5;

		hint_table_list_locals() {

			NT_table_ref4 = new table_ref_attributes();
			NT_table_ref5 = new table_ref_attributes();

		}

	}; // End of hint_table_list_locals class

	/**
	 * Class containing the local variables of the <code>volume_id</code>
	 * nonterminal.
	 */
	class volume_id_locals {

		/**
		 * res in this holder starts null until an action assigns the Token.
		 */
		int_const_attributes NT_int_const27;

		volume_id_locals() {

			NT_int_const27 = new int_const_attributes();

		}

	}; // End of volume_id_locals class

	
}
