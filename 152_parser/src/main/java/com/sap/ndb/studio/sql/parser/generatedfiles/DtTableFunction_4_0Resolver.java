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

public class DtTableFunction_4_0Resolver extends SQLParserBase 
{
  // Initial frames
  public NullFrame m_start_attr = new NullFrame();


  /**
   * Both arguments go straight to SQLParserBase. Apart from m_start_attr, this class adds no state
   * of its own to the resolver.
   */
  public DtTableFunction_4_0Resolver(IByteCode byteCode, SQLScanner scanner)
  {
    super(byteCode, scanner);
  }


  /**
   * Passes a constant false to Assert.isTrue, so every call fails the check with the message
   * "Unexpected action number". Call it only where a rule action has received a number that no
   * branch handles. Reaching it for a valid number means the action numbering and the handled set
   * have drifted apart. Whether the failure throws or is only recorded is decided by Assert.
   */
  private void assertUnexpectedActionNumber()
  {
    Assert.isTrue(false, "Unexpected action number");
  }


  // Attributes implementation
  class dml_attributes
  {
    /**
     * No constructor: res and currentStatement start null and isTopLevelRule starts false until a
     * rule action sets them. Readers must expect null for a rule whose action has not run.
     */
    IASTElement res;
    /**
     * Defaults to false. A dml invocation only counts as top level once an action sets this
     * explicitly.
     */
    boolean isTopLevelRule;
    IASTStatement currentStatement;
  }


  class table_ref_attributes
  {
    /**
     * Stays null until the table_ref action builds the expression. Every *_locals holder of this
     * type starts in that state.
     */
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
     * A raw ArrayList, so its element type is not checked at compile time and readers must cast
     * each element. It stays null when no list was parsed.
     */
    ArrayList list;
  }


  class column_name_list_attributes
  {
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


  class expr_attributes
  {
    /**
     * Defaults to false. Like the concat, sum, factor and term holders, it only becomes true when
     * an action sets it.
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


  class drop_table_attributes
  {
    ASTDropTableStatement statement;
  }


  class create_table_attributes
  {
    ASTCreateTableStatement statement;
  }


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


  class opt_cv_ret_column_attributes
  {
    ASTVariableDeclarationStatement res;
  }


  class opt_cv_ret_column_list_attributes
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


  class language_prop_attributes
  {
    Token res;
  }


  class security_prop_attributes
  {
    SecurityData res;
  }


  class deterministic_attributes
  {
    Token res;
  }


  class opt_sql_access_prop_attributes
  {
    ASTTableNameExpression res;
    /**
     * Boxed Boolean defaulting to true, so a holder that no action touches reports read-write.
     * Assigning null here would make any unboxing read throw NullPointerException.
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


  class func_data_type_attributes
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


  class proc_body_attributes
  {
    /**
     * The variable list and the body clause are held separately, so one can be set without the
     * other. Either may be null if its part is absent.
     */
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
  }


  class opt_proc_decl_list_attributes
  {
    /**
     * Stays null when the procedure declares no variables. An empty declaration part does not
     * produce an empty list here.
     */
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
     * Starts as a new Token object rather than null, so code that reads the previous ELSEIF before
     * any has been seen needs no null check. Code must not rely on that initial Token's content.
     */
    Token prevElseIf = new Token();
    ASTBlockScope ifBlock;
    /**
     * The current and previous ELSEIF blocks are kept in separate fields, so moving to the next
     * ELSEIF means shifting current into previous before the current one is overwritten.
     */
    ASTBlockScope currentElseifBlock;
    ASTBlockScope prevElseifBlock;
    ASTBlockScope elseBlock;
  }


  class proc_foreach_attributes
  {
    /**
     * Filled by the foreach action. Both start null until the loop variable's type and declaration
     * have been built.
     */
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


  class query_name_attributes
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
    ArrayList list;
  }


  class column_def_attributes
  {
    ASTVariableDeclarationStatement res;
  }


  class column_def_opt_list_attributes
  {
    /**
     * Boxed and starts false, so a column with no option list counts as not a key. Null would fail
     * on unboxing.
     */
    Boolean isKey = false;
  }


  class column_def_opt_attributes
  {
    /**
     * Same default as the list holder: false until an option marks the column as a key.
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


  class signed_int_const_attributes
  {
    /**
     * The sign is held apart from the value token, so the unsigned constant stays available as
     * parsed. sign stays null when no sign was written.
     */
    Token res;
    Token sign;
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


  // Locals implementation
  class sql_locals
  {
    DtTableFunction_4_0Resolver.ddl_attributes NT_ddl1;


    /**
     * Allocated eagerly, so NT_ddl1 is never null once sql_locals exists and actions can assign
     * its fields without checking. This is an inner class of an inner class, so the new holder
     * binds to the same enclosing resolver as this sql_locals.
     */
    sql_locals()
    {
      this.NT_ddl1 = new DtTableFunction_4_0Resolver.ddl_attributes();
    }
  }


  /**
   * Per-rule scratch space for the dml rule, with two holders for each statement kind. A fresh
   * dml_locals gives a fresh set, so values from one statement never carry over into the next.
   */
  class dml_locals
  {
    DtTableFunction_4_0Resolver.select_stmt_attributes NT_select_stmt1;
    DtTableFunction_4_0Resolver.select_into_stmt_attributes NT_select_into_stmt1;
    DtTableFunction_4_0Resolver.insert_stmt_attributes NT_insert_stmt1;
    DtTableFunction_4_0Resolver.delete_stmt_attributes NT_delete_stmt1;
    DtTableFunction_4_0Resolver.update_stmt_attributes NT_update_stmt1;
    DtTableFunction_4_0Resolver.replace_stmt_attributes NT_replace_stmt1;
    DtTableFunction_4_0Resolver.call_stmt_attributes NT_call_stmt1;
    DtTableFunction_4_0Resolver.call_stmt_brace_attributes NT_call_stmt_brace1;
    DtTableFunction_4_0Resolver.merge_delta_stmt_attributes NT_merge_delta_stmt1;
    DtTableFunction_4_0Resolver.load_stmt_attributes NT_load_stmt1;
    DtTableFunction_4_0Resolver.unload_stmt_attributes NT_unload_stmt1;
    DtTableFunction_4_0Resolver.select_stmt_attributes select_stmt;
    DtTableFunction_4_0Resolver.select_into_stmt_attributes select_into_stmt;
    DtTableFunction_4_0Resolver.insert_stmt_attributes insert_stmt;
    DtTableFunction_4_0Resolver.delete_stmt_attributes delete_stmt;
    DtTableFunction_4_0Resolver.update_stmt_attributes update_stmt;
    DtTableFunction_4_0Resolver.replace_stmt_attributes replace_stmt;
    DtTableFunction_4_0Resolver.call_stmt_attributes call_stmt;
    DtTableFunction_4_0Resolver.call_stmt_brace_attributes call_stmt_brace;
    DtTableFunction_4_0Resolver.merge_delta_stmt_attributes merge_delta_stmt;
    DtTableFunction_4_0Resolver.load_stmt_attributes load_stmt;
    DtTableFunction_4_0Resolver.unload_stmt_attributes unload_stmt;


    /**
     * Every holder gets its own new object, including the NT_*1 slot and the plain-named slot of
     * the same type (NT_select_stmt1 and select_stmt, for example). The two never alias, so a
     * value written into NT_select_stmt1.statement is not seen through select_stmt.statement
     * unless an action copies it across. Keep the pairs separate when adding a new statement kind.
     */
    dml_locals()
    {
      this.NT_select_stmt1 = new DtTableFunction_4_0Resolver.select_stmt_attributes();
      this.NT_select_into_stmt1 = new DtTableFunction_4_0Resolver.select_into_stmt_attributes();
      this.NT_insert_stmt1 = new DtTableFunction_4_0Resolver.insert_stmt_attributes();
      this.NT_delete_stmt1 = new DtTableFunction_4_0Resolver.delete_stmt_attributes();
      this.NT_update_stmt1 = new DtTableFunction_4_0Resolver.update_stmt_attributes();
      this.NT_replace_stmt1 = new DtTableFunction_4_0Resolver.replace_stmt_attributes();
      this.NT_call_stmt1 = new DtTableFunction_4_0Resolver.call_stmt_attributes();
      this.NT_call_stmt_brace1 = new DtTableFunction_4_0Resolver.call_stmt_brace_attributes();
      this.NT_merge_delta_stmt1 = new DtTableFunction_4_0Resolver.merge_delta_stmt_attributes();
      this.NT_load_stmt1 = new DtTableFunction_4_0Resolver.load_stmt_attributes();
      this.NT_unload_stmt1 = new DtTableFunction_4_0Resolver.unload_stmt_attributes();
      this.select_stmt = new DtTableFunction_4_0Resolver.select_stmt_attributes();
      this.select_into_stmt = new DtTableFunction_4_0Resolver.select_into_stmt_attributes();
      this.insert_stmt = new DtTableFunction_4_0Resolver.insert_stmt_attributes();
      this.delete_stmt = new DtTableFunction_4_0Resolver.delete_stmt_attributes();
      this.update_stmt = new DtTableFunction_4_0Resolver.update_stmt_attributes();
      this.replace_stmt = new DtTableFunction_4_0Resolver.replace_stmt_attributes();
      this.call_stmt = new DtTableFunction_4_0Resolver.call_stmt_attributes();
      this.call_stmt_brace = new DtTableFunction_4_0Resolver.call_stmt_brace_attributes();
      this.merge_delta_stmt = new DtTableFunction_4_0Resolver.merge_delta_stmt_attributes();
      this.load_stmt = new DtTableFunction_4_0Resolver.load_stmt_attributes();
      this.unload_stmt = new DtTableFunction_4_0Resolver.unload_stmt_attributes();
    }
  }


  class table_ref_locals
  {
    DtTableFunction_4_0Resolver.name_attributes name1;
    DtTableFunction_4_0Resolver.name_attributes name2;
    DtTableFunction_4_0Resolver.name_attributes name3;


    /**
     * Three independent name holders, so each part of a dotted table reference keeps its own
     * token. An unused part keeps a null res.
     */
    table_ref_locals()
    {
      this.name1 = new DtTableFunction_4_0Resolver.name_attributes();
      this.name2 = new DtTableFunction_4_0Resolver.name_attributes();
      this.name3 = new DtTableFunction_4_0Resolver.name_attributes();
    }
  }


  class proc_data_type_locals
  {
    DtTableFunction_4_0Resolver.func_data_type_attributes c1;
    DtTableFunction_4_0Resolver.udt_ref_attributes c2;
    DtTableFunction_4_0Resolver.opt_cv_column_list_attributes NT_opt_cv_column_list1;


    proc_data_type_locals()
    {
      // Allocated eagerly, so the data type, user-defined type and column-list holders exist
      // before any alternative runs. Only the holder for the alternative actually taken gets a
      // non-null res.
      this.c1 = new DtTableFunction_4_0Resolver.func_data_type_attributes();
      this.c2 = new DtTableFunction_4_0Resolver.udt_ref_attributes();
      this.NT_opt_cv_column_list1 = new DtTableFunction_4_0Resolver.opt_cv_column_list_attributes();
    }
  }


  class start_task_stmt_locals
  {
    DtTableFunction_4_0Resolver.table_ref_attributes NT_table_ref29;


    start_task_stmt_locals()
    {
      this.NT_table_ref29 = new DtTableFunction_4_0Resolver.table_ref_attributes();
    }
  }


  class task_parameter_key_value_locals
  {
    DtTableFunction_4_0Resolver.str_const_attributes NT_str_const23;
    DtTableFunction_4_0Resolver.str_const_attributes NT_str_const24;
    DtTableFunction_4_0Resolver.name_attributes NT_name54;
    DtTableFunction_4_0Resolver.str_const_attributes NT_str_const25;


    task_parameter_key_value_locals()
    {
      // Three string-constant holders and one name holder, each its own object, so every value
      // position in a key/value pair keeps a separate token.
      this.NT_str_const23 = new DtTableFunction_4_0Resolver.str_const_attributes();
      this.NT_str_const24 = new DtTableFunction_4_0Resolver.str_const_attributes();
      this.NT_name54 = new DtTableFunction_4_0Resolver.name_attributes();
      this.NT_str_const25 = new DtTableFunction_4_0Resolver.str_const_attributes();
    }
  }


  class ddl_locals
  {
    DtTableFunction_4_0Resolver.create_proc_attributes NT_create_proc1;
    DtTableFunction_4_0Resolver.create_proc_attributes create_proc;


    ddl_locals()
    {
      this.NT_create_proc1 = new DtTableFunction_4_0Resolver.create_proc_attributes();
      this.create_proc = new DtTableFunction_4_0Resolver.create_proc_attributes();
    }
  }


  class select_stmt_no_option_locals
  {
    DtTableFunction_4_0Resolver.subquery_no_parens_attributes NT_subquery_no_parens11;
    DtTableFunction_4_0Resolver.subquery_with_parens_attributes NT_subquery_with_parens26;
    DtTableFunction_4_0Resolver.subquery_no_parens_attributes subquery_no_parens;
    DtTableFunction_4_0Resolver.subquery_with_parens_attributes subquery_with_parens;


    select_stmt_no_option_locals()
    {
      this.NT_subquery_no_parens11 = new DtTableFunction_4_0Resolver.subquery_no_parens_attributes();
      this.NT_subquery_with_parens26 = new DtTableFunction_4_0Resolver.subquery_with_parens_attributes();
      this.subquery_no_parens = new DtTableFunction_4_0Resolver.subquery_no_parens_attributes();
      this.subquery_with_parens = new DtTableFunction_4_0Resolver.subquery_with_parens_attributes();
    }
  }


  class select_stmt_locals
  {
    DtTableFunction_4_0Resolver.subquery_no_parens_attributes NT_subquery_no_parens3;
    DtTableFunction_4_0Resolver.subquery_with_parens_attributes NT_subquery_with_parens21;
    DtTableFunction_4_0Resolver.subquery_no_parens_attributes subquery_no_parens;
    DtTableFunction_4_0Resolver.subquery_with_parens_attributes subquery_with_parens;


    select_stmt_locals()
    {
      this.NT_subquery_no_parens3 = new DtTableFunction_4_0Resolver.subquery_no_parens_attributes();
      this.NT_subquery_with_parens21 = new DtTableFunction_4_0Resolver.subquery_with_parens_attributes();
      this.subquery_no_parens = new DtTableFunction_4_0Resolver.subquery_no_parens_attributes();
      this.subquery_with_parens = new DtTableFunction_4_0Resolver.subquery_with_parens_attributes();
    }
  }


  class select_into_stmt_locals
  {
    DtTableFunction_4_0Resolver.subquery_no_parens_attributes NT_subquery_no_parens4;
    DtTableFunction_4_0Resolver.subquery_with_parens_attributes NT_subquery_with_parens22;
    DtTableFunction_4_0Resolver.table_ref_attributes NT_table_ref16;
    DtTableFunction_4_0Resolver.column_name_list_attributes NT_column_name_list6;
    DtTableFunction_4_0Resolver.column_name_list_attributes column_name_list;
    DtTableFunction_4_0Resolver.subquery_no_parens_attributes subquery_no_parens;
    DtTableFunction_4_0Resolver.subquery_with_parens_attributes subquery_with_parens;


    /**
     * Each slot is allocated up front, including the target table and both column-name-list
     * holders, so no field of a new select_into_stmt_locals is null. A missing INTO target leaves
     * NT_table_ref16.res null rather than the holder itself.
     */
    select_into_stmt_locals()
    {
      this.NT_subquery_no_parens4 = new DtTableFunction_4_0Resolver.subquery_no_parens_attributes();
      this.NT_subquery_with_parens22 = new DtTableFunction_4_0Resolver.subquery_with_parens_attributes();
      this.NT_table_ref16 = new DtTableFunction_4_0Resolver.table_ref_attributes();
      this.NT_column_name_list6 = new DtTableFunction_4_0Resolver.column_name_list_attributes();
      this.column_name_list = new DtTableFunction_4_0Resolver.column_name_list_attributes();
      this.subquery_no_parens = new DtTableFunction_4_0Resolver.subquery_no_parens_attributes();
      this.subquery_with_parens = new DtTableFunction_4_0Resolver.subquery_with_parens_attributes();
    }
  }


  class lock_table_stmt_locals
  {
    DtTableFunction_4_0Resolver.table_ref_attributes NT_table_ref28;


    lock_table_stmt_locals()
    {
      this.NT_table_ref28 = new DtTableFunction_4_0Resolver.table_ref_attributes();
    }
  }


  class subquery_with_parens_locals
  {
    DtTableFunction_4_0Resolver.subquery_no_parens_attributes NT_subquery_no_parens1;
    DtTableFunction_4_0Resolver.subquery_with_parens_attributes NT_subquery_with_parens6;
    DtTableFunction_4_0Resolver.subquery_no_parens_attributes subquery_no_parens;
    DtTableFunction_4_0Resolver.subquery_with_parens_attributes subquery_with_parens;


    subquery_with_parens_locals()
    {
      this.NT_subquery_no_parens1 = new DtTableFunction_4_0Resolver.subquery_no_parens_attributes();
      this.NT_subquery_with_parens6 = new DtTableFunction_4_0Resolver.subquery_with_parens_attributes();
      this.subquery_no_parens = new DtTableFunction_4_0Resolver.subquery_no_parens_attributes();
      this.subquery_with_parens = new DtTableFunction_4_0Resolver.subquery_with_parens_attributes();
    }
  }


  class subquery_no_parens_locals
  {
    DtTableFunction_4_0Resolver.subquery_attributes NT_subquery1;
    DtTableFunction_4_0Resolver.subquery_set_select_attributes NT_subquery_set_select3;
    DtTableFunction_4_0Resolver.subquery_attributes subquery;
    DtTableFunction_4_0Resolver.subquery_set_select_attributes subquery_set_select;


    subquery_no_parens_locals()
    {
      this.NT_subquery1 = new DtTableFunction_4_0Resolver.subquery_attributes();
      this.NT_subquery_set_select3 = new DtTableFunction_4_0Resolver.subquery_set_select_attributes();
      this.subquery = new DtTableFunction_4_0Resolver.subquery_attributes();
      this.subquery_set_select = new DtTableFunction_4_0Resolver.subquery_set_select_attributes();
    }
  }


  class subquery_set_select_locals
  {
    DtTableFunction_4_0Resolver.subquery_attributes NT_subquery2;
    DtTableFunction_4_0Resolver.subquery_with_parens_attributes NT_subquery_with_parens4;
    DtTableFunction_4_0Resolver.subquery_attributes subquery;
    DtTableFunction_4_0Resolver.subquery_with_parens_attributes subquery_with_parens;


    /**
     * NT_subquery2 and subquery, and NT_subquery_with_parens4 and subquery_with_parens, are
     * distinct instances. Results reach the plain-named slots only by explicit copying.
     */
    subquery_set_select_locals()
    {
      this.NT_subquery2 = new DtTableFunction_4_0Resolver.subquery_attributes();
      this.NT_subquery_with_parens4 = new DtTableFunction_4_0Resolver.subquery_with_parens_attributes();
      this.subquery = new DtTableFunction_4_0Resolver.subquery_attributes();
      this.subquery_with_parens = new DtTableFunction_4_0Resolver.subquery_with_parens_attributes();
    }
  }


  class subquery_select_locals
  {
    DtTableFunction_4_0Resolver.select_clause_attributes NT_select_clause1;
    DtTableFunction_4_0Resolver.into_clause_attributes NT_into_clause1;
    DtTableFunction_4_0Resolver.select_clause_attributes select_clause;


    subquery_select_locals()
    {
      // NT_select_clause1 and select_clause are distinct holders. The INTO holder has no
      // plain-named twin, so its clause is read only through NT_into_clause1.
      this.NT_select_clause1 = new DtTableFunction_4_0Resolver.select_clause_attributes();
      this.NT_into_clause1 = new DtTableFunction_4_0Resolver.into_clause_attributes();
      this.select_clause = new DtTableFunction_4_0Resolver.select_clause_attributes();
    }
  }


  class subquery_locals
  {
    DtTableFunction_4_0Resolver.subquery_select_attributes NT_subquery_select1;
    DtTableFunction_4_0Resolver.subquery_set_select_attributes NT_subquery_set_select1;
    DtTableFunction_4_0Resolver.subquery_with_parens_attributes NT_subquery_with_parens5;
    DtTableFunction_4_0Resolver.subquery_set_select_attributes NT_subquery_set_select2;
    DtTableFunction_4_0Resolver.subquery_select_attributes subquery_select;
    DtTableFunction_4_0Resolver.subquery_with_parens_attributes subquery_with_parens;


    /**
     * Both set-select holders are separate objects, so two set-select parts in one subquery keep
     * their statements apart. The same holds for the NT_* slots and their plain-named twins.
     */
    subquery_locals()
    {
      this.NT_subquery_select1 = new DtTableFunction_4_0Resolver.subquery_select_attributes();
      this.NT_subquery_set_select1 = new DtTableFunction_4_0Resolver.subquery_set_select_attributes();
      this.NT_subquery_with_parens5 = new DtTableFunction_4_0Resolver.subquery_with_parens_attributes();
      this.NT_subquery_set_select2 = new DtTableFunction_4_0Resolver.subquery_set_select_attributes();
      this.subquery_select = new DtTableFunction_4_0Resolver.subquery_select_attributes();
      this.subquery_with_parens = new DtTableFunction_4_0Resolver.subquery_with_parens_attributes();
    }
  }


  class timetravel_clause_locals
  {
    DtTableFunction_4_0Resolver.int_const_attributes NT_int_const35;
    DtTableFunction_4_0Resolver.param_attributes NT_param19;
    DtTableFunction_4_0Resolver.str_const_attributes NT_str_const22;
    DtTableFunction_4_0Resolver.param_attributes NT_param20;


    timetravel_clause_locals()
    {
      // The integer, string and both parameter holders are separate, so each form of the clause
      // writes to its own slot. Slots for forms not written stay with a null res.
      this.NT_int_const35 = new DtTableFunction_4_0Resolver.int_const_attributes();
      this.NT_param19 = new DtTableFunction_4_0Resolver.param_attributes();
      this.NT_str_const22 = new DtTableFunction_4_0Resolver.str_const_attributes();
      this.NT_param20 = new DtTableFunction_4_0Resolver.param_attributes();
    }
  }


  class expr_alias_locals
  {
    DtTableFunction_4_0Resolver.expr_attributes NT_expr14;
    DtTableFunction_4_0Resolver.name_attributes NT_name28;
    DtTableFunction_4_0Resolver.name_attributes NT_name29;


    expr_alias_locals()
    {
      this.NT_expr14 = new DtTableFunction_4_0Resolver.expr_attributes();
      this.NT_name28 = new DtTableFunction_4_0Resolver.name_attributes();
      this.NT_name29 = new DtTableFunction_4_0Resolver.name_attributes();
    }
  }


  class xml_attr_para_list_locals
  {
    DtTableFunction_4_0Resolver.expr_attributes NT_expr46;
    DtTableFunction_4_0Resolver.expr_attributes NT_expr47;
    DtTableFunction_4_0Resolver.expr_attributes NT_expr48;
    DtTableFunction_4_0Resolver.expr_attributes NT_expr49;


    xml_attr_para_list_locals()
    {
      // Four expression holders, each with isArrayAgg false until set, so argument positions never
      // share state.
      this.NT_expr46 = new DtTableFunction_4_0Resolver.expr_attributes();
      this.NT_expr47 = new DtTableFunction_4_0Resolver.expr_attributes();
      this.NT_expr48 = new DtTableFunction_4_0Resolver.expr_attributes();
      this.NT_expr49 = new DtTableFunction_4_0Resolver.expr_attributes();
    }
  }


  class xml_name_para_list_locals
  {
    DtTableFunction_4_0Resolver.expr_attributes NT_expr50;
    DtTableFunction_4_0Resolver.expr_attributes NT_expr51;
    DtTableFunction_4_0Resolver.expr_attributes NT_expr52;
    DtTableFunction_4_0Resolver.expr_attributes NT_expr53;


    xml_name_para_list_locals()
    {
      this.NT_expr50 = new DtTableFunction_4_0Resolver.expr_attributes();
      this.NT_expr51 = new DtTableFunction_4_0Resolver.expr_attributes();
      this.NT_expr52 = new DtTableFunction_4_0Resolver.expr_attributes();
      this.NT_expr53 = new DtTableFunction_4_0Resolver.expr_attributes();
    }
  }


  class into_clause_locals
  {
    DtTableFunction_4_0Resolver.column_name_list_attributes NT_column_name_list2;
    DtTableFunction_4_0Resolver.column_name_list_attributes column_name_list;


    into_clause_locals()
    {
      // NT_column_name_list2 and column_name_list are different objects. A list stored in one is
      // not visible through the other without an explicit copy.
      this.NT_column_name_list2 = new DtTableFunction_4_0Resolver.column_name_list_attributes();
      this.column_name_list = new DtTableFunction_4_0Resolver.column_name_list_attributes();
    }
  }
}
