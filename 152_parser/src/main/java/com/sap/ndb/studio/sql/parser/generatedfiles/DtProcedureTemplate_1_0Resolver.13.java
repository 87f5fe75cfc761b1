package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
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
 * This is the resolver for the procedure template grammar. Every frame number maps to a Stackframe
 * that either opens a rule with its own locals or carries a slot where a finished child rule
 * leaves its result.
 */
public class DtProcedureTemplate_1_0Resolver extends SQLParserBase
{
    /**
     * Each *_attributes class is the result slot of one grammar rule. An action frame receives a
     * reference to one of these objects and fills it, and the enclosing rule then reads the value
     * from that same object.
     */
    class table_ref_attributes { ASTTableNameExpression res; }
    class proc_data_type_attributes { DataType res; }
    class subquery_no_parens_attributes { ASTSelectStatement statement; }
    class column_name_list_attributes { ArrayList list; }
    class remote_object_attributes { String res; }
    class opt_cv_column_list_attributes { ASTProcedureParamListClause res; } 
    class func_return_param_list_attributes { ASTProcedureParamListClause res; } 
    class func_param_attributes { ASTVariableDeclarationStatement res; } 
    class language_prop_attributes { Token res; } 
    class security_prop_attributes { SecurityData res; } 
    /**
     * isReadWrite starts as true, so a parse that never assigns it reports read-write access.
     */
    class opt_sql_access_prop_attributes { ASTTableNameExpression res;
                                          Boolean isReadWrite = true;}
    class sql_access_prop_attributes { ASTTableNameExpression res;}
    class opt_with_result_view_attributes { ASTTableNameExpression res;}
    class with_result_view_attributes { ASTTableNameExpression res;}
    class proc_property_list_attributes { ASTCreateProcedureStatement statement; } 
    class as_is_attributes { Token res; } 
    class opt_proc_param_list_attributes { ASTProcedureParamListClause res; } 
    class proc_param_name_attributes { Token res; } 
    class proc_param_name_unquoted_attributes { Token res; } 
    class proc_param_mode_attributes { ParameterDirection res; } 
    /**
     * This holds the parameter declarations, the body and the block scope of one body together, so
     * the enclosing rule reaches all three through a single slot.
     */
    class proc_body_attributes { ASTProcedureParamListClause vars_res; ASTProcedureBodyClause body_res; ASTBlockScope currentBlock; } 
    class name_attributes { Token res; }
    class schema_name_attributes { Token res; }
    class column_name_attributes { Token res; }
    class base_table_element_list_attributes { ASTProcedureParamListClause res; }
    class int_const_attributes { Token res; }
    class str_const_attributes { Token res; }

    /**
     * Each *_locals class is the storage of one rule invocation. The constructor creates every
     * slot up front because createFrame2 hands a slot to a child action frame as its target before
     * the child runs. A slot left null here would reach that action as a null target.
     */
    class expr_locals
    {
        name_attributes NT_name27;

        expr_locals()
        {
            NT_name27 = new name_attributes();
        }
    }

    /**
     * These nine name slots are filled in order by frames 1048 to 1056, with n1 filled by 1048 and
     * n9 by 1056. A slot whose frame is never created keeps res as null, so readers must not
     * assume all nine are set.
     */
    class remote_object_locals
    {
        name_attributes n1;
        name_attributes n2;
        name_attributes n3;
        name_attributes n4;
        name_attributes n5;
        name_attributes n6;
        name_attributes n7;
        name_attributes n8;
        name_attributes n9;

        remote_object_locals()
        {
            n1 = new name_attributes();
            n2 = new name_attributes();
            n3 = new name_attributes();
            n4 = new name_attributes();
            n5 = new name_attributes();
            n6 = new name_attributes();
            n7 = new name_attributes();
            n8 = new name_attributes();
            n9 = new name_attributes();
        }
    }

    class opt_base_table_element_list_locals
    {
        column_name_list_attributes NT_column_name_list16;
        base_table_element_list_attributes NT_base_table_element_list1;

        opt_base_table_element_list_locals()
        {
            NT_column_name_list16 = new column_name_list_attributes();
            NT_base_table_element_list1 = new base_table_element_list_attributes();
        }
    }

    class opt_modify_type_threads_locals
    {
        int_const_attributes NT_int_const42;

        opt_modify_type_threads_locals()
        {
            NT_int_const42 = new int_const_attributes();
        }
    }

    class opt_modify_column_batchSize_locals
    {
        int_const_attributes NT_int_const43;

        opt_modify_column_batchSize_locals()
        {
            NT_int_const43 = new int_const_attributes();
        }
    }

    class table_create_option_locals
    {
        table_ref_attributes NT_table_ref30;
        select_stmt_no_option_attributes NT_select_stmt_no_option1;
        int_const_attributes NT_int_const36;
        int_const_attributes NT_int_const41;

        table_create_option_locals()
        {
            NT_table_ref30 = new table_ref_attributes();
            NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
            NT_int_const36 = new int_const_attributes();
            NT_int_const41 = new int_const_attributes();
        }
    }

    class table_group_locals
    {
        name_attributes NT_name30;
        name_attributes NT_name31;
        name_attributes NT_name32;

        table_group_locals()
        {
            NT_name30 = new name_attributes();
            NT_name31 = new name_attributes();
            NT_name32 = new name_attributes();
        }
    }

    class num_partitions_locals
    {
        int_const_attributes NT_int_const37;

        num_partitions_locals()
        {
            NT_int_const37 = new int_const_attributes();
        }
    }

    class location_locals
    {
        str_const_attributes NT_str_const27;

        location_locals()
        {
            NT_str_const27 = new str_const_attributes();
        }
    }

    /**
     * param1 is filled by frame 1119 and paramN by frame 1130. paramN is a single field, so if
     * frame 1130 is created more than once in one invocation it gets the same object each time,
     * and the last result overwrites the earlier ones there.
     */
    class func_return_param_list_locals
    {
        func_param_attributes param1;
        func_param_attributes paramN;

        func_return_param_list_locals()
        {
            param1 = new func_param_attributes();
            paramN = new func_param_attributes();
        }
    }

    class truncate_table_locals
    {
        table_ref_attributes NT_table_ref35;

        truncate_table_locals()
        {
            NT_table_ref35 = new table_ref_attributes();
        }
    }

    /**
     * Builds the frame for numbers 1000 to 1499. Two shapes occur. One is a UserStackframeT with
     * Stackframe.nullFrame as target and a new locals object, which opens a rule invocation. The
     * other is an *_action frame whose target is a slot inside the locals of the frame at
     * m_current.m_BP.ptr(). That cast only succeeds when the frame was opened with the named
     * locals class, so changing which rule owns a frame number makes it throw ClassCastException.
     */
    Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
        switch (frame_num) {
            case 1001 : {
                // The enclosing frame must carry table_create_option_locals. This frame and frame
                // 1030 fill two different int slots of it.
                int_const_attributes target=
                    ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1004 : {
                // Frames 1004, 1018 and 1021 each open num_partitions_locals. Every opening builds
                // a fresh object, so nothing carries over from an earlier invocation, and 1005
                // then fills its single int slot.
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new num_partitions_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1005 : {
                int_const_attributes target=
                    ((num_partitions_locals)m_current.m_BP.ptr().m_local_base).NT_int_const37;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1006 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new expr_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1008 : {
                NullFrame target = Stackframe.nullFrame;
                // Frames 1008 and 1016 both open range_locals. Frames 1009 to 1015 then fill its
                // three int and three string slots, each into its own field.
                return new UserStackframeT(target, new range_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1009 : {
                int_const_attributes target=
                    ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const38;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1010 : {
                int_const_attributes target=
                    ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const39;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1011 : {
                str_const_attributes target=
                    ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const24;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1012 : {
                str_const_attributes target=
                    ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const25;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1014 : {
                int_const_attributes target=
                    ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const40;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1015 : {
                str_const_attributes target=
                    ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const26;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1016 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new range_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1018 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new num_partitions_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1019 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new expr_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1021 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new num_partitions_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1022 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new expr_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1025 : {
                NullFrame target = Stackframe.nullFrame;
                // Frames 1025, 1028 and 1029 all open location_locals, and 1026 is the frame that
                // fills its string slot.
                return new UserStackframeT(target, new location_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1026 : {
                str_const_attributes target=
                    ((location_locals)m_current.m_BP.ptr().m_local_base).NT_str_const27;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1028 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new location_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1029 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new location_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1030 : {
                int_const_attributes target=
                    ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const41;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1031 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new table_group_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1032 : {
                name_attributes target=
                    ((table_group_locals)m_current.m_BP.ptr().m_local_base).NT_name30;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1033 : {
                name_attributes target=
                    ((table_group_locals)m_current.m_BP.ptr().m_local_base).NT_name31;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1034 : {
                name_attributes target=
                    ((table_group_locals)m_current.m_BP.ptr().m_local_base).NT_name32;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1035 : {
                // Frames 1035 to 1047 write into create_table_locals, each into its own numbered
                // slot. Within this method the table reference and element list of different
                // alternatives therefore never share storage.
                base_table_element_list_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
                return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1036 : {
                table_ref_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref31;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1037 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new opt_modify_type_threads_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1038 : {
                int_const_attributes target=
                    ((opt_modify_type_threads_locals)m_current.m_BP.ptr().m_local_base).NT_int_const42;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1039 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new opt_modify_column_batchSize_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1040 : {
                int_const_attributes target=
                    ((opt_modify_column_batchSize_locals)m_current.m_BP.ptr().m_local_base).NT_int_const43;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1041 : {
                table_ref_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref32;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1042 : {
                base_table_element_list_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
                return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1043 : {
                table_ref_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref33;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1044 : {
                base_table_element_list_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
                return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1045 : {
                table_ref_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref34;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1046 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new opt_base_table_element_list_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1047 : {
                remote_object_attributes target=
                    ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_remote_object1;
                return new remote_object_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1048 : {
                // n1 to n9 pair one to one with consecutive frame numbers, so adding or removing a
                // name part means keeping this numbering and the slot order in step.
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n1;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1049 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n2;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1050 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n3;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1051 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n4;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1052 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n5;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1053 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n6;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1054 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n7;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1055 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n8;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1056 : {
                name_attributes target=
                    ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n9;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1065 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new truncate_table_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1066 : {
                table_ref_attributes target=
                    ((truncate_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref35;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1067 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_open_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            // Frames 1067 to 1076 open the proc_open, proc_fetch, proc_close and proc_call locals
            // and fill the column-name or table slot each one has. Frame 1072 also fills the name
            // list slot of proc_fetch.
            case 1068 : {
                column_name_attributes target=
                    ((proc_open_locals)m_current.m_BP.ptr().m_local_base).NT_column_name26;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1070 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_fetch_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1071 : {
                column_name_attributes target=
                    ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name27;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1072 : {
                column_name_list_attributes target=
                    ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list20;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1073 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_close_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1074 : {
                column_name_attributes target=
                    ((proc_close_locals)m_current.m_BP.ptr().m_local_base).NT_column_name28;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1075 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_call_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1076 : {
                table_ref_attributes target=
                    ((proc_call_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref36;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1079 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_expr_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1080 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_expr_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1081 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_return_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1083 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new proc_expr_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1084 : {
                // Frames 1084 and 1086 fill separate subquery slots. A slot whose frame is not
                // created keeps a null statement.
                subquery_no_parens_attributes target=
                    ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens11;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1086 : {
                subquery_no_parens_attributes target=
                    ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1088 : {
                // create_sqlscript2_locals gathers the property list, as-is token, body, name,
                // column list and return list slots of the statement. Frames 1088, 1105, 1106,
                // 1110, 1116, 1118 and 1131 to 1136 each fill a different one of them.
                proc_property_list_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ppl1;
                return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1089 : {
                // Frames 1089 to 1104 fill proc_property_list_locals, with a separate numbered
                // slot per position: sp1/sp2, schema1 to schema4, osap1/osap3 and sql1/sql2.
                // Because of this, the same property kind read at another position never
                // overwrites an earlier one.
                language_prop_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).language_prop;
                return new language_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1090 : {
                security_prop_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp1;
                return new security_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1091 : {
                schema_name_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema1;
                return new schema_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1092 : {
                name_attributes target=
                    ((schema_name_locals)m_current.m_BP.ptr().m_local_base).name;
                return new name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1093 : {
                // Frames 1093 to 1097 form a chain. Each action frame's target lives in the locals
                // of the rule one level up: proc_property_list, then opt_sql_access_prop,
                // sql_access_prop, opt_with_result_view and with_result_view. The chain ends in
                // the table_ref of the result view.
                opt_sql_access_prop_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap1;
                return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1094 : {
                sql_access_prop_attributes target=
                    ((opt_sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).sql_access_prop;
                return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1095 : {
                opt_with_result_view_attributes target=
                    ((sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).opt_with_result_view;
                return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1096 : {
                with_result_view_attributes target=
                    ((opt_with_result_view_locals)m_current.m_BP.ptr().m_local_base).with_result_view;
                return new with_result_view_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1097 : {
                table_ref_attributes target=
                    ((with_result_view_locals)m_current.m_BP.ptr().m_local_base).table_ref;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1098 : {
                schema_name_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema2;
                return new schema_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1099 : {
                sql_access_prop_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql1;
                return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1100 : {
                security_prop_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp2;
                return new security_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1101 : {
                schema_name_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema3;
                return new schema_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1102 : {
                opt_sql_access_prop_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap3;
                return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1103 : {
                schema_name_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema4;
                return new schema_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1104 : {
                sql_access_prop_attributes target=
                    ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql2;
                return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1105 : {
                as_is_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai2;
                return new as_is_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1106 : {
                proc_body_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body2;
                return new proc_body_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1107 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new create_function_head_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1108 : {
                table_ref_attributes target=
                    ((create_function_head_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref38;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1109 : {
                opt_proc_param_list_attributes target=
                    ((create_function_head_locals)m_current.m_BP.ptr().m_local_base).NT_opt_proc_param_list2;
                return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1110 : {
                table_ref_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref39;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1111 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new tudf_proc_property_list_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1112 : {
                language_prop_attributes target=
                    ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_language_prop2;
                return new language_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1113 : {
                security_prop_attributes target=
                    ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_security_prop3;
                return new security_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1114 : {
                language_prop_attributes target=
                    ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_language_prop3;
                return new language_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1115 : {
                security_prop_attributes target=
                    ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_security_prop4;
                return new security_prop_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1116 : {
                opt_cv_column_list_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2;
                return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1117 : {
                NullFrame target = Stackframe.nullFrame;
                return new UserStackframeT(target, new tudf_proc_property_list_locals(), 
                    m_current.m_BP.ptr(), rule_info); }
            case 1118 : {
                func_return_param_list_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_func_return_param_list1;
                return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1119 : {
                func_param_attributes target=
                    ((func_return_param_list_locals)m_current.m_BP.ptr().m_local_base).param1;
                return new func_param_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1120 : {
                // Frames 1120 to 1129 fill func_param_locals. The numbered suffixes keep each
                // alternative's name, type and mode apart. Slots 4 and 5 come with a mode slot,
                // while slots 1 and 2 have none.
                proc_param_name_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).param1;
                return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1121 : {
                proc_data_type_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt1;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1122 : {
                proc_param_name_unquoted_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).param2;
                return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1123 : {
                proc_data_type_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt2;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1124 : {
                proc_param_mode_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).mode4;
                return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1125 : {
                proc_param_name_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).param4;
                return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1126 : {
                proc_data_type_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt4;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1127 : {
                proc_param_mode_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).mode5;
                return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1128 : {
                proc_param_name_unquoted_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).param5;
                return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1129 : {
                proc_data_type_attributes target=
                    ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt5;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1130 : {
                func_param_attributes target=
                    ((func_return_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN;
                return new func_param_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1131 : {
                proc_property_list_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_property_list2;
                return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1132 : {
                as_is_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai4;
                return new as_is_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1133 : {
                proc_body_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_body3;
                return new proc_body_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1134 : {
                func_return_param_list_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_func_return_param_list2;
                return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1135 : {
                proc_property_list_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_property_list3;
                return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, target); }
            case 1136 : {
                as_is_attributes target=
                    ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai5;
                return new as_is_action(m_current.m_BP.ptr(), rule_info, target); }
            default:
                // A number without its own case, such as 1013, gets a frame with no target and
                // NullFrame locals, so that rule leaves no attribute behind. The assert runs only
                // with assertions enabled and accepts up to 1136. With assertions off, 1137 to
                // 1499 fall through here without any error.
                assert (frame_num >= 0 && frame_num < 1137);
                return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), 
                    m_current.m_BP.ptr(), rule_info);
        }
    }

    // Frames are built by one of three methods, chosen by the frame number range.
    protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
        // frame_num is a short, so negative values also pass this test and are handed to
        // createFrame0.
        if (frame_num < 500) {
            return new FramePtr(createFrame0(frame_num, rule_info));
        }
        else if (frame_num < 1000) {
            return new FramePtr(createFrame1(frame_num, rule_info));
        }
        else if (frame_num < 1500) {
            return new FramePtr(createFrame2(frame_num, rule_info));
        }
        // This is reached for 1500 and above. With assertions enabled it throws AssertionError;
        // without them the method returns null and the caller gets no frame.
        assert false;
        return null;
    }
}
