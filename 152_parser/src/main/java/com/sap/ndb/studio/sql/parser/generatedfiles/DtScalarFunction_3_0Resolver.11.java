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
 * Resolver with two kinds of nested holder. Each *_attributes class carries the value one rule
 * hands back to the rule that used it. Each *_locals class keeps one attributes object per child
 * occurrence. The holders are inner (non-static) classes, so each instance belongs to the resolver
 * that created it.
 */
public class DtScalarFunction_3_0Resolver extends SQLParserBase {

    /**
     * Result of a dml rule: the built element, the statement it belongs to, and whether the rule
     * ran at top level. Until an action assigns them, the fields keep the Java defaults, null and
     * false.
     */
    class dml_attributes {
        IASTElement res;
        boolean isTopLevelRule;
        IASTStatement currentStatement;
    }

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
     * list is a raw ArrayList, so element types are not checked at compile time and every reader
     * has to cast what it takes out.
     */
    class opt_column_name_list_attributes {
        ArrayList list;
    }

    /**
     * Separate class from opt_column_name_list_attributes even though the shape is the same.
     * Frames 647 and 648 show the optional form holding a column_name_list holder of its own in
     * its locals.
     */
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
     * isArrayAgg starts false. expr, expr_sum, expr_factor and expr_term each keep their own copy
     * in separate objects, so a flag set at one level shows at another only if an action copies it
     * across.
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

    class proc_decl_attributes {
        /**
         * Named var_res, unlike the res used by proc_var_attributes, although both hold an
         * ASTVariableDeclarationStatementList.
         */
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

    /**
     * prevElseIf starts as an empty Token rather than null, so it can be read before any else-if
     * branch has been seen. The four block-scope fields start null and stay null for branches the
     * input does not contain.
     */
    class proc_if_attributes {
        Token prevElseIf = new Token();
        ASTBlockScope ifBlock;
        ASTBlockScope currentElseifBlock;
        ASTBlockScope prevElseifBlock;
        ASTBlockScope elseBlock;
    }

    /**
     * Holds the loop variable's data type and its declaration. Both stay null until the foreach
     * action assigns them.
     */
    class proc_foreach_attributes {
        DataType dt1;
        ASTVariableDeclarationStatement variableDeclarationStatement;
    }

    class column_ref_attributes {
        String res;
    }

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
     * isKey is a boxed Boolean set to false, so unboxing it does not throw unless something later
     * assigns null.
     */
    class column_def_opt_list_attributes {
        Boolean isKey = false;
    }

    /**
     * Same false default as column_def_opt_list_attributes.isKey. The list level and the
     * single-option level are separate objects, so each holds its own flag.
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
     * The numbered holders (NT_subquery_no_parens3, NT_subquery_with_parens16) and the plain-named
     * ones are four distinct objects, so different child occurrences never share a slot. Frames
     * 651 and 677 pass the plain-named pair to child actions.
     */
    class select_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens3;
        subquery_with_parens_attributes NT_subquery_with_parens16;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        /**
         * All four holders are allocated up front, whichever alternative the input takes. A child
         * frame given one of them therefore never receives null, and holders of alternatives that
         * were not parsed keep a null statement.
         */
        select_stmt_locals() {
            NT_subquery_no_parens3 = new subquery_no_parens_attributes();
            NT_subquery_with_parens16 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    /**
     * Frame 827 opens this rule with fresh locals, and frame 828 passes NT_table_ref24 to
     * table_ref_action so the table name lands here.
     */
    class lock_table_stmt_locals {
        table_ref_attributes NT_table_ref24;

        lock_table_stmt_locals() {
            NT_table_ref24 = new table_ref_attributes();
        }
    }

    /**
     * One holder per alternative of the clause: an integer constant, a parameter, a string
     * constant and a second parameter. Frames 667 to 670 each fill exactly one of them.
     */
    class timetravel_clause_locals {
        int_const_attributes NT_int_const18;
        param_attributes NT_param19;
        str_const_attributes NT_str_const19;
        param_attributes NT_param20;

        /**
         * Allocated eagerly like select_stmt_locals. Holders whose alternative was not matched
         * keep a null res token rather than being null themselves.
         */
        timetravel_clause_locals() {
            NT_int_const18 = new int_const_attributes();
            NT_param19 = new param_attributes();
            NT_str_const19 = new str_const_attributes();
            NT_param20 = new param_attributes();
        }
    }

    // Builds the stack frame for the grammar rule with the given frame number.
    Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {
        // Cases fall into three shapes. With NullFrame attributes plus a new *_locals, the case
        // opens a rule that passes nothing back, with fresh locals on every entry. With a holder
        // taken from the enclosing rule's locals and handed to an action, the child writes its
        // result straight into the parent's field, so no copy-back step is needed. With NullFrame
        // attributes handed to an action, the case creates an action frame with nothing supplied
        // by the caller.
        switch (frame_num) {
            case 502: {
                // Every entry builds a new expr_list_locals, so nested or sibling expression lists
                // never share locals. Frames 518, 528, 530, 533, 547, 692, 729 and 863 follow the
                // same rule.
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 504: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 505: {
                NullFrame attributes = Stackframe.nullFrame;
                // The action frame gets the shared empty attributes object; the caller's locals
                // can still be reached through the parent frame passed in.
                return new func_array_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 506: {
                // The cast assumes the frame at m_current.m_BP.ptr() is a func_array rule. If this
                // frame number runs under any other parent, the cast throws ClassCastException;
                // the same holds for every cast below.
                expr_attributes attributes = ((func_array_locals) m_current.m_BP.ptr().m_local_base).expr;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 508: {
                // Frames 508, 509 and 510 use three distinct holders (NT_str_const10, 11 and 12),
                // so the three string constants of one expr_odbc rule do not overwrite one
                // another.
                str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const10;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 509: {
                str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const11;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 510: {
                str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const12;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 511: {
                // The constant alternative of expr_term writes its token into NT_constant3 of the
                // enclosing expr_term locals.
                constant_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_constant3;
                return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 512: {
                NullFrame attributes = Stackframe.nullFrame;
                // agg is entered here and again at frame 576, each time with new agg_locals, so an
                // aggregate nested inside another has its own holders.
                return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 515: {
                // Frames 515 and 516 feed two separate expr holders (NT_expr57, NT_expr58), so the
                // two expression occurrences inside an aggregate stay apart.
                expr_attributes attributes = ((agg_locals) m_current.m_BP.ptr().m_local_base).NT_expr57;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 516: {
                expr_attributes attributes = ((agg_locals) m_current.m_BP.ptr().m_local_base).NT_expr58;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 518: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 520: {
                // The table-variable alternative of expr_term stores its token in the field named
                // var.
                table_variable_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).var;
                return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 521: {
                name_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_name30;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 522: {
                // The parameter alternative of expr_term stores its token in p1.
                param_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).p1;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 528: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 530: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 533: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 539: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 542: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 545: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 546: {
                subquery_no_parens_attributes attributes = ((array_constructor_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 547: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 548: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new array_element_ref_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 549: {
                column_ref_attributes attributes = ((array_element_ref_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref3;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 550: {
                expr_attributes attributes = ((array_element_ref_locals) m_current.m_BP.ptr().m_local_base).NT_expr59;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 551: {
                // Frames 551 and 552 hand the same expr_term holder to two different frames. If
                // both run within one expr_factor, the later write to isArrayAgg replaces the
                // earlier one.
                expr_term_attributes attributes = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
                return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 552: {
                expr_term_attributes attributes = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
                return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 553: {
                // Frames 553 and 554 share the expr_factor holder in the same way, so the last
                // frame to run decides the flag.
                expr_factor_attributes attributes = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
                return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 554: {
                expr_factor_attributes attributes = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
                return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 555: {
                // Only one frame feeds expr_concat_locals.expr_sum here, so its isArrayAgg comes
                // from that single child.
                expr_sum_attributes attributes = ((expr_concat_locals) m_current.m_BP.ptr().m_local_base).expr_sum;
                return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 556: {
                name_attributes attributes = ((expr_locals) m_current.m_BP.ptr().m_local_base).NT_name31;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 557: {
                // In proc_expr_locals, sharp_name and name alternate across frames 557 to 561.
                // Each occurrence has its own numbered holder (NT_sharp_name5 to 7, NT_name32 and
                // 33), so a later one does not erase an earlier token.
                sharp_name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 558: {
                name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_name32;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 559: {
                sharp_name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 560: {
                name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_name33;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 561: {
                sharp_name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 562: {
                NullFrame attributes = Stackframe.nullFrame;
                // proc_ce_call is opened here and again at frame 861. Its locals carry many
                // distinct parameter, integer and string holders, filled by frames 563 to 630
                // according to which call form matched.
                return new UserStackframeT(attributes, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 563: {
                // NT_param5 to NT_param14 and NT_param18 are separate objects. Two parameters of
                // the same call form therefore land in different slots as long as their frame
                // numbers differ.
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param5;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 565: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param6;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 566: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param7;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 568: {
                NullFrame attributes = Stackframe.nullFrame;
                // proc_column_with_alias is opened here and again at frame 578, each with new
                // locals. Frames 572 to 574 then fill its string, data type and column name
                // holders.
                return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 569: {
                NullFrame attributes = Stackframe.nullFrame;
                // column_with_alias gets its own locals. Frame 570 fills the column reference and
                // frame 571 fills the alias name, in separate holders.
                return new UserStackframeT(attributes, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 570: {
                column_ref_attributes attributes = ((column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref4;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 571: {
                column_name_attributes attributes = ((column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name7;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 572: {
                str_const_attributes attributes = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_str_const13;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 573: {
                proc_data_type_attributes attributes = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_proc_data_type8;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 574: {
                column_name_attributes attributes = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name8;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 575: {
                NullFrame attributes = Stackframe.nullFrame;
                // agg_alias is entered from frames 575, 603 and 604, always with fresh locals.
                // Only NT_column_name9 is filled here, by frame 577.
                return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 576: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 577: {
                column_name_attributes attributes = ((agg_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name9;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 578: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 581: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param8;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 582: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param9;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 585: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 586: {
                // Frames 585, 589 and 591 all open proc_ce_func_table_view_params with new locals,
                // while frame 586 is the only one here that fills its table reference.
                table_ref_attributes attributes = ((proc_ce_func_table_view_params_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref10;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 589: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 591: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 592: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 593: {
                table_ref_attributes attributes = ((proc_ce_olap_view_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref11;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 595: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param10;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 597: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 598: {
                str_const_attributes attributes = ((opt_str_const_locals) m_current.m_BP.ptr().m_local_base).NT_str_const14;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 599: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param11;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 600: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 601: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param12;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 603: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 604: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 606: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param13;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 608: {
                NullFrame attributes = Stackframe.nullFrame;
                // Frames 608 and 611 both open proc_key_value_pair as an action frame without
                // caller attributes, each time as a separate frame object.
                return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 609: {
                // The cast targets proc_key_value_pair_locals, so this frame must run directly
                // under one of the action frames opened at 608 or 611.
                column_name_attributes attributes = ((proc_key_value_pair_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 610: {
                expr_attributes attributes = ((proc_key_value_pair_locals) m_current.m_BP.ptr().m_local_base).NT_expr60;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 611: {
                NullFrame attributes = Stackframe.nullFrame;
                return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 613: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param14;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 616: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 617: {
                param_attributes attributes = ((vertical_union_param_pair_list_locals) m_current.m_BP.ptr().m_local_base).NT_param15;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 619: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 620: {
                param_attributes attributes = ((param_list_locals) m_current.m_BP.ptr().m_local_base).NT_param16;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 621: {
                param_attributes attributes = ((param_list_locals) m_current.m_BP.ptr().m_local_base).NT_param17;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 622: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 623: {
                str_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const15;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 624: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 625: {
                param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param18;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 626: {
                // NT_int_const15 to 17 and NT_str_const15 to 17 are distinct holders within one
                // proc_ce_call_locals. Each constant position of a call keeps its own token.
                int_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const15;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 627: {
                str_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const16;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 628: {
                int_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const16;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 629: {
                int_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const17;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 630: {
                str_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const17;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 631: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 632: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 633: {
                column_name_attributes attributes = ((proc_cursor_locals) m_current.m_BP.ptr().m_local_base).NT_column_name11;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 636: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 637: {
                column_name_attributes attributes = ((proc_cursor_param_locals) m_current.m_BP.ptr().m_local_base).NT_column_name12;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 638: {
                proc_data_type_attributes attributes = ((proc_cursor_param_locals) m_current.m_BP.ptr().m_local_base).NT_proc_data_type9;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 639: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 640: {
                // A cursor's query goes through the general dml rule, whose result lands in
                // NT_dml1 of the cursor's locals.
                dml_attributes attributes = ((proc_cursor_locals) m_current.m_BP.ptr().m_local_base).NT_dml1;
                return new dml_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 641: {
                // dml_locals keeps one holder per statement kind: select, select-into, insert,
                // delete, update, replace, call, call with braces, merge delta, load and unload.
                // Frames 641 to 824 each fill only the holder for the statement actually parsed,
                // and the others keep a null statement.
                select_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).select_stmt;
                return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 644: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 645: {
                query_name_attributes attributes = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_query_name1;
                return new query_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 646: {
                // query_name_locals keeps its name holder in a field called name. Frame 646 must
                // therefore run directly under a query_name frame.
                name_attributes attributes = ((query_name_locals) m_current.m_BP.ptr().m_local_base).name;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 647: {
                opt_column_name_list_attributes attributes = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
                return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 648: {
                column_name_list_attributes attributes = ((opt_column_name_list_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 649: {
                subquery_with_parens_attributes attributes = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 650: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 651: {
                // This fills the plain subquery_no_parens field of select_stmt_locals, not
                // NT_subquery_no_parens3; the numbered holder is not touched here.
                subquery_no_parens_attributes attributes = ((select_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 660: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 661: {
                str_const_attributes attributes = ((range_restriction_clause_locals) m_current.m_BP.ptr().m_local_base).NT_str_const18;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 662: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 663: {
                column_ref_attributes attributes = ((column_ref_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref5;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 664: {
                column_ref_attributes attributes = ((column_ref_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref6;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 666: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 667: {
                int_const_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const18;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 668: {
                param_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_param19;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 669: {
                str_const_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_str_const19;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 670: {
                param_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_param20;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 677: {
                // This fills the plain subquery_with_parens field, not NT_subquery_with_parens16.
                subquery_with_parens_attributes attributes = ((select_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 679: {
                select_into_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).select_into_stmt;
                return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 680: {
                subquery_no_parens_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 681: {
                subquery_with_parens_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 682: {
                // The select-into target table goes into NT_table_ref12, and frame 683 puts the
                // target column list into column_name_list of the same locals.
                table_ref_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref12;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 683: {
                column_name_list_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 685: {
                insert_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).insert_stmt;
                return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 688: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 689: {
                // insert_stmt_locals keeps separate holders for the target table, two column
                // lists, two no-parens and two with-parens subqueries. Each insert form therefore
                // writes to its own slot.
                table_ref_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref13;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 690: {
                column_name_list_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list6;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 692: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 694: {
                subquery_no_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 696: {
                subquery_with_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 700: {
                subquery_no_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 702: {
                subquery_with_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 704: {
                opt_column_name_list_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
                return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 705: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 707: {
                table_ref_attributes attributes = ((call_stmt_without_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref14;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 710: {
                delete_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).delete_stmt;
                return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 712: {
                table_ref_attributes attributes = ((delete_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref15;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 713: {
                // opt_table_alias is opened with fresh locals at frames 713, 721, 754 and 771. An
                // alias on one statement never reuses another statement's locals.
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 718: {
                update_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).update_stmt;
                return new update_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 720: {
                table_ref_attributes attributes = ((update_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref16;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 721: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 724: {
                NullFrame attributes = Stackframe.nullFrame;
                // assign is entered at frames 724 and 730 with new locals each time. Frames 725 to
                // 728 then fill its column reference, expression and subquery holders.
                return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 725: {
                column_ref_attributes attributes = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref7;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 726: {
                expr_attributes attributes = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr61;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 727: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 728: {
                subquery_with_parens_attributes attributes = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 729: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 730: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 742: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 743: {
                int_const_attributes attributes = ((opt_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const19;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 748: {
                column_name_list_attributes attributes = ((update_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 752: {
                replace_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).replace_stmt;
                return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 753: {
                table_ref_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref17;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 754: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 755: {
                column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 759: {
                column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 763: {
                // replace_stmt_locals uses separate holders for each table reference, column list
                // and subquery occurrence (frames 753 to 785), so alternative replace forms do not
                // collide.
                subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 768: {
                subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 770: {
                table_ref_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref18;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 771: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 772: {
                column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 776: {
                column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 780: {
                subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 785: {
                subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 787: {
                call_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).call_stmt;
                // Unlike most holders taken from a parent, call_stmt gets a plain frame with its
                // caller's holder and new call_stmt_locals rather than an action frame. The holder
                // still belongs to dml_locals, so results reach the dml rule directly.
                return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 789: {
                table_ref_attributes attributes = ((call_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref19;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 793: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 794: {
                param_attributes attributes = ((proc_with_version_validation_locals) m_current.m_BP.ptr().m_local_base).NT_param21;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 801: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 809: {
                table_ref_attributes attributes = ((call_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref20;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 812: {
                call_stmt_brace_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).call_stmt_brace;
                // The brace form of call works the same way: dml_locals.call_stmt_brace is the
                // attributes, paired with fresh call_stmt_brace_locals.
                return new UserStackframeT(attributes, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 813: {
                call_stmt_attributes attributes = ((call_stmt_brace_locals) m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
                // A call inside braces writes into NT_call_stmt2 of the brace rule's locals, not
                // into dml_locals.call_stmt. Only the brace holder is filled for that input.
                return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 814: {
                merge_delta_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
                return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 815: {
                table_ref_attributes attributes = ((merge_delta_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref21;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 816: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 817: {
                int_const_attributes attributes = ((opt_merge_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const20;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 821: {
                load_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).load_stmt;
                return new load_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 822: {
                table_ref_attributes attributes = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref22;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 823: {
                column_name_list_attributes attributes = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 824: {
                unload_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).unload_stmt;
                return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 825: {
                table_ref_attributes attributes = ((unload_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref23;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 827: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 828: {
                table_ref_attributes attributes = ((lock_table_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref24;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 830: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 831: {
                column_name_attributes attributes = ((proc_condition_locals) m_current.m_BP.ptr().m_local_base).NT_column_name13;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 832: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 833: {
                int_const_attributes attributes = ((sql_error_code_locals) m_current.m_BP.ptr().m_local_base).NT_int_const21;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 835: {
                NullFrame attributes = Stackframe.nullFrame;
                // Every block-like rule (frames 835, 848, 875, 887, 893, 900 and 912) opens
                // opt_proc_block_decl_list with new locals, so declarations of nested blocks never
                // share a holder.
                return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 836: {
                // opt_proc_block_decl_list keeps NT_proc_decl2 and NT_proc_var2 apart, so the two
                // declaration forms produce separate declaration lists.
                proc_decl_attributes attributes = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
                return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 837: {
                proc_var_attributes attributes = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_var2;
                return new proc_var_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 841: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 842: {
                column_name_attributes attributes = ((proc_condition_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name14;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 843: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 844: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 845: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 846: {
                proc_block_attributes attributes = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block1;
                return new proc_block_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 848: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 851: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 852: {
                NullFrame attributes = Stackframe.nullFrame;
                // proc_assign opens as an action frame without caller attributes. Frame 853 then
                // writes the assigned name into its column_name holder.
                return new proc_assign_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 853: {
                column_name_attributes attributes = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 854: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 855: {
                expr_attributes attributes = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr62;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 856: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 857: {
                NullFrame attributes = Stackframe.nullFrame;
                // proc_single_assign follows the same shape, with its target name stored in
                // column1 by frame 858.
                return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 858: {
                column_name_attributes attributes = ((proc_single_assign_locals) m_current.m_BP.ptr().m_local_base).column1;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 859: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 860: {
                select_stmt_attributes attributes = ((proc_dml_select_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
                return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 861: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 862: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 863: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 864: {
                table_ref_attributes attributes = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref25;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 865: {
                column_name_list_attributes attributes = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 867: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 868: {
                table_ref_attributes attributes = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref26;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 869: {
                table_variable_attributes attributes = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable3;
                return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 870: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 871: {
                // The if statement's block scopes live in NT_proc_if1 of proc_stmt_locals, so the
                // proc_stmt frame has to be the parent while the if is parsed.
                proc_if_attributes attributes = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_if1;
                return new proc_if_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 875: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 887: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 890: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 891: {
                proc_block_loop_attributes attributes = ((proc_loop_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
                return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 893: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 896: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 898: {
                proc_block_while_attributes attributes = ((proc_while_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
                return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 900: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 903: {
                NullFrame attributes = Stackframe.nullFrame;
                // proc_for opens as an action frame without caller attributes. Frames 904 and 910
                // fill its loop variable name and its for-block holder.
                return new proc_for_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 904: {
                column_name_attributes attributes = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 908: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 909: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 910: {
                proc_block_for_attributes attributes = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
                return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 912: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 915: {
                // A foreach statement's data type and declaration go into NT_proc_foreach1 of
                // proc_stmt_locals. Frames 916, 917 and 921 fill column1, column2 and its block
                // holder in proc_foreach_locals.
                proc_foreach_attributes attributes = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
                return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 916: {
                column_name_attributes attributes = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column1;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 917: {
                column_name_attributes attributes = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column2;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 921: {
                // proc_foreach reuses proc_block_for_attributes for its body (NT_proc_block_for2),
                // so its body is typed like a for-loop body.
                proc_block_for_attributes attributes = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
                return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 925: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 926: {
                column_name_attributes attributes = ((proc_signal_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name20;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 927: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 932: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 934: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 935: {
                dml_attributes attributes = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_dml2;
                return new dml_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 936: {
                drop_table_attributes attributes = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_drop_table1;
                return new drop_table_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 937: {
                // drop_table_locals has two table holders, tab_ref1 and NT_table_ref28, each fed
                // by its own frame.
                table_ref_attributes attributes = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).tab_ref1;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 939: {
                table_ref_attributes attributes = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref28;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 941: {
                create_table_attributes attributes = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_create_table1;
                // create_table has the same shape as call_stmt: the caller's NT_create_table1
                // holder becomes the attributes of a plain frame with new create_table_locals.
                return new UserStackframeT(attributes, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 943: {
                table_ref_attributes attributes = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref29;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 944: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 945: {
                // A table definition is either a column name list (frame 945) or a full element
                // list (frame 946). Both holders sit in one opt_base_table_element_list_locals,
                // and only the parsed one gets filled.
                column_name_list_attributes attributes = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 946: {
                base_table_element_list_attributes attributes = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
                return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 947: {
                base_table_element_attributes attributes = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).element1;
                return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 948: {
                column_def_attributes attributes = ((base_table_element_locals) m_current.m_BP.ptr().m_local_base).column_def;
                return new column_def_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 949: {
                column_name_attributes attributes = ((column_def_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 950: {
                data_type_attributes attributes = ((column_def_locals) m_current.m_BP.ptr().m_local_base).data_type;
                return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 953: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 954: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 955: {
                // The upper boundary constant is kept in upper_boundary_locals (NT_int_const22)
                // and the other boundary constant in opt_boundary_spec_locals (NT_int_const23).
                // The two values never share a holder.
                int_const_attributes attributes = ((upper_boundary_locals) m_current.m_BP.ptr().m_local_base).NT_int_const22;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 956: {
                int_const_attributes attributes = ((opt_boundary_spec_locals) m_current.m_BP.ptr().m_local_base).NT_int_const23;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 957: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 964: {
                // The field called isKey in column_def_locals is a column_def_opt_list_attributes
                // holder, not a Boolean. The flag itself is that holder's isKey member, which
                // starts false.
                column_def_opt_list_attributes attributes = ((column_def_locals) m_current.m_BP.ptr().m_local_base).isKey;
                return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 965: {
                // One level down, column_def_opt_list_locals.isKey is likewise a holder whose
                // isKey member starts false.
                column_def_opt_attributes attributes = ((column_def_opt_list_locals) m_current.m_BP.ptr().m_local_base).isKey;
                return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 966: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 968: {
                signed_constant_attributes attributes = ((opt_def_value_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 975: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 976: {
                table_ref_attributes attributes = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref30;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 984: {
                column_name_list_attributes attributes = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 988: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new generation_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 989: {
                expr_attributes attributes = ((generation_locals) m_current.m_BP.ptr().m_local_base).NT_expr63;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 993: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 994: {
                // basic_seq_spec_locals keeps three signed-constant holders and one constant
                // holder (frames 994 to 997), so each numeric option of a sequence spec keeps its
                // own token.
                signed_constant_attributes attributes = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant4;
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 995: {
                signed_constant_attributes attributes = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant5;
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 996: {
                signed_constant_attributes attributes = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant6;
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 997: {
                constant_attributes attributes = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_constant4;
                return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
            case 998: {
                NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 999: {
                // The start value has its own rule and locals, opened at frame 998, separate from
                // the constants in basic_seq_spec_locals.
                signed_constant_attributes attributes = ((seq_spec_start_with_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant7;
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
            }
        }
        // Any frame number without a case, such as 503, 507 or anything outside 502 to 999, gets a
        // frame with the shared empty attributes and a new NullFrame as locals. No rule-specific
        // action or locals class is created, nothing is written into the caller's holders, and no
        // exception is raised.
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    }
}
