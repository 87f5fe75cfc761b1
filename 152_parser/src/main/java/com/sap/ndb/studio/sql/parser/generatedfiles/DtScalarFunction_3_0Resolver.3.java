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
 * Class that implements semantic actions from a given grammar
 */
public class DtScalarFunction_3_0Resolver extends SQLParserBase
{
	////////////////////////////////////////////////////////////////////////////
	// Classes that store both attributes and local variables for each rule
	////////////////////////////////////////////////////////////////////////////

	class dml_attributes
	{
		/**
		 * res is this rule's result. currentStatement is the node created by the action and passed
		 * to the chosen sub-rule.
		 */
		IASTElement res;
		/**
		 * This flag decides whether the created statement is registered as an AST root.
		 */
		boolean isTopLevelRule;
		IASTStatement currentStatement;
	}

	class table_ref_attributes
	{
		/**
		 * Set by whichever table_ref action runs. Case 2 leaves an existing value in place.
		 */
		ASTTableNameExpression res;
	}

	class proc_data_type_attributes
	{
		DataType res;
	}

	class ddl_attributes
	{
		/**
		 * Holds the procedure statement, which is always registered as a root.
		 */
		IASTStatement currentStatement;
	}

	class select_stmt_no_option_attributes
	{
		/**
		 * The statement is supplied by the parent rule and only passed on here, never created.
		 */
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

	class expr_attributes
	{
		boolean isArrayAgg;
	}

	//Class that stores local variables
	class table_ref_locals
	{
		name_attributes name1;
		sharp_name_attributes sname2;
		name_attributes name2;
		sharp_name_attributes sname3;
		sharp_name_attributes sname;

		/**
		 * All sub-rule attribute objects exist before any action runs, so actions can assign their
		 * fields without null checks.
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
		data_type_attributes NT_data_type1;
		data_type_attributes data_type;

		proc_data_type_locals()
		{
			NT_data_type1 = new data_type_attributes();
			data_type = new data_type_attributes();
		}

	}
	class ddl_locals
	{
		create_proc_attributes NT_create_proc1;
		create_proc_attributes create_proc;

		ddl_locals()
		{
			NT_create_proc1 = new create_proc_attributes();
			create_proc = new create_proc_attributes();
		}

	}
	class select_stmt_no_option_locals
	{
		/**
		 * The NT_-numbered and unprefixed attribute objects are separate instances. The pass-down
		 * actions write only the unprefixed ones.
		 */
		subquery_no_parens_attributes NT_subquery_no_parens11;
		subquery_with_parens_attributes NT_subquery_with_parens21;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_no_option_locals()
		{
			NT_subquery_no_parens11 = new subquery_no_parens_attributes();
			NT_subquery_with_parens21 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}

	}
	class select_stmt_locals
	{
		subquery_no_parens_attributes NT_subquery_no_parens3;
		subquery_with_parens_attributes NT_subquery_with_parens16;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_locals()
		{
			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens16 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}

	}
	class select_into_stmt_locals
	{
		subquery_no_parens_attributes NT_subquery_no_parens4;
		subquery_with_parens_attributes NT_subquery_with_parens17;
		/**
		 * The table reference and column list locals are not read by any select_into_stmt action
		 * except case 4, which reads column_name_list.
		 */
		table_ref_attributes NT_table_ref12;
		column_name_list_attributes NT_column_name_list5;
		column_name_list_attributes column_name_list;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_into_stmt_locals()
		{
			NT_subquery_no_parens4 = new subquery_no_parens_attributes();
			NT_subquery_with_parens17 = new subquery_with_parens_attributes();
			NT_table_ref12 = new table_ref_attributes();
			NT_column_name_list5 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}

	}
	class subquery_with_parens_locals
	{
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
	class subquery_no_parens_locals
	{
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
	class param_locals
	{
		expr_attributes NT_expr13;

		param_locals()
		{
			NT_expr13 = new expr_attributes();
		}

	}


	////////////////////////////////////////////////////////////////////////////
	// Semantic actions for grammar file
	////////////////////////////////////////////////////////////////////////////

	class dml_action extends UserStackframeT<dml_attributes, dml_locals>
	{
		dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes)
		{
			// Each frame gets fresh locals, so sub-rule attributes are never shared between two
			// applications of the rule.
			super(attributes, new dml_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			dml_attributes _result = (dml_attributes) m_result;
			dml_locals _locals = (dml_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// Each case builds the statement node for one DML alternative before its sub-rule
				// runs. It then passes that same node down through the sub-rule's attributes, so
				// the sub-rule fills it in instead of creating its own.
				case 0:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTSelectStatement();
					// Only a top-level statement becomes an AST root. A nested statement is still
					// created, but it is reachable only through currentStatement.
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
					break;

				case 1:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTSelectStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
					break;

				case 2:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTInsertStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
					break;

				case 3:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTDeleteStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
					break;

				case 4:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTUpdateStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
					break;

				case 5:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTReplaceStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
					break;

				case 6:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTCallStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
					break;

				// This creates the same node type as case 6. The two cases differ only in which
				// sub-rule receives the statement.
				case 7:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTCallStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
					break;

				case 8:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTMergeDeltaStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
					break;

				case 9:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTLoadTableStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
					break;

				case 10:
					_result.currentStatement = _generated_resolver.getCreationFactory()
									.createASTUnloadTableStatement();
					if (_result.isTopLevelRule)
						_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
					break;

				// Any action number outside this rule's cases is reported as unexpected and
				// changes nothing.
				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals>
	{
		table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes)
		{
			super(attributes, new table_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			table_ref_attributes _result = (table_ref_attributes) m_result;
			table_ref_locals _locals = (table_ref_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// Case 0 pairs name1 with a sharp name, and case 1 pairs it with a second plain
				// name. Both read sub-rule results already stored in the locals.
				case 0:
					{
						ASTTableNameExpression table2 = (ASTTableNameExpression) _generated_resolver
							.getCreationFactory().createASTTableNameExpression(_locals.name1.res,
								_locals.sname2.res);
						_result.res = table2;
					}
					break;

				case 1:
					{
						ASTTableNameExpression table3 = (ASTTableNameExpression) _generated_resolver
							.getCreationFactory().createASTTableNameExpression(_locals.name1.res,
								_locals.name2.res);
						_result.res = table3;
					}
					break;

				// This only builds the single-name form when no earlier action of this rule has
				// set res. A qualified name built by case 0 or 1 is never overwritten by the plain
				// name1 form.
				case 2:
					if (_result.res == null)
					{
						ASTTableNameExpression table1 = (ASTTableNameExpression) _generated_resolver
							.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
						_result.res = table1;
					}
					break;

				// A sharp name on its own. It replaces any res set before.
				case 3:
					{
						ASTTableNameExpression table4 = (ASTTableNameExpression) _generated_resolver
							.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
						_result.res = table4;
					}
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class proc_data_type_action extends
		UserStackframeT<proc_data_type_attributes, proc_data_type_locals>
	{
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info,
			proc_data_type_attributes attributes)
		{
			super(attributes, new proc_data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_data_type_attributes _result = (proc_data_type_attributes) m_result;
			proc_data_type_locals _locals = (proc_data_type_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				case 0:
					// The type comes unchanged from the data_type sub-rule; it is null if that
					// sub-rule set nothing.
					_result.res = _locals.data_type.res;
					break;

				// This alternative records only the fixed type name ARRAY and ignores the
				// data_type local.
				case 1:
					_result.res = new DataType("ARRAY");
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals>
	{
		ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes)
		{
			super(attributes, new ddl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			ddl_attributes _result = (ddl_attributes) m_result;
			ddl_locals _locals = (ddl_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// Unlike the DML rule, there is no top-level check here, so the procedure
				// statement is always added as an AST root.
				case 0:
					_result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver
									.getCreationFactory().createASTCreateProcedureStatement();
					// The root is added before the statement is handed to create_proc, so it is
					// registered even if the sub-rule fills nothing in.
					_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class select_stmt_no_option_action extends
		UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals>
	{
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info,
			select_stmt_no_option_attributes attributes)
		{
			super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes) m_result;
			select_stmt_no_option_locals _locals = (select_stmt_no_option_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// This rule's statement is handed to whichever subquery form is parsed, so every
				// nesting level fills the same ASTSelectStatement.
				case 0:
					_locals.subquery_no_parens.statement = _result.statement;
					break;

				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class select_stmt_action extends
		UserStackframeT<select_stmt_attributes, select_stmt_locals>
	{
		select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes)
		{
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			select_stmt_attributes _result = (select_stmt_attributes) m_result;
			select_stmt_locals _locals = (select_stmt_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// The statement passes straight down. No new select node is created for the
				// parenthesized or unparenthesized form.
				case 0:
					_locals.subquery_no_parens.statement = _result.statement;
					break;

				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class select_into_stmt_action extends
		UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals>
	{
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info,
			select_into_stmt_attributes attributes)
		{
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			select_into_stmt_attributes _result = (select_into_stmt_attributes) m_result;
			select_into_stmt_locals _locals = (select_into_stmt_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// Variable usages in the INTO clause are registered with the full-access symbol
				// table. Nothing happens when either the statement or its INTO clause is missing.
				case 0:
					if (_result.statement != null && _result.statement.getIntoClause() != null)
						_result.statement.getIntoClause().registerVariableUsages(
							_generated_resolver.getFullAccessSymbolTAble());
					break;

				case 1:
					// The statement that the INTO clause is later attached to is the same object
					// that the subquery rules fill.
					_locals.subquery_no_parens.statement = _result.statement;
					break;

				case 2:
					_locals.subquery_with_parens.statement = _result.statement;
					break;

				// This creates the INTO clause, starting at the token returned by
				// getTok(_resolver, this, 1). With no statement, no clause is created, and case 0
				// then finds nothing to register.
				case 3:
					if (_result.statement != null)
					{
						ASTIntoClause clause = _generated_resolver.getCreationFactory()
										.createASTIntoClause();
						clause.setStartToken(getTok(_resolver, this, 1));
						_result.statement.setIntoClause(clause);
					}
					break;

				// This expects the statement to be set. If case 3 created no INTO clause, the
				// parsed column list is dropped.
				case 4:
					if (_result.statement.getIntoClause() != null)
						_result.statement.getIntoClause().setColumnNameList(
							_locals.column_name_list.list);
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class subquery_with_parens_action extends
		UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals>
	{
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info,
			subquery_with_parens_attributes attributes)
		{
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_with_parens_attributes _result = (subquery_with_parens_attributes) m_result;
			subquery_with_parens_locals _locals = (subquery_with_parens_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// Whether parenthesized or not, the inner rule receives the same statement object.
				case 0:
					_locals.subquery_no_parens.statement = _result.statement;
					break;

				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class subquery_no_parens_action extends
		UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals>
	{
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info,
			subquery_no_parens_attributes attributes)
		{
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_no_parens_attributes _result = (subquery_no_parens_attributes) m_result;
			subquery_no_parens_locals _locals = (subquery_no_parens_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// A plain subquery and a set-operation select share this rule's statement.
				case 0:
					_locals.subquery.statement = _result.statement;
					break;

				case 1:
					_locals.subquery_set_select.statement = _result.statement;
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class subquery_set_select_action extends
		UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals>
	{
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info,
			subquery_set_select_attributes attributes)
		{
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_set_select_attributes _result = (subquery_set_select_attributes) m_result;
			subquery_set_select_locals _locals = (subquery_set_select_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// Set-operation operands receive the same statement; no separate node per operand
				// is created here.
				case 0:
					_locals.subquery.statement = _result.statement;
					break;

				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class subquery_select_action extends
		UserStackframeT<subquery_select_attributes, subquery_select_locals>
	{
		subquery_select_action(Stackframe BP, IRuleInfo rule_info,
			subquery_select_attributes attributes)
		{
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			subquery_select_attributes _result = (subquery_select_attributes) m_result;
			subquery_select_locals _locals = (subquery_select_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) _resolver;

			switch (_action_num)
			{
				// The select clause is read from the statement and handed to the select_clause
				// sub-rule. This is skipped when no statement was passed down.
				case 0:
					if (_result.statement != null)
						_locals.select_clause.clause = _result.statement.getSelectClause();
					break;

				default :
					assertUnexpectedActionNumber();
					break;
			}
		}
	}


}
