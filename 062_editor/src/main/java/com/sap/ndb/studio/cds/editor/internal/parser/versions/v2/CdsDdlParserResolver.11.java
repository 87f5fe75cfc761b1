package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;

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
 * Semantic actions for the v2 CDS DDL grammar. Each *_action frame keeps its rule's outputs in
 * m_result (the *_attributes object) and scratch sub-rule results in m_locals, and performAction
 * runs the code block with the given number.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	class RangePredicate_action extends
			UserStackframeT<RangePredicate_attributes, RangePredicate_locals> {
		RangePredicate_action(Stackframe BP, IRuleInfo rule_info,
				RangePredicate_attributes attributes) {
			super(attributes, new RangePredicate_locals(), BP, rule_info);
		}

		/**
		 * Action numbers are fixed per rule, so the order of cases inside the switch does not
		 * matter. Action 2 has to run before action 0, because action 0 uses the startIndex that
		 * action 2 records.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// This cast assumes the driving parser is always a CdsDdlParserResolver. Any other
			// Parser subclass throws ClassCastException here.
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) (_abstract_resolver));

			switch (_action_num) {

			// expr1 comes in from the caller through the attributes, while both bounds come from
			// this rule's own sub-expressions. If a bound sub-rule never matched, its res is still
			// null.
			case 1: {
				((RangePredicate_attributes) (m_result)).res = viewparser_betweenExpression(
						((RangePredicate_attributes) (m_result)).expr1,
						((RangePredicate_locals) (m_locals)).expr2.res,
						((RangePredicate_locals) (m_locals)).expr3.res);
			}

				break;

			case 2: {
				((RangePredicate_attributes) (m_result)).startIndex = RESOLVER
						.getNextTokenIndex();
			}

				break;

			// Runs last and stamps the token span onto res. If res has not been built yet, the
			// span is passed with a null node.
			case 0: {
				((RangePredicate_attributes) (m_result)).endIndex = RESOLVER
						.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(
						((RangePredicate_attributes) (m_result)).res,
						((RangePredicate_attributes) (m_result)).startIndex,
						((RangePredicate_attributes) (m_result)).endIndex);
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	class LikePredicate_action extends
			UserStackframeT<LikePredicate_attributes, LikePredicate_locals> {
		LikePredicate_action(Stackframe BP, IRuleInfo rule_info,
				LikePredicate_attributes attributes) {
			super(attributes, new LikePredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) (_abstract_resolver));

			switch (_action_num) {

			// l.name is the matched LIKE token's name, passed through unchanged alongside the
			// pattern expression and the optional escape token.
			case 1: {
				((LikePredicate_attributes) (m_result)).res = viewparser_likeExpression(
						((LikePredicate_locals) (m_locals)).l.name,
						((LikePredicate_attributes) (m_result)).expr1,
						((LikePredicate_locals) (m_locals)).expr2.res,
						((LikePredicate_attributes) (m_result)).escapeToken);
			}

				break;

			// The ESCAPE operand must have produced an ILiteralExpression, or this cast throws
			// ClassCastException. This action has to fire before action 1 so the escape token is
			// included. Without an escape clause, escapeToken stays null.
			case 2: {
				((LikePredicate_attributes) (m_result)).escapeToken = ((ILiteralExpression) ((LikePredicate_locals) (m_locals)).expr3.res)
						.getTokenToken();
			}

				break;

			case 3: {
				((LikePredicate_attributes) (m_result)).startIndex = RESOLVER
						.getNextTokenIndex();
			}

				break;

			case 0: {
				((LikePredicate_attributes) (m_result)).endIndex = RESOLVER
						.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(
						((LikePredicate_attributes) (m_result)).res,
						((LikePredicate_attributes) (m_result)).startIndex,
						((LikePredicate_attributes) (m_result)).endIndex);
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	class NullPredicate_action extends
			UserStackframeT<NullPredicate_attributes, NullPredicate_locals> {
		NullPredicate_action(Stackframe BP, IRuleInfo rule_info,
				NullPredicate_attributes attributes) {
			super(attributes, new NullPredicate_locals(), BP, rule_info);
		}

		/**
		 * This rule records no token span, unlike the other predicate rules.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {

			// isNull is false unless action 1 fired before this one. Action 0 must therefore stay
			// the final step.
			case 0: {
				((NullPredicate_attributes) (m_result)).res = viewparser_nullExpression(
						((NullPredicate_attributes) (m_result)).expr,
						((NullPredicate_attributes) (m_result)).isNull);
			}

				break;

			case 1: {
				((NullPredicate_attributes) (m_result)).isNull = true;
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	class InPredicate_action extends
			UserStackframeT<InPredicate_attributes, InPredicate_locals> {
		InPredicate_action(Stackframe BP, IRuleInfo rule_info,
				InPredicate_attributes attributes) {
			super(attributes, new InPredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {

			case 0: {
				((InPredicate_attributes) (m_result)).res = viewparser_inExpression(
						((InPredicate_attributes) (m_result)).left,
						((InPredicate_locals) (m_locals)).list.res);
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	class ExpressionList_action extends
			UserStackframeT<ExpressionList_attributes, ExpressionList_locals> {
		ExpressionList_action(Stackframe BP, IRuleInfo rule_info,
				ExpressionList_attributes attributes) {
			super(attributes, new ExpressionList_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {

			// Action 1 creates a fresh list with the first element, and action 0 only appends
			// further elements. Action 0 running before action 1 would throw NullPointerException
			// on the null list.
			case 1: {
				((ExpressionList_attributes) (m_result)).res = new ArrayList<IExpression>();
				((ExpressionList_attributes) (m_result)).res
						.add(((ExpressionList_locals) (m_locals)).expr.res);
			}

				break;

			case 0: {
				((ExpressionList_attributes) (m_result)).res
						.add(((ExpressionList_locals) (m_locals)).expr_n.res);
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	class Expression_action extends
			UserStackframeT<Expression_attributes, Expression_locals> {
		Expression_action(Stackframe BP, IRuleInfo rule_info,
				Expression_attributes attributes) {
			super(attributes, new Expression_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) (_abstract_resolver));

			switch (_action_num) {

			case 1: {
				((Expression_attributes) (m_result)).res = ((Expression_locals) (m_locals)).exprConcat.res;
			}

				break;

			case 0: {
				((Expression_attributes) (m_result)).endIndex = RESOLVER
						.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(
						((Expression_attributes) (m_result)).res,
						((Expression_attributes) (m_result)).startIndex,
						((Expression_attributes) (m_result)).endIndex);
			}

				break;

			case 2: {
				((Expression_attributes) (m_result)).startIndex = RESOLVER
						.getNextTokenIndex();
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	class ExprConcat_action extends
			UserStackframeT<ExprConcat_attributes, ExprConcat_locals> {
		ExprConcat_action(Stackframe BP, IRuleInfo rule_info,
				ExprConcat_attributes attributes) {
			super(attributes, new ExprConcat_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) (_abstract_resolver));

			switch (_action_num) {

			// Left fold of the concatenation chain. The previous res becomes the left operand, so
			// "a op b op c" builds ((a op b) op c). Action 2 must seed res with the first operand
			// before this runs.
			case 1: {
				((ExprConcat_attributes) (m_result)).res = viewparser_createConcatenationExpression(
						((ExprConcat_attributes) (m_result)).res,
						((ExprConcat_locals) (m_locals)).exprSum2.res,
						getTok(RESOLVER, this, 1));
			}

				break;

			// Seeds the fold with the first operand. A chain with no operator returns this node
			// unchanged.
			case 2: {
				((ExprConcat_attributes) (m_result)).res = ((ExprConcat_locals) (m_locals)).exprSum1.res;
			}

				break;

			case 3: {
				((ExprConcat_attributes) (m_result)).startIndex = RESOLVER
						.getNextTokenIndex();
			}

				break;

			case 0: {
				((ExprConcat_attributes) (m_result)).endIndex = RESOLVER
						.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(
						((ExprConcat_attributes) (m_result)).res,
						((ExprConcat_attributes) (m_result)).startIndex,
						((ExprConcat_attributes) (m_result)).endIndex);
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	class ExprSum_action extends
			UserStackframeT<ExprSum_attributes, ExprSum_locals> {
		ExprSum_action(Stackframe BP, IRuleInfo rule_info,
				ExprSum_attributes attributes) {
			super(attributes, new ExprSum_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) (_abstract_resolver));

			switch (_action_num) {

			// Same left fold as in concatenation. The two cases differ only in which operand local
			// and which operator token position (1 or 2) they take, so one node type covers both
			// operator alternatives.
			case 1: {
				((ExprSum_attributes) (m_result)).res = viewparser_createConcatenationExpression(
						((ExprSum_attributes) (m_result)).res,
						((ExprSum_locals) (m_locals)).exprFactor2.res,
						getTok(RESOLVER, this, 1));
			}

				break;

			case 2: {
				((ExprSum_attributes) (m_result)).res = viewparser_createConcatenationExpression(
						((ExprSum_attributes) (m_result)).res,
						((ExprSum_locals) (m_locals)).exprFactor3.res,
						getTok(RESOLVER, this, 2));
			}

				break;

			// Seed value for the fold in actions 1 and 2.
			case 3: {
				((ExprSum_attributes) (m_result)).res = ((ExprSum_locals) (m_locals)).exprFactor1.res;
			}

				break;

			case 4: {
				((ExprSum_attributes) (m_result)).startIndex = RESOLVER
						.getNextTokenIndex();
			}

				break;

			case 0: {
				((ExprSum_attributes) (m_result)).endIndex = RESOLVER
						.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(
						((ExprSum_attributes) (m_result)).res,
						((ExprSum_attributes) (m_result)).startIndex,
						((ExprSum_attributes) (m_result)).endIndex);
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	class ExprFactor_action extends
			UserStackframeT<ExprFactor_attributes, ExprFactor_locals> {
		ExprFactor_action(Stackframe BP, IRuleInfo rule_info,
				ExprFactor_attributes attributes) {
			super(attributes, new ExprFactor_locals(), BP, rule_info);
		}

		/**
		 * Unlike the rules around it, ExprFactor records no startIndex/endIndex. Its nodes get a
		 * span only through the enclosing rules.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) (_abstract_resolver));

			switch (_action_num) {

			// Left fold over exprTerm2 with operator token 1. Action 2 must seed res first.
			case 0: {
				((ExprFactor_attributes) (m_result)).res = viewparser_createConcatenationExpression(
						((ExprFactor_attributes) (m_result)).res,
						((ExprFactor_locals) (m_locals)).exprTerm2.res,
						getTok(RESOLVER, this, 1));
			}

				break;

			// Left fold over exprTerm3 with operator token 2.
			case 1: {
				((ExprFactor_attributes) (m_result)).res = viewparser_createConcatenationExpression(
						((ExprFactor_attributes) (m_result)).res,
						((ExprFactor_locals) (m_locals)).exprTerm3.res,
						getTok(RESOLVER, this, 2));
			}

				break;

			case 2: {
				((ExprFactor_attributes) (m_result)).res = ((ExprFactor_locals) (m_locals)).exprTerm1.res;
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	class ExprTerm_action extends
			UserStackframeT<ExprTerm_attributes, ExprTerm_locals> {
		ExprTerm_action(Stackframe BP, IRuleInfo rule_info,
				ExprTerm_attributes attributes) {
			super(attributes, new ExprTerm_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) (_abstract_resolver));

			switch (_action_num) {

			case 1: {
				((ExprTerm_attributes) (m_result)).res = ((ExprTerm_locals) (m_locals)).col.res;
			}

				break;

			// A null left operand builds a one-operand node from the operator token and the
			// following term.
			case 2: {
				((ExprTerm_attributes) (m_result)).res = viewparser_createConcatenationExpression(
						null,
						((ExprTerm_locals) (m_locals)).exprTerm1.res,
						getTok(RESOLVER, this, 1));
			}

				break;

			case 3: {
				((ExprTerm_attributes) (m_result)).res = viewparser_createConcatenationExpression(
						null,
						((ExprTerm_locals) (m_locals)).exprTerm2.res,
						getTok(RESOLVER, this, 2));
			}

				break;

			// exprTerm3 is typed Expression_attributes, not ExprTerm_attributes. It is a full
			// nested Expression and carries its own span.
			case 4: {
				((ExprTerm_attributes) (m_result)).res = ((ExprTerm_locals) (m_locals)).exprTerm3.res;
			}

				break;

			// Literal yields a Token, not an IExpression, so it is wrapped here.
			case 5: {
				((ExprTerm_attributes) (m_result)).res = viewparser_iliteral(((ExprTerm_locals) (m_locals)).literal.res);
			}

				break;

			case 6: {
				((ExprTerm_attributes) (m_result)).res = ((ExprTerm_locals) (m_locals)).agg.res;
			}

				break;

			case 7: {
				((ExprTerm_attributes) (m_result)).res = ((ExprTerm_locals) (m_locals)).func.res;
			}

				break;

			case 8: {
				((ExprTerm_attributes) (m_result)).startIndex = RESOLVER
						.getNextTokenIndex();
			}

				break;

			// Overwrites any span a sub-rule set on the same node object with this term's own
			// start and end.
			case 0: {
				((ExprTerm_attributes) (m_result)).endIndex = RESOLVER
						.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(
						((ExprTerm_attributes) (m_result)).res,
						((ExprTerm_attributes) (m_result)).startIndex,
						((ExprTerm_attributes) (m_result)).endIndex);
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	class Literal_action extends
			UserStackframeT<Literal_attributes, Literal_locals> {
		Literal_action(Stackframe BP, IRuleInfo rule_info,
				Literal_attributes attributes) {
			super(attributes, new Literal_locals(), BP, rule_info);
		}

		/**
		 * Each alternative forwards the matched literal token unchanged. Exactly one case is
		 * expected to fire per literal.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {

			case 0: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).int_val.res;
			}

				break;

			case 1: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).string_lit.res;
			}

				break;

			case 2: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).real_lit.res;
			}

				break;

			case 3: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).binary_lit.res;
			}

				break;

			case 4: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).date_lit.res;
			}

				break;

			case 5: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).time_lit.res;
			}

				break;

			case 6: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).timestamp_lit.res;
			}

				break;

			case 7: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).null_lit.res;
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	class ExprAlias_action extends
			UserStackframeT<ExprAlias_attributes, ExprAlias_locals> {
		ExprAlias_action(Stackframe BP, IRuleInfo rule_info,
				ExprAlias_attributes attributes) {
			super(attributes, new ExprAlias_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {

			case 1: {
				((ExprAlias_attributes) (m_result)).res = ((ExprAlias_locals) (m_locals)).expr.res;
			}

				break;

			// alias stays null when the expression has no alias. Only action 0 sets it.
			case 0: {
				((ExprAlias_attributes) (m_result)).alias = ((ExprAlias_locals) (m_locals)).alias1.res;
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	/**
	 * negated is initialised here and never read by the actions shown.
	 */
	class RangePredicate_attributes {
		IExpression expr1 = null;
		boolean negated = false;
		IExpression res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	/**
	 * Locals are allocated up front so actions can read expr2.res and expr3.res without null
	 * checks on the holder. An unmatched sub-rule leaves res as null.
	 */
	class RangePredicate_locals {
		Expression_attributes expr2;
		Expression_attributes expr3;

		RangePredicate_locals() {
			this.expr2 = new Expression_attributes();
			this.expr3 = new Expression_attributes();
		}
	}

	class LikePredicate_attributes {
		IExpression expr1 = null;
		boolean negated = false;
		IExpression res = null;
		Token escapeToken = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class LikePredicate_locals {
		LIKE_attributes l;
		Expression_attributes expr2;
		Expression_attributes expr3;

		LikePredicate_locals() {
			this.l = new LIKE_attributes();
			this.expr2 = new Expression_attributes();
			this.expr3 = new Expression_attributes();
		}
	}

	class NullPredicate_attributes {
		IExpression expr = null;
		IExpression res = null;
		boolean isNull = false;
	}

	class NullPredicate_locals {
		NULL_attributes NULL2;
		NOT_attributes NOT2;

		NullPredicate_locals() {
			this.NULL2 = new NULL_attributes();
			this.NOT2 = new NOT_attributes();
		}
	}

	class InPredicate_attributes {
		IExpression left = null;
		boolean negated = false;
		IExpression res = null;
	}

	class InPredicate_locals {
		ExpressionList_attributes list;

		InPredicate_locals() {
			this.list = new ExpressionList_attributes();
		}
	}

	/**
	 * res stays null until ExpressionList action 1 creates the list.
	 */
	class ExpressionList_attributes {
		List<IExpression> res = null;
	}

	class ExpressionList_locals {
		Expression_attributes expr;
		Expression_attributes expr_n;

		ExpressionList_locals() {
			this.expr = new Expression_attributes();
			this.expr_n = new Expression_attributes();
		}
	}

	class Expression_attributes {
		IExpression res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class Expression_locals {
		ExprConcat_attributes exprConcat;

		Expression_locals() {
			this.exprConcat = new ExprConcat_attributes();
		}
	}

	class ExprConcat_attributes {
		IExpression res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class ExprConcat_locals {
		ExprSum_attributes exprSum1;
		ExprSum_attributes exprSum2;

		ExprConcat_locals() {
			this.exprSum1 = new ExprSum_attributes();
			this.exprSum2 = new ExprSum_attributes();
		}
	}

	class ExprSum_attributes {
		IExpression res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class ExprSum_locals {
		ExprFactor_attributes exprFactor1;
		ExprFactor_attributes exprFactor2;
		ExprFactor_attributes exprFactor3;

		ExprSum_locals() {
			this.exprFactor1 = new ExprFactor_attributes();
			this.exprFactor2 = new ExprFactor_attributes();
			this.exprFactor3 = new ExprFactor_attributes();
		}
	}

	/**
	 * Carries no index fields, matching ExprFactor_action, which sets no span.
	 */
	class ExprFactor_attributes {
		IExpression res = null;
	}

	class ExprFactor_locals {
		ExprTerm_attributes exprTerm1;
		ExprTerm_attributes exprTerm2;
		ExprTerm_attributes exprTerm3;

		ExprFactor_locals() {
			this.exprTerm1 = new ExprTerm_attributes();
			this.exprTerm2 = new ExprTerm_attributes();
			this.exprTerm3 = new ExprTerm_attributes();
		}
	}

	class ExprTerm_attributes {
		IExpression res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	/**
	 * Each alternative of ExprTerm fills a different local. Only the local of the matched
	 * alternative has a non-null res.
	 */
	class ExprTerm_locals {
		QLPath_attributes col;
		ExprTerm_attributes exprTerm1;
		ExprTerm_attributes exprTerm2;
		Expression_attributes exprTerm3;
		Literal_attributes literal;
		Agg_attributes agg;
		Func_attributes func;

		ExprTerm_locals() {
			this.col = new QLPath_attributes();
			this.exprTerm1 = new ExprTerm_attributes();
			this.exprTerm2 = new ExprTerm_attributes();
			this.exprTerm3 = new Expression_attributes();
			this.literal = new Literal_attributes();
			this.agg = new Agg_attributes();
			this.func = new Func_attributes();
		}
	}

	/**
	 * A raw token. Conversion to an expression happens in ExprTerm action 5.
	 */
	class Literal_attributes {
		Token res = null;
	}

	class ExprAlias_attributes {
		IExpression res = null;
		Token alias = null;
	}

	class ExprAlias_locals {
		Expression_attributes expr;
		IdWrapper_attributes alias1;

		ExprAlias_locals() {
			this.expr = new Expression_attributes();
			this.alias1 = new IdWrapper_attributes();
		}
	}

}
