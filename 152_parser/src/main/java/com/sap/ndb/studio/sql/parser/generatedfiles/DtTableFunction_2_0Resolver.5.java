package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Each nested *_action class handles one grammar rule. The parser calls performAction with an
 * action number, and the switch in each class runs the step tied to that number. The *_attributes
 * classes carry values between a rule and the rule that invoked it.
 */
public class DtTableFunction_2_0Resolver extends SQLParserBase
{
	/**
	 * Fields in the attribute holders start at the Java defaults (null or false). Only the actions
	 * below ever assign them.
	 */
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

	class expr_attributes
	{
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

	/**
	 * The constructor allocates every child holder up front, so actions can write into a child's
	 * attributes before that child runs, with no null check.
	 */
	class subquery_locals
	{
	    subquery_select_attributes NT_subquery_select1;
	    subquery_set_select_attributes NT_subquery_set_select1;
	    subquery_with_parens_attributes NT_subquery_with_parens4;
	    subquery_set_select_attributes NT_subquery_set_select2;
	    /**
	     * Actions write only into this holder and subquery_with_parens. The numbered holders are
	     * never touched in the shown actions.
	     */
	    subquery_select_attributes subquery_select;
	    subquery_with_parens_attributes subquery_with_parens;
	    /**
	     * The holders exist from construction, but their statement fields stay null until action 0
	     * or 1 copies one in.
	     */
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

	class into_clause_locals
	{
	    column_name_list_attributes NT_column_name_list2;
	    column_name_list_attributes column_name_list;
	    /**
	     * column_name_list.list stays null until the child list rule fills it. Action 1 below
	     * passes whatever is there at that moment.
	     */
	    into_clause_locals()
	    {
	        NT_column_name_list2 = new column_name_list_attributes();
	        column_name_list = new column_name_list_attributes();
	    }
	}

	class opt_column_name_list_locals
	{
	    column_name_list_attributes NT_column_name_list4;
	    column_name_list_attributes column_name_list;
	    opt_column_name_list_locals()
	    {
	        NT_column_name_list4 = new column_name_list_attributes();
	        column_name_list = new column_name_list_attributes();
	    }
	}

	/**
	 * column1 and columnN are separate holders, so the first name and each later name are read
	 * from different places.
	 */
	class column_name_list_locals
	{
	    column_name_attributes column1;
	    column_name_attributes columnN;
	    column_name_list_locals()
	    {
	        column1 = new column_name_attributes();
	        columnN = new column_name_attributes();
	    }
	}

	class delete_stmt_locals
	{
	    table_ref_attributes NT_table_ref15;
	    delete_stmt_locals()
	    {
	        NT_table_ref15 = new table_ref_attributes();
	    }
	}

	class merge_delta_stmt_locals
	{
	    table_ref_attributes NT_table_ref21;
	    merge_delta_stmt_locals()
	    {
	        NT_table_ref21 = new table_ref_attributes();
	    }
	}

	class update_stmt_locals
	{
	    table_ref_attributes NT_table_ref16;
	    column_name_list_attributes NT_column_name_list7;
	    update_stmt_locals()
	    {
	        NT_table_ref16 = new table_ref_attributes();
	        NT_column_name_list7 = new column_name_list_attributes();
	    }
	}

	class load_stmt_locals
	{
	    table_ref_attributes NT_table_ref22;
	    column_name_list_attributes NT_column_name_list12;
	    load_stmt_locals()
	    {
	        NT_table_ref22 = new table_ref_attributes();
	        NT_column_name_list12 = new column_name_list_attributes();
	    }
	}

	class unload_stmt_locals
	{
	    table_ref_attributes NT_table_ref23;
	    unload_stmt_locals()
	    {
	        NT_table_ref23 = new table_ref_attributes();
	    }
	}

	class expr_locals
	{
	    expr_concat_attributes NT_expr_concat1;
	    name_attributes NT_name27;
	    expr_concat_attributes expr_concat;
	    expr_locals()
	    {
	        NT_expr_concat1 = new expr_concat_attributes();
	        NT_name27 = new name_attributes();
	        expr_concat = new expr_concat_attributes();
	    }
	}

	class expr_concat_locals
	{
	    expr_sum_attributes NT_expr_sum1;
	    expr_sum_attributes NT_expr_sum2;
	    expr_sum_attributes expr_sum;
	    expr_concat_locals()
	    {
	        NT_expr_sum1 = new expr_sum_attributes();
	        NT_expr_sum2 = new expr_sum_attributes();
	        expr_sum = new expr_sum_attributes();
	    }
	}

	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals>
	{
	    subquery_action(Stackframe caller, IRuleInfo rule_info, subquery_attributes attributes)
	    {
	        super(attributes, new subquery_locals(), caller, rule_info);
	    }

	    /**
	     * Each action passes this rule's statement down into the child holder for the alternative
	     * being parsed: action 0 for subquery_select, action 1 for subquery_with_parens. A null
	     * statement is passed down as null.
	     */
	    public void performAction(int _action_num, Parser parser)
	    {
	        subquery_attributes _result = (subquery_attributes) m_result;
	        subquery_locals _locals = (subquery_locals) m_locals;

	        Parser _resolver = parser;
	        // The cast through Object compiles whatever the static types are. At run time it
	        // throws ClassCastException unless the parser really is this resolver.
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
		    _locals.subquery_select.statement = _result.statement;
		    break;
	      case 1 :
		    _locals.subquery_with_parens.statement = _result.statement;
		    break;
	          // Any action number without a case is reported through assertUnexpectedActionNumber
	          // instead of being ignored.
	          default :
		    assertUnexpectedActionNumber();
		    break;
		}
	    }

	}

	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame>
	{
	    select_clause_action(Stackframe caller, IRuleInfo rule_info, select_clause_attributes attributes)
	    {
	        super(attributes, new NullFrame(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        select_clause_attributes _result = (select_clause_attributes) m_result;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            // The clause may be absent here. The start token is recorded only when one was
	            // attached.
	            if (_result.clause != null)
		        {
	                _result.clause.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals>
	{
	    into_clause_action(Stackframe caller, IRuleInfo rule_info, into_clause_attributes attributes)
	    {
	        super(attributes, new into_clause_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        into_clause_attributes _result = (into_clause_attributes) m_result;
	        into_clause_locals _locals = (into_clause_locals) m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  // The clause is used without a null check, so it must already be set when action 0 runs.
		  // Otherwise this throws NullPointerException.
		  case 0 :
	            _result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
		    break;
	          case 1 :
	            // Order matters. The clause must be created before the start token and column list
	            // can be set on it.
	            _result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
	            _result.clause.setStartToken(getTok(_resolver, this, 1));
	            // This passes the list held by the child holder, which is null if no column names
	            // were collected by then.
	            _result.clause.setColumnNameList(_locals.column_name_list.list);
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals>
	{
	    insert_stmt_action(Stackframe caller, IRuleInfo rule_info, insert_stmt_attributes attributes)
	    {
	        super(attributes, new insert_stmt_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        insert_stmt_attributes _result = (insert_stmt_attributes) m_result;
	        // This local shadows the inherited field of the same name, which is why the field is
	        // read through this.m_locals.
	        insert_stmt_locals m_locals = (insert_stmt_locals) this.m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals>
	{
	    opt_column_name_list_action(Stackframe caller, IRuleInfo rule_info, opt_column_name_list_attributes attributes)
	    {
	        super(attributes, new opt_column_name_list_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        opt_column_name_list_attributes _result = (opt_column_name_list_attributes) m_result;
	        opt_column_name_list_locals _locals = (opt_column_name_list_locals) m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  // The result and the child end up referring to the same list object. If this action
		  // never runs, list stays null rather than empty.
		  case 0 :
	            _result.list = _locals.column_name_list.list;
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals>
	{
	    column_name_list_action(Stackframe caller, IRuleInfo rule_info, column_name_list_attributes attributes)
	    {
	        super(attributes, new column_name_list_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        column_name_list_attributes _result = (column_name_list_attributes) m_result;
	        column_name_list_locals _locals = (column_name_list_locals) m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  // Action 0 starts a new list with the first name, and action 1 appends one name per run.
		  // For "a, b, c", action 0 runs once and action 1 twice, giving three entries in source
		  // order. Duplicates are kept.
		  case 0 :
		        _result.list = new ArrayList();
		        _result.list.add(_locals.column1.res);
		    break;
	          // This appends without a null check, so action 0 must have run first in the same
	          // frame. Otherwise list is null and this throws NullPointerException.
	          case 1 :
		        _result.list.add(_locals.columnN.res);
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals>
	{
	    delete_stmt_action(Stackframe caller, IRuleInfo rule_info, delete_stmt_attributes attributes)
	    {
	        super(attributes, new delete_stmt_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        delete_stmt_attributes _result = (delete_stmt_attributes) m_result;
	        delete_stmt_locals m_locals = (delete_stmt_locals) this.m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            // The statement may be null here. The start token is set only when one is present,
	            // and nothing else happens otherwise.
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals>
	{
	    merge_delta_stmt_action(Stackframe caller, IRuleInfo rule_info, merge_delta_stmt_attributes attributes)
	    {
	        super(attributes, new merge_delta_stmt_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
	        merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals>
	{
	    update_stmt_action(Stackframe caller, IRuleInfo rule_info, update_stmt_attributes attributes)
	    {
	        super(attributes, new update_stmt_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        update_stmt_attributes _result = (update_stmt_attributes) m_result;
	        update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals>
	{
	    load_stmt_action(Stackframe caller, IRuleInfo rule_info, load_stmt_attributes attributes)
	    {
	        super(attributes, new load_stmt_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        load_stmt_attributes _result = (load_stmt_attributes) m_result;
	        load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals>
	{
	    unload_stmt_action(Stackframe caller, IRuleInfo rule_info, unload_stmt_attributes attributes)
	    {
	        super(attributes, new unload_stmt_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
	        unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals>
	{
	    replace_stmt_action(Stackframe caller, IRuleInfo rule_info, replace_stmt_attributes attributes)
	    {
	        super(attributes, new replace_stmt_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
	        replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
	          // Action 0 takes the start token at offset 1. Action 1 takes it at offset 2 and also
	          // marks the statement as an upsert.
	          case 0 :
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 1));
		        }
		    break;
	          case 1 :
	            // Both steps are skipped when no statement is attached, so a null statement never
	            // gets the upsert flag.
	            if (_result.statement != null)
		        {
	                _result.statement.setStartToken(getTok(_resolver, this, 2));
	                _result.statement.setIsUpsert();
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	/**
	 * isArrayAgg flows one way, down the chain expr, expr_concat, expr_sum, expr_factor,
	 * expr_term. Each level copies it into its child holder.
	 */
	class expr_action extends UserStackframeT<expr_attributes, expr_locals>
	{
	    expr_action(Stackframe caller, IRuleInfo rule_info, expr_attributes attributes)
	    {
	        super(attributes, new expr_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        expr_attributes _result = (expr_attributes) m_result;
	        expr_locals _locals = (expr_locals) m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  case 0 :
	            // The flag is only ever set to true, never cleared. A child keeps its default
	            // false unless the parent carries the flag.
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_concat.isArrayAgg = true;
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals>
	{
	    expr_concat_action(Stackframe caller, IRuleInfo rule_info, expr_concat_attributes attributes)
	    {
	        super(attributes, new expr_concat_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        expr_concat_attributes _result = (expr_concat_attributes) m_result;
	        expr_concat_locals _locals = (expr_concat_locals) m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  // Both alternatives forward the flag in the same way, so the choice of alternative does
		  // not change the outcome.
		  case 0 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_sum.isArrayAgg = true;
		        }
		    break;
	          case 1 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_sum.isArrayAgg = true;
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals>
	{
	    expr_sum_action(Stackframe caller, IRuleInfo rule_info, expr_sum_attributes attributes)
	    {
	        super(attributes, new expr_sum_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        expr_sum_attributes _result = (expr_sum_attributes) m_result;
	        expr_sum_locals _locals = (expr_sum_locals) m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  // All three alternatives set the same child flag. A new alternative needs its own case,
		  // or it falls into the default.
		  case 0 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_factor.isArrayAgg = true;
		        }
		    break;
	          case 1 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_factor.isArrayAgg = true;
		        }
		    break;
	          case 2 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_factor.isArrayAgg = true;
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

	class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals>
	{
	    expr_factor_action(Stackframe caller, IRuleInfo rule_info, expr_factor_attributes attributes)
	    {
	        super(attributes, new expr_factor_locals(), caller, rule_info);
	    }

	    public void performAction(int _action_num, Parser parser)
	    {
	        expr_factor_attributes _result = (expr_factor_attributes) m_result;
	        expr_factor_locals _locals = (expr_factor_locals) m_locals;

	        Parser _resolver = parser;
	        DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
	        switch (_action_num)
	        {
		  // This is the last level shown. The flag is handed to expr_term, and nothing here reads
		  // it back up.
		  case 0 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_term.isArrayAgg = true;
		        }
		    break;
	          case 1 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_term.isArrayAgg = true;
		        }
		    break;
	          case 2 :
	            if (_result.isArrayAgg)
		        {
		            _locals.expr_term.isArrayAgg = true;
		        }
		    break;
	          default :
	           assertUnexpectedActionNumber();
	            break;
	        }
	    }

	}

}
