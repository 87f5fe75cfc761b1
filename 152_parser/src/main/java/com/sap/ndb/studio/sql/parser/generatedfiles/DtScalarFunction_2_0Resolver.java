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
 * Resolver for one grammar, driven by the byte code and scanner handed to SQLParserBase. The
 * nested classes carry per-rule data. Each *_attributes class holds one rule's results, and each
 * *_locals class holds the attribute objects of the rules that one rule references.
 */
@SuppressWarnings({"unused", "javadoc", "serial", "all", "rawtypes", "unchecked"})
public class DtScalarFunction_2_0Resolver extends SQLParserBase {
	/**
	 * Public and allocated together with the resolver, so it is non-null unless reassigned from
	 * outside.
	 */
	public NullFrame m_start_attr = new NullFrame();

	/**
	 * Passes both arguments straight to SQLParserBase; the only state added here is m_start_attr.
	 */
	public DtScalarFunction_2_0Resolver(IByteCode dt, SQLScanner scanner) {
		super( dt, scanner );
	}

	/**
	 * Asserts false unconditionally, so every call reports "Unexpected action number" through
	 * Assert. Call it only from a branch that a valid action number never reaches.
	 */
	private void assertUnexpectedActionNumber() {
		Assert.isTrue( false, "Unexpected action number" );
	}

	/**
	 * Like every nested holder in this resolver, this is a non-static inner class. Each instance
	 * keeps a reference to the enclosing resolver and can only be created through a resolver
	 * instance. Fields that no action sets stay null or false.
	 *
	 * Every holder here is a non-static inner class. Each instance keeps a reference to the
	 * enclosing resolver and can only be created through a resolver instance, either from its
	 * instance code or with resolver.new.
	 *
	 * Result attributes of the dml rule. The caller sets isTopLevelRule before the actions run;
	 * currentStatement is set by whichever action number fires.
	 *
	 * Filled through the dml action frames of cases 601 and 896. isTopLevelRule starts false, and
	 * res and currentStatement start null, until that rule sets them.
	 */
	class dml_attributes {
		IASTElement res = null;
		/**
		 * Primitive, so it reads false until an action sets it.
		 *
		 * Primitive flag that is false until set. The same holds for isArrayAgg.
		 */
		boolean isTopLevelRule;
		IASTStatement currentStatement;

		dml_attributes() {
		}
	}

	/**
   * Every holder is an inner class without static, so an instance can only be made through a
   * DtScalarFunction_2_0Resolver instance and keeps a reference to it. Making one static would
   * change how it has to be created.
   *
   * Attribute holders carry a rule's result. Their object fields have no initializer, so they stay
   * null until a rule writes them.
   *
   * res is null until one of the table_ref actions sets it, which case 2 depends on.
   *
   * Each attribute holder carries one rule's result. A single instance is shared between the
   * locals that own it and the action frame handed it. These are non-static inner classes, so
   * they can only be created through a resolver instance.
   */
	class table_ref_attributes {
		/**
     * The table name expression starts null until assigned.
     */
		ASTTableNameExpression res = null;

		table_ref_attributes() {
		}
	}

	class proc_data_type_attributes {
		DataType res = null;

		proc_data_type_attributes() {
		}
	}

	class ddl_attributes {
		/**
		 * Starts null until an action stores the statement being built.
		 */
		IASTStatement currentStatement;

		ddl_attributes() {
		}
	}

	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;

		select_stmt_no_option_attributes() {
		}
	}

	class select_stmt_attributes {
		ASTSelectStatement statement;

		select_stmt_attributes() {
		}
	}

	class select_into_stmt_attributes {
		ASTSelectStatement statement;

		select_into_stmt_attributes() {
		}
	}

	class subquery_with_parens_attributes {
		ASTSelectStatement statement;

		subquery_with_parens_attributes() {
		}
	}

	class subquery_no_parens_attributes {
		ASTSelectStatement statement;

		subquery_no_parens_attributes() {
		}
	}

	class subquery_set_select_attributes {
		ASTSelectStatement statement;

		subquery_set_select_attributes() {
		}
	}

	class subquery_select_attributes {
		ASTSelectStatement statement;

		subquery_select_attributes() {
		}
	}

	/**
	 * Each *_attributes class holds the values one grammar rule exchanges with the rules that use
	 * it. An action reads and writes the instance it gets through m_result.
	 */
	class subquery_attributes {
		ASTSelectStatement statement;

		subquery_attributes() {
		}
	}

	class select_clause_attributes {
		ASTSelectClause clause;

		select_clause_attributes() {
		}
	}

	class into_clause_attributes {
		ASTIntoClause clause;

		into_clause_attributes() {
		}
	}

	class insert_stmt_attributes {
		ASTInsertStatement statement;

		insert_stmt_attributes() {
		}
	}

	/**
	 * Holds the same list object that the inner column_name_list produced, not a copy of it.
	 *
	 * The list is a raw ArrayList, so element types are not checked and readers must cast. It stays
	 * null until the rule stores one, which matters when the optional list is absent.
	 */
	class opt_column_name_list_attributes {
		/**
		 * Raw ArrayList, so the element type is not checked at compile time. Readers must cast,
		 * and a wrong element type only fails at the cast.
		 *
		 * This is a raw ArrayList, so its element type is not fixed here and readers must cast each
		 * element. The field starts null, not as an empty list.
		 */
		ArrayList list;

		opt_column_name_list_attributes() {
		}
	}

	/**
	 * Raw list, filled in source order with the res value of each column_name.
	 *
	 * Raw ArrayList, as in opt_column_name_list_attributes. Passed to column_name_list actions from
	 * many statements, for example cases 609, 644 and 651.
	 */
	class column_name_list_attributes {
		/**
     * Like opt_column_name_list_attributes, this list is raw and starts null.
     *
     * Raw ArrayList, so the element type is not checked at compile time. Readers have to cast the
     * elements, and a mismatch only fails at runtime with ClassCastException.
     */
		ArrayList list;

		column_name_list_attributes() {
		}
	}

	class delete_stmt_attributes {
		ASTDeleteStatement statement;

		delete_stmt_attributes() {
		}
	}

	class merge_delta_stmt_attributes {
		ASTMergeDeltaStatement statement;

		merge_delta_stmt_attributes() {
		}
	}

	class update_stmt_attributes {
		ASTUpdateStatement statement;

		update_stmt_attributes() {
		}
	}

	class load_stmt_attributes {
		ASTLoadTableStatement statement;

		load_stmt_attributes() {
		}
	}

	class unload_stmt_attributes {
		ASTUnloadTableStatement statement;

		unload_stmt_attributes() {
		}
	}

	class replace_stmt_attributes {
		ASTReplaceStatement statement;

		replace_stmt_attributes() {
		}
	}

	class call_stmt_attributes {
		/**
     * The call statement starts null until assigned.
     */
		ASTCallStatement statement;

		call_stmt_attributes() {
		}
	}

	class call_stmt_brace_attributes {
		ASTCallStatement statement;

		call_stmt_brace_attributes() {
		}
	}

	/**
	 * isArrayAgg starts false here and in the expr_concat, expr_sum, expr_factor and expr_term
	 * holders. An expression therefore counts as not an array aggregate unless an action marks it.
	 *
	 * expr, expr_sum, expr_factor and expr_term each carry their own isArrayAgg, starting false.
	 * Nothing in createFrame1 copies one level's flag to another; each action receives only its own
	 * holder.
	 */
	class expr_attributes {
		/**
     * Java starts this at false, and it only becomes true if set, so an unassigned holder reads as
     * not an array aggregate.
     */
		// Set when the expression lies under an array_agg; the actions
		// pass it on to the sub-expressions.
		boolean isArrayAgg = false;

		expr_attributes() {
		}
	}

	/**
	 * Same flag as in expr_attributes, one level further down. It is only ever switched on by the
	 * parent's action and otherwise keeps the Java default of false.
	 */
	class expr_concat_attributes {
		boolean isArrayAgg = false;

		expr_concat_attributes() {
		}
	}

	class expr_sum_attributes {
		boolean isArrayAgg = false;

		expr_sum_attributes() {
		}
	}

	class expr_factor_attributes {
		boolean isArrayAgg = false;

		expr_factor_attributes() {
		}
	}

	// ------------ INNER CLASS DEFINITIONS ------------
	/** INTERFACE: expr_term */
	class expr_term_attributes {
		boolean isArrayAgg = false;

		expr_term_attributes() {
		}
	}

	/** INTERFACE: drop_table */
	class drop_table_attributes {
		ASTDropTableStatement statement;

		drop_table_attributes() {
		}
	}

	class create_table_attributes {
		ASTCreateTableStatement statement;

		create_table_attributes() {
		}
	}

	/** INTERFACE: remote_object */
	class remote_object_attributes {
		/**
     * The String starts null rather than empty, so an unassigned holder is told apart by a null
     * check.
     */
		String res;

		remote_object_attributes() {
		}
	}

	/** INTERFACE: opt_cv_column */
	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;

		opt_cv_column_attributes() {
		}
	}

	/** INTERFACE: opt_cv_column_list */
	class opt_cv_column_list_attributes {
		ASTProcedureParamListClause res;

		opt_cv_column_list_attributes() {
		}
	}

	/** INTERFACE: create_proc */
	class create_proc_attributes {
		ASTCreateProcedureStatement statement;

		create_proc_attributes() {
		}
	}

	/** INTERFACE: create_sqlscript2 */
	class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;

		create_sqlscript2_attributes() {
		}
	}

	/** INTERFACE: func_return_param_list */
	class func_return_param_list_attributes {
		ASTProcedureParamListClause res;

		func_return_param_list_attributes() {
		}
	}

	/** INTERFACE: func_param */
	class func_param_attributes {
		ASTVariableDeclarationStatement res;

		func_param_attributes() {
		}
	}

	/** INTERFACE: language_prop */
	class language_prop_attributes {
		Token res;

		language_prop_attributes() {
		}
	}

	/** INTERFACE: security_prop */
	class security_prop_attributes {
		SecurityData res;

		security_prop_attributes() {
		}
	}

	/** INTERFACE: opt_sql_access_prop */
	class opt_sql_access_prop_attributes {
		ASTTableNameExpression res;
		/**
		 * Boxed Boolean that starts true, so the holder reads as read-write unless an action
		 * resets it. Assigning null here makes any later unboxing throw NullPointerException.
		 *
		 * Boxed Boolean that starts as true, so a holder that is never written to still reads as true.
		 * Unlike the primitive flags in this file it can also hold null, and unboxing null into a
		 * boolean throws NullPointerException.
		 *
		 * This defaults to true and only case 0 of opt_sql_access_prop_action sets it to false. It
		 * therefore stays true whenever that action does not run.
		 */
		Boolean isReadWrite = true;

		opt_sql_access_prop_attributes() {
		}
	}

	/** INTERFACE: sql_access_prop */
	class sql_access_prop_attributes {
		ASTTableNameExpression res;

		sql_access_prop_attributes() {
		}
	}

	/** INTERFACE: opt_with_result_view */
	class opt_with_result_view_attributes {
		ASTTableNameExpression res;

		opt_with_result_view_attributes() {
		}
	}

	/** INTERFACE: with_result_view */
	class with_result_view_attributes {
		ASTTableNameExpression res;

		with_result_view_attributes() {
		}
	}

	/**
 * Carries the statement that the property actions update; it may be null.
 */
	class proc_property_list_attributes {
		ASTCreateProcedureStatement statement;

		proc_property_list_attributes() {
		}
	}

	/*package*/
	class as_is_attributes {
		Token res;

		as_is_attributes() {
		}
	}

	/*package*/
	class create_function_head_attributes {
		/**
	 * Statement filled with the procedure name and parameters; may be null.
	 */
		ASTCreateProcedureStatement statement;

		create_function_head_attributes() {
		}
	}

	/*package*/
	class opt_proc_param_list_attributes {
		/**
	 * Parameter list for the function head; null when no list was built.
	 */
		ASTProcedureParamListClause res;

		opt_proc_param_list_attributes() {
		}
	}

	/*package*/
	class proc_param_list_attributes {
		/**
	 * Created by action 0 and then filled one declaration at a time.
	 */
		ASTProcedureParamListClause res;

		proc_param_list_attributes() {
		}
	}

	/*package*/
	class proc_param_attributes {
		/**
	 * Declaration for one parameter. Its default, if any, is set after creation.
	 */
		ASTVariableDeclarationStatement res;

		proc_param_attributes() {
		}
	}

	/*package*/
	class proc_param_name_attributes {
		Token res;

		proc_param_name_attributes() {
		}
	}

	/*package*/
	class proc_param_name_unquoted_attributes {
		Token res;

		proc_param_name_unquoted_attributes() {
		}
	}

	/*package*/
	class proc_param_mode_attributes {
		/**
	 * Direction of a parameter; this rule only ever sets IN.
	 */
		ParameterDirection res;

		proc_param_mode_attributes() {
		}
	}

	/*package*/
	class data_type_attributes {
		/**
	 * Type built by data_type. Its length or precision may be set in place by a later action of
	 * the same alternative.
	 */
		DataType res;

		data_type_attributes() {
		}
	}

	/*package*/
	class char_varchar_attributes {
		/**
	 * Type name chosen by the keyword spelled: CHAR, CHARACTER or VARCHAR.
	 */
		DataType res;

		char_varchar_attributes() {
		}
	}

	/*package*/
	class char_attributes {
		/**
	 * Type name from the keyword spelled: CHAR or CHARACTER.
	 */
		DataType res;

		char_attributes() {
		}
	}

	/*package*/
	class varchar_attributes {
		DataType res;

		varchar_attributes() {
		}
	}

	/*package*/
	class nchar_attributes {
		DataType res;

		nchar_attributes() {
		}
	}

	/*package*/
	class nvarchar_attributes {
		DataType res;

		nvarchar_attributes() {
		}
	}

	/*package*/
	class int_attributes {
		DataType res;

		int_attributes() {
		}
	}

	/*package*/
	class decimal_attributes {
		DataType res;

		decimal_attributes() {
		}
	}

	class double_attributes {
		DataType res;

		double_attributes() {
		}
	}

	class timestamp_attributes {
		DataType res;

		timestamp_attributes() {
		}
	}

	class clob_attributes {
		DataType res;

		clob_attributes() {
		}
	}

	class nclob_attributes {
		DataType res;

		nclob_attributes() {
		}
	}

	/**
	 * Holds the declaration list, the body clause and the block scope as three separate results,
	 * and each starts null. Readers must not assume that one being set implies the others are.
	 *
	 * The declared variables and the body are kept in separate fields, and both start as null.
	 */
	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;

		proc_body_attributes() {
		}
	}

	class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause vars_res;

		opt_proc_decl_list_attributes() {
		}
	}

	/**
   * Filled through case 797 from opt_proc_block_decl_list_locals, alongside proc_var at case 798
   * in the same locals.
   */
	class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;

		proc_decl_attributes() {
		}
	}

	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;

		proc_var_attributes() {
		}
	}

	/**
   * Passed at case 807 from proc_stmt_locals. The while, for and loop variants (cases 859, 871,
   * 882 and 852) use their own classes with their own block field.
   */
	class proc_block_attributes {
		// Used to hold declared block instance
		ASTBlockScope currentBlock;

		proc_block_attributes() {
		}
	}

	class proc_block_while_attributes {
		// Used to hold declared while block instance
		ASTBlockScope whileBlock;

		proc_block_while_attributes() {
		}
	}

	class proc_block_for_attributes {
		// Used to hold declared for block instance
		ASTBlockScope forBlock;

		proc_block_for_attributes() {
		}
	}

	class proc_block_loop_attributes {
		// Used to hold declared loop block instance
		ASTBlockScope loopBlock;

		proc_block_loop_attributes() {
		}
	}

	/**
	 * The four block fields start null; only prevElseIf is preallocated.
	 *
	 * prevElseIf starts as an empty Token, not null, so it can be read even when no ELSEIF branch
	 * has been seen. The block fields stay null until the matching branch is parsed.
	 */
	class proc_if_attributes {
		/**
		 * Starts as a fresh Token rather than null, so code that checks for an earlier ELSEIF
		 * cannot rely on a null test. The field is never null unless an action reassigns it.
		 *
		 * Starts as a fresh Token rather than null, so it can be read before any assignment. The four
		 * block scopes below have no initializer and start as null.
		 */
		Token prevElseIf = new Token();

		// Declared block instance holding if body
		ASTBlockScope ifBlock;

		// Declared block instance holding current elseif block body
		ASTBlockScope currentElseifBlock;

		// Declared block instance holding previously declared elseif block body
		ASTBlockScope prevElseifBlock;

		// Declared block instance holding else body
		ASTBlockScope elseBlock;

		proc_if_attributes() {
		}
	}

	// Filled only by proc_foreach_action. Both fields remain null unless the iterated name is a
	// declared CURSOR variable.
	/**
   * Case 876 hands this holder from proc_stmt_locals to the foreach action. dt1 and the
   * declaration stay null until that action sets them.
   */
	class proc_foreach_attributes {
		// Holds data type of foreach cursor row data
		DataType dt1;

		// Holds variable declaration statement
		ASTVariableDeclarationStatement variableDeclarationStatement;

		proc_foreach_attributes() {
		}
	}

	// Holds the reference as text, unlike the other name attributes, which keep a Token.
	class column_ref_attributes {
		String res;

		column_ref_attributes() {
		}
	}

	/**
   * The Token starts null until assigned.
   */
	class name_attributes {
		Token res;

		name_attributes() {
		}
	}

	class schema_name_attributes {
		Token res;

		schema_name_attributes() {
		}
	}

	class table_name_attributes {
		Token res;

		table_name_attributes() {
		}
	}

	class column_name_attributes {
		Token res;

		column_name_attributes() {
		}
	}

	class query_name_attributes {
		Token res;

		query_name_attributes() {
		}
	}

	class sharp_name_attributes {
		Token res;

		sharp_name_attributes() {
		}
	}

	// res stays null until action 0 of base_table_element_list_action has run.
	/**
   * Filled through case 907 from opt_base_table_element_list_locals. res stays null when the
   * element list is not parsed.
   */
	class base_table_element_list_attributes {
		/**
     * The parameter list clause starts null until assigned.
     */
		ASTProcedureParamListClause res;

		base_table_element_list_attributes() {
		}
	}

	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;

		base_table_element_attributes() {
		}
	}

	/**
   * Raw ArrayList that stays null until the constraint rule stores one. Case 984 hands this holder
   * over from table_def_locals.
   */
	class unique_constraint_def_attributes {
		ArrayList list;

		unique_constraint_def_attributes() {
		}
	}

	class column_def_attributes {
		ASTVariableDeclarationStatement res;

		column_def_attributes() {
		}
	}

	/**
	 * Boxed and starting false, the same as in column_def_opt_attributes. A null assignment would
	 * make unboxing throw.
	 *
	 * A Boolean that stays false until a key option is matched below this rule.
	 *
	 * A boxed Boolean initialised to false, so unboxing it does not throw when no column option sets
	 * it.
	 */
	class column_def_opt_list_attributes {
		Boolean isKey = false;

		column_def_opt_list_attributes() {
		}
	}

	/**
     * Initialised to false so a rule that never sets it cannot leave null behind for the unboxing
     * in column_def.
     *
     * Also starts at false for the same reason. Case 926 passes this holder from
     * column_def_opt_list_locals.
     */
	class column_def_opt_attributes {
		Boolean isKey = false;

		column_def_opt_attributes() {
		}
	}

	class constant_attributes {
		Token res;

		constant_attributes() {
		}
	}

	class signed_constant_attributes {
		Token res;

		signed_constant_attributes() {
		}
	}

	class nstr_const_attributes {
		Token res;

		nstr_const_attributes() {
		}
	}

	class date_const_attributes {
		Token res;

		date_const_attributes() {
		}
	}

	class time_const_attributes {
		Token res;

		time_const_attributes() {
		}
	}

	class timestamp_const_attributes {
		Token res;

		timestamp_const_attributes() {
		}
	}

	class interval_const_attributes {
		Token res;

		interval_const_attributes() {
		}
	}

	class int_const_attributes {
		Token res;

		int_const_attributes() {
		}
	}

	class bit_const_attributes {
		Token res;

		bit_const_attributes() {
		}
	}

	class hex_const_attributes {
		Token res;

		hex_const_attributes() {
		}
	}

	class real_const_attributes {
		Token res;

		real_const_attributes() {
		}
	}

	class bstr_const_attributes {
		Token res;

		bstr_const_attributes() {
		}
	}

	/**
	 * The sign is kept in its own token, apart from the value in res. Both start null, and sign
	 * stays null when no action sets it.
	 *
	 * The sign is kept as its own token next to the value token. Both start as null.
	 *
	 * The sign is a separate token from the number. Consumers must combine the two themselves.
	 */
	class signed_int_const_attributes {
		Token res;
		Token sign;

		signed_int_const_attributes() {
		}
	}

	class str_const_attributes {
		Token res;

		str_const_attributes() {
		}
	}

	class param_attributes {
		Token res;

		param_attributes() {
		}
	}

	class table_variable_attributes {
		Token res;

		table_variable_attributes() {
		}
	}

	/**
	 * Allocates the ddl holder eagerly so its currentStatement can be written without a null
	 * check. The statement itself still starts null.
	 */
	class sql_locals {
		ddl_attributes NT_ddl1;

		sql_locals() {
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
		 * Every slot is allocated up front, so actions can write into any referenced rule's
		 * attributes without a null check. The NT_ fields and the plainly named fields are
		 * separate instances. A value stored in NT_select_stmt1 is not visible through
		 * select_stmt, and the reverse holds as well.
		 */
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
	}

	/**
	 * name1, name2, sname, sname2 and sname3 are distinct instances. A name parsed into one slot
	 * is not seen through another.
	 *
	 * Every child frame is allocated up front, so actions can read or write its fields without a null
	 * check. A frame whose child rule did not match keeps that child's fields at their defaults.
	 */
	class table_ref_locals {
		name_attributes name1;
		sharp_name_attributes sname2;
		name_attributes name2;
		sharp_name_attributes sname3;
		sharp_name_attributes sname;

		/**
	 * Each child attribute object is created once per frame. Replacing one after construction
	 * would cut it off from what the parser fills in.
	 */
		table_ref_locals() {
			name1 = new name_attributes();
			sname2 = new sharp_name_attributes();
			name2 = new name_attributes();
			sname3 = new sharp_name_attributes();
			sname = new sharp_name_attributes();
		}
	}

	/**
 * NT_data_type1 is allocated, but neither proc_data_type action reads it; case 0 uses data_type.
 */
	class proc_data_type_locals {
		data_type_attributes NT_data_type1;
		data_type_attributes data_type;

		proc_data_type_locals() {
			NT_data_type1 = new data_type_attributes();
			data_type = new data_type_attributes();
		}
	}

	class ddl_locals {
		create_proc_attributes NT_create_proc1;
		create_proc_attributes create_proc;

		ddl_locals() {
			NT_create_proc1 = new create_proc_attributes();
			create_proc = new create_proc_attributes();
		}
	}

	/**
   * Holds one attributes object per nonterminal occurrence inside the rule. The NT_ and plain
   * fields are separate objects even when they have the same type, so a value written into one is
   * not visible through the other.
   */
	class select_stmt_no_option_locals {
		subquery_no_parens_attributes NT_subquery_no_parens10;
		subquery_with_parens_attributes NT_subquery_with_parens22;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		/**
     * All holders are allocated up front, so cases 998 and 999 can pass a field straight to an
     * action frame without a null check.
     */
		select_stmt_no_option_locals() {
			NT_subquery_no_parens10 = new subquery_no_parens_attributes();
			NT_subquery_with_parens22 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	class select_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens2;
		subquery_with_parens_attributes NT_subquery_with_parens17;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_locals() {
			NT_subquery_no_parens2 = new subquery_no_parens_attributes();
			NT_subquery_with_parens17 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	/**
	 * Seven holders are allocated together. NT_column_name_list5 and column_name_list are separate
	 * objects, and each list field inside them starts null.
	 *
	 * NT_table_ref12 and the numbered subquery frames are allocated with the rest, but the select_into
	 * actions read only the unnumbered frames.
	 */
	class select_into_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens3;
		subquery_with_parens_attributes NT_subquery_with_parens18;
		table_ref_attributes NT_table_ref12;
		column_name_list_attributes NT_column_name_list5;
		column_name_list_attributes column_name_list;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_into_stmt_locals() {
			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens18 = new subquery_with_parens_attributes();
			NT_table_ref12 = new table_ref_attributes();
			NT_column_name_list5 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	/**
   * Allocated by case 788 and read by case 789. Both numbers must keep agreeing on this class.
   */
	class lock_table_stmt_locals {
		table_ref_attributes NT_table_ref24;

		lock_table_stmt_locals() {
			NT_table_ref24 = new table_ref_attributes();
		}
	}

	class subquery_with_parens_locals {
		subquery_no_parens_attributes NT_subquery_no_parens1;
		subquery_with_parens_attributes NT_subquery_with_parens5;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		subquery_with_parens_locals() {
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

		subquery_no_parens_locals() {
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

		subquery_set_select_locals() {
			NT_subquery2 = new subquery_attributes();
			NT_subquery_with_parens3 = new subquery_with_parens_attributes();
			subquery = new subquery_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	/**
	 * select_clause and NT_select_clause1 are independent holders, and NT_into_clause1 has no
	 * plainly named counterpart. Results must be read from the same field an action wrote.
	 */
	class subquery_select_locals {
		select_clause_attributes NT_select_clause1;
		into_clause_attributes NT_into_clause1;
		select_clause_attributes select_clause;

		subquery_select_locals() {
			NT_select_clause1 = new select_clause_attributes();
			NT_into_clause1 = new into_clause_attributes();
			select_clause = new select_clause_attributes();
		}
	}

	/**
	 * Locals hold the attribute objects of the sub-rules that this rule's actions read from or
	 * write into.
	 */
	class subquery_locals {
		subquery_select_attributes NT_subquery_select1;
		subquery_set_select_attributes NT_subquery_set_select1;
		subquery_with_parens_attributes NT_subquery_with_parens4;
		subquery_set_select_attributes NT_subquery_set_select2;
		// Receive the statement of this subquery
		subquery_select_attributes subquery_select;
		subquery_with_parens_attributes subquery_with_parens;

		/**
		 * Every child attribute object is allocated up front, so the actions can write into them
		 * (as in subquery case 0) without a null check.
		 */
		subquery_locals() {
			NT_subquery_select1 = new subquery_select_attributes();
			NT_subquery_set_select1 = new subquery_set_select_attributes();
			NT_subquery_with_parens4 = new subquery_with_parens_attributes();
			NT_subquery_set_select2 = new subquery_set_select_attributes();
			subquery_select = new subquery_select_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	/**
	 * All four holders are allocated even when an action fills only some of them. Untouched
	 * holders keep a null res, so readers must check which one was filled.
	 */
	class timetravel_clause_locals {
		int_const_attributes NT_int_const10;
		param_attributes NT_param19;
		str_const_attributes NT_str_const19;
		param_attributes NT_param20;

		timetravel_clause_locals() {
			NT_int_const10 = new int_const_attributes();
			NT_param19 = new param_attributes();
			NT_str_const19 = new str_const_attributes();
			NT_param20 = new param_attributes();
		}
	}

	class expr_alias_locals {
		expr_attributes NT_expr14;
		name_attributes NT_name10;
		name_attributes NT_name11;

		expr_alias_locals() {
			NT_expr14 = new expr_attributes();
			NT_name10 = new name_attributes();
			NT_name11 = new name_attributes();
		}
	}

	/**
	 * Four expression holders are allocated per use, each with isArrayAgg false.
	 */
	class xml_attr_para_list_locals {
		expr_attributes NT_expr41;
		expr_attributes NT_expr42;
		expr_attributes NT_expr43;
		expr_attributes NT_expr44;

		xml_attr_para_list_locals() {
			NT_expr41 = new expr_attributes();
			NT_expr42 = new expr_attributes();
			NT_expr43 = new expr_attributes();
			NT_expr44 = new expr_attributes();
		}
	}

	class xml_name_para_list_locals {
		expr_attributes NT_expr45;
		expr_attributes NT_expr46;
		expr_attributes NT_expr47;
		expr_attributes NT_expr48;

		xml_name_para_list_locals() {
			NT_expr45 = new expr_attributes();
			NT_expr46 = new expr_attributes();
			NT_expr47 = new expr_attributes();
			NT_expr48 = new expr_attributes();
		}
	}

	class into_clause_locals {
		column_name_list_attributes NT_column_name_list2;
		column_name_list_attributes column_name_list;

		into_clause_locals() {
			NT_column_name_list2 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	/**
	 * Each table_ref holder starts with a null res, so a reader must test for null before using a
	 * table name from any of the four.
	 */
	class hint_stmt_locals {
		table_ref_attributes NT_table_ref4;
		table_ref_attributes NT_table_ref7;
		table_ref_attributes NT_table_ref8;
		table_ref_attributes NT_table_ref9;

		hint_stmt_locals() {
			NT_table_ref4 = new table_ref_attributes();
			NT_table_ref7 = new table_ref_attributes();
			NT_table_ref8 = new table_ref_attributes();
			NT_table_ref9 = new table_ref_attributes();
		}
	}

	class hint_table_list_locals {
		table_ref_attributes NT_table_ref5;
		table_ref_attributes NT_table_ref6;

		hint_table_list_locals() {
			NT_table_ref5 = new table_ref_attributes();
			NT_table_ref6 = new table_ref_attributes();
		}
	}

	/**
	 * NT_column_name3 and NT_column_name4 are separate holders, and each res starts null.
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

	/**
	 * Four holders of different types are allocated together. Which one carries the table term is
	 * known only from the action that filled it, and the rest keep null results.
	 */
	class table_term_locals {
		table_ref_attributes NT_table_ref3;
		subquery_with_parens_attributes NT_subquery_with_parens2;
		table_variable_attributes NT_table_variable1;
		opt_cv_column_list_attributes NT_opt_cv_column_list1;

		table_term_locals() {
			NT_table_ref3 = new table_ref_attributes();
			NT_subquery_with_parens2 = new subquery_with_parens_attributes();
			NT_table_variable1 = new table_variable_attributes();
			NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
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

/*
 * This silences warnings about members nobody reads; no field of any holder is read anywhere in
 * this class.
 */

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

		opt_column_name_list_locals ()
		{
			this.NT_column_name_list4 = new column_name_list_attributes ();
			this.column_name_list = new column_name_list_attributes ();
		}
  }
  /**
   * column1 and columnN hold separate tokens, so reading one never gives back what was stored in
   * the other.
   *
   * column1 is the first column of the list and columnN is each further one. Both are read
   * through their res field.
   */
  class column_name_list_locals
  {
    column_name_attributes column1 = new column_name_attributes();
    column_name_attributes columnN = new column_name_attributes();

		column_name_list_locals ()
		{
			this.column1 = new column_name_attributes ();
			this.columnN = new column_name_attributes ();
		}
  }
  /**
   * No case here allocates this class. Case 673 casts the frame opened for delete_stmt at case 671
   * to it, so that action frame must supply these locals.
   */
  class delete_stmt_locals
  {
    table_ref_attributes NT_table_ref15 = new table_ref_attributes();

		delete_stmt_locals ()
		{
			this.NT_table_ref15 = new table_ref_attributes ();
		}
  }
  class merge_delta_stmt_locals
  {
    table_ref_attributes NT_table_ref21 = new table_ref_attributes();

		merge_delta_stmt_locals ()
		{
			this.NT_table_ref21 = new table_ref_attributes ();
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

		update_stmt_locals ()
		{
			this.NT_table_ref16 = new table_ref_attributes ();
			this.NT_column_name_list7 = new column_name_list_attributes ();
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

		load_stmt_locals ()
		{
			this.NT_table_ref22 = new table_ref_attributes ();
			this.NT_column_name_list12 = new column_name_list_attributes ();
		}
  }
  class unload_stmt_locals
  {
    table_ref_attributes      NT_table_ref23 = new table_ref_attributes();

		unload_stmt_locals ()
		{
			this.NT_table_ref23 = new table_ref_attributes ();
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
		
		expr_locals ()
		{
			this.NT_expr_concat1 = new expr_concat_attributes ();
			this.NT_name27 = new name_attributes ();
			this.expr_concat = new expr_concat_attributes ();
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
		
		expr_concat_locals ()
		{
			this.NT_expr_sum1 = new expr_sum_attributes ();
			this.NT_expr_sum2 = new expr_sum_attributes ();
			this.expr_sum = new expr_sum_attributes ();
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
   *
   * INTERFACE: drop_table
   */
  class drop_table_locals
  {
    table_ref_attributes tab_ref1 = new table_ref_attributes();
    table_ref_attributes NT_table_ref28 = new table_ref_attributes();

    /**
     * Locals are allocated eagerly so actions can read fields such as tab_ref1.res without
     * null-checking the holder. Each action frame gets its own fresh set through its constructor.
     */
    drop_table_locals()
    {
      tab_ref1          = new table_ref_attributes();
      NT_table_ref28    = new table_ref_attributes();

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
   *
   * INTERFACE: remote_object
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
    column_name_list_attributes         NT_column_name_list14 =
      new column_name_list_attributes();
    base_table_element_list_attributes  NT_base_table_element_list1 =
      new base_table_element_list_attributes();

		opt_base_table_element_list_locals() {
			NT_column_name_list14 = new column_name_list_attributes();
			NT_base_table_element_list1 = new base_table_element_list_attributes();
		}
  }

  class opt_modify_type_threads_locals
  {
    int_const_attributes NT_int_const27 = new int_const_attributes();

		opt_modify_type_threads_locals() {
			NT_int_const27 = new int_const_attributes();
		}
  }

  class opt_modify_column_batchSize_locals
  {
    int_const_attributes NT_int_const28 = new int_const_attributes();

		opt_modify_column_batchSize_locals() {
			NT_int_const28 = new int_const_attributes();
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

/*
 * Resolver for the scalar function grammar. The nested classes hold the
 * attributes and local variables used by the grammar rules.
 */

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
    /**
		 * In field order, these are the slots read by cases 1001, 1030, 1038, 1039, 1040, 1041 and
		 * 1046.
		 */
    int_const_attributes NT_int_const19 = new int_const_attributes();
    int_const_attributes NT_int_const24 = new int_const_attributes();
    int_const_attributes NT_int_const25 = new int_const_attributes();
    name_attributes NT_name31 = new name_attributes();
    name_attributes NT_name32 = new name_attributes();
    name_attributes NT_name33 = new name_attributes();
    int_const_attributes NT_int_const26 = new int_const_attributes();

		table_create_option_locals() {
			NT_table_ref31 = new table_ref_attributes();
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();

			NT_int_const19 = new int_const_attributes();
			NT_int_const24 = new int_const_attributes();
			NT_int_const25 = new int_const_attributes();
			NT_name31 = new name_attributes();
			NT_name32 = new name_attributes();
			NT_name33 = new name_attributes();
			NT_int_const26 = new int_const_attributes();
		}
  }

  class partition_locals {
    /**
		 * Read by cases 1006, 1019 and 1022 in that order.
		 */
    expr_attributes NT_expr67 = new expr_attributes();
    expr_attributes NT_expr68 = new expr_attributes();
    expr_attributes NT_expr69 = new expr_attributes();

		partition_locals() {
			NT_expr67 = new expr_attributes();
			NT_expr68 = new expr_attributes();
			NT_expr69 = new expr_attributes();
		}
  }

  class num_partitions_locals {
    int_const_attributes NT_int_const20 = new int_const_attributes();

		num_partitions_locals() {
			NT_int_const20 = new int_const_attributes();
		}
  }

  class range_locals {
    /**
		 * In field order, these are the slots read by cases 1009, 1010, 1011, 1012, 1014 and 1015.
		 * Frame 1016 also builds this type as its locals.
		 */
    int_const_attributes NT_int_const21 = new int_const_attributes();
    int_const_attributes NT_int_const22 = new int_const_attributes();
    str_const_attributes NT_str_const25 = new str_const_attributes();
    str_const_attributes NT_str_const26 = new str_const_attributes();
    int_const_attributes NT_int_const23 = new int_const_attributes();
    str_const_attributes NT_str_const27 = new str_const_attributes();

		range_locals() {
			NT_int_const21 = new int_const_attributes();
			NT_int_const22 = new int_const_attributes();
			NT_str_const25 = new str_const_attributes();
			NT_str_const26 = new str_const_attributes();
			NT_int_const23 = new int_const_attributes();
			NT_str_const27 = new str_const_attributes();
		}
  }

  class location_locals {
    /**
		 * This is the only slot, read by case 1026 under frames 1025, 1028 and 1029.
		 */
    str_const_attributes NT_str_const28 = new str_const_attributes();

		location_locals() {
			NT_str_const28 = new str_const_attributes();
		}
  }

  class expr_list_locals {
    expr_attributes NT_expr11 = new expr_attributes();
    expr_attributes NT_expr12 = new expr_attributes();

		expr_list_locals() {
			NT_expr11 = new expr_attributes();
			NT_expr12 = new expr_attributes();
		}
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
   *
   * INTERFACE: opt_cv_column
   */
  class opt_cv_column_locals {
    column_name_attributes NT_column_name6 = new column_name_attributes();
    data_type_attributes NT_data_type2 = new data_type_attributes();
    column_name_attributes column_name = new column_name_attributes();
    data_type_attributes data_type = new data_type_attributes();

    opt_cv_column_locals()
    {
      NT_column_name6 = new column_name_attributes();
      NT_data_type2 = new data_type_attributes();
      column_name = new column_name_attributes();
      data_type = new data_type_attributes();

    }
  }

  /** INTERFACE: opt_cv_column_list */
  class opt_cv_column_list_locals {
    opt_cv_column_attributes element1 = new opt_cv_column_attributes();
    opt_cv_column_attributes elementN = new opt_cv_column_attributes();

    opt_cv_column_list_locals()
    {
      element1 = new opt_cv_column_attributes();
      elementN = new opt_cv_column_attributes();

    }
  }

  /** INTERFACE: create_proc */
  class create_proc_locals
  {
    create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
    create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();

    create_proc_locals()
    {
      NT_create_sqlscript21 = new create_sqlscript2_attributes();
      create_sqlscript2 = new create_sqlscript2_attributes();

    }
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




  /** INTERFACE: func_return_param_list */
  class func_return_param_list_locals
  {
    func_param_attributes param1 = new func_param_attributes();
    func_param_attributes paramN = new func_param_attributes();

    func_return_param_list_locals()
    {
      param1 = new func_param_attributes();
      paramN = new func_param_attributes();

    }
  }

  /** INTERFACE: func_param */
  class func_param_locals
  {
    proc_param_name_attributes param4 = new proc_param_name_attributes();
    proc_data_type_attributes dt4 = new proc_data_type_attributes();
    proc_param_name_unquoted_attributes param5 = new proc_param_name_unquoted_attributes();
    proc_data_type_attributes dt5 = new proc_data_type_attributes();

    func_param_locals()
    {
      param4 = new proc_param_name_attributes();
      dt4 = new proc_data_type_attributes();
      param5 = new proc_param_name_unquoted_attributes();
      dt5 = new proc_data_type_attributes();

    }
  }

  /** INTERFACE: opt_sql_access_prop */
  class opt_sql_access_prop_locals
  {
    sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();
    sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();

    opt_sql_access_prop_locals()
    {
      NT_sql_access_prop1 = new sql_access_prop_attributes();
      sql_access_prop = new sql_access_prop_attributes();

    }
  }

  /** INTERFACE: sql_access_prop */
  class sql_access_prop_locals
  {
    opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();
    opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();

    sql_access_prop_locals()
    {
      NT_opt_with_result_view1 = new opt_with_result_view_attributes();
      opt_with_result_view = new opt_with_result_view_attributes();

    }
  }

  /** INTERFACE: opt_with_result_view */
  class opt_with_result_view_locals
  {
    with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();
    with_result_view_attributes with_result_view = new with_result_view_attributes();

    opt_with_result_view_locals()
    {
      NT_with_result_view1 = new with_result_view_attributes();
      with_result_view = new with_result_view_attributes();

    }
  }

  /** INTERFACE: with_result_view */
  class with_result_view_locals
  {
    table_ref_attributes NT_table_ref2 = new table_ref_attributes();
    table_ref_attributes table_ref = new table_ref_attributes();

    with_result_view_locals()
    {
      NT_table_ref2 = new table_ref_attributes();
      table_ref = new table_ref_attributes();

    }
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

  /*package*/
  class create_function_head_locals
  {
    table_ref_attributes NT_table_ref1 = new table_ref_attributes();
    opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
    table_ref_attributes table_ref = new table_ref_attributes();
    opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();

	create_function_head_locals() {
		this.table_ref = new table_ref_attributes();
		this.NT_table_ref1 = new table_ref_attributes();
		this.opt_proc_param_list = new opt_proc_param_list_attributes();
		this.NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
	}
  }

  /*package*/
  class opt_proc_param_list_locals
  {
    proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();
    proc_param_list_attributes proc_param_list = new proc_param_list_attributes();

	opt_proc_param_list_locals() {
		this.proc_param_list = new proc_param_list_attributes();
		this.NT_proc_param_list1 = new proc_param_list_attributes();
	}
  }

  /*package*/
  class proc_param_list_locals
  {
    proc_param_attributes param1 = new proc_param_attributes();
    proc_param_attributes paramN = new proc_param_attributes();

	proc_param_list_locals() {
		this.param1 = new proc_param_attributes();
		this.paramN = new proc_param_attributes();
	}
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


  /*package*/
  class data_type_locals {
    int_attributes i = new int_attributes();
    decimal_attributes NT_decimal1 = new decimal_attributes();
    int_const_attributes int9 = new int_const_attributes();
    int_const_attributes int10 = new int_const_attributes();
    signed_int_const_attributes int20 = new signed_int_const_attributes();
    int_const_attributes int11 = new int_const_attributes();
    double_attributes dd = new double_attributes();
    decimal_attributes decimal = new decimal_attributes();

	data_type_locals() {
		this.i = new int_attributes();
		this.NT_decimal1 = new decimal_attributes();
		this.int9 = new int_const_attributes();
		this.int10 = new int_const_attributes();
		this.int20 = new signed_int_const_attributes();
		this.int11 = new int_const_attributes();
		this.dd = new double_attributes();
		this.decimal = new decimal_attributes();
	}
  }

  class opt_array_size_locals
  {
    int_const_attributes NT_int_const4 = new int_const_attributes();
  }

  class nchar_locals
  {
    /**
	 * Holds the char rule's result, which action 1 adopts as this type.
	 */
    char_attributes c = new char_attributes();

	nchar_locals() {
		this.c = new char_attributes();
	}
  }

  class nvarchar_locals
  {
    varchar_attributes NT_varchar1 = new varchar_attributes();
    /**
	 * Holds the varchar rule's result, which action 1 adopts as this type.
	 */
    varchar_attributes varchar = new varchar_attributes();
	nvarchar_locals() {
		this.varchar = new varchar_attributes();
		this.NT_varchar1 = new varchar_attributes();
	}
  }

  class nclob_locals
  {
    clob_attributes NT_clob2 = new clob_attributes();
    clob_attributes clob = new clob_attributes();
  }

  class set_tx_locals {
    /**
		 * This is read by case 1073 under a frame built by case 1071.
		 */
    int_const_attributes NT_int_const29 = new int_const_attributes();

		set_tx_locals() {
			NT_int_const29 = new int_const_attributes();
		}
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

        proc_for_locals() {
            this.NT_column_name17 = new column_name_attributes();
            this.NT_proc_block_for1 = new proc_block_for_attributes();
            this.column_name = new column_name_attributes();
        }
  }

  class proc_foreach_locals
  {
    column_name_attributes column1 = new column_name_attributes();
    column_name_attributes column2 = new column_name_attributes();
    proc_block_for_attributes NT_proc_block_for2 = new proc_block_for_attributes();

        proc_foreach_locals() {
            this.column1 = new column_name_attributes();
            this.column2 = new column_name_attributes();
            this.NT_proc_block_for2 = new proc_block_for_attributes();
        }
  }

/*
 * Holds the semantic actions for this grammar. Each *_action frame is created per rule match, and
 * the parser calls performAction with the number of the action reached inside that rule.
 */



/****************** dml *******************/
class dml_action extends UserStackframeT<dml_attributes,dml_locals> {
	dml_action(Stackframe BP, IRuleInfo rule_info,	dml_attributes attributes) {
		super(attributes,	new dml_locals(), BP, rule_info);
	}

	/**
	 * The action number selects one alternative of the rule. Any number outside the handled cases
	 * goes to assertUnexpectedActionNumber instead of being ignored.
	 */
	public void performAction(int _action_num,	Parser parser) {
		dml_attributes _result = m_result;
		dml_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		// The cast requires the running parser to be this resolver. Any other Parser subclass
		// fails here with a ClassCastException before an action runs.
		DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// The statement node is created before the child rule runs and is then handed to it
			// through the locals. The child fills this same instance rather than making its own,
			// so the cast type here must match the child's statement field.
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement)_generated_resolver.getCreationFactory().createASTSelectStatement();
			// Only a top-level dml becomes an AST root; a nested one stays reachable only through
			// its parent, so registering it here would make it appear twice.
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.select_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement)_result.currentStatement);;
		}
		break;
		case 1:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement)_generated_resolver.getCreationFactory().createASTSelectStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.select_into_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement)_result.currentStatement);;
		}
		break;
		case 2:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement)_generated_resolver.getCreationFactory().createASTInsertStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.insert_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement)_result.currentStatement);;
		}
		break;
		case 3:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement)_generated_resolver.getCreationFactory().createASTDeleteStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.delete_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement)_result.currentStatement);;
		}
		break;
		case 4:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement)_generated_resolver.getCreationFactory().createASTUpdateStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.update_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement)_result.currentStatement);;
		}
		break;
		case 5:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement)_generated_resolver.getCreationFactory().createASTReplaceStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.replace_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement)_result.currentStatement);;
		}
		break;
		case 6:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement)_generated_resolver.getCreationFactory().createASTCallStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.call_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement)_result.currentStatement);;
		}
		break;
		case 7:
		{
			// Cases 6 and 7 both build an ASTCallStatement and differ only in which child frame
			// receives it: call_stmt here, call_stmt_brace in case 7.
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement)_generated_resolver.getCreationFactory().createASTCallStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.call_stmt_brace.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement)_result.currentStatement);;
		}
		break;
		case 8:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement)_generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.merge_delta_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement)_result.currentStatement);;
		}
		break;
		case 9:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement)_generated_resolver.getCreationFactory().createASTLoadTableStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.load_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement)_result.currentStatement);;
		}
		break;
		case 10:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement)_generated_resolver.getCreationFactory().createASTUnloadTableStatement();
			if (_result.isTopLevelRule) {
				_generated_resolver.addASTRoot(_result.currentStatement);
			}
			_locals.unload_stmt.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement)_result.currentStatement);;
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** table_ref *******************/
class table_ref_action extends UserStackframeT<table_ref_attributes,table_ref_locals> {
	table_ref_action(Stackframe BP, IRuleInfo rule_info,	table_ref_attributes attributes) {
		super(attributes,	new table_ref_locals(), BP, rule_info);
	}

	/**
	 * An action number outside 0 to 3 leaves res as it was and goes to the unexpected-action
	 * check.
	 */
	public void performAction(int _action_num,	Parser parser) {
		table_ref_attributes _result = m_result;
		table_ref_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// The two-part form passes the first name together with a sharp name; case 1 passes
			// two plain names, and case 3 passes a single sharp name.
			ASTTableNameExpression table2 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.sname2.res);
			_result.res =table2;
		}
		break;
		case 1:
		{
			ASTTableNameExpression table3 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.name2.res);
			_result.res =table3;
		}
		break;
		case 2:
		{
			// Cases 0, 1 and 3 always overwrite res, but this alternative fills it only while res
			// is still null, so a table expression already built for this frame is never replaced
			// by the single-name form.
			if (_result.res == null) {
				ASTTableNameExpression table1 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
				_result.res =table1;
			}
		}
		break;
		case 3:
		{
			ASTTableNameExpression table4 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
			_result.res =table4;
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** proc_data_type *******************/
class proc_data_type_action extends UserStackframeT<proc_data_type_attributes,proc_data_type_locals> {
	proc_data_type_action(Stackframe BP, IRuleInfo rule_info,	proc_data_type_attributes attributes) {
		super(attributes,	new proc_data_type_locals(), BP, rule_info);
	}

	public void performAction(int _action_num,	Parser parser) {
		proc_data_type_attributes _result = m_result;
		proc_data_type_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// The type comes from the data_type child frame, so this case must run after that
			// child has set res.
			_result.res = _locals.data_type.res; 
		}
		break;
		case 1:
		{
			// This alternative reads no child data type value; the result is always a new DataType
			// named "ARRAY".
			_result.res = new DataType("ARRAY"); 
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** ddl *******************/
class ddl_action extends UserStackframeT<ddl_attributes,ddl_locals> {
	ddl_action(Stackframe BP, IRuleInfo rule_info,	ddl_attributes attributes) {
		super(attributes,	new ddl_locals(), BP, rule_info);
	}

	/**
	 * ddl has one alternative, so action 0 is the only valid number.
	 */
	public void performAction(int _action_num,	Parser parser) {
		ddl_attributes _result = m_result;
		ddl_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			_result.currentStatement = (com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement)_generated_resolver.getCreationFactory().createASTCreateProcedureStatement();
			// Unlike dml, this registers the procedure statement as a root on every match, with no
			// top-level check.
			_generated_resolver.addASTRoot(_result.currentStatement);
			_locals.create_proc.statement =((com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement)_result.currentStatement);;
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** select_stmt_no_option *******************/
class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes,select_stmt_no_option_locals> {
	select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info,	select_stmt_no_option_attributes attributes) {
		super(attributes,	new select_stmt_no_option_locals(), BP, rule_info);
	}

	public void performAction(int _action_num,	Parser parser) {
		select_stmt_no_option_attributes _result = m_result;
		select_stmt_no_option_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// The parent's statement is passed down before the chosen alternative runs, so the
			// whole select chain shares one ASTSelectStatement. If this rule's statement is null,
			// the child's is null too.
			_locals.subquery_no_parens.statement = _result.statement; 
		}
		break;
		case 1:
		{
			_locals.subquery_with_parens.statement = _result.statement; 
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** select_stmt *******************/
class select_stmt_action extends UserStackframeT<select_stmt_attributes,select_stmt_locals> {
	select_stmt_action(Stackframe BP, IRuleInfo rule_info,	select_stmt_attributes attributes) {
		super(attributes,	new select_stmt_locals(), BP, rule_info);
	}

	public void performAction(int _action_num,	Parser parser) {
		select_stmt_attributes _result = m_result;
		select_stmt_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// The same hand-down as in select_stmt_no_option: whichever alternative matches
			// receives the parent's statement instead of creating one.
			_locals.subquery_no_parens.statement = _result.statement; 
		}
		break;
		case 1:
		{
			_locals.subquery_with_parens.statement = _result.statement; 
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** select_into_stmt *******************/
class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes,select_into_stmt_locals> {
	select_into_stmt_action(Stackframe BP, IRuleInfo rule_info,	select_into_stmt_attributes attributes) {
		super(attributes,	new select_into_stmt_locals(), BP, rule_info);
	}

	public void performAction(int _action_num,	Parser parser) {
		select_into_stmt_attributes _result = m_result;
		select_into_stmt_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// Variable usages are registered in the full-access symbol table only when both the
			// statement and its INTO clause exist. A select without INTO reaches this case without
			// error and does nothing.
			if (_result.statement != null && _result.statement.getIntoClause() != null) {
				_result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
			}
		}
		break;
		case 1:
		{
			_locals.subquery_no_parens.statement = _result.statement; 
		}
		break;
		case 2:
		{
			_locals.subquery_with_parens.statement = _result.statement; 
		}
		break;
		case 3:
		{
			if (_result.statement != null) {
				// The INTO clause is attached before its column list is parsed, so case 4 can find
				// it on the statement. With no statement, no clause is created and case 4 leaves
				// the list unset.
				ASTIntoClause clause = (ASTIntoClause)_generated_resolver.getCreationFactory().createASTIntoClause();
				// The clause's start token is fetched through getTok with index 1 on this frame,
				// not taken from the statement.
				clause.setStartToken(getTok(_resolver,this,1));
				_result.statement.setIntoClause(clause);
			}
		}
		break;
		case 4:
		{
			// The column list is stored only on a clause that case 3 has already attached.
			if (_result.statement.getIntoClause() != null) {
				_result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
			}
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** subquery_with_parens *******************/
class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes,subquery_with_parens_locals> {
	subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info,	subquery_with_parens_attributes attributes) {
		super(attributes,	new subquery_with_parens_locals(), BP, rule_info);
	}

	public void performAction(int _action_num,	Parser parser) {
		subquery_with_parens_attributes _result = m_result;
		subquery_with_parens_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// Nested parentheses reuse the outer statement, so a parenthesised subquery adds no
			// new select node.
			_locals.subquery_no_parens.statement = _result.statement; 
		}
		break;
		case 1:
		{
			_locals.subquery_with_parens.statement = _result.statement; 
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** subquery_no_parens *******************/
class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes,subquery_no_parens_locals> {
	subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info,	subquery_no_parens_attributes attributes) {
		super(attributes,	new subquery_no_parens_locals(), BP, rule_info);
	}

	public void performAction(int _action_num,	Parser parser) {
		subquery_no_parens_attributes _result = m_result;
		subquery_no_parens_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// A plain subquery and a set select both write into the same statement they were given
			// here.
			_locals.subquery.statement = _result.statement; 
		}
		break;
		case 1:
		{
			_locals.subquery_set_select.statement = _result.statement; 
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** subquery_set_select *******************/
class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes,subquery_set_select_locals> {
	subquery_set_select_action(Stackframe BP, IRuleInfo rule_info,	subquery_set_select_attributes attributes) {
		super(attributes,	new subquery_set_select_locals(), BP, rule_info);
	}

	public void performAction(int _action_num,	Parser parser) {
		subquery_set_select_attributes _result = m_result;
		subquery_set_select_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// As in subquery_no_parens, each alternative receives this frame's statement rather
			// than a new one.
			_locals.subquery.statement = _result.statement; 
		}
		break;
		case 1:
		{
			_locals.subquery_with_parens.statement = _result.statement; 
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}


/****************** subquery_select *******************/
class subquery_select_action extends UserStackframeT<subquery_select_attributes,subquery_select_locals> {
	subquery_select_action(Stackframe BP, IRuleInfo rule_info,	subquery_select_attributes attributes) {
		super(attributes,	new subquery_select_locals(), BP, rule_info);
	}

	/**
	 * There is a single action here, so any nonzero number is unexpected.
	 */
	public void performAction(int _action_num,	Parser parser) {
		subquery_select_attributes _result = m_result;
		subquery_select_locals _locals = m_locals;
		com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		switch(_action_num) {
		case 0:
		{
			// Copying the existing select clause into the child frame lets the child rule fill
			// that clause instead of a new one. With no statement, the child's clause stays null.
			if (_result.statement != null) {
				_locals.select_clause.clause = _result.statement.getSelectClause();
			}
		}
		break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

// Generated resolver: attribute, local and action classes for the statement
// and expression rules, each action dispatching on its action number.
	/**
	 * Each *_action pairs a rule's attributes with its locals. The parser calls performAction with
	 * the number of the action reached in that rule.
	 */
	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals>
	{	
		subquery_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.subquery_attributes attrs)
		{
			super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.subquery_locals(), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.subquery_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.subquery_attributes)m_result;
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.subquery_locals _locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.subquery_locals) m_locals;
			Parser _resolver = parser;
			// The cast goes through Object, so it compiles whatever the static types are. It
			// throws ClassCastException if the parser passed in is not a
			// DtScalarFunction_2_0Resolver.
			DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			case 0:            
				{
					// Hands the parent's statement object down to the subquery_select child. Both
					// then refer to the same ASTSelectStatement, so whatever the child sets on it
					// is visible here.
					_locals.subquery_select.statement = _result.statement;
				}
				break;
				case 1:            
					{
						// Same hand-down for the parenthesised form. Only the subquery_with_parens
						// child receives it.
						_locals.subquery_with_parens.statement =_result.statement;
					}
				break;
			// Any number other than the ones listed means the grammar and this switch disagree, so
			// it is reported and nothing is changed.
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}

	/**
	 * This rule keeps no locals, so a NullFrame stands in for them.
	 */
	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame>
	{	
		select_clause_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.select_clause_attributes attrs)
		{
			super(attrs,new NullFrame (), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.select_clause_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.select_clause_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			case 0:            
				{
					// The clause may still be null here. In that case the start token is left
					// unset instead of failing. Otherwise token 1 of the rule becomes the clause's
					// start.
					if ((_result.clause != null))  { _result.clause.setStartToken(getTok (_resolver,this, 1));} 

				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}
	
	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals>
	{	
		into_clause_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.into_clause_attributes attrs)
		{
			super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.into_clause_locals(), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.into_clause_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.into_clause_attributes)m_result;
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.into_clause_locals _locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.into_clause_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			case 0:            
				{
					// Needs _result.clause to be non-null already, because nothing here checks it.
					// It registers the clause's variable usages with the symbol table that
					// getFullAccessSymbolTAble returns.
					_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());

				}
				break;
				case 1:            
					{
						// Each time this action runs, it replaces any clause held before with a
						// new one from the creation factory.
						_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
						_result.clause.setStartToken(getTok (_resolver,this, 1));
						// Stores the reference held by the column_name_list local, which may be
						// null if that local's list was never set. Later additions to that list
						// also appear in the clause.
						_result.clause.setColumnNameList(_locals.column_name_list.list);
					}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}
	
	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals>
	{	
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.insert_stmt_attributes attrs)
		{
			super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.insert_stmt_locals(), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.insert_stmt_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.insert_stmt_attributes)m_result;
			// This local named m_locals hides the inherited field of the same name inside
			// performAction.
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.insert_stmt_locals m_locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.insert_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			case 0:            
				{
					// The statement may be null. Only a non-null statement gets token 1 as its
					// start token. The delete, merge delta, update, load and unload actions below
					// follow the same rule.
					if ((_result.statement != null))  { _result.statement.setStartToken(getTok (_resolver,this, 1));} 

				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}
	
	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals>
	{	
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.opt_column_name_list_attributes attrs)
		{
			super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.opt_column_name_list_locals(), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.opt_column_name_list_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.opt_column_name_list_attributes)m_result;
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.opt_column_name_list_locals _locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.opt_column_name_list_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			case 0:            
				{
					// Passes the inner list up by reference. opt_column_name_list and
					// column_name_list then share one ArrayList.
					_result.list = _locals.column_name_list.list;

				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}
	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals>
	{	
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.column_name_list_attributes attrs)
		{
			super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.column_name_list_locals(), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.column_name_list_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.column_name_list_attributes)m_result;
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.column_name_list_locals _locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.column_name_list_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			// Must run before case 1. It starts a fresh list and puts the first column in it,
			// discarding any list set earlier on this result.
			case 0:            
				{
					// A new list on every run means two column lists never share entries.
					_result.list = new ArrayList<>();
					_result.list.add (_locals.column1.res);

				}
				break;
				// Appends onto the list made by case 0. If it ran first, _result.list would still
				// be null and add would throw. For "(a, b, c)", case 0 gives [a] and two runs of
				// case 1 give [a, b, c].
				case 1:            
					{
						// Order of the list follows the order in which the columns are parsed.
						// Duplicates are kept as they come.
						_result.list.add ( _locals.columnN.res);

					}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}
	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals>
{	
			delete_stmt_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.delete_stmt_attributes attrs)
{
				super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.delete_stmt_locals(), BP,rule_info);
			}
			
			@Override
			public void performAction(int _action_num, Parser parser) {
				com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.delete_stmt_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.delete_stmt_attributes)m_result;
				com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.delete_stmt_locals m_locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.delete_stmt_locals) this.m_locals;
				Parser _resolver = parser;
				DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
				switch(_action_num)
{
				case 0:            
{
					// Same null-guarded start token as the other statement actions, always taken
					// from token 1.
					if ((_result.statement != null))  { _result.statement.setStartToken(getTok (_resolver,this, 1));} 
					
				}
				break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals>
	{	
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.merge_delta_stmt_attributes attrs)
		{
			super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.merge_delta_stmt_locals(), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.merge_delta_stmt_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.merge_delta_stmt_attributes)m_result;
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.merge_delta_stmt_locals m_locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.merge_delta_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			case 0:            
				{
					if ((_result.statement != null))  { _result.statement.setStartToken(getTok (_resolver,this, 1));} 
					
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}
	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals>
	{	
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.update_stmt_attributes attrs)
		{
			super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.update_stmt_locals(), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.update_stmt_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.update_stmt_attributes)m_result;
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.update_stmt_locals m_locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.update_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			case 0:            
				{
					if ((_result.statement != null)) {_result.statement.setStartToken(getTok (_resolver,this, 1));} 

				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}
	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals>
	{	
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.load_stmt_attributes attrs)
		{
			super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.load_stmt_locals(), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.load_stmt_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.load_stmt_attributes)m_result;
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.load_stmt_locals m_locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.load_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			case 0:            
				{
					if ((_result.statement != null))  { _result.statement.setStartToken(getTok (_resolver,this, 1));} 
					
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}
	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals>
	{	
		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.unload_stmt_attributes attrs)
		{
			super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.unload_stmt_locals(), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.unload_stmt_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.unload_stmt_attributes)m_result;
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.unload_stmt_locals m_locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.unload_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			case 0:            
				{
					if ((_result.statement != null))  { _result.statement.setStartToken(getTok (_resolver,this, 1));} 

				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}
	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals>
	{	
		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.replace_stmt_attributes attrs)
		{
			super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.replace_stmt_locals(), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.replace_stmt_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.replace_stmt_attributes)m_result;
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.replace_stmt_locals m_locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.replace_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			case 0:            
				{
					if ((_result.statement != null))  { _result.statement.setStartToken(getTok (_resolver,this, 1));} 

				}
				break;
				// This alternative takes its start token from position 2 instead of 1 and marks
				// the statement as an upsert. Neither happens when the statement is null.
				case 1:            
					{
						// setIsUpsert is called only together with the start token, inside the
						// same null check.
						if ((_result.statement != null))  { _result.statement.setStartToken(getTok (_resolver,this, 2)); _result.statement.setIsUpsert();} 

					}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}
	class expr_action extends UserStackframeT<expr_attributes, expr_locals>
	{	
				expr_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_attributes attrs)
		{
			super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_locals(), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_attributes)m_result;
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_locals _locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			// Passes the array_agg flag down to expr_concat.
			case 0:            
				{
					// The flag is only ever set to true here, never cleared. A child reached
					// without it keeps false.
					if (_result.isArrayAgg) _locals.expr_concat.isArrayAgg = true;

				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}
	class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals>
	{	
				expr_concat_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_concat_attributes attrs)
		{
			super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_concat_locals(), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_concat_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_concat_attributes)m_result;
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_concat_locals _locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_concat_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			// Both alternatives of this rule pass the flag on to expr_sum alone. NT_expr_sum1 and
			// NT_expr_sum2 are not touched by these actions.
			case 0:            
				{
					if (_result.isArrayAgg) _locals.expr_sum.isArrayAgg = true;

				}
				break;
				// Same hand-down as case 0, for the other alternative of the rule.
				case 1:            
					{
						if (_result.isArrayAgg) _locals.expr_sum.isArrayAgg = true;

					}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}
	class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals>
	{	
				expr_sum_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_sum_attributes attrs)
		{
			super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_sum_locals(), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_sum_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_sum_attributes)m_result;
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_sum_locals _locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_sum_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			// All three alternatives pass the flag to expr_factor in the same way, so a change to
			// one should be mirrored in the others.
			case 0:            
				{
					if (_result.isArrayAgg) _locals.expr_factor.isArrayAgg = true;

				}
				break;
				case 1:            
					{
						if (_result.isArrayAgg) _locals.expr_factor.isArrayAgg = true;

					}
				break;
					case 2:            
						{
							if (_result.isArrayAgg) _locals.expr_factor.isArrayAgg = true;

						}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}
	class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals>
	{	
				expr_factor_action(Stackframe BP, IRuleInfo rule_info, com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_factor_attributes attrs)
		{
			super(attrs,new com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_factor_locals(), BP,rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_factor_attributes _result =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_factor_attributes)m_result;
			com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_factor_locals _locals =(com.sap.ndb.studio.sql.parser.generatedfiles.DtScalarFunction_2_0Resolver.expr_factor_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object) _resolver;
			switch(_action_num)
			{
			// All three alternatives pass the flag to expr_term in the same way. It is set only
			// when this level's flag is already true.
			case 0:            
				{
					if (_result.isArrayAgg) _locals.expr_term.isArrayAgg = true;

				}
				break;
				case 1:            
					{
						if (_result.isArrayAgg) _locals.expr_term.isArrayAgg = true;

					}
				break;
					case 2:            
						{
							if (_result.isArrayAgg) _locals.expr_term.isArrayAgg = true;

						}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		} 
	}

/*
 * Each *_attributes class carries one rule's result to the rule that uses it. Each *_locals class
 * holds the sub-rule results a rule reads, and each *_action frame runs that rule's numbered
 * actions through a switch on the action number.
 */

  /** RULE: expr_term */
  class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals>
  {
    expr_term_action( Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes )
    {
      // A new locals object per frame keeps sub-rule results of one invocation apart from those of
      // any other, including nested invocations of the same rule.
      super( attributes, new expr_term_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      expr_term_attributes _result = (expr_term_attributes) m_result; 
      expr_term_locals _locals = (expr_term_locals) m_locals;
      Parser _resolver = parser;
      // The intermediate cast to Object lets this compile whatever the static relation between
      // Parser and this class. A parser of another runtime type fails here with
      // ClassCastException.
      DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // The name is recorded only when the caller set isArrayAgg on the attributes; the field is false
 // otherwise. Case 0 records var and case 1 records p1.
 if (_result.isArrayAgg) { _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res); } 
          break;
        case 1:
 if (_result.isArrayAgg) { _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res); } 
          break;
        default:
          // Any action number other than 0 and 1 is reported through assertUnexpectedActionNumber
          // rather than silently ignored.
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of expr_term_action 

  /** RULE: drop_table */
  class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals>
  {
    drop_table_action( Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes )
    {
      super( attributes, new drop_table_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      drop_table_attributes _result = (drop_table_attributes) m_result; 
      drop_table_locals _locals = (drop_table_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // statement comes from the enclosing rule and may be null. The table is attached only when there
 // is a statement to receive it.
 if (_result.statement != null) { _result.statement.setTable(_locals.tab_ref1.res); } 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of drop_table_action 

  /** RULE: remote_object */
  class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals>
  {
    remote_object_action( Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes )
    {
      super( attributes, new remote_object_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      remote_object_attributes _result = (remote_object_attributes) m_result; 
      remote_object_locals _locals = (remote_object_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Case 0 starts the name from n1's lexeme followed by dot(). Cases 1 to 4 append to it with +=,
 // so case 0 must run before any of them. Java concatenation onto a null res would make the text
 // begin with "null".
 _result.res = ((_locals.n1.res.m_lexem) + _generated_resolver.dot()); 
          break;
        case 1:
 _result.res += _locals.n2.res.m_lexem; 
          break;
        case 2:
 _result.res += ((_locals.n3.res.m_lexem + _generated_resolver.dot()) + _generated_resolver.concatDot2Token(_locals.n4.res)); 
          break;
        case 3:
 _result.res += (_generated_resolver.concatDot2Token(_locals.n5.res) + _generated_resolver.concatDot2Token(_locals.n6.res)); 
          break;
        case 4:
 _result.res += ((_locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res)) + _generated_resolver.concatDot2Token(_locals.n9.res)); 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of remote_object_action 

  /** RULE: opt_cv_column */
  class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals>
  {
    opt_cv_column_action( Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes )
    {
      super( attributes, new opt_cv_column_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      opt_cv_column_attributes _result = (opt_cv_column_attributes) m_result; 
      opt_cv_column_locals _locals = (opt_cv_column_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // The declaration is built from column_name and data_type with LOCAL direction. The cast expects
 // the factory to return an ASTVariableDeclarationStatement here.
 _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL); 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of opt_cv_column_action 

  /** RULE: opt_cv_column_list */
  class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals>
  {
    opt_cv_column_list_action( Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes )
    {
      super( attributes, new opt_cv_column_list_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) m_result; 
      opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Case 0 creates the list and must run before cases 1 and 2, which call addVariableDeclaration on
 // res and would throw NullPointerException otherwise. element1 supplies the first column and
 // elementN the ones after it, so declarations are added in source order.
 _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause(); 
          break;
        case 1:
 _result.res.addVariableDeclaration(_locals.element1.res); 
          break;
        case 2:
 _result.res.addVariableDeclaration(_locals.elementN.res); 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of opt_cv_column_list_action 

  /** RULE: create_proc */
  class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals>
  {
    create_proc_action( Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes )
    {
      super( attributes, new create_proc_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      create_proc_attributes _result = (create_proc_attributes) m_result; 
      create_proc_locals _locals = (create_proc_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Hands the outer statement to the nested create_sqlscript2 frame so its actions work on the same
 // object. When statement is null nothing is copied, the nested statement stays null, and every
 // null-guarded action in create_sqlscript2_action does nothing.
 if (_result.statement != null) { _locals.create_sqlscript2.statement = _result.statement; } 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of create_proc_action 

  /** RULE: create_sqlscript2 */
  class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals>
  {
    create_sqlscript2_action( Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes )
    {
      super( attributes, new create_sqlscript2_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      create_sqlscript2_attributes _result = (create_sqlscript2_attributes) m_result; 
      create_sqlscript2_locals _locals = (create_sqlscript2_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Sets up procedure variables from the statement's procedure name. It is skipped when no
 // statement was passed in.
 if (_result.statement != null) { _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());  } 
          break;
        case 1:
 // Forwards the statement to head in the same way create_proc_action forwards it to this rule, and
 // with the same null guard.
 if (_result.statement != null) { _locals.head.statement = _result.statement; } 
          break;
        case 2:
 // Cases 2 and 3 do the same work for two alternatives of the rule. Both attach the return
 // parameter list built by func_return_param_list.
 if (_result.statement != null) { _result.statement.setProcedureReturnParameters(_locals.func_return_param_list.res); } 
          break;
        case 3:
 if (_result.statement != null) { _result.statement.setProcedureReturnParameters(_locals.func_return_param_list.res); } 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of create_sqlscript2_action 

  /** RULE: func_return_param_list */
  class func_return_param_list_action extends UserStackframeT<func_return_param_list_attributes, func_return_param_list_locals>
  {
    func_return_param_list_action( Stackframe BP, IRuleInfo rule_info, func_return_param_list_attributes attributes )
    {
      super( attributes, new func_return_param_list_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      func_return_param_list_attributes _result = (func_return_param_list_attributes) m_result; 
      func_return_param_list_locals _locals = (func_return_param_list_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // The same rule as in opt_cv_column_list_action applies here. The list must exist before param1
 // and then paramN are added, or res is null.
 _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause(); 
          break;
        case 1:
 _result.res.addVariableDeclaration(_locals.param1.res);
          break;
        case 2:
 _result.res.addVariableDeclaration(_locals.paramN.res);
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of func_return_param_list_action 

  /** RULE: func_param */
  class func_param_action extends UserStackframeT<func_param_attributes, func_param_locals>
  {
    func_param_action( Stackframe BP, IRuleInfo rule_info, func_param_attributes attributes )
    {
      super( attributes, new func_param_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      func_param_attributes _result = (func_param_attributes) m_result; 
      func_param_locals _locals = (func_param_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // This registers whatever res holds at that moment. The field is null until case 1 or case 2 has
 // built the declaration, so one of those must have run first.
 _generated_resolver.addDeclarationToCurrentSymbols(_result.res); 
          break;
        case 1:
 // RETURN marks these as return parameters, unlike the LOCAL columns in opt_cv_column_action. Case
 // 1 takes the name from param4 and case 2 the unquoted name from param5, each with its own data
 // type.
 _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, ParameterDirection.RETURN);
          break;
        case 2:
 _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, ParameterDirection.RETURN);
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of func_param_action 

  /** RULE: language_prop */
  class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame>
  {
    language_prop_action( Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes )
    {
      super( attributes, new NullFrame(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      language_prop_attributes _result = (language_prop_attributes) m_result; 
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Each alternative keeps the token at a different index passed to getTok. res stays null if none
 // of these actions has run.
 _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1); 
          break;
        case 1:
 _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 2); 
          break;
        case 2:
 _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 3); 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of language_prop_action 

  /** RULE: security_prop */
  class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame>
  {
    security_prop_action( Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes )
    {
      super( attributes, new NullFrame(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      security_prop_attributes _result = (security_prop_attributes) m_result; 
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Each of the two alternatives fixes res to one SecurityData value. res stays null until one of
 // them runs.
 _result.res = SecurityData.Definer; 
          break;
        case 1:
 _result.res = SecurityData.Invoker; 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of security_prop_action 

  /** RULE: opt_sql_access_prop */
  class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals>
  {
    opt_sql_access_prop_action( Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes )
    {
      super( attributes, new opt_sql_access_prop_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes) m_result; 
      opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Reaching this action means the access clause was present, so the flag is cleared. res can still
 // be null when the optional result view was absent, because it is copied up unchanged from
 // sql_access_prop.
 _result.res = _locals.sql_access_prop.res; _result.isReadWrite = false; 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of opt_sql_access_prop_action 

  /** RULE: sql_access_prop */
  class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals>
  {
    sql_access_prop_action( Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes )
    {
      super( attributes, new sql_access_prop_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      sql_access_prop_attributes _result = (sql_access_prop_attributes) m_result; 
      sql_access_prop_locals _locals = (sql_access_prop_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Passes the result view's table reference up unchanged. Together with the copies in
 // opt_with_result_view_action and with_result_view_action, it carries table_ref up to
 // opt_sql_access_prop.
 _result.res = _locals.opt_with_result_view.res; 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of sql_access_prop_action 

  /** RULE: opt_with_result_view */
  class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals>
  {
    opt_with_result_view_action( Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes )
    {
      super( attributes, new opt_with_result_view_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      opt_with_result_view_attributes _result = (opt_with_result_view_attributes) m_result; 
      opt_with_result_view_locals _locals = (opt_with_result_view_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 _result.res = _locals.with_result_view.res; 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of opt_with_result_view_action 

  /** RULE: with_result_view */
  class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals>
  {
    with_result_view_action( Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes )
    {
      super( attributes, new with_result_view_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      with_result_view_attributes _result = (with_result_view_attributes) m_result; 
      with_result_view_locals _locals = (with_result_view_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 _result.res = _locals.table_ref.res; 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of with_result_view_action 
/* End of parser resolver */

// Generated resolver: action and attribute classes for the rules of procedure
// and function heads, property lists, parameter lists, parameter modes and data types.
/*package*/ class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {
	as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		as_is_attributes _result = (as_is_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
		// Stores the token that getTok returns for position 1 of this rule. The rule has no
		// locals, hence the NullFrame.
		_result.res = getTok(_resolver, this, 1);
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class create_function_head_action extends UserStackframeT<create_function_head_attributes, create_function_head_locals> {
	create_function_head_action(Stackframe BP, IRuleInfo rule_info, create_function_head_attributes attributes) {
		// Locals are created fresh for each frame, so every holder's res starts out null.
		super(attributes, new create_function_head_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		create_function_head_attributes _result = (create_function_head_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		create_function_head_locals _locals = (create_function_head_locals)m_locals;

		switch (_action_num) {
			case 0:
				{
		// The statement comes from the enclosing rule. When it is null, the name and parameters
		// parsed here are dropped without error.
		if (_result.statement != null) {
			// res is null when no parameter list was built, and that null is passed on as is.
			_result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
			_result.statement.setProcedureName(_locals.table_ref.res);
		}
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {
	opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
		super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;

		switch (_action_num) {
			case 0:
				{
		// Stays null when the inner list set nothing, so consumers of res must accept a null
		// parameter list.
		_result.res = _locals.proc_param_list.res;
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {
	proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
		super(attributes, new proc_param_list_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		proc_param_list_attributes _result = (proc_param_list_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)_resolver;
		proc_param_list_locals _locals = (proc_param_list_locals)m_locals;

		switch (_action_num) {
			case 0:
				{
		// Action 0 must run before actions 1 and 2. Both call addVariableDeclaration on this
		// object and would throw NullPointerException while res is still null.
		_result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
	}
				break;
			case 1:
				{
		// The first parameter is added before any paramN, keeping source order.
		_result.res.addVariableDeclaration(_locals.param1.res);
	}
				break;
			case 2:
				{
		// One paramN field serves every parameter after the first. Each one must be added here
		// before the next parameter overwrites it, which keeps the list in source order.
		_result.res.addVariableDeclaration(_locals.paramN.res);
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {
	proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) {
		super(attributes, new proc_param_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		proc_param_attributes _result = (proc_param_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)_resolver;
		proc_param_locals _locals = (proc_param_locals)m_locals;

		switch (_action_num) {
			case 0:
				{
	// Registers whatever res holds at this point. One of actions 1 to 4 must have built the
	// declaration first, or null is handed on.
	_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
	}
				break;
			case 1:
				{
		_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(
			_locals.param1.res, _locals.dt1.res);
	}
				break;
			case 2:
				{
		_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(
			_locals.param2.res, _locals.dt2.res);
	}
				break;
			case 3:
				{
		// Actions 3 and 4 pass an explicit mode. Actions 1 and 2 use the two-argument factory
		// call, which takes no direction.
		_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(
			_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
	}
				break;
			case 4:
				{
		_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(
			_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
	}
				break;
			case 5:
				{
		// Actions 5 and 6 set a default on the declaration already built for this parameter, so
		// res must be non-null by then.
		_result.res.setProcDefaultParam(_locals.signed_constant.res);
	}
				break;
			case 6:
				{
		_result.res.setProcDefaultParam(_locals.column_ref.res);
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
	proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
		// Stores the token that getTok returns for position 1 of this rule.
		_result.res = getTok(_resolver, this, 1);
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
	proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
		// Stores the token that getTok returns for position 1; the rule keeps no locals.
		_result.res = getTok(_resolver, this, 1);
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {
	proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		proc_param_mode_attributes _result = (proc_param_mode_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
		// This rule has a single action, so it only ever yields IN.
		_result.res = ParameterDirection.IN;
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
	data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
		super(attributes, new data_type_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		data_type_attributes _result = (data_type_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		data_type_locals _locals = (data_type_locals)m_locals;

		switch (_action_num) {
			case 0:
				{
                    // The spelled keyword becomes the type name as written. No length or precision
                    // is set here.
                    _result.res = new DataType("TINYINT");
                }
				break;
			case 1:
				{
                    _result.res = new DataType("SMALLINT");
                }
				break;
			case 2:
				{
                    // res and the sub-rule's attribute now share one DataType object. A later
                    // setLength or setPrecision changes both.
                    _result.res = _locals.i.res;
                }
				break;
			case 3:
				{
                    _result.res = new DataType("BIGINT");
                }
				break;
			case 4:
				{
                    _result.res = _locals.decimal.res;
                }
				break;
			case 5:
				{
                    // Actions 5, 6, 7 and 10 change the DataType already in res. A creating action
                    // of the same alternative must run first, or res is null.
                    _result.res.setLength(_locals.int9.res);
                }
				break;
			case 6:
				{
                    _result.res.setPrecision(_locals.int10.res);
                }
				break;
			case 7:
				{
                    // The sign of the signed constant is passed separately from its value.
                    _result.res.setPrecision(_locals.int20.res, _locals.int20.sign);
                }
				break;
			case 8:
				{
                    _result.res = new DataType("SMALLDECIMAL");
                }
				break;
			case 9:
				{
                    // FLOAT may be followed by action 10, which sets its length from int11.
                    _result.res = new DataType("FLOAT");
                }
				break;
			case 10:
				{
                    _result.res.setLength(_locals.int11.res);
                }
				break;
			case 11:
				{
                    _result.res = new DataType("REAL");
                }
				break;
			case 12:
				{
                    _result.res = _locals.dd.res;
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
	char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		char_varchar_attributes _result = (char_varchar_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
                    _result.res = new DataType("CHAR");
                }
				break;
			case 1:
				{
                    _result.res = new DataType("CHARACTER");
                }
				break;
			case 2:
				{
                    _result.res = new DataType("VARCHAR");
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class char_action extends UserStackframeT<char_attributes, NullFrame> {
	char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		char_attributes _result = (char_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
                    _result.res = new DataType("CHAR");
                }
				break;
			case 1:
				{
                    _result.res = new DataType("CHARACTER");
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {
	proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes) {
		super(attributes, new proc_property_list_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		proc_property_list_attributes _result = (proc_property_list_attributes)m_result;
		proc_property_list_locals _locals = (proc_property_list_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
		// Every action here skips its update when the statement is null. A property list can
		// therefore be parsed with no statement to fill.
		if (_result.statement != null) {
			_result.statement.setLanguage(_locals.language_prop.res);
		}
	}
				break;
			case 1:
				{
		if (_result.statement != null) {
			_result.statement.setDefaultSchema(_locals.schema1.res);
		}
	}
				break;
			case 2:
				{
		if (_result.statement != null) {
			_result.statement.setResultView(_locals.osap1.res);
			_result.statement.setSecurity(_locals.sp1.res);
			// Read-only unless the osap1 part reports read-write: isReadWrite false marks the
			// statement read-only, true leaves it as it was.
			if (!_locals.osap1.isReadWrite) {
				_result.statement.setReadOnly();
			}
		}
	}
				break;
			case 3:
				{
		if (_result.statement != null) {
			_result.statement.setDefaultSchema(_locals.schema2.res);
		}
	}
				break;
			case 4:
				{
		if (_result.statement != null) {
			_result.statement.setResultView(_locals.sql1.res);
			// This alternative always marks the statement read-only, unlike actions 2 and 6, which
			// consult isReadWrite.
			_result.statement.setReadOnly();
		} 
	}
				break;
			case 5:
				{
		// Actions 5 to 8 repeat the pattern of actions 1 to 4 with their own locals, so values
		// from the two sets are kept apart.
		if (_result.statement != null) {
			_result.statement.setDefaultSchema(_locals.schema3.res);
		}
	}
				break;
			case 6:
				{
		if (_result.statement != null) {
			_result.statement.setResultView(_locals.osap3.res);
			_result.statement.setSecurity(_locals.sp2.res);
			if (!_locals.osap3.isReadWrite) {
				// Same rule as action 2, here driven by osap3 and sp2.
				_result.statement.setReadOnly();
			}
		}
	}
				break;
			case 7:
				{
		if (_result.statement != null) {
			_result.statement.setDefaultSchema(_locals.schema4.res);
		}
	}
				break;
			case 8:
				{
		if (_result.statement != null) {
			_result.statement.setResultView(_locals.sql2.res);
			_result.statement.setReadOnly();
		}
	}
				break;			default:
				assertUnexpectedActionNumber();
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
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
                    _result.res = new DataType("NCHAR");
                }
				break;
			case 1:
				{
                    // The name comes from the char rule, so this alternative yields "CHAR" or
                    // "CHARACTER", not "NCHAR".
                    _result.res = _locals.c.res;
                }
				break;			default:
				assertUnexpectedActionNumber();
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
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
                    _result.res = new DataType("NVARCHAR");
                }
				break;
			case 1:
				{
                    // The name here comes from the varchar rule and is "VARCHAR", "CHAR" or
                    // "CHARACTER", never "NVARCHAR".
                    _result.res = _locals.varchar.res;
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
	varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		varchar_attributes _result = (varchar_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
                    // This rule also yields CHAR and CHARACTER; the spelling that was read decides
                    // the name.
                    _result.res = new DataType("VARCHAR");
                }
				break;
			case 1:
				{
                    _result.res = new DataType("CHAR");
                }
				break;
			case 2:
				{
                    _result.res = new DataType("CHARACTER");
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
class int_action extends UserStackframeT<int_attributes, NullFrame> {
	int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		int_attributes _result = (int_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
                    // Each spelling keeps its own name: INT gives "INT" and INTEGER gives
                    // "INTEGER". They are not merged.
                    _result.res = new DataType("INT");
                }
				break;
			case 1:
				{
                    _result.res = new DataType("INTEGER");
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
	decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		decimal_attributes _result = (decimal_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
                    // Four spellings give four distinct names; "DEC" is not turned into "DECIMAL".
                    _result.res = new DataType("DEC");
                }
				break;
			case 1:
				{
                    _result.res = new DataType("DECIMAL");
                }
				break;
			case 2:
				{
                    _result.res = new DataType("NUMERIC");
                }
				break;
			case 3:
				{
                    _result.res = new DataType("NUMBER");
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}

/*
 * Attribute, locals and action classes for grammar rules such as procedure
 * control flow, FOR/FOREACH loops, column and name references, and table
 * elements.
 */


    // Like the other locals classes, every field is allocated in the constructor. Actions can then
    // read and write the res fields without null checks on the holders.
    class func_array_locals {
        expr_attributes NT_expr56;
        expr_attributes NT_expr57;
        expr_attributes NT_expr58;
        expr_attributes NT_expr59;
        expr_attributes expr;

        func_array_locals() {
            this.NT_expr56 = new expr_attributes();
            this.NT_expr57 = new expr_attributes();
            this.NT_expr58 = new expr_attributes();
            this.NT_expr59 = new expr_attributes();
            this.expr = new expr_attributes();
        }
    }

    class proc_key_value_pair_locals {
        column_name_attributes NT_column_name10;
        expr_attributes NT_expr63;
        column_name_attributes column_name;

        proc_key_value_pair_locals() {
            this.NT_column_name10 = new column_name_attributes();
            this.NT_expr63 = new expr_attributes();
            this.column_name = new column_name_attributes();
        }
    }

    class base_table_element_locals {
        column_def_attributes NT_column_def1;
        column_def_attributes column_def;

        base_table_element_locals() {
            this.NT_column_def1 = new column_def_attributes();
            this.column_def = new column_def_attributes();
        }
    }


class double_action extends UserStackframeT<double_attributes, NullFrame> {
	
	double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final double_attributes _result = (double_attributes) m_result;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("DOUBLE");
			break;

		case 1:
			// Both alternatives yield DOUBLE, so the spelling used in the source is not kept in
			// the type name.
			_result.res = new DataType("DOUBLE");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
	
	timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final timestamp_attributes _result = (timestamp_attributes) m_result;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("TIMESTAMP");
			break;

		case 1:
			_result.res = new DataType("DATETIME");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
	
	clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final clob_attributes _result = (clob_attributes) m_result;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("CLOB");
			break;

		case 1:
			_result.res = new DataType("TEXT");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
	
	nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
		super(attributes, new nclob_locals(), BP, rule_info);
	}
	
	@SuppressWarnings("unused")
	public void performAction(int _action_num, Parser parser) {
		final nclob_attributes _result = (nclob_attributes) m_result;
		final nclob_locals _locals = (nclob_locals) m_locals;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("NCLOB");
			break;

		case 1:
			_result.res = new DataType("NTEXT");
			break;

		case 2:
			// The nested clob rule yields CLOB or TEXT, and that name is taken over unchanged.
			_result.res = _locals.clob.res;
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {
	
	proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
		super(attributes, new proc_body_locals(), BP, rule_info);
	}
	
	@SuppressWarnings("unused")
	public void performAction(int _action_num, Parser parser) {
		final proc_body_attributes _result = (proc_body_attributes) m_result;
		final proc_body_locals _locals = (proc_body_locals) m_locals;
		final Parser _resolver = parser;
		DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
		switch (_action_num) {

		case 0:
			// open a new block scope at the body's first token
			_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1));
			// The scope is handed to the resolver as well as kept in currentBlock. Without this
			// call only this frame would hold it.
			_generated_resolver.addBlockScope(_result.currentBlock);
			break;

		case 1:
			// vars_res comes from the nested declaration-list result, so that rule must have
			// filled it before this action runs.
			_result.vars_res = _locals.opt_proc_decl_list.vars_res;
			// The clause is built from tokens 1 and 2, then its end token is set to token 3. The
			// body therefore reaches one token past the block scope, whose end is set to token 2
			// below.
			_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause(getTok(_resolver, this, 1), getTok(_resolver, this, 2));
			_result.body_res.setEndToken(getTok(_resolver, this, 3));
			// currentBlock is fetched from the resolver with getBlock(1) rather than reusing the
			// scope stored by action 0, and that block is what gets the new end token.
			_result.currentBlock = _generated_resolver.getBlock(1);
			_result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

    /**
     * Builds the parameter-list clause for the optional declaration section by collecting each
     * proc_decl result.
     */
    class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
        opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
            super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            opt_proc_decl_list_attributes _result= (opt_proc_decl_list_attributes)m_result;
            opt_proc_decl_list_locals _locals= (opt_proc_decl_list_locals)m_locals;
            Parser _resolver= parser;
            // The parser handed in must be this resolver. The cast fails with a ClassCastException
            // if any other Parser type reaches the action.
            final DtScalarFunction_2_0Resolver _generated_resolver= (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    // Action 0 must run before action 1, since it creates the list that action 1
                    // appends to. If no declaration follows, the list stays empty rather than
                    // null.
                    _result.vars_res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                } break;
                case 1:
                {
                    // A declaration that produced no list is skipped, so the clause only receives
                    // non-null declaration lists.
                    if (_locals.proc_decl.var_res != null)
                        _result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
                } break;
                // Any action number this rule does not define is reported as unexpected, so these
                // case numbers must match the rule's actions.
                default: DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {
        proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
            super(attributes, new proc_decl_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_decl_attributes _result= (proc_decl_attributes)m_result;
            proc_decl_locals _locals= (proc_decl_locals)m_locals;
            Parser _resolver= parser;
            final DtScalarFunction_2_0Resolver _generated_resolver= (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.var_res= _locals.proc_var.res;
                    // The same list is passed up to the parent and also entered into the current
                    // symbols as a declaration.
                    _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
                } break;
                default: DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {
        proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
            super(attributes, new proc_var_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_var_attributes _result= (proc_var_attributes)m_result;
            proc_var_locals _locals= (proc_var_locals)m_locals;
            Parser _resolver= parser;
            final DtScalarFunction_2_0Resolver _generated_resolver= (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                	// All names in column_name_list share the single data type and are marked
                	// LOCAL. For example, two names with one type give one list holding both
                	// names, each LOCAL.
                	_result.res = (ASTVariableDeclarationStatementList)_generated_resolver.getCreationFactory().createASTVariableDeclarationList( _locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
                } break;
                default: DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
        proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_block_attributes _result= (proc_block_attributes)m_result;
            Parser _resolver= parser;
            final DtScalarFunction_2_0Resolver _generated_resolver= (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.currentBlock =_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1), null);
                    _generated_resolver.addBlockScope(_result.currentBlock);
                } break;
                case 1:
                {
                    // Blocks are found again by the line of their start token. This action
                    // therefore relies on action 0 having registered a block for that same line.
                    // The result of getBlock is used without a null check.
                    _result.currentBlock =_generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1).m_line);
                    // Token 2 becomes the block's end token.
                    _result.currentBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 2));
                } break;
                default: DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame> {
        proc_block_while_action(Stackframe BP, IRuleInfo rule_info, proc_block_while_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_block_while_attributes _result= (proc_block_while_attributes)m_result;
            Parser _resolver= parser;
            final DtScalarFunction_2_0Resolver _generated_resolver= (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.whileBlock=_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1), null);
                    _generated_resolver.addBlockScope(_result.whileBlock);
                } break;
                case 1:
                {
                    _result.whileBlock=_generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1).m_line);
                    _result.whileBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 2));
                } break;
                default: DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame> {
        proc_block_for_action(Stackframe BP, IRuleInfo rule_info, proc_block_for_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_block_for_attributes _result= (proc_block_for_attributes)m_result;
            Parser _resolver= parser;
            final DtScalarFunction_2_0Resolver _generated_resolver= (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.forBlock=_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1), null);
                    // Only the FOR block flags its start line as one that can hold a variable
                    // declaration; the while, loop, if and plain blocks do not.
                    _result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
                    _generated_resolver.addBlockScope(_result.forBlock);
                } break;
                case 1:
                {
                    _result.forBlock=_generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1).m_line);
                    _result.forBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 2));
                } break;
                default: DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame> {
        proc_block_loop_action(Stackframe BP, IRuleInfo rule_info, proc_block_loop_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_block_loop_attributes _result= (proc_block_loop_attributes)m_result;
            Parser _resolver= parser;
            final DtScalarFunction_2_0Resolver _generated_resolver= (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1), null);
                    _generated_resolver.addBlockScope(_result.loopBlock);
                } break;
                case 1:
                {
                	_result.loopBlock = _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1).m_line);
                    _result.loopBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 2));
                } break;
                default: DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {
        proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_assign_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_assign_locals _locals= (proc_assign_locals)m_locals;
            Parser _resolver= parser;
            final DtScalarFunction_2_0Resolver _generated_resolver= (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    // The assigned column name is recorded as a usage, not a declaration.
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                } break;
                default: DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {
        proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_single_assign_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_single_assign_locals _locals= (proc_single_assign_locals)m_locals;
            Parser _resolver= parser;
            final DtScalarFunction_2_0Resolver _generated_resolver= (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    // Single-assignment targets go through the select-assign variant rather than
                    // the plain usage call.
                    _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
                } break;
                default: DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals> {
        schema_name_action(Stackframe BP, IRuleInfo rule_info, schema_name_attributes attributes) {
            super(attributes, new schema_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            schema_name_attributes _result = (schema_name_attributes) m_result;
            schema_name_locals _locals = (schema_name_locals) m_locals;
            // The cast goes through Object so it compiles however Parser and this class are
            // related. It throws ClassCastException at run time if parser is not a
            // DtScalarFunction_2_0Resolver.
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    _result.res = _locals.name.res;
                    break;
                // Each action accepts only the action numbers listed in its switch. Any other
                // number goes to assertUnexpectedActionNumber.
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {
        base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
            super(attributes, new base_table_element_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            base_table_element_attributes _result = (base_table_element_attributes) m_result;
            base_table_element_locals _locals = (base_table_element_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    _result.res = _locals.column_def.res;
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    // Declares the FOREACH loop variable (column1) as a LOCAL variable with the type of the
    // iterated variable (column2). This only happens when column2 is a declared variable whose
    // type id is CURSOR.
    class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {
        proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes) {
            super(attributes, new proc_foreach_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
            proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    // An undeclared column2 is left untouched. No usage is recorded, no error
                    // state is set, and dt1 and variableDeclarationStatement stay null.
                    if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)) {
                        _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
                        _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
                        // Putting the literal first means a null type id falls to the else branch
                        // instead of throwing.
                        if ("CURSOR".equals(_result.dt1.getTypeId())) {
                            _result.variableDeclarationStatement =
                                    (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory()
                                            .createASTVariableDeclaration(_locals.column1.res, _result.dt1,
                                                    ParameterDirection.LOCAL);
                            _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
                        } else {
                            // A declared variable of any other type marks the token as Suspicious
                            // instead of stopping the parse. No loop variable is declared in that
                            // case.
                            _locals.column2.res.m_err_state = ErrorState.Suspicious;
                        }
                    }
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    // Opens a block scope for the IF branch and for each ELSEIF and ELSE, and gives each block its
    // end token once the next branch or the closing token is reached. Token slots are read with
    // getTok: slot 1 starts the IF, slot 2 an ELSEIF, slot 3 the ELSE, and slot 4 is the token
    // that ends the last branch.
    class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
        proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_if_attributes _result = (proc_if_attributes) m_result;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    // Blocks are registered with addBlockScope and found again only through
                    // getBlock with the line of their start token. Later lookups therefore rely on
                    // the start token passed here.
                    _result.ifBlock = _generated_resolver.getCreationFactory()
                            .createASTBlockScope(DtScalarFunction_2_0Resolver.getTok(parser, this, 1), null);
                    _generated_resolver.addBlockScope(_result.ifBlock);
                    break;
                case 1:
                    // Each ELSEIF ends the block of the previous ELSEIF at its own token and opens
                    // a new block of its own.
                    if (DtScalarFunction_2_0Resolver.getTok(parser, this, 2) != null) {
                        if (_result.prevElseIf != null) {
                            _result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
                            _result.prevElseifBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 2));
                        }

                        _result.currentElseifBlock = _generated_resolver.getCreationFactory()
                                .createASTBlockScope(DtScalarFunction_2_0Resolver.getTok(parser, this, 2), null);
                        _result.ifBlock = _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(parser, this, 1).m_line);
                        // Only the first ELSEIF closes the IF block. Later ones find its end token
                        // already set and leave it alone.
                        if (_result.ifBlock.getEndToken() == null) {
                            _result.ifBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 2));
                        }
                        _generated_resolver.addBlockScope(_result.currentElseifBlock);
                        // Remembered so the next ELSEIF can end the block opened here.
                        _result.prevElseIf = DtScalarFunction_2_0Resolver.getTok(parser, this, 2);
                    }
                    break;
                case 2:
                    // The ELSE ends whichever block was still open before it. That is the latest
                    // ELSEIF block when slot 2 holds a token, otherwise the IF block.
                    if (DtScalarFunction_2_0Resolver.getTok(parser, this, 3) != null) {
                        _result.elseBlock = _generated_resolver.getCreationFactory()
                                .createASTBlockScope(DtScalarFunction_2_0Resolver.getTok(parser, this, 3), null);
                        _generated_resolver.addBlockScope(_result.elseBlock);
                        if (DtScalarFunction_2_0Resolver.getTok(parser, this, 2) != null) {
                            _result.currentElseifBlock = _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(parser, this, 2).m_line);
                            _result.currentElseifBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 3));
                        } else {
                            _result.ifBlock = _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(parser, this, 1).m_line);
                            _result.ifBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 3));
                        }
                    }
                    break;
                case 3:
                    // These four checks cover every combination of ELSEIF and ELSE being present,
                    // so exactly one of them runs. It ends the block still open at slot 4: the
                    // ELSE block if there is one, else the latest ELSEIF block, else the IF block.
                    if (DtScalarFunction_2_0Resolver.getTok(parser, this, 2) == null && DtScalarFunction_2_0Resolver.getTok(parser, this, 3) == null) {
                        _result.ifBlock = _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(parser, this, 1).m_line);
                        _result.ifBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 4));
                    }
                    if (DtScalarFunction_2_0Resolver.getTok(parser, this, 3) != null && DtScalarFunction_2_0Resolver.getTok(parser, this, 2) == null) {
                        _result.elseBlock =
                                _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(parser, this, 3).m_line);
                        _result.elseBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 4));
                    }
                    if (DtScalarFunction_2_0Resolver.getTok(parser, this, 3) == null && DtScalarFunction_2_0Resolver.getTok(parser, this, 2) != null) {
                        _result.currentElseifBlock = _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(parser, this, 2).m_line);
                        _result.currentElseifBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 4));
                    }
                    // With both an ELSEIF and an ELSE, the ELSEIF block was already ended in case
                    // 2, so only the ELSE block is ended here.
                    if (DtScalarFunction_2_0Resolver.getTok(parser, this, 3) != null && DtScalarFunction_2_0Resolver.getTok(parser, this, 2) != null) {
                        _result.elseBlock = _generated_resolver.getBlock(DtScalarFunction_2_0Resolver.getTok(parser, this, 3).m_line);
                        _result.elseBlock.updateEndToken(DtScalarFunction_2_0Resolver.getTok(parser, this, 4));
                    }
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class schema_name_locals {
        name_attributes NT_name8;
        name_attributes name;

        schema_name_locals() {
            this.NT_name8 = new name_attributes();
            this.name = new name_attributes();
        }
    }

    class base_table_element_list_action
            extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {
        base_table_element_list_action(Stackframe BP, IRuleInfo rule_info,
                base_table_element_list_attributes attributes) {
            super(attributes, new base_table_element_list_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
            base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                // Creates the list that cases 1 and 2 append to. Both dereference res, so this
                // case must run before either of them.
                case 0:
                    _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory()
                            .createASTProcedureParamListClause();
                    break;
                case 1:
                    _result.res.addVariableDeclaration(_locals.element1.res);
                    break;
                // Runs once for each further element. elementN is a single reused local, so
                // whatever it holds at the moment this case runs is what gets added.
                case 2:
                    _result.res.addVariableDeclaration(_locals.elementN.res);
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    // Builds the column reference as a single String from its name parts.
    class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {
        column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes) {
            super(attributes, new column_ref_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            column_ref_attributes _result = (column_ref_attributes) m_result;
            column_ref_locals _locals = (column_ref_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    _result.res = _locals.n1.res.m_lexem;
                    break;
                // Cases 1 and 2 append to the text set by case 0, so case 0 must run first. If res
                // were still null, Java string concatenation would produce text starting with
                // "null".
                case 1:
                    _result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n2.res);
                    break;
                case 2:
                    _result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n3.res);
                    break;
                // This branch starts over from the sharp name and drops any text built by the
                // earlier cases.
                case 3:
                    _result.res = _locals.sharp_name.res.m_lexem +
                            _generated_resolver.concatDot2Token(_locals.n4.res);
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class column_ref_locals {
        name_attributes n1;
        name_attributes n2;
        name_attributes n3;
        sharp_name_attributes NT_sharp_name4;
        name_attributes n4;
        sharp_name_attributes sharp_name;

        column_ref_locals() {
            this.n1 = new name_attributes();
            this.n2 = new name_attributes();
            this.n3 = new name_attributes();
            this.NT_sharp_name4 = new sharp_name_attributes();
            this.n4 = new name_attributes();
            this.sharp_name = new sharp_name_attributes();
        }
    }

    class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
        proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_for_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_for_locals _locals = (proc_for_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    // Records the FOR loop's column name as a usage in the current symbols.
                    // Nothing is declared here.
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {
        table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes) {
            super(attributes, new table_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            table_name_attributes _result = (table_name_attributes) m_result;
            table_name_locals _locals = (table_name_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    _result.res = _locals.name.res;
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {
        func_array_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new func_array_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            func_array_locals _locals = (func_array_locals) m_locals;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    // The flag is set only on the expr local; NT_expr56 to NT_expr59 are left
                    // unmarked.
                    _locals.expr.isArrayAgg = true;
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class table_name_locals {
        name_attributes NT_name12;
        name_attributes name;

        table_name_locals() {
            this.NT_name12 = new name_attributes();
            this.name = new name_attributes();
        }
    }

    class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals> {
        query_name_action(Stackframe BP, IRuleInfo rule_info, query_name_attributes attributes) {
            super(attributes, new query_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            query_name_attributes _result = (query_name_attributes) m_result;
            query_name_locals _locals = (query_name_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    _result.res = _locals.name.res;
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class base_table_element_list_locals {
        base_table_element_attributes element1;
        base_table_element_attributes elementN;

        base_table_element_list_locals() {
            this.element1 = new base_table_element_attributes();
            this.elementN = new base_table_element_attributes();
        }
    }

    class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {
        column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes) {
            super(attributes, new column_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            column_name_attributes _result = (column_name_attributes) m_result;
            column_name_locals _locals = (column_name_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    _result.res = _locals.name.res;
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {
        sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
            super(attributes, new sharp_name_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            sharp_name_attributes _result = (sharp_name_attributes) m_result;
            sharp_name_locals _locals = (sharp_name_locals) m_locals;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    _result.res = _locals.name.res;
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class column_name_locals {
        name_attributes NT_name9;
        name_attributes name;

        column_name_locals() {
            this.NT_name9 = new name_attributes();
            this.name = new name_attributes();
        }
    }

    class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {
        proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                case 0:
                    // Records the key's column name as a usage in the current symbols. The value
                    // expression gets no action of its own.
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class query_name_locals {
        name_attributes NT_name30;
        name_attributes name;

        query_name_locals() {
            this.NT_name30 = new name_attributes();
            this.name = new name_attributes();
        }
    }

    class sharp_name_locals {
        name_attributes NT_name2;
        name_attributes name;

        sharp_name_locals() {
            this.NT_name2 = new name_attributes();
            this.name = new name_attributes();
        }
    }

    class name_action extends UserStackframeT<name_attributes, NullFrame> {
        name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            name_attributes _result = (name_attributes) m_result;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) parser;
            switch (_action_num) {
                // The two alternatives of the name rule differ in where the name token sits: case
                // 0 takes slot 1, case 1 takes slot 2.
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(parser, this, 1);
                    break;
                case 1:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(parser, this, 2);
                    break;
                default:
                    DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

/*
 * Semantic actions for the rules of this grammar. Each *_attributes class carries what a rule
 * hands back to its caller. Each *_locals class holds the attribute objects of the sub-rules that
 * the rule reads. Each *_action class runs one numbered action when the parser reaches it.
 */

    /**
     * Both holders are created up front so an action can read .list without a null check on the
     * holder. The list inside stays null until the sub-rule sets it.
     */
    class unique_constraint_def_locals {
        column_name_list_attributes NT_column_name_list16;
        column_name_list_attributes column_name_list;

        unique_constraint_def_locals() {
            NT_column_name_list16 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }
    }

    /**
     * Every holder is created in the constructor. Their res values stay null until the matching
     * sub-rule has run. The action reads column_name, data_type and isKey.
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

    /**
     * The holder's flag defaults to false, so the list reports no key when no option was matched.
     */
    class column_def_opt_list_locals {
        column_def_opt_attributes isKey;

        column_def_opt_list_locals() {
            isKey = new column_def_opt_attributes();
        }
    }

    /**
     * Holders are created eagerly so every case of the action can read its field without a null
     * check on the holder.
     */
    class signed_constant_locals {
        constant_attributes NT_constant1;
        int_const_attributes NT_int_const6;
        real_const_attributes NT_real_const2;
        constant_attributes constant;
        int_const_attributes int_const;
        real_const_attributes real_const;

        signed_constant_locals() {
            NT_constant1 = new constant_attributes();
            NT_int_const6 = new int_const_attributes();
            NT_real_const2 = new real_const_attributes();
            constant = new constant_attributes();
            int_const = new int_const_attributes();
            real_const = new real_const_attributes();
        }
    }

    /**
     * Created eagerly like the other locals so the holder itself is never null.
     */
    class param_locals {
        expr_attributes NT_expr13;

        param_locals() {
            NT_expr13 = new expr_attributes();
        }
    }

    /**
     * Hands the column name list of a unique constraint up as its result.
     */
    class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes,unique_constraint_def_locals> {
        unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes) {
            super(attributes, new unique_constraint_def_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            unique_constraint_def_attributes _result = (unique_constraint_def_attributes)m_result;
            unique_constraint_def_locals _locals = (unique_constraint_def_locals)m_locals;
            Parser _resolver = parser;
            // The cast through Object compiles whatever the declared relation of the two types is.
            // At run time the parser passed in must be a DtScalarFunction_2_0Resolver, otherwise a
            // ClassCastException is thrown.
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // Only the reference is assigned, so the result and the column name list are
                    // the same list object. A later change through either one shows in both.
                    _result.list = _locals.column_name_list.list;
                    break;
                default:
                    // An action number with no case is reported rather than skipped.
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Turns a column definition into a local variable declaration and marks it as a key when one
     * of its options asked for it.
     */
    class column_def_action extends UserStackframeT<column_def_attributes,column_def_locals> {
        column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
            super(attributes, new column_def_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            column_def_attributes _result = (column_def_attributes)m_result;
            column_def_locals _locals = (column_def_locals)m_locals;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // The declaration is always built with ParameterDirection.LOCAL from the
                    // column name and data type. The cast requires the factory to return an
                    // ASTVariableDeclarationStatement; any other type throws ClassCastException.
                    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res,_locals.data_type.res, ParameterDirection.LOCAL);
                    // The Boolean is unboxed here. It starts as false and is only ever assigned
                    // true or another such flag, so it never reaches this test as null. A column
                    // with no key option leaves the declaration unmarked.
                    if (_locals.isKey.isKey)
                        _result.res.setIsKey();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Lifts the key flag from the column options to the column definition.
     */
    class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes,column_def_opt_list_locals> {
        column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
            super(attributes, new column_def_opt_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            column_def_opt_list_attributes _result = (column_def_opt_list_attributes)m_result;
            column_def_opt_list_locals _locals = (column_def_opt_list_locals)m_locals;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // Passes the option's flag up unchanged. When no option set it, the false
                    // default from column_def_opt_attributes flows through.
                    _result.isKey = _locals.isKey.isKey;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * This rule reads no sub-rule results, so a NullFrame takes the place of a locals object.
     */
    class column_def_opt_action extends UserStackframeT<column_def_opt_attributes,NullFrame> {
        column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            column_def_opt_attributes _result = (column_def_opt_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // This is the only place the flag becomes true. Reaching this action marks the
                    // column as a key.
                    _result.isKey = true;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class constant_action extends UserStackframeT<constant_attributes,constant_locals> {
        constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
            super(attributes, new constant_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            constant_attributes _result = (constant_attributes)m_result;
            constant_locals _locals = (constant_locals)m_locals;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            // Each case number stands for one alternative of the rule and forwards the token of
            // the sub-constant parsed in it. The number is the only link between case and
            // alternative, so their order must match.
            switch(_action_num) {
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
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class signed_constant_action extends UserStackframeT<signed_constant_attributes,signed_constant_locals> {
        signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
            super(attributes, new signed_constant_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            signed_constant_attributes _result = (signed_constant_attributes)m_result;
            signed_constant_locals _locals = (signed_constant_locals)m_locals;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                // Case 0 forwards a whole constant. Cases 1 and 2 forward only the number token,
                // and this attribute has no field for a sign.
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
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class nstr_const_action extends UserStackframeT<nstr_const_attributes,NullFrame> {
        nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            nstr_const_attributes _result = (nstr_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // The literal is the rule's only symbol, at position 1. Its token is kept as
                    // is, with no conversion of its text.
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class date_const_action extends UserStackframeT<date_const_attributes,NullFrame> {
        date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            date_const_attributes _result = (date_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class time_const_action extends UserStackframeT<time_const_attributes,NullFrame> {
        time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            time_const_attributes _result = (time_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class timestamp_const_action extends UserStackframeT<timestamp_const_attributes,NullFrame> {
        timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            timestamp_const_attributes _result = (timestamp_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class interval_const_action extends UserStackframeT<interval_const_attributes,NullFrame> {
        interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            interval_const_attributes _result = (interval_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class int_const_action extends UserStackframeT<int_const_attributes,NullFrame> {
        int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            int_const_attributes _result = (int_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class bit_const_action extends UserStackframeT<bit_const_attributes,NullFrame> {
        bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            bit_const_attributes _result = (bit_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class hex_const_action extends UserStackframeT<hex_const_attributes,NullFrame> {
        hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            hex_const_attributes _result = (hex_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class real_const_action extends UserStackframeT<real_const_attributes,NullFrame> {
        real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            real_const_attributes _result = (real_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class bstr_const_action extends UserStackframeT<bstr_const_attributes,NullFrame> {
        bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            bstr_const_attributes _result = (bstr_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Picks the sign and number tokens out of either alternative of a signed integer.
     */
    class signed_int_const_action extends UserStackframeT<signed_int_const_attributes,NullFrame> {
        signed_int_const_action(Stackframe BP, IRuleInfo rule_info, signed_int_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        /**
         * res and sign are kept as two separate tokens, with sign taken from the symbol just
         * before res.
         */
        public void performAction(int _action_num, Parser parser) {
            signed_int_const_attributes _result = (signed_int_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // In alternative 0 the sign is the first symbol and the number comes right
                    // after it, so the value is read from position 2 and the sign from position 1.
                    // Swapping the two indices would store the sign token as the value.
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 2);
                    _result.sign = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                case 1:
                    // Alternative 1 has two more leading symbols before the sign, which moves the
                    // pair to positions 3 and 4. Each case must keep its indices in step with the
                    // symbol order of its own alternative.
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 4);
                    _result.sign = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 3);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class str_const_action extends UserStackframeT<str_const_attributes,NullFrame> {
        str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            str_const_attributes _result = (str_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Resolves a parameter reference and records it as a usage in the current symbols.
     */
    class param_action extends UserStackframeT<param_attributes,param_locals> {
        param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
            super(attributes, new param_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            param_attributes _result = (param_attributes)m_result;
            // This local hides the inherited m_locals field for the rest of the method.
            param_locals m_locals = (param_locals)this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // The token is added as a usage to the current symbols before it becomes the
                    // result, so every param that reaches this action is recorded whatever the
                    // caller does with res. Both calls must name the same position.
                    _generated_resolver.addUsageToCurrentSymbols(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1));
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                case 1:
                    // In this alternative the referenced token is the second symbol, so the usage
                    // and the result both read position 2. Reading position 1 here would record
                    // the leading symbol instead.
                    _generated_resolver.addUsageToCurrentSymbols(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 2));
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 2);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Resolves a table variable reference and records it as a usage in the current symbols.
     */
    class table_variable_action extends UserStackframeT<table_variable_attributes,NullFrame> {
        table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            table_variable_attributes _result = (table_variable_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // Same order as in param: record the usage first, then return the same token
                    // at position 1.
                    _generated_resolver.addUsageToCurrentSymbols(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1));
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

	Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
		switch (frame_num) {
		case 1: { NullFrame attrs = Stackframe.nullFrame; return new UserStackframeT(attrs, new sql_locals(), m_current.m_BP.ptr(), rule_info); }
		case 2: { ddl_attributes attrs = ((sql_locals) m_current.m_BP.ptr().m_local_base).NT_ddl1; return new ddl_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 3: { create_proc_attributes attrs = ((ddl_locals) m_current.m_BP.ptr().m_local_base).create_proc; return new create_proc_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 4: { create_sqlscript2_attributes attrs = ((create_proc_locals) m_current.m_BP.ptr().m_local_base).create_sqlscript2; return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 5: { create_function_head_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).head; return new create_function_head_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 6: { table_ref_attributes attrs = ((create_function_head_locals) m_current.m_BP.ptr().m_local_base).table_ref; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 7: { name_attributes attrs = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name1; return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 8: { sharp_name_attributes attrs = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).sname2; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 9: { name_attributes attrs = ((sharp_name_locals) m_current.m_BP.ptr().m_local_base).name; return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 10: { name_attributes attrs = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name2; return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 11: { sharp_name_attributes attrs = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).sname3; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 12: { sharp_name_attributes attrs = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).sname; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 13: { opt_proc_param_list_attributes attrs = ((create_function_head_locals) m_current.m_BP.ptr().m_local_base).opt_proc_param_list; return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 14: { proc_param_list_attributes attrs = ((opt_proc_param_list_locals) m_current.m_BP.ptr().m_local_base).proc_param_list; return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 15: { proc_param_attributes attrs = ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).param1; return new proc_param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 16: { proc_param_name_attributes attrs = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param1; return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 17: { proc_data_type_attributes attrs = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt1; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 18: { data_type_attributes attrs = ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).data_type; return new data_type_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 28: { char_attributes attrs = ((nchar_locals) m_current.m_BP.ptr().m_local_base).c; return new char_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 33: { varchar_attributes attrs = ((nvarchar_locals) m_current.m_BP.ptr().m_local_base).varchar; return new varchar_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 38: { int_attributes attrs = ((data_type_locals) m_current.m_BP.ptr().m_local_base).i; return new int_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 39: { decimal_attributes attrs = ((data_type_locals) m_current.m_BP.ptr().m_local_base).decimal; return new decimal_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 40: { int_const_attributes attrs = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int9; return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 41: { int_const_attributes attrs = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int10; return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 42: { signed_int_const_attributes attrs = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int20; return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 43: { int_const_attributes attrs = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int11; return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 44: { double_attributes attrs = ((data_type_locals) m_current.m_BP.ptr().m_local_base).dd; return new double_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 45: { NullFrame attrs = Stackframe.nullFrame; return new UserStackframeT(attrs, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info); }
		case 46: { int_const_attributes attrs = ((opt_array_size_locals) m_current.m_BP.ptr().m_local_base).NT_int_const4; return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 47: { proc_param_name_unquoted_attributes attrs = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param2; return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 48: { proc_data_type_attributes attrs = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt2; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 49: { proc_param_mode_attributes attrs = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode4; return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 50: { proc_param_name_attributes attrs = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param4; return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 51: { proc_data_type_attributes attrs = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt4; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 52: { proc_param_mode_attributes attrs = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode5; return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 53: { proc_param_name_unquoted_attributes attrs = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param5; return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 54: { proc_data_type_attributes attrs = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt5; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 55: { signed_constant_attributes attrs = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).signed_constant; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 56: { constant_attributes attrs = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).constant; return new constant_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 57: { int_const_attributes attrs = ((constant_locals) m_current.m_BP.ptr().m_local_base).int_const; return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 58: { bit_const_attributes attrs = ((constant_locals) m_current.m_BP.ptr().m_local_base).bit_const; return new bit_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 59: { hex_const_attributes attrs = ((constant_locals) m_current.m_BP.ptr().m_local_base).hex_const; return new hex_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 60: { bstr_const_attributes attrs = ((constant_locals) m_current.m_BP.ptr().m_local_base).bstr_const; return new bstr_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 61: { real_const_attributes attrs = ((constant_locals) m_current.m_BP.ptr().m_local_base).real_const; return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 62: { str_const_attributes attrs = ((constant_locals) m_current.m_BP.ptr().m_local_base).str_const; return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 63: { nstr_const_attributes attrs = ((constant_locals) m_current.m_BP.ptr().m_local_base).nstr_const; return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 64: { date_const_attributes attrs = ((constant_locals) m_current.m_BP.ptr().m_local_base).date_const; return new date_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 65: { time_const_attributes attrs = ((constant_locals) m_current.m_BP.ptr().m_local_base).time_const; return new time_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 66: { timestamp_const_attributes attrs = ((constant_locals) m_current.m_BP.ptr().m_local_base).timestamp_const; return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 67: { interval_const_attributes attrs = ((constant_locals) m_current.m_BP.ptr().m_local_base).interval_const; return new interval_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 68: { int_const_attributes attrs = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).int_const; return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 69: { real_const_attributes attrs = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).real_const; return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 70: { column_ref_attributes attrs = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).column_ref; return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 71: { name_attributes attrs = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n1; return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 72: { name_attributes attrs = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n2; return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 73: { name_attributes attrs = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n3; return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 74: { sharp_name_attributes attrs = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).sharp_name; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 75: { name_attributes attrs = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n4; return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 76: { proc_param_attributes attrs = ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).paramN; return new proc_param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 77: { func_return_param_list_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).func_return_param_list; return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 78: { func_param_attributes attrs = ((func_return_param_list_locals) m_current.m_BP.ptr().m_local_base).param1; return new func_param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 79: { proc_param_name_attributes attrs = ((func_param_locals) m_current.m_BP.ptr().m_local_base).param4; return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 80: { proc_data_type_attributes attrs = ((func_param_locals) m_current.m_BP.ptr().m_local_base).dt4; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 81: { proc_param_name_unquoted_attributes attrs = ((func_param_locals) m_current.m_BP.ptr().m_local_base).param5; return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 82: { proc_data_type_attributes attrs = ((func_param_locals) m_current.m_BP.ptr().m_local_base).dt5; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 83: { func_param_attributes attrs = ((func_return_param_list_locals) m_current.m_BP.ptr().m_local_base).paramN; return new func_param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 84: { proc_property_list_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_proc_property_list1; return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 85: { language_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).language_prop; return new language_prop_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 86: { security_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp1; return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 87: { schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema1; return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 88: { name_attributes attrs = ((schema_name_locals) m_current.m_BP.ptr().m_local_base).name; return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 89: { opt_sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap1; return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 90: { sql_access_prop_attributes attrs = ((opt_sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).sql_access_prop; return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 91: { opt_with_result_view_attributes attrs = ((sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).opt_with_result_view; return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 92: { with_result_view_attributes attrs = ((opt_with_result_view_locals) m_current.m_BP.ptr().m_local_base).with_result_view; return new with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 93: { table_ref_attributes attrs = ((with_result_view_locals) m_current.m_BP.ptr().m_local_base).table_ref; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 94: { schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema2; return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 95: { sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql1; return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 96: { security_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp2; return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 97: { schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema3; return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 98: { opt_sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap3; return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 99: { schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema4; return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 100: { sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql2; return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 101: { as_is_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai4; return new as_is_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 102: { proc_body_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_proc_body1; return new proc_body_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 103: { opt_proc_decl_list_attributes attrs = ((proc_body_locals) m_current.m_BP.ptr().m_local_base).opt_proc_decl_list; return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 104: { proc_decl_attributes attrs = ((opt_proc_decl_list_locals) m_current.m_BP.ptr().m_local_base).proc_decl; return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 105: { proc_var_attributes attrs = ((proc_decl_locals) m_current.m_BP.ptr().m_local_base).proc_var; return new proc_var_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 106: { column_name_list_attributes attrs = ((proc_var_locals) m_current.m_BP.ptr().m_local_base).column_name_list; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 107: { column_name_attributes attrs = ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).column1; return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 108: { name_attributes attrs = ((column_name_locals) m_current.m_BP.ptr().m_local_base).name; return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 109: { column_name_attributes attrs = ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).columnN; return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 110: { proc_data_type_attributes attrs = ((proc_var_locals) m_current.m_BP.ptr().m_local_base).proc_data_type; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 113: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 114: { expr_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr1; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 115: { expr_concat_attributes attributes = ((expr_locals)m_current.m_BP.ptr().m_local_base).expr_concat; return new expr_concat_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 116: { expr_sum_attributes attributes = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum; return new expr_sum_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 117: { expr_factor_attributes attributes = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor; return new expr_factor_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 118: { expr_term_attributes attributes = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term; return new expr_term_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 123: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, contains_pred_locals>(frame, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info); }
		case 125: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, group_expr_list_locals>(frame, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 126: { expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr2; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 127: { expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr3; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 128: { expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr4; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 129: { expr_attributes attributes = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr5; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 130: { expr_attributes attributes = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr6; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 131: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, search_type_locals>(frame, new search_type_locals(), m_current.m_BP.ptr(), rule_info); }
		case 132: { expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr7; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 133: { expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr8; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 134: { expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr9; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 135: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, search_options_locals>(frame, new search_options_locals(), m_current.m_BP.ptr(), rule_info); }
		case 136: { expr_attributes attributes = ((search_options_locals)m_current.m_BP.ptr().m_local_base).NT_expr10; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 137: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 138: { expr_attributes attributes = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr11; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 139: { expr_attributes attributes = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr12; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 140: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, exists_pred_locals>(frame, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info); }
		case 141: { subquery_with_parens_attributes attributes = ((exists_pred_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1; return new subquery_with_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 142: { subquery_no_parens_attributes attributes = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens; return new subquery_no_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 143: { subquery_attributes attributes = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery; return new subquery_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 144: { subquery_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_select; return new subquery_select_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 145: { select_clause_attributes attributes = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).select_clause; return new select_clause_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 146: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 147: { constant_attributes attributes = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_constant2; return new constant_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 148: { param_attributes attributes = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param1; return new param_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 149: { expr_attributes attributes = ((param_locals)m_current.m_BP.ptr().m_local_base).NT_expr13; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 152: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_alias_locals>(frame, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 153: { expr_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_expr14; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 154: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_column_alias_locals>(frame, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 155: { column_name_attributes attributes = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name3; return new column_name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 156: { column_name_attributes attributes = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name4; return new column_name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 157: { name_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name10; return new name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 158: { name_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name11; return new name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 160: { into_clause_attributes attributes = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).NT_into_clause1; return new into_clause_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 161: { column_name_list_attributes attributes = ((into_clause_locals)m_current.m_BP.ptr().m_local_base).column_name_list; return new column_name_list_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 165: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info); }
		case 166: { table_ref_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref3; return new table_ref_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 167: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 168: { table_name_attributes attributes = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name1; return new table_name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 169: { name_attributes attributes = ((table_name_locals)m_current.m_BP.ptr().m_local_base).name; return new name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 170: { table_name_attributes attributes = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name2; return new table_name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 172: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_parameter_key_value_locals>(frame, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info); }
		case 173: { str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const2; return new str_const_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 174: { str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const3; return new str_const_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 175: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_parameter_value_list_locals>(frame, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 176: { str_const_attributes attributes = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const4; return new str_const_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 177: { str_const_attributes attributes = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const5; return new str_const_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 178: { name_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name13; return new name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 179: { str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const6; return new str_const_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 180: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_parameter_value_list_locals>(frame, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 181: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_parameter_key_value_locals>(frame, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info); }
		case 182: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 185: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 187: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 188: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 190: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 191: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 193: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 194: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, tscript_parameters_locals>(frame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); }
		case 195: { column_name_list_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list3; return new column_name_list_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 196: { column_name_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name5; return new column_name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 197: { expr_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_expr15; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 201: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 202: { subquery_with_parens_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2; return new subquery_with_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 203: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 204: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, tscript_parameters_locals>(frame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); }
		case 205: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 207: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info); }
		case 210: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info); }
		case 212: { table_variable_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable1; return new table_variable_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 213: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 214: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, tscript_parameters_locals>(frame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); }
		case 215: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 217: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 218: { opt_cv_column_list_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1; return new opt_cv_column_list_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 219: { opt_cv_column_attributes attributes = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).element1; return new opt_cv_column_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 220: { column_name_attributes attributes = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).column_name; return new column_name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 221: { data_type_attributes attributes = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).data_type; return new data_type_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 222: { opt_cv_column_attributes attributes = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).elementN; return new opt_cv_column_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 224: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info); }
		case 226: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info); }
		case 228: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info); }
		case 234: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, group_by_expr_locals>(frame, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 235: { expr_attributes attributes = ((group_by_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr16; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 242: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 243: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 247: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 249: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 251: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, grouping_expression_locals>(frame, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info); }
		case 256: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, sort_spec_locals>(frame, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info); }
		case 257: { expr_attributes attributes = ((sort_spec_locals)m_current.m_BP.ptr().m_local_base).NT_expr17; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 260: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, sort_spec_locals>(frame, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info); }
		case 261: { expr_attributes attributes = ((grouping_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr18; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 262: { expr_attributes attributes = ((grouping_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr19; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 264: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, grouping_expression_locals>(frame, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info); }
		case 265: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, rollup_expression_locals>(frame, new rollup_expression_locals(), m_current.m_BP.ptr(), rule_info); }
		case 269: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 273: { expr_attributes attributes = ((rollup_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr20; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 275: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, cube_expression_locals>(frame, new cube_expression_locals(), m_current.m_BP.ptr(), rule_info); }
		case 279: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 282: { expr_attributes attributes = ((cube_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr21; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 284: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, group_by_expr_locals>(frame, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 288: { subquery_set_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1; return new subquery_set_select_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 289: { subquery_attributes attributes = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery; return new subquery_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 290: { subquery_with_parens_attributes attributes = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens; return new subquery_with_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 291: { subquery_with_parens_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens; return new subquery_with_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 293: { subquery_set_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2; return new subquery_set_select_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 295: { subquery_set_select_attributes attributes = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_set_select; return new subquery_set_select_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 300: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, hint_stmt_locals>(frame, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		case 302: { table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref4; return new table_ref_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 303: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, hint_table_list_locals>(frame, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 304: { table_ref_attributes attributes = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref6; return new table_ref_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 305: { table_ref_attributes attributes = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref5; return new table_ref_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 307: { table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref9; return new table_ref_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 308: { table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref7; return new table_ref_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 312: { table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref8; return new table_ref_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 314: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, hint_table_list_locals>(frame, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 317: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, hint_stmt_locals>(frame, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		case 318: { subquery_with_parens_attributes attributes = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens; return new subquery_with_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 319: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, predicate_left_is_list_locals>(frame, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 322: { subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens6; return new subquery_with_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 327: { expr_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr22; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 328: { subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7; return new subquery_with_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 330: { subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8; return new subquery_with_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 332: { subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9; return new subquery_with_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 335: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, predicate_left_is_expr_locals>(frame, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 339: { expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr23; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 341: { subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10; return new subquery_with_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 342: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 343: { subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11; return new subquery_with_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 344: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 345: { expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr24; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 346: { expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr25; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 347: { expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr26; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 348: { subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12; return new subquery_with_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 349: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 350: { expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr27; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 351: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, opt_escape_expr_locals>(frame, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 352: { expr_attributes attributes = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr28; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 353: { expr_attributes attributes = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr29; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 354: { subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13; return new subquery_with_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 356: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 359: { expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr30; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 360: { expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr31; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 361: { expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr32; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 362: { expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr33; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 363: { column_ref_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref2; return new column_ref_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 364: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_name_locals>(frame, new expr_name_locals(), m_current.m_BP.ptr(), rule_info); }
		case 365: { name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name18; return new name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 366: { name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name19; return new name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 367: { subquery_with_parens_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14; return new subquery_with_parens_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 368: { expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr34; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 369: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_odbc_locals>(frame, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info); }
		case 370: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, func_locals>(frame, new func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 372: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 374: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 377: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, trim_locals>(frame, new trim_locals(), m_current.m_BP.ptr(), rule_info); }
		case 378: { expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr35; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 379: { expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr36; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 381: { expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr37; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 382: { expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr38; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 383: { expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr39; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 384: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 385: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 386: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, extract_locals>(frame, new extract_locals(), m_current.m_BP.ptr(), rule_info); }
		case 387: { expr_attributes attributes = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr40; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 389: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 390: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, xml_attr_para_list_locals>(frame, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 391: { expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr41; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 392: { expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr42; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 393: { expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr43; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 394: { expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr44; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 395: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, xml_name_para_list_locals>(frame, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 396: { expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr45; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 397: { expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 398: { expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 399: { expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 400: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 401: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 403: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 405: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 406: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, cast_func_locals>(frame, new cast_func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 407: { expr_attributes attributes = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr49; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 408: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, to_data_type_locals>(frame, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info); }
		case 409: { char_varchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar1; return new char_varchar_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 410: { clob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob1; return new clob_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 411: { decimal_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2; return new decimal_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 412: { double_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2; return new double_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 413: { int_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2; return new int_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 414: { nchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar1; return new nchar_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 415: { nclob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob1; return new nclob_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 416: { nvarchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar1; return new nvarchar_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 417: { timestamp_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp1; return new timestamp_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 418: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, to_data_type_with_paren_locals>(frame, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info); }
		case 419: { decimal_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3; return new decimal_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 420: { char_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2; return new char_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 421: { nchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2; return new nchar_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 422: { nvarchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2; return new nvarchar_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 423: { varchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2; return new varchar_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 424: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 425: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, dayofmonth_func_locals>(frame, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 426: { expr_attributes attributes = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr50; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 428: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 430: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 431: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, month_func_locals>(frame, new month_func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 432: { expr_attributes attributes = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr51; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 433: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, year_func_locals>(frame, new year_func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 434: { expr_attributes attributes = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr52; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 435: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, hour_func_locals>(frame, new hour_func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 436: { expr_attributes attributes = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr53; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 437: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, minute_func_locals>(frame, new minute_func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 438: { expr_attributes attributes = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 439: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, second_func_locals>(frame, new second_func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 440: { expr_attributes attributes = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 442: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 444: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 446: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 448: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 450: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 453: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 455: { name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name20; return new name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 457: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 458: { name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name21; return new name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 459: { name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name22; return new name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 460: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 461: { name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name23; return new name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 462: { name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name24; return new name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 463: { name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name25; return new name_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 464: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 465: { NullFrame frame = Stackframe.nullFrame; return new func_array_action( m_current.m_BP.ptr(), rule_info, frame); }
		case 466: { expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 468: { expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 469: { expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 470: { expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 471: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 472: { str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10; return new str_const_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 473: { str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11; return new str_const_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 474: { str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12; return new str_const_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 475: { constant_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3; return new constant_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 476: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, agg_locals>(frame, new agg_locals(), m_current.m_BP.ptr(), rule_info); }
		case 479: { expr_attributes attributes = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr60; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 480: { expr_attributes attributes = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr61; return new expr_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 481: { NullFrame frame = Stackframe.nullFrame; return new UserStackframeT<NullFrame, func_locals>(frame, new func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 482: { table_variable_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var; return new table_variable_action( m_current.m_BP.ptr(), rule_info, attributes); }
		case 483: { name_attributes address_of = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_name26; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 484: { param_attributes address_of = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).p1; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 490: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 491: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info); }
		case 494: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		default: return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}




/*
 * Each *_attributes class carries the values one rule returns to its caller. Each *_locals class
 * holds one attributes object per nonterminal occurrence inside a rule. createFrame1 ties the two
 * together by frame number. Reference fields stay null until the rule that owns them stores a
 * value.
 */

  // Maps a rule frame number to the stackframe that holds the rule's locals or runs its action.
  Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {
    Stackframe frame;
    // Every case works relative to m_current.m_BP.ptr(), the frame of the rule being resolved. A
    // case that builds a UserStackframeT with a new locals object opens a rule. A case that builds
    // an action frame casts that frame's m_local_base to one locals class and hands one of its
    // attribute holders to the child. The cast only succeeds if the frame that opened the
    // enclosing rule allocated exactly that locals class. For example, case 789 only works while
    // the frame built by case 788 is current. Changing the locals class or field in one case means
    // changing its partner cases too, or the parse fails with a ClassCastException.
    switch(frame_num) {
      case 500: {
        frame = new UserStackframeT(Stackframe.nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Same locals class as case 500 under a different number. Each number gets a fresh
      // const_param_expr_locals, so the two frames never share holders.
      case 503: {
        frame = new UserStackframeT(Stackframe.nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 506: {
        frame = new UserStackframeT(Stackframe.nullFrame, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 507: {
        frame = new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Reads NT_subquery_with_parens15 from the array_constructor_locals opened by case 506. The
      // cast fails if any other rule's frame is current when this number is produced.
      case 508: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      case 509: {
        frame = new UserStackframeT(Stackframe.nullFrame, new array_element_ref_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 510: {
        column_ref_attributes column_ref_attr = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
        frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, column_ref_attr);
        break;
      }
      case 511: {
        expr_attributes expr_attr = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_expr62;
        frame = new expr_action(m_current.m_BP.ptr(), rule_info, expr_attr);
        break;
      }
      case 512: {
        expr_term_attributes expr_term_attr = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
        frame = new expr_term_action(m_current.m_BP.ptr(), rule_info, expr_term_attr);
        break;
      }
      // Numbers 512 and 513 hand over the same expr_term holder of expr_factor_locals. Whichever
      // action runs later leaves its values there.
      case 513: {
        expr_term_attributes expr_term_attr = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
        frame = new expr_term_action(m_current.m_BP.ptr(), rule_info, expr_term_attr);
        break;
      }
      case 514: {
        expr_factor_attributes expr_factor_attr = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
        frame = new expr_factor_action(m_current.m_BP.ptr(), rule_info, expr_factor_attr);
        break;
      }
      // Numbers 514 and 515 share the expr_factor holder of expr_sum_locals, like cases 512 and
      // 513.
      case 515: {
        expr_factor_attributes expr_factor_attr = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
        frame = new expr_factor_action(m_current.m_BP.ptr(), rule_info, expr_factor_attr);
        break;
      }
      case 516: {
        expr_sum_attributes expr_sum_attr = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
        frame = new expr_sum_action(m_current.m_BP.ptr(), rule_info, expr_sum_attr);
        break;
      }
      case 517: {
        name_attributes name_attr = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name27;
        frame = new name_action(m_current.m_BP.ptr(), rule_info, name_attr);
        break;
      }
      case 518: {
        sharp_name_attributes sharp_name_attr = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
        frame = new sharp_name_action(m_current.m_BP.ptr(), rule_info, sharp_name_attr);
        break;
      }
      case 519: {
        name_attributes name_attr = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name28;
        frame = new name_action(m_current.m_BP.ptr(), rule_info, name_attr);
        break;
      }
      case 520: {
        sharp_name_attributes sharp_name_attr = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
        frame = new sharp_name_action(m_current.m_BP.ptr(), rule_info, sharp_name_attr);
        break;
      }
      case 521: {
        name_attributes name_attr = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
        frame = new name_action(m_current.m_BP.ptr(), rule_info, name_attr);
        break;
      }
      case 522: {
        sharp_name_attributes sharp_name_attr = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
        frame = new sharp_name_action(m_current.m_BP.ptr(), rule_info, sharp_name_attr);
        break;
      }
      case 523: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 524: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 526: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 527: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 529: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 530: {
        frame = new UserStackframeT(Stackframe.nullFrame, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 531: {
        column_ref_attributes column_ref_attr = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
        frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, column_ref_attr);
        break;
      }
      case 532: {
        column_name_attributes column_name_attr = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 533: {
        str_const_attributes str_const_attr = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 534: {
        proc_data_type_attributes proc_data_type_attr = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type8;
        frame = new proc_data_type_action(m_current.m_BP.ptr(), rule_info, proc_data_type_attr);
        break;
      }
      case 535: {
        column_name_attributes column_name_attr = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 536: {
        frame = new UserStackframeT(Stackframe.nullFrame, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 537: {
        frame = new UserStackframeT(Stackframe.nullFrame, new agg_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 538: {
        column_name_attributes column_name_attr = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 539: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 542: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 543: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 546: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 547: {
        table_ref_attributes table_ref_attr = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 550: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 552: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 553: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 554: {
        table_ref_attributes table_ref_attr = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 556: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 558: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 559: {
        str_const_attributes str_const_attr = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 560: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 561: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 562: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 564: {
        frame = new UserStackframeT(Stackframe.nullFrame, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 565: {
        frame = new UserStackframeT(Stackframe.nullFrame, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 567: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      // Here Stackframe.nullFrame is the last argument and there is no attributes holder from the
      // caller. Cases 570 and 571 cast this same frame's locals to proc_key_value_pair_locals, so
      // this action frame must provide them itself. Case 572 builds an identical frame.
      case 569: {
        frame = new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
        break;
      }
      case 570: {
        column_name_attributes column_name_attr = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 571: {
        expr_attributes expr_attr = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr63;
        frame = new expr_action(m_current.m_BP.ptr(), rule_info, expr_attr);
        break;
      }
      case 572: {
        frame = new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
        break;
      }
      case 574: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 577: {
        frame = new UserStackframeT(Stackframe.nullFrame, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 578: {
        param_attributes param_attr = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 580: {
        frame = new UserStackframeT(Stackframe.nullFrame, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 581: {
        param_attributes param_attr = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 582: {
        param_attributes param_attr = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 583: {
        frame = new UserStackframeT(Stackframe.nullFrame, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 584: {
        str_const_attributes str_const_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 585: {
        frame = new UserStackframeT(Stackframe.nullFrame, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 586: {
        param_attributes param_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 587: {
        int_const_attributes int_const_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const7;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 588: {
        str_const_attributes str_const_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 589: {
        int_const_attributes int_const_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const8;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 590: {
        int_const_attributes int_const_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const9;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 591: {
        str_const_attributes str_const_attr = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 592: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 593: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 594: {
        column_name_attributes column_name_attr = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 597: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 598: {
        column_name_attributes column_name_attr = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 599: {
        proc_data_type_attributes proc_data_type_attr = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type9;
        frame = new proc_data_type_action(m_current.m_BP.ptr(), rule_info, proc_data_type_attr);
        break;
      }
      case 600: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Takes NT_dml1 from the proc_cursor_locals opened by case 593. Case 602 and the other
      // dml_locals readers then depend on the frame this creates.
      case 601: {
        dml_attributes dml_attr = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
        frame = new dml_action(m_current.m_BP.ptr(), rule_info, dml_attr);
        break;
      }
      // Reads the select_stmt holder from dml_locals. No UserStackframeT case opens dml_locals, so
      // the dml action frame from case 601 or 896 has to be the current frame.
      case 602: {
        select_stmt_attributes select_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
        frame = new select_stmt_action(m_current.m_BP.ptr(), rule_info, select_stmt_attr);
        break;
      }
      case 605: {
        frame = new UserStackframeT(Stackframe.nullFrame, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 606: {
        query_name_attributes query_name_attr = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
        frame = new query_name_action(m_current.m_BP.ptr(), rule_info, query_name_attr);
        break;
      }
      // Reads the name holder from query_name_locals. Those locals come from the query_name action
      // frame built at case 606.
      case 607: {
        name_attributes name_attr = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
        frame = new name_action(m_current.m_BP.ptr(), rule_info, name_attr);
        break;
      }
      case 608: {
        opt_column_name_list_attributes opt_column_name_list_attr = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
        frame = new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, opt_column_name_list_attr);
        break;
      }
      case 609: {
        column_name_list_attributes column_name_list_attr = ((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 610: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      case 611: {
        frame = new UserStackframeT(Stackframe.nullFrame, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 612: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      case 621: {
        frame = new UserStackframeT(Stackframe.nullFrame, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 622: {
        str_const_attributes str_const_attr = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 623: {
        frame = new UserStackframeT(Stackframe.nullFrame, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 624: {
        column_ref_attributes column_ref_attr = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
        frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, column_ref_attr);
        break;
      }
      case 625: {
        column_ref_attributes column_ref_attr = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
        frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, column_ref_attr);
        break;
      }
      case 627: {
        frame = new UserStackframeT(Stackframe.nullFrame, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 628: {
        int_const_attributes int_const_attr = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const10;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 629: {
        param_attributes param_attr = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 630: {
        str_const_attributes str_const_attr = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 631: {
        param_attributes param_attr = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 638: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      case 640: {
        select_into_stmt_attributes select_into_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
        frame = new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, select_into_stmt_attr);
        break;
      }
      case 641: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      case 642: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      case 643: {
        table_ref_attributes table_ref_attr = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 644: {
        column_name_list_attributes column_name_list_attr = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 646: {
        insert_stmt_attributes insert_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
        frame = new insert_stmt_action(m_current.m_BP.ptr(), rule_info, insert_stmt_attr);
        break;
      }
      case 649: {
        frame = new UserStackframeT(Stackframe.nullFrame, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 650: {
        table_ref_attributes table_ref_attr = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 651: {
        column_name_list_attributes column_name_list_attr = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list6;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 653: {
        frame = new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 655: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens4;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      case 657: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      case 661: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      case 663: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      case 665: {
        opt_column_name_list_attributes opt_column_name_list_attr = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
        frame = new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, opt_column_name_list_attr);
        break;
      }
      case 666: {
        frame = new UserStackframeT(Stackframe.nullFrame, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 668: {
        table_ref_attributes table_ref_attr = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 671: {
        delete_stmt_attributes delete_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
        frame = new delete_stmt_action(m_current.m_BP.ptr(), rule_info, delete_stmt_attr);
        break;
      }
      case 673: {
        table_ref_attributes table_ref_attr = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 674: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 679: {
        update_stmt_attributes update_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
        frame = new update_stmt_action(m_current.m_BP.ptr(), rule_info, update_stmt_attr);
        break;
      }
      case 681: {
        table_ref_attributes table_ref_attr = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 682: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 685: {
        frame = new UserStackframeT(Stackframe.nullFrame, new assign_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 686: {
        column_ref_attributes column_ref_attr = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7;
        frame = new column_ref_action(m_current.m_BP.ptr(), rule_info, column_ref_attr);
        break;
      }
      case 687: {
        expr_attributes expr_attr = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr64;
        frame = new expr_action(m_current.m_BP.ptr(), rule_info, expr_attr);
        break;
      }
      case 688: {
        frame = new UserStackframeT(Stackframe.nullFrame, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 689: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens21;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      case 690: {
        frame = new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 691: {
        frame = new UserStackframeT(Stackframe.nullFrame, new assign_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 703: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 704: {
        int_const_attributes int_const_attr = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const11;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 709: {
        column_name_list_attributes column_name_list_attr = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      // Replace reads a different numbered field for each occurrence: NT_column_name_list8 to 11
      // and NT_subquery_no_parens6 to 9. Swapping two numbers would route a value into the wrong
      // holder without any error.
      case 713: {
        replace_stmt_attributes replace_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
        frame = new replace_stmt_action(m_current.m_BP.ptr(), rule_info, replace_stmt_attr);
        break;
      }
      case 714: {
        table_ref_attributes table_ref_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 715: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 716: {
        column_name_list_attributes column_name_list_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 720: {
        column_name_list_attributes column_name_list_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 724: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      case 729: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      case 731: {
        table_ref_attributes table_ref_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 732: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 733: {
        column_name_list_attributes column_name_list_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 737: {
        column_name_list_attributes column_name_list_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 741: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      case 746: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      // Unlike the other UserStackframeT cases, this one passes the call_stmt holder from the
      // enclosing dml_locals as the first argument instead of Stackframe.nullFrame, and no
      // call_stmt action frame is built. The plain frame carries the holder itself, so the
      // call_stmt rule's results land in dml_locals.call_stmt. Cases 750 and 770 then read this
      // frame's locals as call_stmt_locals.
      case 748: {
        call_stmt_attributes call_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
        frame = new UserStackframeT(call_stmt_attr, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 750: {
        table_ref_attributes table_ref_attr = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 754: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 755: {
        param_attributes param_attr = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
        frame = new param_action(m_current.m_BP.ptr(), rule_info, param_attr);
        break;
      }
      case 762: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 770: {
        table_ref_attributes table_ref_attr = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      // Same pattern as case 748: the plain frame takes the call_stmt_brace holder from dml_locals
      // as its first argument and opens call_stmt_brace_locals for case 774.
      case 773: {
        call_stmt_brace_attributes call_stmt_brace_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
        frame = new UserStackframeT(call_stmt_brace_attr, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Reads NT_call_stmt2 from the call_stmt_brace_locals opened by case 773, so the braced form
      // nests a full call_stmt frame. Its results go into the brace rule's locals, not directly
      // into dml_locals.
      case 774: {
        call_stmt_attributes call_stmt_attr = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
        frame = new UserStackframeT(call_stmt_attr, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 775: {
        merge_delta_stmt_attributes merge_delta_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
        frame = new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, merge_delta_stmt_attr);
        break;
      }
      case 776: {
        table_ref_attributes table_ref_attr = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 777: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 778: {
        int_const_attributes int_const_attr = ((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const12;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      // The load, unload, merge delta and replace cases each take their holder from dml_locals.
      // Each then reads its own *_locals class for the table reference.
      case 782: {
        load_stmt_attributes load_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
        frame = new load_stmt_action(m_current.m_BP.ptr(), rule_info, load_stmt_attr);
        break;
      }
      case 783: {
        table_ref_attributes table_ref_attr = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 784: {
        column_name_list_attributes column_name_list_attr = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 785: {
        unload_stmt_attributes unload_stmt_attr = ((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
        frame = new unload_stmt_action(m_current.m_BP.ptr(), rule_info, unload_stmt_attr);
        break;
      }
      case 786: {
        table_ref_attributes table_ref_attr = ((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      // Opens lock_table_stmt_locals, whose constructor already allocates NT_table_ref24 for case
      // 789.
      case 788: {
        frame = new UserStackframeT(Stackframe.nullFrame, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 789: {
        table_ref_attributes table_ref_attr = ((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 791: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 792: {
        column_name_attributes column_name_attr = ((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 793: {
        frame = new UserStackframeT(Stackframe.nullFrame, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 794: {
        int_const_attributes int_const_attr = ((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const13;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 796: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 797: {
        proc_decl_attributes proc_decl_attr = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
        frame = new proc_decl_action(m_current.m_BP.ptr(), rule_info, proc_decl_attr);
        break;
      }
      case 798: {
        proc_var_attributes proc_var_attr = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2;
        frame = new proc_var_action(m_current.m_BP.ptr(), rule_info, proc_var_attr);
        break;
      }
      case 802: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 803: {
        column_name_attributes column_name_attr = ((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name14;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 804: {
        frame = new UserStackframeT(Stackframe.nullFrame, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 805: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 806: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 807: {
        proc_block_attributes proc_block_attr = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1;
        frame = new proc_block_action(m_current.m_BP.ptr(), rule_info, proc_block_attr);
        break;
      }
      case 809: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 812: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Built like case 569, with no caller holder. Cases 814 and 816 read proc_assign_locals from
      // this frame, so it must supply those locals.
      case 813: {
        frame = new proc_assign_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
        break;
      }
      case 814: {
        column_name_attributes column_name_attr = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 815: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 816: {
        expr_attributes expr_attr = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr65;
        frame = new expr_action(m_current.m_BP.ptr(), rule_info, expr_attr);
        break;
      }
      case 817: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Built like case 813. Case 819 reads column1 from the proc_single_assign_locals this frame
      // provides.
      case 818: {
        frame = new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
        break;
      }
      case 819: {
        column_name_attributes column_name_attr = ((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 820: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 821: {
        select_stmt_attributes select_stmt_attr = ((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
        frame = new select_stmt_action(m_current.m_BP.ptr(), rule_info, select_stmt_attr);
        break;
      }
      case 822: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 823: {
        frame = new UserStackframeT(Stackframe.nullFrame, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 824: {
        frame = new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 825: {
        table_ref_attributes table_ref_attr = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 826: {
        column_name_list_attributes column_name_list_attr = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 828: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 829: {
        table_ref_attributes table_ref_attr = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref26;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 830: {
        table_variable_attributes table_variable_attr = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3;
        frame = new table_variable_action(m_current.m_BP.ptr(), rule_info, table_variable_attr);
        break;
      }
      case 831: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Casts to proc_stmt_locals, which both case 806 and case 812 allocate. Either may be the
      // enclosing frame.
      case 832: {
        proc_if_attributes proc_if_attr = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_if1;
        frame = new proc_if_action(m_current.m_BP.ptr(), rule_info, proc_if_attr);
        break;
      }
      case 836: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 848: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 851: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Reads the loop block holder from the proc_loop_locals opened by case 851.
      case 852: {
        proc_block_loop_attributes proc_block_loop_attr = ((proc_loop_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
        frame = new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, proc_block_loop_attr);
        break;
      }
      case 854: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 857: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Reads the while block holder from the proc_while_locals opened by case 857.
      case 859: {
        proc_block_while_attributes proc_block_while_attr = ((proc_while_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
        frame = new proc_block_while_action(m_current.m_BP.ptr(), rule_info, proc_block_while_attr);
        break;
      }
      case 861: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Built like case 813. Cases 865 and 871 read proc_for_locals from this frame.
      case 864: {
        frame = new proc_for_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
        break;
      }
      case 865: {
        column_name_attributes column_name_attr = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 869: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 870: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Reads from the proc_for_locals provided by the action frame of case 864, not from a
      // UserStackframeT.
      case 871: {
        proc_block_for_attributes proc_block_for_attr = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
        frame = new proc_block_for_action(m_current.m_BP.ptr(), rule_info, proc_block_for_attr);
        break;
      }
      case 873: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 876: {
        proc_foreach_attributes proc_foreach_attr = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
        frame = new proc_foreach_action(m_current.m_BP.ptr(), rule_info, proc_foreach_attr);
        break;
      }
      // The foreach rule keeps two name holders, column1 here and column2 at case 878. Case 882
      // reads the loop block holder from the same locals.
      case 877: {
        column_name_attributes column_name_attr = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 878: {
        column_name_attributes column_name_attr = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      // Uses the same proc_block_for action as case 871, but takes its holder from
      // proc_foreach_locals.
      case 882: {
        proc_block_for_attributes proc_block_for_attr = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
        frame = new proc_block_for_action(m_current.m_BP.ptr(), rule_info, proc_block_for_attr);
        break;
      }
      case 886: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 887: {
        column_name_attributes column_name_attr = ((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name20;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 888: {
        frame = new UserStackframeT(Stackframe.nullFrame, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 893: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 895: {
        frame = new UserStackframeT(Stackframe.nullFrame, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // Takes NT_dml2 from the proc_sql_locals opened by case 895. Cases 897 and 902 read the same
      // locals for drop and create table.
      case 896: {
        dml_attributes dml_attr = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2;
        frame = new dml_action(m_current.m_BP.ptr(), rule_info, dml_attr);
        break;
      }
      case 897: {
        drop_table_attributes drop_table_attr = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1;
        frame = new drop_table_action(m_current.m_BP.ptr(), rule_info, drop_table_attr);
        break;
      }
      // A drop_table frame keeps two table references apart. tab_ref1 is used here and
      // NT_table_ref28 at case 900, so filling one does not overwrite the other.
      case 898: {
        table_ref_attributes table_ref_attr = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 900: {
        table_ref_attributes table_ref_attr = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      // As with the call statements, create_table has no action frame here. The plain frame
      // carries the create_table holder from proc_sql_locals (opened by case 895), and case 904
      // reads the new create_table_locals.
      case 902: {
        create_table_attributes create_table_attr = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1;
        frame = new UserStackframeT(create_table_attr, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 904: {
        table_ref_attributes table_ref_attr = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 905: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 906: {
        column_name_list_attributes column_name_list_attr = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      // Reads from the opt_base_table_element_list_locals opened by case 905. Case 906 uses the
      // same locals for the plain column-name-list form.
      case 907: {
        base_table_element_list_attributes base_table_element_list_attr = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
        frame = new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, base_table_element_list_attr);
        break;
      }
      // The first element of the list has its own holder, element1. Every later element goes
      // through case 991 and the single elementN holder. Each later element reuses that one
      // object, so its values replace those of the element before it.
      case 908: {
        base_table_element_attributes element_attr = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1;
        frame = new base_table_element_action(m_current.m_BP.ptr(), rule_info, element_attr);
        break;
      }
      // Reads column_def from base_table_element_locals, which the base_table_element action of
      // case 908 or 991 must provide.
      case 909: {
        column_def_attributes column_def_attr = ((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def;
        frame = new column_def_action(m_current.m_BP.ptr(), rule_info, column_def_attr);
        break;
      }
      // column_def_locals comes from the column_def action of case 909. Cases 911 and 925 read the
      // same object.
      case 910: {
        column_name_attributes column_name_attr = ((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 911: {
        data_type_attributes data_type_attr = ((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type;
        frame = new data_type_action(m_current.m_BP.ptr(), rule_info, data_type_attr);
        break;
      }
      case 914: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 915: {
        frame = new UserStackframeT(Stackframe.nullFrame, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 916: {
        int_const_attributes int_const_attr = ((upper_boundary_locals)m_current.m_BP.ptr().m_local_base).NT_int_const14;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 917: {
        int_const_attributes int_const_attr = ((opt_boundary_spec_locals)m_current.m_BP.ptr().m_local_base).NT_int_const15;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 918: {
        frame = new UserStackframeT(Stackframe.nullFrame, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // In column_def_locals the field named isKey holds a column_def_opt_list_attributes object,
      // not a flag. The Boolean is the isKey inside that object, and it starts as false.
      case 925: {
        column_def_opt_list_attributes column_def_opt_list_attr = ((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey;
        frame = new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, column_def_opt_list_attr);
        break;
      }
      // Here too the isKey field is an attributes object, this time column_def_opt_attributes
      // taken from column_def_opt_list_locals, one level below case 925.
      case 926: {
        column_def_opt_attributes column_def_opt_attr = ((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey;
        frame = new column_def_opt_action(m_current.m_BP.ptr(), rule_info, column_def_opt_attr);
        break;
      }
      case 927: {
        frame = new UserStackframeT(Stackframe.nullFrame, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 929: {
        signed_constant_attributes signed_constant_attr = ((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
        frame = new signed_constant_action(m_current.m_BP.ptr(), rule_info, signed_constant_attr);
        break;
      }
      case 936: {
        frame = new UserStackframeT(Stackframe.nullFrame, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 937: {
        table_ref_attributes table_ref_attr = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      case 945: {
        column_name_list_attributes column_name_list_attr = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 947: {
        frame = new UserStackframeT(Stackframe.nullFrame, new column_def_generation_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 948: {
        expr_attributes expr_attr = ((column_def_generation_locals)m_current.m_BP.ptr().m_local_base).NT_expr66;
        frame = new expr_action(m_current.m_BP.ptr(), rule_info, expr_attr);
        break;
      }
      case 950: {
        frame = new UserStackframeT(Stackframe.nullFrame, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 951: {
        str_const_attributes str_const_attr = ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 952: {
        frame = new UserStackframeT(Stackframe.nullFrame, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 953: {
        frame = new UserStackframeT(Stackframe.nullFrame, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 954: {
        column_name_attributes column_name_attr = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name22;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 956: {
        frame = new UserStackframeT(Stackframe.nullFrame, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 957: {
        str_const_attributes str_const_attr = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 958: {
        frame = new UserStackframeT(Stackframe.nullFrame, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 962: {
        frame = new UserStackframeT(Stackframe.nullFrame, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 963: {
        int_const_attributes int_const_attr = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const16;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 965: {
        frame = new UserStackframeT(Stackframe.nullFrame, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 966: {
        int_const_attributes int_const_attr = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const17;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 968: {
        frame = new UserStackframeT(Stackframe.nullFrame, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 969: {
        frame = new UserStackframeT(Stackframe.nullFrame, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 971: {
        column_name_attributes column_name_attr = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name23;
        frame = new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_attr);
        break;
      }
      case 972: {
        str_const_attributes str_const_attr = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 976: {
        real_const_attributes real_const_attr = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const3;
        frame = new real_const_action(m_current.m_BP.ptr(), rule_info, real_const_attr);
        break;
      }
      case 977: {
        str_const_attributes str_const_attr = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 979: {
        str_const_attributes str_const_attr = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const24;
        frame = new str_const_action(m_current.m_BP.ptr(), rule_info, str_const_attr);
        break;
      }
      case 980: {
        frame = new UserStackframeT(Stackframe.nullFrame, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 981: {
        int_const_attributes int_const_attr = ((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const18;
        frame = new int_const_action(m_current.m_BP.ptr(), rule_info, int_const_attr);
        break;
      }
      case 983: {
        frame = new UserStackframeT(Stackframe.nullFrame, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 984: {
        unique_constraint_def_attributes unique_constraint_def_attr = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
        frame = new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, unique_constraint_def_attr);
        break;
      }
      case 988: {
        column_name_list_attributes column_name_list_attr = ((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 989: {
        column_name_list_attributes column_name_list_attr = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
        frame = new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_attr);
        break;
      }
      case 990: {
        frame = new UserStackframeT(Stackframe.nullFrame, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      // All elements after the first share elementN. See case 908.
      case 991: {
        base_table_element_attributes elementN_attr = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
        frame = new base_table_element_action(m_current.m_BP.ptr(), rule_info, elementN_attr);
        break;
      }
      case 994: {
        frame = new UserStackframeT(Stackframe.nullFrame, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
        break;
      }
      case 995: {
        table_ref_attributes table_ref_attr = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref31;
        frame = new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_attr);
        break;
      }
      // Hands the select_stmt_no_option holder to its action. Cases 998 and 999 then cast that
      // frame's locals to select_stmt_no_option_locals.
      case 996: {
        select_stmt_no_option_attributes select_stmt_no_option_attr = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
        frame = new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, select_stmt_no_option_attr);
        break;
      }
      // Uses the plain subquery_no_parens field. NT_subquery_no_parens10 is also allocated in
      // select_stmt_no_option_locals, but no case here reads it.
      case 998: {
        subquery_no_parens_attributes subquery_no_parens_attr = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
        frame = new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, subquery_no_parens_attr);
        break;
      }
      // Uses the plain subquery_with_parens field. NT_subquery_with_parens22 is allocated but no
      // case here reads it.
      case 999: {
        subquery_with_parens_attributes subquery_with_parens_attr = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
        frame = new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, subquery_with_parens_attr);
        break;
      }
      default:
        // Any number without its own case falls through to here and gets an empty NullFrame as
        // locals. That includes the gaps between listed numbers, such as 501, 502 and 504. This is
        // right for rules that keep no locals. But if a child case later casts this frame's
        // m_local_base to a locals class, it throws. So a rule that needs locals must have its own
        // case above.
        frame = new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        break;
    }
    return frame;
  }

/*
 * Builds the stack frames for the parser's resolver from a frame number, and declares the
 * attribute and locals holders those frames share. Each case label has to keep matching the number
 * the parser passes in, because renumbering a single case sends that rule to a different frame.
 */

	
	// Creates the stack frames for frame numbers 1000 to 1499.
	Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
		// There are two kinds of case. A rule entry frame gets Stackframe.nullFrame attributes and
		// a fresh locals object, so every invocation, including a nested one of the same rule,
		// owns its own slots. An action frame gets a slot read from the enclosing frame's locals
		// (m_current.m_BP), passed by reference, so the same instance stays reachable from the
		// enclosing locals.
		switch (frame_num) {
		case 1001:
			// The cast requires that the frame at m_BP was built with table_create_option_locals;
			// any other locals type there throws ClassCastException.
			int_const_attributes table_create_option_locals1 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const19;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, table_create_option_locals1);
		case 1002:
			NullFrame partition_attributes = Stackframe.nullFrame;
			return new UserStackframeT( partition_attributes, new partition_locals() , m_current.m_BP.ptr(), rule_info );
		case 1003:
			NullFrame expr_list_attributes = Stackframe.nullFrame;
			return new UserStackframeT( expr_list_attributes, new expr_list_locals() , m_current.m_BP.ptr(), rule_info );
		case 1004:
			NullFrame num_partitions_attributes = Stackframe.nullFrame;
			return new UserStackframeT( num_partitions_attributes, new num_partitions_locals() , m_current.m_BP.ptr(), rule_info );
		case 1005:
			// This is only valid under a frame whose locals are num_partitions_locals, as frames
			// 1004, 1018 and 1021 build.
			int_const_attributes num_partitions_locals2 = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const20;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, num_partitions_locals2);
		case 1006:
			// NT_expr67, NT_expr68 and NT_expr69 (cases 1006, 1019 and 1022) are separate slots,
			// so each expression under partition keeps its own holder.
			expr_attributes partition_locals2 = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr67;
			return new expr_action(m_current.m_BP.ptr(), rule_info, partition_locals2);
		case 1008:
			NullFrame range_attributes = Stackframe.nullFrame;
			return new UserStackframeT( range_attributes, new range_locals() , m_current.m_BP.ptr(), rule_info );
		case 1009:
			// Cases 1009 to 1015 (no 1013) each read a different range_locals slot, so the int and
			// string constants of one range never share a holder.
			int_const_attributes range_locals2 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const21;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, range_locals2);
		case 1010:
			int_const_attributes range_locals3 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const22;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, range_locals3);
		case 1011:
			str_const_attributes range_locals4 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const25;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, range_locals4);
		case 1012:
			str_const_attributes range_locals5 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const26;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, range_locals5);
		case 1014:
			int_const_attributes range_locals6 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const23;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, range_locals6);
		case 1015:
			str_const_attributes range_locals7 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, range_locals7);
		case 1016:
			NullFrame opt_column_name_list_attributes = Stackframe.nullFrame;
			// The locals type here is range_locals, so any child that casts this frame's
			// m_local_base has to cast to range_locals.
			return new UserStackframeT( opt_column_name_list_attributes, new range_locals() , m_current.m_BP.ptr(), rule_info );
		case 1017:
			NullFrame opt_column_name_list2_attributes = Stackframe.nullFrame;
			// The locals type is expr_list_locals, the same as in frame 1003.
			return new UserStackframeT( opt_column_name_list2_attributes, new expr_list_locals() , m_current.m_BP.ptr(), rule_info );
		case 1018:
			NullFrame partition_pk_attributes = Stackframe.nullFrame;
			// The locals type is num_partitions_locals, so case 1005 can read NT_int_const20 under
			// this frame as well.
			return new UserStackframeT( partition_pk_attributes, new num_partitions_locals() , m_current.m_BP.ptr(), rule_info );
		case 1019:
			expr_attributes partition_locals3 = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr68;
			return new expr_action(m_current.m_BP.ptr(), rule_info, partition_locals3);
		case 1021:
			NullFrame num_partitions_attributes2 = Stackframe.nullFrame;
			return new UserStackframeT( num_partitions_attributes2, new num_partitions_locals() , m_current.m_BP.ptr(), rule_info );
		case 1022:
			expr_attributes partition_locals4 = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr69;
			return new expr_action(m_current.m_BP.ptr(), rule_info, partition_locals4);
		case 1025:
			NullFrame location_attributes = Stackframe.nullFrame;
			return new UserStackframeT( location_attributes, new location_locals() , m_current.m_BP.ptr(), rule_info );
		case 1026:
			str_const_attributes location_locals2 = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const28;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, location_locals2);
		case 1028:
			NullFrame table_location_reference_id_attributes = Stackframe.nullFrame;
			// Frames 1028 and 1029 both use location_locals, so a str_const child under them reads
			// NT_str_const28 the way case 1026 does.
			return new UserStackframeT( table_location_reference_id_attributes, new location_locals() , m_current.m_BP.ptr(), rule_info );
		case 1029:
			NullFrame table_location_reference_id_attributes2 = Stackframe.nullFrame;
			return new UserStackframeT( table_location_reference_id_attributes2, new location_locals() , m_current.m_BP.ptr(), rule_info );
		case 1030:
			int_const_attributes table_create_option_locals7 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const24;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, table_create_option_locals7);
		case 1038:
			int_const_attributes table_create_option_locals8 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const25;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, table_create_option_locals8);
		case 1039:
			name_attributes table_create_option_locals9 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name31;
			return new name_action(m_current.m_BP.ptr(), rule_info, table_create_option_locals9);
		case 1040:
			name_attributes table_create_option_locals10 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name32;
			return new name_action(m_current.m_BP.ptr(), rule_info, table_create_option_locals10);
		case 1041:
			name_attributes table_create_option_locals11 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name33;
			return new name_action(m_current.m_BP.ptr(), rule_info, table_create_option_locals11);
		case 1045:
			NullFrame table_create_option_attributes = Stackframe.nullFrame;
			return new UserStackframeT( table_create_option_attributes, new partition_locals() , m_current.m_BP.ptr(), rule_info );
		case 1046:
			int_const_attributes table_create_option_locals12 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const26;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, table_create_option_locals12);
		case 1048:
			base_table_element_list_attributes create_table_locals2 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
			return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, create_table_locals2);
		case 1049:
			table_ref_attributes create_table_locals3 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref32;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, create_table_locals3);
		case 1050:
			NullFrame opt_modify_type_threads_attributes = Stackframe.nullFrame;
			return new UserStackframeT( opt_modify_type_threads_attributes, new opt_modify_type_threads_locals() , m_current.m_BP.ptr(), rule_info );
		case 1051:
			int_const_attributes opt_modify_type_threads_locals2 = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const27;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, opt_modify_type_threads_locals2);
		case 1052:
			NullFrame opt_modify_column_batchSize_attributes = Stackframe.nullFrame;
			return new UserStackframeT( opt_modify_column_batchSize_attributes, new opt_modify_column_batchSize_locals() , m_current.m_BP.ptr(), rule_info );
		case 1053:
			int_const_attributes opt_modify_column_batchSize_locals1 = ((opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base).NT_int_const28;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, opt_modify_column_batchSize_locals1);
		case 1054:
			table_ref_attributes create_table_locals4 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref33;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, create_table_locals4);
		case 1055:
			base_table_element_list_attributes create_table_locals5 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
			return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, create_table_locals5);
		case 1056:
			table_ref_attributes create_table_locals6 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref34;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, create_table_locals6);
		case 1057:
			base_table_element_list_attributes create_table_locals7 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
			return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, create_table_locals7);
		case 1058:
			table_ref_attributes create_table_locals8 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, create_table_locals8);
		case 1059:
			NullFrame opt_base_table_element_list_attributes = Stackframe.nullFrame;
			return new UserStackframeT( opt_base_table_element_list_attributes, new opt_base_table_element_list_locals() , m_current.m_BP.ptr(), rule_info );
		case 1060:
			remote_object_attributes create_table_locals9 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_remote_object1;
			return new remote_object_action(m_current.m_BP.ptr(), rule_info, create_table_locals9);
		case 1061:
			// Cases 1061 to 1069 map n1 to n9 one to one, so each name position in remote_object
			// gets its own slot. A tenth name needs both a new field in remote_object_locals and a
			// new case.
			name_attributes remote_object_locals1 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n1;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals1);
		case 1062:
			name_attributes remote_object_locals2 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n2;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals2);
		case 1063:
			name_attributes remote_object_locals3 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n3;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals3);
		case 1064:
			name_attributes remote_object_locals4 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n4;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals4);
		case 1065:
			name_attributes remote_object_locals5 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n5;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals5);
		case 1066:
			name_attributes remote_object_locals6 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n6;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals6);
		case 1067:
			name_attributes remote_object_locals7 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n7;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals7);
		case 1068:
			name_attributes remote_object_locals8 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n8;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals8);
		case 1069:
			name_attributes remote_object_locals9 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n9;
						return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals9);
		case 1071:
			NullFrame set_tx_attributes = Stackframe.nullFrame;
			return new UserStackframeT( set_tx_attributes, new set_tx_locals() , m_current.m_BP.ptr(), rule_info );
		case 1073:
			int_const_attributes set_tx_locals1 = ((set_tx_locals) m_current.m_BP.ptr().m_local_base).NT_int_const29;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, set_tx_locals1);
		case 1079:
			NullFrame truncate_table_attributes = Stackframe.nullFrame;
			return new UserStackframeT( truncate_table_attributes, new truncate_table_locals() , m_current.m_BP.ptr(), rule_info );
		case 1080:
			table_ref_attributes truncate_table_locals1 = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref36;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, truncate_table_locals1);
		case 1081:
			NullFrame proc_open_attributes = Stackframe.nullFrame;
			return new UserStackframeT( proc_open_attributes, new proc_open_locals() , m_current.m_BP.ptr(), rule_info );
		case 1082:
						// The enclosing frame has to be one built by case 1081 (proc_open_locals).
						// Likewise 1085 and 1086 need case 1084, 1088 needs 1087, and 1090 needs
						// 1089.
						column_name_attributes column_name_locals1 = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name24;
						return new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_locals1);
		case 1084:
			NullFrame proc_fetch_attributes = Stackframe.nullFrame;
			return new UserStackframeT( proc_fetch_attributes, new proc_fetch_locals() , m_current.m_BP.ptr(), rule_info );
		case 1085:
						column_name_attributes column_name_locals2 = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name25;
						return new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_locals2);
		case 1086:
						column_name_list_attributes column_name_list_locals1 = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
						return new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_locals1);
		case 1087:
			NullFrame proc_close_attributes = Stackframe.nullFrame;
			return new UserStackframeT( proc_close_attributes, new proc_close_locals() , m_current.m_BP.ptr(), rule_info );
		case 1088:
						column_name_attributes column_name_locals3 = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26;
						return new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_locals3);
		case 1089:
			NullFrame proc_call_attributes = Stackframe.nullFrame;
			return new UserStackframeT( proc_call_attributes, new proc_call_locals() , m_current.m_BP.ptr(), rule_info );
		case 1090:
						table_ref_attributes proc_call_locals1 = ((proc_call_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref37;
						return new table_ref_action(m_current.m_BP.ptr(), rule_info, proc_call_locals1);
		case 1093:
			NullFrame proc_expr_attributes = Stackframe.nullFrame;
			return new UserStackframeT( proc_expr_attributes, new proc_expr_locals() , m_current.m_BP.ptr(), rule_info );
		case 1094:
			NullFrame proc_expr_attributes2 = Stackframe.nullFrame;
			return new UserStackframeT( proc_expr_attributes2, new proc_expr_locals() , m_current.m_BP.ptr(), rule_info );
		case 1096:
						// Cases 1096 to 1098 require the enclosing frame's locals to be
						// create_sqlscript2_locals.
						func_return_param_list_attributes create_sqlscript_locals1 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).func_return_param_list;
			return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, create_sqlscript_locals1);
		case 1097:
						proc_property_list_attributes create_sqlscript_locals2 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_proc_property_list2;
			return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, create_sqlscript_locals2);
		case 1098:
						as_is_attributes create_sqlscript_locals3 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai5;
			return new as_is_action(m_current.m_BP.ptr(), rule_info, create_sqlscript_locals3);
		default:
			// Assertions run only with -ea. Without it, any unlisted number, including gaps such
			// as 1007 or 1013 and values from 1099 to 1499, falls through to a plain frame. When
			// reached through createFrame, frame_num is at least 1000 here, so the lower bound
			// always holds on that path.
			assert frame_num >= 0 && frame_num < 1099;   // checks for invalid frame_num values
			// The default frame has no attributes and an empty NullFrame as locals, so a child
			// that casts its m_local_base to a specific locals type fails under it.
			NullFrame def_attributes = Stackframe.nullFrame;
			NullFrame def_locals = new NullFrame();
			return new UserStackframeT(def_attributes, def_locals, m_current.m_BP.ptr(), rule_info);
		}
	}

	/**
	 * Dispatch goes by ranges of 500: for example, 730 goes to createFrame1 and 1045 goes to
	 * createFrame2. Negative short values land in createFrame0.
	 */
	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
		if (frame_num < 500) {
			return new FramePtr(createFrame0(frame_num, rule_info));
		} else if (frame_num < 1000) {
			return new FramePtr(createFrame1(frame_num, rule_info));
		} else if (frame_num < 1500) {
			return new FramePtr(createFrame2(frame_num, rule_info));
		} else {
			// Numbers of 1500 and up have no factory. With assertions on, this throws
			// AssertionError; with them off, the caller receives null in place of a FramePtr and
			// has to handle it.
			assert false;
			return null;
		}
	}

	/**
	 * Every locals constructor allocates all of its slots up front, so an action frame built from
	 * them never receives a null holder. A new NT_ field needs both a declaration and an
	 * allocation in the constructor.
	 */
	class proc_open_locals {
		column_name_attributes NT_column_name24;

		proc_open_locals() {
			NT_column_name24 = new column_name_attributes();
		}
	}

	class truncate_table_locals {
		/**
		 * This is read by case 1080 under a frame built by case 1079.
		 */
		table_ref_attributes NT_table_ref36;

		truncate_table_locals() {
			NT_table_ref36 = new table_ref_attributes();
		}
	}

	class agg_alias_locals {
		column_name_attributes NT_column_name9 = new column_name_attributes();
	}

	class agg_locals {
		expr_attributes NT_expr60 = new expr_attributes();
		expr_attributes NT_expr61 = new expr_attributes();
	}

	class array_constructor_locals {
		subquery_with_parens_attributes NT_subquery_with_parens15 = new subquery_with_parens_attributes();
	}

	class array_element_ref_locals {
		column_ref_attributes NT_column_ref3 = new column_ref_attributes();
		expr_attributes NT_expr62 = new expr_attributes();
	}

	class column_def_fuzzy_search_mode_locals {
		str_const_attributes NT_str_const20 = new str_const_attributes();
	}

	class column_def_generation_locals {
		expr_attributes NT_expr66 = new expr_attributes();
	}

	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const18 = new int_const_attributes();
	}

	class column_with_alias_locals {
		column_ref_attributes NT_column_ref4 = new column_ref_attributes();
		column_name_attributes NT_column_name7 = new column_name_attributes();
	}

	class const_param_expr_locals {
		constant_attributes NT_constant2 = new constant_attributes();
		param_attributes NT_param1 = new param_attributes();
	}

	class constant_locals {
		int_const_attributes int_const = new int_const_attributes();
		bit_const_attributes bit_const = new bit_const_attributes();
		hex_const_attributes hex_const = new hex_const_attributes();
		bstr_const_attributes bstr_const = new bstr_const_attributes();
		real_const_attributes real_const = new real_const_attributes();
		str_const_attributes str_const = new str_const_attributes();
		nstr_const_attributes nstr_const = new nstr_const_attributes();
		date_const_attributes date_const = new date_const_attributes();
		time_const_attributes time_const = new time_const_attributes();
		timestamp_const_attributes timestamp_const = new timestamp_const_attributes();
		interval_const_attributes interval_const = new interval_const_attributes();
	}

	class func_unnest_locals {
		table_ref_attributes NT_table_ref25 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list13 = new column_name_list_attributes();
	}

	class opt_boundary_spec_locals {
		int_const_attributes NT_int_const15 = new int_const_attributes();
	}

	class opt_def_value_locals {
		signed_constant_attributes NT_signed_constant3 = new signed_constant_attributes();
	}

	class opt_str_const_locals {
		str_const_attributes NT_str_const14 = new str_const_attributes();
	}

	class param_list_locals {
		param_attributes NT_param16 = new param_attributes();
		param_attributes NT_param17 = new param_attributes();
	}

	class proc_call_locals {
		table_ref_attributes NT_table_ref37 = new table_ref_attributes();
	}

	class proc_ce_call_locals {
		param_attributes NT_param5 = new param_attributes();
		param_attributes NT_param6 = new param_attributes();
		param_attributes NT_param7 = new param_attributes();
		param_attributes NT_param8 = new param_attributes();
		param_attributes NT_param9 = new param_attributes();
		param_attributes NT_param10 = new param_attributes();
		param_attributes NT_param11 = new param_attributes();
		param_attributes NT_param12 = new param_attributes();
		param_attributes NT_param13 = new param_attributes();
		param_attributes NT_param14 = new param_attributes();
		str_const_attributes NT_str_const15 = new str_const_attributes();
		param_attributes NT_param18 = new param_attributes();
		int_const_attributes NT_int_const7 = new int_const_attributes();
		str_const_attributes NT_str_const16 = new str_const_attributes();
		int_const_attributes NT_int_const8 = new int_const_attributes();
		int_const_attributes NT_int_const9 = new int_const_attributes();
		str_const_attributes NT_str_const17 = new str_const_attributes();
	}

	class proc_ce_func_table_view_params_locals {
		table_ref_attributes NT_table_ref10 = new table_ref_attributes();
	}

	class proc_ce_olap_view_locals {
		table_ref_attributes NT_table_ref11 = new table_ref_attributes();
	}

	class proc_close_locals {
		column_name_attributes NT_column_name26 = new column_name_attributes();
	}

	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const13 = new str_const_attributes();
		proc_data_type_attributes NT_proc_data_type8 = new proc_data_type_attributes();
		column_name_attributes NT_column_name8 = new column_name_attributes();
	}

	class proc_dml_select_locals {
		select_stmt_attributes NT_select_stmt2 = new select_stmt_attributes();
	}

	class proc_expr_locals {
		expr_attributes NT_expr1 = new expr_attributes();
		sharp_name_attributes NT_sharp_name5 = new sharp_name_attributes();
		name_attributes NT_name28 = new name_attributes();
		sharp_name_attributes NT_sharp_name6 = new sharp_name_attributes();
		name_attributes NT_name29 = new name_attributes();
		sharp_name_attributes NT_sharp_name7 = new sharp_name_attributes();
	}

	class proc_fetch_locals {
		column_name_attributes NT_column_name25 = new column_name_attributes();
		column_name_list_attributes NT_column_name_list18 = new column_name_list_attributes();
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name20 = new column_name_attributes();
	}

	class proc_sql_locals {
		dml_attributes NT_dml2 = new dml_attributes();
		drop_table_attributes NT_drop_table1 = new drop_table_attributes();
		create_table_attributes NT_create_table1 = new create_table_attributes();
	}

	class references_spec_locals {
		table_ref_attributes NT_table_ref30 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();
	}

	class table_def_locals {
		unique_constraint_def_attributes NT_unique_constraint_def1 = new unique_constraint_def_attributes();
		column_name_list_attributes NT_column_name_list17 = new column_name_list_attributes();
	}

	class upper_boundary_locals {
		int_const_attributes NT_int_const14 = new int_const_attributes();
	}

	class vertical_union_param_pair_list_locals {
		param_attributes NT_param15 = new param_attributes();
	}


}
