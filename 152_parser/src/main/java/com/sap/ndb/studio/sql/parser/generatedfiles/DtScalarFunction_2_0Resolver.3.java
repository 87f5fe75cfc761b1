package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

/**
 * Resolver for the scalar function grammar. The nested classes hold the
 * attributes and local variables used by the grammar rules.
 */
public class DtScalarFunction_2_0Resolver extends SQLParserBase {

  /**
   * Every holder here is a non-static inner class. Each instance keeps a reference to the
   * enclosing resolver and can only be created through a resolver instance, either from its
   * instance code or with resolver.new.
   */
  class dml_attributes {
    IASTElement res;
    /**
     * Primitive flag that is false until set. The same holds for isArrayAgg.
     */
    boolean isTopLevelRule;
    IASTStatement currentStatement;
  }

  /**
   * Attribute holders carry a rule's result. Their object fields have no initializer, so they stay
   * null until a rule writes them.
   */
  class table_ref_attributes {
    ASTTableNameExpression res;
  }

  class proc_data_type_attributes {
    DataType res;
  }

  class select_stmt_no_option_attributes {
    ASTSelectStatement statement;
  }

  class column_name_list_attributes {
    /**
     * Raw ArrayList, so the element type is not checked at compile time. Readers have to cast the
     * elements, and a mismatch only fails at runtime with ClassCastException.
     */
    ArrayList list;
  }

  class expr_attributes {
    boolean isArrayAgg;
  }

  class opt_cv_column_attributes {
    ASTVariableDeclarationStatement res;
  }

  class create_sqlscript2_attributes
  {
    ASTCreateProcedureStatement statement;
  }




  class func_return_param_list_attributes
  {
    ASTProcedureParamListClause res;
  }

  class func_param_attributes
  {
    ASTVariableDeclarationStatement res;
  }

  class language_prop_attributes
  {
    Token res;
  }

  class security_prop_attributes
  {
    SecurityData res;
  }

  class opt_sql_access_prop_attributes
  {
    ASTTableNameExpression res;
    /**
     * Boxed Boolean that starts as true, so a holder that is never written to still reads as true.
     * Unlike the primitive flags in this file it can also hold null, and unboxing null into a
     * boolean throws NullPointerException.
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

  class create_function_head_attributes
  {
    ASTCreateProcedureStatement statement;
  }

  class opt_proc_param_list_attributes
  {
    ASTProcedureParamListClause res;
  }

  class proc_param_list_attributes
  {
    ASTProcedureParamListClause res;
  }

  class proc_param_attributes
  {
    ASTVariableDeclarationStatement res;
  }

  class proc_param_name_attributes
  {
    Token res;
  }

  class proc_param_name_unquoted_attributes
  {
    Token res;
  }

  class proc_param_mode_attributes
  {
    ParameterDirection res;
  }

  class data_type_attributes
  {
    DataType res;
  }

  class char_attributes
  {
    DataType res;
  }

  class varchar_attributes
  {
    DataType res;
  }

  class int_attributes
  {
    DataType res;
  }

  class decimal_attributes
  {
    DataType res;
  }

  class double_attributes
  {
    DataType res;
  }

  class clob_attributes
  {
    DataType res;
  }


  /**
   * The declared variables and the body are kept in separate fields, and both start as null.
   */
  class proc_body_attributes
  {
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
  }

  class opt_proc_decl_list_attributes
  {
    ASTProcedureParamListClause vars_res;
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
     * Starts as a fresh Token rather than null, so it can be read before any assignment. The four
     * block scopes below have no initializer and start as null.
     */
    Token prevElseIf = new Token();
    ASTBlockScope ifBlock;
    ASTBlockScope currentElseifBlock;
    ASTBlockScope prevElseifBlock;
    ASTBlockScope elseBlock;
  }

  class proc_foreach_attributes
  {
    DataType dt1;
    ASTVariableDeclarationStatement variableDeclarationStatement;
  }

  class column_ref_attributes
  {
    String res;
  }

  class name_attributes {
    Token res;
  }

  class schema_name_attributes {
    Token res;
  }

  class column_name_attributes {
    Token res;
  }

  class signed_constant_attributes {
    Token res;
  }

  class int_const_attributes {
    Token res;
  }

  class real_const_attributes {
    Token res;
  }

  /**
   * The sign is kept as its own token next to the value token. Both start as null.
   */
  class signed_int_const_attributes {
    Token res;
    Token sign;
  }

  class str_const_attributes {
    Token res;
  }

  class table_variable_attributes {
    Token res;
  }

  /**
   * Locals classes build all their holders at construction, so every field is non-null and results
   * can be written into it directly. Each new locals object has its own holders, so nothing
   * written into one shows up in another.
   */
  class opt_parameter_value_list_locals {
    str_const_attributes NT_str_const4 = new str_const_attributes();
    str_const_attributes NT_str_const5 = new str_const_attributes();
  }

  class table_create_option_locals {
    table_ref_attributes NT_table_ref31 = new table_ref_attributes();
    select_stmt_no_option_attributes NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
    int_const_attributes NT_int_const19 = new int_const_attributes();
    int_const_attributes NT_int_const24 = new int_const_attributes();
    int_const_attributes NT_int_const25 = new int_const_attributes();
    name_attributes NT_name31 = new name_attributes();
    name_attributes NT_name32 = new name_attributes();
    name_attributes NT_name33 = new name_attributes();
    int_const_attributes NT_int_const26 = new int_const_attributes();
  }

  class partition_locals {
    expr_attributes NT_expr67 = new expr_attributes();
    expr_attributes NT_expr68 = new expr_attributes();
    expr_attributes NT_expr69 = new expr_attributes();
  }

  class num_partitions_locals {
    int_const_attributes NT_int_const20 = new int_const_attributes();
  }

  class range_locals {
    int_const_attributes NT_int_const21 = new int_const_attributes();
    int_const_attributes NT_int_const22 = new int_const_attributes();
    str_const_attributes NT_str_const25 = new str_const_attributes();
    str_const_attributes NT_str_const26 = new str_const_attributes();
    int_const_attributes NT_int_const23 = new int_const_attributes();
    str_const_attributes NT_str_const27 = new str_const_attributes();
  }

  class location_locals {
    str_const_attributes NT_str_const28 = new str_const_attributes();
  }

  class expr_list_locals {
    expr_attributes NT_expr11 = new expr_attributes();
    expr_attributes NT_expr12 = new expr_attributes();
  }

  class fulltext_elem_locals {
    column_name_attributes NT_column_name23 = new column_name_attributes();
    str_const_attributes NT_str_const22 = new str_const_attributes();
    real_const_attributes NT_real_const3 = new real_const_attributes();
    str_const_attributes NT_str_const23 = new str_const_attributes();
    str_const_attributes NT_str_const24 = new str_const_attributes();
  }

  class language_subrule_locals {
    column_name_attributes NT_column_name22 = new column_name_attributes();
  }

  class every_clause_locals {
    int_const_attributes NT_int_const16 = new int_const_attributes();
  }

  class after_clause_locals {
    int_const_attributes NT_int_const17 = new int_const_attributes();
  }

  class possible_language_locals {
    str_const_attributes NT_str_const21 = new str_const_attributes();
  }

  /**
   * These are two distinct holders for each type. A write through NT_column_name6 leaves
   * column_name untouched, and the same is true for NT_data_type2 and data_type.
   */
  class opt_cv_column_locals {
    column_name_attributes NT_column_name6 = new column_name_attributes();
    data_type_attributes NT_data_type2 = new data_type_attributes();
    column_name_attributes column_name = new column_name_attributes();
    data_type_attributes data_type = new data_type_attributes();
  }

  class opt_cv_column_list_locals {
    opt_cv_column_attributes element1 = new opt_cv_column_attributes();
    opt_cv_column_attributes elementN = new opt_cv_column_attributes();
  }

  class create_proc_locals
  {
    create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
    create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
  }

  /**
   * The holders numbered 1 and 2 are separate objects of the same types. A result written into a
   * 1-holder is not visible through the matching 2-holder, and neither is visible through
   * func_return_param_list.
   */
  class create_sqlscript2_locals
  {
    create_function_head_attributes head = new create_function_head_attributes();
    func_return_param_list_attributes NT_func_return_param_list1 = new func_return_param_list_attributes();
    proc_property_list_attributes NT_proc_property_list1 = new proc_property_list_attributes();
    as_is_attributes ai4 = new as_is_attributes();
    proc_body_attributes NT_proc_body1 = new proc_body_attributes();
    func_return_param_list_attributes NT_func_return_param_list2 = new func_return_param_list_attributes();
    proc_property_list_attributes NT_proc_property_list2 = new proc_property_list_attributes();
    as_is_attributes ai5 = new as_is_attributes();
    func_return_param_list_attributes func_return_param_list = new func_return_param_list_attributes();
  }




  class func_return_param_list_locals
  {
    func_param_attributes param1 = new func_param_attributes();
    func_param_attributes paramN = new func_param_attributes();
  }

  class func_param_locals
  {
    proc_param_name_attributes param4 = new proc_param_name_attributes();
    proc_data_type_attributes dt4 = new proc_data_type_attributes();
    proc_param_name_unquoted_attributes param5 = new proc_param_name_unquoted_attributes();
    proc_data_type_attributes dt5 = new proc_data_type_attributes();
  }

  class opt_sql_access_prop_locals
  {
    sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();
    sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();
  }

  class sql_access_prop_locals
  {
    opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();
    opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();
  }

  class opt_with_result_view_locals
  {
    with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();
    with_result_view_attributes with_result_view = new with_result_view_attributes();
  }

  class with_result_view_locals
  {
    table_ref_attributes NT_table_ref2 = new table_ref_attributes();
    table_ref_attributes table_ref = new table_ref_attributes();
  }

  /**
   * Each numbered holder is its own object: sp1/sp2, schema1 to schema4, osap1/osap3 and
   * sql1/sql2. A value must be read back from the exact holder it was written to.
   */
  class proc_property_list_locals
  {
    language_prop_attributes NT_language_prop1 = new language_prop_attributes();
    security_prop_attributes sp1 = new security_prop_attributes();
    schema_name_attributes schema1 = new schema_name_attributes();
    opt_sql_access_prop_attributes osap1 = new opt_sql_access_prop_attributes();
    schema_name_attributes schema2 = new schema_name_attributes();
    sql_access_prop_attributes sql1 = new sql_access_prop_attributes();
    security_prop_attributes sp2 = new security_prop_attributes();
    schema_name_attributes schema3 = new schema_name_attributes();
    opt_sql_access_prop_attributes osap3 = new opt_sql_access_prop_attributes();
    schema_name_attributes schema4 = new schema_name_attributes();
    sql_access_prop_attributes sql2 = new sql_access_prop_attributes();
    language_prop_attributes language_prop = new language_prop_attributes();
  }

  class create_function_head_locals
  {
    table_ref_attributes NT_table_ref1 = new table_ref_attributes();
    opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
    table_ref_attributes table_ref = new table_ref_attributes();
    opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();
  }

  class opt_proc_param_list_locals
  {
    proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();
    proc_param_list_attributes proc_param_list = new proc_param_list_attributes();
  }

  class proc_param_list_locals
  {
    proc_param_attributes param1 = new proc_param_attributes();
    proc_param_attributes paramN = new proc_param_attributes();
  }

  /**
   * The numbered name, type and mode holders are all distinct objects, so a value is only found in
   * the holder it was written to.
   */
  class proc_param_locals
  {
    proc_param_name_attributes param1 = new proc_param_name_attributes();
    proc_data_type_attributes dt1 = new proc_data_type_attributes();
    proc_param_name_unquoted_attributes param2 = new proc_param_name_unquoted_attributes();
    proc_data_type_attributes dt2 = new proc_data_type_attributes();
    proc_param_mode_attributes mode4 = new proc_param_mode_attributes();
    proc_param_name_attributes param4 = new proc_param_name_attributes();
    proc_data_type_attributes dt4 = new proc_data_type_attributes();
    proc_param_mode_attributes mode5 = new proc_param_mode_attributes();
    proc_param_name_unquoted_attributes param5 = new proc_param_name_unquoted_attributes();
    proc_data_type_attributes dt5 = new proc_data_type_attributes();
    signed_constant_attributes NT_signed_constant1 = new signed_constant_attributes();
    column_ref_attributes NT_column_ref1 = new column_ref_attributes();
    signed_constant_attributes signed_constant = new signed_constant_attributes();
    column_ref_attributes column_ref = new column_ref_attributes();
  }


  class data_type_locals {
    int_attributes i = new int_attributes();
    decimal_attributes NT_decimal1 = new decimal_attributes();
    int_const_attributes int9 = new int_const_attributes();
    int_const_attributes int10 = new int_const_attributes();
    signed_int_const_attributes int20 = new signed_int_const_attributes();
    int_const_attributes int11 = new int_const_attributes();
    double_attributes dd = new double_attributes();
    decimal_attributes decimal = new decimal_attributes();
  }

  class opt_array_size_locals
  {
    int_const_attributes NT_int_const4 = new int_const_attributes();
  }

  class nchar_locals
  {
    char_attributes c = new char_attributes();
  }

  class nvarchar_locals
  {
    varchar_attributes NT_varchar1 = new varchar_attributes();
    varchar_attributes varchar = new varchar_attributes();
  }

  class nclob_locals
  {
    clob_attributes NT_clob2 = new clob_attributes();
    clob_attributes clob = new clob_attributes();
  }

  class set_tx_locals {
    int_const_attributes NT_int_const29 = new int_const_attributes();
  }

  class proc_body_locals
  {
    opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
    opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();
  }

  class opt_proc_decl_list_locals
  {
    proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();
    proc_decl_attributes proc_decl = new proc_decl_attributes();
  }

  class opt_proc_block_decl_list_locals
  {
    proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();
    proc_var_attributes NT_proc_var2 = new proc_var_attributes();
  }

  class proc_condition_value_locals
  {
    column_name_attributes NT_column_name14 = new column_name_attributes();
  }

  class sql_error_code_locals
  {
    int_const_attributes NT_int_const13 = new int_const_attributes();
  }

  class proc_decl_locals
  {
    proc_var_attributes NT_proc_var1 = new proc_var_attributes();
    proc_var_attributes proc_var = new proc_var_attributes();
  }

  class proc_stmt_locals
  {
    proc_block_attributes NT_proc_block1 = new proc_block_attributes();
    proc_if_attributes NT_proc_if1 = new proc_if_attributes();
    proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();
  }

  class proc_var_locals
  {
    column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();
    proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();
    column_name_list_attributes column_name_list = new column_name_list_attributes();
    proc_data_type_attributes proc_data_type = new proc_data_type_attributes();
  }

  class proc_cursor_locals
  {
    column_name_attributes NT_column_name11 = new column_name_attributes();
    dml_attributes NT_dml1 = new dml_attributes();
  }

  class proc_cursor_param_locals
  {
    column_name_attributes NT_column_name12 = new column_name_attributes();
    proc_data_type_attributes NT_proc_data_type9 = new proc_data_type_attributes();
  }

  class proc_condition_locals
  {
    column_name_attributes NT_column_name13 = new column_name_attributes();
  }

  class proc_assign_locals
  {
    column_name_attributes NT_column_name15 = new column_name_attributes();
    expr_attributes NT_expr65 = new expr_attributes();
    column_name_attributes column_name = new column_name_attributes();
  }

  class proc_apply_filter_table_locals
  {
    table_ref_attributes NT_table_ref26 = new table_ref_attributes();
    table_variable_attributes NT_table_variable3 = new table_variable_attributes();
  }

  class proc_single_assign_locals
  {
    column_name_attributes column1 = new column_name_attributes();
  }

  class proc_loop_locals
  {
    proc_block_loop_attributes NT_proc_block_loop1 = new proc_block_loop_attributes();
  }

  class proc_while_locals
  {
    proc_block_while_attributes NT_proc_block_while1 = new proc_block_while_attributes();
  }

  class proc_for_locals
  {
    column_name_attributes NT_column_name17 = new column_name_attributes();
    proc_block_for_attributes NT_proc_block_for1 = new  proc_block_for_attributes();
    column_name_attributes column_name = new column_name_attributes();
  }

  class proc_foreach_locals
  {
    column_name_attributes column1 = new column_name_attributes();
    column_name_attributes column2 = new column_name_attributes();
    proc_block_for_attributes NT_proc_block_for2 = new proc_block_for_attributes();
  }
}
