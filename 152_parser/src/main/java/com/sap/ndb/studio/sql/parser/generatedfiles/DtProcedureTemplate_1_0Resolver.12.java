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

	public class DtProcedureTemplate_1_0Resolver extends SQLParserBase
	{
		/**
		 * There is one attributes holder per rule. Cases below pass these objects by reference to
		 * the matching action. Fields take Java defaults (null, false) unless an initializer is
		 * given.
		 */
		class dml_attributes {
			IASTElement res ;
			/**
			 * isTopLevelRule defaults to false, and res and currentStatement default to null.
			 * Frames 648 and 932 hand this holder out from proc_cursor_locals.NT_dml1 and
			 * proc_sql_locals.NT_dml2.
			 */
			boolean isTopLevelRule ;
			IASTStatement currentStatement ;
		}
		class table_ref_attributes {
			ASTTableNameExpression res ;
		}
		class proc_data_type_attributes {
			DataType res ;
		}
		class select_stmt_no_option_attributes {
			ASTSelectStatement statement ;
		}
		class select_stmt_attributes {
			ASTSelectStatement statement ;
		}
		class select_into_stmt_attributes {
			ASTSelectStatement statement ;
		}
		class subquery_with_parens_attributes {
			ASTSelectStatement statement ;
		}
		class subquery_no_parens_attributes {
			ASTSelectStatement statement ;
		}
		class insert_stmt_attributes {
			ASTInsertStatement statement ;
		}
		class opt_column_name_list_attributes {
			/**
			 * There is no initializer, so list is null unless an action assigns it, and readers
			 * must handle null. The raw ArrayList leaves the element type unchecked.
			 */
			ArrayList list ;
		}
		class column_name_list_attributes {
			/**
			 * list starts null for the same reason, and its elements are unchecked. Many cases
			 * hand this holder out, for example 680, 687, 744 and 820.
			 */
			ArrayList list ;
		}
		class delete_stmt_attributes {
			ASTDeleteStatement statement ;
		}
		class merge_delta_stmt_attributes {
			ASTMergeDeltaStatement statement ;
		}
		class update_stmt_attributes {
			ASTUpdateStatement statement ;
		}
		class load_stmt_attributes {
			ASTLoadTableStatement statement ;
		}
		class unload_stmt_attributes {
			ASTUnloadTableStatement statement ;
		}
		class replace_stmt_attributes {
			ASTReplaceStatement statement ;
		}
		class call_stmt_attributes {
			ASTCallStatement statement ;
		}
		class call_stmt_brace_attributes {
			ASTCallStatement statement ;
		}
		class drop_table_attributes {
			ASTDropTableStatement statement ;
		}
		class create_table_attributes {
			ASTCreateTableStatement statement ;
		}
		class data_type_attributes {
			DataType res ;
		}
		class proc_decl_attributes {
			ASTVariableDeclarationStatementList var_res ;
		}
		class proc_var_attributes {
			ASTVariableDeclarationStatementList res ;
		}
		class proc_block_attributes {
			ASTBlockScope currentBlock ;
		}
		class proc_foreach_attributes {
			DataType dt1 ;
			ASTVariableDeclarationStatement variableDeclarationStatement ;
		}
		class column_ref_attributes {
			String res ;
		}
		class name_attributes {
			Token res ;
		}
		class column_name_attributes {
			Token res ;
		}
		class sharp_name_attributes {
			Token res ;
		}
		class base_table_element_list_attributes {
			ASTProcedureParamListClause res ;
		}
		class base_table_element_attributes {
			ASTVariableDeclarationStatement res ;
		}
		class unique_constraint_def_attributes {
			/**
			 * list starts null, and the raw ArrayList element type is unchecked. Frame 985 hands
			 * this holder to unique_constraint_def_action.
			 */
			ArrayList list ;
		}
		class column_def_attributes {
			ASTVariableDeclarationStatement res ;
		}
		class column_def_opt_list_attributes {
			/**
			 * This is a boxed Boolean started at false, so a column with no key option reads false
			 * rather than null. Unboxing it right away cannot throw. Frame 953 hands this holder
			 * to column_def_opt_list_action.
			 */
			Boolean isKey = false ;
		}
		class column_def_opt_attributes {
			/**
			 * This also starts at false rather than null. Frame 954 hands this holder to
			 * column_def_opt_action.
			 */
			Boolean isKey = false ;
		}
		class constant_attributes {
			Token res ;
		}
		class signed_constant_attributes {
			Token res ;
		}
		class int_const_attributes {
			Token res ;
		}
		class str_const_attributes {
			Token res ;
		}
		class param_attributes {
			Token res ;
		}
		class table_variable_attributes {
			Token res ;
		}
		/**
		 * This is a locals holder for one rule invocation. An instance lives in m_local_base of
		 * the frame that created it, and child frames reach its fields through a cast.
		 */
		class select_stmt_no_option_locals {
			subquery_no_parens_attributes NT_subquery_no_parens10 ;
			subquery_with_parens_attributes NT_subquery_with_parens20 ;
			subquery_no_parens_attributes subquery_no_parens ;
			subquery_with_parens_attributes subquery_with_parens ;

			/**
			 * Every attribute holder is allocated up front, so an action handed one of these
			 * fields never receives null. Cases 998 and 999 pass the plain subquery_no_parens and
			 * subquery_with_parens fields, not the NT_ ones.
			 */
			select_stmt_no_option_locals() {
				this.NT_subquery_no_parens10 = new subquery_no_parens_attributes() ;
				this.NT_subquery_with_parens20 = new subquery_with_parens_attributes() ;
				this.subquery_no_parens = new subquery_no_parens_attributes() ;
				this.subquery_with_parens = new subquery_with_parens_attributes() ;
			}
		}
		class select_stmt_locals {
			subquery_no_parens_attributes NT_subquery_no_parens2 ;
			subquery_with_parens_attributes NT_subquery_with_parens15 ;
			subquery_no_parens_attributes subquery_no_parens ;
			subquery_with_parens_attributes subquery_with_parens ;

			/**
			 * The same up-front allocation applies here. Frames 650 and 674 pass the plain
			 * subquery_no_parens and subquery_with_parens fields to their actions.
			 */
			select_stmt_locals() {
				this.NT_subquery_no_parens2 = new subquery_no_parens_attributes() ;
				this.NT_subquery_with_parens15 = new subquery_with_parens_attributes() ;
				this.subquery_no_parens = new subquery_no_parens_attributes() ;
				this.subquery_with_parens = new subquery_with_parens_attributes() ;
			}
		}
		class lock_table_stmt_locals {
			table_ref_attributes NT_table_ref23 ;

			/**
			 * NT_table_ref23 is allocated here so frame 825 can pass it straight to
			 * table_ref_action once frame 824 has made this the enclosing locals.
			 */
			lock_table_stmt_locals() {
				this.NT_table_ref23 = new table_ref_attributes() ;
			}
		}
		class timetravel_clause_locals {
			int_const_attributes NT_int_const31 ;
			param_attributes NT_param19 ;
			str_const_attributes NT_str_const22 ;
			param_attributes NT_param20 ;

			/**
			 * There are four separate slots, so NT_param19 and NT_param20 keep two parameters in
			 * one clause apart. Frame 666 creates this object, and frames 667 to 670 each hand out
			 * exactly one slot.
			 */
			timetravel_clause_locals() {
				this.NT_int_const31 = new int_const_attributes() ;
				this.NT_param19 = new param_attributes() ;
				this.NT_str_const22 = new str_const_attributes() ;
				this.NT_param20 = new param_attributes() ;
			}
		}
		// Builds the stack frame that belongs to the given frame number.
		Stackframe createFrame1(int frameNumber, IRuleInfo ruleInfo)
		{
			// This is the same object as Stackframe.nullFrame, which the default branch uses
			// directly. Cases pass it where no parent attributes object is attached.
			NullFrame nullFrame = Stackframe.nullFrame;
			// Each case returns from inside its own block, which is why there are no break
			// statements. A new case that does not return will fall through into the case below it
			// and build the wrong frame.
			switch(frameNumber)
			{
				case 507:
					{
						// The "attributes = cast(...).field; return new X_action(...)" cases all
						// work this way. The cast throws ClassCastException unless the frame from
						// m_current.m_BP.ptr() holds a func_locals as m_local_base. The object
						// passed on is the one already stored in NT_name20, not a new one, so
						// anything the action writes into it is visible through the parent's
						// field.
						name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name20;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 510:
					{
						name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name21;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 511:
					{
						name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name22;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 513:
					{
						name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name23;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 514:
					{
						name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name24;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 515:
					{
						name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name25;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 518:
					{
						// The "new UserStackframeT(nullFrame, new X_locals(), ...)" cases all work
						// this way. Each call gets a fresh locals object, so nested or repeated
						// uses of the same rule never share attribute slots. The same applies to
						// expr_locals built again by 521 to 533, 618, 722, 852 and 976. Passing
						// nullFrame first means no attributes object from the parent is attached.
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 521:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 522:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 523:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 525:
					{
						// No case in this method creates expr_odbc_locals. Cases 525, 526 and 527
						// read three distinct str_const slots from it.
						str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 526:
					{
						str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 527:
					{
						str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 528:
					{
						// expr_term_locals comes from 559 or 560. Cases 528 and 535 to 537 read
						// separate slots from it.
						constant_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
						return new constant_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 532:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 533:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 534:
					{
						return new UserStackframeT(nullFrame, new func_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 535:
					{
						table_variable_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable2;
						return new table_variable_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 536:
					{
						name_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name26;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 537:
					{
						param_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_param4;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 553:
					{
						return new UserStackframeT(nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 556:
					{
						return new UserStackframeT(nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 559:
					{
						return new UserStackframeT(nullFrame, new expr_term_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 560:
					{
						return new UserStackframeT(nullFrame, new expr_term_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 564:
					{
						name_attributes attributes = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name27;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 565:
					{
						// proc_expr_locals is built by 639, 851, 853, 867, 905 and 906. Cases 565
						// to 569 alternate between sharp_name and name slots, each with its own
						// holder.
						sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
						return new sharp_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 566:
					{
						name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name28;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 567:
					{
						sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
						return new sharp_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 568:
					{
						name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
						return new name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 569:
					{
						sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
						return new sharp_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 570:
					{
						return new UserStackframeT(nullFrame, new proc_ce_call_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 571:
					{
						// proc_ce_call_locals is built by 570 and 858. Every case reading
						// NT_param5 to NT_param18, NT_int_const28 to NT_int_const30 or
						// NT_str_const18 to NT_str_const20 from it must run inside one of those
						// frames.
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 573:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 574:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 576:
					{
						return new UserStackframeT(nullFrame, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 577:
					{
						return new UserStackframeT(nullFrame, new column_with_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 578:
					{
						// column_with_alias_locals comes from 577, and 578 and 579 read its
						// column_ref and column_name slots.
						column_ref_attributes attributes = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
						return new column_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 579:
					{
						column_name_attributes attributes = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 580:
					{
						// proc_column_with_alias_locals comes from 576 or 586. Cases 580 to 582
						// each read one of its slots.
						str_const_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 581:
					{
						proc_data_type_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
						return new proc_data_type_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 582:
					{
						column_name_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 583:
					{
						return new UserStackframeT(nullFrame, new agg_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 585:
					{
						// agg_alias_locals is built by 583, 611 and 612. All three share this
						// single column_name slot per instance.
						column_name_attributes attributes = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 586:
					{
						return new UserStackframeT(nullFrame, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 589:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 590:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 593:
					{
						return new UserStackframeT(nullFrame, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 594:
					{
						table_ref_attributes attributes = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref9;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 597:
					{
						return new UserStackframeT(nullFrame, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 599:
					{
						return new UserStackframeT(nullFrame, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 600:
					{
						return new UserStackframeT(nullFrame, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 601:
					{
						table_ref_attributes attributes = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 603:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 605:
					{
						return new UserStackframeT(nullFrame, new opt_str_const_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 606:
					{
						str_const_attributes attributes = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 607:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 608:
					{
						return new UserStackframeT(nullFrame, new opt_str_const_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 609:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 611:
					{
						return new UserStackframeT(nullFrame, new agg_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 612:
					{
						return new UserStackframeT(nullFrame, new agg_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 614:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 616:
					{
						// The action gets nullFrame and no locals object. Frame 617 still casts
						// the enclosing locals to proc_key_value_pair_locals, which no case in
						// this method creates. So 617 is valid only where the enclosing frame's
						// m_local_base already is such an object. Frame 619 builds the same
						// action.
						return new proc_key_value_pair_action(m_current.m_BP.ptr(), ruleInfo, nullFrame);
					}
				case 617:
					{
						column_name_attributes attributes = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 618:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 619:
					{
						return new proc_key_value_pair_action(m_current.m_BP.ptr(), ruleInfo, nullFrame);
					}
				case 621:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 624:
					{
						return new UserStackframeT(nullFrame, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 625:
					{
						param_attributes attributes = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 627:
					{
						return new UserStackframeT(nullFrame, new param_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 628:
					{
						param_attributes attributes = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 629:
					{
						param_attributes attributes = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 630:
					{
						return new UserStackframeT(nullFrame, new param_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 631:
					{
						str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 632:
					{
						return new UserStackframeT(nullFrame, new param_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 633:
					{
						param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 634:
					{
						int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const28;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 635:
					{
						str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 636:
					{
						int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 637:
					{
						int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 638:
					{
						str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 639:
					{
						return new UserStackframeT(nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 640:
					{
						return new UserStackframeT(nullFrame, new proc_cursor_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 641:
					{
						column_name_attributes attributes = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name15;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 644:
					{
						return new UserStackframeT(nullFrame, new proc_cursor_param_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 645:
					{
						column_name_attributes attributes = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name16;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 646:
					{
						proc_data_type_attributes attributes = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
						return new proc_data_type_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 647:
					{
						return new UserStackframeT(nullFrame, new proc_cursor_param_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 648:
					{
						dml_attributes attributes = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
						return new dml_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 649:
					{
						// This case requires dml_locals as the enclosing locals. Cases 649 to 821
						// show that dml_locals keeps one attributes field per statement kind. They
						// are select_stmt, select_into_stmt, insert_stmt, delete_stmt,
						// update_stmt, replace_stmt, call_stmt, call_stmt_brace, merge_delta_stmt,
						// load_stmt and unload_stmt.
						select_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
						return new select_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 650:
					{
						subquery_no_parens_attributes attributes = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 658:
					{
						return new UserStackframeT(nullFrame, new range_restriction_clause_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 659:
					{
						// range_restriction_clause_locals is built by 658, 793 and 804.
						str_const_attributes attributes = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 660:
					{
						return new UserStackframeT(nullFrame, new column_ref_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 661:
					{
						// column_ref_list_locals is built by 660 and 723. Cases 661 and 662 use
						// two separate column_ref slots.
						column_ref_attributes attributes = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
						return new column_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 662:
					{
						column_ref_attributes attributes = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
						return new column_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 666:
					{
						return new UserStackframeT(nullFrame, new timetravel_clause_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 667:
					{
						// This case reads the one str_const slot of
						// range_restriction_clause_locals.
						int_const_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 668:
					{
						param_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 669:
					{
						str_const_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 670:
					{
						param_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 674:
					{
						subquery_with_parens_attributes attributes = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
						return new subquery_with_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 676:
					{
						select_into_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
						return new select_into_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 677:
					{
						subquery_no_parens_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 678:
					{
						subquery_with_parens_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
						return new subquery_with_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 679:
					{
						table_ref_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 680:
					{
						column_name_list_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
						// This case needs the call_stmt_without_option_locals built by 703.
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 682:
					{
						insert_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
						return new insert_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 685:
					{
						return new UserStackframeT(nullFrame, new hint_stmt_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 686:
					{
						// insert_stmt_locals keeps two separate subquery pairs,
						// NT_subquery_no_parens4/5 and NT_subquery_with_parens17/18, read by 691
						// to 699.
						table_ref_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 687:
					{
						column_name_list_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 691:
					{
						subquery_no_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens4;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 693:
					{
						subquery_with_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17;
						return new subquery_with_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 697:
					{
						subquery_no_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 699:
					{
						subquery_with_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
						return new subquery_with_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 701:
					{
						opt_column_name_list_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
						return new opt_column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 702:
					{
						column_name_list_attributes attributes = ((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 703:
					{
						return new UserStackframeT(nullFrame, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 705:
					{
						table_ref_attributes attributes = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 708:
					{
						delete_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
						return new delete_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 710:
					{
						table_ref_attributes attributes = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 711:
					{
						return new UserStackframeT(nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 714:
					{
						update_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
						return new update_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 716:
					{
						table_ref_attributes attributes = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 717:
					{
						return new UserStackframeT(nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 720:
					{
						return new UserStackframeT(nullFrame, new assign_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 721:
					{
						// assign_locals is built by 720 and 726. This case and 724 read from it.
						column_ref_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
						return new column_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 722:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 723:
					{
						return new UserStackframeT(nullFrame, new column_ref_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 724:
					{
						subquery_with_parens_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
						return new subquery_with_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 726:
					{
						return new UserStackframeT(nullFrame, new assign_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 738:
					{
						return new UserStackframeT(nullFrame, new opt_partnum_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 739:
					{
						// This case is valid only after 824 has made lock_table_stmt_locals the
						// enclosing locals.
						int_const_attributes attributes = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 744:
					{
						column_name_list_attributes attributes = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 748:
					{
						replace_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
						return new replace_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 749:
					{
						// replace_stmt_locals holds two table_ref slots, four column name lists
						// and four subquery slots. These are read by 749 to 781, so each position
						// in the statement has its own holder.
						table_ref_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 750:
					{
						return new UserStackframeT(nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 751:
					{
						column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 755:
					{
						column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 759:
					{
						subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 764:
					{
						subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 766:
					{
						table_ref_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 767:
					{
						return new UserStackframeT(nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 768:
					{
						column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 772:
					{
						column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 776:
					{
						subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 781:
					{
						subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 783:
					{
						call_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
						// This case breaks the nullFrame pattern. The call_stmt attributes object
						// from dml_locals is passed as the first argument, alongside fresh
						// call_stmt_locals. Frame 810 builds the same shape from
						// call_stmt_brace_locals.NT_call_stmt2, so both routes into call_stmt fill
						// an object owned by their own parent. Frames 785 and 806 read from this
						// call_stmt_locals.
						return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 785:
					{
						table_ref_attributes attributes = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 789:
					{
						return new UserStackframeT(nullFrame, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 790:
					{
						param_attributes attributes = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
						return new param_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 793:
					{
						return new UserStackframeT(nullFrame, new range_restriction_clause_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 798:
					{
						return new UserStackframeT(nullFrame, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 804:
					{
						return new UserStackframeT(nullFrame, new range_restriction_clause_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 806:
					{
						table_ref_attributes attributes = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 809:
					{
						call_stmt_brace_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
						return new UserStackframeT(attributes, new call_stmt_brace_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 810:
					{
						// This case is valid only inside the frame from 809, whose locals are
						// call_stmt_brace_locals.
						call_stmt_attributes attributes = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
						return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 811:
					{
						merge_delta_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
						return new merge_delta_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 812:
					{
						// merge_delta_stmt_locals must enclose this case. The partition number
						// comes from opt_merge_partnum_locals, built in 813.
						table_ref_attributes attributes = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 813:
					{
						return new UserStackframeT(nullFrame, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 814:
					{
						int_const_attributes attributes = ((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 818:
					{
						load_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
						return new load_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 819:
					{
						table_ref_attributes attributes = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 820:
					{
						column_name_list_attributes attributes = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 821:
					{
						unload_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
						return new unload_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 822:
					{
						table_ref_attributes attributes = ((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 824:
					{
						return new UserStackframeT(nullFrame, new lock_table_stmt_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 825:
					{
						table_ref_attributes attributes = ((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 827:
					{
						return new UserStackframeT(nullFrame, new proc_condition_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 828:
					{
						column_name_attributes attributes = ((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name17;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 829:
					{
						return new UserStackframeT(nullFrame, new sql_error_code_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 830:
					{
						// sql_error_code_locals is built by 829, 840 and 924.
						int_const_attributes attributes = ((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 832:
					{
						return new UserStackframeT(nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 833:
					{
						// opt_proc_block_decl_list_locals is created by 832, 845, 872, 884, 890,
						// 897 and 909. Cases 833 and 834 read NT_proc_decl2 and NT_proc_var2 from
						// whichever of those frames encloses them.
						proc_decl_attributes attributes = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
						return new proc_decl_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 834:
					{
						proc_var_attributes attributes = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2;
						return new proc_var_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 838:
					{
						return new UserStackframeT(nullFrame, new proc_condition_value_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 839:
					{
						// proc_condition_value_locals is built by 838 and 841.
						column_name_attributes attributes = ((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name18;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 840:
					{
						return new UserStackframeT(nullFrame, new sql_error_code_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 841:
					{
						return new UserStackframeT(nullFrame, new proc_condition_value_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 842:
					{
						return new UserStackframeT(nullFrame, new proc_stmt_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 843:
					{
						// NT_proc_block1 lives in proc_stmt_locals, so this case requires a frame
						// from 842 or 848.
						proc_block_attributes attributes = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1;
						return new proc_block_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 845:
					{
						return new UserStackframeT(nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 848:
					{
						return new UserStackframeT(nullFrame, new proc_stmt_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 849:
					{
						// This has the same shape as 616. proc_assign_action gets nullFrame, and
						// frame 850 requires a proc_assign_locals as the enclosing locals to read
						// column_name.
						return new proc_assign_action(m_current.m_BP.ptr(), ruleInfo, nullFrame);
					}
				case 850:
					{
						column_name_attributes attributes = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 851:
					{
						return new UserStackframeT(nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 852:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 853:
					{
						return new UserStackframeT(nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 854:
					{
						// proc_single_assign_action gets nullFrame. Frame 855 then requires a
						// proc_single_assign_locals in the enclosing frame to read column1.
						return new proc_single_assign_action(m_current.m_BP.ptr(), ruleInfo, nullFrame);
					}
				case 855:
					{
						column_name_attributes attributes = ((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 856:
					{
						return new UserStackframeT(nullFrame, new proc_dml_select_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 857:
					{
						// This case needs the proc_dml_select_locals that frame 856 creates.
						select_stmt_attributes attributes = ((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
						return new select_stmt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 858:
					{
						return new UserStackframeT(nullFrame, new proc_ce_call_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 859:
					{
						return new UserStackframeT(nullFrame, new func_unnest_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 861:
					{
						// This case needs the func_unnest_locals from 859. Case 862 reads its
						// column name list.
						table_ref_attributes attributes = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 862:
					{
						column_name_list_attributes attributes = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 864:
					{
						return new UserStackframeT(nullFrame, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 865:
					{
						// This case needs the proc_apply_filter_table_locals from 864. Case 866
						// reads a table_variable slot from the same object.
						table_ref_attributes attributes = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 866:
					{
						table_variable_attributes attributes = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3;
						return new table_variable_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 867:
					{
						return new UserStackframeT(nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 872:
					{
						return new UserStackframeT(nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 884:
					{
						return new UserStackframeT(nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 890:
					{
						return new UserStackframeT(nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 897:
					{
						return new UserStackframeT(nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 900:
					{
						// proc_for_action gets nullFrame. Frame 901 requires a proc_for_locals in
						// the enclosing frame to read column_name.
						return new proc_for_action(m_current.m_BP.ptr(), ruleInfo, nullFrame);
					}
				case 901:
					{
						column_name_attributes attributes = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 905:
					{
						return new UserStackframeT(nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 906:
					{
						return new UserStackframeT(nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 909:
					{
						return new UserStackframeT(nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 912:
					{
						proc_foreach_attributes attributes = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
						// NT_proc_foreach1 comes from proc_stmt_locals, so this case is valid only
						// inside a frame built by 842 or 848. Frames 913 and 914 then read column1
						// and column2 from proc_foreach_locals, which are separate slots, so the
						// two names never overwrite one holder.
						return new proc_foreach_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 913:
					{
						column_name_attributes attributes = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 914:
					{
						column_name_attributes attributes = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 922:
					{
						return new UserStackframeT(nullFrame, new proc_signal_value_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 923:
					{
						// proc_signal_value_locals is built by 922 and 929.
						column_name_attributes attributes = ((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name24;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 924:
					{
						return new UserStackframeT(nullFrame, new sql_error_code_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 929:
					{
						return new UserStackframeT(nullFrame, new proc_signal_value_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 931:
					{
						return new UserStackframeT(nullFrame, new proc_sql_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 932:
					{
						dml_attributes attributes = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2;
						return new dml_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 933:
					{
						drop_table_attributes attributes = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1;
						return new drop_table_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 934:
					{
						// drop_table_locals keeps two table_ref slots, tab_ref1 here and
						// NT_table_ref27 in 936, so two table references in one statement do not
						// share a holder.
						table_ref_attributes attributes = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 936:
					{
						table_ref_attributes attributes = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref27;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 938:
					{
						create_table_attributes attributes = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1;
						// This is built like 783, with attributes from
						// proc_sql_locals.NT_create_table1 plus fresh create_table_locals. Frame
						// 940 then casts those locals to read NT_table_ref28.
						return new UserStackframeT(attributes, new create_table_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 940:
					{
						table_ref_attributes attributes = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 941:
					{
						return new UserStackframeT(nullFrame, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 942:
					{
						// Frame 941 creates opt_base_table_element_list_locals. This case reads
						// its column name list, and 943 reads its element list from the same
						// object.
						column_name_list_attributes attributes = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list16;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 943:
					{
						base_table_element_list_attributes attributes = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
						return new base_table_element_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 944:
					{
						base_table_element_attributes attributes = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1;
						// The first element and the later ones fill separate slots of
						// base_table_element_list_locals: element1 here and elementN in 992.
						return new base_table_element_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 945:
					{
						// base_table_element_locals must enclose this case. column_def_locals then
						// feeds 946, 947 and 953.
						column_def_attributes attributes = ((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def;
						return new column_def_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 946:
					{
						column_name_attributes attributes = ((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name;
						return new column_name_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 947:
					{
						data_type_attributes attributes = ((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type;
						return new data_type_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 953:
					{
						// The column_def_locals field named isKey holds a
						// column_def_opt_list_attributes, not a Boolean. The flag itself is that
						// holder's own isKey member.
						column_def_opt_list_attributes attributes = ((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey;
						return new column_def_opt_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 954:
					{
						// This isKey field is likewise a column_def_opt_attributes holder, and its
						// inner isKey is the Boolean.
						column_def_opt_attributes attributes = ((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey;
						return new column_def_opt_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 955:
					{
						return new UserStackframeT(nullFrame, new opt_def_value_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 957:
					{
						signed_constant_attributes attributes = ((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
						return new signed_constant_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 964:
					{
						return new UserStackframeT(nullFrame, new references_spec_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 965:
					{
						// references_spec_locals is built by 964 and 991. This case and 973 read
						// from it.
						table_ref_attributes attributes = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 973:
					{
						column_name_list_attributes attributes = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 976:
					{
						return new UserStackframeT(nullFrame, new expr_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 978:
					{
						return new UserStackframeT(nullFrame, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 979:
					{
						str_const_attributes attributes = ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23;
						return new str_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 980:
					{
						return new UserStackframeT(nullFrame, new fulltext_elem_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 981:
					{
						return new UserStackframeT(nullFrame, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 982:
					{
						int_const_attributes attributes = ((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
						return new int_const_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 984:
					{
						return new UserStackframeT(nullFrame, new table_def_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 985:
					{
						// table_def_locals comes from 984. This case and 990 read two different
						// slots from it.
						unique_constraint_def_attributes attributes = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
						return new unique_constraint_def_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 989:
					{
						// This case requires unique_constraint_def_locals as the enclosing locals,
						// and no case in this method creates one.
						column_name_list_attributes attributes = ((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 990:
					{
						column_name_list_attributes attributes = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list19;
						return new column_name_list_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 991:
					{
						return new UserStackframeT(nullFrame, new references_spec_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 992:
					{
						base_table_element_attributes attributes = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
						return new base_table_element_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 995:
					{
						return new UserStackframeT(nullFrame, new table_create_option_locals(), m_current.m_BP.ptr(), ruleInfo);
					}
				case 996:
					{
						// table_create_option_locals comes from frame 995. This case and 997 read
						// two different slots from it.
						table_ref_attributes attributes = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30;
						return new table_ref_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 997:
					{
						// After this action, frames 998 and 999 cast the enclosing locals to
						// select_stmt_no_option_locals.
						select_stmt_no_option_attributes attributes = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
						return new select_stmt_no_option_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 998:
					{
						subquery_no_parens_attributes attributes = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
						return new subquery_no_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				case 999:
					{
						subquery_with_parens_attributes attributes = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
						return new subquery_with_parens_action(m_current.m_BP.ptr(), ruleInfo, attributes);
					}
				// Every frame number without its own case ends here, including the gaps such as
				// 508, 509 and 512, and it does so silently. A mistyped or renumbered case raises
				// no error. It yields a frame with nullFrame as attributes and an empty NullFrame
				// as locals, so no field of this file's holders is reachable from it.
				default: return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), ruleInfo);
			}
		}
	}
