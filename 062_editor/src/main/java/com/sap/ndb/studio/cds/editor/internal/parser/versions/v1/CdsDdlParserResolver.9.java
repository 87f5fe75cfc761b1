package com.sap.ndb.studio.cds.editor.internal.parser.versions.v1;
import com.sap.cds.ddl.parser.ast.IExpression;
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
 * Holds the semantic actions of the expression and predicate rules. Each *_action frame gets its
 * rule's attributes and fresh locals, and performAction runs the numbered action the parser asks
 * for. Any number not handled goes to assertUnexpectedActionNumber.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	class ComparisonPredicate_action
			extends
			UserStackframeT<ComparisonPredicate_attributes, ComparisonPredicate_locals> {

		ComparisonPredicate_action(Stackframe BP, IRuleInfo rule_info,
				ComparisonPredicate_attributes attributes) {
			super(attributes, new ComparisonPredicate_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The cast assumes the running parser is this resolver. Any other Parser fails here
			// with a ClassCastException.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// Action 0 runs after one of actions 1-6 has stored the operator token. If none
				// has run, comp is still null from the constructor and is passed on as null.
				m_result.res = viewparser_compExpression(m_result.comp,
						m_result.left, m_locals.right.res);
				break;
			case 1:
				// Actions 1-6 each store the operator for one alternative. The getTok index
				// differs per alternative, so keep each case paired with its own index if the
				// order of alternatives changes.
				m_result.comp = getTok(RESOLVER, this, 1);
				break;
			case 2:
				m_result.comp = getTok(RESOLVER, this, 2);
				break;
			case 3:
				m_result.comp = getTok(RESOLVER, this, 3);
				break;
			case 4:
				m_result.comp = getTok(RESOLVER, this, 4);
				break;
			case 5:
				m_result.comp = getTok(RESOLVER, this, 5);
				break;
			case 6:
				m_result.comp = getTok(RESOLVER, this, 6);
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class RangePredicate_action
			extends
			UserStackframeT<RangePredicate_attributes, RangePredicate_locals> {

		RangePredicate_action(Stackframe BP, IRuleInfo rule_info,
				RangePredicate_attributes attributes) {
			super(attributes, new RangePredicate_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// Action 2 records the start and action 1 builds res before this runs. The span is
				// then set on the finished node, so running this first would attach it to null.
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_result.startIndex, m_result.endIndex);
				break;
			case 1:
				m_result.res = viewparser_betweenExpression(m_result.expr1,
						m_locals.expr2.res, m_locals.expr3.res);
				break;
			case 2:
				// Taken before the rule consumes anything, so it names the first token of the
				// predicate. For example, if the predicate covers tokens 4 to 6, startIndex is 4
				// and endIndex is 6.
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class LikePredicate_action
			extends
			UserStackframeT<LikePredicate_attributes, LikePredicate_locals> {

		LikePredicate_action(Stackframe BP, IRuleInfo rule_info,
				LikePredicate_attributes attributes) {
			super(attributes, new LikePredicate_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_result.startIndex, m_result.endIndex);
				break;
			case 1:
				// escapeToken is set only when action 2 ran before this one. Without an escape
				// clause it stays null from the constructor, and null is what is passed.
				m_result.res = viewparser_likeExpression(m_locals.l.name,
						m_result.expr1, m_locals.expr2.res, m_result.escapeToken);
				break;
			case 2:
				// The escape operand must be a literal expression. Any other IExpression makes
				// this cast throw a ClassCastException.
				m_result.escapeToken = ((ILiteralExpression) m_locals.expr3.res)
						.getTokenToken();
				break;
			case 3:
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class NullPredicate_action
			extends UserStackframeT<NullPredicate_attributes, NullPredicate_locals> {

		NullPredicate_action(Stackframe BP, IRuleInfo rule_info,
				NullPredicate_attributes attributes) {
			super(attributes, new NullPredicate_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				// isNull is false unless action 1 ran earlier in the same frame, so the order of
				// actions 1 and 0 decides the value passed.
				m_result.res = viewparser_nullExpression(m_result.expr,
						m_result.isNull);
				break;
			case 1:
				m_result.isNull = true;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class InPredicate_action
			extends
			UserStackframeT<InPredicate_attributes, InPredicate_locals> {

		InPredicate_action(Stackframe BP, IRuleInfo rule_info,
				InPredicate_attributes attributes) {
			super(attributes, new InPredicate_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				m_result.res = viewparser_inExpression(m_result.left,
						m_locals.list.res);
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class ExpressionList_action
			extends
			UserStackframeT<ExpressionList_attributes, ExpressionList_locals> {

		ExpressionList_action(Stackframe BP, IRuleInfo rule_info,
				ExpressionList_attributes attributes) {
			super(attributes, new ExpressionList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				// Appends each following element. It relies on action 1 having created the list,
				// because res starts as null and appending would throw a NullPointerException.
				m_result.res.add(m_locals.expr_n.res);
				break;
			}
			case 1: {
				// A new list per frame, seeded with the first element, so every list built here
				// has at least one entry.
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

	class Expression_action
			extends
			UserStackframeT<Expression_attributes, Expression_locals> {

		Expression_action(Stackframe BP, IRuleInfo rule_info,
				Expression_attributes attributes) {
			super(attributes, new Expression_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_result.startIndex, m_result.endIndex);
				break;
			case 1:
				m_result.res = m_locals.exprConcat.res;
				break;
			case 2:
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class ExprConcat_action
			extends UserStackframeT<ExprConcat_attributes, ExprConcat_locals> {

		ExprConcat_action(Stackframe BP, IRuleInfo rule_info,
				ExprConcat_attributes attributes) {
			super(attributes, new ExprConcat_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_result.startIndex, m_result.endIndex);
				break;
			case 1:
				// Left-fold: action 2 seeds res with the first operand, then each repetition wraps
				// the result so far. For "a op b op c", res goes from a to (a op b) to ((a op b)
				// op c).
				m_result.res = viewparser_createConcatenationExpression(
						m_result.res, m_locals.exprSum2.res,
						getTok(RESOLVER, this, 1));
				break;
			case 2:
				m_result.res = m_locals.exprSum1.res;
				break;
			case 3:
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class ExprSum_action
			extends UserStackframeT<ExprSum_attributes, ExprSum_locals> {

		ExprSum_action(Stackframe BP, IRuleInfo rule_info,
				ExprSum_attributes attributes) {
			super(attributes, new ExprSum_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_result.startIndex, m_result.endIndex);
				break;
			case 1:
				// Actions 1 and 2 are two operator alternatives at this level. Both fold left onto
				// res like ExprConcat, and each takes its operator from a different getTok index.
				m_result.res = viewparser_createConcatenationExpression(
						m_result.res, m_locals.exprFactor2.res,
						getTok(RESOLVER, this, 1));
				break;
			case 2:
				m_result.res = viewparser_createConcatenationExpression(
						m_result.res, m_locals.exprFactor3.res,
						getTok(RESOLVER, this, 2));
				break;
			case 3:
				m_result.res = m_locals.exprFactor1.res;
				break;
			case 4:
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class ExprFactor_action
			extends UserStackframeT<ExprFactor_attributes, ExprFactor_locals> {

		ExprFactor_action(Stackframe BP, IRuleInfo rule_info,
				ExprFactor_attributes attributes) {
			super(attributes, new ExprFactor_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// The same left-fold as ExprSum. Unlike the other levels, this rule records no start
			// or end index.
			case 0:
				m_result.res = viewparser_createConcatenationExpression(
						m_result.res, m_locals.exprTerm2.res,
						getTok(RESOLVER, this, 1));
				break;
			case 1:
				m_result.res = viewparser_createConcatenationExpression(
						m_result.res, m_locals.exprTerm3.res,
						getTok(RESOLVER, this, 2));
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

	class ExprTerm_action
			extends UserStackframeT<ExprTerm_attributes, ExprTerm_locals> {

		ExprTerm_action(Stackframe BP, IRuleInfo rule_info,
				ExprTerm_attributes attributes) {
			super(attributes, new ExprTerm_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_result.startIndex, m_result.endIndex);
				break;
			case 1:
				m_result.res = m_locals.col.res;
				break;
			case 2:
				// Prefix form: a null left operand makes a one-operand node from the operator
				// token and the term that follows.
				m_result.res = viewparser_createConcatenationExpression(null,
						m_locals.exprTerm1.res, getTok(RESOLVER, this, 1));
				break;
			case 3:
				m_result.res = viewparser_createConcatenationExpression(null,
						m_locals.exprTerm2.res, getTok(RESOLVER, this, 2));
				break;
			case 4:
				// exprTerm3 is a full Expression, not a term, so a complete nested expression can
				// appear at this level.
				m_result.res = m_locals.exprTerm3.res;
				break;
			case 5:
				// The literal rule yields only a Token, and this action wraps it into an
				// expression node.
				m_result.res = viewparser_iliteral(m_locals.literal.res);
				break;
			case 6:
				m_result.res = m_locals.agg.res;
				break;
			case 7:
				m_result.res = m_locals.func.res;
				break;
			case 8:
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class Literal_action
			extends UserStackframeT<Literal_attributes, Literal_locals> {

		Literal_action(Stackframe BP, IRuleInfo rule_info,
				Literal_attributes attributes) {
			super(attributes, new Literal_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// Each case forwards the token of the literal kind that matched. res stays null if no
			// case runs.
			switch (_action_num) {
			case 0:
				m_result.res = m_locals.int_val.res;
				break;
			case 1:
				m_result.res = m_locals.string_lit.res;
				break;
			case 2:
				m_result.res = m_locals.real_lit.res;
				break;
			case 3:
				m_result.res = m_locals.binary_lit.res;
				break;
			case 4:
				m_result.res = m_locals.date_lit.res;
				break;
			case 5:
				m_result.res = m_locals.time_lit.res;
				break;
			case 6:
				m_result.res = m_locals.timestamp_lit.res;
				break;
			case 7:
				m_result.res = m_locals.null_lit.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class ComparisonPredicate_attributes {

		IExpression left;

		IExpression res;

		Token comp;

		/**
		 * Attribute fields start as null, 0 or false. A frame that never runs the setting action
		 * keeps these values.
		 */
		ComparisonPredicate_attributes() {
			left = null;
			res = null;
			comp = null;
		}
	}

	class RangePredicate_attributes {

		IExpression expr1;

		boolean negated;

		IExpression res;

		int startIndex;

		int endIndex;

		/**
		 * startIndex and endIndex stay 0 until the rule's start and end actions run.
		 */
		RangePredicate_attributes() {
			expr1 = null;
			negated = false;
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}

	class LikePredicate_attributes {

		IExpression expr1;

		boolean negated;

		IExpression res;

		Token escapeToken;

		int startIndex;

		int endIndex;

		LikePredicate_attributes() {
			expr1 = null;
			negated = false;
			res = null;
			escapeToken = null;
			startIndex = 0;
			endIndex = 0;
		}
	}

	class NullPredicate_attributes {

		IExpression expr;

		IExpression res;

		boolean isNull;

		NullPredicate_attributes() {
			expr = null;
			res = null;
			isNull = false;
		}
	}

	class InPredicate_attributes {

		IExpression left;

		boolean negated;

		IExpression res;

		InPredicate_attributes() {
			left = null;
			negated = false;
			res = null;
		}
	}

	class ExpressionList_attributes {

		List<IExpression> res;

		ExpressionList_attributes() {
			res = null;
		}
	}

	class Expression_attributes {

		IExpression res;

		int startIndex;

		int endIndex;

		Expression_attributes() {
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}

	class ExprConcat_attributes {

		IExpression res;

		int startIndex;

		int endIndex;

		ExprConcat_attributes() {
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}

	class ExprSum_attributes {

		IExpression res;

		int startIndex;

		int endIndex;

		ExprSum_attributes() {
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}

	class ExprFactor_attributes {

		IExpression res;

		ExprFactor_attributes() {
			res = null;
		}
	}

	class ExprTerm_attributes {

		IExpression res;

		int startIndex;

		int endIndex;

		ExprTerm_attributes() {
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}

	class Literal_attributes {

		Token res;

		Literal_attributes() {
			res = null;
		}
	}

	class ExprConcat_locals {

		ExprSum_attributes exprSum1;

		ExprSum_attributes exprSum2;

		ExprConcat_locals() {
			// Locals are allocated up front so the actions can read sub-rule results through .res
			// without a null check on the holder.
			exprSum1 = new ExprSum_attributes();
			exprSum2 = new ExprSum_attributes();
		}
	}

	class ExprSum_locals {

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

		QLPath_attributes col;

		ExprTerm_attributes exprTerm1;

		ExprTerm_attributes exprTerm2;

		Expression_attributes exprTerm3;

		Literal_attributes literal;

		Agg_attributes agg;

		Func_attributes func;

		ExprTerm_locals() {
			col = new QLPath_attributes();
			exprTerm1 = new ExprTerm_attributes();
			exprTerm2 = new ExprTerm_attributes();
			// Holds Expression_attributes rather than ExprTerm_attributes, which matches the
			// nested expression read in ExprTerm action 4.
			exprTerm3 = new Expression_attributes();
			literal = new Literal_attributes();
			agg = new Agg_attributes();
			func = new Func_attributes();
		}
	}

	class ExpressionList_locals {

		Expression_attributes expr;

		Expression_attributes expr_n;

		ExpressionList_locals() {
			// expr holds the first list element and expr_n each later one. The actions read them
			// when seeding the list and when appending.
			expr = new Expression_attributes();
			expr_n = new Expression_attributes();
		}
	}

	class Expression_locals {

		ExprConcat_attributes exprConcat;

		Expression_locals() {
			exprConcat = new ExprConcat_attributes();
		}
	}

	class InPredicate_locals {

		ExpressionList_attributes list;

		InPredicate_locals() {
			list = new ExpressionList_attributes();
		}
	}

	class LikePredicate_locals {

		LIKE_attributes l;

		Expression_attributes expr2;

		Expression_attributes expr3;

		LikePredicate_locals() {
			l = new LIKE_attributes();
			expr2 = new Expression_attributes();
			expr3 = new Expression_attributes();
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

	class RangePredicate_locals {

		Expression_attributes expr2;

		Expression_attributes expr3;

		RangePredicate_locals() {
			expr2 = new Expression_attributes();
			expr3 = new Expression_attributes();
		}
	}

	class ComparisonPredicate_locals {

		Expression_attributes right;

		ComparisonPredicate_locals() {
			right = new Expression_attributes();
		}
	}
}
