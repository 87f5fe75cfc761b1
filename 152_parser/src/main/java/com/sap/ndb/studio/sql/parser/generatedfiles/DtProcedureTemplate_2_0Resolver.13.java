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
 * Resolver for the DtProcedureTemplate_2_0 grammar. Each *_attributes class holds the values one
 * rule produces. Each *_locals class holds one preallocated attributes object per sub-rule it
 * references. createFrame1 can then hand a child frame the exact object it should fill. The nested
 * classes are non-static inner classes, so every instance is tied to the resolver that created it.
 */
public class DtProcedureTemplate_2_0Resolver extends SQLParserBase {

    /**
     * Until something assigns them, res and currentStatement are null and isTopLevelRule is false.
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
     * The raw ArrayList fixes no element type, so code that reads list must cast each element
     * itself.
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
     * Each expression level has its own attributes class and flag, and the flag starts false. In
     * createFrame1, an expr_term slot lives in expr_factor_locals, an expr_factor slot in
     * expr_sum_locals, and an expr_sum slot in expr_concat_locals. These are separate objects, so
     * a flag set at one level is not seen at another unless it is copied across.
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
        ASTVariableDeclarationStatementList var_res;
    }

    class proc_var_attributes {
        ASTVariableDeclarationStatementList res;
    }

    /**
     * Every block kind has its own attributes class with one ASTBlockScope field, null until set.
     * Cases 824, 869, 876, 888 and 899 target different slots, so nested blocks of different kinds
     * never share a scope object.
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
     * prevElseIf starts as an empty Token rather than null, so it can be read before any ELSEIF
     * has been recorded. The four block fields stay null until assigned.
     */
    class proc_if_attributes {
        Token prevElseIf;
        ASTBlockScope ifBlock;
        ASTBlockScope currentElseifBlock;
        ASTBlockScope prevElseifBlock;
        ASTBlockScope elseBlock;

        proc_if_attributes() {
            this.prevElseIf = new Token();
        }
    }

    /**
     * dt1 and variableDeclarationStatement start null; case 893 hands this object to
     * proc_foreach_action.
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
     * isKey is a boxed Boolean initialised to false, so a fresh object never holds null here.
     * Unboxing it cannot throw unless null is assigned later.
     */
    class column_def_opt_list_attributes {
        Boolean isKey;

        column_def_opt_list_attributes() {
            this.isKey = false;
        }
    }

    /**
     * Same default as column_def_opt_list_attributes. Case 943 passes this class to
     * column_def_opt_action, and case 942 passes the list class to column_def_opt_list_action.
     */
    class column_def_opt_attributes {
        Boolean isKey;

        column_def_opt_attributes() {
            this.isKey = false;
        }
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
     * All four slots are created up front, so the frames built in cases 629 and 655 always receive
     * a live object, never null. Case 629 targets subquery_no_parens and case 655 targets
     * subquery_with_parens, so the two forms of a select fill separate objects.
     */
    class select_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens2;
        subquery_with_parens_attributes NT_subquery_with_parens17;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        select_stmt_locals() {
            this.NT_subquery_no_parens2 = new subquery_no_parens_attributes();
            this.NT_subquery_with_parens17 = new subquery_with_parens_attributes();
            this.subquery_no_parens = new subquery_no_parens_attributes();
            this.subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    /**
     * Frame 805 creates these locals and frame 806 reads NT_table_ref23 from them. Case 806 is
     * only valid while a frame built by case 805 is the base frame.
     */
    class lock_table_stmt_locals {
        table_ref_attributes NT_table_ref23;

        lock_table_stmt_locals() {
            this.NT_table_ref23 = new table_ref_attributes();
        }
    }

    /**
     * One slot per frame number from 645 to 648, all created eagerly so none of those frames is
     * handed null.
     */
    class timetravel_clause_locals {
        int_const_attributes NT_int_const30;
        param_attributes NT_param19;
        str_const_attributes NT_str_const19;
        param_attributes NT_param20;

        timetravel_clause_locals() {
            this.NT_int_const30 = new int_const_attributes();
            this.NT_param19 = new param_attributes();
            this.NT_str_const19 = new str_const_attributes();
            this.NT_param20 = new param_attributes();
        }
    }

    // Maps a frame number to the stack frame of the rule it belongs to
    Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {
        // Every case works from m_current.m_BP.ptr(), the frame of the rule being resolved. Most
        // cases take one of three shapes. The first casts that frame's m_local_base to the
        // enclosing rule's locals class and passes one of its slots to the child action; the child
        // gets the parent's own object, so anything it stores there is visible to the parent
        // afterwards. The second passes Stackframe.nullFrame with a fresh locals object, so the
        // child has slots of its own but no target in the parent. The third passes both a parent
        // slot and fresh locals. In the first shape, the cast throws ClassCastException if the
        // base frame holds locals of another class. So a frame number may only be requested while
        // the rule whose locals it names is the base frame.
        switch (frame_num) {
            case 500: {
                name_attributes address_of = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_name26;
                return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 501: {
                param_attributes address_of = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).p1;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // The child frame has no target in the parent. The new expr_list_locals belong to the
            // child frame alone. Cases 511, 524, 670, 707 and 841 build the identical frame.
            case 507: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 508: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 511: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 517: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 520: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 523: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 524: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // Case 525 needs array_constructor_locals on the base frame, and among these cases
            // only 523 creates them.
            case 525: {
                subquery_with_parens_attributes address_of = ((array_constructor_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 526: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new array_element_ref_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // Case 527 needs array_element_ref_locals on the base frame, and among these cases
            // only 526 creates them. The same holds for case 528.
            case 527: {
                column_ref_attributes address_of = ((array_element_ref_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref3;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 528: {
                expr_attributes address_of = ((array_element_ref_locals) m_current.m_BP.ptr().m_local_base).NT_expr62;
                return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Cases 529 and 530 pass the same expr_term object as the target. If both run under
            // one parent, they share a single slot rather than getting one each.
            case 529: {
                expr_term_attributes address_of = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
                return new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 530: {
                expr_term_attributes address_of = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
                return new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // As with 529 and 530, both numbers target the one expr_factor slot of
            // expr_sum_locals.
            case 531: {
                expr_factor_attributes address_of = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
                return new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 532: {
                expr_factor_attributes address_of = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
                return new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 533: {
                expr_sum_attributes address_of = ((expr_concat_locals) m_current.m_BP.ptr().m_local_base).expr_sum;
                return new expr_sum_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 534: {
                name_attributes address_of = ((expr_locals) m_current.m_BP.ptr().m_local_base).NT_name27;
                return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Cases 535 to 539 alternate between name and sharp_name slots of proc_expr_locals.
            // Each alternative fills its own field. The proc_expr_locals themselves come from
            // cases 609, 832, 834, 848, 886 and 887.
            case 535: {
                sharp_name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 536: {
                name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_name28;
                return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 537: {
                sharp_name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 538: {
                name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_name29;
                return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 539: {
                sharp_name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Cases 540 and 839 both create proc_ce_call_locals. The param, int_const and
            // str_const frames that follow (541 to 608) each target a differently numbered slot,
            // so one argument does not overwrite another.
            case 540: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 541: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param5;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 543: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param6;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 544: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param7;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 546: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 547: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 548: {
                column_ref_attributes address_of = ((column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref4;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 549: {
                column_name_attributes address_of = ((column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name7;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 550: {
                str_const_attributes address_of = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_str_const13;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 551: {
                proc_data_type_attributes address_of = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 552: {
                column_name_attributes address_of = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name8;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 553: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 554: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 555: {
                column_name_attributes address_of = ((agg_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name9;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 556: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 559: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param8;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 560: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param9;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 563: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 564: {
                table_ref_attributes address_of = ((proc_ce_func_table_view_params_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref9;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 567: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 569: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 570: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 571: {
                table_ref_attributes address_of = ((proc_ce_olap_view_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref10;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 573: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param10;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 575: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 576: {
                str_const_attributes address_of = ((opt_str_const_locals) m_current.m_BP.ptr().m_local_base).NT_str_const14;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 577: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param11;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 578: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 579: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param12;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 581: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 582: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 584: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param13;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // The action frame takes no slot in the caller. Its children 587 and 588 cast the base
            // frame's locals to proc_key_value_pair_locals.
            case 586: {
                NullFrame address_of = Stackframe.nullFrame;
                return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 587: {
                column_name_attributes address_of = ((proc_key_value_pair_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 588: {
                expr_attributes address_of = ((proc_key_value_pair_locals) m_current.m_BP.ptr().m_local_base).NT_expr63;
                return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 589: {
                NullFrame address_of = Stackframe.nullFrame;
                return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 591: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param14;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 594: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 595: {
                param_attributes address_of = ((vertical_union_param_pair_list_locals) m_current.m_BP.ptr().m_local_base).NT_param15;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 597: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 598: {
                param_attributes address_of = ((param_list_locals) m_current.m_BP.ptr().m_local_base).NT_param16;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 599: {
                param_attributes address_of = ((param_list_locals) m_current.m_BP.ptr().m_local_base).NT_param17;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 600: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 601: {
                str_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const15;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 602: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 603: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param18;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 604: {
                int_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const27;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 605: {
                str_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const16;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 606: {
                int_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const28;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 607: {
                int_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const29;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 608: {
                str_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const17;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 609: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 610: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 611: {
                column_name_attributes address_of = ((proc_cursor_locals) m_current.m_BP.ptr().m_local_base).NT_column_name11;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 614: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 615: {
                column_name_attributes address_of = ((proc_cursor_param_locals) m_current.m_BP.ptr().m_local_base).NT_column_name12;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 616: {
                proc_data_type_attributes address_of = ((proc_cursor_param_locals) m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 617: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 618: {
                dml_attributes address_of = ((proc_cursor_locals) m_current.m_BP.ptr().m_local_base).NT_dml1;
                return new dml_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 619: {
                select_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).select_stmt;
                return new select_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 622: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 623: {
                query_name_attributes address_of = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_query_name1;
                return new query_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 624: {
                name_attributes address_of = ((query_name_locals) m_current.m_BP.ptr().m_local_base).name;
                return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 625: {
                opt_column_name_list_attributes address_of = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
                return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 626: {
                column_name_list_attributes address_of = ((opt_column_name_list_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 627: {
                subquery_with_parens_attributes address_of = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 628: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 629: {
                subquery_no_parens_attributes address_of = ((select_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 638: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 639: {
                str_const_attributes address_of = ((range_restriction_clause_locals) m_current.m_BP.ptr().m_local_base).NT_str_const18;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 640: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 641: {
                column_ref_attributes address_of = ((column_ref_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref5;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 642: {
                column_ref_attributes address_of = ((column_ref_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref6;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Case 644 creates timetravel_clause_locals. Each of cases 645 to 648 then fills a
            // different one of its four slots.
            case 644: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 645: {
                int_const_attributes address_of = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const30;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 646: {
                param_attributes address_of = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_param19;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 647: {
                str_const_attributes address_of = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_str_const19;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 648: {
                param_attributes address_of = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_param20;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 655: {
                subquery_with_parens_attributes address_of = ((select_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 657: {
                select_into_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).select_into_stmt;
                return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 658: {
                subquery_no_parens_attributes address_of = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 659: {
                subquery_with_parens_attributes address_of = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 660: {
                table_ref_attributes address_of = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref11;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 661: {
                column_name_list_attributes address_of = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 663: {
                insert_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).insert_stmt;
                return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 666: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 667: {
                table_ref_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref12;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 668: {
                column_name_list_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list6;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 670: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 672: {
                subquery_no_parens_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens4;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 674: {
                subquery_with_parens_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 678: {
                subquery_no_parens_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 680: {
                subquery_with_parens_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 682: {
                opt_column_name_list_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
                return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 683: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 685: {
                table_ref_attributes address_of = ((call_stmt_without_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref13;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 688: {
                delete_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).delete_stmt;
                return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 690: {
                table_ref_attributes address_of = ((delete_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref14;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 691: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 696: {
                update_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).update_stmt;
                return new update_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 698: {
                table_ref_attributes address_of = ((update_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref15;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 699: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 702: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new assign_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 703: {
                column_ref_attributes address_of = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref7;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 704: {
                expr_attributes address_of = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr64;
                return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 705: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 706: {
                subquery_with_parens_attributes address_of = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens21;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 707: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 708: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new assign_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 720: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 721: {
                int_const_attributes address_of = ((opt_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const31;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 726: {
                column_name_list_attributes address_of = ((update_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 730: {
                replace_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).replace_stmt;
                return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 731: {
                table_ref_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref16;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 732: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 733: {
                column_name_list_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 737: {
                column_name_list_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 741: {
                subquery_no_parens_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 746: {
                subquery_no_parens_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 748: {
                table_ref_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref17;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 749: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 750: {
                column_name_list_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 754: {
                column_name_list_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 758: {
                subquery_no_parens_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 763: {
                subquery_no_parens_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Unlike its siblings in dml_locals, call_stmt gets a generic frame that carries both
            // the parent's call_stmt slot and fresh call_stmt_locals. Cases 767 and 787 cast those
            // fresh locals.
            case 765: {
                call_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).call_stmt;
                return new UserStackframeT(address_of, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 767: {
                table_ref_attributes address_of = ((call_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref18;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 771: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 772: {
                param_attributes address_of = ((proc_with_version_validation_locals) m_current.m_BP.ptr().m_local_base).NT_param21;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 779: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 787: {
                table_ref_attributes address_of = ((call_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref19;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Same shape as 765 for the braced form. Case 791 then nests a call_stmt frame aimed
            // at the brace rule's NT_call_stmt2, so a braced call fills that slot, not
            // dml_locals.call_stmt.
            case 790: {
                call_stmt_brace_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).call_stmt_brace;
                return new UserStackframeT(address_of, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // Case 919 gets the same two-part frame: the parent's NT_create_table1 slot plus fresh
            // create_table_locals, which cases 921 through 923 rely on.
            case 791: {
                call_stmt_attributes address_of = ((call_stmt_brace_locals) m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
                return new UserStackframeT(address_of, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 792: {
                merge_delta_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
                return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 793: {
                table_ref_attributes address_of = ((merge_delta_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref20;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 794: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 795: {
                int_const_attributes address_of = ((opt_merge_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const32;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 799: {
                load_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).load_stmt;
                return new load_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 800: {
                table_ref_attributes address_of = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref21;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 801: {
                column_name_list_attributes address_of = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 802: {
                unload_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).unload_stmt;
                return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 803: {
                table_ref_attributes address_of = ((unload_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref22;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 805: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 806: {
                table_ref_attributes address_of = ((lock_table_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref23;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 808: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 809: {
                column_name_attributes address_of = ((proc_condition_locals) m_current.m_BP.ptr().m_local_base).NT_column_name13;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Cases 810, 821 and 905 create sql_error_code_locals, and case 811 reads
            // NT_int_const33 from them.
            case 810: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 811: {
                int_const_attributes address_of = ((sql_error_code_locals) m_current.m_BP.ptr().m_local_base).NT_int_const33;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Cases 813, 826, 853, 865, 871, 878 and 890 all create
            // opt_proc_block_decl_list_locals. Cases 814 and 815 then fill their proc_decl and
            // proc_var slots.
            case 813: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 814: {
                proc_decl_attributes address_of = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
                return new proc_decl_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 815: {
                proc_var_attributes address_of = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_var2;
                return new proc_var_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 819: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 820: {
                column_name_attributes address_of = ((proc_condition_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name14;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 821: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 822: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 823: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 824: {
                proc_block_attributes address_of = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block1;
                return new proc_block_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 826: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 829: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // Same pattern as 586: proc_assign_action gets no parent slot, and cases 831 and 833
            // read proc_assign_locals from the base frame.
            case 830: {
                NullFrame address_of = Stackframe.nullFrame;
                return new proc_assign_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 831: {
                column_name_attributes address_of = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 832: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 833: {
                expr_attributes address_of = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr65;
                return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 834: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 835: {
                NullFrame address_of = Stackframe.nullFrame;
                return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 836: {
                column_name_attributes address_of = ((proc_single_assign_locals) m_current.m_BP.ptr().m_local_base).column1;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 837: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 838: {
                select_stmt_attributes address_of = ((proc_dml_select_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
                return new select_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 839: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 840: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 841: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 842: {
                table_ref_attributes address_of = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref24;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 843: {
                column_name_list_attributes address_of = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 845: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 846: {
                table_ref_attributes address_of = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref25;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 847: {
                table_variable_attributes address_of = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable3;
                return new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 848: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // The child receives the parent's NT_proc_if1 object. Its prevElseIf is already a
            // Token when the frame is built.
            case 849: {
                proc_if_attributes address_of = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_if1;
                return new proc_if_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 853: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 865: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 868: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 869: {
                proc_block_loop_attributes address_of = ((proc_loop_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
                return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 871: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 874: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 876: {
                proc_block_while_attributes address_of = ((proc_while_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
                return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 878: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // proc_for_action also gets no parent slot. Cases 882 and 888 read proc_for_locals.
            case 881: {
                NullFrame address_of = Stackframe.nullFrame;
                return new proc_for_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 882: {
                column_name_attributes address_of = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 886: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 887: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 888: {
                proc_block_for_attributes address_of = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
                return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 890: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // Case 894 fills column1 and case 895 fills column2, so the two names of a FOREACH
            // keep separate tokens.
            case 893: {
                proc_foreach_attributes address_of = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
                return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 894: {
                column_name_attributes address_of = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column1;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 895: {
                column_name_attributes address_of = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column2;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // FOREACH reuses the FOR block action but targets NT_proc_block_for2, which is a
            // different object from the NT_proc_block_for1 used by case 888.
            case 899: {
                proc_block_for_attributes address_of = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
                return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 903: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 904: {
                column_name_attributes address_of = ((proc_signal_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name20;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 905: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 910: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 912: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 913: {
                dml_attributes address_of = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_dml2;
                return new dml_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 914: {
                drop_table_attributes address_of = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_drop_table1;
                return new drop_table_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 915: {
                table_ref_attributes address_of = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).tab_ref1;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 917: {
                table_ref_attributes address_of = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref27;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Target is the parent's NT_create_table1 slot; the new create_table_locals serve
            // cases 921 and 922.
            case 919: {
                create_table_attributes address_of = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_create_table1;
                return new UserStackframeT(address_of, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 921: {
                table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref28;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 922: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 923: {
                column_name_list_attributes address_of = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 924: {
                base_table_element_list_attributes address_of = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
                return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Case 925 fills element1 of base_table_element_list_locals. Case 926 fills the
            // column_def slot of base_table_element_locals, and 927 and 928 read
            // column_def_locals.
            case 925: {
                base_table_element_attributes address_of = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).element1;
                return new base_table_element_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 926: {
                column_def_attributes address_of = ((base_table_element_locals) m_current.m_BP.ptr().m_local_base).column_def;
                return new column_def_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 927: {
                column_name_attributes address_of = ((column_def_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 928: {
                data_type_attributes address_of = ((column_def_locals) m_current.m_BP.ptr().m_local_base).data_type;
                return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 931: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 932: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 933: {
                int_const_attributes address_of = ((upper_boundary_locals) m_current.m_BP.ptr().m_local_base).NT_int_const34;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 934: {
                int_const_attributes address_of = ((opt_boundary_spec_locals) m_current.m_BP.ptr().m_local_base).NT_int_const35;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 935: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // Here the field named isKey in column_def_locals holds a
            // column_def_opt_list_attributes object; the Boolean sits inside that object.
            case 942: {
                column_def_opt_list_attributes address_of = ((column_def_locals) m_current.m_BP.ptr().m_local_base).isKey;
                return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 943: {
                column_def_opt_attributes address_of = ((column_def_opt_list_locals) m_current.m_BP.ptr().m_local_base).isKey;
                return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 944: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 946: {
                signed_constant_attributes address_of = ((opt_def_value_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 953: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 954: {
                table_ref_attributes address_of = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref29;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 962: {
                column_name_list_attributes address_of = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 964: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new column_def_generation_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 965: {
                expr_attributes address_of = ((column_def_generation_locals) m_current.m_BP.ptr().m_local_base).NT_expr66;
                return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 967: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 968: {
                str_const_attributes address_of = ((column_def_fuzzy_search_mode_locals) m_current.m_BP.ptr().m_local_base).NT_str_const20;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 969: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 970: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 971: {
                column_name_attributes address_of = ((language_subrule_locals) m_current.m_BP.ptr().m_local_base).NT_column_name22;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 973: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 974: {
                str_const_attributes address_of = ((possible_language_locals) m_current.m_BP.ptr().m_local_base).NT_str_const21;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 975: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 979: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 980: {
                int_const_attributes address_of = ((every_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const36;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 982: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 983: {
                int_const_attributes address_of = ((after_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const37;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 985: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 986: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 988: {
                column_name_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_column_name23;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 989: {
                str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const22;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 993: {
                real_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_real_const3;
                return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 994: {
                str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const23;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 996: {
                str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const24;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 997: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 998: {
                int_const_attributes address_of = ((column_def_memory_threshold_locals) m_current.m_BP.ptr().m_local_base).NT_int_const38;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
        }
        // Fallback for every number not listed above, including the gaps between cases. No
        // exception is thrown here, so a wrong frame number only shows up later. Any child of this
        // frame that casts m_local_base to a specific locals class will fail with
        // ClassCastException, because these locals are a bare NullFrame.
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    }
}
