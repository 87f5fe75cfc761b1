package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

// Attribute and local holders for several statement and expression rules, together with their
// action handlers that attach tokens, tables, and array-aggregate flags to the parsed nodes.
public class RtAbapProcedure_2_0Resolver extends SQLParserBase {
	/**
	 * The statement field defaults to null, and every action that uses it checks for null first.
	 */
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
	/**
	 * Each of the five expr attribute classes carries only the array-aggregate flag, which starts
	 * as false.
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
	/**
	 * The locals classes create their child holders eagerly, so actions can read a child's fields
	 * without a null check on the holder. The fields inside each holder still start at their Java
	 * defaults.
	 */
	class opt_column_name_list_locals {
		column_name_list_attributes NT_column_name_list4;
		column_name_list_attributes column_name_list;
		
		opt_column_name_list_locals() {
			NT_column_name_list4 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}
	class column_name_list_locals {
		column_name_attributes column1;
		column_name_attributes columnN;
		
		/**
		 * column1 and columnN are separate holders, so later columns never overwrite the first
		 * column's value.
		 */
		column_name_list_locals() {
			column1 = new column_name_attributes();
			columnN = new column_name_attributes();
		}
	}
	class delete_stmt_locals {
		table_ref_attributes NT_table_ref13;
		
		delete_stmt_locals() {
			NT_table_ref13 = new table_ref_attributes();
		}
	}
	class merge_delta_stmt_locals {
		table_ref_attributes NT_table_ref19;
		
		merge_delta_stmt_locals() {
			NT_table_ref19 = new table_ref_attributes();
		}
	}
	class update_stmt_locals {
		table_ref_attributes NT_table_ref14;
		column_name_list_attributes NT_column_name_list7;
		
		update_stmt_locals() {
			NT_table_ref14 = new table_ref_attributes();
			NT_column_name_list7 = new column_name_list_attributes();
		}
	}
	class load_stmt_locals {
		table_ref_attributes NT_table_ref20;
		column_name_list_attributes NT_column_name_list12;
		
		load_stmt_locals() {
			NT_table_ref20 = new table_ref_attributes();
			NT_column_name_list12 = new column_name_list_attributes();
		}
	}
	class unload_stmt_locals {
		table_ref_attributes NT_table_ref21;
		
		unload_stmt_locals() {
			NT_table_ref21 = new table_ref_attributes();
		}
	}
	class expr_locals {
		expr_concat_attributes NT_expr_concat1;
		name_attributes NT_name27;
		expr_concat_attributes expr_concat;
		
		expr_locals() {
			NT_expr_concat1 = new expr_concat_attributes();
			NT_name27 = new name_attributes();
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
	/**
	 * Of the two table references, drop_table_action reads only tab_ref1.
	 */
	class drop_table_locals {
		table_ref_attributes tab_ref1;
		table_ref_attributes NT_table_ref26;
		
		drop_table_locals() {
			tab_ref1 = new table_ref_attributes();
			NT_table_ref26 = new table_ref_attributes();
		}
	}
	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			insert_stmt_attributes _result = (insert_stmt_attributes) m_result;
			insert_stmt_locals m_locals = (insert_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			// Casting through Object always compiles, but it throws ClassCastException at run time
			// if the parser is not this resolver. Of these handlers, only expr_term_action uses
			// the result.
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    // The start token is set only when a statement node is attached; with a null
			    // statement the action does nothing. getTok with 1 selects token 1 of this frame.
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,1));
			    }
				break;
			default:
				// Any action number other than those listed is reported through
				// assertUnexpectedActionNumber and is not ignored.
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			opt_column_name_list_attributes _result = (opt_column_name_list_attributes) m_result;
			opt_column_name_list_locals _locals = (opt_column_name_list_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// This shares the nested list object and does not copy it, so any later addition
				// is seen through both references. If action 0 never runs, list keeps its default
				// of null.
				_result.list = _locals.column_name_list.list;
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Builds the column list in two steps: one action for the first column, then one action per
	 * following column.
	 */
	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			column_name_list_attributes _result = (column_name_list_attributes) m_result;
			column_name_list_locals _locals = (column_name_list_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// Action 0 starts a new list holding the first column and action 1 appends to it.
				// Action 1 therefore throws NullPointerException unless action 0 has already run
				// on the same frame.
				_result.list = new ArrayList<>();
				_result.list.add(_locals.column1.res);
				break;
			case 1:
				// columnN is one holder used for every column after the first, so this adds
				// whatever res it holds when the action runs. The list stores references to those
				// res objects.
				_result.list.add(_locals.columnN.res);
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			delete_stmt_attributes _result = (delete_stmt_attributes) m_result;
			delete_stmt_locals m_locals = (delete_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,1));
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
			merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,1));
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			update_stmt_attributes _result = (update_stmt_attributes) m_result;
			update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,1));
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes) {
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			load_stmt_attributes _result = (load_stmt_attributes) m_result;
			load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,1));
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {
		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes) {
			super(attributes, new unload_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
			unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,1));
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * The replace rule has two alternatives. Both set the start token when a statement exists, but
	 * only the second marks it as an upsert.
	 */
	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {
		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes) {
			super(attributes, new replace_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
			replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,1));
			    }
				break;
			// Unlike action 0, this alternative takes token 2 of the frame as the start token and
			// also flags the statement as an upsert.
			case 1:
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,2));
			        _result.statement.setIsUpsert();
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * This handler starts the array-aggregate flag chain by handing its own flag down to the
	 * expr_concat holder.
	 */
	class expr_action extends UserStackframeT<expr_attributes, expr_locals> {
		expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes) {
			super(attributes, new expr_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			expr_attributes _result = (expr_attributes) m_result;
			expr_locals _locals = (expr_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    // The array-aggregate flag only passes downward, from expr to expr_concat,
			    // expr_sum, expr_factor and then expr_term. These actions only ever set it to true
			    // and never clear it. A false flag leaves the child at its default of false.
			    if(_result.isArrayAgg) {
			        _locals.expr_concat.isArrayAgg = true;
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {
		expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes) {
			super(attributes, new expr_concat_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			expr_concat_attributes _result = (expr_concat_attributes) m_result;
			expr_concat_locals _locals = (expr_concat_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    // Only the holder named expr_sum receives the flag; NT_expr_sum1 and NT_expr_sum2
			    // are not touched here.
			    if(_result.isArrayAgg) {
			        _locals.expr_sum.isArrayAgg = true;
			    }
				break;
			case 1:
			    if(_result.isArrayAgg) {
			        _locals.expr_sum.isArrayAgg = true;
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {
		expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes) {
			super(attributes, new expr_sum_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			expr_sum_attributes _result = (expr_sum_attributes) m_result;
			expr_sum_locals _locals = (expr_sum_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    // Only the holder named expr_factor receives the flag; the numbered NT_expr_factor
			    // holders keep false.
			    if(_result.isArrayAgg) {
			        _locals.expr_factor.isArrayAgg = true;
			    }
				break;
			case 1:
			    if(_result.isArrayAgg) {
			        _locals.expr_factor.isArrayAgg = true;
			    }
				break;
			case 2:
			    if(_result.isArrayAgg) {
			        _locals.expr_factor.isArrayAgg = true;
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {
		expr_factor_action(Stackframe BP, IRuleInfo rule_info, expr_factor_attributes attributes) {
			super(attributes, new expr_factor_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			expr_factor_attributes _result = (expr_factor_attributes) m_result;
			expr_factor_locals _locals = (expr_factor_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    // Only the holder named expr_term receives the flag; the numbered NT_expr_term
			    // holders keep false.
			    if(_result.isArrayAgg) {
			        _locals.expr_term.isArrayAgg = true;
			    }
				break;
			case 1:
			    if(_result.isArrayAgg) {
			        _locals.expr_term.isArrayAgg = true;
			    }
				break;
			case 2:
			    if(_result.isArrayAgg) {
			        _locals.expr_term.isArrayAgg = true;
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * This handler ends the flag chain and turns the flag into a call on the resolver instead of
	 * passing it further.
	 */
	class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {
		expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes) {
			super(attributes, new expr_term_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			expr_term_attributes _result = (expr_term_attributes) m_result;
			expr_term_locals _locals = (expr_term_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			// At the bottom of the chain the flag becomes a side effect on the resolver: var's res
			// is passed to addLocalParamNameOfArrayAgg. When the flag is false, nothing is
			// recorded.
			case 0:
			    if(_result.isArrayAgg) {
			        _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
			    }
				break;
			// Same as action 0, but records p1's res.
			case 1:
			    if(_result.isArrayAgg) {
			        _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {
		drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes) {
			super(attributes, new drop_table_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			drop_table_attributes _result = (drop_table_attributes) m_result;
			drop_table_locals _locals = (drop_table_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			// The table comes from tab_ref1; NT_table_ref26 is not read here. When no statement is
			// attached, the action does nothing.
			case 0:
			    if (_result.statement != null) {
			        _result.statement.setTable(_locals.tab_ref1.res);
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
}
