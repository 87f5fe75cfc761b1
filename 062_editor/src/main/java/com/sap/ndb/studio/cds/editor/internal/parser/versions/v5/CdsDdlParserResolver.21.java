package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.ICastExpression;
import com.sap.cds.ddl.parser.ast.IExtractFunctionExpression;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.cds.ddl.parser.ast.ITrimFunctionExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver for the CDS DDL grammar. Holds the attribute, local and action
 * frames of the grammar rules, e.g. for function expressions (trim, extract,
 * cast, day-of-week), series and rounding-mode names, and annotation
 * definitions.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

/**
 * Holds the token chosen for the rule. It stays null until an action sets it and is null again
 * after the last action resets it.
 */
class ConstishFuncName_attributes { Token res; }

class TrimFunction_attributes { ITrimFunctionExpression res; }

class TrimPosition_attributes { Token res; }

class ExtractFunction_attributes { IExtractFunctionExpression res; }

class ExtractSpec_attributes { Token res; }

class CastFunction_attributes { ICastExpression res; }

class CastTypeWithoutParams_attributes { Token res; }

class CastTypeWithOptionalParams_attributes { Token res; }

class CastTypeWithOptionalLengthParam_attributes { Token res; }

/**
 * Holds the day-of-week call, which exists only after action 1 of its rule has created it.
 */
class DayOfWeekFunction_attributes { IFuncExpression res; }

class SeriesFunctionName_attributes { Token res; }

class RoundingMode_attributes { Token res; }

/**
 * Every sub-rule slot is allocated up front, so actions can read a slot's res without checking the
 * holder. The res inside may still be null if that sub-rule produced nothing.
 */
class TrimFunction_locals {
  TrimFunction_locals() {
    expr1 = new Expression_attributes();
    expr2 = new Expression_attributes();
    expr3 = new Expression_attributes();
    remString1 = new Expression_attributes();
    trim_position = new TrimPosition_attributes();
  }
  Expression_attributes expr1;
  Expression_attributes expr2;
  Expression_attributes expr3;
  Expression_attributes remString1;
  TrimPosition_attributes trim_position;
}

/**
 * The expr and extract_spec slots exist from construction. Their res values stay null until the
 * matching sub-rules set them.
 */
class ExtractFunction_locals {
  ExtractFunction_locals() {
    expr = new Expression_attributes();
    extract_spec = new ExtractSpec_attributes();
  }
  Expression_attributes expr;
  ExtractSpec_attributes extract_spec;
}

/**
 * Type, length and decimals each have their own slot. Which one is filled depends on the cast
 * alternative matched, and the others keep a null res.
 */
class CastFunction_locals {
  CastFunction_locals() {
    cast_type_with_optional_length_param = new CastTypeWithOptionalLengthParam_attributes();
    cast_type_with_optional_params = new CastTypeWithOptionalParams_attributes();
    cast_type_without_params = new CastTypeWithoutParams_attributes();
    decimals = new Expression_attributes();
    expr = new Expression_attributes();
    length = new Expression_attributes();
    length_expr = new Expression_attributes();
  }
  CastTypeWithOptionalLengthParam_attributes cast_type_with_optional_length_param;
  CastTypeWithOptionalParams_attributes cast_type_with_optional_params;
  CastTypeWithoutParams_attributes cast_type_without_params;
  Expression_attributes decimals;
  Expression_attributes expr;
  Expression_attributes length;
  Expression_attributes length_expr;
}

class DayOfWeekFunction_locals {
  DayOfWeekFunction_locals() {
    expr = new Expression_attributes();
  }
  Expression_attributes expr;
}

class annotationDefintions_locals {
  annotationDefintions_locals() {
    defs = new annotationDefintionsWithAnnotation_attributes();
  }
  annotationDefintionsWithAnnotation_attributes defs;
}

 class ConstishFuncName_action extends UserStackframeT<ConstishFuncName_attributes,NullFrame> {
  ConstishFuncName_action(Stackframe BP, IRuleInfo rule_info, ConstishFuncName_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        m_result.res = getTok(RESOLVER,this,1);
      } break;
      case 1: {
        m_result.res = getTok(RESOLVER,this,2);
      } break;
      case 2: {
        m_result.res = getTok(RESOLVER,this,3);
      } break;
      case 3: {
        m_result.res = getTok(RESOLVER,this,4);
      } break;
      case 4: {
        m_result.res = getTok(RESOLVER,this,5);
      } break;
      case 5: {
        m_result.res = getTok(RESOLVER,this,6);
      } break;
      case 6: {
        m_result.res = getTok(RESOLVER,this,7);
      } break;
      case 7: {
        m_result.res = getTok(RESOLVER,this,8);
      } break;
      case 8: {
        m_result.res = getTok(RESOLVER,this,9);
      } break;
      case 9: {
        m_result.res = getTok(RESOLVER,this,10);
      } break;
      case 10: {
        m_result.res = getTok(RESOLVER,this,11);
      } break;
      // The highest action number of each rule resets the result to null. Every other case stores
      // one token, as returned by getTok for the given number.
      case 11: {
        m_result.res = null;
      } break;
      // Any action number without a case here ends in assertUnexpectedActionNumber.
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class TrimFunction_action extends UserStackframeT<TrimFunction_attributes,TrimFunction_locals> {
  TrimFunction_action(Stackframe BP, IRuleInfo rule_info, TrimFunction_attributes attributes) { super(attributes, new TrimFunction_locals(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        viewparser_addFuncExprParameter(m_result.res,m_locals.expr1.res);
      } break;
      case 1: {
        m_result.res.setFromKeyword(getTok(RESOLVER,this,1));
      } break;
      case 2: {
        m_result.res.setRemoveString(m_locals.remString1.res);
      } break;
      case 3: {
        m_result.res.setTrimPosition(m_locals.trim_position.res);
      } break;
      case 4: {
        viewparser_addFuncExprParameter(m_result.res,m_locals.expr2.res);
      } break;
      case 5: {
        viewparser_addFuncExprParameter(m_result.res,m_locals.expr3.res);
      } break;
      case 6: {
        m_result.res.setFromKeyword(getTok(RESOLVER,this,2));
      } break;
      // This alternative takes the remove string from expr2, the same slot that case 4 adds as a
      // function parameter, whereas case 2 uses remString1.
      case 7: {
        m_result.res.setRemoveString(m_locals.expr2.res);
      } break;
      case 8: {
        m_result.res.setName(getTok(RESOLVER,this,3));
      } break;
      // Case 10 creates the trim expression that cases 0 to 8 write into, so it must run before
      // any of them or they dereference a null result. No case 9 exists, so that number falls
      // through to the default.
      case 10: {
        m_result.res = null;
  m_result.res = IAstFactory.eINSTANCE.createTrimFunctionExpression();
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class TrimPosition_action extends UserStackframeT<TrimPosition_attributes,NullFrame> {
  TrimPosition_action(Stackframe BP, IRuleInfo rule_info, TrimPosition_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      // Case 0 stores the token at the rule's first token index as the position. Case 1 clears it
      // to null.
      case 0: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 1: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class ExtractFunction_action extends UserStackframeT<ExtractFunction_attributes,ExtractFunction_locals> {
  ExtractFunction_action(Stackframe BP, IRuleInfo rule_info, ExtractFunction_attributes attributes) { super(attributes, new ExtractFunction_locals(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        viewparser_addFuncExprParameter(m_result.res,m_locals.expr.res);
      } break;
      case 1: {
        m_result.res.setFromKeyword(getTok(RESOLVER,this,1));
      } break;
      case 2: {
        m_result.res.setUnit(m_locals.extract_spec.res);
      } break;
      case 3: {
        m_result.res.setName(getTok(RESOLVER,this,2));
      } break;
      // Case 5 creates the extract expression; cases 0 to 3 call setters on it and so depend on it
      // running first. Number 4 has no case and reaches the default.
      case 5: {
        m_result.res = null;
  m_result.res = IAstFactory.eINSTANCE.createExtractFunctionExpression();
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class ExtractSpec_action extends UserStackframeT<ExtractSpec_attributes,NullFrame> {
  ExtractSpec_action(Stackframe BP, IRuleInfo rule_info, ExtractSpec_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 1: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 /**
  * Unlike the other actions, this one reads only locals and never looks up tokens, so it does not
  * cast the resolver.
  */
 class CastFunction_action extends UserStackframeT<CastFunction_attributes,CastFunction_locals> {
  CastFunction_action(Stackframe BP, IRuleInfo rule_info, CastFunction_attributes attributes) { super(attributes, new CastFunction_locals(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    switch (_action_num) {
      case 0: {
        m_result.res.setTypeName(m_locals.cast_type_without_params.res);
      } break;
      case 1: {
        m_result.res.setDecimalsExpression(m_locals.decimals.res);
      } break;
      case 2: {
        m_result.res.setLengthExpression(m_locals.length.res);
      } break;
      case 3: {
        m_result.res.setTypeName(m_locals.cast_type_with_optional_params.res);
      } break;
      case 4: {
        m_result.res.setLengthExpression(m_locals.length_expr.res);
      } break;
      case 5: {
        m_result.res.setTypeName(m_locals.cast_type_with_optional_length_param.res);
      } break;
      // Case 6 builds the cast expression from the operand alone, with type, length and decimals
      // left null. Cases 0 to 5 later fill these in on the same object, so they need case 6 to
      // have run.
      case 6: {
        m_result.res = (ICastExpression) createCastExpression(m_locals.expr.res,null,null,null,null);
      } break;
      case 7: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class CastTypeWithoutParams_action extends UserStackframeT<CastTypeWithoutParams_attributes,NullFrame> {
  CastTypeWithoutParams_action(Stackframe BP, IRuleInfo rule_info, CastTypeWithoutParams_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 1: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class CastTypeWithOptionalParams_action extends UserStackframeT<CastTypeWithOptionalParams_attributes,NullFrame> {
  CastTypeWithOptionalParams_action(Stackframe BP, IRuleInfo rule_info, CastTypeWithOptionalParams_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 1: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class CastTypeWithOptionalLengthParam_action extends UserStackframeT<CastTypeWithOptionalLengthParam_attributes,NullFrame> {
  CastTypeWithOptionalLengthParam_action(Stackframe BP, IRuleInfo rule_info, CastTypeWithOptionalLengthParam_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 1: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class DayOfWeekFunction_action extends UserStackframeT<DayOfWeekFunction_attributes,DayOfWeekFunction_locals> {
  DayOfWeekFunction_action(Stackframe BP, IRuleInfo rule_info, DayOfWeekFunction_attributes attributes) { super(attributes, new DayOfWeekFunction_locals(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        viewparser_addFuncExprParameter(m_result.res,m_locals.expr.res);
      } break;
      // Case 1 creates the function expression from a token and case 0 adds the argument to it, so
      // case 1 must come first.
      case 1: {
        m_result.res = viewparser_funcExpression(getTok(RESOLVER,this,1));
      } break;
      case 2: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class SeriesFunctionName_action extends UserStackframeT<SeriesFunctionName_attributes,NullFrame> {
  SeriesFunctionName_action(Stackframe BP, IRuleInfo rule_info, SeriesFunctionName_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      // All three alternatives store the token at the rule's first token index, so the result is
      // the same whichever one matched.
      case 0: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 1: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 2: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 3: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class RoundingMode_action extends UserStackframeT<RoundingMode_attributes,NullFrame> {
  RoundingMode_action(Stackframe BP, IRuleInfo rule_info, RoundingMode_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 1: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 /**
  * This rule produces no attribute value and has a single action, which clears preAnnotations on
  * the nested definitions holder.
  */
 class annotationDefintions_action extends UserStackframeT<NullFrame,annotationDefintions_locals> {
  annotationDefintions_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) { super(attributes, new annotationDefintions_locals(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    switch (_action_num) {
      case 0: {
        // Only the field on the locals' own holder is cleared; the holder object itself is kept.
        m_locals.defs.preAnnotations = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

}
