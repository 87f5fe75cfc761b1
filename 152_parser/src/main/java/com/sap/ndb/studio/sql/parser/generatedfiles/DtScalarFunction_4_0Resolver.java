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
 * Nested classes are inner, not static, so every attribute or locals object needs an enclosing
 * resolver instance to be created. The *_attributes classes carry the values a rule reports. Each
 * *_locals class bundles attribute frames that are allocated up front in its constructor.
 */
public class DtScalarFunction_4_0Resolver extends SQLParserBase
{

  // result of the start rule
  public NullFrame m_start_attr = new NullFrame();

  /**
   * Both arguments go straight to SQLParserBase. Apart from m_start_attr, this class adds no
   * instance state that would need setting up here.
   */
  public DtScalarFunction_4_0Resolver(IByteCode byte_code, SQLScanner lexer )
  {
    super(byte_code, lexer);
  }

  /**
   * Always fails, because the condition handed to Assert.isTrue is the constant false, so every
   * call reports "Unexpected action number". Call it only from dispatch branches that no valid
   * action number can reach.
   */
  private void assertUnexpectedActionNumber() {
    Assert.isTrue(false, "Unexpected action number");
  }

  /* attributes */
  /**
	 * These holders are non-static inner classes, so each instance keeps a reference to its
	 * enclosing resolver and can only be created through an instance of it. Fields start at Java
	 * defaults: res and currentStatement are null and isTopLevelRule is false until a rule sets
	 * them.
	 *
	 * Result of the dml rule: currentStatement is the node built for the matched statement kind,
	 * and isTopLevelRule decides whether that node also becomes an AST root.
	 *
	 * Attribute holders, one class per grammar rule. They have no constructors, so object fields
	 * start as null and booleans as false until an action fills them. Anything read before the
	 * rule's action runs sees those defaults.
	 *
	 * This holds the result of a dml rule. It also holds whether the rule was entered at top level
	 * and the statement it currently belongs to.
	 */
  class dml_attributes {
    /** Holds the parsed statement */
    IASTElement res;
    /**
     * Defaults to false, and currentStatement defaults to null, until a rule assigns them.
     */
    boolean isTopLevelRule;
    IASTStatement currentStatement;
  }

  /**
	 * res is null until a rule stores a table name expression. Callers should expect null when
	 * nothing was set.
	 *
	 * Result of a table reference. res is null until an action sets it. The function head (frame 6),
	 * the result view (123), base tables, table terms and hints all fill one of these.
	 */
  class table_ref_attributes {
    /** Holds the table reference expression */
    ASTTableNameExpression res;
  }

  /**
	 * Holds the data type worked out for a procedure parameter.
	 *
	 * Both proc_data_type and data_type report a DataType, so a parameter's type arrives through two
	 * holders of the same kind.
	 */
  class proc_data_type_attributes {
    /** Holds the procedure data type */
    DataType res;
  }

  /**
	 * Carries the statement the ddl rule creates, so the caller can reach it.
	 *
	 * currentStatement is typed as the IASTStatement interface, so whatever the ddl rule builds is
	 * known here only through that interface.
	 */
  class ddl_attributes {
    /** Holds the parsed statement */
    IASTStatement currentStatement;
  }

  // production: select_stmt_no_option
  class select_stmt_no_option_attributes {
    /** Holds the parsed statement */
    ASTSelectStatement statement;
  }

  class select_stmt_attributes {
    /** Holds the parsed statement */
    ASTSelectStatement statement;
  }

  class select_into_stmt_attributes {
    /** Holds the parsed statement */
    ASTSelectStatement statement;
  }

  /**
     * statement starts null and stays null until something assigns it, so readers must not assume
     * a select statement is present.
     *
     * All subquery holders carry one ASTSelectStatement. A select statement moves between subquery
     * levels only through these fields.
     */
  class subquery_with_parens_attributes {
    /** Holds the parsed statement */
    ASTSelectStatement statement;
  }

  class subquery_no_parens_attributes {
    /** Holds the parsed statement */
    ASTSelectStatement statement;
  }

  class subquery_set_select_attributes {
    /** Holds the parsed statement */
    ASTSelectStatement statement;
  }

  // production: subquery_select
  class subquery_select_attributes {
    /** Holds the parsed statement */
    ASTSelectStatement statement;
  }

  class subquery_attributes {
    /** Holds the parsed statement */
    ASTSelectStatement statement;
  }

  class select_clause_attributes {
    /** Holds the select clause */
    ASTSelectClause clause;
  }

  class into_clause_attributes {
    /** Holds the into clause */
    ASTIntoClause clause;
  }

  class insert_stmt_attributes {
    /** Holds the parsed statement */
    ASTInsertStatement statement;
  }

  /**
     * Same shape as column_name_list_attributes but a separate type, so the two are not
     * interchangeable. A null list here is the default state, not an empty list.
     *
     * Raw ArrayList: nothing here fixes its element type, so readers have to cast each element.
     *
     * The list is a raw ArrayList, so the compiler does not check what gets added to it. Code
     * reading the elements has to cast them itself.
     */
  class opt_column_name_list_attributes {
  	/**
  	 * Starts null and is not created by any constructor shown, so a rule must assign a list before
  	 * adding to it. As a raw ArrayList, element types are not checked at compile time, and readers
  	 * must cast.
  	 */
  	ArrayList list;
  }

  /**
     * The list is a raw ArrayList, so the compiler does not check element types and readers must
     * cast each element. The field starts null rather than empty, so code that reads it must
     * handle the case where no list was ever assigned.
     *
     * list is a raw ArrayList and starts null. Assign it before adding elements. No element type
     * is enforced, so readers must cast what they take out.
     *
     * Raw ArrayList, as in opt_column_name_list. Declarations, into clauses, base tables and tscript
     * parameters all fill it.
     */
  class column_name_list_attributes {
  	/**
  	 * Starts null, like opt_column_name_list_attributes.list. The two classes have separate
  	 * fields, so filling one leaves the other untouched.
  	 */
  	ArrayList list;
  }

  class delete_stmt_attributes {
    /** Holds the parsed statement */
    ASTDeleteStatement statement;
  }

  class merge_delta_stmt_attributes {
    /** Holds the parsed statement */
    ASTMergeDeltaStatement statement;
  }

  class update_stmt_attributes {
    /** Holds the parsed statement */
    ASTUpdateStatement statement;
  }

  class load_stmt_attributes {
    /** Holds the parsed statement */
    ASTLoadTableStatement statement;
  }

  class unload_stmt_attributes {
    /** Holds the parsed statement */
    ASTUnloadTableStatement statement;
  }

  class replace_stmt_attributes {
    /** Holds the parsed statement */
    ASTReplaceStatement statement;
  }

  class call_stmt_attributes {
    /** Holds the parsed statement */
    ASTCallStatement statement;
  }

  class call_stmt_brace_attributes {
    /** Holds the parsed statement */
    ASTCallStatement statement;
  }

  /**
     * isArrayAgg defaults to false, so any path that never sets it reads as false. The
     * expr_concat, expr_sum, expr_factor and expr_term holders each carry their own copy of the
     * flag, and a value passes between levels only by explicit assignment.
     *
     * isArrayAgg defaults to false, so any expression that no rule marks reads as not an array
     * aggregate.
     *
     * Carries one flag per expression level, which stays false unless a parent level sets it.
     *
     * The flag starts false, as every Java boolean field does. The same flag appears at each level
     * of the expression ladder.
     *
     * isArrayAgg is the only field in the four expression holders (expr, expr_sum, expr_factor,
     * expr_term). It stays false unless an action sets it.
     */
  class expr_attributes {
    /**
     * Starts false. Each of the five expression levels has its own class with its own copy of this
     * flag, so a value set at one level is not seen at another unless it is copied.
     */
    boolean isArrayAgg;
  }

  class expr_concat_attributes {
    boolean isArrayAgg;
  }

  class expr_sum_attributes {
    boolean isArrayAgg;
  }

  class expr_factor_attributes {
    boolean isArrayAgg;
  }

  class expr_term_attributes {
    boolean isArrayAgg;
  }

  class drop_table_attributes {
    /** Holds the parsed statement */
    ASTDropTableStatement statement;
  }

  class create_table_attributes {
    /** Holds the parsed statement */
    ASTCreateTableStatement statement;
  }

  /**
     * Holds the qualified name built step by step in remote_object_action.
     */
  class remote_object_attributes {
  	String res;
  }

  /**
   * One declaration per cv column. Frame 271 fills its name and frame 272 its data type.
   */
  class opt_cv_column_attributes {
    ASTVariableDeclarationStatement res;
  }

  /**
   * The cv column list collects into the same ASTProcedureParamListClause type that parameter
   * lists use.
   */
  class opt_cv_column_list_attributes {
    ASTProcedureParamListClause res;
  }

  /**
     * statement may be null. Every action that uses it checks for null first, so parsing still
     * proceeds without building a statement.
     *
     * create_proc, create_sqlscript2, proc_property_list and create_function_head all carry an
     * ASTCreateProcedureStatement.
     */
  class create_proc_attributes {
    /** Holds the parsed statement */
    ASTCreateProcedureStatement statement;
  }

  class create_sqlscript2_attributes {
    /** Holds the parsed statement */
    ASTCreateProcedureStatement statement;
  }

  /**
   * Return parameters reuse the parameter list and declaration types that ordinary parameters use.
   */
  class func_return_param_list_attributes {
    ASTProcedureParamListClause res;
  }

  class func_return_param_attributes {
    ASTVariableDeclarationStatement res;
  }

  class language_prop_attributes {
    Token res;
  }

  /**
   * Each security property, sp1 or sp2, fills its own SecurityData holder.
   */
  class security_prop_attributes {
    SecurityData res;
  }

  class opt_sql_access_prop_attributes {
    ASTTableNameExpression res;
    /**
     * Boxed Boolean that starts as true, so a frame that is never set reads as read-write. The
     * type also accepts null, and unboxing a null into a boolean throws NullPointerException.
     *
     * This starts as true and is only ever set to false, by opt_sql_access_prop action 0. The
     * true default stands for "no access clause seen". proc_property_list negates this field,
     * so it must stay non-null to avoid an unboxing NullPointerException.
     *
     * A boxed Boolean, so unlike the primitive isArrayAgg flags it can also be set to null.
     */
    Boolean isReadWrite = true;
  }

  /**
   * The access property and both result view holders carry an ASTTableNameExpression, which comes
   * from the table_ref read in frame 123.
   */
  class sql_access_prop_attributes {
    ASTTableNameExpression res;
  }

  class opt_with_result_view_attributes {
    ASTTableNameExpression res;
  }

  class with_result_view_attributes {
    ASTTableNameExpression res;
  }

  class proc_property_list_attributes {
    /** Holds the parsed statement */
    ASTCreateProcedureStatement statement;
  }

  class as_is_attributes {
    Token res;
  }

  class create_function_head_attributes {
    ASTCreateProcedureStatement statement;
  }

  class opt_proc_param_list_attributes {
    ASTProcedureParamListClause res;
  }

  class proc_param_list_attributes {
    ASTProcedureParamListClause res;
  }

  /**
	 * res stays null until one of actions 1 to 4 runs, and actions 0, 5 and 6 need it set.
	 */
  class proc_param_attributes {
    ASTVariableDeclarationStatement res;
  }

  class proc_param_name_attributes {
    Token res;
  }

  class proc_param_name_unquoted_attributes {
    Token res;
  }

  /**
   * Parameter direction for the mode4 and mode5 alternatives. The other alternatives have no mode
   * slot.
   */
  class proc_param_mode_attributes {
    ParameterDirection res;
  }

  /**
	 * res stays null until one of the type-selecting actions runs.
	 */
  class data_type_attributes {
    DataType res;
  }

  class char_varchar_attributes {
    DataType res;
  }

  class char_attributes {
    DataType res;
  }

  class varchar_attributes {
    DataType res;
  }

  class varchar1_attributes {
    DataType res;
  }

  class varchar2_attributes {
    DataType res;
  }

  class varchar3_attributes {
    DataType res;
  }

  class nchar_attributes {
    DataType res;
  }

  class nvarchar_attributes {
    DataType res;
  }

  class int_attributes {
    DataType res;
  }

  class decimal_attributes {
    DataType res;
  }

  class double_attributes {
    DataType res;
  }

  class timestamp_attributes {
    DataType res;
  }

  class clob_attributes {
    DataType res;
  }

  class nclob_attributes {
    DataType res;
  }

  /**
   * vars_res collects the declarations, body_res holds the body clause and currentBlock holds the
   * block scope. All three are null until written.
   */
  class proc_body_attributes {
    /**
     * All three fields start null. The parameter list, the body and the current block are assigned
     * independently by rules.
     */
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    /**
     * Separate from proc_block_attributes.currentBlock, so changing one does not update the other.
     */
    ASTBlockScope currentBlock;
  }

  class opt_proc_decl_list_attributes {
    ASTProcedureParamListClause vars_res;
  }

  /**
   * One proc_decl can yield several declarations, held as an ASTVariableDeclarationStatementList.
   */
  class proc_decl_attributes {
    ASTVariableDeclarationStatementList var_res;
  }

  class proc_var_attributes {
    ASTVariableDeclarationStatementList res;
  }

  /**
	 * currentBlock starts null. The while, for and loop holders below follow the same rule for
	 * their block scopes.
	 */
  class proc_block_attributes {
    ASTBlockScope currentBlock;
  }

  class proc_block_while_attributes {
    ASTBlockScope whileBlock;
  }

  class proc_block_for_attributes {
    ASTBlockScope forBlock;
  }

  class proc_block_loop_attributes {
    ASTBlockScope loopBlock;
  }

  /**
	 * This is the only holder with a field set at construction. prevElseIf is a fresh Token, so
	 * reading it before any value is stored gives an empty token instead of null. The four block
	 * scopes start null.
	 */
  class proc_if_attributes {
    /**
     * This is the only field in this class with a non-null start value: prevElseIf is a fresh
     * Token, so it can be read before any rule assigns it. All four block scopes stay null until a
     * rule stores one.
     *
     * This starts as a fresh Token, not null, so the null check in action 1 of proc_if_action
     * passes from the first ELSEIF on.
     *
     * prevElseIf starts as an empty Token rather than null, so code reading it before any
     * ELSEIF has been seen gets an object.
     */
    Token prevElseIf = new Token();
    ASTBlockScope ifBlock;
    ASTBlockScope currentElseifBlock;
    ASTBlockScope prevElseifBlock;
    ASTBlockScope elseBlock;
  }

  /**
 * Both fields stay null unless action 0 finds a declared CURSOR source.
 */
  class proc_foreach_attributes {
    /**
     * Both fields start null. The data type and the declaration are stored separately, so setting
     * one does not fill the other.
     */
    DataType dt1;
    ASTVariableDeclarationStatement variableDeclarationStatement;
  }

  /**
     * Unlike the other name-like holders, res here is a String, not a Token, so a Token result has
     * to be turned into a String before it can be stored here.
     *
     * Unlike the name holders, res here is a String rather than a Token.
     *
     * Unlike the other name holders, a column reference carries a String rather than a Token.
     */
  class column_ref_attributes {
  	String res;
  }

  class name_attributes {
    Token res;
  }

  class schema_name_attributes {
    Token res;
  }

  class table_name_attributes {
    Token res;
  }

  class column_name_attributes {
    Token res;
  }

  class query_name_attributes {
    Token res;
  }

  class sharp_name_attributes {
    Token res;
  }

  class base_table_element_list_attributes {
    ASTProcedureParamListClause res;
  }

  class base_table_element_attributes {
    ASTVariableDeclarationStatement res;
  }

  class unique_constraint_def_attributes {
  	/**
  	 * Raw list that starts null, so a rule must assign it before use. Element types are unchecked
  	 * at compile time.
  	 */
  	ArrayList list;
  }

  class column_def_attributes {
    ASTVariableDeclarationStatement res;
  }

  /**
	 * Boxed Boolean with an explicit false, so a rule that never sets it still yields false rather
	 * than null when it is read or unboxed.
	 */
  class column_def_opt_list_attributes {
    /**
     * Boxed Boolean that starts as false, so a column is not a key unless a rule sets this.
     * Assigning null is legal, but unboxing it into a boolean then throws NullPointerException.
     *
     * Boolean fields start at false, so the unboxing in column_def_action cannot fail on a rule
     * that never set them.
     *
     * The field is a boxed Boolean initialised to false, so an option list with no key option
     * reads false instead of null.
     */
    Boolean isKey = false;
  }

  /**
	 * Starts at false for the same reason: a column option that does not mark a key leaves this
	 * untouched.
	 */
  class column_def_opt_attributes {
    /**
     * Same default and the same null caveat as column_def_opt_list_attributes.isKey. This flag is
     * a separate field, so setting one does not change the other.
     *
     * This has the same default as column_def_opt_list_attributes, false until an option marks
     * the column as a key.
     */
    Boolean isKey = false;
  }

  /**
     * Like every Token-carrying holder in this class, res starts null. A null res means nothing
     * has been stored yet.
     *
     * Result of the constant rule. res stays null until an action assigns it.
     *
     * The constant holders below each carry one Token. The kind of constant is known only from which
     * holder and action were used.
     */
  class constant_attributes {
    Token res;
  }

  class signed_constant_attributes {
    Token res;
  }

  class nstr_const_attributes {
    Token res;
  }

  class date_const_attributes {
    Token res;
  }

  class time_const_attributes {
    Token res;
  }

  class timestamp_const_attributes {
    Token res;
  }

  class interval_const_attributes {
    Token res;
  }

  class int_const_attributes {
    Token res;
  }

  class bit_const_attributes {
    Token res;
  }

  class hex_const_attributes {
    Token res;
  }

  class real_const_attributes {
    Token res;
  }

  class bstr_const_attributes {
    Token res;
  }

  /**
	 * sign is stored apart from res, so the digits token and the sign token can be read
	 * separately. Either may stay null if no rule sets it.
	 *
	 * Keeps the sign token apart from the value token so that later code can see both.
	 *
	 * Holds two tokens: the literal in res and a separate sign token. sign stays null when no
	 * action stores one.
	 */
  class signed_int_const_attributes {
    Token res;
    /**
     * sign is kept apart from res and stays null unless a rule assigns it. Code reading it must
     * allow for an unsigned constant.
     *
     * sign is null unless one of the two actions below ran.
     */
    Token sign;
  }

  class str_const_attributes {
    Token res;
  }

  class param_attributes {
    Token res;
  }

  class table_variable_attributes {
    Token res;
  }

  /* locals */
  class sql_locals {
    ddl_attributes NT_ddl1;

    /**
     * Creating the ddl frame here lets rule code write into NT_ddl1 without a null check.
     */
    sql_locals()
    {
      NT_ddl1 = new ddl_attributes();
    }
  }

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

    /**
     * Every frame is allocated here, one object per field. NT_select_stmt1 and select_stmt are
     * separate instances, so a value written through one is not visible through the other unless a
     * rule copies it across. The same holds for each NT_ / plain pair below.
     */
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

  class table_ref_locals {
    name_attributes name1;
    name_attributes name2;
    name_attributes name3;

    /**
     * Three distinct name frames, one per name slot. A value stored in name1 never appears in
     * name2 or name3.
     *
     * All three name slots are created up front, so actions can read name1.res, name2.res and
     * name3.res without a null check on the holder; a slot the input did not fill keeps res
     * null.
     */
    table_ref_locals()
    {
      name1 = new name_attributes();
      name2 = new name_attributes();
      name3 = new name_attributes();
    }
  }

  /**
	 * Attribute slots for the data_type children, filled in by their own frames.
	 */
  class proc_data_type_locals {
		data_type_attributes NT_data_type1 = new data_type_attributes();
		data_type_attributes data_type = new data_type_attributes();

    /**
     * NT_data_type1 and data_type are separate objects, each created here.
     */
    proc_data_type_locals()
    {
      NT_data_type1 = new data_type_attributes();
      data_type = new data_type_attributes();
    }
  }

  class start_task_stmt_locals {
    /**
		 * Every locals constructor allocates all of its holders up front. A child action therefore
		 * always receives a non-null object to write into, even if that alternative is never
		 * taken.
		 */
    table_ref_attributes NT_table_ref28;

    start_task_stmt_locals()
    {
      NT_table_ref28 = new table_ref_attributes();
    }
  }

  class task_parameter_key_value_locals {
    str_const_attributes NT_str_const23;
    str_const_attributes NT_str_const24;
    name_attributes NT_name54;
    str_const_attributes NT_str_const25;

    /**
     * Three str_const frames and one name frame, all distinct. Their tokens start null.
     */
    task_parameter_key_value_locals()
    {
      NT_str_const23 = new str_const_attributes();
      NT_str_const24 = new str_const_attributes();
      NT_name54 = new name_attributes();
      NT_str_const25 = new str_const_attributes();
    }
  }

  class ddl_locals {
		create_proc_attributes NT_create_proc1 = new create_proc_attributes();
		create_proc_attributes create_proc = new create_proc_attributes();

    ddl_locals()
    {
      NT_create_proc1 = new create_proc_attributes();
      create_proc = new create_proc_attributes();
    }
  }

  /**
	 * This keeps two pairs of subquery holders. The NT_ fields and the plain fields are
	 * independent objects.
	 */
  class select_stmt_no_option_locals {
		subquery_no_parens_attributes NT_subquery_no_parens11 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens26 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();

    select_stmt_no_option_locals()
    {
      NT_subquery_no_parens11 = new subquery_no_parens_attributes();
      NT_subquery_with_parens26 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }

  /**
	 * Locals of select_stmt. Cases 826 and 852 cast the current frame's locals to this class and
	 * hand out its subquery_no_parens and subquery_with_parens holders.
	 */
  class select_stmt_locals {
		//rule select_stmt
		subquery_no_parens_attributes NT_subquery_no_parens3 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens21 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();

    /**
		 * Every holder is created here, before any child frame can read it. The field reads in
		 * createFrame1 therefore get an existing object rather than null.
		 */
    select_stmt_locals()
    {
      NT_subquery_no_parens3 = new subquery_no_parens_attributes();
      NT_subquery_with_parens21 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }

  /**
	 * Locals of select_into_stmt. Cases 855 to 858 read subquery_no_parens, subquery_with_parens,
	 * NT_table_ref15 and column_name_list from it.
	 */
  class select_into_stmt_locals {
		//rule select_into_stmt
		subquery_no_parens_attributes NT_subquery_no_parens4 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens22 = new subquery_with_parens_attributes();
		table_ref_attributes NT_table_ref15 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list6 = new column_name_list_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();

    /**
     * column_name_list has both a numbered and a plain frame, both allocated here. The table_ref
     * frame exists only in numbered form.
     *
     * Same eager allocation as select_stmt_locals: all seven holders exist as soon as the
     * locals object is built.
     */
    select_into_stmt_locals()
    {
      NT_subquery_no_parens4 = new subquery_no_parens_attributes();
      NT_subquery_with_parens22 = new subquery_with_parens_attributes();
      NT_table_ref15 = new table_ref_attributes();
      NT_column_name_list6 = new column_name_list_attributes();
      column_name_list = new column_name_list_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }

  class lock_table_stmt_locals {
    table_ref_attributes NT_table_ref27;

    lock_table_stmt_locals()
    {
      NT_table_ref27 = new table_ref_attributes();
    }
  }

  class subquery_with_parens_locals {
		subquery_no_parens_attributes NT_subquery_no_parens1 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens6 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();

    subquery_with_parens_locals()
    {
      NT_subquery_no_parens1 = new subquery_no_parens_attributes();
      NT_subquery_with_parens6 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }

  class subquery_no_parens_locals {
		subquery_attributes NT_subquery1 = new subquery_attributes();
		subquery_set_select_attributes NT_subquery_set_select3 = new subquery_set_select_attributes();
		subquery_attributes subquery = new subquery_attributes();
		subquery_set_select_attributes subquery_set_select = new subquery_set_select_attributes();

    subquery_no_parens_locals()
    {
      NT_subquery1 = new subquery_attributes();
      NT_subquery_set_select3 = new subquery_set_select_attributes();
      subquery = new subquery_attributes();
      subquery_set_select = new subquery_set_select_attributes();
    }
  }

  class subquery_set_select_locals {
		subquery_attributes NT_subquery2 = new subquery_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens4 = new subquery_with_parens_attributes();
		subquery_attributes subquery = new subquery_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();

    subquery_set_select_locals()
    {
      NT_subquery2 = new subquery_attributes();
      NT_subquery_with_parens4 = new subquery_with_parens_attributes();
      subquery = new subquery_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }

  /**
   * The into clause has only the numbered frame NT_into_clause1, while the select clause has both
   * a numbered and a plain frame.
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
   * Unlike most locals classes, this one has no plain subquery_set_select field. Both set-select
   * frames are reached only through NT_subquery_set_select1 and NT_subquery_set_select2, which are
   * distinct objects.
   */
  class subquery_locals {
    subquery_select_attributes NT_subquery_select1;
    subquery_set_select_attributes NT_subquery_set_select1;
    subquery_with_parens_attributes NT_subquery_with_parens5;
    subquery_set_select_attributes NT_subquery_set_select2;
    subquery_select_attributes subquery_select;
    subquery_with_parens_attributes subquery_with_parens;

    subquery_locals()
    {
      NT_subquery_select1 = new subquery_select_attributes();
      NT_subquery_set_select1 = new subquery_set_select_attributes();
      NT_subquery_with_parens5 = new subquery_with_parens_attributes();
      NT_subquery_set_select2 = new subquery_set_select_attributes();
      subquery_select = new subquery_select_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  }

  /**
	 * Locals of timetravel_clause, created by case 841. Cases 842 to 845 each read a different one
	 * of its four holders.
	 */
  class timetravel_clause_locals {
    //rule timetravel_clause
    int_const_attributes NT_int_const22;
    param_attributes NT_param19;
    str_const_attributes NT_str_const22;
    param_attributes NT_param20;

    /**
     * Each constant and parameter frame is its own object. Its res token stays null until a rule
     * assigns it.
     *
     * All four holders are allocated up front. Whichever of cases 842 to 845 runs, its action
     * writes into an existing object.
     */
    timetravel_clause_locals()
    {
      NT_int_const22 = new int_const_attributes();
      NT_param19 = new param_attributes();
      NT_str_const22 = new str_const_attributes();
      NT_param20 = new param_attributes();
    }
  }

  class expr_alias_locals {
    expr_attributes NT_expr14;
    name_attributes NT_name28;
    name_attributes NT_name29;

    /**
     * One expr frame and two name frames, each separate and allocated here.
     */
    expr_alias_locals()
    {
      NT_expr14 = new expr_attributes();
      NT_name28 = new name_attributes();
      NT_name29 = new name_attributes();
    }
  }

  class xml_attr_para_list_locals {
    expr_attributes NT_expr46;
    expr_attributes NT_expr47;
    expr_attributes NT_expr48;
    expr_attributes NT_expr49;

    /**
     * Four separate expr frames. Each keeps its own isArrayAgg flag, starting false.
     */
    xml_attr_para_list_locals()
    {
      NT_expr46 = new expr_attributes();
      NT_expr47 = new expr_attributes();
      NT_expr48 = new expr_attributes();
      NT_expr49 = new expr_attributes();
    }
  }

  class xml_name_para_list_locals {
    expr_attributes NT_expr50;
    expr_attributes NT_expr51;
    expr_attributes NT_expr52;
    expr_attributes NT_expr53;

    /**
     * Four separate expr frames, each with its own isArrayAgg flag starting false.
     */
    xml_name_para_list_locals()
    {
      NT_expr50 = new expr_attributes();
      NT_expr51 = new expr_attributes();
      NT_expr52 = new expr_attributes();
      NT_expr53 = new expr_attributes();
    }
  }

  class into_clause_locals {
    column_name_list_attributes NT_column_name_list2;
    column_name_list_attributes column_name_list;

    /**
     * Both column-name-list frames are created here, but the list inside each still starts null.
     */
    into_clause_locals()
    {
      NT_column_name_list2 = new column_name_list_attributes();
      column_name_list = new column_name_list_attributes();
    }
  }

  class hint_stmt_locals {
    table_ref_attributes NT_table_ref5;
    table_ref_attributes NT_table_ref8;
    table_ref_attributes NT_table_ref9;
    table_ref_attributes NT_table_ref10;

    /**
     * Four separate table_ref frames, one per numbered field.
     */
    hint_stmt_locals()
    {
      NT_table_ref5 = new table_ref_attributes();
      NT_table_ref8 = new table_ref_attributes();
      NT_table_ref9 = new table_ref_attributes();
      NT_table_ref10 = new table_ref_attributes();
    }
  }

  class hint_table_list_locals {
    table_ref_attributes NT_table_ref6;
    table_ref_attributes NT_table_ref7;

    hint_table_list_locals()
    {
      // Two separate table_ref frames. Values written to one are not seen through the other.
      NT_table_ref6 = new table_ref_attributes();
      NT_table_ref7 = new table_ref_attributes();
    }
  }

  class volume_id_locals {
    int_const_attributes NT_int_const15;

    volume_id_locals()
    {
      NT_int_const15 = new int_const_attributes();
    }
  }

/*
 * Resolver state is kept in inner holder classes. The *_attributes classes carry result values,
 * and the *_locals classes bundle the attribute holders that belong together. All of them are
 * non-static inner classes, so they can only be created through an instance of this resolver, and
 * each one keeps a reference to it.
 */

    
    /**
     * Every *_locals class follows one rule: its constructor allocates a fresh holder for each
     * field, so no holder field is ever null after construction and results can be stored straight
     * into them. Only the values inside the holders start empty (null references, false booleans).
     */
    class number_locals {
        int_const_attributes NT_int_const14;
        real_const_attributes NT_real_const3;
        
        number_locals() {
            NT_int_const14 = new int_const_attributes();
            NT_real_const3 = new real_const_attributes();
        }
    }

    /**
     * The two column_name holders are separate instances, so a result stored in one is not visible
     * through the other and each keeps its own value.
     */
    class opt_column_alias_locals {
        column_name_attributes NT_column_name3;
        column_name_attributes NT_column_name4;

        opt_column_alias_locals() {
            NT_column_name3 = new column_name_attributes();
            NT_column_name4 = new column_name_attributes();
        }
    }

    class opt_table_alias_locals {
        table_name_attributes NT_table_name1;
        table_name_attributes NT_table_name2;
        
        opt_table_alias_locals() {
            NT_table_name1 = new table_name_attributes();
            NT_table_name2 = new table_name_attributes();
        }
    }

    class table_locals {
        subquery_with_parens_attributes NT_subquery_with_parens2;
        
        table_locals() {
            NT_subquery_with_parens2 = new subquery_with_parens_attributes();
        }
    }

    class basetable_locals {
        table_ref_attributes NT_table_ref3;
        table_name_attributes NT_table_name3;
        opt_column_name_list_attributes NT_opt_column_name_list1;
        table_variable_attributes NT_table_variable1;
        opt_cv_column_list_attributes NT_opt_cv_column_list1;
                        
        basetable_locals() {
            NT_table_ref3 = new table_ref_attributes();
            NT_table_name3 = new table_name_attributes();
            NT_opt_column_name_list1 = new opt_column_name_list_attributes();
            NT_table_variable1 = new table_variable_attributes();
            NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
        }
    }

    class func_ref_locals {
        name_attributes NT_name33;
        
        sharp_name_attributes NT_sharp_name11;
                        
        func_ref_locals() {
            NT_name33 = new name_attributes();
            NT_sharp_name11 = new sharp_name_attributes();
        }
    }

    class table_term_locals {
        table_ref_attributes NT_table_ref4;
        subquery_with_parens_attributes NT_subquery_with_parens3;
        table_variable_attributes NT_table_variable2;
        opt_cv_column_list_attributes NT_opt_cv_column_list2;
                        
        table_term_locals() {
            NT_table_ref4 = new table_ref_attributes();
            NT_subquery_with_parens3 = new subquery_with_parens_attributes();
            NT_table_variable2 = new table_variable_attributes();
            NT_opt_cv_column_list2 = new opt_cv_column_list_attributes();
        }
    }

    class tscript_parameters_locals {
        column_name_list_attributes NT_column_name_list3;
        column_name_attributes NT_column_name5;
        expr_attributes NT_expr15;
                        
        tscript_parameters_locals() {
            NT_column_name_list3 = new column_name_list_attributes();
            NT_column_name5 = new column_name_attributes();
            NT_expr15 = new expr_attributes();
        }
    }

    class group_by_expr_locals {
        expr_attributes NT_expr16;
                        
        group_by_expr_locals() {
            NT_expr16 = new expr_attributes();
        }
    }

    class grouping_expr_locals {
        expr_attributes NT_expr18;
        expr_attributes NT_expr19;
                        
        grouping_expr_locals() {
            NT_expr18 = new expr_attributes();
            NT_expr19 = new expr_attributes();
        }
    }

    class rollup_cube_expr_locals {
        expr_attributes NT_expr20;
                        
        rollup_cube_expr_locals() {
            NT_expr20 = new expr_attributes();
        }
    }

    class group_expr_list_locals {
        expr_attributes NT_expr3;
        expr_attributes NT_expr4;
        expr_attributes NT_expr5;
                        
        group_expr_list_locals() {
            NT_expr3 = new expr_attributes();
            NT_expr4 = new expr_attributes();
            NT_expr5 = new expr_attributes();
        }
    }

    class rollup_block_locals {
        expr_attributes NT_expr21;
                        
        rollup_block_locals() {
            NT_expr21 = new expr_attributes();
        }
    }

    class cube_block_locals {
        expr_attributes NT_expr22;
                        
        cube_block_locals() {
            NT_expr22 = new expr_attributes();
        }
    }

    class sort_spec_locals {
        expr_attributes NT_expr17;
                        
        sort_spec_locals() {
            NT_expr17 = new expr_attributes();
        }
    }

    class insert_stmt_locals {
        table_ref_attributes NT_table_ref16;
        column_name_list_attributes NT_column_name_list7;
        subquery_no_parens_attributes NT_subquery_no_parens5;
        subquery_with_parens_attributes NT_subquery_with_parens23;
        subquery_no_parens_attributes NT_subquery_no_parens6;
        subquery_with_parens_attributes NT_subquery_with_parens24;
        opt_column_name_list_attributes NT_opt_column_name_list3;
                        
        insert_stmt_locals() {
            NT_table_ref16 = new table_ref_attributes();
            NT_column_name_list7 = new column_name_list_attributes();
            NT_subquery_no_parens5 = new subquery_no_parens_attributes();
            NT_subquery_with_parens23 = new subquery_with_parens_attributes();
            NT_subquery_no_parens6 = new subquery_no_parens_attributes();
            NT_subquery_with_parens24 = new subquery_with_parens_attributes();
            NT_opt_column_name_list3 = new opt_column_name_list_attributes();
        }
    }

    /**
     * Two holders of the same type are allocated here, NT_column_name_list4 and column_name_list.
     * They are independent objects, so a list stored through one field is not visible through the
     * other, and a reader must use the same field the writer used.
     */
    class opt_column_name_list_locals {
        column_name_list_attributes NT_column_name_list4;
        column_name_list_attributes column_name_list;
                        
        opt_column_name_list_locals() {
            NT_column_name_list4 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }
    }

    /**
     * column1 and columnN are separate holders, so storing into columnN never overwrites column1
     * and the first value survives any number of stores into columnN.
     */
    class column_name_list_locals {
        column_name_attributes column1;
        column_name_attributes columnN;
                        
        column_name_list_locals() {
            column1 = new column_name_attributes();
            columnN = new column_name_attributes();
        }
    }

    class delete_stmt_locals {
        table_ref_attributes NT_table_ref18;
                        
        delete_stmt_locals() {
            NT_table_ref18 = new table_ref_attributes();
        }
    }

    /**
      * Each locals class creates its attribute objects in the constructor. Actions can then write
      * to their fields, such as isArrayAgg, without checking them for null.
      */
    class merge_delta_stmt_locals {
        table_ref_attributes NT_table_ref24;
                        
        merge_delta_stmt_locals() {
            NT_table_ref24 = new table_ref_attributes();
        }
    }

    class opt_merge_partnum_locals {
        int_const_attributes NT_int_const24;
                        
        opt_merge_partnum_locals() {
            NT_int_const24 = new int_const_attributes();
        }
    }

    class update_stmt_locals {
        table_ref_attributes NT_table_ref19;
        column_name_list_attributes NT_column_name_list8;
                        
        update_stmt_locals() {
            NT_table_ref19 = new table_ref_attributes();
            NT_column_name_list8 = new column_name_list_attributes();
        }
    }

    class opt_partnum_locals {
        int_const_attributes NT_int_const23;
                        
        opt_partnum_locals() {
            NT_int_const23 = new int_const_attributes();
        }
    }

    class column_ref_list_locals {
        column_ref_attributes NT_column_ref6;
        column_ref_attributes NT_column_ref7;
                        
        column_ref_list_locals() {
            NT_column_ref6 = new column_ref_attributes();
            NT_column_ref7 = new column_ref_attributes();
        }
    }

    class assign_locals {
        column_ref_attributes NT_column_ref8;
        expr_attributes NT_expr69;
        subquery_with_parens_attributes NT_subquery_with_parens25;
                        
        assign_locals() {
            NT_column_ref8 = new column_ref_attributes();
            NT_expr69 = new expr_attributes();
            NT_subquery_with_parens25 = new subquery_with_parens_attributes();
        }
    }

    class load_stmt_locals {
        table_ref_attributes NT_table_ref25;
        column_name_list_attributes NT_column_name_list13;
                        
        load_stmt_locals() {
            NT_table_ref25 = new table_ref_attributes();
            NT_column_name_list13 = new column_name_list_attributes();
        }
    }

    class unload_stmt_locals {
        table_ref_attributes NT_table_ref26;
                        
        unload_stmt_locals() {
            NT_table_ref26 = new table_ref_attributes();
        }
    }

    /**
     * The ten holders form two groups of five with matching types. Each is a separate instance, so
     * values stored for one group never show up in the other.
     */
    class replace_stmt_locals {
        table_ref_attributes NT_table_ref20;
        column_name_list_attributes NT_column_name_list9;
        column_name_list_attributes NT_column_name_list10;
        subquery_no_parens_attributes NT_subquery_no_parens7;
        subquery_no_parens_attributes NT_subquery_no_parens8;
                        
        table_ref_attributes NT_table_ref21;
        column_name_list_attributes NT_column_name_list11;
        column_name_list_attributes NT_column_name_list12;
        subquery_no_parens_attributes NT_subquery_no_parens9;
        subquery_no_parens_attributes NT_subquery_no_parens10;
        
        replace_stmt_locals() {
            NT_table_ref20 = new table_ref_attributes();
            NT_column_name_list9 = new column_name_list_attributes();
            NT_column_name_list10 = new column_name_list_attributes();
            NT_subquery_no_parens7 = new subquery_no_parens_attributes();
            NT_subquery_no_parens8 = new subquery_no_parens_attributes();
            NT_table_ref21 = new table_ref_attributes();
            NT_column_name_list11 = new column_name_list_attributes();
            NT_column_name_list12 = new column_name_list_attributes();
            NT_subquery_no_parens9 = new subquery_no_parens_attributes();
            NT_subquery_no_parens10 = new subquery_no_parens_attributes();
        }
    }

    class call_stmt_locals {
        table_ref_attributes NT_table_ref22;
        table_ref_attributes NT_table_ref23;
                        
        call_stmt_locals() {
            NT_table_ref22 = new table_ref_attributes();
            NT_table_ref23 = new table_ref_attributes();
        }
    }

    class proc_with_version_validation_locals {
        param_attributes NT_param21;
                        
        proc_with_version_validation_locals() {
            NT_param21 = new param_attributes();
        }
    }

    class call_stmt_without_option_locals {
        table_ref_attributes NT_table_ref17;
                        
        call_stmt_without_option_locals() {
            NT_table_ref17 = new table_ref_attributes();
        }
    }

    class call_stmt_brace_locals {
        call_stmt_attributes NT_call_stmt2;
                        
        call_stmt_brace_locals() {
            NT_call_stmt2 = new call_stmt_attributes();
        }
    }

    /**
     * predicate_left_is_expr2_locals declares the same field types in the same order, but the two
     * are distinct classes, so an instance of one cannot be passed where the other is expected.
     */
    class predicate_left_is_expr_locals {
        expr_attributes NT_expr24;
        subquery_with_parens_attributes NT_subquery_with_parens11;
        subquery_with_parens_attributes NT_subquery_with_parens12;
        expr_attributes NT_expr25;
        expr_attributes NT_expr26;
        expr_attributes NT_expr27;
        subquery_with_parens_attributes NT_subquery_with_parens13;
        expr_attributes NT_expr28;
        subquery_with_parens_attributes NT_subquery_with_parens14;
                        
        predicate_left_is_expr_locals() {
            NT_expr24 = new expr_attributes();
            NT_subquery_with_parens11 = new subquery_with_parens_attributes();
            NT_subquery_with_parens12 = new subquery_with_parens_attributes();
            NT_expr25 = new expr_attributes();
            NT_expr26 = new expr_attributes();
            NT_expr27 = new expr_attributes();
            NT_subquery_with_parens13 = new subquery_with_parens_attributes();
            NT_expr28 = new expr_attributes();
            NT_subquery_with_parens14 = new subquery_with_parens_attributes();
        }
    }

    class predicate_left_is_expr2_locals {
        expr_attributes NT_expr31;
        subquery_with_parens_attributes NT_subquery_with_parens15;
        subquery_with_parens_attributes NT_subquery_with_parens16;
        expr_attributes NT_expr32;
        expr_attributes NT_expr33;
        expr_attributes NT_expr34;
        subquery_with_parens_attributes NT_subquery_with_parens17;
        expr_attributes NT_expr35;
        subquery_with_parens_attributes NT_subquery_with_parens18;
                        
        predicate_left_is_expr2_locals() {
            NT_expr31 = new expr_attributes();
            NT_subquery_with_parens15 = new subquery_with_parens_attributes();
            NT_subquery_with_parens16 = new subquery_with_parens_attributes();
            NT_expr32 = new expr_attributes();
            NT_expr33 = new expr_attributes();
            NT_expr34 = new expr_attributes();
            NT_subquery_with_parens17 = new subquery_with_parens_attributes();
            NT_expr35 = new expr_attributes();
            NT_subquery_with_parens18 = new subquery_with_parens_attributes();
        }
    }

    class opt_escape_expr_locals {
        expr_attributes NT_expr29;
        expr_attributes NT_expr30;
                        
        opt_escape_expr_locals() {
            NT_expr29 = new expr_attributes();
            NT_expr30 = new expr_attributes();
        }
    }

    class predicate_left_is_list_locals {
        subquery_with_parens_attributes NT_subquery_with_parens7;
        expr_attributes NT_expr23;
        subquery_with_parens_attributes NT_subquery_with_parens8;
        subquery_with_parens_attributes NT_subquery_with_parens9;
        subquery_with_parens_attributes NT_subquery_with_parens10;
                        
        predicate_left_is_list_locals() {
            NT_subquery_with_parens7 = new subquery_with_parens_attributes();
            NT_expr23 = new expr_attributes();
            NT_subquery_with_parens8 = new subquery_with_parens_attributes();
            NT_subquery_with_parens9 = new subquery_with_parens_attributes();
            NT_subquery_with_parens10 = new subquery_with_parens_attributes();
        }
    }

    class contains_pred_locals {
        expr_attributes NT_expr6;
        expr_attributes NT_expr7;
                        
        contains_pred_locals() {
            NT_expr6 = new expr_attributes();
            NT_expr7 = new expr_attributes();
        }
    }

    class search_options_locals {
        expr_attributes NT_expr11;
                        
        search_options_locals() {
            NT_expr11 = new expr_attributes();
        }
    }

    class search_type_locals {
        expr_attributes NT_expr8;
                        
        search_type_locals() {
            NT_expr8 = new expr_attributes();
        }
    }

    class linguistic_search_locals {
        expr_attributes NT_expr10;
                        
        linguistic_search_locals() {
            NT_expr10 = new expr_attributes();
        }
    }

    class exists_pred_locals {
        subquery_with_parens_attributes NT_subquery_with_parens1;
                        
        exists_pred_locals() {
            NT_subquery_with_parens1 = new subquery_with_parens_attributes();
        }
    }

    /**
     * NT_expr_concat1 and expr_concat are distinct expr_concat_attributes objects, so each keeps
     * its own isArrayAgg flag. Setting one leaves the other false.
     *
     * expr_concat is the object whose flag expr_action sets. NT_expr_concat1 and NT_name50 are
     * not touched by any action shown.
     */
    class expr_locals {
        expr_concat_attributes NT_expr_concat1;
        name_attributes NT_name50;
        expr_concat_attributes expr_concat;
                        
        expr_locals() {
            NT_expr_concat1 = new expr_concat_attributes();
            NT_name50 = new name_attributes();
            expr_concat = new expr_concat_attributes();
        }
    }

    class expr_concat_locals {
        expr_sum_attributes NT_expr_sum1;
        expr_sum_attributes NT_expr_sum2;
        expr_sum_attributes expr_sum;
                        
        expr_concat_locals() {
            NT_expr_sum1 = new expr_sum_attributes();
            NT_expr_sum2 = new expr_sum_attributes();
            expr_sum = new expr_sum_attributes();
        }
    }

    class expr_sum_locals {
        expr_factor_attributes NT_expr_factor1;
        expr_factor_attributes NT_expr_factor2;
        expr_factor_attributes NT_expr_factor3;
        expr_factor_attributes expr_factor;
                        
        expr_sum_locals() {
            NT_expr_factor1 = new expr_factor_attributes();
            NT_expr_factor2 = new expr_factor_attributes();
            NT_expr_factor3 = new expr_factor_attributes();
            expr_factor = new expr_factor_attributes();
        }
    }

    class expr_factor_locals {
        expr_term_attributes NT_expr_term1;
        expr_term_attributes NT_expr_term2;
        expr_term_attributes NT_expr_term3;
        expr_term_attributes expr_term;
                        
        expr_factor_locals() {
            NT_expr_term1 = new expr_term_attributes();
            NT_expr_term2 = new expr_term_attributes();
            NT_expr_term3 = new expr_term_attributes();
            expr_term = new expr_term_attributes();
        }
    }

    /**
     * Holders of several kinds are allocated up front here: expressions, a column reference, a
     * subquery, a constant, a table variable, a name and a parameter. They are created whatever
     * the input contains, so every instance costs eleven holder allocations.
     */
    class expr_term_locals {
        expr_attributes NT_expr2;
        expr_attributes NT_expr36;
        expr_attributes NT_expr37;
        column_ref_attributes NT_column_ref2;
        expr_attributes NT_expr38;
        subquery_with_parens_attributes NT_subquery_with_parens19;
        expr_attributes NT_expr39;
        constant_attributes NT_constant5;
        table_variable_attributes var;
        name_attributes NT_name48;
        param_attributes p1;
                        
        expr_term_locals() {
            NT_expr2 = new expr_attributes();
            NT_expr36 = new expr_attributes();
            NT_expr37 = new expr_attributes();
            NT_column_ref2 = new column_ref_attributes();
            NT_expr38 = new expr_attributes();
            NT_subquery_with_parens19 = new subquery_with_parens_attributes();
            NT_expr39 = new expr_attributes();
            NT_constant5 = new constant_attributes();
            var = new table_variable_attributes();
            NT_name48 = new name_attributes();
            p1 = new param_attributes();
        }
    }

    class expr_odbc_locals {
        str_const_attributes NT_str_const10;
        str_const_attributes NT_str_const11;
        str_const_attributes NT_str_const12;
                        
        expr_odbc_locals() {
            NT_str_const10 = new str_const_attributes();
            NT_str_const11 = new str_const_attributes();
            NT_str_const12 = new str_const_attributes();
        }
    }

    class ascii_unicode_digit_id_opt_locals {
        name_attributes NT_name49;
                        
        ascii_unicode_digit_id_opt_locals() {
            NT_name49 = new name_attributes();
        }
    }

    class expr_name_locals {
        name_attributes NT_name37;
        name_attributes NT_name38;
                        
        expr_name_locals() {
            NT_name37 = new name_attributes();
            NT_name38 = new name_attributes();
        }
    }

    class part_udf_spatial_locals {
        name_attributes NT_name39;
        name_attributes NT_name40;
        name_attributes NT_name41;
        name_attributes NT_name42;
        name_attributes NT_name43;
                        
        part_udf_spatial_locals() {
            NT_name39 = new name_attributes();
            NT_name40 = new name_attributes();
            NT_name41 = new name_attributes();
            NT_name42 = new name_attributes();
            NT_name43 = new name_attributes();
        }
    }

    class udf_spatial_locals {
        name_attributes NT_name44;
                        
        udf_spatial_locals() {
            NT_name44 = new name_attributes();
        }
    }

    class udf_or_spatial_locals {
        name_attributes NT_name45;
        name_attributes NT_name46;
                        
        udf_or_spatial_locals() {
            NT_name45 = new name_attributes();
            NT_name46 = new name_attributes();
        }
    }

    /**
     * The two constant holders and four expr holders are all independent, so results for the first
     * and second groups never overwrite each other.
     */
    class series_function_locals {
        expr_attributes NT_expr62;
        expr_attributes NT_expr63;
        constant_attributes NT_constant3;
        expr_attributes NT_expr64;
        expr_attributes NT_expr65;
        constant_attributes NT_constant4;
                        
        series_function_locals() {
            NT_expr62 = new expr_attributes();
            NT_expr63 = new expr_attributes();
            NT_constant3 = new constant_attributes();
            NT_expr64 = new expr_attributes();
            NT_expr65 = new expr_attributes();
            NT_constant4 = new constant_attributes();
        }
    }

    class trim_locals {
        expr_attributes NT_expr40;
        expr_attributes NT_expr41;
        expr_attributes NT_expr42;
        expr_attributes NT_expr43;
        expr_attributes NT_expr44;
                        
        trim_locals() {
            NT_expr40 = new expr_attributes();
            NT_expr41 = new expr_attributes();
            NT_expr42 = new expr_attributes();
            NT_expr43 = new expr_attributes();
            NT_expr44 = new expr_attributes();
        }
    }

    class extract_locals {
        expr_attributes NT_expr45;
                        
        extract_locals() {
            NT_expr45 = new expr_attributes();
        }
    }

    class cast_func_locals {
        expr_attributes NT_expr54;
                        
        cast_func_locals() {
            NT_expr54 = new expr_attributes();
        }
    }

// Nested attribute and local-variable holder classes used by the parser rules,
// with constructors that allocate their fields.
	
	/**
	 * Each *_locals class allocates all of its holders in its constructor, so its holder
	 * references are never null after construction. The values inside them (res, statement, list
	 * and so on) stay null until a rule assigns them.
	 */
	class opt_proc_param_list_locals {
		proc_param_list_attributes NT_proc_param_list1;

		opt_proc_param_list_locals() {
			// NT_proc_param_list1 and proc_param_list are two separate objects. A value written
			// into one cannot be read through the other.
			this.NT_proc_param_list1 = new proc_param_list_attributes();
			
			this.proc_param_list = new proc_param_list_attributes();
			
		}
		
		/**
		 * This field is declared after the constructor and has no initializer. The constructor's
		 * assignment is therefore what sets it, and declaration order makes no difference.
		 */
		proc_param_list_attributes proc_param_list;
	}

	class proc_param_list_locals {
		proc_param_attributes param1;

		proc_param_attributes paramN;

		proc_param_list_locals() {
			this.param1 = new proc_param_attributes();
			
			this.paramN = new proc_param_attributes();
			
		}
		
		
	}

	/**
	 * Each numbered group (param1/dt1, param2/dt2, mode4/param4/dt4, mode5/param5/dt5) has its own
	 * holders. Filling one group leaves the others untouched. NT_signed_constant1/signed_constant
	 * and NT_column_ref1/column_ref are also distinct pairs.
	 */
	class proc_param_locals {
		proc_param_name_attributes param1;

		proc_data_type_attributes dt1;

		proc_param_name_unquoted_attributes param2;

		proc_data_type_attributes dt2;

		proc_param_mode_attributes mode4;

		proc_param_name_attributes param4;

		proc_data_type_attributes dt4;

		proc_param_mode_attributes mode5;

		proc_param_name_unquoted_attributes param5;

		proc_data_type_attributes dt5;

		signed_constant_attributes NT_signed_constant1;

		column_ref_attributes NT_column_ref1;

		signed_constant_attributes signed_constant;

		column_ref_attributes column_ref;

		proc_param_locals() {
			this.param1 = new proc_param_name_attributes();
			
			this.dt1 = new proc_data_type_attributes();
			
			this.param2 = new proc_param_name_unquoted_attributes();
			
			this.dt2 = new proc_data_type_attributes();
			
			this.mode4 = new proc_param_mode_attributes();
			
			this.param4 = new proc_param_name_attributes();
			
			this.dt4 = new proc_data_type_attributes();
			
			this.mode5 = new proc_param_mode_attributes();
			
			this.param5 = new proc_param_name_unquoted_attributes();
			
			this.dt5 = new proc_data_type_attributes();
			
			this.NT_signed_constant1 = new signed_constant_attributes();
			
			this.NT_column_ref1 = new column_ref_attributes();
			
			this.signed_constant = new signed_constant_attributes();
			
			this.column_ref = new column_ref_attributes();
			
		}
		
		
	}

	/**
	 * Every holder is allocated up front, so building one data_type_locals creates about thirty
	 * objects whether or not the matching alternative is ever used.
	 */
	class data_type_locals {
		char_varchar_attributes c1;

		int_const_attributes int1;

		varchar1_attributes NT_varchar11;

		int_const_attributes int3;

		varchar2_attributes NT_varchar21;

		int_const_attributes int4;

		varchar3_attributes NT_varchar31;

		int_const_attributes int5;

		nchar_attributes NT_nchar1;

		int_const_attributes int6;

		NullFrame collate1;

		nvarchar_attributes NT_nvarchar1;

		int_const_attributes int7;

		NullFrame collate2;

		int_const_attributes int8;

		NullFrame collate3;

		int_attributes i;

		decimal_attributes NT_decimal1;

		int_const_attributes int9;

		int_const_attributes int10;

		/**
		 * int20 is the only signed constant in this group. It uses signed_int_const_attributes and
		 * so carries a sign token next to its value.
		 */
		signed_int_const_attributes int20;

		int_const_attributes int11;

		double_attributes dd;

		varchar1_attributes varchar1;

		varchar2_attributes varchar2;

		varchar3_attributes varchar3;

		nchar_attributes nchar;

		nvarchar_attributes nvarchar;

		decimal_attributes decimal;

		data_type_locals() {
			this.c1 = new char_varchar_attributes();
			
			this.int1 = new int_const_attributes();
			
			this.NT_varchar11 = new varchar1_attributes();
			
			this.int3 = new int_const_attributes();
			
			this.NT_varchar21 = new varchar2_attributes();
			
			this.int4 = new int_const_attributes();
			
			this.NT_varchar31 = new varchar3_attributes();
			
			this.int5 = new int_const_attributes();
			
			this.NT_nchar1 = new nchar_attributes();
			
			this.int6 = new int_const_attributes();
			
			// collate1, collate2 and collate3 are three separate NullFrame instances, one per
			// field. Code that uses one of them does not share it with the others.
			this.collate1 = new NullFrame();
			
			this.NT_nvarchar1 = new nvarchar_attributes();
			
			this.int7 = new int_const_attributes();
			
			this.collate2 = new NullFrame();
			
			this.int8 = new int_const_attributes();
			
			this.collate3 = new NullFrame();
			
			this.i = new int_attributes();
			
			this.NT_decimal1 = new decimal_attributes();
			
			this.int9 = new int_const_attributes();
			
			this.int10 = new int_const_attributes();
			
			this.int20 = new signed_int_const_attributes();
			
			this.int11 = new int_const_attributes();
			
			this.dd = new double_attributes();
			
			// varchar1 through decimal are distinct from NT_varchar11, NT_decimal1 and the other
			// NT_ fields, although their types match. A value stored in one pair member is not
			// mirrored in the other.
			this.varchar1 = new varchar1_attributes();
			
			this.varchar2 = new varchar2_attributes();
			
			this.varchar3 = new varchar3_attributes();
			
			this.nchar = new nchar_attributes();
			
			this.nvarchar = new nvarchar_attributes();
			
			this.decimal = new decimal_attributes();
			
		}
		
		
	}

	class opt_array_size_locals {
		int_const_attributes NT_int_const11;

		opt_array_size_locals() {
			this.NT_int_const11 = new int_const_attributes();
			
		}
		
	}

	class nchar_locals {
		char_attributes c;

		/**
		 * Allocated up front so the char sub-rule can write into c before action 1 reads c.res.
		 */
		nchar_locals() {
			this.c = new char_attributes();
			
		}
		
		
	}

	class nvarchar_locals {
		varchar_attributes NT_varchar1;

		varchar_attributes varchar;

		/**
		 * Both attribute objects are created eagerly, so reading .res gives null instead of
		 * throwing when a sub-rule has not run.
		 */
		nvarchar_locals() {
			this.NT_varchar1 = new varchar_attributes();
			
			this.varchar = new varchar_attributes();
			
		}
		
		
	}

	class nclob_locals {
		clob_attributes NT_clob2;

		clob_attributes clob;

		/**
		 * Both clob slots are created in advance for the same reason as in nvarchar_locals.
		 */
		nclob_locals() {
			this.NT_clob2 = new clob_attributes();
			
			this.clob = new clob_attributes();
			
		}
		
		
	}

	class set_tx_locals {
		int_const_attributes NT_int_const42;

		set_tx_locals() {
			this.NT_int_const42 = new int_const_attributes();
			
		}
		
	}

	class proc_body_locals {
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1;

		opt_proc_decl_list_attributes opt_proc_decl_list;

		proc_body_locals() {
			this.NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
			
			this.opt_proc_decl_list = new opt_proc_decl_list_attributes();
			
		}
		
	}

	class opt_proc_decl_list_locals {
		proc_decl_attributes NT_proc_decl1;

		proc_decl_attributes proc_decl;

		opt_proc_decl_list_locals() {
			this.NT_proc_decl1 = new proc_decl_attributes();
			
			this.proc_decl = new proc_decl_attributes();
			
		}
		
		
	}

	class opt_proc_block_decl_list_locals {
		proc_decl_attributes NT_proc_decl2;

		proc_var_attributes NT_proc_var2;

		opt_proc_block_decl_list_locals() {
			this.NT_proc_decl2 = new proc_decl_attributes();
			
			this.NT_proc_var2 = new proc_var_attributes();
			
		}
		
		
	}

	class proc_condition_value_locals {
		column_name_attributes NT_column_name14;

		proc_condition_value_locals() {
			this.NT_column_name14 = new column_name_attributes();
			
		}
		
	}

	class sql_error_code_locals {
		int_const_attributes NT_int_const25;

		sql_error_code_locals() {
			this.NT_int_const25 = new int_const_attributes();
			
		}
		
		
	}

	class proc_decl_locals {
		proc_var_attributes NT_proc_var1;

		proc_var_attributes proc_var;

		proc_decl_locals() {
			this.NT_proc_var1 = new proc_var_attributes();
			
			this.proc_var = new proc_var_attributes();
			
		}
		
	}

	/**
	 * Building proc_stmt_locals also builds a proc_if_attributes, which allocates a Token.
	 * Constructing this object therefore never leaves prevElseIf null.
	 */
	class proc_stmt_locals {
		proc_block_attributes NT_proc_block1;

		proc_if_attributes NT_proc_if1;

		/**
		 * NT_proc_foreach1 starts with dt1 and variableDeclarationStatement null. Only the holder
		 * itself is allocated here.
		 */
		proc_foreach_attributes NT_proc_foreach1;

		proc_stmt_locals() {
			this.NT_proc_block1 = new proc_block_attributes();
			
			this.NT_proc_if1 = new proc_if_attributes();
			
			this.NT_proc_foreach1 = new proc_foreach_attributes();
			
		}
		
	}

	/**
	 * Both column_name_list holders are allocated, but their list fields stay null until assigned.
	 */
	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1;

		proc_data_type_attributes NT_proc_data_type7;

		column_name_list_attributes column_name_list;

		proc_data_type_attributes proc_data_type;

		proc_var_locals() {
			this.NT_column_name_list1 = new column_name_list_attributes();
			
			this.NT_proc_data_type7 = new proc_data_type_attributes();
			
			this.column_name_list = new column_name_list_attributes();
			
			this.proc_data_type = new proc_data_type_attributes();
			
		}
		
		
	}

	class proc_cursor_locals {
		column_name_attributes NT_column_name11;

		/**
		 * NT_dml1 is a fresh dml_attributes, so isTopLevelRule is false here unless a rule sets
		 * it.
		 */
		dml_attributes NT_dml1;

		proc_cursor_locals() {
			this.NT_column_name11 = new column_name_attributes();
			
			this.NT_dml1 = new dml_attributes();
			
		}
		
	}

	class proc_cursor_param_locals {
		column_name_attributes NT_column_name12;

		proc_data_type_attributes NT_proc_data_type9;

		proc_cursor_param_locals() {
			this.NT_column_name12 = new column_name_attributes();
			
			this.NT_proc_data_type9 = new proc_data_type_attributes();
			
		}
		
	}

	class proc_condition_locals {
		column_name_attributes NT_column_name13;

		proc_condition_locals() {
			this.NT_column_name13 = new column_name_attributes();
			
		}
		
	}

	class proc_assign_locals {
		column_name_attributes NT_column_name15;

		expr_attributes NT_expr70;

		column_name_attributes column_name;

		proc_assign_locals() {
			this.NT_column_name15 = new column_name_attributes();
			
			this.NT_expr70 = new expr_attributes();
			
			this.column_name = new column_name_attributes();
			
		}
		
	}

	class proc_apply_filter_table_locals {
		table_ref_attributes NT_table_ref30;

		table_variable_attributes NT_table_variable4;

		proc_apply_filter_table_locals() {
			this.NT_table_ref30 = new table_ref_attributes();
			
			this.NT_table_variable4 = new table_variable_attributes();
			
		}
		
		
	}

	class proc_single_assign_locals {
		column_name_attributes column1;

		proc_single_assign_locals() {
			this.column1 = new column_name_attributes();
			
		}
		
	}

	class proc_loop_locals {
		proc_block_loop_attributes NT_proc_block_loop1;

		proc_loop_locals() {
			this.NT_proc_block_loop1 = new proc_block_loop_attributes();
			
		}
		
		
	}

	class proc_while_locals {
		proc_block_while_attributes NT_proc_block_while1;

		proc_while_locals() {
			this.NT_proc_block_while1 = new proc_block_while_attributes();
			
		}
		
	}

	class proc_for_locals {
		column_name_attributes NT_column_name17;

		proc_block_for_attributes NT_proc_block_for1;

		column_name_attributes column_name;

		proc_for_locals() {
			this.NT_column_name17 = new column_name_attributes();
			
			this.NT_proc_block_for1 = new proc_block_for_attributes();
			
			this.column_name = new column_name_attributes();
			
		}
		
		
	}

	/**
	 * column1 and column2 are separate column_name holders, so the two names keep their own
	 * tokens.
	 *
	 * Every holder is created up front so the actions can write .res into them without null checks.
	 */
	class proc_foreach_locals {
		column_name_attributes column1;

		column_name_attributes column2;

		proc_block_for_attributes NT_proc_block_for2;

		proc_foreach_locals() {
			this.column1 = new column_name_attributes();
			
			this.column2 = new column_name_attributes();
			
			this.NT_proc_block_for2 = new proc_block_for_attributes();
			
		}
		
		
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name20;

		proc_signal_value_locals() {
			this.NT_column_name20 = new column_name_attributes();
			
		}
		
	}

	class proc_sql_locals {
		/**
		 * Each alternative (dml, drop table, create table) has its own holder. Its statement or
		 * res stays null unless that alternative is filled in.
		 */
		dml_attributes NT_dml2;

		drop_table_attributes NT_drop_table1;

		create_table_attributes NT_create_table1;

		proc_sql_locals() {
			this.NT_dml2 = new dml_attributes();
			
			this.NT_drop_table1 = new drop_table_attributes();
			
			this.NT_create_table1 = new create_table_attributes();
			
		}
		
		
	}

	class truncate_table_locals {
		table_ref_attributes NT_table_ref40;

		truncate_table_locals() {
			this.NT_table_ref40 = new table_ref_attributes();
			
		}
		
	}

	class proc_open_locals {
		column_name_attributes NT_column_name24;

		proc_open_locals() {
			this.NT_column_name24 = new column_name_attributes();
			
		}
		
	}

	/**
	 * NT_column_name_list19 is allocated, but its list is null until a rule assigns one.
	 */
	class proc_fetch_locals {
		column_name_attributes NT_column_name25;

		column_name_list_attributes NT_column_name_list19;

		proc_fetch_locals() {
			this.NT_column_name25 = new column_name_attributes();
			
			this.NT_column_name_list19 = new column_name_list_attributes();
			
		}
		
		
	}

	class proc_close_locals {
		column_name_attributes NT_column_name26;

		proc_close_locals() {
			this.NT_column_name26 = new column_name_attributes();
			
		}
		
	}

	class proc_call_locals {
		table_ref_attributes NT_table_ref41;

		proc_call_locals() {
			this.NT_table_ref41 = new table_ref_attributes();
			
		}
		
	}

	class proc_named_arg_locals {
		proc_param_name_attributes NT_proc_param_name4;

		proc_param_name_unquoted_attributes NT_proc_param_name_unquoted4;

		name_attributes NT_name34;

		name_attributes NT_name35;

		proc_named_arg_locals() {
			this.NT_proc_param_name4 = new proc_param_name_attributes();
			
			this.NT_proc_param_name_unquoted4 = new proc_param_name_unquoted_attributes();
			
			this.NT_name34 = new name_attributes();
			
			this.NT_name35 = new name_attributes();
			
		}
		
		
	}

	class proc_dml_select_locals {
		select_stmt_attributes NT_select_stmt2;

		proc_dml_select_locals() {
			this.NT_select_stmt2 = new select_stmt_attributes();
			
		}
		
	}

	class func_unnest_locals {
		table_ref_attributes NT_table_ref29;

		column_name_list_attributes NT_column_name_list14;

		func_unnest_locals() {
			this.NT_table_ref29 = new table_ref_attributes();
			
			this.NT_column_name_list14 = new column_name_list_attributes();
			
		}
		
	}

	class array_constructor_locals {
		subquery_no_parens_attributes NT_subquery_no_parens2;

		array_constructor_locals() {
			this.NT_subquery_no_parens2 = new subquery_no_parens_attributes();
			
		}
		
	}

	/**
	 * NT_expr61 and expr are separate holders, each with isArrayAgg false at first.
	 */
	class func_array_locals {
		expr_attributes NT_expr61;

		expr_attributes expr;

		func_array_locals() {
			this.NT_expr61 = new expr_attributes();
			
			this.expr = new expr_attributes();
			
		}
		
	}

	class proc_expr_locals {
		expr_attributes NT_expr1;

		sharp_name_attributes NT_sharp_name12;

		name_attributes NT_name51;

		sharp_name_attributes NT_sharp_name13;

		name_attributes NT_name52;

		sharp_name_attributes NT_sharp_name14;

		proc_expr_locals() {
			this.NT_expr1 = new expr_attributes();
			
			this.NT_sharp_name12 = new sharp_name_attributes();
			
			this.NT_name51 = new name_attributes();
			
			this.NT_sharp_name13 = new sharp_name_attributes();
			
			this.NT_name52 = new name_attributes();
			
			this.NT_sharp_name14 = new sharp_name_attributes();
			
		}
		
		
	}

	/**
	 * All seventeen holders are allocated on construction, whichever parameters are actually
	 * present. Unused holders keep a null res.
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

		int_const_attributes NT_int_const19;

		str_const_attributes NT_str_const19;

		int_const_attributes NT_int_const20;

		int_const_attributes NT_int_const21;

		str_const_attributes NT_str_const20;

		proc_ce_call_locals() {
			this.NT_param5 = new param_attributes();
			
			this.NT_param6 = new param_attributes();
			
			this.NT_param7 = new param_attributes();
			
			this.NT_param8 = new param_attributes();
			
			this.NT_param9 = new param_attributes();
			
			this.NT_param10 = new param_attributes();
			
			this.NT_param11 = new param_attributes();
			
			this.NT_param12 = new param_attributes();
			
			this.NT_param13 = new param_attributes();
			
			this.NT_param14 = new param_attributes();
			
			this.NT_str_const18 = new str_const_attributes();
			
			this.NT_param18 = new param_attributes();
			
			this.NT_int_const19 = new int_const_attributes();
			
			this.NT_str_const19 = new str_const_attributes();
			
			this.NT_int_const20 = new int_const_attributes();
			
			this.NT_int_const21 = new int_const_attributes();
			
			this.NT_str_const20 = new str_const_attributes();
			
		}
		
		
	}

	class opt_str_const_locals {
		str_const_attributes NT_str_const17;

		opt_str_const_locals() {
			this.NT_str_const17 = new str_const_attributes();
			
		}
		
	}

	class proc_ce_func_table_view_params_locals {
		table_ref_attributes NT_table_ref13;

		proc_ce_func_table_view_params_locals() {
			this.NT_table_ref13 = new table_ref_attributes();
			
		}
		
	}

	class proc_ce_olap_view_locals {
		table_ref_attributes NT_table_ref14;

		proc_ce_olap_view_locals() {
			this.NT_table_ref14 = new table_ref_attributes();
			
		}
		
	}

	/**
	 * NT_column_name10 and column_name are separate objects of the same type.
	 */
	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name10;

		expr_attributes NT_expr68;

		column_name_attributes column_name;

		proc_key_value_pair_locals() {
			this.NT_column_name10 = new column_name_attributes();
			
			this.NT_expr68 = new expr_attributes();
			
			this.column_name = new column_name_attributes();
			
		}
		
	}

	class vertical_union_param_pair_list_locals {
		param_attributes NT_param15;

		vertical_union_param_pair_list_locals() {
			this.NT_param15 = new param_attributes();
			
		}
		
	}

	class param_list_locals {
		param_attributes NT_param16;

		param_attributes NT_param17;

		param_list_locals() {
			this.NT_param16 = new param_attributes();
			
			this.NT_param17 = new param_attributes();
			
		}
		
		
	}

	class column_with_alias_locals {
		column_ref_attributes NT_column_ref5;

		column_name_attributes NT_column_name7;

		column_with_alias_locals() {
			this.NT_column_ref5 = new column_ref_attributes();
			
			this.NT_column_name7 = new column_name_attributes();
			
		}
		
		
	}

	/**
	 * The string constant, data type and column name each have their own holder. Any of them may
	 * keep a null value.
	 */
	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const16;

		proc_data_type_attributes NT_proc_data_type8;

		column_name_attributes NT_column_name8;

		proc_column_with_alias_locals() {
			this.NT_str_const16 = new str_const_attributes();
			
			this.NT_proc_data_type8 = new proc_data_type_attributes();
			
			this.NT_column_name8 = new column_name_attributes();
			
		}
		
	}

	class agg_alias_locals {
		column_name_attributes NT_column_name9;

		agg_alias_locals() {
			this.NT_column_name9 = new column_name_attributes();
			
		}
		
	}

	/**
	 * NT_expr66 and NT_expr67 are independent holders. Setting isArrayAgg on one does not change
	 * the other.
	 */
	class agg_locals {
		expr_attributes NT_expr66;

		expr_attributes NT_expr67;

		agg_locals() {
			this.NT_expr66 = new expr_attributes();
			
			this.NT_expr67 = new expr_attributes();
			
		}
		
	}

	class opt_udf_out_param_locals {
		name_attributes NT_name47;

		opt_udf_out_param_locals() {
			this.NT_name47 = new name_attributes();
			
		}
		
	}

	/**
	 * n1 through n4 are four independent name holders, and NT_sharp_name10 and sharp_name are two
	 * independent sharp-name holders. Each res is null until set.
	 */
	class column_ref_locals {
		name_attributes n1;

		name_attributes n2;

		name_attributes n3;

		sharp_name_attributes NT_sharp_name10;

		name_attributes n4;

		sharp_name_attributes sharp_name;

		column_ref_locals() {
			this.n1 = new name_attributes();
			
			this.n2 = new name_attributes();
			
			this.n3 = new name_attributes();
			
			this.NT_sharp_name10 = new sharp_name_attributes();
			
			this.n4 = new name_attributes();
			
			this.sharp_name = new sharp_name_attributes();
			
		}
		
		
	}

/*
 * Semantic actions for the rules of this grammar. Each *_attributes class carries what a rule
 * hands back to its caller, and each *_locals class holds the attribute objects of the sub-rules
 * that rule calls.
 */

	class unicode_schema_column_ref_locals {

		name_attributes NT_name15;

		name_attributes NT_name16;

		name_attributes NT_name17;

		name_attributes NT_name18;

		name_attributes NT_name19;

		name_attributes NT_name20;

		name_attributes NT_name21;

		name_attributes NT_name22;

		name_attributes NT_name23;

		unicode_schema_column_ref_locals() {
			NT_name15 = new name_attributes();
			NT_name16 = new name_attributes();
			NT_name17 = new name_attributes();
			NT_name18 = new name_attributes();
			NT_name19 = new name_attributes();
			NT_name20 = new name_attributes();
			NT_name21 = new name_attributes();
			NT_name22 = new name_attributes();
			NT_name23 = new name_attributes();
		}
	}

	class db_identified_unicode_schema_column_ref_locals {

		name_attributes NT_name24;

		name_attributes NT_name25;

		db_identified_unicode_schema_column_ref_locals() {
			NT_name24 = new name_attributes();
			NT_name25 = new name_attributes();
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

	class schema_name_locals {

		name_attributes NT_name26;

		name_attributes name;

		schema_name_locals() {
			NT_name26 = new name_attributes();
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

		name_attributes NT_name27;

		name_attributes name;

		column_name_locals() {
			NT_name27 = new name_attributes();
			name = new name_attributes();
		}
	}

	class query_name_locals {

		name_attributes NT_name53;

		name_attributes name;
	query_name_locals()
	{
		NT_name53 = new name_attributes();
		name = new name_attributes();;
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

	/**
	 * element1 holds the first element of the list and elementN is reused for each later element.
	 */
	class base_table_element_list_locals {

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

	class table_def_locals {

		unique_constraint_def_attributes NT_unique_constraint_def1;

		column_name_list_attributes NT_column_name_list18;

		table_def_locals() {
			NT_unique_constraint_def1 = new unique_constraint_def_attributes();
			NT_column_name_list18 = new column_name_list_attributes();
		}
	}

	class unique_constraint_def_locals {

		column_name_list_attributes NT_column_name_list17;

		column_name_list_attributes column_name_list;

		unique_constraint_def_locals() {
			NT_column_name_list17 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	class references_spec_locals {

		table_ref_attributes NT_table_ref34;

		column_name_list_attributes NT_column_name_list16;

		references_spec_locals() {
			NT_table_ref34 = new table_ref_attributes();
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
	 * isKey is typed as the attributes of column_def_opt_list, which wraps the flag gathered from
	 * the individual column options.
	 */
	class column_def_locals {

		column_name_attributes NT_column_name21;

		data_type_attributes NT_data_type3;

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

	class column_def_opt_list_locals {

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

		int_const_attributes NT_int_const30;

		column_def_memory_threshold_locals() {
			NT_int_const30 = new int_const_attributes();
		}
	}

	class opt_boundary_spec_locals {

		int_const_attributes NT_int_const27;

		opt_boundary_spec_locals() {
			NT_int_const27 = new int_const_attributes();
		}
	}

	class upper_boundary_locals {

		int_const_attributes NT_int_const26;

		upper_boundary_locals() {
			NT_int_const26 = new int_const_attributes();
		}
	}

	class generation_locals {

		expr_attributes NT_expr71;

		generation_locals() {
			NT_expr71 = new expr_attributes();
		}
	}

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

	class constant_locals {

		int_const_attributes NT_int_const12;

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

		/**
		 * Every alternative of constant gets its holder created here, so whichever branch matches,
		 * the holders of the others exist with res null.
		 */
		constant_locals() {
			NT_int_const12 = new int_const_attributes();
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
	 * Locals for signed_constant. Every child attributes object is created up front, so the
	 * actions can read .res without a null check on the holder. res itself can still be null if
	 * that child never set it.
	 */
	class signed_constant_locals {

		constant_attributes NT_constant1;

		int_const_attributes NT_int_const13;

		real_const_attributes NT_real_const2;

		constant_attributes constant;

		int_const_attributes int_const;

		real_const_attributes real_const;

		/**
		 * Slots for the plain constant and for the int and real forms are all allocated, so
		 * whichever form matched, the others read as res null.
		 *
		 * These are inner classes, so each one is built against the enclosing resolver instance.
		 */
		signed_constant_locals() {
			NT_constant1 = new constant_attributes();
			NT_int_const13 = new int_const_attributes();
			NT_real_const2 = new real_const_attributes();
			constant = new constant_attributes();
			int_const = new int_const_attributes();
			real_const = new real_const_attributes();
		}
	}

	/**
	 * The two real constants are kept apart so both parts of a signed real can be read after the
	 * sub-rules run.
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

	/**
	 * Stack frame for the dml rule. Each action number creates one kind of statement node and
	 * passes it down to the sub-rule that parses that kind.
	 */
	class dml_action extends UserStackframeT<dml_attributes, dml_locals> {

		dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
			super(attributes, new dml_locals(), BP, rule_info);
		}

		/**
		 * The action number picks the statement kind: 0 and 1 select, 2 insert, 3 delete, 4
		 * update, 5 replace, 6 and 7 call, 8 merge delta, 9 load table, 10 unload table.
		 */
		public void performAction(int _action_num, Parser parser) {
			dml_attributes _result = (dml_attributes) m_result;
			dml_locals _locals = (dml_locals) m_locals;
			Parser _resolver = parser;
			// The cast goes through Object so it compiles whatever the static relation between
			// Parser and this class, but at run time it throws ClassCastException unless the
			// parser driving this frame is a DtScalarFunction_4_0Resolver.
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0: {

				// The cast throws ClassCastException if the factory hands back a node of another
				// type; the same holds for every case below.
				_result.currentStatement = (ASTSelectStatement) _generated_resolver.getCreationFactory()
						.createASTSelectStatement();
				// Only a top-level dml rule registers its statement as an AST root; nested uses
				// still build the node but leave it unregistered, so the root list gets no entry
				// for them.
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				// The same statement object is handed to the sub-rule's locals, so whatever the
				// sub-rule fills in lands on the node already stored in currentStatement and, for
				// a top-level rule, already registered as a root.
				_locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
			}
				break;
			// Builds the same select node type as case 0 but hands it to the select_into_stmt
			// sub-rule instead of select_stmt.
			case 1: {

				_result.currentStatement = (ASTSelectStatement) _generated_resolver.getCreationFactory()
						.createASTSelectStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
			}
				break;
			case 2: {

				_result.currentStatement = (ASTInsertStatement) _generated_resolver.getCreationFactory()
						.createASTInsertStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
			}
				break;
			case 3: {

				_result.currentStatement = (ASTDeleteStatement) _generated_resolver.getCreationFactory()
						.createASTDeleteStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
			}
				break;
			case 4: {

				_result.currentStatement = (ASTUpdateStatement) _generated_resolver.getCreationFactory()
						.createASTUpdateStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
			}
				break;
			case 5: {

				_result.currentStatement = (ASTReplaceStatement) _generated_resolver.getCreationFactory()
						.createASTReplaceStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
			}
				break;
			case 6: {

				_result.currentStatement = (ASTCallStatement) _generated_resolver.getCreationFactory()
						.createASTCallStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
			}
				break;
			// Builds the same call node type as case 6 but hands it to the call_stmt_brace
			// sub-rule instead of call_stmt.
			case 7: {

				_result.currentStatement = (ASTCallStatement) _generated_resolver.getCreationFactory()
						.createASTCallStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
			}
				break;
			case 8: {

				_result.currentStatement = (ASTMergeDeltaStatement) _generated_resolver.getCreationFactory()
						.createASTMergeDeltaStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
			}
				break;
			case 9: {

				_result.currentStatement = (ASTLoadTableStatement) _generated_resolver.getCreationFactory()
						.createASTLoadTableStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
			}
				break;
			case 10: {

				_result.currentStatement = (ASTUnloadTableStatement) _generated_resolver.getCreationFactory()
						.createASTUnloadTableStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
			}
				break;
			default:
				// Any action number outside 0 to 10 ends up here.
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Stack frame for table_ref. Each action builds a table name expression from one, two or three
	 * name tokens and stores it in res.
	 */
	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {

		table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
			super(attributes, new table_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			table_ref_attributes _result = (table_ref_attributes) m_result;
			table_ref_locals _locals = (table_ref_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
			// Three-name form: name1, name2 and name3 go to the factory in that order, so for a
			// reference written a.b.c the call gets the tokens a, b and c.
			case 0: {

				ASTTableNameExpression table4;
				table4 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
						.createASTTableNameExpression(_locals.name1.res, _locals.name2.res, _locals.name3.res);

				_result.res = table4;
			}
				break;
			// Two-name form: name1 and name2 are passed in order and name3 is ignored, so for a.b
			// the call gets a and b.
			case 1: {

				ASTTableNameExpression table3;
				table3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
						.createASTTableNameExpression(_locals.name1.res, _locals.name2.res);

				_result.res = table3;
			}
				break;
			case 2: {
				// This action only fills res while it is still null, so a table expression already
				// built by another action of this frame is never replaced by the one-name form.
				if (_result.res == null) {

					ASTTableNameExpression table1;
					table1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
							.createASTTableNameExpression(_locals.name1.res);

					_result.res = table1;
				}

			}
				break;
			default:
				// Any action number outside 0 to 2 ends up here.
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for a generated SQL grammar. For each production, an attributes class carries
 * values between parent and child frames, a locals class holds the child frames' attributes, and
 * an action class runs numbered steps.
 */
	
	// production: proc_data_type
	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals>
	{
		/**
		 * Each frame gets fresh locals, so child attributes never carry over between rule
		 * instances.
		 */
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes)
		{
		super(attributes, new proc_data_type_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			proc_data_type_attributes result = (proc_data_type_attributes)m_result;
			proc_data_type_locals locals = (proc_data_type_locals)m_locals;

			// The cast goes through Object so it compiles whatever the static relation between
			// Parser and this class; a parser of another type fails here with ClassCastException.
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					// This alternative fixes the type name as ARRAY and reads no child attributes.
					result.res = new DataType("ARRAY");
				}
				break;

				case 0:
				{
					// The child's type is copied by reference, and stays null if the data_type
					// actions never set it.
					result.res = locals.data_type.res;
				}
				break;

				default:
					// Action numbers not listed here are reported instead of being ignored.
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: ddl
	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals>
	{
		ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes)
		{
		super(attributes, new ddl_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			ddl_attributes result = (ddl_attributes)m_result;
			ddl_locals locals = (ddl_locals)m_locals;

			DtScalarFunction_4_0Resolver generatedResolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 0:
				{
					// The procedure statement is registered as an AST root before it is handed to
					// create_proc, so the child frame fills in the same object the root list
					// already holds.
					result.currentStatement = (ASTCreateProcedureStatement)((DtScalarFunction_4_0Resolver)generatedResolver).getCreationFactory().createASTCreateProcedureStatement();
    				((DtScalarFunction_4_0Resolver)generatedResolver).addASTRoot(result.currentStatement);
    				// Handing the statement down by reference means whatever the create_proc
    				// actions set on it shows up on result.currentStatement without copying back.
    				locals.create_proc.statement = (ASTCreateProcedureStatement)result.currentStatement;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Passes the outer statement into whichever subquery form the input takes.
	 */
	class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals>
	{
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes)
		{
		super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			select_stmt_no_option_attributes result = (select_stmt_no_option_attributes)m_result;
			select_stmt_no_option_locals locals = (select_stmt_no_option_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					// The outer statement is handed down to the chosen subquery form, which then
					// fills the same object instead of building its own.
					locals.subquery_with_parens.statement = result.statement;
				}
				break;

				case 0:
				{
					// The same statement object goes to the unparenthesised form; only one of
					// actions 0 and 1 applies to a given alternative.
					locals.subquery_no_parens.statement = result.statement;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: select_into_stmt
	class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals>
	{
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes)
		{
		super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			select_into_stmt_attributes result = (select_into_stmt_attributes)m_result;
			select_into_stmt_locals locals = (select_into_stmt_locals)m_locals;

			DtScalarFunction_4_0Resolver generatedResolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 2:
				{
					// The INTO actions below work on the statement that the subquery child
					// receives here, so it must be passed down before they run.
					locals.subquery_with_parens.statement = result.statement;
				}
				break;

				case 1:
				{
					locals.subquery_no_parens.statement = result.statement;
				}
				break;

				case 3:
				{
					// The INTO clause is created only for a statement already supplied from
					// outside; with a null statement this action does nothing, and later actions
					// skip on their own null checks.
					if (result.statement != null)
            		{
            			ASTIntoClause clause = ((DtScalarFunction_4_0Resolver)generatedResolver).getCreationFactory().createASTIntoClause();
            			// Token 1 of this frame becomes the clause start token, so the clause
            			// position comes from this rule, not from the subquery.
            			clause.setStartToken(getTok(parser, this, 1));
            			result.statement.setIntoClause(clause);
            		}
				}
				break;

				case 4:
				{
					// Only the INTO clause is null-checked here, so result.statement must already
					// be non-null when this action runs, unlike actions 3 and 0.
					if (result.statement.getIntoClause() != null)
            		{
            			// The list may be null if the column_name_list child set nothing; it is
            			// stored as is.
            			result.statement.getIntoClause().setColumnNameList(locals.column_name_list.list);
            		}
				}
				break;

				case 0:
				{
					// Variable usages are registered against the full-access symbol table only
					// when both a statement and its INTO clause exist; either may be missing.
					if (result.statement != null && result.statement.getIntoClause() != null)
            		{
            			result.statement.getIntoClause().registerVariableUsages(((DtScalarFunction_4_0Resolver)generatedResolver).getFullAccessSymbolTAble());
            		}
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: select_stmt
	class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals>
	{
		select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes)
		{
		super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			select_stmt_attributes result = (select_stmt_attributes)m_result;
			select_stmt_locals locals = (select_stmt_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					locals.subquery_with_parens.statement = result.statement;
				}
				break;

				case 0:
				{
					locals.subquery_no_parens.statement = result.statement;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: subquery_with_parens
	class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals>
	{
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes)
		{
		super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			subquery_with_parens_attributes result = (subquery_with_parens_attributes)m_result;
			subquery_with_parens_locals locals = (subquery_with_parens_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					locals.subquery_with_parens.statement = result.statement;
				}
				break;

				case 0:
				{
					locals.subquery_no_parens.statement = result.statement;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: subquery_no_parens
	class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals>
	{
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes)
		{
		super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			subquery_no_parens_attributes result = (subquery_no_parens_attributes)m_result;
			subquery_no_parens_locals locals = (subquery_no_parens_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					locals.subquery_set_select.statement = result.statement;
				}
				break;

				case 0:
				{
					// A null statement passes down unchanged, and the child actions check for it
					// themselves.
					locals.subquery.statement = result.statement;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: subquery_set_select
	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals>
	{
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes)
		{
		super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			subquery_set_select_attributes result = (subquery_set_select_attributes)m_result;
			subquery_set_select_locals locals = (subquery_set_select_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					locals.subquery_with_parens.statement = result.statement;
				}
				break;

				case 0:
				{
					// With a null statement, the child frame gets null as well.
					locals.subquery.statement = result.statement;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: subquery
	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals>
	{
		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes)
		{
		super(attributes, new subquery_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			subquery_attributes result = (subquery_attributes)m_result;
			subquery_locals locals = (subquery_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					locals.subquery_with_parens.statement = result.statement;
				}
				break;

				case 0:
				{
					// This hands the statement to subquery_select, whose action reads its select
					// clause.
					locals.subquery_select.statement = result.statement;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals>
	{
		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes)
		{
		super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			subquery_select_attributes result = (subquery_select_attributes)m_result;
			subquery_select_locals locals = (subquery_select_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 0:
				{
					if (result.statement != null)
            		{
            			// The statement's existing select clause is passed down so that
            			// select_clause can stamp its start token on that same object.
            			locals.select_clause.clause = result.statement.getSelectClause();
            		}
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: select_clause
	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame>
	{
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes)
		{
		super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			select_clause_attributes result = (select_clause_attributes)m_result;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 0:
				{
					// The clause is null when subquery_select had no statement, and then no token
					// is recorded.
					if (result.clause != null)
            		{
            			result.clause.setStartToken(getTok(parser, this, 1));
            		}
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: into_clause
	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals>
	{
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes)
		{
		super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			into_clause_attributes result = (into_clause_attributes)m_result;
			into_clause_locals locals = (into_clause_locals)m_locals;

			DtScalarFunction_4_0Resolver generatedResolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 1:
				{
					// Each run builds a fresh clause and replaces any earlier result.clause.
					result.clause = ((DtScalarFunction_4_0Resolver)generatedResolver).getCreationFactory().createASTIntoClause();
					result.clause.setStartToken(getTok(parser, this, 1));
					result.clause.setColumnNameList(locals.column_name_list.list);
				}
				break;

				case 0:
				{
					// This assumes result.clause was already set by action 1; if it is still null,
					// registering throws a NullPointerException.
					result.clause.registerVariableUsages(((DtScalarFunction_4_0Resolver)generatedResolver).getFullAccessSymbolTAble());
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: insert_stmt
	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals>
	{
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes)
		{
		super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			insert_stmt_attributes result = (insert_stmt_attributes)m_result;
			insert_stmt_locals locals = (insert_stmt_locals)m_locals;

			DtScalarFunction_4_0Resolver generatedResolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 0:
				{
					if (result.statement != null)
            		{
            			// The start token is set only when a statement was supplied from outside;
            			// with null the rule adds nothing to the tree.
            			result.statement.setStartToken(getTok(parser, this, 1));
            		}
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: opt_column_name_list
	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals>
	{
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes)
		{
		super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			opt_column_name_list_attributes result = (opt_column_name_list_attributes)m_result;
			opt_column_name_list_locals locals = (opt_column_name_list_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 0:
				{
					// The list is shared by reference, so later additions through column_name_list
					// show up here too.
					result.list = locals.column_name_list.list;
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: column_name_list
	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals>
	{
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes)
		{
		super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			column_name_list_attributes result = (column_name_list_attributes)m_result;
			column_name_list_locals locals = (column_name_list_locals)m_locals;

			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 0:
				{
					result.list = new ArrayList<>();
           			// Action 0 always starts a new list, so a second run of it drops the columns
           			// collected so far.
           			result.list.add(locals.column1.res);
				}
				break;

				case 1:
				{
					// Action 1 appends to the list from action 0 and fails on a null list if
					// action 0 has not run. For example, action 0 then action 1 twice leaves three
					// entries in source order.
					result.list.add(locals.columnN.res);
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// production: delete_stmt
	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals>
	{
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes)
		{
		super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser parser)
		{
			delete_stmt_attributes result = (delete_stmt_attributes)m_result;
			delete_stmt_locals locals = (delete_stmt_locals)m_locals;

			DtScalarFunction_4_0Resolver generatedResolver = (DtScalarFunction_4_0Resolver)(Object)parser;

			switch (actionNum)
			{

				case 0:
				{
					if (result.statement != null)
            		{
            			// As for INSERT, a missing statement leaves no position recorded.
            			result.statement.setStartToken(getTok(parser, this, 1));
            		}
				}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the grammar rules. Each rule has an attributes class for its result, a
 * locals class for its child results, and an action frame. The parser calls performAction with the
 * number of the action to run.
 */

     class drop_table_locals {
        drop_table_locals() {
            tab_ref1                       = new table_ref_attributes();
            NT_table_ref32                 = new table_ref_attributes();
        }
        /**
		 * Two table_ref holders exist here, one for each table reference position in the drop
		 * statement.
		 */
        table_ref_attributes          tab_ref1;
        table_ref_attributes          NT_table_ref32;
    }

     class remote_object_locals {
        remote_object_locals() {
            n1                             = new name_attributes();
            n2                             = new name_attributes();
            n3                             = new name_attributes();
            n4                             = new name_attributes();
            n5                             = new name_attributes();
            n6                             = new name_attributes();
            n7                             = new name_attributes();
            n8                             = new name_attributes();
            n9                             = new name_attributes();
        }
        name_attributes               n1;
        name_attributes               n2;
        name_attributes               n3;
        name_attributes               n4;
        name_attributes               n5;
        name_attributes               n6;
        name_attributes               n7;
        name_attributes               n8;
        name_attributes               n9;
    }

     class opt_cv_column_locals {
        opt_cv_column_locals() {
            NT_column_name6                = new column_name_attributes();
            NT_data_type2                  = new data_type_attributes();
            column_name                    = new column_name_attributes();
            data_type                      = new data_type_attributes();
        }
        column_name_attributes        NT_column_name6;
        data_type_attributes          NT_data_type2;
        column_name_attributes        column_name;
        data_type_attributes          data_type;
    }

    class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {
        merge_delta_stmt_action(final Stackframe BP, final IRuleInfo rule_info, final merge_delta_stmt_attributes attributes) {
            super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
            final merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;

            final Parser _resolver = (Parser) parser;
            // The cast goes through Object so it compiles whatever the static relationship between
            // Parser and this class. It throws ClassCastException at run time if the parser passed
            // in is not an instance of this resolver.
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // The statement is optional. When it is null, this action does nothing and the
                // start token is never set. The inner break leaves the switch exactly as the outer
                // one does.
                if (_result.statement != null) {
                    _result.statement.setStartToken( getTok(_resolver, this, 1)); break;
                }
            } break;
            // An action number with no case here means the action numbering and this switch
            // disagree, so it is reported rather than ignored.
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {
        update_stmt_action(final Stackframe BP, final IRuleInfo rule_info, final update_stmt_attributes attributes) {
            super(attributes, new update_stmt_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final update_stmt_attributes _result = (update_stmt_attributes) m_result;
            final update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                if (_result.statement != null) {
                    _result.statement.setStartToken( getTok(_resolver, this, 1)); break;
                }
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {
        load_stmt_action(final Stackframe BP, final IRuleInfo rule_info, final load_stmt_attributes attributes) {
            super(attributes, new load_stmt_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final load_stmt_attributes _result = (load_stmt_attributes) m_result;
            final load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                if (_result.statement != null) {
                    _result.statement.setStartToken( getTok(_resolver, this, 1)); break;
                }
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {
        unload_stmt_action(final Stackframe BP, final IRuleInfo rule_info, final unload_stmt_attributes attributes) {
            super(attributes, new unload_stmt_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
            final unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                if (_result.statement != null) {
                    _result.statement.setStartToken( getTok(_resolver, this, 1)); break;
                }
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {
        replace_stmt_action(final Stackframe BP, final IRuleInfo rule_info, final replace_stmt_attributes attributes) {
            super(attributes, new replace_stmt_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
            final replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                if (_result.statement != null) {
                    _result.statement.setStartToken( getTok(_resolver, this, 1)); break;
                }
            } break;
            // This alternative takes the start token from position 2 instead of 1 and marks the
            // statement as an upsert. Both steps are skipped when no statement object was
            // supplied, so a null statement leaves the upsert flag unset.
            case 1: {
                if (_result.statement != null) {
                    _result.statement.setStartToken(getTok(_resolver, this, 2));
                    _result.statement.setIsUpsert();
                }
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class expr_action extends UserStackframeT<expr_attributes, expr_locals> {
        expr_action(final Stackframe BP, final IRuleInfo rule_info, final expr_attributes attributes) {
            super(attributes, new expr_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final expr_attributes _result = (expr_attributes) m_result;
            final expr_locals _locals = (expr_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // The array-aggregation flag is handed down the expression chain: expr,
                // expr_concat, expr_sum, expr_factor, expr_term. Every level only ever sets the
                // child's flag to true and never clears it. A parent whose flag is false leaves
                // the child at Java's default of false.
                if (_result.isArrayAgg)
                    _locals.expr_concat.isArrayAgg = true;
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {
        expr_concat_action(final Stackframe BP, final IRuleInfo rule_info, final expr_concat_attributes attributes) {
            super(attributes, new expr_concat_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final expr_concat_attributes _result = (expr_concat_attributes) m_result;
            final expr_concat_locals _locals = (expr_concat_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // Both alternatives of this rule pass the flag on in the same way. The same holds
                // for the three cases in expr_sum_action and in expr_factor_action.
                if (_result.isArrayAgg)
                    _locals.expr_sum.isArrayAgg = true;
            } break;
            case 1: {
                if (_result.isArrayAgg)
                    _locals.expr_sum.isArrayAgg = true;
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {
        expr_sum_action(final Stackframe BP, final IRuleInfo rule_info, final expr_sum_attributes attributes) {
            super(attributes, new expr_sum_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final expr_sum_attributes _result = (expr_sum_attributes) m_result;
            final expr_sum_locals _locals = (expr_sum_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                if (_result.isArrayAgg)
                    _locals.expr_factor.isArrayAgg = true;
            } break;
            case 1: {
                if (_result.isArrayAgg)
                    _locals.expr_factor.isArrayAgg = true;
            } break;
            case 2: {
                if (_result.isArrayAgg)
                    _locals.expr_factor.isArrayAgg = true;
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {
        expr_factor_action(final Stackframe BP, final IRuleInfo rule_info, final expr_factor_attributes attributes) {
            super(attributes, new expr_factor_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final expr_factor_attributes _result = (expr_factor_attributes) m_result;
            final expr_factor_locals _locals = (expr_factor_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                if (_result.isArrayAgg)
                    _locals.expr_term.isArrayAgg = true;
            } break;
            case 1: {
                if (_result.isArrayAgg)
                    _locals.expr_term.isArrayAgg = true;
            } break;
            case 2: {
                if (_result.isArrayAgg)
                    _locals.expr_term.isArrayAgg = true;
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {
        expr_term_action(final Stackframe BP, final IRuleInfo rule_info, final expr_term_attributes attributes) {
            super(attributes, new expr_term_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final expr_term_attributes _result = (expr_term_attributes) m_result;
            final expr_term_locals _locals = (expr_term_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // Only at the bottom of the chain does the flag have an effect. Here the name is
                // recorded with addLocalParamNameOfArrayAgg. Case 0 records var's result and case
                // 1 records p1's result. When the flag is false, nothing is recorded.
                if (_result.isArrayAgg) {
                    _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
                }
            } break;
            case 1: {
                if (_result.isArrayAgg) {
                    _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
                }
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {
        drop_table_action(final Stackframe BP, final IRuleInfo rule_info, final drop_table_attributes attributes) {
            super(attributes, new drop_table_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final drop_table_attributes _result = (drop_table_attributes) m_result;
            final drop_table_locals _locals = (drop_table_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // Only tab_ref1's result is stored as the dropped table; NT_table_ref32 is not
                // read here. Nothing is set when the statement is null.
                if (_result.statement != null) {    _result.statement.setTable(_locals.tab_ref1.res);   }
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {
        remote_object_action(final Stackframe BP, final IRuleInfo rule_info, final remote_object_attributes attributes) {
            super(attributes, new remote_object_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final remote_object_attributes _result = (remote_object_attributes) m_result;
            final remote_object_locals _locals = (remote_object_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // Starts the qualified name. Later cases append to _result.res, so this case must
                // run first for a given frame. If a later case ran before it, res would still be
                // null and Java string concatenation would put the text "null" at the front
                // instead of failing.
                _result.res =  _locals.n1.res.m_lexem + _generated_resolver.dot();
            } break;
            case 1: {
                // Each later case copies the text built so far into res and appends to it. For
                // example, after cases 0 and 1 the result is n1's lexem, then dot(), then n2's
                // lexem, in that order. The pieces are always joined in the order the cases run.
                final String res=_result.res;
                _result.res =  res + _locals.n2.res.m_lexem ;
            } break;
            case 2: {
                final String res=_result.res;
                // Appends n3's lexem, then dot(), then whatever concatDot2Token yields for n4.
                // Unlike cases 0 and 1, n4 goes through concatDot2Token rather than m_lexem, so
                // its text may differ from its bare lexem.
                _result.res =  res + _locals.n3.res.m_lexem + _generated_resolver.dot()
                    +_generated_resolver.concatDot2Token( _locals.n4.res);
            } break;
            case 3: {
                final String res=_result.res;
                // Appends only the concatDot2Token output for n5 and n6. No bare lexem and no
                // dot() are added here, so any separator must come from concatDot2Token itself.
                _result.res =  res
                    +_generated_resolver.concatDot2Token( _locals.n5.res)
                    +_generated_resolver.concatDot2Token( _locals.n6.res);
            } break;
            case 4: {
                final String res=_result.res;
                // Appends n7's bare lexem with no dot() before or after it, then the
                // concatDot2Token output for n8 and n9. The previous text must already end in
                // whatever separator n7 needs.
                _result.res =  res + _locals.n7.res.m_lexem
                    +_generated_resolver.concatDot2Token( _locals.n8.res)
                    +_generated_resolver.concatDot2Token( _locals.n9.res);
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {
        opt_cv_column_action(final Stackframe BP, final IRuleInfo rule_info, final opt_cv_column_attributes attributes) {
            super(attributes, new opt_cv_column_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final opt_cv_column_attributes _result = (opt_cv_column_attributes) m_result;
            final opt_cv_column_locals _locals = (opt_cv_column_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // Builds a local variable declaration, always with direction LOCAL. It uses the
                // column_name and data_type locals, not NT_column_name6 or NT_data_type2.
                _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().
                    createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {
        opt_cv_column_list_action(final Stackframe BP, final IRuleInfo rule_info, final opt_cv_column_list_attributes attributes) {
            super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) m_result;
            final opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // Creates the parameter list that cases 1 and 2 add to. Those cases call a method
                // on _result.res, so this case must run before either of them for the same frame.
                _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
            } break;
            case 1: {
              // Case 1 adds the first element and case 2 adds each following one. Declarations
              // keep the order in which these actions run.
              _result.res.addVariableDeclaration(_locals.element1.res);
            } break;
            case 2: {
              _result.res.addVariableDeclaration(_locals.elementN.res);
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

/*
 * Attribute-grammar actions for scalar function definitions. Each nested *_action class is the
 * frame of one grammar rule. _result holds that rule's attributes, _locals holds the attribute
 * slots of its sub-rules, and performAction runs the action whose number the parser passes in. Any
 * number without a case goes to assertUnexpectedActionNumber.
 */


    /**
     * Frame for the create_proc rule. Its only action forwards the statement to the nested
     * create_sqlscript2 rule.
     */
    class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {

        create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes) {
            super(attributes, new create_proc_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            create_proc_attributes _result = (create_proc_attributes) this.m_result;
            create_proc_locals _locals = (create_proc_locals) this.m_locals;
            Parser _resolver = parser;
            // The parser passed in must be this resolver instance, or this cast throws
            // ClassCastException.
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                if (_result.statement != null) {
                    // The same statement object is handed down to create_sqlscript2 by reference,
                    // so setters in the nested rules act on this one statement. When no statement
                    // was supplied, the child slot stays null and the nested actions that guard on
                    // null do nothing.
                    _locals.create_sqlscript2.statement = _result.statement;
                }
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {

        create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
            super(attributes, new create_sqlscript2_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            create_sqlscript2_attributes _result = (create_sqlscript2_attributes) this.m_result;
            create_sqlscript2_locals _locals = (create_sqlscript2_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                if (_result.statement != null) {
                    // This reads the name back from the statement. It therefore depends on
                    // create_function_head action 0 having already stored the name through
                    // setProcedureName.
                    _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
                }
                break;
            case 1:
                if (_result.statement != null) {
                    // The statement is passed on to the function head so that its name and
                    // parameter list are stored on this same object.
                    _locals.head.statement = _result.statement;
                }
                break;
            case 2:
                if (_result.statement != null) {
                    // Cases 2 and 3 belong to separate alternatives but have the same effect: both
                    // store the list built by func_return_param_list as the return parameters.
                    _result.statement.setProcedureReturnParameters(_locals.func_return_param_list.res);
                }
                break;
            case 3:
                if (_result.statement != null) {
                    _result.statement.setProcedureReturnParameters(_locals.func_return_param_list.res);
                }
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class func_return_param_list_action extends UserStackframeT<func_return_param_list_attributes, func_return_param_list_locals> {

        func_return_param_list_action(Stackframe BP, IRuleInfo rule_info, func_return_param_list_attributes attributes) {
            super(attributes, new func_return_param_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            func_return_param_list_attributes _result = (func_return_param_list_attributes) this.m_result;
            func_return_param_list_locals _locals = (func_return_param_list_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // Action 0 must run before actions 1 and 2. Those actions append to res and would
                // throw NullPointerException on a list that was never created.
                _result.res = ((ASTProcedureParamListClause) (_generated_resolver.getCreationFactory().createASTProcedureParamListClause()));
                break;
            case 1:
                // Declarations are appended in parse order, and no check for duplicate names is
                // made here.
                _result.res.addVariableDeclaration(_locals.param1.res);
                break;
            case 2:
                _result.res.addVariableDeclaration(_locals.paramN.res);
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class func_return_param_action extends UserStackframeT<func_return_param_attributes, func_return_param_locals> {

        func_return_param_action(Stackframe BP, IRuleInfo rule_info, func_return_param_attributes attributes) {
            super(attributes, new func_return_param_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            func_return_param_attributes _result = (func_return_param_attributes) this.m_result;
            func_return_param_locals _locals = (func_return_param_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // This registers res with the current symbols. res is null unless case 1 or 2 has
                // already built the declaration, so this action relies on running after one of
                // them.
                _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
                break;
            case 1:
                // Both alternatives build a declaration with direction RETURN. They differ only in
                // which name rule supplied the name: param4, or the unquoted param5.
                _result.res = ((ASTVariableDeclarationStatement) (_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, ParameterDirection.RETURN)));
                break;
            case 2:
                _result.res = ((ASTVariableDeclarationStatement) (_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, ParameterDirection.RETURN)));
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    /**
     * Frames typed with NullFrame have no sub-rule slots and only read tokens or constants.
     */
    class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {

        language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            language_prop_attributes _result = (language_prop_attributes) this.m_result;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // The argument is the token's position within the matched alternative. Each
                // alternative therefore takes the property token from a different place in its own
                // sequence, for example the first token in case 0 and the third in case 2.
                _result.res = getTok(_resolver, this, 1);
                break;
            case 1:
                _result.res = getTok(_resolver, this, 2);
                break;
            case 2:
                _result.res = getTok(_resolver, this, 3);
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {

        security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            security_prop_attributes _result = (security_prop_attributes) this.m_result;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // Each security alternative maps to one SecurityData constant, and nothing else is
                // recorded.
                _result.res = SecurityData.Definer;
                break;
            case 1:
                _result.res = SecurityData.Invoker;
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {

        opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes) {
            super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes) this.m_result;
            opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // This action runs only when the optional access clause is present. It copies the
                // result view and records that the access is not read-write.
                _result.res = _locals.sql_access_prop.res;
                _result.isReadWrite = false;
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {

        sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes) {
            super(attributes, new sql_access_prop_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            sql_access_prop_attributes _result = (sql_access_prop_attributes) this.m_result;
            sql_access_prop_locals _locals = (sql_access_prop_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // This is a pass-through. res stays null when the optional result-view part is
                // absent, and proc_property_list then passes that null to setResultView.
                _result.res = _locals.opt_with_result_view.res;
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {

        opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes) {
            super(attributes, new opt_with_result_view_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            opt_with_result_view_attributes _result = (opt_with_result_view_attributes) this.m_result;
            opt_with_result_view_locals _locals = (opt_with_result_view_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // This copies the table reference up unchanged. If this action does not run, res
                // keeps its null default.
                _result.res = _locals.with_result_view.res;
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals> {

        with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes) {
            super(attributes, new with_result_view_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            with_result_view_attributes _result = (with_result_view_attributes) this.m_result;
            with_result_view_locals _locals = (with_result_view_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // The result view is the table_ref parsed inside the clause.
                _result.res = _locals.table_ref.res;
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {

        proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes) {
            super(attributes, new proc_property_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            proc_property_list_attributes _result = (proc_property_list_attributes) this.m_result;
            proc_property_list_locals _locals = (proc_property_list_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // Each property alternative writes to its own locals slot: schema1 to schema4,
                // osap1 or osap3, and sql1 or sql2. The case number therefore decides which slot
                // is read, and reading the wrong one yields an empty attribute.
                if (_result.statement != null) {
                    _result.statement.setLanguage(_locals.language_prop.res);
                }
                break;
            case 1:
                if (_result.statement != null) {
                    // Cases 1, 3, 5 and 7 do the same work for different alternatives, each
                    // reading its own schema slot.
                    _result.statement.setDefaultSchema(_locals.schema1.res);
                }
                break;
            case 2:
                if (_result.statement != null) {
                    _result.statement.setResultView(_locals.osap1.res);
                    // The result view and the security setting come from the same alternative and
                    // are stored together.
                    _result.statement.setSecurity(_locals.sp1.res);
                    // The statement is marked read-only here only when the access clause
                    // explicitly set isReadWrite to false. If opt_sql_access_prop matched nothing,
                    // the field keeps its initial true and the statement is left unchanged. No
                    // action in this class ever clears read-only once it is set.
                    if (!_locals.osap1.isReadWrite) {
                        _result.statement.setReadOnly();
                    }
                }
                break;
            case 3:
                if (_result.statement != null) {
                    _result.statement.setDefaultSchema(_locals.schema2.res);
                }
                break;
            case 4:
                if (_result.statement != null) {
                    // Unlike cases 2 and 6, this alternative marks the statement read-only
                    // unconditionally and records no security setting.
                    _result.statement.setResultView(_locals.sql1.res);
                    _result.statement.setReadOnly();
                }
                break;
            case 5:
                if (_result.statement != null) {
                    _result.statement.setDefaultSchema(_locals.schema3.res);
                }
                break;
            case 6:
                if (_result.statement != null) {
                    _result.statement.setResultView(_locals.osap3.res);
                    _result.statement.setSecurity(_locals.sp2.res);
                    if (!_locals.osap3.isReadWrite) {
                        _result.statement.setReadOnly();
                    }
                }
                break;
            case 7:
                if (_result.statement != null) {
                    _result.statement.setDefaultSchema(_locals.schema4.res);
                }
                break;
            case 8:
                if (_result.statement != null) {
                    _result.statement.setResultView(_locals.sql2.res);
                    _result.statement.setReadOnly();
                }
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {

        as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            as_is_attributes _result = (as_is_attributes) this.m_result;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                _result.res = getTok(_resolver, this, 1);
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    /**
     * This stores the parsed parameter list and name on the shared statement, which
     * create_sqlscript2 action 0 later reads.
     */
    class create_function_head_action extends UserStackframeT<create_function_head_attributes, create_function_head_locals> {

        create_function_head_action(Stackframe BP, IRuleInfo rule_info, create_function_head_attributes attributes) {
            super(attributes, new create_function_head_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            create_function_head_attributes _result = (create_function_head_attributes) this.m_result;
            create_function_head_locals _locals = (create_function_head_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                if (_result.statement != null) {
                    // The parameter list is null when opt_proc_param_list matched nothing, because
                    // its res is set only by that rule's action 0. In that case
                    // setProcedureParameters receives null.
                    _result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
                    _result.statement.setProcedureName(_locals.table_ref.res);
                }
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {

        opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
            super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes) this.m_result;
            opt_proc_param_list_locals _locals = (opt_proc_param_list_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // This is a pass-through. res stays null when no parameter list was written.
                _result.res = _locals.proc_param_list.res;
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {

        proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
            super(attributes, new proc_param_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            proc_param_list_attributes _result = (proc_param_list_attributes) this.m_result;
            proc_param_list_locals _locals = (proc_param_list_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // The same ordering rule applies as in func_return_param_list: the list must be
                // created before any append.
                _result.res = ((ASTProcedureParamListClause) (_generated_resolver.getCreationFactory().createASTProcedureParamListClause()));
                break;
            case 1:
                _result.res.addVariableDeclaration(_locals.param1.res);
                break;
            case 2:
                _result.res.addVariableDeclaration(_locals.paramN.res);
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class create_proc_locals {
        create_sqlscript2_attributes NT_create_sqlscript21;
        create_sqlscript2_attributes create_sqlscript2;

        create_proc_locals() {
            // Each locals constructor allocates every attribute slot up front, so sub-rule frames
            // can write their results into the slots without null checks.
            NT_create_sqlscript21 = new create_sqlscript2_attributes();
            create_sqlscript2 = new create_sqlscript2_attributes();
        }
    }

    class func_return_param_list_locals {
        func_return_param_attributes param1;
        func_return_param_attributes paramN;

        func_return_param_list_locals() {
            param1 = new func_return_param_attributes();
            paramN = new func_return_param_attributes();
        }
    }

    /**
     * param4 and dt4 serve one alternative and param5 and dt5 the other. Only the pair of the
     * matched alternative is filled.
     */
    class func_return_param_locals {
        proc_param_name_attributes param4;
        proc_data_type_attributes dt4;
        proc_param_name_unquoted_attributes param5;
        proc_data_type_attributes dt5;

        func_return_param_locals() {
            param4 = new proc_param_name_attributes();
            dt4 = new proc_data_type_attributes();
            param5 = new proc_param_name_unquoted_attributes();
            dt5 = new proc_data_type_attributes();
        }
    }

    class opt_sql_access_prop_locals {

        sql_access_prop_attributes NT_sql_access_prop1;
        sql_access_prop_attributes sql_access_prop;

        opt_sql_access_prop_locals() {
            NT_sql_access_prop1 = new sql_access_prop_attributes();
            sql_access_prop = new sql_access_prop_attributes();
        }
    }

    class sql_access_prop_locals {

        opt_with_result_view_attributes NT_opt_with_result_view1;
        opt_with_result_view_attributes opt_with_result_view;

        sql_access_prop_locals() {
            NT_opt_with_result_view1 = new opt_with_result_view_attributes();
            opt_with_result_view = new opt_with_result_view_attributes();
        }
    }

    class opt_with_result_view_locals {

        with_result_view_attributes NT_with_result_view1;
        with_result_view_attributes with_result_view;

        opt_with_result_view_locals() {
            NT_with_result_view1= new with_result_view_attributes();
            with_result_view = new with_result_view_attributes();
        }
    }

    class with_result_view_locals {

        table_ref_attributes NT_table_ref2;
        table_ref_attributes table_ref;

        with_result_view_locals() {
            NT_table_ref2 = new table_ref_attributes() ;
            table_ref = new table_ref_attributes();
        }
    }

    class create_function_head_locals {
        table_ref_attributes NT_table_ref1;
        opt_proc_param_list_attributes NT_opt_proc_param_list1;
        table_ref_attributes table_ref;
        opt_proc_param_list_attributes opt_proc_param_list;

        create_function_head_locals() {
            NT_table_ref1 = new table_ref_attributes();
            NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
            table_ref = new table_ref_attributes();
            opt_proc_param_list = new opt_proc_param_list_attributes();
        }
    }

/*
 * Attribute, locals and action classes that turn scalar function parameter
 * and data type rules into declarations and type objects.
 */

	/**
	 * Builds a parameter declaration, attaches an optional default and registers it with the
	 * current symbols.
	 */
	class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {
		proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) {
			// Each frame gets its own locals object, so sub-rule results never carry over between
			// parameters.
			super(attributes, new proc_param_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_attributes _result = (proc_param_attributes) m_result;
			proc_param_locals _locals = (proc_param_locals) m_locals;
			Parser _resolver = parser;
			// Every action casts the parser to this resolver, so these frames work only when this
			// class is the running parser. Any other parser type throws ClassCastException here.
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Adds the declaration built by one of actions 1 to 4, so it must run after that
				// action; if it runs first, res is still null.
				_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
				break;
			case 1:
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
				break;
			case 2:
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
				break;
			case 3:
				// Actions 3 and 4 pass the parsed mode as well. Actions 1 and 2 use the
				// two-argument overload, which takes no direction.
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
				break;
			case 4:
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
				break;
			case 5:
				// Modifies the declaration in place, so one of actions 1 to 4 must already have
				// set res, or this throws a NullPointerException.
				_result.res.setProcDefaultParam(_locals.signed_constant.res);
				break;
			case 6:
				// Same rule as action 5. The default is a column reference here, not a signed
				// constant.
				_result.res.setProcDefaultParam(_locals.column_ref.res);
				break;
			default:
				// Action numbers are fixed for each rule. An action added without a matching case
				// ends up here.
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
		proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
			// Rules without locals get a NullFrame, so the locals slot is never null.
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_name_attributes _result = (proc_param_name_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Stores token 1 of this frame, not a copy of its text, as the parameter name.
				_result.res = DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	/**
	 * Holds no locals; the direction comes from the action alone.
	 */
	class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {
		proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_mode_attributes _result = (proc_param_mode_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// This rule's only action, so a parsed mode always resolves to IN.
				_result.res = ParameterDirection.IN;
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	/**
	 * Maps each data type alternative to a DataType. Even-numbered actions usually choose the
	 * type, and the action after them adds its length or precision.
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
		data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
			super(attributes, new data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			data_type_attributes _result = (data_type_attributes) m_result;
			data_type_locals _locals = (data_type_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// res and c1.res are now the same object, so setLength in action 1 also changes
				// the type held in the sub-rule's locals. The same aliasing applies to actions 2,
				// 4, 6, 8, 10, 16, 18 and 26.
				_result.res = _locals.c1.res;
				break;
			case 1:
				// Every setLength or setPrecision action depends on the action just before it
				// having assigned res. Otherwise res is null or still holds an earlier
				// alternative's type.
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
				// Unlike most other branches, the fixed-name cases build a new DataType each time,
				// so the setLength in action 13 changes only this one object.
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
				// Actions 19, 20 and 21 all modify the type from action 18. Action 20 sets
				// precision from an unsigned value; action 21 also passes int20's sign.
				_result.res.setPrecision(_locals.int10.res);
				break;
			case 21:
				// Reads both res and sign from int20, so that frame must have filled both before
				// this runs.
				_result.res.setPrecision(_locals.int20.res, _locals.int20.sign);
				break;
			case 22:
				_result.res = new DataType("SMALLDECIMAL");
				break;
			case 23:
				_result.res = new DataType("FLOAT");
				break;
			case 24:
				_result.res.setLength(_locals.int11.res);
				break;
			case 25:
				_result.res = new DataType("REAL");
				break;
			case 26:
				_result.res = _locals.dd.res;
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
		char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			char_varchar_attributes _result = (char_varchar_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("CHAR");
				break;
			case 1:
				// CHAR and CHARACTER stay as separate type names; nothing here treats them as
				// equal.
				_result.res = new DataType("CHARACTER");
				break;
			case 2:
				_result.res = new DataType("VARCHAR");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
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
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("CHAR");
				break;
			case 1:
				_result.res = new DataType("CHARACTER");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	/**
	 * Like char_varchar, but the alternatives are in a different order, which changes only the
	 * action numbers.
	 */
	class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
		varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar_attributes _result = (varchar_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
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
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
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
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("VARCHAR1");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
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
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("VARCHAR2");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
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
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("VARCHAR3");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
		nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
			super(attributes, new nchar_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nchar_attributes _result = (nchar_attributes) m_result;
			nchar_locals _locals = (nchar_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("NCHAR");
				break;
			case 1:
				// Takes the type from the char sub-rule, so the result is named CHAR or CHARACTER,
				// not NCHAR.
				_result.res = _locals.c.res;
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
		nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
			super(attributes, new nvarchar_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nvarchar_attributes _result = (nvarchar_attributes) m_result;
			nvarchar_locals _locals = (nvarchar_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("NVARCHAR");
				break;
			case 1:
				// Copies whatever the varchar sub-rule produced, so this rule can yield a VARCHAR,
				// CHAR or CHARACTER type rather than NVARCHAR.
				_result.res = _locals.varchar.res;
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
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
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("INT");
				break;
			case 1:
				_result.res = new DataType("INTEGER");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
		decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			decimal_attributes _result = (decimal_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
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
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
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
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("DOUBLE");
				break;
			// Both alternatives produce a type named DOUBLE, so the parsed spelling is not kept.
			case 1:
				_result.res = new DataType("DOUBLE");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
		timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			timestamp_attributes _result = (timestamp_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("TIMESTAMP");
				break;
			case 1:
				// DATETIME keeps its own name and is not turned into TIMESTAMP.
				_result.res = new DataType("DATETIME");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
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
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("CLOB");
				break;
			case 1:
				_result.res = new DataType("TEXT");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
		nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
			super(attributes, new nclob_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nclob_attributes _result = (nclob_attributes) m_result;
			nclob_locals _locals = (nclob_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("NCLOB");
				break;
			case 1:
				_result.res = new DataType("NTEXT");
				break;
			case 2:
				// Takes the type from the clob sub-rule, so the result is named CLOB or TEXT, not
				// NCLOB.
				_result.res = _locals.clob.res;
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

/*
 * Semantic actions for the body of a scalar function. Each *_action class is the stack frame of
 * one grammar rule, and performAction runs the numbered action that the parser reaches inside that
 * rule. Block scopes are opened at a start token and later fetched again by that token's line to
 * set their end token.
 */

	class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
		opt_proc_decl_list_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
			super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes) super.m_result;
			opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals) super.m_locals;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			// The cast goes through Object so it compiles whatever the static relation of Parser
			// to this class. It throws ClassCastException at run time if the parser is of another
			// type.
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// Action 0 must run before any action 1. Action 1 appends to this list and does not create it.
	_result.vars_res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
}
					// !! Extra Code Section Ends !!
}
					break;
				case 1 :
					{
					// !! Extra Code Section Begins !!
					{
	// A declaration that produced no list is skipped rather than added as null.
	if(_locals.proc_decl.var_res!=null ){
		_result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);}
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					// Any action number not listed above goes to assertUnexpectedActionNumber
					// instead of being silently ignored.
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {
		proc_decl_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_decl_attributes attributes) {
			super(attributes, new proc_decl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_decl_attributes _result = (proc_decl_attributes) super.m_result;
			proc_decl_locals _locals = (proc_decl_locals) super.m_locals;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// The declaration is both returned to the caller and entered into the current symbols.
	// Dropping the second step would leave the variable unknown to later usages.
	_result.var_res = _locals.proc_var.res;
	_generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {
		proc_var_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_var_attributes attributes) {
			super(attributes, new proc_var_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_var_attributes _result = (proc_var_attributes) super.m_result;
			proc_var_locals _locals = (proc_var_locals) super.m_locals;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// LOCAL marks these as body variables, apart from the function's parameters.
	_result.res = (ASTVariableDeclarationStatementList)_generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list,_locals.proc_data_type.res,ParameterDirection.LOCAL);}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {
		proc_body_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_body_attributes attributes) {
			super(attributes, new proc_body_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_body_attributes _result = (proc_body_attributes) super.m_result;
			proc_body_locals _locals = (proc_body_locals) super.m_locals;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// Unlike the nested blocks, the body block is created with only its start token. Action 1
	// fetches it again and sets its end.
	_result.currentBlock= (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1));		
	_generated_resolver.addBlockScope(_result.currentBlock);
	
}
					// !! Extra Code Section Ends !!
}
					break;
				case 1 :
					{
					// !! Extra Code Section Begins !!
					{
	// The parameter list built by opt_proc_decl_list is handed up unchanged.
	_result.vars_res=_locals.opt_proc_decl_list.vars_res;
	_result.body_res = (ASTProcedureBodyClause)_generated_resolver.getCreationFactory().createASTProcedureBodyClause(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1),DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));
	_result.body_res.setEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3));	
	// The body block is fetched with the fixed argument 1, while nested blocks are fetched by
	// their start token's line.
	_result.currentBlock = _generated_resolver.getBlock(1);
	// The block ends at token 2, while the body clause gets token 3 as its separate end token.
	_result.currentBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));	
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * NullFrame as locals: this rule reads no child values.
	 */
	class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
		proc_block_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_block_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_block_attributes _result = (proc_block_attributes) super.m_result;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// The block is opened with no end token. Action 1 supplies it once the closing token is seen.
	_result.currentBlock= (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1), null);		
	_generated_resolver.addBlockScope(_result.currentBlock);
	
}
					// !! Extra Code Section Ends !!
}
					break;
				case 1 :
					{
					// !! Extra Code Section Begins !!
					{
	// This relies on action 0 having registered a block whose start token lies on the line of
	// token 1. Token 1 must be non-null here or m_line throws.
	_result.currentBlock= _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1).m_line);
	_result.currentBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));	
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame> {
		proc_block_while_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_block_while_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_block_while_attributes _result = (proc_block_while_attributes) super.m_result;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	_result.whileBlock= (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1), null);			
    _generated_resolver.addBlockScope(_result.whileBlock);
}
					// !! Extra Code Section Ends !!
}
					break;
				case 1 :
					{
					// !! Extra Code Section Begins !!
					{
	_result.whileBlock = _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1).m_line);
	_result.whileBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));	
	
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame> {
		proc_block_for_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_block_for_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_block_for_attributes _result = (proc_block_for_attributes) super.m_result;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	_result.forBlock= (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1), null);
	// A FOR block's start line may declare a variable, which other block kinds do not allow.
	_result.forBlock.setBlockStartLineCanContainVariableDecleration(true);				
    _generated_resolver.addBlockScope(_result.forBlock);
}
					// !! Extra Code Section Ends !!
}
					break;
				case 1 :
					{
					// !! Extra Code Section Begins !!
					{
	_result.forBlock = _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1).m_line);
	_result.forBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));	
	
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame> {
		proc_block_loop_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_block_loop_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_block_loop_attributes _result = (proc_block_loop_attributes) super.m_result;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	_result.loopBlock= (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1), null);			
    _generated_resolver.addBlockScope(_result.loopBlock);
}
					// !! Extra Code Section Ends !!
}
					break;
				case 1 :
					{
					// !! Extra Code Section Begins !!
					{
	_result.loopBlock = _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1).m_line);
	_result.loopBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));	
	
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * NullFrame as attributes: this rule hands nothing back to its caller.
	 */
	class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {
		proc_assign_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_assign_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_assign_locals _locals = (proc_assign_locals) super.m_locals;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// The assignment target is recorded as a usage, not a declaration.
	_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {
		proc_single_assign_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_single_assign_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_single_assign_locals _locals = (proc_single_assign_locals) super.m_locals;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// This target is recorded through the select-assign registration rather than the plain usage
	// call.
	_generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
		proc_if_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_if_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_if_attributes _result = (proc_if_attributes) super.m_result;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	_result.ifBlock= (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1), null);
	_generated_resolver.addBlockScope(_result.ifBlock);
}
					// !! Extra Code Section Ends !!
}
					break;
				case 1 :
					{
					// !! Extra Code Section Begins !!
					{
// Action 1 runs for each ELSEIF branch. When token 2 is null, the branch has no ELSEIF and nothing
// happens. Otherwise the previous ELSEIF block is closed at this token, a new block is opened for
// it, and the token is remembered for the next branch.
if (DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2)!=null){
   if (_result.prevElseIf!=null){
       _result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
       _result.prevElseifBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));
   }
   
   _result.currentElseifBlock = (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2), null);
   _result.ifBlock = _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1).m_line);
   // Only the first ELSEIF closes the IF block. A later ELSEIF finds its end already set and
   // leaves it.
   if (_result.ifBlock.getEndToken() == null ){
	_result.ifBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));
   }
   _generated_resolver.addBlockScope(_result.currentElseifBlock);
   // Saved so the next ELSEIF can look up and close the block opened here.
   _result.prevElseIf = DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2); 
}
}
					// !! Extra Code Section Ends !!
}
					break;
				case 2 :
					{
					// !! Extra Code Section Begins !!
					{
// When ELSE is present, its block opens at the ELSE token. That token also closes whichever block
// came before it: the last ELSEIF block if token 2 exists, otherwise the IF block.
if (DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3)!=null){
	_result.elseBlock= (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3), null);
	_generated_resolver.addBlockScope(_result.elseBlock);
	
	if (DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2)!=null){
	_result.currentElseifBlock = _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2).m_line);
	_result.currentElseifBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3));
	}else
	{
		_result.ifBlock= _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1).m_line);
		_result.ifBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3));
	}	
}
}
					// !! Extra Code Section Ends !!
}
					break;
				case 3 :
					{
					// !! Extra Code Section Begins !!
					{
// At the closing token, only the last open block gets its end. That is the IF block when there is
// no ELSEIF or ELSE, the ELSE block whenever ELSE exists, and otherwise the last ELSEIF block.
// Each of the four conditions covers one null/non-null pair of tokens 2 and 3, so exactly one
// branch runs.
if (DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2)==null && DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3)==null)	{
	_result.ifBlock= _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1).m_line);
	_result.ifBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 4));
}
if (DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3)!=null && DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2)==null){
	_result.elseBlock= _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3).m_line);
	_result.elseBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 4));	
}	
if (DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3)==null && DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2)!=null){
	_result.currentElseifBlock= _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2).m_line);
	_result.currentElseifBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 4));
}	
if (DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3)!=null && DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2)!=null){
	_result.elseBlock= _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3).m_line);
	_result.elseBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 4));
}}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
		proc_for_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_for_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_for_locals _locals = (proc_for_locals) super.m_locals;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// The FOR loop variable is recorded as a usage in the current symbols.
	_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the resolver grammar. Each nested *_action class is a stack frame for one
 * rule: it owns that rule's attribute object (m_result) and its locals, and performAction
 * dispatches on an action number that must match the position of the action in that rule. Any
 * other number goes to assertUnexpectedActionNumber.
 */



  /**
   * FOR-loop rule. It declares column1 as a local variable, but only when column2 names a declared
   * variable whose type id is CURSOR.
   */
  class proc_foreach_action extends UserStackframeT<proc_foreach_attributes,proc_foreach_locals>   {

    proc_foreach_action(Stackframe BP,IRuleInfo rule_info, proc_foreach_attributes attributes)
    {
      super(attributes, new proc_foreach_locals() , BP, rule_info);
    }


    public void performAction(int _action_num, Parser parser)
    {
      proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
      proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
      Parser _resolver = (Parser) parser;
      // The cast goes through Object so the compiler accepts it whatever the static types are. At
      // runtime it throws ClassCastException unless the parser passed in really is this resolver.
      DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
 switch(_action_num){ 
case 0 : {

 // the loop source must be a declared cursor variable; the loop variable is declared with its type
 if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)) {
   // The usage is recorded before the type check, so a declared source variable counts as used
   // even when it is not a cursor and gets flagged below.
   _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
   _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
   // Calling equals on the constant keeps a null type id from throwing; a null id simply takes the
   // Suspicious branch.
   if ("CURSOR".equals(_result.dt1.getTypeId())) {
     _result.variableDeclarationStatement = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory()
         .createASTVariableDeclaration(_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
     _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
   } else {
     // Only the source token is marked; the loop variable is never declared in this case. When the
     // source is not declared at all, nothing is recorded and no error state is set here.
     _locals.column2.res.m_err_state = ErrorState.Suspicious;
   }
 }
}
break;
default:{
assertUnexpectedActionNumber();
}
}
}
}


  /**
   * This rule has no attributes of its own (NullFrame). Its only effect is the flag it writes into
   * the expr attributes held in its locals.
   */
  class func_array_action extends UserStackframeT<NullFrame,func_array_locals>   {

    func_array_action(Stackframe BP,IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new func_array_locals() , BP, rule_info);
    }


    public void performAction(int _action_num, Parser parser)
    {
      func_array_locals _locals = (func_array_locals) m_locals;
      Parser _resolver = (Parser) parser;
      DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
 switch(_action_num){ 
case 0 : {

 // The flag goes on the locals' expr object, so only code reading that same object sees the
 // array-aggregate mark.
 _locals.expr.isArrayAgg = true; 
}
break;
default:{
assertUnexpectedActionNumber();
}
}
}
}


  class proc_key_value_pair_action extends UserStackframeT<NullFrame,proc_key_value_pair_locals>   {

    proc_key_value_pair_action(Stackframe BP,IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_key_value_pair_locals() , BP, rule_info);
    }


    public void performAction(int _action_num, Parser parser)
    {
      proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
      Parser _resolver = (Parser) parser;
      DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
 switch(_action_num){ 
case 0 : {

 // Only the key's column name is recorded as a symbol usage. The value expression gets no handling
 // in this action.
 _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res); 
}
break;
default:{
assertUnexpectedActionNumber();
}
}
}
}

class name_action extends UserStackframeT<name_attributes,NullFrame>
{
	name_action(Stackframe BP,IRuleInfo rule_info, name_attributes attributes)
      {
        super(attributes, new NullFrame() , BP, rule_info);
      }
	
	/**
	 * Each alternative of the rule keeps its name token at a different position: action 0 reads
	 * token 1 and action 1 reads token 2.
	 */
	public void performAction(int _action_num, Parser parser)
    {
        name_attributes _result = (name_attributes) m_result;
        Parser _resolver = (Parser) parser;
        DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
        
        switch( _action_num )
        {
        	case 0 : {
        	 _result.res = 	getTok(_resolver,this,1); 
        	}
        	break;
        	case 1 : {
        	 _result.res =  	getTok(_resolver,this,2);  
        	}
        	break;
          
          default:
            {
            	assertUnexpectedActionNumber();
            }
        }
    }
}

class schema_name_action extends UserStackframeT<schema_name_attributes,schema_name_locals>
{
	schema_name_action(Stackframe BP,IRuleInfo rule_info, schema_name_attributes attributes)
      {
        super(attributes, new schema_name_locals() , BP, rule_info);
      }
	
	public void performAction(int _action_num, Parser parser)
    {
        schema_name_attributes _result = (schema_name_attributes) m_result;
        schema_name_locals _locals = (schema_name_locals) m_locals;
        Parser _resolver = (Parser) parser;
        DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
        
        switch( _action_num )
        {
          
        	// Action 0 takes the token from the nested name rule. Actions 1 to 6 take the token
        	// whose position equals the action number, one per alternative.
        	case 0 : {
        	 _result.res = _locals.name.res ; 
        	}
        	break;
        	case 1 : {
        	 _result.res = 	getTok(_resolver,this,1); 
        	}
        	break;
        	case 2 : {
        	 _result.res =  	getTok(_resolver,this,2);  
        	}
        	break;
        	case 3 : {
        	_result.res =   getTok(_resolver,this,3);  
        	}
        	break;
        	case 4 : {
        	_result.res =   getTok(_resolver,this,4);   
        	}
        	break;
        	case 5 : {
        	_result.res =   getTok(_resolver,this,5);   
        	}
        	break;
        	case 6 : {
        	_result.res =   getTok(_resolver,this,6);  
        	}
        	break; 
          
          default:
            {
            	assertUnexpectedActionNumber();
            }
        }
    }
}

class table_name_action extends UserStackframeT<table_name_attributes,table_name_locals>
{
	table_name_action(Stackframe BP,IRuleInfo rule_info, table_name_attributes attributes)
      {
        super(attributes, new table_name_locals() , BP, rule_info);
      }
	
	public void performAction(int _action_num, Parser parser)
    {
        table_name_attributes _result = (table_name_attributes) m_result;
        table_name_locals _locals = (table_name_locals) m_locals;
        Parser _resolver = (Parser) parser;
        DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
        
        switch( _action_num )
        {
          case 0 : {
        	 _result.res = _locals.name.res ; 
        	}
        	break;      
        	default:
            {
            	assertUnexpectedActionNumber();
            }
        }
    }
}
 
class column_name_action extends UserStackframeT<column_name_attributes,column_name_locals>
{
	column_name_action(Stackframe BP,IRuleInfo rule_info, column_name_attributes attributes)
      {
        super(attributes, new column_name_locals() , BP, rule_info);
      }
	
	public void performAction(int _action_num, Parser parser)
    {
        column_name_attributes _result = (column_name_attributes) m_result;
        column_name_locals _locals = (column_name_locals) m_locals;
        Parser _resolver = (Parser) parser;
        DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
        
        switch( _action_num )
        {
          case 0 : {
        	 _result.res = _locals.name.res ; 
        	}
        	break;      
        	default:
            {
            	assertUnexpectedActionNumber();
            }
        }
    }
}

class query_name_action extends UserStackframeT<query_name_attributes,query_name_locals>
{
	query_name_action(Stackframe BP,IRuleInfo rule_info, query_name_attributes attributes)
      {
        super(attributes, new query_name_locals() , BP, rule_info);
      }
	
	public void performAction(int _action_num, Parser parser)
    {
        query_name_attributes _result = (query_name_attributes) m_result;
        query_name_locals _locals = (query_name_locals) m_locals;
        Parser _resolver = (Parser) parser;
        DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
        
        switch( _action_num )
        {
          case 0 : {
        	 _result.res = _locals.name.res ; 
        	}
        	break;      
        	default:
            {
            	assertUnexpectedActionNumber();
            }
        }
    }
}

class sharp_name_action extends UserStackframeT<sharp_name_attributes,sharp_name_locals>
{
	sharp_name_action(Stackframe BP,IRuleInfo rule_info, sharp_name_attributes attributes)
      {
        super(attributes, new sharp_name_locals() , BP, rule_info);
      }
	
	public void performAction(int _action_num, Parser parser)
    {
        sharp_name_attributes _result = (sharp_name_attributes) m_result;
        sharp_name_locals _locals = (sharp_name_locals) m_locals;
        Parser _resolver = (Parser) parser;
        DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
        
        switch( _action_num )
        {
          
        	case 0 : {
        	 _result.res = _locals.name.res ; 
        	}
        	break;      
          
          default:
            {
            	assertUnexpectedActionNumber();
            }
        }
    }
}

class column_ref_action extends UserStackframeT<column_ref_attributes,column_ref_locals>
{
	column_ref_action(Stackframe BP,IRuleInfo rule_info, column_ref_attributes attributes){
		super(attributes, new column_ref_locals() , BP, rule_info);
	      }
	public void performAction(int _action_num , Parser parser)
	    {
		column_ref_attributes _result = (column_ref_attributes) m_result;
		column_ref_locals _locals = (column_ref_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
	        switch( _action_num ){
	        	
	        	// Action 0 must run before actions 1 and 2, since they append to res. If res were
	        	// still null, Java string concatenation would start the result with the text
	        	// "null". For a three-part reference the order is 0, then 1 (n2), then 2 (n3),
	        	// each appending concatDot2Token of its own token.
	        	case 0: {
	        		 _result.res = _locals.n1.res.m_lexem;
	        	}
	        	break;
	        	case 1: {
	        	       {String res = _result.res; _result.res= res  + _generated_resolver.concatDot2Token(_locals.n2.res);}
	        	}
	        	break;
	        	case 2: {
	        	       {String res = _result.res; _result.res= res  + _generated_resolver.concatDot2Token(_locals.n3.res);}
	        	}
	        	break;
	        	case 3: {
	        	       // This alternative does not append to earlier text. It replaces res with
	        	       // the sharp name's lexeme followed by concatDot2Token(n4).
	        	       _result.res= _locals.sharp_name.res.m_lexem  + _generated_resolver.concatDot2Token(_locals.n4.res);
	        	}
	        	break;
	        	default: {
	        		assertUnexpectedActionNumber();
	        	}
	        }
	}
}
class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes,base_table_element_list_locals>
{
	base_table_element_list_action(Stackframe BP,IRuleInfo rule_info, base_table_element_list_attributes attributes){
		super(attributes, new base_table_element_list_locals() , BP, rule_info);
	}
		    
	public void performAction(int  _action_num, Parser parser){
		base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
	    base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
	    Parser _resolver = (Parser) parser;
	    DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
	    
	    switch(_action_num){
	    	// Action 0 creates the clause and must run first. Actions 1 and 2 call
	    	// res.addVariableDeclaration and would throw NullPointerException on a null res.
	    	case 0:{ _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause(); }
	    	break;
	    	// Declarations are added in the order the actions run: element1 first, then each
	    	// elementN.
	    	case 1:{ _result.res.addVariableDeclaration(_locals.element1.res); }
	    	break;
	    	case 2:{ _result.res.addVariableDeclaration(_locals.elementN.res); }
	       	break;
	    	default:{
	    		assertUnexpectedActionNumber();
	        	}
	    	}
	}
}


class base_table_element_action extends UserStackframeT<base_table_element_attributes,base_table_element_locals>
{
	base_table_element_action(Stackframe BP,IRuleInfo rule_info, base_table_element_attributes attributes){
	    super(attributes, new base_table_element_locals() , BP, rule_info);
	      }
	    
	public void performAction(int _action_num, Parser parser){
		base_table_element_attributes _result = (base_table_element_attributes) m_result;
		base_table_element_locals _locals = (base_table_element_locals) m_locals;
		Parser _resolver = (Parser) parser;
		DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;   
		switch( _action_num )
	        {
	        	case 0:{
	        		// The column definition's declaration is passed through as the same object,
	        		// not a copy.
	        		_result.res = _locals.column_def.res;
	        	}
	        	break;
	        	default:{
	        		assertUnexpectedActionNumber();
	        		}
	        	}
	    	}
  }




class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes,unique_constraint_def_locals>
{
	unique_constraint_def_action(Stackframe BP,IRuleInfo rule_info, unique_constraint_def_attributes attributes){
	    super(attributes, new unique_constraint_def_locals() , BP, rule_info);
	      }
	
	public void performAction(int _action_num, Parser parser){
		unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
	    unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
	    Parser _resolver = (Parser) parser;
	    DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;   
	    switch( _action_num )
	    {
		    case 0:{
		    	// The list reference is shared with column_name_list, so later changes to either
		    	// one show in both.
		    	_result.list = _locals.column_name_list.list;
		    }
		    break;
		    default:{
		    	assertUnexpectedActionNumber();
		    }
		}
	}
 }
class column_def_action extends UserStackframeT<column_def_attributes,column_def_locals>
{
	column_def_action(Stackframe BP,IRuleInfo rule_info, column_def_attributes attributes){
	     super(attributes, new column_def_locals() , BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser parser){
		column_def_attributes _result = (column_def_attributes) m_result;
		column_def_locals _locals = (column_def_locals) m_locals;
		Parser _resolver = (Parser) parser;
		DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;    
        switch( _action_num ){
	    	case 0:{
	    		// The column becomes a LOCAL variable declaration built from the column name token
	    		// and the data type.
	    		_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory()
	   	                 	.createASTVariableDeclaration( _locals.column_name.res, _locals.data_type.res,ParameterDirection.LOCAL ); 
	    		// This unboxes the Boolean. It starts as false and only column_def_opt_action sets
	    		// it to true, so setIsKey runs only for key columns.
	    		if (_locals.isKey.isKey) 
	    			_result.res.setIsKey();
	    		}
	    	break;
	    	default:{
	    		assertUnexpectedActionNumber();}
	    }
	 }
}
class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes,column_def_opt_list_locals>
{
	column_def_opt_list_action(Stackframe BP,IRuleInfo rule_info, column_def_opt_list_attributes attributes){
		super(attributes, new column_def_opt_list_locals() , BP, rule_info);
		}   
	    
	public void performAction(int _action_num, Parser parser){
		column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
	    column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
	    Parser _resolver = (Parser) parser;
	    DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
	     
	    switch( _action_num )
	    	{
	    		case 0:{
	    				// This copies the flag from the option holder in the locals. With no key
	    				// option matched it keeps the initial false.
	    				_result.isKey = _locals.isKey.isKey;
	    			}
 	    		break;
	    		default:{
	    			assertUnexpectedActionNumber();
	    		};
	    	}
	}
}

class column_def_opt_action extends UserStackframeT<column_def_opt_attributes,NullFrame>
{
	column_def_opt_action(Stackframe BP,IRuleInfo rule_info, column_def_opt_attributes attributes){
	    super(attributes, new NullFrame() , BP, rule_info);
	}   
	    
	public void performAction(int _action_num, Parser parser){
		column_def_opt_attributes _result = (column_def_opt_attributes) m_result;
	    Parser _resolver = (Parser) parser;
	    DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
	     
	    switch( _action_num )
	    {
	    	case 0:{
	    		// Matching this option is what marks a column as a key; nothing else here sets
	    		// isKey to true.
	    		_result.isKey = true;
	    		}
	    	break;
	    	default:{
	    		assertUnexpectedActionNumber();
	    		}
	    	}
	}
	

}

/*
 * Holds the semantic actions for the constant, literal, parameter and table-variable rules. Each
 * rule pairs an attributes class, which holds the rule's result, with an action frame that fills
 * it in.
 */

	/**
	 * Action frame for the constant rule. Each alternative copies the token already produced by
	 * its sub-rule, so constant.res is exactly that child's token.
	 */
	class constant_action extends UserStackframeT<constant_attributes,constant_locals> {
	
		constant_action(Stackframe BP, IRuleInfo rule_info, 
				constant_attributes attributes) {
			super(attributes,new constant_locals(),BP,rule_info);
		}
	
		/**
		 * The action number selects the alternative that matched. These case numbers must stay in
		 * step with the numbers the parser passes in. Any other number falls through to
		 * assertUnexpectedActionNumber.
		 */
		public void performAction(int _action_num, Parser parser) {
			constant_attributes _result = (constant_attributes)m_result;
			constant_locals _locals = (constant_locals)m_locals;
			Parser _resolver = parser;
			// The cast through Object compiles whatever the static types are. It fails with
			// ClassCastException at run time if the parser driving this frame is not this
			// resolver.
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = _locals.int_const.res; 
				break;
			case 1 : 
				 _result.res = _locals.bit_const.res; 
				break;
			case 2 : 
				 _result.res = _locals.hex_const.res; 
				break;
			case 3 : 
				 _result.res = _locals.bstr_const.res; 
				break;
			case 4 : 
				 _result.res = _locals.real_const.res; 
				break;
			case 5 : 
				 _result.res = _locals.str_const.res; 
				break;
			case 6 : 
				 _result.res = _locals.nstr_const.res; 
				break;
			case 7 : 
				 _result.res = _locals.date_const.res; 
				break;
			case 8 : 
				 _result.res = _locals.time_const.res; 
				break;
			case 9 : 
				 _result.res = _locals.timestamp_const.res; 
				break;
			case 10 : 
				 _result.res = _locals.interval_const.res; 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	/**
	 * Passes up the token of whichever of constant, int_const or real_const matched. Signs are not
	 * combined here.
	 */
	class signed_constant_action extends UserStackframeT<signed_constant_attributes,signed_constant_locals> {
	
		signed_constant_action(Stackframe BP, IRuleInfo rule_info, 
				signed_constant_attributes attributes) {
			super(attributes,new signed_constant_locals(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			signed_constant_attributes _result = (signed_constant_attributes)m_result;
			signed_constant_locals _locals = (signed_constant_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = _locals.constant.res; 
				break;
			case 1 : 
				 _result.res = _locals.int_const.res; 
				break;
			case 2 : 
				 _result.res = _locals.real_const.res; 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	/**
	 * The single-token literal rules use NullFrame because they keep no locals. Their only action
	 * takes the first symbol of the rule.
	 */
	class nstr_const_action extends UserStackframeT<nstr_const_attributes,NullFrame> {
	
		nstr_const_action(Stackframe BP, IRuleInfo rule_info, 
				nstr_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			nstr_const_attributes _result = (nstr_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 // The index counts positions within the matched alternative. 1 is the first
				 // symbol.
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class date_const_action extends UserStackframeT<date_const_attributes,NullFrame> {
	
		date_const_action(Stackframe BP, IRuleInfo rule_info, 
				date_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			date_const_attributes _result = (date_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class time_const_action extends UserStackframeT<time_const_attributes,NullFrame> {
	
		time_const_action(Stackframe BP, IRuleInfo rule_info, 
				time_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			time_const_attributes _result = (time_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class timestamp_const_action extends UserStackframeT<timestamp_const_attributes,NullFrame> {
	
		timestamp_const_action(Stackframe BP, IRuleInfo rule_info, 
				timestamp_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			timestamp_const_attributes _result = (timestamp_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class interval_const_action extends UserStackframeT<interval_const_attributes,NullFrame> {
	
		interval_const_action(Stackframe BP, IRuleInfo rule_info, 
				interval_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			interval_const_attributes _result = (interval_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class int_const_action extends UserStackframeT<int_const_attributes,NullFrame> {
	
		int_const_action(Stackframe BP, IRuleInfo rule_info, 
				int_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			int_const_attributes _result = (int_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class bit_const_action extends UserStackframeT<bit_const_attributes,NullFrame> {
	
		bit_const_action(Stackframe BP, IRuleInfo rule_info, 
				bit_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			bit_const_attributes _result = (bit_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class hex_const_action extends UserStackframeT<hex_const_attributes,NullFrame> {
	
		hex_const_action(Stackframe BP, IRuleInfo rule_info, 
				hex_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			hex_const_attributes _result = (hex_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	/**
	 * real_const has four alternatives, and each places the literal at a different position.
	 * Action n reads position n + 1, so action 3 reads position 4.
	 */
	class real_const_action extends UserStackframeT<real_const_attributes,NullFrame> {
	
		real_const_action(Stackframe BP, IRuleInfo rule_info, 
				real_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			real_const_attributes _result = (real_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			case 1 : 
				 _result.res = getTok(_resolver, this, 2); 
				break;
			case 2 : 
				 _result.res = getTok(_resolver, this, 3); 
				break;
			case 3 : 
				 _result.res = getTok(_resolver, this, 4); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class bstr_const_action extends UserStackframeT<bstr_const_attributes,NullFrame> {
	
		bstr_const_action(Stackframe BP, IRuleInfo rule_info, 
				bstr_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			bstr_const_attributes _result = (bstr_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class signed_int_const_action extends UserStackframeT<signed_int_const_attributes,NullFrame> {
	
		signed_int_const_action(Stackframe BP, IRuleInfo rule_info, 
				signed_int_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			signed_int_const_attributes _result = (signed_int_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			// In this alternative the sign sits at position 1, directly before the value at
			// position 2.
			case 0 : 
				{
				_result.res = getTok(_resolver, this, 2); 
				_result.sign = getTok(_resolver, this, 1); 

				}
				break;
			// In this alternative the sign and value sit at positions 3 and 4, after two leading
			// symbols. Reading positions 1 and 2 here would pick up the wrong tokens.
			case 1 : 
				{
				_result.res = getTok(_resolver, this, 4); 
				_result.sign = getTok(_resolver, this, 3); 

				}
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class str_const_action extends UserStackframeT<str_const_attributes,NullFrame> {
	
		str_const_action(Stackframe BP, IRuleInfo rule_info, 
				str_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			str_const_attributes _result = (str_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	/**
	 * A parameter reference is recorded as a symbol usage and is also returned as the rule's
	 * token.
	 */
	class param_action extends UserStackframeT<param_attributes,param_locals> {
	
		param_action(Stackframe BP, IRuleInfo rule_info, 
				param_attributes attributes) {
			super(attributes,new param_locals(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			param_attributes _result = (param_attributes)m_result;
			// This local shadows the inherited m_locals field, so the field has to be read through
			// this.
			param_locals m_locals = (param_locals)this.m_locals;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				{
				// The usage is registered before res is set. Both calls read the same position, so
				// the recorded usage and the result are the same token.
				_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1)); 
				_result.res = getTok(_resolver, this, 1); 

				}
				break;
			case 1 : 
				{
				// In this alternative the parameter name is at position 2, not 1.
				_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2)); 
				_result.res = getTok(_resolver, this, 2); 

				}
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	/**
	 * A table variable is treated like a parameter: it is recorded as a usage of a current symbol
	 * and also returned as res.
	 */
	class table_variable_action extends UserStackframeT<table_variable_attributes,NullFrame> {
	
		table_variable_action(Stackframe BP, IRuleInfo rule_info, 
				table_variable_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			table_variable_attributes _result = (table_variable_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				{
				_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1)); 
				_result.res = getTok(_resolver, this, 1); 

				}
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}

/*
 * Frame factory for the function-definition grammar. Each *_attributes class below holds the
 * result of one grammar rule, and createFrame0 pairs each frame number with the locals slot its
 * action fills. All nested classes are inner, not static, so every instance keeps a reference to
 * this resolver and can only be created from an instance of it.
 */


  // Builds the stack frame for a frame number; unknown numbers get an empty user frame.
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info)  {
       // Every case reads m_current.m_BP.ptr() and passes it to the new frame as its base, so the
       // frame that pointer refers to at call time decides which cases are legal. A case that
       // casts m_local_base to a *_locals type throws ClassCastException if the base frame holds a
       // different locals type. Frame numbers must therefore arrive in the order their rules nest.
       switch (frame_num) {
           // There are two kinds of case. A rule with no attributes of its own gets a
           // UserStackframeT with the shared null attributes and a new locals object, and that
           // object then holds the slots its child rules fill. Frame 1 creates the sql_locals that
           // frame 2 reads.
           case 1: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new sql_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // The attributes object is not created here. It is the NT_ddl1 field of the base
           // frame's sql_locals, and that same reference goes into the action frame, so anything
           // written to it through the ddl frame can be read from the sql frame's locals.
           case 2: {
                       ddl_attributes attrs = ((sql_locals)m_current.m_BP.ptr().m_local_base).NT_ddl1;
                       return new ddl_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Frames 2 to 6 form one chain: sql holds ddl, ddl holds create_proc, create_proc holds
           // create_sqlscript2, and that holds the function head. Each step casts the locals of
           // the step before it, so none of these frames can be built unless its predecessor is
           // the base.
           case 3: {
                       create_proc_attributes attrs = ((ddl_locals)m_current.m_BP.ptr().m_local_base).create_proc;
                       return new create_proc_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 4: {
                       create_sqlscript2_attributes attrs = ((create_proc_locals)m_current.m_BP.ptr().m_local_base).create_sqlscript2;
                       return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 5: {
                       create_function_head_attributes attrs = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).head;
                       return new create_function_head_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 6: {
                       table_ref_attributes attrs = ((create_function_head_locals)m_current.m_BP.ptr().m_local_base).table_ref;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Each of the three names in a table reference has its own slot: name1, name2 and
           // name3. Swapping the fields between frames 7 and 9 would give each name action another
           // position's attributes object, and its result would land in the wrong slot.
           case 7: {
                       name_attributes attrs = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 8: {
                       name_attributes attrs = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 9: {
                       name_attributes attrs = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name3;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Frames 10, 13, 16, 23 and 26 open the temp-table and unicode-schema table reference
           // rules. The sharp_name and name frames that follow each one cast the locals created
           // here, so they are only valid while this frame is the base.
           case 10: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new temp_table_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 11: {
                       sharp_name_attributes attrs = ((temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name1;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 12: {
                       name_attributes attrs = ((sharp_name_locals)m_current.m_BP.ptr().m_local_base).name;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 13: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new unicode_schema_temp_table_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 14: {
                       sharp_name_attributes attrs = ((unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name2;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 15: {
                       sharp_name_attributes attrs = ((unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name3;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 16: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new db_identified_unicode_schema_temp_table_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // This rule keeps a separate slot for every name position: NT_name5, NT_name6 and
           // NT_sharp_name4 to NT_sharp_name7. Each occurrence is therefore built into its own
           // attributes object.
           case 17: {
                       name_attributes attrs = ((db_identified_unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name5;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 18: {
                       sharp_name_attributes attrs = ((db_identified_unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name4;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 19: {
                       sharp_name_attributes attrs = ((db_identified_unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 20: {
                       sharp_name_attributes attrs = ((db_identified_unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 21: {
                       name_attributes attrs = ((db_identified_unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name6;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 22: {
                       sharp_name_attributes attrs = ((db_identified_unicode_schema_temp_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 23: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new unicode_schema_table_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 24: {
                       sharp_name_attributes attrs = ((unicode_schema_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name8;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 25: {
                       name_attributes attrs = ((unicode_schema_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name7;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 26: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new db_identified_unicode_schema_table_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 27: {
                       name_attributes attrs = ((db_identified_unicode_schema_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name8;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 28: {
                       sharp_name_attributes attrs = ((db_identified_unicode_schema_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name9;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 29: {
                       name_attributes attrs = ((db_identified_unicode_schema_table_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name9;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // The parameter list hangs off the function head, not off create_sqlscript2. Frame 30
           // casts create_function_head_locals, so the head frame from case 5 must be the base.
           case 30: {
                       opt_proc_param_list_attributes attrs = ((create_function_head_locals)m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
                       return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // proc_param_list keeps the first parameter in param1 (frame 32) and every later one in
           // paramN (frame 106). Frame 106 reads the same field for each later parameter, so all
           // of them get one attributes object unless the locals replace it between calls.
           case 31: {
                       proc_param_list_attributes attrs = ((opt_proc_param_list_locals)m_current.m_BP.ptr().m_local_base).proc_param_list;
                       return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 32: {
                       proc_param_attributes attrs = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).param1;
                       return new proc_param_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // proc_param_locals keeps one set of name and type slots per alternative: param1/dt1
           // (frames 33, 34), param2/dt2 (64, 65), mode4/param4/dt4 (66 to 68) and
           // mode5/param5/dt5 (69 to 71). A name from one alternative and a type from another
           // never share an object.
           case 33: {
                       proc_param_name_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param1;
                       return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 34: {
                       proc_data_type_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt1;
                       return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // proc_data_type wraps data_type: frame 35 casts proc_data_type_locals, so a
           // parameter's type passes through two action frames. A cv column's type (frame 272)
           // goes straight to data_type_action.
           case 35: {
                       data_type_attributes attrs = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).data_type;
                       return new data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // data_type_locals gives every number in a type its own int_const slot (int1, int3 to
           // int11, int20), so the constants of different data type alternatives never share an
           // attributes object.
           case 36: {
                       char_varchar_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).c1;
                       return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 37: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int1;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 38: {
                       varchar1_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar1;
                       return new varchar1_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 39: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int3;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 40: {
                       varchar2_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar2;
                       return new varchar2_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 41: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int4;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 42: {
                       varchar3_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar3;
                       return new varchar3_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 43: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int5;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 44: {
                       nchar_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nchar;
                       return new nchar_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // This is the only case here that casts nchar_locals, so it must run with the nchar
           // frame from case 44 as its base, not the data_type frame. Frame 50 does the same for
           // nvarchar, reading a varchar slot from nvarchar_locals.
           case 45: {
                       char_attributes attrs = ((nchar_locals)m_current.m_BP.ptr().m_local_base).c;
                       return new char_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 46: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int6;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Frames 47, 52 and 54 each create a new opt_collate_locals. Only frame 48 reads one,
           // taking NT_name10 from whichever of them is the current base.
           case 47: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 48: {
                       name_attributes attrs = ((opt_collate_locals)m_current.m_BP.ptr().m_local_base).NT_name10;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 49: {
                       nvarchar_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nvarchar;
                       return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 50: {
                       varchar_attributes attrs = ((nvarchar_locals)m_current.m_BP.ptr().m_local_base).varchar;
                       return new varchar_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 51: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int7;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 52: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 53: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int8;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 54: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 55: {
                       int_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).i;
                       return new int_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 56: {
                       decimal_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).decimal;
                       return new decimal_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 57: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int9;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 58: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int10;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Unlike the other numeric slots in data_type_locals, int20 is a signed_int_const and
           // is built with signed_int_const_action.
           case 59: {
                       signed_int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int20;
                       return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 60: {
                       int_const_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int11;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 61: {
                       double_attributes attrs = ((data_type_locals)m_current.m_BP.ptr().m_local_base).dd;
                       return new double_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // opt_array_size has its own locals, so frame 63 reads its size constant from there.
           // That constant never shares a slot with the data type's own numbers.
           case 62: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 63: {
                       int_const_attributes attrs = ((opt_array_size_locals)m_current.m_BP.ptr().m_local_base).NT_int_const11;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // param2 and param5 go through proc_param_name_unquoted_action, while param1 and param4
           // go through proc_param_name_action. Both result classes carry a Token in res.
           case 64: {
                       proc_param_name_unquoted_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param2;
                       return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 65: {
                       proc_data_type_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt2;
                       return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 66: {
                       proc_param_mode_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode4;
                       return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 67: {
                       proc_param_name_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param4;
                       return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 68: {
                       proc_data_type_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt4;
                       return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 69: {
                       proc_param_mode_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode5;
                       return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 70: {
                       proc_param_name_unquoted_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param5;
                       return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 71: {
                       proc_data_type_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt5;
                       return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // A signed constant in a parameter opens a chain. Frame 72 fills signed_constant, frame
           // 73 fills its constant, and frames 74 to 84 fill the constant's concrete kind. Frames
           // 85 and 86 read int_const and real_const directly from signed_constant_locals, so
           // those two kinds have slots at both levels and are reached by different frame numbers.
           case 72: {
                       signed_constant_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).signed_constant;
                       return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 73: {
                       constant_attributes attrs = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).constant;
                       return new constant_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Each constant kind has its own field in constant_locals and its own action class.
           // Every one of their attribute classes holds a single Token res.
           case 74: {
                       int_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 75: {
                       bit_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).bit_const;
                       return new bit_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 76: {
                       hex_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).hex_const;
                       return new hex_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 77: {
                       bstr_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).bstr_const;
                       return new bstr_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 78: {
                       real_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
                       return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 79: {
                       str_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).str_const;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 80: {
                       nstr_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).nstr_const;
                       return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 81: {
                       date_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).date_const;
                       return new date_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 82: {
                       time_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).time_const;
                       return new time_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 83: {
                       timestamp_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).timestamp_const;
                       return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 84: {
                       interval_const_attributes attrs = ((constant_locals)m_current.m_BP.ptr().m_local_base).interval_const;
                       return new interval_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 85: {
                       int_const_attributes attrs = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 86: {
                       real_const_attributes attrs = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
                       return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // A parameter can hold a column_ref, which frame 87 reads from proc_param_locals.
           // Frames 88 to 92 then fill its parts from column_ref_locals. column_ref_attributes
           // carries a String, not a Token.
           case 87: {
                       column_ref_attributes attrs = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).column_ref;
                       return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 88: {
                       name_attributes attrs = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n1;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 89: {
                       name_attributes attrs = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n2;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 90: {
                       name_attributes attrs = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n3;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 91: {
                       sharp_name_attributes attrs = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).sharp_name;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Frames 94 to 102 read nine separate name slots, NT_name15 to NT_name23, from the one
           // locals object created here. Frame 103 opens the db_identified variant, which has two
           // more slots.
           case 92: {
                       name_attributes attrs = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n4;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 93: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new unicode_schema_column_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 94: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name15;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 95: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name16;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 96: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name17;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 97: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name18;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 98: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name19;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 99: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name20;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 100: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name21;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 101: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name22;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 102: {
                       name_attributes attrs = ((unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name23;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 103: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new db_identified_unicode_schema_column_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 104: {
                       name_attributes attrs = ((db_identified_unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name24;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 105: {
                       name_attributes attrs = ((db_identified_unicode_schema_column_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name25;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Second and later parameters in the list. The first one is built by frame 32.
           case 106: {
                       proc_param_attributes attrs = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN;
                       return new proc_param_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // The return parameter list hangs off create_sqlscript2, not the function head. Frame
           // 107 casts create_sqlscript2_locals, while frame 30 casts create_function_head_locals.
           case 107: {
                       func_return_param_list_attributes attrs = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).func_return_param_list;
                       return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 108: {
                       func_return_param_attributes attrs = ((func_return_param_list_locals)m_current.m_BP.ptr().m_local_base).param1;
                       return new func_return_param_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // func_return_param_locals uses the field names param4/dt4 and param5/dt5, the same as
           // proc_param_locals, but the casts differ. Frames 109 to 112 fail unless a
           // func_return_param frame is the base.
           case 109: {
                       proc_param_name_attributes attrs = ((func_return_param_locals)m_current.m_BP.ptr().m_local_base).param4;
                       return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 110: {
                       proc_data_type_attributes attrs = ((func_return_param_locals)m_current.m_BP.ptr().m_local_base).dt4;
                       return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 111: {
                       proc_param_name_unquoted_attributes attrs = ((func_return_param_locals)m_current.m_BP.ptr().m_local_base).param5;
                       return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 112: {
                       proc_data_type_attributes attrs = ((func_return_param_locals)m_current.m_BP.ptr().m_local_base).dt5;
                       return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // As with ordinary parameters, the first return parameter fills param1 (frame 108), and
           // every later one reads paramN.
           case 113: {
                       func_return_param_attributes attrs = ((func_return_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN;
                       return new func_return_param_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // proc_property_list_locals keeps several slots per property kind: sp1/sp2 for
           // security, schema1 to schema4 for schema names, osap1/osap3 for the optional SQL
           // access property and sql1/sql2 for the plain one. Each frame from 114 to 130 reads a
           // different field, so each property occurrence gets its own attributes object.
           case 114: {
                       proc_property_list_attributes attrs = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_property_list1;
                       return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 115: {
                       language_prop_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).language_prop;
                       return new language_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 116: {
                       security_prop_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp1;
                       return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 117: {
                       schema_name_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema1;
                       return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 118: {
                       name_attributes attrs = ((schema_name_locals)m_current.m_BP.ptr().m_local_base).name;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // opt_sql_access_prop_attributes starts with isReadWrite set to true, and frames 119
           // and 128 pass it to the action as it is. If nothing writes the flag, it stays true.
           case 119: {
                       opt_sql_access_prop_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap1;
                       return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // sql_access_prop is reached in two ways: through opt_sql_access_prop (frame 120) or
           // directly from the property list (frames 125, 130). The result view chain that
           // follows, frames 121 to 123, always casts sql_access_prop_locals,
           // opt_with_result_view_locals and with_result_view_locals in that order.
           case 120: {
                       sql_access_prop_attributes attrs = ((opt_sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).sql_access_prop;
                       return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 121: {
                       opt_with_result_view_attributes attrs = ((sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).opt_with_result_view;
                       return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 122: {
                       with_result_view_attributes attrs = ((opt_with_result_view_locals)m_current.m_BP.ptr().m_local_base).with_result_view;
                       return new with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 123: {
                       table_ref_attributes attrs = ((with_result_view_locals)m_current.m_BP.ptr().m_local_base).table_ref;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // schema1 to schema4 all go to schema_name_action. Frame 118 then reads name from
           // schema_name_locals, a cast that holds whichever of the four is the base.
           case 124: {
                       schema_name_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema2;
                       return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 125: {
                       sql_access_prop_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql1;
                       return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 126: {
                       security_prop_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp2;
                       return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 127: {
                       schema_name_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema3;
                       return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 128: {
                       opt_sql_access_prop_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap3;
                       return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 129: {
                       schema_name_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema4;
                       return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 130: {
                       sql_access_prop_attributes attrs = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql2;
                       return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 131: {
                       as_is_attributes attrs = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai4;
                       return new as_is_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // proc_body_attributes has three outputs: the declared variables, the body clause and
           // the current block scope. Frames 133 to 140 fill the declaration side.
           case 132: {
                       proc_body_attributes attrs = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_body1;
                       return new proc_body_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 133: {
                       opt_proc_decl_list_attributes attrs = ((proc_body_locals)m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
                       return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Declaration chain: opt_proc_decl_list holds proc_decl, which holds proc_var. proc_var
           // in turn holds a column name list (frame 136) and one proc_data_type (frame 140), so
           // one proc_var frame is the base for a list of names and a single type slot.
           case 134: {
                       proc_decl_attributes attrs = ((opt_proc_decl_list_locals)m_current.m_BP.ptr().m_local_base).proc_decl;
                       return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 135: {
                       proc_var_attributes attrs = ((proc_decl_locals)m_current.m_BP.ptr().m_local_base).proc_var;
                       return new proc_var_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 136: {
                       column_name_list_attributes attrs = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
                       return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // As with parameters, the first name goes to column1 and every later one to columnN.
           case 137: {
                       column_name_attributes attrs = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).column1;
                       return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // column_name wraps name: frame 138 casts column_name_locals, so each name in a list
           // passes through two action frames.
           case 138: {
                       name_attributes attrs = ((column_name_locals)m_current.m_BP.ptr().m_local_base).name;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 139: {
                       column_name_attributes attrs = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).columnN;
                       return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 140: {
                       proc_data_type_attributes attrs = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).proc_data_type;
                       return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Frames 143 to 149 form a ladder. proc_expr holds expr, and expr holds expr_concat,
           // then expr_sum, expr_factor and expr_term. Frame 149 reads an expr from
           // expr_term_locals, so an expression can contain another expression and the ladder
           // starts over, with new locals at each level.
           case 143: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // Each level of the ladder has its own attributes class with an isArrayAgg flag. A Java
           // boolean field starts false, so every level reports false unless its action sets it.
           case 144: {
                       expr_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr1;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 145: {
                       expr_concat_attributes attrs = ((expr_locals)m_current.m_BP.ptr().m_local_base).expr_concat;
                       return new expr_concat_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 146: {
                       expr_sum_attributes attrs = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
                       return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 147: {
                       expr_factor_attributes attrs = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
                       return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 148: {
                       expr_term_attributes attrs = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
                       return new expr_term_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // Other expressions inside a term, NT_expr36 to NT_expr39 (frames 487, 488, 490, 495),
           // also start the ladder again from expr_term_locals.
           case 149: {
                       expr_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr2;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // contains_pred locals are created here and again by frame 463, each time as a new
           // object. Frames 161 and 162 read two expression slots from whichever one is the base.
           case 155: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 157: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // group_expr_list gives its three expressions separate slots, NT_expr3 to NT_expr5.
           case 158: {
                       expr_attributes attrs = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr3;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 159: {
                       expr_attributes attrs = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr4;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 160: {
                       expr_attributes attrs = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr5;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 161: {
                       expr_attributes attrs = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr6;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 162: {
                       expr_attributes attrs = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr7;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 163: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new search_type_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 164: {
                       expr_attributes attrs = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr8;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // const_param_expr_locals is created by frames 169, 190, 337, 340 and 342, each time as
           // a new object. Only frames 170 and 171 read it, taking either the constant slot or the
           // param slot.
           case 169: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 170: {
                       constant_attributes attrs = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_constant2;
                       return new constant_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // param_attributes and param_action are also used by frames 214 and 334. Frame 172 then
           // reads an expression from param_locals.
           case 171: {
                       param_attributes attrs = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param1;
                       return new param_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 172: {
                       expr_attributes attrs = ((param_locals)m_current.m_BP.ptr().m_local_base).NT_expr9;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 177: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new linguistic_search_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 178: {
                       expr_attributes attrs = ((linguistic_search_locals)m_current.m_BP.ptr().m_local_base).NT_expr10;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 179: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new search_options_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 180: {
                       expr_attributes attrs = ((search_options_locals)m_current.m_BP.ptr().m_local_base).NT_expr11;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 181: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 182: {
                       expr_attributes attrs = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr12;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 183: {
                       expr_attributes attrs = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr13;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // exists_pred holds subquery_with_parens (frame 185), which holds subquery_no_parens
           // (186). That leads to subquery (187), subquery_select (188) and the select clause
           // (189), each step casting the locals of the one before.
           case 184: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 185: {
                       subquery_with_parens_attributes attrs = ((exists_pred_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // subquery_with_parens_locals has two slots: subquery_no_parens here, and another
           // subquery_with_parens read by frame 424. This rule can therefore recurse into itself.
           case 186: {
                       subquery_no_parens_attributes attrs = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                       return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 187: {
                       subquery_attributes attrs = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery;
                       return new subquery_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // subquery_locals offers three ways down: subquery_select (188), subquery_set_select
           // (384, 389) and subquery_with_parens (387). Frame 385 reads a subquery from
           // subquery_set_select_locals, so subquery and subquery_set_select can recurse through
           // each other.
           case 188: {
                       subquery_select_attributes attrs = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_select;
                       return new subquery_select_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 189: {
                       select_clause_attributes attrs = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).select_clause;
                       return new select_clause_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 190: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 193: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 194: {
                       expr_attributes attrs = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_expr14;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 195: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 196: {
                       column_name_attributes attrs = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name3;
                       return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 197: {
                       column_name_attributes attrs = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name4;
                       return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 198: {
                       name_attributes attrs = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name28;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 199: {
                       name_attributes attrs = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // The into clause sits in subquery_select_locals next to the select clause. Its column
           // name list (frame 202) uses the same column_name_list_action as declarations and base
           // tables.
           case 201: {
                       into_clause_attributes attrs = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).NT_into_clause1;
                       return new into_clause_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 202: {
                       column_name_list_attributes attrs = ((into_clause_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
                       return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // table and basetable frames open with no attributes of their own. The table reference,
           // name, column list, table variable and cv column list frames that follow (207, 259,
           // 260, 264, 269) all cast basetable_locals.
           case 205: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 206: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new basetable_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 207: {
                       table_ref_attributes attrs = ((basetable_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref3;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // tscript_parameters_locals is created by frames 208, 265, 279, 289, 293 and 308, each
           // time as a new object. Frames 209 to 211 read a column name list, a column name or an
           // expression from whichever one is the base.
           case 208: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 209: {
                       column_name_list_attributes attrs = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
                       return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 210: {
                       column_name_attributes attrs = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name5;
                       return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 211: {
                       expr_attributes attrs = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_expr15;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 212: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // expr_tscript_arg_locals is created by frames 213, 219 and 220. Frames 214 to 216 read
           // its param, str_const and nstr_const slots.
           case 213: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 214: {
                       param_attributes attrs = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_param2;
                       return new param_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 215: {
                       str_const_attributes attrs = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_str_const2;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 216: {
                       nstr_const_attributes attrs = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
                       return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 217: {
                       name_attributes attrs = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name30;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 218: {
                       name_attributes attrs = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name31;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 219: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 220: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // opt_table_alias_locals is created by many frames (221, 256, 263, 266, 268, 280 and
           // others), each time as a new object. Only frames 222 and 224 read it, taking one of
           // its two table_name slots.
           case 221: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // table_name wraps name: frame 223 casts table_name_locals.
           case 222: {
                       table_name_attributes attrs = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name1;
                       return new table_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 223: {
                       name_attributes attrs = ((table_name_locals)m_current.m_BP.ptr().m_local_base).name;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 224: {
                       table_name_attributes attrs = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name2;
                       return new table_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 225: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new func_ref_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 227: {
                       name_attributes attrs = ((func_ref_locals)m_current.m_BP.ptr().m_local_base).NT_name33;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 228: {
                       sharp_name_attributes attrs = ((func_ref_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name11;
                       return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // proc_named_arg keeps a proc_param_name slot (frame 233), a proc_param_name_unquoted
           // slot (235) and two plain name slots (237, 238). The proc_expr frames in between (234,
           // 236, 239) each open new expression locals.
           case 232: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 233: {
                       proc_param_name_attributes attrs = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name4;
                       return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 234: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 235: {
                       proc_param_name_unquoted_attributes attrs = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted4;
                       return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 236: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 237: {
                       name_attributes attrs = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name34;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 238: {
                       name_attributes attrs = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name35;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 239: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 240: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 242: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 243: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // opt_parameter_key_value and opt_parameter_value_list keep several string constant
           // slots between them (NT_str_const3 to NT_str_const7). The key value rule also has one
           // name slot, NT_name36, read by frame 252.
           case 246: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 247: {
                       str_const_attributes attrs = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const3;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 248: {
                       str_const_attributes attrs = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const4;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 249: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 250: {
                       str_const_attributes attrs = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const5;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 251: {
                       str_const_attributes attrs = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const6;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 252: {
                       name_attributes attrs = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name36;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 253: {
                       str_const_attributes attrs = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const7;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 254: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 255: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 256: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 257: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 259: {
                       table_name_attributes attrs = ((basetable_locals)m_current.m_BP.ptr().m_local_base).NT_table_name3;
                       return new table_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 260: {
                       opt_column_name_list_attributes attrs = ((basetable_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
                       return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 261: {
                       column_name_list_attributes attrs = ((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
                       return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 263: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // table_variable_attributes is read here from basetable_locals and by frame 306 from
           // table_term_locals.
           case 264: {
                       table_variable_attributes attrs = ((basetable_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable1;
                       return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 265: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 266: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 268: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // The cv column list puts its first element in element1 (frame 270) and later ones in
           // elementN (frame 273). Each element reads a column name (271) and a data type (272)
           // from opt_cv_column_locals, with no proc_data_type wrapper.
           case 269: {
                       opt_cv_column_list_attributes attrs = ((basetable_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
                       return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 270: {
                       opt_cv_column_attributes attrs = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).element1;
                       return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 271: {
                       column_name_attributes attrs = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).column_name;
                       return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 272: {
                       data_type_attributes attrs = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).data_type;
                       return new data_type_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 273: {
                       opt_cv_column_attributes attrs = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
                       return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // number holds either an int constant (frame 276) or a real constant (frame 277), in
           // separate slots.
           case 275: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new number_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 276: {
                       int_const_attributes attrs = ((number_locals)m_current.m_BP.ptr().m_local_base).NT_int_const14;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 277: {
                       real_const_attributes attrs = ((number_locals)m_current.m_BP.ptr().m_local_base).NT_real_const3;
                       return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 278: {
                       subquery_with_parens_attributes attrs = ((table_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 279: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 280: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // table_term_locals is created by frames 282, 296, 300, 315, 317 and 319. Frames 283,
           // 291, 306 and 312 read its table reference, subquery, table variable and cv column
           // list.
           case 282: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 283: {
                       table_ref_attributes attrs = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref4;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 284: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 286: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 288: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 289: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 290: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 291: {
                       subquery_with_parens_attributes attrs = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens3;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 292: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 293: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 294: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 296: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 300: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 306: {
                       table_variable_attributes attrs = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable2;
                       return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 307: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 308: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 309: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 311: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 312: {
                       opt_cv_column_list_attributes attrs = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2;
                       return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 315: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 317: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 319: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_term_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 322: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new table_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // group_by_expr is opened by frames 327 and 380. Only frame 328 reads its expression
           // slot.
           case 327: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 328: {
                       expr_attributes attrs = ((group_by_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr16;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // signed_const_param_expr has the same shape as const_param_expr but holds a
           // signed_constant (frame 333) instead of a constant.
           case 332: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 333: {
                       signed_constant_attributes attrs = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
                       return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 334: {
                       param_attributes attrs = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param3;
                       return new param_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 337: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 340: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 342: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 344: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new grouping_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // sort_spec is opened by frames 349 and 353. Frame 350 reads its expression slot.
           case 349: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 350: {
                       expr_attributes attrs = ((sort_spec_locals)m_current.m_BP.ptr().m_local_base).NT_expr17;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 353: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 354: {
                       expr_attributes attrs = ((grouping_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr18;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 355: {
                       expr_attributes attrs = ((grouping_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr19;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 357: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new grouping_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // rollup_block, rollup_cube_expr and cube_block each keep their own expression slot:
           // NT_expr21, NT_expr20 and NT_expr22.
           case 358: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new rollup_block_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 363: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new rollup_cube_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 365: {
                       expr_attributes attrs = ((rollup_cube_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr20;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 366: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new rollup_cube_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 369: {
                       expr_attributes attrs = ((rollup_block_locals)m_current.m_BP.ptr().m_local_base).NT_expr21;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 371: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new cube_block_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 378: {
                       expr_attributes attrs = ((cube_block_locals)m_current.m_BP.ptr().m_local_base).NT_expr22;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 380: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // A set select reads subquery (frame 385) and subquery_with_parens (frame 386) from its
           // own locals. subquery_no_parens can also lead straight to it (frame 391).
           case 384: {
                       subquery_set_select_attributes attrs = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
                       return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 385: {
                       subquery_attributes attrs = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery;
                       return new subquery_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 386: {
                       subquery_with_parens_attributes attrs = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 387: {
                       subquery_with_parens_attributes attrs = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 389: {
                       subquery_set_select_attributes attrs = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
                       return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 391: {
                       subquery_set_select_attributes attrs = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_set_select;
                       return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // hint_stmt keeps four table reference slots (NT_table_ref5, 8, 9, 10), and
           // hint_table_list keeps two more (NT_table_ref6, 7). All of them go to
           // table_ref_action, the same action the function head uses.
           case 396: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 398: {
                       table_ref_attributes attrs = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref5;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 399: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 400: {
                       table_ref_attributes attrs = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref6;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 401: {
                       table_ref_attributes attrs = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref7;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 403: {
                       table_ref_attributes attrs = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref8;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 404: {
                       table_ref_attributes attrs = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref9;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // str_const2_list has two string constant slots, NT_str_const8 and NT_str_const9.
           case 407: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 408: {
                       str_const_attributes attrs = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const8;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 409: {
                       str_const_attributes attrs = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const9;
                       return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 411: {
                       table_ref_attributes attrs = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
                       return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 413: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 417: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           // volume_id is opened by frames 420 and 422. Only frame 421 reads its int constant.
           case 420: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new volume_id_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 421: {
                       int_const_attributes attrs = ((volume_id_locals)m_current.m_BP.ptr().m_local_base).NT_int_const15;
                       return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 422: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new volume_id_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 423: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 424: {
                       subquery_with_parens_attributes attrs = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // predicate_left_is_list, predicate_left_is_expr and predicate_left_is_expr2 each keep
           // a separate slot for every expression and subquery position. The expr_list frames
           // among them (448, 450, 455, 462, 472, 474, 479, 484) open new expr_list_locals, which
           // frames 182 and 183 read.
           case 425: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 428: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 433: {
                       expr_attributes attrs = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr23;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 434: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 436: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 438: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 441: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 445: {
                       expr_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr24;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 447: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 448: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 449: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 450: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 451: {
                       expr_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr25;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 452: {
                       expr_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr26;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 453: {
                       expr_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr27;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 454: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 455: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 456: {
                       expr_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr28;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // opt_escape_expr is opened by frames 457 and 481. It has two expression slots, read by
           // frames 458 and 459.
           case 457: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 458: {
                       expr_attributes attrs = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr29;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 459: {
                       expr_attributes attrs = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr30;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 460: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 462: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 463: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 464: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 465: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 467: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new predicate_left_is_expr2_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 469: {
                       expr_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr31;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 471: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 472: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 473: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 474: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 475: {
                       expr_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr32;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 476: {
                       expr_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr33;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 477: {
                       expr_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr34;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 478: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 479: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 480: {
                       expr_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_expr35;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 481: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 482: {
                       subquery_with_parens_attributes attrs = ((predicate_left_is_expr2_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 484: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 487: {
                       expr_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr36;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 488: {
                       expr_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr37;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 489: {
                       column_ref_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref2;
                       return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 490: {
                       expr_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr38;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           // expr_name is opened here, and frames 492 and 493 read its two name slots, NT_name37
           // and NT_name38.
           case 491: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_name_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 492: {
                       name_attributes attrs = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name37;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 493: {
                       name_attributes attrs = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name38;
                       return new name_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 494: {
                       subquery_with_parens_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
                       return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 495: {
                       expr_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr39;
                       return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
                   }
           case 496: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
           case 499: {
                       NullFrame attrs = Stackframe.nullFrame;
                       return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
                   }
          // Reached by any number without its own case, including gaps in the numbering such as
          // 141, 150 and 500, and by zero or negative numbers. The attributes are the shared
          // Stackframe.nullFrame, but the locals are a new NullFrame on each call, so no two
          // default frames share a locals object.
          default: {
                       return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info); 
                   }
       }
  }

/*
 * Generated resolver for scalar functions. It holds attribute and locals holder
 * classes of the grammar rules, and creates the stack frame for each rule case.
 */

	/**
	 * Builds the stack frame for grammar frame number frame_num. Cases take one of two shapes. A
	 * case that opens a rule passes the shared Stackframe.nullFrame as attributes, plus a new
	 * locals object for that rule. A case that enters a child rule casts the locals of the frame
	 * from m_current.m_BP.ptr() to the parent rule's locals class. It then hands one of that
	 * class's attribute holders to the child's action. That cast is the precondition of every
	 * child case: the frame must have been created with exactly that locals class, otherwise Java
	 * throws a ClassCastException. The parent's own holder object is passed, so whatever the
	 * child's action stores in it can be read back through the parent's locals. Frame numbers are
	 * not contiguous, and a number can only be reused with the same parent locals class.
	 */
	Stackframe createFrame1(final int frame_num, final IRuleInfo rule_info) {
		switch (frame_num) {
			case 501:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// Opens an expr_list frame with no attributes of its own. Each such case builds a
				// new expr_list_locals, so separate expression lists never share holders. The same
				// pattern recurs in many cases below.
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 504:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// Case 504 opens trim. Cases 505 to 510 read its NT_expr holders, so they are
				// valid only while the trim frame is the one returned by m_current.m_BP.ptr().
				return new UserStackframeT(attrs, new trim_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 505:
			{
				// The cast throws a ClassCastException if the current locals are not trim_locals.
				// Each of the five trim expression cases hands out a different holder, so their
				// results do not overwrite each other.
				final expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr40;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 506:
			{
				final expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr41;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 508:
			{
				final expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr42;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 509:
			{
				final expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr43;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 510:
			{
				final expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr44;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 511:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 512:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 513:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// extract opens here; case 514 reads its single NT_expr45 holder.
				return new UserStackframeT(attrs, new extract_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 514:
			{
				final expr_attributes attrs = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr45;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 516:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 517:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// xml_attr_para_list opens here. Cases 518 to 521 read four separate expression
				// holders from it.
				return new UserStackframeT(attrs, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 518:
			{
				final expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 519:
			{
				final expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 520:
			{
				final expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 521:
			{
				final expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr49;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 522:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// xml_name_para_list opens here. Cases 523 to 526 read four separate expression
				// holders from it.
				return new UserStackframeT(attrs, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 523:
			{
				final expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr50;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 524:
			{
				final expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr51;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 525:
			{
				final expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr52;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 526:
			{
				final expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr53;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 527:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 528:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 530:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 532:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 533:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// cast_func opens here; case 534 reads its expression holder.
				return new UserStackframeT(attrs, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 534:
			{
				final expr_attributes attrs = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 535:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// to_data_type opens here. Cases 536 to 545 each pass one of its type holders to
				// the matching type action, except case 543.
				return new UserStackframeT(attrs, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 536:
			{
				final char_varchar_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
				return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 537:
			{
				final clob_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob1;
				return new clob_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 538:
			{
				final decimal_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
				return new decimal_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 539:
			{
				final double_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
				return new double_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 540:
			{
				final int_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
				return new int_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 541:
			{
				final nchar_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
				return new nchar_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 542:
			{
				final nclob_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob1;
				return new nclob_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 543:
			{
				// Unlike the neighbouring type cases, this one reads from nclob_locals, not
				// to_data_type_locals. It is valid only while the current frame belongs to the
				// nclob rule.
				final clob_attributes attrs = ((nclob_locals)m_current.m_BP.ptr().m_local_base).clob;
				return new clob_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 544:
			{
				final nvarchar_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
				return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 545:
			{
				final timestamp_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp1;
				return new timestamp_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 546:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// to_data_type_with_paren has its own holder set (NT_decimal3, NT_char2 and so
				// on). Those holders are separate from the ones in to_data_type_locals.
				return new UserStackframeT(attrs, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 547:
			{
				final decimal_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
				return new decimal_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 548:
			{
				final char_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
				return new char_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 549:
			{
				final nchar_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
				return new nchar_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 550:
			{
				final nvarchar_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
				return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 551:
			{
				final varchar_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
				return new varchar_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 552:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 553:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 554:
			{
				final expr_attributes attrs = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 556:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 558:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 559:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 560:
			{
				final expr_attributes attrs = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr56;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 561:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 562:
			{
				final expr_attributes attrs = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr57;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 563:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 564:
			{
				final expr_attributes attrs = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr58;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 565:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 566:
			{
				final expr_attributes attrs = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr59;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 567:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 568:
			{
				final expr_attributes attrs = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr60;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 570:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 572:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 574:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 576:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 578:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 580:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// Case 580 opens udf_spatial, whose NT_name44 is read by case 596. Cases 581 and
				// 595 both open part_udf_spatial, which cases 582 to 589 read.
				return new UserStackframeT(attrs, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 581:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 582:
			{
				final name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name39;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 583:
			{
				final name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name40;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 585:
			{
				final name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name41;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 587:
			{
				final name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name42;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 589:
			{
				final name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name43;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 594:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 595:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 596:
			{
				final name_attributes attrs = ((udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name44;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 597:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 598:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 599:
			{
				final name_attributes attrs = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name45;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 600:
			{
				final name_attributes attrs = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name46;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 602:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 603:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 604:
			{
				final name_attributes attrs = ((opt_udf_out_param_locals)m_current.m_BP.ptr().m_local_base).NT_name47;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 609:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 610:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// This action is built directly with the shared nullFrame as attributes, not
				// wrapped in a UserStackframeT. Cases 783 and 786 do the same. Case 611 then reads
				// the expr holder from func_array_locals.
				return new func_array_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 611:
			{
				final expr_attributes attrs = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 614:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// series_function opens here. Cases 616, 621, 622, 625, 628 and 629 each read a
				// separate holder from it.
				return new UserStackframeT(attrs, new series_function_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 616:
			{
				final expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr62;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 617:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// series_reference is opened from four places (617, 626, 691 and 806), each with a
				// fresh locals object. Case 618 reads its NT_table_ref11.
				return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 618:
			{
				final table_ref_attributes attrs = ((series_reference_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 619:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 621:
			{
				final expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr63;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 622:
			{
				final constant_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 623:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 625:
			{
				final expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr64;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 626:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 628:
			{
				final expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr65;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 629:
			{
				final constant_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant4;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 630:
			{
				// The current frame must hold expr_odbc_locals. The three string constant cases,
				// 630 to 632, each use their own holder.
				final str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 631:
			{
				final str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 632:
			{
				final str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 633:
			{
				final constant_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant5;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 635:
			{
				// The holders used here and in case 637 are named var and p1 rather than with NT_
				// names. They still come from expr_term_locals, the same as in cases 633 and 636.
				final table_variable_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
				return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 636:
			{
				final name_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name48;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 637:
			{
				final param_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 643:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 645:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 656:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_key_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 657:
			{
				final column_name_list_attributes attrs = ((series_key_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list5;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 661:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_interval_const_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 662:
			{
				final int_const_attributes attrs = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_int_const16;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 663:
			{
				final real_const_attributes attrs = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_real_const4;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 664:
			{
				final str_const_attributes attrs = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 667:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_minvalue_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 668:
			{
				final str_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 669:
			{
				final int_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const17;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 670:
			{
				final real_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const5;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 671:
			{
				final signed_int_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const2;
				return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 672:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// signed_real_const is opened from both case 672 and case 680. Cases 673 and 674
				// read its const1 and const2 holders.
				return new UserStackframeT(attrs, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 673:
			{
				final real_const_attributes attrs = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const1;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 674:
			{
				final real_const_attributes attrs = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const2;
				// Cases 726 and 727 pass the same expr_term holder, and cases 728 and 729 pass the
				// same expr_factor holder. The two cases of each pair therefore share one result
				// slot in the parent's locals.
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 675:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_maxvalue_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 676:
			{
				final str_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 677:
			{
				final int_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const18;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 678:
			{
				final real_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const8;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 679:
			{
				final signed_int_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const3;
				return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 680:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 681:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_period_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 682:
			{
				final column_ref_attributes attrs = ((series_period_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 683:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 684:
			{
				final column_ref_attributes attrs = ((opt_series_column_name_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 685:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 686:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_calendar_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 687:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_series_calendar_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 688:
			{
				final table_ref_attributes attrs = ((opt_series_calendar_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 689:
			{
				final nstr_const_attributes attrs = ((series_calendar_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const3;
				return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 691:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 693:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 699:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 702:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 705:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new agg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 708:
			{
				final expr_attributes attrs = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr66;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 709:
			{
				final expr_attributes attrs = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr67;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 711:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 713:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 714:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 718:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 719:
			{
				final subquery_no_parens_attributes attrs = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 720:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 724:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new ascii_unicode_digit_id_opt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 725:
			{
				final name_attributes attrs = ((ascii_unicode_digit_id_opt_locals)m_current.m_BP.ptr().m_local_base).NT_name49;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 726:
			{
				final expr_term_attributes attrs = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
				return new expr_term_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 727:
			{
				final expr_term_attributes attrs = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
				return new expr_term_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 728:
			{
				final expr_factor_attributes attrs = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
				return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 729:
			{
				final expr_factor_attributes attrs = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
				return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 730:
			{
				final expr_sum_attributes attrs = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
				return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 731:
			{
				final name_attributes attrs = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name50;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 732:
			{
				final sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name12;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 733:
			{
				final name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name51;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 734:
			{
				final sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name13;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 735:
			{
				final name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name52;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 736:
			{
				final sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name14;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 737:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// proc_ce_call opens here. Its parameter, string and integer holders are read by
				// many later cases, from 738 through 805. Every one of those cases requires
				// proc_ce_call_locals in the current frame.
				return new UserStackframeT(attrs, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 738:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 740:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 741:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 743:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 744:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 745:
			{
				final column_ref_attributes attrs = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 746:
			{
				final column_name_attributes attrs = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 747:
			{
				final str_const_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 748:
			{
				final proc_data_type_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type8;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 749:
			{
				final column_name_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 750:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 751:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new agg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 752:
			{
				final column_name_attributes attrs = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 753:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 756:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 757:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 760:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 761:
			{
				final table_ref_attributes attrs = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 764:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 766:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 767:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 768:
			{
				final table_ref_attributes attrs = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 770:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 772:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 773:
			{
				final str_const_attributes attrs = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 774:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 775:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 776:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 778:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 779:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 781:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 783:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 784:
			{
				final column_name_attributes attrs = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 785:
			{
				final expr_attributes attrs = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr68;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 786:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 788:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 791:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 792:
			{
				final param_attributes attrs = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 794:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 795:
			{
				final param_attributes attrs = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 796:
			{
				final param_attributes attrs = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 797:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 798:
			{
				final str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 799:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 800:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 801:
			{
				final int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const19;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 802:
			{
				final str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 803:
			{
				final int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const20;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 804:
			{
				final int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const21;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 805:
			{
				final str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 806:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 807:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 808:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 809:
			{
				final column_name_attributes attrs = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 812:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 813:
			{
				final column_name_attributes attrs = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 814:
			{
				final proc_data_type_attributes attrs = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type9;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 815:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 816:
			{
				// Passes proc_cursor's NT_dml1 to dml_action. dml_attributes carries res,
				// isTopLevelRule and currentStatement, which all start at their defaults.
				final dml_attributes attrs = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
				return new dml_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 817:
			{
				// Every statement case under dml reads from dml_locals: cases 817, 854, 860, 885,
				// 893, 927, 962, 987, 989, 996 and 999. Each picks the holder for its own
				// statement kind.
				final select_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
				return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 820:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 821:
			{
				final query_name_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
				return new query_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 822:
			{
				// Reads name from query_name_locals, not with_list_element_locals. The current
				// frame must therefore belong to the query_name rule when this case runs.
				final name_attributes attrs = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 823:
			{
				final opt_column_name_list_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
				return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 824:
			{
				final subquery_with_parens_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 825:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 826:
			{
				// Case 826 and case 852 read select_stmt_locals, so the select_stmt frame must be
				// current when either runs.
				final subquery_no_parens_attributes attrs = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 835:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 836:
			{
				final str_const_attributes attrs = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 837:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 838:
			{
				final column_ref_attributes attrs = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 839:
			{
				final column_ref_attributes attrs = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 841:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// timetravel_clause opens here with the four holders allocated in its constructor.
				return new UserStackframeT(attrs, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 842:
			{
				final int_const_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const22;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 843:
			{
				final param_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 844:
			{
				final str_const_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 845:
			{
				final param_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 852:
			{
				final subquery_with_parens_attributes attrs = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 854:
			{
				final select_into_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
				return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 855:
			{
				final subquery_no_parens_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 856:
			{
				final subquery_with_parens_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 857:
			{
				final table_ref_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 858:
			{
				final column_name_list_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 860:
			{
				final insert_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
				return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 863:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// Case 863 opens hint_stmt with fresh locals. The next insert cases read
				// insert_stmt_locals again, so the insert frame must be current for them.
				return new UserStackframeT(attrs, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 864:
			{
				final table_ref_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 865:
			{
				final column_name_list_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 867:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 869:
			{
				final subquery_no_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 871:
			{
				final subquery_with_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens23;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 875:
			{
				final subquery_no_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 877:
			{
				final subquery_with_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens24;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 879:
			{
				final opt_column_name_list_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list3;
				return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 880:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// call_stmt_without_option opens here; case 882 reads its NT_table_ref17.
				return new UserStackframeT(attrs, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 882:
			{
				final table_ref_attributes attrs = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 885:
			{
				final delete_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
				return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 887:
			{
				final table_ref_attributes attrs = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 888:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// opt_table_alias is opened from delete (888), update (896) and replace (929,
				// 946), each time with fresh locals.
				return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 893:
			{
				final update_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
				return new update_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 895:
			{
				final table_ref_attributes attrs = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 896:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 899:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// assign is opened from both case 899 and case 905. Cases 900, 901 and 903 read
				// its column, expression and subquery holders.
				return new UserStackframeT(attrs, new assign_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 900:
			{
				final column_ref_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref8;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 901:
			{
				final expr_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr69;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 902:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 903:
			{
				final subquery_with_parens_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens25;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 904:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 905:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new assign_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 917:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// opt_partnum opens here; case 918 reads its NT_int_const23.
				return new UserStackframeT(attrs, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 918:
			{
				final int_const_attributes attrs = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const23;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 923:
			{
				final column_name_list_attributes attrs = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 927:
			{
				final replace_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
				return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 928:
			{
				final table_ref_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 929:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 930:
			{
				final column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 934:
			{
				final column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 938:
			{
				final subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 943:
			{
				final subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 945:
			{
				final table_ref_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 946:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 947:
			{
				final column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 951:
			{
				final column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 955:
			{
				final subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 960:
			{
				final subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 962:
			{
				final call_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
				// Unlike the other child cases, this one puts the parent's call_stmt holder into a
				// new UserStackframeT together with fresh call_stmt_locals. call_stmt therefore
				// gets both an attribute holder owned by dml and locals of its own. Cases 987 and
				// 988 follow the same shape.
				return new UserStackframeT(attrs, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 964:
			{
				final table_ref_attributes attrs = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 968:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// proc_with_version_validation is opened from both case 968 and case 976. Case 969
				// reads its NT_param21.
				return new UserStackframeT(attrs, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 969:
			{
				final param_attributes attrs = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 976:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 984:
			{
				final table_ref_attributes attrs = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 987:
			{
				final call_stmt_brace_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
				return new UserStackframeT(attrs, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 988:
			{
				final call_stmt_attributes attrs = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
				// A call_stmt nested inside call_stmt_brace receives NT_call_stmt2 from
				// call_stmt_brace_locals, not the call_stmt holder in dml_locals. The two call
				// paths fill different holders.
				return new UserStackframeT(attrs, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 989:
			{
				final merge_delta_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
				return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 990:
			{
				final table_ref_attributes attrs = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 991:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// opt_merge_partnum opens here with its own locals, separate from opt_partnum.
				// Case 992 reads its NT_int_const24.
				return new UserStackframeT(attrs, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 992:
			{
				final int_const_attributes attrs = ((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const24;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 996:
			{
				final load_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
				return new load_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 997:
			{
				final table_ref_attributes attrs = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 998:
			{
				final column_name_list_attributes attrs = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 999:
			{
				final unload_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
				return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			default:
				// Any frame number without a case gets the shared nullFrame as attributes and a
				// new NullFrame as locals; this includes gaps such as 502, 503 and 507. No
				// exception is thrown here, so an unknown frame number is not reported at this
				// point.
				return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		
		}
	}

/*
 * Each *_attributes class carries the synthesized result of one grammar rule. Each *_locals class
 * holds the result holders of the child rules a rule invokes.
 */

	class create_replica_option_locals {
		int_const_attributes NT_int_const39;
		create_replica_option_locals() {
			NT_int_const39 = new int_const_attributes();
		}
	}

	class after_clause_locals {
		int_const_attributes NT_int_const29 = new int_const_attributes();
	}

	class create_sqlscript2_locals {
		create_function_head_attributes head = new create_function_head_attributes();
		func_return_param_list_attributes func_return_param_list = new func_return_param_list_attributes();
		proc_property_list_attributes NT_proc_property_list1 = new proc_property_list_attributes();
		as_is_attributes ai4 = new as_is_attributes();
		proc_body_attributes NT_proc_body1 = new proc_body_attributes();
		proc_property_list_attributes NT_proc_property_list2 = new proc_property_list_attributes();
		as_is_attributes ai5 = new as_is_attributes();
	}

	class create_table_locals {
		table_ref_attributes NT_table_ref33 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list2 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref36 = new table_ref_attributes();
		table_ref_attributes NT_table_ref37 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list3 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref38 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list4 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref39 = new table_ref_attributes();
		remote_object_attributes NT_remote_object1 = new remote_object_attributes();
	}

	class dayofmonth_func_locals {
		expr_attributes NT_expr55 = new expr_attributes();
	}

	class every_clause_locals {
		int_const_attributes NT_int_const28 = new int_const_attributes();
	}

	class expr_list_locals {
		expr_attributes NT_expr12 = new expr_attributes();
		expr_attributes NT_expr13 = new expr_attributes();
	}

	class fulltext_elem_locals {
		column_name_attributes NT_column_name23 = new column_name_attributes();
		str_const_attributes NT_str_const28 = new str_const_attributes();
		real_const_attributes NT_real_const9 = new real_const_attributes();
		str_const_attributes NT_str_const29 = new str_const_attributes();
		str_const_attributes NT_str_const30 = new str_const_attributes();
	}

	class hour_func_locals {
		expr_attributes NT_expr58 = new expr_attributes();
	}

	class language_subrule_locals {
		column_name_attributes NT_column_name22 = new column_name_attributes();
	}

	class location_locals {
		str_const_attributes NT_str_const35 = new str_const_attributes();
	}

	class minute_func_locals {
		expr_attributes NT_expr59 = new expr_attributes();
	}

	class month_func_locals {
		expr_attributes NT_expr56 = new expr_attributes();
	}

	class num_partitions_locals {
		int_const_attributes NT_int_const32 = new int_const_attributes();
	}

	class opt_base_table_element_list_locals {
		column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();
		base_table_element_list_attributes NT_base_table_element_list1 = new base_table_element_list_attributes();
	}

	class opt_collate_locals {
		name_attributes NT_name10 = new name_attributes();
	}

	class opt_cv_column_list_locals {
		opt_cv_column_attributes element1 = new opt_cv_column_attributes();
		opt_cv_column_attributes elementN = new opt_cv_column_attributes();
	}

	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const41 = new int_const_attributes();
	}

	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const40 = new int_const_attributes();
	}

	class opt_parameter_key_value_locals {
		str_const_attributes NT_str_const3 = new str_const_attributes();
		str_const_attributes NT_str_const4 = new str_const_attributes();
		name_attributes NT_name36 = new name_attributes();
		str_const_attributes NT_str_const7 = new str_const_attributes();
	}

	class opt_parameter_value_list_locals {
		str_const_attributes NT_str_const5 = new str_const_attributes();
		str_const_attributes NT_str_const6 = new str_const_attributes();
	}

	class opt_series_calendar_table_locals {
		table_ref_attributes NT_table_ref12 = new table_ref_attributes();
	}

	class opt_series_column_name_locals {
		column_ref_attributes NT_column_ref4 = new column_ref_attributes();
	}

	class partition_locals {
		expr_attributes NT_expr72 = new expr_attributes();
		expr_attributes NT_expr73 = new expr_attributes();
		expr_attributes NT_expr74 = new expr_attributes();
		expr_attributes NT_expr75 = new expr_attributes();
		expr_attributes NT_expr76 = new expr_attributes();
		str_const_attributes NT_str_const34 = new str_const_attributes();
	}

	class possible_language_locals {
		str_const_attributes NT_str_const27 = new str_const_attributes();
	}

	class proc_property_list_locals {
		language_prop_attributes language_prop = new language_prop_attributes();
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
	}

	class range_locals {
		int_const_attributes NT_int_const33 = new int_const_attributes();
		int_const_attributes NT_int_const34 = new int_const_attributes();
		str_const_attributes NT_str_const31 = new str_const_attributes();
		str_const_attributes NT_str_const32 = new str_const_attributes();
		int_const_attributes NT_int_const35 = new int_const_attributes();
		str_const_attributes NT_str_const33 = new str_const_attributes();
	}

	class range_restriction_clause_locals {
		str_const_attributes NT_str_const21 = new str_const_attributes();
	}

	class second_func_locals {
		expr_attributes NT_expr60 = new expr_attributes();
	}

	class series_calendar_locals {
		nstr_const_attributes NT_nstr_const3 = new nstr_const_attributes();
	}

	class series_interval_const_value_locals {
		int_const_attributes NT_int_const16 = new int_const_attributes();
		real_const_attributes NT_real_const4 = new real_const_attributes();
		str_const_attributes NT_str_const13 = new str_const_attributes();
	}

	class series_key_locals {
		column_name_list_attributes NT_column_name_list5 = new column_name_list_attributes();
	}

	class series_maxvalue_locals {
		str_const_attributes NT_str_const15 = new str_const_attributes();
		int_const_attributes NT_int_const18 = new int_const_attributes();
		real_const_attributes NT_real_const8 = new real_const_attributes();
		signed_int_const_attributes NT_signed_int_const3 = new signed_int_const_attributes();
	}

	class series_minvalue_locals {
		str_const_attributes NT_str_const14 = new str_const_attributes();
		int_const_attributes NT_int_const17 = new int_const_attributes();
		real_const_attributes NT_real_const5 = new real_const_attributes();
		signed_int_const_attributes NT_signed_int_const2 = new signed_int_const_attributes();
	}

	class series_period_locals {
		column_ref_attributes NT_column_ref3 = new column_ref_attributes();
	}

	class series_reference_locals {
		table_ref_attributes NT_table_ref11 = new table_ref_attributes();
	}

	class table_create_option_locals {
		table_ref_attributes NT_table_ref35 = new table_ref_attributes();
		select_stmt_no_option_attributes NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
		int_const_attributes NT_int_const31 = new int_const_attributes();
		int_const_attributes NT_int_const36 = new int_const_attributes();
		int_const_attributes NT_int_const37 = new int_const_attributes();
		name_attributes NT_name55 = new name_attributes();
		name_attributes NT_name56 = new name_attributes();
		name_attributes NT_name57 = new name_attributes();
		int_const_attributes NT_int_const38 = new int_const_attributes();
	}

	class to_data_type_locals {
		char_varchar_attributes NT_char_varchar2 = new char_varchar_attributes();
		clob_attributes NT_clob1 = new clob_attributes();
		decimal_attributes NT_decimal2 = new decimal_attributes();
		double_attributes NT_double2 = new double_attributes();
		int_attributes NT_int2 = new int_attributes();
		nchar_attributes NT_nchar2 = new nchar_attributes();
		nclob_attributes NT_nclob1 = new nclob_attributes();
		nvarchar_attributes NT_nvarchar2 = new nvarchar_attributes();
		timestamp_attributes NT_timestamp1 = new timestamp_attributes();
	}

	class to_data_type_with_paren_locals {
		decimal_attributes NT_decimal3 = new decimal_attributes();
		char_attributes NT_char2 = new char_attributes();
		nchar_attributes NT_nchar3 = new nchar_attributes();
		nvarchar_attributes NT_nvarchar3 = new nvarchar_attributes();
		varchar_attributes NT_varchar2 = new varchar_attributes();
	}

	class with_list_element_locals {
		query_name_attributes NT_query_name1 = new query_name_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list2 = new opt_column_name_list_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens20 = new subquery_with_parens_attributes();
	}

	class year_func_locals {
		expr_attributes NT_expr57 = new expr_attributes();
	}


	// Builds the action or locals frame for rule frames 1000 to 1499.
	Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
		// Case labels are the rule frame numbers from 1000 to 1499. Each label either builds a
		// rule's locals frame or builds an action frame that writes into a field of the enclosing
		// rule's locals.
		switch (frame_num) {
			case 1000: {
				// The action cases all follow one pattern. The enclosing rule's frame (m_BP) holds
				// a locals object. The child rule's action gets one of its fields as the
				// attributes holder, so the child's result is written straight into the parent's
				// locals. The cast is unchecked. If m_BP is not the frame built for
				// unload_stmt_locals, a ClassCastException is thrown here.
				unload_stmt_locals p = (unload_stmt_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref26;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1002: {
				NullFrame attributes = Stackframe.nullFrame;
				// The locals cases all follow one pattern too. A rule with no result of its own
				// gets the shared nullFrame as attributes and a freshly built locals object. The
				// action cases that cast m_local_base to this type depend on this frame being the
				// base pointer when they run.
				return new UserStackframeT(attributes, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1003: {
				lock_table_stmt_locals p = (lock_table_stmt_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref27;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1005: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1006: {
				start_task_stmt_locals p = (start_task_stmt_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref28;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1012: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1013: {
				task_parameter_key_value_locals p = (task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const23;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1014: {
				task_parameter_key_value_locals p = (task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const24;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1015: {
				task_parameter_key_value_locals p = (task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.NT_name54;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1016: {
				task_parameter_key_value_locals p = (task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const25;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1017: {
				NullFrame attributes = Stackframe.nullFrame;
				// Every locals case builds a new locals object, so two alternatives of the same
				// rule never share result holders.
				return new UserStackframeT(attributes, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1023: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1024: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1025: {
				proc_condition_locals p = (proc_condition_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name13;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1026: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1027: {
				sql_error_code_locals p = (sql_error_code_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const25;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1029: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1030: {
				opt_proc_block_decl_list_locals p = (opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base;
				proc_decl_attributes attributes = p.NT_proc_decl2;
				return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1031: {
				opt_proc_block_decl_list_locals p = (opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base;
				proc_var_attributes attributes = p.NT_proc_var2;
				return new proc_var_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1035: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1036: {
				proc_condition_value_locals p = (proc_condition_value_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name14;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1037: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1038: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1039: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1040: {
				proc_stmt_locals p = (proc_stmt_locals) m_current.m_BP.ptr().m_local_base;
				proc_block_attributes attributes = p.NT_proc_block1;
				return new proc_block_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1048: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1051: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1052: {
				NullFrame attributes = Stackframe.nullFrame;
				// The action frame is built with nullFrame attributes. Cases 1053 and 1055 then
				// cast m_local_base to proc_assign_locals, so they rely on the base frame carrying
				// that locals type.
				return new proc_assign_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1053: {
				proc_assign_locals p = (proc_assign_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1054: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1055: {
				// This reads proc_assign_locals even though case 1054 built a proc_expr_locals
				// frame. It works only if m_BP still points at the enclosing assignment frame and
				// not at the last frame created.
				proc_assign_locals p = (proc_assign_locals) m_current.m_BP.ptr().m_local_base;
				expr_attributes attributes = p.NT_expr70;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1056: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1057: {
				NullFrame attributes = Stackframe.nullFrame;
				// This has the same shape as case 1052, with proc_single_assign_locals expected by
				// case 1058.
				return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1058: {
				proc_single_assign_locals p = (proc_single_assign_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.column1;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1059: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1060: {
				proc_dml_select_locals p = (proc_dml_select_locals) m_current.m_BP.ptr().m_local_base;
				select_stmt_attributes attributes = p.NT_select_stmt2;
				return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1061: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1062: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1063: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1064: {
				func_unnest_locals p = (func_unnest_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref29;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1065: {
				func_unnest_locals p = (func_unnest_locals) m_current.m_BP.ptr().m_local_base;
				column_name_list_attributes attributes = p.NT_column_name_list14;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1067: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1068: {
				proc_apply_filter_table_locals p = (proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref30;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1069: {
				proc_apply_filter_table_locals p = (proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base;
				table_variable_attributes attributes = p.NT_table_variable4;
				return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1070: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1071: {
				proc_stmt_locals p = (proc_stmt_locals) m_current.m_BP.ptr().m_local_base;
				proc_if_attributes attributes = p.NT_proc_if1;
				return new proc_if_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1075: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1087: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1090: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1091: {
				proc_loop_locals p = (proc_loop_locals) m_current.m_BP.ptr().m_local_base;
				proc_block_loop_attributes attributes = p.NT_proc_block_loop1;
				return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1093: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1096: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1098: {
				proc_while_locals p = (proc_while_locals) m_current.m_BP.ptr().m_local_base;
				proc_block_while_attributes attributes = p.NT_proc_block_while1;
				return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1100: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1103: {
				NullFrame attributes = Stackframe.nullFrame;
				// This has the same shape as case 1052. Cases 1104 and 1110 cast m_local_base to
				// proc_for_locals.
				return new proc_for_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1104: {
				proc_for_locals p = (proc_for_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1108: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1109: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1110: {
				proc_for_locals p = (proc_for_locals) m_current.m_BP.ptr().m_local_base;
				proc_block_for_attributes attributes = p.NT_proc_block_for1;
				return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1112: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1115: {
				proc_stmt_locals p = (proc_stmt_locals) m_current.m_BP.ptr().m_local_base;
				proc_foreach_attributes attributes = p.NT_proc_foreach1;
				return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1116: {
				proc_foreach_locals p = (proc_foreach_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.column1;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1117: {
				proc_foreach_locals p = (proc_foreach_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.column2;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1121: {
				proc_foreach_locals p = (proc_foreach_locals) m_current.m_BP.ptr().m_local_base;
				proc_block_for_attributes attributes = p.NT_proc_block_for2;
				return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1125: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1126: {
				proc_signal_value_locals p = (proc_signal_value_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name20;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1127: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1132: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1134: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1135: {
				proc_sql_locals p = (proc_sql_locals) m_current.m_BP.ptr().m_local_base;
				dml_attributes attributes = p.NT_dml2;
				return new dml_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1136: {
				proc_sql_locals p = (proc_sql_locals) m_current.m_BP.ptr().m_local_base;
				drop_table_attributes attributes = p.NT_drop_table1;
				return new drop_table_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1137: {
				drop_table_locals p = (drop_table_locals) m_current.m_BP.ptr().m_local_base;
				// The two table references of a drop statement go to separate holders, tab_ref1
				// here and NT_table_ref32 in case 1139, so the second never overwrites the first.
				table_ref_attributes attributes = p.tab_ref1;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1139: {
				drop_table_locals p = (drop_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref32;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1141: {
				proc_sql_locals p = (proc_sql_locals) m_current.m_BP.ptr().m_local_base;
				create_table_attributes attributes = p.NT_create_table1;
				// This case differs from the usual locals pattern. It sets up create_table_locals
				// for the nested rule and also passes the parent's NT_create_table1 holder as
				// attributes. The create-table result is stored in proc_sql_locals, while the
				// nested rule's own children write into the new create_table_locals.
				return new UserStackframeT(attributes, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1143: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref33;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1144: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1145: {
				opt_base_table_element_list_locals p = (opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base;
				column_name_list_attributes attributes = p.NT_column_name_list15;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1146: {
				opt_base_table_element_list_locals p = (opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base;
				base_table_element_list_attributes attributes = p.NT_base_table_element_list1;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1147: {
				base_table_element_list_locals p = (base_table_element_list_locals) m_current.m_BP.ptr().m_local_base;
				base_table_element_attributes attributes = p.element1;
				return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1148: {
				base_table_element_locals p = (base_table_element_locals) m_current.m_BP.ptr().m_local_base;
				column_def_attributes attributes = p.column_def;
				return new column_def_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1149: {
				column_def_locals p = (column_def_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1150: {
				column_def_locals p = (column_def_locals) m_current.m_BP.ptr().m_local_base;
				data_type_attributes attributes = p.data_type;
				return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1153: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1154: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1155: {
				upper_boundary_locals p = (upper_boundary_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const26;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1156: {
				opt_boundary_spec_locals p = (opt_boundary_spec_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const27;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1157: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1164: {
				column_def_locals p = (column_def_locals) m_current.m_BP.ptr().m_local_base;
				// The field p.isKey has the type column_def_opt_list_attributes. The holder object
				// itself is shared with the child, not a Boolean value. The holder's own isKey
				// starts as false.
				column_def_opt_list_attributes attributes = p.isKey;
				return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1165: {
				column_def_opt_list_locals p = (column_def_opt_list_locals) m_current.m_BP.ptr().m_local_base;
				// The child writes into column_def_opt_list_locals.isKey, so key-ness flows up one
				// level per nested option rule.
				column_def_opt_attributes attributes = p.isKey;
				return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1166: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1168: {
				opt_def_value_locals p = (opt_def_value_locals) m_current.m_BP.ptr().m_local_base;
				signed_constant_attributes attributes = p.NT_signed_constant3;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1175: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1176: {
				references_spec_locals p = (references_spec_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref34;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1184: {
				references_spec_locals p = (references_spec_locals) m_current.m_BP.ptr().m_local_base;
				column_name_list_attributes attributes = p.NT_column_name_list16;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1188: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new generation_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1189: {
				generation_locals p = (generation_locals) m_current.m_BP.ptr().m_local_base;
				expr_attributes attributes = p.NT_expr71;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1193: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1194: {
				basic_seq_spec_locals p = (basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base;
				signed_constant_attributes attributes = p.NT_signed_constant4;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1195: {
				basic_seq_spec_locals p = (basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base;
				signed_constant_attributes attributes = p.NT_signed_constant5;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1196: {
				basic_seq_spec_locals p = (basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base;
				signed_constant_attributes attributes = p.NT_signed_constant6;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1197: {
				basic_seq_spec_locals p = (basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base;
				constant_attributes attributes = p.NT_constant6;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1198: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1199: {
				seq_spec_start_with_locals p = (seq_spec_start_with_locals) m_current.m_BP.ptr().m_local_base;
				signed_constant_attributes attributes = p.NT_signed_constant7;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1200: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1201: {
				opt_seq_reset_query_locals p = (opt_seq_reset_query_locals) m_current.m_BP.ptr().m_local_base;
				select_stmt_no_option_attributes attributes = p.NT_select_stmt_no_option1;
				return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1203: {
				select_stmt_no_option_locals p = (select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base;
				// This uses the plain subquery_no_parens field, not NT_subquery_no_parens11. The
				// two fields are separate holders, and each reader must take the one that was
				// written.
				subquery_no_parens_attributes attributes = p.subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1204: {
				select_stmt_no_option_locals p = (select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base;
				subquery_with_parens_attributes attributes = p.subquery_with_parens;
				// The same applies to subquery_with_parens, which is distinct from
				// NT_subquery_with_parens26.
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1206: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1207: {
				column_def_fuzzy_search_mode_locals p = (column_def_fuzzy_search_mode_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const26;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1208: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1209: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1210: {
				language_subrule_locals p = (language_subrule_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name22;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1212: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1213: {
				possible_language_locals p = (possible_language_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const27;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1214: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1218: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1219: {
				every_clause_locals p = (every_clause_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const28;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1221: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1222: {
				after_clause_locals p = (after_clause_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const29;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1225: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			// Cases 1224 and 1225 appear out of numeric order. In a switch only the labels matter,
			// but a duplicate label would be a compile error, so check before adding a number.
			case 1224: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1227: {
				fulltext_elem_locals p = (fulltext_elem_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name23;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1228: {
				fulltext_elem_locals p = (fulltext_elem_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const28;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1232: {
				fulltext_elem_locals p = (fulltext_elem_locals) m_current.m_BP.ptr().m_local_base;
				real_const_attributes attributes = p.NT_real_const9;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1233: {
				fulltext_elem_locals p = (fulltext_elem_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const29;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1235: {
				fulltext_elem_locals p = (fulltext_elem_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const30;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1236: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1237: {
				column_def_memory_threshold_locals p = (column_def_memory_threshold_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const30;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1239: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1240: {
				table_def_locals p = (table_def_locals) m_current.m_BP.ptr().m_local_base;
				unique_constraint_def_attributes attributes = p.NT_unique_constraint_def1;
				return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1245: {
				unique_constraint_def_locals p = (unique_constraint_def_locals) m_current.m_BP.ptr().m_local_base;
				column_name_list_attributes attributes = p.column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1246: {
				table_def_locals p = (table_def_locals) m_current.m_BP.ptr().m_local_base;
				column_name_list_attributes attributes = p.NT_column_name_list18;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1247: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1248: {
				base_table_element_list_locals p = (base_table_element_list_locals) m_current.m_BP.ptr().m_local_base;
				// Case 1147 fills element1 and this case fills elementN. The first list element
				// and later elements go to different holders of the same locals object.
				base_table_element_attributes attributes = p.elementN;
				return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1251: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1252: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref35;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1256: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				select_stmt_no_option_attributes attributes = p.NT_select_stmt_no_option2;
				return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1258: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const31;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1259: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new partition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1260: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1261: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1262: {
				num_partitions_locals p = (num_partitions_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const32;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1263: {
				partition_locals p = (partition_locals) m_current.m_BP.ptr().m_local_base;
				expr_attributes attributes = p.NT_expr72;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1266: {
				NullFrame n = Stackframe.nullFrame;
				// This uses the same locals pattern, but the nullFrame local is named n instead of
				// attributes. The behaviour is the same.
				return new UserStackframeT(n, new range_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1267: {
				range_locals p = (range_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const33;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1268: {
				range_locals p = (range_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const34;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1269: {
				range_locals p = (range_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const31;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1270: {
				range_locals p = (range_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const32;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1272: {
				range_locals p = (range_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const35;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1273: {
				range_locals p = (range_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const33;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1275: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1276: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1277: {
				partition_locals p = (partition_locals) m_current.m_BP.ptr().m_local_base;
				expr_attributes attributes = p.NT_expr73;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1279: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1280: {
				partition_locals p = (partition_locals) m_current.m_BP.ptr().m_local_base;
				expr_attributes attributes = p.NT_expr74;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1282: {
				partition_locals p = (partition_locals) m_current.m_BP.ptr().m_local_base;
				expr_attributes attributes = p.NT_expr75;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1284: {
				partition_locals p = (partition_locals) m_current.m_BP.ptr().m_local_base;
				expr_attributes attributes = p.NT_expr76;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1286: {
				partition_locals p = (partition_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const34;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1288: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1289: {
				location_locals p = (location_locals) m_current.m_BP.ptr().m_local_base;
				str_const_attributes attributes = p.NT_str_const35;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1291: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1292: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1293: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const36;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1302: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const37;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1303: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.NT_name55;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1304: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.NT_name56;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1305: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.NT_name57;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1308: {
				table_create_option_locals p = (table_create_option_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const38;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1310: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1315: {
				create_replica_option_locals p = (create_replica_option_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const39;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			// This is also out of numeric order, after case 1315. The same rule about duplicate
			// labels applies.
			case 1314: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new partition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1317: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1319: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				base_table_element_list_attributes attributes = p.NT_base_table_element_list2;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1320: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref36;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1321: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1322: {
				opt_modify_type_threads_locals p = (opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const40;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1323: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1324: {
				opt_modify_column_batchSize_locals p = (opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const41;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1325: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref37;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1326: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				base_table_element_list_attributes attributes = p.NT_base_table_element_list3;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1327: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref38;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1328: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				base_table_element_list_attributes attributes = p.NT_base_table_element_list4;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1329: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref39;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1330: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1331: {
				create_table_locals p = (create_table_locals) m_current.m_BP.ptr().m_local_base;
				remote_object_attributes attributes = p.NT_remote_object1;
				return new remote_object_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1332: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				// Cases 1332 to 1340 each fill a separate name holder, n1 to n9, in
				// remote_object_locals. A name part beyond the ninth has no holder in this range.
				name_attributes attributes = p.n1;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1333: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n2;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1334: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n3;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1335: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n4;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1336: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n5;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1337: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n6;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1338: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n7;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1339: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n8;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1340: {
				remote_object_locals p = (remote_object_locals) m_current.m_BP.ptr().m_local_base;
				name_attributes attributes = p.n9;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			// The cast is to proc_sql_locals, so this case depends on the enclosing frame having
			// been built by case 1134.
			case 1342: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1344: {
				set_tx_locals p = (set_tx_locals) m_current.m_BP.ptr().m_local_base;
				int_const_attributes attributes = p.NT_int_const42;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1350: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1351: {
				truncate_table_locals p = (truncate_table_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref40;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1352: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1353: {
				proc_open_locals p = (proc_open_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name24;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1355: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1356: {
				proc_fetch_locals p = (proc_fetch_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name25;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1357: {
				proc_fetch_locals p = (proc_fetch_locals) m_current.m_BP.ptr().m_local_base;
				column_name_list_attributes attributes = p.NT_column_name_list19;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1358: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1359: {
				proc_close_locals p = (proc_close_locals) m_current.m_BP.ptr().m_local_base;
				column_name_attributes attributes = p.NT_column_name26;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1360: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1361: {
				proc_call_locals p = (proc_call_locals) m_current.m_BP.ptr().m_local_base;
				table_ref_attributes attributes = p.NT_table_ref41;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1364: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1365: {
				NullFrame n = Stackframe.nullFrame;
				return new UserStackframeT(n, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1367: {
				create_sqlscript2_locals p = (create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base;
				func_return_param_list_attributes attributes = p.func_return_param_list;
				return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1368: {
				create_sqlscript2_locals p = (create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base;
				proc_property_list_attributes attributes = p.NT_proc_property_list2;
				return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 1369: {
				create_sqlscript2_locals p = (create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base;
				as_is_attributes attributes = p.ai5;
				return new as_is_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			default:
				// Frame numbers inside this method's range but without a case land here and get a
				// placeholder frame with no attributes and an empty NullFrame as locals. The
				// assert's upper bound is 1370, not 1500. With assertions on, 1001 passes and 1400
				// fails. With assertions off, both get the placeholder, so a rule numbered 1370 to
				// 1499 quietly gets no locals.
				assert (frame_num >= 0 && frame_num < 1370);
				return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}

	// Dispatches to the frame factory that covers the range of the frame number.
	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
		// The three upper bounds must match the ranges each createFrameN switch handles. A
		// negative short also takes this first branch.
		if (frame_num < 500) {
			return new FramePtr(createFrame0(frame_num, rule_info));
		}
		if (frame_num < 1000) {
			return new FramePtr(createFrame1(frame_num, rule_info));
		}
		if (frame_num < 1500) {
			return new FramePtr(createFrame2(frame_num, rule_info));
		}
		// Numbers of 1500 and above fall through to here. With assertions disabled this returns
		// null, so callers must only pass numbers below 1500 or be ready for a null FramePtr.
		assert (false);
		return null;
	}
}
