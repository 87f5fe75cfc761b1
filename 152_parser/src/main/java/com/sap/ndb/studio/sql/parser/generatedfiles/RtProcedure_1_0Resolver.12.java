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

public class RtProcedure_1_0Resolver extends SQLParserBase {

  /**
   * Each attribute class carries the value that one grammar symbol produces. A locals object of
   * the enclosing rule holds an instance, and the matching action fills it.
   */
  class table_ref_attributes {
    ASTTableNameExpression res;
  }

  class column_name_list_attributes {
    ArrayList list;
  }

  class remote_object_attributes {
    String res;
  }

  class subquery_no_parens_attributes {
    ASTSelectStatement statement;
  }

  class proc_property_list_attributes {
    ASTCreateProcedureStatement statement;
  }

  class language_prop_attributes {
    Token res;
  }

  class security_prop_attributes {
    SecurityData res;
  }

  class schema_name_attributes {
    Token res;
  }

  class opt_sql_access_prop_attributes {
    ASTTableNameExpression res;
    /**
     * Starts as true, so a holder that nothing assigns reports read-write. The field is a boxed
     * Boolean, so it can also be set to null.
     */
    Boolean isReadWrite = true;
  }

  class sql_access_prop_attributes {
    ASTTableNameExpression res;
  }

  class opt_with_result_view_attributes {
    ASTTableNameExpression res;
  }

  class with_result_view_attributes {
    ASTTableNameExpression res;
  }

  class as_is_attributes {
    Token res;
  }

  /**
   * Holds three results of a procedure body: the parameter or variable list, the body clause, and
   * the current block scope.
   */
  class proc_body_attributes {
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
  }

  class opt_proc_param_list_attributes {
    ASTProcedureParamListClause res;
  }

  class opt_cv_column_list_attributes {
    ASTProcedureParamListClause res;
  }

  class func_return_param_list_attributes {
    ASTProcedureParamListClause res;
  }

  class func_param_attributes {
    ASTVariableDeclarationStatement res;
  }

  class proc_param_name_attributes {
    Token res;
  }

  class proc_param_name_unquoted_attributes {
    Token res;
  }

  class proc_data_type_attributes {
    DataType res;
  }

  class proc_param_mode_attributes {
    ParameterDirection res;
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

  class int_const_attributes {
    Token res;
  }

  class str_const_attributes {
    Token res;
  }

  /**
   * A locals class holds one attribute slot for each symbol occurrence in a rule. When a rule uses
   * the same symbol more than once, as with the two int_const slots in table_create_option_locals,
   * each occurrence fills its own object.
   */
  class num_partitions_locals {
    int_const_attributes NT_int_const37;

    /**
     * Slots are created in the constructor because a child action is handed the slot object
     * itself, as in step 1005. The slot must exist before that action frame is built.
     */
    num_partitions_locals() {
      NT_int_const37 = new int_const_attributes();
    }
  }

  class location_locals {
    str_const_attributes NT_str_const27;

    location_locals() {
      NT_str_const27 = new str_const_attributes();
    }
  }

  class truncate_table_locals {
    table_ref_attributes NT_table_ref35;

    truncate_table_locals() {
      NT_table_ref35 = new table_ref_attributes();
    }
  }

  /**
   * Keeps the first parameter apart from all later ones, which share paramN.
   */
  class func_return_param_list_locals {
    func_param_attributes param1;
    func_param_attributes paramN;

    func_return_param_list_locals() {
      param1 = new func_param_attributes();
      paramN = new func_param_attributes();
    }
  }

  class table_create_option_locals {
    table_ref_attributes NT_table_ref30;
    select_stmt_no_option_attributes NT_select_stmt_no_option1;
    int_const_attributes NT_int_const36;
    int_const_attributes NT_int_const41;

    table_create_option_locals() {
      NT_table_ref30 = new table_ref_attributes();
      NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
      NT_int_const36 = new int_const_attributes();
      NT_int_const41 = new int_const_attributes();
    }
  }

  class table_group_locals {
    name_attributes NT_name30;
    name_attributes NT_name31;
    name_attributes NT_name32;

    table_group_locals() {
      NT_name30 = new name_attributes();
      NT_name31 = new name_attributes();
      NT_name32 = new name_attributes();
    }
  }

  class opt_base_table_element_list_locals {
    column_name_list_attributes NT_column_name_list16;
    base_table_element_list_attributes NT_base_table_element_list1;

    opt_base_table_element_list_locals() {
      NT_column_name_list16 = new column_name_list_attributes();
      NT_base_table_element_list1 = new base_table_element_list_attributes();
    }
  }

  /**
   * There is one name slot per position. n1 to n9 are filled by steps 1048 to 1056 respectively.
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

  class expr_locals {
    name_attributes NT_name27;

    expr_locals() {
      NT_name27 = new name_attributes();
    }
  }

  class opt_modify_column_batchSize_locals {
    int_const_attributes NT_int_const43;

    opt_modify_column_batchSize_locals() {
      NT_int_const43 = new int_const_attributes();
    }
  }

  class opt_modify_type_threads_locals {
    int_const_attributes NT_int_const42;

    opt_modify_type_threads_locals() {
      NT_int_const42 = new int_const_attributes();
    }
  }

  /**
   * Returns the frame for step numbers 1000 to 1136. Each case does one of two things. It either
   * opens a new rule frame with fresh locals (the UserStackframeT cases), or it starts a child
   * action whose result goes into a slot of the locals at m_current.m_BP. Every cast of
   * m_local_base assumes that frame was opened with exactly that locals class. If steps are
   * reordered so that, say, step 1005 runs under a frame not opened by 1004, 1018 or 1021, the
   * cast throws ClassCastException.
   */
  Stackframe createFrame2(int nr, IRuleInfo ri) {
    switch(nr) {
    case 1001:
      {
        // Steps 1001 and 1030 fill two different int_const slots, 36 and 41, of the same
        // table_create_option_locals.
        int_const_attributes p0 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const36;
        return new int_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1004:
      {
        // Each step builds a new num_partitions_locals. The alternatives 1004, 1018 and 1021
        // therefore never share an int_const result.
        return new UserStackframeT<num_partitions_locals, NullFrame>(Stackframe.nullFrame, new num_partitions_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1005:
      {
        int_const_attributes p0 = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const37;
        return new int_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1006:
      {
        return new UserStackframeT<expr_locals, NullFrame>(Stackframe.nullFrame, new expr_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1008:
      {
        // Steps 1009 to 1015 read from range_locals opened here or by 1016. Their int_const and
        // str_const values go into separate numbered slots: 38, 39 and 40, and 24, 25 and 26.
        return new UserStackframeT<range_locals, NullFrame>(Stackframe.nullFrame, new range_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1009:
      {
        int_const_attributes p0 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const38;
        return new int_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1010:
      {
        int_const_attributes p0 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const39;
        return new int_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1011:
      {
        str_const_attributes p0 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const24;
        return new str_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1012:
      {
        str_const_attributes p0 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const25;
        return new str_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1014:
      {
        int_const_attributes p0 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const40;
        return new int_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1015:
      {
        str_const_attributes p0 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const26;
        return new str_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1016:
      {
        return new UserStackframeT<range_locals, NullFrame>(Stackframe.nullFrame, new range_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1018:
      {
        return new UserStackframeT<num_partitions_locals, NullFrame>(Stackframe.nullFrame, new num_partitions_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1019:
      {
        return new UserStackframeT<expr_locals, NullFrame>(Stackframe.nullFrame, new expr_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1021:
      {
        return new UserStackframeT<num_partitions_locals, NullFrame>(Stackframe.nullFrame, new num_partitions_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1022:
      {
        return new UserStackframeT<expr_locals, NullFrame>(Stackframe.nullFrame, new expr_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1025:
      {
        return new UserStackframeT<location_locals, NullFrame>(Stackframe.nullFrame, new location_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1026:
      {
        str_const_attributes p0 = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27;
        return new str_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1028:
      {
        return new UserStackframeT<location_locals, NullFrame>(Stackframe.nullFrame, new location_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1029:
      {
        return new UserStackframeT<location_locals, NullFrame>(Stackframe.nullFrame, new location_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1030:
      {
        int_const_attributes p0 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const41;
        return new int_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1031:
      {
        return new UserStackframeT<table_group_locals, NullFrame>(Stackframe.nullFrame, new table_group_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1032:
      {
        name_attributes p0 = ((table_group_locals) m_current.m_BP.ptr().m_local_base).NT_name30;
        return new name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1033:
      {
        name_attributes p0 = ((table_group_locals) m_current.m_BP.ptr().m_local_base).NT_name31;
        return new name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1034:
      {
        name_attributes p0 = ((table_group_locals) m_current.m_BP.ptr().m_local_base).NT_name32;
        return new name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1035:
      {
        // Steps 1035 to 1047 all require create_table_locals at m_BP. Each alternative has its own
        // numbered table_ref slot (31 to 34) and base_table_element_list slot (2 to 4). Step 1047
        // is the only one that fills the remote_object slot.
        base_table_element_list_attributes p0 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
        return new base_table_element_list_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1036:
      {
        table_ref_attributes p0 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref31;
        return new table_ref_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1037:
      {
        return new UserStackframeT<opt_modify_type_threads_locals, NullFrame>(Stackframe.nullFrame, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1038:
      {
        int_const_attributes p0 = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const42;
        return new int_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1039:
      {
        return new UserStackframeT<opt_modify_column_batchSize_locals, NullFrame>(Stackframe.nullFrame, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1040:
      {
        int_const_attributes p0 = ((opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base).NT_int_const43;
        return new int_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1041:
      {
        table_ref_attributes p0 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref32;
        return new table_ref_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1042:
      {
        base_table_element_list_attributes p0 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
        return new base_table_element_list_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1043:
      {
        table_ref_attributes p0 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref33;
        return new table_ref_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1044:
      {
        base_table_element_list_attributes p0 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
        return new base_table_element_list_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1045:
      {
        table_ref_attributes p0 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref34;
        return new table_ref_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1046:
      {
        return new UserStackframeT<opt_base_table_element_list_locals, NullFrame>(Stackframe.nullFrame, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1047:
      {
        remote_object_attributes p0 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_remote_object1;
        return new remote_object_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1048:
      {
        name_attributes p0 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n1;
        return new name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1049:
      {
        name_attributes p0 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n2;
        return new name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1050:
      {
        name_attributes p0 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n3;
        return new name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1051:
      {
        name_attributes p0 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n4;
        return new name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1052:
      {
        name_attributes p0 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n5;
        return new name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1053:
      {
        name_attributes p0 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n6;
        return new name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1054:
      {
        name_attributes p0 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n7;
        return new name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1055:
      {
        name_attributes p0 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n8;
        return new name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1056:
      {
        name_attributes p0 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n9;
        return new name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1065:
      {
        return new UserStackframeT<truncate_table_locals, NullFrame>(Stackframe.nullFrame, new truncate_table_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1066:
      {
        table_ref_attributes p0 = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35;
        return new table_ref_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1067:
      {
        return new UserStackframeT<proc_open_locals, NullFrame>(Stackframe.nullFrame, new proc_open_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1068:
      {
        column_name_attributes p0 = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26;
        return new column_name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1070:
      {
        return new UserStackframeT<proc_fetch_locals, NullFrame>(Stackframe.nullFrame, new proc_fetch_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1071:
      {
        column_name_attributes p0 = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name27;
        return new column_name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1072:
      {
        column_name_list_attributes p0 = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list20;
        return new column_name_list_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1073:
      {
        return new UserStackframeT<proc_close_locals, NullFrame>(Stackframe.nullFrame, new proc_close_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1074:
      {
        column_name_attributes p0 = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name28;
        return new column_name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1075:
      {
        return new UserStackframeT<proc_call_locals, NullFrame>(Stackframe.nullFrame, new proc_call_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1076:
      {
        table_ref_attributes p0 = ((proc_call_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref36;
        return new table_ref_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1079:
      {
        // Steps 1079, 1080 and 1083 each open their own proc_expr_locals, so results from one step
        // never appear in another's frame.
        return new UserStackframeT<proc_expr_locals, NullFrame>(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1080:
      {
        return new UserStackframeT<proc_expr_locals, NullFrame>(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1081:
      {
        return new UserStackframeT<proc_return_locals, NullFrame>(Stackframe.nullFrame, new proc_return_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1083:
      {
        return new UserStackframeT<proc_expr_locals, NullFrame>(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1084:
      {
        // The two subquery steps, 1084 and 1086, write to different slots of proc_return_locals,
        // 11 and 12.
        subquery_no_parens_attributes p0 = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens11;
        return new subquery_no_parens_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1086:
      {
        subquery_no_parens_attributes p0 = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
        return new subquery_no_parens_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1088:
      {
        // The create_sqlscript2 steps use separate holders per alternative. These are ppl1 and
        // NT_proc_property_list2 and 3, ai2, ai4 and ai5, body2 and NT_proc_body3, and
        // NT_func_return_param_list1 and 2. Swapping which step uses which holder would mix
        // results between alternatives.
        proc_property_list_attributes p0 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ppl1;
        return new proc_property_list_action(m_current.m_BP.ptr(), ri, p0);
      }
    // proc_property_list_locals gives the same kind of property a different holder at each
    // position where it can appear. Schema names go to schema1 to schema4, security to sp1 and
    // sp2, optional access to osap1 and osap3, and access to sql1 and sql2.
    case 1089:
      {
        language_prop_attributes p0 = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).language_prop;
        return new language_prop_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1090:
      {
        security_prop_attributes p0 = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp1;
        return new security_prop_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1091:
      {
        schema_name_attributes p0 = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema1;
        return new schema_name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1092:
      {
        name_attributes p0 = ((schema_name_locals) m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1093:
      {
        opt_sql_access_prop_attributes p0 = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap1;
        return new opt_sql_access_prop_action(m_current.m_BP.ptr(), ri, p0);
      }
    // Steps 1094 to 1097 each read from a different locals type. In order these are
    // opt_sql_access_prop_locals, sql_access_prop_locals, opt_with_result_view_locals, and
    // with_result_view_locals, which takes a table_ref. The frame at m_BP must match at every
    // level.
    case 1094:
      {
        sql_access_prop_attributes p0 = ((opt_sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).sql_access_prop;
        return new sql_access_prop_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1095:
      {
        opt_with_result_view_attributes p0 = ((sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).opt_with_result_view;
        return new opt_with_result_view_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1096:
      {
        with_result_view_attributes p0 = ((opt_with_result_view_locals) m_current.m_BP.ptr().m_local_base).with_result_view;
        return new with_result_view_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1097:
      {
        table_ref_attributes p0 = ((with_result_view_locals) m_current.m_BP.ptr().m_local_base).table_ref;
        return new table_ref_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1098:
      {
        schema_name_attributes p0 = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema2;
        return new schema_name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1099:
      {
        sql_access_prop_attributes p0 = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql1;
        return new sql_access_prop_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1100:
      {
        security_prop_attributes p0 = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp2;
        return new security_prop_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1101:
      {
        schema_name_attributes p0 = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema3;
        return new schema_name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1102:
      {
        opt_sql_access_prop_attributes p0 = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap3;
        return new opt_sql_access_prop_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1103:
      {
        schema_name_attributes p0 = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema4;
        return new schema_name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1104:
      {
        sql_access_prop_attributes p0 = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql2;
        return new sql_access_prop_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1105:
      {
        as_is_attributes p0 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai2;
        return new as_is_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1106:
      {
        proc_body_attributes p0 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).body2;
        return new proc_body_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1107:
      {
        return new UserStackframeT<create_function_head_locals, NullFrame>(Stackframe.nullFrame, new create_function_head_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1108:
      {
        table_ref_attributes p0 = ((create_function_head_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref38;
        return new table_ref_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1109:
      {
        opt_proc_param_list_attributes p0 = ((create_function_head_locals) m_current.m_BP.ptr().m_local_base).NT_opt_proc_param_list2;
        return new opt_proc_param_list_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1110:
      {
        table_ref_attributes p0 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref39;
        return new table_ref_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1111:
      {
        // Steps 1111 and 1117 both open tudf_proc_property_list_locals. Steps 1112 to 1115 then
        // fill language and security slots 2 and 3, and 3 and 4, in that frame.
        return new UserStackframeT<tudf_proc_property_list_locals, NullFrame>(Stackframe.nullFrame, new tudf_proc_property_list_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1112:
      {
        language_prop_attributes p0 = ((tudf_proc_property_list_locals) m_current.m_BP.ptr().m_local_base).NT_language_prop2;
        return new language_prop_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1113:
      {
        security_prop_attributes p0 = ((tudf_proc_property_list_locals) m_current.m_BP.ptr().m_local_base).NT_security_prop3;
        return new security_prop_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1114:
      {
        language_prop_attributes p0 = ((tudf_proc_property_list_locals) m_current.m_BP.ptr().m_local_base).NT_language_prop3;
        return new language_prop_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1115:
      {
        security_prop_attributes p0 = ((tudf_proc_property_list_locals) m_current.m_BP.ptr().m_local_base).NT_security_prop4;
        return new security_prop_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1116:
      {
        opt_cv_column_list_attributes p0 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2;
        return new opt_cv_column_list_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1117:
      {
        return new UserStackframeT<tudf_proc_property_list_locals, NullFrame>(Stackframe.nullFrame, new tudf_proc_property_list_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1118:
      {
        func_return_param_list_attributes p0 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_func_return_param_list1;
        return new func_return_param_list_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1119:
      {
        func_param_attributes p0 = ((func_return_param_list_locals) m_current.m_BP.ptr().m_local_base).param1;
        return new func_param_action(m_current.m_BP.ptr(), ri, p0);
      }
    // func_param_locals keeps a separate set of slots for each alternative. These are param1 with
    // dt1; param2 with dt2 (unquoted name); mode4, param4 and dt4; and mode5, param5 and dt5
    // (unquoted name). A step must use the slot of its own alternative.
    case 1120:
      {
        proc_param_name_attributes p0 = ((func_param_locals) m_current.m_BP.ptr().m_local_base).param1;
        return new proc_param_name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1121:
      {
        proc_data_type_attributes p0 = ((func_param_locals) m_current.m_BP.ptr().m_local_base).dt1;
        return new proc_data_type_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1122:
      {
        proc_param_name_unquoted_attributes p0 = ((func_param_locals) m_current.m_BP.ptr().m_local_base).param2;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1123:
      {
        proc_data_type_attributes p0 = ((func_param_locals) m_current.m_BP.ptr().m_local_base).dt2;
        return new proc_data_type_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1124:
      {
        proc_param_mode_attributes p0 = ((func_param_locals) m_current.m_BP.ptr().m_local_base).mode4;
        return new proc_param_mode_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1125:
      {
        proc_param_name_attributes p0 = ((func_param_locals) m_current.m_BP.ptr().m_local_base).param4;
        return new proc_param_name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1126:
      {
        proc_data_type_attributes p0 = ((func_param_locals) m_current.m_BP.ptr().m_local_base).dt4;
        return new proc_data_type_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1127:
      {
        proc_param_mode_attributes p0 = ((func_param_locals) m_current.m_BP.ptr().m_local_base).mode5;
        return new proc_param_mode_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1128:
      {
        proc_param_name_unquoted_attributes p0 = ((func_param_locals) m_current.m_BP.ptr().m_local_base).param5;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1129:
      {
        proc_data_type_attributes p0 = ((func_param_locals) m_current.m_BP.ptr().m_local_base).dt5;
        return new proc_data_type_action(m_current.m_BP.ptr(), ri, p0);
      }
    // Every parameter after the first is handed this one shared paramN holder. Only the first
    // parameter gets a holder of its own (param1, step 1119).
    case 1130:
      {
        func_param_attributes p0 = ((func_return_param_list_locals) m_current.m_BP.ptr().m_local_base).paramN;
        return new func_param_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1131:
      {
        proc_property_list_attributes p0 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_proc_property_list2;
        return new proc_property_list_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1132:
      {
        as_is_attributes p0 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai4;
        return new as_is_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1133:
      {
        proc_body_attributes p0 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_proc_body3;
        return new proc_body_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1134:
      {
        func_return_param_list_attributes p0 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_func_return_param_list2;
        return new func_return_param_list_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1135:
      {
        proc_property_list_attributes p0 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_proc_property_list3;
        return new proc_property_list_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1136:
      {
        as_is_attributes p0 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai5;
        return new as_is_action(m_current.m_BP.ptr(), ri, p0);
      }
      // Numbers in range that have no case of their own, such as 1002, 1003 or 1007, get a frame
      // with an empty NullFrame and no slots. createFrame also routes 1137 to 1499 here. Those
      // values trip the assert only when assertions are enabled; otherwise they get the same empty
      // frame.
      default:  {
          // Only numbers from 1000 upward reach this switch, so in practice just the upper bound
          // can fail here.
          assert nr >= 0 && nr < 1137;
          return new UserStackframeT<NullFrame, NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), ri);
      }
    } // switch nr
  }

  // Dispatches to the frame factory that covers the given frame number range.
  protected FramePtr createFrame(short nr, IRuleInfo ri) {
    // Each factory covers a block of 500 numbers, so 1042 goes to createFrame2. Because nr is a
    // short, negative values also fall into the first branch.
    if(nr < 500)
      return new FramePtr(createFrame0(nr, ri));
    else if(nr < 1000)
      return new FramePtr(createFrame1(nr, ri));
    else if(nr < 1500)
      return new FramePtr(createFrame2(nr, ri));
    // Only numbers of 1500 or more reach this point. With assertions disabled, the method returns
    // null instead of a FramePtr for them.
    assert false;
    return null; // to make compiler happy
  }
}
