package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Holds the rule actions for this procedure grammar. Each rule gets three nested classes:
 * *_attributes holds the rule's result, *_locals holds the attribute objects of its sub-rules, and
 * *_action runs the numbered action code against both.
 */
public class RtProcedure_4_0Resolver extends SQLParserBase {

	/**
	 * Result of merge_delta_stmt. The statement may stay null, so every action that uses it checks
	 * for null first.
	 */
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
	/**
	 * Each expression level carries its own isArrayAgg flag. The expr actions copy it one level
	 * down, into the sub-rule's attributes.
	 */
	class expr_attributes {
		boolean isArrayAgg;
	}	
	class expr_concat_attributes {
		boolean isArrayAgg;
	}	
	class expr_sum_attributes {
		boolean isArrayAgg;
	}	
	class expr_factor_attributes {
		boolean isArrayAgg;
	}	
	class expr_term_attributes {
		boolean isArrayAgg;
	}	
	class drop_table_attributes {
		ASTDropTableStatement statement;
	}	
	class remote_object_attributes {
		String res;
	}	
	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;
	}	

	class merge_delta_stmt_locals {
		table_ref_attributes NT_table_ref23;
		/**
		 * All sub-rule attribute objects are created up front. Actions can then write to them, as
		 * in the isArrayAgg copies, without checking for null.
		 */
		merge_delta_stmt_locals(){ NT_table_ref23   = new table_ref_attributes(); }
	}
	class update_stmt_locals {
		table_ref_attributes NT_table_ref18;
		column_name_list_attributes NT_column_name_list8;
		update_stmt_locals(){ NT_table_ref18   = new table_ref_attributes(); NT_column_name_list8   = new column_name_list_attributes(); }
	}
	class load_stmt_locals {
		table_ref_attributes NT_table_ref24;
		column_name_list_attributes NT_column_name_list13;
		load_stmt_locals(){ NT_table_ref24   = new table_ref_attributes(); NT_column_name_list13   = new column_name_list_attributes(); }
	}
	class unload_stmt_locals {
		table_ref_attributes NT_table_ref25;
		unload_stmt_locals(){ NT_table_ref25   = new table_ref_attributes(); }
	}
	class expr_locals {
		expr_concat_attributes NT_expr_concat1;
		name_attributes NT_name49;
		expr_concat_attributes expr_concat;
		expr_locals(){ NT_expr_concat1   = new expr_concat_attributes(); NT_name49   = new name_attributes(); expr_concat   = new expr_concat_attributes(); }
	}
	class expr_concat_locals {
		expr_sum_attributes NT_expr_sum1;
		expr_sum_attributes NT_expr_sum2;
		expr_sum_attributes expr_sum;
		expr_concat_locals(){ NT_expr_sum1   = new expr_sum_attributes(); NT_expr_sum2   = new expr_sum_attributes(); expr_sum   = new expr_sum_attributes(); }
	}
	class expr_sum_locals {
		expr_factor_attributes NT_expr_factor1;
		expr_factor_attributes NT_expr_factor2;
		expr_factor_attributes NT_expr_factor3;
		expr_factor_attributes expr_factor;
		expr_sum_locals(){ NT_expr_factor1   = new expr_factor_attributes(); NT_expr_factor2   = new expr_factor_attributes(); NT_expr_factor3   = new expr_factor_attributes(); expr_factor   = new expr_factor_attributes(); }
	}
	class expr_factor_locals {
		expr_term_attributes NT_expr_term1;
		expr_term_attributes NT_expr_term2;
		expr_term_attributes NT_expr_term3;
		expr_term_attributes expr_term;
		expr_factor_locals(){ NT_expr_term1   = new expr_term_attributes(); NT_expr_term2   = new expr_term_attributes(); NT_expr_term3   = new expr_term_attributes(); expr_term   = new expr_term_attributes(); }
	}
	class drop_table_locals {
		/**
		 * tab_ref1 is the table reference that the drop_table action reads. NT_table_ref31 is
		 * never read by the actions here.
		 */
		table_ref_attributes tab_ref1;
		table_ref_attributes NT_table_ref31;
		drop_table_locals(){ tab_ref1   = new table_ref_attributes(); NT_table_ref31   = new table_ref_attributes(); }
	}
	/**
	 * n1 to n9 are the name parts that remote_object_action joins into a single string.
	 */
	class remote_object_locals {
		name_attributes n1;
		name_attributes n2;
		name_attributes n3;
		name_attributes n4;
		name_attributes n5;
		name_attributes n6;
		name_attributes n7;
		name_attributes n8;
		name_attributes n9;
		remote_object_locals(){ n1   = new name_attributes(); n2   = new name_attributes(); n3   = new name_attributes(); n4   = new name_attributes(); n5   = new name_attributes(); n6   = new name_attributes(); n7   = new name_attributes(); n8   = new name_attributes(); n9   = new name_attributes(); }
	}
	class opt_cv_column_locals {
		column_name_attributes NT_column_name1;
		data_type_attributes NT_data_type2;
		column_name_attributes column_name;
		data_type_attributes data_type;
		opt_cv_column_locals(){ NT_column_name1   = new column_name_attributes(); NT_data_type2   = new data_type_attributes(); column_name   = new column_name_attributes(); data_type   = new data_type_attributes(); }
	}
	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes,merge_delta_stmt_locals>{
		merge_delta_stmt_action (Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes  attributes){
			super(attributes,new merge_delta_stmt_locals(),BP,rule_info);
		}
		/**
		 * Runs action number _action_num for this rule. Any number without a case goes to
		 * assertUnexpectedActionNumber.
		 */
		public void performAction (int _action_num, Parser parser) {
			merge_delta_stmt_attributes _result = m_result;
			merge_delta_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			// Casting through Object makes the compiler accept the conversion. It throws
			// ClassCastException at run time if parser is not an RtProcedure_4_0Resolver.
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // The start token is taken from index 1 of this frame. Nothing is set when no
				 // statement was built.
				 if (_result.statement != null) { _result.statement.setStartToken(getTok(_resolver, this, 1)); } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class update_stmt_action extends UserStackframeT<update_stmt_attributes,update_stmt_locals>{
		update_stmt_action (Stackframe BP, IRuleInfo rule_info, update_stmt_attributes  attributes){
			super(attributes,new update_stmt_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			update_stmt_attributes _result = m_result;
			update_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 if (_result.statement != null) { _result.statement.setStartToken(getTok(_resolver, this, 1)); } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class load_stmt_action extends UserStackframeT<load_stmt_attributes,load_stmt_locals>{
		load_stmt_action (Stackframe BP, IRuleInfo rule_info, load_stmt_attributes  attributes){
			super(attributes,new load_stmt_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			load_stmt_attributes _result = m_result;
			load_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 if (_result.statement != null) { _result.statement.setStartToken(getTok(_resolver, this, 1)); } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes,unload_stmt_locals>{
		unload_stmt_action (Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes  attributes){
			super(attributes,new unload_stmt_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			unload_stmt_attributes _result = m_result;
			unload_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 if (_result.statement != null) { _result.statement.setStartToken(getTok(_resolver, this, 1)); } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes,replace_stmt_locals>{
		replace_stmt_action (Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes  attributes){
			super(attributes,new replace_stmt_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			replace_stmt_attributes _result = m_result;
			replace_stmt_locals m_locals = this.m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 if (_result.statement != null) { _result.statement.setStartToken(getTok(_resolver, this, 1)); } ;
				break;
			case 1: 
				 // In this alternative the statement starts at token index 2 instead of 1, and it
				 // is flagged as an upsert.
				 if (_result.statement != null) { _result.statement.setStartToken(getTok(_resolver, this, 2)); _result.statement.setIsUpsert(); } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class expr_action extends UserStackframeT<expr_attributes,expr_locals>{
		expr_action (Stackframe BP, IRuleInfo rule_info, expr_attributes  attributes){
			super(attributes,new expr_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			expr_attributes _result = m_result;
			expr_locals _locals = (expr_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // The flag is only ever set, never cleared, when copied downward. The sub-rule's
				 // flag stays at Java's default false unless the parent is an array aggregate.
				 if ( _result.isArrayAgg ) { _locals.expr_concat.isArrayAgg = true; } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class expr_concat_action extends UserStackframeT<expr_concat_attributes,expr_concat_locals>{
		expr_concat_action (Stackframe BP, IRuleInfo rule_info, expr_concat_attributes  attributes){
			super(attributes,new expr_concat_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			expr_concat_attributes _result = m_result;
			expr_concat_locals _locals = (expr_concat_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // Both alternatives copy the flag the same way, so the array-aggregate context
				 // holds whichever one matched.
				 if ( _result.isArrayAgg ) { _locals.expr_sum.isArrayAgg = true; } ;
				break;
			case 1: 
				 if ( _result.isArrayAgg ) { _locals.expr_sum.isArrayAgg = true; } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class expr_sum_action extends UserStackframeT<expr_sum_attributes,expr_sum_locals>{
		expr_sum_action (Stackframe BP, IRuleInfo rule_info, expr_sum_attributes  attributes){
			super(attributes,new expr_sum_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			expr_sum_attributes _result = m_result;
			expr_sum_locals _locals = (expr_sum_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // Every alternative copies the flag, so the context reaches expr_factor no matter
				 // which branch matched.
				 if ( _result.isArrayAgg ) { _locals.expr_factor.isArrayAgg = true; } ;
				break;
			case 1: 
				 if ( _result.isArrayAgg ) { _locals.expr_factor.isArrayAgg = true; } ;
				break;
			case 2: 
				 if ( _result.isArrayAgg ) { _locals.expr_factor.isArrayAgg = true; } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class expr_factor_action extends UserStackframeT<expr_factor_attributes,expr_factor_locals>{
		expr_factor_action (Stackframe BP, IRuleInfo rule_info, expr_factor_attributes  attributes){
			super(attributes,new expr_factor_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			expr_factor_attributes _result = m_result;
			expr_factor_locals _locals = (expr_factor_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 if ( _result.isArrayAgg ) { _locals.expr_term.isArrayAgg = true; } ;
				break;
			case 1: 
				 if ( _result.isArrayAgg ) { _locals.expr_term.isArrayAgg = true; } ;
				break;
			case 2: 
				 if ( _result.isArrayAgg ) { _locals.expr_term.isArrayAgg = true; } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class expr_term_action extends UserStackframeT<expr_term_attributes,expr_term_locals>{
		expr_term_action (Stackframe BP, IRuleInfo rule_info, expr_term_attributes  attributes){
			super(attributes,new expr_term_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			expr_term_attributes _result = m_result;
			expr_term_locals _locals = (expr_term_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // Names are recorded only when the flag has come down unbroken through expr,
				 // expr_concat, expr_sum and expr_factor. Ordinary expressions add nothing.
				 if ( _result.isArrayAgg ) { _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res); } ;
				break;
			case 1: 
				 if ( _result.isArrayAgg ) { _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res); } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class drop_table_action extends UserStackframeT<drop_table_attributes,drop_table_locals>{
		drop_table_action (Stackframe BP, IRuleInfo rule_info, drop_table_attributes  attributes){
			super(attributes,new drop_table_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			drop_table_attributes _result = m_result;
			drop_table_locals _locals = (drop_table_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // The table is set from tab_ref1, and only when a statement object exists.
				 if (_result.statement != null) { _result.statement.setTable(_locals.tab_ref1.res); } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class remote_object_action extends UserStackframeT<remote_object_attributes,remote_object_locals>{
		remote_object_action (Stackframe BP, IRuleInfo rule_info, remote_object_attributes  attributes){
			super(attributes,new remote_object_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			remote_object_attributes _result = m_result;
			remote_object_locals _locals = (remote_object_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // Action 0 starts the name, and actions 1 to 4 each append to the result so far,
				 // so they must run in this order. If an append runs while res is still null,
				 // StringBuilder adds the literal text "null". Example: if dot() returns ".", n1 =
				 // SRC gives "SRC.", and action 1 with n2 = T then gives "SRC.T".
				 _result.res = new StringBuilder().append(_locals.n1.res.m_lexem).append(_generated_resolver.dot()).toString(); ;
				break;
			case 1: 
				 _result.res = new StringBuilder().append(_result.res).append(_locals.n2.res.m_lexem).toString(); ;
				break;
			case 2: 
				 // Appends n3, a dot, and the concatDot2Token result for n4 to the name built so
				 // far.
				 _result.res = new StringBuilder().append(_result.res).append(_locals.n3.res.m_lexem).append(_generated_resolver.dot()).append(_generated_resolver.concatDot2Token(_locals.n4.res)).toString(); ;
				break;
			case 3: 
				 // Appends the concatDot2Token results for n5 and n6 directly, with no separate
				 // dot() call between them.
				 _result.res = new StringBuilder().append(_result.res).append(_generated_resolver.concatDot2Token(_locals.n5.res)).append(_generated_resolver.concatDot2Token(_locals.n6.res)).toString(); ;
				break;
			case 4: 
				 // Appends n7's lexeme as it is, then the concatDot2Token results for n8 and n9.
				 _result.res = new StringBuilder().append(_result.res).append(_locals.n7.res.m_lexem).append(_generated_resolver.concatDot2Token(_locals.n8.res)).append(_generated_resolver.concatDot2Token(_locals.n9.res)).toString(); ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes,opt_cv_column_locals>{
		opt_cv_column_action (Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes  attributes){
			super(attributes,new opt_cv_column_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			opt_cv_column_attributes _result = m_result;
			opt_cv_column_locals _locals = (opt_cv_column_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // Each column becomes a variable declaration with direction LOCAL, built from the
				 // column name and data type. The cast requires the factory to return an
				 // ASTVariableDeclarationStatement.
				 _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL); ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes,opt_cv_column_list_locals>{
		opt_cv_column_list_action (Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes  attributes){
			super(attributes,new opt_cv_column_list_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			opt_cv_column_list_attributes _result = m_result;
			opt_cv_column_list_locals _locals = (opt_cv_column_list_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // Action 0 must run before actions 1 and 2. They call addVariableDeclaration on
				 // res, which throws NullPointerException if the list was never created.
				 _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause(); ;
				break;
			case 1: 
				 // The first element is added, and then each further element is added in parse
				 // order.
				 _result.res.addVariableDeclaration(_locals.element1.res); ;
				break;
			case 2: 
				 _result.res.addVariableDeclaration(_locals.elementN.res); ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class create_proc_action extends UserStackframeT<create_proc_attributes,create_proc_locals>{
		create_proc_action (Stackframe BP, IRuleInfo rule_info, create_proc_attributes  attributes){
			super(attributes,new create_proc_locals(),BP,rule_info);
		}
		public void performAction (int _action_num, Parser parser) {
			create_proc_attributes _result = m_result;
			create_proc_locals _locals = (create_proc_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
			switch (_action_num) {
			case 0: 
				 // Hands the statement down to the create_sqlscript2 sub-rule, so it builds into
				 // the same object. A null statement is not passed on.
				 if (_result.statement != null) { _locals.create_sqlscript2.statement = _result.statement; } ;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
}
