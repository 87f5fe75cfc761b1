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
 * Resolver that attaches AST objects to grammar rules. Each rule has an *_attributes class for the
 * values it passes or returns, an optional *_locals class for its child values, and an *_action
 * frame. The frame's performAction switches on the action number of the matched alternative.
 */
public class DtProcedureXmlBased_1_0Resolver extends SQLParserBase {

	/**
	 * Attribute holders carry one AST reference or list per rule, and it stays null until an
	 * action or a caller sets it.
	 */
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
	
	class update_stmt_attributes {
		ASTUpdateStatement statement;
	}

	class load_stmt_attributes {
		ASTLoadTableStatement statement;
	}
	
	class unload_stmt_attributes {
		ASTUnloadTableStatement statement;
	}

	class replace_stmt_attributes {
		ASTReplaceStatement statement;
	}
	
	class drop_table_attributes {
		ASTDropTableStatement statement;
	}

	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {

		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			subquery_set_select_attributes _result = (subquery_set_select_attributes) m_result;
			subquery_set_select_locals _locals = (subquery_set_select_locals) m_locals;
			Parser _resolver = parser;
			// The cast goes through Object so that it compiles whatever the static relation
			// between Parser and this class. At run time it still throws ClassCastException if the
			// parser passed in is not this resolver. The same pattern is used in every action
			// below.
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:

				// This copies the reference, not the object, so the subquery child fills in the
				// same statement object this rule received. The locals are never null because the
				// locals constructor allocates them.
				_locals.subquery.statement = _result.statement;

				break;
			
			case 1:

				// Parenthesised alternative: the statement reference goes to the parenthesised
				// child in the same way.
				_locals.subquery_with_parens.statement = _result.statement;

				break;

			default:
				// Any action number not handled above is treated as a mismatch between this
				// resolver and its grammar.
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}
	
	class subquery_set_select_locals {
		subquery_attributes NT_subquery2;
		subquery_with_parens_attributes NT_subquery_with_parens3;
		subquery_attributes subquery;
		subquery_with_parens_attributes subquery_with_parens;
		/**
		 * Every holder is created up front so actions can assign fields on them without null
		 * checks. The fields inside each holder still start null.
		 */
		subquery_set_select_locals() {
			NT_subquery2 = new subquery_attributes();
			NT_subquery_with_parens3 = new subquery_with_parens_attributes();
			subquery = new subquery_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}
	
	
	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {

		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			subquery_select_attributes _result = ( subquery_select_attributes ) m_result ;
			subquery_select_locals _locals = ( subquery_select_locals ) m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			

			switch( _action_num ) {
			case 0 :

				// With no statement there is no select clause to hand down, and the select_clause
				// local keeps a null clause. select_clause_action then skips it.
				if(_result.statement != null){
					// The child receives the clause that already belongs to the statement, so it
					// updates that clause in place instead of creating one.
					_locals.select_clause.clause = _result.statement.getSelectClause();
				}
				
				break;
			
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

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
	
	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {

		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			subquery_attributes _result = ( subquery_attributes ) m_result ;
			subquery_locals _locals = ( subquery_locals ) m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			

			switch( _action_num ) {
			case 0 :

				// Action 0 routes the statement to the plain select child, and action 1 routes it
				// to the parenthesised child. Only the alternative that matched runs.
				_locals.subquery_select.statement = _result.statement;

				break;
				
			case 1:

				_locals.subquery_with_parens.statement = _result.statement;

				break;

			default:
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();

				break;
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
	

	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {

		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			select_clause_attributes _result = ( select_clause_attributes ) m_result ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			

			switch( _action_num ) {
			case 0 :

				// A null clause means nothing was handed down from the enclosing subquery, so
				// there is nothing to record.
				if(_result.clause == null){
					break;
				}
				
				// record the start token of the select clause
				_result.clause.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				
				break;

			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}

	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {

		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			into_clause_attributes _result = ( into_clause_attributes ) m_result ;
			into_clause_locals _locals = ( into_clause_locals ) m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			

			switch( _action_num ) {
		
			case 0 :

				// Action 0 calls registerVariableUsages without a null check, so _result.clause
				// must already hold a clause when this action runs. Action 1 below is the only
				// place in this class that creates one.
				_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());

				break;

			case 1 :

				// Each run of action 1 replaces whatever clause was there with a fresh one from
				// the creation factory. Variable usages registered on an earlier clause object
				// stay with that object.
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();

				// record the start token of the into clause
				_result.clause.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));

				// This passes the list reference, not a copy, so columns appended to that list
				// later also show up in the clause. The list is null if column_name_list_action
				// never ran its action 0 for this frame.
				_result.clause.setColumnNameList(_locals.column_name_list.list);

				break;

			default : 

				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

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
	
	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {

		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			insert_stmt_attributes _result = ( insert_stmt_attributes ) m_result ;
			// This local deliberately shares the inherited field's name and hides it for the rest
			// of the method. The same pattern appears in the other statement actions.
			insert_stmt_locals m_locals = ( insert_stmt_locals ) this.m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			
			switch( _action_num ) {
			case 0 :
				// Start tokens are recorded only on a statement supplied from outside, and null
				// input leaves nothing to mark.
				if(_result.statement == null){
					break;
				}
				
				// record the start token of the insert statement
				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				
				break;
		
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}
	
	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {

		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			opt_column_name_list_attributes _result = ( opt_column_name_list_attributes ) m_result ;
			opt_column_name_list_locals _locals = ( opt_column_name_list_locals ) m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			

			switch( _action_num ) {
			case 0 :
				// The list is passed through by reference. When the optional list was never built,
				// this stays null rather than empty, so readers must check for null.
				_result.list = _locals.column_name_list.list;
				break;

			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}

	class opt_column_name_list_locals {
		column_name_list_attributes NT_column_name_list8;
		column_name_list_attributes column_name_list;
		opt_column_name_list_locals() {
			NT_column_name_list8 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {

		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			column_name_list_attributes _result = ( column_name_list_attributes ) m_result ;
			column_name_list_locals _locals = ( column_name_list_locals ) m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			

			switch( _action_num ) {
			// first column starts a new list
			case 0 :
				// For the columns a, b, c, action 0 runs once and action 1 runs twice, giving [a,
				// b, c]. Running action 0 again would drop the earlier entries.
				_result.list = new ArrayList();
				_result.list.add(_locals.column1.res);
				break;

			// each further column is appended
			case 1 :
				// Action 1 needs action 0 to have run first on the same result, because the list
				// field starts out null. Duplicate column names are appended as they come, with no
				// check.
				_result.list.add(_locals.columnN.res);
				break;

			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}

	class column_name_list_locals {
		/**
		 * column1 feeds action 0, which starts the list, and columnN feeds action 1, which appends
		 * to it. Both holders exist from construction.
		 */
		column_name_attributes column1;
		column_name_attributes columnN;
		column_name_list_locals() {
			column1 = new column_name_attributes();
			columnN = new column_name_attributes();
		}
	}
	
	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {

		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			delete_stmt_attributes _result = ( delete_stmt_attributes ) m_result ;
			delete_stmt_locals m_locals = ( delete_stmt_locals ) this.m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			
			switch( _action_num ) {
			case 0 :
				// The same null-skip rule applies here as in insert_stmt_action.
				if(_result.statement == null){
					break;
				}
				
				// record the start token of the delete statement
				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				
				break;
		
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}
	
	/**
	 * Only child holders are kept here, preallocated as in the other locals classes.
	 */
	class delete_stmt_locals {
		table_ref_attributes NT_table_ref14;
		delete_stmt_locals() {
			NT_table_ref14 = new table_ref_attributes();
		}
	}
	
	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {

		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			merge_delta_stmt_attributes _result = ( merge_delta_stmt_attributes ) m_result ;
			merge_delta_stmt_locals m_locals = ( merge_delta_stmt_locals ) this.m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			
			switch( _action_num ) {
			case 0 :
				if(_result.statement == null){
					break;
				}
				
				// record the start token of the merge delta statement
				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				
				break;
		
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}
	
	class merge_delta_stmt_locals {
		table_ref_attributes NT_table_ref20;
		merge_delta_stmt_locals() {
			NT_table_ref20 = new table_ref_attributes();
		}
	}
	
	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {

		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			update_stmt_attributes _result = ( update_stmt_attributes ) m_result ;
			update_stmt_locals m_locals = ( update_stmt_locals ) this.m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			
			switch( _action_num ) {
			case 0 :
				if(_result.statement == null){
					break;
				}
				
				// record the start token of the update statement
				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				
				break;
		
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class update_stmt_locals {
		table_ref_attributes NT_table_ref15;
		column_name_list_attributes NT_column_name_list9;
		update_stmt_locals() {
			NT_table_ref15 = new table_ref_attributes();
			NT_column_name_list9 = new column_name_list_attributes();
		}
	}
	
	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {

		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes) {
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			load_stmt_attributes _result = ( load_stmt_attributes ) m_result ;
			load_stmt_locals m_locals = ( load_stmt_locals ) this.m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			
			switch( _action_num ) {
			case 0 :
				if(_result.statement == null){
					break;
				}
				
				// record the start token of the load statement
				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				
				break;
		
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class load_stmt_locals {
		table_ref_attributes NT_table_ref21;
		column_name_list_attributes NT_column_name_list14;
		load_stmt_locals() {
			NT_table_ref21 = new table_ref_attributes();
			NT_column_name_list14 = new column_name_list_attributes();
		}
	}
	
	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {

		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes) {
			super(attributes, new unload_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			unload_stmt_attributes _result = ( unload_stmt_attributes ) m_result ;
			unload_stmt_locals m_locals = ( unload_stmt_locals ) this.m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			
			switch( _action_num ) {
			case 0 :
				if(_result.statement == null){
					break;
				}
				
				// record the start token of the unload statement
				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				
				break;
		
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class unload_stmt_locals {
		table_ref_attributes NT_table_ref22;
		unload_stmt_locals() {
			NT_table_ref22 = new table_ref_attributes();
		}
	}
	
	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {

		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes) {
			super(attributes, new replace_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			replace_stmt_attributes _result = ( replace_stmt_attributes ) m_result ;
			replace_stmt_locals m_locals = ( replace_stmt_locals ) this.m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			
			switch( _action_num ) {
			case 0 :
				// Both alternatives leave the statement untouched when no statement object was
				// supplied from outside.
				if(_result.statement == null){
					break;
				}

				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
				break;
			// upsert variant: start token is the second one
			case 1 :
				if(_result.statement == null){
					break;
				}

				// In the upsert alternative the start token is taken at position 2 instead of 1.
				// The statement is also flagged, so both alternatives build the same statement
				// type and differ only in this flag and position.
				_result.statement.setStartToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 2));
				_result.statement.setIsUpsert();
				break;
		
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {

		drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes) {
			super(attributes, new drop_table_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {

			drop_table_attributes _result = ( drop_table_attributes ) m_result ;
			drop_table_locals _locals = ( drop_table_locals ) m_locals ;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			

			switch( _action_num ) {
			case 0 :

				if(_result.statement == null){
					break;
				}

				// The table reference is stored only when a statement object was supplied.
				// Otherwise the parsed reference is dropped.
				_result.statement.setTable(_locals.tab_ref1.res);
	
				break;
			default : 
				DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
				break;

			}
		}
	}
	
}
