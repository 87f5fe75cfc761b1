package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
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
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver for one grammar of the SQL parser. The nested *_attributes classes carry the values a
 * rule hands back to its caller. The *_locals classes hold one rule invocation's slots for its
 * children's results. createFrame maps each frame number the parser runtime asks for to a matching
 * stack frame. All nested classes are inner, not static, so they can only be created through an
 * instance of this resolver.
 */
public class DtTableFunction_4_0Resolver extends SQLParserBase {

    /**
     * Fields start as Java defaults (null or false) and nothing in this class assigns them. Values
     * appear only once the rule's action or a child frame writes them.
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

    /**
     * Raw ArrayList, so the element type is not checked at compile time. Whatever the
     * column_name_list action stores must be cast by the reader.
     */
    class column_name_list_attributes {
        ArrayList list;
    }

    class merge_delta_stmt_attributes {
        ASTMergeDeltaStatement statement;
    }

    class load_stmt_attributes {
        ASTLoadTableStatement statement;
    }

    class unload_stmt_attributes {
        ASTUnloadTableStatement statement;
    }

    class call_stmt_attributes {
        ASTCallStatement statement;
    }

    class call_stmt_brace_attributes {
        ASTCallStatement statement;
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
         * prevElseIf starts as a new Token instead of null. Code can read it before any ELSEIF
         * branch was seen without a null check.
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
         * Boxed Boolean set to false at creation. Unboxing it does not throw when no column option
         * has set it. column_def_opt_attributes follows the same rule.
         */
        Boolean isKey = false;
    }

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

    class real_const_attributes {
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
     * Locals classes allocate every child holder in the constructor. A child frame can then write
     * into its slot without a null check, and a slot whose child never ran reads as an empty
     * holder rather than null.
     */
    class start_task_stmt_locals {
        table_ref_attributes NT_table_ref29;
        start_task_stmt_locals() {
            NT_table_ref29 = new table_ref_attributes();
        }
    }

    /**
     * Each constant or name position gets its own holder. The three string constants of one task
     * parameter are kept apart by cases 1048, 1049 and 1051, and the name by 1050.
     */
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
     * Two pairs of subquery holders are allocated up front. Which pair receives a result is
     * decided by the frame cases that bind them.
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
        table_ref_attributes NT_table_ref28;
        lock_table_stmt_locals() {
            NT_table_ref28 = new table_ref_attributes();
        }
    }

    class merge_delta_stmt_locals {
        table_ref_attributes NT_table_ref25;
        merge_delta_stmt_locals() {
            NT_table_ref25 = new table_ref_attributes();
        }
    }

    class opt_merge_partnum_locals {
        int_const_attributes NT_int_const37;
        opt_merge_partnum_locals() {
            NT_int_const37 = new int_const_attributes();
        }
    }

    /**
     * Handles frame numbers 1000 to 1499, the block createFrame sends here. Every case returns a
     * new frame whose parent is the frame at m_current.m_BP, and rule_info is passed through
     * unchanged.
     */
    Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
        // Only positions that need attributes or locals have a case. The gaps in the numbering,
        // e.g. 1005 to 1010 or 1012 to 1018, fall through to the default empty frame.
        switch(frame_num) {
        // A case that builds a UserStackframeT with a new *_locals object opens the frame of a
        // rule that needs per-call storage. Each entry allocates its own locals, so nested or
        // recursive uses of the same rule never share child slots. Cases 1003 and 1011 produce
        // identical frames. They are separate grammar positions, and both numbers must stay
        // mapped.
        case 1003:
        {
            // Stackframe.nullFrame is the shared attribute placeholder for rules that return
            // nothing to their caller. In these cases only the locals object differs.
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1004:
        {
            // Every case of this shape reads the locals of the frame at m_current.m_BP and casts
            // them to the locals class of the enclosing rule. It then hands the child action one
            // field of those locals, so the child's result lands directly in the caller's storage.
            // The cast only holds while each frame number stays paired with the rule it belongs
            // to. If a number is reached while the base frame carries another locals class, the
            // cast throws ClassCastException.
            param_attributes attrs = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1011:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1019:
        {
            table_ref_attributes attrs = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // call_stmt_brace also gets a plain UserStackframeT, with its holder taken from
        // dml_locals. Case 1023 then expects call_stmt_brace_locals on the base frame and nests
        // call_stmt inside it. The call_stmt_locals opened by 1023 is what 1019 casts to when it
        // binds NT_table_ref24.
        case 1022:
        {
            call_stmt_brace_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
            return new UserStackframeT(attrs, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1023:
        {
            call_stmt_attributes attrs = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
            return new UserStackframeT(attrs, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1024:
        {
            merge_delta_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
            return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1025:
        {
            table_ref_attributes attrs = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1026:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1027:
        {
            int_const_attributes attrs = ((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const37;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1031:
        {
            load_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
            return new load_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1032:
        {
            table_ref_attributes attrs = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref26;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1033:
        {
            column_name_list_attributes attrs = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1034:
        {
            unload_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
            return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1035:
        {
            table_ref_attributes attrs = ((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref27;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1037:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1038:
        {
            table_ref_attributes attrs = ((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Cases 1040 and 1058 both open a start_task_stmt_locals frame. Case 1041 reads
        // NT_table_ref29 from whichever of them is the base frame.
        case 1040:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1041:
        {
            table_ref_attributes attrs = ((start_task_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1047:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1048:
        {
            str_const_attributes attrs = ((task_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1049:
        {
            str_const_attributes attrs = ((task_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const24;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1050:
        {
            name_attributes attrs = ((task_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name54;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1051:
        {
            str_const_attributes attrs = ((task_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const25;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1052:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1058:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1059:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1060:
        {
            column_name_attributes attrs = ((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name14;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // The same kind of sql_error_code_locals frame is opened from 1061, 1072 and 1162. Case
        // 1062 reads NT_int_const38 from it in every one of these contexts.
        case 1061:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1062:
        {
            int_const_attributes attrs = ((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const38;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1064:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1065:
        {
            proc_decl_attributes attrs = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
            return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1066:
        {
            proc_var_attributes attrs = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2;
            return new proc_var_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1070:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1071:
        {
            column_name_attributes attrs = ((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name15;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1072:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1073:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1074:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1075:
        {
            proc_block_attributes attrs = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1;
            return new proc_block_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1083:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1086:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // Unlike the other action cases, this one passes nullFrame as attrs, so proc_assign
        // returns no attribute. Case 1088 then casts the base frame's locals to proc_assign_locals
        // to bind column_name, and 1090 does the same for NT_expr70. Both rely on a
        // proc_assign_locals frame being the base at that point.
        case 1087:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new proc_assign_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1088:
        {
            column_name_attributes attrs = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1089:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1090:
        {
            expr_attributes attrs = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr70;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1091:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // Same shape as 1087: proc_single_assign yields no attribute. Case 1093 later reads
        // column1 from proc_single_assign_locals on the base frame.
        case 1092:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1093:
        {
            column_name_attributes attrs = ((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1094:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1095:
        {
            select_stmt_attributes attrs = ((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
            return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1096:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1097:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1098:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1099:
        {
            table_ref_attributes attrs = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1100:
        {
            column_name_list_attributes attrs = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1102:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1103:
        {
            table_ref_attributes attrs = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref31;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1104:
        {
            table_variable_attributes attrs = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable4;
            return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1105:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1106:
        {
            proc_if_attributes attrs = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_if1;
            return new proc_if_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1110:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1122:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1125:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1126:
        {
            proc_block_loop_attributes attrs = ((proc_loop_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
            return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1128:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1131:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1133:
        {
            proc_block_while_attributes attrs = ((proc_while_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
            return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1135:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // proc_for yields no attribute either. Cases 1139 and 1145 read column_name and
        // NT_proc_block_for1 from proc_for_locals. The base frame must carry that locals class
        // when they run.
        case 1138:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new proc_for_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1139:
        {
            column_name_attributes attrs = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1143:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1144:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1145:
        {
            proc_block_for_attributes attrs = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
            return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1147:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1150:
        {
            proc_foreach_attributes attrs = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
            return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1151:
        {
            column_name_attributes attrs = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1152:
        {
            column_name_attributes attrs = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1156:
        {
            proc_block_for_attributes attrs = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
            return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1160:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1161:
        {
            column_name_attributes attrs = ((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name21;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1162:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1167:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1169:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1170:
        {
            dml_attributes attrs = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2;
            return new dml_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1171:
        {
            drop_table_attributes attrs = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1;
            return new drop_table_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1172:
        {
            table_ref_attributes attrs = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1174:
        {
            table_ref_attributes attrs = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref33;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // create_table is entered through a plain UserStackframeT, not an action class. Its result
        // holder NT_create_table1 comes from proc_sql_locals. The create_table_locals made here is
        // what cases 1178, 1354, 1355 and 1360 to 1366 cast to.
        case 1176:
        {
            create_table_attributes attrs = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1;
            return new UserStackframeT(attrs, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1178:
        {
            table_ref_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref34;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Cases 1179 and 1365 open the same kind of frame. Cases 1180 and 1181 read
        // NT_column_name_list15 and NT_base_table_element_list1 from whichever one is the base.
        case 1179:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1180:
        {
            column_name_list_attributes attrs = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1181:
        {
            base_table_element_list_attributes attrs = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
            return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // The first element of a base table element list is written to element1. Every later
        // element, via case 1283, is handed the same elementN holder of the current list frame.
        case 1182:
        {
            base_table_element_attributes attrs = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1;
            return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1183:
        {
            column_def_attributes attrs = ((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def;
            return new column_def_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1184:
        {
            column_name_attributes attrs = ((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1185:
        {
            data_type_attributes attrs = ((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type;
            return new data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1188:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1189:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1190:
        {
            int_const_attributes attrs = ((upper_boundary_locals)m_current.m_BP.ptr().m_local_base).NT_int_const39;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1191:
        {
            int_const_attributes attrs = ((opt_boundary_spec_locals)m_current.m_BP.ptr().m_local_base).NT_int_const40;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1192:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // The field named isKey in column_def_locals is a column_def_opt_list_attributes holder,
        // not a flag. The Boolean lives inside that holder. Case 1200 repeats this one level down,
        // where column_def_opt_list_locals.isKey is a column_def_opt_attributes holder.
        case 1199:
        {
            column_def_opt_list_attributes attrs = ((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey;
            return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1200:
        {
            column_def_opt_attributes attrs = ((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey;
            return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1201:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1203:
        {
            signed_constant_attributes attrs = ((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // references_spec_locals is opened from both 1210 and 1282. Cases 1211 and 1219 bind its
        // table and column list holders.
        case 1210:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1211:
        {
            table_ref_attributes attrs = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref35;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1219:
        {
            column_name_list_attributes attrs = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list16;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1223:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new generation_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1224:
        {
            expr_attributes attrs = ((generation_locals)m_current.m_BP.ptr().m_local_base).NT_expr71;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1228:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1229:
        {
            signed_constant_attributes attrs = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant4;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1230:
        {
            signed_constant_attributes attrs = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant5;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1231:
        {
            signed_constant_attributes attrs = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant6;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1232:
        {
            constant_attributes attrs = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_constant6;
            return new constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1233:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1234:
        {
            signed_constant_attributes attrs = ((seq_spec_start_with_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant7;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1235:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1236:
        {
            select_stmt_no_option_attributes attrs = ((opt_seq_reset_query_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
            return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Writes go to the unprefixed subquery_no_parens field of select_stmt_no_option_locals.
        // Case 1239 uses the unprefixed subquery_with_parens field. Switching either case to the
        // NT_-prefixed fields would move the result into a different holder.
        case 1238:
        {
            subquery_no_parens_attributes attrs = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1239:
        {
            subquery_with_parens_attributes attrs = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
            return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1241:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1242:
        {
            str_const_attributes attrs = ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const26;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1243:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1244:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1245:
        {
            column_name_attributes attrs = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name23;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1247:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1248:
        {
            str_const_attributes attrs = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const27;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1249:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1253:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1254:
        {
            int_const_attributes attrs = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const41;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1256:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1257:
        {
            int_const_attributes attrs = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const42;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1259:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1260:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1262:
        {
            column_name_attributes attrs = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name24;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1263:
        {
            str_const_attributes attrs = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const28;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1267:
        {
            real_const_attributes attrs = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const9;
            return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1268:
        {
            str_const_attributes attrs = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const29;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1270:
        {
            str_const_attributes attrs = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const30;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1271:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1272:
        {
            int_const_attributes attrs = ((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const43;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1274:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1275:
        {
            unique_constraint_def_attributes attrs = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
            return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1280:
        {
            column_name_list_attributes attrs = ((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1281:
        {
            column_name_list_attributes attrs = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1282:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // Counterpart of 1182: all elements after the first share this one elementN holder within
        // a list frame.
        case 1283:
        {
            base_table_element_attributes attrs = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
            return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1286:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1287:
        {
            table_ref_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref36;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1291:
        {
            select_stmt_no_option_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option2;
            return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1293:
        {
            int_const_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const44;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1294:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new partition_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1295:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1296:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1297:
        {
            int_const_attributes attrs = ((num_partitions_locals)m_current.m_BP.ptr().m_local_base).NT_int_const45;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // partition_locals has one expr holder per grammar position, NT_expr72 to NT_expr76.
        // Expressions at different positions of one partition clause therefore never share
        // storage.
        case 1298:
        {
            expr_attributes attrs = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr72;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1301:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new range_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // range_locals keeps distinct holders for each constant position: NT_int_const46 to 48 and
        // NT_str_const31 to 33. Cases 1302 to 1308 must keep pointing at different fields, or a
        // later constant would replace an earlier one.
        case 1302:
        {
            int_const_attributes attrs = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const46;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1303:
        {
            int_const_attributes attrs = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const47;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1304:
        {
            str_const_attributes attrs = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const31;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1305:
        {
            str_const_attributes attrs = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const32;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1307:
        {
            int_const_attributes attrs = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const48;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1308:
        {
            str_const_attributes attrs = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const33;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1310:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1311:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1312:
        {
            expr_attributes attrs = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr73;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1314:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1315:
        {
            expr_attributes attrs = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr74;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1317:
        {
            expr_attributes attrs = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr75;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1319:
        {
            expr_attributes attrs = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr76;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1321:
        {
            str_const_attributes attrs = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_str_const34;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1323:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1324:
        {
            str_const_attributes attrs = ((location_locals)m_current.m_BP.ptr().m_local_base).NT_str_const35;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1326:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1327:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1328:
        {
            int_const_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const49;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1337:
        {
            int_const_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const50;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1338:
        {
            name_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name55;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1339:
        {
            name_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name56;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1340:
        {
            name_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name57;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1343:
        {
            int_const_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const51;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1345:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1349:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new partition_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1350:
        {
            // NT_int_const52 sits in create_replica_option_locals, which is opened by 1345 and
            // 1352. Case 1349 opens a partition_locals frame in between.
            int_const_attributes attrs = ((create_replica_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const52;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1352:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1354:
        {
            base_table_element_list_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
            return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1355:
        {
            table_ref_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref37;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1356:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1357:
        {
            int_const_attributes attrs = ((opt_modify_type_threads_locals)m_current.m_BP.ptr().m_local_base).NT_int_const53;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1358:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1359:
        {
            int_const_attributes attrs = ((opt_modify_column_batchSize_locals)m_current.m_BP.ptr().m_local_base).NT_int_const54;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1360:
        {
            table_ref_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref38;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1361:
        {
            base_table_element_list_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
            return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1362:
        {
            table_ref_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref39;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1363:
        {
            base_table_element_list_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
            return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1364:
        {
            table_ref_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref40;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Same frame as 1179. The base-table element list can be reached from either position with
        // identical storage.
        case 1365:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1366:
        {
            remote_object_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_remote_object1;
            return new remote_object_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Fields n1 to n9 give each name position of a remote object its own slot, so later names
        // do not overwrite earlier ones. Each frame number from 1367 to 1375 is tied to exactly
        // one of these slots.
        case 1367:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n1;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1368:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n2;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1369:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n3;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1370:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n4;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1371:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n5;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1372:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n6;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1373:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n7;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1374:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n8;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1375:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n9;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1377:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1379:
        {
            int_const_attributes attrs = ((set_tx_locals)m_current.m_BP.ptr().m_local_base).NT_int_const55;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1385:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1386:
        {
            table_ref_attributes attrs = ((truncate_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref41;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1387:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1388:
        {
            column_name_attributes attrs = ((proc_open_locals)m_current.m_BP.ptr().m_local_base).NT_column_name25;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1390:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1391:
        {
            column_name_attributes attrs = ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name26;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1392:
        {
            column_name_list_attributes attrs = ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list19;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1393:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1394:
        {
            column_name_attributes attrs = ((proc_close_locals)m_current.m_BP.ptr().m_local_base).NT_column_name27;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1395:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1396:
        {
            table_ref_attributes attrs = ((proc_call_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref42;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Each optional clause, threads (1356) and batch size (1358), opens its own locals so its
        // integer constant has a dedicated slot.
        case 1399:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1400:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1401:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1403:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1404:
        {
            subquery_no_parens_attributes attrs = ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1406:
        {
            subquery_no_parens_attributes attrs = ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens13;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        default:
            // Numbers with no case end up here. That includes gaps below 1408 and every number
            // from 1408 to 1499 that createFrame routes to this method. The assert checks only the
            // range, and only when assertions are enabled. A gap such as 1005 passes it and
            // silently gets the empty frame below.
            assert(frame_num >=0 && frame_num < 1408);
            // The fallback frame has nullFrame as attributes and a fresh NullFrame as locals. A
            // rule that reaches it returns nothing and has no child slots. Any child position that
            // casts this frame's locals to a concrete *_locals class would fail.
            return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        }
    }

    // Frame numbers are dispatched to createFrame0/1/2 in blocks of 500
    protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
        // Examples: 742 goes to createFrame1 and 1250 to createFrame2. A negative short goes to
        // createFrame0, because only upper bounds are tested here.
        if(frame_num < 500)
            return new FramePtr(createFrame0(frame_num, rule_info));
        else if(frame_num < 1000)
            return new FramePtr(createFrame1(frame_num, rule_info));
        else if(frame_num < 1500)
            return new FramePtr(createFrame2(frame_num, rule_info));
        else
            assert(false);
        // Reached only for 1500 and above. With assertions disabled, assert(false) does nothing
        // and the caller receives null instead of a frame.
        return null;
    }
}
