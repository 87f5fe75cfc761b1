package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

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
 * Semantic actions for the v4 CDS DDL condition grammar. Each rule has an attributes class,
 * exchanged with the calling rule, and a locals class, private to one rule invocation.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	class ConditionTerm_attributes {
		IExpression res = null;
	}

	class PredicateLeftIsExpression_attributes {
		IExpression res = null;
		boolean negated = false;
	}

	class ComparisonPredicate_attributes {
		IExpression left = null;
		IExpression res = null;
		Token comp = null;
	}

	class RangePredicate_attributes {
		IExpression expr1 = null;
		boolean negated = false;
		IExpression res = null;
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
		boolean isNull = false;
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

	/**
	 * Each locals constructor allocates the attribute objects of its sub-rules up front, so an
	 * action can write into them, for example comp.left, before the sub-rule runs.
	 */
	class ConditionTerm_locals {
		int startIndex = 0;
		int endIndex = 0;
		NOT_attributes NOT1;
		ConditionTerm_attributes cond1;
		Condition_attributes cond2;
		PredicateLeftIsExpression_attributes predLeftIsExpr;

		ConditionTerm_locals() {
			NOT1 = new NOT_attributes();
			cond1 = new ConditionTerm_attributes();
			cond2 = new Condition_attributes();
			predLeftIsExpr = new PredicateLeftIsExpression_attributes();
		}
	}

	class PredicateLeftIsExpression_locals {
		int startIndex = 0;
		int endIndex = 0;
		ComparisonPredicate_attributes comp;
		NullPredicate_attributes nullPred;
		RangePredicate_attributes range;
		LikePredicate_attributes like;
		InPredicate_attributes in;
		NOT_attributes NOT3;
		Expression_attributes left;

		PredicateLeftIsExpression_locals() {
			comp = new ComparisonPredicate_attributes();
			nullPred = new NullPredicate_attributes();
			range = new RangePredicate_attributes();
			like = new LikePredicate_attributes();
			in = new InPredicate_attributes();
			NOT3 = new NOT_attributes();
			left = new Expression_attributes();
		}
	}

	class ComparisonPredicate_locals {
		Expression_attributes right;

		ComparisonPredicate_locals() {
			right = new Expression_attributes();
		}
	}

	class RangePredicate_locals {
		int startIndex = 0;
		int endIndex = 0;
		Expression_attributes expr2;
		Expression_attributes expr3;

		RangePredicate_locals() {
			expr2 = new Expression_attributes();
			expr3 = new Expression_attributes();
		}
	}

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

	class ConditionTerm_action extends UserStackframeT<ConditionTerm_attributes, ConditionTerm_locals> {

		ConditionTerm_action(Stackframe BP, IRuleInfo rule_info, ConditionTerm_attributes attributes) {
			super(attributes, new ConditionTerm_locals(), BP, rule_info);
		}

		/**
		 * Called by the resolver with the number of the action reached in the rule; an unknown
		 * number fails the assertion in the default branch.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) {
			case 0:{
						// Uses whatever res holds at this point, so it must follow the action that
						// assigns res; start comes from action 4.
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
			}         break;
			case 1:{
						// A NOT prefix wraps the inner condition term rather than flipping a flag.
						m_result.res = viewparser_notExpression(m_locals.cond1.res);
			}         break;
			case 2:{
						m_result.res = m_locals.cond2.res;
			}         break;
			case 3:{
						m_result.res = m_locals.predLeftIsExpr.res;
			}         break;
			case 4:{
						// Records the index of the first token this rule will consume, before
						// anything is matched.
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class PredicateLeftIsExpression_action extends UserStackframeT<PredicateLeftIsExpression_attributes, PredicateLeftIsExpression_locals> {

		PredicateLeftIsExpression_action(Stackframe BP, IRuleInfo rule_info, PredicateLeftIsExpression_attributes attributes) {
			super(attributes, new PredicateLeftIsExpression_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) {
			case 0:{
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
			}         break;
			case 1:{
						m_result.res = m_locals.comp.res;
			}         break;
			case 2:{
						// The comparison sub-rule reads left from its attributes, so this must run
						// before that rule's action 0 builds the comparison.
						m_locals.comp.left = m_locals.left.res;
			}         break;
			case 3:{
						m_result.res = m_locals.nullPred.res;
			}         break;
			case 4:{
						m_locals.nullPred.expr = m_locals.left.res;
			}         break;
			case 5:{
						// Negation is applied here, once, by wrapping the sub-rule's result; none
						// of the range, LIKE or IN actions shown read their negated flag.
						if(m_result.negated) {
						m_result.res = viewparser_notExpression(m_locals.range.res);
						} else {
						m_result.res = m_locals.range.res;
						}
			}         break;
			case 6:{
						m_locals.range.expr1 = m_locals.left.res;
						m_locals.range.negated = m_result.negated;
			}         break;
			case 7:{
						if(m_result.negated) {
						m_result.res = viewparser_notExpression(m_locals.like.res);
						} else {
						m_result.res = m_locals.like.res;
						}
			}         break;
			case 8:{
						m_locals.like.expr1 = m_locals.left.res;
						m_locals.like.negated = m_result.negated;
			}         break;
			case 9:{
						if(m_result.negated) {
						m_result.res = viewparser_notExpression(m_locals.in.res);
						} else {
						m_result.res = m_locals.in.res;
						}
			}         break;
			case 10:{
						m_locals.in.left = m_locals.left.res;
						m_locals.in.negated = m_result.negated;
			}         break;
			case 11:{
						// Must run before actions 6, 8 and 10, which copy this flag into the
						// sub-rule's attributes.
						m_result.negated = true;
			}         break;
			case 12:{
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ComparisonPredicate_action extends UserStackframeT<ComparisonPredicate_attributes, ComparisonPredicate_locals> {

		ComparisonPredicate_action(Stackframe BP, IRuleInfo rule_info, ComparisonPredicate_attributes attributes) {
			super(attributes, new ComparisonPredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) {
			case 0:{
						m_result.res = viewparser_compExpression(m_result.comp,m_result.left,m_locals.right.res);
			}         break;
			case 1:{
						// Actions 1 to 6 each record the matched operator token, one per
						// comparison alternative; action 0 reads it.
						m_result.comp = getTok(RESOLVER, this, 1);
			}         break;
			case 2:{
						m_result.comp = getTok(RESOLVER, this, 2);
			}         break;
			case 3:{
						m_result.comp = getTok(RESOLVER, this, 3);
			}         break;
			case 4:{
						m_result.comp = getTok(RESOLVER, this, 4);
			}         break;
			case 5:{
						m_result.comp = getTok(RESOLVER, this, 5);
			}         break;
			case 6:{
						m_result.comp = getTok(RESOLVER, this, 6);
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class RangePredicate_action extends UserStackframeT<RangePredicate_attributes, RangePredicate_locals> {

		RangePredicate_action(Stackframe BP, IRuleInfo rule_info, RangePredicate_attributes attributes) {
			super(attributes, new RangePredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) {
			case 0:{
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
			}         break;
			case 1:{
						m_result.res = viewparser_betweenExpression(m_result.expr1,m_locals.expr2.res,m_locals.expr3.res);
			}         break;
			case 2:{
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class LikePredicate_action extends UserStackframeT<LikePredicate_attributes, LikePredicate_locals> {

		LikePredicate_action(Stackframe BP, IRuleInfo rule_info, LikePredicate_attributes attributes) {
			super(attributes, new LikePredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) {
			case 0:{
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
			}         break;
			case 1:{
						// escapeToken stays null when action 2 never ran, so a LIKE without an
						// escape clause passes null.
						m_result.res = viewparser_likeExpression(m_locals.l.name,m_result.expr1,m_locals.expr2.res,m_result.escapeToken);
			}         break;
			case 2:{
						// The escape operand must be a literal expression, or this cast throws
						// ClassCastException.
						m_result.escapeToken = ((ILiteralExpression)m_locals.expr3.res).getTokenToken();
			}         break;
			case 3:{
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NullPredicate_action extends UserStackframeT<NullPredicate_attributes, NullPredicate_locals> {

		NullPredicate_action(Stackframe BP, IRuleInfo rule_info, NullPredicate_attributes attributes) {
			super(attributes, new NullPredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
			case 0:{
						m_result.res = viewparser_nullExpression(m_result.expr,m_result.isNull);
			}         break;
			case 1:{
						// isNull stays false unless this action runs before action 0.
						m_result.isNull = true;
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class InPredicate_action extends UserStackframeT<InPredicate_attributes, InPredicate_locals> {

		InPredicate_action(Stackframe BP, IRuleInfo rule_info, InPredicate_attributes attributes) {
			super(attributes, new InPredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
			case 0:{
						// A second way to build the result, from a completed ExpressionList; it
						// replaces whatever res held.
						m_result.res = viewparser_inExpression(m_result.left,m_locals.list.res);
			}         break;
			case 1:{
						// Depends on action 2 having created inExpression first; otherwise
						// inExpression is still null and this throws.
						m_locals.inExpression.getIns().add(m_locals.expr.res);
			}         break;
			case 2:{
						// The node is created, published as the result and given its left side
						// before any list element is appended, so appended items land in the
						// returned node.
						m_locals.inExpression = IAstFactory.eINSTANCE.createInExpression();
						m_result.res = m_locals.inExpression;
						m_locals.inExpression.setLeft(m_result.left);
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ExpressionList_action extends UserStackframeT<ExpressionList_attributes, ExpressionList_locals> {

		ExpressionList_action(Stackframe BP, IRuleInfo rule_info, ExpressionList_attributes attributes) {
			super(attributes, new ExpressionList_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
			case 0:{
						// Depends on action 1 having created the list; duplicates are kept in
						// order.
						m_result.res.add(m_locals.expr_n.res);
			}         break;
			case 1:{
						m_result.res = new ArrayList<IExpression>();
						m_result.res.add(m_locals.expr.res);
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class Expression_action extends UserStackframeT<Expression_attributes, Expression_locals> {

		Expression_action(Stackframe BP, IRuleInfo rule_info, Expression_attributes attributes) {
			super(attributes, new Expression_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) {
			case 0:{
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
			}         break;
			case 1:{
						m_result.res = m_locals.exprConcat.res;
			}         break;
			case 2:{
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ExprConcat_action extends UserStackframeT<ExprConcat_attributes, ExprConcat_locals> {

		ExprConcat_action(Stackframe BP, IRuleInfo rule_info, ExprConcat_attributes attributes) {
			super(attributes, new ExprConcat_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) {
			case 0:{
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
			}         break;
			case 1:{
						// Folds to the left: for a || b || c the result is concat(concat(a, b),
						// c), since res already holds everything matched before.
						m_result.res = viewparser_createConcatenationExpression(m_result.res,m_locals.exprSum2.res,getTok(RESOLVER, this, 1));
			}         break;
			case 2:{
						// Seeds the fold with the first operand, so a single operand passes
						// through unwrapped.
						m_result.res = m_locals.exprSum1.res;
			}         break;
			case 3:{
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
}
