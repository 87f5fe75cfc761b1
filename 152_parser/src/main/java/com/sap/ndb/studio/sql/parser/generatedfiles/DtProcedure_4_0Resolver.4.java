package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Attribute, locals and action holder classes for the procedure data type, DDL, select,
 * subquery, into clause, insert, column list and delete rules.
 */
public class DtProcedure_4_0Resolver extends SQLParserBase
{
	/**
	 * Attribute classes carry the values a rule synthesizes back up to its parent rule. The
	 * statement fields are also read by actions that pass them down to child rules.
	 */
	@SuppressWarnings("unused")
	class proc_data_type_attributes
	{
		// synthesized attributes
		DataType res;
	}

	@SuppressWarnings("unused")
	class ddl_attributes
	{
		// synthesized attributes
		IASTStatement currentStatement;
	}

	@SuppressWarnings("unused")
	class select_stmt_no_option_attributes
	{
		// synthesized attributes
		ASTSelectStatement statement;
	}

	@SuppressWarnings("unused")
	class select_stmt_attributes
	{
		// synthesized attributes
		ASTSelectStatement statement;
	}

	@SuppressWarnings("unused")
	class select_into_stmt_attributes
	{
		// synthesized attributes
		ASTSelectStatement statement;
	}

	@SuppressWarnings("unused")
	class subquery_with_parens_attributes
	{
		// synthesized attributes
		ASTSelectStatement statement;
	}

	@SuppressWarnings("unused")
	class subquery_no_parens_attributes
	{
		// synthesized attributes
		ASTSelectStatement statement;
	}

	@SuppressWarnings("unused")
	class subquery_set_select_attributes
	{
		// synthesized attributes
		ASTSelectStatement statement;
	}

	@SuppressWarnings("unused")
	class subquery_select_attributes
	{
		// synthesized attributes
		ASTSelectStatement statement;
	}

	@SuppressWarnings("unused")
	class proc_data_type_locals
	{
		func_data_type_attributes c1;
		udt_ref_attributes c2;
		opt_cv_column_list_attributes NT_opt_cv_column_list1;

		/**
		 * Every child holder is created up front, as in the other locals classes. Actions can then
		 * read or write fields such as c1.res without null checks.
		 */
		proc_data_type_locals() {
			c1 = new func_data_type_attributes();
			c2 = new udt_ref_attributes();
			NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
		}
	}

	@SuppressWarnings("unused")
	class ddl_locals
	{
		create_proc_attributes NT_create_proc1;
		create_proc_attributes create_proc;

		ddl_locals() {
			NT_create_proc1 = new create_proc_attributes();
			create_proc = new create_proc_attributes();
		}
	}

	@SuppressWarnings("unused")
	class select_stmt_no_option_locals
	{
		subquery_no_parens_attributes NT_subquery_no_parens11;
		subquery_with_parens_attributes NT_subquery_with_parens26;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_no_option_locals() {
			NT_subquery_no_parens11 = new subquery_no_parens_attributes();
			NT_subquery_with_parens26 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	@SuppressWarnings("unused")
	class select_stmt_locals
	{
		subquery_no_parens_attributes NT_subquery_no_parens3;
		subquery_with_parens_attributes NT_subquery_with_parens21;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_locals() {
			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens21 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	@SuppressWarnings("unused")
	class select_into_stmt_locals
	{
		subquery_no_parens_attributes NT_subquery_no_parens4;
		subquery_with_parens_attributes NT_subquery_with_parens22;
		table_ref_attributes NT_table_ref15;
		column_name_list_attributes NT_column_name_list6;
		column_name_list_attributes column_name_list;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_into_stmt_locals() {
			NT_subquery_no_parens4 = new subquery_no_parens_attributes();
			NT_subquery_with_parens22 = new subquery_with_parens_attributes();
			NT_table_ref15 = new table_ref_attributes();
			NT_column_name_list6 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	@SuppressWarnings("unused")
	class subquery_with_parens_locals
	{
		subquery_no_parens_attributes NT_subquery_no_parens1;
		subquery_with_parens_attributes NT_subquery_with_parens6;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		subquery_with_parens_locals() {
			NT_subquery_no_parens1 = new subquery_no_parens_attributes();
			NT_subquery_with_parens6 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	@SuppressWarnings("unused")
	class subquery_no_parens_locals
	{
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

	@SuppressWarnings("unused")
	class subquery_select_locals
	{
		select_clause_attributes NT_select_clause1;
		into_clause_attributes NT_into_clause1;
		select_clause_attributes select_clause;

		subquery_select_locals() {
			NT_select_clause1 = new select_clause_attributes();
			NT_into_clause1 = new into_clause_attributes();
			select_clause = new select_clause_attributes();
		}
	}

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

}
