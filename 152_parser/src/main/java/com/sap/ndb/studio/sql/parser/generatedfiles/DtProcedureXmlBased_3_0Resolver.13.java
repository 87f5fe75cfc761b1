package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver for the DtProcedureXmlBased_3_0 grammar. Each _attributes class is the slot a rule
 * writes its result into. Each _locals class holds one such slot per child occurrence. All of them
 * are non-static inner classes, so only a resolver instance can create them, as createFrame1 does.
 */
public class DtProcedureXmlBased_3_0Resolver extends SQLParserBase {

	/**
	 * Result slot for dml. The holders come from proc_cursor_locals (640) and proc_sql_locals
	 * (935). All three fields start at Java defaults: null, false and null.
	 */
	class dml_attributes {
		IASTElement res;		
		boolean	isTopLevelRule;
		IASTStatement currentStatement;
	}
	/**
	 * Each statement's locals owns its own instances, numbered NT_table_ref9 to NT_table_ref29. A
	 * rule that names two tables therefore keeps both results. res is null until an action sets
	 * it.
	 */
	class table_ref_attributes {
		ASTTableNameExpression res;
	}
	/**
	 * Filled through 573 and 638. res starts null.
	 */
	class proc_data_type_attributes {
		DataType res;
	}
	/**
	 * The select and subquery holders all carry an ASTSelectStatement. The field is null until the
	 * rule's action sets it.
	 */
	class select_stmt_attributes {
    	ASTSelectStatement statement;
	}
	class select_into_stmt_attributes {
    	ASTSelectStatement statement;
	}
	class subquery_with_parens_attributes {
    	ASTSelectStatement statement;
	}
	class subquery_no_parens_attributes {
    	ASTSelectStatement statement;
	}
	class insert_stmt_attributes {
    	ASTInsertStatement statement;
	}
	/**
	 * A raw ArrayList, so the declaration fixes no element type. It starts null, and nothing in
	 * this class allocates it.
	 */
	class opt_column_name_list_attributes {
    	ArrayList list ;
	}
	class column_name_list_attributes {
    	ArrayList list ;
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
	class load_stmt_attributes {
    	ASTLoadTableStatement statement;
	}
	class unload_stmt_attributes {
    	ASTUnloadTableStatement statement;
	}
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
	 * Each expression level has its own isArrayAgg, false by default. A true value at one level is
	 * not visible at another unless an action copies it.
	 */
	class expr_attributes {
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
		ASTDropTableStatement statement;
	}
	class create_table_attributes {
		ASTCreateTableStatement statement;
	}
	class data_type_attributes {
		DataType res;
	}
	/**
	 * The proc_decl and proc_var results are separate list objects. Cases 836 and 837 hand out
	 * their holders from opt_proc_block_decl_list_locals.
	 */
	class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;
	}
	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;
	}
	/**
	 * Each block kind has its own holder type, and each field is null until an action assigns a
	 * scope.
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
	class proc_if_attributes {
		/**
		 * Starts as an empty Token rather than null, so a read before any assignment still gets an
		 * object. The four block fields below start null and stay null unless an action sets them.
		 */
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;
	}
	/**
	 * Both fields start null.
	 */
	class proc_foreach_attributes {
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}
	
	/**
	 * Unlike the Token-based holders below, a column_ref result is a String.
	 */
	class column_ref_attributes {
		String res;
	}
	/**
	 * These holders return the matched Token itself. res is null until the action assigns it.
	 */
	class name_attributes {
		Token res;
	}
	class column_name_attributes {
		Token res;
	}
	class query_name_attributes {
		Token res;
	}
	class sharp_name_attributes {
		Token res;
	}
	/**
	 * Element lists return ASTProcedureParamListClause, while single elements and column
	 * definitions return ASTVariableDeclarationStatement.
	 */
	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}
	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}
	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}
	class column_def_opt_list_attributes {
		/**
		 * A boxed Boolean set to false, so unboxing it when no option was seen yields false
		 * instead of throwing NullPointerException. Assigning null later would bring that
		 * exception back.
		 */
		Boolean isKey = false;
	}
	class column_def_opt_attributes {
		/**
		 * Has its own default of false, separate from the list-level holder.
		 */
		Boolean isKey = false;
	}
	class constant_attributes {
		Token res;
	}
	class signed_constant_attributes {
		Token res;
	}
	class int_const_attributes {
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
	/**
	 * Locals for select_stmt. Cases 651 and 677 read subquery_no_parens and subquery_with_parens
	 * from here.
	 */
	class select_stmt_locals {
     	subquery_no_parens_attributes NT_subquery_no_parens3;
     	subquery_with_parens_attributes NT_subquery_with_parens16;
     	subquery_no_parens_attributes subquery_no_parens;
     	subquery_with_parens_attributes subquery_with_parens;

    	/**
    	 * Allocates every holder up front. Frames 651 and 677 pass subquery_no_parens and
    	 * subquery_with_parens to child actions by reference, and a missing allocation would hand
    	 * the child null in place of a holder.
    	 */
    	select_stmt_locals() {
          	NT_subquery_no_parens3 = new subquery_no_parens_attributes();
          	NT_subquery_with_parens16 = new subquery_with_parens_attributes();
          	subquery_no_parens = new subquery_no_parens_attributes();
          	subquery_with_parens = new subquery_with_parens_attributes();
     	}
	}
	/**
	 * Locals for lock_table_stmt, built at 827.
	 */
	class lock_table_stmt_locals {
     	table_ref_attributes NT_table_ref23;

    	/**
    	 * Allocated here so that 828 passes a real table_ref holder to its child.
    	 */
    	lock_table_stmt_locals() {
          	NT_table_ref23 = new table_ref_attributes();
     	}
	}
	/**
	 * Locals for timetravel_clause, built at 666.
	 */
	class timetravel_clause_locals {
     	int_const_attributes NT_int_const31;
     	param_attributes NT_param19;
     	str_const_attributes NT_str_const19;
     	param_attributes NT_param20;

    	/**
    	 * All four holders are made at once. Frames 667 to 670 each take a different one, so an
    	 * int constant, a string constant and two params in one clause never overwrite each other.
    	 */
    	timetravel_clause_locals() {
          	NT_int_const31 = new int_const_attributes();
          	NT_param19 = new param_attributes();
          	NT_str_const19 = new str_const_attributes();
          	NT_param20 = new param_attributes();
     	}
	}
// Builds the stack frame for a rule frame number, binding it to its attribute holder and locals.
Stackframe createFrame1 (
  int                        frame_num,
  IRuleInfo               rule_info)
{
    // The frame number picks both the frame shape and the holder. Every case returns at once, so
    // none falls through. There are four shapes. NullFrame attributes with new locals is for rules
    // that return nothing but own their children's holders. A holder from the enclosing locals
    // with an action frame is the most common. A holder from the enclosing locals with new locals
    // in a plain UserStackframeT is the third. NullFrame attributes with an action frame is the
    // fourth.
    switch (frame_num) {
      case 502: {
          // NullFrame attributes: expr_list returns nothing through a holder. Each entry gets a
          // new expr_list_locals, so nested lists never share holders. The same shape repeats at
          // 518, 528, 530, 533, 547, 692, 729 and 863.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 504: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_udf_out_param_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 505: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // func_array gets an action frame but no holder from its parent, so nothing is passed
          // back through the NullFrame. Child 506 casts the enclosing locals to func_array_locals,
          // a type no case here allocates, and takes its expr holder from there.
          return new func_array_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 506: {
          // The holder comes from the enclosing frame's locals, and that same frame is passed as
          // the parent. So the action writes into the object the parent reads. The enclosing
          // locals must be func_array_locals, or the cast throws.
          expr_attributes NAattributes = (expr_attributes)((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 508: {
          // Cases 508, 509 and 510 take three distinct str_const holders from expr_odbc_locals, so
          // each string constant keeps its own token.
          str_const_attributes NAattributes = (str_const_attributes)((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 509: {
          str_const_attributes NAattributes = (str_const_attributes)((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 510: {
          str_const_attributes NAattributes = (str_const_attributes)((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 511: {
          // The constant holder comes from expr_term_locals, as do the holders in 520, 521 and
          // 522.
          constant_attributes NAattributes = (constant_attributes)((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
          return new constant_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 512: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // Cases 512 and 576 both build agg_locals. Children 515 and 516 read two different expr
          // holders from it, NT_expr57 and NT_expr58.
          return new UserStackframeT( NAattributes,
                                      new agg_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 515: {
          expr_attributes NAattributes = (expr_attributes)((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr57;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 516: {
          expr_attributes NAattributes = (expr_attributes)((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr58;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 518: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 520: {
          // Cases 520, 521 and 522 take var, NT_name29 and p1 as separate holders from
          // expr_term_locals, so a table variable, a name and a param in one term keep their own
          // tokens.
          table_variable_attributes NAattributes = (table_variable_attributes)((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
          return new table_variable_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 521: {
          name_attributes NAattributes = (name_attributes)((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
          return new name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 522: {
          param_attributes NAattributes = (param_attributes)((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 528: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 530: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 533: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 539: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new const_param_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 542: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new const_param_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 545: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // The array_constructor_locals built here is what 546 casts to reach
          // NT_subquery_no_parens2.
          return new UserStackframeT( NAattributes,
                                      new array_constructor_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 546: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 547: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 548: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // array_element_ref_locals feeds two children: 549 reads a column_ref and 550 an expr,
          // from separate holders.
          return new UserStackframeT( NAattributes,
                                      new array_element_ref_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 549: {
          column_ref_attributes NAattributes = (column_ref_attributes)((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
          return new column_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 550: {
          expr_attributes NAattributes = (expr_attributes)((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_expr59;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 551: {
          // Cases 551 and 552 hand out the very same expr_term holder from expr_factor_locals. If
          // both run under one expr_factor frame, whatever the later one writes replaces the
          // earlier isArrayAgg.
          expr_term_attributes NAattributes = (expr_term_attributes)((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
          return new expr_term_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 552: {
          expr_term_attributes NAattributes = (expr_term_attributes)((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
          return new expr_term_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 553: {
          // Cases 553 and 554 share one expr_factor holder from expr_sum_locals, as 551 and 552 do
          // one level down. The later write wins.
          expr_factor_attributes NAattributes = (expr_factor_attributes)((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
          return new expr_factor_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 554: {
          expr_factor_attributes NAattributes = (expr_factor_attributes)((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
          return new expr_factor_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 555: {
          // Takes the expr_sum holder from expr_concat_locals. This is the top of the chain
          // expr_sum, expr_factor, expr_term, and each level has its own isArrayAgg.
          expr_sum_attributes NAattributes = (expr_sum_attributes)((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
          return new expr_sum_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 556: {
          // Takes the name holder from expr_locals. It is not the same object as the names in
          // proc_expr_locals.
          name_attributes NAattributes = (name_attributes)((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name30;
          return new name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 557: {
          // Cases 557 to 561 alternate sharp_name and name holders, five distinct objects in
          // proc_expr_locals. proc_expr_locals is built fresh at 631, 854, 856, 870, 908 and 909.
          sharp_name_attributes NAattributes = (sharp_name_attributes)((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
          return new sharp_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 558: {
          name_attributes NAattributes = (name_attributes)((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name31;
          return new name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 559: {
          sharp_name_attributes NAattributes = (sharp_name_attributes)((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
          return new sharp_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 560: {
          name_attributes NAattributes = (name_attributes)((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name32;
          return new name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 561: {
          sharp_name_attributes NAattributes = (sharp_name_attributes)((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
          return new sharp_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 562: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_ce_call_locals is built here and at 861. Its many param, str_const and int_const
          // holders, read from 563 to 630, each belong to one occurrence, so several params in one
          // call do not overwrite each other.
          return new UserStackframeT( NAattributes,
                                      new proc_ce_call_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 563: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 565: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 566: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 568: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // Cases 568 and 578 both build proc_column_with_alias_locals. Cases 572, 573 and 574
          // read a str_const, a proc_data_type and a column_name from it.
          return new UserStackframeT( NAattributes,
                                      new proc_column_with_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 569: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // column_with_alias_locals feeds 570 (column_ref) and 571 (column_name).
          return new UserStackframeT( NAattributes,
                                      new column_with_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 570: {
          column_ref_attributes NAattributes = (column_ref_attributes)((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
          return new column_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 571: {
          column_name_attributes NAattributes = (column_name_attributes)((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 572: {
          str_const_attributes NAattributes = (str_const_attributes)((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 573: {
          proc_data_type_attributes NAattributes = (proc_data_type_attributes)((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
          return new proc_data_type_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 574: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 575: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // agg_alias_locals is built at 575, 603 and 604. Case 577 reads its NT_column_name9.
          return new UserStackframeT( NAattributes,
                                      new agg_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 576: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new agg_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 577: {
          column_name_attributes NAattributes = (column_name_attributes)((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 578: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_column_with_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 581: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 582: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 585: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_ce_func_table_view_params_locals is built at 585, 589 and 591. Case 586 reads its
          // table_ref holder.
          return new UserStackframeT( NAattributes,
                                      new proc_ce_func_table_view_params_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 586: {
          table_ref_attributes NAattributes = (table_ref_attributes)((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref9;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 589: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_ce_func_table_view_params_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 591: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_ce_func_table_view_params_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 592: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_ce_olap_view_locals feeds the table_ref holder read at 593.
          return new UserStackframeT( NAattributes,
                                      new proc_ce_olap_view_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 593: {
          table_ref_attributes NAattributes = (table_ref_attributes)((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 595: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 597: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // opt_str_const_locals is built at 597 and 600. Case 598 reads NT_str_const14.
          return new UserStackframeT( NAattributes,
                                      new opt_str_const_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 598: {
          str_const_attributes NAattributes = (str_const_attributes)((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 599: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 600: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_str_const_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 601: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 603: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new agg_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 604: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new agg_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 606: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 608: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // Cases 608 and 611 build the same action with NullFrame attributes. Children 609 and
          // 610 need proc_key_value_pair_locals on the enclosing frame, a type no case here
          // allocates.
          return new proc_key_value_pair_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 609: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 610: {
          expr_attributes NAattributes = (expr_attributes)((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr60;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 611: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new proc_key_value_pair_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 613: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 616: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // vertical_union_param_pair_list_locals feeds the param read at 617.
          return new UserStackframeT( NAattributes,
                                      new vertical_union_param_pair_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 617: {
          param_attributes NAattributes = (param_attributes)((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 619: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // param_list_locals is built at 619, 622 and 624. Cases 620 and 621 take two separate
          // params from it.
          return new UserStackframeT( NAattributes,
                                      new param_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 620: {
          param_attributes NAattributes = (param_attributes)((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 621: {
          param_attributes NAattributes = (param_attributes)((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 622: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new param_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 623: {
          str_const_attributes NAattributes = (str_const_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 624: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new param_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 625: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 626: {
          int_const_attributes NAattributes = (int_const_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const28;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 627: {
          str_const_attributes NAattributes = (str_const_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 628: {
          int_const_attributes NAattributes = (int_const_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 629: {
          int_const_attributes NAattributes = (int_const_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 630: {
          str_const_attributes NAattributes = (str_const_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 631: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 632: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_cursor_locals feeds 633 (column_name) and 640 (dml).
          return new UserStackframeT( NAattributes,
                                      new proc_cursor_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 633: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 636: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_cursor_param_locals is built at 636 and 639. Cases 637 and 638 read a column_name
          // and a proc_data_type.
          return new UserStackframeT( NAattributes,
                                      new proc_cursor_param_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 637: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 638: {
          proc_data_type_attributes NAattributes = (proc_data_type_attributes)((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
          return new proc_data_type_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 639: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_cursor_param_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 640: {
          // The dml holder comes from proc_cursor_locals here and from proc_sql_locals at 935. The
          // dml frame's children then read dml_locals: 641, 679, 685, 710, 718, 752, 787, 812,
          // 814, 821 and 824. Each statement kind has its own field there.
          dml_attributes NAattributes = (dml_attributes)((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
          return new dml_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 641: {
          // select_stmt is reached from dml_locals here and from proc_dml_select_locals at 860.
          // Its own children 651 and 677 read select_stmt_locals.
          select_stmt_attributes NAattributes = (select_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
          return new select_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 644: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // with_list_element_locals is built at 644 and 650. It feeds 645 (query_name), 647
          // (opt_column_name_list) and 649 (subquery_with_parens).
          return new UserStackframeT( NAattributes,
                                      new with_list_element_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 645: {
          query_name_attributes NAattributes = (query_name_attributes)((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
          return new query_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 646: {
          // Reads the field named name from query_name_locals, one level below with_list_element.
          name_attributes NAattributes = (name_attributes)((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
          return new name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 647: {
          opt_column_name_list_attributes NAattributes = (opt_column_name_list_attributes)((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
          return new opt_column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 648: {
          // The column_name_list holder sits in opt_column_name_list_locals, separate from the
          // list field of the opt holder itself.
          column_name_list_attributes NAattributes = (column_name_list_attributes)((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 649: {
          subquery_with_parens_attributes NAattributes = (subquery_with_parens_attributes)((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
          return new subquery_with_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 650: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new with_list_element_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 651: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 660: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // range_restriction_clause_locals feeds the str_const read at 661.
          return new UserStackframeT( NAattributes,
                                      new range_restriction_clause_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 661: {
          str_const_attributes NAattributes = (str_const_attributes)((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 662: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // column_ref_list_locals is built at 662 and 727. Cases 663 and 664 take two column_ref
          // holders, so both refs are kept.
          return new UserStackframeT( NAattributes,
                                      new column_ref_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 663: {
          column_ref_attributes NAattributes = (column_ref_attributes)((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
          return new column_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 664: {
          column_ref_attributes NAattributes = (column_ref_attributes)((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
          return new column_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 666: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new timetravel_clause_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 667: {
          int_const_attributes NAattributes = (int_const_attributes)((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 668: {
          param_attributes NAattributes = (param_attributes)((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 669: {
          str_const_attributes NAattributes = (str_const_attributes)((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 670: {
          param_attributes NAattributes = (param_attributes)((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 677: {
          subquery_with_parens_attributes NAattributes = (subquery_with_parens_attributes)((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 679: {
          // select_into_stmt_locals feeds 680, 681, 682 and 683, each with its own holder.
          select_into_stmt_attributes NAattributes = (select_into_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
          return new select_into_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 680: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 681: {
          subquery_with_parens_attributes NAattributes = (subquery_with_parens_attributes)((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 682: {
          table_ref_attributes NAattributes = (table_ref_attributes)((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 683: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 685: {
          // insert_stmt_locals feeds 689, 690, 694, 696, 700, 702 and 704. It keeps two no-parens
          // subquery holders and two with-parens ones, so alternative forms never reuse a slot.
          // Cases 688 and 692 build their own locals instead.
          insert_stmt_attributes NAattributes = (insert_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
          return new insert_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 688: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new hint_stmt_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 689: {
          table_ref_attributes NAattributes = (table_ref_attributes)((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 690: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list6;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 692: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 694: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 696: {
          subquery_with_parens_attributes NAattributes = (subquery_with_parens_attributes)((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
          return new subquery_with_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 700: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 702: {
          subquery_with_parens_attributes NAattributes = (subquery_with_parens_attributes)((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
          return new subquery_with_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 704: {
          opt_column_name_list_attributes NAattributes = (opt_column_name_list_attributes)((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
          return new opt_column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 705: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // call_stmt_without_option_locals feeds the table_ref read at 707.
          return new UserStackframeT( NAattributes,
                                      new call_stmt_without_option_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 707: {
          table_ref_attributes NAattributes = (table_ref_attributes)((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 710: {
          // delete_stmt_locals feeds 712. The alias at 713 gets its own opt_table_alias_locals.
          delete_stmt_attributes NAattributes = (delete_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
          return new delete_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 712: {
          table_ref_attributes NAattributes = (table_ref_attributes)((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 713: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_table_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 718: {
          // update_stmt_locals feeds 720 (table_ref) and 748 (column_name_list).
          update_stmt_attributes NAattributes = (update_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
          return new update_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 720: {
          table_ref_attributes NAattributes = (table_ref_attributes)((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 721: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_table_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 724: {
          // assign_locals is built at 724 and 730. It feeds 725 (column_ref), 726 (expr) and 728
          // (subquery_with_parens).
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new assign_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 725: {
          column_ref_attributes NAattributes = (column_ref_attributes)((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7;
          return new column_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 726: {
          expr_attributes NAattributes = (expr_attributes)((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr61;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 727: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new column_ref_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 728: {
          subquery_with_parens_attributes NAattributes = (subquery_with_parens_attributes)((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
          return new subquery_with_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 729: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 730: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new assign_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 742: {
          // opt_partnum_locals feeds the int_const read at 743.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_partnum_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 743: {
          int_const_attributes NAattributes = (int_const_attributes)((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 748: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 752: {
          // replace_stmt_locals feeds ten children between 753 and 785: two table_refs, four
          // column_name_lists and four subquery_no_parens holders, all distinct.
          replace_stmt_attributes NAattributes = (replace_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
          return new replace_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 753: {
          table_ref_attributes NAattributes = (table_ref_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 754: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_table_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 755: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 759: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 763: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 768: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 770: {
          table_ref_attributes NAattributes = (table_ref_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 771: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_table_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 772: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 776: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 780: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 785: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 787: {
          call_stmt_attributes NAattributes = (call_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
          // This holder comes from dml_locals, yet the frame is a plain UserStackframeT with fresh
          // call_stmt_locals. No rule-specific frame class is built, so nothing in this switch
          // fills statement. Children 789 and 809 take their table_ref holders from these new
          // locals.
          return new UserStackframeT( NAattributes,
                                      new call_stmt_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 789: {
          table_ref_attributes NAattributes = (table_ref_attributes)((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 793: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_with_version_validation_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 794: {
          param_attributes NAattributes = (param_attributes)((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 801: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_with_version_validation_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 809: {
          table_ref_attributes NAattributes = (table_ref_attributes)((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 812: {
          call_stmt_brace_attributes NAattributes = (call_stmt_brace_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
          // call_stmt_brace uses the same plain-frame shape. Its fresh call_stmt_brace_locals
          // supply the holder that 813 passes to the inner call_stmt.
          return new UserStackframeT( NAattributes,
                                      new call_stmt_brace_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 813: {
          // A call_stmt inside braces takes its holder from call_stmt_brace_locals instead of
          // dml_locals, so its result sits one frame below the dml rule. It still gets its own
          // call_stmt_locals, so its table_ref holders never mix with those of an unbraced call.
          call_stmt_attributes NAattributes = (call_stmt_attributes)((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
          return new UserStackframeT( NAattributes,
                                      new call_stmt_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 814: {
          // merge_delta_stmt_locals feeds 815. The part number is separate, built at 816 and read
          // at 817.
          merge_delta_stmt_attributes NAattributes = (merge_delta_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
          return new merge_delta_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 815: {
          table_ref_attributes NAattributes = (table_ref_attributes)((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 816: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_merge_partnum_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 817: {
          int_const_attributes NAattributes = (int_const_attributes)((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 821: {
          // load_stmt_locals feeds 822 (table_ref) and 823 (column_name_list).
          load_stmt_attributes NAattributes = (load_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
          return new load_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 822: {
          table_ref_attributes NAattributes = (table_ref_attributes)((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 823: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 824: {
          // unload_stmt_locals feeds the table_ref read at 825.
          unload_stmt_attributes NAattributes = (unload_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
          return new unload_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 825: {
          table_ref_attributes NAattributes = (table_ref_attributes)((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 827: {
          // The lock_table_stmt_locals built here supplies the NT_table_ref23 that 828 reads.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new lock_table_stmt_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 828: {
          table_ref_attributes NAattributes = (table_ref_attributes)((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 830: {
          // proc_condition_locals feeds the column_name read at 831.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_condition_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 831: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 832: {
          // sql_error_code_locals is built at 832, 843 and 927. Only 833 reads from it.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new sql_error_code_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 833: {
          int_const_attributes NAattributes = (int_const_attributes)((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 835: {
          // opt_proc_block_decl_list_locals is built at 835, 848, 875, 887, 893, 900 and 912.
          // Cases 836 and 837 take the proc_decl and proc_var holders, which stay separate.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_proc_block_decl_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 836: {
          proc_decl_attributes NAattributes = (proc_decl_attributes)((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
          return new proc_decl_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 837: {
          proc_var_attributes NAattributes = (proc_var_attributes)((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2;
          return new proc_var_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 841: {
          // proc_condition_value_locals is built at 841 and 844. Case 842 reads its column_name.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_condition_value_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 842: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name14;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 843: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new sql_error_code_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 844: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_condition_value_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 845: {
          // proc_stmt_locals is built at 845 and 851. It feeds proc_block (846), proc_if (871) and
          // proc_foreach (915).
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_stmt_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 846: {
          proc_block_attributes NAattributes = (proc_block_attributes)((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1;
          return new proc_block_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 848: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_proc_block_decl_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 851: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_stmt_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 852: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_assign returns nothing through a holder. Its children 853 and 855 read
          // column_name and NT_expr62 from proc_assign_locals, a type no case here allocates.
          return new proc_assign_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 853: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 854: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // Each proc_expr entry gets new locals, so an expression nested in an assignment keeps
          // its own name holders.
          return new UserStackframeT( NAattributes,
                                      new proc_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 855: {
          expr_attributes NAattributes = (expr_attributes)((proc_assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr62;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 856: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 857: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_single_assign has the same shape. Child 858 reads column1 from
          // proc_single_assign_locals.
          return new proc_single_assign_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 858: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 859: {
          // proc_dml_select_locals feeds the select_stmt read at 860.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_dml_select_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 860: {
          select_stmt_attributes NAattributes = (select_stmt_attributes)((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
          return new select_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 861: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_ce_call_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 862: {
          // func_unnest_locals feeds 864 (table_ref) and 865 (column_name_list). The expr list at
          // 863 has its own locals.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new func_unnest_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 863: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 864: {
          table_ref_attributes NAattributes = (table_ref_attributes)((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 865: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 867: {
          // proc_apply_filter_table_locals feeds 868 (table_ref) and 869 (table_variable).
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_apply_filter_table_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 868: {
          table_ref_attributes NAattributes = (table_ref_attributes)((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 869: {
          table_variable_attributes NAattributes = (table_variable_attributes)((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3;
          return new table_variable_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 870: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 871: {
          // The proc_if holder comes from proc_stmt_locals. Its prevElseIf is already a Token when
          // the action receives it.
          proc_if_attributes NAattributes = (proc_if_attributes)((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_if1;
          return new proc_if_action(m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 875: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_proc_block_decl_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 887: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_proc_block_decl_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 890: {
          // proc_loop_locals feeds the proc_block_loop read at 891.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_loop_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 891: {
          proc_block_loop_attributes NAattributes = (proc_block_loop_attributes)((proc_loop_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
          return new proc_block_loop_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 893: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_proc_block_decl_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 896: {
          // proc_while_locals feeds the proc_block_while read at 898.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_while_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 898: {
          proc_block_while_attributes NAattributes = (proc_block_while_attributes)((proc_while_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
          return new proc_block_while_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 900: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_proc_block_decl_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 903: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_for has an action frame with NullFrame attributes. Children 904 and 910 read
          // proc_for_locals. Cases 908 and 909 each build fresh proc_expr_locals, so the two
          // expressions do not share name holders.
          return new proc_for_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 904: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 908: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 909: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 910: {
          proc_block_for_attributes NAattributes = (proc_block_for_attributes)((proc_for_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
          return new proc_block_for_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 912: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_proc_block_decl_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 915: {
          // The proc_foreach holder comes from proc_stmt_locals. Children 916 and 917 take two
          // different column_name holders from proc_foreach_locals, so both names survive.
          proc_foreach_attributes NAattributes = (proc_foreach_attributes)((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
          return new proc_foreach_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 916: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 917: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 921: {
          // proc_block_for is reached from proc_for at 910 and from proc_foreach here. Each parent
          // owns its own holder, so forBlock is never shared between the two.
          proc_block_for_attributes NAattributes = (proc_block_for_attributes)((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
          return new proc_block_for_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 925: {
          // proc_signal_value_locals is built at 925 and 932. Case 926 reads its column_name.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_signal_value_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 926: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name20;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 927: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new sql_error_code_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 932: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_signal_value_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 934: {
          // proc_sql_locals feeds dml (935), drop_table (936) and create_table (941) from three
          // separate holders.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_sql_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 935: {
          dml_attributes NAattributes = (dml_attributes)((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2;
          return new dml_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 936: {
          // The drop_table holder comes from proc_sql_locals. Its children 937 and 939 read
          // tab_ref1 and NT_table_ref27 from drop_table_locals, two different objects.
          drop_table_attributes NAattributes = (drop_table_attributes)((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1;
          return new drop_table_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 937: {
          table_ref_attributes NAattributes = (table_ref_attributes)((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 939: {
          table_ref_attributes NAattributes = (table_ref_attributes)((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref27;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 941: {
          // create_table pairs a real holder from proc_sql_locals with a plain UserStackframeT and
          // fresh create_table_locals. Only 943 reads those locals.
          create_table_attributes NAattributes = (create_table_attributes)((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1;
          return new UserStackframeT( NAattributes,
                                      new create_table_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 943: {
          table_ref_attributes NAattributes = (table_ref_attributes)((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 944: {
          // opt_base_table_element_list_locals feeds 945 (column_name_list) and 946
          // (base_table_element_list).
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_base_table_element_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 945: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 946: {
          // From here down each action frame owns the next level's locals.
          // base_table_element_list_locals feeds 947, base_table_element_locals feeds 948, and
          // column_def_locals feeds 949, 950 and 964.
          base_table_element_list_attributes NAattributes = (base_table_element_list_attributes)((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
          return new base_table_element_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 947: {
          base_table_element_attributes NAattributes = (base_table_element_attributes)((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1;
          return new base_table_element_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 948: {
          column_def_attributes NAattributes = (column_def_attributes)((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def;
          return new column_def_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 949: {
          column_name_attributes NAattributes = (column_name_attributes)((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 950: {
          data_type_attributes NAattributes = (data_type_attributes)((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 953: {
          // opt_boundary_spec_locals feeds the int_const at 956. upper_boundary_locals is built at
          // 954 and 957 and read at 955.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_boundary_spec_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 954: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new upper_boundary_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 955: {
          int_const_attributes NAattributes = (int_const_attributes)((upper_boundary_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 956: {
          int_const_attributes NAattributes = (int_const_attributes)((opt_boundary_spec_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 957: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new upper_boundary_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 964: {
          // The field named isKey in column_def_locals is cast to the
          // column_def_opt_list_attributes holder, not to a flag. The Boolean flag sits one level
          // further in and starts at false.
          column_def_opt_list_attributes NAattributes = (column_def_opt_list_attributes)((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey;
          return new column_def_opt_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 965: {
          // The same naming repeats one level down: column_def_opt_list_locals.isKey is the
          // column_def_opt_attributes holder. So the key flag lives in two separate holders, one
          // per rule, and each starts at false on its own.
          column_def_opt_attributes NAattributes = (column_def_opt_attributes)((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey;
          return new column_def_opt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 966: {
          // opt_def_value_locals feeds the signed_constant read at 968.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_def_value_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 968: {
          signed_constant_attributes NAattributes = (signed_constant_attributes)((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
          return new signed_constant_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 975: {
          // references_spec_locals feeds 976 (table_ref) and 984 (column_name_list).
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new references_spec_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 976: {
          table_ref_attributes NAattributes = (table_ref_attributes)((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 984: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 988: {
          // generation_locals feeds the expr read at 989.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new generation_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 989: {
          expr_attributes NAattributes = (expr_attributes)((generation_locals)m_current.m_BP.ptr().m_local_base).NT_expr63;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 993: {
          // basic_seq_spec_locals feeds 994, 995 and 996, three distinct signed_constant holders,
          // plus a constant at 997.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new basic_seq_spec_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 994: {
          signed_constant_attributes NAattributes = (signed_constant_attributes)((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant4;
          return new signed_constant_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 995: {
          signed_constant_attributes NAattributes = (signed_constant_attributes)((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant5;
          return new signed_constant_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 996: {
          signed_constant_attributes NAattributes = (signed_constant_attributes)((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant6;
          return new signed_constant_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 997: {
          constant_attributes NAattributes = (constant_attributes)((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_constant4;
          return new constant_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 998: {
          // seq_spec_start_with_locals feeds the signed_constant read at 999.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new seq_spec_start_with_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 999: {
          signed_constant_attributes NAattributes = (signed_constant_attributes)((seq_spec_start_with_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant7;
          return new signed_constant_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      // Any frame number without its own case, including gaps such as 503 or 507, lands here. It
      // gets the shared null attributes and a new empty NullFrame as locals. A rule whose children
      // cast m_local_base to a _locals class must have its own case. A NullFrame is not
      // select_stmt_locals or any other locals class declared here, so the child's cast would
      // throw ClassCastException.
      default: {
          return new UserStackframeT( Stackframe.nullFrame,
                                      new NullFrame(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }

    }
}
}
