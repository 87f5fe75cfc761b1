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

// Generated resolver: attribute and locals holders plus the action frames that update
// statement and clause nodes while the parser reduces procedure, select, subquery, into,
// insert and delete rules.
public class RtProcedure_4_0Resolver extends SQLParserBase {

	/**
	 * Result of proc_data_type, set by whichever of actions 0 to 2 runs.
	 */
	class proc_data_type_attributes {
		DataType res;
	}

	class ddl_attributes {
		/**
		 * Statement built by action 0 of ddl_action, kept as the interface type even though it is
		 * always a procedure node there.
		 */
		IASTStatement currentStatement;
	}

	/**
	 * Select node shared down the rule chain. Child rules receive this reference through their
	 * locals, not a copy.
	 */
	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
	}

	class select_stmt_attributes {
		ASTSelectStatement statement;
	}

	class select_into_stmt_attributes {
		ASTSelectStatement statement;
	}

	class subquery_with_parens_attributes {
		ASTSelectStatement statement;
	}

	class subquery_no_parens_attributes {
		ASTSelectStatement statement;
	}

	class subquery_set_select_attributes {
		ASTSelectStatement statement;
	}

	class subquery_select_attributes {
		ASTSelectStatement statement;
	}

	class proc_data_type_locals {
		func_data_type_attributes c1;
		udt_ref_attributes c2;
		opt_cv_column_list_attributes NT_opt_cv_column_list1;

		/**
		 * Child holders are created up front so actions can assign their fields without null
		 * checks.
		 */
		proc_data_type_locals() {
			c1 = new func_data_type_attributes();
			c2 = new udt_ref_attributes();
			NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
		}
	}

	class ddl_locals {
		/**
		 * Only create_proc is written by ddl_action. NT_create_proc1 is created but not assigned
		 * here.
		 */
		create_proc_attributes NT_create_proc1;
		create_proc_attributes create_proc;

		ddl_locals() {
			NT_create_proc1 = new create_proc_attributes();
			create_proc = new create_proc_attributes();
		}
	}

	class select_stmt_no_option_locals {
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

	class select_stmt_locals {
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

	class select_into_stmt_locals {
		/**
		 * Actions 1 and 2 write only the plain-named holders. The NT_ holders are created but not
		 * assigned by select_into_stmt_action.
		 */
		subquery_no_parens_attributes NT_subquery_no_parens4;
		subquery_with_parens_attributes NT_subquery_with_parens22;
		table_ref_attributes NT_table_ref14;
		column_name_list_attributes NT_column_name_list6;
		column_name_list_attributes column_name_list;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_into_stmt_locals() {
			NT_subquery_no_parens4 = new subquery_no_parens_attributes();
			NT_subquery_with_parens22 = new subquery_with_parens_attributes();
			NT_table_ref14 = new table_ref_attributes();
			NT_column_name_list6 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	class subquery_with_parens_locals {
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

	class subquery_select_locals {
		/**
		 * select_clause receives the statement's select clause in action 0. The NT_ holders are
		 * created but not assigned by subquery_select_action.
		 */
		select_clause_attributes NT_select_clause1;
		into_clause_attributes NT_into_clause1;
		select_clause_attributes select_clause;

		subquery_select_locals() {
			NT_select_clause1 = new select_clause_attributes();
			NT_into_clause1 = new into_clause_attributes();
			select_clause = new select_clause_attributes();
		}
	}

	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
			super(attributes, new proc_data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_data_type_attributes _result = m_result;
			proc_data_type_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = _locals.c1.res;
				break;
			case 1:
				_result.res = _locals.c2.res;
				break;
			case 2:
				// Unlike actions 0 and 1, which reuse the child's DataType object, this creates a
				// new DataType named TABLE_DEFINITION on every reduction.
				_result.res = new DataType("TABLE_DEFINITION");
				break;
			default:
				// Only actions 0 to 2 exist for this rule. Any other number is passed to
				// assertUnexpectedActionNumber.
				assertUnexpectedActionNumber();
			}
		}
	}

	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {
		ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
			super(attributes, new ddl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			ddl_attributes _result = m_result;
			ddl_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Creates the procedure node and registers it as an AST root. Then it passes the
				// same object down to create_proc, so that rule's actions fill this node instead
				// of a new one. The cast matches the field type of create_proc.statement.
				_result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver.getCreationFactory()
						.createASTCreateProcedureStatement(RtProcedure_4_0Resolver.getTok(_resolver, this, 1));
				_generated_resolver.addASTRoot(_result.currentStatement);
				_locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
			super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_stmt_no_option_attributes _result = m_result;
			select_stmt_no_option_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Passes this rule's select node down to the subquery_no_parens holder so the
				// child's actions work on the same object. Action 1 does the same for
				// subquery_with_parens.
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {
		select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_stmt_attributes _result = m_result;
			select_stmt_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Same hand-down as in select_stmt_no_option_action. The child fills the select
				// node owned by this frame.
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_into_stmt_attributes _result = m_result;
			select_into_stmt_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Variable usages are registered with the full access symbol table only when both
				// the select node and its INTO clause exist. A select without INTO registers
				// nothing.
				if (_result.statement != null && _result.statement.getIntoClause() != null) {
					_result.statement.getIntoClause()
							.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
				}
				break;
			case 1:
				// Actions 1 and 2 share the select node with the chosen child. This has to happen
				// before actions 0, 3 and 4 can find anything on _result.statement.
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 2:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			case 3:
				if (_result.statement != null) {
					// The new INTO clause starts at token 1 of this frame. With no statement node
					// the INTO part is parsed but not recorded, and action 4 then finds no clause.
					ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
					clause.setStartToken(RtProcedure_4_0Resolver.getTok(_resolver, this, 1));
					_result.statement.setIntoClause(clause);
				}
				break;
			case 4:
				// The column list goes only onto an INTO clause that action 3 created. If no
				// clause was set, the list is dropped.
				if (_result.statement.getIntoClause() != null) {
					_result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_with_parens_attributes _result = m_result;
			subquery_with_parens_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Shares the select node with the nested rule, so nested parentheses all end up on
				// one statement object.
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_no_parens_attributes _result = m_result;
			subquery_no_parens_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// The subquery and subquery_set_select children write into this rule's select node
				// rather than building their own.
				_locals.subquery.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_set_select.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_set_select_attributes _result = m_result;
			subquery_set_select_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Shares the select node with subquery or subquery_with_parens, so set operands
				// land on the same statement object.
				_locals.subquery.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {
		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_select_attributes _result = m_result;
			subquery_select_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					// Hands the select clause of the shared statement to select_clause. With a
					// null statement the holder's clause stays unset, and select_clause_action
					// then skips on the null clause.
					_locals.select_clause.clause = _result.statement.getSelectClause();
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {
		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_attributes _result = m_result;
			subquery_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Shares the select node with subquery_select, whose action 0 reads its select
				// clause.
				_locals.subquery_select.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_clause_attributes _result = m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// A null clause means there is no node to update, so the start token is left
				// unset.
				if (_result.clause != null) {
					_result.clause.setStartToken(RtProcedure_4_0Resolver.getTok(_resolver, this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			into_clause_attributes _result = m_result;
			into_clause_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Expects _result.clause to be set already, as action 1 does. There is no null
				// check here, so a null clause throws NullPointerException.
				_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
				break;
			case 1:
				// Builds the clause from scratch with its start token at token 1 of this frame.
				// The column list reference is taken from the column_name_list holder as it stands
				// when this action runs.
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
				_result.clause.setStartToken(RtProcedure_4_0Resolver.getTok(_resolver, this, 1));
				_result.clause.setColumnNameList(_locals.column_name_list.list);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			insert_stmt_attributes _result = m_result;
			insert_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					// The start token is set only when an insert node exists. With a null
					// statement this action does nothing.
					_result.statement.setStartToken(RtProcedure_4_0Resolver.getTok(_resolver, this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			opt_column_name_list_attributes _result = m_result;
			opt_column_name_list_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Passes the child's list reference through without copying, so both holders share
				// one list object.
				_result.list = _locals.column_name_list.list;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_name_list_attributes _result = m_result;
			column_name_list_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0: {
				// Action 0 starts a new list holding the first column and action 1 appends each
				// further one. Action 1 therefore needs action 0 to have run on the same frame, or
				// the list is null. For three columns, action 0 runs once and action 1 twice,
				// giving a three-element list in the order the actions ran.
				_result.list = new ArrayList<>();
				_result.list.add(_locals.column1.res);
				break;
			}
			case 1: {
				_result.list.add(_locals.columnN.res);
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			delete_stmt_attributes _result = m_result;
			delete_stmt_locals _locals = m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					// Same rule as for insert: a null delete node leaves nothing to update.
					_result.statement.setStartToken(RtProcedure_4_0Resolver.getTok(_resolver, this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
}
