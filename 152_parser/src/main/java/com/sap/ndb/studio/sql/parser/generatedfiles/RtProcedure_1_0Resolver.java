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

public class RtProcedure_1_0Resolver extends SQLParserBase
{
  /**
   * Created once in the constructor and not reassigned anywhere in this class. It is public and
   * non-final, so outside code can replace it.
   */
  public NullFrame m_start_attr;
  
  /**
   * The byte code and scanner reach SQLParserBase first. m_start_attr is assigned only after super
   * returns, so any base-class code that runs during construction sees it as null.
   */
  public RtProcedure_1_0Resolver(IByteCode byte_code, SQLScanner scanner) {
    super(byte_code, scanner);
    m_start_attr = new NullFrame();
  }

  /**
   * The condition is the constant false, so every call to this method reports "Unexpected action
   * number". No path that reaches it completes normally.
   */
  private void assertUnexpectedActionNumber() {
    Assert.isTrue(false, "Unexpected action number");
  }

  
  /**
   * Each attribute class carries the result values of one rule. Fields without an initializer
   * start as null, so a result that was never set reads as null rather than as an empty value.
   */
  class dml_attributes
  {
    IASTElement res;
    /**
     * Starts false, so the rule counts as top level only when a caller sets it. currentStatement
     * starts null, so readers must handle the case where no statement has been recorded yet.
     */
    boolean isTopLevelRule = false;
    IASTStatement currentStatement = null;
  }
  
  class table_ref_attributes
  {
    ASTTableNameExpression res;
  }
  
  class proc_data_type_attributes
  {
    DataType res;
  }
  
  class ddl_attributes
  {
    IASTStatement currentStatement;
  }
  
  class select_stmt_no_option_attributes
  {
    ASTSelectStatement statement;
  }
  
  class select_stmt_attributes
  {
    ASTSelectStatement statement;
  }
  
  class select_into_stmt_attributes
  {
    ASTSelectStatement statement;
  }
  
  class subquery_with_parens_attributes
  {
    ASTSelectStatement statement;
  }
  
  class subquery_no_parens_attributes
  {
    ASTSelectStatement statement;
  }
  
  class subquery_set_select_attributes
  {
    ASTSelectStatement statement;
  }
  
  class subquery_select_attributes
  {
    ASTSelectStatement statement;
  }
  
  class subquery_attributes
  {
    ASTSelectStatement statement;
  }
  
  class select_clause_attributes
  {
    ASTSelectClause clause;
  }
  
  class into_clause_attributes
  {
    ASTIntoClause clause;
  }
  
  class insert_stmt_attributes
  {
    ASTInsertStatement statement;
  }
  
  class opt_column_name_list_attributes
  {
    /**
     * Raw ArrayList, so element types are not checked and readers must cast each element. Nothing
     * here creates the list, so it stays null until something assigns one. A null list is
     * therefore different from an empty one.
     */
    ArrayList list;
  }
  
  class column_name_list_attributes
  {
    /**
     * Raw ArrayList that starts null, with the same casting and null rules as
     * opt_column_name_list_attributes.
     */
    ArrayList list;
  }
  
  class delete_stmt_attributes
  {
    ASTDeleteStatement statement;
  }
  
  class merge_delta_stmt_attributes
  {
    ASTMergeDeltaStatement statement;
  }
  
  class update_stmt_attributes
  {
    ASTUpdateStatement statement;
  }
  
  class load_stmt_attributes
  {
    ASTLoadTableStatement statement;
  }
  
  class unload_stmt_attributes
  {
    ASTUnloadTableStatement statement;
  }
  
  class replace_stmt_attributes
  {
    ASTReplaceStatement statement;
  }
  
  class call_stmt_attributes
  {
    ASTCallStatement statement;
  }
  
  class call_stmt_brace_attributes
  {
    ASTCallStatement statement;
  }
  
  class drop_table_attributes
  {
    ASTDropTableStatement statement;
  }
  
  class create_table_attributes
  {
    ASTCreateTableStatement statement;
  }
  
  /**
   * The String result starts null, as does column_ref_attributes.res.
   */
  class remote_object_attributes
  {
    String res;
  }
  
  class opt_cv_column_attributes
  {
    ASTVariableDeclarationStatement res;
  }
  
  class opt_cv_column_list_attributes
  {
    ASTProcedureParamListClause res;
  }
  
  class create_proc_attributes
  {
    ASTCreateProcedureStatement statement;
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
  
  /**
   * Both Token results start null. A null res means no language or AS/IS token was recorded.
   */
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
     * The Boolean starts at true, so the property reads as read-write until something sets it
     * otherwise. Because it is boxed, null can be assigned to it, and unboxing that null later
     * throws NullPointerException.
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
  
  class create_procedure_head_attributes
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
  
  class char_varchar_attributes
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
  
  class varchar1_attributes
  {
    DataType res;
  }
  
  class varchar2_attributes
  {
    DataType res;
  }
  
  class varchar3_attributes
  {
    DataType res;
  }
  
  class nchar_attributes
  {
    DataType res;
  }
  
  class nvarchar_attributes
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
  
  class timestamp_attributes
  {
    DataType res;
  }
  
  class clob_attributes
  {
    DataType res;
  }
  
  class nclob_attributes
  {
    DataType res;
  }
  
  /**
   * Carries the declared variables, the body and the block scope in effect. All three start null.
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
  
  /**
   * Both fields start null. dt1 and the declaration are set independently, so either one may be
   * present without the other.
   */
  class proc_foreach_attributes
  {
    DataType dt1;
    ASTVariableDeclarationStatement variableDeclarationStatement;
  }
  
  class column_ref_attributes
  {
    String res;
  }
  
  class udt_ref_attributes
  {
    DataType res;
  }
  
  class name_attributes
  {
    Token res;
  }
  
  class schema_name_attributes
  {
    Token res;
  }
  
  class table_name_attributes
  {
    Token res;
  }
  
  class column_name_attributes
  {
    Token res;
  }
  
  class udt_name_attributes
  {
    Token res;
  }
  
  class sharp_name_attributes
  {
    Token res;
  }
  
  class base_table_element_list_attributes
  {
    ASTProcedureParamListClause res;
  }
  
  class base_table_element_attributes
  {
    ASTVariableDeclarationStatement res;
  }
  
  class unique_constraint_def_attributes
  {
    /**
     * Raw ArrayList that starts null. Elements are unchecked and must be cast on read.
     */
    ArrayList list;
  }
  
  class column_def_attributes
  {
    ASTVariableDeclarationStatement res;
  }
  
  class column_def_opt_list_attributes
  {
    /**
     * The Boolean starts at false, so a column is not a key unless an option sets it. As a boxed
     * Boolean it accepts null, and unboxing null throws NullPointerException.
     */
    Boolean isKey = false;
  }
  
  class column_def_opt_attributes
  {
    /**
     * Starts at false, with the same boxing rule as the list-level isKey. Nothing in this class
     * combines the two values.
     */
    Boolean isKey = false;
  }
  
  class constant_attributes
  {
    Token res;
  }
  
  class signed_constant_attributes
  {
    Token res;
  }
  
  class nstr_const_attributes
  {
    Token res;
  }
  
  class date_const_attributes
  {
    Token res;
  }
  
  class time_const_attributes
  {
    Token res;
  }
  
  class timestamp_const_attributes
  {
    Token res;
  }
  
  class interval_const_attributes
  {
    Token res;
  }
  
  class int_const_attributes
  {
    Token res;
  }
  
  class bit_const_attributes
  {
    Token res;
  }
  
  class hex_const_attributes
  {
    Token res;
  }
  
  class real_const_attributes
  {
    Token res;
  }
  
  class bstr_const_attributes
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
   * Each locals constructor allocates all of its holders up front, so no holder field is null
   * after construction. Actions may write .res, .statement, .clause or .list into them directly.
   * The values inside those holders still start out null.
   */
  class sql_locals {
      ddl_attributes NT_ddl1;
    sql_locals()
    {
      NT_ddl1 = new ddl_attributes();
    }
  }
  /**
   * The constructor gives every field its own holder, 22 allocations per instance (11 with the NT_
   * prefix and 11 without). Fields of the same type are still distinct objects, so a value written
   * into NT_select_stmt1.statement cannot be read through select_stmt.statement unless it is
   * copied across.
   */
  class dml_locals {
      select_stmt_attributes NT_select_stmt1;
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
    dml_locals()
    {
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
  }
  /**
   * Five separate holders. name1 and name2, and sname, sname2 and sname3, never share an instance,
   * so each slot keeps its own token.
   */
  class table_ref_locals {
      name_attributes name1;
      sharp_name_attributes sname2;
      name_attributes name2;
      sharp_name_attributes sname3;
      sharp_name_attributes sname;
    table_ref_locals()
    {
      name1 = new name_attributes();
      sname2 = new sharp_name_attributes();
      name2 = new name_attributes();
      sname3 = new sharp_name_attributes();
      sname = new sharp_name_attributes();
    }
  }
  /**
   * The numbered and unnumbered holders for data_type and udt_ref are separate objects. A DataType
   * stored in one is not seen through the other.
   */
  class proc_data_type_locals {
      data_type_attributes NT_data_type1;
      udt_ref_attributes NT_udt_ref1;
      data_type_attributes data_type;
      udt_ref_attributes udt_ref;
    proc_data_type_locals()
    {
      NT_data_type1 = new data_type_attributes();
      NT_udt_ref1 = new udt_ref_attributes();
      data_type = new data_type_attributes();
      udt_ref = new udt_ref_attributes();
    }
  }
  class ddl_locals {
      create_proc_attributes NT_create_proc1;
      create_proc_attributes create_proc;
    ddl_locals()
    {
      NT_create_proc1 = new create_proc_attributes();
      create_proc = new create_proc_attributes();
    }
  }
  class select_stmt_no_option_locals {
      subquery_no_parens_attributes NT_subquery_no_parens10;
      subquery_with_parens_attributes NT_subquery_with_parens20;
      subquery_no_parens_attributes subquery_no_parens;
      subquery_with_parens_attributes subquery_with_parens;
    select_stmt_no_option_locals()
    {
      NT_subquery_no_parens10 = new subquery_no_parens_attributes();
      NT_subquery_with_parens20 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }
  class select_stmt_locals {
      subquery_no_parens_attributes NT_subquery_no_parens2;
      subquery_with_parens_attributes NT_subquery_with_parens15;
      subquery_no_parens_attributes subquery_no_parens;
      subquery_with_parens_attributes subquery_with_parens;
    select_stmt_locals()
    {
      NT_subquery_no_parens2 = new subquery_no_parens_attributes();
      NT_subquery_with_parens15 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }
  /**
   * Besides the subquery pairs, this holds a table_ref and two column_name_list holders. The
   * numbered and unnumbered column lists are separate objects.
   */
  class select_into_stmt_locals {
      subquery_no_parens_attributes NT_subquery_no_parens3;
      subquery_with_parens_attributes NT_subquery_with_parens16;
      table_ref_attributes NT_table_ref11;
      column_name_list_attributes NT_column_name_list6;
      column_name_list_attributes column_name_list;
      subquery_no_parens_attributes subquery_no_parens;
      subquery_with_parens_attributes subquery_with_parens;
    select_into_stmt_locals()
    {
      NT_subquery_no_parens3 = new subquery_no_parens_attributes();
      NT_subquery_with_parens16 = new subquery_with_parens_attributes();
      NT_table_ref11 = new table_ref_attributes();
      NT_column_name_list6 = new column_name_list_attributes();
      column_name_list = new column_name_list_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }
  class lock_table_stmt_locals {
      table_ref_attributes NT_table_ref23;
    lock_table_stmt_locals()
    {
      NT_table_ref23 = new table_ref_attributes();
    }
  }
  /**
   * This locals class holds a subquery_with_parens holder, the type of its own rule. The
   * constructor creates only attribute holders and never another locals object, so building one
   * does not recurse.
   */
  class subquery_with_parens_locals {
      subquery_no_parens_attributes NT_subquery_no_parens1;
      subquery_with_parens_attributes NT_subquery_with_parens5;
      subquery_no_parens_attributes subquery_no_parens;
      subquery_with_parens_attributes subquery_with_parens;
    subquery_with_parens_locals()
    {
      NT_subquery_no_parens1 = new subquery_no_parens_attributes();
      NT_subquery_with_parens5 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }
  class subquery_no_parens_locals {
      subquery_attributes NT_subquery1;
      subquery_set_select_attributes NT_subquery_set_select3;
      subquery_attributes subquery;
      subquery_set_select_attributes subquery_set_select;
    subquery_no_parens_locals()
    {
      NT_subquery1 = new subquery_attributes();
      NT_subquery_set_select3 = new subquery_set_select_attributes();
      subquery = new subquery_attributes();
      subquery_set_select = new subquery_set_select_attributes();
    }
  }
  class subquery_set_select_locals {
      subquery_attributes NT_subquery2;
      subquery_with_parens_attributes NT_subquery_with_parens3;
      subquery_attributes subquery;
      subquery_with_parens_attributes subquery_with_parens;
    subquery_set_select_locals()
    {
      NT_subquery2 = new subquery_attributes();
      NT_subquery_with_parens3 = new subquery_with_parens_attributes();
      subquery = new subquery_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }
  /**
   * The into_clause holder exists only in numbered form. Its clause starts null, so a select
   * without an INTO leaves it null.
   */
  class subquery_select_locals {
      select_clause_attributes NT_select_clause1;
      into_clause_attributes NT_into_clause1;
      select_clause_attributes select_clause;
    subquery_select_locals()
    {
      NT_select_clause1 = new select_clause_attributes();
      NT_into_clause1 = new into_clause_attributes();
      select_clause = new select_clause_attributes();
    }
  }
  /**
   * subquery and subquery_set_select refer to each other's attribute types. Only attribute holders
   * are built here, so constructing a locals object allocates a fixed number of objects: six in
   * this case.
   */
  class subquery_locals {
      subquery_select_attributes NT_subquery_select1;
      subquery_set_select_attributes NT_subquery_set_select1;
      subquery_with_parens_attributes NT_subquery_with_parens4;
      subquery_set_select_attributes NT_subquery_set_select2;
      subquery_select_attributes subquery_select;
      subquery_with_parens_attributes subquery_with_parens;
    subquery_locals()
    {
      NT_subquery_select1 = new subquery_select_attributes();
      NT_subquery_set_select1 = new subquery_set_select_attributes();
      NT_subquery_with_parens4 = new subquery_with_parens_attributes();
      NT_subquery_set_select2 = new subquery_set_select_attributes();
      subquery_select = new subquery_select_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }
  /**
   * Holds an int_const, a str_const and two param holders. Each Token res starts null until its
   * constant or parameter is recorded.
   */
  class timetravel_clause_locals {
      int_const_attributes NT_int_const31;
      param_attributes NT_param19;
      str_const_attributes NT_str_const22;
      param_attributes NT_param20;
    timetravel_clause_locals()
    {
      NT_int_const31 = new int_const_attributes();
      NT_param19 = new param_attributes();
      NT_str_const22 = new str_const_attributes();
      NT_param20 = new param_attributes();
    }
  }
  class expr_alias_locals {
      name_attributes NT_name10;
      name_attributes NT_name11;
    expr_alias_locals()
    {
      NT_name10 = new name_attributes();
      NT_name11 = new name_attributes();
    }
  }
  class into_clause_locals {
      column_name_list_attributes NT_column_name_list2;
      column_name_list_attributes column_name_list;
    into_clause_locals()
    {
      NT_column_name_list2 = new column_name_list_attributes();
      column_name_list = new column_name_list_attributes();
    }
  }
  /**
   * Four table_ref holders, each a separate instance, so up to four table references can be kept
   * side by side.
   */
  class hint_stmt_locals {
      table_ref_attributes NT_table_ref3;
      table_ref_attributes NT_table_ref6;
      table_ref_attributes NT_table_ref7;
      table_ref_attributes NT_table_ref8;
    hint_stmt_locals()
    {
      NT_table_ref3 = new table_ref_attributes();
      NT_table_ref6 = new table_ref_attributes();
      NT_table_ref7 = new table_ref_attributes();
      NT_table_ref8 = new table_ref_attributes();
    }
  }
  class hint_table_list_locals {
      table_ref_attributes NT_table_ref4;
      table_ref_attributes NT_table_ref5;
    hint_table_list_locals()
    {
      NT_table_ref4 = new table_ref_attributes();
      NT_table_ref5 = new table_ref_attributes();
    }
  }
  class opt_column_alias_locals {
      column_name_attributes NT_column_name5;
      column_name_attributes NT_column_name6;
    opt_column_alias_locals()
    {
      NT_column_name5 = new column_name_attributes();
      NT_column_name6 = new column_name_attributes();
    }
  }
  class opt_table_alias_locals {
      table_name_attributes NT_table_name1;
      table_name_attributes NT_table_name2;
    opt_table_alias_locals()
    {
      NT_table_name1 = new table_name_attributes();
      NT_table_name2 = new table_name_attributes();
    }
  }
  /**
   * Ten holders, among them three column_name_list and three column_name holders that are all
   * separate instances. Results from different positions therefore do not overwrite each other.
   */
  class table_term_locals {
      table_ref_attributes NT_table_ref2;
      column_name_list_attributes NT_column_name_list3;
      column_name_attributes NT_column_name7;
      subquery_with_parens_attributes NT_subquery_with_parens2;
      column_name_list_attributes NT_column_name_list4;
      column_name_attributes NT_column_name8;
      table_variable_attributes NT_table_variable1;
      column_name_list_attributes NT_column_name_list5;
      column_name_attributes NT_column_name9;
      opt_cv_column_list_attributes NT_opt_cv_column_list1;
    table_term_locals()
    {
      NT_table_ref2 = new table_ref_attributes();
      NT_column_name_list3 = new column_name_list_attributes();
      NT_column_name7 = new column_name_attributes();
      NT_subquery_with_parens2 = new subquery_with_parens_attributes();
      NT_column_name_list4 = new column_name_list_attributes();
      NT_column_name8 = new column_name_attributes();
      NT_table_variable1 = new table_variable_attributes();
      NT_column_name_list5 = new column_name_list_attributes();
      NT_column_name9 = new column_name_attributes();
      NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
    }
  }
  /**
   * Seven holders, including two subquery_no_parens and two subquery_with_parens holders kept
   * apart. Two subquery results of the same kind can be held at once without clobbering each
   * other.
   */
  class insert_stmt_locals {
      table_ref_attributes NT_table_ref12;
      column_name_list_attributes NT_column_name_list7;
      subquery_no_parens_attributes NT_subquery_no_parens4;
      subquery_with_parens_attributes NT_subquery_with_parens17;
      subquery_no_parens_attributes NT_subquery_no_parens5;
      subquery_with_parens_attributes NT_subquery_with_parens18;
      opt_column_name_list_attributes NT_opt_column_name_list1;
    insert_stmt_locals()
    {
      NT_table_ref12 = new table_ref_attributes();
      NT_column_name_list7 = new column_name_list_attributes();
      NT_subquery_no_parens4 = new subquery_no_parens_attributes();
      NT_subquery_with_parens17 = new subquery_with_parens_attributes();
      NT_subquery_no_parens5 = new subquery_no_parens_attributes();
      NT_subquery_with_parens18 = new subquery_with_parens_attributes();
      NT_opt_column_name_list1 = new opt_column_name_list_attributes();
    }
  }
  
}
