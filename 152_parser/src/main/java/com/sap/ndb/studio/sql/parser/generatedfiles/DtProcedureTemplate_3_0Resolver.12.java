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
 * Resolver for the procedure grammar. For each numbered grammar position, it creates the stack
 * frame of a rule and wires the child's result slot into the caller's locals. createFrame1 covers
 * numbers 502 to 999.
 */
public class DtProcedureTemplate_3_0Resolver extends SQLParserBase {
	/**
	 * Attributes of dml. Slots of this type are handed out from proc_cursor_locals (640) and
	 * proc_sql_locals (935), so the same class serves a cursor's query and a procedure statement.
	 * isTopLevelRule starts false.
	 */
	class dml_attributes {
		IASTElement res;
		boolean isTopLevelRule;
		IASTStatement currentStatement;
	}
	/**
	 * The *_attributes classes are result slots. A caller's locals object owns one, and
	 * createFrame1 passes that same object to the child's action to fill. Object fields start null
	 * until filled.
	 */
	class table_ref_attributes {
		ASTTableNameExpression res;
	}
	class proc_data_type_attributes {
		DataType res;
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
	class insert_stmt_attributes {
		ASTInsertStatement statement;
	}
	/**
	 * Both list slots hold a raw ArrayList. Case 648 gives column_name_list from
	 * opt_column_name_list_locals to the inner rule, so the optional form's list comes from the
	 * plain one.
	 */
	class opt_column_name_list_attributes {
		ArrayList list;
	}
	class column_name_list_attributes {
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
	 * isArrayAgg is a primitive boolean, false until set. expr, expr_sum, expr_factor and
	 * expr_term each hold their own flag, and nothing in these classes links one level to the
	 * next.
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
	 * proc_decl and proc_var both yield an ASTVariableDeclarationStatementList. Cases 836 and 837
	 * fill them from the same opt_proc_block_decl_list_locals.
	 */
	class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;
	}
	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;
	}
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
		ASTBlockScope ifBlock;
		/**
		 * prevElseIf starts as an empty Token rather than null, so it can be read before any
		 * ELSEIF token has been stored. The four block fields start null until set.
		 */
		Token prevElseIf = new Token();
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;

	}
	/**
	 * Slot taken from proc_stmt_locals at 915. dt1 and variableDeclarationStatement start null
	 * until the foreach action sets them.
	 */
	class proc_foreach_attributes {
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}
	class column_ref_attributes {
		String res;
	}
	/**
	 * Token-valued slots. res stays null until the matching action stores a token.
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
	 * A table's element list is an ASTProcedureParamListClause, and each element or column
	 * definition is an ASTVariableDeclarationStatement. Table columns therefore share AST types
	 * with procedure parameters and variables.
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
		 * A boxed Boolean that starts at false. Unboxing it only throws if something assigns null.
		 */
		Boolean isKey = false;
	}
	class column_def_opt_attributes {
		/**
		 * Same default as column_def_opt_list_attributes: false, not null.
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
	 * Locals classes allocate every attribute slot up front, so createFrame1 can hand a field to a
	 * child action without a null check. Every frame gets a new instance. Here the numbered NT_
	 * slots and the unnumbered ones are distinct objects; 651 and 677 use only the unnumbered
	 * pair.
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
	}
	/**
	 * Created at 827. Case 828 then gives NT_table_ref23 to table_ref_action, which requires these
	 * locals to belong to the current frame.
	 */
	class lock_table_stmt_locals {
		table_ref_attributes NT_table_ref23;
		lock_table_stmt_locals() {
			NT_table_ref23 = new table_ref_attributes();
		}
	}
	/**
	 * One slot per alternative (an int constant, two params and a string constant), used by 667 to
	 * 670. Each alternative's result lands in its own field instead of overwriting a shared one.
	 */
	class timetravel_clause_locals {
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
	}
	/**
	 * Builds the frame for position frame_num while the caller's frame is still the one returned
	 * by m_current.m_BP.ptr(). Every cast of its m_local_base below assumes that caller's locals
	 * are of the named *_locals class; a mismatch throws ClassCastException instead of returning a
	 * frame. Four shapes occur: fresh locals with no attributes, an *_action given a slot from the
	 * caller's locals, an action given Stackframe.nullFrame, and a caller's slot plus fresh
	 * locals.
	 */
	Stackframe createFrame1(final int frame_num, final IRuleInfo rule_info) {
		switch(frame_num) {
			// Numbers 502, 518, 528, 530, 533, 547, 692, 729 and 863 all build this same frame
			// shape. Each call allocates its own expr_list_locals, so no state is shared between
			// those positions.
			case 502: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 504: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info); }
			// Stackframe.nullFrame is one shared instance, so func_array_action gets no per-frame
			// result slot to fill.
			case 505: { NullFrame attributes = Stackframe.nullFrame; return new func_array_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// The attributes object is the caller's own field, not a new object. Whatever
			// expr_action stores in it is what func_array_locals.expr holds afterwards.
			case 506: { expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 508: { str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 509: { str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 510: { str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 511: { constant_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3; return new constant_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 512: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info); }
			case 515: { expr_attributes attributes = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr57; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 516: { expr_attributes attributes = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr58; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 518: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 520: { table_variable_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var; return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 521: { name_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name29; return new name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 522: { param_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 528: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 530: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 533: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 539: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 542: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 545: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info); }
			case 546: { subquery_no_parens_attributes attributes = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 547: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 548: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new array_element_ref_locals(), m_current.m_BP.ptr(), rule_info); }
			case 549: { column_ref_attributes attributes = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3; return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 550: { expr_attributes attributes = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_expr59; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// Cases 551 and 552 hand the same expr_term object to both actions. Both positions
			// write into one slot of expr_factor_locals, so a later write replaces an earlier one.
			case 551: { expr_term_attributes attributes = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term; return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 552: { expr_term_attributes attributes = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term; return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// As with 551 and 552, cases 553 and 554 share the single expr_factor slot of
			// expr_sum_locals.
			case 553: { expr_factor_attributes attributes = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor; return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 554: { expr_factor_attributes attributes = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor; return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 555: { expr_sum_attributes attributes = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum; return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 556: { name_attributes attributes = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name30; return new name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 557: { sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 558: { name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name31; return new name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 559: { sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 560: { name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name32; return new name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 561: { sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 562: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info); }
			case 563: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 565: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 566: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 568: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 569: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 570: { column_ref_attributes attributes = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4; return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 571: { column_name_attributes attributes = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 572: { str_const_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 573: { proc_data_type_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 574: { column_name_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 575: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 576: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info); }
			case 577: { column_name_attributes attributes = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 578: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 581: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 582: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 585: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
			case 586: { table_ref_attributes attributes = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref9; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 589: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
			case 591: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
			case 592: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info); }
			case 593: { table_ref_attributes attributes = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 595: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 597: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info); }
			case 598: { str_const_attributes attributes = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 599: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 600: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info); }
			case 601: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 603: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 604: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 606: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// No case creates proc_key_value_pair_locals, yet 609 and 610 cast to it. The frame
			// from proc_key_value_pair_action (608 or 611) must therefore supply those locals.
			// proc_assign (852/853), proc_single_assign (857/858) and proc_for (903/904) follow
			// the same pattern.
			case 608: { NullFrame attributes = Stackframe.nullFrame; return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 609: { column_name_attributes attributes = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 610: { expr_attributes attributes = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr60; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 611: { NullFrame attributes = Stackframe.nullFrame; return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 613: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 616: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 617: { param_attributes attributes = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 619: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 620: { param_attributes attributes = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 621: { param_attributes attributes = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 622: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 623: { str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 624: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 625: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 626: { int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const28; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 627: { str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 628: { int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 629: { int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 630: { str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 631: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 632: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info); }
			case 633: { column_name_attributes attributes = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 636: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info); }
			case 637: { column_name_attributes attributes = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 638: { proc_data_type_attributes attributes = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 639: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info); }
			case 640: { dml_attributes attributes = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1; return new dml_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 641: { select_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt; return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 644: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info); }
			case 645: { query_name_attributes attributes = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1; return new query_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// This cast needs query_name's own frame to be current, not with_list_element's. The
			// query_name_action created at 645 must have become the caller by the time 646 is
			// requested.
			case 646: { name_attributes attributes = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name; return new name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 647: { opt_column_name_list_attributes attributes = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1; return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 648: { column_name_list_attributes attributes = ((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 649: { subquery_with_parens_attributes attributes = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 650: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info); }
			case 651: { subquery_no_parens_attributes attributes = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 660: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info); }
			case 661: { str_const_attributes attributes = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 662: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 663: { column_ref_attributes attributes = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5; return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 664: { column_ref_attributes attributes = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6; return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 666: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info); }
			case 667: { int_const_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 668: { param_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 669: { str_const_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 670: { param_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 677: { subquery_with_parens_attributes attributes = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 679: { select_into_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt; return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 680: { subquery_no_parens_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 681: { subquery_with_parens_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 682: { table_ref_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 683: { column_name_list_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 685: { insert_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt; return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 688: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
			case 689: { table_ref_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 690: { column_name_list_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list6; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 692: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 694: { subquery_no_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 696: { subquery_with_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 700: { subquery_no_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 702: { subquery_with_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 704: { opt_column_name_list_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2; return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 705: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info); }
			case 707: { table_ref_attributes attributes = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 710: { delete_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt; return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 712: { table_ref_attributes attributes = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 713: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 718: { update_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt; return new update_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 720: { table_ref_attributes attributes = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 721: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 724: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info); }
			case 725: { column_ref_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7; return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 726: { expr_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr61; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 727: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 728: { subquery_with_parens_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 729: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 730: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info); }
			case 742: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info); }
			case 743: { int_const_attributes attributes = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 748: { column_name_list_attributes attributes = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 752: { replace_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt; return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 753: { table_ref_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 754: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 755: { column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 759: { column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 763: { subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 768: { subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 770: { table_ref_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 771: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 772: { column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 776: { column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 780: { subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 785: { subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// Unlike the action cases, call_stmt receives the dml slot as attributes and also a
			// new call_stmt_locals. That is what lets 789 and 809 cast to call_stmt_locals. The
			// same pairing is used for call_stmt_brace (812), the call inside braces (813) and
			// create_table (941).
			case 787: { call_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt; return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
			case 789: { table_ref_attributes attributes = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 793: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info); }
			case 794: { param_attributes attributes = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 801: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info); }
			case 809: { table_ref_attributes attributes = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 812: { call_stmt_brace_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace; return new UserStackframeT(attributes, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info); }
			// The call inside braces writes into call_stmt_brace_locals.NT_call_stmt2, not into
			// the dml slot. The dml slot receives the brace form's result through call_stmt_brace
			// from 812.
			case 813: { call_stmt_attributes attributes = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2; return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
			case 814: { merge_delta_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt; return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 815: { table_ref_attributes attributes = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 816: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info); }
			case 817: { int_const_attributes attributes = ((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 821: { load_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt; return new load_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 822: { table_ref_attributes attributes = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 823: { column_name_list_attributes attributes = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 824: { unload_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt; return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 825: { table_ref_attributes attributes = ((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 827: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
			case 828: { table_ref_attributes attributes = ((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 830: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info); }
			case 831: { column_name_attributes attributes = ((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 832: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info); }
			case 833: { int_const_attributes attributes = ((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 835: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 836: { proc_decl_attributes attributes = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2; return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 837: { proc_var_attributes attributes = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2; return new proc_var_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 841: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info); }
			case 842: { column_name_attributes attributes = ((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name14; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 843: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info); }
			case 844: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info); }
			case 845: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
			case 846: { proc_block_attributes attributes = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1; return new proc_block_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 848: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 851: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
			case 852: { NullFrame attributes = Stackframe.nullFrame; return new proc_assign_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 853: { column_name_attributes attributes = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 854: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 855: { expr_attributes attributes = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr62; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 856: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 857: { NullFrame attributes = Stackframe.nullFrame; return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 858: { column_name_attributes attributes = ((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 859: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info); }
			case 860: { select_stmt_attributes attributes = ((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2; return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 861: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info); }
			case 862: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info); }
			case 863: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 864: { table_ref_attributes attributes = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 865: { column_name_list_attributes attributes = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 867: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info); }
			case 868: { table_ref_attributes attributes = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 869: { table_variable_attributes attributes = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3; return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 870: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 871: { proc_if_attributes attributes = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_if1; return new proc_if_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 875: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 887: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
			// Each loop form gets its own locals and its own block slot: loop at 891, while at
			// 898, for at 910 and foreach at 921.
			case 890: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info); }
			case 891: { proc_block_loop_attributes attributes = ((proc_loop_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1; return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 893: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 896: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_while_locals(), m_current.m_BP.ptr(), rule_info); }
			case 898: { proc_block_while_attributes attributes = ((proc_while_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_while1; return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 900: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 903: { NullFrame attributes = Stackframe.nullFrame; return new proc_for_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 904: { column_name_attributes attributes = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 908: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 909: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 910: { proc_block_for_attributes attributes = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for1; return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 912: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 915: { proc_foreach_attributes attributes = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1; return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 916: { column_name_attributes attributes = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 917: { column_name_attributes attributes = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 921: { proc_block_for_attributes attributes = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for2; return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 925: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info); }
			case 926: { column_name_attributes attributes = ((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name20; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 927: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info); }
			case 932: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info); }
			case 934: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info); }
			case 935: { dml_attributes attributes = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2; return new dml_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 936: { drop_table_attributes attributes = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1; return new drop_table_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 937: { table_ref_attributes attributes = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 939: { table_ref_attributes attributes = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref27; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// create_table gets the proc_sql slot and a fresh create_table_locals. That fresh
			// locals object is what 943 casts when it hands out NT_table_ref28.
			case 941: { create_table_attributes attributes = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1; return new UserStackframeT(attributes, new create_table_locals(), m_current.m_BP.ptr(), rule_info); }
			case 943: { table_ref_attributes attributes = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 944: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 945: { column_name_list_attributes attributes = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 946: { base_table_element_list_attributes attributes = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1; return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 947: { base_table_element_attributes attributes = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1; return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 948: { column_def_attributes attributes = ((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def; return new column_def_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 949: { column_name_attributes attributes = ((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 950: { data_type_attributes attributes = ((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type; return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 953: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info); }
			case 954: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info); }
			case 955: { int_const_attributes attributes = ((upper_boundary_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 956: { int_const_attributes attributes = ((opt_boundary_spec_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 957: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info); }
			// The local named isKey holds a column_def_opt_list_attributes object, not a flag. The
			// flag is that object's own isKey field.
			case 964: { column_def_opt_list_attributes attributes = ((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey; return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// Same naming as 476: column_def_opt_list_locals.isKey is the
			// column_def_opt_attributes slot, and the flag is inside it.
			case 965: { column_def_opt_attributes attributes = ((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey; return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 966: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info); }
			case 968: { signed_constant_attributes attributes = ((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 975: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new references_spec_locals(), m_current.m_BP.ptr(), rule_info); }
			case 976: { table_ref_attributes attributes = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 984: { column_name_list_attributes attributes = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 988: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new generation_locals(), m_current.m_BP.ptr(), rule_info); }
			case 989: { expr_attributes attributes = ((generation_locals)m_current.m_BP.ptr().m_local_base).NT_expr63; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 993: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info); }
			case 994: { signed_constant_attributes attributes = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant4; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 995: { signed_constant_attributes attributes = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant5; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 996: { signed_constant_attributes attributes = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant6; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 997: { constant_attributes attributes = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_constant4; return new constant_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 998: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info); }
			case 999: { signed_constant_attributes attributes = ((seq_spec_start_with_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant7; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// Any number without a case, including gaps such as 503 or 507, gets a frame with no
			// attributes and an empty NullFrame as locals. An unknown number never fails here; its
			// frame just carries nothing back to the caller.
			default: return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}
}
