package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.ICaseWhenExpression;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IStdFuncExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Each grammar rule has three nested classes: an _attributes class for its result and any value
 * passed down from the caller, a _locals class for sub-rule results and token indices, and an
 * _action class that runs the rule's numbered actions.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	class CaseExpression_attributes {
		IExpression res;
	};

	/**
	 * caseExpr is an input, not a result: it is the CASE expression that each WHEN branch of the
	 * list is added to.
	 */
	class WhenExpressionThenList_attributes {
		IExpression caseExpr;
	};

	class WhenConditionThenList_attributes {
		IExpression caseExpr;
	};

	class WhenExpressionThen_attributes {
		IExpression caseExpr;
	};

	class WhenConditionThen_attributes {
		IExpression caseExpr;
	};

	class Literal_attributes {
		Token res;
	};

	class ExprAlias_attributes {
		Token alias;
		IExpression res;
	};

	class ExprAliasEnforced_attributes {
		Token alias;
		IExpression res;
	};

	class Agg_attributes {
		IExpression res;
	};

	class AggName_attributes {
		Token res;
	};

	class OptAll_attributes {
		Token res;
	};

	class CaseExpression_locals {
		/**
		 * Every sub-rule attribute object is created up front, so actions can read .res from it
		 * even when that alternative was not matched.
		 */
		CaseExpression_locals()
		{
			cases1 = new WhenExpressionThenList_attributes();
			cases2 = new WhenConditionThenList_attributes();
			expr1 = new Expression_attributes();
			optElse = new Expression_attributes();

		}
		WhenExpressionThenList_attributes cases1;
		WhenConditionThenList_attributes cases2;
		int endIndex;
		Expression_attributes expr1;
		Expression_attributes optElse;
		int startIndex;
	};

	class WhenExpressionThenList_locals {
		WhenExpressionThenList_locals()
		{
			listEl1 = new WhenExpressionThen_attributes();
			listEl2 = new WhenExpressionThen_attributes();

		}
		WhenExpressionThen_attributes listEl1;
		WhenExpressionThen_attributes listEl2;
	};

	class WhenConditionThenList_locals {
		WhenConditionThenList_locals()
		{
			listEl1 = new WhenConditionThen_attributes();
			listEl2 = new WhenConditionThen_attributes();

		}
		WhenConditionThen_attributes listEl1;
		WhenConditionThen_attributes listEl2;
	};

	class WhenExpressionThen_locals {
		WhenExpressionThen_locals()
		{
			expr1 = new Expression_attributes();
			expr2 = new Expression_attributes();

		}
		int endIndex;
		Expression_attributes expr1;
		Expression_attributes expr2;
		int startIndex;
	};

	class WhenConditionThen_locals {
		WhenConditionThen_locals()
		{
			cond1 = new Condition_attributes();
			expr1 = new Expression_attributes();

		}
		Condition_attributes cond1;
		int endIndex;
		Expression_attributes expr1;
		int startIndex;
	};

	class Literal_locals {
		Literal_locals()
		{
			binary_lit = new BinaryLiteral_attributes();
			bool_lit = new BooleanLiteral_attributes();
			date_lit = new DateLiteral_attributes();
			int_val = new IntLiteralWrapper_attributes();
			null_lit = new NullLiteral_attributes();
			real_lit = new RealLiteral_attributes();
			string_lit = new StringLiteralWrapper_attributes();
			time_lit = new TimeLiteral_attributes();
			timestamp_lit = new TimeStampLiteral_attributes();

		}
		BinaryLiteral_attributes binary_lit;
		BooleanLiteral_attributes bool_lit;
		DateLiteral_attributes date_lit;
		IntLiteralWrapper_attributes int_val;
		NullLiteral_attributes null_lit;
		RealLiteral_attributes real_lit;
		StringLiteralWrapper_attributes string_lit;
		TimeLiteral_attributes time_lit;
		TimeStampLiteral_attributes timestamp_lit;
	};

	class ExprAlias_locals {
		ExprAlias_locals()
		{
			alias1 = new IdWrapper_attributes();
			expr = new Expression_attributes();

		}
		IdWrapper_attributes alias1;
		Expression_attributes expr;
	};

	class ExprAliasEnforced_locals {
		ExprAliasEnforced_locals()
		{
			alias1 = new IdWrapper_attributes();
			expr = new Expression_attributes();

		}
		IdWrapper_attributes alias1;
		Expression_attributes expr;
	};

	class Agg_locals {
		Agg_locals()
		{
			agg_all = new OptAll_attributes();
			agg_expr = new Expression_attributes();
			agg_expr2 = new Expression_attributes();
			agg_name = new AggName_attributes();
			d = new DISTINCT_attributes();

		}
		OptAll_attributes agg_all;
		Expression_attributes agg_expr;
		Expression_attributes agg_expr2;
		AggName_attributes agg_name;
		DISTINCT_attributes d;
		int endIndex;
		int startIndex;
	};

	class AggName_locals {
		AggName_locals()
		{
			av = new AVG_attributes();
			c = new COUNT_attributes();
			ma = new MAX_attributes();
			mi = new MIN_attributes();
			std = new STDDEV_attributes();
			su = new SUM_attributes();
			va = new VAR_attributes();

		}
		AVG_attributes av;
		COUNT_attributes c;
		MAX_attributes ma;
		MIN_attributes mi;
		STDDEV_attributes std;
		SUM_attributes su;
		VAR_attributes va;
	};

	class CaseExpression_action extends UserStackframeT<CaseExpression_attributes, CaseExpression_locals>{
		CaseExpression_action(Stackframe BP, IRuleInfo rule_info, CaseExpression_attributes attributes){
			super(attributes, new CaseExpression_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			// The cast requires the running parser to be this resolver class, or it throws
			// ClassCastException.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num){
				case 0:{
						// This reads m_result.res, so it must run after case 3 or 5 has created
						// the expression. Otherwise a null expression gets the token range.
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
						break;
					}
				case 1:{
						// This adds the ELSE part to the expression made in case 3 or 5, so it
						// must run after one of them.
						addElseExpression(m_result.res, m_locals.optElse.res);
						break;
					}
				case 3:{
						m_result.res = createSimpleCaseExpression(m_locals.expr1.res);
						// The new expression is passed down before the WHEN list is parsed, so
						// every branch of the list attaches to this same object.
						m_locals.cases1.caseExpr = m_result.res;
						break;
					}
				case 5:{
						m_result.res = createSearchedCaseExpression();
						m_locals.cases2.caseExpr = m_result.res;
						break;
					}
				case 7:{
						m_result.res = null;
						m_locals.endIndex = 0;
						m_locals.startIndex = 0;
						// The next token index, not the last matched one, makes startIndex the
						// first token this rule consumes.
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
						break;
					}
				// Action numbers without a case here, such as 2, 4 and 6, go to
				// assertUnexpectedActionNumber.
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class WhenExpressionThenList_action extends UserStackframeT<WhenExpressionThenList_attributes, WhenExpressionThenList_locals>{
		WhenExpressionThenList_action(Stackframe BP, IRuleInfo rule_info, WhenExpressionThenList_attributes attributes){
			super(attributes, new WhenExpressionThenList_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			switch (_action_num){
				case 0:{
						// Both list slots get the same parent expression, so the first element and
						// every later element add branches to one CASE.
						m_locals.listEl2.caseExpr = m_result.caseExpr;
						break;
					}
				case 1:{
						m_locals.listEl1.caseExpr = m_result.caseExpr;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class WhenConditionThenList_action extends UserStackframeT<WhenConditionThenList_attributes, WhenConditionThenList_locals>{
		WhenConditionThenList_action(Stackframe BP, IRuleInfo rule_info, WhenConditionThenList_attributes attributes){
			super(attributes, new WhenConditionThenList_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			switch (_action_num){
				case 0:{
						m_locals.listEl2.caseExpr = m_result.caseExpr;
						break;
					}
				case 1:{
						m_locals.listEl1.caseExpr = m_result.caseExpr;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class WhenExpressionThen_action extends UserStackframeT<WhenExpressionThen_attributes, WhenExpressionThen_locals>{
		WhenExpressionThen_action(Stackframe BP, IRuleInfo rule_info, WhenExpressionThen_attributes attributes){
			super(attributes, new WhenExpressionThen_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num){
				case 0:{
						// The pair is added to the inherited case expression, so caseExpr must be
						// set before this runs. The span runs from the WHEN token to the last
						// matched token.
						ICaseWhenExpression caseWhen = addAndReturnNewCaseWhenExpression(m_result.caseExpr, m_locals.expr1.res, m_locals.expr2.res);
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(caseWhen, m_locals.startIndex, m_locals.endIndex);
						break;
					}
				case 2:{
						m_locals.endIndex = 0;
						m_locals.startIndex = 0;
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class WhenConditionThen_action extends UserStackframeT<WhenConditionThen_attributes, WhenConditionThen_locals>{
		WhenConditionThen_action(Stackframe BP, IRuleInfo rule_info, WhenConditionThen_attributes attributes){
			super(attributes, new WhenConditionThen_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num){
				case 0:{
						// In the searched form the WHEN part is a condition result, not an
						// expression, but both go through addAndReturnNewCaseWhenExpression.
						ICaseWhenExpression caseWhen = addAndReturnNewCaseWhenExpression(m_result.caseExpr, m_locals.cond1.res, m_locals.expr1.res);
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(caseWhen, m_locals.startIndex, m_locals.endIndex);
						break;
					}
				case 2:{
						m_locals.endIndex = 0;
						m_locals.startIndex = 0;
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class Literal_action extends UserStackframeT<Literal_attributes, Literal_locals>{
		Literal_action(Stackframe BP, IRuleInfo rule_info, Literal_attributes attributes){
			super(attributes, new Literal_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			switch (_action_num){
				case 0:{
						// Literal returns the literal's token, not an expression node. Each case
						// copies the token of the one alternative that matched.
						m_result.res = m_locals.int_val.res;
						break;
					}
				case 1:{
						m_result.res = m_locals.string_lit.res;
						break;
					}
				case 2:{
						m_result.res = m_locals.real_lit.res;
						break;
					}
				case 3:{
						m_result.res = m_locals.binary_lit.res;
						break;
					}
				case 4:{
						m_result.res = m_locals.date_lit.res;
						break;
					}
				case 5:{
						m_result.res = m_locals.time_lit.res;
						break;
					}
				case 6:{
						m_result.res = m_locals.timestamp_lit.res;
						break;
					}
				case 7:{
						m_result.res = m_locals.null_lit.res;
						break;
					}
				case 8:{
						m_result.res = m_locals.bool_lit.res;
						break;
					}
				case 9:{
						// This resets res to null, so the result stays null unless a later case
						// sets it.
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class ExprAlias_action extends UserStackframeT<ExprAlias_attributes, ExprAlias_locals>{
		ExprAlias_action(Stackframe BP, IRuleInfo rule_info, ExprAlias_attributes attributes){
			super(attributes, new ExprAlias_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			switch (_action_num){
				case 0:{
						m_result.alias = m_locals.alias1.res;
						break;
					}
				case 1:{
						m_result.res = m_locals.expr.res;
						break;
					}
				case 2:{
						// Both fields are cleared here, so alias stays null unless case 0 runs.
						m_result.alias = null;
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class ExprAliasEnforced_action extends UserStackframeT<ExprAliasEnforced_attributes, ExprAliasEnforced_locals>{
		ExprAliasEnforced_action(Stackframe BP, IRuleInfo rule_info, ExprAliasEnforced_attributes attributes){
			super(attributes, new ExprAliasEnforced_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			switch (_action_num){
				case 0:{
						m_result.alias = m_locals.alias1.res;
						break;
					}
				case 1:{
						m_result.res = m_locals.expr.res;
						break;
					}
				case 2:{
						m_result.alias = null;
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class Agg_action extends UserStackframeT<Agg_attributes, Agg_locals>{
		Agg_action(Stackframe BP, IRuleInfo rule_info, Agg_attributes attributes){
			super(attributes, new Agg_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num){
				case 0:{
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
						break;
					}
				case 1:{
						// The argument is not a parsed expression. It is the token at position 1
						// of this rule, wrapped as a literal.
						m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, viewparser_iliteral(CdsDdlParserResolver.getTok(RESOLVER, this, 1)));
						break;
					}
				case 2:{
						// The cast on the next line throws ClassCastException if
						// viewparser_stdFunctionExpression does not return an IStdFuncExpression.
						// agg_all.res may be null, because OptAll sets it only in case 1.
						m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, m_locals.agg_expr.res);
						((IStdFuncExpression)m_result.res).setAllToken(m_locals.agg_all.res);
						break;
					}
				case 3:{
						// The DISTINCT form has its own argument slot, agg_expr2, so it never
						// shares a value with the ALL form's agg_expr.
						m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, m_locals.agg_expr2.res);
						((IStdFuncExpression)m_result.res).setDistinctToken(m_locals.d.name);
						break;
					}
				case 5:{
						// Clearing res here means case 0 sets a token range on null unless case 1,
						// 2 or 3 has run in between.
						m_result.res = null;
						m_locals.endIndex = 0;
						m_locals.startIndex = 0;
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class AggName_action extends UserStackframeT<AggName_attributes, AggName_locals>{
		AggName_action(Stackframe BP, IRuleInfo rule_info, AggName_attributes attributes){
			super(attributes, new AggName_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			switch (_action_num){
				case 0:{
						// The result is the keyword token of the aggregate that matched, not a
						// name string.
						m_result.res = m_locals.c.name;
						break;
					}
				case 1:{
						m_result.res = m_locals.mi.name;
						break;
					}
				case 2:{
						m_result.res = m_locals.ma.name;
						break;
					}
				case 3:{
						m_result.res = m_locals.su.name;
						break;
					}
				case 4:{
						m_result.res = m_locals.av.name;
						break;
					}
				case 5:{
						m_result.res = m_locals.std.name;
						break;
					}
				case 6:{
						m_result.res = m_locals.va.name;
						break;
					}
				case 7:{
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class OptAll_action extends UserStackframeT<OptAll_attributes, OptAll_locals>{
		OptAll_action(Stackframe BP, IRuleInfo rule_info, OptAll_attributes attributes){
			super(attributes, new OptAll_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			switch (_action_num){
				case 0:{
						// Only case 1 yields a token. Cases 0 and 2 leave res null, and Agg passes
						// that null on to setAllToken.
						m_result.res = null;
						break;
					}
				case 1:{
						m_result.res = m_locals.a.name;
						break;
					}
				case 2:{
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
}
