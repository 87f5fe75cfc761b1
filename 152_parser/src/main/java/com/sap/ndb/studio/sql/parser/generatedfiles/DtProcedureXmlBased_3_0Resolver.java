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
 * Resolver for this procedure dialect. It adds no parsing logic beyond its base class and only
 * declares the holders that rule actions fill in. Byte code and scanner go straight to
 * SQLParserBase.
 */
@SuppressWarnings("all")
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
   *
   * isTopLevelRule is an input that must be set before the actions run, because it decides
   * whether the new statement becomes an AST root. currentStatement is the output written by the
   * action.
   *
   * Result slot for dml. The holders come from proc_cursor_locals (640) and proc_sql_locals
   * (935). All three fields start at Java defaults: null, false and null.
   */
  class dml_attributes {
    IASTElement res;
    /**
     * isTopLevelRule stays false and currentStatement stays null until a rule sets them, so
     * readers must accept both defaults.
     */
    boolean isTopLevelRule;
    IASTStatement currentStatement;
  };
  /**
   * res stays null until an action assigns it, so readers of a fresh holder must allow for null.
   *
   * type of table_ref attributes
   *
   * Holder for the result of table_ref_action. Locals classes such as table_term_locals,
   * hint_stmt_locals and create_procedure_head_locals each own separate instances, so several
   * table references in one rule do not overwrite each other. res stays null until the action
   * writes it.
   *
   * Each statement's locals owns its own instances, numbered NT_table_ref9 to NT_table_ref29. A
   * rule that names two tables therefore keeps both results. res is null until an action sets
   * it.
   */
  // @formatter:off
  // ###########################################################################
  // NESTED CLASS DECLARATIONS OF ATTRIBUTE HOLDERS
  class table_ref_attributes {
    ASTTableNameExpression res;
  };
  /**
	 * Inner, non-static class, like every holder in this file. Each instance keeps a reference to
	 * the enclosing resolver and can only be created through a resolver instance. It has the same
	 * single DataType field as data_type_attributes, but the two types cannot be assigned to each
	 * other.
	 *
	 * Filled through 573 and 638. res starts null.
	 */
  class proc_data_type_attributes {
    DataType res;
  };
  class ddl_attributes {
    IASTStatement currentStatement;
  };
  /** type of select_stmt_no_option attributes */
  /**
   * Result slot for select_stmt_no_option. One instance lives in each caller's locals:
   * NT_select_stmt_no_option1 for opt_seq_reset_query, and NT_select_stmt_no_option2 for
   * table_create_option.
   */
  class select_stmt_no_option_attributes {
    ASTSelectStatement statement;
  };
  /**
	 * The select and subquery holders all carry an ASTSelectStatement. The field is null until the
	 * rule's action sets it.
	 */
  class select_stmt_attributes {
    ASTSelectStatement statement;
  };
  /**
	 * Result of the select-into rule, holding the statement it builds or extends.
	 */
  class select_into_stmt_attributes {
    ASTSelectStatement statement;
  };
  /** type of subquery_with_parens attributes */
  /**
   * The five subquery holder classes each carry a single ASTSelectStatement, null until their
   * action stores one. Each step of the subquery chain keeps its own holder, so an inner step's
   * result does not replace an outer one's.
   */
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
  /**
	 * Result of the into-clause rule; the clause is created by that rule itself.
	 */
  class into_clause_attributes {
    ASTIntoClause clause;
  };
  class insert_stmt_attributes {
    ASTInsertStatement statement;
  };
  /**
   * A raw ArrayList, so the compiler does not check element types and readers must cast each
   * element. The list itself is not created here and starts null.
   *
   * type of opt_column_name_list attributes
   *
   * Raw list whose elements are the res values of the column entries.
   *
   * A raw ArrayList, so the declaration fixes no element type. It starts null, and nothing in
   * this class allocates it.
   */
  class opt_column_name_list_attributes {
    /**
		 * Raw ArrayList: the compiler cannot check what goes in, and each element comes back as
		 * Object and needs a cast at the point of use.
		 */
    ArrayList list;
  };
  /** type of column_name_list attributes */
  /**
   * The list is a raw ArrayList, so the compiler does not check its element type and readers must
   * cast what they take out.
   */
  /**
   * list is a raw ArrayList, so this class fixes no element type; code reading it must cast each
   * element.
   */
  class column_name_list_attributes {
    /**
     * A null list means no rule has assigned one yet, which is not the same as an assigned empty
     * list. The raw type leaves element types unchecked at compile time.
     */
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
  /**
	 * isArrayAgg is handed down through expr, expr_concat, expr_sum, expr_factor and expr_term. At
	 * expr_term, names are registered with addLocalParamNameOfArrayAgg.
	 *
	 * expr_attributes and its four siblings below each carry only isArrayAgg, which starts out
	 * false. The expression levels from expr down to expr_term each get their own holder type, but
	 * all record the same flag.
	 *
	 * Each expression level has its own isArrayAgg, false by default. A true value at one level is
	 * not visible at another unless an action copies it.
	 */
  class expr_attributes {
    /**
		 * Primitive field, so every new holder starts with false until a rule sets it.
		 *
		 * Stays false unless a rule sets it, so an expression that is never marked reads as not an
		 * array aggregate.
		 */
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
  /**
	 * remote_object assembles res as text by joining name lexemes, using dot() or concatDot2Token
	 * as separators.
	 */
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
   *
   * Result of the optional SQL access property. Case 1161 binds it to osap1 and case 1170 binds it
   * to osap3, so the two property-list variants keep separate results.
   */
  class opt_sql_access_prop_attributes {
    ASTTableNameExpression res;
    /**
		 * Boxed Boolean that starts as true, so a holder no rule writes to reports true. Being
		 * boxed, it can also be set to null, and unboxing a null value throws a
		 * NullPointerException.
		 *
		 * Starts as true, and stays true for any instance whose rule action never assigns it. Both
		 * osap1 and osap3 in proc_property_list_locals begin with this value.
		 */
    Boolean isReadWrite = true;

		{

		// Defaults to true so that a property list without the optional access clause leaves the
		// procedure writable. Only case 0 of opt_sql_access_prop_action turns it off, and the
		// property-list actions call setReadOnly only when it is false.
		isReadWrite = true;

		}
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
  ////////// NON TERMINAL ATTRIBUTES AND ACTIONS SECTION //////////
  ///////////  data_type attributes and  action  ///////////
  /**
   * This class and the character, numeric, timestamp and LOB holder classes below each carry one
   * DataType result. Separate classes let each type rule take a holder of its own type while the
   * field name stays res.
   */
  class data_type_attributes {
    DataType res;
  };
  ///////////  char_varchar attributes and  action  ///////////
  class char_varchar_attributes {
    DataType res;
  };
  ///////////  char attributes and  action  ///////////
  class char_attributes {
    DataType res;
  };
  ///////////  varchar attributes and  action  ///////////
  class varchar_attributes {
    DataType res;
  };
  ///////////  varchar1 attributes and  action  ///////////
  class varchar1_attributes {
    DataType res;
  };
  ///////////  varchar2 attributes and  action  ///////////
  class varchar2_attributes {
    DataType res;
  };
  ///////////  varchar3 attributes and  action  ///////////
  class varchar3_attributes {
    DataType res;
  };
  class nchar_attributes {
    DataType res;
  };
  class nvarchar_attributes {
    DataType res;
  };
  ///////////  int attributes and  action  ///////////
  class int_attributes {
    DataType res;
  };
  ///////////  decimal attributes and  action  ///////////
  class decimal_attributes {
    DataType res;
  };
  ///////////  double attributes and  action  ///////////
  class double_attributes {
    DataType res;
  };
  ///////////  timestamp attributes and  action  ///////////
  class timestamp_attributes {
    DataType res;
  };
  ///////////  clob attributes and  action  ///////////
  class clob_attributes {
    DataType res;
  };
  class nclob_attributes {
    DataType res;
  };
  /**
   * All three fields start null. vars_res, body_res and currentBlock are filled independently, so
   * one can be set while another is still null.
   *
   * The procedure body reports three results through one holder: the declared variables, the body
   * clause and the block scope current at that point. All three start as null.
   *
   * Result of proc_body: the parameter list clause, the body clause and the block scope that goes
   * with them. Case 1174 binds it to body2 of create_sqlscript2_locals.
   */
  ///////////  proc_body attributes and  action  ///////////
  class proc_body_attributes {
    /**
		 * One rule fills three separate results here. Each field starts null and stays null for
		 * any part the rule does not assign.
		 */
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
  };
  class opt_proc_decl_list_attributes {
    ASTProcedureParamListClause vars_res;
  };
  /**
	 * The proc_decl and proc_var results are separate list objects. Cases 836 and 837 hand out
	 * their holders from opt_proc_block_decl_list_locals.
	 */
  class proc_decl_attributes {
    ASTVariableDeclarationStatementList var_res;
  };
  class proc_var_attributes {
    ASTVariableDeclarationStatementList res;
  };
  /**
	 * Each block kind has its own holder type, and each field is null until an action assigns a
	 * scope.
	 */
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
   *
   * prevElseIf starts as a new Token. The ELSEIF action overwrites it with each ELSEIF token it
   * sees.
   */
  class proc_if_attributes {
    /**
     * Unlike every other Token field in these holders, this one starts as a freshly constructed
     * Token, not null. Code that reads it before any assignment gets that object, so a null check
     * cannot tell whether it was ever set.
     *
     * Starts as an empty Token rather than null, so a read before any assignment still gets an
     * object. The four block fields below start null and stay null unless an action sets them.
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
  };
  /**
   * dt1 and variableDeclarationStatement start null and are filled separately.
   *
   * Both fields start null.
   */
  class proc_foreach_attributes {
    /**
     * dt1 and variableDeclarationStatement are both null until assigned.
     *
     * dt1 stays null unless the iterated variable was found declared. When it is set, it holds
     * that variable's data type, which is also the loop variable's type.
     */
    DataType dt1;
    // Holds the declaration statement created for the loop variable.
    ASTVariableDeclarationStatement variableDeclarationStatement;
  };
  /**
	 * Unlike the Token-based holders below, a column_ref result is a String.
	 */
  class column_ref_attributes {
    /**
		 * res is a string and not a token. It is built by concatenation, so it has no single
		 * source position.
		 */
    String res;
  };
  class udt_ref_attributes {
    DataType res;
  };
  /**
   * Name-like and constant-like rules return the matched Token itself. The holders below all carry
   * a single Token that stays null until their action sets it.
   *
   * These holders return the matched Token itself. res is null until the action assigns it.
   */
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
  /**
	 * Element lists return ASTProcedureParamListClause, while single elements and column
	 * definitions return ASTVariableDeclarationStatement.
	 */
  class base_table_element_list_attributes {
    /**
		 * res is null until action 0 of base_table_element_list_action creates the list. After
		 * that, every element is added to this one instance.
		 */
    ASTProcedureParamListClause res;
  };
  /**
   * Result of one base_table_element. Case 1047 always binds the single elementN field of the
   * current base_table_element_list locals.
   */
  class base_table_element_attributes {
    ASTVariableDeclarationStatement res;
  };
  /**
   * Case 1040 binds this result inside table_def_locals. Its column list comes from case 1044,
   * which reads unique_constraint_def_locals instead.
   */
  class unique_constraint_def_attributes {
    /**
     * Raw ArrayList, null until a rule assigns one. Its element type is not checked at compile
     * time, so each element read from it needs a cast.
     *
     * The element type is unchecked. This field holds the same list object as the matched
     * column_name_list.
     */
    ArrayList list;
  };
  class column_def_attributes {
    ASTVariableDeclarationStatement res;
  };
  /**
	 * Holds the key flag for a column definition option list. It starts false, so a list whose
	 * option never sets it reports no key.
	 */
  class column_def_opt_list_attributes {
    /**
     * isKey starts false, so a column with no options reads as not a key. As a boxed Boolean it
     * can be set to null, and unboxing it then throws.
     *
     * Boxed Boolean seeded with false, so a read before any rule writes it yields false instead of
     * null. Storing null here would make any later unboxing throw a NullPointerException.
     *
     * A boxed Boolean set to false, so unboxing it when no option was seen yields false
     * instead of throwing NullPointerException. Assigning null later would bring that
     * exception back.
     */
    Boolean isKey = false;
  };
  class column_def_opt_attributes {
    /**
     * Same default as the list holder above. The two flags are separate objects, so setting one
     * does not change the other.
     *
     * This is a boxed Boolean defaulting to false, so reading it before any rule assigns it
     * yields false rather than null and unboxing does not fail.
     *
     * Has its own default of false, separate from the list-level holder.
     */
    Boolean isKey = false;
  };
  /**
	 * Each *_attributes class with a res field carries the one token that its rule yields upward.
	 * The field stays null until that rule's action assigns it.
	 */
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
  /**
   * Every holder is a non-static inner class, so it can be created only with an enclosing resolver
   * instance, not from a static context. Fields without an initializer keep Java defaults until a
   * rule assigns them: null for references and false for booleans.
   */
  class table_variable_attributes {
    Token res;
  };
  /**
   * Locals classes bundle one holder per nonterminal used in a rule. Each constructor creates
   * every holder up front, so actions can write into a field such as NT_ddl1.currentStatement
   * without first checking for null.
   *
   * Locals of the outermost rule. The constructor creates NT_ddl1 at once, so case 2 always
   * receives a holder instance.
   */
  class sql_locals {    ddl_attributes NT_ddl1;
    /**
     * The holder is created eagerly because case 2 passes NT_ddl1 straight to ddl_action. Without
     * this line, the action would receive null as the place to store the statement it builds.
     */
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
   *
   * Every child attribute object is created in the constructor, so actions can read res without
   * a null check. A child that never set its res still yields null there.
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
    /**
		 * The NT_-prefixed fields and the plain ones are separate instances. The actions of this
		 * rule read only data_type and udt_ref, so values written into the NT_ fields are not
		 * seen.
		 */
    proc_data_type_locals() {
      NT_data_type1 = new data_type_attributes();
      NT_udt_ref1 = new udt_ref_attributes();
      data_type = new data_type_attributes();
      udt_ref = new udt_ref_attributes();
    }
  };
  class ddl_locals {    create_proc_attributes NT_create_proc1;
    create_proc_attributes create_proc;
    /**
     * Both holders are created up front, so any action bound to either field gets a non-null
     * holder even when the grammar takes that path first. Case 3 reads create_proc from here.
     */
    ddl_locals() {
      NT_create_proc1 = new create_proc_attributes();
      create_proc = new create_proc_attributes();
    }
  };
  /**
   * The numeric suffixes only separate holders of the same type. The two subquery kinds each get a
   * prefixed and a plain holder.
   *
   * Per-invocation slots for select_stmt_no_option. Cases 1003 and 1004 read subquery_no_parens
   * and subquery_with_parens from here, so the base frame must hold an instance of this class when
   * those frames are built.
   */
  class select_stmt_no_option_locals {    subquery_no_parens_attributes NT_subquery_no_parens11;
    subquery_with_parens_attributes NT_subquery_with_parens21;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;
    /**
     * Every slot is allocated up front because createFrame2 passes the field object itself to the
     * action frame. A slot left unset would give that frame a null result target.
     */
    select_stmt_no_option_locals() {
      NT_subquery_no_parens11 = new subquery_no_parens_attributes();
      NT_subquery_with_parens21 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  };
  /**
	 * Locals for select_stmt. Cases 651 and 677 read subquery_no_parens and subquery_with_parens
	 * from here.
	 */
  class select_stmt_locals {    subquery_no_parens_attributes NT_subquery_no_parens3;
    subquery_with_parens_attributes NT_subquery_with_parens16;
    subquery_no_parens_attributes subquery_no_parens;
    subquery_with_parens_attributes subquery_with_parens;
    /**
    	 * Allocates every holder up front. Frames 651 and 677 pass subquery_no_parens and
    	 * subquery_with_parens to child actions by reference, and a missing allocation would hand
    	 * the child null in place of a holder.
    	 */
    select_stmt_locals() {
      NT_subquery_no_parens3 = new subquery_no_parens_attributes();
      NT_subquery_with_parens16 = new subquery_with_parens_attributes();
      subquery_no_parens = new subquery_no_parens_attributes();
      subquery_with_parens = new subquery_with_parens_attributes();
    }
  };
  /**
	 * Every field starts as an empty attributes object, so actions can assign .statement or read
	 * .list without a null check on the holder.
	 */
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
  /**
	 * Locals for lock_table_stmt, built at 827.
	 */
  class lock_table_stmt_locals {    table_ref_attributes NT_table_ref23;
    /**
    	 * Allocated here so that 828 passes a real table_ref holder to its child.
    	 */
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
   *
   * Locals for timetravel_clause, built at 666.
   */
  class timetravel_clause_locals {    int_const_attributes NT_int_const31;
    param_attributes NT_param19;
    str_const_attributes NT_str_const19;
    param_attributes NT_param20;
    /**
    	 * All four holders are made at once. Frames 667 to 670 each take a different one, so an
    	 * int constant, a string constant and two params in one clause never overwrite each other.
    	 */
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

/*
 * Declares nested holder types for the attributes and local variables used
 * while resolving procedure, table and column grammar rules.
 */
	
	class create_table_locals {
		/**
		 * These holders are created with the locals object, so the fields themselves are never
		 * null. Their res fields, however, stay null until a rule assigns them.
		 */
		table_ref_attributes NT_table_ref28 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list2 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref31 = new table_ref_attributes();
		table_ref_attributes NT_table_ref32 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list3 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref33 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list4 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref34 = new table_ref_attributes();
		remote_object_attributes NT_remote_object1 = new remote_object_attributes();
	};
	
	/**
   * Nine name slots for remote_object, bound by position: case 1115 binds n1 and case 1123 binds
   * n9, one case per slot.
   */
	class remote_object_locals {
		/**
		 * Nine independent name holders: filling one leaves the other eight untouched.
		 */
		name_attributes n1 = new name_attributes();
		name_attributes n2 = new name_attributes();
		name_attributes n3 = new name_attributes();
		name_attributes n4 = new name_attributes();
		name_attributes n5 = new name_attributes();
		name_attributes n6 = new name_attributes();
		name_attributes n7 = new name_attributes();
		name_attributes n8 = new name_attributes();
		name_attributes n9 = new name_attributes();

        /**
     * All nine slots are created even if fewer names are read, so every case from 1115 to 1123
     * gets a non-null target.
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
	};

	/**
   * Opened by case 1113. Its two slots receive a column name list and a base table element list.
   */
	class opt_base_table_element_list_locals {
		column_name_list_attributes NT_column_name_list14 = new column_name_list_attributes();
		base_table_element_list_attributes NT_base_table_element_list1 = new base_table_element_list_attributes();

    opt_base_table_element_list_locals()
    {
      NT_column_name_list14 = new column_name_list_attributes();
      NT_base_table_element_list1 = new base_table_element_list_attributes();
    }
	};

	/**
   * Opened by case 1104. Case 1105 reads its single NT_int_const48 slot.
   */
	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const48 = new int_const_attributes();

    opt_modify_type_threads_locals()
    {
      NT_int_const48 = new int_const_attributes();

    }
	};

	/**
   * Opened by case 1106. Case 1107 reads its single NT_int_const49 slot.
   */
	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const49 = new int_const_attributes();

    opt_modify_column_batchSize_locals()
    {
      NT_int_const49 = new int_const_attributes();

    }
	};

	class range_restriction_clause_locals {
		str_const_attributes NT_str_const18 = new str_const_attributes();
	};

	class with_list_element_locals {
		query_name_attributes NT_query_name1 = new query_name_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list1 = new opt_column_name_list_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens15= new subquery_with_parens_attributes();
	};

	class opt_parameter_key_value_locals {
		str_const_attributes NT_str_const2 = new str_const_attributes();
		str_const_attributes NT_str_const3 = new str_const_attributes();
		name_attributes NT_name13 = new name_attributes();
		str_const_attributes NT_str_const6 = new str_const_attributes();
	};

	class opt_parameter_value_list_locals {
		str_const_attributes NT_str_const4 = new str_const_attributes();
		str_const_attributes NT_str_const5 = new str_const_attributes();
	};

	/**
   * Slots for table_create_option, opened by case 1050. Cases 1051, 1052, 1054, 1083, 1091-1094
   * and 1099 each target a different field. Because of that, the four int_const slots and the
   * three name slots of different options never overwrite one another.
   */
	class table_create_option_locals {
		table_ref_attributes NT_table_ref30 = new table_ref_attributes();
		select_stmt_no_option_attributes NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
		int_const_attributes NT_int_const40 = new int_const_attributes();
		int_const_attributes NT_int_const45 = new int_const_attributes();
		int_const_attributes NT_int_const46 = new int_const_attributes();
		name_attributes NT_name34 = new name_attributes();
		name_attributes NT_name35 = new name_attributes();
		name_attributes NT_name36 = new name_attributes();
		int_const_attributes NT_int_const47 = new int_const_attributes();

    table_create_option_locals()
    {
      NT_table_ref30 = new table_ref_attributes();
      NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
      NT_int_const40 = new int_const_attributes();
      NT_int_const45 = new int_const_attributes();
      NT_int_const46 = new int_const_attributes();
      NT_name34 = new name_attributes();
      NT_name35 = new name_attributes();
      NT_name36 = new name_attributes();
      NT_int_const47 = new int_const_attributes();
    }
	};

	class partition_locals {
		expr_attributes NT_expr64 = new expr_attributes();
		expr_attributes NT_expr65 = new expr_attributes();
		expr_attributes NT_expr66 = new expr_attributes();
	};

	/**
   * Opened by cases 1057, 1071 and 1074, each with a fresh instance. Case 1058 reads
   * NT_int_const41.
   */
	class num_partitions_locals {
		int_const_attributes NT_int_const41 = new int_const_attributes();

    num_partitions_locals()
    {
      NT_int_const41 = new int_const_attributes();

    }
	};

	class range_locals {
		int_const_attributes NT_int_const42 = new int_const_attributes();
		int_const_attributes NT_int_const43 = new int_const_attributes();
		str_const_attributes NT_str_const25 = new str_const_attributes();
		str_const_attributes NT_str_const26 = new str_const_attributes();
		int_const_attributes NT_int_const44 = new int_const_attributes();
		str_const_attributes NT_str_const27 = new str_const_attributes();
	};

	class location_locals {
		str_const_attributes NT_str_const28 = new str_const_attributes();
	};

	class expr_list_locals {
		expr_attributes NT_expr11 = new expr_attributes();
		expr_attributes NT_expr12 = new expr_attributes();
	};

	class opt_collate_locals {
		name_attributes NT_name4 = new name_attributes();
	};

	class fulltext_elem_locals {
		column_name_attributes NT_column_name23 = new column_name_attributes();
		str_const_attributes NT_str_const22 = new str_const_attributes();
		real_const_attributes NT_real_const3 = new real_const_attributes();
		str_const_attributes NT_str_const23 = new str_const_attributes();
		str_const_attributes NT_str_const24 = new str_const_attributes();
	};

	class language_subrule_locals {
		column_name_attributes NT_column_name22 = new column_name_attributes();
	};

	class every_clause_locals {
		int_const_attributes NT_int_const37 = new int_const_attributes();
	};

	class after_clause_locals {
		int_const_attributes NT_int_const38 = new int_const_attributes();
	};

	class possible_language_locals {
		str_const_attributes NT_str_const21 = new str_const_attributes();
	};

	class opt_cv_column_locals {
		column_name_attributes NT_column_name6 = new column_name_attributes();
		data_type_attributes NT_data_type2 = new data_type_attributes();
		/**
		 * This is a separate instance from NT_column_name6 even though the type is the same. A
		 * value written into one is never visible through the other, so readers must use the same
		 * field the rule writes. The same holds for data_type versus NT_data_type2.
		 */
		column_name_attributes column_name = new column_name_attributes();
		data_type_attributes data_type = new data_type_attributes();

        opt_cv_column_locals()
        {
            NT_column_name6 = new column_name_attributes();
            NT_data_type2 = new data_type_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
	};

	class opt_cv_column_list_locals {
		/**
		 * Two distinct holders, so filling elementN never replaces what element1 holds.
		 */
		opt_cv_column_attributes element1 = new opt_cv_column_attributes();
		opt_cv_column_attributes elementN = new opt_cv_column_attributes();

        opt_cv_column_list_locals()
        {
            element1 = new opt_cv_column_attributes();
            elementN = new opt_cv_column_attributes();
        }
	};

	class create_proc_locals {
		create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
		/**
		 * create_sqlscript2 and NT_create_sqlscript21 are separate holders; a statement set on one
		 * is not seen through the other.
		 */
		create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();

        create_proc_locals()
        {
            NT_create_sqlscript21 = new create_sqlscript2_attributes();
            create_sqlscript2 = new create_sqlscript2_attributes();
        }
	};

	class create_sqlscript2_locals {
		/**
		 * head1, ai1, body1 and ai2, body2 are independent pairs of the same types. A rule that
		 * fills one set leaves the other set's fields null.
		 */
		create_procedure_head_attributes head1 = new create_procedure_head_attributes();
		as_is_attributes ai1 = new as_is_attributes();
		proc_body_attributes body1 = new proc_body_attributes();
		proc_property_list_attributes ppl1 = new proc_property_list_attributes();
		as_is_attributes ai2 = new as_is_attributes();
		proc_body_attributes body2 = new proc_body_attributes();
	};

	class opt_sql_access_prop_locals {
		/**
		 * Both the numbered and the plain-named copy are created eagerly. The action code reads
		 * only the plain-named one.
		 */
		sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();
		/**
		 * Another same-type pair: sql_access_prop and NT_sql_access_prop1 never share state.
		 */
		sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();

		opt_sql_access_prop_locals() {

		NT_sql_access_prop1 = new sql_access_prop_attributes();
		sql_access_prop = new sql_access_prop_attributes();

		}
	};

	class sql_access_prop_locals {
		opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();
		opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();

		sql_access_prop_locals() {

		NT_opt_with_result_view1 = new opt_with_result_view_attributes();
		opt_with_result_view = new opt_with_result_view_attributes();

		}
	};

	class opt_with_result_view_locals {
		with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();
		with_result_view_attributes with_result_view = new with_result_view_attributes();

		opt_with_result_view_locals() {

		NT_with_result_view1 = new with_result_view_attributes();
		with_result_view = new with_result_view_attributes();

		}
	};

	class with_result_view_locals {
		table_ref_attributes NT_table_ref37 = new table_ref_attributes();
		table_ref_attributes table_ref = new table_ref_attributes();

		with_result_view_locals() {

		NT_table_ref37 = new table_ref_attributes();
		table_ref = new table_ref_attributes();

		}
	};

	class proc_property_list_locals {
		language_prop_attributes NT_language_prop1 = new language_prop_attributes();
		/**
		 * Twelve holders in all. osap1 and osap3 each start with isReadWrite set to true,
		 * independently of each other.
		 */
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
	};

	class create_procedure_head_locals {
		table_ref_attributes NT_table_ref1 = new table_ref_attributes();
		opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
		/**
		 * As with the other paired slots, table_ref and NT_table_ref1 are distinct objects, and so
		 * are opt_proc_param_list and NT_opt_proc_param_list1. Filling either one of a pair leaves
		 * the other's res null.
		 */
		table_ref_attributes table_ref = new table_ref_attributes();
		opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();

		create_procedure_head_locals() {

		NT_table_ref1 = new table_ref_attributes();
		NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
		table_ref = new table_ref_attributes();
		opt_proc_param_list = new opt_proc_param_list_attributes();

		}
	};

	class opt_proc_param_list_locals {
		proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();
		proc_param_list_attributes proc_param_list = new proc_param_list_attributes();

		opt_proc_param_list_locals() {

		NT_proc_param_list1 = new proc_param_list_attributes();
		proc_param_list = new proc_param_list_attributes();

		}
	};

	class proc_param_list_locals {
		proc_param_attributes param1 = new proc_param_attributes();
		proc_param_attributes paramN = new proc_param_attributes();

		proc_param_list_locals() {

		param1 = new proc_param_attributes();
		paramN = new proc_param_attributes();

		}
	};

	class proc_param_locals {
		/**
		 * Fourteen holders. The numbered groups (1, 2, 4, 5) use separate instances, so each name,
		 * type and mode belongs only to its own group.
		 */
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
	};

	class data_type_locals {
		/**
		 * Every holder below is built when a data_type_locals is built, whichever alternative
		 * later matches. For example, one instance allocates 46 objects: 41 holders and 5
		 * NullFrame slots.
		 */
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
		int_const_attributes int21 = new int_const_attributes();
		int_const_attributes int22 = new int_const_attributes();
		int_const_attributes int16 = new int_const_attributes();
		int_const_attributes int17 = new int_const_attributes();
		int_const_attributes NT_int_const20 = new int_const_attributes();
		int_const_attributes NT_int_const21 = new int_const_attributes();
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
	};

	class opt_srid_locals {
		int_const_attributes NT_int_const15 = new int_const_attributes();
	};

	class opt_array_size_locals {
		int_const_attributes NT_int_const24 = new int_const_attributes();
	};

	///////////  nchar attributes and  action  ///////////
	class nchar_locals {
		// attributes of non terminals used in this action;
		char_attributes c = new char_attributes();

		// constructor
		nchar_locals() {
			c = new char_attributes();
		}
	};
	// END OF NESTED CLASS DECLARATIONS OF ATTRIBUTE HOLDERS
	// ###########################################################################
	// @formatter:on
	

// Attribute carrier classes of the grammar rules and holder classes for their local attributes.

  /**
   * Each locals class creates all of its holders in its constructor, so none of its fields is null
   * right after construction. NT_varchar1 and varchar are two distinct objects, so a value written
   * into one is not visible through the other.
   */
  ///////////  nvarchar attributes and  action  ///////////
  class nvarchar_locals {

    // attributes of non terminals used in this action;
    varchar_attributes NT_varchar1;
    varchar_attributes varchar;

    // constructor
    nvarchar_locals() {
      NT_varchar1 = new varchar_attributes();
      varchar = new varchar_attributes();
    }
  }

  ///////////  nclob attributes and  action  ///////////
  class nclob_locals {

    // attributes of non terminals used in this action;
    clob_attributes NT_clob1;
    clob_attributes clob;

    // constructor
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

  /**
	 * The holders exist before any child action runs. vars_res is taken only from
	 * opt_proc_decl_list, never from NT_opt_proc_decl_list1.
	 */
  class proc_body_locals {

    /**
     * NT_opt_proc_decl_list1 and opt_proc_decl_list are distinct holders. Each one's vars_res is
     * null until a rule fills it.
     */
    // attributes of non terminals used in this action;
    opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
    opt_proc_decl_list_attributes opt_proc_decl_list;

    // constructor
    proc_body_locals() {
      NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
      opt_proc_decl_list = new opt_proc_decl_list_attributes();
    }
  }

  /**
	 * The actions read only the unnumbered fields. The NT_-prefixed fields are filled for the rule
	 * but are not read here.
	 */
  class opt_proc_decl_list_locals {
		/**
     * The two proc_decl holders are separate objects, so filling var_res in one leaves the other's
     * var_res null.
     */
		proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();
		proc_decl_attributes proc_decl = new proc_decl_attributes();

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
		proc_var_attributes NT_proc_var1 = new proc_var_attributes();
		proc_var_attributes proc_var = new proc_var_attributes();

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
		column_name_attributes NT_column_name15 = new column_name_attributes();
		expr_attributes NT_expr62 = new expr_attributes();
		column_name_attributes column_name = new column_name_attributes();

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
		column_name_attributes column1 = new column_name_attributes();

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
		column_name_attributes NT_column_name17 = new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for1 = new proc_block_for_attributes();
		column_name_attributes column_name = new column_name_attributes();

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

    /**
		 * Every attribute holder is allocated up front so that actions can read or write res
		 * without null checks. Each res stays null until the corresponding rule sets it.
		 */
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
     *
     * isKey is read only for its isKey flag. It decides whether the resulting declaration is
     * marked as a key.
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

    /**
		 * All six holders are allocated, but the actions read only n1 to n4 and sharp_name.
		 * NT_sharp_name4 is never read in this class.
		 */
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

/*
 * Each *_attributes class carries one rule's values, each *_locals class holds the attribute
 * objects of that rule's child symbols, and each *_action class runs one rule's semantic actions,
 * selected by action number. All are inner classes, so each instance is tied to the resolver that
 * created it.
 */

	/**
	 * The field named isKey holds a whole column_def_opt_attributes object; the flag itself is
	 * isKey.isKey.
	 *
	 * Locals hold the attribute objects of child rules that this rule reads after they finish.
	 */
	class column_def_opt_list_locals {
		column_def_opt_attributes isKey;

		/**
		 * The constructor allocates the child attribute object up front, so the read of
		 * _locals.isKey.isKey in case 0 never dereferences null. If the child sets nothing, the
		 * read yields false.
		 */
		column_def_opt_list_locals() {
			isKey = new column_def_opt_attributes();
		}
	}

	class column_def_fuzzy_search_mode_locals {
		str_const_attributes NT_str_const20;

		column_def_fuzzy_search_mode_locals() {
			NT_str_const20 = new str_const_attributes();
		}
	}

	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const39;

		column_def_memory_threshold_locals() {
			NT_int_const39 = new int_const_attributes();
		}
	}

	class opt_boundary_spec_locals {
		int_const_attributes NT_int_const36;

		opt_boundary_spec_locals() {
			NT_int_const36 = new int_const_attributes();
		}
	}

	class upper_boundary_locals {
		int_const_attributes NT_int_const35;

		upper_boundary_locals() {
			NT_int_const35 = new int_const_attributes();
		}
	}

	class generation_locals {
		expr_attributes NT_expr63;

		generation_locals() {
			NT_expr63 = new expr_attributes();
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
		@SuppressWarnings("unused")
		signed_constant_attributes NT_signed_constant5;
		@SuppressWarnings("unused")
		signed_constant_attributes NT_signed_constant6;
		@SuppressWarnings("unused")
		constant_attributes NT_constant4;

		basic_seq_spec_locals() {
			NT_signed_constant4 = new signed_constant_attributes();
			NT_signed_constant5 = new signed_constant_attributes();
			NT_signed_constant6 = new signed_constant_attributes();
			NT_constant4        = new constant_attributes();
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
		@SuppressWarnings("unused")
		param_attributes NT_param1;

		const_param_expr_locals() {
			NT_constant2     = new constant_attributes();
			NT_param1        = new param_attributes();
		}
	}

	class signed_const_param_expr_locals {
		signed_constant_attributes NT_signed_constant2;
		@SuppressWarnings("unused")
		param_attributes NT_param3;

		signed_const_param_expr_locals() {
			NT_signed_constant2 = new signed_constant_attributes();
			NT_param3           = new param_attributes();
		}
	}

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

		/**
		 * As in the other locals, each field gets its own instance up front. The NT_-prefixed and
		 * plain fields for the same constant kind do not share state.
		 */
		constant_locals() {
			NT_int_const25             = new int_const_attributes();
			NT_bit_const1              = new bit_const_attributes();
			NT_hex_const1              = new hex_const_attributes();
			NT_bstr_const1             = new bstr_const_attributes();
			NT_real_const1             = new real_const_attributes();
			NT_str_const1              = new str_const_attributes();
			NT_nstr_const1             = new nstr_const_attributes();
			NT_date_const1             = new date_const_attributes();
			NT_time_const1             = new time_const_attributes();
			NT_timestamp_const1        = new timestamp_const_attributes();
			NT_interval_const1         = new interval_const_attributes();
			int_const                  = new int_const_attributes();
			bit_const                  = new bit_const_attributes();
			hex_const                  = new hex_const_attributes();
			bstr_const                 = new bstr_const_attributes();
			real_const                 = new real_const_attributes();
			str_const                  = new str_const_attributes();
			nstr_const                 = new nstr_const_attributes();
			date_const                 = new date_const_attributes();
			time_const                 = new time_const_attributes();
			timestamp_const            = new timestamp_const_attributes();
			interval_const             = new interval_const_attributes();
		}
	}

	/**
	 * This class has two sets of fields for the same child rules, one with numbered names and one
	 * without. The actions below read only the unnumbered set.
	 */
	class signed_constant_locals {
		constant_attributes NT_constant1;
		int_const_attributes NT_int_const26;
		real_const_attributes NT_real_const2;
		constant_attributes constant;
		int_const_attributes int_const;
		real_const_attributes real_const;

		signed_constant_locals() {
			NT_constant1         = new constant_attributes();
			NT_int_const26       = new int_const_attributes();
			NT_real_const2       = new real_const_attributes();
			constant             = new constant_attributes();
			int_const            = new int_const_attributes();
			real_const           = new real_const_attributes();
		}
	}

	class param_locals {
		expr_attributes NT_expr13;

		param_locals() {
			NT_expr13 = new expr_attributes();
		}
	}

	// dml: ...
	// {...create statement...};
	class dml_action extends UserStackframeT<dml_attributes, dml_locals> {
		dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
			super(attributes, new dml_locals(), BP, rule_info);
		}

		/**
		 * The action number is the matched alternative. Each alternative creates one statement
		 * kind through the creation factory and stores it in currentStatement.
		 */
		public void performAction(int _action_num, Parser parser) {
			final dml_attributes _result = (dml_attributes) this.m_result;
			@SuppressWarnings("unused") final dml_locals _locals = (dml_locals) this.m_locals;
			@SuppressWarnings("unused") final Parser _resolver = parser;
			// Casting through Object compiles regardless of how Parser and this class are related
			// statically. It still throws ClassCastException at run time if the parser passed in
			// is not this resolver.
			@SuppressWarnings("unused") final DtProcedureXmlBased_3_0Resolver
				_generated_resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {
				case 0: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTSelectStatement();

					// Only a top-level statement becomes an AST root. A nested statement is
					// created the same way but left for its enclosing statement to attach, so
					// dropping this check would list nested statements as separate roots.
					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					// The statement is created before the child rule runs and is handed down
					// through the child's attribute object. The child then fills this same
					// instance, so it must exist before the child rule is entered.
					_locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
				}
				;
				break;
				// A SELECT INTO also gets an ASTSelectStatement; only the receiving child rule
				// differs from alternative 0.
				case 1: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTSelectStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
				}
				;
				break;
				case 2: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTInsertStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
				}
				;
				break;
				case 3: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTDeleteStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
				}
				;
				break;
				case 4: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTUpdateStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
				}
				;
				break;
				case 5: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTReplaceStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
				}
				;
				break;
				case 6: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTCallStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
				}
				;
				break;
				// Alternatives 6 and 7 both build an ASTCallStatement. They differ only in which
				// child rule receives it, call_stmt or call_stmt_brace.
				case 7: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTCallStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
				}
				;
				break;
				case 8: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTMergeDeltaStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
				}
				;
				break;
				case 9: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTLoadTableStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
				}
				;
				break;
				case 10: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTUnloadTableStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
				}
				;
				break;
				// Action numbers are fixed by the grammar rule. Any number not handled here means
				// the resolver and the rule tables disagree.
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The result is a table name expression built from one or two name parts, depending on which
	 * alternative matched.
	 */
	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {
		table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
			super(attributes, new table_ref_locals(), BP, rule_info);
		}

		/**
		 * Alternatives 0, 1 and 3 always assign res, while alternative 2 only fills it when it is
		 * still empty.
		 */
		public void performAction(int _action_num, Parser parser) {
			final table_ref_attributes _result = (table_ref_attributes) this.m_result;
			@SuppressWarnings("unused") final table_ref_locals _locals = (table_ref_locals) this.m_locals;
			@SuppressWarnings("unused") final Parser _resolver = parser;
			@SuppressWarnings("unused") final DtProcedureXmlBased_3_0Resolver
				_generated_resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {
				// Each alternative overwrites res. Alternative 0 pairs name1 with the sharp name
				// sname2, and alternative 1 pairs it with a plain name2.
				case 0: {
					ASTTableNameExpression table2;
					table2 =
						(ASTTableNameExpression)_generated_resolver.
							getCreationFactory().createASTTableNameExpression(
								_locals.name1.res,
								_locals.sname2.res);
					_result.res = table2;
				}
				;
				break;
				case 1: {
					ASTTableNameExpression table3;
					table3 =
						(ASTTableNameExpression)_generated_resolver.
							getCreationFactory().createASTTableNameExpression(
								_locals.name1.res,
								_locals.name2.res);
					_result.res = table3;
				}
				;
				break;
				case 2: {
					// only when no other alternative has set the result yet
					if(_result.res == null) {
						ASTTableNameExpression table1;
						table1 =
							(ASTTableNameExpression)_generated_resolver.
								getCreationFactory().createASTTableNameExpression(
									_locals.name1.res);
						_result.res = table1;
					}
				}
				;
				break;
				// This is built from sname alone. Unlike alternative 2, it replaces any result
				// already set.
				case 3: {
					ASTTableNameExpression table4;
					table4 =
						(ASTTableNameExpression)_generated_resolver.
							getCreationFactory().createASTTableNameExpression(
								_locals.sname.res);
					_result.res = table4;
				}
				;
				break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// proc_data_type:
	//     data_type
	// |   CURSOR
	// | ABAPITAB
	// | ABAPSTRUCT
	// | STRING
	// |   udt_ref
	// ;
	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
			super(attributes, new proc_data_type_locals(), BP, rule_info);
		}

		/**
		 * A child alternative that left its res unset makes res null here for alternatives 0 and
		 * 5.
		 */
		public void performAction(int _action_num, Parser parser) {
			final proc_data_type_attributes _result = (proc_data_type_attributes) this.m_result;
			@SuppressWarnings("unused") final proc_data_type_locals _locals = (proc_data_type_locals) this.m_locals;
			@SuppressWarnings("unused") final Parser _resolver = parser;
			@SuppressWarnings("unused") final DtProcedureXmlBased_3_0Resolver
				resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {
				case 0: {
					_result.res = _locals.data_type.res;
				}
				;
				break;
				// Keyword types have no child result, so a DataType is built from the keyword
				// text. Alternatives 0 and 5 pass the child's DataType through unchanged.
				case 1: {
					_result.res = new DataType("CURSOR");
				}
				;
				break;
				case 2: {
					_result.res = new DataType("ABAPITAB");
				}
				;
				break;
				case 3: {
					_result.res = new DataType("ABAPSTRUCT");
				}
				;
				break;
				case 4: {
					_result.res = new DataType("STRING");
				}
				;
				break;
				case 5: {
					_result.res = _locals.udt_ref.res;
				}
				;
				break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// ddl: ... {create procedure statement}
	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {
		/**
		 * The procedure statement is created before its body is parsed and handed down through
		 * create_proc, so the child rule fills this instance.
		 */
		ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
			super(attributes, new ddl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final ddl_attributes _result = (ddl_attributes) this.m_result;
			@SuppressWarnings("unused") final ddl_locals _locals = (ddl_locals) this.m_locals;
			@SuppressWarnings("unused") final Parser _resolver = parser;
			@SuppressWarnings("unused") final DtProcedureXmlBased_3_0Resolver
				_generated_resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {
				case 0: {
					// The factory gets the token at index 1 of this rule's frame. Reordering the
					// symbols of the rule changes which token that is.
					_result.currentStatement =
						(ASTCreateProcedureStatement)_generated_resolver.
							getCreationFactory().createASTCreateProcedureStatement(getTok(_resolver, this, 1));

					// Unlike the dml rule, a CREATE PROCEDURE statement is registered as a root
					// unconditionally, with no top-level check.
					_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
				}
				;
				break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// select_stmt_no_option:
	//   subquery_no_parens
	// | subquery_with_parens
	// ;
	class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
			super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes) this.m_result;
			@SuppressWarnings("unused") final select_stmt_no_option_locals _locals = (select_stmt_no_option_locals) this.m_locals;
			@SuppressWarnings("unused") final Parser _resolver = parser;
			@SuppressWarnings("unused") final DtProcedureXmlBased_3_0Resolver
				resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {
				// Nothing is created here. The statement comes from the parent through this rule's
				// own attribute, so the matched subquery alternative receives exactly that object,
				// or null if the parent set none.
				case 0: {
					_locals.subquery_no_parens.statement = _result.statement;
				}
				;
				break;
				case 1: {
					_locals.subquery_with_parens.statement = _result.statement;
				}
				;
				break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// select_stmt:
	//   subquery_no_parens
	// | subquery_with_parens
	// ;
	class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {
		select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final select_stmt_attributes _result = (select_stmt_attributes) this.m_result;
			@SuppressWarnings("unused") final select_stmt_locals _locals = (select_stmt_locals) this.m_locals;
			@SuppressWarnings("unused") final Parser _resolver = parser;
			@SuppressWarnings("unused") final DtProcedureXmlBased_3_0Resolver
				resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {
				// This is the same hand-down as in select_stmt_no_option: the parent's statement
				// object goes to whichever subquery alternative matched.
				case 0: {
					_locals.subquery_no_parens.statement = _result.statement;
				}
				;
				break;
				case 1: {
					_locals.subquery_with_parens.statement = _result.statement;
				}
				;
				break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Resolver for procedure SQL whose nested action classes build AST nodes while rules are parsed.
 * Each *_action frame carries a result object passed up to the caller and a locals object for its
 * child rules. The parser picks the step through performAction's action number.
 */
	/**
	 * Links a SELECT ... INTO statement with its subquery, INTO clause and column list, and
	 * registers the clause's variable usages.
	 */
	class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final select_into_stmt_attributes _result = m_result;
			final select_into_stmt_locals _locals = m_locals;
			final Parser _resolver = parser;
			// The cast requires the running parser to be this resolver; any other Parser subclass
			// makes every action in this frame throw ClassCastException.
			final DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Registration is skipped when no statement was built or no INTO clause is
				// attached, so both references are checked before use.
				if (_result.statement!=null&&_result.statement.getIntoClause()!=null){
					_result.statement.getIntoClause().registerVariableUsages(
					_generated_resolver.getFullAccessSymbolTAble());
				}
				break;

			case 1:
				// The child rule receives this rule's statement object, not a copy, so anything
				// the child sets on it is visible here.
				_locals.subquery_no_parens.statement=_result.statement;
				break;
			case 2:
				// The same statement reference is handed to the parenthesized variant, so both
				// alternatives build into one object.
				_locals.subquery_with_parens.statement=_result.statement;
				break;
			case 3:
				if (_result.statement!=null) {
					// The INTO clause is only created when a statement exists; otherwise nothing
					// is attached and the later cases skip their work.
					ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
					clause.setStartToken(getTok(_resolver,this, 1));
					_result.statement.setIntoClause(clause);
				}
				break;
			case 4:
				if (_result.statement!=null&&_result.statement.getIntoClause()!=null){
					// The list is whatever column_name_list left in its attributes, which is null
					// if that rule never assigned one.
					_result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
				}
				break;
			// Any action number without a case here is reported as unexpected instead of being
			// ignored.
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Only hands the current statement to whichever subquery form is parsed inside the
	 * parentheses.
	 */
	class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final subquery_with_parens_attributes _result = m_result;
			final subquery_with_parens_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery_no_parens.statement=_result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement=_result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Hands the current statement to the plain or set-operation subquery child.
	 */
	class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final subquery_no_parens_attributes _result = m_result;
			final subquery_no_parens_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery.statement=_result.statement;
				break;
			case 1:
				_locals.subquery_set_select.statement=_result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Hands the current statement to the subquery or parenthesized subquery operand.
	 */
	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final subquery_set_select_attributes _result = m_result;
			final subquery_set_select_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery.statement=_result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement=_result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Exposes the statement's select clause to the select_clause child rule.
	 */
	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {
		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final subquery_select_attributes _result = m_result;
			final subquery_select_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement!=null) {
					// Passes the statement's own select clause down, so select_clause_action sets
					// the start token on the clause the statement holds.
					_locals.select_clause.clause = _result.statement.getSelectClause();
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Hands the current statement to the simple select or parenthesized subquery child.
	 */
	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {
		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final subquery_attributes _result = m_result;
			final subquery_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery_select.statement=_result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement=_result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Builds a standalone INTO clause and registers its variable usages.
	 */
	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final into_clause_attributes _result = m_result;
			final into_clause_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// No null check here, so case 1 must already have run in this frame; otherwise
				// this throws NullPointerException.
				_result.clause.registerVariableUsages(
				    _generated_resolver.getFullAccessSymbolTAble());
				break;
			case 1:
				// Unlike the select-into rule, this rule creates the clause unconditionally and
				// stores it as its own result.
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
				_result.clause.setStartToken(getTok(_resolver,this, 1));
				// The column list is read when the clause is created, so it must already be set by
				// then or the clause gets null.
				_result.clause.setColumnNameList(_locals.column_name_list.list);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Has no locals, hence NullFrame; it only stamps the start token on an existing clause.
	 */
	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final select_clause_attributes _result = m_result;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// The clause is null when the parent had no statement, so the start token is set
				// only when one exists.
				if (_result.clause!=null) {
					_result.clause.setStartToken(getTok(_resolver,this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Sets the statement's start token; a null statement is left as is.
	 */
	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final insert_stmt_attributes _result = m_result;
			final insert_stmt_locals m_locals = this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement!=null) {
					_result.statement.setStartToken(getTok(_resolver,this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Passes the column list of the optional column list up to the caller.
	 */
	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final opt_column_name_list_attributes _result = m_result;
			final opt_column_name_list_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// Forwards the inner list reference unchanged; the result stays null when no
				// column list was built.
				_result.list=_locals.column_name_list.list;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Builds the column list one entry at a time.
	 */
	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final column_name_list_attributes _result = m_result;
			final column_name_list_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// Case 0 always replaces the list, so it must run before case 1, which appends and
				// would throw NullPointerException on a null list.
				_result.list=new ArrayList<>();
				// If case 0 runs once and case 1 twice, the list holds three entries in the order
				// the actions ran.
				_result.list.add(_locals.column1.res);
				break;
			case 1:
				_result.list.add(_locals.columnN.res);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Sets the statement's start token only when a statement exists.
	 */
	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final delete_stmt_attributes _result = m_result;
			final delete_stmt_locals m_locals = this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement!=null) {
					_result.statement.setStartToken(getTok(_resolver,this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Same start-token rule as the other statement actions: nothing is done for a null statement.
	 */
	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final merge_delta_stmt_attributes _result = m_result;
			final merge_delta_stmt_locals m_locals = this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement!=null) {
					_result.statement.setStartToken(getTok(_resolver,this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Sets the start token only when a statement exists.
	 */
	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final update_stmt_attributes _result = m_result;
			final update_stmt_locals m_locals = this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement!=null) {
					_result.statement.setStartToken(getTok(_resolver,this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Sets the start token only when a statement exists.
	 */
	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes) {
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final load_stmt_attributes _result = m_result;
			final load_stmt_locals m_locals = this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement!=null) {
					_result.statement.setStartToken(getTok(_resolver,this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the procedure grammar. Each rule has three nested classes: *_attributes
 * holds the values the rule exchanges with the rule that uses it, *_locals holds the attribute
 * objects of its sub-rules, and *_action runs the rule's numbered actions in performAction.
 */

    /**
     * Each frame builds its own new locals object, so sub-rule attributes never carry over from
     * one match of the rule to the next.
     */
    class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {
        unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes)
        {
            super(attributes, new unload_stmt_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            unload_stmt_attributes _result = this.m_result;
            unload_stmt_locals m_locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // The statement comes from the enclosing rule and may be null. In that case the rule
            // still matches but no AST node is updated. Token 1 becomes the start token.
            case 0: 
                { if (_result.statement != null) _result.statement.setStartToken(getTok(_resolver, this, 1)); }
                break; 

            // Action numbers follow the order of the actions in the rule. A number with no case
            // here means grammar and resolver disagree, and it is reported rather than ignored.
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class unload_stmt_locals {
        unload_stmt_locals()
        {
            NT_table_ref22 = new table_ref_attributes();
        }

        table_ref_attributes NT_table_ref22;
    };

    class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {
        replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes)
        {
            super(attributes, new replace_stmt_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            replace_stmt_attributes _result = this.m_result;
            replace_stmt_locals m_locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            case 0: 
                { if (_result.statement != null) _result.statement.setStartToken(getTok(_resolver, this, 1)); }
                break; 

            // This alternative takes its start token from position 2 instead of 1 and marks the
            // statement as an upsert. Both steps sit under one null check, so they happen together
            // or not at all.
            case 1: 
                { if (_result.statement != null) { _result.statement.setStartToken(getTok(_resolver, this, 2)); _result.statement.setIsUpsert(); } }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class expr_action extends UserStackframeT<expr_attributes, expr_locals> {
        expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes)
        {
            super(attributes, new expr_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            expr_attributes _result = this.m_result;
            expr_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // The flag is only ever copied as true and never cleared, so when it is false the
            // sub-rule keeps the false of its new attributes object. Only expr_concat receives it;
            // NT_expr_concat1 is a separate object and stays unchanged.
            case 0: 
                { if (_result.isArrayAgg) _locals.expr_concat.isArrayAgg = true; }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class expr_locals {
        expr_locals()
        {
            NT_expr_concat1 = new expr_concat_attributes();
            NT_name30 = new name_attributes();
            expr_concat = new expr_concat_attributes();
        }

        expr_concat_attributes NT_expr_concat1;
        name_attributes NT_name30;
        expr_concat_attributes expr_concat;
    };

    class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {
        expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes)
        {
            super(attributes, new expr_concat_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            expr_concat_attributes _result = this.m_result;
            expr_concat_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            case 0: 
                { if (_result.isArrayAgg) _locals.expr_sum.isArrayAgg = true; }
                break; 

            // Both actions set the flag on the same expr_sum object. NT_expr_sum1 and NT_expr_sum2
            // are not touched.
            case 1: 
                { if (_result.isArrayAgg) _locals.expr_sum.isArrayAgg = true; }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class expr_concat_locals {
        expr_concat_locals()
        {
            NT_expr_sum1 = new expr_sum_attributes();
            NT_expr_sum2 = new expr_sum_attributes();
            expr_sum = new expr_sum_attributes();
        }

        expr_sum_attributes NT_expr_sum1;
        expr_sum_attributes NT_expr_sum2;
        expr_sum_attributes expr_sum;
    };

    class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {
        expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes)
        {
            super(attributes, new expr_sum_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            expr_sum_attributes _result = this.m_result;
            expr_sum_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // All three actions write the flag to the one shared expr_factor object, whichever
            // alternative matched.
            case 0: 
                { if (_result.isArrayAgg) _locals.expr_factor.isArrayAgg = true; }
                break; 

            case 1: 
                { if (_result.isArrayAgg) _locals.expr_factor.isArrayAgg = true; }
                break; 

            case 2: 
                { if (_result.isArrayAgg) _locals.expr_factor.isArrayAgg = true; }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

	class expr_sum_locals {
        expr_sum_locals()
        {
            NT_expr_factor1 = new expr_factor_attributes();
            NT_expr_factor2 = new expr_factor_attributes();
            NT_expr_factor3 = new expr_factor_attributes();
            expr_factor = new expr_factor_attributes();
        }

        expr_factor_attributes NT_expr_factor1;
        expr_factor_attributes NT_expr_factor2;
        expr_factor_attributes NT_expr_factor3;
        expr_factor_attributes expr_factor;
    };

    class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {
        expr_factor_action(Stackframe BP, IRuleInfo rule_info, expr_factor_attributes attributes)
        {
            super(attributes, new expr_factor_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            expr_factor_attributes _result = this.m_result;
            expr_factor_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            case 0: 
                { if (_result.isArrayAgg) _locals.expr_term.isArrayAgg = true; }
                break; 

            case 1: 
                { if (_result.isArrayAgg) _locals.expr_term.isArrayAgg = true; }
                break; 

            case 2: 
                { if (_result.isArrayAgg) _locals.expr_term.isArrayAgg = true; }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class expr_factor_locals {
        expr_factor_locals()
        {
            NT_expr_term1 = new expr_term_attributes();
            NT_expr_term2 = new expr_term_attributes();
            NT_expr_term3 = new expr_term_attributes();
            expr_term = new expr_term_attributes();
        }

        expr_term_attributes NT_expr_term1;
        expr_term_attributes NT_expr_term2;
        expr_term_attributes NT_expr_term3;
        expr_term_attributes expr_term;
    };
    
    class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {
        expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes)
        {
            super(attributes, new expr_term_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            expr_term_attributes _result = this.m_result;
            expr_term_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // A name is recorded only inside an array aggregation. The alternative that matched
            // decides whether var.res or p1.res is registered.
            case 0: 
                { if(_result.isArrayAgg) {_generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);}}
                break; 

            case 1: 
                { if(_result.isArrayAgg) {_generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);}}
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {
        drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes)
        {
            super(attributes, new drop_table_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            drop_table_attributes _result = this.m_result;
            drop_table_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // The table is taken from tab_ref1, so its sub-rule must have filled res before this
            // action runs. NT_table_ref27 plays no part here.
            case 0: 
                { if (_result.statement != null) _result.statement.setTable(_locals.tab_ref1.res); }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class drop_table_locals {
        drop_table_locals()
        {
            tab_ref1 = new table_ref_attributes();
            NT_table_ref27 = new table_ref_attributes();
        }

        table_ref_attributes tab_ref1;
        table_ref_attributes NT_table_ref27;
    }

	class assign_locals {
		column_ref_attributes NT_column_ref7 = new column_ref_attributes();
		expr_attributes NT_expr61 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens20 = new subquery_with_parens_attributes();
	}

	class call_stmt_brace_locals {
		call_stmt_attributes NT_call_stmt2 = new call_stmt_attributes();
	}

	class call_stmt_locals {
		table_ref_attributes NT_table_ref18 = new table_ref_attributes();
		table_ref_attributes NT_table_ref19 = new table_ref_attributes();
	}

	class call_stmt_without_option_locals {
		table_ref_attributes NT_table_ref13 = new table_ref_attributes();
	}

	class cast_func_locals {
		expr_attributes NT_expr49 = new expr_attributes();
	}

	class column_name_list_locals {
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes columnN = new column_name_attributes();
	}

	class column_ref_list_locals {
		column_ref_attributes NT_column_ref5 = new column_ref_attributes();
		column_ref_attributes NT_column_ref6 = new column_ref_attributes();
	}

	class contains_pred_locals {
		expr_attributes NT_expr5 = new expr_attributes();
		expr_attributes NT_expr6 = new expr_attributes();
	}

	class cube_expression_locals {
		expr_attributes NT_expr21 = new expr_attributes();
	}

	class dayofmonth_func_locals {
		expr_attributes NT_expr50 = new expr_attributes();
	}

	class delete_stmt_locals {
		table_ref_attributes NT_table_ref14 = new table_ref_attributes();
	}

	class exists_pred_locals {
		subquery_with_parens_attributes NT_subquery_with_parens1 = new subquery_with_parens_attributes();
	}

	class expr_name_locals {
		name_attributes NT_name18 = new name_attributes();
		name_attributes NT_name19 = new name_attributes();
	}

	class expr_odbc_locals {
		str_const_attributes NT_str_const10 = new str_const_attributes();
		str_const_attributes NT_str_const11 = new str_const_attributes();
		str_const_attributes NT_str_const12 = new str_const_attributes();
	}

	class expr_term_locals {
		expr_attributes NT_expr30 = new expr_attributes();
		expr_attributes NT_expr31 = new expr_attributes();
		expr_attributes NT_expr32 = new expr_attributes();
		expr_attributes NT_expr33 = new expr_attributes();
		column_ref_attributes NT_column_ref2 = new column_ref_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens14 = new subquery_with_parens_attributes();
		expr_attributes NT_expr34 = new expr_attributes();
		constant_attributes NT_constant3 = new constant_attributes();
		table_variable_attributes var = new table_variable_attributes();
		name_attributes NT_name29 = new name_attributes();
		param_attributes p1 = new param_attributes();
	}

	class extract_locals {
		expr_attributes NT_expr40 = new expr_attributes();
	}

	class group_by_expr_locals {
		expr_attributes NT_expr16 = new expr_attributes();
	}

	class group_expr_list_locals {
		expr_attributes NT_expr2 = new expr_attributes();
		expr_attributes NT_expr3 = new expr_attributes();
		expr_attributes NT_expr4 = new expr_attributes();
	}

	class grouping_expression_locals {
		expr_attributes NT_expr18 = new expr_attributes();
		expr_attributes NT_expr19 = new expr_attributes();
	}

	class hour_func_locals {
		expr_attributes NT_expr53 = new expr_attributes();
	}

	class insert_stmt_locals {
		table_ref_attributes NT_table_ref12 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list6 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens5 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens18 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens6 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens19 = new subquery_with_parens_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list2 = new opt_column_name_list_attributes();
	}

	class load_stmt_locals {
		table_ref_attributes NT_table_ref21 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list12 = new column_name_list_attributes();
	}

	class merge_delta_stmt_locals {
		table_ref_attributes NT_table_ref20 = new table_ref_attributes();
	}

	class minute_func_locals {
		expr_attributes NT_expr54 = new expr_attributes();
	}

	class month_func_locals {
		expr_attributes NT_expr51 = new expr_attributes();
	}

	class opt_column_alias_locals {
		column_name_attributes NT_column_name3 = new column_name_attributes();
		column_name_attributes NT_column_name4 = new column_name_attributes();
	}

	class opt_column_name_list_locals {
		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}

	class opt_escape_expr_locals {
		expr_attributes NT_expr28 = new expr_attributes();
		expr_attributes NT_expr29 = new expr_attributes();
	}

	class opt_merge_partnum_locals {
		int_const_attributes NT_int_const33 = new int_const_attributes();
	}

	class opt_partnum_locals {
		int_const_attributes NT_int_const32 = new int_const_attributes();
	}

	class opt_table_alias_locals {
		table_name_attributes NT_table_name1 = new table_name_attributes();
		table_name_attributes NT_table_name2 = new table_name_attributes();
	}

	class part_udf_spatial_locals {
		name_attributes NT_name20 = new name_attributes();
		name_attributes NT_name21 = new name_attributes();
		name_attributes NT_name22 = new name_attributes();
		name_attributes NT_name23 = new name_attributes();
		name_attributes NT_name24 = new name_attributes();
	}

	class predicate_left_is_expr_locals {
		expr_attributes NT_expr23 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens10 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens11 = new subquery_with_parens_attributes();
		expr_attributes NT_expr24 = new expr_attributes();
		expr_attributes NT_expr25 = new expr_attributes();
		expr_attributes NT_expr26 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens12 = new subquery_with_parens_attributes();
		expr_attributes NT_expr27 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens13 = new subquery_with_parens_attributes();
	}

	class predicate_left_is_list_locals {
		subquery_with_parens_attributes NT_subquery_with_parens6 = new subquery_with_parens_attributes();
		expr_attributes NT_expr22 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens7 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens8 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens9 = new subquery_with_parens_attributes();
	}

	class proc_with_version_validation_locals {
		param_attributes NT_param21 = new param_attributes();
	}

	class replace_stmt_locals {
		table_ref_attributes NT_table_ref16 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list8 = new column_name_list_attributes();
		column_name_list_attributes NT_column_name_list9 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens7 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens8 = new subquery_no_parens_attributes();
		table_ref_attributes NT_table_ref17 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list10 = new column_name_list_attributes();
		column_name_list_attributes NT_column_name_list11 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens9 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens10 = new subquery_no_parens_attributes();
	}

	class rollup_expression_locals {
		expr_attributes NT_expr20 = new expr_attributes();
	}

	class search_options_locals {
		expr_attributes NT_expr10 = new expr_attributes();
	}

	class search_type_locals {
		expr_attributes NT_expr7 = new expr_attributes();
		expr_attributes NT_expr8 = new expr_attributes();
		expr_attributes NT_expr9 = new expr_attributes();
	}

	class second_func_locals {
		expr_attributes NT_expr55 = new expr_attributes();
	}

	class sort_spec_locals {
		expr_attributes NT_expr17 = new expr_attributes();
	}

	class table_term_locals {
		table_ref_attributes NT_table_ref2 = new table_ref_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens2 = new subquery_with_parens_attributes();
		table_variable_attributes NT_table_variable1 = new table_variable_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
	}

	class to_data_type_locals {
		char_varchar_attributes NT_char_varchar2 = new char_varchar_attributes();
		clob_attributes NT_clob2 = new clob_attributes();
		decimal_attributes NT_decimal2 = new decimal_attributes();
		double_attributes NT_double2 = new double_attributes();
		int_attributes NT_int2 = new int_attributes();
		nchar_attributes NT_nchar2 = new nchar_attributes();
		nclob_attributes NT_nclob2 = new nclob_attributes();
		nvarchar_attributes NT_nvarchar2 = new nvarchar_attributes();
		timestamp_attributes NT_timestamp2 = new timestamp_attributes();
	}

	class to_data_type_with_paren_locals {
		decimal_attributes NT_decimal3 = new decimal_attributes();
		char_attributes NT_char2 = new char_attributes();
		nchar_attributes NT_nchar3 = new nchar_attributes();
		nvarchar_attributes NT_nvarchar3 = new nvarchar_attributes();
		varchar_attributes NT_varchar2 = new varchar_attributes();
	}

	class trim_locals {
		expr_attributes NT_expr35 = new expr_attributes();
		expr_attributes NT_expr36 = new expr_attributes();
		expr_attributes NT_expr37 = new expr_attributes();
		expr_attributes NT_expr38 = new expr_attributes();
		expr_attributes NT_expr39 = new expr_attributes();
	}

	class tscript_parameters_locals {
		column_name_list_attributes NT_column_name_list3 = new column_name_list_attributes();
		column_name_attributes NT_column_name5 = new column_name_attributes();
		expr_attributes NT_expr15 = new expr_attributes();
	}

	class udf_or_spatial_locals {
		name_attributes NT_name26 = new name_attributes();
		name_attributes NT_name27 = new name_attributes();
	}

	class udf_spatial_locals {
		name_attributes NT_name25 = new name_attributes();
	}

	class update_stmt_locals {
		table_ref_attributes NT_table_ref15 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list7 = new column_name_list_attributes();
	}

	class year_func_locals {
		expr_attributes NT_expr52 = new expr_attributes();
	}
;

    class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {
        remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes)
        {
            super(attributes, new remote_object_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            remote_object_attributes _result = this.m_result;
            remote_object_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // Only this action assigns res without reading it; cases 1 to 4 append to the current
            // value. If res were still null when one of them ran, Java string concatenation would
            // start the text with "null". For names A and B, case 0 followed by case 1 yields "A"
            // + dot() + "B".
            case 0: 
                { _result.res = _locals.n1.res.m_lexem + _generated_resolver.dot(); }
                break; 

            case 1: 
                { _result.res = _result.res + _locals.n2.res.m_lexem; }
                break; 

            // n4, n5, n6, n8 and n9 go through concatDot2Token instead of an explicit dot() plus
            // m_lexem, so that helper alone supplies their separator.
            case 2: 
                { _result.res = _result.res + _locals.n3.res.m_lexem + _generated_resolver.dot() + _generated_resolver.concatDot2Token(_locals.n4.res); }
                break; 

            case 3: 
                { _result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n5.res) + _generated_resolver.concatDot2Token(_locals.n6.res); }
                break; 

            case 4: 
                { _result.res = _result.res + _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res) + _generated_resolver.concatDot2Token(_locals.n9.res); }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {
        opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes)
        {
            super(attributes, new opt_cv_column_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            opt_cv_column_attributes _result = this.m_result;
            opt_cv_column_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // Each column becomes a declaration with ParameterDirection.LOCAL, built from
            // column_name.res and data_type.res. The cast throws ClassCastException if the factory
            // returns any other type.
            case 0: 
                { _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL); }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {
        opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes)
        {
            super(attributes, new opt_cv_column_list_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            opt_cv_column_list_attributes _result = this.m_result;
            opt_cv_column_list_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // Case 0 creates the list. Cases 1 and 2 add to it and throw NullPointerException if
            // it has not been created first.
            case 0: 
                { _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause(); }
                break; 

            case 1: 
                { _result.res.addVariableDeclaration(_locals.element1.res); }
                break; 

            // elementN is one object reused for every column after the first. Each of those
            // columns must therefore be added here before the next one replaces elementN.res.
            case 2: 
                { _result.res.addVariableDeclaration(_locals.elementN.res); }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {
        create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes)
        {
            super(attributes, new create_proc_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            create_proc_attributes _result = this.m_result;
            create_proc_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // The statement is passed down only when it is non-null. Otherwise create_sqlscript2
            // keeps a null statement and all of its actions skip.
            case 0: 
                { if (_result.statement != null) _locals.create_sqlscript2.statement = _result.statement; }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {
        create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes)
        {
            super(attributes, new create_sqlscript2_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            create_sqlscript2_attributes _result = this.m_result;
            create_sqlscript2_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // The procedure name goes to setVariablesForProcedure in action 0, before any header
            // or body action runs.
            case 0: 
                { 
                    if(_result.statement != null)
                    {
                        _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
                    }
                }
                break; 

            // Cases 1 to 3 and cases 4 to 6 belong to two alternatives, using head1/ai1/body1 or
            // ppl1/ai2/body2. Each follows the same order: hand the statement down, record
            // setAsIs, then attach the body.
            case 1: 
                { if(_result.statement != null) _locals.head1.statement = _result.statement; }
                break; 

            case 2: 
                { if(_result.statement != null) _result.statement.setAsIs(_locals.ai1.res); }
                break; 

            // The token given to setAsIs also becomes the body's start token. body1.body_res is
            // dereferenced without a check, so it must be non-null by now. Variables and the body
            // clause are attached only after the body sub-rule has produced them.
            case 3: 
                { if(_result.statement != null) {_locals.body1.body_res.setStartToken(_locals.ai1.res); _result.statement.setProcedureVariables(_locals.body1.vars_res); _result.statement.setProcedureBodyClause(_locals.body1.body_res);} }
                break; 

            case 4: 
                { if(_result.statement != null) _locals.ppl1.statement = _result.statement; }
                break; 

            case 5: 
                { if(_result.statement != null) _result.statement.setAsIs(_locals.ai2.res); }
                break; 

            // Mirrors case 3 for the second alternative, using ai2 and body2.
            case 6: 
                { if(_result.statement != null) {_locals.body2.body_res.setStartToken(_locals.ai2.res); _result.statement.setProcedureVariables(_locals.body2.vars_res); _result.statement.setProcedureBodyClause(_locals.body2.body_res);} }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

/*
 * Semantic actions for the procedure grammar rules. Each *_attributes class holds a rule's result,
 * each *_locals class holds results of its named sub-rules, and each *_action class runs the code
 * for an action number. Any number without a case goes to assertUnexpectedActionNumber.
 */

	class language_prop_action
			extends
				UserStackframeT<language_prop_attributes, NullFrame> {

		language_prop_action(Stackframe BP, IRuleInfo rule_info,
				language_prop_attributes attributes) {

			super(attributes, new NullFrame(), BP, rule_info);

		}

		/**
		 * The case numbers follow the order of the actions in this rule's alternatives. Reordering
		 * alternatives requires renumbering the cases here.
		 */
		public void performAction(int _action_num, Parser parser) {

		// This rule has no sub-rule locals, so the frame is built with a NullFrame and only the
		// result object is used.
		language_prop_attributes _result = (language_prop_attributes) m_result;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                // The token index differs per alternative. Each case must keep the index that
                // matches the position of the wanted token in its own alternative.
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


	class security_prop_action
			extends
				UserStackframeT<security_prop_attributes, NullFrame> {

		security_prop_action(Stackframe BP, IRuleInfo rule_info,
				security_prop_attributes attributes) {

			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		security_prop_attributes _result = (security_prop_attributes) m_result;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                // Case 0 yields Definer and case 1 yields Invoker. The choice depends only on
                // which alternative matched.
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


	class opt_sql_access_prop_action
			extends
				UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {

		opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info,
				opt_sql_access_prop_attributes attributes) {

			super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes) m_result;

		opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                _result.res = _locals.sql_access_prop.res;
                // Reducing this alternative is the sole signal for read-only. If this assignment
                // is dropped, cases 2 and 6 of proc_property_list_action never mark the statement
                // read-only.
                _result.isReadWrite = false;
                

					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class sql_access_prop_action
			extends
				UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {

		sql_access_prop_action(Stackframe BP, IRuleInfo rule_info,
				sql_access_prop_attributes attributes) {

			super(attributes, new sql_access_prop_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		sql_access_prop_attributes _result = (sql_access_prop_attributes) m_result;

		sql_access_prop_locals _locals = (sql_access_prop_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                // The table name is passed up unchanged through with_result_view,
                // opt_with_result_view and sql_access_prop. It is not copied or checked at any
                // level.
                _result.res = _locals.opt_with_result_view.res;


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class opt_with_result_view_action
			extends
				UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {

		opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info,
				opt_with_result_view_attributes attributes) {

			super(attributes, new opt_with_result_view_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		opt_with_result_view_attributes _result = (opt_with_result_view_attributes) m_result;

		opt_with_result_view_locals _locals = (opt_with_result_view_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                _result.res = _locals.with_result_view.res;


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class with_result_view_action
			extends
				UserStackframeT<with_result_view_attributes, with_result_view_locals> {

		with_result_view_action(Stackframe BP, IRuleInfo rule_info,
				with_result_view_attributes attributes) {

			super(attributes, new with_result_view_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		with_result_view_attributes _result = (with_result_view_attributes) m_result;

		with_result_view_locals _locals = (with_result_view_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                _result.res = _locals.table_ref.res;


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class proc_property_list_action
			extends
				UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {

		proc_property_list_action(Stackframe BP, IRuleInfo rule_info,
				proc_property_list_attributes attributes) {

			super(attributes, new proc_property_list_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		proc_property_list_attributes _result = (proc_property_list_attributes) m_result;

		proc_property_list_locals _locals = (proc_property_list_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                // Every action in this rule does nothing when no statement is attached to the
                // frame. The property list is then parsed without recording anything.
                if(_result.statement != null) {                              
	                _result.statement.setLanguage(_locals.language_prop.res);
                }


					break;
				case 1:
                if(_result.statement != null) {                            
	               // Cases 1, 3, 5 and 7 belong to different alternatives but all set the default
	               // schema. Each reads its own local (schema1 to schema4), so the case number and
	               // the local must stay paired.
	               _result.statement.setDefaultSchema(_locals.schema1.res);
                }


					break;
				case 2:
                if(_result.statement != null) {                                            
	                 // Result view and security are set together in cases 2 and 6, from locals
	                 // specific to each alternative (osap1/sp1 and osap3/sp2).
	                 _result.statement.setResultView(_locals.osap1.res);
	                 _result.statement.setSecurity(_locals.sp1.res);
	                 // Read-only here depends on whether the optional access clause was matched.
	                 // Cases 4 and 8 instead mark the statement read-only unconditionally.
	                 if (!_locals.osap1.isReadWrite) {
	                	 _result.statement.setReadOnly();
	                 }
                }


					break;
				case 3:
                if(_result.statement != null) {                            
	               _result.statement.setDefaultSchema(_locals.schema2.res);
                }


					break;
				case 4:
                if(_result.statement != null) {                                            
	                _result.statement.setResultView(_locals.sql1.res);
	                 // This alternative always implies read-only, so no isReadWrite check is made.
	                 // The result view comes from the non-optional access clause.
	                 _result.statement.setReadOnly();
                } 


					break;
				case 5:
                if(_result.statement != null) {                            
	               _result.statement.setDefaultSchema(_locals.schema3.res);
                }


					break;
				case 6:
                if(_result.statement != null) {                                            
	                 _result.statement.setResultView(_locals.osap3.res);
	                 _result.statement.setSecurity(_locals.sp2.res);
	                 if (!_locals.osap3.isReadWrite) {
	                	 _result.statement.setReadOnly();
	                 }
                }


					break;
				case 7:
                if(_result.statement != null) {                            
	               _result.statement.setDefaultSchema(_locals.schema4.res);
                }


					break;
				case 8:
                if(_result.statement != null) {                                            
	                _result.statement.setResultView(_locals.sql2.res);
	                 _result.statement.setReadOnly();
                } 


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {

		as_is_action(Stackframe BP, IRuleInfo rule_info,
				as_is_attributes attributes) {

			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		as_is_attributes _result = (as_is_attributes) m_result;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                _result.res = getTok(_resolver, this, 1);


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class create_procedure_head_action
			extends
				UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals> {

		create_procedure_head_action(Stackframe BP, IRuleInfo rule_info,
				create_procedure_head_attributes attributes) {

			super(attributes, new create_procedure_head_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		create_procedure_head_attributes _result = (create_procedure_head_attributes) m_result;

		create_procedure_head_locals _locals = (create_procedure_head_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                if(_result.statement != null) {                                            
	                // opt_proc_param_list.res is assigned in this class only by
	                // opt_proc_param_list_action. When that action did not run, the value passed
	                // here is whatever the field holds, null by default.
	                _result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
	                _result.statement.setProcedureName(_locals.table_ref.res);
                }


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class opt_proc_param_list_action
			extends
				UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {

		opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info,
				opt_proc_param_list_attributes attributes) {

			super(attributes, new opt_proc_param_list_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes) m_result;

		opt_proc_param_list_locals _locals = (opt_proc_param_list_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:

                _result.res = _locals.proc_param_list.res;

					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class proc_param_list_action
			extends
				UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {

		proc_param_list_action(Stackframe BP, IRuleInfo rule_info,
				proc_param_list_attributes attributes) {

			super(attributes, new proc_param_list_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		proc_param_list_attributes _result = (proc_param_list_attributes) m_result;

		proc_param_list_locals _locals = (proc_param_list_locals) m_locals;

		Parser _resolver = (Parser) parser;
		// The cast gives access to getCreationFactory, which this class's actions call to build
		// the list node.
		DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                // Case 0 must run before cases 1 and 2. They call addVariableDeclaration on this
                // object, and nothing else in this class assigns _result.res.
                _result.res = (ASTProcedureParamListClause) 
                    _generated_resolver.getCreationFactory().createASTProcedureParamListClause();


					break;
				case 1:
                // Parameters are appended in parse order: param1 first, then each paramN.
                // Duplicates are not checked here.
                _result.res.addVariableDeclaration(_locals.param1.res);


					break;
				case 2:
                _result.res.addVariableDeclaration(_locals.paramN.res);


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class proc_param_action
			extends
				UserStackframeT<proc_param_attributes, proc_param_locals> {

		proc_param_action(Stackframe BP, IRuleInfo rule_info,
				proc_param_attributes attributes) {

			super(attributes, new proc_param_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		proc_param_attributes _result = (proc_param_attributes) m_result;

		proc_param_locals _locals = (proc_param_locals) m_locals;

		Parser _resolver = (Parser) parser;
		// The cast gives access to getCreationFactory and addDeclarationToCurrentSymbols, both
		// called on this class.
		DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
				// This reads _result.res, which only cases 1 to 4 assign. Registration therefore
				// relies on one of them having already run on this frame.
				_generated_resolver.addDeclarationToCurrentSymbols(_result.res);


					break;
				case 1:
                // Cases 1 and 2 use the two-argument factory call without a direction. Cases 3 and
                // 4 pass the parsed mode as a third argument.
                _result.res = (ASTVariableDeclarationStatement)
                    _generated_resolver.getCreationFactory().
                        createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);


					break;
				case 2:
                _result.res = (ASTVariableDeclarationStatement)
                    _generated_resolver.getCreationFactory().
                        createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);


					break;
				case 3:
                _result.res = (ASTVariableDeclarationStatement)
                    _generated_resolver.getCreationFactory().
                        createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);


					break;
				case 4:
                _result.res = (ASTVariableDeclarationStatement)
                    _generated_resolver.getCreationFactory().
                        createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);


					break;
				case 5:
                // Cases 5 and 6 modify the declaration built by cases 1 to 4, so one of those must
                // have run first on this frame. The default value is either a signed constant or a
                // column reference, depending on the alternative.
                _result.res.setProcDefaultParam(_locals.signed_constant.res);


					break;
				case 6:
                _result.res.setProcDefaultParam(_locals.column_ref.res);


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class proc_param_name_action
			extends
				UserStackframeT<proc_param_name_attributes, NullFrame> {

		proc_param_name_action(Stackframe BP, IRuleInfo rule_info,
				proc_param_name_attributes attributes) {

			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		proc_param_name_attributes _result = (proc_param_name_attributes) m_result;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                _result.res = getTok(_resolver, this, 1);


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class proc_param_name_unquoted_action
			extends
				UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {

		proc_param_name_unquoted_action(Stackframe BP,
				IRuleInfo rule_info,
				proc_param_name_unquoted_attributes attributes) {

			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                _result.res = getTok(_resolver, this, 1);


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class proc_param_mode_action
			extends
				UserStackframeT<proc_param_mode_attributes, NullFrame> {

		proc_param_mode_action(Stackframe BP, IRuleInfo rule_info,
				proc_param_mode_attributes attributes) {

			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		proc_param_mode_attributes _result = (proc_param_mode_attributes) m_result;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                _result.res = ParameterDirection.OUT;


					break;
				case 1:
                _result.res = ParameterDirection.IN;


					break;
				case 2:
                _result.res = ParameterDirection.INOUT;


					break;
				case 3:
                // Cases 2 and 3 are separate grammar alternatives that map to the same direction.
                _result.res = ParameterDirection.INOUT; 


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}

	/**
	 * Builds the DataType for one data_type reduction. Even-looking pairs of steps pick the type
	 * and then set its length or precision.
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
		data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
			super(attributes, new data_type_locals(), BP, rule_info);
		}
		/**
		 * The parser calls this with the action number of the alternative being reduced. Numbers
		 * outside 0 to 56 fall through to assertUnexpectedActionNumber.
		 */
		public void performAction(int _action_num, Parser parser) {
			data_type_attributes _result = (data_type_attributes)m_result;
			data_type_locals _locals = (data_type_locals)m_locals;
			// get the resolver instance
			Parser _resolver = parser;
			// Casting through Object lets the Parser be narrowed to this resolver in every case.
			// If the parser is another subclass, this throws ClassCastException at run time.
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0:
				{
					// The child's DataType object is shared, not copied, so a later setLength here
					// also changes the object the child frame holds.
					_result.res = _locals.c1.res;
				}
				break;
				case 1:
				{
					// Every length step writes to the object placed in _result.res by the step
					// just before it, so that step must run first or this dereferences null.
					_result.res.setLength(_locals.int1.res);
				}
				break;
				case 2:
				{
					_result.res = _locals.varchar1.res;
				}
				break;
				case 3:
				{
					_result.res.setLength(_locals.int3.res);
				}
				break;
				case 4:
				{
					_result.res = _locals.varchar2.res;
				}
				break;
				case 5:
				{
					_result.res.setLength(_locals.int4.res);
				}
				break;
				case 6:
				{
					_result.res = _locals.varchar3.res;
				}
				break;
				case 7:
				{
					_result.res.setLength(_locals.int5.res);
				}
				break;
				case 8:
				{
					_result.res = _locals.nchar.res;
				}
				break;
				case 9:
				{
					_result.res.setLength(_locals.int6.res);
				}
				break;
				case 10:
				{
					_result.res = _locals.nvarchar.res;
				}
				break;
				case 11:
				{
					_result.res.setLength(_locals.int7.res);
				}
				break;
				case 12: // data_type ::= ALPHANUM
				{
					_result.res = new DataType("ALPHANUM");
				}
				break;
				case 13:
				{
					_result.res.setLength(_locals.int8.res);
				}
				break;
				case 14: // data_type ::= TINYINT
				{
					_result.res = new DataType("TINYINT");
				}
				break;
				case 15: // data_type ::= SMALLINT
				{
					_result.res = new DataType("SMALLINT");
				}
				break;
				case 16:
				{
					_result.res = _locals.i.res;
				}
				break;
				case 17: // data_type ::= BIGINT
				{
					_result.res = new DataType("BIGINT");
				}
				break;
				case 18:
				{
					_result.res = _locals.decimal.res;
				}
				break;
				case 19:
				{
					// Case 19 sets the length and case 20 sets the precision. Both act on the
					// object assigned in case 18.
					_result.res.setLength(_locals.int9.res);
				}
				break;
				case 20:
				{
					_result.res.setPrecision(_locals.int10.res);
				}
				break;
				case 21: // data_type ::= SMALLDECIMAL
				{
					_result.res = new DataType("SMALLDECIMAL");
				}
				break;
				case 22: // data_type ::= FLOAT
				{
					_result.res = new DataType("FLOAT");
				}
				break;
				case 23:
				{
					_result.res.setLength(_locals.int11.res);
				}
				break;
				case 24: // data_type ::= REAL
				{
					_result.res = new DataType("REAL");
				}
				break;
				case 25:
				{
					_result.res = _locals.dd.res;
				}
				break;
				case 26: // data_type ::= DATE
				{
					_result.res = new DataType("DATE");
				}
				break;
				case 27: // data_type ::= TIME
				{
					_result.res = new DataType("TIME");
				}
				break;
				case 28:
				{
					_result.res = _locals.timestamp.res;
				}
				break;
				case 29: // data_type ::= LONGDATE
				{
					_result.res = new DataType("LONGDATE");
				}
				break;
				case 30: // data_type ::= SECONDDATE
				{
					_result.res = new DataType("SECONDDATE");
				}
				break;
				case 31: // data_type ::= DAYDATE
				{
					_result.res = new DataType("DAYDATE");
				}
				break;
				case 32: // data_type ::= SECONDTIME
				{
					_result.res = new DataType("SECONDTIME");
				}
				break;
				case 33: // data_type ::= CLOB
				{
					_result.res = new DataType("CLOB");
				}
				break;
				case 34:
				{
					_result.res = _locals.nclob.res;
				}
				break;
				case 35: // data_type ::= BLOB
				{
					_result.res = new DataType("BLOB");
				}
				break;
				case 36: // data_type ::= BINARY
				{
					_result.res = new DataType("BINARY");
				}
				break;
				case 37:
				{
					_result.res.setLength(_locals.int12.res);
				}
				break;
				case 38: // data_type ::= VARBINARY
				{
					_result.res = new DataType("VARBINARY");
				}
				break;
				case 39:
				{
					_result.res.setLength(_locals.int13.res);
				}
				break;
				case 40: // data_type ::= RAW
				{
					_result.res = new DataType("RAW");
				}
				break;
				case 41: // data_type ::= TEXT
				{
					_result.res = new DataType("TEXT");
				}
				break;
				case 42: // data_type ::= BINTEXT
				{
					_result.res = new DataType("BINTEXT");
				}
				break;
				case 43: // data_type ::= SHORTTEXT
				{
					_result.res = new DataType("SHORTTEXT");
				}
				break;
				case 44:
				{
					_result.res.setLength(_locals.int15.res);
				}
				break;
				case 45: // data_type ::= ST_GEOMETRY
				{
					_result.res = new DataType("ST_GEOMETRY");
				}
				break;
				case 46:
				{
					if(_locals.int21.res != null) {
						_result.res.setLength(_locals.int21.res);
					}
				}
				break;
				case 47: // data_type ::= ST_POINT
				{
					_result.res = new DataType("ST_POINT");
				}
				break;
				case 48:
				{
					if(_locals.int22.res != null) {
						_result.res.setLength(_locals.int22.res);
					}
				}
				break;
				case 49: // data_type ::= ST_POINTZ
				{
					_result.res = new DataType("ST_POINTZ");
				}
				break;
				case 50:
				{
					if(_locals.int16.res != null) {
						_result.res.setLength(_locals.int16.res);
					}
				}
				break;
				case 51: // data_type ::= ST_POINTM
				{
					_result.res = new DataType("ST_POINTM");
				}
				break;
				case 52:
				{
					if(_locals.int17.res != null) {
						_result.res.setLength(_locals.int17.res);
					}
				}
				break;
				case 53: // data_type ::= ST_POINTZM
				{
					_result.res = new DataType("ST_POINTZM");
				}
				break;
				case 54:
				{
					// Cases 54 and 55 modify whatever res currently holds, so they depend on an
					// earlier step in the same reduction having set it.
					_result.res.setLength(_locals.int18.res);
				}
				break;
				case 55:
				{
					_result.res.setPrecision(_locals.int19.res);
				}
				break;
				case 56: // data_type ::= BOOLEAN
				{
					_result.res = new DataType("BOOLEAN");
				}
				break;
				// Calls through the enclosing instance rather than the parser argument, since
				// every action class is an inner class of this resolver.
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Each alternative stores the keyword it matched as the type name, so CHAR, CHARACTER and
	 * VARCHAR stay distinct.
	 */
	class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
		char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			char_varchar_attributes _result = (char_varchar_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // char_varchar ::= CHAR
				{
					_result.res = new DataType("CHAR");
				}
				break;
				case 1: // char_varchar ::= CHARACTER
				{
					_result.res = new DataType("CHARACTER");
				}
				break;
				case 2: // char_varchar ::= VARCHAR
				{
					_result.res = new DataType("VARCHAR");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class char_action extends UserStackframeT<char_attributes, NullFrame> {
		char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			char_attributes _result = (char_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // char ::= CHAR
				{
					_result.res = new DataType("CHAR");
				}
				break;
				case 1: // char ::= CHARACTER
				{
					_result.res = new DataType("CHARACTER");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * This rule also accepts CHAR and CHARACTER. The resulting name is the keyword written, not
	 * VARCHAR.
	 */
	class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
		varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar_attributes _result = (varchar_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // varchar ::= VARCHAR
				{
					_result.res = new DataType("VARCHAR");
				}
				break;
				case 1: // varchar ::= CHAR
				{
					_result.res = new DataType("CHAR");
				}
				break;
				case 2: // varchar ::= CHARACTER
				{
					_result.res = new DataType("CHARACTER");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
		varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar1_attributes _result = (varchar1_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // varchar1 ::= VARCHAR1
				{
					_result.res = new DataType("VARCHAR1");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
		varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar2_attributes _result = (varchar2_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // varchar2 ::= VARCHAR2
				{
					_result.res = new DataType("VARCHAR2");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
		varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar3_attributes _result = (varchar3_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // varchar3 ::= VARCHAR3
				{
					_result.res = new DataType("VARCHAR3");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
		nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
			super(attributes, new nchar_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nchar_attributes _result = (nchar_attributes)m_result;
			nchar_locals _locals = (nchar_locals)m_locals;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // nchar ::= NCHAR
				{
					_result.res = new DataType("NCHAR");
				}
				break;
				case 1:
				{
					// The name comes from the child's keyword, CHAR or CHARACTER, not NCHAR.
					_result.res = _locals.c.res;
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
		nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
			super(attributes, new nvarchar_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nvarchar_attributes _result = (nvarchar_attributes)m_result;
			nvarchar_locals _locals = (nvarchar_locals)m_locals;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // nvarchar ::= NVARCHAR
				{
					_result.res = new DataType("NVARCHAR");
				}
				break;
				case 1:
				{
					// Reuses the varchar child's DataType, so the name is VARCHAR, CHAR or
					// CHARACTER.
					_result.res = _locals.varchar.res;
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class int_action extends UserStackframeT<int_attributes, NullFrame> {
		int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			int_attributes _result = (int_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			// INT and INTEGER give different names, so code comparing names must accept both.
			switch(_action_num) {
				case 0:
				{
					_result.res = new DataType("INT");
				}
				break;
				case 1:
				{
					_result.res = new DataType("INTEGER");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
		decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			decimal_attributes _result = (decimal_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // decimal ::= DEC
				{
					_result.res = new DataType("DEC");
				}
				break;
				case 1: // decimal ::= DECIMAL
				{
					_result.res = new DataType("DECIMAL");
				}
				break;
				case 2: // decimal ::= NUMERIC
				{
					_result.res = new DataType("NUMERIC");
				}
				break;
				case 3: // decimal ::= NUMBER
				{
					_result.res = new DataType("NUMBER");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class double_action extends UserStackframeT<double_attributes, NullFrame> {
		double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			double_attributes _result = (double_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			// Both alternatives produce the same DOUBLE name, so later code cannot tell which was
			// written.
			switch(_action_num) {
				case 0:
				{
					_result.res = new DataType("DOUBLE");
				}
				break;
				case 1:
				{
					_result.res = new DataType("DOUBLE");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
		timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			timestamp_attributes _result = (timestamp_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // timestamp ::= TIMESTAMP
				{
					_result.res = new DataType("TIMESTAMP");
				}
				break;
				case 1: // timestamp ::= DATETIME
				{
					_result.res = new DataType("DATETIME");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
		clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			clob_attributes _result = (clob_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			// TEXT is accepted here as a spelling of a CLOB column, alongside the separate TEXT
			// alternative in data_type.
			switch(_action_num) {
				case 0: // clob ::= CLOB
				{
					_result.res = new DataType("CLOB");
				}
				break;
				case 1: // clob ::= TEXT
				{
					_result.res = new DataType("TEXT");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
		nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
			super(attributes, new nclob_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nclob_attributes _result = (nclob_attributes)m_result;
			nclob_locals _locals = (nclob_locals)m_locals;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // nclob ::= NCLOB
				{
					_result.res = new DataType("NCLOB");
				}
				break;
				case 1: // nclob ::= NTEXT
				{
					_result.res = new DataType("NTEXT");
				}
				break;
				case 2:
				{
					// Passes on the clob child's DataType, giving the name CLOB or TEXT rather
					// than NCLOB.
					_result.res = _locals.clob.res;
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Step 0 opens and registers a block scope. Step 1 builds the body clause and closes that
	 * scope.
	 */
	class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {
		proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
			super(attributes, new proc_body_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			proc_body_attributes _result = (proc_body_attributes)m_result;
			proc_body_locals _locals = (proc_body_locals)m_locals;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0:
				{
					// Token positions passed to getTok are relative to this rule. The scope starts
					// at the rule's first token.
					_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1));
					// The scope is registered with the resolver so step 1 can get it back through
					// getBlock(1). The attribute alone is not reread.
					_generated_resolver.addBlockScope(_result.currentBlock);
				}
				break;
				case 1:
				{
					// May be null when the declaration list produced no vars_res.
					_result.vars_res = _locals.opt_proc_decl_list.vars_res;
					// The cast depends on the factory returning an ASTProcedureBodyClause for this
					// call. The clause spans from token 1 to token 2.
					_result.body_res = (ASTProcedureBodyClause)_generated_resolver.getCreationFactory().createASTProcedureBodyClause(getTok(_resolver, this, 1), getTok(_resolver, this, 2));
					// The body ends at token 3, one position past where the block scope ends.
					_result.body_res.setEndToken(getTok(_resolver, this, 3));
					// Replaces the step 0 reference with the block the resolver reports at level
					// 1. The end token is updated on that object.
					_result.currentBlock = _generated_resolver.getBlock(1);
					// The block's end is token 2, while the body clause ends at token 3.
					_result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Resolver for procedure bodies. Each nested *_action frame runs the semantic actions of one
 * grammar rule, selected by action number, and stores its output in the rule's *_attributes
 * object.
 */
	
	
	
	
	/**
	 * Action 0 creates the parameter-list clause. Action 1 runs once for each declaration and
	 * appends its variables to that clause.
	 */
	class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
		opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
			super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes) m_result;
			opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals) m_locals;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			// This must run before action 1, which appends to vars_res and would fail on a null
			// list.
			case 0:
				_result.vars_res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
				break;
			case 1:
				// A declaration that produced no list is skipped. The parameter list stays valid
				// but contains fewer entries.
				if(_locals.proc_decl.var_res != null)
				{
					_result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
				}
				break;
				
			// Action numbers come from the grammar tables. Any number without a case here is
			// reported instead of being ignored.
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	
	class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {
		proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
			super(attributes, new proc_decl_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_decl_attributes _result = (proc_decl_attributes) m_result;
			proc_decl_locals _locals = (proc_decl_locals) m_locals;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				// The same list object is returned upward and registered in the current symbols.
				// Later changes to it show up in both places.
				_result.var_res = _locals.proc_var.res;
				_generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	
	
	
	class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {
		proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
			super(attributes, new proc_var_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_var_attributes _result = (proc_var_attributes) m_result;
			proc_var_locals _locals = (proc_var_locals) m_locals;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				// LOCAL marks these names as block variables rather than procedure parameters. One
				// declaration statement covers every name in column_name_list, all with the same
				// data type.
				_result.res = (ASTVariableDeclarationStatementList)_generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	

	/**
	 * Action 0 opens a block scope at token 1 and pushes it to the resolver. Action 1 finds the
	 * block by token 1's line and sets its end. The while, for and loop frames below follow the
	 * same pattern.
	 */
	class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
		proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_block_attributes _result = (proc_block_attributes) m_result;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				//open new scope stack frame
				_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1), null);
				_generated_resolver.addBlockScope(_result.currentBlock);
				break;
			case 1:
				//close current top scope stack frame, close current block scope
				_result.currentBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1).m_line);
				// Token 2 becomes the block's end token.
				_result.currentBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2));
				break;
				
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame> {
		proc_block_while_action(Stackframe BP, IRuleInfo rule_info, proc_block_while_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_block_while_attributes _result = (proc_block_while_attributes) m_result;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				//open new scope stack frame
				_result.whileBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1), null);
				_generated_resolver.addBlockScope(_result.whileBlock);
				break;
			case 1:
				//close current top scope stack frame, close current block scope
				_result.whileBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1).m_line);
				_result.whileBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2));
				break;
				
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame> {
		proc_block_for_action(Stackframe BP, IRuleInfo rule_info, proc_block_for_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_block_for_attributes _result = (proc_block_for_attributes) m_result;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				//open new scope stack frame
				_result.forBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1), null);
				// Only FOR blocks get this flag in this file, so their start line may hold a
				// variable declaration.
				_result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
				_generated_resolver.addBlockScope(_result.forBlock);
				break;
			case 1:
				//close current top scope stack frame, close current block scope
				_result.forBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1).m_line);
				_result.forBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2));
				break;
				
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame> {
		proc_block_loop_action(Stackframe BP, IRuleInfo rule_info, proc_block_loop_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_block_loop_attributes _result = (proc_block_loop_attributes) m_result;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				//open new scope stack frame
				_result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1), null);
				_generated_resolver.addBlockScope(_result.loopBlock);
				break;
			case 1:
				//close current top scope stack frame, close current block scope
				_result.loopBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1).m_line);
				_result.loopBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2));
				break;
				
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {
		proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_assign_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_assign_locals _locals = (proc_assign_locals) m_locals;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				// The assigned name is recorded as a usage in the current scope, so references can
				// be resolved against declarations in enclosing blocks.
				_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	
	
	class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {
		proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_single_assign_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_single_assign_locals _locals = (proc_single_assign_locals) m_locals;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				// A select-into target is recorded through a separate usage kind, unlike a plain
				// assignment.
				_generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	/**
	 * Action 0 opens the IF scope. Action 1 handles an ELSEIF, action 2 the ELSE, and action 3
	 * closes whichever branch is still open at token 4.
	 */
	class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
		proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_if_attributes _result = (proc_if_attributes) m_result;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				//open new scope stack frame
				_result.ifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1), null);
				_generated_resolver.addBlockScope(_result.ifBlock);
				break;
			case 1:
				// A null token 2 means no ELSEIF was matched in this pass, so no scope is opened
				// or closed here.
				if(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2) != null){
					//close previous scope stack frame, close previous block scope
					if (_result.prevElseIf != null) {
						_result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
						_result.prevElseifBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2));
					}
					//open new scope stack frame
					_result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2), null);
					// The IF block's end is set only by the first ELSEIF. Later ELSEIFs leave it
					// alone and close the previous ELSEIF block instead.
					_result.ifBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1).m_line);
					if (_result.ifBlock.getEndToken() == null) {
						_result.ifBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2));
					}
					_generated_resolver.addBlockScope(_result.currentElseifBlock);
					// Remember this ELSEIF so that the next ELSEIF can find its block by line and
					// close it at its own token.
					_result.prevElseIf = DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2);
				}
				break;
			case 2:
				// Token 3 is treated as the ELSE branch. When it is present, the else scope is
				// opened, and the branch before it ends at the ELSE token.
				if(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3) != null){
					//open new scope stack frame
					_result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3), null);
					_generated_resolver.addBlockScope(_result.elseBlock);
					// If an ELSEIF was matched, the ELSEIF block that began at token 2 is closed.
					// Otherwise the IF block itself ends at ELSE.
					if(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2) != null){
						//close current scope stack frame, close current block scope
						_result.currentElseifBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2).m_line);
						_result.currentElseifBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3));
					} else {
						//close top scope stack frame, close current block scope
						_result.ifBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1).m_line);
						_result.ifBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3));
					}
				}
				break;
			case 3:
				// Exactly one of the four token-2/token-3 combinations applies. The last open
				// block, whether if, elseif or else, gets token 4 as its end. With no ELSEIF and
				// no ELSE, that block is the IF block.
				if(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2) == null && DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3) == null){
					//close top scope stack frame, close current block scope
					_result.ifBlock= _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1).m_line);
					_result.ifBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 4));
				}
				// An ELSE block is always the last branch, so it is closed whether or not an
				// ELSEIF came before it.
				if(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3) != null && DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2) == null){
					//close current scope stack frame, close current block scope
					_result.elseBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3).m_line);
					_result.elseBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 4));
				}
				if(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3) == null && DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2) != null){
					//close current scope stack frame, close current block scope
					_result.currentElseifBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2).m_line);
					_result.currentElseifBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 4));
				}
				if(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3) != null && DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2) != null){
					//close current scope stack frame, close current block scope
					_result.elseBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3).m_line);
					_result.elseBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 4));
				}
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
		proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_for_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_for_locals _locals = (proc_for_locals) m_locals;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				// The loop variable name is recorded as a usage in the current symbols.
				_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

/*
 * Each grammar rule here has up to three parts: an attributes class (the rule's result), a locals
 * class (the values of its sub-rules), and an action frame. The parser calls performAction with an
 * action number to run the matching semantic step.
 */

	/**
	 * Action 0 registers a usage of the iterated variable, looks up its type, and, for cursors
	 * only, declares column1 with that type and adds the declaration to the current symbols.
	 */
	class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {

		proc_foreach_action(Stackframe BP, IRuleInfo rule_info,
				proc_foreach_attributes attributes) {
			super(attributes, new proc_foreach_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
			proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			// Only action 0 exists. Any other number reaches assertUnexpectedActionNumber.
			switch (_action_num) {
			case 0:
				// If the iterated variable is declared and is a cursor, declare
				// the loop variable with its data type; otherwise mark it suspicious.
				if (_generated_resolver
						.isVariableDeclared(_locals.column2.res.m_lexem)) {
					// add usage to current symbols
					_generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
					// dt1 is assigned only when column2 names a declared variable. If the variable
					// is undeclared, nothing is recorded here, so dt1 and
					// variableDeclarationStatement keep their previous values.
					_result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
					// The comparison is exact and case-sensitive, and calling equals on the
					// literal keeps a null type id from throwing. Only a type id of exactly CURSOR
					// declares the loop variable.
					if ("CURSOR".equals(_result.dt1.getTypeId())) {

						_result.variableDeclarationStatement = (ASTVariableDeclarationStatement) _generated_resolver
								.getCreationFactory()
								.createASTVariableDeclaration(_locals.column1.res,
										_result.dt1, ParameterDirection.LOCAL);
						// put the declaration statement into the current symbols.
						_generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
					} else {
						// A declared variable that is not a cursor only gets its token flagged as
						// suspicious. Parsing goes on, and variableDeclarationStatement stays
						// null.
						_locals.column2.res.m_err_state = ErrorState.Suspicious;
					}
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {

		func_array_action(Stackframe BP, IRuleInfo rule_info,
				NullFrame attributes) {
			super(attributes, new func_array_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			func_array_locals _locals = (func_array_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// The flag is set on the expr alias only, not on NT_expr56.
				_locals.expr.isArrayAgg = true;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_key_value_pair_action extends
			UserStackframeT<NullFrame, proc_key_value_pair_locals> {

		proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info,
				NullFrame attributes) {
			super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// The usage is registered from the column_name alias, not from NT_column_name10.
				// Only the alias's res is read here.
				_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_ref_action extends
			UserStackframeT<column_ref_attributes, column_ref_locals> {

		column_ref_action(Stackframe BP, IRuleInfo rule_info,
				column_ref_attributes attributes) {
			super(attributes, new column_ref_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			column_ref_attributes _result = (column_ref_attributes) m_result;
			column_ref_locals _locals = (column_ref_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			// Actions 0 to 2 build a dotted reference of up to three parts from n1, n2 and n3.
			// Action 3 is the separate sharp_name form.
			switch (_action_num) {
			case 0:
				_result.res = _locals.n1.res.m_lexem;
				break;
			case 1:
				// This appends to the string set by action 0, so action 0 must run first. If res
				// were still null, Java string concatenation would begin the result with the text
				// "null".
				_result.res += _generated_resolver.concatDot2Token(_locals.n2.res);
				break;
			case 2:
				_result.res += _generated_resolver.concatDot2Token(_locals.n3.res);
				break;
			case 3:
				// This alternative replaces res instead of appending to it. The reference starts
				// from the sharp_name lexeme, followed by whatever concatDot2Token returns for n4.
				_result.res = _locals.sharp_name.res.m_lexem
				+ _generated_resolver.concatDot2Token(_locals.n4.res);
				break; 
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class udt_ref_action extends
			UserStackframeT<udt_ref_attributes, udt_ref_locals> {

		udt_ref_action(Stackframe BP, IRuleInfo rule_info,
				udt_ref_attributes attributes) {
			super(attributes, new udt_ref_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			udt_ref_attributes _result = (udt_ref_attributes) m_result;
			udt_ref_locals _locals = (udt_ref_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType(_locals.name1.res,
						_locals.name2.res, _locals.name3.res, true);
				break;
			case 1:
				// Action 0 and action 1 may both run in the same frame. Because of the null check,
				// the three-part DataType built first is never overwritten by the single-name
				// form.
				if (_result.res == null) // I.e. the qualified form was not already handled
					_result.res = new DataType(_locals.name1.res, true);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class name_action extends UserStackframeT<name_attributes, NullFrame> {

		name_action(Stackframe BP, IRuleInfo rule_info,
				name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			name_attributes _result = (name_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = getTok(_resolver, this, 1);
				break;
			case 1:
				// This alternative reads the token at index 2 of this frame instead of index 1.
				// Which index applies depends on which action number the parser sends.
				_result.res = getTok(_resolver, this, 2);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class schema_name_action extends
			UserStackframeT<schema_name_attributes, schema_name_locals> {

		schema_name_action(Stackframe BP, IRuleInfo rule_info,
				schema_name_attributes attributes) {
			super(attributes, new schema_name_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			schema_name_attributes _result = (schema_name_attributes) m_result;
			schema_name_locals _locals = (schema_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class table_name_action extends
			UserStackframeT<table_name_attributes, table_name_locals> {

		table_name_action(Stackframe BP, IRuleInfo rule_info,
				table_name_attributes attributes) {
			super(attributes, new table_name_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			table_name_attributes _result = (table_name_attributes) m_result;
			table_name_locals _locals = (table_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_name_action extends
			UserStackframeT<column_name_attributes, column_name_locals> {

		column_name_action(Stackframe BP, IRuleInfo rule_info,
				column_name_attributes attributes) {
			super(attributes, new column_name_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			column_name_attributes _result = (column_name_attributes) m_result;
			column_name_locals _locals = (column_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class query_name_action extends
			UserStackframeT<query_name_attributes, query_name_locals> {

		query_name_action(Stackframe BP, IRuleInfo rule_info,
				query_name_attributes attributes) {
			super(attributes, new query_name_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			query_name_attributes _result = (query_name_attributes) m_result;
			query_name_locals _locals = (query_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class udt_name_action extends
			UserStackframeT<udt_name_attributes, NullFrame> {

		udt_name_action(Stackframe BP, IRuleInfo rule_info,
				udt_name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			udt_name_attributes _result = (udt_name_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = getTok(_resolver, this, 1);
				break;
			case 1:
				// This uses the same index choice as name_action: action 0 reads index 1, and
				// action 1 reads index 2.
				_result.res = getTok(_resolver, this, 2);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class sharp_name_action extends
			UserStackframeT<sharp_name_attributes, sharp_name_locals> {

		sharp_name_action(Stackframe BP, IRuleInfo rule_info,
				sharp_name_attributes attributes) {
			super(attributes, new sharp_name_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			sharp_name_attributes _result = (sharp_name_attributes) m_result;
			sharp_name_locals _locals = (sharp_name_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.name.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class base_table_element_list_action
			extends
			UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {

		base_table_element_list_action(Stackframe BP, IRuleInfo rule_info,
				base_table_element_list_attributes attributes) {
			super(attributes, new base_table_element_list_locals(), BP,
					rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
			base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// The list must be created here before actions 1 and 2 run. Both of them call
				// addVariableDeclaration on res and would throw if it were still null.
				_result.res = (ASTProcedureParamListClause) _generated_resolver
						.getCreationFactory()
						.createASTProcedureParamListClause();
				break;
			case 1:
				//add the element to the parameter list.
				_result.res.addVariableDeclaration(_locals.element1.res);
				break;
			case 2:
				// Each further element is appended after element1, so the list keeps the order in
				// which the elements were parsed. For example, three columns give three
				// declarations in source order.
				_result.res.addVariableDeclaration(_locals.elementN.res);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class base_table_element_action
			extends
			UserStackframeT<base_table_element_attributes, base_table_element_locals> {

		base_table_element_action(Stackframe BP, IRuleInfo rule_info,
				base_table_element_attributes attributes) {
			super(attributes, new base_table_element_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			base_table_element_attributes _result = (base_table_element_attributes) m_result;
			base_table_element_locals _locals = (base_table_element_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.column_def.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class unique_constraint_def_action
			extends
			UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {

		unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info,
				unique_constraint_def_attributes attributes) {
			super(attributes, new unique_constraint_def_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
			unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// This assigns the same list object that column_name_list holds, so later changes
				// to either one are visible through both.
				_result.list = _locals.column_name_list.list;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_def_action
			extends
			UserStackframeT<column_def_attributes, column_def_locals> {

		column_def_action(Stackframe BP, IRuleInfo rule_info,
				column_def_attributes attributes) {
			super(attributes, new column_def_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			column_def_attributes _result = (column_def_attributes) m_result;
			column_def_locals _locals = (column_def_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// Table columns are declared with LOCAL direction, just like loop variables in
				// proc_foreach.
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver
						.getCreationFactory()
						.createASTVariableDeclaration(_locals.column_name.res,
								_locals.data_type.res, ParameterDirection.LOCAL);
				// The key flag is only ever set, never cleared. A column without the key option
				// keeps whatever default the declaration object was created with.
				if (_locals.isKey.isKey) {
					_result.res.setIsKey();
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Each nested action class keys its cases on the action number the parser passes in, and any
 * number outside the listed cases goes to assertUnexpectedActionNumber. Renumbering rule
 * alternatives therefore means renumbering these cases to match.
 */

	/**
	 * Copies the key flag up from the nested column option. The list ends up true only when the
	 * column_def_opt action ran its case 0 on the same attribute object.
	 */
	class column_def_opt_list_action extends
			UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {
		column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info,
				column_def_opt_list_attributes attributes) {
			super(attributes, new column_def_opt_list_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
			column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
			Parser _resolver = parser;
			// The cast through Object compiles for any Parser. It throws ClassCastException at run
			// time if the parser passed in is not this resolver type.
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.isKey = _locals.isKey.isKey;
				break;
			default:
				// The error goes to the enclosing resolver instance, which need not be the parser
				// passed to performAction.
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Uses NullFrame because this rule keeps no locals. Its only action marks the column as a key.
	 */
	class column_def_opt_action extends
			UserStackframeT<column_def_opt_attributes, NullFrame> {
		column_def_opt_action(Stackframe BP, IRuleInfo rule_info,
				column_def_opt_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			column_def_opt_attributes _result = (column_def_opt_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.isKey = true;
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Each case number selects one constant alternative and forwards the token from the matching
	 * child. For example, case 4 takes the token from real_const and case 10 takes it from
	 * interval_const. The order here has to match the alternative numbering of the rule.
	 */
	class constant_action extends
			UserStackframeT<constant_attributes, constant_locals> {
		constant_action(Stackframe BP, IRuleInfo rule_info,
				constant_attributes attributes) {
			super(attributes, new constant_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			constant_attributes _result = (constant_attributes) m_result;
			constant_locals _locals = (constant_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.int_const.res;
				break;
			case 1:
				_result.res = _locals.bit_const.res;
				break;
			case 2:
				_result.res = _locals.hex_const.res;
				break;
			case 3:
				_result.res = _locals.bstr_const.res;
				break;
			case 4:
				_result.res = _locals.real_const.res;
				break;
			case 5:
				_result.res = _locals.str_const.res;
				break;
			case 6:
				_result.res = _locals.nstr_const.res;
				break;
			case 7:
				_result.res = _locals.date_const.res;
				break;
			case 8:
				_result.res = _locals.time_const.res;
				break;
			case 9:
				_result.res = _locals.timestamp_const.res;
				break;
			case 10:
				_result.res = _locals.interval_const.res;
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Case 0 forwards a plain constant. Cases 1 and 2 forward an int or real child token, and only
	 * that child token is kept as res.
	 */
	class signed_constant_action extends
			UserStackframeT<signed_constant_attributes, signed_constant_locals> {
		signed_constant_action(Stackframe BP, IRuleInfo rule_info,
				signed_constant_attributes attributes) {
			super(attributes, new signed_constant_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			signed_constant_attributes _result = (signed_constant_attributes) m_result;
			signed_constant_locals _locals = (signed_constant_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.constant.res;
				break;
			case 1:
				_result.res = _locals.int_const.res;
				break;
			case 2:
				_result.res = _locals.real_const.res;
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class nstr_const_action extends
			UserStackframeT<nstr_const_attributes, NullFrame> {
		nstr_const_action(Stackframe BP, IRuleInfo rule_info,
				nstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			nstr_const_attributes _result = (nstr_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			// The index 1 passed to getTok picks the symbol of this rule that supplies the token.
			// All single-token constant rules below read position 1 the same way.
			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class date_const_action extends
			UserStackframeT<date_const_attributes, NullFrame> {
		date_const_action(Stackframe BP, IRuleInfo rule_info,
				date_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			date_const_attributes _result = (date_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class time_const_action extends
			UserStackframeT<time_const_attributes, NullFrame> {
		time_const_action(Stackframe BP, IRuleInfo rule_info,
				time_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			time_const_attributes _result = (time_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class timestamp_const_action extends
			UserStackframeT<timestamp_const_attributes, NullFrame> {
		timestamp_const_action(Stackframe BP, IRuleInfo rule_info,
				timestamp_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			timestamp_const_attributes _result = (timestamp_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class interval_const_action extends
			UserStackframeT<interval_const_attributes, NullFrame> {
		interval_const_action(Stackframe BP, IRuleInfo rule_info,
				interval_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			interval_const_attributes _result = (interval_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class int_const_action extends
			UserStackframeT<int_const_attributes, NullFrame> {
		int_const_action(Stackframe BP, IRuleInfo rule_info,
				int_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			int_const_attributes _result = (int_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class bit_const_action extends
			UserStackframeT<bit_const_attributes, NullFrame> {
		bit_const_action(Stackframe BP, IRuleInfo rule_info,
				bit_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			bit_const_attributes _result = (bit_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class hex_const_action extends
			UserStackframeT<hex_const_attributes, NullFrame> {
		hex_const_action(Stackframe BP, IRuleInfo rule_info,
				hex_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			hex_const_attributes _result = (hex_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class real_const_action extends
			UserStackframeT<real_const_attributes, NullFrame> {
		real_const_action(Stackframe BP, IRuleInfo rule_info,
				real_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			real_const_attributes _result = (real_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class bstr_const_action extends
			UserStackframeT<bstr_const_attributes, NullFrame> {
		bstr_const_action(Stackframe BP, IRuleInfo rule_info,
				bstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			bstr_const_attributes _result = (bstr_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class str_const_action extends
			UserStackframeT<str_const_attributes, NullFrame> {
		str_const_action(Stackframe BP, IRuleInfo rule_info,
				str_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			str_const_attributes _result = (str_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * There are two alternatives. Case 0 reads the token at position 1 and case 1 reads the token
	 * at position 2, so in case 1 the name is preceded by another symbol.
	 */
	class param_action extends UserStackframeT<param_attributes, param_locals> {
		param_action(Stackframe BP, IRuleInfo rule_info,
				param_attributes attributes) {
			super(attributes, new param_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			param_attributes _result = (param_attributes) m_result;
			param_locals m_locals = (param_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				// The usage is recorded before res is set. Both steps must use the same position,
				// so that the recorded usage and the token handed upward are the same symbol.
				_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver,
						this, 1));
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			case 1:
				// This case uses position 2 in both calls. Changing one index without the other
				// makes the recorded usage differ from res.
				_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver,
						this, 2));
				_result.res = SQLParserBase.getTok(_resolver, this, 2);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * This works like param case 0. It records the table variable token as a usage in the current
	 * symbols and then returns that same token as res.
	 */
	class table_variable_action extends
			UserStackframeT<table_variable_attributes, NullFrame> {
		table_variable_action(Stackframe BP, IRuleInfo rule_info,
				table_variable_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			table_variable_attributes _result = (table_variable_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver,
						this, 1));
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Resolver for the SQL procedure XML grammar. It maps frame numbers to the
 * attribute holders and action objects used while parsing DDL, procedure,
 * data type, constant, expression, subquery, table and hint rules.
 */
	
	/**
	 * Builds the stack frame for one grammar frame number, in one of two shapes. A scope frame
	 * opens a fresh locals object for a rule and passes Stackframe.nullFrame as its attribute
	 * holder, since the rule itself returns nothing through it. An action frame casts the local
	 * base of the frame at m_current.m_BP.ptr() to one specific locals class and hands one field
	 * of it to the action as the holder it writes its result into. That cast holds only when the
	 * frame at the base pointer was opened with exactly that locals class. If frame numbers and
	 * rule nesting get out of step, the cast throws ClassCastException during parsing; it does not
	 * fail silently. Every frame, of either shape, takes the current base pointer as its parent,
	 * so results flow back only into the enclosing rule's locals.
	 */
	Stackframe createFrame0 (int frame_num, IRuleInfo rule_info) {
		switch (frame_num) {
	  // Outermost scope. It opens sql_locals, whose NT_ddl1 holder case 2 reads. This frame must
	  // be current when case 2 runs, or the cast there fails.
	  case 1: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new sql_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // The base frame must be the sql_locals scope from case 1. The holder stays owned by that
	  // scope, so the DDL result survives after ddl_action's frame is gone.
	  case 2: {
			ddl_attributes address_of = ((sql_locals)(m_current.m_BP.ptr().m_local_base)).NT_ddl1;
			return new ddl_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The base frame must hold ddl_locals. Of its two holders, this case hands out create_proc.
	  case 3: {
			create_proc_attributes address_of = ((ddl_locals)(m_current.m_BP.ptr().m_local_base)).create_proc;
			return new create_proc_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The cast names create_proc_locals. The create_sqlscript2 holder therefore lives in the
	  // frame of the create_proc rule, not in ddl_locals.
	  case 4: {
			create_sqlscript2_attributes address_of = ((create_proc_locals)(m_current.m_BP.ptr().m_local_base)).create_sqlscript2;
			return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // head1 belongs to create_sqlscript2_locals. Cases 102 and 103 fill ai1 and body1 in the
	  // same locals, so the head, the AS/IS token and the body of one procedure all sit side by
	  // side in one scope.
	  case 5: {
			create_procedure_head_attributes address_of = ((create_sqlscript2_locals)(m_current.m_BP.ptr().m_local_base)).head1;
			return new create_procedure_head_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The table_ref read here comes from create_procedure_head_locals. Table references
	  // elsewhere use their own slots in table_term_locals and hint_stmt_locals, so a reference in
	  // a procedure head never shares a holder with one in a query.
	  case 6: {
			table_ref_attributes address_of = ((create_procedure_head_locals)(m_current.m_BP.ptr().m_local_base)).table_ref;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 7, 8, 10, 11 and 12 bind name_action and sharp_name_action to distinct slots (name1,
	  // sname2, name2, sname3, sname) of table_ref_locals. The table_ref rule can then read each
	  // part of a qualified name from its own field, and a later part does not overwrite an
	  // earlier one.
	  case 7: {
			name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).name1;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 8: {
			sharp_name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).sname2;
			return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The base here is the sharp_name rule's frame, not table_ref's. The plain name inside a
	  // sharp name is stored one level deeper than the names in cases 7 and 10.
	  case 9: {
			name_attributes address_of = ((sharp_name_locals)(m_current.m_BP.ptr().m_local_base)).name;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 10: {
			name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).name2;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 11: {
			sharp_name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).sname3;
			return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 12: {
			sharp_name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).sname;
			return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 13: {
			opt_proc_param_list_attributes address_of = ((create_procedure_head_locals)(m_current.m_BP.ptr().m_local_base)).opt_proc_param_list;
			return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // opt_proc_param_list owns a single proc_param_list holder. Cases 15 and 101 then fill
	  // param1 and paramN, two separate slots of proc_param_list_locals.
	  case 14: {
			proc_param_list_attributes address_of = ((opt_proc_param_list_locals)(m_current.m_BP.ptr().m_local_base)).proc_param_list;
			return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 15: {
			proc_param_attributes address_of = ((proc_param_list_locals)(m_current.m_BP.ptr().m_local_base)).param1;
			return new proc_param_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 16, 17, 72 to 79, 80 and 95 all cast to proc_param_locals but use different slots:
	  // param1, param2, param4 and param5; dt1, dt2, dt4 and dt5; mode4 and mode5. Each
	  // alternative of the parameter rule writes to its own fields, so the rule can tell which
	  // alternative matched by which slots are non-null.
	  case 16: {
			proc_param_name_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param1;
			return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 17: {
			proc_data_type_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt1;
			return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The data type of a parameter is reached through two levels. proc_data_type_locals holds
	  // data_type (here) or udt_ref (case 68), and every built-in type below reads from
	  // data_type_locals.
	  case 18: {
			data_type_attributes address_of = ((proc_data_type_locals)(m_current.m_BP.ptr().m_local_base)).data_type;
			return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 19: {
			char_varchar_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).c1;
			return new char_varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Every int_const_action under a data type gets its own slot of data_type_locals: int1, int3
	  // to int22, NT_int_const20 and NT_int_const21. A length, precision or scale for one type
	  // alternative never lands in the field another alternative reads.
	  case 20: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int1;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 21: {
			varchar1_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).varchar1;
			return new varchar1_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 22: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int3;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 23: {
			varchar2_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).varchar2;
			return new varchar2_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 24: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int4;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 25: {
			varchar3_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).varchar3;
			return new varchar3_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 26: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int5;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 27: {
			nchar_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).nchar;
			return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The base here is the nchar rule's frame: char_action nests inside nchar_action rather than
	  // sitting directly under data_type. Cases 33 and 46 follow the same pattern, with varchar
	  // under nvarchar and clob under nclob.
	  case 28: {
			char_attributes address_of = ((nchar_locals)(m_current.m_BP.ptr().m_local_base)).c;
			return new char_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 29: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int6;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 30, 35, 37, 47 and 52 each open a fresh opt_collate_locals. A collation name parsed
	  // for one type gets a new NT_name4 holder and is not carried over from an earlier one.
	  case 30: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // The base must be an opt_collate_locals scope opened by one of cases 30, 35, 37, 47 or 52.
	  case 31: {
			name_attributes address_of = ((opt_collate_locals)(m_current.m_BP.ptr().m_local_base)).NT_name4;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 32: {
			nvarchar_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).nvarchar;
			return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 33: {
			varchar_attributes address_of = ((nvarchar_locals)(m_current.m_BP.ptr().m_local_base)).varchar;
			return new varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 34: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int7;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 35: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 36: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int8;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 37: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 38: {
			int_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).i;
			return new int_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 39: {
			decimal_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).decimal;
			return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 40: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int9;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 41: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int10;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 42: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int11;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 43: {
			double_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).dd;
			return new double_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 44: {
			timestamp_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).timestamp;
			return new timestamp_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 45: {
			nclob_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).nclob;
			return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 46: {
			clob_attributes address_of = ((nclob_locals)(m_current.m_BP.ptr().m_local_base)).clob;
			return new clob_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 47: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 48: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int12;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 49: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int13;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 50: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int14;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 51: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int15;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 53, 56, 58 and 60 each open a fresh opt_srid_locals. Case 54 reads NT_int_const15
	  // from whichever of them is current.
	  case 52: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 53: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 54: {
			int_const_attributes address_of = ((opt_srid_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const15;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 55: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int21;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 56: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 57: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int22;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 58: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 59: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int16;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 60: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 61: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int17;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 62: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const20;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 63: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const21;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 64: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int18;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 65: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int19;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // opt_array_size opens its own scope, so the size constant in case 67 has a holder separate
	  // from the data type's own int slots.
	  case 66: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 67: {
			int_const_attributes address_of = ((opt_array_size_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const24;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // A user-defined type name can be written with up to three parts. Cases 69 to 71 store them
	  // in name1, name2 and name3 of udt_ref_locals.
	  case 68: {
			udt_ref_attributes address_of = ((proc_data_type_locals)(m_current.m_BP.ptr().m_local_base)).udt_ref;
			return new udt_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 69: {
			udt_name_attributes address_of = ((udt_ref_locals)(m_current.m_BP.ptr().m_local_base)).name1;
			return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 70: {
			udt_name_attributes address_of = ((udt_ref_locals)(m_current.m_BP.ptr().m_local_base)).name2;
			return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 71: {
			udt_name_attributes address_of = ((udt_ref_locals)(m_current.m_BP.ptr().m_local_base)).name3;
			return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 72: {
			proc_param_name_unquoted_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param2;
			return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 73: {
			proc_data_type_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt2;
			return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 74: {
			proc_param_mode_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).mode4;
			return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 75: {
			proc_param_name_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param4;
			return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 76: {
			proc_data_type_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt4;
			return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 77: {
			proc_param_mode_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).mode5;
			return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 78: {
			proc_param_name_unquoted_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param5;
			return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 79: {
			proc_data_type_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt5;
			return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // A default value for a parameter is built in two steps. signed_constant_locals holds either
	  // constant (case 81) or int_const or real_const (cases 93 and 94). constant_locals then
	  // gives each literal kind its own slot (cases 82 to 92).
	  case 80: {
			signed_constant_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).signed_constant;
			return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 81: {
			constant_attributes address_of = ((signed_constant_locals)(m_current.m_BP.ptr().m_local_base)).constant;
			return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 82: {
			int_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).int_const;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 83: {
			bit_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).bit_const;
			return new bit_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 84: {
			hex_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).hex_const;
			return new hex_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 85: {
			bstr_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).bstr_const;
			return new bstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 86: {
			real_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).real_const;
			return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 87: {
			str_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).str_const;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 88: {
			nstr_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).nstr_const;
			return new nstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 89: {
			date_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).date_const;
			return new date_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 90: {
			time_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).time_const;
			return new time_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 91: {
			timestamp_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).timestamp_const;
			return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 92: {
			interval_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).interval_const;
			return new interval_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 93: {
			int_const_attributes address_of = ((signed_constant_locals)(m_current.m_BP.ptr().m_local_base)).int_const;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 94: {
			real_const_attributes address_of = ((signed_constant_locals)(m_current.m_BP.ptr().m_local_base)).real_const;
			return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // column_ref_locals has four name slots, n1 to n4, plus sharp_name (cases 96 to 100). Each
	  // part of a qualified column reference keeps its own holder.
	  case 95: {
			column_ref_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).column_ref;
			return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 96: {
			name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).n1;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 97: {
			name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).n2;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 98: {
			name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).n3;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 99: {
			sharp_name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).sharp_name;
			return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 100: {
			name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).n4;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 101: {
			proc_param_attributes address_of = ((proc_param_list_locals)(m_current.m_BP.ptr().m_local_base)).paramN;
			return new proc_param_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // ai1 holds the token that column_ref and the other name rules do not cover: the single
	  // Token in as_is_attributes.
	  case 102: {
			as_is_attributes address_of = ((create_sqlscript2_locals)(m_current.m_BP.ptr().m_local_base)).ai1;
			return new as_is_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // proc_body_action fills three results at once in one holder: the declared variables, the
	  // body clause and the current block scope.
	  case 103: {
			proc_body_attributes address_of = ((create_sqlscript2_locals)(m_current.m_BP.ptr().m_local_base)).body1;
			return new proc_body_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Declarations come in a chain: opt_proc_decl_list, then proc_decl, then proc_var.
	  // proc_var_locals then holds both the column name list (case 107) and the data type (case
	  // 111).
	  case 104: {
			opt_proc_decl_list_attributes address_of = ((proc_body_locals)(m_current.m_BP.ptr().m_local_base)).opt_proc_decl_list;
			return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 105: {
			proc_decl_attributes address_of = ((opt_proc_decl_list_locals)(m_current.m_BP.ptr().m_local_base)).proc_decl;
			return new proc_decl_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 106: {
			proc_var_attributes address_of = ((proc_decl_locals)(m_current.m_BP.ptr().m_local_base)).proc_var;
			return new proc_var_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 107: {
			column_name_list_attributes address_of = ((proc_var_locals)(m_current.m_BP.ptr().m_local_base)).column_name_list;
			return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // column_name_list_locals splits its elements into column1 (case 108) and columnN (case
	  // 110). Case 109 reads name from column_name_locals, one level further down.
	  case 108: {
			column_name_attributes address_of = ((column_name_list_locals)(m_current.m_BP.ptr().m_local_base)).column1;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 109: {
			name_attributes address_of = ((column_name_locals)(m_current.m_BP.ptr().m_local_base)).name;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 110: {
			column_name_attributes address_of = ((column_name_list_locals)(m_current.m_BP.ptr().m_local_base)).columnN;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 111: {
			proc_data_type_attributes address_of = ((proc_var_locals)(m_current.m_BP.ptr().m_local_base)).proc_data_type;
			return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 114, 188, 190, 193, 196 and 197 each open a fresh proc_expr_locals. Expressions in
	  // different argument positions each start with an empty NT_expr1 holder.
	  case 114: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // The expression grammar is a chain of levels: expr, expr_concat, expr_sum, expr_factor,
	  // expr_term (cases 115 to 119). Each case casts to the locals of the level directly above
	  // it, so the levels must nest in exactly this order.
	  case 115: {
			expr_attributes address_of = ((proc_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr1;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 116: {
			expr_concat_attributes address_of = ((expr_locals)(m_current.m_BP.ptr().m_local_base)).expr_concat;
			return new expr_concat_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 117: {
			expr_sum_attributes address_of = ((expr_concat_locals)(m_current.m_BP.ptr().m_local_base)).expr_sum;
			return new expr_sum_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 118: {
			expr_factor_attributes address_of = ((expr_sum_locals)(m_current.m_BP.ptr().m_local_base)).expr_factor;
			return new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 119: {
			expr_term_attributes address_of = ((expr_factor_locals)(m_current.m_BP.ptr().m_local_base)).expr_term;
			return new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // contains_pred_locals is opened here. Cases 130 and 131 then fill its two expression slots,
	  // NT_expr5 and NT_expr6.
	  case 124: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // group_expr_list_locals has three expression slots, filled by cases 127 to 129.
	  case 126: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 127: {
			expr_attributes address_of = ((group_expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr2;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 128: {
			expr_attributes address_of = ((group_expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr3;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 129: {
			expr_attributes address_of = ((group_expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr4;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 130: {
			expr_attributes address_of = ((contains_pred_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr5;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 131: {
			expr_attributes address_of = ((contains_pred_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr6;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 132 and 136 open search_type and search_options scopes for the expressions read in
	  // cases 133 to 135 and 137.
	  case 132: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new search_type_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 133: {
			expr_attributes address_of = ((search_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr7;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 134: {
			expr_attributes address_of = ((search_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr8;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 135: {
			expr_attributes address_of = ((search_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr9;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 136: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new search_options_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 137: {
			expr_attributes address_of = ((search_options_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr10;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // expr_list_locals is opened from many places, for example cases 138, 283, 293, 366, 368,
	  // 373 and 380. Each opening creates a new instance, so nested or sibling expression lists
	  // never share NT_expr11 or NT_expr12.
	  case 138: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 139: {
			expr_attributes address_of = ((expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr11;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 140: {
			expr_attributes address_of = ((expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr12;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // A subquery is reached through a fixed chain: subquery_with_parens, subquery_no_parens,
	  // subquery, subquery_select, select_clause (cases 142 to 146). Each cast names the locals of
	  // the step before.
	  case 141: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // The EXISTS predicate keeps its subquery in its own slot, NT_subquery_with_parens1.
	  case 142: {
			subquery_with_parens_attributes address_of = ((exists_pred_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens1;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 143: {
			subquery_no_parens_attributes address_of = ((subquery_with_parens_locals)(m_current.m_BP.ptr().m_local_base)).subquery_no_parens;
			return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 144: {
			subquery_attributes address_of = ((subquery_no_parens_locals)(m_current.m_BP.ptr().m_local_base)).subquery;
			return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 145: {
			subquery_select_attributes address_of = ((subquery_locals)(m_current.m_BP.ptr().m_local_base)).subquery_select;
			return new subquery_select_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 146: {
			select_clause_attributes address_of = ((subquery_select_locals)(m_current.m_BP.ptr().m_local_base)).select_clause;
			return new select_clause_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 147, 256, 257, 261 and 263 each open a fresh const_param_expr_locals. A constant
	  // (case 148) and a parameter (case 149) have separate slots.
	  case 147: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 148: {
			constant_attributes address_of = ((const_param_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_constant2;
			return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 149: {
			param_attributes address_of = ((const_param_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_param1;
			return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // This expression belongs to param_locals, so a parameter can carry an expression of its own
	  // in NT_expr13.
	  case 150: {
			expr_attributes address_of = ((param_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr13;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // expr_alias_locals holds the aliased expression (case 154) and two alias names (cases 158
	  // and 159). The optional column alias opens its own scope (cases 155 to 157).
	  case 153: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 154: {
			expr_attributes address_of = ((expr_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr14;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 155: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 156: {
			column_name_attributes address_of = ((opt_column_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name3;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 157: {
			column_name_attributes address_of = ((opt_column_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name4;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 158: {
			name_attributes address_of = ((expr_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_name10;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 159: {
			name_attributes address_of = ((expr_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_name11;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The INTO clause of a select is a separate slot of subquery_select_locals. Its column list
	  // (case 162) is stored in into_clause_locals, apart from the column lists of procedure
	  // variables.
	  case 161: {
			into_clause_attributes address_of = ((subquery_select_locals)(m_current.m_BP.ptr().m_local_base)).NT_into_clause1;
			return new into_clause_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 162: {
			column_name_list_attributes address_of = ((into_clause_locals)(m_current.m_BP.ptr().m_local_base)).column_name_list;
			return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 166, 219, 222, 236, 238 and 240 each open a fresh table_term_locals. Table terms in
	  // one FROM clause each get their own table_ref, subquery, table variable and column list
	  // slots (cases 167, 214, 224 and 230).
	  case 166: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 167: {
			table_ref_attributes address_of = ((table_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref2;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // opt_table_alias_locals is opened by many cases (168, 183, 199, 213, 215, 217, 225, 227 and
	  // 229), so each table term's alias starts empty. Cases 169 and 171 fill its two table name
	  // slots.
	  case 168: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 169: {
			table_name_attributes address_of = ((opt_table_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_name1;
			return new table_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The base here is the table_name rule's frame, one level below opt_table_alias.
	  case 170: {
			name_attributes address_of = ((table_name_locals)(m_current.m_BP.ptr().m_local_base)).name;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 171: {
			table_name_attributes address_of = ((opt_table_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_name2;
			return new table_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 173 and 182 open opt_parameter_key_value_locals, which holds up to three string
	  // constants and one name (cases 174, 175, 179 and 180).
	  case 173: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 174: {
			str_const_attributes address_of = ((opt_parameter_key_value_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const2;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 175: {
			str_const_attributes address_of = ((opt_parameter_key_value_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const3;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 176 and 181 open opt_parameter_value_list_locals, which holds two string constants
	  // (cases 177 and 178).
	  case 176: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 177: {
			str_const_attributes address_of = ((opt_parameter_value_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const4;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 178: {
			str_const_attributes address_of = ((opt_parameter_value_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const5;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 179: {
			name_attributes address_of = ((opt_parameter_key_value_locals)(m_current.m_BP.ptr().m_local_base)).NT_name13;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 180: {
			str_const_attributes address_of = ((opt_parameter_key_value_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const6;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 181: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 182: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 183: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Cases 186 and 194 open proc_named_arg_locals. A named argument can be a quoted parameter
	  // name (case 187), an unquoted one (case 189) or one of two names (cases 191 and 192).
	  case 186: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 187: {
			proc_param_name_attributes address_of = ((proc_named_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_proc_param_name3;
			return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 188: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 189: {
			proc_param_name_unquoted_attributes address_of = ((proc_named_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_proc_param_name_unquoted3;
			return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 190: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 191: {
			name_attributes address_of = ((proc_named_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_name14;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 192: {
			name_attributes address_of = ((proc_named_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_name15;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 193: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 194: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 196: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 197: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 199: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Cases 200, 216 and 226 each open a fresh tscript_parameters_locals, which holds a column
	  // list, a column name and an expression (cases 201 to 203).
	  case 200: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 201: {
			column_name_list_attributes address_of = ((tscript_parameters_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name_list3;
			return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 202: {
			column_name_attributes address_of = ((tscript_parameters_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name5;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 203: {
			expr_attributes address_of = ((tscript_parameters_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr15;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // A table argument keeps its two names in NT_name16 and NT_name17 (cases 209 and 210).
	  // Scalar arguments open expr_tscript_arg_locals (cases 205, 211 and 212), which holds a
	  // parameter or a string literal (cases 206 to 208).
	  case 204: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 205: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 206: {
			param_attributes address_of = ((expr_tscript_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_param2;
			return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 207: {
			str_const_attributes address_of = ((expr_tscript_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const7;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 208: {
			nstr_const_attributes address_of = ((expr_tscript_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_nstr_const2;
			return new nstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 209: {
			name_attributes address_of = ((expr_tscript_param_table_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_name16;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 210: {
			name_attributes address_of = ((expr_tscript_param_table_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_name17;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 211: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 212: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 213: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 214: {
			subquery_with_parens_attributes address_of = ((table_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens2;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 215: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 216: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 217: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 219: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 222: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 224: {
			table_variable_attributes address_of = ((table_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_variable1;
			return new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 225: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 226: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 227: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 229: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // opt_cv_column_list_locals splits its entries into element1 (case 231) and elementN (case
	  // 234). Each entry then keeps a column name and a data type in opt_cv_column_locals (cases
	  // 232 and 233).
	  case 230: {
			opt_cv_column_list_attributes address_of = ((table_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_opt_cv_column_list1;
			return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 231: {
			opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)(m_current.m_BP.ptr().m_local_base)).element1;
			return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 232: {
			column_name_attributes address_of = ((opt_cv_column_locals)(m_current.m_BP.ptr().m_local_base)).column_name;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 233: {
			data_type_attributes address_of = ((opt_cv_column_locals)(m_current.m_BP.ptr().m_local_base)).data_type;
			return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 234: {
			opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)(m_current.m_BP.ptr().m_local_base)).elementN;
			return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 236: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 238: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 240: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Cases 246 and 298 open group_by_expr_locals. Grouping, rollup and cube each have their own
	  // scopes (cases 265, 278, 279 and 289) with their own expression slots.
	  case 246: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 247: {
			expr_attributes address_of = ((group_by_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr16;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The signed variant of the constant-or-parameter scope holds signed_constant (case 251) and
	  // param (case 252) in slots separate from const_param_expr_locals.
	  case 250: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 251: {
			signed_constant_attributes address_of = ((signed_const_param_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_signed_constant2;
			return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 252: {
			param_attributes address_of = ((signed_const_param_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_param3;
			return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 256: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 257: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 261: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 263: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 265: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Cases 270 and 274 each open a fresh sort_spec_locals. Each sort key has its own NT_expr17.
	  case 270: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 271: {
			expr_attributes address_of = ((sort_spec_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr17;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 274: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 275: {
			expr_attributes address_of = ((grouping_expression_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr18;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 276: {
			expr_attributes address_of = ((grouping_expression_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr19;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 278: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 279: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new rollup_expression_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 283: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 287: {
			expr_attributes address_of = ((rollup_expression_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr20;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 289: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new cube_expression_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 293: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 296: {
			expr_attributes address_of = ((cube_expression_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr21;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 298: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Set operations re-enter the subquery chain. subquery_set_select_locals holds another
	  // subquery (case 303) and a parenthesised one (case 304), so a set select can nest to any
	  // depth.
	  case 302: {
			subquery_set_select_attributes address_of = ((subquery_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_set_select1;
			return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 303: {
			subquery_attributes address_of = ((subquery_set_select_locals)(m_current.m_BP.ptr().m_local_base)).subquery;
			return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 304: {
			subquery_with_parens_attributes address_of = ((subquery_set_select_locals)(m_current.m_BP.ptr().m_local_base)).subquery_with_parens;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 305: {
			subquery_with_parens_attributes address_of = ((subquery_locals)(m_current.m_BP.ptr().m_local_base)).subquery_with_parens;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 307: {
			subquery_set_select_attributes address_of = ((subquery_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_set_select2;
			return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // From subquery_no_parens the chain can go either to a plain subquery (case 144) or straight
	  // to a set select (here).
	  case 309: {
			subquery_set_select_attributes address_of = ((subquery_no_parens_locals)(m_current.m_BP.ptr().m_local_base)).subquery_set_select;
			return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 314 and 341 open hint_stmt_locals, which has four table_ref slots (cases 316, 321,
	  // 322 and 329). A hint that names several tables keeps them apart.
	  case 314: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 316: {
			table_ref_attributes address_of = ((hint_stmt_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref3;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 317, 331 and 335 each open a fresh hint_table_list_locals, with two table_ref slots
	  // (cases 318 and 319).
	  case 317: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 318: {
			table_ref_attributes address_of = ((hint_table_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref4;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 319: {
			table_ref_attributes address_of = ((hint_table_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref5;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 321: {
			table_ref_attributes address_of = ((hint_stmt_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref6;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 322: {
			table_ref_attributes address_of = ((hint_stmt_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref7;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // str_const2_list_locals holds two string constants (cases 326 and 327).
	  case 325: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 326: {
			str_const_attributes address_of = ((str_const2_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const8;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 327: {
			str_const_attributes address_of = ((str_const2_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const9;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 329: {
			table_ref_attributes address_of = ((hint_stmt_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref8;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 331: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 335: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Cases 338 and 340 open volume_id_locals. Case 339 reads its single integer constant from
	  // there.
	  case 338: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 339: {
			int_const_attributes address_of = ((volume_id_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const27;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 340: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 341: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // A parenthesised subquery may wrap another parenthesised subquery. The inner one is stored
	  // in the outer's own locals.
	  case 342: {
			subquery_with_parens_attributes address_of = ((subquery_with_parens_locals)(m_current.m_BP.ptr().m_local_base)).subquery_with_parens;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Predicates with a list on the left keep four separate subquery slots and one expression
	  // slot (cases 346 to 356). Predicates with an expression on the left (case 359 onwards) have
	  // their own larger set of slots.
	  case 343: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 346: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens6;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 351: {
			expr_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr22;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 352: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens7;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 354: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens8;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 356: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens9;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 359: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 363: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr23;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 365: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens10;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 366: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 367: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens11;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 368: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 369: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr24;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 370: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr25;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 371: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr26;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 372: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens12;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 373: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 374: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr27;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The escape expression of a pattern predicate opens its own scope with two expression slots
	  // (cases 376 and 377).
	  case 375: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 376: {
			expr_attributes address_of = ((opt_escape_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr28;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 377: {
			expr_attributes address_of = ((opt_escape_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr29;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 378: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens13;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 380: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Inside expr_term the grammar recurses back to the top-level expr (cases 383 to 386 and
	  // 392). Nested parenthesised or function-argument expressions start again at the head of the
	  // chain in case 115.
	  case 383: {
			expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr30;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 384: {
			expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr31;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 385: {
			expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr32;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 386: {
			expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr33;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 387: {
			column_ref_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_ref2;
			return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // expr_name_locals keeps two names (cases 389 and 390), so a qualified name used as an
	  // expression is stored part by part.
	  case 388: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 389: {
			name_attributes address_of = ((expr_name_locals)(m_current.m_BP.ptr().m_local_base)).NT_name18;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 390: {
			name_attributes address_of = ((expr_name_locals)(m_current.m_BP.ptr().m_local_base)).NT_name19;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 391: {
			subquery_with_parens_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens14;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 392: {
			expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr34;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 393: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 396: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 398: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // trim_locals has five expression slots (cases 402 to 407). Number 404 has no case and falls
	  // to the default.
	  case 401: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new trim_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 402: {
			expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr35;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 403: {
			expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr36;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 405: {
			expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr37;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 406: {
			expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr38;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 407: {
			expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr39;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 408: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 409: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 410: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new extract_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 411: {
			expr_attributes address_of = ((extract_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr40;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 413: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 414: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 415: {
			expr_attributes address_of = ((xml_attr_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr41;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 416: {
			expr_attributes address_of = ((xml_attr_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr42;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 417: {
			expr_attributes address_of = ((xml_attr_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr43;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 418: {
			expr_attributes address_of = ((xml_attr_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr44;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 419: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 420: {
			expr_attributes address_of = ((xml_name_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr45;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 421: {
			expr_attributes address_of = ((xml_name_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr46;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 422: {
			expr_attributes address_of = ((xml_name_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr47;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 423: {
			expr_attributes address_of = ((xml_name_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr48;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 424: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 425: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 427: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 429: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // A cast opens cast_func_locals for its operand (case 431). The target type is parsed in
	  // to_data_type_locals (cases 432 to 441) or to_data_type_with_paren_locals (cases 442 to
	  // 447), apart from the procedure data type slots.
	  case 430: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 431: {
			expr_attributes address_of = ((cast_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr49;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 432: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 433: {
			char_varchar_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_char_varchar2;
			return new char_varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 434: {
			clob_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_clob2;
			return new clob_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 435: {
			decimal_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_decimal2;
			return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 436: {
			double_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_double2;
			return new double_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 437: {
			int_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_int2;
			return new int_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 438: {
			nchar_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_nchar2;
			return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 439: {
			nclob_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_nclob2;
			return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 440: {
			nvarchar_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_nvarchar2;
			return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 441: {
			timestamp_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_timestamp2;
			return new timestamp_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 442: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 443: {
			decimal_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_decimal3;
			return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 444: {
			char_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_char2;
			return new char_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 445: {
			nchar_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_nchar3;
			return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 446: {
			nvarchar_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_nvarchar3;
			return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 447: {
			varchar_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_varchar2;
			return new varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 448: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Each date and time function (dayofmonth, month, year, hour, minute, second) opens its own
	  // locals with a single expression slot, so their arguments never share a holder.
	  case 449: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 450: {
			expr_attributes address_of = ((dayofmonth_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr50;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 452: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 454: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 455: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 456: {
			expr_attributes address_of = ((month_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr51;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 457: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 458: {
			expr_attributes address_of = ((year_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr52;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 459: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 460: {
			expr_attributes address_of = ((hour_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr53;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 461: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 462: {
			expr_attributes address_of = ((minute_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr54;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 463: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 464: {
			expr_attributes address_of = ((second_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr55;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 466: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 468: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 470: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 472: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 474: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Spatial and user-defined function calls open udf_spatial_locals, part_udf_spatial_locals
	  // (cases 477 and 491) or udf_or_spatial_locals (case 494). Their name parts are stored in
	  // separate slots, NT_name20 to NT_name27.
	  case 476: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 477: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 478: {
			name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name20;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 479: {
			name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name21;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 480: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 481: {
			name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name22;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 482: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 483: {
			name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name23;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 484: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 485: {
			name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name24;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 486: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 488: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 490: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 491: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 492: {
			name_attributes address_of = ((udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name25;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 493: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 494: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 495: {
			name_attributes address_of = ((udf_or_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name26;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 496: {
			name_attributes address_of = ((udf_or_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name27;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 497: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // opt_udf_out_param_locals keeps the name of a function's output parameter in NT_name28.
	  case 498: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 499: {
			name_attributes address_of = ((opt_udf_out_param_locals)(m_current.m_BP.ptr().m_local_base)).NT_name28;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
		// Numbers with no case of their own, such as 112, 113, 120 to 123 or 125, end up here.
		// They get a frame with Stackframe.nullFrame as holder and an empty NullFrame as local
		// base. Any case that later cast such a frame's local base to a named locals class would
		// throw ClassCastException, so a number routed here can only be the base of frames that
		// read no named locals. Adding a rule with attributes therefore needs its own case, not
		// this fallback.
		default:
			return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}

/*
 * Resolver for the DtProcedureXmlBased_3_0 grammar. Each _attributes class is the slot a rule
 * writes its result into. Each _locals class holds one such slot per child occurrence. All of them
 * are non-static inner classes, so only a resolver instance can create them, as createFrame1 does.
 */
// Builds the stack frame for a rule frame number, binding it to its attribute holder and locals.
Stackframe createFrame1 (
  int                        frame_num,
  IRuleInfo               rule_info)
{
    // The frame number picks both the frame shape and the holder. Every case returns at once, so
    // none falls through. There are four shapes. NullFrame attributes with new locals is for rules
    // that return nothing but own their children's holders. A holder from the enclosing locals
    // with an action frame is the most common. A holder from the enclosing locals with new locals
    // in a plain UserStackframeT is the third. NullFrame attributes with an action frame is the
    // fourth.
    switch (frame_num) {
      case 502: {
          // NullFrame attributes: expr_list returns nothing through a holder. Each entry gets a
          // new expr_list_locals, so nested lists never share holders. The same shape repeats at
          // 518, 528, 530, 533, 547, 692, 729 and 863.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 504: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_udf_out_param_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 505: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // func_array gets an action frame but no holder from its parent, so nothing is passed
          // back through the NullFrame. Child 506 casts the enclosing locals to func_array_locals,
          // a type no case here allocates, and takes its expr holder from there.
          return new func_array_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 506: {
          // The holder comes from the enclosing frame's locals, and that same frame is passed as
          // the parent. So the action writes into the object the parent reads. The enclosing
          // locals must be func_array_locals, or the cast throws.
          expr_attributes NAattributes = (expr_attributes)((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 508: {
          // Cases 508, 509 and 510 take three distinct str_const holders from expr_odbc_locals, so
          // each string constant keeps its own token.
          str_const_attributes NAattributes = (str_const_attributes)((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 509: {
          str_const_attributes NAattributes = (str_const_attributes)((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 510: {
          str_const_attributes NAattributes = (str_const_attributes)((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 511: {
          // The constant holder comes from expr_term_locals, as do the holders in 520, 521 and
          // 522.
          constant_attributes NAattributes = (constant_attributes)((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
          return new constant_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 512: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // Cases 512 and 576 both build agg_locals. Children 515 and 516 read two different expr
          // holders from it, NT_expr57 and NT_expr58.
          return new UserStackframeT( NAattributes,
                                      new agg_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 515: {
          expr_attributes NAattributes = (expr_attributes)((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr57;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 516: {
          expr_attributes NAattributes = (expr_attributes)((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr58;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 518: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 520: {
          // Cases 520, 521 and 522 take var, NT_name29 and p1 as separate holders from
          // expr_term_locals, so a table variable, a name and a param in one term keep their own
          // tokens.
          table_variable_attributes NAattributes = (table_variable_attributes)((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
          return new table_variable_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 521: {
          name_attributes NAattributes = (name_attributes)((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
          return new name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 522: {
          param_attributes NAattributes = (param_attributes)((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 528: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 530: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 533: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 539: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new const_param_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 542: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new const_param_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 545: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // The array_constructor_locals built here is what 546 casts to reach
          // NT_subquery_no_parens2.
          return new UserStackframeT( NAattributes,
                                      new array_constructor_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 546: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 547: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 548: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // array_element_ref_locals feeds two children: 549 reads a column_ref and 550 an expr,
          // from separate holders.
          return new UserStackframeT( NAattributes,
                                      new array_element_ref_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 549: {
          column_ref_attributes NAattributes = (column_ref_attributes)((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
          return new column_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 550: {
          expr_attributes NAattributes = (expr_attributes)((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_expr59;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 551: {
          // Cases 551 and 552 hand out the very same expr_term holder from expr_factor_locals. If
          // both run under one expr_factor frame, whatever the later one writes replaces the
          // earlier isArrayAgg.
          expr_term_attributes NAattributes = (expr_term_attributes)((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
          return new expr_term_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 552: {
          expr_term_attributes NAattributes = (expr_term_attributes)((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
          return new expr_term_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 553: {
          // Cases 553 and 554 share one expr_factor holder from expr_sum_locals, as 551 and 552 do
          // one level down. The later write wins.
          expr_factor_attributes NAattributes = (expr_factor_attributes)((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
          return new expr_factor_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 554: {
          expr_factor_attributes NAattributes = (expr_factor_attributes)((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
          return new expr_factor_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 555: {
          // Takes the expr_sum holder from expr_concat_locals. This is the top of the chain
          // expr_sum, expr_factor, expr_term, and each level has its own isArrayAgg.
          expr_sum_attributes NAattributes = (expr_sum_attributes)((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
          return new expr_sum_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 556: {
          // Takes the name holder from expr_locals. It is not the same object as the names in
          // proc_expr_locals.
          name_attributes NAattributes = (name_attributes)((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name30;
          return new name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 557: {
          // Cases 557 to 561 alternate sharp_name and name holders, five distinct objects in
          // proc_expr_locals. proc_expr_locals is built fresh at 631, 854, 856, 870, 908 and 909.
          sharp_name_attributes NAattributes = (sharp_name_attributes)((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
          return new sharp_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 558: {
          name_attributes NAattributes = (name_attributes)((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name31;
          return new name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 559: {
          sharp_name_attributes NAattributes = (sharp_name_attributes)((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
          return new sharp_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 560: {
          name_attributes NAattributes = (name_attributes)((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name32;
          return new name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 561: {
          sharp_name_attributes NAattributes = (sharp_name_attributes)((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
          return new sharp_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 562: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_ce_call_locals is built here and at 861. Its many param, str_const and int_const
          // holders, read from 563 to 630, each belong to one occurrence, so several params in one
          // call do not overwrite each other.
          return new UserStackframeT( NAattributes,
                                      new proc_ce_call_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 563: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 565: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 566: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 568: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // Cases 568 and 578 both build proc_column_with_alias_locals. Cases 572, 573 and 574
          // read a str_const, a proc_data_type and a column_name from it.
          return new UserStackframeT( NAattributes,
                                      new proc_column_with_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 569: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // column_with_alias_locals feeds 570 (column_ref) and 571 (column_name).
          return new UserStackframeT( NAattributes,
                                      new column_with_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 570: {
          column_ref_attributes NAattributes = (column_ref_attributes)((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
          return new column_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 571: {
          column_name_attributes NAattributes = (column_name_attributes)((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 572: {
          str_const_attributes NAattributes = (str_const_attributes)((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 573: {
          proc_data_type_attributes NAattributes = (proc_data_type_attributes)((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
          return new proc_data_type_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 574: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 575: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // agg_alias_locals is built at 575, 603 and 604. Case 577 reads its NT_column_name9.
          return new UserStackframeT( NAattributes,
                                      new agg_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 576: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new agg_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 577: {
          column_name_attributes NAattributes = (column_name_attributes)((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 578: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_column_with_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 581: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 582: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 585: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_ce_func_table_view_params_locals is built at 585, 589 and 591. Case 586 reads its
          // table_ref holder.
          return new UserStackframeT( NAattributes,
                                      new proc_ce_func_table_view_params_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 586: {
          table_ref_attributes NAattributes = (table_ref_attributes)((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref9;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 589: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_ce_func_table_view_params_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 591: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_ce_func_table_view_params_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 592: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_ce_olap_view_locals feeds the table_ref holder read at 593.
          return new UserStackframeT( NAattributes,
                                      new proc_ce_olap_view_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 593: {
          table_ref_attributes NAattributes = (table_ref_attributes)((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 595: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 597: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // opt_str_const_locals is built at 597 and 600. Case 598 reads NT_str_const14.
          return new UserStackframeT( NAattributes,
                                      new opt_str_const_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 598: {
          str_const_attributes NAattributes = (str_const_attributes)((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 599: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 600: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_str_const_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 601: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 603: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new agg_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 604: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new agg_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 606: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 608: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // Cases 608 and 611 build the same action with NullFrame attributes. Children 609 and
          // 610 need proc_key_value_pair_locals on the enclosing frame, a type no case here
          // allocates.
          return new proc_key_value_pair_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 609: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 610: {
          expr_attributes NAattributes = (expr_attributes)((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr60;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 611: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new proc_key_value_pair_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 613: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 616: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // vertical_union_param_pair_list_locals feeds the param read at 617.
          return new UserStackframeT( NAattributes,
                                      new vertical_union_param_pair_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 617: {
          param_attributes NAattributes = (param_attributes)((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 619: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // param_list_locals is built at 619, 622 and 624. Cases 620 and 621 take two separate
          // params from it.
          return new UserStackframeT( NAattributes,
                                      new param_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 620: {
          param_attributes NAattributes = (param_attributes)((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 621: {
          param_attributes NAattributes = (param_attributes)((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 622: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new param_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 623: {
          str_const_attributes NAattributes = (str_const_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 624: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new param_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 625: {
          param_attributes NAattributes = (param_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 626: {
          int_const_attributes NAattributes = (int_const_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const28;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 627: {
          str_const_attributes NAattributes = (str_const_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 628: {
          int_const_attributes NAattributes = (int_const_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 629: {
          int_const_attributes NAattributes = (int_const_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 630: {
          str_const_attributes NAattributes = (str_const_attributes)((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 631: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 632: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_cursor_locals feeds 633 (column_name) and 640 (dml).
          return new UserStackframeT( NAattributes,
                                      new proc_cursor_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 633: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 636: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_cursor_param_locals is built at 636 and 639. Cases 637 and 638 read a column_name
          // and a proc_data_type.
          return new UserStackframeT( NAattributes,
                                      new proc_cursor_param_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 637: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 638: {
          proc_data_type_attributes NAattributes = (proc_data_type_attributes)((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
          return new proc_data_type_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 639: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_cursor_param_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 640: {
          // The dml holder comes from proc_cursor_locals here and from proc_sql_locals at 935. The
          // dml frame's children then read dml_locals: 641, 679, 685, 710, 718, 752, 787, 812,
          // 814, 821 and 824. Each statement kind has its own field there.
          dml_attributes NAattributes = (dml_attributes)((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
          return new dml_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 641: {
          // select_stmt is reached from dml_locals here and from proc_dml_select_locals at 860.
          // Its own children 651 and 677 read select_stmt_locals.
          select_stmt_attributes NAattributes = (select_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
          return new select_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 644: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // with_list_element_locals is built at 644 and 650. It feeds 645 (query_name), 647
          // (opt_column_name_list) and 649 (subquery_with_parens).
          return new UserStackframeT( NAattributes,
                                      new with_list_element_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 645: {
          query_name_attributes NAattributes = (query_name_attributes)((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
          return new query_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 646: {
          // Reads the field named name from query_name_locals, one level below with_list_element.
          name_attributes NAattributes = (name_attributes)((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
          return new name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 647: {
          opt_column_name_list_attributes NAattributes = (opt_column_name_list_attributes)((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
          return new opt_column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 648: {
          // The column_name_list holder sits in opt_column_name_list_locals, separate from the
          // list field of the opt holder itself.
          column_name_list_attributes NAattributes = (column_name_list_attributes)((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 649: {
          subquery_with_parens_attributes NAattributes = (subquery_with_parens_attributes)((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
          return new subquery_with_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 650: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new with_list_element_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 651: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 660: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // range_restriction_clause_locals feeds the str_const read at 661.
          return new UserStackframeT( NAattributes,
                                      new range_restriction_clause_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 661: {
          str_const_attributes NAattributes = (str_const_attributes)((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 662: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // column_ref_list_locals is built at 662 and 727. Cases 663 and 664 take two column_ref
          // holders, so both refs are kept.
          return new UserStackframeT( NAattributes,
                                      new column_ref_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 663: {
          column_ref_attributes NAattributes = (column_ref_attributes)((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
          return new column_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 664: {
          column_ref_attributes NAattributes = (column_ref_attributes)((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
          return new column_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 666: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new timetravel_clause_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 667: {
          int_const_attributes NAattributes = (int_const_attributes)((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 668: {
          param_attributes NAattributes = (param_attributes)((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 669: {
          str_const_attributes NAattributes = (str_const_attributes)((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
          return new str_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 670: {
          param_attributes NAattributes = (param_attributes)((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 677: {
          subquery_with_parens_attributes NAattributes = (subquery_with_parens_attributes)((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 679: {
          // select_into_stmt_locals feeds 680, 681, 682 and 683, each with its own holder.
          select_into_stmt_attributes NAattributes = (select_into_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
          return new select_into_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 680: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 681: {
          subquery_with_parens_attributes NAattributes = (subquery_with_parens_attributes)((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 682: {
          table_ref_attributes NAattributes = (table_ref_attributes)((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 683: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 685: {
          // insert_stmt_locals feeds 689, 690, 694, 696, 700, 702 and 704. It keeps two no-parens
          // subquery holders and two with-parens ones, so alternative forms never reuse a slot.
          // Cases 688 and 692 build their own locals instead.
          insert_stmt_attributes NAattributes = (insert_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
          return new insert_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 688: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new hint_stmt_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 689: {
          table_ref_attributes NAattributes = (table_ref_attributes)((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 690: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list6;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 692: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 694: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 696: {
          subquery_with_parens_attributes NAattributes = (subquery_with_parens_attributes)((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
          return new subquery_with_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 700: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 702: {
          subquery_with_parens_attributes NAattributes = (subquery_with_parens_attributes)((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
          return new subquery_with_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 704: {
          opt_column_name_list_attributes NAattributes = (opt_column_name_list_attributes)((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
          return new opt_column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 705: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // call_stmt_without_option_locals feeds the table_ref read at 707.
          return new UserStackframeT( NAattributes,
                                      new call_stmt_without_option_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 707: {
          table_ref_attributes NAattributes = (table_ref_attributes)((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 710: {
          // delete_stmt_locals feeds 712. The alias at 713 gets its own opt_table_alias_locals.
          delete_stmt_attributes NAattributes = (delete_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
          return new delete_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 712: {
          table_ref_attributes NAattributes = (table_ref_attributes)((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 713: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_table_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 718: {
          // update_stmt_locals feeds 720 (table_ref) and 748 (column_name_list).
          update_stmt_attributes NAattributes = (update_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
          return new update_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 720: {
          table_ref_attributes NAattributes = (table_ref_attributes)((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 721: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_table_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 724: {
          // assign_locals is built at 724 and 730. It feeds 725 (column_ref), 726 (expr) and 728
          // (subquery_with_parens).
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new assign_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 725: {
          column_ref_attributes NAattributes = (column_ref_attributes)((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7;
          return new column_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 726: {
          expr_attributes NAattributes = (expr_attributes)((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr61;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 727: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new column_ref_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 728: {
          subquery_with_parens_attributes NAattributes = (subquery_with_parens_attributes)((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
          return new subquery_with_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 729: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 730: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new assign_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 742: {
          // opt_partnum_locals feeds the int_const read at 743.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_partnum_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 743: {
          int_const_attributes NAattributes = (int_const_attributes)((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 748: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 752: {
          // replace_stmt_locals feeds ten children between 753 and 785: two table_refs, four
          // column_name_lists and four subquery_no_parens holders, all distinct.
          replace_stmt_attributes NAattributes = (replace_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
          return new replace_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 753: {
          table_ref_attributes NAattributes = (table_ref_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 754: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_table_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 755: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 759: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 763: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 768: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 770: {
          table_ref_attributes NAattributes = (table_ref_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 771: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_table_alias_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 772: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 776: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 780: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 785: {
          subquery_no_parens_attributes NAattributes = (subquery_no_parens_attributes)((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10;
          return new subquery_no_parens_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 787: {
          call_stmt_attributes NAattributes = (call_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
          // This holder comes from dml_locals, yet the frame is a plain UserStackframeT with fresh
          // call_stmt_locals. No rule-specific frame class is built, so nothing in this switch
          // fills statement. Children 789 and 809 take their table_ref holders from these new
          // locals.
          return new UserStackframeT( NAattributes,
                                      new call_stmt_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 789: {
          table_ref_attributes NAattributes = (table_ref_attributes)((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 793: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_with_version_validation_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 794: {
          param_attributes NAattributes = (param_attributes)((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
          return new param_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 801: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_with_version_validation_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 809: {
          table_ref_attributes NAattributes = (table_ref_attributes)((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 812: {
          call_stmt_brace_attributes NAattributes = (call_stmt_brace_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
          // call_stmt_brace uses the same plain-frame shape. Its fresh call_stmt_brace_locals
          // supply the holder that 813 passes to the inner call_stmt.
          return new UserStackframeT( NAattributes,
                                      new call_stmt_brace_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 813: {
          // A call_stmt inside braces takes its holder from call_stmt_brace_locals instead of
          // dml_locals, so its result sits one frame below the dml rule. It still gets its own
          // call_stmt_locals, so its table_ref holders never mix with those of an unbraced call.
          call_stmt_attributes NAattributes = (call_stmt_attributes)((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
          return new UserStackframeT( NAattributes,
                                      new call_stmt_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 814: {
          // merge_delta_stmt_locals feeds 815. The part number is separate, built at 816 and read
          // at 817.
          merge_delta_stmt_attributes NAattributes = (merge_delta_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
          return new merge_delta_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 815: {
          table_ref_attributes NAattributes = (table_ref_attributes)((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 816: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_merge_partnum_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 817: {
          int_const_attributes NAattributes = (int_const_attributes)((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 821: {
          // load_stmt_locals feeds 822 (table_ref) and 823 (column_name_list).
          load_stmt_attributes NAattributes = (load_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
          return new load_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 822: {
          table_ref_attributes NAattributes = (table_ref_attributes)((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 823: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 824: {
          // unload_stmt_locals feeds the table_ref read at 825.
          unload_stmt_attributes NAattributes = (unload_stmt_attributes)((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
          return new unload_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 825: {
          table_ref_attributes NAattributes = (table_ref_attributes)((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 827: {
          // The lock_table_stmt_locals built here supplies the NT_table_ref23 that 828 reads.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new lock_table_stmt_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 828: {
          table_ref_attributes NAattributes = (table_ref_attributes)((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 830: {
          // proc_condition_locals feeds the column_name read at 831.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_condition_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 831: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 832: {
          // sql_error_code_locals is built at 832, 843 and 927. Only 833 reads from it.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new sql_error_code_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 833: {
          int_const_attributes NAattributes = (int_const_attributes)((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 835: {
          // opt_proc_block_decl_list_locals is built at 835, 848, 875, 887, 893, 900 and 912.
          // Cases 836 and 837 take the proc_decl and proc_var holders, which stay separate.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_proc_block_decl_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 836: {
          proc_decl_attributes NAattributes = (proc_decl_attributes)((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
          return new proc_decl_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 837: {
          proc_var_attributes NAattributes = (proc_var_attributes)((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2;
          return new proc_var_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 841: {
          // proc_condition_value_locals is built at 841 and 844. Case 842 reads its column_name.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_condition_value_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 842: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name14;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 843: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new sql_error_code_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 844: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_condition_value_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 845: {
          // proc_stmt_locals is built at 845 and 851. It feeds proc_block (846), proc_if (871) and
          // proc_foreach (915).
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_stmt_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 846: {
          proc_block_attributes NAattributes = (proc_block_attributes)((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1;
          return new proc_block_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 848: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_proc_block_decl_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 851: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_stmt_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 852: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_assign returns nothing through a holder. Its children 853 and 855 read
          // column_name and NT_expr62 from proc_assign_locals, a type no case here allocates.
          return new proc_assign_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 853: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 854: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // Each proc_expr entry gets new locals, so an expression nested in an assignment keeps
          // its own name holders.
          return new UserStackframeT( NAattributes,
                                      new proc_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 855: {
          expr_attributes NAattributes = (expr_attributes)((proc_assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr62;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 856: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 857: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_single_assign has the same shape. Child 858 reads column1 from
          // proc_single_assign_locals.
          return new proc_single_assign_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 858: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 859: {
          // proc_dml_select_locals feeds the select_stmt read at 860.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_dml_select_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 860: {
          select_stmt_attributes NAattributes = (select_stmt_attributes)((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
          return new select_stmt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 861: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_ce_call_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 862: {
          // func_unnest_locals feeds 864 (table_ref) and 865 (column_name_list). The expr list at
          // 863 has its own locals.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new func_unnest_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 863: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new expr_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 864: {
          table_ref_attributes NAattributes = (table_ref_attributes)((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 865: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 867: {
          // proc_apply_filter_table_locals feeds 868 (table_ref) and 869 (table_variable).
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_apply_filter_table_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 868: {
          table_ref_attributes NAattributes = (table_ref_attributes)((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 869: {
          table_variable_attributes NAattributes = (table_variable_attributes)((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3;
          return new table_variable_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 870: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 871: {
          // The proc_if holder comes from proc_stmt_locals. Its prevElseIf is already a Token when
          // the action receives it.
          proc_if_attributes NAattributes = (proc_if_attributes)((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_if1;
          return new proc_if_action(m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 875: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_proc_block_decl_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 887: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_proc_block_decl_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 890: {
          // proc_loop_locals feeds the proc_block_loop read at 891.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_loop_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 891: {
          proc_block_loop_attributes NAattributes = (proc_block_loop_attributes)((proc_loop_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
          return new proc_block_loop_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 893: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_proc_block_decl_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 896: {
          // proc_while_locals feeds the proc_block_while read at 898.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_while_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 898: {
          proc_block_while_attributes NAattributes = (proc_block_while_attributes)((proc_while_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
          return new proc_block_while_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 900: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_proc_block_decl_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 903: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          // proc_for has an action frame with NullFrame attributes. Children 904 and 910 read
          // proc_for_locals. Cases 908 and 909 each build fresh proc_expr_locals, so the two
          // expressions do not share name holders.
          return new proc_for_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 904: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 908: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 909: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_expr_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 910: {
          proc_block_for_attributes NAattributes = (proc_block_for_attributes)((proc_for_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
          return new proc_block_for_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 912: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_proc_block_decl_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 915: {
          // The proc_foreach holder comes from proc_stmt_locals. Children 916 and 917 take two
          // different column_name holders from proc_foreach_locals, so both names survive.
          proc_foreach_attributes NAattributes = (proc_foreach_attributes)((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
          return new proc_foreach_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 916: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 917: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 921: {
          // proc_block_for is reached from proc_for at 910 and from proc_foreach here. Each parent
          // owns its own holder, so forBlock is never shared between the two.
          proc_block_for_attributes NAattributes = (proc_block_for_attributes)((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
          return new proc_block_for_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 925: {
          // proc_signal_value_locals is built at 925 and 932. Case 926 reads its column_name.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_signal_value_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 926: {
          column_name_attributes NAattributes = (column_name_attributes)((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name20;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 927: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new sql_error_code_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 932: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_signal_value_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 934: {
          // proc_sql_locals feeds dml (935), drop_table (936) and create_table (941) from three
          // separate holders.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new proc_sql_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 935: {
          dml_attributes NAattributes = (dml_attributes)((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2;
          return new dml_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 936: {
          // The drop_table holder comes from proc_sql_locals. Its children 937 and 939 read
          // tab_ref1 and NT_table_ref27 from drop_table_locals, two different objects.
          drop_table_attributes NAattributes = (drop_table_attributes)((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1;
          return new drop_table_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 937: {
          table_ref_attributes NAattributes = (table_ref_attributes)((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 939: {
          table_ref_attributes NAattributes = (table_ref_attributes)((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref27;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 941: {
          // create_table pairs a real holder from proc_sql_locals with a plain UserStackframeT and
          // fresh create_table_locals. Only 943 reads those locals.
          create_table_attributes NAattributes = (create_table_attributes)((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1;
          return new UserStackframeT( NAattributes,
                                      new create_table_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 943: {
          table_ref_attributes NAattributes = (table_ref_attributes)((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 944: {
          // opt_base_table_element_list_locals feeds 945 (column_name_list) and 946
          // (base_table_element_list).
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_base_table_element_list_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 945: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 946: {
          // From here down each action frame owns the next level's locals.
          // base_table_element_list_locals feeds 947, base_table_element_locals feeds 948, and
          // column_def_locals feeds 949, 950 and 964.
          base_table_element_list_attributes NAattributes = (base_table_element_list_attributes)((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
          return new base_table_element_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 947: {
          base_table_element_attributes NAattributes = (base_table_element_attributes)((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1;
          return new base_table_element_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 948: {
          column_def_attributes NAattributes = (column_def_attributes)((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def;
          return new column_def_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 949: {
          column_name_attributes NAattributes = (column_name_attributes)((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 950: {
          data_type_attributes NAattributes = (data_type_attributes)((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 953: {
          // opt_boundary_spec_locals feeds the int_const at 956. upper_boundary_locals is built at
          // 954 and 957 and read at 955.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_boundary_spec_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 954: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new upper_boundary_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 955: {
          int_const_attributes NAattributes = (int_const_attributes)((upper_boundary_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 956: {
          int_const_attributes NAattributes = (int_const_attributes)((opt_boundary_spec_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36;
          return new int_const_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 957: {
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new upper_boundary_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 964: {
          // The field named isKey in column_def_locals is cast to the
          // column_def_opt_list_attributes holder, not to a flag. The Boolean flag sits one level
          // further in and starts at false.
          column_def_opt_list_attributes NAattributes = (column_def_opt_list_attributes)((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey;
          return new column_def_opt_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 965: {
          // The same naming repeats one level down: column_def_opt_list_locals.isKey is the
          // column_def_opt_attributes holder. So the key flag lives in two separate holders, one
          // per rule, and each starts at false on its own.
          column_def_opt_attributes NAattributes = (column_def_opt_attributes)((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey;
          return new column_def_opt_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 966: {
          // opt_def_value_locals feeds the signed_constant read at 968.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new opt_def_value_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 968: {
          signed_constant_attributes NAattributes = (signed_constant_attributes)((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
          return new signed_constant_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 975: {
          // references_spec_locals feeds 976 (table_ref) and 984 (column_name_list).
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new references_spec_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 976: {
          table_ref_attributes NAattributes = (table_ref_attributes)((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29;
          return new table_ref_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 984: {
          column_name_list_attributes NAattributes = (column_name_list_attributes)((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
          return new column_name_list_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 988: {
          // generation_locals feeds the expr read at 989.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new generation_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 989: {
          expr_attributes NAattributes = (expr_attributes)((generation_locals)m_current.m_BP.ptr().m_local_base).NT_expr63;
          return new expr_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 993: {
          // basic_seq_spec_locals feeds 994, 995 and 996, three distinct signed_constant holders,
          // plus a constant at 997.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new basic_seq_spec_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 994: {
          signed_constant_attributes NAattributes = (signed_constant_attributes)((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant4;
          return new signed_constant_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 995: {
          signed_constant_attributes NAattributes = (signed_constant_attributes)((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant5;
          return new signed_constant_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 996: {
          signed_constant_attributes NAattributes = (signed_constant_attributes)((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant6;
          return new signed_constant_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 997: {
          constant_attributes NAattributes = (constant_attributes)((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_constant4;
          return new constant_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      case 998: {
          // seq_spec_start_with_locals feeds the signed_constant read at 999.
          NullFrame NAattributes = (NullFrame)Stackframe.nullFrame;
          return new UserStackframeT( NAattributes,
                                      new seq_spec_start_with_locals(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }
      case 999: {
          signed_constant_attributes NAattributes = (signed_constant_attributes)((seq_spec_start_with_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant7;
          return new signed_constant_action( m_current.m_BP.ptr(),
                                      rule_info, NAattributes);
      }
      // Any frame number without its own case, including gaps such as 503 or 507, lands here. It
      // gets the shared null attributes and a new empty NullFrame as locals. A rule whose children
      // cast m_local_base to a _locals class must have its own case. A NullFrame is not
      // select_stmt_locals or any other locals class declared here, so the child's cast would
      // throw ClassCastException.
      default: {
          return new UserStackframeT( Stackframe.nullFrame,
                                      new NullFrame(),
                                      m_current.m_BP.ptr(),
                                      rule_info);
      }

    }
}

/*
 * Resolver whose frame factory builds one stack frame per grammar frame number. The nested
 * *_attributes classes hold a rule's result values. The *_locals classes hold the per-invocation
 * slots that are handed to nested rule frames.
 */




  // Frame numbers are split into ranges of 500, each handled by its own factory method.
  protected FramePtr createFrame(short frame_num, IRuleInfo rule_info)
  {
    // frame_num is a short, so it can be negative; negative numbers take this first branch because
    // they are below 500.
    if(frame_num < 500)
      return new FramePtr(createFrame0(frame_num, rule_info));
    else if(frame_num < 1000)
      return new FramePtr(createFrame1(frame_num, rule_info));
    else if(frame_num < 1500)
      return new FramePtr(createFrame2(frame_num, rule_info));
    else
      assert(false);
    // This is reached only for numbers of 1500 and above. With assertions enabled, the assert
    // above throws AssertionError first. With assertions off, the caller gets null here rather
    // than a FramePtr.
    return null;
  }

  /**
   * Builds frames for numbers 1000 to 1499. There are two shapes. A case that opens a rule pushes
   * a UserStackframeT with the shared null frame as its address and a fresh locals object. A case
   * for a nested rule call builds an action frame whose result slot is one field of the current
   * base frame's locals. Both shapes take m_current.m_BP.ptr() as the base frame.
   */
  Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
    // Every action case casts m_local_base of the current base frame to one specific locals class
    // without checking. If the base frame was opened for a different rule, the cast throws
    // ClassCastException. So a rule's opening case must have run before any case that reads its
    // locals; for example, 1057 must run before 1058.
    switch (frame_num) {
    // Opens opt_seq_reset_query. Case 1001 then reads NT_select_stmt_no_option1 from these locals.
    case 1000: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1001: {
      select_stmt_no_option_attributes address_of = ((opt_seq_reset_query_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
      return new select_stmt_no_option_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1003: {
      subquery_no_parens_attributes address_of = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
      return new subquery_no_parens_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1004: {
      subquery_with_parens_attributes address_of = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
      return new subquery_with_parens_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1006: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1007: {
      str_const_attributes address_of = ((column_def_fuzzy_search_mode_locals) m_current.m_BP.ptr().m_local_base).NT_str_const20;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1008: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1009: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1010: {
      column_name_attributes address_of = ((language_subrule_locals) m_current.m_BP.ptr().m_local_base).NT_column_name22;
      return new column_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1012: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1013: {
      str_const_attributes address_of = ((possible_language_locals) m_current.m_BP.ptr().m_local_base).NT_str_const21;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Cases 1012 and 1014 both open possible_language_locals, each with a new instance, so the two
    // entries never share slots. Case 1013 reads NT_str_const21.
    case 1014: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1018: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1019: {
      int_const_attributes address_of = ((every_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const37;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1021: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1022: {
      int_const_attributes address_of = ((after_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const38;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // This repeats the shape of 1018 with a new every_clause_locals. The 1021/1025 pair does the
    // same for after_clause_locals.
    case 1024: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1025: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }
    // Cases 1027 through 1035 each read a different field of fulltext_elem_locals, which case 1008
    // opens. One instance therefore holds the column name, the three string constants and the real
    // constant side by side.
    case 1027: {
      column_name_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_column_name23;
      return new column_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1028: {
      str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const22;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1032: {
      real_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_real_const3;
      return new real_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1033: {
      str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const23;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1035: {
      str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const24;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1036: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1037: {
      int_const_attributes address_of = ((column_def_memory_threshold_locals) m_current.m_BP.ptr().m_local_base).NT_int_const39;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1039: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new table_def_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1040: {
      unique_constraint_def_attributes address_of = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
      return new unique_constraint_def_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Unlike 1045, this reads unique_constraint_def_locals, so it is valid only under a base frame
    // opened for unique_constraint_def.
    case 1044: {
      column_name_list_attributes address_of = ((unique_constraint_def_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
      return new column_name_list_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1045: {
      column_name_list_attributes address_of = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
      return new column_name_list_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1046: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1047: {
      base_table_element_attributes address_of = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
      return new base_table_element_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1050: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1051: {
      table_ref_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref30;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1052: {
      select_stmt_no_option_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option2;
      return new select_stmt_no_option_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1054: {
      int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const40;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Cases 1055 and 1098 open partition_locals. Cases 1059, 1072 and 1075 read NT_expr64,
    // NT_expr65 and NT_expr66, one slot each.
    case 1055: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new partition_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1056: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1057: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1058: {
      int_const_attributes address_of = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const41;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1059: {
      expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr64;
      return new expr_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Cases 1061 and 1069 open range_locals. Cases 1062-1068 fill three int_const slots and three
    // str_const slots, each case pinned to its own field.
    case 1061: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new range_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1062: {
      int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const42;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1063: {
      int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const43;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1064: {
      str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const25;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1065: {
      str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const26;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1067: {
      int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const44;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1068: {
      str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1069: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new range_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1070: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1071: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1072: {
      expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr65;
      return new expr_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1074: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1075: {
      expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr66;
      return new expr_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Cases 1078, 1081 and 1082 all open location_locals, but only case 1079 reads a slot from it,
    // NT_str_const28.
    case 1078: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new location_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1079: {
      str_const_attributes address_of = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const28;
      return new str_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1081: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new location_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1082: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new location_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1083: {
      int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const45;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1091: {
      int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const46;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1092: {
      name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name34;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1093: {
      name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name35;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1094: {
      name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name36;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1098: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new partition_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1099: {
      int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const47;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // create_table_locals carries several table_ref and base_table_element_list slots. Cases
    // 1102-1112 each target a distinct one (table refs 31 to 34, element lists 2 to 4), so
    // alternative forms of create_table do not share results.
    case 1102: {
      base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
      return new base_table_element_list_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1103: {
      table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref31;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1104: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1105: {
      int_const_attributes address_of = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const48;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1106: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1107: {
      int_const_attributes address_of = ((opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base).NT_int_const49;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1108: {
      table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref32;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1109: {
      base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
      return new base_table_element_list_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1110: {
      table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref33;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1111: {
      base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
      return new base_table_element_list_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1112: {
      table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref34;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1113: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
    }
    // Reads NT_remote_object1 from create_table_locals. The nine name parts are then bound inside
    // remote_object_locals by cases 1115-1123.
    case 1114: {
      remote_object_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_remote_object1;
      return new remote_object_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1115: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n1;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1116: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n2;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1117: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n3;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1118: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n4;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1119: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n5;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1120: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n6;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1121: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n7;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1122: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n8;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1123: {
      name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n9;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1125: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1127: {
      int_const_attributes address_of = ((set_tx_locals) m_current.m_BP.ptr().m_local_base).NT_int_const50;
      return new int_const_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1133: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1134: {
      table_ref_attributes address_of = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Cases 1135, 1138 and 1141 open the locals for the open, fetch and close statements. Each is
    // followed by a column_name case that reads that statement's own slot.
    case 1135: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1136: {
      column_name_attributes address_of = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name24;
      return new column_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1138: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1139: {
      column_name_attributes address_of = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name25;
      return new column_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1140: {
      column_name_list_attributes address_of = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
      return new column_name_list_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1141: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1142: {
      column_name_attributes address_of = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26;
      return new column_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1143: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1144: {
      table_ref_attributes address_of = ((proc_call_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref36;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Cases 1147, 1148 and 1151 each open a fresh proc_expr_locals, so nested expressions do not
    // reuse the outer instance.
    case 1147: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1148: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1149: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
    }
    case 1151: {
      NullFrame address_of = Stackframe.nullFrame;
      return new UserStackframeT(address_of,
          new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
    }
    // Cases 1152 and 1154 fill two separate subquery slots of proc_return_locals, so the two forms
    // of the return statement keep their queries apart.
    case 1152: {
      subquery_no_parens_attributes address_of = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
      return new subquery_no_parens_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1154: {
      subquery_no_parens_attributes address_of = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens13;
      return new subquery_no_parens_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // The create_sqlscript2_locals slots are split across three cases: 1156 binds ppl1, 1173 binds
    // ai2 and 1174 binds body2.
    case 1156: {
      proc_property_list_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ppl1;
      return new proc_property_list_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // proc_property_list_locals has numbered variants of its slots: schema1-schema4, sp1/sp2,
    // osap1/osap3 and sql1/sql2. Each case is fixed to one variant, so results from different
    // alternatives stay apart.
    case 1157: {
      language_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).language_prop;
      return new language_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1158: {
      security_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp1;
      return new security_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1159: {
      schema_name_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema1;
      return new schema_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Reads the name slot of schema_name_locals, so this frame must be built under a base frame
    // opened for schema_name.
    case 1160: {
      name_attributes address_of = ((schema_name_locals) m_current.m_BP.ptr().m_local_base).name;
      return new name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1161: {
      opt_sql_access_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap1;
      return new opt_sql_access_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    // Cases 1161-1165 form a chain in which each level's action slot lives in the locals of the
    // level above. The chain runs opt_sql_access_prop, then sql_access_prop, opt_with_result_view,
    // with_result_view and finally table_ref.
    case 1162: {
      sql_access_prop_attributes address_of = ((opt_sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).sql_access_prop;
      return new sql_access_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1163: {
      opt_with_result_view_attributes address_of = ((sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).opt_with_result_view;
      return new opt_with_result_view_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1164: {
      with_result_view_attributes address_of = ((opt_with_result_view_locals) m_current.m_BP.ptr().m_local_base).with_result_view;
      return new with_result_view_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1165: {
      table_ref_attributes address_of = ((with_result_view_locals) m_current.m_BP.ptr().m_local_base).table_ref;
      return new table_ref_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1166: {
      schema_name_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema2;
      return new schema_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1167: {
      sql_access_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql1;
      return new sql_access_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1168: {
      security_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp2;
      return new security_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1169: {
      schema_name_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema3;
      return new schema_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1170: {
      opt_sql_access_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap3;
      return new opt_sql_access_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1171: {
      schema_name_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema4;
      return new schema_name_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1172: {
      sql_access_prop_attributes address_of = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql2;
      return new sql_access_prop_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1173: {
      as_is_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai2;
      return new as_is_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    case 1174: {
      proc_body_attributes address_of = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).body2;
      return new proc_body_action(m_current.m_BP.ptr(),
          rule_info, address_of);
    }
    }
    // Numbers with no case, such as 1002, 1005 or 1011, end up here. They get a frame with a fresh
    // NullFrame in place of locals and no result slot. The assert limits such numbers to 0..1174
    // only when assertions are enabled. Otherwise any unmatched number up to 1499 gets the same
    // frame.
    assert (frame_num >= 0 && frame_num < 1175);
    return new UserStackframeT(Stackframe.nullFrame,
        new NullFrame(), m_current.m_BP.ptr(), rule_info);
  }
}
