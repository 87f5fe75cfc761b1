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
 * Resolver for this grammar. It keeps one attributes class per rule that yields a value and one
 * locals class per rule that needs its own slots for sub-rule results. createFrame1 builds the
 * stack frame for each numbered rule step and wires each child to the right slot.
 */
public class DtTableFunction_2_0Resolver extends SQLParserBase
{
    // ************************************
    // Rule-specific classes
    // ************************************

    class dml_attributes
    {
        /**
         * res and currentStatement start null and stay null until a child frame sets them. Code
         * reading them must allow for a rule that produced nothing.
         */
        IASTElement res;
        boolean isTopLevelRule;//default is not top-level rule
        IASTStatement currentStatement;
    }
    class table_ref_attributes
    {
        ASTTableNameExpression res;
    }


    class proc_data_type_attributes
    {
        DataType res;
    }


    class select_stmt_attributes
    {
        ASTSelectStatement statement;
    }


    class select_into_stmt_attributes
    {
        ASTSelectStatement statement;
    }


    class subquery_with_parens_attributes
    {
        ASTSelectStatement statement;
    }


    class subquery_no_parens_attributes
    {
        ASTSelectStatement statement;
    }


    class insert_stmt_attributes
    {
        ASTInsertStatement statement;
    }


    class opt_column_name_list_attributes
    {
        /**
         * list starts null, not empty, so an absent optional column list reads differently from an
         * empty one.
         */
        ArrayList list;
    }


    class column_name_list_attributes
    {
        /**
         * Starts null like opt_column_name_list_attributes.list; no ArrayList exists until one is
         * assigned.
         */
        ArrayList list;
    }


    class delete_stmt_attributes
    {
        ASTDeleteStatement statement;
    }


    class merge_delta_stmt_attributes
    {
        ASTMergeDeltaStatement statement;
    }


    class update_stmt_attributes
    {
        ASTUpdateStatement statement;
    }


    class load_stmt_attributes
    {
        ASTLoadTableStatement statement;
    }


    class unload_stmt_attributes
    {
        ASTUnloadTableStatement statement;
    }


    class replace_stmt_attributes
    {
        ASTReplaceStatement statement;
    }


    class call_stmt_attributes
    {
        ASTCallStatement statement;
    }


    class call_stmt_brace_attributes
    {
        ASTCallStatement statement;
    }


    /**
     * Each of the four expression levels (expr, expr_sum, expr_factor, expr_term) carries its own
     * isArrayAgg flag, and each starts false.
     */
    class expr_attributes
    {
        boolean isArrayAgg;
    }


    class expr_sum_attributes
    {
        boolean isArrayAgg;
    }


    class expr_factor_attributes
    {
        boolean isArrayAgg;
    }


    class expr_term_attributes
    {
        boolean isArrayAgg;
    }


    class drop_table_attributes
    {
        ASTDropTableStatement statement;
    }


    class create_table_attributes
    {
        ASTCreateTableStatement statement;
    }


    class data_type_attributes
    {
        DataType res;
    }


    class proc_decl_attributes
    {
        ASTVariableDeclarationStatementList var_res;
    }


    class proc_var_attributes
    {
        ASTVariableDeclarationStatementList res;
    }


    class proc_block_attributes
    {
        ASTBlockScope currentBlock;
    }


    class proc_block_while_attributes
    {
        ASTBlockScope whileBlock;
    }


    class proc_block_for_attributes
    {
        ASTBlockScope forBlock;
    }


    class proc_block_loop_attributes
    {
        ASTBlockScope loopBlock;
    }


    class proc_if_attributes
    {
        /**
         * Set to a new Token in the constructor, so it is never null right after a
         * proc_if_attributes is made. The four block fields below start null.
         */
        Token prevElseIf;
        //pointer to IF of this grammar rule
        ASTBlockScope ifBlock;
        //current elseif of this grammar rule
        ASTBlockScope currentElseifBlock;
        //pointer to last elseif
        ASTBlockScope prevElseifBlock;
        //pointer to else of this grammar rule
        ASTBlockScope elseBlock;
        /**
         * Creating the Token here means code comparing or reading prevElseIf before any ELSEIF was
         * seen gets an empty Token instead of a NullPointerException.
         */
        proc_if_attributes(){
            prevElseIf = new Token();
        }
    }


    class proc_foreach_attributes
    {
        DataType dt1;
        /**
         * Both fields start null; dt1 holds the loop variable's type and is separate from the
         * declaration statement object.
         */
        ASTVariableDeclarationStatement variableDeclarationStatement;
    }


    class column_ref_attributes
    {
        String res;
    }


    /**
     * Token results in this and the following attribute classes start null until the child frame
     * sets them.
     */
    class name_attributes
    {
        Token res;
    }


    class column_name_attributes
    {
        Token res;
    }


    class query_name_attributes
    {
        Token res;
    }


    class sharp_name_attributes
    {
        Token res;
    }


    class base_table_element_list_attributes
    {
        ASTProcedureParamListClause res;
    }


    class base_table_element_attributes
    {
        ASTVariableDeclarationStatement  res;
    }


    class column_def_attributes
    {
        ASTVariableDeclarationStatement res;
    }


    class column_def_opt_list_attributes
    {
        /**
         * A boxed Boolean with an explicit false, so unboxing it when no option set the flag
         * yields false instead of throwing NullPointerException.
         */
        Boolean isKey = false;
    }


    class column_def_opt_attributes
    {
        /**
         * Same explicit false as column_def_opt_list_attributes.isKey, for the same unboxing
         * reason.
         */
        Boolean isKey = false;
    }

    class constant_attributes
    {
        Token res;
    }

    class signed_constant_attributes
    {
        Token res;
    }

    class int_const_attributes
    {
        Token res;
    }

    class str_const_attributes
    {
        Token res;
    }

    class param_attributes
    {
        Token res;
    }

    class table_variable_attributes
    {
        Token res;
    }

    // ************************************
    // Rule-specific classes
    // ************************************

    class select_stmt_locals
    {
        subquery_no_parens_attributes NT_subquery_no_parens2;
        subquery_with_parens_attributes NT_subquery_with_parens17;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;
        /**
         * Every slot is created here, so a step that casts to select_stmt_locals and reads a slot
         * always finds an object to pass on, never null.
         */
        select_stmt_locals()
        {
            NT_subquery_no_parens2 = new subquery_no_parens_attributes();
            NT_subquery_with_parens17 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }


    class lock_table_stmt_locals
    {
        table_ref_attributes NT_table_ref24;
        /**
         * NT_table_ref24 is created up front because case 818 reads it and hands it straight to a
         * table_ref action frame.
         */
        lock_table_stmt_locals()
        {
            NT_table_ref24 = new table_ref_attributes();
        }
    }


    class timetravel_clause_locals
    {
        int_const_attributes NT_int_const30;
        param_attributes NT_param19;
        str_const_attributes NT_str_const19;
        param_attributes NT_param20;
        /**
         * The four slots are created up front for steps 657 to 660, one slot each. An integer, a
         * parameter, a string and a second parameter in one clause never share an object.
         */
        timetravel_clause_locals()
        {
            NT_int_const30 = new int_const_attributes();
            NT_param19 = new param_attributes();
            NT_str_const19 = new str_const_attributes();
            NT_param20 = new param_attributes();
        }
    }


    // ************************************
    // Stack frame creation per rule step
    // ************************************
    Stackframe createFrame1(int frame_num, IRuleInfo rule_info)
    {
        // Builds the frame for one numbered rule step. Every branch assigns new_frame exactly
        // once, so it is always set at the return. A frame_num with no case of its own falls to
        // the default frame.
        Stackframe new_frame;
        switch (frame_num)
        {
        // Steps that open a rule with its own locals pass nullFrame as the slot and build a new
        // locals object on every call. Two frames for the same rule therefore never share slots,
        // even when nested.
        case 500: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // Steps that fill a parent's slot first read m_local_base of the current base frame and
        // cast it to the locals class of the rule that owns the step. If that frame holds any
        // other locals type, the cast throws ClassCastException. So a frame number must only come
        // up while its owning rule's frame is the base.
        case 501: {
            str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
            // The action frame is handed the very object stored in
            // expr_odbc_locals.NT_str_const10. Any change made on that object is seen by later
            // reads of that field.
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 501, 502 and 503 each use their own str_const slot, so three string constants in one
        // expr_odbc rule do not overwrite each other.
        case 502: {
            str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 503: {
            str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 504: {
            constant_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
            new_frame = new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 505, 520 and 566 each build their own agg_locals, so nested aggregates do not share
        // NT_expr60 or NT_expr61.
        case 505: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // NT_expr60 and NT_expr61 are separate slots, so the two expressions read by the agg rule
        // keep separate results.
        case 508: {
            expr_attributes address_of = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr60;
            new_frame = new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 509: {
            expr_attributes address_of = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr61;
            new_frame = new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 510: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new func_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The slot is the field named var in expr_term_locals, not an NT_ slot; the cast still
        // requires an expr_term frame as base.
        case 511: {
            table_variable_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
            new_frame = new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 512: {
            name_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name26;
            new_frame = new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // The slot is the field p1 of expr_term_locals.
        case 513: {
            param_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 519: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 520: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 523: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 529: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 532: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 535: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 536: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The subquery slot lives in array_constructor_locals, so this step is only valid under
        // the frame built by 535.
        case 537: {
            subquery_with_parens_attributes address_of = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
            new_frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 538: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new array_element_ref_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // 539 and 540 fill two different slots of array_element_ref_locals: the column reference
        // and the index expression.
        case 539: {
            column_ref_attributes address_of = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
            new_frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 540: {
            expr_attributes address_of = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_expr62;
            new_frame = new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 541: {
            expr_term_attributes address_of = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
            new_frame = new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 541 and 542 both hand the same expr_term slot to their child frame. If both run on one
        // expr_factor frame, whichever child writes last decides what the slot holds.
        case 542: {
            expr_term_attributes address_of = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
            new_frame = new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 543: {
            expr_factor_attributes address_of = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
            new_frame = new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 543 and 544 share the expr_factor slot of expr_sum_locals in the same way as 541 and 542
        // share expr_term.
        case 544: {
            expr_factor_attributes address_of = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
            new_frame = new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // The expr_sum slot lives in expr_concat_locals, one level above the slots of 543 and 544.
        case 545: {
            expr_sum_attributes address_of = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
            new_frame = new expr_sum_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 546: {
            name_attributes address_of = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name27;
            new_frame = new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 547, 549 and 551 each use their own sharp_name slot, and 548 and 550 their own name
        // slot, so the parts of one proc_expr keep separate tokens.
        case 547: {
            sharp_name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
            new_frame = new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 548: {
            name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name28;
            new_frame = new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 549: {
            sharp_name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
            new_frame = new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 550: {
            name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
            new_frame = new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 551: {
            sharp_name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
            new_frame = new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 552: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // Parameter steps 553, 555, 556, 571, 572, 585, 589, 591, 596, 603 and 615 each fill their
        // own NT_param slot in proc_ce_call_locals, so parameters in one call do not overwrite
        // each other.
        case 553: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 555: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 556: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 558: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 559: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 560: {
            column_ref_attributes address_of = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
            new_frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 561: {
            column_name_attributes address_of = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 562: {
            str_const_attributes address_of = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 563: {
            proc_data_type_attributes address_of = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
            new_frame = new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 564: {
            column_name_attributes address_of = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 565: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 566: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 567: {
            column_name_attributes address_of = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name10;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 568: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 571: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 572: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 575: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // 576 and 583 read table_ref slots from two different locals classes, so the base frame
        // decides which slot is filled.
        case 576: {
            table_ref_attributes address_of = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 579: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 581: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 582: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 583: {
            table_ref_attributes address_of = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 585: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 587: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 588: {
            str_const_attributes address_of = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 589: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 590: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 591: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 593: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 594: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 596: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Unlike the other action steps, this one passes nullFrame instead of a slot taken from
        // the parent's locals. The key-value pair frame gets no attribute object of its parent.
        case 598: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 599: {
            // The cast requires the base frame here to carry proc_key_value_pair_locals, so this
            // step must run under a key-value pair frame and not under proc_ce_call.
            column_name_attributes address_of = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 600: {
            expr_attributes address_of = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr63;
            new_frame = new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Same shape as 598: the key-value pair action frame is built without a parent slot.
        case 601: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 603: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 606: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 607: {
            param_attributes address_of = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 609: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 610: {
            param_attributes address_of = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 611: {
            param_attributes address_of = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 612: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 613: {
            str_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 614: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 615: {
            param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 616, 618 and 619 fill three distinct int_const slots, and 613, 617 and 620 three
        // distinct str_const slots, all in proc_ce_call_locals.
        case 616: {
            int_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const27;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 617: {
            str_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 618: {
            int_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const28;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 619: {
            int_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 620: {
            str_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 621: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 622: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 623: {
            column_name_attributes address_of = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 626: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 627: {
            column_name_attributes address_of = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 628: {
            proc_data_type_attributes address_of = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
            new_frame = new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 629: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // dml is reached from two rules: here through proc_cursor_locals.NT_dml1, and in 925
        // through proc_sql_locals.NT_dml2.
        case 630: {
            dml_attributes address_of = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
            new_frame = new dml_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Each DML kind fills its own slot of dml_locals (select_stmt, select_into_stmt,
        // insert_stmt, delete_stmt, update_stmt, replace_stmt, merge_delta_stmt, load_stmt,
        // unload_stmt), so one dml frame can tell which kind was parsed by which slot is set.
        case 631: {
            select_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
            new_frame = new select_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 634: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 635: {
            query_name_attributes address_of = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
            new_frame = new query_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // This step belongs to the query_name rule. The base frame must carry query_name_locals,
        // not the with_list_element_locals that 635, 637 and 639 cast to.
        case 636: {
            name_attributes address_of = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
            new_frame = new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 637: {
            opt_column_name_list_attributes address_of = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
            new_frame = new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 638: {
            column_name_list_attributes address_of = ((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 639: {
            subquery_with_parens_attributes address_of = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16;
            new_frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 640: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The unparenthesised and parenthesised subquery forms of select_stmt fill different
        // slots: subquery_no_parens here, subquery_with_parens in 667.
        case 641: {
            subquery_no_parens_attributes address_of = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 650: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 651: {
            str_const_attributes address_of = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 652: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 653: {
            column_ref_attributes address_of = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
            new_frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 654: {
            column_ref_attributes address_of = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
            new_frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 656: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The timetravel slots are read from timetravel_clause_locals, which 656 builds with all
        // four slots already present.
        case 657: {
            int_const_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 658: {
            param_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 659: {
            str_const_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 660: {
            param_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Parenthesised counterpart of 641. It writes to subquery_with_parens, so a result left by
        // 641 in subquery_no_parens is not overwritten.
        case 667: {
            subquery_with_parens_attributes address_of = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
            new_frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 669: {
            select_into_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
            new_frame = new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 670 and 671 are the two subquery forms of select_into, with separate slots in
        // select_into_stmt_locals.
        case 670: {
            subquery_no_parens_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 671: {
            subquery_with_parens_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
            new_frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 672: {
            table_ref_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 673: {
            column_name_list_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 675: {
            insert_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
            new_frame = new insert_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 678: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // insert_stmt_locals keeps separate slots for the two unparenthesised subqueries (684,
        // 690) and the two parenthesised ones (686, 692).
        case 679: {
            table_ref_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 680: {
            column_name_list_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list6;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 682: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 684: {
            subquery_no_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens4;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 686: {
            subquery_with_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
            new_frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 690: {
            subquery_no_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 692: {
            subquery_with_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
            new_frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 694: {
            opt_column_name_list_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
            new_frame = new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 695: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 697: {
            table_ref_attributes address_of = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 700: {
            delete_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
            new_frame = new delete_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 702: {
            table_ref_attributes address_of = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 703: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 708: {
            update_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
            new_frame = new update_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 710: {
            table_ref_attributes address_of = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 711: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 714: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new assign_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // 715 and 716 fill the column reference and expression slots of one assign frame; 718
        // fills its subquery slot.
        case 715: {
            column_ref_attributes address_of = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7;
            new_frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 716: {
            expr_attributes address_of = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr64;
            new_frame = new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 717: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 718: {
            subquery_with_parens_attributes address_of = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens21;
            new_frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 719: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 720: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new assign_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 732: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The partition number goes into opt_partnum_locals; merge delta uses its own
        // opt_merge_partnum_locals in 807.
        case 733: {
            int_const_attributes address_of = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 738: {
            column_name_list_attributes address_of = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 742: {
            replace_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
            new_frame = new replace_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 743: {
            table_ref_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 744: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 745: {
            column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 749: {
            column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // replace_stmt_locals has four subquery slots (753, 758, 770, 775), two table_ref slots
        // (743, 760) and four column list slots (745, 749, 762, 766), one per position in the
        // rule.
        case 753: {
            subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 758: {
            subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 760: {
            table_ref_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 761: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 762: {
            column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 766: {
            column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 770: {
            subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 775: {
            subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
            new_frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Here the parent's call_stmt slot goes in as the first argument of a UserStackframeT,
        // together with a fresh call_stmt_locals. This one frame carries both the slot it reports
        // into and its own locals, so later steps such as 779 and 799 can cast to
        // call_stmt_locals.
        case 777: {
            call_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
            new_frame = new UserStackframeT(address_of, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 779: {
            table_ref_attributes address_of = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 783: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 784: {
            param_attributes address_of = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
            new_frame = new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 791: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 799: {
            table_ref_attributes address_of = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Same pairing as 777: the call_stmt_brace slot from dml_locals plus fresh
        // call_stmt_brace_locals, which 803 then casts to.
        case 802: {
            call_stmt_brace_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
            new_frame = new UserStackframeT(address_of, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // This nests the call statement inside the brace form. The slot is NT_call_stmt2 of the
        // brace rule's locals, not the call_stmt slot of dml_locals, so the two call forms never
        // write the same object.
        case 803: {
            call_stmt_attributes address_of = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
            new_frame = new UserStackframeT(address_of, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 804: {
            merge_delta_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
            new_frame = new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 805: {
            table_ref_attributes address_of = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 806: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 807: {
            int_const_attributes address_of = ((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 811: {
            load_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
            new_frame = new load_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 812: {
            table_ref_attributes address_of = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 813: {
            column_name_list_attributes address_of = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 814: {
            unload_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
            new_frame = new unload_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 815: {
            table_ref_attributes address_of = ((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 817: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 818: {
            table_ref_attributes address_of = ((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 820: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 821: {
            column_name_attributes address_of = ((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name14;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 822, 833 and 917 each build their own sql_error_code_locals, so an error code in a
        // condition and one in a signal do not share a slot.
        case 822: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The error code's integer slot is in sql_error_code_locals, so this step must run under
        // one of the frames from 822, 833 or 917.
        case 823: {
            int_const_attributes address_of = ((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // opt_proc_block_decl_list_locals is built fresh at 825, 838, 865, 877, 883, 890 and 902,
        // so declarations of nested blocks never share a frame's slots.
        case 825: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // 826 and 827 fill separate proc_decl and proc_var slots of the same declaration-list
        // frame.
        case 826: {
            proc_decl_attributes address_of = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
            new_frame = new proc_decl_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 827: {
            proc_var_attributes address_of = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2;
            new_frame = new proc_var_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 831: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 832: {
            column_name_attributes address_of = ((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name15;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 833: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 834: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 835: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 836: {
            proc_block_attributes address_of = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1;
            new_frame = new proc_block_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 838: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 841: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The assign action frame gets nullFrame instead of a parent slot, so nothing on the
        // proc_stmt side receives an attribute object from it.
        case 842: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new proc_assign_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // This step casts to proc_assign_locals, so it is only valid while the assign frame from
        // 842 is the base frame.
        case 843: {
            column_name_attributes address_of = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 844: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 845: {
            expr_attributes address_of = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr65;
            new_frame = new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 846: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // Like 842, the single-assign action frame is built without a parent slot.
        case 847: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // column1 of proc_single_assign_locals is filled while the frame from 847 is the base.
        case 848: {
            column_name_attributes address_of = ((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 849: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 850: {
            select_stmt_attributes address_of = ((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
            new_frame = new select_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 851: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 852: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 853: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 854: {
            table_ref_attributes address_of = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 855: {
            column_name_list_attributes address_of = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 857: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 858: {
            table_ref_attributes address_of = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref26;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 859: {
            table_variable_attributes address_of = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3;
            new_frame = new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 860: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The IF statement's attributes come from proc_stmt_locals.NT_proc_if1, whose constructor
        // has already made prevElseIf.
        case 861: {
            proc_if_attributes address_of = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_if1;
            new_frame = new proc_if_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 865: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 877: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 880: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 881: {
            proc_block_loop_attributes address_of = ((proc_loop_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
            new_frame = new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 883: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 886: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 888: {
            proc_block_while_attributes address_of = ((proc_while_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
            new_frame = new proc_block_while_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 890: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The for action frame is built without a parent slot; 894 and 900 then read from
        // proc_for_locals.
        case 893: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new proc_for_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 894: {
            column_name_attributes address_of = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 898: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 899: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The for-block slot comes from proc_for_locals here and from proc_foreach_locals in 911.
        // The two loop kinds never share a block object.
        case 900: {
            proc_block_for_attributes address_of = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
            new_frame = new proc_block_for_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 902: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 905: {
            proc_foreach_attributes address_of = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
            new_frame = new proc_foreach_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // The FOREACH rule keeps two column-name slots, column1 and column2, so its two names stay
        // apart.
        case 906: {
            column_name_attributes address_of = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 907: {
            column_name_attributes address_of = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 911: {
            proc_block_for_attributes address_of = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
            new_frame = new proc_block_for_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 915: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 916: {
            column_name_attributes address_of = ((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name21;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 917: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 922: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 924: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // Second entry point into dml, through proc_sql_locals. The result lands in NT_dml2 and
        // never in proc_cursor's NT_dml1.
        case 925: {
            dml_attributes address_of = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2;
            new_frame = new dml_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 926: {
            drop_table_attributes address_of = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1;
            new_frame = new drop_table_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // drop_table_locals holds two separate table_ref slots, tab_ref1 here and NT_table_ref28
        // in 929.
        case 927: {
            table_ref_attributes address_of = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 929: {
            table_ref_attributes address_of = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Same pairing as 777: the create_table slot of proc_sql_locals together with fresh
        // create_table_locals, which 933 casts to.
        case 931: {
            create_table_attributes address_of = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1;
            new_frame = new UserStackframeT(address_of, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 933: {
            table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 934: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 935: {
            column_name_list_attributes address_of = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // 936 fills the element-list slot of opt_base_table_element_list_locals. 937 then casts to
        // base_table_element_list_locals, so it runs only under the frame that 936's action
        // builds.
        case 936: {
            base_table_element_list_attributes address_of = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
            new_frame = new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 937: {
            base_table_element_attributes address_of = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1;
            new_frame = new base_table_element_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // The chain continues: 938 requires a base_table_element frame, and 939 and 940 require a
        // column_def frame.
        case 938: {
            column_def_attributes address_of = ((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def;
            new_frame = new column_def_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 939: {
            column_name_attributes address_of = ((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 940: {
            data_type_attributes address_of = ((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type;
            new_frame = new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 943: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 944: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The upper-bound integer goes into upper_boundary_locals, while 946 uses a separate slot
        // in opt_boundary_spec_locals.
        case 945: {
            int_const_attributes address_of = ((upper_boundary_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 946: {
            int_const_attributes address_of = ((opt_boundary_spec_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 947: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The field named isKey in column_def_locals holds a column_def_opt_list_attributes
        // object, not a Boolean. The Boolean is that object's own isKey field, which starts false.
        case 954: {
            column_def_opt_list_attributes address_of = ((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey;
            new_frame = new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        // Likewise, column_def_opt_list_locals.isKey is a column_def_opt_attributes object whose
        // isKey flag starts false.
        case 955: {
            column_def_opt_attributes address_of = ((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey;
            new_frame = new column_def_opt_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 956: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 958: {
            signed_constant_attributes address_of = ((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
            new_frame = new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 965: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 966: {
            table_ref_attributes address_of = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30;
            new_frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 974: {
            column_name_list_attributes address_of = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
            new_frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 976: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new column_def_generation_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 977: {
            expr_attributes address_of = ((column_def_generation_locals)m_current.m_BP.ptr().m_local_base).NT_expr66;
            new_frame = new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 979: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 980: {
            str_const_attributes address_of = ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 981: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 982: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 983: {
            column_name_attributes address_of = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name23;
            new_frame = new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 985: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // possible_language_locals is built fresh at 985 and 987, and 986 reads NT_str_const21
        // from whichever of them is the base frame.
        case 986: {
            str_const_attributes address_of = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
            new_frame = new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 987: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 991: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // The every and after clauses keep their integer in their own locals (NT_int_const36 and
        // NT_int_const37), built at 991, 994, 997 and 998.
        case 992: {
            int_const_attributes address_of = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 994: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 995: {
            int_const_attributes address_of = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const37;
            new_frame = new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            break;
        }
        case 997: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        case 998: {
            NullFrame address_of = Stackframe.nullFrame;
            new_frame = new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        // Any frame_num without a case lands here, including the numbers skipped between cases,
        // such as 506, 507 or 514 to 518. The frame gets a fresh, empty NullFrame as its locals
        // and nullFrame as its slot, so it has no slot of a parent to write into.
        default:
            new_frame = new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
            break;
        }
        return new_frame;
    }
}
