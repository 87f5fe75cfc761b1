package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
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
 * Attribute and locals holders and the action frames that apply parsed SQL statement,
 * clause and list rules to their AST nodes.
 */
public class DtProcedureTemplate_1_0Resolver extends SQLParserBase {

	/**
	 * Attributes of a set-select subquery. The statement is passed in from the parent, not built
	 * here.
	 */
	class subquery_set_select_attributes {
		ASTSelectStatement statement;
	}

	class subquery_set_select_locals {
		subquery_attributes NT_subquery2 = new subquery_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens3 = new subquery_with_parens_attributes();

		subquery_attributes subquery = new subquery_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}
	
	/**
	 * Action 0 feeds the plain subquery branch and action 1 the parenthesized branch, each with
	 * the parent's statement.
	 */
	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			subquery_set_select_attributes _result = (subquery_set_select_attributes) m_result;
			subquery_set_select_locals _locals = (subquery_set_select_locals) m_locals;
			Parser _resolver = parser;
			// The parser driving this frame must be a DtProcedureTemplate_1_0Resolver. The cast
			// through Object compiles for any Parser but throws ClassCastException at run time
			// otherwise.
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					// Passes the enclosing statement down to whichever branch is parsed. Both
					// branches then fill the same node rather than creating their own.
					_locals.subquery.statement = _result.statement;
					break;
				} 
				case 1:
				{
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				}
				
				// Any action number other than 0 and 1 means the rule and this switch disagree,
				// and is reported rather than ignored.
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class subquery_select_attributes {
		ASTSelectStatement statement;
	}

	class subquery_select_locals {
		select_clause_attributes NT_select_clause1 = new select_clause_attributes();
		into_clause_attributes NT_into_clause1 = new into_clause_attributes();

		select_clause_attributes select_clause = new select_clause_attributes();
	}
	
	/**
	 * Its only action forwards the statement's select clause to the select_clause child.
	 */
	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {
		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			subquery_select_attributes _result = (subquery_select_attributes) m_result;
			subquery_select_locals _locals = (subquery_select_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						// Hands the statement's existing select clause to the select_clause child,
						// whose action 0 then sets its start token. With a null statement the
						// child's clause stays null, and that action does nothing.
						_locals.select_clause.clause = _result.statement.getSelectClause();
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class subquery_attributes {
		ASTSelectStatement statement;
	}

	class subquery_locals {
		subquery_select_attributes NT_subquery_select1 = new subquery_select_attributes();
		subquery_set_select_attributes NT_subquery_set_select1 = new subquery_set_select_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens4 = new subquery_with_parens_attributes();
		subquery_set_select_attributes NT_subquery_set_select2 = new subquery_set_select_attributes();

		subquery_select_attributes subquery_select = new subquery_select_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}
	
	/**
	 * Action 0 feeds the plain select branch and action 1 the parenthesized branch, both with this
	 * frame's statement.
	 */
	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {
		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			subquery_attributes _result = (subquery_attributes) m_result;
			subquery_locals _locals = (subquery_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					// Shares the same statement reference with the chosen child, as the set-select
					// frame does.
					_locals.subquery_select.statement = _result.statement;
					break;
				} 
				case 1:
				{
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class select_clause_attributes {
		ASTSelectClause clause;
	}
	
	/**
	 * Needs no locals, so it carries a NullFrame. Its only action stamps the clause's start token.
	 */
	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			select_clause_attributes _result = (select_clause_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					// The clause is null when the enclosing subquery had no statement, and the
					// start token is then left unset.
					if (_result.clause != null) {
						_result.clause.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class into_clause_attributes {
		ASTIntoClause clause;
	}

	class into_clause_locals {
		column_name_list_attributes NT_column_name_list2 = new column_name_list_attributes();

		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}
	
	/**
	 * Action 1 builds the clause and attaches the column list. Action 0 registers the clause's
	 * variable usages with the resolver's full-access symbol table and relies on action 1 having
	 * run.
	 */
	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			into_clause_attributes _result = (into_clause_attributes) m_result;
			into_clause_locals _locals = (into_clause_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					// Dereferences clause without a null check. Action 1 is the only place in this
					// frame that assigns clause, so it must have run first, or this throws
					// NullPointerException.
					_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
					break;
				} 
				case 1:
				{
					// Creates a fresh clause node through the resolver's factory, replacing any
					// clause already held in the attributes.
					_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
					_result.clause.setStartToken(getTok(_resolver, this, 1));
					// Stores the list reference held by the column_name_list local. It is null if
					// that rule never filled it.
					_result.clause.setColumnNameList(_locals.column_name_list.list);
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class insert_stmt_attributes {
		ASTInsertStatement statement;
	}

	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			insert_stmt_attributes _result = (insert_stmt_attributes) m_result;
			insert_stmt_locals m_locals = (insert_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					// Skipped for a null statement, so no node is touched and no start token is
					// recorded.
					if (_result.statement != null) {
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class opt_column_name_list_attributes {
		ArrayList list;
	}

	class opt_column_name_list_locals {
		column_name_list_attributes NT_column_name_list8 = new column_name_list_attributes();

		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}
	
	/**
	 * Forwards the column list from its child. When the optional list is absent, list keeps its
	 * initial null.
	 */
	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			opt_column_name_list_attributes _result = (opt_column_name_list_attributes) m_result;
			opt_column_name_list_locals _locals = (opt_column_name_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					// Copies the reference, not the elements, so later appends to the column list
					// show here too. If the child never built a list, this stays null rather than
					// empty.
					_result.list = _locals.column_name_list.list;
					break;
				} 
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class column_name_list_attributes {
		ArrayList list;
	}

	class column_name_list_locals {
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes columnN = new column_name_attributes();
	}
	
	/**
	 * Collects column results in a raw ArrayList. The list holds whatever each column_name local
	 * produced, including null.
	 */
	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			column_name_list_attributes _result = (column_name_list_attributes) m_result;
			column_name_list_locals _locals = (column_name_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0: // first column starts a new list
				{
					// A new list replaces any earlier one, so running this action again on the
					// same frame discards the columns gathered before.
					_result.list = new ArrayList();
					_result.list.add(_locals.column1.res);
					break;
				} 
				case 1: // each further column is appended
				{
					// Appends to the list made by action 0. If this runs before action 0, list is
					// null and the add throws. Order and duplicates are kept as parsed, so columns
					// A, B, A give a three-element list.
					_result.list.add(_locals.columnN.res);
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class delete_stmt_attributes {
		ASTDeleteStatement statement;
	}

	class delete_stmt_locals {
		table_ref_attributes NT_table_ref14 = new table_ref_attributes();
	}
	
	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			delete_stmt_attributes _result = (delete_stmt_attributes) m_result;
			delete_stmt_locals m_locals = (delete_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class merge_delta_stmt_attributes {
		ASTMergeDeltaStatement statement;
	}

	class merge_delta_stmt_locals {
		table_ref_attributes NT_table_ref20 = new table_ref_attributes();
	}
	
	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
			merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class update_stmt_attributes {
		ASTUpdateStatement statement;
	}

	class update_stmt_locals {
		table_ref_attributes NT_table_ref15 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list9 = new column_name_list_attributes();
	}
	
	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			update_stmt_attributes _result = (update_stmt_attributes) m_result;
			update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class load_stmt_attributes {
		ASTLoadTableStatement statement;
	}

	class load_stmt_locals {
		table_ref_attributes NT_table_ref21 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list14 = new column_name_list_attributes();
	}
	
	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes) {
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			load_stmt_attributes _result = (load_stmt_attributes) m_result;
			load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class unload_stmt_attributes {
		ASTUnloadTableStatement statement;
	}

	class unload_stmt_locals {
		table_ref_attributes NT_table_ref22 = new table_ref_attributes();
	}
	
	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {
		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes) {
			super(attributes, new unload_stmt_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
			unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	class replace_stmt_attributes {
		ASTReplaceStatement statement;
	}

	/**
	 * Action 0 handles the plain form and action 1 the upsert form, which differ in which token
	 * starts the statement.
	 */
	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {
		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes) {
			super(attributes, new replace_stmt_locals(), BP, rule_info);
		}
			
		public void performAction(int _action_num, Parser parser) {
			replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
			replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						_result.statement.setStartToken(getTok(_resolver, this, 1));
					}
					break;
				}
				case 1: // upsert variant
				{
					if (_result.statement != null) {
						// Unlike action 0, the start token is the rule's second token, not its
						// first.
						_result.statement.setStartToken(getTok(_resolver, this, 2));
						// The upsert flag is set only when a statement node exists. With a null
						// statement, neither the start token nor the flag is recorded.
						_result.statement.setIsUpsert();
					}
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	
	class drop_table_attributes {
		ASTDropTableStatement statement;
	}

	/**
	 * Its only action attaches the referenced table to an existing statement node.
	 */
	class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {
		drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes) {
			super(attributes, new drop_table_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			drop_table_attributes _result = (drop_table_attributes) m_result;
			drop_table_locals _locals = (drop_table_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
				case 0:
				{
					if (_result.statement != null) {
						// The table comes from the tab_ref1 local. A null statement leaves the
						// table unassigned.
						_result.statement.setTable(_locals.tab_ref1.res);
					}
					break;
				}
				
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

}
