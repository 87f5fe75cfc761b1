package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateUserDefinedTypeStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.common.SQLScanner;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.util.Assert;

import java.util.ArrayList;

/**
 * Resolver for one grammar. The nested *_attributes classes hold the values one rule hands back to
 * its caller. The *_locals classes hold the attribute slots a rule fills from its sub-rules. All
 * nested classes are inner (non-static), so each instance keeps a reference to the enclosing
 * resolver and can only be created through one.
 */
public class DtProcedureTableType_3_0Resolver extends SQLParserBase {
  /**
   * Always fails, because the condition passed is the literal false, so any call reports
   * "Unexpected action number".
   */
  private void assertUnexpectedActionNumber() {
    Assert.isTrue(false, "Unexpected action number");
  }
  /**
   * The fields start as null, except isTopLevelRule, which starts as false, so a rule must set it
   * explicitly to be treated as top level.
   */
  class sql_attributes {
    IASTElement res;
    boolean isTopLevelRule = false;
    IASTStatement currentStatement;
  };

  class table_ref_attributes {
    ASTTableNameExpression res;
  };

  class proc_data_type_attributes {
    DataType res;
  };

  class select_stmt_no_option_attributes {
    ASTSelectStatement statement;
  };

  class subquery_with_parens_attributes {
    ASTSelectStatement statement;
  };

  class subquery_no_parens_attributes {
    ASTSelectStatement statement;
  };

  class subquery_set_select_attributes {
    ASTSelectStatement statement;
  };

  class subquery_select_attributes {
    ASTSelectStatement statement;
  };

  class subquery_attributes {
    ASTSelectStatement statement;
  };

  class select_clause_attributes {
    ASTSelectClause clause;
  };

  class into_clause_attributes {
    ASTIntoClause clause;
  };

  /**
   * Raw ArrayList, so the element type is not checked here; readers must cast what they take out.
   */
  class opt_column_name_list_attributes {
    ArrayList list;
  };

  class column_name_list_attributes {
    ArrayList list;
  };

  /**
   * The expression attribute classes all start with isArrayAgg false, so a result only counts as
   * an array aggregate where a rule sets it.
   */
  class expr_attributes {
    boolean isArrayAgg = false;
  };

  class expr_concat_attributes {
    boolean isArrayAgg = false;
  };

  class expr_sum_attributes {
    boolean isArrayAgg = false;
  };

  class expr_factor_attributes {
    boolean isArrayAgg = false;
  };

  class expr_term_attributes {
    boolean isArrayAgg = false;
  };

  class create_user_defined_type_attributes {
    ASTCreateUserDefinedTypeStatement statement;
  };

  class opt_cv_column_attributes {
    ASTVariableDeclarationStatement res;
  };

  class opt_cv_column_list_attributes {
    ASTProcedureParamListClause res;
  };

  class proc_param_name_attributes {
    Token res;
  };

  class proc_param_name_unquoted_attributes {
    Token res;
  };

  class data_type_attributes {
    DataType res;
  };

  class char_varchar_attributes {
    DataType res;
  };

  class char_attributes {
    DataType res;
  };

  class varchar_attributes {
    DataType res;
  };

  class varchar1_attributes {
    DataType res;
  };

  class varchar2_attributes {
    DataType res;
  };

  class varchar3_attributes {
    DataType res;
  };

  class nchar_attributes {
    DataType res;
  };

  class nvarchar_attributes {
    DataType res;
  };

  class int_attributes {
    DataType res;
  };

  class decimal_attributes {
    DataType res;
  };

  class double_attributes {
    DataType res;
  };

  class timestamp_attributes {
    DataType res;
  };

  class clob_attributes {
    DataType res;
  };

  class nclob_attributes {
    DataType res;
  };

  /**
   * Unlike the other name and constant slots, which hold a Token, this result is a plain String.
   */
  class column_ref_attributes {
    String res;
  };

  class udt_ref_attributes {
    DataType res;
  };

  class name_attributes {
    Token res;
  };

  class table_name_attributes {
    Token res;
  };

  class column_name_attributes {
    Token res;
  };

  class query_name_attributes {
    Token res;
  };

  class udt_name_attributes {
    Token res;
  };

  class sharp_name_attributes {
    Token res;
  };

  class base_table_element_list_attributes {
    ASTProcedureParamListClause res;
  };

  class base_table_element_attributes {
    ASTVariableDeclarationStatement res;
  };

  class column_def_attributes {
    ASTVariableDeclarationStatement res;
  };

  /**
   * Boxed Boolean, given false up front so the value starts as false rather than null and can be
   * unboxed safely before any rule assigns it.
   */
  class column_def_opt_list_attributes {
    Boolean isKey = false;
  };

  /**
   * Boxed Boolean, given false up front for the same reason, so unboxing before assignment does
   * not throw.
   */
  class column_def_opt_attributes {
    Boolean isKey = false;
  };

  class constant_attributes {
    Token res;
  };

  class signed_constant_attributes {
    Token res;
  };

  class nstr_const_attributes {
    Token res;
  };

  class date_const_attributes {
    Token res;
  };

  class time_const_attributes {
    Token res;
  };

  class timestamp_const_attributes {
    Token res;
  };

  class interval_const_attributes {
    Token res;
  };

  class int_const_attributes {
    Token res;
  };

  class bit_const_attributes {
    Token res;
  };

  class hex_const_attributes {
    Token res;
  };

  class real_const_attributes {
    Token res;
  };

  class bstr_const_attributes {
    Token res;
  };

  class str_const_attributes {
    Token res;
  };

  class param_attributes {
    Token res;
  };

  class table_variable_attributes {
    Token res;
  };

  /**
   * Every *_locals field is allocated when the locals object is built. A rule that reads a
   * sub-rule's slot therefore always gets an object, even on a branch where that sub-rule never
   * matched. The values inside then stay at their defaults (null or false).
   */
  class START_locals {
    /**
     * Starts with isTopLevelRule false, like any fresh sql_attributes.
     */
    sql_attributes NT_sql1 = new sql_attributes();
  };

  /**
   * Two slots of the same type are kept apart, so filling one leaves the other at its defaults.
   */
  class sql_locals {
    create_user_defined_type_attributes NT_create_user_defined_type1 = new create_user_defined_type_attributes();
    create_user_defined_type_attributes create_user_defined_type = new create_user_defined_type_attributes();
  };

  /**
   * Separate slots for each name position, so the values from different alternatives or repeated
   * names do not overwrite each other.
   */
  class table_ref_locals {
    name_attributes name1 = new name_attributes();
    sharp_name_attributes sname2 = new sharp_name_attributes();
    name_attributes name2 = new name_attributes();
    sharp_name_attributes sname3 = new sharp_name_attributes();
    sharp_name_attributes sname = new sharp_name_attributes();
  };

  class proc_data_type_locals {
    data_type_attributes NT_data_type2 = new data_type_attributes();
    udt_ref_attributes NT_udt_ref1 = new udt_ref_attributes();
    data_type_attributes data_type = new data_type_attributes();
    udt_ref_attributes udt_ref = new udt_ref_attributes();
  };

  /**
   * The numbered and unnumbered slots of one type are distinct objects, so writing to one does not
   * change the other.
   */
  class select_stmt_no_option_locals {
    subquery_no_parens_attributes NT_subquery_no_parens3 = new subquery_no_parens_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens16 = new subquery_with_parens_attributes();
    subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
    subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
  };

  class subquery_with_parens_locals {
    subquery_no_parens_attributes NT_subquery_no_parens1 = new subquery_no_parens_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens5 = new subquery_with_parens_attributes();
    subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
    subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
  };

  class subquery_no_parens_locals {
    subquery_attributes NT_subquery1 = new subquery_attributes();
    subquery_set_select_attributes NT_subquery_set_select3 = new subquery_set_select_attributes();
    subquery_attributes subquery = new subquery_attributes();
    subquery_set_select_attributes subquery_set_select = new subquery_set_select_attributes();
  };

  class subquery_set_select_locals {
    subquery_attributes NT_subquery2 = new subquery_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens3 = new subquery_with_parens_attributes();
    subquery_attributes subquery = new subquery_attributes();
    subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
  };

  /**
   * Holds an into_clause slot but no unnumbered twin for it, unlike select_clause.
   */
  class subquery_select_locals {
    select_clause_attributes NT_select_clause1 = new select_clause_attributes();
    into_clause_attributes NT_into_clause1 = new into_clause_attributes();
    select_clause_attributes select_clause = new select_clause_attributes();
  };

  class subquery_locals {
    subquery_select_attributes NT_subquery_select1 = new subquery_select_attributes();
    subquery_set_select_attributes NT_subquery_set_select1 = new subquery_set_select_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens4 = new subquery_with_parens_attributes();
    subquery_set_select_attributes NT_subquery_set_select2 = new subquery_set_select_attributes();
    subquery_select_attributes subquery_select = new subquery_select_attributes();
    subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
  };

  class expr_alias_locals {
    expr_attributes NT_expr14 = new expr_attributes();
    name_attributes NT_name6 = new name_attributes();
    name_attributes NT_name7 = new name_attributes();
  };

  class xml_attr_para_list_locals {
    expr_attributes NT_expr45 = new expr_attributes();
    expr_attributes NT_expr46 = new expr_attributes();
    expr_attributes NT_expr47 = new expr_attributes();
    expr_attributes NT_expr48 = new expr_attributes();
  };

  class xml_name_para_list_locals {
    expr_attributes NT_expr49 = new expr_attributes();
    expr_attributes NT_expr50 = new expr_attributes();
    expr_attributes NT_expr51 = new expr_attributes();
    expr_attributes NT_expr52 = new expr_attributes();
  };

  class into_clause_locals {
    column_name_list_attributes NT_column_name_list2 = new column_name_list_attributes();
    column_name_list_attributes column_name_list = new column_name_list_attributes();
  };

  class hint_stmt_locals {
    table_ref_attributes NT_table_ref6 = new table_ref_attributes();
    table_ref_attributes NT_table_ref9 = new table_ref_attributes();
    table_ref_attributes NT_table_ref10 = new table_ref_attributes();
    table_ref_attributes NT_table_ref11 = new table_ref_attributes();
  };

  class hint_table_list_locals {
    table_ref_attributes NT_table_ref7 = new table_ref_attributes();
    table_ref_attributes NT_table_ref8 = new table_ref_attributes();
  };

  class volume_id_locals {
    int_const_attributes NT_int_const32 = new int_const_attributes();
  };

  class opt_column_alias_locals {
    column_name_attributes NT_column_name4 = new column_name_attributes();
    column_name_attributes NT_column_name5 = new column_name_attributes();
  };

  class opt_table_alias_locals {
    table_name_attributes NT_table_name1 = new table_name_attributes();
    table_name_attributes NT_table_name2 = new table_name_attributes();
  };

  class table_term_locals {
    table_ref_attributes NT_table_ref3 = new table_ref_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens2 = new subquery_with_parens_attributes();
    table_variable_attributes NT_table_variable1 = new table_variable_attributes();
    opt_cv_column_list_attributes NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
  };

  class tscript_parameters_locals {
    column_name_list_attributes NT_column_name_list3 = new column_name_list_attributes();
    column_name_attributes NT_column_name10 = new column_name_attributes();
    expr_attributes NT_expr19 = new expr_attributes();
  };

  class group_by_expr_locals {
    expr_attributes NT_expr20 = new expr_attributes();
  };

  class grouping_expression_locals {
    expr_attributes NT_expr22 = new expr_attributes();
    expr_attributes NT_expr23 = new expr_attributes();
  };

  class group_expr_list_locals {
    expr_attributes NT_expr2 = new expr_attributes();
    expr_attributes NT_expr3 = new expr_attributes();
    expr_attributes NT_expr4 = new expr_attributes();
  };

  class rollup_expression_locals {
    expr_attributes NT_expr24 = new expr_attributes();
  };

  class cube_expression_locals {
    expr_attributes NT_expr25 = new expr_attributes();
  };

  class sort_spec_locals {
    expr_attributes NT_expr21 = new expr_attributes();
  };

  class opt_column_name_list_locals {
    column_name_list_attributes NT_column_name_list4 = new column_name_list_attributes();
    column_name_list_attributes column_name_list = new column_name_list_attributes();
  };

  /**
   * Separate slots for the first column and for each following one, so reading columnN does not
   * disturb column1.
   */
  class column_name_list_locals {
    column_name_attributes column1 = new column_name_attributes();
    column_name_attributes columnN = new column_name_attributes();
  };

  /**
   * Each sub-expression and subquery occurrence gets its own slot, so alternatives with several
   * operands keep them apart.
   */
  class predicate_left_is_expr_locals {
    expr_attributes NT_expr27 = new expr_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens10 = new subquery_with_parens_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens11 = new subquery_with_parens_attributes();
    expr_attributes NT_expr28 = new expr_attributes();
    expr_attributes NT_expr29 = new expr_attributes();
    expr_attributes NT_expr30 = new expr_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens12 = new subquery_with_parens_attributes();
    expr_attributes NT_expr31 = new expr_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens13 = new subquery_with_parens_attributes();
  };

  class opt_escape_expr_locals {
    expr_attributes NT_expr32 = new expr_attributes();
    expr_attributes NT_expr33 = new expr_attributes();
  };

  class predicate_left_is_list_locals {
    subquery_with_parens_attributes NT_subquery_with_parens6 = new subquery_with_parens_attributes();
    expr_attributes NT_expr26 = new expr_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens7 = new subquery_with_parens_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens8 = new subquery_with_parens_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens9 = new subquery_with_parens_attributes();
  };

  class contains_pred_locals {
    expr_attributes NT_expr5 = new expr_attributes();
    expr_attributes NT_expr6 = new expr_attributes();
  };

  class search_options_locals {
    expr_attributes NT_expr10 = new expr_attributes();
  };

  class search_type_locals {
    expr_attributes NT_expr7 = new expr_attributes();
    expr_attributes NT_expr8 = new expr_attributes();
    expr_attributes NT_expr9 = new expr_attributes();
  };

  class exists_pred_locals {
    subquery_with_parens_attributes NT_subquery_with_parens1 = new subquery_with_parens_attributes();
  };

  /**
   * The slots chain down the precedence levels (expr, expr_concat, expr_sum, expr_factor,
   * expr_term). Each level carries its own isArrayAgg flag, so a flag set at one level shows at
   * the next only if a rule copies it.
   */
  class expr_locals {
    expr_concat_attributes NT_expr_concat1 = new expr_concat_attributes();
    name_attributes NT_name32 = new name_attributes();
    expr_concat_attributes expr_concat = new expr_concat_attributes();
  };

  class expr_concat_locals {
    expr_sum_attributes NT_expr_sum1 = new expr_sum_attributes();
    expr_sum_attributes NT_expr_sum2 = new expr_sum_attributes();
    expr_sum_attributes expr_sum = new expr_sum_attributes();
  };

  class expr_sum_locals {
    expr_factor_attributes NT_expr_factor1 = new expr_factor_attributes();
    expr_factor_attributes NT_expr_factor2 = new expr_factor_attributes();
    expr_factor_attributes NT_expr_factor3 = new expr_factor_attributes();
    expr_factor_attributes expr_factor = new expr_factor_attributes();
  };

  class expr_factor_locals {
    expr_term_attributes NT_expr_term1 = new expr_term_attributes();
    expr_term_attributes NT_expr_term2 = new expr_term_attributes();
    expr_term_attributes NT_expr_term3 = new expr_term_attributes();
    expr_term_attributes expr_term = new expr_term_attributes();
  };

  /**
   * Public and non-final, so it can be read or replaced from outside the resolver.
   */
  public NullFrame m_start_attr = new NullFrame();

  /**
   * Passes the byte code and scanner unchanged to SQLParserBase. All per-rule state lives in the
   * inner classes above, and none of it is created here.
   */
  public DtProcedureTableType_3_0Resolver(IByteCode byte_code, SQLScanner scanner) {
    super(byte_code, scanner);
  }
}
