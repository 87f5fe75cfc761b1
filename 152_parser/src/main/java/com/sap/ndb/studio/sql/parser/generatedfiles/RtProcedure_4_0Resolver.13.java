package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver for the frame numbers of this grammar. Each nested *_attributes class holds the values
 * one rule hands back to its caller. Each *_locals class is the per-rule frame that owns one
 * attributes object for every child rule call the rule makes.
 */
public class RtProcedure_4_0Resolver extends SQLParserBase {

	class dml_attributes {

		IASTElement res;
		boolean isTopLevelRule;
		IASTStatement currentStatement;
	};

	/**
	 * A rule that names a table gets its own instance of this class, such as NT_table_ref24 in
	 * load_stmt_locals. Two table references in different rules never share a slot.
	 */
	class table_ref_attributes {

		ASTTableNameExpression res;
	};

	class select_stmt_no_option_attributes {

		ASTSelectStatement statement;
	};

	class select_stmt_attributes {

		ASTSelectStatement statement;
	};

	class subquery_with_parens_attributes {

		ASTSelectStatement statement;
	};

	class subquery_no_parens_attributes {

		ASTSelectStatement statement;
	};

	class column_name_list_attributes {

		ArrayList list;
	};

	class load_stmt_attributes {

		ASTLoadTableStatement statement;
	};

	class unload_stmt_attributes {

		ASTUnloadTableStatement statement;
	};

	class expr_attributes {

		boolean isArrayAgg;
	};

	class drop_table_attributes {

		ASTDropTableStatement statement;
	};

	class create_table_attributes {

		ASTCreateTableStatement statement;
	};

	class remote_object_attributes {

		String res;
	};

	class language_prop_attributes {

		Token res;
	};

	class security_prop_attributes {

		SecurityData res;
	};

	/**
	 * isReadWrite starts out true, so an access property that never assigns it reads as
	 * read-write. It is a boxed Boolean, so unboxing it depends on nothing ever setting it to
	 * null.
	 */
	class opt_sql_access_prop_attributes {

		ASTTableNameExpression res;
		Boolean isReadWrite = true;
	};

	class sql_access_prop_attributes {

		ASTTableNameExpression res;
	};

	class opt_with_result_view_attributes {

		ASTTableNameExpression res;
	};

	class with_result_view_attributes {

		ASTTableNameExpression res;
	};

	class proc_property_list_attributes {

		ASTCreateProcedureStatement statement;
	};

	class as_is_attributes {

		Token res;
	};

	class data_type_attributes {

		com.sap.ndb.studio.sql.parser.types.DataType res;
	};

	/**
	 * Carries two results at once, the parameter list and the body clause, plus the block scope
	 * that is current while the body is resolved.
	 */
	class proc_body_attributes {

		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	};

	class proc_decl_attributes {

		ASTVariableDeclarationStatementList var_res;
	};

	class proc_var_attributes {

		ASTVariableDeclarationStatementList res;
	};

	class proc_block_attributes {

		ASTBlockScope currentBlock;
	};

	class proc_block_while_attributes {

		ASTBlockScope whileBlock;
	};

	class proc_block_for_attributes {

		ASTBlockScope forBlock;
	};

	class proc_block_loop_attributes {

		ASTBlockScope loopBlock;
	};

	/**
	 * prevElseIf starts as an empty Token rather than null, so code that reads it before any
	 * ELSEIF has been seen gets an object. The four scope slots keep the IF, current ELSEIF,
	 * previous ELSEIF and ELSE branches apart.
	 */
	class proc_if_attributes {

		Token prevElseIf = new Token();
		ASTBlockScope ifBlock, currentElseifBlock, prevElseifBlock, elseBlock;
	};

	class proc_foreach_attributes {

		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	};

	class name_attributes {

		Token res;
	};

	class schema_name_attributes {

		Token res;
	};

	class column_name_attributes {

		Token res;
	};

	class base_table_element_list_attributes {

		ASTProcedureParamListClause res;
	};

	class base_table_element_attributes {

		ASTVariableDeclarationStatement res;
	};

	class unique_constraint_def_attributes {

		ArrayList list;
	};

	class column_def_attributes {

		ASTVariableDeclarationStatement res;
	};

	/**
	 * Starts false, so a column whose options never set it counts as not a key.
	 */
	class column_def_opt_list_attributes {

		Boolean isKey = false;
	};

	/**
	 * Starts false for the same reason as in column_def_opt_list_attributes: an option that does
	 * not set it leaves the column unkeyed.
	 */
	class column_def_opt_attributes {

		Boolean isKey = false;
	};

	class constant_attributes {

		Token res;
	};

	class signed_constant_attributes {

		Token res;
	};

	class int_const_attributes {

		Token res;
	};

	class real_const_attributes {

		Token res;
	};

	class str_const_attributes {

		Token res;
	};

	class table_variable_attributes {

		Token res;
	};

	/**
	 * The constructor allocates the child slot up front because the table_ref action (case 1014)
	 * writes into the existing object through this frame and does not create it. Cases 1013 and
	 * 1031 both build this frame, each time with a fresh instance.
	 */
	class start_task_stmt_locals {

		table_ref_attributes NT_table_ref27;

		start_task_stmt_locals() {
			NT_table_ref27 = new table_ref_attributes();
		}
	};

	/**
	 * Each constant and the name get their own slot, and cases 1021 to 1024 each target exactly
	 * one of them. If two calls shared a slot, the later value would overwrite the earlier one.
	 * Cases 1020 and 1025 both build this frame.
	 */
	class task_parameter_key_value_locals {

		str_const_attributes NT_str_const23;
		str_const_attributes NT_str_const24;
		name_attributes NT_name53;
		str_const_attributes NT_str_const25;

		task_parameter_key_value_locals() {
			NT_str_const23 = new str_const_attributes();
			NT_str_const24 = new str_const_attributes();
			NT_name53 = new name_attributes();
			NT_str_const25 = new str_const_attributes();
		}
	};

	/**
	 * Holds numbered and plain slots side by side. Cases 1211 and 1212 write only the plain
	 * subquery_no_parens and subquery_with_parens fields.
	 */
	class select_stmt_no_option_locals {

		subquery_no_parens_attributes NT_subquery_no_parens11;
		subquery_with_parens_attributes NT_subquery_with_parens26;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_no_option_locals() {
			NT_subquery_no_parens11 = new subquery_no_parens_attributes();
			NT_subquery_with_parens26 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}

	};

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
