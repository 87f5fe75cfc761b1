package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver with one attribute class, one locals class and one action frame per grammar rule.
 * Attributes hold the values a rule exchanges with its caller, locals hold the attribute objects
 * of the rule's children, and the numbered actions run in rule order.
 */
public class DtProcedureTemplate_2_0Resolver extends SQLParserBase {

	class unload_stmt_attributes {

		ASTUnloadTableStatement statement;
	}

	class replace_stmt_attributes {

		ASTReplaceStatement statement;
	}

	/**
	 * The expr, expr_concat, expr_sum, expr_factor and expr_term attribute classes carry one flag
	 * down the expression rules. It starts false and no shown action ever resets it, so once set,
	 * it stays set for every nested subexpression below.
	 */
	class expr_attributes {

		boolean isArrayAgg = false;
	}

	class expr_concat_attributes {

		boolean isArrayAgg = false;
	}

	class expr_sum_attributes {

		boolean isArrayAgg = false;
	}

	class expr_factor_attributes {

		boolean isArrayAgg = false;
	}

	class expr_term_attributes {

		boolean isArrayAgg = false;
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

	class opt_cv_column_list_attributes {

		ASTProcedureParamListClause res;
	}

	class create_proc_attributes {

		ASTCreateProcedureStatement statement;
	}

	class create_sqlscript2_attributes {

		ASTCreateProcedureStatement statement;
	}

	/**
	 * The locals constructors create every child attribute object up front, so actions can read a
	 * child's fields without null checks on the holder itself.
	 */
	class unload_stmt_locals {

		table_ref_attributes NT_table_ref22;

		unload_stmt_locals() {
			NT_table_ref22 = new table_ref_attributes();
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

	class drop_table_locals {

		table_ref_attributes tab_ref1;

		table_ref_attributes NT_table_ref27;

		drop_table_locals() {
			tab_ref1 = new table_ref_attributes();
			NT_table_ref27 = new table_ref_attributes();
		}

	}

	/**
	 * n1 to n9 each hold a single name part. Which of them are filled depends on the action that
	 * runs, and the others keep their empty defaults.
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

		column_name_attributes NT_column_name6;

		data_type_attributes NT_data_type2;

		column_name_attributes column_name;

		data_type_attributes data_type;

		opt_cv_column_locals() {
			NT_column_name6 = new column_name_attributes();
			NT_data_type2 = new data_type_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}

	}

	class opt_cv_column_list_locals {

		opt_cv_column_attributes element1;

		opt_cv_column_attributes elementN;

		opt_cv_column_list_locals() {
			element1 = new opt_cv_column_attributes();
			elementN = new opt_cv_column_attributes();
		}

	}

	class create_proc_locals {

		create_sqlscript2_attributes NT_create_sqlscript21;

		create_sqlscript2_attributes create_sqlscript2;

		create_proc_locals() {
			NT_create_sqlscript21 = new create_sqlscript2_attributes();
			create_sqlscript2 = new create_sqlscript2_attributes();
		}

	}

	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {

		unload_stmt_action(Stackframe parentFrame, IRuleInfo rule_info, unload_stmt_attributes attributes) {
			super(attributes, new unload_stmt_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final unload_stmt_attributes _result = (unload_stmt_attributes) this.m_result;
			final unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;
			final Parser _resolver = parser;
			// The cast through Object compiles whatever the static relation between Parser and
			// this class. It throws ClassCastException at run time if the parser passed in is not
			// this resolver.
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				// Like the other statement frames, this does nothing when no statement object was
				// supplied, so parsing continues without building an AST node.
				case 0:
					if (_result.statement != null) {
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				// Any action number outside the cases above is reported through
				// assertUnexpectedActionNumber instead of being silently ignored.
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {

		replace_stmt_action(Stackframe parentFrame, IRuleInfo rule_info, replace_stmt_attributes attributes) {
			super(attributes, new replace_stmt_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final replace_stmt_attributes _result = (replace_stmt_attributes) this.m_result;
			final replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				case 0:
					if (_result.statement != null) {
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				// In this alternative the start token comes from position 2 instead of 1, and the
				// statement is also marked as an upsert.
				case 1:
					if (_result.statement != null) {
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2));
						_result.statement.setIsUpsert();
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class expr_action extends UserStackframeT<expr_attributes, expr_locals> {

		expr_action(Stackframe parentFrame, IRuleInfo rule_info, expr_attributes attributes) {
			super(attributes, new expr_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final expr_attributes _result = (expr_attributes) this.m_result;
			final expr_locals _locals = (expr_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				// The flag goes into the locals object named after the child rule, not into the
				// NT_-numbered ones, which keep their default of false.
				case 0:
					if (_result.isArrayAgg) {
						_locals.expr_concat.isArrayAgg = true;
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {

		expr_concat_action(Stackframe parentFrame, IRuleInfo rule_info, expr_concat_attributes attributes) {
			super(attributes, new expr_concat_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final expr_concat_attributes _result = (expr_concat_attributes) this.m_result;
			final expr_concat_locals _locals = (expr_concat_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				case 0:
					if (_result.isArrayAgg) {
						_locals.expr_sum.isArrayAgg = true;
					}
					break;
				case 1:
					if (_result.isArrayAgg) {
						_locals.expr_sum.isArrayAgg = true;
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {

		expr_sum_action(Stackframe parentFrame, IRuleInfo rule_info, expr_sum_attributes attributes) {
			super(attributes, new expr_sum_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final expr_sum_attributes _result = (expr_sum_attributes) this.m_result;
			final expr_sum_locals _locals = (expr_sum_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				case 0:
					if (_result.isArrayAgg) {
						_locals.expr_factor.isArrayAgg = true;
					}
					break;
				case 1:
					if (_result.isArrayAgg) {
						_locals.expr_factor.isArrayAgg = true;
					}
					break;
				case 2:
					if (_result.isArrayAgg) {
						_locals.expr_factor.isArrayAgg = true;
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {

		expr_factor_action(Stackframe parentFrame, IRuleInfo rule_info, expr_factor_attributes attributes) {
			super(attributes, new expr_factor_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final expr_factor_attributes _result = (expr_factor_attributes) this.m_result;
			final expr_factor_locals _locals = (expr_factor_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				case 0:
					if (_result.isArrayAgg) {
						_locals.expr_term.isArrayAgg = true;
					}
					break;
				case 1:
					if (_result.isArrayAgg) {
						_locals.expr_term.isArrayAgg = true;
					}
					break;
				case 2:
					if (_result.isArrayAgg) {
						_locals.expr_term.isArrayAgg = true;
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	/**
	 * This frame is the end of the isArrayAgg chain: only when the flag arrived set does it
	 * register the variable or parameter name with the resolver, and it does not pass the flag on.
	 */
	class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {

		expr_term_action(Stackframe parentFrame, IRuleInfo rule_info, expr_term_attributes attributes) {
			super(attributes, new expr_term_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final expr_term_attributes _result = (expr_term_attributes) this.m_result;
			final expr_term_locals _locals = (expr_term_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				case 0:
					if (_result.isArrayAgg) {
						_generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
					}
					break;
				case 1:
					if (_result.isArrayAgg) {
						_generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {

		drop_table_action(Stackframe parentFrame, IRuleInfo rule_info, drop_table_attributes attributes) {
			super(attributes, new drop_table_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final drop_table_attributes _result = (drop_table_attributes) this.m_result;
			final drop_table_locals m_locals = (drop_table_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				// Only tab_ref1 feeds the statement; NT_table_ref27 is never read here.
				case 0:
					if (_result.statement != null) {
						_result.statement.setTable(m_locals.tab_ref1.res);
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {

		remote_object_action(Stackframe parentFrame, IRuleInfo rule_info, remote_object_attributes attributes) {
			super(attributes, new remote_object_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final remote_object_attributes _result = (remote_object_attributes) this.m_result;
			final remote_object_locals _locals = (remote_object_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			// Each action appends further name parts to the dotted remote object name.
			switch (actionNum) {
				// Actions 1 to 4 append to the text left by an earlier action, so action 0 must
				// have run first; if res were still null, StringBuilder would insert the literal
				// text "null". Only actions 0, 2 and 4 add dot() between name parts themselves,
				// and action 1 joins n2 directly after the text from action 0.
				case 0:
					_result.res = new StringBuilder().append(_locals.n1.res.m_lexem).append(_generated_resolver.dot())
							.toString();
					break;
				case 1:
					_result.res = new StringBuilder().append(_result.res).append(_locals.n2.res.m_lexem).toString();
					break;
				case 2:
					_result.res = new StringBuilder().append(_result.res).append(_locals.n3.res.m_lexem)
							.append(_generated_resolver.dot())
							.append(_generated_resolver.concatDot2Token(_locals.n4.res)).toString();
					break;
				case 3:
					_result.res = new StringBuilder().append(_result.res)
							.append(_generated_resolver.concatDot2Token(_locals.n5.res))
							.append(_generated_resolver.concatDot2Token(_locals.n6.res)).toString();
					break;
				case 4:
					_result.res = new StringBuilder().append(_result.res).append(_locals.n7.res.m_lexem)
							.append(_generated_resolver.concatDot2Token(_locals.n8.res))
							.append(_generated_resolver.concatDot2Token(_locals.n9.res)).toString();
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {

		opt_cv_column_action(Stackframe parentFrame, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
			super(attributes, new opt_cv_column_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final opt_cv_column_attributes _result = (opt_cv_column_attributes) this.m_result;
			final opt_cv_column_locals _locals = (opt_cv_column_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				// Every column from this rule becomes a declaration with direction LOCAL. The
				// factory result is cast, so it must be an ASTVariableDeclarationStatement.
				case 0:
					_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory()
							.createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res,
									ParameterDirection.LOCAL);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class opt_cv_column_list_action
			extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {

		opt_cv_column_list_action(Stackframe parentFrame, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
			super(attributes, new opt_cv_column_list_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) this.m_result;
			final opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				// Action 0 must run before actions 1 and 2, because those call
				// addVariableDeclaration on res and would throw NullPointerException if it were
				// still null. element1 supplies the first declaration; each later one is added
				// from elementN's value at that moment.
				case 0:
					_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory()
							.createASTProcedureParamListClause();
					break;
				case 1:
					_result.res.addVariableDeclaration(_locals.element1.res);
					break;
				case 2:
					_result.res.addVariableDeclaration(_locals.elementN.res);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {

		create_proc_action(Stackframe parentFrame, IRuleInfo rule_info, create_proc_attributes attributes) {
			super(attributes, new create_proc_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final create_proc_attributes _result = (create_proc_attributes) this.m_result;
			final create_proc_locals m_locals = (create_proc_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				// The statement is passed to the child frame only when it exists. Otherwise the
				// child keeps its default null, and every create_sqlscript2 action below skips its
				// work.
				case 0:
					if (_result.statement != null) {
						m_locals.create_sqlscript2.statement = _result.statement;
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class create_sqlscript2_action
			extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {

		create_sqlscript2_action(Stackframe parentFrame, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
			super(attributes, new create_sqlscript2_locals(), parentFrame, rule_info);
		}

		/**
		 * Actions 1 to 3 and actions 4 to 6 serve two alternative forms of the procedure. Each
		 * writes the same statement fields from its own head, as-is token and body locals, so a
		 * change to one group usually needs the same change in the other.
		 */
		public void performAction(int actionNum, Parser parser) {
			final create_sqlscript2_attributes _result = (create_sqlscript2_attributes) this.m_result;
			final create_sqlscript2_locals m_locals = (create_sqlscript2_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				// Action 0 runs before either group, so the procedure name must already be set on
				// the statement when this frame starts.
				case 0:
					if (_result.statement != null) {
						_generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
					}
					break;
				case 1:
					if (_result.statement != null) {
						m_locals.head1.statement = _result.statement;
					}
					break;
				case 2:
					if (_result.statement != null) {
						_result.statement.setAsIs(m_locals.ai1.res);
					}
					break;
				// The body's start token is the same token that action 2 stored through setAsIs,
				// so action 2 has to run before this one. body1.body_res must be non-null whenever
				// the statement is.
				case 3:
					if (_result.statement != null) {
						m_locals.body1.body_res.setStartToken(m_locals.ai1.res);
						_result.statement.setProcedureVariables(m_locals.body1.vars_res);
						_result.statement.setProcedureBodyClause(m_locals.body1.body_res);
					}
					break;
				case 4:
					if (_result.statement != null) {
						m_locals.ppl1.statement = _result.statement;
					}
					break;
				case 5:
					if (_result.statement != null) {
						_result.statement.setAsIs(m_locals.ai2.res);
					}
					break;
				// Same as action 3, using the second form's ai2 and body2.
				case 6:
					if (_result.statement != null) {
						m_locals.body2.body_res.setStartToken(m_locals.ai2.res);
						_result.statement.setProcedureVariables(m_locals.body2.vars_res);
						_result.statement.setProcedureBodyClause(m_locals.body2.body_res);
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

}
