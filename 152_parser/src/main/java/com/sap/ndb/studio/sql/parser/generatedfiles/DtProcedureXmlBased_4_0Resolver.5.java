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
 * Per-rule support classes for the resolver. An *_attributes class holds what a rule hands back, a
 * *_locals class holds the results of its sub-rules, and a *_action class is the stack frame whose
 * performAction runs the rule's numbered actions.
 */
public class DtProcedureXmlBased_4_0Resolver extends SQLParserBase {

	/**
	 * A null statement in these attribute holders means no AST node is being built, and every
	 * action that uses it checks for null first.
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
	 * The isArrayAgg flags of expr, expr_concat, expr_sum, expr_factor and expr_term form a chain
	 * that a parent copies into its child's locals.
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
		 * Every locals constructor allocates all its attribute holders up front, one fresh set per
		 * frame. Sub-rules and actions can then write their fields without null checks.
		 */
		merge_delta_stmt_locals() { 
			NT_table_ref23 = new table_ref_attributes();
		}
	}
	class update_stmt_locals { 
		table_ref_attributes NT_table_ref18; 
		column_name_list_attributes NT_column_name_list8;
		update_stmt_locals() { 
			NT_table_ref18 = new table_ref_attributes();
			NT_column_name_list8 = new column_name_list_attributes();
		}
	}
	class load_stmt_locals { 
		table_ref_attributes NT_table_ref24; 
		column_name_list_attributes NT_column_name_list13;
		load_stmt_locals() { 
			NT_table_ref24 = new table_ref_attributes();
			NT_column_name_list13 = new column_name_list_attributes();
		}
	}
	class unload_stmt_locals { 
		table_ref_attributes NT_table_ref25;
		unload_stmt_locals() { 
			NT_table_ref25 = new table_ref_attributes();
		}
	}
	class expr_locals { 
		expr_concat_attributes NT_expr_concat1; 
		name_attributes NT_name49; 
		expr_concat_attributes expr_concat;
		expr_locals() { 
			NT_expr_concat1 = new expr_concat_attributes();
			NT_name49 = new name_attributes();
			expr_concat = new expr_concat_attributes();
		}
	}
	class expr_concat_locals { 
		expr_sum_attributes NT_expr_sum1; 
		expr_sum_attributes NT_expr_sum2; 
		expr_sum_attributes expr_sum;
		expr_concat_locals() { 
			NT_expr_sum1 = new expr_sum_attributes();
			NT_expr_sum2 = new expr_sum_attributes();
			expr_sum = new expr_sum_attributes();
		}
	}
	class expr_sum_locals { 
		expr_factor_attributes NT_expr_factor1; 
		expr_factor_attributes NT_expr_factor2; 
		expr_factor_attributes NT_expr_factor3; 
		expr_factor_attributes expr_factor;
		expr_sum_locals() { 
			NT_expr_factor1 = new expr_factor_attributes();
			NT_expr_factor2 = new expr_factor_attributes();
			NT_expr_factor3 = new expr_factor_attributes();
			expr_factor = new expr_factor_attributes();
		}
	}
	class expr_factor_locals { 
		expr_term_attributes NT_expr_term1; 
		expr_term_attributes NT_expr_term2; 
		expr_term_attributes NT_expr_term3;
		expr_term_attributes expr_term;
		expr_factor_locals() { 
			NT_expr_term1 = new expr_term_attributes();
			NT_expr_term2 = new expr_term_attributes();
			NT_expr_term3 = new expr_term_attributes();
			expr_term = new expr_term_attributes();
		}
	}
	class drop_table_locals { 
		table_ref_attributes tab_ref1; 
		table_ref_attributes NT_table_ref31;
		drop_table_locals() { 
			tab_ref1 = new table_ref_attributes();
			NT_table_ref31 = new table_ref_attributes();
		}
	}
	/**
	 * The nine name slots n1 to n9 are read only by remote_object_action, which takes its pieces
	 * from them in order.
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
		remote_object_locals() { 
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			n4 = new name_attributes();
			n5 = new name_attributes();
			n6 = new name_attributes();
			n7 = new name_attributes();
			n8 = new name_attributes();
			n9 = new name_attributes();
		}
	}
	class opt_cv_column_locals { 
		column_name_attributes NT_column_name1; 
		data_type_attributes NT_data_type2; 
		column_name_attributes column_name; 
		data_type_attributes data_type;
		opt_cv_column_locals() { 
			NT_column_name1 = new column_name_attributes();
			NT_data_type2 = new data_type_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}

	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes){
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
			merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;
			final Parser _resolver = parser;
			// The cast goes through Object and throws ClassCastException at run time if the parser
			// passed in is not an instance of this resolver.
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {
					{
						// With no statement this action does nothing. The start token is taken
						// from position 1 of this rule's frame.
						if( _result.statement != null) {
							_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,this,1));
						}
					}
				}
				return;
			default:
				// Any action number without a case ends here, so adding an action to the rule
				// needs a matching case.
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes){
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final update_stmt_attributes _result = (update_stmt_attributes) m_result;
			update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {
					{
						if( _result.statement != null) {
							_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,this,1));
						}
					}
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes){
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final load_stmt_attributes _result = (load_stmt_attributes) m_result;
			load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {
					{
						if( _result.statement != null) {
							_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,this,1));
						}
					}
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {
		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes){
			super(attributes, new unload_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
			unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {
					{
						if( _result.statement != null) {
							_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,this,1));
						}
					}
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {
		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes){
			super(attributes, new replace_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
			replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {
					{
						if( _result.statement != null) {
							_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,this,1));
						}
					}
				}
				return;
				// action #1
				case 1: {
					{
						if( _result.statement != null) {
							// Unlike action 0, this branch takes the start token from position 2
							// and also marks the statement as an upsert. Both happen only when a
							// statement exists.
							_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,this,2));
							_result.statement.setIsUpsert();
						}
					}
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_action extends UserStackframeT<expr_attributes, expr_locals> {
		expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes) {
			super(attributes, new expr_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final expr_attributes _result = (expr_attributes) m_result;
			final expr_locals _locals = (expr_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {  
					{
						// The flag is only ever set to true, never cleared. A parent with false
						// leaves the child's fresh default of false as it is.
						if (_result.isArrayAgg) {
							_locals.expr_concat.isArrayAgg = true;
						}
					}	
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {
		expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes) {
			super(attributes, new expr_concat_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final expr_concat_attributes _result = (expr_concat_attributes) m_result;
			final expr_concat_locals _locals = (expr_concat_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {  
					{
						if (_result.isArrayAgg) {
							// Actions 0 and 1 do the same thing, so whichever fires, the flag
							// reaches the sum level.
							_locals.expr_sum.isArrayAgg = true;
						}
					}	
				}
				return;
	
				// action #1
				case 1: {  
					{
						if (_result.isArrayAgg) {
							_locals.expr_sum.isArrayAgg = true;
						} 
					}	
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {
		expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes) {
			super(attributes, new expr_sum_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final expr_sum_attributes _result = (expr_sum_attributes) m_result;
			final expr_sum_locals _locals = (expr_sum_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
	
				// action #0
				case 0: {  
					{
						if (_result.isArrayAgg) {
							// All three actions pass the flag on alike, whichever operand branch
							// was taken.
							_locals.expr_factor.isArrayAgg = true;
						}
					}	
				}
				return;
	
				// action #1
				case 1: {  
					{
						if (_result.isArrayAgg) {
							_locals.expr_factor.isArrayAgg = true;
						} 
					}	
				}
				return;
	
				// action #2
				case 2: {  
					{
						if (_result.isArrayAgg) {
							_locals.expr_factor.isArrayAgg = true;
						} 
					}	
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {
		expr_factor_action(Stackframe BP, IRuleInfo rule_info, expr_factor_attributes attributes) {
			super(attributes, new expr_factor_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final expr_factor_attributes _result = (expr_factor_attributes) m_result;
			final expr_factor_locals _locals = (expr_factor_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
	
				// action #0
				case 0: {  
					{
						if (_result.isArrayAgg) {
							_locals.expr_term.isArrayAgg = true;
						}
					}	
				}
				return;
	
				// action #1
				case 1: {  
					{
						if (_result.isArrayAgg) {
							_locals.expr_term.isArrayAgg = true;
						}
					}	
				}
				return;
	
				// action #2
				case 2: {  
					{
						if (_result.isArrayAgg) {
							_locals.expr_term.isArrayAgg = true;
						}
					}	
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {
		expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes) {
			super(attributes, new expr_term_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final expr_term_attributes _result = (expr_term_attributes) m_result;
			final expr_term_locals _locals = (expr_term_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {  
					{
						if (_result.isArrayAgg) {
							// This is the bottom of the isArrayAgg chain. The name is recorded
							// only when every level above passed the flag down. Action 0 records
							// var and action 1 records p1.
							_generated_resolver.addLocalParamNameOfArrayAgg( _locals.var.res);
						}
					}	
				}
				return;
	
				// action #1
				case 1: {  
					{
						if (_result.isArrayAgg) {
							_generated_resolver.addLocalParamNameOfArrayAgg( _locals.p1.res);
						}
					}	
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {
		drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes){
			super(attributes, new drop_table_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final drop_table_attributes _result = (drop_table_attributes) m_result;
			drop_table_locals _locals = (drop_table_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {
					{
						if( _result.statement != null) {
							// The table comes from tab_ref1. NT_table_ref31 is not read here.
							_result.statement.setTable(_locals.tab_ref1.res);
						}
					}
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {
		remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes) {
			super(attributes, new remote_object_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final remote_object_attributes _result = (remote_object_attributes) m_result;
			final remote_object_locals _locals = (remote_object_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {
					{
						// Action 0 must run before actions 1 to 4, because they append to
						// _result.res. In Java, appending to a null String yields the text "null"
						// rather than failing. This action leaves the string ending in dot().
						_result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
					}
				}
				return;
				// action #1
				case 1: {
					{
						// n2 follows directly after the dot left by action 0. For example, n1 "a"
						// and n2 "b" give "a" + dot() + "b".
						_result.res = _result.res + _locals.n2.res.m_lexem;
					}
				}
				return;
				// action #2
				case 2: {
					{
						// Appends n3 raw, then dot(), then n4 through concatDot2Token. Whatever
						// separates n3 from the earlier text must already be at the end of res.
						_result.res = _result.res + _locals.n3.res.m_lexem + _generated_resolver.dot() + _generated_resolver.concatDot2Token(_locals.n4.res);
					}
				}
				return;
				// action #3
				case 3: {
					{
						// n5 and n6 both go through concatDot2Token, with no raw lexeme between
						// them.
						_result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n5.res) + _generated_resolver.concatDot2Token(_locals.n6.res);
					}
				}
				return;
				// action #4
				case 4: {
					{
						// n7 is appended raw, just like n3 in action 2, and only n8 and n9 pass
						// through concatDot2Token.
						_result.res = _result.res + _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res) + _generated_resolver.concatDot2Token(_locals.n9.res);
					}
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> { 
		opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) { 
			super(attributes, new opt_cv_column_locals(), BP, rule_info); 
		} 
		public void performAction(int _action_num, Parser parser) { 
			final opt_cv_column_attributes _result = (opt_cv_column_attributes) m_result; 
			final opt_cv_column_locals _locals = (opt_cv_column_locals) m_locals; 
			final Parser _resolver = parser; 
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver; 
			switch(_action_num) { 
				// action #0 
				case 0: { 
					{ 
						// The declaration is built from column_name and data_type, not the NT_
						// fields, and always gets ParameterDirection.LOCAL. The cast throws
						// ClassCastException if the factory returns another type.
						_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL); 
					} 
				} 
					return; 
			default: 
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber(); 
			} 
		} 
	}
	class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> { 
		opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) { 
			super(attributes, new opt_cv_column_list_locals(), BP, rule_info); 
		} 
		public void performAction(int _action_num, Parser parser) { 
			final opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) m_result; 
			final opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) m_locals; 
			final Parser _resolver = parser; 
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver; 
			switch(_action_num) { 
				// action #0 
				case 0: { 
					{ 
						// Action 0 must run first. Actions 1 and 2 call addVariableDeclaration on
						// _result.res and would throw NullPointerException before the clause
						// exists. Running it again replaces the clause and drops the declarations
						// already added.
						_result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause(); 
					} 
				} 
					return; 
				// action #1 
				case 1: { 
					{ 
						// element1 supplies the first declaration, and each later one comes
						// through action 2 from elementN. Declarations are added in the order the
						// actions fire.
						_result.res.addVariableDeclaration(_locals.element1.res); 
					} 
				} 
					return; 
				// action #2 
				case 2: { 
					{ 
						_result.res.addVariableDeclaration(_locals.elementN.res); 
					} 
				} 
					return; 
			default: 
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber(); 
			} 
		} 
	}

}
