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
 * Resolver generated from a grammar.
 * It holds the attribute and local classes of the grammar rules and the
 * stack-frame factory used by the parser runtime.
 */
public class DtProcedure_3_0Resolver extends SQLParserBase {

    /**
     * Like every attribute and locals class here, this is an inner class, so each instance keeps a
     * reference to the enclosing resolver. res and currentStatement start null and isTopLevelRule
     * starts false until dml_action sets them. Frames 640 and 935 pass it in from the cursor and
     * SQL locals.
     */
    class dml_attributes {
        IASTElement res;
        boolean isTopLevelRule;
        IASTStatement currentStatement;
    }

    /**
     * Each locals class keeps its own numbered instance of this type, so two table references in
     * one statement do not overwrite each other. For example, replace_stmt_locals fills
     * NT_table_ref16 at 753 and NT_table_ref17 at 770.
     */
    class table_ref_attributes {
        ASTTableNameExpression res;
    }

    /**
     * This slot is filled through proc_data_type_action at frames 573 and 638. res stays null
     * until then.
     */
    class proc_data_type_attributes {
        DataType res;
    }

    /**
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
        ASTSelectStatement statement;
    }

    class subquery_no_parens_attributes {
        ASTSelectStatement statement;
    }

    class insert_stmt_attributes {
        ASTInsertStatement statement;
    }

    /**
     * list starts null, so a parent reading this slot before its child runs sees null rather than
     * an empty list.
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
     * The four expression levels each carry their own isArrayAgg flag, which starts false. Each
     * level reads its child's flag through its own slot: 555 passes expr_sum from
     * expr_concat_locals, 553 and 554 pass expr_factor, and 551 and 552 pass expr_term.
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
        Token prevElseIf = new Token();
        ASTBlockScope ifBlock;
        ASTBlockScope currentElseifBlock;
        ASTBlockScope prevElseifBlock;
        ASTBlockScope elseBlock;
    }

    /**
     * dt1 and variableDeclarationStatement both start null until the foreach action at frame 915
     * fills them.
     */
    class proc_foreach_attributes {
        DataType dt1;
        ASTVariableDeclarationStatement variableDeclarationStatement;
    }

    class column_ref_attributes {
        String res;
    }

    /**
     * Each Token slot starts null, so a parent reading it before the child frame has run gets
     * null.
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

    class base_table_element_list_attributes {
        ASTProcedureParamListClause res;
    }

    class base_table_element_attributes {
        ASTVariableDeclarationStatement res;
    }

    class column_def_attributes {
        ASTVariableDeclarationStatement res;
    }

    /**
     * This is a boxed Boolean that starts at false, so reading it as a primitive before any action
     * assigns it does not throw.
     */
    class column_def_opt_list_attributes {
        Boolean isKey = false;
    }

    /**
     * This has the same boxed false start as column_def_opt_list_attributes.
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
         * All four slots are created here, not lazily. The child frames expect an object and never
         * create one.
         */
        select_stmt_locals() {
            NT_subquery_no_parens3 = new subquery_no_parens_attributes();
            NT_subquery_with_parens16 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    /**
     * The slot is allocated in the constructor because frame 828 passes it straight to
     * table_ref_action once frame 827 has created these locals.
     */
    class lock_table_stmt_locals {
        table_ref_attributes NT_table_ref23;

        lock_table_stmt_locals() {
            NT_table_ref23 = new table_ref_attributes();
        }
    }

    /**
     * Each position in the clause has its own slot, so two parameters (NT_param19 and NT_param20)
     * fill separate objects. Frames 667 to 670 each write a different one.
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

}
