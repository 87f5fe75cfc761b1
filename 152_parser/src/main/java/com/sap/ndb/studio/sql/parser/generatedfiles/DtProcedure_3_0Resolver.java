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
 * Resolver for the procedure grammar. Besides the constructor, it declares one holder type per
 * grammar rule for the values that rule exchanges (*_attributes) and one per rule for the holders
 * its own code uses (*_locals).
 */
@SuppressWarnings({"rawtypes", "all"})
public class DtProcedure_3_0Resolver extends SQLParserBase {

	/**
	 * This holder is assigned at construction, so it is non-null until something reassigns the
	 * public field.
	 */
	public NullFrame m_start_attr = new NullFrame();

	/**
	 * The byte code and scanner pass unchanged to SQLParserBase; beyond that, this class's only
	 * instance field is m_start_attr.
	 */
	public DtProcedure_3_0Resolver(IByteCode byte_code, SQLScanner scanner) {
		super(byte_code, scanner);
	}

/**
 * Assert.isTrue(false, ...) always fails, so reaching this call reports an action number the
 * resolver has no branch for.
 */
@SuppressWarnings("unused") private void assertUnexpectedActionNumber() {
	Assert.isTrue(false, "Unexpected action number");  //$NON-NLS-1$
}

/**
 * The *_attributes classes are non-static inner classes, so each instance keeps a reference to the
 * enclosing resolver and can only be created through a resolver instance. A field no rule assigns
 * stays null, or false for a primitive boolean.
 *
 * Attributes carry values between a rule and its caller. res and currentStatement are outputs,
 * and isTopLevelRule is an input the caller sets before the actions run.
 *
 * Like every attribute and locals class here, this is an inner class, so each instance keeps a
 * reference to the enclosing resolver. res and currentStatement start null and isTopLevelRule
 * starts false until dml_action sets them. Frames 640 and 935 pass it in from the cursor and
 * SQL locals.
 */
class dml_attributes {
		IASTElement res;
		/**
         * Defaults to false, so a dml frame whose caller never sets it does not add an AST root.
         */
		boolean isTopLevelRule;
		IASTStatement currentStatement;
	}

// tabellenname
/**
     * Each locals class keeps its own numbered instance of this type, so two table references in
     * one statement do not overwrite each other. For example, replace_stmt_locals fills
     * NT_table_ref16 at 753 and NT_table_ref17 at 770.
     */
class table_ref_attributes {
		/**
     * Starts as null. Anyone reading res gets null if no table_ref action has stored into this
     * holder.
     */
		ASTTableNameExpression res;
	}

/**
     * This slot is filled through proc_data_type_action at frames 573 and 638. res stays null
     * until then.
     */
class proc_data_type_attributes {
		/**
     * The same DataType class is used by data_type and by every concrete type holder below, so a
     * result can pass between them without conversion.
     */
		DataType res;
	}

class ddl_attributes {
		/**
     * Null until the ddl action sets it.
     */
		IASTStatement currentStatement;
	}

class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
	}

/**
	 * Fields of the attribute classes start null until an action assigns them, which is why most
	 * actions check for null first.
	 *
	 * The select, select-into and two subquery slots are separate types even though each holds one
	 * ASTSelectStatement. A slot can therefore only be given to the action type whose constructor
	 * accepts it.
	 */
class select_stmt_attributes {
		ASTSelectStatement statement;
	}

class select_into_stmt_attributes {
		ASTSelectStatement statement;
	}

class subquery_with_parens_attributes {
		/**
     * The five subquery holder classes all carry an ASTSelectStatement but stay separate types.
     * Each subquery action can therefore be given only its own kind of holder.
     */
		ASTSelectStatement statement;
	}

class subquery_no_parens_attributes {
		ASTSelectStatement statement;
	}

class subquery_set_select_attributes {
		ASTSelectStatement statement;
	}

class subquery_select_attributes {
		ASTSelectStatement statement;
	}

class subquery_attributes {
		ASTSelectStatement statement;
	}

class select_clause_attributes {
		ASTSelectClause clause;
	}

class into_clause_attributes {
		ASTIntoClause clause;
	}

class insert_stmt_attributes {
		ASTInsertStatement statement;
	}

/**
     * list starts null, so a parent reading this slot before its child runs sees null rather than
     * an empty list.
     */
class opt_column_name_list_attributes {
		/**
		 * Raw ArrayList: the type fixes no element type, so a reader must cast each element and
		 * the compiler checks no insertions.
		 */
		ArrayList list;
	}

/**
	 * Raw list. Its entries are the res values of the listed columns, in source order.
	 */
class column_name_list_attributes {
		/**
		 * Raw ArrayList, like opt_column_name_list_attributes: elements must be cast when read.
		 *
		 * A raw ArrayList with no element type, so the compiler does not check what goes in, and get
		 * returns Object. The field stays null until an action assigns a list.
		 *
		 * A raw ArrayList with no initializer, so it is null until assigned. A reader must handle
		 * a null list as well as an empty one.
		 */
		ArrayList list;
	}

class delete_stmt_attributes {
		ASTDeleteStatement statement;
	}

class merge_delta_stmt_attributes {
		ASTMergeDeltaStatement statement;
	}

class update_stmt_attributes {
		ASTUpdateStatement statement;
	}

///////////////////////////////////////////////////////////////////////////
////////
////////  NonTerminal: load_stmt
///
//
class load_stmt_attributes {
		ASTLoadTableStatement statement;
	}

///////////////////////////////////////////////////////////////////////////
////////
////////  NonTerminal: unload_stmt
///
//
class unload_stmt_attributes {
		ASTUnloadTableStatement statement;
	}

///////////////////////////////////////////////////////////////////////////
////////
////////  NonTerminal: replace_stmt
///
//
class replace_stmt_attributes {
		ASTReplaceStatement statement;
	}

class call_stmt_attributes {
		ASTCallStatement statement;
	}

class call_stmt_brace_attributes {
		ASTCallStatement statement;
	}

/**
 * isArrayAgg is a primitive boolean, so it starts false and can never be null. The same holds for
 * the expr_concat, expr_sum, expr_factor and expr_term holders.
 *
 * Primitive boolean, so false unless an action sets it.
 *
 * The four expression levels each carry their own isArrayAgg flag, which starts false. Each
 * level reads its child's flag through its own slot: 555 passes expr_sum from
 * expr_concat_locals, 553 and 554 pass expr_factor, and 551 and 552 pass expr_term.
 */
//////////////////////////////////////////////////////////////////////////
////////
////////  NonTerminal: expr_attributes
///// 
//!
class expr_attributes {
		/**
     * A plain boolean, so it reads false until an action sets it. Each of the five expression
     * holder classes has its own flag, and nothing here copies one into another.
     */
		boolean isArrayAgg;
	}

//////////////////////////////////////////////////////////////////////////
////////
////////  NonTerminal: expr_concat_attributes
///// 
//!
class expr_concat_attributes {
		boolean isArrayAgg;
	}

//////////////////////////////////////////////////////////////////////////
////////
////////  NonTerminal: expr_sum
///// 
//!
class expr_sum_attributes {
		boolean isArrayAgg;
	}

//////////////////////////////////////////////////////////////////////////
////////
////////  NonTerminal: expr_factor
///// 
//!
class expr_factor_attributes {
		boolean isArrayAgg;
	}

//////////////////////////////////////////////////////////////////////////
////////
////////  NonTerminal: expr_term
///// 
//!
class expr_term_attributes {
		boolean isArrayAgg;
	}

//////////////////////////////////////////////////////////////////////////////
////////
////////  NonTerminal: drop_table_attributes
/////
//
class drop_table_attributes {
		ASTDropTableStatement statement;
	}

class create_table_attributes {
		ASTCreateTableStatement statement;
	}

//////////////////////////////////////////////////////////////////////////////
////////
////////  NonTerminal: remote_object_attributes
///// 
//!
class remote_object_attributes {
		String res;
	}

//////////////////////////////////////////////////////////////////////////////
////////
////////  NonTerminal: opt_cv_column_attributes
/////
//
class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;
	}

//////////////////////////////////////////////////////////////////////////////
////////
////////  NonTerminal: opt_cv_column_list_attributes
/////      
//
class opt_cv_column_list_attributes {
		ASTProcedureParamListClause res;
	}

//////////////////////////////////////////////////////////////////////////////
////////
////////  NonTerminal: create_proc_attributes
/////   
//
class create_proc_attributes {
		ASTCreateProcedureStatement statement;
	}

// ====================================================================
// Inner class definitions for unit attributes and locals (Y-Attributes
// and Y-Locals)
// ====================================================================
class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;
	}

/**
     * These are non-static inner classes, so an instance can only be made through a resolver
     * instance. Each field starts null (expr_attributes.isArrayAgg starts false) until the rule's
     * action sets it.
     */
class language_prop_attributes {
		Token res;
	}

class security_prop_attributes {
		SecurityData res;
	}

class opt_sql_access_prop_attributes {
		ASTTableNameExpression res;
		/**
		 * isReadWrite starts as true, so an instance whose value is never assigned reads as
		 * read-write. It is a boxed Boolean, so storing null here would make any unboxing read
		 * throw NullPointerException.
		 *
		 * Defaults to true and is only ever assigned false, by opt_sql_access_prop_action. It is never
		 * null, so the unboxing negation in proc_property_list_action cannot throw.
		 *
		 * A boxed Boolean starting at true, so reading it never unboxes a null. It stays true
		 * unless an action assigns it.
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
		/**
     * as_is keeps the raw Token, not a derived value.
     */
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

// *******************************************************
// classes that correspond to RND actions performed
// *******************************************************
class data_type_attributes {
        /**
         * Synthesized result of the data_type rule. It stays null until a type-creating action
         * runs, and the length and precision actions need it non-null.
         */
        DataType  res;             // attribute
	}

class char_varchar_attributes {
		// char  varchar
		DataType res;
	}

class char_attributes {
		// char character
		DataType res;
	}

class varchar_attributes {
		// varchar char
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
 * The declared variables, the body and the current block scope are kept as three separate fields,
 * so setting one leaves the other two as they were.
 *
 * Attribute classes hold the results a rule hands to its parent. Locals classes hold the
 * attribute objects of its child rules.
 *
 * Filled by frame 1174 through body2. The three fields are independent results of the one
 * rule.
 */
class proc_body_attributes {
		/**
     * proc_body carries three results: declared variables, the body clause and the current block
     * scope. All three start as null.
     */
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}

class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause vars_res;
	}

/**
     * var_res is filled at frame 836 and proc_var's res at frame 837. Both slots live in
     * opt_proc_block_decl_list_locals.
     */
class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;
	}

class proc_var_attributes {
		ASTVariableDeclarationStatementList res;
	}

/**
     * Every block scope starts null and is set only by the matching block action (846, 891, 898,
     * 910 or 921).
     */
class proc_block_attributes {
		ASTBlockScope currentBlock;
	}

class proc_block_while_attributes {
		ASTBlockScope whileBlock;
	}

class proc_block_for_attributes {
		ASTBlockScope forBlock;
	}

class proc_block_loop_attributes {
		ASTBlockScope loopBlock;
	}

/**
     * prevElseIf starts as a new Token, so it is non-null before any action assigns it. The four
     * block scopes start null. Frame 871 passes this object from proc_stmt_locals.
     */
class proc_if_attributes {
		/**
		 * prevElseIf starts as an empty Token rather than null, so code that reads it before any
		 * value is stored gets an object instead of a NullPointerException.
		 */
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;
	}

/**
	 * Result of a foreach rule. dt1 is the iterated variable's type, and
	 * variableDeclarationStatement stays null unless that type is CURSOR.
	 *
	 * dt1 and variableDeclarationStatement both start null until the foreach action at frame 915
	 * fills them.
	 */
class proc_foreach_attributes {
		/**
		 * dt1 and variableDeclarationStatement start null until assigned.
		 */
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}

class column_ref_attributes {
		/**
     * column_ref hands back a String, unlike the name holders below, which keep the Token.
     */
		String res;
	}

class udt_ref_attributes {
		DataType res;
	}

/**
     * Each Token slot starts null, so a parent reading it before the child frame has run gets
     * null.
     */
class name_attributes {
		Token res;
	}

class schema_name_attributes {
		Token res;
	}

class table_name_attributes {
		Token res;
	}

class column_name_attributes {
		Token res;
	}

class query_name_attributes {
		Token res;
	}

class udt_name_attributes {
		Token res;
	}

class sharp_name_attributes {
		Token res;
	}

class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}

class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}

class unique_constraint_def_attributes {
		/**
		 * Raw ArrayList: elements are unchecked and must be cast when read.
		 *
		 * Null until assigned, the same as column_name_list_attributes.
		 */
		ArrayList list;
	}

/**
   * res holds the declaration node built in column_def action 0. It stays null until that action
   * runs.
   */
class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}

/**
     * isKey is a boxed Boolean but starts as false, not null. A column with no key option can
     * therefore be unboxed without a NullPointerException.
     *
     * This is a boxed Boolean that starts at false, so reading it as a primitive before any action
     * assigns it does not throw.
     */
class column_def_opt_list_attributes {
		/**
		 * isKey starts as false, so a column whose options never set it reads as not a key. As a
		 * boxed Boolean, a stored null would throw on unboxing.
		 *
		 * A boxed Boolean that defaults to false, so a column with no key option is not a key. Never
		 * assign null here, because column_def unboxes it in an if condition and would throw a
		 * NullPointerException.
		 */
		//out
		Boolean isKey = false;
	}

/**
     * The same false default applies per option. An option that is not a key leaves it false
     * rather than null.
     *
     * This has the same boxed false start as column_def_opt_list_attributes.
     */
class column_def_opt_attributes {
		/**
		 * Same default as column_def_opt_list_attributes: false until something sets it, and null
		 * must not be stored if the value is unboxed.
		 *
		 * Starts false and becomes true only in column_def_opt action 0.
		 */
		//out
		Boolean isKey = false;
	}

/**
   * res is the token of whichever literal kind matched. Which one depends on the action number in
   * constant_action.
   */
class constant_attributes {
		/**
     * The constant holders keep the raw Token. Any conversion to a number or date happens outside
     * these classes.
     */
		Token res;
	}

class signed_constant_attributes {
		Token res;
	}

class nstr_const_attributes {
		Token res;
	}

class date_const_attributes {
		Token res;
	}

class time_const_attributes {
		Token res;
	}

class timestamp_const_attributes {
		Token res;
	}

class interval_const_attributes {
		Token res;
	}

class int_const_attributes {
		Token res;
	}

class bit_const_attributes {
		Token res;
	}

class hex_const_attributes {
		Token res;
	}

class real_const_attributes {
		Token res;
	}

class bstr_const_attributes {
		Token res;
	}

class str_const_attributes {
		Token res;
	}

/**
   * res is the parameter's name token. The same token is also recorded as a symbol usage.
   */
class param_attributes {
		Token res;
	}

class table_variable_attributes {
		Token res;
	}

/**
 * Each *_locals class creates every attribute holder in its constructor, so rule code can write
 * into any field without a null check. An NT_-prefixed field and a plain-named field of the same
 * type are separate objects, so writing one never changes the other.
 */
class sql_locals {
		    /**
     * The holder that frame 2 hands to ddl_action. It lives as long as the sql_locals instance of
     * its frame does.
     */
		    ddl_attributes NT_ddl1;

    sql_locals() {
      // Created eagerly because case 2 passes this field on unchecked. Leaving it null would give
      // ddl_action a null holder.
      NT_ddl1 = new ddl_attributes();
    }
		}
/**
 * Each statement kind gets two holders of the same type, an NT_ one and a plain-named one. Both
 * are created below, so neither is null and they never share an object.
 */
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
		
		    dml_locals() {
		        NT_select_stmt1=new select_stmt_attributes();
		        NT_select_into_stmt1=new select_into_stmt_attributes();
		        NT_insert_stmt1=new insert_stmt_attributes();
		        NT_delete_stmt1=new delete_stmt_attributes();
		        NT_update_stmt1=new update_stmt_attributes();
		        NT_replace_stmt1=new replace_stmt_attributes();
		        NT_call_stmt1=new call_stmt_attributes();
		        NT_call_stmt_brace1=new call_stmt_brace_attributes();
		        NT_merge_delta_stmt1=new merge_delta_stmt_attributes();
		        NT_load_stmt1=new load_stmt_attributes();
		        NT_unload_stmt1=new unload_stmt_attributes();
		        select_stmt=new select_stmt_attributes();
		        select_into_stmt=new select_into_stmt_attributes();
		        insert_stmt=new insert_stmt_attributes();
		        delete_stmt=new delete_stmt_attributes();
		        update_stmt=new update_stmt_attributes();
		        replace_stmt=new replace_stmt_attributes();
		        call_stmt=new call_stmt_attributes();
		        call_stmt_brace=new call_stmt_brace_attributes();
		        merge_delta_stmt=new merge_delta_stmt_attributes();
		        load_stmt=new load_stmt_attributes();
		        unload_stmt=new unload_stmt_attributes();
		    }
		}
/**
 * name1 and name2 hold name_attributes, while sname, sname2 and sname3 hold sharp_name_attributes.
 * All five are distinct objects created in the constructor.
 *
 * Locals hold the attribute objects of the sub-rules one frame calls. Fields with an NT_
 * prefix and numeric suffix sit beside the plain-named ones, and each gets its own instance.
 */
class table_ref_locals {
		    name_attributes name1;
		    sharp_name_attributes sname2;
		    name_attributes name2;
		    sharp_name_attributes sname3;
		    sharp_name_attributes sname;
		
		    /**
         * Every attribute object is created up front so actions can write .res or .statement into
         * them without null checks. Removing one of these lines makes the first write to that
         * field throw.
         */
		    table_ref_locals() {
		        name1=new name_attributes();
		        sname2=new sharp_name_attributes();
		        name2=new name_attributes();
		        sname3=new sharp_name_attributes();
		        sname=new sharp_name_attributes();
		    }
		}
/**
 * A procedure data type comes either from data_type or from udt_ref. Both pairs of holders are
 * created up front, whichever form appears.
 */
class proc_data_type_locals {
		    data_type_attributes NT_data_type1;
		    udt_ref_attributes NT_udt_ref1;
		    data_type_attributes data_type;
		    udt_ref_attributes udt_ref;
		
		    proc_data_type_locals() {
		        NT_data_type1=new data_type_attributes();
		        NT_udt_ref1=new udt_ref_attributes();
		        data_type=new data_type_attributes();
		        udt_ref=new udt_ref_attributes();
		    }
		}
class ddl_locals {
		    create_proc_attributes NT_create_proc1;
		    create_proc_attributes create_proc;

    ddl_locals() {
      // Both holders are created in the constructor, so a case that reads either field from
      // ddl_locals never passes null to its action.
      NT_create_proc1 = new create_proc_attributes();
      create_proc = new create_proc_attributes();
    }
		}
class select_stmt_no_option_locals {
        subquery_no_parens_attributes NT_subquery_no_parens11 = new subquery_no_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens21 = new subquery_with_parens_attributes();
        /**
         * Frames 1003 and 1004 write into these two fields. The NT_ fields above are separate
         * objects and receive nothing from those frames.
         */
        subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
        subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
		
		    select_stmt_no_option_locals() {
		        NT_subquery_no_parens11=new subquery_no_parens_attributes();
		        NT_subquery_with_parens21=new subquery_with_parens_attributes();
		        subquery_no_parens=new subquery_no_parens_attributes();
		        subquery_with_parens=new subquery_with_parens_attributes();
		    }
		}
/**
     * The constructor allocates every slot up front. Child frames therefore always get a non-null
     * object to write into, and the parent sees their writes through the same reference. Frame 651
     * gets subquery_no_parens and frame 677 gets subquery_with_parens.
     */
class select_stmt_locals {
		    subquery_no_parens_attributes NT_subquery_no_parens3;
		    subquery_with_parens_attributes NT_subquery_with_parens16;
		    subquery_no_parens_attributes subquery_no_parens;
		    subquery_with_parens_attributes subquery_with_parens;
		
		    /**
		 * Every holder is created up front, so actions can assign into them without null checks.
		 * The statement inside each stays null until an action sets it.
		 *
		 * All four slots are created here, not lazily. The child frames expect an object and never
		 * create one.
		 */
		    select_stmt_locals() {
		        NT_subquery_no_parens3=new subquery_no_parens_attributes();
		        NT_subquery_with_parens16=new subquery_with_parens_attributes();
		        subquery_no_parens=new subquery_no_parens_attributes();
		        subquery_with_parens=new subquery_with_parens_attributes();
		    }
		}
/**
 * Only column_name_list has a plain-named twin here. NT_table_ref11 has no counterpart, so
 * table_ref data exists only in the NT_ field.
 *
 * The column_name_list holder is read by action 4 to fill the INTO clause's columns.
 */
class select_into_stmt_locals {
		    subquery_no_parens_attributes NT_subquery_no_parens4;
		    subquery_with_parens_attributes NT_subquery_with_parens17;
		    table_ref_attributes NT_table_ref11;
		    column_name_list_attributes NT_column_name_list5;
		    column_name_list_attributes column_name_list;
		    subquery_no_parens_attributes subquery_no_parens;
		    subquery_with_parens_attributes subquery_with_parens;
		
		    select_into_stmt_locals() {
		        NT_subquery_no_parens4=new subquery_no_parens_attributes();
		        NT_subquery_with_parens17=new subquery_with_parens_attributes();
		        NT_table_ref11=new table_ref_attributes();
		        NT_column_name_list5=new column_name_list_attributes();
		        column_name_list=new column_name_list_attributes();
		        subquery_no_parens=new subquery_no_parens_attributes();
		        subquery_with_parens=new subquery_with_parens_attributes();
		    }
		}
/**
     * The slot is allocated in the constructor because frame 828 passes it straight to
     * table_ref_action once frame 827 has created these locals.
     */
class lock_table_stmt_locals {
		    table_ref_attributes NT_table_ref23;
		
		    lock_table_stmt_locals() {
		        NT_table_ref23=new table_ref_attributes();
		    }
		}
class subquery_with_parens_locals {
		    subquery_no_parens_attributes NT_subquery_no_parens1;
		    subquery_with_parens_attributes NT_subquery_with_parens5;
		    subquery_no_parens_attributes subquery_no_parens;
		    subquery_with_parens_attributes subquery_with_parens;
		
		    subquery_with_parens_locals() {
		        NT_subquery_no_parens1=new subquery_no_parens_attributes();
		        NT_subquery_with_parens5=new subquery_with_parens_attributes();
		        subquery_no_parens=new subquery_no_parens_attributes();
		        subquery_with_parens=new subquery_with_parens_attributes();
		    }
		}
class subquery_no_parens_locals {
		    subquery_attributes NT_subquery1;
		    subquery_set_select_attributes NT_subquery_set_select3;
		    subquery_attributes subquery;
		    subquery_set_select_attributes subquery_set_select;
		
		    subquery_no_parens_locals() {
		        NT_subquery1=new subquery_attributes();
		        NT_subquery_set_select3=new subquery_set_select_attributes();
		        subquery=new subquery_attributes();
		        subquery_set_select=new subquery_set_select_attributes();
		    }
		}
class subquery_set_select_locals {
		    subquery_attributes NT_subquery2;
		    subquery_with_parens_attributes NT_subquery_with_parens3;
		    subquery_attributes subquery;
		    subquery_with_parens_attributes subquery_with_parens;
		
		    subquery_set_select_locals() {
		        NT_subquery2=new subquery_attributes();
		        NT_subquery_with_parens3=new subquery_with_parens_attributes();
		        subquery=new subquery_attributes();
		        subquery_with_parens=new subquery_with_parens_attributes();
		    }
		}
/**
 * select_clause has both an NT_ and a plain holder, but the into clause has only NT_into_clause1.
 *
 * Holds no attributes for the INTO clause beyond the NT_ holder. Only the select clause is
 * passed down by action 0.
 */
class subquery_select_locals {
		    select_clause_attributes NT_select_clause1;
		    into_clause_attributes NT_into_clause1;
		    select_clause_attributes select_clause;
		
		    subquery_select_locals() {
		        NT_select_clause1=new select_clause_attributes();
		        NT_into_clause1=new into_clause_attributes();
		        select_clause=new select_clause_attributes();
		    }
		}
/**
 * The subquery_set_select holders come in two NT_ instances (1 and 2) with no plain-named twin,
 * while subquery_select and subquery_with_parens each have one.
 */
class subquery_locals {
		    subquery_select_attributes NT_subquery_select1;
		    subquery_set_select_attributes NT_subquery_set_select1;
		    subquery_with_parens_attributes NT_subquery_with_parens4;
		    subquery_set_select_attributes NT_subquery_set_select2;
		    subquery_select_attributes subquery_select;
		    subquery_with_parens_attributes subquery_with_parens;
		
		    subquery_locals() {
		        NT_subquery_select1=new subquery_select_attributes();
		        NT_subquery_set_select1=new subquery_set_select_attributes();
		        NT_subquery_with_parens4=new subquery_with_parens_attributes();
		        NT_subquery_set_select2=new subquery_set_select_attributes();
		        subquery_select=new subquery_select_attributes();
		        subquery_with_parens=new subquery_with_parens_attributes();
		    }
		}
/**
 * Two separate param holders, NT_param19 and NT_param20, so values written to one are not seen
 * through the other.
 *
 * Each position in the clause has its own slot, so two parameters (NT_param19 and NT_param20)
 * fill separate objects. Frames 667 to 670 each write a different one.
 */
class timetravel_clause_locals {
		    int_const_attributes NT_int_const31;
		    param_attributes NT_param19;
		    str_const_attributes NT_str_const19;
		    param_attributes NT_param20;
		
		    timetravel_clause_locals() {
		        NT_int_const31=new int_const_attributes();
		        NT_param19=new param_attributes();
		        NT_str_const19=new str_const_attributes();
		        NT_param20=new param_attributes();
		    }
		}
class expr_alias_locals {
		    expr_attributes NT_expr14;
		    name_attributes NT_name10;
		    name_attributes NT_name11;
		
		    expr_alias_locals() {
		        NT_expr14=new expr_attributes();
		        NT_name10=new name_attributes();
		        NT_name11=new name_attributes();
		    }
		}
/**
 * Four separate expr holders. Each keeps its own isArrayAgg flag, which starts false.
 */
class xml_attr_para_list_locals {
		    expr_attributes NT_expr41;
		    expr_attributes NT_expr42;
		    expr_attributes NT_expr43;
		    expr_attributes NT_expr44;
		
		    xml_attr_para_list_locals() {
		        NT_expr41=new expr_attributes();
		        NT_expr42=new expr_attributes();
		        NT_expr43=new expr_attributes();
		        NT_expr44=new expr_attributes();
		    }
		}
/**
 * Same layout as xml_attr_para_list_locals: four distinct expr holders, each with its own
 * isArrayAgg flag.
 */
class xml_name_para_list_locals {
		    expr_attributes NT_expr45;
		    expr_attributes NT_expr46;
		    expr_attributes NT_expr47;
		    expr_attributes NT_expr48;
		
		    xml_name_para_list_locals() {
		        NT_expr45=new expr_attributes();
		        NT_expr46=new expr_attributes();
		        NT_expr47=new expr_attributes();
		        NT_expr48=new expr_attributes();
		    }
		}
class into_clause_locals {
		    column_name_list_attributes NT_column_name_list2;
		    column_name_list_attributes column_name_list;
		
		    into_clause_locals() {
		        NT_column_name_list2=new column_name_list_attributes();
		        column_name_list=new column_name_list_attributes();
		    }
		}
/**
 * Four distinct table_ref holders. Each res starts null until assigned.
 */
class hint_stmt_locals {
		    table_ref_attributes NT_table_ref3;
		    table_ref_attributes NT_table_ref6;
		    table_ref_attributes NT_table_ref7;
		    table_ref_attributes NT_table_ref8;
		
		    hint_stmt_locals() {
		        NT_table_ref3=new table_ref_attributes();
		        NT_table_ref6=new table_ref_attributes();
		        NT_table_ref7=new table_ref_attributes();
		        NT_table_ref8=new table_ref_attributes();
		    }
		}

/*
 * Raw types are suppressed for the whole class, because the frames pass through the untyped
 * m_result and m_locals.
 */

    class expr_tscript_param_table_arg_locals
    {
        name_attributes           NT_name16;

        name_attributes           NT_name17;

        expr_tscript_param_table_arg_locals() {
            this.NT_name16 = new name_attributes();
            this.NT_name17 = new name_attributes();
        }
    }

    //
    // attributes_and_locals
    //
    class column_def_locals
    {
        /**
     * These fields are written by child rules. The column_def action reads only column_name,
     * data_type and isKey.
     */
        column_name_attributes    NT_column_name21;
        data_type_attributes      NT_data_type3;
        /**
         * The field is named isKey but holds the whole column_def_opt_list_attributes object. The
         * flag itself is isKey.isKey.
         */
        column_def_opt_list_attributes isKey;

        column_name_attributes    column_name;
        data_type_attributes      data_type;

        /**
     * Every holder is created up front, so actions never meet a null holder. A holder's res stays
     * null when no child filled it.
     */
        column_def_locals() {
            this.NT_column_name21 = new column_name_attributes();
            this.NT_data_type3 = new data_type_attributes();
            this.isKey = new column_def_opt_list_attributes();
            this.column_name = new column_name_attributes();
            this.data_type = new data_type_attributes();
        }
    }

    /**
   * Gets the isKey flag from a single column option so that the list rule can pass it up.
   */
    class column_def_opt_list_locals
    {
        column_def_opt_attributes isKey;

        column_def_opt_list_locals() {
            this.isKey = new column_def_opt_attributes();
        }
    }

    class column_def_fuzzy_search_mode_locals
    {
        str_const_attributes      NT_str_const20;

        column_def_fuzzy_search_mode_locals() {
            this.NT_str_const20 = new str_const_attributes();
        }
    }

    class column_def_memory_threshold_locals
    {
        int_const_attributes      NT_int_const39;

        column_def_memory_threshold_locals() {
            this.NT_int_const39 = new int_const_attributes();
        }
    }

    class opt_boundary_spec_locals
    {
        int_const_attributes      NT_int_const36;

        opt_boundary_spec_locals() {
            this.NT_int_const36 = new int_const_attributes();
        }
    }

    class upper_boundary_locals
    {
        int_const_attributes      NT_int_const35;

        upper_boundary_locals() {
            this.NT_int_const35 = new int_const_attributes();
        }
    }

    class generation_locals
    {
        expr_attributes           NT_expr63;

        generation_locals() {
            this.NT_expr63 = new expr_attributes();
        }
    }

    class opt_seq_reset_query_locals
    {
        select_stmt_no_option_attributes NT_select_stmt_no_option1;

        opt_seq_reset_query_locals() {
            this.NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
        }
    }

    class basic_seq_spec_locals
    {
        signed_constant_attributes NT_signed_constant4;
        signed_constant_attributes NT_signed_constant5;
        signed_constant_attributes NT_signed_constant6;
        constant_attributes        NT_constant4;

        basic_seq_spec_locals() {
            this.NT_signed_constant4 = new signed_constant_attributes();
            this.NT_signed_constant5 = new signed_constant_attributes();
            this.NT_signed_constant6 = new signed_constant_attributes();
            this.NT_constant4 = new constant_attributes();
        }
    }

    class seq_spec_start_with_locals
    {
        signed_constant_attributes NT_signed_constant7;

        seq_spec_start_with_locals() {
            this.NT_signed_constant7 = new signed_constant_attributes();
        }
    }

    class opt_def_value_locals
    {
        signed_constant_attributes NT_signed_constant3;

        opt_def_value_locals() {
            this.NT_signed_constant3 = new signed_constant_attributes();
        }
    }

    class const_param_expr_locals
    {
        constant_attributes      NT_constant2;
        param_attributes         NT_param1;

        const_param_expr_locals() {
            this.NT_constant2 = new constant_attributes();
            this.NT_param1 = new param_attributes();
        }
    }

    class signed_const_param_expr_locals
    {
        signed_constant_attributes NT_signed_constant2;
        param_attributes           NT_param3;

        signed_const_param_expr_locals() {
            this.NT_signed_constant2 = new signed_constant_attributes();
            this.NT_param3 = new param_attributes();
        }
    }

    class constant_locals
    {
        int_const_attributes      NT_int_const25;
        bit_const_attributes      NT_bit_const1;
        hex_const_attributes      NT_hex_const1;
        bstr_const_attributes     NT_bstr_const1;
        real_const_attributes     NT_real_const1;
        str_const_attributes      NT_str_const1;
        nstr_const_attributes     NT_nstr_const1;
        date_const_attributes     NT_date_const1;
        time_const_attributes     NT_time_const1;
        timestamp_const_attributes NT_timestamp_const1;
        interval_const_attributes NT_interval_const1;

        int_const_attributes      int_const;
        bit_const_attributes      bit_const;
        hex_const_attributes      hex_const;
        bstr_const_attributes     bstr_const;
        real_const_attributes     real_const;
        str_const_attributes      str_const;
        nstr_const_attributes     nstr_const;
        date_const_attributes     date_const;
        time_const_attributes     time_const;
        timestamp_const_attributes timestamp_const;
        interval_const_attributes interval_const;

        constant_locals() {
            this.NT_int_const25 = new int_const_attributes();
            this.NT_bit_const1 = new bit_const_attributes();
            this.NT_hex_const1 = new hex_const_attributes();
            this.NT_bstr_const1 = new bstr_const_attributes();
            this.NT_real_const1 = new real_const_attributes();
            this.NT_str_const1 = new str_const_attributes();
            this.NT_nstr_const1 = new nstr_const_attributes();
            this.NT_date_const1 = new date_const_attributes();
            this.NT_time_const1 = new time_const_attributes();
            this.NT_timestamp_const1 = new timestamp_const_attributes();
            this.NT_interval_const1 = new interval_const_attributes();
            this.int_const = new int_const_attributes();
            this.bit_const = new bit_const_attributes();
            this.hex_const = new hex_const_attributes();
            this.bstr_const = new bstr_const_attributes();
            this.real_const = new real_const_attributes();
            this.str_const = new str_const_attributes();
            this.nstr_const = new nstr_const_attributes();
            this.date_const = new date_const_attributes();
            this.time_const = new time_const_attributes();
            this.timestamp_const = new timestamp_const_attributes();
            this.interval_const = new interval_const_attributes();
        }
    }

    /**
   * Has holders for the nested constant and for the int and real forms. signed_constant_action
   * copies res from exactly one of them.
   */
    class signed_constant_locals
    {
        constant_attributes       NT_constant1;
        int_const_attributes      NT_int_const26;
        real_const_attributes     NT_real_const2;

        constant_attributes       constant;
        int_const_attributes      int_const;
        real_const_attributes     real_const;

        signed_constant_locals() {
            this.NT_constant1 = new constant_attributes();
            this.NT_int_const26 = new int_const_attributes();
            this.NT_real_const2 = new real_const_attributes();
            this.constant = new constant_attributes();
            this.int_const = new int_const_attributes();
            this.real_const = new real_const_attributes();
        }
    }

    /**
   * The expression holder is created for the rule, but the param action reads only tokens.
   */
    class param_locals
    {
        expr_attributes           NT_expr13;

        param_locals() {
            this.NT_expr13 = new expr_attributes();
        }
    }

    /**
     * Each action class binds one rule's attributes and locals to a stack frame. performAction is
     * called with the number of the semantic action reached in that rule.
     */
    class dml_action extends UserStackframeT<dml_attributes, dml_locals>
    {
        /**
         * The attributes object comes from the caller, so values set here are visible to it. The
         * locals are new per frame, so sibling frames never share sub-rule results.
         */
        dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
            super(attributes, new dml_locals(), BP, rule_info);
        }

        @SuppressWarnings("unchecked")
        public void performAction(int _action_num, Parser parser)
        {
            dml_attributes _result = (dml_attributes) m_result;
            dml_locals _locals = (dml_locals) m_locals;

            Parser _resolver = parser;
            // The parser handed to every action must be this resolver class itself. The double
            // cast only compiles the conversion; any other Parser fails here with a
            // ClassCastException before the switch runs.
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

            // Each case creates the statement type for one dml alternative. It stores the
            // statement in currentStatement, optionally makes it a root, and passes it down to the
            // matching sub-rule. These three steps keep this order so the sub-rule never sees a
            // statement that the frame's own result does not hold.
            switch (_action_num) {
            case 0:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                // Only a top-level dml frame registers its statement as an AST root. A nested
                // statement is reached through its parent, and adding it as well would list it
                // twice among the roots.
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                // The new statement is written into the sub-rule's attribute object, not copied.
                // The sub-rule then fills in the same ASTSelectStatement that currentStatement
                // points to. This fails with a NullPointerException if that locals field was never
                // allocated.
                _locals.select_stmt.statement = (ASTSelectStatement)_result.currentStatement;
                break;
            case 1:
                // Select with INTO builds the same ASTSelectStatement as case 0. Only the sub-rule
                // that receives it differs.
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.select_into_stmt.statement = (ASTSelectStatement)_result.currentStatement;
                break;
            case 2:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.insert_stmt.statement = (ASTInsertStatement)_result.currentStatement;
                break;
            case 3:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.delete_stmt.statement = (ASTDeleteStatement)_result.currentStatement;
                break;

            case 4:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.update_stmt.statement = (ASTUpdateStatement)_result.currentStatement;
                break;
            case 5:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.replace_stmt.statement = (ASTReplaceStatement)_result.currentStatement;
                break;
            case 6:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.call_stmt.statement = (ASTCallStatement)_result.currentStatement;
                break;
            // The brace form of CALL produces the same ASTCallStatement as case 6. Code reading
            // the tree cannot tell the two forms apart by node type.
            case 7:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.call_stmt_brace.statement = (ASTCallStatement)_result.currentStatement;
                break;
            case 8:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement)_result.currentStatement;
                break;
            case 9:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.load_stmt.statement = (ASTLoadTableStatement)_result.currentStatement;
                break;

            case 10:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.unload_stmt.statement = (ASTUnloadTableStatement)_result.currentStatement;
                break;
            // Action numbers are fixed per rule: 0–10 for dml, 0–3 for table_ref, 0–5 for
            // proc_data_type, 0 for ddl and 0–1 for select_stmt_no_option. Any other number means
            // the grammar tables and this class disagree.
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }

    class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals>
    {
        table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
            super(attributes, new table_ref_locals(), BP, rule_info);
        }

        @SuppressWarnings("unchecked")
        public void performAction(int _action_num, Parser parser)
        {
            table_ref_attributes _result = (table_ref_attributes) m_result;
            table_ref_locals _locals = (table_ref_locals) m_locals;

            Parser _resolver = parser;
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
            case 0:
            {
                // The two-part form takes the first name from name1 and the second from the sharp
                // name sname2.
                ASTTableNameExpression table2 = (ASTTableNameExpression)_generated_resolver.getCreationFactory()
                                                                           .createASTTableNameExpression(_locals.name1.res, _locals.sname2.res);
                _result.res = table2;
            }
            break;
            case 1:
            {
                ASTTableNameExpression table3 = (ASTTableNameExpression)_generated_resolver.getCreationFactory()
                                                                           .createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
                _result.res = table3;
            }
            break;
            case 2:
                // This runs only when no earlier action of this frame has set res. A two-part or
                // sharp-name table expression already built is then kept, not replaced by the
                // single-name form. If res is already set, nothing is created.
                if (_result.res == null) {
                    ASTTableNameExpression table1 = (ASTTableNameExpression)_generated_resolver.getCreationFactory()
                                                                               .createASTTableNameExpression(_locals.name1.res);
                    _result.res = table1;
                }
                break;
            case 3:
            {
                // A table given only by a sharp name uses sname, not name1.
                ASTTableNameExpression table4 = (ASTTableNameExpression)_generated_resolver.getCreationFactory()
                                                                           .createASTTableNameExpression(_locals.sname.res);
                _result.res = table4;
            }
            break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }

    class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals>
    {
        proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
            super(attributes, new proc_data_type_locals(), BP, rule_info);
        }

        @SuppressWarnings("unchecked")
        public void performAction(int _action_num, Parser parser)
        {
            proc_data_type_attributes _result = (proc_data_type_attributes) m_result;
            proc_data_type_locals _locals = (proc_data_type_locals) m_locals;

            Parser _resolver = parser;
            DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
            case 0:
                // This passes through whatever data_type produced, including null if that sub-rule
                // set no type.
                _result.res = _locals.data_type.res;
                break;
            case 1:
                // Fixed type names are made here for keywords that have no data_type sub-rule.
                // Each run creates a new DataType, so two parameters never share one instance.
                _result.res = new DataType("CURSOR") ;
                break;
            case 2:
                _result.res = new DataType("ABAPITAB");
                break;
            case 3:
                _result.res = new DataType("ABAPSTRUCT");
                break;
            case 4:
                _result.res = new DataType("STRING");
                break;
            case 5:
                // A user-defined type reference is taken as resolved by udt_ref, without further
                // checks here.
                _result.res = _locals.udt_ref.res;
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }



    class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals>
    {
        ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
            super(attributes, new ddl_locals(), BP, rule_info);
        }

        @SuppressWarnings("unchecked")
        public void performAction(int _action_num, Parser parser)
        {
            ddl_attributes _result = (ddl_attributes) m_result;
            ddl_locals _locals = (ddl_locals) m_locals;

            Parser _resolver = parser;
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
            case 0:
                _result.currentStatement = (ASTCreateProcedureStatement)_generated_resolver.getCreationFactory().createASTCreateProcedureStatement();
                // Unlike dml_action, there is no isTopLevelRule check here. The created procedure
                // statement is registered as a root every time this action runs.
                _generated_resolver.addASTRoot(_result.currentStatement);
                // This is the same object as currentStatement, shared with create_proc so that
                // rule fills in the statement that was registered.
                _locals.create_proc.statement = (ASTCreateProcedureStatement)_result.currentStatement;
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }


    /**
     * This rule creates no statement of its own. It only forwards the one its caller supplied to
     * whichever subquery form matched.
     */
    class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals>
    {
        select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
            super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
        }

        @SuppressWarnings("unchecked")
        public void performAction(int _action_num, Parser parser)
        {
            select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes) m_result;
            select_stmt_no_option_locals _locals = (select_stmt_no_option_locals) m_locals;

            Parser _resolver = parser;
            DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
            case 0:
                // The statement flows downward: the caller must set _result.statement before this
                // action runs. Otherwise the subquery receives null and builds nothing into it.
                _locals.subquery_no_parens.statement = _result.statement;
                break;
            case 1:
                _locals.subquery_with_parens.statement = _result.statement;
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }

	class select_stmt_action	extends	UserStackframeT<select_stmt_attributes, select_stmt_locals>
	{

		select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_stmt_attributes	_result		=	(select_stmt_attributes)m_result;
			select_stmt_locals		_locals		=	(select_stmt_locals)m_locals;

			Parser _resolver = parser;

			// The parser must be a DtProcedure_3_0Resolver. Otherwise this cast throws
			// ClassCastException, even though the variable is never read.
			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Same sharing as in select_into_stmt: the child subquery works on
							// this rule's statement object, not a copy.
							case 0:	_locals.subquery_no_parens.statement	=	_result.statement;
									break;
							case 1:	_locals.subquery_with_parens.statement	=	_result.statement;
									break;
				// Action numbers other than 0 and 1 are not part of this rule.
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class select_into_stmt_action	extends	UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals>
	{

		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_into_stmt_attributes	_result		=	(select_into_stmt_attributes)m_result;
			select_into_stmt_locals		_locals		=	(select_into_stmt_locals)m_locals;

			Parser _resolver = parser;

			// The same cast, under a name that actions 0 and 3 use to reach the symbol table and
			// the creation factory.
			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver	_generated_resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Registers the variables of the INTO clause with the full-access
							// symbol table. Either the statement or its clause may be absent, so
							// each is checked before use.
							case 0:
									if (_result.statement != null && _result.statement.getIntoClause() != null) {
										_result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
									}
									break;
							// Hands the parent's statement object to the child's attributes. Both
							// then refer to the same ASTSelectStatement, so whatever the child
							// sets on it is visible through _result.
							case 1:	_locals.subquery_no_parens.statement	=	_result.statement;
									break;
							case 2:	_locals.subquery_with_parens.statement	=	_result.statement;
									break;
							// Creates the INTO clause and attaches it to the statement, replacing
							// any clause set before. Nothing is created when there is no
							// statement.
							case 3:
									if (_result.statement != null) {
										ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
										clause.setStartToken(getTok(_resolver, this, 1));
										_result.statement.setIntoClause(clause);
									}
									break;
							// Only the clause is checked here, so _result.statement must be
							// non-null whenever this action runs. If action 3 was skipped, the
							// column list is dropped.
							case 4:
									if (_result.statement.getIntoClause() != null) {
										_result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
									}
									break;
				// Only actions 0 to 4 belong to select_into_stmt.
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class subquery_with_parens_action	extends	UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals>
	{

		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_with_parens_attributes	_result		=	(subquery_with_parens_attributes)m_result;
			subquery_with_parens_locals		_locals		=	(subquery_with_parens_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							case 0:	_locals.subquery_no_parens.statement	=	_result.statement;
									break;
							case 1:	_locals.subquery_with_parens.statement	=	_result.statement;
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class subquery_no_parens_action	extends	UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals>
	{

		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_no_parens_attributes	_result		=	(subquery_no_parens_attributes)m_result;
			subquery_no_parens_locals		_locals		=	(subquery_no_parens_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Shares the statement with either a plain subquery child (action 0)
							// or a set-select child (action 1).
							case 0:	_locals.subquery.statement	=	_result.statement;
									break;
							case 1:	_locals.subquery_set_select.statement	=	_result.statement;
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class subquery_set_select_action	extends	UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals>
	{

		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_set_select_attributes	_result		=	(subquery_set_select_attributes)m_result;
			subquery_set_select_locals		_locals		=	(subquery_set_select_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Shares the statement with either the subquery operand or the
							// parenthesised operand.
							case 0:	_locals.subquery.statement	=	_result.statement;
									break;
							case 1:	_locals.subquery_with_parens.statement	=	_result.statement;
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class subquery_select_action	extends	UserStackframeT<subquery_select_attributes, subquery_select_locals>
	{

		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_select_attributes	_result		=	(subquery_select_attributes)m_result;
			subquery_select_locals		_locals		=	(subquery_select_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Exposes the statement's existing select clause to the select_clause
							// child, whose action sets the clause's start token. A null clause is
							// passed on unchanged and skipped there.
							case 0:
									if (_result.statement != null) {
										_locals.select_clause.clause = _result.statement.getSelectClause();
									}
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class subquery_action	extends	UserStackframeT<subquery_attributes, subquery_locals>
	{

		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_attributes	_result		=	(subquery_attributes)m_result;
			subquery_locals		_locals		=	(subquery_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Shares the statement with either a plain select child or a
							// parenthesised child.
							case 0:	_locals.subquery_select.statement	=	_result.statement;
									break;
							case 1:	_locals.subquery_with_parens.statement	=	_result.statement;
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	/**
	 * Has no locals, so it gets a NullFrame. It works only on the clause handed down in its
	 * attributes.
	 */
	class select_clause_action	extends	UserStackframeT<select_clause_attributes, NullFrame>
	{

		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_clause_attributes	_result		=	(select_clause_attributes)m_result;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Skipped when the parent rule passed down no clause.
							case 0:
									if (_result.clause != null) {
										_result.clause.setStartToken(getTok(_resolver, this, 1));
									}
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class into_clause_action	extends	UserStackframeT<into_clause_attributes, into_clause_locals>
	{

		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			into_clause_attributes	_result		=	(into_clause_attributes)m_result;
			into_clause_locals		_locals		=	(into_clause_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver	_generated_resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Uses _result.clause without a check, so action 1 must already have
							// created the clause on this frame; otherwise this throws
							// NullPointerException.
							case 0:	_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
									break;
							// Always builds a fresh clause, replacing any clause already held in
							// _result. It then sets the start token from getTok(..., 1) and the
							// column list gathered in the locals.
							case 1:
									_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
									_result.clause.setStartToken(getTok(_resolver, this, 1));
									_result.clause.setColumnNameList(_locals.column_name_list.list);
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class insert_stmt_action	extends	UserStackframeT<insert_stmt_attributes, insert_stmt_locals>
	{

		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			insert_stmt_attributes	_result		=	(insert_stmt_attributes)m_result;
			// This local hides the inherited m_locals field for the rest of the method.
			insert_stmt_locals		m_locals		=	(insert_stmt_locals)this.m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Skipped when no statement object has been built for this rule.
							case 0:
									if (_result.statement != null) {
										_result.statement.setStartToken(getTok(_resolver, this, 1));
									}
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class opt_column_name_list_action	extends	UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals>
	{

		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			opt_column_name_list_attributes	_result		=	(opt_column_name_list_attributes)m_result;
			opt_column_name_list_locals		_locals		=	(opt_column_name_list_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Copies the list reference, not its elements, so later additions to
							// the column list are visible here too.
							case 0:	_result.list	=	_locals.column_name_list.list;
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class column_name_list_action	extends	UserStackframeT<column_name_list_attributes, column_name_list_locals>
	{

		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_name_list_attributes	_result		=	(column_name_list_attributes)m_result;
			column_name_list_locals		_locals		=	(column_name_list_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Starts a new list holding only the first column, discarding any list
							// already in _result.
							case 0:{
									_result.list = new ArrayList<>();
									_result.list.add(_locals.column1.res);
									break;
							}
							// Appends to the list made by action 0. If action 0 has not run on
							// this frame, the list is null and the add throws. For "a, b, c",
							// action 0 runs once and action 1 twice, giving three entries in
							// source order.
							case 1:{
									_result.list.add(_locals.columnN.res);
									break;
				}			default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class delete_stmt_action	extends	UserStackframeT<delete_stmt_attributes, delete_stmt_locals>
	{

		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			delete_stmt_attributes	_result		=	(delete_stmt_attributes)m_result;
			delete_stmt_locals		m_locals		=	(delete_stmt_locals)this.m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Skipped when no statement object has been built for this rule.
							case 0:
									if (_result.statement != null) {
										_result.statement.setStartToken(getTok(_resolver, this, 1));
									}
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class merge_delta_stmt_action	extends	UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals>
	{

		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			merge_delta_stmt_attributes	_result		=	(merge_delta_stmt_attributes)m_result;
			merge_delta_stmt_locals		m_locals		=	(merge_delta_stmt_locals)this.m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Skipped when no statement object has been built for this rule.
							case 0:
									if (_result.statement != null) {
										_result.statement.setStartToken(getTok(_resolver, this, 1));
									}
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class update_stmt_action	extends	UserStackframeT<update_stmt_attributes, update_stmt_locals>
	{

		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			update_stmt_attributes	_result		=	(update_stmt_attributes)m_result;
			update_stmt_locals		m_locals		=	(update_stmt_locals)this.m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Skipped when no statement object has been built for this rule.
							case 0:
									if (_result.statement != null) {
										_result.statement.setStartToken(getTok(_resolver, this, 1));
									}
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

/*
 * Each nonterminal below has three parts: an attributes class that holds its result, a locals
 * class that holds the attribute objects of its sub-rules, and an action class whose performAction
 * runs the numbered semantic action for that rule.
 */
	  
	  class load_stmt_locals {
	    table_ref_attributes NT_table_ref21;
	    column_name_list_attributes NT_column_name_list12;
	    
	    /**
	     * Both slots are created with the locals object, so they are never null when the action
	     * reads them.
	     */
	    load_stmt_locals() {
	      NT_table_ref21 = new table_ref_attributes();
	      NT_column_name_list12 = new column_name_list_attributes();
	    }    
	  }
	  
	  class load_stmt_action extends UserStackframeT<load_stmt_attributes,load_stmt_locals> {
	    load_stmt_action(Stackframe BP , IRuleInfo rule_info, load_stmt_attributes attributes) {
	      super(attributes, new load_stmt_locals(), BP, rule_info);
	    }
	    public void performAction(int _action_num, Parser parser) {
	      load_stmt_attributes _result = (load_stmt_attributes)m_result;
	      load_stmt_locals m_locals = (load_stmt_locals)(super.m_locals);
	      Parser _resolver = (Parser)parser;
	      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
	  
	      switch (_action_num) {
	        case 0: // load_stmt ::= <LOAD> NT_table_ref2 id NT_column_name_list1;
	          // The statement may be null, in which case the action does nothing and parsing goes
	          // on. Only the start token is recorded here.
	          if (_result.statement != null) {
	            _result.statement.setStartToken(DtProcedure_3_0Resolver.getTok(_resolver, this, 1));
	          }
	          break;
	        // Action numbers with no case here are reported through assertUnexpectedActionNumber
	        // instead of being silently ignored.
	        default:
	          assertUnexpectedActionNumber();
	          break;
	      }
	    }
	  }
		  
		  class unload_stmt_locals {
		    table_ref_attributes NT_table_ref22;
		    
		    /**
		     * The slot is created with the locals object, so it is never null when the action
		     * runs.
		     */
		    unload_stmt_locals() {
		      NT_table_ref22 = new table_ref_attributes();
		    }    
		  }
		  
		  class unload_stmt_action extends UserStackframeT<unload_stmt_attributes,unload_stmt_locals> {
		    unload_stmt_action(Stackframe BP , IRuleInfo rule_info, unload_stmt_attributes attributes) {
		      super(attributes, new unload_stmt_locals(), BP, rule_info);
		    }
		    public void performAction(int _action_num, Parser parser) {
		      unload_stmt_attributes _result = (unload_stmt_attributes)m_result;
		      unload_stmt_locals m_locals = (unload_stmt_locals)(super.m_locals);
		      Parser _resolver = (Parser)parser;
		      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
		  
		      switch (_action_num) {
		        case 0:
		          // This has the same null guard as load_stmt: with no statement object, no start
		          // token is recorded.
		          if (_result.statement != null) {
		            _result.statement.setStartToken(DtProcedure_3_0Resolver.getTok(_resolver, this, 1));
		          }
		          break;
		        default:
		          assertUnexpectedActionNumber();
		          break;
		      }
		    }
		  }
		  
		  class replace_stmt_action extends UserStackframeT<replace_stmt_attributes,replace_stmt_locals> {
		    replace_stmt_action(Stackframe BP , IRuleInfo rule_info, replace_stmt_attributes attributes) {
		      super(attributes, new replace_stmt_locals(), BP, rule_info);
		    }
		    public void performAction(int _action_num, Parser parser) {
		      replace_stmt_attributes _result = (replace_stmt_attributes)m_result;
		      replace_stmt_locals m_locals = (replace_stmt_locals)(super.m_locals);
		      Parser _resolver = (Parser)parser;
		      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
		  
		      switch (_action_num) {
		        case 0:
		          if (_result.statement != null) {
		            _result.statement.setStartToken(DtProcedure_3_0Resolver.getTok(_resolver, this, 1));
		          }
		          break;
		        // This variant takes its start token from index 2, where action 0 uses index 1,
		        // and it also marks the statement as an upsert. Both steps are skipped when no
		        // statement object is present.
		        case 1: // UPSERT variant
			          if (_result.statement != null) {
			            _result.statement.setStartToken(DtProcedure_3_0Resolver.getTok(_resolver, this, 2));
			              _result.statement.setIsUpsert();
			          }
			          break;
		        default:
		          assertUnexpectedActionNumber();
		          break;
		      }
		    }
		  }
	  
	  class expr_locals {
		  expr_concat_attributes NT_expr_concat1;
		  name_attributes NT_name30;
			expr_concat_attributes expr_concat;
		
		  
		  /**
		   * All slots are created up front so the actions can write to expr_concat.isArrayAgg
		   * without a null check.
		   */
		  expr_locals() {	
			  NT_expr_concat1 = new expr_concat_attributes();
			  NT_name30=new name_attributes();
			  expr_concat=new expr_concat_attributes();
		  }
	  }
	  
	  class expr_action extends UserStackframeT<expr_attributes, expr_locals> {
		  expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes) {
			  super(attributes, new expr_locals(), BP, rule_info);
		  }
		  public void performAction(int _action_num, Parser parser) {
			  expr_attributes _result = (expr_attributes)m_result;
			  expr_locals _locals = (expr_locals)m_locals;
			  Parser _resolver = (Parser)parser;
			  DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
			  
			  switch (_action_num) {
			  case 0:
			  // The array-aggregate flag is only ever set to true on the way down and never
			  // cleared. Only the local named expr_concat receives it, while NT_expr_concat1 keeps
			  // its default false.
			  if (_result.isArrayAgg) {
				  _locals.expr_concat.isArrayAgg = true;
			  }
			  
			  break;
			  default:
				  assertUnexpectedActionNumber();
				  break;
			  }
		  }
	  }
	  
	  class expr_concat_locals {
		  expr_sum_attributes NT_expr_sum1;
		  expr_sum_attributes NT_expr_sum2;
		  expr_sum_attributes expr_sum;
		  
		  
		  /**
		   * The slots are created eagerly for the same reason: expr_concat_action writes
		   * expr_sum.isArrayAgg without checking for null.
		   */
		  expr_concat_locals() {	
			  NT_expr_sum1 = new expr_sum_attributes();
			  NT_expr_sum2 = new expr_sum_attributes();
			  expr_sum=new expr_sum_attributes();
		  }
	  }
	  
	  class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {
		  expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes) {
			  super(attributes, new expr_concat_locals(), BP, rule_info);
		  }
		  public void performAction(int _action_num, Parser parser) {
			  expr_concat_attributes _result = (expr_concat_attributes)m_result;
			  expr_concat_locals _locals = (expr_concat_locals)m_locals;
			  Parser _resolver = (Parser)parser;
			  DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
			  
			  switch (_action_num) {
			  case 0:
			  // Actions 0 and 1 do the same thing: they pass the flag to the expr_sum local only,
			  // and NT_expr_sum1 and NT_expr_sum2 are left unchanged.
			  if (_result.isArrayAgg) {
				  _locals.expr_sum.isArrayAgg = true;
			  }
			  
			  break;
			  case 1:
				if (_result.isArrayAgg) {
					_locals.expr_sum.isArrayAgg = true;
				}
				
				break;
			  default:
				  assertUnexpectedActionNumber();
				  break;
			  }
		  }
	  }
	  
	  class expr_sum_locals {
		  expr_factor_attributes NT_expr_factor1;
		  expr_factor_attributes NT_expr_factor2;
		  expr_factor_attributes NT_expr_factor3;
		  expr_factor_attributes expr_factor;
		  
		  
		  /**
		   * The slots are created eagerly because expr_sum_action writes expr_factor.isArrayAgg
		   * directly.
		   */
		  expr_sum_locals() {	
			  NT_expr_factor1 = new expr_factor_attributes();
			  NT_expr_factor2 = new expr_factor_attributes();
			  NT_expr_factor3 = new expr_factor_attributes();
			  expr_factor=new expr_factor_attributes();
		  }
	  }
	  
	  class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {
		  expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes) {
			  super(attributes, new expr_sum_locals(), BP, rule_info);
		  }
		  public void performAction(int _action_num, Parser parser) {
			  expr_sum_attributes _result = (expr_sum_attributes)m_result;
			  expr_sum_locals _locals = (expr_sum_locals)m_locals;
			  Parser _resolver = (Parser)parser;
			  DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
			  
			  switch (_action_num) {
			  case 0:
			  // All three actions pass the flag to the same expr_factor local, whatever
			  // alternative matched. NT_expr_factor1 to NT_expr_factor3 are never touched.
			  if (_result.isArrayAgg) {
				  _locals.expr_factor.isArrayAgg = true;
			  }
			  
			  break;
			  case 1:
			  if (_result.isArrayAgg) {
				  _locals.expr_factor.isArrayAgg = true;
			  }
			  
			  break;
			  
			  case 2:
				  if (_result.isArrayAgg) {
					  _locals.expr_factor.isArrayAgg = true;
				  }
				  
				  break;
			  default:
				  assertUnexpectedActionNumber();
				  break;
			  }
		  }
	  }
	  
	  class expr_factor_locals {
		  expr_term_attributes NT_expr_term1;
		  expr_term_attributes NT_expr_term2;
		  expr_term_attributes NT_expr_term3;
		  expr_term_attributes expr_term;
		
		  
		  /**
		   * The slots are created eagerly because expr_factor_action writes expr_term.isArrayAgg
		   * directly.
		   */
		  expr_factor_locals() {	
			  NT_expr_term1 = new expr_term_attributes();
			  NT_expr_term2 = new expr_term_attributes();
			  NT_expr_term3 = new expr_term_attributes();
			  expr_term=new expr_term_attributes();
		  }
	  }
	  
	  class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {
		  expr_factor_action(Stackframe BP, IRuleInfo rule_info, expr_factor_attributes attributes) {
			  super(attributes, new expr_factor_locals(), BP, rule_info);
		  }
		  public void performAction(int _action_num, Parser parser) {
			  expr_factor_attributes _result = (expr_factor_attributes)m_result;
			  expr_factor_locals _locals = (expr_factor_locals)m_locals;
			  Parser _resolver = (Parser)parser;
			  DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
			  
			  switch (_action_num) {
			  case 0:
			  // All three actions pass the flag to the single expr_term local, and the numbered
			  // NT_expr_term slots keep false.
			  if (_result.isArrayAgg) {
				  _locals.expr_term.isArrayAgg = true;
			  }
			  
			  break;
			  case 1:
			  if (_result.isArrayAgg) {
				  _locals.expr_term.isArrayAgg = true;
			  }
			  
			  break;
			  case 2:
			  if (_result.isArrayAgg) {
				  _locals.expr_term.isArrayAgg = true;
			  }
			  
			  break;
			  default:
				  assertUnexpectedActionNumber();
				  break;
			  }
		  }
	  }
	  
	  class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {
		  expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes) {
			  super(attributes, new expr_term_locals(), BP, rule_info);
		  }
		  public void performAction(int _action_num, Parser parser) {
			  expr_term_attributes _result = (expr_term_attributes)m_result;
			  expr_term_locals _locals = (expr_term_locals)m_locals;
			  Parser _resolver = (Parser)parser;
			  
			  DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)_resolver;
			  switch (_action_num) {
			  case 0:
			  
			  // This is the end of the isArrayAgg chain that runs expr, expr_concat, expr_sum,
			  // expr_factor and then expr_term. Only here is a name actually registered with the
			  // resolver, from var in action 0 or from p1 in action 1.
			  if (_result.isArrayAgg) {
				  _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
			  }
			  
			  break;
			  case 1:
			  if (_result.isArrayAgg) {
				  _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
			  }
			  
			  break;
			  default:
				  assertUnexpectedActionNumber();
				  break;
			  }
		  }
	  }
  
  class drop_table_locals {
    table_ref_attributes tab_ref1;
    table_ref_attributes NT_table_ref27;
    
    /**
     * Both table_ref slots are created here, so _locals.tab_ref1 itself is never null. Its res
     * field may still be.
     */
    drop_table_locals() {
      tab_ref1 = new table_ref_attributes();
      NT_table_ref27 = new table_ref_attributes();
     
    }
    
  }
  
  class drop_table_action extends UserStackframeT<drop_table_attributes,drop_table_locals> {
    drop_table_action(Stackframe BP , IRuleInfo rule_info, drop_table_attributes attributes) {
      super(attributes, new drop_table_locals(), BP, rule_info);
    }
    public
    void performAction(int _action_num, Parser parser) {
      drop_table_attributes _result = (drop_table_attributes)m_result;
      drop_table_locals _locals = (drop_table_locals)(super.m_locals);
      Parser _resolver = (Parser)parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
  
      switch (_action_num) {
        case 0:
          // The table comes from tab_ref1. NT_table_ref27 is created but is not read by this
          // action.
          if (_result.statement != null) {
            _result.statement.setTable(_locals.tab_ref1.res);
            
            }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
	  
	  /**
     * One slot per name part: frames 1115 to 1123 fill n1 to n9 in order. Every slot is created up
     * front, so an action frame always has a non-null object to write into, even a slot that no
     * frame fills.
     */
	  class remote_object_locals {
        name_attributes n1 = new name_attributes();
        name_attributes n2 = new name_attributes();
        name_attributes n3 = new name_attributes();
        name_attributes n4 = new name_attributes();
        name_attributes n5 = new name_attributes();
        name_attributes n6 = new name_attributes();
        name_attributes n7 = new name_attributes();
        name_attributes n8 = new name_attributes();
        name_attributes n9 = new name_attributes();
	    
	    /**
	     * All nine name slots are created up front, but each action still reads res.m_lexem from
	     * them. A slot whose res was never filled would throw a NullPointerException there.
	     */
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
	  
	  class remote_object_action extends UserStackframeT<remote_object_attributes,remote_object_locals> {
	    remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes) {
	      super(attributes, new remote_object_locals(), BP, rule_info);
	    }
	    public
	    void performAction(int _action_num, Parser parser) {
	      remote_object_attributes _result = (remote_object_attributes)m_result;
	      remote_object_locals _locals = (remote_object_locals)(super.m_locals);
	      Parser _resolver = (Parser)parser;
	      DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)_resolver;
	      switch (_action_num) {
	        case 0:
	          // This action assigns res while actions 1 to 4 append with +=, so it must run first.
	          // Otherwise res is still null, and Java string concatenation would put the text
	          // "null" in front of the name.
	          _result.res = _locals.n1.res.m_lexem+_generated_resolver.dot();
	          
	          break;       
	        case 1:
		          // Appends n2's lexeme with no separator, so any dot between n1 and n2 comes only
		          // from the dot() call in action 0.
		          _result.res += _locals.n2.res.m_lexem;
		          break; 
	        case 2:
	          // n3 through n9 each belong to exactly one action. A name part only ends up in res
	          // if its action runs, so reordering or merging these cases changes the built name.
	          _result.res += _locals.n3.res.m_lexem+_generated_resolver.dot()+_generated_resolver.concatDot2Token(_locals.n4.res);
	          break;
	        case 3:
		          _result.res +=_generated_resolver.concatDot2Token(_locals.n5.res) +_generated_resolver.concatDot2Token(_locals.n6.res);
		          break;
	        case 4:
		          _result.res += _locals.n7.res.m_lexem+_generated_resolver.concatDot2Token(_locals.n8.res)+_generated_resolver.concatDot2Token(_locals.n9.res);
			          break;
	       
	        default:
	          assertUnexpectedActionNumber();
	          break;
	      }
	    }
	  }
	  
	  class opt_cv_column_locals {
	    column_name_attributes NT_column_name6;
	    data_type_attributes NT_data_type2;
	    column_name_attributes column_name;
	    data_type_attributes data_type;
		
	    /**
	     * All four slots are created here, so the action can dereference column_name and data_type
	     * without a null check.
	     */
	    opt_cv_column_locals() {
	      NT_column_name6 = new column_name_attributes();
	      NT_data_type2 = new data_type_attributes();
	      column_name = new column_name_attributes();
	      data_type = new data_type_attributes();
	    }
	    
	  }
	  
	  class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes,opt_cv_column_locals> {
	    opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
	      super(attributes, new opt_cv_column_locals(), BP, rule_info);
	    }
	    public
	    void performAction(int _action_num, Parser parser) {
	      opt_cv_column_attributes _result = (opt_cv_column_attributes)m_result;
	      opt_cv_column_locals _locals = (opt_cv_column_locals)(super.m_locals);
	      Parser _resolver = (Parser)parser;
	      DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)_resolver;
	      switch (_action_num) {
	        case 0: // opt_cv_column_attributes ::=  column_name data_type ;
	          // Reads column_name and data_type, not NT_column_name6 or NT_data_type2, so those
	          // two slots must hold the parsed values by the time action 0 runs. Every declaration
	          // built here gets ParameterDirection.LOCAL.
	          _result.res = (ASTVariableDeclarationStatement)(_generated_resolver.getCreationFactory()).createASTVariableDeclaration(
	        		  _locals.column_name.res, _locals.data_type.res,ParameterDirection.LOCAL);
	          
	          break;
	       
	        default:
	          assertUnexpectedActionNumber();
	          break;
	      }
	    }
	  }
		  
		  class opt_cv_column_list_locals {
		    opt_cv_column_attributes element1;
		    
		    opt_cv_column_attributes elementN;
			
		    /**
		     * Both element slots are created here, so reading element1.res or elementN.res never
		     * throws. The res values they hold may still be null.
		     */
		    opt_cv_column_list_locals() {
		      element1 = new opt_cv_column_attributes();
		      elementN = new opt_cv_column_attributes();
		    }
		    
		  }
		  
		  class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes,opt_cv_column_list_locals> {
		    opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
		      super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
		    }
		    public
		    void performAction(int _action_num, Parser parser) {
		      opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes)m_result;
		      opt_cv_column_list_locals _locals = (opt_cv_column_list_locals)(super.m_locals);
		      Parser _resolver = (Parser)parser;
		      DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)_resolver;
		      switch (_action_num) {
		        case 0:
		          // This replaces any earlier list in res, so declarations added before this
		          // action runs are lost.
		          _result.res=(ASTProcedureParamListClause)(_generated_resolver.getCreationFactory()).createASTProcedureParamListClause();
		          break;
		          
		        case 1: // first element
		          // There is no null check here. Action 0 must already have created the list in
		          // res, or this call throws a NullPointerException. The same applies to action 2.
		          _result.res.addVariableDeclaration(_locals.element1.res);
		          break;
		        case 2: // following elements
		          // elementN is a separate slot from element1, so the first element and the
		          // following ones are read from different locals.
		          _result.res.addVariableDeclaration(_locals.elementN.res);
		          break;
			 
		        default:
		          assertUnexpectedActionNumber();
		          break;
		      }
		    }
		  }
	  
	  class create_proc_action extends UserStackframeT<create_proc_attributes,create_proc_locals> {
	    create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes) {
	      super(attributes, new create_proc_locals(), BP, rule_info);
	    }
	    public
	    void performAction(int _action_num, Parser parser) {
	      create_proc_attributes _result = (create_proc_attributes)m_result;
	      create_proc_locals _locals = (create_proc_locals)(super.m_locals);
	      Parser _resolver = (Parser)parser;
	      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
	      switch (_action_num) {
	        
	        case 0: // hand the statement down to create_sqlscript
	          
		          // When statement is null, the create_sqlscript2 slot keeps whatever value it
		          // already had.
		          if (_result.statement != null) {
		            _locals.create_sqlscript2.statement = _result.statement;
		          }

		          break;
	        
			 
	        default:
	          assertUnexpectedActionNumber();
	          break;
	      }
	    }
	  }

/*
 * Semantic actions for the procedure-creation grammar rules. Each *_action class handles one rule
 * and is dispatched by action number; the *_attributes classes carry a rule's result and the
 * *_locals classes hold the results of the rules it calls.
 */


  // ====================================================================
  // Inner class definitions for the needed Frames
  // ====================================================================

  class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {
    create_sqlscript2_action(Stackframe BP, IRuleInfo RHS, create_sqlscript2_attributes rules_result) {
      // A new locals object is created for each frame, so sub-rule results from one use of the
      // rule never show up in another.
      super(rules_result, (new create_sqlscript2_locals()), BP, RHS);
    }

    /**
     * Every action here is skipped when statement is null. Nothing else in this method guards
     * against a missing statement.
     */
    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final create_sqlscript2_attributes _result = (create_sqlscript2_attributes)m_result;
      final create_sqlscript2_locals _locals = (create_sqlscript2_locals)m_locals;
      // The cast goes through Object so it compiles whatever the declared relation between Parser
      // and this class is. A resolver of any other type fails here with ClassCastException.
      final DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          if ((_result.statement != null)) {
            // This reads the name that create_procedure_head_action stores through
            // setProcedureName on the same statement object.
            _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
          }
          break;

        case 1:
          // The head rule gets the same statement and fills in its name and parameters on it; it
          // does not return a new object.
          if ((_result.statement != null)) {
            (_locals.head1).statement = _result.statement;
          }
          break;

        case 2:
          if ((_result.statement != null)) {
            // Records the token captured by as_is. Case 3 reuses this same token as the body's
            // start token.
            _result.statement.setAsIs(_locals.ai1.res);
          }
          break;

        case 3:
          if ((_result.statement != null)) {
            // The body clause is marked as starting at the token stored by setAsIs in case 2, so
            // both refer to one Token.
            _locals.body1.body_res.setStartToken(_locals.ai1.res);
            _result.statement.setProcedureVariables(_locals.body1.vars_res);
            _result.statement.setProcedureBodyClause(_locals.body1.body_res);
          }
          break;

        case 4:
          // Second alternative. The property list rule gets the statement first, then cases 5 and
          // 6 repeat the as_is and body steps of cases 2 and 3, using ai2 and body2.
          if ((_result.statement != null)) {
            (_locals.ppl1).statement = _result.statement;
          }
          break;

        case 5:
          if ((_result.statement != null)) {
            _result.statement.setAsIs(_locals.ai2.res);
          }
          break;

        case 6:
          if ((_result.statement != null)) {
            _locals.body2.body_res.setStartToken(_locals.ai2.res);
            _result.statement.setProcedureVariables(_locals.body2.vars_res);
            _result.statement.setProcedureBodyClause(_locals.body2.body_res);
          }
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {
    language_prop_action(Stackframe BP, IRuleInfo RHS, language_prop_attributes rules_result) {
      super(rules_result, (new NullFrame()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final language_prop_attributes _result = (language_prop_attributes)m_result;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          // Each alternative takes the language token from a different position: 1, 2 or 3.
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
          break;
      }
    } // performAction
  }

  class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {
    security_prop_action(Stackframe BP, IRuleInfo RHS, security_prop_attributes rules_result) {
      super(rules_result, (new NullFrame()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final security_prop_attributes _result = (security_prop_attributes)m_result;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          // Alternative 0 maps to Definer and alternative 1 to Invoker.
          _result.res = SecurityData.Definer;
          break;

        case 1:
          _result.res = SecurityData.Invoker;
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class opt_sql_access_prop_action
      extends
      UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {
    opt_sql_access_prop_action(Stackframe BP,
        IRuleInfo RHS,
        opt_sql_access_prop_attributes rules_result) {
      super(rules_result, (new opt_sql_access_prop_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes)m_result;
      final opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals)m_locals;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          // A present access property clears isReadWrite. When this action does not run, the
          // default true stays and the statement is not marked read-only.
          _result.res = _locals.sql_access_prop.res;
          _result.isReadWrite = false;
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {
    sql_access_prop_action(Stackframe BP,
        IRuleInfo RHS,
        sql_access_prop_attributes rules_result) {
      super(rules_result, (new sql_access_prop_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final sql_access_prop_attributes _result = (sql_access_prop_attributes)m_result;
      final sql_access_prop_locals _locals = (sql_access_prop_locals)m_locals;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          // Passes the result view up unchanged. It stays null when opt_with_result_view set none.
          _result.res = _locals.opt_with_result_view.res;
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class opt_with_result_view_action
      extends
      UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {
    opt_with_result_view_action(Stackframe BP,
        IRuleInfo RHS,
        opt_with_result_view_attributes rules_result) {
      super(rules_result, (new opt_with_result_view_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final opt_with_result_view_attributes _result = (opt_with_result_view_attributes)m_result;
      final opt_with_result_view_locals _locals = (opt_with_result_view_locals)m_locals;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          _result.res = _locals.with_result_view.res;
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class with_result_view_action
      extends
      UserStackframeT<with_result_view_attributes, with_result_view_locals> {
    with_result_view_action(Stackframe BP,
        IRuleInfo RHS,
        with_result_view_attributes rules_result) {
      super(rules_result, (new with_result_view_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final with_result_view_attributes _result = (with_result_view_attributes)m_result;
      final with_result_view_locals _locals = (with_result_view_locals)m_locals;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          _result.res = _locals.table_ref.res;
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class proc_property_list_action
      extends
      UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {
    proc_property_list_action(Stackframe BP,
        IRuleInfo RHS,
        proc_property_list_attributes rules_result) {
      super(rules_result, (new proc_property_list_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final proc_property_list_attributes _result = (proc_property_list_attributes)m_result;
      final proc_property_list_locals _locals = (proc_property_list_locals)m_locals;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          if ((_result.statement != null)) {
            _result.statement.setLanguage(_locals.language_prop.res);
          }
          break;

        case 1:
          if ((_result.statement != null)) {
            _result.statement.setDefaultSchema(_locals.schema1.res);
          }
          break;

        case 2:
          if ((_result.statement != null)) {
            _result.statement.setResultView(_locals.osap1.res);
            _result.statement.setSecurity(_locals.sp1.res);
            // The statement becomes read-only only when the optional access property was present;
            // otherwise isReadWrite keeps its true default.
            if (!(_locals.osap1).isReadWrite)
              _result.statement.setReadOnly();
          }
          break;

        case 3:
          if ((_result.statement != null)) {
            _result.statement.setDefaultSchema(_locals.schema2.res);
          }
          break;

        case 4:
          if ((_result.statement != null)) {
            _result.statement.setResultView(_locals.sql1.res);
            // This alternative always marks the statement read-only, with no flag to consult.
            _result.statement.setReadOnly();
          }
          break;

        case 5:
          if ((_result.statement != null)) {
            _result.statement.setDefaultSchema(_locals.schema3.res);
          }
          break;

        case 6:
          if ((_result.statement != null)) {
            _result.statement.setResultView(_locals.osap3.res);
            _result.statement.setSecurity(_locals.sp2.res);
            if (!(_locals.osap3).isReadWrite)
              _result.statement.setReadOnly();
          }
          break;

        case 7:
          if ((_result.statement != null)) {
            _result.statement.setDefaultSchema(_locals.schema4.res);
          }
          break;

        case 8:
          if ((_result.statement != null)) {
            _result.statement.setResultView(_locals.sql2.res);
            _result.statement.setReadOnly();
          }
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {
    as_is_action(Stackframe BP, IRuleInfo RHS, as_is_attributes rules_result) {
      super(rules_result, (new NullFrame()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final as_is_attributes _result = (as_is_attributes)m_result;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          _result.res = getTok(_resolver, this, 1);
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class create_procedure_head_action
      extends
      UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals> {
    create_procedure_head_action(Stackframe BP,
        IRuleInfo RHS,
        create_procedure_head_attributes rules_result) {
      super(rules_result, (new create_procedure_head_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final create_procedure_head_attributes _result = (create_procedure_head_attributes)m_result;
      final create_procedure_head_locals _locals = (create_procedure_head_locals)m_locals;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          if ((_result.statement != null)) {
            // opt_proc_param_list.res stays null unless action 0 of opt_proc_param_list_action
            // copied a parsed list into it. A procedure without parameters therefore gets null
            // here.
            _result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
            _result.statement.setProcedureName(_locals.table_ref.res);
          }
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class opt_proc_param_list_action
      extends
      UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {
    opt_proc_param_list_action(Stackframe BP,
        IRuleInfo RHS,
        opt_proc_param_list_attributes rules_result) {
      super(rules_result, (new opt_proc_param_list_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes)m_result;
      final opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          _result.res = _locals.proc_param_list.res;
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class proc_param_list_action
      extends
      UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {
    proc_param_list_action(Stackframe BP,
        IRuleInfo RHS,
        proc_param_list_attributes rules_result) {
      super(rules_result, (new proc_param_list_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final proc_param_list_attributes _result = (proc_param_list_attributes)m_result;
      final proc_param_list_locals _locals = (proc_param_list_locals)m_locals;
      final DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          // Action 0 must run before 1 and 2. Those append to res and throw NullPointerException
          // on a null list.
          _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
          break;

        case 1:
          // Cases 1 and 2 both append, so the list keeps the parameters in the order their actions
          // run.
          _result.res.addVariableDeclaration(_locals.param1.res);
          break;

        case 2:
          _result.res.addVariableDeclaration(_locals.paramN.res);
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {
    proc_param_action(Stackframe BP, IRuleInfo RHS, proc_param_attributes rules_result) {
      super(rules_result, (new proc_param_locals()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final proc_param_attributes _result = (proc_param_attributes)m_result;
      final proc_param_locals _locals = (proc_param_locals)m_locals;
      final DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          // declare the parameter as a valid symbol
          _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
          break;

        case 1:
          // Cases 1 and 2 build a declaration without a mode; cases 3 and 4 also pass the mode
          // token.
          _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
          break;

        case 2:
          _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
          break;

        case 3:
          _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
          break;

        case 4:
          _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
          break;

        case 5:
          // The default value attaches to the declaration already built. Cases 5 and 6 throw
          // NullPointerException if no earlier case set res.
          _result.res.setProcDefaultParam(_locals.signed_constant.res);
          break;

        case 6:
          _result.res.setProcDefaultParam(_locals.column_ref.res);
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
    proc_param_name_action(Stackframe BP, IRuleInfo RHS, proc_param_name_attributes rules_result) {
      super(rules_result, (new NullFrame()), BP, RHS);
    }

    @Override
    public void performAction(int _action_num, Parser _resolver) {
      final proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
      final DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

      switch (_action_num) {
        case 0:
          _result.res = getTok(_resolver, this, 1);
          break;

        default:
          assertUnexpectedActionNumber();
          break;
      }
    } // performAction
  }

  class create_sqlscript2_locals {
    create_procedure_head_attributes head1;
    as_is_attributes ai1;
    proc_body_attributes body1;
    proc_property_list_attributes ppl1;
    as_is_attributes ai2;
    proc_body_attributes body2;

    create_sqlscript2_locals() {
      // Every holder is allocated up front so actions can read and write .res without null checks.
      // A .res stays null when the sub-rule never set it.
      head1 = new create_procedure_head_attributes();
      ai1 = new as_is_attributes();
      body1 = new proc_body_attributes();
      ppl1 = new proc_property_list_attributes();
      ai2 = new as_is_attributes();
      body2 = new proc_body_attributes();
    }
  }

  class opt_sql_access_prop_locals {
    sql_access_prop_attributes NT_sql_access_prop1;
    sql_access_prop_attributes sql_access_prop;

    opt_sql_access_prop_locals() {
      NT_sql_access_prop1 = new sql_access_prop_attributes();
      sql_access_prop = new sql_access_prop_attributes();
    }
  }

  class sql_access_prop_locals {
    opt_with_result_view_attributes NT_opt_with_result_view1;
    opt_with_result_view_attributes opt_with_result_view;

    sql_access_prop_locals() {
      NT_opt_with_result_view1 = new opt_with_result_view_attributes();
      opt_with_result_view = new opt_with_result_view_attributes();
    }
  }

  class opt_with_result_view_locals {
    with_result_view_attributes NT_with_result_view1;
    with_result_view_attributes with_result_view;

    opt_with_result_view_locals() {
      NT_with_result_view1 = new with_result_view_attributes();
      with_result_view = new with_result_view_attributes();
    }
  }

  class with_result_view_locals {
    table_ref_attributes NT_table_ref37;
    table_ref_attributes table_ref;

    with_result_view_locals() {
      NT_table_ref37 = new table_ref_attributes();
      table_ref = new table_ref_attributes();
    }
  }

  class create_procedure_head_locals {
    table_ref_attributes NT_table_ref1;
    opt_proc_param_list_attributes NT_opt_proc_param_list1;
    table_ref_attributes table_ref;
    opt_proc_param_list_attributes opt_proc_param_list;

    create_procedure_head_locals() {
      NT_table_ref1 = new table_ref_attributes();
      NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
      table_ref = new table_ref_attributes();
      opt_proc_param_list = new opt_proc_param_list_attributes();
    }
  }

  class opt_proc_param_list_locals {
    proc_param_list_attributes NT_proc_param_list1;
    proc_param_list_attributes proc_param_list;

    opt_proc_param_list_locals() {
      NT_proc_param_list1 = new proc_param_list_attributes();
      proc_param_list = new proc_param_list_attributes();
    }
  }

  class proc_param_list_locals {
    proc_param_attributes param1;
    proc_param_attributes paramN;

    proc_param_list_locals() {
      param1 = new proc_param_attributes();
      paramN = new proc_param_attributes();
    }
  }

/*
 * Resolver whose actions build parameter names, parameter modes and data types. Each *_attributes
 * class holds a rule's synthesized result in res, and each *_action class fills it when the parser
 * fires a numbered action.
 */

    // **********************************************************************
    // inner classes corresponding to locals of strict context free rules
    // **********************************************************************

    class nchar_locals {
        char_attributes c;

        /**
         * Allocates c up front so action 1 of nchar_action can read c.res without a null check on
         * c. c.res itself stays null until the char rule assigns it.
         */
        nchar_locals() {
            this.c = new char_attributes();
        }
    }

    class nvarchar_locals {
        varchar_attributes NT_varchar1;
        varchar_attributes varchar;

        /**
         * Both holders are allocated up front so nested frames always have an object to write
         * into. nvarchar_action reads only varchar.res.
         */
        nvarchar_locals() {
            this.NT_varchar1 = new varchar_attributes();
            this.varchar = new varchar_attributes();
        }
    }

     class nclob_locals {
          clob_attributes NT_clob1;
          clob_attributes clob;

         /**
          * Same up-front allocation as nvarchar_locals. nclob_action reads only clob.res.
          */
         nclob_locals() {
             this.NT_clob1 = new clob_attributes();
             this.clob = new clob_attributes();
         }
     }

    class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {

        proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
            // This rule has no locals, so a fresh NullFrame fills the locals slot. Every action
            // below that is built with NullFrame does the same.
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;
             Parser _resolver = (Parser) parser;
             // A cast through Object compiles whatever the static relation between Parser and this
             // class is. At run time it throws ClassCastException unless parser is a
             // DtProcedure_3_0Resolver. Every action below opens with the same cast.
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            // Each action number selects one semantic action of this rule. Numbers outside the
            // listed cases reach assertUnexpectedActionNumber instead of being ignored.
            switch (_action_num) {
                // Keeps the matched Token itself as the parameter name. The index 1 is passed to
                // getTok to pick which token of this frame is taken.
                case 0:
                { _result.res = getTok( _resolver, this, 1 ); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {

        proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             proc_param_mode_attributes _result = (proc_param_mode_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Each mode alternative maps to a ParameterDirection. Nothing here sets a default,
                // so res stays null until one of these actions runs.
                case 0:
                { _result.res = ParameterDirection.OUT; }
                break;

                case 1:
                { _result.res = ParameterDirection.IN; }
                break;

                case 2:
                { _result.res = ParameterDirection.INOUT; }
                break;

                // Gives INOUT like case 2, so two alternatives of the rule yield the same
                // direction.
                case 3:
                { _result.res = ParameterDirection.INOUT; }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {

        data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
            super(attributes, new data_type_locals(), BP, rule_info);
        }

        /**
         * Cases that name a type replace res outright. The cases that set a length or precision
         * only modify the object already in res, so within one alternative a type-creating case
         * must run before them.
         */
        public void performAction(int _action_num, Parser parser) {
             data_type_attributes _result = (data_type_attributes) m_result;
             data_type_locals _locals = (data_type_locals) m_locals;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Assigns the child's DataType reference, not a copy. A setLength here therefore
                // also changes the object held in the child rule's attributes.
                case 0:
                { _result.res = _locals.c1.res; }
                break;

                // Changes the DataType chosen in case 0 rather than creating one, so that action
                // must already have run on this frame. If res were still null, this call would
                // throw a NullPointerException. Every later setLength or setPrecision case has the
                // same ordering need.
                case 1:
                { _result.res.setLength(_locals.int1.res); }
                break;

                case 2:
                { _result.res = _locals.varchar1.res; }
                break;

                case 3:
                { _result.res.setLength(_locals.int3.res); }
                break;

                case 4:
                { _result.res = _locals.varchar2.res; }
                break;

                case 5:
                { _result.res.setLength(_locals.int4.res); }
                break;

                case 6:
                { _result.res = _locals.varchar3.res; }
                break;

                case 7:
                { _result.res.setLength(_locals.int5.res); }
                break;

                case 8:
                { _result.res = _locals.nchar.res; }
                break;

                case 9:
                { _result.res.setLength(_locals.int6.res); }
                break;

                case 10:
                { _result.res = _locals.nvarchar.res; }
                break;

                case 11:
                { _result.res.setLength(_locals.int7.res); }
                break;

                case 12:
                {_result.res = new DataType("ALPHANUM");}
                break;

                case 13:
                { _result.res.setLength(_locals.int8.res); }
                break;

                case 14:
                { _result.res = new DataType("TINYINT");}
                break;

                case 15:
                { _result.res = new DataType("SMALLINT");}
                break;

                case 16:
                { _result.res = _locals.i.res; }
                break;

                case 17:
                { _result.res = new DataType("BIGINT");}
                break;

                case 18:
                { _result.res = _locals.decimal.res; }
                break;

                case 19:
                { _result.res.setLength(_locals.int9.res);}
                break;

                // Precision goes into its own field on the same res whose length case 19 sets.
                // Both act on the object taken from the decimal rule in case 18.
                case 20:
                { _result.res.setPrecision(_locals.int10.res); }
                break;

                case 21:
                { _result.res = new DataType("SMALLDECIMAL");}
                break;

                case 22:
                { _result.res = new DataType("FLOAT");}
                break;

                case 23:
                { _result.res.setLength(_locals.int11.res); }
                break;

                case 24:
                { _result.res = new DataType("REAL");}
                break;

                case 25:
                { _result.res = _locals.dd.res; }
                break;

                case 26:
                { _result.res = new DataType("DATE");}
                break;

                case 27:
                { _result.res = new DataType("TIME");}
                break;

                case 28:
                { _result.res = _locals.timestamp.res; }
                break;

                case 29:
                { _result.res = new DataType("LONGDATE");}
                break;

                case 30:
                { _result.res = new DataType("SECONDDATE");}
                break;

                case 31:
                { _result.res = new DataType("DAYDATE");}
                break;

                case 32:
                { _result.res = new DataType("SECONDTIME");}
                break;

                case 33:
                { _result.res = new DataType("CLOB");}
                break;

                case 34:
                { _result.res = _locals.nclob.res; }
                break;

                case 35:
                { _result.res = new DataType("BLOB");}
                break;

                case 36:
                { _result.res = new DataType("BINARY");}
                break;

                case 37:
                { _result.res.setLength(_locals.int12.res); }
                break;

                case 38:
                { _result.res = new DataType("VARBINARY");}
                break;

                case 39:
                { _result.res.setLength(_locals.int13.res); }
                break;

                case 40:
                { _result.res = new DataType("RAW"); }
                break;

                case 41:
                { _result.res = new DataType("TEXT");}
                break;

                case 42:
                { _result.res = new DataType("BINTEXT");}
                break;

                case 43:
                { _result.res = new DataType("SHORTTEXT");}
                break;

                case 44:
                { _result.res.setLength(_locals.int15.res); }
                break;

                case 45:
                { _result.res = new DataType("ST_GEOMETRY");}
                break;

                // The length is optional for this type. When int21 carries no value, setLength is
                // skipped and res keeps the length its constructor gave it. Cases 48, 50 and 52
                // follow the same rule for their own locals.
                case 46:
                {
                    if(_locals.int21.res != null) {
                        _result.res.setLength(_locals.int21.res); 
                    }
                }
                break;

                case 47:
                { _result.res = new DataType("ST_POINT"); }
                break;

                case 48:
                {
                    if(_locals.int22.res != null) {
                        _result.res.setLength(_locals.int22.res);
                    }
                }
                break;

                case 49:
                { _result.res = new DataType("ST_POINTZ"); }
                break;

                case 50:
                {
                   if(_locals.int16.res != null) {
                       _result.res.setLength(_locals.int16.res);
                   }
                }
                break;

                case 51:
                { _result.res = new DataType("ST_POINTM");}
                break;

                case 52:
                {
                    if(_locals.int17.res != null) {
                        _result.res.setLength(_locals.int17.res);
                    }
                }
                break;

                case 53:
                { _result.res = new DataType("ST_POINTZM"); }
                break;

                case 54:
                { _result.res.setLength(_locals.int18.res); }
                break;

                // Sets precision on the same res that case 54 gave a length, so it too needs a
                // type action to have filled res first.
                case 55:
                { _result.res.setPrecision(_locals.int19.res);} // precision
                break;

                case 56:
                { _result.res = new DataType("BOOLEAN"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {

        char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             char_varchar_attributes _result = (char_varchar_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Unlike char_action, this rule also yields VARCHAR as a third alternative.
                case 0:
                { _result.res = new DataType("CHAR");}
                break;

                case 1:
                { _result.res = new DataType("CHARACTER"); }
                break;

                case 2:
                { _result.res = new DataType("VARCHAR"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class char_action extends UserStackframeT<char_attributes, NullFrame> {

        char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             char_attributes _result = (char_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("CHAR");}
                break;

                case 1:
                { _result.res = new DataType("CHARACTER"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {

        varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             varchar_attributes _result = (varchar_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {

                case 0:
                { _result.res = new DataType("VARCHAR"); }
                break;

                case 1:
                { _result.res = new DataType("CHAR"); }
                break;

                case 2:
                { _result.res = new DataType("CHARACTER"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {

        varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             varchar1_attributes _result = (varchar1_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("VARCHAR1"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {

        varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             varchar2_attributes _result = (varchar2_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("VARCHAR2"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {

        varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             varchar3_attributes _result = (varchar3_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("VARCHAR3"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {

        nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
            super(attributes, new nchar_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             nchar_attributes _result = (nchar_attributes) m_result;
             nchar_locals _locals = (nchar_locals) m_locals;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("NCHAR"); }
                break;

                // Takes the CHAR or CHARACTER type built by the char rule, so that name is kept
                // instead of NCHAR.
                case 1:
                { _result.res = _locals.c.res; }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {

        nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
            super(attributes, new nvarchar_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             nvarchar_attributes _result = (nvarchar_attributes) m_result;
             nvarchar_locals _locals = (nvarchar_locals) m_locals;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("NVARCHAR"); }
                break;

                // Reuses the varchar rule's DataType, so the name is VARCHAR, CHAR or CHARACTER
                // rather than NVARCHAR.
                case 1:
                { _result.res = _locals.varchar.res; }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class int_action extends UserStackframeT<int_attributes, NullFrame> {

        int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             int_attributes _result = (int_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            // INT and INTEGER are kept as distinct type names; neither is mapped onto the other.
            switch (_action_num) {
                case 0:
                { _result.res = new DataType("INT"); }
                break;
                case 1:
                { _result.res = new DataType("INTEGER"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {

        decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             decimal_attributes _result = (decimal_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            // Each of the four spellings keeps its own name in the DataType; none is mapped onto
            // another.
            switch (_action_num) {
                case 0:
                { _result.res = new DataType("DEC");}
                break;

                case 1:
                { _result.res = new DataType("DECIMAL");}
                break;

                case 2:
                { _result.res = new DataType("NUMERIC"); }
                break;

                case 3:
                { _result.res = new DataType("NUMBER");}
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class double_action extends UserStackframeT<double_attributes, NullFrame> {

        double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             double_attributes _result = (double_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("DOUBLE"); }
                break;

                // Both alternatives yield DOUBLE, so which spelling matched is not kept in the
                // result.
                case 1:
                { _result.res = new DataType("DOUBLE"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {

        timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             timestamp_attributes _result = (timestamp_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // DATETIME is kept as its own name rather than being mapped onto TIMESTAMP.
                case 0:
                { _result.res = new DataType("TIMESTAMP"); }
                break;
                case 1:
                { _result.res = new DataType("DATETIME");}
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class clob_action extends UserStackframeT<clob_attributes, NullFrame> {

        clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             clob_attributes _result = (clob_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // TEXT comes out of this rule as well, so a TEXT type can reach data_type through
                // nclob as well as through case 41.
                case 0:
                { _result.res = new DataType("CLOB"); }
                break;

                case 1:
                { _result.res = new DataType("TEXT");}
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {

        nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
            super(attributes, new nclob_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             nclob_attributes _result = (nclob_attributes) m_result;
              nclob_locals _locals = (nclob_locals) m_locals;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("NCLOB"); }
                break;

                case 1:
                { _result.res = new DataType("NTEXT");}
                break;

                // Reuses the clob rule's result, CLOB or TEXT, instead of an NCLOB or NTEXT name.
                case 2:
                { _result.res = _locals.clob.res; }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

/*
 * Semantic actions for the procedure grammar rules. Each *_action class runs the numbered actions
 * of one rule: it builds AST nodes through the creation factory and records block scopes,
 * declarations and usages on this resolver.
 */

    /**
     * Child attribute objects are allocated in the constructor, so actions can read their fields
     * without checking the holder for null. The fields themselves stay null until the child rule
     * sets them.
     */
    class proc_body_locals {
        opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
        opt_proc_decl_list_attributes opt_proc_decl_list;
        proc_body_locals() {
            NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
            opt_proc_decl_list = new opt_proc_decl_list_attributes();
        }
    } 

    class opt_proc_decl_list_locals {
        proc_decl_attributes NT_proc_decl1;
        proc_decl_attributes proc_decl;
        opt_proc_decl_list_locals() {
            NT_proc_decl1 = new proc_decl_attributes();
            proc_decl = new proc_decl_attributes();
        }
    } 

    class proc_decl_locals {
        proc_var_attributes NT_proc_var1;
        proc_var_attributes proc_var;
         proc_decl_locals() {
            NT_proc_var1 = new proc_var_attributes();
            proc_var = new proc_var_attributes();
        }
    } 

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
    }   

    class proc_assign_locals {
        column_name_attributes NT_column_name15;
        expr_attributes NT_expr62;
        column_name_attributes column_name;
        proc_assign_locals () {
            NT_column_name15 = new column_name_attributes();
            NT_expr62 = new expr_attributes();
            column_name = new column_name_attributes();
        }
    }

    class proc_single_assign_locals {
        column_name_attributes column1;
        proc_single_assign_locals () {
            column1 = new column_name_attributes();
        }
    }
          
    class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {
        proc_body_action (Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
            super (attributes, new proc_body_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_body_attributes _result = (proc_body_attributes)m_result;
            proc_body_locals _locals = (proc_body_locals)m_locals;
            Parser _resolver = parser;
            // The cast goes through Object so it compiles whatever the static relation between
            // Parser and this class is. At run time it throws ClassCastException if the parser is
            // not this resolver.
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                        // Unlike the nested blocks, the body block uses the one-argument factory
                        // call.
                        _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1));
                        _generated_resolver.addBlockScope(_result.currentBlock);
                    }
                    break;
                case 1:
                    {
                    	// Declarations collected by opt_proc_decl_list become the body's
                    	// variables. The body clause is built from tokens 1 and 2 and ends at
                    	// token 3, while the block scope ends at token 2.
                    	_result.vars_res = _locals.opt_proc_decl_list.vars_res;
                    	_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause(
                        					getTok(_resolver, this, 1),
                        					getTok(_resolver, this , 2));
                        _result.body_res.setEndToken(getTok(_resolver, this , 3));
        				// The body block is looked up with the fixed line 1, not with the line of
        				// its opening token as the nested blocks are.
        				_result.currentBlock = _generated_resolver.getBlock(1);
        				_result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
                    }
                    break;
                default:
                    	// Action numbers outside the cases above are rejected.
                    	assertUnexpectedActionNumber();                
           	}
        }
    }                          
          
    class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
         opt_proc_decl_list_action (Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
            super (attributes, new opt_proc_decl_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes)m_result;
            opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals)m_locals;
            Parser _resolver = parser;
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                        // Case 0 must run before case 1, which appends to this list. If case 1
                        // never runs, the result stays an empty list rather than null.
                        _result.vars_res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    }
                    break;
                case 1:
                    {
                        // A declaration whose list was never built is skipped rather than added as
                        // null.
                        if (_locals.proc_decl.var_res !=null)
                                _result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
                    }
                    break;
                default:
                    	assertUnexpectedActionNumber();                
           	}
        }
    }                          
          
    class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {
         proc_decl_action (Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
            super (attributes, new proc_decl_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_decl_attributes _result = (proc_decl_attributes)m_result;
            proc_decl_locals _locals = (proc_decl_locals)m_locals;
            Parser _resolver = parser;
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                     	// The same list is returned to the parent rule and also registered in the
                     	// current symbols, so each declaration is recorded in both places.
                     	_result.var_res = _locals.proc_var.res;
                     	_generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
                    }
                    break;
                default:
                    	assertUnexpectedActionNumber();                
           	}
        }
    }                          
          
    class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {
         proc_var_action (Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
            super (attributes, new proc_var_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_var_attributes _result = (proc_var_attributes)m_result;
            proc_var_locals _locals = (proc_var_locals)m_locals;
            Parser _resolver = parser;
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                        // One declaration list covers every name in the list with the single data
                        // type. For example, names a and b with one type share that type in one
                        // list. The list is marked LOCAL to keep it apart from parameters.
                        _result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(
                                    _locals.column_name_list.list,
                                    _locals.proc_data_type.res,
                                    ParameterDirection.LOCAL);
                    }
                    break;
                default:
                    	assertUnexpectedActionNumber();                
           	}
        }
    }                          
          
    class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
         proc_block_action (Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
            super (attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_block_attributes _result = (proc_block_attributes)m_result;
             Parser _resolver = parser;
           DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
               case 0:
                    {
                    	// The second argument is null for every nested block. The block's end is
                    	// filled in later by case 1.
                    	_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
                        _generated_resolver.addBlockScope(_result.currentBlock);
                    }
                    break;
               case 1:
                    {
                    	// The block is found again by the line of token 1, which must be the token
                    	// case 0 created it from. Token 2 becomes its end.
                    	_result.currentBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
                    	_result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
                    }
                    break;
                default:
                    	assertUnexpectedActionNumber();                
           	}
        }
    }                            
          
    class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame> {
         proc_block_while_action (Stackframe BP, IRuleInfo rule_info, proc_block_while_attributes attributes) {
            super (attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_block_while_attributes _result = (proc_block_while_attributes)m_result;
             Parser _resolver = parser;
           DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
               case 0:
                    {
                    	_result.whileBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
                        _generated_resolver.addBlockScope(_result.whileBlock);
                    }
                    break;
               case 1:
                    {
                     	_result.whileBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
                   	 	_result.whileBlock.updateEndToken(getTok(_resolver, this, 2));
                    }
                    break;
                default:
                    	assertUnexpectedActionNumber();               
           	}
        }
    }                          
          
    class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame> {
        proc_block_for_action (Stackframe BP, IRuleInfo rule_info, proc_block_for_attributes attributes) {
            super (attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_block_for_attributes _result = (proc_block_for_attributes)m_result;
             Parser _resolver = parser;
             DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                       	_result.forBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
                       	// The flag is set before the block is registered, so the for block's start
                       	// line is allowed to hold a variable declaration.
                       	_result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
                       	_generated_resolver.addBlockScope(_result.forBlock);
                    }
                    break;
                case 1:
                    {
                        _result.forBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
                    	_result.forBlock.updateEndToken(getTok(_resolver, this, 2));
                    }
                    break;
                default: 
                        assertUnexpectedActionNumber();                
           	}
        }
    }                          
          
    class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame> {
        proc_block_loop_action (Stackframe BP, IRuleInfo rule_info, proc_block_loop_attributes attributes) {
            super (attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_block_loop_attributes _result = (proc_block_loop_attributes)m_result;
             Parser _resolver = parser;
             DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
                        _generated_resolver.addBlockScope(_result.loopBlock);
                    }
                    break;
                case 1:
                    {
                        _result.loopBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
                    	_result.loopBlock.updateEndToken(getTok(_resolver, this, 2));
                    }
                    break;
                default:
                        assertUnexpectedActionNumber();               
           	}
        }
    }                          
          
    class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {
        proc_assign_action (Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super (attributes, new proc_assign_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_assign_locals _locals = (proc_assign_locals)m_locals;
            Parser _resolver = parser;
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                        // Only the assignment target is recorded as a usage. The expression side
                        // is not touched by this action.
                        _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                    }
                    break;
                default:
                        assertUnexpectedActionNumber();                
           	}
        }
    }                          
           
    class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {
        proc_single_assign_action (Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super (attributes, new proc_single_assign_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_single_assign_locals _locals = (proc_single_assign_locals)m_locals;
             Parser _resolver = parser;
             DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                        // The target is recorded through the select-assign variant rather than as
                        // a plain usage.
                        _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
                    }
                    break;
                default:
                        assertUnexpectedActionNumber();            
           	}
        }
    }                          
          
    class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
         proc_if_action (Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {
            super (attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_if_attributes _result = (proc_if_attributes)m_result;
             Parser _resolver = parser;
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                		// Blocks registered here are found again later by the line of their
                		// opening token. Token 1 must therefore be the token whose line is later
                		// passed to getBlock.
                		_result.ifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
                        _generated_resolver.addBlockScope(_result.ifBlock);
                    }
                    break;
                case 1:
                    {
                		// Each ELSEIF token ends the region before it. The IF block takes the
                		// first ELSEIF token as its end, and the null check at 411 keeps later
                		// ELSEIFs from moving that end.
                		if (getTok(_resolver, this, 2) != null) {
                            if (_result.prevElseIf != null) {
                                _result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
                                _result.prevElseifBlock.updateEndToken(getTok(_resolver, this, 2));
                            }
                            _result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 2), null);
                
                            // The IF block is looked up again by the line of token 1, the same
                            // token case 0 created it from.
                            _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
                            if (_result.ifBlock.getEndToken() == null)
                                _result.ifBlock.updateEndToken(getTok(_resolver, this, 2));
                            
                           	_generated_resolver.addBlockScope(_result.currentElseifBlock);
                            // This is set last so that the next ELSEIF finds and closes the block
                            // opened here.
                            _result.prevElseIf = getTok(_resolver, this, 2);
                        }
                    }
                    break;
                case 2:
                    {
                        // The ELSE token ends the region before it: the ELSEIF block found by
                        // token 2's line when token 2 is present, otherwise the IF block.
                        if (getTok(_resolver, this, 3) != null) {
                		    _result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 3), null);
                            _generated_resolver.addBlockScope(_result.elseBlock);
                    
                            if ((getTok(_resolver, this, 2) != null)) {
            				    _result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
                		        _result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 3));
                            } else {           
                    			_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
                        		_result.ifBlock.updateEndToken(getTok(_resolver, this, 3));
                            }           
                        }
                    }
                    break;
                case 3:
                    {
                        // Token 4 ends the whole statement and closes whichever branch came last.
                        // With neither token 2 (ELSEIF) nor token 3 (ELSE) it closes the IF block.
                        // With token 3 it closes the ELSE block. With only token 2 it closes the
                        // ELSEIF block.
                        if ((getTok(_resolver, this, 2) == null) && (getTok(_resolver, this, 3) == null)) {
                            _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
            		        _result.ifBlock.updateEndToken(getTok(_resolver, this, 4));
                		}                       
            			// This check and the one at 449 do the same thing, so an ELSE block is
            			// closed by token 4 whether or not an ELSEIF came before it.
            			if ((getTok(_resolver, this, 3) != null) && (getTok(_resolver, this, 2) == null)) {
		                    _result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
            			    _result.elseBlock.updateEndToken(getTok(_resolver, this, 4));	
							}
            			if ((getTok(_resolver, this, 3) == null) && (getTok(_resolver, this, 2) != null)) {
				                _result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
                                _result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 4));
                     	}
                        if ((getTok(_resolver, this, 3) != null) && (getTok(_resolver, this, 2) != null)) {
            		        _result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
	                        _result.elseBlock.updateEndToken(getTok(_resolver, this, 4));
                        }
                    }
                    break;
                default:
                        assertUnexpectedActionNumber();                
           	}
        }
    }                          

/*
 * Semantic actions for procedure rules. They collect name tokens, build qualified column names and
 * DataTypes, and record declarations and usages in the current symbols.
 */

	/**
	 * A new locals object is built for each frame, so attribute holders are never shared between
	 * two activations of the same rule. The holders themselves are non-null, but their res fields
	 * start as null.
	 */
	class proc_for_locals
	{
		column_name_attributes NT_column_name17	= new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for1	= new proc_block_for_attributes();
		column_name_attributes column_name	= new column_name_attributes();
	}
	class proc_foreach_locals
	{
		column_name_attributes column1	= new column_name_attributes();
		column_name_attributes column2	= new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for2	= new proc_block_for_attributes();
	}
	class func_array_locals
	{
		expr_attributes NT_expr56	= new expr_attributes();
		expr_attributes expr	= new expr_attributes();
	}
	class proc_key_value_pair_locals
	{
		column_name_attributes NT_column_name10	= new column_name_attributes();
		expr_attributes NT_expr60	= new expr_attributes();
		column_name_attributes column_name	= new column_name_attributes();
	}
	class column_ref_locals
	{
		name_attributes n1	= new name_attributes();
		name_attributes n2	= new name_attributes();
		name_attributes n3	= new name_attributes();
		sharp_name_attributes NT_sharp_name4	= new sharp_name_attributes();
		name_attributes n4	= new name_attributes();
		sharp_name_attributes sharp_name	= new sharp_name_attributes();
	}
	class udt_ref_locals
	{
		udt_name_attributes name1	= new udt_name_attributes();
		udt_name_attributes name2	= new udt_name_attributes();
		udt_name_attributes name3	= new udt_name_attributes();
	}
	class schema_name_locals
	{
		name_attributes NT_name46	= new name_attributes();
		name_attributes name	= new name_attributes();
	}
	class table_name_locals
	{
		name_attributes NT_name12	= new name_attributes();
		name_attributes name	= new name_attributes();
	}
	class column_name_locals
	{
		name_attributes NT_name9	= new name_attributes();
		name_attributes name	= new name_attributes();
	}
	class query_name_locals
	{
		name_attributes NT_name33	= new name_attributes();
		name_attributes name	= new name_attributes();
	}
	class sharp_name_locals
	{
		name_attributes NT_name2	= new name_attributes();
		name_attributes name	= new name_attributes();
	}
	class base_table_element_list_locals
	{
		base_table_element_attributes element1	= new base_table_element_attributes();
		base_table_element_attributes elementN	= new base_table_element_attributes();
	}
	class base_table_element_locals
	{
		column_def_attributes NT_column_def1	= new column_def_attributes();
		column_def_attributes column_def	= new column_def_attributes();
	}
	class unique_constraint_def_locals
	{
		column_name_list_attributes NT_column_name_list16	= new column_name_list_attributes();
		column_name_list_attributes column_name_list	= new column_name_list_attributes();
	}
	/**
	 * Each *_action class is the stack frame for one rule. performAction runs the semantic step
	 * chosen by action number, reading sub-results from locals and writing the rule's result.
	 */
	class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals>
	{
		proc_for_action(Stackframe BP, IRuleInfo rule_info,  NullFrame attributes){
			super(attributes, new proc_for_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			proc_for_locals _locals = (proc_for_locals) m_locals;
			Parser _resolver = parser;
			// The cast through Object fails with ClassCastException unless the parser running this
			// frame is a DtProcedure_3_0Resolver.
			DtProcedure_3_0Resolver _generated_resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// The loop's column name is recorded as a usage only. This rule declares
					// nothing.
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
					break;
	
				// Action numbers outside the listed cases are a mismatch between rule and frame,
				// and are reported rather than ignored.
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals>
	{
		proc_foreach_action(Stackframe BP, IRuleInfo rule_info,  proc_foreach_attributes attributes){
			super(attributes, new proc_foreach_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
			proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver _generated_resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// Only a name already declared as a variable is handled. Otherwise no usage is
					// recorded, dt1 stays unset and no loop variable is declared, so later lookups
					// of column1 will not find it.
					if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)) {
						_generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
	
						// retrieving the data type of the iterated variable
						_result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
						// The constant is on the left, so a null type id goes to the Suspicious
						// branch instead of throwing. Only a CURSOR-typed source declares the loop
						// variable.
						if ("CURSOR".equals(_result.dt1.getTypeId())) {
	
							// creating the declaration of the new element of
							// cursor
							_result.variableDeclarationStatement = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
							// The loop variable column1 is declared LOCAL with the cursor's own
							// DataType. It is registered in the current symbols so that references
							// inside the loop body resolve to it.
							_generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
						}
						else {
							// A declared variable that is not a cursor is not rejected. Its token
							// is flagged Suspicious and parsing continues without declaring
							// column1.
							_locals.column2.res.m_err_state = ErrorState.Suspicious;
						}
					}
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class func_array_action extends UserStackframeT<NullFrame, func_array_locals>
	{
		func_array_action(Stackframe BP, IRuleInfo rule_info,  NullFrame attributes){
			super(attributes, new func_array_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			func_array_locals _locals = (func_array_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// The flag is set on this rule's local expr attributes, not on a result. Only
					// code that reads that same expr_attributes instance sees it.
					_locals.expr.isArrayAgg = true;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals>
	{
		proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info,  NullFrame attributes){
			super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver _generated_resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// The key's column name is recorded as a usage. The paired expression is not
					// touched by this action.
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals>
	{
		column_ref_action(Stackframe BP, IRuleInfo rule_info,  column_ref_attributes attributes){
			super(attributes, new column_ref_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			column_ref_attributes _result = (column_ref_attributes) m_result;
			column_ref_locals _locals = (column_ref_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver _generated_resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				// Case 0 must run before cases 1 and 2 because they append to res. If res were
				// still null, Java string concatenation would produce a value starting with
				// "null".
				case 0:
					_result.res = (_locals.n1.res).m_lexem;
					break;
	
				case 1:
					_result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n2.res);
					break;
	
				case 2:
					_result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n3.res);
					break;
	
				case 3:
					// This alternative builds a new string from the sharp name and n4. It ignores
					// any value left in res by cases 0 to 2.
					_result.res = new StringBuilder().append(_locals.sharp_name.res.m_lexem).append(_generated_resolver.concatDot2Token(_locals.n4.res)).toString();
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals>
	{
		udt_ref_action(Stackframe BP, IRuleInfo rule_info,  udt_ref_attributes attributes){
			super(attributes, new udt_ref_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			udt_ref_attributes _result = (udt_ref_attributes) m_result;
			udt_ref_locals _locals = (udt_ref_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				// This builds the three-part form from name1, name2 and name3. Case 1 sees a
				// non-null res afterwards and keeps it.
				case 0:
					_result.res = new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
					break;
	
				case 1:
					// This is a fallback for the one-part form. The null check stops it from
					// replacing a three-part DataType already built by case 0.
					if (_result.res == null) {
						_result.res = new DataType(_locals.name1.res, true);
					}
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class name_action extends UserStackframeT<name_attributes, NullFrame>
	{
		name_action(Stackframe BP, IRuleInfo rule_info,  name_attributes attributes){
			super(attributes, new NullFrame(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			name_attributes _result = (name_attributes) m_result;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// Alternative 0 takes the token at position 1 of this frame and alternative 1
					// takes the token at position 2. Changing a rule's shape means changing these
					// positions.
					_result.res = getTok(_resolver,this,1);
					break;
	
				case 1:
					_result.res = getTok(_resolver,this,2);
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals>
	{
		schema_name_action(Stackframe BP, IRuleInfo rule_info,  schema_name_attributes attributes){
			super(attributes, new schema_name_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			schema_name_attributes _result = (schema_name_attributes) m_result;
			schema_name_locals _locals = (schema_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// This passes the name token through unchanged. The same token object is
					// shared with the name rule's result.
					_result.res = _locals.name.res;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals>
	{
		table_name_action(Stackframe BP, IRuleInfo rule_info,  table_name_attributes attributes){
			super(attributes, new table_name_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			table_name_attributes _result = (table_name_attributes) m_result;
			table_name_locals _locals = (table_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					_result.res = _locals.name.res;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals>
	{
		column_name_action(Stackframe BP, IRuleInfo rule_info,  column_name_attributes attributes){
			super(attributes, new column_name_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			column_name_attributes _result = (column_name_attributes) m_result;
			column_name_locals _locals = (column_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					_result.res = _locals.name.res;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals>
	{
		query_name_action(Stackframe BP, IRuleInfo rule_info,  query_name_attributes attributes){
			super(attributes, new query_name_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			query_name_attributes _result = (query_name_attributes) m_result;
			query_name_locals _locals = (query_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					_result.res = _locals.name.res;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame>
	{
		udt_name_action(Stackframe BP, IRuleInfo rule_info,  udt_name_attributes attributes){
			super(attributes, new NullFrame(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			udt_name_attributes _result = (udt_name_attributes) m_result;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// This uses the same position choice as name_action: alternative 0 takes
					// position 1 and alternative 1 takes position 2.
					_result.res = getTok(_resolver,this,1);
					break;
	
				case 1:
					_result.res = getTok(_resolver,this,2);
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals>
	{
		sharp_name_action(Stackframe BP, IRuleInfo rule_info,  sharp_name_attributes attributes){
			super(attributes, new sharp_name_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			sharp_name_attributes _result = (sharp_name_attributes) m_result;
			sharp_name_locals _locals = (sharp_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					_result.res = _locals.name.res;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals>
	{
		base_table_element_list_action(Stackframe BP, IRuleInfo rule_info,  base_table_element_list_attributes attributes){
			super(attributes, new base_table_element_list_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
			base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver _generated_resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				// The clause must be created here before cases 1 and 2. Both call
				// addVariableDeclaration on res and would throw a NullPointerException on a null
				// res.
				case 0:
					_result.res = (com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					break;
	
				case 1:
					// element1 is added first and elementN afterwards, so the clause keeps the
					// parameters in source order.
					_result.res.addVariableDeclaration(_locals.element1.res);
					break;
	
				case 2:
					_result.res.addVariableDeclaration(_locals.elementN.res);
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals>
	{
		base_table_element_action(Stackframe BP, IRuleInfo rule_info,  base_table_element_attributes attributes){
			super(attributes, new base_table_element_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			base_table_element_attributes _result = (base_table_element_attributes) m_result;
			base_table_element_locals _locals = (base_table_element_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// The column definition's declaration becomes this element's result as the
					// same object, ready to be added to a parameter list.
					_result.res = _locals.column_def.res;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals>
	{
		unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info,  unique_constraint_def_attributes attributes){
			super(attributes, new unique_constraint_def_locals(), BP, rule_info);
	    }
		public void performAction(int _action_num, Parser parser){
			unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
			unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_3_0Resolver resolver = ((DtProcedure_3_0Resolver) (Object) _resolver);
			switch (_action_num) {
	
				case 0:
					// The list reference is shared, not copied. Changes made through either
					// attribute object are seen by both.
					_result.list = _locals.column_name_list.list;
					break;
	
				default: assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Generated resolver for procedure SQL. Each grammar rule has an attributes class for the values
 * it hands to its parent, and, where it reads child results, a locals class. Each action frame
 * runs one numbered action for the matched alternative.
 */
  
  //
  // ACTIONS
  //
  
  class column_def_action extends UserStackframeT<column_def_attributes,column_def_locals> {
    /**
     * Each rule invocation gets its own new locals, so no results are shared between column
     * definitions.
     */
    column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
      super(attributes, new column_def_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      column_def_attributes _result = (column_def_attributes)m_result;
      column_def_locals m_locals = (column_def_locals)this.m_locals;
      Parser _resolver = parser;
      // The cast goes through Object, so it always compiles. At run time it throws
      // ClassCastException unless the parser is this resolver.
      DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // Column definitions become LOCAL variable declarations. The cast fails if the factory
          // returns any other node type.
          _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(m_locals.column_name.res, m_locals.data_type.res,ParameterDirection.LOCAL);
          if(m_locals.isKey.isKey){
          // Must run after the node exists. A key flag cannot be set before
          // createASTVariableDeclaration has returned.
          _result.res.setIsKey();
          };
        }
        break;
        default:
        {
          // The action number must match an alternative of this rule. Any other number is reported
          // as an assertion.
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  //-------------------------------------------------------------------------
  // key
  //-------------------------------------------------------------------------
  class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes,column_def_opt_list_locals> {
    column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
      super(attributes, new column_def_opt_list_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      column_def_opt_list_attributes _result = (column_def_opt_list_attributes)m_result;
      column_def_opt_list_locals m_locals = (column_def_opt_list_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // Copies the flag up unchanged. When no key option was matched, the false default
          // carries through.
          _result.isKey = m_locals.isKey.isKey;
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  /**
   * Uses NullFrame because this rule reads no child results. Matching the key option is enough to
   * set the flag.
   */
  class column_def_opt_action extends UserStackframeT<column_def_opt_attributes,NullFrame> {
    column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      column_def_opt_attributes _result = (column_def_opt_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // Only this alternative sets true. Other options leave the default false.
          _result.isKey = true;
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class constant_action extends UserStackframeT<constant_attributes,constant_locals> {
    constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
      super(attributes, new constant_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      constant_attributes _result = (constant_attributes)m_result;
      constant_locals m_locals = (constant_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      // Cases 0 to 10 each pick one literal kind. Renumbering the grammar alternatives means this
      // mapping must change too, or the wrong token is stored.
      switch (_action_num) {
        case 0:
        {
          _result.res = m_locals.int_const.res;
        }
        break;
        case 1:
        {
          _result.res = m_locals.bit_const.res;
        }
        break;
        case 2:
        {
          _result.res = m_locals.hex_const.res;
        }
        break;
        case 3:
        {
          _result.res = m_locals.bstr_const.res;
        }
        break;
        case 4:
        {
          _result.res = m_locals.real_const.res;
        }
        break;
        case 5:
        {
          _result.res = m_locals.str_const.res;
        }
        break;
        case 6:
        {
          _result.res = m_locals.nstr_const.res;
        }
        break;
        case 7:
        {
          _result.res = m_locals.date_const.res;
        }
        break;
        case 8:
        {
          _result.res = m_locals.time_const.res;
        }
        break;
        case 9:
        {
          _result.res = m_locals.timestamp_const.res;
        }
        break;
        case 10:
        {
          _result.res = m_locals.interval_const.res;
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class signed_constant_action extends UserStackframeT<signed_constant_attributes,signed_constant_locals> {
    signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
      super(attributes, new signed_constant_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      signed_constant_attributes _result = (signed_constant_attributes)m_result;
      signed_constant_locals m_locals = (signed_constant_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // res is taken from the child's token. Case 0 covers the unsigned path through the
          // constant rule.
          _result.res = m_locals.constant.res;
        }
        break;
        case 1:
        {
          // Only the int_const token is stored, so res never includes any other token of this
          // alternative.
          _result.res = m_locals.int_const.res;
        }
        break;
        case 2:
        {
          // As in case 1, res is the real_const token alone.
          _result.res = m_locals.real_const.res;
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class nstr_const_action extends UserStackframeT<nstr_const_attributes,NullFrame> {
    nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      nstr_const_attributes _result = (nstr_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // Position 1 is the first symbol of the matched alternative. Here that is the single
          // literal token.
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class date_const_action extends UserStackframeT<date_const_attributes,NullFrame> {
    date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      date_const_attributes _result = (date_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class time_const_action extends UserStackframeT<time_const_attributes,NullFrame> {
    time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      time_const_attributes _result = (time_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class timestamp_const_action extends UserStackframeT<timestamp_const_attributes,NullFrame> {
    timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      timestamp_const_attributes _result = (timestamp_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class interval_const_action extends UserStackframeT<interval_const_attributes,NullFrame> {
    interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      interval_const_attributes _result = (interval_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class int_const_action extends UserStackframeT<int_const_attributes,NullFrame> {
    int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      int_const_attributes _result = (int_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // The same single-token pattern as the other literal rules: res is the token at position
          // 1.
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class bit_const_action extends UserStackframeT<bit_const_attributes,NullFrame> {
    bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      bit_const_attributes _result = (bit_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class hex_const_action extends UserStackframeT<hex_const_attributes,NullFrame> {
    hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      hex_const_attributes _result = (hex_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class real_const_action extends UserStackframeT<real_const_attributes,NullFrame> {
    real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      real_const_attributes _result = (real_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class bstr_const_action extends UserStackframeT<bstr_const_attributes,NullFrame> {
    bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      bstr_const_attributes _result = (bstr_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class str_const_action extends UserStackframeT<str_const_attributes,NullFrame> {
    str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      str_const_attributes _result = (str_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class param_action extends UserStackframeT<param_attributes,param_locals> {
    param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
      super(attributes, new param_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      param_attributes _result = (param_attributes)m_result;
      param_locals m_locals = (param_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // The usage is recorded before res is set. Both use the token at position 1.
          _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        case 1:
        {
          // In this alternative the name is at position 2, so the token at position 1 is neither
          // recorded nor returned.
          _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));
          _result.res = getTok(_resolver, this, 2);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  /**
   * Table variable references are recorded as symbol usages in the same way as parameters.
   */
  class table_variable_action extends UserStackframeT<table_variable_attributes,NullFrame> {
    table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      table_variable_attributes _result = (table_variable_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // Every match adds a usage, so repeated references to the same variable are each
          // recorded.
          _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }

/*
 * Each *_attributes class holds what one grammar symbol hands back to the rule that used it. Each
 * *_locals class holds one such holder for every place a symbol occurs in a rule. All of them are
 * inner classes, so every instance keeps a reference to this resolver and can only be created
 * through one.
 */
  // Builds the stack frame for the given frame number, binding the action to the
  // attribute holder in the locals of the enclosing frame.
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
    // Every number picks one of two frame shapes. Cases that pass Stackframe.nullFrame open a rule
    // that hands nothing upward and give it new locals for its own children to read from. The
    // other cases hand a result upward: they cast the enclosing frame's m_local_base to the locals
    // class of the calling rule and pass one field of it to the action. If a number is requested
    // while a frame of a different rule is on top, the cast throws ClassCastException.
    switch (frame_num) {
      case 1:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // Frame 1 is the only case in this switch that builds sql_locals. Like every other case,
        // it passes the current base frame as the parent of the new frame. The sql_locals
        // constructor fills NT_ddl1 at once, which is why case 2 can hand that field on without a
        // null check.
        return new UserStackframeT(attributes, new sql_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 2:
      {
        // The frame on m_BP must carry sql_locals, and only frame 1 creates those here. The action
        // receives the same instance that sits in NT_ddl1, with no copy made. So whatever the ddl
        // action stores in currentStatement can be read back from the sql frame's locals.
        ddl_attributes attributes = ((sql_locals)m_current.m_BP.ptr().m_local_base).NT_ddl1;
        return new ddl_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 3:
      {
        // The enclosing frame must carry ddl_locals. The holder comes from its create_proc field,
        // which the ddl_locals constructor always sets.
        create_proc_attributes attributes = ((ddl_locals)m_current.m_BP.ptr().m_local_base).create_proc;
        return new create_proc_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 4:
      {
        // The procedure chain runs as follows. create_proc_locals supplies create_sqlscript2 here.
        // create_sqlscript2_locals then supplies the head in case 5, the as_is token in case 102
        // and the body in case 103. Each step works only while the frame of the rule one level up
        // is the enclosing frame.
        create_sqlscript2_attributes attributes = ((create_proc_locals)m_current.m_BP.ptr().m_local_base).create_sqlscript2;
        return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 5:
      {
        // head1 comes from the same create_sqlscript2_locals instance that later supplies ai1 and
        // body1. The three results therefore end up side by side in one locals object for the rule
        // to combine.
        create_procedure_head_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).head1;
        return new create_procedure_head_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 6:
      {
        // This table_ref belongs to the procedure head. The other table_ref frames (167, 316, 318,
        // 319, 321, 322, 329) read their holders from table_term_locals, hint_stmt_locals and
        // hint_table_list_locals. All of them share table_ref_action, but their results never land
        // in the same holder.
        table_ref_attributes attributes = ((create_procedure_head_locals)m_current.m_BP.ptr().m_local_base).table_ref;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 7:
      {
        // table_ref_locals keeps separate holders name1, name2, sname, sname2 and sname3, one for
        // each position in the rule. Two names in one reference therefore never write into the
        // same holder. Cases 7, 8, 10, 11 and 12 all read from this class.
        name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 8:
      {
        sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname2;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 9:
      {
        // Unlike cases 7, 8, 10, 11 and 12, this case reads sharp_name_locals. It is valid only
        // while a sharp_name frame is the enclosing frame, not the table_ref frame.
        name_attributes attributes = ((sharp_name_locals)m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 10:
      {
        name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 11:
      {
        sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname3;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 12:
      {
        sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 13:
      {
        // opt_proc_param_list sits in create_procedure_head_locals next to table_ref. Case 14 then
        // needs opt_proc_param_list_locals, one level further down.
        opt_proc_param_list_attributes attributes = ((create_procedure_head_locals)m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
        return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 14:
      {
        proc_param_list_attributes attributes = ((opt_proc_param_list_locals)m_current.m_BP.ptr().m_local_base).proc_param_list;
        return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 15:
      {
        // The first parameter of the list goes into param1. The later ones go through case 101
        // into paramN. These are two separate holders in proc_param_list_locals.
        proc_param_attributes attributes = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).param1;
        return new proc_param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 16:
      {
        // proc_param_locals keeps a separate set of holders for each form of parameter: param1 and
        // dt1 here, param2 and dt2 in cases 72 and 73, mode4, param4 and dt4 in 74 to 76, and
        // mode5, param5 and dt5 in 77 to 79. Reading one form's result from another form's holder
        // gives a holder that no action of that form was handed.
        proc_param_name_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param1;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 17:
      {
        // proc_data_type_locals offers data_type here and udt_ref in case 68. They are separate
        // holders, and each frame is built only when its own number is requested.
        proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt1;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 18:
      {
        // data_type_action is reached from two rules: here from proc_data_type_locals, and in case
        // 233 from opt_cv_column_locals. Any change to the action affects both parameter types and
        // the opt_cv_column types.
        data_type_attributes attributes = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).data_type;
        return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 19:
      {
        char_varchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).c1;
        return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 20:
      {
        // data_type_locals gives every nested int constant its own holder: int1, int3 to int19,
        // int21, int22, NT_int_const20 and NT_int_const21. Two constants inside one type never
        // write into the same holder.
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int1;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 21:
      {
        // varchar1, varchar2 and varchar3 are distinct holder classes and distinct fields. Each is
        // paired in the numbering with its own int constant holder (cases 22, 24 and 26).
        varchar1_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar1;
        return new varchar1_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 22:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int3;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 23:
      {
        varchar2_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar2;
        return new varchar2_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 24:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int4;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 25:
      {
        varchar3_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar3;
        return new varchar3_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 26:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int5;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 27:
      {
        nchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nchar;
        return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 28:
      {
        // Valid only with an nchar frame as the enclosing frame, because char_action's holder
        // comes from nchar_locals, not data_type_locals. The same nesting applies in case 33
        // (varchar inside nvarchar) and case 46 (clob inside nclob).
        char_attributes attributes = ((nchar_locals)m_current.m_BP.ptr().m_local_base).c;
        return new char_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 29:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int6;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 30:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_collate gets new locals every time it is entered (cases 30, 35, 37, 47 and 52). A
        // name stored through case 31 during one use is never seen by the next.
        return new UserStackframeT(attributes, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 31:
      {
        // Needs a frame from case 30, 35, 37, 47 or 52 as the enclosing frame. NT_name4 lives in
        // opt_collate_locals, not in data_type_locals.
        name_attributes attributes = ((opt_collate_locals)m_current.m_BP.ptr().m_local_base).NT_name4;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 32:
      {
        nvarchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nvarchar;
        return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 33:
      {
        varchar_attributes attributes = ((nvarchar_locals)m_current.m_BP.ptr().m_local_base).varchar;
        return new varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 34:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int7;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 35:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 36:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int8;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 37:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 38:
      {
        int_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).i;
        return new int_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 39:
      {
        decimal_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).decimal;
        return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 40:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int9;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 41:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int10;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 42:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int11;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 43:
      {
        double_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).dd;
        return new double_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 44:
      {
        timestamp_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).timestamp;
        return new timestamp_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 45:
      {
        nclob_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nclob;
        return new nclob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 46:
      {
        clob_attributes attributes = ((nclob_locals)m_current.m_BP.ptr().m_local_base).clob;
        return new clob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 47:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 48:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int12;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 49:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int13;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 50:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int14;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 51:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int15;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 52:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 53:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_srid frames (53, 56, 58 and 60) each start with new locals. Case 54 reads
        // NT_int_const15 from whichever of these frames is on top.
        return new UserStackframeT(attributes, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 54:
      {
        int_const_attributes attributes = ((opt_srid_locals)m_current.m_BP.ptr().m_local_base).NT_int_const15;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 55:
      {
        // This int constant is read from data_type_locals, not opt_srid_locals, so it is requested
        // while the data_type frame is the enclosing frame. Cases 57, 59 and 61 work the same way.
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int21;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 56:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 57:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int22;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 58:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 59:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int16;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 60:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 61:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int17;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 62:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const20;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 63:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const21;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 64:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int18;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 65:
      {
        int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int19;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 66:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_array_size gets new locals. Case 67 reads NT_int_const24 from that frame.
        return new UserStackframeT(attributes, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 67:
      {
        int_const_attributes attributes = ((opt_array_size_locals)m_current.m_BP.ptr().m_local_base).NT_int_const24;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 68:
      {
        // udt_ref is the second choice in proc_data_type_locals. udt_ref_locals then offers three
        // udt_name holders, name1 to name3, in cases 69 to 71.
        udt_ref_attributes attributes = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).udt_ref;
        return new udt_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 69:
      {
        udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 70:
      {
        udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 71:
      {
        udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name3;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 72:
      {
        // Same proc_param_locals as case 16, but the unquoted name goes into param2 through its
        // own action class. Quoted and unquoted names never share a holder.
        proc_param_name_unquoted_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param2;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 73:
      {
        proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt2;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 74:
      {
        proc_param_mode_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode4;
        return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 75:
      {
        // mode4 and mode5 are separate ParameterDirection holders, one for each form that carries
        // a mode. Each is read together with its own name and type holders.
        proc_param_name_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param4;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 76:
      {
        proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt4;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 77:
      {
        proc_param_mode_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode5;
        return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 78:
      {
        proc_param_name_unquoted_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param5;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 79:
      {
        proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt5;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 80:
      {
        // A signed constant inside a parameter lands in proc_param_locals.signed_constant. Cases
        // 81, 93 and 94 then work one level down, in signed_constant_locals.
        signed_constant_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).signed_constant;
        return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 81:
      {
        // signed_constant_locals offers three distinct holders: constant here, int_const in case
        // 93 and real_const in case 94. Which one carries a value depends on which of these frames
        // was requested.
        constant_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).constant;
        return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 82:
      {
        // Cases 82 to 92 each take a different field of constant_locals, one for each kind of
        // literal. All of them need a constant frame as the enclosing frame.
        int_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 83:
      {
        bit_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).bit_const;
        return new bit_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 84:
      {
        hex_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).hex_const;
        return new hex_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 85:
      {
        bstr_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).bstr_const;
        return new bstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 86:
      {
        real_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
        return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 87:
      {
        str_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).str_const;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 88:
      {
        nstr_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).nstr_const;
        return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 89:
      {
        date_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).date_const;
        return new date_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 90:
      {
        time_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).time_const;
        return new time_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 91:
      {
        timestamp_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).timestamp_const;
        return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 92:
      {
        interval_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).interval_const;
        return new interval_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 93:
      {
        // Same int_const_action as case 82, but the holder comes from signed_constant_locals
        // instead of constant_locals. The two int_const results are kept apart.
        int_const_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 94:
      {
        real_const_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
        return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 95:
      {
        column_ref_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).column_ref;
        return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 96:
      {
        name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n1;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 97:
      {
        name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n2;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 98:
      {
        name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n3;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 99:
      {
        sharp_name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).sharp_name;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 100:
      {
        name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n4;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 101:
      {
        // Uses the same proc_param_action as case 15, but with the paramN holder, so the result
        // held in param1 is kept apart from the later parameters.
        proc_param_attributes attributes = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN;
        return new proc_param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 102:
      {
        as_is_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai1;
        return new as_is_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 103:
      {
        proc_body_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body1;
        return new proc_body_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 104:
      {
        // The body chain is proc_body_locals, then opt_proc_decl_list_locals (105), then
        // proc_decl_locals (106), then proc_var_locals (107 and 111). Each cast needs exactly that
        // rule's frame on top.
        opt_proc_decl_list_attributes attributes = ((proc_body_locals)m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
        return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 105:
      {
        proc_decl_attributes attributes = ((opt_proc_decl_list_locals)m_current.m_BP.ptr().m_local_base).proc_decl;
        return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 106:
      {
        proc_var_attributes attributes = ((proc_decl_locals)m_current.m_BP.ptr().m_local_base).proc_var;
        return new proc_var_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 107:
      {
        // column_name_list_action is used by three rules: here with proc_var_locals, in case 162
        // with into_clause_locals and in case 201 with tscript_parameters_locals. Each use gets
        // its own holder, so the lists never mix.
        column_name_list_attributes attributes = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 108:
      {
        // As with parameters, the first column goes into column1 and later ones go through case
        // 110 into columnN.
        column_name_attributes attributes = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).column1;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 109:
      {
        name_attributes attributes = ((column_name_locals)m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 110:
      {
        column_name_attributes attributes = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).columnN;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 111:
      {
        proc_data_type_attributes attributes = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).proc_data_type;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 114:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // proc_expr frames come from cases 114, 188, 190, 193, 196 and 197, each with new
        // proc_expr_locals. Case 115 reads NT_expr1 from whichever of them is the enclosing frame.
        return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 115:
      {
        expr_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr1;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 116:
      {
        // The expression levels run expr, expr_concat, expr_sum, expr_factor, expr_term (cases 116
        // to 119). Each level reads its holder from the locals of the level above and carries its
        // own isArrayAgg.
        expr_concat_attributes attributes = ((expr_locals)m_current.m_BP.ptr().m_local_base).expr_concat;
        return new expr_concat_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 117:
      {
        expr_sum_attributes attributes = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
        return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 118:
      {
        expr_factor_attributes attributes = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
        return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 119:
      {
        expr_term_attributes attributes = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
        return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 124:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 126:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 127:
      {
        expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr2;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 128:
      {
        expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr3;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 129:
      {
        expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr4;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 130:
      {
        expr_attributes attributes = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr5;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 131:
      {
        expr_attributes attributes = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr6;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 132:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new search_type_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 133:
      {
        expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr7;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 134:
      {
        expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr8;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 135:
      {
        expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr9;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 136:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new search_options_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 137:
      {
        expr_attributes attributes = ((search_options_locals)m_current.m_BP.ptr().m_local_base).NT_expr10;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 138:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // expr_list frames are built in many cases, each with new expr_list_locals. Cases 139 and
        // 140 read NT_expr11 and NT_expr12 from whichever one is on top.
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 139:
      {
        expr_attributes attributes = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr11;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 140:
      {
        expr_attributes attributes = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr12;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 141:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 142:
      {
        // The subquery chain runs exists_pred_locals, then subquery_with_parens (142),
        // subquery_no_parens (143), subquery (144), subquery_select (145) and select_clause (146).
        // Each link casts to the locals of the link before it.
        subquery_with_parens_attributes attributes = ((exists_pred_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 143:
      {
        subquery_no_parens_attributes attributes = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
        return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 144:
      {
        subquery_attributes attributes = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery;
        return new subquery_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 145:
      {
        subquery_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_select;
        return new subquery_select_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 146:
      {
        select_clause_attributes attributes = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).select_clause;
        return new select_clause_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 147:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // const_param_expr frames come from cases 147, 256, 257, 261 and 263. Cases 148 and 149
        // read a constant holder and a param holder from them.
        return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 148:
      {
        constant_attributes attributes = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_constant2;
        return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 149:
      {
        param_attributes attributes = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param1;
        return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 150:
      {
        // param_locals carries an expr holder, so a param can contain a full expression through
        // case 116 onward.
        expr_attributes attributes = ((param_locals)m_current.m_BP.ptr().m_local_base).NT_expr13;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 153:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 154:
      {
        expr_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_expr14;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 155:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 156:
      {
        column_name_attributes attributes = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name3;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 157:
      {
        column_name_attributes attributes = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name4;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 158:
      {
        name_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name10;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 159:
      {
        name_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name11;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 161:
      {
        // The into clause holder sits in subquery_select_locals next to select_clause (case 146).
        // Case 162 then reads the column list from into_clause_locals.
        into_clause_attributes attributes = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).NT_into_clause1;
        return new into_clause_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 162:
      {
        column_name_list_attributes attributes = ((into_clause_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 166:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // table_term frames come from cases 166, 219, 222, 236, 238 and 240, always with new
        // table_term_locals. Cases 167, 214, 224 and 230 read from them.
        return new UserStackframeT(attributes, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 167:
      {
        table_ref_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref2;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 168:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_table_alias frames are built in cases 168, 183, 199, 213, 215, 217, 225, 227 and
        // 229, always with new locals. Cases 169 and 171 read their table name holders from them.
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 169:
      {
        table_name_attributes attributes = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name1;
        return new table_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 170:
      {
        // Reads table_name_locals, so it needs a table_name frame as the enclosing frame, not the
        // opt_table_alias frame.
        name_attributes attributes = ((table_name_locals)m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 171:
      {
        table_name_attributes attributes = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name2;
        return new table_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 173:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_parameter_key_value frames come from cases 173 and 182. Cases 174, 175, 179 and 180
        // read separate holders from them.
        return new UserStackframeT(attributes, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 174:
      {
        str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const2;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 175:
      {
        str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const3;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 176:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_parameter_value_list frames come from cases 176 and 181. Cases 177 and 178 each read
        // their own string holder.
        return new UserStackframeT(attributes, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 177:
      {
        str_const_attributes attributes = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const4;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 178:
      {
        str_const_attributes attributes = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const5;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 179:
      {
        name_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name13;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 180:
      {
        str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const6;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 181:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 182:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 183:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 186:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 187:
      {
        proc_param_name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name3;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 188:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 189:
      {
        proc_param_name_unquoted_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 190:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 191:
      {
        name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name14;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 192:
      {
        name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name15;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 193:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 194:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 196:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 197:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 199:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 200:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // tscript_parameters frames (200, 216 and 226) supply a column list, a column name and an
        // expression holder (cases 201 to 203).
        return new UserStackframeT(attributes, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 201:
      {
        column_name_list_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 202:
      {
        column_name_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name5;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 203:
      {
        expr_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_expr15;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 204:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 205:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // expr_tscript_arg frames (205, 211 and 212) supply param, string and national string
        // holders (cases 206 to 208). Case 204 opens expr_tscript_param_table_arg, which cases 209
        // and 210 use.
        return new UserStackframeT(attributes, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 206:
      {
        param_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_param2;
        return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 207:
      {
        str_const_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_str_const7;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 208:
      {
        nstr_const_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
        return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 209:
      {
        name_attributes attributes = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name16;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 210:
      {
        name_attributes attributes = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name17;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 211:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 212:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 213:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 214:
      {
        subquery_with_parens_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 215:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 216:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 217:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 219:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 222:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 224:
      {
        table_variable_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable1;
        return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 225:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 226:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 227:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 229:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 230:
      {
        // opt_cv_column_list is reached from table_term_locals. Its first element goes to element1
        // and later ones to elementN (cases 231 and 234). Each element then gives a column name
        // and a data type (cases 232 and 233).
        opt_cv_column_list_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
        return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 231:
      {
        opt_cv_column_attributes attributes = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).element1;
        return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 232:
      {
        column_name_attributes attributes = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).column_name;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 233:
      {
        data_type_attributes attributes = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).data_type;
        return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 234:
      {
        opt_cv_column_attributes attributes = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
        return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 236:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 238:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 240:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 246:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // group_by_expr frames come from cases 246 and 298. Case 247 reads NT_expr16.
        return new UserStackframeT(attributes, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 247:
      {
        expr_attributes attributes = ((group_by_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr16;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 250:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // signed_const_param_expr frames offer NT_signed_constant2 and NT_param3 (cases 251 and
        // 252).
        return new UserStackframeT(attributes, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 251:
      {
        signed_constant_attributes attributes = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
        return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 252:
      {
        param_attributes attributes = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param3;
        return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 256:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 257:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 261:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 263:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 265:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // grouping_expression frames (265 and 278) feed cases 275 and 276. The rollup frame (279)
        // feeds case 287, and the cube frame (289) feeds case 296.
        return new UserStackframeT(attributes, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 270:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // sort_spec frames come from cases 270 and 274. Case 271 reads NT_expr17.
        return new UserStackframeT(attributes, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 271:
      {
        expr_attributes attributes = ((sort_spec_locals)m_current.m_BP.ptr().m_local_base).NT_expr17;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 274:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 275:
      {
        expr_attributes attributes = ((grouping_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr18;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 276:
      {
        expr_attributes attributes = ((grouping_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr19;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 278:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 279:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new rollup_expression_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 283:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 287:
      {
        expr_attributes attributes = ((rollup_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr20;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 289:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new cube_expression_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 293:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 296:
      {
        expr_attributes attributes = ((cube_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr21;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 298:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 302:
      {
        // subquery_locals keeps separate holders for a set select (NT_subquery_set_select1 and
        // NT_subquery_set_select2), a plain select (case 145) and a parenthesised subquery (case
        // 305). The rule has to read the field whose frame actually ran.
        subquery_set_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 303:
      {
        // Reads subquery_set_select_locals and hands a subquery holder down. That holder is what
        // lets cases 145 and 302 run again one level deeper.
        subquery_attributes attributes = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery;
        return new subquery_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 304:
      {
        subquery_with_parens_attributes attributes = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 305:
      {
        subquery_with_parens_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 307:
      {
        subquery_set_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 309:
      {
        subquery_set_select_attributes attributes = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_set_select;
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 314:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // hint_stmt frames (314 and 341) supply table_ref holders to cases 316, 321, 322 and 329.
        // hint_table_list frames (317, 331 and 335) supply them to cases 318 and 319.
        return new UserStackframeT(attributes, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 316:
      {
        table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref3;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 317:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 318:
      {
        table_ref_attributes attributes = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref4;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 319:
      {
        table_ref_attributes attributes = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref5;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 321:
      {
        table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref6;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 322:
      {
        table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref7;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 325:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // str_const2_list keeps two string holders, NT_str_const8 and NT_str_const9.
        return new UserStackframeT(attributes, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 326:
      {
        str_const_attributes attributes = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const8;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 327:
      {
        str_const_attributes attributes = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const9;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 329:
      {
        table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref8;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 331:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 335:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 338:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // volume_id frames (338 and 340) offer NT_int_const27 to case 339.
        return new UserStackframeT(attributes, new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 339:
      {
        int_const_attributes attributes = ((volume_id_locals)m_current.m_BP.ptr().m_local_base).NT_int_const27;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 340:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 341:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 342:
      {
        // A parenthesised subquery directly inside another one reads its holder from
        // subquery_with_parens_locals, the same class that case 143 reads from.
        subquery_with_parens_attributes attributes = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 343:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // predicate_left_is_list offers holders to cases 346, 351, 352, 354 and 356.
        // predicate_left_is_expr, opened in case 359, offers them to cases 363 to 378.
        return new UserStackframeT(attributes, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 346:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens6;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 351:
      {
        expr_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr22;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 352:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 354:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 356:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 359:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 363:
      {
        expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr23;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 365:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 366:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 367:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 368:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 369:
      {
        expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr24;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 370:
      {
        expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr25;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 371:
      {
        expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr26;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 372:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 373:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 374:
      {
        expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr27;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 375:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_escape_expr offers NT_expr28 and NT_expr29 (cases 376 and 377).
        return new UserStackframeT(attributes, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 376:
      {
        expr_attributes attributes = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr28;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 377:
      {
        expr_attributes attributes = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr29;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 378:
      {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 380:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 383:
      {
        // expr_term_locals holds expr holders NT_expr30 to NT_expr34 (cases 383 to 386 and 392),
        // and an expr leads back into case 116. The chain therefore recurses, and each pass reads
        // from the locals of its own enclosing frame.
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr30;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 384:
      {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr31;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 385:
      {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr32;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 386:
      {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr33;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 387:
      {
        // column_ref is also reached from proc_param in case 95. Both uses share column_ref_action
        // but read from different locals classes.
        column_ref_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref2;
        return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 388:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // expr_name frames offer two name holders, NT_name18 and NT_name19.
        return new UserStackframeT(attributes, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 389:
      {
        name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name18;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 390:
      {
        name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name19;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 391:
      {
        subquery_with_parens_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 392:
      {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr34;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 393:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 396:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 398:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 401:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // trim frames offer the expr holders NT_expr35 to NT_expr39 (cases 402 to 407).
        return new UserStackframeT(attributes, new trim_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 402:
      {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr35;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 403:
      {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr36;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 405:
      {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr37;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 406:
      {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr38;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 407:
      {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr39;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 408:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 409:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 410:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // extract frames offer a single expr holder, NT_expr40.
        return new UserStackframeT(attributes, new extract_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 411:
      {
        expr_attributes attributes = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr40;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 413:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 414:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // xml_attr_para_list frames feed cases 415 to 418. xml_name_para_list, opened in case 419,
        // feeds cases 420 to 423.
        return new UserStackframeT(attributes, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 415:
      {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr41;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 416:
      {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr42;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 417:
      {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr43;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 418:
      {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr44;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 419:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 420:
      {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr45;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 421:
      {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 422:
      {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 423:
      {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 424:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 425:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 427:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 429:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 430:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // cast_func reads its operand from NT_expr49 (case 431). The target type goes through the
        // to_data_type frame opened in case 432.
        return new UserStackframeT(attributes, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 431:
      {
        expr_attributes attributes = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr49;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 432:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 433:
      {
        // CAST targets reuse the same data type actions that parameter declarations use; only the
        // holders differ, here in to_data_type_locals. A change to one of these actions changes
        // both uses.
        char_varchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
        return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 434:
      {
        clob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2;
        return new clob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 435:
      {
        decimal_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
        return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 436:
      {
        double_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
        return new double_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 437:
      {
        int_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
        return new int_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 438:
      {
        nchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
        return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 439:
      {
        nclob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2;
        return new nclob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 440:
      {
        nvarchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
        return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 441:
      {
        timestamp_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2;
        return new timestamp_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 442:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 443:
      {
        // The forms with parentheses have their own locals class, to_data_type_with_paren_locals,
        // with holders distinct from those of to_data_type.
        decimal_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
        return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 444:
      {
        char_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
        return new char_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 445:
      {
        nchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
        return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 446:
      {
        nvarchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
        return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 447:
      {
        varchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
        return new varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 448:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 449:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // Each date-part function (cases 449 to 464) opens its own locals and reads a single expr
        // holder from them.
        return new UserStackframeT(attributes, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 450:
      {
        expr_attributes attributes = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr50;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 452:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 454:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 455:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 456:
      {
        expr_attributes attributes = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr51;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 457:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 458:
      {
        expr_attributes attributes = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr52;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 459:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 460:
      {
        expr_attributes attributes = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr53;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 461:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 462:
      {
        expr_attributes attributes = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 463:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 464:
      {
        expr_attributes attributes = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 466:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 468:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 470:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 472:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 474:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 476:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 477:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // part_udf_spatial frames come from cases 477 and 491 and offer five name holders,
        // NT_name20 to NT_name24. Case 492 instead reads NT_name25 from udf_spatial_locals.
        return new UserStackframeT(attributes, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 478:
      {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name20;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 479:
      {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name21;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 480:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 481:
      {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name22;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 482:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 483:
      {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name23;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 484:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 485:
      {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name24;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 486:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 488:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 490:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 491:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 492:
      {
        name_attributes attributes = ((udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name25;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 493:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 494:
      {
        NullFrame attributes = Stackframe.nullFrame;
        // udf_or_spatial frames offer NT_name26 and NT_name27. opt_udf_out_param, opened in case
        // 498, offers NT_name28.
        return new UserStackframeT(attributes, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 495:
      {
        name_attributes attributes = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name26;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 496:
      {
        name_attributes attributes = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name27;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 497:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 498:
      {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 499:
      {
        name_attributes attributes = ((opt_udf_out_param_locals)m_current.m_BP.ptr().m_local_base).NT_name28;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      default:
        // Frame numbers without their own case end up here, for example 112, 113 and 120 to 123.
        // The frame gets Stackframe.nullFrame as attributes and a new NullFrame as locals, so it
        // hands nothing upward and offers no rule-specific holders. It cannot be the enclosing
        // frame of case 2 or case 3, because sql_locals and ddl_locals extend nothing and the cast
        // would fail.
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    } // end switch
  }

/*
 * Resolver generated from a grammar.
 * It holds the attribute and local classes of the grammar rules and the
 * stack-frame factory used by the parser runtime.
 */

    /**
     * Builds the frame the parser runtime pushes for the given frame number, with the frame at
     * m_current.m_BP as its parent. Cases take one of two shapes. Some create a UserStackframeT
     * that carries a fresh locals object for the rule being entered. Others take one attribute
     * object out of the parent's locals and give it to an action frame. That child then writes its
     * result into the very object the parent reads once the child frame ends.
     */
    Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {
        // Frame numbers are matched exactly and the list has gaps; 503 and 507, for example, have
        // no case. An unlisted number does not throw. It falls through to an empty frame with
        // nullFrame attributes and a fresh NullFrame as locals, so a number missing here silently
        // drops that rule's locals and results.
        switch (frame_num) {
        // NullFrame attrs means the rule gets nothing from its parent and gives nothing back. Each
        // call allocates a new expr_list_locals, so nested or sibling expression lists never share
        // state, even though 518, 528, 530, 533, 547, 692, 729 and 863 create the same locals
        // type.
        case 502: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 504: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // This action frame is given nullFrame rather than a parent slot, so nothing flows back to
        // the parent through attributes. Case 506 then reads func_array_locals off whatever frame
        // is current at that point.
        case 505: {
            NullFrame attrs = Stackframe.nullFrame;
            return new func_array_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // The cast assumes the frame on top of the stack is the func_array frame. If this number
        // is reached while another rule's frame is current, the cast throws ClassCastException.
        // Every case that casts m_local_base depends on this same ordering.
        case 506: {
            expr_attributes attrs = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 508: {
            str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 509: {
            str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 510: {
            str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 511: {
            constant_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
            return new constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 512: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new agg_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 515: {
            expr_attributes attrs = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr57;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 516: {
            expr_attributes attrs = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr58;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 518: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 520: {
            table_variable_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
            return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 521: {
            name_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 522: {
            param_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 528: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 530: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 533: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 539: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 542: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 545: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 546: {
            subquery_no_parens_attributes attrs = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 547: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 548: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new array_element_ref_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 549: {
            column_ref_attributes attrs = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
            return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 550: {
            expr_attributes attrs = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_expr59;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // 551 and 552 give out the same expr_term object from expr_factor_locals. Whichever child
        // frame writes it last decides what the parent reads.
        case 551: {
            expr_term_attributes attrs = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
            return new expr_term_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 552: {
            expr_term_attributes attrs = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
            return new expr_term_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Like 551 and 552, 553 and 554 share one expr_factor slot of expr_sum_locals, so a later
        // write replaces an earlier one.
        case 553: {
            expr_factor_attributes attrs = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
            return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 554: {
            expr_factor_attributes attrs = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
            return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 555: {
            expr_sum_attributes attrs = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
            return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 556: {
            name_attributes attrs = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name30;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 557: {
            sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
            return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 558: {
            name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name31;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 559: {
            sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
            return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 560: {
            name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name32;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 561: {
            sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
            return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 562: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 563: {
            param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 565: {
            param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 566: {
            param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 568: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 569: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 570: {
            column_ref_attributes attrs = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
            return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 571: {
            column_name_attributes attrs = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 572: {
            str_const_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 573: {
            proc_data_type_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
            return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 574: {
            column_name_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 575: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 576: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new agg_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 577: {
            column_name_attributes attrs = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 578: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 581: {
            param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 582: {
            param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // 585, 589 and 591 each create a separate proc_ce_func_table_view_params_locals. Frame 586
        // writes into whichever of them is current.
        case 585: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
                    rule_info);
        }
        case 586: {
            table_ref_attributes attrs = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref9;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 589: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
                    rule_info);
        }
        case 591: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
                    rule_info);
        }
        case 592: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 593: {
            table_ref_attributes attrs = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 595: {
            param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 597: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 598: {
            str_const_attributes attrs = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 599: {
            param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 600: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 601: {
            param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 603: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 604: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 606: {
            param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // The key/value pair action starts with nullFrame attributes. Frames 609 and 610 then cast
        // the current locals to proc_key_value_pair_locals to hand out column_name and NT_expr60.
        case 608: {
            NullFrame attrs = Stackframe.nullFrame;
            return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 609: {
            column_name_attributes attrs = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 610: {
            expr_attributes attrs = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr60;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // This builds the same frame as 608.
        case 611: {
            NullFrame attrs = Stackframe.nullFrame;
            return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 613: {
            param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 616: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(),
                    rule_info);
        }
        case 617: {
            param_attributes attrs = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // 619, 622 and 624 each create fresh param_list_locals. Frames 620 and 621 fill NT_param16
        // and NT_param17 in the one that is current.
        case 619: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 620: {
            param_attributes attrs = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 621: {
            param_attributes attrs = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 622: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 623: {
            str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 624: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 625: {
            param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 626: {
            int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const28;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 627: {
            str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 628: {
            int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 629: {
            int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 630: {
            str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 631: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 632: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 633: {
            column_name_attributes attrs = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 636: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 637: {
            column_name_attributes attrs = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 638: {
            proc_data_type_attributes attrs = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
            return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 639: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 640: {
            dml_attributes attrs = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
            return new dml_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 641: {
            select_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
            return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 644: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 645: {
            query_name_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
            return new query_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 646: {
            name_attributes attrs = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 647: {
            opt_column_name_list_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
            return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 648: {
            column_name_list_attributes attrs = ((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 649: {
            subquery_with_parens_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
            return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 650: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 651: {
            subquery_no_parens_attributes attrs = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 660: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new range_restriction_clause_locals(), m_current.m_BP.ptr(),
                    rule_info);
        }
        case 661: {
            str_const_attributes attrs = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 662: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 663: {
            column_ref_attributes attrs = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
            return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 664: {
            column_ref_attributes attrs = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
            return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 666: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 667: {
            int_const_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 668: {
            param_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 669: {
            str_const_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 670: {
            param_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 677: {
            subquery_with_parens_attributes attrs = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
            return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 679: {
            select_into_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
            return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 680: {
            subquery_no_parens_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 681: {
            subquery_with_parens_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
            return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 682: {
            table_ref_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 683: {
            column_name_list_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 685: {
            insert_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
            return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 688: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 689: {
            table_ref_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 690: {
            column_name_list_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list6;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 692: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 694: {
            subquery_no_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 696: {
            subquery_with_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
            return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 700: {
            subquery_no_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 702: {
            subquery_with_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
            return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 704: {
            opt_column_name_list_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
            return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 705: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 707: {
            table_ref_attributes attrs = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 710: {
            delete_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
            return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 712: {
            table_ref_attributes attrs = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 713: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 718: {
            update_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
            return new update_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 720: {
            table_ref_attributes attrs = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 721: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 724: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new assign_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 725: {
            column_ref_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7;
            return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 726: {
            expr_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr61;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 727: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 728: {
            subquery_with_parens_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
            return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 729: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 730: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new assign_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 742: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 743: {
            int_const_attributes attrs = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 748: {
            column_name_list_attributes attrs = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 752: {
            replace_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
            return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 753: {
            table_ref_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 754: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 755: {
            column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 759: {
            column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 763: {
            subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 768: {
            subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 770: {
            table_ref_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 771: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 772: {
            column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 776: {
            column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 780: {
            subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 785: {
            subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // This frame gets both the call_stmt slot of the parent's dml_locals and its own fresh
        // call_stmt_locals, and it is not an action frame. Frames 789 and 809 later read
        // NT_table_ref18 and NT_table_ref19 from those locals, so both must be allocated when
        // call_stmt_locals is constructed.
        case 787: {
            call_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
            return new UserStackframeT(attrs, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 789: {
            table_ref_attributes attrs = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 793: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_with_version_validation_locals(), m_current.m_BP.ptr(),
                    rule_info);
        }
        case 794: {
            param_attributes attrs = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 801: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_with_version_validation_locals(), m_current.m_BP.ptr(),
                    rule_info);
        }
        case 809: {
            table_ref_attributes attrs = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // The brace form has the same shape as 787. Its attributes come from dml_locals and it
        // gets fresh call_stmt_brace_locals. Frame 813 then nests a call_stmt inside it.
        case 812: {
            call_stmt_brace_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
            return new UserStackframeT(attrs, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // The inner call gets its own call_stmt_locals, separate from any outer call frame. Its
        // result lands in NT_call_stmt2 of call_stmt_brace_locals.
        case 813: {
            call_stmt_attributes attrs = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
            return new UserStackframeT(attrs, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 814: {
            merge_delta_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
            return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 815: {
            table_ref_attributes attrs = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 816: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 817: {
            int_const_attributes attrs = ((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 821: {
            load_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
            return new load_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 822: {
            table_ref_attributes attrs = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 823: {
            column_name_list_attributes attrs = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 824: {
            unload_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
            return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 825: {
            table_ref_attributes attrs = ((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 827: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 828: {
            table_ref_attributes attrs = ((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 830: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 831: {
            column_name_attributes attrs = ((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // 832, 843 and 927 each create fresh sql_error_code_locals. Frame 833 fills NT_int_const34
        // in whichever one is current.
        case 832: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 833: {
            int_const_attributes attrs = ((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Several frame numbers (835, 848, 875, 887, 893, 900, 912) each open fresh
        // opt_proc_block_decl_list_locals. Declarations from different blocks therefore land in
        // different objects.
        case 835: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 836: {
            proc_decl_attributes attrs = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
            return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 837: {
            proc_var_attributes attrs = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2;
            return new proc_var_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 841: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 842: {
            column_name_attributes attrs = ((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name14;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 843: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 844: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 845: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 846: {
            proc_block_attributes attrs = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1;
            return new proc_block_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 848: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 851: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // No attributes are passed in. Frames 853 and 855 read column_name and NT_expr62 from
        // proc_assign_locals on the current frame.
        case 852: {
            NullFrame attrs = Stackframe.nullFrame;
            return new proc_assign_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 853: {
            column_name_attributes attrs = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 854: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 855: {
            expr_attributes attrs = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr62;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 856: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // No attributes are passed in. Frame 858 reads column1 from proc_single_assign_locals.
        case 857: {
            NullFrame attrs = Stackframe.nullFrame;
            return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 858: {
            column_name_attributes attrs = ((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 859: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 860: {
            select_stmt_attributes attrs = ((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
            return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 861: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 862: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 863: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 864: {
            table_ref_attributes attrs = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 865: {
            column_name_list_attributes attrs = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 867: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 868: {
            table_ref_attributes attrs = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 869: {
            table_variable_attributes attrs = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3;
            return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 870: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 871: {
            proc_if_attributes attrs = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_if1;
            return new proc_if_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 875: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 887: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 890: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 891: {
            proc_block_loop_attributes attrs = ((proc_loop_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
            return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 893: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 896: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 898: {
            proc_block_while_attributes attrs = ((proc_while_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
            return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 900: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // No attributes are passed in. Frames 904 and 910 read column_name and NT_proc_block_for1
        // from proc_for_locals.
        case 903: {
            NullFrame attrs = Stackframe.nullFrame;
            return new proc_for_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 904: {
            column_name_attributes attrs = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 908: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 909: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 910: {
            proc_block_for_attributes attrs = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
            return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 912: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // Frames 916 and 917 fill two separate column slots, column1 and column2. Frame 921 reuses
        // the proc_block_for action type with this rule's own NT_proc_block_for2 slot.
        case 915: {
            proc_foreach_attributes attrs = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
            return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 916: {
            column_name_attributes attrs = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 917: {
            column_name_attributes attrs = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 921: {
            proc_block_for_attributes attrs = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
            return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 925: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 926: {
            column_name_attributes attrs = ((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name20;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 927: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 932: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 934: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 935: {
            dml_attributes attrs = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2;
            return new dml_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // drop_table_locals has two table_ref slots, tab_ref1 at 937 and NT_table_ref27 at 939, so
        // the two positions do not share an object.
        case 936: {
            drop_table_attributes attrs = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1;
            return new drop_table_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 937: {
            table_ref_attributes attrs = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 939: {
            table_ref_attributes attrs = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref27;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // create_table gets a parent slot together with its own locals, as 787 does. Frame 943
        // reads NT_table_ref28 from the create_table_locals made here.
        case 941: {
            create_table_attributes attrs = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1;
            return new UserStackframeT(attrs, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 943: {
            table_ref_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 944: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(),
                    rule_info);
        }
        case 945: {
            column_name_list_attributes attrs = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Both this slot and column_name_list at 945 live in the same
        // opt_base_table_element_list_locals. Each child fills its own one.
        case 946: {
            base_table_element_list_attributes attrs = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
            return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // The chain runs base_table_element_list (947), base_table_element (948), column_def (949
        // and 950). Each level casts the current locals to its own type, so the frames must be
        // stacked in that order.
        case 947: {
            base_table_element_attributes attrs = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1;
            return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 948: {
            column_def_attributes attrs = ((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def;
            return new column_def_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 949: {
            column_name_attributes attrs = ((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 950: {
            data_type_attributes attrs = ((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type;
            return new data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 953: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 954: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 955: {
            int_const_attributes attrs = ((upper_boundary_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 956: {
            int_const_attributes attrs = ((opt_boundary_spec_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 957: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // The field read here is named isKey but holds a column_def_opt_list_attributes object,
        // not a flag. The Boolean is that object's own isKey field.
        case 964: {
            column_def_opt_list_attributes attrs = ((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey;
            return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // One level down, column_def_opt_list_locals.isKey is again an attribute object, this time
        // a column_def_opt_attributes.
        case 965: {
            column_def_opt_attributes attrs = ((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey;
            return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 966: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 968: {
            signed_constant_attributes attrs = ((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 975: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 976: {
            table_ref_attributes attrs = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 984: {
            column_name_list_attributes attrs = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 988: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new generation_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 989: {
            expr_attributes attrs = ((generation_locals)m_current.m_BP.ptr().m_local_base).NT_expr63;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Frames 994 to 997 each fill a separate constant slot in basic_seq_spec_locals, so
        // several constants in one sequence spec do not overwrite each other.
        case 993: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 994: {
            signed_constant_attributes attrs = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant4;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 995: {
            signed_constant_attributes attrs = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant5;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 996: {
            signed_constant_attributes attrs = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant6;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 997: {
            constant_attributes attrs = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_constant4;
            return new constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 998: {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 999: {
            signed_constant_attributes attrs = ((seq_spec_start_with_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant7;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        }
        // any other frame number gets an empty frame
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), this.m_current.m_BP.ptr(), rule_info);
    }

/*
 * The resolver builds one stack frame per numbered grammar frame. Each *_attributes class holds
 * what a rule hands back to its caller. Each *_locals class holds one attribute slot for each
 * sub-rule result the rule keeps.
 */

    /**
     * Filled by frame 1058. Frames 1057, 1071 and 1074 each create a fresh instance, so 1058 must
     * run under one of them.
     */
    class num_partitions_locals {
        int_const_attributes NT_int_const41 = new int_const_attributes();
    }

    class opt_base_table_element_list_locals {
        column_name_list_attributes NT_column_name_list14 = new column_name_list_attributes();
        base_table_element_list_attributes NT_base_table_element_list1 = new base_table_element_list_attributes();
    }

    /**
     * Created by frame 1104; its only slot is filled by 1105.
     */
    class opt_modify_type_threads_locals {
        int_const_attributes NT_int_const48 = new int_const_attributes();
    }

    /**
     * Created by frame 1106; its only slot is filled by 1107.
     */
    class opt_modify_column_batchSize_locals {
        int_const_attributes NT_int_const49 = new int_const_attributes();
    }

    /**
     * The slots are filled by these frames: NT_table_ref30 by 1051, NT_select_stmt_no_option2 by
     * 1052, NT_int_const40 by 1054, NT_int_const45 by 1083, NT_int_const46 by 1091, NT_name34 to
     * NT_name36 by 1092 to 1094, and NT_int_const47 by 1099. All of those frames must run under a
     * 1050 frame.
     */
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
    }

	class after_clause_locals {
		int_const_attributes NT_int_const38 = new int_const_attributes();
	}

	class agg_alias_locals {
		column_name_attributes NT_column_name9 = new column_name_attributes();
	}

	class agg_locals {
		expr_attributes NT_expr57 = new expr_attributes();
		expr_attributes NT_expr58 = new expr_attributes();
	}

	class array_constructor_locals {
		subquery_no_parens_attributes NT_subquery_no_parens2 = new subquery_no_parens_attributes();
	}

	class array_element_ref_locals {
		column_ref_attributes NT_column_ref3 = new column_ref_attributes();
		expr_attributes NT_expr59 = new expr_attributes();
	}

	class assign_locals {
		column_ref_attributes NT_column_ref7 = new column_ref_attributes();
		expr_attributes NT_expr61 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens20 = new subquery_with_parens_attributes();
	}

	class call_stmt_brace_locals {
		call_stmt_attributes NT_call_stmt2 = new call_stmt_attributes();
	}

	class call_stmt_locals {
		table_ref_attributes NT_table_ref18 = new table_ref_attributes();
		table_ref_attributes NT_table_ref19 = new table_ref_attributes();
	}

	class call_stmt_without_option_locals {
		table_ref_attributes NT_table_ref13 = new table_ref_attributes();
	}

	class cast_func_locals {
		expr_attributes NT_expr49 = new expr_attributes();
	}

	class column_name_list_locals {
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes columnN = new column_name_attributes();
	}

	class column_ref_list_locals {
		column_ref_attributes NT_column_ref5 = new column_ref_attributes();
		column_ref_attributes NT_column_ref6 = new column_ref_attributes();
	}

	class column_with_alias_locals {
		column_ref_attributes NT_column_ref4 = new column_ref_attributes();
		column_name_attributes NT_column_name7 = new column_name_attributes();
	}

	class contains_pred_locals {
		expr_attributes NT_expr5 = new expr_attributes();
		expr_attributes NT_expr6 = new expr_attributes();
	}

	class create_proc_locals {
		create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
	}

	class create_table_locals {
		table_ref_attributes NT_table_ref28 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list2 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref31 = new table_ref_attributes();
		table_ref_attributes NT_table_ref32 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list3 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref33 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list4 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref34 = new table_ref_attributes();
		remote_object_attributes NT_remote_object1 = new remote_object_attributes();
	}

	class cube_expression_locals {
		expr_attributes NT_expr21 = new expr_attributes();
	}

	class data_type_locals {
		char_varchar_attributes c1 = new char_varchar_attributes();
		int_const_attributes int1 = new int_const_attributes();
		varchar1_attributes varchar1 = new varchar1_attributes();
		int_const_attributes int3 = new int_const_attributes();
		varchar2_attributes varchar2 = new varchar2_attributes();
		int_const_attributes int4 = new int_const_attributes();
		varchar3_attributes varchar3 = new varchar3_attributes();
		int_const_attributes int5 = new int_const_attributes();
		nchar_attributes nchar = new nchar_attributes();
		int_const_attributes int6 = new int_const_attributes();
		nvarchar_attributes nvarchar = new nvarchar_attributes();
		int_const_attributes int7 = new int_const_attributes();
		int_const_attributes int8 = new int_const_attributes();
		int_attributes i = new int_attributes();
		decimal_attributes decimal = new decimal_attributes();
		int_const_attributes int9 = new int_const_attributes();
		int_const_attributes int10 = new int_const_attributes();
		int_const_attributes int11 = new int_const_attributes();
		double_attributes dd = new double_attributes();
		timestamp_attributes timestamp = new timestamp_attributes();
		nclob_attributes nclob = new nclob_attributes();
		int_const_attributes int12 = new int_const_attributes();
		int_const_attributes int13 = new int_const_attributes();
		int_const_attributes int14 = new int_const_attributes();
		int_const_attributes int15 = new int_const_attributes();
		int_const_attributes int21 = new int_const_attributes();
		int_const_attributes int22 = new int_const_attributes();
		int_const_attributes int16 = new int_const_attributes();
		int_const_attributes int17 = new int_const_attributes();
		int_const_attributes NT_int_const20 = new int_const_attributes();
		int_const_attributes NT_int_const21 = new int_const_attributes();
		int_const_attributes int18 = new int_const_attributes();
		int_const_attributes int19 = new int_const_attributes();
	}

	class dayofmonth_func_locals {
		expr_attributes NT_expr50 = new expr_attributes();
	}

	class delete_stmt_locals {
		table_ref_attributes NT_table_ref14 = new table_ref_attributes();
	}

	class every_clause_locals {
		int_const_attributes NT_int_const37 = new int_const_attributes();
	}

	class exists_pred_locals {
		subquery_with_parens_attributes NT_subquery_with_parens1 = new subquery_with_parens_attributes();
	}

	class expr_list_locals {
		expr_attributes NT_expr11 = new expr_attributes();
		expr_attributes NT_expr12 = new expr_attributes();
	}

	class expr_name_locals {
		name_attributes NT_name18 = new name_attributes();
		name_attributes NT_name19 = new name_attributes();
	}

	class expr_odbc_locals {
		str_const_attributes NT_str_const10 = new str_const_attributes();
		str_const_attributes NT_str_const11 = new str_const_attributes();
		str_const_attributes NT_str_const12 = new str_const_attributes();
	}

	class expr_term_locals {
		expr_attributes NT_expr30 = new expr_attributes();
		expr_attributes NT_expr31 = new expr_attributes();
		expr_attributes NT_expr32 = new expr_attributes();
		expr_attributes NT_expr33 = new expr_attributes();
		column_ref_attributes NT_column_ref2 = new column_ref_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens14 = new subquery_with_parens_attributes();
		expr_attributes NT_expr34 = new expr_attributes();
		constant_attributes NT_constant3 = new constant_attributes();
		table_variable_attributes var = new table_variable_attributes();
		name_attributes NT_name29 = new name_attributes();
		param_attributes p1 = new param_attributes();
	}

	class expr_tscript_arg_locals {
		param_attributes NT_param2 = new param_attributes();
		str_const_attributes NT_str_const7 = new str_const_attributes();
		nstr_const_attributes NT_nstr_const2 = new nstr_const_attributes();
	}

	class extract_locals {
		expr_attributes NT_expr40 = new expr_attributes();
	}

	class fulltext_elem_locals {
		column_name_attributes NT_column_name23 = new column_name_attributes();
		real_const_attributes NT_real_const3 = new real_const_attributes();
		str_const_attributes NT_str_const22 = new str_const_attributes();
		str_const_attributes NT_str_const23 = new str_const_attributes();
		str_const_attributes NT_str_const24 = new str_const_attributes();
	}

	class func_unnest_locals {
		table_ref_attributes NT_table_ref24 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list13 = new column_name_list_attributes();
	}

	class group_by_expr_locals {
		expr_attributes NT_expr16 = new expr_attributes();
	}

	class group_expr_list_locals {
		expr_attributes NT_expr2 = new expr_attributes();
		expr_attributes NT_expr3 = new expr_attributes();
		expr_attributes NT_expr4 = new expr_attributes();
	}

	class grouping_expression_locals {
		expr_attributes NT_expr18 = new expr_attributes();
		expr_attributes NT_expr19 = new expr_attributes();
	}

	class hint_table_list_locals {
		table_ref_attributes NT_table_ref4 = new table_ref_attributes();
		table_ref_attributes NT_table_ref5 = new table_ref_attributes();
	}

	class hour_func_locals {
		expr_attributes NT_expr53 = new expr_attributes();
	}

	class insert_stmt_locals {
		table_ref_attributes NT_table_ref12 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list6 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens5 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens18 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens6 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens19 = new subquery_with_parens_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list2 = new opt_column_name_list_attributes();
	}

	class language_subrule_locals {
		column_name_attributes NT_column_name22 = new column_name_attributes();
	}

	class location_locals {
		str_const_attributes NT_str_const28 = new str_const_attributes();
	}

	class merge_delta_stmt_locals {
		table_ref_attributes NT_table_ref20 = new table_ref_attributes();
	}

	class minute_func_locals {
		expr_attributes NT_expr54 = new expr_attributes();
	}

	class month_func_locals {
		expr_attributes NT_expr51 = new expr_attributes();
	}

	class opt_array_size_locals {
		int_const_attributes NT_int_const24 = new int_const_attributes();
	}

	class opt_collate_locals {
		name_attributes NT_name4 = new name_attributes();
	}

	class opt_column_alias_locals {
		column_name_attributes NT_column_name3 = new column_name_attributes();
		column_name_attributes NT_column_name4 = new column_name_attributes();
	}

	class opt_column_name_list_locals {
		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}

	class opt_escape_expr_locals {
		expr_attributes NT_expr28 = new expr_attributes();
		expr_attributes NT_expr29 = new expr_attributes();
	}

	class opt_merge_partnum_locals {
		int_const_attributes NT_int_const33 = new int_const_attributes();
	}

	class opt_parameter_key_value_locals {
		str_const_attributes NT_str_const2 = new str_const_attributes();
		str_const_attributes NT_str_const3 = new str_const_attributes();
		name_attributes NT_name13 = new name_attributes();
		str_const_attributes NT_str_const6 = new str_const_attributes();
	}

	class opt_parameter_value_list_locals {
		str_const_attributes NT_str_const4 = new str_const_attributes();
		str_const_attributes NT_str_const5 = new str_const_attributes();
	}

	class opt_partnum_locals {
		int_const_attributes NT_int_const32 = new int_const_attributes();
	}

	class opt_proc_block_decl_list_locals {
		proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();
		proc_var_attributes NT_proc_var2 = new proc_var_attributes();
	}

	class opt_srid_locals {
		int_const_attributes NT_int_const15 = new int_const_attributes();
	}

	class opt_str_const_locals {
		str_const_attributes NT_str_const14 = new str_const_attributes();
	}

	class opt_table_alias_locals {
		table_name_attributes NT_table_name1 = new table_name_attributes();
		table_name_attributes NT_table_name2 = new table_name_attributes();
	}

	class opt_udf_out_param_locals {
		name_attributes NT_name28 = new name_attributes();
	}

	class param_list_locals {
		param_attributes NT_param16 = new param_attributes();
		param_attributes NT_param17 = new param_attributes();
	}

	class part_udf_spatial_locals {
		name_attributes NT_name20 = new name_attributes();
		name_attributes NT_name21 = new name_attributes();
		name_attributes NT_name22 = new name_attributes();
		name_attributes NT_name23 = new name_attributes();
		name_attributes NT_name24 = new name_attributes();
	}

	class partition_locals {
		expr_attributes NT_expr64 = new expr_attributes();
		expr_attributes NT_expr65 = new expr_attributes();
		expr_attributes NT_expr66 = new expr_attributes();
	}

	class possible_language_locals {
		str_const_attributes NT_str_const21 = new str_const_attributes();
	}

	class predicate_left_is_expr_locals {
		expr_attributes NT_expr23 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens10 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens11 = new subquery_with_parens_attributes();
		expr_attributes NT_expr24 = new expr_attributes();
		expr_attributes NT_expr25 = new expr_attributes();
		expr_attributes NT_expr26 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens12 = new subquery_with_parens_attributes();
		expr_attributes NT_expr27 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens13 = new subquery_with_parens_attributes();
	}

	class predicate_left_is_list_locals {
		subquery_with_parens_attributes NT_subquery_with_parens6 = new subquery_with_parens_attributes();
		expr_attributes NT_expr22 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens7 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens8 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens9 = new subquery_with_parens_attributes();
	}

	class proc_apply_filter_table_locals {
		table_ref_attributes NT_table_ref25 = new table_ref_attributes();
		table_variable_attributes NT_table_variable3 = new table_variable_attributes();
	}

	class proc_call_locals {
		table_ref_attributes NT_table_ref36 = new table_ref_attributes();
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
		int_const_attributes NT_int_const28 = new int_const_attributes();
		str_const_attributes NT_str_const16 = new str_const_attributes();
		int_const_attributes NT_int_const29 = new int_const_attributes();
		int_const_attributes NT_int_const30 = new int_const_attributes();
		str_const_attributes NT_str_const17 = new str_const_attributes();
	}

	class proc_ce_func_table_view_params_locals {
		table_ref_attributes NT_table_ref9 = new table_ref_attributes();
	}

	class proc_ce_olap_view_locals {
		table_ref_attributes NT_table_ref10 = new table_ref_attributes();
	}

	class proc_close_locals {
		column_name_attributes NT_column_name26 = new column_name_attributes();
	}

	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const13 = new str_const_attributes();
		proc_data_type_attributes NT_proc_data_type6 = new proc_data_type_attributes();
		column_name_attributes NT_column_name8 = new column_name_attributes();
	}

	class proc_condition_locals {
		column_name_attributes NT_column_name13 = new column_name_attributes();
	}

	class proc_condition_value_locals {
		column_name_attributes NT_column_name14 = new column_name_attributes();
	}

	class proc_cursor_locals {
		column_name_attributes NT_column_name11 = new column_name_attributes();
		dml_attributes NT_dml1 = new dml_attributes();
	}

	class proc_cursor_param_locals {
		column_name_attributes NT_column_name12 = new column_name_attributes();
		proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();
	}

	class proc_dml_select_locals {
		select_stmt_attributes NT_select_stmt2 = new select_stmt_attributes();
	}

	class proc_expr_locals {
		expr_attributes NT_expr1 = new expr_attributes();
		sharp_name_attributes NT_sharp_name5 = new sharp_name_attributes();
		name_attributes NT_name31 = new name_attributes();
		sharp_name_attributes NT_sharp_name6 = new sharp_name_attributes();
		name_attributes NT_name32 = new name_attributes();
		sharp_name_attributes NT_sharp_name7 = new sharp_name_attributes();
	}

	class proc_fetch_locals {
		column_name_attributes NT_column_name25 = new column_name_attributes();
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
		column_name_attributes NT_column_name24 = new column_name_attributes();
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

	class proc_return_locals {
		subquery_no_parens_attributes NT_subquery_no_parens13 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens12 = new subquery_no_parens_attributes();
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name20 = new column_name_attributes();
	}

	class proc_sql_locals {
		dml_attributes NT_dml2 = new dml_attributes();
		drop_table_attributes NT_drop_table1 = new drop_table_attributes();
		create_table_attributes NT_create_table1 = new create_table_attributes();
	}

	class proc_stmt_locals {
		proc_block_attributes NT_proc_block1 = new proc_block_attributes();
		proc_if_attributes NT_proc_if1 = new proc_if_attributes();
		proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();
	}

	class proc_while_locals {
		proc_block_while_attributes NT_proc_block_while1 = new proc_block_while_attributes();
	}

	class proc_with_version_validation_locals {
		param_attributes NT_param21 = new param_attributes();
	}

	class range_locals {
		str_const_attributes NT_str_const25 = new str_const_attributes();
		int_const_attributes NT_int_const42 = new int_const_attributes();
		int_const_attributes NT_int_const43 = new int_const_attributes();
		int_const_attributes NT_int_const44 = new int_const_attributes();
		str_const_attributes NT_str_const27 = new str_const_attributes();
		str_const_attributes NT_str_const26 = new str_const_attributes();
	}

	class range_restriction_clause_locals {
		str_const_attributes NT_str_const18 = new str_const_attributes();
	}

	class references_spec_locals {
		table_ref_attributes NT_table_ref29 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();
	}

	class replace_stmt_locals {
		table_ref_attributes NT_table_ref16 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list8 = new column_name_list_attributes();
		column_name_list_attributes NT_column_name_list9 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens7 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens8 = new subquery_no_parens_attributes();
		table_ref_attributes NT_table_ref17 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list10 = new column_name_list_attributes();
		column_name_list_attributes NT_column_name_list11 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens9 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens10 = new subquery_no_parens_attributes();
	}

	class rollup_expression_locals {
		expr_attributes NT_expr20 = new expr_attributes();
	}

	class search_options_locals {
		expr_attributes NT_expr10 = new expr_attributes();
	}

	class search_type_locals {
		expr_attributes NT_expr7 = new expr_attributes();
		expr_attributes NT_expr8 = new expr_attributes();
		expr_attributes NT_expr9 = new expr_attributes();
	}

	class second_func_locals {
		expr_attributes NT_expr55 = new expr_attributes();
	}

	class set_tx_locals {
		int_const_attributes NT_int_const50 = new int_const_attributes();
	}

	class sort_spec_locals {
		expr_attributes NT_expr17 = new expr_attributes();
	}

	class sql_error_code_locals {
		int_const_attributes NT_int_const34 = new int_const_attributes();
	}

	class str_const2_list_locals {
		str_const_attributes NT_str_const8 = new str_const_attributes();
		str_const_attributes NT_str_const9 = new str_const_attributes();
	}

	class table_def_locals {
		unique_constraint_def_attributes NT_unique_constraint_def1 = new unique_constraint_def_attributes();
		column_name_list_attributes NT_column_name_list17 = new column_name_list_attributes();
	}

	class table_term_locals {
		table_ref_attributes NT_table_ref2 = new table_ref_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens2 = new subquery_with_parens_attributes();
		table_variable_attributes NT_table_variable1 = new table_variable_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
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
		expr_attributes NT_expr35 = new expr_attributes();
		expr_attributes NT_expr36 = new expr_attributes();
		expr_attributes NT_expr37 = new expr_attributes();
		expr_attributes NT_expr38 = new expr_attributes();
		expr_attributes NT_expr39 = new expr_attributes();
	}

	class truncate_table_locals {
		table_ref_attributes NT_table_ref35 = new table_ref_attributes();
	}

	class tscript_parameters_locals {
		column_name_list_attributes NT_column_name_list3 = new column_name_list_attributes();
		column_name_attributes NT_column_name5 = new column_name_attributes();
		expr_attributes NT_expr15 = new expr_attributes();
	}

	class udf_or_spatial_locals {
		name_attributes NT_name26 = new name_attributes();
		name_attributes NT_name27 = new name_attributes();
	}

	class udf_spatial_locals {
		name_attributes NT_name25 = new name_attributes();
	}

	class update_stmt_locals {
		table_ref_attributes NT_table_ref15 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list7 = new column_name_list_attributes();
	}

	class vertical_union_param_pair_list_locals {
		param_attributes NT_param15 = new param_attributes();
	}

	class volume_id_locals {
		int_const_attributes NT_int_const27 = new int_const_attributes();
	}

	class with_list_element_locals {
		query_name_attributes NT_query_name1 = new query_name_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list1 = new opt_column_name_list_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens15 = new subquery_with_parens_attributes();
	}

	class year_func_locals {
		expr_attributes NT_expr52 = new expr_attributes();
	}


    // Creates the stack frame for the rule frames numbered from 1000 upwards.
    Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
        // Cases come in two shapes. A rule frame gets a new locals object and Stackframe.nullFrame
        // as its target, so it fills no parent field. An action frame gets no locals; its target
        // is one field of the locals of the frame at m_current.m_BP, and the child's result lands
        // there. Each cast holds only while that frame number is used solely under the rule whose
        // locals class it names. Changing the numbering on one side only throws
        // ClassCastException.
        switch (frame_num) {
        // A label without a body falls through to the next one, so 1057 and 1071 build the same
        // kind of frame. Each call still creates its own num_partitions_locals, so two frames
        // never share slots.
        case 1057:
        case 1071:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1000:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1006:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1009:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1012:
        case 1014:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1018:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1021:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1024:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1025:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1008:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        // m_current.m_BP.ptr() is read twice: once to find the field to fill and once as the new
        // frame's parent. Both reads refer to the same enclosing frame, here one built by 1012 or
        // 1014.
        case 1013:  { str_const_attributes address_of = 
                        ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1007:  { str_const_attributes address_of = 
                        ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        // 1018 and 1024 both create every_clause_locals, so 1019 may run under either one.
        // Likewise, 1022 may run under either after_clause frame, 1021 or 1025.
        case 1019:  { int_const_attributes address_of =
                        ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const37;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1022:  { int_const_attributes address_of =
                        ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const38;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1036:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1037:  { int_const_attributes address_of = 
                        ((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const39;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1027:  { column_name_attributes address_of = 
                        ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name23;
                      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1032:  { real_const_attributes address_of = 
                        ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const3;
                      return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1028:  { str_const_attributes address_of = 
                        ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1033:  { str_const_attributes address_of = 
                        ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1035:  { str_const_attributes address_of = 
                        ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const24;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1010:  { column_name_attributes address_of = 
                        ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name22;
                      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1001:  { select_stmt_no_option_attributes address_of = 
                        ((opt_seq_reset_query_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
                      return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1003:  { subquery_no_parens_attributes address_of =
                        ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                      return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1004:  { subquery_with_parens_attributes address_of =
                        ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                      return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1039:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1040:  { unique_constraint_def_attributes address_of = 
                        ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
                      return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1044:  { column_name_list_attributes address_of = 
                        ((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
                      return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1045:  { column_name_list_attributes address_of = 
                        ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
                      return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1046:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1050:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1055:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1098:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1047:  { base_table_element_attributes address_of = 
                        ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
                      return new base_table_element_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1059:  { expr_attributes address_of =
                        ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr64;
                      return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1072:  { expr_attributes address_of =
                        ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr65;
                      return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1075:  { expr_attributes address_of =
                        ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr66;
                      return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1051:  { table_ref_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1052:  { select_stmt_no_option_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option2;
                      return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        // 1125 creates set_tx_locals, whose NT_int_const50 is then filled by 1127.
        case 1125:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1127:  { int_const_attributes address_of =
                        ((set_tx_locals)m_current.m_BP.ptr().m_local_base).NT_int_const50;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        // 1118 fills n4 even though it appears here rather than between 1117 and 1119. Case order
        // in a switch has no effect, so 1115 to 1123 still map to n1 to n9 in step.
        case 1118:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n4;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1099:  { int_const_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const47;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1104:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1105:  { int_const_attributes address_of =
                        ((opt_modify_type_threads_locals)m_current.m_BP.ptr().m_local_base).NT_int_const48;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1106:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1107:  { int_const_attributes address_of =
                        ((opt_modify_column_batchSize_locals)m_current.m_BP.ptr().m_local_base).NT_int_const49;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        // 1102, 1103, 1108 to 1112 and 1114 cast to create_table_locals, which this method never
        // creates. Each of them needs a frame of that kind at m_BP.
        case 1102:  { base_table_element_list_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
                      return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1103:  { table_ref_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref31;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1108:  { table_ref_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref32;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1109:  { base_table_element_list_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
                      return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1110:  { table_ref_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref33;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1111:  { base_table_element_list_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
                      return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1112:  { table_ref_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref34;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1113:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1114:  { remote_object_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_remote_object1;
                      return new remote_object_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1115:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n1;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1116:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n2;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1117:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n3;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1119:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n5;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1120:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n6;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1121:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n7;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1122:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n8;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1123:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n9;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1091:  { int_const_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const46;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1092:  { name_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name34;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1093:  { name_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name35;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1094:  { name_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name36;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1054:  { int_const_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const40;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1056:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1058:  { int_const_attributes address_of =
                        ((num_partitions_locals)m_current.m_BP.ptr().m_local_base).NT_int_const41;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1070:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        // 1061 and 1069 both create range_locals. Frames 1062 to 1065, 1067 and 1068 fill its
        // slots and may run under either one.
        case 1061:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1069:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1079:  { str_const_attributes address_of =
                        ((location_locals)m_current.m_BP.ptr().m_local_base).NT_str_const28;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1064:  { str_const_attributes address_of =
                        ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const25;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1062:  { int_const_attributes address_of =
                        ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const42;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1063:  { int_const_attributes address_of =
                        ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const43;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1067:  { int_const_attributes address_of =
                        ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const44;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1068:  { str_const_attributes address_of =
                        ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const27;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1065:  { str_const_attributes address_of =
                        ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const26;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        // 1078, 1081 and 1082 all create location_locals. 1079 fills NT_str_const28 under any of
        // them.
        case 1078:
        case 1081:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
                    }  
        case 1082:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
                    }  
        case 1083:  { int_const_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const45;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1074:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1151:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1141:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1142:  { column_name_attributes address_of = 
                        ((proc_close_locals)m_current.m_BP.ptr().m_local_base).NT_column_name26;
                      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1147:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1148:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1144:  { table_ref_attributes address_of = 
                        ((proc_call_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref36;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1143:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1135:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1136:  { column_name_attributes address_of = 
                        ((proc_open_locals)m_current.m_BP.ptr().m_local_base).NT_column_name24;
                      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1133:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1134:  { table_ref_attributes address_of = 
                        ((truncate_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref35;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1138:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1139:  { column_name_attributes address_of = 
                        ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name25;
                      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1140:  { column_name_list_attributes address_of =
                        ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
                      return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1154:  { subquery_no_parens_attributes address_of =  
                        ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens13;
                      return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1149:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1152:  { subquery_no_parens_attributes address_of =  
                        ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
                      return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        // 1156, 1173 and 1174 fill ppl1, ai2 and body2 of a create_sqlscript2 frame. They are
        // valid only while that frame is at m_BP.
        case 1156:  { proc_property_list_attributes address_of =
                        ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ppl1;
                      return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        // The property cases nest. 1157 to 1159 and 1161 fill slots of proc_property_list, and
        // 1160 fills a schema_name slot. 1162 fills the slot of opt_sql_access_prop, and 1163
        // fills that of sql_access_prop. 1164 and 1165 go one level deeper each. Every one of them
        // needs the frame it casts to at m_BP.
        case 1157:  { language_prop_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).language_prop;
                      return new language_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1158:  { security_prop_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp1;
                      return new security_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1159:  { schema_name_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema1;
                      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1160:  { name_attributes address_of =
                        ((schema_name_locals)m_current.m_BP.ptr().m_local_base).name;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1161:  { opt_sql_access_prop_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap1;
                      return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1162:  { sql_access_prop_attributes address_of =
                        ((opt_sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).sql_access_prop;
                      return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1163:  { opt_with_result_view_attributes address_of =
                        ((sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).opt_with_result_view;
                      return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1164:  { with_result_view_attributes address_of =
                        ((opt_with_result_view_locals)m_current.m_BP.ptr().m_local_base).with_result_view;
                      return new with_result_view_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1165:  { table_ref_attributes address_of =
                        ((with_result_view_locals)m_current.m_BP.ptr().m_local_base).table_ref;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1166:  { schema_name_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema2;
                      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1167:  { sql_access_prop_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql1;
                      return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1168:  { security_prop_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp2;
                      return new security_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1169:  { schema_name_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema3;
                      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1170:  { opt_sql_access_prop_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap3;
                      return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1171:  { schema_name_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema4;
                      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1172:  { sql_access_prop_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql2;
                      return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1173:  { as_is_attributes address_of =
                        ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai2;
                      return new as_is_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1174:  { proc_body_attributes address_of =
                        ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body2;
                      return new proc_body_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1020:
        case 1023:
        case 1029:
        case 1030:
        case 1031:
        case 1034:
        case 1038:
        case 1041:
        case 1042:
        case 1043:
        case 1048:
        case 1049:
        case 1053:
        case 1060:
        case 1066:
        case 1073:
        case 1076:
        case 1077:
        case 1080:
        case 1084:
        case 1085:
        case 1086:
        case 1087:
        case 1088:
        case 1089:
        case 1090:
        case 1095:
        case 1097:
        case 1100:
        case 1101:
        case 1126:
        case 1128:
        case 1129:
        case 1130:
        case 1137:
        case 1146:
        case 1150:
        case 1155: 
        // Every label listed above, and any number not handled elsewhere, lands here; these rules
        // keep no locals and fill nothing in their parent. The assert accepts only 0 to 1174,
        // which is narrower than the 1000–1499 span createFrame sends here. With assertions on,
        // 1175 to 1499 fail; with them off, those numbers quietly get an empty frame.
        default: assert frame_num >= 0 && frame_num < 1175;
            // The frame gets a fresh NullFrame as its local base and no parent field to fill. A
            // child frame whose case casts m_local_base to a locals class would throw
            // ClassCastException under such a frame. So every action number below may only run
            // beneath the rule frame whose locals class it names.
            return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        }
    }

    /**
     * Routes a frame number by range: below 500 to createFrame0, 500 to 999 to createFrame1, 1000
     * to 1499 to createFrame2. Because frame_num is a short, a negative number also takes the
     * first branch. For example, 1157 goes to createFrame2 and becomes a language_prop_action.
     */
    @Override protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
        if (frame_num < 500)
            return new FramePtr(createFrame0(frame_num, rule_info));
        else if (frame_num < 1000)
            return new FramePtr(createFrame1(frame_num, rule_info));
        else if (frame_num < 1500)
            return new FramePtr(createFrame2(frame_num, rule_info));
        // Only a frame number of 1500 or more gets here. With assertions enabled this throws
        // AssertionError; with them disabled the method returns null, so the caller gets no
        // FramePtr at all.
        assert false;
        return null;
    }

}
