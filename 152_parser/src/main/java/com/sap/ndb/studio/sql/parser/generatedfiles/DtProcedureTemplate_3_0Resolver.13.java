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
import com.sap.rnd.rndrt.resolver.base.Stackframe;

import java.util.ArrayList;

// Attribute and local-variable holders for the parser rules, and the frame factory that maps
// frame numbers to their action frames.
public class DtProcedureTemplate_3_0Resolver extends SQLParserBase {

  /**
   * Each attributes class holds the result of one grammar rule, written by the action frame that
   * is given the holder. These are inner classes, so every instance keeps a reference to the
   * resolver that created it.
   */
  class table_ref_attributes {
    ASTTableNameExpression res;
    table_ref_attributes() {
    }
  }

  class select_stmt_no_option_attributes {
    ASTSelectStatement statement;
    select_stmt_no_option_attributes() {
    }
  }

  class subquery_no_parens_attributes {
    ASTSelectStatement statement;
    subquery_no_parens_attributes() {
    }
  }

  class subquery_with_parens_attributes {
    ASTSelectStatement statement;
    subquery_with_parens_attributes() {
    }
  }

  /**
   * A raw ArrayList, so the compiler does not check the element type of the list.
   */
  class column_name_list_attributes {
    ArrayList list;
    column_name_list_attributes() {
    }
  }

  class expr_attributes {
    boolean isArrayAgg;
    expr_attributes() {
    }
  }

  class remote_object_attributes {
    String res;
    remote_object_attributes() {
    }
  }

  class language_prop_attributes {
    Token res;
    language_prop_attributes() {
    }
  }

  class security_prop_attributes {
    SecurityData res;
    security_prop_attributes() {
    }
  }

  /**
   * Unlike the other holders, this one starts with isReadWrite set to true, so it reads as
   * read-write until an action changes it. The field is a boxed Boolean, and keeping this default
   * means unboxing it never meets null on a fresh holder.
   */
  class opt_sql_access_prop_attributes {
    ASTTableNameExpression res;
    Boolean isReadWrite;
    opt_sql_access_prop_attributes() {
      this.isReadWrite = true;
    }
  }

  class sql_access_prop_attributes {
    ASTTableNameExpression res;
    sql_access_prop_attributes() {
    }
  }

  class opt_with_result_view_attributes {
    ASTTableNameExpression res;
    opt_with_result_view_attributes() {
    }
  }

  class with_result_view_attributes {
    ASTTableNameExpression res;
    with_result_view_attributes() {
    }
  }

  class proc_property_list_attributes {
    ASTCreateProcedureStatement statement;
    proc_property_list_attributes() {
    }
  }

  class as_is_attributes {
    Token res;
    as_is_attributes() {
    }
  }

  /**
   * The procedure body rule yields three values at once, so they share one holder.
   * proc_body_action (case 1174) receives this holder.
   */
  class proc_body_attributes {
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
    proc_body_attributes() {
    }
  }

  class name_attributes {
    Token res;
    name_attributes() {
    }
  }

  class schema_name_attributes {
    Token res;
    schema_name_attributes() {
    }
  }

  class column_name_attributes {
    Token res;
    column_name_attributes() {
    }
  }

  class base_table_element_list_attributes {
    ASTProcedureParamListClause res;
    base_table_element_list_attributes() {
    }
  }

  class base_table_element_attributes {
    ASTVariableDeclarationStatement res;
    base_table_element_attributes() {
    }
  }

  /**
   * Also a raw ArrayList; the element type is unchecked here as well.
   */
  class unique_constraint_def_attributes {
    ArrayList list;
    unique_constraint_def_attributes() {
    }
  }

  class int_const_attributes {
    Token res;
    int_const_attributes() {
    }
  }

  class real_const_attributes {
    Token res;
    real_const_attributes() {
    }
  }

  class str_const_attributes {
    Token res;
    str_const_attributes() {
    }
  }

  /**
   * Every holder is allocated in the constructor, so an action frame bound to any of them always
   * receives a non-null target. A holder whose step never runs still has a null statement.
   */
  class select_stmt_no_option_locals {
    subquery_no_parens_attributes NT_subquery_no_parens11;
    subquery_with_parens_attributes NT_subquery_with_parens21;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;
    select_stmt_no_option_locals() {
      this.NT_subquery_no_parens11 = new subquery_no_parens_attributes();
      this.NT_subquery_with_parens21 = new subquery_with_parens_attributes();
      this.subquery_no_parens = new subquery_no_parens_attributes();
      this.subquery_with_parens = new subquery_with_parens_attributes();
    }
  }

  /**
   * Nine separate name holders. Cases 1115 to 1123 fill them in order, n1 from 1115 through n9
   * from 1123. A tenth name needs both a new field and a new case.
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
      this.n1 = new name_attributes();
      this.n2 = new name_attributes();
      this.n3 = new name_attributes();
      this.n4 = new name_attributes();
      this.n5 = new name_attributes();
      this.n6 = new name_attributes();
      this.n7 = new name_attributes();
      this.n8 = new name_attributes();
      this.n9 = new name_attributes();
    }
  }

  /**
   * Case 1113 opens these locals. Both holders are allocated up front, so neither is null when an
   * action is bound to it.
   */
  class opt_base_table_element_list_locals {
    column_name_list_attributes NT_column_name_list14;
    base_table_element_list_attributes NT_base_table_element_list1;
    opt_base_table_element_list_locals() {
      this.NT_column_name_list14 = new column_name_list_attributes();
      this.NT_base_table_element_list1 = new base_table_element_list_attributes();
    }
  }

  /**
   * Case 1104 opens these locals, and case 1105 binds the single integer constant holder.
   */
  class opt_modify_type_threads_locals {
    int_const_attributes NT_int_const48;
    opt_modify_type_threads_locals() {
      this.NT_int_const48 = new int_const_attributes();
    }
  }

  /**
   * Case 1106 opens these locals, and case 1107 binds the single integer constant holder.
   */
  class opt_modify_column_batchSize_locals {
    int_const_attributes NT_int_const49;
    opt_modify_column_batchSize_locals() {
      this.NT_int_const49 = new int_const_attributes();
    }
  }

  /**
   * One holder per option position. Cases 1051 to 1099 each bind a field of their own; for
   * example, 1083 binds NT_int_const45 and 1091 binds NT_int_const46. Two integer options
   * therefore never share a holder.
   */
  class table_create_option_locals {
    table_ref_attributes NT_table_ref30;
    select_stmt_no_option_attributes NT_select_stmt_no_option2;
    int_const_attributes NT_int_const40;
    int_const_attributes NT_int_const45;
    int_const_attributes NT_int_const46;
    name_attributes NT_name34;
    name_attributes NT_name35;
    name_attributes NT_name36;
    int_const_attributes NT_int_const47;
    table_create_option_locals() {
      this.NT_table_ref30 = new table_ref_attributes();
      this.NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
      this.NT_int_const40 = new int_const_attributes();
      this.NT_int_const45 = new int_const_attributes();
      this.NT_int_const46 = new int_const_attributes();
      this.NT_name34 = new name_attributes();
      this.NT_name35 = new name_attributes();
      this.NT_name36 = new name_attributes();
      this.NT_int_const47 = new int_const_attributes();
    }
  }

  /**
   * A single integer constant holder, bound by case 1058.
   */
  class num_partitions_locals {
    int_const_attributes NT_int_const41;
    num_partitions_locals() {
      this.NT_int_const41 = new int_const_attributes();
    }
  }

  /**
   * Builds the frame for one rule step, in one of two shapes. An opening case creates a
   * UserStackframeT holding a fresh locals object for a rule. An action case creates a subrule's
   * action frame bound to one attribute holder inside the locals of the frame at m_current.m_BP.
   * The action is handed that holder, so its result ends up in the locals of the frame that was
   * current when it was created.
   */
  Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
    switch(frame_num){
    // Opening cases pass the shared nullFrame as their address, so the new frame is bound to no
    // attribute holder of its parent. Its state lives only in the locals object created here.
    case 1000:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1001:
    {
      // This cast holds only while the frame at m_current.m_BP carries opt_seq_reset_query_locals,
      // as opened by case 1000. Otherwise it throws ClassCastException. Every action case below
      // has the same dependency on the case that allocates its locals type.
      select_stmt_no_option_attributes address_of = ((opt_seq_reset_query_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
      return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1003:
    {
      // Binds the plain subquery_no_parens field, not NT_subquery_no_parens11. Both fields exist
      // in select_stmt_no_option_locals, so the result can be read only through the field bound
      // here.
      subquery_no_parens_attributes address_of = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
      return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1004:
    {
      subquery_with_parens_attributes address_of = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
      return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1006:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1007:
    {
      str_const_attributes address_of = ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1008:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1009:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1010:
    {
      column_name_attributes address_of = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name22;
      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1012:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1013:
    {
      str_const_attributes address_of = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1014:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1018:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1019:
    {
      int_const_attributes address_of = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const37;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1021:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1022:
    {
      int_const_attributes address_of = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const38;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1024:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1025:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1027:
    {
      column_name_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name23;
      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1028:
    {
      str_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1032:
    {
      real_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const3;
      return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1033:
    {
      str_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1035:
    {
      str_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const24;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1036:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1037:
    {
      int_const_attributes address_of = ((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const39;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1039:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1040:
    {
      unique_constraint_def_attributes address_of = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
      return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1044:
    {
      column_name_list_attributes address_of = ((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
      return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1045:
    {
      column_name_list_attributes address_of = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
      return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1046:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1047:
    {
      base_table_element_attributes address_of = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
      return new base_table_element_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1050:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1051:
    {
      table_ref_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1052:
    {
      select_stmt_no_option_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option2;
      return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1054:
    {
      int_const_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const40;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1055:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1056:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1057:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1058:
    {
      int_const_attributes address_of = ((num_partitions_locals)m_current.m_BP.ptr().m_local_base).NT_int_const41;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1059:
    {
      expr_attributes address_of = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr64;
      return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1061:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1062:
    {
      int_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const42;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1063:
    {
      int_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const43;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1064:
    {
      str_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const25;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1065:
    {
      str_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const26;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1067:
    {
      int_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const44;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1068:
    {
      str_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const27;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1069:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1070:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1071:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1072:
    {
      expr_attributes address_of = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr65;
      return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1074:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1075:
    {
      expr_attributes address_of = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr66;
      return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1078:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1079:
    {
      str_const_attributes address_of = ((location_locals)m_current.m_BP.ptr().m_local_base).NT_str_const28;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1081:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1082:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1083:
    {
      int_const_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const45;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1091:
    {
      int_const_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const46;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1092:
    {
      name_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name34;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1093:
    {
      name_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name35;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1094:
    {
      name_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name36;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1098:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1099:
    {
      int_const_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const47;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1102:
    {
      base_table_element_list_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
      return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1103:
    {
      table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref31;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1104:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1105:
    {
      int_const_attributes address_of = ((opt_modify_type_threads_locals)m_current.m_BP.ptr().m_local_base).NT_int_const48;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1106:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1107:
    {
      int_const_attributes address_of = ((opt_modify_column_batchSize_locals)m_current.m_BP.ptr().m_local_base).NT_int_const49;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1108:
    {
      table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref32;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1109:
    {
      base_table_element_list_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
      return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1110:
    {
      table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref33;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1111:
    {
      base_table_element_list_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
      return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1112:
    {
      table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref34;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1113:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1114:
    {
      remote_object_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_remote_object1;
      return new remote_object_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1115:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n1;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1116:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n2;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1117:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n3;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1118:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n4;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1119:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n5;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1120:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n6;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1121:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n7;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1122:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n8;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1123:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n9;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1125:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1127:
    {
      int_const_attributes address_of = ((set_tx_locals)m_current.m_BP.ptr().m_local_base).NT_int_const50;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1133:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1134:
    {
      table_ref_attributes address_of = ((truncate_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref35;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1135:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1136:
    {
      column_name_attributes address_of = ((proc_open_locals)m_current.m_BP.ptr().m_local_base).NT_column_name24;
      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1138:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1139:
    {
      column_name_attributes address_of = ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name25;
      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1140:
    {
      column_name_list_attributes address_of = ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
      return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1141:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1142:
    {
      column_name_attributes address_of = ((proc_close_locals)m_current.m_BP.ptr().m_local_base).NT_column_name26;
      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1143:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1144:
    {
      table_ref_attributes address_of = ((proc_call_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref36;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1147:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1148:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1149:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1151:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1152:
    {
      subquery_no_parens_attributes address_of = ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
      return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1154:
    {
      subquery_no_parens_attributes address_of = ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens13;
      return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1156:
    {
      proc_property_list_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ppl1;
      return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1157:
    {
      language_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).language_prop;
      return new language_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1158:
    {
      security_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp1;
      return new security_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1159:
    {
      schema_name_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema1;
      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1160:
    {
      name_attributes address_of = ((schema_name_locals)m_current.m_BP.ptr().m_local_base).name;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1161:
    {
      opt_sql_access_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap1;
      return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1162:
    {
      sql_access_prop_attributes address_of = ((opt_sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).sql_access_prop;
      return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1163:
    {
      opt_with_result_view_attributes address_of = ((sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).opt_with_result_view;
      return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1164:
    {
      with_result_view_attributes address_of = ((opt_with_result_view_locals)m_current.m_BP.ptr().m_local_base).with_result_view;
      return new with_result_view_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1165:
    {
      table_ref_attributes address_of = ((with_result_view_locals)m_current.m_BP.ptr().m_local_base).table_ref;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1166:
    {
      schema_name_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema2;
      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1167:
    {
      sql_access_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql1;
      return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1168:
    {
      security_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp2;
      return new security_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1169:
    {
      schema_name_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema3;
      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1170:
    {
      opt_sql_access_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap3;
      return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1171:
    {
      schema_name_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema4;
      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1172:
    {
      sql_access_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql2;
      return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1173:
    {
      as_is_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai2;
      return new as_is_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1174:
    {
      proc_body_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body2;
      return new proc_body_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    // Numbers below 1500 without a case of their own land here, such as 1002, 1005 or 1011. They
    // get an empty frame whose locals object is a NullFrame, so casting that frame's m_local_base
    // to a rule's locals type would throw.
    default:
      // Checked only when assertions are enabled. Numbers from 1175 to 1499 pass the range test in
      // createFrame but fail this one. Without assertions they silently receive the empty frame
      // below.
      assert (frame_num >= 0 && frame_num < 1175);
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(Stackframe.nullFrame, new com.sap.rnd.rndrt.resolver.base.NullFrame(), m_current.m_BP.ptr(), rule_info);
    }
  }

  /**
   * Splits frame numbers across three factories by range. 0 to 499 go to createFrame0, 500 to 999
   * go to createFrame1, and 1000 to 1499 go to createFrame2. For example, 1174 reaches
   * createFrame2 and yields the proc_body action frame. A short can be negative, and any negative
   * number also takes the first branch.
   */
  protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
  if( frame_num < 500 )
    return new FramePtr(createFrame0(frame_num, rule_info));
  else if( frame_num < 1000 )
    return new FramePtr(createFrame1(frame_num, rule_info));
  else if( frame_num < 1500 )
    return new FramePtr(createFrame2(frame_num, rule_info));
    // Reached only for numbers of 1500 and above. With assertions disabled the caller gets null
    // instead of a frame, so any frame number past 1499 needs another branch above to produce a
    // frame at all.
    assert false;
    return null;
  }

}
