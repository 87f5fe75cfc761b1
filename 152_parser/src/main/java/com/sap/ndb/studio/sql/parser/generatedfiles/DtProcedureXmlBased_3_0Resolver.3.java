package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

// Attribute carrier classes of the grammar rules and holder classes for their local attributes.
public class DtProcedureXmlBased_3_0Resolver extends SQLParserBase {

  /**
   * Every holder is a non-static inner class, so it can be created only with an enclosing resolver
   * instance, not from a static context. Fields without an initializer keep Java defaults until a
   * rule assigns them: null for references and false for booleans.
   */
  class table_variable_attributes {

    Token res;
  }

  class table_ref_attributes {

    ASTTableNameExpression res;
  }

  class dml_attributes {

    IASTElement res;
    /**
     * isTopLevelRule stays false and currentStatement stays null until a rule sets them, so
     * readers must accept both defaults.
     */
    boolean isTopLevelRule;
    IASTStatement currentStatement;
  }

  class param_attributes {

    Token res;
  }

  class str_const_attributes {

    Token res;
  }

  class int_const_attributes {

    Token res;
  }

  class nstr_const_attributes {

    Token res;
  }

  class column_def_opt_list_attributes {

    /**
     * Boxed Boolean seeded with false, so a read before any rule writes it yields false instead of
     * null. Storing null here would make any later unboxing throw a NullPointerException.
     */
    Boolean isKey = false;
  }

  class column_def_attributes {

    ASTVariableDeclarationStatement res;
  }

  class base_table_element_attributes {

    ASTVariableDeclarationStatement res;
  }

  class unique_constraint_def_attributes {

    /**
     * Raw ArrayList, null until a rule assigns one. Its element type is not checked at compile
     * time, so each element read from it needs a cast.
     */
    ArrayList list;
  }

  class sharp_name_attributes {

    Token res;
  }

  class name_attributes {

    Token res;
  }

  class column_name_attributes {

    Token res;
  }

  class udt_name_attributes {

    Token res;
  }

  class column_ref_attributes {

    String res;
  }

  class select_stmt_attributes {

    ASTSelectStatement statement;
  }

  class subquery_no_parens_attributes {

    ASTSelectStatement statement;
  }

  class expr_attributes {

    /**
     * Stays false unless a rule sets it, so an expression that is never marked reads as not an
     * array aggregate.
     */
    boolean isArrayAgg;
  }

  class proc_foreach_attributes {

    /**
     * dt1 and variableDeclarationStatement are both null until assigned.
     */
    DataType dt1;
    ASTVariableDeclarationStatement variableDeclarationStatement;
  }

  class proc_if_attributes {

    /**
     * Unlike every other Token field in these holders, this one starts as a freshly constructed
     * Token, not null. Code that reads it before any assignment gets that object, so a null check
     * cannot tell whether it was ever set.
     */
    Token prevElseIf = new Token();
    /**
     * ifBlock, currentElseifBlock, prevElseifBlock and elseBlock are all null until assigned. Code
     * that reads elseBlock or either elseif block must handle null.
     */
    ASTBlockScope ifBlock;
    ASTBlockScope currentElseifBlock;
    ASTBlockScope prevElseifBlock;
    ASTBlockScope elseBlock;
  }

  class proc_block_for_attributes {

    ASTBlockScope forBlock;
  }

  class proc_block_attributes {

    ASTBlockScope currentBlock;
  }

  class proc_var_attributes {

    ASTVariableDeclarationStatementList res;
  }

  class proc_decl_attributes {

    ASTVariableDeclarationStatementList var_res;
  }

  class opt_proc_decl_list_attributes {

    ASTProcedureParamListClause vars_res;
  }

  class varchar_attributes {

    DataType res;
  }

  class clob_attributes {

    DataType res;
  }

  class data_type_attributes {

    DataType res;
  }

  class proc_data_type_attributes {

    DataType res;
  }

  class column_name_list_attributes {

    /**
     * A null list means no rule has assigned one yet, which is not the same as an assigned empty
     * list. The raw type leaves element types unchecked at compile time.
     */
    ArrayList list;
  }

  class proc_param_name_attributes {

    Token res;
  }

  class proc_param_name_unquoted_attributes {

    Token res;
  }

  class create_table_attributes {

    ASTCreateTableStatement statement;
  }

  class drop_table_attributes {

    ASTDropTableStatement statement;
  }

  class proc_block_loop_attributes {

    ASTBlockScope loopBlock;
  }

  class proc_block_while_attributes {

    ASTBlockScope whileBlock;
  }

  /**
   * Each locals class creates all of its holders in its constructor, so none of its fields is null
   * right after construction. NT_varchar1 and varchar are two distinct objects, so a value written
   * into one is not visible through the other.
   */
  class nvarchar_locals {

    varchar_attributes NT_varchar1;
    varchar_attributes varchar;

    nvarchar_locals() {
      NT_varchar1 = new varchar_attributes();
      varchar = new varchar_attributes();
    }
  }

  class nclob_locals {

    clob_attributes NT_clob1;
    clob_attributes clob;

    nclob_locals() {
      NT_clob1 = new clob_attributes();
      clob = new clob_attributes();
    }
  }

  class set_tx_locals {

    int_const_attributes NT_int_const50;

    set_tx_locals() {
      NT_int_const50 = new int_const_attributes();
    }
  }

  class proc_body_locals {

    /**
     * NT_opt_proc_decl_list1 and opt_proc_decl_list are distinct holders. Each one's vars_res is
     * null until a rule fills it.
     */
    opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
    opt_proc_decl_list_attributes opt_proc_decl_list;

    proc_body_locals() {
      NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
      opt_proc_decl_list = new opt_proc_decl_list_attributes();
    }
  }

  class opt_proc_decl_list_locals {

    /**
     * The two proc_decl holders are separate objects, so filling var_res in one leaves the other's
     * var_res null.
     */
    proc_decl_attributes NT_proc_decl1;
    proc_decl_attributes proc_decl;

    opt_proc_decl_list_locals() {
      NT_proc_decl1 = new proc_decl_attributes();
      proc_decl = new proc_decl_attributes();
    }
  }

  class opt_proc_block_decl_list_locals {

    proc_decl_attributes NT_proc_decl2;
    proc_var_attributes NT_proc_var2;

    opt_proc_block_decl_list_locals() {
      NT_proc_decl2 = new proc_decl_attributes();
      NT_proc_var2 = new proc_var_attributes();
    }
  }

  class proc_condition_value_locals {

    column_name_attributes NT_column_name14;

    proc_condition_value_locals() {
      NT_column_name14 = new column_name_attributes();
    }
  }

  class sql_error_code_locals {

    int_const_attributes NT_int_const34;

    sql_error_code_locals() {
      NT_int_const34 = new int_const_attributes();
    }
  }

  class proc_decl_locals {

    /**
     * NT_proc_var1 and proc_var are separate objects with independent res fields.
     */
    proc_var_attributes NT_proc_var1;
    proc_var_attributes proc_var;

    proc_decl_locals() {
      NT_proc_var1 = new proc_var_attributes();
      proc_var = new proc_var_attributes();
    }
  }

  class proc_stmt_locals {

    proc_block_attributes NT_proc_block1;
    proc_if_attributes NT_proc_if1;
    proc_foreach_attributes NT_proc_foreach1;

    proc_stmt_locals() {
      NT_proc_block1 = new proc_block_attributes();
      NT_proc_if1 = new proc_if_attributes();
      NT_proc_foreach1 = new proc_foreach_attributes();
    }
  }

  class proc_var_locals {

    /**
     * Four independent holders: the two column-name-list holders and the two data-type holders do
     * not share their list or res values.
     */
    column_name_list_attributes NT_column_name_list1;
    proc_data_type_attributes NT_proc_data_type5;
    column_name_list_attributes column_name_list;
    proc_data_type_attributes proc_data_type;

    proc_var_locals() {
      NT_column_name_list1 = new column_name_list_attributes();
      NT_proc_data_type5 = new proc_data_type_attributes();
      column_name_list = new column_name_list_attributes();
      proc_data_type = new proc_data_type_attributes();
    }
  }

  class proc_cursor_locals {

    column_name_attributes NT_column_name11;
    dml_attributes NT_dml1;

    proc_cursor_locals() {
      NT_column_name11 = new column_name_attributes();
      NT_dml1 = new dml_attributes();
    }
  }

  class proc_cursor_param_locals {

    column_name_attributes NT_column_name12;
    proc_data_type_attributes NT_proc_data_type7;

    proc_cursor_param_locals() {
      NT_column_name12 = new column_name_attributes();
      NT_proc_data_type7 = new proc_data_type_attributes();
    }
  }

  class proc_condition_locals {

    column_name_attributes NT_column_name13;

    proc_condition_locals() {
      NT_column_name13 = new column_name_attributes();
    }
  }

  class proc_assign_locals {

    /**
     * NT_column_name15 and column_name are separate holders, so a name stored in one is not seen
     * through the other.
     */
    column_name_attributes NT_column_name15;
    expr_attributes NT_expr62;
    column_name_attributes column_name;

    proc_assign_locals() {
      NT_column_name15 = new column_name_attributes();
      NT_expr62 = new expr_attributes();
      column_name = new column_name_attributes();
    }
  }

  class proc_apply_filter_table_locals {

    table_ref_attributes NT_table_ref25;
    table_variable_attributes NT_table_variable3;

    proc_apply_filter_table_locals() {
      NT_table_ref25 = new table_ref_attributes();
      NT_table_variable3 = new table_variable_attributes();
    }
  }

  class proc_single_assign_locals {

    column_name_attributes column1;

    proc_single_assign_locals() {
      column1 = new column_name_attributes();
    }
  }

  class proc_loop_locals {

    proc_block_loop_attributes NT_proc_block_loop1;

    proc_loop_locals() {
      NT_proc_block_loop1 = new proc_block_loop_attributes();
    }
  }

  class proc_while_locals {

    proc_block_while_attributes NT_proc_block_while1;

    proc_while_locals() {
      NT_proc_block_while1 = new proc_block_while_attributes();
    }
  }

  class proc_for_locals {

    /**
     * NT_column_name17 and column_name are distinct holders created together here.
     */
    column_name_attributes NT_column_name17;
    proc_block_for_attributes NT_proc_block_for1;
    column_name_attributes column_name;

    proc_for_locals() {
      NT_column_name17 = new column_name_attributes();
      NT_proc_block_for1 = new proc_block_for_attributes();
      column_name = new column_name_attributes();
    }
  }

  class proc_foreach_locals {

    /**
     * column1 and column2 are separate holders, so the two names parsed for this rule never
     * overwrite each other.
     */
    column_name_attributes column1;
    column_name_attributes column2;
    proc_block_for_attributes NT_proc_block_for2;

    proc_foreach_locals() {
      column1 = new column_name_attributes();
      column2 = new column_name_attributes();
      NT_proc_block_for2 = new proc_block_for_attributes();
    }
  }

  class proc_signal_value_locals {

    column_name_attributes NT_column_name20;

    proc_signal_value_locals() {
      NT_column_name20 = new column_name_attributes();
    }
  }

  class proc_sql_locals {

    dml_attributes NT_dml2;
    drop_table_attributes NT_drop_table1;
    create_table_attributes NT_create_table1;

    proc_sql_locals() {
      NT_dml2 = new dml_attributes();
      NT_drop_table1 = new drop_table_attributes();
      NT_create_table1 = new create_table_attributes();
    }
  }

  class truncate_table_locals {

    table_ref_attributes NT_table_ref35;

    truncate_table_locals() {
      NT_table_ref35 = new table_ref_attributes();
    }
  }

  class proc_open_locals {

    column_name_attributes NT_column_name24;

    proc_open_locals() {
      NT_column_name24 = new column_name_attributes();
    }
  }

  class proc_fetch_locals {

    column_name_attributes NT_column_name25;
    column_name_list_attributes NT_column_name_list18;

    proc_fetch_locals() {
      NT_column_name25 = new column_name_attributes();
      NT_column_name_list18 = new column_name_list_attributes();
    }
  }

  class proc_close_locals {

    column_name_attributes NT_column_name26;

    proc_close_locals() {
      NT_column_name26 = new column_name_attributes();
    }
  }

  class proc_call_locals {

    table_ref_attributes NT_table_ref36;

    proc_call_locals() {
      NT_table_ref36 = new table_ref_attributes();
    }
  }

  class proc_return_locals {

    /**
     * Two separate subquery holders. Each statement field stays null unless its own holder is
     * assigned.
     */
    subquery_no_parens_attributes NT_subquery_no_parens12;
    subquery_no_parens_attributes NT_subquery_no_parens13;

    proc_return_locals() {
      NT_subquery_no_parens12 = new subquery_no_parens_attributes();
      NT_subquery_no_parens13 = new subquery_no_parens_attributes();
    }
  }

  class proc_named_arg_locals {

    /**
     * Each name slot has its own holder, so quoted, unquoted and plain names are kept apart.
     */
    proc_param_name_attributes NT_proc_param_name3;
    proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3;
    name_attributes NT_name14;
    name_attributes NT_name15;

    proc_named_arg_locals() {
      NT_proc_param_name3 = new proc_param_name_attributes();
      NT_proc_param_name_unquoted3 = new proc_param_name_unquoted_attributes();
      NT_name14 = new name_attributes();
      NT_name15 = new name_attributes();
    }
  }

  class proc_dml_select_locals {

    select_stmt_attributes NT_select_stmt2;

    proc_dml_select_locals() {
      NT_select_stmt2 = new select_stmt_attributes();
    }
  }

  class func_unnest_locals {

    table_ref_attributes NT_table_ref24;
    column_name_list_attributes NT_column_name_list13;

    func_unnest_locals() {
      NT_table_ref24 = new table_ref_attributes();
      NT_column_name_list13 = new column_name_list_attributes();
    }
  }

  class array_constructor_locals {

    subquery_no_parens_attributes NT_subquery_no_parens2;

    array_constructor_locals() {
      NT_subquery_no_parens2 = new subquery_no_parens_attributes();
    }
  }

  class column_def_locals {

    /**
     * The column name and data type each have two distinct holders. Values are not shared between
     * NT_column_name21 and column_name, or between NT_data_type3 and data_type.
     */
    column_name_attributes NT_column_name21;
    data_type_attributes NT_data_type3;
    /**
     * This field is named isKey but holds the whole option-list attribute object. The flag itself
     * is reached as isKey.isKey, and it starts as false because the holder is created here.
     */
    column_def_opt_list_attributes isKey;
    column_name_attributes column_name;
    data_type_attributes data_type;

    column_def_locals() {
      NT_column_name21 = new column_name_attributes();
      NT_data_type3 = new data_type_attributes();
      isKey = new column_def_opt_list_attributes();
      column_name = new column_name_attributes();
      data_type = new data_type_attributes();
    }
  }

  class base_table_element_list_locals {

    /**
     * element1 and elementN are separate holders. There is only one elementN object, so each value
     * stored in its res replaces the previous one.
     */
    base_table_element_attributes element1;
    base_table_element_attributes elementN;

    base_table_element_list_locals() {
      element1 = new base_table_element_attributes();
      elementN = new base_table_element_attributes();
    }
  }

  class base_table_element_locals {

    /**
     * NT_column_def1 and column_def are independent. Each one's res is null until set.
     */
    column_def_attributes NT_column_def1;
    column_def_attributes column_def;

    base_table_element_locals() {
      NT_column_def1 = new column_def_attributes();
      column_def = new column_def_attributes();
    }
  }

  class table_def_locals {

    unique_constraint_def_attributes NT_unique_constraint_def1;
    column_name_list_attributes NT_column_name_list17;

    table_def_locals() {
      NT_unique_constraint_def1 = new unique_constraint_def_attributes();
      NT_column_name_list17 = new column_name_list_attributes();
    }
  }

  class unique_constraint_def_locals {

    /**
     * Two distinct column-list holders, each with its own list that is null until assigned.
     */
    column_name_list_attributes NT_column_name_list16;
    column_name_list_attributes column_name_list;

    unique_constraint_def_locals() {
      NT_column_name_list16 = new column_name_list_attributes();
      column_name_list = new column_name_list_attributes();
    }
  }

  class references_spec_locals {

    table_ref_attributes NT_table_ref29;
    column_name_list_attributes NT_column_name_list15;

    references_spec_locals() {
      NT_table_ref29 = new table_ref_attributes();
      NT_column_name_list15 = new column_name_list_attributes();
    }
  }

  class str_const2_list_locals {

    /**
     * NT_str_const8 and NT_str_const9 are separate holders, one for each string constant.
     */
    str_const_attributes NT_str_const8;
    str_const_attributes NT_str_const9;

    str_const2_list_locals() {
      NT_str_const8 = new str_const_attributes();
      NT_str_const9 = new str_const_attributes();
    }
  }

  class sharp_name_locals {

    name_attributes NT_name2;
    name_attributes name;

    sharp_name_locals() {
      NT_name2 = new name_attributes();
      name = new name_attributes();
    }
  }

  class query_name_locals {

    name_attributes NT_name33;
    name_attributes name;

    query_name_locals() {
      NT_name33 = new name_attributes();
      name = new name_attributes();
    }
  }

  class column_name_locals {

    name_attributes NT_name9;
    name_attributes name;

    column_name_locals() {
      NT_name9 = new name_attributes();
      name = new name_attributes();
    }
  }

  class table_name_locals {

    name_attributes NT_name12;
    name_attributes name;

    table_name_locals() {
      NT_name12 = new name_attributes();
      name = new name_attributes();
    }
  }

  class schema_name_locals {

    name_attributes NT_name46;
    name_attributes name;

    schema_name_locals() {
      NT_name46 = new name_attributes();
      name = new name_attributes();
    }
  }

  class udt_ref_locals {

    /**
     * name1, name2 and name3 are three independent holders, one for each name part.
     */
    udt_name_attributes name1;
    udt_name_attributes name2;
    udt_name_attributes name3;

    udt_ref_locals() {
      name1 = new udt_name_attributes();
      name2 = new udt_name_attributes();
      name3 = new udt_name_attributes();
    }
  }

  class array_element_ref_locals {

    column_ref_attributes NT_column_ref3;
    expr_attributes NT_expr59;

    array_element_ref_locals() {
      NT_column_ref3 = new column_ref_attributes();
      NT_expr59 = new expr_attributes();
    }
  }

  class opt_udf_out_param_locals {

    name_attributes NT_name28;

    opt_udf_out_param_locals() {
      NT_name28 = new name_attributes();
    }
  }

  class column_ref_locals {

    /**
     * n1 to n4 and the two sharp-name holders are all separate objects, so each name part keeps
     * its own token.
     */
    name_attributes n1;
    name_attributes n2;
    name_attributes n3;
    sharp_name_attributes NT_sharp_name4;
    name_attributes n4;
    sharp_name_attributes sharp_name;

    column_ref_locals() {
      n1 = new name_attributes();
      n2 = new name_attributes();
      n3 = new name_attributes();
      NT_sharp_name4 = new sharp_name_attributes();
      n4 = new name_attributes();
      sharp_name = new sharp_name_attributes();
    }
  }

  class param_list_locals {

    /**
     * NT_param16 and NT_param17 are independent holders with separate res tokens.
     */
    param_attributes NT_param16;
    param_attributes NT_param17;

    param_list_locals() {
      NT_param16 = new param_attributes();
      NT_param17 = new param_attributes();
    }
  }

  class vertical_union_param_pair_list_locals {

    param_attributes NT_param15;

    vertical_union_param_pair_list_locals() {
      NT_param15 = new param_attributes();
    }
  }

  class proc_key_value_pair_locals {

    column_name_attributes NT_column_name10;
    expr_attributes NT_expr60;
    column_name_attributes column_name;

    proc_key_value_pair_locals() {
      NT_column_name10 = new column_name_attributes();
      NT_expr60 = new expr_attributes();
      column_name = new column_name_attributes();
    }
  }

  class proc_ce_call_locals {

    /**
     * Every parameter and constant slot gets its own holder, so no two slots share a res value
     * even when the same rule kind fills them.
     */
    param_attributes NT_param5;
    param_attributes NT_param6;
    param_attributes NT_param7;
    param_attributes NT_param8;
    param_attributes NT_param9;
    param_attributes NT_param10;
    param_attributes NT_param11;
    param_attributes NT_param12;
    param_attributes NT_param13;
    param_attributes NT_param14;
    str_const_attributes NT_str_const15;
    param_attributes NT_param18;
    int_const_attributes NT_int_const28;
    str_const_attributes NT_str_const16;
    int_const_attributes NT_int_const29;
    int_const_attributes NT_int_const30;
    str_const_attributes NT_str_const17;

    proc_ce_call_locals() {
      NT_param5 = new param_attributes();
      NT_param6 = new param_attributes();
      NT_param7 = new param_attributes();
      NT_param8 = new param_attributes();
      NT_param9 = new param_attributes();
      NT_param10 = new param_attributes();
      NT_param11 = new param_attributes();
      NT_param12 = new param_attributes();
      NT_param13 = new param_attributes();
      NT_param14 = new param_attributes();
      NT_str_const15 = new str_const_attributes();
      NT_param18 = new param_attributes();
      NT_int_const28 = new int_const_attributes();
      NT_str_const16 = new str_const_attributes();
      NT_int_const29 = new int_const_attributes();
      NT_int_const30 = new int_const_attributes();
      NT_str_const17 = new str_const_attributes();
    }
  }

  class opt_str_const_locals {

    str_const_attributes NT_str_const14;

    opt_str_const_locals() {
      NT_str_const14 = new str_const_attributes();
    }
  }

  class proc_ce_func_table_view_params_locals {

    table_ref_attributes NT_table_ref9;

    proc_ce_func_table_view_params_locals() {
      NT_table_ref9 = new table_ref_attributes();
    }
  }

  class proc_ce_olap_view_locals {

    table_ref_attributes NT_table_ref10;

    proc_ce_olap_view_locals() {
      NT_table_ref10 = new table_ref_attributes();
    }
  }

  class column_with_alias_locals {

    column_ref_attributes NT_column_ref4;
    column_name_attributes NT_column_name7;

    column_with_alias_locals() {
      NT_column_ref4 = new column_ref_attributes();
      NT_column_name7 = new column_name_attributes();
    }
  }

  class proc_column_with_alias_locals {

    str_const_attributes NT_str_const13;
    proc_data_type_attributes NT_proc_data_type6;
    column_name_attributes NT_column_name8;

    proc_column_with_alias_locals() {
      NT_str_const13 = new str_const_attributes();
      NT_proc_data_type6 = new proc_data_type_attributes();
      NT_column_name8 = new column_name_attributes();
    }
  }

  class agg_alias_locals {

    column_name_attributes NT_column_name9;

    agg_alias_locals() {
      NT_column_name9 = new column_name_attributes();
    }
  }

  class agg_locals {

    expr_attributes NT_expr57;
    expr_attributes NT_expr58;

    agg_locals() {
      NT_expr57 = new expr_attributes();
      NT_expr58 = new expr_attributes();
    }
  }

  class func_array_locals {

    expr_attributes NT_expr56;
    expr_attributes expr;

    func_array_locals() {
      NT_expr56 = new expr_attributes();
      expr = new expr_attributes();
    }
  }

  class proc_expr_locals {

    /**
     * The expression, name and sharp-name slots each have their own holder. Writing one of the
     * three sharp-name holders leaves the other two unchanged.
     */
    expr_attributes NT_expr1;
    sharp_name_attributes NT_sharp_name5;
    name_attributes NT_name31;
    sharp_name_attributes NT_sharp_name6;
    name_attributes NT_name32;
    sharp_name_attributes NT_sharp_name7;

    proc_expr_locals() {
      NT_expr1 = new expr_attributes();
      NT_sharp_name5 = new sharp_name_attributes();
      NT_name31 = new name_attributes();
      NT_sharp_name6 = new sharp_name_attributes();
      NT_name32 = new name_attributes();
      NT_sharp_name7 = new sharp_name_attributes();
    }
  }

  class expr_tscript_arg_locals {

    /**
     * The param, string and national-string constant slots are separate holders. Each res stays
     * null unless its own rule fills it.
     */
    param_attributes NT_param2;
    str_const_attributes NT_str_const7;
    nstr_const_attributes NT_nstr_const2;

    expr_tscript_arg_locals() {
      NT_param2 = new param_attributes();
      NT_str_const7 = new str_const_attributes();
      NT_nstr_const2 = new nstr_const_attributes();
    }
  }

  class expr_tscript_param_table_arg_locals {

    /**
     * NT_name16 and NT_name17 are distinct holders, so the two names do not overwrite each other.
     */
    name_attributes NT_name16;
    name_attributes NT_name17;

    expr_tscript_param_table_arg_locals() {
      NT_name16 = new name_attributes();
      NT_name17 = new name_attributes();
    }
  }

}
