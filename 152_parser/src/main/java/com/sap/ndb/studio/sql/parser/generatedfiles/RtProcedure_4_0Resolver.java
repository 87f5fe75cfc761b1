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

// Resolver for procedure grammar rules. Holds the start attribute, the attribute
// holder types for the rules, and the local variable holders used while resolving them.

/**
 * Each rule result gets its own attributes class, and each rule that reads child results gets a
 * locals class. All of them are non-static inner classes, so any instance can only be created
 * through an existing RtProcedure_4_0Resolver instance.
 */
public class RtProcedure_4_0Resolver extends SQLParserBase {

	public NullFrame m_start_attr = new NullFrame();

    //Mutual Inner classes Declaration
    //
    // ----------------------------------------------- ATTRIBUTES -----------------------------------------------
    //
    class dml_attributes  {
		/**
		 * res and currentStatement start null and isTopLevelRule starts false, because the
		 * constructor sets nothing.
		 *
		 * The actions below set only currentStatement and never this field.
		 */
		IASTElement res;
		/**
		 * The actions below only read this flag. It must already hold its final value when an
		 * action runs, or the root registration is decided wrongly.
		 */
		boolean isTopLevelRule;
		IASTStatement currentStatement;
	  dml_attributes(){
		 
	  }
	}


	/**
	 * Used by proc_call, truncate_table, func_unnest, proc_apply_filter_table and the two CE view
	 * locals classes, so its field type is shared by all of them. res starts null.
	 *
	 * Holders like this carry one rule's result between frames. No field is initialised in these
	 * classes, so fields read as null, or false for the boolean ones, until a frame writes them.
	 * As non-static inner classes, their instances keep a reference to the resolver that created
	 * them.
	 *
	 * A rule that names a table gets its own instance of this class, such as NT_table_ref24 in
	 * load_stmt_locals. Two table references in different rules never share a slot.
	 */
	class table_ref_attributes  {
		ASTTableNameExpression res;
	  table_ref_attributes(){
		
	  }
	}


	/**
	 * This is a separate class from data_type_attributes, although both hold a DataType. It serves
	 * proc_var, proc_cursor_param and proc_column_with_alias. Values are not interchangeable
	 * between the two without copying res.
	 *
	 * Result of proc_data_type, set by whichever of actions 0 to 2 runs.
	 */
	class proc_data_type_attributes  {
		DataType res;
	  proc_data_type_attributes(){
		
	  }
	}


	class ddl_attributes  {
		/**
		 * Statement built by action 0 of ddl_action, kept as the interface type even though it is
		 * always a procedure node there.
		 */
		IASTStatement currentStatement;
	}


	/**
	 * Select node shared down the rule chain. Child rules receive this reference through their
	 * locals, not a copy.
	 */
	class select_stmt_no_option_attributes  {
		ASTSelectStatement statement;
	}


	class select_stmt_attributes  {
		ASTSelectStatement statement;
	  select_stmt_attributes(){
		 
	  }
	}


	class select_into_stmt_attributes  {
		ASTSelectStatement statement;
	}


	class subquery_with_parens_attributes  {
		ASTSelectStatement statement;
	}


	class subquery_no_parens_attributes  {
		ASTSelectStatement statement;
	  subquery_no_parens_attributes(){
		 
		}
	}


	class subquery_set_select_attributes  {
		ASTSelectStatement statement;
	}


	class subquery_select_attributes  {
		ASTSelectStatement statement;
	}


	class subquery_attributes  {
		ASTSelectStatement statement;
	}


	class select_clause_attributes  {
		ASTSelectClause clause;
	}


	class into_clause_attributes  {
		ASTIntoClause clause;
	}


	class insert_stmt_attributes  {
		ASTInsertStatement statement;
	}


	/**
	 * The list is a raw ArrayList and starts as null, so no element type is checked on insert or
	 * read.
	 */
	class opt_column_name_list_attributes  {
		ArrayList list;
	}


	/**
	 * Objects of this class are handed out by cases 150, 215, 222 and 274, each taken from a
	 * different parent's locals.
	 */
	class column_name_list_attributes  {
		/**
		 * This is a raw ArrayList, so the compiler does not check element types. A wrong cast on
		 * read fails only at runtime with ClassCastException. The field stays null until a rule
		 * assigns a list.
		 *
		 * A raw ArrayList, so element types are not checked at compile time. A reader must cast
		 * each element to the type the filling rule stored.
		 */
		ArrayList list;
	  column_name_list_attributes(){
		 
		}
	}


	class delete_stmt_attributes  {
		ASTDeleteStatement statement;
	}


	/**
	 * Result of merge_delta_stmt. The statement may stay null, so every action that uses it checks
	 * for null first.
	 */
	class merge_delta_stmt_attributes  {
		ASTMergeDeltaStatement statement;
	}


	class update_stmt_attributes  {
		ASTUpdateStatement statement;
	}


	class load_stmt_attributes  {
		ASTLoadTableStatement statement;
	}


	class unload_stmt_attributes  {
		ASTUnloadTableStatement statement;
	}


	class replace_stmt_attributes  {
		ASTReplaceStatement statement;
	}


	class call_stmt_attributes  {
		ASTCallStatement statement;
	}


	class call_stmt_brace_attributes  {
		ASTCallStatement statement;
	}


	/**
	 * Each expression level carries its own isArrayAgg flag. The expr actions copy it one level
	 * down, into the sub-rule's attributes.
	 *
	 * isArrayAgg starts false. expr and the four levels below it share this one-flag shape, with a
	 * separate class per level so each level's frame gets an object of its own type.
	 */
	class expr_attributes  {
		/**
		 * This defaults to false, so an expression whose rule never sets it reads as not an array
		 * aggregate.
		 */
		boolean isArrayAgg;
		
	  expr_attributes(){
		
	  }
	}


	class expr_concat_attributes  {
		boolean isArrayAgg;
	}


	class expr_sum_attributes  {
		boolean isArrayAgg;
	}


	class expr_factor_attributes  {
		boolean isArrayAgg;
	}


	class expr_term_attributes  {
		boolean isArrayAgg;
	}


	class drop_table_attributes  {
		ASTDropTableStatement statement;
	  drop_table_attributes(){
		
	  }
	}


	class create_table_attributes  {
		ASTCreateTableStatement statement;
	  create_table_attributes(){
		 	
	  }
	}


	class remote_object_attributes  {
		String res;
	}


	class opt_cv_column_attributes  {
		ASTVariableDeclarationStatement res;
	}


	class opt_cv_column_list_attributes  {
		ASTProcedureParamListClause res;
	}


	class create_proc_attributes  {
		ASTCreateProcedureStatement statement;
	}


	class create_sqlscript2_attributes  {
		ASTCreateProcedureStatement statement;
	}


	class language_prop_attributes  {
		Token res;
	}


	class security_prop_attributes  {
		SecurityData res;
	}


	/**
	 * isReadWrite starts out true, so an access property that never assigns it reads as
	 * read-write. It is a boxed Boolean, so unboxing it depends on nothing ever setting it to
	 * null.
	 */
	class opt_sql_access_prop_attributes  {
		ASTTableNameExpression res;
		/**
		 * Defaults to read-write. Only the alternative that matched an SQL access property clears
		 * it, so an absent clause leaves the procedure read-write.
		 */
		Boolean isReadWrite = true;
	}


	class sql_access_prop_attributes  {
		ASTTableNameExpression res;
	}


	class opt_with_result_view_attributes  {
		ASTTableNameExpression res;
	}


	class with_result_view_attributes  {
		ASTTableNameExpression res;
	}


	class proc_property_list_attributes  {
		ASTCreateProcedureStatement statement;
	}


	class as_is_attributes  {
		Token res;
	}


	class create_procedure_head_attributes  {
		ASTCreateProcedureStatement statement;
	}


	class opt_proc_param_list_attributes  {
		ASTProcedureParamListClause res;
	}


	class proc_param_list_attributes  {
		ASTProcedureParamListClause res;
	}


	class proc_param_attributes  {
		ASTVariableDeclarationStatement res;
	}


	/**
	 * This class and proc_param_name_unquoted_attributes both hold a Token but are distinct types.
	 * A holder of one cannot be passed where the other is expected.
	 */
	class proc_param_name_attributes  {
		Token res;
	  proc_param_name_attributes(){
		
	  }
	}


	class proc_param_name_unquoted_attributes  {
		Token res;
	  proc_param_name_unquoted_attributes(){
		  
	  }
	}


	// DECLARE_ATTRIBUTES_CLASS
	class proc_param_mode_attributes  {
		/**
     * Null until an action of this rule assigns it. Readers must expect null if no action ran.
     */
		ParameterDirection res;
	}


	// DECLARE_ATTRIBUTES_CLASS
	class data_type_attributes  {
		/**
     * Null until one of the assigning cases runs. The setLength and setPrecision cases need it
     * non-null.
     */
		DataType res;
	  data_type_attributes(){
		  
	  }
	}


	// DECLARE_ATTRIBUTES_CLASS
	class func_data_type_attributes  {
		DataType res;
	}


	// DECLARE_ATTRIBUTES_CLASS
	class char_varchar_attributes  {
		DataType res;
	  char_varchar_attributes(){
		  
	  }
	}


	/**
	 * nchar_locals also uses this class for its child result, so changes here reach NCHAR as well
	 * as CHAR.
	 */
	// DECLARE_ATTRIBUTES_CLASS
	class char_attributes  {
		DataType res;
	  char_attributes(){
		 
	  }
	}


	/**
	 * nvarchar_locals also uses this class for its child slots, so it serves NVARCHAR as well as
	 * VARCHAR.
	 */
	// DECLARE_ATTRIBUTES_CLASS
	class varchar_attributes  {
		DataType res;
	  varchar_attributes(){
		 
	  }
	}


	// DECLARE_ATTRIBUTES_CLASS
	class varchar1_attributes  {
		DataType res;
	  varchar1_attributes(){
		  
	  }
	}


	// DECLARE_ATTRIBUTES_CLASS
	class varchar2_attributes  {
		DataType res;
	  varchar2_attributes(){
		 
	  }
	}


	// DECLARE_ATTRIBUTES_CLASS
	class varchar3_attributes  {
		DataType res;
	  varchar3_attributes(){
		
	  }
	}


	// DECLARE_ATTRIBUTES_CLASS
	class nchar_attributes  {
		DataType res;
	  nchar_attributes(){
		  
	  }
	}


	// DECLARE_ATTRIBUTES_CLASS
	class nvarchar_attributes  {
		DataType res;
	  nvarchar_attributes(){
		 
	  }
	}


	// DECLARE_ATTRIBUTES_CLASS
	class int_attributes  {
		DataType res;
	  int_attributes(){
		  
	  }
	}


	// DECLARE_ATTRIBUTES_CLASS
	class decimal_attributes  {
		DataType res;
	  decimal_attributes(){
		  
	  }
	}


	// DECLARE_ATTRIBUTES_CLASS
	class double_attributes  {
		DataType res;
	  double_attributes(){
		  
	  }
	}


	// DECLARE_ATTRIBUTES_CLASS
	class timestamp_attributes  {
		DataType res;
	  timestamp_attributes(){
		 
	  }
	}


	/**
	 * nclob_locals uses this class for both of its slots, so it carries NCLOB child results too.
	 */
	// DECLARE_ATTRIBUTES_CLASS
	class clob_attributes  {
		DataType res;
	  clob_attributes(){
		
	  }
	}


	// DECLARE_ATTRIBUTES_CLASS
	class nclob_attributes  {
		DataType res;
	  nclob_attributes(){
		 
	  }
	}


	/**
	 * All three fields start null and are set independently, so any of them can still be null when
	 * another is already set.
	 *
	 * Carries two results at once, the parameter list and the body clause, plus the block scope
	 * that is current while the body is resolved.
	 */
	class proc_body_attributes  {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}


	/**
	 * vars_res starts null and remains so until the rule assigns it.
	 */
	class opt_proc_decl_list_attributes  {
		ASTProcedureParamListClause vars_res;
	  opt_proc_decl_list_attributes(){
		  
	  }
	}


	class proc_decl_attributes  {
		ASTVariableDeclarationStatementList var_res;
	  proc_decl_attributes(){
		  
	  }
	}


	class proc_var_attributes  {
		ASTVariableDeclarationStatementList res;
	  proc_var_attributes(){
		 
	  }
	}


	class proc_block_attributes  {
		ASTBlockScope currentBlock;
	  proc_block_attributes(){
		 
	  }
	}


	class proc_block_while_attributes  {
		ASTBlockScope whileBlock;
	  proc_block_while_attributes(){
		  
	  }
	}


	/**
	 * Both proc_for_locals and proc_foreach_locals use this class, so changing it affects both
	 * loop forms. While and loop blocks have classes of their own.
	 */
	class proc_block_for_attributes  {
		ASTBlockScope forBlock;
	  proc_block_for_attributes(){
		  
	  }
	}


	class proc_block_loop_attributes  {
		ASTBlockScope loopBlock;
	  proc_block_loop_attributes(){
		 
	  }
	}


	/**
	 * The else-if chain uses two block fields, current and previous, which start null
	 * independently of each other.
	 *
	 * prevElseIf starts as an empty Token rather than null, so code that reads it before any
	 * ELSEIF has been seen gets an object. The four scope slots keep the IF, current ELSEIF,
	 * previous ELSEIF and ELSE branches apart.
	 */
	class proc_if_attributes  {
		/**
		 * Unlike every other attribute field in this file, prevElseIf starts as a new Token rather
		 * than null. Reading it before any assignment therefore returns an object, while the four
		 * block fields beside it are still null at that point.
		 */
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;
	  proc_if_attributes(){
		
	  }
	}


	/**
	 * Both fields start null, so they should only be read once the rule has set them.
	 *
	 * These are the results of a foreach rule. dt1 is the type of the iterated variable, and the
	 * statement is set only when that type is CURSOR.
	 */
	class proc_foreach_attributes  {
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	  proc_foreach_attributes(){
		 
	  }
	}


	class column_ref_attributes  {
		/**
		 * Unlike the name holders, which keep a Token, this result is a String. It cannot be
		 * stored in a Token-valued slot without conversion.
		 *
		 * This is a dotted column reference built up as plain text, not as tokens.
		 */
		String res;
	  column_ref_attributes(){
		  
	  }
	}


	class udt_ref_attributes  {
		DataType res;
	}


	class name_attributes  {
		Token res;
	  name_attributes(){
		  
	  }
	}


	class schema_name_attributes  {
		Token res;
	}


	class table_name_attributes  {
		Token res;
	}


	class column_name_attributes  {
		Token res;
	  column_name_attributes(){
		 
	  }
	}


	class query_name_attributes  {
		Token res;
	}


	class udt_name_attributes  {
		Token res;
	}


	class sharp_name_attributes  {
		Token res;
	  sharp_name_attributes(){
		 
	   }
	}


	class base_table_element_list_attributes  {
		ASTProcedureParamListClause res;
	}


	class base_table_element_attributes  {
		ASTVariableDeclarationStatement res;
	}


	class unique_constraint_def_attributes  {
		/**
		 * This is a raw list; it receives the list of the column name list result as is.
		 */
		ArrayList list;
	}


	class column_def_attributes  {
		ASTVariableDeclarationStatement res;
	}


	/**
	 * Starts false, so a column whose options never set it counts as not a key.
	 */
	class column_def_opt_list_attributes  {
		/**
		 * A boxed Boolean starting at false, so a column without a key option unboxes to false
		 * instead of throwing on null.
		 *
		 * Must start as false, not null. The value flows up into column_def, where it is unboxed,
		 * so a null here would throw there. The false default also means a column with no options
		 * is not a key.
		 */
		Boolean isKey = false;
	}


	/**
	 * Starts false for the same reason as in column_def_opt_list_attributes: an option that does
	 * not set it leaves the column unkeyed.
	 */
	class column_def_opt_attributes  {
		/**
		 * Same default as the list attributes. A single option that sets nothing still reads
		 * false.
		 *
		 * Stays false unless the key option is matched. The list copies this flag, so the default
		 * decides the result for an empty option list.
		 */
		Boolean isKey = false;
	}


	class constant_attributes  {
		Token res;
	}


	class signed_constant_attributes  {
		Token res;
	}


	class nstr_const_attributes  {
		Token res;
	}


	class date_const_attributes  {
		Token res;
	}


	class time_const_attributes  {
		Token res;
	}


	class timestamp_const_attributes  {
		Token res;
	}


	class interval_const_attributes  {
		Token res;
	}


	class int_const_attributes  {
		Token res;
	  int_const_attributes(){
		 
	  }
	}


	class bit_const_attributes  {
		Token res;
	}


	class hex_const_attributes  {
		Token res;
	}


	class real_const_attributes  {
		Token res;
	}


	class bstr_const_attributes  {
		Token res;
	}


	class signed_int_const_attributes  {
		Token res;
		Token sign;
	}


	class str_const_attributes  {
		Token res;
	  str_const_attributes(){
		  
	  }
	}


	class param_attributes  {
		Token res;
	  param_attributes(){
		  
	  }
	}


	class table_variable_attributes  {
		Token res;
	  table_variable_attributes(){
		 
	  }
	}


	/**
	 * These are the locals of the sql rule. Case 1 creates one per frame, and case 2 hands its
	 * NT_ddl1 to the ddl child.
	 */
	class sql_locals {
		ddl_attributes NT_ddl1 =new ddl_attributes();

		/**
		 * The child slot is filled before any child frame can exist, so case 2 never reads null
		 * from NT_ddl1 of a freshly built sql_locals.
		 */
		sql_locals() {
			NT_ddl1 = new ddl_attributes();
		}
	}


	class dml_locals {
		select_stmt_attributes NT_select_stmt1 =new select_stmt_attributes();
		select_into_stmt_attributes NT_select_into_stmt1 =new select_into_stmt_attributes();
		insert_stmt_attributes NT_insert_stmt1 =new insert_stmt_attributes();
		delete_stmt_attributes NT_delete_stmt1 =new delete_stmt_attributes();
		update_stmt_attributes NT_update_stmt1 =new update_stmt_attributes();
		replace_stmt_attributes NT_replace_stmt1 =new replace_stmt_attributes();
		call_stmt_attributes NT_call_stmt1 =new call_stmt_attributes();
		call_stmt_brace_attributes NT_call_stmt_brace1 =new call_stmt_brace_attributes();
		merge_delta_stmt_attributes NT_merge_delta_stmt1 =new merge_delta_stmt_attributes();
		load_stmt_attributes NT_load_stmt1 =new load_stmt_attributes();
		unload_stmt_attributes NT_unload_stmt1 =new unload_stmt_attributes();
		select_stmt_attributes select_stmt =new select_stmt_attributes();
		select_into_stmt_attributes select_into_stmt =new select_into_stmt_attributes();
		insert_stmt_attributes insert_stmt =new insert_stmt_attributes();
		delete_stmt_attributes delete_stmt =new delete_stmt_attributes();
		update_stmt_attributes update_stmt =new update_stmt_attributes();
		replace_stmt_attributes replace_stmt =new replace_stmt_attributes();
		call_stmt_attributes call_stmt =new call_stmt_attributes();
		call_stmt_brace_attributes call_stmt_brace =new call_stmt_brace_attributes();
		merge_delta_stmt_attributes merge_delta_stmt =new merge_delta_stmt_attributes();
		load_stmt_attributes load_stmt =new load_stmt_attributes();
		unload_stmt_attributes unload_stmt =new unload_stmt_attributes();
	}


	//
	// ----------------------------------------------- LOCALS -----------------------------------------------
	//
	class table_ref_locals {
		name_attributes name1 =new name_attributes();
		name_attributes name2 =new name_attributes();
		name_attributes name3 =new name_attributes();

		/**
		 * Every holder is created up front, so actions can read name1.res to name3.res without a
		 * null check. Each res stays null until its sub-rule assigns it.
		 */
		table_ref_locals() {
			name1 = new name_attributes();
			name2 = new name_attributes();
			name3 = new name_attributes();
		}
	}


	class proc_data_type_locals {
		func_data_type_attributes c1 =new func_data_type_attributes();
		udt_ref_attributes c2 =new udt_ref_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list1 =new opt_cv_column_list_attributes();

		/**
		 * Child holders are created up front so actions can assign their fields without null
		 * checks.
		 */
		proc_data_type_locals() {
			c1 = new func_data_type_attributes();
			c2 = new udt_ref_attributes();
			NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
		}
	}


	/**
	 * The constructor allocates the child slot up front because the table_ref action (case 1014)
	 * writes into the existing object through this frame and does not create it. Cases 1013 and
	 * 1031 both build this frame, each time with a fresh instance.
	 */
	class start_task_stmt_locals {
		table_ref_attributes NT_table_ref27 =new table_ref_attributes();

		start_task_stmt_locals() {
			NT_table_ref27 = new table_ref_attributes();
		}
	}


	/**
	 * Each constant and the name get their own slot, and cases 1021 to 1024 each target exactly
	 * one of them. If two calls shared a slot, the later value would overwrite the earlier one.
	 * Cases 1020 and 1025 both build this frame.
	 */
	class task_parameter_key_value_locals {
		str_const_attributes NT_str_const23 =new str_const_attributes();
		str_const_attributes NT_str_const24 =new str_const_attributes();
		name_attributes NT_name53 =new name_attributes();
		str_const_attributes NT_str_const25 =new str_const_attributes();

		task_parameter_key_value_locals() {
			NT_str_const23 = new str_const_attributes();
			NT_str_const24 = new str_const_attributes();
			NT_name53 = new name_attributes();
			NT_str_const25 = new str_const_attributes();
		}
	}


	class ddl_locals {
		/**
		 * Only create_proc is written by ddl_action. NT_create_proc1 is created but not assigned
		 * here.
		 */
		create_proc_attributes NT_create_proc1 =new create_proc_attributes();
		create_proc_attributes create_proc =new create_proc_attributes();

		ddl_locals() {
			NT_create_proc1 = new create_proc_attributes();
			create_proc = new create_proc_attributes();
		}
	}


	/**
	 * Holds numbered and plain slots side by side. Cases 1211 and 1212 write only the plain
	 * subquery_no_parens and subquery_with_parens fields.
	 */
	class select_stmt_no_option_locals {
		subquery_no_parens_attributes NT_subquery_no_parens11 =new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens26 =new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens =new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens =new subquery_with_parens_attributes();

		select_stmt_no_option_locals() {
			NT_subquery_no_parens11 = new subquery_no_parens_attributes();
			NT_subquery_with_parens26 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}


	class select_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens3 =new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens21 =new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens =new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens =new subquery_with_parens_attributes();

		select_stmt_locals() {
			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens21 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}


	class select_into_stmt_locals {
		/**
		 * Actions 1 and 2 write only the plain-named holders. The NT_ holders are created but not
		 * assigned by select_into_stmt_action.
		 */
		subquery_no_parens_attributes NT_subquery_no_parens4 =new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens22 =new subquery_with_parens_attributes();
		table_ref_attributes NT_table_ref14 =new table_ref_attributes();
		column_name_list_attributes NT_column_name_list6 =new column_name_list_attributes();
		column_name_list_attributes column_name_list =new column_name_list_attributes();
		subquery_no_parens_attributes subquery_no_parens =new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens =new subquery_with_parens_attributes();

		select_into_stmt_locals() {
			NT_subquery_no_parens4 = new subquery_no_parens_attributes();
			NT_subquery_with_parens22 = new subquery_with_parens_attributes();
			NT_table_ref14 = new table_ref_attributes();
			NT_column_name_list6 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}


	class lock_table_stmt_locals {
		table_ref_attributes NT_table_ref26 =new table_ref_attributes();
	}


	class subquery_with_parens_locals {
		subquery_no_parens_attributes NT_subquery_no_parens1 =new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens6 =new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens =new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens =new subquery_with_parens_attributes();

		subquery_with_parens_locals() {
			NT_subquery_no_parens1 = new subquery_no_parens_attributes();
			NT_subquery_with_parens6 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}


	class subquery_no_parens_locals {
		subquery_attributes NT_subquery1 =new subquery_attributes();
		subquery_set_select_attributes NT_subquery_set_select3 =new subquery_set_select_attributes();
		subquery_attributes subquery =new subquery_attributes();
		subquery_set_select_attributes subquery_set_select =new subquery_set_select_attributes();

		subquery_no_parens_locals() {
			NT_subquery1 = new subquery_attributes();
			NT_subquery_set_select3 = new subquery_set_select_attributes();
			subquery = new subquery_attributes();
			subquery_set_select = new subquery_set_select_attributes();
		}
	}


	class subquery_set_select_locals {
		subquery_attributes NT_subquery2 =new subquery_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens4 =new subquery_with_parens_attributes();
		subquery_attributes subquery =new subquery_attributes();
		subquery_with_parens_attributes subquery_with_parens =new subquery_with_parens_attributes();
	}


	class subquery_select_locals {
		/**
		 * select_clause receives the statement's select clause in action 0. The NT_ holders are
		 * created but not assigned by subquery_select_action.
		 */
		select_clause_attributes NT_select_clause1 =new select_clause_attributes();
		into_clause_attributes NT_into_clause1 =new into_clause_attributes();
		select_clause_attributes select_clause =new select_clause_attributes();

		subquery_select_locals() {
			NT_select_clause1 = new select_clause_attributes();
			NT_into_clause1 = new into_clause_attributes();
			select_clause = new select_clause_attributes();
		}
	}


	class subquery_locals {
		subquery_select_attributes NT_subquery_select1 =new subquery_select_attributes();
		subquery_set_select_attributes NT_subquery_set_select1 =new subquery_set_select_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens5 =new subquery_with_parens_attributes();
		subquery_set_select_attributes NT_subquery_set_select2 =new subquery_set_select_attributes();
		subquery_select_attributes subquery_select =new subquery_select_attributes();
		subquery_with_parens_attributes subquery_with_parens =new subquery_with_parens_attributes();
	}


	class timetravel_clause_locals {
		int_const_attributes NT_int_const35 =new int_const_attributes();
		param_attributes NT_param19 =new param_attributes();
		str_const_attributes NT_str_const22 =new str_const_attributes();
		param_attributes NT_param20 =new param_attributes();
timetravel_clause_locals () {
NT_int_const35 = new int_const_attributes();
NT_param19 = new param_attributes();
NT_str_const22 = new str_const_attributes();
NT_param20 = new param_attributes();
}
	}


	class expr_alias_locals {
		expr_attributes NT_expr14 =new expr_attributes();
		name_attributes NT_name27 =new name_attributes();
		name_attributes NT_name28 =new name_attributes();
	}


	class xml_attr_para_list_locals {
		expr_attributes NT_expr46 =new expr_attributes();
		expr_attributes NT_expr47 =new expr_attributes();
		expr_attributes NT_expr48 =new expr_attributes();
		expr_attributes NT_expr49 =new expr_attributes();
	}


	class xml_name_para_list_locals {
		expr_attributes NT_expr50 =new expr_attributes();
		expr_attributes NT_expr51 =new expr_attributes();
		expr_attributes NT_expr52 =new expr_attributes();
		expr_attributes NT_expr53 =new expr_attributes();
	}


	class into_clause_locals {
		column_name_list_attributes NT_column_name_list2 =new column_name_list_attributes();
		column_name_list_attributes column_name_list =new column_name_list_attributes();
	}


	class hint_stmt_locals {
		table_ref_attributes NT_table_ref4 =new table_ref_attributes();
		table_ref_attributes NT_table_ref7 =new table_ref_attributes();
		table_ref_attributes NT_table_ref8 =new table_ref_attributes();
		table_ref_attributes NT_table_ref9 =new table_ref_attributes();
	}


	class hint_table_list_locals {
		table_ref_attributes NT_table_ref5 =new table_ref_attributes();
		table_ref_attributes NT_table_ref6 =new table_ref_attributes();
	}


	/**
	 * These are the locals of volume_id. Cases 429 and 431 each create one, and case 430 hands
	 * NT_int_const28 to the int_const child.
	 */
	class volume_id_locals {
		int_const_attributes NT_int_const28 =new int_const_attributes();

		/**
		 * As with sql_locals, the slot is allocated up front, so case 430 never reads null from
		 * NT_int_const28 of a freshly built volume_id_locals.
		 */
		volume_id_locals() {
			NT_int_const28 = new int_const_attributes();
		}
	}


	class opt_column_alias_locals {
		column_name_attributes NT_column_name4 =new column_name_attributes();
		column_name_attributes NT_column_name5 =new column_name_attributes();
	}


    public RtProcedure_4_0Resolver(IByteCode byte_code, SQLScanner scanner) {
    	super(byte_code, scanner);
    }

    private void assertUnexpectedActionNumber() {
    	Assert.isTrue(false, "Unexpected action number");
    }

	 /**
	  * A locals instance holds one attributes slot per child occurrence. Two slots never share an
	  * object: int1 through int22 are separate int_const_attributes, so a value written into one
	  * slot is not seen through another.
	  */
	 class data_type_locals{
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
		 * The five collate slots use NullFrame rather than an attributes class declared in this
		 * file. They carry no result that could be read back here.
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
		
		/**
		 * Every holder is allocated up front, so all 46 fields are non-null from construction on,
		 * whichever data type alternative is later matched. Each instance therefore costs 46 small
		 * allocations even though one alternative fills only a few of them.
		 */
		data_type_locals()
		{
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
	}
	class opt_srid_locals{
		int_const_attributes NT_int_const15;
		
		opt_srid_locals()
		{
			NT_int_const15 = new int_const_attributes();
		}
	}
	class opt_array_size_locals{
		int_const_attributes NT_int_const24;
		
		opt_array_size_locals()
		{
			NT_int_const24 = new int_const_attributes();
		}
	}
	/**
	 * NT_data_type1 and data_type are distinct instances of the same class. A result stored in one
	 * stays invisible through the other, so both must be read from the slot that was actually
	 * written.
	 */
	// DECLARE_LOCALS_CLASS
	class func_data_type_locals{
		// DECLARE_ATTRIBUTES_LOCAL_MEMB
		data_type_attributes NT_data_type1;
		// DECLARE_ATTRIBUTES_LOCAL_MEMB
		data_type_attributes data_type;

    /**
     * Both holders are created up front so the nested rule can write res directly. Their res stays
     * null until that rule's action runs.
     */
    func_data_type_locals() {
      // INIT_ATTRIBUTES_LOCAL_MEMB
      NT_data_type1 = new data_type_attributes();
      // INIT_ATTRIBUTES_LOCAL_MEMB
      data_type = new data_type_attributes();
    }
	}
	// DECLARE_LOCALS_CLASS
	class nchar_locals{
		// DECLARE_ATTRIBUTES_LOCAL_MEMB
		char_attributes c;

    /**
     * The holder exists before the char rule runs, so case 1 can read c.res; that value is null if
     * the nested action never assigned it.
     */
    nchar_locals() {
      // INIT_ATTRIBUTES_LOCAL_MEMB
      c = new char_attributes();
    }
	}
	// DECLARE_LOCALS_CLASS
	class nvarchar_locals{
		// DECLARE_ATTRIBUTES_LOCAL_MEMB
		varchar_attributes NT_varchar1;
		// DECLARE_ATTRIBUTES_LOCAL_MEMB
		varchar_attributes varchar;

    /**
     * Created eagerly so the nested varchar rule has somewhere to put its result.
     */
    nvarchar_locals() {
      // INIT_ATTRIBUTES_LOCAL_MEMB
      NT_varchar1 = new varchar_attributes();
      // INIT_ATTRIBUTES_LOCAL_MEMB
      varchar = new varchar_attributes();
    }
	}
	// DECLARE_LOCALS_CLASS
	class nclob_locals{
		// DECLARE_ATTRIBUTES_LOCAL_MEMB
		clob_attributes NT_clob1;
		// DECLARE_ATTRIBUTES_LOCAL_MEMB
		clob_attributes clob;

    /**
     * Created eagerly so the nested clob rule has somewhere to put its result.
     */
    nclob_locals() {
      // INIT_ATTRIBUTES_LOCAL_MEMB
      NT_clob1 = new clob_attributes();
      // INIT_ATTRIBUTES_LOCAL_MEMB
      clob = new clob_attributes();
    }
	}
	class set_tx_locals{
		int_const_attributes NT_int_const55;
		
		set_tx_locals()
		{
			NT_int_const55 = new int_const_attributes();
		}
	}
	/**
	 * The same pairing rule applies here: NT_opt_proc_decl_list1 and opt_proc_decl_list are
	 * separate objects.
	 *
	 * Both fields are allocated here so actions can read their members without a null check on the
	 * holder; the members themselves may still be null.
	 */
	class proc_body_locals{
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
		opt_proc_decl_list_attributes opt_proc_decl_list;
		
		proc_body_locals()
		{
			NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
			opt_proc_decl_list = new opt_proc_decl_list_attributes();
		}
	}
	class opt_proc_decl_list_locals{
		proc_decl_attributes NT_proc_decl1;
		proc_decl_attributes proc_decl;
		
		opt_proc_decl_list_locals()
		{
			NT_proc_decl1 = new proc_decl_attributes();
			proc_decl = new proc_decl_attributes();
		}
	}
	class opt_proc_block_decl_list_locals{
		proc_decl_attributes NT_proc_decl2;
		proc_var_attributes NT_proc_var2;
		
		opt_proc_block_decl_list_locals()
		{
			NT_proc_decl2 = new proc_decl_attributes();
			NT_proc_var2 = new proc_var_attributes();
		}
	}
	class proc_condition_value_locals{
		column_name_attributes NT_column_name14;
		
		proc_condition_value_locals()
		{
			NT_column_name14 = new column_name_attributes();
		}
	}
	class sql_error_code_locals{
		int_const_attributes NT_int_const38;
		
		sql_error_code_locals()
		{
			NT_int_const38 = new int_const_attributes();
		}
	}
	class proc_decl_locals{
		proc_var_attributes NT_proc_var1;
		proc_var_attributes proc_var;
		
		proc_decl_locals()
		{
			NT_proc_var1 = new proc_var_attributes();
			proc_var = new proc_var_attributes();
		}
	}
	class proc_stmt_locals{
		proc_block_attributes NT_proc_block1;
		proc_if_attributes NT_proc_if1;
		proc_foreach_attributes NT_proc_foreach1;
		
		proc_stmt_locals()
		{
			NT_proc_block1 = new proc_block_attributes();
			NT_proc_if1 = new proc_if_attributes();
			NT_proc_foreach1 = new proc_foreach_attributes();
		}
	}
	class proc_var_locals{
		column_name_list_attributes NT_column_name_list1;
		proc_data_type_attributes NT_proc_data_type5;
		column_name_list_attributes column_name_list;
		proc_data_type_attributes proc_data_type;
		
		proc_var_locals()
		{
			NT_column_name_list1 = new column_name_list_attributes();
			NT_proc_data_type5 = new proc_data_type_attributes();
			column_name_list = new column_name_list_attributes();
			proc_data_type = new proc_data_type_attributes();
		}
	}
	class proc_cursor_locals{
		column_name_attributes NT_column_name11;
		dml_attributes NT_dml1;
		
		proc_cursor_locals()
		{
			NT_column_name11 = new column_name_attributes();
			NT_dml1 = new dml_attributes();
		}
	}
	class proc_cursor_param_locals{
		column_name_attributes NT_column_name12;
		proc_data_type_attributes NT_proc_data_type7;
		
		proc_cursor_param_locals()
		{
			NT_column_name12 = new column_name_attributes();
			NT_proc_data_type7 = new proc_data_type_attributes();
		}
	}
	class proc_condition_locals{
		column_name_attributes NT_column_name13;
		
		proc_condition_locals()
		{
			NT_column_name13 = new column_name_attributes();
		}
	}
	class proc_assign_locals{
		column_name_attributes NT_column_name15;
		expr_attributes NT_expr70;
		column_name_attributes column_name;
		
		proc_assign_locals()
		{
			NT_column_name15 = new column_name_attributes();
			NT_expr70 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	}
	class proc_apply_filter_table_locals{
		table_ref_attributes NT_table_ref29;
		table_variable_attributes NT_table_variable4;
		
		proc_apply_filter_table_locals()
		{
			NT_table_ref29 = new table_ref_attributes();
			NT_table_variable4 = new table_variable_attributes();
		}
	}
	class proc_single_assign_locals{
		column_name_attributes column1;
		
		proc_single_assign_locals()
		{
			column1 = new column_name_attributes();
		}
	}
	class proc_loop_locals{
		proc_block_loop_attributes NT_proc_block_loop1;
		
		proc_loop_locals()
		{
			NT_proc_block_loop1 = new proc_block_loop_attributes();
		}
	}
	class proc_while_locals{
		proc_block_while_attributes NT_proc_block_while1;
		
		proc_while_locals()
		{
			NT_proc_block_while1 = new proc_block_while_attributes();
		}
	}
	class proc_for_locals{
		column_name_attributes NT_column_name17;
		proc_block_for_attributes NT_proc_block_for1;
		column_name_attributes column_name;
		
		proc_for_locals()
		{
			NT_column_name17 = new column_name_attributes();
			NT_proc_block_for1 = new proc_block_for_attributes();
			column_name = new column_name_attributes();
		}
	}
	/**
	 * Each constructor allocates every holder, so actions can write to .res without null checks.
	 * NT_ fields are distinct objects from the plainly named ones.
	 */
	class proc_foreach_locals{
		column_name_attributes column1;
		column_name_attributes column2;
		proc_block_for_attributes NT_proc_block_for2;
		
		proc_foreach_locals()
		{
			column1 = new column_name_attributes();
			column2 = new column_name_attributes();
			NT_proc_block_for2 = new proc_block_for_attributes();
		}
	}
	class proc_signal_value_locals{
		column_name_attributes NT_column_name20;
		
		proc_signal_value_locals()
		{
			NT_column_name20 = new column_name_attributes();
		}
	}
	class proc_sql_locals{
		dml_attributes NT_dml2;
		drop_table_attributes NT_drop_table1;
		create_table_attributes NT_create_table1;
		
		proc_sql_locals()
		{
			NT_dml2 = new dml_attributes();
			NT_drop_table1 = new drop_table_attributes();
			NT_create_table1 = new create_table_attributes();
		}
	}
	class truncate_table_locals{
		table_ref_attributes NT_table_ref39;
		
		truncate_table_locals()
		{
			NT_table_ref39 = new table_ref_attributes();
		}
	}
	class proc_open_locals{
		column_name_attributes NT_column_name24;
		
		proc_open_locals()
		{
			NT_column_name24 = new column_name_attributes();
		}
	}
	class proc_fetch_locals{
		column_name_attributes NT_column_name25;
		column_name_list_attributes NT_column_name_list19;
		
		proc_fetch_locals()
		{
			NT_column_name25 = new column_name_attributes();
			NT_column_name_list19 = new column_name_list_attributes();
		}
	}
	class proc_close_locals{
		column_name_attributes NT_column_name26;
		
		proc_close_locals()
		{
			NT_column_name26 = new column_name_attributes();
		}
	}
	class proc_call_locals{
		table_ref_attributes NT_table_ref40;
		
		proc_call_locals()
		{
			NT_table_ref40 = new table_ref_attributes();
		}
	}
	class proc_return_locals{
		subquery_no_parens_attributes NT_subquery_no_parens12;
		subquery_no_parens_attributes NT_subquery_no_parens13;
		
		proc_return_locals()
		{
			NT_subquery_no_parens12 = new subquery_no_parens_attributes();
			NT_subquery_no_parens13 = new subquery_no_parens_attributes();
		}
	}
	class proc_named_arg_locals{
		proc_param_name_attributes NT_proc_param_name3;
		proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3;
		name_attributes NT_name33;
		name_attributes NT_name34;
		
		proc_named_arg_locals()
		{
			NT_proc_param_name3 = new proc_param_name_attributes();
			NT_proc_param_name_unquoted3 = new proc_param_name_unquoted_attributes();
			NT_name33 = new name_attributes();
			NT_name34 = new name_attributes();
		}
	}
	class proc_dml_select_locals{
		select_stmt_attributes NT_select_stmt2;
		
		proc_dml_select_locals()
		{
			NT_select_stmt2 = new select_stmt_attributes();
		}
	}
	class func_unnest_locals{
		table_ref_attributes NT_table_ref28;
		column_name_list_attributes NT_column_name_list14;
		
		func_unnest_locals()
		{
			NT_table_ref28 = new table_ref_attributes();
			NT_column_name_list14 = new column_name_list_attributes();
		}
	}
	class array_constructor_locals{
		subquery_no_parens_attributes NT_subquery_no_parens2;
		
		array_constructor_locals()
		{
			NT_subquery_no_parens2 = new subquery_no_parens_attributes();
		}
	}
	class func_array_locals{
		expr_attributes NT_expr61;
		expr_attributes expr;
		
		func_array_locals()
		{
			NT_expr61 = new expr_attributes();
			expr = new expr_attributes();
		}
	}
	class proc_expr_locals{
		expr_attributes NT_expr1;
		sharp_name_attributes NT_sharp_name12;
		name_attributes NT_name50;
		sharp_name_attributes NT_sharp_name13;
		name_attributes NT_name51;
		sharp_name_attributes NT_sharp_name14;
		
		proc_expr_locals()
		{
			NT_expr1 = new expr_attributes();
			NT_sharp_name12 = new sharp_name_attributes();
			NT_name50 = new name_attributes();
			NT_sharp_name13 = new sharp_name_attributes();
			NT_name51 = new name_attributes();
			NT_sharp_name14 = new sharp_name_attributes();
		}
	}
	/**
	 * All 17 holders are allocated per instance, whatever form of the call is parsed. Slots that
	 * were not matched keep null results inside non-null holders.
	 */
	class proc_ce_call_locals{
		param_attributes NT_param5;
		param_attributes NT_param6;
		param_attributes NT_param7;
		param_attributes NT_param8;
		param_attributes NT_param9;
		param_attributes NT_param10;
		param_attributes NT_param11;
		param_attributes NT_param12;
		param_attributes NT_param13;
		param_attributes NT_param14;
		str_const_attributes NT_str_const18;
		param_attributes NT_param18;
		int_const_attributes NT_int_const32;
		str_const_attributes NT_str_const19;
		int_const_attributes NT_int_const33;
		int_const_attributes NT_int_const34;
		str_const_attributes NT_str_const20;
		
		proc_ce_call_locals()
		{
			NT_param5 = new param_attributes();
			NT_param6 = new param_attributes();
			NT_param7 = new param_attributes();
			NT_param8 = new param_attributes();
			NT_param9 = new param_attributes();
			NT_param10 = new param_attributes();
			NT_param11 = new param_attributes();
			NT_param12 = new param_attributes();
			NT_param13 = new param_attributes();
			NT_param14 = new param_attributes();
			NT_str_const18 = new str_const_attributes();
			NT_param18 = new param_attributes();
			NT_int_const32 = new int_const_attributes();
			NT_str_const19 = new str_const_attributes();
			NT_int_const33 = new int_const_attributes();
			NT_int_const34 = new int_const_attributes();
			NT_str_const20 = new str_const_attributes();
		}
	}
	class opt_str_const_locals{
		str_const_attributes NT_str_const17;
		
		opt_str_const_locals()
		{
			NT_str_const17 = new str_const_attributes();
		}
	}
	class proc_ce_func_table_view_params_locals{
		table_ref_attributes NT_table_ref12;
		
		proc_ce_func_table_view_params_locals()
		{
			NT_table_ref12 = new table_ref_attributes();
		}
	}
	class proc_ce_olap_view_locals{
		table_ref_attributes NT_table_ref13;
		
		proc_ce_olap_view_locals()
		{
			NT_table_ref13 = new table_ref_attributes();
		}
	}
	class proc_key_value_pair_locals{
		column_name_attributes NT_column_name10;
		expr_attributes NT_expr68;
		column_name_attributes column_name;
		
		proc_key_value_pair_locals()
		{
			NT_column_name10 = new column_name_attributes();
			NT_expr68 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	}
	class vertical_union_param_pair_list_locals{
		param_attributes NT_param15;
		
		vertical_union_param_pair_list_locals()
		{
			NT_param15 = new param_attributes();
		}
	}
	class param_list_locals{
		param_attributes NT_param16;
		param_attributes NT_param17;
		
		param_list_locals()
		{
			NT_param16 = new param_attributes();
			NT_param17 = new param_attributes();
		}
	}
	class column_with_alias_locals{
		column_ref_attributes NT_column_ref5;
		column_name_attributes NT_column_name7;
		
		column_with_alias_locals()
		{
			NT_column_ref5 = new column_ref_attributes();
			NT_column_name7 = new column_name_attributes();
		}
	}
	class proc_column_with_alias_locals{
		str_const_attributes NT_str_const16;
		proc_data_type_attributes NT_proc_data_type6;
		column_name_attributes NT_column_name8;
		
		proc_column_with_alias_locals()
		{
			NT_str_const16 = new str_const_attributes();
			NT_proc_data_type6 = new proc_data_type_attributes();
			NT_column_name8 = new column_name_attributes();
		}
	}
	class agg_alias_locals{
		column_name_attributes NT_column_name9;
		
		agg_alias_locals()
		{
			NT_column_name9 = new column_name_attributes();
		}
	}
	class agg_locals{
		expr_attributes NT_expr66;
		expr_attributes NT_expr67;
		
		agg_locals()
		{
			NT_expr66 = new expr_attributes();
			NT_expr67 = new expr_attributes();
		}
	}
	class opt_udf_out_param_locals{
		name_attributes NT_name46;
		
		opt_udf_out_param_locals()
		{
			NT_name46 = new name_attributes();
		}
	}
	/**
	 * n1 through n4 are four separate name holders, each allocated here, so reading a slot other
	 * than the one written returns a holder whose res is null.
	 *
	 * n1 starts the text; n2 and n3 extend it, and sharp_name with n4 forms an alternative start.
	 */
	class column_ref_locals{
		name_attributes n1;
		name_attributes n2;
		name_attributes n3;
		sharp_name_attributes NT_sharp_name10;
		name_attributes n4;
		sharp_name_attributes sharp_name;
		
		column_ref_locals()
		{
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			NT_sharp_name10 = new sharp_name_attributes();
			n4 = new name_attributes();
			sharp_name = new sharp_name_attributes();
		}
	}

/*
 * Each grammar rule gets an attributes class for the values it hands back and a locals class
 * holding the attribute objects of its sub-rules. The action classes tie the two to a stack frame.
 * All of these are non-static inner classes, so each instance needs an enclosing resolver.
 */

	class unicode_schema_column_ref_locals {
		name_attributes NT_name16;
		name_attributes NT_name17;
		name_attributes NT_name18;
		name_attributes NT_name19;
		name_attributes NT_name20;
		name_attributes NT_name21;
		name_attributes NT_name22;
		name_attributes NT_name23;
		name_attributes NT_name24;

		unicode_schema_column_ref_locals() {
			NT_name16 = new name_attributes();
			NT_name17 = new name_attributes();
			NT_name18 = new name_attributes();
			NT_name19 = new name_attributes();
			NT_name20 = new name_attributes();
			NT_name21 = new name_attributes();
			NT_name22 = new name_attributes();
			NT_name23 = new name_attributes();
			NT_name24 = new name_attributes();
		}
	}

	class db_identified_unicode_schema_column_ref_locals {
		name_attributes NT_name25;
		name_attributes NT_name26;

		db_identified_unicode_schema_column_ref_locals() {
			NT_name25 = new name_attributes();
			NT_name26 = new name_attributes();
		}
	}

	class temp_table_ref_locals {
		sharp_name_attributes NT_sharp_name1;

		temp_table_ref_locals() {
			NT_sharp_name1 = new sharp_name_attributes();
		}
	}

	class unicode_schema_temp_table_ref_locals {
		sharp_name_attributes NT_sharp_name2;
		sharp_name_attributes NT_sharp_name3;

		unicode_schema_temp_table_ref_locals() {
			NT_sharp_name2 = new sharp_name_attributes();
			NT_sharp_name3 = new sharp_name_attributes();
		}
	}

	class db_identified_unicode_schema_temp_table_ref_locals {
		name_attributes NT_name5;
		sharp_name_attributes NT_sharp_name4;
		/**
		 * The holders here mix name and sharp_name attributes in field order. Assigning a result
		 * to the wrong holder type would not compile, which keeps sub-rule results apart.
		 */
		sharp_name_attributes NT_sharp_name5;
		sharp_name_attributes NT_sharp_name6;
		name_attributes NT_name6;
		sharp_name_attributes NT_sharp_name7;

		db_identified_unicode_schema_temp_table_ref_locals() {
			NT_name5 = new name_attributes();
			NT_sharp_name4 = new sharp_name_attributes();
			NT_sharp_name5 = new sharp_name_attributes();
			NT_sharp_name6 = new sharp_name_attributes();
			NT_name6 = new name_attributes();
			NT_sharp_name7 = new sharp_name_attributes();
		}
	}

	/**
	 * name1 to name5 feed the qualified DataType forms, and name8 and name9 the two forms that
	 * start with a token.
	 */
	class udt_ref_locals {
		udt_name_attributes name1;
		udt_name_attributes name2;
		udt_name_attributes name3;
		udt_name_attributes name4;
		udt_name_attributes name5;
		udt_name_attributes name8;
		udt_name_attributes name9;
		udt_name_attributes NT_udt_name8;
		udt_name_attributes NT_udt_name9;

		udt_ref_locals() {
			name1 = new udt_name_attributes();
			name2 = new udt_name_attributes();
			name3 = new udt_name_attributes();
			name4 = new udt_name_attributes();
			name5 = new udt_name_attributes();
			name8 = new udt_name_attributes();
			name9 = new udt_name_attributes();
			NT_udt_name8 = new udt_name_attributes();
			NT_udt_name9 = new udt_name_attributes();
		}
	}

	class schema_name_locals {
		name_attributes NT_name66;
		name_attributes name;

		schema_name_locals() {
			NT_name66 = new name_attributes();
			name = new name_attributes();
		}
	}

	class table_name_locals {
		name_attributes NT_name31;
		name_attributes name;

		table_name_locals() {
			NT_name31 = new name_attributes();
			name = new name_attributes();
		}
	}

	class column_name_locals {
		name_attributes NT_name11;
		name_attributes name;

		column_name_locals() {
			NT_name11 = new name_attributes();
			name = new name_attributes();
		}
	}

	class query_name_locals {
		name_attributes NT_name52;
		name_attributes name;

		query_name_locals() {
			NT_name52 = new name_attributes();
			name = new name_attributes();
		}
	}

	class str_const2_list_locals {
		str_const_attributes NT_str_const8;
		str_const_attributes NT_str_const9;

		str_const2_list_locals() {
			NT_str_const8 = new str_const_attributes();
			NT_str_const9 = new str_const_attributes();
		}
	}

	class sharp_name_locals {
		name_attributes NT_name4;
		name_attributes name;

		sharp_name_locals() {
			NT_name4 = new name_attributes();
			name = new name_attributes();
		}
	}

	/**
	 * element1 holds the first declaration of the list and elementN each later one.
	 */
	class base_table_element_list_locals {
		base_table_element_attributes element1;
		base_table_element_attributes elementN;

		base_table_element_list_locals() {
			element1 = new base_table_element_attributes();
			elementN = new base_table_element_attributes();
		}
	}

	class base_table_element_locals {
		column_def_attributes NT_column_def1;
		column_def_attributes column_def;

		base_table_element_locals() {
			NT_column_def1 = new column_def_attributes();
			column_def = new column_def_attributes();
		}
	}

	class table_def_locals {
		unique_constraint_def_attributes NT_unique_constraint_def1;
		column_name_list_attributes NT_column_name_list18;

		table_def_locals() {
			NT_unique_constraint_def1 = new unique_constraint_def_attributes();
			NT_column_name_list18 = new column_name_list_attributes();
		}
	}

	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list17;
		column_name_list_attributes column_name_list;

		unique_constraint_def_locals() {
			NT_column_name_list17 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	class references_spec_locals {
		table_ref_attributes NT_table_ref33;
		column_name_list_attributes NT_column_name_list16;

		references_spec_locals() {
			NT_table_ref33 = new table_ref_attributes();
			NT_column_name_list16 = new column_name_list_attributes();
		}
	}

	class expr_tscript_arg_locals {
		param_attributes NT_param2;
		str_const_attributes NT_str_const2;
		nstr_const_attributes NT_nstr_const2;

		expr_tscript_arg_locals() {
			NT_param2 = new param_attributes();
			NT_str_const2 = new str_const_attributes();
			NT_nstr_const2 = new nstr_const_attributes();
		}
	}

	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name29;
		name_attributes NT_name30;

		expr_tscript_param_table_arg_locals() {
			NT_name29 = new name_attributes();
			NT_name30 = new name_attributes();
		}
	}

	/**
	 * Only column_name, data_type and isKey are read by the action. Every field is created up
	 * front, so the action never sees a null holder even if a child rule set nothing.
	 */
	class column_def_locals {
		column_name_attributes NT_column_name21;
		data_type_attributes NT_data_type3;
		/**
		 * This field holds the list-level attributes, not a plain flag, so the key state is read
		 * through isKey.isKey.
		 *
		 * The flag reaches this holder in two steps. column_def_opt sets its own isKey,
		 * column_def_opt_list copies it up, and column_def reads it here.
		 */
		column_def_opt_list_attributes isKey;
		column_name_attributes column_name;
		data_type_attributes data_type;

		column_def_locals() {
			NT_column_name21 = new column_name_attributes();
			NT_data_type3 = new data_type_attributes();
			isKey = new column_def_opt_list_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}

	class column_def_opt_list_locals {
		/**
		 * Holds the attributes of one option. Its isKey also starts at false.
		 *
		 * Holds the single option's flag. Action 0 of column_def_opt_list copies it into the list
		 * result.
		 */
		column_def_opt_attributes isKey;

		column_def_opt_list_locals() {
			isKey = new column_def_opt_attributes();
		}
	}

	class column_def_fuzzy_search_mode_locals {
		str_const_attributes NT_str_const26;

		column_def_fuzzy_search_mode_locals() {
			NT_str_const26 = new str_const_attributes();
		}
	}

	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const43;

		column_def_memory_threshold_locals() {
			NT_int_const43 = new int_const_attributes();
		}
	}

	class opt_boundary_spec_locals {
		int_const_attributes NT_int_const40;

		opt_boundary_spec_locals() {
			NT_int_const40 = new int_const_attributes();
		}
	}

	class upper_boundary_locals {
		int_const_attributes NT_int_const39;

		upper_boundary_locals() {
			NT_int_const39 = new int_const_attributes();
		}
	}

	class generation_locals {
		expr_attributes NT_expr71;

		generation_locals() {
			NT_expr71 = new expr_attributes();
		}
	}

	class opt_seq_reset_query_locals {
		select_stmt_no_option_attributes NT_select_stmt_no_option1;

		opt_seq_reset_query_locals() {
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
		}
	}

	class basic_seq_spec_locals {
		signed_constant_attributes NT_signed_constant4;
		signed_constant_attributes NT_signed_constant5;
		signed_constant_attributes NT_signed_constant6;
		constant_attributes NT_constant6;

		basic_seq_spec_locals() {
			NT_signed_constant4 = new signed_constant_attributes();
			NT_signed_constant5 = new signed_constant_attributes();
			NT_signed_constant6 = new signed_constant_attributes();
			NT_constant6 = new constant_attributes();
		}
	}

	class seq_spec_start_with_locals {
		signed_constant_attributes NT_signed_constant7;

		seq_spec_start_with_locals() {
			NT_signed_constant7 = new signed_constant_attributes();
		}
	}

	class opt_def_value_locals {
		signed_constant_attributes NT_signed_constant3;

		opt_def_value_locals() {
			NT_signed_constant3 = new signed_constant_attributes();
		}
	}

	class const_param_expr_locals {
		constant_attributes NT_constant2;
		param_attributes NT_param1;

		const_param_expr_locals() {
			NT_constant2 = new constant_attributes();
			NT_param1 = new param_attributes();
		}
	}

	class signed_const_param_expr_locals {
		signed_constant_attributes NT_signed_constant2;
		param_attributes NT_param3;

		signed_const_param_expr_locals() {
			NT_signed_constant2 = new signed_constant_attributes();
			NT_param3 = new param_attributes();
		}
	}

	class constant_locals {
		int_const_attributes NT_int_const25;
		bit_const_attributes NT_bit_const1;
		hex_const_attributes NT_hex_const1;
		bstr_const_attributes NT_bstr_const1;
		real_const_attributes NT_real_const1;
		str_const_attributes NT_str_const1;
		nstr_const_attributes NT_nstr_const1;
		date_const_attributes NT_date_const1;
		time_const_attributes NT_time_const1;
		timestamp_const_attributes NT_timestamp_const1;
		interval_const_attributes NT_interval_const1;
		int_const_attributes int_const;
		bit_const_attributes bit_const;
		hex_const_attributes hex_const;
		bstr_const_attributes bstr_const;
		real_const_attributes real_const;
		str_const_attributes str_const;
		nstr_const_attributes nstr_const;
		date_const_attributes date_const;
		time_const_attributes time_const;
		timestamp_const_attributes timestamp_const;
		interval_const_attributes interval_const;

		constant_locals() {
			NT_int_const25 = new int_const_attributes();
			NT_bit_const1 = new bit_const_attributes();
			NT_hex_const1 = new hex_const_attributes();
			NT_bstr_const1 = new bstr_const_attributes();
			NT_real_const1 = new real_const_attributes();
			NT_str_const1 = new str_const_attributes();
			NT_nstr_const1 = new nstr_const_attributes();
			NT_date_const1 = new date_const_attributes();
			NT_time_const1 = new time_const_attributes();
			NT_timestamp_const1 = new timestamp_const_attributes();
			NT_interval_const1 = new interval_const_attributes();
			int_const = new int_const_attributes();
			bit_const = new bit_const_attributes();
			hex_const = new hex_const_attributes();
			bstr_const = new bstr_const_attributes();
			real_const = new real_const_attributes();
			str_const = new str_const_attributes();
			nstr_const = new nstr_const_attributes();
			date_const = new date_const_attributes();
			time_const = new time_const_attributes();
			timestamp_const = new timestamp_const_attributes();
			interval_const = new interval_const_attributes();
		}
	}

	class signed_constant_locals {
		constant_attributes NT_constant1;
		int_const_attributes NT_int_const26;
		real_const_attributes NT_real_const2;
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

	class signed_real_const_locals {
		real_const_attributes const1;
		real_const_attributes const2;

		signed_real_const_locals() {
			const1 = new real_const_attributes();
			const2 = new real_const_attributes();
		}
	}

	class param_locals {
		expr_attributes NT_expr9;

		param_locals() {
			NT_expr9 = new expr_attributes();
		}
	}

	class unicode_schema_table_ref_locals {
		sharp_name_attributes NT_sharp_name8;
		name_attributes NT_name7;

		unicode_schema_table_ref_locals() {
			NT_sharp_name8 = new sharp_name_attributes();
			NT_name7 = new name_attributes();
		}
	}

	class db_identified_unicode_schema_table_ref_locals {
		name_attributes NT_name8;
		sharp_name_attributes NT_sharp_name9;
		name_attributes NT_name9;

		db_identified_unicode_schema_table_ref_locals() {
			NT_name8 = new name_attributes();
			NT_sharp_name9 = new sharp_name_attributes();
			NT_name9 = new name_attributes();
		}
	}

	//
	// ----------------------------------------------- ACTIONS -----------------------------------------------
	//

	class dml_action extends UserStackframeT<dml_attributes, dml_locals> {
		/**
		 * Each frame gets fresh locals, so nested or repeated dml matches never share sub-rule
		 * results.
		 */
		dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
			super(attributes, new dml_locals(), BP, rule_info);
		}

		/**
		 * Runs the action chosen by number. Every case creates the statement node before its
		 * sub-rule fills it. It registers the node as a root when required, then passes the same
		 * object to that sub-rule's locals. Only numbers 0 to 10 are handled; anything else falls
		 * to the default branch.
		 */
		public void performAction(int _action_num, Parser parser) {
			dml_attributes _result = (dml_attributes)m_result;
			dml_locals _locals = (dml_locals)m_locals;

			Parser _resolver = parser;
			// The parser passed in must be this resolver. Any other Parser makes this cast throw
			// ClassCastException before a case runs.
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num) {
				case 0:
					// generated code
					{
						// Each firing creates a fresh node and overwrites currentStatement.
						// Nothing from an earlier node in the same frame is carried over.
						_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
						// Only a top-level statement becomes an AST root. A nested one lives only
						// in currentStatement and is reached through the rule that holds it.
						if (_result.isTopLevelRule) {
							_generated_resolver.addASTRoot(_result.currentStatement);
						}

						// The sub-rule gets the very object stored in currentStatement, so
						// whatever it adds is visible from the root as well. The cast must match
						// the factory method used above, or this line throws ClassCastException.
						_locals.select_stmt.statement 		= (ASTSelectStatement) _result.currentStatement;
				}
				break;
			case 1:
				// generated code
				{
					// Same node type as case 0, but handed to select_into_stmt. Both rules
					// therefore fill an ASTSelectStatement.
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.select_into_stmt.statement 	= (ASTSelectStatement) _result.currentStatement;
				}
				break;
			case 2:
				// generated code
				{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.insert_stmt.statement 		= (ASTInsertStatement)_result.currentStatement;
				}
				break;
			case 3:
				// generated code
				{
		              	_result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
						if (_result.isTopLevelRule) {
							_generated_resolver.addASTRoot(_result.currentStatement);
						}

			              	_locals.delete_stmt.statement 		= (ASTDeleteStatement) _result.currentStatement;
				}
				break;
			case 4:
				// generated code
				{
		              	_result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
			              	if (_result.isTopLevelRule) {
						    _generated_resolver.addASTRoot(_result.currentStatement);
						}
			      		_locals.update_stmt.statement 		= (ASTUpdateStatement) _result.currentStatement;
				}
				break;
			case 5:
				// generated code
				{
						_result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
						if (_result.isTopLevelRule) {
							_generated_resolver.addASTRoot(_result.currentStatement);
						}

		              	   _locals.replace_stmt.statement 		= (ASTReplaceStatement)_result.currentStatement;
				}
				break;
			case 6:
				// generated code
				{
					// Cases 6 and 7 build the same ASTCallStatement. Only the receiving local
					// differs, call_stmt here and call_stmt_brace in case 7.
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.call_stmt.statement 			= (ASTCallStatement)_result.currentStatement;
				}
				break;
			case 7:
				// generated code
				{
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.call_stmt_brace.statement		= (ASTCallStatement)_result.currentStatement;
				}
				break;
			case 8:
				// generated code
				{
		              	_result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
			              	if (_result.isTopLevelRule) {
						    _generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.merge_delta_stmt.statement	= (ASTMergeDeltaStatement)_result.currentStatement;
				}
				break;
			case 9:
				// generated code
				{
						_result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
			              	if (_result.isTopLevelRule) {
						    _generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.load_stmt.statement		= (ASTLoadTableStatement)_result.currentStatement;
				}
				break;
			case 10:
				// generated code
				{
						_result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
			              	if (_result.isTopLevelRule) {
						    _generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.unload_stmt.statement		= (ASTUnloadTableStatement)_result.currentStatement;
				}
				break;


					// Reached only for an action number outside 0 to 10.
					default:
						RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
						break;
				}
			}
		}

	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {
		table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
			// Fresh locals per frame keep the name tokens of one table reference apart from
			// another's.
			super(attributes, new table_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			table_ref_attributes _result = (table_ref_attributes)m_result;
			table_ref_locals _locals = (table_ref_locals)m_locals;

			Parser _resolver = parser;
			// Same requirement as in dml_action: the parser must be this resolver, or the cast
			// throws.
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num) {
				case 0:
					// generated code
					{
						// Tokens are passed in name1, name2, name3 order. A name the rule did not
						// match leaves a null res, because the locals only create the holders.
						ASTTableNameExpression table4 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res, _locals.name3.res);

			        	    _result.res = table4;
			        	}
				break;
			case 1:
				// generated code
				{
						// Two-part form, built from name1 and name2. A result already in res is
						// overwritten here, unlike case 2.
						ASTTableNameExpression table3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res);

			        	    _result.res = table3;
			        	}
				break;
			case 2:
				// generated code
				{
							// Builds the one-part name only when no earlier action in this frame
							// has set res. A result from case 0 or 1 is never replaced.
							if( _result.res == null) {

							ASTTableNameExpression table1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);

				        	    _result.res = table1;
				        	}
				}
				break;


					default:
						RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
						break;
				}
			}
		}

// Generated resolver: attribute and locals holders plus the action frames that update
// statement and clause nodes while the parser reduces procedure, select, subquery, into,
// insert and delete rules.

	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
			super(attributes, new proc_data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_data_type_attributes _result = m_result;
			proc_data_type_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = _locals.c1.res;
				break;
			case 1:
				_result.res = _locals.c2.res;
				break;
			case 2:
				// Unlike actions 0 and 1, which reuse the child's DataType object, this creates a
				// new DataType named TABLE_DEFINITION on every reduction.
				_result.res = new DataType("TABLE_DEFINITION");
				break;
			default:
				// Only actions 0 to 2 exist for this rule. Any other number is passed to
				// assertUnexpectedActionNumber.
				assertUnexpectedActionNumber();
			}
		}
	}

	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {
		ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
			super(attributes, new ddl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			ddl_attributes _result = m_result;
			ddl_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Creates the procedure node and registers it as an AST root. Then it passes the
				// same object down to create_proc, so that rule's actions fill this node instead
				// of a new one. The cast matches the field type of create_proc.statement.
				_result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver.getCreationFactory()
						.createASTCreateProcedureStatement(RtProcedure_4_0Resolver.getTok(_resolver, this, 1));
				_generated_resolver.addASTRoot(_result.currentStatement);
				_locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
			super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_stmt_no_option_attributes _result = m_result;
			select_stmt_no_option_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Passes this rule's select node down to the subquery_no_parens holder so the
				// child's actions work on the same object. Action 1 does the same for
				// subquery_with_parens.
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {
		select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_stmt_attributes _result = m_result;
			select_stmt_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Same hand-down as in select_stmt_no_option_action. The child fills the select
				// node owned by this frame.
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_into_stmt_attributes _result = m_result;
			select_into_stmt_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Variable usages are registered with the full access symbol table only when both
				// the select node and its INTO clause exist. A select without INTO registers
				// nothing.
				if (_result.statement != null && _result.statement.getIntoClause() != null) {
					_result.statement.getIntoClause()
							.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
				}
				break;
			case 1:
				// Actions 1 and 2 share the select node with the chosen child. This has to happen
				// before actions 0, 3 and 4 can find anything on _result.statement.
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 2:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			case 3:
				if (_result.statement != null) {
					// The new INTO clause starts at token 1 of this frame. With no statement node
					// the INTO part is parsed but not recorded, and action 4 then finds no clause.
					ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
					clause.setStartToken(RtProcedure_4_0Resolver.getTok(_resolver, this, 1));
					_result.statement.setIntoClause(clause);
				}
				break;
			case 4:
				// The column list goes only onto an INTO clause that action 3 created. If no
				// clause was set, the list is dropped.
				if (_result.statement.getIntoClause() != null) {
					_result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_with_parens_attributes _result = m_result;
			subquery_with_parens_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Shares the select node with the nested rule, so nested parentheses all end up on
				// one statement object.
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_no_parens_attributes _result = m_result;
			subquery_no_parens_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// The subquery and subquery_set_select children write into this rule's select node
				// rather than building their own.
				_locals.subquery.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_set_select.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_set_select_attributes _result = m_result;
			subquery_set_select_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Shares the select node with subquery or subquery_with_parens, so set operands
				// land on the same statement object.
				_locals.subquery.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {
		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_select_attributes _result = m_result;
			subquery_select_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					// Hands the select clause of the shared statement to select_clause. With a
					// null statement the holder's clause stays unset, and select_clause_action
					// then skips on the null clause.
					_locals.select_clause.clause = _result.statement.getSelectClause();
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {
		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_attributes _result = m_result;
			subquery_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Shares the select node with subquery_select, whose action 0 reads its select
				// clause.
				_locals.subquery_select.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_clause_attributes _result = m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// A null clause means there is no node to update, so the start token is left
				// unset.
				if (_result.clause != null) {
					_result.clause.setStartToken(RtProcedure_4_0Resolver.getTok(_resolver, this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			into_clause_attributes _result = m_result;
			into_clause_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Expects _result.clause to be set already, as action 1 does. There is no null
				// check here, so a null clause throws NullPointerException.
				_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
				break;
			case 1:
				// Builds the clause from scratch with its start token at token 1 of this frame.
				// The column list reference is taken from the column_name_list holder as it stands
				// when this action runs.
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
				_result.clause.setStartToken(RtProcedure_4_0Resolver.getTok(_resolver, this, 1));
				_result.clause.setColumnNameList(_locals.column_name_list.list);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			insert_stmt_attributes _result = m_result;
			insert_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					// The start token is set only when an insert node exists. With a null
					// statement this action does nothing.
					_result.statement.setStartToken(RtProcedure_4_0Resolver.getTok(_resolver, this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			opt_column_name_list_attributes _result = m_result;
			opt_column_name_list_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Passes the child's list reference through without copying, so both holders share
				// one list object.
				_result.list = _locals.column_name_list.list;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_name_list_attributes _result = m_result;
			column_name_list_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0: {
				// Action 0 starts a new list holding the first column and action 1 appends each
				// further one. Action 1 therefore needs action 0 to have run on the same frame, or
				// the list is null. For three columns, action 0 runs once and action 1 twice,
				// giving a three-element list in the order the actions ran.
				_result.list = new ArrayList<>();
				_result.list.add(_locals.column1.res);
				break;
			}
			case 1: {
				_result.list.add(_locals.columnN.res);
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			delete_stmt_attributes _result = m_result;
			delete_stmt_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					// Same rule as for insert: a null delete node leaves nothing to update.
					_result.statement.setStartToken(RtProcedure_4_0Resolver.getTok(_resolver, this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Holds the rule actions for this procedure grammar. Each rule gets three nested classes:
 * *_attributes holds the rule's result, *_locals holds the attribute objects of its sub-rules, and
 * *_action runs the numbered action code against both.
 */

	class merge_delta_stmt_locals {
		table_ref_attributes NT_table_ref23;
		/**
		 * All sub-rule attribute objects are created up front. Actions can then write to them, as
		 * in the isArrayAgg copies, without checking for null.
		 */
		merge_delta_stmt_locals(){ NT_table_ref23   = new table_ref_attributes(); }
	}
	class update_stmt_locals {
		table_ref_attributes NT_table_ref18;
		column_name_list_attributes NT_column_name_list8;
		update_stmt_locals(){ NT_table_ref18   = new table_ref_attributes(); NT_column_name_list8   = new column_name_list_attributes(); }
	}
	class load_stmt_locals {
		table_ref_attributes NT_table_ref24;
		column_name_list_attributes NT_column_name_list13;
		load_stmt_locals(){ NT_table_ref24   = new table_ref_attributes(); NT_column_name_list13   = new column_name_list_attributes(); }
	}
	class unload_stmt_locals {
		table_ref_attributes NT_table_ref25;
		unload_stmt_locals(){ NT_table_ref25   = new table_ref_attributes(); }
	}
	class expr_locals {
		expr_concat_attributes NT_expr_concat1;
		name_attributes NT_name49;
		expr_concat_attributes expr_concat;
		expr_locals(){ NT_expr_concat1   = new expr_concat_attributes(); NT_name49   = new name_attributes(); expr_concat   = new expr_concat_attributes(); }
	}
	class expr_concat_locals {
		expr_sum_attributes NT_expr_sum1;
		expr_sum_attributes NT_expr_sum2;
		expr_sum_attributes expr_sum;
		expr_concat_locals(){ NT_expr_sum1   = new expr_sum_attributes(); NT_expr_sum2   = new expr_sum_attributes(); expr_sum   = new expr_sum_attributes(); }
	}
	class expr_sum_locals {
		expr_factor_attributes NT_expr_factor1;
		expr_factor_attributes NT_expr_factor2;
		expr_factor_attributes NT_expr_factor3;
		expr_factor_attributes expr_factor;
		expr_sum_locals(){ NT_expr_factor1   = new expr_factor_attributes(); NT_expr_factor2   = new expr_factor_attributes(); NT_expr_factor3   = new expr_factor_attributes(); expr_factor   = new expr_factor_attributes(); }
	}
	class expr_factor_locals {
		expr_term_attributes NT_expr_term1;
		expr_term_attributes NT_expr_term2;
		expr_term_attributes NT_expr_term3;
		expr_term_attributes expr_term;
		expr_factor_locals(){ NT_expr_term1   = new expr_term_attributes(); NT_expr_term2   = new expr_term_attributes(); NT_expr_term3   = new expr_term_attributes(); expr_term   = new expr_term_attributes(); }
	}
	class drop_table_locals {
		/**
		 * tab_ref1 is the table reference that the drop_table action reads. NT_table_ref31 is
		 * never read by the actions here.
		 */
		table_ref_attributes tab_ref1;
		table_ref_attributes NT_table_ref31;
		drop_table_locals(){ tab_ref1   = new table_ref_attributes(); NT_table_ref31   = new table_ref_attributes(); }
	}
	/**
	 * n1 to n9 are the name parts that remote_object_action joins into a single string.
	 */
	class remote_object_locals {
		name_attributes n1;
		name_attributes n2;
		name_attributes n3;
		name_attributes n4;
		name_attributes n5;
		name_attributes n6;
		name_attributes n7;
		name_attributes n8;
		name_attributes n9;
		remote_object_locals(){ n1   = new name_attributes(); n2   = new name_attributes(); n3   = new name_attributes(); n4   = new name_attributes(); n5   = new name_attributes(); n6   = new name_attributes(); n7   = new name_attributes(); n8   = new name_attributes(); n9   = new name_attributes(); }
	}
	class opt_cv_column_locals {
		column_name_attributes NT_column_name1;
		data_type_attributes NT_data_type2;
		column_name_attributes column_name;
		data_type_attributes data_type;
		opt_cv_column_locals(){ NT_column_name1   = new column_name_attributes(); NT_data_type2   = new data_type_attributes(); column_name   = new column_name_attributes(); data_type   = new data_type_attributes(); }
	}
	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes,merge_delta_stmt_locals>{
		merge_delta_stmt_action (Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes  attributes){
			super(attributes,new merge_delta_stmt_locals(),BP,rule_info);
		}
		/**
		 * Runs action number _action_num for this rule. Any number without a case goes to
		 * assertUnexpectedActionNumber.
		 */
		public void performAction (int _action_num, Parser parser) {
			merge_delta_stmt_attributes _result = m_result;
			merge_delta_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			// Casting through Object makes the compiler accept the conversion. It throws
			// ClassCastException at run time if parser is not an RtProcedure_4_0Resolver.
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // The start token is taken from index 1 of this frame. Nothing is set when no
				 // statement was built.
				 if (_result.statement != null) { _result.statement.setStartToken(getTok(_resolver, this, 1)); } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class update_stmt_action extends UserStackframeT<update_stmt_attributes,update_stmt_locals>{
		update_stmt_action (Stackframe BP, IRuleInfo rule_info, update_stmt_attributes  attributes){
			super(attributes,new update_stmt_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			update_stmt_attributes _result = m_result;
			update_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 if (_result.statement != null) { _result.statement.setStartToken(getTok(_resolver, this, 1)); } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class load_stmt_action extends UserStackframeT<load_stmt_attributes,load_stmt_locals>{
		load_stmt_action (Stackframe BP, IRuleInfo rule_info, load_stmt_attributes  attributes){
			super(attributes,new load_stmt_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			load_stmt_attributes _result = m_result;
			load_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 if (_result.statement != null) { _result.statement.setStartToken(getTok(_resolver, this, 1)); } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes,unload_stmt_locals>{
		unload_stmt_action (Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes  attributes){
			super(attributes,new unload_stmt_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			unload_stmt_attributes _result = m_result;
			unload_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 if (_result.statement != null) { _result.statement.setStartToken(getTok(_resolver, this, 1)); } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes,replace_stmt_locals>{
		replace_stmt_action (Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes  attributes){
			super(attributes,new replace_stmt_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			replace_stmt_attributes _result = m_result;
			replace_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 if (_result.statement != null) { _result.statement.setStartToken(getTok(_resolver, this, 1)); } ;
				break;
			case 1: 
				 // In this alternative the statement starts at token index 2 instead of 1, and it
				 // is flagged as an upsert.
				 if (_result.statement != null) { _result.statement.setStartToken(getTok(_resolver, this, 2)); _result.statement.setIsUpsert(); } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class expr_action extends UserStackframeT<expr_attributes,expr_locals>{
		expr_action (Stackframe BP, IRuleInfo rule_info, expr_attributes  attributes){
			super(attributes,new expr_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			expr_attributes _result = m_result;
			expr_locals _locals = (expr_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // The flag is only ever set, never cleared, when copied downward. The sub-rule's
				 // flag stays at Java's default false unless the parent is an array aggregate.
				 if ( _result.isArrayAgg ) { _locals.expr_concat.isArrayAgg = true; } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class expr_concat_action extends UserStackframeT<expr_concat_attributes,expr_concat_locals>{
		expr_concat_action (Stackframe BP, IRuleInfo rule_info, expr_concat_attributes  attributes){
			super(attributes,new expr_concat_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			expr_concat_attributes _result = m_result;
			expr_concat_locals _locals = (expr_concat_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // Both alternatives copy the flag the same way, so the array-aggregate context
				 // holds whichever one matched.
				 if ( _result.isArrayAgg ) { _locals.expr_sum.isArrayAgg = true; } ;
				break;
			case 1: 
				 if ( _result.isArrayAgg ) { _locals.expr_sum.isArrayAgg = true; } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class expr_sum_action extends UserStackframeT<expr_sum_attributes,expr_sum_locals>{
		expr_sum_action (Stackframe BP, IRuleInfo rule_info, expr_sum_attributes  attributes){
			super(attributes,new expr_sum_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			expr_sum_attributes _result = m_result;
			expr_sum_locals _locals = (expr_sum_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // Every alternative copies the flag, so the context reaches expr_factor no matter
				 // which branch matched.
				 if ( _result.isArrayAgg ) { _locals.expr_factor.isArrayAgg = true; } ;
				break;
			case 1: 
				 if ( _result.isArrayAgg ) { _locals.expr_factor.isArrayAgg = true; } ;
				break;
			case 2: 
				 if ( _result.isArrayAgg ) { _locals.expr_factor.isArrayAgg = true; } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class expr_factor_action extends UserStackframeT<expr_factor_attributes,expr_factor_locals>{
		expr_factor_action (Stackframe BP, IRuleInfo rule_info, expr_factor_attributes  attributes){
			super(attributes,new expr_factor_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			expr_factor_attributes _result = m_result;
			expr_factor_locals _locals = (expr_factor_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 if ( _result.isArrayAgg ) { _locals.expr_term.isArrayAgg = true; } ;
				break;
			case 1: 
				 if ( _result.isArrayAgg ) { _locals.expr_term.isArrayAgg = true; } ;
				break;
			case 2: 
				 if ( _result.isArrayAgg ) { _locals.expr_term.isArrayAgg = true; } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class expr_term_action extends UserStackframeT<expr_term_attributes,expr_term_locals>{
		expr_term_action (Stackframe BP, IRuleInfo rule_info, expr_term_attributes  attributes){
			super(attributes,new expr_term_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			expr_term_attributes _result = m_result;
			expr_term_locals _locals = (expr_term_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // Names are recorded only when the flag has come down unbroken through expr,
				 // expr_concat, expr_sum and expr_factor. Ordinary expressions add nothing.
				 if ( _result.isArrayAgg ) { _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res); } ;
				break;
			case 1: 
				 if ( _result.isArrayAgg ) { _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res); } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class drop_table_action extends UserStackframeT<drop_table_attributes,drop_table_locals>{
		drop_table_action (Stackframe BP, IRuleInfo rule_info, drop_table_attributes  attributes){
			super(attributes,new drop_table_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			drop_table_attributes _result = m_result;
			drop_table_locals _locals = (drop_table_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // The table is set from tab_ref1, and only when a statement object exists.
				 if (_result.statement != null) { _result.statement.setTable(_locals.tab_ref1.res); } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class remote_object_action extends UserStackframeT<remote_object_attributes,remote_object_locals>{
		remote_object_action (Stackframe BP, IRuleInfo rule_info, remote_object_attributes  attributes){
			super(attributes,new remote_object_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			remote_object_attributes _result = m_result;
			remote_object_locals _locals = (remote_object_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // Action 0 starts the name, and actions 1 to 4 each append to the result so far,
				 // so they must run in this order. If an append runs while res is still null,
				 // StringBuilder adds the literal text "null". Example: if dot() returns ".", n1 =
				 // SRC gives "SRC.", and action 1 with n2 = T then gives "SRC.T".
				 _result.res = new StringBuilder().append(_locals.n1.res.m_lexem).append(_generated_resolver.dot()).toString(); ;
				break;
			case 1: 
				 _result.res = new StringBuilder().append(_result.res).append(_locals.n2.res.m_lexem).toString(); ;
				break;
			case 2: 
				 // Appends n3, a dot, and the concatDot2Token result for n4 to the name built so
				 // far.
				 _result.res = new StringBuilder().append(_result.res).append(_locals.n3.res.m_lexem).append(_generated_resolver.dot()).append(_generated_resolver.concatDot2Token(_locals.n4.res)).toString(); ;
				break;
			case 3: 
				 // Appends the concatDot2Token results for n5 and n6 directly, with no separate
				 // dot() call between them.
				 _result.res = new StringBuilder().append(_result.res).append(_generated_resolver.concatDot2Token(_locals.n5.res)).append(_generated_resolver.concatDot2Token(_locals.n6.res)).toString(); ;
				break;
			case 4: 
				 // Appends n7's lexeme as it is, then the concatDot2Token results for n8 and n9.
				 _result.res = new StringBuilder().append(_result.res).append(_locals.n7.res.m_lexem).append(_generated_resolver.concatDot2Token(_locals.n8.res)).append(_generated_resolver.concatDot2Token(_locals.n9.res)).toString(); ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes,opt_cv_column_locals>{
		opt_cv_column_action (Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes  attributes){
			super(attributes,new opt_cv_column_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			opt_cv_column_attributes _result = m_result;
			opt_cv_column_locals _locals = (opt_cv_column_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // Each column becomes a variable declaration with direction LOCAL, built from the
				 // column name and data type. The cast requires the factory to return an
				 // ASTVariableDeclarationStatement.
				 _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL); ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes,opt_cv_column_list_locals>{
		opt_cv_column_list_action (Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes  attributes){
			super(attributes,new opt_cv_column_list_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			opt_cv_column_list_attributes _result = m_result;
			opt_cv_column_list_locals _locals = (opt_cv_column_list_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // Action 0 must run before actions 1 and 2. They call addVariableDeclaration on
				 // res, which throws NullPointerException if the list was never created.
				 _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause(); ;
				break;
			case 1: 
				 // The first element is added, and then each further element is added in parse
				 // order.
				 _result.res.addVariableDeclaration(_locals.element1.res); ;
				break;
			case 2: 
				 _result.res.addVariableDeclaration(_locals.elementN.res); ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class create_proc_action extends UserStackframeT<create_proc_attributes,create_proc_locals>{
		create_proc_action (Stackframe BP, IRuleInfo rule_info, create_proc_attributes  attributes){
			super(attributes,new create_proc_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			create_proc_attributes _result = m_result;
			create_proc_locals _locals = (create_proc_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // Hands the statement down to the create_sqlscript2 sub-rule, so it builds into
				 // the same object. A null statement is not passed on.
				 if (_result.statement != null) { _locals.create_sqlscript2.statement = _result.statement; } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the CREATE PROCEDURE grammar rules. Each rule has an attributes class (its
 * result), an optional locals class (results of its sub-rules) and an action frame whose
 * performAction switches on the action number. Any number without a case goes to
 * assertUnexpectedActionNumber.
 */
	class create_sqlscript2_locals
	{
		create_sqlscript2_locals()
		{
			head1 = new create_procedure_head_attributes();
			ai1 = new as_is_attributes();
			body1 = new proc_body_attributes();
			ppl1 = new proc_property_list_attributes();
			ai2 = new as_is_attributes();
			body2 = new proc_body_attributes();
		}

		create_procedure_head_attributes head1;
		as_is_attributes ai1;
		proc_body_attributes body1;
		proc_property_list_attributes ppl1;
		as_is_attributes ai2;
		proc_body_attributes body2;
	}
	class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals>
	{
		create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes)
		{
			super(attributes, new create_sqlscript2_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			create_sqlscript2_attributes _result = m_result;
			create_sqlscript2_locals _locals = m_locals;

			Parser _resolver = parser;
			// The cast throws ClassCastException if a frame is driven by a Parser that is not an
			// RtProcedure_4_0Resolver.
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				// Reads the procedure name, so it only sees a name once the head rule has called
				// setProcedureName on the same statement.
				case 0:
					// Every action in this rule is guarded: with no statement object supplied, the
					// rule still parses but builds nothing.
					if (_result.statement != null)
					{
						_generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
					}
					break;
				// Cases 1-3 and 4-6 are two parallel alternatives. The second also carries a
				// property list (ppl1), and each writes only its own locals.
				case 1:
					if (_result.statement != null)
					{
						// Hands the shared statement to the head rule so its name and parameters
						// are written into this same object.
						_locals.head1.statement = _result.statement;
					}
					break;
				case 2:
					if (_result.statement != null)
					{
						_result.statement.setAsIs(_locals.ai1.res);
					}
					break;
				case 3:
					if (_result.statement != null)
					{
						// Makes the body clause start at the AS/IS token, not at the first body
						// token. body_res must already be set, because only the statement is
						// null-checked.
						_locals.body1.body_res.setStartToken(_locals.ai1.res);
						_result.statement.setProcedureVariables(_locals.body1.vars_res);
						_result.statement.setProcedureBodyClause(_locals.body1.body_res);
					}
					break;
				case 4:
					if (_result.statement != null)
					{
						// The property list writes language, schema, security and result view
						// straight into this statement.
						_locals.ppl1.statement = _result.statement;
					}
					break;
				case 5:
					if (_result.statement != null)
					{
						_result.statement.setAsIs(_locals.ai2.res);
					}
					break;
				case 6:
					if (_result.statement != null)
					{
						_locals.body2.body_res.setStartToken(_locals.ai2.res);
						_result.statement.setProcedureVariables(_locals.body2.vars_res);
						_result.statement.setProcedureBodyClause(_locals.body2.body_res);
					}
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class language_prop_action extends UserStackframeT<language_prop_attributes, 
NullFrame>
	{
		language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			language_prop_attributes _result = m_result;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// The three alternatives keep the language token at positions 1, 2 and 3 of
					// the matched rule respectively.
					_result.res = getTok(_resolver, this, 1);
					break;
				case 1:
					_result.res = getTok(_resolver, this, 2);
					break;
				case 2:
					_result.res = getTok(_resolver, this, 3);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class security_prop_action extends UserStackframeT<security_prop_attributes, 
NullFrame>
	{
		security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes)
		{
			super(attributes, new NullFrame(),BP,rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			security_prop_attributes _result = m_result;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// Case 0 maps to Definer and case 1 to Invoker, so the action numbering
					// decides the security mode.
					_result.res = SecurityData.Definer;
					break;
				case 1:
					_result.res = SecurityData.Invoker;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class opt_sql_access_prop_locals
	{
		opt_sql_access_prop_locals() {
			NT_sql_access_prop1 = (new sql_access_prop_attributes());
			sql_access_prop = (new sql_access_prop_attributes());
		}
		sql_access_prop_attributes NT_sql_access_prop1;
		sql_access_prop_attributes  sql_access_prop;
	}
	class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals>
	{
		opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes)
		{
			super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_sql_access_prop_attributes _result = m_result;
			opt_sql_access_prop_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// Only the unprefixed local is read. The NT_-prefixed twin is allocated but
					// not used by these actions.
					_result.res = _locals.sql_access_prop.res;
					_result.isReadWrite = false;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class sql_access_prop_locals
	{
		sql_access_prop_locals() {
			NT_opt_with_result_view1 = (new opt_with_result_view_attributes());
			opt_with_result_view = (new opt_with_result_view_attributes());
		}
		opt_with_result_view_attributes  NT_opt_with_result_view1;
		opt_with_result_view_attributes  opt_with_result_view;
	}
	class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals>
	{
		sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes)
		{
			super(attributes, new sql_access_prop_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			sql_access_prop_attributes _result = m_result;
			sql_access_prop_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// If the optional result view was not matched, res stays null from the fresh
					// locals object, and that null is passed up the chain.
					_result.res = _locals.opt_with_result_view.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class opt_with_result_view_locals
	{
		opt_with_result_view_locals() {
			NT_with_result_view1 = (new with_result_view_attributes());
			with_result_view = (new with_result_view_attributes());
		}
		with_result_view_attributes  NT_with_result_view1;
		with_result_view_attributes  with_result_view;
	}
	class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals>
	{
		opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes)
		{
			super(attributes, new opt_with_result_view_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_with_result_view_attributes _result = m_result;
			opt_with_result_view_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// Passes the view name up unchanged. The table reference travels from
					// with_result_view through opt_with_result_view and sql_access_prop to
					// opt_sql_access_prop.
					_result.res = _locals.with_result_view.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class with_result_view_locals
	{
		with_result_view_locals() {
			NT_table_ref41 = (new table_ref_attributes());
			table_ref = (new table_ref_attributes());
		}
		table_ref_attributes  NT_table_ref41;
		table_ref_attributes  table_ref;
	}
	class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals>
	{
		with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes)
		{
			super(attributes, new with_result_view_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			with_result_view_attributes _result = m_result;
			with_result_view_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					_result.res = _locals.table_ref.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals>
	{
		proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes)
		{
			super(attributes, new proc_property_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_property_list_attributes _result = m_result;
			proc_property_list_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					if (_result.statement != null)
					{
						_result.statement.setLanguage(_locals.language_prop.res);
					}
					break;
				case 1:
					if (_result.statement != null)
					{
						_result.statement.setDefaultSchema(_locals.schema1.res);
					}
					break;
				// Cases 2 and 6 set the result view and security together. Read-only is set only
				// when the access clause cleared isReadWrite.
				case 2:
					if (_result.statement != null)
					{
						_result.statement.setResultView(_locals.osap1.res);
						_result.statement.setSecurity(_locals.sp1.res);
						// setReadOnly is called only when isReadWrite is false. A true value
						// leaves the statement's existing state untouched, because nothing here
						// resets it.
						if (_locals.osap1.isReadWrite == false)
						{
							_result.statement.setReadOnly();
						}
					}
					break;
				case 3:
					if (_result.statement != null)
					{
						_result.statement.setDefaultSchema(_locals.schema2.res);
					}
					break;
				// Cases 4 and 8 always mark the statement read-only, whatever view reference
				// sql1/sql2 holds, even null.
				case 4:
					if (_result.statement != null)
					{
						_result.statement.setResultView(_locals.sql1.res);
						_result.statement.setReadOnly();
					}
					break;
				case 5:
					if (_result.statement != null)
					{
						_result.statement.setDefaultSchema(_locals.schema3.res);
					}
					break;
				case 6:
					if (_result.statement != null)
					{
						_result.statement.setResultView(_locals.osap3.res);
						_result.statement.setSecurity(_locals.sp2.res);
						if (_locals.osap3.isReadWrite == false)
						{
							_result.statement.setReadOnly();
						}
					}
					break;
				case 7:
					if (_result.statement != null)
					{
						_result.statement.setDefaultSchema(_locals.schema4.res);
					}
					break;
				case 8:
					if (_result.statement != null)
					{
						_result.statement.setResultView(_locals.sql2.res);
						_result.statement.setReadOnly();
					}
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class as_is_action extends UserStackframeT<as_is_attributes, 
NullFrame>
	{
		as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes)
		{
			super(attributes, new NullFrame(),BP,rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			as_is_attributes _result = m_result;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// Keeps the AS/IS keyword token so the body's start position can be anchored
					// to it.
					_result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class create_procedure_head_locals
	{
		create_procedure_head_locals() {
			NT_table_ref1 = (new table_ref_attributes());
			NT_opt_proc_param_list1 = (new opt_proc_param_list_attributes());
			table_ref = (new table_ref_attributes());
			opt_proc_param_list = (new opt_proc_param_list_attributes());
		}
		table_ref_attributes  NT_table_ref1;
		opt_proc_param_list_attributes  NT_opt_proc_param_list1;
		table_ref_attributes  table_ref;
		opt_proc_param_list_attributes  opt_proc_param_list;
	}
	class create_procedure_head_action extends UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals>
	{
		create_procedure_head_action(Stackframe BP, IRuleInfo rule_info, create_procedure_head_attributes attributes)
		{
			super(attributes, new create_procedure_head_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			create_procedure_head_attributes _result = m_result;
			create_procedure_head_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// Parameters are stored before the name. A null res from an empty optional
					// parameter list is passed through as is.
					if (_result.statement != null)
					{
						_result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
						_result.statement.setProcedureName(_locals.table_ref.res);
					}
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class opt_proc_param_list_locals
	{
		opt_proc_param_list_locals() {
			NT_proc_param_list1 = (new proc_param_list_attributes());
			proc_param_list = (new proc_param_list_attributes());
		}
		proc_param_list_attributes  NT_proc_param_list1;
		proc_param_list_attributes  proc_param_list;
	}
	class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals>
	{
		opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes)
		{
			super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_proc_param_list_attributes _result = m_result;
			opt_proc_param_list_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					_result.res = _locals.proc_param_list.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class proc_param_list_locals
	{
		proc_param_list_locals()
		{
			param1 = new proc_param_attributes();
			paramN = new proc_param_attributes();
		}

		proc_param_attributes param1;
		proc_param_attributes paramN;
	}
	class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals>
	{
		proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes)
		{
			super(attributes, new proc_param_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_list_attributes _result = m_result;
			proc_param_list_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// Creates the clause; cases 1 and 2 append to it. This action must run first,
					// or the appends hit a null res.
					_result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					break;
				case 1:
					// Adds the first parameter; each later parameter comes through case 2.
					// Declaration order therefore follows source order, e.g. (a, b, c) gives a, b,
					// c.
					_result.res.addVariableDeclaration(_locals.param1.res);
					break;
				case 2:
					_result.res.addVariableDeclaration(_locals.paramN.res);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals>
	{
		proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes)
		{
			super(attributes, new proc_param_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_attributes _result = m_result;
			proc_param_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// Registers the declaration in the current symbols. It relies on one of cases
					// 1-4 having already built res, otherwise null is registered.
					_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
					break;
				case 1:
					// Cases 1 and 2 build a declaration from name and type only. Cases 3 and 4
					// also pass the parameter mode.
					_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
					break;
				case 2:
					_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
					break;
				case 3:
					_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
					break;
				case 4:
					_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
					break;
				case 5:
					// Sets the default value on the declaration built earlier. Case 5 takes a
					// signed constant and case 6 a column reference, and both need res to be
					// non-null.
					_result.res.setProcDefaultParam(_locals.signed_constant.res);
					break;
				case 6:
					_result.res.setProcDefaultParam(_locals.column_ref.res);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, 
NullFrame>
	{
		proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes)
		{
			super(attributes, new NullFrame(),BP,rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_name_attributes _result = m_result;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// The parameter name is the first token of the matched rule, whether quoted or
					// unquoted.
					_result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, 
NullFrame>
	{
		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes)
		{
			super(attributes, new NullFrame(),BP,rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_name_unquoted_attributes _result = m_result;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					_result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Resolver for procedure parameters. Each X_action frame fills the res field of its X_attributes
 * when the parser runs an action number of rule X. Parameter modes become ParameterDirection
 * values and type names become DataType values.
 */

  // DECLARE_STACKFRAMECLASS
  class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {
    proc_param_mode_action(final Stackframe BP, final IRuleInfo rule_info,
        final proc_param_mode_attributes attributes) {
      // NullFrame is used because this rule keeps no nested-rule results; only _result is written.
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      // The cast requires m_result to hold this frame's own attributes type; any other type throws
      // ClassCastException here, before the switch.
      final proc_param_mode_attributes _result = (proc_param_mode_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = ParameterDirection.OUT;
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          _result.res = ParameterDirection.IN;
        } // END_ACTION_USER
        break;
      }
      case 2: {
        // BEGIN_ACTION_USER
        {
          _result.res = ParameterDirection.INOUT;
        } // END_ACTION_USER
        break;
      }
      case 3: {
        // BEGIN_ACTION_USER
        {
          // Two action numbers yield INOUT. If the direction for one changes, the other needs the
          // same change or the two spellings diverge.
          _result.res = ParameterDirection.INOUT;
        } // END_ACTION_USER
        break;
      }
      default:
        // Reached only for action numbers outside 0 to 3. Case numbers must stay in step with the
        // numbers the parser passes for this rule.
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
    /**
     * Every frame builds its own data_type_locals, so results of nested rules never carry over
     * between two uses of the rule.
     */
    data_type_action(final Stackframe BP, final IRuleInfo rule_info,
        final data_type_attributes attributes) {
      super(attributes, new data_type_locals(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final data_type_attributes _result = (data_type_attributes) m_result;
      final data_type_locals _locals = (data_type_locals) m_locals;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          // This is a reference, not a copy. Any later setLength in this frame changes the very
          // DataType the nested rule produced.
          _result.res = _locals.c1.res;
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // This mutates the object case 0 just stored. res is null until an assigning case has
          // run in this frame, so reaching this first throws NullPointerException. Case 0 stored
          // the child's reference, not a copy, so the new length is also visible through
          // _locals.c1.res.
          _result.res.setLength(_locals.int1.res);
        } // END_ACTION_USER
        break;
      }
      case 2: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.varchar1.res;
        } // END_ACTION_USER
        break;
      }
      case 3: {
        // BEGIN_ACTION_USER
        {
          // Length for the object assigned from varchar1 in case 2. It mutates that child's result
          // as well.
          _result.res.setLength(_locals.int3.res);
        } // END_ACTION_USER
        break;
      }
      case 4: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.varchar2.res;
        } // END_ACTION_USER
        break;
      }
      case 5: {
        // BEGIN_ACTION_USER
        {
          // Length for the object assigned from varchar2 in case 4. It is shared with that child's
          // result.
          _result.res.setLength(_locals.int4.res);
        } // END_ACTION_USER
        break;
      }
      case 6: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.varchar3.res;
        } // END_ACTION_USER
        break;
      }
      case 7: {
        // BEGIN_ACTION_USER
        {
          // Length for the object assigned from varchar3 in case 6. It is shared with that child's
          // result.
          _result.res.setLength(_locals.int5.res);
        } // END_ACTION_USER
        break;
      }
      case 8: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.nchar.res;
        } // END_ACTION_USER
        break;
      }
      case 9: {
        // BEGIN_ACTION_USER
        {
          // Length for the object taken from the nchar child in case 8. The same object may also
          // be the char child's result, because nchar_action forwards it.
          _result.res.setLength(_locals.int6.res);
        } // END_ACTION_USER
        break;
      }
      case 10: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.nvarchar.res;
        } // END_ACTION_USER
        break;
      }
      case 11: {
        // BEGIN_ACTION_USER
        {
          // Length for the object taken from the nvarchar child in case 10. That object can be the
          // one varchar_action created.
          _result.res.setLength(_locals.int7.res);
        } // END_ACTION_USER
        break;
      }
      case 12: {
        // BEGIN_ACTION_USER
        {
          // A new object each time, so the length set in case 13 never touches another parameter's
          // type.
          _result.res = new DataType("ALPHANUM");
        } // END_ACTION_USER
        break;
      }
      case 13: {
        // BEGIN_ACTION_USER
        {
          // Needs case 12 to have run first in this frame; otherwise res is null and this throws
          // NullPointerException.
          _result.res.setLength(_locals.int8.res);
        } // END_ACTION_USER
        break;
      }
      case 14: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("TINYINT");
        } // END_ACTION_USER
        break;
      }
      case 15: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("SMALLINT");
        } // END_ACTION_USER
        break;
      }
      case 16: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.i.res;
        } // END_ACTION_USER
        break;
      }
      case 17: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("BIGINT");
        } // END_ACTION_USER
        break;
      }
      case 18: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.decimal.res;
        } // END_ACTION_USER
        break;
      }
      case 19: {
        // BEGIN_ACTION_USER
        {
          // Mutates the DataType shared with the decimal child from case 18, so the child's result
          // changes too.
          _result.res.setLength(_locals.int9.res);
        } // END_ACTION_USER
        break;
      }
      case 20: {
        // BEGIN_ACTION_USER
        {
          // Runs after case 19 on the same object, so one DataType ends up carrying both the
          // length from int9 and the precision from int10.
          _result.res.setPrecision(_locals.int10.res);
        } // END_ACTION_USER
        break;
      }
      case 21: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("SMALLDECIMAL");
        } // END_ACTION_USER
        break;
      }
      case 22: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("FLOAT");
        } // END_ACTION_USER
        break;
      }
      case 23: {
        // BEGIN_ACTION_USER
        {
          // Length for the FLOAT object created in case 22.
          _result.res.setLength(_locals.int11.res);
        } // END_ACTION_USER
        break;
      }
      case 24: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("REAL");
        } // END_ACTION_USER
        break;
      }
      case 25: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.dd.res;
        } // END_ACTION_USER
        break;
      }
      case 26: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("DATE");
        } // END_ACTION_USER
        break;
      }
      case 27: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("TIME");
        } // END_ACTION_USER
        break;
      }
      case 28: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.timestamp.res;
        } // END_ACTION_USER
        break;
      }
      case 29: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("LONGDATE");
        } // END_ACTION_USER
        break;
      }
      case 30: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("SECONDDATE");
        } // END_ACTION_USER
        break;
      }
      case 31: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("DAYDATE");
        } // END_ACTION_USER
        break;
      }
      case 32: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("SECONDTIME");
        } // END_ACTION_USER
        break;
      }
      case 33: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CLOB");
        } // END_ACTION_USER
        break;
      }
      case 34: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.nclob.res;
        } // END_ACTION_USER
        break;
      }
      case 35: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("BLOB");
        } // END_ACTION_USER
        break;
      }
      case 36: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("BINARY");
        } // END_ACTION_USER
        break;
      }
      case 37: {
        // BEGIN_ACTION_USER
        {
          // Length for the BINARY object created in case 36.
          _result.res.setLength(_locals.int12.res);
        } // END_ACTION_USER
        break;
      }
      case 38: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("VARBINARY");
        } // END_ACTION_USER
        break;
      }
      case 39: {
        // BEGIN_ACTION_USER
        {
          // Length for the VARBINARY object created in case 38.
          _result.res.setLength(_locals.int13.res);
        } // END_ACTION_USER
        break;
      }
      case 40: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("RAW");
        } // END_ACTION_USER
        break;
      }
      case 41: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("TEXT");
        } // END_ACTION_USER
        break;
      }
      case 42: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("BINTEXT");
        } // END_ACTION_USER
        break;
      }
      case 43: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("SHORTTEXT");
        } // END_ACTION_USER
        break;
      }
      case 44: {
        // BEGIN_ACTION_USER
        {
          // Length for the SHORTTEXT object created in case 43.
          _result.res.setLength(_locals.int15.res);
        } // END_ACTION_USER
        break;
      }
      case 45: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("ST_GEOMETRY");
        } // END_ACTION_USER
        break;
      }
      case 46: {
        // BEGIN_ACTION_USER
        {
          // A null length here means none was written. The ST_GEOMETRY object from case 45 then
          // keeps whatever length it was built with, and setLength is not called.
          if (_locals.int21.res != null) {
            _result.res.setLength(_locals.int21.res);
          }
        } // END_ACTION_USER
        break;
      }
      case 47: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("ST_POINT");
        } // END_ACTION_USER
        break;
      }
      case 48: {
        // BEGIN_ACTION_USER
        {
          // Same optional-length rule as case 46, applied to the ST_POINT object created in case
          // 47.
          if (_locals.int22.res != null) {
            _result.res.setLength(_locals.int22.res);
          }
        } // END_ACTION_USER
        break;
      }
      case 49: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("ST_POINTZ");
        } // END_ACTION_USER
        break;
      }
      case 50: {
        // BEGIN_ACTION_USER
        {
          // Same optional-length rule, applied to the ST_POINTZ object from case 49.
          if (_locals.int16.res != null) {
            _result.res.setLength(_locals.int16.res);
          }
        } // END_ACTION_USER
        break;
      }
      case 51: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("ST_POINTM");
        } // END_ACTION_USER
        break;
      }
      case 52: {
        // BEGIN_ACTION_USER
        {
          // Same optional-length rule, applied to the ST_POINTM object from case 51.
          if (_locals.int17.res != null) {
            _result.res.setLength(_locals.int17.res);
          }
        } // END_ACTION_USER
        break;
      }
      case 53: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("ST_POINTZM");
        } // END_ACTION_USER
        break;
      }
      case 54: {
        // BEGIN_ACTION_USER
        {
          // Applies to the ST_POINTZM object from case 53. Unlike cases 46 to 52, the value goes
          // to setLength without a null check.
          _result.res.setLength(_locals.int18.res);
        } // END_ACTION_USER
        break;
      }
      case 55: {
        // BEGIN_ACTION_USER
        {
          // Precision goes onto the same ST_POINTZM object as the length in case 54. Case 53 must
          // have run first in this frame, or res is still null.
          _result.res.setPrecision(_locals.int19.res);
        } // END_ACTION_USER
        break;
      }
      case 56: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("BOOLEAN");
        } // END_ACTION_USER
        break;
      }
      default:
        // Any number above 56 lands here. Adding an alternative to the rule needs a matching case.
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class func_data_type_action extends UserStackframeT<func_data_type_attributes, func_data_type_locals> {
    /**
     * Fresh locals per frame; only data_type is read by the actions below.
     */
    func_data_type_action(final Stackframe BP, final IRuleInfo rule_info,
        final func_data_type_attributes attributes) {
      super(attributes, new func_data_type_locals(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final func_data_type_attributes _result = (func_data_type_attributes) m_result;
      final func_data_type_locals _locals = (func_data_type_locals) m_locals;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          // Forwards the data_type child's object by reference; a later change to it shows up in
          // both.
          _result.res = _locals.data_type.res;
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // A fresh object per parameter. Nothing here sets a length, so it keeps the
          // constructor's default.
          _result.res = new DataType("CURSOR");
        } // END_ACTION_USER
        break;
      }
      case 2: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("ABAPITAB");
        } // END_ACTION_USER
        break;
      }
      case 3: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("ABAPSTRUCT");
        } // END_ACTION_USER
        break;
      }
      case 4: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("STRING");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
    char_varchar_action(final Stackframe BP, final IRuleInfo rule_info,
        final char_varchar_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final char_varchar_attributes _result = (char_varchar_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CHAR");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CHARACTER");
        } // END_ACTION_USER
        break;
      }
      case 2: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("VARCHAR");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class char_action extends UserStackframeT<char_attributes, NullFrame> {
    char_action(final Stackframe BP, final IRuleInfo rule_info, final char_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final char_attributes _result = (char_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CHAR");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CHARACTER");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
    varchar_action(final Stackframe BP, final IRuleInfo rule_info,
        final varchar_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final varchar_attributes _result = (varchar_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          // This rule can also produce CHAR or CHARACTER, so a VARCHAR-named result is not
          // guaranteed.
          _result.res = new DataType("VARCHAR");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CHAR");
        } // END_ACTION_USER
        break;
      }
      case 2: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CHARACTER");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
    varchar1_action(final Stackframe BP, final IRuleInfo rule_info,
        final varchar1_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final varchar1_attributes _result = (varchar1_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("VARCHAR1");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
    varchar2_action(final Stackframe BP, final IRuleInfo rule_info,
        final varchar2_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final varchar2_attributes _result = (varchar2_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("VARCHAR2");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
    varchar3_action(final Stackframe BP, final IRuleInfo rule_info,
        final varchar3_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final varchar3_attributes _result = (varchar3_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("VARCHAR3");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
    nchar_action(final Stackframe BP, final IRuleInfo rule_info, final nchar_attributes attributes) {
      super(attributes, new nchar_locals(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final nchar_attributes _result = (nchar_attributes) m_result;
      final nchar_locals _locals = (nchar_locals) m_locals;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("NCHAR");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // The DataType comes unchanged from the nested char rule. Its name is whatever that rule
          // set (CHAR or CHARACTER in char_action), never NCHAR.
          _result.res = _locals.c.res;
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class nvarchar_action
      extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
    nvarchar_action(final Stackframe BP, final IRuleInfo rule_info,
        final nvarchar_attributes attributes) {
      super(attributes, new nvarchar_locals(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final nvarchar_attributes _result = (nvarchar_attributes) m_result;
      final nvarchar_locals _locals = (nvarchar_locals) m_locals;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("NVARCHAR");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // Passes on the nested varchar result object. The name stays VARCHAR, CHAR or CHARACTER
          // as set there, not NVARCHAR.
          _result.res = _locals.varchar.res;
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class int_action extends UserStackframeT<int_attributes, NullFrame> {
    int_action(final Stackframe BP, final IRuleInfo rule_info,
        final int_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final int_attributes _result = (int_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("INT");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("INTEGER");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
    decimal_action(final Stackframe BP, final IRuleInfo rule_info, final decimal_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final decimal_attributes _result = (decimal_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("DEC");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("DECIMAL");
        } // END_ACTION_USER
        break;
      }
      case 2: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("NUMERIC");
        } // END_ACTION_USER
        break;
      }
      case 3: {
        // BEGIN_ACTION_USER
        {
          // Four spellings each keep their own name; none is folded into DECIMAL.
          _result.res = new DataType("NUMBER");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class double_action extends UserStackframeT<double_attributes, NullFrame> {
    double_action(final Stackframe BP, final IRuleInfo rule_info,
        final double_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final double_attributes _result = (double_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("DOUBLE");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // Both alternatives give the same DOUBLE name, so callers cannot tell which form was
          // parsed.
          _result.res = new DataType("DOUBLE");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
    timestamp_action(final Stackframe BP, final IRuleInfo rule_info,
        final timestamp_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final timestamp_attributes _result = (timestamp_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("TIMESTAMP");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // DATETIME keeps its own name instead of being mapped to TIMESTAMP.
          _result.res = new DataType("DATETIME");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
    clob_action(final Stackframe BP, final IRuleInfo rule_info, final clob_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final clob_attributes _result = (clob_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CLOB");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // The clob rule also accepts TEXT, so its result name is either CLOB or TEXT.
          _result.res = new DataType("TEXT");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
    nclob_action(final Stackframe BP, final IRuleInfo rule_info, final nclob_attributes attributes) {
      super(attributes, new nclob_locals(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final nclob_attributes _result = (nclob_attributes) m_result;
      final nclob_locals _locals = (nclob_locals) m_locals;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("NCLOB");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // NTEXT is kept as its own name rather than being mapped to NCLOB.
          _result.res = new DataType("NTEXT");
        } // END_ACTION_USER
        break;
      }
      case 2: {
        // BEGIN_ACTION_USER
        {
          // Passes on the nested clob result object, so the name stays CLOB or TEXT rather than
          // NCLOB.
          _result.res = _locals.clob.res;
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

/*
 * Semantic actions for procedure bodies. Each rule has an attributes class for its result, a
 * locals class for its child rules' attributes, and an action frame whose performAction is called
 * with a fixed action number. Blocks are registered with addBlockScope when opened. To set their
 * end token later, they are fetched again with getBlock, keyed by the line of their opening token.
 */
  class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals>
  {
    proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes)
    {
      super(attributes, new proc_body_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_body_attributes _result = (proc_body_attributes)m_result;
      proc_body_locals _locals = (proc_body_locals)m_locals;
      Parser _resolver = parser;
      // The cast goes through Object, so it compiles regardless of how Parser and this class are
      // related; it throws ClassCastException at run time if the parser is another type.
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        // The body block opens at the rule's first token and is registered so later declarations
        // and nested blocks can be attached to it.
        _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1));
        _generated_resolver.addBlockScope(_result.currentBlock);
        break;
      case 1:
        _result.vars_res = _locals.opt_proc_decl_list.vars_res;
        // The clause is built from tokens 1 and 2, but its end token is token 3, while the block
        // scope below ends at token 2.
        _result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause(getTok(_resolver, this, 1), getTok(_resolver, this, 2));
        _result.body_res.setEndToken(getTok(_resolver, this, 3));
        // Unlike the other rules, the block is fetched with the constant 1, not with the line of
        // an opening token.
        _result.currentBlock = _generated_resolver.getBlock(1);
        _result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
        break;
      default:
        // Action numbers are fixed by the grammar; any other number means this frame and the
        // grammar disagree.
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals>
  {
    opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes)
    {
      super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes)m_result;
      opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals)m_locals;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        // The list is created at action 0 so action 1 can append to it; an empty declaration
        // section yields an empty list, not null.
        _result.vars_res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
        break;
      case 1:
        // A declaration that produced no list is skipped rather than added as null.
        if (_locals.proc_decl.var_res != null)
          _result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals>
  {
    proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes)
    {
      super(attributes, new proc_decl_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_decl_attributes _result = (proc_decl_attributes)m_result;
      proc_decl_locals _locals = (proc_decl_locals)m_locals;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        // The same list object goes into both the result and the current symbols, so later changes
        // to it show in both.
        _result.var_res = _locals.proc_var.res;
        _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals>
  {
    proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes)
    {
      super(attributes, new proc_var_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_var_attributes _result = (proc_var_attributes)m_result;
      proc_var_locals _locals = (proc_var_locals)m_locals;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        // LOCAL marks these as declared variables, apart from procedure parameters built with the
        // same list type.
        _result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame>
  {
    proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_block_attributes _result = (proc_block_attributes)m_result;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
        _generated_resolver.addBlockScope(_result.currentBlock);
        break;
      case 1:
        // The block is not kept between actions. It is found again by the line of token 1, so this
        // relies on action 0 having registered it under that line.
        _result.currentBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
        _result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame>
  {
    proc_block_while_action(Stackframe BP, IRuleInfo rule_info, proc_block_while_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_block_while_attributes _result = (proc_block_while_attributes)m_result;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        _result.whileBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
        _generated_resolver.addBlockScope(_result.whileBlock);
        break;
      case 1:
        _result.whileBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
        _result.whileBlock.updateEndToken(getTok(_resolver, this, 2));
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame>
  {
    proc_block_for_action(Stackframe BP, IRuleInfo rule_info, proc_block_for_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_block_for_attributes _result = (proc_block_for_attributes)m_result;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        _result.forBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
        // A FOR loop declares its loop variable on the block's first line, so that line must count
        // as part of the block.
        _result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
        _generated_resolver.addBlockScope(_result.forBlock);
        break;
      case 1:
        _result.forBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
        _result.forBlock.updateEndToken(getTok(_resolver, this, 2));
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame>
  {
    proc_block_loop_action(Stackframe BP, IRuleInfo rule_info, proc_block_loop_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_block_loop_attributes _result = (proc_block_loop_attributes)m_result;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        _result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
        _generated_resolver.addBlockScope(_result.loopBlock);
        break;
      case 1:
        _result.loopBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
        _result.loopBlock.updateEndToken(getTok(_resolver, this, 2));
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals>
  {
    proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_assign_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_assign_locals _locals = (proc_assign_locals)m_locals;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        // The assigned target is recorded as a usage, not a declaration.
        _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals>
  {
    proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_single_assign_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_single_assign_locals _locals = (proc_single_assign_locals)m_locals;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        // This target is recorded through the select-assign variant rather than
        // addUsageToCurrentSymbols, so it is kept apart from plain assignments.
        _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame>
  {
    proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_if_attributes _result = (proc_if_attributes)m_result;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        _result.ifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
        _generated_resolver.addBlockScope(_result.ifBlock);
        break;
      case 1:
        // an ELSEIF closes the previous ELSEIF (or the IF) and opens a new block
        if (getTok(_resolver, this, 2) != null)
        {
          if (_result.prevElseIf != null)
          {
            // The previous ELSEIF ends at this ELSEIF token; it is found by the line stored in
            // prevElseIf.
            _result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
            _result.prevElseifBlock.updateEndToken(getTok(_resolver, this, 2));
          }
          _result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 2), null);
          _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
          // Only the first ELSEIF closes the IF block; later ones find its end token already set
          // and leave it alone.
          if (_result.ifBlock.getEndToken() == null)
            _result.ifBlock.updateEndToken(getTok(_resolver, this, 2));
          _generated_resolver.addBlockScope(_result.currentElseifBlock);
          // Kept so the next ELSEIF can close the block opened here.
          _result.prevElseIf = getTok(_resolver, this, 2);
        }
        break;
      case 2:
        // an ELSE opens its own block and closes the last ELSEIF, or the IF when there is none
        if (getTok(_resolver, this, 3) != null)
        {
          _result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 3), null);
          _generated_resolver.addBlockScope(_result.elseBlock);
          // Token 2 is the last ELSEIF, null when there is none; token 3 is the ELSE.
          if (getTok(_resolver, this, 2) != null)
          {
            _result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
            _result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 3));
          }
          else
          {
            _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
            _result.ifBlock.updateEndToken(getTok(_resolver, this, 3));
          }
        }
        break;
      case 3:
        // the closing token ends whichever block was opened last
        if (getTok(_resolver, this, 2) == null && getTok(_resolver, this, 3) == null)
        {
          _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
          _result.ifBlock.updateEndToken(getTok(_resolver, this, 4));
        }
        if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) == null)
        {
          _result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
          _result.elseBlock.updateEndToken(getTok(_resolver, this, 4));
        }
        if (getTok(_resolver, this, 3) == null && getTok(_resolver, this, 2) != null)
        {
          _result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
          _result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 4));
        }
        // With both present, the ELSE came last; the ELSEIF was already closed at the ELSE in
        // action 2.
        if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) != null)
        {
          _result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
          _result.elseBlock.updateEndToken(getTok(_resolver, this, 4));
        }
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals>
  {
    proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_for_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_for_locals _locals = (proc_for_locals)m_locals;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        // The loop variable is recorded as a usage in the current symbols.
        _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }

/*
 * This resolver holds semantic action frames for procedure grammar rules. Each action class
 * handles one rule, and its numbered cases run as parts of that rule are recognised.
 */
	/**
	 * This checks the iterated variable of a foreach loop and, for a cursor, declares the loop
	 * variable.
	 */
	class proc_foreach_action extends UserStackframeT<proc_foreach_attributes,proc_foreach_locals> {
		proc_foreach_action (Stackframe BP,IRuleInfo rule_info,proc_foreach_attributes attributes)
		{
			super(attributes,new proc_foreach_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final proc_foreach_attributes _result = (proc_foreach_attributes)(m_result);
			final proc_foreach_locals _locals = (proc_foreach_locals)(m_locals);
			final Parser _resolver = parser;
			// The parser passed in must be this resolver instance; any other Parser makes this
			// cast throw ClassCastException. The same holds for every action below.
			final RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{

				// only a declared variable is looked at: its usage is collected and, if it is
				// a cursor, the loop variable is declared; otherwise it is marked as suspicious
				if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem))
				{
					// add usage to current symbol table and collect the variable usage
					_generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);

					// add internally this foreach loop value into scope
					_result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
					// The literal comes first so that a null type id gives false instead of
					// throwing. A null dt1 would still throw here.
					if ("CURSOR".equals(_result.dt1.getTypeId()))
					{
						// The loop variable (column1) takes the full data type of the cursor
						// variable (column2), with LOCAL direction.
						_result.variableDeclarationStatement =
							(ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory()
								.createASTVariableDeclaration(_locals.column1.res, _result.dt1,
									ParameterDirection.LOCAL);

						// The declaration is registered in the current symbols so that later
						// references to the loop variable inside the block find it.
						_generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
					}
					else
						_locals.column2.res.m_err_state = ErrorState.Suspicious;
				}

				}

				break;

			default:
				// Action numbers outside the cases above are reported as unexpected rather than
				// silently ignored.
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * This marks an expression as an array aggregate.
	 */
	class func_array_action extends UserStackframeT<NullFrame,func_array_locals> {
		func_array_action (Stackframe BP,IRuleInfo rule_info,NullFrame attributes)
		{
			super(attributes,new func_array_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final func_array_locals _locals = (func_array_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				// Only the expr local is flagged. NT_expr61 is a separate object and stays
				// unchanged.
				_locals.expr.isArrayAgg = true;

				}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_key_value_pair_action extends UserStackframeT<NullFrame,proc_key_value_pair_locals> {
		proc_key_value_pair_action (Stackframe BP,IRuleInfo rule_info,NullFrame attributes)
		{
			super(attributes,new proc_key_value_pair_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final proc_key_value_pair_locals _locals = (proc_key_value_pair_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{

				// The usage is recorded from column_name, not from NT_column_name10, which is a
				// different holder.
				_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);

				}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * This builds the column reference text step by step, case by case.
	 */
	class column_ref_action extends UserStackframeT<column_ref_attributes,column_ref_locals> {
		column_ref_action (Stackframe BP,IRuleInfo rule_info,column_ref_attributes attributes)
		{
			super(attributes,new column_ref_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final column_ref_attributes _result = (column_ref_attributes)(m_result);
			final column_ref_locals _locals = (column_ref_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				_result.res = _locals.n1.res.m_lexem;

				}

				break;

			case 1:
			{
				// This appends to the text that case 0 stored. If case 0 has not run, Java string
				// concatenation turns the null into the text "null".
				String res = _result.res;
				_result.res = res + _generated_resolver.concatDot2Token(_locals.n2.res);
				}

				break;

			case 2:
			{
				String res = _result.res;
				// This appends a further qualifier after the text built by cases 0 and 1, so the
				// order of actions decides the order of name parts.
				_result.res = res + _generated_resolver.concatDot2Token(_locals.n3.res);

			}

			break;

			case 3:
			{
				// This replaces any earlier text rather than appending to it: the result starts
				// from the sharp name, followed by n4.
				_result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res);
				}
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * This resolves a user defined type reference. The conditional cases act as fallbacks, so the
	 * first form that matches keeps its result.
	 */
	class udt_ref_action extends UserStackframeT<udt_ref_attributes,udt_ref_locals> {
		udt_ref_action (Stackframe BP,IRuleInfo rule_info,udt_ref_attributes attributes)
		{
			super(attributes,new udt_ref_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final udt_ref_attributes _result = (udt_ref_attributes)(m_result);
			final udt_ref_locals _locals = (udt_ref_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				// The second argument is the rule's matched token at index 1; cases 1, 5 and 6 use
				// indexes 2, 3 and 4 the same way.
				_result.res =
					new DataType(_locals.name1.res, getTok(_resolver, this, 1), _locals.name2.res, true);

			}

				break;

			case 1:
			{
				_result.res =
					new DataType(_locals.name1.res, getTok(_resolver, this, 2), _locals.name3.res, true);

			}

				break;

			case 2:
			{
				// Unlike cases 3, 4 and 7, cases 0, 1, 2, 5 and 6 overwrite any type already
				// stored.
				_result.res = new DataType(_locals.name1.res, _locals.name4.res, _locals.name5.res,
					true);

			}

				break;

			case 3:
			{
				// This is set only when no earlier action produced a type, so a more qualified
				// form from cases 0 to 2 is never overwritten.
				if (_result.res == null)
					_result.res = new DataType(_locals.name1.res, _locals.name4.res, true);
			}

				break;

			case 4:
			{
				// This is the single-name fallback, also skipped when a type already exists.
				if (_result.res == null)
					_result.res = new DataType(_locals.name1.res, true);
			}

				break;

			case 5:
			{
				_result.res = new DataType(getTok(_resolver, this, 3), _locals.name8.res, true);
			}

				break;

			case 6:
			{
				_result.res = new DataType(getTok(_resolver, this, 4), _locals.name9.res, true);
			}

				break;

			case 7:
			{
				// This is the last fallback: after this action res is never null, but its name
				// part may be empty.
				if (_result.res == null)
					_result.res = new DataType("");
			}
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class name_action extends UserStackframeT<name_attributes,NullFrame> {
		name_action (Stackframe BP,IRuleInfo rule_info,name_attributes attributes)
		{
			super(attributes,new NullFrame(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final name_attributes _result = (name_attributes)(m_result);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				// Each alternative of the rule takes its name from a different token position,
				// either 1 or 2.
				_result.res = getTok(_resolver, this, 1);
			}

				break;

			case 1:
			{

				_result.res = getTok(_resolver, this, 2);
				}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class sharp_name_action extends UserStackframeT<sharp_name_attributes,sharp_name_locals> {
		sharp_name_action (Stackframe BP,IRuleInfo rule_info,sharp_name_attributes attributes)
		{
			super(attributes,new sharp_name_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final sharp_name_attributes _result = (sharp_name_attributes)(m_result);
			final sharp_name_locals _locals = (sharp_name_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				// The token is passed through unchanged. The sharp name result is the same token
				// object as the inner name's.
				_result.res = _locals.name.res;
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class schema_name_action extends UserStackframeT<schema_name_attributes,schema_name_locals> {
		schema_name_action (Stackframe BP,IRuleInfo rule_info,schema_name_attributes attributes)
		{
			super(attributes,new schema_name_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final schema_name_attributes _result = (schema_name_attributes)(m_result);
			final schema_name_locals _locals = (schema_name_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				_result.res = _locals.name.res;
			}

				break;

			case 1:
			{
				// Cases 1 to 6 each take the matched token at the position given by the case
				// number. Only case 0 uses the nested name result.
				_result.res = getTok(_resolver, this, 1);
			}

				break;

			case 2:
			{
				_result.res = getTok(_resolver, this, 2);
			}

				break;

			case 3:
			{
				_result.res = getTok(_resolver, this, 3);
			}

				break;

			case 4:
			{
				_result.res = getTok(_resolver, this, 4);
			}

				break;

			case 5:
			{
				_result.res = getTok(_resolver, this, 5);
			}

				break;

			case 6:
			{
				_result.res = getTok(_resolver, this, 6);
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class table_name_action extends UserStackframeT<table_name_attributes,table_name_locals> {
		table_name_action (Stackframe BP,IRuleInfo rule_info,table_name_attributes attributes)
		{
			super(attributes,new table_name_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final table_name_attributes _result = (table_name_attributes)(m_result);
			final table_name_locals _locals = (table_name_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				_result.res = _locals.name.res;
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_name_action extends UserStackframeT<column_name_attributes,column_name_locals> {
		column_name_action (Stackframe BP,IRuleInfo rule_info,column_name_attributes attributes)
		{
			super(attributes,new column_name_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final column_name_attributes _result = (column_name_attributes)(m_result);
			final column_name_locals _locals = (column_name_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				_result.res = _locals.name.res;
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class query_name_action extends UserStackframeT<query_name_attributes,query_name_locals> {
		query_name_action (Stackframe BP,IRuleInfo rule_info,query_name_attributes attributes)
		{
			super(attributes,new query_name_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final query_name_attributes _result = (query_name_attributes)(m_result);
			final query_name_locals _locals = (query_name_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				_result.res = _locals.name.res;
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class udt_name_action extends UserStackframeT<udt_name_attributes,NullFrame> {
		udt_name_action (Stackframe BP,IRuleInfo rule_info,udt_name_attributes attributes)
		{
			super(attributes,new NullFrame(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final udt_name_attributes _result = (udt_name_attributes)(m_result);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				_result.res = getTok(_resolver, this, 1);
			}

				break;

			case 1:
			{
				_result.res = getTok(_resolver, this, 2);
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * This collects parameter declarations into one param list clause.
	 */
	class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes,base_table_element_list_locals> {
		base_table_element_list_action (Stackframe BP,IRuleInfo rule_info,base_table_element_list_attributes attributes)
		{
			super(attributes,new base_table_element_list_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final base_table_element_list_attributes _result = (base_table_element_list_attributes)(m_result);
			final base_table_element_list_locals _locals = (base_table_element_list_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{

				// This must run before cases 1 and 2. They add to this clause and would throw
				// NullPointerException if res were still null.
				_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory()
					.createASTProcedureParamListClause();

				}

				break;

			case 1:
			{

				// The first element is added once. Each further element arrives through case 2, so
				// declarations keep their source order.
				_result.res.addVariableDeclaration(_locals.element1.res);

				}

				break;

			case 2:
			{

				_result.res.addVariableDeclaration(_locals.elementN.res);

				}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The element result is the column definition's declaration, passed through unchanged.
	 */
	class base_table_element_action extends UserStackframeT<base_table_element_attributes,base_table_element_locals> {
		base_table_element_action (Stackframe BP,IRuleInfo rule_info,base_table_element_attributes attributes)
		{
			super(attributes,new base_table_element_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final base_table_element_attributes _result = (base_table_element_attributes)(m_result);
			final base_table_element_locals _locals = (base_table_element_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				_result.res = _locals.column_def.res;
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes,unique_constraint_def_locals> {
		unique_constraint_def_action (Stackframe BP,IRuleInfo rule_info,unique_constraint_def_attributes attributes)
		{
			super(attributes,new unique_constraint_def_locals(),BP,rule_info);
		}
		@Override
		public void performAction(int _action_num,Parser parser)
		{
			final unique_constraint_def_attributes _result = (unique_constraint_def_attributes)(m_result);
			final unique_constraint_def_locals _locals = (unique_constraint_def_locals)(m_locals);
			final Parser _resolver = parser;
			final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)(_resolver);
			switch(_action_num)
			{
			case 0:
			{
				// This stores a reference to the same list, not a copy, so later changes to the
				// column name list show up here too.
				_result.list = _locals.column_name_list.list;
			}

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the procedure grammar. Each *_attributes class carries the value a rule
 * hands up to its parent, and each *_locals class holds the attribute objects of the child rules
 * it reads. The action classes fill these in when the parser calls performAction with the number
 * of the matched alternative.
 */

	class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals> { 
		column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
			super(attributes, new column_def_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			column_def_attributes _result = (column_def_attributes)m_result;
			column_def_locals _locals = (column_def_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					// Builds a LOCAL variable declaration from the child results. It needs
					// column_name and data_type to be filled before action 0 runs, or it gets
					// whatever their res fields hold at that time.
					_result.res	= (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory()
						.createASTVariableDeclaration(_locals.column_name.res, 
													  _locals.data_type.res, 
													  ParameterDirection.LOCAL); 

					// Marks the declaration as a key only after it exists. Reordering these steps
					// would call setIsKey on the previous or a null res.
					if (_locals.isKey.isKey)
						_result.res.setIsKey();
					break;
				default:
					// Each rule here has a fixed set of alternatives. Any other action number goes
					// to assertUnexpectedActionNumber instead of leaving the result unset.
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> { 
		column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
			super(attributes, new column_def_opt_list_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			column_def_opt_list_attributes _result = (column_def_opt_list_attributes)m_result;
			column_def_opt_list_locals _locals = (column_def_opt_list_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					{	_result.isKey	=	_locals.isKey.isKey;	}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class column_def_opt_action extends UserStackframeT<column_def_opt_attributes,NullFrame> { 
		column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			column_def_opt_attributes _result = (column_def_opt_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					// Reaching this action means the key option was parsed. This is the only place
					// the flag becomes true.
					_result.isKey = true;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class constant_action extends UserStackframeT<constant_attributes, constant_locals> { 
		constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
			super(attributes, new constant_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			constant_attributes _result = (constant_attributes)m_result;
			constant_locals _locals = (constant_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			// The action number picks which literal kind matched. The result is that child's
			// token, forwarded as is, so each case must read the holder of the kind its
			// alternative parsed.
			switch (_action_num) {
				case 0:
					{	_result.res = _locals.int_const.res;	}
					break;
				case 1:
					{	_result.res = _locals.bit_const.res;	}
					break;
				case 2:
					{	_result.res = _locals.hex_const.res;	}
					break;
				case 3:
					{	_result.res = _locals.bstr_const.res;	}
					break;
				case 4:
					{	_result.res = _locals.real_const.res;	}
					break;
				case 5:
					{	_result.res = _locals.str_const.res;	}
					break;
				case 6:
					{	_result.res = _locals.nstr_const.res;	}
					break;
				case 7:
					{	_result.res = _locals.date_const.res;	}
					break;
				case 8:
					{	_result.res = _locals.time_const.res;	}
					break;
				case 9:
					{	_result.res = _locals.timestamp_const.res;	}
					break;
				case 10:
					{	_result.res = _locals.interval_const.res;	}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals> { 
		signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
			super(attributes, new signed_constant_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			signed_constant_attributes _result = (signed_constant_attributes)m_result;
			signed_constant_locals _locals = (signed_constant_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			// Case 0 forwards an unsigned constant. Cases 1 and 2 forward the numeric literal
			// token itself.
			switch (_action_num) {
				case 0:
					{	_result.res = _locals.constant.res;	}
					break;
				case 1:
					{	_result.res	= _locals.int_const.res; 	}
					break;
				case 2:
					{	_result.res = _locals.real_const.res;	}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class nstr_const_action extends UserStackframeT<nstr_const_attributes,NullFrame> { 
		nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			nstr_const_attributes _result = (nstr_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					// The literal is the first token of this rule's match.
					_result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class date_const_action extends UserStackframeT<date_const_attributes,NullFrame> { 
		date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			date_const_attributes _result = (date_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class time_const_action extends UserStackframeT<time_const_attributes,NullFrame> { 
		time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			time_const_attributes _result = (time_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class timestamp_const_action extends UserStackframeT<timestamp_const_attributes,NullFrame> { 
		timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			timestamp_const_attributes _result = (timestamp_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class interval_const_action extends UserStackframeT<interval_const_attributes,NullFrame> { 
		interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			interval_const_attributes _result = (interval_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class int_const_action extends UserStackframeT<int_const_attributes,NullFrame> { 
		int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			int_const_attributes _result = (int_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class bit_const_action extends UserStackframeT<bit_const_attributes,NullFrame> { 
		bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			bit_const_attributes _result = (bit_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class hex_const_action extends UserStackframeT<hex_const_attributes,NullFrame> { 
		hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			hex_const_attributes _result = (hex_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class real_const_action extends UserStackframeT<real_const_attributes,NullFrame> { 
		real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			real_const_attributes _result = (real_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			// Each alternative places the literal at a different position, from 1 to 4. The action
			// number and the token index must stay paired, or the wrong token is reported as the
			// literal.
			switch (_action_num) {
				case 0:
					_result.res = getTok(_resolver, this, 1);
					break;
				case 1:
					_result.res = getTok(_resolver, this, 2);
					break;
				case 2:
					_result.res = getTok(_resolver, this, 3);
					break;
				case 3:
					_result.res	= getTok(_resolver, this, 4);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class bstr_const_action extends UserStackframeT<bstr_const_attributes,NullFrame> { 
		bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			bstr_const_attributes _result = (bstr_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class signed_int_const_action extends UserStackframeT<signed_int_const_attributes,NullFrame> { 
		signed_int_const_action(Stackframe BP, IRuleInfo rule_info, signed_int_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			signed_int_const_attributes _result = (signed_int_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					// the sign token precedes the value token
					_result.res	= getTok(_resolver, this, 2);
					_result.sign = getTok(_resolver, this, 1);
					break;
				// Same layout as case 0, shifted two positions further into the alternative: sign
				// at 3, value at 4.
				case 1:
					_result.res	= getTok(_resolver, this, 4);
					_result.sign = getTok(_resolver, this, 3);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class str_const_action extends UserStackframeT<str_const_attributes,NullFrame> { 
		str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			str_const_attributes _result = (str_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class param_action extends UserStackframeT<param_attributes,param_locals> { 
		param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
			super(attributes, new param_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			param_attributes _result = (param_attributes)m_result;
			param_locals m_locals = (param_locals)this.m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					// Records the parameter token as a use in the current symbols before handing
					// it up. Case 1 does the same with the token at position 2, so both
					// alternatives register the use.
					_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
					_result.res	=	getTok(_resolver, this, 1);
					break;
				case 1:
					_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));
					_result.res	=	getTok(_resolver, this, 2);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class table_variable_action extends UserStackframeT<table_variable_attributes,NullFrame> { 
		table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			table_variable_attributes _result = (table_variable_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					// A table variable reference is recorded as a symbol use as well as returned.
					// Dropping the call would keep the token but lose the usage entry.
					_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
					_result.res	=	getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	// Builds the stack frame for a frame number; unknown numbers get an empty frame.
	Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
		// Each case has one of two shapes. A rule that owns locals gets a UserStackframeT with the
		// shared Stackframe.nullFrame as its attributes and a new locals object. A child rule gets
		// an action frame whose attributes are one field read from the locals of the frame
		// returned by m_current.m_BP.ptr(). A child case therefore works only while that base
		// frame's locals are of the class it casts to. Otherwise the cast throws
		// ClassCastException, and with null locals the field read throws NullPointerException.
		switch (frame_num) {
			case 1: {
				NullFrame attributes = Stackframe.nullFrame;
				// Each sql frame gets its own sql_locals, so two frames numbered 1 never share an
				// NT_ddl1 object.
				return new UserStackframeT(attributes, new sql_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 2: {
				// This cast holds only while the base frame is one built by case 1, since
				// sql_locals is created nowhere else in this method.
				ddl_attributes attributes = ((sql_locals) m_current.m_BP.ptr().m_local_base).NT_ddl1;
				// The parent's NT_ddl1 object itself is passed in, with no copy made here, so
				// anything stored into it through this reference is also seen through the
				// sql_locals.
				return new ddl_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 3: {
				create_proc_attributes attributes = ((ddl_locals) m_current.m_BP.ptr().m_local_base).create_proc;
				return new create_proc_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 4: {
				create_sqlscript2_attributes attributes = ((create_proc_locals) m_current.m_BP.ptr().m_local_base).create_sqlscript2;
				return new create_sqlscript2_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 5: {
				create_procedure_head_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).head1;
				return new create_procedure_head_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 6: {
				table_ref_attributes attributes = ((create_procedure_head_locals) m_current.m_BP.ptr().m_local_base).table_ref;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 7, 8 and 9 build the same name_action, but each fills a different slot of
			// table_ref_locals. The frame number alone decides whether name1, name2 or name3
			// receives the result, so swapping two of these numbers routes a name into the wrong
			// slot.
			case 7: {
				name_attributes attributes = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name1;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 8: {
				name_attributes attributes = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name2;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 9: {
				name_attributes attributes = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name3;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 10, 13, 16, 23 and 26 each open new locals. Their child cases, 11, 14 to 15,
			// 17 to 22, 24 to 25 and 27 to 29, read only from the locals class opened just before
			// them.
			case 10: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new temp_table_ref_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 11: {
				sharp_name_attributes attributes = ((temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name1;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// The name here comes from sharp_name_locals, not table_ref_locals, so case 12 needs a
			// sharp_name frame as its base.
			case 12: {
				name_attributes attributes = ((sharp_name_locals) m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 13: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new unicode_schema_temp_table_ref_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 14: {
				sharp_name_attributes attributes = ((unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name2;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 15: {
				sharp_name_attributes attributes = ((unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name3;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 16: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(
						attributes,
						new db_identified_unicode_schema_temp_table_ref_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 17: {
				name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name5;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 18: {
				sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name4;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 19: {
				sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 20: {
				sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 21: {
				name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name6;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 22: {
				sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 23: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new unicode_schema_table_ref_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 24: {
				sharp_name_attributes attributes = ((unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name8;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 25: {
				name_attributes attributes = ((unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name7;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 26: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new db_identified_unicode_schema_table_ref_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 27: {
				name_attributes attributes = ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name8;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 28: {
				sharp_name_attributes attributes = ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name9;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 29: {
				name_attributes attributes = ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name9;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 30: {
				opt_proc_param_list_attributes attributes = ((create_procedure_head_locals) m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
				return new opt_proc_param_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 31: {
				proc_param_list_attributes attributes = ((opt_proc_param_list_locals) m_current.m_BP.ptr().m_local_base).proc_param_list;
				return new proc_param_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 32: {
				proc_param_attributes attributes = ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).param1;
				return new proc_param_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// The slots of proc_param_locals used by cases 33, 34 and 102 to 110 are all distinct:
			// param1, param2, param4, param5, dt1, dt2, dt4, dt5, mode4, mode5 and
			// signed_constant. Results of different frame numbers therefore never overwrite each
			// other in one locals object.
			case 33: {
				proc_param_name_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param1;
				return new proc_param_name_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 34: {
				proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt1;
				return new proc_data_type_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// proc_data_type_locals has three child slots: c1 for func_data_type here, c2 for
			// udt_ref in case 86, and NT_opt_cv_column_list1 in case 96.
			case 35: {
				func_data_type_attributes attributes = ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).c1;
				return new func_data_type_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// data_type_action is also built by case 100 from opt_cv_column_locals. The action
			// gets only the attribute object, the base frame and rule_info, so one action class is
			// used under both parents.
			case 36: {
				data_type_attributes attributes = ((func_data_type_locals) m_current.m_BP.ptr().m_local_base).data_type;
				return new data_type_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 37: {
				char_varchar_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).c1;
				return new char_varchar_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// data_type_locals gives every int_const use its own slot: int1, int3 to int19, int21,
			// int22, NT_int_const20 and NT_int_const21. Each frame number in cases 38 to 83 writes
			// to a separate object, and none reads another's.
			case 38: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int1;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 39: {
				varchar1_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar1;
				return new varchar1_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 40: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int3;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 41: {
				varchar2_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar2;
				return new varchar2_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 42: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int4;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 43: {
				varchar3_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar3;
				return new varchar3_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 44: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int5;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Case 45 hands the nchar slot to nchar_action, and case 46 then reads c from
			// nchar_locals, so case 46 needs an nchar frame as its base rather than data_type.
			// Cases 50 with 51 and 63 with 64 follow the same two-step pattern.
			case 45: {
				nchar_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).nchar;
				return new nchar_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 46: {
				char_attributes attributes = ((nchar_locals) m_current.m_BP.ptr().m_local_base).c;
				return new char_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 47: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int6;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Each opt_collate occurrence, here and in cases 53, 55, 65 and 70, gets a new
			// opt_collate_locals. The NT_name10 slot read by case 49 is therefore never shared
			// between two opt_collate frames.
			case 48: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_collate_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 49: {
				name_attributes attributes = ((opt_collate_locals) m_current.m_BP.ptr().m_local_base).NT_name10;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 50: {
				nvarchar_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).nvarchar;
				return new nvarchar_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 51: {
				varchar_attributes attributes = ((nvarchar_locals) m_current.m_BP.ptr().m_local_base).varchar;
				return new varchar_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 52: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int7;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 53: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_collate_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 54: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int8;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 55: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_collate_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 56: {
				int_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).i;
				return new int_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 57: {
				decimal_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).decimal;
				return new decimal_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 58: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int9;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 59: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int10;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 60: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int11;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 61: {
				double_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).dd;
				return new double_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 62: {
				timestamp_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).timestamp;
				return new timestamp_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 63: {
				nclob_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).nclob;
				return new nclob_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 64: {
				clob_attributes attributes = ((nclob_locals) m_current.m_BP.ptr().m_local_base).clob;
				return new clob_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 65: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_collate_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 66: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int12;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 67: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int13;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 68: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int14;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 69: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int15;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 70: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_collate_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// opt_srid frames are opened here and in cases 74, 76 and 78, each with new locals,
			// and case 72 reads NT_int_const15 from whichever of them is the base.
			case 71: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_srid_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 72: {
				int_const_attributes attributes = ((opt_srid_locals) m_current.m_BP.ptr().m_local_base).NT_int_const15;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 73: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int21;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 74: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_srid_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 75: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int22;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 76: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_srid_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 77: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int16;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 78: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_srid_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 79: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int17;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 80: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int_const20;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 81: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int_const21;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 82: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int18;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 83: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int19;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 84: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_array_size_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 85: {
				int_const_attributes attributes = ((opt_array_size_locals) m_current.m_BP.ptr().m_local_base).NT_int_const24;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 86: {
				udt_ref_attributes attributes = ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).c2;
				return new udt_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// udt_ref_locals has nine name slots, used by cases 87 to 95: name1 to name5, name8,
			// name9, NT_udt_name8 and NT_udt_name9. No slot is read by two frame numbers.
			case 87: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name1;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 88: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name2;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 89: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name3;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 90: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name4;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 91: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name5;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 92: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name8;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 93: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name9;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 94: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).NT_udt_name8;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 95: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).NT_udt_name9;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 96: {
				opt_cv_column_list_attributes attributes = ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
				return new opt_cv_column_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 97: {
				opt_cv_column_attributes attributes = ((opt_cv_column_list_locals) m_current.m_BP.ptr().m_local_base).element1;
				return new opt_cv_column_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 98: {
				column_name_attributes attributes = ((opt_cv_column_locals) m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 99: {
				name_attributes attributes = ((column_name_locals) m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 100: {
				data_type_attributes attributes = ((opt_cv_column_locals) m_current.m_BP.ptr().m_local_base).data_type;
				return new data_type_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Every element after the first is handed the current elementN object. Unless elementN
			// is replaced in between, later elements share it, and only the first keeps element1
			// from case 97.
			case 101: {
				opt_cv_column_attributes attributes = ((opt_cv_column_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
				return new opt_cv_column_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 102: {
				proc_param_name_unquoted_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param2;
				return new proc_param_name_unquoted_action(
						m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 103: {
				proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt2;
				return new proc_data_type_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 104: {
				proc_param_mode_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode4;
				return new proc_param_mode_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 105: {
				proc_param_name_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param4;
				return new proc_param_name_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 106: {
				proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt4;
				return new proc_data_type_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 107: {
				proc_param_mode_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode5;
				return new proc_param_mode_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 108: {
				proc_param_name_unquoted_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param5;
				return new proc_param_name_unquoted_action(
						m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 109: {
				proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt5;
				return new proc_data_type_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// signed_constant_locals has three child slots: constant in case 111, and int_const
			// and real_const, which cases 123 and 124 read directly.
			case 110: {
				signed_constant_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).signed_constant;
				return new signed_constant_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 111: {
				constant_attributes attributes = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).constant;
				return new constant_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 112 to 122 each fill one typed slot of constant_locals. constant_action is
			// also built by case 183 from const_param_expr_locals.
			case 112: {
				int_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).int_const;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 113: {
				bit_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).bit_const;
				return new bit_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 114: {
				hex_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).hex_const;
				return new hex_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 115: {
				bstr_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).bstr_const;
				return new bstr_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 116: {
				real_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).real_const;
				return new real_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 117: {
				str_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).str_const;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 118: {
				nstr_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).nstr_const;
				return new nstr_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 119: {
				date_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).date_const;
				return new date_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 120: {
				time_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).time_const;
				return new time_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 121: {
				timestamp_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).timestamp_const;
				return new timestamp_const_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 122: {
				interval_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).interval_const;
				return new interval_const_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 123: {
				int_const_attributes attributes = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).int_const;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 124: {
				real_const_attributes attributes = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).real_const;
				return new real_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// column_ref_action is built here from proc_param_locals and again by case 498 from
			// expr_term_locals. Its own children in cases 126 to 130 read n1 to n4 and sharp_name
			// from column_ref_locals.
			case 125: {
				column_ref_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).column_ref;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 126: {
				name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n1;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 127: {
				name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n2;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 128: {
				name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n3;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 129: {
				sharp_name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).sharp_name;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 130: {
				name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n4;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Each frame gets a new unicode_schema_column_ref_locals, and cases 132 to 140 read
			// its nine separate slots, NT_name16 to NT_name24.
			case 131: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new unicode_schema_column_ref_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 132: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name16;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 133: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name17;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 134: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name18;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 135: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name19;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 136: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name20;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 137: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name21;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 138: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name22;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 139: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name23;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 140: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name24;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 142 and 143 read NT_name25 and NT_name26 from the locals created here.
			case 141: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(
						attributes,
						new db_identified_unicode_schema_column_ref_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 142: {
				name_attributes attributes = ((db_identified_unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name25;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 143: {
				name_attributes attributes = ((db_identified_unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name26;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Every parameter after the first gets whatever object paramN holds when its frame is
			// built. Unless something replaces paramN between parameters, they all write into one
			// object, while the first keeps param1 from case 32.
			case 144: {
				proc_param_attributes attributes = ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).paramN;
				return new proc_param_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 145: {
				as_is_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai1;
				return new as_is_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// The body result goes into body1 of create_sqlscript2_locals. The same locals object
			// also holds head1 from case 5 and ai1 from case 145.
			case 146: {
				proc_body_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).body1;
				return new proc_body_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// The declaration chain runs proc_body, opt_proc_decl_list, proc_decl and proc_var,
			// with each case reading from the locals of the one before. proc_var then has two
			// slots: column_name_list in case 150 and proc_data_type in case 153.
			case 147: {
				opt_proc_decl_list_attributes attributes = ((proc_body_locals) m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
				return new opt_proc_decl_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 148: {
				proc_decl_attributes attributes = ((opt_proc_decl_list_locals) m_current.m_BP.ptr().m_local_base).proc_decl;
				return new proc_decl_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 149: {
				proc_var_attributes attributes = ((proc_decl_locals) m_current.m_BP.ptr().m_local_base).proc_var;
				return new proc_var_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 150: {
				column_name_list_attributes attributes = ((proc_var_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 151: {
				column_name_attributes attributes = ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).column1;
				return new column_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Every column name after the first goes through columnN, so only column1 from case
			// 151 is sure to hold an object of its own.
			case 152: {
				column_name_attributes attributes = ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).columnN;
				return new column_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 153: {
				proc_data_type_attributes attributes = ((proc_var_locals) m_current.m_BP.ptr().m_local_base).proc_data_type;
				return new proc_data_type_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// proc_expr frames are opened here and in cases 247, 249, 252, 255 and 256, each with
			// new locals. Case 157 takes NT_expr1 from whichever of them is the base.
			case 156: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 157: {
				expr_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr1;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 157 to 162 form a loop. Each of expr, expr_concat, expr_sum, expr_factor and
			// expr_term reads the next level from the previous level's locals, and case 162 goes
			// back to expr through expr_term_locals. Nothing in this method limits how deep that
			// loop can nest.
			case 158: {
				expr_concat_attributes attributes = ((expr_locals) m_current.m_BP.ptr().m_local_base).expr_concat;
				return new expr_concat_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 159: {
				expr_sum_attributes attributes = ((expr_concat_locals) m_current.m_BP.ptr().m_local_base).expr_sum;
				return new expr_sum_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 160: {
				expr_factor_attributes attributes = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
				return new expr_factor_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 161: {
				expr_term_attributes attributes = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
				return new expr_term_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 162: {
				expr_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr2;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// contains_pred frames come from here and case 472, each with new locals, and cases
			// 174 and 175 read NT_expr6 and NT_expr7.
			case 168: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new contains_pred_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// Cases 171 to 173 read three separate expr slots, NT_expr3 to NT_expr5, from the
			// locals made here.
			case 170: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new group_expr_list_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 171: {
				expr_attributes attributes = ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr3;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 172: {
				expr_attributes attributes = ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr4;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 173: {
				expr_attributes attributes = ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr5;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 174: {
				expr_attributes attributes = ((contains_pred_locals) m_current.m_BP.ptr().m_local_base).NT_expr6;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 175: {
				expr_attributes attributes = ((contains_pred_locals) m_current.m_BP.ptr().m_local_base).NT_expr7;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 176: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new search_type_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 177: {
				expr_attributes attributes = ((search_type_locals) m_current.m_BP.ptr().m_local_base).NT_expr8;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// const_param_expr frames are opened here and in cases 203, 346, 349 and 351. Case 183
			// reads NT_constant2 and case 184 reads NT_param1 from whichever is the base.
			case 182: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new const_param_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 183: {
				constant_attributes attributes = ((const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_constant2;
				return new constant_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 184: {
				param_attributes attributes = ((const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_param1;
				return new param_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// This needs a base frame whose locals are a param_locals. A base from
			// const_param_expr or expr_tscript_arg would fail the cast.
			case 185: {
				expr_attributes attributes = ((param_locals) m_current.m_BP.ptr().m_local_base).NT_expr9;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 190: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new linguistic_search_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 191: {
				expr_attributes attributes = ((linguistic_search_locals) m_current.m_BP.ptr().m_local_base).NT_expr10;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 192: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new search_options_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 193: {
				expr_attributes attributes = ((search_options_locals) m_current.m_BP.ptr().m_local_base).NT_expr11;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// expr_list frames are opened here and in cases 270, 457, 459, 464, 471, 481, 483, 488
			// and 493, each with new locals. Cases 195 and 196 read NT_expr12 and NT_expr13.
			case 194: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 195: {
				expr_attributes attributes = ((expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr12;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 196: {
				expr_attributes attributes = ((expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr13;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 197: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new exists_pred_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// From exists_pred the subquery goes down through subquery_with_parens,
			// subquery_no_parens, subquery, subquery_select and select_clause in cases 198 to 202,
			// one locals class per step.
			case 198: {
				subquery_with_parens_attributes attributes = ((exists_pred_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 199: {
				subquery_no_parens_attributes attributes = ((subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 200: {
				subquery_attributes attributes = ((subquery_no_parens_locals) m_current.m_BP.ptr().m_local_base).subquery;
				return new subquery_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 201: {
				subquery_select_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).subquery_select;
				return new subquery_select_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 202: {
				select_clause_attributes attributes = ((subquery_select_locals) m_current.m_BP.ptr().m_local_base).select_clause;
				return new select_clause_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 203: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new const_param_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// Case 207 reads NT_expr14, and cases 211 and 212 read two name slots from the
			// expr_alias_locals made here.
			case 206: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new expr_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 207: {
				expr_attributes attributes = ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_expr14;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 209 and 210 read NT_column_name4 and NT_column_name5 from the locals made
			// here.
			case 208: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_column_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 209: {
				column_name_attributes attributes = ((opt_column_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name4;
				return new column_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 210: {
				column_name_attributes attributes = ((opt_column_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name5;
				return new column_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 211: {
				name_attributes attributes = ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_name27;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 212: {
				name_attributes attributes = ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_name28;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// The into clause is a second slot of subquery_select_locals next to select_clause,
			// and case 215 then reads its column_name_list from into_clause_locals.
			case 214: {
				into_clause_attributes attributes = ((subquery_select_locals) m_current.m_BP.ptr().m_local_base).NT_into_clause1;
				return new into_clause_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 215: {
				column_name_list_attributes attributes = ((into_clause_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// table frames come from here and case 331, and case 287 reads
			// NT_subquery_with_parens2 from them.
			case 218: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new table_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			// Cases 220, 272, 273, 277 and 282 read five separate slots from the basetable_locals
			// made here.
			case 219: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new basetable_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 220: {
				table_ref_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref2;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// tscript_parameters frames are also opened by cases 278, 288, 298, 302 and 317. Cases
			// 222 to 224 read NT_column_name_list3, NT_column_name6 and NT_expr15 from the base.
			case 221: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new tscript_parameters_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 222: {
				column_name_list_attributes attributes = ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
				return new column_name_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 223: {
				column_name_attributes attributes = ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_column_name6;
				return new column_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 224: {
				expr_attributes attributes = ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_expr15;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 230 and 231 read NT_name29 and NT_name30 from the locals made here.
			case 225: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new expr_tscript_param_table_arg_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			// expr_tscript_arg frames come from here and cases 232 and 233. Cases 227 to 229 read
			// NT_param2, NT_str_const2 and NT_nstr_const2 from the base.
			case 226: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new expr_tscript_arg_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 227: {
				param_attributes attributes = ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_param2;
				return new param_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 228: {
				str_const_attributes attributes = ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_str_const2;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 229: {
				nstr_const_attributes attributes = ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
				return new nstr_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 230: {
				name_attributes attributes = ((expr_tscript_param_table_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name29;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 231: {
				name_attributes attributes = ((expr_tscript_param_table_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name30;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 232: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new expr_tscript_arg_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 233: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new expr_tscript_arg_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// opt_table_alias frames are opened here and in cases 269, 276, 279, 281, 289, 293,
			// 295, 297, 299, 301, 303, 316, 318 and 320, always with new locals. Cases 235 and 237
			// read NT_table_name1 and NT_table_name2.
			case 234: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// Case 236 then reads name from table_name_locals, so it needs a table_name frame as
			// its base.
			case 235: {
				table_name_attributes attributes = ((opt_table_alias_locals) m_current.m_BP.ptr().m_local_base).NT_table_name1;
				return new table_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 236: {
				name_attributes attributes = ((table_name_locals) m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 237: {
				table_name_attributes attributes = ((opt_table_alias_locals) m_current.m_BP.ptr().m_local_base).NT_table_name2;
				return new table_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 240 and 241 read NT_name32 and NT_sharp_name11 from the func_ref_locals made
			// here.
			case 238: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new func_ref_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 240: {
				name_attributes attributes = ((func_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name32;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 241: {
				sharp_name_attributes attributes = ((func_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name11;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// proc_named_arg frames come from here and case 253. Cases 246, 248, 250 and 251 read
			// four separate slots from them.
			case 245: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new proc_named_arg_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 246: {
				proc_param_name_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_proc_param_name3;
				return new proc_param_name_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 247: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 248: {
				proc_param_name_unquoted_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3;
				return new proc_param_name_unquoted_action(
						m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 249: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 250: {
				name_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name33;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 251: {
				name_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name34;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 252: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 253: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new proc_named_arg_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 255: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 256: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			// opt_parameter_key_value frames come from here and case 268. Cases 260, 261, 265 and
			// 266 read their four slots.
			case 259: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_parameter_key_value_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 260: {
				str_const_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const3;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 261: {
				str_const_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const4;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// opt_parameter_value_list frames come from here and case 267. Cases 263 and 264 read
			// NT_str_const5 and NT_str_const6.
			case 262: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_parameter_value_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 263: {
				str_const_attributes attributes = ((opt_parameter_value_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const5;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 264: {
				str_const_attributes attributes = ((opt_parameter_value_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const6;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 265: {
				name_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_name35;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 266: {
				str_const_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const7;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 267: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_parameter_value_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 268: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_parameter_key_value_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 269: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 270: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 272: {
				table_name_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_name3;
				return new table_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 273: {
				opt_column_name_list_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
				return new opt_column_name_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 274: {
				column_name_list_attributes attributes = ((opt_column_name_list_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 276: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 277: {
				table_variable_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable1;
				return new table_variable_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 278: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new tscript_parameters_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 279: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 281: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 282: {
				opt_cv_column_list_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2;
				return new opt_cv_column_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// Cases 285 and 286 read NT_int_const27 and NT_real_const3 from the number_locals made
			// here.
			case 284: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new number_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 285: {
				int_const_attributes attributes = ((number_locals) m_current.m_BP.ptr().m_local_base).NT_int_const27;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 286: {
				real_const_attributes attributes = ((number_locals) m_current.m_BP.ptr().m_local_base).NT_real_const3;
				return new real_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 287: {
				subquery_with_parens_attributes attributes = ((table_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 288: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new tscript_parameters_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 289: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// table_term frames are opened here and in cases 305, 309, 324, 326 and 328. Cases
			// 292, 300, 315 and 321 read four separate slots from them.
			case 291: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new table_term_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 292: {
				table_ref_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref3;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 293: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 295: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 297: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 298: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new tscript_parameters_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 299: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 300: {
				subquery_with_parens_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens3;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 301: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 302: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new tscript_parameters_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 303: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 305: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new table_term_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 309: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new table_term_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 315: {
				table_variable_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable2;
				return new table_variable_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 316: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 317: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new tscript_parameters_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 318: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 320: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 321: {
				opt_cv_column_list_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list3;
				return new opt_cv_column_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 324: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new table_term_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 326: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new table_term_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 328: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new table_term_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 331: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new table_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			// group_by_expr frames come from here and case 389, and case 337 reads NT_expr16.
			case 336: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new group_by_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 337: {
				expr_attributes attributes = ((group_by_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr16;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 342 and 343 read NT_signed_constant2 and NT_param3 from the locals made here.
			case 341: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new signed_const_param_expr_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 342: {
				signed_constant_attributes attributes = ((signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
				return new signed_constant_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 343: {
				param_attributes attributes = ((signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_param3;
				return new param_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 346: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new const_param_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 349: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new const_param_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 351: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new const_param_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// grouping_expr frames come from here and case 366. Cases 363 and 364 read NT_expr18
			// and NT_expr19.
			case 353: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new grouping_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// sort_spec frames come from here and case 362, and case 359 reads NT_expr17.
			case 358: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new sort_spec_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 359: {
				expr_attributes attributes = ((sort_spec_locals) m_current.m_BP.ptr().m_local_base).NT_expr17;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 362: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new sort_spec_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 363: {
				expr_attributes attributes = ((grouping_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr18;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 364: {
				expr_attributes attributes = ((grouping_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr19;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 366: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new grouping_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// Case 378 reads NT_expr21 from the rollup_block_locals made here.
			case 367: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new rollup_block_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// rollup_cube_expr frames come from here and case 375, and case 374 reads NT_expr20.
			case 372: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new rollup_cube_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 374: {
				expr_attributes attributes = ((rollup_cube_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr20;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 375: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new rollup_cube_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 378: {
				expr_attributes attributes = ((rollup_block_locals) m_current.m_BP.ptr().m_local_base).NT_expr21;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Case 387 reads NT_expr22 from the cube_block_locals made here.
			case 380: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new cube_block_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 387: {
				expr_attributes attributes = ((cube_block_locals) m_current.m_BP.ptr().m_local_base).NT_expr22;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 389: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new group_by_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// subquery_locals leads three ways: NT_subquery_set_select1 here, subquery_with_parens
			// in case 396 and NT_subquery_set_select2 in case 398. Case 394 then reads subquery
			// again from subquery_set_select_locals, which lets set selects recurse.
			case 393: {
				subquery_set_select_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
				return new subquery_set_select_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 394: {
				subquery_attributes attributes = ((subquery_set_select_locals) m_current.m_BP.ptr().m_local_base).subquery;
				return new subquery_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 395: {
				subquery_with_parens_attributes attributes = ((subquery_set_select_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 396: {
				subquery_with_parens_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 398: {
				subquery_set_select_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
				return new subquery_set_select_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 400: {
				subquery_set_select_attributes attributes = ((subquery_no_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_set_select;
				return new subquery_set_select_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// hint_stmt frames come from here and case 432. Cases 407, 412, 413 and 420 read four
			// separate table_ref slots.
			case 405: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new hint_stmt_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 407: {
				table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref4;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// hint_table_list frames come from here and cases 422 and 426. Cases 409 and 410 read
			// NT_table_ref5 and NT_table_ref6.
			case 408: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new hint_table_list_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 409: {
				table_ref_attributes attributes = ((hint_table_list_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref5;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 410: {
				table_ref_attributes attributes = ((hint_table_list_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref6;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 412: {
				table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref7;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 413: {
				table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref8;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 417 and 418 read NT_str_const8 and NT_str_const9 from the locals made here.
			case 416: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new str_const2_list_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 417: {
				str_const_attributes attributes = ((str_const2_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const8;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 418: {
				str_const_attributes attributes = ((str_const2_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const9;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 420: {
				table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref9;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 422: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new hint_table_list_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 426: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new hint_table_list_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// Cases 429 and 431 each create a separate volume_id_locals, so the two never share an
			// NT_int_const28.
			case 429: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new volume_id_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			// This reads volume_id_locals, so it is valid only while a frame from case 429 or 431
			// is the base.
			case 430: {
				int_const_attributes attributes = ((volume_id_locals) m_current.m_BP.ptr().m_local_base).NT_int_const28;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 431: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new volume_id_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 432: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new hint_stmt_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			// subquery_with_parens_locals also holds a subquery_with_parens slot of its own type,
			// so parenthesised subqueries can nest to any depth through this case.
			case 433: {
				subquery_with_parens_attributes attributes = ((subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// predicate_left_is_list frames come from here and case 474. Cases 437, 442, 443, 445
			// and 447 read five separate slots.
			case 434: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new predicate_left_is_list_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 437: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 442: {
				expr_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr23;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 443: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 445: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 447: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// Cases 454, 456, 458, 460 to 463, 465 and 469 each read their own slot of the
			// predicate_left_is_expr_locals made here.
			case 450: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new predicate_left_is_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 454: {
				expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr24;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 456: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 457: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 458: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 459: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 460: {
				expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr25;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 461: {
				expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr26;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 462: {
				expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr27;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 463: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 464: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 465: {
				expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr28;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// opt_escape_expr frames come from here and case 490. Cases 467 and 468 read NT_expr29
			// and NT_expr30.
			case 466: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_escape_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 467: {
				expr_attributes attributes = ((opt_escape_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr29;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 468: {
				expr_attributes attributes = ((opt_escape_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr30;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 469: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 471: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 472: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new contains_pred_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 473: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new exists_pred_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 474: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new predicate_left_is_list_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// Cases 478, 480, 482, 484 to 487, 489 and 491 each read their own slot of the
			// predicate_left_is_expr2_locals made here.
			case 476: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new predicate_left_is_expr2_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 478: {
				expr_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr31;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 480: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 481: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 482: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 483: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 484: {
				expr_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr32;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 485: {
				expr_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr33;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 486: {
				expr_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr34;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 487: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 488: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 489: {
				expr_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr35;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 490: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_escape_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 491: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 493: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			// Besides NT_expr2, expr_term_locals holds three more expr slots, NT_expr36 to
			// NT_expr38, and the NT_column_ref2 slot. Each frame number keeps to its own slot.
			case 496: {
				expr_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr36;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 497: {
				expr_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr37;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 498: {
				column_ref_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref2;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 499: {
				expr_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr38;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
		}
		// Numbers with no case end up here without an exception. That covers gaps such as 154, 155
		// and 163 to 167, and any negative value. The locals are a fresh NullFrame, so if this
		// frame becomes the base for case 2 or case 430, their casts to sql_locals or
		// volume_id_locals throw ClassCastException.
		return new UserStackframeT(Stackframe.nullFrame, new NullFrame(),
				m_current.m_BP.ptr(), rule_info);
	}

class delete_stmt_locals {
table_ref_attributes NT_table_ref17;
delete_stmt_locals () {
NT_table_ref17 = new table_ref_attributes();
}

}

	class after_clause_locals {
		int_const_attributes NT_int_const42 = new int_const_attributes();
	}

	class ascii_unicode_digit_id_opt_locals {
		name_attributes NT_name48 = new name_attributes();
	}

	class assign_locals {
		column_ref_attributes NT_column_ref8 = new column_ref_attributes();
		expr_attributes NT_expr69 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens25 = new subquery_with_parens_attributes();
	}

	class basetable_locals {
		table_ref_attributes NT_table_ref2 = new table_ref_attributes();
		table_name_attributes NT_table_name3 = new table_name_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list1 = new opt_column_name_list_attributes();
		table_variable_attributes NT_table_variable1 = new table_variable_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list2 = new opt_cv_column_list_attributes();
	}

	class call_stmt_brace_locals {
		call_stmt_attributes NT_call_stmt2 = new call_stmt_attributes();
	}

	class call_stmt_locals {
		table_ref_attributes NT_table_ref21 = new table_ref_attributes();
		table_ref_attributes NT_table_ref22 = new table_ref_attributes();
	}

	class call_stmt_without_option_locals {
		table_ref_attributes NT_table_ref16 = new table_ref_attributes();
	}

	class cast_func_locals {
		expr_attributes NT_expr54 = new expr_attributes();
	}

	class column_name_list_locals {
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes columnN = new column_name_attributes();
	}

	class column_ref_list_locals {
		column_ref_attributes NT_column_ref6 = new column_ref_attributes();
		column_ref_attributes NT_column_ref7 = new column_ref_attributes();
	}

	class contains_pred_locals {
		expr_attributes NT_expr6 = new expr_attributes();
		expr_attributes NT_expr7 = new expr_attributes();
	}

	class create_proc_locals {
		create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
	}

	class create_replica_option_locals {
		int_const_attributes NT_int_const52 = new int_const_attributes();
	}

	class create_table_locals {
		table_ref_attributes NT_table_ref32 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list2 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref35 = new table_ref_attributes();
		table_ref_attributes NT_table_ref36 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list3 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref37 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list4 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref38 = new table_ref_attributes();
		remote_object_attributes NT_remote_object1 = new remote_object_attributes();
	}

	class cube_block_locals {
		expr_attributes NT_expr22 = new expr_attributes();
	}

	class dayofmonth_func_locals {
		expr_attributes NT_expr55 = new expr_attributes();
	}

	class every_clause_locals {
		int_const_attributes NT_int_const41 = new int_const_attributes();
	}

	class exists_pred_locals {
		subquery_with_parens_attributes NT_subquery_with_parens1 = new subquery_with_parens_attributes();
	}

	class expr_list_locals {
		expr_attributes NT_expr12 = new expr_attributes();
		expr_attributes NT_expr13 = new expr_attributes();
	}

	class expr_name_locals {
		name_attributes NT_name36 = new name_attributes();
		name_attributes NT_name37 = new name_attributes();
	}

	class expr_odbc_locals {
		str_const_attributes NT_str_const10 = new str_const_attributes();
		str_const_attributes NT_str_const11 = new str_const_attributes();
		str_const_attributes NT_str_const12 = new str_const_attributes();
	}

	class expr_term_locals {
		expr_attributes NT_expr2 = new expr_attributes();
		expr_attributes NT_expr36 = new expr_attributes();
		expr_attributes NT_expr37 = new expr_attributes();
		column_ref_attributes NT_column_ref2 = new column_ref_attributes();
		expr_attributes NT_expr38 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens19 = new subquery_with_parens_attributes();
		expr_attributes NT_expr39 = new expr_attributes();
		constant_attributes NT_constant5 = new constant_attributes();
		table_variable_attributes var = new table_variable_attributes();
		name_attributes NT_name47 = new name_attributes();
		param_attributes p1 = new param_attributes();
	}

	class extract_locals {
		expr_attributes NT_expr45 = new expr_attributes();
	}

	class fulltext_elem_locals {
		column_name_attributes NT_column_name23 = new column_name_attributes();
		str_const_attributes NT_str_const28 = new str_const_attributes();
		real_const_attributes NT_real_const9 = new real_const_attributes();
		str_const_attributes NT_str_const29 = new str_const_attributes();
		str_const_attributes NT_str_const30 = new str_const_attributes();
	}

	class func_ref_locals {
		name_attributes NT_name32 = new name_attributes();
		sharp_name_attributes NT_sharp_name11 = new sharp_name_attributes();
	}

	class group_by_expr_locals {
		expr_attributes NT_expr16 = new expr_attributes();
	}

	class group_expr_list_locals {
		expr_attributes NT_expr3 = new expr_attributes();
		expr_attributes NT_expr4 = new expr_attributes();
		expr_attributes NT_expr5 = new expr_attributes();
	}

	class grouping_expr_locals {
		expr_attributes NT_expr18 = new expr_attributes();
		expr_attributes NT_expr19 = new expr_attributes();
	}

	class hour_func_locals {
		expr_attributes NT_expr58 = new expr_attributes();
	}

	class insert_stmt_locals {
		table_ref_attributes NT_table_ref15 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list7 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens5 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens23 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens6 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens24 = new subquery_with_parens_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list3 = new opt_column_name_list_attributes();
	}

	class language_subrule_locals {
		column_name_attributes NT_column_name22 = new column_name_attributes();
	}

	class linguistic_search_locals {
		expr_attributes NT_expr10 = new expr_attributes();
	}

	class location_locals {
		str_const_attributes NT_str_const35 = new str_const_attributes();
	}

	class minute_func_locals {
		expr_attributes NT_expr59 = new expr_attributes();
	}

	class month_func_locals {
		expr_attributes NT_expr56 = new expr_attributes();
	}

	class num_partitions_locals {
		int_const_attributes NT_int_const45 = new int_const_attributes();
	}

	class number_locals {
		int_const_attributes NT_int_const27 = new int_const_attributes();
		real_const_attributes NT_real_const3 = new real_const_attributes();
	}

	class opt_base_table_element_list_locals {
		column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();
		base_table_element_list_attributes NT_base_table_element_list1 = new base_table_element_list_attributes();
	}

	class opt_collate_locals {
		name_attributes NT_name10 = new name_attributes();
	}

	class opt_column_name_list_locals {
		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}

	class opt_cv_column_list_locals {
		opt_cv_column_attributes element1 = new opt_cv_column_attributes();
		opt_cv_column_attributes elementN = new opt_cv_column_attributes();
	}

	class opt_escape_expr_locals {
		expr_attributes NT_expr29 = new expr_attributes();
		expr_attributes NT_expr30 = new expr_attributes();
	}

	class opt_merge_partnum_locals {
		int_const_attributes NT_int_const37 = new int_const_attributes();
	}

	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const54 = new int_const_attributes();
	}

	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const53 = new int_const_attributes();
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

	class opt_partnum_locals {
		int_const_attributes NT_int_const36 = new int_const_attributes();
	}

	class opt_series_calendar_table_locals {
		table_ref_attributes NT_table_ref11 = new table_ref_attributes();
	}

	class opt_series_column_name_locals {
		column_ref_attributes NT_column_ref4 = new column_ref_attributes();
	}

	class opt_table_alias_locals {
		table_name_attributes NT_table_name1 = new table_name_attributes();
		table_name_attributes NT_table_name2 = new table_name_attributes();
	}

	class part_udf_spatial_locals {
		name_attributes NT_name38 = new name_attributes();
		name_attributes NT_name39 = new name_attributes();
		name_attributes NT_name40 = new name_attributes();
		name_attributes NT_name41 = new name_attributes();
		name_attributes NT_name42 = new name_attributes();
	}

	class partition_locals {
		expr_attributes NT_expr72 = new expr_attributes();
		expr_attributes NT_expr73 = new expr_attributes();
		expr_attributes NT_expr74 = new expr_attributes();
		expr_attributes NT_expr75 = new expr_attributes();
		expr_attributes NT_expr76 = new expr_attributes();
		str_const_attributes NT_str_const34 = new str_const_attributes();
	}

	class possible_language_locals {
		str_const_attributes NT_str_const27 = new str_const_attributes();
	}

	class predicate_left_is_expr2_locals {
		expr_attributes NT_expr31 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens15 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens16 = new subquery_with_parens_attributes();
		expr_attributes NT_expr32 = new expr_attributes();
		expr_attributes NT_expr33 = new expr_attributes();
		expr_attributes NT_expr34 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens17 = new subquery_with_parens_attributes();
		expr_attributes NT_expr35 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens18 = new subquery_with_parens_attributes();
	}

	class predicate_left_is_expr_locals {
		expr_attributes NT_expr24 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens11 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens12 = new subquery_with_parens_attributes();
		expr_attributes NT_expr25 = new expr_attributes();
		expr_attributes NT_expr26 = new expr_attributes();
		expr_attributes NT_expr27 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens13 = new subquery_with_parens_attributes();
		expr_attributes NT_expr28 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens14 = new subquery_with_parens_attributes();
	}

	class predicate_left_is_list_locals {
		subquery_with_parens_attributes NT_subquery_with_parens7 = new subquery_with_parens_attributes();
		expr_attributes NT_expr23 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens8 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens9 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens10 = new subquery_with_parens_attributes();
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
		signed_constant_attributes signed_constant = new signed_constant_attributes();
		column_ref_attributes column_ref = new column_ref_attributes();
	}

	class proc_property_list_locals {
		language_prop_attributes language_prop = new language_prop_attributes();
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
	}

	class proc_with_version_validation_locals {
		param_attributes NT_param21 = new param_attributes();
	}

	class range_locals {
		int_const_attributes NT_int_const46 = new int_const_attributes();
		int_const_attributes NT_int_const47 = new int_const_attributes();
		str_const_attributes NT_str_const31 = new str_const_attributes();
		str_const_attributes NT_str_const32 = new str_const_attributes();
		int_const_attributes NT_int_const48 = new int_const_attributes();
		str_const_attributes NT_str_const33 = new str_const_attributes();
	}

	class range_restriction_clause_locals {
		str_const_attributes NT_str_const21 = new str_const_attributes();
	}

	class replace_stmt_locals {
		table_ref_attributes NT_table_ref19 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list9 = new column_name_list_attributes();
		column_name_list_attributes NT_column_name_list10 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens7 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens8 = new subquery_no_parens_attributes();
		table_ref_attributes NT_table_ref20 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list11 = new column_name_list_attributes();
		column_name_list_attributes NT_column_name_list12 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens9 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens10 = new subquery_no_parens_attributes();
	}

	class rollup_block_locals {
		expr_attributes NT_expr21 = new expr_attributes();
	}

	class rollup_cube_expr_locals {
		expr_attributes NT_expr20 = new expr_attributes();
	}

	class search_options_locals {
		expr_attributes NT_expr11 = new expr_attributes();
	}

	class search_type_locals {
		expr_attributes NT_expr8 = new expr_attributes();
	}

	class second_func_locals {
		expr_attributes NT_expr60 = new expr_attributes();
	}

	class series_calendar_locals {
		nstr_const_attributes NT_nstr_const3 = new nstr_const_attributes();
	}

	class series_function_locals {
		expr_attributes NT_expr62 = new expr_attributes();
		expr_attributes NT_expr63 = new expr_attributes();
		constant_attributes NT_constant3 = new constant_attributes();
		expr_attributes NT_expr64 = new expr_attributes();
		expr_attributes NT_expr65 = new expr_attributes();
		constant_attributes NT_constant4 = new constant_attributes();
	}

	class series_interval_const_value_locals {
		int_const_attributes NT_int_const29 = new int_const_attributes();
		real_const_attributes NT_real_const4 = new real_const_attributes();
		str_const_attributes NT_str_const13 = new str_const_attributes();
	}

	class series_key_locals {
		column_name_list_attributes NT_column_name_list5 = new column_name_list_attributes();
	}

	class series_maxvalue_locals {
		str_const_attributes NT_str_const15 = new str_const_attributes();
		int_const_attributes NT_int_const31 = new int_const_attributes();
		real_const_attributes NT_real_const8 = new real_const_attributes();
		signed_int_const_attributes NT_signed_int_const2 = new signed_int_const_attributes();
	}

	class series_minvalue_locals {
		str_const_attributes NT_str_const14 = new str_const_attributes();
		int_const_attributes NT_int_const30 = new int_const_attributes();
		real_const_attributes NT_real_const5 = new real_const_attributes();
		signed_int_const_attributes NT_signed_int_const1 = new signed_int_const_attributes();
	}

	class series_period_locals {
		column_ref_attributes NT_column_ref3 = new column_ref_attributes();
	}

	class series_reference_locals {
		table_ref_attributes NT_table_ref10 = new table_ref_attributes();
	}

	class sort_spec_locals {
		expr_attributes NT_expr17 = new expr_attributes();
	}

	class table_create_option_locals {
		table_ref_attributes NT_table_ref34 = new table_ref_attributes();
		select_stmt_no_option_attributes NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
		int_const_attributes NT_int_const44 = new int_const_attributes();
		int_const_attributes NT_int_const49 = new int_const_attributes();
		int_const_attributes NT_int_const50 = new int_const_attributes();
		name_attributes NT_name54 = new name_attributes();
		name_attributes NT_name55 = new name_attributes();
		name_attributes NT_name56 = new name_attributes();
		int_const_attributes NT_int_const51 = new int_const_attributes();
	}

	class table_locals {
		subquery_with_parens_attributes NT_subquery_with_parens2 = new subquery_with_parens_attributes();
	}

	class table_term_locals {
		table_ref_attributes NT_table_ref3 = new table_ref_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens3 = new subquery_with_parens_attributes();
		table_variable_attributes NT_table_variable2 = new table_variable_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list3 = new opt_cv_column_list_attributes();
	}

	class to_data_type_locals {
		char_varchar_attributes NT_char_varchar2 = new char_varchar_attributes();
		clob_attributes NT_clob2 = new clob_attributes();
		decimal_attributes NT_decimal2 = new decimal_attributes();
		double_attributes NT_double2 = new double_attributes();
		int_attributes NT_int2 = new int_attributes();
		nchar_attributes NT_nchar2 = new nchar_attributes();
		nclob_attributes NT_nclob2 = new nclob_attributes();
		nvarchar_attributes NT_nvarchar2 = new nvarchar_attributes();
		timestamp_attributes NT_timestamp2 = new timestamp_attributes();
	}

	class to_data_type_with_paren_locals {
		decimal_attributes NT_decimal3 = new decimal_attributes();
		char_attributes NT_char2 = new char_attributes();
		nchar_attributes NT_nchar3 = new nchar_attributes();
		nvarchar_attributes NT_nvarchar3 = new nvarchar_attributes();
		varchar_attributes NT_varchar2 = new varchar_attributes();
	}

	class trim_locals {
		expr_attributes NT_expr40 = new expr_attributes();
		expr_attributes NT_expr41 = new expr_attributes();
		expr_attributes NT_expr42 = new expr_attributes();
		expr_attributes NT_expr43 = new expr_attributes();
		expr_attributes NT_expr44 = new expr_attributes();
	}

	class tscript_parameters_locals {
		column_name_list_attributes NT_column_name_list3 = new column_name_list_attributes();
		column_name_attributes NT_column_name6 = new column_name_attributes();
		expr_attributes NT_expr15 = new expr_attributes();
	}

	class udf_or_spatial_locals {
		name_attributes NT_name44 = new name_attributes();
		name_attributes NT_name45 = new name_attributes();
	}

	class udf_spatial_locals {
		name_attributes NT_name43 = new name_attributes();
	}

	class with_list_element_locals {
		query_name_attributes NT_query_name1 = new query_name_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list2 = new opt_column_name_list_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens20 = new subquery_with_parens_attributes();
	}

	class year_func_locals {
		expr_attributes NT_expr57 = new expr_attributes();
	}


// Builds the stack frame for the numbered grammar rule.
Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {
		switch (frame_num) {
			case 500: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 501: {
				name_attributes attributes = ((expr_name_locals) m_current.m_BP.ptr().m_local_base).NT_name36;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 502: {
				name_attributes attributes = ((expr_name_locals) m_current.m_BP.ptr().m_local_base).NT_name37;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 503: {
				subquery_with_parens_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 504: {
				expr_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr39;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 505: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 508: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 510: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 513: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new trim_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 514: {
				expr_attributes attributes = ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr40;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 515: {
				expr_attributes attributes = ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr41;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 517: {
				expr_attributes attributes = ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr42;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 518: {
				expr_attributes attributes = ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr43;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 519: {
				expr_attributes attributes = ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr44;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 520: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 521: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 522: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new extract_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 523: {
				expr_attributes attributes = ((extract_locals) m_current.m_BP.ptr().m_local_base).NT_expr45;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 525: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 526: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 527: {
				expr_attributes attributes = ((xml_attr_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr46;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 528: {
				expr_attributes attributes = ((xml_attr_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr47;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 529: {
				expr_attributes attributes = ((xml_attr_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr48;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 530: {
				expr_attributes attributes = ((xml_attr_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr49;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 531: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 532: {
				expr_attributes attributes = ((xml_name_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr50;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 533: {
				expr_attributes attributes = ((xml_name_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr51;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 534: {
				expr_attributes attributes = ((xml_name_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr52;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 535: {
				expr_attributes attributes = ((xml_name_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr53;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 536: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 537: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 539: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 541: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 542: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 543: {
				expr_attributes attributes = ((cast_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr54;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 544: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 545: {
				char_varchar_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
				return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 546: {
				clob_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_clob2;
				return new clob_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 547: {
				decimal_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_decimal2;
				return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 548: {
				double_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_double2;
				return new double_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 549: {
				int_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int2;
				return new int_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 550: {
				nchar_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nchar2;
				return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 551: {
				nclob_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nclob2;
				return new nclob_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 552: {
				nvarchar_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
				return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 553: {
				timestamp_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_timestamp2;
				return new timestamp_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 554: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 555: {
				decimal_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_decimal3;
				return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 556: {
				char_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_char2;
				return new char_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 557: {
				nchar_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_nchar3;
				return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 558: {
				nvarchar_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
				return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 559: {
				varchar_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_varchar2;
				return new varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 560: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 561: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 562: {
				expr_attributes attributes = ((dayofmonth_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr55;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 564: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 566: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 567: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 568: {
				expr_attributes attributes = ((month_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr56;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 569: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 570: {
				expr_attributes attributes = ((year_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr57;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 571: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 572: {
				expr_attributes attributes = ((hour_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr58;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 573: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 574: {
				expr_attributes attributes = ((minute_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr59;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 575: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 576: {
				expr_attributes attributes = ((second_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr60;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 578: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 580: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 582: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 584: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 586: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 588: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 589: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 590: {
				name_attributes attributes = ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name38;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 591: {
				name_attributes attributes = ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name39;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 593: {
				name_attributes attributes = ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name40;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 595: {
				name_attributes attributes = ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name41;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 597: {
				name_attributes attributes = ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name42;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 602: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 603: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 604: {
				name_attributes attributes = ((udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name43;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 605: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 606: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 607: {
				name_attributes attributes = ((udf_or_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name44;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 608: {
				name_attributes attributes = ((udf_or_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name45;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 610: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 611: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 612: {
				name_attributes attributes = ((opt_udf_out_param_locals) m_current.m_BP.ptr().m_local_base).NT_name46;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 617: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 618: {
				NullFrame attributes = Stackframe.nullFrame;
				return new func_array_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 619: {
				expr_attributes attributes = ((func_array_locals) m_current.m_BP.ptr().m_local_base).expr;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 622: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_function_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 624: {
				expr_attributes attributes = ((series_function_locals) m_current.m_BP.ptr().m_local_base).NT_expr62;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 625: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 626: {
				table_ref_attributes attributes = ((series_reference_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref10;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 627: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 629: {
				expr_attributes attributes = ((series_function_locals) m_current.m_BP.ptr().m_local_base).NT_expr63;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 630: {
				constant_attributes attributes = ((series_function_locals) m_current.m_BP.ptr().m_local_base).NT_constant3;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 631: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 633: {
				expr_attributes attributes = ((series_function_locals) m_current.m_BP.ptr().m_local_base).NT_expr64;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 634: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 636: {
				expr_attributes attributes = ((series_function_locals) m_current.m_BP.ptr().m_local_base).NT_expr65;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 637: {
				constant_attributes attributes = ((series_function_locals) m_current.m_BP.ptr().m_local_base).NT_constant4;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 638: {
				str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const10;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 639: {
				str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const11;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 640: {
				str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const12;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 641: {
				constant_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_constant5;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 643: {
				table_variable_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).var;
				return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 644: {
				name_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_name47;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 645: {
				param_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).p1;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 651: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 653: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 664: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_key_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 665: {
				column_name_list_attributes attributes = ((series_key_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list5;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 669: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_interval_const_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 670: {
				int_const_attributes attributes = ((series_interval_const_value_locals) m_current.m_BP.ptr().m_local_base).NT_int_const29;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 671: {
				real_const_attributes attributes = ((series_interval_const_value_locals) m_current.m_BP.ptr().m_local_base).NT_real_const4;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 672: {
				str_const_attributes attributes = ((series_interval_const_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const13;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 675: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_minvalue_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 676: {
				str_const_attributes attributes = ((series_minvalue_locals) m_current.m_BP.ptr().m_local_base).NT_str_const14;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 677: {
				int_const_attributes attributes = ((series_minvalue_locals) m_current.m_BP.ptr().m_local_base).NT_int_const30;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 678: {
				real_const_attributes attributes = ((series_minvalue_locals) m_current.m_BP.ptr().m_local_base).NT_real_const5;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 679: {
				signed_int_const_attributes attributes = ((series_minvalue_locals) m_current.m_BP.ptr().m_local_base).NT_signed_int_const1;
				return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 680: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 681: {
				real_const_attributes attributes = ((signed_real_const_locals) m_current.m_BP.ptr().m_local_base).const1;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 682: {
				real_const_attributes attributes = ((signed_real_const_locals) m_current.m_BP.ptr().m_local_base).const2;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 683: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_maxvalue_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 684: {
				str_const_attributes attributes = ((series_maxvalue_locals) m_current.m_BP.ptr().m_local_base).NT_str_const15;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 685: {
				int_const_attributes attributes = ((series_maxvalue_locals) m_current.m_BP.ptr().m_local_base).NT_int_const31;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 686: {
				real_const_attributes attributes = ((series_maxvalue_locals) m_current.m_BP.ptr().m_local_base).NT_real_const8;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 687: {
				signed_int_const_attributes attributes = ((series_maxvalue_locals) m_current.m_BP.ptr().m_local_base).NT_signed_int_const2;
				return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 688: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 689: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_period_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 690: {
				column_ref_attributes attributes = ((series_period_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref3;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 691: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 692: {
				column_ref_attributes attributes = ((opt_series_column_name_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref4;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 693: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 694: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_calendar_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 695: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_series_calendar_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 696: {
				table_ref_attributes attributes = ((opt_series_calendar_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref11;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 697: {
				nstr_const_attributes attributes = ((series_calendar_locals) m_current.m_BP.ptr().m_local_base).NT_nstr_const3;
				return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 699: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 701: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 707: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 710: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 713: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 716: {
				expr_attributes attributes = ((agg_locals) m_current.m_BP.ptr().m_local_base).NT_expr66;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 717: {
				expr_attributes attributes = ((agg_locals) m_current.m_BP.ptr().m_local_base).NT_expr67;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 719: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 721: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 722: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 726: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 727: {
				subquery_no_parens_attributes attributes = ((array_constructor_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 728: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 732: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new ascii_unicode_digit_id_opt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 733: {
				name_attributes attributes = ((ascii_unicode_digit_id_opt_locals) m_current.m_BP.ptr().m_local_base).NT_name48;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 734: {
				expr_term_attributes attributes = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
				return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 735: {
				expr_term_attributes attributes = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
				return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 736: {
				expr_factor_attributes attributes = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
				return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 737: {
				expr_factor_attributes attributes = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
				return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 738: {
				expr_sum_attributes attributes = ((expr_concat_locals) m_current.m_BP.ptr().m_local_base).expr_sum;
				return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 739: {
				name_attributes attributes = ((expr_locals) m_current.m_BP.ptr().m_local_base).NT_name49;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 740: {
				sharp_name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name12;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 741: {
				name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_name50;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 742: {
				sharp_name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name13;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 743: {
				name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_name51;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 744: {
				sharp_name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name14;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 745: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 746: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param5;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 748: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param6;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 749: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param7;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 751: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 752: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 753: {
				column_ref_attributes attributes = ((column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref5;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 754: {
				column_name_attributes attributes = ((column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name7;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 755: {
				str_const_attributes attributes = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_str_const16;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 756: {
				proc_data_type_attributes attributes = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 757: {
				column_name_attributes attributes = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name8;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 758: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 759: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 760: {
				column_name_attributes attributes = ((agg_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name9;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 761: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 764: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param8;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 765: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param9;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 768: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 769: {
				table_ref_attributes attributes = ((proc_ce_func_table_view_params_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref12;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 772: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 774: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 775: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 776: {
				table_ref_attributes attributes = ((proc_ce_olap_view_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref13;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 778: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param10;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 780: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 781: {
				str_const_attributes attributes = ((opt_str_const_locals) m_current.m_BP.ptr().m_local_base).NT_str_const17;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 782: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param11;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 783: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 784: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param12;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 786: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 787: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 789: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param13;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 791: {
				NullFrame attributes = Stackframe.nullFrame;
				return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 792: {
				column_name_attributes attributes = ((proc_key_value_pair_locals) m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 793: {
				expr_attributes attributes = ((proc_key_value_pair_locals) m_current.m_BP.ptr().m_local_base).NT_expr68;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 794: {
				NullFrame attributes = Stackframe.nullFrame;
				return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 796: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param14;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 799: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 800: {
				param_attributes attributes = ((vertical_union_param_pair_list_locals) m_current.m_BP.ptr().m_local_base).NT_param15;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 802: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 803: {
				param_attributes attributes = ((param_list_locals) m_current.m_BP.ptr().m_local_base).NT_param16;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 804: {
				param_attributes attributes = ((param_list_locals) m_current.m_BP.ptr().m_local_base).NT_param17;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 805: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 806: {
				str_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const18;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 807: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 808: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param18;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 809: {
				int_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const32;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 810: {
				str_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const19;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 811: {
				int_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const33;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 812: {
				int_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const34;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 813: {
				str_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const20;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 814: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 815: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 816: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 817: {
				column_name_attributes attributes = ((proc_cursor_locals) m_current.m_BP.ptr().m_local_base).NT_column_name11;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 820: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 821: {
				column_name_attributes attributes = ((proc_cursor_param_locals) m_current.m_BP.ptr().m_local_base).NT_column_name12;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 822: {
				proc_data_type_attributes attributes = ((proc_cursor_param_locals) m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 823: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 824: {
				dml_attributes attributes = ((proc_cursor_locals) m_current.m_BP.ptr().m_local_base).NT_dml1;
				return new dml_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 825: {
				select_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).select_stmt;
				return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 828: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 829: {
				query_name_attributes attributes = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_query_name1;
				return new query_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 830: {
				name_attributes attributes = ((query_name_locals) m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 831: {
				opt_column_name_list_attributes attributes = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
				return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 832: {
				subquery_with_parens_attributes attributes = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 833: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 834: {
				subquery_no_parens_attributes attributes = ((select_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 843: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 844: {
				str_const_attributes attributes = ((range_restriction_clause_locals) m_current.m_BP.ptr().m_local_base).NT_str_const21;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 845: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 846: {
				column_ref_attributes attributes = ((column_ref_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref6;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 847: {
				column_ref_attributes attributes = ((column_ref_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref7;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 849: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 850: {
				int_const_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const35;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 851: {
				param_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_param19;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 852: {
				str_const_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_str_const22;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 853: {
				param_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_param20;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 860: {
				subquery_with_parens_attributes attributes = ((select_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 862: {
				select_into_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).select_into_stmt;
				return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 863: {
				subquery_no_parens_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 864: {
				subquery_with_parens_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 865: {
				table_ref_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref14;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 866: {
				column_name_list_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 868: {
				insert_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).insert_stmt;
				return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 871: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 872: {
				table_ref_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref15;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 873: {
				column_name_list_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 875: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 877: {
				subquery_no_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 879: {
				subquery_with_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens23;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 883: {
				subquery_no_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 885: {
				subquery_with_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens24;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 887: {
				opt_column_name_list_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list3;
				return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 888: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 890: {
				table_ref_attributes attributes = ((call_stmt_without_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref16;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 893: {
				delete_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).delete_stmt;
				return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 895: {
				table_ref_attributes attributes = ((delete_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref17;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 896: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 901: {
				update_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).update_stmt;
				return new update_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 903: {
				table_ref_attributes attributes = ((update_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref18;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 904: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 907: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 908: {
				column_ref_attributes attributes = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref8;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 909: {
				expr_attributes attributes = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr69;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 910: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 911: {
				subquery_with_parens_attributes attributes = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens25;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 912: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 913: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 925: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 926: {
				int_const_attributes attributes = ((opt_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const36;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 931: {
				column_name_list_attributes attributes = ((update_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 935: {
				replace_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).replace_stmt;
				return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 936: {
				table_ref_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref19;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 937: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 938: {
				column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 942: {
				column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 946: {
				subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 951: {
				subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 953: {
				table_ref_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref20;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 954: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 955: {
				column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 959: {
				column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 963: {
				subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 968: {
				subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 970: {
				call_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).call_stmt;
				return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 972: {
				table_ref_attributes attributes = ((call_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref21;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 976: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 977: {
				param_attributes attributes = ((proc_with_version_validation_locals) m_current.m_BP.ptr().m_local_base).NT_param21;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 984: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 992: {
				table_ref_attributes attributes = ((call_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref22;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 995: {
				call_stmt_brace_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).call_stmt_brace;
				return new UserStackframeT(attributes, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 996: {
				call_stmt_attributes attributes = ((call_stmt_brace_locals) m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
				return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 997: {
				merge_delta_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
				return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 998: {
				table_ref_attributes attributes = ((merge_delta_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref23;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 999: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
			}

		}
		return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
}

/*
 * Resolver for the frame numbers of this grammar. Each nested *_attributes class holds the values
 * one rule hands back to its caller. Each *_locals class is the per-rule frame that owns one
 * attributes object for every child rule call the rule makes.
 */

	// Maps each frame number from 1000 on to its action or locals frame
	Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
		// Every case builds one of two kinds of frame. A rule frame is a UserStackframeT with
		// nullFrame as its result target and a freshly built locals object. An action frame takes
		// the caller's locals from m_current.m_BP.ptr().m_local_base, casts them to the caller's
		// locals type, and is handed one field so the child writes its result straight into the
		// caller. That cast must match the locals type the caller frame was actually built with,
		// or it throws ClassCastException. Changing a locals class or renumbering a case therefore
		// means keeping every action case that reads it in step.
		switch (frame_num) {
			case 1000: {
				// Valid only while the frame at the current base pointer was built with
				// opt_merge_partnum_locals. The int_const result lands in its NT_int_const37 slot.
				int_const_attributes address_of = ((opt_merge_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const37;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1004: {
				// The load_stmt result is stored in the dml_locals of the enclosing dml frame.
				// Case 1007 stores the unload_stmt result in the same way in a separate field.
				load_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).load_stmt;
				return new load_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1005: {
				// Cases 1005 and 1006 both write into load_stmt_locals, into different slots, so a
				// table reference and a column list from one LOAD statement stay separate.
				table_ref_attributes address_of = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref24;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1006: {
				column_name_list_attributes address_of = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1007: {
				unload_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).unload_stmt;
				return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1008: {
				table_ref_attributes address_of = ((unload_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref25;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1010: {
				// nullFrame as the result target means this rule gives its caller nothing back.
				// Only its own lock_table_stmt_locals carry state, and case 1011 then writes into
				// them.
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1011: {
				table_ref_attributes address_of = ((lock_table_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref26;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1013: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1014: {
				table_ref_attributes address_of = ((start_task_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref27;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1020: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1021: {
				str_const_attributes address_of = ((task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const23;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1022: {
				str_const_attributes address_of = ((task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const24;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1023: {
				name_attributes address_of = ((task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_name53;
				return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1024: {
				str_const_attributes address_of = ((task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const25;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			// Same locals type as case 1020, but a separate frame number and a new instance. Calls
			// from two grammar positions never share state.
			case 1025: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1031: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1032: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1033: {
				column_name_attributes address_of = ((proc_condition_locals) m_current.m_BP.ptr().m_local_base).NT_column_name13;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1034: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1035: {
				int_const_attributes address_of = ((sql_error_code_locals) m_current.m_BP.ptr().m_local_base).NT_int_const38;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1037: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1038: {
				// Cases 1038 and 1039 both target opt_proc_block_decl_list_locals, one for the
				// proc_decl result and one for the proc_var result.
				proc_decl_attributes address_of = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
				return new proc_decl_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1039: {
				proc_var_attributes address_of = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_var2;
				return new proc_var_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1043: {
				// Cases 1043 and 1046 both open a proc_condition_value_locals frame. Case 1044
				// then fills its NT_column_name14 slot.
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1044: {
				column_name_attributes address_of = ((proc_condition_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name14;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1045: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1046: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1047: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1048: {
				proc_block_attributes address_of = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block1;
				return new proc_block_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1056: {
				// opt_proc_block_decl_list_locals is built afresh at 1037, 1056, 1083, 1095, 1101,
				// 1108 and 1120. Each of those positions gets its own declaration list.
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1059: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1060: {
				// The proc_assign action is given nullFrame as its target, so nothing from it is
				// stored in the caller's locals. Case 1061 then casts the current locals to
				// proc_assign_locals.
				NullFrame address_of = Stackframe.nullFrame;
				return new proc_assign_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1061: {
				column_name_attributes address_of = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1062: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1063: {
				expr_attributes address_of = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr70;
				return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1064: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1065: {
				// Like case 1060, the proc_single_assign action has no result slot in its caller.
				// Case 1066 relies on the current locals being proc_single_assign_locals.
				NullFrame address_of = Stackframe.nullFrame;
				return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1066: {
				column_name_attributes address_of = ((proc_single_assign_locals) m_current.m_BP.ptr().m_local_base).column1;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1067: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1068: {
				select_stmt_attributes address_of = ((proc_dml_select_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
				return new select_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1069: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1070: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1071: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1072: {
				table_ref_attributes address_of = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref28;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1073: {
				column_name_list_attributes address_of = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1075: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1076: {
				table_ref_attributes address_of = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref29;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1077: {
				table_variable_attributes address_of = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable4;
				return new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1078: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1079: {
				// proc_stmt_locals owns separate slots for the block (1048), the IF (1079) and the
				// FOREACH (1123) results.
				proc_if_attributes address_of = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_if1;
				return new proc_if_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1083: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1095: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1098: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1099: {
				proc_block_loop_attributes address_of = ((proc_loop_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
				return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1101: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1104: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1106: {
				proc_block_while_attributes address_of = ((proc_while_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
				return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1108: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1111: {
				// The proc_for action is given nullFrame as its target, as in cases 1060 and 1065.
				// Cases 1112 and 1118 then read proc_for_locals.
				NullFrame address_of = Stackframe.nullFrame;
				return new proc_for_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1112: {
				column_name_attributes address_of = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1116: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1117: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1118: {
				proc_block_for_attributes address_of = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
				return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1120: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1123: {
				proc_foreach_attributes address_of = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
				return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1124: {
				// column1 and column2 are distinct slots in proc_foreach_locals, so the two column
				// names resolved by cases 1124 and 1125 do not overwrite each other.
				column_name_attributes address_of = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column1;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1125: {
				column_name_attributes address_of = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column2;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1129: {
				proc_block_for_attributes address_of = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
				return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1133: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1134: {
				column_name_attributes address_of = ((proc_signal_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name20;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1135: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1140: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1142: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1143: {
				// Cases 1143, 1144 and 1149 all store into proc_sql_locals: the DML, DROP TABLE
				// and CREATE TABLE results each have their own field.
				dml_attributes address_of = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_dml2;
				return new dml_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1144: {
				drop_table_attributes address_of = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_drop_table1;
				return new drop_table_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1145: {
				// drop_table_locals has two table_ref slots, tab_ref1 here and NT_table_ref31 in
				// case 1147.
				table_ref_attributes address_of = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).tab_ref1;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1147: {
				table_ref_attributes address_of = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref31;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1149: {
				// Unlike the other rule frames, this one gets a real result target: the
				// NT_create_table1 slot of proc_sql_locals. It is built together with its own
				// create_table_locals.
				create_table_attributes address_of = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_create_table1;
				return new UserStackframeT(address_of, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1151: {
				table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref32;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1152: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1153: {
				column_name_list_attributes address_of = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1154: {
				base_table_element_list_attributes address_of = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1155: {
				base_table_element_attributes address_of = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).element1;
				return new base_table_element_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1156: {
				column_def_attributes address_of = ((base_table_element_locals) m_current.m_BP.ptr().m_local_base).column_def;
				return new column_def_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1157: {
				column_name_attributes address_of = ((column_def_locals) m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1158: {
				data_type_attributes address_of = ((column_def_locals) m_current.m_BP.ptr().m_local_base).data_type;
				return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1161: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1162: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1163: {
				int_const_attributes address_of = ((upper_boundary_locals) m_current.m_BP.ptr().m_local_base).NT_int_const39;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1164: {
				int_const_attributes address_of = ((opt_boundary_spec_locals) m_current.m_BP.ptr().m_local_base).NT_int_const40;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1165: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1172: {
				// The slot in column_def_locals named isKey holds the whole column_def_opt_list
				// attributes object, whose only field is the isKey flag.
				column_def_opt_list_attributes address_of = ((column_def_locals) m_current.m_BP.ptr().m_local_base).isKey;
				return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1173: {
				// Each column option writes into the isKey slot of column_def_opt_list_locals. The
				// enclosing option list is then read from the frame it owns.
				column_def_opt_attributes address_of = ((column_def_opt_list_locals) m_current.m_BP.ptr().m_local_base).isKey;
				return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1174: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1176: {
				signed_constant_attributes address_of = ((opt_def_value_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1183: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1184: {
				table_ref_attributes address_of = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref33;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1192: {
				column_name_list_attributes address_of = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list16;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1196: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new generation_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1197: {
				expr_attributes address_of = ((generation_locals) m_current.m_BP.ptr().m_local_base).NT_expr71;
				return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1201: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1202: {
				signed_constant_attributes address_of = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant4;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1203: {
				signed_constant_attributes address_of = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant5;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1204: {
				signed_constant_attributes address_of = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant6;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1205: {
				constant_attributes address_of = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_constant6;
				return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1206: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1207: {
				signed_constant_attributes address_of = ((seq_spec_start_with_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant7;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1208: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1209: {
				select_stmt_no_option_attributes address_of = ((opt_seq_reset_query_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
				return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1211: {
				// Uses the plain field, not NT_subquery_no_parens11. A value written here is seen
				// only by readers of subquery_no_parens.
				subquery_no_parens_attributes address_of = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1212: {
				subquery_with_parens_attributes address_of = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1214: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1215: {
				str_const_attributes address_of = ((column_def_fuzzy_search_mode_locals) m_current.m_BP.ptr().m_local_base).NT_str_const26;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1216: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1217: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1218: {
				column_name_attributes address_of = ((language_subrule_locals) m_current.m_BP.ptr().m_local_base).NT_column_name22;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1220: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1221: {
				str_const_attributes address_of = ((possible_language_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1222: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1226: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1227: {
				int_const_attributes address_of = ((every_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const41;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1229: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1230: {
				int_const_attributes address_of = ((after_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const42;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1232: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1233: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1235: {
				column_name_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_column_name23;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1236: {
				str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const28;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1240: {
				real_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_real_const9;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1241: {
				str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const29;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1243: {
				str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const30;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1244: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1245: {
				int_const_attributes address_of = ((column_def_memory_threshold_locals) m_current.m_BP.ptr().m_local_base).NT_int_const43;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1247: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1248: {
				unique_constraint_def_attributes address_of = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
				return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1253: {
				column_name_list_attributes address_of = ((unique_constraint_def_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1254: {
				column_name_list_attributes address_of = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1255: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1256: {
				base_table_element_attributes address_of = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
				return new base_table_element_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1259: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1260: {
				table_ref_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref34;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1264: {
				select_stmt_no_option_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option2;
				return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1266: {
				int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const44;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1267: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1268: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1269: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1270: {
				int_const_attributes address_of = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const45;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1271: {
				expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr72;
				return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1274: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1275: {
				int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const46;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1276: {
				int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const47;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1277: {
				str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const31;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1278: {
				str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const32;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1280: {
				int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const48;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1281: {
				str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const33;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1283: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1284: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1285: {
				expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr73;
				return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1287: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1288: {
				expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr74;
				return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1290: {
				expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr75;
				return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1292: {
				expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr76;
				return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1294: {
				str_const_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_str_const34;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1296: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1297: {
				str_const_attributes address_of = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const35;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1299: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1300: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1301: {
				int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const49;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1310: {
				int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const50;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1311: {
				name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name54;
				return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1312: {
				name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name55;
				return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1313: {
				name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name56;
				return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1316: {
				int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const51;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1318: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1322: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1323: {
				int_const_attributes address_of = ((create_replica_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const52;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1325: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1327: {
				base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1328: {
				table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1329: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1330: {
				int_const_attributes address_of = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const53;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1331: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1332: {
				int_const_attributes address_of = ((opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base).NT_int_const54;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1333: {
				table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref36;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1334: {
				base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1335: {
				table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref37;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1336: {
				base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1337: {
				table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref38;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1338: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1339: {
				remote_object_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_remote_object1;
				return new remote_object_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			// remote_object_locals has nine name slots, n1 to n9, one per name position, each
			// filled by its own case from 1340 to 1348.
			case 1340: {
				name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n1;
				return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1341: {
				name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n2;
				return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1342: {
				name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n3;
				return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1343: {
				name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n4;
				return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1344: {
				name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n5;
				return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1345: {
				name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n6;
				return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1346: {
				name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n7;
				return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1347: {
				name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n8;
				return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1348: {
				name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n9;
				return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1350: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1352: {
				int_const_attributes address_of = ((set_tx_locals) m_current.m_BP.ptr().m_local_base).NT_int_const55;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1358: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1359: {
				table_ref_attributes address_of = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref39;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1360: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1361: {
				column_name_attributes address_of = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name24;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1363: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1364: {
				column_name_attributes address_of = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name25;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1365: {
				column_name_list_attributes address_of = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list19;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1366: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1367: {
				column_name_attributes address_of = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1368: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1369: {
				table_ref_attributes address_of = ((proc_call_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref40;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1372: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1373: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1374: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1376: {
				NullFrame address_of = Stackframe.nullFrame;
				return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1377: {
				subquery_no_parens_attributes address_of = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1379: {
				subquery_no_parens_attributes address_of = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens13;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1381: {
				// The property list, as_is (1398) and body (1399) results all land in
				// create_sqlscript2_locals as ppl1, ai2 and body2.
				proc_property_list_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ppl1;
				return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1382: {
				language_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).language_prop;
				return new language_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1383: {
				security_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp1;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1384: {
				schema_name_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema1;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1385: {
				name_attributes address_of = ((schema_name_locals) m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1386: {
				// Cases 1386 to 1390 step one nesting level deeper each time.
				// proc_property_list_locals holds the optional access property,
				// opt_sql_access_prop_locals holds the access property, sql_access_prop_locals
				// holds the optional result view, opt_with_result_view_locals holds the result
				// view, and with_result_view_locals holds its table_ref. These numbers only work
				// while the frames are nested in that order.
				opt_sql_access_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap1;
				return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1387: {
				sql_access_prop_attributes address_of = ((opt_sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).sql_access_prop;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1388: {
				opt_with_result_view_attributes address_of = ((sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).opt_with_result_view;
				return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1389: {
				with_result_view_attributes address_of = ((opt_with_result_view_locals) m_current.m_BP.ptr().m_local_base).with_result_view;
				return new with_result_view_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1390: {
				table_ref_attributes address_of = ((with_result_view_locals) m_current.m_BP.ptr().m_local_base).table_ref;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1391: {
				schema_name_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema2;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1392: {
				// sql1 and sql2 are separate sql_access_prop slots (cases 1392 and 1397), as are
				// sp1 and sp2 (cases 1383 and 1393), so repeated properties in one list keep their
				// own values.
				sql_access_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql1;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1393: {
				security_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp2;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1394: {
				schema_name_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema3;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1395: {
				opt_sql_access_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap3;
				return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1396: {
				schema_name_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema4;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1397: {
				sql_access_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql2;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1398: {
				as_is_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai2;
				return new as_is_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			case 1399: {
				proc_body_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).body2;
				return new proc_body_action(m_current.m_BP.ptr(), rule_info, address_of);
			}
			// Numbers in this range with no case of their own, such as 1001 to 1003 or 1009, get
			// an empty frame. Its locals are a bare NullFrame and its target is nullFrame, so that
			// rule keeps no local state and returns nothing.
			default:
				// Checked only when assertions are enabled. The bound is 1400, tighter than the
				// 1500 that createFrame routes here. Without assertions, numbers 1400 to 1499 also
				// fall through to the empty frame.
				assert ((frame_num >= 0) && (frame_num < 1400));
				return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}

	/**
	 * Dispatches a frame number to the factory for its range. Negative numbers also go to
	 * createFrame0, since the first test is only an upper bound.
	 */
	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
		// Each range of frame numbers is handled by its own factory method
		if (frame_num < 500) return new FramePtr(createFrame0(frame_num, rule_info));
		// The ranges are half-open: 499 goes to createFrame0, 500 to createFrame1, and 1000 to
		// createFrame2.
		if (frame_num < 1000) return new FramePtr(createFrame1(frame_num, rule_info));
		if (frame_num < 1500) return new FramePtr(createFrame2(frame_num, rule_info));
		// Reached only for numbers of 1500 or more. With assertions disabled the caller receives
		// null instead of a frame.
		assert (false);
		return null;
	}
}
