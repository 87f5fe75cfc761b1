package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * The resolver builds one stack frame per numbered grammar frame. Each *_attributes class holds
 * what a rule hands back to its caller. Each *_locals class holds one attribute slot for each
 * sub-rule result the rule keeps.
 */
public class DtProcedure_3_0Resolver extends SQLParserBase
{
    /**
     * These are non-static inner classes, so an instance can only be made through a resolver
     * instance. Each field starts null (expr_attributes.isArrayAgg starts false) until the rule's
     * action sets it.
     */
    class language_prop_attributes {
        Token res;
    }

    class opt_with_result_view_attributes {
        ASTTableNameExpression res;
    }

    class with_result_view_attributes {
        ASTTableNameExpression res;
    }

    class opt_sql_access_prop_attributes {
        ASTTableNameExpression res;
        /**
         * A boxed Boolean starting at true, so reading it never unboxes a null. It stays true
         * unless an action assigns it.
         */
        Boolean isReadWrite = true;
    }

    class sql_access_prop_attributes {
        ASTTableNameExpression res;
    }

    class security_prop_attributes {
        SecurityData res;
    }

    class proc_property_list_attributes {
        ASTCreateProcedureStatement statement;
    }

    class as_is_attributes {
        Token res;
    }

    /**
     * Filled by frame 1174 through body2. The three fields are independent results of the one
     * rule.
     */
    class proc_body_attributes {
        ASTProcedureParamListClause vars_res;
        ASTProcedureBodyClause body_res;
        ASTBlockScope currentBlock;
    }

    class schema_name_attributes {
        Token res;
    }

    class column_name_list_attributes {
        /**
         * A raw ArrayList with no initializer, so it is null until assigned. A reader must handle
         * a null list as well as an empty one.
         */
        ArrayList list;
    }

    class column_name_attributes {
        Token res;
    }

    class name_attributes {
        Token res;
    }

    class remote_object_attributes {
        String res;
    }

    class table_ref_attributes {
        ASTTableNameExpression res;
    }

    class subquery_no_parens_attributes {
        ASTSelectStatement statement;
    }

    class select_stmt_no_option_attributes {
        ASTSelectStatement statement;
    }

    class subquery_with_parens_attributes {
        ASTSelectStatement statement;
    }

    class expr_attributes {
        boolean isArrayAgg;
    }

    class base_table_element_list_attributes {
        ASTProcedureParamListClause res;
    }

    class base_table_element_attributes {
        ASTVariableDeclarationStatement res;
    }

    class unique_constraint_def_attributes {
        /**
         * Null until assigned, the same as column_name_list_attributes.
         */
        ArrayList list;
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

    /**
     * Filled by frame 1058. Frames 1057, 1071 and 1074 each create a fresh instance, so 1058 must
     * run under one of them.
     */
    class num_partitions_locals {
        int_const_attributes NT_int_const41 = new int_const_attributes();
    }

    class select_stmt_no_option_locals {
        subquery_no_parens_attributes NT_subquery_no_parens11 = new subquery_no_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens21 = new subquery_with_parens_attributes();
        /**
         * Frames 1003 and 1004 write into these two fields. The NT_ fields above are separate
         * objects and receive nothing from those frames.
         */
        subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
        subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
    }

    /**
     * One slot per name part: frames 1115 to 1123 fill n1 to n9 in order. Every slot is created up
     * front, so an action frame always has a non-null object to write into, even a slot that no
     * frame fills.
     */
    class remote_object_locals {
        name_attributes n1 = new name_attributes();
        name_attributes n2 = new name_attributes();
        name_attributes n3 = new name_attributes();
        name_attributes n4 = new name_attributes();
        name_attributes n5 = new name_attributes();
        name_attributes n6 = new name_attributes();
        name_attributes n7 = new name_attributes();
        name_attributes n8 = new name_attributes();
        name_attributes n9 = new name_attributes();
    }

    class opt_base_table_element_list_locals {
        column_name_list_attributes NT_column_name_list14 = new column_name_list_attributes();
        base_table_element_list_attributes NT_base_table_element_list1 = new base_table_element_list_attributes();
    }

    /**
     * Created by frame 1104; its only slot is filled by 1105.
     */
    class opt_modify_type_threads_locals {
        int_const_attributes NT_int_const48 = new int_const_attributes();
    }

    /**
     * Created by frame 1106; its only slot is filled by 1107.
     */
    class opt_modify_column_batchSize_locals {
        int_const_attributes NT_int_const49 = new int_const_attributes();
    }

    /**
     * The slots are filled by these frames: NT_table_ref30 by 1051, NT_select_stmt_no_option2 by
     * 1052, NT_int_const40 by 1054, NT_int_const45 by 1083, NT_int_const46 by 1091, NT_name34 to
     * NT_name36 by 1092 to 1094, and NT_int_const47 by 1099. All of those frames must run under a
     * 1050 frame.
     */
    class table_create_option_locals {
        table_ref_attributes NT_table_ref30 = new table_ref_attributes();
        select_stmt_no_option_attributes NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
        int_const_attributes NT_int_const40 = new int_const_attributes();
        int_const_attributes NT_int_const45 = new int_const_attributes();
        int_const_attributes NT_int_const46 = new int_const_attributes();
        name_attributes NT_name34 = new name_attributes();
        name_attributes NT_name35 = new name_attributes();
        name_attributes NT_name36 = new name_attributes();
        int_const_attributes NT_int_const47 = new int_const_attributes();
    }

    // Creates the stack frame for the rule frames numbered from 1000 upwards.
    Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
        // Cases come in two shapes. A rule frame gets a new locals object and Stackframe.nullFrame
        // as its target, so it fills no parent field. An action frame gets no locals; its target
        // is one field of the locals of the frame at m_current.m_BP, and the child's result lands
        // there. Each cast holds only while that frame number is used solely under the rule whose
        // locals class it names. Changing the numbering on one side only throws
        // ClassCastException.
        switch (frame_num) {
        // A label without a body falls through to the next one, so 1057 and 1071 build the same
        // kind of frame. Each call still creates its own num_partitions_locals, so two frames
        // never share slots.
        case 1057:
        case 1071:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1000:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1006:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1009:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1012:
        case 1014:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1018:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1021:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1024:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1025:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1008:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        // m_current.m_BP.ptr() is read twice: once to find the field to fill and once as the new
        // frame's parent. Both reads refer to the same enclosing frame, here one built by 1012 or
        // 1014.
        case 1013:  { str_const_attributes address_of = 
                        ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1007:  { str_const_attributes address_of = 
                        ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        // 1018 and 1024 both create every_clause_locals, so 1019 may run under either one.
        // Likewise, 1022 may run under either after_clause frame, 1021 or 1025.
        case 1019:  { int_const_attributes address_of =
                        ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const37;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1022:  { int_const_attributes address_of =
                        ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const38;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1036:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1037:  { int_const_attributes address_of = 
                        ((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const39;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1027:  { column_name_attributes address_of = 
                        ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name23;
                      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1032:  { real_const_attributes address_of = 
                        ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const3;
                      return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1028:  { str_const_attributes address_of = 
                        ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1033:  { str_const_attributes address_of = 
                        ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1035:  { str_const_attributes address_of = 
                        ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const24;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1010:  { column_name_attributes address_of = 
                        ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name22;
                      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1001:  { select_stmt_no_option_attributes address_of = 
                        ((opt_seq_reset_query_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
                      return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1003:  { subquery_no_parens_attributes address_of =
                        ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                      return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1004:  { subquery_with_parens_attributes address_of =
                        ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                      return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1039:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1040:  { unique_constraint_def_attributes address_of = 
                        ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
                      return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1044:  { column_name_list_attributes address_of = 
                        ((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
                      return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1045:  { column_name_list_attributes address_of = 
                        ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
                      return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1046:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1050:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1055:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1098:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1047:  { base_table_element_attributes address_of = 
                        ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
                      return new base_table_element_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1059:  { expr_attributes address_of =
                        ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr64;
                      return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1072:  { expr_attributes address_of =
                        ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr65;
                      return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1075:  { expr_attributes address_of =
                        ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr66;
                      return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1051:  { table_ref_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1052:  { select_stmt_no_option_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option2;
                      return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        // 1125 creates set_tx_locals, whose NT_int_const50 is then filled by 1127.
        case 1125:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1127:  { int_const_attributes address_of =
                        ((set_tx_locals)m_current.m_BP.ptr().m_local_base).NT_int_const50;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        // 1118 fills n4 even though it appears here rather than between 1117 and 1119. Case order
        // in a switch has no effect, so 1115 to 1123 still map to n1 to n9 in step.
        case 1118:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n4;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1099:  { int_const_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const47;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1104:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1105:  { int_const_attributes address_of =
                        ((opt_modify_type_threads_locals)m_current.m_BP.ptr().m_local_base).NT_int_const48;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1106:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1107:  { int_const_attributes address_of =
                        ((opt_modify_column_batchSize_locals)m_current.m_BP.ptr().m_local_base).NT_int_const49;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        // 1102, 1103, 1108 to 1112 and 1114 cast to create_table_locals, which this method never
        // creates. Each of them needs a frame of that kind at m_BP.
        case 1102:  { base_table_element_list_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
                      return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1103:  { table_ref_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref31;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1108:  { table_ref_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref32;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1109:  { base_table_element_list_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
                      return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1110:  { table_ref_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref33;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1111:  { base_table_element_list_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
                      return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1112:  { table_ref_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref34;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1113:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1114:  { remote_object_attributes address_of =
                        ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_remote_object1;
                      return new remote_object_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1115:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n1;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1116:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n2;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1117:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n3;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1119:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n5;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1120:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n6;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1121:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n7;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1122:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n8;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1123:  { name_attributes address_of =
                        ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n9;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1091:  { int_const_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const46;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1092:  { name_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name34;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1093:  { name_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name35;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1094:  { name_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name36;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1054:  { int_const_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const40;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1056:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1058:  { int_const_attributes address_of =
                        ((num_partitions_locals)m_current.m_BP.ptr().m_local_base).NT_int_const41;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1070:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        // 1061 and 1069 both create range_locals. Frames 1062 to 1065, 1067 and 1068 fill its
        // slots and may run under either one.
        case 1061:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1069:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1079:  { str_const_attributes address_of =
                        ((location_locals)m_current.m_BP.ptr().m_local_base).NT_str_const28;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1064:  { str_const_attributes address_of =
                        ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const25;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1062:  { int_const_attributes address_of =
                        ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const42;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1063:  { int_const_attributes address_of =
                        ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const43;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1067:  { int_const_attributes address_of =
                        ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const44;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1068:  { str_const_attributes address_of =
                        ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const27;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1065:  { str_const_attributes address_of =
                        ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const26;
                      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        // 1078, 1081 and 1082 all create location_locals. 1079 fills NT_str_const28 under any of
        // them.
        case 1078:
        case 1081:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
                    }  
        case 1082:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
                    }  
        case 1083:  { int_const_attributes address_of =
                        ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const45;
                      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1074:  { NullFrame address_of = Stackframe.nullFrame;
                      return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1151:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1141:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1142:  { column_name_attributes address_of = 
                        ((proc_close_locals)m_current.m_BP.ptr().m_local_base).NT_column_name26;
                      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1147:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1148:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1144:  { table_ref_attributes address_of = 
                        ((proc_call_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref36;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1143:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1135:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1136:  { column_name_attributes address_of = 
                        ((proc_open_locals)m_current.m_BP.ptr().m_local_base).NT_column_name24;
                      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1133:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1134:  { table_ref_attributes address_of = 
                        ((truncate_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref35;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1138:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1139:  { column_name_attributes address_of = 
                        ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name25;
                      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    }
        case 1140:  { column_name_list_attributes address_of =
                        ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
                      return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1154:  { subquery_no_parens_attributes address_of =  
                        ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens13;
                      return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1149:  { NullFrame address_of = Stackframe.nullFrame;
                     return new UserStackframeT(address_of, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
                    } 
        case 1152:  { subquery_no_parens_attributes address_of =  
                        ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
                      return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        // 1156, 1173 and 1174 fill ppl1, ai2 and body2 of a create_sqlscript2 frame. They are
        // valid only while that frame is at m_BP.
        case 1156:  { proc_property_list_attributes address_of =
                        ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ppl1;
                      return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        // The property cases nest. 1157 to 1159 and 1161 fill slots of proc_property_list, and
        // 1160 fills a schema_name slot. 1162 fills the slot of opt_sql_access_prop, and 1163
        // fills that of sql_access_prop. 1164 and 1165 go one level deeper each. Every one of them
        // needs the frame it casts to at m_BP.
        case 1157:  { language_prop_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).language_prop;
                      return new language_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1158:  { security_prop_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp1;
                      return new security_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1159:  { schema_name_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema1;
                      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1160:  { name_attributes address_of =
                        ((schema_name_locals)m_current.m_BP.ptr().m_local_base).name;
                      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1161:  { opt_sql_access_prop_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap1;
                      return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1162:  { sql_access_prop_attributes address_of =
                        ((opt_sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).sql_access_prop;
                      return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1163:  { opt_with_result_view_attributes address_of =
                        ((sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).opt_with_result_view;
                      return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1164:  { with_result_view_attributes address_of =
                        ((opt_with_result_view_locals)m_current.m_BP.ptr().m_local_base).with_result_view;
                      return new with_result_view_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1165:  { table_ref_attributes address_of =
                        ((with_result_view_locals)m_current.m_BP.ptr().m_local_base).table_ref;
                      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1166:  { schema_name_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema2;
                      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1167:  { sql_access_prop_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql1;
                      return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1168:  { security_prop_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp2;
                      return new security_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1169:  { schema_name_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema3;
                      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1170:  { opt_sql_access_prop_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap3;
                      return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1171:  { schema_name_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema4;
                      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1172:  { sql_access_prop_attributes address_of =
                        ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql2;
                      return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1173:  { as_is_attributes address_of =
                        ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai2;
                      return new as_is_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1174:  { proc_body_attributes address_of =
                        ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body2;
                      return new proc_body_action(m_current.m_BP.ptr(), rule_info, address_of);
                    } 
        case 1020:
        case 1023:
        case 1029:
        case 1030:
        case 1031:
        case 1034:
        case 1038:
        case 1041:
        case 1042:
        case 1043:
        case 1048:
        case 1049:
        case 1053:
        case 1060:
        case 1066:
        case 1073:
        case 1076:
        case 1077:
        case 1080:
        case 1084:
        case 1085:
        case 1086:
        case 1087:
        case 1088:
        case 1089:
        case 1090:
        case 1095:
        case 1097:
        case 1100:
        case 1101:
        case 1126:
        case 1128:
        case 1129:
        case 1130:
        case 1137:
        case 1146:
        case 1150:
        case 1155: 
        // Every label listed above, and any number not handled elsewhere, lands here; these rules
        // keep no locals and fill nothing in their parent. The assert accepts only 0 to 1174,
        // which is narrower than the 1000–1499 span createFrame sends here. With assertions on,
        // 1175 to 1499 fail; with them off, those numbers quietly get an empty frame.
        default: assert frame_num >= 0 && frame_num < 1175;
            // The frame gets a fresh NullFrame as its local base and no parent field to fill. A
            // child frame whose case casts m_local_base to a locals class would throw
            // ClassCastException under such a frame. So every action number below may only run
            // beneath the rule frame whose locals class it names.
            return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        }
    }

    /**
     * Routes a frame number by range: below 500 to createFrame0, 500 to 999 to createFrame1, 1000
     * to 1499 to createFrame2. Because frame_num is a short, a negative number also takes the
     * first branch. For example, 1157 goes to createFrame2 and becomes a language_prop_action.
     */
    @Override protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
        if (frame_num < 500)
            return new FramePtr(createFrame0(frame_num, rule_info));
        else if (frame_num < 1000)
            return new FramePtr(createFrame1(frame_num, rule_info));
        else if (frame_num < 1500)
            return new FramePtr(createFrame2(frame_num, rule_info));
        // Only a frame number of 1500 or more gets here. With assertions enabled this throws
        // AssertionError; with them disabled the method returns null, so the caller gets no
        // FramePtr at all.
        assert false;
        return null;
    }
}
