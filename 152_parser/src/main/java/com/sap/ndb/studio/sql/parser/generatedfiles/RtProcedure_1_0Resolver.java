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
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

/**
 * Per-rule result holders are non-static inner classes, so each one can only be created through a
 * resolver instance and keeps a reference to it.
 */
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
   *
   * isTopLevelRule defaults to false and currentStatement to null. A new frame therefore reports
   * not top level and has no current statement until both are set.
   *
   * A dml result has three independent fields. isTopLevelRule defaults to false and
   * currentStatement to null until an action sets them, so code reading them must allow for an
   * untouched holder.
   */
  /* Holders for the attributes that are passed to the
     * given parse rule. */
  /*package*/
  class dml_attributes
  {
    IASTElement res;
    /**
     * Starts false, so the rule counts as top level only when a caller sets it. currentStatement
     * starts null, so readers must handle the case where no statement has been recorded yet.
     *
     * Read by every dml action to decide whether the created statement is added as an AST
     * root.
     */
    boolean isTopLevelRule = false;
    /**
         * Written by every handled dml action with the node it creates. Its runtime type follows
         * the alternative matched, for example ASTInsertStatement for insert_stmt.
         */
    IASTStatement currentStatement = null;
  }
  
  /**
   * Each *_attributes class carries one rule's result in a single mutable field. The field starts
   * as null and stays null until the rule sets it, so a consumer reading an unfilled holder must
   * handle null as "no result".
   *
   * Each attribute class carries the value that one grammar symbol produces. A locals object of
   * the enclosing rule holds an instance, and the matching action fills it.
   */
  /*package*/
  class table_ref_attributes
  {
    ASTTableNameExpression res;
  }
  
  /*package*/
  /**
     * Attribute holders carry the value each rule passes to or receives from its parent. For the
     * proc_data_type rule, that value is res.
     */
  class proc_data_type_attributes
  {
    DataType res;
  }
  
  class ddl_attributes
  {
    IASTStatement currentStatement;
  }
  
  /**
    * Each *_attributes class keeps its result in plain fields with no initialiser, so a reader
    * must expect null until an action has assigned them. select_stmt, select_into_stmt and both
    * subquery forms all yield an ASTSelectStatement, so one consumer can take any of them.
    */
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
  
  /**
	 * The list is an untyped ArrayList, so readers cast its elements themselves. It stays null
	 * until an action assigns it, which differs from an empty list.
	 */
  class opt_column_name_list_attributes
  {
    /**
     * Raw ArrayList, so element types are not checked and readers must cast each element. Nothing
     * here creates the list, so it stays null until something assigns one. A null list is
     * therefore different from an empty one.
     */
    ArrayList list;
  }
  
  /**
   * The raw ArrayList fixes no element type here, so what the list contains is decided entirely by
   * whoever fills it.
   */
  /*package*/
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
  
  /**
	 * Each attributes class holds one rule's result; the action classes below read and write it
	 * through m_result.
	 */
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
   *
   * Like the other Token-typed holders below, this keeps the matched Token itself rather than a
   * converted value.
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
     *
     * Boxed Boolean that starts as true, unlike the res field beside it, which starts as null.
     * If null is ever assigned here, reading it as a primitive boolean throws
     * NullPointerException.
     *
     * Defaults to true, so a procedure with no access clause stays read-write; only action 0
     * below clears it.
     *
     * Starts as true, so a holder that nothing assigns reports read-write. The field is a boxed
     * Boolean, so it can also be set to null.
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
  
  /**
   * data_type and every per-type holder after it share the DataType field type. A result from any
   * specific type rule can therefore be moved into data_type_attributes.res without conversion.
   *
   * Synthesized result of data_type. It is null until one of the type-setting actions runs, and
   * each setLength or setPrecision action relies on it being set.
   *
   * data_type and proc_data_type are separate holders with the same DataType field. Cases 581
   * and 646 bind proc_data_type, while 947 binds data_type for column definitions.
   */
  /*package*/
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
   *
   * Unlike the other holders, this one carries three independent results at once. Each can be null
   * on its own, so setting one says nothing about the other two.
   *
   * Results of proc_body. currentBlock is set in action 0 and set again in action 1, and vars_res
   * and body_res are set only in action 1.
   *
   * Holds three results of a procedure body: the parameter or variable list, the body clause, and
   * the current block scope.
   */
  class proc_body_attributes
  {
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
  }
  
  /**
     * vars_res is typed as ASTProcedureParamListClause, while proc_decl_attributes.var_res and
     * proc_var_attributes.res are ASTVariableDeclarationStatementList. Values passed between these
     * frames cross that type difference.
     */
  class opt_proc_decl_list_attributes
  {
    ASTProcedureParamListClause vars_res;
  }
  
  /**
	 * The proc_decl and proc_var results are both ASTVariableDeclarationStatementLists. Case 833
	 * binds NT_proc_decl2 and case 834 binds NT_proc_var2 inside opt_proc_block_decl_list_locals.
	 */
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
   *
   * Carries a data type and a variable declaration together. Both start as null until assigned.
   *
   * dt1 and variableDeclarationStatement stay null when the iterated name is undeclared or is
   * not a cursor.
   *
   * Unlike most holders, a foreach result carries two values: the loop variable's DataType and
   * its declaration statement. Case 912 binds this rule's action to
   * proc_stmt_locals.NT_proc_foreach1.
   */
  class proc_foreach_attributes
  {
    DataType dt1;
    ASTVariableDeclarationStatement variableDeclarationStatement;
  }
  
  /*package*/
  /**
     * The reference is kept as text, not as a token, because it may join several name parts.
     */
  class column_ref_attributes
  {
    /**
         * Holds a String, unlike the neighbouring name holders, which hold Tokens.
         */
    String res;
  }
  
  class udt_ref_attributes
  {
    DataType res;
  }
  
  /*package*/
  /**
	 * These holders keep the Token itself rather than its text. column_ref_attributes is the
	 * exception and holds a String.
	 */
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
  
  /*package*/
  class column_name_attributes
  {
    Token res;
  }
  
  /*package*/
  class udt_name_attributes
  {
    Token res;
  }
  
  /*package*/
  class sharp_name_attributes
  {
    Token res;
  }
  
  /**
	 * A column list in CREATE TABLE yields an ASTProcedureParamListClause, and each element or
	 * column definition yields an ASTVariableDeclarationStatement. Table columns therefore share
	 * the type used for variable declarations.
	 */
  class base_table_element_list_attributes
  {
    ASTProcedureParamListClause res;
  }
  
  /*package*/
  class base_table_element_attributes
  {
    /**
		 * Declaration passed up from column_def. It is null until action 0 runs.
		 */
    ASTVariableDeclarationStatement res;
  }
  
  /*package*/
  /**
	 * Stays null until the action fills it. Case 989 binds the column list for this rule into
	 * unique_constraint_def_locals.column_name_list.
	 */
  class unique_constraint_def_attributes
  {
    /**
     * Raw ArrayList that starts null. Elements are unchecked and must be cast on read.
     *
     * Raw list taken from column_name_list. It holds the same reference, not a copy.
     */
    ArrayList list;
  }
  
  /*package*/
  class column_def_attributes
  {
    ASTVariableDeclarationStatement res;
  }
  
  /*package*/
  /**
	 * isKey is a boxed Boolean set to false, so unboxing a holder no action has touched yields
	 * false rather than a NullPointerException. The default reads as "not a key".
	 */
  class column_def_opt_list_attributes
  {
    /**
     * The Boolean starts at false, so a column is not a key unless an option sets it. As a boxed
     * Boolean it accepts null, and unboxing null throws NullPointerException.
     *
     * A boxed Boolean started at false, so reading the flag before any option sets it yields
     * false instead of a NullPointerException on unboxing. Assigning null later would bring
     * that exception back.
     *
     * Boxed Boolean that column_def_action unboxes in an if. Starting it as false keeps that
     * unboxing from throwing. Assigning null anywhere would make it throw
     * NullPointerException.
     */
    Boolean isKey = false;
  }
  
  /*package*/
  /**
	 * Same false default as the list holder. Case 954 hands column_def_opt_list_locals.isKey to
	 * this rule's action.
	 */
  class column_def_opt_attributes
  {
    /**
     * Starts at false, with the same boxing rule as the list-level isKey. Nothing in this class
     * combines the two values.
     *
     * Same default as column_def_opt_list_attributes: false until an option marks the column
     * as a key.
     */
    Boolean isKey = false;
  }
  
  /*package*/
  class constant_attributes
  {
    /**
		 * Token matched by whichever alternative ran. It is null until the rule's action sets it.
		 */
    Token res;
  }
  
  /*package*/
  class signed_constant_attributes
  {
    Token res;
  }
  
  /*package*/
  class nstr_const_attributes
  {
    Token res;
  }
  
  /*package*/
  class date_const_attributes
  {
    Token res;
  }
  
  /*package*/
  class time_const_attributes
  {
    Token res;
  }
  
  /*package*/
  class timestamp_const_attributes
  {
    Token res;
  }
  
  /*package*/
  class interval_const_attributes
  {
    Token res;
  }
  
  /*package*/
  class int_const_attributes
  {
    Token res;
  }
  
  /*package*/
  class bit_const_attributes
  {
    Token res;
  }
  
  /*package*/
  class hex_const_attributes
  {
    Token res;
  }
  
  /*package*/
  class real_const_attributes
  {
    Token res;
  }
  
  /*package*/
  class bstr_const_attributes
  {
    Token res;
  }
  
  /*package*/
  class str_const_attributes
  {
    Token res;
  }
  
  /*package*/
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
   *
   * Separate holders for each position a name or sharp_name can take in table_ref. Case 0 reads
   * name1 and sname2, case 1 reads name1 and name2, and case 3 reads sname. Swapping which
   * holder an action reads changes which token lands in which argument of the factory call.
   */
  class table_ref_locals {
      name_attributes name1;
      sharp_name_attributes sname2;
      name_attributes name2;
      sharp_name_attributes sname3;
      sharp_name_attributes sname;
    /**
         * Every holder is created up front so actions can read a holder's res without a null check
         * on the holder itself. res stays null, the Java default, until the matching subrule sets
         * it.
         */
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
   *
   * Locals hold one attribute object per child nonterminal. Both the numbered NT_* fields and
   * the plain-named fields are allocated.
   */
  class proc_data_type_locals {
      data_type_attributes NT_data_type1;
      udt_ref_attributes NT_udt_ref1;
      data_type_attributes data_type;
      udt_ref_attributes udt_ref;
    /**
         * Each frame gets its own fresh attribute objects, so no two rule frames share child
         * state.
         */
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
  /**
	 * The constructor allocates every holder up front, so any holder createFrame1 binds from this
	 * class is non-null unless something reassigns it. Cases 998 and 999 bind the unnamed
	 * subquery_no_parens and subquery_with_parens fields.
	 */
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
  /**
	 * Same up-front allocation as select_stmt_no_option_locals. Cases 650 and 674 bind the unnamed
	 * subquery fields while the select_stmt frame is the base.
	 */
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
  /**
	 * Case 824 opens a frame with these locals and case 825 binds NT_table_ref23. 825 therefore
	 * works only while that frame is the base.
	 */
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
   *
   * Case 666 opens a frame with these locals. Cases 667 to 670 each bind exactly one of the four
   * slots, so each constant or parameter in the clause lands in its own holder and none
   * overwrites another.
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

  /**
   * Each *_locals class groups the holders a rule uses, one per child occurrence. The constructor
   * allocates every holder up front, so all fields are non-null as soon as the object exists, even
   * for children that never produce a value.
   */
  class opt_column_name_list_locals {
    /**
     * This holder and column_name_list below have the same type but are separate instances. A
     * result stored in one does not appear in the other.
     */
    column_name_list_attributes NT_column_name_list8;

    column_name_list_attributes column_name_list;

    /**
     * Holders are allocated here rather than on demand, so code that fills a field never needs a
     * null check on the holder itself.
     */
    opt_column_name_list_locals() {
      this.NT_column_name_list8 = new column_name_list_attributes(); 

      this.column_name_list = new column_name_list_attributes(); 
    }

  }

  /**
   * column1 and columnN are distinct holders, so storing a later element never overwrites the
   * first one.
   */
  class column_name_list_locals {
    column_name_attributes column1;
    column_name_attributes columnN;

    column_name_list_locals() {
      this.column1 = new column_name_attributes(); 
      this.columnN = new column_name_attributes(); 
    }

  }

  class delete_stmt_locals {
    table_ref_attributes NT_table_ref14;

    delete_stmt_locals() {
      this.NT_table_ref14 = new table_ref_attributes(); 
    }

  }

  /**
	 * Each locals class holds the results of a rule's sub-rules; the constructor allocates every
	 * holder, so actions can read a holder's fields without checking the holder for null.
	 */
  class merge_delta_stmt_locals {
    table_ref_attributes NT_table_ref20;

    merge_delta_stmt_locals() {
      this.NT_table_ref20 = new table_ref_attributes(); 
    }

  }

  class opt_merge_partnum_locals {
    int_const_attributes NT_int_const33;

    opt_merge_partnum_locals() {
      this.NT_int_const33 = new int_const_attributes(); 
    }

  }

  /**
   * The table and column-list holders are unrelated objects, so filling one leaves the other
   * untouched.
   */
  class update_stmt_locals {
    table_ref_attributes NT_table_ref15;
    column_name_list_attributes NT_column_name_list9;

    update_stmt_locals() {
      this.NT_table_ref15 = new table_ref_attributes(); 
      this.NT_column_name_list9 = new column_name_list_attributes(); 
    }

  }

  class opt_partnum_locals {
    int_const_attributes NT_int_const32;

    opt_partnum_locals() {
      this.NT_int_const32 = new int_const_attributes(); 
    }

  }

  class column_ref_list_locals {
    column_ref_attributes NT_column_ref4;
    column_ref_attributes NT_column_ref5;

    column_ref_list_locals() {
      this.NT_column_ref4 = new column_ref_attributes(); 
      this.NT_column_ref5 = new column_ref_attributes(); 
    }

  }

  class assign_locals {
    column_ref_attributes NT_column_ref6;
    subquery_with_parens_attributes NT_subquery_with_parens19;

    assign_locals() {
      this.NT_column_ref6 = new column_ref_attributes(); 
      this.NT_subquery_with_parens19 = new subquery_with_parens_attributes(); 
    }

  }

  class load_stmt_locals {
    table_ref_attributes NT_table_ref21;
    column_name_list_attributes NT_column_name_list14;

    load_stmt_locals() {
      this.NT_table_ref21 = new table_ref_attributes(); 
      this.NT_column_name_list14 = new column_name_list_attributes(); 
    }

  }

  class unload_stmt_locals {
    table_ref_attributes NT_table_ref22;

    unload_stmt_locals() {
      this.NT_table_ref22 = new table_ref_attributes(); 
    }

  }

  /**
   * Every occurrence gets its own holder: two table_ref, four column_name_list and four
   * subquery_no_parens. A value stored for one occurrence survives while another of the same kind
   * is being filled.
   */
  class replace_stmt_locals {
    table_ref_attributes NT_table_ref16;
    column_name_list_attributes NT_column_name_list10;
    column_name_list_attributes NT_column_name_list11;
    subquery_no_parens_attributes NT_subquery_no_parens6;
    subquery_no_parens_attributes NT_subquery_no_parens7;
    table_ref_attributes NT_table_ref17;
    column_name_list_attributes NT_column_name_list12;
    column_name_list_attributes NT_column_name_list13;
    subquery_no_parens_attributes NT_subquery_no_parens8;
    subquery_no_parens_attributes NT_subquery_no_parens9;

    /**
     * The order of these assignments has no effect because each holder is independent of the
     * others.
     */
    replace_stmt_locals() {
      this.NT_table_ref16 = new table_ref_attributes(); 
      this.NT_column_name_list10 = new column_name_list_attributes(); 
      this.NT_column_name_list11 = new column_name_list_attributes(); 
      this.NT_subquery_no_parens6 = new subquery_no_parens_attributes(); 
      this.NT_subquery_no_parens7 = new subquery_no_parens_attributes(); 
      this.NT_table_ref17 = new table_ref_attributes(); 
      this.NT_column_name_list12 = new column_name_list_attributes(); 
      this.NT_column_name_list13 = new column_name_list_attributes(); 
      this.NT_subquery_no_parens8 = new subquery_no_parens_attributes(); 
      this.NT_subquery_no_parens9 = new subquery_no_parens_attributes(); 
    }

  }

  /**
   * The two table_ref holders are separate instances, so the second occurrence cannot clobber the
   * first.
   */
  class call_stmt_locals {
    table_ref_attributes NT_table_ref18;
    table_ref_attributes NT_table_ref19;

    call_stmt_locals() {
      this.NT_table_ref18 = new table_ref_attributes(); 
      this.NT_table_ref19 = new table_ref_attributes(); 
    }

  }

  class proc_with_version_validation_locals {
    param_attributes NT_param21;

    proc_with_version_validation_locals() {
      this.NT_param21 = new param_attributes(); 
    }

  }

  class call_stmt_without_option_locals {
    table_ref_attributes NT_table_ref13;

    call_stmt_without_option_locals() {
      this.NT_table_ref13 = new table_ref_attributes(); 
    }

  }

  class call_stmt_brace_locals {
    call_stmt_attributes NT_call_stmt2;

    call_stmt_brace_locals() {
      this.NT_call_stmt2 = new call_stmt_attributes(); 
    }

  }

  /**
   * Four holders of one type keep up to four subquery results apart within a single rule.
   */
  class predicate_left_is_expr_locals {
    subquery_with_parens_attributes NT_subquery_with_parens10;
    subquery_with_parens_attributes NT_subquery_with_parens11;
    subquery_with_parens_attributes NT_subquery_with_parens12;
    subquery_with_parens_attributes NT_subquery_with_parens13;

    predicate_left_is_expr_locals() {
      this.NT_subquery_with_parens10 = new subquery_with_parens_attributes(); 
      this.NT_subquery_with_parens11 = new subquery_with_parens_attributes(); 
      this.NT_subquery_with_parens12 = new subquery_with_parens_attributes(); 
      this.NT_subquery_with_parens13 = new subquery_with_parens_attributes(); 
    }

  }

  class predicate_left_is_list_locals {
    subquery_with_parens_attributes NT_subquery_with_parens6;
    subquery_with_parens_attributes NT_subquery_with_parens7;
    subquery_with_parens_attributes NT_subquery_with_parens8;
    subquery_with_parens_attributes NT_subquery_with_parens9;

    predicate_left_is_list_locals() {
      this.NT_subquery_with_parens6 = new subquery_with_parens_attributes(); 
      this.NT_subquery_with_parens7 = new subquery_with_parens_attributes(); 
      this.NT_subquery_with_parens8 = new subquery_with_parens_attributes(); 
      this.NT_subquery_with_parens9 = new subquery_with_parens_attributes(); 
    }

  }

  class exists_pred_locals {
    subquery_with_parens_attributes NT_subquery_with_parens1;

    exists_pred_locals() {
      this.NT_subquery_with_parens1 = new subquery_with_parens_attributes(); 
    }

  }

  class expr_locals {
    name_attributes NT_name27;

    expr_locals() {
      this.NT_name27 = new name_attributes(); 
    }

  }

  /**
   * The six holders have six different types, so each child kind writes to its own field.
   */
  class expr_term_locals {
    column_ref_attributes NT_column_ref2;
    subquery_with_parens_attributes NT_subquery_with_parens14;
    constant_attributes NT_constant3;
    table_variable_attributes NT_table_variable2;
    name_attributes NT_name26;
    param_attributes NT_param4;

    expr_term_locals() {
      this.NT_column_ref2 = new column_ref_attributes(); 
      this.NT_subquery_with_parens14 = new subquery_with_parens_attributes(); 
      this.NT_constant3 = new constant_attributes(); 
      this.NT_table_variable2 = new table_variable_attributes(); 
      this.NT_name26 = new name_attributes(); 
      this.NT_param4 = new param_attributes(); 
    }

  }

  class expr_odbc_locals {
    str_const_attributes NT_str_const13;
    str_const_attributes NT_str_const14;
    str_const_attributes NT_str_const15;

    expr_odbc_locals() {
      this.NT_str_const13 = new str_const_attributes(); 
      this.NT_str_const14 = new str_const_attributes(); 
      this.NT_str_const15 = new str_const_attributes(); 
    }

  }

  class expr_name_locals {
    name_attributes NT_name18;
    name_attributes NT_name19;

    expr_name_locals() {
      this.NT_name18 = new name_attributes(); 
      this.NT_name19 = new name_attributes(); 
    }

  }

  class func_locals {
    name_attributes NT_name20;
    name_attributes NT_name21;
    name_attributes NT_name22;
    name_attributes NT_name23;
    name_attributes NT_name24;
    name_attributes NT_name25;

    func_locals() {
      this.NT_name20 = new name_attributes(); 
      this.NT_name21 = new name_attributes(); 
      this.NT_name22 = new name_attributes(); 
      this.NT_name23 = new name_attributes(); 
      this.NT_name24 = new name_attributes(); 
      this.NT_name25 = new name_attributes(); 
    }

  }

  /**
   * There is one holder per data-type rule. Only the ones actually filled carry a non-null res;
   * the rest keep their initial null.
   */
  class to_data_type_locals {
    char_varchar_attributes NT_char_varchar2;
    clob_attributes NT_clob2;
    decimal_attributes NT_decimal2;
    double_attributes NT_double2;
    int_attributes NT_int2;
    nchar_attributes NT_nchar2;
    nclob_attributes NT_nclob2;
    nvarchar_attributes NT_nvarchar2;
    timestamp_attributes NT_timestamp2;

    to_data_type_locals() {
      this.NT_char_varchar2 = new char_varchar_attributes(); 
      this.NT_clob2 = new clob_attributes(); 
      this.NT_decimal2 = new decimal_attributes(); 
      this.NT_double2 = new double_attributes(); 
      this.NT_int2 = new int_attributes(); 
      this.NT_nchar2 = new nchar_attributes(); 
      this.NT_nclob2 = new nclob_attributes(); 
      this.NT_nvarchar2 = new nvarchar_attributes(); 
      this.NT_timestamp2 = new timestamp_attributes(); 
    }

  }

  class to_data_type_with_paren_locals {
    decimal_attributes NT_decimal3;
    char_attributes NT_char2;
    nchar_attributes NT_nchar3;
    nvarchar_attributes NT_nvarchar3;
    varchar_attributes NT_varchar2;

    to_data_type_with_paren_locals() {
      this.NT_decimal3 = new decimal_attributes(); 
      this.NT_char2 = new char_attributes(); 
      this.NT_nchar3 = new nchar_attributes(); 
      this.NT_nvarchar3 = new nvarchar_attributes(); 
      this.NT_varchar2 = new varchar_attributes(); 
    }

  }

  /**
   * tab_ref1 and NT_table_ref27 share a type but are separate instances, so their results stay
   * apart.
   */
  class drop_table_locals {
    table_ref_attributes tab_ref1;
    table_ref_attributes NT_table_ref27;

    drop_table_locals() {
      this.tab_ref1 = new table_ref_attributes(); 
      this.NT_table_ref27 = new table_ref_attributes(); 
    }

  }

  /**
   * Table-ref, element-list and remote-object holders are kept per occurrence. For example,
   * NT_table_ref31 through NT_table_ref34 are four independent table_ref holders.
   */
  class create_table_locals {
    table_ref_attributes NT_table_ref28;
    base_table_element_list_attributes NT_base_table_element_list2;
    table_ref_attributes NT_table_ref31;
    table_ref_attributes NT_table_ref32;
    base_table_element_list_attributes NT_base_table_element_list3;
    table_ref_attributes NT_table_ref33;
    base_table_element_list_attributes NT_base_table_element_list4;
    table_ref_attributes NT_table_ref34;
    remote_object_attributes NT_remote_object1;

    create_table_locals() {
      this.NT_table_ref28 = new table_ref_attributes(); 
      this.NT_base_table_element_list2 = new base_table_element_list_attributes(); 
      this.NT_table_ref31 = new table_ref_attributes(); 
      this.NT_table_ref32 = new table_ref_attributes(); 
      this.NT_base_table_element_list3 = new base_table_element_list_attributes(); 
      this.NT_table_ref33 = new table_ref_attributes(); 
      this.NT_base_table_element_list4 = new base_table_element_list_attributes(); 
      this.NT_table_ref34 = new table_ref_attributes(); 
      this.NT_remote_object1 = new remote_object_attributes(); 
    }

  }

  /**
	 * Nine separate name holders, one per name position the remote object actions read, n1 to n9.
	 *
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
   * The column-name-list and element-list holders have different result types: a raw list and an
   * ASTProcedureParamListClause.
   */
  class opt_base_table_element_list_locals {
    column_name_list_attributes NT_column_name_list16;
    base_table_element_list_attributes NT_base_table_element_list1;

    opt_base_table_element_list_locals() {
      this.NT_column_name_list16 = new column_name_list_attributes(); 
      this.NT_base_table_element_list1 = new base_table_element_list_attributes(); 
    }

  }

  class opt_modify_type_threads_locals {
    int_const_attributes NT_int_const42;

    opt_modify_type_threads_locals() {
      this.NT_int_const42 = new int_const_attributes(); 
    }

  }

  class opt_modify_column_batchSize_locals {
    int_const_attributes NT_int_const43;

    opt_modify_column_batchSize_locals() {
      this.NT_int_const43 = new int_const_attributes(); 
    }

  }

  class range_restriction_clause_locals {
    str_const_attributes NT_str_const21;

    range_restriction_clause_locals() {
      this.NT_str_const21 = new str_const_attributes(); 
    }

  }

  class opt_parameter_key_value_locals {
    str_const_attributes NT_str_const5;
    str_const_attributes NT_str_const6;
    name_attributes NT_name13;
    str_const_attributes NT_str_const9;

    opt_parameter_key_value_locals() {
      this.NT_str_const5 = new str_const_attributes(); 
      this.NT_str_const6 = new str_const_attributes(); 
      this.NT_name13 = new name_attributes(); 
      this.NT_str_const9 = new str_const_attributes(); 
    }

  }

  class opt_parameter_value_list_locals {
    str_const_attributes NT_str_const7;
    str_const_attributes NT_str_const8;

    opt_parameter_value_list_locals() {
      this.NT_str_const7 = new str_const_attributes(); 
      this.NT_str_const8 = new str_const_attributes(); 
    }

  }

  class table_create_option_locals {
    table_ref_attributes NT_table_ref30;
    select_stmt_no_option_attributes NT_select_stmt_no_option1;
    int_const_attributes NT_int_const36;
    int_const_attributes NT_int_const41;

    table_create_option_locals() {
      this.NT_table_ref30 = new table_ref_attributes(); 
      this.NT_select_stmt_no_option1 = new select_stmt_no_option_attributes(); 
      this.NT_int_const36 = new int_const_attributes(); 
      this.NT_int_const41 = new int_const_attributes(); 
    }

  }

  class table_group_locals {
    name_attributes NT_name30;
    name_attributes NT_name31;
    name_attributes NT_name32;

    table_group_locals() {
      this.NT_name30 = new name_attributes(); 
      this.NT_name31 = new name_attributes(); 
      this.NT_name32 = new name_attributes(); 
    }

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
      this.NT_int_const37 = new int_const_attributes(); 
    }

  }

  /**
   * Integer and string constant holders are interleaved but independent. All six keep their own
   * Token.
   */
  class range_locals {
    int_const_attributes NT_int_const38;
    int_const_attributes NT_int_const39;
    str_const_attributes NT_str_const24;
    str_const_attributes NT_str_const25;
    int_const_attributes NT_int_const40;
    str_const_attributes NT_str_const26;

    range_locals() {
      this.NT_int_const38 = new int_const_attributes(); 
      this.NT_int_const39 = new int_const_attributes(); 
      this.NT_str_const24 = new str_const_attributes(); 
      this.NT_str_const25 = new str_const_attributes(); 
      this.NT_int_const40 = new int_const_attributes(); 
      this.NT_str_const26 = new str_const_attributes(); 
    }

  }

  class location_locals {
    str_const_attributes NT_str_const27;

    location_locals() {
      this.NT_str_const27 = new str_const_attributes(); 
    }

  }

  class opt_collate_locals {
    name_attributes NT_name4;

    opt_collate_locals() {
      this.NT_name4 = new name_attributes(); 
    }

  }

  class fulltext_elem_locals {
    column_name_attributes NT_column_name2;
    str_const_attributes NT_str_const2;
    real_const_attributes NT_real_const1;
    str_const_attributes NT_str_const3;

    fulltext_elem_locals() {
      this.NT_column_name2 = new column_name_attributes(); 
      this.NT_str_const2 = new str_const_attributes(); 
      this.NT_real_const1 = new real_const_attributes(); 
      this.NT_str_const3 = new str_const_attributes(); 
    }

  }

  class language_subrule_locals {
    column_name_attributes NT_column_name1;

    language_subrule_locals() {
      this.NT_column_name1 = new column_name_attributes(); 
    }

  }

  class every_clause_locals {
    int_const_attributes NT_int_const14;

    every_clause_locals() {
      this.NT_int_const14 = new int_const_attributes(); 
    }

  }

  class after_clause_locals {
    int_const_attributes NT_int_const15;

    after_clause_locals() {
      this.NT_int_const15 = new int_const_attributes(); 
    }

  }

  class possible_language_locals {
    str_const_attributes NT_str_const1;

    possible_language_locals() {
      this.NT_str_const1 = new str_const_attributes(); 
    }

  }

  /**
   * This class holds two column_name holders and two data_type holders. Each pair has one type but
   * two instances, so a value written to NT_column_name10 does not show up in column_name, and the
   * same holds for the two data_type holders.
   */
  class opt_cv_column_locals {
    column_name_attributes NT_column_name10;
    data_type_attributes NT_data_type2;
    column_name_attributes column_name;
    data_type_attributes data_type;

    opt_cv_column_locals() {
      this.NT_column_name10 = new column_name_attributes(); 
      this.NT_data_type2 = new data_type_attributes(); 
      this.column_name = new column_name_attributes(); 
      this.data_type = new data_type_attributes(); 
    }

  }

  /**
   * element1 and elementN follow the same first/rest split as column_name_list_locals. Each one
   * carries its own ASTVariableDeclarationStatement result.
   *
   * Two holders, one for the first column and one for the following columns.
   */
  class opt_cv_column_list_locals {
    opt_cv_column_attributes element1;
    opt_cv_column_attributes elementN;

    opt_cv_column_list_locals() {
      this.element1 = new opt_cv_column_attributes(); 
      this.elementN = new opt_cv_column_attributes(); 
    }

  }

  /**
   * NT_create_sqlscript21 and create_sqlscript2 are distinct holders, each with its own
   * ASTCreateProcedureStatement result.
   */
  class create_proc_locals {
    create_sqlscript2_attributes NT_create_sqlscript21;

    create_sqlscript2_attributes create_sqlscript2;

    create_proc_locals() {
      this.NT_create_sqlscript21 = new create_sqlscript2_attributes(); 

      this.create_sqlscript2 = new create_sqlscript2_attributes(); 
    }

  }

  /**
   * This is the largest set of holders. It has four as_is, three proc_body, three
   * proc_property_list and two func_return_param_list holders. Each proc_body holder brings its
   * own three result fields, so results written to one body never show up in another.
   */
  class create_sqlscript2_locals {
    create_procedure_head_attributes head1;
    as_is_attributes ai1;
    proc_body_attributes body1;
    proc_property_list_attributes ppl1;
    as_is_attributes ai2;
    proc_body_attributes body2;
    table_ref_attributes NT_table_ref39;
    opt_cv_column_list_attributes NT_opt_cv_column_list2;
    func_return_param_list_attributes NT_func_return_param_list1;
    proc_property_list_attributes NT_proc_property_list2;
    as_is_attributes ai4;
    proc_body_attributes NT_proc_body3;
    func_return_param_list_attributes NT_func_return_param_list2;
    proc_property_list_attributes NT_proc_property_list3;
    as_is_attributes ai5;

    /**
     * The constructor allocates all fifteen holders, including ones a given input may never fill.
     * Their result fields therefore read null rather than throwing when left unset.
     */
    create_sqlscript2_locals() {
      this.head1 = new create_procedure_head_attributes(); 
      this.ai1 = new as_is_attributes(); 
      this.body1 = new proc_body_attributes(); 
      this.ppl1 = new proc_property_list_attributes(); 
      this.ai2 = new as_is_attributes(); 
      this.body2 = new proc_body_attributes(); 
      this.NT_table_ref39 = new table_ref_attributes(); 
      this.NT_opt_cv_column_list2 = new opt_cv_column_list_attributes(); 
      this.NT_func_return_param_list1 = new func_return_param_list_attributes(); 
      this.NT_proc_property_list2 = new proc_property_list_attributes(); 
      this.ai4 = new as_is_attributes(); 
      this.NT_proc_body3 = new proc_body_attributes(); 
      this.NT_func_return_param_list2 = new func_return_param_list_attributes(); 
      this.NT_proc_property_list3 = new proc_property_list_attributes(); 
      this.ai5 = new as_is_attributes(); 
    }

  }

  /**
   * Two language_prop and two security_prop holders keep each occurrence's Token or SecurityData
   * separate.
   */
  class tudf_proc_property_list_locals {
    language_prop_attributes NT_language_prop2;
    security_prop_attributes NT_security_prop3;
    language_prop_attributes NT_language_prop3;
    security_prop_attributes NT_security_prop4;

    tudf_proc_property_list_locals() {
      this.NT_language_prop2 = new language_prop_attributes(); 
      this.NT_security_prop3 = new security_prop_attributes(); 
      this.NT_language_prop3 = new language_prop_attributes(); 
      this.NT_security_prop4 = new security_prop_attributes(); 
    }

  }

  /**
   * param1 and paramN are separate instances, so a later parameter never replaces the result
   * stored for the first.
   *
   * Keeps the first parameter apart from all later ones, which share paramN.
   */
  class func_return_param_list_locals {
    func_param_attributes param1;
    func_param_attributes paramN;

    func_return_param_list_locals() {
      this.param1 = new func_param_attributes(); 
      this.paramN = new func_param_attributes(); 
    }

  }

/*
 * Holds one attribute class per grammar rule and one locals class per rule that needs frames for
 * its sub-rules. Every nested class is inner, not static, so each instance belongs to one resolver
 * instance and cannot be created without it. Reference fields in the attribute classes start as
 * null until something assigns them.
 */

    /**
     * Same ten frames, with the same names and types, as the first ten fields of
     * proc_param_locals. In both, the suffixes run 1, 2, 4, 5. The two classes are independent, so
     * renaming or retyping a field in one leaves the other as it was.
     */
    class func_param_locals {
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

    }

    class opt_sql_access_prop_locals {
        /**
		 * Both holders start as empty objects, so reading .res before the sub-rule fills it yields
		 * null rather than throwing; the action below reads only the unprefixed field.
		 */
        sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();

        sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();

    }

    class sql_access_prop_locals {
        opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();

        opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();

    }

    class opt_with_result_view_locals {
        with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();

        with_result_view_attributes with_result_view = new with_result_view_attributes();

    }

    /**
     * NT_ suffixes are unique per nonterminal across this class. For example, table_ref uses 1,
     * 24, 25, 35, 36, 37 and 38 in different locals classes, so each suffix picks out a single
     * field in the whole class.
     */
    class with_result_view_locals {
        table_ref_attributes NT_table_ref37 = new table_ref_attributes();

        table_ref_attributes table_ref = new table_ref_attributes();

    }
    
    /**
     * Separate numbered frames exist per kind (sp1/sp2, schema1 to schema4, osap1/osap3,
     * sql1/sql2), so each position keeps its own value. Writing one does not overwrite another of
     * the same type.
     */
    class proc_property_list_locals {
        language_prop_attributes NT_language_prop1 = new language_prop_attributes();

        security_prop_attributes sp1 = new security_prop_attributes();

        schema_name_attributes schema1 = new schema_name_attributes();
        
        /**
         * Each osap frame gets its own isReadWrite, starting as true, so osap1 and osap3 can
         * differ.
         */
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

    /**
     * Numbered NT_ frames and the unnumbered frames of the same type are separate objects. Writing
     * table_ref.res leaves NT_table_ref1.res unchanged, so code has to read from the frame that
     * was written.
     */
    class create_procedure_head_locals {
        table_ref_attributes NT_table_ref1 = new table_ref_attributes();

        opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();

        table_ref_attributes table_ref = new table_ref_attributes();

        opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();

    }

    class create_function_head_locals {
        table_ref_attributes NT_table_ref38 = new table_ref_attributes();

        opt_proc_param_list_attributes NT_opt_proc_param_list2 = new opt_proc_param_list_attributes();

    }

    class opt_proc_param_list_locals {
        proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();

        proc_param_list_attributes proc_param_list = new proc_param_list_attributes();

    }
    
    /**
     * Only param1 and paramN exist. Each assignment to paramN.res replaces the value before it, so
     * anything needed from an earlier parameter has to be read out before the next one is written.
     */
    class proc_param_list_locals {
        proc_param_attributes param1 = new proc_param_attributes();

        proc_param_attributes paramN = new proc_param_attributes();

    }

    class proc_param_locals {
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
    
    /**
     * Every field is allocated when the locals object is built. That is 46 objects per instance:
     * 41 attribute frames and 5 NullFrame frames, whether or not a given alternative touches them.
     */
    class data_type_locals {
        char_varchar_attributes c1 = new char_varchar_attributes();

        int_const_attributes int1 = new int_const_attributes();

        varchar1_attributes NT_varchar11 = new varchar1_attributes();

        int_const_attributes int3 = new int_const_attributes();

        varchar2_attributes NT_varchar21 = new varchar2_attributes();

        int_const_attributes int4 = new int_const_attributes();

        varchar3_attributes NT_varchar31 = new varchar3_attributes();

        int_const_attributes int5 = new int_const_attributes();

        nchar_attributes NT_nchar1 = new nchar_attributes();

        int_const_attributes int6 = new int_const_attributes();

        /**
         * The collate frames are NullFrame instances rather than one of the attribute classes
         * declared here. They have no res field to read.
         */
        NullFrame collate1 = new NullFrame();

        nvarchar_attributes NT_nvarchar1 = new nvarchar_attributes();

        int_const_attributes int7 = new int_const_attributes();

        NullFrame collate2 = new NullFrame();

        int_const_attributes int8 = new int_const_attributes();

        NullFrame collate3 = new NullFrame();

        int_attributes i = new int_attributes();

        decimal_attributes NT_decimal1 = new decimal_attributes();

        int_const_attributes int9 = new int_const_attributes();

        int_const_attributes int10 = new int_const_attributes();

        int_const_attributes int11 = new int_const_attributes();

        double_attributes dd = new double_attributes();

        timestamp_attributes NT_timestamp1 = new timestamp_attributes();

        nclob_attributes NT_nclob1 = new nclob_attributes();

        NullFrame collate4 = new NullFrame();

        int_const_attributes int12 = new int_const_attributes();

        int_const_attributes int13 = new int_const_attributes();

        int_const_attributes int14 = new int_const_attributes();

        int_const_attributes int15 = new int_const_attributes();

        NullFrame collate5 = new NullFrame();

        int_const_attributes NT_int_const17 = new int_const_attributes();

        int_const_attributes int16 = new int_const_attributes();

        int_const_attributes NT_int_const19 = new int_const_attributes();

        int_const_attributes int17 = new int_const_attributes();

        int_const_attributes NT_int_const21 = new int_const_attributes();

        int_const_attributes NT_int_const22 = new int_const_attributes();

        int_const_attributes int18 = new int_const_attributes();

        int_const_attributes int19 = new int_const_attributes();

        varchar1_attributes varchar1 = new varchar1_attributes();

        varchar2_attributes varchar2 = new varchar2_attributes();

        varchar3_attributes varchar3 = new varchar3_attributes();

        nchar_attributes nchar = new nchar_attributes();

        nvarchar_attributes nvarchar = new nvarchar_attributes();

        decimal_attributes decimal = new decimal_attributes();

        timestamp_attributes timestamp = new timestamp_attributes();

        nclob_attributes nclob = new nclob_attributes();

    }

    /**
     * A single int_const frame, so only one Token is held here at a time.
     */
    class opt_array_size_locals {
        int_const_attributes NT_int_const25 = new int_const_attributes();

    }

    class nchar_locals {
        char_attributes c = new char_attributes();

    /**
     * The child holder is created up front so the char rule can write into it. The c field is
     * never null, though c.res stays null until the child action runs.
     */
    nchar_locals() {
      this.c = new char_attributes();
    }

    }

    class nvarchar_locals {
        varchar_attributes NT_varchar1 = new varchar_attributes();

        varchar_attributes varchar = new varchar_attributes();

    /**
     * Both holders are allocated so either occurrence can be filled in. Only varchar is read by
     * nvarchar_action.
     */
    nvarchar_locals() {
      this.NT_varchar1 = new varchar_attributes();
      this.varchar = new varchar_attributes();
    }

    }

    class nclob_locals {
        clob_attributes NT_clob1 = new clob_attributes();

        clob_attributes clob = new clob_attributes();

    /**
     * Both holders are allocated. Only clob is read by nclob_action.
     */
    nclob_locals() {
      this.NT_clob1 = new clob_attributes();
      this.clob = new clob_attributes();
    }

    }
    
    /**
     * The NT_ frame and the unnumbered frame are both opt_proc_decl_list_attributes. Each holds
     * its own vars_res, which starts as null.
     */
    class proc_body_locals {
        opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();

        opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();

    /**
     * Only opt_proc_decl_list is read in proc_body_action. NT_opt_proc_decl_list1 is allocated but
     * never read.
     */
    proc_body_locals() {
      this.NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
      this.opt_proc_decl_list = new opt_proc_decl_list_attributes();
    }

    }

    class opt_proc_decl_list_locals {
        proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();

        proc_decl_attributes proc_decl = new proc_decl_attributes();

    /**
     * Only proc_decl is read in opt_proc_decl_list_action.
     */
    opt_proc_decl_list_locals() {
      this.NT_proc_decl1 = new proc_decl_attributes();
      this.proc_decl = new proc_decl_attributes();
    }

    }

    class opt_proc_block_decl_list_locals {
        proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();

        proc_var_attributes NT_proc_var2 = new proc_var_attributes();

    }

    class proc_condition_value_locals {
        column_name_attributes NT_column_name18 = new column_name_attributes();

    }

    class sql_error_code_locals {
        int_const_attributes NT_int_const34 = new int_const_attributes();

    }

    /**
     * The constructor creates every child holder in advance, so actions read .res on a holder that
     * is never null. The res value itself may still be unset.
     */
    class proc_decl_locals {
        proc_var_attributes NT_proc_var1 = new proc_var_attributes();

        proc_var_attributes proc_var = new proc_var_attributes();
        proc_decl_locals() {
            NT_proc_var1 = new proc_var_attributes();
            proc_var = new proc_var_attributes();
        }

    }

    class proc_stmt_locals {
        proc_block_attributes NT_proc_block1 = new proc_block_attributes();

        proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();

    }

    class proc_var_locals {
        column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();

        proc_data_type_attributes NT_proc_data_type5 = new proc_data_type_attributes();

        column_name_list_attributes column_name_list = new column_name_list_attributes();

        proc_data_type_attributes proc_data_type = new proc_data_type_attributes();
        proc_var_locals() {
            NT_column_name_list1 = new column_name_list_attributes();
            NT_proc_data_type5 = new proc_data_type_attributes();
            column_name_list = new column_name_list_attributes();
            proc_data_type = new proc_data_type_attributes();
        }

    }

    class proc_cursor_locals {
        column_name_attributes NT_column_name15 = new column_name_attributes();

        dml_attributes NT_dml1 = new dml_attributes();

    }

    class proc_cursor_param_locals {
        column_name_attributes NT_column_name16 = new column_name_attributes();

        proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();

    }

    class proc_condition_locals {
        column_name_attributes NT_column_name17 = new column_name_attributes();

    }

    class proc_assign_locals {
        column_name_attributes NT_column_name19 = new column_name_attributes();

        column_name_attributes column_name = new column_name_attributes();
        proc_assign_locals() {
            NT_column_name19 = new column_name_attributes();
            column_name = new column_name_attributes();
        }

    }

    class proc_apply_filter_table_locals {
        table_ref_attributes NT_table_ref25 = new table_ref_attributes();

        table_variable_attributes NT_table_variable3 = new table_variable_attributes();

    }
    
    class proc_single_assign_locals {
        /**
         * Field initializers give the same guarantee as the constructors of the other locals
         * classes: the holder always exists.
         */
        column_name_attributes column1 = new column_name_attributes();

    }

    class proc_for_locals {
        column_name_attributes NT_column_name21 = new column_name_attributes();

        column_name_attributes column_name = new column_name_attributes();
        proc_for_locals() {
            NT_column_name21 = new column_name_attributes();
            column_name = new column_name_attributes();
        }

    }
    
    class proc_foreach_locals {
        /**
         * column1 is the loop variable being introduced and column2 is the iterated name checked
         * in the symbols.
         */
        column_name_attributes column1 = new column_name_attributes();

        column_name_attributes column2 = new column_name_attributes();
        
    }
    
    class proc_signal_value_locals {
        column_name_attributes NT_column_name24 = new column_name_attributes();

    }

    /**
     * One frame per statement kind, each of its own attribute type, so a dml result, a drop table
     * statement and a create table statement never share a field.
     */
    class proc_sql_locals {
        dml_attributes NT_dml2 = new dml_attributes();

        drop_table_attributes NT_drop_table1 = new drop_table_attributes();

        create_table_attributes NT_create_table1 = new create_table_attributes();

    }
    
    class 	truncate_table_locals {
        table_ref_attributes NT_table_ref35 = new table_ref_attributes();

    truncate_table_locals() {
      NT_table_ref35 = new table_ref_attributes();
    }

    }
    
    class proc_open_locals {
        column_name_attributes NT_column_name26 = new column_name_attributes();

    }

    class proc_fetch_locals {
        column_name_attributes NT_column_name27 = new column_name_attributes();
        
        column_name_list_attributes NT_column_name_list20 = new column_name_list_attributes();

    }
    
    class proc_close_locals {
        column_name_attributes NT_column_name28 = new column_name_attributes();
        
    }

    class proc_call_locals {
        table_ref_attributes NT_table_ref36 = new table_ref_attributes();

    }

    /**
     * Two distinct subquery frames, so each keeps its own statement. Writing
     * NT_subquery_no_parens12.statement does not change NT_subquery_no_parens11.statement.
     */
    class proc_return_locals {
        subquery_no_parens_attributes NT_subquery_no_parens11 = new subquery_no_parens_attributes();

        subquery_no_parens_attributes NT_subquery_no_parens12 = new subquery_no_parens_attributes();

    }

    /**
     * Quoted and unquoted parameter names go into frames of different types,
     * proc_param_name_attributes and proc_param_name_unquoted_attributes. Both hold a Token in
     * res.
     */
    class proc_named_arg_locals {
        proc_param_name_attributes NT_proc_param_name3 = new proc_param_name_attributes();

        proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3 = new proc_param_name_unquoted_attributes();

        name_attributes NT_name14 = new name_attributes();

        name_attributes NT_name15 = new name_attributes();

    }
    
    class proc_dml_select_locals {
        select_stmt_attributes NT_select_stmt2 = new select_stmt_attributes();

    }

    class func_unnest_locals {
        table_ref_attributes NT_table_ref24 = new table_ref_attributes();

        column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();

    }

    class proc_expr_locals {
        sharp_name_attributes NT_sharp_name5 = new sharp_name_attributes();

        name_attributes NT_name28 = new name_attributes();

        sharp_name_attributes NT_sharp_name6 = new sharp_name_attributes();

        name_attributes NT_name29 = new name_attributes();

        sharp_name_attributes NT_sharp_name7 = new sharp_name_attributes();

    }

/*
 * Resolver built on SQLParserBase. Nested *_attributes classes carry each rule's results, *_locals
 * classes hold one slot per subrule occurrence, and *_action classes run the code attached to each
 * alternative.
 */

    /**
     * Each occurrence of a nonterminal in the rule gets its own numbered holder. Sharing one
     * holder between two occurrences would let the later value overwrite the earlier one before
     * the action reads it.
     */
    class proc_ce_call_locals {
        param_attributes    NT_param5;
        param_attributes    NT_param6;
        param_attributes    NT_param7;
        param_attributes    NT_param8;
        param_attributes    NT_param9;
        param_attributes    NT_param10;
        param_attributes    NT_param11;
        param_attributes    NT_param12;
        param_attributes    NT_param13;
        param_attributes    NT_param14;
        str_const_attributes  NT_str_const18;
        param_attributes    NT_param18;
        int_const_attributes  NT_int_const28;
        str_const_attributes  NT_str_const19;
        int_const_attributes  NT_int_const29;
        int_const_attributes  NT_int_const30;
        str_const_attributes  NT_str_const20;
    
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
            NT_str_const18 = new str_const_attributes();
            NT_param18 = new param_attributes();
            NT_int_const28 = new int_const_attributes();
            NT_str_const19 = new str_const_attributes();
            NT_int_const29 = new int_const_attributes();
            NT_int_const30 = new int_const_attributes();
            NT_str_const20 = new str_const_attributes();
        }
    }

    class opt_str_const_locals {
        str_const_attributes  NT_str_const17;
    
        opt_str_const_locals() {
            NT_str_const17 = new str_const_attributes();
        }
    }

    class proc_ce_func_table_view_params_locals {
        table_ref_attributes     NT_table_ref9;
    
        proc_ce_func_table_view_params_locals() {
            NT_table_ref9 = new table_ref_attributes();
        }
    }

    class proc_ce_olap_view_locals {
        table_ref_attributes     NT_table_ref10;
    
        proc_ce_olap_view_locals() {
            NT_table_ref10 = new table_ref_attributes();
        }
    }

    class proc_key_value_pair_locals {
        column_name_attributes    NT_column_name14;
        column_name_attributes    column_name;
    
        proc_key_value_pair_locals() {
            NT_column_name14 = new column_name_attributes();
            column_name = new column_name_attributes();
        }
    }

    class vertical_union_param_pair_list_locals {
        param_attributes    NT_param15;
    
        vertical_union_param_pair_list_locals() {
            NT_param15 = new param_attributes();
        }
    }

    class param_list_locals {
        param_attributes    NT_param16;
        param_attributes    NT_param17;
    
        param_list_locals() {
            NT_param16 = new param_attributes();
            NT_param17 = new param_attributes();
        }
    }

    class column_with_alias_locals {
        column_ref_attributes     NT_column_ref3;
        column_name_attributes    NT_column_name11;
    
        column_with_alias_locals() {
            NT_column_ref3 = new column_ref_attributes();
            NT_column_name11 = new column_name_attributes();
        }
    }

    class proc_column_with_alias_locals {
        str_const_attributes        NT_str_const16;
        proc_data_type_attributes  NT_proc_data_type6;
        column_name_attributes      NT_column_name12;
    
        proc_column_with_alias_locals() {
            NT_str_const16 = new str_const_attributes();
            NT_proc_data_type6 = new proc_data_type_attributes();
            NT_column_name12 = new column_name_attributes();
        }
    }

    class agg_alias_locals {
        column_name_attributes    NT_column_name13;
    
        agg_alias_locals() {
            NT_column_name13 = new column_name_attributes();
        }
    }

    class column_ref_locals {
        name_attributes        n1;
        name_attributes        n2;
        name_attributes        n3;
        sharp_name_attributes  NT_sharp_name4;
        name_attributes        n4;
        sharp_name_attributes  sharp_name;
    
        column_ref_locals() {
            n1 = new name_attributes();
            n2 = new name_attributes();
            n3 = new name_attributes();
            NT_sharp_name4 = new sharp_name_attributes();
            n4 = new name_attributes();
            sharp_name = new sharp_name_attributes();
        }
    }

    /**
     * The three name holders are filled in order for a qualified type. Only name1 is used for the
     * one-part form.
     */
    class udt_ref_locals {
        udt_name_attributes name1 = new udt_name_attributes();
        udt_name_attributes name2 = new udt_name_attributes();
        udt_name_attributes name3 = new udt_name_attributes();
    
        udt_ref_locals() {
            name1 = new udt_name_attributes();
            name2 = new udt_name_attributes();
            name3 = new udt_name_attributes();
        }
    }

    class schema_name_locals {
        name_attributes    NT_name42;
        name_attributes    name;
    
        schema_name_locals() {
            NT_name42 = new name_attributes();
            name = new name_attributes();
        }
    }

    class table_name_locals {
        name_attributes    NT_name12;
        name_attributes    name;
    
        table_name_locals() {
            NT_name12 = new name_attributes();
            name = new name_attributes();
        }
    }

    class column_name_locals {
        name_attributes    NT_name5;
        name_attributes    name;
    
        column_name_locals() {
            NT_name5 = new name_attributes();
            name = new name_attributes();
        }
    }

    class str_const2_list_locals {
        str_const_attributes  NT_str_const11;
        str_const_attributes  NT_str_const12;
    
        str_const2_list_locals() {
            NT_str_const11 = new str_const_attributes();
            NT_str_const12 = new str_const_attributes();
        }
    }

    class sharp_name_locals {
        name_attributes    NT_name2;
        name_attributes    name;
    
        sharp_name_locals() {
            NT_name2 = new name_attributes();
            name = new name_attributes();
        }
    }

    class base_table_element_list_locals {
        base_table_element_attributes        element1;
        base_table_element_attributes        elementN;
    
        base_table_element_list_locals() {
            element1 = new base_table_element_attributes();
            elementN = new base_table_element_attributes();
        }
    }

    class base_table_element_locals {
        column_def_attributes        NT_column_def1;
        column_def_attributes        column_def;
    
        /**
		 * Both holders are allocated up front so the child rule has an object to fill. This keeps
		 * the read of column_def.res in performAction from hitting a null holder.
		 */
        base_table_element_locals() {
            NT_column_def1 = new column_def_attributes();
            column_def = new column_def_attributes();
        }
    }

    class table_def_locals {
        unique_constraint_def_attributes       NT_unique_constraint_def1;
        column_name_list_attributes            NT_column_name_list19;
    
        table_def_locals() {
            NT_unique_constraint_def1 = new unique_constraint_def_attributes();
            NT_column_name_list19 = new column_name_list_attributes();
        }
    }

    class unique_constraint_def_locals {
        column_name_list_attributes    NT_column_name_list18;
        column_name_list_attributes    column_name_list;
    
        /**
		 * Allocated eagerly so the read of column_name_list.list never hits a null holder. The
		 * list itself stays null until the child rule sets it.
		 */
        unique_constraint_def_locals() {
            NT_column_name_list18 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }
    }

    class references_spec_locals {
        table_ref_attributes           NT_table_ref29;
        column_name_list_attributes    NT_column_name_list17;
    
        references_spec_locals() {
            NT_table_ref29 = new table_ref_attributes();
            NT_column_name_list17 = new column_name_list_attributes();
        }
    }

    class expr_tscript_arg_locals {
        param_attributes        NT_param2;
        str_const_attributes    NT_str_const10;
        nstr_const_attributes   NT_nstr_const2;
    
        expr_tscript_arg_locals() {
            NT_param2 = new param_attributes();
            NT_str_const10 = new str_const_attributes();
            NT_nstr_const2 = new nstr_const_attributes();
        }
    }

    class expr_tscript_param_table_arg_locals {
        name_attributes             NT_name16;
        name_attributes             NT_name17;
    
        expr_tscript_param_table_arg_locals() {
            NT_name16 = new name_attributes();
            NT_name17 = new name_attributes();
        }
    }

    class column_def_locals {
        column_name_attributes        NT_column_name25;
        data_type_attributes          NT_data_type3;
        /**
         * This field named isKey is a whole holder, not the flag. The flag itself is read as
         * isKey.isKey.
         */
        column_def_opt_list_attributes  isKey;
        column_name_attributes        column_name;
        data_type_attributes          data_type;
    
        /**
		 * Every holder, including the key flag, exists before any child rule runs. Missing options
		 * therefore leave defaults instead of nulls.
		 */
        column_def_locals() {
            NT_column_name25 = new column_name_attributes();
            NT_data_type3 = new data_type_attributes();
            isKey = new column_def_opt_list_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
    }

    class column_def_opt_list_locals {
        /**
         * Also a holder named isKey; the Boolean flag sits one level down as isKey.isKey.
         */
        column_def_opt_attributes  isKey;
    
        column_def_opt_list_locals() {
            isKey = new column_def_opt_attributes();
        }
    }

    class column_def_fuzzy_search_mode_locals {
        str_const_attributes  NT_str_const23;
    
        column_def_fuzzy_search_mode_locals() {
            NT_str_const23 = new str_const_attributes();
        }
    }

    class column_def_memory_threshold_locals {
        int_const_attributes  NT_int_const35;
    
        column_def_memory_threshold_locals() {
            NT_int_const35 = new int_const_attributes();
        }
    }

    class opt_def_value_locals {
        signed_constant_attributes  NT_signed_constant3;
    
        opt_def_value_locals() {
            NT_signed_constant3 = new signed_constant_attributes();
        }
    }

    class const_param_expr_locals {
        constant_attributes       NT_constant2;
        param_attributes          NT_param1;
    
        const_param_expr_locals() {
            NT_constant2 = new constant_attributes();
            NT_param1 = new param_attributes();
        }
    }

    class signed_const_param_expr_locals {
        signed_constant_attributes  NT_signed_constant2;
        param_attributes            NT_param3;
    
        signed_const_param_expr_locals() {
            NT_signed_constant2 = new signed_constant_attributes();
            NT_param3 = new param_attributes();
        }
    }

    /**
     * The NT_-prefixed and plain holders of each constant kind are separate objects. A value
     * stored through one never shows up through the other, so an action must read the same holder
     * the subrule wrote.
     */
    class constant_locals {
        int_const_attributes        NT_int_const26;
        bit_const_attributes        NT_bit_const1;
        hex_const_attributes        NT_hex_const1;
        bstr_const_attributes       NT_bstr_const1;
        real_const_attributes       NT_real_const2;
        str_const_attributes        NT_str_const4;
        nstr_const_attributes       NT_nstr_const1;
        date_const_attributes       NT_date_const1;
        time_const_attributes       NT_time_const1;
        timestamp_const_attributes  NT_timestamp_const1;
        interval_const_attributes   NT_interval_const1;
        int_const_attributes        int_const;
        bit_const_attributes        bit_const;
        hex_const_attributes        hex_const;
        bstr_const_attributes       bstr_const;
        real_const_attributes       real_const;
        str_const_attributes        str_const;
        nstr_const_attributes       nstr_const;
        date_const_attributes       date_const;
        time_const_attributes       time_const;
        timestamp_const_attributes  timestamp_const;
        interval_const_attributes   interval_const;
    
        constant_locals() {
            NT_int_const26 = new int_const_attributes();
            NT_bit_const1 = new bit_const_attributes();
            NT_hex_const1 = new hex_const_attributes();
            NT_bstr_const1 = new bstr_const_attributes();
            NT_real_const2 = new real_const_attributes();
            NT_str_const4 = new str_const_attributes();
            NT_nstr_const1 = new nstr_const_attributes();
            NT_date_const1 = new date_const_attributes();
            NT_time_const1 = new time_const_attributes();
            NT_timestamp_const1 = new timestamp_const_attributes();
            NT_interval_const1 = new interval_const_attributes();
            int_const = new int_const_attributes();
            bit_const = new bit_const_attributes();
            hex_const = new hex_const_attributes();
            bstr_const = new bstr_const_attributes();
            real_const = new real_const_attributes();
            str_const = new str_const_attributes();
            nstr_const = new nstr_const_attributes();
            date_const = new date_const_attributes();
            time_const = new time_const_attributes();
            timestamp_const = new timestamp_const_attributes();
            interval_const = new interval_const_attributes();
        }
    }

    class signed_constant_locals {
        constant_attributes       NT_constant1;
        int_const_attributes      NT_int_const27;
        real_const_attributes     NT_real_const3;
        constant_attributes       constant;
        int_const_attributes      int_const;
        real_const_attributes     real_const;
    
        /**
		 * Holders for all three alternatives are allocated. Only the one whose case runs is read.
		 */
        signed_constant_locals() {
            NT_constant1 = new constant_attributes();
            NT_int_const27 = new int_const_attributes();
            NT_real_const3 = new real_const_attributes();
            constant = new constant_attributes();
            int_const = new int_const_attributes();
            real_const = new real_const_attributes();
        }
    }

    /**
     * Runs the actions of dml. Each alternative creates exactly one statement node of its kind and
     * shares it with the subrule that parses that statement.
     */
    class dml_action extends UserStackframeT<dml_attributes, dml_locals> {
        dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
            // Each frame gets freshly created locals, so holder values never carry over from one
            // application of the rule to the next.
            super(attributes, new dml_locals(), BP, rule_info);
        }
        
        /*
         * Method to perform the actions.
         */
        public void performAction(int _action_num, Parser parser) {
            dml_attributes _result = (dml_attributes)m_result;
            dml_locals _locals = (dml_locals)m_locals;
            Parser _resolver = parser;
            // The cast goes through Object, so it compiles whatever the static relation between
            // Parser and this class. It throws ClassCastException at run time if the parser passed
            // in is not an RtProcedure_1_0Resolver.
            RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0: /* ASTSelectStatement = select_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                	// Only a top-level use of the rule registers the statement as an AST root.
                	// Nested uses still set currentStatement but add nothing to the root list, so
                	// every case must keep this check.
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	// The one object created above has three roles: the frame's currentStatement,
                	// the AST root when the rule is top level, and the statement the select_stmt
                	// subrule receives through its locals. Whatever is filled in through the
                	// subrule is therefore visible through the root. The cast must match the
                	// factory method of the same case; changing one without the other throws
                	// ClassCastException here.
                	_locals.select_stmt.statement = (ASTSelectStatement)_result.currentStatement;
                    break;
                // SELECT INTO yields the same node type as a plain select, so code walking the
                // tree cannot tell the two forms apart by type alone.
                case 1: /* ASTSelectStatement = select_into_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.select_into_stmt.statement = (ASTSelectStatement)_result.currentStatement;
                    break;
                case 2: /* ASTInsertStatement = insert_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.insert_stmt.statement = (ASTInsertStatement)_result.currentStatement;
                    break;
                case 3: /* ASTDeleteStatement = delete_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.delete_stmt.statement = (ASTDeleteStatement)_result.currentStatement;
                    break;
                case 4: /* ASTUpdateStatement = update_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.update_stmt.statement = (ASTUpdateStatement)_result.currentStatement;
                    break;
                case 5: /* ASTReplaceStatement = replace_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.replace_stmt.statement = (ASTReplaceStatement)_result.currentStatement;
                    break;
                case 6: /* ASTCallStatement = call_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.call_stmt.statement = (ASTCallStatement)_result.currentStatement;
                    break;
                // The brace form of CALL builds the same ASTCallStatement as case 6, so the node
                // type does not record which form was parsed.
                case 7: /* ASTCallStatement = call_stmt_brace */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.call_stmt_brace.statement = (ASTCallStatement)_result.currentStatement;
                    break;
                case 8: /* ASTMergeDeltaStatement = merge_delta_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement)_result.currentStatement;
                    break;
                case 9: /* ASTLoadTableStatement = load_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.load_stmt.statement = (ASTLoadTableStatement)_result.currentStatement;
                    break;
                case 10: /* ASTUnloadTableStatement = unload_stmt */
                	_result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
                	if (_result.isTopLevelRule)	{
                		_generated_resolver.addASTRoot(_result.currentStatement);
                	}
                	_locals.unload_stmt.statement = (ASTUnloadTableStatement)_result.currentStatement;
                    break;
                default:
                    // Action numbers 0 to 10 are the only ones handled. A new alternative for dml
                    // needs its own case here or it falls through to this assertion.
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    /**
     * Runs the actions of table_ref, turning the parsed name parts into an ASTTableNameExpression
     * stored in res.
     */
    class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {
        table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
            // Fresh locals per frame, so name parts from an earlier table_ref never leak into this
            // one.
            super(attributes, new table_ref_locals(), BP, rule_info);
        }
        
        /*
         * Method to perform the actions.
         */
        public void performAction(int _action_num, Parser parser) {
            table_ref_attributes _result = (table_ref_attributes)m_result;
            table_ref_locals _locals = (table_ref_locals)m_locals;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
            ASTTableNameExpression table1;
            ASTTableNameExpression table2;
            ASTTableNameExpression table3;
            ASTTableNameExpression table4;
            switch (_action_num) {
                // Two parts, a name followed by a sharp_name. The factory receives both tokens in
                // parse order.
                case 0: /* ASTTableNameExpression = name sharp_name */
                	table2 =  (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.sname2.res);
                	_result.res = table2;
                    break;
                case 1: /* ASTTableNameExpression = name name */
                	// Two plain names; name1 goes first and name2 second, matching their order in
                	// the input.
                	table3 =  (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
                	_result.res = table3;
                    break;
                case 2: /* ASTTableNameExpression = name */
                	// Unlike the other alternatives, this one never overwrites a result already in
                	// the frame. A table expression already built from two parts by case 0 or 1 is
                	// kept rather than replaced by the one-part form. Cases 0, 1 and 3 overwrite
                	// res unconditionally.
                	if(_result.res == null) {
                		table1 =  (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
                		_result.res = table1;
                	}
                    break;
                case 3: /* ASTTableNameExpression = sharp_name */
                	// This form reads the sname holder, not sname2 or sname3, so the single
                	// sharp_name must be stored there for res to be non-empty.
                	table4 =  (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
                	_result.res = table4;
                    break;
                default:
                    // Only action numbers 0 to 3 are handled. Adding an alternative to table_ref
                    // needs a matching case here.
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

/*
 * Semantic-action resolver for the procedure grammar. Each nested *_action class handles one rule,
 * and its performAction runs the numbered action of that rule against the rule's attributes and
 * locals.
 */
    
    
    
    
    /**
     * Action frame for proc_data_type. The constructor supplies new locals, so every invocation of
     * the rule starts from empty child attributes.
     */
    class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
		proc_data_type_action (Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
			super(attributes, new proc_data_type_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        // m_result and m_locals are stored with the generic frame types. They are cast back to
	        // this rule's concrete classes before the actions can use their fields.
	        proc_data_type_attributes _result = (proc_data_type_attributes) this.m_result;
	        proc_data_type_locals _locals = (proc_data_type_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        // Casting through Object lets this compile whatever the static relation between Parser
	        // and this class. If the parser passed in is not this resolver, it fails at run time
	        // with ClassCastException.
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					    // The type comes from the data_type child. Cases 1 to 4 build a new
					    // DataType with a fixed name, and case 5 takes the type from udt_ref.
					    _result.res = _locals.data_type.res;  
					  break; } 
					          case 1: {
					    _result.res = new DataType("CURSOR");
					  break; } 
					          case 2: {
					    _result.res = new DataType("ABAPITAB");
					  break; } 
					          case 3: {
					    _result.res = new DataType("ABAPSTRUCT");
					  break; } 
					          case 4: {
					    _result.res = new DataType("STRING");
					  break; } 
					          case 5: {
					    // The user-defined type reference supplies its own resolved DataType. It
					    // is passed on unchanged.
					    _result.res = _locals.udt_ref.res;  
					  break; } 
			        
			        // An action number with no case here means the grammar tables and this
			        // resolver disagree, so it is reported instead of being ignored.
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    /**
     * Action frame for the DDL entry rule. It creates the procedure statement and makes it the
     * root of the AST.
     */
    class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {
		ddl_action (Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
			super(attributes, new ddl_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        ddl_attributes _result = (ddl_attributes) this.m_result;
	        ddl_locals _locals = (ddl_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					    // Order matters here. The statement is created first, then registered as
					    // an AST root, then handed to create_proc's attributes. The child rule
					    // therefore fills in the same object that is already registered, not a
					    // separate one.
					    _result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver.getCreationFactory().createASTCreateProcedureStatement
			      (getTok(_resolver, this, 1));
			      // INFO: register this Statement as the main root
			       _generated_resolver.addASTRoot(_result.currentStatement);
			      
			      // synthesize the procedure syntax tree
			      _locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
			    
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
		select_stmt_no_option_action (Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
			super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes) this.m_result;
	        select_stmt_no_option_locals _locals = (select_stmt_no_option_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					     // Inherited attribute: the select statement owned by this rule is passed
					     // to the chosen alternative, so the subrule fills in the same
					     // ASTSelectStatement. Action 0 is the unparenthesized form and action 1
					     // the parenthesized one.
					     _locals.subquery_no_parens.statement = _result.statement;  
					  break; } 
					          case 1: {
					     _locals.subquery_with_parens.statement = _result.statement;  
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {
		select_stmt_action (Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        select_stmt_attributes _result = (select_stmt_attributes) this.m_result;
	        select_stmt_locals _locals = (select_stmt_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					     // Same hand-down as in select_stmt_no_option: whichever alternative
					     // matched receives this rule's statement object.
					     _locals.subquery_no_parens.statement = _result.statement; 
					  break; } 
					          case 1: {
					     _locals.subquery_with_parens.statement = _result.statement; 
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    /**
     * Action frame for SELECT ... INTO. It builds or completes the INTO clause of the statement it
     * is given and registers the clause's variable usages in the symbol table.
     */
    class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {
		select_into_stmt_action (Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        select_into_stmt_attributes _result = (select_into_stmt_attributes) this.m_result;
	        select_into_stmt_locals _locals = (select_into_stmt_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					
			      // Both checks are needed. The statement may not have been supplied, and a select
			      // without INTO has no clause whose variable usages could be registered.
			      if ( (_result.statement != null) && (_result.statement.getIntoClause() != null) ) {
			        	    ASTIntoClause iClause = _result.statement.getIntoClause();
			        	    iClause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
					  }
					
					  break; } 
					          case 1: {
					     // Actions 1 and 2 pass the statement to the matched subquery form before
					     // the INTO handling in actions 3, 4 and 0 reads it.
					     _locals.subquery_no_parens.statement = _result.statement; 
					  break; } 
					          case 2: {
					     _locals.subquery_with_parens.statement = _result.statement; 
					  break; } 
					          case 3: {
					
			      if ( _result.statement != null) {
			      
			        // synthesize intoClause
			        ASTIntoClause iClause = _generated_resolver.getCreationFactory().createASTIntoClause();
			        // The synthesized INTO clause starts at token 1 of this rule frame, so its
			        // position comes from the matched input rather than from the select.
			        iClause.setStartToken(getTok(_resolver, this, 1));
			        _result.statement.setIntoClause(iClause);
			      }
					
					  break; } 
					          case 4: {
					
			      // The column list is attached only when an INTO clause exists, for example one
			      // created by action 3. Without a clause, the list parsed for this frame is not
			      // stored anywhere.
			      if ((_result.statement.getIntoClause() != null)) {
			      	 _result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
			      	}
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {
		subquery_with_parens_action (Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        subquery_with_parens_attributes _result = (subquery_with_parens_attributes) this.m_result;
	        subquery_with_parens_locals _locals = (subquery_with_parens_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					     // Nested parentheses recurse through subquery_with_parens, and each level
					     // passes along the same statement object.
					     _locals.subquery_no_parens.statement = _result.statement;  
					  break; } 
					          case 1: {
					     _locals.subquery_with_parens.statement = _result.statement;  
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {
		subquery_no_parens_action (Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        subquery_no_parens_attributes _result = (subquery_no_parens_attributes) this.m_result;
	        subquery_no_parens_locals _locals = (subquery_no_parens_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					     // The statement goes either to a plain subquery or to a set-select, so
					     // both branches build into one object.
					     _locals.subquery.statement = _result.statement;  
					  break; } 
					          case 1: {
					     _locals.subquery_set_select.statement = _result.statement;  
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {
		subquery_set_select_action (Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        subquery_set_select_attributes _result = (subquery_set_select_attributes) this.m_result;
	        subquery_set_select_locals _locals = (subquery_set_select_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					     _locals.subquery.statement = _result.statement;  
					  break; } 
					          case 1: {
					     _locals.subquery_with_parens.statement = _result.statement;  
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {
		subquery_select_action (Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        subquery_select_attributes _result = (subquery_select_attributes) this.m_result;
	        subquery_select_locals _locals = (subquery_select_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					     if ( _result.statement != null) {
			        // Only the select clause of an existing statement is handed down. With no
			        // statement, the select_clause local keeps whatever it held.
			        _locals.select_clause.clause = _result.statement.getSelectClause();
			      }
			      
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {
		subquery_action (Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        subquery_attributes _result = (subquery_attributes) this.m_result;
	        subquery_locals _locals = (subquery_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					     // A plain select receives the statement directly, while a parenthesized
					     // one goes back through subquery_with_parens.
					     _locals.subquery_select.statement = _result.statement;  
					  break; } 
					          case 1: {
					     _locals.subquery_with_parens.statement = _result.statement;  
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    /**
     * This rule has no child attributes to hold, so it uses NullFrame in place of a locals object.
     */
    class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {
		select_clause_action (Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        select_clause_attributes _result = (select_clause_attributes) this.m_result;
	        
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					    
			      // The start token is set only on a clause supplied from above. If none was
			      // supplied, this action does nothing.
			      if (_result.clause != null){
			        _result.clause.setStartToken(getTok(_resolver, this, 1));
			      }
					
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    /**
     * Action frame for a standalone INTO clause. Action 1 creates it and action 0 registers its
     * variable usages.
     */
    class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {
		into_clause_action (Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        into_clause_attributes _result = (into_clause_attributes) this.m_result;
	        into_clause_locals _locals = (into_clause_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					
			      // This action works on the clause already held in _result.clause, which must be
			      // set before it runs, for example by action 1 or by the parent rule.
			      _result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
					  break; } 
					          case 1: {
					
			      // A fresh clause is built on every run of this action, and it replaces any
			      // clause previously held in _result.clause.
			      _result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
			      _result.clause.setStartToken(getTok(_resolver, this, 1));
			      // The column list comes from this frame's column_name_list local. It is attached
			      // as a reference, so later appends to that list show up in the clause.
			      _result.clause.setColumnNameList(_locals.column_name_list.list);
					
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {
		insert_stmt_action (Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        insert_stmt_attributes _result = (insert_stmt_attributes) this.m_result;
	        insert_stmt_locals m_locals = (insert_stmt_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					
			      // The insert statement gets its start token from token 1 of this frame, and only
			      // when a statement was passed in.
			      if ( _result.statement != null ){
			      	 _result.statement.setStartToken(getTok(_resolver, this, 1));
			      	}
			      
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    /**
     * The optional column list passes its child list straight up. This action sets nothing else.
     */
    class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {
		opt_column_name_list_action (Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        opt_column_name_list_attributes _result = (opt_column_name_list_attributes) this.m_result;
	        opt_column_name_list_locals _locals = (opt_column_name_list_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					    _result.list = _locals.column_name_list.list; 
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    /**
     * Builds the ordered list of column names, one entry per column in source order.
     */
    class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {
		column_name_list_action (Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        column_name_list_attributes _result = (column_name_list_attributes) this.m_result;
	        column_name_list_locals _locals = (column_name_list_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					
			      	// Action 0 starts a new list with the first column, and action 1 appends each
			      	// further one. For "a, b, c", action 0 runs once and action 1 runs twice,
			      	// giving [a, b, c].
			      	_result.list = new ArrayList<>();
			        _result.list.add(_locals.column1.res); 
					  break; } 
					          case 1: {
					
			        // Action 1 adds to the list created by action 0 on the same frame. If action 0
			        // has not run, the list is null and add throws NullPointerException.
			        _result.list.add(_locals.columnN.res); 
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {
		delete_stmt_action (Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        delete_stmt_attributes _result = (delete_stmt_attributes) this.m_result;
	        delete_stmt_locals m_locals = (delete_stmt_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					
			      // The delete statement follows the same rule as insert: its start token is token
			      // 1 of this frame, set only when a statement was passed in.
			      if ( _result.statement != null ){
			      	 _result.statement.setStartToken(getTok(_resolver, this, 1));
			      	}
			      
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  

/*
 * Resolver for the procedure grammar: attribute and local holder classes, and the action
 * classes that apply the grammar's semantic actions to build statements, parameters and names.
 */


	/**
	 * Each action class binds a rule's attributes and locals to a stack frame; performAction runs
	 * the semantic action whose number the parser passes.
	 */
	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
			merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			// Casting through Object compiles whatever the static relation of Parser to this
			// class; at run time it throws ClassCastException unless the parser really is an
			// RtProcedure_1_0Resolver.
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) parser;
 			switch(_action_num) {
				case 0 : {
					if(_result.statement != null) {
						// Records token 1 of this frame as the statement start; skipped when no
						// statement was supplied, so a missing statement is not an error here.
						_result.statement.setStartToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				}
				// Any action number other than those handled above is reported through
				// assertUnexpectedActionNumber.
				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	};
	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			update_stmt_attributes _result = (update_stmt_attributes) m_result;
			update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;

			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) parser;
 			switch(_action_num) {
				case 0 : {
					if(_result.statement != null) {
						// Same start-token rule as the merge delta statement: token 1, and only
						// when a statement exists.
						_result.statement.setStartToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				}
				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	};
	 class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {
	 	load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes) {
            super(attributes, new load_stmt_locals(), BP, rule_info);
        }																
        public void performAction(int _action_num, Parser parser) {
            load_stmt_attributes _result = (load_stmt_attributes) m_result;
            load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;

            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) parser;
            switch(_action_num) {
            	case 0: {
            		if(_result.statement != null) {
            			// Token 1 becomes the start token; a null statement is left alone.
            			_result.statement.setStartToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
            		}
            		break;
            	}
            	default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    };
	 class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {
	 	unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes) {
            super(attributes, new unload_stmt_locals(), BP, rule_info);
        }
        public void performAction(int _action_num, Parser parser) {
            unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
            unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;

            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) parser;
            switch(_action_num) {
            	case 0: {
            		if(_result.statement != null) {
            			// Token 1 becomes the start token; a null statement is left alone.
            			_result.statement.setStartToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
            		}
            		break;
            	}
            	default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    };
    class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {
        replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes) {
            super(attributes, new replace_stmt_locals(), BP, rule_info);
        }
        public void performAction(int _action_num, Parser parser) {
            replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
            replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;

            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) parser;
            switch(_action_num) {
                case 0: {
                    if(_result.statement != null) {
                        _result.statement.setStartToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
                    }
                    break;
                }
                case 1: {
                    if(_result.statement != null) {
                        // The upsert form takes its start token from position 2 rather than 1, and
                        // it marks the statement as an upsert; case 0 leaves that flag unset.
                        _result.statement.setStartToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 2));
                        _result.statement.setIsUpsert();
                    }
                    break;
                }
                default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    };
    class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {  
  	    drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes) {  
  	        super(attributes, new drop_table_locals(), BP, rule_info);  
  	    }  
  								
  	    public void performAction(int _action_num, Parser parser) {  
  	        drop_table_attributes _result = (drop_table_attributes) m_result;  
  	        drop_table_locals _locals = (drop_table_locals) m_locals;  
  	        Parser _resolver = parser;  
	    		RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) parser;
 	        switch(_action_num) {  
  	            case 0 : {  
 	                if(_result.statement != null) {
  	                    	// The table comes from tab_ref1; NT_table_ref27 is not read here.
  	                    	_result.statement.setTable(_locals.tab_ref1.res);
  	
  	                }  
  	                break;  
  	            }  
  	            default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();  
  	        }  
  	    }  
  	};
  	class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {
  		remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes) {
  			super(attributes, new remote_object_locals(), BP, rule_info);
  		}
  		public void performAction(int _action_num, Parser parser) {
  			remote_object_attributes _result = (remote_object_attributes) m_result;
  			remote_object_locals _locals = (remote_object_locals) m_locals;
  			Parser _resolver = parser;
  			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) parser;
  			switch(_action_num) {
  				case 0 : {
  					// This case assigns rather than appends, so it must run before cases 1 to 4;
  					// if it did not, Java string concatenation would turn the null into the text
  					// "null" at the front of the name.
  					_result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
  					break;
  				}
  				case 1 : {
  					// Cases 1 to 4 only append with +=, so the finished name is the pieces in the
  					// order the actions fire, with no separator added here beyond what dot() and
  					// concatDot2Token return.
  					_result.res += _locals.n2.res.m_lexem;
  					break;
  				}
  				case 2 : {
  					// Reads n3 and n4 together, so both must already hold their name results when
  					// this action fires.
  					_result.res += _locals.n3.res.m_lexem + _generated_resolver.dot() + _generated_resolver.concatDot2Token(_locals.n4.res);
  					break;
  				}
  				case 3 : {
  					_result.res += _generated_resolver.concatDot2Token(_locals.n5.res) +_generated_resolver.concatDot2Token(_locals.n6.res);
  					break;
  				}
  				case 4 : {
  					// Reads n7, n8 and n9 together; each of these locals is allocated in the
  					// constructor, but its res must be filled before this action or the
  					// dereference fails.
  					_result.res += _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res) +_generated_resolver.concatDot2Token(_locals.n9.res);
  					break;
  				}
  				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
  			}
  		}
  	};
  	class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {
  		opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
  			super(attributes, new opt_cv_column_locals(), BP, rule_info);
  		}
  		public void performAction(int _action_num, Parser parser) {
  			opt_cv_column_attributes _result = (opt_cv_column_attributes) m_result;
  			opt_cv_column_locals _locals = (opt_cv_column_locals) m_locals;
  			Parser _resolver = parser;
  			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) parser;
  			switch(_action_num) {
  				case 0 : {
  					// Columns in this list are declared with ParameterDirection.LOCAL, and the
  					// declaration is built from the column_name and data_type locals rather than
  					// the NT_ ones.
  					_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(
  							_locals.column_name.res,
  							_locals.data_type.res, ParameterDirection.LOCAL);
  					break;
  				}
  				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
  			}
  		}
  	};
  	class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {
  		opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
  			super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
  		}
  		public void performAction(int _action_num, Parser parser) {
  			opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) m_result;
  			opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) m_locals;
  			Parser _resolver = parser;
  			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) parser;
  			switch(_action_num) {
  				case 0 : {
  					// Creates the list that cases 1 and 2 add to; both dereference _result.res
  					// without a null check, so this case must fire first.
  					_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
  					break;
  				}
  				case 1 : {
  					// element1 and elementN are separate locals, so the first column and the later
  					// ones are read from different holders.
  					_result.res.addVariableDeclaration(_locals.element1.res);
  					break;
  				}
  				case 2 : {
  					_result.res.addVariableDeclaration(_locals.elementN.res);
  					break;
  				}
  				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
  			}
  		}
  	};
  	class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {
  		create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes) {
  			super(attributes, new create_proc_locals(), BP, rule_info);
  		}
  		public void performAction(int _action_num, Parser parser) {
  			create_proc_attributes _result = (create_proc_attributes) m_result;
  			create_proc_locals _locals = (create_proc_locals) m_locals;
  			Parser _resolver = parser;
  			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) parser;
  			switch(_action_num) {
  				case 0 : {
  					if (_result.statement != null) {
  						// Hands the same statement object to the create_sqlscript2 holder, so what
  						// that rule sets on it appears on this rule's statement; nothing is passed
  						// when the statement is null.
  						_locals.create_sqlscript2.statement = _result.statement;
  					}
  					break;
  				}
  				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
  			}
  		}
  	};
  	class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {
  		create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
  			super(attributes, new create_sqlscript2_locals(), BP, rule_info);
  		}
  		public void performAction(int _action_num, Parser parser) {
  			create_sqlscript2_attributes _result = (create_sqlscript2_attributes) m_result;
  			create_sqlscript2_locals _locals = (create_sqlscript2_locals) m_locals;
  			Parser _resolver = parser;
  			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) parser;
  			switch(_action_num) {
  				case 0 : {
  					if(_result.statement != null) {
           				// Uses the procedure name, so the statement must already carry its name
           				// when this action fires.
           				_generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
           			}

  					break;
  				}
  				case 1 : {
  					if(_result.statement != null) {
  						// Shares the statement with the head rule so that rule fills the same
  						// object.
  						_locals.head1.statement = _result.statement;
  					}
  					break;
  				}
  				case 2 : {
  					if(_result.statement != null) {
  						_result.statement.setAsIs(_locals.ai1.res);
  					}

  					break;
  				}
  				case 3 : {
  					if(_result.statement != null) {
  						// The body start token is the as-is value stored in case 2; only the
  						// statement is null-checked, so body1.body_res must be set by this point.
  						_locals.body1.body_res.setStartToken(_locals.ai1.res);
  						_result.statement.setProcedureVariables(_locals.body1.vars_res);
  						// Variables are set before the body clause; both come from the same body
  						// holder.
  						_result.statement.setProcedureBodyClause(_locals.body1.body_res);
  					}
  					break;
  				}
  				case 4 : {
  					if(_result.statement != null) {
  						// Cases 4 to 6 repeat cases 1 to 3 for the second alternative, using ppl1,
  						// ai2 and body2 instead of head1, ai1 and body1.
  						_locals.ppl1.statement = _result.statement;
  					}

  					break;
  				}
  				case 5 : {
  					if(_result.statement != null) {
  						_result.statement.setAsIs(_locals.ai2.res);
  					}

  					break;
  				}
  				case 6 : {
  					if(_result.statement != null) {
  						// Same as case 3, but with ai2 and body2; body2.body_res is dereferenced
  						// without a null check.
  						_locals.body2.body_res.setStartToken(_locals.ai2.res);
  						_result.statement.setProcedureVariables(_locals.body2.vars_res);
  						_result.statement.setProcedureBodyClause(_locals.body2.body_res);
  					}
  					break;
  				}
  				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
  			}
  		}
  	};
  	class func_return_param_list_action extends UserStackframeT<func_return_param_list_attributes, func_return_param_list_locals> {
  		func_return_param_list_action(Stackframe BP, IRuleInfo rule_info, func_return_param_list_attributes attributes) {
  			super(attributes, new func_return_param_list_locals(), BP, rule_info);
  		}
  		public void performAction(int _action_num, Parser parser) {
  			func_return_param_list_attributes _result = (func_return_param_list_attributes) m_result;
  			func_return_param_list_locals _locals = (func_return_param_list_locals) m_locals;
  			Parser _resolver = parser;
  			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) parser;
  			switch(_action_num) {
  				case 0 : {
  					// Same pattern as the column list: cases 1 and 2 append to this object and
  					// need it to exist already.
  					_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
  					break;
  				}
  				case 1 : {
  					_result.res.addVariableDeclaration(_locals.param1.res);
  					break;
  				}
  				case 2 : {
  					_result.res.addVariableDeclaration(_locals.paramN.res);
  					break;
  				}
  				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
  			}
  		}
  	};
  	class func_param_action extends UserStackframeT<func_param_attributes, func_param_locals> {
  		func_param_action(Stackframe BP, IRuleInfo rule_info, func_param_attributes attributes) {
  			super(attributes, new func_param_locals(), BP, rule_info);
  		}
  		public void performAction(int _action_num, Parser parser) {
  			func_param_attributes _result = (func_param_attributes) m_result;
  			func_param_locals _locals = (func_param_locals) m_locals;
  			Parser _resolver = parser;
  			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) parser;
  			switch(_action_num) {
  				case 0 : {
  					// Registers whatever declaration cases 1 to 4 last stored in _result.res; if
  					// none of them has run, the value passed is null.
  					_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
  					break;
  				}
  				case 1 : {
  					// Cases 1 and 2 build the declaration from a name and a type only, while cases
  					// 3 and 4 also pass a mode; the variant chosen depends on the grammar
  					// alternative that matched.
  					_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
  					break;
  				}
  				case 2 : {
  					_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
  					break;
  				}
  				case 3 : {
  					_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
  					break;
  				}
  				case 4 : {
  					_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
  					break;
  				}
  				default: RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
  			}
  		}
  	};

/*
 * Semantic actions for the procedure rules. Each *_attributes class holds one rule's results, each
 * *_locals class holds the results of the sub-rules it reads, and each *_action frame runs the
 * numbered action chosen by the parser.
 */

	class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame>
	{
		language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			language_prop_attributes _result = m_result;
			Parser _resolver = parser;
			// The cast goes through Object, so it always compiles but throws ClassCastException at
			// run time if the parser is not this resolver.
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				// Action numbers outside the listed cases fall here; a new action number needs its
				// own case or it will trip this assertion.
				default:
					assertUnexpectedActionNumber();
					break;
				// Each alternative passes a different index to getTok, so the three cases must
				// stay paired with their own alternatives.
				case 0:
					_result.res = getTok(_resolver, this,1);
					break;
				case 1:
					_result.res = getTok(_resolver, this,2);
					break;
				case 2:
					_result.res = getTok(_resolver, this,3);
					break;
			}
		}
	}

	class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame>
	{
		security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			security_prop_attributes _result = m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					_result.res =  SecurityData.Definer;
					break;
				case 1:
					_result.res =  SecurityData.Invoker;
					break;
			}
		}
	}

	class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals>
	{
		opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes)
		{
			super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_sql_access_prop_attributes _result = m_result;
			opt_sql_access_prop_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				// Taking this branch means the access clause was written, so the procedure is
				// marked not read-write.
				case 0:
					_result.res =  _locals.sql_access_prop.res;
					_result.isReadWrite =  false;
					break;
			}
		}
	}

	class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals>
	{
		sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes)
		{
			super(attributes, new sql_access_prop_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			sql_access_prop_attributes _result = m_result;
			sql_access_prop_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					// Stays null when the optional result view is absent, and that null is passed
					// up unchanged.
					_result.res =  _locals.opt_with_result_view.res;
					break;
			}
		}
	}

	class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals>
	{
		opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes)
		{
			super(attributes, new opt_with_result_view_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_with_result_view_attributes _result = m_result;
			opt_with_result_view_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					_result.res =  _locals.with_result_view.res;
					break;
			}
		}
	}

	class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals>
	{
		with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes)
		{
			super(attributes, new with_result_view_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			with_result_view_attributes _result = m_result;
			with_result_view_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					_result.res =  _locals.table_ref.res;
					break;
			}
		}
	}

	class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals>
	{
		proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes)
		{
			super(attributes, new proc_property_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_property_list_attributes _result = m_result;
			proc_property_list_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					// Every case checks for a null statement, so properties parsed without an
					// enclosing statement are dropped rather than throwing.
					if(_result.statement != null)
					_result.statement.setLanguage( _locals.language_prop.res );
					break;
				case 1:
					if(_result.statement != null)
					_result.statement.setDefaultSchema( _locals.schema1.res );
					break;
				case 2:
					// The result view may be null here when no view was given; read-only is set
					// only when the access clause cleared isReadWrite, so the default stays
					// read-write.
					if(_result.statement != null) {
					_result.statement.setResultView( _locals.osap1.res );
					_result.statement.setSecurity(_locals.sp1.res);
					if(_locals.osap1.isReadWrite == false) {
						_result.statement.setReadOnly();
					}
					}
					break;
				case 3:
					if(_result.statement != null)
					_result.statement.setDefaultSchema( _locals.schema2.res );
					break;
				// Unlike case 2, this path marks the statement read-only unconditionally.
				case 4:
					if(_result.statement != null) {
					_result.statement.setResultView( _locals.sql1.res );
					_result.statement.setReadOnly();
					}
					break;
				case 5:
					if(_result.statement != null)
					_result.statement.setDefaultSchema( _locals.schema3.res );
					break;
				// Same steps as case 2, reading the other set of locals for this alternative.
				case 6:
					if(_result.statement != null) {
					_result.statement.setResultView( _locals.osap3.res );
					_result.statement.setSecurity(_locals.sp2.res);
					if(_locals.osap3.isReadWrite == false) {
						_result.statement.setReadOnly();
					}
					}
					break;
				case 7:
					if(_result.statement != null)
					_result.statement.setDefaultSchema( _locals.schema4.res );
					break;
				// Same steps as case 4, reading the other local.
				case 8:
					if(_result.statement != null) {
					_result.statement.setResultView( _locals.sql2.res );
					_result.statement.setReadOnly();
					}
					break;
			}
		}
	}

	class as_is_action extends UserStackframeT<as_is_attributes, NullFrame>
	{
		as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			as_is_attributes _result = m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					_result.res = getTok(_resolver, this,1);
					break;
			}
		}
	}

	class create_procedure_head_action extends UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals>
	{
		create_procedure_head_action(Stackframe BP, IRuleInfo rule_info, create_procedure_head_attributes attributes)
		{
			super(attributes, new create_procedure_head_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			create_procedure_head_attributes _result = m_result;
			create_procedure_head_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					// The parameter clause is null when the optional list is absent, because its
					// res field is only set by action 0 of opt_proc_param_list. Setting the name
					// does not depend on it.
					if(_result.statement != null) {
						_result.statement.setProcedureParameters( _locals.opt_proc_param_list.res);
						_result.statement.setProcedureName( _locals.table_ref.res);
					}
					break;
			}
		}
	}

	class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals>
	{
		opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes)
		{
			super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_proc_param_list_attributes _result = m_result;
			opt_proc_param_list_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					// Runs only when a list was parsed; otherwise res keeps its null default.
					_result.res = _locals.proc_param_list.res;
					break;
			}
		}
	}

	class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals>
	{
		proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes)
		{
			super(attributes, new proc_param_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_list_attributes _result = m_result;
			proc_param_list_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				// Must run before actions 1 and 2, which call addVariableDeclaration on res and
				// would throw NullPointerException if it were still null.
				case 0:
					_result.res =  (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					break;
				// The first parameter is added here and each later one by case 2, so declarations
				// keep their source order.
				case 1:
					 _result.res.addVariableDeclaration(_locals.param1.res);
					break;
				case 2:
					 _result.res.addVariableDeclaration(_locals.paramN.res);
					break;
			}
		}
	}

	class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals>
	{
		proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes)
		{
			super(attributes, new proc_param_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_attributes _result = m_result;
			proc_param_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				// Registers whatever res holds at this point, so it must run after one of cases 1
				// to 4 has built the declaration; run earlier, it passes null.
				case 0:
					 _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
					break;
				// Cases 1 and 2 build the declaration without a direction argument; cases 3 and 4
				// also pass the parsed mode.
				case 1:
					_result.res =  (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
					break;
				case 2:
					_result.res =  (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
					break;
				case 3:
					_result.res =  (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
					break;
				case 4:
					_result.res =  (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
					break;
				// Cases 5 and 6 attach a default value to the declaration already built, so they
				// depend on an earlier case having set res.
				case 5:
					_result.res.setProcDefaultParam( _locals.signed_constant.res);
					break;
				case 6:
					_result.res.setProcDefaultParam( _locals.column_ref.res);
					break;
			}
		}
	}

	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame>
	{
		proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_name_attributes _result = m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					_result.res = getTok(_resolver, this,1);
					break;
			}
		}
	}

	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame>
	{
		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_name_unquoted_attributes _result = m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					_result.res = getTok(_resolver, this,1);
					break;
			}
		}
	}

	class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame>
	{
		proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_mode_attributes _result = m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					_result.res =  ParameterDirection.OUT;
					break;
				case 1:
					_result.res =  ParameterDirection.IN;
					break;
				// Two different alternatives both map to INOUT, so the direction does not tell
				// them apart.
				case 2:
					_result.res =  ParameterDirection.INOUT;
					break;
				case 3:
					_result.res =  ParameterDirection.INOUT;
					break;
			}
		}
	}

  /**
   * Semantic actions for the non-terminal data_type.
   */
  class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {

    data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
      super(attributes, new data_type_locals(), BP, rule_info);
    }

    /**
     * The parser calls this with the number of the semantic action reached in the rule. Numbers
     * are fixed by position in the rule, so inserting an action shifts every later case.
     */
    public void performAction(int _action_num, Parser parser) {
      data_type_attributes _result = (data_type_attributes) m_result;
      data_type_locals _locals = (data_type_locals) m_locals;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          // Only the reference is copied, so the later setLength in action 1 changes the same
          // object that the char_varchar child holds.
          _result.res = _locals.c1.res;
          break;

        case 1:
          // This action and every other setLength or setPrecision case changes the DataType that
          // an earlier action in the same alternative put into res. If this runs while res is
          // still null, it throws a NullPointerException, so the action order inside an
          // alternative must be kept.
          _result.res.setLength(_locals.int1.res);
          break;

        case 2:
          _result.res = _locals.varchar1.res;
          break;

        case 3:
          _result.res.setLength(_locals.int3.res);
          break;

        case 4:
          _result.res = _locals.varchar2.res;
          break;

        case 5:
          _result.res.setLength(_locals.int4.res);
          break;

        case 6:
          _result.res = _locals.varchar3.res;
          break;

        case 7:
          _result.res.setLength(_locals.int5.res);
          break;

        case 8:
          _result.res = _locals.nchar.res;
          break;

        case 9:
          _result.res.setLength(_locals.int6.res);
          break;

        case 10:
          _result.res = _locals.nvarchar.res;
          break;

        case 11:
          _result.res.setLength(_locals.int7.res);
          break;

        case 12:
          // Each match builds a new DataType, so the setLength in action 13 never touches a type
          // created by another match.
          _result.res = new DataType("ALPHANUM");
          break;

        case 13:
          _result.res.setLength(_locals.int8.res);
          break;

        case 14:
          _result.res = new DataType("TINYINT");
          break;

        case 15:
          _result.res = new DataType("SMALLINT");
          break;

        case 16:
          _result.res = _locals.i.res;
          break;

        case 17:
          _result.res = new DataType("BIGINT");
          break;

        case 18:
          _result.res = _locals.decimal.res;
          break;

        case 19:
          _result.res.setLength(_locals.int9.res);
          break;

        case 20:
          // When a type takes two integers, the first goes to setLength in action 19 and the
          // second to setPrecision here. Both must run after action 18 has set res.
          _result.res.setPrecision(_locals.int10.res);
          break;

        case 21:
          _result.res = new DataType("SMALLDECIMAL");
          break;

        case 22:
          _result.res = new DataType("FLOAT");
          break;

        case 23:
          _result.res.setLength(_locals.int11.res);
          break;

        case 24:
          _result.res = new DataType("REAL");
          break;

        case 25:
          _result.res = _locals.dd.res;
          break;

        case 26:
          _result.res = new DataType("DATE");
          break;

        case 27:
          _result.res = new DataType("TIME");
          break;

        case 28:
          _result.res = _locals.timestamp.res;
          break;

        case 29:
          _result.res = new DataType("LONGDATE");
          break;

        case 30:
          _result.res = new DataType("SECONDDATE");
          break;

        case 31:
          _result.res = new DataType("DAYDATE");
          break;

        case 32:
          _result.res = new DataType("SECONDTIME");
          break;

        case 33:
          _result.res = new DataType("CLOB");
          break;

        case 34:
          _result.res = _locals.nclob.res;
          break;

        case 35:
          _result.res = new DataType("BLOB");
          break;

        case 36:
          _result.res = new DataType("BINARY");
          break;

        case 37:
          _result.res.setLength(_locals.int12.res);
          break;

        case 38:
          _result.res = new DataType("VARBINARY");
          break;

        case 39:
          _result.res.setLength(_locals.int13.res);
          break;

        case 40:
          _result.res = new DataType("RAW");
          break;

        case 41:
          _result.res = new DataType("TEXT");
          break;

        case 42:
          _result.res = new DataType("SHORTTEXT");
          break;

        case 43:
          _result.res.setLength(_locals.int15.res);
          break;

        case 44:
          _result.res = new DataType("ST_GEOMETRY");
          break;

        case 45:
          _result.res = new DataType("ST_POINT");
          break;

        case 46:
          _result.res = new DataType("ST_POINTZ");
          break;

        case 47:
          _result.res.setLength(_locals.int16.res);
          break;

        case 48:
          _result.res = new DataType("ST_POINTM");
          break;

        case 49:
          _result.res.setLength(_locals.int17.res);
          break;

        case 50:
          _result.res = new DataType("ST_POINTZM");
          break;

        case 51:
          _result.res.setLength(_locals.int18.res);
          break;

        case 52:
          // This matches the decimal pattern: action 51 sets the length from int18, then this sets
          // the precision from int19 on the same ST_POINTZM object.
          _result.res.setPrecision(_locals.int19.res);
          break;

        case 53:
          _result.res = new DataType("BOOLEAN");
          break;

        default:
          // An action number outside 0 to 53 means this table and the rule are out of step.
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Maps the CHAR, CHARACTER and VARCHAR keywords to a new DataType. It has no child frames, hence
   * NullFrame.
   */
  class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {

    char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      char_varchar_attributes _result = (char_varchar_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("CHAR");
          break;

        case 1:
          _result.res = new DataType("CHARACTER");
          break;

        case 2:
          _result.res = new DataType("VARCHAR");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class char_action extends UserStackframeT<char_attributes, NullFrame> {

    char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      char_attributes _result = (char_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("CHAR");
          break;

        case 1:
          _result.res = new DataType("CHARACTER");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * The same three type names as char_varchar_action, but in a different action order: here 0 is
   * VARCHAR.
   */
  class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {

    varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      varchar_attributes _result = (varchar_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("VARCHAR");
          break;

        case 1:
          _result.res = new DataType("CHAR");
          break;

        case 2:
          _result.res = new DataType("CHARACTER");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {

    varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      varchar1_attributes _result = (varchar1_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("VARCHAR1");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {

    varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      varchar2_attributes _result = (varchar2_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("VARCHAR2");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {

    varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      varchar3_attributes _result = (varchar3_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("VARCHAR3");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Gives a new NCHAR type, or reuses the DataType produced by the char child.
   */
  class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {

    nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
      super(attributes, new nchar_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      nchar_attributes _result = (nchar_attributes) m_result;
      nchar_locals _locals = (nchar_locals) m_locals;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("NCHAR");
          break;

        case 1:
          // NCHAR written with the char child takes the child's CHAR or CHARACTER DataType as is,
          // not a new NCHAR one.
          _result.res = _locals.c.res;
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Gives a new NVARCHAR type, or reuses the DataType produced by the varchar child.
   */
  class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {

    nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
      super(attributes, new nvarchar_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      nvarchar_attributes _result = (nvarchar_attributes) m_result;
      nvarchar_locals _locals = (nvarchar_locals) m_locals;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("NVARCHAR");
          break;

        case 1:
          // This uses only the varchar field. NT_varchar1 is allocated but not read here. The
          // result may be VARCHAR, CHAR or CHARACTER, as chosen in varchar_action.
          _result.res = _locals.varchar.res;
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class int_action extends UserStackframeT<int_attributes, NullFrame> {

    int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      int_attributes _result = (int_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("INT");
          break;

        case 1:
          _result.res = new DataType("INTEGER");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * DEC, DECIMAL, NUMERIC and NUMBER each keep their own spelling as the type name.
   */
  class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {

    decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      decimal_attributes _result = (decimal_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("DEC");
          break;

        case 1:
          _result.res = new DataType("DECIMAL");
          break;

        case 2:
          _result.res = new DataType("NUMERIC");
          break;

        case 3:
          _result.res = new DataType("NUMBER");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class double_action extends UserStackframeT<double_attributes, NullFrame> {

    double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      double_attributes _result = (double_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("DOUBLE");
          break;

        case 1:
          // Both alternatives give the same type name, so later code cannot tell which spelling
          // appeared.
          _result.res = new DataType("DOUBLE");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * TIMESTAMP and DATETIME keep separate type names.
   */
  class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {

    timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      timestamp_attributes _result = (timestamp_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("TIMESTAMP");
          break;

        case 1:
          _result.res = new DataType("DATETIME");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class clob_action extends UserStackframeT<clob_attributes, NullFrame> {

    clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      clob_attributes _result = (clob_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("CLOB");
          break;

        case 1:
          _result.res = new DataType("TEXT");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * NCLOB and NTEXT create new types, while action 2 passes through the clob child's DataType.
   */
  class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {

    nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
      super(attributes, new nclob_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      nclob_attributes _result = (nclob_attributes) m_result;
      nclob_locals _locals = (nclob_locals) m_locals;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("NCLOB");
          break;

        case 1:
          _result.res = new DataType("NTEXT");
          break;

        case 2:
          // Uses the clob child's result, so the type here is CLOB or TEXT, not NCLOB.
          _result.res = _locals.clob.res;
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Opens a block scope for the procedure body, then builds the body clause and closes the scope's
   * end token.
   */
  class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {

    proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
      super(attributes, new proc_body_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      proc_body_attributes _result = (proc_body_attributes) m_result;
      proc_body_locals _locals = (proc_body_locals) m_locals;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          // Token 1 of this rule opens the block scope. The scope is registered on the resolver
          // before the declaration list and the body are parsed, so the nested rules see it as the
          // open block.
          _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
          _generated_resolver.addBlockScope(_result.currentBlock);
          break;

        case 1:
          // The declaration list comes from the child frame. It is null if the child's action 0
          // never ran.
          _result.vars_res = _locals.opt_proc_decl_list.vars_res;
          // The body clause spans tokens 1 to 2, and its end token is then set to token 3.
          _result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause(RtProcedure_1_0Resolver.getTok(_resolver, this, 1), RtProcedure_1_0Resolver.getTok(_resolver, this, 2));
          _result.body_res.setEndToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 3));
          // This replaces the scope stored in action 0 with the one returned by getBlock(1). The
          // end-token update below applies to that returned scope.
          _result.currentBlock = _generated_resolver.getBlock(1);
          // The block scope ends at token 2, while the body clause above ends at token 3.
          _result.currentBlock.updateEndToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 2));
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Semantic actions for the non-terminal opt_proc_decl_list.
   */
  class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {

    /**
     * The locals give the proc_decl child a holder, so each declaration's var_res can be read in
     * action 1.
     */
    opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
      super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes) m_result;
      opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals) m_locals;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          // Action 0 creates the clause before any declaration is added. Once it has run, vars_res
          // is never null, even if no declaration follows.
          _result.vars_res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
          break;

        case 1:
          // A declaration without a variable result adds nothing. Calling add before action 0
          // would throw a NullPointerException, because vars_res would still be null.
          if (_locals.proc_decl.var_res != null) {
            _result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
          }
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

/*
 * Resolver for procedure grammar rules: attribute and locals holders and the
 * action frames that update symbols, data types, names and parameter lists
 * while the parser reduces those rules.
 */

    /**
     * Declaration frame: passes the list built by the proc_var rule upward and registers it in the
     * current symbols.
     */
    class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {
        proc_decl_action( Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
            super(attributes, new proc_decl_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_decl_attributes _result = (proc_decl_attributes) m_result;
            proc_decl_locals _locals = (proc_decl_locals) m_locals;
            Parser _resolver = parser;
            // Every action here runs with this resolver as the parser. Any other Parser subtype
            // fails this cast with a ClassCastException.
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // The result and the current symbols share the same list object, so a later
                    // change to one is visible through the other.
                    _result.var_res = _locals.proc_var.res; 
                    _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res); 
                    break;
                // Only the action numbers listed above are valid for this rule. Any other number
                // hits the assertion.
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Local variable declaration frame: turns a name list and one data type into a declaration
     * list.
     */
    class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {
        proc_var_action( Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
            super(attributes, new proc_var_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_var_attributes _result = (proc_var_attributes) m_result;
            proc_var_locals _locals = (proc_var_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                // Every name in the column list gets the one data type of this declaration and the
                // LOCAL direction, so "a, b INT" yields two INT declarations.
                _result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
                break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Block frame: action 0 opens a scope at the block start, and action 1 finds that scope again
     * and sets its end.
     */
    class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
        proc_block_action( Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_block_attributes _result = (proc_block_attributes) m_result;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                // block start: open a new scope at the first token
                _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
                _generated_resolver.addBlockScope(_result.currentBlock);
                break;
                case 1 : 
                // block end: find the scope by line and close it
                _result.currentBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
                // The scope's end is the second token of the closing rule, while its start was the
                // first token of the opening rule.
                _result.currentBlock.updateEndToken( getTok(_resolver, this, 2)); 
                break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {
        proc_assign_action( Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_assign_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_assign_locals _locals = (proc_assign_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // The assigned name counts as a usage of an existing symbol, not as a
                    // declaration.
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res); 
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {
        proc_single_assign_action( Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_single_assign_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_single_assign_locals _locals = (proc_single_assign_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // A select-assign target is recorded through its own usage call, unlike the
                    // plain assignment, the FOR variable and the key-value pair.
                    _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res); 
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
        proc_for_action( Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_for_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_for_locals _locals = (proc_for_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res); 
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * FOREACH frame: declares the loop variable only after the iterated name has been checked.
     */
    class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {
        proc_foreach_action( Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes) {
            super(attributes, new proc_foreach_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
            proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // the loop variable is declared only when iterating a cursor variable
                    if(_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)){
                        _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
                        _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
                        // The literal comes first, so a null type id takes the else branch instead
                        // of throwing. dt1 itself is dereferenced unchecked, so a declared
                        // variable must have a data type.
                        if( "CURSOR".equals(_result.dt1.getTypeId())){
                            // The loop variable (column1) is declared with the cursor's own data
                            // type dt1, as a LOCAL, in the current symbols.
                            _result.variableDeclarationStatement = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
                            _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
                        } else{
                            // A declared variable that is not a cursor is only flagged Suspicious
                            // on its token; parsing is not stopped.
                            _locals.column2.res.m_err_state = ErrorState.Suspicious;
                        }
                    }
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {
        proc_key_value_pair_action( Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res); 
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Builds the textual column reference from up to three name parts, or from a sharp name plus
     * one part.
     */
    class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {
        column_ref_action( Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes) {
            super(attributes, new column_ref_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            column_ref_attributes _result = (column_ref_attributes) m_result;
            column_ref_locals _locals = (column_ref_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                // Action 0 must run before actions 1 and 2, which append with +=. On a null res,
                // Java concatenation would produce text starting with "null".
                _result.res = _locals.n1.res.m_lexem;
                break;
                case 1 : 
                // Each qualifier extends the text built so far, so the parts keep their source
                // order: n1, then n2, then n3.
                _result.res  += _generated_resolver.concatDot2Token(_locals.n2.res);
                break;
                case 2 : 
                _result.res  += _generated_resolver.concatDot2Token(_locals.n3.res);
                break;
                case 3 : 
                // This alternative assigns rather than appends, so a sharp name reference never
                // carries text from n1 to n3.
                _result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token( _locals.n4.res);
                break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Builds the referenced user-defined type, either from three name parts or from one.
     */
    class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals> {
        udt_ref_action( Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attributes) {
            super(attributes, new udt_ref_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            udt_ref_attributes _result = (udt_ref_attributes) m_result;
            udt_ref_locals _locals = (udt_ref_locals) m_locals;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // Both constructors get true, so every type from this rule is built with the
                    // same flag.
                    _result.res = new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
                    break;
                case 1 : 
                    // Action 1 keeps a three-part type already built by action 0 and creates the
                    // one-part type only when none exists.
                    if( _result.res == null){
                        _result.res = new DataType(_locals.name1.res, true);
                    }
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class name_action extends UserStackframeT<name_attributes, NullFrame> {
        name_action( Stackframe BP, IRuleInfo rule_info, name_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            name_attributes _result = (name_attributes) m_result;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // Action 0 takes the token at position 1 of the matched rule. Action 1 takes
                    // position 2, for the alternative where the name is preceded by another token.
                    _result.res = getTok(_resolver, this, 1);
                    break;
                case 1 : 
                    _result.res = getTok(_resolver, this, 2);
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * The schema, table, column and sharp name frames all pass the name child's token through
     * unchanged.
     */
    class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals> {
        schema_name_action( Stackframe BP, IRuleInfo rule_info, schema_name_attributes attributes) {
            super(attributes, new schema_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            schema_name_attributes _result = (schema_name_attributes) m_result;
            schema_name_locals _locals = (schema_name_locals) m_locals;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    _result.res = _locals.name.res;
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {
        table_name_action( Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes) {
            super(attributes, new table_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            table_name_attributes _result = (table_name_attributes) m_result;
            table_name_locals _locals = (table_name_locals) m_locals;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    _result.res = _locals.name.res;
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {
        column_name_action( Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes) {
            super(attributes, new column_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            column_name_attributes _result = (column_name_attributes) m_result;
            column_name_locals _locals = (column_name_locals) m_locals;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    _result.res = _locals.name.res;
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame> {
        udt_name_action( Stackframe BP, IRuleInfo rule_info, udt_name_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            udt_name_attributes _result = (udt_name_attributes) m_result;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // Same position choice as name_action: action 0 reads position 1, action 1
                    // reads position 2.
                    _result.res = getTok(_resolver, this, 1);
                    break;
                case 1 : 
                    _result.res = getTok(_resolver, this, 2);
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {
        sharp_name_action( Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
            super(attributes, new sharp_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            sharp_name_attributes _result = (sharp_name_attributes) m_result;
            sharp_name_locals _locals = (sharp_name_locals) m_locals;
            Parser _resolver = parser;
            RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    _result.res = _locals.name.res;
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Parameter list frame: creates an empty clause, then adds each element as it is reduced.
     */
    class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {
        base_table_element_list_action( Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes attributes) {
            super(attributes, new base_table_element_list_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
            base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
            Parser _resolver = parser;
            final RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
            switch (_action_num) {
                case 0 : 
                    // Action 0 must run before actions 1 and 2, which call into res without a null
                    // check.
                    _result.res =  (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                case 1 : 
                    // Declarations are added in action order, so the clause lists the first
                    // element before every following one.
                    _result.res.addVariableDeclaration(_locals.element1.res); 
                    break;
                case 2 : 
                    _result.res.addVariableDeclaration(_locals.elementN.res); 
                    break;
                default :
                    RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

// This file is an excerpt of a larger generated resolver class. It holds the
// attribute, locals and action classes for the constant, column definition and
// parameter rules, and their action dispatch logic.
// Members used here but declared elsewhere in the class:
//   private void assertUnexpectedActionNumber()
//   class column_name_list_attributes
//   class data_type_attributes
//   class column_name_attributes
//   class constant_locals

	/**
	 * Frame for base_table_element. Action 0 passes the column definition up unchanged.
	 */
	class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {

		base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
			super(attributes, new base_table_element_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			base_table_element_attributes _result = (base_table_element_attributes) m_result;
			base_table_element_locals _locals = (base_table_element_locals) m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:// column_def
				// Forwards the same declaration object that column_def built, not a copy.
				_result.res = _locals.column_def.res;
				break;
			default:
				// Uses the enclosing resolver instance, not the parser argument, to report an
				// action number this rule has no case for.
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {

		unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes) {
			super(attributes, new unique_constraint_def_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
			unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				// Assigns the reference, not a copy, so this attribute and the child share one
				// list. Changes made through either are seen by both.
				_result.list = _locals.column_name_list.list;
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Frame for column_def. Action 0 creates the declaration and applies the key flag.
	 */
	class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals> {

		column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
			super(attributes, new column_def_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_def_attributes _result = (column_def_attributes) m_result;
			column_def_locals _locals = (column_def_locals) m_locals;
			Parser _resolver = parser;
			// Casting through Object lets a Parser reference be cast to this resolver type. If the
			// parser passed in is of another class, the cast throws ClassCastException at run time
			// instead of failing to compile.
			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				// Builds the column as a variable declaration with direction LOCAL. It uses the
				// name and type that the child rules filled in before this action runs. The cast
				// assumes the creation factory returns that AST type; if it returns anything else,
				// this line throws ClassCastException.
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
				// The flag starts as false in the locals, so a column with no key option stays
				// unmarked. setIsKey is the only change made here, and nothing in this action
				// clears it again.
				if(_locals.isKey.isKey) {
					_result.res.setIsKey();
				}
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Frame for column_def_opt_list. It passes the key flag from its option up to column_def.
	 */
	class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {

		column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
			super(attributes, new column_def_opt_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
			column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				// Copies the flag from the column_def_opt child. When that option is absent, the
				// child's attribute keeps its initial false, so this copies false.
				_result.isKey = _locals.isKey.isKey;
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Rule with no locals, so it runs on a NullFrame. Its only effect is to set the key flag.
	 */
	class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame> {

		column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_def_opt_attributes _result = (column_def_opt_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				// A match of this rule always marks the column as a key. Otherwise the attribute
				// keeps its initial false.
				_result.isKey = true;
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class constant_action extends UserStackframeT<constant_attributes, constant_locals> {

		constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
			super(attributes, new constant_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			constant_attributes _result = (constant_attributes) m_result;
			constant_locals _locals = (constant_locals) m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			// Case numbers follow the order of the rule's alternatives. Each case forwards the
			// token of the one child that matched. Renumbering here must match the grammar, or a
			// constant is read from a child that was never filled.
			case 0:// int_const
				_result.res = _locals.int_const.res;
				break;
			case 1:// bit_const
				_result.res = _locals.bit_const.res;
				break;
			case 2:// hex_const
				_result.res = _locals.hex_const.res;
				break;
			case 3:// bstr_const
				_result.res = _locals.bstr_const.res;
				break;
			case 4:// real_const
				_result.res = _locals.real_const.res;
				break;
			case 5:// str_const
				_result.res = _locals.str_const.res;
				break;
			case 6:// nstr_const
				_result.res = _locals.nstr_const.res;
				break;
			case 7:// date_const
				_result.res = _locals.date_const.res;
				break;
			case 8:// time_const
				_result.res = _locals.time_const.res;
				break;
			case 9:// timestamp_const
				_result.res = _locals.timestamp_const.res;
				break;
			case 10:// interval_const
				_result.res = _locals.interval_const.res;
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals> {

		signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
			super(attributes, new signed_constant_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			signed_constant_attributes _result = (signed_constant_attributes) m_result;
			signed_constant_locals _locals = (signed_constant_locals) m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			// Each alternative forwards its child's token unchanged. No other token of the matched
			// text is kept in res.
			case 0:// constant
				_result.res = _locals.constant.res;
				break;
			case 1:// int_const
				_result.res = _locals.int_const.res;
				break;
			case 2:// real_const
				_result.res = _locals.real_const.res;
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame> {

		nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nstr_const_attributes _result = (nstr_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				// Returns the token at position 1 of this rule's match. The single-token constant
				// rules below all use this same index.
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class date_const_action extends UserStackframeT<date_const_attributes, NullFrame> {

		date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			date_const_attributes _result = (date_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class time_const_action extends UserStackframeT<time_const_attributes, NullFrame> {

		time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			time_const_attributes _result = (time_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame> {

		timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			timestamp_const_attributes _result = (timestamp_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame> {

		interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			interval_const_attributes _result = (interval_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {

		int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			int_const_attributes _result = (int_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {

		bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			bit_const_attributes _result = (bit_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {

		hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			hex_const_attributes _result = (hex_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {

		real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			real_const_attributes _result = (real_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {

		bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			bstr_const_attributes _result = (bstr_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {

		str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			str_const_attributes _result = (str_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Frame for param. Both alternatives record a symbol usage before storing the token.
	 */
	class param_action extends UserStackframeT<param_attributes, NullFrame> {

		param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			param_attributes _result = (param_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				// Records the token at position 1 as a usage in the current symbols, then returns
				// that same token. getTok is called twice here, so both calls must use the same
				// index or the recorded and returned tokens differ.
				_generated_resolver.addUsageToCurrentSymbols(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			// The second alternative takes its token from position 2 instead of 1. An index
			// changed here without the matching grammar change would record and return the wrong
			// token.
			case 1:
				_generated_resolver.addUsageToCurrentSymbols(RtProcedure_1_0Resolver.getTok(_resolver, this, 2));
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 2);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame> {

		table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			table_variable_attributes _result = (table_variable_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				// Records the token at position 1 as a symbol usage and returns the same token.
				// Keep both indexes equal.
				_generated_resolver.addUsageToCurrentSymbols(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
		switch (frame_num) {
		case 1: NullFrame sql_retaddr = Stackframe.nullFrame; return new UserStackframeT(sql_retaddr, new sql_locals(), m_current.m_BP.ptr(), rule_info);
		case 2: ddl_attributes NT_ddl1 = ((sql_locals)m_current.m_BP.ptr().m_local_base).NT_ddl1; return new ddl_action(m_current.m_BP.ptr(), rule_info, NT_ddl1);
		case 3: create_proc_attributes create_proc = ((ddl_locals)m_current.m_BP.ptr().m_local_base).create_proc; return new create_proc_action(m_current.m_BP.ptr(), rule_info, create_proc);
		case 4: create_sqlscript2_attributes create_sqlscript2 = ((create_proc_locals)m_current.m_BP.ptr().m_local_base).create_sqlscript2; return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, create_sqlscript2);
		case 5: create_procedure_head_attributes head1 = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).head1; return new create_procedure_head_action(m_current.m_BP.ptr(), rule_info, head1);
		case 6: table_ref_attributes table_ref = ((create_procedure_head_locals)m_current.m_BP.ptr().m_local_base).table_ref; return new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref);
		case 7: name_attributes name1 = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name1; return new name_action(m_current.m_BP.ptr(), rule_info, name1);
		case 8: sharp_name_attributes sname2 = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname2; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, sname2);
		case 9: name_attributes name = ((sharp_name_locals)m_current.m_BP.ptr().m_local_base).name; return new name_action(m_current.m_BP.ptr(), rule_info, name);
		case 10: name_attributes name2 = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name2; return new name_action(m_current.m_BP.ptr(), rule_info, name2);
		case 11: sharp_name_attributes sname3 = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname3; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, sname3);
		case 12: sharp_name_attributes sname = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, sname);
		case 13: opt_proc_param_list_attributes opt_proc_param_list = ((create_procedure_head_locals)m_current.m_BP.ptr().m_local_base).opt_proc_param_list; return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, opt_proc_param_list);
		case 14: proc_param_list_attributes proc_param_list = ((opt_proc_param_list_locals)m_current.m_BP.ptr().m_local_base).proc_param_list; return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, proc_param_list);
		case 15: proc_param_attributes param1 = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).param1; return new proc_param_action(m_current.m_BP.ptr(), rule_info, param1);
		case 16: proc_param_name_attributes param1_paramName = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param1; return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, param1_paramName);
		case 17: proc_data_type_attributes dt1 = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt1; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt1);
		case 18: data_type_attributes data_type = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).data_type; return new data_type_action(m_current.m_BP.ptr(), rule_info, data_type);
		case 19: char_varchar_attributes c1 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).c1; return new char_varchar_action(m_current.m_BP.ptr(), rule_info, c1);
		case 20: int_const_attributes int2 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int1; return new int_const_action(m_current.m_BP.ptr(), rule_info, int2);
		case 21: varchar1_attributes varchar1 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar1; return new varchar1_action(m_current.m_BP.ptr(), rule_info, varchar1);
		case 22: int_const_attributes int4 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int3; return new int_const_action(m_current.m_BP.ptr(), rule_info, int4);
		case 23: varchar2_attributes varchar2 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar2; return new varchar2_action(m_current.m_BP.ptr(), rule_info, varchar2);
		case 24: int_const_attributes int6 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int4; return new int_const_action(m_current.m_BP.ptr(), rule_info, int6);
		case 25: varchar3_attributes varchar3 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar3; return new varchar3_action(m_current.m_BP.ptr(), rule_info, varchar3);
		case 26: int_const_attributes int8 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int5; return new int_const_action(m_current.m_BP.ptr(), rule_info, int8);
		case 27: nchar_attributes nchar = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nchar; return new nchar_action(m_current.m_BP.ptr(), rule_info, nchar);
		case 28: char_attributes c = ((nchar_locals)m_current.m_BP.ptr().m_local_base).c; return new char_action(m_current.m_BP.ptr(), rule_info, c);
		case 29: int_const_attributes int10 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int6; return new int_const_action(m_current.m_BP.ptr(), rule_info, int10);
		case 30: NullFrame opt_collate_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_collate_retaddr, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
		case 31: name_attributes NT_name4 = ((opt_collate_locals)m_current.m_BP.ptr().m_local_base).NT_name4; return new name_action(m_current.m_BP.ptr(), rule_info, NT_name4);
		case 32: nvarchar_attributes nvarchar = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nvarchar; return new nvarchar_action(m_current.m_BP.ptr(), rule_info, nvarchar);
		case 33: varchar_attributes varchar = ((nvarchar_locals)m_current.m_BP.ptr().m_local_base).varchar; return new varchar_action(m_current.m_BP.ptr(), rule_info, varchar);
		case 34: int_const_attributes int11 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int7; return new int_const_action(m_current.m_BP.ptr(), rule_info, int11);
		case 35: NullFrame opt_collate2_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_collate2_retaddr, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
		case 36: int_const_attributes int12 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int8; return new int_const_action(m_current.m_BP.ptr(), rule_info, int12);
		case 37: NullFrame opt_collate3_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_collate3_retaddr, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
		case 38: int_attributes i = ((data_type_locals)m_current.m_BP.ptr().m_local_base).i; return new int_action(m_current.m_BP.ptr(), rule_info, i);
		case 39: decimal_attributes decimal = ((data_type_locals)m_current.m_BP.ptr().m_local_base).decimal; return new decimal_action(m_current.m_BP.ptr(), rule_info, decimal);
		case 40: int_const_attributes int17 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int9; return new int_const_action(m_current.m_BP.ptr(), rule_info, int17);
		case 41: int_const_attributes int19 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int10; return new int_const_action(m_current.m_BP.ptr(), rule_info, int19);
		case 42: int_const_attributes int21 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int11; return new int_const_action(m_current.m_BP.ptr(), rule_info, int21);
		case 43: double_attributes dd = ((data_type_locals)m_current.m_BP.ptr().m_local_base).dd; return new double_action(m_current.m_BP.ptr(), rule_info, dd);
		case 44: timestamp_attributes timestamp = ((data_type_locals)m_current.m_BP.ptr().m_local_base).timestamp; return new timestamp_action(m_current.m_BP.ptr(), rule_info, timestamp);
		case 45: nclob_attributes nclob = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nclob; return new nclob_action(m_current.m_BP.ptr(), rule_info, nclob);
		case 46: clob_attributes clob = ((nclob_locals)m_current.m_BP.ptr().m_local_base).clob; return new clob_action(m_current.m_BP.ptr(), rule_info, clob);
		case 47: NullFrame opt_collate4_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_collate4_retaddr, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
		case 48: int_const_attributes int23 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int12; return new int_const_action(m_current.m_BP.ptr(), rule_info, int23);
		case 49: int_const_attributes int25 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int13; return new int_const_action(m_current.m_BP.ptr(), rule_info, int25);
		case 50: int_const_attributes int27 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int14; return new int_const_action(m_current.m_BP.ptr(), rule_info, int27);
		case 53: NullFrame fulltext_elem_retaddr = Stackframe.nullFrame; return new UserStackframeT(fulltext_elem_retaddr, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
		case 54: NullFrame language_subrule_retaddr = Stackframe.nullFrame; return new UserStackframeT(language_subrule_retaddr, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
		case 55: column_name_attributes NT_column_name1 = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name1; return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name1);
		case 56: name_attributes name_column_name = ((column_name_locals)m_current.m_BP.ptr().m_local_base).name; return new name_action(m_current.m_BP.ptr(), rule_info, name_column_name);
		case 58: NullFrame possible_language_retaddr = Stackframe.nullFrame; return new UserStackframeT(possible_language_retaddr, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
		case 59: str_const_attributes NT_str_const1 = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const1; return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const1);
		case 60: NullFrame default_language_retaddr = Stackframe.nullFrame; return new UserStackframeT(default_language_retaddr, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
		case 64: NullFrame every_clause_retaddr = Stackframe.nullFrame; return new UserStackframeT(every_clause_retaddr, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
		case 65: int_const_attributes NT_int_const14 = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const14; return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const14);
		case 67: NullFrame after_clause_retaddr = Stackframe.nullFrame; return new UserStackframeT(after_clause_retaddr, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
		case 68: int_const_attributes NT_int_const15 = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const15; return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const15);
		case 70: NullFrame every_clause2_retaddr = Stackframe.nullFrame; return new UserStackframeT(every_clause2_retaddr, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
		case 71: NullFrame after_clause2_retaddr = Stackframe.nullFrame; return new UserStackframeT(after_clause2_retaddr, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
		case 73: column_name_attributes NT_column_name2 = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name2; return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name2);
		case 74: str_const_attributes NT_str_const2 = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const2; return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const2);
		case 78: real_const_attributes NT_real_const1 = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const1; return new real_const_action(m_current.m_BP.ptr(), rule_info, NT_real_const1);
		case 79: str_const_attributes NT_str_const3 = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const3; return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const3);
		case 80: int_const_attributes int47 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int15; return new int_const_action(m_current.m_BP.ptr(), rule_info, int47);
		case 82: NullFrame opt_collate5_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_collate5_retaddr, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
		case 83: int_const_attributes NT_int_const17 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const17; return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const17);
		case 84: int_const_attributes int51 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int16; return new int_const_action(m_current.m_BP.ptr(), rule_info, int51);
		case 85: int_const_attributes NT_int_const19 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const19; return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const19);
		case 86: int_const_attributes int53 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int17; return new int_const_action(m_current.m_BP.ptr(), rule_info, int53);
		case 87: int_const_attributes NT_int_const21 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const21; return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const21);
		case 88: int_const_attributes NT_int_const22 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const22; return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const22);
		case 89: int_const_attributes int57 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int18; return new int_const_action(m_current.m_BP.ptr(), rule_info, int57);
		case 90: int_const_attributes int59 = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int19; return new int_const_action(m_current.m_BP.ptr(), rule_info, int59);
		case 91: NullFrame opt_array_size_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_array_size_retaddr, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
		case 92: int_const_attributes NT_int_const25 = ((opt_array_size_locals)m_current.m_BP.ptr().m_local_base).NT_int_const25; return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const25);
		case 93: udt_ref_attributes udt_ref = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).udt_ref; return new udt_ref_action(m_current.m_BP.ptr(), rule_info, udt_ref);
		case 94: udt_name_attributes name1_udtName = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name1; return new udt_name_action(m_current.m_BP.ptr(), rule_info, name1_udtName);
		case 95: udt_name_attributes name2_udtName = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name2; return new udt_name_action(m_current.m_BP.ptr(), rule_info, name2_udtName);
		case 96: udt_name_attributes name3_udtName = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name3; return new udt_name_action(m_current.m_BP.ptr(), rule_info, name3_udtName);
		case 97: proc_param_name_unquoted_attributes param2_paramName = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param2; return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, param2_paramName);
		case 98: proc_data_type_attributes dt2 = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt2; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt2);
		case 99: proc_param_mode_attributes mode4 = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode4; return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, mode4);
		case 100: proc_param_name_attributes param4_paramName = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param4; return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, param4_paramName);
		case 101: proc_data_type_attributes dt4 = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt4; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt4);
		case 102: proc_param_mode_attributes mode5 = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode5; return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, mode5);
		case 103: proc_param_name_unquoted_attributes param5_paramName = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param5; return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, param5_paramName);
		case 104: proc_data_type_attributes dt5 = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt5; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt5);
		case 105: signed_constant_attributes signed_constant_param = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).signed_constant; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, signed_constant_param);
		case 106: constant_attributes constant = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).constant; return new constant_action(m_current.m_BP.ptr(), rule_info, constant);
		case 107: int_const_attributes int85 = ((constant_locals)m_current.m_BP.ptr().m_local_base).int_const; return new int_const_action(m_current.m_BP.ptr(), rule_info, int85);
		case 108: bit_const_attributes bit_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).bit_const; return new bit_const_action(m_current.m_BP.ptr(), rule_info, bit_const);
		case 109: hex_const_attributes hex_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).hex_const; return new hex_const_action(m_current.m_BP.ptr(), rule_info, hex_const);
		case 110: bstr_const_attributes bstr_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).bstr_const; return new bstr_const_action(m_current.m_BP.ptr(), rule_info, bstr_const);
		case 111: real_const_attributes real_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).real_const; return new real_const_action(m_current.m_BP.ptr(), rule_info, real_const);
		case 112: str_const_attributes str_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).str_const; return new str_const_action(m_current.m_BP.ptr(), rule_info, str_const);
		case 113: nstr_const_attributes nstr_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).nstr_const; return new nstr_const_action(m_current.m_BP.ptr(), rule_info, nstr_const);
		case 114: date_const_attributes date_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).date_const; return new date_const_action(m_current.m_BP.ptr(), rule_info, date_const);
		case 115: time_const_attributes time_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).time_const; return new time_const_action(m_current.m_BP.ptr(), rule_info, time_const);
		case 116: timestamp_const_attributes timestamp_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).timestamp_const; return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, timestamp_const);
		case 117: interval_const_attributes interval_const = ((constant_locals)m_current.m_BP.ptr().m_local_base).interval_const; return new interval_const_action(m_current.m_BP.ptr(), rule_info, interval_const);
		case 118: int_const_attributes int_const_param = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).int_const; return new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_param);
		case 119: real_const_attributes real_const_param = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).real_const; return new real_const_action(m_current.m_BP.ptr(), rule_info, real_const_param);
		case 120: column_ref_attributes column_ref_param = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).column_ref; return new column_ref_action(m_current.m_BP.ptr(), rule_info, column_ref_param);
		case 121: name_attributes n1 = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n1; return new name_action(m_current.m_BP.ptr(), rule_info, n1);
		case 122: name_attributes n2 = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n2; return new name_action(m_current.m_BP.ptr(), rule_info, n2);
		case 123: name_attributes n3 = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n3; return new name_action(m_current.m_BP.ptr(), rule_info, n3);
		case 124: sharp_name_attributes sharp_name = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).sharp_name; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, sharp_name);
		case 125: name_attributes n4 = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n4; return new name_action(m_current.m_BP.ptr(), rule_info, n4);
		case 126: proc_param_attributes paramN = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN; return new proc_param_action(m_current.m_BP.ptr(), rule_info, paramN);
		case 127: as_is_attributes ai1 = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai1; return new as_is_action(m_current.m_BP.ptr(), rule_info, ai1);
		case 128: proc_body_attributes body1 = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body1; return new proc_body_action(m_current.m_BP.ptr(), rule_info, body1);
		case 129: opt_proc_decl_list_attributes opt_proc_decl_list = ((proc_body_locals)m_current.m_BP.ptr().m_local_base).opt_proc_decl_list; return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, opt_proc_decl_list);
		case 130: proc_decl_attributes proc_decl = ((opt_proc_decl_list_locals)m_current.m_BP.ptr().m_local_base).proc_decl; return new proc_decl_action(m_current.m_BP.ptr(), rule_info, proc_decl);
		case 131: proc_var_attributes proc_var = ((proc_decl_locals)m_current.m_BP.ptr().m_local_base).proc_var; return new proc_var_action(m_current.m_BP.ptr(), rule_info, proc_var);
		case 132: column_name_list_attributes column_name_list = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).column_name_list; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list);
		case 133: column_name_attributes column1 = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).column1; return new column_name_action(m_current.m_BP.ptr(), rule_info, column1);
		case 134: column_name_attributes columnN = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).columnN; return new column_name_action(m_current.m_BP.ptr(), rule_info, columnN);
		case 135: proc_data_type_attributes proc_data_type = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).proc_data_type; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, proc_data_type);
		case 138: NullFrame proc_expr_retaddr = Stackframe.nullFrame; return new UserStackframeT(proc_expr_retaddr, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 139: NullFrame expr119_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr119_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 143: NullFrame expr_term_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr_term_retaddr, new expr_term_locals(), m_current.m_BP.ptr(), rule_info);
		case 151: NullFrame expr128_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr128_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 152: NullFrame expr129_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr129_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 153: NullFrame expr130_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr130_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 154: NullFrame expr131_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr131_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 155: NullFrame expr132_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr132_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 157: NullFrame expr134_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr134_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 158: NullFrame expr135_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr135_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 159: NullFrame expr136_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr136_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 161: NullFrame expr138_retaddr_1 = Stackframe.nullFrame; return new UserStackframeT(expr138_retaddr_1, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 163: NullFrame expr138_retaddr_2 = Stackframe.nullFrame; return new UserStackframeT(expr138_retaddr_2, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 164: NullFrame expr140_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr140_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 165: NullFrame exists_pred_retaddr = Stackframe.nullFrame; return new UserStackframeT(exists_pred_retaddr, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
		case 166: subquery_with_parens_attributes NT_subquery_with_parens1 = ((exists_pred_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens1);
		case 167: subquery_no_parens_attributes subquery_no_parens = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens);
		case 168: subquery_attributes subquery = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery; return new subquery_action(m_current.m_BP.ptr(), rule_info, subquery);
		case 169: subquery_select_attributes subquery_select = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_select; return new subquery_select_action(m_current.m_BP.ptr(), rule_info, subquery_select);
		case 170: select_clause_attributes select_clause = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).select_clause; return new select_clause_action(m_current.m_BP.ptr(), rule_info, select_clause);
		case 171: NullFrame const_param_expr_retaddr = Stackframe.nullFrame; return new UserStackframeT(const_param_expr_retaddr, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 172: constant_attributes NT_constant2 = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_constant2; return new constant_action(m_current.m_BP.ptr(), rule_info, NT_constant2);
		case 173: param_attributes NT_param1 = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param1; return new param_action(m_current.m_BP.ptr(), rule_info, NT_param1);
		case 174: NullFrame expr151_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr151_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 177: NullFrame expr_alias_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr_alias_retaddr, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 178: NullFrame expr153_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr153_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 179: NullFrame opt_column_alias_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_column_alias_retaddr, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 180: column_name_attributes NT_column_name5 = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name5; return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name5);
		case 181: column_name_attributes NT_column_name6 = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name6; return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name6);
		case 182: name_attributes NT_name10 = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name10; return new name_action(m_current.m_BP.ptr(), rule_info, NT_name10);
		case 183: name_attributes NT_name11 = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name11; return new name_action(m_current.m_BP.ptr(), rule_info, NT_name11);
		case 185: into_clause_attributes NT_into_clause1 = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).NT_into_clause1; return new into_clause_action(m_current.m_BP.ptr(), rule_info, NT_into_clause1);
		case 186: column_name_list_attributes column_name_list_subqueryselectlocals = ((into_clause_locals)m_current.m_BP.ptr().m_local_base).column_name_list; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_subqueryselectlocals);
		case 190: NullFrame table_term_retaddr_1 = Stackframe.nullFrame; return new UserStackframeT(table_term_retaddr_1, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
		case 191: table_ref_attributes NT_table_ref2 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref2; return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref2);
		case 192: NullFrame opt_table_alias_retaddr_1 = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias_retaddr_1, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 193: table_name_attributes NT_table_name1 = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name1; return new table_name_action(m_current.m_BP.ptr(), rule_info, NT_table_name1);
		case 194: name_attributes table_name_tablenamelocals = ((table_name_locals)m_current.m_BP.ptr().m_local_base).name; return new name_action(m_current.m_BP.ptr(), rule_info, table_name_tablenamelocals);
		case 195: table_name_attributes NT_table_name2 = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name2; return new table_name_action(m_current.m_BP.ptr(), rule_info, NT_table_name2);
		case 197: NullFrame opt_parameter_key_value_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_parameter_key_value_retaddr, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
		case 198: str_const_attributes NT_str_const5 = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const5; return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const5);
		case 199: str_const_attributes NT_str_const6 = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const6; return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const6);
		case 200: NullFrame opt_parameter_value_list_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_parameter_value_list_retaddr, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
		case 201: str_const_attributes NT_str_const7 = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const7; return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const7);
		case 202: str_const_attributes NT_str_const8 = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const8; return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const8);
		case 203: name_attributes NT_name13 = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name13; return new name_action(m_current.m_BP.ptr(), rule_info, NT_name13);
		case 204: str_const_attributes NT_str_const9 = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const9; return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const9);
		case 205: NullFrame opt_parameter_value_list2_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_parameter_value_list2_retaddr, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
		case 206: NullFrame opt_parameter_key_value2_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_parameter_key_value2_retaddr, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
		case 207: NullFrame opt_table_alias2_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias2_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 210: NullFrame proc_named_arg_retaddr = Stackframe.nullFrame; return new UserStackframeT(proc_named_arg_retaddr, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 211: proc_param_name_attributes NT_proc_param_name3 = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name3; return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, NT_proc_param_name3);
		case 212: NullFrame proc_expr2_retaddr = Stackframe.nullFrame; return new UserStackframeT(proc_expr2_retaddr, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 213: proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3 = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3; return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, NT_proc_param_name_unquoted3);
		case 214: NullFrame proc_expr3_retaddr = Stackframe.nullFrame; return new UserStackframeT(proc_expr3_retaddr, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 215: name_attributes NT_name14 = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name14; return new name_action(m_current.m_BP.ptr(), rule_info, NT_name14);
		case 216: name_attributes NT_name15 = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name15; return new name_action(m_current.m_BP.ptr(), rule_info, NT_name15);
		case 217: NullFrame proc_expr4_retaddr = Stackframe.nullFrame; return new UserStackframeT(proc_expr4_retaddr, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 218: NullFrame proc_named_arg2_retaddr = Stackframe.nullFrame; return new UserStackframeT(proc_named_arg2_retaddr, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 220: NullFrame proc_expr5_retaddr = Stackframe.nullFrame; return new UserStackframeT(proc_expr5_retaddr, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 221: NullFrame proc_expr6_retaddr = Stackframe.nullFrame; return new UserStackframeT(proc_expr6_retaddr, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 223: NullFrame opt_table_alias3_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias3_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 224: column_name_list_attributes NT_column_name_list3 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list3; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, NT_column_name_list3);
		case 225: column_name_attributes NT_column_name7 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7; return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name7);
		case 226: NullFrame expr198_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr198_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 227: NullFrame opt_table_alias4_retaddr_1 = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias4_retaddr_1, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 228: NullFrame expr_tscript_param_table_arg_retaddr_1 = Stackframe.nullFrame; return new UserStackframeT(expr_tscript_param_table_arg_retaddr_1, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 229: NullFrame expr_tscript_arg_retaddr_1 = Stackframe.nullFrame; return new UserStackframeT(expr_tscript_arg_retaddr_1, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 230: param_attributes NT_param2 = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_param2; return new param_action(m_current.m_BP.ptr(), rule_info, NT_param2);
		case 231: str_const_attributes NT_str_const10 = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10; return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const10);
		case 232: nstr_const_attributes NT_nstr_const2 = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const2; return new nstr_const_action(m_current.m_BP.ptr(), rule_info, NT_nstr_const2);
		case 233: name_attributes NT_name16 = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name16; return new name_action(m_current.m_BP.ptr(), rule_info, NT_name16);
		case 234: name_attributes NT_name17 = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name17; return new name_action(m_current.m_BP.ptr(), rule_info, NT_name17);
		case 235: NullFrame opt_table_alias5_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias5_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 236: NullFrame expr_tscript_param_table_arg_retaddr_2 = Stackframe.nullFrame; return new UserStackframeT(expr_tscript_param_table_arg_retaddr_2, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 237: NullFrame expr_tscript_arg_retaddr_2 = Stackframe.nullFrame; return new UserStackframeT(expr_tscript_arg_retaddr_2, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 238: NullFrame opt_table_alias6_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias6_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 239: NullFrame expr_tscript_arg_retaddr_3 = Stackframe.nullFrame; return new UserStackframeT(expr_tscript_arg_retaddr_3, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 240: NullFrame opt_table_alias7_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias7_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 241: subquery_with_parens_attributes NT_subquery_with_parens2 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens2);
		case 242: NullFrame opt_table_alias8_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias8_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 243: column_name_list_attributes NT_column_name_list4 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list4; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, NT_column_name_list4);
		case 244: column_name_attributes NT_column_name8 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8; return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name8);
		case 245: NullFrame expr199_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr199_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 246: NullFrame opt_table_alias9_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias9_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 247: NullFrame expr_tscript_param_table_arg_retaddr_1b = Stackframe.nullFrame; return new UserStackframeT(expr_tscript_param_table_arg_retaddr_1b, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 248: NullFrame opt_table_alias10_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias10_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 249: NullFrame expr_tscript_param_table_arg_retaddr_2b = Stackframe.nullFrame; return new UserStackframeT(expr_tscript_param_table_arg_retaddr_2b, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 250: NullFrame expr_tscript_arg_retaddr_1b = Stackframe.nullFrame; return new UserStackframeT(expr_tscript_arg_retaddr_1b, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 251: NullFrame opt_table_alias11_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias11_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 252: NullFrame expr_tscript_arg_retaddr_2b = Stackframe.nullFrame; return new UserStackframeT(expr_tscript_arg_retaddr_2b, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 253: NullFrame opt_table_alias12_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias12_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 255: NullFrame table_term_retaddr_2 = Stackframe.nullFrame; return new UserStackframeT(table_term_retaddr_2, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
		case 258: NullFrame table_term_retaddr_3 = Stackframe.nullFrame; return new UserStackframeT(table_term_retaddr_3, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
		case 260: table_variable_attributes NT_table_variable1 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable1; return new table_variable_action(m_current.m_BP.ptr(), rule_info, NT_table_variable1);
		case 261: NullFrame opt_table_alias13_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias13_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 262: column_name_list_attributes NT_column_name_list5 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list5; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, NT_column_name_list5);
		case 263: column_name_attributes NT_column_name9 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9; return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name9);
		case 264: NullFrame expr206_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr206_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 265: NullFrame opt_table_alias14_retaddr_1 = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias14_retaddr_1, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 266: NullFrame expr_tscript_param_table_arg_retaddr_1c = Stackframe.nullFrame; return new UserStackframeT(expr_tscript_param_table_arg_retaddr_1c, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 267: NullFrame opt_table_alias15_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias15_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 268: NullFrame expr_tscript_param_table_arg_retaddr_2c = Stackframe.nullFrame; return new UserStackframeT(expr_tscript_param_table_arg_retaddr_2c, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 269: NullFrame expr_tscript_arg_retaddr_1c = Stackframe.nullFrame; return new UserStackframeT(expr_tscript_arg_retaddr_1c, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 270: NullFrame opt_table_alias16_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias16_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 271: NullFrame expr_tscript_arg_retaddr_2c = Stackframe.nullFrame; return new UserStackframeT(expr_tscript_arg_retaddr_2c, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
		case 272: NullFrame opt_table_alias17_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias17_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 274: NullFrame opt_table_alias18_retaddr = Stackframe.nullFrame; return new UserStackframeT(opt_table_alias18_retaddr, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
		case 275: opt_cv_column_list_attributes NT_opt_cv_column_list1 = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1; return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, NT_opt_cv_column_list1);
		case 276: opt_cv_column_attributes element1 = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).element1; return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, element1);
		case 277: column_name_attributes column_name = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).column_name; return new column_name_action(m_current.m_BP.ptr(), rule_info, column_name);
		case 278: data_type_attributes data_type_optcvcolumn = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).data_type; return new data_type_action(m_current.m_BP.ptr(), rule_info, data_type_optcvcolumn);
		case 279: opt_cv_column_attributes elementN = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).elementN; return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, elementN);
		case 281: NullFrame table_term_retaddr_5 = Stackframe.nullFrame; return new UserStackframeT(table_term_retaddr_5, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
		case 283: NullFrame table_term_retaddr_6 = Stackframe.nullFrame; return new UserStackframeT(table_term_retaddr_6, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
		case 285: NullFrame table_term_retaddr_7 = Stackframe.nullFrame; return new UserStackframeT(table_term_retaddr_7, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
		case 293: NullFrame signed_const_param_expr_retaddr = Stackframe.nullFrame; return new UserStackframeT(signed_const_param_expr_retaddr, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 294: signed_constant_attributes NT_signed_constant2 = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant2; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, NT_signed_constant2);
		case 295: param_attributes NT_param3 = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param3; return new param_action(m_current.m_BP.ptr(), rule_info, NT_param3);
		case 299: NullFrame const_param_expr2_retaddr = Stackframe.nullFrame; return new UserStackframeT(const_param_expr2_retaddr, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 300: NullFrame const_param_expr4_retaddr = Stackframe.nullFrame; return new UserStackframeT(const_param_expr4_retaddr, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 304: NullFrame const_param_expr5_retaddr = Stackframe.nullFrame; return new UserStackframeT(const_param_expr5_retaddr, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 306: NullFrame const_param_expr6_retaddr = Stackframe.nullFrame; return new UserStackframeT(const_param_expr6_retaddr, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 314: NullFrame expr215_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr215_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 318: NullFrame expr218_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr218_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 319: NullFrame expr219_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr219_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 339: subquery_set_select_attributes NT_subquery_set_select1 = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1; return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, NT_subquery_set_select1);
		case 340: subquery_attributes subquery_setSelectLocals = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery; return new subquery_action(m_current.m_BP.ptr(), rule_info, subquery_setSelectLocals);
		case 341: subquery_with_parens_attributes subquery_with_parens = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens);
		case 342: subquery_with_parens_attributes subquery_with_parens2 = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens2);
		case 344: subquery_set_select_attributes NT_subquery_set_select2 = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2; return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, NT_subquery_set_select2);
		case 346: subquery_set_select_attributes subquery_setSelectLocals2 = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_set_select; return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, subquery_setSelectLocals2);
		case 351: NullFrame hint_stmt_retaddr_1 = Stackframe.nullFrame; return new UserStackframeT(hint_stmt_retaddr_1, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
		case 353: table_ref_attributes NT_table_ref3 = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref3; return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref3);
		case 354: NullFrame hint_table_list_retaddr_1 = Stackframe.nullFrame; return new UserStackframeT(hint_table_list_retaddr_1, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
		case 355: table_ref_attributes NT_table_ref4 = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref4; return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref4);
		case 356: table_ref_attributes NT_table_ref5 = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref5; return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref5);
		case 358: table_ref_attributes NT_table_ref6 = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref6; return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref6);
		case 359: table_ref_attributes NT_table_ref7 = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref7; return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref7);
		case 362: NullFrame str_const2_list_retaddr = Stackframe.nullFrame; return new UserStackframeT(str_const2_list_retaddr, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
		case 363: str_const_attributes NT_str_const11 = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11; return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const11);
		case 364: str_const_attributes NT_str_const12 = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12; return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const12);
		case 366: table_ref_attributes NT_table_ref8 = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref8; return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref8);
		case 368: NullFrame hint_table_list_retaddr_2 = Stackframe.nullFrame; return new UserStackframeT(hint_table_list_retaddr_2, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
		case 371: NullFrame hint_stmt_retaddr_2 = Stackframe.nullFrame; return new UserStackframeT(hint_stmt_retaddr_2, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
		case 372: subquery_with_parens_attributes subquery_with_parens_subquerywithparenslocals = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_subquerywithparenslocals);
		case 373: NullFrame predicate_left_is_list_retaddr = Stackframe.nullFrame; return new UserStackframeT(predicate_left_is_list_retaddr, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
		case 376: subquery_with_parens_attributes NT_subquery_with_parens6 = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens6; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens6);
		case 381: NullFrame expr225_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr225_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 382: subquery_with_parens_attributes NT_subquery_with_parens7 = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens7);
		case 384: subquery_with_parens_attributes NT_subquery_with_parens8 = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens8);
		case 386: subquery_with_parens_attributes NT_subquery_with_parens9 = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens9);
		case 389: NullFrame predicate_left_is_expr_retaddr = Stackframe.nullFrame; return new UserStackframeT(predicate_left_is_expr_retaddr, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 393: NullFrame expr238_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr238_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 395: subquery_with_parens_attributes NT_subquery_with_parens10 = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens10);
		case 397: subquery_with_parens_attributes NT_subquery_with_parens11 = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens11);
		case 399: NullFrame expr240_retaddr_1 = Stackframe.nullFrame; return new UserStackframeT(expr240_retaddr_1, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 400: NullFrame expr240_retaddr_2 = Stackframe.nullFrame; return new UserStackframeT(expr240_retaddr_2, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 401: NullFrame expr240_retaddr_3 = Stackframe.nullFrame; return new UserStackframeT(expr240_retaddr_3, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 402: subquery_with_parens_attributes NT_subquery_with_parens12 = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens12);
		case 404: NullFrame expr242_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr242_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 406: NullFrame expr244_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr244_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 407: NullFrame expr245_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr245_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 408: subquery_with_parens_attributes NT_subquery_with_parens13 = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens13);
		case 413: NullFrame expr250_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr250_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 414: NullFrame expr251_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr251_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 415: NullFrame expr252_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr252_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 416: NullFrame expr_name_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr_name_retaddr, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
		case 417: name_attributes NT_name18 = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name18; return new name_action(m_current.m_BP.ptr(), rule_info, NT_name18);
		case 418: name_attributes NT_name19 = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name19; return new name_action(m_current.m_BP.ptr(), rule_info, NT_name19);
		case 419: column_ref_attributes NT_column_ref2 = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref2; return new column_ref_action(m_current.m_BP.ptr(), rule_info, NT_column_ref2);
		case 420: subquery_with_parens_attributes NT_subquery_with_parens14 = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_with_parens14);
		case 421: NullFrame expr258_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr258_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 422: NullFrame expr_odbc_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr_odbc_retaddr, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
		case 423: NullFrame func_retaddr = Stackframe.nullFrame; return new UserStackframeT(func_retaddr, new func_locals(), m_current.m_BP.ptr(), rule_info);
		case 431: NullFrame expr266_retaddr_1 = Stackframe.nullFrame; return new UserStackframeT(expr266_retaddr_1, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 432: NullFrame expr266_retaddr_2 = Stackframe.nullFrame; return new UserStackframeT(expr266_retaddr_2, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 434: NullFrame expr266_retaddr_3 = Stackframe.nullFrame; return new UserStackframeT(expr266_retaddr_3, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 435: NullFrame expr266_retaddr_4 = Stackframe.nullFrame; return new UserStackframeT(expr266_retaddr_4, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 436: NullFrame expr266_retaddr_5 = Stackframe.nullFrame; return new UserStackframeT(expr266_retaddr_5, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 440: NullFrame expr266_retaddr_6 = Stackframe.nullFrame; return new UserStackframeT(expr266_retaddr_6, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 444: NullFrame expr272_retaddr_1 = Stackframe.nullFrame; return new UserStackframeT(expr272_retaddr_1, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 445: NullFrame expr272_retaddr_2 = Stackframe.nullFrame; return new UserStackframeT(expr272_retaddr_2, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 446: NullFrame expr274_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr274_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 447: NullFrame expr275_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr275_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 449: NullFrame expr277_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr277_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 450: NullFrame expr278_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr278_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 451: NullFrame expr279_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr279_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 452: NullFrame expr280_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr280_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 460: NullFrame expr287_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr287_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 461: NullFrame to_data_type_retaddr = Stackframe.nullFrame; return new UserStackframeT(to_data_type_retaddr, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
		case 462: char_varchar_attributes NT_char_varchar2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2; return new char_varchar_action(m_current.m_BP.ptr(), rule_info, NT_char_varchar2);
		case 463: clob_attributes NT_clob2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2; return new clob_action(m_current.m_BP.ptr(), rule_info, NT_clob2);
		case 464: decimal_attributes NT_decimal2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2; return new decimal_action(m_current.m_BP.ptr(), rule_info, NT_decimal2);
		case 465: double_attributes NT_double2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2; return new double_action(m_current.m_BP.ptr(), rule_info, NT_double2);
		case 466: int_attributes NT_int2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2; return new int_action(m_current.m_BP.ptr(), rule_info, NT_int2);
		case 467: nchar_attributes NT_nchar2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2; return new nchar_action(m_current.m_BP.ptr(), rule_info, NT_nchar2);
		case 468: nclob_attributes NT_nclob2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2; return new nclob_action(m_current.m_BP.ptr(), rule_info, NT_nclob2);
		case 469: nvarchar_attributes NT_nvarchar2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2; return new nvarchar_action(m_current.m_BP.ptr(), rule_info, NT_nvarchar2);
		case 470: timestamp_attributes NT_timestamp2 = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2; return new timestamp_action(m_current.m_BP.ptr(), rule_info, NT_timestamp2);
		case 471: NullFrame to_data_type_with_paren_retaddr = Stackframe.nullFrame; return new UserStackframeT(to_data_type_with_paren_retaddr, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
		case 472: decimal_attributes NT_decimal3 = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3; return new decimal_action(m_current.m_BP.ptr(), rule_info, NT_decimal3);
		case 473: char_attributes NT_char2 = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2; return new char_action(m_current.m_BP.ptr(), rule_info, NT_char2);
		case 474: nchar_attributes NT_nchar3 = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3; return new nchar_action(m_current.m_BP.ptr(), rule_info, NT_nchar3);
		case 475: nvarchar_attributes NT_nvarchar3 = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3; return new nvarchar_action(m_current.m_BP.ptr(), rule_info, NT_nvarchar3);
		case 476: varchar_attributes NT_varchar2 = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2; return new varchar_action(m_current.m_BP.ptr(), rule_info, NT_varchar2);
		case 479: NullFrame expr295_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr295_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 485: NullFrame expr298_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr298_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 487: NullFrame expr300_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr300_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 489: NullFrame expr302_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr302_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 491: NullFrame expr304_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr304_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		case 493: NullFrame expr306_retaddr = Stackframe.nullFrame; return new UserStackframeT(expr306_retaddr, new expr_locals(), m_current.m_BP.ptr(), rule_info);
		default: return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}


/*
 * Resolver for procedure bodies, built on SQLParserBase. The *_attributes classes hold what one
 * rule yields, and the *_locals classes group the holders a rule's children write into.
 * createFrame1 opens a frame for a given frame number and wires it to one of those holders.
 */

//*****************************************************************************
//*************** 			FRAME FACTORY			*******************
//*****************************************************************************
Stackframe createFrame1(int frame_num, IRuleInfo rule_info)
{
    // The frame number selects what to open, and there are two shapes. A UserStackframeT with
    // fresh locals starts a new rule frame whose parent is the current base, m_current.m_BP.ptr().
    // An *_action frame is instead bound to one holder inside the base frame's locals, and the
    // child's result is written there. Every cast of m_local_base must match the locals class the
    // base frame was opened with, or a ClassCastException follows. For example, case 534 opens
    // func_locals, and the name cases 507 to 515 cast to func_locals, so they only work while that
    // frame is the base.
    switch(frame_num) {
        // Name slots NT_name20 to NT_name25 map one-to-one onto 507, 510, 511, 513, 514 and 515.
        // Swapping two numbers would swap which name ends up in which slot.
        case 507:
           return new name_action(m_current.m_BP.ptr(),rule_info,((func_locals)m_current.m_BP.ptr().m_local_base).NT_name20);
        case 510:
           return new name_action(m_current.m_BP.ptr(),rule_info,((func_locals)m_current.m_BP.ptr().m_local_base).NT_name21);
        case 511:
           return new name_action(m_current.m_BP.ptr(),rule_info,((func_locals)m_current.m_BP.ptr().m_local_base).NT_name22);
        case 513:
           return new name_action(m_current.m_BP.ptr(),rule_info,((func_locals)m_current.m_BP.ptr().m_local_base).NT_name23);
        case 514:
           return new name_action(m_current.m_BP.ptr(),rule_info,((func_locals)m_current.m_BP.ptr().m_local_base).NT_name24);
        case 515:
           return new name_action(m_current.m_BP.ptr(),rule_info,((func_locals)m_current.m_BP.ptr().m_local_base).NT_name25);
        // Cases 518, 521, 522 and 523 build identical frames but stay separate numbers, because
        // the caller picks the number. Numbers in the gaps, such as 519 and 520, fall through to
        // the default.
        case 518:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 521:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 522:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 523:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        // Three numbers bind three distinct str_const slots in expr_odbc_locals, so three string
        // constants can be held side by side.
        case 525:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13);
        case 526:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14);
        case 527:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15);
        case 528:
           return new constant_action(m_current.m_BP.ptr(),rule_info,((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3);
        // Cases 532 and 533 open expression frames, and 534 opens the func_locals frame that the
        // name cases at the top read from.
        case 532:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 533:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 534:
           return new UserStackframeT(Stackframe.nullFrame,new func_locals(),m_current.m_BP.ptr(),rule_info);
        // Cases 528 and 535 to 537 cast to expr_term_locals, so they need a frame opened by 559 or
        // 560 as the base.
        case 535:
           return new table_variable_action(m_current.m_BP.ptr(),rule_info,((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable2);
        case 536:
           return new name_action(m_current.m_BP.ptr(),rule_info,((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name26);
        case 537:
           return new param_action(m_current.m_BP.ptr(),rule_info,((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_param4);
        case 553:
           return new UserStackframeT(Stackframe.nullFrame,new const_param_expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 556:
           return new UserStackframeT(Stackframe.nullFrame,new const_param_expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 559:
           return new UserStackframeT(Stackframe.nullFrame,new expr_term_locals(),m_current.m_BP.ptr(),rule_info);
        case 560:
           return new UserStackframeT(Stackframe.nullFrame,new expr_term_locals(),m_current.m_BP.ptr(),rule_info);
        case 564:
           return new name_action(m_current.m_BP.ptr(),rule_info,((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name27);
        case 565:
           return new sharp_name_action(m_current.m_BP.ptr(),rule_info,((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5);
        case 566:
           return new name_action(m_current.m_BP.ptr(),rule_info,((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name28);
        case 567:
           return new sharp_name_action(m_current.m_BP.ptr(),rule_info,((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6);
        case 568:
           return new name_action(m_current.m_BP.ptr(),rule_info,((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name29);
        case 569:
           return new sharp_name_action(m_current.m_BP.ptr(),rule_info,((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7);
        // Case 570 opens proc_ce_call_locals. Many later cases bind param, str_const or int_const
        // slots in it, each number to its own slot, from NT_param5 up to NT_param18.
        case 570:
           return new UserStackframeT(Stackframe.nullFrame,new proc_ce_call_locals(),m_current.m_BP.ptr(),rule_info);
        case 571:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5);
        case 573:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6);
        case 574:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7);
        case 576:
           return new UserStackframeT(Stackframe.nullFrame,new proc_column_with_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 577:
           return new UserStackframeT(Stackframe.nullFrame,new column_with_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 578:
           return new column_ref_action(m_current.m_BP.ptr(),rule_info,((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3);
        case 579:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11);
        case 580:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16);
        case 581:
           return new proc_data_type_action(m_current.m_BP.ptr(),rule_info,((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6);
        case 582:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12);
        case 583:
           return new UserStackframeT(Stackframe.nullFrame,new agg_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 585:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13);
        case 586:
           return new UserStackframeT(Stackframe.nullFrame,new proc_column_with_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 589:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8);
        case 590:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9);
        case 593:
           return new UserStackframeT(Stackframe.nullFrame,new proc_ce_func_table_view_params_locals(),m_current.m_BP.ptr(),rule_info);
        case 594:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref9);
        case 597:
           return new UserStackframeT(Stackframe.nullFrame,new proc_ce_func_table_view_params_locals(),m_current.m_BP.ptr(),rule_info);
        case 599:
           return new UserStackframeT(Stackframe.nullFrame,new proc_ce_func_table_view_params_locals(),m_current.m_BP.ptr(),rule_info);
        case 600:
           return new UserStackframeT(Stackframe.nullFrame,new proc_ce_olap_view_locals(),m_current.m_BP.ptr(),rule_info);
        case 601:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10);
        case 603:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10);
        case 605:
           return new UserStackframeT(Stackframe.nullFrame,new opt_str_const_locals(),m_current.m_BP.ptr(),rule_info);
        case 606:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17);
        case 607:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11);
        case 608:
           return new UserStackframeT(Stackframe.nullFrame,new opt_str_const_locals(),m_current.m_BP.ptr(),rule_info);
        case 609:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12);
        case 611:
           return new UserStackframeT(Stackframe.nullFrame,new agg_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 612:
           return new UserStackframeT(Stackframe.nullFrame,new agg_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 614:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13);
        // Cases 616 and 619 pass Stackframe.nullFrame as the third argument instead of a holder
        // from the base's locals, so no parent holder is supplied. Case 617 then casts the base
        // locals to proc_key_value_pair_locals, so a key-value frame must be the base when 617 is
        // requested.
        case 616:
           return new proc_key_value_pair_action(m_current.m_BP.ptr(),rule_info,Stackframe.nullFrame);
        case 617:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name);
        case 618:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 619:
           return new proc_key_value_pair_action(m_current.m_BP.ptr(),rule_info,Stackframe.nullFrame);
        case 621:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14);
        case 624:
           return new UserStackframeT(Stackframe.nullFrame,new vertical_union_param_pair_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 625:
           return new param_action(m_current.m_BP.ptr(),rule_info,((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15);
        case 627:
           return new UserStackframeT(Stackframe.nullFrame,new param_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 628:
           return new param_action(m_current.m_BP.ptr(),rule_info,((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16);
        case 629:
           return new param_action(m_current.m_BP.ptr(),rule_info,((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17);
        case 630:
           return new UserStackframeT(Stackframe.nullFrame,new param_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 631:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18);
        case 632:
           return new UserStackframeT(Stackframe.nullFrame,new param_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 633:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18);
        case 634:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const28);
        case 635:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19);
        case 636:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29);
        case 637:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30);
        case 638:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20);
        case 639:
           return new UserStackframeT(Stackframe.nullFrame,new proc_expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 640:
           return new UserStackframeT(Stackframe.nullFrame,new proc_cursor_locals(),m_current.m_BP.ptr(),rule_info);
        case 641:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name15);
        case 644:
           return new UserStackframeT(Stackframe.nullFrame,new proc_cursor_param_locals(),m_current.m_BP.ptr(),rule_info);
        case 645:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name16);
        case 646:
           return new proc_data_type_action(m_current.m_BP.ptr(),rule_info,((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7);
        case 647:
           return new UserStackframeT(Stackframe.nullFrame,new proc_cursor_param_locals(),m_current.m_BP.ptr(),rule_info);
        // Case 648 binds a dml action from a cursor, and 932 does the same from proc_sql. The
        // statement cases 649, 676, 682, 708, 714, 748, 811, 818 and 821 all cast the base to
        // dml_locals. They therefore only work while a frame carrying dml_locals is the base.
        case 648:
           return new dml_action(m_current.m_BP.ptr(),rule_info,((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1);
        case 649:
           return new select_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt);
        case 650:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens);
        case 658:
           return new UserStackframeT(Stackframe.nullFrame,new range_restriction_clause_locals(),m_current.m_BP.ptr(),rule_info);
        case 659:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21);
        case 660:
           return new UserStackframeT(Stackframe.nullFrame,new column_ref_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 661:
           return new column_ref_action(m_current.m_BP.ptr(),rule_info,((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4);
        case 662:
           return new column_ref_action(m_current.m_BP.ptr(),rule_info,((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5);
        case 666:
           return new UserStackframeT(Stackframe.nullFrame,new timetravel_clause_locals(),m_current.m_BP.ptr(),rule_info);
        case 667:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31);
        case 668:
           return new param_action(m_current.m_BP.ptr(),rule_info,((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19);
        case 669:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22);
        case 670:
           return new param_action(m_current.m_BP.ptr(),rule_info,((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20);
        case 674:
           return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens);
        case 676:
           return new select_into_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt);
        case 677:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens);
        case 678:
           return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens);
        case 679:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11);
        case 680:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list);
        case 682:
           return new insert_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt);
        case 685:
           return new UserStackframeT(Stackframe.nullFrame,new hint_stmt_locals(),m_current.m_BP.ptr(),rule_info);
        case 686:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12);
        case 687:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7);
        case 691:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens4);
        case 693:
           return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17);
        case 697:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5);
        case 699:
           return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18);
        case 701:
           return new opt_column_name_list_action(m_current.m_BP.ptr(),rule_info,((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1);
        case 702:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list);
        case 703:
           return new UserStackframeT(Stackframe.nullFrame,new call_stmt_without_option_locals(),m_current.m_BP.ptr(),rule_info);
        case 705:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13);
        case 708:
           return new delete_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt);
        case 710:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14);
        case 711:
           return new UserStackframeT(Stackframe.nullFrame,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 714:
           return new update_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt);
        case 716:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15);
        case 717:
           return new UserStackframeT(Stackframe.nullFrame,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 720:
           return new UserStackframeT(Stackframe.nullFrame,new assign_locals(),m_current.m_BP.ptr(),rule_info);
        case 721:
           return new column_ref_action(m_current.m_BP.ptr(),rule_info,((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6);
        case 722:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 723:
           return new UserStackframeT(Stackframe.nullFrame,new column_ref_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 724:
           return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19);
        case 726:
           return new UserStackframeT(Stackframe.nullFrame,new assign_locals(),m_current.m_BP.ptr(),rule_info);
        case 738:
           return new UserStackframeT(Stackframe.nullFrame,new opt_partnum_locals(),m_current.m_BP.ptr(),rule_info);
        case 739:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32);
        case 744:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9);
        case 748:
           return new replace_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt);
        case 749:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16);
        case 750:
           return new UserStackframeT(Stackframe.nullFrame,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 751:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10);
        case 755:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11);
        case 759:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6);
        case 764:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7);
        case 766:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17);
        case 767:
           return new UserStackframeT(Stackframe.nullFrame,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);
        case 768:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12);
        case 772:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13);
        case 776:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8);
        case 781:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9);
        // Case 783 passes the base's dml_locals.call_stmt as the first argument instead of
        // Stackframe.nullFrame, which ties the new call frame to that holder. Cases 809, 810 and
        // 938 do the same: 810 nests a call frame inside a brace frame through NT_call_stmt2, and
        // 938 uses NT_create_table1.
        case 783:
           return new UserStackframeT(((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt,new call_stmt_locals(),m_current.m_BP.ptr(),rule_info);
        case 785:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18);
        case 789:
           return new UserStackframeT(Stackframe.nullFrame,new proc_with_version_validation_locals(),m_current.m_BP.ptr(),rule_info);
        case 790:
           return new param_action(m_current.m_BP.ptr(),rule_info,((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21);
        case 793:
           return new UserStackframeT(Stackframe.nullFrame,new range_restriction_clause_locals(),m_current.m_BP.ptr(),rule_info);
        case 798:
           return new UserStackframeT(Stackframe.nullFrame,new proc_with_version_validation_locals(),m_current.m_BP.ptr(),rule_info);
        case 804:
           return new UserStackframeT(Stackframe.nullFrame,new range_restriction_clause_locals(),m_current.m_BP.ptr(),rule_info);
        case 806:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19);
        case 809:
           return new UserStackframeT(((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace,new call_stmt_brace_locals(),m_current.m_BP.ptr(),rule_info);
        case 810:
           return new UserStackframeT(((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2,new call_stmt_locals(),m_current.m_BP.ptr(),rule_info);
        case 811:
           return new merge_delta_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt);
        case 812:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20);
        case 813:
           return new UserStackframeT(Stackframe.nullFrame,new opt_merge_partnum_locals(),m_current.m_BP.ptr(),rule_info);
        case 814:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33);
        case 818:
           return new load_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt);
        case 819:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21);
        case 820:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14);
        case 821:
           return new unload_stmt_action(m_current.m_BP.ptr(),rule_info,((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt);
        case 822:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22);
        case 824:
           return new UserStackframeT(Stackframe.nullFrame,new lock_table_stmt_locals(),m_current.m_BP.ptr(),rule_info);
        case 825:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23);
        case 827:
           return new UserStackframeT(Stackframe.nullFrame,new proc_condition_locals(),m_current.m_BP.ptr(),rule_info);
        case 828:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name17);
        case 829:
           return new UserStackframeT(Stackframe.nullFrame,new sql_error_code_locals(),m_current.m_BP.ptr(),rule_info);
        case 830:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34);
        case 832:
           return new UserStackframeT(Stackframe.nullFrame,new opt_proc_block_decl_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 833:
           return new proc_decl_action(m_current.m_BP.ptr(),rule_info,((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2);
        case 834:
           return new proc_var_action(m_current.m_BP.ptr(),rule_info,((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2);
        case 838:
           return new UserStackframeT(Stackframe.nullFrame,new proc_condition_value_locals(),m_current.m_BP.ptr(),rule_info);
        case 839:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name18);
        case 840:
           return new UserStackframeT(Stackframe.nullFrame,new sql_error_code_locals(),m_current.m_BP.ptr(),rule_info);
        case 841:
           return new UserStackframeT(Stackframe.nullFrame,new proc_condition_value_locals(),m_current.m_BP.ptr(),rule_info);
        case 842:
           return new UserStackframeT(Stackframe.nullFrame,new proc_stmt_locals(),m_current.m_BP.ptr(),rule_info);
        case 843:
           return new proc_block_action(m_current.m_BP.ptr(),rule_info,((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1);
        case 845:
           return new UserStackframeT(Stackframe.nullFrame,new opt_proc_block_decl_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 848:
           return new UserStackframeT(Stackframe.nullFrame,new proc_stmt_locals(),m_current.m_BP.ptr(),rule_info);
        // Cases 849, 854 and 900 pass Stackframe.nullFrame as the target, like 616. The cases that
        // follow cast to proc_assign_locals, proc_single_assign_locals or proc_for_locals, so
        // those frames must be the base by then.
        case 849:
           return new proc_assign_action(m_current.m_BP.ptr(),rule_info,Stackframe.nullFrame);
        case 850:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name);
        case 851:
           return new UserStackframeT(Stackframe.nullFrame,new proc_expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 852:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 853:
           return new UserStackframeT(Stackframe.nullFrame,new proc_expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 854:
           return new proc_single_assign_action(m_current.m_BP.ptr(),rule_info,Stackframe.nullFrame);
        case 855:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1);
        case 856:
           return new UserStackframeT(Stackframe.nullFrame,new proc_dml_select_locals(),m_current.m_BP.ptr(),rule_info);
        case 857:
           return new select_stmt_action(m_current.m_BP.ptr(),rule_info,((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2);
        case 858:
           return new UserStackframeT(Stackframe.nullFrame,new proc_ce_call_locals(),m_current.m_BP.ptr(),rule_info);
        case 859:
           return new UserStackframeT(Stackframe.nullFrame,new func_unnest_locals(),m_current.m_BP.ptr(),rule_info);
        case 861:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24);
        case 862:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15);
        case 864:
           return new UserStackframeT(Stackframe.nullFrame,new proc_apply_filter_table_locals(),m_current.m_BP.ptr(),rule_info);
        case 865:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25);
        case 866:
           return new table_variable_action(m_current.m_BP.ptr(),rule_info,((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3);
        case 867:
           return new UserStackframeT(Stackframe.nullFrame,new proc_expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 872:
           return new UserStackframeT(Stackframe.nullFrame,new opt_proc_block_decl_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 884:
           return new UserStackframeT(Stackframe.nullFrame,new opt_proc_block_decl_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 890:
           return new UserStackframeT(Stackframe.nullFrame,new opt_proc_block_decl_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 897:
           return new UserStackframeT(Stackframe.nullFrame,new opt_proc_block_decl_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 900:
           return new proc_for_action(m_current.m_BP.ptr(),rule_info,Stackframe.nullFrame);
        case 901:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name);
        case 905:
           return new UserStackframeT(Stackframe.nullFrame,new proc_expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 906:
           return new UserStackframeT(Stackframe.nullFrame,new proc_expr_locals(),m_current.m_BP.ptr(),rule_info);
        // Case 912 binds the foreach action into proc_stmt_locals. Cases 913 and 914 write two
        // different column names into column1 and column2 of proc_foreach_locals, so their order
        // matters.
        case 909:
           return new UserStackframeT(Stackframe.nullFrame,new opt_proc_block_decl_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 912:
           return new proc_foreach_action(m_current.m_BP.ptr(),rule_info,((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1);
        case 913:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1);
        case 914:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2);
        case 922:
           return new UserStackframeT(Stackframe.nullFrame,new proc_signal_value_locals(),m_current.m_BP.ptr(),rule_info);
        case 923:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name24);
        case 924:
           return new UserStackframeT(Stackframe.nullFrame,new sql_error_code_locals(),m_current.m_BP.ptr(),rule_info);
        case 929:
           return new UserStackframeT(Stackframe.nullFrame,new proc_signal_value_locals(),m_current.m_BP.ptr(),rule_info);
        case 931:
           return new UserStackframeT(Stackframe.nullFrame,new proc_sql_locals(),m_current.m_BP.ptr(),rule_info);
        case 932:
           return new dml_action(m_current.m_BP.ptr(),rule_info,((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2);
        case 933:
           return new drop_table_action(m_current.m_BP.ptr(),rule_info,((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1);
        // Cases 933 to 936 bind drop_table_locals.tab_ref1 and NT_table_ref27 separately, keeping
        // two table references in distinct slots.
        case 934:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1);
        case 936:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref27);
        case 938:
           return new UserStackframeT(((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1,new create_table_locals(),m_current.m_BP.ptr(),rule_info);
        case 940:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28);
        case 941:
           return new UserStackframeT(Stackframe.nullFrame,new opt_base_table_element_list_locals(),m_current.m_BP.ptr(),rule_info);
        case 942:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list16);
        case 943:
           return new base_table_element_list_action(m_current.m_BP.ptr(),rule_info,((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1);
        // Case 944 binds a table element into element1 and case 992 into elementN. Both need
        // base_table_element_list_locals as the base, and each number writes only its own field.
        case 944:
           return new base_table_element_action(m_current.m_BP.ptr(),rule_info,((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1);
        case 945:
           return new column_def_action(m_current.m_BP.ptr(),rule_info,((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def);
        case 946:
           return new column_name_action(m_current.m_BP.ptr(),rule_info,((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name);
        case 947:
           return new data_type_action(m_current.m_BP.ptr(),rule_info,((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type);
        // Each level hands its own isKey holder to the rule below: 953 passes
        // column_def_locals.isKey to the option list, and 954 passes the list's isKey to each
        // option.
        case 953:
           return new column_def_opt_list_action(m_current.m_BP.ptr(),rule_info,((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey);
        case 954:
           return new column_def_opt_action(m_current.m_BP.ptr(),rule_info,((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey);
        case 955:
           return new UserStackframeT(Stackframe.nullFrame,new opt_def_value_locals(),m_current.m_BP.ptr(),rule_info);
        case 957:
           return new signed_constant_action(m_current.m_BP.ptr(),rule_info,((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3);
        case 964:
           return new UserStackframeT(Stackframe.nullFrame,new references_spec_locals(),m_current.m_BP.ptr(),rule_info);
        case 965:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29);
        case 973:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list17);
        case 976:
           return new UserStackframeT(Stackframe.nullFrame,new expr_locals(),m_current.m_BP.ptr(),rule_info);
        case 978:
           return new UserStackframeT(Stackframe.nullFrame,new column_def_fuzzy_search_mode_locals(),m_current.m_BP.ptr(),rule_info);
        case 979:
           return new str_const_action(m_current.m_BP.ptr(),rule_info,((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23);
        case 980:
           return new UserStackframeT(Stackframe.nullFrame,new fulltext_elem_locals(),m_current.m_BP.ptr(),rule_info);
        case 981:
           return new UserStackframeT(Stackframe.nullFrame,new column_def_memory_threshold_locals(),m_current.m_BP.ptr(),rule_info);
        case 982:
           return new int_const_action(m_current.m_BP.ptr(),rule_info,((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35);
        // Case 984 opens table_def_locals. Cases 985 and 990 bind its unique-constraint and
        // column-list slots, and 989 fills the column list inside unique_constraint_def_locals.
        case 984:
           return new UserStackframeT(Stackframe.nullFrame,new table_def_locals(),m_current.m_BP.ptr(),rule_info);
        case 985:
           return new unique_constraint_def_action(m_current.m_BP.ptr(),rule_info,((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1);
        case 989:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list);
        case 990:
           return new column_name_list_action(m_current.m_BP.ptr(),rule_info,((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list19);
        case 991:
           return new UserStackframeT(Stackframe.nullFrame,new references_spec_locals(),m_current.m_BP.ptr(),rule_info);
        case 992:
           return new base_table_element_action(m_current.m_BP.ptr(),rule_info,((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN);
        // Case 997 binds select_stmt_no_option inside table_create_option_locals. Cases 998 and
        // 999 then need the select_stmt_no_option_locals frame as the base.
        case 995:
           return new UserStackframeT(Stackframe.nullFrame,new table_create_option_locals(),m_current.m_BP.ptr(),rule_info);
        case 996:
           return new table_ref_action(m_current.m_BP.ptr(),rule_info,((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30);
        case 997:
           return new select_stmt_no_option_action(m_current.m_BP.ptr(),rule_info,((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1);
        case 998:
           return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens);
        case 999:
           return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens);
        // An unlisted number yields a frame with NullFrame locals rather than an error. Any later
        // case that casts such a frame's m_local_base to a concrete locals class throws
        // ClassCastException, so every frame number a rule needs must have its own case.
        default:
       return new UserStackframeT(Stackframe.nullFrame,new NullFrame(),m_current.m_BP.ptr(),rule_info);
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
        return new UserStackframeT<NullFrame, num_partitions_locals>(Stackframe.nullFrame, new num_partitions_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1005:
      {
        int_const_attributes p0 = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const37;
        return new int_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1006:
      {
        return new UserStackframeT<NullFrame, expr_locals>(Stackframe.nullFrame, new expr_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1008:
      {
        // Steps 1009 to 1015 read from range_locals opened here or by 1016. Their int_const and
        // str_const values go into separate numbered slots: 38, 39 and 40, and 24, 25 and 26.
        return new UserStackframeT<NullFrame, range_locals>(Stackframe.nullFrame, new range_locals(), m_current.m_BP.ptr(), ri);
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
        return new UserStackframeT<NullFrame, range_locals>(Stackframe.nullFrame, new range_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1018:
      {
        return new UserStackframeT<NullFrame, num_partitions_locals>(Stackframe.nullFrame, new num_partitions_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1019:
      {
        return new UserStackframeT<NullFrame, expr_locals>(Stackframe.nullFrame, new expr_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1021:
      {
        return new UserStackframeT<NullFrame, num_partitions_locals>(Stackframe.nullFrame, new num_partitions_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1022:
      {
        return new UserStackframeT<NullFrame, expr_locals>(Stackframe.nullFrame, new expr_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1025:
      {
        return new UserStackframeT<NullFrame, location_locals>(Stackframe.nullFrame, new location_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1026:
      {
        str_const_attributes p0 = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27;
        return new str_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1028:
      {
        return new UserStackframeT<NullFrame, location_locals>(Stackframe.nullFrame, new location_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1029:
      {
        return new UserStackframeT<NullFrame, location_locals>(Stackframe.nullFrame, new location_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1030:
      {
        int_const_attributes p0 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const41;
        return new int_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1031:
      {
        return new UserStackframeT<NullFrame, table_group_locals>(Stackframe.nullFrame, new table_group_locals(), m_current.m_BP.ptr(), ri);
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
        return new UserStackframeT<NullFrame, opt_modify_type_threads_locals>(Stackframe.nullFrame, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1038:
      {
        int_const_attributes p0 = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const42;
        return new int_const_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1039:
      {
        return new UserStackframeT<NullFrame, opt_modify_column_batchSize_locals>(Stackframe.nullFrame, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), ri);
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
        return new UserStackframeT<NullFrame, opt_base_table_element_list_locals>(Stackframe.nullFrame, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), ri);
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
        return new UserStackframeT<NullFrame, truncate_table_locals>(Stackframe.nullFrame, new truncate_table_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1066:
      {
        table_ref_attributes p0 = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35;
        return new table_ref_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1067:
      {
        return new UserStackframeT<NullFrame, proc_open_locals>(Stackframe.nullFrame, new proc_open_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1068:
      {
        column_name_attributes p0 = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26;
        return new column_name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1070:
      {
        return new UserStackframeT<NullFrame, proc_fetch_locals>(Stackframe.nullFrame, new proc_fetch_locals(), m_current.m_BP.ptr(), ri);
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
        return new UserStackframeT<NullFrame, proc_close_locals>(Stackframe.nullFrame, new proc_close_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1074:
      {
        column_name_attributes p0 = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name28;
        return new column_name_action(m_current.m_BP.ptr(), ri, p0);
      }
    case 1075:
      {
        return new UserStackframeT<NullFrame, proc_call_locals>(Stackframe.nullFrame, new proc_call_locals(), m_current.m_BP.ptr(), ri);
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
        return new UserStackframeT<NullFrame, proc_expr_locals>(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1080:
      {
        return new UserStackframeT<NullFrame, proc_expr_locals>(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1081:
      {
        return new UserStackframeT<NullFrame, proc_return_locals>(Stackframe.nullFrame, new proc_return_locals(), m_current.m_BP.ptr(), ri);
      }
    case 1083:
      {
        return new UserStackframeT<NullFrame, proc_expr_locals>(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), ri);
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
        return new UserStackframeT<NullFrame, create_function_head_locals>(Stackframe.nullFrame, new create_function_head_locals(), m_current.m_BP.ptr(), ri);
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
        return new UserStackframeT<NullFrame, tudf_proc_property_list_locals>(Stackframe.nullFrame, new tudf_proc_property_list_locals(), m_current.m_BP.ptr(), ri);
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
        return new UserStackframeT<NullFrame, tudf_proc_property_list_locals>(Stackframe.nullFrame, new tudf_proc_property_list_locals(), m_current.m_BP.ptr(), ri);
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
  
} // end resolver class
