package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

public class DtScalarFunction_3_0Resolver extends SQLParserBase {

    /**
     * Cases 1003 and 1004 target subquery_no_parens and subquery_with_parens, not the NT_ fields
     * of the same types. These are separate objects, so those two fields are where the action
     * frames' slots live.
     */
    class select_stmt_no_option_locals {
        subquery_no_parens_attributes NT_subquery_no_parens11;
        subquery_with_parens_attributes NT_subquery_with_parens21;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;
        /**
         * Every field is allocated up front because action cases pass the field itself as their
         * target. A field left null would give the action frame a null slot.
         */
        select_stmt_no_option_locals() {
            NT_subquery_no_parens11 = new subquery_no_parens_attributes();
            NT_subquery_with_parens21 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }
    /**
     * There is one name slot per position. Cases 1115 through 1123 map in order onto n1 through
     * n9, one case per field.
     */
    class remote_object_locals {
        name_attributes n1;
        name_attributes n2;
        name_attributes n3;
        name_attributes n4;
        name_attributes n5;
        name_attributes n6;
        name_attributes n7;
        name_attributes n8;
        name_attributes n9;
        /**
         * All nine slots exist even when the input names fewer parts, so unused ones stay as empty
         * name_attributes with a null res.
         */
        remote_object_locals() {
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
    /**
     * Created by case 1113.
     */
    class opt_base_table_element_list_locals {
        column_name_list_attributes NT_column_name_list14;
        base_table_element_list_attributes NT_base_table_element_list1;
        opt_base_table_element_list_locals() {
            NT_column_name_list14 = new column_name_list_attributes();
            NT_base_table_element_list1 = new base_table_element_list_attributes();
        }
    }
    /**
     * Created by case 1104. Its NT_int_const35 is the target of case 1105.
     */
    class opt_modify_type_threads_locals {
        int_const_attributes NT_int_const35;
        opt_modify_type_threads_locals() {
            NT_int_const35 = new int_const_attributes();
        }
    }
    /**
     * Created by case 1106. Its NT_int_const36 is the target of case 1107.
     */
    class opt_modify_column_batchSize_locals {
        int_const_attributes NT_int_const36;
        opt_modify_column_batchSize_locals() {
            NT_int_const36 = new int_const_attributes();
        }
    }
    /**
     * Created by case 1050. Its fields are the targets of cases 1051, 1052, 1054, 1083, 1091, 1092
     * to 1094 and 1099, so those cases need this object as the base frame's locals.
     */
    class table_create_option_locals {
        table_ref_attributes NT_table_ref31;
        select_stmt_no_option_attributes NT_select_stmt_no_option2;
        int_const_attributes NT_int_const27;
        int_const_attributes NT_int_const32;
        int_const_attributes NT_int_const33;
        name_attributes NT_name35;
        name_attributes NT_name36;
        name_attributes NT_name37;
        int_const_attributes NT_int_const34;
        /**
         * The int_const slots are numbered 27 and 32 to 34, not in a row. Each case names exactly
         * one of them, so renaming a field means changing the matching case as well.
         */
        table_create_option_locals() {
            NT_table_ref31 = new table_ref_attributes();
            NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
            NT_int_const27 = new int_const_attributes();
            NT_int_const32 = new int_const_attributes();
            NT_int_const33 = new int_const_attributes();
            NT_name35 = new name_attributes();
            NT_name36 = new name_attributes();
            NT_name37 = new name_attributes();
            NT_int_const34 = new int_const_attributes();
        }
    }
    /**
     * Created by cases 1055 and 1098, each time as a new object, so two partition frames never
     * share slots. NT_expr64, NT_expr65 and NT_expr66 are the targets of cases 1059, 1072 and
     * 1075.
     */
    class partition_locals {
        expr_attributes NT_expr64;
        expr_attributes NT_expr65;
        expr_attributes NT_expr66;
        partition_locals() {
            NT_expr64 = new expr_attributes();
            NT_expr65 = new expr_attributes();
            NT_expr66 = new expr_attributes();
        }
    }
    /**
     * Created by cases 1056 and 1070.
     */
    class expr_list_locals {
        expr_attributes NT_expr11;
        expr_attributes NT_expr12;
        expr_list_locals() {
            NT_expr11 = new expr_attributes();
            NT_expr12 = new expr_attributes();
        }
    }
    /**
     * Created by cases 1057, 1071 and 1074. Case 1058 targets NT_int_const28.
     */
    class num_partitions_locals {
        int_const_attributes NT_int_const28;
        num_partitions_locals() {
            NT_int_const28 = new int_const_attributes();
        }
    }
    /**
     * Created by cases 1078, 1081 and 1082. Case 1079 targets NT_str_const28.
     */
    class location_locals {
        str_const_attributes NT_str_const28;
        location_locals() {
            NT_str_const28 = new str_const_attributes();
        }
    }
    /**
     * The attribute classes below are result slots. No code in this class assigns their fields, so
     * each one starts as null, or false for isArrayAgg, until code holding the slot sets it.
     */
    class table_ref_attributes {
        ASTTableNameExpression res;
    }
    class select_stmt_no_option_attributes {
        ASTSelectStatement statement;
    }
    class subquery_with_parens_attributes {
        ASTSelectStatement statement;
    }
    class subquery_no_parens_attributes {
        ASTSelectStatement statement;
    }
    class column_name_list_attributes {
        /**
         * This is a raw ArrayList, so element types are not checked at compile time and readers
         * must cast the elements themselves.
         */
        ArrayList list;
    }
    class expr_attributes {
        boolean isArrayAgg;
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
    class column_name_attributes {
        Token res;
    }
    class name_attributes {
        Token res;
    }
    class unique_constraint_def_attributes {
        /**
         * This is also a raw ArrayList, with the same need for casts when reading.
         */
        ArrayList list;
    }
    class base_table_element_list_attributes {
        ASTProcedureParamListClause res;
    }
    class base_table_element_attributes {
        ASTVariableDeclarationStatement res;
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
     * Builds the stack frame for frame numbers 1000 to 1499. There are two kinds of case. A rule
     * case creates a fresh locals object and pairs it with the shared null frame as its target. An
     * action case takes the current base frame, casts its locals to the enclosing rule's locals
     * class, and passes one field of that object as the new action frame's slot. In both kinds the
     * parent is m_current.m_BP.ptr(), the base frame at the moment of the call.
     */
    Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
        switch (frame_num) {
            case 1000:
                {
                    // A rule frame has no caller slot of its own. Its slots are the fields of the
                    // new locals object, which later action cases hand out one by one.
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(),
                            rule_info);
                }
            case 1001:
                {
                    // Every action case has this precondition: the base frame's m_local_base must
                    // be an instance of the class named in the cast, or the cast throws
                    // ClassCastException. Here that object comes from case 1000, so case 1000's
                    // frame must be the current base before case 1001 is requested.
                    select_stmt_no_option_attributes address_of = ((opt_seq_reset_query_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
                    return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1003:
                {
                    // The target is the object held in the locals field itself, not a copy.
                    // Anything the action stores in it stays reachable through the
                    // subquery_no_parens field.
                    subquery_no_parens_attributes address_of = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                    return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1004:
                {
                    subquery_with_parens_attributes address_of = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                    return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1006:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new column_def_fuzzy_search_mode_locals(),
                            m_current.m_BP.ptr(), rule_info);
                }
            case 1007:
                {
                    str_const_attributes address_of = ((column_def_fuzzy_search_mode_locals) m_current.m_BP.ptr().m_local_base).NT_str_const20;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1008:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    // Case 1008 creates fulltext_elem_locals. Cases 1027, 1028, 1032, 1033 and
                    // 1035 then target its fields, so they need this object as the base frame's
                    // locals.
                    return new UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1009:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(),
                            rule_info);
                }
            case 1010:
                {
                    column_name_attributes address_of = ((language_subrule_locals) m_current.m_BP.ptr().m_local_base).NT_column_name22;
                    return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1012:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(),
                            rule_info);
                }
            case 1013:
                {
                    str_const_attributes address_of = ((possible_language_locals) m_current.m_BP.ptr().m_local_base).NT_str_const21;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1014:
                {
                    // Cases 1012 and 1014 both create possible_language_locals, each time as a new
                    // object. Case 1013 then targets NT_str_const21 of whichever one is the
                    // current base.
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(),
                            rule_info);
                }
            case 1018:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1019:
                {
                    int_const_attributes address_of = ((every_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const24;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1021:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1022:
                {
                    int_const_attributes address_of = ((after_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const25;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1024:
                {
                    // Cases 1018 and 1024 both create every_clause_locals. Case 1019 targets its
                    // NT_int_const24.
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1025:
                {
                    // Cases 1021 and 1025 both create after_clause_locals. Case 1022 targets its
                    // NT_int_const25.
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1027:
                {
                    column_name_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_column_name23;
                    return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1028:
                {
                    str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const22;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1032:
                {
                    real_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_real_const3;
                    return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1033:
                {
                    str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const23;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1035:
                {
                    str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const24;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1036:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new column_def_memory_threshold_locals(),
                            m_current.m_BP.ptr(), rule_info);
                }
            case 1037:
                {
                    int_const_attributes address_of = ((column_def_memory_threshold_locals) m_current.m_BP.ptr().m_local_base).NT_int_const26;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1039:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1040:
                {
                    unique_constraint_def_attributes address_of = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
                    return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            // Case 1044 casts to unique_constraint_def_locals, while nearby case 1040 casts to
            // table_def_locals. Which cast succeeds depends on which rule's frame is the base at
            // that moment.
            case 1044:
                {
                    column_name_list_attributes address_of = ((unique_constraint_def_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
                    return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1045:
                {
                    column_name_list_attributes address_of = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
                    return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1046:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(),
                            rule_info);
                }
            case 1047:
                {
                    // This cast needs a base_table_element_list_locals, and no case in this method
                    // creates one. That object must already be the base frame's locals when case
                    // 1047 is requested.
                    base_table_element_attributes address_of = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
                    return new base_table_element_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1050:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new table_create_option_locals(), m_current.m_BP.ptr(),
                            rule_info);
                }
            case 1051:
                {
                    table_ref_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref31;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1052:
                {
                    select_stmt_no_option_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option2;
                    return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1054:
                {
                    int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const27;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1055:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1056:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1057:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1058:
                {
                    int_const_attributes address_of = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const28;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1059:
                {
                    expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr64;
                    return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1061:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1062:
                {
                    int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const29;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1063:
                {
                    int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const30;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1064:
                {
                    str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const25;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1065:
                {
                    str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const26;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1067:
                {
                    int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const31;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1068:
                {
                    str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1069:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    // Cases 1061 and 1069 both create range_locals. Cases 1062 to 1068 target its
                    // fields.
                    return new UserStackframeT(address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1070:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1071:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1072:
                {
                    expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr65;
                    return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1074:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1075:
                {
                    expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr66;
                    return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1078:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1079:
                {
                    str_const_attributes address_of = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const28;
                    return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1081:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1082:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1083:
                {
                    int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const32;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1091:
                {
                    int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const33;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1092:
                {
                    name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name35;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1093:
                {
                    name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name36;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1094:
                {
                    name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name37;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1098:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1099:
                {
                    int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const34;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1102:
                {
                    // Cases 1102, 1103, 1108 to 1112 and 1114 all need the base frame's locals to
                    // be a create_table_locals. Each one targets a different field, so repeated
                    // action types such as table_ref_action get separate slots.
                    base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
                    return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1103:
                {
                    table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref32;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1104:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(),
                            rule_info);
                }
            case 1105:
                {
                    int_const_attributes address_of = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const35;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1106:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new opt_modify_column_batchSize_locals(),
                            m_current.m_BP.ptr(), rule_info);
                }
            case 1107:
                {
                    int_const_attributes address_of = ((opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base).NT_int_const36;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1108:
                {
                    table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref33;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1109:
                {
                    base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
                    return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1110:
                {
                    table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref34;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1111:
                {
                    base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
                    return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1112:
                {
                    table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1113:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new opt_base_table_element_list_locals(),
                            m_current.m_BP.ptr(), rule_info);
                }
            case 1114:
                {
                    remote_object_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_remote_object1;
                    return new remote_object_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1115:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n1;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1116:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n2;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1117:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n3;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1118:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n4;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1119:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n5;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1120:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n6;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1121:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n7;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1122:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n8;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1123:
                {
                    name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n9;
                    return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1125:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1127:
                {
                    // This needs set_tx_locals, which case 1125 creates.
                    int_const_attributes address_of = ((set_tx_locals) m_current.m_BP.ptr().m_local_base).NT_int_const37;
                    return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1133:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1134:
                {
                    table_ref_attributes address_of = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref36;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1135:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1136:
                {
                    // Cases 1135, 1138 and 1141 create the locals that cases 1136, 1139, 1140 and
                    // 1142 then cast to. Each action case needs its own rule's frame to be the
                    // base.
                    column_name_attributes address_of = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name24;
                    return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1138:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1139:
                {
                    column_name_attributes address_of = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name25;
                    return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1140:
                {
                    column_name_list_attributes address_of = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
                    return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1141:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1142:
                {
                    column_name_attributes address_of = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26;
                    return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1143:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1144:
                {
                    table_ref_attributes address_of = ((proc_call_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref37;
                    return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1147:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1148:
                {
                    NullFrame address_of = Stackframe.nullFrame;
                    return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
                }
            case 1150:
                {
                    // Cases 1150 to 1152 need the base frame's locals to be a
                    // create_sqlscript2_locals. Each case targets a different field.
                    func_return_param_list_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).func_return_param_list;
                    return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1151:
                {
                    proc_property_list_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_proc_property_list2;
                    return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            case 1152:
                {
                    as_is_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai5;
                    return new as_is_action(m_current.m_BP.ptr(), rule_info, address_of);
                }
            default:
                // Only numbers 0 through 1152 are expected here, and 1152 is the highest case
                // above. A number inside that range with no case of its own, such as 1002 or 1005,
                // lands here by design and is not an error.
                assert frame_num >= 0 && frame_num < 1153;
                // Such a frame gets an empty NullFrame as its locals and the shared null frame as
                // its target, so it has no slot of its own and no local slots for later frames.
                // Java runs with assertions off unless -ea is given, so a number from 1153 to 1499
                // also ends here without failing.
                return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        }
    }

    // Frame numbers are split into blocks of 500, each handled by its own factory method.
    protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
        // frame_num is a signed short, so a negative value also takes this branch and is passed on
        // to createFrame0.
        if (frame_num < 500) {
            return new FramePtr(createFrame0(frame_num, rule_info));
        }
        if (frame_num < 1000) {
            return new FramePtr(createFrame1(frame_num, rule_info));
        }
        // Values 1000 to 1499 come here, but createFrame2 only has cases from 1000 to 1152.
        if (frame_num < 1500) {
            return new FramePtr(createFrame2(frame_num, rule_info));
        }
        // Only numbers from 1500 up to 32767, the top of the short range, reach this point. With
        // assertions off the caller receives null rather than a FramePtr, so frame numbers of 1500
        // and above have no working path through this method.
        assert false;
        return null;
    }

}
