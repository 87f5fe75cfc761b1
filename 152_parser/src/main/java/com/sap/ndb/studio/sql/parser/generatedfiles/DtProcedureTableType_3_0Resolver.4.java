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

/**
 * Resolver with semantic actions. Each *_attributes class carries one grammar rule's value. Each
 * *_locals class holds the attribute objects that rule hands to its sub-rules, and each *_action
 * class runs that rule's numbered actions.
 */
public class DtProcedureTableType_3_0Resolver extends SQLParserBase {

	/**
	 * Fields start as null, or false for the flags, until an action assigns them. Code reading
	 * them must allow for that default.
	 */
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

	class opt_column_name_list_attributes {
		/**
		 * Raw ArrayList. Entries are whatever the column actions add, typed as Object.
		 */
		ArrayList list;
	}

	class column_name_list_attributes {
		ArrayList list;
	}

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

	/**
	 * Every field is created eagerly so actions can write into child attributes without null
	 * checks. The actions below write only to the unprefixed fields.
	 */
	class subquery_with_parens_locals {
		subquery_no_parens_attributes NT_subquery_no_parens1 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens5 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}

	class subquery_no_parens_locals {
		subquery_attributes NT_subquery1 = new subquery_attributes();
		subquery_set_select_attributes NT_subquery_set_select3 = new subquery_set_select_attributes();
		subquery_attributes subquery = new subquery_attributes();
		subquery_set_select_attributes subquery_set_select = new subquery_set_select_attributes();
	}

	class subquery_set_select_locals {
		subquery_attributes NT_subquery2 = new subquery_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens3 = new subquery_with_parens_attributes();
		subquery_attributes subquery = new subquery_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}

	class subquery_select_locals {
		select_clause_attributes NT_select_clause1 = new select_clause_attributes();
		into_clause_attributes NT_into_clause1 = new into_clause_attributes();
		select_clause_attributes select_clause = new select_clause_attributes();
	}

	class subquery_locals {
		subquery_select_attributes NT_subquery_select1 = new subquery_select_attributes();
		subquery_set_select_attributes NT_subquery_set_select1 = new subquery_set_select_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens4 = new subquery_with_parens_attributes();
		subquery_set_select_attributes NT_subquery_set_select2 = new subquery_set_select_attributes();
		subquery_select_attributes subquery_select = new subquery_select_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}

	class into_clause_locals {
		column_name_list_attributes NT_column_name_list2 = new column_name_list_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}

	class opt_column_name_list_locals {
		column_name_list_attributes NT_column_name_list4 = new column_name_list_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}

	class column_name_list_locals {
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes columnN = new column_name_attributes();
	}

	class expr_locals {
		expr_concat_attributes NT_expr_concat1 = new expr_concat_attributes();
		name_attributes NT_name32 = new name_attributes();
		expr_concat_attributes expr_concat = new expr_concat_attributes();
	}

	class subquery_with_parens_action extends
			UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {

		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info,
				subquery_with_parens_attributes attributes) {
			// Each frame gets its own fresh locals, so values never leak between two uses of the
			// same rule.
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			subquery_with_parens_attributes _result = m_result;
			subquery_with_parens_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			// The cast through Object lets the compiler accept this downcast. At run time it
			// throws ClassCastException unless the parser really is this resolver.
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// Copying the reference, not the statement, means parent and nested rule work on
				// the same ASTSelectStatement object, so changes either one makes are seen by
				// both.
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				// Only the action numbers handled above are valid for this rule; any other number
				// trips the assertion and changes nothing.
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class subquery_no_parens_action extends
			UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {

		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info,
				subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			subquery_no_parens_attributes _result = m_result;
			subquery_no_parens_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_set_select.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class subquery_set_select_action extends
			UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {

		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info,
				subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			subquery_set_select_attributes _result = m_result;
			subquery_set_select_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class subquery_select_action extends
			UserStackframeT<subquery_select_attributes, subquery_select_locals> {

		subquery_select_action(Stackframe BP, IRuleInfo rule_info,
				subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			subquery_select_attributes _result = m_result;
			subquery_select_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// With no statement yet, select_clause.clause stays null, and select_clause_action
				// then skips setting the start token rather than failing.
				if (_result.statement != null) {
					_locals.select_clause.clause = _result.statement.getSelectClause();
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {

		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			subquery_attributes _result = m_result;
			subquery_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery_select.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {

		select_clause_action(Stackframe BP, IRuleInfo rule_info,
				select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			select_clause_attributes _result = m_result;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// The clause is null when the enclosing subquery had no statement, so the start
				// token is set only when a clause object exists.
				if (_result.clause != null) {
					// Token index 1 is resolved by getTok relative to this frame, so the start
					// token depends on where this rule sits in the match.
					_result.clause.setStartToken(DtProcedureTableType_3_0Resolver.getTok(_resolver, this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {

		into_clause_action(Stackframe BP, IRuleInfo rule_info,
				into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			into_clause_attributes _result = m_result;
			into_clause_locals _locals = m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// clause must already hold an ASTIntoClause here; if it is still null, this throws
				// NullPointerException, so the action that creates the clause has to run before
				// this one.
				_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
				break;
			case 1:
				// A new clause is made every time this runs, so any clause stored earlier in this
				// frame's result is replaced rather than reused.
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();

				// The start token is set right after the clause is created, before the column list
				// is attached.
				_result.clause.setStartToken(DtProcedureTableType_3_0Resolver.getTok(_resolver, this, 1));

				// This stores the list reference as it is at this moment, not a copy. If the
				// column list rule has not filled it yet, null is stored.
				_result.clause.setColumnNameList(_locals.column_name_list.list);

				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class opt_column_name_list_action extends
			UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {

		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info,
				opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			opt_column_name_list_attributes _result = m_result;
			opt_column_name_list_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// The list is shared by reference with the inner rule. If this action never runs,
				// list stays null rather than becoming an empty list.
				_result.list = _locals.column_name_list.list;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class column_name_list_action extends
			UserStackframeT<column_name_list_attributes, column_name_list_locals> {

		column_name_list_action(Stackframe BP, IRuleInfo rule_info,
				column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			column_name_list_attributes _result = m_result;
			column_name_list_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0: {
				// Each run of case 0 starts a fresh list, dropping any earlier entries, and puts
				// column1's value first.
				_result.list = new ArrayList<Object>();
				_result.list.add(_locals.column1.res);
			}
				break;
			case 1: {
				// This needs case 0 to have run first in this frame, since that case creates the
				// list; otherwise _result.list is null and add throws. For example, case 0
				// followed by two runs of case 1 gives three entries, with the first taken from
				// column1.
				_result.list.add(_locals.columnN.res);
			}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class expr_action extends UserStackframeT<expr_attributes, expr_locals> {

		expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes) {
			super(attributes, new expr_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			expr_attributes _result = m_result;
			expr_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// The flag is passed down only when it is true and is never reset to false. Once
				// an ancestor sets it, every expr_concat, expr_sum, expr_factor and expr_term
				// beneath this one records array aggregation.
				if (_result.isArrayAgg) {
					_locals.expr_concat.isArrayAgg = true;
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {

		expr_concat_action(Stackframe BP, IRuleInfo rule_info,
				expr_concat_attributes attributes) {
			super(attributes, new expr_concat_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			expr_concat_attributes _result = m_result;
			expr_concat_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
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
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {

		expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes) {
			super(attributes, new expr_sum_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			expr_sum_attributes _result = m_result;
			expr_sum_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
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
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {

		expr_factor_action(Stackframe BP, IRuleInfo rule_info,
				expr_factor_attributes attributes) {
			super(attributes, new expr_factor_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			expr_factor_attributes _result = m_result;
			expr_factor_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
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
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {

		expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes) {
			super(attributes, new expr_term_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			expr_term_attributes _result = m_result;
			expr_term_locals _locals = m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				if (_result.isArrayAgg) {
					// The flag reaches this point only through the expr chain above, and only a
					// true flag ever gets there. The local parameter name is recorded just for
					// terms inside an array aggregate.
					_generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
				}
				break;
			case 1:
				if (_result.isArrayAgg) {
					_generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

}
