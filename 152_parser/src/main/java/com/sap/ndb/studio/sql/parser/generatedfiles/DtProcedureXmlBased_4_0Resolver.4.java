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
 * Resolver whose inner classes carry the values attached to each grammar rule. The *_attributes
 * classes hold a rule's result, the *_locals classes hold its children's attributes, and each
 * *_action frame runs the numbered actions for one rule application.
 */
public class DtProcedureXmlBased_4_0Resolver extends SQLParserBase {

	/**
	 * Attribute holders are shared by reference between a rule frame and its caller, so a field
	 * set by either side is visible to the other.
	 */
	class proc_data_type_attributes {
		DataType res;
	}

	class ddl_attributes {
		IASTStatement currentStatement;
	}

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

	/**
	 * Child attribute objects are created up front, so actions can write into them without null
	 * checks.
	 */
	class proc_data_type_locals {
		func_data_type_attributes c1;
		udt_ref_attributes c2;
		opt_cv_column_list_attributes NT_opt_cv_column_list1;

		proc_data_type_locals() {
			c1 = new func_data_type_attributes();
			c2 = new udt_ref_attributes();
			NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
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
	 * One frame per application of the rule, with performAction dispatching on the action number.
	 */
	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
			super(attributes, new proc_data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_data_type_attributes _result = (proc_data_type_attributes)m_result;
			proc_data_type_locals _locals = (proc_data_type_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// Cases 0 and 1 forward the type resolved by whichever child alternative matched.
				// If that child left res null, the result is null too.
				_result.res = _locals.c1.res;
				break;
			case 1:
				_result.res = _locals.c2.res;
				break;
			case 2:
				// This alternative yields a fixed "TABLE_DEFINITION" type instead of taking one
				// from a child rule.
				_result.res = new DataType("TABLE_DEFINITION");
				break;
			// Action numbers must match the grammar's numbering, so any number without a case here
			// reaches this assertion.
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {
		ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
			super(attributes, new ddl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			ddl_attributes _result = (ddl_attributes)m_result;
			ddl_locals _locals = (ddl_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// The new statement is registered as an AST root. It is then handed down through
				// the create_proc locals, so that rule sees the same object. The cast below holds
				// because currentStatement has just been assigned a create-procedure statement.
				_result.currentStatement = (ASTCreateProcedureStatement)_generated_resolver.getCreationFactory()
					.createASTCreateProcedureStatement(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,
						this, 1));
				_generated_resolver.addASTRoot(_result.currentStatement);
				_locals.create_proc.statement = (ASTCreateProcedureStatement)_result.currentStatement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class select_stmt_no_option_action extends
		UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
			super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}

		/**
		 * No statement is created here. Whatever the caller put in the result is passed down
		 * unchanged to the matched alternative, so caller and child share one object.
		 */
		public void performAction(int _action_num, Parser parser) {
			select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes)m_result;
			select_stmt_no_option_locals _locals = (select_stmt_no_option_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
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

		/**
		 * Same pass-down as the no-option variant: the caller's statement goes unchanged to
		 * whichever alternative matched.
		 */
		public void performAction(int _action_num, Parser parser) {
			select_stmt_attributes _result = (select_stmt_attributes)m_result;
			select_stmt_locals _locals = (select_stmt_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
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

	class select_into_stmt_action extends
		UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_into_stmt_attributes _result = (select_into_stmt_attributes)m_result;
			select_into_stmt_locals _locals = (select_into_stmt_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// Registers the INTO targets with the full-access symbol table, but only once the
				// statement carries an INTO clause. With a null statement or no clause this action
				// does nothing, so no usages are recorded.
				if (_result.statement != null && _result.statement.getIntoClause() != null) {
					_result.statement.getIntoClause().registerVariableUsages(
						_generated_resolver.getFullAccessSymbolTAble());
				}
				break;
			case 1:
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 2:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			case 3:
				// Builds an INTO clause that starts at the rule's token 1 and attaches it to the
				// statement. Cases 0 and 4 look for this clause and silently skip while it is
				// absent, so they have an effect only after a clause has been set.
				if (_result.statement != null) {
					ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
					clause.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver, this, 1));
					_result.statement.setIntoClause(clause);
				}
				break;
			case 4:
				// Hands the column list over by reference, so later changes to that list also show
				// up in the clause. With a null statement or no clause the list is dropped.
				if (_result.statement != null && _result.statement.getIntoClause() != null) {
					_result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_with_parens_action extends
		UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info,
			subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		/**
		 * Passes the caller's statement down unchanged, either to the inner unparenthesised
		 * subquery or to a further parenthesised level.
		 */
		public void performAction(int _action_num, Parser parser) {
			subquery_with_parens_attributes _result = (subquery_with_parens_attributes)m_result;
			subquery_with_parens_locals _locals = (subquery_with_parens_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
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

	class subquery_no_parens_action extends
		UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		/**
		 * Passes the caller's statement down unchanged to either the plain subquery or the
		 * set-select alternative.
		 */
		public void performAction(int _action_num, Parser parser) {
			subquery_no_parens_attributes _result = (subquery_no_parens_attributes)m_result;
			subquery_no_parens_locals _locals = (subquery_no_parens_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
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

	class subquery_set_select_action extends
		UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info,
			subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		/**
		 * Passes the caller's statement down unchanged to the subquery or parenthesised operand of
		 * the set operation.
		 */
		public void performAction(int _action_num, Parser parser) {
			subquery_set_select_attributes _result = (subquery_set_select_attributes)m_result;
			subquery_set_select_locals _locals = (subquery_set_select_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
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
			subquery_select_attributes _result = (subquery_select_attributes)m_result;
			subquery_select_locals _locals = (subquery_select_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// Exposes the statement's select clause to the select_clause child. With a null
				// statement the child's clause stays unset, and select_clause_action then skips
				// its start token.
				if (_result.statement != null) {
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

		/**
		 * Passes the caller's statement down unchanged to the select or parenthesised alternative.
		 */
		public void performAction(int _action_num, Parser parser) {
			subquery_attributes _result = (subquery_attributes)m_result;
			subquery_locals _locals = (subquery_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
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
			select_clause_attributes _result = (select_clause_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// When no clause was handed down, the start token is not recorded.
				if (_result.clause != null) {
					_result.clause.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,
						this, 1));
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
			into_clause_attributes _result = (into_clause_attributes)m_result;
			into_clause_locals _locals = (into_clause_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			// The clause is dereferenced without a null check, so this needs case 1 to have set it
			// earlier on this frame.
			case 0:
				_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
				break;
			case 1:
				// A new clause replaces any earlier one on this frame. Its start token is the
				// rule's token 1 and its column list is the column_name_list child's list, shared
				// rather than copied.
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
				_result.clause.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver, this, 1));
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

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser parser) {
			insert_stmt_attributes _result = (insert_stmt_attributes)m_result;
			// The local m_locals shadows the inherited field, and no case uses it.
			insert_stmt_locals m_locals = (insert_stmt_locals)this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// With a null statement the start token is skipped and no error is raised.
				if (_result.statement != null) {
					_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,
						this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class opt_column_name_list_action extends
		UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info,
			opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			opt_column_name_list_attributes _result = (opt_column_name_list_attributes)m_result;
			opt_column_name_list_locals _locals = (opt_column_name_list_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// Shares the child's list object rather than copying it, so both attributes point
				// at the same list.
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
			column_name_list_attributes _result = (column_name_list_attributes)m_result;
			column_name_list_locals _locals = (column_name_list_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			// Starts a fresh list holding the first column, and case 1 appends each further one.
			// Case 1 therefore has to follow case 0 in the same frame, or the add runs on a list
			// that was never created. For "a, b, c", case 0 runs once and case 1 twice, giving [a,
			// b, c]. Duplicates are kept, in input order.
			case 0: {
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

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser parser) {
			delete_stmt_attributes _result = (delete_stmt_attributes)m_result;
			// The local m_locals shadows the inherited field, and no case uses it.
			delete_stmt_locals m_locals = (delete_stmt_locals)this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// With a null statement the start token is skipped and no error is raised.
				if (_result.statement != null) {
					_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,
						this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

}
