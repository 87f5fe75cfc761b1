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
 * This resolver declares one attribute class per grammar rule symbol and one locals class per
 * rule, on top of SQLParserBase. All of them are non-static inner classes, so every instance is
 * tied to an enclosing resolver and cannot be created without one.
 */
public class DtTableFunction_2_0Resolver extends SQLParserBase {

    /*****************************************************************************************
     class that contains the attributes for each rule symbol consuming elements from
     the derivation tree:
      1. Attributes that are built bottom-up from the parse tree (AST)
      2. Attributes that are parameters of parse() from other rules higher in the tree
    *****************************************************************************************/

	class dml_attributes {
 		/**
 		 * res is typed as IASTElement rather than IASTStatement, so the dml result is not limited
 		 * to statements. currentStatement, by contrast, is narrowed to IASTStatement.
 		 */
 		IASTElement res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			     // to hold the result
 		boolean isTopLevelRule; // Pseudo-Attribute that indicates if the End Check is currently
 				 	// executed for a top level rule
 		IASTStatement currentStatement; // the current statement
 	}
 
	class table_ref_attributes {
 		ASTTableNameExpression res; // name of Table / view
 	}
 
	/**
	 * This result is a DataType, like data_type_attributes.res and udt_ref_attributes.res. Either
	 * one can be passed up into it without conversion.
	 */
	class proc_data_type_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class ddl_attributes {
 		IASTStatement currentStatement; // the current statement
 	}
 
	class select_stmt_no_option_attributes {
 		ASTSelectStatement statement; // the current statement
 	}
 
	class select_stmt_attributes {
 		ASTSelectStatement statement; // the current statement
 	}
 
	class select_into_stmt_attributes {
 		ASTSelectStatement statement; // the current statement
 	}
 
	class subquery_with_parens_attributes {
 		ASTSelectStatement statement; // the current statement
 	}
 
	class subquery_no_parens_attributes {
 		ASTSelectStatement statement; // the current statement
 	}
 
	class subquery_set_select_attributes {
 		ASTSelectStatement statement; // the current statement
 	}
 
	class subquery_select_attributes {
 		ASTSelectStatement statement; // the current statement
 	}
 
	class subquery_attributes {
 		ASTSelectStatement statement; // the current statement
 	}
 
	class select_clause_attributes {
 		ASTSelectClause clause; // the select clause
 	}
 
	class into_clause_attributes {
 		ASTIntoClause clause; // the into clause
 	}
 
	class insert_stmt_attributes {
 		ASTInsertStatement statement; // the current statement
 	}
 
	/**
	 * This is a raw ArrayList, so the compiler does not check the element type. Values taken out
	 * need a cast, and a wrong element type shows up only at that cast.
	 */
	class opt_column_name_list_attributes {
 		ArrayList list; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			// to hold the result
 	}
 
	/**
	 * This is raw like opt_column_name_list_attributes.list, and the same cast rule applies to
	 * anything read from it.
	 */
	class column_name_list_attributes {
 		ArrayList list; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			// to hold the result
 	}
 
	class delete_stmt_attributes {
 		ASTDeleteStatement statement; // the current statement
 	}
 
	class merge_delta_stmt_attributes {
 		ASTMergeDeltaStatement statement; // the current statement
 	}
 
	class update_stmt_attributes {
 		ASTUpdateStatement statement; // the current statement
 	}
 
	class load_stmt_attributes {
 		ASTLoadTableStatement statement; // the current statement
 	}
 
	class unload_stmt_attributes {
 		ASTUnloadTableStatement statement; // the current statement
 	}
 
	class replace_stmt_attributes {
 		ASTReplaceStatement statement; // the current statement
 	}
 
	class call_stmt_attributes {
 		ASTCallStatement statement; // the current statement
 	}
 
	class call_stmt_brace_attributes {
 		ASTCallStatement statement; // the current statement
 	}
 
	/**
	 * isArrayAgg starts as false. Each expression level (expr, concat, sum, factor, term) has its
	 * own flag, so a value set at one level reaches another only if the rule code copies it.
	 */
	class expr_attributes {
 		boolean isArrayAgg;
 	}
 
	class expr_concat_attributes {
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
 
	class drop_table_attributes {
 		ASTDropTableStatement statement; // the current statement
 	}
 
	class create_table_attributes {
 		ASTCreateTableStatement statement; // the current statement
 	}
 
	class remote_object_attributes {
 		/**
 		 * The remote object result is likewise a plain String rather than a Token.
 		 */
 		String res;
 	}
 
	class opt_cv_column_attributes {
 		ASTVariableDeclarationStatement res; // Result-Attribute Pseudo-Attribute will be used inside the
 						 // end check to hold the result
 	}
 
	class opt_cv_column_list_attributes {
 		ASTProcedureParamListClause res; // Result-Attribute Pseudo-Attribute will be used inside the
 					// end check to hold the result
 	}
 
	class opt_cv_ret_column_attributes {
 		ASTVariableDeclarationStatement res; // Result-Attribute Pseudo-Attribute will be used inside the
 						 // end check to hold the result
 	}
 
	class opt_cv_ret_column_list_attributes {
 		ASTProcedureParamListClause res; // Result-Attribute Pseudo-Attribute will be used inside the
 					// end check to hold the result
 	}
 
	class create_proc_attributes {
 		ASTCreateProcedureStatement statement;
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
 
	class as_is_attributes {
 		Token res;
 	}
 
	class create_function_head_attributes {
 		ASTCreateProcedureStatement statement;
 	}
 
	class opt_proc_param_list_attributes {
 		ASTProcedureParamListClause res; // Result-Attribute Pseudo-Attribute will be used inside the
 					// end check to hold the result
 	}
 
	class proc_param_list_attributes {
 		ASTProcedureParamListClause res; // Result-Attribute Pseudo-Attribute will be used inside the
 					// end check to hold the result
 	}
 
	class proc_param_attributes {
 		ASTVariableDeclarationStatement res;  // Result-Attribute Pseudo-Attribute will be used inside the
 						  // end check to hold the result
 	}
 
	class proc_param_name_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class proc_param_name_unquoted_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class proc_param_mode_attributes {
 		ParameterDirection res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 					// to hold the result
 	}
 
	class data_type_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class char_varchar_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class char_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class varchar_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class varchar1_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class varchar2_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class varchar3_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class nchar_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class nvarchar_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class int_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class decimal_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class double_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class timestamp_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class clob_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class nclob_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	/**
	 * A procedure body yields two results, the declared variables and the body clause.
	 * currentBlock is the scope the body is attached to, and all three start null.
	 */
	class proc_body_attributes {
 		ASTProcedureParamListClause vars_res;    // Result-Attribute Pseudo-Attribute will be used inside the
 							 // end check to hold the result
 		ASTProcedureBodyClause body_res;         // Result-Attribute Pseudo-Attribute will be used inside the
 							 // end check to hold the result
 		ASTBlockScope currentBlock;	 	 // currentBlock of the statement
 	}
 
	/**
	 * Only the variable list is produced here, with no body clause, unlike proc_body_attributes.
	 */
	class opt_proc_decl_list_attributes {
 		ASTProcedureParamListClause vars_res;    // Result-Attribute Pseudo-Attribute will be used inside the
 				 	         // end check to hold the result
 	}
 
	class proc_decl_attributes {
 		ASTVariableDeclarationStatementList var_res; // Result-Attribute Pseudo-Attribute will be used inside the
 						   // end check to hold the result
 	}
 
	class proc_var_attributes {
 		ASTVariableDeclarationStatementList res; // Result-Attribute Pseudo-Attribute will be used inside the
 						   // end check to hold the result
 	}
 
	class proc_block_attributes {
 		ASTBlockScope currentBlock;	 	 // currentBlock of the statement
 	}
 
	/**
	 * WHILE, FOR and LOOP each use a separately named scope field (whileBlock, forBlock,
	 * loopBlock) rather than sharing currentBlock.
	 */
	class proc_block_while_attributes {
 		ASTBlockScope whileBlock; 	 	 // currentBlock of the statement
 	}
 
	class proc_block_for_attributes {
 		ASTBlockScope forBlock; 	 	 // currentBlock of the statement
 	}
 
	class proc_block_loop_attributes {
 		ASTBlockScope loopBlock; 	 	 // currentBlock of the statement
 	}
 
	/**
	 * IF, the current ELSEIF, the previous ELSEIF and ELSE each get their own scope field. That
	 * keeps the previous ELSEIF scope alongside the current one while a chain of ELSEIF branches
	 * is processed.
	 */
	class proc_if_attributes {
 		/**
 		 * Unlike every other field in these holders, prevElseIf starts as an empty Token rather
 		 * than null. Code that reads it before any ELSEIF has been recorded gets an object, not a
 		 * null reference.
 		 */
 		Token prevElseIf = new Token();
 		ASTBlockScope ifBlock; 	 	    // currentBlock of the statement
 		ASTBlockScope currentElseifBlock;	
 		ASTBlockScope prevElseifBlock;	
 		ASTBlockScope elseBlock;
 	}
 
	/**
	 * dt1 and variableDeclarationStatement both start null, and nothing in this class sets them.
	 */
	class proc_foreach_attributes {
 		DataType dt1;
 		ASTVariableDeclarationStatement variableDeclarationStatement;
 	}
 
	class column_ref_attributes {
 		/**
 		 * The column reference result is a plain String, not a Token, so position information is
 		 * not carried here.
 		 */
 		String res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class udt_ref_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	class name_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class table_name_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class column_name_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class query_name_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class udt_name_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class sharp_name_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class base_table_element_list_attributes {
 		ASTProcedureParamListClause res; 	// Result-Attribute Pseudo-Attribute will be used inside the
 					 	 	// end check to hold the result
 	}
 
	class base_table_element_attributes {
 		ASTVariableDeclarationStatement res; 	// Result-Attribute Pseudo-Attribute will be used inside the
 						 	   // end check to hold the result
 	}
 
	/**
	 * This is also a raw ArrayList, so elements read back must be cast.
	 */
	class unique_constraint_def_attributes {
 		ArrayList list; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			// to hold the result
 	}
 
	class column_def_attributes {
 		ASTVariableDeclarationStatement res; 	// Result-Attribute Pseudo-Attribute will be used inside the
 						 	   // end check to hold the result
 	}
 
	class column_def_opt_list_attributes {
 		/**
 		 * This boxed Boolean starts at false, so an option list with no key option still reports
 		 * false. Because it is a Boolean rather than a boolean, null can be assigned to it, and
 		 * unboxing a null into a boolean throws NullPointerException.
 		 */
 		Boolean isKey = false; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			    // to hold the result (true if 'key' was found)
 	}
 
	class column_def_opt_attributes {
 		/**
 		 * This has the same false default as column_def_opt_list_attributes.isKey, so a single
 		 * option counts as not a key until the rule sets it. It has the same unboxing caveat,
 		 * since it is also a boxed Boolean.
 		 */
 		Boolean isKey = false; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			    // to hold the result (true if 'key' was found)
 	}
 
	class constant_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class signed_constant_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class nstr_const_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class date_const_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class time_const_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class timestamp_const_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class interval_const_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class int_const_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class bit_const_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class hex_const_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class real_const_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class bstr_const_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class str_const_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class param_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
 
	class table_variable_attributes {
 		Token res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			 // to hold the result
 	}
	
	/*****************************************************************************************
	 class that contains local variables for rules containing only attributes
	*****************************************************************************************/

	class sql_locals {
 		// attributes for called nonterminals
 		ddl_attributes NT_ddl1; 
 		// constructor initializing all nonterminal attributes
 		sql_locals() { 
 			// The constructor creates every holder up front so rule code can write into their
 			// fields without null checks. If a holder were left null, the first attribute
 			// assignment through it would throw NullPointerException.
 			NT_ddl1 = new ddl_attributes(); 
 		}
 	}
 
	/**
	 * Each called nonterminal gets one NT_ holder per occurrence, plus a separate closure holder
	 * of the same type. All twenty-two are allocated here, so the cost is paid whether or not the
	 * matching statement kind is parsed.
	 */
	class dml_locals {
 		// attributes for called nonterminals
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
 		// attributes for the closure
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
 		// constructor initializing all nonterminal attributes
 		dml_locals() { 
 			// The NT_ holders and the closure holders are separate objects, even for the same
 			// nonterminal. A value set on NT_select_stmt1.statement is not visible through
 			// select_stmt.statement unless it is copied across.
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
	 * The two name occurrences and the two sharp_name occurrences each get their own holder
	 * (name1/name2, sname2/sname3). That way the result of one occurrence cannot overwrite the
	 * other. Only sname has a closure holder, and name has none.
	 */
	class table_ref_locals {
 		// attributes for called nonterminals
 		name_attributes name1; 
 		sharp_name_attributes sname2; 
 		name_attributes name2; 
 		sharp_name_attributes sname3; 
 		// attributes for the closure
 		sharp_name_attributes sname; 
 		// constructor initializing all nonterminal attributes
 		table_ref_locals() { 
 			name1 = new name_attributes(); 
 			sname2 = new sharp_name_attributes(); 
 			name2 = new name_attributes(); 
 			sname3 = new sharp_name_attributes(); 
 			sname = new sharp_name_attributes(); 
 		}
 	}
 
	/**
	 * The data_type and udt_ref alternatives each have an NT_ holder and a closure holder. Both
	 * result fields start null, and only those the rule code fills in carry a DataType.
	 */
	class proc_data_type_locals {
 		// attributes for called nonterminals
 		data_type_attributes NT_data_type1; 
 		udt_ref_attributes NT_udt_ref1; 
 		// attributes for the closure
 		data_type_attributes data_type; 
 		udt_ref_attributes udt_ref; 
 		// constructor initializing all nonterminal attributes
 		proc_data_type_locals() { 
 			NT_data_type1 = new data_type_attributes(); 
 			NT_udt_ref1 = new udt_ref_attributes(); 
 			data_type = new data_type_attributes(); 
 			// udt_ref is allocated even when no user-defined type reference occurs, so an empty
 			// holder is not a sign that the alternative was taken.
 			udt_ref = new udt_ref_attributes(); 
 		}
 	}
 
	/**
	 * create_proc is the only nonterminal with holders in this class.
	 */
	class ddl_locals {
 		// attributes for called nonterminals
 		create_proc_attributes NT_create_proc1; 
 		// attributes for the closure
 		create_proc_attributes create_proc; 
 		// constructor initializing all nonterminal attributes
 		ddl_locals() { 
 			NT_create_proc1 = new create_proc_attributes(); 
 			create_proc = new create_proc_attributes(); 
 		}
 	}
 
	/**
	 * The numeric suffixes tell apart holders for different occurrences of the same nonterminal.
	 * They are not contiguous within a class (10 and 22 here), so a suffix cannot be used as an
	 * index.
	 */
	class select_stmt_no_option_locals {
 		// attributes for called nonterminals
 		subquery_no_parens_attributes NT_subquery_no_parens10; 
 		subquery_with_parens_attributes NT_subquery_with_parens22; 
 		// attributes for the closure
 		subquery_no_parens_attributes subquery_no_parens; 
 		subquery_with_parens_attributes subquery_with_parens; 
 		// constructor initializing all nonterminal attributes
 		select_stmt_no_option_locals() { 
 			NT_subquery_no_parens10 = new subquery_no_parens_attributes(); 
 			NT_subquery_with_parens22 = new subquery_with_parens_attributes(); 
 			subquery_no_parens = new subquery_no_parens_attributes(); 
 			subquery_with_parens = new subquery_with_parens_attributes(); 
 		}
 	}
 
	class select_stmt_locals {
 		// attributes for called nonterminals
 		subquery_no_parens_attributes NT_subquery_no_parens2; 
 		subquery_with_parens_attributes NT_subquery_with_parens17; 
 		// attributes for the closure
 		subquery_no_parens_attributes subquery_no_parens; 
 		subquery_with_parens_attributes subquery_with_parens; 
 		// constructor initializing all nonterminal attributes
 		select_stmt_locals() { 
 			NT_subquery_no_parens2 = new subquery_no_parens_attributes(); 
 			NT_subquery_with_parens17 = new subquery_with_parens_attributes(); 
 			subquery_no_parens = new subquery_no_parens_attributes(); 
 			subquery_with_parens = new subquery_with_parens_attributes(); 
 		}
 	}
 
	class select_into_stmt_locals {
 		// attributes for called nonterminals
 		subquery_no_parens_attributes NT_subquery_no_parens3; 
 		subquery_with_parens_attributes NT_subquery_with_parens18; 
 		table_ref_attributes NT_table_ref12; 
 		column_name_list_attributes NT_column_name_list5; 
 		// attributes for the closure
 		column_name_list_attributes column_name_list; 
 		subquery_no_parens_attributes subquery_no_parens; 
 		subquery_with_parens_attributes subquery_with_parens; 
 		// constructor initializing all nonterminal attributes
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
 
	/**
	 * There is no closure holder here, so the table reference result is available only through
	 * NT_table_ref24.
	 */
	class lock_table_stmt_locals {
 		// attributes for called nonterminals
 		table_ref_attributes NT_table_ref24; 
 		// constructor initializing all nonterminal attributes
 		lock_table_stmt_locals() { 
 			NT_table_ref24 = new table_ref_attributes(); 
 		}
 	}
 
	class subquery_with_parens_locals {
 		// attributes for called nonterminals
 		subquery_no_parens_attributes NT_subquery_no_parens1; 
 		subquery_with_parens_attributes NT_subquery_with_parens5; 
 		// attributes for the closure
 		subquery_no_parens_attributes subquery_no_parens; 
 		subquery_with_parens_attributes subquery_with_parens; 
 		// constructor initializing all nonterminal attributes
 		subquery_with_parens_locals() { 
 			NT_subquery_no_parens1 = new subquery_no_parens_attributes(); 
 			NT_subquery_with_parens5 = new subquery_with_parens_attributes(); 
 			subquery_no_parens = new subquery_no_parens_attributes(); 
 			subquery_with_parens = new subquery_with_parens_attributes(); 
 		}
 	}
 
	class subquery_no_parens_locals {
 		// attributes for called nonterminals
 		subquery_attributes NT_subquery1; 
 		subquery_set_select_attributes NT_subquery_set_select3; 
 		// attributes for the closure
 		subquery_attributes subquery; 
 		subquery_set_select_attributes subquery_set_select; 
 		// constructor initializing all nonterminal attributes
 		subquery_no_parens_locals() { 
 			NT_subquery1 = new subquery_attributes(); 
 			NT_subquery_set_select3 = new subquery_set_select_attributes(); 
 			subquery = new subquery_attributes(); 
 			subquery_set_select = new subquery_set_select_attributes(); 
 		}
 	}
 
	class subquery_set_select_locals {
 		// attributes for called nonterminals
 		subquery_attributes NT_subquery2; 
 		subquery_with_parens_attributes NT_subquery_with_parens3; 
 		// attributes for the closure
 		subquery_attributes subquery; 
 		subquery_with_parens_attributes subquery_with_parens; 
 		// constructor initializing all nonterminal attributes
 		subquery_set_select_locals() { 
 			NT_subquery2 = new subquery_attributes(); 
 			NT_subquery_with_parens3 = new subquery_with_parens_attributes(); 
 			subquery = new subquery_attributes(); 
 			subquery_with_parens = new subquery_with_parens_attributes(); 
 		}
 	}
 
	/**
	 * Only select_clause has a closure holder. The into clause result can be reached only through
	 * NT_into_clause1.
	 */
	class subquery_select_locals {
 		// attributes for called nonterminals
 		select_clause_attributes NT_select_clause1; 
 		into_clause_attributes NT_into_clause1; 
 		// attributes for the closure
 		select_clause_attributes select_clause; 
 		// constructor initializing all nonterminal attributes
 		subquery_select_locals() { 
 			NT_select_clause1 = new select_clause_attributes(); 
 			NT_into_clause1 = new into_clause_attributes(); 
 			select_clause = new select_clause_attributes(); 
 		}
 	}
 
	/**
	 * The two subquery_set_select occurrences have separate holders, and neither has a closure
	 * holder. Only subquery_select and subquery_with_parens do.
	 */
	class subquery_locals {
 		// attributes for called nonterminals
 		subquery_select_attributes NT_subquery_select1; 
 		subquery_set_select_attributes NT_subquery_set_select1; 
 		subquery_with_parens_attributes NT_subquery_with_parens4; 
 		subquery_set_select_attributes NT_subquery_set_select2; 
 		// attributes for the closure
 		subquery_select_attributes subquery_select; 
 		subquery_with_parens_attributes subquery_with_parens; 
 		// constructor initializing all nonterminal attributes
 		subquery_locals() { 
 			NT_subquery_select1 = new subquery_select_attributes(); 
 			NT_subquery_set_select1 = new subquery_set_select_attributes(); 
 			NT_subquery_with_parens4 = new subquery_with_parens_attributes(); 
 			NT_subquery_set_select2 = new subquery_set_select_attributes(); 
 			subquery_select = new subquery_select_attributes(); 
 			subquery_with_parens = new subquery_with_parens_attributes(); 
 		}
 	}
 
	class timetravel_clause_locals {
 		// attributes for called nonterminals
 		int_const_attributes NT_int_const30; 
 		param_attributes NT_param19; 
 		str_const_attributes NT_str_const19; 
 		param_attributes NT_param20; 
 		// constructor initializing all nonterminal attributes
 		timetravel_clause_locals() { 
 			NT_int_const30 = new int_const_attributes(); 
 			NT_param19 = new param_attributes(); 
 			NT_str_const19 = new str_const_attributes(); 
 			NT_param20 = new param_attributes(); 
 		}
 	}
 
	class expr_alias_locals {
 		// attributes for called nonterminals
 		expr_attributes NT_expr14; 
 		name_attributes NT_name10; 
 		name_attributes NT_name11; 
 		// constructor initializing all nonterminal attributes
 		expr_alias_locals() { 
 			NT_expr14 = new expr_attributes(); 
 			NT_name10 = new name_attributes(); 
 			NT_name11 = new name_attributes(); 
 		}
 	}
 
	class xml_attr_para_list_locals {
 		// attributes for called nonterminals
 		expr_attributes NT_expr41; 
 		expr_attributes NT_expr42; 
 		expr_attributes NT_expr43; 
 		expr_attributes NT_expr44; 
 		// constructor initializing all nonterminal attributes
 		xml_attr_para_list_locals() { 
 			NT_expr41 = new expr_attributes(); 
 			NT_expr42 = new expr_attributes(); 
 			NT_expr43 = new expr_attributes(); 
 			NT_expr44 = new expr_attributes(); 
 		}
 	}
 
	class xml_name_para_list_locals {
 		// attributes for called nonterminals
 		expr_attributes NT_expr45; 
 		expr_attributes NT_expr46; 
 		expr_attributes NT_expr47; 
 		expr_attributes NT_expr48; 
 		// constructor initializing all nonterminal attributes
 		xml_name_para_list_locals() { 
 			NT_expr45 = new expr_attributes(); 
 			NT_expr46 = new expr_attributes(); 
 			NT_expr47 = new expr_attributes(); 
 			NT_expr48 = new expr_attributes(); 
 		}
 	}
 
	class into_clause_locals {
 		// attributes for called nonterminals
 		column_name_list_attributes NT_column_name_list2; 
 		// attributes for the closure
 		column_name_list_attributes column_name_list; 
 		// constructor initializing all nonterminal attributes
 		into_clause_locals() { 
 			NT_column_name_list2 = new column_name_list_attributes(); 
 			column_name_list = new column_name_list_attributes(); 
 		}
 	}
 
	class hint_stmt_locals {
 		// attributes for called nonterminals
 		table_ref_attributes NT_table_ref4; 
 		table_ref_attributes NT_table_ref7; 
 		table_ref_attributes NT_table_ref8; 
 		table_ref_attributes NT_table_ref9; 
 		// constructor initializing all nonterminal attributes
 		hint_stmt_locals() { 
 			NT_table_ref4 = new table_ref_attributes(); 
 			NT_table_ref7 = new table_ref_attributes(); 
 			NT_table_ref8 = new table_ref_attributes(); 
 			NT_table_ref9 = new table_ref_attributes(); 
 		}
 	}
 
	class hint_table_list_locals {
 		// attributes for called nonterminals
 		table_ref_attributes NT_table_ref5; 
 		table_ref_attributes NT_table_ref6; 
 		// constructor initializing all nonterminal attributes
 		hint_table_list_locals() { 
 			NT_table_ref5 = new table_ref_attributes(); 
 			NT_table_ref6 = new table_ref_attributes(); 
 		}
 	}
 
	class opt_column_alias_locals {
 		// attributes for called nonterminals
 		column_name_attributes NT_column_name4; 
 		column_name_attributes NT_column_name5; 
 		// constructor initializing all nonterminal attributes
 		opt_column_alias_locals() { 
 			NT_column_name4 = new column_name_attributes(); 
 			NT_column_name5 = new column_name_attributes(); 
 		}
 	}
 
	class opt_table_alias_locals {
 		// attributes for called nonterminals
 		table_name_attributes NT_table_name1; 
 		table_name_attributes NT_table_name2; 
 		// constructor initializing all nonterminal attributes
 		opt_table_alias_locals() { 
 			NT_table_name1 = new table_name_attributes(); 
 			NT_table_name2 = new table_name_attributes(); 
 		}
 	}
 
	/**
	 * This class has four alternatives, each with its own holder and none with a closure holder. A
	 * result can be read only from the holder of the occurrence that was filled in.
	 */
	class table_term_locals {
 		// attributes for called nonterminals
 		table_ref_attributes NT_table_ref3; 
 		subquery_with_parens_attributes NT_subquery_with_parens2; 
 		table_variable_attributes NT_table_variable1; 
 		opt_cv_column_list_attributes NT_opt_cv_column_list1; 
 		// constructor initializing all nonterminal attributes
 		table_term_locals() { 
 			NT_table_ref3 = new table_ref_attributes(); 
 			NT_subquery_with_parens2 = new subquery_with_parens_attributes(); 
 			NT_table_variable1 = new table_variable_attributes(); 
 			NT_opt_cv_column_list1 = new opt_cv_column_list_attributes(); 
 		}
 	}
	
	
	/*****************************************************************************************
	 empty frame object
	*****************************************************************************************/
	public NullFrame m_start_attr = new NullFrame();
	
	/**
	 * Both arguments go to SQLParserBase unchanged. This class adds no state of its own beyond the
	 * public m_start_attr frame.
	 */
	public DtTableFunction_2_0Resolver(IByteCode byte_code, SQLScanner scanner) {
		super(byte_code, scanner);  
 	}

	/*****************************************************************************************
	 fails the assertion for an action number that has no handler
	*****************************************************************************************/
	private void assertUnexpectedActionNumber() {
 		// The condition is the constant false, so every call fails the assertion with this
 		// message. Nothing after this call in a caller's branch should count on running normally.
 		Assert.isTrue(false, "Unexpected action number");
 	}
	
	
}
