package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Each *_attributes class carries the synthesized result of one grammar rule. Each *_locals class
 * holds the result holders of the child rules a rule invokes.
 */
public class DtScalarFunction_4_0Resolver extends SQLParserBase {
	/**
	 * This holds the result of a dml rule. It also holds whether the rule was entered at top level
	 * and the statement it currently belongs to.
	 */
	class dml_attributes {
		IASTElement res;
		boolean isTopLevelRule;
		IASTStatement currentStatement;
	}

	class table_ref_attributes {
		ASTTableNameExpression res;
	}

	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
	}

	class select_stmt_attributes {
		ASTSelectStatement statement;
	}

	class subquery_with_parens_attributes {
		ASTSelectStatement statement;
	}

	class subquery_no_parens_attributes {
		ASTSelectStatement statement;
	}

	class column_name_list_attributes {
		ArrayList list;
	}

	class expr_attributes {
		boolean isArrayAgg;
	}

	class drop_table_attributes {
		ASTDropTableStatement statement;
	}

	class create_table_attributes {
		ASTCreateTableStatement statement;
	}

	class remote_object_attributes {
		String res;
	}

	class func_return_param_list_attributes {
		ASTProcedureParamListClause res;
	}

	class proc_property_list_attributes {
		ASTCreateProcedureStatement statement;
	}

	class as_is_attributes {
		Token res;
	}

	class data_type_attributes {
		DataType res;
	}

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
		/**
		 * prevElseIf starts as an empty Token rather than null, so code reading it before any
		 * ELSEIF has been seen gets an object.
		 */
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;
	}

	class proc_foreach_attributes {
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}

	class name_attributes {
		Token res;
	}

	class column_name_attributes {
		Token res;
	}

	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}

	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}

	class unique_constraint_def_attributes {
		ArrayList list;
	}

	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}

	class column_def_opt_list_attributes {
		/**
		 * The field is a boxed Boolean initialised to false, so an option list with no key option
		 * reads false instead of null.
		 */
		Boolean isKey = false;
	}

	class column_def_opt_attributes {
		/**
		 * This has the same default as column_def_opt_list_attributes, false until an option marks
		 * the column as a key.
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

	class real_const_attributes {
		Token res;
	}

	class str_const_attributes {
		Token res;
	}

	class table_variable_attributes {
		Token res;
	}

	class start_task_stmt_locals {
		/**
		 * Every locals constructor allocates all of its holders up front. A child action therefore
		 * always receives a non-null object to write into, even if that alternative is never
		 * taken.
		 */
		table_ref_attributes NT_table_ref28;
		start_task_stmt_locals() {
			NT_table_ref28 = new table_ref_attributes();
		}
	}

	class task_parameter_key_value_locals {
		str_const_attributes NT_str_const23;
		str_const_attributes NT_str_const24;
		name_attributes NT_name54;
		str_const_attributes NT_str_const25;
		task_parameter_key_value_locals() {
			NT_str_const23 = new str_const_attributes();
			NT_str_const24 = new str_const_attributes();
			NT_name54 = new name_attributes();
			NT_str_const25 = new str_const_attributes();
		}
	}

	/**
	 * This keeps two pairs of subquery holders. The NT_ fields and the plain fields are
	 * independent objects.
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
	}

	class lock_table_stmt_locals {
		table_ref_attributes NT_table_ref27;
		lock_table_stmt_locals() {
			NT_table_ref27 = new table_ref_attributes();
		}
	}

	class unload_stmt_locals {
		table_ref_attributes NT_table_ref26;
		unload_stmt_locals() {
			NT_table_ref26 = new table_ref_attributes();
		}
	}

	class drop_table_locals {
		/**
		 * Two table_ref holders exist here, one for each table reference position in the drop
		 * statement.
		 */
		table_ref_attributes tab_ref1;
		table_ref_attributes NT_table_ref32;
		drop_table_locals() {
			tab_ref1 = new table_ref_attributes();
			NT_table_ref32 = new table_ref_attributes();
		}
	}

	class create_replica_option_locals {
		int_const_attributes NT_int_const39;
		create_replica_option_locals() {
			NT_int_const39 = new int_const_attributes();
		}
	}

	// Builds the action or locals frame for rule frames 1000 to 1499.
	Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
		// Case labels are the rule frame numbers from 1000 to 1499. Each label either builds a
		// rule's locals frame or builds an action frame that writes into a field of the enclosing
		// rule's locals.
		switch (frame_num) {
			case 1000: {
				// The action cases all follow one pattern. The enclosing rule's frame (m_BP) holds
				// a locals object. The child rule's action gets one of its fields as the
				// attributes holder, so the child's result is written straight into the parent's
				// locals. The cast is unchecked. If m_BP is not the frame built for
				// unload_stmt_locals, a ClassCastException is thrown here.
				unload_stmt_locals p = (unload_stmt_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref26;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1002: {
				NullFrame attributes = Stackframe.nullFrame;
				// The locals cases all follow one pattern too. A rule with no result of its own
				// gets the shared nullFrame as attributes and a freshly built locals object. The
				// action cases that cast m_local_base to this type depend on this frame being the
				// base pointer when they run.
				return new UserStackframeT(attributes, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1003: {
				lock_table_stmt_locals p = (lock_table_stmt_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref27;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1005: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1006: {
				start_task_stmt_locals p = (start_task_stmt_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref28;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1012: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1013: {
				task_parameter_key_value_locals p = (task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const23;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1014: {
				task_parameter_key_value_locals p = (task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const24;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1015: {
				task_parameter_key_value_locals p = (task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.NT_name54;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1016: {
				task_parameter_key_value_locals p = (task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const25;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1017: {
				NullFrame attributes = Stackframe.nullFrame;
				// Every locals case builds a new locals object, so two alternatives of the same
				// rule never share result holders.
				return new UserStackframeT(attributes, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1023: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1024: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1025: {
				proc_condition_locals p = (proc_condition_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name13;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1026: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1027: {
				sql_error_code_locals p = (sql_error_code_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const25;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1029: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1030: {
				opt_proc_block_decl_list_locals p = (opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base;
				proc_decl_attributes attributes = p.NT_proc_decl2;
				return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1031: {
				opt_proc_block_decl_list_locals p = (opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base;
				proc_var_attributes attributes = p.NT_proc_var2;
				return new proc_var_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1035: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1036: {
				proc_condition_value_locals p = (proc_condition_value_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name14;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1037: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1038: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1039: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1040: {
				proc_stmt_locals p = (proc_stmt_locals) m_current.m_BP.ptr().m_local_base;
				proc_block_attributes attributes = p.NT_proc_block1;
				return new proc_block_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1048: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1051: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1052: {
				NullFrame attributes = Stackframe.nullFrame;
				// The action frame is built with nullFrame attributes. Cases 1053 and 1055 then
				// cast m_local_base to proc_assign_locals, so they rely on the base frame carrying
				// that locals type.
				return new proc_assign_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1053: {
				proc_assign_locals p = (proc_assign_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1054: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1055: {
				// This reads proc_assign_locals even though case 1054 built a proc_expr_locals
				// frame. It works only if m_BP still points at the enclosing assignment frame and
				// not at the last frame created.
				proc_assign_locals p = (proc_assign_locals) m_current.m_BP.ptr().m_local_base;
				expr_attributes attributes = p.NT_expr70;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1056: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1057: {
				NullFrame attributes = Stackframe.nullFrame;
				// This has the same shape as case 1052, with proc_single_assign_locals expected by
				// case 1058.
				return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1058: {
				proc_single_assign_locals p = (proc_single_assign_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.column1;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1059: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1060: {
				proc_dml_select_locals p = (proc_dml_select_locals) m_current.m_BP.ptr().m_local_base;
				select_stmt_attributes attributes = p.NT_select_stmt2;
				return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1061: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1062: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1063: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1064: {
				func_unnest_locals p = (func_unnest_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref29;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1065: {
				func_unnest_locals p = (func_unnest_locals) m_current.m_BP.ptr().m_local_base;
				column_name_list_attributes attributes = p.NT_column_name_list14;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1067: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1068: {
				proc_apply_filter_table_locals p = (proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref30;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1069: {
				proc_apply_filter_table_locals p = (proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base;
				table_variable_attributes attributes = p.NT_table_variable4;
				return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1070: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1071: {
				proc_stmt_locals p = (proc_stmt_locals) m_current.m_BP.ptr().m_local_base;
				proc_if_attributes attributes = p.NT_proc_if1;
				return new proc_if_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1075: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1087: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1090: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1091: {
				proc_loop_locals p = (proc_loop_locals) m_current.m_BP.ptr().m_local_base;
				proc_block_loop_attributes attributes = p.NT_proc_block_loop1;
				return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1093: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1096: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1098: {
				proc_while_locals p = (proc_while_locals) m_current.m_BP.ptr().m_local_base;
				proc_block_while_attributes attributes = p.NT_proc_block_while1;
				return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1100: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1103: {
				NullFrame attributes = Stackframe.nullFrame;
				// This has the same shape as case 1052. Cases 1104 and 1110 cast m_local_base to
				// proc_for_locals.
				return new proc_for_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1104: {
				proc_for_locals p = (proc_for_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1108: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1109: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1110: {
				proc_for_locals p = (proc_for_locals) m_current.m_BP.ptr().m_local_base;
				proc_block_for_attributes attributes = p.NT_proc_block_for1;
				return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1112: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1115: {
				proc_stmt_locals p = (proc_stmt_locals) m_current.m_BP.ptr().m_local_base;
				proc_foreach_attributes attributes = p.NT_proc_foreach1;
				return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1116: {
				proc_foreach_locals p = (proc_foreach_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.column1;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1117: {
				proc_foreach_locals p = (proc_foreach_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.column2;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1121: {
				proc_foreach_locals p = (proc_foreach_locals) m_current.m_BP.ptr().m_local_base;
				proc_block_for_attributes attributes = p.NT_proc_block_for2;
				return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1125: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1126: {
				proc_signal_value_locals p = (proc_signal_value_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name20;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1127: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1132: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1134: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1135: {
				proc_sql_locals p = (proc_sql_locals) m_current.m_BP.ptr().m_local_base;
				dml_attributes attributes = p.NT_dml2;
				return new dml_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1136: {
				proc_sql_locals p = (proc_sql_locals) m_current.m_BP.ptr().m_local_base;
				drop_table_attributes attributes = p.NT_drop_table1;
				return new drop_table_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1137: {
				drop_table_locals p = (drop_table_locals) m_current.m_BP.ptr().m_local_base;
				// The two table references of a drop statement go to separate holders, tab_ref1
				// here and NT_table_ref32 in case 1139, so the second never overwrites the first.
				table_ref_attributes attributes = p.tab_ref1;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1139: {
				drop_table_locals p = (drop_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref32;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1141: {
				proc_sql_locals p = (proc_sql_locals) m_current.m_BP.ptr().m_local_base;
				create_table_attributes attributes = p.NT_create_table1;
				// This case differs from the usual locals pattern. It sets up create_table_locals
				// for the nested rule and also passes the parent's NT_create_table1 holder as
				// attributes. The create-table result is stored in proc_sql_locals, while the
				// nested rule's own children write into the new create_table_locals.
				return new UserStackframeT(attributes, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1143: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref33;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1144: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1145: {
				opt_base_table_element_list_locals p = (opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base;
				column_name_list_attributes attributes = p.NT_column_name_list15;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1146: {
				opt_base_table_element_list_locals p = (opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base;
				base_table_element_list_attributes attributes = p.NT_base_table_element_list1;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1147: {
				base_table_element_list_locals p = (base_table_element_list_locals) m_current.m_BP.ptr().m_local_base;
				base_table_element_attributes attributes = p.element1;
				return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1148: {
				base_table_element_locals p = (base_table_element_locals) m_current.m_BP.ptr().m_local_base;
				column_def_attributes attributes = p.column_def;
				return new column_def_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1149: {
				column_def_locals p = (column_def_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1150: {
				column_def_locals p = (column_def_locals) m_current.m_BP.ptr().m_local_base;
				data_type_attributes attributes = p.data_type;
				return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1153: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1154: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1155: {
				upper_boundary_locals p = (upper_boundary_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const26;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1156: {
				opt_boundary_spec_locals p = (opt_boundary_spec_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const27;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1157: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1164: {
				column_def_locals p = (column_def_locals) m_current.m_BP.ptr().m_local_base;
				// The field p.isKey has the type column_def_opt_list_attributes. The holder object
				// itself is shared with the child, not a Boolean value. The holder's own isKey
				// starts as false.
				column_def_opt_list_attributes attributes = p.isKey;
				return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1165: {
				column_def_opt_list_locals p = (column_def_opt_list_locals) m_current.m_BP.ptr().m_local_base;
				// The child writes into column_def_opt_list_locals.isKey, so key-ness flows up one
				// level per nested option rule.
				column_def_opt_attributes attributes = p.isKey;
				return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1166: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1168: {
				opt_def_value_locals p = (opt_def_value_locals) m_current.m_BP.ptr().m_local_base;
				signed_constant_attributes attributes = p.NT_signed_constant3;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1175: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1176: {
				references_spec_locals p = (references_spec_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref34;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1184: {
				references_spec_locals p = (references_spec_locals) m_current.m_BP.ptr().m_local_base;
				column_name_list_attributes attributes = p.NT_column_name_list16;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1188: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new generation_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1189: {
				generation_locals p = (generation_locals) m_current.m_BP.ptr().m_local_base;
				expr_attributes attributes = p.NT_expr71;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1193: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1194: {
				basic_seq_spec_locals p = (basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base;
				signed_constant_attributes attributes = p.NT_signed_constant4;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1195: {
				basic_seq_spec_locals p = (basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base;
				signed_constant_attributes attributes = p.NT_signed_constant5;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1196: {
				basic_seq_spec_locals p = (basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base;
				signed_constant_attributes attributes = p.NT_signed_constant6;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1197: {
				basic_seq_spec_locals p = (basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base;
				constant_attributes attributes = p.NT_constant6;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1198: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1199: {
				seq_spec_start_with_locals p = (seq_spec_start_with_locals) m_current.m_BP.ptr().m_local_base;
				signed_constant_attributes attributes = p.NT_signed_constant7;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1200: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1201: {
				opt_seq_reset_query_locals p = (opt_seq_reset_query_locals) m_current.m_BP.ptr().m_local_base;
				select_stmt_no_option_attributes attributes = p.NT_select_stmt_no_option1;
				return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1203: {
				select_stmt_no_option_locals p = (select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base;
				// This uses the plain subquery_no_parens field, not NT_subquery_no_parens11. The
				// two fields are separate holders, and each reader must take the one that was
				// written.
				subquery_no_parens_attributes attributes = p.subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1204: {
				select_stmt_no_option_locals p = (select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base;
				subquery_with_parens_attributes attributes = p.subquery_with_parens;
				// The same applies to subquery_with_parens, which is distinct from
				// NT_subquery_with_parens26.
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1206: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1207: {
				column_def_fuzzy_search_mode_locals p = (column_def_fuzzy_search_mode_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const26;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1208: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1209: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1210: {
				language_subrule_locals p = (language_subrule_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name22;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1212: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1213: {
				possible_language_locals p = (possible_language_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const27;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1214: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1218: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1219: {
				every_clause_locals p = (every_clause_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const28;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1221: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1222: {
				after_clause_locals p = (after_clause_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const29;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1225: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			// Cases 1224 and 1225 appear out of numeric order. In a switch only the labels matter,
			// but a duplicate label would be a compile error, so check before adding a number.
			case 1224: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1227: {
				fulltext_elem_locals p = (fulltext_elem_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name23;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1228: {
				fulltext_elem_locals p = (fulltext_elem_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const28;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1232: {
				fulltext_elem_locals p = (fulltext_elem_locals) m_current.m_BP.ptr().m_local_base;
				real_const_attributes attributes = p.NT_real_const9;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1233: {
				fulltext_elem_locals p = (fulltext_elem_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const29;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1235: {
				fulltext_elem_locals p = (fulltext_elem_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const30;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1236: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1237: {
				column_def_memory_threshold_locals p = (column_def_memory_threshold_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const30;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1239: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1240: {
				table_def_locals p = (table_def_locals) m_current.m_BP.ptr().m_local_base;
				unique_constraint_def_attributes attributes = p.NT_unique_constraint_def1;
				return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1245: {
				unique_constraint_def_locals p = (unique_constraint_def_locals) m_current.m_BP.ptr().m_local_base;
				column_name_list_attributes attributes = p.column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1246: {
				table_def_locals p = (table_def_locals) m_current.m_BP.ptr().m_local_base;
				column_name_list_attributes attributes = p.NT_column_name_list18;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1247: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1248: {
				base_table_element_list_locals p = (base_table_element_list_locals) m_current.m_BP.ptr().m_local_base;
				// Case 1147 fills element1 and this case fills elementN. The first list element
				// and later elements go to different holders of the same locals object.
				base_table_element_attributes attributes = p.elementN;
				return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1251: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1252: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref35;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1256: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				select_stmt_no_option_attributes attributes = p.NT_select_stmt_no_option2;
				return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1258: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const31;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1259: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new partition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1260: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1261: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1262: {
				num_partitions_locals p = (num_partitions_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const32;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1263: {
				partition_locals p = (partition_locals) m_current.m_BP.ptr().m_local_base;
				expr_attributes attributes = p.NT_expr72;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1266: {
				NullFrame n = Stackframe.nullFrame;
				// This uses the same locals pattern, but the nullFrame local is named n instead of
				// attributes. The behaviour is the same.
				return new UserStackframeT(n, new range_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1267: {
				range_locals p = (range_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const33;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1268: {
				range_locals p = (range_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const34;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1269: {
				range_locals p = (range_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const31;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1270: {
				range_locals p = (range_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const32;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1272: {
				range_locals p = (range_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const35;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1273: {
				range_locals p = (range_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const33;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1275: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1276: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1277: {
				partition_locals p = (partition_locals) m_current.m_BP.ptr().m_local_base;
				expr_attributes attributes = p.NT_expr73;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1279: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1280: {
				partition_locals p = (partition_locals) m_current.m_BP.ptr().m_local_base;
				expr_attributes attributes = p.NT_expr74;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1282: {
				partition_locals p = (partition_locals) m_current.m_BP.ptr().m_local_base;
				expr_attributes attributes = p.NT_expr75;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1284: {
				partition_locals p = (partition_locals) m_current.m_BP.ptr().m_local_base;
				expr_attributes attributes = p.NT_expr76;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1286: {
				partition_locals p = (partition_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const34;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1288: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1289: {
				location_locals p = (location_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const35;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1291: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1292: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1293: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const36;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1302: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const37;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1303: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.NT_name55;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1304: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.NT_name56;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1305: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.NT_name57;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1308: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const38;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1310: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1315: {
				create_replica_option_locals p = (create_replica_option_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const39;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			// This is also out of numeric order, after case 1315. The same rule about duplicate
			// labels applies.
			case 1314: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new partition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1317: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1319: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				base_table_element_list_attributes attributes = p.NT_base_table_element_list2;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1320: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref36;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1321: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1322: {
				opt_modify_type_threads_locals p = (opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const40;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1323: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1324: {
				opt_modify_column_batchSize_locals p = (opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const41;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1325: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref37;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1326: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				base_table_element_list_attributes attributes = p.NT_base_table_element_list3;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1327: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref38;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1328: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				base_table_element_list_attributes attributes = p.NT_base_table_element_list4;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1329: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref39;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1330: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1331: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				remote_object_attributes attributes = p.NT_remote_object1;
				return new remote_object_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1332: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				// Cases 1332 to 1340 each fill a separate name holder, n1 to n9, in
				// remote_object_locals. A name part beyond the ninth has no holder in this range.
				name_attributes attributes = p.n1;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1333: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n2;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1334: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n3;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1335: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n4;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1336: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n5;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1337: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n6;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1338: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n7;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1339: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n8;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1340: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n9;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			// The cast is to proc_sql_locals, so this case depends on the enclosing frame having
			// been built by case 1134.
			case 1342: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1344: {
				set_tx_locals p = (set_tx_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const42;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1350: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1351: {
				truncate_table_locals p = (truncate_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref40;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1352: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1353: {
				proc_open_locals p = (proc_open_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name24;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1355: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1356: {
				proc_fetch_locals p = (proc_fetch_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name25;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1357: {
				proc_fetch_locals p = (proc_fetch_locals) m_current.m_BP.ptr().m_local_base;
				column_name_list_attributes attributes = p.NT_column_name_list19;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1358: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1359: {
				proc_close_locals p = (proc_close_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name26;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1360: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1361: {
				proc_call_locals p = (proc_call_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref41;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1364: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1365: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1367: {
				create_sqlscript2_locals p = (create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base;
				func_return_param_list_attributes attributes = p.func_return_param_list;
				return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1368: {
				create_sqlscript2_locals p = (create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base;
				proc_property_list_attributes attributes = p.NT_proc_property_list2;
				return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1369: {
				create_sqlscript2_locals p = (create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base;
				as_is_attributes attributes = p.ai5;
				return new as_is_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			default:
				// Frame numbers inside this method's range but without a case land here and get a
				// placeholder frame with no attributes and an empty NullFrame as locals. The
				// assert's upper bound is 1370, not 1500. With assertions on, 1001 passes and 1400
				// fails. With assertions off, both get the placeholder, so a rule numbered 1370 to
				// 1499 quietly gets no locals.
				assert (frame_num >= 0 && frame_num < 1370);
				return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}

	// Dispatches to the frame factory that covers the range of the frame number.
	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
		// The three upper bounds must match the ranges each createFrameN switch handles. A
		// negative short also takes this first branch.
		if (frame_num < 500) {
			return new FramePtr(createFrame0(frame_num, rule_info));
		}
		if (frame_num < 1000) {
			return new FramePtr(createFrame1(frame_num, rule_info));
		}
		if (frame_num < 1500) {
			return new FramePtr(createFrame2(frame_num, rule_info));
		}
		// Numbers of 1500 and above fall through to here. With assertions disabled this returns
		// null, so callers must only pass numbers below 1500 or be ready for a null FramePtr.
		assert (false);
		return null;
	}
}
