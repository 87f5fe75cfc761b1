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

// Generated resolver: attribute, local and action classes for the statement
// and expression rules, each action dispatching on its action number.
public class DtScalarFunction_2_0Resolver extends SQLParserBase
{


	/**
	 * Each *_attributes class holds the values one grammar rule exchanges with the rules that use
	 * it. An action reads and writes the instance it gets through m_result.
	 */
	class subquery_attributes         {  
		ASTSelectStatement statement;}
	class select_clause_attributes         {  
		ASTSelectClause clause;}
	class into_clause_attributes         {  
		ASTIntoClause clause;}
	class insert_stmt_attributes         {  
		ASTInsertStatement statement;}
	/**
	 * Holds the same list object that the inner column_name_list produced, not a copy of it.
	 */
	class opt_column_name_list_attributes         {  
		ArrayList list;}
	/**
	 * Raw list, filled in source order with the res value of each column_name.
	 */
	class column_name_list_attributes         {  
		ArrayList list;}
	class delete_stmt_attributes         {  
		ASTDeleteStatement statement;}
	class merge_delta_stmt_attributes         {  
		ASTMergeDeltaStatement statement;}
	class update_stmt_attributes         {  
		ASTUpdateStatement statement;}
	class load_stmt_attributes         {  
		ASTLoadTableStatement statement;}
	class unload_stmt_attributes         {  
		ASTUnloadTableStatement statement;}
	class replace_stmt_attributes         {  
		ASTReplaceStatement statement;}
	class expr_attributes         {  
				// Set when the expression lies under an array_agg; the actions
				// pass it on to the sub-expressions.
		boolean isArrayAgg;}
	/**
	 * Same flag as in expr_attributes, one level further down. It is only ever switched on by the
	 * parent's action and otherwise keeps the Java default of false.
	 */
	class expr_concat_attributes         {  
		boolean isArrayAgg;}
	class expr_sum_attributes         {  
		boolean isArrayAgg;}
	class expr_factor_attributes         {  
		boolean isArrayAgg;}
	/**
	 * Locals hold the attribute objects of the sub-rules that this rule's actions read from or
	 * write into.
	 */
	class subquery_locals     
	{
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
		subquery_locals ()
		{
			this.NT_subquery_select1 = new subquery_select_attributes ();
			this.NT_subquery_set_select1 = new subquery_set_select_attributes ();
			this.NT_subquery_with_parens4 = new subquery_with_parens_attributes ();
			this.NT_subquery_set_select2 = new subquery_set_select_attributes ();
			this.subquery_select = new subquery_select_attributes ();
			this.subquery_with_parens = new subquery_with_parens_attributes ();
		}
	}
	class into_clause_locals     
	{
		column_name_list_attributes NT_column_name_list2;
		column_name_list_attributes column_name_list;

		into_clause_locals ()
		{
			this.NT_column_name_list2 = new column_name_list_attributes ();
			this.column_name_list = new column_name_list_attributes ();
		}
	}
	class opt_column_name_list_locals     
	{
		column_name_list_attributes NT_column_name_list4;
		column_name_list_attributes column_name_list;

		opt_column_name_list_locals ()
		{
			this.NT_column_name_list4 = new column_name_list_attributes ();
			this.column_name_list = new column_name_list_attributes ();
		}
	}
	/**
	 * column1 is the first column of the list and columnN is each further one. Both are read
	 * through their res field.
	 */
	class column_name_list_locals     
	{
		column_name_attributes column1;
		column_name_attributes columnN;

		column_name_list_locals ()
		{
			this.column1 = new column_name_attributes ();
			this.columnN = new column_name_attributes ();
		}
	}
	class delete_stmt_locals     {  
		table_ref_attributes NT_table_ref15;

		delete_stmt_locals ()
		{
			this.NT_table_ref15 = new table_ref_attributes ();
		}
	}
	class merge_delta_stmt_locals     {  
		table_ref_attributes NT_table_ref21;

		merge_delta_stmt_locals ()
		{
			this.NT_table_ref21 = new table_ref_attributes ();
		}
	}
	class update_stmt_locals     { 
		table_ref_attributes NT_table_ref16;
		column_name_list_attributes NT_column_name_list7;

		update_stmt_locals ()
		{
			this.NT_table_ref16 = new table_ref_attributes ();
			this.NT_column_name_list7 = new column_name_list_attributes ();
		}
	}
	class load_stmt_locals     { 
		table_ref_attributes NT_table_ref22;
		column_name_list_attributes NT_column_name_list12;

		load_stmt_locals ()
		{
			this.NT_table_ref22 = new table_ref_attributes ();
			this.NT_column_name_list12 = new column_name_list_attributes ();
		}
	}
	class unload_stmt_locals     { 
		table_ref_attributes NT_table_ref23;

		unload_stmt_locals ()
		{
			this.NT_table_ref23 = new table_ref_attributes ();
		}
	}
	class expr_locals     { 
		expr_concat_attributes NT_expr_concat1;
		
		name_attributes NT_name27;
		
		expr_concat_attributes expr_concat;
		
		expr_locals ()
		{
			this.NT_expr_concat1 = new expr_concat_attributes ();
			this.NT_name27 = new name_attributes ();
			this.expr_concat = new expr_concat_attributes ();
		}
	}
	class expr_concat_locals     { 
		expr_sum_attributes NT_expr_sum1;
		expr_sum_attributes NT_expr_sum2;
		
		expr_sum_attributes expr_sum;
		
		expr_concat_locals ()
		{
			this.NT_expr_sum1 = new expr_sum_attributes ();
			this.NT_expr_sum2 = new expr_sum_attributes ();
			this.expr_sum = new expr_sum_attributes ();
		}
	}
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
}
