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
 * Resolver whose frame factory builds one stack frame per grammar frame number. The nested
 * *_attributes classes hold a rule's result values. The *_locals classes hold the per-invocation
 * slots that are handed to nested rule frames.
 */
public class DtProcedureXmlBased_3_0Resolver extends SQLParserBase
{
  /**
   * Result slot for select_stmt_no_option. One instance lives in each caller's locals:
   * NT_select_stmt_no_option1 for opt_seq_reset_query, and NT_select_stmt_no_option2 for
   * table_create_option.
   */
  class select_stmt_no_option_attributes
  {
    ASTSelectStatement statement;
  }

  /**
   * Per-invocation slots for select_stmt_no_option. Cases 1003 and 1004 read subquery_no_parens
   * and subquery_with_parens from here, so the base frame must hold an instance of this class when
   * those frames are built.
   */
  class select_stmt_no_option_locals
  {
    /**
     * Every slot is allocated up front because createFrame2 passes the field object itself to the
     * action frame. A slot left unset would give that frame a null result target.
     */
    select_stmt_no_option_locals()
    {
      NT_subquery_no_parens11 = new subquery_no_parens_attributes();
      NT_subquery_with_parens21 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
    subquery_no_parens_attributes NT_subquery_no_parens11;
    subquery_with_parens_attributes NT_subquery_with_parens21;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;
  }

  class subquery_with_parens_attributes
  {
    ASTSelectStatement statement;
  }

  class subquery_no_parens_attributes
  {
    ASTSelectStatement statement;
  }

  /**
   * list is a raw ArrayList, so this class fixes no element type; code reading it must cast each
   * element.
   */
  class column_name_list_attributes
  {
    ArrayList list;
  }

  class table_ref_attributes
  {
    ASTTableNameExpression res;
  }

  class expr_attributes
  {
    boolean isArrayAgg;
  }

  class remote_object_attributes
  {
    String res;
  }

  class language_prop_attributes
  {
    Token res;
  }

  class security_prop_attributes
  {
    SecurityData res;
  }

  /**
   * Result of the optional SQL access property. Case 1161 binds it to osap1 and case 1170 binds it
   * to osap3, so the two property-list variants keep separate results.
   */
  class opt_sql_access_prop_attributes
  {
    ASTTableNameExpression res;
    /**
     * Starts as true, and stays true for any instance whose rule action never assigns it. Both
     * osap1 and osap3 in proc_property_list_locals begin with this value.
     */
    Boolean isReadWrite = true;
  }

  class sql_access_prop_attributes
  {
    ASTTableNameExpression res;
  }

  class opt_with_result_view_attributes
  {
    ASTTableNameExpression res;
  }

  class with_result_view_attributes
  {
    ASTTableNameExpression res;
  }

  class proc_property_list_attributes
  {
    ASTCreateProcedureStatement statement;
  }

  class as_is_attributes
  {
    Token res;
  }

  /**
   * Result of proc_body: the parameter list clause, the body clause and the block scope that goes
   * with them. Case 1174 binds it to body2 of create_sqlscript2_locals.
   */
  class proc_body_attributes
  {
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
  }

  class name_attributes
  {
    Token res;
  }

  class schema_name_attributes
  {
    Token res;
  }

  class column_name_attributes
  {
    Token res;
  }

  class base_table_element_list_attributes
  {
    ASTProcedureParamListClause res;
  }

  /**
   * Result of one base_table_element. Case 1047 always binds the single elementN field of the
   * current base_table_element_list locals.
   */
  class base_table_element_attributes
  {
    ASTVariableDeclarationStatement res;
  }

  /**
   * Case 1040 binds this result inside table_def_locals. Its column list comes from case 1044,
   * which reads unique_constraint_def_locals instead.
   */
  class unique_constraint_def_attributes
  {
    ArrayList list;
  }

  class int_const_attributes
  {
    Token res;
  }

  class real_const_attributes
  {
    Token res;
  }

  class str_const_attributes
  {
    Token res;
  }

  /**
   * Nine name slots for remote_object, bound by position: case 1115 binds n1 and case 1123 binds
   * n9, one case per slot.
   */
  class remote_object_locals
  {
    /**
     * All nine slots are created even if fewer names are read, so every case from 1115 to 1123
     * gets a non-null target.
     */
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
    name_attributes n1;
    name_attributes n2;
    name_attributes n3;
    name_attributes n4;
    name_attributes n5;
    name_attributes n6;
    name_attributes n7;
    name_attributes n8;
    name_attributes n9;
  }

  /**
   * Opened by case 1113. Its two slots receive a column name list and a base table element list.
   */
  class opt_base_table_element_list_locals
  {
    opt_base_table_element_list_locals()
    {
      NT_column_name_list14 = new column_name_list_attributes();
      NT_base_table_element_list1 = new base_table_element_list_attributes();
    }
    column_name_list_attributes NT_column_name_list14;
    base_table_element_list_attributes NT_base_table_element_list1;
  }

  /**
   * Opened by case 1104. Case 1105 reads its single NT_int_const48 slot.
   */
  class opt_modify_type_threads_locals
  {
    opt_modify_type_threads_locals()
    {
      NT_int_const48 = new int_const_attributes();

    }
    int_const_attributes NT_int_const48;
  }

  /**
   * Opened by case 1106. Case 1107 reads its single NT_int_const49 slot.
   */
  class opt_modify_column_batchSize_locals
  {
    opt_modify_column_batchSize_locals()
    {
      NT_int_const49 = new int_const_attributes();

    }
    int_const_attributes NT_int_const49;
  }

  /**
   * Slots for table_create_option, opened by case 1050. Cases 1051, 1052, 1054, 1083, 1091-1094
   * and 1099 each target a different field. Because of that, the four int_const slots and the
   * three name slots of different options never overwrite one another.
   */
  class table_create_option_locals
  {
    table_create_option_locals()
    {
      NT_table_ref30 = new table_ref_attributes();
      NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
      NT_int_const40 = new int_const_attributes();
      NT_int_const45 = new int_const_attributes();
      NT_int_const46 = new int_const_attributes();
      NT_name34 = new name_attributes();
      NT_name35 = new name_attributes();
      NT_name36 = new name_attributes();
      NT_int_const47 = new int_const_attributes();
    }
    table_ref_attributes NT_table_ref30;
    select_stmt_no_option_attributes NT_select_stmt_no_option2;
    int_const_attributes NT_int_const40;
    int_const_attributes NT_int_const45;
    int_const_attributes NT_int_const46;
    name_attributes NT_name34;
    name_attributes NT_name35;
    name_attributes NT_name36;
    int_const_attributes NT_int_const47;
  }

  /**
   * Opened by cases 1057, 1071 and 1074, each with a fresh instance. Case 1058 reads
   * NT_int_const41.
   */
  class num_partitions_locals
  {
    num_partitions_locals()
    {
      NT_int_const41 = new int_const_attributes();

    }
    int_const_attributes NT_int_const41;
  }




  // Frame numbers are split into ranges of 500, each handled by its own factory method.
  protected FramePtr createFrame(short frame_num, IRuleInfo rule_info)
  {
    // frame_num is a short, so it can be negative; negative numbers take this first branch because
    // they are below 500.
    if(frame_num < 500)
      return new FramePtr(createFrame0(frame_num, rule_info));
    else if(frame_num < 1000)
      return new FramePtr(createFrame1(frame_num, rule_info));
    else if(frame_num < 1500)
      return new FramePtr(createFrame2(frame_num, rule_info));
    else
      assert(false);
    // This is reached only for numbers of 1500 and above. With assertions enabled, the assert
    // above throws AssertionError first. With assertions off, the caller gets null here rather
    // than a FramePtr.
    return null;
  }

  /**
   * Builds frames for numbers 1000 to 1499. There are two shapes. A case that opens a rule pushes
   * a UserStackframeT with the shared null frame as its address and a fresh locals object. A case
   * for a nested rule call builds an action frame whose result slot is one field of the current
   * base frame's locals. Both shapes take m_current.m_BP.ptr() as the base frame.
   */
  Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
    // Every action case casts m_local_base of the current base frame to one specific locals class
    // without checking. If the base frame was opened for a different rule, the cast throws
    // ClassCastException. So a rule's opening case must have run before any case that reads its
    // locals; for example, 1057 must run before 1058.
    switch (frame_num) {
    // Opens opt_seq_reset_query. Case 1001 then reads NT_select_stmt_no_option1 from these locals.
    case 1000: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1001: {
      select_stmt_no_option_attributes address_of = ((opt_seq_reset_query_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
      return new select_stmt_no_option_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1003: {
      subquery_no_parens_attributes address_of = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
      return new subquery_no_parens_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1004: {
      subquery_with_parens_attributes address_of = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
      return new subquery_with_parens_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1006: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1007: {
      str_const_attributes address_of = ((column_def_fuzzy_search_mode_locals) m_current.m_BP.ptr().m_local_base).NT_str_const20;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1008: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1009: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1010: {
      column_name_attributes address_of = ((language_subrule_locals) m_current.m_BP.ptr().m_local_base).NT_column_name22;
      return new column_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1012: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1013: {
      str_const_attributes address_of = ((possible_language_locals) m_current.m_BP.ptr().m_local_base).NT_str_const21;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Cases 1012 and 1014 both open possible_language_locals, each with a new instance, so the two
    // entries never share slots. Case 1013 reads NT_str_const21.
    case 1014: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1018: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1019: {
      int_const_attributes address_of = ((every_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const37;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1021: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1022: {
      int_const_attributes address_of = ((after_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const38;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // This repeats the shape of 1018 with a new every_clause_locals. The 1021/1025 pair does the
    // same for after_clause_locals.
    case 1024: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1025: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }
    // Cases 1027 through 1035 each read a different field of fulltext_elem_locals, which case 1008
    // opens. One instance therefore holds the column name, the three string constants and the real
    // constant side by side.
    case 1027: {
      column_name_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_column_name23;
      return new column_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1028: {
      str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const22;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1032: {
      real_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_real_const3;
      return new real_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1033: {
      str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const23;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1035: {
      str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const24;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1036: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1037: {
      int_const_attributes address_of = ((column_def_memory_threshold_locals) m_current.m_BP.ptr().m_local_base).NT_int_const39;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1039: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new table_def_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1040: {
      unique_constraint_def_attributes address_of = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
      return new unique_constraint_def_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Unlike 1045, this reads unique_constraint_def_locals, so it is valid only under a base frame
    // opened for unique_constraint_def.
    case 1044: {
      column_name_list_attributes address_of = ((unique_constraint_def_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
      return new column_name_list_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1045: {
      column_name_list_attributes address_of = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
      return new column_name_list_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1046: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1047: {
      base_table_element_attributes address_of = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
      return new base_table_element_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1050: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1051: {
      table_ref_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref30;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1052: {
      select_stmt_no_option_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option2;
      return new select_stmt_no_option_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1054: {
      int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const40;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Cases 1055 and 1098 open partition_locals. Cases 1059, 1072 and 1075 read NT_expr64,
    // NT_expr65 and NT_expr66, one slot each.
    case 1055: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new partition_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1056: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1057: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1058: {
      int_const_attributes address_of = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const41;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1059: {
      expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr64;
      return new expr_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Cases 1061 and 1069 open range_locals. Cases 1062-1068 fill three int_const slots and three
    // str_const slots, each case pinned to its own field.
    case 1061: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new range_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1062: {
      int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const42;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1063: {
      int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const43;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1064: {
      str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const25;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1065: {
      str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const26;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1067: {
      int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const44;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1068: {
      str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1069: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new range_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1070: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1071: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1072: {
      expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr65;
      return new expr_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1074: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1075: {
      expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr66;
      return new expr_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Cases 1078, 1081 and 1082 all open location_locals, but only case 1079 reads a slot from it,
    // NT_str_const28.
    case 1078: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new location_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1079: {
      str_const_attributes address_of = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const28;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1081: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new location_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1082: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new location_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1083: {
      int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const45;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1091: {
      int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const46;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1092: {
      name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name34;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1093: {
      name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name35;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1094: {
      name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name36;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1098: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new partition_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1099: {
      int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const47;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // create_table_locals carries several table_ref and base_table_element_list slots. Cases
    // 1102-1112 each target a distinct one (table refs 31 to 34, element lists 2 to 4), so
    // alternative forms of create_table do not share results.
    case 1102: {
      base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
      return new base_table_element_list_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1103: {
      table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref31;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1104: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1105: {
      int_const_attributes address_of = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const48;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1106: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1107: {
      int_const_attributes address_of = ((opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base).NT_int_const49;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1108: {
      table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref32;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1109: {
      base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
      return new base_table_element_list_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1110: {
      table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref33;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1111: {
      base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
      return new base_table_element_list_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1112: {
      table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref34;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1113: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
    }
    // Reads NT_remote_object1 from create_table_locals. The nine name parts are then bound inside
    // remote_object_locals by cases 1115-1123.
    case 1114: {
      remote_object_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_remote_object1;
      return new remote_object_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1115: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n1;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1116: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n2;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1117: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n3;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1118: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n4;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1119: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n5;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1120: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n6;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1121: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n7;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1122: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n8;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1123: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n9;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1125: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1127: {
      int_const_attributes address_of = ((set_tx_locals) m_current.m_BP.ptr().m_local_base).NT_int_const50;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1133: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1134: {
      table_ref_attributes address_of = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Cases 1135, 1138 and 1141 open the locals for the open, fetch and close statements. Each is
    // followed by a column_name case that reads that statement's own slot.
    case 1135: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1136: {
      column_name_attributes address_of = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name24;
      return new column_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1138: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1139: {
      column_name_attributes address_of = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name25;
      return new column_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1140: {
      column_name_list_attributes address_of = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
      return new column_name_list_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1141: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1142: {
      column_name_attributes address_of = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26;
      return new column_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1143: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1144: {
      table_ref_attributes address_of = ((proc_call_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref36;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Cases 1147, 1148 and 1151 each open a fresh proc_expr_locals, so nested expressions do not
    // reuse the outer instance.
    case 1147: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1148: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1149: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1151: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
    }
    // Cases 1152 and 1154 fill two separate subquery slots of proc_return_locals, so the two forms
    // of the return statement keep their queries apart.
    case 1152: {
      subquery_no_parens_attributes address_of = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
      return new subquery_no_parens_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1154: {
      subquery_no_parens_attributes address_of = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens13;
      return new subquery_no_parens_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // The create_sqlscript2_locals slots are split across three cases: 1156 binds ppl1, 1173 binds
    // ai2 and 1174 binds body2.
    case 1156: {
      proc_property_list_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ppl1;
      return new proc_property_list_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // proc_property_list_locals has numbered variants of its slots: schema1-schema4, sp1/sp2,
    // osap1/osap3 and sql1/sql2. Each case is fixed to one variant, so results from different
    // alternatives stay apart.
    case 1157: {
      language_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).language_prop;
      return new language_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1158: {
      security_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp1;
      return new security_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1159: {
      schema_name_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema1;
      return new schema_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Reads the name slot of schema_name_locals, so this frame must be built under a base frame
    // opened for schema_name.
    case 1160: {
      name_attributes address_of = ((schema_name_locals) m_current.m_BP.ptr().m_local_base).name;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1161: {
      opt_sql_access_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap1;
      return new opt_sql_access_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Cases 1161-1165 form a chain in which each level's action slot lives in the locals of the
    // level above. The chain runs opt_sql_access_prop, then sql_access_prop, opt_with_result_view,
    // with_result_view and finally table_ref.
    case 1162: {
      sql_access_prop_attributes address_of = ((opt_sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).sql_access_prop;
      return new sql_access_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1163: {
      opt_with_result_view_attributes address_of = ((sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).opt_with_result_view;
      return new opt_with_result_view_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1164: {
      with_result_view_attributes address_of = ((opt_with_result_view_locals) m_current.m_BP.ptr().m_local_base).with_result_view;
      return new with_result_view_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1165: {
      table_ref_attributes address_of = ((with_result_view_locals) m_current.m_BP.ptr().m_local_base).table_ref;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1166: {
      schema_name_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema2;
      return new schema_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1167: {
      sql_access_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql1;
      return new sql_access_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1168: {
      security_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp2;
      return new security_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1169: {
      schema_name_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema3;
      return new schema_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1170: {
      opt_sql_access_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap3;
      return new opt_sql_access_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1171: {
      schema_name_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema4;
      return new schema_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1172: {
      sql_access_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql2;
      return new sql_access_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1173: {
      as_is_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai2;
      return new as_is_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1174: {
      proc_body_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).body2;
      return new proc_body_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    }
    // Numbers with no case, such as 1002, 1005 or 1011, end up here. They get a frame with a fresh
    // NullFrame in place of locals and no result slot. The assert limits such numbers to 0..1174
    // only when assertions are enabled. Otherwise any unmatched number up to 1499 gets the same
    // frame.
    assert (frame_num >= 0 && frame_num < 1175);
    return new UserStackframeT(Stackframe.nullFrame,
        new NullFrame(), m_current.m_BP.ptr(), rule_info);
  }
}
