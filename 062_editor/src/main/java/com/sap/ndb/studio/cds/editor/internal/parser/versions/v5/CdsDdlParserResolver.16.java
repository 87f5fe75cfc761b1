package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IOrderByEntry;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the sortSpec, condition and predicate rules. Each nested *_action class is
 * a stack frame whose performAction runs the grammar action with the given number. It writes the
 * rule's outputs to m_result and keeps sub-rule results in m_locals.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser
{
  // AST definitions for rule sortSpec ---------------------------

  class SortSpec_attributes {
    IOrderByEntry res;
  }

  class OptAscDesc_attributes {
    Token res;
  }

  class OptNullsFirstLast_attributes {
    Token firstLast;
    Token nulls;
  }

  // AST definitions for rule Condition ---------------------------

  class Condition_attributes {
    IExpression res;
  }

  class ConditionAnd_attributes {
    IExpression res;
  }

  class ConditionTerm_attributes {
    IExpression res;
  }

  // AST definitions for rule predicate ----------------------------------

  class PredicateLeftIsExpression_attributes {
    boolean negated;
    IExpression res;
  }

  class ComparisonPredicate_attributes {
    Token comp;
    IExpression left;
    IExpression res;
  }

  class RangePredicate_attributes {
    IExpression expr1;
    boolean negated;
    IExpression res;
  }

  // AST local variables of the rules ---------------------------------

  class SortSpec_locals {
    int endIndex;
    /**
     * Sub-rule result holders are created up front, so an action can write fields into them, as
     * the predicate rule does, before the sub-rule fills them.
     */
    Expression_attributes expr = new Expression_attributes();
    OptNullsFirstLast_attributes nfl = new OptNullsFirstLast_attributes();
    OptAscDesc_attributes order = new OptAscDesc_attributes();
    int startIndex;
  }

  class OptAscDesc_locals {
    ASC_attributes asc = new ASC_attributes();
    DESC_attributes des = new DESC_attributes();
  }

  class OptNullsFirstLast_locals {
    FIRST_attributes f = new FIRST_attributes();
    LAST_attributes l = new LAST_attributes();
    NULLS_attributes n = new NULLS_attributes();
  }

  class Condition_locals {
    /**
     * Condition is an OR chain of ConditionAnd, and ConditionAnd is an AND chain of ConditionTerm,
     * so AND binds tighter: a OR b AND c yields or(a, and(b, c)).
     */
    ConditionAnd_attributes condAnd = new ConditionAnd_attributes();
    int endIndex;
    ConditionAnd_attributes right = new ConditionAnd_attributes();
    int startIndex;
  }

  class ConditionAnd_locals {
    ConditionTerm_attributes condTerm = new ConditionTerm_attributes();
    int endIndex;
    ConditionTerm_attributes right = new ConditionTerm_attributes();
    int startIndex;
  }

  class ConditionTerm_locals {
    NOT_attributes NOT = new NOT_attributes();
    ConditionTerm_attributes cond1 = new ConditionTerm_attributes();
    Condition_attributes cond2 = new Condition_attributes();
    int endIndex;
    PredicateLeftIsExpression_attributes predLeftIsExpr = new PredicateLeftIsExpression_attributes();
    int startIndex;
  }

  class PredicateLeftIsExpression_locals {
    NOT_attributes NOT = new NOT_attributes();
    ComparisonPredicate_attributes comp = new ComparisonPredicate_attributes();
    int endIndex;
    InPredicate_attributes in = new InPredicate_attributes();
    Expression_attributes left = new Expression_attributes();
    LikePredicate_attributes like = new LikePredicate_attributes();
    NullPredicate_attributes nullPred = new NullPredicate_attributes();
    RangePredicate_attributes range = new RangePredicate_attributes();
    int startIndex;
  }

  class ComparisonPredicate_locals {
    Expression_attributes right = new Expression_attributes();
  }

  class RangePredicate_locals {
    int endIndex;
    Expression_attributes expr2 = new Expression_attributes();
    Expression_attributes expr3 = new Expression_attributes();
    int startIndex;
  }

  class SortSpec_action extends UserStackframeT<SortSpec_attributes, SortSpec_locals> {

    SortSpec_action(final Stackframe BP, final IRuleInfo rule_info, final SortSpec_attributes attributes) {
      super(attributes, new SortSpec_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {
      final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {

        case 3:
          m_result.res = null;
          m_locals.endIndex = 0;
          m_locals.startIndex = 0;
          // Taken before any token of the rule is consumed, so the span begins at the rule's first
          // token. For example, tokens 5 to 9 give start 5, and case 1 reads end 9 after the
          // optional ASC/DESC and NULLS FIRST/LAST parts.
          m_locals.startIndex = RESOLVER.getNextTokenIndex();
          break;

        case 1:
          m_result.res = viewparser_createOrderByEntry(m_locals.expr.res);
          // When ASC/DESC or NULLS FIRST/LAST is absent, case 2 of the optional rule leaves the
          // token null, and the setter gets null.
          m_result.res.setOrderSequenceToken(m_locals.order.res);
          m_result.res.setNullsToken(m_locals.nfl.nulls);
          m_result.res.setNullsFirstLastToken(m_locals.nfl.firstLast);
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;

        default:
          // Action numbers come from the grammar; any number not handled in this switch reaches
          // this assertion.
          assertUnexpectedActionNumber();
      }
    }
  }


  class OptAscDesc_action extends UserStackframeT<OptAscDesc_attributes, OptAscDesc_locals> {

    OptAscDesc_action(final Stackframe BP, final IRuleInfo rule_info, final OptAscDesc_attributes attributes) {
      super(attributes, new OptAscDesc_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {

      switch (_action_num) {

        case 0:
          m_result.res = m_locals.asc.name;
          break;

        case 1:
          m_result.res = m_locals.des.name;
          break;

        case 2:
          // Empty alternative: with no ordering keyword, res is null.
          m_result.res = null;
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class OptNullsFirstLast_action extends UserStackframeT<OptNullsFirstLast_attributes, OptNullsFirstLast_locals> {

    OptNullsFirstLast_action(final Stackframe BP, final IRuleInfo rule_info, final OptNullsFirstLast_attributes attributes) {
      super(attributes, new OptNullsFirstLast_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {

      switch (_action_num) {

        case 0:
          // nulls and firstLast are always set together: both tokens here or in case 1, or both
          // null in case 2.
          m_result.nulls = m_locals.n.name;
          m_result.firstLast = m_locals.f.name;
          break;

        case 1:
          m_result.nulls = m_locals.n.name;
          m_result.firstLast = m_locals.l.name;
          break;

        case 2:
          m_result.firstLast = null;
          m_result.nulls = null;
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class Condition_action extends UserStackframeT<Condition_attributes, Condition_locals> {

    Condition_action(final Stackframe BP, final IRuleInfo rule_info, final Condition_attributes attributes) {
      super(attributes, new Condition_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {
      final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {

        case 1:
          // the first OR combines with the leading operand, later ones extend the chain
          if (m_result.res == null)
            m_result.res = viewparser_orExpression(m_locals.condAnd.res, m_locals.right.res);
          else
            m_result.res = viewparser_orExpression(m_result.res, m_locals.right.res);
          break;

        case 4:
          m_result.res = null;
          m_locals.endIndex = 0;
          m_locals.startIndex = 0;
          m_locals.startIndex = RESOLVER.getNextTokenIndex();
          break;

        case 2:
          m_result.res = m_locals.condAnd.res;
          break;

        case 0:
          // Runs after the last operand, so the span covers the whole chain, including every OR
          // token.
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class ConditionAnd_action extends UserStackframeT<ConditionAnd_attributes, ConditionAnd_locals> {

    ConditionAnd_action(final Stackframe BP, final IRuleInfo rule_info, final ConditionAnd_attributes attributes) {
      super(attributes, new ConditionAnd_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {
      final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {

        case 1:
          // Relies on case 2 having already stored the first operand in res, so the chain folds to
          // the left. For a AND b AND c, res goes a, then and(a, b), then and(and(a, b), c).
          m_result.res = viewparser_andExpression(m_result.res, m_locals.right.res);
          break;

        case 4:
          m_result.res = null;
          m_locals.endIndex = 0;
          m_locals.startIndex = 0;
          m_locals.startIndex = RESOLVER.getNextTokenIndex();
          break;

        case 2:
          m_result.res = m_locals.condTerm.res;
          break;

        case 0:
          // Runs after the last operand, so the span covers the whole chain, including every AND
          // token.
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class ConditionTerm_action extends UserStackframeT<ConditionTerm_attributes, ConditionTerm_locals> {

    ConditionTerm_action(final Stackframe BP, final IRuleInfo rule_info, final ConditionTerm_attributes attributes) {
      super(attributes, new ConditionTerm_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {
      final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {

        case 1:
          // cond1 is itself a ConditionTerm, so repeated NOT nests: NOT NOT a becomes not(not(a)).
          m_result.res = viewparser_notExpression(m_locals.cond1.res);
          break;

        case 5:
          m_result.res = null;
          m_locals.endIndex = 0;
          m_locals.startIndex = 0;
          m_locals.startIndex = RESOLVER.getNextTokenIndex();
          break;

        case 2:
          // cond2 is a full Condition, so an OR inside it stays grouped under this single term.
          m_result.res = m_locals.cond2.res;
          break;

        case 3:
          m_result.res = m_locals.predLeftIsExpr.res;
          break;

        case 0:
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class PredicateLeftIsExpression_action extends UserStackframeT<PredicateLeftIsExpression_attributes, PredicateLeftIsExpression_locals> {

    PredicateLeftIsExpression_action(final Stackframe BP, final IRuleInfo rule_info, final PredicateLeftIsExpression_attributes attributes) {
      super(attributes, new PredicateLeftIsExpression_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {
      final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {

        case 10:
          // Hands the already parsed left operand and the NOT flag to the IN sub-rule before it
          // runs; case 9 reads the finished node back.
          m_locals.in.left = m_locals.left.res;
          m_locals.in.negated = m_result.negated;
          break;

        case 9:
          // When NOT was matched, the sub-rule's node is wrapped here, so the negation shows up in
          // the tree as a NOT expression around the predicate.
          if (m_result.negated)
            m_result.res = viewparser_notExpression(m_locals.in.res);
          else
            m_result.res = m_locals.in.res;
          break;

        case 8:
          m_locals.like.expr1 = m_locals.left.res;
          m_locals.like.negated = m_result.negated;
          break;

        case 7:
          if (m_result.negated)
            m_result.res = viewparser_notExpression(m_locals.like.res);
          else
            m_result.res = m_locals.like.res;
          break;

        case 6:
          m_locals.range.expr1 = m_locals.left.res;
          m_locals.range.negated = m_result.negated;
          break;

        case 5:
          if (m_result.negated)
            m_result.res = viewparser_notExpression(m_locals.range.res);
          else
            m_result.res = m_locals.range.res;
          break;

        case 4:
          // The null predicate gets only the left operand, never the NOT flag.
          m_locals.nullPred.expr = m_locals.left.res;
          break;

        case 3:
          m_result.res = m_locals.nullPred.res;
          break;

        case 2:
          // The comparison predicate gets only the left operand, never the NOT flag.
          m_locals.comp.left = m_locals.left.res;
          break;

        case 1:
          m_result.res = m_locals.comp.res;
          break;

        case 0:
          // When not negated, res is the same object the sub-rule returned, so its span is set
          // again here, now starting at the left expression.
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;

        case 13:
          m_result.negated = false;
          m_result.res = null;
          m_locals.endIndex = 0;
          m_locals.startIndex = 0;
          m_locals.startIndex = RESOLVER.getNextTokenIndex();
          break;

        case 11:
          // Set when NOT is matched after the left expression. Case 13 resets it to false, so each
          // use of the rule starts unnegated.
          m_result.negated = true;
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class ComparisonPredicate_action extends UserStackframeT<ComparisonPredicate_attributes, ComparisonPredicate_locals> {

    ComparisonPredicate_action(final Stackframe BP, final IRuleInfo rule_info, final ComparisonPredicate_attributes attributes) {
      super(attributes, new ComparisonPredicate_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {
      final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {

        case 0:
          // comp is set by one of cases 1 to 6, and left is set by the caller's case 2 before this
          // runs.
          m_result.res = viewparser_compExpression(m_result.comp, m_result.left, m_locals.right.res);
          break;

        // cases 1 to 6 take the matched comparison operator token
        case 1:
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

        case 7:
          // Clears the operator and the result before an operator is matched.
          m_result.comp = null;
          m_result.res = null;
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class RangePredicate_action extends UserStackframeT<RangePredicate_attributes, RangePredicate_locals> {

    RangePredicate_action(final Stackframe BP, final IRuleInfo rule_info, final RangePredicate_attributes attributes) {
      super(attributes, new RangePredicate_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {
      final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {

        case 1:
          // expr1 comes from the caller's case 6. startIndex was taken at this rule's own start,
          // after the left expression, so this span begins at the range keyword.
          m_result.res = viewparser_betweenExpression(m_result.expr1, m_locals.expr2.res, m_locals.expr3.res);
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;

        case 3:
          m_result.res = null;
          m_locals.endIndex = 0;
          m_locals.startIndex = 0;
          m_locals.startIndex = RESOLVER.getNextTokenIndex();
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }
}
