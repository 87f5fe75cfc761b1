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
 * Only attribute holders are declared in this class. Every holder is a non-static inner class, so
 * each instance keeps a reference to the enclosing resolver and can only be created through one.
 */
@SuppressWarnings("all")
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
  /**
     * Attribute holder for the dml rule. isTopLevelRule decides whether the created statement
     * becomes an AST root, and currentStatement holds that statement for the rule's actions.
     *
     * Result of the dml rule, handed to dml_action by frame 851. res is typed as the general
     * IASTElement and currentStatement as IASTStatement, so any of the statement classes below can
     * be stored without a cast.
     *
     * Fields start as Java defaults (null or false) and nothing in this class assigns them. Values
     * appear only once the rule's action or a child frame writes them.
     */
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


  // Synthesized attribute holders of the grammar's non-terminals
  /**
   * Attribute holders are non-static inner classes: each instance keeps a reference to the
   * enclosing resolver and can only be created where a resolver instance is in scope. Their fields
   * have no initializer, so res starts null until a rule stores a value.
   *
   * Result holder for table_ref. res is set by the table_ref actions from one, two or three name
   * parts.
   */
  class table_ref_attributes
  {
    /**
     * Stays null until the table_ref action builds the expression. Every *_locals holder of this
     * type starts in that state.
     *
     * Fields in the attribute holders start at Java defaults: null for object fields, false
     * for booleans. Any reader must therefore handle null wherever the rule action that fills
     * a holder did not run.
     */
    ASTTableNameExpression res;
  }


  /**
   * proc_data_type_attributes and data_type_attributes both carry a DataType res but are different
   * classes, so one cannot be passed where the other is expected.
   *
   * proc_data_type, data_type, func_data_type, udt_ref and the single-type classes below each hold
   * a DataType in res. They are still distinct classes, so an action can only receive the one its
   * rule expects.
   */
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


  /**
   * The four select-shaped attribute classes are identical in layout but are separate types. A
   * slot of one therefore cannot be passed to another's action by mistake, since the compiler
   * rejects it.
   */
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


  /**
	 * Result attributes of a rule; the action frame exposes this object as m_result. Reference
	 * fields start out null, so actions check them before use where the statement may not have
	 * been built.
	 */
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
   * The list is a raw ArrayList, so its element type is not fixed here and readers must cast what
   * they take out. column_name_list_attributes below has the same shape but is a distinct type.
   */
  class opt_column_name_list_attributes
  {
    /**
     * A raw ArrayList, so its element type is not checked at compile time and readers must cast
     * each element. It stays null when no list was parsed.
     *
     * This is a raw ArrayList, so the compiler does not check its element type. Readers must
     * cast each element themselves, and the list is null until assigned.
     *
     * Raw ArrayList: it holds whatever column_name_list_action adds, with no element type
     * checked at compile time.
     *
     * The raw ArrayList leaves element types unchecked at compile time, so readers have to cast
     * each element. The field starts null, not empty, so a reader has to handle null.
     */
    ArrayList list;
  }


  /**
     * Raw ArrayList, so the element type is not checked at compile time. Whatever the
     * column_name_list action stores must be cast by the reader.
     */
  class column_name_list_attributes
  {
    /**
     * Raw ArrayList: the compiler does not check element types, so callers must cast what they
     * read. The field starts null, so read it only after it has been assigned.
     *
     * Same raw-list rule as opt_column_name_list_attributes: the field starts null, and elements
     * are untyped.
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


  /**
   * isArrayAgg is a primitive and starts false in every new instance. expr and each of its levels
   * (concat, sum, factor, term) have their own class, so each level's flag lives on its own
   * object.
   *
   * expr, expr_sum, expr_factor and expr_term each carry their own isArrayAgg flag in their own
   * class. A flag set at one level is visible at another only if an action copies it across.
   */
  class expr_attributes
  {
    /**
     * Defaults to false. Like the concat, sum, factor and term holders, it only becomes true when
     * an action sets it.
     *
     * This flag defaults to false, so an expression whose action never sets it is treated as
     * not an array aggregate.
     *
     * Primitive boolean, so it defaults to false with no risk of a null unboxing.
     *
     * Defaults to false; the expression actions only ever set it to true, never back to false.
     */
    boolean isArrayAgg;
  }


  class expr_concat_attributes
  {
    boolean isArrayAgg;
  }


  /**
   * The attribute and locals holders below are plain mutable fields. Frames share them by
   * reference, so a write into a child's holder is what the child sees as its input. Unset fields
   * start at Java defaults: false for the flags, null for references.
   */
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


  /**
   * create_proc, create_sqlscript2, proc_property_list and create_function_head all carry an
   * ASTCreateProcedureStatement. Each is a separate object, so one statement reaches another level
   * only if it is assigned there.
   */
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


  /**
   * Result frame for the optional access clause. res is the result-view table name, which stays
   * null when the clause is absent.
   */
  class opt_sql_access_prop_attributes
  {
    ASTTableNameExpression res;
    /**
     * Boxed Boolean defaulting to true, so a holder that no action touches reports read-write.
     * Assigning null here would make any unboxing read throw NullPointerException.
     *
     * isReadWrite starts as true, not null. A reader that unboxes it sees true if no action has
     * changed it. Setting it to null would make unboxing throw NullPointerException.
     */
    Boolean isReadWrite = true;
    opt_sql_access_prop_attributes() { 
      // Defaults to read-write so that an absent access clause, where action 0 never runs, leaves
      // the statement writable. proc_property_list unboxes this with == false, so it must never be
      // set to null.
      isReadWrite = true;
    }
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


  /**
   * DataType holder whose res is null until assigned.
   *
   * This holds the result of the data_type rule. res stays null until one of the actions that set
   * it has run for the matched alternative.
   */
  class data_type_attributes
  {
    DataType res;
  }


  class func_data_type_attributes
  {
    DataType res;
  }


  /**
   * Every data type rule gets its own class holding a single DataType res, even though the shape
   * repeats. Frames 572 to 586 pass these to the matching action, and the types must line up with
   * that action's constructor.
   */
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
 * Synthesized values of the procedure body rule: its declarations, its body clause and its
 * outermost block scope.
 *
 * proc_body carries three results at once: declared variables, the body clause and the current
 * block scope. All three start null.
 */
  class proc_body_attributes
  {
    /**
     * The variable list and the body clause are held separately, so one can be set without the
     * other. Either may be null if its part is absent.
     *
     * A single proc_body result carries three values. Each may be null on its own, depending
     * on which of them the rule action assigned.
     */
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
  }


  /**
		 * Holds the parameter list that collects every declaration found in the optional
		 * declaration section.
		 */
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


  /**
		 * The declaration list produced for one variable declaration; it is null until action 0
		 * runs.
		 */
  class proc_var_attributes
  {
    ASTVariableDeclarationStatementList res;
  }


  /**
		 * Each block kind keeps the scope it opened so its closing action can set the end token on
		 * the same object.
		 */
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


  /**
		 * Tracks the IF, ELSEIF and ELSE scopes so that each branch is closed by the token that
		 * starts the next one.
		 */
  class proc_if_attributes
  {
    /**
     * Starts as a new Token object rather than null, so code that reads the previous ELSEIF before
     * any has been seen needs no null check. Code must not rely on that initial Token's content.
     *
     * Starts as a new Token and is only ever reassigned a token already checked non-null,
     * so it is never null.
     *
     * prevElseIf starts as a new Token instead of null. Code can read it before any ELSEIF
     * branch was seen without a null check.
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


  /**
      * dt1 and variableDeclarationStatement stay null unless the second name is a declared
      * variable. The statement is set only for the cursor case.
      */
  class proc_foreach_attributes
  {
    /**
     * Filled by the foreach action. Both start null until the loop variable's type and declaration
     * have been built.
     */
    DataType dt1;
    ASTVariableDeclarationStatement variableDeclarationStatement;
  }


  /**
   * res is a String here, while the name-like attributes around it hold a Token. Readers get the
   * reference as text, without token position.
   *
   * column_ref is the only attribute here that holds a String. The name-like attributes below keep
   * a Token instead.
   */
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
    /**
     * Raw ArrayList that starts null, like column_name_list_attributes.list; it is not created on
     * construction.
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
     * Boxed and starts false, so a column with no option list counts as not a key. Null would fail
     * on unboxing.
     *
     * Boxed Boolean with an initializer, so unboxing isKey in a condition right after construction
     * yields false instead of throwing NullPointerException. Assigning null later would make
     * unboxing throw again.
     *
     * Starts false so a column list without a key option yields false, and the boxed Boolean never
     * unboxes to null in the check in column_def_action unless something assigns null.
     *
     * Boxed Boolean set to false at creation. Unboxing it does not throw when no column option
     * has set it. column_def_opt_attributes follows the same rule.
     */
    Boolean isKey = false;
  }


  class column_def_opt_attributes
  {
    /**
     * Same default as the list holder: false until an option marks the column as a key.
     *
     * Same default as column_def_opt_list_attributes.isKey: starts false, never null until
     * something assigns null.
     *
     * Stays false unless action 0 of column_def_opt_action runs.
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


  /**
   * The sign is a separate token from the digits. res alone does not give the signed value, so
   * readers must look at sign as well.
   */
  class signed_int_const_attributes
  {
    /**
     * The sign is held apart from the value token, so the unsigned constant stays available as
     * parsed. sign stays null when no sign was written.
     *
     * The sign is kept in its own token, apart from res. Anything that needs the signed value
     * has to read both fields.
     */
    Token res;
    Token sign;
  }


  class str_const_attributes
  {
    Token res;
  }


  /**
   * Token holder; res starts null.
   */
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


  /**
     * Holders for up to three name parts of a table reference. They are created eagerly, so the
     * actions can read name1.res, name2.res and name3.res without null checks on the holders.
     */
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


  /**
     * Holders for the alternatives of proc_data_type. They are created eagerly, like the other
     * locals classes, so actions never meet a null holder.
     */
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


  /**
     * Locals classes allocate every child holder in the constructor. A child frame can then write
     * into its slot without a null check, and a slot whose child never ran reads as an empty
     * holder rather than null.
     */
  class start_task_stmt_locals
  {
    DtTableFunction_4_0Resolver.table_ref_attributes NT_table_ref29;


    start_task_stmt_locals()
    {
      this.NT_table_ref29 = new DtTableFunction_4_0Resolver.table_ref_attributes();
    }
  }


  /**
     * Each constant or name position gets its own holder. The three string constants of one task
     * parameter are kept apart by cases 1048, 1049 and 1051, and the name by 1050.
     */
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


  /**
     * Sub-rule holders of the ddl rule. The create_proc holder receives the procedure statement
     * built in ddl_action.
     */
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


  /**
     * Two pairs of subquery holders are allocated up front. Which pair receives a result is
     * decided by the frame cases that bind them.
     */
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


  /**
   * Each field is a slot that a child action fills. Frame 861 uses subquery_no_parens and frame
   * 887 uses subquery_with_parens. The no-parens and with-parens forms have separate slots and
   * never share one object.
   */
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
    {
    // Every slot is built up front, even for alternatives the input may not take. A slot left
    // unassigned would reach its action frame as null.
    NT_subquery_no_parens3 = new subquery_no_parens_attributes();
    NT_subquery_with_parens21 = new subquery_with_parens_attributes();
    subquery_no_parens = new subquery_no_parens_attributes();
    subquery_with_parens = new subquery_with_parens_attributes();

    }
  }


  /**
     * Sub-rule holders of select_into_stmt. column_name_list supplies the list given to the INTO
     * clause in case 4.
     *
     * Frames 890 to 893 read subquery_no_parens, subquery_with_parens, NT_table_ref16 and
     * column_name_list. The table reference and the column list each have their own slot, separate
     * from the subquery.
     */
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
    {
    // Built eagerly for the same reason as in select_stmt_locals: an action frame must never
    // receive a null slot.
    NT_subquery_no_parens4 = new subquery_no_parens_attributes();
    NT_subquery_with_parens22 = new subquery_with_parens_attributes();
    NT_table_ref16 = new table_ref_attributes();
    NT_column_name_list6 = new column_name_list_attributes();
    column_name_list = new column_name_list_attributes();
    subquery_no_parens = new subquery_no_parens_attributes();
    subquery_with_parens = new subquery_with_parens_attributes();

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


  /**
	 * Locals hold one attribute object per sub-rule occurrence. The constructor creates every one
	 * of them, so actions can assign fields on them without null checks.
	 */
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


  /**
   * Opened by frame 876 and read by frames 877 to 880, one slot each. The two param slots,
   * NT_param19 (878) and NT_param20 (880), are separate, so each position in the clause keeps its
   * own value.
   */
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
    {
    NT_int_const35 = new int_const_attributes();
    NT_param19 = new param_attributes();
    NT_str_const22 = new str_const_attributes();
    NT_param20 = new param_attributes();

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


    // Per-rule holders for the attributes of the rule's sub-symbols
    class trim_locals
    {
        expr_attributes NT_expr40;
        expr_attributes NT_expr41;
        expr_attributes NT_expr42;
        expr_attributes NT_expr43;
        expr_attributes NT_expr44;

        /**
         * Every holder is created up front, so a rule action can write into any of them without a
         * null check. Only the holder references are non-null; the res, statement or list values
         * inside them stay null until assigned.
         */
        trim_locals()
        {
            NT_expr40 = new expr_attributes();
            NT_expr41 = new expr_attributes();
            NT_expr42 = new expr_attributes();
            NT_expr43 = new expr_attributes();
            NT_expr44 = new expr_attributes();
        }
    }
    /**
   * Opened by frame 549; its single slot is filled through frame 550.
   */
    class extract_locals
    {
        expr_attributes NT_expr45;

        extract_locals()
        {
            NT_expr45 = new expr_attributes();
        }
    {
    NT_expr45 = new expr_attributes();

    }
    }
    class cast_func_locals
    {
        expr_attributes NT_expr54;

        cast_func_locals()
        {
            NT_expr54 = new expr_attributes();
        }
    }
    class to_data_type_locals
    {
        /**
         * Each data type alternative gets its own holder. Reading the res of one whose action did
         * not run yields null, not a default type.
         */
        char_varchar_attributes NT_char_varchar2;
        clob_attributes NT_clob2;
        decimal_attributes NT_decimal2;
        double_attributes NT_double2;
        int_attributes NT_int2;
        nchar_attributes NT_nchar2;
        nclob_attributes NT_nclob2;
        nvarchar_attributes NT_nvarchar2;
        timestamp_attributes NT_timestamp2;

        to_data_type_locals()
        {
            NT_char_varchar2 = new char_varchar_attributes();
            NT_clob2 = new clob_attributes();
            NT_decimal2 = new decimal_attributes();
            NT_double2 = new double_attributes();
            NT_int2 = new int_attributes();
            NT_nchar2 = new nchar_attributes();
            NT_nclob2 = new nclob_attributes();
            NT_nvarchar2 = new nvarchar_attributes();
            NT_timestamp2 = new timestamp_attributes();
        }
    }
    class to_data_type_with_paren_locals
    {
        /**
         * Like to_data_type_locals, each parenthesised type alternative has a separate holder
         * whose res starts as null.
         */
        decimal_attributes NT_decimal3;
        char_attributes NT_char2;
        nchar_attributes NT_nchar3;
        nvarchar_attributes NT_nvarchar3;
        varchar_attributes NT_varchar2;

        to_data_type_with_paren_locals()
        {
            NT_decimal3 = new decimal_attributes();
            NT_char2 = new char_attributes();
            NT_nchar3 = new nchar_attributes();
            NT_nvarchar3 = new nvarchar_attributes();
            NT_varchar2 = new varchar_attributes();
        }
    }
    class dayofmonth_func_locals
    {
        expr_attributes NT_expr55;

        dayofmonth_func_locals()
        {
            NT_expr55 = new expr_attributes();
        }
    }
    class month_func_locals
    {
        expr_attributes NT_expr56;

        month_func_locals()
        {
            NT_expr56 = new expr_attributes();
        }
    }
    class year_func_locals
    {
        expr_attributes NT_expr57;

        year_func_locals()
        {
            NT_expr57 = new expr_attributes();
        }
    }
    class hour_func_locals
    {
        expr_attributes NT_expr58;

        hour_func_locals()
        {
            NT_expr58 = new expr_attributes();
        }
    }
    class minute_func_locals
    {
        expr_attributes NT_expr59;

        minute_func_locals()
        {
            NT_expr59 = new expr_attributes();
        }
    }
    class second_func_locals
    {
        expr_attributes NT_expr60;

        second_func_locals()
        {
            NT_expr60 = new expr_attributes();
        }
    }
    class drop_table_locals
    {
        /**
         * tab_ref1 and NT_table_ref33 are separate holders. Code that reads the dropped table's
         * name must use the same field that the rule action wrote.
         */
        table_ref_attributes tab_ref1;
        table_ref_attributes NT_table_ref33;

        drop_table_locals()
        {
            tab_ref1 = new table_ref_attributes();
            NT_table_ref33 = new table_ref_attributes();
        }
    }
    class create_table_locals
    {
        table_ref_attributes NT_table_ref34;
        base_table_element_list_attributes NT_base_table_element_list2;
        table_ref_attributes NT_table_ref37;
        table_ref_attributes NT_table_ref38;
        base_table_element_list_attributes NT_base_table_element_list3;
        table_ref_attributes NT_table_ref39;
        base_table_element_list_attributes NT_base_table_element_list4;
        table_ref_attributes NT_table_ref40;
        remote_object_attributes NT_remote_object1;

        create_table_locals()
        {
            NT_table_ref34 = new table_ref_attributes();
            NT_base_table_element_list2 = new base_table_element_list_attributes();
            NT_table_ref37 = new table_ref_attributes();
            NT_table_ref38 = new table_ref_attributes();
            NT_base_table_element_list3 = new base_table_element_list_attributes();
            NT_table_ref39 = new table_ref_attributes();
            NT_base_table_element_list4 = new base_table_element_list_attributes();
            NT_table_ref40 = new table_ref_attributes();
            NT_remote_object1 = new remote_object_attributes();
        }
    }
    class remote_object_locals
    {
        /**
         * Each of the nine name slots has its own holder, so every slot keeps its own token. A
         * slot never written keeps a null res.
         */
        name_attributes n1;
        name_attributes n2;
        name_attributes n3;
        name_attributes n4;
        name_attributes n5;
        name_attributes n6;
        name_attributes n7;
        name_attributes n8;
        name_attributes n9;

        /**
     * There are nine separate name holders, one per name position across the alternatives of
     * remote_object.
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
    }
    class opt_base_table_element_list_locals
    {
        column_name_list_attributes NT_column_name_list15;
        base_table_element_list_attributes NT_base_table_element_list1;

        opt_base_table_element_list_locals()
        {
            NT_column_name_list15 = new column_name_list_attributes();
            NT_base_table_element_list1 = new base_table_element_list_attributes();
        }
    }
    class create_replica_option_locals
    {
        int_const_attributes NT_int_const52;

        create_replica_option_locals()
        {
            NT_int_const52 = new int_const_attributes();
        }
    }
    class opt_modify_type_threads_locals
    {
        int_const_attributes NT_int_const53;

        opt_modify_type_threads_locals()
        {
            NT_int_const53 = new int_const_attributes();
        }
    }
    class opt_modify_column_batchSize_locals
    {
        int_const_attributes NT_int_const54;

        opt_modify_column_batchSize_locals()
        {
            NT_int_const54 = new int_const_attributes();
        }
    }
    class range_restriction_clause_locals
    {
        str_const_attributes NT_str_const21;

        range_restriction_clause_locals()
        {
            NT_str_const21 = new str_const_attributes();
        }
    }
    class with_list_element_locals
    {
        query_name_attributes NT_query_name1;
        opt_column_name_list_attributes NT_opt_column_name_list2;
        subquery_with_parens_attributes NT_subquery_with_parens20;

        with_list_element_locals()
        {
            NT_query_name1 = new query_name_attributes();
            NT_opt_column_name_list2 = new opt_column_name_list_attributes();
            NT_subquery_with_parens20 = new subquery_with_parens_attributes();
        }
    }
    class opt_parameter_key_value_locals
    {
        str_const_attributes NT_str_const3;
        str_const_attributes NT_str_const4;
        name_attributes NT_name36;
        str_const_attributes NT_str_const7;

        opt_parameter_key_value_locals()
        {
            NT_str_const3 = new str_const_attributes();
            NT_str_const4 = new str_const_attributes();
            NT_name36 = new name_attributes();
            NT_str_const7 = new str_const_attributes();
        }
    }

    class opt_parameter_value_list_locals
    {
        str_const_attributes NT_str_const5;
        str_const_attributes NT_str_const6;

        opt_parameter_value_list_locals()
        {
            NT_str_const5 = new str_const_attributes();
            NT_str_const6 = new str_const_attributes();
        }
    }
    class table_create_option_locals
    {
        table_ref_attributes NT_table_ref36;
        select_stmt_no_option_attributes NT_select_stmt_no_option2;
        int_const_attributes NT_int_const44;
        int_const_attributes NT_int_const49;
        int_const_attributes NT_int_const50;
        name_attributes NT_name55;
        name_attributes NT_name56;
        name_attributes NT_name57;
        int_const_attributes NT_int_const51;

        table_create_option_locals()
        {
            NT_table_ref36 = new table_ref_attributes();
            NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
            NT_int_const44 = new int_const_attributes();
            NT_int_const49 = new int_const_attributes();
            NT_int_const50 = new int_const_attributes();
            NT_name55 = new name_attributes();
            NT_name56 = new name_attributes();
            NT_name57 = new name_attributes();
            NT_int_const51 = new int_const_attributes();
        }
    }
    class series_reference_locals
    {
        table_ref_attributes NT_table_ref12;

        series_reference_locals()
        {
            NT_table_ref12 = new table_ref_attributes();
        }
    }
    class series_key_locals
    {
        column_name_list_attributes NT_column_name_list5;

        series_key_locals()
        {
            NT_column_name_list5 = new column_name_list_attributes();
        }
    }
    class series_interval_const_value_locals
    {
        int_const_attributes NT_int_const29;
        real_const_attributes NT_real_const4;
        str_const_attributes NT_str_const13;

        series_interval_const_value_locals()
        {
            NT_int_const29 = new int_const_attributes();
            NT_real_const4 = new real_const_attributes();
            NT_str_const13 = new str_const_attributes();
        }
    }
    class series_minvalue_locals
    {
        str_const_attributes NT_str_const14;
        int_const_attributes NT_int_const30;
        real_const_attributes NT_real_const5;
        signed_int_const_attributes NT_signed_int_const1;

        series_minvalue_locals()
        {
            NT_str_const14 = new str_const_attributes();
            NT_int_const30 = new int_const_attributes();
            NT_real_const5 = new real_const_attributes();
            NT_signed_int_const1 = new signed_int_const_attributes();
        }
    }
    class series_maxvalue_locals
    {
        str_const_attributes NT_str_const15;
        int_const_attributes NT_int_const31;
        real_const_attributes NT_real_const8;
        signed_int_const_attributes NT_signed_int_const2;

        series_maxvalue_locals()
        {
            NT_str_const15 = new str_const_attributes();
            NT_int_const31 = new int_const_attributes();
            NT_real_const8 = new real_const_attributes();
            NT_signed_int_const2 = new signed_int_const_attributes();
        }
    }
    class series_period_locals
    {
        column_ref_attributes NT_column_ref3;

        series_period_locals()
        {
            NT_column_ref3 = new column_ref_attributes();
        }
    }
    class opt_series_column_name_locals
    {
        column_ref_attributes NT_column_ref4;

        opt_series_column_name_locals()
        {
            NT_column_ref4 = new column_ref_attributes();
        }
    }
    class series_calendar_locals
    {
        nstr_const_attributes NT_nstr_const3;

        series_calendar_locals()
        {
            NT_nstr_const3 = new nstr_const_attributes();
        }
    }
    class opt_series_calendar_table_locals
    {
        table_ref_attributes NT_table_ref13;

        opt_series_calendar_table_locals()
        {
            NT_table_ref13 = new table_ref_attributes();
        }
    }
    class partition_locals
    {
        /**
         * Five expression holders and one string holder are kept per partition rule. None of them
         * is shared with the expression holders of other rules.
         */
        expr_attributes NT_expr72;
        expr_attributes NT_expr73;
        expr_attributes NT_expr74;
        expr_attributes NT_expr75;
        expr_attributes NT_expr76;
        str_const_attributes NT_str_const34;

        partition_locals()
        {
            NT_expr72 = new expr_attributes();
            NT_expr73 = new expr_attributes();
            NT_expr74 = new expr_attributes();
            NT_expr75 = new expr_attributes();
            NT_expr76 = new expr_attributes();
            NT_str_const34 = new str_const_attributes();
        }
    }
    class num_partitions_locals
    {
        int_const_attributes NT_int_const45;

        num_partitions_locals()
        {
            NT_int_const45 = new int_const_attributes();
        }
    }
    class range_locals
    {
        /**
         * The int and string bound holders are separate objects, so a range built from integer
         * constants leaves the string holders' res null, and the other way round.
         */
        int_const_attributes NT_int_const46;
        int_const_attributes NT_int_const47;
        str_const_attributes NT_str_const31;
        str_const_attributes NT_str_const32;
        int_const_attributes NT_int_const48;
        str_const_attributes NT_str_const33;

        range_locals()
        {
            NT_int_const46 = new int_const_attributes();
            NT_int_const47 = new int_const_attributes();
            NT_str_const31 = new str_const_attributes();
            NT_str_const32 = new str_const_attributes();
            NT_int_const48 = new int_const_attributes();
            NT_str_const33 = new str_const_attributes();
        }
    }
    class location_locals
    {
        str_const_attributes NT_str_const35;

        location_locals()
        {
            NT_str_const35 = new str_const_attributes();
        }
    }
    class expr_list_locals
    {
        /**
         * The expr_list rule keeps two independent expression holders, each with its own
         * isArrayAgg flag.
         */
        expr_attributes NT_expr12;
        expr_attributes NT_expr13;

        expr_list_locals()
        {
            NT_expr12 = new expr_attributes();
            NT_expr13 = new expr_attributes();
        }
    }
    class opt_collate_locals
    {
        name_attributes NT_name10;

        opt_collate_locals()
        {
            NT_name10 = new name_attributes();
        }
    }
    class fulltext_elem_locals
    {
        column_name_attributes NT_column_name24;
        str_const_attributes NT_str_const28;
        real_const_attributes NT_real_const9;
        str_const_attributes NT_str_const29;
        str_const_attributes NT_str_const30;

        fulltext_elem_locals()
        {
            NT_column_name24 = new column_name_attributes();
            NT_str_const28 = new str_const_attributes();
            NT_real_const9 = new real_const_attributes();
            NT_str_const29 = new str_const_attributes();
            NT_str_const30 = new str_const_attributes();
        }
    }
    class language_subrule_locals
    {
        column_name_attributes NT_column_name23;

        language_subrule_locals()
        {
            NT_column_name23 = new column_name_attributes();
        }
    }
    class every_clause_locals
    {
        int_const_attributes NT_int_const41;

        every_clause_locals()
        {
            NT_int_const41 = new int_const_attributes();
        }
    }
    class after_clause_locals
    {
        int_const_attributes NT_int_const42;

        after_clause_locals()
        {
            NT_int_const42 = new int_const_attributes();
        }
    }
    class possible_language_locals
    {
        str_const_attributes NT_str_const27;

        possible_language_locals()
        {
            NT_str_const27 = new str_const_attributes();
        }
    }
    class opt_cv_column_locals
    {
        column_name_attributes NT_column_name1;
        data_type_attributes NT_data_type2;
        /**
         * These two holders are distinct objects from NT_column_name1 and NT_data_type2. A value
         * written into one pair is not visible through the other unless it is copied across.
         */
        column_name_attributes column_name;
        data_type_attributes data_type;

        opt_cv_column_locals()
        {
            NT_column_name1 = new column_name_attributes();
            NT_data_type2 = new data_type_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
    }
    /**
   * element1 holds the first column. elementN is reused for each following column.
   */
    class opt_cv_column_list_locals
    {
        /**
         * element1 and elementN are separate holders, so the attributes of one list element never
         * overwrite those of another held in the other field.
         */
        opt_cv_column_attributes element1;
        opt_cv_column_attributes elementN;

        opt_cv_column_list_locals()
        {
            // Both list holders exist from construction onward, but their res values stay null
            // until the matching element is processed.
            element1 = new opt_cv_column_attributes();
            elementN = new opt_cv_column_attributes();
        }
    }
    class opt_cv_ret_column_locals
    {
        column_name_attributes NT_column_name2;
        data_type_attributes NT_data_type3;
        /**
         * These holders are separate from NT_column_name2 and NT_data_type3, just as in
         * opt_cv_column_locals. Results must be copied explicitly between the pairs.
         */
        column_name_attributes column_name;
        data_type_attributes data_type;

        opt_cv_ret_column_locals()
        {
            NT_column_name2 = new column_name_attributes();
            NT_data_type3 = new data_type_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
    }
    class opt_cv_ret_column_list_locals
    {
        /**
         * As with opt_cv_column_list_locals, element1 and elementN do not share storage.
         */
        opt_cv_ret_column_attributes element1;
        opt_cv_ret_column_attributes elementN;

        opt_cv_ret_column_list_locals()
        {
            element1 = new opt_cv_ret_column_attributes();
            elementN = new opt_cv_ret_column_attributes();
        }
    }
    class create_proc_locals
    {
        create_sqlscript2_attributes NT_create_sqlscript21;
        /**
         * This is a second, independent create_sqlscript2 holder. Its statement stays null unless
         * assigned directly; setting NT_create_sqlscript21.statement does not fill it.
         */
        create_sqlscript2_attributes create_sqlscript2;

        create_proc_locals()
        {
            NT_create_sqlscript21 = new create_sqlscript2_attributes();
            create_sqlscript2 = new create_sqlscript2_attributes();
        }
    }
    class create_sqlscript2_locals
    {
        /**
         * The head, the property list, the as_is token and the body each get their own holder. The
         * parts of one statement are gathered across these fields and are not held in a single
         * object.
         */
        create_function_head_attributes head;
        table_ref_attributes NT_table_ref2;
        opt_cv_ret_column_list_attributes NT_opt_cv_ret_column_list1;
        proc_property_list_attributes ppl1;
        as_is_attributes ai4;
        proc_body_attributes NT_proc_body1;
        /**
         * table_ref and opt_cv_ret_column_list are separate instances from NT_table_ref2 and
         * NT_opt_cv_ret_column_list1. Reading the wrong one of a pair returns null rather than the
         * parsed value.
         */
        table_ref_attributes table_ref;
        opt_cv_ret_column_list_attributes opt_cv_ret_column_list;

        create_sqlscript2_locals()
        {
            head = new create_function_head_attributes();
            NT_table_ref2 = new table_ref_attributes();
            NT_opt_cv_ret_column_list1 = new opt_cv_ret_column_list_attributes();
            ppl1 = new proc_property_list_attributes();
            ai4 = new as_is_attributes();
            NT_proc_body1 = new proc_body_attributes();
            table_ref = new table_ref_attributes();
            opt_cv_ret_column_list = new opt_cv_ret_column_list_attributes();
        }
    }
    /**
   * Both holders are created up front so that actions can read .res without checking the holder
   * for null. Only res itself may be null.
   */
    class opt_sql_access_prop_locals
    {
        sql_access_prop_attributes NT_sql_access_prop1;
        /**
         * These two sql_access_prop holders are separate objects, so each one's res is set
         * independently.
         */
        sql_access_prop_attributes sql_access_prop;

        opt_sql_access_prop_locals()
        {
            NT_sql_access_prop1 = new sql_access_prop_attributes();
            sql_access_prop = new sql_access_prop_attributes();
        }
    {
      NT_sql_access_prop1 = new sql_access_prop_attributes();
      sql_access_prop = new sql_access_prop_attributes();
    }
    }
    class sql_access_prop_locals
    {
        opt_with_result_view_attributes NT_opt_with_result_view1;
        /**
         * The same split applies here: opt_with_result_view and NT_opt_with_result_view1 do not
         * share storage.
         */
        opt_with_result_view_attributes opt_with_result_view;

        sql_access_prop_locals()
        {
            NT_opt_with_result_view1 = new opt_with_result_view_attributes();
            opt_with_result_view = new opt_with_result_view_attributes();
        }
    {
      NT_opt_with_result_view1 = new opt_with_result_view_attributes();
      opt_with_result_view = new opt_with_result_view_attributes();
    }
    }
    class opt_with_result_view_locals
    {
        with_result_view_attributes NT_with_result_view1;
        /**
         * with_result_view and NT_with_result_view1 are independent holders, each with its own
         * res.
         */
        with_result_view_attributes with_result_view;

        opt_with_result_view_locals()
        {
            NT_with_result_view1 = new with_result_view_attributes();
            with_result_view = new with_result_view_attributes();
        }
    {
      NT_with_result_view1 = new with_result_view_attributes();
      with_result_view = new with_result_view_attributes();
    }
    }
    class with_result_view_locals
    {
        table_ref_attributes NT_table_ref3;
        /**
         * table_ref and NT_table_ref3 are independent holders; a table name stored in one is not
         * seen through the other.
         */
        table_ref_attributes table_ref;

        with_result_view_locals()
        {
            NT_table_ref3 = new table_ref_attributes();
            table_ref = new table_ref_attributes();
        }
    {
      NT_table_ref3 = new table_ref_attributes();
      table_ref = new table_ref_attributes();
    }
    }

/*
 * Generated SQL resolver; the nested classes hold grammar rule attributes
 * and rule-local values.
 */
  /**
   * Locals classes create every attribute slot in the constructor, so rule code can write slot.res
   * right away without a null check. Each slot is its own object, so two slots of the same type
   * never share a value.
   */
  class proc_expr_locals {
    expr_attributes NT_expr1;
    sharp_name_attributes NT_sharp_name12;
    name_attributes NT_name51;
    sharp_name_attributes NT_sharp_name13;
    name_attributes NT_name52;
    sharp_name_attributes NT_sharp_name14;
    proc_expr_locals() {
      NT_expr1 = new expr_attributes();
      NT_sharp_name12 = new sharp_name_attributes();
      NT_name51 = new name_attributes();
      NT_sharp_name13 = new sharp_name_attributes();
      NT_name52 = new name_attributes();
      NT_sharp_name14 = new sharp_name_attributes();
    }
  }
  /**
   * Construction allocates all 17 slots, ten of them param holders, whether or not a given parse
   * fills them.
   */
  class proc_ce_call_locals {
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
    str_const_attributes NT_str_const18;
    param_attributes NT_param18;
    int_const_attributes NT_int_const32;
    str_const_attributes NT_str_const19;
    int_const_attributes NT_int_const33;
    int_const_attributes NT_int_const34;
    str_const_attributes NT_str_const20;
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
      NT_int_const32 = new int_const_attributes();
      NT_str_const19 = new str_const_attributes();
      NT_int_const33 = new int_const_attributes();
      NT_int_const34 = new int_const_attributes();
      NT_str_const20 = new str_const_attributes();
    }
  }
  /**
   * Single str_const slot; its res stays null when nothing is stored, which a reader has to allow
   * for.
   */
  class opt_str_const_locals {
    str_const_attributes NT_str_const17;
    opt_str_const_locals() {
      NT_str_const17 = new str_const_attributes();
    }
  }
  class proc_ce_func_table_view_params_locals {
    table_ref_attributes NT_table_ref14;
    proc_ce_func_table_view_params_locals() {
      NT_table_ref14 = new table_ref_attributes();
    }
  }
  class proc_ce_olap_view_locals {
    table_ref_attributes NT_table_ref15;
    proc_ce_olap_view_locals() {
      NT_table_ref15 = new table_ref_attributes();
    }
  }
  /**
   * All three slots are created by the constructor, so none of them is null afterwards.
   */
  class proc_key_value_pair_locals {
    column_name_attributes NT_column_name11;
    expr_attributes NT_expr68;
    /**
     * column_name and NT_column_name11 have the same type but are separate objects; a Token stored
     * through one is not visible through the other.
     */
    column_name_attributes column_name;
    proc_key_value_pair_locals() {
      NT_column_name11 = new column_name_attributes();
      NT_expr68 = new expr_attributes();
      column_name = new column_name_attributes();
    }
  }
  class vertical_union_param_pair_list_locals {
    param_attributes NT_param15;
    vertical_union_param_pair_list_locals() {
      NT_param15 = new param_attributes();
    }
  }
  class param_list_locals {
    param_attributes NT_param16;
    param_attributes NT_param17;
    param_list_locals() {
      NT_param16 = new param_attributes();
      NT_param17 = new param_attributes();
    }
  }
  class column_with_alias_locals {
    column_ref_attributes NT_column_ref5;
    column_name_attributes NT_column_name8;
    column_with_alias_locals() {
      NT_column_ref5 = new column_ref_attributes();
      NT_column_name8 = new column_name_attributes();
    }
  }
  class proc_column_with_alias_locals {
    str_const_attributes NT_str_const16;
    proc_data_type_attributes NT_proc_data_type6;
    column_name_attributes NT_column_name9;
    proc_column_with_alias_locals() {
      NT_str_const16 = new str_const_attributes();
      NT_proc_data_type6 = new proc_data_type_attributes();
      NT_column_name9 = new column_name_attributes();
    }
  }
  class agg_alias_locals {
    column_name_attributes NT_column_name10;
    agg_alias_locals() {
      NT_column_name10 = new column_name_attributes();
    }
  }
  class agg_locals {
    expr_attributes NT_expr66;
    expr_attributes NT_expr67;
    agg_locals() {
      NT_expr66 = new expr_attributes();
      NT_expr67 = new expr_attributes();
    }
  }
  class opt_udf_out_param_locals {
    name_attributes NT_name47;
    opt_udf_out_param_locals() {
      NT_name47 = new name_attributes();
    }
  }
  /**
   * n1 to n4, NT_sharp_name10 and sharp_name are six independent holders; copying a value between
   * them must be done explicitly.
   *
   * n1 to n4 and sharp_name are separate holders, so the alternatives in column_ref_action each
   * read their own child's token.
   */
  class column_ref_locals {
    name_attributes n1;
    name_attributes n2;
    name_attributes n3;
    sharp_name_attributes NT_sharp_name10;
    name_attributes n4;
    sharp_name_attributes sharp_name;
    column_ref_locals() {
      n1 = new name_attributes();
      n2 = new name_attributes();
      n3 = new name_attributes();
      NT_sharp_name10 = new sharp_name_attributes();
      n4 = new name_attributes();
      sharp_name = new sharp_name_attributes();
    }
  }
  class unicode_schema_column_ref_locals {
    name_attributes NT_name16;
    name_attributes NT_name17;
    name_attributes NT_name18;
    name_attributes NT_name19;
    name_attributes NT_name20;
    name_attributes NT_name21;
    name_attributes NT_name22;
    name_attributes NT_name23;
    name_attributes NT_name24;
    unicode_schema_column_ref_locals() {
      NT_name16 = new name_attributes();
      NT_name17 = new name_attributes();
      NT_name18 = new name_attributes();
      NT_name19 = new name_attributes();
      NT_name20 = new name_attributes();
      NT_name21 = new name_attributes();
      NT_name22 = new name_attributes();
      NT_name23 = new name_attributes();
      NT_name24 = new name_attributes();
    }
  }
  class db_identified_unicode_schema_column_ref_locals {
    name_attributes NT_name25;
    name_attributes NT_name26;
    db_identified_unicode_schema_column_ref_locals() {
      NT_name25 = new name_attributes();
      NT_name26 = new name_attributes();
    }
  }
  class temp_table_ref_locals {
    sharp_name_attributes NT_sharp_name1;
    temp_table_ref_locals() {
      NT_sharp_name1 = new sharp_name_attributes();
    }
  }
  class unicode_schema_temp_table_ref_locals {
    sharp_name_attributes NT_sharp_name2;
    sharp_name_attributes NT_sharp_name3;
    unicode_schema_temp_table_ref_locals() {
      NT_sharp_name2 = new sharp_name_attributes();
      NT_sharp_name3 = new sharp_name_attributes();
    }
  }
  class db_identified_unicode_schema_temp_table_ref_locals {
    name_attributes NT_name5;
    sharp_name_attributes NT_sharp_name4;
    sharp_name_attributes NT_sharp_name5;
    sharp_name_attributes NT_sharp_name6;
    name_attributes NT_name6;
    sharp_name_attributes NT_sharp_name7;
    db_identified_unicode_schema_temp_table_ref_locals() {
      NT_name5 = new name_attributes();
      NT_sharp_name4 = new sharp_name_attributes();
      NT_sharp_name5 = new sharp_name_attributes();
      NT_sharp_name6 = new sharp_name_attributes();
      NT_name6 = new name_attributes();
      NT_sharp_name7 = new sharp_name_attributes();
    }
  }
  /**
   * Nine udt_name slots, all allocated up front; name6 and name7 do not exist here, so the
   * numbered names are not a contiguous sequence.
   *
   * Each udt_name child gets its own holder. Which ones are filled depends on the alternative
   * that matched, so actions read only the holders for their own alternative.
   */
  class udt_ref_locals {
    udt_name_attributes name1;
    udt_name_attributes name2;
    udt_name_attributes name3;
    udt_name_attributes name4;
    udt_name_attributes name5;
    udt_name_attributes name8;
    udt_name_attributes name9;
    udt_name_attributes NT_udt_name8;
    udt_name_attributes NT_udt_name9;
    udt_ref_locals() {
      name1 = new udt_name_attributes();
      name2 = new udt_name_attributes();
      name3 = new udt_name_attributes();
      name4 = new udt_name_attributes();
      name5 = new udt_name_attributes();
      name8 = new udt_name_attributes();
      name9 = new udt_name_attributes();
      NT_udt_name8 = new udt_name_attributes();
      NT_udt_name9 = new udt_name_attributes();
    }
  }
  class schema_name_locals {
    name_attributes NT_name27;
    name_attributes name;
    schema_name_locals() {
      NT_name27 = new name_attributes();
      name = new name_attributes();
    }
  }
  class table_name_locals {
    name_attributes NT_name32;
    name_attributes name;
    table_name_locals() {
      NT_name32 = new name_attributes();
      name = new name_attributes();
    }
  }
  class column_name_locals {
    name_attributes NT_name11;
    name_attributes name;
    column_name_locals() {
      NT_name11 = new name_attributes();
      name = new name_attributes();
    }
  }
  class query_name_locals {
    name_attributes NT_name53;
    name_attributes name;
    query_name_locals() {
      NT_name53 = new name_attributes();
      name = new name_attributes();
    }
  }
  class str_const2_list_locals {
    str_const_attributes NT_str_const8;
    str_const_attributes NT_str_const9;
    str_const2_list_locals() {
      NT_str_const8 = new str_const_attributes();
      NT_str_const9 = new str_const_attributes();
    }
  }
  class sharp_name_locals {
    name_attributes NT_name4;
    name_attributes name;
    sharp_name_locals() {
      NT_name4 = new name_attributes();
      name = new name_attributes();
    }
  }
  class base_table_element_list_locals {
    /**
     * element1 and elementN are distinct holders, so a declaration stored in one does not appear
     * in the other.
     */
    base_table_element_attributes element1;
    base_table_element_attributes elementN;
    base_table_element_list_locals() {
      element1 = new base_table_element_attributes();
      elementN = new base_table_element_attributes();
    }
  }
  class base_table_element_locals {
    column_def_attributes NT_column_def1;
    column_def_attributes column_def;
    base_table_element_locals() {
      NT_column_def1 = new column_def_attributes();
      column_def = new column_def_attributes();
    }
  }
  /**
   * Both slots are allocated here, but their list fields stay null until set.
   */
  class table_def_locals {
    unique_constraint_def_attributes NT_unique_constraint_def1;
    column_name_list_attributes NT_column_name_list18;
    table_def_locals() {
      NT_unique_constraint_def1 = new unique_constraint_def_attributes();
      NT_column_name_list18 = new column_name_list_attributes();
    }
  }
  /**
   * Two separate column_name_list holders; each list starts null.
   */
  class unique_constraint_def_locals {
    column_name_list_attributes NT_column_name_list17;
    column_name_list_attributes column_name_list;
    unique_constraint_def_locals() {
      NT_column_name_list17 = new column_name_list_attributes();
      column_name_list = new column_name_list_attributes();
    }
  }
  class references_spec_locals {
    table_ref_attributes NT_table_ref35;
    column_name_list_attributes NT_column_name_list16;
    references_spec_locals() {
      NT_table_ref35 = new table_ref_attributes();
      NT_column_name_list16 = new column_name_list_attributes();
    }
  }
  class expr_tscript_arg_locals {
    param_attributes NT_param2;
    str_const_attributes NT_str_const2;
    nstr_const_attributes NT_nstr_const2;
    expr_tscript_arg_locals() {
      NT_param2 = new param_attributes();
      NT_str_const2 = new str_const_attributes();
      NT_nstr_const2 = new nstr_const_attributes();
    }
  }
  class expr_tscript_param_table_arg_locals {
    name_attributes NT_name30;
    name_attributes NT_name31;
    expr_tscript_param_table_arg_locals() {
      NT_name30 = new name_attributes();
      NT_name31 = new name_attributes();
    }
  }
  /**
 * A new instance is made for every column_def frame, so each column starts with empty child
 * results and a false key flag.
 */
  class column_def_locals {
    column_name_attributes NT_column_name22;
    data_type_attributes NT_data_type4;
    /**
     * Unlike its name suggests, this slot is a column_def_opt_list_attributes holder, so the flag
     * is read as isKey.isKey and starts false from that class's initializer.
     */
    column_def_opt_list_attributes isKey;
    column_name_attributes column_name;
    data_type_attributes data_type;
    column_def_locals() {
      NT_column_name22 = new column_name_attributes();
      NT_data_type4 = new data_type_attributes();
      isKey = new column_def_opt_list_attributes();
      column_name = new column_name_attributes();
      data_type = new data_type_attributes();
    }
  }
  class column_def_opt_list_locals {
    /**
     * Slot of type column_def_opt_attributes; its inner isKey also starts false, so the chained
     * read isKey.isKey is non-null after construction.
     */
    column_def_opt_attributes isKey;
    column_def_opt_list_locals() {
      isKey = new column_def_opt_attributes();
    }
  }
  class column_def_fuzzy_search_mode_locals {
    str_const_attributes NT_str_const26;
    column_def_fuzzy_search_mode_locals() {
      NT_str_const26 = new str_const_attributes();
    }
  }
  class column_def_memory_threshold_locals {
    int_const_attributes NT_int_const43;
    column_def_memory_threshold_locals() {
      NT_int_const43 = new int_const_attributes();
    }
  }
  class opt_boundary_spec_locals {
    int_const_attributes NT_int_const40;
    opt_boundary_spec_locals() {
      NT_int_const40 = new int_const_attributes();
    }
  }
  class upper_boundary_locals {
    int_const_attributes NT_int_const39;
    upper_boundary_locals() {
      NT_int_const39 = new int_const_attributes();
    }
  }
  class generation_locals {
    expr_attributes NT_expr71;
    generation_locals() {
      NT_expr71 = new expr_attributes();
    }
  }
  /**
   * The held ASTSelectStatement starts null and is only present once a rule stores it.
   */
  class opt_seq_reset_query_locals {
    select_stmt_no_option_attributes NT_select_stmt_no_option1;
    opt_seq_reset_query_locals() {
      NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
    }
  }
  class basic_seq_spec_locals {
    signed_constant_attributes NT_signed_constant4;
    signed_constant_attributes NT_signed_constant5;
    signed_constant_attributes NT_signed_constant6;
    constant_attributes NT_constant6;
    basic_seq_spec_locals() {
      NT_signed_constant4 = new signed_constant_attributes();
      NT_signed_constant5 = new signed_constant_attributes();
      NT_signed_constant6 = new signed_constant_attributes();
      NT_constant6 = new constant_attributes();
    }
  }
  class seq_spec_start_with_locals {
    signed_constant_attributes NT_signed_constant7;
    seq_spec_start_with_locals() {
      NT_signed_constant7 = new signed_constant_attributes();
    }
  }
  class opt_def_value_locals {
    signed_constant_attributes NT_signed_constant3;
    opt_def_value_locals() {
      NT_signed_constant3 = new signed_constant_attributes();
    }
  }
  class const_param_expr_locals {
    constant_attributes NT_constant2;
    param_attributes NT_param1;
    const_param_expr_locals() {
      NT_constant2 = new constant_attributes();
      NT_param1 = new param_attributes();
    }
  }
  class signed_const_param_expr_locals {
    signed_constant_attributes NT_signed_constant2;
    param_attributes NT_param3;
    signed_const_param_expr_locals() {
      NT_signed_constant2 = new signed_constant_attributes();
      NT_param3 = new param_attributes();
    }
  }
  /**
   * Holds two independent slots for each of the eleven constant kinds, so each construction
   * allocates 22 attribute objects.
   */
  class constant_locals {
    int_const_attributes NT_int_const25;
    bit_const_attributes NT_bit_const1;
    hex_const_attributes NT_hex_const1;
    bstr_const_attributes NT_bstr_const1;
    real_const_attributes NT_real_const1;
    str_const_attributes NT_str_const1;
    nstr_const_attributes NT_nstr_const1;
    date_const_attributes NT_date_const1;
    time_const_attributes NT_time_const1;
    timestamp_const_attributes NT_timestamp_const1;
    interval_const_attributes NT_interval_const1;
    int_const_attributes int_const;
    bit_const_attributes bit_const;
    hex_const_attributes hex_const;
    bstr_const_attributes bstr_const;
    real_const_attributes real_const;
    str_const_attributes str_const;
    nstr_const_attributes nstr_const;
    date_const_attributes date_const;
    time_const_attributes time_const;
    timestamp_const_attributes timestamp_const;
    interval_const_attributes interval_const;
    constant_locals() {
      NT_int_const25 = new int_const_attributes();
      NT_bit_const1 = new bit_const_attributes();
      NT_hex_const1 = new hex_const_attributes();
      NT_bstr_const1 = new bstr_const_attributes();
      NT_real_const1 = new real_const_attributes();
      NT_str_const1 = new str_const_attributes();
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
  /**
   * The prefixed slots and the plain constant, int_const and real_const slots are distinct
   * objects; a value in one pair member is not copied to the other.
   */
  class signed_constant_locals {
    constant_attributes NT_constant1;
    int_const_attributes NT_int_const26;
    real_const_attributes NT_real_const2;
    constant_attributes constant;
    int_const_attributes int_const;
    real_const_attributes real_const;
    signed_constant_locals() {
      NT_constant1 = new constant_attributes();
      NT_int_const26 = new int_const_attributes();
      NT_real_const2 = new real_const_attributes();
      constant = new constant_attributes();
      int_const = new int_const_attributes();
      real_const = new real_const_attributes();
    }
  }
  /**
   * const1 and const2 are separate real_const holders, each starting with a null res.
   */
  class signed_real_const_locals {
    real_const_attributes const1;
    real_const_attributes const2;
    signed_real_const_locals() {
      const1 = new real_const_attributes();
      const2 = new real_const_attributes();
    }
  }
  class param_locals {
    expr_attributes NT_expr9;
    param_locals() {
      NT_expr9 = new expr_attributes();
    }
  }
  class unicode_schema_table_ref_locals {
    sharp_name_attributes NT_sharp_name8;
    name_attributes NT_name7;
    unicode_schema_table_ref_locals() {
      NT_sharp_name8 = new sharp_name_attributes();
      NT_name7 = new name_attributes();
    }
  }
  class db_identified_unicode_schema_table_ref_locals {
    name_attributes NT_name8;
    sharp_name_attributes NT_sharp_name9;
    name_attributes NT_name9;
    db_identified_unicode_schema_table_ref_locals() {
      NT_name8 = new name_attributes();
      NT_sharp_name9 = new sharp_name_attributes();
      NT_name9 = new name_attributes();
    }
  }

/*
 * Resolver for the table function grammar. It holds the attribute and locals
 * holders of the grammar rules, plus the action classes that create or link
 * the matching AST nodes when a rule's actions run.
 */


    /**
     * Action class for the dml rule. It creates the statement node before the sub-rule parses,
     * then passes it down.
     */
    class dml_action extends UserStackframeT<dml_attributes, dml_locals> {

        /**
         * A fresh locals object is made for every frame, so nested or repeated uses of the rule
         * never share sub-rule holders. The attributes object comes from the caller and is shared
         * with it.
         */
        dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
            super(attributes, new dml_locals(), BP, rule_info);
        }

        /**
         * Each alternative creates one statement node of the kind it parses and stores it in
         * currentStatement. It then hands that same instance to the sub-rule's holder, so the
         * sub-rule fills in this node instead of building its own. Each cast below must match the
         * factory method used in the same case, or a ClassCastException follows.
         */
        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            dml_attributes _result = (dml_attributes) m_result;
            dml_locals _locals = (dml_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) _resolver;

            switch (_action_num) {
            case 0: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                // Only a top-level rule adds its statement as an AST root. When the rule is not
                // top level, the node is reachable only through currentStatement and the sub-rule
                // holder.
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                // This assignment must come after the node is created. Setting the holder earlier
                // would pass null or a stale node down to the sub-rule.
                _locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
            }
                break;
            case 1: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
            }
                break;
            case 2: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
            }
                break;
            case 3: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
            }
                break;
            case 4: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
            }
                break;
            case 5: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
            }
                break;
            case 6: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
            }
                break;
            // Cases 6 and 7 both build a call statement. Case 7 feeds the holder of the brace
            // form, so each call syntax keeps its own holder.
            case 7: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
            }
                break;
            case 8: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
            }
                break;
            case 9: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
            }
                break;
            case 10: {
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
                if (_result.isTopLevelRule) {
                    _generated_resolver.addASTRoot(_result.currentStatement);
                }
                _locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
            }
                break;
            default:
                // Action numbers outside 0 to 10 are reported rather than ignored. Adding an
                // alternative to the grammar needs a matching case here.
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Action class for table_ref. It turns the parsed name parts into a table name expression.
     */
    class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {

        table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
            super(attributes, new table_ref_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            table_ref_attributes _result = (table_ref_attributes) m_result;
            table_ref_locals _locals = (table_ref_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) _resolver;

            // Cases 0 and 1 overwrite res with a node built from three or two name parts. Case 2
            // builds from the first part alone, and only when res is still null.
            switch (_action_num) {
            case 0: {
                ASTTableNameExpression table4 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res, _locals.name3.res);
                _result.res = table4;
            }
                break;
            case 1: {
                ASTTableNameExpression table3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
                _result.res = table3;
            }
                break;
            case 2: {
                // This check keeps a result that case 0 or 1 already built. For a name with three
                // parts, res is already set, so the one-part form is never built on top of it.
                if (_result.res == null) {
                    ASTTableNameExpression table1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
                    _result.res = table1;
                }
            }
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Action class for proc_data_type. It picks the resulting DataType from whichever alternative
     * matched.
     */
    class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {

        proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
            super(attributes, new proc_data_type_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            proc_data_type_attributes _result = (proc_data_type_attributes) m_result;
            proc_data_type_locals _locals = (proc_data_type_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) _resolver;

            // Cases 0 and 1 copy the type produced by the matching sub-rule. If that sub-rule left
            // its res null, the result here is null as well.
            switch (_action_num) {
            case 0:
                _result.res = _locals.c1.res;
                break;
            case 1:
                _result.res = _locals.c2.res;
                break;
            case 2:
                // The table-definition alternative has no sub-rule that yields a type, so a
                // DataType with the fixed name "TABLE_DEFINITION" is built here.
                _result.res = new DataType("TABLE_DEFINITION");
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }


    /**
     * Action class for the ddl rule. It creates a procedure statement and hands it to the
     * create_proc holder.
     */
    class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {

        ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
            super(attributes, new ddl_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            ddl_attributes _result = (ddl_attributes) m_result;
            ddl_locals _locals = (ddl_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) _resolver;

            switch (_action_num) {
            case 0: {
                _result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver.getCreationFactory().createASTCreateProcedureStatement();
                // Unlike the dml rule, this rule has no isTopLevelRule flag, so every created
                // procedure statement is added as an AST root.
                _generated_resolver.addASTRoot(_result.currentStatement);
                _locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
            }
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }


    /**
     * These actions create no node. They copy the select statement received from the parent into
     * the holder of the chosen subquery form, so nested levels fill one ASTSelectStatement. A null
     * statement from the parent is passed down unchanged.
     */
    class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {

        select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
            super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes) m_result;
            select_stmt_no_option_locals _locals = (select_stmt_no_option_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) _resolver;

            switch (_action_num) {
            case 0:
                _locals.subquery_no_parens.statement = _result.statement;
                break;
            case 1:
                _locals.subquery_with_parens.statement = _result.statement;
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * This is the same pass-down as in select_stmt_no_option. The parent's statement goes to
     * whichever subquery form is parsed.
     */
    class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {

        select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
            super(attributes, new select_stmt_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            select_stmt_attributes _result = (select_stmt_attributes) m_result;
            select_stmt_locals _locals = (select_stmt_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) _resolver;

            switch (_action_num) {
            case 0:
                _locals.subquery_no_parens.statement = _result.statement;
                break;
            case 1:
                _locals.subquery_with_parens.statement = _result.statement;
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Action class for select into. It passes the statement down, then builds and fills its INTO
     * clause.
     */
    class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {

        select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
            super(attributes, new select_into_stmt_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            select_into_stmt_attributes _result = (select_into_stmt_attributes) m_result;
            select_into_stmt_locals _locals = (select_into_stmt_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) _resolver;

            // Cases 1 and 2 pass the statement down to the subquery holders. Case 3 attaches an
            // INTO clause, and case 4 gives that clause its column list. Case 0 registers the
            // clause's variables in the symbol table.
            switch (_action_num) {
            case 0: {
                // Case 0 does nothing when there is no statement or no INTO clause, so a select
                // without INTO registers no variable usages.
                if (_result.statement != null && _result.statement.getIntoClause() != null) {
                    _result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
                }
            }
                break;
            case 1:
                _locals.subquery_no_parens.statement = _result.statement;
                break;
            case 2:
                _locals.subquery_with_parens.statement = _result.statement;
                break;
            case 3: {
                // The clause is attached only when a statement was passed in from the enclosing
                // rule. Without one, no INTO clause exists, and the guards in cases 0 and 4 skip
                // their work.
                if (_result.statement != null) {
                ASTIntoClause clause =  _generated_resolver.getCreationFactory().createASTIntoClause();
                // The clause's start token is token 1 of this rule frame, as returned by getTok.
                clause.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver, this, 1));
                _result.statement.setIntoClause(clause);
                }
            }
                break;
            case 4: {
                // The column list is set only when an INTO clause has been attached.
                if (_result.statement.getIntoClause() != null) {
                    _result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
                }
            }
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }


    /**
     * Parenthesized subqueries pass the same statement down again, so any depth of nesting still
     * ends in the parent's node.
     */
    class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {

        subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
            super(attributes, new subquery_with_parens_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            subquery_with_parens_attributes _result = (subquery_with_parens_attributes) m_result;
            subquery_with_parens_locals _locals = (subquery_with_parens_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) _resolver;

            switch (_action_num) {
            case 0:
                _locals.subquery_no_parens.statement = _result.statement;
                break;
            case 1:
                _locals.subquery_with_parens.statement = _result.statement;
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Without parentheses, the statement goes either to the plain subquery or to the set-select
     * form.
     */
    class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {

        subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
            super(attributes, new subquery_no_parens_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            subquery_no_parens_attributes _result = (subquery_no_parens_attributes) m_result;
            subquery_no_parens_locals _locals = (subquery_no_parens_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) _resolver;

            switch (_action_num) {
            case 0:
                _locals.subquery.statement = _result.statement;
                break;
            case 1:
                _locals.subquery_set_select.statement = _result.statement;
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Each operand of a set select gets the statement received here. No separate node is created
     * per operand in these actions.
     */
    class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {

        subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
            super(attributes, new subquery_set_select_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
            subquery_set_select_attributes _result = (subquery_set_select_attributes) m_result;
            subquery_set_select_locals _locals = (subquery_set_select_locals) m_locals;
            Parser _resolver = parser;
            DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) _resolver;

            switch (_action_num) {
            case 0:
                _locals.subquery.statement = _result.statement;
                break;
            case 1:
                _locals.subquery_with_parens.statement = _result.statement;
                break;
            default:
                DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

/*
 * Attribute and action classes for the grammar rules this resolver handles. Each rule has an
 * action frame whose performAction switches on an action number, and any number a rule does not
 * define goes to assertUnexpectedActionNumber.
 */

	class opt_column_name_list_locals {
		column_name_list_attributes			NT_column_name_list4;
		column_name_list_attributes			column_name_list;

		opt_column_name_list_locals() {
			NT_column_name_list4 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	class column_name_list_locals {
		column_name_attributes				column1;
		column_name_attributes				columnN;

		column_name_list_locals() {
			column1 = new column_name_attributes();
			columnN = new column_name_attributes();
		}
	}

	class delete_stmt_locals {
		table_ref_attributes				NT_table_ref19;

		delete_stmt_locals() {
			NT_table_ref19 = new table_ref_attributes();
		}
	}

	class merge_delta_stmt_locals {
		table_ref_attributes				NT_table_ref25;

		merge_delta_stmt_locals() {
			NT_table_ref25 = new table_ref_attributes();
		}
	}

	class update_stmt_locals {
		table_ref_attributes				NT_table_ref20;
		column_name_list_attributes			NT_column_name_list8;

		update_stmt_locals() {
			NT_table_ref20 = new table_ref_attributes();
			NT_column_name_list8 = new column_name_list_attributes();
		}
	}

	class load_stmt_locals {
		table_ref_attributes				NT_table_ref26;
		column_name_list_attributes			NT_column_name_list13;

		load_stmt_locals() {
			NT_table_ref26 = new table_ref_attributes();
			NT_column_name_list13 = new column_name_list_attributes();
		}
	}

	class unload_stmt_locals {
		table_ref_attributes				NT_table_ref27;

		unload_stmt_locals() {
			NT_table_ref27 = new table_ref_attributes();
		}
	}

	class expr_locals {
		expr_concat_attributes				NT_expr_concat1;
		name_attributes						NT_name50;
		expr_concat_attributes				expr_concat;

		expr_locals() {
			NT_expr_concat1 = new expr_concat_attributes();
			NT_name50 = new name_attributes();
			expr_concat = new expr_concat_attributes();
		}
	}

	class expr_concat_locals {
		expr_sum_attributes					NT_expr_sum1;
		expr_sum_attributes					NT_expr_sum2;
		expr_sum_attributes					expr_sum;

		expr_concat_locals() {
			NT_expr_sum1 = new expr_sum_attributes();
			NT_expr_sum2 = new expr_sum_attributes();
			expr_sum = new expr_sum_attributes();
		}
	}

	/**
	 * A new locals object is built for every frame, so no sub-rule attributes carry over from one
	 * rule invocation to the next.
	 */
	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {

		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			subquery_select_attributes _result = this.m_result;
			subquery_select_locals _locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			// The cast through Object compiles whatever the type relation between Parser and this
			// class is. At run time it throws ClassCastException unless the parser passed in is
			// this resolver.
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				// With a null statement the select_clause local keeps a null clause, and
				// select_clause_action checks for that before setting the start token.
				if (_result.statement != null) {
					_locals.select_clause.clause = _result.statement.getSelectClause();
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {

		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			subquery_attributes _result = this.m_result;
			subquery_locals _locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				// Hands the same statement reference to whichever alternative matched, so that
				// alternative fills in the subquery's own statement object.
				_locals.subquery_select.statement = _result.statement;
				break;

			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	/**
	 * NullFrame is used because this rule needs no locals, only its result clause.
	 */
	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {

		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			select_clause_attributes _result = this.m_result;

			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.clause != null) {
					// Position 1 is the rule's first token, the same convention the statement
					// actions below use.
					_result.clause.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {

		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			into_clause_attributes _result = this.m_result;
			into_clause_locals _locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				// No null check here: action 1 must already have created the clause, or this
				// throws NullPointerException.
				_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
				break;

			case 1:
				// A new clause is created each time this action runs, replacing any clause already
				// in the result.
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
				_result.clause.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				// Passes the list collected by the column_name_list sub-rule. If that sub-rule set
				// no list, a null list is passed on.
				_result.clause.setColumnNameList(_locals.column_name_list.list);
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {

		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			insert_stmt_attributes _result = this.m_result;
			insert_stmt_locals m_locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {

		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			opt_column_name_list_attributes _result = this.m_result;
			opt_column_name_list_locals _locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				// Takes over the sub-rule's list reference. Until this action runs, the result
				// list stays null, so callers must allow for a missing list.
				_result.list = _locals.column_name_list.list;
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {

		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			column_name_list_attributes _result = this.m_result;
			column_name_list_locals _locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				// Action 0 must run before action 1, because action 1 appends to this list and
				// would hit a null list otherwise. If action 0 runs for the first name and action
				// 1 for each later name, then three names a, b and c give [a, b, c] in source
				// order.
				_result.list = new ArrayList();
				_result.list.add(_locals.column1.res);
				break;

			case 1:
				_result.list.add(_locals.columnN.res);
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {

		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			delete_stmt_attributes _result = this.m_result;
			delete_stmt_locals m_locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {

		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			merge_delta_stmt_attributes _result = this.m_result;
			merge_delta_stmt_locals m_locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {

		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			update_stmt_attributes _result = this.m_result;
			update_stmt_locals m_locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {

		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes) {
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			load_stmt_attributes _result = this.m_result;
			load_stmt_locals m_locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {

		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes) {
			super(attributes, new unload_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			unload_stmt_attributes _result = this.m_result;
			unload_stmt_locals m_locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {

		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes) {
			super(attributes, new replace_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			replace_stmt_attributes _result = this.m_result;
			replace_stmt_locals m_locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 1));
				}
				break;

			// Same statement object as case 0, but both the start position and the upsert flag
			// differ.
			case 1:
				// UPSERT form: the statement starts at the second token
				if (_result.statement != null) {
					_result.statement.setStartToken(DtTableFunction_4_0Resolver.getTok(_resolver_wrapped, this, 2));
					// Set only when a statement exists, like the start token above it.
					_result.statement.setIsUpsert();
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class expr_action extends UserStackframeT<expr_attributes, expr_locals> {

		expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes) {
			super(attributes, new expr_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			expr_attributes _result = this.m_result;
			expr_locals _locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				// Passes the flag down to the concat sub-rule. A false flag leaves the fresh local
				// at its default false.
				if (_result.isArrayAgg) {
					_locals.expr_concat.isArrayAgg = true;
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

	class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {

		expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes) {
			super(attributes, new expr_concat_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _resolver) {
			expr_concat_attributes _result = this.m_result;
			expr_concat_locals _locals = this.m_locals;
			Parser _resolver_wrapped = _resolver;
			DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver_wrapped;
			switch (_action_num) {
			case 0:
				// Both alternatives flag the shared expr_sum local, not NT_expr_sum1 or
				// NT_expr_sum2, so whichever sub-rule reads expr_sum sees the flag.
				if (_result.isArrayAgg) {
					_locals.expr_sum.isArrayAgg = true;
				}
				break;

			case 1:
				if (_result.isArrayAgg) {
					_locals.expr_sum.isArrayAgg = true;
				}
				break;

			default:
				DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}

		}

	}

/*
 * Resolver for table functions. Holds attribute and locals holders and the
 * action handlers for the grammar rules, among them the rules that parse
 * table function, procedure and parameter declarations.
 */

  class expr_sum_locals {
    expr_factor_attributes NT_expr_factor1;
    expr_factor_attributes NT_expr_factor2;
    expr_factor_attributes NT_expr_factor3;
    expr_factor_attributes expr_factor;

    /**
     * Every holder is allocated up front, so actions can write into a child's fields without null
     * checks.
     */
    expr_sum_locals() {
      this.NT_expr_factor1 = new expr_factor_attributes();
      this.NT_expr_factor2 = new expr_factor_attributes();
      this.NT_expr_factor3 = new expr_factor_attributes();
      this.expr_factor = new expr_factor_attributes();
    }
  }

  class expr_factor_locals {
    expr_term_attributes NT_expr_term1;
    expr_term_attributes NT_expr_term2;
    expr_term_attributes NT_expr_term3;
    expr_term_attributes expr_term;

    expr_factor_locals() {
      this.NT_expr_term1 = new expr_term_attributes();
      this.NT_expr_term2 = new expr_term_attributes();
      this.NT_expr_term3 = new expr_term_attributes();
      this.expr_term = new expr_term_attributes();
    }
  }

  class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {

    expr_sum_action(final Stackframe BP, final IRuleInfo rule_info, expr_sum_attributes attributes) {
      super(attributes, new expr_sum_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final expr_sum_attributes _result = (expr_sum_attributes) this.m_result;
      final expr_sum_locals _locals = (expr_sum_locals) this.m_locals;
      final Parser _resolver = parser;
      // The cast goes through Object, so it compiles whatever the static types are. If the parser
      // passed in is not this resolver, it fails at run time with a ClassCastException.
      final DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // The three alternatives all push the flag into the same expr_factor holder, not into
      // NT_expr_factor1 to NT_expr_factor3. The flag is only ever set to true here and never
      // cleared, so a false parent leaves the child holder as it was.
      case 0:
        if (_result.isArrayAgg)
          _locals.expr_factor.isArrayAgg = true;
        break;

      case 1:
        if (_result.isArrayAgg)
          _locals.expr_factor.isArrayAgg = true;
        break;

      case 2:
        if (_result.isArrayAgg)
          _locals.expr_factor.isArrayAgg = true;
        break;

      // Action numbers outside the cases above mean the grammar tables and this switch no longer
      // match.
      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {

    expr_factor_action(final Stackframe BP, final IRuleInfo rule_info, expr_factor_attributes attributes) {
      super(attributes, new expr_factor_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final expr_factor_attributes _result = (expr_factor_attributes) this.m_result;
      final expr_factor_locals _locals = (expr_factor_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // This mirrors expr_sum: the flag flows down into the single expr_term holder in every
      // alternative. It is only raised, never lowered.
      case 0:
        if (_result.isArrayAgg)
          _locals.expr_term.isArrayAgg = true;
        break;

      case 1:
        if (_result.isArrayAgg)
          _locals.expr_term.isArrayAgg = true;
        break;

      case 2:
        if (_result.isArrayAgg)
          _locals.expr_term.isArrayAgg = true;
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {

    expr_term_action(final Stackframe BP, final IRuleInfo rule_info, expr_term_attributes attributes) {
      super(attributes, new expr_term_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final expr_term_attributes _result = (expr_term_attributes) this.m_result;
      final expr_term_locals _locals = (expr_term_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // This is where the flag pushed down through expr_sum and expr_factor takes effect: only
      // inside an array aggregate is the name recorded. Case 0 reads it from var, case 1 from p1,
      // and each must run after that local has been filled.
      case 0:
        if (_result.isArrayAgg)
          _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
        break;

      case 1:
        if (_result.isArrayAgg)
          _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {

    drop_table_action(final Stackframe BP, final IRuleInfo rule_info, drop_table_attributes attributes) {
      super(attributes, new drop_table_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final drop_table_attributes _result = (drop_table_attributes) this.m_result;
      final drop_table_locals _locals = (drop_table_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // setTable reads tab_ref1 only. The action must run after that table reference has been
      // parsed, and it does nothing when no statement was passed in.
      case 0:
        if (_result.statement != null)
          _result.statement.setTable(_locals.tab_ref1.res);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {

    remote_object_action(final Stackframe BP, final IRuleInfo rule_info, remote_object_attributes attributes) {
      super(attributes, new remote_object_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final remote_object_attributes _result = (remote_object_attributes) this.m_result;
      final remote_object_locals _locals = (remote_object_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // Case 0 seeds the text and must run before cases 1 to 4, which all append to _result.res.
      // If it has not run, Java string concatenation of a null prefix makes the text start with
      // "null".
      case 0:
        _result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
        break;

      case 1:
        // Case 1 appends n2 directly after what case 0 left, with no separator added here. Any
        // separator comes from the dot() that case 0 already appended.
        String res = _result.res;
        _result.res = res + _locals.n2.res.m_lexem;
        break;

      case 2:
        res = _result.res;
        // Each case reads only its own name holders. For example, case 2 uses n3 and n4, and case
        // 4 uses n7, n8 and n9. A single holder is therefore never read by two alternatives.
        _result.res = res + _locals.n3.res.m_lexem + _generated_resolver.dot() + _generated_resolver.concatDot2Token(_locals.n4.res);
        break;

      case 3:
        res = _result.res;
        _result.res = res + _generated_resolver.concatDot2Token(_locals.n5.res) + _generated_resolver.concatDot2Token(_locals.n6.res);
        break;

      case 4:
        res = _result.res;
        _result.res = res + _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res) + _generated_resolver.concatDot2Token(_locals.n9.res);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {

    opt_cv_column_action(final Stackframe BP, final IRuleInfo rule_info, opt_cv_column_attributes attributes) {
      super(attributes, new opt_cv_column_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final opt_cv_column_attributes _result = (opt_cv_column_attributes) this.m_result;
      final opt_cv_column_locals _locals = (opt_cv_column_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // Columns from this rule are declared with ParameterDirection.LOCAL. The return-column rule
      // builds the same declaration with RETURN, and that is the only difference between the two.
      case 0:
        _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {

    opt_cv_column_list_action(final Stackframe BP, final IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
      super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) this.m_result;
      final opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // The list must be created by case 0 before case 1 or case 2 runs. Both dereference
      // _result.res and would throw a NullPointerException on an uncreated list.
      case 0:
        _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
        break;

      case 1:
        _result.res.addVariableDeclaration(_locals.element1.res);
        break;

      // The single elementN holder is reused for every element after the first. This action must
      // run after each element is parsed and before the next one overwrites elementN, or
      // declarations are lost or added twice.
      case 2:
        _result.res.addVariableDeclaration(_locals.elementN.res);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class opt_cv_ret_column_action extends UserStackframeT<opt_cv_ret_column_attributes, opt_cv_ret_column_locals> {

    opt_cv_ret_column_action(final Stackframe BP, final IRuleInfo rule_info, opt_cv_ret_column_attributes attributes) {
      super(attributes, new opt_cv_ret_column_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final opt_cv_ret_column_attributes _result = (opt_cv_ret_column_attributes) this.m_result;
      final opt_cv_ret_column_locals _locals = (opt_cv_ret_column_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // This is the same as opt_cv_column except for the direction RETURN. That direction is what
      // marks these declarations as return columns.
      case 0:
        _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.RETURN);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class opt_cv_ret_column_list_action extends UserStackframeT<opt_cv_ret_column_list_attributes, opt_cv_ret_column_list_locals> {

    opt_cv_ret_column_list_action(final Stackframe BP, final IRuleInfo rule_info, opt_cv_ret_column_list_attributes attributes) {
      super(attributes, new opt_cv_ret_column_list_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final opt_cv_ret_column_list_attributes _result = (opt_cv_ret_column_list_attributes) this.m_result;
      final opt_cv_ret_column_list_locals _locals = (opt_cv_ret_column_list_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // This follows the same order rule as opt_cv_column_list: create the list in case 0, then
      // add element1 once and elementN once per later element.
      case 0:
        _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
        break;

      case 1:
        _result.res.addVariableDeclaration(_locals.element1.res);
        break;

      case 2:
        _result.res.addVariableDeclaration(_locals.elementN.res);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {

    create_proc_action(final Stackframe BP, final IRuleInfo rule_info, create_proc_attributes attributes) {
      super(attributes, new create_proc_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final create_proc_attributes _result = (create_proc_attributes) this.m_result;
      final create_proc_locals _locals = (create_proc_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // The statement is handed down only when one exists. Otherwise the child keeps its default
      // null, and its actions skip building the AST.
      case 0:
        if (_result.statement != null)
          _locals.create_sqlscript2.statement = _result.statement;
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {

    create_sqlscript2_action(final Stackframe BP, final IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
      super(attributes, new create_sqlscript2_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final create_sqlscript2_attributes _result = (create_sqlscript2_attributes) this.m_result;
      final create_sqlscript2_locals _locals = (create_sqlscript2_locals) this.m_locals;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // Every case is guarded on a non-null statement, so a parse without a statement object still
      // runs these rules but builds nothing.
      case 0:
        if (_result.statement != null)
          _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
        break;

      case 1:
        // Both head and ppl1 get the same statement object. Later writes through either one change
        // the one statement.
        if (_result.statement != null) {
          _locals.head.statement = _result.statement;
          _locals.ppl1.statement = _result.statement;
        }
        break;

      case 2:
        if (_result.statement != null) {
          _result.statement.setFunctionReturnGlobalTable(_locals.table_ref.res);
        }
        break;

      // The return parameters are taken from opt_cv_ret_column_list after that rule has built its
      // list. This case must therefore follow the list's own actions.
      case 3:
        if (_result.statement != null)
          _result.statement.setProcedureReturnParameters(_locals.opt_cv_ret_column_list.res);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  /**
   * This rule keeps no locals, so it uses a NullFrame and reads tokens straight from the frame.
   */
  class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {

    language_prop_action(final Stackframe BP, final IRuleInfo rule_info, language_prop_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final language_prop_attributes _result = (language_prop_attributes) this.m_result;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // Each alternative takes the token at a different position of this frame (1, 2 or 3). The
      // position must match where the keyword sits in that alternative.
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;

      case 1:
        _result.res = getTok(_resolver, this, 2);
        break;

      case 2:
        _result.res = getTok(_resolver, this, 3);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {

    security_prop_action(final Stackframe BP, final IRuleInfo rule_info, security_prop_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final security_prop_attributes _result = (security_prop_attributes) this.m_result;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // Alternative 0 yields Definer and alternative 1 yields Invoker. Swapping the cases swaps
      // the meaning of the two alternatives.
      case 0:
        _result.res = SecurityData.Definer;
        break;

      case 1:
        _result.res = SecurityData.Invoker;
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

  class deterministic_action extends UserStackframeT<deterministic_attributes, NullFrame> {

    deterministic_action(final Stackframe BP, final IRuleInfo rule_info, deterministic_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser) {

      final deterministic_attributes _result = (deterministic_attributes) this.m_result;
      final Parser _resolver = parser;
      final DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver) (Object) _resolver;

      switch (_action_num) {

      // The result is the token at position 1 of this frame, which the caller receives as its res.
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;

      default:
        assertUnexpectedActionNumber();
      }
    }

  }

// Attribute, locals and action frames for the grammar rules of a table function header:
// access properties, result view, parameter list and parameter modes.
  /**
   * The result-view table name is copied up unchanged through with_result_view,
   * opt_with_result_view and sql_access_prop to this rule, so a null at any level reaches
   * proc_property_list.
   */
  class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {
    opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes result) {
      super(result, new opt_sql_access_prop_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes)m_result;
      opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals)m_locals;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // Reaching this action means the access clause was written, so the function becomes
        // read-only and the result view is carried up.
        _result.res = _locals.sql_access_prop.res; _result.isReadWrite = false;
        break;

      default:
        // Action numbers are fixed by the rule's action positions. Any other number means the rule
        // and this frame no longer match.
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {
    sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes result) {
      super(result, new sql_access_prop_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      sql_access_prop_attributes _result = (sql_access_prop_attributes)m_result;
      sql_access_prop_locals _locals = (sql_access_prop_locals)m_locals;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        _result.res = _locals.opt_with_result_view.res;
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {
    opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes result) {
      super(result, new opt_with_result_view_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      opt_with_result_view_attributes _result = (opt_with_result_view_attributes)m_result;
      opt_with_result_view_locals _locals = (opt_with_result_view_locals)m_locals;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        _result.res = _locals.with_result_view.res;
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals> {
    with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes result) {
      super(result, new with_result_view_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      with_result_view_attributes _result = (with_result_view_attributes)m_result;
      with_result_view_locals _locals = (with_result_view_locals)m_locals;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        _result.res = _locals.table_ref.res;
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  /**
   * Each alternative of the rule has its own numbered locals (schema1 to schema4, osap1/osap3,
   * sp1/sp2, sql1/sql2). Cases 1, 3, 5 and 7 are the same default-schema step taken from different
   * alternatives.
   */
  class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {
    proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes result) {
      super(result, new proc_property_list_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      proc_property_list_attributes _result = (proc_property_list_attributes)m_result;
      proc_property_list_locals _locals = (proc_property_list_locals)m_locals;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // Every property action is skipped when no statement was passed down, so the property list
        // can be parsed without an AST target.
        if(_result.statement!=null) {_result.statement.setLanguage(_locals.language_prop.res);}
        break;

      case 1:
        if(_result.statement!=null) {_result.statement.setDefaultSchema(_locals.schema1.res);}
        break;

      case 2:
        // Read-only is set only when the optional access clause actually matched, since its
        // isReadWrite starts as true and only its action 0 clears it. If the clause is absent, the
        // result view passed here is whatever that frame's res holds, which nothing in this class
        // assigns.
        if(_result.statement!=null) {_result.statement.setResultView(_locals.osap1.res); _result.statement.setSecurity(_locals.sp1.res); if(_locals.osap1.isReadWrite==false){_result.statement.setReadOnly();}}
        break;

      case 3:
        if(_result.statement!=null) {_result.statement.setDefaultSchema(_locals.schema2.res);}
        break;

      case 4:
        // This alternative always makes the statement read-only, with no isReadWrite flag to
        // check, unlike cases 2 and 6.
        if(_result.statement!=null) {_result.statement.setResultView(_locals.sql1.res); _result.statement.setReadOnly();}
        break;

      case 5:
        if(_result.statement!=null) {_result.statement.setDefaultSchema(_locals.schema3.res);}
        break;

      case 6:
        // Same as case 2 for the other alternative, with its own osap3 and sp2 locals. Change both
        // cases together or the two spellings will behave differently.
        if(_result.statement!=null) {_result.statement.setResultView(_locals.osap3.res); _result.statement.setSecurity(_locals.sp2.res); if(_locals.osap3.isReadWrite==false){_result.statement.setReadOnly();}}
        break;

      case 7:
        if(_result.statement!=null) {_result.statement.setDefaultSchema(_locals.schema4.res);}
        break;

      case 8:
        // Same as case 4 for the alternative with sql2. Keep it in step with case 4.
        if(_result.statement!=null) {_result.statement.setResultView(_locals.sql2.res); _result.statement.setReadOnly();}
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {
    as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes result) {
      super(result, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      as_is_attributes _result = (as_is_attributes)m_result;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // The rule builds no AST node. The token that getTok returns at index 1 of this frame is
        // kept as the result.
        _result.res = DtTableFunction_4_0Resolver.getTok(parser, this, 1);
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class create_function_head_locals {
    table_ref_attributes NT_table_ref1;
    opt_proc_param_list_attributes NT_opt_proc_param_list1;
    table_ref_attributes table_ref;
    opt_proc_param_list_attributes opt_proc_param_list;
    {
      NT_table_ref1 = new table_ref_attributes();
      NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
      table_ref = new table_ref_attributes();
      opt_proc_param_list = new opt_proc_param_list_attributes();
    }
  };
  class create_function_head_action extends UserStackframeT<create_function_head_attributes, create_function_head_locals> {
    create_function_head_action(Stackframe BP, IRuleInfo rule_info, create_function_head_attributes result) {
      super(result, new create_function_head_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      create_function_head_attributes _result = (create_function_head_attributes)m_result;
      create_function_head_locals _locals = (create_function_head_locals)m_locals;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // Both values come from locals the sub-rules filled in. If the parameter list is absent,
        // opt_proc_param_list.res stays null and null is passed as the parameters.
        if(_result.statement!=null){_result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);_result.statement.setProcedureName(_locals.table_ref.res);}
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class opt_proc_param_list_locals {
    proc_param_list_attributes NT_proc_param_list1;
    proc_param_list_attributes proc_param_list;
    {
      NT_proc_param_list1 = new proc_param_list_attributes();
      proc_param_list = new proc_param_list_attributes();
    }
  };
  class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {
    opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes result) {
      super(result, new opt_proc_param_list_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes)m_result;
      opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        _result.res = _locals.proc_param_list.res;
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  /**
   * param1 receives the first parameter and paramN each further one. Both are allocated in advance
   * so that actions 1 and 2 can read .res directly.
   */
  class proc_param_list_locals {
    proc_param_attributes param1;
    proc_param_attributes paramN;
    {
      param1 = new proc_param_attributes();
      paramN = new proc_param_attributes();
    }
  };
  class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {
    proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes result) {
      super(result, new proc_param_list_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      proc_param_list_attributes _result = (proc_param_list_attributes)m_result;
      proc_param_list_locals _locals = (proc_param_list_locals)m_locals;
      DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // Action 0 must run before actions 1 and 2. They call addVariableDeclaration on res
        // without a null check and would throw if the clause had not been created yet.
        _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
        break;

      case 1:
        _result.res.addVariableDeclaration(_locals.param1.res);
        break;

      case 2:
        // Declarations are appended in the order the actions run, so the clause keeps the
        // parameters in source order, starting with param1.
        _result.res.addVariableDeclaration(_locals.paramN.res);
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {
    proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes result) {
      super(result, new proc_param_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      proc_param_attributes _result = (proc_param_attributes)m_result;
      proc_param_locals _locals = (proc_param_locals)m_locals;
      DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // Registers whatever res holds when this action runs, so one of actions 1 to 4 must have
        // built the declaration first. Otherwise a null is passed to the symbol table.
        _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
        break;

      case 1:
        // Alternatives without a mode use the two-argument factory call. Alternatives with a mode
        // (cases 3 and 4) pass it as a third argument.
        _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
        break;

      case 2:
        _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
        break;

      case 3:
        _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
        break;

      case 4:
        _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
        break;

      case 5:
        // The default value is set on a declaration that an earlier action already built. It must
        // not run before the matching creation action, or res would be null here.
        _result.res.setProcDefaultParam(_locals.signed_constant.res);
        break;

      case 6:
        _result.res.setProcDefaultParam(_locals.column_ref.res);
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
    proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes result) {
      super(result, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // The parameter name is kept as a raw token and later passed to
        // createASTVariableDeclaration.
        _result.res = DtTableFunction_4_0Resolver.getTok(parser, this, 1);
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
    proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes result) {
      super(result, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes)m_result;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        _result.res = DtTableFunction_4_0Resolver.getTok(parser, this, 1);
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };
  class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {
    proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes result) {
      super(result, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      proc_param_mode_attributes _result = (proc_param_mode_attributes)m_result;
      DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)parser;
      switch(_action_num) {
      case 0:
        // This rule only ever produces IN as a parameter direction.
        _result.res = ParameterDirection.IN;
        break;

      default:
        DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  };

// Nested attribute, locals and action classes that build SQL data types.

  class data_type_action
    extends UserStackframeT<data_type_attributes , DtTableFunction_4_0Resolver.data_type_locals>
  {

    data_type_action(final Stackframe BP, final IRuleInfo rule_info, final data_type_attributes attributes)
    {
      // Each frame gets a fresh data_type_locals, so nested results from one data_type parse never
      // land in another frame's slots.
      super(attributes, new data_type_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final data_type_attributes          _result   = (data_type_attributes)m_result;
      final data_type_locals              _locals   = (data_type_locals)m_locals;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      // The action numbers come in pairs: one action sets _result.res, and the next one can refine
      // it with setLength or setPrecision. A refining action must run after the action that sets
      // res. If it runs first, res is still null and the call throws a NullPointerException.
      switch (_action_num) {
        case      0:  _result.res = _locals.c1.res;  break;  
        // This sets the length on the very object that case 0 took from _locals.c1. Java
        // assignment shares the reference, so _locals.c1.res sees the new length too.
        case      1:  _result.res.setLength(_locals.int1.res);  break;  
        case      2:  _result.res = _locals.varchar1.res;  break;  
        case      3:  _result.res.setLength(_locals.int3.res);  break;  
        case      4:  _result.res = _locals.varchar2.res;  break;  
        case      5:  _result.res.setLength(_locals.int4.res);  break;  
        case      6:  _result.res = _locals.varchar3.res;  break;  
        case      7:  _result.res.setLength(_locals.int5.res);  break;  
        case      8:  _result.res = _locals.nchar.res;  break;  
        case      9:  _result.res.setLength(_locals.int6.res);  break;  
        case     10:  _result.res = _locals.nvarchar.res;  break;  
        case     11:  _result.res.setLength(_locals.int7.res);  break;  
        case     12:  _result.res = new DataType("ALPHANUM");  break;  
        case     13:  _result.res.setLength(_locals.int8.res);  break;  
        case     14:  _result.res = new DataType("TINYINT");  break;  
        case     15:  _result.res = new DataType("SMALLINT");  break;  
        case     16:  _result.res = _locals.i.res;  break;  
        case     17:  _result.res = new DataType("BIGINT");  break;  
        case     18:  _result.res = _locals.decimal.res;  break;  
        // Cases 19 and 20 both change the same decimal object taken in case 18. Running them out
        // of order only swaps which setter runs first, but both need case 18 to have run already.
        case     19:  _result.res.setLength(_locals.int9.res);  break;  
        case     20:  _result.res.setPrecision(_locals.int10.res);  break;  
        case     21:  _result.res = new DataType("SMALLDECIMAL");  break;  
        case     22:  _result.res = new DataType("FLOAT");  break;  
        case     23:  _result.res.setLength(_locals.int11.res);  break;  
        case     24:  _result.res = new DataType("REAL");  break;  
        case     25:  _result.res = _locals.dd.res;  break;  
        case     26:  _result.res = new DataType("DATE");  break;  
        case     27:  _result.res = new DataType("TIME");  break;  
        case     28:  _result.res = _locals.timestamp.res;  break;  
        case     29:  _result.res = new DataType("LONGDATE");  break;  
        case     30:  _result.res = new DataType("SECONDDATE");  break;  
        case     31:  _result.res = new DataType("DAYDATE");  break;  
        case     32:  _result.res = new DataType("SECONDTIME");  break;  
        case     33:  _result.res = new DataType("CLOB");  break;  
        case     34:  _result.res = _locals.nclob.res;  break;  
        case     35:  _result.res = new DataType("BLOB");  break;  
        case     36:  _result.res = new DataType("BINARY");  break;  
        case     37:  _result.res.setLength(_locals.int12.res);  break;  
        case     38:  _result.res = new DataType("VARBINARY");  break;  
        case     39:  _result.res.setLength(_locals.int13.res);  break;  
        case     40:  _result.res = new DataType("RAW");  break;  
        case     41:  _result.res = new DataType("TEXT");  break;  
        case     42:  _result.res = new DataType("BINTEXT");  break;  
        case     43:  _result.res = new DataType("SHORTTEXT");  break;  
        case     44:  _result.res.setLength(_locals.int15.res);  break;  
        case     45:  _result.res = new DataType("ST_GEOMETRY");  break;  
        case     46:   
          // The length here is optional. When int21.res is null, res keeps the plain ST_GEOMETRY
          // type from case 45 with no length set.
          if(_locals.int21.res != null) {
            _result.res.setLength(_locals.int21.res);
          }   
          
          break;  
        case     47:  _result.res = new DataType("ST_POINT");  break;  
        case     48:   
          // The length is optional here, as in case 46. A null int22.res leaves the ST_POINT type
          // from case 47 as it is.
          if(_locals.int22.res != null) {
            _result.res.setLength(_locals.int22.res);
          }   
          
          break;  
        case     49:  _result.res = new DataType("ST_POINTZ");  break;  
        case     50:   
          // A null int16.res leaves the ST_POINTZ type from case 49 with no length set.
          if(_locals.int16.res != null) {
            _result.res.setLength(_locals.int16.res);
          }   
          
          break;  
        case     51:  _result.res = new DataType("ST_POINTM");  break;  
        case     52:   
          // A null int17.res leaves the ST_POINTM type from case 51 with no length set.
          if(_locals.int17.res != null) {
            _result.res.setLength(_locals.int17.res);
          }   
          
          break;  
        case     53:  _result.res = new DataType("ST_POINTZM");  break;  
        // Cases 54 and 55 both change the ST_POINTZ object made in case 53, first its length and
        // then its precision. Neither value is checked for null here.
        case     54:  _result.res.setLength(_locals.int18.res);  break;  
        case     55:  _result.res.setPrecision(_locals.int19.res);  break;  
        case     56:  _result.res = new DataType("BOOLEAN");  break;  
        // Any action number the switch does not cover means the case numbering has drifted from
        // the rule's actions. The resolver's assertion reports that instead of leaving res
        // untouched.
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class func_data_type_action
    extends UserStackframeT<func_data_type_attributes , DtTableFunction_4_0Resolver.func_data_type_locals>
  {

    func_data_type_action(final Stackframe BP, final IRuleInfo rule_info, final func_data_type_attributes attributes)
    {
      super(attributes, new func_data_type_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final func_data_type_attributes          _result   = (func_data_type_attributes)m_result;
      final func_data_type_locals              _locals   = (func_data_type_locals)m_locals;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        // Case 0 passes on the DataType that the nested data_type rule built. Cases 1 to 4 create
        // names that data_type_action never builds.
        case      0:  _result.res = _locals.data_type.res;  break;  
        case      1:  _result.res = new DataType("CURSOR");  break;  
        case      2:  _result.res = new DataType("ABAPITAB");  break;  
        case      3:  _result.res = new DataType("ABAPSTRUCT");  break;  
        case      4:  _result.res = new DataType("STRING");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class char_varchar_action
    extends UserStackframeT<char_varchar_attributes , NullFrame>
  {

    char_varchar_action(final Stackframe BP, final IRuleInfo rule_info, final char_varchar_attributes attributes)
    {
      // This rule reads no nested results, so a NullFrame stands in for a locals object.
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final char_varchar_attributes          _result   = (char_varchar_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        // CHAR and CHARACTER keep separate names in the resulting DataType; the spelling is not
        // folded to a single name.
        case      0:  _result.res = new DataType("CHAR");  break;  
        case      1:  _result.res = new DataType("CHARACTER");  break;  
        case      2:  _result.res = new DataType("VARCHAR");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class char_action
    extends UserStackframeT<char_attributes , NullFrame>
  {

    char_action(final Stackframe BP, final IRuleInfo rule_info, final char_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final char_attributes          _result   = (char_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("CHAR");  break;  
        case      1:  _result.res = new DataType("CHARACTER");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class varchar_action
    extends UserStackframeT<varchar_attributes , NullFrame>
  {

    varchar_action(final Stackframe BP, final IRuleInfo rule_info, final varchar_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final varchar_attributes          _result   = (varchar_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      // The varchar rule can also produce CHAR or CHARACTER. Code that takes
      // varchar_attributes.res cannot count on the name being VARCHAR.
      switch (_action_num) {
        case      0:  _result.res = new DataType("VARCHAR");  break;  
        case      1:  _result.res = new DataType("CHAR");  break;  
        case      2:  _result.res = new DataType("CHARACTER");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class varchar1_action
    extends UserStackframeT<varchar1_attributes , NullFrame>
  {

    varchar1_action(final Stackframe BP, final IRuleInfo rule_info, final varchar1_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final varchar1_attributes          _result   = (varchar1_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("VARCHAR1");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class varchar2_action
    extends UserStackframeT<varchar2_attributes , NullFrame>
  {

    varchar2_action(final Stackframe BP, final IRuleInfo rule_info, final varchar2_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final varchar2_attributes          _result   = (varchar2_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("VARCHAR2");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class varchar3_action
    extends UserStackframeT<varchar3_attributes , NullFrame>
  {

    varchar3_action(final Stackframe BP, final IRuleInfo rule_info, final varchar3_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final varchar3_attributes          _result   = (varchar3_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("VARCHAR3");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class nchar_action
    extends UserStackframeT<nchar_attributes , DtTableFunction_4_0Resolver.nchar_locals>
  {

    nchar_action(final Stackframe BP, final IRuleInfo rule_info, final nchar_attributes attributes)
    {
      super(attributes, new nchar_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final nchar_attributes          _result   = (nchar_attributes)m_result;
      final nchar_locals              _locals   = (nchar_locals)m_locals;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("NCHAR");  break;  
        // The result is whichever name the char rule built, CHAR or CHARACTER, not NCHAR.
        case      1:  _result.res = _locals.c.res;  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class nvarchar_action
    extends UserStackframeT<nvarchar_attributes , DtTableFunction_4_0Resolver.nvarchar_locals>
  {

    nvarchar_action(final Stackframe BP, final IRuleInfo rule_info, final nvarchar_attributes attributes)
    {
      super(attributes, new nvarchar_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final nvarchar_attributes          _result   = (nvarchar_attributes)m_result;
      final nvarchar_locals              _locals   = (nvarchar_locals)m_locals;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("NVARCHAR");  break;  
        // The result is taken from the varchar rule, so it may be VARCHAR, CHAR or CHARACTER
        // rather than NVARCHAR.
        case      1:  _result.res = _locals.varchar.res;  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class int_action
    extends UserStackframeT<int_attributes , NullFrame>
  {

    int_action(final Stackframe BP, final IRuleInfo rule_info, final int_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final int_attributes          _result   = (int_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("INT");  break;  
        case      1:  _result.res = new DataType("INTEGER");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class decimal_action
    extends UserStackframeT<decimal_attributes , NullFrame>
  {

    decimal_action(final Stackframe BP, final IRuleInfo rule_info, final decimal_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final decimal_attributes          _result   = (decimal_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("DEC");  break;  
        case      1:  _result.res = new DataType("DECIMAL");  break;  
        case      2:  _result.res = new DataType("NUMERIC");  break;  
        case      3:  _result.res = new DataType("NUMBER");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class double_action
    extends UserStackframeT<double_attributes , NullFrame>
  {

    double_action(final Stackframe BP, final IRuleInfo rule_info, final double_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final double_attributes          _result   = (double_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        // Both alternatives of this rule give the same type name, so later code cannot tell which
        // spelling was written.
        case      0:  _result.res = new DataType("DOUBLE");  break;  
        case      1:  _result.res = new DataType("DOUBLE");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class timestamp_action
    extends UserStackframeT<timestamp_attributes , NullFrame>
  {

    timestamp_action(final Stackframe BP, final IRuleInfo rule_info, final timestamp_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final timestamp_attributes          _result   = (timestamp_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        // DATETIME is kept as its own name and is not turned into TIMESTAMP.
        case      0:  _result.res = new DataType("TIMESTAMP");  break;  
        case      1:  _result.res = new DataType("DATETIME");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class clob_action
    extends UserStackframeT<clob_attributes , NullFrame>
  {

    clob_action(final Stackframe BP, final IRuleInfo rule_info, final clob_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final clob_attributes          _result   = (clob_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("CLOB");  break;  
        // TEXT from this rule and TEXT from data_type_action case 41 are separate objects built
        // along different paths.
        case      1:  _result.res = new DataType("TEXT");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class nclob_action
    extends UserStackframeT<nclob_attributes , DtTableFunction_4_0Resolver.nclob_locals>
  {

    nclob_action(final Stackframe BP, final IRuleInfo rule_info, final nclob_attributes attributes)
    {
      super(attributes, new nclob_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final nclob_attributes          _result   = (nclob_attributes)m_result;
      final nclob_locals              _locals   = (nclob_locals)m_locals;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("NCLOB");  break;  
        case      1:  _result.res = new DataType("NTEXT");  break;  
        // Here the NCLOB rule returns whatever the clob rule built, CLOB or TEXT, in place of a
        // national type name.
        case      2:  _result.res = _locals.clob.res;  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  /**
   * Every slot is created up front, so an action can read .res without first checking the holder
   * for null. The .res inside a slot is still null until its own rule's action fills it.
   */
  class func_data_type_locals
  {
    data_type_attributes NT_data_type1 = new data_type_attributes();
    data_type_attributes data_type = new data_type_attributes();
  }

  class nchar_locals
  {
    /**
     * The nchar action reads this slot in its case 1.
     */
    char_attributes c = new char_attributes();
  }

  class nvarchar_locals
  {
    varchar_attributes NT_varchar1 = new varchar_attributes();
    /**
     * The nvarchar action reads this slot in its case 1.
     */
    varchar_attributes varchar = new varchar_attributes();
  }

  class nclob_locals
  {
    clob_attributes NT_clob1 = new clob_attributes();
    /**
     * The nclob action reads this slot in its case 2.
     */
    clob_attributes clob = new clob_attributes();
  }

// Attribute, local and action classes for procedure bodies, declarations, variables,
// blocks, assignments and control flow.

		/**
		 * The locals classes hold the attribute objects of child rules; constructors allocate them
		 * so actions can read their fields without a null check on the holder.
		 */
		class proc_body_locals {
			opt_proc_decl_list_attributes NT_opt_proc_decl_list1 ;
			opt_proc_decl_list_attributes opt_proc_decl_list;
			proc_body_locals() {
				NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
				opt_proc_decl_list = new opt_proc_decl_list_attributes();
			}
		}

		class opt_proc_decl_list_locals {
			proc_decl_attributes NT_proc_decl1 ;
			proc_decl_attributes proc_decl;
			opt_proc_decl_list_locals() {
				NT_proc_decl1 = new proc_decl_attributes();
				proc_decl = new proc_decl_attributes();
			}
		}

		class proc_decl_locals {
			proc_var_attributes NT_proc_var1 ;
			proc_var_attributes proc_var;
			proc_decl_locals() {
				NT_proc_var1 = new proc_var_attributes();
				proc_var = new proc_var_attributes();
			}
		}

		class proc_var_locals {
			column_name_list_attributes NT_column_name_list1 ;
			proc_data_type_attributes NT_proc_data_type5 ;
			column_name_list_attributes column_name_list;
			proc_data_type_attributes proc_data_type;
			proc_var_locals() {
				NT_column_name_list1 = new column_name_list_attributes();
				NT_proc_data_type5 = new proc_data_type_attributes();
				column_name_list = new column_name_list_attributes();
				proc_data_type = new proc_data_type_attributes();
			}
		}

		class proc_assign_locals {
			column_name_attributes NT_column_name16 ;
			expr_attributes NT_expr70 ;
			column_name_attributes column_name;
			proc_assign_locals() {
				NT_column_name16 = new column_name_attributes();
				NT_expr70 = new expr_attributes();
				column_name = new column_name_attributes();
			}
		}

		class proc_single_assign_locals {
			column_name_attributes column1;
			proc_single_assign_locals() {
				column1 = new column_name_attributes();
			}
		}

		class proc_for_locals {
			column_name_attributes NT_column_name18 ;
			proc_block_for_attributes NT_proc_block_for1 ;
			column_name_attributes column_name;
			proc_for_locals() {
				NT_column_name18 = new column_name_attributes();
				NT_proc_block_for1 = new proc_block_for_attributes();
				column_name = new column_name_attributes();
			}
		}

		/**
		 * Action 0 opens the body's block scope; action 1 builds the body clause and closes the
		 * scope.
		 */
		class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {

			proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
				super(attributes, new proc_body_locals(), BP, rule_info);
			}

			/**
			 * Action numbers follow the position of the actions in the rule; any other number is
			 * rejected by the default branch.
			 */
			public void performAction(int _action_num, Parser parser) {
				proc_body_attributes _result = (proc_body_attributes)m_result;
				proc_body_locals _locals = (proc_body_locals)m_locals;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					// This factory call takes only the start token; the nested block actions pass
					// an explicit null second argument.
					_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,1));
					_generated_resolver.addBlockScope(_result.currentBlock);
						break;
					case 1:
					// Takes over the declaration list built by the optional declaration-list rule,
					// which may be empty but is never null.
					_result.vars_res = _locals.opt_proc_decl_list.vars_res;

					                _result.body_res = (ASTProcedureBodyClause)_generated_resolver.getCreationFactory().createASTProcedureBodyClause(  
					                 	DtTableFunction_4_0Resolver.getTok(_resolver,this,1), DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
					                // The body clause spans tokens 1 to 2 and is then given token
					                // 3 as its end.
					                _result.body_res.setEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,3));	
					                // Unlike the other block actions, which look a block up by the
					                // line of its start token, this passes the fixed argument 1.
					                _result.currentBlock = _generated_resolver.getBlock(1); 
					                // The block scope ends at token 2, while the body clause above
					                // ends at token 3, so the two end positions can differ.
					                _result.currentBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
								
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		/**
		 * Action 0 creates the empty parameter list; action 1 runs once per declaration and
		 * appends it.
		 */
		class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {

			opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
				super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes)m_result;
				opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals)m_locals;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					// Must run before case 1, which adds to this list and would fail on a null
					// reference.
					_result.vars_res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
						break;
					case 1:
					// A declaration can yield a null list, which is skipped so the parameter list
					// only receives real declarations.
					if(_locals.proc_decl.var_res != null){
								_result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
						    }
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		/**
		 * Passes the variable list upward and registers it in the symbol table.
		 */
		class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {

			proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
				super(attributes, new proc_decl_locals(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_decl_attributes _result = (proc_decl_attributes)m_result;
				proc_decl_locals _locals = (proc_decl_locals)m_locals;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					_result.var_res = _locals.proc_var.res;
					// Registers the declaration in the current symbols as soon as it is parsed, so
					// later usages in the same scope can resolve it.
					_generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {

			proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
				super(attributes, new proc_var_locals(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_var_attributes _result = (proc_var_attributes)m_result;
				proc_var_locals _locals = (proc_var_locals)m_locals;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					// Every name in the column list gets the same data type and LOCAL direction,
					// as opposed to a parameter direction.
					_result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		/**
		 * Case 0 opens and registers a block at its start token; case 1 looks it up again and sets
		 * its end token. The WHILE, FOR and LOOP actions follow the same pattern.
		 */
		class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {

			proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
				super(attributes, new NullFrame(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_block_attributes _result = (proc_block_attributes)m_result;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,1),null);
		               _generated_resolver.addBlockScope(_result.currentBlock); 
						break;
					case 1:
					// The block is found again by the line of its start token, so this depends on
					// case 0 having registered it under that line.
					_result.currentBlock =  _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,1).m_line);
		            	// Token 2 is the closing token; until this runs the block has no end
		            	// token.
		            	_result.currentBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
					
								
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame> {

			proc_block_while_action(Stackframe BP, IRuleInfo rule_info, proc_block_while_attributes attributes) {
				super(attributes, new NullFrame(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_block_while_attributes _result = (proc_block_while_attributes)m_result;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					_result.whileBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,1),null);
						_generated_resolver.addBlockScope(_result.whileBlock);		
						break;
					case 1:
					_result.whileBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,1).m_line);
						_result.whileBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame> {

			proc_block_for_action(Stackframe BP, IRuleInfo rule_info, proc_block_for_attributes attributes) {
				super(attributes, new NullFrame(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_block_for_attributes _result = (proc_block_for_attributes)m_result;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					_result.forBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,1),null);
					// Only the FOR block sets this flag; every other block kind leaves it at its
					// default.
					_result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
					_generated_resolver.addBlockScope(_result.forBlock);
						break;
					case 1:
					_result.forBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,1).m_line);
					_result.forBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame> {

			proc_block_loop_action(Stackframe BP, IRuleInfo rule_info, proc_block_loop_attributes attributes) {
				super(attributes, new NullFrame(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_block_loop_attributes _result = (proc_block_loop_attributes)m_result;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					_result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,1),null);
					_generated_resolver.addBlockScope(_result.loopBlock);	
						break;
					case 1:
					_result.loopBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,1).m_line); 
					_result.loopBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		/**
		 * Has no synthesized result; it only records a symbol usage.
		 */
		class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {

			proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
				super(attributes, new proc_assign_locals(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_assign_locals _locals = (proc_assign_locals)m_locals;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					// Only the assigned column is recorded as a usage here.
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {

			proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
				super(attributes, new proc_single_assign_locals(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_single_assign_locals _locals = (proc_single_assign_locals)m_locals;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					// Recorded through the select-assign variant, separate from the plain usage
					// recorded by proc_assign.
					_generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		/**
		 * Case 0 opens the IF block, case 1 runs per ELSEIF, case 2 handles ELSE and case 3
		 * handles the closing END.
		 */
		class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {

			proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {
				super(attributes, new NullFrame(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_if_attributes _result = (proc_if_attributes)m_result;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					_result.ifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,1),null);
					 _generated_resolver.addBlockScope(_result.ifBlock);
						break;
					case 1:
					// Token 2 is the ELSEIF keyword; if it is absent this action changes nothing.
					if(DtTableFunction_4_0Resolver.getTok(_resolver,this,2) != null){
		            	// Closes the block of the previous ELSEIF at the start of this one, so
		            	// each ELSEIF block ends where the next begins.
		            	if(_result.prevElseIf != null){
		            		_result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
		            		_result.prevElseifBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
		            	} 
		            	_result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,2),null); 
		            	_result.ifBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,1).m_line);
		            	// Only the first ELSEIF finds the IF block still open; later ones must not
		            	// move its end token forward.
		            	if(_result.ifBlock.getEndToken() == null){
		            		_result.ifBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
		            	}
		            	_generated_resolver.addBlockScope(_result.currentElseifBlock); 
		            	// Remembered so the next ELSEIF can find and close this block by its line.
		            	_result.prevElseIf = DtTableFunction_4_0Resolver.getTok(_resolver,this,2);   
		            }
							
						break;
					case 2:
					// Token 3 is the ELSE keyword; without it there is no ELSE block to open or to
					// close anything at.
					if(DtTableFunction_4_0Resolver.getTok(_resolver,this,3) != null ){
		                _result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,3),null);
		                _generated_resolver.addBlockScope(_result.elseBlock);
		                // The ELSE ends whichever branch was open last: the ELSEIF block when
		                // token 2 is present, otherwise the IF block.
		                if(DtTableFunction_4_0Resolver.getTok(_resolver,this,2) != null){
		                	_result.currentElseifBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,2).m_line);
		                	_result.currentElseifBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,3));
		                }else { 
		            	_result.ifBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,1).m_line); 
		            	_result.ifBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,3));}              
		            }
							
						break;
					case 3:
					// Exactly one of these four conditions holds; each gives the END token 4 to
					// the branch opened last (IF, ELSE or ELSEIF).
					if(DtTableFunction_4_0Resolver.getTok(_resolver,this,2) == null && DtTableFunction_4_0Resolver.getTok(_resolver,this,3) == null) {
		               	_result.ifBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,1).m_line); 
		                _result.ifBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,4));
		            }
		            
		            if(DtTableFunction_4_0Resolver.getTok(_resolver,this,3) != null && DtTableFunction_4_0Resolver.getTok(_resolver,this,2) == null) {
		                _result.elseBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,3).m_line);
		                _result.elseBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,4));
		            }
		            
		            if(DtTableFunction_4_0Resolver.getTok(_resolver,this,3) == null && DtTableFunction_4_0Resolver.getTok(_resolver,this,2) != null){
		               _result.currentElseifBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,2).m_line);
		               _result.currentElseifBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,4));
		            }
		            
		            if(DtTableFunction_4_0Resolver.getTok(_resolver,this,3) != null && DtTableFunction_4_0Resolver.getTok(_resolver,this,2) != null){
		               _result.elseBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,3).m_line);
		               _result.elseBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,4));
		            }	
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		/**
		 * Has no synthesized result; it only records a symbol usage.
		 */
		class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {

			proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
				super(attributes, new proc_for_locals(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_for_locals _locals = (proc_for_locals)m_locals;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					// The loop variable name is recorded as a usage in the current symbols.
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

/*
 * This resolver holds one action frame class per grammar rule. Each frame pairs an attributes
 * object, which holds the rule's result, with a locals object, which holds its children's results.
 * performAction is then dispatched by the action number the parser reports.
 */

     /**
      * The constructor creates every attribute object ahead of time, so actions can read .res from
      * any child without a null check on the holder. The res value itself may still be null.
      */
     class proc_foreach_locals {
          column_name_attributes column1;
          column_name_attributes column2;
          proc_block_for_attributes NT_proc_block_for2;
          proc_foreach_locals() {
               column1 = new column_name_attributes();
               column2 = new column_name_attributes();
               NT_proc_block_for2 = new proc_block_for_attributes();
          }
     }

     class func_array_locals {
          expr_attributes NT_expr61;
          expr_attributes expr;
          func_array_locals() {
               NT_expr61 = new expr_attributes();
               expr = new expr_attributes();
          }
     }

     /**
      * Action 0 is the only action. It runs after both column names are available, because it
      * reads column1 and column2 together.
      */
     class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {

          proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes) {
               super(attributes, new proc_foreach_locals(), BP, rule_info);
          }

          public void performAction(int _action_num, Parser parser) {
               proc_foreach_attributes _result = (proc_foreach_attributes)m_result;
               proc_foreach_locals _locals = (proc_foreach_locals)m_locals;
               // The cast through Object compiles whatever the static type of parser is. If this
               // frame is ever driven by a parser that is not this resolver, it fails at runtime
               // with ClassCastException.
               DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // An undeclared name in the second position records no usage, declares no
                         // loop variable and gets no error state here. Both result fields then
                         // stay null.
                         if (_resolver.isVariableDeclared(_locals.column2.res.m_lexem)) {
                              // variable reference
                              _resolver.addUsageToCurrentSymbols(_locals.column2.res);
                              // Suspicious if the variable is not a loop one (not cursor)
                              _result.dt1 = _resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
                              // The loop variable is declared only when the referenced variable's
                              // type id is exactly "CURSOR". In that case it is declared with that
                              // same DataType, so later references to it resolve to the cursor's
                              // type.
                              if ("CURSOR".equals(_result.dt1.getTypeId())) {
                                   // The declaration uses the first column name token with LOCAL
                                   // direction. It is then added to the current symbols so the
                                   // loop body can refer to it.
                                   _result.variableDeclarationStatement = (ASTVariableDeclarationStatement)_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
                                   _resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
                              }
                              else {
                                   // The referenced token is flagged instead of the parse being
                                   // aborted. Parsing goes on, and the first name is never
                                   // declared in this branch.
                                   _locals.column2.res.m_err_state = ErrorState.Suspicious;
                              }
                         }
                         break;
                    default :
                         // An action number outside the listed cases means this frame and the
                         // parser's action numbering disagree.
                         assertUnexpectedActionNumber();
               }
          }

     }

     class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {

          func_array_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
               super(attributes, new func_array_locals(), BP, rule_info);
          }

          /**
           * The resolver local is never read in this method, and this annotation keeps that from
           * producing a warning.
           */
          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               func_array_locals _locals = (func_array_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // This rule has no result attributes (NullFrame), so the flag is set on
                         // the expr attribute object held in the locals rather than on a result.
                         _locals.expr.isArrayAgg = true;
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {

          proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
               super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
          }

          public void performAction(int _action_num, Parser parser) {
               proc_key_value_pair_locals _locals = (proc_key_value_pair_locals)m_locals;
               DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // Only a usage is recorded for the key column, and nothing is declared.
                         // Whether the name is known is not checked here.
                         _resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {

          column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes) {
               super(attributes, new column_ref_locals(), BP, rule_info);
          }

          /**
           * Actions 0 to 2 build a dotted reference step by step from n1, n2 and n3. Action 3
           * builds the sharp-name form in one step from sharp_name and n4.
           */
          public void performAction(int _action_num, Parser parser) {
               column_ref_attributes _result = (column_ref_attributes)m_result;
               column_ref_locals _locals = (column_ref_locals)m_locals;
               DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         _result.res = _locals.n1.res.m_lexem;
                         break;
                    case 1 :
                         // This appends to whatever action 0 stored, so action 0 must run first.
                         // If res were still null, Java string concatenation would start the
                         // result with "null".
                         _result.res += _resolver.concatDot2Token(_locals.n2.res);
                         break;
                    case 2 :
                         _result.res += _resolver.concatDot2Token(_locals.n3.res);
                         break;
                    case 3 :
                         // This replaces res outright rather than appending, so anything actions 0
                         // to 2 built up is discarded for this form.
                         _result.res = _locals.sharp_name.res.m_lexem + _resolver.concatDot2Token(_locals.n4.res);
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals> {

          udt_ref_action(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attributes) {
               super(attributes, new udt_ref_locals(), BP, rule_info);
          }

          public void performAction(int _action_num, Parser parser) {
               udt_ref_attributes _result = (udt_ref_attributes)m_result;
               udt_ref_locals _locals = (udt_ref_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // Actions 0 and 1 differ only in which token position getTok reads for
                         // the middle part and which name holder supplies the last part.
                         _result.res = new DataType(_locals.name1.res, getTok(parser, this, 1), _locals.name2.res, true);
                         break;
                    case 1 :
                         _result.res = new DataType(_locals.name1.res, getTok(parser, this, 2), _locals.name3.res, true);
                         break;
                    case 2 :
                         _result.res = new DataType(_locals.name1.res, _locals.name4.res, _locals.name5.res, true);
                         break;
                    case 3 :
                         // Actions 3, 4 and 7 fill res only while it is null. A value already set
                         // by actions 0, 1, 2, 5 or 6 is kept, and these act only as fallbacks.
                         if (_result.res == null) {
                              _result.res = new DataType(_locals.name1.res, _locals.name4.res, true);
                         }
                         break;
                    case 4 :
                         if (_result.res == null) {
                              _result.res = new DataType(_locals.name1.res, true);
                         }
                         break;
                    case 5 :
                         // This form takes its first token from position 3, or position 4 in
                         // action 6, rather than from a name child.
                         _result.res = new DataType(getTok(parser, this, 3), _locals.name8.res, true);
                         break;
                    case 6 :
                         _result.res = new DataType(getTok(parser, this, 4), _locals.name9.res, true);
                         break;
                    case 7 :
                         // This is the last fallback. Once it has run, res is never null, so code
                         // reading udt_ref_attributes.res need not check for null after this
                         // action.
                         if (_result.res == null) {
                              _result.res = new DataType("");
                         }
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class name_action extends UserStackframeT<name_attributes, NullFrame> {

          name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes) {
               super(attributes, new NullFrame(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               name_attributes _result = (name_attributes)m_result;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // Each alternative takes its token from a different position in the rule,
                         // 1 or 2. The action number must match the alternative that was parsed.
                         _result.res = getTok(parser, this, 1);
                         break;
                    case 1 :
                         _result.res = getTok(parser, this, 2);
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals> {

          schema_name_action(Stackframe BP, IRuleInfo rule_info, schema_name_attributes attributes) {
               super(attributes, new schema_name_locals(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               schema_name_attributes _result = (schema_name_attributes)m_result;
               schema_name_locals _locals = (schema_name_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    // Action 0 takes the name child's token. Actions 1 to 6 each take the token at
                    // the position matching their number.
                    case 0 :
                         _result.res = _locals.name.res;
                         break;
                    case 1 :
                         _result.res = getTok(parser, this, 1);
                         break;
                    case 2 :
                         _result.res = getTok(parser, this, 2);
                         break;
                    case 3 :
                         _result.res = getTok(parser, this, 3);
                         break;
                    case 4 :
                         _result.res = getTok(parser, this, 4);
                         break;
                    case 5 :
                         _result.res = getTok(parser, this, 5);
                         break;
                    case 6 :
                         _result.res = getTok(parser, this, 6);
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {

          table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes) {
               super(attributes, new table_name_locals(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               table_name_attributes _result = (table_name_attributes)m_result;
               table_name_locals _locals = (table_name_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         _result.res = _locals.name.res;
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {

          column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes) {
               super(attributes, new column_name_locals(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               column_name_attributes _result = (column_name_attributes)m_result;
               column_name_locals _locals = (column_name_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         _result.res = _locals.name.res;
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals> {

          query_name_action(Stackframe BP, IRuleInfo rule_info, query_name_attributes attributes) {
               super(attributes, new query_name_locals(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               query_name_attributes _result = (query_name_attributes)m_result;
               query_name_locals _locals = (query_name_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         _result.res = _locals.name.res;
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame> {

          udt_name_action(Stackframe BP, IRuleInfo rule_info, udt_name_attributes attributes) {
               super(attributes, new NullFrame(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               udt_name_attributes _result = (udt_name_attributes)m_result;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         _result.res = getTok(parser, this, 1);
                         break;
                    case 1 :
                         _result.res = getTok(parser, this, 2);
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {

          sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
               super(attributes, new sharp_name_locals(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               sharp_name_attributes _result = (sharp_name_attributes)m_result;
               sharp_name_locals _locals = (sharp_name_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         _result.res = _locals.name.res;
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {

          base_table_element_list_action(Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes attributes) {
               super(attributes, new base_table_element_list_locals(), BP, rule_info);
          }

          /**
           * Actions 0, 1 and 2 must fire in that order for a well-formed list.
           */
          public void performAction(int _action_num, Parser parser) {
               base_table_element_list_attributes _result = (base_table_element_list_attributes)m_result;
               base_table_element_list_locals _locals = (base_table_element_list_locals)m_locals;
               DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // Actions 1 and 2 call into res, so this action must run before them or
                         // they throw NullPointerException. A new clause object is made each time,
                         // so earlier lists are not shared.
                         _result.res = (ASTProcedureParamListClause)_resolver.getCreationFactory().createASTProcedureParamListClause();
                         break;
                    case 1 :
                         _result.res.addVariableDeclaration(_locals.element1.res);
                         break;
                    case 2 :
                         // Each run adds the current elementN result. Declarations are kept in the
                         // order the actions fire, after the one added by action 1.
                         _result.res.addVariableDeclaration(_locals.elementN.res);
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {

          base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
               super(attributes, new base_table_element_locals(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               base_table_element_attributes _result = (base_table_element_attributes)m_result;
               base_table_element_locals _locals = (base_table_element_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // The column definition result is passed on by reference, so this element
                         // and the column_def local hold the same declaration object.
                         _result.res = _locals.column_def.res;
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {

          unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes) {
               super(attributes, new unique_constraint_def_locals(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               unique_constraint_def_attributes _result = (unique_constraint_def_attributes)m_result;
               unique_constraint_def_locals _locals = (unique_constraint_def_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // Only the reference is assigned, so this result and the column_name_list
                         // local refer to the same ArrayList object. Changes through either are
                         // seen by both.
                         _result.list = _locals.column_name_list.list;
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

/*
 * Semantic-action resolver for the table function grammar. Each nested *_attributes class carries
 * one rule's result upward, each *_locals class holds a rule frame's child results, and each
 * *_action class runs the code for one numbered action of its rule.
 */

/**
 * Builds the declaration node for one column definition from the results already collected in its
 * locals.
 */
class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals> {
	column_def_action(Stackframe BP, IRuleInfo rule_info,
					   column_def_attributes attributes) {
		super(attributes, new column_def_locals(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		column_def_attributes _result = (column_def_attributes)m_result; 
		column_def_locals _locals = (column_def_locals)m_locals; 
		Parser _resolver = parser;
		// The parser passed in must be this resolver type; any other parser fails here with a
		// ClassCastException.
		DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    // Column definitions are declared with LOCAL direction. The cast requires the
				    // creation factory to return an ASTVariableDeclarationStatement for this call.
				    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().
					      createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
					// The key flag must be set after the node exists; without a key option it
					// stays false and setIsKey is never called.
					if (_locals.isKey.isKey)
					{
					   _result.res.setIsKey();
					}
				    break;
				}
		// Any action number not listed above is reported as unexpected instead of leaving the
		// result unset without notice.
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Passes the key flag of its option child up to column_def, which reads it as _locals.isKey.
 */
class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {
	column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info,
					   column_def_opt_list_attributes attributes) {
		super(attributes, new column_def_opt_list_locals(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		column_def_opt_list_attributes _result = (column_def_opt_list_attributes)m_result; 
		column_def_opt_list_locals _locals = (column_def_opt_list_locals)m_locals; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    // Only the value held in this frame's single option child is copied, so the
				    // result is true only if that child's action set it.
				    _result.isKey = _locals.isKey.isKey;
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Has no locals because it only marks that the key option was matched.
 */
class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame> {
	column_def_opt_action(Stackframe BP, IRuleInfo rule_info,
					   column_def_opt_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		column_def_opt_attributes _result = (column_def_opt_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.isKey = true;
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Selects the result token of whichever literal alternative matched. Case numbers follow the order
 * of the rule's alternatives, so reordering them means remapping these cases.
 */
class constant_action extends UserStackframeT<constant_attributes, constant_locals> {
	constant_action(Stackframe BP, IRuleInfo rule_info,
					   constant_attributes attributes) {
		super(attributes, new constant_locals(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		constant_attributes _result = (constant_attributes)m_result; 
		constant_locals _locals = (constant_locals)m_locals; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		// Each case reads only the child slot of its own alternative; the other slots are left
		// unread.
		case 0:  {
				    _result.res = _locals.int_const.res;
				    break;
				}
		case 1:  {
				    _result.res = _locals.bit_const.res;
				    break;
				}
		case 2:  {
				    _result.res = _locals.hex_const.res;
				    break;
				}
		case 3:  {
				    _result.res = _locals.bstr_const.res;
				    break;
				}
		case 4:  {
				    _result.res = _locals.real_const.res;
				    break;
				}
		case 5:  {
				    _result.res = _locals.str_const.res;
				    break;
				}
		case 6:  {
				    _result.res = _locals.nstr_const.res;
				    break;
				}
		case 7:  {
				    _result.res = _locals.date_const.res;
				    break;
				}
		case 8:  {
				    _result.res = _locals.time_const.res;
				    break;
				}
		case 9:  {
				    _result.res = _locals.timestamp_const.res;
				    break;
				}
		case 10:  {
				    _result.res = _locals.interval_const.res;
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Case 0 takes an unsigned constant, and cases 1 and 2 take an integer or real literal.
 */
class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals> {
	signed_constant_action(Stackframe BP, IRuleInfo rule_info,
					   signed_constant_attributes attributes) {
		super(attributes, new signed_constant_locals(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		signed_constant_attributes _result = (signed_constant_attributes)m_result; 
		signed_constant_locals _locals = (signed_constant_locals)m_locals; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = _locals.constant.res;
				    break;
				}
		case 1:  {
				    _result.res = _locals.int_const.res;
				    break;
				}
		case 2:  {
				    _result.res = _locals.real_const.res;
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Single-token literal rules keep the token at position 1 of the matched rule as their result.
 */
class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame> {
	nstr_const_action(Stackframe BP, IRuleInfo rule_info,
					   nstr_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		nstr_const_attributes _result = (nstr_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    // getTok takes a symbol position in the matched rule, so the literal must stay
				    // first in this alternative.
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class date_const_action extends UserStackframeT<date_const_attributes, NullFrame> {
	date_const_action(Stackframe BP, IRuleInfo rule_info,
					   date_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		date_const_attributes _result = (date_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class time_const_action extends UserStackframeT<time_const_attributes, NullFrame> {
	time_const_action(Stackframe BP, IRuleInfo rule_info,
					   time_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		time_const_attributes _result = (time_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame> {
	timestamp_const_action(Stackframe BP, IRuleInfo rule_info,
					   timestamp_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		timestamp_const_attributes _result = (timestamp_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame> {
	interval_const_action(Stackframe BP, IRuleInfo rule_info,
					   interval_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		interval_const_attributes _result = (interval_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {
	int_const_action(Stackframe BP, IRuleInfo rule_info,
					   int_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		int_const_attributes _result = (int_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {
	bit_const_action(Stackframe BP, IRuleInfo rule_info,
					   bit_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		bit_const_attributes _result = (bit_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {
	hex_const_action(Stackframe BP, IRuleInfo rule_info,
					   hex_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		hex_const_attributes _result = (hex_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Each alternative places the literal at a different position, and the action number picks the
 * index that matches it.
 */
class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {
	real_const_action(Stackframe BP, IRuleInfo rule_info,
					   real_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		real_const_attributes _result = (real_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    // Example: action 2 reads position 3 and action 3 reads position 4; adding a
				    // symbol before the literal in any alternative means changing its index here.
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		case 1:  {
				    _result.res = getTok(_resolver, this, 2);
				    break;
				}
		case 2:  {
				    _result.res = getTok(_resolver, this, 3);
				    break;
				}
		case 3:  {
				    _result.res = getTok(_resolver, this, 4);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {
	bstr_const_action(Stackframe BP, IRuleInfo rule_info,
					   bstr_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		bstr_const_attributes _result = (bstr_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Stores the sign token and the value token separately; the sign always sits directly before the
 * value.
 */
class signed_int_const_action extends UserStackframeT<signed_int_const_attributes, NullFrame> {
	signed_int_const_action(Stackframe BP, IRuleInfo rule_info,
					   signed_int_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		signed_int_const_attributes _result = (signed_int_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    // Alternative 0: sign at position 1, value at position 2.
				    _result.res = getTok(_resolver, this, 2);
				    _result.sign = getTok(_resolver, this, 1);
				    break;
				}
		case 1:  {
				    // Alternative 1: sign at position 3, value at position 4, the same
				    // sign-then-value pair shifted two places right.
				    _result.res = getTok(_resolver, this, 4);
				    _result.sign = getTok(_resolver, this, 3);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {
	str_const_action(Stackframe BP, IRuleInfo rule_info,
					   str_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		str_const_attributes _result = (str_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Records the parameter name as a usage in the current symbols and returns the same token.
 */
class param_action extends UserStackframeT<param_attributes, param_locals> {
	param_action(Stackframe BP, IRuleInfo rule_info,
					   param_attributes attributes) {
		super(attributes, new param_locals(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		param_attributes _result = (param_attributes)m_result;	param_locals m_locals = (param_locals)this.m_locals; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    // The usage is recorded before the result is stored, with the same position
				    // for both calls; if the position changes in one call, it has to change in the
				    // other too.
				    _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
	               _result.res = getTok(_resolver, this, 1);
				    break;
				}
		case 1:  {
		        // In this alternative the name token sits at position 2 rather than 1.
		        _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver,this, 2));
	            _result.res = getTok(_resolver, this, 2);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Like param_action, every table variable reference is counted as a usage before its token is
 * returned.
 */
class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame> {
	table_variable_action(Stackframe BP, IRuleInfo rule_info,
					   table_variable_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		table_variable_attributes _result = (table_variable_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
		        // Usage and result must read the same position, here 1.
		        _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/*
 * Resolver that maps frame numbers to stack frames in createFrame0. It declares one small
 * attributes class for each rule that yields a value. These classes are non-static inner classes,
 * so each instance is bound to the resolver that created it and can only be built inside one.
 */

  /**
   * Builds the stack frame for grammar frame number frame_num. Two shapes occur. A rule that owns
   * locals gets a fresh UserStackframeT with Stackframe.nullFrame as attributes and a new locals
   * object. A rule that yields a value gets an action frame whose attributes object is taken from
   * the locals of the frame now current at m_current.m_BP. The number alone decides which locals
   * class m_local_base is cast to. So each number may only be requested while the matching parent
   * frame is current, or the cast throws ClassCastException.
   */
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
    switch (frame_num) {
      // Frame 1 is the root. It has no attributes of its own. It only supplies the sql_locals from
      // which frame 2 takes NT_ddl1.
      case 1: {
        NullFrame attributes = Stackframe.nullFrame;
        // The current frame is both the parent link of the new frame and the frame below it. Every
        // case passes m_current.m_BP.ptr() in this position.
        return new UserStackframeT(attributes, new sql_locals(), m_current.m_BP.ptr(), 
            rule_info);
      }
      case 2: {
        // m_local_base must be the sql_locals built by frame 1, so frame 2 is only valid directly
        // above frame 1. A null m_local_base passes the cast but fails on the field read with
        // NullPointerException.
        ddl_attributes attributes = ((sql_locals) m_current.m_BP.ptr().m_local_base).NT_ddl1;
        // The attributes object is passed by reference, not copied. ddl_action holds the same
        // ddl_attributes instance that sql_locals keeps in NT_ddl1. Anything the action stores
        // there, such as currentStatement, can be read through NT_ddl1 in the parent's locals.
        return new ddl_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 3: {
        // Valid only while the current frame's locals are ddl_locals, which makes this the step
        // after frame 2 on the create path.
        create_proc_attributes attributes = ((ddl_locals) m_current.m_BP.ptr().m_local_base).create_proc;
        return new create_proc_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 4: {
        // The path continues one level down: create_sqlscript2 is read from create_proc_locals, so
        // frame 4 needs frame 3 current.
        create_sqlscript2_attributes attributes = ((create_proc_locals) m_current.m_BP.ptr().m_local_base).create_sqlscript2;
        return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 5: {
        // head is the create_sqlscript2 field for the function head. Frames 145, 146, 151, 172 and
        // 173 read other fields of the same create_sqlscript2_locals.
        create_function_head_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).head;
        return new create_function_head_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 6: {
        // table_ref is read from create_function_head_locals. Frame 145 reads a different
        // table_ref from create_sqlscript2_locals, so the two references never share an attributes
        // object.
        table_ref_attributes attributes = ((create_function_head_locals) m_current.m_BP.ptr().m_local_base).table_ref;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 7: {
        // table_ref_locals keeps name1, name2 and name3 as separate fields, one per name position.
        // Each part keeps its own token; if they shared one field, later parts would overwrite the
        // first.
        name_attributes attributes = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name1;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 8: {
        name_attributes attributes = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name2;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 9: {
        name_attributes attributes = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name3;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 10: {
        // Frames 10, 13, 16, 23 and 26 each open their own locals with no attributes. The name and
        // sharp_name frames after each one read from those locals, not from table_ref_locals.
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new temp_table_ref_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 11: {
        sharp_name_attributes attributes = ((temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name1;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 12: {
        // sharp_name_action's own locals hold a nested name, so frame 12 needs a sharp_name frame
        // current.
        name_attributes attributes = ((sharp_name_locals) m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 13: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new unicode_schema_temp_table_ref_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 14: {
        // NT_sharp_name2 and NT_sharp_name3 are separate fields of one locals object, so both
        // positions in this reference keep their own token.
        sharp_name_attributes attributes = ((unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name2;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 15: {
        sharp_name_attributes attributes = ((unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name3;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 16: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new db_identified_unicode_schema_temp_table_ref_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 17: {
        // This locals class mixes name fields (NT_name5, NT_name6) and sharp_name fields
        // (NT_sharp_name4 to NT_sharp_name7). Each position in the reference has its own field.
        name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name5;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 18: {
        sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name4;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 19: {
        sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 20: {
        sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 21: {
        name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name6;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 22: {
        sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 23: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new unicode_schema_table_ref_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 24: {
        sharp_name_attributes attributes = ((unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name8;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 25: {
        name_attributes attributes = ((unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name7;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 26: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new db_identified_unicode_schema_table_ref_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 27: {
        name_attributes attributes = ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name8;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 28: {
        sharp_name_attributes attributes = ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name9;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 29: {
        name_attributes attributes = ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name9;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 30: {
        // The parameter path begins here: opt_proc_param_list, then proc_param_list at frame 31,
        // then proc_param at frame 32 and frame 144.
        opt_proc_param_list_attributes attributes = ((create_function_head_locals) m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
        return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 31: {
        proc_param_list_attributes attributes = ((opt_proc_param_list_locals) m_current.m_BP.ptr().m_local_base).proc_param_list;
        return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 32: {
        proc_param_attributes attributes = ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).param1;
        return new proc_param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 33: {
        // param1 and dt1 belong to one proc_param alternative. Frames 102 to 109 use param2, dt2,
        // mode4, param4, dt4, mode5, param5 and dt5 in the same proc_param_locals. No two
        // alternatives share an attributes object.
        proc_param_name_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param1;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 34: {
        proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt1;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 35: {
        // proc_data_type has c1 for func_data_type here and c2 for udt_ref at frame 86. Only the
        // field matching the branch taken is handed to an action.
        func_data_type_attributes attributes = ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).c1;
        return new func_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 36: {
        // func_data_type leads to data_type. data_type_locals then holds one field per sub-rule
        // and per numeric position.
        data_type_attributes attributes = ((func_data_type_locals) m_current.m_BP.ptr().m_local_base).data_type;
        return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 37: {
        char_varchar_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).c1;
        return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 38: {
        // int1 to int19, int21, int22, NT_int_const20 and NT_int_const21 are all separate fields
        // of data_type_locals. Each int_const position in each data_type alternative has its own
        // object, so numbers from different positions are never mixed.
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int1;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 39: {
        // varchar1, varchar2 and varchar3 are distinct attribute classes, each with its own action
        // and its own field in data_type_locals.
        varchar1_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar1;
        return new varchar1_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 40: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int3;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 41: {
        varchar2_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar2;
        return new varchar2_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 42: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int4;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 43: {
        varchar3_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar3;
        return new varchar3_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 44: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int5;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 45: {
        nchar_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).nchar;
        return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 46: {
        // nchar's own locals hold a char frame, so frame 46 needs an nchar frame current, not a
        // data_type frame.
        char_attributes attributes = ((nchar_locals) m_current.m_BP.ptr().m_local_base).c;
        return new char_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 47: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int6;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 48: {
        NullFrame attributes = Stackframe.nullFrame;
        // Frames 48, 53, 55, 65 and 70 all open opt_collate. Each call builds a new
        // opt_collate_locals, so a collation name from one data type never carries over into the
        // next.
        return new UserStackframeT(attributes, new opt_collate_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 49: {
        // NT_name10 comes from whichever opt_collate frame is current. Its type is fixed for all
        // five frames that open one.
        name_attributes attributes = ((opt_collate_locals) m_current.m_BP.ptr().m_local_base).NT_name10;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 50: {
        nvarchar_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).nvarchar;
        return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 51: {
        // nvarchar nests a varchar frame the same way nchar nests char.
        varchar_attributes attributes = ((nvarchar_locals) m_current.m_BP.ptr().m_local_base).varchar;
        return new varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 52: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int7;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 53: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 54: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int8;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 55: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 56: {
        int_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).i;
        return new int_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 57: {
        decimal_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).decimal;
        return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 58: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int9;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 59: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int10;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 60: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int11;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 61: {
        double_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).dd;
        return new double_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 62: {
        timestamp_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).timestamp;
        return new timestamp_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 63: {
        nclob_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).nclob;
        return new nclob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 64: {
        // nclob nests a clob frame, so frame 64 needs an nclob frame current.
        clob_attributes attributes = ((nclob_locals) m_current.m_BP.ptr().m_local_base).clob;
        return new clob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 65: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 66: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int12;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 67: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int13;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 68: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int14;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 69: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int15;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 70: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_collate_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 71: {
        NullFrame attributes = Stackframe.nullFrame;
        // Frames 71, 74, 76 and 78 each open a new opt_srid_locals. Frame 72 reads its
        // NT_int_const15.
        return new UserStackframeT(attributes, new opt_srid_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 72: {
        int_const_attributes attributes = ((opt_srid_locals) m_current.m_BP.ptr().m_local_base).NT_int_const15;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 73: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int21;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 74: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_srid_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 75: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int22;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 76: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_srid_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 77: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int16;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 78: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_srid_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 79: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int17;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 80: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int_const20;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 81: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int_const21;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 82: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int18;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 83: {
        int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int19;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 84: {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_array_size gets its own locals. Its number comes from NT_int_const24 at frame 85,
        // not from a data_type_locals field.
        return new UserStackframeT(attributes, new opt_array_size_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 85: {
        int_const_attributes attributes = ((opt_array_size_locals) m_current.m_BP.ptr().m_local_base).NT_int_const24;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 86: {
        udt_ref_attributes attributes = ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).c2;
        return new udt_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 87: {
        // udt_ref_locals has separate udt_name fields: name1 to name5, name8, name9, NT_udt_name8
        // and NT_udt_name9. Each name position in each udt_ref alternative keeps its own token.
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name1;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 88: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name2;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 89: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name3;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 90: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name4;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 91: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name5;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 92: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name8;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 93: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name9;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 94: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).NT_udt_name8;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 95: {
        udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).NT_udt_name9;
        return new udt_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 96: {
        // A table type's column list under proc_data_type uses NT_opt_cv_column_list1. basetable
        // at frame 309 and table_term at frame 348 use their own fields for the same rule.
        opt_cv_column_list_attributes attributes = ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
        return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 97: {
        opt_cv_column_attributes attributes = ((opt_cv_column_list_locals) m_current.m_BP.ptr().m_local_base).element1;
        return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 98: {
        // An opt_cv_column frame reads column_name here and data_type at frame 100. Both fields
        // belong to the same opt_cv_column_locals.
        column_name_attributes attributes = ((opt_cv_column_locals) m_current.m_BP.ptr().m_local_base).column_name;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 99: {
        // column_name's locals hold a nested name, so frame 99 needs a column_name frame current.
        name_attributes attributes = ((column_name_locals) m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 100: {
        data_type_attributes attributes = ((opt_cv_column_locals) m_current.m_BP.ptr().m_local_base).data_type;
        return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 101: {
        // elementN is a single field in opt_cv_column_list_locals. Every repeated column after the
        // first is handed this same object, so a value stored by one element replaces the previous
        // element's value. element1 at frame 97 stays separate.
        opt_cv_column_attributes attributes = ((opt_cv_column_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
        return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 102: {
        proc_param_name_unquoted_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param2;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 103: {
        proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt2;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 104: {
        proc_param_mode_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode4;
        return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 105: {
        proc_param_name_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param4;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 106: {
        proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt4;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 107: {
        proc_param_mode_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode5;
        return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 108: {
        proc_param_name_unquoted_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param5;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 109: {
        proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt5;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 110: {
        // signed_constant is one proc_param alternative. Its locals later supply constant at frame
        // 111, int_const at frame 123 and real_const at frame 124.
        signed_constant_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).signed_constant;
        return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 111: {
        // constant_locals holds one field for each literal kind (frames 112 to 122). Only the
        // field for the matched kind is handed to an action.
        constant_attributes attributes = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).constant;
        return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 112: {
        int_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).int_const;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 113: {
        bit_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).bit_const;
        return new bit_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 114: {
        hex_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).hex_const;
        return new hex_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 115: {
        bstr_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).bstr_const;
        return new bstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 116: {
        real_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).real_const;
        return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 117: {
        str_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).str_const;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 118: {
        nstr_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).nstr_const;
        return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 119: {
        date_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).date_const;
        return new date_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 120: {
        time_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).time_const;
        return new time_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 121: {
        timestamp_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).timestamp_const;
        return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 122: {
        interval_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).interval_const;
        return new interval_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 123: {
        // signed_constant has its own int_const and real_const fields, separate from the ones
        // inside constant_locals. A signed number is therefore stored apart from an unsigned
        // constant.
        int_const_attributes attributes = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).int_const;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 124: {
        real_const_attributes attributes = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).real_const;
        return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 125: {
        // column_ref yields a String rather than a Token. Its name parts (n1 to n4 and sharp_name)
        // are separate fields, read at frames 126 to 130.
        column_ref_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).column_ref;
        return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 126: {
        name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n1;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 127: {
        name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n2;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 128: {
        name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n3;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 129: {
        sharp_name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).sharp_name;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 130: {
        name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n4;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 131: {
        NullFrame attributes = Stackframe.nullFrame;
        // unicode_schema_column_ref opens its own locals. NT_name16 to NT_name24 are read at
        // frames 132 to 140, one field per position.
        return new UserStackframeT(attributes, new unicode_schema_column_ref_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 132: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name16;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 133: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name17;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 134: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name18;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 135: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name19;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 136: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name20;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 137: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name21;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 138: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name22;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 139: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name23;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 140: {
        name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name24;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 141: {
        NullFrame attributes = Stackframe.nullFrame;
        // db_identified_unicode_schema_column_ref opens its own locals. Frames 142 and 143 read
        // NT_name25 and NT_name26.
        return new UserStackframeT(attributes, 
            new db_identified_unicode_schema_column_ref_locals(), m_current.m_BP.ptr(), 
            rule_info);
      }
      case 142: {
        name_attributes attributes = ((db_identified_unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name25;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 143: {
        name_attributes attributes = ((db_identified_unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name26;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 144: {
        // paramN works like elementN. Every parameter after the first receives the same
        // proc_param_attributes object from proc_param_list_locals, while param1 at frame 32 keeps
        // its own.
        proc_param_attributes attributes = ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).paramN;
        return new proc_param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 145: {
        // The table_ref read here from create_sqlscript2_locals is separate from the one in
        // create_function_head_locals at frame 6.
        table_ref_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).table_ref;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 146: {
        // opt_cv_ret_column_list belongs to create_sqlscript2 and has its own element1 and
        // elementN fields, read at frames 147 and 150.
        opt_cv_ret_column_list_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).opt_cv_ret_column_list;
        return new opt_cv_ret_column_list_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 147: {
        opt_cv_ret_column_attributes attributes = ((opt_cv_ret_column_list_locals) m_current.m_BP.ptr().m_local_base).element1;
        return new opt_cv_ret_column_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 148: {
        column_name_attributes attributes = ((opt_cv_ret_column_locals) m_current.m_BP.ptr().m_local_base).column_name;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 149: {
        data_type_attributes attributes = ((opt_cv_ret_column_locals) m_current.m_BP.ptr().m_local_base).data_type;
        return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 150: {
        // Repeated return columns after the first all receive the same elementN object, the same
        // as for opt_cv_column_list.
        opt_cv_ret_column_attributes attributes = ((opt_cv_ret_column_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
        return new opt_cv_ret_column_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 151: {
        // ppl1 is the property list of create_sqlscript2. Frames 152 to 171 all read from
        // proc_property_list_locals, so they need this frame current.
        proc_property_list_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ppl1;
        return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 152: {
        // NT_deterministic1 to NT_deterministic4 are separate fields, one for each alternative of
        // proc_property_list (frames 152, 162, 168 and 171).
        deterministic_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).NT_deterministic1;
        return new deterministic_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 153: {
        language_prop_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).language_prop;
        return new language_prop_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 154: {
        security_prop_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp1;
        return new security_prop_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 155: {
        // schema1 to schema4 are separate schema_name fields, read at frames 155, 163, 166 and
        // 169.
        schema_name_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema1;
        return new schema_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 156: {
        // schema_name's locals hold a nested name, so frame 156 needs a schema_name frame current.
        name_attributes attributes = ((schema_name_locals) m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 157: {
        // osap1 and osap3 are separate opt_sql_access_prop objects, read at frames 157 and 167.
        // Each starts with isReadWrite set to true.
        opt_sql_access_prop_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap1;
        return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 158: {
        // The access path runs through opt_sql_access_prop, sql_access_prop, opt_with_result_view,
        // with_result_view and table_ref at frames 158 to 161. Each level casts the locals of the
        // level above.
        sql_access_prop_attributes attributes = ((opt_sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).sql_access_prop;
        return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 159: {
        opt_with_result_view_attributes attributes = ((sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).opt_with_result_view;
        return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 160: {
        with_result_view_attributes attributes = ((opt_with_result_view_locals) m_current.m_BP.ptr().m_local_base).with_result_view;
        return new with_result_view_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 161: {
        table_ref_attributes attributes = ((with_result_view_locals) m_current.m_BP.ptr().m_local_base).table_ref;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 162: {
        deterministic_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).NT_deterministic2;
        return new deterministic_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 163: {
        schema_name_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema2;
        return new schema_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 164: {
        // sql1 and sql2 let sql_access_prop be read straight from proc_property_list_locals,
        // skipping the opt_sql_access_prop level used at frame 158.
        sql_access_prop_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql1;
        return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 165: {
        // sp1 and sp2 are separate security_prop fields, read at frames 154 and 165.
        security_prop_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp2;
        return new security_prop_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 166: {
        schema_name_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema3;
        return new schema_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 167: {
        opt_sql_access_prop_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap3;
        return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 168: {
        deterministic_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).NT_deterministic3;
        return new deterministic_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 169: {
        schema_name_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema4;
        return new schema_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 170: {
        sql_access_prop_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql2;
        return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 171: {
        deterministic_attributes attributes = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).NT_deterministic4;
        return new deterministic_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 172: {
        // ai4 is create_sqlscript2's as_is field and yields a Token.
        as_is_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai4;
        return new as_is_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 173: {
        // NT_proc_body1 carries the body's vars_res, body_res and currentBlock together in one
        // object.
        proc_body_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_proc_body1;
        return new proc_body_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 174: {
        // Declarations run from opt_proc_decl_list to proc_decl, proc_var, then column_name_list
        // or proc_data_type (frames 174 to 180). Each frame casts the locals of the one above.
        opt_proc_decl_list_attributes attributes = ((proc_body_locals) m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
        return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 175: {
        proc_decl_attributes attributes = ((opt_proc_decl_list_locals) m_current.m_BP.ptr().m_local_base).proc_decl;
        return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 176: {
        proc_var_attributes attributes = ((proc_decl_locals) m_current.m_BP.ptr().m_local_base).proc_var;
        return new proc_var_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 177: {
        // The column_name_list under proc_var is read from proc_var_locals. basetable, into_clause
        // and tscript_parameters use their own column_name_list fields.
        column_name_list_attributes attributes = ((proc_var_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 178: {
        column_name_attributes attributes = ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).column1;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 179: {
        // columnN is shared by every column after the first in one column_name_list frame. A later
        // column's token replaces the earlier one in that object.
        column_name_attributes attributes = ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).columnN;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 180: {
        proc_data_type_attributes attributes = ((proc_var_locals) m_current.m_BP.ptr().m_local_base).proc_data_type;
        return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 183: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 184: {
        // proc_expr frames (183, 274, 276, 279, 282 and 283) each build a new proc_expr_locals.
        // Frame 184 reads NT_expr1 from whichever one is current.
        expr_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr1;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 185: {
        // Each level of the expression chain reads its attributes from the locals of the level
        // above: expr_locals here, then expr_concat_locals, expr_sum_locals and
        // expr_factor_locals. The frames must be entered in that order.
        expr_concat_attributes attributes = ((expr_locals) m_current.m_BP.ptr().m_local_base).expr_concat;
        return new expr_concat_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 186: {
        expr_sum_attributes attributes = ((expr_concat_locals) m_current.m_BP.ptr().m_local_base).expr_sum;
        return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 187: {
        expr_factor_attributes attributes = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
        return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 188: {
        expr_term_attributes attributes = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
        return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 189: {
        // This closes the expression cycle, where expr leads to concat, sum, factor, term and then
        // to expr again. The inner expr gets NT_expr2 from expr_term_locals, not the outer expr's
        // attributes, so its isArrayAgg flag is tracked apart from the enclosing expression's
        // flag.
        expr_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr2;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 195: {
        NullFrame attributes = Stackframe.nullFrame;
        // contains_pred is opened by frames 195 and 499, each with a new locals object. Frames 201
        // and 202 read NT_expr6 and NT_expr7 from it.
        return new UserStackframeT(attributes, new contains_pred_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 197: {
        NullFrame attributes = Stackframe.nullFrame;
        // group_expr_list has three separate expr fields, read at frames 198 to 200, so its
        // expressions keep separate flags.
        return new UserStackframeT(attributes, new group_expr_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 198: {
        expr_attributes attributes = ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr3;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 199: {
        expr_attributes attributes = ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr4;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 200: {
        expr_attributes attributes = ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr5;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 201: {
        expr_attributes attributes = ((contains_pred_locals) m_current.m_BP.ptr().m_local_base).NT_expr6;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 202: {
        expr_attributes attributes = ((contains_pred_locals) m_current.m_BP.ptr().m_local_base).NT_expr7;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 203: {
        NullFrame attributes = Stackframe.nullFrame;
        // search_type, linguistic_search and search_options (frames 203, 217 and 219) each build
        // new locals. Their single expr fields are read at frames 204, 218 and 220.
        return new UserStackframeT(attributes, new search_type_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 204: {
        expr_attributes attributes = ((search_type_locals) m_current.m_BP.ptr().m_local_base).NT_expr8;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 209: {
        NullFrame attributes = Stackframe.nullFrame;
        // const_param_expr is opened by frames 209, 230, 373, 376 and 378. Each gets new locals
        // with NT_constant2 and NT_param1.
        return new UserStackframeT(attributes, new const_param_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 210: {
        constant_attributes attributes = ((const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_constant2;
        return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 211: {
        param_attributes attributes = ((const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_param1;
        return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 212: {
        // param's own locals hold an expr, so param can contain a full expression.
        expr_attributes attributes = ((param_locals) m_current.m_BP.ptr().m_local_base).NT_expr9;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 217: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new linguistic_search_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 218: {
        expr_attributes attributes = ((linguistic_search_locals) m_current.m_BP.ptr().m_local_base).NT_expr10;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 219: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new search_options_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 220: {
        expr_attributes attributes = ((search_options_locals) m_current.m_BP.ptr().m_local_base).NT_expr11;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 221: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 222: {
        // expr_list is opened by frames 221, 297, 484, 486, 491 and 498. Each gets new locals with
        // NT_expr12 and NT_expr13.
        expr_attributes attributes = ((expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr12;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 223: {
        expr_attributes attributes = ((expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr13;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 224: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new exists_pred_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 225: {
        // The exists path reads subquery_with_parens, subquery_no_parens, subquery,
        // subquery_select and select_clause at frames 225 to 229, each from the locals of the
        // level above.
        subquery_with_parens_attributes attributes = ((exists_pred_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 226: {
        subquery_no_parens_attributes attributes = ((subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
        return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 227: {
        subquery_attributes attributes = ((subquery_no_parens_locals) m_current.m_BP.ptr().m_local_base).subquery;
        return new subquery_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 228: {
        subquery_select_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).subquery_select;
        return new subquery_select_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 229: {
        select_clause_attributes attributes = ((subquery_select_locals) m_current.m_BP.ptr().m_local_base).select_clause;
        return new select_clause_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 230: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 233: {
        NullFrame attributes = Stackframe.nullFrame;
        // expr_alias holds NT_expr14, NT_name28 and NT_name29. opt_column_alias at frame 235 opens
        // its own locals for NT_column_name5 and NT_column_name6.
        return new UserStackframeT(attributes, new expr_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 234: {
        expr_attributes attributes = ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_expr14;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 235: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_column_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 236: {
        column_name_attributes attributes = ((opt_column_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name5;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 237: {
        column_name_attributes attributes = ((opt_column_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name6;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 238: {
        name_attributes attributes = ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_name28;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 239: {
        name_attributes attributes = ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_name29;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 241: {
        // NT_into_clause1 lives in subquery_select_locals beside select_clause, and its column
        // list is read at frame 242.
        into_clause_attributes attributes = ((subquery_select_locals) m_current.m_BP.ptr().m_local_base).NT_into_clause1;
        return new into_clause_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 242: {
        column_name_list_attributes attributes = ((into_clause_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 245: {
        NullFrame attributes = Stackframe.nullFrame;
        // table_locals is opened by frames 245 and 358. Frame 314 reads NT_subquery_with_parens2
        // from it.
        return new UserStackframeT(attributes, new table_locals(), m_current.m_BP.ptr(), 
            rule_info);
      }
      case 246: {
        NullFrame attributes = Stackframe.nullFrame;
        // basetable's locals supply the table_ref, table_name, opt_column_name_list,
        // table_variable and opt_cv_column_list fields read at frames 247, 299, 300, 304 and 309.
        return new UserStackframeT(attributes, new basetable_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 247: {
        table_ref_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref4;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 248: {
        NullFrame attributes = Stackframe.nullFrame;
        // tscript_parameters is opened by frames 248, 305, 315, 325, 329 and 344. Each gets new
        // locals, so arguments of one call never mix with another's.
        return new UserStackframeT(attributes, new tscript_parameters_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 249: {
        column_name_list_attributes attributes = ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 250: {
        column_name_attributes attributes = ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_column_name7;
        return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 251: {
        expr_attributes attributes = ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_expr15;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 252: {
        NullFrame attributes = Stackframe.nullFrame;
        // expr_tscript_param_table_arg holds NT_name30 and NT_name31, read at frames 257 and 258.
        return new UserStackframeT(attributes, new expr_tscript_param_table_arg_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 253: {
        NullFrame attributes = Stackframe.nullFrame;
        // expr_tscript_arg is opened by frames 253, 259 and 260. Frames 254 to 256 read its param,
        // str_const and nstr_const fields.
        return new UserStackframeT(attributes, new expr_tscript_arg_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 254: {
        param_attributes attributes = ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_param2;
        return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 255: {
        str_const_attributes attributes = ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_str_const2;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 256: {
        nstr_const_attributes attributes = ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
        return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 257: {
        name_attributes attributes = ((expr_tscript_param_table_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name30;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 258: {
        name_attributes attributes = ((expr_tscript_param_table_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name31;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 259: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_tscript_arg_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 260: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_tscript_arg_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 261: {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_table_alias is opened by many frames, each with new locals. NT_table_name1 and
        // NT_table_name2 are read at frames 262 and 264.
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 262: {
        table_name_attributes attributes = ((opt_table_alias_locals) m_current.m_BP.ptr().m_local_base).NT_table_name1;
        return new table_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 263: {
        name_attributes attributes = ((table_name_locals) m_current.m_BP.ptr().m_local_base).name;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 264: {
        table_name_attributes attributes = ((opt_table_alias_locals) m_current.m_BP.ptr().m_local_base).NT_table_name2;
        return new table_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 265: {
        NullFrame attributes = Stackframe.nullFrame;
        // func_ref's locals hold NT_name33 and NT_sharp_name11, read at frames 267 and 268.
        return new UserStackframeT(attributes, new func_ref_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 267: {
        name_attributes attributes = ((func_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name33;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 268: {
        sharp_name_attributes attributes = ((func_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name11;
        return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 272: {
        NullFrame attributes = Stackframe.nullFrame;
        // proc_named_arg is opened by frames 272 and 280. Frames 273, 275, 277 and 278 read its
        // separate name fields.
        return new UserStackframeT(attributes, new proc_named_arg_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 273: {
        proc_param_name_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_proc_param_name3;
        return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 274: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 275: {
        proc_param_name_unquoted_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3;
        return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 276: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 277: {
        name_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name34;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 278: {
        name_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name35;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 279: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 280: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_named_arg_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 282: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 283: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new proc_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 286: {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_parameter_key_value is opened by frames 286 and 295. opt_parameter_value_list is
        // opened by frames 289 and 294. Each field, such as NT_str_const3 to NT_str_const7 and
        // NT_name36, is its own object.
        return new UserStackframeT(attributes, new opt_parameter_key_value_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 287: {
        str_const_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const3;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 288: {
        str_const_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const4;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 289: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_parameter_value_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 290: {
        str_const_attributes attributes = ((opt_parameter_value_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const5;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 291: {
        str_const_attributes attributes = ((opt_parameter_value_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const6;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 292: {
        name_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_name36;
        return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 293: {
        str_const_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const7;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 294: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_parameter_value_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 295: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_parameter_key_value_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 296: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 297: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 299: {
        table_name_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_name3;
        return new table_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 300: {
        opt_column_name_list_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
        return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 301: {
        column_name_list_attributes attributes = ((opt_column_name_list_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
        return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 303: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 304: {
        table_variable_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable1;
        return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 305: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new tscript_parameters_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 306: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 308: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 309: {
        opt_cv_column_list_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2;
        return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 311: {
        NullFrame attributes = Stackframe.nullFrame;
        // number opens its own locals. NT_int_const27 and NT_real_const3 are read at frames 312
        // and 313.
        return new UserStackframeT(attributes, new number_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 312: {
        int_const_attributes attributes = ((number_locals) m_current.m_BP.ptr().m_local_base).NT_int_const27;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 313: {
        real_const_attributes attributes = ((number_locals) m_current.m_BP.ptr().m_local_base).NT_real_const3;
        return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 314: {
        subquery_with_parens_attributes attributes = ((table_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 315: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new tscript_parameters_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 316: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 318: {
        NullFrame attributes = Stackframe.nullFrame;
        // table_term is opened by frames 318, 332, 336, 351, 353 and 355. Frames 319, 327, 342 and
        // 348 read table_ref, subquery_with_parens, table_variable and opt_cv_column_list from it.
        return new UserStackframeT(attributes, new table_term_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 319: {
        table_ref_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref5;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 320: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 322: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 324: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 325: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new tscript_parameters_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 326: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 327: {
        subquery_with_parens_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens3;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 328: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 329: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new tscript_parameters_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 330: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 332: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 336: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 342: {
        table_variable_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable2;
        return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 343: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 344: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new tscript_parameters_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 345: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 347: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new opt_table_alias_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 348: {
        opt_cv_column_list_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list3;
        return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 351: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 353: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 355: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_term_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 358: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new table_locals(), m_current.m_BP.ptr(), 
            rule_info);
      }
      case 363: {
        NullFrame attributes = Stackframe.nullFrame;
        // group_by_expr is opened by frames 363 and 416. Frame 364 reads NT_expr16.
        return new UserStackframeT(attributes, new group_by_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 364: {
        expr_attributes attributes = ((group_by_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr16;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 368: {
        NullFrame attributes = Stackframe.nullFrame;
        // signed_const_param_expr holds NT_signed_constant2 and NT_param3, read at frames 369 and
        // 370.
        return new UserStackframeT(attributes, new signed_const_param_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 369: {
        signed_constant_attributes attributes = ((signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
        return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 370: {
        param_attributes attributes = ((signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_param3;
        return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 373: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 376: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 378: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new const_param_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 380: {
        NullFrame attributes = Stackframe.nullFrame;
        // grouping_expr is opened by frames 380 and 393. NT_expr18 and NT_expr19 are read at
        // frames 390 and 391.
        return new UserStackframeT(attributes, new grouping_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 385: {
        NullFrame attributes = Stackframe.nullFrame;
        // sort_spec is opened by frames 385 and 389. Frame 386 reads NT_expr17.
        return new UserStackframeT(attributes, new sort_spec_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 386: {
        expr_attributes attributes = ((sort_spec_locals) m_current.m_BP.ptr().m_local_base).NT_expr17;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 389: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new sort_spec_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 390: {
        expr_attributes attributes = ((grouping_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr18;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 391: {
        expr_attributes attributes = ((grouping_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr19;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 393: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new grouping_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 394: {
        NullFrame attributes = Stackframe.nullFrame;
        // rollup_block (frame 394) and rollup_cube_expr (frames 399 and 402) have their own
        // locals, read at frames 405 and 401.
        return new UserStackframeT(attributes, new rollup_block_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 399: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new rollup_cube_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 401: {
        expr_attributes attributes = ((rollup_cube_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr20;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 402: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new rollup_cube_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 405: {
        expr_attributes attributes = ((rollup_block_locals) m_current.m_BP.ptr().m_local_base).NT_expr21;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 407: {
        NullFrame attributes = Stackframe.nullFrame;
        // cube_block gets its own locals, and frame 414 reads NT_expr22 from it.
        return new UserStackframeT(attributes, new cube_block_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 414: {
        expr_attributes attributes = ((cube_block_locals) m_current.m_BP.ptr().m_local_base).NT_expr22;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 416: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new group_by_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 420: {
        // subquery_locals has two separate subquery_set_select fields, read at frames 420 and 425,
        // plus subquery_with_parens, read at frame 423.
        subquery_set_select_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 421: {
        // subquery_set_select leads back to subquery, so nesting depth is limited only by input.
        // Each level takes a new attributes object from its own parent's locals, so an inner
        // statement never overwrites an outer one.
        subquery_attributes attributes = ((subquery_set_select_locals) m_current.m_BP.ptr().m_local_base).subquery;
        return new subquery_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 422: {
        subquery_with_parens_attributes attributes = ((subquery_set_select_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 423: {
        subquery_with_parens_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 425: {
        subquery_set_select_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 427: {
        subquery_set_select_attributes attributes = ((subquery_no_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_set_select;
        return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 432: {
        NullFrame attributes = Stackframe.nullFrame;
        // hint_stmt is opened by frames 432 and 459. NT_table_ref6 and NT_table_ref9 to
        // NT_table_ref11 are separate fields, read at frames 434, 439, 440 and 447.
        return new UserStackframeT(attributes, new hint_stmt_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 434: {
        table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref6;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 435: {
        NullFrame attributes = Stackframe.nullFrame;
        // hint_table_list is opened by frames 435, 449 and 453. Each gets new locals with
        // NT_table_ref7 and NT_table_ref8.
        return new UserStackframeT(attributes, new hint_table_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 436: {
        table_ref_attributes attributes = ((hint_table_list_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref7;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 437: {
        table_ref_attributes attributes = ((hint_table_list_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref8;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 439: {
        table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref9;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 440: {
        table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref10;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 443: {
        NullFrame attributes = Stackframe.nullFrame;
        // str_const2_list holds NT_str_const8 and NT_str_const9, read at frames 444 and 445.
        return new UserStackframeT(attributes, new str_const2_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 444: {
        str_const_attributes attributes = ((str_const2_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const8;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 445: {
        str_const_attributes attributes = ((str_const2_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const9;
        return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 447: {
        table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref11;
        return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 449: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hint_table_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 453: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hint_table_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 456: {
        NullFrame attributes = Stackframe.nullFrame;
        // volume_id is opened by frames 456 and 458. Frame 457 reads NT_int_const28.
        return new UserStackframeT(attributes, new volume_id_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 457: {
        int_const_attributes attributes = ((volume_id_locals) m_current.m_BP.ptr().m_local_base).NT_int_const28;
        return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 458: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new volume_id_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 459: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new hint_stmt_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 460: {
        // subquery_with_parens can hold itself directly. The inner attributes come from the outer
        // frame's subquery_with_parens_locals, so each level of parentheses keeps its own
        // statement.
        subquery_with_parens_attributes attributes = ((subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 461: {
        NullFrame attributes = Stackframe.nullFrame;
        // predicate_left_is_list holds NT_expr23 and NT_subquery_with_parens7 to
        // NT_subquery_with_parens10, each a separate object.
        return new UserStackframeT(attributes, new predicate_left_is_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 464: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 469: {
        expr_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr23;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 470: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 472: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 474: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 477: {
        NullFrame attributes = Stackframe.nullFrame;
        // predicate_left_is_expr holds NT_expr24 to NT_expr28 and NT_subquery_with_parens11 to
        // NT_subquery_with_parens14. expr_list frames 484, 486, 491 and 498 open fresh locals
        // between them.
        return new UserStackframeT(attributes, new predicate_left_is_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 481: {
        expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr24;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 483: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 484: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 485: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 486: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 487: {
        expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr25;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 488: {
        expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr26;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 489: {
        expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr27;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 490: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 491: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 492: {
        expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr28;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 493: {
        NullFrame attributes = Stackframe.nullFrame;
        // opt_escape_expr gets its own locals. NT_expr29 and NT_expr30 are read at frames 494 and
        // 495.
        return new UserStackframeT(attributes, new opt_escape_expr_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 494: {
        expr_attributes attributes = ((opt_escape_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr29;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 495: {
        expr_attributes attributes = ((opt_escape_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr30;
        return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 496: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
        return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, 
            attributes);
      }
      case 498: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new expr_list_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      case 499: {
        NullFrame attributes = Stackframe.nullFrame;
        return new UserStackframeT(attributes, new contains_pred_locals(), 
            m_current.m_BP.ptr(), rule_info);
      }
      // Any frame number without a case of its own lands here and gets an empty frame: nullFrame
      // attributes and a bare NullFrame as locals. That frame has no rule fields. A child that
      // casts its parent's locals to a rule-specific class will throw ClassCastException if this
      // frame is the parent.
      default:
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), 
          m_current.m_BP.ptr(), rule_info);
    }
  }

/*
 * Resolver for one grammar. It defines the attribute classes (a rule's result) and the locals
 * classes (slots for a rule's children), and builds stack frames by frame number; this method
 * covers 500 to 999. All warnings are suppressed, which also hides the raw-type warnings from the
 * ArrayList fields below.
 */

  /**
   * Opened afresh by frames 923, 931, 964 and 981. Each opening gets its own pair of table_name
   * slots, so two aliases never share an object.
   */
  class opt_table_alias_locals {
    table_name_attributes NT_table_name1;
    table_name_attributes NT_table_name2;
    {
    NT_table_name1 = new table_name_attributes();
    NT_table_name2 = new table_name_attributes();

    }
  };

  // Builds the stack frame for a numbered parser frame; unknown numbers get an empty user frame.
  Stackframe createFrame1(int frame_num, IRuleInfo rule_info){
    // Dispatches on frame_num alone; rule_info is only forwarded to the new frame. The numbers are
    // sparse, so a new frame number needs its own case. Without one, it silently gets the default
    // frame.
    switch(frame_num){
      // Cases that pass Stackframe.nullFrame together with a new *_locals object open a rule
      // frame. The frame carries no result attributes of its own; the locals object supplies one
      // fresh slot per child nonterminal. A new locals object is built on every call, so repeated
      // or nested uses of one rule never share slots. expr_list_locals alone is opened from 34
      // frame numbers.
      case 500: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 501: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 503: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new predicate_left_is_expr2_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Every attribute case follows this shape. It takes the locals object of the frame at
      // m_current.m_BP.ptr() and casts it to the locals class of the enclosing rule. It then hands
      // one slot to the child's action frame, so the child's result lands in the enclosing rule's
      // locals. The cast only succeeds if that frame was opened with the matching locals class,
      // here by frame 503 with predicate_left_is_expr2_locals. Reaching this number under any
      // other rule throws ClassCastException. m_current.m_BP.ptr() is read twice, once for the
      // slot and once for the new frame, and both reads must yield the same frame.
      case 505: {
        expr_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr31;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 507: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 508: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 509: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 510: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 511: {
        expr_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr32;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 512: {
        expr_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr33;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 513: {
        expr_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr34;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 514: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 515: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 516: {
        expr_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr35;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 517: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 518: {
        subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 520: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 523: {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr36;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 524: {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr37;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 525: {
        column_ref_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref2;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 526: {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr38;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 527: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 528: {
        name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name37;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 529: {
        name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name38;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 530: {
        subquery_with_parens_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 531: {
        expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr39;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 532: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 535: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 537: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 540: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new trim_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 541: {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr40;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 542: {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr41;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 544: {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr42;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 545: {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr43;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 546: {
        expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr44;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 547: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 548: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 549: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new extract_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 550: {
        expr_attributes attributes = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr45;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 552: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 553: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 554: {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 555: {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 556: {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 557: {
        expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr49;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 558: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 559: {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr50;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 560: {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr51;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 561: {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr52;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 562: {
        expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr53;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 563: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 564: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 566: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 568: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 569: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 570: {
        expr_attributes attributes = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 571: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 572: {
        char_varchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
                return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 573: {
        clob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2;
                return new clob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 574: {
        decimal_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
                return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // NT_expr31 to NT_expr35 and NT_subquery_with_parens15 to 18 are separate slots of
      // predicate_left_is_expr2_locals. As a result, frames 505, 511, 512, 513 and 516 each fill
      // their own expr object and never overwrite each other. The suffixes keep counting across
      // locals classes (extract_locals holds NT_expr45), so they do not tell how many slots one
      // class has.
      case 575: {
        double_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
                return new double_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 576: {
        int_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
                return new int_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 577: {
        nchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
                return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 578: {
        nclob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2;
                return new nclob_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 579: {
        nvarchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
                return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 580: {
        timestamp_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2;
                return new timestamp_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 581: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 582: {
        decimal_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
                return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 583: {
        char_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
                return new char_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 584: {
        nchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
                return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 585: {
        nvarchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
                return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 586: {
        varchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
                return new varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 587: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 588: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 589: {
        expr_attributes attributes = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 591: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 593: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 594: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 595: {
        expr_attributes attributes = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr56;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 596: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 597: {
        expr_attributes attributes = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr57;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 598: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 599: {
        expr_attributes attributes = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr58;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 600: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 601: {
        expr_attributes attributes = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr59;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 602: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 603: {
        expr_attributes attributes = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr60;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 605: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 607: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 609: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 611: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 613: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 615: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 616: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 617: {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name39;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 618: {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name40;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 620: {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name41;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 622: {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name42;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 624: {
        name_attributes attributes = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name43;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 629: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 630: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Frame 630 opens a part_udf_spatial_locals, but this frame casts to udf_spatial_locals,
      // which frame 615 opens. The frame at m_BP here must therefore be the udf_spatial one, not
      // the frame built by 630. The two locals classes are not interchangeable; frames 617 to 624
      // are the ones that read part_udf_spatial_locals.
      case 631: {
        name_attributes attributes = ((udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name44;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 632: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 633: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 634: {
        name_attributes attributes = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name45;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 635: {
        name_attributes attributes = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name46;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 637: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 638: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 639: {
        name_attributes attributes = ((opt_udf_out_param_locals)m_current.m_BP.ptr().m_local_base).NT_name47;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 644: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Here an action frame, not a UserStackframeT, receives the empty attribute frame, and this
      // method never creates a func_array_locals. Frame 646 still casts m_local_base to
      // func_array_locals and reads its expr slot, so that locals object must come from outside
      // this switch. Swapping this for the generic UserStackframeT pattern used elsewhere would
      // leave 646 without its slot.
      case 645: {
        NullFrame attributes = Stackframe.nullFrame;
                return new func_array_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 646: {
        expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 649: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_function_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 651: {
        expr_attributes attributes = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr62;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 652: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 653: {
        table_ref_attributes attributes = ((series_reference_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 654: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 656: {
        expr_attributes attributes = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr63;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 657: {
        constant_attributes attributes = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
                return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 658: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 660: {
        expr_attributes attributes = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr64;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 661: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 663: {
        expr_attributes attributes = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr65;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 664: {
        constant_attributes attributes = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant4;
                return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Frames 665 to 667 read the three string slots of the expr_odbc_locals that frame 532
      // opens. Each string position has its own slot.
      case 665: {
        str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 666: {
        str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 667: {
        str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 668: {
        constant_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant5;
                return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 670: {
        table_variable_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
                return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 671: {
        name_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name48;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 672: {
        param_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 678: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 680: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 691: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_key_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 692: {
        column_name_list_attributes attributes = ((series_key_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list5;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 696: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_interval_const_value_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 697: {
        int_const_attributes attributes = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 698: {
        real_const_attributes attributes = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_real_const4;
                return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 699: {
        str_const_attributes attributes = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // The minvalue frames 702 to 707 and the maxvalue frames 710 to 715 mirror each other. Both
      // end by opening a fresh signed_real_const_locals (707 and 715), so the two bounds never
      // share real_const slots.
      case 702: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_minvalue_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 703: {
        str_const_attributes attributes = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 704: {
        int_const_attributes attributes = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 705: {
        real_const_attributes attributes = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const5;
                return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 706: {
        signed_int_const_attributes attributes = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const1;
                return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 707: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // signed_real_const_locals names its two slots const1 and const2 instead of numbering them.
      // Frames 708 and 709 pass them separately.
      case 708: {
        real_const_attributes attributes = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const1;
                return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 709: {
        real_const_attributes attributes = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const2;
                return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 710: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_maxvalue_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 711: {
        str_const_attributes attributes = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 712: {
        int_const_attributes attributes = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 713: {
        real_const_attributes attributes = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const8;
                return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 714: {
        signed_int_const_attributes attributes = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const2;
                return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 715: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 716: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_period_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 717: {
        column_ref_attributes attributes = ((series_period_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 718: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 719: {
        column_ref_attributes attributes = ((opt_series_column_name_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 720: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 721: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_calendar_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 722: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_series_calendar_table_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 723: {
        table_ref_attributes attributes = ((opt_series_calendar_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 724: {
        nstr_const_attributes attributes = ((series_calendar_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const3;
                return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 726: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 728: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 734: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 737: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 740: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 743: {
        expr_attributes attributes = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr66;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 744: {
        expr_attributes attributes = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr67;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 746: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 748: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 749: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 753: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 754: {
        subquery_no_parens_attributes attributes = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 755: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 759: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new ascii_unicode_digit_id_opt_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 760: {
        name_attributes attributes = ((ascii_unicode_digit_id_opt_locals)m_current.m_BP.ptr().m_local_base).NT_name49;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Frames 761 and 762 both pass the single expr_term slot of expr_factor_locals, so both
      // action frames receive one shared expr_term_attributes object. Whatever the second sets
      // replaces what the first set unless it is read in between. Keeping both values would need a
      // second field in expr_factor_locals.
      case 761: {
        expr_term_attributes attributes = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
                return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 762: {
        expr_term_attributes attributes = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
                return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Frames 763 and 764 likewise share the one expr_factor slot of expr_sum_locals. Together
      // with 761/762 and 765, these frames show how the locals nest: expr_concat_locals holds
      // expr_sum, expr_sum_locals holds expr_factor, and expr_factor_locals holds expr_term.
      case 763: {
        expr_factor_attributes attributes = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
                return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 764: {
        expr_factor_attributes attributes = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
                return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 765: {
        expr_sum_attributes attributes = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
                return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 766: {
        name_attributes attributes = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name50;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 767: {
        sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name12;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 768: {
        name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name51;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 769: {
        sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name13;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 770: {
        name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name52;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 771: {
        sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name14;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 772: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // proc_ce_call_locals carries many separate param, str_const and int_const slots, read by
      // frames 773 to 840. Each frame number maps to one fixed slot, so two frames never fill the
      // same one.
      case 773: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 775: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 776: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 778: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 779: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 780: {
        column_ref_attributes attributes = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 781: {
        column_name_attributes attributes = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // The proc_column_with_alias_locals read here is opened by frame 778 or 788, and frames 782
      // to 784 fill its slots.
      case 782: {
        str_const_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 783: {
        proc_data_type_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 784: {
        column_name_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 785: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 786: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 787: {
        column_name_attributes attributes = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name10;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 788: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 791: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 792: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 795: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // proc_ce_func_table_view_params_locals is opened by frames 795, 799 and 801, each with a
      // fresh NT_table_ref14 slot.
      case 796: {
        table_ref_attributes attributes = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 799: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 801: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 802: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 803: {
        table_ref_attributes attributes = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 805: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 807: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 808: {
        str_const_attributes attributes = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 809: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 810: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 811: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 813: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 814: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 816: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Frames 818 and 821 build the same thing: a proc_key_value_pair_action with an empty
      // attribute frame. Frames 819 and 820 then cast to proc_key_value_pair_locals and read
      // column_name and NT_expr68. No case in this method creates that locals type, which matches
      // the pattern of frame 645.
      case 818: {
        NullFrame attributes = Stackframe.nullFrame;
                return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 819: {
        column_name_attributes attributes = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 820: {
        expr_attributes attributes = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr68;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Identical to frame 818. Keep the two in step if either one changes.
      case 821: {
        NullFrame attributes = Stackframe.nullFrame;
                return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 823: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 826: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 827: {
        param_attributes attributes = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 829: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 830: {
        param_attributes attributes = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 831: {
        param_attributes attributes = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 832: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 833: {
        str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 834: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 835: {
        param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 836: {
        int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 837: {
        str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 838: {
        int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 839: {
        int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 840: {
        str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 841: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Each opening builds a new proc_expr_locals, whose name and sharp_name slots are then read
      // by frames 767 to 771.
      case 842: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 843: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 844: {
        column_name_attributes attributes = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 847: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 848: {
        column_name_attributes attributes = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 849: {
        proc_data_type_attributes attributes = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 850: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Frame 851 hands the dml slot of proc_cursor_locals to dml_action. The statement-specific
      // frames that follow (852 onward) then cast to dml_locals.
      case 851: {
        dml_attributes attributes = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
                return new dml_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // dml_locals holds one slot per statement kind: select_stmt (852), select_into_stmt (889),
      // insert_stmt (895), delete_stmt (920), update_stmt (928), replace_stmt (962) and call_stmt
      // (997). Each slot goes to that kind's action frame, except call_stmt.
      case 852: {
        select_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
                return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 855: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 856: {
        query_name_attributes attributes = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
                return new query_name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Frame 856 hands a query_name slot to query_name_action, and this frame then casts to
      // query_name_locals. That locals class is never opened in this switch, so the frame read
      // here has to get it elsewhere, as with 645 and 818.
      case 857: {
        name_attributes attributes = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
                return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 858: {
        opt_column_name_list_attributes attributes = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
                return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 859: {
        subquery_with_parens_attributes attributes = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 860: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // The no-parens form fills select_stmt_locals.subquery_no_parens. Frame 887 fills the
      // separate subquery_with_parens slot of the same locals.
      case 861: {
        subquery_no_parens_attributes attributes = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 870: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Opened by frame 870; its only slot, NT_str_const21, is filled here.
      case 871: {
        str_const_attributes attributes = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 872: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 873: {
        column_ref_attributes attributes = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 874: {
        column_ref_attributes attributes = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 876: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Frames 877 to 880 each read a different slot of the timetravel_clause_locals that frame
      // 876 opens.
      case 877: {
        int_const_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 878: {
        param_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 879: {
        str_const_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 880: {
        param_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
                return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 887: {
        subquery_with_parens_attributes attributes = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 889: {
        select_into_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
                return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Frames 890 and 891 fill the two subquery slots of select_into_stmt_locals. Frames 892 and
      // 893 then fill the target table and column list.
      case 890: {
        subquery_no_parens_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 891: {
        subquery_with_parens_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 892: {
        table_ref_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 893: {
        column_name_list_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 895: {
        insert_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
                return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 898: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 899: {
        table_ref_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // The column list of an insert has its own slot in insert_stmt_locals. It is separate from
      // the optional list that frame 914 passes.
      case 900: {
        column_name_list_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 902: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 904: {
        subquery_no_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 906: {
        subquery_with_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens23;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 910: {
        subquery_no_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 912: {
        subquery_with_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens24;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 914: {
        opt_column_name_list_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list3;
                return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 915: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 917: {
        table_ref_attributes attributes = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 920: {
        delete_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
                return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 922: {
        table_ref_attributes attributes = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 923: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 928: {
        update_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
                return new update_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 930: {
        table_ref_attributes attributes = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 931: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 934: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 935: {
        column_ref_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref8;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 936: {
        expr_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr69;
                return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // column_ref_list_locals is also opened by frame 872. Each opening gets fresh NT_column_ref6
      // and NT_column_ref7 slots.
      case 937: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 938: {
        subquery_with_parens_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens25;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 939: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // A second assign opening. It builds a new assign_locals, so the slots read by 935, 936 and
      // 938 are not shared with the assign_locals from frame 934.
      case 940: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 952: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // Opened by frame 952; frame 953 fills its int_const slot.
      case 953: {
        int_const_attributes attributes = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 958: {
        column_name_list_attributes attributes = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 962: {
        replace_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
                return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 963: {
        table_ref_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 964: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      // replace_stmt_locals keeps four separate column list slots (965, 969, 982, 986) and four
      // subquery slots (973, 978, 990, 995). No two replace frames share one.
      case 965: {
        column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 969: {
        column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 973: {
        subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 978: {
        subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 980: {
        table_ref_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 981: {
        NullFrame attributes = Stackframe.nullFrame;
                return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 982: {
        column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 986: {
        column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 990: {
        subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      case 995: {
        subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
      }
      // Unlike the other dml branches (852, 889, 895, 920, 928, 962), which hand their dml_locals
      // slot to a dedicated action frame, this branch wraps the call_stmt slot in a plain
      // UserStackframeT. It also opens a fresh call_stmt_locals in the same frame. Frame 999 casts
      // m_local_base to call_stmt_locals and reads NT_table_ref23, so the result slot and the new
      // locals must stay together. Turning this into an action frame without a call_stmt_locals
      // would make 999 throw ClassCastException.
      case 997: {
        call_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
                return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
      }
      case 999: {
        table_ref_attributes attributes = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
      }

      // Frame numbers with no case of their own land here, for example the gaps 502, 504 and 506.
      // The returned frame's locals object is a bare NullFrame, not a *_locals class. Every
      // attribute case above casts m_local_base to a specific locals class, so none of them may
      // run with a frame built here as the one m_BP points at. A number whose rule needs child
      // slots must get its own case, because this branch raises no error.
      default: return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    }
  }

/*
 * Resolver for one grammar of the SQL parser. The nested *_attributes classes carry the values a
 * rule hands back to its caller. The *_locals classes hold one rule invocation's slots for its
 * children's results. createFrame maps each frame number the parser runtime asks for to a matching
 * stack frame. All nested classes are inner, not static, so they can only be created through an
 * instance of this resolver.
 */

    class opt_merge_partnum_locals {
        int_const_attributes NT_int_const37;
        opt_merge_partnum_locals() {
            NT_int_const37 = new int_const_attributes();
        }
    }

	class array_constructor_locals {
		subquery_no_parens_attributes NT_subquery_no_parens2 = new subquery_no_parens_attributes();
	}

	class ascii_unicode_digit_id_opt_locals {
		name_attributes NT_name49 = new name_attributes();
	}

	class assign_locals {
		column_ref_attributes NT_column_ref8 = new column_ref_attributes();
		expr_attributes NT_expr69 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens25 = new subquery_with_parens_attributes();
	}

	class basetable_locals {
		table_ref_attributes NT_table_ref4 = new table_ref_attributes();
		table_name_attributes NT_table_name3 = new table_name_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list1 = new opt_column_name_list_attributes();
		table_variable_attributes NT_table_variable1 = new table_variable_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list2 = new opt_cv_column_list_attributes();
	}

	class call_stmt_brace_locals {
		call_stmt_attributes NT_call_stmt2 = new call_stmt_attributes();
	}

	class call_stmt_locals {
		table_ref_attributes NT_table_ref23 = new table_ref_attributes();
		table_ref_attributes NT_table_ref24 = new table_ref_attributes();
	}

	class call_stmt_without_option_locals {
		table_ref_attributes NT_table_ref18 = new table_ref_attributes();
	}

	class column_ref_list_locals {
		column_ref_attributes NT_column_ref6 = new column_ref_attributes();
		column_ref_attributes NT_column_ref7 = new column_ref_attributes();
	}

	class contains_pred_locals {
		expr_attributes NT_expr6 = new expr_attributes();
		expr_attributes NT_expr7 = new expr_attributes();
	}

	class cube_block_locals {
		expr_attributes NT_expr22 = new expr_attributes();
	}

	class data_type_locals {
		char_varchar_attributes c1 = new char_varchar_attributes();
		int_const_attributes int1 = new int_const_attributes();
		varchar1_attributes varchar1 = new varchar1_attributes();
		int_const_attributes int3 = new int_const_attributes();
		varchar2_attributes varchar2 = new varchar2_attributes();
		int_const_attributes int4 = new int_const_attributes();
		varchar3_attributes varchar3 = new varchar3_attributes();
		int_const_attributes int5 = new int_const_attributes();
		nchar_attributes nchar = new nchar_attributes();
		int_const_attributes int6 = new int_const_attributes();
		nvarchar_attributes nvarchar = new nvarchar_attributes();
		int_const_attributes int7 = new int_const_attributes();
		int_const_attributes int8 = new int_const_attributes();
		int_attributes i = new int_attributes();
		decimal_attributes decimal = new decimal_attributes();
		int_const_attributes int9 = new int_const_attributes();
		int_const_attributes int10 = new int_const_attributes();
		int_const_attributes int11 = new int_const_attributes();
		double_attributes dd = new double_attributes();
		timestamp_attributes timestamp = new timestamp_attributes();
		nclob_attributes nclob = new nclob_attributes();
		int_const_attributes int12 = new int_const_attributes();
		int_const_attributes int13 = new int_const_attributes();
		int_const_attributes int14 = new int_const_attributes();
		int_const_attributes int15 = new int_const_attributes();
		int_const_attributes int21 = new int_const_attributes();
		int_const_attributes int22 = new int_const_attributes();
		int_const_attributes int16 = new int_const_attributes();
		int_const_attributes int17 = new int_const_attributes();
		int_const_attributes NT_int_const20 = new int_const_attributes();
		int_const_attributes NT_int_const21 = new int_const_attributes();
		int_const_attributes int18 = new int_const_attributes();
		int_const_attributes int19 = new int_const_attributes();
	}

	class exists_pred_locals {
		subquery_with_parens_attributes NT_subquery_with_parens1 = new subquery_with_parens_attributes();
	}

	class expr_name_locals {
		name_attributes NT_name37 = new name_attributes();
		name_attributes NT_name38 = new name_attributes();
	}

	class expr_odbc_locals {
		str_const_attributes NT_str_const10 = new str_const_attributes();
		str_const_attributes NT_str_const11 = new str_const_attributes();
		str_const_attributes NT_str_const12 = new str_const_attributes();
	}

	class expr_term_locals {
		expr_attributes NT_expr2 = new expr_attributes();
		expr_attributes NT_expr36 = new expr_attributes();
		expr_attributes NT_expr37 = new expr_attributes();
		column_ref_attributes NT_column_ref2 = new column_ref_attributes();
		expr_attributes NT_expr38 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens19 = new subquery_with_parens_attributes();
		expr_attributes NT_expr39 = new expr_attributes();
		constant_attributes NT_constant5 = new constant_attributes();
		table_variable_attributes var = new table_variable_attributes();
		name_attributes NT_name48 = new name_attributes();
		param_attributes p1 = new param_attributes();
	}

	class func_ref_locals {
		name_attributes NT_name33 = new name_attributes();
		sharp_name_attributes NT_sharp_name11 = new sharp_name_attributes();
	}

	class func_unnest_locals {
		table_ref_attributes NT_table_ref30 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list14 = new column_name_list_attributes();
	}

	class group_by_expr_locals {
		expr_attributes NT_expr16 = new expr_attributes();
	}

	class group_expr_list_locals {
		expr_attributes NT_expr3 = new expr_attributes();
		expr_attributes NT_expr4 = new expr_attributes();
		expr_attributes NT_expr5 = new expr_attributes();
	}

	class grouping_expr_locals {
		expr_attributes NT_expr18 = new expr_attributes();
		expr_attributes NT_expr19 = new expr_attributes();
	}

	class hint_stmt_locals {
		table_ref_attributes NT_table_ref6 = new table_ref_attributes();
		table_ref_attributes NT_table_ref9 = new table_ref_attributes();
		table_ref_attributes NT_table_ref10 = new table_ref_attributes();
		table_ref_attributes NT_table_ref11 = new table_ref_attributes();
	}

	class hint_table_list_locals {
		table_ref_attributes NT_table_ref7 = new table_ref_attributes();
		table_ref_attributes NT_table_ref8 = new table_ref_attributes();
	}

	class insert_stmt_locals {
		table_ref_attributes NT_table_ref17 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list7 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens5 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens23 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens6 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens24 = new subquery_with_parens_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list3 = new opt_column_name_list_attributes();
	}

	class linguistic_search_locals {
		expr_attributes NT_expr10 = new expr_attributes();
	}

	class number_locals {
		int_const_attributes NT_int_const27 = new int_const_attributes();
		real_const_attributes NT_real_const3 = new real_const_attributes();
	}

	class opt_array_size_locals {
		int_const_attributes NT_int_const24 = new int_const_attributes();
	}

	class opt_column_alias_locals {
		column_name_attributes NT_column_name5 = new column_name_attributes();
		column_name_attributes NT_column_name6 = new column_name_attributes();
	}

	class opt_escape_expr_locals {
		expr_attributes NT_expr29 = new expr_attributes();
		expr_attributes NT_expr30 = new expr_attributes();
	}

	class opt_partnum_locals {
		int_const_attributes NT_int_const36 = new int_const_attributes();
	}

	class opt_proc_block_decl_list_locals {
		proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();
		proc_var_attributes NT_proc_var2 = new proc_var_attributes();
	}

	class opt_srid_locals {
		int_const_attributes NT_int_const15 = new int_const_attributes();
	}

	class part_udf_spatial_locals {
		name_attributes NT_name39 = new name_attributes();
		name_attributes NT_name40 = new name_attributes();
		name_attributes NT_name41 = new name_attributes();
		name_attributes NT_name42 = new name_attributes();
		name_attributes NT_name43 = new name_attributes();
	}

	class predicate_left_is_expr2_locals {
		expr_attributes NT_expr31 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens15 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens16 = new subquery_with_parens_attributes();
		expr_attributes NT_expr32 = new expr_attributes();
		expr_attributes NT_expr33 = new expr_attributes();
		expr_attributes NT_expr34 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens17 = new subquery_with_parens_attributes();
		expr_attributes NT_expr35 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens18 = new subquery_with_parens_attributes();
	}

	class predicate_left_is_expr_locals {
		expr_attributes NT_expr24 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens11 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens12 = new subquery_with_parens_attributes();
		expr_attributes NT_expr25 = new expr_attributes();
		expr_attributes NT_expr26 = new expr_attributes();
		expr_attributes NT_expr27 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens13 = new subquery_with_parens_attributes();
		expr_attributes NT_expr28 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens14 = new subquery_with_parens_attributes();
	}

	class predicate_left_is_list_locals {
		subquery_with_parens_attributes NT_subquery_with_parens7 = new subquery_with_parens_attributes();
		expr_attributes NT_expr23 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens8 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens9 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens10 = new subquery_with_parens_attributes();
	}

	class proc_apply_filter_table_locals {
		table_ref_attributes NT_table_ref31 = new table_ref_attributes();
		table_variable_attributes NT_table_variable4 = new table_variable_attributes();
	}

	class proc_call_locals {
		table_ref_attributes NT_table_ref42 = new table_ref_attributes();
	}

	class proc_close_locals {
		column_name_attributes NT_column_name27 = new column_name_attributes();
	}

	class proc_condition_locals {
		column_name_attributes NT_column_name14 = new column_name_attributes();
	}

	class proc_condition_value_locals {
		column_name_attributes NT_column_name15 = new column_name_attributes();
	}

	class proc_cursor_locals {
		column_name_attributes NT_column_name12 = new column_name_attributes();
		dml_attributes NT_dml1 = new dml_attributes();
	}

	class proc_cursor_param_locals {
		column_name_attributes NT_column_name13 = new column_name_attributes();
		proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();
	}

	class proc_dml_select_locals {
		select_stmt_attributes NT_select_stmt2 = new select_stmt_attributes();
	}

	class proc_fetch_locals {
		column_name_attributes NT_column_name26 = new column_name_attributes();
		column_name_list_attributes NT_column_name_list19 = new column_name_list_attributes();
	}

	class proc_loop_locals {
		proc_block_loop_attributes NT_proc_block_loop1 = new proc_block_loop_attributes();
	}

	class proc_named_arg_locals {
		proc_param_name_attributes NT_proc_param_name3 = new proc_param_name_attributes();
		proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3 = new proc_param_name_unquoted_attributes();
		name_attributes NT_name34 = new name_attributes();
		name_attributes NT_name35 = new name_attributes();
	}

	class proc_open_locals {
		column_name_attributes NT_column_name25 = new column_name_attributes();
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
		signed_constant_attributes signed_constant = new signed_constant_attributes();
		column_ref_attributes column_ref = new column_ref_attributes();
	}

	class proc_property_list_locals {
		deterministic_attributes NT_deterministic1 = new deterministic_attributes();
		language_prop_attributes language_prop = new language_prop_attributes();
		security_prop_attributes sp1 = new security_prop_attributes();
		schema_name_attributes schema1 = new schema_name_attributes();
		opt_sql_access_prop_attributes osap1 = new opt_sql_access_prop_attributes();
		deterministic_attributes NT_deterministic2 = new deterministic_attributes();
		schema_name_attributes schema2 = new schema_name_attributes();
		sql_access_prop_attributes sql1 = new sql_access_prop_attributes();
		security_prop_attributes sp2 = new security_prop_attributes();
		schema_name_attributes schema3 = new schema_name_attributes();
		opt_sql_access_prop_attributes osap3 = new opt_sql_access_prop_attributes();
		deterministic_attributes NT_deterministic3 = new deterministic_attributes();
		schema_name_attributes schema4 = new schema_name_attributes();
		sql_access_prop_attributes sql2 = new sql_access_prop_attributes();
		deterministic_attributes NT_deterministic4 = new deterministic_attributes();
	}

	class proc_return_locals {
		subquery_no_parens_attributes NT_subquery_no_parens12 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens13 = new subquery_no_parens_attributes();
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name21 = new column_name_attributes();
	}

	class proc_sql_locals {
		dml_attributes NT_dml2 = new dml_attributes();
		drop_table_attributes NT_drop_table1 = new drop_table_attributes();
		create_table_attributes NT_create_table1 = new create_table_attributes();
	}

	class proc_stmt_locals {
		proc_block_attributes NT_proc_block1 = new proc_block_attributes();
		proc_if_attributes NT_proc_if1 = new proc_if_attributes();
		proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();
	}

	class proc_while_locals {
		proc_block_while_attributes NT_proc_block_while1 = new proc_block_while_attributes();
	}

	class proc_with_version_validation_locals {
		param_attributes NT_param21 = new param_attributes();
	}

	class replace_stmt_locals {
		table_ref_attributes NT_table_ref21 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list9 = new column_name_list_attributes();
		column_name_list_attributes NT_column_name_list10 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens7 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens8 = new subquery_no_parens_attributes();
		table_ref_attributes NT_table_ref22 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list11 = new column_name_list_attributes();
		column_name_list_attributes NT_column_name_list12 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens9 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens10 = new subquery_no_parens_attributes();
	}

	class rollup_block_locals {
		expr_attributes NT_expr21 = new expr_attributes();
	}

	class rollup_cube_expr_locals {
		expr_attributes NT_expr20 = new expr_attributes();
	}

	class search_options_locals {
		expr_attributes NT_expr11 = new expr_attributes();
	}

	class search_type_locals {
		expr_attributes NT_expr8 = new expr_attributes();
	}

	class series_function_locals {
		expr_attributes NT_expr62 = new expr_attributes();
		expr_attributes NT_expr63 = new expr_attributes();
		constant_attributes NT_constant3 = new constant_attributes();
		expr_attributes NT_expr64 = new expr_attributes();
		expr_attributes NT_expr65 = new expr_attributes();
		constant_attributes NT_constant4 = new constant_attributes();
	}

	class set_tx_locals {
		int_const_attributes NT_int_const55 = new int_const_attributes();
	}

	class sort_spec_locals {
		expr_attributes NT_expr17 = new expr_attributes();
	}

	class sql_error_code_locals {
		int_const_attributes NT_int_const38 = new int_const_attributes();
	}

	class table_locals {
		subquery_with_parens_attributes NT_subquery_with_parens2 = new subquery_with_parens_attributes();
	}

	class table_term_locals {
		table_ref_attributes NT_table_ref5 = new table_ref_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens3 = new subquery_with_parens_attributes();
		table_variable_attributes NT_table_variable2 = new table_variable_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list3 = new opt_cv_column_list_attributes();
	}

	class truncate_table_locals {
		table_ref_attributes NT_table_ref41 = new table_ref_attributes();
	}

	class tscript_parameters_locals {
		column_name_list_attributes NT_column_name_list3 = new column_name_list_attributes();
		column_name_attributes NT_column_name7 = new column_name_attributes();
		expr_attributes NT_expr15 = new expr_attributes();
	}

	class udf_or_spatial_locals {
		name_attributes NT_name45 = new name_attributes();
		name_attributes NT_name46 = new name_attributes();
	}

	class udf_spatial_locals {
		name_attributes NT_name44 = new name_attributes();
	}

	class volume_id_locals {
		int_const_attributes NT_int_const28 = new int_const_attributes();
	}


    /**
     * Handles frame numbers 1000 to 1499, the block createFrame sends here. Every case returns a
     * new frame whose parent is the frame at m_current.m_BP, and rule_info is passed through
     * unchanged.
     */
    Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
        // Only positions that need attributes or locals have a case. The gaps in the numbering,
        // e.g. 1005 to 1010 or 1012 to 1018, fall through to the default empty frame.
        switch(frame_num) {
        // A case that builds a UserStackframeT with a new *_locals object opens the frame of a
        // rule that needs per-call storage. Each entry allocates its own locals, so nested or
        // recursive uses of the same rule never share child slots. Cases 1003 and 1011 produce
        // identical frames. They are separate grammar positions, and both numbers must stay
        // mapped.
        case 1003:
        {
            // Stackframe.nullFrame is the shared attribute placeholder for rules that return
            // nothing to their caller. In these cases only the locals object differs.
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1004:
        {
            // Every case of this shape reads the locals of the frame at m_current.m_BP and casts
            // them to the locals class of the enclosing rule. It then hands the child action one
            // field of those locals, so the child's result lands directly in the caller's storage.
            // The cast only holds while each frame number stays paired with the rule it belongs
            // to. If a number is reached while the base frame carries another locals class, the
            // cast throws ClassCastException.
            param_attributes attrs = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
            return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1011:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1019:
        {
            table_ref_attributes attrs = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // call_stmt_brace also gets a plain UserStackframeT, with its holder taken from
        // dml_locals. Case 1023 then expects call_stmt_brace_locals on the base frame and nests
        // call_stmt inside it. The call_stmt_locals opened by 1023 is what 1019 casts to when it
        // binds NT_table_ref24.
        case 1022:
        {
            call_stmt_brace_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
            return new UserStackframeT(attrs, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1023:
        {
            call_stmt_attributes attrs = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
            return new UserStackframeT(attrs, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1024:
        {
            merge_delta_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
            return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1025:
        {
            table_ref_attributes attrs = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1026:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1027:
        {
            int_const_attributes attrs = ((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const37;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1031:
        {
            load_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
            return new load_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1032:
        {
            table_ref_attributes attrs = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref26;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1033:
        {
            column_name_list_attributes attrs = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1034:
        {
            unload_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
            return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1035:
        {
            table_ref_attributes attrs = ((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref27;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1037:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1038:
        {
            table_ref_attributes attrs = ((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Cases 1040 and 1058 both open a start_task_stmt_locals frame. Case 1041 reads
        // NT_table_ref29 from whichever of them is the base frame.
        case 1040:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1041:
        {
            table_ref_attributes attrs = ((start_task_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1047:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1048:
        {
            str_const_attributes attrs = ((task_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1049:
        {
            str_const_attributes attrs = ((task_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const24;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1050:
        {
            name_attributes attrs = ((task_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name54;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1051:
        {
            str_const_attributes attrs = ((task_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const25;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1052:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1058:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1059:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1060:
        {
            column_name_attributes attrs = ((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name14;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // The same kind of sql_error_code_locals frame is opened from 1061, 1072 and 1162. Case
        // 1062 reads NT_int_const38 from it in every one of these contexts.
        case 1061:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1062:
        {
            int_const_attributes attrs = ((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const38;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1064:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1065:
        {
            proc_decl_attributes attrs = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
            return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1066:
        {
            proc_var_attributes attrs = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2;
            return new proc_var_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1070:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1071:
        {
            column_name_attributes attrs = ((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name15;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1072:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1073:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1074:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1075:
        {
            proc_block_attributes attrs = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1;
            return new proc_block_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1083:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1086:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // Unlike the other action cases, this one passes nullFrame as attrs, so proc_assign
        // returns no attribute. Case 1088 then casts the base frame's locals to proc_assign_locals
        // to bind column_name, and 1090 does the same for NT_expr70. Both rely on a
        // proc_assign_locals frame being the base at that point.
        case 1087:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new proc_assign_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1088:
        {
            column_name_attributes attrs = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1089:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1090:
        {
            expr_attributes attrs = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr70;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1091:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // Same shape as 1087: proc_single_assign yields no attribute. Case 1093 later reads
        // column1 from proc_single_assign_locals on the base frame.
        case 1092:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1093:
        {
            column_name_attributes attrs = ((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1094:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1095:
        {
            select_stmt_attributes attrs = ((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
            return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1096:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1097:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1098:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1099:
        {
            table_ref_attributes attrs = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1100:
        {
            column_name_list_attributes attrs = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1102:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1103:
        {
            table_ref_attributes attrs = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref31;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1104:
        {
            table_variable_attributes attrs = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable4;
            return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1105:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1106:
        {
            proc_if_attributes attrs = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_if1;
            return new proc_if_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1110:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1122:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1125:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1126:
        {
            proc_block_loop_attributes attrs = ((proc_loop_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
            return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1128:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1131:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1133:
        {
            proc_block_while_attributes attrs = ((proc_while_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
            return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1135:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // proc_for yields no attribute either. Cases 1139 and 1145 read column_name and
        // NT_proc_block_for1 from proc_for_locals. The base frame must carry that locals class
        // when they run.
        case 1138:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new proc_for_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1139:
        {
            column_name_attributes attrs = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1143:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1144:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1145:
        {
            proc_block_for_attributes attrs = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
            return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1147:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1150:
        {
            proc_foreach_attributes attrs = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
            return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1151:
        {
            column_name_attributes attrs = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1152:
        {
            column_name_attributes attrs = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1156:
        {
            proc_block_for_attributes attrs = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
            return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1160:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1161:
        {
            column_name_attributes attrs = ((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name21;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1162:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1167:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1169:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1170:
        {
            dml_attributes attrs = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2;
            return new dml_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1171:
        {
            drop_table_attributes attrs = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1;
            return new drop_table_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1172:
        {
            table_ref_attributes attrs = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1174:
        {
            table_ref_attributes attrs = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref33;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // create_table is entered through a plain UserStackframeT, not an action class. Its result
        // holder NT_create_table1 comes from proc_sql_locals. The create_table_locals made here is
        // what cases 1178, 1354, 1355 and 1360 to 1366 cast to.
        case 1176:
        {
            create_table_attributes attrs = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1;
            return new UserStackframeT(attrs, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1178:
        {
            table_ref_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref34;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Cases 1179 and 1365 open the same kind of frame. Cases 1180 and 1181 read
        // NT_column_name_list15 and NT_base_table_element_list1 from whichever one is the base.
        case 1179:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1180:
        {
            column_name_list_attributes attrs = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1181:
        {
            base_table_element_list_attributes attrs = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
            return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // The first element of a base table element list is written to element1. Every later
        // element, via case 1283, is handed the same elementN holder of the current list frame.
        case 1182:
        {
            base_table_element_attributes attrs = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1;
            return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1183:
        {
            column_def_attributes attrs = ((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def;
            return new column_def_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1184:
        {
            column_name_attributes attrs = ((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1185:
        {
            data_type_attributes attrs = ((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type;
            return new data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1188:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1189:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1190:
        {
            int_const_attributes attrs = ((upper_boundary_locals)m_current.m_BP.ptr().m_local_base).NT_int_const39;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1191:
        {
            int_const_attributes attrs = ((opt_boundary_spec_locals)m_current.m_BP.ptr().m_local_base).NT_int_const40;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1192:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // The field named isKey in column_def_locals is a column_def_opt_list_attributes holder,
        // not a flag. The Boolean lives inside that holder. Case 1200 repeats this one level down,
        // where column_def_opt_list_locals.isKey is a column_def_opt_attributes holder.
        case 1199:
        {
            column_def_opt_list_attributes attrs = ((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey;
            return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1200:
        {
            column_def_opt_attributes attrs = ((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey;
            return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1201:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1203:
        {
            signed_constant_attributes attrs = ((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // references_spec_locals is opened from both 1210 and 1282. Cases 1211 and 1219 bind its
        // table and column list holders.
        case 1210:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1211:
        {
            table_ref_attributes attrs = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref35;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1219:
        {
            column_name_list_attributes attrs = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list16;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1223:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new generation_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1224:
        {
            expr_attributes attrs = ((generation_locals)m_current.m_BP.ptr().m_local_base).NT_expr71;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1228:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1229:
        {
            signed_constant_attributes attrs = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant4;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1230:
        {
            signed_constant_attributes attrs = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant5;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1231:
        {
            signed_constant_attributes attrs = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant6;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1232:
        {
            constant_attributes attrs = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_constant6;
            return new constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1233:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1234:
        {
            signed_constant_attributes attrs = ((seq_spec_start_with_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant7;
            return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1235:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1236:
        {
            select_stmt_no_option_attributes attrs = ((opt_seq_reset_query_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
            return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Writes go to the unprefixed subquery_no_parens field of select_stmt_no_option_locals.
        // Case 1239 uses the unprefixed subquery_with_parens field. Switching either case to the
        // NT_-prefixed fields would move the result into a different holder.
        case 1238:
        {
            subquery_no_parens_attributes attrs = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1239:
        {
            subquery_with_parens_attributes attrs = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
            return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1241:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1242:
        {
            str_const_attributes attrs = ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const26;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1243:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1244:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1245:
        {
            column_name_attributes attrs = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name23;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1247:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1248:
        {
            str_const_attributes attrs = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const27;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1249:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1253:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1254:
        {
            int_const_attributes attrs = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const41;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1256:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1257:
        {
            int_const_attributes attrs = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const42;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1259:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1260:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1262:
        {
            column_name_attributes attrs = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name24;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1263:
        {
            str_const_attributes attrs = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const28;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1267:
        {
            real_const_attributes attrs = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const9;
            return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1268:
        {
            str_const_attributes attrs = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const29;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1270:
        {
            str_const_attributes attrs = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const30;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1271:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1272:
        {
            int_const_attributes attrs = ((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const43;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1274:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1275:
        {
            unique_constraint_def_attributes attrs = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
            return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1280:
        {
            column_name_list_attributes attrs = ((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1281:
        {
            column_name_list_attributes attrs = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1282:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // Counterpart of 1182: all elements after the first share this one elementN holder within
        // a list frame.
        case 1283:
        {
            base_table_element_attributes attrs = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
            return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1286:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1287:
        {
            table_ref_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref36;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1291:
        {
            select_stmt_no_option_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option2;
            return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1293:
        {
            int_const_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const44;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1294:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new partition_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1295:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1296:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1297:
        {
            int_const_attributes attrs = ((num_partitions_locals)m_current.m_BP.ptr().m_local_base).NT_int_const45;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // partition_locals has one expr holder per grammar position, NT_expr72 to NT_expr76.
        // Expressions at different positions of one partition clause therefore never share
        // storage.
        case 1298:
        {
            expr_attributes attrs = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr72;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1301:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new range_locals(), m_current.m_BP.ptr(), rule_info);
        }
        // range_locals keeps distinct holders for each constant position: NT_int_const46 to 48 and
        // NT_str_const31 to 33. Cases 1302 to 1308 must keep pointing at different fields, or a
        // later constant would replace an earlier one.
        case 1302:
        {
            int_const_attributes attrs = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const46;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1303:
        {
            int_const_attributes attrs = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const47;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1304:
        {
            str_const_attributes attrs = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const31;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1305:
        {
            str_const_attributes attrs = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const32;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1307:
        {
            int_const_attributes attrs = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const48;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1308:
        {
            str_const_attributes attrs = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const33;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1310:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1311:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1312:
        {
            expr_attributes attrs = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr73;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1314:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1315:
        {
            expr_attributes attrs = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr74;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1317:
        {
            expr_attributes attrs = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr75;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1319:
        {
            expr_attributes attrs = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr76;
            return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1321:
        {
            str_const_attributes attrs = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_str_const34;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1323:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1324:
        {
            str_const_attributes attrs = ((location_locals)m_current.m_BP.ptr().m_local_base).NT_str_const35;
            return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1326:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1327:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1328:
        {
            int_const_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const49;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1337:
        {
            int_const_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const50;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1338:
        {
            name_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name55;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1339:
        {
            name_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name56;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1340:
        {
            name_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name57;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1343:
        {
            int_const_attributes attrs = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const51;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1345:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1349:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new partition_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1350:
        {
            // NT_int_const52 sits in create_replica_option_locals, which is opened by 1345 and
            // 1352. Case 1349 opens a partition_locals frame in between.
            int_const_attributes attrs = ((create_replica_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const52;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1352:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1354:
        {
            base_table_element_list_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
            return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1355:
        {
            table_ref_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref37;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1356:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1357:
        {
            int_const_attributes attrs = ((opt_modify_type_threads_locals)m_current.m_BP.ptr().m_local_base).NT_int_const53;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1358:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1359:
        {
            int_const_attributes attrs = ((opt_modify_column_batchSize_locals)m_current.m_BP.ptr().m_local_base).NT_int_const54;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1360:
        {
            table_ref_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref38;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1361:
        {
            base_table_element_list_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
            return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1362:
        {
            table_ref_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref39;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1363:
        {
            base_table_element_list_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
            return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1364:
        {
            table_ref_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref40;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Same frame as 1179. The base-table element list can be reached from either position with
        // identical storage.
        case 1365:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1366:
        {
            remote_object_attributes attrs = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_remote_object1;
            return new remote_object_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Fields n1 to n9 give each name position of a remote object its own slot, so later names
        // do not overwrite earlier ones. Each frame number from 1367 to 1375 is tied to exactly
        // one of these slots.
        case 1367:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n1;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1368:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n2;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1369:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n3;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1370:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n4;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1371:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n5;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1372:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n6;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1373:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n7;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1374:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n8;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1375:
        {
            name_attributes attrs = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n9;
            return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1377:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1379:
        {
            int_const_attributes attrs = ((set_tx_locals)m_current.m_BP.ptr().m_local_base).NT_int_const55;
            return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1385:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1386:
        {
            table_ref_attributes attrs = ((truncate_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref41;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1387:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1388:
        {
            column_name_attributes attrs = ((proc_open_locals)m_current.m_BP.ptr().m_local_base).NT_column_name25;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1390:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1391:
        {
            column_name_attributes attrs = ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name26;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1392:
        {
            column_name_list_attributes attrs = ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list19;
            return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1393:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1394:
        {
            column_name_attributes attrs = ((proc_close_locals)m_current.m_BP.ptr().m_local_base).NT_column_name27;
            return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1395:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1396:
        {
            table_ref_attributes attrs = ((proc_call_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref42;
            return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        // Each optional clause, threads (1356) and batch size (1358), opens its own locals so its
        // integer constant has a dedicated slot.
        case 1399:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1400:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1401:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1403:
        {
            NullFrame attrs = Stackframe.nullFrame;
            return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
        case 1404:
        {
            subquery_no_parens_attributes attrs = ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        case 1406:
        {
            subquery_no_parens_attributes attrs = ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens13;
            return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
        }
        default:
            // Numbers with no case end up here. That includes gaps below 1408 and every number
            // from 1408 to 1499 that createFrame routes to this method. The assert checks only the
            // range, and only when assertions are enabled. A gap such as 1005 passes it and
            // silently gets the empty frame below.
            assert(frame_num >=0 && frame_num < 1408);
            // The fallback frame has nullFrame as attributes and a fresh NullFrame as locals. A
            // rule that reaches it returns nothing and has no child slots. Any child position that
            // casts this frame's locals to a concrete *_locals class would fail.
            return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        }
    }

    // Frame numbers are dispatched to createFrame0/1/2 in blocks of 500
    protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
        // Examples: 742 goes to createFrame1 and 1250 to createFrame2. A negative short goes to
        // createFrame0, because only upper bounds are tested here.
        if(frame_num < 500)
            return new FramePtr(createFrame0(frame_num, rule_info));
        else if(frame_num < 1000)
            return new FramePtr(createFrame1(frame_num, rule_info));
        else if(frame_num < 1500)
            return new FramePtr(createFrame2(frame_num, rule_info));
        else
            assert(false);
        // Reached only for 1500 and above. With assertions disabled, assert(false) does nothing
        // and the caller receives null instead of a frame.
        return null;
    }
}
