package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IInExpression;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the semantic actions for the expression rules. Each rule has an _attributes class for
 * values shared with the calling rule and a _locals class for values that live only in one rule
 * frame.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * The enclosing CASE node is handed down so each WHEN/THEN pair can be attached to it.
	 */
	class WhenExpressionThenList_attributes {
		IExpression caseExpr = null;
	}

	class LikePredicate_attributes {
		IExpression expr1 = null;
		boolean negated = false;
		IExpression res = null;
		Token escapeToken = null;
	}

	class NullPredicate_attributes {
		IExpression expr = null;
		IExpression res = null;
		/**
		 * Starts false and is only set true by action 1, so a predicate that never reaches that
		 * action builds a node with isNull false.
		 */
		boolean isNull = false; // NULL/NOT NULL
	}

	class InPredicate_attributes {
		IExpression left = null;
		boolean negated = false;
		IExpression res = null;
	}

	class ExpressionList_attributes {
		List<IExpression> res = null;
	}

	class Expression_attributes {
		IExpression res = null;
	}

	class ExprConcat_attributes {
		IExpression res = null;
	}

	class ExprSum_attributes {
		IExpression res = null;
	}

	class ExprFactor_attributes {
		IExpression res = null;
	}

	class ExprTerm_attributes {
		IExpression res = null;
	}

	class CaseExpression_attributes {
		IExpression res = null;
	}

	/**
	 * Fresh child attribute objects are built for every frame, so sub-rule results never leak
	 * between nested predicates.
	 */
	class LikePredicate_locals {
		int startIndex = 0;
		int endIndex = 0;
		LIKE_attributes l;
		Expression_attributes expr3;
		Expression_attributes expr2;

		LikePredicate_locals() {
			l = new LIKE_attributes();
			expr3 = new Expression_attributes();
			expr2 = new Expression_attributes();
		}
	}

	class NullPredicate_locals {
		NULL_attributes NULL2;
		NOT_attributes NOT2;

		NullPredicate_locals() {
			NULL2 = new NULL_attributes();
			NOT2 = new NOT_attributes();
		}
	}

	class InPredicate_locals {
		IInExpression inExpression = null;
		ExpressionList_attributes list;
		Expression_attributes expr;

		InPredicate_locals() {
			list = new ExpressionList_attributes();
			expr = new Expression_attributes();
		}
	}

	class ExpressionList_locals {
		Expression_attributes expr;
		Expression_attributes expr_n;

		ExpressionList_locals() {
			expr = new Expression_attributes();
			expr_n = new Expression_attributes();
		}
	}

	class Expression_locals {
		int startIndex = 0;
		int endIndex = 0;

		ExprConcat_attributes exprConcat;

		Expression_locals() {
			exprConcat = new ExprConcat_attributes();
		}
	}

	class ExprConcat_locals {
		int startIndex = 0;
		int endIndex = 0;

		ExprSum_attributes exprSum1;
		ExprSum_attributes exprSum2;

		ExprConcat_locals() {
			exprSum1 = new ExprSum_attributes();
			exprSum2 = new ExprSum_attributes();
		}
	}

	class ExprSum_locals {
		int startIndex = 0;
		int endIndex = 0;

		ExprFactor_attributes exprFactor1;
		ExprFactor_attributes exprFactor2;
		ExprFactor_attributes exprFactor3;

		ExprSum_locals() {
			exprFactor1 = new ExprFactor_attributes();
			exprFactor2 = new ExprFactor_attributes();
			exprFactor3 = new ExprFactor_attributes();
		}
	}

	class ExprFactor_locals {
		ExprTerm_attributes exprTerm1;
		ExprTerm_attributes exprTerm2;
		ExprTerm_attributes exprTerm3;

		ExprFactor_locals() {
			exprTerm1 = new ExprTerm_attributes();
			exprTerm2 = new ExprTerm_attributes();
			exprTerm3 = new ExprTerm_attributes();
		}
	}

	class ExprTerm_locals {
		int startIndex = 0;
		int endIndex = 0;

		QLPath_attributes col;
		ExprTerm_attributes exprTerm1;
		ExprTerm_attributes exprTerm2;
		Expression_attributes exprTerm3;
		Literal_attributes literal;
		Agg_attributes agg;
		Func_attributes func;
		NamedArgFunc_attributes namedArgFunc;
		CaseExpression_attributes caseExpr;

		ExprTerm_locals() {
			col = new QLPath_attributes();
			exprTerm1 = new ExprTerm_attributes();
			exprTerm2 = new ExprTerm_attributes();
			exprTerm3 = new Expression_attributes();
			literal = new Literal_attributes();
			agg = new Agg_attributes();
			func = new Func_attributes();
			namedArgFunc = new NamedArgFunc_attributes();
			caseExpr = new CaseExpression_attributes();
		}
	}

	class CaseExpression_locals {
		int startIndex = 0;
		int endIndex = 0;

		Expression_attributes optElse;
		Expression_attributes expr1;
		WhenExpressionThenList_attributes cases1;
		WhenConditionThenList_attributes cases2;

		CaseExpression_locals() {
			optElse = new Expression_attributes();
			expr1 = new Expression_attributes();
			cases1 = new WhenExpressionThenList_attributes();
			cases2 = new WhenConditionThenList_attributes();
		}
	}

	/**
	 * The rule's action numbers are dispatched here. The highest case records the start token and
	 * case 0 stamps the span; if case 3 has not run, startIndex stays 0.
	 */
	class LikePredicate_action extends UserStackframeT<LikePredicate_attributes, LikePredicate_locals> {

		LikePredicate_action(Stackframe BP, IRuleInfo rule_info, LikePredicate_attributes attributes) {
			super(attributes, new LikePredicate_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				// The node spans from the first token after rule entry to the last matched token,
				// so its source range covers the whole predicate.
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// escapeToken stays null unless action 2 ran, which gives a LIKE without ESCAPE.
				m_result.res = viewparser_likeExpression(m_locals.l.name, m_result.expr1, m_locals.expr2.res, m_result.escapeToken);
				break;
			case 2:
				// The escape operand must be parsed as a literal node; any other expression type
				// fails this cast with ClassCastException.
				m_result.escapeToken = ((ILiteralExpression) (m_locals.expr3.res)).getTokenToken();
				break;
			case 3:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class NullPredicate_action extends UserStackframeT<NullPredicate_attributes, NullPredicate_locals> {

		NullPredicate_action(Stackframe BP, IRuleInfo rule_info, NullPredicate_attributes attributes) {
			super(attributes, new NullPredicate_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				m_result.res = viewparser_nullExpression(m_result.expr, m_result.isNull);
				break;
			case 1:
				// Any code reaching the null-expression factory without this action keeps isNull
				// at its default of false.
				m_result.isNull = true;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class InPredicate_action extends UserStackframeT<InPredicate_attributes, InPredicate_locals> {

		InPredicate_action(Stackframe BP, IRuleInfo rule_info, InPredicate_attributes attributes) {
			super(attributes, new InPredicate_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				// This path builds the node from a complete list, and replaces any result set
				// earlier in this frame.
				m_result.res = viewparser_inExpression(m_result.left, m_locals.list.res);
				break;
			// Needs action 2 to have created inExpression first; otherwise this throws
			// NullPointerException.
			case 1: {
				m_locals.inExpression.getIns().add(m_locals.expr.res);
				break;
			}
			case 2:
				// The node is published as the result before any items are added, so it exists
				// while the list is still growing.
				m_locals.inExpression = IAstFactory.eINSTANCE.createInExpression();
				m_result.res = m_locals.inExpression;
				m_locals.inExpression.setLeft(m_result.left);
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class ExpressionList_action extends UserStackframeT<ExpressionList_attributes, ExpressionList_locals> {

		ExpressionList_action(Stackframe BP, IRuleInfo rule_info, ExpressionList_attributes attributes) {
			super(attributes, new ExpressionList_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				// res is null until action 1 has run, so the first element must always go through
				// action 1.
				m_result.res.add(m_locals.expr_n.res);
				break;
			}
			case 1: {
				// A new list is created for each ExpressionList frame, so separate lists never
				// share elements.
				m_result.res = new ArrayList<IExpression>();
				m_result.res.add(m_locals.expr.res);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class Expression_action extends UserStackframeT<Expression_attributes, Expression_locals> {

		Expression_action(Stackframe BP, IRuleInfo rule_info, Expression_attributes attributes) {
			super(attributes, new Expression_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				m_result.res = m_locals.exprConcat.res;
				break;
			case 2:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class ExprConcat_action extends UserStackframeT<ExprConcat_attributes, ExprConcat_locals> {

		ExprConcat_action(Stackframe BP, IRuleInfo rule_info, ExprConcat_attributes attributes) {
			super(attributes, new ExprConcat_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// The operator token from the frame is stored on the binary node. The same factory
				// call builds every binary operator in these rules.
				m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprSum2.res, getTok(RESOLVER, this, 1));
				break;
			case 2:
				// The first operand seeds the result, and each later operand wraps it. For a || b
				// || c the result is concat(concat(a, b), c), a left-associative tree.
				m_result.res = m_locals.exprSum1.res;
				break;
			case 3:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class ExprSum_action extends UserStackframeT<ExprSum_attributes, ExprSum_locals> {

		ExprSum_action(Stackframe BP, IRuleInfo rule_info, ExprSum_attributes attributes) {
			super(attributes, new ExprSum_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// Operands fold left like concatenation. For a + b - c the result is op(op(a, b),
				// c), with token 1 or 2 giving the operator that matched.
				m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprFactor2.res, getTok(RESOLVER, this, 1));
				break;
			case 2:
				m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprFactor3.res, getTok(RESOLVER, this, 2));
				break;
			case 3:
				m_result.res = m_locals.exprFactor1.res;
				break;
			case 4:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class ExprFactor_action extends UserStackframeT<ExprFactor_attributes, ExprFactor_locals> {

		ExprFactor_action(Stackframe BP, IRuleInfo rule_info, ExprFactor_attributes attributes) {
			super(attributes, new ExprFactor_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// Factors fold left the same way, binding tighter than sums because ExprSum calls
				// ExprFactor for each operand.
				m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprTerm2.res, getTok(RESOLVER, this, 1));
				break;
			case 1:
				m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprTerm3.res, getTok(RESOLVER, this, 2));
				break;
			case 2:
				m_result.res = m_locals.exprTerm1.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class ExprTerm_action extends UserStackframeT<ExprTerm_attributes, ExprTerm_locals> {

		ExprTerm_action(Stackframe BP, IRuleInfo rule_info, ExprTerm_attributes attributes) {
			super(attributes, new ExprTerm_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				m_result.res = m_locals.col.res;
				break;
			case 2:
				// A null left operand builds a unary node from the sign token and a single term.
				m_result.res = viewparser_createConcatenationExpression(null, m_locals.exprTerm1.res, getTok(RESOLVER, this, 1));
				break;
			case 3:
				m_result.res = viewparser_createConcatenationExpression(null, m_locals.exprTerm2.res, getTok(RESOLVER, this, 2));
				break;
			case 4:
				m_result.res = m_locals.exprTerm3.res;
				break;
			case 5:
				// Literal results pass through the literal factory; all other alternatives pass
				// their child node through unchanged.
				m_result.res = viewparser_iliteral(m_locals.literal.res);
				break;
			case 6:
				m_result.res = m_locals.agg.res;
				break;
			case 7:
				m_result.res = m_locals.func.res;
				break;
			case 8:
				m_result.res = m_locals.namedArgFunc.res;
				break;
			case 9:
				m_result.res = m_locals.caseExpr.res;
				break;
			case 10:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class CaseExpression_action extends UserStackframeT<CaseExpression_attributes, CaseExpression_locals> {

		CaseExpression_action(Stackframe BP, IRuleInfo rule_info, CaseExpression_attributes attributes) {
			super(attributes, new CaseExpression_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// optElse.res stays null when there is no ELSE branch, so addElseExpression gets
				// null in that case.
				addElseExpression(m_result.res, m_locals.optElse.res);
				break;
			case 2:
				// Must run after action 3 has created the node, so the WHEN/THEN list is added to
				// this CASE and not to null.
				m_locals.cases1.caseExpr = m_result.res;
				break;
			case 3:
				// Simple CASE keeps the compared expression, and its WHEN branches are parsed by
				// WhenExpressionThenList.
				m_result.res = createSimpleCaseExpression(m_locals.expr1.res);
				break;
			case 4:
				// Must run after action 5 has created the searched CASE node for the same reason.
				m_locals.cases2.caseExpr = m_result.res;
				break;
			case 5:
				m_result.res = createSearchedCaseExpression();
				break;
			case 6:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class WhenExpressionThenList_action extends UserStackframeT<WhenExpressionThenList_attributes, WhenExpressionThenList_locals> {
		WhenExpressionThenList_action(Stackframe BP, IRuleInfo rule_info,
				WhenExpressionThenList_attributes attributes) {
			super(attributes, new WhenExpressionThenList_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				// Both list positions receive the same CASE node, so every WHEN/THEN pair lands in
				// one expression.
				m_locals.listEl2.caseExpr = m_result.caseExpr;
				break;
			case 1:
				m_locals.listEl1.caseExpr = m_result.caseExpr;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}


}
