package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;

import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IOrderByEntry;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;
import java.util.List;

/**
 * Semantic actions for the version 3 CDS DDL grammar. Every rule has an attributes class for its
 * result, a locals class holding the attributes of its sub rules, and an action frame whose
 * numbered cases the parser calls while it matches that rule.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {
  /**
   * Result of a sort spec list: the order-by entries in source order; null until the first spec is
   * seen.
   */
  class SortSpecList_attributes {
    List<IOrderByEntry> res;

    SortSpecList_attributes() {
      this.res = null;
    }

  }

  class SortSpecList_locals {
    SortSpec_attributes spec1;
    SortSpec_attributes specN;

    SortSpecList_locals() {
      this.spec1 = new SortSpec_attributes();
      this.specN = new SortSpec_attributes();
    }

  }

  class SortSpecList_action extends UserStackframeT<SortSpecList_attributes, SortSpecList_locals> {
    SortSpecList_action(Stackframe BP, IRuleInfo rule_info, SortSpecList_attributes attributes) {
      super(attributes, new SortSpecList_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch(_action_num) {
        case 0:
          // Appends one later sort spec; relies on case 1 having created the list, otherwise res
          // is still null and this throws.
          m_result.res.add(((SortSpecList_locals) m_locals).specN.res);
          break;
        // The first spec creates a fresh list, so each SortSpecList result starts with exactly one
        // entry and keeps source order.
        case 1:
          (m_result).res = new ArrayList<>();
          m_result.res.add(((SortSpecList_locals) m_locals).spec1.res);
          break;
        default:
          // An action number with no case here means the action table and this switch disagree.
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * One order-by entry, built from an expression plus optional ordering and nulls tokens.
   */
  class SortSpec_attributes {
    IOrderByEntry res;

    SortSpec_attributes() {
      this.res = null;
    }

  }

  class SortSpec_locals {
    int startIndex = 0;

    int endIndex = 0;

    Expression_attributes expr;

    OptAscDesc_attributes order;

    OptNullsFirstLast_attributes nfl;

    SortSpec_locals() {
      this.expr = new Expression_attributes();
      this.order = new OptAscDesc_attributes();
      this.nfl = new OptNullsFirstLast_attributes();
    }

  }

  class SortSpec_action extends UserStackframeT<SortSpec_attributes, SortSpec_locals> {
    SortSpec_action(Stackframe BP, IRuleInfo rule_info, SortSpec_attributes attributes) {
      super(attributes, new SortSpec_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch(_action_num) {
        // Runs after the whole spec is matched; for a spec covering tokens 4 to 7, startIndex is 4
        // and endIndex is 7.
        case 0:
          {
          ((SortSpec_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          // Stores the span on the entry built in case 1, so case 1 must run first or the span is
          // set on null.
          viewparser_setStartEndTokenIndex((m_result).res, ((SortSpec_locals) m_locals).startIndex, ((SortSpec_locals) m_locals).endIndex);
          }
          break;
        // Order and nulls tokens may be null when the optional clauses are absent; the entry keeps
        // those nulls as they are.
        case 1:
          {
          (m_result).res = viewparser_createOrderByEntry(((SortSpec_locals) m_locals).expr.res);
          m_result.res.setOrderSequenceToken(((SortSpec_locals) m_locals).order.res);
          m_result.res.setNullsToken(((SortSpec_locals) m_locals).nfl.nulls);
          m_result.res.setNullsFirstLastToken(((SortSpec_locals) m_locals).nfl.firstLast);
          }
          break;
        // Runs before any token of the sort spec is consumed, so the next token index is the
        // spec's first token.
        case 2:
          {
          ((SortSpec_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Holds the ASC or DESC token; stays null when neither keyword is written.
   */
  class OptAscDesc_attributes {
    Token res;

    OptAscDesc_attributes() {
      this.res = null;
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

  class OptAscDesc_action extends UserStackframeT<OptAscDesc_attributes, OptAscDesc_locals> {
    OptAscDesc_action(Stackframe BP, IRuleInfo rule_info, OptAscDesc_attributes attributes) {
      super(attributes, new OptAscDesc_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch(_action_num) {
        case 0:
          (m_result).res = ((OptAscDesc_locals) m_locals).asc.name;
          break;
        case 1:
          (m_result).res = ((OptAscDesc_locals) m_locals).des.name;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * NULLS and FIRST/LAST tokens of the optional nulls clause; both stay null when the clause is
   * absent.
   */
  class OptNullsFirstLast_attributes {
    Token nulls;

    Token firstLast;

    OptNullsFirstLast_attributes() {
      this.nulls = null;
      this.firstLast = null;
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

  class OptNullsFirstLast_action extends UserStackframeT<OptNullsFirstLast_attributes, OptNullsFirstLast_locals> {
    OptNullsFirstLast_action(Stackframe BP, IRuleInfo rule_info, OptNullsFirstLast_attributes attributes) {
      super(attributes, new OptNullsFirstLast_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch(_action_num) {
        // Both alternatives keep the NULLS token; they differ only in whether FIRST or LAST is
        // stored.
        case 0:
          {
          (m_result).nulls = ((OptNullsFirstLast_locals) m_locals).n.name;
          (m_result).firstLast = ((OptNullsFirstLast_locals) m_locals).f.name;
          }
          break;
        case 1:
          {
          (m_result).nulls = ((OptNullsFirstLast_locals) m_locals).n.name;
          (m_result).firstLast = ((OptNullsFirstLast_locals) m_locals).l.name;
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Builds an OR expression tree over AND conditions and records its token span.
   */
  class Condition_attributes {
    IExpression res;

    Condition_attributes() {
      this.res = null;
    }

  }

  class Condition_locals {
    int startIndex = 0;

    int endIndex = 0;

    ConditionAnd_attributes condAnd;

    ConditionAnd_attributes right;

    Condition_locals() {
      this.condAnd = new ConditionAnd_attributes();
      this.right = new ConditionAnd_attributes();
    }

  }

  class Condition_action extends UserStackframeT<Condition_attributes, Condition_locals> {
    Condition_action(Stackframe BP, IRuleInfo rule_info, Condition_attributes attributes) {
      super(attributes, new Condition_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch(_action_num) {
        case 0:
          {
          ((Condition_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex((m_result).res, ((Condition_locals) m_locals).startIndex, ((Condition_locals) m_locals).endIndex);
          }
          break;
        case 1:
          {
          // OR chains fold to the left: for "a OR b OR c" the first pass has no result yet and
          // builds or(a, b); the next pass finds that non-null result and builds or(or(a, b), c).
          if((((m_result).res == null))) {
            (m_result).res = viewparser_orExpression(((Condition_locals) m_locals).condAnd.res, ((Condition_locals) m_locals).right.res);
          }
          else {
            (m_result).res = viewparser_orExpression((m_result).res, ((Condition_locals) m_locals).right.res);
          } 
          }
          break;
        // A condition with no OR passes its single AND operand through unchanged.
        case 2:
          {
          (m_result).res = ((Condition_locals) m_locals).condAnd.res;
          }
          break;
        case 3:
          {
          ((Condition_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class ConditionAnd_attributes {
    IExpression res;

    ConditionAnd_attributes() {
      this.res = null;
    }

  }

  class ConditionAnd_locals {
    int startIndex = 0;

    int endIndex = 0;

    ConditionTerm_attributes condTerm;

    ConditionTerm_attributes right;

    ConditionAnd_locals() {
      this.condTerm = new ConditionTerm_attributes();
      this.right = new ConditionTerm_attributes();
    }

  }

  /**
   * Same shape as the OR rule, one level down, so AND binds tighter than OR.
   */
  class ConditionAnd_action extends UserStackframeT<ConditionAnd_attributes, ConditionAnd_locals> {
    ConditionAnd_action(Stackframe BP, IRuleInfo rule_info, ConditionAnd_attributes attributes) {
      super(attributes, new ConditionAnd_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch(_action_num) {
        case 0:
          {
          ((ConditionAnd_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex((m_result).res, ((ConditionAnd_locals) m_locals).startIndex, ((ConditionAnd_locals) m_locals).endIndex);
          }
          break;
        // Unlike the OR rule there is no null check here, so case 2 must already have seeded res
        // with the first term; otherwise the first operand handed to viewparser_andExpression is
        // null.
        case 1:
          {
          (m_result).res = viewparser_andExpression((m_result).res, ((ConditionAnd_locals) m_locals).right.res);
          }
          break;
        case 2:
          {
          (m_result).res = ((ConditionAnd_locals) m_locals).condTerm.res;
          }
          break;
        case 3:
          {
          ((ConditionAnd_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class ConditionTerm_attributes {
    IExpression res;

    ConditionTerm_attributes() {
      this.res = null;
    }

  }

  class ConditionTerm_locals {
    int startIndex = 0;

    int endIndex = 0;

    NOT_attributes NOT1;

    ConditionTerm_attributes cond1;

    Condition_attributes cond2;

    PredicateLeftIsExpression_attributes predLeftIsExpr;

    ConditionTerm_locals() {
      this.NOT1 = new NOT_attributes();
      this.cond1 = new ConditionTerm_attributes();
      this.cond2 = new Condition_attributes();
      this.predLeftIsExpr = new PredicateLeftIsExpression_attributes();
    }

  }

  /**
   * A term is a NOT term, a nested full condition or a predicate.
   */
  class ConditionTerm_action extends UserStackframeT<ConditionTerm_attributes, ConditionTerm_locals> {
    ConditionTerm_action(Stackframe BP, IRuleInfo rule_info, ConditionTerm_attributes attributes) {
      super(attributes, new ConditionTerm_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch(_action_num) {
        case 0:
          {
          ((ConditionTerm_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex((m_result).res, ((ConditionTerm_locals) m_locals).startIndex, ((ConditionTerm_locals) m_locals).endIndex);
          }
          break;
        // Wraps the inner term; NOT NOT x yields two nested not expressions.
        case 1:
          {
          (m_result).res = viewparser_notExpression(((ConditionTerm_locals) m_locals).cond1.res);
          }
          break;
        // The nested condition is taken as is; its OR/AND structure stays inside this term.
        case 2:
          {
          (m_result).res = ((ConditionTerm_locals) m_locals).cond2.res;
          }
          break;
        case 3:
          {
          (m_result).res = ((ConditionTerm_locals) m_locals).predLeftIsExpr.res;
          }
          break;
        case 4:
          {
          ((ConditionTerm_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Predicates that start with an expression; negated is true when NOT was written before BETWEEN,
   * LIKE or IN.
   */
  class PredicateLeftIsExpression_attributes {
    IExpression res;

    boolean negated;

    PredicateLeftIsExpression_attributes() {
      this.res = null;
      this.negated = false;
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
      this.comp = new ComparisonPredicate_attributes();
      this.nullPred = new NullPredicate_attributes();
      this.range = new RangePredicate_attributes();
      this.like = new LikePredicate_attributes();
      this.in = new InPredicate_attributes();
      this.NOT3 = new NOT_attributes();
      this.left = new Expression_attributes();
    }

  }

  class PredicateLeftIsExpression_action extends UserStackframeT<PredicateLeftIsExpression_attributes, PredicateLeftIsExpression_locals> {
    PredicateLeftIsExpression_action(Stackframe BP, IRuleInfo rule_info, PredicateLeftIsExpression_attributes attributes) {
      super(attributes, new PredicateLeftIsExpression_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch(_action_num) {
        case 0:
          {
          ((PredicateLeftIsExpression_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex((m_result).res, ((PredicateLeftIsExpression_locals) m_locals).startIndex, ((PredicateLeftIsExpression_locals) m_locals).endIndex);
          }
          break;
        case 1:
          {
          (m_result).res = ((PredicateLeftIsExpression_locals) m_locals).comp.res;
          }
          break;
        // Inherited attribute: the comparison child needs the left expression before its own case
        // 0 combines it with the right side.
        case 2:
          {
          ((PredicateLeftIsExpression_locals) m_locals).comp.left = ((PredicateLeftIsExpression_locals) m_locals).left.res;
          }
          break;
        case 3:
          {
          (m_result).res = ((PredicateLeftIsExpression_locals) m_locals).nullPred.res;
          }
          break;
        case 4:
          {
          ((PredicateLeftIsExpression_locals) m_locals).nullPred.expr = ((PredicateLeftIsExpression_locals) m_locals).left.res;
          }
          break;
        case 5:
          {
          // NOT is applied here by wrapping the child's result; the shown RangePredicate actions
          // never read their own negated field, so this is the only place a negated BETWEEN is
          // expressed.
          if(((m_result).negated)) {
            (m_result).res = viewparser_notExpression(((PredicateLeftIsExpression_locals) m_locals).range.res);
          }
          else {
            (m_result).res = ((PredicateLeftIsExpression_locals) m_locals).range.res;
          } 
          }
          break;
        // Runs before the range child is parsed: hands the already parsed left operand and the NOT
        // flag down to it, since the child never sees them otherwise.
        case 6:
          {
          ((PredicateLeftIsExpression_locals) m_locals).range.expr1 = ((PredicateLeftIsExpression_locals) m_locals).left.res;
          ((PredicateLeftIsExpression_locals) m_locals).range.negated = (m_result).negated;
          }
          break;
        case 7:
          {
          if(((m_result).negated)) {
            (m_result).res = viewparser_notExpression(((PredicateLeftIsExpression_locals) m_locals).like.res);
          }
          else {
            (m_result).res = ((PredicateLeftIsExpression_locals) m_locals).like.res;
          } 
          }
          break;
        case 8:
          {
          ((PredicateLeftIsExpression_locals) m_locals).like.expr1 = ((PredicateLeftIsExpression_locals) m_locals).left.res;
          ((PredicateLeftIsExpression_locals) m_locals).like.negated = (m_result).negated;
          }
          break;
        case 9:
          {
          if(((m_result).negated)) {
            (m_result).res = viewparser_notExpression(((PredicateLeftIsExpression_locals) m_locals).in.res);
          }
          else {
            (m_result).res = ((PredicateLeftIsExpression_locals) m_locals).in.res;
          } 
          }
          break;
        case 10:
          {
          ((PredicateLeftIsExpression_locals) m_locals).in.left = ((PredicateLeftIsExpression_locals) m_locals).left.res;
          ((PredicateLeftIsExpression_locals) m_locals).in.negated = (m_result).negated;
          }
          break;
        // Set when the optional NOT is matched, which must happen before cases 5 to 10 read it; it
        // stays false when NOT is absent.
        case 11:
          {
          (m_result).negated = true;
          }
          break;
        case 12:
          {
          ((PredicateLeftIsExpression_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * left comes in from the parent rule; comp and res are filled by this rule.
   */
  class ComparisonPredicate_attributes {
    IExpression left;

    IExpression res;

    Token comp;

    ComparisonPredicate_attributes() {
      this.left = null;
      this.res = null;
      this.comp = null;
    }

  }

  class ComparisonPredicate_locals {
    Expression_attributes right;

    ComparisonPredicate_locals() {
      this.right = new Expression_attributes();
    }

  }

  class ComparisonPredicate_action extends UserStackframeT<ComparisonPredicate_attributes, ComparisonPredicate_locals> {
    ComparisonPredicate_action(Stackframe BP, IRuleInfo rule_info, ComparisonPredicate_attributes attributes) {
      super(attributes, new ComparisonPredicate_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch(_action_num) {
        // Needs comp and left both set beforehand: comp by one of cases 1 to 6, left by the parent
        // rule. Either one still null gives a comparison built with a null part.
        case 0:
          {
          (m_result).res = viewparser_compExpression((m_result).comp, (m_result).left, ((ComparisonPredicate_locals) m_locals).right.res);
          }
          break;
        // Each operator alternative records the matched operator token; the number passed to
        // getTok differs per alternative and must stay paired with it.
        case 1:
          {
          (m_result).comp = getTok(RESOLVER, this, 1);
          }
          break;
        case 2:
          {
          (m_result).comp = getTok(RESOLVER, this, 2);
          }
          break;
        case 3:
          {
          (m_result).comp = getTok(RESOLVER, this, 3);
          }
          break;
        case 4:
          {
          (m_result).comp = getTok(RESOLVER, this, 4);
          }
          break;
        case 5:
          {
          (m_result).comp = getTok(RESOLVER, this, 5);
          }
          break;
        case 6:
          {
          (m_result).comp = getTok(RESOLVER, this, 6);
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * expr1 and negated come in from the parent rule; res is the BETWEEN expression.
   */
  class RangePredicate_attributes {
    IExpression expr1;

    boolean negated;

    IExpression res;

    RangePredicate_attributes() {
      this.expr1 = null;
      this.negated = false;
      this.res = null;
    }

  }

  class RangePredicate_locals {
    int startIndex = 0;

    int endIndex = 0;

    Expression_attributes expr2;

    Expression_attributes expr3;

    RangePredicate_locals() {
      this.expr2 = new Expression_attributes();
      this.expr3 = new Expression_attributes();
    }

  }

  class RangePredicate_action extends UserStackframeT<RangePredicate_attributes, RangePredicate_locals> {
    RangePredicate_action(Stackframe BP, IRuleInfo rule_info, RangePredicate_attributes attributes) {
      super(attributes, new RangePredicate_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch(_action_num) {
        case 0:
          {
          ((RangePredicate_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex((m_result).res, ((RangePredicate_locals) m_locals).startIndex, ((RangePredicate_locals) m_locals).endIndex);
          }
          break;
        // expr1 is the tested value; expr2 and expr3 are the lower and upper bounds in source
        // order.
        case 1:
          {
          (m_result).res = viewparser_betweenExpression((m_result).expr1, ((RangePredicate_locals) m_locals).expr2.res, ((RangePredicate_locals) m_locals).expr3.res);
          }
          break;
        case 2:
          {
          ((RangePredicate_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

}
