package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver for procedure SQL whose nested action classes build AST nodes while rules are parsed.
 * Each *_action frame carries a result object passed up to the caller and a locals object for its
 * child rules. The parser picks the step through performAction's action number.
 */
public class DtProcedureXmlBased_3_0Resolver extends SQLParserBase {

	/**
	 * Result of the select-into rule, holding the statement it builds or extends.
	 */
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
	 * Result of the into-clause rule; the clause is created by that rule itself.
	 */
	class into_clause_attributes {
		ASTIntoClause clause;
	}

	class select_clause_attributes {
		ASTSelectClause clause;
	}

	class subquery_attributes {
		ASTSelectStatement statement;
	}

	class insert_stmt_attributes {
		ASTInsertStatement statement;
	}

	/**
	 * Raw list whose elements are the res values of the column entries.
	 */
	class opt_column_name_list_attributes {
		ArrayList list;
	}

	class column_name_list_attributes {
		ArrayList list;
	}

	class delete_stmt_attributes {
		ASTDeleteStatement statement;
	}

	class merge_delta_stmt_attributes {
		ASTMergeDeltaStatement statement;
	}

	/**
	 * Every field starts as an empty attributes object, so actions can assign .statement or read
	 * .list without a null check on the holder.
	 */
	class select_into_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens4;
		subquery_with_parens_attributes NT_subquery_with_parens17;
		table_ref_attributes NT_table_ref11;
		column_name_list_attributes NT_column_name_list5;
		column_name_list_attributes column_name_list;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_into_stmt_locals() {
			NT_subquery_no_parens4 = new subquery_no_parens_attributes();
			NT_subquery_with_parens17 = new subquery_with_parens_attributes();
			NT_table_ref11 = new table_ref_attributes();
			NT_column_name_list5 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}
	/**
	 * Links a SELECT ... INTO statement with its subquery, INTO clause and column list, and
	 * registers the clause's variable usages.
	 */
	class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final select_into_stmt_attributes _result = m_result;
			final select_into_stmt_locals _locals = m_locals;
			final Parser _resolver = parser;
			// The cast requires the running parser to be this resolver; any other Parser subclass
			// makes every action in this frame throw ClassCastException.
			final DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Registration is skipped when no statement was built or no INTO clause is
				// attached, so both references are checked before use.
				if (_result.statement!=null&&_result.statement.getIntoClause()!=null){
					_result.statement.getIntoClause().registerVariableUsages(
					_generated_resolver.getFullAccessSymbolTAble());
				}
				break;

			case 1:
				// The child rule receives this rule's statement object, not a copy, so anything
				// the child sets on it is visible here.
				_locals.subquery_no_parens.statement=_result.statement;
				break;
			case 2:
				// The same statement reference is handed to the parenthesized variant, so both
				// alternatives build into one object.
				_locals.subquery_with_parens.statement=_result.statement;
				break;
			case 3:
				if (_result.statement!=null) {
					// The INTO clause is only created when a statement exists; otherwise nothing
					// is attached and the later cases skip their work.
					ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
					clause.setStartToken(getTok(_resolver,this, 1));
					_result.statement.setIntoClause(clause);
				}
				break;
			case 4:
				if (_result.statement!=null&&_result.statement.getIntoClause()!=null){
					// The list is whatever column_name_list left in its attributes, which is null
					// if that rule never assigned one.
					_result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
				}
				break;
			// Any action number without a case here is reported as unexpected instead of being
			// ignored.
			default:
				assertUnexpectedActionNumber();
			}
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
	/**
	 * Only hands the current statement to whichever subquery form is parsed inside the
	 * parentheses.
	 */
	class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final subquery_with_parens_attributes _result = m_result;
			final subquery_with_parens_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery_no_parens.statement=_result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement=_result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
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
	/**
	 * Hands the current statement to the plain or set-operation subquery child.
	 */
	class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final subquery_no_parens_attributes _result = m_result;
			final subquery_no_parens_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery.statement=_result.statement;
				break;
			case 1:
				_locals.subquery_set_select.statement=_result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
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
	 * Hands the current statement to the subquery or parenthesized subquery operand.
	 */
	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final subquery_set_select_attributes _result = m_result;
			final subquery_set_select_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery.statement=_result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement=_result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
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
	 * Exposes the statement's select clause to the select_clause child rule.
	 */
	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {
		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final subquery_select_attributes _result = m_result;
			final subquery_select_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement!=null) {
					// Passes the statement's own select clause down, so select_clause_action sets
					// the start token on the clause the statement holds.
					_locals.select_clause.clause = _result.statement.getSelectClause();
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class subquery_locals {
		subquery_select_attributes NT_subquery_select1;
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
	}
	/**
	 * Hands the current statement to the simple select or parenthesized subquery child.
	 */
	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {
		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final subquery_attributes _result = m_result;
			final subquery_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery_select.statement=_result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement=_result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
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
	 * Builds a standalone INTO clause and registers its variable usages.
	 */
	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final into_clause_attributes _result = m_result;
			final into_clause_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// No null check here, so case 1 must already have run in this frame; otherwise
				// this throws NullPointerException.
				_result.clause.registerVariableUsages(
				    _generated_resolver.getFullAccessSymbolTAble());
				break;
			case 1:
				// Unlike the select-into rule, this rule creates the clause unconditionally and
				// stores it as its own result.
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
				_result.clause.setStartToken(getTok(_resolver,this, 1));
				// The column list is read when the clause is created, so it must already be set by
				// then or the clause gets null.
				_result.clause.setColumnNameList(_locals.column_name_list.list);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Has no locals, hence NullFrame; it only stamps the start token on an existing clause.
	 */
	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final select_clause_attributes _result = m_result;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// The clause is null when the parent had no statement, so the start token is set
				// only when one exists.
				if (_result.clause!=null) {
					_result.clause.setStartToken(getTok(_resolver,this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Sets the statement's start token; a null statement is left as is.
	 */
	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final insert_stmt_attributes _result = m_result;
			final insert_stmt_locals m_locals = this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement!=null) {
					_result.statement.setStartToken(getTok(_resolver,this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Passes the column list of the optional column list up to the caller.
	 */
	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final opt_column_name_list_attributes _result = m_result;
			final opt_column_name_list_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// Forwards the inner list reference unchanged; the result stays null when no
				// column list was built.
				_result.list=_locals.column_name_list.list;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Builds the column list one entry at a time.
	 */
	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final column_name_list_attributes _result = m_result;
			final column_name_list_locals _locals = m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// Case 0 always replaces the list, so it must run before case 1, which appends and
				// would throw NullPointerException on a null list.
				_result.list=new ArrayList<>();
				// If case 0 runs once and case 1 twice, the list holds three entries in the order
				// the actions ran.
				_result.list.add(_locals.column1.res);
				break;
			case 1:
				_result.list.add(_locals.columnN.res);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Sets the statement's start token only when a statement exists.
	 */
	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final delete_stmt_attributes _result = m_result;
			final delete_stmt_locals m_locals = this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement!=null) {
					_result.statement.setStartToken(getTok(_resolver,this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Same start-token rule as the other statement actions: nothing is done for a null statement.
	 */
	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final merge_delta_stmt_attributes _result = m_result;
			final merge_delta_stmt_locals m_locals = this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement!=null) {
					_result.statement.setStartToken(getTok(_resolver,this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Sets the start token only when a statement exists.
	 */
	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final update_stmt_attributes _result = m_result;
			final update_stmt_locals m_locals = this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement!=null) {
					_result.statement.setStartToken(getTok(_resolver,this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Sets the start token only when a statement exists.
	 */
	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes) {
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final load_stmt_attributes _result = m_result;
			final load_stmt_locals m_locals = this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_3_0Resolver resolver=(DtProcedureXmlBased_3_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement!=null) {
					_result.statement.setStartToken(getTok(_resolver,this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
}
