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
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

/**
 * This resolver declares one attribute class per grammar rule symbol and one locals class per
 * rule, on top of SQLParserBase. All of them are non-static inner classes, so every instance is
 * tied to an enclosing resolver and cannot be created without one.
 */
@SuppressWarnings("unused")
public class DtTableFunction_2_0Resolver extends SQLParserBase {

    /*****************************************************************************************
     class that contains the attributes for each rule symbol consuming elements from
     the derivation tree:
      1. Attributes that are built bottom-up from the parse tree (AST)
      2. Attributes that are parameters of parse() from other rules higher in the tree
    *****************************************************************************************/

	// ************************************
	// Rule-specific classes
	// ************************************
	/**
 * Each *_attributes class is a mutable holder for the values one grammar rule passes along.
 * Nothing in these classes sets their fields, so they keep Java defaults (null, false) until
 * rule code writes them, and readers must allow for an unset res. They are inner classes, so
 * an instance can only be created through a resolver instance and stays tied to it.
 *
 * Attributes of the dml rule. res is declared here but no action in this file sets it.
 */
	class dml_attributes {
 		/**
 		 * res is typed as IASTElement rather than IASTStatement, so the dml result is not limited
 		 * to statements. currentStatement, by contrast, is narrowed to IASTStatement.
 		 *
 		 * res and currentStatement start null and stay null until a child frame sets them. Code
 		 * reading them must allow for a rule that produced nothing.
 		 */
 		IASTElement res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			     // to hold the result
 		/**
		 * Defaults to false, so a holder reports a top-level rule only when its creator sets the
		 * flag.
		 *
		 * Set by the caller before the rule's actions run; it decides whether the created
		 * statement is registered as an AST root.
		 */
 		boolean isTopLevelRule; // Pseudo-Attribute that indicates if the End Check is currently
 		//default is not top-level rule
 				 	// executed for a top level rule
 		IASTStatement currentStatement; // the current statement
;
;
 	}
 
	// rule attributes classes for table references and subqueries
	/**
     * Attribute holders, one class per grammar rule that passes values back to its caller; the
     * caller's locals own the instance and the child action frame fills it. These are non-static
     * inner classes, so an instance can only exist alongside an enclosing resolver. Fields have no
     * initializers and stay null or false until an action sets them.
     */
	//<editor-fold defaultstate="collapsed" desc="Internal types">
	class table_ref_attributes {
 		/**
		 * Starts null. A holder made by a locals constructor carries no table name until the
		 * matching rule action assigns one, so readers must not assume it is set.
		 *
		 * Null until an action assigns it. A reader must handle the case where no table name was
		 * set.
		 */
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
;
 	}
 
	class select_into_stmt_attributes {
 		ASTSelectStatement statement; // the current statement
;
 	}
 
	class subquery_with_parens_attributes {
 		/**
		 * Null until a rule action assigns a statement, like every reference field in these
		 * holders.
		 */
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
 
	/**
	 * Fields in the attribute holders start at the Java defaults (null or false). Only the actions
	 * below ever assign them.
	 */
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
	// rule attributes classes for column name lists
	class opt_column_name_list_attributes {
 		/**
		 * This is a raw ArrayList, so its elements come back as Object and readers must cast them.
		 * It starts null, so an unset list is a different state from an empty one.
		 *
		 * list starts null, not empty, so an absent optional column list reads differently from an
		 * empty one.
		 */
 		ArrayList list; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			// to hold the result
 	}
 
	/**
	 * This is raw like opt_column_name_list_attributes.list, and the same cast rule applies to
	 * anything read from it.
	 *
	 * The list is a raw ArrayList, so element types are not checked at compile time. It is null
	 * rather than empty until assigned, which lets an absent list be told apart from an empty one.
	 *
	 * list is a raw ArrayList, so element types are not checked at compile time. Each reader has
	 * to cast the elements, and a wrong element type only shows up as ClassCastException at the
	 * point of reading.
	 */
	class column_name_list_attributes {
 		/**
         * Starts null like opt_column_name_list_attributes.list; no ArrayList exists until one is
         * assigned.
         *
         * Raw list with no initializer: null until assigned, and its element type is not checked
         * at compile time.
         */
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
 
	// rule attributes classes for call statements and expressions
	class call_stmt_attributes {
 		ASTCallStatement statement; // the current statement
 	}
 
	class call_stmt_brace_attributes {
 		ASTCallStatement statement; // the current statement
 	}
 
	/**
	 * isArrayAgg starts as false. Each expression level (expr, concat, sum, factor, term) has its
	 * own flag, so a value set at one level reaches another only if the rule code copies it.
	 *
	 * Unlike most holders this one carries no result node, only the flag, which is false unless
	 * rule code sets it.
	 *
	 * isArrayAgg starts as false. The five expr_* holders carry the same single flag, and cases
	 * 127 to 131 nest them as expr, expr_concat, expr_sum, expr_factor and expr_term, each bound
	 * to a field of the level above.
	 *
	 * Each of the four expression levels (expr, expr_sum, expr_factor, expr_term) carries its own
	 * isArrayAgg flag, and each starts false.
	 */
	class expr_attributes {
 		/**
		 * Defaults to false, so an expression whose rule never sets the flag counts as not an
		 * array aggregate.
		 *
		 * Stays false unless the expression action sets it.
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
 
	class drop_table_attributes {
 		ASTDropTableStatement statement; // the current statement
 	}
 
	class create_table_attributes {
 		ASTCreateTableStatement statement; // the current statement
 	}
 
	// rule attributes classes for remote objects and data types
	class remote_object_attributes {
 		/**
 		 * The remote object result is likewise a plain String rather than a Token.
 		 *
 		 * Holds a String, where the other name results hold a Token. Null until assigned.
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
 
	/**
     * Fields named res are filled by the rule itself and read by the parent. Fields named
     * statement are set by the parent before the rule runs and are written into, so a null
     * statement means the result is dropped.
     */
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
 
	/**
	 * Each *_attributes class carries one rule's result in res, which the parent rule reads after
	 * the child rule has been applied.
	 */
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
 		/**
		 * Null until the data type rule assigns it. The same holds for every DataType holder
		 * below.
		 */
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
 
	/**
     * Attribute classes carry the values a rule hands up to its parent. Fields stay null until an
     * action sets them, except prevElseIf, which starts as an empty Token.
     */
	class nclob_attributes {
 		DataType res; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			  // to hold the result
 	}
 
	/**
	 * A procedure body yields two results, the declared variables and the body clause.
	 * currentBlock is the scope the body is attached to, and all three start null.
	 *
	 * Carries three results at once: the parameter-list clause in vars_res, the body clause in
	 * body_res and the current block scope. All three are null until rule code assigns them.
	 *
	 * Three independent results come back from a procedure body. An action may set any of them,
	 * and any field it does not set stays null, so readers must check each one separately.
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
	 *
	 * The if, current elseif, previous elseif and else scopes each have their own slot, so
	 * assigning one leaves the others as they were.
	 */
	class proc_if_attributes {
 		/**
 		 * Unlike every other field in these holders, prevElseIf starts as an empty Token rather
 		 * than null. Code that reads it before any ELSEIF has been recorded gets an object, not a
 		 * null reference.
 		 *
 		 * This is the only field in these holders that starts non-null: a fresh Token is created
 		 * with every holder. The four block scopes below stay null until assigned.
 		 *
 		 * Set to a new Token in the constructor, so it is never null right after a
 		 * proc_if_attributes is made. The four block fields below start null.
 		 */
 		Token prevElseIf = new Token();
 		//pointer to IF of this grammar rule
 		ASTBlockScope ifBlock; 	 	    // currentBlock of the statement
 		//current elseif of this grammar rule
 		ASTBlockScope currentElseifBlock;	
 		//pointer to last elseif
 		ASTBlockScope prevElseifBlock;	
 		//pointer to else of this grammar rule
 		ASTBlockScope elseBlock;
        /**
         * Creating the Token here means code comparing or reading prevElseIf before any ELSEIF was
         * seen gets an empty Token instead of a NullPointerException.
         */
        proc_if_attributes(){
            prevElseIf = new Token();
        }
 	}
 
	/**
	 * dt1 and variableDeclarationStatement both start null, and nothing in this class sets them.
	 *
	 * The data type and the declaration statement are kept side by side. Both are null until
	 * assigned.
	 *
	 * dt1 and variableDeclarationStatement stay null unless the loop source is a declared variable
	 * of type CURSOR.
	 */
	class proc_foreach_attributes {
 		DataType dt1;
 		/**
         * Both fields start null; dt1 holds the loop variable's type and is separate from the
         * declaration statement object.
         */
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
 
	/**
     * Token results in this and the following attribute classes start null until the child frame
     * sets them.
     */
	class name_attributes {
 		/**
	    * Holds the Token itself, not its text, and stays null until the name rule assigns it.
	    */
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
 		/**
		 * Null until assigned; a locals class may create this holder even when no element list is
		 * parsed.
		 */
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
 		/**
		 * Raw list with no initializer, null until assigned, like
		 * column_name_list_attributes.list.
		 */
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
 		 *
 		 * Defaults to false so that an option list with no key option still yields a definite
 		 * answer.
 		 *
 		 * A boxed Boolean with an explicit false, so unboxing it when no option set the flag
 		 * yields false instead of throwing NullPointerException.
 		 */
 		Boolean isKey = false; // Result-Attribute Pseudo-Attribute will be used inside the end check
 			    // to hold the result (true if 'key' was found)
 	}
 
	/**
	 * Result of the optional column-definition attributes rule.
	 */
	class column_def_opt_attributes {
 		/**
 		 * This has the same false default as column_def_opt_list_attributes.isKey, so a single
 		 * option counts as not a key until the rule sets it. It has the same unboxing caveat,
 		 * since it is also a boxed Boolean.
 		 *
 		 * Same explicit false as column_def_opt_list_attributes.isKey, for the same unboxing
 		 * reason.
 		 */
 		Boolean isKey = false; // Result-Attribute Pseudo-Attribute will be used inside the end check
		column_def_opt_attributes() {	
			// Starts false, so only action 0 can mark a column as key, and isKey is never null.
			isKey = false;
		}
 			    // to hold the result (true if 'key' was found)
 	}
 
	/**
	 * The token-holding attribute classes below start with res null. It stays null unless the
	 * matching action runs.
	 */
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
 		/**
	    * Holds a Token, not an int, so turning it into a number is left to whoever reads it.
	    */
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

	/**
 * Locals of the start rule. Its only field holds the ddl attribute record handed to frame 2.
 */
	class sql_locals {
 		// attributes for called nonterminals
 		ddl_attributes NT_ddl1; 
 		// constructor initializing all nonterminal attributes
 		/**
         * NT_ddl1 is allocated up front because case 2 passes it straight to ddl_action. Without
         * this allocation the ddl action would receive null as its attribute record.
         */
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
	 *
	 * Locals for table_ref: one attribute holder for each name or sharp name the rule can match.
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
 		/**
		 * Every child attribute holder is allocated up front, so actions can write into fields
		 * such as name1.res or sname.res without null checks. A child that never ran leaves its
		 * res at the field default.
		 */
 		table_ref_locals() { 
 			name1 = new name_attributes(); 
 			sname2 = new sharp_name_attributes(); 
 			name2 = new name_attributes(); 
 			sname3 = new sharp_name_attributes(); 
 			sname = new sharp_name_attributes(); 
 		}
;
;
;
;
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
;
;
;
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
;
 	}
 
	/**
	 * The numeric suffixes tell apart holders for different occurrences of the same nonterminal.
	 * They are not contiguous within a class (10 and 22 here), so a suffix cannot be used as an
	 * index.
	 */
	class select_stmt_no_option_locals {
		/**
		 * createFrame2 never binds this field or NT_subquery_with_parens22. Only the two
		 * unnumbered fields below are handed to actions.
		 */
		// attributes for called nonterminals
		subquery_no_parens_attributes NT_subquery_no_parens10 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens22 = new subquery_with_parens_attributes();
		// attributes for the closure
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
 		// constructor initializing all nonterminal attributes
 		select_stmt_no_option_locals() { 
 			NT_subquery_no_parens10 = new subquery_no_parens_attributes(); 
 			NT_subquery_with_parens22 = new subquery_with_parens_attributes(); 
 			subquery_no_parens = new subquery_no_parens_attributes(); 
 			subquery_with_parens = new subquery_with_parens_attributes(); 
 		}
;
;
;
 	}
 
	// ************************************
	// Rule-specific classes
	// ************************************
	class select_stmt_locals {
 		// attributes for called nonterminals
 		subquery_no_parens_attributes NT_subquery_no_parens2; 
 		subquery_with_parens_attributes NT_subquery_with_parens17; 
 		// attributes for the closure
 		subquery_no_parens_attributes subquery_no_parens; 
 		subquery_with_parens_attributes subquery_with_parens; 
 		// constructor initializing all nonterminal attributes
 		/**
         * Every slot is created here, so a step that casts to select_stmt_locals and reads a slot
         * always finds an object to pass on, never null.
         */
 		select_stmt_locals() { 
 			NT_subquery_no_parens2 = new subquery_no_parens_attributes(); 
 			NT_subquery_with_parens17 = new subquery_with_parens_attributes(); 
 			subquery_no_parens = new subquery_no_parens_attributes(); 
 			subquery_with_parens = new subquery_with_parens_attributes(); 
 		}
;
;
;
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
;
;
;
;
;
;
 	}
 
	/**
	 * There is no closure holder here, so the table reference result is available only through
	 * NT_table_ref24.
	 */
	class lock_table_stmt_locals {
 		// attributes for called nonterminals
 		table_ref_attributes NT_table_ref24; 
 		// constructor initializing all nonterminal attributes
 		/**
         * NT_table_ref24 is created up front because case 818 reads it and hands it straight to a
         * table_ref action frame.
         */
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
;
;
;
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
	 *
	 * The constructor allocates every child holder up front, so actions can write into a child's
	 * attributes before that child runs, with no null check.
	 */
	class subquery_locals {
 		// attributes for called nonterminals
 		subquery_select_attributes NT_subquery_select1; 
 		subquery_set_select_attributes NT_subquery_set_select1; 
 		subquery_with_parens_attributes NT_subquery_with_parens4; 
 		subquery_set_select_attributes NT_subquery_set_select2; 
 		// attributes for the closure
 		/**
	     * Actions write only into this holder and subquery_with_parens. The numbered holders are
	     * never touched in the shown actions.
	     */
 		subquery_select_attributes subquery_select; 
 		subquery_with_parens_attributes subquery_with_parens; 
 		// constructor initializing all nonterminal attributes
 		/**
	     * The holders exist from construction, but their statement fields stay null until action 0
	     * or 1 copies one in.
	     */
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
 		/**
         * The four slots are created up front for steps 657 to 660, one slot each. An integer, a
         * parameter, a string and a second parameter in one clause never share an object.
         */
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
 		/**
	     * column_name_list.list stays null until the child list rule fills it. Action 1 below
	     * passes whatever is there at that moment.
	     */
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

/*
 * Resolver for SQL statements. Holds the attribute and locals holder classes
 * used by the parser rules for table references, subqueries, column lists,
 * expressions, functions, data types and table creation.
 */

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

	/**
	 * column1 and columnN are separate holders, so the first name and each later name are read
	 * from different places.
	 */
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

	/**
     * Locals create one attribute holder per child occurrence up front, so actions can read
     * holder.res without checking the holder for null. The res inside a holder stays null until
     * that child's own action sets it.
     */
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

	/**
     * Nine separate name holders, because every name position across the alternatives of
     * remote_object needs its own slot.
     */
	class remote_object_locals {
		/**
		 * Every slot is created together with its locals object, so frames 1090 to 1098 always
		 * receive a non-null attributes object.
		 *
		 * There are nine separate name holders, so assigning one never affects another. Those that
		 * stay unused keep a null Token.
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
		 * Frame 1088 creates this locals object, but createFrame2 binds neither of its fields to
		 * an action.
		 *
		 * This column list holder starts with a null list, so no columns and no list parsed look
		 * the same unless a rule action assigns an empty list.
		 */
		column_name_list_attributes NT_column_name_list14 = new column_name_list_attributes();
		base_table_element_list_attributes NT_base_table_element_list1 = new base_table_element_list_attributes();

		opt_base_table_element_list_locals() {
			NT_column_name_list14 =   new column_name_list_attributes();
			NT_base_table_element_list1 = new base_table_element_list_attributes();
		}
	}

	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const47 = new int_const_attributes();

		opt_modify_type_threads_locals() {
			NT_int_const47 = new int_const_attributes();
		}
	}

	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const48 = new int_const_attributes();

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

// Parser resolver for table functions. Among its members are the attribute
// and local-variable holder classes used while resolving table function and
// procedure grammar rules.

	/**
	 * Each *_locals class gathers the attribute holders one rule body uses. The constructor
	 * creates every holder, so no slot of a fresh instance is null and rule code can set or read a
	 * holder's fields without a null check. The values inside those holders still start as null or
	 * false until assigned. As an inner class, each instance also keeps a reference to the
	 * enclosing resolver.
	 */
	class opt_parameter_key_value_locals {
		str_const_attributes NT_str_const2;
		str_const_attributes NT_str_const3;
		name_attributes NT_name13;
		str_const_attributes NT_str_const6;

		opt_parameter_key_value_locals() {
			NT_str_const2 = new str_const_attributes();
			NT_str_const3 = new str_const_attributes();
			NT_name13 = new name_attributes();
			NT_str_const6 = new str_const_attributes();
		}
	};

	class opt_parameter_value_list_locals {
		str_const_attributes NT_str_const4;
		str_const_attributes NT_str_const5;

		opt_parameter_value_list_locals() {
			NT_str_const4 = new str_const_attributes();
			NT_str_const5 = new str_const_attributes();
		}
	};

	class table_create_option_locals {
		/**
		 * Frames 1024, 1025, 1030, 1059, 1067 to 1070 and 1075 each bind one of these nine slots.
		 * All of them are created with the object, so none of those actions gets null.
		 */
		table_ref_attributes NT_table_ref31 = new table_ref_attributes();
		select_stmt_no_option_attributes NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
		int_const_attributes NT_int_const39 = new int_const_attributes();
		int_const_attributes NT_int_const44 = new int_const_attributes();
		int_const_attributes NT_int_const45 = new int_const_attributes();
		name_attributes NT_name31 = new name_attributes();
		name_attributes NT_name32 = new name_attributes();
		name_attributes NT_name33 = new name_attributes();
		int_const_attributes NT_int_const46 = new int_const_attributes();

		table_create_option_locals() {
			NT_table_ref31 = new table_ref_attributes();
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
			NT_int_const39 = new int_const_attributes();
			NT_int_const44 = new int_const_attributes();
			NT_int_const45 = new int_const_attributes();
			NT_name31 = new name_attributes();
			NT_name32 = new name_attributes();
			NT_name33 = new name_attributes();
			NT_int_const46 = new int_const_attributes();
		}
	};

	class partition_locals {
		/**
		 * NT_expr67, NT_expr68 and NT_expr69 go to frames 1035, 1048 and 1051.
		 */
		expr_attributes NT_expr67 = new expr_attributes();
		expr_attributes NT_expr68 = new expr_attributes();
		expr_attributes NT_expr69 = new expr_attributes();

		partition_locals() {
			NT_expr67 = new expr_attributes();
			NT_expr68 = new expr_attributes();
			NT_expr69 = new expr_attributes();
		}
	};

	class num_partitions_locals {
		int_const_attributes NT_int_const40 = new int_const_attributes();

		num_partitions_locals() {
			NT_int_const40 = new int_const_attributes();
		}
	};

	class range_locals {
		/**
		 * Slot to frame: int_const41 goes to 1038, int_const42 to 1039, str_const25 to 1040,
		 * str_const26 to 1041, int_const43 to 1043 and str_const27 to 1044. Frames 1037 and 1045
		 * both create this type.
		 */
		int_const_attributes NT_int_const41 = new int_const_attributes();
		int_const_attributes NT_int_const42 = new int_const_attributes();
		str_const_attributes NT_str_const25 = new str_const_attributes();
		str_const_attributes NT_str_const26 = new str_const_attributes();
		int_const_attributes NT_int_const43 = new int_const_attributes();
		str_const_attributes NT_str_const27 = new str_const_attributes();

		range_locals() {
			NT_int_const41 = new int_const_attributes();
			NT_int_const42 = new int_const_attributes();
			NT_str_const25 = new str_const_attributes();
			NT_str_const26 = new str_const_attributes();
			NT_int_const43 = new int_const_attributes();
			NT_str_const27 = new str_const_attributes();
		}
	};

	class location_locals {
		str_const_attributes NT_str_const28;

		location_locals() {
			NT_str_const28 = new str_const_attributes();
		}
	};

	class expr_list_locals {
		expr_attributes NT_expr11;
		expr_attributes NT_expr12;

		expr_list_locals() {
			NT_expr11 = new expr_attributes();
			NT_expr12 = new expr_attributes();
		}
	};

	class opt_collate_locals {
		name_attributes NT_name4;

		opt_collate_locals() {
			NT_name4 = new name_attributes();
		}
	};

	class fulltext_elem_locals {
		column_name_attributes NT_column_name24;
		str_const_attributes NT_str_const22;
		real_const_attributes NT_real_const3;
		str_const_attributes NT_str_const23;
		str_const_attributes NT_str_const24;

		fulltext_elem_locals() {
			NT_column_name24 = new column_name_attributes();
			NT_str_const22 = new str_const_attributes();
			NT_real_const3 = new real_const_attributes();
			NT_str_const23 = new str_const_attributes();
			NT_str_const24 = new str_const_attributes();
		}
	};

	class language_subrule_locals {
		column_name_attributes NT_column_name23;

		language_subrule_locals() {
			NT_column_name23 = new column_name_attributes();
		}
	};

	class every_clause_locals {
		int_const_attributes NT_int_const36;

		every_clause_locals() {
			NT_int_const36 = new int_const_attributes();
		}
	};

	class after_clause_locals {
		int_const_attributes NT_int_const37;

		after_clause_locals() {
			NT_int_const37 = new int_const_attributes();
		}
	};

	class possible_language_locals {
		str_const_attributes NT_str_const21;

		possible_language_locals() {
			NT_str_const21 = new str_const_attributes();
		}
	};

	/**
	 * The NT_-prefixed slot and the plain-named slot of the same type are separate instances. A
	 * value written into NT_column_name7 is not visible through column_name, and the same holds
	 * for the two data_type slots. The same pattern recurs in the other locals classes that pair
	 * an NT_ slot with a plain one.
	 *
	 * Only column_name and data_type are read by the action. The NT_ holders are allocated so that
	 * every child occurrence has a slot.
	 */
	class opt_cv_column_locals {
		column_name_attributes NT_column_name7;
		data_type_attributes NT_data_type3;
		column_name_attributes column_name;
		data_type_attributes data_type;

		opt_cv_column_locals() {
			NT_column_name7 = new column_name_attributes();
			NT_data_type3 = new data_type_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	};

	/**
	 * element1 and elementN are distinct holders, so a result written to one never shows up in the
	 * other.
	 */
	class opt_cv_column_list_locals {
		opt_cv_column_attributes element1;
		opt_cv_column_attributes elementN;

		opt_cv_column_list_locals() {
			element1 = new opt_cv_column_attributes();
			elementN = new opt_cv_column_attributes();
		}
	};

	class opt_cv_ret_column_locals {
		column_name_attributes NT_column_name1;
		data_type_attributes NT_data_type2;
		column_name_attributes column_name;
		data_type_attributes data_type;

		opt_cv_ret_column_locals() {
			NT_column_name1 = new column_name_attributes();
			NT_data_type2 = new data_type_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	};

	class opt_cv_ret_column_list_locals {
		opt_cv_ret_column_attributes element1;
		opt_cv_ret_column_attributes elementN;

		opt_cv_ret_column_list_locals() {
			element1 = new opt_cv_ret_column_attributes();
			elementN = new opt_cv_ret_column_attributes();
		}
	};

	/**
	 * NT_create_sqlscript21 and create_sqlscript2 are distinct holders. Each starts with a null
	 * statement.
	 */
	class create_proc_locals {
		create_sqlscript2_attributes NT_create_sqlscript21;
		create_sqlscript2_attributes create_sqlscript2;

		create_proc_locals() {
			NT_create_sqlscript21 = new create_sqlscript2_attributes();
			create_sqlscript2 = new create_sqlscript2_attributes();
		}
	};

	/**
	 * Holds the head, the table reference, the return-column list, the as_is token and the body
	 * holders. NT_table_ref2 and table_ref are separate instances, as are the two return-list
	 * slots.
	 */
	class create_sqlscript2_locals {
		create_function_head_attributes head;
		table_ref_attributes NT_table_ref2;
		opt_cv_ret_column_list_attributes NT_opt_cv_ret_column_list1;
		as_is_attributes ai4;
		proc_body_attributes NT_proc_body1;
		table_ref_attributes table_ref;
		opt_cv_ret_column_list_attributes opt_cv_ret_column_list;

		create_sqlscript2_locals() {
			head = new create_function_head_attributes();
			NT_table_ref2 = new table_ref_attributes();
			NT_opt_cv_ret_column_list1 = new opt_cv_ret_column_list_attributes();
			ai4 = new as_is_attributes();
			NT_proc_body1 = new proc_body_attributes();
			table_ref = new table_ref_attributes();
			opt_cv_ret_column_list = new opt_cv_ret_column_list_attributes();
		}
	};

	/**
	 * The language and security holders come in two numbered pairs. Each of the four is its own
	 * instance, so values from one pair never overwrite the other.
	 */
	class tudf_proc_property_list_locals {
		language_prop_attributes NT_language_prop1;
		security_prop_attributes NT_security_prop1;
		language_prop_attributes NT_language_prop2;
		security_prop_attributes NT_security_prop2;

		tudf_proc_property_list_locals() {
			NT_language_prop1 = new language_prop_attributes();
			NT_security_prop1 = new security_prop_attributes();
			NT_language_prop2 = new language_prop_attributes();
			NT_security_prop2 = new security_prop_attributes();
		}
	};

	class create_function_head_locals {
		table_ref_attributes NT_table_ref1;
		opt_proc_param_list_attributes NT_opt_proc_param_list1;
		table_ref_attributes table_ref;
		opt_proc_param_list_attributes opt_proc_param_list;

		create_function_head_locals() {
			NT_table_ref1 = new table_ref_attributes();
			NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
			table_ref = new table_ref_attributes();
			opt_proc_param_list = new opt_proc_param_list_attributes();
		}
	};

	class opt_proc_param_list_locals {
		proc_param_list_attributes NT_proc_param_list1;
		proc_param_list_attributes proc_param_list;

		opt_proc_param_list_locals() {
			NT_proc_param_list1 = new proc_param_list_attributes();
			proc_param_list = new proc_param_list_attributes();
		}
	};

	class proc_param_list_locals {
		proc_param_attributes param1;
		proc_param_attributes paramN;

		proc_param_list_locals() {
			param1 = new proc_param_attributes();
			paramN = new proc_param_attributes();
		}
	};

	/**
	 * Every slot is a separate instance, including same-typed ones such as param1 and param4 or
	 * dt1 and dt5. Values stored for one slot never leak into another.
	 */
	class proc_param_locals {
		proc_param_name_attributes param1;
		proc_data_type_attributes dt1;
		proc_param_name_unquoted_attributes param2;
		proc_data_type_attributes dt2;
		proc_param_mode_attributes mode4;
		proc_param_name_attributes param4;
		proc_data_type_attributes dt4;
		proc_param_mode_attributes mode5;
		proc_param_name_unquoted_attributes param5;
		proc_data_type_attributes dt5;
		signed_constant_attributes NT_signed_constant1;
		column_ref_attributes NT_column_ref1;
		signed_constant_attributes signed_constant;
		column_ref_attributes column_ref;

		proc_param_locals() {
			param1 = new proc_param_name_attributes();
			dt1 = new proc_data_type_attributes();
			param2 = new proc_param_name_unquoted_attributes();
			dt2 = new proc_data_type_attributes();
			mode4 = new proc_param_mode_attributes();
			param4 = new proc_param_name_attributes();
			dt4 = new proc_data_type_attributes();
			mode5 = new proc_param_mode_attributes();
			param5 = new proc_param_name_unquoted_attributes();
			dt5 = new proc_data_type_attributes();
			NT_signed_constant1 = new signed_constant_attributes();
			NT_column_ref1 = new column_ref_attributes();
			signed_constant = new signed_constant_attributes();
			column_ref = new column_ref_attributes();
		}
	};

	/**
	 * This is the largest holder set: 46 slots, 22 of them int_const holders. All are allocated on
	 * every construction, whichever alternative a parse follows. Each int slot is its own
	 * instance, so a value stored in int3 is never seen through int4 or any other slot.
	 */
	class data_type_locals {
		char_varchar_attributes c1;
		int_const_attributes int1;
		varchar1_attributes NT_varchar11;
		int_const_attributes int3;
		varchar2_attributes NT_varchar21;
		int_const_attributes int4;
		varchar3_attributes NT_varchar31;
		int_const_attributes int5;
		nchar_attributes NT_nchar1;
		int_const_attributes int6;
		/**
		 * collate1 to collate5 are NullFrame objects, not attribute holders. They are created
		 * eagerly like the rest, so these slots are never null either.
		 */
		NullFrame collate1;
		nvarchar_attributes NT_nvarchar1;
		int_const_attributes int7;
		NullFrame collate2;
		int_const_attributes int8;
		NullFrame collate3;
		int_attributes i;
		decimal_attributes NT_decimal1;
		int_const_attributes int9;
		int_const_attributes int10;
		int_const_attributes int11;
		double_attributes dd;
		timestamp_attributes NT_timestamp1;
		nclob_attributes NT_nclob1;
		NullFrame collate4;
		int_const_attributes int12;
		int_const_attributes int13;
		int_const_attributes int14;
		int_const_attributes int15;
		NullFrame collate5;
		int_const_attributes int21;
		int_const_attributes int22;
		int_const_attributes int16;
		int_const_attributes int17;
		int_const_attributes NT_int_const20;
		int_const_attributes NT_int_const21;
		int_const_attributes int18;
		int_const_attributes int19;
		varchar1_attributes varchar1;
		varchar2_attributes varchar2;
		varchar3_attributes varchar3;
		nchar_attributes nchar;
		nvarchar_attributes nvarchar;
		decimal_attributes decimal;
		timestamp_attributes timestamp;
		nclob_attributes nclob;

		data_type_locals() {
			c1 = new char_varchar_attributes();
			int1 = new int_const_attributes();
			NT_varchar11 = new varchar1_attributes();
			int3 = new int_const_attributes();
			NT_varchar21 = new varchar2_attributes();
			int4 = new int_const_attributes();
			NT_varchar31 = new varchar3_attributes();
			int5 = new int_const_attributes();
			NT_nchar1 = new nchar_attributes();
			int6 = new int_const_attributes();
			collate1 = new NullFrame();
			NT_nvarchar1 = new nvarchar_attributes();
			int7 = new int_const_attributes();
			collate2 = new NullFrame();
			int8 = new int_const_attributes();
			collate3 = new NullFrame();
			i = new int_attributes();
			NT_decimal1 = new decimal_attributes();
			int9 = new int_const_attributes();
			int10 = new int_const_attributes();
			int11 = new int_const_attributes();
			dd = new double_attributes();
			NT_timestamp1 = new timestamp_attributes();
			NT_nclob1 = new nclob_attributes();
			collate4 = new NullFrame();
			int12 = new int_const_attributes();
			int13 = new int_const_attributes();
			int14 = new int_const_attributes();
			int15 = new int_const_attributes();
			collate5 = new NullFrame();
			int21 = new int_const_attributes();
			int22 = new int_const_attributes();
			int16 = new int_const_attributes();
			int17 = new int_const_attributes();
			NT_int_const20 = new int_const_attributes();
			NT_int_const21 = new int_const_attributes();
			int18 = new int_const_attributes();
			int19 = new int_const_attributes();
			varchar1 = new varchar1_attributes();
			varchar2 = new varchar2_attributes();
			varchar3 = new varchar3_attributes();
			nchar = new nchar_attributes();
			nvarchar = new nvarchar_attributes();
			decimal = new decimal_attributes();
			timestamp = new timestamp_attributes();
			nclob = new nclob_attributes();
		}
	};

	class opt_srid_locals {
		int_const_attributes NT_int_const15;

		opt_srid_locals() {
			NT_int_const15 = new int_const_attributes();
		}
	};

	class opt_array_size_locals {
		int_const_attributes NT_int_const24;

		opt_array_size_locals() {
			NT_int_const24 = new int_const_attributes();
		}
	};

	/**
	 * The single slot is typed char_attributes, not nchar_attributes.
	 *
	 * Locals constructors create the child attribute holders up front so child rules have an
	 * object to write into. Without them, reading _locals.c.res would throw a
	 * NullPointerException.
	 */
	class nchar_locals {
		char_attributes c;

		nchar_locals() {
			c = new char_attributes();
		}
	};

	class nvarchar_locals {
		varchar_attributes NT_varchar1;
		varchar_attributes varchar;

		nvarchar_locals() {
			NT_varchar1 = new varchar_attributes();
			varchar = new varchar_attributes();
		}
	};

	/**
	 * The slots are typed clob_attributes, not nclob_attributes.
	 */
	//--- Local variable structures:
	class nclob_locals {
		/**
         * Each local pairs an NT_-numbered slot with a slot named after the rule. Both are
         * allocated up front, but the actions in this class read only the plainly named ones.
         */
		clob_attributes NT_clob1;
		clob_attributes clob;

		nclob_locals() {
			NT_clob1 = new clob_attributes();
			clob = new clob_attributes();
		}
	};

	class set_tx_locals {
		int_const_attributes NT_int_const49;

		set_tx_locals() {
			NT_int_const49 = new int_const_attributes();
		}
	};

	class proc_body_locals {
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
		opt_proc_decl_list_attributes opt_proc_decl_list;

		proc_body_locals() {
			NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
			opt_proc_decl_list = new opt_proc_decl_list_attributes();
		}
	};

	class opt_proc_decl_list_locals {
		proc_decl_attributes NT_proc_decl1;
		proc_decl_attributes proc_decl;

		opt_proc_decl_list_locals() {
			NT_proc_decl1 = new proc_decl_attributes();
			proc_decl = new proc_decl_attributes();
		}
	};

	class opt_proc_block_decl_list_locals {
		proc_decl_attributes NT_proc_decl2;
		proc_var_attributes NT_proc_var2;

		opt_proc_block_decl_list_locals() {
			NT_proc_decl2 = new proc_decl_attributes();
			NT_proc_var2 = new proc_var_attributes();
		}
	};

	class proc_condition_value_locals {
		column_name_attributes NT_column_name15;

		proc_condition_value_locals() {
			NT_column_name15 = new column_name_attributes();
		}
	};

	class sql_error_code_locals {
		int_const_attributes NT_int_const33;

		sql_error_code_locals() {
			NT_int_const33 = new int_const_attributes();
		}
	};

	class proc_decl_locals {
		proc_var_attributes NT_proc_var1;
		proc_var_attributes proc_var;

		proc_decl_locals() {
			NT_proc_var1 = new proc_var_attributes();
			proc_var = new proc_var_attributes();
		}
	};

	/**
	 * All three holders are built with the locals, so NT_proc_if1 already carries its non-null
	 * prevElseIf Token before any rule code runs.
	 */
	class proc_stmt_locals {
		proc_block_attributes NT_proc_block1;
		proc_if_attributes NT_proc_if1;
		proc_foreach_attributes NT_proc_foreach1;

		proc_stmt_locals() {
			NT_proc_block1 = new proc_block_attributes();
			NT_proc_if1 = new proc_if_attributes();
			NT_proc_foreach1 = new proc_foreach_attributes();
		}
	};

	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1;
		proc_data_type_attributes NT_proc_data_type5;
		column_name_list_attributes column_name_list;
		proc_data_type_attributes proc_data_type;

		proc_var_locals() {
			NT_column_name_list1 = new column_name_list_attributes();
			NT_proc_data_type5 = new proc_data_type_attributes();
			column_name_list = new column_name_list_attributes();
			proc_data_type = new proc_data_type_attributes();
		}
	};

	class proc_cursor_locals {
		column_name_attributes NT_column_name12;
		dml_attributes NT_dml1;

		proc_cursor_locals() {
			NT_column_name12 = new column_name_attributes();
			NT_dml1 = new dml_attributes();
		}
	};

	class proc_cursor_param_locals {
		column_name_attributes NT_column_name13;
		proc_data_type_attributes NT_proc_data_type7;

		proc_cursor_param_locals() {
			NT_column_name13 = new column_name_attributes();
			NT_proc_data_type7 = new proc_data_type_attributes();
		}
	};

	class proc_condition_locals {
		column_name_attributes NT_column_name14;

		proc_condition_locals() {
			NT_column_name14 = new column_name_attributes();
		}
	};

	class proc_assign_locals {
		column_name_attributes NT_column_name16;
		expr_attributes NT_expr65;
		column_name_attributes column_name;

		proc_assign_locals() {
			NT_column_name16 = new column_name_attributes();
			NT_expr65 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	};

/*
 * Semantic actions for the DtTableFunction grammar. Each *_action frame holds the rule's
 * attributes as m_result and its children's attribute holders as m_locals.
 */
	/**
	 * Creates the statement node for whichever DML alternative matched and shares it with that
	 * child rule.
	 */
	class dml_action extends UserStackframeT<dml_attributes, dml_locals>
	{

		dml_action(Stackframe BP,
                   IRuleInfo rule_info, 
                   dml_attributes attributes)
		{
			super(attributes, new dml_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			dml_attributes	_result ;
			dml_locals		_locals ;
	    	Parser _resolver = parser;
            // The parser passed in is always this resolver; the detour through Object lets the
            // cast compile whatever the static type of Parser.
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (dml_attributes) m_result;
			_locals = (dml_locals) m_locals;
 
			switch(_action_num)
			{
				case 0:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
					// Only a top-level statement becomes an AST root; a nested dml still gets its
					// node created and handed down, but the parser's root list does not see it.
					// Every case below follows this order: create, maybe register, then pass the
					// node to the child.
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					// The child rule receives the very node this rule created, so whatever
					// select_stmt fills in lands on currentStatement. The cast must match the
					// factory call above, or this fails with a ClassCastException.
					_locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
					break;
				case 1:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
					break;
				case 2:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
					break;
				case 3:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
					break;
				case 4:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
					break;
				case 5:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
					break;
				case 6:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
					break;
				// Creates the same node type as case 6; only the receiving child differs
				// (call_stmt_brace instead of call_stmt), so both call forms produce an
				// ASTCallStatement.
				case 7:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
					break;
				case 8:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
					break;
				case 9:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
					break;
				case 10:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
					break;
				default :
					// Action numbers come from the order of actions in the rule's grammar. Adding
					// or reordering an action there without matching this switch lands here.
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}	
	/**
	 * Builds an ASTTableNameExpression from one or two parsed name parts.
	 */
	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals>
	{

		table_ref_action(Stackframe BP,
                   IRuleInfo rule_info,
                   table_ref_attributes attributes)
		{
			super(attributes, new table_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			table_ref_attributes  _result ;
			table_ref_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (table_ref_attributes) m_result;
			_locals = (table_ref_locals) m_locals;
 
			switch(_action_num)
			{
				// Actions 0, 1 and 3 overwrite res unconditionally; only action 2 keeps a value
				// that is already there.
				case 0:
					ASTTableNameExpression table2  = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression( _locals.name1.res, _locals.sname2.res);
					_result.res = table2;
					break;
				case 1:
					ASTTableNameExpression table3  = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression( _locals.name1.res, _locals.name2.res);
					_result.res = table3;
					break;
				// Runs only when no earlier alternative has set res, so a two-part name already
				// built by action 0 or 1 is kept and the single-name form is only the fallback.
				// Dropping the null check would let a later reduction replace a qualified table
				// name with its first part alone.
				case 2:
					if ( _result.res == null )
					{
						ASTTableNameExpression table1  = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression( _locals.name1.res);
						_result.res = table1;
					}
					break;
				case 3:
					ASTTableNameExpression table4  = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression( _locals.sname.res);
					_result.res = table4;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * Resolves a procedure parameter type, either from a child rule or from a fixed name.
	 */
	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals>
	{

		proc_data_type_action(Stackframe BP,
                   IRuleInfo rule_info,
                   proc_data_type_attributes attributes)
		{
			super(attributes, new proc_data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_data_type_attributes _result ;
			proc_data_type_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (proc_data_type_attributes) m_result;
			_locals = (proc_data_type_locals) m_locals;
 
			switch(_action_num)
			{
				// Actions 0 and 5 pass a child's DataType through as is; the others create a fixed
				// type from a literal name.
				case 0:
					_result.res = _locals.data_type.res;
					break;
				case 1:
					 _result.res = new DataType("CURSOR");
					break;
				case 2:
					 _result.res = new DataType("ABAPITAB");
					break;
				case 3:
					 _result.res = new DataType("ABAPSTRUCT");
					break;
				case 4:
					 _result.res= new DataType("STRING");
					break;
				case 5:
					 _result.res = _locals.udt_ref.res;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Creates the procedure statement and hands it to create_proc.
	 */
	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals>
	{

		ddl_action(Stackframe BP,
                   IRuleInfo rule_info, 
                   ddl_attributes attributes)
		{
			super(attributes, new ddl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			ddl_attributes	 _result ;
			ddl_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (ddl_attributes) m_result;
			_locals = (ddl_locals) m_locals;
 
			switch(_action_num)
			{
				case 0:
					_result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver.getCreationFactory().createASTCreateProcedureStatement();
					// Unlike dml_action, the procedure statement is registered as a root
					// unconditionally; ddl_attributes has no isTopLevelRule flag to consult.
					_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals>
	{

		select_stmt_no_option_action(Stackframe BP,
                   IRuleInfo rule_info, 
                   select_stmt_no_option_attributes attributes)
		{
			super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			select_stmt_no_option_attributes _result ;
			select_stmt_no_option_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (select_stmt_no_option_attributes) m_result;
			_locals = (select_stmt_no_option_locals) m_locals;
 
			switch(_action_num)
			{
				// Pass-down only: the statement this rule received is given unchanged to whichever
				// subquery form was matched, so all levels build into one ASTSelectStatement.
				case 0:
					_locals.subquery_no_parens.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals>
	{

		select_stmt_action(Stackframe BP,
                   IRuleInfo rule_info, 
                   select_stmt_attributes attributes)
		{
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			select_stmt_attributes _result ;
			select_stmt_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (select_stmt_attributes) m_result;
			_locals = (select_stmt_locals) m_locals;
 
			switch(_action_num)
			{
				case 0:
					_locals.subquery_no_parens.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * Handles SELECT ... INTO: passes the statement down, attaches the INTO clause and registers
	 * the variables it uses.
	 */
	class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals>
	{

		select_into_stmt_action(Stackframe BP,
                   IRuleInfo rule_info,
                   select_into_stmt_attributes attributes)
		{
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			select_into_stmt_attributes  _result ;
			select_into_stmt_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (select_into_stmt_attributes) m_result;
			_locals = (select_into_stmt_locals) m_locals;
 
			switch(_action_num)
			{
				// Both the statement and its INTO clause may be absent here. Variable usages go to
				// the full-access symbol table only when both exist.
				case 0:
					if ( _result.statement != null  && _result.statement.getIntoClause() != null )
					{
					    _result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
					}
					break;
				case 1:
					_locals.subquery_no_parens.statement = _result.statement;
					break;
				case 2:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				// An INTO clause is attached only when a statement was handed in. Its start token
				// is the token at offset 1 in this frame, as returned by getTok. Actions 0 and 4
				// later read the clause back from the statement, so they depend on this step
				// having run.
				case 3:
					if ( _result.statement != null ) 
					{
					    ASTIntoClause clause  = _generated_resolver.getCreationFactory().createASTIntoClause();
					    clause.setStartToken(DtTableFunction_2_0Resolver.getTok(_resolver, this, 1));
					    _result.statement.setIntoClause(clause);
					    
					}
					break;
				// Fills the column list into the clause created by action 3. When that step was
				// skipped there is no clause, and the list is dropped.
				case 4:
					if ( _result.statement.getIntoClause() != null )
					{
					    _result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
					}
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Passes the received statement unchanged into the nested subquery form.
	 */
	class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals>
	{

		subquery_with_parens_action(Stackframe BP,
                   IRuleInfo rule_info,
                   subquery_with_parens_attributes attributes)
		{
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_with_parens_attributes _result ;
			subquery_with_parens_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (subquery_with_parens_attributes) m_result;
			_locals = (subquery_with_parens_locals) m_locals;
 
			switch(_action_num)
			{
				case 0:
					_locals.subquery_no_parens.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * Passes the received statement on to subquery or subquery_set_select.
	 */
	class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals>
	{

		subquery_no_parens_action(Stackframe BP,
                   IRuleInfo rule_info, 
                   subquery_no_parens_attributes attributes)
		{
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_no_parens_attributes _result ;
			subquery_no_parens_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (subquery_no_parens_attributes) m_result;
			_locals = (subquery_no_parens_locals) m_locals;
 
			switch(_action_num)
			{
				case 0:
					_locals.subquery.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_set_select.statement = _result.statement;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals>
	{

		subquery_set_select_action(Stackframe BP,
                   IRuleInfo rule_info,
                   subquery_set_select_attributes attributes)
		{
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_set_select_attributes _result ;
			subquery_set_select_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (subquery_set_select_attributes) m_result;
			_locals = (subquery_set_select_locals) m_locals;
 
			switch(_action_num)
			{
				case 0:
					_locals.subquery.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * Passes the statement's select clause down to select_clause.
	 */
	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals>
	{

		subquery_select_action(Stackframe BP,
                   IRuleInfo rule_info, 
                   subquery_select_attributes attributes)
		{
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_select_attributes _result ;
			subquery_select_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (subquery_select_attributes) m_result;
			_locals = (subquery_select_locals) m_locals;
 
			switch(_action_num)
			{
				case 0:
					// The select clause is taken from the inherited statement only when one was
					// handed down; otherwise the child's clause stays as allocated.
					if ( _result.statement != null ) 
					{
					    _locals.select_clause.clause = _result.statement.getSelectClause();
					}
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

/*
 * Each nested *_action class handles one grammar rule. The parser calls performAction with an
 * action number, and the switch in each class runs the step tied to that number. The *_attributes
 * classes carry values between a rule and the rule that invoked it.
 */

	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals>
	{
	    subquery_action(Stackframe caller, IRuleInfo rule_info, subquery_attributes attributes)
	    {
	        super(attributes, new subquery_locals(), caller, rule_info);
	    }

	    /**
	     * Each action passes this rule's statement down into the child holder for the alternative
	     * being parsed: action 0 for subquery_select, action 1 for subquery_with_parens. A null
	     * statement is passed down as null.
	     */
	    public void performAction(int _action_num, Parser parser)
	    {
	        subquery_attributes _result = (subquery_attributes) m_result;
	        subquery_locals _locals = (subquery_locals) m_locals;

	        Parser _resolver = parser;
	        // The cast through Object compiles whatever the static types are. At run time it
	        // throws ClassCastException unless the parser really is this resolver.
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
		    _locals.subquery_select.statement = _result.statement;
		    break;
	      case 1 :
		    _locals.subquery_with_parens.statement = _result.statement;
		    break;
	          // Any action number without a case is reported through assertUnexpectedActionNumber
	          // instead of being ignored.
	          default :
		    assertUnexpectedActionNumber();
		    break;
		}
	    }

	}

	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame>
	{
	    select_clause_action(Stackframe caller, IRuleInfo rule_info, select_clause_attributes attributes)
	    {
	        super(attributes, new NullFrame(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        select_clause_attributes _result = (select_clause_attributes) m_result;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            // The clause may be absent here. The start token is recorded only when one was
	            // attached.
	            if (_result.clause != null)
		        {
	                _result.clause.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals>
	{
	    into_clause_action(Stackframe caller, IRuleInfo rule_info, into_clause_attributes attributes)
	    {
	        super(attributes, new into_clause_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        into_clause_attributes _result = (into_clause_attributes) m_result;
	        into_clause_locals _locals = (into_clause_locals) m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  // The clause is used without a null check, so it must already be set when action 0 runs.
		  // Otherwise this throws NullPointerException.
		  case 0 :
	            _result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
		    break;
	          case 1 :
	            // Order matters. The clause must be created before the start token and column list
	            // can be set on it.
	            _result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
	            _result.clause.setStartToken(getTok(_resolver, this, 1));
	            // This passes the list held by the child holder, which is null if no column names
	            // were collected by then.
	            _result.clause.setColumnNameList(_locals.column_name_list.list);
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals>
	{
	    insert_stmt_action(Stackframe caller, IRuleInfo rule_info, insert_stmt_attributes attributes)
	    {
	        super(attributes, new insert_stmt_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        insert_stmt_attributes _result = (insert_stmt_attributes) m_result;
	        // This local shadows the inherited field of the same name, which is why the field is
	        // read through this.m_locals.
	        insert_stmt_locals m_locals = (insert_stmt_locals) this.m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals>
	{
	    opt_column_name_list_action(Stackframe caller, IRuleInfo rule_info, opt_column_name_list_attributes attributes)
	    {
	        super(attributes, new opt_column_name_list_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        opt_column_name_list_attributes _result = (opt_column_name_list_attributes) m_result;
	        opt_column_name_list_locals _locals = (opt_column_name_list_locals) m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  // The result and the child end up referring to the same list object. If this action
		  // never runs, list stays null rather than empty.
		  case 0 :
	            _result.list = _locals.column_name_list.list;
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals>
	{
	    column_name_list_action(Stackframe caller, IRuleInfo rule_info, column_name_list_attributes attributes)
	    {
	        super(attributes, new column_name_list_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        column_name_list_attributes _result = (column_name_list_attributes) m_result;
	        column_name_list_locals _locals = (column_name_list_locals) m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  // Action 0 starts a new list with the first name, and action 1 appends one name per run.
		  // For "a, b, c", action 0 runs once and action 1 twice, giving three entries in source
		  // order. Duplicates are kept.
		  case 0 :
		        _result.list = new ArrayList();
		        _result.list.add(_locals.column1.res);
		    break;
	          // This appends without a null check, so action 0 must have run first in the same
	          // frame. Otherwise list is null and this throws NullPointerException.
	          case 1 :
		        _result.list.add(_locals.columnN.res);
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals>
	{
	    delete_stmt_action(Stackframe caller, IRuleInfo rule_info, delete_stmt_attributes attributes)
	    {
	        super(attributes, new delete_stmt_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        delete_stmt_attributes _result = (delete_stmt_attributes) m_result;
	        delete_stmt_locals m_locals = (delete_stmt_locals) this.m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            // The statement may be null here. The start token is set only when one is present,
	            // and nothing else happens otherwise.
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals>
	{
	    merge_delta_stmt_action(Stackframe caller, IRuleInfo rule_info, merge_delta_stmt_attributes attributes)
	    {
	        super(attributes, new merge_delta_stmt_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
	        merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals>
	{
	    update_stmt_action(Stackframe caller, IRuleInfo rule_info, update_stmt_attributes attributes)
	    {
	        super(attributes, new update_stmt_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        update_stmt_attributes _result = (update_stmt_attributes) m_result;
	        update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals>
	{
	    load_stmt_action(Stackframe caller, IRuleInfo rule_info, load_stmt_attributes attributes)
	    {
	        super(attributes, new load_stmt_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        load_stmt_attributes _result = (load_stmt_attributes) m_result;
	        load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals>
	{
	    unload_stmt_action(Stackframe caller, IRuleInfo rule_info, unload_stmt_attributes attributes)
	    {
	        super(attributes, new unload_stmt_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
	        unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals>
	{
	    replace_stmt_action(Stackframe caller, IRuleInfo rule_info, replace_stmt_attributes attributes)
	    {
	        super(attributes, new replace_stmt_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
	        replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
	          // Action 0 takes the start token at offset 1. Action 1 takes it at offset 2 and also
	          // marks the statement as an upsert.
	          case 0 :
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          case 1 :
	            // Both steps are skipped when no statement is attached, so a null statement never
	            // gets the upsert flag.
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 2));
	                _result.statement.setIsUpsert();
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	/**
	 * isArrayAgg flows one way, down the chain expr, expr_concat, expr_sum, expr_factor,
	 * expr_term. Each level copies it into its child holder.
	 */
	class expr_action extends UserStackframeT<expr_attributes, expr_locals>
	{
	    expr_action(Stackframe caller, IRuleInfo rule_info, expr_attributes attributes)
	    {
	        super(attributes, new expr_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        expr_attributes _result = (expr_attributes) m_result;
	        expr_locals _locals = (expr_locals) m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            // The flag is only ever set to true, never cleared. A child keeps its default
	            // false unless the parent carries the flag.
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_concat.isArrayAgg = true;
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals>
	{
	    expr_concat_action(Stackframe caller, IRuleInfo rule_info, expr_concat_attributes attributes)
	    {
	        super(attributes, new expr_concat_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        expr_concat_attributes _result = (expr_concat_attributes) m_result;
	        expr_concat_locals _locals = (expr_concat_locals) m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  // Both alternatives forward the flag in the same way, so the choice of alternative does
		  // not change the outcome.
		  case 0 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_sum.isArrayAgg = true;
		        }
		    break;
	          case 1 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_sum.isArrayAgg = true;
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals>
	{
	    expr_sum_action(Stackframe caller, IRuleInfo rule_info, expr_sum_attributes attributes)
	    {
	        super(attributes, new expr_sum_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        expr_sum_attributes _result = (expr_sum_attributes) m_result;
	        expr_sum_locals _locals = (expr_sum_locals) m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  // All three alternatives set the same child flag. A new alternative needs its own case,
		  // or it falls into the default.
		  case 0 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_factor.isArrayAgg = true;
		        }
		    break;
	          case 1 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_factor.isArrayAgg = true;
		        }
		    break;
	          case 2 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_factor.isArrayAgg = true;
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals>
	{
	    expr_factor_action(Stackframe caller, IRuleInfo rule_info, expr_factor_attributes attributes)
	    {
	        super(attributes, new expr_factor_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        expr_factor_attributes _result = (expr_factor_attributes) m_result;
	        expr_factor_locals _locals = (expr_factor_locals) m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  // This is the last level shown. The flag is handed to expr_term, and nothing here reads
		  // it back up.
		  case 0 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_term.isArrayAgg = true;
		        }
		    break;
	          case 1 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_term.isArrayAgg = true;
		        }
		    break;
	          case 2 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_term.isArrayAgg = true;
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

/*
 * Semantic actions for the table-function grammar rules. Each nonterminal gets an *_attributes
 * holder for the values it passes up or down, an optional *_locals holder for its child
 * nonterminals, and an *_action frame whose performAction the parser calls with the number of the
 * action reached in the rule.
 */

    /**
     * Action numbers 0 and 1 belong to two different positions or alternatives. Each reads a
     * different local, and neither local is declared in the locals shown here.
     */
    class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {

        expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes)	{
            super(attributes, new expr_term_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            expr_term_attributes _result = (expr_term_attributes)m_result;
            expr_term_locals _locals = (expr_term_locals)m_locals;
            Parser _resolver = parser;
            // The cast goes through Object because the Parser handed in is expected to be this
            // resolver instance. Any other parser fails here with a ClassCastException.
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    // A name is recorded only when the parent marked this term as part of an array
                    // aggregation. Otherwise the action does nothing.
                    if(_result.isArrayAgg){
                        _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
                    }
                    break;
                case 1:
                    if(_result.isArrayAgg){
                        _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
                    }
                    break;
                // Any number not listed is a mismatch between the grammar tables and this class,
                // so it is reported instead of ignored.
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {

        drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes)	{
            super(attributes, new drop_table_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            drop_table_attributes _result = (drop_table_attributes)m_result;
            drop_table_locals _locals = (drop_table_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    // When the caller supplied no statement, the table reference is still parsed
                    // but thrown away.
                    if (_result.statement != null) _result.statement.setTable(_locals.tab_ref1.res);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Builds the dotted remote object name as a string, one name segment per action.
     */
    class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {

        remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes)	{
            super(attributes, new remote_object_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            remote_object_attributes _result = (remote_object_attributes)m_result;
            remote_object_locals _locals = (remote_object_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                // This action opens the string and must run before actions 1 to 4 in the same
                // frame. Those actions append to _result.res, and if it were still null, Java
                // string concatenation would start the result with the text "null". For example,
                // with n1 lexeme A and n2 lexeme B, actions 0 then 1 give A + dot() + B.
                case 0:
                    _result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
                    break;
                case 1:
                    // This declaration stays in scope for the later cases of the same switch
                    // block. Cases 2 to 4 reuse it and assign it before reading, so moving or
                    // removing it here breaks their compilation.
                    String res = _result.res ;
                    _result.res = res + _locals.n2.res.m_lexem;
                    break;
                case 2:
                    // The string is the prefix built by earlier actions, with n3, a dot, and the
                    // dotted n4 appended.
                    res = _result.res ;
                    _result.res= res + _locals.n3.res.m_lexem + _generated_resolver.dot() + _generated_resolver.concatDot2Token(_locals.n4.res);
                    break;
                case 3:
                    res = _result.res ;
                    _result.res= res + _generated_resolver.concatDot2Token(_locals.n5.res) + _generated_resolver.concatDot2Token(_locals.n6.res);
                    break;
                case 4:
                    res = _result.res ;
                    _result.res= res + _locals.n7.res.m_lexem  + _generated_resolver.concatDot2Token(_locals.n8.res) + _generated_resolver.concatDot2Token(_locals.n9.res);
                    break;

            default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {

        opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes)	{
            super(attributes, new opt_cv_column_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            opt_cv_column_attributes _result = (opt_cv_column_attributes)m_result;
            opt_cv_column_locals _locals = (opt_cv_column_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    // Variables created here get direction LOCAL. The otherwise identical
                    // return-column rule uses RETURN.
                    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Action 0 must come first: actions 1 and 2 call addVariableDeclaration on _result.res and
     * would throw a NullPointerException if no list had been created.
     */
    class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {

        opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes)	{
            super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes)m_result;
            opt_cv_column_list_locals _locals = (opt_cv_column_list_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                // Adds the first element, then action 2 adds each following element. Entries
                // therefore keep their source order.
                case 1:
                    _result.res.addVariableDeclaration(_locals.element1.res);
                    break;
                // A null element res from a column that produced nothing is passed on to the list
                // unchanged.
                case 2:
                    _result.res.addVariableDeclaration(_locals.elementN.res);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Same shape as opt_cv_column, but these declarations describe returned columns.
     */
    class opt_cv_ret_column_action extends UserStackframeT<opt_cv_ret_column_attributes, opt_cv_ret_column_locals> {

        opt_cv_ret_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_ret_column_attributes attributes)	{
            super(attributes, new opt_cv_ret_column_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            opt_cv_ret_column_attributes _result = (opt_cv_ret_column_attributes)m_result;
            opt_cv_ret_column_locals _locals = (opt_cv_ret_column_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    // RETURN separates these from the LOCAL declarations built by opt_cv_column.
                    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res,ParameterDirection.RETURN );
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Same ordering rule as opt_cv_column_list: action 0 creates the list before actions 1 and 2
     * append to it.
     */
    class opt_cv_ret_column_list_action extends UserStackframeT<opt_cv_ret_column_list_attributes, opt_cv_ret_column_list_locals> {

        opt_cv_ret_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_ret_column_list_attributes attributes)	{
            super(attributes, new opt_cv_ret_column_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            opt_cv_ret_column_list_attributes _result = (opt_cv_ret_column_list_attributes)m_result;
            opt_cv_ret_column_list_locals _locals = (opt_cv_ret_column_list_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                case 1:
                    _result.res.addVariableDeclaration(_locals.element1.res);
                    break;
                case 2:
                    _result.res.addVariableDeclaration(_locals.elementN.res);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Passes the parent's statement down into create_sqlscript2, which fills it in.
     */
    class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {

        create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes)	{
            super(attributes, new create_proc_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            create_proc_attributes _result = (create_proc_attributes)m_result;
            create_proc_locals _locals = (create_proc_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    // This action has to run before the child rule starts, because the child reads
                    // the statement in its own actions. Without a parent statement the child keeps
                    // its own null and builds nothing.
                    if (_result.statement != null)
                                            _locals.create_sqlscript2.statement = _result.statement;
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Fills one shared statement. The head sets the name and parameters, and actions 2 and 3 set
     * the return type.
     */
    class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {

        create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes)	{
            super(attributes, new create_sqlscript2_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            create_sqlscript2_attributes _result = (create_sqlscript2_attributes)m_result;
            create_sqlscript2_locals _locals = (create_sqlscript2_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    // getProcedureName is set only by create_function_head action 0. This call
                    // therefore sees a name only after the head has been processed.
                    if (_result.statement != null) _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
                    break;
                case 1:
                    // Hands the same statement object to the head rule so that it can set the name
                    // and parameters on it.
                    if (_result.statement != null)	_locals.head.statement = _result.statement;
                    break;
                case 2:
                    // Actions 2 and 3 cover two forms of the return clause: a table reference or
                    // an inline column list. Each sets only its own property.
                    if (_result.statement != null) _result.statement.setFunctionReturnGlobalTable(_locals.table_ref.res);
                    break;
                case 3:
                    if (_result.statement != null) _result.statement.setProcedureReturnParameters(_locals.opt_cv_ret_column_list.res);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Each alternative has its keyword at a different position in the matched rule, so the action
     * number selects the position passed to getTok (1, 2 or 3).
     */
    class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {

        language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes)	{
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            language_prop_attributes _result = (language_prop_attributes)m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    _result.res = DtTableFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                case 1:
                    _result.res = DtTableFunction_2_0Resolver.getTok(_resolver, this, 2);
                    break;
                case 2:
                    _result.res = DtTableFunction_2_0Resolver.getTok(_resolver, this, 3);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Maps the matched alternative to a SecurityData value: action 0 gives Definer and action 1
     * gives Invoker.
     */
    class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {

        security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes)	{
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            security_prop_attributes _result = (security_prop_attributes)m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    _result.res = SecurityData.Definer;
                    break;
                case 1:
                    _result.res = SecurityData.Invoker;
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Keeps the first token of the matched rule so that create_sqlscript2 can read it through its
     * ai4 local.
     */
    class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {

        as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes)	{
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            as_is_attributes _result = (as_is_attributes)m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    _result.res = DtTableFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    class create_function_head_action extends UserStackframeT<create_function_head_attributes, create_function_head_locals> {

        create_function_head_action(Stackframe BP, IRuleInfo rule_info, create_function_head_attributes attributes)	{
            super(attributes, new create_function_head_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            create_function_head_attributes _result = (create_function_head_attributes)m_result;
            create_function_head_locals _locals = (create_function_head_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                // Both values are written only when the parent supplied a statement. The procedure
                // name comes from a table reference, so it can be a qualified name.
                case 0:
                    if (_result.statement != null) {
                        _result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
                        _result.statement.setProcedureName(_locals.table_ref.res);
                    }
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Passes the inner list through unchanged, so the parent gets the same list object.
     */
    class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {

        opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes)	{
            super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes)m_result;
            opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                // If the inner rule never ran its create action, res here is null.
                case 0:
                    _result.res = _locals.proc_param_list.res;
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    /**
     * Same create-then-append order as the other list rules, with param1 as the first parameter
     * and paramN for each further one.
     */
    class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {

        proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes)	{
            super(attributes, new proc_param_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            proc_param_list_attributes _result = (proc_param_list_attributes)m_result;
            proc_param_list_locals _locals = (proc_param_list_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                // Must run before actions 1 and 2, which append to this list.
                case 0:
                    _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                case 1:
                    _result.res.addVariableDeclaration(_locals.param1.res);
                    break;
                case 2:
                    _result.res.addVariableDeclaration(_locals.paramN.res);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

/*
 * Semantic actions for the table-function parameter grammar. Each nested *_action class serves one
 * grammar rule, and the parser calls performAction with the number of the action to run. Action
 * numbers are tied to the grammar, so the cases must not be renumbered or reordered on their own.
 */

	/**
	 * Builds one variable declaration for a procedure parameter. It may then attach a default
	 * value and register the declaration in the current symbols.
	 */
	class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {
		proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) { 
			// Every frame gets its own locals, so names and types from one parameter never carry
			// over into the next.
			super(attributes, new proc_param_locals(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			proc_param_attributes _result = (proc_param_attributes) m_result;
			proc_param_locals _locals = (proc_param_locals) m_locals;
			final Parser _resolver = parser;
			// The parser handed in must be this resolver instance. Any other Parser makes this
			// cast throw ClassCastException.
			final DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			// This reads _result.res, so it only registers something after one of cases 1 to 4 has
			// built the declaration. Otherwise it passes null.
			_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
			}
			break;

			case 1:
			{
			// Cases 1 and 2 use the two-argument factory call with name and type only. Each
			// alternative has its own numbered locals, so param1/dt1 must not be mixed with
			// param2/dt2.
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
			}
			break;

			case 2:
			{
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
			}
			break;

			case 3:
			{
			// Cases 3 and 4 also pass the parameter mode. The factory result is cast, so anything
			// other than an ASTVariableDeclarationStatement throws ClassCastException.
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
			}
			break;

			case 4:
			{
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
			}
			break;

			case 5:
			{
			// Cases 5 and 6 dereference _result.res. If they run before a declaration has been
			// built, they throw NullPointerException.
			_result.res.setProcDefaultParam(_locals.signed_constant.res);
			}
			break;

			case 6:
			{
			_result.res.setProcDefaultParam(_locals.column_ref.res);
			}
			break;

			// Any number outside the cases above reaches assertUnexpectedActionNumber.
			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
		proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			proc_param_name_attributes _result = (proc_param_name_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			// Takes the token at position 1 of this frame, as getTok counts positions, and keeps
			// it as the parameter name.
			_result.res = DtTableFunction_2_0Resolver.getTok(_resolver, this, 1);
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res = DtTableFunction_2_0Resolver.getTok(_resolver, this, 1);
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {
		proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			proc_param_mode_attributes _result = (proc_param_mode_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			// The only mode this rule produces is IN.
			_result.res =ParameterDirection.IN;
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
		data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) { 
			super(attributes, new data_type_locals(), BP, rule_info); 
		}

		/**
		 * The cases come in pairs. One case puts a DataType into res, and the following case
		 * adjusts that same object with setLength or setPrecision. Every adjusting case
		 * dereferences res, so it throws NullPointerException unless its partner has run first.
		 */
		public void performAction(final int _action_num, Parser parser) {
			data_type_attributes _result = (data_type_attributes) m_result;
			data_type_locals _locals = (data_type_locals) m_locals;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =_locals.c1.res;
			}
			break;

			case 1:
			{
			// Here res is the object made by the child rule, not a copy, so the length is set on
			// that child's DataType.
			_result.res.setLength(_locals.int1.res);
			}
			break;

			case 2:
			{
			_result.res =_locals.varchar1.res;
			}
			break;

			case 3:
			{
			_result.res.setLength(_locals.int3.res);
			}
			break;

			case 4:
			{
			_result.res =_locals.varchar2.res;
			}
			break;

			case 5:
			{
			_result.res.setLength(_locals.int4.res);
			}
			break;

			case 6:
			{
			_result.res =_locals.varchar3.res;
			}
			break;

			case 7:
			{
			_result.res.setLength(_locals.int5.res);
			}
			break;

			case 8:
			{
			_result.res =_locals.nchar.res;
			}
			break;

			case 9:
			{
			_result.res.setLength(_locals.int6.res);
			}
			break;

			case 10:
			{
			_result.res =_locals.nvarchar.res;
			}
			break;

			case 11:
			{
			_result.res.setLength(_locals.int7.res);
			}
			break;

			case 12:
			{
			_result.res =new DataType("ALPHANUM");
			}
			break;

			case 13:
			{
			_result.res.setLength(_locals.int8.res);
			}
			break;

			case 14:
			{
			_result.res =new DataType("TINYINT");
			}
			break;

			case 15:
			{
			_result.res =new DataType("SMALLINT");
			}
			break;

			case 16:
			{
			_result.res =_locals.i.res;
			}
			break;

			case 17:
			{
			_result.res =new DataType("BIGINT");
			}
			break;

			case 18:
			{
			_result.res =_locals.decimal.res;
			}
			break;

			case 19:
			{
			// For the decimal family, length is set in case 19 and precision in case 20, each from
			// its own local, int9 and int10.
			_result.res.setLength(_locals.int9.res);
			}
			break;

			case 20:
			{
			// An unguarded setPrecision. int10 must have been filled by the time this runs.
			_result.res.setPrecision(_locals.int10.res);
			}
			break;

			case 21:
			{
			_result.res =new DataType("SMALLDECIMAL");
			}
			break;

			case 22:
			{
			_result.res =new DataType("FLOAT");
			}
			break;

			case 23:
			{
			_result.res.setLength(_locals.int11.res);
			}
			break;

			case 24:
			{
			_result.res =new DataType("REAL");
			}
			break;

			case 25:
			{
			_result.res =_locals.dd.res;
			}
			break;

			case 26:
			{
			_result.res =new DataType("DATE");
			}
			break;

			case 27:
			{
			_result.res =new DataType("TIME");
			}
			break;

			case 28:
			{
			_result.res =_locals.timestamp.res;
			}
			break;

			case 29:
			{
			_result.res =new DataType("LONGDATE");
			}
			break;

			case 30:
			{
			_result.res =new DataType("SECONDDATE");
			}
			break;

			case 31:
			{
			_result.res =new DataType("DAYDATE");
			}
			break;

			case 32:
			{
			_result.res =new DataType("SECONDTIME");
			}
			break;

			case 33:
			{
			_result.res =new DataType("CLOB");
			}
			break;

			case 34:
			{
			_result.res =_locals.nclob.res;
			}
			break;

			case 35:
			{
			_result.res =new DataType("BLOB");
			}
			break;

			case 36:
			{
			_result.res =new DataType("BINARY");
			}
			break;

			case 37:
			{
			_result.res.setLength(_locals.int12.res);
			}
			break;

			case 38:
			{
			_result.res =new DataType("VARBINARY");
			}
			break;

			case 39:
			{
			_result.res.setLength(_locals.int13.res);
			}
			break;

			case 40:
			{
			_result.res =new DataType("RAW");
			}
			break;

			case 41:
			{
			_result.res =new DataType("TEXT");
			}
			break;

			case 42:
			{
			_result.res =new DataType("BINTEXT");
			}
			break;

			case 43:
			{
			_result.res =new DataType("SHORTTEXT");
			}
			break;

			case 44:
			{
			_result.res.setLength(_locals.int15.res);
			}
			break;

			case 45:
			{
			_result.res =new DataType("ST_GEOMETRY");
			}
			break;

			case 46:
			{
			// The spatial types in cases 46, 48, 50 and 52 check for null first, because their
			// length is optional. When it is absent, no length is set on the type.
			if(_locals.int21.res != null) {_result.res.setLength(_locals.int21.res);}
			}
			break;

			case 47:
			{
			_result.res =new DataType("ST_POINT");
			}
			break;

			case 48:
			{
			if(_locals.int22.res != null) {_result.res.setLength(_locals.int22.res);}
			}
			break;

			case 49:
			{
			_result.res =new DataType("ST_POINTZ");
			}
			break;

			case 50:
			{
			if(_locals.int16.res != null) {_result.res.setLength(_locals.int16.res);}
			}
			break;

			case 51:
			{
			_result.res =new DataType("ST_POINTM");
			}
			break;

			case 52:
			{
			if(_locals.int17.res != null) {_result.res.setLength(_locals.int17.res);}
			}
			break;

			case 53:
			{
			_result.res =new DataType("ST_POINTZM");
			}
			break;

			case 54:
			{
			// Cases 54 and 55 set both length and precision on ST_POINTZM without null checks, so
			// int18 and int19 must both be present.
			_result.res.setLength(_locals.int18.res);
			}
			break;

			case 55:
			{
			_result.res.setPrecision(_locals.int19.res);
			}
			break;

			case 56:
			{
			_result.res =new DataType("BOOLEAN");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
		char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			char_varchar_attributes _result = (char_varchar_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("CHAR");
			}
			break;

			case 1:
			{
			_result.res =new DataType("CHARACTER");
			}
			break;

			case 2:
			{
			_result.res =new DataType("VARCHAR");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class char_action extends UserStackframeT<char_attributes, NullFrame> {
		char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			char_attributes _result = (char_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("CHAR");
			}
			break;

			case 1:
			{
			_result.res =new DataType("CHARACTER");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
		varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			varchar_attributes _result = (varchar_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			// The action order here differs from char_varchar_action, where CHAR is case 0. The
			// number, not the keyword's position, picks the type name.
			case 0:
			{
			_result.res =new DataType("VARCHAR");
			}
			break;

			case 1:
			{
			_result.res =new DataType("CHAR");
			}
			break;

			case 2:
			{
			_result.res =new DataType("CHARACTER");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
		varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			varchar1_attributes _result = (varchar1_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("VARCHAR1");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
		varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			varchar2_attributes _result = (varchar2_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("VARCHAR2");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
		varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			varchar3_attributes _result = (varchar3_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("VARCHAR3");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
		nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) { 
			super(attributes, new nchar_locals(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			nchar_attributes _result = (nchar_attributes) m_result;
			nchar_locals _locals = (nchar_locals) m_locals;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("NCHAR");
			}
			break;

			case 1:
			{
			// The result is the plain CHAR or CHARACTER type from char_action, with no N prefix in
			// the name.
			_result.res =_locals.c.res;
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
		nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) { 
			super(attributes, new nvarchar_locals(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			nvarchar_attributes _result = (nvarchar_attributes) m_result;
			nvarchar_locals _locals = (nvarchar_locals) m_locals;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("NVARCHAR");
			}
			break;

			case 1:
			{
			// The result is whatever varchar_action produced: VARCHAR, CHAR or CHARACTER.
			_result.res =_locals.varchar.res;
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class int_action extends UserStackframeT<int_attributes, NullFrame> {
		int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			int_attributes _result = (int_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("INT");
			}
			break;

			case 1:
			{
			_result.res =new DataType("INTEGER");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
		decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			decimal_attributes _result = (decimal_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("DEC");
			}
			break;

			case 1:
			{
			_result.res =new DataType("DECIMAL");
			}
			break;

			case 2:
			{
			_result.res =new DataType("NUMERIC");
			}
			break;

			case 3:
			{
			_result.res =new DataType("NUMBER");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class double_action extends UserStackframeT<double_attributes, NullFrame> {
		double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			double_attributes _result = (double_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			// Both alternatives give the same type name, so the resulting DataType does not show
			// which spelling was written.
			_result.res =new DataType("DOUBLE");
			}
			break;

			case 1:
			{
			_result.res =new DataType("DOUBLE");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
		timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			timestamp_attributes _result = (timestamp_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("TIMESTAMP");
			}
			break;

			case 1:
			{
			_result.res =new DataType("DATETIME");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
		clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			clob_attributes _result = (clob_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("CLOB");
			}
			break;

			case 1:
			{
			_result.res =new DataType("TEXT");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for table-function bodies. Each *_action frame builds AST nodes and block
 * scopes for one grammar rule and passes its results up through its attributes object.
 */
    class proc_single_assign_locals {
        column_name_attributes column1;

        proc_single_assign_locals() {
            column1 = new column_name_attributes();
        }
    }
//--- Action structures:

    class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
        nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
            super(attributes, new nclob_locals(), BP, rule_info);
        }

        /**
         * Each case is one semantic action of the rule, chosen by number. Any other number goes to
         * assertUnexpectedActionNumber.
         */
        @Override
        public void performAction(int _action_num, Parser parser) {
            nclob_attributes _result = m_result;
            nclob_locals _locals = m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)_resolver;

            switch(_action_num) {
            case 0: {
                        // NCLOB and NTEXT each produce a new DataType named after the keyword.
                        // Action 2 passes on the type already built by the clob rule unchanged.
                        _result.res = new DataType("NCLOB");
                    }   break;
            case 1: {
                        _result.res = new DataType("NTEXT");
                    }   break;
            case 2: {
                        _result.res = _locals.clob.res;
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {
        proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
            super(attributes, new proc_body_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_body_attributes _result = m_result;
            proc_body_locals _locals = m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
                        _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 1));
                        _generated_resolver.addBlockScope(_result.currentBlock);
                    }   break;
            case 1: {
                        _result.vars_res = _locals.opt_proc_decl_list.vars_res;
                        // The body clause starts at tokens 1 and 2 and ends at token 3, while the
                        // block scope's end is moved only to token 2.
                        _result.body_res = (ASTProcedureBodyClause)_generated_resolver.getCreationFactory().createASTProcedureBodyClause((Token)getTok(_resolver, this, 1),(Token)getTok(_resolver, this, 2));
                        _result.body_res.setEndToken((Token)getTok(_resolver, this, 3));
                        // The body scope is fetched with the literal 1 rather than a token's line,
                        // unlike the nested block actions.
                        _result.currentBlock = _generated_resolver.getBlock(1);
                        _result.currentBlock.updateEndToken((Token)getTok(_resolver, this, 2));
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
        opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
            super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            opt_proc_decl_list_attributes _result = m_result;
            opt_proc_decl_list_locals _locals = m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
                        // Action 0 creates the empty list and action 1 appends each declaration.
                        // Action 0 must run first or vars_res is still null. A declaration whose
                        // var_res is null is skipped, so the list stays valid, possibly empty.
                        _result.vars_res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    }   break;
            case 1: {
                        if (_locals.proc_decl.var_res != null)
                        	_result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {
        proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
            super(attributes, new proc_decl_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_decl_attributes _result = m_result;
            proc_decl_locals _locals = m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
                        // The same list object is both passed up to the parent and recorded in the
                        // current symbols, so later changes to one are seen through the other.
                        _result.var_res = _locals.proc_var.res;
                        _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {
        proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
            super(attributes, new proc_var_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_var_attributes _result = m_result;
            proc_var_locals _locals = m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
                        // One list node covers every name in column_name_list, all sharing the
                        // single proc_data_type. LOCAL marks them as local variables rather than
                        // parameters.
                        _result.res = (ASTVariableDeclarationStatementList)_generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res,ParameterDirection.LOCAL);
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
        proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_block_attributes _result = m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
						_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 1), null);
						_generated_resolver.addBlockScope(_result.currentBlock);
                    }   break;
            case 1: {
						// The block is not kept as a reference between actions. It is found again
						// by the line of the same opening token, position 1, so action 0 must
						// already have registered it with addBlockScope. Its end is then set to
						// token 2.
						_result.currentBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 1)).m_line);
						_result.currentBlock.updateEndToken((Token)getTok(_resolver, this, 2));
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame> {
        proc_block_while_action(Stackframe BP, IRuleInfo rule_info, proc_block_while_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_block_while_attributes _result = m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
						_result.whileBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 1), null);
						_generated_resolver.addBlockScope(_result.whileBlock);
                    }   break;
            case 1: {
						// Same lookup as the other blocks: action 0 must have registered the block
						// under token 1's line before this runs.
						_result.whileBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 1)).m_line);
						_result.whileBlock.updateEndToken((Token)getTok(_resolver, this, 2));
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame> {
        proc_block_for_action(Stackframe BP, IRuleInfo rule_info, proc_block_for_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_block_for_attributes _result = m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
						_result.forBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 1), null);
						// Only FOR blocks set this flag, marking that the line opening the block
						// may itself hold a variable declaration. While, loop, plain and if blocks
						// leave it unset.
						_result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
						_generated_resolver.addBlockScope(_result.forBlock);
                    }   break;
            case 1: {
						// Same lookup as the other blocks: action 0 must have registered the block
						// under token 1's line before this runs.
						_result.forBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 1)).m_line);
						_result.forBlock.updateEndToken((Token)getTok(_resolver, this, 2));
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame> {
        proc_block_loop_action(Stackframe BP, IRuleInfo rule_info, proc_block_loop_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_block_loop_attributes _result = m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
						_result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 1), null);
						_generated_resolver.addBlockScope(_result.loopBlock);
                    }   break;
            case 1: {
						// Same lookup as the other blocks: action 0 must have registered the block
						// under token 1's line before this runs.
						_result.loopBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 1)).m_line);
						_result.loopBlock.updateEndToken((Token)getTok(_resolver, this, 2));
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {
        proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_assign_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_assign_locals _locals = m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
            			// The assignment target is recorded as a usage in the current symbols, not
            			// as a declaration.
            			_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {
        proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_single_assign_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_single_assign_locals _locals = m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
		    			// The target goes through the select-assign variant of usage recording
		    			// instead of the plain one used by proc_assign.
		    			_generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
        proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_if_attributes _result = m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
						// Opens the IF block at token 1. Every later action in this rule finds it
						// again by that token's line.
						_result.ifBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 1), null);
						_generated_resolver.addBlockScope(_result.ifBlock);
                    }   break;
            // Runs for each elseif clause. Token 2 is null when there is none, and then nothing
            // changes. Otherwise the previous elseif block is closed at this token and a new block
            // is opened and registered for this one.
            case 1: {
                		if (getTok(_resolver, this, 2) != null) {
							if (_result.prevElseIf != null) {
								_result.prevElseifBlock = _generated_resolver.getBlock( _result.prevElseIf.m_line);
								_result.prevElseifBlock.updateEndToken((Token)getTok(_resolver, this, 2));
							}
							_result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 2), null);
							_result.ifBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 1)).m_line);
							// Only the first elseif ends the IF block. Without this guard, every
							// later elseif would move the IF block's end forward over the earlier
							// branches.
							if (_result.ifBlock.getEndToken() == null)
								_result.ifBlock.updateEndToken((Token)getTok(_resolver, this, 2));
							_generated_resolver.addBlockScope(_result.currentElseifBlock);
                			// Kept so that the next elseif can look this block up by its line and
                			// close it.
                			_result.prevElseIf = (Token)getTok(_resolver, this, 2);
                		}

                    }   break;
            // Token 3 is the else; when it is absent nothing happens. The else block is registered
            // first and is closed later by action 3. The else token then closes the branch before
            // it: the last elseif block if token 2 is present, otherwise the IF block.
            case 2: {
						if (getTok(_resolver, this, 3) != null)//else
							{
								_result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 3), null);
								_generated_resolver.addBlockScope(_result.elseBlock);

								if (getTok(_resolver, this, 2) != null)
								{
									_result.currentElseifBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 2)).m_line);
									_result.currentElseifBlock.updateEndToken((Token)getTok(_resolver, this, 3));
								}
								else
								{
									_result.ifBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 1)).m_line);
									_result.ifBlock.updateEndToken((Token)getTok(_resolver, this, 3));
								}

							}


                    }   break;
            // Runs at the closing token, position 4, which closes whichever branch was opened
            // last. That is the else block if token 3 is present, otherwise the latest elseif
            // block if token 2 is present, otherwise the IF block itself. The four tests cover
            // every combination of tokens 2 and 3 and exclude each other, so exactly one block
            // gets its end token.
            case 3: {

                			if (getTok(_resolver, this, 2) == null && getTok(_resolver, this, 3) == null) {
                        		_result.ifBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 1)).m_line);
                        		_result.ifBlock.updateEndToken((Token)getTok(_resolver, this, 4));
                			}

                			if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) == null) {
                				_result.elseBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 3)).m_line);
                				_result.elseBlock.updateEndToken((Token)getTok(_resolver, this, 4));
	                		}

	                		if (getTok(_resolver, this, 3) == null && getTok(_resolver, this, 2) != null) {
                        		_result.currentElseifBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 2)).m_line);
                        		_result.currentElseifBlock.updateEndToken((Token)getTok(_resolver, this, 4));
	                		}

	                		if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) != null) {
	                			_result.elseBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 3)).m_line);
	                			_result.elseBlock.updateEndToken((Token)getTok(_resolver, this, 4));

	                		}

                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }

/*
 * Semantic actions for the table-function grammar. Each *_attributes class holds the result a rule
 * hands to its caller, each *_locals class holds the results of the sub-rules a rule invokes, and
 * each *_action class is the stack frame that runs that rule's numbered actions.
 */

	/**
	 * Only the plain-named field is read by the action. The NT_-prefixed fields are allocated but
	 * never read here.
	 */
	class proc_for_locals {
		column_name_attributes NT_column_name18 = new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for1 = new proc_block_for_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}

	class proc_foreach_locals {
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes column2 = new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for2 = new proc_block_for_attributes();
	}

	class func_array_locals {
		expr_attributes NT_expr56 = new expr_attributes();
		expr_attributes NT_expr57 = new expr_attributes();
		expr_attributes NT_expr58 = new expr_attributes();
		expr_attributes NT_expr59 = new expr_attributes();
		expr_attributes expr = new expr_attributes();
	}

	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name11 = new column_name_attributes();
		expr_attributes NT_expr63 = new expr_attributes();
	    column_name_attributes column_name = new column_name_attributes();
	}

	class column_ref_locals {
		name_attributes n1 = new name_attributes();
		name_attributes n2 = new name_attributes();
		name_attributes n3 = new name_attributes();
		sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
		name_attributes n4 = new name_attributes();
		sharp_name_attributes sharp_name = new sharp_name_attributes();
	}

	class udt_ref_locals {
		udt_name_attributes name1 = new udt_name_attributes();
		udt_name_attributes name2 = new udt_name_attributes();
		udt_name_attributes name3 = new udt_name_attributes();
	}

	class table_name_locals {
		name_attributes NT_name12 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class column_name_locals {
		name_attributes NT_name9 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class query_name_locals {
		name_attributes NT_name30 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class sharp_name_locals {
		name_attributes NT_name2 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class base_table_element_list_locals {
		base_table_element_attributes element1 = new base_table_element_attributes();
		base_table_element_attributes elementN = new base_table_element_attributes();
	}

	class base_table_element_locals {
		column_def_attributes NT_column_def1 = new column_def_attributes();
		column_def_attributes column_def = new column_def_attributes();
	}

	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list16 = new column_name_list_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}

	class column_def_opt_list_locals {
		column_def_opt_attributes isKey = new column_def_opt_attributes();
	}

	/**
	 * Each frame gets its own fresh locals object, so results from one rule invocation never leak
	 * into another.
	 */
	class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {

		proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_for_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_for_locals _locals = (proc_for_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // column_name
				// Records a reference to an existing symbol, not a declaration.
				_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
				break;
			default:
				// Action numbers are fixed by the grammar, so any other value means the tables and
				// this class disagree.
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Handles a FOREACH-style loop: column1 is the loop variable and column2 is the source being
	 * iterated.
	 */
	class proc_foreach_action extends
			UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {
		proc_foreach_action(Stackframe BP,
				IRuleInfo rule_info,
				proc_foreach_attributes attributes) {
			super(attributes, new proc_foreach_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
			proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0: // column2
				// An undeclared source produces no declaration and no error mark here, so the
				// result fields stay null.
				if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)) {
					_generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
					_result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
					// The literal comes first so the comparison is false rather than throwing when
					// the type id is null. dt1 itself must be non-null for a declared variable.
					if (("CURSOR").equals(_result.dt1.getTypeId())) {
						// The loop variable is declared with the source's own DataType and LOCAL
						// direction, so it is visible to lookups in the current scope.
						_result.variableDeclarationStatement = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, 
								_result.dt1, ParameterDirection.LOCAL);
						_generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
					} else {
						// A declared source that is not a cursor is only flagged on its token.
						// Parsing continues and no loop variable is declared.
						_locals.column2.res.m_err_state = ErrorState.Suspicious;
					}
				} 
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {

		func_array_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new func_array_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _resolver1) {
			func_array_locals _locals = (func_array_locals) m_locals;
			Parser _resolver = _resolver1;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // expr
				// Sets the flag on the expr attributes that this frame passes to the expr
				// sub-rule. The flag is set here, not after expr returns.
				_locals.expr.isArrayAgg = true;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {

		proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _resolver1) {
			proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
			Parser _resolver = _resolver1;
			DtTableFunction_2_0Resolver _generated_resolver =  (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // column_name 
				_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}		
	}

	/**
	 * Builds a qualified column reference as one string from up to three name parts, or from a
	 * sharp name followed by one name.
	 */
	class column_ref_action extends
			UserStackframeT<column_ref_attributes, column_ref_locals> {
		column_ref_action(Stackframe BP,
				IRuleInfo rule_info,
				column_ref_attributes attributes) {
			super(attributes, new column_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_ref_attributes _result = (column_ref_attributes) m_result;
			column_ref_locals _locals = (column_ref_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // n1
				// This must run before actions 1 and 2 because they append to this value. If it
				// had not run, Java string concatenation would start the result with "null".
				_result.res = _locals.n1.res.m_lexem;
				break;
			case 1: // n2
			{
				// Each further part is appended to the accumulated string, so a three-part
				// reference runs actions 0, 1 and 2 in that order.
				String res = _result.res;
				_result.res = res + _generated_resolver.concatDot2Token(_locals.n2.res);
				break;
			}
			case 2: // n3
			{
				String res = _result.res;
				_result.res = res + _generated_resolver.concatDot2Token(_locals.n3.res);
				break;
			}
			case 3: // sharp_name n4
				// This starts a new string from the sharp name instead of appending, so anything
				// set earlier in this frame is discarded.
				_result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res);
				break;
			default:
				assertUnexpectedActionNumber();
			}

		}
	}

	class udt_ref_action extends
			UserStackframeT<udt_ref_attributes, udt_ref_locals> {
		udt_ref_action(Stackframe BP,
				IRuleInfo rule_info,
				udt_ref_attributes attributes) {
			super(attributes, new udt_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			udt_ref_attributes _result = (udt_ref_attributes) m_result;
			udt_ref_locals _locals = (udt_ref_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			// The three-part form builds the type from all three name tokens.
			case 0: // name1 name2 name3
				_result.res =  new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
				break;
			case 1: // name1
				// A type already built by the three-part form is kept. The single-name form only
				// fills in a missing result.
				if (_result.res == null) {
					_result.res =  new DataType(_locals.name1.res, true);
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class name_action extends UserStackframeT<name_attributes, NullFrame> {
		name_action(Stackframe BP,
				IRuleInfo rule_info,
				name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _resolver) {
			name_attributes _result = (name_attributes) m_result;
			switch (_action_num) {
			// The two alternatives take the token at different positions within the matched rule,
			// 1 and 2 respectively.
			case 0:
				_result.res = getTok(_resolver, this, 1);
				break;
			case 1:
				_result.res = getTok(_resolver, this, 2);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class table_name_action extends
			UserStackframeT<table_name_attributes, table_name_locals> {
		table_name_action(Stackframe BP,
				IRuleInfo rule_info,
				table_name_attributes attributes) {
			super(attributes, new table_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			table_name_attributes _result = (table_name_attributes) m_result;
			table_name_locals _locals = (table_name_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // name
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_name_action extends
			UserStackframeT<column_name_attributes, column_name_locals> {
		column_name_action(Stackframe BP,
				IRuleInfo rule_info,
				column_name_attributes attributes) {
			super(attributes, new column_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_name_attributes _result = (column_name_attributes) m_result;
			column_name_locals _locals = (column_name_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // name
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class query_name_action extends
			UserStackframeT<query_name_attributes, query_name_locals> {
		query_name_action(Stackframe BP,
				IRuleInfo rule_info,
				query_name_attributes attributes) {
			super(attributes, new query_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			query_name_attributes _result = (query_name_attributes) m_result;
			query_name_locals _locals = (query_name_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // name
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class udt_name_action extends
			UserStackframeT<udt_name_attributes, NullFrame> {
		udt_name_action(Stackframe BP,
				IRuleInfo rule_info,
				udt_name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _resolver) {
			udt_name_attributes _result = (udt_name_attributes) m_result;
			switch (_action_num) {
			// The token positions mirror name_action: 1 for the first alternative and 2 for the
			// second.
			case 0:
				_result.res = getTok(_resolver, this, 1);
				break;
			case 1:
				_result.res = getTok(_resolver, this, 2);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class sharp_name_action extends
			UserStackframeT<sharp_name_attributes, sharp_name_locals> {
		sharp_name_action(Stackframe BP,
				IRuleInfo rule_info,
				sharp_name_attributes attributes) {
			super(attributes, new sharp_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			sharp_name_attributes _result = (sharp_name_attributes) m_result;
			sharp_name_locals _locals = (sharp_name_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // name
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class base_table_element_list_action extends
			UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {
		base_table_element_list_action(Stackframe BP,
				IRuleInfo rule_info,
				base_table_element_list_attributes attributes) {
			super(attributes, new base_table_element_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
			base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Action 0 must run before actions 1 and 2, which add to this clause. Otherwise
				// they would dereference a null result.
				_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory()
						.createASTProcedureParamListClause();
				break;
			case 1: // element1
				// Elements are added in the order they are parsed, first element1 and then each
				// elementN.
				_result.res.addVariableDeclaration(_locals.element1.res);
				break;
			case 2: // elementN
				_result.res.addVariableDeclaration(_locals.elementN.res);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class base_table_element_action extends
			UserStackframeT<base_table_element_attributes, base_table_element_locals> {
		base_table_element_action(Stackframe BP,
				IRuleInfo rule_info,
				base_table_element_attributes attributes) {
			super(attributes, new base_table_element_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			base_table_element_attributes _result = (base_table_element_attributes) m_result;
			base_table_element_locals _locals = (base_table_element_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // column_def
				_result.res = _locals.column_def.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class unique_constraint_def_action extends
			UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {
		unique_constraint_def_action(Stackframe BP,
				IRuleInfo rule_info,
				unique_constraint_def_attributes attributes) {
			super(attributes, new unique_constraint_def_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
			unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // column_name_list
				// The caller receives the same list object as the sub-rule, not a copy, so later
				// changes to it are visible to both.
				_result.list = _locals.column_name_list.list;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_def_action extends
			UserStackframeT<column_def_attributes, column_def_locals> {
		column_def_action(Stackframe BP,
				IRuleInfo rule_info,
				column_def_attributes attributes) {
			super(attributes, new column_def_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_def_attributes _result = (column_def_attributes) m_result;
			column_def_locals _locals = (column_def_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // column_name data_type
				// A column definition becomes a LOCAL variable declaration named after the column,
				// with the parsed data type.
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory()
						.createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res,
								ParameterDirection.LOCAL);
				// The key flag comes from the option list. With no key option it stays unset on
				// the declaration.
				if (_locals.isKey.isKey) {
					_result.res.setIsKey();
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_def_opt_list_action extends
			UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {
		column_def_opt_list_action(Stackframe BP,
				IRuleInfo rule_info,
				column_def_opt_list_attributes attributes) {
			super(attributes, new column_def_opt_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
			column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;
			switch (_action_num) {
			case 0: // isKey
				// This passes the option's flag through unchanged. If this action does not run,
				// the attribute keeps its default of false.
				_result.isKey = _locals.isKey.isKey;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the table-function grammar. Each rule gets an attributes class for its
 * result and an action frame whose performAction is chosen by action number, so the case numbers
 * must stay in step with the grammar's action numbering.
 */

	/**
	 * Every nested attribute object is created up front, so actions can read .res without a null
	 * check on the holder itself.
	 */
	class signed_constant_locals {
		constant_attributes NT_constant1;
		int_const_attributes NT_int_const26;
		real_const_attributes NT_real_const2;
		/**
		 * The actions below read only these unnumbered fields, not the NT_ ones.
		 */
		constant_attributes constant;
		int_const_attributes int_const;
		real_const_attributes real_const;
		signed_constant_locals() {
			NT_constant1 = new constant_attributes();
			NT_int_const26 = new int_const_attributes();
			NT_real_const2 = new real_const_attributes();
			constant = new constant_attributes();
			int_const = new int_const_attributes();
			real_const = new real_const_attributes();
		}
	}
	/**
	 * Local slot that holds the expression attributes for the param rule.
	 */
	class param_locals {
		expr_attributes NT_expr13;
		param_locals() {
			NT_expr13 = new expr_attributes();
		}
	}

	class agg_alias_locals {
		column_name_attributes NT_column_name10 = new column_name_attributes();
	}

	class agg_locals {
		expr_attributes NT_expr60 = new expr_attributes();
		expr_attributes NT_expr61 = new expr_attributes();
	}

	class array_constructor_locals {
		subquery_with_parens_attributes NT_subquery_with_parens15 = new subquery_with_parens_attributes();
	}

	class array_element_ref_locals {
		column_ref_attributes NT_column_ref3 = new column_ref_attributes();
		expr_attributes NT_expr62 = new expr_attributes();
	}

	class column_def_fuzzy_search_mode_locals {
		str_const_attributes NT_str_const20 = new str_const_attributes();
	}

	class column_def_generation_locals {
		expr_attributes NT_expr66 = new expr_attributes();
	}

	class column_def_locals {
		column_name_attributes column_name = new column_name_attributes();
		data_type_attributes data_type = new data_type_attributes();
		column_def_opt_list_attributes isKey = new column_def_opt_list_attributes();
	}

	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const38 = new int_const_attributes();
	}

	class column_with_alias_locals {
		column_ref_attributes NT_column_ref4 = new column_ref_attributes();
		column_name_attributes NT_column_name8 = new column_name_attributes();
	}

	class const_param_expr_locals {
		constant_attributes NT_constant2 = new constant_attributes();
		param_attributes NT_param1 = new param_attributes();
	}

	class constant_locals {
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

	class expr_tscript_arg_locals {
		param_attributes NT_param2 = new param_attributes();
		str_const_attributes NT_str_const7 = new str_const_attributes();
		nstr_const_attributes NT_nstr_const2 = new nstr_const_attributes();
	}

	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name16 = new name_attributes();
		name_attributes NT_name17 = new name_attributes();
	}

	class func_unnest_locals {
		table_ref_attributes NT_table_ref25 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list13 = new column_name_list_attributes();
	}

	class opt_boundary_spec_locals {
		int_const_attributes NT_int_const35 = new int_const_attributes();
	}

	class opt_def_value_locals {
		signed_constant_attributes NT_signed_constant3 = new signed_constant_attributes();
	}

	class opt_str_const_locals {
		str_const_attributes NT_str_const14 = new str_const_attributes();
	}

	class param_list_locals {
		param_attributes NT_param16 = new param_attributes();
		param_attributes NT_param17 = new param_attributes();
	}

	class proc_apply_filter_table_locals {
		table_ref_attributes NT_table_ref26 = new table_ref_attributes();
		table_variable_attributes NT_table_variable3 = new table_variable_attributes();
	}

	class proc_call_locals {
		table_ref_attributes NT_table_ref37 = new table_ref_attributes();
	}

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
		str_const_attributes NT_str_const15 = new str_const_attributes();
		param_attributes NT_param18 = new param_attributes();
		int_const_attributes NT_int_const27 = new int_const_attributes();
		str_const_attributes NT_str_const16 = new str_const_attributes();
		int_const_attributes NT_int_const28 = new int_const_attributes();
		int_const_attributes NT_int_const29 = new int_const_attributes();
		str_const_attributes NT_str_const17 = new str_const_attributes();
	}

	class proc_ce_func_table_view_params_locals {
		table_ref_attributes NT_table_ref10 = new table_ref_attributes();
	}

	class proc_ce_olap_view_locals {
		table_ref_attributes NT_table_ref11 = new table_ref_attributes();
	}

	class proc_close_locals {
		column_name_attributes NT_column_name27 = new column_name_attributes();
	}

	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const13 = new str_const_attributes();
		proc_data_type_attributes NT_proc_data_type6 = new proc_data_type_attributes();
		column_name_attributes NT_column_name9 = new column_name_attributes();
	}

	class proc_dml_select_locals {
		select_stmt_attributes NT_select_stmt2 = new select_stmt_attributes();
	}

	class proc_expr_locals {
		expr_attributes NT_expr1 = new expr_attributes();
		sharp_name_attributes NT_sharp_name5 = new sharp_name_attributes();
		name_attributes NT_name28 = new name_attributes();
		sharp_name_attributes NT_sharp_name6 = new sharp_name_attributes();
		name_attributes NT_name29 = new name_attributes();
		sharp_name_attributes NT_sharp_name7 = new sharp_name_attributes();
	}

	class proc_fetch_locals {
		column_name_attributes NT_column_name26 = new column_name_attributes();
		column_name_list_attributes NT_column_name_list18 = new column_name_list_attributes();
	}

	class proc_loop_locals {
		proc_block_loop_attributes NT_proc_block_loop1 = new proc_block_loop_attributes();
	}

	class proc_named_arg_locals {
		proc_param_name_attributes NT_proc_param_name3 = new proc_param_name_attributes();
		proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3 = new proc_param_name_unquoted_attributes();
		name_attributes NT_name14 = new name_attributes();
		name_attributes NT_name15 = new name_attributes();
	}

	class proc_open_locals {
		column_name_attributes NT_column_name25 = new column_name_attributes();
	}

	class proc_return_locals {
		subquery_no_parens_attributes NT_subquery_no_parens11 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens12 = new subquery_no_parens_attributes();
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name21 = new column_name_attributes();
	}

	class proc_sql_locals {
		dml_attributes NT_dml2 = new dml_attributes();
		drop_table_attributes NT_drop_table1 = new drop_table_attributes();
		create_table_attributes NT_create_table1 = new create_table_attributes();
	}

	class proc_while_locals {
		proc_block_while_attributes NT_proc_block_while1 = new proc_block_while_attributes();
	}

	class references_spec_locals {
		table_ref_attributes NT_table_ref30 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();
	}

	class signed_const_param_expr_locals {
		signed_constant_attributes NT_signed_constant2 = new signed_constant_attributes();
		param_attributes NT_param3 = new param_attributes();
	}

	class str_const2_list_locals {
		str_const_attributes NT_str_const8 = new str_const_attributes();
		str_const_attributes NT_str_const9 = new str_const_attributes();
	}

	class table_def_locals {
		unique_constraint_def_attributes NT_unique_constraint_def1 = new unique_constraint_def_attributes();
		column_name_list_attributes NT_column_name_list17 = new column_name_list_attributes();
	}

	class truncate_table_locals {
		table_ref_attributes NT_table_ref36 = new table_ref_attributes();
	}

	class upper_boundary_locals {
		int_const_attributes NT_int_const34 = new int_const_attributes();
	}

	class vertical_union_param_pair_list_locals {
		param_attributes NT_param15 = new param_attributes();
	}



	/**
	 * Frame for the optional column-definition attributes; it uses NullFrame because it keeps no
	 * locals.
	 */
	class column_def_opt_action extends UserStackframeT<column_def_opt_attributes,NullFrame> {

		column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_def_opt_attributes _result = (column_def_opt_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			// Action 0 is the only way isKey becomes true.
			switch(_action_num) {
				case 0:
					_result.isKey = true;
					break;
				default:
					// Any action number without a case lands here, so a new grammar action needs a
					// matching case.
					assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * Collapses every literal kind into one token result.
	 */
	class constant_action extends UserStackframeT<constant_attributes,constant_locals> {

		constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
			super(attributes, new constant_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			constant_attributes _result = (constant_attributes) m_result;
			constant_locals _locals = (constant_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			// Each case copies the res of exactly one literal kind. If that kind's own action did
			// not run, the copied value is null.
			switch(_action_num) {
				case 0:
					_result.res =_locals.int_const.res;
					break;
				case 1:
					_result.res =_locals.bit_const.res;
					break;
				case 2:
					_result.res =_locals.hex_const.res;
					break;
				case 3:
					_result.res =_locals.bstr_const.res;
					break;
				case 4:
					_result.res =_locals.real_const.res;
					break;
				case 5:
					_result.res =_locals.str_const.res;
					break;
				case 6:
					_result.res =_locals.nstr_const.res;
					break;
				case 7:
					_result.res =_locals.date_const.res;
					break;
				case 8:
					_result.res =_locals.time_const.res;
					break;
				case 9:
					_result.res =_locals.timestamp_const.res;
					break;
				case 10:
					_result.res =_locals.interval_const.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * A signed constant takes its token from the plain constant or from the int or real literal.
	 */
	class signed_constant_action extends UserStackframeT<signed_constant_attributes,signed_constant_locals> {

		signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
			super(attributes, new signed_constant_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			signed_constant_attributes _result = (signed_constant_attributes) m_result;
			signed_constant_locals _locals = (signed_constant_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			// Case 0 forwards the unsigned constant, while cases 1 and 2 take the numeric literal
			// directly.
			switch(_action_num) {
				case 0:
					_result.res =_locals.constant.res;
					break;
				case 1:
					_result.res =_locals.int_const.res;
					break;
				case 2:
					_result.res =_locals.real_const.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * The literal rules below all keep the token at position 1 of their match as the result.
	 */
	class nstr_const_action extends UserStackframeT<nstr_const_attributes,NullFrame> {

		nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nstr_const_attributes _result = (nstr_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					// Position 1 is the same index that the param and table-variable actions use
					// for their first symbol.
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class date_const_action extends UserStackframeT<date_const_attributes,NullFrame> {

		date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			date_const_attributes _result = (date_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class time_const_action extends UserStackframeT<time_const_attributes,NullFrame> {

		time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			time_const_attributes _result = (time_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class timestamp_const_action extends UserStackframeT<timestamp_const_attributes,NullFrame> {

		timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			timestamp_const_attributes _result = (timestamp_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class interval_const_action extends UserStackframeT<interval_const_attributes,NullFrame> {

		interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			interval_const_attributes _result = (interval_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class int_const_action extends UserStackframeT<int_const_attributes,NullFrame> {

		int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			int_const_attributes _result = (int_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class bit_const_action extends UserStackframeT<bit_const_attributes,NullFrame> {

		bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			bit_const_attributes _result = (bit_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class hex_const_action extends UserStackframeT<hex_const_attributes,NullFrame> {

		hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			hex_const_attributes _result = (hex_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class real_const_action extends UserStackframeT<real_const_attributes,NullFrame> {

		real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			real_const_attributes _result = (real_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class bstr_const_action extends UserStackframeT<bstr_const_attributes,NullFrame> {

		bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			bstr_const_attributes _result = (bstr_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class str_const_action extends UserStackframeT<str_const_attributes,NullFrame> {

		str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			str_const_attributes _result = (str_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * A parameter reference is both returned as a token and recorded as a usage in the current
	 * symbols.
	 */
	class param_action extends UserStackframeT<param_attributes,param_locals> {

		param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
			super(attributes, new param_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			param_attributes _result = (param_attributes) m_result;
			// This local shadows the inherited m_locals field, narrowing it to param_locals.
			param_locals m_locals = (param_locals) this.m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				// Case 0 records and returns the token at position 1.
				case 0:
					// The usage is recorded before res is set. Both calls must name the same
					// position, or the usage and the result would refer to different tokens.
					_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
					_result.res =getTok(_resolver, this, 1);
					break;
				// In this alternative the parameter token sits one place later, at position 2.
				case 1:
					// Kept on the same index as the res assignment below.
					_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));
					_result.res =getTok(_resolver, this, 2);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * Like param, a table variable is added to the current symbols' usages as well as returned.
	 */
	class table_variable_action extends UserStackframeT<table_variable_attributes,NullFrame> {

		table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			table_variable_attributes _result = (table_variable_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					// The token at position 1 is fetched twice, once for the usage and once for
					// res. Both calls must use the same index.
					_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Resolver of the table function grammar: attribute holders of the grammar
 * rules and the factory that builds the stack frame for each frame number.
 */

    /**
     * Builds the stack frame for grammar frame number frame_num; the cases come in two shapes. A
     * rule that hands nothing to its caller gets a UserStackframeT with Stackframe.nullFrame as
     * attributes and a new instance of its own locals class. A rule that returns values gets its
     * action frame bound to an attribute object stored in a field of the caller's locals, read
     * from m_current.m_BP.ptr().m_local_base. That shape has a precondition: the current base
     * frame must be the frame of the rule named in the cast, and any other locals type there
     * throws ClassCastException. The attribute object belongs to the caller's locals, not to the
     * new frame, so whatever the child writes into it is what the caller reads once the child is
     * done. rule_info is passed through unchanged, and every returned frame also receives
     * m_current.m_BP.ptr().
     */
    Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
        switch(frame_num) {
        // The start rule returns nothing to a caller, so it gets no attributes. Its fresh
        // sql_locals is what case 2 reads from.
        case 1 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new sql_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // The cast expects the base frame to be the one built by case 1, so frame 1 must be pushed
        // and current before frame 2 is requested. Because sql_locals creates NT_ddl1 in its
        // constructor, the ddl action never gets a null record here.
        case 2 : {
            ddl_attributes attributes = ((sql_locals)m_current.m_BP.ptr().
                m_local_base).NT_ddl1;
            return new ddl_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // Frames 3, 4 and 5 form a fixed chain from ddl to create_proc, create_sqlscript2 and
        // create_function_head. Each one casts the locals of the level directly above it, so these
        // frames must nest in exactly this order, or the cast fails.
        case 3 : {
            create_proc_attributes attributes = ((ddl_locals)m_current.m_BP.ptr().
                m_local_base).create_proc;
            return new create_proc_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 4 : {
            create_sqlscript2_attributes attributes = ((create_proc_locals)m_current.m_BP.ptr().
                m_local_base).create_sqlscript2;
            return new create_sqlscript2_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 5 : {
            create_function_head_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().
                m_local_base).head;
            return new create_function_head_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // table_ref is reached from four places: create_function_head here, create_sqlscript2 at
        // 102, table_term at 179 and hint_stmt at 328 onward. Each caller keeps its own field, so
        // a table reference parsed in one place never lands in another caller's record.
        case 6 : {
            table_ref_attributes attributes = ((create_function_head_locals)m_current.m_BP.ptr().
                m_local_base).table_ref;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // The table_ref alternatives give each name occurrence its own field (name1, name2, sname,
        // sname2, sname3). Two names in one alternative therefore do not overwrite each other, and
        // the caller has to read the fields of the alternative that actually matched.
        case 7 : {
            name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().
                m_local_base).name1;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 8 : {
            sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().
                m_local_base).sname2;
            return new sharp_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // Here the base is the sharp_name frame, not table_ref. sharp_name holds its own name
        // field, so this frame can only be created while a sharp_name action frame from case 8, 11
        // or 12 is current.
        case 9 : {
            name_attributes attributes = ((sharp_name_locals)m_current.m_BP.ptr().
                m_local_base).name;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 10 : {
            name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().
                m_local_base).name2;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 11 : {
            sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().
                m_local_base).sname3;
            return new sharp_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 12 : {
            sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().
                m_local_base).sname;
            return new sharp_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 13 : {
            opt_proc_param_list_attributes attributes = ((create_function_head_locals)m_current.m_BP.ptr().
                m_local_base).opt_proc_param_list;
            return new opt_proc_param_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 14 : {
            proc_param_list_attributes attributes = ((opt_proc_param_list_locals)m_current.m_BP.ptr().
                m_local_base).proc_param_list;
            return new proc_param_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // The first list element binds to param1, while every further element, at case 101, binds
        // to paramN. Each additional element reuses the object held in paramN at that time, so
        // unless the list action picks up each value before the next element is parsed, a later
        // parameter overwrites the one before it.
        case 15 : {
            proc_param_attributes attributes = ((proc_param_list_locals)m_current.m_BP.ptr().
                m_local_base).param1;
            return new proc_param_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // Cases 16, 17 and 72 to 80 are the proc_param alternatives, and their fields carry
        // different suffixes (param1, dt1, param2, dt2, mode4, param4, dt4, mode5, param5, dt5).
        // That keeps each alternative's results apart, so the caller must read the fields
        // belonging to the alternative that matched.
        case 16 : {
            proc_param_name_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).param1;
            return new proc_param_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 17 : {
            proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).dt1;
            return new proc_data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // proc_data_type has two branches: data_type here and udt_ref at case 68. The caller has
        // to check which of the two fields was filled.
        case 18 : {
            data_type_attributes attributes = ((proc_data_type_locals)m_current.m_BP.ptr().
                m_local_base).data_type;
            return new data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // Within data_type every int_const occurrence has a separate field (int1, int3 to int22,
        // NT_int_const20 and NT_int_const21). A type with more than one number keeps each value
        // apart, and adding an occurrence needs a new field, not a reused one.
        case 19 : {
            char_varchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).c1;
            return new char_varchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 20 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int1;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 21 : {
            varchar1_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).varchar1;
            return new varchar1_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 22 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int3;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 23 : {
            varchar2_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).varchar2;
            return new varchar2_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 24 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int4;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 25 : {
            varchar3_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).varchar3;
            return new varchar3_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 26 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int5;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 27 : {
            nchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).nchar;
            return new nchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // nchar's locals hold a char record, so this frame needs the nchar frame from case 27 or
        // 443 as its base, not data_type. The same nesting applies to varchar under nvarchar at
        // case 33 and clob under nclob at case 46.
        case 28 : {
            char_attributes attributes = ((nchar_locals)m_current.m_BP.ptr().
                m_local_base).c;
            return new char_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 29 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int6;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // Cases 30, 35, 37, 47 and 52 each build a new opt_collate_locals, so every collation
        // position starts from an empty record and nothing carries over between positions. Case 31
        // binds to NT_name4 of whichever of these is the current base.
        case 30 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_collate_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 31 : {
            name_attributes attributes = ((opt_collate_locals)m_current.m_BP.ptr().
                m_local_base).NT_name4;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 32 : {
            nvarchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).nvarchar;
            return new nvarchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 33 : {
            varchar_attributes attributes = ((nvarchar_locals)m_current.m_BP.ptr().
                m_local_base).varchar;
            return new varchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 34 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int7;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 35 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_collate_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 36 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int8;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 37 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_collate_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 38 : {
            int_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).i;
            return new int_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 39 : {
            decimal_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).decimal;
            return new decimal_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 40 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int9;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 41 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int10;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 42 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int11;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 43 : {
            double_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).dd;
            return new double_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 44 : {
            timestamp_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).timestamp;
            return new timestamp_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 45 : {
            nclob_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).nclob;
            return new nclob_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 46 : {
            clob_attributes attributes = ((nclob_locals)m_current.m_BP.ptr().
                m_local_base).clob;
            return new clob_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 47 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_collate_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 48 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int12;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 49 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int13;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 50 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int14;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 51 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int15;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 52 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_collate_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // Like opt_collate, every opt_srid position gets a fresh locals object (cases 53, 56, 58
        // and 60). Case 54 binds to NT_int_const15 inside it, so it needs one of these as its
        // base.
        case 53 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_srid_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // This int_const belongs to opt_srid_locals, not data_type_locals. The base has to be an
        // opt_srid frame from case 53, 56, 58 or 60.
        case 54 : {
            int_const_attributes attributes = ((opt_srid_locals)m_current.m_BP.ptr().
                m_local_base).NT_int_const15;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 55 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int21;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 56 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_srid_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 57 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int22;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 58 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_srid_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 59 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int16;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 60 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_srid_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 61 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int17;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 62 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_int_const20;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 63 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_int_const21;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 64 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int18;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 65 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int19;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // opt_array_size gets its own locals, and the int_const at case 67 binds inside it, not to
        // a data_type field.
        case 66 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_array_size_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 67 : {
            int_const_attributes attributes = ((opt_array_size_locals)m_current.m_BP.ptr().
                m_local_base).NT_int_const24;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 68 : {
            udt_ref_attributes attributes = ((proc_data_type_locals)m_current.m_BP.ptr().
                m_local_base).udt_ref;
            return new udt_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // udt_ref keeps up to three name fields, and each position binds to its own field so that
        // the parts stay apart.
        case 69 : {
            udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().
                m_local_base).name1;
            return new udt_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 70 : {
            udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().
                m_local_base).name2;
            return new udt_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 71 : {
            udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().
                m_local_base).name3;
            return new udt_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 72 : {
            proc_param_name_unquoted_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).param2;
            return new proc_param_name_unquoted_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 73 : {
            proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).dt2;
            return new proc_data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 74 : {
            proc_param_mode_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).mode4;
            return new proc_param_mode_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 75 : {
            proc_param_name_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).param4;
            return new proc_param_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 76 : {
            proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).dt4;
            return new proc_data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 77 : {
            proc_param_mode_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).mode5;
            return new proc_param_mode_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 78 : {
            proc_param_name_unquoted_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).param5;
            return new proc_param_name_unquoted_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 79 : {
            proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).dt5;
            return new proc_data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // A default value on a parameter goes through signed_constant. The constant kinds at 82 to
        // 92 then bind to constant_locals, while the bare int and real forms at 93 and 94 bind to
        // signed_constant_locals directly. The two sets of fields are separate, so readers must
        // look in the one that matched.
        case 80 : {
            signed_constant_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).signed_constant;
            return new signed_constant_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 81 : {
            constant_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().
                m_local_base).constant;
            return new constant_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 82 : {
            int_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).int_const;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 83 : {
            bit_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).bit_const;
            return new bit_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 84 : {
            hex_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).hex_const;
            return new hex_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 85 : {
            bstr_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).bstr_const;
            return new bstr_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 86 : {
            real_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).real_const;
            return new real_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 87 : {
            str_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).str_const;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 88 : {
            nstr_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).nstr_const;
            return new nstr_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 89 : {
            date_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).date_const;
            return new date_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 90 : {
            time_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).time_const;
            return new time_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 91 : {
            timestamp_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).timestamp_const;
            return new timestamp_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 92 : {
            interval_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).interval_const;
            return new interval_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // This int_const lives in signed_constant_locals, not constant_locals. It is filled only
        // when the signed form matched without going through constant.
        case 93 : {
            int_const_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().
                m_local_base).int_const;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 94 : {
            real_const_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().
                m_local_base).real_const;
            return new real_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // column_ref inside proc_param has four name fields and a sharp_name field (cases 96 to
        // 100), one per position, so parts of one reference never share a record.
        case 95 : {
            column_ref_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).column_ref;
            return new column_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 96 : {
            name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().
                m_local_base).n1;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 97 : {
            name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().
                m_local_base).n2;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 98 : {
            name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().
                m_local_base).n3;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 99 : {
            sharp_name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().
                m_local_base).sharp_name;
            return new sharp_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 100 : {
            name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().
                m_local_base).n4;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // All parameters after the first share the paramN field of proc_param_list_locals; see the
        // note at case 15.
        case 101 : {
            proc_param_attributes attributes = ((proc_param_list_locals)m_current.m_BP.ptr().
                m_local_base).paramN;
            return new proc_param_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 102 : {
            table_ref_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().
                m_local_base).table_ref;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 103 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new tudf_proc_property_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // tudf_proc_property_list holds two language and two security fields. Two occurrences in
        // one list are kept in separate records, and its locals are created fresh at both cases
        // 103 and 114.
        case 104 : {
            language_prop_attributes attributes = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_language_prop1;
            return new language_prop_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 105 : {
            security_prop_attributes attributes = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_security_prop1;
            return new security_prop_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 106 : {
            language_prop_attributes attributes = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_language_prop2;
            return new language_prop_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 107 : {
            security_prop_attributes attributes = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_security_prop2;
            return new security_prop_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // The return column list follows the same element1 / elementN split as the parameter list.
        // Every element after the first binds to the same elementN record.
        case 108 : {
            opt_cv_ret_column_list_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().
                m_local_base).opt_cv_ret_column_list;
            return new opt_cv_ret_column_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 109 : {
            opt_cv_ret_column_attributes attributes = ((opt_cv_ret_column_list_locals)m_current.m_BP.ptr().
                m_local_base).element1;
            return new opt_cv_ret_column_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // column_name is used by several callers (110, 121, 122, 168, 169, 214 and 244), and each
        // keeps its own field. The name rule inside it, at 111, then binds to column_name_locals.
        case 110 : {
            column_name_attributes attributes = ((opt_cv_ret_column_locals)m_current.m_BP.ptr().
                m_local_base).column_name;
            return new column_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 111 : {
            name_attributes attributes = ((column_name_locals)m_current.m_BP.ptr().
                m_local_base).name;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 112 : {
            data_type_attributes attributes = ((opt_cv_ret_column_locals)m_current.m_BP.ptr().
                m_local_base).data_type;
            return new data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 113 : {
            opt_cv_ret_column_attributes attributes = ((opt_cv_ret_column_list_locals)m_current.m_BP.ptr().
                m_local_base).elementN;
            return new opt_cv_ret_column_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 114 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new tudf_proc_property_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 115 : {
            as_is_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().
                m_local_base).ai4;
            return new as_is_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // proc_body binds to NT_proc_body1 of create_sqlscript2. opt_proc_decl_list at 117,
        // proc_decl at 118 and proc_var at 119 then nest in that order, each casting the locals of
        // the level above.
        case 116 : {
            proc_body_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().
                m_local_base).NT_proc_body1;
            return new proc_body_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 117 : {
            opt_proc_decl_list_attributes attributes = ((proc_body_locals)m_current.m_BP.ptr().
                m_local_base).opt_proc_decl_list;
            return new opt_proc_decl_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 118 : {
            proc_decl_attributes attributes = ((opt_proc_decl_list_locals)m_current.m_BP.ptr().
                m_local_base).proc_decl;
            return new proc_decl_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 119 : {
            proc_var_attributes attributes = ((proc_decl_locals)m_current.m_BP.ptr().
                m_local_base).proc_var;
            return new proc_var_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // proc_var holds both a column_name_list at case 120 and a proc_data_type at case 123, and
        // each has its own field.
        case 120 : {
            column_name_list_attributes attributes = ((proc_var_locals)m_current.m_BP.ptr().
                m_local_base).column_name_list;
            return new column_name_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // column1 and columnN split the list the same way as the parameter lists: everything after
        // the first column shares columnN.
        case 121 : {
            column_name_attributes attributes = ((column_name_list_locals)m_current.m_BP.ptr().
                m_local_base).column1;
            return new column_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 122 : {
            column_name_attributes attributes = ((column_name_list_locals)m_current.m_BP.ptr().
                m_local_base).columnN;
            return new column_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 123 : {
            proc_data_type_attributes attributes = ((proc_var_locals)m_current.m_BP.ptr().
                m_local_base).proc_data_type;
            return new proc_data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // proc_expr gets a fresh locals object at each of its positions (126, 200, 202, 205, 208
        // and 209), so expressions in different positions never share NT_expr1.
        case 126 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 127 : {
            expr_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr1;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 128 : {
            expr_concat_attributes attributes = ((expr_locals)m_current.m_BP.ptr().
                m_local_base).expr_concat;
            return new expr_concat_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 129 : {
            expr_sum_attributes attributes = ((expr_concat_locals)m_current.m_BP.ptr().
                m_local_base).expr_sum;
            return new expr_sum_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 130 : {
            expr_factor_attributes attributes = ((expr_sum_locals)m_current.m_BP.ptr().
                m_local_base).expr_factor;
            return new expr_factor_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 131 : {
            expr_term_attributes attributes = ((expr_factor_locals)m_current.m_BP.ptr().
                m_local_base).expr_term;
            return new expr_term_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // contains_pred, search_type and search_options each create their own locals, and the expr
        // cases that follow bind to numbered fields inside them. NT_expr5 to NT_expr10 must
        // therefore be read from the locals of the rule that owns them.
        case 136 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new contains_pred_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 138 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new group_expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 139 : {
            expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr2;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 140 : {
            expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr3;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 141 : {
            expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr4;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 142 : {
            expr_attributes attributes = ((contains_pred_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr5;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 143 : {
            expr_attributes attributes = ((contains_pred_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr6;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 144 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new search_type_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 145 : {
            expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr7;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 146 : {
            expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr8;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 147 : {
            expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr9;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 148 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new search_options_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 149 : {
            expr_attributes attributes = ((search_options_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr10;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // expr_list gets a new locals object at every position that uses it. Cases 151 and 152
        // bind to NT_expr11 and NT_expr12 of whichever expr_list frame is current, so a nested
        // list never writes into an outer one.
        case 150 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 151 : {
            expr_attributes attributes = ((expr_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr11;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 152 : {
            expr_attributes attributes = ((expr_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr12;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // exists_pred leads into the subquery chain: subquery_with_parens, subquery_no_parens,
        // subquery, subquery_select and select_clause. Each case casts the locals of the level
        // just above, so the chain must be entered in this order.
        case 153 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new exists_pred_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 154 : {
            subquery_with_parens_attributes attributes = ((exists_pred_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens1;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 155 : {
            subquery_no_parens_attributes attributes = ((subquery_with_parens_locals)m_current.m_BP.ptr().
                m_local_base).subquery_no_parens;
            return new subquery_no_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 156 : {
            subquery_attributes attributes = ((subquery_no_parens_locals)m_current.m_BP.ptr().
                m_local_base).subquery;
            return new subquery_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 157 : {
            subquery_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().
                m_local_base).subquery_select;
            return new subquery_select_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // select_clause and, at case 173, into_clause both bind to subquery_select_locals, so both
        // need a subquery_select frame as their base.
        case 158 : {
            select_clause_attributes attributes = ((subquery_select_locals)m_current.m_BP.ptr().
                m_local_base).select_clause;
            return new select_clause_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 159 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new const_param_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // const_param_expr chooses between constant and param, and each branch has its own field.
        // It is created fresh at cases 159, 268, 269, 273 and 275.
        case 160 : {
            constant_attributes attributes = ((const_param_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_constant2;
            return new constant_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 161 : {
            param_attributes attributes = ((const_param_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_param1;
            return new param_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // param holds an expr of its own, in NT_expr13. Its frame must therefore be current before
        // this expression is requested.
        case 162 : {
            expr_attributes attributes = ((param_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr13;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 165 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // expr_alias holds one expression and two name fields. opt_column_alias at 167 has two
        // column_name fields, so the alias parts never overwrite the expression record.
        case 166 : {
            expr_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr14;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 167 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_column_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 168 : {
            column_name_attributes attributes = ((opt_column_alias_locals)m_current.m_BP.ptr().
                m_local_base).NT_column_name4;
            return new column_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 169 : {
            column_name_attributes attributes = ((opt_column_alias_locals)m_current.m_BP.ptr().
                m_local_base).NT_column_name5;
            return new column_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 170 : {
            name_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().
                m_local_base).NT_name10;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 171 : {
            name_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().
                m_local_base).NT_name11;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 173 : {
            into_clause_attributes attributes = ((subquery_select_locals)m_current.m_BP.ptr().
                m_local_base).NT_into_clause1;
            return new into_clause_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 174 : {
            column_name_list_attributes attributes = ((into_clause_locals)m_current.m_BP.ptr().
                m_local_base).column_name_list;
            return new column_name_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // table_term is created fresh at cases 178, 231, 234, 248, 250 and 252. Table references,
        // subqueries, table variables and column-view lists inside it (179, 226, 236 and 242) each
        // bind to a separate field.
        case 178 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new table_term_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 179 : {
            table_ref_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_ref3;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // opt_table_alias starts from a fresh locals object at each of its many positions.
        // table_name, at 181 and 183, binds to one of its two fields, and name, at 182, binds
        // inside table_name.
        case 180 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 181 : {
            table_name_attributes attributes = ((opt_table_alias_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_name1;
            return new table_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 182 : {
            name_attributes attributes = ((table_name_locals)m_current.m_BP.ptr().
                m_local_base).name;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 183 : {
            table_name_attributes attributes = ((opt_table_alias_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_name2;
            return new table_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // opt_parameter_key_value and opt_parameter_value_list each create a new locals object per
        // position, and each str_const or name occurrence has its own numbered field.
        case 185 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_parameter_key_value_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 186 : {
            str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const2;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 187 : {
            str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const3;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 188 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_parameter_value_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 189 : {
            str_const_attributes attributes = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const4;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 190 : {
            str_const_attributes attributes = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const5;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 191 : {
            name_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().
                m_local_base).NT_name13;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 192 : {
            str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const6;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 193 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_parameter_value_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 194 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_parameter_key_value_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 195 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 198 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_named_arg_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 199 : {
            proc_param_name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_proc_param_name3;
            return new proc_param_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 200 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 201 : {
            proc_param_name_unquoted_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_proc_param_name_unquoted3;
            return new proc_param_name_unquoted_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 202 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 203 : {
            name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_name14;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 204 : {
            name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_name15;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 205 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 206 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_named_arg_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 208 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 209 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 211 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // tscript_parameters holds a column_name_list, a column_name and an expr in separate
        // fields, and is created fresh at 212, 228 and 238.
        case 212 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new tscript_parameters_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 213 : {
            column_name_list_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().
                m_local_base).NT_column_name_list3;
            return new column_name_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 214 : {
            column_name_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().
                m_local_base).NT_column_name6;
            return new column_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 215 : {
            expr_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr15;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 216 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_tscript_param_table_arg_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // expr_tscript_arg is created fresh at 217, 223 and 224. Its param, str_const and
        // nstr_const branches bind to different fields, so a reader must check which one was
        // filled.
        case 217 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_tscript_arg_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 218 : {
            param_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_param2;
            return new param_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 219 : {
            str_const_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const7;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 220 : {
            nstr_const_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_nstr_const2;
            return new nstr_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 221 : {
            name_attributes attributes = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_name16;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 222 : {
            name_attributes attributes = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_name17;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 223 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_tscript_arg_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 224 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_tscript_arg_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 225 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 226 : {
            subquery_with_parens_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens2;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 227 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 228 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new tscript_parameters_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 229 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 231 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new table_term_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 234 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new table_term_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 236 : {
            table_variable_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_variable1;
            return new table_variable_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 237 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 238 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new tscript_parameters_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 239 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 241 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 242 : {
            opt_cv_column_list_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_opt_cv_column_list1;
            return new opt_cv_column_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // The column-view list splits like the return column list: element1 for the first entry,
        // elementN shared by all later ones. Column name and data type are then kept in separate
        // fields at 244 and 245.
        case 243 : {
            opt_cv_column_attributes attributes = ((opt_cv_column_list_locals)m_current.m_BP.ptr().
                m_local_base).element1;
            return new opt_cv_column_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 244 : {
            column_name_attributes attributes = ((opt_cv_column_locals)m_current.m_BP.ptr().
                m_local_base).column_name;
            return new column_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 245 : {
            data_type_attributes attributes = ((opt_cv_column_locals)m_current.m_BP.ptr().
                m_local_base).data_type;
            return new data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 246 : {
            opt_cv_column_attributes attributes = ((opt_cv_column_list_locals)m_current.m_BP.ptr().
                m_local_base).elementN;
            return new opt_cv_column_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 248 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new table_term_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 250 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new table_term_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 252 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new table_term_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // group_by_expr is created at 258 and 310, and in both cases its expression binds to
        // NT_expr16.
        case 258 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new group_by_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 259 : {
            expr_attributes attributes = ((group_by_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr16;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // signed_const_param_expr mirrors const_param_expr but uses signed_constant. Its two
        // branches bind to NT_signed_constant2 and NT_param3.
        case 262 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new signed_const_param_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 263 : {
            signed_constant_attributes attributes = ((signed_const_param_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_signed_constant2;
            return new signed_constant_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 264 : {
            param_attributes attributes = ((signed_const_param_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_param3;
            return new param_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 268 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new const_param_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 269 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new const_param_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 273 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new const_param_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 275 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new const_param_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // grouping_expression, rollup_expression and cube_expression each get fresh locals. Their
        // expression fields (NT_expr18 to NT_expr21) are distinct, so nested grouping forms keep
        // separate records.
        case 277 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new grouping_expression_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 282 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new sort_spec_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 283 : {
            expr_attributes attributes = ((sort_spec_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr17;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 286 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new sort_spec_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 287 : {
            expr_attributes attributes = ((grouping_expression_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr18;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 288 : {
            expr_attributes attributes = ((grouping_expression_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr19;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 290 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new grouping_expression_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 291 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new rollup_expression_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 295 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 299 : {
            expr_attributes attributes = ((rollup_expression_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr20;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 301 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new cube_expression_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 305 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 308 : {
            expr_attributes attributes = ((cube_expression_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr21;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 310 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new group_by_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // subquery and subquery_set_select refer to each other, through cases 314, 315, 319 and
        // 321. Every case binds to the locals of the current base, so a nested subquery writes
        // into its immediate parent's record and not into an outer level's.
        case 314 : {
            subquery_set_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_set_select1;
            return new subquery_set_select_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 315 : {
            subquery_attributes attributes = ((subquery_set_select_locals)m_current.m_BP.ptr().
                m_local_base).subquery;
            return new subquery_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 316 : {
            subquery_with_parens_attributes attributes = ((subquery_set_select_locals)m_current.m_BP.ptr().
                m_local_base).subquery_with_parens;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 317 : {
            subquery_with_parens_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().
                m_local_base).subquery_with_parens;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 319 : {
            subquery_set_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_set_select2;
            return new subquery_set_select_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 321 : {
            subquery_set_select_attributes attributes = ((subquery_no_parens_locals)m_current.m_BP.ptr().
                m_local_base).subquery_set_select;
            return new subquery_set_select_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // hint_stmt is created at 326 and 346, and hint_table_list at 329 and 343. Each table_ref
        // occurrence in them has its own field, NT_table_ref4 to NT_table_ref9.
        case 326 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new hint_stmt_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 328 : {
            table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_ref4;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 329 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new hint_table_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 330 : {
            table_ref_attributes attributes = ((hint_table_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_ref5;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 331 : {
            table_ref_attributes attributes = ((hint_table_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_ref6;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 333 : {
            table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_ref7;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 334 : {
            table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_ref8;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 337 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new str_const2_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 338 : {
            str_const_attributes attributes = ((str_const2_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const8;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 339 : {
            str_const_attributes attributes = ((str_const2_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const9;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 341 : {
            table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_ref9;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 343 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new hint_table_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 346 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new hint_stmt_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // subquery_with_parens can contain itself, which allows repeated parentheses. Each level
        // binds to the locals of the level directly around it.
        case 347 : {
            subquery_with_parens_attributes attributes = ((subquery_with_parens_locals)m_current.m_BP.ptr().
                m_local_base).subquery_with_parens;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // predicate_left_is_list and predicate_left_is_expr hold many subquery and expression
        // fields, each bound by exactly one case. A reader has to know which case filled which
        // field.
        case 348 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new predicate_left_is_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 351 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens6;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 356 : {
            expr_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr22;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 357 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens7;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 359 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens8;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 361 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens9;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 364 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new predicate_left_is_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 368 : {
            expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr23;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 370 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens10;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 371 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 372 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens11;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 373 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 374 : {
            expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr24;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 375 : {
            expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr25;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 376 : {
            expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr26;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 377 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens12;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 378 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 379 : {
            expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr27;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // opt_escape_expr gets its own locals with two expression fields. Those expressions are
        // not written into the predicate's fields.
        case 380 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_escape_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 381 : {
            expr_attributes attributes = ((opt_escape_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr28;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 382 : {
            expr_attributes attributes = ((opt_escape_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr29;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 383 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens13;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 385 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // expr_term's locals hold expr fields (NT_expr30 to NT_expr34), which closes the loop from
        // expr down to expr_term and back to expr. Each nested expression binds to its own
        // expr_term frame's field.
        case 388 : {
            expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr30;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 389 : {
            expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr31;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 390 : {
            expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr32;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 391 : {
            expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr33;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 392 : {
            column_ref_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_column_ref2;
            return new column_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // expr_name is created fresh and has two name fields, NT_name18 and NT_name19.
        case 393 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_name_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 394 : {
            name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().
                m_local_base).NT_name18;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 395 : {
            name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().
                m_local_base).NT_name19;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 396 : {
            subquery_with_parens_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens14;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 397 : {
            expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr34;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 398 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_odbc_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // func gets fresh locals at 399. Its name occurrences (NT_name20 to NT_name25) bind to
        // separate fields, while the argument lists in between each build a new expr_list_locals.
        case 399 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 401 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 403 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // trim holds five separate expression fields, NT_expr35 to NT_expr39, one per position in
        // its alternatives.
        case 406 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new trim_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 407 : {
            expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr35;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 408 : {
            expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr36;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 410 : {
            expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr37;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 411 : {
            expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr38;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 412 : {
            expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr39;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 413 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 414 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 415 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new extract_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 416 : {
            expr_attributes attributes = ((extract_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr40;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 418 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // xml_attr_para_list and xml_name_para_list each own four expression fields. The frames at
        // 420 to 428 must find the matching list frame as their base.
        case 419 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new xml_attr_para_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 420 : {
            expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr41;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 421 : {
            expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr42;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 422 : {
            expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr43;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 423 : {
            expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr44;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 424 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new xml_name_para_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 425 : {
            expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr45;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 426 : {
            expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr46;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 427 : {
            expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr47;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 428 : {
            expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr48;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 429 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 430 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 432 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 434 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // cast_func holds the expression to convert in NT_expr49. to_data_type, from 437 to 446,
        // and to_data_type_with_paren, from 447 to 452, each create their own locals, and every
        // target type binds to a separate field.
        case 435 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new cast_func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 436 : {
            expr_attributes attributes = ((cast_func_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr49;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 437 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new to_data_type_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 438 : {
            char_varchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_char_varchar2;
            return new char_varchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 439 : {
            clob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_clob2;
            return new clob_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 440 : {
            decimal_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_decimal2;
            return new decimal_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 441 : {
            double_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_double2;
            return new double_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 442 : {
            int_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_int2;
            return new int_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 443 : {
            nchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_nchar2;
            return new nchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 444 : {
            nclob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_nclob2;
            return new nclob_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 445 : {
            nvarchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_nvarchar2;
            return new nvarchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 446 : {
            timestamp_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_timestamp2;
            return new timestamp_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 447 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new to_data_type_with_paren_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 448 : {
            decimal_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().
                m_local_base).NT_decimal3;
            return new decimal_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 449 : {
            char_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().
                m_local_base).NT_char2;
            return new char_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 450 : {
            nchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().
                m_local_base).NT_nchar3;
            return new nchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 451 : {
            nvarchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().
                m_local_base).NT_nvarchar3;
            return new nvarchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 452 : {
            varchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().
                m_local_base).NT_varchar2;
            return new varchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 453 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // The single-argument date and time functions (dayofmonth, month, year, hour, minute and
        // second) each create their own locals holding one expression field, so their arguments
        // never share a record.
        case 454 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new dayofmonth_func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 455 : {
            expr_attributes attributes = ((dayofmonth_func_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr50;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 457 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 459 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 460 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new month_func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 461 : {
            expr_attributes attributes = ((month_func_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr51;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 462 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new year_func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 463 : {
            expr_attributes attributes = ((year_func_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr52;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 464 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new hour_func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 465 : {
            expr_attributes attributes = ((hour_func_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr53;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 466 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new minute_func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 467 : {
            expr_attributes attributes = ((minute_func_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr54;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 468 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new second_func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 469 : {
            expr_attributes attributes = ((second_func_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr55;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 471 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 473 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 475 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 477 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 479 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 482 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 484 : {
            name_attributes attributes = ((func_locals)m_current.m_BP.ptr().
                m_local_base).NT_name20;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 486 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 487 : {
            name_attributes attributes = ((func_locals)m_current.m_BP.ptr().
                m_local_base).NT_name21;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 488 : {
            name_attributes attributes = ((func_locals)m_current.m_BP.ptr().
                m_local_base).NT_name22;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 489 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 490 : {
            name_attributes attributes = ((func_locals)m_current.m_BP.ptr().
                m_local_base).NT_name23;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 491 : {
            name_attributes attributes = ((func_locals)m_current.m_BP.ptr().
                m_local_base).NT_name24;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 492 : {
            name_attributes attributes = ((func_locals)m_current.m_BP.ptr().
                m_local_base).NT_name25;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 493 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // This is the only action frame created with Stackframe.nullFrame as its attributes:
        // func_array takes no attribute record from its caller. Its own locals field expr is what
        // frames 495, 497, 498 and 499 later bind to, so those four need this frame as their base.
        case 494 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new func_array_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // Frames 495, 497, 498 and 499 all read the same expr field of func_array_locals, so every
        // expression parsed at these positions writes into one shared expr_attributes object. A
        // flag such as isArrayAgg set under one of them is still set when the next one starts,
        // unless something resets it.
        case 495 : {
            expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().
                m_local_base).expr;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 497 : {
            expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().
                m_local_base).expr;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 498 : {
            expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().
                m_local_base).expr;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 499 : {
            expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().
                m_local_base).expr;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // Frame numbers with no case of their own fall through to here, for example 124, 125, 132
        // to 135 and 137. The frame gets Stackframe.nullFrame as attributes and a new NullFrame as
        // locals, so nothing parsed under it is handed back to a calling rule through an attribute
        // record. This differs from the attribute-less cases above, which each create a fresh
        // locals object of their rule's locals class. A number that a case handles must keep its
        // case, or its children's casts lose the locals type they expect.
        default : return new UserStackframeT( Stackframe.nullFrame, new NullFrame(), 
                m_current.m_BP.ptr(), rule_info );
        }
    }

/*
 * Resolver for this grammar. It keeps one attributes class per rule that yields a value and one
 * locals class per rule that needs its own slots for sub-rule results. createFrame1 builds the
 * stack frame for each numbered rule step and wires each child to the right slot.
 */


    // ************************************
    // Stack frame creation per rule step
    // ************************************
    Stackframe createFrame1(int frame_num, IRuleInfo rule_info)
    {
        // Builds the frame for one numbered rule step. Every branch assigns new_frame exactly
        // once, so it is always set at the return. A frame_num with no case of its own falls to
        // the default frame.
        Stackframe new_frame;
        switch (frame_num)
        {
        // Steps that open a rule with its own locals pass nullFrame as the slot and build a new
        // locals object on every call. Two frames for the same rule therefore never share slots,
        // even when nested.
        case 500: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // Steps that fill a parent's slot first read m_local_base of the current base frame and
        // cast it to the locals class of the rule that owns the step. If that frame holds any
        // other locals type, the cast throws ClassCastException. So a frame number must only come
        // up while its owning rule's frame is the base.
        case 501: {
            str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
            // The action frame is handed the very object stored in
            // expr_odbc_locals.NT_str_const10. Any change made on that object is seen by later
            // reads of that field.
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 501, 502 and 503 each use their own str_const slot, so three string constants in one
        // expr_odbc rule do not overwrite each other.
        case 502: {
            str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 503: {
            str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 504: {
            constant_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
            new_frame = new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 505, 520 and 566 each build their own agg_locals, so nested aggregates do not share
        // NT_expr60 or NT_expr61.
        case 505: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // NT_expr60 and NT_expr61 are separate slots, so the two expressions read by the agg rule
        // keep separate results.
        case 508: {
            expr_attributes address_of = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr60;
            new_frame = new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 509: {
            expr_attributes address_of = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr61;
            new_frame = new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 510: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new func_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The slot is the field named var in expr_term_locals, not an NT_ slot; the cast still
        // requires an expr_term frame as base.
        case 511: {
            table_variable_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
            new_frame = new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 512: {
            name_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name26;
            new_frame = new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // The slot is the field p1 of expr_term_locals.
        case 513: {
            param_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 519: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 520: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 523: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 529: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 532: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 535: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 536: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The subquery slot lives in array_constructor_locals, so this step is only valid under
        // the frame built by 535.
        case 537: {
            subquery_with_parens_attributes address_of = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
            new_frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 538: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new array_element_ref_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // 539 and 540 fill two different slots of array_element_ref_locals: the column reference
        // and the index expression.
        case 539: {
            column_ref_attributes address_of = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
            new_frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 540: {
            expr_attributes address_of = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_expr62;
            new_frame = new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 541: {
            expr_term_attributes address_of = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
            new_frame = new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 541 and 542 both hand the same expr_term slot to their child frame. If both run on one
        // expr_factor frame, whichever child writes last decides what the slot holds.
        case 542: {
            expr_term_attributes address_of = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
            new_frame = new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 543: {
            expr_factor_attributes address_of = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
            new_frame = new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 543 and 544 share the expr_factor slot of expr_sum_locals in the same way as 541 and 542
        // share expr_term.
        case 544: {
            expr_factor_attributes address_of = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
            new_frame = new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // The expr_sum slot lives in expr_concat_locals, one level above the slots of 543 and 544.
        case 545: {
            expr_sum_attributes address_of = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
            new_frame = new expr_sum_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 546: {
            name_attributes address_of = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name27;
            new_frame = new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 547, 549 and 551 each use their own sharp_name slot, and 548 and 550 their own name
        // slot, so the parts of one proc_expr keep separate tokens.
        case 547: {
            sharp_name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
            new_frame = new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 548: {
            name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name28;
            new_frame = new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 549: {
            sharp_name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
            new_frame = new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 550: {
            name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
            new_frame = new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 551: {
            sharp_name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
            new_frame = new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 552: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // Parameter steps 553, 555, 556, 571, 572, 585, 589, 591, 596, 603 and 615 each fill their
        // own NT_param slot in proc_ce_call_locals, so parameters in one call do not overwrite
        // each other.
        case 553: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 555: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 556: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 558: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 559: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 560: {
            column_ref_attributes address_of = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
            new_frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 561: {
            column_name_attributes address_of = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 562: {
            str_const_attributes address_of = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 563: {
            proc_data_type_attributes address_of = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
            new_frame = new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 564: {
            column_name_attributes address_of = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 565: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 566: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 567: {
            column_name_attributes address_of = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name10;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 568: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 571: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 572: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 575: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // 576 and 583 read table_ref slots from two different locals classes, so the base frame
        // decides which slot is filled.
        case 576: {
            table_ref_attributes address_of = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 579: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 581: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 582: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 583: {
            table_ref_attributes address_of = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 585: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 587: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 588: {
            str_const_attributes address_of = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 589: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 590: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 591: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 593: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 594: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 596: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Unlike the other action steps, this one passes nullFrame instead of a slot taken from
        // the parent's locals. The key-value pair frame gets no attribute object of its parent.
        case 598: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 599: {
            // The cast requires the base frame here to carry proc_key_value_pair_locals, so this
            // step must run under a key-value pair frame and not under proc_ce_call.
            column_name_attributes address_of = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 600: {
            expr_attributes address_of = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr63;
            new_frame = new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Same shape as 598: the key-value pair action frame is built without a parent slot.
        case 601: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 603: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 606: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 607: {
            param_attributes address_of = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 609: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 610: {
            param_attributes address_of = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 611: {
            param_attributes address_of = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 612: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 613: {
            str_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 614: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 615: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 616, 618 and 619 fill three distinct int_const slots, and 613, 617 and 620 three
        // distinct str_const slots, all in proc_ce_call_locals.
        case 616: {
            int_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const27;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 617: {
            str_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 618: {
            int_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const28;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 619: {
            int_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 620: {
            str_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 621: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 622: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 623: {
            column_name_attributes address_of = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 626: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 627: {
            column_name_attributes address_of = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 628: {
            proc_data_type_attributes address_of = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
            new_frame = new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 629: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // dml is reached from two rules: here through proc_cursor_locals.NT_dml1, and in 925
        // through proc_sql_locals.NT_dml2.
        case 630: {
            dml_attributes address_of = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
            new_frame = new dml_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Each DML kind fills its own slot of dml_locals (select_stmt, select_into_stmt,
        // insert_stmt, delete_stmt, update_stmt, replace_stmt, merge_delta_stmt, load_stmt,
        // unload_stmt), so one dml frame can tell which kind was parsed by which slot is set.
        case 631: {
            select_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
            new_frame = new select_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 634: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 635: {
            query_name_attributes address_of = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
            new_frame = new query_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // This step belongs to the query_name rule. The base frame must carry query_name_locals,
        // not the with_list_element_locals that 635, 637 and 639 cast to.
        case 636: {
            name_attributes address_of = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
            new_frame = new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 637: {
            opt_column_name_list_attributes address_of = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
            new_frame = new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 638: {
            column_name_list_attributes address_of = ((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 639: {
            subquery_with_parens_attributes address_of = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16;
            new_frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 640: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The unparenthesised and parenthesised subquery forms of select_stmt fill different
        // slots: subquery_no_parens here, subquery_with_parens in 667.
        case 641: {
            subquery_no_parens_attributes address_of = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 650: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 651: {
            str_const_attributes address_of = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 652: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 653: {
            column_ref_attributes address_of = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
            new_frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 654: {
            column_ref_attributes address_of = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
            new_frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 656: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The timetravel slots are read from timetravel_clause_locals, which 656 builds with all
        // four slots already present.
        case 657: {
            int_const_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 658: {
            param_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 659: {
            str_const_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 660: {
            param_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Parenthesised counterpart of 641. It writes to subquery_with_parens, so a result left by
        // 641 in subquery_no_parens is not overwritten.
        case 667: {
            subquery_with_parens_attributes address_of = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
            new_frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 669: {
            select_into_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
            new_frame = new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 670 and 671 are the two subquery forms of select_into, with separate slots in
        // select_into_stmt_locals.
        case 670: {
            subquery_no_parens_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 671: {
            subquery_with_parens_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
            new_frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 672: {
            table_ref_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 673: {
            column_name_list_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 675: {
            insert_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
            new_frame = new insert_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 678: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // insert_stmt_locals keeps separate slots for the two unparenthesised subqueries (684,
        // 690) and the two parenthesised ones (686, 692).
        case 679: {
            table_ref_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 680: {
            column_name_list_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list6;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 682: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 684: {
            subquery_no_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens4;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 686: {
            subquery_with_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
            new_frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 690: {
            subquery_no_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 692: {
            subquery_with_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
            new_frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 694: {
            opt_column_name_list_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
            new_frame = new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 695: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 697: {
            table_ref_attributes address_of = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 700: {
            delete_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
            new_frame = new delete_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 702: {
            table_ref_attributes address_of = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 703: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 708: {
            update_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
            new_frame = new update_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 710: {
            table_ref_attributes address_of = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 711: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 714: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new assign_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // 715 and 716 fill the column reference and expression slots of one assign frame; 718
        // fills its subquery slot.
        case 715: {
            column_ref_attributes address_of = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7;
            new_frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 716: {
            expr_attributes address_of = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr64;
            new_frame = new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 717: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 718: {
            subquery_with_parens_attributes address_of = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens21;
            new_frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 719: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 720: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new assign_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 732: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The partition number goes into opt_partnum_locals; merge delta uses its own
        // opt_merge_partnum_locals in 807.
        case 733: {
            int_const_attributes address_of = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 738: {
            column_name_list_attributes address_of = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 742: {
            replace_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
            new_frame = new replace_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 743: {
            table_ref_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 744: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 745: {
            column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 749: {
            column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // replace_stmt_locals has four subquery slots (753, 758, 770, 775), two table_ref slots
        // (743, 760) and four column list slots (745, 749, 762, 766), one per position in the
        // rule.
        case 753: {
            subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 758: {
            subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 760: {
            table_ref_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 761: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 762: {
            column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 766: {
            column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 770: {
            subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 775: {
            subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Here the parent's call_stmt slot goes in as the first argument of a UserStackframeT,
        // together with a fresh call_stmt_locals. This one frame carries both the slot it reports
        // into and its own locals, so later steps such as 779 and 799 can cast to
        // call_stmt_locals.
        case 777: {
            call_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
            new_frame = new UserStackframeT(address_of, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 779: {
            table_ref_attributes address_of = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 783: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 784: {
            param_attributes address_of = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 791: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 799: {
            table_ref_attributes address_of = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Same pairing as 777: the call_stmt_brace slot from dml_locals plus fresh
        // call_stmt_brace_locals, which 803 then casts to.
        case 802: {
            call_stmt_brace_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
            new_frame = new UserStackframeT(address_of, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // This nests the call statement inside the brace form. The slot is NT_call_stmt2 of the
        // brace rule's locals, not the call_stmt slot of dml_locals, so the two call forms never
        // write the same object.
        case 803: {
            call_stmt_attributes address_of = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
            new_frame = new UserStackframeT(address_of, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 804: {
            merge_delta_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
            new_frame = new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 805: {
            table_ref_attributes address_of = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 806: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 807: {
            int_const_attributes address_of = ((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 811: {
            load_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
            new_frame = new load_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 812: {
            table_ref_attributes address_of = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 813: {
            column_name_list_attributes address_of = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 814: {
            unload_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
            new_frame = new unload_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 815: {
            table_ref_attributes address_of = ((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 817: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 818: {
            table_ref_attributes address_of = ((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 820: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 821: {
            column_name_attributes address_of = ((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name14;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 822, 833 and 917 each build their own sql_error_code_locals, so an error code in a
        // condition and one in a signal do not share a slot.
        case 822: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The error code's integer slot is in sql_error_code_locals, so this step must run under
        // one of the frames from 822, 833 or 917.
        case 823: {
            int_const_attributes address_of = ((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // opt_proc_block_decl_list_locals is built fresh at 825, 838, 865, 877, 883, 890 and 902,
        // so declarations of nested blocks never share a frame's slots.
        case 825: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // 826 and 827 fill separate proc_decl and proc_var slots of the same declaration-list
        // frame.
        case 826: {
            proc_decl_attributes address_of = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
            new_frame = new proc_decl_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 827: {
            proc_var_attributes address_of = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2;
            new_frame = new proc_var_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 831: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 832: {
            column_name_attributes address_of = ((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name15;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 833: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 834: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 835: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 836: {
            proc_block_attributes address_of = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1;
            new_frame = new proc_block_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 838: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 841: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The assign action frame gets nullFrame instead of a parent slot, so nothing on the
        // proc_stmt side receives an attribute object from it.
        case 842: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new proc_assign_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // This step casts to proc_assign_locals, so it is only valid while the assign frame from
        // 842 is the base frame.
        case 843: {
            column_name_attributes address_of = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 844: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 845: {
            expr_attributes address_of = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr65;
            new_frame = new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 846: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // Like 842, the single-assign action frame is built without a parent slot.
        case 847: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // column1 of proc_single_assign_locals is filled while the frame from 847 is the base.
        case 848: {
            column_name_attributes address_of = ((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 849: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 850: {
            select_stmt_attributes address_of = ((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
            new_frame = new select_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 851: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 852: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 853: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 854: {
            table_ref_attributes address_of = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 855: {
            column_name_list_attributes address_of = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 857: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 858: {
            table_ref_attributes address_of = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref26;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 859: {
            table_variable_attributes address_of = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3;
            new_frame = new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 860: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The IF statement's attributes come from proc_stmt_locals.NT_proc_if1, whose constructor
        // has already made prevElseIf.
        case 861: {
            proc_if_attributes address_of = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_if1;
            new_frame = new proc_if_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 865: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 877: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 880: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 881: {
            proc_block_loop_attributes address_of = ((proc_loop_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
            new_frame = new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 883: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 886: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 888: {
            proc_block_while_attributes address_of = ((proc_while_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
            new_frame = new proc_block_while_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 890: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The for action frame is built without a parent slot; 894 and 900 then read from
        // proc_for_locals.
        case 893: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new proc_for_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 894: {
            column_name_attributes address_of = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 898: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 899: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The for-block slot comes from proc_for_locals here and from proc_foreach_locals in 911.
        // The two loop kinds never share a block object.
        case 900: {
            proc_block_for_attributes address_of = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
            new_frame = new proc_block_for_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 902: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 905: {
            proc_foreach_attributes address_of = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
            new_frame = new proc_foreach_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // The FOREACH rule keeps two column-name slots, column1 and column2, so its two names stay
        // apart.
        case 906: {
            column_name_attributes address_of = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 907: {
            column_name_attributes address_of = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 911: {
            proc_block_for_attributes address_of = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
            new_frame = new proc_block_for_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 915: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 916: {
            column_name_attributes address_of = ((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name21;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 917: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 922: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 924: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // Second entry point into dml, through proc_sql_locals. The result lands in NT_dml2 and
        // never in proc_cursor's NT_dml1.
        case 925: {
            dml_attributes address_of = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2;
            new_frame = new dml_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 926: {
            drop_table_attributes address_of = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1;
            new_frame = new drop_table_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // drop_table_locals holds two separate table_ref slots, tab_ref1 here and NT_table_ref28
        // in 929.
        case 927: {
            table_ref_attributes address_of = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 929: {
            table_ref_attributes address_of = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Same pairing as 777: the create_table slot of proc_sql_locals together with fresh
        // create_table_locals, which 933 casts to.
        case 931: {
            create_table_attributes address_of = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1;
            new_frame = new UserStackframeT(address_of, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 933: {
            table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 934: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 935: {
            column_name_list_attributes address_of = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 936 fills the element-list slot of opt_base_table_element_list_locals. 937 then casts to
        // base_table_element_list_locals, so it runs only under the frame that 936's action
        // builds.
        case 936: {
            base_table_element_list_attributes address_of = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
            new_frame = new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 937: {
            base_table_element_attributes address_of = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1;
            new_frame = new base_table_element_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // The chain continues: 938 requires a base_table_element frame, and 939 and 940 require a
        // column_def frame.
        case 938: {
            column_def_attributes address_of = ((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def;
            new_frame = new column_def_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 939: {
            column_name_attributes address_of = ((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 940: {
            data_type_attributes address_of = ((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type;
            new_frame = new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 943: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 944: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The upper-bound integer goes into upper_boundary_locals, while 946 uses a separate slot
        // in opt_boundary_spec_locals.
        case 945: {
            int_const_attributes address_of = ((upper_boundary_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 946: {
            int_const_attributes address_of = ((opt_boundary_spec_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 947: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The field named isKey in column_def_locals holds a column_def_opt_list_attributes
        // object, not a Boolean. The Boolean is that object's own isKey field, which starts false.
        case 954: {
            column_def_opt_list_attributes address_of = ((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey;
            new_frame = new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Likewise, column_def_opt_list_locals.isKey is a column_def_opt_attributes object whose
        // isKey flag starts false.
        case 955: {
            column_def_opt_attributes address_of = ((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey;
            new_frame = new column_def_opt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 956: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 958: {
            signed_constant_attributes address_of = ((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
            new_frame = new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 965: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 966: {
            table_ref_attributes address_of = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 974: {
            column_name_list_attributes address_of = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 976: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new column_def_generation_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 977: {
            expr_attributes address_of = ((column_def_generation_locals)m_current.m_BP.ptr().m_local_base).NT_expr66;
            new_frame = new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 979: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 980: {
            str_const_attributes address_of = ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 981: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 982: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 983: {
            column_name_attributes address_of = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name23;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 985: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // possible_language_locals is built fresh at 985 and 987, and 986 reads NT_str_const21
        // from whichever of them is the base frame.
        case 986: {
            str_const_attributes address_of = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 987: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 991: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The every and after clauses keep their integer in their own locals (NT_int_const36 and
        // NT_int_const37), built at 991, 994, 997 and 998.
        case 992: {
            int_const_attributes address_of = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 994: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 995: {
            int_const_attributes address_of = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const37;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 997: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 998: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // Any frame_num without a case lands here, including the numbers skipped between cases,
        // such as 506, 507 or 514 to 518. The frame gets a fresh, empty NullFrame as its locals
        // and nullFrame as its slot, so it has no slot of a parent to write into.
        default:
            new_frame = new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        return new_frame;
    }

/*
 * Frame factory for this part of the resolver: createFrame2 maps a frame number to a stack frame,
 * and the nested classes hold the locals of each rule and the attributes of each symbol.
 */


	// Creates the action or locals frame for the given frame number.
	Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
		// Every case returns one of two kinds of frame. One is a UserStackframeT with new locals
		// for a rule. The other is an action frame tied to one attribute slot in the locals of the
		// current base frame m_BP.
		switch(frame_num) {
		case 1000: // frame 
		 { // frame
			// Action frames build no storage of their own. They take an attributes object that the
			// enclosing rule's locals already hold, which here must be a fulltext_elem_locals, or
			// the cast throws ClassCastException. The field's object itself is passed on, so
			// anything the action sets on it can be read later through NT_column_name24.
			column_name_attributes attr = ((fulltext_elem_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name24;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1001: // frame 
		 { // frame
			// Frames 1001, 1006 and 1008 each bind a different str_const slot (22, 23 and 24) of
			// the same fulltext_elem_locals, so the three constants do not overwrite one another.
			str_const_attributes attr = ((fulltext_elem_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const22;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1005: // frame 
		 { // frame
			real_const_attributes attr = ((fulltext_elem_locals)(m_current.m_BP.ptr().m_local_base)).NT_real_const3;
			return new real_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1006: // frame 
		 { // frame
			str_const_attributes attr = ((fulltext_elem_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const23;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1008: // frame 
		 { // frame
			str_const_attributes attr = ((fulltext_elem_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const24;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1009: // frame 
		 { // frame
			// A locals frame starts from Stackframe.nullFrame with a new locals object on every
			// call, so two entries of the same rule share no state. Later action frames, such as
			// 1010, cast m_local_base back to this type.
			return new UserStackframeT(
			 Stackframe.nullFrame, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1010: // frame 
		 { // frame
			// Reads from the column_def_memory_threshold_locals that frame 1009 creates. The
			// current base frame's locals must be of that type, or the cast fails.
			int_const_attributes attr = ((column_def_memory_threshold_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const38;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1012: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1013: // frame 
		 { // frame
			unique_constraint_def_attributes attr = ((table_def_locals)(m_current.m_BP.ptr().m_local_base)).NT_unique_constraint_def1;
			return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1017: // frame 
		 { // frame
			// Unlike 1013 and 1018, which read table_def_locals, this frame reads
			// unique_constraint_def_locals and fits only a base frame whose locals have that type.
			column_name_list_attributes attr = ((unique_constraint_def_locals)(m_current.m_BP.ptr().m_local_base)).column_name_list;
			return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1018: // frame 
		 { // frame
			column_name_list_attributes attr = ((table_def_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name_list17;
			return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1019: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1020: // frame 
		 { // frame
			base_table_element_attributes attr = ((base_table_element_list_locals)(m_current.m_BP.ptr().m_local_base)).elementN;
			return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1023: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1024: // frame 
		 { // frame
			table_ref_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref31;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1025: // frame 
		 { // frame
			select_stmt_no_option_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_select_stmt_no_option1;
			return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1027: // frame 
		 { // frame
			// Of the four fields in select_stmt_no_option_locals, frames 1027 and 1028 bind only
			// subquery_no_parens and subquery_with_parens. This method never binds the NT_ fields.
			subquery_no_parens_attributes attr = ((select_stmt_no_option_locals)(m_current.m_BP.ptr().m_local_base)).subquery_no_parens;
			return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1028: // frame 
		 { // frame
			subquery_with_parens_attributes attr = ((select_stmt_no_option_locals)(m_current.m_BP.ptr().m_local_base)).subquery_with_parens;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1030: // frame 
		 { // frame
			int_const_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const39;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1031: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new partition_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1032: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1033: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1034: // frame 
		 { // frame
			int_const_attributes attr = ((num_partitions_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const40;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1035: // frame 
		 { // frame
			expr_attributes attr = ((partition_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr67;
			return new expr_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1037: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new range_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1038: // frame 
		 { // frame
			int_const_attributes attr = ((range_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const41;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1039: // frame 
		 { // frame
			int_const_attributes attr = ((range_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const42;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1040: // frame 
		 { // frame
			str_const_attributes attr = ((range_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const25;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1041: // frame 
		 { // frame
			str_const_attributes attr = ((range_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const26;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1043: // frame 
		 { // frame
			int_const_attributes attr = ((range_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const43;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1044: // frame 
		 { // frame
			str_const_attributes attr = ((range_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const27;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1045: // frame 
		 { // frame
			// Same locals type as frame 1037 but a separate frame number and a new object. The two
			// frames share nothing.
			return new UserStackframeT(
			 Stackframe.nullFrame, new range_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1046: // frame 
		 { // frame
			// Same locals type as frame 1032, with a new object per call.
			return new UserStackframeT(
			 Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1047: // frame 
		 { // frame
			// Frames 1033, 1047 and 1050 all create num_partitions_locals. Only 1034 reads
			// NT_int_const40 from it here.
			return new UserStackframeT(
			 Stackframe.nullFrame, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1048: // frame 
		 { // frame
			expr_attributes attr = ((partition_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr68;
			return new expr_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1050: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1051: // frame 
		 { // frame
			expr_attributes attr = ((partition_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr69;
			return new expr_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1054: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new location_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1055: // frame 
		 { // frame
			str_const_attributes attr = ((location_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const28;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1057: // frame 
		 { // frame
			// Frames 1054, 1057 and 1058 all create location_locals. Only frame 1055 binds its
			// NT_str_const28 slot here.
			return new UserStackframeT(
			 Stackframe.nullFrame, new location_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1058: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new location_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1059: // frame 
		 { // frame
			int_const_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const44;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1067: // frame 
		 { // frame
			int_const_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const45;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1068: // frame 
		 { // frame
			name_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_name31;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1069: // frame 
		 { // frame
			name_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_name32;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1070: // frame 
		 { // frame
			name_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_name33;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1074: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new partition_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1075: // frame 
		 { // frame
			int_const_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const46;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1077: // frame 
		 { // frame
			// create_table_locals holds several table_ref slots (32 to 35) and element list slots
			// (2 to 4). Each frame number names exactly one slot, so swapping two numbers swaps
			// which slot gets filled.
			base_table_element_list_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_base_table_element_list2;
			return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1078: // frame 
		 { // frame
			table_ref_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref32;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1079: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1080: // frame 
		 { // frame
			int_const_attributes attr = ((opt_modify_type_threads_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const47;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1081: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1082: // frame 
		 { // frame
			int_const_attributes attr = ((opt_modify_column_batchSize_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const48;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1083: // frame 
		 { // frame
			table_ref_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref33;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1084: // frame 
		 { // frame
			base_table_element_list_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_base_table_element_list3;
			return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1085: // frame 
		 { // frame
			table_ref_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref34;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1086: // frame 
		 { // frame
			base_table_element_list_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_base_table_element_list4;
			return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1087: // frame 
		 { // frame
			table_ref_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref35;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1088: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1089: // frame 
		 { // frame
			remote_object_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_remote_object1;
			return new remote_object_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1090: // frame 
		 { // frame
			// Frames 1090 to 1098 map one to one onto n1 to n9. Renumbering either side sends a
			// name into a different slot.
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n1;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1091: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n2;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1092: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n3;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1093: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n4;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1094: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n5;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1095: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n6;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1096: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n7;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1097: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n8;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1098: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n9;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1100: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1102: // frame 
		 { // frame
			int_const_attributes attr = ((set_tx_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const49;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1108: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1109: // frame 
		 { // frame
			table_ref_attributes attr = ((truncate_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref36;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1110: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1111: // frame 
		 { // frame
			column_name_attributes attr = ((proc_open_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name25;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1113: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1114: // frame 
		 { // frame
			column_name_attributes attr = ((proc_fetch_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name26;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1115: // frame 
		 { // frame
			column_name_list_attributes attr = ((proc_fetch_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name_list18;
			return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1116: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1117: // frame 
		 { // frame
			column_name_attributes attr = ((proc_close_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name27;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1118: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1119: // frame 
		 { // frame
			table_ref_attributes attr = ((proc_call_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref37;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1122: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1123: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1124: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1126: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1127: // frame 
		 { // frame
			// Frames 1127 and 1129 fill separate subquery slots (11 and 12) of the same
			// proc_return_locals.
			subquery_no_parens_attributes attr = ((proc_return_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_no_parens11;
			return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1129: // frame 
		 { // frame
			subquery_no_parens_attributes attr = ((proc_return_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_no_parens12;
			return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		} // switch
		// Frame numbers without a case, such as 1002 to 1004, arrive here and get a frame with
		// empty NullFrame locals. The assert checks only the range 0 to 1130, and only when
		// assertions are enabled. Without them, any number, even a negative one, also gets the
		// NullFrame frame.
		assert frame_num >= 0 && frame_num < 1131;
		return new UserStackframeT<NullFrame, NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
	} // createFrame2
	//</editor-fold>

/*
 * Resolver for the table function grammar. Stack frames are created by one
 * of three frame factory methods, each covering a range of 500 frame numbers.
 */


	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {

		// frame creation is split into chunks of 500 frames
		if (frame_num < 500) {
			// Negative frame numbers also land here, since only the upper bound is checked.
			return new FramePtr(createFrame0(frame_num, rule_info));
		}
		else if (frame_num < 1000) {
			return new FramePtr(createFrame1(frame_num, rule_info));
		}
		else if (frame_num < 1500) {
			return new FramePtr(createFrame2(frame_num, rule_info));
		}
		else {
			// Assertions are off by default, so numbers of 1500 or more then fall through and the
			// method returns null.
			assert (false);
		}

		// can't happen
		return null;

	}
	
	
} // class
