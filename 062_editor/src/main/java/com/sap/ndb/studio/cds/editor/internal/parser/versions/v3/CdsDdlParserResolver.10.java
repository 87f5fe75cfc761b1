package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;

import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.ISelectContainer;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the v3 DDL grammar rules, covering annotation literals and query
 * statements. Each rule has three parts. The attributes class holds inherited values the caller
 * sets before the rule runs and synthesized values the caller reads afterwards. The locals class
 * holds the sub-rule attributes and token indexes. The action class dispatches on action numbers.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

  /**
   * The res field holds the token of whichever literal alternative matched. It is null if no
   * action has run.
   */
  class AnnotationLiteral_attributes {

    // SYNTHESIZED
    Token res;

    AnnotationLiteral_attributes() {
      res = null;
    }
  }

  // ---------------- QUERY STATEMENT ----------------

  class QLSelectStmtNoOption_attributes {

    // INHERITED:
    ISelectContainer parent;

    QLSelectStmtNoOption_attributes() {
      parent = null;
    }

  }

  class QLSubqueryWithParens_attributes {

    // INHERITED:
    ISelectContainer parent;
    IViewSelectSet parentSelectSet;

    // SYNTHESIZED:
    ISelect selectStmt;

    QLSubqueryWithParens_attributes() {
      parent = null;
      parentSelectSet = null;
      selectStmt = null;
    }
  }

  class QLSubqueryComplex_attributes {

    // INHERITED
    ISelectContainer parent;
    IViewSelectSet parentSelectSet;

    // SYNTHESIZED
    ISelect selectStmt;

    QLSubqueryComplex_attributes() {
      parent = null;
      parentSelectSet = null;
      selectStmt = null;
    }
  }

  class QLSubquerySet_attributes {

    // INHERITED
    ISelectContainer parent;
    IViewSelectSet parentSelectSet;

    // SYNTHESIZED:
    ISelect select;

    QLSubquerySet_attributes() {
      parent = null;
      parentSelectSet = null;
      select = null;
    }
  }

  /**
   * The parent is null when this select is the right operand of a set. In that case
   * parentSelectSet receives it instead.
   */
  class QLSubqueryElementary_attributes {

    // INHERITED
    ISelectContainer parent; // selectStmt or null
    IViewSelectSet parentSelectSet;

    // SYNTHESIZED
    IViewSelect selectStmt;

    QLSubqueryElementary_attributes() {
      parent = null;
      parentSelectSet = null;
      selectStmt = null;
    }
  }

  class AdhocDeclarationBlock_attributes {

    // INHERITED
    IViewSelect select;

    AdhocDeclarationBlock_attributes() {
      select = null;
    }
  }

  // ---------------- END OF QUERY STATEMENT ----------------

  class AnnotationLiteral_locals {

    StringLiteralWrapper_attributes str_val;
    IntLiteralWrapper_attributes int_val;
    RealLiteral_attributes real_lit;
    BinaryLiteral_attributes binary_lit;
    DateLiteral_attributes date_lit;
    TimeLiteral_attributes time_lit;
    TimeStampLiteral_attributes timestamp_lit;
    NullLiteral_attributes null_lit;

    /**
     * All sub-rule attribute objects are allocated up front, so actions can copy fields without
     * null checks.
     */
    AnnotationLiteral_locals() {
      str_val = new StringLiteralWrapper_attributes();
      int_val = new IntLiteralWrapper_attributes();
      real_lit = new RealLiteral_attributes();
      binary_lit = new BinaryLiteral_attributes();
      date_lit = new DateLiteral_attributes();
      time_lit = new TimeLiteral_attributes();
      timestamp_lit = new TimeStampLiteral_attributes();
      null_lit = new NullLiteral_attributes();
    }
  }

  // ---------------- QUERY STATEMENT ----------------

  class QLSelectStmtNoOption_locals {

    QLSubqueryComplex_attributes QLSubqueryComplex;

    QLSelectStmtNoOption_locals() {
      QLSubqueryComplex = new QLSubqueryComplex_attributes();
    }
  }

  class QLSubqueryWithParens_locals {

    int startIndex = 0;
    int endIndex = 0;

    QLSubqueryComplex_attributes sq1;

    QLSubqueryWithParens_locals() {
      sq1 = new QLSubqueryComplex_attributes();
    }
  }

  class QLSubqueryComplex_locals {

    int startIndex = 0;
    int endIndex = 0;

    QLSubquerySet_attributes sq;
    OrderByClause_attributes OrderByClause;

    QLSubqueryComplex_locals() {
      sq = new QLSubquerySet_attributes();
      OrderByClause = new OrderByClause_attributes();
    }
  }

  /**
   * The tempSelectSet field holds the most recent set node while the operator chain is parsed. It
   * is null until the first operator.
   */
  class QLSubquerySet_locals {

    int startIndex = 0;
    int endIndex = 0;

    IViewSelectSet tempSelectSet = null;

    SetOperator_attributes set;

    QLSubqueryElementary_attributes sq2a;
    QLSubqueryWithParens_attributes sq2b;

    QLSubqueryElementary_attributes sq1a;
    QLSubqueryWithParens_attributes sq1b;

    QLSubquerySet_locals() {
      set = new SetOperator_attributes();

      sq2a = new QLSubqueryElementary_attributes();
      sq2b = new QLSubqueryWithParens_attributes();

      sq1a = new QLSubqueryElementary_attributes();
      sq1b = new QLSubqueryWithParens_attributes();
    }
  }

  class QLSubqueryElementary_locals {

    int startIndex = 0;
    int endIndex = 0;

    FromClause_attributes from;
    AdhocDeclarationBlock_attributes adhoc;
    QLSelectClause_attributes select;
    WhereClause_attributes where;
    GroupByClause_attributes group;
    HavingClause_attributes having;

    QLSubqueryElementary_locals() {
      from = new FromClause_attributes();
      adhoc = new AdhocDeclarationBlock_attributes();
      select = new QLSelectClause_attributes();
      where = new WhereClause_attributes();
      group = new GroupByClause_attributes();
      having = new HavingClause_attributes();
    }
  }

  class AdhocDeclarationBlock_locals {

    AdhocElementDeclaration_attributes elem;

    AdhocDeclarationBlock_locals() {
      elem = new AdhocElementDeclaration_attributes();
    }
  }

  // ---------------- END OF QUERY STATEMENT ----------------

  class AnnotationLiteral_action extends UserStackframeT<AnnotationLiteral_attributes, AnnotationLiteral_locals> {

    AnnotationLiteral_action(Stackframe BP, IRuleInfo rule_info, AnnotationLiteral_attributes attributes) {
      super(attributes, new AnnotationLiteral_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {

      // Each case copies the token from the literal kind of the matched alternative. An unknown
      // number triggers the assertion.
      switch (_action_num) {
      case 0:
        m_result.res = m_locals.str_val.res;
        break;
      case 1:
        m_result.res = m_locals.int_val.res;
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
      }
    }
  }

  // ---------------- QUERY STATEMENT ----------------

  class QLSelectStmtNoOption_action extends UserStackframeT<QLSelectStmtNoOption_attributes, QLSelectStmtNoOption_locals> {

    QLSelectStmtNoOption_action(Stackframe BP, IRuleInfo rule_info, QLSelectStmtNoOption_attributes attributes) {
      super(attributes, new QLSelectStmtNoOption_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {

      switch (_action_num) {
      case 0:
        // A top-level statement has no enclosing set operation, so only the container is passed
        // down.
        m_locals.QLSubqueryComplex.parent = m_result.parent;
        m_locals.QLSubqueryComplex.parentSelectSet = null;
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class QLSubqueryWithParens_action extends UserStackframeT<QLSubqueryWithParens_attributes, QLSubqueryWithParens_locals> {

    QLSubqueryWithParens_action(Stackframe BP, IRuleInfo rule_info, QLSubqueryWithParens_attributes attributes) {
      super(attributes, new QLSubqueryWithParens_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {

      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {
      case 0:
        m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
        viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, m_locals.endIndex);
        break;
      case 1:
        m_result.selectStmt = m_locals.sq1.selectStmt;
        break;
      case 2:
        m_locals.sq1.parent = m_result.parent;
        m_locals.sq1.parentSelectSet = m_result.parentSelectSet;
        break;
      case 3:
        // Records the index of the first token of this rule. With action 0 the range becomes
        // inclusive; for tokens 5 to 9 it is start 5 and end 9.
        m_locals.startIndex = RESOLVER.getNextTokenIndex();
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class QLSubqueryComplex_action extends UserStackframeT<QLSubqueryComplex_attributes, QLSubqueryComplex_locals> {

    QLSubqueryComplex_action(Stackframe BP, IRuleInfo rule_info, QLSubqueryComplex_attributes attributes) {
      super(attributes, new QLSubqueryComplex_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {

      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {
      case 0:
        m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
        viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, m_locals.endIndex);
        break;
      case 1:
        // The ORDER BY clause attaches to whatever the set rule produced, which is a plain select
        // or a set node.
        m_locals.OrderByClause.select = m_result.selectStmt;
        break;
      case 2:
        m_result.selectStmt = m_locals.sq.select;
        break;
      case 3:
        m_locals.sq.parent = m_result.parent;
        m_locals.sq.parentSelectSet = m_result.parentSelectSet;
        break;
      case 4:
        m_locals.startIndex = RESOLVER.getNextTokenIndex();
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class QLSubquerySet_action extends UserStackframeT<QLSubquerySet_attributes, QLSubquerySet_locals> {

    QLSubquerySet_action(Stackframe BP, IRuleInfo rule_info, QLSubquerySet_attributes attributes) {
      super(attributes, new QLSubquerySet_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {

      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {
      case 0:
        m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
        viewparser_setStartEndTokenIndex(m_result.select, m_locals.startIndex, m_locals.endIndex);
        break;
      case 1:
        // The cast requires m_result.select to be an IViewSelectSet at this point; otherwise it
        // throws ClassCastException.
        if (m_result.parent != null) {
          m_result.parent.setSelectSet((IViewSelectSet) m_result.select);
        }
        break;
      case 2:
        m_result.select = m_locals.tempSelectSet;
        break;
      case 3:
        // The right operand is attached through setRight on the new set, not through the parent,
        // so its parent is left null.
        m_locals.sq2a.parent = null;
        m_locals.sq2a.parentSelectSet = m_locals.tempSelectSet;
        break;
      case 4: {
        // Wraps everything parsed so far as the left operand of a new set node, so a chain like A
        // UNION B UNION C nests as ((A UNION B) UNION C). The range starts at the left operand's
        // first token and stays open at -1 until action 0 closes it. If the left side is null, the
        // set gets no start index here.
        m_locals.tempSelectSet = createViewSelectSet(m_locals.set.operator, m_locals.set.all, m_locals.set.distinct,
            m_result.select, null);
        if (m_result.select != null) {
          int leftStartIndex = m_result.select.getStartTokenIndex();
          viewparser_setStartEndTokenIndex(m_locals.tempSelectSet, leftStartIndex, -1);
        }
        // Each new set replaces the one the parent held before, so the parent ends up holding the
        // outermost set of the chain.
        if (m_result.parent != null) {
          m_result.parent.setSelectSet(m_locals.tempSelectSet);
        }
        // When this set is itself the right operand of an enclosing set, the newest node takes
        // that right slot. The field is cleared so later operators in the same chain do not
        // re-hook into the enclosing set.
        if (m_result.parentSelectSet != null) {
          m_result.parentSelectSet.setRight(m_locals.tempSelectSet);
          m_result.parentSelectSet = null;
        }
        break;
      }
      case 5:
        m_result.select = m_locals.tempSelectSet;
        break;
      case 6:
        m_locals.sq2b.parent = null;
        m_locals.sq2b.parentSelectSet = m_locals.tempSelectSet;
        break;
      case 7: {
        // Same steps as action 4, for the alternative whose right operand is in parentheses.
        m_locals.tempSelectSet = createViewSelectSet(m_locals.set.operator, m_locals.set.all, m_locals.set.distinct,
            m_result.select, null);
        if (m_result.select != null) {
          int leftStartIndex = m_result.select.getStartTokenIndex();
          viewparser_setStartEndTokenIndex(m_locals.tempSelectSet, leftStartIndex, -1);
        }
        if (m_result.parent != null) {
          m_result.parent.setSelectSet(m_locals.tempSelectSet);
        }
        if (m_result.parentSelectSet != null) {
          m_result.parentSelectSet.setRight(m_locals.tempSelectSet);
          m_result.parentSelectSet = null;
        }
        break;
      }
      case 8:
        m_result.select = m_locals.sq1a.selectStmt;
        break;
      case 9:
        // Only the first operand inherits the caller's parent and enclosing set; later operands
        // are linked through tempSelectSet.
        m_locals.sq1a.parent = m_result.parent;
        m_locals.sq1a.parentSelectSet = m_result.parentSelectSet;
        break;
      case 10:
        m_result.select = m_locals.sq1b.selectStmt;
        break;
      case 11:
        m_locals.sq1b.parent = m_result.parent;
        m_locals.sq1b.parentSelectSet = m_result.parentSelectSet;
        break;
      case 12:
        m_locals.startIndex = RESOLVER.getNextTokenIndex();
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class QLSubqueryElementary_action extends UserStackframeT<QLSubqueryElementary_attributes, QLSubqueryElementary_locals> {

    QLSubqueryElementary_action(Stackframe BP, IRuleInfo rule_info, QLSubqueryElementary_attributes attributes) {
      super(attributes, new QLSubqueryElementary_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {

      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {
      case 0:
        m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
        viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, m_locals.endIndex);
        break;
      case 1:
        m_locals.having.select = m_result.selectStmt;
        break;
      case 2:
        m_locals.group.select = m_result.selectStmt;
        break;
      case 3:
        m_locals.where.select = m_result.selectStmt;
        break;
      case 4:
        m_locals.select.select = m_result.selectStmt;
        // Clears any list left on the reused clause attributes so the select clause starts empty.
        m_locals.select.list = null;
        break;
      case 5:
        m_locals.adhoc.select = m_result.selectStmt;
        break;
      case 6:
        m_locals.from.select = m_result.selectStmt;
        break;
      case 7:
        // Creates the select node and links it to the parent, to the right slot of an enclosing
        // set, or to both. It must happen before the clause actions 1 to 6, which pass this node
        // down to each clause.
        m_result.selectStmt = viewparser_startSelect();
        if (m_result.parent != null) {
          m_result.parent.setSelect(m_result.selectStmt);
        }
        if (m_result.parentSelectSet != null) {
          m_result.parentSelectSet.setRight(m_result.selectStmt);
        }
        // The end index stays -1 until action 0 records the last matched token.
        viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, -1);
        break;
      case 8:
        m_locals.startIndex = RESOLVER.getNextTokenIndex();
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class AdhocDeclarationBlock_action extends UserStackframeT<AdhocDeclarationBlock_attributes, AdhocDeclarationBlock_locals> {

    AdhocDeclarationBlock_action(Stackframe BP, IRuleInfo rule_info, AdhocDeclarationBlock_attributes attributes) {
      super(attributes, new AdhocDeclarationBlock_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {

      // Passes the enclosing select to each ad hoc element declaration.
      switch (_action_num) {
      case 0:
        m_locals.elem.select = m_result.select;
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }
}
