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
 * This resolver keeps no state of its own beyond m_start_attr. The holder classes below are inner,
 * non-static classes, so each instance keeps a reference to the resolver that created it and can
 * only be created through one.
 */
@SuppressWarnings({ "all", "javadoc" })
public class DtProcedureTemplate_3_0Resolver extends SQLParserBase{
	
/**
 * This field is created with the resolver, so it is non-null from construction on. It is public
 * and not final, so other code can still replace it.
 */
public NullFrame m_start_attr = new NullFrame();
   
  /**
   * The byte code and scanner go straight to SQLParserBase and this class adds no checks. Null
   * arguments get whatever handling the base class gives them.
   */
  public DtProcedureTemplate_3_0Resolver(IByteCode byte_code,SQLScanner scanner) {
    super(byte_code,scanner);
  }	

  /**
   * Fails with an assertion reporting an unexpected action number.
   */
  private void assertUnexpectedActionNumber() {
    // The condition is the constant false, so this check can never pass. Whatever Assert does on
    // failure happens on every call.
    Assert.isTrue(false, "Unexpected action number");
	}

	/**
	 * isTopLevelRule starts false and both references start null. Code reading this holder must
	 * cope with an instance that no action has filled.
	 *
	 * Inner (non-static) holder classes, so each instance keeps a reference to the enclosing
	 * resolver and can only be created through a resolver instance. Fields start at Java defaults:
	 * null for references, false for booleans.
	 *
	 * Attributes of dml. Slots of this type are handed out from proc_cursor_locals (640) and
	 * proc_sql_locals (935), so the same class serves a cursor's query and a procedure statement.
	 * isTopLevelRule starts false.
	 */
	class dml_attributes {
		IASTElement res;
		/**
		 * A new holder reports false here until a rule sets it.
		 */
		boolean isTopLevelRule;
		IASTStatement currentStatement;
	}; // End of dml_attributes class

	/**
	 * Each *_attributes class holds the result of one grammar symbol. Its reference field stays
	 * null until an action assigns it.
	 *
	 * An attribute class holds the result of one rule in a single field. That field starts at the
	 * Java default (null for references) and stays so until something assigns it. Any reader must
	 * handle null when the rule produced nothing.
	 *
	 * res stays null until one of the table_ref actions builds a node.
	 *
	 * The *_attributes classes are result slots. A caller's locals object owns one, and
	 * createFrame1 passes that same object to the child's action to fill. Object fields start null
	 * until filled.
	 *
	 * Each attributes class holds the result of one grammar rule, written by the action frame that
	 * is given the holder. These are inner classes, so every instance keeps a reference to the
	 * resolver that created it.
	 */
	class table_ref_attributes {
		ASTTableNameExpression res;
    table_ref_attributes() {
    }
	}; // End of table_ref_attributes class

	/**
 * res is null until an action runs. In cases 0 and 5 it is also null when the sub-rule left its
 * own res null.
 */
	class proc_data_type_attributes {
		DataType res;
	}; // End of proc_data_type_attributes class

	/**
 * Result of the ddl rule: the statement node created for the procedure definition.
 */
	class ddl_attributes {
		IASTStatement currentStatement;
	}; // End of ddl_attributes class

	/**
	 * The select and subquery holders all carry an ASTSelectStatement field, but they are separate
	 * types and cannot be assigned to one another. A result moves between them only when the
	 * statement field is copied.
	 *
	 * statement is supplied by the caller before the actions run. This rule does not create it.
	 */
	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
    select_stmt_no_option_attributes() {
    }
	}; // End of select_stmt_no_option_attributes class

	class select_stmt_attributes {
		ASTSelectStatement statement;
	}; // End of select_stmt_attributes class

	// Each *_attributes class is the value passed into and out of one grammar rule. A field holds
	// the AST node that the rule fills or receives.
	class select_into_stmt_attributes {
		ASTSelectStatement statement;
	}; // End of select_into_stmt_attributes class

	class subquery_with_parens_attributes {
		ASTSelectStatement statement;
    subquery_with_parens_attributes() {
    }
	}; // End of subquery_with_parens_attributes class

	class subquery_no_parens_attributes {
		ASTSelectStatement statement;
    subquery_no_parens_attributes() {
    }
	}; // End of subquery_no_parens_attributes class

	class subquery_set_select_attributes {
		ASTSelectStatement statement;
	}; // End of subquery_set_select_attributes class

	class subquery_select_attributes {
		ASTSelectStatement statement;
	}; // End of subquery_select_attributes class

	class subquery_attributes {
		ASTSelectStatement statement;
	}; // End of subquery_attributes class

	class select_clause_attributes {
		ASTSelectClause clause;
	}; // End of select_clause_attributes class

	class into_clause_attributes {
		ASTIntoClause clause;
	}; // End of into_clause_attributes class

	class insert_stmt_attributes {
		ASTInsertStatement statement;
	}; // End of insert_stmt_attributes class

	/**
     * res here is a raw ArrayList, so its element type is unchecked. Reads need casts that can
     * fail at runtime, and the field is null, not an empty list, until assigned.
     *
     * Both list slots hold a raw ArrayList. Case 648 gives column_name_list from
     * opt_column_name_list_locals to the inner rule, so the optional form's list comes from the
     * plain one.
     */
	// Raw ArrayList, so element types are not checked when the list is read back.
	class opt_column_name_list_attributes {
		/**
		 * This is a raw ArrayList, so element types are not checked. Readers must cast each
		 * element, and a wrong element fails only at that cast.
		 */
		ArrayList list;
	}; // End of opt_column_name_list_attributes class

	/**
   * A raw ArrayList, so the compiler does not check the element type of the list.
   */
	class column_name_list_attributes {
		/**
		 * This is an untyped list, so nothing at compile time fixes its element type and readers
		 * must cast each element. It stays null until a rule assigns it, which is not the same as
		 * an empty list.
		 */
		ArrayList list;
    column_name_list_attributes() {
    }
	}; // End of column_name_list_attributes class

	class delete_stmt_attributes {
		ASTDeleteStatement statement;
	}; // End of delete_stmt_attributes class

	class merge_delta_stmt_attributes {
		ASTMergeDeltaStatement statement;
	}; // End of merge_delta_stmt_attributes class

	class update_stmt_attributes {
		ASTUpdateStatement statement;
	}; // End of update_stmt_attributes class

	class load_stmt_attributes {
		ASTLoadTableStatement statement;
	}; // End of load_stmt_attributes class

	//------------------ Attribute classes ------------------
	class unload_stmt_attributes {
		ASTUnloadTableStatement statement;
	}; // End of unload_stmt_attributes class

	class replace_stmt_attributes {
		ASTReplaceStatement statement;
	}; // End of replace_stmt_attributes class

	class call_stmt_attributes {
		ASTCallStatement statement;
	}; // End of call_stmt_attributes class

	class call_stmt_brace_attributes {
		ASTCallStatement statement;
	}; // End of call_stmt_brace_attributes class

	/**
	 * Each expr holder keeps its own isArrayAgg flag, starting false. A flag set on one holder
	 * reaches another only if it is copied.
	 *
	 * isArrayAgg is a primitive boolean, so an untouched frame reads false rather than null.
	 *
	 * Result of the expr rule. isArrayAgg defaults to false.
	 *
	 * isArrayAgg is a primitive boolean, false until set. expr, expr_sum, expr_factor and
	 * expr_term each hold their own flag, and nothing in these classes links one level to the
	 * next.
	 */
	class expr_attributes {
		/**
		 * Defaults to false, so an expression counts as an array aggregate only after a rule sets
		 * this flag.
		 *
		 * This defaults to false. The parent expression action sets it to true only when its own
		 * flag is true, so it never goes back to false within one frame.
		 */
		boolean isArrayAgg;
    expr_attributes() {
    }
	}; // End of expr_attributes class

	class expr_concat_attributes {
		boolean isArrayAgg;
	}; // End of expr_concat_attributes class

	class expr_sum_attributes {
		boolean isArrayAgg;
	}; // End of expr_sum_attributes class

	class expr_factor_attributes {
		boolean isArrayAgg;
	}; // End of expr_factor_attributes class

	class expr_term_attributes {
		boolean isArrayAgg;
	}; // End of expr_term_attributes class

	class drop_table_attributes {
		ASTDropTableStatement statement;
	}; // End of drop_table_attributes class

	class create_table_attributes {
		ASTCreateTableStatement statement;
	}; // End of create_table_attributes class

	class remote_object_attributes {
		String res;
    remote_object_attributes() {
    }
	}; // End of remote_object_attributes class

	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;
	}; // End of opt_cv_column_attributes class

	class opt_cv_column_list_attributes {
		/**
         * This stays null until case 0 of the list action creates the clause.
         */
		ASTProcedureParamListClause res;
	}; // End of opt_cv_column_list_attributes class

	class create_proc_attributes {
		ASTCreateProcedureStatement statement;
	}; // End of create_proc_attributes class

	class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;
	}; // End of create_sqlscript2_attributes class

	class language_prop_attributes {
		Token res;
    language_prop_attributes() {
    }
	}; // End of language_prop_attributes class

	class security_prop_attributes {
		SecurityData res;
    security_prop_attributes() {
    }
	}; // End of security_prop_attributes class

	/**
     * isReadWrite is a boxed Boolean that defaults to true, so a frame nobody writes to reads as
     * read-write. Assigning null to it is allowed, but any later read that unboxes it to a
     * primitive boolean then throws a NullPointerException.
     *
     * Unlike the other holders, this one starts with isReadWrite set to true, so it reads as
     * read-write until an action changes it. The field is a boxed Boolean, and keeping this default
     * means unboxing it never meets null on a fresh holder.
     */
	class opt_sql_access_prop_attributes {
		/**
		 * res stays null while isReadWrite already has a value. The two fields are set
		 * independently.
		 */
		ASTTableNameExpression res;
		/**
		 * This boxed Boolean starts true, so a holder no action touches reports true. Because it
		 * is boxed it can also be set to null, and unboxing null throws a NullPointerException.
		 *
		 * Defaults to true, and only action 0 of opt_sql_access_prop clears it. Until that action
		 * runs, res stays null and the flag stays true, so no read-only marking comes from this rule.
		 */
		Boolean isReadWrite = true;
    opt_sql_access_prop_attributes() {
      this.isReadWrite = true;
    }
	}; // End of opt_sql_access_prop_attributes class

	class sql_access_prop_attributes {
		ASTTableNameExpression res;
    sql_access_prop_attributes() {
    }
	}; // End of sql_access_prop_attributes class

	class opt_with_result_view_attributes {
		ASTTableNameExpression res;
    opt_with_result_view_attributes() {
    }
	}; // End of opt_with_result_view_attributes class

	class with_result_view_attributes {
		ASTTableNameExpression res;
    with_result_view_attributes() {
    }
	}; // End of with_result_view_attributes class

	/**
   * Attributes carry the statement under construction into the property list. Actions write into
   * that statement instead of returning a value in res.
   */
	class proc_property_list_attributes {
		ASTCreateProcedureStatement statement;
    proc_property_list_attributes() {
    }
	}; // End of proc_property_list_attributes class

	class as_is_attributes {
		Token res;
    as_is_attributes() {
    }
	}; // End of as_is_attributes class

	/**
   * Same hand-down pattern as proc_property_list: the name and parameters are written into the
   * given statement.
   */
	class create_procedure_head_attributes {
		ASTCreateProcedureStatement statement;
	}; // End of create_procedure_head_attributes class

	class opt_proc_param_list_attributes {
		ASTProcedureParamListClause res;
	}; // End of opt_proc_param_list_attributes class

	/**
   * res is set only by action 0 of proc_param_list. Actions 1 and 2 depend on it already being
   * there.
   */
	class proc_param_list_attributes {
		ASTProcedureParamListClause res;
	}; // End of proc_param_list_attributes class

	/**
   * res is built by actions 1 to 4 of proc_param. Actions 0, 5 and 6 read it afterwards.
   */
	class proc_param_attributes {
		ASTVariableDeclarationStatement res;
	}; // End of proc_param_attributes class

	class proc_param_name_attributes {
		Token res;
	}; // End of proc_param_name_attributes class

	class proc_param_name_unquoted_attributes {
		Token res;
	}; // End of proc_param_name_unquoted_attributes class

	class proc_param_mode_attributes {
		ParameterDirection res;
	}; // End of proc_param_mode_attributes class

	/**
	 * Result holder for the data_type rule. Each rule gets its own holder class so every frame's
	 * generic types stay distinct, even where the fields are identical.
	 */
	class data_type_attributes {
		DataType res;
	}; // End of data_type_attributes class

	class char_varchar_attributes {
		DataType res;
	}; // End of char_varchar_attributes class

	class char_attributes {
		DataType res;
	}; // End of char_attributes class

	/**
	 * Declared after the locals classes that use it. Member class names resolve anywhere in the
	 * enclosing class, so moving these declarations changes nothing.
	 */
	class varchar_attributes {
		DataType res;
	}; // End of varchar_attributes class

	class varchar1_attributes {
		DataType res;
	}; // End of varchar1_attributes class

	class varchar2_attributes {
		DataType res;
	}; // End of varchar2_attributes class

	class varchar3_attributes {
		DataType res;
	}; // End of varchar3_attributes class

	class nchar_attributes {
		DataType res;
	}; // End of nchar_attributes class

	class nvarchar_attributes {
		DataType res;
	}; // End of nvarchar_attributes class

	class int_attributes {
		DataType res;
	}; // End of int_attributes class

	class decimal_attributes {
		DataType res;
	}; // End of decimal_attributes class

	class double_attributes {
		DataType res;
	}; // End of double_attributes class

	class timestamp_attributes {
		DataType res;
	}; // End of timestamp_attributes class

	class clob_attributes {
		DataType res;
	}; // End of clob_attributes class

	class nclob_attributes {
		DataType res;
	}; // End of nclob_attributes class

	/**
	 * All three references start null. A body holder no action fills has no variables, body or
	 * block.
	 *
	 * The three results are separate fields, each assigned on its own. Any of vars_res, body_res
	 * or currentBlock may still be null when another one is already set.
	 *
	 * The procedure body rule yields three values at once, so they share one holder.
	 * proc_body_action (case 1174) receives this holder.
	 */
	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
    proc_body_attributes() {
    }
	}; // End of proc_body_attributes class

	class opt_proc_decl_list_attributes {
		// synthesized attributes:
		ASTProcedureParamListClause vars_res;
	}; // End of opt_proc_decl_list_attributes class

	/**
	 * proc_decl and proc_var both yield an ASTVariableDeclarationStatementList. Cases 836 and 837
	 * fill them from the same opt_proc_block_decl_list_locals.
	 */
	class proc_decl_attributes {
		// synthesized attributes:
		ASTVariableDeclarationStatementList var_res;
	}; // End of proc_decl_attributes class

	class proc_var_attributes {
		// synthesized attributes:
		ASTVariableDeclarationStatementList res;
	}; // End of proc_var_attributes class

	class proc_block_attributes {
		/**
		 * The scope is null until the rule that opens the block assigns it, so check it before
		 * use.
		 */
		// synthesized attributes:
		ASTBlockScope currentBlock;
	}; // End of proc_block_attributes class

	class proc_block_while_attributes {
		// synthesized attributes:
		ASTBlockScope whileBlock;
	}; // End of proc_block_while_attributes class

	class proc_block_for_attributes {
		// synthesized attributes:
		ASTBlockScope forBlock;
	}; // End of proc_block_for_attributes class

	class proc_block_loop_attributes {
		// synthesized attributes:
		ASTBlockScope loopBlock;
	}; // End of proc_block_loop_attributes class

	/**
	 * prevElseIf starts as a fresh Token, so it is never null on a new holder. The four block
	 * references start null, so code must check the blocks but not prevElseIf.
	 *
	 * Holds one IF statement's scopes; actions 0 to 3 run in order and share these fields across
	 * ELSEIF, ELSE and END.
	 */
	class proc_if_attributes {
		/**
		 * Created eagerly, so prevElseIf is never null on a fresh holder. The four block scopes
		 * below stay null until a rule assigns them and need a null check before use.
		 *
		 * prevElseIf starts as an empty Token rather than null, so it can be read before any
		 * ELSEIF token has been stored. The four block fields start null until set.
		 */
		// synthesized attributes:
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;
	}; // End of proc_if_attributes class

	/**
	 * Both fields start null until an action assigns them.
	 *
	 * Slot taken from proc_stmt_locals at 915. dt1 and variableDeclarationStatement start null
	 * until the foreach action sets them.
	 */
	// The attributes for a production are bundled into a class named
	// rule_name_attributes. Its name starts with the name of the production,
	// followed by _attributes.
	class proc_foreach_attributes {
		/**
		 * Both fields start null and are filled only by the rule that parses the loop variable.
		 *
		 * This is set only when column2 is a declared variable; otherwise it stays null.
		 */
		DataType dt1;
		/**
         * This stays null unless column2 is a declared variable whose type id is CURSOR.
         */
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}; // End of proc_foreach_attributes class

	class column_ref_attributes {
		/**
		 * Holds a String, unlike the other name holders here that carry a Token. This holder
		 * therefore does not keep the token's position or kind.
		 */
		String res;
	}; // End of column_ref_attributes class

	class udt_ref_attributes {
		DataType res;
	}; // End of udt_ref_attributes class

	/**
	 * Token-valued slots. res stays null until the matching action stores a token.
	 */
	class name_attributes {
		Token res;
    name_attributes() {
    }
	}; // End of name_attributes class

	class schema_name_attributes {
		Token res;
    schema_name_attributes() {
    }
	}; // End of schema_name_attributes class

	class table_name_attributes {
		Token res;
	}; // End of table_name_attributes class

	class column_name_attributes {
		Token res;
    column_name_attributes() {
    }
	}; // End of column_name_attributes class

	class query_name_attributes {
		Token res;
	}; // End of query_name_attributes class

	class udt_name_attributes {
		Token res;
	}; // End of udt_name_attributes class

	class sharp_name_attributes {
		Token res;
	}; // End of sharp_name_attributes class

	/**
	 * A table's element list is an ASTProcedureParamListClause, and each element or column
	 * definition is an ASTVariableDeclarationStatement. Table columns therefore share AST types
	 * with procedure parameters and variables.
	 */
	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
    base_table_element_list_attributes() {
    }
	}; // End of base_table_element_list_attributes class

	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
    base_table_element_attributes() {
    }
	}; // End of base_table_element_attributes class

	/**
	 * This list is raw in the same way as the column-name lists, so elements need casts when read.
	 *
	 * Also a raw ArrayList; the element type is unchecked here as well.
	 */
	class unique_constraint_def_attributes {
		/**
		 * This is an untyped list like the one in column_name_list_attributes, and it is null
		 * until assigned.
		 */
		ArrayList list;
    unique_constraint_def_attributes() {
    }
	}; // End of unique_constraint_def_attributes class

	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}; // End of column_def_attributes class

	/**
   * Result of the column_def_opt_list rule. isKey starts false, so it stays false unless the
   * nested column_def_opt action sets it.
   */
	class column_def_opt_list_attributes {
		/**
		 * This boxed flag starts false and can be set to null like isReadWrite, with the same
		 * unboxing risk. The list holder and the single-option holder keep separate flags, so a
		 * key option recorded on one reaches the other only if copied.
		 *
		 * Starts as FALSE rather than null. Unboxing it for a column definition where no option
		 * set it then yields false instead of throwing a NullPointerException.
		 *
		 * A boxed Boolean that starts at false. Unboxing it only throws if something assigns null.
		 */
		Boolean isKey = false;
	}; // End of column_def_opt_list_attributes class

	/**
 * Boxed Boolean, initialised to false so that reading it before any action sets it does not unbox
 * null.
 *
 * Result of column_def_opt. Its action only ever sets isKey to true, so false means that action
 * did not run.
 */
	class column_def_opt_attributes {
		/**
		 * Same default as column_def_opt_list_attributes: false, not null.
		 */
		Boolean isKey = false;
	}; // End of column_def_opt_attributes class

	/**
 * res is the token of the matched literal, kept as a Token rather than converted to a value.
 *
 * The res fields in these attribute classes are null until the rule's action assigns them.
 */
	class constant_attributes {
		Token res;
	}; // End of constant_attributes class

	/**
 * res is a token, as in constant_attributes. No sign is folded into it by the code shown here.
 */
	class signed_constant_attributes {
		Token res;
	}; // End of signed_constant_attributes class

	class nstr_const_attributes {
		Token res;
	}; // End of nstr_const_attributes class

	class date_const_attributes {
		Token res;
	}; // End of date_const_attributes class

	class time_const_attributes {
		Token res;
	}; // End of time_const_attributes class

	class timestamp_const_attributes {
		Token res;
	}; // End of timestamp_const_attributes class

	class interval_const_attributes {
		Token res;
	}; // End of interval_const_attributes class

	class int_const_attributes {
		Token res;
    int_const_attributes() {
    }
	}; // End of int_const_attributes class

	class bit_const_attributes {
		Token res;
	}; // End of bit_const_attributes class

	class hex_const_attributes {
		Token res;
	}; // End of hex_const_attributes class

	class real_const_attributes {
		Token res;
    real_const_attributes() {
    }
	}; // End of real_const_attributes class

	class bstr_const_attributes {
		Token res;
	}; // End of bstr_const_attributes class

	class str_const_attributes {
		Token res;
    str_const_attributes() {
    }
	}; // End of str_const_attributes class

	/**
 * Token of the parameter reference. Its inner expression is held in param_locals.
 */
	class param_attributes {
		Token res;
	}; // End of param_attributes class

	class table_variable_attributes {
		Token res;
	}; // End of table_variable_attributes class

	/**
	 * Class containing the local variables of the <code>sql</code>
	 * nonterminal.
	 */
	class sql_locals {

		/**
		 * The ddl slot is created in the constructor, so it is never null on a new locals object.
		 */
		ddl_attributes NT_ddl1;

		sql_locals() {

			NT_ddl1 = new ddl_attributes();

		}

	}; // End of sql_locals class

	/**
	 * Class containing the local variables of the <code>dml</code>
	 * nonterminal.
	 */
	class dml_locals {

		/**
		 * Each statement kind has two holders, the numbered NT_ field and the plain-named field.
		 * They are distinct objects, so a result written to one is not visible through the other.
		 */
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
		 * Every holder is created up front, so actions can write into any field without a null
		 * check. A new dml_locals therefore allocates 22 holders: 11 numbered plus 11 plain.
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

	}; // End of dml_locals class

	/**
	 * Class containing the local variables of the <code>table_ref</code>
	 * nonterminal.
	 *
	 * Every sub-rule slot is created up front, so actions can read .res without a null check on the
	 * slot. The .res inside a slot stays null if that sub-rule did not run.
	 */
	class table_ref_locals {

		/**
		 * These are five separate holders: two name holders and three sharp-name holders. They
		 * never share an instance, so each occurrence keeps its own Token.
		 */
		/* Locals */
		name_attributes name1;
		sharp_name_attributes sname2;
		name_attributes name2;
		sharp_name_attributes sname3;
		sharp_name_attributes sname;

		/**
		 * All five slots are non-null from construction on.
		 */
		table_ref_locals() {

			name1 = new name_attributes();
			sname2 = new sharp_name_attributes();
			name2 = new name_attributes();
			sname3 = new sharp_name_attributes();
			sname = new sharp_name_attributes();

		}

	}; // End of table_ref_locals class

	/**
	 * Class containing the local variables of the <code>proc_data_type</code>
	 * nonterminal.
	 */
	class proc_data_type_locals {

		/**
		 * Both data_type and udt_ref yield a DataType, but their holder types differ and cannot be
		 * swapped. Each has a numbered and a plain holder.
		 */
		/* Locals */
		data_type_attributes NT_data_type1;
		udt_ref_attributes NT_udt_ref1;
		data_type_attributes data_type;
		udt_ref_attributes udt_ref;

		proc_data_type_locals() {

			NT_data_type1 = new data_type_attributes();
			NT_udt_ref1 = new udt_ref_attributes();
			data_type = new data_type_attributes();
			udt_ref = new udt_ref_attributes();

		}

	}; // End of proc_data_type_locals class

	/**
	 * Class containing the local variables of the <code>ddl</code>
	 * nonterminal.
	 */
	class ddl_locals {

		/**
		 * The numbered and plain create_proc holders are separate objects, so a statement written
		 * to one is not seen through the other.
		 */
		/* Locals */
		create_proc_attributes NT_create_proc1;
		create_proc_attributes create_proc;

		ddl_locals() {

			NT_create_proc1 = new create_proc_attributes();
			create_proc = new create_proc_attributes();

		}

	}; // End of ddl_locals class

	/**
	 * Class containing the local variables of the
	 * <code>select_stmt_no_option</code> nonterminal.
	 *
	 * Every holder is allocated in the constructor, so an action frame bound to any of them always
	 * receives a non-null target. A holder whose step never runs still has a null statement.
	 */
	class select_stmt_no_option_locals {

		/**
		 * These holders are distinct from the same-named fields in select_stmt_locals. Nothing is
		 * shared between locals classes, even where field names match.
		 */
		/* Locals */
		subquery_no_parens_attributes NT_subquery_no_parens11;
		subquery_with_parens_attributes NT_subquery_with_parens21;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_no_option_locals() {

			NT_subquery_no_parens11 = new subquery_no_parens_attributes();
			NT_subquery_with_parens21 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();

		}

	}; // End of select_stmt_no_option_locals class

	/**
	 * Class containing the local variables of the
	 * <code>select_stmt</code> nonterminal.
	 *
	 * Locals classes allocate every attribute slot up front, so createFrame1 can hand a field to a
	 * child action without a null check. Every frame gets a new instance. Here the numbered NT_
	 * slots and the unnumbered ones are distinct objects; 651 and 677 use only the unnumbered
	 * pair.
	 */
	class select_stmt_locals {

		/* Locals */
		subquery_no_parens_attributes NT_subquery_no_parens3;
		subquery_with_parens_attributes NT_subquery_with_parens16;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_locals() {

			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens16 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();

		}

	}; // End of select_stmt_locals class

	/**
	 * Class containing the local variables of the
	 * <code>select_into_stmt</code> nonterminal.
	 */
	// Holds the attributes of each sub-rule called from select_into_stmt. The NT_ numbered fields
	// and the plain-named fields are separate holder objects.
	class select_into_stmt_locals {

		/**
		 * NT_table_ref11 has no plain-named counterpart here, so its result is reachable only
		 * through the numbered field.
		 */
		subquery_no_parens_attributes NT_subquery_no_parens4;
		subquery_with_parens_attributes NT_subquery_with_parens17;
		table_ref_attributes NT_table_ref11;
		column_name_list_attributes NT_column_name_list5;
		column_name_list_attributes column_name_list;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		/**
     * Every attribute holder is allocated up front, so actions can assign fields such as statement
     * directly without checking the holder for null.
     */
		select_into_stmt_locals() {

			NT_subquery_no_parens4 = new subquery_no_parens_attributes();
			NT_subquery_with_parens17 = new subquery_with_parens_attributes();
			NT_table_ref11 = new table_ref_attributes();
			NT_column_name_list5 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();

		}

	}; // End of select_into_stmt_locals class

	/**
	 * Class containing the local variables of the
	 * <code>lock_table_stmt</code> nonterminal.
	 *
	 * Created at 827. Case 828 then gives NT_table_ref23 to table_ref_action, which requires these
	 * locals to belong to the current frame.
	 */
	class lock_table_stmt_locals {

		table_ref_attributes NT_table_ref23;

		lock_table_stmt_locals() {

			NT_table_ref23 = new table_ref_attributes();

		}

	}; // End of lock_table_stmt_locals class

	/**
	 * Class containing the local variables of the
	 * <code>subquery_with_parens</code> nonterminal.
	 */
	class subquery_with_parens_locals {

		/**
		 * This follows the same pattern as the other select locals: one numbered holder and one
		 * plain holder per symbol, all non-null from construction.
		 */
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

	}; // End of subquery_with_parens_locals class

	/**
	 * Class containing the local variables of the
	 * <code>subquery_no_parens</code> nonterminal.
	 */
	class subquery_no_parens_locals {

		/**
		 * subquery and subquery_set_select appear in each other's locals, so the two symbols nest.
		 * Because these holders are plain fields, nested levels keep separate results only when
		 * each level uses its own locals object.
		 */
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

	}; // End of subquery_no_parens_locals class

	/**
	 * Class containing the local variables of the
	 * <code>subquery_set_select</code> nonterminal.
	 */
	class subquery_set_select_locals {

		/**
		 * A fresh subquery_set_select_locals starts with fresh, empty holders. Results from an
		 * outer level are not visible here.
		 */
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

	}; // End of subquery_set_select_locals class

	/**
	 * Class containing the local variables of the
	 * <code>subquery_select</code> nonterminal.
	 */
	class subquery_select_locals {

		/**
		 * NT_into_clause1 has no plain-named counterpart, unlike select_clause, so its result is
		 * read only through the numbered field.
		 */
		select_clause_attributes NT_select_clause1;
		into_clause_attributes NT_into_clause1;
		select_clause_attributes select_clause;

		subquery_select_locals() {

			NT_select_clause1 = new select_clause_attributes();
			NT_into_clause1 = new into_clause_attributes();
			select_clause = new select_clause_attributes();

		}

	}; // End of subquery_select_locals class

	/**
	 * Class containing the local variables of the <code>subquery</code>
	 * nonterminal.
	 */
	class subquery_locals {

		subquery_select_attributes NT_subquery_select1;
		/**
		 * There are two separate set-select holders, so results from the first and second
		 * occurrence stay apart.
		 */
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

	}; // End of subquery_locals class

	/**
	 * Class containing the local variables of the
	 * <code>timetravel_clause</code> nonterminal.
	 *
	 * One slot per alternative (an int constant, two params and a string constant), used by 667 to
	 * 670. Each alternative's result lands in its own field instead of overwriting a shared one.
	 */
	class timetravel_clause_locals {

		/**
		 * Each occurrence of param has its own holder, so neither Token overwrites the other.
		 */
		int_const_attributes NT_int_const31;
		param_attributes NT_param19;
		str_const_attributes NT_str_const19;
		param_attributes NT_param20;

		timetravel_clause_locals() {

			NT_int_const31 = new int_const_attributes();
			NT_param19 = new param_attributes();
			NT_str_const19 = new str_const_attributes();
			NT_param20 = new param_attributes();

		}

	}; // End of timetravel_clause_locals class

	/**
	 * Class containing the local variables of the <code>expr_alias</code>
	 * nonterminal.
	 */
	class expr_alias_locals {

		/**
		 * NT_name10 and NT_name11 are separate holders for the two name positions around the
		 * expression.
		 */
		expr_attributes NT_expr14;
		name_attributes NT_name10;
		name_attributes NT_name11;

		expr_alias_locals() {

			NT_expr14 = new expr_attributes();
			NT_name10 = new name_attributes();
			NT_name11 = new name_attributes();

		}

	}; // End of expr_alias_locals class

	/**
	 * Class containing the local variables of the
	 * <code>xml_attr_para_list</code> nonterminal.
	 */
	class xml_attr_para_list_locals {

		/**
		 * These are four independent expr holders, each with its own isArrayAgg flag starting
		 * false.
		 */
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

	}; // End of xml_attr_para_list_locals class

	/**
	 * Class containing the local variables of the
	 * <code>xml_name_para_list</code> nonterminal.
	 */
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

	}; // End of xml_name_para_list_locals class

	/**
	 * Class containing the local variables of the
	 * <code>into_clause</code> nonterminal.
	 */
	class into_clause_locals {

		column_name_list_attributes NT_column_name_list2;
		column_name_list_attributes column_name_list;

		into_clause_locals() {

			NT_column_name_list2 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();

		}

	}; // End of into_clause_locals class

	/**
	 * Class containing the local variables of the <code>hint_stmt</code>
	 * nonterminal.
	 */
	class hint_stmt_locals {

		/**
		 * There is one table_ref holder per occurrence and none is shared, so each keeps its own
		 * ASTTableNameExpression.
		 */
		table_ref_attributes NT_table_ref3;
		table_ref_attributes NT_table_ref6;
		table_ref_attributes NT_table_ref7;
		table_ref_attributes NT_table_ref8;

		hint_stmt_locals() {

			NT_table_ref3 = new table_ref_attributes();
			NT_table_ref6 = new table_ref_attributes();
			NT_table_ref7 = new table_ref_attributes();
			NT_table_ref8 = new table_ref_attributes();

		}

	}; // End of hint_stmt_locals class

	/**
	 * Class containing the local variables of the
	 * <code>hint_table_list</code> nonterminal.
	 */
	class hint_table_list_locals {

		/**
		 * The two table_ref holders are separate, so the first and later entries of the list do
		 * not overwrite each other.
		 */
		table_ref_attributes NT_table_ref4;
		table_ref_attributes NT_table_ref5;

		hint_table_list_locals() {

			NT_table_ref4 = new table_ref_attributes();
			NT_table_ref5 = new table_ref_attributes();

		}

	}; // End of hint_table_list_locals class

	/**
	 * Class containing the local variables of the <code>volume_id</code>
	 * nonterminal.
	 */
	class volume_id_locals {

		/**
		 * res in this holder starts null until an action assigns the Token.
		 */
		int_const_attributes NT_int_const27;

		volume_id_locals() {

			NT_int_const27 = new int_const_attributes();

		}

	}; // End of volume_id_locals class

/*
 * The attribute and locals classes are inner (non-static) classes. Each instance is therefore
 * bound to the resolver that created it and can only be made from an instance of this class.
 * Frames are never shared between two resolvers.
 */

    /**
     * Every locals constructor creates all its frames up front, so no frame field is ever null
     * after construction, including frames for alternatives that are never taken. Each field is
     * its own object even when types repeat. Here table_ref28 and table_ref31 to table_ref34 are
     * five independent table_ref frames, and a value written into one is not seen in another.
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
            NT_table_ref28 = new table_ref_attributes();
            NT_base_table_element_list2 = new base_table_element_list_attributes();
            NT_table_ref31 = new table_ref_attributes();
            NT_table_ref32 = new table_ref_attributes();
            NT_base_table_element_list3 = new base_table_element_list_attributes();
            NT_table_ref33 = new table_ref_attributes();
            NT_base_table_element_list4 = new base_table_element_list_attributes();
            NT_table_ref34 = new table_ref_attributes();
            NT_remote_object1 = new remote_object_attributes();
        } };

    /**
     * n1 to n9 are nine distinct name frames, all allocated on every construction. A value set in
     * n1 is not visible through n2 or any other.
     *
     * Nine separate name holders. Cases 1115 to 1123 fill them in order, n1 from 1115 through n9
     * from 1123. A tenth name needs both a new field and a new case.
     */
    class remote_object_locals {
        // local nonterminals
        name_attributes n1 = new name_attributes();
        name_attributes n2 = new name_attributes();
        name_attributes n3 = new name_attributes();
        name_attributes n4 = new name_attributes();
        name_attributes n5 = new name_attributes();
        name_attributes n6 = new name_attributes();
        name_attributes n7 = new name_attributes();
        name_attributes n8 = new name_attributes();
        name_attributes n9 = new name_attributes();
        remote_object_locals() {
            n1 = new name_attributes();
            n2 = new name_attributes();
            n3 = new name_attributes();
            n4 = new name_attributes();
            n5 = new name_attributes();
            n6 = new name_attributes();
            n7 = new name_attributes();
            n8 = new name_attributes();
            n9 = new name_attributes();
        } };

    /**
     * The column-name-list frame and the element-list frame are unrelated objects. Filling one
     * leaves the other at its null default.
     *
     * Case 1113 opens these locals. Both holders are allocated up front, so neither is null when an
     * action is bound to it.
     */
    class opt_base_table_element_list_locals {
        column_name_list_attributes NT_column_name_list14;
        base_table_element_list_attributes NT_base_table_element_list1;
        opt_base_table_element_list_locals() {
            NT_column_name_list14 = new column_name_list_attributes();
            NT_base_table_element_list1 = new base_table_element_list_attributes();
        } };

    /**
   * Case 1104 opens these locals, and case 1105 binds the single integer constant holder.
   */
    class opt_modify_type_threads_locals {
        int_const_attributes NT_int_const48;
        opt_modify_type_threads_locals() {
            NT_int_const48 = new int_const_attributes();
        } };

    /**
   * Case 1106 opens these locals, and case 1107 binds the single integer constant holder.
   */
    class opt_modify_column_batchSize_locals {
        int_const_attributes NT_int_const49;
        opt_modify_column_batchSize_locals() {
            NT_int_const49 = new int_const_attributes();
        } };

    class range_restriction_clause_locals {
        str_const_attributes NT_str_const18;
        range_restriction_clause_locals() {
            NT_str_const18 = new str_const_attributes();
        } };

    class with_list_element_locals {
        query_name_attributes NT_query_name1;
        opt_column_name_list_attributes NT_opt_column_name_list1;
        subquery_with_parens_attributes NT_subquery_with_parens15;
        with_list_element_locals() {
            NT_query_name1 = new query_name_attributes();
            NT_opt_column_name_list1 = new opt_column_name_list_attributes();
            NT_subquery_with_parens15 = new subquery_with_parens_attributes();
        } };

    class opt_parameter_key_value_locals {
        str_const_attributes NT_str_const2;
        str_const_attributes NT_str_const3;
        name_attributes NT_name13;
        str_const_attributes NT_str_const6;
        opt_parameter_key_value_locals() {
            NT_str_const2 = new str_const_attributes();
            NT_str_const3 = new str_const_attributes();
            NT_name13 = new name_attributes();
            NT_str_const6 = new str_const_attributes();
        } };

    class opt_parameter_value_list_locals {
        str_const_attributes NT_str_const4;
        str_const_attributes NT_str_const5;
        opt_parameter_value_list_locals() {
            NT_str_const4 = new str_const_attributes();
            NT_str_const5 = new str_const_attributes();
        } };

    /**
     * This class holds nine frames: one table_ref, one select, four int_const and three name. Each
     * int_const and name slot is separate, so NT_int_const40 and NT_int_const45 never alias.
     *
     * One holder per option position. Cases 1051 to 1099 each bind a field of their own; for
     * example, 1083 binds NT_int_const45 and 1091 binds NT_int_const46. Two integer options
     * therefore never share a holder.
     */
    class table_create_option_locals {
        table_ref_attributes NT_table_ref30;
        select_stmt_no_option_attributes NT_select_stmt_no_option2;
        int_const_attributes NT_int_const40;
        int_const_attributes NT_int_const45;
        int_const_attributes NT_int_const46;
        name_attributes NT_name34;
        name_attributes NT_name35;
        name_attributes NT_name36;
        int_const_attributes NT_int_const47;
        table_create_option_locals() {
            NT_table_ref30 = new table_ref_attributes();
            NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
            NT_int_const40 = new int_const_attributes();
            NT_int_const45 = new int_const_attributes();
            NT_int_const46 = new int_const_attributes();
            NT_name34 = new name_attributes();
            NT_name35 = new name_attributes();
            NT_name36 = new name_attributes();
            NT_int_const47 = new int_const_attributes();
        } };

    class partition_locals {
        expr_attributes NT_expr64;
        expr_attributes NT_expr65;
        expr_attributes NT_expr66;
        partition_locals() {
            NT_expr64 = new expr_attributes();
            NT_expr65 = new expr_attributes();
            NT_expr66 = new expr_attributes();
        } };

    /**
   * A single integer constant holder, bound by case 1058.
   */
    class num_partitions_locals {
        int_const_attributes NT_int_const41;
        num_partitions_locals() {
            NT_int_const41 = new int_const_attributes();
        } };

    class range_locals {
        int_const_attributes NT_int_const42;
        int_const_attributes NT_int_const43;
        str_const_attributes NT_str_const25;
        str_const_attributes NT_str_const26;
        int_const_attributes NT_int_const44;
        str_const_attributes NT_str_const27;
        range_locals() {
            NT_int_const42 = new int_const_attributes();
            NT_int_const43 = new int_const_attributes();
            NT_str_const25 = new str_const_attributes();
            NT_str_const26 = new str_const_attributes();
            NT_int_const44 = new int_const_attributes();
            NT_str_const27 = new str_const_attributes();
        } };

    class location_locals {
        str_const_attributes NT_str_const28;
        location_locals() {
            NT_str_const28 = new str_const_attributes();
        } };

    class expr_list_locals {
        expr_attributes NT_expr11;
        expr_attributes NT_expr12;
        expr_list_locals() {
            NT_expr11 = new expr_attributes();
            NT_expr12 = new expr_attributes();
        } };

    class opt_collate_locals {
        name_attributes NT_name4;
        opt_collate_locals() {
            NT_name4 = new name_attributes();
        } };

    class fulltext_elem_locals {
        column_name_attributes NT_column_name23;
        str_const_attributes NT_str_const22;
        real_const_attributes NT_real_const3;
        str_const_attributes NT_str_const23;
        str_const_attributes NT_str_const24;
        fulltext_elem_locals() {
            NT_column_name23 = new column_name_attributes();
            NT_str_const22 = new str_const_attributes();
            NT_real_const3 = new real_const_attributes();
            NT_str_const23 = new str_const_attributes();
            NT_str_const24 = new str_const_attributes();
        } };

    class language_subrule_locals {
        column_name_attributes NT_column_name22;
        language_subrule_locals() {
            NT_column_name22 = new column_name_attributes();
        } };

    class every_clause_locals {
        int_const_attributes NT_int_const37;
        every_clause_locals() {
            NT_int_const37 = new int_const_attributes();
        } };

    class after_clause_locals {
        int_const_attributes NT_int_const38;
        after_clause_locals() {
            NT_int_const38 = new int_const_attributes();
        } };

    class possible_language_locals {
        str_const_attributes NT_str_const21;
        possible_language_locals() {
            NT_str_const21 = new str_const_attributes();
        } };

    /**
     * The NT_-prefixed frames and the plainly named frames are separate objects of the same types.
     * A result stored in NT_column_name6 does not appear in column_name unless copied. The same
     * holds for every such NT_/plain pair in the classes below.
     */
    class opt_cv_column_locals {
        // rule symbols
        column_name_attributes NT_column_name6 = new column_name_attributes();
        data_type_attributes NT_data_type2 = new data_type_attributes();
        column_name_attributes column_name = new column_name_attributes();
        data_type_attributes data_type = new data_type_attributes();
        opt_cv_column_locals() {
            NT_column_name6 = new column_name_attributes();
            NT_data_type2 = new data_type_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        } };

    /**
     * element1 and elementN are two independent opt_cv_column frames. The first column's result
     * does not appear in elementN.
     */
    class opt_cv_column_list_locals {
        // local nonterminals
        opt_cv_column_attributes element1 = new opt_cv_column_attributes();
        opt_cv_column_attributes elementN = new opt_cv_column_attributes();
        opt_cv_column_list_locals() {
            element1 = new opt_cv_column_attributes();
            elementN = new opt_cv_column_attributes();
        } };

    /**
     * NT_create_sqlscript21 and create_sqlscript2 are two different create_sqlscript2 frames.
     * Reading statement from the one that was not written yields null.
     *
     * The parent statement is copied into create_sqlscript2 only; NT_create_sqlscript21 is not
     * written by the action.
     */
    class create_proc_locals {
        create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
        create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
        create_proc_locals() {
            NT_create_sqlscript21 = new create_sqlscript2_attributes();
            create_sqlscript2 = new create_sqlscript2_attributes();
        } };

    /**
     * head1, ai1 and body1 are independent of ppl1, ai2 and body2. A body stored in body1 is not
     * seen through body2, and each pair keeps its own null until set.
     */
    class create_sqlscript2_locals {
        create_procedure_head_attributes head1;
        as_is_attributes ai1;
        proc_body_attributes body1;
        proc_property_list_attributes ppl1;
        as_is_attributes ai2;
        proc_body_attributes body2;
        create_sqlscript2_locals() {
            head1 = new create_procedure_head_attributes();
            ai1 = new as_is_attributes();
            body1 = new proc_body_attributes();
            ppl1 = new proc_property_list_attributes();
            ai2 = new as_is_attributes();
            body2 = new proc_body_attributes();
        } };

    /**
   * Every locals class allocates all its attribute holders in the constructor. Actions can then
   * read .res without checking the holder for null, though res itself may still be null.
   */
    class opt_sql_access_prop_locals {
        sql_access_prop_attributes NT_sql_access_prop1;
        sql_access_prop_attributes sql_access_prop;
        opt_sql_access_prop_locals() {
            NT_sql_access_prop1 = new sql_access_prop_attributes();
            sql_access_prop = new sql_access_prop_attributes();
        } };

    class sql_access_prop_locals {
        opt_with_result_view_attributes NT_opt_with_result_view1;
        opt_with_result_view_attributes opt_with_result_view;
        sql_access_prop_locals() {
            NT_opt_with_result_view1 = new opt_with_result_view_attributes();
            opt_with_result_view = new opt_with_result_view_attributes();
        } };

    class opt_with_result_view_locals {
        with_result_view_attributes NT_with_result_view1;
        with_result_view_attributes with_result_view;
        opt_with_result_view_locals() {
            NT_with_result_view1 = new with_result_view_attributes();
            with_result_view = new with_result_view_attributes();
        } };

    class with_result_view_locals {
        table_ref_attributes NT_table_ref37;
        table_ref_attributes table_ref;
        with_result_view_locals() {
            NT_table_ref37 = new table_ref_attributes();
            table_ref = new table_ref_attributes();
        } };

    /**
     * This class holds twelve frames. sp1 and sp2 are separate security frames, schema1 to schema4
     * are four separate schema-name frames, and osap1 and osap3 are two separate
     * opt_sql_access_prop frames. Each osap frame starts with isReadWrite true independently of
     * the other.
     */
    class proc_property_list_locals {
        language_prop_attributes NT_language_prop1;
        security_prop_attributes sp1;
        schema_name_attributes schema1;
        opt_sql_access_prop_attributes osap1;
        schema_name_attributes schema2;
        sql_access_prop_attributes sql1;
        security_prop_attributes sp2;
        schema_name_attributes schema3;
        opt_sql_access_prop_attributes osap3;
        schema_name_attributes schema4;
        sql_access_prop_attributes sql2;
        language_prop_attributes language_prop;
        proc_property_list_locals() {
            NT_language_prop1 = new language_prop_attributes();
            sp1 = new security_prop_attributes();
            schema1 = new schema_name_attributes();
            osap1 = new opt_sql_access_prop_attributes();
            schema2 = new schema_name_attributes();
            sql1 = new sql_access_prop_attributes();
            sp2 = new security_prop_attributes();
            schema3 = new schema_name_attributes();
            osap3 = new opt_sql_access_prop_attributes();
            schema4 = new schema_name_attributes();
            sql2 = new sql_access_prop_attributes();
            language_prop = new language_prop_attributes();
        } };

    /**
     * table_ref and NT_table_ref1 are distinct table_ref frames, and the two opt_proc_param_list
     * frames are likewise distinct.
     */
    class create_procedure_head_locals {
        table_ref_attributes NT_table_ref1;
        opt_proc_param_list_attributes NT_opt_proc_param_list1;
        table_ref_attributes table_ref;
        opt_proc_param_list_attributes opt_proc_param_list;
        create_procedure_head_locals() {
            NT_table_ref1 = new table_ref_attributes();
            NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
            table_ref = new table_ref_attributes();
            opt_proc_param_list = new opt_proc_param_list_attributes();
        } };

    class opt_proc_param_list_locals {
        proc_param_list_attributes NT_proc_param_list1;
        proc_param_list_attributes proc_param_list;
        opt_proc_param_list_locals() {
            NT_proc_param_list1 = new proc_param_list_attributes();
            proc_param_list = new proc_param_list_attributes();
        } };

    /**
     * param1 and paramN are two independent proc_param frames. Each res stays null until its own
     * frame is assigned.
     */
    class proc_param_list_locals {
        proc_param_attributes param1;
        proc_param_attributes paramN;
        proc_param_list_locals() {
            param1 = new proc_param_attributes();
            paramN = new proc_param_attributes();
        } };

    /**
     * Fourteen frames are created per construction. param1 and param4 hold proc_param_name
     * results, while param2 and param5 hold proc_param_name_unquoted results. Both types carry a
     * Token, but they are different classes and are not interchangeable. The mode, data-type and
     * name slots with the same digit are still separate objects.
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
            param1 = new proc_param_name_attributes();
            dt1 = new proc_data_type_attributes();
            param2 = new proc_param_name_unquoted_attributes();
            dt2 = new proc_data_type_attributes();
            mode4 = new proc_param_mode_attributes();
            param4 = new proc_param_name_attributes();
            dt4 = new proc_data_type_attributes();
            mode5 = new proc_param_mode_attributes();
            param5 = new proc_param_name_unquoted_attributes();
            dt5 = new proc_data_type_attributes();
            NT_signed_constant1 = new signed_constant_attributes();
            NT_column_ref1 = new column_ref_attributes();
            signed_constant = new signed_constant_attributes();
            column_ref = new column_ref_attributes();
        } };

    /**
     * One construction allocates 46 objects, 5 of them NullFrames, whatever data type is being
     * resolved. The int_const slots (int1, int3 to int22, NT_int_const20, NT_int_const21) are all
     * separate frames, so a length stored in one is never read through another.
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
        /**
         * The collate slots use NullFrame instead of an attribute class, so they carry no result
         * to read back. collate1 to collate5 are still five distinct objects.
         */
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
        int_const_attributes int11;
        double_attributes dd;
        timestamp_attributes NT_timestamp1;
        nclob_attributes NT_nclob1;
        NullFrame collate4;
        int_const_attributes int12;
        int_const_attributes int13;
        int_const_attributes int14;
        int_const_attributes int15;
        NullFrame collate5;
        int_const_attributes int21;
        int_const_attributes int22;
        int_const_attributes int16;
        int_const_attributes int17;
        int_const_attributes NT_int_const20;
        int_const_attributes NT_int_const21;
        int_const_attributes int18;
        int_const_attributes int19;
        /**
         * varchar1 to varchar3 are frames of three different attribute classes. Each also differs
         * from its NT_ counterpart, so a DataType set in NT_varchar11 is absent from varchar1.
         */
        varchar1_attributes varchar1;
        varchar2_attributes varchar2;
        varchar3_attributes varchar3;
        nchar_attributes nchar;
        nvarchar_attributes nvarchar;
        decimal_attributes decimal;
        timestamp_attributes timestamp;
        nclob_attributes nclob;
        data_type_locals() {
            c1 = new char_varchar_attributes();
            int1 = new int_const_attributes();
            NT_varchar11 = new varchar1_attributes();
            int3 = new int_const_attributes();
            NT_varchar21 = new varchar2_attributes();
            int4 = new int_const_attributes();
            NT_varchar31 = new varchar3_attributes();
            int5 = new int_const_attributes();
            NT_nchar1 = new nchar_attributes();
            int6 = new int_const_attributes();
            collate1 = new NullFrame();
            NT_nvarchar1 = new nvarchar_attributes();
            int7 = new int_const_attributes();
            collate2 = new NullFrame();
            int8 = new int_const_attributes();
            collate3 = new NullFrame();
            i = new int_attributes();
            NT_decimal1 = new decimal_attributes();
            int9 = new int_const_attributes();
            int10 = new int_const_attributes();
            int11 = new int_const_attributes();
            dd = new double_attributes();
            NT_timestamp1 = new timestamp_attributes();
            NT_nclob1 = new nclob_attributes();
            collate4 = new NullFrame();
            int12 = new int_const_attributes();
            int13 = new int_const_attributes();
            int14 = new int_const_attributes();
            int15 = new int_const_attributes();
            collate5 = new NullFrame();
            int21 = new int_const_attributes();
            int22 = new int_const_attributes();
            int16 = new int_const_attributes();
            int17 = new int_const_attributes();
            NT_int_const20 = new int_const_attributes();
            NT_int_const21 = new int_const_attributes();
            int18 = new int_const_attributes();
            int19 = new int_const_attributes();
            varchar1 = new varchar1_attributes();
            varchar2 = new varchar2_attributes();
            varchar3 = new varchar3_attributes();
            nchar = new nchar_attributes();
            nvarchar = new nvarchar_attributes();
            decimal = new decimal_attributes();
            timestamp = new timestamp_attributes();
            nclob = new nclob_attributes();
        } };

    class opt_srid_locals {
        int_const_attributes NT_int_const15;
        opt_srid_locals() {
            NT_int_const15 = new int_const_attributes();
        } };

    class opt_array_size_locals {
        int_const_attributes NT_int_const24;
        opt_array_size_locals() {
            NT_int_const24 = new int_const_attributes();
        } };

    /**
     * The single frame here is a char_attributes, not an nchar_attributes. Its res is a DataType
     * that stays null until assigned.
     *
     * The char_attributes holder is created up front, so reading c.res never dereferences a null
     * holder. If the sub-rule never ran, res is still null.
     */
    class nchar_locals {
        char_attributes c;
        nchar_locals() {
            c = new char_attributes();
        } };

// Nested attribute holder classes that carry results between the parser's rule methods,
// together with the per-rule local holder classes that group those attributes.

	/**
	 * Every *_locals class allocates all of its holders when constructed. Its fields are therefore
	 * never null, and a rule can store results into them without checks. The cost is one object
	 * per listed holder, even for alternatives the parse does not take.
	 */
	class nvarchar_locals {
		/**
		 * NT_varchar1 and varchar are distinct instances. A result written into one is not seen
		 * through the other, so code must read the same holder it filled.
		 */
		varchar_attributes NT_varchar1 = new varchar_attributes();
		varchar_attributes varchar = new varchar_attributes();

		nvarchar_locals() {
			NT_varchar1 = new varchar_attributes();
			varchar = new varchar_attributes();
		}
	}

	class nclob_locals {
		clob_attributes NT_clob1 = new clob_attributes();
		clob_attributes clob = new clob_attributes();

		nclob_locals() {
			NT_clob1 = new clob_attributes();
			clob = new clob_attributes();
		}
	}

	class set_tx_locals {
		int_const_attributes NT_int_const50 = new int_const_attributes();
	}

	/**
	 * Both holders are created eagerly, for the same reason as in the other locals classes. The
	 * action reads only opt_proc_decl_list.
	 */
	class proc_body_locals {
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
		opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();

		proc_body_locals() {
			NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
			opt_proc_decl_list = new opt_proc_decl_list_attributes();
		}
	}

	class opt_proc_decl_list_locals {
		proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();
		proc_decl_attributes proc_decl = new proc_decl_attributes();

    /**
     * Both holders are allocated up front so action code can read their fields without a null
     * check. The fields inside may still be null, which action 1 of the list rule checks for.
     */
    opt_proc_decl_list_locals() {
      NT_proc_decl1 = new proc_decl_attributes();
      proc_decl = new proc_decl_attributes();
    }
	}

	class opt_proc_block_decl_list_locals {
		proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();
		proc_var_attributes NT_proc_var2 = new proc_var_attributes();
	}

	class proc_condition_value_locals {
		column_name_attributes NT_column_name14 = new column_name_attributes();
	}

	class sql_error_code_locals {
		int_const_attributes NT_int_const34 = new int_const_attributes();
	}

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
		proc_if_attributes NT_proc_if1 = new proc_if_attributes();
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
		column_name_attributes NT_column_name11 = new column_name_attributes();
		dml_attributes NT_dml1 = new dml_attributes();
	}

	class proc_cursor_param_locals {
		column_name_attributes NT_column_name12 = new column_name_attributes();
		proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();
	}

	class proc_condition_locals {
		column_name_attributes NT_column_name13 = new column_name_attributes();
	}

	class proc_assign_locals {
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
		table_ref_attributes NT_table_ref25 = new table_ref_attributes();
		table_variable_attributes NT_table_variable3 = new table_variable_attributes();
	}

	class proc_single_assign_locals {
		column_name_attributes column1 = new column_name_attributes();

    proc_single_assign_locals() {
      column1 = new column_name_attributes();
    }
	}
	
	class proc_loop_locals {
		proc_block_loop_attributes NT_proc_block_loop1 = new proc_block_loop_attributes();
	}

	class proc_while_locals {
		proc_block_while_attributes NT_proc_block_while1 = new proc_block_while_attributes();
	}

	class proc_for_locals {
		column_name_attributes NT_column_name17 = new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for1 = new proc_block_for_attributes();
		column_name_attributes column_name = new column_name_attributes();

    proc_for_locals() {
      NT_column_name17 = new column_name_attributes();
      NT_proc_block_for1 = new proc_block_for_attributes();
      column_name = new column_name_attributes();
    }
	}

	/**
     * Every holder is created up front, so actions read .res without checking the holder. The .res
     * fields themselves stay null until the child rule's action sets them.
     */
	class proc_foreach_locals {
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes column2 = new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for2 = new proc_block_for_attributes();
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name20 = new column_name_attributes();
	}

	class proc_sql_locals {
		dml_attributes NT_dml2 = new dml_attributes();
		drop_table_attributes NT_drop_table1 = new drop_table_attributes();
		create_table_attributes NT_create_table1 = new create_table_attributes();
	}

	class truncate_table_locals {
		table_ref_attributes NT_table_ref35 = new table_ref_attributes();
	}

	class proc_open_locals {
		column_name_attributes NT_column_name24 = new column_name_attributes();
	}

	class proc_fetch_locals {
		column_name_attributes NT_column_name25 = new column_name_attributes();
		column_name_list_attributes NT_column_name_list18 = new column_name_list_attributes();
	}

	class proc_close_locals {
		column_name_attributes NT_column_name26 = new column_name_attributes();
	}

	class proc_call_locals {
		table_ref_attributes NT_table_ref36 = new table_ref_attributes();
	}

	class proc_return_locals {
		subquery_no_parens_attributes NT_subquery_no_parens12 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens13 = new subquery_no_parens_attributes();
	}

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
		column_name_list_attributes NT_column_name_list13 = new column_name_list_attributes();
	}

	class array_constructor_locals {
		subquery_no_parens_attributes NT_subquery_no_parens2 = new subquery_no_parens_attributes();
	}

	class func_array_locals {
		expr_attributes NT_expr56 = new expr_attributes();
		expr_attributes expr = new expr_attributes();
	}

	class proc_expr_locals {
		expr_attributes NT_expr1 = new expr_attributes();
		sharp_name_attributes NT_sharp_name5 = new sharp_name_attributes();
		name_attributes NT_name31 = new name_attributes();
		sharp_name_attributes NT_sharp_name6 = new sharp_name_attributes();
		name_attributes NT_name32 = new name_attributes();
		sharp_name_attributes NT_sharp_name7 = new sharp_name_attributes();
	}

	/**
	 * Each parameter, string and integer holder is its own instance, so a value parsed into one
	 * slot never overwrites another slot.
	 */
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
		int_const_attributes NT_int_const28 = new int_const_attributes();
		str_const_attributes NT_str_const16 = new str_const_attributes();
		int_const_attributes NT_int_const29 = new int_const_attributes();
		int_const_attributes NT_int_const30 = new int_const_attributes();
		str_const_attributes NT_str_const17 = new str_const_attributes();
	}

	class opt_str_const_locals {
		str_const_attributes NT_str_const14 = new str_const_attributes();
	}

	class proc_ce_func_table_view_params_locals {
		table_ref_attributes NT_table_ref9 = new table_ref_attributes();
	}

	class proc_ce_olap_view_locals {
		table_ref_attributes NT_table_ref10 = new table_ref_attributes();
	}

	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name10 = new column_name_attributes();
		expr_attributes NT_expr60 = new expr_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}

	class vertical_union_param_pair_list_locals {
		param_attributes NT_param15 = new param_attributes();
	}

	class param_list_locals {
		param_attributes NT_param16 = new param_attributes();
		param_attributes NT_param17 = new param_attributes();
	}

	class column_with_alias_locals {
		column_ref_attributes NT_column_ref4 = new column_ref_attributes();
		column_name_attributes NT_column_name7 = new column_name_attributes();
	}

	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const13 = new str_const_attributes();
		proc_data_type_attributes NT_proc_data_type6 = new proc_data_type_attributes();
		column_name_attributes NT_column_name8 = new column_name_attributes();
	}

	class agg_alias_locals {
		column_name_attributes NT_column_name9 = new column_name_attributes();
	}

	class agg_locals {
		expr_attributes NT_expr57 = new expr_attributes();
		expr_attributes NT_expr58 = new expr_attributes();
	}

	class opt_udf_out_param_locals {
		name_attributes NT_name28 = new name_attributes();
	}

	class column_ref_locals {
		/**
		 * n1 to n4 are independent holders. Each keeps only the last name written into it.
		 */
		name_attributes n1 = new name_attributes();
		name_attributes n2 = new name_attributes();
		name_attributes n3 = new name_attributes();
		sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
		name_attributes n4 = new name_attributes();
		sharp_name_attributes sharp_name = new sharp_name_attributes();
	}

	class array_element_ref_locals {
		column_ref_attributes NT_column_ref3 = new column_ref_attributes();
		expr_attributes NT_expr59 = new expr_attributes();
	}

	class udt_ref_locals {
		udt_name_attributes name1 = new udt_name_attributes();
		udt_name_attributes name2 = new udt_name_attributes();
		udt_name_attributes name3 = new udt_name_attributes();
	}

	class schema_name_locals {
		name_attributes NT_name46 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class table_name_locals {
		name_attributes NT_name12 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class column_name_locals {
		name_attributes NT_name9 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class query_name_locals {
		name_attributes NT_name33 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	class str_const2_list_locals {
		str_const_attributes NT_str_const8 = new str_const_attributes();
		str_const_attributes NT_str_const9 = new str_const_attributes();
	}

	class sharp_name_locals {
		name_attributes NT_name2 = new name_attributes();
		name_attributes name = new name_attributes();
	}

	/**
     * element1 feeds action 1 and elementN feeds action 2. They are kept apart so each alternative
     * reads its own child result.
     */
	class base_table_element_list_locals {
		base_table_element_attributes element1 = new base_table_element_attributes();
		base_table_element_attributes elementN = new base_table_element_attributes();
	}

	class base_table_element_locals {
		column_def_attributes NT_column_def1 = new column_def_attributes();
		column_def_attributes column_def = new column_def_attributes();
	}

	class table_def_locals {
		unique_constraint_def_attributes NT_unique_constraint_def1 = new unique_constraint_def_attributes();
		column_name_list_attributes NT_column_name_list17 = new column_name_list_attributes();
	}

	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list16 = new column_name_list_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}

	class references_spec_locals {
		table_ref_attributes NT_table_ref29 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();
	}

	/**
     * isKey comes from the column option list and is read in action 0 of column_def_action to
     * decide whether setIsKey is called.
     */
	class column_def_locals {
		column_name_attributes NT_column_name21 = new column_name_attributes();
		data_type_attributes NT_data_type3 = new data_type_attributes();
		/**
		 * Despite its name, this field holds the whole option-list holder; the flag itself is
		 * isKey.isKey. That flag is FALSE on every new column_def_locals.
		 */
		column_def_opt_list_attributes isKey = new column_def_opt_list_attributes();
		column_name_attributes column_name = new column_name_attributes();
		data_type_attributes data_type = new data_type_attributes();
	}

	class expr_tscript_arg_locals {
		param_attributes NT_param2 = new param_attributes();
		str_const_attributes NT_str_const7 = new str_const_attributes();
		nstr_const_attributes NT_nstr_const2 = new nstr_const_attributes();
	}

	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name16 = new name_attributes();
		name_attributes NT_name17 = new name_attributes();
	}

/*
 * Resolver for the procedure template grammar. Each nested *_attributes class holds what a rule
 * returns, each *_locals class holds the attribute slots of its sub-rules, and each *_action class
 * runs the semantic actions for one rule.
 */

    /**
     * Semantic actions of the dml rule. Each action builds an empty statement node of one kind and
     * hands it to the matching sub-rule, which fills it in while it is parsed.
     */
    class dml_action  extends UserStackframeT<dml_attributes, dml_locals> {

        dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
            super(attributes, new dml_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            dml_attributes _result = m_result;
            dml_locals _locals = m_locals;            

			// The cast through Object compiles whatever the declared type of parser is. It throws
			// ClassCastException unless the running parser is this resolver.
			DtProcedureTemplate_3_0Resolver _resolver = (DtProcedureTemplate_3_0Resolver)(Object)parser;

            switch (_action_num) {              
              case 0:
{
        // currentStatement has to be set before the root registration and the hand-off below,
        // because both read it.
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTSelectStatement();
						// Only a top-level dml statement becomes an AST root. A nested one stays
						// reachable only through the node that owns it, so it is not listed twice.
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            // The sub-rule writes into this same object. Any later change it makes is therefore
            // visible through currentStatement and through the AST root.
            _locals.select_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement)_result.currentStatement;						
}
                break;
              case 1:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTSelectStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.select_into_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement)_result.currentStatement;						
}
                break;
              case 2:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTInsertStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.insert_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement)_result.currentStatement;						
}
                break;
              case 3:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTDeleteStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.delete_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement)_result.currentStatement;						
}
                break;
              case 4:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTUpdateStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.update_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement)_result.currentStatement;						
}
                break;
              case 5:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTReplaceStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.replace_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement)_result.currentStatement;						
}
                break;
              case 6:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTCallStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.call_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement)_result.currentStatement;						
}
                break;
              // Same as case 6 except for the sub-rule slot. Both call forms produce an
              // ASTCallStatement.
              case 7:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTCallStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.call_stmt_brace.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement)_result.currentStatement;						
}
                break;
              case 8:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTMergeDeltaStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.merge_delta_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement)_result.currentStatement;						
}
                break;
              case 9:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTLoadTableStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.load_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement)_result.currentStatement;						
}
                break;
              case 10:
{
        _result.currentStatement = 
						((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).getCreationFactory().createASTUnloadTableStatement();
						if (_result.isTopLevelRule) {
							((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
						}
            _locals.unload_stmt.statement = (com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement)_result.currentStatement;						
}
                break;
              // Action numbers come from the rule definition. Any number without a case here means
              // the grammar and this switch disagree.
              default:
                assertUnexpectedActionNumber();
            }
        }
    }

class table_ref_action  extends UserStackframeT<table_ref_attributes, table_ref_locals> {

    table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
        super(attributes, new table_ref_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
        table_ref_attributes _result = m_result;
        table_ref_locals _locals = m_locals;

        DtProcedureTemplate_3_0Resolver _resolver = (DtProcedureTemplate_3_0Resolver)(Object)parser;

        switch (_action_num) {
          case 0:
{
  // Two-part name whose second part is a sharp name, for example name1 and sname2.
  ASTTableNameExpression table_node = 
    (ASTTableNameExpression)_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.sname2.res);
    _result.res = table_node;
}
            break;
          case 1:
{
  // Two-part name whose second part is a plain name.
  ASTTableNameExpression table_node = 
    (ASTTableNameExpression)_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.name2.res);
    _result.res = table_node;
}
            break;
          case 2:
{
  // A node built by another action is kept. A single-part node is built only when none exists yet,
  // so a later one-name action cannot overwrite a two-part name.
  if (_result.res == null) {
    ASTTableNameExpression table_node = 
      (ASTTableNameExpression)_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
    _result.res = table_node;
  }
}
            break;
          case 3:
{
  // Table name made only from a sharp name.
  ASTTableNameExpression table_node = 
    (ASTTableNameExpression)_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
    _result.res = table_node;
}
            break;
          default:
            assertUnexpectedActionNumber();
        }
    }
}

/**
 * Maps each accepted form of a procedure parameter type to a DataType. Data types and UDT
 * references pass through from their sub-rules, and each keyword form becomes a DataType built
 * from a fixed name.
 */
class proc_data_type_action  extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {

    proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
        super(attributes, new proc_data_type_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
        proc_data_type_attributes _result = m_result;
        proc_data_type_locals _locals = m_locals;

        DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object)parser;

        switch (_action_num) {
          case 0:
{
  // The same DataType object as the sub-rule's result, shared rather than copied.
  _result.res = _locals.data_type.res;
}
            break;
          case 1:
{
  _result.res = new DataType("CURSOR");
}
            break;
          case 2:
{
  _result.res = new DataType("ABAPITAB");
}
            break;
          case 3:
{
  _result.res = new DataType("ABAPSTRUCT");
}
            break;
          case 4:
{
  _result.res = new DataType("STRING");
}
            break;
          case 5:
{
  _result.res = _locals.udt_ref.res;
}
            break;
          default:
            assertUnexpectedActionNumber();
        }
    }
}

/**
 * Semantic action of the ddl rule. It has exactly one action, case 0.
 */
class ddl_action  extends UserStackframeT<ddl_attributes, ddl_locals> {

    ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
        super(attributes, new ddl_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
        ddl_attributes _result = m_result;
        ddl_locals _locals = m_locals;

        DtProcedureTemplate_3_0Resolver _resolver = (DtProcedureTemplate_3_0Resolver)(Object)parser;

        switch (_action_num) {
          case 0:
{
    // The token at position 1 of the current rule is passed to the factory along with the new
    // node's creation.
    _result.currentStatement = 
			(ASTCreateProcedureStatement)_resolver.getCreationFactory().createASTCreateProcedureStatement(getTok(parser, this, 1));
		((com.sap.ndb.studio.sql.parser.common.SQLParserBase)_resolver).addASTRoot(_result.currentStatement);
		// The create_proc sub-rule fills this same node. Unlike dml, the ddl node is always added
		// as an AST root, whatever the nesting.
		_locals.create_proc.statement = (ASTCreateProcedureStatement)_result.currentStatement;
}
            break;
          default:
            assertUnexpectedActionNumber();
        }
    }
}

/**
 * Passes the caller's statement down to whichever subquery form matched, so the subquery fills the
 * caller's node instead of a new one.
 */
class select_stmt_no_option_action  extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {

    select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
        super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
        select_stmt_no_option_attributes _result = m_result;
        select_stmt_no_option_locals _locals = m_locals;

        DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object)parser;

        switch (_action_num) {
          case 0:
{
  				// If the caller left statement null, the subquery receives null as well.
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

/**
 * Same hand-down as select_stmt_no_option_action. The caller's statement is filled by the matching
 * subquery form.
 */
class select_stmt_action  extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {

    select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
        super(attributes, new select_stmt_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
        select_stmt_attributes _result = m_result;
        select_stmt_locals _locals = m_locals;

        DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object)parser;
        switch (_action_num) {
          case 0:
{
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

/**
 * Shares one column_def_opt slot across the list. Each option writes its isKey into the same
 * object, so the last value written is the one left.
 *
 * The field isKey here is a whole column_def_opt_attributes object, not a flag, which is why the
 * action reads isKey.isKey.
 */
class column_def_opt_list_locals {
  /* Locals */
column_def_opt_attributes isKey;
  /**
     * The child attributes object is created up front, so the copy in column_def_opt_list_action
     * never dereferences null, even when no column_def_opt action ran.
     */
  column_def_opt_list_locals(){
      isKey = new column_def_opt_attributes();
  }
}

class column_def_fuzzy_search_mode_locals {
  /* Locals */
str_const_attributes NT_str_const20;
  column_def_fuzzy_search_mode_locals(){
      NT_str_const20 = new str_const_attributes();
  }
}

class column_def_memory_threshold_locals {
  /* Locals */
int_const_attributes NT_int_const39;
  column_def_memory_threshold_locals(){
      NT_int_const39 = new int_const_attributes();
  }
}

class opt_boundary_spec_locals {
  /* Locals */
int_const_attributes NT_int_const36;
  opt_boundary_spec_locals(){
      NT_int_const36 = new int_const_attributes();
  }
}

class upper_boundary_locals {
  /* Locals */
int_const_attributes NT_int_const35;
  upper_boundary_locals(){
      NT_int_const35 = new int_const_attributes();
  }
}

class generation_locals {
  /* Locals */
expr_attributes NT_expr63;
  generation_locals(){
      NT_expr63 = new expr_attributes();
  }
}

class opt_seq_reset_query_locals {
  /* Locals */
select_stmt_no_option_attributes NT_select_stmt_no_option1;
  opt_seq_reset_query_locals(){
      NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
  }
}

class basic_seq_spec_locals {
  /* Locals */
signed_constant_attributes NT_signed_constant4;
signed_constant_attributes NT_signed_constant5;
signed_constant_attributes NT_signed_constant6;
constant_attributes NT_constant4;
  basic_seq_spec_locals(){
      NT_signed_constant4 = new signed_constant_attributes();
      NT_signed_constant5 = new signed_constant_attributes();
      NT_signed_constant6 = new signed_constant_attributes();
      NT_constant4 = new constant_attributes();
  }
}

class seq_spec_start_with_locals {
  /* Locals */
signed_constant_attributes NT_signed_constant7;
  seq_spec_start_with_locals(){
      NT_signed_constant7 = new signed_constant_attributes();
  }
}

class opt_def_value_locals {
  /* Locals */
signed_constant_attributes NT_signed_constant3;
  opt_def_value_locals(){
      NT_signed_constant3 = new signed_constant_attributes();
  }
}

class const_param_expr_locals {
  /* Locals */
constant_attributes NT_constant2;
param_attributes NT_param1;
  const_param_expr_locals(){
      NT_constant2 = new constant_attributes();
      NT_param1 = new param_attributes();
  }
}

class signed_const_param_expr_locals {
  /* Locals */
signed_constant_attributes NT_signed_constant2;
param_attributes NT_param3;
  signed_const_param_expr_locals(){
      NT_signed_constant2 = new signed_constant_attributes();
      NT_param3 = new param_attributes();
  }
}

/**
 * One slot per literal kind. Every slot exists from construction, and only the one for the matched
 * kind gets a res.
 */
class constant_locals {
  /* Locals */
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
  constant_locals(){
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
   * Each attribute object is created eagerly, so reading .res gives null rather than throwing when
   * a branch did not fill it. performAction reads only constant, int_const and real_const.
   */
class signed_constant_locals {
  /* Locals */
constant_attributes NT_constant1;
int_const_attributes NT_int_const26;
real_const_attributes NT_real_const2;
constant_attributes constant;
int_const_attributes int_const;
real_const_attributes real_const;
  signed_constant_locals(){
      NT_constant1 = new constant_attributes();
      NT_int_const26 = new int_const_attributes();
      NT_real_const2 = new real_const_attributes();
      constant = new constant_attributes();
      int_const = new int_const_attributes();
      real_const = new real_const_attributes();
  }
}

/**
   * NT_expr13 is created in the constructor, so it is never null when the frame starts.
   */
class param_locals {
  /* Locals */
expr_attributes NT_expr13;
  param_locals(){
      NT_expr13 = new expr_attributes();
  }
}

  // Action frame for select_into_stmt. The statement arrives through the attributes, and actions 1
  // to 4 attach sub-rule results to it before action 0 registers variable usages.
  class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {
    select_into_stmt_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, select_into_stmt_attributes attributes) {
      super(attributes, new select_into_stmt_locals(), BP, rule_info);
    }

    /**
     * Action numbers are fixed by the rule's position in the grammar. Any number without a case
     * here goes to assertUnexpectedActionNumber.
     */
    public void performAction(int _action_num, Parser parser) {
      select_into_stmt_attributes _result = (select_into_stmt_attributes)m_result;
      select_into_stmt_locals _locals = (select_into_stmt_locals)m_locals;
      Parser _resolver = parser;
      // The cast goes through Object because Parser and this resolver class are not declared as
      // related types here. It succeeds only when this resolver is the running parser.
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        // Registration happens only when both the statement and its into clause exist. A select
        // without INTO, or one whose statement was never created, registers nothing.
        case 0: {

                //  register variable usages when we have an intoClause 
                if( _result.statement != null && _result.statement.getIntoClause() != null){

                    _result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
                }
                
            

          break;
        }
        // Hands the same statement object to the sub-rule, so the subquery fills in the statement
        // this rule already holds instead of building a separate one.
        case 1: {

                //  setup the subquery_no_parens 
                _locals.subquery_no_parens.statement = _result.statement;
                
            

          break;
        }
        // Same sharing as action 1, used when the subquery is parenthesised.
        case 2: {

                //  setup the subquery_with_parens 
                _locals.subquery_with_parens.statement = _result.statement;
                
            

          break;
        }
        // Creates the into clause only when an enclosing statement exists. It must run before
        // actions 4 and 0, which both read getIntoClause() and would otherwise see null.
        case 3: {

                if( _result.statement != null){
                
                    // Create the new clause from factory 
                    com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
                
                    //  setup the current Token 
                    clause.setStartToken(getTok(_resolver, this,1));
                
                    //  bind to the already created select statement 
                    _result.statement.setIntoClause(clause);
                }

            

          break;
        }
        // Relies on _result.statement being non-null, since this case reads it without a guard.
        // The into clause it checks exists only if action 3 ran first for this statement. The list
        // handed over is the reference built by the column_name_list rule.
        case 4: {

                // As we already have created the select statement we can bind the column name list 
                if(_result.statement.getIntoClause() != null){
                
                    // Bind the list of column names 
                    _result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
                }   
                
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {
    subquery_with_parens_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
      super(attributes, new subquery_with_parens_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      subquery_with_parens_attributes _result = (subquery_with_parens_attributes)m_result;
      subquery_with_parens_locals _locals = (subquery_with_parens_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Forwards the caller's statement unchanged; parentheses add no statement of their
                // own.
                _locals.subquery_no_parens.statement =  _result.statement;
            

          break;
        }
        case 1: {

                _locals.subquery_with_parens.statement =  _result.statement;
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {
    subquery_no_parens_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
      super(attributes, new subquery_no_parens_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      subquery_no_parens_attributes _result = (subquery_no_parens_attributes)m_result;
      subquery_no_parens_locals _locals = (subquery_no_parens_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Forwards the same statement object, so nesting levels all write into one
                // ASTSelectStatement.
                _locals.subquery.statement = _result.statement;
            

          break;
        }
        case 1: {

                _locals.subquery_set_select.statement = _result.statement;
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {
    subquery_set_select_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, subquery_set_select_attributes attributes) {
      super(attributes, new subquery_set_select_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      subquery_set_select_attributes _result = (subquery_set_select_attributes)m_result;
      subquery_set_select_locals _locals = (subquery_set_select_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Both operands of the set select receive the same statement reference.
                _locals.subquery.statement = _result.statement;
            

          break;
        }
        case 1: {

                _locals.subquery_with_parens.statement = _result.statement;
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {
    subquery_select_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, subquery_select_attributes attributes) {
      super(attributes, new subquery_select_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      subquery_select_attributes _result = (subquery_select_attributes)m_result;
      subquery_select_locals _locals = (subquery_select_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        // A null statement leaves select_clause.clause null. select_clause_action then skips
        // setting the start token instead of failing.
        case 0: {

                // This rule is for a normal subquery select statement 
                if( _result.statement != null){
                
                    // Hand the select clause of the statement to the clause rule 
                    _locals.select_clause.clause = _result.statement.getSelectClause();
                }

            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {
    subquery_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, subquery_attributes attributes) {
      super(attributes, new subquery_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      subquery_attributes _result = (subquery_attributes)m_result;
      subquery_locals _locals = (subquery_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Pass the select statement down 
                _locals.subquery_select.statement = _result.statement;
            

          break;
        }
        case 1: {

                // Pass the subquery statement down 
                _locals.subquery_with_parens.statement = _result.statement;
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  // Uses NullFrame because this rule keeps no locals.
  class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {
    select_clause_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, select_clause_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      select_clause_attributes _result = (select_clause_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // The clause is set only when the enclosing subquery_select supplied one.
                if( _result.clause != null){
                
                    // Setup the beginning token for the clause 
                    _result.clause.setStartToken(getTok(_resolver,this,1));
                }

            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  // Action frame for into_clause. Unlike select_into_stmt, it creates its own clause instead of
  // attaching to an existing statement.
  class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {
    into_clause_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, into_clause_attributes attributes) {
      super(attributes, new into_clause_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      into_clause_attributes _result = (into_clause_attributes)m_result;
      into_clause_locals _locals = (into_clause_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        // No null check here, because this rule's own action 1 always sets _result.clause before
        // registration.
        case 0: {

                // Register the usages of the into clause 
                _result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
            

          break;
        }
        // Builds the into clause unconditionally, so action 0 of this rule must run after this one
        // or it dereferences a null clause.
        case 1: {

                // Setup the clause 
                    
                    // use the creation factory to create the into clause 
                    _result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
                
                    // initialize the starting token 
                    _result.clause.setStartToken(getTok(_resolver, this,1));
                
                    // forward the column name list to the clause 
                    _result.clause.setColumnNameList(_locals.column_name_list.list);
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {
    insert_stmt_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, insert_stmt_attributes attributes) {
      super(attributes, new insert_stmt_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      insert_stmt_attributes _result = (insert_stmt_attributes)m_result;
      insert_stmt_locals m_locals = (insert_stmt_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Update the start token 
                if (_result.statement != null) {
                    _result.statement.setStartToken(getTok(_resolver, this, 1));
                }
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {
    opt_column_name_list_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
      super(attributes, new opt_column_name_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      opt_column_name_list_attributes _result = (opt_column_name_list_attributes)m_result;
      opt_column_name_list_locals _locals = (opt_column_name_list_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                    // Forwards the reference built by column_name_list rather than a new list. If
                    // this action never runs, list keeps its default null, so readers must treat
                    // null as "no column list".
                    _result.list = _locals.column_name_list.list;
                    
                
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {
    column_name_list_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, column_name_list_attributes attributes) {
      super(attributes, new column_name_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      column_name_list_attributes _result = (column_name_list_attributes)m_result;
      column_name_list_locals _locals = (column_name_list_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        // Starts a fresh list for each column_name_list invocation, so lists from separate
        // statements never share entries. For "a, b, c" this case runs once and case 1 runs twice,
        // giving three entries in source order.
        case 0: {

                    // An array list to hold the columns 
                    _result.list = new java.util.ArrayList<>();
                    
                    // Add the first column 
                    _result.list.add(_locals.column1.res);
                
            

          break;
        }
        // Requires case 0 to have run first, because the list field is null by default. Duplicate
        // column names are appended as they appear; nothing here rejects them.
        case 1: {

                    // Add each further column 
                    _result.list.add(_locals.columnN.res);
            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {
    delete_stmt_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, delete_stmt_attributes attributes) {
      super(attributes, new delete_stmt_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      delete_stmt_attributes _result = (delete_stmt_attributes)m_result;
      delete_stmt_locals m_locals = (delete_stmt_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Update the start token 
                if( _result.statement != null){
                    //  Set the first token of the delete statement
                    _result.statement.setStartToken(getTok(_resolver,this,1));
                }

            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {
    merge_delta_stmt_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
      super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes)m_result;
      merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Update the start token 
                if( _result.statement != null){
                    //  Set the first token of the merge delta statement
                    _result.statement.setStartToken(getTok(_resolver,this,1));
                }

            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {
    update_stmt_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, update_stmt_attributes attributes) {
      super(attributes, new update_stmt_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      update_stmt_attributes _result = (update_stmt_attributes)m_result;
      update_stmt_locals m_locals = (update_stmt_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Set the first token on the statement if it exist 
                if( _result.statement != null){
                    // initialize the start token for the statement 
                    _result.statement.setStartToken(getTok(_resolver,this,1));
                }

            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

  class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {
    load_stmt_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, load_stmt_attributes attributes) {
      super(attributes, new load_stmt_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      load_stmt_attributes _result = (load_stmt_attributes)m_result;
      load_stmt_locals m_locals = (load_stmt_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)((Object)_resolver);
      switch (_action_num) {
        case 0: {

                // Only an existing statement receives the start token.
                if( _result.statement != null){
                    // Set the start token on the statement 
                    _result.statement.setStartToken(getTok(_resolver,this,1));
                }

            

          break;
        }
        default: assertUnexpectedActionNumber();
      }
    }
  }

/*
 * Resolver whose rule actions build AST nodes for SQL procedure and table statements.
 */

    //------------------ Local variable classes ------------------

    class unload_stmt_locals {
        // local nonterminals
        table_ref_attributes NT_table_ref22 = new table_ref_attributes();
    }

    /**
     * This holds the child attributes for one expr rule instance. The action writes only to
     * expr_concat; NT_expr_concat1 and NT_name30 are not read here.
     */
    class expr_locals {
        // local nonterminals
        expr_concat_attributes NT_expr_concat1 = new expr_concat_attributes();
        name_attributes NT_name30 = new name_attributes();
        /**
         * The expr action writes the flag into this object, not into NT_expr_concat1.
         */
        expr_concat_attributes expr_concat = new expr_concat_attributes();
    }

    class expr_concat_locals {
        // local nonterminals
        expr_sum_attributes NT_expr_sum1 = new expr_sum_attributes();
        expr_sum_attributes NT_expr_sum2 = new expr_sum_attributes();
        expr_sum_attributes expr_sum = new expr_sum_attributes();
    }

    class expr_sum_locals {
        // local nonterminals
        expr_factor_attributes NT_expr_factor1 = new expr_factor_attributes();
        expr_factor_attributes NT_expr_factor2 = new expr_factor_attributes();
        expr_factor_attributes NT_expr_factor3 = new expr_factor_attributes();
        expr_factor_attributes expr_factor = new expr_factor_attributes();
    }

    class expr_factor_locals {
        // local nonterminals
        expr_term_attributes NT_expr_term1 = new expr_term_attributes();
        expr_term_attributes NT_expr_term2 = new expr_term_attributes();
        expr_term_attributes NT_expr_term3 = new expr_term_attributes();
        expr_term_attributes expr_term = new expr_term_attributes();
    }

    class drop_table_locals {
        /**
         * The drop action reads the table from this field, not from NT_table_ref27.
         */
        table_ref_attributes tab_ref1 = new table_ref_attributes();
        table_ref_attributes NT_table_ref27 = new table_ref_attributes();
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


    //------------------ Action classes ------------------

    class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {
        unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes) {
            // Each frame gets its own fresh locals object, so child attribute values never carry
            // over between two uses of the same rule.
            super(attributes, new unload_stmt_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
            unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;
            Parser _resolver = parser;
            // Casting through Object compiles whatever the static relation between Parser and this
            // class is. At runtime it throws ClassCastException if the parser passed in is not
            // this resolver. Every action class repeats this cast.
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.statement != null) {
                        // The start token is the first token of the rule. It is set only when a
                        // statement object has been supplied; with a null statement the action
                        // does nothing.
                        _result.statement.setStartToken(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1));
                    }
                    break;
                default:
                    // Any action number without a case above goes to assertUnexpectedActionNumber,
                    // so a new action for this rule needs its own case.
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {
        replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes) {
            super(attributes, new replace_stmt_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
            replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.statement != null) {
                        _result.statement.setStartToken(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1));
                    }
                    break;
                case 1:
                    if (_result.statement != null) {
                        // The upsert form takes its start token from the second token rather than
                        // the first and marks the statement as upsert. Case 0 never calls
                        // setIsUpsert.
                        _result.statement.setStartToken(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 2));
                        _result.statement.setIsUpsert();
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class expr_action extends UserStackframeT<expr_attributes, expr_locals> {
        expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes) {
            super(attributes, new expr_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            expr_attributes _result = (expr_attributes) m_result;
            expr_locals _locals = (expr_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    // The flag is pushed down only when true. The child's attributes object is
                    // created fresh with the locals and starts false, so the net effect is copying
                    // the value. It goes into expr_concat, not NT_expr_concat1.
                    if (_result.isArrayAgg) {
                        _locals.expr_concat.isArrayAgg = true;
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {
        expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes) {
            super(attributes, new expr_concat_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            expr_concat_attributes _result = (expr_concat_attributes) m_result;
            expr_concat_locals _locals = (expr_concat_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.isArrayAgg) {
                        // Both alternatives pass the flag to the expr_sum local only. NT_expr_sum1
                        // and NT_expr_sum2 are not touched.
                        _locals.expr_sum.isArrayAgg = true;
                    }
                    break;
                case 1:
                    if (_result.isArrayAgg) {
                        _locals.expr_sum.isArrayAgg = true;
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {
        expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes) {
            super(attributes, new expr_sum_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            expr_sum_attributes _result = (expr_sum_attributes) m_result;
            expr_sum_locals _locals = (expr_sum_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.isArrayAgg) {
                        // All three alternatives pass the flag the same way to the expr_factor
                        // local.
                        _locals.expr_factor.isArrayAgg = true;
                    }
                    break;
                case 1:
                    if (_result.isArrayAgg) {
                        _locals.expr_factor.isArrayAgg = true;
                    }
                    break;
                case 2:
                    if (_result.isArrayAgg) {
                        _locals.expr_factor.isArrayAgg = true;
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {
        expr_factor_action(Stackframe BP, IRuleInfo rule_info, expr_factor_attributes attributes) {
            super(attributes, new expr_factor_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            expr_factor_attributes _result = (expr_factor_attributes) m_result;
            expr_factor_locals _locals = (expr_factor_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.isArrayAgg) {
                        // All three alternatives pass the flag the same way to the expr_term
                        // local, the last step before names are recorded.
                        _locals.expr_term.isArrayAgg = true;
                    }
                    break;
                case 1:
                    if (_result.isArrayAgg) {
                        _locals.expr_term.isArrayAgg = true;
                    }
                    break;
                case 2:
                    if (_result.isArrayAgg) {
                        _locals.expr_term.isArrayAgg = true;
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {
        expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes) {
            super(attributes, new expr_term_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            expr_term_attributes _result = (expr_term_attributes) m_result;
            expr_term_locals _locals = (expr_term_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.isArrayAgg) {
                        // At the bottom of the chain, a name met under an array aggregate is
                        // recorded: case 0 records var and case 1 records p1. When the flag is
                        // false, nothing is recorded.
                        _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
                    }
                    break;
                case 1:
                    if (_result.isArrayAgg) {
                        _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {
        drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes) {
            super(attributes, new drop_table_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            drop_table_attributes _result = (drop_table_attributes) m_result;
            drop_table_locals _locals = (drop_table_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.statement != null) {
                        // The table comes from tab_ref1; NT_table_ref27 is not read here. A null
                        // statement skips the assignment.
                        _result.statement.setTable(_locals.tab_ref1.res);
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {
        remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes) {
            super(attributes, new remote_object_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            remote_object_attributes _result = (remote_object_attributes) m_result;
            remote_object_locals _locals = (remote_object_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            // the dotted remote object name is built up piece by piece
            switch (_action_num) {
                // When no earlier action has set res it is null, and Java string concatenation
                // would then put the text "null" in front. So case 0 must run before the other
                // cases: it starts res from the n1 lexeme followed by whatever dot() returns, and
                // the later cases only append to it.
                case 0:
                    _result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
                    break;
                case 1:
                    // This appends only the raw lexeme of n2, with nothing between it and what
                    // case 0 produced.
                    _result.res = _result.res + _locals.n2.res.m_lexem;
                    break;
                case 2:
                    // Only n4, n5, n6, n8 and n9 go through concatDot2Token. The n1, n2, n3 and n7
                    // parts add their m_lexem as it stands. Moving a name from one group to the
                    // other changes the built string.
                    _result.res = _result.res + _locals.n3.res.m_lexem + _generated_resolver.dot() + _generated_resolver.concatDot2Token(_locals.n4.res);
                    break;
                case 3:
                    _result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n5.res) + _generated_resolver.concatDot2Token(_locals.n6.res);
                    break;
                case 4:
                    _result.res = _result.res + _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res) + _generated_resolver.concatDot2Token(_locals.n9.res);
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {
        opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
            super(attributes, new opt_cv_column_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            opt_cv_column_attributes _result = (opt_cv_column_attributes) m_result;
            opt_cv_column_locals _locals = (opt_cv_column_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:{
                        // Each column becomes a variable declaration with direction LOCAL, built
                        // from the column_name and data_type locals; the NT_ copies are not read.
                        // The cast throws ClassCastException if the factory returns another type.
                        _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {
        opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
            super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) m_result;
            opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:{
                        // Case 0 creates the clause and must run before cases 1 and 2. Those call
                        // addVariableDeclaration on res, which starts null, so a list action
                        // without case 0 first throws NullPointerException.
                        _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    }
                    break;
                case 1:{
                        // Case 1 adds the first column and case 2 each further one, so the clause
                        // holds the declarations in the order these actions fire.
                        _result.res.addVariableDeclaration(_locals.element1.res);
                    }
                    break;
                case 2:{
                        _result.res.addVariableDeclaration(_locals.elementN.res);
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {
        create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes) {
            super(attributes, new create_proc_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            create_proc_attributes _result = (create_proc_attributes) m_result;
            create_proc_locals _locals = (create_proc_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.statement != null) {
                        // This hands the same statement object down to create_sqlscript2, so that
                        // rule's actions fill in this node instead of a new one. With a null
                        // statement, the child keeps its own value.
                        _locals.create_sqlscript2.statement = _result.statement;
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {
        create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
            super(attributes, new create_sqlscript2_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            create_sqlscript2_attributes _result = (create_sqlscript2_attributes) m_result;
            create_sqlscript2_locals _locals = (create_sqlscript2_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.statement != null) {
                        // The procedure name is read here and passed to setVariablesForProcedure,
                        // so it must already be on the statement when case 0 fires.
                        _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
                    }
                    break;
                case 1:
                    if (_result.statement != null) {
                        // This shares the statement with head1 so the header rule writes into the
                        // same node.
                        _locals.head1.statement = _result.statement;
                    }
                    break;
                case 2:
                    if (_result.statement != null) {
                        // Cases 2–3 and cases 5–6 are two parallel paths, one using ai1 and body1
                        // and the other ai2 and body2. Each path passes the same ai token both to
                        // setAsIs and to the body's setStartToken.
                        _result.statement.setAsIs(_locals.ai1.res);
                    }
                    break;
                case 3:
                    if (_result.statement != null) {
                        // The body clause starts at the token stored by setAsIs in case 2.
                        // Variables and body are both taken from body1, so they always come from
                        // the same parse.
                        _locals.body1.body_res.setStartToken(_locals.ai1.res);
                        _result.statement.setProcedureVariables(_locals.body1.vars_res);
                        _result.statement.setProcedureBodyClause(_locals.body1.body_res);
                    }
                    break;
                case 4:
                    if (_result.statement != null) {
                        // The second path hands the statement to ppl1 instead of head1.
                        _locals.ppl1.statement = _result.statement;
                    }
                    break;
                case 5:
                    if (_result.statement != null) {
                        _result.statement.setAsIs(_locals.ai2.res);
                    }
                    break;
                case 6:
                    if (_result.statement != null) {
                        // This mirrors case 3 for the second path: the start token is ai2, and
                        // variables and body come from body2.
                        _locals.body2.body_res.setStartToken(_locals.ai2.res);
                        _result.statement.setProcedureVariables(_locals.body2.vars_res);
                        _result.statement.setProcedureBodyClause(_locals.body2.body_res);
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

/*
 * Holds one attribute class, one locals class and one action class per grammar rule of the
 * procedure head and properties. An action fills its rule's attributes from its sub-rules'
 * attributes, chosen by the action number.
 */

 class language_prop_action extends UserStackframeT<language_prop_attributes,NullFrame>
  {
    language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      language_prop_attributes _result = m_result; 
      Parser _resolver = parser; 
      // Casting through Object always compiles whatever the type relation. At run time, a parser
      // of another type throws ClassCastException.
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;

      switch(_action_num)
      {
        case 0:
          // Each alternative takes its token from a different position, 1, 2 or 3. The index must
          // stay in step with where the token sits in that alternative of the grammar rule.
          _result.res = getTok(_resolver, this ,1);
        ;
          break;
        case 1:
          _result.res = getTok(_resolver, this ,2);
        ;
          break;
        case 2:
          _result.res = getTok(_resolver, this ,3);
        ;
          break;
        default:
          // Action numbers are fixed by the rule's alternatives. A number without a case lands
          // here, so a new alternative needs a matching case.
          assertUnexpectedActionNumber();
      }
    }
  }

 class security_prop_action extends UserStackframeT<security_prop_attributes,NullFrame>
  {
    security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      security_prop_attributes _result = m_result; 
      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;

      switch(_action_num)
      {
        case 0:
          // Action 0 maps to Definer and action 1 to Invoker. Swapping the cases swaps the
          // security mode the statement records.
          _result.res = SecurityData.Definer;
        ;
          break;
        case 1:
          _result.res = SecurityData.Invoker;
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes,opt_sql_access_prop_locals>
  {
    opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes)
    {
      super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      opt_sql_access_prop_attributes _result = m_result; 
	  opt_sql_access_prop_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // Passes the access clause's result view up. It is null if sql_access_prop never set it.
          _result.res = _locals.sql_access_prop.res;
          _result.isReadWrite=false;
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes,sql_access_prop_locals>
  {
    sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes)
    {
      super(attributes, new sql_access_prop_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      sql_access_prop_attributes _result = m_result; 
	  sql_access_prop_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // Passes the result view up unchanged. It is null when opt_with_result_view's action did
          // not run.
          _result.res = _locals.opt_with_result_view.res;
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes,opt_with_result_view_locals>
  {
    opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes)
    {
      super(attributes, new opt_with_result_view_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      opt_with_result_view_attributes _result = m_result; 
	  opt_with_result_view_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // Null unless with_result_view's action ran and copied its table reference.
          _result.res = _locals.with_result_view.res;
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class with_result_view_action extends UserStackframeT<with_result_view_attributes,with_result_view_locals>
  {
    with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes)
    {
      super(attributes, new with_result_view_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      with_result_view_attributes _result = m_result; 
	  with_result_view_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // The table reference becomes the result view that proc_property_list hands to
          // setResultView.
          _result.res = _locals.table_ref.res;
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class proc_property_list_action extends UserStackframeT<proc_property_list_attributes,proc_property_list_locals>
  {
    proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes)
    {
      super(attributes, new proc_property_list_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      proc_property_list_attributes _result = m_result; 
	  proc_property_list_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // Each action here does nothing when no statement was handed down in the attributes, and
          // the parsed property value is then dropped. Keep the null guard on every case.
          if(_result.statement != null){ _result.statement.setLanguage(_locals.language_prop.res); }
        ;
          break;
        case 1:
          if(_result.statement != null){ _result.statement.setDefaultSchema(_locals.schema1.res); }
        ;
          break;
        case 2:
          // Alternatives 2 and 6 set result view and security together from the same property
          // sequence. They differ only in which locals they read.
          if(_result.statement != null){ _result.statement.setResultView(_locals.osap1.res); _result.statement.setSecurity(_locals.sp1.res); 
        	  // setReadOnly is called only when osap1 reports isReadWrite as false. When the flag
        	  // keeps its default, the statement gets the result view and security but stays
        	  // read-write.
        	  if(!_locals.osap1.isReadWrite) { _result.statement.setReadOnly(); }
          }
        ;
          break;
        case 3:
          if(_result.statement != null){ _result.statement.setDefaultSchema(_locals.schema2.res); }
        ;
          break;
        case 4:
          // This alternative always marks the statement read-only and sets no security.
          // Alternatives 2 and 6 set read-only only when the flag asks for it.
          if(_result.statement != null){ _result.statement.setResultView(_locals.sql1.res);
            _result.statement.setReadOnly(); }
        ;
          break;
        case 5:
          if(_result.statement != null){ _result.statement.setDefaultSchema(_locals.schema3.res); }
        ;
          break;
        case 6:
          if(_result.statement != null){ _result.statement.setResultView(_locals.osap3.res); _result.statement.setSecurity(_locals.sp2.res); 
        	  if(!_locals.osap3.isReadWrite) { _result.statement.setReadOnly(); }
          }
        ;
          break;
        case 7:
          if(_result.statement != null){ _result.statement.setDefaultSchema(_locals.schema4.res); }
        ;
          break;
        case 8:
          if(_result.statement != null){ _result.statement.setResultView(_locals.sql2.res);
            _result.statement.setReadOnly(); }
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class as_is_action extends UserStackframeT<as_is_attributes,NullFrame>
  {
    as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      as_is_attributes _result = m_result; 
      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;

      switch(_action_num)
      {
        case 0:
          _result.res = getTok(_resolver, this ,1);
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class create_procedure_head_action extends UserStackframeT<create_procedure_head_attributes,create_procedure_head_locals>
  {
    create_procedure_head_action(Stackframe BP, IRuleInfo rule_info, create_procedure_head_attributes attributes)
    {
      super(attributes, new create_procedure_head_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      create_procedure_head_attributes _result = m_result; 
	  create_procedure_head_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // The name and parameter list are set only when a statement was handed down.
          // opt_proc_param_list.res stays null unless that rule's action ran, so null can be
          // passed as the parameter list.
          if(_result.statement != null){ 
        	  _result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
        	  _result.statement.setProcedureName(_locals.table_ref.res);
          }
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes,opt_proc_param_list_locals>
  {
    opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes)
    {
      super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      opt_proc_param_list_attributes _result = m_result; 
	  opt_proc_param_list_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // Null when no parameter list was parsed, and create_procedure_head passes it on as is.
          _result.res = _locals.proc_param_list.res;
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class proc_param_list_action extends UserStackframeT<proc_param_list_attributes,proc_param_list_locals>
  {
    proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes)
    {
      super(attributes, new proc_param_list_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      proc_param_list_attributes _result = m_result; 
	  proc_param_list_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // This must run before actions 1 and 2. They call addVariableDeclaration on res, which
          // stays null until this clause is created, so any other order throws
          // NullPointerException.
          _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
        ;
          break;
        case 1:
          // param1 is added before paramN, so the clause keeps parameters in the order these
          // actions fire.
          _result.res.addVariableDeclaration(_locals.param1.res);
        ;
          break;
        case 2:
          _result.res.addVariableDeclaration(_locals.paramN.res);
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class proc_param_action extends UserStackframeT<proc_param_attributes,proc_param_locals>
  {
    proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes)
    {
      super(attributes, new proc_param_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      proc_param_attributes _result = m_result; 
	  proc_param_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // This registers res in the current symbols and does not build it. It must run after one
          // of actions 1 to 4 has set res, otherwise null is passed.
          _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
        ;
          break;
        case 1:
          _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
        ;
          break;
        case 2:
          _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
        ;
          break;
        case 3:
          // Actions 3 and 4 also pass the parameter mode. Actions 1 and 2 pass only name and type.
          _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
        ;
          break;
        case 4:
          _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
        ;
          break;
        case 5:
          // A default value is attached to a declaration that already exists. res must have been
          // built by actions 1 to 4, or this throws NullPointerException.
          _result.res.setProcDefaultParam(_locals.signed_constant.res);
        ;
          break;
        case 6:
          _result.res.setProcDefaultParam(_locals.column_ref.res);
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class proc_param_name_action extends UserStackframeT<proc_param_name_attributes,NullFrame>
  {
    proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      proc_param_name_attributes _result = m_result; 
      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;

      switch(_action_num)
      {
        case 0:
          _result.res = getTok(_resolver, this ,1);
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes,NullFrame>
  {
    proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      proc_param_name_unquoted_attributes _result = m_result; 
      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;

      switch(_action_num)
      {
        case 0:
          _result.res = getTok(_resolver, this ,1);
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes,NullFrame>
  {
    proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      proc_param_mode_attributes _result = m_result; 
      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;

      switch(_action_num)
      {
        case 0:
          // Action numbers map alternatives to directions: 0 is OUT, 1 is IN, and 2 and 3 are both
          // INOUT.
          _result.res = ParameterDirection.OUT; 
        ;
          break;
        case 1:
          _result.res = ParameterDirection.IN;
        ;
          break;
        case 2:
          _result.res = ParameterDirection.INOUT;
        ;
          break;
        case 3:
          // Alternatives 2 and 3 both give INOUT. If the mapping changes, keep the two in step.
          _result.res = ParameterDirection.INOUT;   
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

/*
 * Semantic actions for the procedure-template grammar: each nested *_action frame fills its rule's
 * *_attributes result from constants or from the results its sub-rules left in the locals.
 */

	/**
	 * Builds a DataType for one data_type alternative. An alternative with a length or precision
	 * runs its actions in order: first the one that sets res, then the ones that change it.
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {

		data_type_action(Stackframe BP, IRuleInfo rule_info,
			data_type_attributes attributes) {
			super(attributes,
				new data_type_locals(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			data_type_attributes _result = (data_type_attributes) m_result;
			data_type_locals _locals = (data_type_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			// Action numbers follow the grammar's action order, not the type names. Renumbering a
			// case without changing the grammar attaches the length to the wrong alternative.
			switch (_action_num) 	{
				case 0 : 
					// res takes the sub-rule's own DataType object, not a copy. The setLength in
					// case 1 therefore changes that same object.
					_result.res = _locals.c1.res;
					break;
				case 1 : 
					// This needs res to be set already, by case 0 of the same alternative. If this
					// ran first, res would be null and the call would throw a
					// NullPointerException.
					_result.res.setLength(_locals.int1.res);
					break;
				case 2 : 
					_result.res = _locals.varchar1.res;
					break;
				case 3 : 
					_result.res.setLength(_locals.int3.res);
					break;
				case 4 : 
					_result.res = _locals.varchar2.res;
					break;
				case 5 : 
					_result.res.setLength(_locals.int4.res);
					break;
				case 6 : 
					_result.res = _locals.varchar3.res;
					break;
				case 7 : 
					_result.res.setLength(_locals.int5.res);
					break;
				case 8 : 
					_result.res = _locals.nchar.res;
					break;
				case 9 : 
					_result.res.setLength(_locals.int6.res);
					break;
				case 10 : 
					_result.res = _locals.nvarchar.res;
					break;
				case 11 : 
					_result.res.setLength(_locals.int7.res);
					break;
				case 12 : 
					// A fresh instance each time, so the setLength in case 13 touches only this
					// declaration's type.
					_result.res = new DataType("ALPHANUM");
					break;
				case 13 : 
					_result.res.setLength(_locals.int8.res);
					break;
				case 14 : 
					_result.res = new DataType("TINYINT");
					break;
				case 15 : 
					_result.res = new DataType("SMALLINT");
					break;
				case 16 : 
					_result.res = _locals.i.res;
					break;
				case 17 : 
					_result.res = new DataType("BIGINT");
					break;
				case 18 : 
					_result.res = _locals.decimal.res;
					break;
				case 19 : 
					// For the decimal alternative the first number goes to length and the second
					// to precision. For example, DECIMAL(10,2) gets length 10, then precision 2.
					_result.res.setLength(_locals.int9.res);
					break;
				case 20 : 
					// This runs after case 19, so the DataType already holds its length when the
					// precision is added.
					_result.res.setPrecision(_locals.int10.res);
					break;
				case 21 : 
					_result.res = new DataType("SMALLDECIMAL");
					break;
				case 22 : 
					_result.res = new DataType("FLOAT");
					break;
				case 23 : 
					_result.res.setLength(_locals.int11.res);
					break;
				case 24 : 
					_result.res = new DataType("REAL");
					break;
				case 25 : 
					_result.res = _locals.dd.res;
					break;
				case 26 : 
					_result.res = new DataType("DATE");
					break;
				case 27 : 
					_result.res = new DataType("TIME");
					break;
				case 28 : 
					_result.res = _locals.timestamp.res;
					break;
				case 29 : 
					_result.res = new DataType("LONGDATE");
					break;
				case 30 : 
					_result.res = new DataType("SECONDDATE");
					break;
				case 31 : 
					_result.res = new DataType("DAYDATE");
					break;
				case 32 : 
					_result.res = new DataType("SECONDTIME");
					break;
				case 33 : 
					_result.res = new DataType("CLOB");
					break;
				case 34 : 
					_result.res = _locals.nclob.res;
					break;
				case 35 : 
					_result.res = new DataType("BLOB");
					break;
				case 36 : 
					_result.res = new DataType("BINARY");
					break;
				case 37 : 
					_result.res.setLength(_locals.int12.res);
					break;
				case 38 : 
					_result.res = new DataType("VARBINARY");
					break;
				case 39 : 
					_result.res.setLength(_locals.int13.res);
					break;
				case 40 : 
					_result.res = new DataType("RAW");
					break;
				case 41 : 
					_result.res = new DataType("TEXT");
					break;
				case 42 : 
					_result.res = new DataType("BINTEXT");
					break;
				case 43 : 
					_result.res = new DataType("SHORTTEXT");
					break;
				case 44 : 
					_result.res.setLength(_locals.int15.res);
					break;
				case 45 : 
					_result.res = new DataType("ST_GEOMETRY");
					break;
				case 46 : 
					// The length is optional for these spatial types. When it is absent, int21.res
					// is null and the type keeps no length. Cases 48, 50 and 52 follow the same
					// rule.
					if (_locals.int21.res != null)
					{
						_result.res.setLength(_locals.int21.res);
					}

					break;
				case 47 : 
					_result.res = new DataType("ST_POINT");
					break;
				case 48 : 
					if (_locals.int22.res != null)
					{
						_result.res.setLength(_locals.int22.res);
					}

					break;
				case 49 : 
					_result.res = new DataType("ST_POINTZ");
					break;
				case 50 : 
					if (_locals.int16.res != null)
					{
						_result.res.setLength(_locals.int16.res);
					}

					break;
				case 51 : 
					_result.res = new DataType("ST_POINTM");
					break;
				case 52 : 
					if (_locals.int17.res != null)
					{
						_result.res.setLength(_locals.int17.res);
					}

					break;
				case 53 : 
					_result.res = new DataType("ST_POINTZM");
					break;
				case 54 : 
					// Cases 54 and 55 set length, then precision, on the ST_POINTZM object made in
					// case 53. Neither value is checked for null here.
					_result.res.setLength(_locals.int18.res);
					break;
				case 55 : 
					_result.res.setPrecision(_locals.int19.res);
					break;
				case 56 : 
					_result.res = new DataType("BOOLEAN");
					break;
				default : 
					// Any number not listed means the action table and this switch disagree. It is
					// reported rather than silently ignored.
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {

		char_varchar_action(Stackframe BP, IRuleInfo rule_info,
			char_varchar_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			char_varchar_attributes _result = (char_varchar_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			// The result is only the type name. Any length is applied by the enclosing data_type
			// action.
			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("CHAR");
					break;
				case 1 : 
					_result.res = new DataType("CHARACTER");
					break;
				case 2 : 
					_result.res = new DataType("VARCHAR");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class char_action extends UserStackframeT<char_attributes, NullFrame> {

		char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			char_attributes _result = (char_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			// CHAR and CHARACTER stay distinct names here rather than being folded into one.
			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("CHAR");
					break;
				case 1 : 
					_result.res = new DataType("CHARACTER");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {

		varchar_action(Stackframe BP, IRuleInfo rule_info,
			varchar_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar_attributes _result = (varchar_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("VARCHAR");
					break;
				case 1 : 
					_result.res = new DataType("CHAR");
					break;
				case 2 : 
					_result.res = new DataType("CHARACTER");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {

		varchar1_action(Stackframe BP, IRuleInfo rule_info,
			varchar1_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar1_attributes _result = (varchar1_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("VARCHAR1");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {

		varchar2_action(Stackframe BP, IRuleInfo rule_info,
			varchar2_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar2_attributes _result = (varchar2_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("VARCHAR2");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {

		varchar3_action(Stackframe BP, IRuleInfo rule_info,
			varchar3_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar3_attributes _result = (varchar3_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("VARCHAR3");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {

		nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
			super(attributes,
				new nchar_locals(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nchar_attributes _result = (nchar_attributes) m_result;
			nchar_locals _locals = (nchar_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			// Case 1 passes up the char sub-rule's type, so this alternative yields CHAR or
			// CHARACTER rather than NCHAR.
			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("NCHAR");
					break;
				case 1 : 
					_result.res = _locals.c.res;
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {

		nvarchar_action(Stackframe BP, IRuleInfo rule_info,
			nvarchar_attributes attributes) {
			super(attributes,
				new nvarchar_locals(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nvarchar_attributes _result = (nvarchar_attributes) m_result;
			nvarchar_locals _locals = (nvarchar_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("NVARCHAR");
					break;
				case 1 : 
					// This reuses the varchar sub-rule's object, so it can be VARCHAR, CHAR or
					// CHARACTER. A later setLength in data_type changes that object.
					_result.res = _locals.varchar.res;
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class int_action extends UserStackframeT<int_attributes, NullFrame> {

		int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			int_attributes _result = (int_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("INT");
					break;
				case 1 : 
					_result.res = new DataType("INTEGER");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {

		decimal_action(Stackframe BP, IRuleInfo rule_info,
			decimal_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			decimal_attributes _result = (decimal_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("DEC");
					break;
				case 1 : 
					_result.res = new DataType("DECIMAL");
					break;
				case 2 : 
					_result.res = new DataType("NUMERIC");
					break;
				case 3 : 
					_result.res = new DataType("NUMBER");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class double_action extends UserStackframeT<double_attributes, NullFrame> {

		double_action(Stackframe BP, IRuleInfo rule_info,
			double_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			double_attributes _result = (double_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			// Both alternatives give the same DOUBLE type name. Only the matched syntax differs.
			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("DOUBLE");
					break;
				case 1 : 
					_result.res = new DataType("DOUBLE");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {

		timestamp_action(Stackframe BP, IRuleInfo rule_info,
			timestamp_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			timestamp_attributes _result = (timestamp_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("TIMESTAMP");
					break;
				case 1 : 
					_result.res = new DataType("DATETIME");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class clob_action extends UserStackframeT<clob_attributes, NullFrame> {

		clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			clob_attributes _result = (clob_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("CLOB");
					break;
				case 1 : 
					_result.res = new DataType("TEXT");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {

		nclob_action(Stackframe BP, IRuleInfo rule_info,
			nclob_attributes attributes) {
			super(attributes,
				new nclob_locals(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nclob_attributes _result = (nclob_attributes) m_result;
			nclob_locals _locals = (nclob_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("NCLOB");
					break;
				case 1 : 
					_result.res = new DataType("NTEXT");
					break;
				case 2 : 
					// This hands up the clob sub-rule's result, which is CLOB or TEXT.
					_result.res = _locals.clob.res;
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	/**
	 * Builds the procedure body node and its block scope. Case 0 must run before case 1, because
	 * case 1 reads back the scope that case 0 registered.
	 */
	class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {

		proc_body_action(Stackframe BP, IRuleInfo rule_info,
			proc_body_attributes attributes) {
			super(attributes,
				new proc_body_locals(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_body_attributes _result = (proc_body_attributes) m_result;
			proc_body_locals _locals = (proc_body_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					// The scope starts at the rule's first token and is registered with the
					// resolver right away, so declarations parsed inside the body can attach to
					// it.
					_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1));
					_generated_resolver.addBlockScope(_result.currentBlock);
					break;
				case 1 : 
					// The declarations come from the optional declaration list. If the list was
					// empty or absent, vars_res is whatever that sub-rule left there, possibly
					// null.
					_result.vars_res = _locals.opt_proc_decl_list.vars_res;
					// The clause spans tokens 1 and 2. Token 3 is then recorded separately as its
					// end token.
					_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1), DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 2));
					_result.body_res.setEndToken(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 3));
					// The scope is fetched again from the resolver instead of using the value
					// stored in case 0, so it matches what the resolver now holds.
					_result.currentBlock = _generated_resolver.getBlock(1);
					// The block's end is token 2, while the body clause ends at token 3, so the
					// scope stops one token before the clause does.
					_result.currentBlock.updateEndToken(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 2));
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

/*
 * Attribute-grammar resolver for procedure bodies. Its action classes build block scopes keyed by
 * start line and feed declarations and usages into the current symbols as the parser reduces each
 * rule.
 */

  /**
   * Action 0 must run before action 1, because action 1 appends to the clause that action 0
   * creates.
   */
  class opt_proc_decl_list_action
    extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals>
  {

    opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info,
                               opt_proc_decl_list_attributes attributes)
    {
      super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes) m_result;
      opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          _result.vars_res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
        }
        break;

      case 1:
        {
          // A declaration that produced no list is skipped rather than added as null.
          if ( _locals.proc_decl.var_res != null ){
          	_result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
          }
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_decl_action
    extends UserStackframeT<proc_decl_attributes, proc_decl_locals>
  {

    proc_decl_action(Stackframe BP, IRuleInfo rule_info,
                               proc_decl_attributes attributes)
    {
      super(attributes, new proc_decl_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_decl_attributes _result = (proc_decl_attributes) m_result;
      proc_decl_locals _locals = (proc_decl_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // The same list object is passed up and registered as current symbols, so later usages
          // in this scope can resolve against it.
          _result.var_res = _locals.proc_var.res;
          // activate local symbols variables
          _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_var_action
    extends UserStackframeT<proc_var_attributes, proc_var_locals>
  {

    proc_var_action(Stackframe BP, IRuleInfo rule_info,
                               proc_var_attributes attributes)
    {
      super(attributes, new proc_var_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_var_attributes _result = (proc_var_attributes) m_result;
      proc_var_locals _locals = (proc_var_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // The whole name list is paired with one data type, and every resulting declaration is
          // marked LOCAL rather than as a parameter direction.
          _result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  /**
   * Action 0 opens the scope at token 1. Action 1 finds it again by that token's line and closes
   * it at token 2. Both actions must see the same start line, or the lookup in action 1 returns a
   * different block.
   */
  class proc_block_action
    extends UserStackframeT<proc_block_attributes, NullFrame>
  {

    proc_block_action(Stackframe BP, IRuleInfo rule_info,
                               proc_block_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_block_attributes _result = (proc_block_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // beginning of block
          _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1),null);
          
          // The block is registered as soon as it opens, so declarations inside it are attached
          // while it is current.
          _generated_resolver.addBlockScope(_result.currentBlock);
          
        }
        break;

      case 1:
        {
          // The block is found again by line number alone, not by object identity.
          _result.currentBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
          _result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
         
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_block_while_action
    extends UserStackframeT<proc_block_while_attributes, NullFrame>
  {

    proc_block_while_action(Stackframe BP, IRuleInfo rule_info,
                               proc_block_while_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_block_while_attributes _result = (proc_block_while_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // beginning of block
          _result.whileBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1),null);
          
          _generated_resolver.addBlockScope(_result.whileBlock);
          
        }
        break;

      case 1:
        {
          _result.whileBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
          _result.whileBlock.updateEndToken(getTok(_resolver, this, 2));
         
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_block_for_action
    extends UserStackframeT<proc_block_for_attributes, NullFrame>
  {

    proc_block_for_action(Stackframe BP, IRuleInfo rule_info,
                               proc_block_for_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_block_for_attributes _result = (proc_block_for_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // beginning of block
          _result.forBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1),null);
          // Unlike the other block kinds, a FOR block's start line is marked as a place where a
          // variable declaration may appear.
          _result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
          _generated_resolver.addBlockScope(_result.forBlock);
          
        }
        break;

      case 1:
        {
          _result.forBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
          _result.forBlock.updateEndToken(getTok(_resolver, this, 2));
         
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_block_loop_action
    extends UserStackframeT<proc_block_loop_attributes, NullFrame>
  {

    proc_block_loop_action(Stackframe BP, IRuleInfo rule_info,
                               proc_block_loop_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_block_loop_attributes _result = (proc_block_loop_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // beginning of block
          _result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1),null);
          
          _generated_resolver.addBlockScope(_result.loopBlock);
          
        }
        break;

      case 1:
        {
          _result.loopBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
          _result.loopBlock.updateEndToken(getTok(_resolver, this, 2));
         
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_assign_action
    extends UserStackframeT<NullFrame, proc_assign_locals>
  {

    proc_assign_action(Stackframe BP, IRuleInfo rule_info,
                               NullFrame attributes)
    {
      super(attributes, new proc_assign_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_assign_locals _locals = (proc_assign_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // register the usage of the assigned variable
          _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_single_assign_action
    extends UserStackframeT<NullFrame, proc_single_assign_locals>
  {

    proc_single_assign_action(Stackframe BP, IRuleInfo rule_info,
                               NullFrame attributes)
    {
      super(attributes, new proc_single_assign_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_single_assign_locals _locals = (proc_single_assign_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // register the usage of the assigned variable
          _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  /**
   * Token 1 starts the IF, token 2 is the latest ELSEIF, token 3 is ELSE and token 4 is END. Token
   * 2 or 3 is null when that part is absent. Each optional part closes the scope before it and
   * opens its own.
   */
  class proc_if_action
    extends UserStackframeT<proc_if_attributes, NullFrame>
  {

    proc_if_action(Stackframe BP, IRuleInfo rule_info,
                               proc_if_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_if_attributes _result = (proc_if_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          //beginning of if block
          _result.ifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1),null);
          _generated_resolver.addBlockScope(_result.ifBlock);
          
        }
        break;

      case 1:
        {
          //beginning of current elseif block
          if (getTok(_resolver, this, 2) != null) {    
            
            //update prev elseif block size
            if(_result.prevElseIf != null){
              // The previous ELSEIF scope ends where the current one begins.
              _result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
              _result.prevElseifBlock.updateEndToken(getTok(_resolver, this, 2));
            }
              
            //create current elseif block
            _result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 2),null);
            
            //update if block size
            _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
            // Only the first ELSEIF sets the IF's end. Later ELSEIFs leave it unchanged, so the IF
            // keeps ending at the first ELSEIF.
            if(_result.ifBlock.getEndToken() == null)
             _result.ifBlock.updateEndToken(getTok(_resolver, this, 2)); 
            
            //add current elseif to the stack
            _generated_resolver.addBlockScope(_result.currentElseifBlock);
         
            // save prev elseifs
            _result.prevElseIf = getTok(_resolver, this, 2);
            }
        }
        break;

      case 2:
        {
          // beginning of current else block
          if (getTok(_resolver, this, 3) != null) {
            
            //create current else block
            _result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 3),null);
        
            //add the else to the stack
            _generated_resolver.addBlockScope(_result.elseBlock);
    
            //update prev block size with the new line
            if(getTok(_resolver, this, 2) != null){
              //update current elseif
              _result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
              // With an ELSEIF present, ELSE closes the last ELSEIF. The IF was already closed by
              // the first ELSEIF.
              _result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 3));
            }
            else{
              //update if
              _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
              // With no ELSEIF, ELSE is what ends the IF scope.
              _result.ifBlock.updateEndToken(getTok(_resolver, this, 3));  
            }                                   
            
          }
        }
        break;

      case 3:
        {
          // The four checks below cover every null combination of tokens 2 and 3, so exactly one
          // of them runs. Only the last open scope is closed at END. For example, IF with ELSE and
          // no ELSEIF closes the ELSE block at token 4, and the IF keeps its end at the ELSE.
          if(getTok(_resolver, this, 2) == null && getTok(_resolver, this, 3) == null){
            _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
            _result.ifBlock.updateEndToken(getTok(_resolver, this, 4));
          }
      // ELSE without ELSEIF: the ELSE block ends at END.
      if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) == null) {
        _result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
        _result.elseBlock.updateEndToken(getTok(_resolver, this, 4));
          }
          
              
              // ELSEIF without ELSE: the last ELSEIF ends at END.
              if (getTok(_resolver, this, 3) == null && getTok(_resolver, this, 2) != null) {
                _result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
                _result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 4));
              }
              // ELSEIF and ELSE: ELSE is last, so it alone ends at END. Each ELSEIF was closed
              // when the next part began.
              if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) != null) {
                _result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
                _result.elseBlock.updateEndToken(getTok(_resolver, this, 4));
              }
         
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_for_action
    extends UserStackframeT<NullFrame, proc_for_locals>
  {

    proc_for_action(Stackframe BP, IRuleInfo rule_info,
                               NullFrame attributes)
    {
      super(attributes, new proc_for_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_for_locals _locals = (proc_for_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // register the usage of the loop variable
          _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

/*
 * Resolver for the procedure template grammar. Each rule has an attributes class for the value
 * handed up to its parent and a locals class holding its children's results. Its action class runs
 * the code for the action number the parser passes in.
 */

    // class for the production of the attributes stackframe (name of production and "_action")
    class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals>
    {
        /**
         * Each frame builds a fresh locals object, so child results never carry over between two
         * uses of the same rule.
         */
        proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attrs)
        {
            super(attrs, new proc_foreach_locals(), BP, rule_info);
        }

        /**
         * Action 0 reads column2 as the cursor source and declares column1 as the loop variable.
         * Both tokens come from child frames held in the locals.
         */
        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            proc_foreach_attributes _result                   = (proc_foreach_attributes) m_result;
            proc_foreach_locals     _locals                   = (proc_foreach_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                case 0: 
                {
                    // Only a name that resolves to a declared variable can be the cursor.
                    // Otherwise the action leaves dt1 and variableDeclarationStatement null and
                    // declares nothing, so readers of these attributes must cope with null.
                    if(!_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem) )
                    {
                        // this is not a variable name , so it can be schema or anything else, but not the one we are looking for!
                        break;
                    }
                    
                    // The usage is recorded before the type check, so a declared variable counts
                    // as used even when it turns out not to be a cursor.
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
                    _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
                    
                    // With the literal on the left, a null type id takes this branch instead of
                    // throwing.
                    if(!"CURSOR".equals(_result.dt1.getTypeId()))
                    {
                        // A declared variable of any other type gets the mark on its own token. No
                        // loop variable is declared, so column1 stays unknown in the current
                        // block.
                        _locals.column2.res.m_err_state = ErrorState.Suspicious;
                        break;
                    }
                    
                    // declare the loop variable with the cursor's type in the current block
                    _result.variableDeclarationStatement = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
                    // The declaration is registered right after the factory creates it, so later
                    // lookups through the current symbols find column1 with the cursor's data
                    // type.
                    _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
                    
                    break;
                }
                
                default:
                    // Action numbers are fixed by the grammar's action layout. Reaching this
                    // branch means this class and the grammar disagree about which actions exist.
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * The rule has no attributes of its own, so NullFrame stands in for them and only the locals
     * carry data.
     */
    class func_array_action extends UserStackframeT<NullFrame, func_array_locals>
    {
        func_array_action(Stackframe BP, IRuleInfo rule_info, NullFrame attrs)
        {
            super(attrs, new func_array_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            func_array_locals _locals = (func_array_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver   resolver      = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                case 0: 
                {
                    // Only the flag on the expr local is set. The expression's other attributes
                    // stay as the child rule produced them.
                    _locals.expr.isArrayAgg = true;
                    break;
                }
                default:
                {
                    assertUnexpectedActionNumber();
                    break;
                }
            }
        }
    }

    class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals>
    {
        proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attrs)
        {
            super(attrs, new proc_key_value_pair_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // The key of a key value pair is only recorded as a usage. Unlike the cursor in
                // proc_foreach_action, it is not checked against declared variables.
                case 0: 
                {
                    // column = value parameter of key value pair
                    _generated_resolver.addUsageToCurrentSymbols( _locals.column_name.res);
                    break;
                }

                default:
                {
                    assertUnexpectedActionNumber();
                    break;
                }
            }
        }
    }

    class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals>
    {
        column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attrs)
        {
            super(attrs, new column_ref_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            column_ref_attributes _result = (column_ref_attributes) m_result;
            column_ref_locals     _locals = (column_ref_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <column_ref> ::= <name> 
                // a_Column
                case 0: 
                {
                    // The plain name starts the text. The dotted alternatives after it extend this
                    // value rather than replace it.
                    _result.res = _locals.n1.res.m_lexem;
                    break;
                }

                // <column_ref> ::= PARAM . <name>
                // Param . save_mode
                case 1:
                {
                    // This appends concatDot2Token's result to the text already in res, so an
                    // earlier action must have stored the first part. With res still null, Java
                    // string concatenation would give text starting with "null".
                    _result.res += _generated_resolver.concatDot2Token(_locals.n2.res);
                    break;
                }

                // <column_ref> ::= <name> . <name>
                // <column_ref> ::= TABLE . <name>
                // a.b || sender.save_mode
                case 2: 
                {
                    // As in action 1, res must already hold the first part and only the second
                    // name is added. Action 3 instead overwrites res entirely.
                    _result.res += _generated_resolver.concatDot2Token(_locals.n3.res);
                    break;
                }

                // <column_ref> ::= <sharp_name> . <name>
                case 3:
                {
                    // #var || #var.a                                    
                    _result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res);
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals>
    {
        udt_ref_action(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attrs)
        {
            super(attrs, new udt_ref_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            udt_ref_attributes _result = (udt_ref_attributes) m_result;
            udt_ref_locals     _locals  = (udt_ref_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // reference made of three name parts
                case 0: 
                {
                    // A three-part reference always replaces whatever res held before.
                    _result.res = new DataType (_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
                    break;
                }

                // single name, used only if no reference was built yet
                case 1:
                {
                    // The null check keeps a reference already built by action 0, so a single name
                    // never overwrites a three-part one.
                    if (_result.res == null) {
                        _result.res = new DataType (_locals.name1.res, true);
                    }
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class name_action extends UserStackframeT<name_attributes, NullFrame>
    {
        name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attrs)
        {
            super(attrs, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            name_attributes _result = (name_attributes) m_result;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <name> ::= <T_letter>
                case 0:
                {
                    // The result is the token itself, not its lexeme. Its error state and usage
                    // records stay tied to that token wherever it is passed. Each alternative
                    // passes its own index to getTok: 1, 2 and 3 here.
                    _result.res = getTok(_resolver, this, 1); // returns the $1
                    break;
                }

                // <name> ::= <T_singlequoted>
                case 1:
                {
                    _result.res = getTok(_resolver, this, 2);
                    break;
                }

                // <name> ::= <T_doublequoted>
                case 2:
                {
                    _result.res = getTok(_resolver, this, 3);
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals>
    {
        schema_name_action(Stackframe BP, IRuleInfo rule_info, schema_name_attributes attrs)
        {
            super(attrs, new schema_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            schema_name_attributes _result = (schema_name_attributes) m_result;
            schema_name_locals     _locals = (schema_name_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <schema_name> ::= <name>
                case 0:
                {
                    // The child token is passed through by reference. A mark set on it later, such
                    // as an error state, is seen by every attribute that holds it.
                    _result.res = _locals.name.res;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals>
    {
        table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attrs)
        {
            super(attrs, new table_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            table_name_attributes _result = (table_name_attributes) m_result;
            table_name_locals     _locals = (table_name_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <table_name> ::= <name>
                case 0:
                {
                    _result.res = _locals.name.res;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals>
    {
        column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attrs)
        {
            super(attrs, new column_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            column_name_attributes _result = (column_name_attributes) m_result;
            column_name_locals     _locals = (column_name_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <column_name> ::= <name>
                case 0:
                {
                    _result.res = _locals.name.res;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals>
    {
        query_name_action(Stackframe BP, IRuleInfo rule_info, query_name_attributes attrs)
        {
            super(attrs, new query_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            query_name_attributes _result = (query_name_attributes) m_result;
            query_name_locals     _locals = (query_name_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <query_name> ::= <name>
                case 0:
                {
                    _result.res = _locals.name.res;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame>
    {
        udt_name_action(Stackframe BP, IRuleInfo rule_info, udt_name_attributes attrs)
        {
            super(attrs, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            udt_name_attributes _result = (udt_name_attributes) m_result;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <udt_name> ::= <T_letter>
                case 0:
                {
                    // Only the letter and double-quoted forms exist for udt_name, with indexes 1
                    // and 2. A single-quoted name has no alternative here.
                    _result.res = getTok(_resolver, this, 1); // returns the $1
                    break;
                }

                // <udt_name> ::= <T_doublequoted>
                case 1:
                {
                    _result.res = getTok(_resolver, this, 2);
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals>
    {
        sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attrs)
        {
            super(attrs, new sharp_name_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            sharp_name_attributes _result = (sharp_name_attributes) m_result;
            sharp_name_locals     _locals = (sharp_name_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                case 0:
                {
                    // Only the token of the inner name is kept. Action 3 of column_ref_action
                    // reads its lexeme to build the "#var" text.
                    _result.res = _locals.name.res;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {

        base_table_element_list_action(Stackframe BP,
                                       IRuleInfo  rule_info,
                                       base_table_element_list_attributes  attrs) {
            super(attrs, new base_table_element_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver) {
            base_table_element_list_attributes _result  =
                (base_table_element_list_attributes)m_result;
            base_table_element_list_locals _locals  =
                (base_table_element_list_locals)m_locals;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

            switch (_action_num) {
                case 0: {
                    // Action 0 must run before actions 1 and 2. Both call addVariableDeclaration
                    // on res, which throws NullPointerException while res is still null.
                    _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                }

                case 1: {
                    // <base_table_element_list> ::= <base_table_element>
                    _result.res.addVariableDeclaration(_locals.element1.res);
                    break;
                }
                
                case 2: {
                    // <base_table_element_list> ::= <base_table_element_list> , <base_table_element>
                    _result.res.addVariableDeclaration(_locals.elementN.res);
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }
    
    class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {
        base_table_element_action(Stackframe BP,
                                  IRuleInfo  rule_info,
                                  base_table_element_attributes  attrs) {
            super(attrs, new base_table_element_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver) {
            base_table_element_attributes _result =
                (base_table_element_attributes)m_result;
            base_table_element_locals _locals  = (base_table_element_locals)m_locals;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

            switch (_action_num) {
                case 0: {
                    // <base_table_element> ::= <column_def>
                    _result.res = _locals.column_def.res;
                    break;
                }

                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {

        unique_constraint_def_action(Stackframe BP,
                                     IRuleInfo  rule_info,
                                     unique_constraint_def_attributes  attrs) {
            super(attrs, new unique_constraint_def_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver) {
            unique_constraint_def_attributes _result  =
                (unique_constraint_def_attributes)m_result;
            unique_constraint_def_locals _locals  =
                (unique_constraint_def_locals)m_locals;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

            switch (_action_num) {
                case 0: {
                    // <unique_constraint_def> ::= 'UNIQUE' ( <column_name_list> )
                    _result.list = _locals.column_name_list.list;
                    break;
                }
                      
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals>
    {
        column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attrs)
        {
            super(attrs, new column_def_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _resolver)
        {
            // generated declarations for local variables referencing the attributes of the alternative
            column_def_attributes _result  = (column_def_attributes) m_result;
            column_def_locals     _locals  = (column_def_locals) m_locals;
            // define a local auxillary variable referencing the parser class
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;
            switch (_action_num)
            {
                // <column_def> ::= <column_name> <data_type> <column_is_key>
                case 0:
                {
                    // Columns are declared with LOCAL direction, the same as the cursor loop
                    // variable in proc_foreach_action.
                    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
                    // setIsKey is called only when the option list reported a key. Otherwise the
                    // declaration keeps whatever key state the factory gave it.
                    if(_locals.isKey.isKey)
                    {
                        _result.res.setIsKey();
                    }
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

/*
 * Holds the attribute and local classes plus one semantic-action frame per grammar rule. Each
 * frame's performAction picks its branch by action number, and any number without a case goes to
 * assertUnexpectedActionNumber.
 */

  class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals>
  {
    column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes)
    {
      // Each frame gets its own fresh locals object, so nested or repeated uses of the rule do not
      // share state.
      super(attributes, new column_def_opt_list_locals(), BP, rule_info);
    }

    /**
     * Action 0 copies the flag up from the nested column_def_opt result. With no key option, the
     * value stays at its initial false.
     */
    public void performAction(int _action_num, Parser parser)
    {
      column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
      column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
      Parser _resolver = parser;
      // Casting through Object lets this compile whatever the static relation between Parser and
      // this class. At runtime it throws ClassCastException if the parser passed in is not this
      // resolver type.
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.isKey = _locals.isKey.isKey;
          break;
        default:
          // Uses the enclosing resolver instance, not the parser argument, since these frames are
          // inner classes bound to it.
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Rules with no local symbols get a NullFrame instead of a locals object.
   */
  class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame>
  {
    column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      column_def_opt_attributes _result = (column_def_opt_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          // Sets the flag outright. Repeated key options leave it true, and nothing here resets it
          // to false.
          _result.isKey = true;
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Action numbers 0 to 10 each select one literal kind and pass its token up unchanged. The
   * number-to-kind mapping must stay in step with the rule's alternatives.
   */
  class constant_action extends UserStackframeT<constant_attributes, constant_locals>
  {
    constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes)
    {
      super(attributes, new constant_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      constant_attributes _result = (constant_attributes) m_result;
      constant_locals _locals = (constant_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        // Each case reads only its own sub-result. The other locals keep whatever res they hold,
        // null by default.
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
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Three alternatives: a general constant, an int literal or a real literal. Whichever action
   * runs, the token is passed up unchanged as res.
   */
  class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals>
  {
    signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes)
    {
      super(attributes, new signed_constant_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      signed_constant_attributes _result = (signed_constant_attributes) m_result;
      signed_constant_locals _locals = (signed_constant_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        // The token is copied as is. Nothing in this action combines the sign with the value.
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
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * The literal rules below all use the same pattern: res is the token at position 1 of the
   * current rule frame.
   */
  class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame>
  {
    nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      nstr_const_attributes _result = (nstr_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          // Position 1 refers to this rule's own frame (this), so the same index in another rule
          // may name a different token.
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class date_const_action extends UserStackframeT<date_const_attributes, NullFrame>
  {
    date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      date_const_attributes _result = (date_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class time_const_action extends UserStackframeT<time_const_attributes, NullFrame>
  {
    time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      time_const_attributes _result = (time_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame>
  {
    timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      timestamp_const_attributes _result = (timestamp_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame>
  {
    interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      interval_const_attributes _result = (interval_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class int_const_action extends UserStackframeT<int_const_attributes, NullFrame>
  {
    int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      int_const_attributes _result = (int_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame>
  {
    bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      bit_const_attributes _result = (bit_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame>
  {
    hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      hex_const_attributes _result = (hex_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class real_const_action extends UserStackframeT<real_const_attributes, NullFrame>
  {
    real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      real_const_attributes _result = (real_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame>
  {
    bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      bstr_const_attributes _result = (bstr_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class str_const_action extends UserStackframeT<str_const_attributes, NullFrame>
  {
    str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      str_const_attributes _result = (str_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Records the parameter token as a symbol usage and also returns it as res. The two alternatives
   * differ only in which position holds that token.
   */
  class param_action extends UserStackframeT<param_attributes, param_locals>
  {
    param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes)
    {
      super(attributes, new param_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      param_attributes _result = (param_attributes) m_result;
      // This local shadows the inherited m_locals field within this method only.
      param_locals m_locals = (param_locals) this.m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                                _resolver;
      switch (_action_num)
      {
        case 0:
          // The usage is recorded before res is set. The same index is passed to both getTok calls
          // so the recorded usage and the returned token are the same position.
          _generated_resolver.addUsageToCurrentSymbols(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1));
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        case 1:
          // In this alternative the token sits at position 2, so index 2 is used for both the
          // usage and the result. A mismatch here would record one token and return another.
          _generated_resolver.addUsageToCurrentSymbols(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 2));
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 2);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Like param_action with a single alternative: the token at position 1 is recorded as a usage of
   * the current symbols and returned as res.
   */
  class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame>
  {
    table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      table_variable_attributes _result = (table_variable_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                                _resolver;
      switch (_action_num)
      {
        case 0:
          // Registration happens on the cast resolver instance. A parser of another type fails at
          // the cast before anything is recorded.
          _generated_resolver.addUsageToCurrentSymbols(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1));
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
	Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
		switch (frame_num) {
		case 1: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new sql_locals(), m_current.m_BP.ptr(), rule_info); }
		case 2: { ddl_attributes address_of = ((sql_locals)(m_current.m_BP.ptr().m_local_base)).NT_ddl1; return new ddl_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 3: { create_proc_attributes address_of = ((ddl_locals)(m_current.m_BP.ptr().m_local_base)).create_proc; return new create_proc_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 4: { create_sqlscript2_attributes address_of = ((create_proc_locals)(m_current.m_BP.ptr().m_local_base)).create_sqlscript2; return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 5: { create_procedure_head_attributes address_of = ((create_sqlscript2_locals)(m_current.m_BP.ptr().m_local_base)).head1; return new create_procedure_head_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 6: { table_ref_attributes address_of = ((create_procedure_head_locals)(m_current.m_BP.ptr().m_local_base)).table_ref; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 7: { name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).name1; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 8: { sharp_name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).sname2; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 9: { name_attributes address_of = ((sharp_name_locals)(m_current.m_BP.ptr().m_local_base)).name; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 10: { name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).name2; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 11: { sharp_name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).sname3; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 12: { sharp_name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).sname; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 13: { opt_proc_param_list_attributes address_of = ((create_procedure_head_locals)(m_current.m_BP.ptr().m_local_base)).opt_proc_param_list; return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 14: { proc_param_list_attributes address_of = ((opt_proc_param_list_locals)(m_current.m_BP.ptr().m_local_base)).proc_param_list; return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 15: { proc_param_attributes address_of = ((proc_param_list_locals)(m_current.m_BP.ptr().m_local_base)).param1; return new proc_param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 16: { proc_param_name_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param1; return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 17: { proc_data_type_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt1; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 18: { data_type_attributes address_of = ((proc_data_type_locals)(m_current.m_BP.ptr().m_local_base)).data_type; return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 19: { char_varchar_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).c1; return new char_varchar_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 20: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int1; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 21: { varchar1_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).varchar1; return new varchar1_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 22: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int3; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 23: { varchar2_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).varchar2; return new varchar2_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 24: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int4; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 25: { varchar3_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).varchar3; return new varchar3_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 26: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int5; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 27: { nchar_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).nchar; return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 28: { char_attributes address_of = ((nchar_locals)(m_current.m_BP.ptr().m_local_base)).c; return new char_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 29: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int6; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 30: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info); }
		case 31: { name_attributes address_of = ((opt_collate_locals)(m_current.m_BP.ptr().m_local_base)).NT_name4; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 32: { nvarchar_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).nvarchar; return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 33: { varchar_attributes address_of = ((nvarchar_locals)(m_current.m_BP.ptr().m_local_base)).varchar; return new varchar_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 34: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int7; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 35: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info); }
		case 36: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int8; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 37: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info); }
		case 38: { int_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).i; return new int_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 39: { decimal_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).decimal; return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 40: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int9; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 41: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int10; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 42: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int11; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 43: { double_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).dd; return new double_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 44: { timestamp_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).timestamp; return new timestamp_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 45: { nclob_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).nclob; return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 46: { clob_attributes address_of = ((nclob_locals)(m_current.m_BP.ptr().m_local_base)).clob; return new clob_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 47: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info); }
		case 48: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int12; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 49: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int13; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 50: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int14; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 51: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int15; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 52: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info); }
		case 53: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info); }
		case 54: { int_const_attributes address_of = ((opt_srid_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const15; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 55: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int21; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 56: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info); }
		case 57: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int22; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 58: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info); }
		case 59: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int16; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 60: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info); }
		case 61: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int17; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 62: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const20; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 63: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const21; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 64: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int18; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 65: { int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int19; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 66: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info); }
		case 67: { int_const_attributes address_of = ((opt_array_size_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const24; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 68: { udt_ref_attributes address_of = ((proc_data_type_locals)(m_current.m_BP.ptr().m_local_base)).udt_ref; return new udt_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 69: { udt_name_attributes address_of = ((udt_ref_locals)(m_current.m_BP.ptr().m_local_base)).name1; return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 70: { udt_name_attributes address_of = ((udt_ref_locals)(m_current.m_BP.ptr().m_local_base)).name2; return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 71: { udt_name_attributes address_of = ((udt_ref_locals)(m_current.m_BP.ptr().m_local_base)).name3; return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 72: { proc_param_name_unquoted_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param2; return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 73: { proc_data_type_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt2; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 74: { proc_param_mode_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).mode4; return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 75: { proc_param_name_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param4; return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 76: { proc_data_type_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt4; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 77: { proc_param_mode_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).mode5; return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 78: { proc_param_name_unquoted_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param5; return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 79: { proc_data_type_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt5; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 80: { signed_constant_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).signed_constant; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 81: { constant_attributes address_of = ((signed_constant_locals)(m_current.m_BP.ptr().m_local_base)).constant; return new constant_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 82: { int_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).int_const; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 83: { bit_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).bit_const; return new bit_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 84: { hex_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).hex_const; return new hex_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 85: { bstr_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).bstr_const; return new bstr_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 86: { real_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).real_const; return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 87: { str_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).str_const; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 88: { nstr_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).nstr_const; return new nstr_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 89: { date_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).date_const; return new date_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 90: { time_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).time_const; return new time_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 91: { timestamp_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).timestamp_const; return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 92: { interval_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).interval_const; return new interval_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 93: { int_const_attributes address_of = ((signed_constant_locals)(m_current.m_BP.ptr().m_local_base)).int_const; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 94: { real_const_attributes address_of = ((signed_constant_locals)(m_current.m_BP.ptr().m_local_base)).real_const; return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 95: { column_ref_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).column_ref; return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 96: { name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).n1; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 97: { name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).n2; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 98: { name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).n3; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 99: { sharp_name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).sharp_name; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 100: { name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).n4; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 101: { proc_param_attributes address_of = ((proc_param_list_locals)(m_current.m_BP.ptr().m_local_base)).paramN; return new proc_param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 102: { as_is_attributes address_of = ((create_sqlscript2_locals)(m_current.m_BP.ptr().m_local_base)).ai1; return new as_is_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 103: { proc_body_attributes address_of = ((create_sqlscript2_locals)(m_current.m_BP.ptr().m_local_base)).body1; return new proc_body_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 104: { opt_proc_decl_list_attributes address_of = ((proc_body_locals)(m_current.m_BP.ptr().m_local_base)).opt_proc_decl_list; return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 105: { proc_decl_attributes address_of = ((opt_proc_decl_list_locals)(m_current.m_BP.ptr().m_local_base)).proc_decl; return new proc_decl_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 106: { proc_var_attributes address_of = ((proc_decl_locals)(m_current.m_BP.ptr().m_local_base)).proc_var; return new proc_var_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 107: { column_name_list_attributes address_of = ((proc_var_locals)(m_current.m_BP.ptr().m_local_base)).column_name_list; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 108: { column_name_attributes address_of = ((column_name_list_locals)(m_current.m_BP.ptr().m_local_base)).column1; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 109: { name_attributes address_of = ((column_name_locals)(m_current.m_BP.ptr().m_local_base)).name; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 110: { column_name_attributes address_of = ((column_name_list_locals)(m_current.m_BP.ptr().m_local_base)).columnN; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 111: { proc_data_type_attributes address_of = ((proc_var_locals)(m_current.m_BP.ptr().m_local_base)).proc_data_type; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 114: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 115: { expr_attributes address_of = ((proc_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr1; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 116: { expr_concat_attributes address_of = ((expr_locals)(m_current.m_BP.ptr().m_local_base)).expr_concat; return new expr_concat_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 117: { expr_sum_attributes address_of = ((expr_concat_locals)(m_current.m_BP.ptr().m_local_base)).expr_sum; return new expr_sum_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 118: { expr_factor_attributes address_of = ((expr_sum_locals)(m_current.m_BP.ptr().m_local_base)).expr_factor; return new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 119: { expr_term_attributes address_of = ((expr_factor_locals)(m_current.m_BP.ptr().m_local_base)).expr_term; return new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 124: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info); }
		case 126: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 127: { expr_attributes address_of = ((group_expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr2; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 128: { expr_attributes address_of = ((group_expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr3; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 129: { expr_attributes address_of = ((group_expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr4; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 130: { expr_attributes address_of = ((contains_pred_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr5; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 131: { expr_attributes address_of = ((contains_pred_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr6; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 132: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new search_type_locals(), m_current.m_BP.ptr(), rule_info); }
		case 133: { expr_attributes address_of = ((search_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr7; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 134: { expr_attributes address_of = ((search_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr8; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 135: { expr_attributes address_of = ((search_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr9; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 136: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new search_options_locals(), m_current.m_BP.ptr(), rule_info); }
		case 137: { expr_attributes address_of = ((search_options_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr10; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 138: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 139: { expr_attributes address_of = ((expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr11; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 140: { expr_attributes address_of = ((expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr12; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 141: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info); }
		case 142: { subquery_with_parens_attributes address_of = ((exists_pred_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens1; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 143: { subquery_no_parens_attributes address_of = ((subquery_with_parens_locals)(m_current.m_BP.ptr().m_local_base)).subquery_no_parens; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 144: { subquery_attributes address_of = ((subquery_no_parens_locals)(m_current.m_BP.ptr().m_local_base)).subquery; return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 145: { subquery_select_attributes address_of = ((subquery_locals)(m_current.m_BP.ptr().m_local_base)).subquery_select; return new subquery_select_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 146: { select_clause_attributes address_of = ((subquery_select_locals)(m_current.m_BP.ptr().m_local_base)).select_clause; return new select_clause_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 147: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 148: { constant_attributes address_of = ((const_param_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_constant2; return new constant_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 149: { param_attributes address_of = ((const_param_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_param1; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 150: { expr_attributes address_of = ((param_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr13; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 153: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 154: { expr_attributes address_of = ((expr_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr14; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 155: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 156: { column_name_attributes address_of = ((opt_column_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name3; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 157: { column_name_attributes address_of = ((opt_column_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name4; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 158: { name_attributes address_of = ((expr_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_name10; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 159: { name_attributes address_of = ((expr_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_name11; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 161: { into_clause_attributes address_of = ((subquery_select_locals)(m_current.m_BP.ptr().m_local_base)).NT_into_clause1; return new into_clause_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 162: { column_name_list_attributes address_of = ((into_clause_locals)(m_current.m_BP.ptr().m_local_base)).column_name_list; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 166: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info); }
		case 167: { table_ref_attributes address_of = ((table_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref2; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 168: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 169: { table_name_attributes address_of = ((opt_table_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_name1; return new table_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 170: { name_attributes address_of = ((table_name_locals)(m_current.m_BP.ptr().m_local_base)).name; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 171: { table_name_attributes address_of = ((opt_table_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_name2; return new table_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 173: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info); }
		case 174: { str_const_attributes address_of = ((opt_parameter_key_value_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const2; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 175: { str_const_attributes address_of = ((opt_parameter_key_value_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const3; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 176: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 177: { str_const_attributes address_of = ((opt_parameter_value_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const4; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 178: { str_const_attributes address_of = ((opt_parameter_value_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const5; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 179: { name_attributes address_of = ((opt_parameter_key_value_locals)(m_current.m_BP.ptr().m_local_base)).NT_name13; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 180: { str_const_attributes address_of = ((opt_parameter_key_value_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const6; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 181: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 182: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info); }
		case 183: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 186: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info); }
		case 187: { proc_param_name_attributes address_of = ((proc_named_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_proc_param_name3; return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 188: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 189: { proc_param_name_unquoted_attributes address_of = ((proc_named_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_proc_param_name_unquoted3; return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 190: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 191: { name_attributes address_of = ((proc_named_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_name14; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 192: { name_attributes address_of = ((proc_named_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_name15; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 193: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 194: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info); }
		case 196: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 197: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 199: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 200: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); }
		case 201: { column_name_list_attributes address_of = ((tscript_parameters_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name_list3; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 202: { column_name_attributes address_of = ((tscript_parameters_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name5; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 203: { expr_attributes address_of = ((tscript_parameters_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr15; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 204: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info); }
		case 205: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info); }
		case 206: { param_attributes address_of = ((expr_tscript_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_param2; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 207: { str_const_attributes address_of = ((expr_tscript_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const7; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 208: { nstr_const_attributes address_of = ((expr_tscript_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_nstr_const2; return new nstr_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 209: { name_attributes address_of = ((expr_tscript_param_table_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_name16; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 210: { name_attributes address_of = ((expr_tscript_param_table_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_name17; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 211: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info); }
		case 212: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info); }
		case 213: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 214: { subquery_with_parens_attributes address_of = ((table_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens2; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 215: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 216: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); }
		case 217: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 219: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info); }
		case 222: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info); }
		case 224: { table_variable_attributes address_of = ((table_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_variable1; return new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 225: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 226: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info); }
		case 227: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 229: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 230: { opt_cv_column_list_attributes address_of = ((table_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_opt_cv_column_list1; return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 231: { opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)(m_current.m_BP.ptr().m_local_base)).element1; return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 232: { column_name_attributes address_of = ((opt_cv_column_locals)(m_current.m_BP.ptr().m_local_base)).column_name; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 233: { data_type_attributes address_of = ((opt_cv_column_locals)(m_current.m_BP.ptr().m_local_base)).data_type; return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 234: { opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)(m_current.m_BP.ptr().m_local_base)).elementN; return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 236: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info); }
		case 238: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info); }
		case 240: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info); }
		case 246: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 247: { expr_attributes address_of = ((group_by_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr16; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 250: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 251: { signed_constant_attributes address_of = ((signed_const_param_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_signed_constant2; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 252: { param_attributes address_of = ((signed_const_param_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_param3; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 256: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 257: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 261: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 263: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 265: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info); }
		case 270: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info); }
		case 271: { expr_attributes address_of = ((sort_spec_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr17; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 274: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info); }
		case 275: { expr_attributes address_of = ((grouping_expression_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr18; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 276: { expr_attributes address_of = ((grouping_expression_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr19; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 278: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info); }
		case 279: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new rollup_expression_locals(), m_current.m_BP.ptr(), rule_info); }
		case 283: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 287: { expr_attributes address_of = ((rollup_expression_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr20; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 289: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new cube_expression_locals(), m_current.m_BP.ptr(), rule_info); }
		case 293: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 296: { expr_attributes address_of = ((cube_expression_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr21; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 298: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 302: { subquery_set_select_attributes address_of = ((subquery_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_set_select1; return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 303: { subquery_attributes address_of = ((subquery_set_select_locals)(m_current.m_BP.ptr().m_local_base)).subquery; return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 304: { subquery_with_parens_attributes address_of = ((subquery_set_select_locals)(m_current.m_BP.ptr().m_local_base)).subquery_with_parens; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 305: { subquery_with_parens_attributes address_of = ((subquery_locals)(m_current.m_BP.ptr().m_local_base)).subquery_with_parens; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 307: { subquery_set_select_attributes address_of = ((subquery_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_set_select2; return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 309: { subquery_set_select_attributes address_of = ((subquery_no_parens_locals)(m_current.m_BP.ptr().m_local_base)).subquery_set_select; return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 314: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		case 316: { table_ref_attributes address_of = ((hint_stmt_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref3; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 317: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 318: { table_ref_attributes address_of = ((hint_table_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref4; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 319: { table_ref_attributes address_of = ((hint_table_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref5; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 321: { table_ref_attributes address_of = ((hint_stmt_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref6; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 322: { table_ref_attributes address_of = ((hint_stmt_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref7; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 325: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 326: { str_const_attributes address_of = ((str_const2_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const8; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 327: { str_const_attributes address_of = ((str_const2_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const9; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 329: { table_ref_attributes address_of = ((hint_stmt_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref8; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 331: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 335: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 338: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new volume_id_locals(), m_current.m_BP.ptr(), rule_info); }
		case 339: { int_const_attributes address_of = ((volume_id_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const27; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 340: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new volume_id_locals(), m_current.m_BP.ptr(), rule_info); }
		case 341: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		case 342: { subquery_with_parens_attributes address_of = ((subquery_with_parens_locals)(m_current.m_BP.ptr().m_local_base)).subquery_with_parens; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 343: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 346: { subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens6; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 351: { expr_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr22; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 352: { subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens7; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 354: { subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens8; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 356: { subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens9; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 359: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 363: { expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr23; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 365: { subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens10; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 366: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 367: { subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens11; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 368: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 369: { expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr24; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 370: { expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr25; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 371: { expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr26; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 372: { subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens12; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 373: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 374: { expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr27; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 375: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 376: { expr_attributes address_of = ((opt_escape_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr28; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 377: { expr_attributes address_of = ((opt_escape_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr29; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 378: { subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens13; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 380: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 383: { expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr30; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 384: { expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr31; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 385: { expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr32; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 386: { expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr33; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 387: { column_ref_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_ref2; return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 388: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_name_locals(), m_current.m_BP.ptr(), rule_info); }
		case 389: { name_attributes address_of = ((expr_name_locals)(m_current.m_BP.ptr().m_local_base)).NT_name18; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 390: { name_attributes address_of = ((expr_name_locals)(m_current.m_BP.ptr().m_local_base)).NT_name19; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 391: { subquery_with_parens_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens14; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 392: { expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr34; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 393: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info); }
		case 396: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 398: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 401: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new trim_locals(), m_current.m_BP.ptr(), rule_info); }
		case 402: { expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr35; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 403: { expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr36; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 405: { expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr37; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 406: { expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr38; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 407: { expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr39; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 408: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 409: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 410: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new extract_locals(), m_current.m_BP.ptr(), rule_info); }
		case 411: { expr_attributes address_of = ((extract_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr40; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 413: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 414: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 415: { expr_attributes address_of = ((xml_attr_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr41; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 416: { expr_attributes address_of = ((xml_attr_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr42; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 417: { expr_attributes address_of = ((xml_attr_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr43; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 418: { expr_attributes address_of = ((xml_attr_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr44; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 419: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 420: { expr_attributes address_of = ((xml_name_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr45; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 421: { expr_attributes address_of = ((xml_name_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr46; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 422: { expr_attributes address_of = ((xml_name_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr47; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 423: { expr_attributes address_of = ((xml_name_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr48; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 424: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 425: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 427: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 429: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 430: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new cast_func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 431: { expr_attributes address_of = ((cast_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr49; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 432: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info); }
		case 433: { char_varchar_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_char_varchar2; return new char_varchar_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 434: { clob_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_clob2; return new clob_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 435: { decimal_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_decimal2; return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 436: { double_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_double2; return new double_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 437: { int_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_int2; return new int_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 438: { nchar_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_nchar2; return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 439: { nclob_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_nclob2; return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 440: { nvarchar_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_nvarchar2; return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 441: { timestamp_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_timestamp2; return new timestamp_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 442: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info); }
		case 443: { decimal_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_decimal3; return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 444: { char_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_char2; return new char_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 445: { nchar_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_nchar3; return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 446: { nvarchar_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_nvarchar3; return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 447: { varchar_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_varchar2; return new varchar_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 448: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 449: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 450: { expr_attributes address_of = ((dayofmonth_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr50; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 452: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 454: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 455: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new month_func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 456: { expr_attributes address_of = ((month_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr51; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 457: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new year_func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 458: { expr_attributes address_of = ((year_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr52; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 459: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new hour_func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 460: { expr_attributes address_of = ((hour_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr53; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 461: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new minute_func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 462: { expr_attributes address_of = ((minute_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr54; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 463: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new second_func_locals(), m_current.m_BP.ptr(), rule_info); }
		case 464: { expr_attributes address_of = ((second_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr55; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 466: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 468: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 470: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 472: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 474: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 476: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info); }
		case 477: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info); }
		case 478: { name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name20; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 479: { name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name21; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 480: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 481: { name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name22; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 482: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 483: { name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name23; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 484: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 485: { name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name24; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 486: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 488: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 490: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 491: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info); }
		case 492: { name_attributes address_of = ((udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name25; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 493: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 494: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info); }
		case 495: { name_attributes address_of = ((udf_or_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name26; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 496: { name_attributes address_of = ((udf_or_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name27; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 497: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 498: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info); }
		case 499: { name_attributes address_of = ((opt_udf_out_param_locals)(m_current.m_BP.ptr().m_local_base)).NT_name28; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		default: return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}


/*
 * Resolver for the procedure grammar. For each numbered grammar position, it creates the stack
 * frame of a rule and wires the child's result slot into the caller's locals. createFrame1 covers
 * numbers 502 to 999.
 */
	/**
	 * Builds the frame for position frame_num while the caller's frame is still the one returned
	 * by m_current.m_BP.ptr(). Every cast of its m_local_base below assumes that caller's locals
	 * are of the named *_locals class; a mismatch throws ClassCastException instead of returning a
	 * frame. Four shapes occur: fresh locals with no attributes, an *_action given a slot from the
	 * caller's locals, an action given Stackframe.nullFrame, and a caller's slot plus fresh
	 * locals.
	 */
	Stackframe createFrame1(final int frame_num, final IRuleInfo rule_info) {
		switch(frame_num) {
			// Numbers 502, 518, 528, 530, 533, 547, 692, 729 and 863 all build this same frame
			// shape. Each call allocates its own expr_list_locals, so no state is shared between
			// those positions.
			case 502: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 504: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info); }
			// Stackframe.nullFrame is one shared instance, so func_array_action gets no per-frame
			// result slot to fill.
			case 505: { NullFrame attributes = Stackframe.nullFrame; return new func_array_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// The attributes object is the caller's own field, not a new object. Whatever
			// expr_action stores in it is what func_array_locals.expr holds afterwards.
			case 506: { expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 508: { str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 509: { str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 510: { str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 511: { constant_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3; return new constant_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 512: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info); }
			case 515: { expr_attributes attributes = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr57; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 516: { expr_attributes attributes = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr58; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 518: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 520: { table_variable_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var; return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 521: { name_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name29; return new name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 522: { param_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 528: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 530: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 533: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 539: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 542: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 545: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info); }
			case 546: { subquery_no_parens_attributes attributes = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 547: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 548: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new array_element_ref_locals(), m_current.m_BP.ptr(), rule_info); }
			case 549: { column_ref_attributes attributes = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3; return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 550: { expr_attributes attributes = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_expr59; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// Cases 551 and 552 hand the same expr_term object to both actions. Both positions
			// write into one slot of expr_factor_locals, so a later write replaces an earlier one.
			case 551: { expr_term_attributes attributes = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term; return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 552: { expr_term_attributes attributes = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term; return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// As with 551 and 552, cases 553 and 554 share the single expr_factor slot of
			// expr_sum_locals.
			case 553: { expr_factor_attributes attributes = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor; return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 554: { expr_factor_attributes attributes = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor; return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 555: { expr_sum_attributes attributes = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum; return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 556: { name_attributes attributes = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name30; return new name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 557: { sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name5; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 558: { name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name31; return new name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 559: { sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name6; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 560: { name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name32; return new name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 561: { sharp_name_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name7; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 562: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info); }
			case 563: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 565: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 566: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 568: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 569: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 570: { column_ref_attributes attributes = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4; return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 571: { column_name_attributes attributes = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 572: { str_const_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 573: { proc_data_type_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 574: { column_name_attributes attributes = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 575: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 576: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info); }
			case 577: { column_name_attributes attributes = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 578: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 581: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 582: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 585: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
			case 586: { table_ref_attributes attributes = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref9; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 589: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
			case 591: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
			case 592: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info); }
			case 593: { table_ref_attributes attributes = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 595: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 597: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info); }
			case 598: { str_const_attributes attributes = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 599: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 600: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info); }
			case 601: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 603: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 604: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 606: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// No case creates proc_key_value_pair_locals, yet 609 and 610 cast to it. The frame
			// from proc_key_value_pair_action (608 or 611) must therefore supply those locals.
			// proc_assign (852/853), proc_single_assign (857/858) and proc_for (903/904) follow
			// the same pattern.
			case 608: { NullFrame attributes = Stackframe.nullFrame; return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 609: { column_name_attributes attributes = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 610: { expr_attributes attributes = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr60; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 611: { NullFrame attributes = Stackframe.nullFrame; return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 613: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 616: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 617: { param_attributes attributes = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 619: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 620: { param_attributes attributes = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 621: { param_attributes attributes = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 622: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 623: { str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 624: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 625: { param_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 626: { int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const28; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 627: { str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 628: { int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 629: { int_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 630: { str_const_attributes attributes = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 631: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 632: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info); }
			case 633: { column_name_attributes attributes = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 636: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info); }
			case 637: { column_name_attributes attributes = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 638: { proc_data_type_attributes attributes = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 639: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info); }
			case 640: { dml_attributes attributes = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1; return new dml_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 641: { select_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt; return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 644: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info); }
			case 645: { query_name_attributes attributes = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1; return new query_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// This cast needs query_name's own frame to be current, not with_list_element's. The
			// query_name_action created at 645 must have become the caller by the time 646 is
			// requested.
			case 646: { name_attributes attributes = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name; return new name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 647: { opt_column_name_list_attributes attributes = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1; return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 648: { column_name_list_attributes attributes = ((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 649: { subquery_with_parens_attributes attributes = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 650: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info); }
			case 651: { subquery_no_parens_attributes attributes = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 660: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info); }
			case 661: { str_const_attributes attributes = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 662: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 663: { column_ref_attributes attributes = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5; return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 664: { column_ref_attributes attributes = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6; return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 666: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info); }
			case 667: { int_const_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 668: { param_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 669: { str_const_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19; return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 670: { param_attributes attributes = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 677: { subquery_with_parens_attributes attributes = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 679: { select_into_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt; return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 680: { subquery_no_parens_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 681: { subquery_with_parens_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 682: { table_ref_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 683: { column_name_list_attributes attributes = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 685: { insert_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt; return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 688: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
			case 689: { table_ref_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 690: { column_name_list_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list6; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 692: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 694: { subquery_no_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 696: { subquery_with_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 700: { subquery_no_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 702: { subquery_with_parens_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 704: { opt_column_name_list_attributes attributes = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2; return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 705: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info); }
			case 707: { table_ref_attributes attributes = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 710: { delete_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt; return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 712: { table_ref_attributes attributes = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 713: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 718: { update_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt; return new update_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 720: { table_ref_attributes attributes = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 721: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 724: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info); }
			case 725: { column_ref_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7; return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 726: { expr_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr61; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 727: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 728: { subquery_with_parens_attributes attributes = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 729: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 730: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info); }
			case 742: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info); }
			case 743: { int_const_attributes attributes = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 748: { column_name_list_attributes attributes = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 752: { replace_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt; return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 753: { table_ref_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 754: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 755: { column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 759: { column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 763: { subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 768: { subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 770: { table_ref_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 771: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
			case 772: { column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 776: { column_name_list_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 780: { subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 785: { subquery_no_parens_attributes attributes = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// Unlike the action cases, call_stmt receives the dml slot as attributes and also a
			// new call_stmt_locals. That is what lets 789 and 809 cast to call_stmt_locals. The
			// same pairing is used for call_stmt_brace (812), the call inside braces (813) and
			// create_table (941).
			case 787: { call_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt; return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
			case 789: { table_ref_attributes attributes = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 793: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info); }
			case 794: { param_attributes attributes = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21; return new param_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 801: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info); }
			case 809: { table_ref_attributes attributes = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 812: { call_stmt_brace_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace; return new UserStackframeT(attributes, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info); }
			// The call inside braces writes into call_stmt_brace_locals.NT_call_stmt2, not into
			// the dml slot. The dml slot receives the brace form's result through call_stmt_brace
			// from 812.
			case 813: { call_stmt_attributes attributes = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2; return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
			case 814: { merge_delta_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt; return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 815: { table_ref_attributes attributes = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 816: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info); }
			case 817: { int_const_attributes attributes = ((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 821: { load_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt; return new load_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 822: { table_ref_attributes attributes = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 823: { column_name_list_attributes attributes = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 824: { unload_stmt_attributes attributes = ((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt; return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 825: { table_ref_attributes attributes = ((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 827: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
			case 828: { table_ref_attributes attributes = ((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 830: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info); }
			case 831: { column_name_attributes attributes = ((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 832: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info); }
			case 833: { int_const_attributes attributes = ((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 835: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 836: { proc_decl_attributes attributes = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2; return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 837: { proc_var_attributes attributes = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2; return new proc_var_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 841: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info); }
			case 842: { column_name_attributes attributes = ((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name14; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 843: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info); }
			case 844: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info); }
			case 845: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
			case 846: { proc_block_attributes attributes = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1; return new proc_block_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 848: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 851: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
			case 852: { NullFrame attributes = Stackframe.nullFrame; return new proc_assign_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 853: { column_name_attributes attributes = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 854: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 855: { expr_attributes attributes = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr62; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 856: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 857: { NullFrame attributes = Stackframe.nullFrame; return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 858: { column_name_attributes attributes = ((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 859: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info); }
			case 860: { select_stmt_attributes attributes = ((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2; return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 861: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info); }
			case 862: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info); }
			case 863: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 864: { table_ref_attributes attributes = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 865: { column_name_list_attributes attributes = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 867: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info); }
			case 868: { table_ref_attributes attributes = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 869: { table_variable_attributes attributes = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable3; return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 870: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 871: { proc_if_attributes attributes = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_if1; return new proc_if_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 875: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 887: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
			// Each loop form gets its own locals and its own block slot: loop at 891, while at
			// 898, for at 910 and foreach at 921.
			case 890: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info); }
			case 891: { proc_block_loop_attributes attributes = ((proc_loop_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1; return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 893: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 896: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_while_locals(), m_current.m_BP.ptr(), rule_info); }
			case 898: { proc_block_while_attributes attributes = ((proc_while_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_while1; return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 900: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 903: { NullFrame attributes = Stackframe.nullFrame; return new proc_for_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 904: { column_name_attributes attributes = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 908: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 909: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
			case 910: { proc_block_for_attributes attributes = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for1; return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 912: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 915: { proc_foreach_attributes attributes = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1; return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 916: { column_name_attributes attributes = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 917: { column_name_attributes attributes = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 921: { proc_block_for_attributes attributes = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for2; return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 925: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info); }
			case 926: { column_name_attributes attributes = ((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name20; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 927: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info); }
			case 932: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info); }
			case 934: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info); }
			case 935: { dml_attributes attributes = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2; return new dml_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 936: { drop_table_attributes attributes = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1; return new drop_table_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 937: { table_ref_attributes attributes = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 939: { table_ref_attributes attributes = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref27; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// create_table gets the proc_sql slot and a fresh create_table_locals. That fresh
			// locals object is what 943 casts when it hands out NT_table_ref28.
			case 941: { create_table_attributes attributes = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1; return new UserStackframeT(attributes, new create_table_locals(), m_current.m_BP.ptr(), rule_info); }
			case 943: { table_ref_attributes attributes = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 944: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info); }
			case 945: { column_name_list_attributes attributes = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 946: { base_table_element_list_attributes attributes = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1; return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 947: { base_table_element_attributes attributes = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1; return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 948: { column_def_attributes attributes = ((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def; return new column_def_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 949: { column_name_attributes attributes = ((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name; return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 950: { data_type_attributes attributes = ((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type; return new data_type_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 953: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info); }
			case 954: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info); }
			case 955: { int_const_attributes attributes = ((upper_boundary_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 956: { int_const_attributes attributes = ((opt_boundary_spec_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36; return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 957: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info); }
			// The local named isKey holds a column_def_opt_list_attributes object, not a flag. The
			// flag is that object's own isKey field.
			case 964: { column_def_opt_list_attributes attributes = ((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey; return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// Same naming as 476: column_def_opt_list_locals.isKey is the
			// column_def_opt_attributes slot, and the flag is inside it.
			case 965: { column_def_opt_attributes attributes = ((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey; return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 966: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info); }
			case 968: { signed_constant_attributes attributes = ((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 975: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new references_spec_locals(), m_current.m_BP.ptr(), rule_info); }
			case 976: { table_ref_attributes attributes = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 984: { column_name_list_attributes attributes = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 988: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new generation_locals(), m_current.m_BP.ptr(), rule_info); }
			case 989: { expr_attributes attributes = ((generation_locals)m_current.m_BP.ptr().m_local_base).NT_expr63; return new expr_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 993: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info); }
			case 994: { signed_constant_attributes attributes = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant4; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 995: { signed_constant_attributes attributes = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant5; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 996: { signed_constant_attributes attributes = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant6; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 997: { constant_attributes attributes = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_constant4; return new constant_action(m_current.m_BP.ptr(), rule_info, attributes); }
			case 998: { NullFrame attributes = Stackframe.nullFrame; return new UserStackframeT(attributes, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info); }
			case 999: { signed_constant_attributes attributes = ((seq_spec_start_with_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant7; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attributes); }
			// Any number without a case, including gaps such as 503 or 507, gets a frame with no
			// attributes and an empty NullFrame as locals. An unknown number never fails here; its
			// frame just carries nothing back to the caller.
			default: return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}

// Attribute and local-variable holders for the parser rules, and the frame factory that maps
// frame numbers to their action frames.

  /**
   * Builds the frame for one rule step, in one of two shapes. An opening case creates a
   * UserStackframeT holding a fresh locals object for a rule. An action case creates a subrule's
   * action frame bound to one attribute holder inside the locals of the frame at m_current.m_BP.
   * The action is handed that holder, so its result ends up in the locals of the frame that was
   * current when it was created.
   */
  Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
    switch(frame_num){
    // Opening cases pass the shared nullFrame as their address, so the new frame is bound to no
    // attribute holder of its parent. Its state lives only in the locals object created here.
    case 1000:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1001:
    {
      // This cast holds only while the frame at m_current.m_BP carries opt_seq_reset_query_locals,
      // as opened by case 1000. Otherwise it throws ClassCastException. Every action case below
      // has the same dependency on the case that allocates its locals type.
      select_stmt_no_option_attributes address_of = ((opt_seq_reset_query_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
      return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1003:
    {
      // Binds the plain subquery_no_parens field, not NT_subquery_no_parens11. Both fields exist
      // in select_stmt_no_option_locals, so the result can be read only through the field bound
      // here.
      subquery_no_parens_attributes address_of = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
      return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1004:
    {
      subquery_with_parens_attributes address_of = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
      return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1006:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1007:
    {
      str_const_attributes address_of = ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1008:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1009:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1010:
    {
      column_name_attributes address_of = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name22;
      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1012:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1013:
    {
      str_const_attributes address_of = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1014:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1018:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1019:
    {
      int_const_attributes address_of = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const37;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1021:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1022:
    {
      int_const_attributes address_of = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const38;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1024:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1025:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1027:
    {
      column_name_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name23;
      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1028:
    {
      str_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1032:
    {
      real_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const3;
      return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1033:
    {
      str_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1035:
    {
      str_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const24;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1036:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1037:
    {
      int_const_attributes address_of = ((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const39;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1039:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1040:
    {
      unique_constraint_def_attributes address_of = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
      return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1044:
    {
      column_name_list_attributes address_of = ((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
      return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1045:
    {
      column_name_list_attributes address_of = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
      return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1046:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1047:
    {
      base_table_element_attributes address_of = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
      return new base_table_element_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1050:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1051:
    {
      table_ref_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref30;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1052:
    {
      select_stmt_no_option_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option2;
      return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1054:
    {
      int_const_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const40;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1055:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1056:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1057:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1058:
    {
      int_const_attributes address_of = ((num_partitions_locals)m_current.m_BP.ptr().m_local_base).NT_int_const41;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1059:
    {
      expr_attributes address_of = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr64;
      return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1061:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1062:
    {
      int_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const42;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1063:
    {
      int_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const43;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1064:
    {
      str_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const25;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1065:
    {
      str_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const26;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1067:
    {
      int_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const44;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1068:
    {
      str_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const27;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1069:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1070:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1071:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1072:
    {
      expr_attributes address_of = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr65;
      return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1074:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1075:
    {
      expr_attributes address_of = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr66;
      return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1078:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1079:
    {
      str_const_attributes address_of = ((location_locals)m_current.m_BP.ptr().m_local_base).NT_str_const28;
      return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1081:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1082:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1083:
    {
      int_const_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const45;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1091:
    {
      int_const_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const46;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1092:
    {
      name_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name34;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1093:
    {
      name_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name35;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1094:
    {
      name_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name36;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1098:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1099:
    {
      int_const_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const47;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1102:
    {
      base_table_element_list_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
      return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1103:
    {
      table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref31;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1104:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1105:
    {
      int_const_attributes address_of = ((opt_modify_type_threads_locals)m_current.m_BP.ptr().m_local_base).NT_int_const48;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1106:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1107:
    {
      int_const_attributes address_of = ((opt_modify_column_batchSize_locals)m_current.m_BP.ptr().m_local_base).NT_int_const49;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1108:
    {
      table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref32;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1109:
    {
      base_table_element_list_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
      return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1110:
    {
      table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref33;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1111:
    {
      base_table_element_list_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
      return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1112:
    {
      table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref34;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1113:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1114:
    {
      remote_object_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_remote_object1;
      return new remote_object_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1115:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n1;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1116:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n2;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1117:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n3;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1118:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n4;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1119:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n5;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1120:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n6;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1121:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n7;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1122:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n8;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1123:
    {
      name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n9;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1125:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1127:
    {
      int_const_attributes address_of = ((set_tx_locals)m_current.m_BP.ptr().m_local_base).NT_int_const50;
      return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1133:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1134:
    {
      table_ref_attributes address_of = ((truncate_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref35;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1135:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1136:
    {
      column_name_attributes address_of = ((proc_open_locals)m_current.m_BP.ptr().m_local_base).NT_column_name24;
      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1138:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1139:
    {
      column_name_attributes address_of = ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name25;
      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1140:
    {
      column_name_list_attributes address_of = ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
      return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1141:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1142:
    {
      column_name_attributes address_of = ((proc_close_locals)m_current.m_BP.ptr().m_local_base).NT_column_name26;
      return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1143:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1144:
    {
      table_ref_attributes address_of = ((proc_call_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref36;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1147:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1148:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1149:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1151:
    {
      com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame;
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
    }

    case 1152:
    {
      subquery_no_parens_attributes address_of = ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
      return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1154:
    {
      subquery_no_parens_attributes address_of = ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens13;
      return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1156:
    {
      proc_property_list_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ppl1;
      return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1157:
    {
      language_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).language_prop;
      return new language_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1158:
    {
      security_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp1;
      return new security_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1159:
    {
      schema_name_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema1;
      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1160:
    {
      name_attributes address_of = ((schema_name_locals)m_current.m_BP.ptr().m_local_base).name;
      return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1161:
    {
      opt_sql_access_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap1;
      return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1162:
    {
      sql_access_prop_attributes address_of = ((opt_sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).sql_access_prop;
      return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1163:
    {
      opt_with_result_view_attributes address_of = ((sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).opt_with_result_view;
      return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1164:
    {
      with_result_view_attributes address_of = ((opt_with_result_view_locals)m_current.m_BP.ptr().m_local_base).with_result_view;
      return new with_result_view_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1165:
    {
      table_ref_attributes address_of = ((with_result_view_locals)m_current.m_BP.ptr().m_local_base).table_ref;
      return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1166:
    {
      schema_name_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema2;
      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1167:
    {
      sql_access_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql1;
      return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1168:
    {
      security_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp2;
      return new security_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1169:
    {
      schema_name_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema3;
      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1170:
    {
      opt_sql_access_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap3;
      return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1171:
    {
      schema_name_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema4;
      return new schema_name_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1172:
    {
      sql_access_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql2;
      return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1173:
    {
      as_is_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai2;
      return new as_is_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    case 1174:
    {
      proc_body_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body2;
      return new proc_body_action(m_current.m_BP.ptr(), rule_info, address_of);
    }

    // Numbers below 1500 without a case of their own land here, such as 1002, 1005 or 1011. They
    // get an empty frame whose locals object is a NullFrame, so casting that frame's m_local_base
    // to a rule's locals type would throw.
    default:
      // Checked only when assertions are enabled. Numbers from 1175 to 1499 pass the range test in
      // createFrame but fail this one. Without assertions they silently receive the empty frame
      // below.
      assert (frame_num >= 0 && frame_num < 1175);
      return new com.sap.rnd.rndrt.resolver.base.UserStackframeT(Stackframe.nullFrame, new com.sap.rnd.rndrt.resolver.base.NullFrame(), m_current.m_BP.ptr(), rule_info);
    }
  }

  /**
   * Splits frame numbers across three factories by range. 0 to 499 go to createFrame0, 500 to 999
   * go to createFrame1, and 1000 to 1499 go to createFrame2. For example, 1174 reaches
   * createFrame2 and yields the proc_body action frame. A short can be negative, and any negative
   * number also takes the first branch.
   */
  protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
  if( frame_num < 500 )
    return new FramePtr(createFrame0(frame_num, rule_info));
  else if( frame_num < 1000 )
    return new FramePtr(createFrame1(frame_num, rule_info));
  else if( frame_num < 1500 )
    return new FramePtr(createFrame2(frame_num, rule_info));
    // Reached only for numbers of 1500 and above. With assertions disabled the caller gets null
    // instead of a frame, so any frame number past 1499 needs another branch above to produce a
    // frame at all.
    assert false;
    return null;
  }

	
} // class
