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
 * This resolver holds the per-rule attribute and local holders and the action frames that the
 * parser runs for this grammar. Each *_action frame pairs a rule's result attributes with its
 * locals, and performAction dispatches on the action number.
 */
public class DtProcedureTemplate_2_0Resolver extends SQLParserBase {

	/**
	 * Attribute holders carry the value a rule produces, such as a statement, a clause or a column
	 * list. Their fields start out null until an action assigns them.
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

	class subquery_attributes {
		ASTSelectStatement statement;
	}

	class select_clause_attributes {
		ASTSelectClause clause;
	}

	class into_clause_attributes {
		ASTIntoClause clause;
	}

	class insert_stmt_attributes {
		ASTInsertStatement statement;
	}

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
	 * Every holder is allocated up front, so action code can assign a holder's field without first
	 * checking that the holder exists. The NT_ fields and the plain fields are separate objects.
	 */
	class select_into_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens3;
		subquery_with_parens_attributes NT_subquery_with_parens18;
		table_ref_attributes NT_table_ref11;
		column_name_list_attributes NT_column_name_list5;
		column_name_list_attributes column_name_list;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_into_stmt_locals() {
			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens18 = new subquery_with_parens_attributes();
			NT_table_ref11 = new table_ref_attributes();
			NT_column_name_list5 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	/**
	 * This has the same shape as select_into_stmt_locals. Each nested rule gets its own
	 * preallocated holder.
	 */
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
	 * The INTO holder is allocated even though the actions of this frame never read it.
	 */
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

	class into_clause_locals {
		column_name_list_attributes NT_column_name_list2;
		column_name_list_attributes column_name_list;

		into_clause_locals() {
			NT_column_name_list2 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	/**
	 * This frame runs the actions of the select-into rule: it shares the statement with nested
	 * subquery holders, builds the INTO clause, attaches its column list and registers variable
	 * usages.
	 */
	class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes,select_into_stmt_locals> {
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_into_stmt_attributes _result = (select_into_stmt_attributes) m_result;
			select_into_stmt_locals _locals = (select_into_stmt_locals) m_locals;
			Parser _resolver = parser;
			// Casting through Object makes the cast compile whatever the declared types are. At
			// run time the parser handed in must be an instance of this resolver, or a
			// ClassCastException is thrown.
			DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					// Variable usages are registered only when the statement exists and carries an
					// INTO clause. A select without INTO adds nothing to the full-access symbol
					// table.
					if (_result.statement != null && _result.statement.getIntoClause() != null) {
						_result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
					}
					break;
				case 1:
					// Only the reference is assigned, so the nested subquery holder and this
					// rule's result refer to the same statement object. Any change made through
					// one is seen through the other.
					_locals.subquery_no_parens.statement = _result.statement;
					break;
				case 2:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				case 3:
					if (_result.statement != null) {
						// A fresh INTO clause is created here and attached to the statement. It
						// starts at token 1 of this frame, and the column list is added later by
						// action 4.
						ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
						clause.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
						_result.statement.setIntoClause(clause);
					}
					break;
				// This branch reads getIntoClause() without a null check, so action 3 must already
				// have run in this frame. If action 3 was skipped because there was no statement,
				// the column list is never attached.
				case 4:
					if (_result.statement.getIntoClause() != null) {
						_result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
					}
					break;
				default:
					// Every action number the grammar emits for this rule must have a case above.
					// Any other number is reported as unexpected instead of being ignored.
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Actions 0 and 1 hand the current statement reference to whichever nested holder the parser
	 * is filling.
	 */
	class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes,subquery_with_parens_locals> {
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_with_parens_attributes _result = (subquery_with_parens_attributes) m_result;
			subquery_with_parens_locals _locals = (subquery_with_parens_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_locals.subquery_no_parens.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * This follows the same pattern as subquery_with_parens_action, for the plain and set-select
	 * variants.
	 */
	class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes,subquery_no_parens_locals> {
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_no_parens_attributes _result = (subquery_no_parens_attributes) m_result;
			subquery_no_parens_locals _locals = (subquery_no_parens_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_locals.subquery.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_set_select.statement = _result.statement;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes,subquery_set_select_locals> {
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_set_select_attributes _result = (subquery_set_select_attributes) m_result;
			subquery_set_select_locals _locals = (subquery_set_select_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_locals.subquery.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_select_action extends UserStackframeT<subquery_select_attributes,subquery_select_locals> {
		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_select_attributes _result = (subquery_select_attributes) m_result;
			subquery_select_locals _locals = (subquery_select_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					// The statement's own select clause is shared with the select_clause holder
					// instead of a new one being built. With no statement, the holder keeps a null
					// clause.
					if (_result.statement != null) {
						_locals.select_clause.clause = _result.statement.getSelectClause();
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The statement reference is shared with the select or parenthesised sub-rule holder. No new
	 * statement is created here.
	 */
	class subquery_action extends UserStackframeT<subquery_attributes,subquery_locals> {
		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_attributes _result = (subquery_attributes) m_result;
			subquery_locals _locals = (subquery_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_locals.subquery_select.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The rule has no locals, so a NullFrame stands in for them.
	 */
	class select_clause_action extends UserStackframeT<select_clause_attributes,NullFrame> {
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_clause_attributes _result = (select_clause_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					// A null clause is left untouched, so no start token is recorded for it.
					if (_result.clause != null) {
						_result.clause.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Action 1 builds the clause and action 0 registers its variables. Both work on the same
	 * result object.
	 */
	class into_clause_action extends UserStackframeT<into_clause_attributes,into_clause_locals> {
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			into_clause_attributes _result = (into_clause_attributes) m_result;
			into_clause_locals _locals = (into_clause_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					// The clause is dereferenced directly, so action 1 must have created it
					// earlier in this frame. Registering before creation has nothing to register.
					_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
					break;
				case 1:
					// Each run replaces any earlier clause in the result. The column list is
					// attached by reference, so it is null if no column_name_list value was stored
					// in the locals.
					_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
					_result.clause.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					_result.clause.setColumnNameList(_locals.column_name_list.list);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The start token is set only when a statement was produced, and a null statement is left as
	 * is. The same rule holds for the delete, merge delta, update and load frames below.
	 */
	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes,insert_stmt_locals> {
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			insert_stmt_attributes _result = (insert_stmt_attributes) m_result;
			insert_stmt_locals m_locals = (insert_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					if (_result.statement != null) {
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes,opt_column_name_list_locals> {
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			opt_column_name_list_attributes _result = (opt_column_name_list_attributes) m_result;
			opt_column_name_list_locals _locals = (opt_column_name_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					// The child list is passed through by reference, not copied. Later changes to
					// it show up in both holders.
					_result.list = _locals.column_name_list.list;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class column_name_list_action extends UserStackframeT<column_name_list_attributes,column_name_list_locals> {
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_name_list_attributes _result = (column_name_list_attributes) m_result;
			column_name_list_locals _locals = (column_name_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0: {
					// Action 0 starts a new list holding the first column, and action 1 appends
					// each later one. Action 1 relies on this list existing, so it must never run
					// before action 0. Duplicate names are kept as they come.
					_result.list = new ArrayList();
					_result.list.add(_locals.column1.res);
				}
				break;
				case 1:
					// Columns are added in the order the actions fire, so the list keeps source
					// order. For "a, b, c", action 0 runs once and action 1 runs twice.
					_result.list.add(_locals.columnN.res);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes,delete_stmt_locals> {
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			delete_stmt_attributes _result = (delete_stmt_attributes) m_result;
			delete_stmt_locals m_locals = (delete_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					if (_result.statement != null) {
						// The statement starts at token 1 of this frame, just as in the insert
						// frame.
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes,merge_delta_stmt_locals> {
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
			merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					if (_result.statement != null) {
						// Only an existing statement receives a start token.
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class update_stmt_action extends UserStackframeT<update_stmt_attributes,update_stmt_locals> {
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			update_stmt_attributes _result = (update_stmt_attributes) m_result;
			update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					if (_result.statement != null) {
						// Only an existing statement receives a start token.
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class load_stmt_action extends UserStackframeT<load_stmt_attributes,load_stmt_locals> {
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes) {
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			load_stmt_attributes _result = (load_stmt_attributes) m_result;
			load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					if (_result.statement != null) {
						// Only an existing statement receives a start token.
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

}
