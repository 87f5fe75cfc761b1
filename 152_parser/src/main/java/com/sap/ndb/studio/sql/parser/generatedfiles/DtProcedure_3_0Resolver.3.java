package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

@SuppressWarnings("all")
public class DtProcedure_3_0Resolver extends SQLParserBase
{

	class select_stmt_locals
	{
		/**
		 * Every holder is created up front, so actions can assign into them without null checks.
		 * The statement inside each stays null until an action sets it.
		 */
		select_stmt_locals() {
			this.NT_subquery_no_parens3 = new DtProcedure_3_0Resolver.subquery_no_parens_attributes();
			this.NT_subquery_with_parens16 = new DtProcedure_3_0Resolver.subquery_with_parens_attributes();
			this.subquery_no_parens = new DtProcedure_3_0Resolver.subquery_no_parens_attributes();
			this.subquery_with_parens = new DtProcedure_3_0Resolver.subquery_with_parens_attributes();
		}

		DtProcedure_3_0Resolver.subquery_no_parens_attributes NT_subquery_no_parens3;
		DtProcedure_3_0Resolver.subquery_with_parens_attributes NT_subquery_with_parens16;
		DtProcedure_3_0Resolver.subquery_no_parens_attributes subquery_no_parens;
		DtProcedure_3_0Resolver.subquery_with_parens_attributes subquery_with_parens;
	}

	class select_stmt_action	extends	UserStackframeT<select_stmt_attributes, select_stmt_locals>
	{

		select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_stmt_attributes	_result		=	(select_stmt_attributes)m_result;
			select_stmt_locals		_locals		=	(select_stmt_locals)m_locals;

			Parser _resolver = parser;

			// The parser must be a DtProcedure_3_0Resolver. Otherwise this cast throws
			// ClassCastException, even though the variable is never read.
			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Same sharing as in select_into_stmt: the child subquery works on
							// this rule's statement object, not a copy.
							case 0:	_locals.subquery_no_parens.statement	=	_result.statement;
									break;
							case 1:	_locals.subquery_with_parens.statement	=	_result.statement;
									break;
				// Action numbers other than 0 and 1 are not part of this rule.
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	/**
	 * The column_name_list holder is read by action 4 to fill the INTO clause's columns.
	 */
	class select_into_stmt_locals
	{
		select_into_stmt_locals() {
			this.NT_subquery_no_parens4 = new DtProcedure_3_0Resolver.subquery_no_parens_attributes();
			this.NT_subquery_with_parens17 = new DtProcedure_3_0Resolver.subquery_with_parens_attributes();
			this.NT_table_ref11 = new DtProcedure_3_0Resolver.table_ref_attributes();
			this.NT_column_name_list5 = new DtProcedure_3_0Resolver.column_name_list_attributes();
			this.column_name_list = new DtProcedure_3_0Resolver.column_name_list_attributes();
			this.subquery_no_parens = new DtProcedure_3_0Resolver.subquery_no_parens_attributes();
			this.subquery_with_parens = new DtProcedure_3_0Resolver.subquery_with_parens_attributes();
		}

		DtProcedure_3_0Resolver.subquery_no_parens_attributes NT_subquery_no_parens4;
		DtProcedure_3_0Resolver.subquery_with_parens_attributes NT_subquery_with_parens17;
		DtProcedure_3_0Resolver.table_ref_attributes NT_table_ref11;
		DtProcedure_3_0Resolver.column_name_list_attributes NT_column_name_list5;
		DtProcedure_3_0Resolver.column_name_list_attributes column_name_list;
		DtProcedure_3_0Resolver.subquery_no_parens_attributes subquery_no_parens;
		DtProcedure_3_0Resolver.subquery_with_parens_attributes subquery_with_parens;
	}

	class select_into_stmt_action	extends	UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals>
	{

		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_into_stmt_attributes	_result		=	(select_into_stmt_attributes)m_result;
			select_into_stmt_locals		_locals		=	(select_into_stmt_locals)m_locals;

			Parser _resolver = parser;

			// The same cast, under a name that actions 0 and 3 use to reach the symbol table and
			// the creation factory.
			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver	_generated_resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Registers the variables of the INTO clause with the full-access
							// symbol table. Either the statement or its clause may be absent, so
							// each is checked before use.
							case 0:
									if (_result.statement != null && _result.statement.getIntoClause() != null) {
										_result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
									}
									break;
							// Hands the parent's statement object to the child's attributes. Both
							// then refer to the same ASTSelectStatement, so whatever the child
							// sets on it is visible through _result.
							case 1:	_locals.subquery_no_parens.statement	=	_result.statement;
									break;
							case 2:	_locals.subquery_with_parens.statement	=	_result.statement;
									break;
							// Creates the INTO clause and attaches it to the statement, replacing
							// any clause set before. Nothing is created when there is no
							// statement.
							case 3:
									if (_result.statement != null) {
										ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
										clause.setStartToken(getTok(_resolver, this, 1));
										_result.statement.setIntoClause(clause);
									}
									break;
							// Only the clause is checked here, so _result.statement must be
							// non-null whenever this action runs. If action 3 was skipped, the
							// column list is dropped.
							case 4:
									if (_result.statement.getIntoClause() != null) {
										_result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
									}
									break;
				// Only actions 0 to 4 belong to select_into_stmt.
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class subquery_with_parens_locals
	{
		subquery_with_parens_locals() {
			this.NT_subquery_no_parens1 = new DtProcedure_3_0Resolver.subquery_no_parens_attributes();
			this.NT_subquery_with_parens5 = new DtProcedure_3_0Resolver.subquery_with_parens_attributes();
			this.subquery_no_parens = new DtProcedure_3_0Resolver.subquery_no_parens_attributes();
			this.subquery_with_parens = new DtProcedure_3_0Resolver.subquery_with_parens_attributes();
		}

		DtProcedure_3_0Resolver.subquery_no_parens_attributes NT_subquery_no_parens1;
		DtProcedure_3_0Resolver.subquery_with_parens_attributes NT_subquery_with_parens5;
		DtProcedure_3_0Resolver.subquery_no_parens_attributes subquery_no_parens;
		DtProcedure_3_0Resolver.subquery_with_parens_attributes subquery_with_parens;
	}

	class subquery_with_parens_action	extends	UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals>
	{

		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_with_parens_attributes	_result		=	(subquery_with_parens_attributes)m_result;
			subquery_with_parens_locals		_locals		=	(subquery_with_parens_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							case 0:	_locals.subquery_no_parens.statement	=	_result.statement;
									break;
							case 1:	_locals.subquery_with_parens.statement	=	_result.statement;
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class subquery_no_parens_locals
	{
		subquery_no_parens_locals() {
			this.NT_subquery1 = new DtProcedure_3_0Resolver.subquery_attributes();
			this.NT_subquery_set_select3 = new DtProcedure_3_0Resolver.subquery_set_select_attributes();
			this.subquery = new DtProcedure_3_0Resolver.subquery_attributes();
			this.subquery_set_select = new DtProcedure_3_0Resolver.subquery_set_select_attributes();
		}

		DtProcedure_3_0Resolver.subquery_attributes NT_subquery1;
		DtProcedure_3_0Resolver.subquery_set_select_attributes NT_subquery_set_select3;
		DtProcedure_3_0Resolver.subquery_attributes subquery;
		DtProcedure_3_0Resolver.subquery_set_select_attributes subquery_set_select;
	}

	class subquery_no_parens_action	extends	UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals>
	{

		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_no_parens_attributes	_result		=	(subquery_no_parens_attributes)m_result;
			subquery_no_parens_locals		_locals		=	(subquery_no_parens_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Shares the statement with either a plain subquery child (action 0)
							// or a set-select child (action 1).
							case 0:	_locals.subquery.statement	=	_result.statement;
									break;
							case 1:	_locals.subquery_set_select.statement	=	_result.statement;
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class subquery_set_select_locals
	{
		subquery_set_select_locals() {
			this.NT_subquery2 = new DtProcedure_3_0Resolver.subquery_attributes();
			this.NT_subquery_with_parens3 = new DtProcedure_3_0Resolver.subquery_with_parens_attributes();
			this.subquery = new DtProcedure_3_0Resolver.subquery_attributes();
			this.subquery_with_parens = new DtProcedure_3_0Resolver.subquery_with_parens_attributes();
		}

		DtProcedure_3_0Resolver.subquery_attributes NT_subquery2;
		DtProcedure_3_0Resolver.subquery_with_parens_attributes NT_subquery_with_parens3;
		DtProcedure_3_0Resolver.subquery_attributes subquery;
		DtProcedure_3_0Resolver.subquery_with_parens_attributes subquery_with_parens;
	}

	class subquery_set_select_action	extends	UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals>
	{

		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_set_select_attributes	_result		=	(subquery_set_select_attributes)m_result;
			subquery_set_select_locals		_locals		=	(subquery_set_select_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Shares the statement with either the subquery operand or the
							// parenthesised operand.
							case 0:	_locals.subquery.statement	=	_result.statement;
									break;
							case 1:	_locals.subquery_with_parens.statement	=	_result.statement;
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	/**
	 * Holds no attributes for the INTO clause beyond the NT_ holder. Only the select clause is
	 * passed down by action 0.
	 */
	class subquery_select_locals
	{
		subquery_select_locals() {
			this.NT_select_clause1 = new DtProcedure_3_0Resolver.select_clause_attributes();
			this.NT_into_clause1 = new DtProcedure_3_0Resolver.into_clause_attributes();
			this.select_clause = new DtProcedure_3_0Resolver.select_clause_attributes();
		}

		DtProcedure_3_0Resolver.select_clause_attributes NT_select_clause1;
		DtProcedure_3_0Resolver.into_clause_attributes NT_into_clause1;
		DtProcedure_3_0Resolver.select_clause_attributes select_clause;
	}

	class subquery_select_action	extends	UserStackframeT<subquery_select_attributes, subquery_select_locals>
	{

		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_select_attributes	_result		=	(subquery_select_attributes)m_result;
			subquery_select_locals		_locals		=	(subquery_select_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Exposes the statement's existing select clause to the select_clause
							// child, whose action sets the clause's start token. A null clause is
							// passed on unchanged and skipped there.
							case 0:
									if (_result.statement != null) {
										_locals.select_clause.clause = _result.statement.getSelectClause();
									}
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class subquery_locals
	{
		subquery_locals() {
			this.NT_subquery_select1 = new DtProcedure_3_0Resolver.subquery_select_attributes();
			this.NT_subquery_set_select1 = new DtProcedure_3_0Resolver.subquery_set_select_attributes();
			this.NT_subquery_with_parens4 = new DtProcedure_3_0Resolver.subquery_with_parens_attributes();
			this.NT_subquery_set_select2 = new DtProcedure_3_0Resolver.subquery_set_select_attributes();
			this.subquery_select = new DtProcedure_3_0Resolver.subquery_select_attributes();
			this.subquery_with_parens = new DtProcedure_3_0Resolver.subquery_with_parens_attributes();
		}

		DtProcedure_3_0Resolver.subquery_select_attributes NT_subquery_select1;
		DtProcedure_3_0Resolver.subquery_set_select_attributes NT_subquery_set_select1;
		DtProcedure_3_0Resolver.subquery_with_parens_attributes NT_subquery_with_parens4;
		DtProcedure_3_0Resolver.subquery_set_select_attributes NT_subquery_set_select2;
		DtProcedure_3_0Resolver.subquery_select_attributes subquery_select;
		DtProcedure_3_0Resolver.subquery_with_parens_attributes subquery_with_parens;
	}

	class subquery_action	extends	UserStackframeT<subquery_attributes, subquery_locals>
	{

		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_attributes	_result		=	(subquery_attributes)m_result;
			subquery_locals		_locals		=	(subquery_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Shares the statement with either a plain select child or a
							// parenthesised child.
							case 0:	_locals.subquery_select.statement	=	_result.statement;
									break;
							case 1:	_locals.subquery_with_parens.statement	=	_result.statement;
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	/**
	 * Has no locals, so it gets a NullFrame. It works only on the clause handed down in its
	 * attributes.
	 */
	class select_clause_action	extends	UserStackframeT<select_clause_attributes, NullFrame>
	{

		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_clause_attributes	_result		=	(select_clause_attributes)m_result;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Skipped when the parent rule passed down no clause.
							case 0:
									if (_result.clause != null) {
										_result.clause.setStartToken(getTok(_resolver, this, 1));
									}
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class into_clause_action	extends	UserStackframeT<into_clause_attributes, into_clause_locals>
	{

		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			into_clause_attributes	_result		=	(into_clause_attributes)m_result;
			into_clause_locals		_locals		=	(into_clause_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver	_generated_resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Uses _result.clause without a check, so action 1 must already have
							// created the clause on this frame; otherwise this throws
							// NullPointerException.
							case 0:	_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
									break;
							// Always builds a fresh clause, replacing any clause already held in
							// _result. It then sets the start token from getTok(..., 1) and the
							// column list gathered in the locals.
							case 1:
									_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
									_result.clause.setStartToken(getTok(_resolver, this, 1));
									_result.clause.setColumnNameList(_locals.column_name_list.list);
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class insert_stmt_action	extends	UserStackframeT<insert_stmt_attributes, insert_stmt_locals>
	{

		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			insert_stmt_attributes	_result		=	(insert_stmt_attributes)m_result;
			// This local hides the inherited m_locals field for the rest of the method.
			insert_stmt_locals		m_locals		=	(insert_stmt_locals)this.m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Skipped when no statement object has been built for this rule.
							case 0:
									if (_result.statement != null) {
										_result.statement.setStartToken(getTok(_resolver, this, 1));
									}
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class opt_column_name_list_action	extends	UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals>
	{

		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			opt_column_name_list_attributes	_result		=	(opt_column_name_list_attributes)m_result;
			opt_column_name_list_locals		_locals		=	(opt_column_name_list_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Copies the list reference, not its elements, so later additions to
							// the column list are visible here too.
							case 0:	_result.list	=	_locals.column_name_list.list;
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class column_name_list_action	extends	UserStackframeT<column_name_list_attributes, column_name_list_locals>
	{

		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_name_list_attributes	_result		=	(column_name_list_attributes)m_result;
			column_name_list_locals		_locals		=	(column_name_list_locals)m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Starts a new list holding only the first column, discarding any list
							// already in _result.
							case 0:{
									_result.list = new ArrayList<>();
									_result.list.add(_locals.column1.res);
									break;
							}
							// Appends to the list made by action 0. If action 0 has not run on
							// this frame, the list is null and the add throws. For "a, b, c",
							// action 0 runs once and action 1 twice, giving three entries in
							// source order.
							case 1:{
									_result.list.add(_locals.columnN.res);
									break;
				}			default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class delete_stmt_action	extends	UserStackframeT<delete_stmt_attributes, delete_stmt_locals>
	{

		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			delete_stmt_attributes	_result		=	(delete_stmt_attributes)m_result;
			delete_stmt_locals		m_locals		=	(delete_stmt_locals)this.m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Skipped when no statement object has been built for this rule.
							case 0:
									if (_result.statement != null) {
										_result.statement.setStartToken(getTok(_resolver, this, 1));
									}
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class merge_delta_stmt_action	extends	UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals>
	{

		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			merge_delta_stmt_attributes	_result		=	(merge_delta_stmt_attributes)m_result;
			merge_delta_stmt_locals		m_locals		=	(merge_delta_stmt_locals)this.m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Skipped when no statement object has been built for this rule.
							case 0:
									if (_result.statement != null) {
										_result.statement.setStartToken(getTok(_resolver, this, 1));
									}
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	class update_stmt_action	extends	UserStackframeT<update_stmt_attributes, update_stmt_locals>
	{

		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			update_stmt_attributes	_result		=	(update_stmt_attributes)m_result;
			update_stmt_locals		m_locals		=	(update_stmt_locals)this.m_locals;

			Parser _resolver = parser;

			@SuppressWarnings("unused")
			DtProcedure_3_0Resolver resolver		=	(DtProcedure_3_0Resolver)(Object)_resolver;

			switch( _action_num )
			{
							// Skipped when no statement object has been built for this rule.
							case 0:
									if (_result.statement != null) {
										_result.statement.setStartToken(getTok(_resolver, this, 1));
									}
									break;
				default	:		assertUnexpectedActionNumber();
									break;
			}
		}
	}

	/**
	 * Fields of the attribute classes start null until an action assigns them, which is why most
	 * actions check for null first.
	 */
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

	class subquery_set_select_attributes
	{
		ASTSelectStatement statement;
	}

	class subquery_select_attributes
	{
		ASTSelectStatement statement;
	}

	class subquery_attributes
	{
		ASTSelectStatement statement;
	}

	class select_clause_attributes
	{
		ASTSelectClause clause;
	}

	/**
	 * Raw list. Its entries are the res values of the listed columns, in source order.
	 */
	class column_name_list_attributes
	{
		ArrayList list;
	}

}
