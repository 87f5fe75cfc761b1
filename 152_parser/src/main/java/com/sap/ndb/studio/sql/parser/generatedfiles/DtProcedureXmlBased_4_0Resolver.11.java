package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/*
 * Maps frame numbers to the frame objects that handle the matching grammar
 * rules, and declares attribute and local holder classes those frames use.
 */
public class DtProcedureXmlBased_4_0Resolver extends SQLParserBase {
    /**
     * Each *_attributes class is a result holder owned by the invoking rule's locals and handed to
     * the child rule's frame. Fields start out null, or false for booleans, until set. These are
     * inner classes, so every instance keeps a reference to the enclosing resolver and can only be
     * created through one.
     */
    class table_ref_attributes {
        ASTTableNameExpression res;
    }

    class proc_data_type_attributes {
        DataType res;
    }

    class ddl_attributes {
        IASTStatement currentStatement;
    }

    class subquery_with_parens_attributes {
        ASTSelectStatement statement;
    }

    class subquery_no_parens_attributes {
        ASTSelectStatement statement;
    }

    class subquery_set_select_attributes {
        ASTSelectStatement statement;
    }

    class subquery_select_attributes {
        ASTSelectStatement statement;
    }

    class subquery_attributes {
        ASTSelectStatement statement;
    }

    class select_clause_attributes {
        ASTSelectClause clause;
    }

    class into_clause_attributes {
        ASTIntoClause clause;
    }

    class opt_column_name_list_attributes {
        ArrayList list;
    }

    class column_name_list_attributes {
        ArrayList list;
    }

    /**
     * Each of the five expression levels carries its own isArrayAgg flag rather than sharing one.
     * A level whose flag is never set reports false, the Java default for a boolean field.
     */
    class expr_attributes {
        boolean isArrayAgg;
    }

    class expr_concat_attributes {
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

    class opt_cv_column_attributes {
        ASTVariableDeclarationStatement res;
    }

    class opt_cv_column_list_attributes {
        ASTProcedureParamListClause res;
    }

    class create_proc_attributes {
        ASTCreateProcedureStatement statement;
    }

    class create_sqlscript2_attributes {
        ASTCreateProcedureStatement statement;
    }

    class as_is_attributes {
        Token res;
    }

    class create_procedure_head_attributes {
        ASTCreateProcedureStatement statement;
    }

    class opt_proc_param_list_attributes {
        ASTProcedureParamListClause res;
    }

    class proc_param_list_attributes {
        ASTProcedureParamListClause res;
    }

    class proc_param_attributes {
        ASTVariableDeclarationStatement res;
    }

    class proc_param_name_attributes {
        Token res;
    }

    class proc_param_name_unquoted_attributes {
        Token res;
    }

    /**
     * The parameter mode is kept as a ParameterDirection rather than as the token that spelled it.
     */
    class proc_param_mode_attributes {
        ParameterDirection res;
    }

    class data_type_attributes {
        DataType res;
    }

    class func_data_type_attributes {
        DataType res;
    }

    class char_varchar_attributes {
        DataType res;
    }

    class char_attributes {
        DataType res;
    }

    class varchar_attributes {
        DataType res;
    }

    class varchar1_attributes {
        DataType res;
    }

    class varchar2_attributes {
        DataType res;
    }

    class varchar3_attributes {
        DataType res;
    }

    class nchar_attributes {
        DataType res;
    }

    class nvarchar_attributes {
        DataType res;
    }

    class int_attributes {
        DataType res;
    }

    class decimal_attributes {
        DataType res;
    }

    class double_attributes {
        DataType res;
    }

    class timestamp_attributes {
        DataType res;
    }

    class clob_attributes {
        DataType res;
    }

    class nclob_attributes {
        DataType res;
    }

    /**
     * proc_body is the only holder with more than one result: the declared variables, the body
     * clause and the current block scope are kept side by side.
     */
    class proc_body_attributes {
        ASTProcedureParamListClause vars_res;
        ASTProcedureBodyClause body_res;
        ASTBlockScope currentBlock;
    }

    class opt_proc_decl_list_attributes {
        ASTProcedureParamListClause vars_res;
    }

    class proc_decl_attributes {
        ASTVariableDeclarationStatementList var_res;
    }

    class proc_var_attributes {
        ASTVariableDeclarationStatementList res;
    }

    /**
     * column_ref is the only name-like rule whose holder keeps a String. The name, table, column
     * and constant holders keep Tokens.
     */
    class column_ref_attributes {
        String res;
    }

    class udt_ref_attributes {
        DataType res;
    }

    class name_attributes {
        Token res;
    }

    class table_name_attributes {
        Token res;
    }

    class column_name_attributes {
        Token res;
    }

    class udt_name_attributes {
        Token res;
    }

    class sharp_name_attributes {
        Token res;
    }

    class constant_attributes {
        Token res;
    }

    class signed_constant_attributes {
        Token res;
    }

    class nstr_const_attributes {
        Token res;
    }

    class date_const_attributes {
        Token res;
    }

    class time_const_attributes {
        Token res;
    }

    class timestamp_const_attributes {
        Token res;
    }

    class interval_const_attributes {
        Token res;
    }

    class int_const_attributes {
        Token res;
    }

    class bit_const_attributes {
        Token res;
    }

    class hex_const_attributes {
        Token res;
    }

    class real_const_attributes {
        Token res;
    }

    class bstr_const_attributes {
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
     * Locals of the top-level sql rule. The constructor allocates NT_ddl1 up front so that frame 2
     * always receives a holder object and never a null field.
     */
    class sql_locals {
        ddl_attributes NT_ddl1;

        sql_locals() {
            this.NT_ddl1 = new ddl_attributes();
        }
    }

    /**
     * Locals of volume_id, created by frames 429 and 431. NT_int_const28 is allocated in the
     * constructor so that frame 430 always passes a holder object to int_const_action.
     */
    class volume_id_locals {
        int_const_attributes NT_int_const28;

        volume_id_locals() {
            this.NT_int_const28 = new int_const_attributes();
        }
    }

    /**
     * Builds the stack frame for grammar frame number frame_num. The current base frame,
     * m_current.m_BP.ptr(), is both the parent of the new frame and the owner of the locals the
     * new frame is bound to, so this has to run while the invoking rule's frame is still the base
     * frame.
     */
    Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
        switch (frame_num) {
            case 1:
                // Frame 1 opens the top-level sql rule over a fresh sql_locals. It is handed no
                // holder from its parent, so the only attribute slot at this level is NT_ddl1,
                // which case 2 gives to the ddl action.
                return new UserStackframeT(Stackframe.nullFrame, new sql_locals(), m_current.m_BP.ptr(), rule_info);
            case 2:
                // The cast only holds when the base frame is the one built by case 1, since that
                // is the only place sql_locals is created here. NT_ddl1 is not null at this point
                // because the sql_locals constructor allocates it.
                return new ddl_action(m_current.m_BP.ptr(), rule_info, ((sql_locals) m_current.m_BP.ptr().m_local_base).NT_ddl1);
            case 3:
                // Every action case follows one rule: cast the base frame's locals to the locals
                // type of the invoking rule and pass one of its fields as the new frame's holder.
                // Frame numbers and rule nesting must agree, or the cast fails at runtime instead
                // of producing a wrong tree.
                return new create_proc_action(m_current.m_BP.ptr(), rule_info, ((ddl_locals) m_current.m_BP.ptr().m_local_base).create_proc);
            case 4:
                return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, ((create_proc_locals) m_current.m_BP.ptr().m_local_base).create_sqlscript2);
            case 5:
                return new create_procedure_head_action(m_current.m_BP.ptr(), rule_info, ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).head1);
            case 6:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((create_procedure_head_locals) m_current.m_BP.ptr().m_local_base).table_ref);
            case 7:
                // The three name parts of table_ref are bound to name1, name2 and name3. One
                // name_action class serves all three, and the field alone records the position.
                return new name_action(m_current.m_BP.ptr(), rule_info, ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name1);
            case 8:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name2);
            case 9:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name3);
            case 10:
                // Cases that build a UserStackframeT over a new locals object open a rule that
                // only keeps attributes of its own children. They read nothing from the parent's
                // locals and get no parent holder, unlike the action cases.
                return new UserStackframeT(Stackframe.nullFrame, new temp_table_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 11:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name1);
            case 12:
                // sharp_name's own frame supplies sharp_name_locals, so this name_action is only
                // valid directly under a sharp_name_action frame.
                return new name_action(m_current.m_BP.ptr(), rule_info, ((sharp_name_locals) m_current.m_BP.ptr().m_local_base).name);
            case 13:
                // Frame 13 opens unicode_schema_temp_table_ref. Frames 14 and 15 bind its two
                // sharp-name holders.
                return new UserStackframeT(Stackframe.nullFrame, new unicode_schema_temp_table_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 14:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name2);
            case 15:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name3);
            case 16:
                // Frame 16 opens db_identified_unicode_schema_temp_table_ref. Frames 17 to 22 each
                // bind a separate name or sharp-name field of these locals.
                return new UserStackframeT(Stackframe.nullFrame, new db_identified_unicode_schema_temp_table_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 17:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name5);
            case 18:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name4);
            case 19:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name5);
            case 20:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name6);
            case 21:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name6);
            case 22:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name7);
            case 23:
                // Frame 23 opens unicode_schema_table_ref. Frames 24 and 25 read its locals.
                return new UserStackframeT(Stackframe.nullFrame, new unicode_schema_table_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 24:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name8);
            case 25:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name7);
            case 26:
                // Frame 26 opens db_identified_unicode_schema_table_ref. Frames 27 to 29 bind its
                // name and sharp-name fields.
                return new UserStackframeT(Stackframe.nullFrame, new db_identified_unicode_schema_table_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 27:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name8);
            case 28:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name9);
            case 29:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name9);
            case 30:
                return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, ((create_procedure_head_locals) m_current.m_BP.ptr().m_local_base).opt_proc_param_list);
            case 31:
                return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, ((opt_proc_param_list_locals) m_current.m_BP.ptr().m_local_base).proc_param_list);
            case 32:
                // The first parameter of a list is bound to param1. Every later parameter, frame
                // 144, is handed the paramN field of the same proc_param_list frame.
                return new proc_param_action(m_current.m_BP.ptr(), rule_info, ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).param1);
            case 33:
                // proc_param keeps separate name, mode and type holders per alternative, with
                // suffixes 1, 2, 4 and 5. A consumer has to know which alternative matched to know
                // which fields hold the result.
                return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param1);
            case 34:
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt1);
            case 35:
                return new func_data_type_action(m_current.m_BP.ptr(), rule_info, ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).c1);
            case 36:
                // The type chain goes proc_data_type, then func_data_type, then data_type. Cases
                // 35 and 36 each cast to the previous level's locals, so the three frames must be
                // built strictly in that order.
                return new data_type_action(m_current.m_BP.ptr(), rule_info, ((func_data_type_locals) m_current.m_BP.ptr().m_local_base).data_type);
            case 37:
                return new char_varchar_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).c1);
            case 38:
                // Each integer argument position in data_type has its own int_const holder (int1
                // to int22, NT_int_const20 and NT_int_const21). One int_const_action class serves
                // them all, and only the target field tells which position the value belongs to.
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int1);
            case 39:
                return new varchar1_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar1);
            case 40:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int3);
            case 41:
                return new varchar2_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar2);
            case 42:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int4);
            case 43:
                return new varchar3_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar3);
            case 44:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int5);
            case 45:
                return new nchar_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).nchar);
            case 46:
                // Unlike the shared locals types above, hint_table_list_locals is created fresh by
                // frames 408, 422 and 426. Only frames 409 and 410 read it, so those two require
                // the base frame to come from one of these cases.
                return new char_action(m_current.m_BP.ptr(), rule_info, ((nchar_locals) m_current.m_BP.ptr().m_local_base).c);
            case 47:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int6);
            case 48:
                // Frames 48, 53, 55, 65 and 70 each create their own opt_collate_locals, so every
                // data-type alternative that allows a collation gets a separate instance. Only
                // frame 49 reads from one.
                return new UserStackframeT(Stackframe.nullFrame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
            case 49:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((opt_collate_locals) m_current.m_BP.ptr().m_local_base).NT_name10);
            case 50:
                return new nvarchar_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).nvarchar);
            case 51:
                // varchar_action is bound to nvarchar_locals. The nvarchar frame from case 50 must
                // be the base frame here.
                return new varchar_action(m_current.m_BP.ptr(), rule_info, ((nvarchar_locals) m_current.m_BP.ptr().m_local_base).varchar);
            case 52:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int7);
            case 53:
                return new UserStackframeT(Stackframe.nullFrame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
            case 54:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int8);
            case 55:
                return new UserStackframeT(Stackframe.nullFrame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
            case 56:
                return new int_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).i);
            case 57:
                return new decimal_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).decimal);
            case 58:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int9);
            case 59:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int10);
            case 60:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int11);
            case 61:
                return new double_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).dd);
            case 62:
                return new timestamp_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).timestamp);
            case 63:
                return new nclob_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).nclob);
            case 64:
                // clob_action is bound to nclob_locals, so it is only valid under the nclob frame
                // from case 63.
                return new clob_action(m_current.m_BP.ptr(), rule_info, ((nclob_locals) m_current.m_BP.ptr().m_local_base).clob);
            case 65:
                return new UserStackframeT(Stackframe.nullFrame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
            case 66:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int12);
            case 67:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int13);
            case 68:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int14);
            case 69:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int15);
            case 70:
                return new UserStackframeT(Stackframe.nullFrame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
            case 71:
                // Frames 71, 74, 76 and 78 each create a fresh opt_srid_locals. Only frame 72
                // reads from one, passing NT_int_const15 to int_const_action.
                return new UserStackframeT(Stackframe.nullFrame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
            case 72:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((opt_srid_locals) m_current.m_BP.ptr().m_local_base).NT_int_const15);
            case 73:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int21);
            case 74:
                return new UserStackframeT(Stackframe.nullFrame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
            case 75:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int22);
            case 76:
                return new UserStackframeT(Stackframe.nullFrame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
            case 77:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int16);
            case 78:
                return new UserStackframeT(Stackframe.nullFrame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
            case 79:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int17);
            case 80:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int_const20);
            case 81:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int_const21);
            case 82:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int18);
            case 83:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int19);
            case 84:
                // Frame 84 opens opt_array_size with fresh locals, and frame 85 reads
                // NT_int_const24 from them. Frame 85 is only valid while the frame from case 84 is
                // the base frame.
                return new UserStackframeT(Stackframe.nullFrame, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
            case 85:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((opt_array_size_locals) m_current.m_BP.ptr().m_local_base).NT_int_const24);
            case 86:
                return new udt_ref_action(m_current.m_BP.ptr(), rule_info, ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).c2);
            case 87:
                // udt_ref binds name1 to name5, name8, name9, NT_udt_name8 and NT_udt_name9 to
                // udt_name_action. Each alternative of the reference writes to a field of its own.
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name1);
            case 88:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name2);
            case 89:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name3);
            case 90:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name4);
            case 91:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name5);
            case 92:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name8);
            case 93:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name9);
            case 94:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).NT_udt_name8);
            case 95:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).NT_udt_name9);
            case 96:
                return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1);
            case 97:
                // The first column of an opt_cv_column_list is bound to element1. Later columns,
                // frame 101, use elementN of the same locals.
                return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, ((opt_cv_column_list_locals) m_current.m_BP.ptr().m_local_base).element1);
            case 98:
                return new column_name_action(m_current.m_BP.ptr(), rule_info, ((opt_cv_column_locals) m_current.m_BP.ptr().m_local_base).column_name);
            case 99:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((column_name_locals) m_current.m_BP.ptr().m_local_base).name);
            case 100:
                return new data_type_action(m_current.m_BP.ptr(), rule_info, ((opt_cv_column_locals) m_current.m_BP.ptr().m_local_base).data_type);
            case 101:
                return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, ((opt_cv_column_list_locals) m_current.m_BP.ptr().m_local_base).elementN);
            case 102:
                return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param2);
            case 103:
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt2);
            case 104:
                // The mode holders mode4 and mode5 belong to the alternatives that also use
                // param4/dt4 and param5/dt5. The other alternatives have no mode field.
                return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode4);
            case 105:
                return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param4);
            case 106:
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt4);
            case 107:
                return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode5);
            case 108:
                return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param5);
            case 109:
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt5);
            case 110:
                // A default value is read through signed_constant, then constant. Frame 111 casts
                // to signed_constant_locals, so it must follow frame 110.
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).signed_constant);
            case 111:
                return new constant_action(m_current.m_BP.ptr(), rule_info, ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).constant);
            case 112:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).int_const);
            case 113:
                return new bit_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).bit_const);
            case 114:
                return new hex_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).hex_const);
            case 115:
                return new bstr_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).bstr_const);
            case 116:
                return new real_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).real_const);
            case 117:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).str_const);
            case 118:
                return new nstr_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).nstr_const);
            case 119:
                return new date_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).date_const);
            case 120:
                return new time_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).time_const);
            case 121:
                return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).timestamp_const);
            case 122:
                return new interval_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).interval_const);
            case 123:
                // signed_constant has its own int_const and real_const holders, separate from
                // those in constant_locals. A signed number therefore bypasses the constant rule's
                // frames 112 to 122.
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).int_const);
            case 124:
                return new real_const_action(m_current.m_BP.ptr(), rule_info, ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).real_const);
            case 125:
                // column_ref is bound to proc_param_locals here and to expr_term_locals in case
                // 498. The same column_ref_action class is valid under either parent as long as
                // the cast matches the base frame.
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).column_ref);
            case 126:
                // The four plain name parts of column_ref go to n1 to n4, and a sharp name goes to
                // sharp_name. Each part has its own field.
                return new name_action(m_current.m_BP.ptr(), rule_info, ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n1);
            case 127:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n2);
            case 128:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n3);
            case 129:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((column_ref_locals) m_current.m_BP.ptr().m_local_base).sharp_name);
            case 130:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n4);
            case 131:
                // Frame 131 opens unicode_schema_column_ref with fresh locals. Frames 132 to 140
                // all cast to those locals, each binding its own NT_name field.
                return new UserStackframeT(Stackframe.nullFrame, new unicode_schema_column_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 132:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name16);
            case 133:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name17);
            case 134:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name18);
            case 135:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name19);
            case 136:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name20);
            case 137:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name21);
            case 138:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name22);
            case 139:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name23);
            case 140:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name24);
            case 141:
                // Frame 141 opens db_identified_unicode_schema_column_ref. Only frames 142 and 143
                // read its locals.
                return new UserStackframeT(Stackframe.nullFrame, new db_identified_unicode_schema_column_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 142:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name25);
            case 143:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name26);
            case 144:
                // Counterpart of case 32 for parameters after the first: all of them are bound to
                // paramN of the current proc_param_list locals.
                return new proc_param_action(m_current.m_BP.ptr(), rule_info, ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).paramN);
            case 145:
                return new as_is_action(m_current.m_BP.ptr(), rule_info, ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai1);
            case 146:
                // create_sqlscript2 binds head1 in case 5, ai1 in case 145 and body1 in case 146,
                // all in one create_sqlscript2_locals. The head, AS/IS token and body therefore
                // all end up in the same frame's locals.
                return new proc_body_action(m_current.m_BP.ptr(), rule_info, ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).body1);
            case 147:
                // The body chain proc_body, opt_proc_decl_list, proc_decl, proc_var runs through
                // cases 147 to 149. Each step casts to the previous level's locals, so the order
                // cannot change.
                return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, ((proc_body_locals) m_current.m_BP.ptr().m_local_base).opt_proc_decl_list);
            case 148:
                return new proc_decl_action(m_current.m_BP.ptr(), rule_info, ((opt_proc_decl_list_locals) m_current.m_BP.ptr().m_local_base).proc_decl);
            case 149:
                return new proc_var_action(m_current.m_BP.ptr(), rule_info, ((proc_decl_locals) m_current.m_BP.ptr().m_local_base).proc_var);
            case 150:
                // A variable declaration's names come from column_name_list in case 150, and its
                // type from proc_data_type in case 153. Both are bound to the same
                // proc_var_locals.
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, ((proc_var_locals) m_current.m_BP.ptr().m_local_base).column_name_list);
            case 151:
                // The first column name of a list goes to column1. Later names, frame 152, go to
                // columnN.
                return new column_name_action(m_current.m_BP.ptr(), rule_info, ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).column1);
            case 152:
                return new column_name_action(m_current.m_BP.ptr(), rule_info, ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).columnN);
            case 153:
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, ((proc_var_locals) m_current.m_BP.ptr().m_local_base).proc_data_type);
            case 156:
                // Frames 156, 247, 249, 252, 255 and 256 each create a fresh proc_expr_locals.
                // Only frame 157 reads one, passing NT_expr1 to expr_action.
                return new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 157:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr1);
            case 158:
                return new expr_concat_action(m_current.m_BP.ptr(), rule_info, ((expr_locals) m_current.m_BP.ptr().m_local_base).expr_concat);
            case 159:
                return new expr_sum_action(m_current.m_BP.ptr(), rule_info, ((expr_concat_locals) m_current.m_BP.ptr().m_local_base).expr_sum);
            case 160:
                return new expr_factor_action(m_current.m_BP.ptr(), rule_info, ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor);
            case 161:
                return new expr_term_action(m_current.m_BP.ptr(), rule_info, ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term);
            case 162:
                // Frame 162 re-enters expr from expr_term, closing the cycle expr, expr_concat,
                // expr_sum, expr_factor, expr_term, expr. Each nested expression builds a new
                // chain of frames, so frame depth grows with the nesting depth of the expression.
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr2);
            case 168:
                return new UserStackframeT(Stackframe.nullFrame, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
            case 170:
                return new UserStackframeT(Stackframe.nullFrame, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 171:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr3);
            case 172:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr4);
            case 173:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr5);
            case 174:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((contains_pred_locals) m_current.m_BP.ptr().m_local_base).NT_expr6);
            case 175:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((contains_pred_locals) m_current.m_BP.ptr().m_local_base).NT_expr7);
            case 176:
                return new UserStackframeT(Stackframe.nullFrame, new search_type_locals(), m_current.m_BP.ptr(), rule_info);
            case 177:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((search_type_locals) m_current.m_BP.ptr().m_local_base).NT_expr8);
            case 182:
                // const_param_expr_locals is created by frames 182, 203, 346, 349 and 351. Frames
                // 183 and 184 read it for the constant or the parameter alternative.
                return new UserStackframeT(Stackframe.nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 183:
                return new constant_action(m_current.m_BP.ptr(), rule_info, ((const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_constant2);
            case 184:
                return new param_action(m_current.m_BP.ptr(), rule_info, ((const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_param1);
            case 185:
                // This expr is bound to param_locals, the locals of the param rule. The base frame
                // must be a param frame, such as one from case 184, 227 or 343.
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((param_locals) m_current.m_BP.ptr().m_local_base).NT_expr9);
            case 190:
                return new UserStackframeT(Stackframe.nullFrame, new linguistic_search_locals(), m_current.m_BP.ptr(), rule_info);
            case 191:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((linguistic_search_locals) m_current.m_BP.ptr().m_local_base).NT_expr10);
            case 192:
                return new UserStackframeT(Stackframe.nullFrame, new search_options_locals(), m_current.m_BP.ptr(), rule_info);
            case 193:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((search_options_locals) m_current.m_BP.ptr().m_local_base).NT_expr11);
            case 194:
                // expr_list_locals is created by frames 194, 270, 457, 459, 464, 471, 481, 483,
                // 488 and 493. Only frames 195 and 196 read it, so every list in a predicate gets
                // its own instance.
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 195:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr12);
            case 196:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr13);
            case 197:
                return new UserStackframeT(Stackframe.nullFrame, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
            case 198:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((exists_pred_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1);
            case 199:
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, ((subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens);
            case 200:
                return new subquery_action(m_current.m_BP.ptr(), rule_info, ((subquery_no_parens_locals) m_current.m_BP.ptr().m_local_base).subquery);
            case 201:
                return new subquery_select_action(m_current.m_BP.ptr(), rule_info, ((subquery_locals) m_current.m_BP.ptr().m_local_base).subquery_select);
            case 202:
                return new select_clause_action(m_current.m_BP.ptr(), rule_info, ((subquery_select_locals) m_current.m_BP.ptr().m_local_base).select_clause);
            case 203:
                return new UserStackframeT(Stackframe.nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 206:
                return new UserStackframeT(Stackframe.nullFrame, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 207:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_expr14);
            case 208:
                return new UserStackframeT(Stackframe.nullFrame, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 209:
                return new column_name_action(m_current.m_BP.ptr(), rule_info, ((opt_column_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name4);
            case 210:
                return new column_name_action(m_current.m_BP.ptr(), rule_info, ((opt_column_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name5);
            case 211:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_name27);
            case 212:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_name28);
            case 214:
                // The INTO clause is bound to subquery_select_locals, next to select_clause from
                // case 202, so both belong to the same subquery_select frame.
                return new into_clause_action(m_current.m_BP.ptr(), rule_info, ((subquery_select_locals) m_current.m_BP.ptr().m_local_base).NT_into_clause1);
            case 215:
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, ((into_clause_locals) m_current.m_BP.ptr().m_local_base).column_name_list);
            case 218:
                return new UserStackframeT(Stackframe.nullFrame, new table_locals(), m_current.m_BP.ptr(), rule_info);
            case 219:
                return new UserStackframeT(Stackframe.nullFrame, new basetable_locals(), m_current.m_BP.ptr(), rule_info);
            case 220:
                // table_ref is bound to basetable_locals here, to table_term_locals in case 292,
                // and to hint_stmt_locals or hint_table_list_locals in cases 407 to 420. One
                // action class serves all of these parents.
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref2);
            case 221:
                // tscript_parameters_locals is created by frames 221, 278, 288, 298, 302 and 317.
                // Frames 222 to 224 read it for the column list, a column name and an expression.
                return new UserStackframeT(Stackframe.nullFrame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
            case 222:
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list3);
            case 223:
                return new column_name_action(m_current.m_BP.ptr(), rule_info, ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_column_name6);
            case 224:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_expr15);
            case 225:
                return new UserStackframeT(Stackframe.nullFrame, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
            case 226:
                // expr_tscript_arg_locals is created by frames 226, 232 and 233. Frames 227 to 229
                // read it for a parameter, a string or an N-string argument.
                return new UserStackframeT(Stackframe.nullFrame, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
            case 227:
                return new param_action(m_current.m_BP.ptr(), rule_info, ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_param2);
            case 228:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_str_const2);
            case 229:
                return new nstr_const_action(m_current.m_BP.ptr(), rule_info, ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_nstr_const2);
            case 230:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((expr_tscript_param_table_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name29);
            case 231:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((expr_tscript_param_table_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name30);
            case 232:
                return new UserStackframeT(Stackframe.nullFrame, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
            case 233:
                return new UserStackframeT(Stackframe.nullFrame, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
            case 234:
                // opt_table_alias_locals is created fresh by many table alternatives (234, 269,
                // 276, 279, 281 and more). Only frames 235 and 237 read it, each binding a
                // separate table_name field.
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 235:
                return new table_name_action(m_current.m_BP.ptr(), rule_info, ((opt_table_alias_locals) m_current.m_BP.ptr().m_local_base).NT_table_name1);
            case 236:
                // table_name's own frame supplies table_name_locals, so this name_action is only
                // valid directly under a table_name_action frame.
                return new name_action(m_current.m_BP.ptr(), rule_info, ((table_name_locals) m_current.m_BP.ptr().m_local_base).name);
            case 237:
                return new table_name_action(m_current.m_BP.ptr(), rule_info, ((opt_table_alias_locals) m_current.m_BP.ptr().m_local_base).NT_table_name2);
            case 238:
                return new UserStackframeT(Stackframe.nullFrame, new func_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 240:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((func_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name32);
            case 241:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((func_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name11);
            case 245:
                return new UserStackframeT(Stackframe.nullFrame, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
            case 246:
                return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_proc_param_name3);
            case 247:
                return new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 248:
                return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3);
            case 249:
                return new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 250:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name33);
            case 251:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name34);
            case 252:
                return new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 253:
                return new UserStackframeT(Stackframe.nullFrame, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
            case 255:
                return new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 256:
                return new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 259:
                // opt_parameter_key_value_locals is created by frames 259 and 268 and read by 260,
                // 261, 265 and 266. opt_parameter_value_list_locals is created by frames 262 and
                // 267 and read by 263 and 264.
                return new UserStackframeT(Stackframe.nullFrame, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
            case 260:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const3);
            case 261:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const4);
            case 262:
                return new UserStackframeT(Stackframe.nullFrame, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 263:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((opt_parameter_value_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const5);
            case 264:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((opt_parameter_value_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const6);
            case 265:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_name35);
            case 266:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const7);
            case 267:
                return new UserStackframeT(Stackframe.nullFrame, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 268:
                return new UserStackframeT(Stackframe.nullFrame, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
            case 269:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 270:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 272:
                return new table_name_action(m_current.m_BP.ptr(), rule_info, ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_name3);
            case 273:
                // basetable binds a table name (272), an optional column list (273), a table
                // variable (277) and CV columns (282), each to a separate field of
                // basetable_locals.
                return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1);
            case 274:
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, ((opt_column_name_list_locals) m_current.m_BP.ptr().m_local_base).column_name_list);
            case 276:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 277:
                return new table_variable_action(m_current.m_BP.ptr(), rule_info, ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable1);
            case 278:
                return new UserStackframeT(Stackframe.nullFrame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
            case 279:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 281:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 282:
                return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2);
            case 284:
                return new UserStackframeT(Stackframe.nullFrame, new number_locals(), m_current.m_BP.ptr(), rule_info);
            case 285:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((number_locals) m_current.m_BP.ptr().m_local_base).NT_int_const27);
            case 286:
                return new real_const_action(m_current.m_BP.ptr(), rule_info, ((number_locals) m_current.m_BP.ptr().m_local_base).NT_real_const3);
            case 287:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((table_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2);
            case 288:
                return new UserStackframeT(Stackframe.nullFrame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
            case 289:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 291:
                // table_term_locals is created by frames 291, 305, 309, 324, 326 and 328. Frames
                // 292, 300, 315 and 321 read it.
                return new UserStackframeT(Stackframe.nullFrame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
            case 292:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref3);
            case 293:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 295:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 297:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 298:
                return new UserStackframeT(Stackframe.nullFrame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
            case 299:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 300:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens3);
            case 301:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 302:
                return new UserStackframeT(Stackframe.nullFrame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
            case 303:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 305:
                return new UserStackframeT(Stackframe.nullFrame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
            case 309:
                return new UserStackframeT(Stackframe.nullFrame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
            case 315:
                return new table_variable_action(m_current.m_BP.ptr(), rule_info, ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable2);
            case 316:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 317:
                return new UserStackframeT(Stackframe.nullFrame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
            case 318:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 320:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 321:
                return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list3);
            case 324:
                return new UserStackframeT(Stackframe.nullFrame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
            case 326:
                return new UserStackframeT(Stackframe.nullFrame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
            case 328:
                return new UserStackframeT(Stackframe.nullFrame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
            case 331:
                return new UserStackframeT(Stackframe.nullFrame, new table_locals(), m_current.m_BP.ptr(), rule_info);
            case 336:
                return new UserStackframeT(Stackframe.nullFrame, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 337:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((group_by_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr16);
            case 341:
                return new UserStackframeT(Stackframe.nullFrame, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 342:
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, ((signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant2);
            case 343:
                return new param_action(m_current.m_BP.ptr(), rule_info, ((signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_param3);
            case 346:
                return new UserStackframeT(Stackframe.nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 349:
                return new UserStackframeT(Stackframe.nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 351:
                return new UserStackframeT(Stackframe.nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 353:
                // grouping_expr_locals is created by frames 353 and 366, rollup_cube_expr_locals
                // by 372 and 375, and group_by_expr_locals by 336 and 389. Each is read only by
                // its matching expr case.
                return new UserStackframeT(Stackframe.nullFrame, new grouping_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 358:
                // sort_spec_locals is created by frames 358 and 362. Only frame 359 reads it.
                return new UserStackframeT(Stackframe.nullFrame, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
            case 359:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((sort_spec_locals) m_current.m_BP.ptr().m_local_base).NT_expr17);
            case 362:
                return new UserStackframeT(Stackframe.nullFrame, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
            case 363:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((grouping_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr18);
            case 364:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((grouping_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr19);
            case 366:
                return new UserStackframeT(Stackframe.nullFrame, new grouping_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 367:
                return new UserStackframeT(Stackframe.nullFrame, new rollup_block_locals(), m_current.m_BP.ptr(), rule_info);
            case 372:
                return new UserStackframeT(Stackframe.nullFrame, new rollup_cube_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 374:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((rollup_cube_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr20);
            case 375:
                return new UserStackframeT(Stackframe.nullFrame, new rollup_cube_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 378:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((rollup_block_locals) m_current.m_BP.ptr().m_local_base).NT_expr21);
            case 380:
                return new UserStackframeT(Stackframe.nullFrame, new cube_block_locals(), m_current.m_BP.ptr(), rule_info);
            case 387:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((cube_block_locals) m_current.m_BP.ptr().m_local_base).NT_expr22);
            case 389:
                return new UserStackframeT(Stackframe.nullFrame, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 393:
                return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, ((subquery_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1);
            case 394:
                // Frame 394 re-enters subquery from subquery_set_select, which is itself reached
                // from subquery through frames 393 and 398. Set operations therefore nest through
                // these two rules, one frame pair per level.
                return new subquery_action(m_current.m_BP.ptr(), rule_info, ((subquery_set_select_locals) m_current.m_BP.ptr().m_local_base).subquery);
            case 395:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((subquery_set_select_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens);
            case 396:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((subquery_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens);
            case 398:
                return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, ((subquery_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2);
            case 400:
                return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, ((subquery_no_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_set_select);
            case 405:
                // hint_stmt_locals is created by frames 405 and 432. Frames 407, 412, 413 and 420
                // bind its four table_ref holders.
                return new UserStackframeT(Stackframe.nullFrame, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            case 407:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref4);
            case 408:
                return new UserStackframeT(Stackframe.nullFrame, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 409:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((hint_table_list_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref5);
            case 410:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((hint_table_list_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref6);
            case 412:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref7);
            case 413:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref8);
            case 416:
                // Frame 416 opens str_const2_list. Its first and later strings go to NT_str_const8
                // and NT_str_const9.
                return new UserStackframeT(Stackframe.nullFrame, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 417:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((str_const2_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const8);
            case 418:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((str_const2_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const9);
            case 420:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref9);
            case 422:
                return new UserStackframeT(Stackframe.nullFrame, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 426:
                return new UserStackframeT(Stackframe.nullFrame, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 429:
                return new UserStackframeT(Stackframe.nullFrame, new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
            case 430:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((volume_id_locals) m_current.m_BP.ptr().m_local_base).NT_int_const28);
            case 431:
                return new UserStackframeT(Stackframe.nullFrame, new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
            case 432:
                return new UserStackframeT(Stackframe.nullFrame, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            case 433:
                // subquery_with_parens can contain another subquery_with_parens. The inner one is
                // bound to the outer frame's subquery_with_parens field, so extra parentheses add
                // frames but no new rule types.
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens);
            case 434:
                // predicate_left_is_list_locals is created by frames 434 and 474. Frames 437 to
                // 447 bind its subquery and expression holders.
                return new UserStackframeT(Stackframe.nullFrame, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 437:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7);
            case 442:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr23);
            case 443:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8);
            case 445:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9);
            case 447:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10);
            case 450:
                // predicate_left_is_expr_locals is opened by frame 450. Frames 454 to 469 each
                // bind a separate expr or subquery_with_parens field, one per predicate form.
                return new UserStackframeT(Stackframe.nullFrame, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 454:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr24);
            case 456:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11);
            case 457:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 458:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12);
            case 459:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 460:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr25);
            case 461:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr26);
            case 462:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr27);
            case 463:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13);
            case 464:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 465:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr28);
            case 466:
                // opt_escape_expr_locals is created by frames 466 and 490. Frames 467 and 468 read
                // it.
                return new UserStackframeT(Stackframe.nullFrame, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 467:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((opt_escape_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr29);
            case 468:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((opt_escape_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr30);
            case 469:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14);
            case 471:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 472:
                // contains_pred and exists_pred locals are also created here by frames 472 and
                // 473, besides frames 168 and 197. Each frame gets a separate instance.
                return new UserStackframeT(Stackframe.nullFrame, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
            case 473:
                return new UserStackframeT(Stackframe.nullFrame, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
            case 474:
                return new UserStackframeT(Stackframe.nullFrame, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 476:
                // predicate_left_is_expr2 mirrors predicate_left_is_expr with its own locals and
                // field numbers. Frames 478 to 491 cast only to predicate_left_is_expr2_locals.
                return new UserStackframeT(Stackframe.nullFrame, new predicate_left_is_expr2_locals(), m_current.m_BP.ptr(), rule_info);
            case 478:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr31);
            case 480:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15);
            case 481:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 482:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16);
            case 483:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 484:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr32);
            case 485:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr33);
            case 486:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr34);
            case 487:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17);
            case 488:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 489:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr35);
            case 490:
                return new UserStackframeT(Stackframe.nullFrame, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 491:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18);
            case 493:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 496:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr36);
            case 497:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr37);
            case 498:
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref2);
            case 499:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr38);
            // Every frame number without its own case, including gaps in the numbering such as 154
            // and 155 or 163 to 167, gets a frame over empty NullFrame locals and no attribute
            // holder. So this method never returns null, and a rule that needs locals or a result
            // holder must be given an explicit case above.
            default:
                return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        }
    }
}
