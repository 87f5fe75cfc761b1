package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the DtTableFunction grammar. Each *_action frame holds the rule's
 * attributes as m_result and its children's attribute holders as m_locals.
 */
public class  DtTableFunction_2_0Resolver extends SQLParserBase {

	/**
	 * Attributes of the dml rule. res is declared here but no action in this file sets it.
	 */
	class dml_attributes  
	{

		IASTElement	res;;
		/**
		 * Set by the caller before the rule's actions run; it decides whether the created
		 * statement is registered as an AST root.
		 */
		boolean		isTopLevelRule;
		IASTStatement	currentStatement;;
	}

	class table_ref_attributes  
	{

		ASTTableNameExpression	res;
	}

	class proc_data_type_attributes  
	{

		DataType	res;
	}

	class ddl_attributes  
	{

		IASTStatement	currentStatement;
	}

	class select_stmt_no_option_attributes  
	{

		ASTSelectStatement	statement;
	}
	class select_stmt_attributes  
	{

		ASTSelectStatement	statement;;
	}

	class select_into_stmt_attributes  
	{

		ASTSelectStatement	statement;;
	}

	class subquery_with_parens_attributes  
	{

		ASTSelectStatement	statement;
	}

	class subquery_no_parens_attributes  
	{

		ASTSelectStatement	statement;
	}
	class subquery_set_select_attributes  
	{

		ASTSelectStatement	statement;
	}

	class subquery_select_attributes  
	{

		ASTSelectStatement	statement;
	}

	/**
	 * Locals for table_ref: one attribute holder for each name or sharp name the rule can match.
	 */
	class table_ref_locals  
	{

		name_attributes			name1;;
		sharp_name_attributes	sname2;;
		name_attributes			name2;;
		sharp_name_attributes	sname3;;
		sharp_name_attributes	sname;
		/**
		 * Every child attribute holder is allocated up front, so actions can write into fields
		 * such as name1.res or sname.res without null checks. A child that never ran leaves its
		 * res at the field default.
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

	class proc_data_type_locals  
	{

		data_type_attributes	NT_data_type1;;
		udt_ref_attributes		NT_udt_ref1;;
		data_type_attributes	data_type;;
		udt_ref_attributes		udt_ref;
		proc_data_type_locals()
		{
			NT_data_type1 = new data_type_attributes();
			NT_udt_ref1 = new udt_ref_attributes();
			data_type = new data_type_attributes();
			udt_ref = new udt_ref_attributes();
		}
	}
	class ddl_locals  
	{

		create_proc_attributes	NT_create_proc1;;
		create_proc_attributes	create_proc;
		ddl_locals()
		{
			NT_create_proc1 = new create_proc_attributes();
			create_proc = new create_proc_attributes();
		}
	}
	class select_stmt_no_option_locals  
	{

		subquery_no_parens_attributes	NT_subquery_no_parens10;;
		subquery_with_parens_attributes	NT_subquery_with_parens22;;
		subquery_no_parens_attributes	subquery_no_parens;;
		subquery_with_parens_attributes	subquery_with_parens;
		select_stmt_no_option_locals()
		{
			NT_subquery_no_parens10 = new subquery_no_parens_attributes();
			NT_subquery_with_parens22 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}
	class select_stmt_locals  
	{

		subquery_no_parens_attributes	NT_subquery_no_parens2;;
		subquery_with_parens_attributes	NT_subquery_with_parens17;;
		subquery_no_parens_attributes	subquery_no_parens;;
		subquery_with_parens_attributes	subquery_with_parens;
		select_stmt_locals()
		{
			NT_subquery_no_parens2 = new subquery_no_parens_attributes();
			NT_subquery_with_parens17 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	class select_into_stmt_locals  
	{

		subquery_no_parens_attributes	NT_subquery_no_parens3;;
		subquery_with_parens_attributes	NT_subquery_with_parens18;;
		table_ref_attributes			NT_table_ref12;;
		column_name_list_attributes		NT_column_name_list5;;
		column_name_list_attributes		column_name_list;;
		subquery_no_parens_attributes	subquery_no_parens;;
		subquery_with_parens_attributes	subquery_with_parens;
		select_into_stmt_locals()
		{
			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens18 = new subquery_with_parens_attributes();
			NT_table_ref12 = new table_ref_attributes();
			NT_column_name_list5 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	class subquery_with_parens_locals  
	{

		subquery_no_parens_attributes	NT_subquery_no_parens1;;
		subquery_with_parens_attributes	NT_subquery_with_parens5;;
		subquery_no_parens_attributes	subquery_no_parens;;
		subquery_with_parens_attributes	subquery_with_parens;
		subquery_with_parens_locals()
		{
			NT_subquery_no_parens1 = new subquery_no_parens_attributes();
			NT_subquery_with_parens5 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}	
	/**
	 * Creates the statement node for whichever DML alternative matched and shares it with that
	 * child rule.
	 */
	class dml_action extends UserStackframeT<dml_attributes, dml_locals>
	{

		dml_action(Stackframe BP,
                   IRuleInfo rule_info, 
                   dml_attributes attributes)
		{
			super(attributes, new dml_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			dml_attributes	_result ;
			dml_locals		_locals ;
	    	Parser _resolver = parser;
            // The parser passed in is always this resolver; the detour through Object lets the
            // cast compile whatever the static type of Parser.
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (dml_attributes) m_result;
			_locals = (dml_locals) m_locals;
 
			switch(_action_num)
			{
				case 0:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
					// Only a top-level statement becomes an AST root; a nested dml still gets its
					// node created and handed down, but the parser's root list does not see it.
					// Every case below follows this order: create, maybe register, then pass the
					// node to the child.
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					// The child rule receives the very node this rule created, so whatever
					// select_stmt fills in lands on currentStatement. The cast must match the
					// factory call above, or this fails with a ClassCastException.
					_locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
					break;
				case 1:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
					break;
				case 2:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
					break;
				case 3:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
					break;
				case 4:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
					break;
				case 5:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
					break;
				case 6:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
					break;
				// Creates the same node type as case 6; only the receiving child differs
				// (call_stmt_brace instead of call_stmt), so both call forms produce an
				// ASTCallStatement.
				case 7:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
					break;
				case 8:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
					break;
				case 9:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
					break;
				case 10:
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
					if ( _result.isTopLevelRule )
					{
					    _generated_resolver.addASTRoot(_result.currentStatement);
					}
					_locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
					break;
				default :
					// Action numbers come from the order of actions in the rule's grammar. Adding
					// or reordering an action there without matching this switch lands here.
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}	
	/**
	 * Builds an ASTTableNameExpression from one or two parsed name parts.
	 */
	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals>
	{

		table_ref_action(Stackframe BP,
                   IRuleInfo rule_info,
                   table_ref_attributes attributes)
		{
			super(attributes, new table_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			table_ref_attributes  _result ;
			table_ref_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (table_ref_attributes) m_result;
			_locals = (table_ref_locals) m_locals;
 
			switch(_action_num)
			{
				// Actions 0, 1 and 3 overwrite res unconditionally; only action 2 keeps a value
				// that is already there.
				case 0:
					ASTTableNameExpression table2  = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression( _locals.name1.res, _locals.sname2.res);
					_result.res = table2;
					break;
				case 1:
					ASTTableNameExpression table3  = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression( _locals.name1.res, _locals.name2.res);
					_result.res = table3;
					break;
				// Runs only when no earlier alternative has set res, so a two-part name already
				// built by action 0 or 1 is kept and the single-name form is only the fallback.
				// Dropping the null check would let a later reduction replace a qualified table
				// name with its first part alone.
				case 2:
					if ( _result.res == null )
					{
						ASTTableNameExpression table1  = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression( _locals.name1.res);
						_result.res = table1;
					}
					break;
				case 3:
					ASTTableNameExpression table4  = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression( _locals.sname.res);
					_result.res = table4;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * Resolves a procedure parameter type, either from a child rule or from a fixed name.
	 */
	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals>
	{

		proc_data_type_action(Stackframe BP,
                   IRuleInfo rule_info,
                   proc_data_type_attributes attributes)
		{
			super(attributes, new proc_data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_data_type_attributes _result ;
			proc_data_type_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (proc_data_type_attributes) m_result;
			_locals = (proc_data_type_locals) m_locals;
 
			switch(_action_num)
			{
				// Actions 0 and 5 pass a child's DataType through as is; the others create a fixed
				// type from a literal name.
				case 0:
					_result.res = _locals.data_type.res;
					break;
				case 1:
					 _result.res = new DataType("CURSOR");
					break;
				case 2:
					 _result.res = new DataType("ABAPITAB");
					break;
				case 3:
					 _result.res = new DataType("ABAPSTRUCT");
					break;
				case 4:
					 _result.res= new DataType("STRING");
					break;
				case 5:
					 _result.res = _locals.udt_ref.res;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Creates the procedure statement and hands it to create_proc.
	 */
	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals>
	{

		ddl_action(Stackframe BP,
                   IRuleInfo rule_info, 
                   ddl_attributes attributes)
		{
			super(attributes, new ddl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			ddl_attributes	 _result ;
			ddl_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (ddl_attributes) m_result;
			_locals = (ddl_locals) m_locals;
 
			switch(_action_num)
			{
				case 0:
					_result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver.getCreationFactory().createASTCreateProcedureStatement();
					// Unlike dml_action, the procedure statement is registered as a root
					// unconditionally; ddl_attributes has no isTopLevelRule flag to consult.
					_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals>
	{

		select_stmt_no_option_action(Stackframe BP,
                   IRuleInfo rule_info, 
                   select_stmt_no_option_attributes attributes)
		{
			super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			select_stmt_no_option_attributes _result ;
			select_stmt_no_option_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (select_stmt_no_option_attributes) m_result;
			_locals = (select_stmt_no_option_locals) m_locals;
 
			switch(_action_num)
			{
				// Pass-down only: the statement this rule received is given unchanged to whichever
				// subquery form was matched, so all levels build into one ASTSelectStatement.
				case 0:
					_locals.subquery_no_parens.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals>
	{

		select_stmt_action(Stackframe BP,
                   IRuleInfo rule_info, 
                   select_stmt_attributes attributes)
		{
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			select_stmt_attributes _result ;
			select_stmt_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (select_stmt_attributes) m_result;
			_locals = (select_stmt_locals) m_locals;
 
			switch(_action_num)
			{
				case 0:
					_locals.subquery_no_parens.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * Handles SELECT ... INTO: passes the statement down, attaches the INTO clause and registers
	 * the variables it uses.
	 */
	class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals>
	{

		select_into_stmt_action(Stackframe BP,
                   IRuleInfo rule_info,
                   select_into_stmt_attributes attributes)
		{
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			select_into_stmt_attributes  _result ;
			select_into_stmt_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (select_into_stmt_attributes) m_result;
			_locals = (select_into_stmt_locals) m_locals;
 
			switch(_action_num)
			{
				// Both the statement and its INTO clause may be absent here. Variable usages go to
				// the full-access symbol table only when both exist.
				case 0:
					if ( _result.statement != null  && _result.statement.getIntoClause() != null )
					{
					    _result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
					}
					break;
				case 1:
					_locals.subquery_no_parens.statement = _result.statement;
					break;
				case 2:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				// An INTO clause is attached only when a statement was handed in. Its start token
				// is the token at offset 1 in this frame, as returned by getTok. Actions 0 and 4
				// later read the clause back from the statement, so they depend on this step
				// having run.
				case 3:
					if ( _result.statement != null ) 
					{
					    ASTIntoClause clause  = _generated_resolver.getCreationFactory().createASTIntoClause();
					    clause.setStartToken(DtTableFunction_2_0Resolver.getTok(_resolver, this, 1));
					    _result.statement.setIntoClause(clause);
					    
					}
					break;
				// Fills the column list into the clause created by action 3. When that step was
				// skipped there is no clause, and the list is dropped.
				case 4:
					if ( _result.statement.getIntoClause() != null )
					{
					    _result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
					}
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Passes the received statement unchanged into the nested subquery form.
	 */
	class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals>
	{

		subquery_with_parens_action(Stackframe BP,
                   IRuleInfo rule_info,
                   subquery_with_parens_attributes attributes)
		{
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_with_parens_attributes _result ;
			subquery_with_parens_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (subquery_with_parens_attributes) m_result;
			_locals = (subquery_with_parens_locals) m_locals;
 
			switch(_action_num)
			{
				case 0:
					_locals.subquery_no_parens.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * Passes the received statement on to subquery or subquery_set_select.
	 */
	class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals>
	{

		subquery_no_parens_action(Stackframe BP,
                   IRuleInfo rule_info, 
                   subquery_no_parens_attributes attributes)
		{
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_no_parens_attributes _result ;
			subquery_no_parens_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (subquery_no_parens_attributes) m_result;
			_locals = (subquery_no_parens_locals) m_locals;
 
			switch(_action_num)
			{
				case 0:
					_locals.subquery.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_set_select.statement = _result.statement;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals>
	{

		subquery_set_select_action(Stackframe BP,
                   IRuleInfo rule_info,
                   subquery_set_select_attributes attributes)
		{
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_set_select_attributes _result ;
			subquery_set_select_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (subquery_set_select_attributes) m_result;
			_locals = (subquery_set_select_locals) m_locals;
 
			switch(_action_num)
			{
				case 0:
					_locals.subquery.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * Passes the statement's select clause down to select_clause.
	 */
	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals>
	{

		subquery_select_action(Stackframe BP,
                   IRuleInfo rule_info, 
                   subquery_select_attributes attributes)
		{
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_select_attributes _result ;
			subquery_select_locals _locals ;
	    	Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

			_result = (subquery_select_attributes) m_result;
			_locals = (subquery_select_locals) m_locals;
 
			switch(_action_num)
			{
				case 0:
					// The select clause is taken from the inherited statement only when one was
					// handed down; otherwise the child's clause stays as allocated.
					if ( _result.statement != null ) 
					{
					    _locals.select_clause.clause = _result.statement.getSelectClause();
					}
					break;
				default :
					DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
}
