package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;

import com.sap.cds.ddl.parser.ast.IExpression;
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
 * Semantic actions for the ORDER BY clause and the condition rules. Each nested *_action frame
 * runs the numbered actions of one grammar rule. The rule's *_attributes object carries its inputs
 * and results, and its *_locals object holds the attributes of the sub-rules it invokes.
 */
public class CdsDdlParserResolver  extends BaseCdsDdlParser  {

  /**
   * Result holder for the ORDER BY rule. startIndex and endIndex stay 0 until the start and end
   * actions run.
   */
  class OrderByClause_attributes
  {
    /**
     * The caller must set this before action 0 runs, or setOrderBy throws a NullPointerException.
     */
    IViewSelect select = null;
    IOrderBy res = null;
    int startIndex = 0,endIndex = 0;
  }
  class SortSpecList_attributes
  {
    List<IOrderByEntry> res = null;
  }
  class SortSpec_attributes
  {
    IOrderByEntry res = null;
    int startIndex = 0,endIndex = 0;
  }
  class OptAscDesc_attributes
  {
    Token res = null;
  }
  class OptNullsFirstLast_attributes
  {
    Token nulls = null;
    Token firstLast = null;
  }
  class Condition_attributes
  {
    IExpression res = null;
    int startIndex = 0,endIndex = 0;
  }
  class ConditionAnd_attributes
  {
    IExpression res = null;
    int startIndex = 0,endIndex = 0;
  }
  class ConditionTerm_attributes
  {
    IExpression res = null;
    int startIndex = 0,endIndex = 0;
  }
  class PredicateLeftIsExpression_attributes
  {
    IExpression res = null;
    boolean negated = false;
    int startIndex = 0,endIndex = 0;
  }
  class ComparisonPredicate_attributes
  {
    IExpression left = null;
    IExpression res = null;
    Token comp = null;
  }
  /**
   * Each *_locals constructor creates the sub-rule attribute objects up front, so the sub-rule
   * frames always have a non-null object to write into.
   */
  class OrderByClause_locals
  {
    SortSpecList_attributes order;
    OrderByClause_locals()
    {
      order = new SortSpecList_attributes();
    }
  }
  class SortSpecList_locals
  {
    SortSpec_attributes spec1;
    SortSpec_attributes specN;
    SortSpecList_locals()
    {
      spec1 = new SortSpec_attributes();
      specN = new SortSpec_attributes();
    }
  }
  class SortSpec_locals
  {
    Expression_attributes expr;
    OptAscDesc_attributes order;
    OptNullsFirstLast_attributes nfl;
    SortSpec_locals()
    {
      expr = new Expression_attributes();
      order = new OptAscDesc_attributes();
      nfl = new OptNullsFirstLast_attributes();
    }
  }
  class OptAscDesc_locals
  {
    ASC_attributes asc;
    DESC_attributes des;
    OptAscDesc_locals()
    {
      asc = new ASC_attributes();
      des = new DESC_attributes();
    }
  }
  class OptNullsFirstLast_locals
  {
    NULLS_attributes n;
    FIRST_attributes f;
    LAST_attributes l;
    OptNullsFirstLast_locals()
    {
      n = new NULLS_attributes();
      f = new FIRST_attributes();
      l = new LAST_attributes();
    }
  }
  class Condition_locals
  {
    ConditionAnd_attributes condAnd;
    ConditionAnd_attributes right;
    Condition_locals()
    {
      condAnd = new ConditionAnd_attributes();
      right = new ConditionAnd_attributes();
    }
  }
  class ConditionAnd_locals
  {
    ConditionTerm_attributes condTerm;
    ConditionTerm_attributes right;
    ConditionAnd_locals()
    {
      condTerm = new ConditionTerm_attributes();
      right = new ConditionTerm_attributes();
    }
  }
  class ConditionTerm_locals
  {
    NOT_attributes NOT1;
    ConditionTerm_attributes cond1;
    Condition_attributes cond2;
    PredicateLeftIsExpression_attributes predLeftIsExpr;
    ConditionTerm_locals()
    {
      NOT1 = new NOT_attributes();
      cond1 = new ConditionTerm_attributes();
      cond2 = new Condition_attributes();
      predLeftIsExpr = new PredicateLeftIsExpression_attributes();
    }
  }
  class PredicateLeftIsExpression_locals
  {
    Expression_attributes left;
    ComparisonPredicate_attributes comp;
    NullPredicate_attributes nullPred;
    RangePredicate_attributes range;
    LikePredicate_attributes like;
    InPredicate_attributes in;
    NOT_attributes NOT3;
    PredicateLeftIsExpression_locals()
    {
      left = new Expression_attributes();
      comp = new ComparisonPredicate_attributes();
      nullPred = new NullPredicate_attributes();
      range = new RangePredicate_attributes();
      like = new LikePredicate_attributes();
      in = new InPredicate_attributes();
      NOT3 = new NOT_attributes();
    }
  }
  class ComparisonPredicate_locals
  {
    Expression_attributes right;
    ComparisonPredicate_locals()
    {
      right = new Expression_attributes();
    }
  }
  class OrderByClause_action
  	extends UserStackframeT<OrderByClause_attributes, OrderByClause_locals>
  {
  	OrderByClause_action(Stackframe BP, IRuleInfo rule_info, OrderByClause_attributes attributes)
  	{
  		super(attributes, new OrderByClause_locals(), BP, rule_info);
  	}

  	/**
  	 * Action 1 records the first token index before the clause is matched. Action 0 runs after it,
  	 * builds the OrderBy node from the sort list and attaches it to the select. For example, if
  	 * the clause covers tokens 10 to 13, the node's span is 10..13.
  	 */
  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		// The parser passed in must be this resolver; any other Parser type fails the cast.
  		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
  		switch (_action_num)
  		{
  		  // Relies on startIndex from action 1 and on order.res filled by the sort list rule. A
  		  // null list is passed straight to viewparser_createOrderBy.
  		  case 0:
  		  {
          IOrderBy orderBy = viewparser_createOrderBy(((OrderByClause_locals)m_locals).order.res);
          ((OrderByClause_attributes)m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(orderBy, ((OrderByClause_attributes)m_result).startIndex, 
              ((OrderByClause_attributes)m_result).endIndex);
          ((OrderByClause_attributes)m_result).select.setOrderBy(orderBy);
          break;
        
  		  }
  		  case 1:
  		  {
          ((OrderByClause_attributes)m_result).startIndex = RESOLVER.getNextTokenIndex();
          break;
        
  		  }
  		  // Any action number not listed here is reported as unexpected rather than ignored.
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  class SortSpecList_action
  	extends UserStackframeT<SortSpecList_attributes, SortSpecList_locals>
  {
  	SortSpecList_action(Stackframe BP, IRuleInfo rule_info, SortSpecList_attributes attributes)
  	{
  		super(attributes, new SortSpecList_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		switch (_action_num)
  		{
  		  // Appends each following sort spec. res is null until action 1 creates the list, so this
  		  // action must never run before action 1.
  		  case 0:
  		  {
          ((SortSpecList_attributes)m_result).res.add(((SortSpecList_locals)m_locals).specN.res);
          break;
        
  		  }
  		  // Starts a fresh list with the first spec. Running it again would drop the entries
  		  // collected so far.
  		  case 1:
  		  {
          ((SortSpecList_attributes)m_result).res = new ArrayList<IOrderByEntry>();
          ((SortSpecList_attributes)m_result).res.add(((SortSpecList_locals)m_locals).spec1.res);
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  class SortSpec_action
  	extends UserStackframeT<SortSpec_attributes, SortSpec_locals>
  {
  	SortSpec_action(Stackframe BP, IRuleInfo rule_info, SortSpec_attributes attributes)
  	{
  		super(attributes, new SortSpec_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
  		switch (_action_num)
  		{
  		  // Action 1 must already have created res, because the span is set on that entry.
  		  case 0:
  		  {
          ((SortSpec_attributes)m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(((SortSpec_attributes)m_result).res, ((SortSpec_attributes)m_result).startIndex, ((SortSpec_attributes)m_result).endIndex);
          break;
        
  		  }
  		  // Missing ASC/DESC or NULLS FIRST/LAST leave their tokens null, and those nulls are
  		  // stored on the entry as they are.
  		  case 1:
  		  {
          ((SortSpec_attributes)m_result).res = viewparser_createOrderByEntry(((SortSpec_locals)m_locals).expr.res);
          ((SortSpec_attributes)m_result).res.setOrderSequenceToken(((SortSpec_locals)m_locals).order.res);
          ((SortSpec_attributes)m_result).res.setNullsToken(((SortSpec_locals)m_locals).nfl.nulls);
          ((SortSpec_attributes)m_result).res.setNullsFirstLastToken(((SortSpec_locals)m_locals).nfl.firstLast);
          break;
        
  		  }
  		  case 2:
  		  {
          ((SortSpec_attributes)m_result).startIndex = RESOLVER.getNextTokenIndex();
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  class OptAscDesc_action
  	extends UserStackframeT<OptAscDesc_attributes, OptAscDesc_locals>
  {
  	OptAscDesc_action(Stackframe BP, IRuleInfo rule_info, OptAscDesc_attributes attributes)
  	{
  		super(attributes, new OptAscDesc_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		switch (_action_num)
  		{
  		  // res stays null when neither action runs, which marks that no sort direction was
  		  // written.
  		  case 0:
  		  {
          ((OptAscDesc_attributes)m_result).res = ((OptAscDesc_locals)m_locals).asc.name;
          break;
        
  		  }
  		  case 1:
  		  {
          ((OptAscDesc_attributes)m_result).res = ((OptAscDesc_locals)m_locals).des.name;
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  class OptNullsFirstLast_action
  	extends UserStackframeT<OptNullsFirstLast_attributes, OptNullsFirstLast_locals>
  {
  	OptNullsFirstLast_action(Stackframe BP, IRuleInfo rule_info, OptNullsFirstLast_attributes attributes)
  	{
  		super(attributes, new OptNullsFirstLast_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		switch (_action_num)
  		{
  		  // Both alternatives record the NULLS token. Only the second token differs, FIRST here
  		  // and LAST in action 1.
  		  case 0:
  		  {
          ((OptNullsFirstLast_attributes)m_result).nulls = ((OptNullsFirstLast_locals)m_locals).n.name;
          ((OptNullsFirstLast_attributes)m_result).firstLast = ((OptNullsFirstLast_locals)m_locals).f.name;
          break;
        
  		  }
  		  case 1:
  		  {
          ((OptNullsFirstLast_attributes)m_result).nulls = ((OptNullsFirstLast_locals)m_locals).n.name;
          ((OptNullsFirstLast_attributes)m_result).firstLast = ((OptNullsFirstLast_locals)m_locals).l.name;
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  class Condition_action
  	extends UserStackframeT<Condition_attributes, Condition_locals>
  {
  	Condition_action(Stackframe BP, IRuleInfo rule_info, Condition_attributes attributes)
  	{
  		super(attributes, new Condition_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
  		switch (_action_num)
  		{
  		  case 0:
  		  {
          ((Condition_attributes)m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(((Condition_attributes)m_result).res, ((Condition_attributes)m_result).startIndex, ((Condition_attributes)m_result).endIndex);
          break;
        
  		  }
  		  // Builds OR chains left-associatively. For a OR b OR c, the first pass gives or(a, b)
  		  // and the second gives or(or(a, b), c).
  		  case 1:
  		  {
          // When res is still null, the left operand comes from condAnd directly, so this action
          // also works if action 2 has not filled res.
          if (((Condition_attributes)m_result).res == null) {
            ((Condition_attributes)m_result).res = viewparser_orExpression(((Condition_locals)m_locals).condAnd.res, ((Condition_locals)m_locals).right.res);
          } else {
            ((Condition_attributes)m_result).res = viewparser_orExpression(((Condition_attributes)m_result).res, ((Condition_locals)m_locals).right.res);
          }
          break;
        
  		  }
  		  // A condition without OR is just its first AND term.
  		  case 2:
  		  {
          ((Condition_attributes)m_result).res = ((Condition_locals)m_locals).condAnd.res;
          break;
        
  		  }
  		  case 3:
  		  {
          ((Condition_attributes)m_result).startIndex = RESOLVER.getNextTokenIndex();
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  class ConditionAnd_action
  	extends UserStackframeT<ConditionAnd_attributes, ConditionAnd_locals>
  {
  	ConditionAnd_action(Stackframe BP, IRuleInfo rule_info, ConditionAnd_attributes attributes)
  	{
  		super(attributes, new ConditionAnd_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
  		switch (_action_num)
  		{
  		  case 0:
  		  {
          ((ConditionAnd_attributes)m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(((ConditionAnd_attributes)m_result).res, ((ConditionAnd_attributes)m_result).startIndex, ((ConditionAnd_attributes)m_result).endIndex);
          break;
        
  		  }
  		  // Left-associative AND chain, so a AND b AND c becomes and(and(a, b), c). There is no
  		  // null check here, so action 2 must have set res first.
  		  case 1:
  		  {
          ((ConditionAnd_attributes)m_result).res = viewparser_andExpression(((ConditionAnd_attributes)m_result).res, ((ConditionAnd_locals)m_locals).right.res);
          break;
        
  		  }
  		  case 2:
  		  {
          ((ConditionAnd_attributes)m_result).res = ((ConditionAnd_locals)m_locals).condTerm.res;
          break;
        
  		  }
  		  case 3:
  		  {
          ((ConditionAnd_attributes)m_result).startIndex = RESOLVER.getNextTokenIndex();
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  class ConditionTerm_action
  	extends UserStackframeT<ConditionTerm_attributes, ConditionTerm_locals>
  {
  	ConditionTerm_action(Stackframe BP, IRuleInfo rule_info, ConditionTerm_attributes attributes)
  	{
  		super(attributes, new ConditionTerm_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
  		switch (_action_num)
  		{
  		  case 0:
  		  {
          ((ConditionTerm_attributes)m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(((ConditionTerm_attributes)m_result).res, ((ConditionTerm_attributes)m_result).startIndex, ((ConditionTerm_attributes)m_result).endIndex);
          break;
        
  		  }
  		  // Each NOT wraps one nested term, so NOT NOT x becomes not(not(x)).
  		  case 1:
  		  {
          ((ConditionTerm_attributes)m_result).res = viewparser_notExpression(((ConditionTerm_locals)m_locals).cond1.res);
          break;
        
  		  }
  		  // Takes the result of a nested full condition as this term unchanged.
  		  case 2:
  		  {
          ((ConditionTerm_attributes)m_result).res = ((ConditionTerm_locals)m_locals).cond2.res;
          break;
        
  		  }
  		  case 3:
  		  {
          ((ConditionTerm_attributes)m_result).res = ((ConditionTerm_locals)m_locals).predLeftIsExpr.res;
          break;
        
  		  }
  		  case 4:
  		  {
          ((ConditionTerm_attributes)m_result).startIndex = RESOLVER.getNextTokenIndex();
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  class PredicateLeftIsExpression_action
  	extends UserStackframeT<PredicateLeftIsExpression_attributes, PredicateLeftIsExpression_locals>
  {
  	PredicateLeftIsExpression_action(Stackframe BP, IRuleInfo rule_info, PredicateLeftIsExpression_attributes attributes)
  	{
  		super(attributes, new PredicateLeftIsExpression_locals(), BP, rule_info);
  	}

  	/**
  	 * Even actions 2 to 10 hand the already parsed left expression to a sub-predicate before it is
  	 * parsed. The odd actions 1 to 9 then take that sub-predicate's result. Action 11 must run
  	 * before actions 6, 8 and 10, because they copy the negated flag.
  	 */
  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
  		switch (_action_num)
  		{
  		  case 0:
  		  {
          ((PredicateLeftIsExpression_attributes)m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(((PredicateLeftIsExpression_attributes)m_result).res, ((PredicateLeftIsExpression_attributes)m_result).startIndex, ((PredicateLeftIsExpression_attributes)m_result).endIndex);
          break;
        
  		  }
  		  case 1:
  		  {
          ((PredicateLeftIsExpression_attributes)m_result).res = ((PredicateLeftIsExpression_locals)m_locals).comp.res;
          break;
        
  		  }
  		  // The comparison rule reads left from its attributes, so this must run before that
  		  // rule's action 0.
  		  case 2:
  		  {
          ((PredicateLeftIsExpression_locals)m_locals).comp.left = ((PredicateLeftIsExpression_locals)m_locals).left.res;
          break;
        
  		  }
  		  case 3:
  		  {
          ((PredicateLeftIsExpression_attributes)m_result).res = ((PredicateLeftIsExpression_locals)m_locals).nullPred.res;
          break;
        
  		  }
  		  // Only the left expression is passed to the null predicate. The negated flag is not
  		  // copied to it.
  		  case 4:
  		  {
          ((PredicateLeftIsExpression_locals)m_locals).nullPred.expr = ((PredicateLeftIsExpression_locals)m_locals).left.res;
          break;
        
  		  }
  		  case 5:
  		  {
          // When NOT was seen, the range result is wrapped in a NOT expression here.
          if (((PredicateLeftIsExpression_attributes)m_result).negated) {
            ((PredicateLeftIsExpression_attributes)m_result).res = viewparser_notExpression(((PredicateLeftIsExpression_locals)m_locals).range.res);
          } else {
            ((PredicateLeftIsExpression_attributes)m_result).res = ((PredicateLeftIsExpression_locals)m_locals).range.res;
          }
          break;
        
  		  }
  		  // Passes both the left operand and the current negated flag into the range predicate's
  		  // attributes.
  		  case 6:
  		  {
          ((PredicateLeftIsExpression_locals)m_locals).range.expr1 = ((PredicateLeftIsExpression_locals)m_locals).left.res;
          ((PredicateLeftIsExpression_locals)m_locals).range.negated = ((PredicateLeftIsExpression_attributes)m_result).negated;
          break;
        
  		  }
  		  case 7:
  		  {
          // When NOT was seen, the LIKE result is wrapped in a NOT expression here.
          if (((PredicateLeftIsExpression_attributes)m_result).negated) {
            ((PredicateLeftIsExpression_attributes)m_result).res = viewparser_notExpression(((PredicateLeftIsExpression_locals)m_locals).like.res);
          } else {
            ((PredicateLeftIsExpression_attributes)m_result).res = ((PredicateLeftIsExpression_locals)m_locals).like.res;
          }
          break;
        
  		  }
  		  // Passes both the left operand and the current negated flag into the LIKE predicate's
  		  // attributes.
  		  case 8:
  		  {
          ((PredicateLeftIsExpression_locals)m_locals).like.expr1 = ((PredicateLeftIsExpression_locals)m_locals).left.res;
          ((PredicateLeftIsExpression_locals)m_locals).like.negated = ((PredicateLeftIsExpression_attributes)m_result).negated;
          break;
        
  		  }
  		  case 9:
  		  {
          // When NOT was seen, the IN result is wrapped in a NOT expression here.
          if (((PredicateLeftIsExpression_attributes)m_result).negated) {
            ((PredicateLeftIsExpression_attributes)m_result).res = viewparser_notExpression(((PredicateLeftIsExpression_locals)m_locals).in.res);
          } else {
            ((PredicateLeftIsExpression_attributes)m_result).res = ((PredicateLeftIsExpression_locals)m_locals).in.res;
          }
          break;
        
  		  }
  		  // Passes both the left operand and the current negated flag into the IN predicate's
  		  // attributes.
  		  case 10:
  		  {
          ((PredicateLeftIsExpression_locals)m_locals).in.left = ((PredicateLeftIsExpression_locals)m_locals).left.res;
          ((PredicateLeftIsExpression_locals)m_locals).in.negated = ((PredicateLeftIsExpression_attributes)m_result).negated;
          break;
        
  		  }
  		  // The flag is set once and never cleared within this frame.
  		  case 11:
  		  {
          ((PredicateLeftIsExpression_attributes)m_result).negated = true;
          break;
        
  		  }
  		  case 12:
  		  {
          ((PredicateLeftIsExpression_attributes)m_result).startIndex = RESOLVER.getNextTokenIndex();
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  class ComparisonPredicate_action
  	extends UserStackframeT<ComparisonPredicate_attributes, ComparisonPredicate_locals>
  {
  	ComparisonPredicate_action(Stackframe BP, IRuleInfo rule_info, ComparisonPredicate_attributes attributes)
  	{
  		super(attributes, new ComparisonPredicate_locals(), BP, rule_info);
  	}

  	/**
  	 * Exactly one of actions 1 to 6 records the operator token; in each, the index passed to
  	 * getTok equals the action number. Action 0 then combines it with the left operand supplied by
  	 * the caller and the parsed right operand.
  	 */
  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
  		switch (_action_num)
  		{
  		  // comp stays null if none of actions 1 to 6 ran, and left stays null unless the
  		  // enclosing rule set it.
  		  case 0:
  		  {
          ((ComparisonPredicate_attributes)m_result).res = viewparser_compExpression(((ComparisonPredicate_attributes)m_result).comp, ((ComparisonPredicate_attributes)m_result).left, ((ComparisonPredicate_locals)m_locals).right.res);
          break;
        
  		  }
  		  case 1:
  		  {
          ((ComparisonPredicate_attributes)m_result).comp = getTok(RESOLVER, this, 1);
          break;
        
  		  }
  		  case 2:
  		  {
          ((ComparisonPredicate_attributes)m_result).comp = getTok(RESOLVER, this, 2);
          break;
        
  		  }
  		  case 3:
  		  {
          ((ComparisonPredicate_attributes)m_result).comp = getTok(RESOLVER, this, 3);
          break;
        
  		  }
  		  case 4:
  		  {
          ((ComparisonPredicate_attributes)m_result).comp = getTok(RESOLVER, this, 4);
          break;
        
  		  }
  		  case 5:
  		  {
          ((ComparisonPredicate_attributes)m_result).comp = getTok(RESOLVER, this, 5);
          break;
        
  		  }
  		  case 6:
  		  {
          ((ComparisonPredicate_attributes)m_result).comp = getTok(RESOLVER, this, 6);
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
}
