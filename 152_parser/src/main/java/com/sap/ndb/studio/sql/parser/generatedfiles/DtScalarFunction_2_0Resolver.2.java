package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

/**
 * This silences warnings about members nobody reads; no field of any holder is read anywhere in
 * this class.
 */
@SuppressWarnings("unused")
public class DtScalarFunction_2_0Resolver extends SQLParserBase
{

  /**
   * Every holder is an inner class without static, so an instance can only be made through a
   * DtScalarFunction_2_0Resolver instance and keeps a reference to it. Making one static would
   * change how it has to be created.
   */
  class table_ref_attributes
  {
    /**
     * The table name expression starts null until assigned.
     */
    ASTTableNameExpression res;
  }

  class subquery_with_parens_attributes
  {
    ASTSelectStatement statement;
  }

  class subquery_no_parens_attributes
  {
    ASTSelectStatement statement;
  }

  class opt_column_name_list_attributes
  {
    /**
     * This is a raw ArrayList, so its element type is not fixed here and readers must cast each
     * element. The field starts null, not as an empty list.
     */
    ArrayList           list;
  }

  class column_name_list_attributes
  {
    /**
     * Like opt_column_name_list_attributes, this list is raw and starts null.
     */
    ArrayList           list;
  }

  class call_stmt_attributes
  {
    /**
     * The call statement starts null until assigned.
     */
    ASTCallStatement      statement;
  }

  class expr_attributes
  {
    /**
     * Java starts this at false, and it only becomes true if set, so an unassigned holder reads as
     * not an array aggregate.
     */
    boolean isArrayAgg;
  }

  class expr_concat_attributes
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

  class remote_object_attributes
  {
    /**
     * The String starts null rather than empty, so an unassigned holder is told apart by a null
     * check.
     */
    String  res;
  }

  class char_varchar_attributes
  {
    DataType  res;
  }

  class char_attributes
  {
    DataType  res;
  }

  class varchar_attributes
  {
    DataType  res;
  }

  class nchar_attributes
  {
    DataType  res;
  }

  class nvarchar_attributes
  {
    DataType  res;
  }

  class int_attributes
  {
    DataType  res;
  }

  class decimal_attributes
  {
    DataType  res;
  }

  class double_attributes
  {
    DataType  res;
  }

  class timestamp_attributes
  {
    DataType  res;
  }

  class clob_attributes
  {
    DataType  res;
  }

  class nclob_attributes
  {
    DataType  res;
  }

  class column_ref_attributes
  {
    String res;
  }

  /**
   * The Token starts null until assigned.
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

  class base_table_element_list_attributes
  {
    /**
     * The parameter list clause starts null until assigned.
     */
    ASTProcedureParamListClause res;
  }

  class constant_attributes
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

  /**
   * Each locals class builds all its holders in field initializers, so no holder field is null
   * after construction. The value inside each holder still starts as null or false until something
   * assigns it.
   */
  class group_by_expr_locals
  {
    expr_attributes NT_expr16 = new expr_attributes();
    /**
     * This empty constructor adds nothing; the field initializers above run before its body, so
     * the holders already exist when it returns.
     */
    group_by_expr_locals() {
    }
  }
  /**
   * Two separate holders let each of the two expressions keep its own isArrayAgg flag. Sharing one
   * object would let the second value overwrite the first.
   */
  class grouping_expression_locals
  {
    expr_attributes NT_expr18 = new expr_attributes();
    expr_attributes NT_expr19 = new expr_attributes();
    grouping_expression_locals() {
    }
  }
  /**
   * Three expression holders, one per occurrence, each starting with isArrayAgg false.
   */
  class group_expr_list_locals
  {
    expr_attributes NT_expr2 = new expr_attributes();
    expr_attributes NT_expr3 = new expr_attributes();
    expr_attributes NT_expr4 = new expr_attributes();
    group_expr_list_locals() {
    }
  }
  class rollup_expression_locals
  {
    expr_attributes NT_expr20 = new expr_attributes();
    rollup_expression_locals() {
    }
  }
  class cube_expression_locals
  {
    expr_attributes NT_expr21 = new expr_attributes();
    cube_expression_locals() {
    }
  }
  class sort_spec_locals
  {
    expr_attributes   NT_expr17 = new expr_attributes();
    sort_spec_locals() {
    }
  }
  /**
   * Subquery holders come in both the with-parens and no-parens kinds, two of each, next to one
   * table and two column-list holders.
   */
  class insert_stmt_locals
  {
    table_ref_attributes          NT_table_ref13 = new table_ref_attributes();
    column_name_list_attributes   NT_column_name_list6 = new column_name_list_attributes();
    subquery_no_parens_attributes NT_subquery_no_parens4 = new subquery_no_parens_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens19 = new subquery_with_parens_attributes();
    subquery_no_parens_attributes NT_subquery_no_parens5 = new subquery_no_parens_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens20 = new subquery_with_parens_attributes();
    opt_column_name_list_attributes NT_opt_column_name_list2 = new opt_column_name_list_attributes();
    insert_stmt_locals() {
    }
  }
  /**
   * column_name_list and NT_column_name_list4 are separate holders of the same type and do not
   * share their list.
   */
  class opt_column_name_list_locals
  {
    column_name_list_attributes NT_column_name_list4 = new column_name_list_attributes();
    column_name_list_attributes column_name_list = new column_name_list_attributes();
    opt_column_name_list_locals() {
    }
  }
  /**
   * column1 and columnN hold separate tokens, so reading one never gives back what was stored in
   * the other.
   */
  class column_name_list_locals
  {
    column_name_attributes column1 = new column_name_attributes();
    column_name_attributes columnN = new column_name_attributes();
    column_name_list_locals() {
    }
  }
  class delete_stmt_locals
  {
    table_ref_attributes NT_table_ref15 = new table_ref_attributes();
    delete_stmt_locals() {
    }
  }
  class merge_delta_stmt_locals
  {
    table_ref_attributes NT_table_ref21 = new table_ref_attributes();
    merge_delta_stmt_locals() {
    }
  }
  class opt_merge_partnum_locals
  {
    int_const_attributes    NT_int_const12 = new int_const_attributes();
    opt_merge_partnum_locals() {
    }
  }
  class update_stmt_locals
  {
    table_ref_attributes        NT_table_ref16 = new table_ref_attributes();
    column_name_list_attributes NT_column_name_list7 = new column_name_list_attributes();
    update_stmt_locals() {
    }
  }
  class opt_partnum_locals
  {
    int_const_attributes    NT_int_const11 = new int_const_attributes();
    opt_partnum_locals() {
    }
  }
  class column_ref_list_locals
  {
    column_ref_attributes NT_column_ref5 = new column_ref_attributes();
    column_ref_attributes NT_column_ref6 = new column_ref_attributes();
    column_ref_list_locals() {
    }
  }
  class assign_locals
  {
    column_ref_attributes NT_column_ref7 = new column_ref_attributes();
    expr_attributes NT_expr64 = new expr_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens21 = new subquery_with_parens_attributes();
    assign_locals() {
    }
  }
  class load_stmt_locals
  {
    table_ref_attributes        NT_table_ref22 = new table_ref_attributes();
    column_name_list_attributes NT_column_name_list12 = new column_name_list_attributes();
    load_stmt_locals() {
    }
  }
  class unload_stmt_locals
  {
    table_ref_attributes      NT_table_ref23 = new table_ref_attributes();
    unload_stmt_locals() {
    }
  }
  /**
   * There are ten holders, with the table, column list and subquery kinds each appearing more than
   * once, so every occurrence keeps its own value.
   */
  class replace_stmt_locals
  {
    table_ref_attributes        NT_table_ref17 = new table_ref_attributes();
    column_name_list_attributes NT_column_name_list8 = new column_name_list_attributes();
    column_name_list_attributes NT_column_name_list9 = new column_name_list_attributes();
    subquery_no_parens_attributes NT_subquery_no_parens6 = new subquery_no_parens_attributes();
    subquery_no_parens_attributes NT_subquery_no_parens7 = new subquery_no_parens_attributes();
    table_ref_attributes        NT_table_ref18 = new table_ref_attributes();
    column_name_list_attributes NT_column_name_list10 = new column_name_list_attributes();
    column_name_list_attributes NT_column_name_list11 = new column_name_list_attributes();
    subquery_no_parens_attributes NT_subquery_no_parens8 = new subquery_no_parens_attributes();
    subquery_no_parens_attributes NT_subquery_no_parens9 = new subquery_no_parens_attributes();
    replace_stmt_locals() {
    }
  }
  class call_stmt_locals
  {
    table_ref_attributes NT_table_ref19 = new table_ref_attributes();
    table_ref_attributes NT_table_ref20 = new table_ref_attributes();
    call_stmt_locals() {
    }
  }
  class proc_with_version_validation_locals
  {
    param_attributes NT_param21 = new param_attributes();
    proc_with_version_validation_locals() {
    }
  }
  class call_stmt_without_option_locals
  {
    table_ref_attributes  NT_table_ref14 = new table_ref_attributes();
    call_stmt_without_option_locals() {
    }
  }
  class call_stmt_brace_locals
  {
    call_stmt_attributes NT_call_stmt2 = new call_stmt_attributes();
    call_stmt_brace_locals() {
    }
  }
  /**
   * Five expression and four subquery holders, each a separate object whose value starts empty.
   */
  class predicate_left_is_expr_locals
  {
    expr_attributes                   NT_expr23 = new expr_attributes();
    subquery_with_parens_attributes   NT_subquery_with_parens10 = new subquery_with_parens_attributes();
    subquery_with_parens_attributes   NT_subquery_with_parens11 = new subquery_with_parens_attributes();
    expr_attributes                   NT_expr24 = new expr_attributes();
    expr_attributes                   NT_expr25 = new expr_attributes();
    expr_attributes                   NT_expr26 = new expr_attributes();
    subquery_with_parens_attributes   NT_subquery_with_parens12 = new subquery_with_parens_attributes();
    expr_attributes                   NT_expr27 = new expr_attributes();
    subquery_with_parens_attributes   NT_subquery_with_parens13 = new subquery_with_parens_attributes();
    predicate_left_is_expr_locals() {
    }
  }
  class opt_escape_expr_locals
  {
    expr_attributes NT_expr28 = new expr_attributes();
    expr_attributes NT_expr29 = new expr_attributes();
    opt_escape_expr_locals() {
    }
  }
  /**
   * Four subquery holders and one expression holder, none shared.
   */
  class predicate_left_is_list_locals
  {
    subquery_with_parens_attributes NT_subquery_with_parens6 = new subquery_with_parens_attributes();
    expr_attributes                 NT_expr22 = new expr_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens7 = new subquery_with_parens_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens8 = new subquery_with_parens_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens9 = new subquery_with_parens_attributes();
    predicate_left_is_list_locals() {
    }
  }
  class contains_pred_locals
  {
    expr_attributes NT_expr5 = new expr_attributes();
    expr_attributes NT_expr6 = new expr_attributes();
    contains_pred_locals() {
    }
  }
  class search_options_locals
  {
    expr_attributes NT_expr10 = new expr_attributes();
    search_options_locals() {
    }
  }
  class search_type_locals
  {
    expr_attributes NT_expr7 = new expr_attributes();
    expr_attributes NT_expr8 = new expr_attributes();
    expr_attributes NT_expr9 = new expr_attributes();
    search_type_locals() {
    }
  }
  class exists_pred_locals
  {
    subquery_with_parens_attributes NT_subquery_with_parens1 = new subquery_with_parens_attributes();
    exists_pred_locals() {
    }
  }
  /**
   * expr_concat and NT_expr_concat1 are distinct objects of the same type, so a value written to
   * one never shows through the other.
   */
  class expr_locals
  {
    expr_concat_attributes NT_expr_concat1 = new expr_concat_attributes();
    name_attributes NT_name27 = new name_attributes();
    expr_concat_attributes expr_concat = new expr_concat_attributes();
    expr_locals() {
    }
  }
  /**
   * Three sum holders of one type, each with its own isArrayAgg flag starting at false.
   */
  class expr_concat_locals
  {
    expr_sum_attributes NT_expr_sum1 = new expr_sum_attributes();
    expr_sum_attributes NT_expr_sum2 = new expr_sum_attributes();
    expr_sum_attributes expr_sum = new expr_sum_attributes();
    expr_concat_locals() {
    }
  }
  /**
   * Four factor holders, kept apart so a flag set on one occurrence does not leak into another.
   */
  class expr_sum_locals
  {
    expr_factor_attributes NT_expr_factor1 = new expr_factor_attributes();
    expr_factor_attributes NT_expr_factor2 = new expr_factor_attributes();
    expr_factor_attributes NT_expr_factor3 = new expr_factor_attributes();
    expr_factor_attributes expr_factor = new expr_factor_attributes();
    expr_sum_locals() {
    }
  }
  /**
   * Four term holders, kept apart the same way as in expr_sum_locals.
   */
  class expr_factor_locals
  {
    expr_term_attributes NT_expr_term1 = new expr_term_attributes();
    expr_term_attributes NT_expr_term2 = new expr_term_attributes();
    expr_term_attributes NT_expr_term3 = new expr_term_attributes();
    expr_term_attributes expr_term = new expr_term_attributes();
    expr_factor_locals() {
    }
  }
  /**
   * This class mixes holders of several kinds. var and p1 start with a null Token like every other
   * token holder.
   */
  class expr_term_locals
  {
    expr_attributes                 NT_expr30 = new expr_attributes();
    expr_attributes                 NT_expr31 = new expr_attributes();
    expr_attributes                 NT_expr32 = new expr_attributes();
    expr_attributes                 NT_expr33 = new expr_attributes();
    column_ref_attributes           NT_column_ref2 = new column_ref_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens14 =
      new subquery_with_parens_attributes();
    expr_attributes                 NT_expr34 = new expr_attributes();
    constant_attributes             NT_constant3 = new constant_attributes();
    table_variable_attributes       var = new table_variable_attributes();
    name_attributes                 NT_name26 = new name_attributes();
    param_attributes                p1 = new param_attributes();
    expr_term_locals() {
    }
  }
  /**
   * Three string-constant holders, kept apart per occurrence.
   */
  class expr_odbc_locals
  {
    str_const_attributes NT_str_const10 = new str_const_attributes();
    str_const_attributes NT_str_const11 = new str_const_attributes();
    str_const_attributes NT_str_const12 = new str_const_attributes();
    expr_odbc_locals() {
    }
  }
  class expr_name_locals
  {
    name_attributes NT_name18 = new name_attributes();
    name_attributes NT_name19 = new name_attributes();
    expr_name_locals() {
    }
  }
  /**
   * Six name holders, one per occurrence, each with its own null Token.
   */
  class func_locals
  {
    name_attributes NT_name20 = new name_attributes();
    name_attributes NT_name21 = new name_attributes();
    name_attributes NT_name22 = new name_attributes();
    name_attributes NT_name23 = new name_attributes();
    name_attributes NT_name24 = new name_attributes();
    name_attributes NT_name25 = new name_attributes();
    func_locals() {
    }
  }
  /**
   * Five expression holders, each keeping its own flag.
   */
  class trim_locals
  {
    expr_attributes NT_expr35 = new expr_attributes();
    expr_attributes NT_expr36 = new expr_attributes();
    expr_attributes NT_expr37 = new expr_attributes();
    expr_attributes NT_expr38 = new expr_attributes();
    expr_attributes NT_expr39 = new expr_attributes();
    trim_locals() {
    }
  }
  class extract_locals
  {
    expr_attributes NT_expr40 = new expr_attributes();
    extract_locals() {
    }
  }
  class cast_func_locals
  {
    expr_attributes NT_expr49 = new expr_attributes();
    cast_func_locals() {
    }
  }
  /**
   * There is one holder per type kind, and each DataType stays null unless assigned. A reader
   * cannot assume more than one of them carries a value.
   */
  class to_data_type_locals
  {
    char_varchar_attributes NT_char_varchar1 = new char_varchar_attributes();
    clob_attributes         NT_clob1 = new clob_attributes();
    decimal_attributes      NT_decimal2 = new decimal_attributes();
    double_attributes       NT_double2 = new double_attributes();
    int_attributes          NT_int2 = new int_attributes();
    nchar_attributes        NT_nchar1 = new nchar_attributes();
    nclob_attributes        NT_nclob1 = new nclob_attributes();
    nvarchar_attributes     NT_nvarchar1 = new nvarchar_attributes();
    timestamp_attributes    NT_timestamp1 = new timestamp_attributes();
    to_data_type_locals() {
    }
  }
  /**
   * These five type holders are distinct from those in to_data_type_locals, even where the kinds
   * match.
   */
  class to_data_type_with_paren_locals
  {
    decimal_attributes  NT_decimal3 = new decimal_attributes();
    char_attributes     NT_char2 = new char_attributes();
    nchar_attributes    NT_nchar2 = new nchar_attributes();
    nvarchar_attributes NT_nvarchar2 = new nvarchar_attributes();
    varchar_attributes  NT_varchar2 = new varchar_attributes();
    to_data_type_with_paren_locals() {
    }
  }
  class dayofmonth_func_locals
  {
    expr_attributes NT_expr50 = new expr_attributes();
    dayofmonth_func_locals() {
    }
  }
  class month_func_locals
  {
    expr_attributes NT_expr51 = new expr_attributes();
    month_func_locals() {
    }
  }
  class year_func_locals
  {
    expr_attributes NT_expr52 = new expr_attributes();
    year_func_locals() {
    }
  }
  class hour_func_locals
  {
    expr_attributes NT_expr53 = new expr_attributes();
    hour_func_locals() {
    }
  }
  class minute_func_locals
  {
    expr_attributes NT_expr54 = new expr_attributes();
    minute_func_locals() {
    }
  }
  class second_func_locals
  {
    expr_attributes NT_expr55 = new expr_attributes();
    second_func_locals() {
    }
  }

  /**
   * tab_ref1 and NT_table_ref28 are distinct holders, and each res stays null until assigned.
   */
  class drop_table_locals
  {
    table_ref_attributes tab_ref1 = new table_ref_attributes();
    table_ref_attributes NT_table_ref28 = new table_ref_attributes();
    drop_table_locals() {
    }
  }

  /**
   * Several table and element-list holders sit side by side here. Each has its own null res until
   * set, and remote_object1 holds a String that also starts null.
   */
  class create_table_locals
  {
    table_ref_attributes                    NT_table_ref29 = new table_ref_attributes();
    base_table_element_list_attributes      NT_base_table_element_list2 =
      new base_table_element_list_attributes();
    table_ref_attributes                    NT_table_ref32 = new table_ref_attributes();
    table_ref_attributes                    NT_table_ref33 = new table_ref_attributes();
    base_table_element_list_attributes      NT_base_table_element_list3 =
      new base_table_element_list_attributes();
    table_ref_attributes                    NT_table_ref34 = new table_ref_attributes();
    base_table_element_list_attributes      NT_base_table_element_list4 =
      new base_table_element_list_attributes();
    table_ref_attributes                    NT_table_ref35 = new table_ref_attributes();
    remote_object_attributes                NT_remote_object1 =
      new remote_object_attributes();
    create_table_locals() {
    }
  }

  /**
   * n1 through n9 are nine independent name holders, each with a null Token until set.
   */
  class remote_object_locals
  {
    name_attributes n1 = new name_attributes();
    name_attributes n2 = new name_attributes();
    name_attributes n3 = new name_attributes();
    name_attributes n4 = new name_attributes();
    name_attributes n5 = new name_attributes();
    name_attributes n6 = new name_attributes();
    name_attributes n7 = new name_attributes();
    name_attributes n8 = new name_attributes();
    name_attributes n9 = new name_attributes();

    remote_object_locals() {
    }
  }
  
  class opt_base_table_element_list_locals
  {
    column_name_list_attributes         NT_column_name_list14 =
      new column_name_list_attributes();
    base_table_element_list_attributes  NT_base_table_element_list1 =
      new base_table_element_list_attributes();
    opt_base_table_element_list_locals() {
    }
  }

  class opt_modify_type_threads_locals
  {
    int_const_attributes NT_int_const27 = new int_const_attributes();
    opt_modify_type_threads_locals() {
    }
  }

  class opt_modify_column_batchSize_locals
  {
    int_const_attributes NT_int_const28 = new int_const_attributes();
    opt_modify_column_batchSize_locals() {
    }
  }
  /**
   * This has a single string-constant holder whose Token starts null.
   */
  class range_restriction_clause_locals
  {
    str_const_attributes NT_str_const18 = new str_const_attributes();
    
    range_restriction_clause_locals() {
    }
  }

  class with_list_element_locals
  {
    query_name_attributes           NT_query_name1 = new query_name_attributes();
    opt_column_name_list_attributes NT_opt_column_name_list1 = new opt_column_name_list_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens16 = new subquery_with_parens_attributes();
    with_list_element_locals() {
    }
  }

  /**
   * Three distinct string-constant holders and one name holder; none share a Token.
   */
  class opt_parameter_key_value_locals
  {
    str_const_attributes            NT_str_const2 = new str_const_attributes();
    str_const_attributes            NT_str_const3 = new str_const_attributes();
    name_attributes                 NT_name13 = new name_attributes();
    str_const_attributes            NT_str_const6 = new str_const_attributes();
    opt_parameter_key_value_locals() { 
    }
  }

}
