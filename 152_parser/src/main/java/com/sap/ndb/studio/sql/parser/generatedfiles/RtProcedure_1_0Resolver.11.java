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
 * Resolver for procedure bodies, built on SQLParserBase. The *_attributes classes hold what one
 * rule yields, and the *_locals classes group the holders a rule's children write into.
 * createFrame1 opens a frame for a given frame number and wires it to one of those holders.
 */
public class RtProcedure_1_0Resolver extends SQLParserBase
{

   /**
    * Each *_attributes class keeps its result in plain fields with no initialiser, so a reader
    * must expect null until an action has assigned them. select_stmt, select_into_stmt and both
    * subquery forms all yield an ASTSelectStatement, so one consumer can take any of them.
    */
   class select_stmt_no_option_attributes {
	    ASTSelectStatement statement;
	}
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
	class insert_stmt_attributes{
	    ASTInsertStatement statement;
	}
	/**
	 * The list is an untyped ArrayList, so readers cast its elements themselves. It stays null
	 * until an action assigns it, which differs from an empty list.
	 */
	class opt_column_name_list_attributes{
		ArrayList list;
	}
	class column_name_list_attributes{
		ArrayList list;
	}
	class delete_stmt_attributes{
	    ASTDeleteStatement statement;
	}
	class merge_delta_stmt_attributes{
	    ASTMergeDeltaStatement statement;
	}
	class update_stmt_attributes{
	    ASTUpdateStatement statement;
	}
	class load_stmt_attributes{
	    ASTLoadTableStatement statement;
	}
	
	class unload_stmt_attributes{
	    ASTUnloadTableStatement statement;
	}
	
	class replace_stmt_attributes{
	    ASTReplaceStatement statement;
	}
	
	class call_stmt_attributes{
	    ASTCallStatement statement;
	}
	
	class call_stmt_brace_attributes{
	    ASTCallStatement statement;
	}
	class drop_table_attributes{
	    ASTDropTableStatement statement;
	}
	class create_table_attributes{
	    ASTCreateTableStatement statement;
	}
	/**
	 * data_type and proc_data_type are separate holders with the same DataType field. Cases 581
	 * and 646 bind proc_data_type, while 947 binds data_type for column definitions.
	 */
	class data_type_attributes{
		DataType res;
	}
	class proc_data_type_attributes{
		DataType res;
	}
	/**
	 * The proc_decl and proc_var results are both ASTVariableDeclarationStatementLists. Case 833
	 * binds NT_proc_decl2 and case 834 binds NT_proc_var2 inside opt_proc_block_decl_list_locals.
	 */
	class proc_decl_attributes{
		ASTVariableDeclarationStatementList var_res;
	}
	class proc_var_attributes{
		ASTVariableDeclarationStatementList res;
	}
	class proc_block_attributes{
		ASTBlockScope currentBlock;
	}
	/**
	 * Unlike most holders, a foreach result carries two values: the loop variable's DataType and
	 * its declaration statement. Case 912 binds this rule's action to
	 * proc_stmt_locals.NT_proc_foreach1.
	 */
	class proc_foreach_attributes{
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}
	

	class table_ref_attributes {
		
		ASTTableNameExpression res;
	}
	
	/**
	 * A dml result has three independent fields. isTopLevelRule defaults to false and
	 * currentStatement to null until an action sets them, so code reading them must allow for an
	 * untouched holder.
	 */
	class dml_attributes {
		IASTElement res;
		boolean isTopLevelRule;
		IASTStatement currentStatement;
	}
	class column_ref_attributes {
		String res;
	}
	/**
	 * These holders keep the Token itself rather than its text. column_ref_attributes is the
	 * exception and holds a String.
	 */
	class name_attributes {
		Token res;
	}
	class column_name_attributes {
		Token res;
	}
	class sharp_name_attributes {
		Token res;
	}
	
	/**
	 * A column list in CREATE TABLE yields an ASTProcedureParamListClause, and each element or
	 * column definition yields an ASTVariableDeclarationStatement. Table columns therefore share
	 * the type used for variable declarations.
	 */
	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}
	
	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}

	/**
	 * Stays null until the action fills it. Case 989 binds the column list for this rule into
	 * unique_constraint_def_locals.column_name_list.
	 */
	class unique_constraint_def_attributes {
		ArrayList list;
	}
	
	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}
	/**
	 * isKey is a boxed Boolean set to false, so unboxing a holder no action has touched yields
	 * false rather than a NullPointerException. The default reads as "not a key".
	 */
	class column_def_opt_list_attributes {
		Boolean isKey = false;
	}
	/**
	 * Same false default as the list holder. Case 954 hands column_def_opt_list_locals.isKey to
	 * this rule's action.
	 */
	class column_def_opt_attributes {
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
	 * The constructor allocates every holder up front, so any holder createFrame1 binds from this
	 * class is non-null unless something reassigns it. Cases 998 and 999 bind the unnamed
	 * subquery_no_parens and subquery_with_parens fields.
	 */
	class select_stmt_no_option_locals {
	     subquery_no_parens_attributes NT_subquery_no_parens10;
	     subquery_with_parens_attributes NT_subquery_with_parens20;
	     subquery_no_parens_attributes subquery_no_parens;
	     subquery_with_parens_attributes subquery_with_parens;
	    select_stmt_no_option_locals() {
	    	NT_subquery_no_parens10 = new subquery_no_parens_attributes();
	    	NT_subquery_with_parens20 = new subquery_with_parens_attributes();
	    	subquery_no_parens = new subquery_no_parens_attributes();
	    	subquery_with_parens = new subquery_with_parens_attributes();
	    }
	  }
	/**
	 * Same up-front allocation as select_stmt_no_option_locals. Cases 650 and 674 bind the unnamed
	 * subquery fields while the select_stmt frame is the base.
	 */
	class select_stmt_locals {
	     subquery_no_parens_attributes NT_subquery_no_parens2;
	     subquery_with_parens_attributes NT_subquery_with_parens15;
	     subquery_no_parens_attributes subquery_no_parens;
	     subquery_with_parens_attributes subquery_with_parens;
	    select_stmt_locals() {
	    	NT_subquery_no_parens2 = new subquery_no_parens_attributes();
	    	NT_subquery_with_parens15 = new subquery_with_parens_attributes();
	    	subquery_no_parens = new subquery_no_parens_attributes();
	    	subquery_with_parens = new subquery_with_parens_attributes();
	    }
	  }
	/**
	 * Case 824 opens a frame with these locals and case 825 binds NT_table_ref23. 825 therefore
	 * works only while that frame is the base.
	 */
	class lock_table_stmt_locals {
		   table_ref_attributes NT_table_ref23;
		    lock_table_stmt_locals() {
		    	NT_table_ref23 = new table_ref_attributes();
		    }
		  }
	/**
	 * Case 666 opens a frame with these locals. Cases 667 to 670 each bind exactly one of the four
	 * slots, so each constant or parameter in the clause lands in its own holder and none
	 * overwrites another.
	 */
	class timetravel_clause_locals {
		       int_const_attributes NT_int_const31;
			   param_attributes NT_param19;
			   str_const_attributes NT_str_const22;
			   param_attributes NT_param20;

			    timetravel_clause_locals() {
			    	NT_int_const31 = new int_const_attributes();
			    	NT_param19 = new param_attributes();
			    	NT_str_const22 = new str_const_attributes();
			    	NT_param20 = new param_attributes();
			    }
			  }

//*****************************************************************************
//*************** 			FRAME FACTORY			*******************
//*****************************************************************************
Stackframe createFrame1(int frame_num, IRuleInfo rule_info)
{
    // The frame number selects what to open, and there are two shapes. A UserStackframeT with
    // fresh locals starts a new rule frame whose parent is the current base, m_current.m_BP.ptr().
    // An *_action frame is instead bound to one holder inside the base frame's locals, and the
    // child's result is written there. Every cast of m_local_base must match the locals class the
    // base frame was opened with, or a ClassCastException follows. For example, case 534 opens
    // func_locals, and the name cases 507 to 515 cast to func_locals, so they only work while that
    // frame is the base.
    switch(frame_num) {
        // Name slots NT_name20 to NT_name25 map one-to-one onto 507, 510, 511, 513, 514 and 515.
        // Swapping two numbers would swap which name ends up in which slot.
        case 507:
           return new name_action(m_current.m_BP.ptr(),rule_info,((func_locals)m_current.m_BP.ptr().m_local_base).NT_name20);
        case 510:
           return new name_action(m_current.m_BP.ptr(),rule_info,((func_locals)m_current.m_BP.ptr().m_local_base).NT_name21);
        case 511:
           return new name_action(m_current.m_BP.ptr(),rule_info,((func_locals)m_current.m_BP.ptr().m_local_base).NT_name22);
        case 513:
           return new name_action(m_current.m_BP.ptr(),rule_info,((func_locals)m_current.m_BP.ptr().m_local_base).NT_name23);
        case 514:
           return new name_action(m_current.m_BP.ptr(),rule_info,((func_locals)m_current.m_BP.ptr().m_local_base).NT_name24);
        case 515:
           return new name_action(m_current.m_BP.ptr(),rule_info,((func_locals)m_current.m_BP.ptr().m_local_base).NT_name25);
        // Cases 518, 521, 522 and 523 build identical frames but stay separate numbers, because
        // the caller picks the number. Numbers in the gaps, such as 519 and 520, fall through to
        // the default.
        case 518:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 521:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 522:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 523:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        // Three numbers bind three distinct str_const slots in expr_odbc_locals, so three string
        // constants can be held side by side.
        case 525:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13);
        case 526:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14);
        case 527:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15);
        case 528:
           return new constant_action(m_current.m_BP.ptr(),rule_info,((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3);
        // Cases 532 and 533 open expression frames, and 534 opens the func_locals frame that the
        // name cases at the top read from.
        case 532:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 533:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 534:
           return new UserStackframeT(Stackframe.nullFrame,new func_locals(),m_current.m_BP.ptr(),rule_info);
        // Cases 528 and 535 to 537 cast to expr_term_locals, so they need a frame opened by 559 or
        // 560 as the base.
        case 535:
           return new table_variable_action(m_current.m_BP.ptr(),rule_info,((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable2);
        case 536:
           return new name_action(m_current.m_BP.ptr(),rule_info,((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name26);
        case 537:
           return new param_action(m_current.m_BP.ptr(),rule_info,((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_param4);
        case 553:
           return new UserStackframeT(Stackframe.nullFrame,new const_param_expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 556:
           return new UserStackframeT(Stackframe.nullFrame,new const_param_expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 559:
           return new UserStackframeT(Stackframe.nullFrame,new expr_term_locals(),m_current.m_BP.ptr(),rule_info);
        case 560:
           return new UserStackframeT(Stackframe.nullFrame,new expr_term_locals(),m_current.m_BP.ptr(),rule_info);
        case 564:
           return new name_action(m_current.m_BP.ptr(),rule_info,((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name27);
        case 565:
           return new sharp_name_action(m_current.m_BP.ptr(),rule_info,((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5);
        case 566:
           return new name_action(m_current.m_BP.ptr(),rule_info,((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name28);
        case 567:
           return new sharp_name_action(m_current.m_BP.ptr(),rule_info,((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6);
        case 568:
           return new name_action(m_current.m_BP.ptr(),rule_info,((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name29);
        case 569:
           return new sharp_name_action(m_current.m_BP.ptr(),rule_info,((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7);
        // Case 570 opens proc_ce_call_locals. Many later cases bind param, str_const or int_const
        // slots in it, each number to its own slot, from NT_param5 up to NT_param18.
        case 570:
           return new UserStackframeT(Stackframe.nullFrame,new proc_ce_call_locals(),m_current.m_BP.ptr(),rule_info);
        case 571:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5);
        case 573:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6);
        case 574:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7);
        case 576:
           return new UserStackframeT(Stackframe.nullFrame,new proc_column_with_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 577:
           return new UserStackframeT(Stackframe.nullFrame,new column_with_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 578:
           return new column_ref_action(m_current.m_BP.ptr(),rule_info,((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3);
        case 579:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11);
        case 580:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16);
        case 581:
           return new proc_data_type_action(m_current.m_BP.ptr(),rule_info,((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6);
        case 582:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12);
        case 583:
           return new UserStackframeT(Stackframe.nullFrame,new agg_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 585:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13);
        case 586:
           return new UserStackframeT(Stackframe.nullFrame,new proc_column_with_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 589:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8);
        case 590:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9);
        case 593:
           return new UserStackframeT(Stackframe.nullFrame,new proc_ce_func_table_view_params_locals(),m_current.m_BP.ptr(),rule_info);
        case 594:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref9);
        case 597:
           return new UserStackframeT(Stackframe.nullFrame,new proc_ce_func_table_view_params_locals(),m_current.m_BP.ptr(),rule_info);
        case 599:
           return new UserStackframeT(Stackframe.nullFrame,new proc_ce_func_table_view_params_locals(),m_current.m_BP.ptr(),rule_info);
        case 600:
           return new UserStackframeT(Stackframe.nullFrame,new proc_ce_olap_view_locals(),m_current.m_BP.ptr(),rule_info);
        case 601:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10);
        case 603:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10);
        case 605:
           return new UserStackframeT(Stackframe.nullFrame,new opt_str_const_locals(),m_current.m_BP.ptr(),rule_info);
        case 606:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17);
        case 607:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11);
        case 608:
           return new UserStackframeT(Stackframe.nullFrame,new opt_str_const_locals(),m_current.m_BP.ptr(),rule_info);
        case 609:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12);
        case 611:
           return new UserStackframeT(Stackframe.nullFrame,new agg_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 612:
           return new UserStackframeT(Stackframe.nullFrame,new agg_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 614:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13);
        // Cases 616 and 619 pass Stackframe.nullFrame as the third argument instead of a holder
        // from the base's locals, so no parent holder is supplied. Case 617 then casts the base
        // locals to proc_key_value_pair_locals, so a key-value frame must be the base when 617 is
        // requested.
        case 616:
           return new proc_key_value_pair_action(m_current.m_BP.ptr(),rule_info,Stackframe.nullFrame);
        case 617:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name);
        case 618:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 619:
           return new proc_key_value_pair_action(m_current.m_BP.ptr(),rule_info,Stackframe.nullFrame);
        case 621:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14);
        case 624:
           return new UserStackframeT(Stackframe.nullFrame,new vertical_union_param_pair_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 625:
           return new param_action(m_current.m_BP.ptr(),rule_info,((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15);
        case 627:
           return new UserStackframeT(Stackframe.nullFrame,new param_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 628:
           return new param_action(m_current.m_BP.ptr(),rule_info,((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16);
        case 629:
           return new param_action(m_current.m_BP.ptr(),rule_info,((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17);
        case 630:
           return new UserStackframeT(Stackframe.nullFrame,new param_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 631:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18);
        case 632:
           return new UserStackframeT(Stackframe.nullFrame,new param_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 633:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18);
        case 634:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const28);
        case 635:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19);
        case 636:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29);
        case 637:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30);
        case 638:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20);
        case 639:
           return new UserStackframeT(Stackframe.nullFrame,new proc_expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 640:
           return new UserStackframeT(Stackframe.nullFrame,new proc_cursor_locals(),m_current.m_BP.ptr(),rule_info);
        case 641:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name15);
        case 644:
           return new UserStackframeT(Stackframe.nullFrame,new proc_cursor_param_locals(),m_current.m_BP.ptr(),rule_info);
        case 645:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name16);
        case 646:
           return new proc_data_type_action(m_current.m_BP.ptr(),rule_info,((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7);
        case 647:
           return new UserStackframeT(Stackframe.nullFrame,new proc_cursor_param_locals(),m_current.m_BP.ptr(),rule_info);
        // Case 648 binds a dml action from a cursor, and 932 does the same from proc_sql. The
        // statement cases 649, 676, 682, 708, 714, 748, 811, 818 and 821 all cast the base to
        // dml_locals. They therefore only work while a frame carrying dml_locals is the base.
        case 648:
           return new dml_action(m_current.m_BP.ptr(),rule_info,((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1);
        case 649:
           return new select_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt);
        case 650:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens);
        case 658:
           return new UserStackframeT(Stackframe.nullFrame,new range_restriction_clause_locals(),m_current.m_BP.ptr(),rule_info);
        case 659:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21);
        case 660:
           return new UserStackframeT(Stackframe.nullFrame,new column_ref_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 661:
           return new column_ref_action(m_current.m_BP.ptr(),rule_info,((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4);
        case 662:
           return new column_ref_action(m_current.m_BP.ptr(),rule_info,((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5);
        case 666:
           return new UserStackframeT(Stackframe.nullFrame,new timetravel_clause_locals(),m_current.m_BP.ptr(),rule_info);
        case 667:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31);
        case 668:
           return new param_action(m_current.m_BP.ptr(),rule_info,((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19);
        case 669:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22);
        case 670:
           return new param_action(m_current.m_BP.ptr(),rule_info,((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20);
        case 674:
           return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens);
        case 676:
           return new select_into_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt);
        case 677:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens);
        case 678:
           return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens);
        case 679:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11);
        case 680:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list);
        case 682:
           return new insert_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt);
        case 685:
           return new UserStackframeT(Stackframe.nullFrame,new hint_stmt_locals(),m_current.m_BP.ptr(),rule_info);
        case 686:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12);
        case 687:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7);
        case 691:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens4);
        case 693:
           return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17);
        case 697:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5);
        case 699:
           return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18);
        case 701:
           return new opt_column_name_list_action(m_current.m_BP.ptr(),rule_info,((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1);
        case 702:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list);
        case 703:
           return new UserStackframeT(Stackframe.nullFrame,new call_stmt_without_option_locals(),m_current.m_BP.ptr(),rule_info);
        case 705:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13);
        case 708:
           return new delete_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt);
        case 710:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14);
        case 711:
           return new UserStackframeT(Stackframe.nullFrame,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 714:
           return new update_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt);
        case 716:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15);
        case 717:
           return new UserStackframeT(Stackframe.nullFrame,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 720:
           return new UserStackframeT(Stackframe.nullFrame,new assign_locals(),m_current.m_BP.ptr(),rule_info);
        case 721:
           return new column_ref_action(m_current.m_BP.ptr(),rule_info,((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6);
        case 722:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 723:
           return new UserStackframeT(Stackframe.nullFrame,new column_ref_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 724:
           return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19);
        case 726:
           return new UserStackframeT(Stackframe.nullFrame,new assign_locals(),m_current.m_BP.ptr(),rule_info);
        case 738:
           return new UserStackframeT(Stackframe.nullFrame,new opt_partnum_locals(),m_current.m_BP.ptr(),rule_info);
        case 739:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32);
        case 744:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9);
        case 748:
           return new replace_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt);
        case 749:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16);
        case 750:
           return new UserStackframeT(Stackframe.nullFrame,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 751:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10);
        case 755:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11);
        case 759:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6);
        case 764:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7);
        case 766:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17);
        case 767:
           return new UserStackframeT(Stackframe.nullFrame,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 768:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12);
        case 772:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13);
        case 776:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8);
        case 781:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9);
        // Case 783 passes the base's dml_locals.call_stmt as the first argument instead of
        // Stackframe.nullFrame, which ties the new call frame to that holder. Cases 809, 810 and
        // 938 do the same: 810 nests a call frame inside a brace frame through NT_call_stmt2, and
        // 938 uses NT_create_table1.
        case 783:
           return new UserStackframeT(((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt,new call_stmt_locals(),m_current.m_BP.ptr(),rule_info);
        case 785:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18);
        case 789:
           return new UserStackframeT(Stackframe.nullFrame,new proc_with_version_validation_locals(),m_current.m_BP.ptr(),rule_info);
        case 790:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21);
        case 793:
           return new UserStackframeT(Stackframe.nullFrame,new range_restriction_clause_locals(),m_current.m_BP.ptr(),rule_info);
        case 798:
           return new UserStackframeT(Stackframe.nullFrame,new proc_with_version_validation_locals(),m_current.m_BP.ptr(),rule_info);
        case 804:
           return new UserStackframeT(Stackframe.nullFrame,new range_restriction_clause_locals(),m_current.m_BP.ptr(),rule_info);
        case 806:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19);
        case 809:
           return new UserStackframeT(((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace,new call_stmt_brace_locals(),m_current.m_BP.ptr(),rule_info);
        case 810:
           return new UserStackframeT(((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2,new call_stmt_locals(),m_current.m_BP.ptr(),rule_info);
        case 811:
           return new merge_delta_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt);
        case 812:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20);
        case 813:
           return new UserStackframeT(Stackframe.nullFrame,new opt_merge_partnum_locals(),m_current.m_BP.ptr(),rule_info);
        case 814:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33);
        case 818:
           return new load_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt);
        case 819:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21);
        case 820:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14);
        case 821:
           return new unload_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt);
        case 822:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22);
        case 824:
           return new UserStackframeT(Stackframe.nullFrame,new lock_table_stmt_locals(),m_current.m_BP.ptr(),rule_info);
        case 825:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23);
        case 827:
           return new UserStackframeT(Stackframe.nullFrame,new proc_condition_locals(),m_current.m_BP.ptr(),rule_info);
        case 828:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name17);
        case 829:
           return new UserStackframeT(Stackframe.nullFrame,new sql_error_code_locals(),m_current.m_BP.ptr(),rule_info);
        case 830:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34);
        case 832:
           return new UserStackframeT(Stackframe.nullFrame,new opt_proc_block_decl_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 833:
           return new proc_decl_action(m_current.m_BP.ptr(),rule_info,((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2);
        case 834:
           return new proc_var_action(m_current.m_BP.ptr(),rule_info,((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2);
        case 838:
           return new UserStackframeT(Stackframe.nullFrame,new proc_condition_value_locals(),m_current.m_BP.ptr(),rule_info);
        case 839:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name18);
        case 840:
           return new UserStackframeT(Stackframe.nullFrame,new sql_error_code_locals(),m_current.m_BP.ptr(),rule_info);
        case 841:
           return new UserStackframeT(Stackframe.nullFrame,new proc_condition_value_locals(),m_current.m_BP.ptr(),rule_info);
        case 842:
           return new UserStackframeT(Stackframe.nullFrame,new proc_stmt_locals(),m_current.m_BP.ptr(),rule_info);
        case 843:
           return new proc_block_action(m_current.m_BP.ptr(),rule_info,((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1);
        case 845:
           return new UserStackframeT(Stackframe.nullFrame,new opt_proc_block_decl_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 848:
           return new UserStackframeT(Stackframe.nullFrame,new proc_stmt_locals(),m_current.m_BP.ptr(),rule_info);
        // Cases 849, 854 and 900 pass Stackframe.nullFrame as the target, like 616. The cases that
        // follow cast to proc_assign_locals, proc_single_assign_locals or proc_for_locals, so
        // those frames must be the base by then.
        case 849:
           return new proc_assign_action(m_current.m_BP.ptr(),rule_info,Stackframe.nullFrame);
        case 850:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name);
        case 851:
           return new UserStackframeT(Stackframe.nullFrame,new proc_expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 852:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 853:
           return new UserStackframeT(Stackframe.nullFrame,new proc_expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 854:
           return new proc_single_assign_action(m_current.m_BP.ptr(),rule_info,Stackframe.nullFrame);
        case 855:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1);
        case 856:
           return new UserStackframeT(Stackframe.nullFrame,new proc_dml_select_locals(),m_current.m_BP.ptr(),rule_info);
        case 857:
           return new select_stmt_action(m_current.m_BP.ptr(),rule_info,((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2);
        case 858:
           return new UserStackframeT(Stackframe.nullFrame,new proc_ce_call_locals(),m_current.m_BP.ptr(),rule_info);
        case 859:
           return new UserStackframeT(Stackframe.nullFrame,new func_unnest_locals(),m_current.m_BP.ptr(),rule_info);
        case 861:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24);
        case 862:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15);
        case 864:
           return new UserStackframeT(Stackframe.nullFrame,new proc_apply_filter_table_locals(),m_current.m_BP.ptr(),rule_info);
        case 865:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25);
        case 866:
           return new table_variable_action(m_current.m_BP.ptr(),rule_info,((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3);
        case 867:
           return new UserStackframeT(Stackframe.nullFrame,new proc_expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 872:
           return new UserStackframeT(Stackframe.nullFrame,new opt_proc_block_decl_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 884:
           return new UserStackframeT(Stackframe.nullFrame,new opt_proc_block_decl_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 890:
           return new UserStackframeT(Stackframe.nullFrame,new opt_proc_block_decl_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 897:
           return new UserStackframeT(Stackframe.nullFrame,new opt_proc_block_decl_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 900:
           return new proc_for_action(m_current.m_BP.ptr(),rule_info,Stackframe.nullFrame);
        case 901:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name);
        case 905:
           return new UserStackframeT(Stackframe.nullFrame,new proc_expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 906:
           return new UserStackframeT(Stackframe.nullFrame,new proc_expr_locals(),m_current.m_BP.ptr(),rule_info);
        // Case 912 binds the foreach action into proc_stmt_locals. Cases 913 and 914 write two
        // different column names into column1 and column2 of proc_foreach_locals, so their order
        // matters.
        case 909:
           return new UserStackframeT(Stackframe.nullFrame,new opt_proc_block_decl_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 912:
           return new proc_foreach_action(m_current.m_BP.ptr(),rule_info,((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1);
        case 913:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1);
        case 914:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2);
        case 922:
           return new UserStackframeT(Stackframe.nullFrame,new proc_signal_value_locals(),m_current.m_BP.ptr(),rule_info);
        case 923:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name24);
        case 924:
           return new UserStackframeT(Stackframe.nullFrame,new sql_error_code_locals(),m_current.m_BP.ptr(),rule_info);
        case 929:
           return new UserStackframeT(Stackframe.nullFrame,new proc_signal_value_locals(),m_current.m_BP.ptr(),rule_info);
        case 931:
           return new UserStackframeT(Stackframe.nullFrame,new proc_sql_locals(),m_current.m_BP.ptr(),rule_info);
        case 932:
           return new dml_action(m_current.m_BP.ptr(),rule_info,((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2);
        case 933:
           return new drop_table_action(m_current.m_BP.ptr(),rule_info,((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1);
        // Cases 933 to 936 bind drop_table_locals.tab_ref1 and NT_table_ref27 separately, keeping
        // two table references in distinct slots.
        case 934:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1);
        case 936:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref27);
        case 938:
           return new UserStackframeT(((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1,new create_table_locals(),m_current.m_BP.ptr(),rule_info);
        case 940:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28);
        case 941:
           return new UserStackframeT(Stackframe.nullFrame,new opt_base_table_element_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 942:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list16);
        case 943:
           return new base_table_element_list_action(m_current.m_BP.ptr(),rule_info,((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1);
        // Case 944 binds a table element into element1 and case 992 into elementN. Both need
        // base_table_element_list_locals as the base, and each number writes only its own field.
        case 944:
           return new base_table_element_action(m_current.m_BP.ptr(),rule_info,((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1);
        case 945:
           return new column_def_action(m_current.m_BP.ptr(),rule_info,((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def);
        case 946:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name);
        case 947:
           return new data_type_action(m_current.m_BP.ptr(),rule_info,((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type);
        // Each level hands its own isKey holder to the rule below: 953 passes
        // column_def_locals.isKey to the option list, and 954 passes the list's isKey to each
        // option.
        case 953:
           return new column_def_opt_list_action(m_current.m_BP.ptr(),rule_info,((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey);
        case 954:
           return new column_def_opt_action(m_current.m_BP.ptr(),rule_info,((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey);
        case 955:
           return new UserStackframeT(Stackframe.nullFrame,new opt_def_value_locals(),m_current.m_BP.ptr(),rule_info);
        case 957:
           return new signed_constant_action(m_current.m_BP.ptr(),rule_info,((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3);
        case 964:
           return new UserStackframeT(Stackframe.nullFrame,new references_spec_locals(),m_current.m_BP.ptr(),rule_info);
        case 965:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29);
        case 973:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list17);
        case 976:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 978:
           return new UserStackframeT(Stackframe.nullFrame,new column_def_fuzzy_search_mode_locals(),m_current.m_BP.ptr(),rule_info);
        case 979:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23);
        case 980:
           return new UserStackframeT(Stackframe.nullFrame,new fulltext_elem_locals(),m_current.m_BP.ptr(),rule_info);
        case 981:
           return new UserStackframeT(Stackframe.nullFrame,new column_def_memory_threshold_locals(),m_current.m_BP.ptr(),rule_info);
        case 982:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35);
        // Case 984 opens table_def_locals. Cases 985 and 990 bind its unique-constraint and
        // column-list slots, and 989 fills the column list inside unique_constraint_def_locals.
        case 984:
           return new UserStackframeT(Stackframe.nullFrame,new table_def_locals(),m_current.m_BP.ptr(),rule_info);
        case 985:
           return new unique_constraint_def_action(m_current.m_BP.ptr(),rule_info,((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1);
        case 989:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list);
        case 990:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list19);
        case 991:
           return new UserStackframeT(Stackframe.nullFrame,new references_spec_locals(),m_current.m_BP.ptr(),rule_info);
        case 992:
           return new base_table_element_action(m_current.m_BP.ptr(),rule_info,((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN);
        // Case 997 binds select_stmt_no_option inside table_create_option_locals. Cases 998 and
        // 999 then need the select_stmt_no_option_locals frame as the base.
        case 995:
           return new UserStackframeT(Stackframe.nullFrame,new table_create_option_locals(),m_current.m_BP.ptr(),rule_info);
        case 996:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30);
        case 997:
           return new select_stmt_no_option_action(m_current.m_BP.ptr(),rule_info,((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1);
        case 998:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens);
        case 999:
           return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens);
        // An unlisted number yields a frame with NullFrame locals rather than an error. Any later
        // case that casts such a frame's m_local_base to a concrete locals class throws
        // ClassCastException, so every frame number a rule needs must have its own case.
        default:
       return new UserStackframeT(Stackframe.nullFrame,new NullFrame(),m_current.m_BP.ptr(),rule_info);
    }
}
}
