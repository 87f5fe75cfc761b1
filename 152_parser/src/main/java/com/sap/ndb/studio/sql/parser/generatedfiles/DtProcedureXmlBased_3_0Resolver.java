package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.common.SQLScanner;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.util.Assert;

import java.util.ArrayList;

/**
 * Resolver for this procedure dialect. It adds no parsing logic beyond its base class and only
 * declares the holders that rule actions fill in. Byte code and scanner go straight to
 * SQLParserBase.
 */
public class DtProcedureXmlBased_3_0Resolver extends SQLParserBase {

  /**
   * Both arguments are passed through unchanged. Any null check or use of them happens in
   * SQLParserBase, not here.
   */
  public DtProcedureXmlBased_3_0Resolver(IByteCode byte_code, SQLScanner scanner) {
    super(byte_code, scanner);
  }

  /**
   * All holder classes below are non-static inner classes, so each instance keeps a reference to
   * the resolver that created it and can only be built through one. The trailing semicolons after
   * their bodies are empty declarations that Java allows and ignores. In this holder, res and
   * currentStatement start null and isTopLevelRule starts false until an action sets them.
   */
  class dml_attributes {
    IASTElement res;
    boolean isTopLevelRule;
    IASTStatement currentStatement;
  };
  /**
   * res stays null until an action assigns it, so readers of a fresh holder must allow for null.
   */
  class table_ref_attributes {
    ASTTableNameExpression res;
  };
  class proc_data_type_attributes {
    DataType res;
  };
  class ddl_attributes {
    IASTStatement currentStatement;
  };
  class select_stmt_no_option_attributes {
    ASTSelectStatement statement;
  };
  class select_stmt_attributes {
    ASTSelectStatement statement;
  };
  class select_into_stmt_attributes {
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
  class insert_stmt_attributes {
    ASTInsertStatement statement;
  };
  /**
   * A raw ArrayList, so the compiler does not check element types and readers must cast each
   * element. The list itself is not created here and starts null.
   */
  class opt_column_name_list_attributes {
    ArrayList list;
  };
  class column_name_list_attributes {
    ArrayList list;
  };
  class delete_stmt_attributes {
    ASTDeleteStatement statement;
  };
  class merge_delta_stmt_attributes {
    ASTMergeDeltaStatement statement;
  };
  class update_stmt_attributes {
    ASTUpdateStatement statement;
  };
  class load_stmt_attributes {
    ASTLoadTableStatement statement;
  };
  class unload_stmt_attributes {
    ASTUnloadTableStatement statement;
  };
  class replace_stmt_attributes {
    ASTReplaceStatement statement;
  };
  class call_stmt_attributes {
    ASTCallStatement statement;
  };
  class call_stmt_brace_attributes {
    ASTCallStatement statement;
  };
  class expr_attributes {
    boolean isArrayAgg;
  };
  class expr_concat_attributes {
    boolean isArrayAgg;
  };
  class expr_sum_attributes {
    boolean isArrayAgg;
  };
  class expr_factor_attributes {
    boolean isArrayAgg;
  };
  class expr_term_attributes {
    boolean isArrayAgg;
  };
  class drop_table_attributes {
    ASTDropTableStatement statement;
  };
  class create_table_attributes {
    ASTCreateTableStatement statement;
  };
  class remote_object_attributes {
    String res;
  };
  class opt_cv_column_attributes {
    ASTVariableDeclarationStatement res;
  };
  class opt_cv_column_list_attributes {
    ASTProcedureParamListClause res;
  };
  class create_proc_attributes {
    ASTCreateProcedureStatement statement;
  };
  class create_sqlscript2_attributes {
    ASTCreateProcedureStatement statement;
  };
  class language_prop_attributes {
    Token res;
  };
  class security_prop_attributes {
    SecurityData res;
  };
  /**
   * isReadWrite starts true, so a holder that no action touches reads as read-write. Because it is
   * a boxed Boolean, it can also be set to null, and unboxing it then throws NullPointerException.
   */
  class opt_sql_access_prop_attributes {
    ASTTableNameExpression res;
    Boolean isReadWrite = true;
  };
  class sql_access_prop_attributes {
    ASTTableNameExpression res;
  };
  class opt_with_result_view_attributes {
    ASTTableNameExpression res;
  };
  class with_result_view_attributes {
    ASTTableNameExpression res;
  };
  class proc_property_list_attributes {
    ASTCreateProcedureStatement statement;
  };
  class as_is_attributes {
    Token res;
  };
  class create_procedure_head_attributes {
    ASTCreateProcedureStatement statement;
  };
  class opt_proc_param_list_attributes {
    ASTProcedureParamListClause res;
  };
  class proc_param_list_attributes {
    ASTProcedureParamListClause res;
  };
  class proc_param_attributes {
    ASTVariableDeclarationStatement res;
  };
  class proc_param_name_attributes {
    Token res;
  };
  class proc_param_name_unquoted_attributes {
    Token res;
  };
  class proc_param_mode_attributes {
    ParameterDirection res;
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
   * All three fields start null. vars_res, body_res and currentBlock are filled independently, so
   * one can be set while another is still null.
   */
  class proc_body_attributes {
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
  };
  class opt_proc_decl_list_attributes {
    ASTProcedureParamListClause vars_res;
  };
  class proc_decl_attributes {
    ASTVariableDeclarationStatementList var_res;
  };
  class proc_var_attributes {
    ASTVariableDeclarationStatementList res;
  };
  class proc_block_attributes {
    ASTBlockScope currentBlock;
  };
  class proc_block_while_attributes {
    ASTBlockScope whileBlock;
  };
  class proc_block_for_attributes {
    ASTBlockScope forBlock;
  };
  class proc_block_loop_attributes {
    ASTBlockScope loopBlock;
  };
  /**
   * Only prevElseIf gets a default object. Code that reads it before any assignment gets an empty
   * Token instead of null, while the four block fields still start null.
   */
  class proc_if_attributes {
    Token prevElseIf = new Token();
    ASTBlockScope ifBlock;
    ASTBlockScope currentElseifBlock;
    ASTBlockScope prevElseifBlock;
    ASTBlockScope elseBlock;
  };
  /**
   * dt1 and variableDeclarationStatement start null and are filled separately.
   */
  class proc_foreach_attributes {
    DataType dt1;
    ASTVariableDeclarationStatement variableDeclarationStatement;
  };
  class column_ref_attributes {
    String res;
  };
  class udt_ref_attributes {
    DataType res;
  };
  class name_attributes {
    Token res;
  };
  class schema_name_attributes {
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
  class unique_constraint_def_attributes {
    ArrayList list;
  };
  class column_def_attributes {
    ASTVariableDeclarationStatement res;
  };
  class column_def_opt_list_attributes {
    /**
     * isKey starts false, so a column with no options reads as not a key. As a boxed Boolean it
     * can be set to null, and unboxing it then throws.
     */
    Boolean isKey = false;
  };
  class column_def_opt_attributes {
    /**
     * Same default as the list holder above. The two flags are separate objects, so setting one
     * does not change the other.
     */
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
   * Locals classes bundle one holder per nonterminal used in a rule. Each constructor creates
   * every holder up front, so actions can write into a field such as NT_ddl1.currentStatement
   * without first checking for null.
   */
  class sql_locals {    ddl_attributes NT_ddl1;
    sql_locals() {
      NT_ddl1 = new ddl_attributes();
    }
  };
  /**
   * Each NT_-prefixed field and its plain-named partner, for example NT_select_stmt1 and
   * select_stmt, are separate objects. A value written through one is not visible through the
   * other unless an action copies it across.
   */
  class dml_locals {    select_stmt_attributes NT_select_stmt1;
    select_into_stmt_attributes NT_select_into_stmt1;
    insert_stmt_attributes NT_insert_stmt1;
    delete_stmt_attributes NT_delete_stmt1;
    update_stmt_attributes NT_update_stmt1;
    replace_stmt_attributes NT_replace_stmt1;
    call_stmt_attributes NT_call_stmt1;
    call_stmt_brace_attributes NT_call_stmt_brace1;
    merge_delta_stmt_attributes NT_merge_delta_stmt1;
    load_stmt_attributes NT_load_stmt1;
    unload_stmt_attributes NT_unload_stmt1;
    select_stmt_attributes select_stmt;
    select_into_stmt_attributes select_into_stmt;
    insert_stmt_attributes insert_stmt;
    delete_stmt_attributes delete_stmt;
    update_stmt_attributes update_stmt;
    replace_stmt_attributes replace_stmt;
    call_stmt_attributes call_stmt;
    call_stmt_brace_attributes call_stmt_brace;
    merge_delta_stmt_attributes merge_delta_stmt;
    load_stmt_attributes load_stmt;
    unload_stmt_attributes unload_stmt;
    dml_locals() {
      NT_select_stmt1 = new select_stmt_attributes();
      NT_select_into_stmt1 = new select_into_stmt_attributes();
      NT_insert_stmt1 = new insert_stmt_attributes();
      NT_delete_stmt1 = new delete_stmt_attributes();
      NT_update_stmt1 = new update_stmt_attributes();
      NT_replace_stmt1 = new replace_stmt_attributes();
      NT_call_stmt1 = new call_stmt_attributes();
      NT_call_stmt_brace1 = new call_stmt_brace_attributes();
      NT_merge_delta_stmt1 = new merge_delta_stmt_attributes();
      NT_load_stmt1 = new load_stmt_attributes();
      NT_unload_stmt1 = new unload_stmt_attributes();
      select_stmt = new select_stmt_attributes();
      select_into_stmt = new select_into_stmt_attributes();
      insert_stmt = new insert_stmt_attributes();
      delete_stmt = new delete_stmt_attributes();
      update_stmt = new update_stmt_attributes();
      replace_stmt = new replace_stmt_attributes();
      call_stmt = new call_stmt_attributes();
      call_stmt_brace = new call_stmt_brace_attributes();
      merge_delta_stmt = new merge_delta_stmt_attributes();
      load_stmt = new load_stmt_attributes();
      unload_stmt = new unload_stmt_attributes();
    }
  };
  /**
   * name1 and name2 are distinct holders, as are sname, sname2 and sname3. Each occurrence in a
   * rule gets its own holder, so filling one leaves the others untouched.
   */
  class table_ref_locals {    name_attributes name1;
    sharp_name_attributes sname2;
    name_attributes name2;
    sharp_name_attributes sname3;
    sharp_name_attributes sname;
    table_ref_locals() {
      name1 = new name_attributes();
      sname2 = new sharp_name_attributes();
      name2 = new name_attributes();
      sname3 = new sharp_name_attributes();
      sname = new sharp_name_attributes();
    }
  };
  /**
   * As in the other locals, NT_data_type1 and data_type are different instances, and so are
   * NT_udt_ref1 and udt_ref.
   */
  class proc_data_type_locals {    data_type_attributes NT_data_type1;
    udt_ref_attributes NT_udt_ref1;
    data_type_attributes data_type;
    udt_ref_attributes udt_ref;
    proc_data_type_locals() {
      NT_data_type1 = new data_type_attributes();
      NT_udt_ref1 = new udt_ref_attributes();
      data_type = new data_type_attributes();
      udt_ref = new udt_ref_attributes();
    }
  };
  class ddl_locals {    create_proc_attributes NT_create_proc1;
    create_proc_attributes create_proc;
    ddl_locals() {
      NT_create_proc1 = new create_proc_attributes();
      create_proc = new create_proc_attributes();
    }
  };
  /**
   * The numeric suffixes only separate holders of the same type. The two subquery kinds each get a
   * prefixed and a plain holder.
   */
  class select_stmt_no_option_locals {    subquery_no_parens_attributes NT_subquery_no_parens11;
    subquery_with_parens_attributes NT_subquery_with_parens21;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;
    select_stmt_no_option_locals() {
      NT_subquery_no_parens11 = new subquery_no_parens_attributes();
      NT_subquery_with_parens21 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  };
  class select_stmt_locals {    subquery_no_parens_attributes NT_subquery_no_parens3;
    subquery_with_parens_attributes NT_subquery_with_parens16;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;
    select_stmt_locals() {
      NT_subquery_no_parens3 = new subquery_no_parens_attributes();
      NT_subquery_with_parens16 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  };
  class select_into_stmt_locals {    subquery_no_parens_attributes NT_subquery_no_parens4;
    subquery_with_parens_attributes NT_subquery_with_parens17;
    table_ref_attributes NT_table_ref11;
    column_name_list_attributes NT_column_name_list5;
    column_name_list_attributes column_name_list;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;
    select_into_stmt_locals() {
      NT_subquery_no_parens4 = new subquery_no_parens_attributes();
      NT_subquery_with_parens17 = new subquery_with_parens_attributes();
      NT_table_ref11 = new table_ref_attributes();
      NT_column_name_list5 = new column_name_list_attributes();
      column_name_list = new column_name_list_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  };
  class lock_table_stmt_locals {    table_ref_attributes NT_table_ref23;
    lock_table_stmt_locals() {
      NT_table_ref23 = new table_ref_attributes();
    }
  };
  class subquery_with_parens_locals {    subquery_no_parens_attributes NT_subquery_no_parens1;
    subquery_with_parens_attributes NT_subquery_with_parens5;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;
    subquery_with_parens_locals() {
      NT_subquery_no_parens1 = new subquery_no_parens_attributes();
      NT_subquery_with_parens5 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  };
  class subquery_no_parens_locals {    subquery_attributes NT_subquery1;
    subquery_set_select_attributes NT_subquery_set_select3;
    subquery_attributes subquery;
    subquery_set_select_attributes subquery_set_select;
    subquery_no_parens_locals() {
      NT_subquery1 = new subquery_attributes();
      NT_subquery_set_select3 = new subquery_set_select_attributes();
      subquery = new subquery_attributes();
      subquery_set_select = new subquery_set_select_attributes();
    }
  };
  class subquery_set_select_locals {    subquery_attributes NT_subquery2;
    subquery_with_parens_attributes NT_subquery_with_parens3;
    subquery_attributes subquery;
    subquery_with_parens_attributes subquery_with_parens;
    subquery_set_select_locals() {
      NT_subquery2 = new subquery_attributes();
      NT_subquery_with_parens3 = new subquery_with_parens_attributes();
      subquery = new subquery_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  };
  /**
   * The into clause has only the NT_into_clause1 holder and no plain-named partner, unlike the
   * select clause.
   */
  class subquery_select_locals {    select_clause_attributes NT_select_clause1;
    into_clause_attributes NT_into_clause1;
    select_clause_attributes select_clause;
    subquery_select_locals() {
      NT_select_clause1 = new select_clause_attributes();
      NT_into_clause1 = new into_clause_attributes();
      select_clause = new select_clause_attributes();
    }
  };
  /**
   * This class holds two separate subquery_set_select holders, NT_subquery_set_select1 and
   * NT_subquery_set_select2. Values set in one are not shared with the other.
   */
  class subquery_locals {    subquery_select_attributes NT_subquery_select1;
    subquery_set_select_attributes NT_subquery_set_select1;
    subquery_with_parens_attributes NT_subquery_with_parens4;
    subquery_set_select_attributes NT_subquery_set_select2;
    subquery_select_attributes subquery_select;
    subquery_with_parens_attributes subquery_with_parens;
    subquery_locals() {
      NT_subquery_select1 = new subquery_select_attributes();
      NT_subquery_set_select1 = new subquery_set_select_attributes();
      NT_subquery_with_parens4 = new subquery_with_parens_attributes();
      NT_subquery_set_select2 = new subquery_set_select_attributes();
      subquery_select = new subquery_select_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  };
  /**
   * This class keeps two separate param holders, NT_param19 and NT_param20, alongside one int and
   * one string constant holder.
   */
  class timetravel_clause_locals {    int_const_attributes NT_int_const31;
    param_attributes NT_param19;
    str_const_attributes NT_str_const19;
    param_attributes NT_param20;
    timetravel_clause_locals() {
      NT_int_const31 = new int_const_attributes();
      NT_param19 = new param_attributes();
      NT_str_const19 = new str_const_attributes();
      NT_param20 = new param_attributes();
    }
  };
  class expr_alias_locals {    expr_attributes NT_expr14;
    name_attributes NT_name10;
    name_attributes NT_name11;
    expr_alias_locals() {
      NT_expr14 = new expr_attributes();
      NT_name10 = new name_attributes();
      NT_name11 = new name_attributes();
    }
  };
  /**
   * The four expr holders are distinct, and each one's isArrayAgg starts false.
   */
  class xml_attr_para_list_locals {    expr_attributes NT_expr41;
    expr_attributes NT_expr42;
    expr_attributes NT_expr43;
    expr_attributes NT_expr44;
    xml_attr_para_list_locals() {
      NT_expr41 = new expr_attributes();
      NT_expr42 = new expr_attributes();
      NT_expr43 = new expr_attributes();
      NT_expr44 = new expr_attributes();
    }
  };
  class xml_name_para_list_locals {    expr_attributes NT_expr45;
    expr_attributes NT_expr46;
    expr_attributes NT_expr47;
    expr_attributes NT_expr48;
    xml_name_para_list_locals() {
      NT_expr45 = new expr_attributes();
      NT_expr46 = new expr_attributes();
      NT_expr47 = new expr_attributes();
      NT_expr48 = new expr_attributes();
    }
  };
  class into_clause_locals {    column_name_list_attributes NT_column_name_list2;
    column_name_list_attributes column_name_list;
    into_clause_locals() {
      NT_column_name_list2 = new column_name_list_attributes();
      column_name_list = new column_name_list_attributes();
    }
  };
  class hint_stmt_locals {    table_ref_attributes NT_table_ref3;
    table_ref_attributes NT_table_ref6;
    table_ref_attributes NT_table_ref7;
    table_ref_attributes NT_table_ref8;
    hint_stmt_locals() {
      NT_table_ref3 = new table_ref_attributes();
      NT_table_ref6 = new table_ref_attributes();
      NT_table_ref7 = new table_ref_attributes();
      NT_table_ref8 = new table_ref_attributes();
    }
  };
  class hint_table_list_locals {    table_ref_attributes NT_table_ref4;
    table_ref_attributes NT_table_ref5;
    hint_table_list_locals() {
      NT_table_ref4 = new table_ref_attributes();
      NT_table_ref5 = new table_ref_attributes();
    }
  };
  class volume_id_locals {    int_const_attributes NT_int_const27;
    volume_id_locals() {
      NT_int_const27 = new int_const_attributes();
    }
  };
  
  /**
   * The condition is always false, so every call makes the assertion fail with this message. How
   * that failure surfaces, for example by throwing, is decided by Assert.isTrue.
   */
  private void assertUnexpectedActionNumber()
  {
    Assert.isTrue(false, "Unexpected action number");
  }
  /**
   * This field is public and created when the resolver is constructed, so it is non-null unless
   * something reassigns it.
   */
  public NullFrame m_start_attr = new NullFrame();
}
