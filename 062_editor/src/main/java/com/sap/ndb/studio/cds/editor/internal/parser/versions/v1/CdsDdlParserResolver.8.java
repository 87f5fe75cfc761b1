package com.sap.ndb.studio.cds.editor.internal.parser.versions.v1;

import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IOrderBy;
import com.sap.cds.ddl.parser.ast.IOrderByEntry;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;
import java.util.List;

/**
 * Semantic actions for the HAVING, ORDER BY and condition rules. Each rule gets an action frame
 * whose attributes are shared with the caller and whose locals hold the results of its subrules.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * The caller must set select before action 0 runs, because that action stores the HAVING
	 * container on it.
	 */
	class HavingClause_attributes {
		/**
		 * <b>inherited</b>, see the select(I). <br/>
		 */
		IViewSelect select = null;

		/**
		 * <b>synthesized</b>, HavingClause expression.<br/>
		 */
		IExpressionContainer res = null;

		/**
		 * HavingClause start token index.<br/>
		 */
		int startIndex = 0;

		/**
		 * HavingClause end token index.<br/>
		 */
		int endIndex = 0;
	}

	class OrderByClause_attributes {
		/**
		 * <b>inherited</b>, see the select(I). <br/>
		 */
		IViewSelect select = null;

		/**
		 * <b>synthesized</b>, OrderByClause expression.<br/>
		 */
		IOrderBy res = null;

		/**
		 * OrderByClause start token index.<br/>
		 */
		int startIndex = 0;

		/**
		 * OrderByClause end token index.<br/>
		 */
		int endIndex = 0;
	}

	class SortSpecList_attributes {
		/**
		 * <b>synthesized</b>, SortSpecList entries.<br/>
		 */
		List<IOrderByEntry> res = null;
	}

	class SortSpec_attributes {
		/**
		 * <b>synthesized</b>, SortSpec entry.<br/>
		 */
		IOrderByEntry res = null;

		/**
		 * SortSpec start token index.<br/>
		 */
		int startIndex = 0;

		/**
		 * SortSpec end token index.<br/>
		 */
		int endIndex = 0;
	}

	class OptAscDesc_attributes {
		/**
		 * <b>synthesized</b>, ASC or DESC token.<br/>
		 */
		Token res = null;
	}

	class OptNullsFirstLast_attributes {
		/**
		 * <b>synthesized</b>, NULLS token.<br/>
		 */
		Token nulls = null;

		/**
		 * <b>synthesized</b>, FIRST or LAST token.<br/>
		 */
		Token firstLast = null;
	}

	class Condition_attributes {
		/**
		 * <b>synthesized</b>, Condition expression.<br/>
		 */
		IExpression res = null;

		/**
		 * Condition start token index.<br/>
		 */
		int startIndex = 0;

		/**
		 * Condition end token index.<br/>
		 */
		int endIndex = 0;
	}

	class ConditionAnd_attributes {
		/**
		 * <b>synthesized</b>, ConditionAnd expression.<br/>
		 */
		IExpression res = null;

		/**
		 * ConditionAnd start token index.<br/>
		 */
		int startIndex = 0;

		/**
		 * ConditionAnd end token index.<br/>
		 */
		int endIndex = 0;
	}

	class ConditionTerm_attributes {
		/**
		 * <b>synthesized</b>, ConditionTerm expression.<br/>
		 */
		IExpression res = null;

		/**
		 * ConditionTerm start token index.<br/>
		 */
		int startIndex = 0;

		/**
		 * ConditionTerm end token index.<br/>
		 */
		int endIndex = 0;
	}

	class PredicateLeftIsExpression_attributes {
		/**
		 * <b>synthesized</b>, PredicateLeftIsExpression.<br/>
		 */
		IExpression res = null;

		/**
		 * NOT... flag.<br/>
		 */
		boolean negated = false;

		/**
		 * PredicateLeftIsExpression start token index.<br/>
		 */
		int startIndex = 0;

		/**
		 * PredicateLeftIsExpression end token index.<br/>
		 */
		int endIndex = 0;
	}

	/**
	 * Each locals constructor creates every subrule's attribute object up front, so the actions
	 * can read their fields without null checks on the holders.
	 */
	class HavingClause_locals {
		/**
		 * expression.<br/>
		 */
		Condition_attributes cond;

		HavingClause_locals() {
			this.cond = new Condition_attributes();
		}
	}

	class OrderByClause_locals {
		/**
		 * sort specification list.<br/>
		 */
		SortSpecList_attributes order;

		OrderByClause_locals() {
			this.order = new SortSpecList_attributes();
		}
	}

	class SortSpecList_locals {
		/**
		 * first sort specification.<br/>
		 */
		SortSpec_attributes spec1;

		/**
		 * further sort specification.<br/>
		 */
		SortSpec_attributes specN;

		SortSpecList_locals() {
			this.spec1 = new SortSpec_attributes();
			this.specN = new SortSpec_attributes();
		}
	}

	class SortSpec_locals {
		/**
		 * expression.<br/>
		 */
		Expression_attributes expr;

		/**
		 * order sequence.<br/>
		 */
		OptAscDesc_attributes order;

		/**
		 * nulls first/last.<br/>
		 */
		OptNullsFirstLast_attributes nfl;

		SortSpec_locals() {
			this.expr = new Expression_attributes();
			this.order = new OptAscDesc_attributes();
			this.nfl = new OptNullsFirstLast_attributes();
		}
	}

	class OptAscDesc_locals {
		ASC_attributes asc;

		DESC_attributes des;

		OptAscDesc_locals() {
			this.asc = new ASC_attributes();
			this.des = new DESC_attributes();
		}
	}

	class OptNullsFirstLast_locals {
		NULLS_attributes n;

		FIRST_attributes f;

		LAST_attributes l;

		OptNullsFirstLast_locals() {
			this.n = new NULLS_attributes();
			this.f = new FIRST_attributes();
			this.l = new LAST_attributes();
		}
	}

	class Condition_locals {
		/**
		 * <b>LL (for the rule)</b>, see condAnd(I). <br/>
		 */
		ConditionAnd_attributes condAnd;

		/**
		 * <b>LL (for the operand in the rule)</b>expression.<br/>
		 */
		ConditionAnd_attributes right;

		Condition_locals() {
			this.condAnd = new ConditionAnd_attributes();
			this.right = new ConditionAnd_attributes();
		}
	}

	class ConditionAnd_locals {
		/**
		 * <b>LL (for the rule)</b>, see condTerm(I). <br/>
		 */
		ConditionTerm_attributes condTerm;

		/**
		 * expression.<br/>
		 */
		ConditionTerm_attributes right;

		ConditionAnd_locals() {
			this.condTerm = new ConditionTerm_attributes();
			this.right = new ConditionTerm_attributes();
		}
	}

	class ConditionTerm_locals {
		NOT_attributes NOT1;

		/**
		 * <b>LL (for the rule)</b>, see cond1(I). <br/>
		 */
		ConditionTerm_attributes cond1;

		/**
		 * <b>LL (for the rule)</b>, see cond2(I). <br/>
		 */
		Condition_attributes cond2;

		/**
		 * <b>LL (for the rule)</b>, see predLeftIsExpr(I). <br/>
		 */
		PredicateLeftIsExpression_attributes predLeftIsExpr;

		ConditionTerm_locals() {
			this.NOT1 = new NOT_attributes();
			this.cond1 = new ConditionTerm_attributes();
			this.cond2 = new Condition_attributes();
			this.predLeftIsExpr = new PredicateLeftIsExpression_attributes();
		}
	}

	class PredicateLeftIsExpression_locals {
		/**
		 * <b>LL (for the result of first subrule)</b>, see left(I). <br/>
		 */
		Expression_attributes left;

		/**
		 * <b>LL (for the subrule)</b>, see comp(I). <br/>
		 */
		ComparisonPredicate_attributes comp;

		/**
		 * <b>LL (for the subrule)</b>, see nullPred(I). <br/>
		 */
		NullPredicate_attributes nullPred;

		/**
		 * <b>LL (for the subrule)</b>, see range(I). <br/>
		 */
		RangePredicate_attributes range;

		/**
		 * <b>LL (for the subrule)</b>, see like(I). <br/>
		 */
		LikePredicate_attributes like;

		/**
		 * <b>LL (for the subrule)</b>, see in(I). <br/>
		 */
		InPredicate_attributes in;

		NOT_attributes NOT3;

		PredicateLeftIsExpression_locals() {
			this.left = new Expression_attributes();
			this.comp = new ComparisonPredicate_attributes();
			this.nullPred = new NullPredicate_attributes();
			this.range = new RangePredicate_attributes();
			this.like = new LikePredicate_attributes();
			this.in = new InPredicate_attributes();
			this.NOT3 = new NOT_attributes();
		}
	}

	class HavingClause_action extends UserStackframeT<HavingClause_attributes, HavingClause_locals> {
		HavingClause_action(Stackframe BP, IRuleInfo rule_info, HavingClause_attributes attributes) {
			super(attributes, new HavingClause_locals(), BP, rule_info);
		}

		/**
		 * The start index is captured in the highest-numbered case, before any token of the rule
		 * is consumed. The end index is read in case 0, after the last token is matched. Together
		 * they give the rule's exact token span.
		 */
		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 1: {
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			case 0: {
				// An empty HAVING clause is never built here, because this action always wraps the
				// condition result.
				final IExpressionContainer cont = createExpressionContainer(m_locals.cond.res);
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(cont, m_result.startIndex, m_result.endIndex);
				// This overwrites any HAVING already set on the inherited select.
				m_result.select.setHaving(cont);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class OrderByClause_action extends UserStackframeT<OrderByClause_attributes, OrderByClause_locals> {
		OrderByClause_action(Stackframe BP, IRuleInfo rule_info, OrderByClause_attributes attributes) {
			super(attributes, new OrderByClause_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 1: {
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			case 0: {
				// The entries must be complete before case 0 runs, because the list is handed over
				// as it stands when the ORDER BY node is created.
				final IOrderBy orderBy = viewparser_createOrderBy(m_locals.order.res);
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(orderBy, m_result.startIndex, m_result.endIndex);
				m_result.select.setOrderBy(orderBy);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class SortSpecList_action extends UserStackframeT<SortSpecList_attributes, SortSpecList_locals> {
		SortSpecList_action(Stackframe BP, IRuleInfo rule_info, SortSpecList_attributes attributes) {
			super(attributes, new SortSpecList_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 1: {
				// The list is created only in case 1, together with the first spec. Case 0 appends
				// to it, so case 1 must run first or the append fails on a null list.
				m_result.res = new ArrayList<IOrderByEntry>();
				m_result.res.add(m_locals.spec1.res);
				break;
			}
			case 0: {
				m_result.res.add(m_locals.specN.res);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class SortSpec_action extends UserStackframeT<SortSpec_attributes, SortSpec_locals> {
		SortSpec_action(Stackframe BP, IRuleInfo rule_info, SortSpec_attributes attributes) {
			super(attributes, new SortSpec_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 2: {
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			case 1: {
				// The entry is created here, and case 0 later stamps its token span. Each token
				// setter receives null when the optional ASC/DESC or NULLS FIRST/LAST part is
				// absent.
				m_result.res = viewparser_createOrderByEntry(m_locals.expr.res);
				m_result.res.setOrderSequenceToken(m_locals.order.res);
				m_result.res.setNullsToken(m_locals.nfl.nulls);
				m_result.res.setNullsFirstLastToken(m_locals.nfl.firstLast);
				break;
			}
			case 0: {
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class OptAscDesc_action extends UserStackframeT<OptAscDesc_attributes, OptAscDesc_locals> {
		OptAscDesc_action(Stackframe BP, IRuleInfo rule_info, OptAscDesc_attributes attributes) {
			super(attributes, new OptAscDesc_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// Case 1 is DESC and case 0 is ASC. When neither keyword appears, res keeps its
			// default of null.
			switch (_action_num) {
			case 1: {
				m_result.res = m_locals.des.name;
				break;
			}
			case 0: {
				m_result.res = m_locals.asc.name;
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class OptNullsFirstLast_action extends UserStackframeT<OptNullsFirstLast_attributes, OptNullsFirstLast_locals> {
		OptNullsFirstLast_action(Stackframe BP, IRuleInfo rule_info, OptNullsFirstLast_attributes attributes) {
			super(attributes, new OptNullsFirstLast_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// Both cases set the same NULLS token and differ only in LAST (case 1) or FIRST (case
			// 0). Without the clause, both fields stay null.
			switch (_action_num) {
			case 1: {
				m_result.nulls = m_locals.n.name;
				m_result.firstLast = m_locals.l.name;
				break;
			}
			case 0: {
				m_result.nulls = m_locals.n.name;
				m_result.firstLast = m_locals.f.name;
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class Condition_action extends UserStackframeT<Condition_attributes, Condition_locals> {
		Condition_action(Stackframe BP, IRuleInfo rule_info, Condition_attributes attributes) {
			super(attributes, new Condition_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 3: {
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			case 2: {
				// The first AND-operand becomes the initial result, and later OR-operands are
				// folded onto it.
				m_result.res = m_locals.condAnd.res;
				break;
			}
			case 1: {
				// The fold is left-associative: a OR b OR c becomes or(or(a, b), c). If no result
				// has been set yet, the first operand is taken from condAnd.
				if (m_result.res == null) {
					m_result.res = viewparser_orExpression(m_locals.condAnd.res, m_locals.right.res);
				} else {
					m_result.res = viewparser_orExpression(m_result.res, m_locals.right.res);
				}
				break;
			}
			case 0: {
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class ConditionAnd_action extends UserStackframeT<ConditionAnd_attributes, ConditionAnd_locals> {
		ConditionAnd_action(Stackframe BP, IRuleInfo rule_info, ConditionAnd_attributes attributes) {
			super(attributes, new ConditionAnd_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 3: {
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			case 2: {
				// Case 1 has no null fallback, so this assignment must precede every AND-operand.
				m_result.res = m_locals.condTerm.res;
				break;
			}
			case 1: {
				// The fold is left-associative: a AND b AND c becomes and(and(a, b), c).
				m_result.res = viewparser_andExpression(m_result.res, m_locals.right.res);
				break;
			}
			case 0: {
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class ConditionTerm_action extends UserStackframeT<ConditionTerm_attributes, ConditionTerm_locals> {
		ConditionTerm_action(Stackframe BP, IRuleInfo rule_info, ConditionTerm_attributes attributes) {
			super(attributes, new ConditionTerm_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// There are three alternatives: a NOT-prefixed term (case 1), a nested condition (case
			// 2) and a predicate on an expression (case 3). Case 0 stamps the span for all three.
			case 4: {
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			case 3: {
				m_result.res = m_locals.predLeftIsExpr.res;
				break;
			}
			case 2: {
				m_result.res = m_locals.cond2.res;
				break;
			}
			case 1: {
				m_result.res = viewparser_notExpression(m_locals.cond1.res);
				break;
			}
			case 0: {
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class PredicateLeftIsExpression_action
			extends UserStackframeT<PredicateLeftIsExpression_attributes, PredicateLeftIsExpression_locals> {
		PredicateLeftIsExpression_action(Stackframe BP, IRuleInfo rule_info,
				PredicateLeftIsExpression_attributes attributes) {
			super(attributes, new PredicateLeftIsExpression_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 12: {
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			case 11: {
				// The flag is set once a NOT is matched. It stays false otherwise, because every
				// frame starts from fresh attributes.
				m_result.negated = true;
				break;
			}
			case 10: {
				// The inherited attributes of the IN subrule must be filled before that subrule
				// runs, so this case must precede it. The same ordering holds for cases 8, 6, 4
				// and 2.
				m_locals.in.left = m_locals.left.res;
				m_locals.in.negated = m_result.negated;
				break;
			}
			case 9: {
				// When negated, the subrule result is wrapped in a NOT expression, and the flag
				// has also been handed to the subrule in case 10. The LIKE and range branches
				// follow the same pattern.
				if (m_result.negated) {
					m_result.res = viewparser_notExpression(m_locals.in.res);
				} else {
					m_result.res = m_locals.in.res;
				}
				break;
			}
			case 8: {
				m_locals.like.expr1 = m_locals.left.res;
				m_locals.like.negated = m_result.negated;
				break;
			}
			case 7: {
				if (m_result.negated) {
					m_result.res = viewparser_notExpression(m_locals.like.res);
				} else {
					m_result.res = m_locals.like.res;
				}
				break;
			}
			case 6: {
				m_locals.range.expr1 = m_locals.left.res;
				m_locals.range.negated = m_result.negated;
				break;
			}
			case 5: {
				if (m_result.negated) {
					m_result.res = viewparser_notExpression(m_locals.range.res);
				} else {
					m_result.res = m_locals.range.res;
				}
				break;
			}
			case 4: {
				// Only the left expression is passed on here. The null and comparison predicates
				// receive no negated flag and are never wrapped in NOT.
				m_locals.nullPred.expr = m_locals.left.res;
				break;
			}
			case 3: {
				m_result.res = m_locals.nullPred.res;
				break;
			}
			case 2: {
				m_locals.comp.left = m_locals.left.res;
				break;
			}
			case 1: {
				m_result.res = m_locals.comp.res;
				break;
			}
			case 0: {
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
}
