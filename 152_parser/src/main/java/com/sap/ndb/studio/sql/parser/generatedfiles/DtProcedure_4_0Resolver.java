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

// Attribute and local-variable holder classes used while resolving procedure, table,
// series, partition and related SQL constructs.
@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
public class DtProcedure_4_0Resolver extends SQLParserBase {
	
	public NullFrame m_start_attr = new NullFrame();
    
	public DtProcedure_4_0Resolver(IByteCode byte_code, SQLScanner scanner) {
        super(byte_code, scanner);
	}
	
	/** Fails an assertion for an action number the resolver does not handle. */
	private void assertUnexpectedActionNumber() {
		Assert.isTrue(false, "Unexpected action number"); //$NON-NLS-1$
	}
	
	// ================================================================
    //  attributes
    // ================================================================

	
    // In effect the attributes for 'dml'.
    /**
	 * isTopLevelRule starts false, and res and currentStatement start null until an action assigns
	 * them.
	 *
	 * Attributes of the dml rule. All three fields start empty: no result element, no current
	 * statement, and isTopLevelRule false until a rule sets it.
	 */
    class dml_attributes {
        IASTElement res;
        /**
		 * Decides whether the created statement becomes an AST root; false leaves it reachable
		 * only through the enclosing structure.
		 */
        boolean   isTopLevelRule;
        /**
		 * Typed as the interface so any of the eleven statement kinds can be held.
		 */
        IASTStatement currentStatement;
		dml_attributes() {
			res = null;	
			isTopLevelRule = false;
			currentStatement = null;
		}
    }
    
    /**
	 * All holder classes here are inner, not static, so every instance keeps a reference to the
	 * enclosing resolver and can only be created through one.
	 *
	 * One holder per nonterminal result. The locals of the enclosing rule own the instance, and an
	 * action frame only receives a reference to it, so its field starts null until something
	 * assigns it.
	 *
	 * res starts null. The object is handed to table_ref_action from many callers, for example
	 * 630, 700, 773, 869, 876 and 1965.
	 */
    // In effect the attributes for 'table_ref'.
    //locals for rule table_ref
    class table_ref_attributes {
        /**
		 * Null until a table_ref action stores a node; action 2 relies on this null to know
		 * nothing was built yet.
		 *
		 * The result is null until the table_ref rule stores a name expression. A caller that
		 * reads it after a failed or skipped match sees null.
		 */
        ASTTableNameExpression res;
		
		table_ref_attributes(){
			this.res = null;
		}
    }
    
    /**
	 * Attribute classes carry the values a rule synthesizes back up to its parent rule. The
	 * statement fields are also read by actions that pass them down to child rules.
	 *
	 * Each data type holder keeps one DataType in res. res is null until the bound action assigns
	 * it, so a caller that reads it too early sees null.
	 */
    @SuppressWarnings("unused")
    class proc_data_type_attributes {
        // synthesized attributes
        DataType res;
		proc_data_type_attributes() {
			super();
		}
    }

    @SuppressWarnings("unused")
    /**
	 * The statement is typed as IASTStatement, so any statement node fits here, not only a
	 * procedure statement.
	 */
    class ddl_attributes {
        // synthesized attributes
        IASTStatement currentStatement;
    }
    
    // In effect the attributes for 'select_stmt_no_option'.
    @SuppressWarnings("unused")
    /**
	 * Holds the select statement built by the select_stmt_no_option rule. It stays null until the
	 * rule completes.
	 */
    class select_stmt_no_option_attributes {
        // synthesized attributes
        ASTSelectStatement statement;
		
		select_stmt_no_option_attributes(){
			this.statement = null;
		}
    }
    
    @SuppressWarnings("unused")
    class select_stmt_attributes {
        // synthesized attributes
        ASTSelectStatement statement;
		
		select_stmt_attributes(){
			this.statement = null;
		}
    }
    
    @SuppressWarnings("unused")
    class select_into_stmt_attributes {
        // synthesized attributes
        ASTSelectStatement statement;
		select_into_stmt_attributes() {
			super();
		}
    }
    
    
    @SuppressWarnings("unused")
    class subquery_with_parens_attributes {
        // synthesized attributes
        ASTSelectStatement statement;
		
		subquery_with_parens_attributes(){
			this.statement = null;
		}
    }
    
    @SuppressWarnings("unused")
    class subquery_no_parens_attributes {
        // synthesized attributes
        ASTSelectStatement statement;
		
		subquery_no_parens_attributes(){
			this.statement = null;
		}
    }

    @SuppressWarnings("unused")
    class subquery_set_select_attributes {
        // synthesized attributes
        ASTSelectStatement statement;
    }
    
    @SuppressWarnings("unused")
    class subquery_select_attributes {
        // synthesized attributes
        ASTSelectStatement statement;
    }
    
    class subquery_attributes {
        ASTSelectStatement statement;
    }
    
    class select_clause_attributes {
        ASTSelectClause clause;
    }
    
    class into_clause_attributes {
        ASTIntoClause clause ;
    }
    
    class insert_stmt_attributes {
        ASTInsertStatement statement;
		insert_stmt_attributes() {
			super();
		}
    }
    
    /**
	 * The list is a raw ArrayList, so its element type is not fixed by the declaration. It starts
	 * null, not empty.
	 *
	 * list is a raw ArrayList and starts null, so readers must cast its elements and treat null as
	 * never set. Cases 835 and 891 hand it out.
	 */
    class opt_column_name_list_attributes {
        /**
		 * The list is untyped, so the compiler does not fix its element type. Code reading it must
		 * know what was stored and cast to match.
		 */
        ArrayList list;
		opt_column_name_list_attributes() {
			super();
		}
    }
    
    // In effect the attributes for 'column_name_list'.
    /**
	 * Like opt_column_name_list_attributes, the list starts null, not empty, and has no declared
	 * element type.
	 *
	 * Raw ArrayList, null until set. It is handed out by 669, 870, 877, 935, 942, 946, 959 and
	 * 963.
	 */
    //locals for rule column_name_list
    class column_name_list_attributes {
        /**
		 * A raw ArrayList, so element types are not checked when items are added or read.
		 *
		 * Stays null until the column_name_list rule assigns a list. A reader has to handle null
		 * separately from an empty list.
		 */
        ArrayList list;
		
		column_name_list_attributes(){
			this.list = null;
		}
    }
       
    class delete_stmt_attributes {
        ASTDeleteStatement statement;
		delete_stmt_attributes() {
			super();
		}
    }
    
    // Attribute classes carry what a rule hands back to its parent. Fields start as Java defaults
    // (null or false) until an action sets them.
    //locals for rule merge_delta_stmt
    class merge_delta_stmt_attributes {
        ASTMergeDeltaStatement statement;
		
		merge_delta_stmt_attributes(){
			this.statement = null;
		}
    }
    
    class update_stmt_attributes {
        ASTUpdateStatement statement;
		update_stmt_attributes() {
			super();
		}
    }
    
    class load_stmt_attributes {
        ASTLoadTableStatement statement;
		
		load_stmt_attributes(){
			this.statement = null;
		}
    }
    
    class unload_stmt_attributes {
        ASTUnloadTableStatement statement;
		
		unload_stmt_attributes(){
			this.statement = null;
		}
    }
    
    class replace_stmt_attributes {
        ASTReplaceStatement statement;
		replace_stmt_attributes() {
			super();
		}
    }
    
    class call_stmt_attributes {
        ASTCallStatement statement;
		call_stmt_attributes() {
			super();
	    statement = null;
		}
    }
    
    class call_stmt_brace_attributes {
        ASTCallStatement statement;
		call_stmt_brace_attributes() {
			super();
		}
    }
    
    // In effect the attributes for 'expr'.
    /**
	 * isArrayAgg is false in every new holder, as Java defaults booleans. It becomes true only
	 * where something sets it later.
	 *
	 * isArrayAgg starts false. expr, expr_sum, expr_factor and expr_term each carry the same flag,
	 * one per level of the chain in 738 to 742.
	 */
    //locals for rule expr
    class expr_attributes {
        /**
		 * A primitive boolean, so it is false unless a rule sets it.
		 *
		 * isArrayAgg starts false and is only true if the expr rule sets it.
		 */
        boolean isArrayAgg;
		expr_attributes() {
			super();
			isArrayAgg = false;
		}
    }
    
    /**
	 * Starts false; it is separate from the expr_sum and expr_factor holders.
	 */
    class expr_concat_attributes {
        boolean isArrayAgg;
    }
    
    /**
	 * Each expression level has its own holder, so a flag set on one level is not seen by another
	 * unless it is copied across. Like the others, it starts false.
	 */
    class expr_sum_attributes {
        boolean isArrayAgg;
		expr_sum_attributes() {
			super();
		}
    }
    
    /**
	 * Starts false; it is separate from the other expression levels.
	 */
    class expr_factor_attributes {
        boolean isArrayAgg;
		expr_factor_attributes() {
			super();
		}
    }
    
    /**
	 * Starts false; it is the holder for the innermost level of the chain in cases 158 to 162.
	 */
    class expr_term_attributes {
        boolean isArrayAgg;
		expr_term_attributes() {
			super();
		}
    }
    
    class drop_table_attributes {
        ASTDropTableStatement statement;
		
		drop_table_attributes() {
			statement = null;
		}
    }
    
    class create_table_attributes {
        ASTCreateTableStatement statement ;
		
		create_table_attributes() {
			statement = null;
		}
    }
    
    class remote_object_attributes {
        /**
		 * Unlike the name holders, the result is a plain String and not a Token.
		 *
		 * The remote object result is a String, unlike the other holders, which keep a Token or an
		 * AST node.
		 */
        String res;
	  
	  remote_object_attributes() { res = null;}
    }

    class opt_cv_column_attributes {
        ASTVariableDeclarationStatement res;
    }

    class opt_cv_column_list_attributes {
        ASTProcedureParamListClause res ;
    }

    /**
	 * This holder and create_sqlscript2_attributes both keep an ASTCreateProcedureStatement, so
	 * the two levels can pass along the same kind of node.
	 */
    class create_proc_attributes {
        ASTCreateProcedureStatement statement;
    }
    
    class create_sqlscript2_attributes {
        ASTCreateProcedureStatement statement;
    }

    class language_prop_attributes {
        Token res;
    
    language_prop_attributes() {
      this.res = null;
    }
    }
    
    class security_prop_attributes {
        SecurityData res;
    
    security_prop_attributes() {
      this.res = null;
    }
    }

    /**
   * isReadWrite starts true, and only opt_sql_access_prop_action case 0 sets it false. A procedure
   * without this clause is therefore never marked read-only through it.
   *
   * isReadWrite starts as true, unlike the other attribute fields, which start null or false. It
   * is a boxed Boolean, so unboxing it would fail if null were ever stored.
   */
    class opt_sql_access_prop_attributes {
        ASTTableNameExpression res;
        /**
		 * Boxed and preset to true, so a fresh holder reads as read-write until a rule sets it
		 * otherwise. Storing null here would make any read that unboxes it throw
		 * NullPointerException.
		 */
        Boolean isReadWrite = true;   // READ WRITE
    
    opt_sql_access_prop_attributes() {
      this.res = null;
      this.isReadWrite = true;
    }
    }

    class sql_access_prop_attributes {
        ASTTableNameExpression res;
	    
	    sql_access_prop_attributes()
	    {
	      this.res = null;
	    }
    }

    class opt_with_result_view_attributes {
        ASTTableNameExpression res;
    
    opt_with_result_view_attributes()
    {
      this.res = null;
    }
    }

    class with_result_view_attributes {
        ASTTableNameExpression res;
    
    with_result_view_attributes()
    {
      res = null;
    }
    }

    class proc_property_list_attributes {
        ASTCreateProcedureStatement statement;
    
    proc_property_list_attributes()
    {
      this.statement = null;
    }
    }

    /**
	 * Holds the matched Token itself, not text taken from it.
	 */
    class as_is_attributes {
        Token res;
    
    as_is_attributes()
    {
      this.res = null;
    }
    }
    
    class create_procedure_head_attributes {
        ASTCreateProcedureStatement statement;
    }

    class opt_proc_param_list_attributes {
        ASTProcedureParamListClause res;
    }
    
    class proc_param_list_attributes {
        ASTProcedureParamListClause res;
    }

    class proc_param_attributes {
        ASTVariableDeclarationStatement res;
    }

    class proc_param_name_attributes {
        Token res;
    }
    
    class proc_param_name_unquoted_attributes {
        Token res;
    }
    
    
    ////////////////////////////////////////////////////////////////////////////////
    // Attribute and locals holder classes for grammar rules.
    ////////////////////////////////////////////////////////////////////////////////
    /**
	 * Holds a ParameterDirection value, which is null until set.
	 */
    class proc_param_mode_attributes {
		/**
		 * This stays null until one of the rule's actions assigns it.
		 */
		ParameterDirection	res;				// For action processing.
    }
    
    // In effect the attributes for 'data_type'.
    //locals for rule data_type
    class data_type_attributes {
		DataType	res;				// For action processing.
	  
		data_type_attributes(){
			this.res = null;
		}
    }

    class func_data_type_attributes {
		DataType	res;				// For action processing.
    }

    /**
	 * char_varchar through nclob each keep one DataType in res, null until the rule's action sets
	 * it. to_data_type hands these out in 549 to 557, and to_data_type_with_paren in 559 to 563.
	 */
    class char_varchar_attributes {
		DataType	res;				// For action processing.
		char_varchar_attributes() {
			super();
		}
    }

    /**
	 * The char, varchar, nchar, nvarchar and decimal holders all yield a DataType, so callers can
	 * treat their results the same way.
	 */
    class char_attributes {
		DataType	res;				// For action processing.
		char_attributes() {
			super();
		}
    }
    
    class varchar_attributes {
		DataType	res;				// For action processing.
		varchar_attributes() {
			super();
		}
    }
    
    class varchar1_attributes {
		DataType	res;				// For action processing.
    }
    
    class varchar2_attributes {
		DataType	res;				// For action processing.
    }
    
    class varchar3_attributes {
		DataType	res;				// For action processing.
    }

    class nchar_attributes {
		DataType	res;				// For action processing.
		nchar_attributes() {
			super();
		}
    }

    class nvarchar_attributes {
		DataType	res;				// For action processing.
		nvarchar_attributes() {
			super();
		}
    }

    class int_attributes {
		DataType	res;				// For action processing.
		int_attributes() {
			super();
		}
    }

    class decimal_attributes {
		DataType	res;				// For action processing.
		decimal_attributes() {
			super();
		}
    }

    class double_attributes {
		DataType	res;				// For action processing.
		double_attributes() {
			super();
		}
    }

    class timestamp_attributes {
		DataType	res;				// For action processing.
		timestamp_attributes() {
			super();
		}
    }

    class clob_attributes {
		DataType	res;				// For action processing.
		clob_attributes() {
			super();
		}
    }

    class nclob_attributes {
		DataType	res;				// For action processing.
		nclob_attributes() {
			super();
		}
    }

    /**
	 * Values a rule hands up to its parent rule once its actions have run.
	 *
	 * Carries three results at once: the declared variables, the body, and the block scope. All
	 * three are null until assigned, so a reader cannot assume any of them is present just because
	 * the holder exists.
	 *
	 * This holder has no constructor. Its three fields start null through Java's defaults,
	 * matching the explicit nulls in the other holders.
	 */
    class proc_body_attributes {
        /**
		 * Local variable declarations use the parameter-list clause type and are kept apart from
		 * the body statements in body_res.
		 */
        ASTProcedureParamListClause vars_res;
        ASTProcedureBodyClause body_res;
        ASTBlockScope currentBlock;
    }

    class opt_proc_decl_list_attributes {
        ASTProcedureParamListClause vars_res;
    }

    class proc_decl_attributes {
        ASTVariableDeclarationStatementList var_res; 
    
    proc_decl_attributes() {
      this.var_res = null;
    }
    }

    class proc_var_attributes {
        ASTVariableDeclarationStatementList res; 
    
    proc_var_attributes() {
      this.res = null;
    }
    }

    class proc_block_attributes {
        ASTBlockScope currentBlock;
    
    proc_block_attributes() {
      this.currentBlock = null;
    }
    }

    class proc_block_while_attributes {
        ASTBlockScope whileBlock;
    
    proc_block_while_attributes() {
      this.whileBlock = null;
    }
    }

    class proc_block_for_attributes {
        ASTBlockScope forBlock;
    
    proc_block_for_attributes() {
      this.forBlock = null;
    }
    }

    class proc_block_loop_attributes {
        ASTBlockScope loopBlock;
    
    proc_block_loop_attributes() {
      this.loopBlock = null;
    }
    }

    /**
	 * The ELSEIF, ELSE and end actions read the start tokens of the IF, ELSEIF and ELSE blocks.
	 * They use these fields to find and close the right block.
	 *
	 * Attributes of the if rule. The if block, the current and previous ELSEIF blocks and the else
	 * block start null. They are filled as each part is parsed.
	 */
    class proc_if_attributes {
        Token prevElseIf = new Token();
        ASTBlockScope ifBlock;
        ASTBlockScope currentElseifBlock;
        ASTBlockScope prevElseifBlock;
        ASTBlockScope elseBlock;
    
    proc_if_attributes() {
      // prevElseIf starts as an empty Token rather than null. Code can call methods on it before
      // any token has been stored in it.
      this.prevElseIf = new Token();
      this.ifBlock = null;
      this.currentElseifBlock = null;
      this.prevElseifBlock = null;
      this.elseBlock = null;
    }
    }

    /**
   * Result of a FOREACH rule. Both fields stay null unless the iterated name is a declared
   * variable whose type id is "CURSOR".
   *
   * dt1 and variableDeclarationStatement start null and are set while the foreach rule runs.
   */
    class proc_foreach_attributes {
        DataType dt1;
        ASTVariableDeclarationStatement variableDeclarationStatement;
    
    proc_foreach_attributes() {
      this.dt1 = null;
      this.variableDeclarationStatement = null;
    }
    }
    
    /**
   * Column reference text built up piece by piece by column_ref_action.
   *
   * The result is a String, unlike the name holders, which keep Tokens.
   *
   * column_ref keeps its result as a String, whereas name, column_name and the constant rules
   * keep a Token.
   */
    class column_ref_attributes {
        /**
		 * A column reference is carried as a String, while the column_name holder keeps a Token.
		 */
        String res;
		column_ref_attributes() {
			super();
		}
    }
	
    class udt_ref_attributes {
        DataType res;
    }
    
    // In effect the attributes for 'name'.
    /**
	 * The Token-valued results start with res null.
	 */
    class name_attributes {
        Token res;
		
		name_attributes(){
			this.res = null;
		}
    }
    
    class schema_name_attributes {
        Token res;
	    
	    schema_name_attributes(){
	      this.res = null;
	    }
    }
    
    class table_name_attributes {
        Token res;
    }
    
    // In effect the attributes for 'column_name'.
    class column_name_attributes {
        Token res;
		
		column_name_attributes(){
			this.res = null;
		}
    }

    class query_name_attributes {
        Token res;
		query_name_attributes() {
			super();
		}
    }
    
    // In effect the attributes for 'udt_name'.
    class udt_name_attributes {
        Token res;
    }

    // In effect the attributes for 'sharp_name'.
    class sharp_name_attributes {
        Token res;
		sharp_name_attributes() {
			super();
		}
    }
    
    /**
   * Parameter list clause built by base_table_element_list_action; null until that rule's action 0
   * has run.
   *
   * The result stays null until the base_table_element_list rule stores its parameter list
   * clause.
   */
    class base_table_element_list_attributes {
        ASTProcedureParamListClause res; 
	  
	  base_table_element_list_attributes() {
	    res = null;
	  }
    }

    // In effect the attributes for 'base_table_element'.
    class base_table_element_attributes {
        ASTVariableDeclarationStatement res; 
	  
	  base_table_element_attributes() {
	    res = null;
	  }
    }

    // In effect the attributes for 'unique_constraint_def'.
    class unique_constraint_def_attributes {
        /**
		 * Also a raw ArrayList with no element type checking.
		 */
        ArrayList list;
		
		unique_constraint_def_attributes() {
			this.list = null;
		}
    }

    // In effect the attributes for 'column_def'.
    /**
 * Attribute classes carry a rule's result up to the rule that uses it. A Token or AST res stays
 * null until the rule's action assigns it.
 */
    class column_def_attributes {
        ASTVariableDeclarationStatement res;
	  	  
	  column_def_attributes() {
	    res = null;
	  }
    }
    
    // In effect the attributes for 'column_def_opt_list'.
    /**
 * Starts false, so a definition without a key option reports false and the key check never unboxes
 * a null.
 *
 * The key flag starts false, and only a column option sets it. Being a boxed Boolean, it would
 * fail on unboxing if null were stored.
 */
    class column_def_opt_list_attributes {
        /**
		 * A boxed Boolean that starts at false rather than null, so unboxing it before any option
		 * sets it cannot throw.
		 */
        Boolean isKey = false;
		
		column_def_opt_list_attributes() {
			this.isKey = false;
		}
    }

    // In effect the attributes for 'column_def_opt'.
    /**
 * Stays false unless the key alternative's action sets it.
 */
    class column_def_opt_attributes {
        /**
		 * Starts at false for the same reason, so an option that never marks a key still reads as
		 * false.
		 */
        Boolean isKey = false;
		
		column_def_opt_attributes() {
			this.isKey = false;
		}
    }
    
     // In effect the attributes for 'constant'.
     //locals for rule constant
     class constant_attributes {
         Token res;
		    
		    constant_attributes(){
		      this.res = null;
		    }
     }
     
     // In effect the attributes for 'signed_constant'.
     //locals for rule signed_constant
     class signed_constant_attributes {
         Token res;
	    
	    signed_constant_attributes(){
	      this.res = null;
	    }
     }

     // In effect the attributes for 'nstr_const'.
     class nstr_const_attributes {
         Token res;
		nstr_const_attributes() {
			super();
		}
     }

     // In effect the attributes for 'date_const'.
     class date_const_attributes {
         Token res;
     }
     
     // In effect the attributes for 'time_const'.
     class time_const_attributes {
         Token res;
     }
     
     // In effect the attributes for 'timestamp_const'.
     class timestamp_const_attributes {
         Token res;
     }

     // In effect the attributes for 'interval_const'.
     class interval_const_attributes {
         Token res;
     }

     // In effect the attributes for 'int_const'.
     //locals for rule int_const
     class int_const_attributes {
         Token res;
		
		int_const_attributes(){
			this.res = null;
		}
     }
     
     // In effect the attributes for 'bit_const'.
     class bit_const_attributes {
         Token res;
     }
     
     // In effect the attributes for 'hex_const'.
     class hex_const_attributes {
         Token res;
     }

     // In effect the attributes for 'real_const'.
     //locals for rule real_const
     class real_const_attributes {
         Token res;
		
		real_const_attributes(){
			this.res = null;
		}
     }

     // In effect the attributes for 'bstr_const'.
     class bstr_const_attributes {
         Token res;
     }
     
     /**
 * sign holds the token before the integer, kept apart from the value in res.
 *
 * The sign token is kept apart from the number token in res. Cases 683 and 691 hand this
 * object out for the min and max values.
 */
     class signed_int_const_attributes {
         Token res;
         /**
		 * The sign is held as its own token next to the number token in res, so code that needs
		 * the signed value has to look at both fields.
		 */
         Token sign;
		signed_int_const_attributes() {
			super();
		}
     }
     
     // In effect the attributes for 'str_const'.
     //locals for rule str_const
     class str_const_attributes {
         Token res;
	  
	  str_const_attributes(){
	    this.res = null;
	  }
     }

     // In effect the attributes for 'param'.
     class param_attributes {
         Token res;
		param_attributes() {
			super();
		}
     }

     class table_variable_attributes {
         Token res;
      
      table_variable_attributes(){
        this.res = null;
      }
     }

     
    // ================================================================
    //  local_attributes
    // ================================================================

    /**
	 * Like every nested class here, this is an inner class and not static. Each instance keeps a
	 * reference to the resolver that made it and can only be created from an instance method such
	 * as createFrame0.
	 */
    class sql_locals {
       ddl_attributes          NT_ddl1;
       /**
		 * The holder is created here so that case 2 always finds a non-null NT_ddl1 to bind, even
		 * before anything has been stored in it.
		 */
       sql_locals(){
           NT_ddl1 = new ddl_attributes();
          
       }
    }
    
    class dml_locals {
        select_stmt_attributes          NT_select_stmt1;
        select_into_stmt_attributes     NT_select_into_stmt1;
        insert_stmt_attributes          NT_insert_stmt1;
        delete_stmt_attributes          NT_delete_stmt1;
        update_stmt_attributes          NT_update_stmt1;
        replace_stmt_attributes         NT_replace_stmt1;
        call_stmt_attributes            NT_call_stmt1;
        call_stmt_brace_attributes      NT_call_stmt_brace1;
        merge_delta_stmt_attributes     NT_merge_delta_stmt1;
        load_stmt_attributes            NT_load_stmt1;
        unload_stmt_attributes          NT_unload_stmt1;
        
        select_stmt_attributes          select_stmt;
        select_into_stmt_attributes     select_into_stmt;
        insert_stmt_attributes          insert_stmt;
        delete_stmt_attributes          delete_stmt;
        update_stmt_attributes          update_stmt;
        replace_stmt_attributes         replace_stmt;
        call_stmt_attributes            call_stmt;
        call_stmt_brace_attributes      call_stmt_brace;
        merge_delta_stmt_attributes     merge_delta_stmt;
        load_stmt_attributes            load_stmt;
        unload_stmt_attributes          unload_stmt;
        dml_locals() {
            NT_select_stmt1             = new select_stmt_attributes();
            NT_select_into_stmt1        = new select_into_stmt_attributes();
            NT_insert_stmt1             = new insert_stmt_attributes();
            NT_delete_stmt1             = new delete_stmt_attributes();
            NT_update_stmt1             = new update_stmt_attributes();
            NT_replace_stmt1            = new replace_stmt_attributes();
            NT_call_stmt1               = new call_stmt_attributes();
            NT_call_stmt_brace1         = new call_stmt_brace_attributes();
            NT_merge_delta_stmt1        = new merge_delta_stmt_attributes();
            NT_load_stmt1               = new load_stmt_attributes();
            NT_unload_stmt1             = new unload_stmt_attributes();
            
            select_stmt                 = new select_stmt_attributes();
            select_into_stmt            = new select_into_stmt_attributes();
            insert_stmt                 = new insert_stmt_attributes();
            delete_stmt                 = new delete_stmt_attributes();
            update_stmt                 = new update_stmt_attributes();
            replace_stmt                = new replace_stmt_attributes();
            call_stmt                   = new call_stmt_attributes();
            call_stmt_brace             = new call_stmt_brace_attributes();
            merge_delta_stmt            = new merge_delta_stmt_attributes();
            load_stmt                   = new load_stmt_attributes();
            unload_stmt                 = new unload_stmt_attributes();
        }
    }
    
    // In effect the locals for 'table_ref'. Used with the attributes in the
    // resolver-specific action classes to store local variables.
    class table_ref_locals {
        name_attributes         name1;
        name_attributes         name2;
        name_attributes         name3;
        /**
		 * All holders are created up front so actions can read name1.res and the other parts
		 * without a null check on the holder itself. The token inside stays null until a name
		 * sub-rule sets it.
		 */
        table_ref_locals(){
           name1 = new name_attributes();
           name2 = new name_attributes();
           name3 = new name_attributes();
        }
    }
    
    @SuppressWarnings("unused")
    class proc_data_type_locals {
        func_data_type_attributes    c1;
        udt_ref_attributes           c2;
        opt_cv_column_list_attributes NT_opt_cv_column_list1;

        /**
		 * Every child holder is created up front, as in the other locals classes. Actions can then
		 * read or write fields such as c1.res without null checks.
		 */
        proc_data_type_locals(){
           c1 = new func_data_type_attributes();
           c2 = new udt_ref_attributes();
           NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
        }
    }
    
    
    /**
     * Locals classes create their child attribute holders eagerly in the constructor. A child
     * frame built from these locals (case 1018) therefore always receives a non-null holder to
     * write into.
     */
    class start_task_stmt_locals {
        table_ref_attributes NT_table_ref28;

        start_task_stmt_locals(){
           NT_table_ref28 = new table_ref_attributes();
        }
    }

    /**
     * Four separate slots, one for each string constant or name position in a key-value pair. Case
     * 1025 fills NT_str_const23, case 1026 fills NT_str_const24, case 1027 fills NT_name53 and
     * case 1028 fills NT_str_const25.
     */
    class task_parameter_key_value_locals {
        str_const_attributes     NT_str_const23;
        str_const_attributes     NT_str_const24;
        name_attributes          NT_name53;
        str_const_attributes     NT_str_const25;

        task_parameter_key_value_locals(){
        	NT_str_const23 = new str_const_attributes();
        	NT_str_const24 = new str_const_attributes();
        	NT_name53 = new name_attributes();
        	NT_str_const25 = new str_const_attributes();
        }
    }
    
    @SuppressWarnings("unused")
    class ddl_locals {
        create_proc_attributes          NT_create_proc1;
        create_proc_attributes          create_proc;
        
        ddl_locals(){
           NT_create_proc1 = new create_proc_attributes();
           create_proc = new create_proc_attributes();
        }
    }
    
    @SuppressWarnings("unused")
    class select_stmt_no_option_locals {
        subquery_no_parens_attributes    NT_subquery_no_parens11;
        subquery_with_parens_attributes  NT_subquery_with_parens26;
        subquery_no_parens_attributes    subquery_no_parens;
        subquery_with_parens_attributes  subquery_with_parens;;
        select_stmt_no_option_locals(){
        	NT_subquery_no_parens11 = new subquery_no_parens_attributes();
        	NT_subquery_with_parens26 = new subquery_with_parens_attributes();
        	subquery_no_parens = new subquery_no_parens_attributes();
        	subquery_with_parens = new subquery_with_parens_attributes();
        }
    }
    
    @SuppressWarnings("unused")
    /**
	 * Every slot is allocated up front, so a case can hand the field to an action without a null
	 * check. 838 fills subquery_no_parens and 864 fills subquery_with_parens.
	 */
    class select_stmt_locals {

		subquery_no_parens_attributes NT_subquery_no_parens3 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens21 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
;
        select_stmt_locals(){
        	NT_subquery_no_parens3 = new subquery_no_parens_attributes();
        	NT_subquery_with_parens21 = new subquery_with_parens_attributes();
        	subquery_no_parens = new subquery_no_parens_attributes();
        	subquery_with_parens = new subquery_with_parens_attributes();
        }
    }
    
    @SuppressWarnings("unused")
    /**
	 * Slots are allocated eagerly for the same reason. 867 fills subquery_no_parens, 868
	 * subquery_with_parens, 869 NT_table_ref15 and 870 column_name_list.
	 */
    class select_into_stmt_locals {

		subquery_no_parens_attributes NT_subquery_no_parens4 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens22 = new subquery_with_parens_attributes();
		table_ref_attributes NT_table_ref15 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list6 = new column_name_list_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
;
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
;
        select_into_stmt_locals(){
        	NT_subquery_no_parens4 = new subquery_no_parens_attributes();
        	NT_subquery_with_parens22 = new subquery_with_parens_attributes();
        	NT_table_ref15 = new table_ref_attributes();
        	NT_column_name_list6 = new column_name_list_attributes();
        	column_name_list = new column_name_list_attributes();
        	subquery_no_parens = new subquery_no_parens_attributes();
        	subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    /**
     * The locals of lock_table_stmt. Case 1014 creates them, and case 1015 fills the table_ref
     * slot.
     */
    class lock_table_stmt_locals {
        table_ref_attributes             NT_table_ref27;

        lock_table_stmt_locals() {
            NT_table_ref27 = new table_ref_attributes();
        }
    }
    
    @SuppressWarnings("unused")
    class subquery_with_parens_locals {
        subquery_no_parens_attributes    NT_subquery_no_parens1;
        subquery_with_parens_attributes  NT_subquery_with_parens6;
        subquery_no_parens_attributes    subquery_no_parens;
        subquery_with_parens_attributes  subquery_with_parens;;
        subquery_with_parens_locals(){
        	NT_subquery_no_parens1 = new subquery_no_parens_attributes();
        	NT_subquery_with_parens6 = new subquery_with_parens_attributes();
        	subquery_no_parens = new subquery_no_parens_attributes();
        	subquery_with_parens = new subquery_with_parens_attributes();
        }
    }
    
    @SuppressWarnings("unused")
    class subquery_no_parens_locals {
        subquery_attributes              NT_subquery1;
        subquery_set_select_attributes   NT_subquery_set_select3;
        subquery_attributes              subquery;
        subquery_set_select_attributes   subquery_set_select;;
        subquery_no_parens_locals() {
        	NT_subquery1 = new subquery_attributes();
        	NT_subquery_set_select3 = new subquery_set_select_attributes();
        	subquery = new subquery_attributes();
        	subquery_set_select = new subquery_set_select_attributes();
        }
    }
    
    class subquery_set_select_locals {
        subquery_attributes              NT_subquery2;
        subquery_with_parens_attributes  NT_subquery_with_parens4;
        subquery_attributes              subquery;
        subquery_with_parens_attributes  subquery_with_parens;;
        subquery_set_select_locals() {
        	NT_subquery2 = new subquery_attributes();
        	NT_subquery_with_parens4 = new subquery_with_parens_attributes();
        	subquery = new subquery_attributes();
        	subquery_with_parens = new subquery_with_parens_attributes();
        }
    }
    
    @SuppressWarnings("unused")
    class subquery_select_locals {
        select_clause_attributes         NT_select_clause1;
        into_clause_attributes           NT_into_clause1;
        select_clause_attributes         select_clause ;
        subquery_select_locals() {
        	NT_select_clause1 = new select_clause_attributes();
        	NT_into_clause1 = new into_clause_attributes();
        	select_clause = new select_clause_attributes();
    	}
    }
    
    class subquery_locals {
        subquery_select_attributes       NT_subquery_select1;
        subquery_set_select_attributes   NT_subquery_set_select1;
        subquery_with_parens_attributes  NT_subquery_with_parens5;
        subquery_set_select_attributes   NT_subquery_set_select2;
        subquery_select_attributes       subquery_select;
        subquery_with_parens_attributes  subquery_with_parens;;
        subquery_locals() {
        	NT_subquery_select1 = new subquery_select_attributes();
        	NT_subquery_set_select1 = new subquery_set_select_attributes();
        	NT_subquery_with_parens5 = new subquery_with_parens_attributes();
        	NT_subquery_set_select2 = new subquery_set_select_attributes();
        	subquery_select = new subquery_select_attributes();
        	subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    /**
	 * One slot per occurrence, created by 853. 854 fills the int constant, 855 and 857 fill two
	 * separate params, and 856 fills the string constant. The two params never share an object.
	 */
    class timetravel_clause_locals {

		int_const_attributes NT_int_const35 = new int_const_attributes();
		param_attributes NT_param20 = new param_attributes();
		str_const_attributes NT_str_const22 = new str_const_attributes();
		param_attributes NT_param21 = new param_attributes();
        timetravel_clause_locals() {
        	NT_int_const35 = new int_const_attributes();
        	NT_param20 = new param_attributes();
        	NT_str_const22 = new str_const_attributes();
        	NT_param21 = new param_attributes();
        }
    }

    class expr_alias_locals {
        expr_attributes             NT_expr14;
        name_attributes             NT_name27;
        name_attributes             NT_name28;
        expr_alias_locals() {
            NT_expr14 = new expr_attributes();
            NT_name27 = new name_attributes();
            NT_name28 = new name_attributes();
        }
    }

    class xml_attr_para_list_locals {
        expr_attributes             NT_expr46;
        expr_attributes             NT_expr47;
        expr_attributes             NT_expr48;
        expr_attributes             NT_expr49;
        xml_attr_para_list_locals() {
        	NT_expr46 = new expr_attributes();
        	NT_expr47 = new expr_attributes();
        	NT_expr48 = new expr_attributes();
        	NT_expr49 = new expr_attributes();
        }
    }

    class xml_name_para_list_locals {
        expr_attributes             NT_expr50;
        expr_attributes             NT_expr51;
        expr_attributes             NT_expr52;
        expr_attributes             NT_expr53;
        xml_name_para_list_locals() {
        	NT_expr50 = new expr_attributes();
        	NT_expr51 = new expr_attributes();
        	NT_expr52 = new expr_attributes();
        	NT_expr53 = new expr_attributes();
        }
    }
    
    class into_clause_locals {
        column_name_list_attributes      NT_column_name_list2;
        column_name_list_attributes      column_name_list;
        into_clause_locals() {
        	NT_column_name_list2 = new column_name_list_attributes();
        	column_name_list = new column_name_list_attributes();
        }
    }
    
    class hint_stmt_locals {
        table_ref_attributes             NT_table_ref4;
        table_ref_attributes             NT_table_ref7;
        table_ref_attributes             NT_table_ref8;
        table_ref_attributes             NT_table_ref9;
        hint_stmt_locals() {
        	NT_table_ref4 = new table_ref_attributes();
        	NT_table_ref7 = new table_ref_attributes();
        	NT_table_ref8 = new table_ref_attributes();
        	NT_table_ref9 = new table_ref_attributes();
        }
    }
    
    class hint_table_list_locals {
        table_ref_attributes             NT_table_ref5;
        table_ref_attributes             NT_table_ref6;
        hint_table_list_locals() {
        	NT_table_ref5 = new table_ref_attributes();
        	NT_table_ref6 = new table_ref_attributes();
        }
    }
    
    /**
	 * The locals for the volume_id rule, read by case 430.
	 */
    class volume_id_locals {
        int_const_attributes             NT_int_const28;
		
		volume_id_locals() {
			// As with sql_locals, the holder is created up front, so case 430 never binds a null
			// NT_int_const28.
			NT_int_const28 = new int_const_attributes();
		}
    }
    
    class opt_column_alias_locals {
        column_name_attributes           NT_column_name4;
        column_name_attributes           NT_column_name5;
        opt_column_alias_locals() {
        	NT_column_name4 = new column_name_attributes();
        	NT_column_name5 = new column_name_attributes();
        }
    }

	/**
	 * Each *_locals class creates all its attribute holders in field initializers, so no holder
	 * field is null on a new instance. The values inside them (res, statement, list) start null
	 * until something fills them.
	 */
	class to_data_type_with_paren_locals {
		/**
		 * There is one holder for each character or decimal type. A holder that was not filled
		 * still has a null res, so code must read the one that matches the parsed type.
		 */
		decimal_attributes NT_decimal3 = new decimal_attributes();
		char_attributes NT_char2 = new char_attributes();
		nchar_attributes NT_nchar3 = new nchar_attributes();
		nvarchar_attributes NT_nvarchar3 = new nvarchar_attributes();
		varchar_attributes NT_varchar2 = new varchar_attributes();
	}

	class dayofmonth_func_locals {
		expr_attributes NT_expr55 = new expr_attributes();
	}

	class month_func_locals {
		expr_attributes NT_expr56 = new expr_attributes();
	}

	class year_func_locals {
		expr_attributes NT_expr57 = new expr_attributes();
	}

	class hour_func_locals {
		expr_attributes NT_expr58 = new expr_attributes();
	}

	class minute_func_locals {
		expr_attributes NT_expr59 = new expr_attributes();
	}

	class second_func_locals {
		expr_attributes NT_expr60 = new expr_attributes();
	}

	class drop_table_locals {
		table_ref_attributes tab_ref1 = new table_ref_attributes();
		/**
		 * tab_ref1 and NT_table_ref32 are separate holders of the same type, and a value stored in
		 * one is not visible through the other.
		 */
		table_ref_attributes NT_table_ref32 = new table_ref_attributes();
	    drop_table_locals(){
	        tab_ref1 = new table_ref_attributes();
	        NT_table_ref32 = new table_ref_attributes();
		}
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

	class remote_object_locals {
		/**
		 * Nine independent name holders. Any holder that was not filled keeps a null res.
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
	    remote_object_locals(){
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

	class opt_base_table_element_list_locals {
		column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();
		base_table_element_list_attributes NT_base_table_element_list1 = new base_table_element_list_attributes();
	}

	class create_replica_option_locals {
		int_const_attributes NT_int_const52 = new int_const_attributes();
	}

	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const53 = new int_const_attributes();
	}

	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const54 = new int_const_attributes();
	}

	class range_restriction_clause_locals {
		str_const_attributes NT_str_const21 = new str_const_attributes();
	}

	class with_list_element_locals {
		query_name_attributes NT_query_name1 = new query_name_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list2 = new opt_column_name_list_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens20 = new subquery_with_parens_attributes();
	}

	class opt_parameter_key_value_locals {
		str_const_attributes NT_str_const3 = new str_const_attributes();
		str_const_attributes NT_str_const4 = new str_const_attributes();
		name_attributes NT_name35 = new name_attributes();
		str_const_attributes NT_str_const7 = new str_const_attributes();
	}

	class opt_parameter_value_list_locals {
		str_const_attributes NT_str_const5 = new str_const_attributes();
		str_const_attributes NT_str_const6 = new str_const_attributes();
	}

	class table_create_option_locals {
		table_ref_attributes NT_table_ref35 = new table_ref_attributes();
		select_stmt_no_option_attributes NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();
		int_const_attributes NT_int_const44 = new int_const_attributes();
		int_const_attributes NT_int_const49 = new int_const_attributes();
		int_const_attributes NT_int_const50 = new int_const_attributes();
		name_attributes NT_name54 = new name_attributes();
		name_attributes NT_name55 = new name_attributes();
		name_attributes NT_name56 = new name_attributes();
		int_const_attributes NT_int_const51 = new int_const_attributes();
	}

	class series_reference_locals {
		table_ref_attributes NT_table_ref11 = new table_ref_attributes();
	}

	class series_key_locals {
		column_name_list_attributes NT_column_name_list5 = new column_name_list_attributes();
	}

	class series_interval_const_value_locals {
		int_const_attributes NT_int_const29 = new int_const_attributes();
		real_const_attributes NT_real_const4 = new real_const_attributes();
		str_const_attributes NT_str_const13 = new str_const_attributes();
	}

	class series_minvalue_locals {
		str_const_attributes NT_str_const14 = new str_const_attributes();
		int_const_attributes NT_int_const30 = new int_const_attributes();
		real_const_attributes NT_real_const5 = new real_const_attributes();
		signed_int_const_attributes NT_signed_int_const1 = new signed_int_const_attributes();
	}

	class series_maxvalue_locals {
		str_const_attributes NT_str_const15 = new str_const_attributes();
		int_const_attributes NT_int_const31 = new int_const_attributes();
		real_const_attributes NT_real_const8 = new real_const_attributes();
		signed_int_const_attributes NT_signed_int_const2 = new signed_int_const_attributes();
	}

	class series_period_locals {
		column_ref_attributes NT_column_ref3 = new column_ref_attributes();
	}

	class opt_series_column_name_locals {
		column_ref_attributes NT_column_ref4 = new column_ref_attributes();
	}

	class series_calendar_locals {
		nstr_const_attributes NT_nstr_const3 = new nstr_const_attributes();
	}

	class opt_series_calendar_table_locals {
		table_ref_attributes NT_table_ref12 = new table_ref_attributes();
	}

	class partition_locals {
		/**
		 * Five separate expression holders. Filling one leaves the other four unchanged.
		 */
		expr_attributes NT_expr72 = new expr_attributes();
		expr_attributes NT_expr73 = new expr_attributes();
		expr_attributes NT_expr74 = new expr_attributes();
		expr_attributes NT_expr75 = new expr_attributes();
		expr_attributes NT_expr76 = new expr_attributes();
		str_const_attributes NT_str_const34 = new str_const_attributes();
	}

	class num_partitions_locals {
		int_const_attributes NT_int_const45 = new int_const_attributes();
	}

	class range_locals {
		int_const_attributes NT_int_const46 = new int_const_attributes();
		int_const_attributes NT_int_const47 = new int_const_attributes();
		str_const_attributes NT_str_const31 = new str_const_attributes();
		str_const_attributes NT_str_const32 = new str_const_attributes();
		int_const_attributes NT_int_const48 = new int_const_attributes();
		str_const_attributes NT_str_const33 = new str_const_attributes();
	}

	class location_locals {
		str_const_attributes NT_str_const35 = new str_const_attributes();
	}

	class expr_list_locals {
		expr_attributes NT_expr12 = new expr_attributes();
		expr_attributes NT_expr13 = new expr_attributes();
	}

	class opt_collate_locals {
		name_attributes NT_name10 = new name_attributes();
	}

	class fulltext_elem_locals {
		column_name_attributes NT_column_name23 = new column_name_attributes();
		str_const_attributes NT_str_const28 = new str_const_attributes();
		real_const_attributes NT_real_const9 = new real_const_attributes();
		str_const_attributes NT_str_const29 = new str_const_attributes();
		str_const_attributes NT_str_const30 = new str_const_attributes();
	}

	class language_subrule_locals {
		column_name_attributes NT_column_name22 = new column_name_attributes();
	}

	class every_clause_locals {
		int_const_attributes NT_int_const41 = new int_const_attributes();
	}

	class after_clause_locals {
		int_const_attributes NT_int_const42 = new int_const_attributes();
	}

	class possible_language_locals {
		str_const_attributes NT_str_const27 = new str_const_attributes();
	}

	class opt_cv_column_locals {
		column_name_attributes NT_column_name1 = new column_name_attributes();
		data_type_attributes NT_data_type2 = new data_type_attributes();
		column_name_attributes column_name = new column_name_attributes();
		data_type_attributes data_type = new data_type_attributes();
	    opt_cv_column_locals(){
	        NT_column_name1 = new column_name_attributes();
	        NT_data_type2 = new data_type_attributes();
	        column_name = new column_name_attributes();
	        data_type = new data_type_attributes();
		}
	}

	class opt_cv_column_list_locals {
		/**
		 * element1 and elementN are distinct holders, so the first column and later ones are kept
		 * apart.
		 */
		opt_cv_column_attributes element1 = new opt_cv_column_attributes();
		opt_cv_column_attributes elementN = new opt_cv_column_attributes();
	}

	class create_proc_locals {
		create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
		/**
		 * This is a second holder of the same type as the one above. A value written into one is
		 * not visible through the other, so readers must use the field that was actually filled.
		 */
		create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
	}

	class create_sqlscript2_locals {
		/**
		 * head1/ai1/body1 and ppl1/ai2/body2 are separate objects, so results stored in one set
		 * are not seen through the other.
		 */
		create_procedure_head_attributes head1 = new create_procedure_head_attributes();
		as_is_attributes ai1 = new as_is_attributes();
		proc_body_attributes body1 = new proc_body_attributes();
		
		proc_property_list_attributes ppl1 = new proc_property_list_attributes();
		as_is_attributes ai2 = new as_is_attributes();
		proc_body_attributes body2 = new proc_body_attributes();
    /**
     * All holders are created up front so sub-rule actions write into existing objects. The res
     * fields inside them start null.
     */
    create_sqlscript2_locals() { head1=new create_procedure_head_attributes(); ai1=new as_is_attributes(); body1=new proc_body_attributes(); ppl1=new proc_property_list_attributes(); ai2=new as_is_attributes(); body2=new proc_body_attributes(); }	}

	/**
   * Each sub-rule has two holders, but the action reads only the unprefixed one.
   */
	class opt_sql_access_prop_locals {
		sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();
		sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();
    opt_sql_access_prop_locals() { NT_sql_access_prop1=new sql_access_prop_attributes(); sql_access_prop=new sql_access_prop_attributes(); }	}

	class sql_access_prop_locals {
		opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();
		opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();
     sql_access_prop_locals() { NT_opt_with_result_view1=new opt_with_result_view_attributes(); opt_with_result_view=new opt_with_result_view_attributes(); }	}

	class opt_with_result_view_locals {
		with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();
		with_result_view_attributes with_result_view = new with_result_view_attributes();
     opt_with_result_view_locals() { NT_with_result_view1=new with_result_view_attributes(); with_result_view=new with_result_view_attributes(); }	}

	class with_result_view_locals {
		table_ref_attributes NT_table_ref42 = new table_ref_attributes();
		table_ref_attributes table_ref = new table_ref_attributes();
     with_result_view_locals() { NT_table_ref42=new table_ref_attributes(); table_ref=new table_ref_attributes(); }	}

	class proc_property_list_locals {
		language_prop_attributes NT_language_prop1 = new language_prop_attributes();
		security_prop_attributes sp1 = new security_prop_attributes();
		schema_name_attributes schema1 = new schema_name_attributes();
		/**
		 * osap1 and osap3 each start with isReadWrite set to true, independently of each other.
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

	class create_procedure_head_locals {
		table_ref_attributes NT_table_ref1 = new table_ref_attributes();
		opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
		table_ref_attributes table_ref = new table_ref_attributes();
		opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();
     create_procedure_head_locals() { NT_table_ref1=new table_ref_attributes(); NT_opt_proc_param_list1=new opt_proc_param_list_attributes(); table_ref=new table_ref_attributes(); opt_proc_param_list=new opt_proc_param_list_attributes(); }	}

	class opt_proc_param_list_locals {
		proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();
		proc_param_list_attributes proc_param_list = new proc_param_list_attributes();
     opt_proc_param_list_locals() { NT_proc_param_list1=new proc_param_list_attributes(); proc_param_list=new proc_param_list_attributes(); }	}

	class proc_param_list_locals {
		/**
		 * param1 and paramN are distinct holders, so storing a later parameter does not overwrite
		 * the first one's declaration.
		 */
		proc_param_attributes param1 = new proc_param_attributes();
		proc_param_attributes paramN = new proc_param_attributes();
     proc_param_list_locals() { param1=new proc_param_attributes(); paramN=new proc_param_attributes(); }	}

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

/*
 * Holds the attribute and local holders for each grammar rule and the action frames that build AST
 * nodes through the creation factory while a rule is resolved.
 */

	// In effect the locals for 'unicode_schema_column_ref'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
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

		/**
		 * Every holder exists from construction, so a frame that uses only some of them still
		 * leaves none null.
		 */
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

	// In effect the locals for 'db_identified_unicode_schema_column_ref'. Used
	// with the attributes in the resolver-specific action classes to store
	// local variables.
	class db_identified_unicode_schema_column_ref_locals {
		name_attributes NT_name25;
		name_attributes NT_name26;

		db_identified_unicode_schema_column_ref_locals() {
			NT_name25 = new name_attributes();
			NT_name26 = new name_attributes();
		}
	}

	// In effect the locals for 'temp_table_ref'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
	class temp_table_ref_locals {
		sharp_name_attributes NT_sharp_name1;

		temp_table_ref_locals() {
			NT_sharp_name1 = new sharp_name_attributes();
		}
	}

	// In effect the locals for 'unicode_schema_temp_table_ref'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class unicode_schema_temp_table_ref_locals {
		sharp_name_attributes NT_sharp_name2;
		sharp_name_attributes NT_sharp_name3;

		unicode_schema_temp_table_ref_locals() {
			NT_sharp_name2 = new sharp_name_attributes();
			NT_sharp_name3 = new sharp_name_attributes();
		}
	}

	// In effect the locals for 'db_identified_unicode_schema_temp_table_ref'.
	// Used with the attributes in the resolver-specific action classes to
	// store local variables.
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

	// In effect the locals for 'udt_ref'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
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

		/**
		 * All nine holders are allocated at construction whether or not the parsed form uses them.
		 */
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

	// In effect the locals for 'schema_name'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class schema_name_locals {
		name_attributes NT_name66;
		name_attributes name;

		schema_name_locals() {
			NT_name66 = new name_attributes();
			name = new name_attributes();
		}
	}

	// In effect the locals for 'table_name'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class table_name_locals {
		name_attributes NT_name31;
		name_attributes name;

		table_name_locals() {
			NT_name31 = new name_attributes();
			name = new name_attributes();
		}
	}

	// In effect the locals for 'column_name'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class column_name_locals {
		name_attributes NT_name11;
		name_attributes name;

		column_name_locals() {
			NT_name11 = new name_attributes();
			name = new name_attributes();
		}
	}

	// In effect the locals for 'query_name'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class query_name_locals {
		name_attributes NT_name52;
		name_attributes name;

		query_name_locals() {
			NT_name52 = new name_attributes();
			name = new name_attributes();
		}
	}

	// In effect the locals for 'str_const2_list'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
	class str_const2_list_locals {
		str_const_attributes NT_str_const8;
		str_const_attributes NT_str_const9;

		str_const2_list_locals() {
			NT_str_const8 = new str_const_attributes();
			NT_str_const9 = new str_const_attributes();
		}
	}

	// In effect the locals for 'sharp_name'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class sharp_name_locals {
		name_attributes NT_name4;
		name_attributes name;

		sharp_name_locals() {
			NT_name4 = new name_attributes();
			name = new name_attributes();
		}
	}

	// In effect the locals for 'base_table_element_list'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class base_table_element_list_locals {
		base_table_element_attributes element1;
		base_table_element_attributes elementN;

		/**
		 * element1 and elementN are separate holders, so filling the later element does not
		 * overwrite the first.
		 */
		base_table_element_list_locals() {
			element1 = new base_table_element_attributes();
			elementN = new base_table_element_attributes();
		}
	}

	// In effect the locals for 'base_table_element'. Used with the attributes
	// in the resolver-specific action classes to store local variables.
	class base_table_element_locals {
		column_def_attributes NT_column_def1;
		column_def_attributes column_def;

		base_table_element_locals() {
			NT_column_def1 = new column_def_attributes();
			column_def = new column_def_attributes();
		}
	}

	// In effect the locals for 'table_def'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class table_def_locals {
		unique_constraint_def_attributes NT_unique_constraint_def1;
		column_name_list_attributes NT_column_name_list18;

		table_def_locals() {
			NT_unique_constraint_def1 = new unique_constraint_def_attributes();
			NT_column_name_list18 = new column_name_list_attributes();
		}
	}

	// In effect the locals for 'unique_constraint_def'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list17;
		column_name_list_attributes column_name_list;

		unique_constraint_def_locals() {
			NT_column_name_list17 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	// In effect the locals for 'references_spec'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
	class references_spec_locals {
		table_ref_attributes NT_table_ref34;
		column_name_list_attributes NT_column_name_list16;

		references_spec_locals() {
			NT_table_ref34 = new table_ref_attributes();
			NT_column_name_list16 = new column_name_list_attributes();
		}
	}

	// In effect the locals for 'expr_tscript_arg'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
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

	// In effect the locals for 'expr_tscript_param_table_arg'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name29;
		name_attributes NT_name30;

		expr_tscript_param_table_arg_locals() {
			NT_name29 = new name_attributes();
			NT_name30 = new name_attributes();
		}
	}

	// In effect the locals for 'column_def'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	/**
 * Locals hold the attributes of child rules, which the action reads once they have been filled.
 */
	class column_def_locals {
	column_name_attributes NT_column_name21 = new column_name_attributes();
	data_type_attributes NT_data_type3 = new data_type_attributes();
	/**
	 * The action reads column_name, data_type and isKey. The NT_ fields beside them are not read
	 * by it.
	 *
	 * This field is typed as the opt-list attribute holder, not a Boolean. Its isKey flag
	 * starts false until the option list sets it.
	 */
	column_def_opt_list_attributes isKey = new column_def_opt_list_attributes(); 
	column_name_attributes column_name = new column_name_attributes();
	data_type_attributes data_type = new data_type_attributes();

		column_def_locals() {
			NT_column_name21 = new column_name_attributes();
			NT_data_type3 = new data_type_attributes();
			isKey = new column_def_opt_list_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}

	// In effect the locals for 'column_def_opt_list'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class column_def_opt_list_locals {
	/**
		 * Holds the single option's key flag, read by the list, and starts false.
		 */
	column_def_opt_attributes isKey = new column_def_opt_attributes();

		column_def_opt_list_locals() {
			isKey = new column_def_opt_attributes();
		}
	}

	// In effect the locals for 'column_def_fuzzy_search_mode'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class column_def_fuzzy_search_mode_locals {
		str_const_attributes NT_str_const26;

		column_def_fuzzy_search_mode_locals() {
			NT_str_const26 = new str_const_attributes();
		}
	}

	// In effect the locals for 'column_def_memory_threshold'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const43;

		column_def_memory_threshold_locals() {
			NT_int_const43 = new int_const_attributes();
		}
	}

	// In effect the locals for 'opt_boundary_spec'. Used with the attributes
	// in the resolver-specific action classes to store local variables.
	class opt_boundary_spec_locals {
		int_const_attributes NT_int_const40;

		opt_boundary_spec_locals() {
			NT_int_const40 = new int_const_attributes();
		}
	}

	// In effect the locals for 'upper_boundary'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
	class upper_boundary_locals {
		int_const_attributes NT_int_const39;

		upper_boundary_locals() {
			NT_int_const39 = new int_const_attributes();
		}
	}

	// In effect the locals for 'generation'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class generation_locals {
		expr_attributes NT_expr71;

		generation_locals() {
			NT_expr71 = new expr_attributes();
		}
	}

	// In effect the locals for 'opt_seq_reset_query'. Used with the attributes
	// in the resolver-specific action classes to store local variables.
	class opt_seq_reset_query_locals {
		select_stmt_no_option_attributes NT_select_stmt_no_option1;

		opt_seq_reset_query_locals() {
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
		}
	}

	// In effect the locals for 'basic_seq_spec'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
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

	// In effect the locals for 'seq_spec_start_with'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class seq_spec_start_with_locals {
		signed_constant_attributes NT_signed_constant7;

		seq_spec_start_with_locals() {
			NT_signed_constant7 = new signed_constant_attributes();
		}
	}

	// In effect the locals for 'opt_def_value'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
	class opt_def_value_locals {
		signed_constant_attributes NT_signed_constant3;

		opt_def_value_locals() {
			NT_signed_constant3 = new signed_constant_attributes();
		}
	}

	// In effect the locals for 'const_param_expr'. Used with the attributes
	// in the resolver-specific action classes to store local variables.
	class const_param_expr_locals {
		constant_attributes NT_constant2;
		param_attributes NT_param1;

		const_param_expr_locals() {
			NT_constant2 = new constant_attributes();
			NT_param1 = new param_attributes();
		}
	}

	// In effect the locals for 'signed_const_param_expr'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class signed_const_param_expr_locals {
		signed_constant_attributes NT_signed_constant2;
		param_attributes NT_param3;

		signed_const_param_expr_locals() {
			NT_signed_constant2 = new signed_constant_attributes();
			NT_param3 = new param_attributes();
		}
	}

	// In effect the locals for 'constant'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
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
		 * Each constant kind has its own holder, allocated even when the parsed constant is of a
		 * different kind. Unused holders keep a null token.
		 */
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

	// In effect the locals for 'signed_constant'. Used with the attributes in
	// the resolver-specific action classes to store local variables.
	class signed_constant_locals {
	constant_attributes NT_constant1 = new constant_attributes();
	int_const_attributes NT_int_const26 = new int_const_attributes();
	real_const_attributes NT_real_const2 = new real_const_attributes();
	constant_attributes constant = new constant_attributes(); 
	int_const_attributes int_const = new int_const_attributes(); 
	real_const_attributes real_const = new real_const_attributes();

		/**
		 * Allocating every holder lets an action read whichever one matched without guarding
		 * against a missing holder.
		 */
		signed_constant_locals() {
			NT_constant1 = new constant_attributes();
			NT_int_const26 = new int_const_attributes();
			NT_real_const2 = new real_const_attributes();
			constant = new constant_attributes();
			int_const = new int_const_attributes();
			real_const = new real_const_attributes();
		}
	}

	// In effect the locals for 'signed_real_const'. Used with the attributes
	// in the resolver-specific action classes to store local variables.
	class signed_real_const_locals {
		real_const_attributes const1;
		real_const_attributes const2;

		/**
		 * const1 and const2 are separate holders, so the second real constant cannot overwrite the
		 * first.
		 */
		signed_real_const_locals() {
			const1 = new real_const_attributes();
			const2 = new real_const_attributes();
		}
	}

	// In effect the locals for 'param'. Used with the attributes in the
	// resolver-specific action classes to store local variables.
	class param_locals {
	expr_attributes NT_expr9 = new expr_attributes();

		param_locals() {
			NT_expr9 = new expr_attributes();
		}
	}

	// In effect the locals for 'unicode_schema_table_ref'. Used with the
	// attributes in the resolver-specific action classes to store local
	// variables.
	class unicode_schema_table_ref_locals {
		sharp_name_attributes NT_sharp_name8;
		name_attributes NT_name7;

		unicode_schema_table_ref_locals() {
			NT_sharp_name8 = new sharp_name_attributes();
			NT_name7 = new name_attributes();
		}
	}

	// In effect the locals for 'db_identified_unicode_schema_table_ref'. Used
	// with the attributes in the resolver-specific action classes to store
	// local variables.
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

	class dml_action extends UserStackframeT<dml_attributes, dml_locals> {

		dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
			// Each frame gets its own fresh locals, so nested or recursive uses of dml never share
			// sub-rule holders.
			super(attributes, new dml_locals(), BP, rule_info);
		}

		/**
		 * Every action follows the same order: create the node, register it as root only at top
		 * level, then pass it to the matching sub-rule's locals.
		 */
		public void performAction(int _action_num, Parser parser) {
			dml_attributes _result = (dml_attributes) m_result;
			dml_locals _locals = (dml_locals) m_locals;
			Parser _resolver = parser;
			// The cast goes through Object so it compiles whatever the static relation between
			// Parser and this class is. At run time it throws ClassCastException unless the parser
			// handed in is a DtProcedure_4_0Resolver.
			DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
				// The statement is registered as an AST root before the sub-rule fills it, so the
				// root refers to the same object the sub-rule completes. Nested dml frames, where
				// isTopLevelRule is false, create a statement but never add a root.
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				// The sub-rule receives this exact instance through its locals, so whatever it
				// parses lands in currentStatement. The cast holds only if the factory returns an
				// ASTSelectStatement, otherwise ClassCastException.
				_locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
				break;
			case 1:
				// Action 1 builds the same node type as action 0 but hands it to select_into_stmt
				// instead of select_stmt.
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
				break;
			case 2:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
				break;
			case 3:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
				break;
			case 4:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
				break;
			case 5:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
				break;
			case 6:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
				break;
			case 7:
				// Action 7 builds the same node type as action 6 but hands it to call_stmt_brace
				// instead of call_stmt.
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
				break;
			case 8:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
				break;
			case 9:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
				break;
			case 10:
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
				break;
			default:
				// Reached for any action number outside 0 to 10, which this rule does not define.
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {

		table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
			// Fresh locals per frame keep name1 to name3 separate when table_ref is entered more
			// than once.
			super(attributes, new table_ref_locals(), BP, rule_info);
		}

		/**
		 * Actions 0 and 1 always set res; action 2 sets it only when it is still null.
		 */
		public void performAction(int _action_num, Parser parser) {
			table_ref_attributes _result = (table_ref_attributes) m_result;
			table_ref_locals _locals = (table_ref_locals) m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// Three-part form: name1, name2 and name3 are passed in that order. A part whose
				// sub-rule never set res is passed as null, because the holder exists but its
				// token does not.
				ASTTableNameExpression table4 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
						.createASTTableNameExpression(_locals.name1.res, _locals.name2.res, _locals.name3.res);
				_result.res = table4;
				break;
			case 1:
				// Two-part form: only name1 and name2 are used, and name3 is ignored even if it
				// was filled. Any earlier res in this frame is overwritten.
				ASTTableNameExpression table3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
						.createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
				_result.res = table3;
				break;
			case 2:
				// A one-part name is built only while res is still null. A result that action 0 or
				// 1 already stored in this frame is kept rather than replaced by a shorter name.
				if (_result.res == null) {
					ASTTableNameExpression table1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
							.createASTTableNameExpression(_locals.name1.res);
					_result.res = table1;
				}
				break;
			default:
				// Reached for any action number outside 0 to 2, which this rule does not define.
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

/*
 * Attribute, locals and action holder classes for the procedure data type, DDL, select,
 * subquery, into clause, insert, column list and delete rules.
 */

	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals>
	{
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info,
					proc_data_type_attributes attributes)
		{
			super(attributes , new proc_data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			proc_data_type_attributes _result = m_result;
			@SuppressWarnings("unused")
			proc_data_type_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			// This cast assumes the parser running the action is this resolver. Any other Parser
			// makes it throw ClassCastException.
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = _locals.c1.res;
				break;
			case 1:
				_result.res = _locals.c2.res;
				break;
			// Action 2 yields a fixed TABLE_DEFINITION type, and nothing from a column list is
			// stored in it.
			case 2:
				_result.res = new DataType("TABLE_DEFINITION");
				break;
			default:
				// Valid action numbers are fixed by the grammar rule's actions. Any number outside
				// the cases here is reported through assertUnexpectedActionNumber rather than
				// silently ignored.
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals>
	{
		ddl_action(Stackframe BP, IRuleInfo rule_info,
					ddl_attributes attributes)
		{
			super(attributes , new ddl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			ddl_attributes _result = m_result;
			@SuppressWarnings("unused")
			ddl_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			// The new procedure statement is registered as an AST root right away. The same object
			// is then handed to the create_proc child, so that rule fills it in instead of
			// creating its own.
			case 0:
				_result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver.getCreationFactory()
						.createASTCreateProcedureStatement();
				_generated_resolver.addASTRoot(_result.currentStatement);
				// This cast holds because currentStatement was assigned a newly created procedure
				// statement just above.
				_locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals>
	{
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info,
					select_stmt_no_option_attributes attributes)
		{
			super(attributes , new select_stmt_no_option_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			select_stmt_no_option_attributes _result = m_result;
			@SuppressWarnings("unused")
			select_stmt_no_option_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			// Action 0 serves the unparenthesized alternative and action 1 the parenthesized one.
			// Both pass down the same statement object.
			case 0:
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals>
	{
		select_stmt_action(Stackframe BP, IRuleInfo rule_info,
					select_stmt_attributes attributes)
		{
			super(attributes , new select_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			select_stmt_attributes _result = m_result;
			@SuppressWarnings("unused")
			select_stmt_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			// Action 0 passes the statement to the unparenthesized subquery and action 1 to the
			// parenthesized one. In both cases it is the same object.
			case 0:
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals>
	{
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info,
					select_into_stmt_attributes attributes)
		{
			super(attributes , new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			select_into_stmt_attributes _result = m_result;
			@SuppressWarnings("unused")
			select_into_stmt_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			// Action 0 registers the into clause's variable usages in the full-access symbol
			// table. It does nothing when no statement was handed down or no into clause is
			// attached, so the registration only takes effect once a clause is in place.
			case 0:
				if (_result.statement != null && _result.statement.getIntoClause() != null) {
					_result.statement.getIntoClause()
							.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
				}
				break;
			// Actions 1 and 2 hand the same statement object down to whichever alternative was
			// parsed. The child rules then fill in this object rather than building a new one.
			case 1:
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 2:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			// Action 3 attaches a new, empty into clause only when a statement was handed down.
			// With a null statement no clause is created here.
			case 3:
				if (_result.statement != null) {
					// The clause's start token is the one getTok returns for position 1 of this
					// frame.
					ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
					clause.setStartToken(DtProcedure_4_0Resolver.getTok(_resolver, this, 1));
					_result.statement.setIntoClause(clause);
				}
				break;
			// Action 4 stores the column list only on an into clause that already exists, normally
			// the one attached by action 3. The list reference is stored as is, so the clause and
			// this frame's child share one list.
			case 4:
				if (_result.statement.getIntoClause() != null) {
					_result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
				}
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals>
	{
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info,
					subquery_with_parens_attributes attributes)
		{
			super(attributes , new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			subquery_with_parens_attributes _result = m_result;
			@SuppressWarnings("unused")
			subquery_with_parens_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			// A parenthesized subquery may contain either form, and both receive this frame's
			// statement object.
			case 0:
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals>
	{
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info,
					subquery_no_parens_attributes attributes)
		{
			super(attributes , new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			subquery_no_parens_attributes _result = m_result;
			@SuppressWarnings("unused")
			subquery_no_parens_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			// Action 0 passes the statement to a plain subquery and action 1 to a set select.
			// Either way the same object is filled.
			case 0:
				_locals.subquery.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_set_select.statement = _result.statement;
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals>
	{
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info,
					subquery_set_select_attributes attributes)
		{
			super(attributes , new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			subquery_set_select_attributes _result = m_result;
			@SuppressWarnings("unused")
			subquery_set_select_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			// Both operand forms of the set select receive the same statement object.
			case 0:
				_locals.subquery.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals>
	{
		subquery_select_action(Stackframe BP, IRuleInfo rule_info,
					subquery_select_attributes attributes)
		{
			super(attributes , new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			subquery_select_attributes _result = m_result;
			@SuppressWarnings("unused")
			subquery_select_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			// This hands the statement's select clause down so that select_clause_action can set
			// its start token. With a null statement the child keeps the holder exactly as the
			// locals constructor built it.
			case 0:
				if (_result.statement != null) {
					_locals.select_clause.clause = _result.statement.getSelectClause();
				}
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals>
	{
		subquery_action(Stackframe BP, IRuleInfo rule_info,
					subquery_attributes attributes)
		{
			super(attributes , new subquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			subquery_attributes _result = m_result;
			@SuppressWarnings("unused")
			subquery_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			// Action 0 passes the statement to the plain select form and action 1 to the
			// parenthesized form.
			case 0:
				_locals.subquery_select.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame>
	{
		select_clause_action(Stackframe BP, IRuleInfo rule_info,
					select_clause_attributes attributes)
		{
			super(attributes , new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			select_clause_attributes _result = m_result;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			// When no clause was handed down, no start token is recorded.
			case 0:
				if (_result.clause != null) {
					_result.clause.setStartToken(DtProcedure_4_0Resolver.getTok(_resolver, this, 1));
				}
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals>
	{
		into_clause_action(Stackframe BP, IRuleInfo rule_info,
					into_clause_attributes attributes)
		{
			super(attributes , new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			into_clause_attributes _result = m_result;
			@SuppressWarnings("unused")
			into_clause_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			// Action 0 reads clause directly, so clause must already be non-null when it runs. It
			// is set either by action 1 or by whoever supplied these attributes.
			case 0:
				_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
				break;
			// Action 1 always builds a fresh clause and replaces any clause already held in the
			// attributes. The column list reference is shared with the child, not copied.
			case 1:
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
				_result.clause.setStartToken(DtProcedure_4_0Resolver.getTok(_resolver, this, 1));
				_result.clause.setColumnNameList(_locals.column_name_list.list);
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals>
	{
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info,
					insert_stmt_attributes attributes)
		{
			super(attributes , new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			insert_stmt_attributes _result = m_result;
			@SuppressWarnings("unused")
			insert_stmt_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			// The start token is set only when a statement was handed down. Otherwise the action
			// does nothing.
			case 0:
				if (_result.statement != null) {
					_result.statement.setStartToken(DtProcedure_4_0Resolver.getTok(_resolver, this, 1));
				}
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals>
	{
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info,
					opt_column_name_list_attributes attributes)
		{
			super(attributes , new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			opt_column_name_list_attributes _result = m_result;
			@SuppressWarnings("unused")
			opt_column_name_list_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			// The child's list reference is passed up unchanged, so later additions to that list
			// are visible here too.
			case 0:
				_result.list = _locals.column_name_list.list;
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals>
	{
		column_name_list_action(Stackframe BP, IRuleInfo rule_info,
					column_name_list_attributes attributes)
		{
			super(attributes , new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			column_name_list_attributes _result = m_result;
			@SuppressWarnings("unused")
			column_name_list_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			// The first column starts a new list, so any list already in the attributes is
			// dropped.
			case 0:
				_result.list = new ArrayList<>();
				_result.list.add(_locals.column1.res);
				break;
			// Each further column is appended to the list that action 0 created, so action 0 must
			// run first. Names are kept in the order the actions run, and duplicates are not
			// filtered.
			case 1:
				_result.list.add(_locals.columnN.res);
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals>
	{
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info,
					delete_stmt_attributes attributes)
		{
			super(attributes , new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			@SuppressWarnings("unused")
			delete_stmt_attributes _result = m_result;
			@SuppressWarnings("unused")
			delete_stmt_locals _locals = m_locals;
			@SuppressWarnings("unused") Parser _resolver = parser;
			@SuppressWarnings("unused") DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// As with insert, the start token is recorded only for a statement that was handed
				// down.
				if (_result.statement != null) {
					_result.statement.setStartToken(DtProcedure_4_0Resolver.getTok(_resolver, this, 1));
				}
				break;
			default:
				DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * The locals of merge_delta_stmt. Case 1002 passes the table_ref slot to the child frame.
	 */
	class merge_delta_stmt_locals {
		table_ref_attributes NT_table_ref24;
	    merge_delta_stmt_locals(){
	        NT_table_ref24 = new table_ref_attributes();
		}
	}

	class update_stmt_locals {
		table_ref_attributes NT_table_ref19;
		column_name_list_attributes NT_column_name_list8;
	    update_stmt_locals(){
	        NT_table_ref19 = new table_ref_attributes();
	        NT_column_name_list8 = new column_name_list_attributes();
		}
	}

	class load_stmt_locals {
		table_ref_attributes NT_table_ref25;
		column_name_list_attributes NT_column_name_list13;
	    load_stmt_locals(){
	        NT_table_ref25 = new table_ref_attributes();
	        NT_column_name_list13 = new column_name_list_attributes();
		}
	}

	class unload_stmt_locals {
		table_ref_attributes NT_table_ref26;
	    unload_stmt_locals(){
	        NT_table_ref26 = new table_ref_attributes();
		}
	}

	// Each sub-rule attribute object is created in the constructor so actions can write fields
	// such as expr_concat.isArrayAgg straight away. Removing one of these allocations turns that
	// write into a NullPointerException.
	class expr_locals {
		expr_concat_attributes NT_expr_concat1;
		name_attributes NT_name49;
		expr_concat_attributes expr_concat;
	    expr_locals(){
	        NT_expr_concat1 = new expr_concat_attributes();
	        NT_name49 = new name_attributes();
	        expr_concat = new expr_concat_attributes();
		}
	}

	class expr_concat_locals {
		expr_sum_attributes NT_expr_sum1;
		expr_sum_attributes NT_expr_sum2;
		expr_sum_attributes expr_sum;
	    expr_concat_locals(){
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
	    expr_sum_locals(){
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
	    expr_factor_locals(){
	        NT_expr_term1 = new expr_term_attributes();
	        NT_expr_term2 = new expr_term_attributes();
	        NT_expr_term3 = new expr_term_attributes();
	        expr_term = new expr_term_attributes();
		}
	}

	// The statement rules below share one pattern: action 0 sets the start token on a
	// caller-supplied statement, if any.
	class merge_delta_stmt_action
				extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals>
	{
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes)
		{
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			merge_delta_stmt_attributes _result = this.m_result;
			merge_delta_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					// When the parent supplied no statement object, the action does nothing
					// instead of throwing.
					if(_result.statement != null)
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					break;
				// Any action number not listed above is reported through
				// assertUnexpectedActionNumber rather than ignored.
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class update_stmt_action
				extends UserStackframeT<update_stmt_attributes, update_stmt_locals>
	{
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes)
		{
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			update_stmt_attributes _result = this.m_result;
			update_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.statement != null)
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class load_stmt_action
				extends UserStackframeT<load_stmt_attributes, load_stmt_locals>
	{
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes)
		{
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			load_stmt_attributes _result = this.m_result;
			load_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.statement != null)
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class unload_stmt_action
				extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals>
	{
		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes)
		{
			super(attributes, new unload_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			unload_stmt_attributes _result = this.m_result;
			unload_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.statement != null)
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class replace_stmt_action
				extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals>
	{
		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes)
		{
			super(attributes, new replace_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			replace_stmt_attributes _result = this.m_result;
			replace_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.statement != null)
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					break;
				case 1:
					if(_result.statement != null){
						// This alternative takes the token at index 2 rather than 1 as the start
						// and also marks the statement as an upsert. Case 0 never sets that flag.
						_result.statement.setStartToken(getTok(_resolver, this, 2));
						_result.statement.setIsUpsert();
					}
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class expr_action
				extends UserStackframeT<expr_attributes, expr_locals>
	{
		expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes)
		{
			super(attributes, new expr_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_attributes _result = this.m_result;
			expr_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					// The flag only ever moves downward, from expr to expr_concat, expr_sum,
					// expr_factor and expr_term. It is set to true and never cleared, so a false
					// parent leaves the child at its default.
					if(_result.isArrayAgg)
						_locals.expr_concat.isArrayAgg = true;
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class expr_concat_action
				extends UserStackframeT<expr_concat_attributes, expr_concat_locals>
	{
		expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes)
		{
			super(attributes, new expr_concat_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_concat_attributes _result = this.m_result;
			expr_concat_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.isArrayAgg)
						_locals.expr_sum.isArrayAgg = true;
					break;
				case 1:
					// Both alternatives propagate the flag the same way. A new alternative must
					// repeat this or its operands lose the flag.
					if(_result.isArrayAgg)
						_locals.expr_sum.isArrayAgg = true;
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class expr_sum_action
				extends UserStackframeT<expr_sum_attributes, expr_sum_locals>
	{
		expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes)
		{
			super(attributes, new expr_sum_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_sum_attributes _result = this.m_result;
			expr_sum_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.isArrayAgg)
						_locals.expr_factor.isArrayAgg = true;
					break;
				case 1:
					if(_result.isArrayAgg)
						_locals.expr_factor.isArrayAgg = true;
					break;
				case 2:
					// Third alternative of expr_sum. It must pass the flag on like the first two.
					if(_result.isArrayAgg)
						_locals.expr_factor.isArrayAgg = true;
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class expr_factor_action
				extends UserStackframeT<expr_factor_attributes, expr_factor_locals>
	{
		expr_factor_action(Stackframe BP, IRuleInfo rule_info, expr_factor_attributes attributes)
		{
			super(attributes, new expr_factor_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_factor_attributes _result = this.m_result;
			expr_factor_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.isArrayAgg)
						_locals.expr_term.isArrayAgg = true;
					break;
				case 1:
					if(_result.isArrayAgg)
						_locals.expr_term.isArrayAgg = true;
					break;
				case 2:
					// Third alternative of expr_factor, with the same propagation rule.
					if(_result.isArrayAgg)
						_locals.expr_term.isArrayAgg = true;
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class expr_term_action
				extends UserStackframeT<expr_term_attributes, expr_term_locals>
	{
		expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes)
		{
			super(attributes, new expr_term_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			expr_term_attributes _result = this.m_result;
			expr_term_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.isArrayAgg){
						// Only at expr_term does the flag have an effect: the name from var is
						// registered. Breaking the propagation at any level above means no name is
						// registered.
						_generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
					}
					break;
				case 1:
					// Same rule as action 0, but the name comes from p1.
					if(_result.isArrayAgg){
						_generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
					}
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class drop_table_action
				extends UserStackframeT<drop_table_attributes, drop_table_locals>
	{
		drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes)
		{
			super(attributes, new drop_table_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			drop_table_attributes _result = this.m_result;
			drop_table_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.statement != null)
						_result.statement.setTable(_locals.tab_ref1.res);
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class remote_object_action
				extends UserStackframeT<remote_object_attributes, remote_object_locals>
	{
		remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes)
		{
			super(attributes, new remote_object_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			remote_object_attributes _result = this.m_result;
			remote_object_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					// Action 0 must run before actions 1 to 4. It is the only one that assigns res
					// outright; the others append. If a later action ran first, Java string
					// concatenation would put the text "null" at the front of res.
					_result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
					break;
				case 1:
					// Example: with n1 lexeme "S" and n2 lexeme "T", actions 0 then 1 give "S" +
					// dot() + "T". Any text dot() returns lands between the two lexemes.
					_result.res = _result.res + _locals.n2.res.m_lexem;
					break;
				case 2:
					// Actions 2 to 4 also append to the value built so far. Reordering the
					// operands changes the resulting name text.
					_result.res = _result.res + _locals.n3.res.m_lexem + _generated_resolver.dot()
							+ _generated_resolver.concatDot2Token(_locals.n4.res);
					break;
				case 3:
					_result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n5.res)
							+ _generated_resolver.concatDot2Token(_locals.n6.res);
					break;
				case 4:
					_result.res = _result.res + _locals.n7.res.m_lexem
							+ _generated_resolver.concatDot2Token(_locals.n8.res)
							+ _generated_resolver.concatDot2Token(_locals.n9.res);
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class opt_cv_column_action
				extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals>
	{
		opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes)
		{
			super(attributes, new opt_cv_column_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_cv_column_attributes _result = this.m_result;
			opt_cv_column_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					// Every column declared here is built with ParameterDirection.LOCAL, whatever
					// its data type. The cast has the same ClassCastException rule as the list
					// clause.
					_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class opt_cv_column_list_action
				extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals>
	{
		opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes)
		{
			super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_cv_column_list_attributes _result = this.m_result;
			opt_cv_column_list_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					// The cast assumes the factory returns an ASTProcedureParamListClause. Any
					// other type fails here with ClassCastException.
					_result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					break;
				case 1:
					// Depends on action 0 having created the clause. Without it res is null and
					// this call throws NullPointerException.
					_result.res.addVariableDeclaration(_locals.element1.res);
					break;
				case 2:
					// Called once per run of this action, each time with the current elementN
					// value, so the clause gets one declaration per run.
					_result.res.addVariableDeclaration(_locals.elementN.res);
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

	class create_proc_action
				extends UserStackframeT<create_proc_attributes, create_proc_locals>
	{
		create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes)
		{
			super(attributes, new create_proc_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			create_proc_attributes _result = this.m_result;
			create_proc_locals _locals = this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)parser;
			switch(_action_num){
				case 0:
					if(_result.statement != null){
						// Hands the same statement object down to create_sqlscript2, so that
						// rule's actions work on the parent's node. When statement is null,
						// nothing is passed down.
						_locals.create_sqlscript2.statement = _result.statement;
					}
					break;
				default: assertUnexpectedActionNumber(); break;
			}
		}
	}

/*
 * Resolver actions for the CREATE PROCEDURE rules. Every rule has an _attributes class for the
 * values passed in and out, and some have a _locals class for the frames of sub-rules. Each
 * _action class dispatches on the action number. Together they fill in one
 * ASTCreateProcedureStatement.
 */

  class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {

    create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
      super(attributes, new create_sqlscript2_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final create_sqlscript2_attributes _result = (create_sqlscript2_attributes) m_result;
      final create_sqlscript2_locals _locals = (create_sqlscript2_locals) m_locals;
      final Parser _resolver = parser;
      // The cast goes through Object so it compiles even though Parser is not statically related
      // to this class. If the parser is some other type, it fails at run time with
      // ClassCastException.
      final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      // Every case does nothing when no statement was passed in, so the rule still matches but
      // nothing is recorded.
      switch (_action_num) {
      // This reads the name that create_procedure_head_action stores on this same statement, so it
      // has to run after that action. Run earlier, it sees no name.
      case 0:
        { if (_result.statement != null) { _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName()); } } 
        break;
      // The statement is handed down before the head is parsed, so the head writes its name and
      // parameters into this object. Without this step the head's statement stays null and its
      // action does nothing.
      case 1:
        { if (_result.statement != null) { _locals.head1.statement = _result.statement; } } 
        break;
      case 2:
        { if (_result.statement != null) { _result.statement.setAsIs(_locals.ai1.res); } } 
        break;
      // The body is made to start at the token captured by as_is, not at its own first token.
      // Variables and body clause are then attached to the statement.
      case 3:
        { if (_result.statement != null) { _locals.body1.body_res.setStartToken(_locals.ai1.res); _result.statement.setProcedureVariables(_locals.body1.vars_res); _result.statement.setProcedureBodyClause(_locals.body1.body_res); } } 
        break;
      // Second alternative. It repeats cases 1 to 3, with the property list receiving the
      // statement first and ai2 and body2 in place of ai1 and body1.
      case 4:
        { if (_result.statement != null) { _locals.ppl1.statement = _result.statement; } } 
        break;
      case 5:
        { if (_result.statement != null) { _result.statement.setAsIs(_locals.ai2.res); } } 
        break;
      case 6:
        { if (_result.statement != null) { _locals.body2.body_res.setStartToken(_locals.ai2.res); _result.statement.setProcedureVariables(_locals.body2.vars_res); _result.statement.setProcedureBodyClause(_locals.body2.body_res); } } 
        break;
      default:
        // Only the case numbers listed are valid for this rule. Any other number goes to
        // assertUnexpectedActionNumber instead of being ignored.
        assertUnexpectedActionNumber();
      }
    }
  }

  class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {

    language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final language_prop_attributes _result = (language_prop_attributes) m_result;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res = getTok(_resolver, this, 1); } 
        break;
      case 1:
        { _result.res = getTok(_resolver, this, 2); } 
        break;
      case 2:
        { _result.res = getTok(_resolver, this, 3); } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {

    security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final security_prop_attributes _result = (security_prop_attributes) m_result;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res = SecurityData.Definer; } 
        break;
      case 1:
        { _result.res = SecurityData.Invoker; } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {

    opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes) {
      super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes) m_result;
      final opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res = _locals.sql_access_prop.res; _result.isReadWrite= false; } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {

    sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes) {
      super(attributes, new sql_access_prop_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final sql_access_prop_attributes _result = (sql_access_prop_attributes) m_result;
      final sql_access_prop_locals _locals = (sql_access_prop_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res= _locals.opt_with_result_view.res; } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {

    opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes) {
      super(attributes, new opt_with_result_view_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final opt_with_result_view_attributes _result = (opt_with_result_view_attributes) m_result;
      final opt_with_result_view_locals _locals = (opt_with_result_view_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res= _locals.with_result_view.res; } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals> {

    with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes) {
      super(attributes, new with_result_view_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final with_result_view_attributes _result = (with_result_view_attributes) m_result;
      final with_result_view_locals _locals = (with_result_view_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res=_locals.table_ref.res; } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {

    proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes) {
      super(attributes, new proc_property_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final proc_property_list_attributes _result = (proc_property_list_attributes) m_result;
      final proc_property_list_locals _locals = (proc_property_list_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { if (_result.statement != null) _result.statement.setLanguage(_locals.language_prop.res); } 
        break;
      case 1:
        { if (_result.statement != null) _result.statement.setDefaultSchema(_locals.schema1.res); } 
        break;
      case 2:
        { if (_result.statement != null) { _result.statement.setResultView(_locals.osap1.res); _result.statement.setSecurity(_locals.sp1.res); if (!_locals.osap1.isReadWrite) _result.statement.setReadOnly(); } } 
        break;
      case 3:
        { if (_result.statement != null) _result.statement.setDefaultSchema(_locals.schema2.res); } 
        break;
      case 4:
        { if (_result.statement != null) { _result.statement.setResultView(_locals.sql1.res); _result.statement.setReadOnly(); } } 
        break;
      case 5:
        { if (_result.statement != null) _result.statement.setDefaultSchema(_locals.schema3.res); } 
        break;
      case 6:
        { if (_result.statement != null) { _result.statement.setResultView(_locals.osap3.res); _result.statement.setSecurity(_locals.sp2.res); if (!_locals.osap3.isReadWrite) _result.statement.setReadOnly(); } } 
        break;
      case 7:
        { if (_result.statement != null) _result.statement.setDefaultSchema(_locals.schema4.res); } 
        break;
      case 8:
        { if (_result.statement != null) { _result.statement.setResultView(_locals.sql2.res); _result.statement.setReadOnly(); } } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {

    as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final as_is_attributes _result = (as_is_attributes) m_result;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res=  getTok(_resolver, this, 1); } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class create_procedure_head_action extends UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals> {

    create_procedure_head_action(Stackframe BP, IRuleInfo rule_info, create_procedure_head_attributes attributes) {
      super(attributes, new create_procedure_head_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final create_procedure_head_attributes _result = (create_procedure_head_attributes) m_result;
      final create_procedure_head_locals _locals = (create_procedure_head_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { if (_result.statement != null) { _result.statement.setProcedureParameters(_locals.opt_proc_param_list.res); _result.statement.setProcedureName(_locals.table_ref.res);} } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {

    opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
      super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes) m_result;
      final opt_proc_param_list_locals _locals = (opt_proc_param_list_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res=_locals.proc_param_list.res; } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {

    proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
      super(attributes, new proc_param_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final proc_param_list_attributes _result = (proc_param_list_attributes) m_result;
      final proc_param_list_locals _locals = (proc_param_list_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res= (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause(); } 
        break;
      case 1:
        { _result.res.addVariableDeclaration(_locals.param1.res); } 
        break;
      case 2:
        { _result.res.addVariableDeclaration(_locals.paramN.res); } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {

    proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) {
      super(attributes, new proc_param_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final proc_param_attributes _result = (proc_param_attributes) m_result;
      final proc_param_locals _locals = (proc_param_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _generated_resolver.addDeclarationToCurrentSymbols(_result.res); } 
        break;
      case 1:
        { _result.res= (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res,_locals.dt1.res); } 
        break;
      case 2:
        { _result.res= (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res,_locals.dt2.res); } 
        break;
      case 3:
        { _result.res= (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res); } 
        break;
      case 4:
        { _result.res= (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);} 
        break;
      case 5:
        { _result.res.setProcDefaultParam(_locals.signed_constant.res); } 
        break;
      case 6:
        { _result.res.setProcDefaultParam(_locals.column_ref.res); } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {

    proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final proc_param_name_attributes _result = (proc_param_name_attributes) m_result;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res = getTok(_resolver, this, 1); } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {

    proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res = getTok(_resolver, this, 1); } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

/*
 * Resolver for procedure data types. Holds attribute and locals holders plus
 * the action classes that set the data type results of the grammar rules.
 */



	/**
	 * The holders are created up front so that sub-rule results have a place to be written. Their
	 * res fields stay null until those sub-rules' actions run. The actions below read only
	 * data_type.
	 */
	class func_data_type_locals {
		data_type_attributes	NT_data_type1;		// Non-terminal reference
		data_type_attributes	data_type;		// Non-terminal reference

		func_data_type_locals () {
			this.NT_data_type1 = new data_type_attributes ();
			this.data_type = new data_type_attributes ();
		}
	}

	class nchar_locals {
		char_attributes	c;		// Non-terminal reference

		nchar_locals () {
			this.c = new char_attributes ();
		}
	}

	/**
	 * The actions below read only varchar. Its res is null until the varchar sub-rule has set it.
	 */
	class nvarchar_locals {
		varchar_attributes	NT_varchar1;		// Non-terminal reference
		varchar_attributes	varchar;		// Non-terminal reference

		nvarchar_locals () {
			this.NT_varchar1 = new varchar_attributes ();
			this.varchar = new varchar_attributes ();
		}
	}

	/**
	 * The actions below read only clob. Its res is null until the clob sub-rule has set it.
	 */
	class nclob_locals {
		clob_attributes	NT_clob1;		// Non-terminal reference
		clob_attributes	clob;		// Non-terminal reference

		nclob_locals () {
			this.NT_clob1 = new clob_attributes ();
			this.clob = new clob_attributes ();
		}
	}




	/**
	 * Rules with no sub-rule references use NullFrame as their locals, so performAction reads only
	 * m_result.
	 */
	class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {

		proc_param_mode_action (Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			proc_param_mode_attributes _result = (proc_param_mode_attributes) this.m_result;
			Parser _resolver = parser;
			// Casting through Object compiles whatever the static relation between Parser and this
			// class is; at run time it throws ClassCastException unless the parser passed in is a
			// DtProcedure_4_0Resolver.
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = ParameterDirection.OUT;
					break;

				case 1 :
					_result.res = ParameterDirection.IN;
					break;

				case 2 :
					_result.res = ParameterDirection.INOUT;
					break;

				// Two alternatives both yield INOUT, so the stored direction does not show which
				// spelling was written.
				case 3 :
					_result.res = ParameterDirection.INOUT;
					break;

				// Action numbers are fixed by the grammar rule. Any number outside 0 to 3 goes to
				// the enclosing resolver's assertUnexpectedActionNumber, so a new alternative
				// needs a matching case here.
				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * This maps each data type alternative to a DataType. Creating cases set res, and the cases
	 * that follow add length or precision to that same object.
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {

		data_type_action (Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
			super(attributes, new data_type_locals(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			data_type_attributes _result = (data_type_attributes) this.m_result;
			data_type_locals _locals = (data_type_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					// This stores the sub-rule's object itself, not a copy. The length set in the
					// next action therefore also shows on _locals.c1.res. The same holds for every
					// case below that takes a locals value.
					_result.res = _locals.c1.res;
					break;

				case 1 :
					// Each setLength or setPrecision case changes the DataType stored by an
					// earlier case of the same alternative, so that case must have run first. If
					// res is still null here, the call throws a NullPointerException.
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
					// ALPHANUM gets its length from int8 in the next action.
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
					_result.res.setLength(_locals.int9.res);
					break;

				case 20 :
					// Decimal takes two numbers: int9 goes to setLength and int10 to setPrecision.
					// Both are applied to the object the decimal sub-rule produced.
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
					// SHORTTEXT's length is always applied, without the null check used for the
					// ST_ types.
					break;

				case 45 :
					_result.res = new DataType("ST_GEOMETRY");
					break;

				case 46 :
					// The length is optional here.
					if (_locals.int21.res != null) { _result.res.setLength(_locals.int21.res); }
					break;

				case 47 :
					_result.res = new DataType("ST_POINT");
					break;

				case 48 :
					// This follows the same optional-length rule as ST_GEOMETRY, and so do the
					// ST_POINTZ and ST_POINTM cases below. A null value leaves the type without a
					// length.
					if (_locals.int22.res != null) { _result.res.setLength(_locals.int22.res); }
					break;

				case 49 :
					_result.res = new DataType("ST_POINTZ");
					break;

				case 50 :
					if (_locals.int16.res != null) { _result.res.setLength(_locals.int16.res); }
					break;

				case 51 :
					_result.res = new DataType("ST_POINTM");
					break;

				case 52 :
					if (_locals.int17.res != null) { _result.res.setLength(_locals.int17.res); }
					break;

				case 53 :
					_result.res = new DataType("ST_POINTZM");
					break;

				case 54 :
					// ST_POINTZM applies int18 as length and int19 as precision with no null
					// check, unlike the ST_ types above. Both values are passed on exactly as they
					// are.
					_result.res.setLength(_locals.int18.res);
					break;

				case 55 :
					_result.res.setPrecision(_locals.int19.res);
					break;

				case 56 :
					_result.res = new DataType("BOOLEAN");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * This passes a plain data_type result through unchanged and adds the extra type names CURSOR,
	 * ABAPITAB, ABAPSTRUCT and STRING.
	 */
	class func_data_type_action extends UserStackframeT<func_data_type_attributes, func_data_type_locals> {

		func_data_type_action (Stackframe BP, IRuleInfo rule_info, func_data_type_attributes attributes) {
			super(attributes, new func_data_type_locals(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			func_data_type_attributes _result = (func_data_type_attributes) this.m_result;
			func_data_type_locals _locals = (func_data_type_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					// This shares the data_type sub-rule's object, so later changes to it show in
					// both places.
					_result.res = _locals.data_type.res;
					break;

				case 1 :
					_result.res = new DataType("CURSOR");
					break;

				case 2 :
					_result.res = new DataType("ABAPITAB");
					break;

				case 3 :
					_result.res = new DataType("ABAPSTRUCT");
					break;

				case 4 :
					_result.res = new DataType("STRING");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {

		char_varchar_action (Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			char_varchar_attributes _result = (char_varchar_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("CHAR");
					break;

				case 1 :
					_result.res = new DataType("CHARACTER");
					break;

				case 2 :
					_result.res = new DataType("VARCHAR");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class char_action extends UserStackframeT<char_attributes, NullFrame> {

		char_action (Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			char_attributes _result = (char_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("CHAR");
					break;

				case 1 :
					_result.res = new DataType("CHARACTER");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {

		varchar_action (Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			varchar_attributes _result = (varchar_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("VARCHAR");
					break;

				case 1 :
					_result.res = new DataType("CHAR");
					break;

				case 2 :
					_result.res = new DataType("CHARACTER");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {

		varchar1_action (Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			varchar1_attributes _result = (varchar1_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("VARCHAR1");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {

		varchar2_action (Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			varchar2_attributes _result = (varchar2_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("VARCHAR2");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {

		varchar3_action (Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			varchar3_attributes _result = (varchar3_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("VARCHAR3");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {

		nchar_action (Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
			super(attributes, new nchar_locals(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			nchar_attributes _result = (nchar_attributes) this.m_result;
			nchar_locals _locals = (nchar_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("NCHAR");
					break;

				case 1 :
					// This reuses the DataType from the char sub-rule instead of creating an NCHAR
					// one. The resulting name is whatever that sub-rule set, such as CHAR or
					// CHARACTER.
					_result.res = _locals.c.res;
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {

		nvarchar_action (Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
			super(attributes, new nvarchar_locals(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			nvarchar_attributes _result = (nvarchar_attributes) this.m_result;
			nvarchar_locals _locals = (nvarchar_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("NVARCHAR");
					break;

				case 1 :
					// This reuses the DataType from the varchar sub-rule, so the name is whatever
					// that rule set, not NVARCHAR.
					_result.res = _locals.varchar.res;
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class int_action extends UserStackframeT<int_attributes, NullFrame> {

		int_action (Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			int_attributes _result = (int_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("INT");
					break;

				case 1 :
					_result.res = new DataType("INTEGER");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {

		decimal_action (Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			decimal_attributes _result = (decimal_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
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

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class double_action extends UserStackframeT<double_attributes, NullFrame> {

		double_action (Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			double_attributes _result = (double_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("DOUBLE");
					break;

				// Both alternatives produce the same DOUBLE type name.
				case 1 :
					_result.res = new DataType("DOUBLE");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {

		timestamp_action (Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			timestamp_attributes _result = (timestamp_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("TIMESTAMP");
					break;

				case 1 :
					_result.res = new DataType("DATETIME");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class clob_action extends UserStackframeT<clob_attributes, NullFrame> {

		clob_action (Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			clob_attributes _result = (clob_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("CLOB");
					break;

				case 1 :
					_result.res = new DataType("TEXT");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {

		nclob_action (Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
			super(attributes, new nclob_locals(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			nclob_attributes _result = (nclob_attributes) this.m_result;
			nclob_locals _locals = (nclob_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("NCLOB");
					break;

				case 1 :
					_result.res = new DataType("NTEXT");
					break;

				case 2 :
					// This reuses the clob sub-rule's DataType, so the name is CLOB or TEXT rather
					// than NCLOB.
					_result.res = _locals.clob.res;
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for procedure bodies. They build AST nodes and keep the block scopes and symbol
 * entries in step with the parse. Each action class handles its rule's action numbers in the order
 * the parser fires them.
 */

	/**
	 * Attribute objects of sub-rules are created up front. This lets the parser fill them in
	 * before the parent's actions read them.
	 */
	class proc_body_locals {
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
		opt_proc_decl_list_attributes opt_proc_decl_list;
		proc_body_locals() {
			NT_opt_proc_decl_list1=new opt_proc_decl_list_attributes();
			opt_proc_decl_list=new opt_proc_decl_list_attributes();
		}
	}
	
	class opt_proc_decl_list_locals {
		proc_decl_attributes NT_proc_decl1;
		proc_decl_attributes proc_decl;
		opt_proc_decl_list_locals() {
			NT_proc_decl1=new proc_decl_attributes();
			proc_decl=new proc_decl_attributes();
		}
	}
	
	class proc_decl_locals {
		proc_var_attributes NT_proc_var1;
		proc_var_attributes proc_var;
		proc_decl_locals() {
			NT_proc_var1=new proc_var_attributes();
			proc_var=new proc_var_attributes();
		}
	}
	
	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1;
		proc_data_type_attributes   NT_proc_data_type5;
		column_name_list_attributes column_name_list;
		proc_data_type_attributes   proc_data_type;
		proc_var_locals() {
			NT_column_name_list1=new column_name_list_attributes();
			NT_proc_data_type5=new proc_data_type_attributes();
			column_name_list=new column_name_list_attributes();
			proc_data_type=new proc_data_type_attributes();
		}
	}
	
	class proc_assign_locals {
		column_name_attributes NT_column_name15;
		expr_attributes        NT_expr70;
		column_name_attributes column_name;
		proc_assign_locals() {
			NT_column_name15 = new column_name_attributes();
			NT_expr70        = new expr_attributes();
			column_name      = new column_name_attributes();
		}
	}
	
	class proc_single_assign_locals {
		column_name_attributes column1;
		proc_single_assign_locals() {
			column1=new column_name_attributes();
		}
	}
	
	class proc_for_locals {
		column_name_attributes    NT_column_name17;
		proc_block_for_attributes NT_proc_block_for1;
		column_name_attributes       column_name;
		proc_for_locals() {
			NT_column_name17=new column_name_attributes();
			NT_proc_block_for1=new proc_block_for_attributes();
			column_name=new column_name_attributes();
		}
	}
	
	////////////////////////////////////////////////////////////////////////////
	//                ACTIONS
	////////////////////////////////////////////////////////////////////////////

	class proc_body_action extends UserStackframeT<proc_body_attributes,proc_body_locals>  
	{
		proc_body_action(final Stackframe          BP,
				  final IRuleInfo           rule_info,
				  final proc_body_attributes attributes)
		{
			super(attributes,new proc_body_locals(),BP,rule_info);
		}
		
		@Override
		public void performAction(final int act_num, final Parser parser)
		{
			final proc_body_attributes  _result    = (proc_body_attributes)    m_result;
			final proc_body_locals      _locals    = (proc_body_locals)        m_locals;
			final Parser                _resolver  = parser;
			final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
			// Opens the procedure body block at token 1. Blocks opened later are registered after
			// it.
			case 0:
					_result.currentBlock=_generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,1));
				    _generated_resolver.addBlockScope(_result.currentBlock);
				break;
			// Runs after the declarations and body. The clause spans tokens 1 to 2 and ends at
			// token 3. The body block is fetched with the fixed argument 1, not a token's line,
			// and its end is set from token 2.
			case 1:
					_result.vars_res  = _locals.opt_proc_decl_list.vars_res;
					_result.body_res  = (ASTProcedureBodyClause)_generated_resolver.getCreationFactory().createASTProcedureBodyClause(getTok(_resolver,this, 1), getTok(_resolver,this, 2));
					_result.body_res.setEndToken(getTok(_resolver,this,3));
				    _result.currentBlock  = _generated_resolver.getBlock(1);
				    _result.currentBlock.updateEndToken(getTok(_resolver,this,2));
				break;
  				// The action numbers are fixed by the grammar. Any other number fails the
  				// assertion.
  				default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes,opt_proc_decl_list_locals>  
	{
		opt_proc_decl_list_action(final Stackframe                       BP,
				  final IRuleInfo                        rule_info,
				  final opt_proc_decl_list_attributes attributes)
		{
			super(attributes,new opt_proc_decl_list_locals(),BP,rule_info);
		}
		
		@Override
		public void performAction(final int act_num, final Parser parser)
		{
			final opt_proc_decl_list_attributes  _result    = (opt_proc_decl_list_attributes)  m_result;
			final opt_proc_decl_list_locals      _locals    = (opt_proc_decl_list_locals)      m_locals;
			final Parser                         _resolver  = parser;
			final DtProcedure_4_0Resolver          _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
			// Creates the list before any declaration is read. Case 1 adds to it, so a procedure
			// without declarations yields an empty list, not null.
			case 0:
			    _result.vars_res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
				break;
			// A declaration that produced no list (null) is skipped, not added.
			case 1:  
					if (_locals.proc_decl.var_res!=null){
						_result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
					}
			   break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	class proc_decl_action extends UserStackframeT<proc_decl_attributes,proc_decl_locals>  
	{
		proc_decl_action(final Stackframe              BP,
				  final IRuleInfo               rule_info,
				  final proc_decl_attributes attributes)
		{
			super(attributes,new proc_decl_locals(),BP,rule_info);
		}

		@Override
		public void performAction(final int act_num, final Parser parser)
		{
			final proc_decl_attributes  _result    = (proc_decl_attributes)  m_result;
			final proc_decl_locals      _locals    = (proc_decl_locals)      m_locals;
			final Parser                _resolver  = parser;
			final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
			// The declaration is both handed up to the enclosing list and registered in the
			// current symbols. Dropping the second step would leave later usages unresolved.
			case 0:
					_result.var_res = _locals.proc_var.res;
			        _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
				break;
  			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	
	class proc_var_action extends UserStackframeT<proc_var_attributes,proc_var_locals>  
	{
		proc_var_action(final Stackframe            BP,
				  final IRuleInfo             rule_info,
				  final proc_var_attributes attributes)
		{
			super(attributes,new proc_var_locals(),BP,rule_info);
		}

		@Override
		public void performAction(final int act_num, final Parser parser)
		{
			final proc_var_attributes  _result    = (proc_var_attributes)  m_result;
			final proc_var_locals      _locals    = (proc_var_locals)      m_locals;
			final Parser               _resolver  = parser;
			final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
  			// Every name in the column list becomes a LOCAL variable with the one shared data
  			// type. For example, "a, b INT" gives two declarations of type INT.
  			case 0: 
			    _result.res = (ASTVariableDeclarationStatementList ) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list,
						  _locals.proc_data_type.res,
  						  ParameterDirection.LOCAL);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	
	class proc_block_action extends UserStackframeT<proc_block_attributes,NullFrame>  
	{
		proc_block_action(final Stackframe               BP,
				          final IRuleInfo                rule_info,
				          final proc_block_attributes attributes) {
			super(attributes, new NullFrame(),BP,rule_info);
		}

		@Override
		public void performAction(final int act_num, final Parser parser) {
			final proc_block_attributes   _result    = (proc_block_attributes)   m_result;
			final Parser                  _resolver  = parser;
			final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			
			switch (act_num) {
			// Opens a block at token 1 with no end token yet. Case 1 fills the end in.
			case 0: 
				_result.currentBlock=_generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver,this,1),null);
				_generated_resolver.addBlockScope(_result.currentBlock);
				break;
			// Finds the block opened in case 0 by the line of its start token and sets its end.
			// Case 0 must have run for the same token, or there is no block at that line.
			case 1: 
					_result.currentBlock=_generated_resolver.getBlock((getTok(_resolver,this,1).m_line));
					_result.currentBlock.updateEndToken(getTok(_resolver,this,2));
  					break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	class proc_block_while_action extends UserStackframeT<proc_block_while_attributes,NullFrame>  
	{
		proc_block_while_action(final Stackframe               BP,
				                final IRuleInfo                rule_info,
				                final proc_block_while_attributes attributes) {
			super(attributes, new NullFrame(),BP,rule_info);
		}

		@Override
		public void performAction(final int act_num, final Parser parser) {
			final proc_block_while_attributes _result    = (proc_block_while_attributes)   m_result;
			final Parser                      _resolver  = parser;
			final DtProcedure_4_0Resolver     _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
			case 0:  
				_result.whileBlock=_generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver,this,1),null);
				_generated_resolver.addBlockScope(_result.whileBlock);
				break;
			case 1:  
				_result.whileBlock=_generated_resolver.getBlock((getTok(_resolver,this,1).m_line));
				_result.whileBlock.updateEndToken(getTok(_resolver,this,2));
  					break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	class proc_block_for_action extends UserStackframeT<proc_block_for_attributes,NullFrame>  
	{
		proc_block_for_action(final Stackframe               BP,
				              final IRuleInfo                rule_info,
				              final proc_block_for_attributes attributes) {
			super(attributes, new NullFrame(),BP,rule_info);
		}

		@Override
		public void performAction(final int act_num, final Parser parser) {
			final proc_block_for_attributes _result    = (proc_block_for_attributes)   m_result;
			final Parser                    _resolver  = parser;
			final DtProcedure_4_0Resolver   _generated_resolver = (DtProcedure_4_0Resolver)_resolver;    
			switch (act_num) {
			case 0:  
				_result.forBlock=_generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver,this,1),null);
				// Marks the FOR block's start line as able to hold a variable declaration. A
				// declaration there then counts as inside the loop scope.
				_result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
				_generated_resolver.addBlockScope(_result.forBlock);
				break;
			// Same closing scheme as the other blocks. The block opened in case 0 is found again
			// by the line of its start token (token 1) and ends at token 2.
			case 1: 
				_result.forBlock=_generated_resolver.getBlock((getTok(_resolver,this,1).m_line));
				_result.forBlock.updateEndToken(getTok(_resolver,this,2));
					
  					break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes,NullFrame>  
	{
		proc_block_loop_action(final Stackframe               BP,
				               final IRuleInfo                rule_info,
				               final proc_block_loop_attributes attributes) {
			super(attributes, new NullFrame(),BP,rule_info);
		}

		@Override
		public void performAction(final int act_num, final Parser parser) {
			final proc_block_loop_attributes   _result    = (proc_block_loop_attributes)   m_result;
			final Parser                       _resolver  = parser;
			final DtProcedure_4_0Resolver      _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
			case 0:  
				_result.loopBlock=_generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver,this,1),null);
				_generated_resolver.addBlockScope(_result.loopBlock);
				break;
			case 1: 
				_result.loopBlock=_generated_resolver.getBlock((getTok(_resolver,this,1).m_line));
				_result.loopBlock.updateEndToken(getTok(_resolver,this,2));
  					break;
  			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	
	// ======= ASSIGN STATEMENT
	
	
	class proc_assign_action extends UserStackframeT<NullFrame,proc_assign_locals>  
	{
		proc_assign_action(final Stackframe               BP,
				                final IRuleInfo             rule_info,
				                final NullFrame             attributes) {
			super(attributes,new proc_assign_locals(),BP,rule_info);
		}
	
		@Override
		public void performAction(final int act_num, final Parser parser)
		{
			final proc_assign_locals          _locals    = (proc_assign_locals) m_locals;
			final Parser                      _resolver  = parser;
			final DtProcedure_4_0Resolver     _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
				// The assignment target is recorded as a usage in the current symbols.
				case 0  : { 
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
					break;
				}
  				default:
					{
						assertUnexpectedActionNumber();
					}
			}
		}
	
	}
	
	
	class proc_single_assign_action extends UserStackframeT<NullFrame,proc_single_assign_locals>  
	{
		proc_single_assign_action(final Stackframe               BP,
				                final IRuleInfo                rule_info, 
				                final NullFrame                attributes) {
			super(attributes, new proc_single_assign_locals(),BP,rule_info);
		}
	
		@Override
		public void performAction(final int act_num, final Parser parser)
		{
			final proc_single_assign_locals   _locals    = (proc_single_assign_locals) m_locals;
			final Parser                      _resolver  = parser;
			final DtProcedure_4_0Resolver     _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
				// A single-assign target is recorded through the select-assign usage path, not as
				// a plain usage.
				case 0  : { 
					_generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
					break;
				}
  				default:
					{
						assertUnexpectedActionNumber();
					}
			}
		}
	
	}
	
	
	class proc_if_action extends UserStackframeT<proc_if_attributes,NullFrame>  
	{
		proc_if_action(final Stackframe               BP,
				                final IRuleInfo                rule_info,
				                final proc_if_attributes       attributes) {
			super(attributes, new NullFrame(),BP,rule_info);
		}
	
		@Override
		public void performAction(final int act_num, final Parser parser)
		{
			final proc_if_attributes      _result    = (proc_if_attributes)   m_result;
			final Parser                  _resolver  = parser;
			final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
				case 0: 
					_result.ifBlock=_generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver,this,1),null);
					_generated_resolver.addBlockScope(_result.ifBlock);
					break;
				// An ELSEIF closes the block before it and opens its own. Token 1 is the IF token,
				// token 2 this ELSEIF. Nothing happens when token 2 is null.
				case 1: 
						if (getTok(_resolver,this,2)!=null){
							if (_result.prevElseIf!=null){
								_result.prevElseifBlock=_generated_resolver.getBlock((_result.prevElseIf.m_line));
								_result.prevElseifBlock.updateEndToken(getTok(_resolver,this,2));
							}
							_result.currentElseifBlock=_generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver,this,2),null);
							// The IF block is looked up by the line of its IF token. Its end is
							// set only while it is still open, so only the first ELSEIF closes it.
							// Later ELSEIFs close the previous ELSEIF block through prevElseIf
							// instead.
							_result.ifBlock=_generated_resolver.getBlock((getTok(_resolver,this,1).m_line));
							if (_result.ifBlock.getEndToken()==null){
								_result.ifBlock.updateEndToken(getTok(_resolver,this,2));
							}
							// The new ELSEIF block is registered only after the earlier block has
							// been given its end token.
							_generated_resolver.addBlockScope(_result.currentElseifBlock);
							// Remember this ELSEIF so the next ELSEIF or the ELSE can close its
							// block.
							_result.prevElseIf=getTok(_resolver,this,2);
						}
  				    break;
				// An ELSE (token 3) opens its own block and closes whichever block came last. That
				// is the latest ELSEIF when token 2 is set, otherwise the IF block.
				case 2: 
					if (getTok(_resolver,this,3)!=null){
						_result.elseBlock=_generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver,this,3),null);
						_generated_resolver.addBlockScope(_result.elseBlock);
						if (getTok(_resolver,this,2)!=null){
							_result.currentElseifBlock=_generated_resolver.getBlock(((getTok(_resolver,this,2)).m_line));
							_result.currentElseifBlock.updateEndToken(getTok(_resolver,this,3));
						}else{
							_result.ifBlock=_generated_resolver.getBlock((getTok(_resolver,this,1).m_line));
							_result.ifBlock.updateEndToken(getTok(_resolver,this,3));
						}	
					}
				    break;
				// Token 4 closes the IF statement. Only the block still open gets the end token:
				// ELSE if present, else the latest ELSEIF, else the IF block. The four checks
				// cover every null/non-null pair of tokens 2 and 3, so exactly one runs.
				case 3: 
					if (getTok(_resolver,this,2)==null  && getTok(_resolver,this,3)==null){
						_result.ifBlock=_generated_resolver.getBlock((getTok(_resolver,this,1).m_line));
						_result.ifBlock.updateEndToken(getTok(_resolver,this,4));
						// current block is if block
					} 
					if (getTok(_resolver,this,3)!=null  && getTok(_resolver,this,2)==null){
						//current block is else block
						_result.elseBlock=_generated_resolver.getBlock((getTok(_resolver,this,3).m_line));
						_result.elseBlock.updateEndToken(getTok(_resolver,this,4));	
					}
					if (getTok(_resolver,this,3)==null   && getTok(_resolver,this,2)!=null){
						//current block is elseif block
						_result.currentElseifBlock=_generated_resolver.getBlock((getTok(_resolver,this,2).m_line));
						_result.currentElseifBlock.updateEndToken(getTok(_resolver,this,4));		
					}
					if (getTok(_resolver,this,3)!=null  && getTok(_resolver,this,2)!=null){
					    //current block is else block
						_result.elseBlock=_generated_resolver.getBlock((getTok(_resolver,this,3).m_line));
						_result.elseBlock.updateEndToken(getTok(_resolver,this,4));
					}
					break;
  					
  				default:
					{
						assertUnexpectedActionNumber();
					}
			}
		}
	}
	

	class proc_for_action extends UserStackframeT<NullFrame,proc_for_locals>  
	{
		proc_for_action(final Stackframe               BP,
				        final IRuleInfo                rule_info,
				        final NullFrame                attributes) {
			super(attributes, new proc_for_locals(),BP,rule_info);
		}

		@Override
		public void performAction(final int act_num, final Parser parser) {
			final proc_for_locals              _locals    = (proc_for_locals) m_locals;
			final Parser                       _resolver  = parser;
			final DtProcedure_4_0Resolver      _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
				// The FOR loop's column name is recorded as a usage in the current symbols.
				case 0  : {
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
				break;
				}
				
  				default: assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the procedure grammar. The parser calls each nested *_action frame with an
 * action number. The frame writes its rule's result into its attributes object and reads sub-rule
 * results from its locals.
 */

  /**
   * Every sub-rule slot is created up front so actions can read .res without a null check on the
   * slot. The res inside a slot stays null until that sub-rule's own action sets it.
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

  class proc_key_value_pair_locals {
    column_name_attributes NT_column_name10;
    expr_attributes NT_expr68;
    column_name_attributes column_name;

    proc_key_value_pair_locals() {
      NT_column_name10 = new column_name_attributes();
      NT_expr68 = new expr_attributes();
      column_name = new column_name_attributes();
    }
  }

  /**
   * Declares the FOREACH loop variable, but only when the iterated variable is a cursor.
   */
  class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {
    proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes) {
      super(attributes, new proc_foreach_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      proc_foreach_attributes _result = m_result;
      proc_foreach_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Undeclared names are skipped: no usage is recorded and no error state is set, so dt1
          // and variableDeclarationStatement stay null.
          if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)) {
            _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
            _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
            // Comparing from the literal side sends a null type id to the else branch instead of
            // throwing.
            if ("CURSOR".equals(_result.dt1.getTypeId())) {
              // column1 is declared as a LOCAL with the cursor's data type and added to the
              // current symbols, so later references to the loop variable resolve to it.
              _result.variableDeclarationStatement = (ASTVariableDeclarationStatement) _generated_resolver
                  .getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1,
                      ParameterDirection.LOCAL);
              _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
            } else {
              // a declared variable that is not a cursor cannot be iterated
              _locals.column2.res.m_err_state = ErrorState.Suspicious;
            }
          }
        }
        break;
      default:
        // Reached only for an action number this rule does not define.
        assertUnexpectedActionNumber();
      }
    }
  }

  class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {
    func_array_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
      super(attributes, new func_array_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      func_array_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Only sets the flag on the expression sub-rule's attributes; this frame reads nothing
          // back.
          _locals.expr.isArrayAgg = true;
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {
    proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
      super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      proc_key_value_pair_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // The key is recorded only as a usage of column_name. The paired expression is not
          // inspected here.
          _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Builds the reference text in res from the name tokens matched by the rule.
   */
  class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {
    column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes) {
      super(attributes, new column_ref_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      column_ref_attributes _result = m_result;
      column_ref_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Action 0 seeds res with the first name. Actions 1 and 2 append to it, so they must run
          // after 0. Otherwise Java string concatenation would start the text with "null".
          _result.res = _locals.n1.res.m_lexem;
        }
        break;
      case 1:
        {
          String res = _result.res;
          // For example, with n1's lexem "T", res becomes "T" followed by whatever concatDot2Token
          // returns for n2.
          _result.res = res + _generated_resolver.concatDot2Token(_locals.n2.res);
        }
        break;
      case 2:
        {
          String res = _result.res;
          _result.res = res + _generated_resolver.concatDot2Token(_locals.n3.res);
        }
        break;
      case 3:
        {
          // This alternative starts from the sharp name and overwrites res instead of appending,
          // so it does not depend on action 0.
          _result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res);
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Builds a DataType for a user-defined type reference. Several alternatives compete for res.
   */
  class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals> {
    udt_ref_action(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attributes) {
      super(attributes, new udt_ref_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      udt_ref_attributes _result = m_result;
      udt_ref_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Actions 0 and 1 take the middle part from the rule's own token at position 1 or 2, not
          // from a name sub-rule.
          _result.res = new DataType(_locals.name1.res, getTok(_resolver, this, 1), _locals.name2.res, true);
        }
        break;
      case 1:
        {
          _result.res = new DataType(_locals.name1.res, getTok(_resolver, this, 2), _locals.name3.res, true);
        }
        break;
      case 2:
        {
          _result.res = new DataType(_locals.name1.res, _locals.name4.res, _locals.name5.res, true);
        }
        break;
      case 3:
        {
          // Actions 3, 4 and 7 fill res only if nothing has set it yet. A longer reference already
          // built by actions 0 to 2 is never replaced by a shorter one.
          if (_result.res == null) {
            _result.res = new DataType(_locals.name1.res, _locals.name4.res, true);
          }
        }
        break;
      case 4:
        {
          if (_result.res == null) {
            _result.res = new DataType(_locals.name1.res, true);
          }
        }
        break;
      case 5:
        {
          // Here the first part is the rule's token at position 3, or at position 4 in action 6,
          // followed by a name sub-rule.
          _result.res = new DataType(getTok(_resolver, this, 3), _locals.name8.res, true);
        }
        break;
      case 6:
        {
          _result.res = new DataType(getTok(_resolver, this, 4), _locals.name9.res, true);
        }
        break;
      case 7:
        {
          if (_result.res == null) {
            // Last resort, so res is never null once action 7 has run.
            _result.res = new DataType("");
          }
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class name_action extends UserStackframeT<name_attributes, NullFrame> {
    name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      name_attributes _result = m_result;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // The name sits at token position 1 or 2 depending on which alternative matched.
          _result.res = getTok(_resolver, this, 1);
        }
        break;
      case 1:
        {
          _result.res = getTok(_resolver, this, 2);
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals> {
    schema_name_action(Stackframe BP, IRuleInfo rule_info, schema_name_attributes attributes) {
      super(attributes, new schema_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      schema_name_attributes _result = m_result;
      schema_name_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Action 0 takes the name sub-rule. Actions 1 to 6 each take the rule's token at the
          // position equal to the action number.
          _result.res = _locals.name.res;
        }
        break;
      case 1:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
      case 2:
        {
          _result.res = getTok(_resolver, this, 2);
        }
        break;
      case 3:
        {
          _result.res = getTok(_resolver, this, 3);
        }
        break;
      case 4:
        {
          _result.res = getTok(_resolver, this, 4);
        }
        break;
      case 5:
        {
          _result.res = getTok(_resolver, this, 5);
        }
        break;
      case 6:
        {
          _result.res = getTok(_resolver, this, 6);
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {
    table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes) {
      super(attributes, new table_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      table_name_attributes _result = m_result;
      table_name_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Passes the name token through unchanged. The same shape repeats for column, query and
          // sharp names.
          _result.res = _locals.name.res;
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {
    column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes) {
      super(attributes, new column_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      column_name_attributes _result = m_result;
      column_name_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          _result.res = _locals.name.res;
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals> {
    query_name_action(Stackframe BP, IRuleInfo rule_info, query_name_attributes attributes) {
      super(attributes, new query_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      query_name_attributes _result = m_result;
      query_name_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          _result.res = _locals.name.res;
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame> {
    udt_name_action(Stackframe BP, IRuleInfo rule_info, udt_name_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      udt_name_attributes _result = m_result;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
      case 1:
        {
          _result.res = getTok(_resolver, this, 2);
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {
    sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
      super(attributes, new sharp_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      sharp_name_attributes _result = m_result;
      sharp_name_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          _result.res = _locals.name.res;
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class base_table_element_list_action
      extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {
    base_table_element_list_action(Stackframe BP, IRuleInfo rule_info,
        base_table_element_list_attributes attributes) {
      super(attributes, new base_table_element_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      base_table_element_list_attributes _result = m_result;
      base_table_element_list_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Action 0 creates the clause, and actions 1 and 2 add to it. Action 0 must run first,
          // or addVariableDeclaration is called on null.
          _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory()
              .createASTProcedureParamListClause();
        }
        break;
      case 1:
        {
          // element1 goes in before elementN, so the clause keeps source order.
          _result.res.addVariableDeclaration(_locals.element1.res);
        }
        break;
      case 2:
        {
          _result.res.addVariableDeclaration(_locals.elementN.res);
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {
    base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
      super(attributes, new base_table_element_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      base_table_element_attributes _result = m_result;
      base_table_element_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Hands on the column definition's declaration object itself, not a copy.
          _result.res = _locals.column_def.res;
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class unique_constraint_def_action
      extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {
    unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes) {
      super(attributes, new unique_constraint_def_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      unique_constraint_def_attributes _result = m_result;
      unique_constraint_def_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // res now refers to the same list object as the column name list sub-rule, so a change
          // made through either reference shows in both.
          _result.list = _locals.column_name_list.list;
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

/*
 * Holds the attribute and locals types for the procedure rules, and the action frames that fill
 * them in.
 */
/**
 * Action frame for a column definition. It builds a variable declaration from the column name and
 * data type and marks it as key when the option list says so.
 */
class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals>
{
	column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes)
	{
		super(attributes, new column_def_locals(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		column_def_attributes _result = (column_def_attributes)m_result;
		column_def_locals _locals = (column_def_locals)m_locals;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0:
		 {
			
			// Every column declared this way gets ParameterDirection.LOCAL. The cast throws
			// ClassCastException if the factory returns a different AST type.
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().
							createASTVariableDeclaration(_locals.column_name.res , _locals.data_type.res , ParameterDirection.LOCAL);
			// The Boolean is unboxed here, so the flag must never be null. Its default of false
			// means a column with no key option is declared without setIsKey.
			if(_locals.isKey.isKey) 
			{ 
				_result.res.setIsKey(); 
			}
			
		}
			break;
		default:
            		// An action number outside this rule's cases is reported instead of being
            		// ignored.
            		assertUnexpectedActionNumber();
		}
	}

};

/**
 * Action frame that copies the key flag of a column option into the list's result.
 */
class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals>
{
	column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes)
	{
		super(attributes, new column_def_opt_list_locals(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		column_def_opt_list_attributes _result = (column_def_opt_list_attributes)m_result;
		column_def_opt_list_locals _locals = (column_def_opt_list_locals)m_locals;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0:
		 { 
		 	// Passes the option's key flag up to the column definition that reads it.
		 	_result.isKey = _locals.isKey.isKey;
		 } break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

/**
 * Has no locals, since its only action sets a fixed flag.
 */
class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame>
{
	column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		column_def_opt_attributes _result = (column_def_opt_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0:
		 { 
		 	// Only action 0 marks the column as key. Any other option leaves the default false.
		 	_result.isKey = true; 
		 } break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class constant_action extends UserStackframeT<constant_attributes, constant_locals>
{
	constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes)
	{
		super(attributes, new constant_locals(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		constant_attributes _result = (constant_attributes)m_result;
		constant_locals _locals = (constant_locals)m_locals;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		// The action number tells which alternative matched. Each case reads only the local
		// belonging to that alternative.
		case 0: _result.res = _locals.int_const.res; break;
		case 1: _result.res = _locals.bit_const.res; break;
		case 2: _result.res = _locals.hex_const.res; break;
		case 3: _result.res = _locals.bstr_const.res; break;
		case 4: _result.res = _locals.real_const.res; break;
		case 5: _result.res = _locals.str_const.res; break;
		case 6: _result.res = _locals.nstr_const.res; break;
		case 7: _result.res = _locals.date_const.res; break;
		case 8: _result.res = _locals.time_const.res; break;
		case 9: _result.res = _locals.timestamp_const.res; break;
		case 10: _result.res = _locals.interval_const.res; break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals>
{
	signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes)
	{
		super(attributes, new signed_constant_locals(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		signed_constant_attributes _result = (signed_constant_attributes)m_result;
		signed_constant_locals _locals = (signed_constant_locals)m_locals;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		// Case 0 forwards a constant, and cases 1 and 2 forward an integer or a real literal. Each
		// case reads only the unprefixed local for its alternative.
		case 0: _result.res = _locals.constant.res; break;
		case 1: _result.res = _locals.int_const.res; break;
		case 2: _result.res = _locals.real_const.res; break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame>
{
	nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		nstr_const_attributes _result = (nstr_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		// The literal is passed through as the token at position 1, with no conversion.
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class date_const_action extends UserStackframeT<date_const_attributes, NullFrame>
{
	date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		date_const_attributes _result = (date_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class time_const_action extends UserStackframeT<time_const_attributes, NullFrame>
{
	time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		time_const_attributes _result = (time_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame>
{
	timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		timestamp_const_attributes _result = (timestamp_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame>
{
	interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		interval_const_attributes _result = (interval_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class int_const_action extends UserStackframeT<int_const_attributes, NullFrame>
{
	int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		int_const_attributes _result = (int_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame>
{
	bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		bit_const_attributes _result = (bit_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame>
{
	hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		hex_const_attributes _result = (hex_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class real_const_action extends UserStackframeT<real_const_attributes, NullFrame>
{
	real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		real_const_attributes _result = (real_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		// Each of the four alternatives has the literal at a different position, 1 through 4, so
		// the action number and the getTok index must stay paired.
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		case 1: _result.res = getTok(_resolver, this, (short)2); break;
		case 2: _result.res = getTok(_resolver, this, (short)3); break;
		case 3: _result.res = getTok(_resolver, this, (short)4); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame>
{
	bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		bstr_const_attributes _result = (bstr_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class signed_int_const_action extends UserStackframeT<signed_int_const_attributes, NullFrame>
{
	signed_int_const_action(Stackframe BP, IRuleInfo rule_info, signed_int_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		signed_int_const_attributes _result = (signed_int_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		// The sign is taken from the position just before the value.
		case 0:  _result.res = getTok(_resolver, this, (short)2);
			 _result.sign = getTok(_resolver, this, (short)1); break;
		// Alternative 1 has its sign and value two positions further along than alternative 0 (3
		// and 4 instead of 1 and 2), so each index pair must match the layout of its own
		// alternative.
		case 1:  _result.res = getTok(_resolver, this, (short)4); 
			 _result.sign = getTok(_resolver, this, (short)3); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class str_const_action extends UserStackframeT<str_const_attributes, NullFrame>
{
	str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		str_const_attributes _result = (str_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class param_action extends UserStackframeT<param_attributes, param_locals>
{
	param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes)
	{
		super(attributes, new param_locals(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		param_attributes _result = (param_attributes)m_result;
		// This local hides the inherited m_locals field of the same name.
		param_locals m_locals = (param_locals)super.m_locals;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver _generated_resolver =  (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0:
		 {
			// The reference is recorded against the current symbols as well as returned. Both
			// getTok calls use the same index, so they refer to the same position.
			_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, (short)1));
			_result.res = getTok(_resolver, this, (short)1);
		} 
			break;
		case 1:
		 {
			// In alternative 1 the name sits at position 2, so the usage and the result both use
			// index 2.
			_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, (short)2));
			_result.res = getTok(_resolver, this, (short)2);
		}
			break;
		default:
                assertUnexpectedActionNumber();
		}
	}

};

class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame>
{
	table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		table_variable_attributes _result = (table_variable_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver _generated_resolver =  (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0:
		 {
			// Table variable references are recorded in the current symbols the same way as
			// parameters, then returned.
			_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, (short)1));
			_result.res = getTok(_resolver, this, (short)1);
		}
			break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

/*
 * Resolver built on SQLParserBase. Its nested classes are the holders and locals that createFrame0
 * creates and binds; each frame number corresponds to exactly one of those bindings.
 */
	
	// Builds the frame for a rule frame number: either a fresh locals frame or an
	// action frame bound to the matching attribute slot of the current locals.
	Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
		// Frame numbers come in two shapes. A number that opens a rule returns a UserStackframeT
		// holding a fresh locals object for that rule, with Stackframe.nullFrame as its target. A
		// number for a nonterminal inside a rule reads one attribute slot from the locals at the
		// current base pointer and gives that same holder object to the matching action frame.
		// Because Java passes the reference, whatever the action stores in the holder is seen by
		// the caller's locals without copying.
		switch(frame_num) {
		case 1: {
			NullFrame address_of = Stackframe.nullFrame;
			// The new frame's parent is the frame at the current base pointer, so it nests inside
			// whichever rule is active. Stackframe.nullFrame marks that this frame is bound to no
			// slot in a caller.
			return new UserStackframeT<NullFrame, sql_locals>(address_of, new sql_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 2: {
			// The cast works only when the frame at the base pointer holds sql_locals, which only
			// case 1 creates. Any other locals type there throws ClassCastException. Every action
			// case below has the same rule: its number may only be requested while the frame named
			// in its cast is the current base.
			ddl_attributes address_of = ((sql_locals)this.m_current.m_BP.ptr().m_local_base).NT_ddl1;
			return new ddl_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 3: {
			// Needs ddl_locals at the base pointer; binds the create_proc slot.
			create_proc_attributes address_of = ((ddl_locals)this.m_current.m_BP.ptr().m_local_base).create_proc;
			return new create_proc_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 4: {
			// Needs create_proc_locals at the base pointer.
			create_sqlscript2_attributes address_of = ((create_proc_locals)this.m_current.m_BP.ptr().m_local_base).create_sqlscript2;
			return new create_sqlscript2_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 5: {
			// Reads head1 from create_sqlscript2_locals. Cases 145 and 146 read ai1 and body1 from
			// the same locals type, so head, as_is and body results all land in one locals object.
			create_procedure_head_attributes address_of = ((create_sqlscript2_locals)this.m_current.m_BP.ptr().m_local_base).head1;
			return new create_procedure_head_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 6: {
			// Here table_ref is bound from create_procedure_head_locals. Other table_ref bindings
			// (cases 220, 292, 407 to 420, 473) come from different locals types, and each case
			// casts to the type its own number expects.
			table_ref_attributes address_of = ((create_procedure_head_locals)this.m_current.m_BP.ptr().m_local_base).table_ref;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 7: {
			// name1, name2 and name3 in table_ref_locals are separate slots, so each of the three
			// names keeps its own token. Binding two of these numbers to one slot would let the
			// later result overwrite the earlier one.
			name_attributes address_of = ((table_ref_locals)this.m_current.m_BP.ptr().m_local_base).name1;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 8: {
			name_attributes address_of = ((table_ref_locals)this.m_current.m_BP.ptr().m_local_base).name2;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 9: {
			name_attributes address_of = ((table_ref_locals)this.m_current.m_BP.ptr().m_local_base).name3;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 10: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens temp_table_ref; case 11 casts to this locals type and so must come while this
			// frame is the base.
			return new UserStackframeT<NullFrame, temp_table_ref_locals>(address_of, new temp_table_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 11: {
			sharp_name_attributes address_of = ((temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name1;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 12: {
			// Reads name from sharp_name_locals, one rule level below temp_table_ref.
			name_attributes address_of = ((sharp_name_locals)this.m_current.m_BP.ptr().m_local_base).name;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 13: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens the locals that cases 14 and 15 read; NT_sharp_name2 and NT_sharp_name3 are
			// separate slots.
			return new UserStackframeT<NullFrame, unicode_schema_temp_table_ref_locals>(address_of, new unicode_schema_temp_table_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 14: {
			sharp_name_attributes address_of = ((unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name2;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 15: {
			sharp_name_attributes address_of = ((unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name3;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 16: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens the locals with six slots: NT_name5, NT_name6 and NT_sharp_name4 to
			// NT_sharp_name7. Cases 17 to 22 bind each of them once.
			return new UserStackframeT<NullFrame, db_identified_unicode_schema_temp_table_ref_locals>(address_of, new db_identified_unicode_schema_temp_table_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 17: {
			name_attributes address_of = ((db_identified_unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name5;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 18: {
			sharp_name_attributes address_of = ((db_identified_unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name4;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 19: {
			sharp_name_attributes address_of = ((db_identified_unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 20: {
			sharp_name_attributes address_of = ((db_identified_unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 21: {
			name_attributes address_of = ((db_identified_unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name6;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 22: {
			sharp_name_attributes address_of = ((db_identified_unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 23: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens unicode_schema_table_ref. Cases 24 and 25 read its sharp and plain name slots.
			return new UserStackframeT<NullFrame, unicode_schema_table_ref_locals>(address_of, new unicode_schema_table_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 24: {
			sharp_name_attributes address_of = ((unicode_schema_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name8;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 25: {
			name_attributes address_of = ((unicode_schema_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name7;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 26: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens db_identified_unicode_schema_table_ref. Cases 27 to 29 read NT_name8,
			// NT_sharp_name9 and NT_name9.
			return new UserStackframeT<NullFrame, db_identified_unicode_schema_table_ref_locals>(address_of, new db_identified_unicode_schema_table_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 27: {
			name_attributes address_of = ((db_identified_unicode_schema_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name8;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 28: {
			sharp_name_attributes address_of = ((db_identified_unicode_schema_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name9;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 29: {
			name_attributes address_of = ((db_identified_unicode_schema_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name9;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 30: {
			// Reads from create_procedure_head_locals, the same locals type as case 6, so the
			// table reference and the parameter list of one head share one locals object.
			opt_proc_param_list_attributes address_of = ((create_procedure_head_locals)this.m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
			return new opt_proc_param_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 31: {
			proc_param_list_attributes address_of = ((opt_proc_param_list_locals)this.m_current.m_BP.ptr().m_local_base).proc_param_list;
			return new proc_param_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 32: {
			// param1 is used only for the first parameter. Case 144 binds paramN, so later
			// parameters never write into param1.
			proc_param_attributes address_of = ((proc_param_list_locals)this.m_current.m_BP.ptr().m_local_base).param1;
			return new proc_param_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 33: {
			// The alternatives of proc_param use different slots: param1/dt1 here, param2/dt2 in
			// cases 102 and 103, mode4/param4/dt4 in cases 104 to 106, and mode5/param5/dt5 in
			// cases 107 to 109. A reader must check the slot for the alternative that matched.
			proc_param_name_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).param1;
			return new proc_param_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 34: {
			proc_data_type_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).dt1;
			return new proc_data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 35: {
			// Reads c1 from proc_data_type_locals. Case 86 reads c2 and case 96 reads
			// NT_opt_cv_column_list1 from the same type, one slot for each alternative.
			func_data_type_attributes address_of = ((proc_data_type_locals)this.m_current.m_BP.ptr().m_local_base).c1;
			return new func_data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 36: {
			// Reads from func_data_type_locals. Case 100 binds a data_type slot from
			// opt_cv_column_locals instead, so the same action serves two parents.
			data_type_attributes address_of = ((func_data_type_locals)this.m_current.m_BP.ptr().m_local_base).data_type;
			return new data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 37: {
			char_varchar_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).c1;
			return new char_varchar_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 38: {
			// data_type_locals has a separate int_const slot for each place a length or precision
			// appears: int1, int3 to int19, int21, int22, NT_int_const20 and NT_int_const21. One
			// constant never overwrites another.
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int1;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 39: {
			varchar1_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).varchar1;
			return new varchar1_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 40: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int3;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 41: {
			varchar2_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).varchar2;
			return new varchar2_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 42: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int4;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 43: {
			varchar3_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).varchar3;
			return new varchar3_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 44: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int5;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 45: {
			nchar_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).nchar;
			return new nchar_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 46: {
			// Casts to nchar_locals, not data_type_locals, so the nchar frame has to be the base
			// when number 46 is requested.
			char_attributes address_of = ((nchar_locals)this.m_current.m_BP.ptr().m_local_base).c;
			return new char_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 47: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int6;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 48: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 48, 53, 55, 65 and 70 each create a fresh opt_collate_locals. No collation
			// name read through case 49 is shared between these uses.
			return new UserStackframeT<NullFrame, opt_collate_locals>(address_of, new opt_collate_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 49: {
			name_attributes address_of = ((opt_collate_locals)this.m_current.m_BP.ptr().m_local_base).NT_name10;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 50: {
			nvarchar_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).nvarchar;
			return new nvarchar_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 51: {
			// Casts to nvarchar_locals, one level below data_type_locals, like case 46.
			varchar_attributes address_of = ((nvarchar_locals)this.m_current.m_BP.ptr().m_local_base).varchar;
			return new varchar_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 52: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int7;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 53: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_collate_locals>(address_of, new opt_collate_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 54: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int8;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 55: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_collate_locals>(address_of, new opt_collate_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 56: {
			int_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).i;
			return new int_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 57: {
			decimal_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).decimal;
			return new decimal_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 58: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int9;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		// Cases 58 to 60 bind three different int_const slots (int9, int10, int11) after case 57,
		// so each constant stays apart.
		case 59: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int10;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 60: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int11;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 61: {
			double_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).dd;
			return new double_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 62: {
			timestamp_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).timestamp;
			return new timestamp_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 63: {
			nclob_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).nclob;
			return new nclob_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 64: {
			// Casts to nclob_locals, not data_type_locals.
			clob_attributes address_of = ((nclob_locals)this.m_current.m_BP.ptr().m_local_base).clob;
			return new clob_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 65: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_collate_locals>(address_of, new opt_collate_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 66: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int12;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 67: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int13;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 68: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int14;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 69: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int15;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 70: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_collate_locals>(address_of, new opt_collate_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 71: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 71, 74, 76 and 78 each open a fresh opt_srid_locals. Only NT_int_const15 is
			// read from it, in case 72.
			return new UserStackframeT<NullFrame, opt_srid_locals>(address_of, new opt_srid_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 72: {
			int_const_attributes address_of = ((opt_srid_locals)this.m_current.m_BP.ptr().m_local_base).NT_int_const15;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 73: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int21;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 74: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_srid_locals>(address_of, new opt_srid_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 75: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int22;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 76: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_srid_locals>(address_of, new opt_srid_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 77: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int16;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 78: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_srid_locals>(address_of, new opt_srid_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 79: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int17;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 80: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).NT_int_const20;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 81: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).NT_int_const21;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 82: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int18;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 83: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int19;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 84: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens opt_array_size; case 85 reads its single int_const slot.
			return new UserStackframeT<NullFrame, opt_array_size_locals>(address_of, new opt_array_size_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 85: {
			int_const_attributes address_of = ((opt_array_size_locals)this.m_current.m_BP.ptr().m_local_base).NT_int_const24;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 86: {
			udt_ref_attributes address_of = ((proc_data_type_locals)this.m_current.m_BP.ptr().m_local_base).c2;
			return new udt_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 87: {
			// udt_ref_locals has nine name slots: name1 to name5, name8, name9, NT_udt_name8 and
			// NT_udt_name9. Cases 87 to 95 each bind a different one.
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).name1;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 88: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).name2;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 89: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).name3;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 90: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).name4;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 91: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).name5;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 92: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).name8;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 93: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).name9;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 94: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_udt_name8;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 95: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_udt_name9;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 96: {
			opt_cv_column_list_attributes address_of = ((proc_data_type_locals)this.m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
			return new opt_cv_column_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 97: {
			// element1 is bound only for the first column. Case 101 binds elementN for the rest,
			// so the first result is never overwritten by later ones.
			opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)this.m_current.m_BP.ptr().m_local_base).element1;
			return new opt_cv_column_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 98: {
			column_name_attributes address_of = ((opt_cv_column_locals)this.m_current.m_BP.ptr().m_local_base).column_name;
			return new column_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 99: {
			name_attributes address_of = ((column_name_locals)this.m_current.m_BP.ptr().m_local_base).name;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 100: {
			data_type_attributes address_of = ((opt_cv_column_locals)this.m_current.m_BP.ptr().m_local_base).data_type;
			return new data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 101: {
			opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)this.m_current.m_BP.ptr().m_local_base).elementN;
			return new opt_cv_column_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 102: {
			// Bound only in the alternative that also uses dt2 (case 103).
			proc_param_name_unquoted_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).param2;
			return new proc_param_name_unquoted_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 103: {
			proc_data_type_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).dt2;
			return new proc_data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 104: {
			// mode4 and mode5 are separate slots for the two alternatives that carry a mode.
			proc_param_mode_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).mode4;
			return new proc_param_mode_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 105: {
			proc_param_name_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).param4;
			return new proc_param_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 106: {
			proc_data_type_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).dt4;
			return new proc_data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 107: {
			proc_param_mode_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).mode5;
			return new proc_param_mode_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 108: {
			proc_param_name_unquoted_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).param5;
			return new proc_param_name_unquoted_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 109: {
			proc_data_type_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).dt5;
			return new proc_data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 110: {
			// A default-like value is collected through signed_constant, column_ref (case 125) or,
			// in other places, constants. Each has its own slot in proc_param_locals.
			signed_constant_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).signed_constant;
			return new signed_constant_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 111: {
			constant_attributes address_of = ((signed_constant_locals)this.m_current.m_BP.ptr().m_local_base).constant;
			return new constant_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 112: {
			// constant_locals has one slot per constant kind (cases 112 to 122). At most the slot
			// for the kind that matched is expected to hold a result.
			int_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).int_const;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 113: {
			bit_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).bit_const;
			return new bit_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 114: {
			hex_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).hex_const;
			return new hex_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 115: {
			bstr_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).bstr_const;
			return new bstr_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 116: {
			real_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).real_const;
			return new real_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 117: {
			str_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).str_const;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 118: {
			nstr_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).nstr_const;
			return new nstr_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 119: {
			date_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).date_const;
			return new date_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 120: {
			time_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).time_const;
			return new time_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 121: {
			timestamp_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).timestamp_const;
			return new timestamp_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 122: {
			interval_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).interval_const;
			return new interval_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 123: {
			// signed_constant_locals has its own int_const and real_const slots, separate from
			// those in constant_locals. The cast decides which set is filled.
			int_const_attributes address_of = ((signed_constant_locals)this.m_current.m_BP.ptr().m_local_base).int_const;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 124: {
			real_const_attributes address_of = ((signed_constant_locals)this.m_current.m_BP.ptr().m_local_base).real_const;
			return new real_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 125: {
			column_ref_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).column_ref;
			return new column_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 126: {
			// n1 to n4 and sharp_name are separate slots in column_ref_locals, so every name part
			// keeps its own token.
			name_attributes address_of = ((column_ref_locals)this.m_current.m_BP.ptr().m_local_base).n1;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 127: {
			name_attributes address_of = ((column_ref_locals)this.m_current.m_BP.ptr().m_local_base).n2;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 128: {
			name_attributes address_of = ((column_ref_locals)this.m_current.m_BP.ptr().m_local_base).n3;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 129: {
			sharp_name_attributes address_of = ((column_ref_locals)this.m_current.m_BP.ptr().m_local_base).sharp_name;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 130: {
			name_attributes address_of = ((column_ref_locals)this.m_current.m_BP.ptr().m_local_base).n4;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 131: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens the locals with nine name slots, NT_name16 to NT_name24, which cases 132 to
			// 140 bind one by one.
			return new UserStackframeT<NullFrame, unicode_schema_column_ref_locals>(address_of, new unicode_schema_column_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 132: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name16;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 133: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name17;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 134: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name18;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 135: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name19;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 136: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name20;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 137: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name21;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 138: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name22;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 139: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name23;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 140: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name24;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 141: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens the locals whose NT_name25 and NT_name26 are bound by cases 142 and 143.
			return new UserStackframeT<NullFrame, db_identified_unicode_schema_column_ref_locals>(address_of, new db_identified_unicode_schema_column_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 142: {
			name_attributes address_of = ((db_identified_unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name25;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 143: {
			name_attributes address_of = ((db_identified_unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name26;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 144: {
			// Every later parameter binds paramN, the slot kept apart from param1.
			proc_param_attributes address_of = ((proc_param_list_locals)this.m_current.m_BP.ptr().m_local_base).paramN;
			return new proc_param_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 145: {
			// Needs create_sqlscript2_locals, like cases 5 and 146.
			as_is_attributes address_of = ((create_sqlscript2_locals)this.m_current.m_BP.ptr().m_local_base).ai1;
			return new as_is_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 146: {
			proc_body_attributes address_of = ((create_sqlscript2_locals)this.m_current.m_BP.ptr().m_local_base).body1;
			return new proc_body_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 147: {
			// Needs proc_body_locals. The declarations' holder is separate from the body holder
			// that case 146 binds one level up.
			opt_proc_decl_list_attributes address_of = ((proc_body_locals)this.m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
			return new opt_proc_decl_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 148: {
			proc_decl_attributes address_of = ((opt_proc_decl_list_locals)this.m_current.m_BP.ptr().m_local_base).proc_decl;
			return new proc_decl_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 149: {
			// Reads from proc_decl_locals. Cases 150 and 153 then read the column name list and
			// the data type from proc_var_locals.
			proc_var_attributes address_of = ((proc_decl_locals)this.m_current.m_BP.ptr().m_local_base).proc_var;
			return new proc_var_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 150: {
			column_name_list_attributes address_of = ((proc_var_locals)this.m_current.m_BP.ptr().m_local_base).column_name_list;
			return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 151: {
			// column1 is used for the first column and columnN for every later one (case 152).
			column_name_attributes address_of = ((column_name_list_locals)this.m_current.m_BP.ptr().m_local_base).column1;
			return new column_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 152: {
			column_name_attributes address_of = ((column_name_list_locals)this.m_current.m_BP.ptr().m_local_base).columnN;
			return new column_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 153: {
			proc_data_type_attributes address_of = ((proc_var_locals)this.m_current.m_BP.ptr().m_local_base).proc_data_type;
			return new proc_data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 156: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 156, 247, 249, 252, 255 and 256 all create a new proc_expr_locals, so
			// nothing collected in NT_expr1 carries over between them.
			return new UserStackframeT<NullFrame, proc_expr_locals>(address_of, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 157: {
			expr_attributes address_of = ((proc_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr1;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 158: {
			// Cases 158 to 162 form a chain. Each case reads from the locals of the level above
			// and binds the next level down, and case 162 returns to an expr holder. The base
			// pointer must sit on the right level's locals for every step.
			expr_concat_attributes address_of = ((expr_locals)this.m_current.m_BP.ptr().m_local_base).expr_concat;
			return new expr_concat_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 159: {
			expr_sum_attributes address_of = ((expr_concat_locals)this.m_current.m_BP.ptr().m_local_base).expr_sum;
			return new expr_sum_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 160: {
			expr_factor_attributes address_of = ((expr_sum_locals)this.m_current.m_BP.ptr().m_local_base).expr_factor;
			return new expr_factor_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 161: {
			expr_term_attributes address_of = ((expr_factor_locals)this.m_current.m_BP.ptr().m_local_base).expr_term;
			return new expr_term_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 162: {
			expr_attributes address_of = ((expr_term_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr2;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 168: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 168 and 475 both open contains_pred. Cases 174 and 175 read its two expr
			// slots.
			return new UserStackframeT<NullFrame, contains_pred_locals>(address_of, new contains_pred_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 170: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens group_expr_list. Cases 171 to 173 bind three separate expr slots, NT_expr3 to
			// NT_expr5.
			return new UserStackframeT<NullFrame, group_expr_list_locals>(address_of, new group_expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 171: {
			expr_attributes address_of = ((group_expr_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr3;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 172: {
			expr_attributes address_of = ((group_expr_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr4;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 173: {
			expr_attributes address_of = ((group_expr_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr5;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 174: {
			expr_attributes address_of = ((contains_pred_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr6;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 175: {
			expr_attributes address_of = ((contains_pred_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr7;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 176: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens search_type; case 177 reads its single expr slot.
			return new UserStackframeT<NullFrame, search_type_locals>(address_of, new search_type_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 177: {
			expr_attributes address_of = ((search_type_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr8;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 182: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 182, 203, 346, 349 and 351 each create a fresh const_param_expr_locals.
			// Cases 183 and 184 read its constant and param slots.
			return new UserStackframeT<NullFrame, const_param_expr_locals>(address_of, new const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 183: {
			constant_attributes address_of = ((const_param_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_constant2;
			return new constant_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 184: {
			param_attributes address_of = ((const_param_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_param1;
			return new param_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 185: {
			// Casts to param_locals, so the param rule's own frame must be the base.
			expr_attributes address_of = ((param_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr9;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 190: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens linguistic_search; its one expr slot is read by case 191.
			return new UserStackframeT<NullFrame, linguistic_search_locals>(address_of, new linguistic_search_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 191: {
			expr_attributes address_of = ((linguistic_search_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr10;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 192: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens search_options; its one expr slot is read by case 193.
			return new UserStackframeT<NullFrame, search_options_locals>(address_of, new search_options_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 193: {
			expr_attributes address_of = ((search_options_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr11;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 194: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 194, 270, 457, 459, 464, 471, 484, 486, 491 and 496 each create a new
			// expr_list_locals. Cases 195 and 196 read NT_expr12 and NT_expr13 from it.
			return new UserStackframeT<NullFrame, expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 195: {
			expr_attributes address_of = ((expr_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr12;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 196: {
			expr_attributes address_of = ((expr_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr13;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 197: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 197 and 476 both open exists_pred; case 198 binds its subquery.
			return new UserStackframeT<NullFrame, exists_pred_locals>(address_of, new exists_pred_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 198: {
			subquery_with_parens_attributes address_of = ((exists_pred_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 199: {
			// Cases 199 to 202 go from a parenthesised subquery to the select clause, one locals
			// type per level.
			subquery_no_parens_attributes address_of = ((subquery_with_parens_locals)this.m_current.m_BP.ptr().m_local_base).subquery_no_parens;
			return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 200: {
			subquery_attributes address_of = ((subquery_no_parens_locals)this.m_current.m_BP.ptr().m_local_base).subquery;
			return new subquery_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 201: {
			subquery_select_attributes address_of = ((subquery_locals)this.m_current.m_BP.ptr().m_local_base).subquery_select;
			return new subquery_select_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 202: {
			select_clause_attributes address_of = ((subquery_select_locals)this.m_current.m_BP.ptr().m_local_base).select_clause;
			return new select_clause_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 203: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, const_param_expr_locals>(address_of, new const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 206: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens expr_alias. Case 207 binds the expression, and cases 211 and 212 bind two
			// separate names.
			return new UserStackframeT<NullFrame, expr_alias_locals>(address_of, new expr_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 207: {
			expr_attributes address_of = ((expr_alias_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr14;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 208: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens opt_column_alias; cases 209 and 210 bind two separate column_name slots.
			return new UserStackframeT<NullFrame, opt_column_alias_locals>(address_of, new opt_column_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 209: {
			column_name_attributes address_of = ((opt_column_alias_locals)this.m_current.m_BP.ptr().m_local_base).NT_column_name4;
			return new column_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 210: {
			column_name_attributes address_of = ((opt_column_alias_locals)this.m_current.m_BP.ptr().m_local_base).NT_column_name5;
			return new column_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 211: {
			name_attributes address_of = ((expr_alias_locals)this.m_current.m_BP.ptr().m_local_base).NT_name27;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 212: {
			name_attributes address_of = ((expr_alias_locals)this.m_current.m_BP.ptr().m_local_base).NT_name28;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 214: {
			// The into clause is bound from subquery_select_locals next to select_clause (case
			// 202). Its column list comes from into_clause_locals in case 215.
			into_clause_attributes address_of = ((subquery_select_locals)this.m_current.m_BP.ptr().m_local_base).NT_into_clause1;
			return new into_clause_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 215: {
			column_name_list_attributes address_of = ((into_clause_locals)this.m_current.m_BP.ptr().m_local_base).column_name_list;
			return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 218: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 218 and 331 both open table_locals. Cases 287 and 218 share this type, and
			// case 287 reads NT_subquery_with_parens2 from it.
			return new UserStackframeT<NullFrame, table_locals>(address_of, new table_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 219: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens basetable. Cases 220, 272, 273, 277 and 282 each read a different slot from
			// it.
			return new UserStackframeT<NullFrame, basetable_locals>(address_of, new basetable_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 220: {
			table_ref_attributes address_of = ((basetable_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref2;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 221: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 221, 278, 288, 298, 302 and 317 each create new tscript_parameters locals.
			// Cases 222 to 224 read its list, column and expr slots.
			return new UserStackframeT<NullFrame, tscript_parameters_locals>(address_of, new tscript_parameters_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 222: {
			column_name_list_attributes address_of = ((tscript_parameters_locals)this.m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
			return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 223: {
			column_name_attributes address_of = ((tscript_parameters_locals)this.m_current.m_BP.ptr().m_local_base).NT_column_name6;
			return new column_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 224: {
			expr_attributes address_of = ((tscript_parameters_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr15;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 225: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens the table argument locals; cases 230 and 231 read NT_name29 and NT_name30.
			return new UserStackframeT<NullFrame, expr_tscript_param_table_arg_locals>(address_of, new expr_tscript_param_table_arg_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 226: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 226, 232 and 233 each open expr_tscript_arg. Cases 227 to 229 read its
			// param, str_const and nstr_const slots.
			return new UserStackframeT<NullFrame, expr_tscript_arg_locals>(address_of, new expr_tscript_arg_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 227: {
			param_attributes address_of = ((expr_tscript_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_param2;
			return new param_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 228: {
			str_const_attributes address_of = ((expr_tscript_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const2;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 229: {
			nstr_const_attributes address_of = ((expr_tscript_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
			return new nstr_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 230: {
			name_attributes address_of = ((expr_tscript_param_table_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_name29;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 231: {
			name_attributes address_of = ((expr_tscript_param_table_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_name30;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 232: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_tscript_arg_locals>(address_of, new expr_tscript_arg_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 233: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_tscript_arg_locals>(address_of, new expr_tscript_arg_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 234: {
			NullFrame address_of = Stackframe.nullFrame;
			// Fifteen numbers (234, 269, 276, 279, 281, 289, 293, 295, 297, 299, 301, 303, 316,
			// 318, 320) create opt_table_alias_locals. Each gets a fresh instance, so one alias
			// never shows up in another.
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 235: {
			table_name_attributes address_of = ((opt_table_alias_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_name1;
			return new table_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 236: {
			// Casts to table_name_locals, not opt_table_alias_locals, so the table_name frame
			// itself must be the base.
			name_attributes address_of = ((table_name_locals)this.m_current.m_BP.ptr().m_local_base).name;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 237: {
			table_name_attributes address_of = ((opt_table_alias_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_name2;
			return new table_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 238: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens func_ref. Cases 240 and 241 read a plain name and a sharp name slot.
			return new UserStackframeT<NullFrame, func_ref_locals>(address_of, new func_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 240: {
			name_attributes address_of = ((func_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name32;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 241: {
			sharp_name_attributes address_of = ((func_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name11;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 245: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 245 and 253 both open proc_named_arg. Cases 246, 248, 250 and 251 each bind
			// their own slot.
			return new UserStackframeT<NullFrame, proc_named_arg_locals>(address_of, new proc_named_arg_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 246: {
			proc_param_name_attributes address_of = ((proc_named_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_proc_param_name3;
			return new proc_param_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 247: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, proc_expr_locals>(address_of, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 248: {
			proc_param_name_unquoted_attributes address_of = ((proc_named_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3;
			return new proc_param_name_unquoted_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 249: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, proc_expr_locals>(address_of, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 250: {
			name_attributes address_of = ((proc_named_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_name33;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 251: {
			name_attributes address_of = ((proc_named_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_name34;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 252: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, proc_expr_locals>(address_of, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 253: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, proc_named_arg_locals>(address_of, new proc_named_arg_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 255: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, proc_expr_locals>(address_of, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 256: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, proc_expr_locals>(address_of, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 259: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 259 and 268 open opt_parameter_key_value. Cases 260, 261, 265 and 266 read
			// four separate slots from it.
			return new UserStackframeT<NullFrame, opt_parameter_key_value_locals>(address_of, new opt_parameter_key_value_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 260: {
			str_const_attributes address_of = ((opt_parameter_key_value_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const3;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 261: {
			str_const_attributes address_of = ((opt_parameter_key_value_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const4;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 262: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 262 and 267 open opt_parameter_value_list. Cases 263 and 264 bind its two
			// str_const slots.
			return new UserStackframeT<NullFrame, opt_parameter_value_list_locals>(address_of, new opt_parameter_value_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 263: {
			str_const_attributes address_of = ((opt_parameter_value_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const5;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 264: {
			str_const_attributes address_of = ((opt_parameter_value_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const6;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 265: {
			name_attributes address_of = ((opt_parameter_key_value_locals)this.m_current.m_BP.ptr().m_local_base).NT_name35;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 266: {
			str_const_attributes address_of = ((opt_parameter_key_value_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const7;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 267: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_parameter_value_list_locals>(address_of, new opt_parameter_value_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 268: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_parameter_key_value_locals>(address_of, new opt_parameter_key_value_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 269: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 270: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 272: {
			table_name_attributes address_of = ((basetable_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_name3;
			return new table_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 273: {
			opt_column_name_list_attributes address_of = ((basetable_locals)this.m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
			return new opt_column_name_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 274: {
			column_name_list_attributes address_of = ((opt_column_name_list_locals)this.m_current.m_BP.ptr().m_local_base).column_name_list;
			return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 276: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 277: {
			table_variable_attributes address_of = ((basetable_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_variable1;
			return new table_variable_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 278: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, tscript_parameters_locals>(address_of, new tscript_parameters_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 279: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 281: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 282: {
			opt_cv_column_list_attributes address_of = ((basetable_locals)this.m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2;
			return new opt_cv_column_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 284: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens number. Case 285 binds an int constant and case 286 a real constant, into
			// different slots.
			return new UserStackframeT<NullFrame, number_locals>(address_of, new number_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 285: {
			int_const_attributes address_of = ((number_locals)this.m_current.m_BP.ptr().m_local_base).NT_int_const27;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 286: {
			real_const_attributes address_of = ((number_locals)this.m_current.m_BP.ptr().m_local_base).NT_real_const3;
			return new real_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 287: {
			subquery_with_parens_attributes address_of = ((table_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 288: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, tscript_parameters_locals>(address_of, new tscript_parameters_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 289: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 291: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 291, 305, 309, 324, 326 and 328 each create new table_term locals. Cases
			// 292, 300, 315 and 321 read different slots from it.
			return new UserStackframeT<NullFrame, table_term_locals>(address_of, new table_term_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 292: {
			table_ref_attributes address_of = ((table_term_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref3;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 293: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 295: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 297: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 298: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, tscript_parameters_locals>(address_of, new tscript_parameters_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 299: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 300: {
			subquery_with_parens_attributes address_of = ((table_term_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens3;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 301: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 302: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, tscript_parameters_locals>(address_of, new tscript_parameters_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 303: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 305: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, table_term_locals>(address_of, new table_term_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 309: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, table_term_locals>(address_of, new table_term_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 315: {
			table_variable_attributes address_of = ((table_term_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_variable2;
			return new table_variable_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 316: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 317: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, tscript_parameters_locals>(address_of, new tscript_parameters_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 318: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 320: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 321: {
			opt_cv_column_list_attributes address_of = ((table_term_locals)this.m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list3;
			return new opt_cv_column_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 324: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, table_term_locals>(address_of, new table_term_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 326: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, table_term_locals>(address_of, new table_term_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 328: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, table_term_locals>(address_of, new table_term_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 331: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, table_locals>(address_of, new table_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 336: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 336 and 389 open group_by_expr; case 337 reads its expr slot.
			return new UserStackframeT<NullFrame, group_by_expr_locals>(address_of, new group_by_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 337: {
			expr_attributes address_of = ((group_by_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr16;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 341: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens signed_const_param_expr. Cases 342 and 343 read its signed constant and param
			// slots.
			return new UserStackframeT<NullFrame, signed_const_param_expr_locals>(address_of, new signed_const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 342: {
			signed_constant_attributes address_of = ((signed_const_param_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
			return new signed_constant_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 343: {
			param_attributes address_of = ((signed_const_param_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_param3;
			return new param_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 346: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, const_param_expr_locals>(address_of, new const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 349: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, const_param_expr_locals>(address_of, new const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 351: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, const_param_expr_locals>(address_of, new const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 353: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 353 and 366 open grouping_expr. Cases 363 and 364 bind NT_expr18 and
			// NT_expr19 separately.
			return new UserStackframeT<NullFrame, grouping_expr_locals>(address_of, new grouping_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 358: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 358 and 362 open sort_spec; case 359 binds its expr.
			return new UserStackframeT<NullFrame, sort_spec_locals>(address_of, new sort_spec_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 359: {
			expr_attributes address_of = ((sort_spec_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr17;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 362: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, sort_spec_locals>(address_of, new sort_spec_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 363: {
			expr_attributes address_of = ((grouping_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr18;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 364: {
			expr_attributes address_of = ((grouping_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr19;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 366: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, grouping_expr_locals>(address_of, new grouping_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 367: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens rollup_block; case 378 reads its expr slot.
			return new UserStackframeT<NullFrame, rollup_block_locals>(address_of, new rollup_block_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 372: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 372 and 375 open rollup_cube_expr; case 374 reads its expr slot.
			return new UserStackframeT<NullFrame, rollup_cube_expr_locals>(address_of, new rollup_cube_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 374: {
			expr_attributes address_of = ((rollup_cube_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr20;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 375: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, rollup_cube_expr_locals>(address_of, new rollup_cube_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 378: {
			expr_attributes address_of = ((rollup_block_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr21;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 380: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens cube_block; case 387 reads its expr slot.
			return new UserStackframeT<NullFrame, cube_block_locals>(address_of, new cube_block_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 387: {
			expr_attributes address_of = ((cube_block_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr22;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 389: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, group_by_expr_locals>(address_of, new group_by_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 393: {
			// subquery_locals has two subquery_set_select slots, NT_subquery_set_select1 here and
			// NT_subquery_set_select2 in case 398, so two results can be held at the same time.
			subquery_set_select_attributes address_of = ((subquery_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
			return new subquery_set_select_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 394: {
			// Binds a subquery holder inside subquery_set_select_locals, so the set-select rule
			// contains subquery again and the chain can repeat.
			subquery_attributes address_of = ((subquery_set_select_locals)this.m_current.m_BP.ptr().m_local_base).subquery;
			return new subquery_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 395: {
			subquery_with_parens_attributes address_of = ((subquery_set_select_locals)this.m_current.m_BP.ptr().m_local_base).subquery_with_parens;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 396: {
			subquery_with_parens_attributes address_of = ((subquery_locals)this.m_current.m_BP.ptr().m_local_base).subquery_with_parens;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 398: {
			subquery_set_select_attributes address_of = ((subquery_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
			return new subquery_set_select_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 400: {
			subquery_set_select_attributes address_of = ((subquery_no_parens_locals)this.m_current.m_BP.ptr().m_local_base).subquery_set_select;
			return new subquery_set_select_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 405: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 405 and 432 open hint_stmt. Cases 407, 412, 413 and 420 each bind a
			// different table_ref slot.
			return new UserStackframeT<NullFrame, hint_stmt_locals>(address_of, new hint_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 407: {
			table_ref_attributes address_of = ((hint_stmt_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref4;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 408: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 408, 422 and 426 open hint_table_list. Cases 409 and 410 bind two separate
			// table_ref slots.
			return new UserStackframeT<NullFrame, hint_table_list_locals>(address_of, new hint_table_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 409: {
			table_ref_attributes address_of = ((hint_table_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref5;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 410: {
			table_ref_attributes address_of = ((hint_table_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref6;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 412: {
			table_ref_attributes address_of = ((hint_stmt_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref7;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 413: {
			table_ref_attributes address_of = ((hint_stmt_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref8;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 416: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens str_const2_list; cases 417 and 418 bind two separate str_const slots.
			return new UserStackframeT<NullFrame, str_const2_list_locals>(address_of, new str_const2_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 417: {
			str_const_attributes address_of = ((str_const2_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const8;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 418: {
			str_const_attributes address_of = ((str_const2_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const9;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 420: {
			table_ref_attributes address_of = ((hint_stmt_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref9;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 422: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, hint_table_list_locals>(address_of, new hint_table_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 426: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, hint_table_list_locals>(address_of, new hint_table_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 429: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, volume_id_locals>(address_of, new volume_id_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		// Needs volume_id_locals at the base pointer. Cases 429 and 431 both create that type, so
		// either one may have opened the frame this slot is read from.
		case 430: {
			int_const_attributes address_of = ((volume_id_locals)this.m_current.m_BP.ptr().m_local_base).NT_int_const28;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 431: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, volume_id_locals>(address_of, new volume_id_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 432: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, hint_stmt_locals>(address_of, new hint_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 433: {
			// Binds a subquery_with_parens holder inside subquery_with_parens_locals, so this rule
			// can contain itself.
			subquery_with_parens_attributes address_of = ((subquery_with_parens_locals)this.m_current.m_BP.ptr().m_local_base).subquery_with_parens;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 434: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 434 and 477 open predicate_left_is_list. Cases 437 to 447 bind one expr slot
			// and four subquery slots, all apart.
			return new UserStackframeT<NullFrame, predicate_left_is_list_locals>(address_of, new predicate_left_is_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 437: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 442: {
			expr_attributes address_of = ((predicate_left_is_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr23;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 443: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 445: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 447: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 450: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens predicate_left_is_expr. Cases 454 to 469 bind NT_expr24 to NT_expr28 and
			// NT_subquery_with_parens11 to NT_subquery_with_parens14, one slot each.
			return new UserStackframeT<NullFrame, predicate_left_is_expr_locals>(address_of, new predicate_left_is_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 454: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr24;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 456: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 457: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 458: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 459: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 460: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr25;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 461: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr26;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 462: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr27;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 463: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 464: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 465: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr28;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 466: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 466 and 493 open opt_escape_expr. Cases 467 and 468 bind two separate expr
			// slots.
			return new UserStackframeT<NullFrame, opt_escape_expr_locals>(address_of, new opt_escape_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 467: {
			expr_attributes address_of = ((opt_escape_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr29;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 468: {
			expr_attributes address_of = ((opt_escape_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr30;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 469: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 471: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 472: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 472 and 497 open predicate_function. Cases 473 and 474 read its table_ref
			// and param slots.
			return new UserStackframeT<NullFrame, predicate_function_locals>(address_of, new predicate_function_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 473: {
			table_ref_attributes address_of = ((predicate_function_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref10;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 474: {
			param_attributes address_of = ((predicate_function_locals)this.m_current.m_BP.ptr().m_local_base).NT_param4;
			return new param_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 475: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, contains_pred_locals>(address_of, new contains_pred_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 476: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, exists_pred_locals>(address_of, new exists_pred_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 477: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, predicate_left_is_list_locals>(address_of, new predicate_left_is_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 479: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens predicate_left_is_expr2. Its slots, NT_expr31 to NT_expr35 and
			// NT_subquery_with_parens15 to NT_subquery_with_parens18, do not overlap with the
			// slots of predicate_left_is_expr.
			return new UserStackframeT<NullFrame, predicate_left_is_expr2_locals>(address_of, new predicate_left_is_expr2_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 481: {
			expr_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr31;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 483: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 484: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 485: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 486: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 487: {
			expr_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr32;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 488: {
			expr_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr33;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 489: {
			expr_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr34;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 490: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 491: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 492: {
			expr_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr35;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 493: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, opt_escape_expr_locals>(address_of, new opt_escape_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 494: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 496: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 497: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, predicate_function_locals>(address_of, new predicate_function_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		default:
			// Any number without its own case ends up here, for example 154, 155, 163 to 167 or
			// 498, and nothing is thrown. The result is a frame whose locals are a new, empty
			// NullFrame, so a rule with nothing to collect still gets a frame. Renumbering a case
			// above also sends its old number here without warning, so frame numbers must stay in
			// step with the values passed as frame_num.
			return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), this.m_current.m_BP.ptr(), rule_info);
		}
	}

	/**
	 * A fresh instance is made for each statement that takes an alias, by 900, 908, 941 and 958.
	 * The two table_name slots start as empty objects rather than null.
	 */
	class opt_table_alias_locals {

		table_name_attributes NT_table_name1 = new table_name_attributes();
		table_name_attributes NT_table_name2 = new table_name_attributes();
		opt_table_alias_locals() {
			super();
		}
	}

	class agg_alias_locals {
		column_name_attributes NT_column_name9 = new column_name_attributes();
	}

	class agg_locals {
		expr_attributes NT_expr66 = new expr_attributes();
		expr_attributes NT_expr67 = new expr_attributes();
	}

	class array_constructor_locals {
		subquery_no_parens_attributes NT_subquery_no_parens2 = new subquery_no_parens_attributes();
	}

	class ascii_unicode_digit_id_opt_locals {
		name_attributes NT_name48 = new name_attributes();
	}

	class assign_locals {
		column_ref_attributes NT_column_ref8 = new column_ref_attributes();
		expr_attributes NT_expr69 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens25 = new subquery_with_parens_attributes();
	}

	class basetable_locals {
		table_ref_attributes NT_table_ref2 = new table_ref_attributes();
		table_name_attributes NT_table_name3 = new table_name_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list1 = new opt_column_name_list_attributes();
		table_variable_attributes NT_table_variable1 = new table_variable_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list2 = new opt_cv_column_list_attributes();
	}

	class call_stmt_brace_locals {
		call_stmt_attributes NT_call_stmt2 = new call_stmt_attributes();
	}

	class call_stmt_locals {
		table_ref_attributes NT_table_ref22 = new table_ref_attributes();
		table_ref_attributes NT_table_ref23 = new table_ref_attributes();
	}

	class call_stmt_without_option_locals {
		table_ref_attributes NT_table_ref17 = new table_ref_attributes();
	}

	class cast_func_locals {
		expr_attributes NT_expr54 = new expr_attributes();
	}

	class column_name_list_locals {
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes columnN = new column_name_attributes();
	}

	class column_ref_list_locals {
		column_ref_attributes NT_column_ref6 = new column_ref_attributes();
		column_ref_attributes NT_column_ref7 = new column_ref_attributes();
	}

	class column_with_alias_locals {
		column_ref_attributes NT_column_ref5 = new column_ref_attributes();
		column_name_attributes NT_column_name7 = new column_name_attributes();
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

	class delete_stmt_locals {
		table_ref_attributes NT_table_ref18 = new table_ref_attributes();
	}

	class exists_pred_locals {
		subquery_with_parens_attributes NT_subquery_with_parens1 = new subquery_with_parens_attributes();
	}

	class expr_name_locals {
		name_attributes NT_name36 = new name_attributes();
		name_attributes NT_name37 = new name_attributes();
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
		name_attributes NT_name47 = new name_attributes();
		param_attributes p1 = new param_attributes();
	}

	class extract_locals {
		expr_attributes NT_expr45 = new expr_attributes();
	}

	class func_ref_locals {
		name_attributes NT_name32 = new name_attributes();
		sharp_name_attributes NT_sharp_name11 = new sharp_name_attributes();
	}

	class func_unnest_locals {
		table_ref_attributes NT_table_ref29 = new table_ref_attributes();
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

	class insert_stmt_locals {
		table_ref_attributes NT_table_ref16 = new table_ref_attributes();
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

	class opt_column_name_list_locals {
		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}

	class opt_escape_expr_locals {
		expr_attributes NT_expr29 = new expr_attributes();
		expr_attributes NT_expr30 = new expr_attributes();
	}

	class opt_merge_partnum_locals {
		int_const_attributes NT_int_const37 = new int_const_attributes();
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

	class opt_str_const_locals {
		str_const_attributes NT_str_const17 = new str_const_attributes();
	}

	class opt_udf_out_param_locals {
		name_attributes NT_name46 = new name_attributes();
	}

	class param_list_locals {
		param_attributes NT_param17 = new param_attributes();
		param_attributes NT_param18 = new param_attributes();
	}

	class part_udf_spatial_locals {
		name_attributes NT_name38 = new name_attributes();
		name_attributes NT_name39 = new name_attributes();
		name_attributes NT_name40 = new name_attributes();
		name_attributes NT_name41 = new name_attributes();
		name_attributes NT_name42 = new name_attributes();
	}

	class predicate_function_locals {
		table_ref_attributes NT_table_ref10 = new table_ref_attributes();
		param_attributes NT_param4 = new param_attributes();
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
		table_ref_attributes NT_table_ref30 = new table_ref_attributes();
		table_variable_attributes NT_table_variable4 = new table_variable_attributes();
	}

	class proc_call_locals {
		table_ref_attributes NT_table_ref41 = new table_ref_attributes();
	}

	class proc_ce_call_locals {
		param_attributes NT_param6 = new param_attributes();
		param_attributes NT_param7 = new param_attributes();
		param_attributes NT_param8 = new param_attributes();
		param_attributes NT_param9 = new param_attributes();
		param_attributes NT_param10 = new param_attributes();
		param_attributes NT_param11 = new param_attributes();
		param_attributes NT_param12 = new param_attributes();
		param_attributes NT_param13 = new param_attributes();
		param_attributes NT_param14 = new param_attributes();
		param_attributes NT_param15 = new param_attributes();
		str_const_attributes NT_str_const18 = new str_const_attributes();
		param_attributes NT_param19 = new param_attributes();
		int_const_attributes NT_int_const32 = new int_const_attributes();
		str_const_attributes NT_str_const19 = new str_const_attributes();
		int_const_attributes NT_int_const33 = new int_const_attributes();
		int_const_attributes NT_int_const34 = new int_const_attributes();
		str_const_attributes NT_str_const20 = new str_const_attributes();
	}

	class proc_ce_func_table_view_params_locals {
		table_ref_attributes NT_table_ref13 = new table_ref_attributes();
	}

	class proc_ce_olap_view_locals {
		table_ref_attributes NT_table_ref14 = new table_ref_attributes();
	}

	class proc_close_locals {
		column_name_attributes NT_column_name26 = new column_name_attributes();
	}

	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const16 = new str_const_attributes();
		proc_data_type_attributes NT_proc_data_type6 = new proc_data_type_attributes();
		column_name_attributes NT_column_name8 = new column_name_attributes();
	}

	class proc_condition_locals {
		column_name_attributes NT_column_name13 = new column_name_attributes();
	}

	class proc_condition_value_locals {
		column_name_attributes NT_column_name14 = new column_name_attributes();
	}

	class proc_cursor_locals {
		column_name_attributes NT_column_name11 = new column_name_attributes();
		dml_attributes NT_dml1 = new dml_attributes();
	}

	class proc_cursor_param_locals {
		column_name_attributes NT_column_name12 = new column_name_attributes();
		proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();
	}

	class proc_dml_select_locals {
		select_stmt_attributes NT_select_stmt2 = new select_stmt_attributes();
	}

	class proc_expr_locals {
		expr_attributes NT_expr1 = new expr_attributes();
		sharp_name_attributes NT_sharp_name12 = new sharp_name_attributes();
		name_attributes NT_name50 = new name_attributes();
		sharp_name_attributes NT_sharp_name13 = new sharp_name_attributes();
		name_attributes NT_name51 = new name_attributes();
		sharp_name_attributes NT_sharp_name14 = new sharp_name_attributes();
	}

	class proc_fetch_locals {
		column_name_attributes NT_column_name25 = new column_name_attributes();
		column_name_list_attributes NT_column_name_list19 = new column_name_list_attributes();
	}

	class proc_loop_locals {
		proc_block_loop_attributes NT_proc_block_loop1 = new proc_block_loop_attributes();
	}

	class proc_named_arg_locals {
		proc_param_name_attributes NT_proc_param_name3 = new proc_param_name_attributes();
		proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3 = new proc_param_name_unquoted_attributes();
		name_attributes NT_name33 = new name_attributes();
		name_attributes NT_name34 = new name_attributes();
	}

	class proc_open_locals {
		column_name_attributes NT_column_name24 = new column_name_attributes();
	}

	class proc_return_locals {
		subquery_no_parens_attributes NT_subquery_no_parens12 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens13 = new subquery_no_parens_attributes();
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name20 = new column_name_attributes();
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
		param_attributes NT_param22 = new param_attributes();
	}

	class replace_stmt_locals {
		table_ref_attributes NT_table_ref20 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list9 = new column_name_list_attributes();
		column_name_list_attributes NT_column_name_list10 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens7 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens8 = new subquery_no_parens_attributes();
		table_ref_attributes NT_table_ref21 = new table_ref_attributes();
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
		table_ref_attributes NT_table_ref3 = new table_ref_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens3 = new subquery_with_parens_attributes();
		table_variable_attributes NT_table_variable2 = new table_variable_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list3 = new opt_cv_column_list_attributes();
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

	class trim_locals {
		expr_attributes NT_expr40 = new expr_attributes();
		expr_attributes NT_expr41 = new expr_attributes();
		expr_attributes NT_expr42 = new expr_attributes();
		expr_attributes NT_expr43 = new expr_attributes();
		expr_attributes NT_expr44 = new expr_attributes();
	}

	class truncate_table_locals {
		table_ref_attributes NT_table_ref40 = new table_ref_attributes();
	}

	class tscript_parameters_locals {
		column_name_list_attributes NT_column_name_list3 = new column_name_list_attributes();
		column_name_attributes NT_column_name6 = new column_name_attributes();
		expr_attributes NT_expr15 = new expr_attributes();
	}

	class udf_or_spatial_locals {
		name_attributes NT_name44 = new name_attributes();
		name_attributes NT_name45 = new name_attributes();
	}

	class udf_spatial_locals {
		name_attributes NT_name43 = new name_attributes();
	}

	class vertical_union_param_pair_list_locals {
		param_attributes NT_param16 = new param_attributes();
	}
;

	/**
	 * Builds the stack frame for the rule occurrence numbered frame_num. Two shapes recur. When a
	 * rule hands a result to its caller, the case reads m_local_base of the frame returned by
	 * m_current.m_BP.ptr() and casts it to the caller's locals class. It then passes one attribute
	 * field of that object to the rule's action, so the child fills an object the caller already
	 * owns. When a rule only needs room for its own children, the case passes Stackframe.nullFrame
	 * as the destination and a fresh *_locals object. The cast in the first shape succeeds only if
	 * the frame at m_current.m_BP.ptr() was built by the matching second shape. A mismatch throws
	 * ClassCastException here, when the child frame is made. Every case must therefore name the
	 * locals class of the rule that owns the occurrence.
	 */
	Stackframe createFrame1(int frame_num, IRuleInfo rule_info)
	{
		switch(frame_num)
		{

			case 500:
				{
				 
				 // Children of expr_term write into expr_term_locals. 500, 501, 503 and 508 fill
				 // NT_expr36 to NT_expr39, 502 fills NT_column_ref2, 507
				 // NT_subquery_with_parens19, 645 NT_constant5, 647 var, 648 NT_name47 and 649 p1.
				 // Each occurrence has its own field, so two operands of one term do not overwrite
				 // each other.
				 expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr36; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 501:
				{
				 
				 expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr37; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 502:
				{
				 
				 column_ref_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref2; 
				 return new column_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 503:
				{
				 
				 expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr38; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 504:
				{
				 // expr_name gives nothing back, so its destination is Stackframe.nullFrame. It
				 // still gets expr_name_locals, because 505 and 506 cast to that class to fill
				 // NT_name36 and NT_name37. Frame 504 must be current before either of them is
				 // created.
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_name_locals(),m_current.m_BP.ptr(),rule_info);}
			case 505:
				{
				 
				 name_attributes address_of = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name36; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 506:
				{
				 
				 name_attributes address_of = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name37; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 507:
				{
				 
				 subquery_with_parens_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19; 
				 return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 508:
				{
				 
				 expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr39; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 509:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 642, 643 and 644 fill three separate string constant slots in expr_odbc_locals.
				 return new UserStackframeT(address_of,new expr_odbc_locals(),m_current.m_BP.ptr(),rule_info);}
			case 512:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // expr_list_locals is created anew for each list occurrence, so two lists in one
				 // expression never share a locals object.
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 514:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 517:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 518, 519, 521, 522 and 523 fill NT_expr40 to NT_expr44 of trim_locals.
				 return new UserStackframeT(address_of,new trim_locals(),m_current.m_BP.ptr(),rule_info);}
			case 518:
				{
				 
				 expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr40; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 519:
				{
				 
				 expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr41; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 521:
				{
				 
				 expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr42; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 522:
				{
				 
				 expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr43; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 523:
				{
				 
				 expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr44; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 524:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 525:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 526:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 527 fills NT_expr45.
				 return new UserStackframeT(address_of,new extract_locals(),m_current.m_BP.ptr(),rule_info);}
			case 527:
				{
				 
				 expr_attributes address_of = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr45; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 529:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 530:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 531 to 534 fill NT_expr46 to NT_expr49.
				 return new UserStackframeT(address_of,new xml_attr_para_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 531:
				{
				 
				 expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 532:
				{
				 
				 expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 533:
				{
				 
				 expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 534:
				{
				 
				 expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr49; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 535:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 536 to 539 fill NT_expr50 to NT_expr53.
				 return new UserStackframeT(address_of,new xml_name_para_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 536:
				{
				 
				 expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr50; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 537:
				{
				 
				 expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr51; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 538:
				{
				 
				 expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr52; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 539:
				{
				 
				 expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr53; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 540:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 541:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 543:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 545:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 546:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 547 fills NT_expr54.
				 return new UserStackframeT(address_of,new cast_func_locals(),m_current.m_BP.ptr(),rule_info);}
			case 547:
				{
				 
				 expr_attributes address_of = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 548:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 549 to 557 each fill a different type slot. decimal, nchar and nvarchar also
				 // occur under 558, but with their own slots NT_decimal3, NT_nchar3 and
				 // NT_nvarchar3.
				 return new UserStackframeT(address_of,new to_data_type_locals(),m_current.m_BP.ptr(),rule_info);}
			case 549:
				{
				 
				 char_varchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2; 
				 return new char_varchar_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 550:
				{
				 
				 clob_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2; 
				 return new clob_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 551:
				{
				 
				 decimal_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2; 
				 return new decimal_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 552:
				{
				 
				 double_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2; 
				 return new double_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 553:
				{
				 
				 int_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2; 
				 return new int_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 554:
				{
				 
				 nchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2; 
				 return new nchar_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 555:
				{
				 
				 nclob_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2; 
				 return new nclob_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 556:
				{
				 
				 nvarchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2; 
				 return new nvarchar_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 557:
				{
				 
				 timestamp_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2; 
				 return new timestamp_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 558:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 559 to 563 fill this object's type slots.
				 return new UserStackframeT(address_of,new to_data_type_with_paren_locals(),m_current.m_BP.ptr(),rule_info);}
			case 559:
				{
				 
				 decimal_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3; 
				 return new decimal_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 560:
				{
				 
				 char_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2; 
				 return new char_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 561:
				{
				 
				 nchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3; 
				 return new nchar_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 562:
				{
				 
				 nvarchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3; 
				 return new nvarchar_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 563:
				{
				 
				 varchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2; 
				 return new varchar_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 564:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 565:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // The date part functions follow one pattern: create the locals, then fill one
				 // expr slot. dayofmonth uses 566, month 572, year 574, hour 576, minute 578 and
				 // second 580.
				 return new UserStackframeT(address_of,new dayofmonth_func_locals(),m_current.m_BP.ptr(),rule_info);}
			case 566:
				{
				 
				 expr_attributes address_of = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 568:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 570:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 571:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new month_func_locals(),m_current.m_BP.ptr(),rule_info);}
			case 572:
				{
				 
				 expr_attributes address_of = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr56; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 573:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new year_func_locals(),m_current.m_BP.ptr(),rule_info);}
			case 574:
				{
				 
				 expr_attributes address_of = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr57; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 575:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new hour_func_locals(),m_current.m_BP.ptr(),rule_info);}
			case 576:
				{
				 
				 expr_attributes address_of = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr58; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 577:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new minute_func_locals(),m_current.m_BP.ptr(),rule_info);}
			case 578:
				{
				 
				 expr_attributes address_of = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr59; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 579:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new second_func_locals(),m_current.m_BP.ptr(),rule_info);}
			case 580:
				{
				 
				 expr_attributes address_of = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr60; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 582:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 584:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 586:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 588:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 590:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 592:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 608 fills NT_name43 of udf_spatial_locals.
				 return new UserStackframeT(address_of,new udf_spatial_locals(),m_current.m_BP.ptr(),rule_info);}
			case 593:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 593 and 607. 594, 595, 597, 599 and 601 fill NT_name38 to NT_name42.
				 return new UserStackframeT(address_of,new part_udf_spatial_locals(),m_current.m_BP.ptr(),rule_info);}
			case 594:
				{
				 
				 name_attributes address_of = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name38; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 595:
				{
				 
				 name_attributes address_of = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name39; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 597:
				{
				 
				 name_attributes address_of = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name40; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 599:
				{
				 
				 name_attributes address_of = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name41; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 601:
				{
				 
				 name_attributes address_of = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name42; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 606:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 607:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new part_udf_spatial_locals(),m_current.m_BP.ptr(),rule_info);}
			case 608:
				{
				 
				 name_attributes address_of = ((udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name43; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 609:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 610:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 611 and 612 fill NT_name44 and NT_name45.
				 return new UserStackframeT(address_of,new udf_or_spatial_locals(),m_current.m_BP.ptr(),rule_info);}
			case 611:
				{
				 
				 name_attributes address_of = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name44; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 612:
				{
				 
				 name_attributes address_of = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name45; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 614:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 615:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 615, 621 and 726. 616 fills NT_name46.
				 return new UserStackframeT(address_of,new opt_udf_out_param_locals(),m_current.m_BP.ptr(),rule_info);}
			case 616:
				{
				 
				 name_attributes address_of = ((opt_udf_out_param_locals)m_current.m_BP.ptr().m_local_base).NT_name46; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 621:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_udf_out_param_locals(),m_current.m_BP.ptr(),rule_info);}
			case 622:
				{
				 // func_array has its own action class but Stackframe.nullFrame as destination, so
				 // it gives no attribute object back to its caller. Case 623 casts the frame's
				 // locals to func_array_locals and fills its expr field. That works only if the
				 // frame built here carries that class as m_local_base.
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new func_array_action(m_current.m_BP.ptr(),rule_info,address_of);}
			case 623:
				{
				 
				 expr_attributes address_of = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 626:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 628, 633, 637 and 640 fill expr slots, and 634 and 641 fill constant slots.
				 return new UserStackframeT(address_of,new series_function_locals(),m_current.m_BP.ptr(),rule_info);}
			case 628:
				{
				 
				 expr_attributes address_of = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr62; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 629:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 629, 638, 703 and 818. 630 fills NT_table_ref11.
				 return new UserStackframeT(address_of,new series_reference_locals(),m_current.m_BP.ptr(),rule_info);}
			case 630:
				{
				 
				 table_ref_attributes address_of = ((series_reference_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 631:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 633:
				{
				 
				 expr_attributes address_of = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr63; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 634:
				{
				 
				 constant_attributes address_of = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant3; 
				 return new constant_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 635:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 637:
				{
				 
				 expr_attributes address_of = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr64; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 638:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new series_reference_locals(),m_current.m_BP.ptr(),rule_info);}
			case 640:
				{
				 
				 expr_attributes address_of = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr65; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 641:
				{
				 
				 constant_attributes address_of = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant4; 
				 return new constant_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 642:
				{
				 
				 str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 643:
				{
				 
				 str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 644:
				{
				 
				 str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 645:
				{
				 
				 constant_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant5; 
				 return new constant_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 647:
				{
				 
				 table_variable_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var; 
				 return new table_variable_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 648:
				{
				 
				 name_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name47; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 649:
				{
				 
				 param_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 655:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 657:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 668:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 669 fills the key column list.
				 return new UserStackframeT(address_of,new series_key_locals(),m_current.m_BP.ptr(),rule_info);}
			case 669:
				{
				 
				 column_name_list_attributes address_of = ((series_key_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list5; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 673:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 674, 675 and 676 fill the int, real and string slots, one per alternative form
				 // of the value.
				 return new UserStackframeT(address_of,new series_interval_const_value_locals(),m_current.m_BP.ptr(),rule_info);}
			case 674:
				{
				 
				 int_const_attributes address_of = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 675:
				{
				 
				 real_const_attributes address_of = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_real_const4; 
				 return new real_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 676:
				{
				 
				 str_const_attributes address_of = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 679:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 680 to 683 fill the string, int, real and signed int slots.
				 return new UserStackframeT(address_of,new series_minvalue_locals(),m_current.m_BP.ptr(),rule_info);}
			case 680:
				{
				 
				 str_const_attributes address_of = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 681:
				{
				 
				 int_const_attributes address_of = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 682:
				{
				 
				 real_const_attributes address_of = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const5; 
				 return new real_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 683:
				{
				 
				 signed_int_const_attributes address_of = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const1; 
				 return new signed_int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 684:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new signed_real_const_locals(),m_current.m_BP.ptr(),rule_info);}
			case 685:
				{
				 
				 // signed_real_const has named slots const1 and const2 rather than numbered ones.
				 // It is created by 684 and 692, and 685 and 686 fill the two slots.
				 real_const_attributes address_of = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const1; 
				 return new real_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 686:
				{
				 
				 real_const_attributes address_of = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const2; 
				 return new real_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 687:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 688 to 691 fill the maximum value's slots, mirroring 680 to 683.
				 return new UserStackframeT(address_of,new series_maxvalue_locals(),m_current.m_BP.ptr(),rule_info);}
			case 688:
				{
				 
				 str_const_attributes address_of = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 689:
				{
				 
				 int_const_attributes address_of = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 690:
				{
				 
				 real_const_attributes address_of = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const8; 
				 return new real_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 691:
				{
				 
				 signed_int_const_attributes address_of = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const2; 
				 return new signed_int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 692:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new signed_real_const_locals(),m_current.m_BP.ptr(),rule_info);}
			case 693:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 694 fills NT_column_ref3.
				 return new UserStackframeT(address_of,new series_period_locals(),m_current.m_BP.ptr(),rule_info);}
			case 694:
				{
				 
				 column_ref_attributes address_of = ((series_period_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3; 
				 return new column_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 695:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 695 and 697. 696 fills NT_column_ref4.
				 return new UserStackframeT(address_of,new opt_series_column_name_locals(),m_current.m_BP.ptr(),rule_info);}
			case 696:
				{
				 
				 column_ref_attributes address_of = ((opt_series_column_name_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4; 
				 return new column_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 697:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_series_column_name_locals(),m_current.m_BP.ptr(),rule_info);}
			case 698:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 701 fills NT_nstr_const3.
				 return new UserStackframeT(address_of,new series_calendar_locals(),m_current.m_BP.ptr(),rule_info);}
			case 699:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 700 fills NT_table_ref12.
				 return new UserStackframeT(address_of,new opt_series_calendar_table_locals(),m_current.m_BP.ptr(),rule_info);}
			case 700:
				{
				 
				 table_ref_attributes address_of = ((opt_series_calendar_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 701:
				{
				 
				 nstr_const_attributes address_of = ((series_calendar_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const3; 
				 return new nstr_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 703:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new series_reference_locals(),m_current.m_BP.ptr(),rule_info);}
			case 705:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 711:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new const_param_expr_locals(),m_current.m_BP.ptr(),rule_info);}
			case 714:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new const_param_expr_locals(),m_current.m_BP.ptr(),rule_info);}
			case 717:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 720 and 721 fill two separate expr slots.
				 return new UserStackframeT(address_of,new agg_locals(),m_current.m_BP.ptr(),rule_info);}
			case 720:
				{
				 
				 expr_attributes address_of = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr66; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 721:
				{
				 
				 expr_attributes address_of = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr67; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 723:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 725:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 726:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_udf_out_param_locals(),m_current.m_BP.ptr(),rule_info);}
			case 730:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 731 fills NT_subquery_no_parens2.
				 return new UserStackframeT(address_of,new array_constructor_locals(),m_current.m_BP.ptr(),rule_info);}
			case 731:
				{
				 
				 subquery_no_parens_attributes address_of = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 732:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 736:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 737 fills NT_name48.
				 return new UserStackframeT(address_of,new ascii_unicode_digit_id_opt_locals(),m_current.m_BP.ptr(),rule_info);}
			case 737:
				{
				 
				 name_attributes address_of = ((ascii_unicode_digit_id_opt_locals)m_current.m_BP.ptr().m_local_base).NT_name48; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 738:
				{
				 
				 // 738 and 739 both hand in the same expr_term field, unlike most cases, which
				 // give each occurrence a field of its own. Anything the later alternative writes
				 // there, including isArrayAgg, replaces what the earlier one wrote.
				 expr_term_attributes address_of = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term; 
				 return new expr_term_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 739:
				{
				 
				 expr_term_attributes address_of = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term; 
				 return new expr_term_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 740:
				{
				 
				 // As with 738 and 739, both occurrences share expr_sum_locals.expr_factor, so
				 // values written by one replace those written by the other.
				 expr_factor_attributes address_of = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor; 
				 return new expr_factor_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 741:
				{
				 
				 expr_factor_attributes address_of = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor; 
				 return new expr_factor_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 742:
				{
				 
				 // Together with 738 to 741 this forms a chain of levels. expr_concat_locals holds
				 // an expr_sum, expr_sum_locals holds an expr_factor, and expr_factor_locals holds
				 // an expr_term. Each level carries its own isArrayAgg flag.
				 expr_sum_attributes address_of = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum; 
				 return new expr_sum_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 743:
				{
				 
				 name_attributes address_of = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name49; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 744:
				{
				 
				 sharp_name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name12; 
				 return new sharp_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 745:
				{
				 
				 name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name50; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 746:
				{
				 
				 sharp_name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name13; 
				 return new sharp_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 747:
				{
				 
				 name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name51; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 748:
				{
				 
				 sharp_name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name14; 
				 return new sharp_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 749:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // proc_ce_call_locals must be current for many later cases. These fill params
				 // NT_param6 to NT_param15 and NT_param19, string constants NT_str_const18 to
				 // NT_str_const20, and int constants NT_int_const32 to NT_int_const34.
				 return new UserStackframeT(address_of,new proc_ce_call_locals(),m_current.m_BP.ptr(),rule_info);}
			case 750:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 752:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 753:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 755:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Cases 759 to 761 fill this object's string constant, data type and alias name.
				 // Case 765 builds a second occurrence.
				 return new UserStackframeT(address_of,new proc_column_with_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 756:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 757 fills the column reference and 758 the alias name.
				 return new UserStackframeT(address_of,new column_with_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 757:
				{
				 
				 column_ref_attributes address_of = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5; 
				 return new column_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 758:
				{
				 
				 column_name_attributes address_of = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7; 
				 return new column_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 759:
				{
				 
				 str_const_attributes address_of = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 760:
				{
				 
				 proc_data_type_attributes address_of = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6; 
				 return new proc_data_type_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 761:
				{
				 
				 column_name_attributes address_of = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8; 
				 return new column_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 762:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // agg_alias_locals is created by 762, 790 and 791. 764 fills NT_column_name9.
				 return new UserStackframeT(address_of,new agg_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 763:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Same locals class as 717, so 720 and 721 can fill NT_expr66 and NT_expr67 under
				 // either occurrence.
				 return new UserStackframeT(address_of,new agg_locals(),m_current.m_BP.ptr(),rule_info);}
			case 764:
				{
				 
				 column_name_attributes address_of = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9; 
				 return new column_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 765:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new proc_column_with_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 768:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 769:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 772:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 772, 776 and 778. 773 fills NT_table_ref13.
				 return new UserStackframeT(address_of,new proc_ce_func_table_view_params_locals(),m_current.m_BP.ptr(),rule_info);}
			case 773:
				{
				 
				 table_ref_attributes address_of = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 776:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new proc_ce_func_table_view_params_locals(),m_current.m_BP.ptr(),rule_info);}
			case 778:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new proc_ce_func_table_view_params_locals(),m_current.m_BP.ptr(),rule_info);}
			case 779:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 780 fills NT_table_ref14.
				 return new UserStackframeT(address_of,new proc_ce_olap_view_locals(),m_current.m_BP.ptr(),rule_info);}
			case 780:
				{
				 
				 table_ref_attributes address_of = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 782:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 784:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 784 and 787. 785 fills NT_str_const17.
				 return new UserStackframeT(address_of,new opt_str_const_locals(),m_current.m_BP.ptr(),rule_info);}
			case 785:
				{
				 
				 str_const_attributes address_of = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 786:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 787:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_str_const_locals(),m_current.m_BP.ptr(),rule_info);}
			case 788:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 790:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new agg_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 791:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new agg_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 793:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 795:
				{
				 // Same shape as 622. proc_key_value_pair gets its own action and no destination,
				 // and 796 and 797 then cast to proc_key_value_pair_locals to fill column_name and
				 // NT_expr68. Case 798 builds the same frame for a second occurrence.
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new proc_key_value_pair_action(m_current.m_BP.ptr(),rule_info,address_of);}
			case 796:
				{
				 
				 column_name_attributes address_of = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name; 
				 return new column_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 797:
				{
				 
				 expr_attributes address_of = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr68; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 798:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new proc_key_value_pair_action(m_current.m_BP.ptr(),rule_info,address_of);}
			case 800:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param15; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 803:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 804 fills NT_param16.
				 return new UserStackframeT(address_of,new vertical_union_param_pair_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 804:
				{
				 
				 param_attributes address_of = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 806:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 806, 809 and 811. 807 and 808 fill two separate param slots.
				 return new UserStackframeT(address_of,new param_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 807:
				{
				 
				 param_attributes address_of = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 808:
				{
				 
				 param_attributes address_of = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param18; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 809:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new param_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 810:
				{
				 
				 str_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 811:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new param_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 812:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param19; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 813:
				{
				 
				 int_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 814:
				{
				 
				 str_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 815:
				{
				 
				 int_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 816:
				{
				 
				 int_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 817:
				{
				 
				 str_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 818:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new series_reference_locals(),m_current.m_BP.ptr(),rule_info);}
			case 819:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // proc_expr_locals is read by 744 to 748, which fill three sharp_name slots and
				 // two name slots.
				 return new UserStackframeT(address_of,new proc_expr_locals(),m_current.m_BP.ptr(),rule_info);}
			case 820:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 821 fills the cursor name and 828 the cursor's dml statement.
				 return new UserStackframeT(address_of,new proc_cursor_locals(),m_current.m_BP.ptr(),rule_info);}
			case 821:
				{
				 
				 column_name_attributes address_of = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11; 
				 return new column_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 824:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 824 and 827. 825 fills the parameter name and 826 its data type.
				 return new UserStackframeT(address_of,new proc_cursor_param_locals(),m_current.m_BP.ptr(),rule_info);}
			case 825:
				{
				 
				 column_name_attributes address_of = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12; 
				 return new column_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 826:
				{
				 
				 proc_data_type_attributes address_of = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7; 
				 return new proc_data_type_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 827:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new proc_cursor_param_locals(),m_current.m_BP.ptr(),rule_info);}
			case 828:
				{
				 
				 dml_attributes address_of = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1; 
				 return new dml_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 829:
				{
				 
				 // Statement rules write into dml_locals, one field per kind: select_stmt 829,
				 // select_into_stmt 866, insert_stmt 872, delete_stmt 897, update_stmt 905,
				 // replace_stmt 939, call_stmt 974, call_stmt_brace 999.
				 select_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt; 
				 return new select_stmt_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 832:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 832 and 837. 833 fills the query name, 835 the optional column list
				 // and 836 the subquery.
				 return new UserStackframeT(address_of,new with_list_element_locals(),m_current.m_BP.ptr(),rule_info);}
			case 833:
				{
				 
				 query_name_attributes address_of = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1; 
				 return new query_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 834:
				{
				 
				 name_attributes address_of = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 835:
				{
				 
				 opt_column_name_list_attributes address_of = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2; 
				 return new opt_column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 836:
				{
				 
				 subquery_with_parens_attributes address_of = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20; 
				 return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 837:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new with_list_element_locals(),m_current.m_BP.ptr(),rule_info);}
			case 838:
				{
				 
				 subquery_no_parens_attributes address_of = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 847:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 848 fills NT_str_const21.
				 return new UserStackframeT(address_of,new range_restriction_clause_locals(),m_current.m_BP.ptr(),rule_info);}
			case 848:
				{
				 
				 str_const_attributes address_of = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 849:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 849 and 914. 850 and 851 fill two separate column_ref slots.
				 return new UserStackframeT(address_of,new column_ref_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 850:
				{
				 
				 column_ref_attributes address_of = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6; 
				 return new column_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 851:
				{
				 
				 column_ref_attributes address_of = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7; 
				 return new column_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 853:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new timetravel_clause_locals(),m_current.m_BP.ptr(),rule_info);}
			case 854:
				{
				 
				 int_const_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 855:
				{
				 
				 param_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 856:
				{
				 
				 str_const_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 857:
				{
				 
				 param_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param21; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 864:
				{
				 
				 subquery_with_parens_attributes address_of = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens; 
				 return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 866:
				{
				 
				 select_into_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt; 
				 return new select_into_stmt_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 867:
				{
				 
				 subquery_no_parens_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 868:
				{
				 
				 subquery_with_parens_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens; 
				 return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 869:
				{
				 
				 table_ref_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 870:
				{
				 
				 column_name_list_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 872:
				{
				 
				 insert_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt; 
				 return new insert_stmt_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 875:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Case 875 creates fresh hint_stmt_locals each time.
				 return new UserStackframeT(address_of,new hint_stmt_locals(),m_current.m_BP.ptr(),rule_info);}
			case 876:
				{
				 
				 // insert_stmt_locals has two subquery_no_parens slots (881, 887) and two
				 // subquery_with_parens slots (883, 889). Each alternative writes only its own
				 // slot.
				 table_ref_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 877:
				{
				 
				 column_name_list_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 879:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 881:
				{
				 
				 subquery_no_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 883:
				{
				 
				 subquery_with_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens23; 
				 return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 887:
				{
				 
				 subquery_no_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 889:
				{
				 
				 subquery_with_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens24; 
				 return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 891:
				{
				 
				 opt_column_name_list_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list3; 
				 return new opt_column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 892:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 894 fills NT_table_ref17.
				 return new UserStackframeT(address_of,new call_stmt_without_option_locals(),m_current.m_BP.ptr(),rule_info);}
			case 894:
				{
				 
				 table_ref_attributes address_of = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 897:
				{
				 
				 delete_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt; 
				 return new delete_stmt_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 899:
				{
				 
				 table_ref_attributes address_of = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 900:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 905:
				{
				 
				 update_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt; 
				 return new update_stmt_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 907:
				{
				 
				 // 907 fills the table and 935 the column list of update_stmt_locals.
				 table_ref_attributes address_of = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 908:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 911:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 911 and 917. 912 fills the target column, 913 the value expression
				 // and 915 the subquery value.
				 return new UserStackframeT(address_of,new assign_locals(),m_current.m_BP.ptr(),rule_info);}
			case 912:
				{
				 
				 column_ref_attributes address_of = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref8; 
				 return new column_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 913:
				{
				 
				 expr_attributes address_of = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr69; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 914:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new column_ref_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 915:
				{
				 
				 subquery_with_parens_attributes address_of = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens25; 
				 return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 916:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 917:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new assign_locals(),m_current.m_BP.ptr(),rule_info);}
			case 929:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 930 fills NT_int_const36.
				 return new UserStackframeT(address_of,new opt_partnum_locals(),m_current.m_BP.ptr(),rule_info);}
			case 930:
				{
				 
				 int_const_attributes address_of = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 935:
				{
				 
				 column_name_list_attributes address_of = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 939:
				{
				 
				 replace_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt; 
				 return new replace_stmt_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 940:
				{
				 
				 // replace_stmt_locals has separate slots for each alternative. Tables are filled
				 // by 940 and 957, column lists by 942, 946, 959 and 963, and subqueries by 950,
				 // 955, 967 and 972.
				 table_ref_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 941:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 942:
				{
				 
				 column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 946:
				{
				 
				 column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 950:
				{
				 
				 subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 955:
				{
				 
				 subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 957:
				{
				 
				 table_ref_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 958:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 959:
				{
				 
				 column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 963:
				{
				 
				 column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 967:
				{
				 
				 subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 972:
				{
				 
				 subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 974:
				{
				 
				 // Unlike the other statement cases, call_stmt gets two things. Its destination is
				 // dml_locals.call_stmt, and it also gets a fresh call_stmt_locals. Cases 976 and
				 // 996 cast to that locals class to fill NT_table_ref22 and NT_table_ref23. The
				 // frame is a plain UserStackframeT rather than a call_stmt_action.
				 call_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt; 
				 return new UserStackframeT(address_of,new call_stmt_locals(),m_current.m_BP.ptr(),rule_info);}
			case 976:
				{
				 
				 table_ref_attributes address_of = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 980:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 980 and 988. 981 fills NT_param22.
				 return new UserStackframeT(address_of,new proc_with_version_validation_locals(),m_current.m_BP.ptr(),rule_info);}
			case 981:
				{
				 
				 param_attributes address_of = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param22; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 988:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new proc_with_version_validation_locals(),m_current.m_BP.ptr(),rule_info);}
			case 996:
				{
				 
				 table_ref_attributes address_of = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 999:
				{
				 
				 // Same shape as 974. The destination is dml_locals.call_stmt_brace, and the rule
				 // also gets its own call_stmt_brace_locals for its children.
				 call_stmt_brace_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace; 
				 return new UserStackframeT(address_of,new call_stmt_brace_locals(),m_current.m_BP.ptr(),rule_info);}
			// Numbers with no case, such as 510, 511 or 513, end up here. The frame gets
			// Stackframe.nullFrame as destination and a bare NullFrame as its locals. No case may
			// cast such a frame's m_local_base to a *_locals class. A child that fills an
			// attribute slot needs a parent whose number has its own case creating the right
			// locals.
			default:
			return new UserStackframeT(com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame, new com.sap.rnd.rndrt.resolver.base.NullFrame(),m_current.m_BP.ptr(),rule_info);
		}
	}

/*
 * Resolver for procedure parsing. This part holds the attribute and locals holders for the rules
 * and the frame builder for frame numbers 1000 to 1499. The holders are non-static inner classes.
 * Each instance therefore keeps a reference to the enclosing resolver and can only be created
 * through one.
 */
	
	/**
	 * Builds the stack frame for the rule invocation numbered frame_num, in the band 1000 to 1499.
	 * m_current.m_BP.ptr() is the frame of the calling rule, and its m_local_base holds that
	 * rule's locals. When the called rule yields attributes, the attributes object is not created
	 * here. It is taken from a field of the caller's locals, so whatever the callee stores in it
	 * is visible to the caller once the callee returns. Rules that yield nothing get
	 * Stackframe.nullFrame as attributes and a freshly built locals object of their own. Each
	 * frame is also given the calling frame as its parent, so the cases that cast m_local_base
	 * depend on which frame is current when they run.
	 */
	Stackframe createFrame2(final int frame_num, final IRuleInfo rule_info) {
		switch (frame_num) {
			case 1000:
			{
				// This cast requires the calling frame to hold call_stmt_brace_locals. If this
				// frame number is ever entered from a frame holding other locals, the cast throws
				// ClassCastException. The same rule holds for every cast of m_local_base in this
				// switch. The type named in each cast must match the locals of the rule that is
				// calling at that point.
				call_stmt_attributes attrs = ((call_stmt_brace_locals) m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
				return new UserStackframeT<call_stmt_attributes, call_stmt_locals>(attrs, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1001:
			{
				// The attributes come from the dml_locals of the calling frame. Case 1002 then
				// casts the base frame's locals to merge_delta_stmt_locals, and no case here
				// builds those locals, so the merge_delta_stmt_action frame is what 1002 relies
				// on. The load, unload, drop_table, column_def and similar action frames are
				// relied on in the same way by the cases that read their locals.
				merge_delta_stmt_attributes attrs = ((dml_locals) m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
				return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1002:
			{
				table_ref_attributes attrs = ((merge_delta_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref24;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1003:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_merge_partnum_locals>(attrs, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1004:
			{
				// This case casts to opt_merge_partnum_locals, and only case 1003 builds such
				// locals in this switch. So 1004 must be entered while a 1003 frame is the base
				// frame. The same pairing applies throughout, for example 1014 with 1015, 1024
				// with 1025 to 1028, and 1038 with 1039.
				int_const_attributes attrs = ((opt_merge_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const37;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1008:
			{
				load_stmt_attributes attrs = ((dml_locals) m_current.m_BP.ptr().m_local_base).load_stmt;
				return new load_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1009:
			{
				table_ref_attributes attrs = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref25;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1010:
			{
				column_name_list_attributes attrs = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1011:
			{
				unload_stmt_attributes attrs = ((dml_locals) m_current.m_BP.ptr().m_local_base).unload_stmt;
				return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1012:
			{
				table_ref_attributes attrs = ((unload_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref26;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1014:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, lock_table_stmt_locals>(attrs, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1015:
			{
				table_ref_attributes attrs = ((lock_table_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref27;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1017:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, start_task_stmt_locals>(attrs, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1018:
			{
				table_ref_attributes attrs = ((start_task_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref28;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1024:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, task_parameter_key_value_locals>(attrs, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1025:
			{
				str_const_attributes attrs = ((task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const23;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1026:
			{
				str_const_attributes attrs = ((task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const24;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1027:
			{
				name_attributes attrs = ((task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_name53;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1028:
			{
				str_const_attributes attrs = ((task_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const25;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1029:
			{
				// This builds a new task_parameter_key_value_locals, as case 1024 does. Each
				// key-value pair therefore starts with its own fresh slots rather than reusing the
				// ones filled by an earlier pair.
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, task_parameter_key_value_locals>(attrs, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1035:
			{
				// This creates start_task_stmt_locals just as case 1017 does. Both positions
				// therefore get a fresh NT_table_ref28 slot for case 1018 to fill.
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, start_task_stmt_locals>(attrs, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1036:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_condition_locals>(attrs, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1037:
			{
				column_name_attributes attrs = ((proc_condition_locals) m_current.m_BP.ptr().m_local_base).NT_column_name13;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1038:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, sql_error_code_locals>(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1039:
			{
				int_const_attributes attrs = ((sql_error_code_locals) m_current.m_BP.ptr().m_local_base).NT_int_const38;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1041:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1042:
			{
				proc_decl_attributes attrs = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
				return new proc_decl_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1043:
			{
				proc_var_attributes attrs = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_var2;
				return new proc_var_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1047:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_condition_value_locals>(attrs, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1048:
			{
				column_name_attributes attrs = ((proc_condition_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name14;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1049:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, sql_error_code_locals>(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1050:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_condition_value_locals>(attrs, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1051:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_stmt_locals>(attrs, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1052:
			{
				proc_block_attributes attrs = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block1;
				return new proc_block_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1060:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1063:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_stmt_locals>(attrs, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1064:
			{
				// The attributes are nullFrame, yet case 1065 casts the base frame's locals to
				// proc_assign_locals and nothing here creates them. The proc_assign_action frame
				// is therefore the one case 1065 relies on. Cases 1069 and 1070 have the same
				// relationship with proc_single_assign_locals, and so do cases 1115 and 1116 with
				// proc_for_locals.
				NullFrame attrs = Stackframe.nullFrame;
				return new proc_assign_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1065:
			{
				column_name_attributes attrs = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1066:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1067:
			{
				expr_attributes attrs = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr70;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1068:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1069:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1070:
			{
				column_name_attributes attrs = ((proc_single_assign_locals) m_current.m_BP.ptr().m_local_base).column1;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1071:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_dml_select_locals>(attrs, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1072:
			{
				select_stmt_attributes attrs = ((proc_dml_select_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
				return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1073:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_ce_call_locals>(attrs, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1074:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, func_unnest_locals>(attrs, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1075:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1076:
			{
				table_ref_attributes attrs = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref29;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1077:
			{
				column_name_list_attributes attrs = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1079:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_apply_filter_table_locals>(attrs, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1080:
			{
				table_ref_attributes attrs = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref30;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1081:
			{
				table_variable_attributes attrs = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable4;
				return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1082:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1083:
			{
				proc_if_attributes attrs = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_if1;
				return new proc_if_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1087:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1099:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1102:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_loop_locals>(attrs, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1103:
			{
				proc_block_loop_attributes attrs = ((proc_loop_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
				return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1105:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1108:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_while_locals>(attrs, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1110:
			{
				proc_block_while_attributes attrs = ((proc_while_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
				return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1112:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1115:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new proc_for_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1116:
			{
				column_name_attributes attrs = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1120:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1121:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1122:
			{
				proc_block_for_attributes attrs = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
				return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1124:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_proc_block_decl_list_locals>(attrs, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1127:
			{
				// proc_if (case 1083) and proc_foreach write into slots of proc_stmt_locals. Those
				// locals are built fresh by cases 1051 and 1063, so each statement gets its own
				// slots.
				proc_foreach_attributes attrs = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
				return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1128:
			{
				// column1 and column2 are distinct slots. The two column names of a foreach are
				// kept apart, and case 1129 must not be pointed at column1.
				column_name_attributes attrs = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column1;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1129:
			{
				column_name_attributes attrs = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column2;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1133:
			{
				proc_block_for_attributes attrs = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
				return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1137:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_signal_value_locals>(attrs, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1138:
			{
				column_name_attributes attrs = ((proc_signal_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name20;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1139:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, sql_error_code_locals>(attrs, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1144:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_signal_value_locals>(attrs, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1146:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_sql_locals>(attrs, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1147:
			{
				dml_attributes attrs = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_dml2;
				return new dml_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1148:
			{
				drop_table_attributes attrs = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_drop_table1;
				return new drop_table_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1149:
			{
				table_ref_attributes attrs = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).tab_ref1;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1151:
			{
				table_ref_attributes attrs = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref32;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1153:
			{
				// Unlike the other rules that have both attributes and locals, create_table uses
				// the generic UserStackframeT rather than an action class. The attributes are the
				// NT_create_table1 slot of the calling proc_sql_locals. The locals are a new
				// create_table_locals, which cases 1155 and 1331 to 1343 read through their casts.
				create_table_attributes attrs = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_create_table1;
				return new UserStackframeT<create_table_attributes, create_table_locals>(attrs, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1155:
			{
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref33;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1156:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_base_table_element_list_locals>(attrs, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1157:
			{
				column_name_list_attributes attrs = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1158:
			{
				base_table_element_list_attributes attrs = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1159:
			{
				// The first element of the list writes into element1. All later elements share
				// elementN (case 1260).
				base_table_element_attributes attrs = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).element1;
				return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1160:
			{
				column_def_attributes attrs = ((base_table_element_locals) m_current.m_BP.ptr().m_local_base).column_def;
				return new column_def_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1161:
			{
				column_name_attributes attrs = ((column_def_locals) m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1162:
			{
				data_type_attributes attrs = ((column_def_locals) m_current.m_BP.ptr().m_local_base).data_type;
				return new data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1165:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_boundary_spec_locals>(attrs, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1166:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, upper_boundary_locals>(attrs, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1167:
			{
				int_const_attributes attrs = ((upper_boundary_locals) m_current.m_BP.ptr().m_local_base).NT_int_const39;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1168:
			{
				int_const_attributes attrs = ((opt_boundary_spec_locals) m_current.m_BP.ptr().m_local_base).NT_int_const40;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1169:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, upper_boundary_locals>(attrs, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1176:
			{
				// The field named isKey holds the whole column_def_opt_list_attributes object, not
				// a flag. The flag is the isKey member inside that object, and it starts false.
				// Case 1177 works the same way one level down, with column_def_opt_attributes.
				column_def_opt_list_attributes attrs = ((column_def_locals) m_current.m_BP.ptr().m_local_base).isKey;
				return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1177:
			{
				column_def_opt_attributes attrs = ((column_def_opt_list_locals) m_current.m_BP.ptr().m_local_base).isKey;
				return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1178:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_def_value_locals>(attrs, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1180:
			{
				signed_constant_attributes attrs = ((opt_def_value_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1187:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, references_spec_locals>(attrs, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1188:
			{
				table_ref_attributes attrs = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref34;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1196:
			{
				column_name_list_attributes attrs = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list16;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1200:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, generation_locals>(attrs, new generation_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1201:
			{
				expr_attributes attrs = ((generation_locals) m_current.m_BP.ptr().m_local_base).NT_expr71;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1205:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, basic_seq_spec_locals>(attrs, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1206:
			{
				signed_constant_attributes attrs = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant4;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1207:
			{
				signed_constant_attributes attrs = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant5;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1208:
			{
				signed_constant_attributes attrs = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant6;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1209:
			{
				constant_attributes attrs = ((basic_seq_spec_locals) m_current.m_BP.ptr().m_local_base).NT_constant6;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1210:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, seq_spec_start_with_locals>(attrs, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1211:
			{
				signed_constant_attributes attrs = ((seq_spec_start_with_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant7;
				return new signed_constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1212:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_seq_reset_query_locals>(attrs, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1213:
			{
				select_stmt_no_option_attributes attrs = ((opt_seq_reset_query_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
				return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1215:
			{
				subquery_no_parens_attributes attrs = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1216:
			{
				subquery_with_parens_attributes attrs = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1218:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, column_def_fuzzy_search_mode_locals>(attrs, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1219:
			{
				str_const_attributes attrs = ((column_def_fuzzy_search_mode_locals) m_current.m_BP.ptr().m_local_base).NT_str_const26;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1220:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, fulltext_elem_locals>(attrs, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1221:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, language_subrule_locals>(attrs, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1222:
			{
				column_name_attributes attrs = ((language_subrule_locals) m_current.m_BP.ptr().m_local_base).NT_column_name22;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1224:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, possible_language_locals>(attrs, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1225:
			{
				str_const_attributes attrs = ((possible_language_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1226:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, possible_language_locals>(attrs, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1230:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, every_clause_locals>(attrs, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1231:
			{
				int_const_attributes attrs = ((every_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const41;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1233:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, after_clause_locals>(attrs, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1234:
			{
				int_const_attributes attrs = ((after_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const42;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1236:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, every_clause_locals>(attrs, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1237:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, after_clause_locals>(attrs, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1239:
			{
				column_name_attributes attrs = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_column_name23;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1240:
			{
				str_const_attributes attrs = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const28;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1244:
			{
				real_const_attributes attrs = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_real_const9;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1245:
			{
				str_const_attributes attrs = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const29;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1247:
			{
				str_const_attributes attrs = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const30;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1248:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, column_def_memory_threshold_locals>(attrs, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1249:
			{
				int_const_attributes attrs = ((column_def_memory_threshold_locals) m_current.m_BP.ptr().m_local_base).NT_int_const43;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1251:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, table_def_locals>(attrs, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1252:
			{
				unique_constraint_def_attributes attrs = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
				return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1257:
			{
				column_name_list_attributes attrs = ((unique_constraint_def_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1258:
			{
				column_name_list_attributes attrs = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1259:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, references_spec_locals>(attrs, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1260:
			{
				// Every table element after the first receives the same elementN object from the
				// same list locals. Each one therefore overwrites what the previous one stored,
				// unless the list rule reads it in between. The first element writes into element1
				// instead (case 1159).
				base_table_element_attributes attrs = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
				return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1263:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, table_create_option_locals>(attrs, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1264:
			{
				table_ref_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1268:
			{
				select_stmt_no_option_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option2;
				return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1270:
			{
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const44;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1271:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, partition_locals>(attrs, new partition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1272:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1273:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, num_partitions_locals>(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1274:
			{
				int_const_attributes attrs = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const45;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1275:
			{
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr72;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1278:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, range_locals>(attrs, new range_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1279:
			{
				int_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const46;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1280:
			{
				int_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const47;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1281:
			{
				str_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const31;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1282:
			{
				str_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const32;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1284:
			{
				int_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const48;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1285:
			{
				str_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const33;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1287:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1288:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, num_partitions_locals>(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1289:
			{
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr73;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1291:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, num_partitions_locals>(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1292:
			{
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr74;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1294:
			{
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr75;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1296:
			{
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr76;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1298:
			{
				str_const_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_str_const34;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1300:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, location_locals>(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1301:
			{
				str_const_attributes attrs = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const35;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1303:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, location_locals>(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1304:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, location_locals>(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1305:
			{
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const49;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1314:
			{
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const50;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1315:
			{
				name_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name54;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1316:
			{
				name_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name55;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1317:
			{
				name_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name56;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1320:
			{
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const51;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1322:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, create_replica_option_locals>(attrs, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1326:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, partition_locals>(attrs, new partition_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1327:
			{
				int_const_attributes attrs = ((create_replica_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const52;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1329:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, create_replica_option_locals>(attrs, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1331:
			{
				base_table_element_list_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1332:
			{
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref36;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1333:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_modify_type_threads_locals>(attrs, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1334:
			{
				int_const_attributes attrs = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const53;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1335:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_modify_column_batchSize_locals>(attrs, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1336:
			{
				int_const_attributes attrs = ((opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base).NT_int_const54;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1337:
			{
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref37;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1338:
			{
				base_table_element_list_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1339:
			{
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref38;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1340:
			{
				base_table_element_list_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1341:
			{
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref39;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1342:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_base_table_element_list_locals>(attrs, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1343:
			{
				remote_object_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_remote_object1;
				return new remote_object_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1344:
			{
				// Each of n1 to n9 is a separate slot in remote_object_locals. Successive name
				// parts of one remote object therefore do not overwrite each other, and each case
				// must keep its own slot.
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n1;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1345:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n2;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1346:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n3;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1347:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n4;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1348:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n5;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1349:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n6;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1350:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n7;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1351:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n8;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1352:
			{
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n9;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1354:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, set_tx_locals>(attrs, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1356:
			{
				int_const_attributes attrs = ((set_tx_locals) m_current.m_BP.ptr().m_local_base).NT_int_const55;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1362:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, truncate_table_locals>(attrs, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1363:
			{
				table_ref_attributes attrs = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref40;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1364:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_open_locals>(attrs, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1365:
			{
				column_name_attributes attrs = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name24;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1367:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_fetch_locals>(attrs, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1368:
			{
				column_name_attributes attrs = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name25;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1369:
			{
				column_name_list_attributes attrs = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list19;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1370:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_close_locals>(attrs, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1371:
			{
				column_name_attributes attrs = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1372:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_call_locals>(attrs, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1373:
			{
				table_ref_attributes attrs = ((proc_call_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref41;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1376:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1377:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1378:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_return_locals>(attrs, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1380:
			{
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 1381:
			{
				subquery_no_parens_attributes attrs = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1383:
			{
				subquery_no_parens_attributes attrs = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens13;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1385:
			{
				// The property list, the as-is part (case 1402) and the body (case 1403) all write
				// into slots of the same create_sqlscript2_locals. All three must therefore run
				// while that frame is the base frame.
				proc_property_list_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ppl1;
				return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1386:
			{
				language_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).language_prop;
				return new language_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1387:
			{
				security_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp1;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1388:
			{
				// Each alternative of the property list writes into its own slot: schema1 to
				// schema4, sp1 or sp2, sql1 or sql2, osap1 or osap3. This keeps values from
				// different positions apart. Renaming a slot means changing the matching case here
				// too.
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema1;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1389:
			{
				name_attributes attrs = ((schema_name_locals) m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1390:
			{
				opt_sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap1;
				return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1391:
			{
				// The SQL access attributes nest through four levels. opt_sql_access_prop leads to
				// sql_access_prop, then opt_with_result_view, then with_result_view, then
				// table_ref. Each level's attributes object lives in the locals of the level
				// above. The chain only works if the cases from 1390 to 1394 are entered in that
				// nesting order.
				sql_access_prop_attributes attrs = ((opt_sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).sql_access_prop;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1392:
			{
				opt_with_result_view_attributes attrs = ((sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).opt_with_result_view;
				return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1393:
			{
				with_result_view_attributes attrs = ((opt_with_result_view_locals) m_current.m_BP.ptr().m_local_base).with_result_view;
				return new with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1394:
			{
				table_ref_attributes attrs = ((with_result_view_locals) m_current.m_BP.ptr().m_local_base).table_ref;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1395:
			{
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema2;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1396:
			{
				sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql1;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1397:
			{
				security_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp2;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1398:
			{
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema3;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1399:
			{
				opt_sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap3;
				return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1400:
			{
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema4;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1401:
			{
				sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql2;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1402:
			{
				as_is_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai2;
				return new as_is_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 1403:
			{
				proc_body_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).body2;
				return new proc_body_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		} // switch
		// Frame numbers without a case, for example 1005 to 1007, fall through to here. The
		// assertion checks only that the number is not negative and is under 1404, one above the
		// highest case. The returned frame has no attributes and an empty NullFrame as locals, so
		// such a rule still gets a frame of its own to act as base pointer.
		assert frame_num >= 0 && frame_num < 1404;
		// This fallback gives the frame nullFrame as attributes and a new NullFrame as locals. A
		// later case that casts these locals to a rule-specific type would throw
		// ClassCastException.
		return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
	} // createFrame2()

// Higher level create frame functions
	protected FramePtr createFrame(final short frame_num, final IRuleInfo rule_info) {
		// Frame numbers are split into bands of 500. Numbers below 500 go to createFrame0, 500 to
		// 999 go to createFrame1, and 1000 to 1499 go to createFrame2. The parameter is a short,
		// so a negative number also lands in the first band. A frame number of 1500 or more needs
		// a new band here as well as a new builder method.
		if (frame_num < 500) {
			return new FramePtr(createFrame0(frame_num, rule_info));
		} else if (frame_num < 1000) {
			return new FramePtr(createFrame1(frame_num, rule_info));
		} else if (frame_num < 1500) {
			return new FramePtr(createFrame2(frame_num, rule_info));
		}
		// Only numbers of 1500 and above reach this point. With assertions enabled this throws
		// AssertionError. With assertions disabled the caller receives null instead of a frame.
		assert (false);
		return null;
	}
  
}
