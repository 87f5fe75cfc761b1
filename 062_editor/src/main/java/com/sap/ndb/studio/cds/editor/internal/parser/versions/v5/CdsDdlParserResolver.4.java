package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;
import com.sap.cds.ddl.parser.ast.ICastExpression;
import com.sap.cds.ddl.parser.ast.IConstructorFuncExpression;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionsContainerExpression;
import com.sap.cds.ddl.parser.ast.IExtractFunctionExpression;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.cds.ddl.parser.ast.IFuncParam;
import com.sap.cds.ddl.parser.ast.IFuncWithNamedParamExpression;
import com.sap.cds.ddl.parser.ast.IInExpression;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.ITrimFunctionExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.Token;
import java.util.List;

/**
 * Each grammar rule here has an _attributes class for the values that travel with it. A rule that
 * needs scratch space also has a _locals class with one holder per sub-rule it can call. All of
 * these are inner, non-static classes. Every instance therefore keeps a reference to the enclosing
 * resolver and can only be created from a resolver instance.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

/**
 * The literal and identifier wrappers store only the matched Token in res; it is null until
 * assigned.
 */
class IdWrapper_attributes {
  Token res;
}

class IntLiteralWrapper_attributes {
  Token res;
}

class StringLiteralWrapper_attributes {
  Token res;
}

class RealLiteral_attributes {
  Token res;
}

class BinaryLiteral_attributes {
  Token res;
}

class DateLiteral_attributes {
  Token res;
}

class TimeLiteral_attributes {
  Token res;
}

class TimeStampLiteral_attributes {
  Token res;
}

class NullLiteral_attributes {
  Token res;
}

class BooleanLiteral_attributes {
  Token res;
}

/**
 * This holder is typed as a path expression rather than a plain IExpression, so callers can use
 * path-specific members of res without a cast.
 */
class QLPath_attributes {
  IPathExpression res;
}

class Condition_attributes {
  IExpression res;
}

class ConditionTerm_attributes {
  IExpression res;
}

/**
 * negated is a primitive and starts false, so the predicate reads as not negated unless code sets
 * it; res starts null.
 */
class PredicateLeftIsExpression_attributes {
  boolean negated;
  IExpression res;
}

/**
 * Besides res, this holder carries the operator token and the left operand. The right operand is
 * kept separately in ComparisonPredicate_locals.
 */
class ComparisonPredicate_attributes {
  Token comp;
  IExpression left;
  IExpression res;
}

/**
 * Only the first operand lives here; the other two are held as expr2 and expr3 in
 * RangePredicate_locals.
 */
class RangePredicate_attributes {
  IExpression expr1;
  boolean negated;
  IExpression res;
}

/**
 * escapeToken starts null and stays null unless assigned. The second and third operands and the
 * LIKE token are held in LikePredicate_locals.
 */
class LikePredicate_attributes {
  Token escapeToken;
  IExpression expr1;
  boolean negated;
  IExpression res;
}

/**
 * isNull starts false like every boolean field here, so it carries meaning only after it has been
 * set.
 */
class NullPredicate_attributes {
  IExpression expr;
  boolean isNull;
  IExpression res;
}

/**
 * left starts null. The list and the IInExpression being built are held in InPredicate_locals.
 */
class InPredicate_attributes {
  IExpression left;
  boolean negated;
  IExpression res;
}

/**
 * res is not initialized, so a list that was never set is null rather than empty.
 */
class ExpressionList_attributes {
  List<IExpression> res;
}

class Expression_attributes {
  IExpression res;
}

class ExprConcat_attributes {
  IExpression res;
}

class ExprSum_attributes {
  IExpression res;
}

class ExprFactor_attributes {
  IExpression res;
}

class ExprTerm_attributes {
  IExpression res;
}

class CaseExpression_attributes {
  IExpression res;
}

/**
 * The WHEN list and single WHEN holders have no res field, only a caseExpr reference, which starts
 * null.
 */
class WhenExpressionThenList_attributes {
  IExpression caseExpr;
}

class WhenConditionThenList_attributes {
  IExpression caseExpr;
}

class WhenExpressionThen_attributes {
  IExpression caseExpr;
}

class WhenConditionThen_attributes {
  IExpression caseExpr;
}

class Literal_attributes {
  Token res;
}

class Agg_attributes {
  IExpression res;
}

class AggName_attributes {
  Token res;
}

class OptAll_attributes {
  Token res;
}

/**
 * NamedArgFunc's res, NamedArgument's funcExpr and NamedArgumentList's funcExpr all share the type
 * IFuncWithNamedParamExpression, so a single function expression object can be passed through all
 * three.
 */
class NamedArgFunc_attributes {
  IFuncWithNamedParamExpression res;
}

class NamedArgument_attributes {
  IFuncWithNamedParamExpression funcExpr;
}

class NamedArgumentList_attributes {
  IFuncWithNamedParamExpression funcExpr;
}

/**
 * The GIS holders carry a container of type IExpressionsContainerExpression in place of res; it
 * starts null.
 */
class GisNotSpatialFunction_attributes {
  IExpressionsContainerExpression container;
}

class GisGeometryConstructor_attributes {
  IExpressionsContainerExpression container;
}

class GisGeneralConstructor_attributes {
  IExpressionsContainerExpression container;
}

class GisObjectiveFunction_attributes {
  IExpressionsContainerExpression container;
}

class GisNotSpatialFunctionName_attributes {
  Token res;
}

class GisGeometryConstructorName_attributes {
  Token res;
}

class GisGeneralConstructorName_attributes {
  Token res;
}

class GisObjectiveFunctionName_attributes {
  Token res;
}

class GisObjectiveFunctionNameToken_attributes {
  Token res;
}

class GisObjectiveNamedParameterFunctionName_attributes {
  Token res;
}

class GisUnionAggregationFunction_attributes {
  IExpressionsContainerExpression container;
}

class GisUnionAggregationFunctionName_attributes {
  Token res;
}

class SessionUserFunction_attributes {
  IFuncExpression res;
}

class Func_attributes {
  IExpression res;
}

class UserDefinedFunction_attributes {
  IFuncExpression res;
}

class NamedArgumentFuncName_attributes {
  Token res;
}

class SimpleFuncName_attributes {
  Token res;
}

class ConstishFuncName_attributes {
  Token res;
}

class TrimFunction_attributes {
  ITrimFunctionExpression res;
}

class ExtractFunction_attributes {
  IExtractFunctionExpression res;
}

class CastFunction_attributes {
  ICastExpression res;
}

// Token classes
class LIKE_attributes { Token name; }
/**
 * Keyword holders keep the matched token in name rather than res, and each starts null.
 */
class NOT_attributes { Token name; }
class NULL_attributes { Token name; }
class DISTINCT_attributes { Token name; }
class COUNT_attributes { Token name; }
class MIN_attributes { Token name; }
class MAX_attributes { Token name; }
class SUM_attributes { Token name; }
class AVG_attributes { Token name; }
class STDDEV_attributes { Token name; }
class VAR_attributes { Token name; }
class ALL_attributes { Token name; }

/**
 * Every _locals class creates its nested _attributes holders eagerly in field initializers, so
 * rule code can write into them without null checks. Fields typed with an AST interface, such as
 * IInExpression, IFuncExpression or IFuncParam, are not initialized and stay null until assigned.
 * startIndex and endIndex start at 0.
 */
class ConditionAnd_locals {
  int endIndex;
  int startIndex;

  ConditionTerm_attributes condTerm = new ConditionTerm_attributes();
  ConditionTerm_attributes right = new ConditionTerm_attributes();
}

class ConditionTerm_locals {
  int endIndex;
  int startIndex;

  NOT_attributes NOT = new NOT_attributes();
  ConditionTerm_attributes cond1 = new ConditionTerm_attributes();
  Condition_attributes cond2 = new Condition_attributes();
  PredicateLeftIsExpression_attributes predLeftIsExpr = new PredicateLeftIsExpression_attributes();
}

class PredicateLeftIsExpression_locals {
  int endIndex;
  int startIndex;

  NOT_attributes NOT = new NOT_attributes();
  ComparisonPredicate_attributes comp = new ComparisonPredicate_attributes();
  InPredicate_attributes in = new InPredicate_attributes();
  Expression_attributes left = new Expression_attributes();
  LikePredicate_attributes like = new LikePredicate_attributes();
  NullPredicate_attributes nullPred = new NullPredicate_attributes();
  RangePredicate_attributes range = new RangePredicate_attributes();
}

class ComparisonPredicate_locals {
  Expression_attributes right = new Expression_attributes();
}

class RangePredicate_locals {
  int endIndex;
  int startIndex;

  Expression_attributes expr2 = new Expression_attributes();
  Expression_attributes expr3 = new Expression_attributes();
}

class LikePredicate_locals {
  int endIndex;
  int startIndex;

  Expression_attributes expr2 = new Expression_attributes();
  Expression_attributes expr3 = new Expression_attributes();
  LIKE_attributes l = new LIKE_attributes();
}

class NullPredicate_locals {
  NOT_attributes NOT = new NOT_attributes();
  NULL_attributes NULL = new NULL_attributes();
}

class InPredicate_locals {
  Expression_attributes expr = new Expression_attributes();
  IInExpression inExpression;
  ExpressionList_attributes list = new ExpressionList_attributes();
}

class ExpressionList_locals {
  Expression_attributes expr = new Expression_attributes();
  Expression_attributes expr_n = new Expression_attributes();
}

class Expression_locals {
  int endIndex;
  int startIndex;

  ExprConcat_attributes exprConcat = new ExprConcat_attributes();
}

class ExprConcat_locals {
  int endIndex;
  int startIndex;

  ExprSum_attributes exprSum1 = new ExprSum_attributes();
  ExprSum_attributes exprSum2 = new ExprSum_attributes();
}

class ExprSum_locals {
  int endIndex;
  int startIndex;

  ExprFactor_attributes exprFactor1 = new ExprFactor_attributes();
  ExprFactor_attributes exprFactor2 = new ExprFactor_attributes();
  ExprFactor_attributes exprFactor3 = new ExprFactor_attributes();
}

class ExprFactor_locals {
  ExprTerm_attributes exprTerm1 = new ExprTerm_attributes();
  ExprTerm_attributes exprTerm2 = new ExprTerm_attributes();
  ExprTerm_attributes exprTerm3 = new ExprTerm_attributes();
}

/**
 * Constructing ExprTerm_locals allocates 17 nested holders whether or not a given term uses them:
 * agg, caseExpr, col, three exprTerm slots, func, six GIS slots, literal, namedArgFunc,
 * session_user_function and userDefinedFunc. exprCont is the only field left null.
 */
class ExprTerm_locals {
  int endIndex;
  int startIndex;

  Agg_attributes agg = new Agg_attributes();
  CaseExpression_attributes caseExpr = new CaseExpression_attributes();
  QLPath_attributes col = new QLPath_attributes();
  ExprTerm_attributes exprTerm1 = new ExprTerm_attributes();
  ExprTerm_attributes exprTerm2 = new ExprTerm_attributes();
  Expression_attributes exprTerm3 = new Expression_attributes();
  IExpressionsContainerExpression exprCont;
  Func_attributes func = new Func_attributes();
  GisObjectiveFunction_attributes gisFunction1 = new GisObjectiveFunction_attributes();
  GisNotSpatialFunction_attributes gisFunction2 = new GisNotSpatialFunction_attributes();
  GisGeometryConstructor_attributes gisFunction3 = new GisGeometryConstructor_attributes();
  GisGeneralConstructor_attributes gisFunction4 = new GisGeneralConstructor_attributes();
  GisUnionAggregationFunction_attributes gisFunction5 = new GisUnionAggregationFunction_attributes();
  GisObjectiveFunction_attributes gisFunction6 = new GisObjectiveFunction_attributes();
  Literal_attributes literal = new Literal_attributes();
  NamedArgFunc_attributes namedArgFunc = new NamedArgFunc_attributes();
  SessionUserFunction_attributes session_user_function = new SessionUserFunction_attributes();
  UserDefinedFunction_attributes userDefinedFunc = new UserDefinedFunction_attributes();
}

class QLPathStartRule_locals {
  QLPath_attributes QLPath = new QLPath_attributes();
}

class CaseExpression_locals {
  int endIndex;
  int startIndex;

  WhenExpressionThenList_attributes cases1 = new WhenExpressionThenList_attributes();
  WhenConditionThenList_attributes cases2 = new WhenConditionThenList_attributes();
  Expression_attributes expr1 = new Expression_attributes();
  Expression_attributes optElse = new Expression_attributes();
}

class WhenExpressionThenList_locals {
  WhenExpressionThen_attributes listEl1 = new WhenExpressionThen_attributes();
  WhenExpressionThen_attributes listEl2 = new WhenExpressionThen_attributes();
}

class WhenConditionThenList_locals {
  WhenConditionThen_attributes listEl1 = new WhenConditionThen_attributes();
  WhenConditionThen_attributes listEl2 = new WhenConditionThen_attributes();
}

class WhenExpressionThen_locals {
  int endIndex;
  int startIndex;

  Expression_attributes expr1 = new Expression_attributes();
  Expression_attributes expr2 = new Expression_attributes();
}

class WhenConditionThen_locals {
  int endIndex;
  int startIndex;

  Condition_attributes cond1 = new Condition_attributes();
  Expression_attributes expr1 = new Expression_attributes();
}

class Literal_locals {
  BinaryLiteral_attributes binary_lit = new BinaryLiteral_attributes();
  BooleanLiteral_attributes bool_lit = new BooleanLiteral_attributes();
  DateLiteral_attributes date_lit = new DateLiteral_attributes();
  IntLiteralWrapper_attributes int_val = new IntLiteralWrapper_attributes();
  NullLiteral_attributes null_lit = new NullLiteral_attributes();
  RealLiteral_attributes real_lit = new RealLiteral_attributes();
  StringLiteralWrapper_attributes string_lit = new StringLiteralWrapper_attributes();
  TimeLiteral_attributes time_lit = new TimeLiteral_attributes();
  TimeStampLiteral_attributes timestamp_lit = new TimeStampLiteral_attributes();
}

class ExprAlias_locals {
  IdWrapper_attributes alias1 = new IdWrapper_attributes();
  Expression_attributes expr = new Expression_attributes();
}

class ExprAliasEnforced_locals {
  IdWrapper_attributes alias1 = new IdWrapper_attributes();
  Expression_attributes expr = new Expression_attributes();
}

class Agg_locals {
  int endIndex;
  int startIndex;

  OptAll_attributes agg_all = new OptAll_attributes();
  Expression_attributes agg_expr = new Expression_attributes();
  Expression_attributes agg_expr2 = new Expression_attributes();
  AggName_attributes agg_name = new AggName_attributes();
  DISTINCT_attributes d = new DISTINCT_attributes();
}

class AggName_locals {
  AVG_attributes av = new AVG_attributes();
  COUNT_attributes c = new COUNT_attributes();
  MAX_attributes ma = new MAX_attributes();
  MIN_attributes mi = new MIN_attributes();
  STDDEV_attributes std = new STDDEV_attributes();
  SUM_attributes su = new SUM_attributes();
  VAR_attributes va = new VAR_attributes();
}

class OptAll_locals {
  ALL_attributes a = new ALL_attributes();
}

class NamedArgFunc_locals {
  int endIndex;
  int startIndex;

  NamedArgumentList_attributes NamedArgumentList = new NamedArgumentList_attributes();
  NamedArgument_attributes expr = new NamedArgument_attributes();
  NamedArgumentFuncName_attributes func_name = new NamedArgumentFuncName_attributes();
}

/**
 * funcParam is an AST interface field and starts null, while the expression and parameter-name
 * holders are allocated up front.
 */
class NamedArgument_locals {
  int endIndex;
  int startIndex;

  IFuncParam funcParam;

  Expression_attributes expr1 = new Expression_attributes();
  IdWrapper_attributes proc_param_name = new IdWrapper_attributes();
}

class NamedArgumentList_locals {
  NamedArgument_attributes expr = new NamedArgument_attributes();
  NamedArgument_attributes expr_n = new NamedArgument_attributes();
}

class GisNotSpatialFunction_locals {
  int endIndex;
  int startIndex;

  Expression_attributes expr = new Expression_attributes();
  IFuncExpression func;
  GisNotSpatialFunctionName_attributes gisFunctionName = new GisNotSpatialFunctionName_attributes();
  ExpressionList_attributes list = new ExpressionList_attributes();
}

class GisGeometryConstructor_locals {
  int endIndex;
  int startIndex;

  Expression_attributes expr = new Expression_attributes();
  IConstructorFuncExpression func;
  GisGeometryConstructorName_attributes gisFunctionName = new GisGeometryConstructorName_attributes();
  ExpressionList_attributes list = new ExpressionList_attributes();
}

class GisGeneralConstructor_locals {
  int endIndex;
  int startIndex;

  Expression_attributes expr = new Expression_attributes();
  IFuncExpression func;
  GisGeneralConstructorName_attributes gisFunctionName = new GisGeneralConstructorName_attributes();
  ExpressionList_attributes list = new ExpressionList_attributes();
}

/**
 * This holder has two function references, func and funcWithNamedParams, along with a name holder
 * for each. Both references start null.
 */
class GisObjectiveFunction_locals {
  int endIndex;
  int startIndex;

  NamedArgumentList_attributes NamedArgumentList = new NamedArgumentList_attributes();
  NamedArgument_attributes arg = new NamedArgument_attributes();
  Expression_attributes expr = new Expression_attributes();
  IFuncExpression func;
  IFuncWithNamedParamExpression funcWithNamedParams;
  GisObjectiveFunctionName_attributes gisFunctionName = new GisObjectiveFunctionName_attributes();
  GisObjectiveNamedParameterFunctionName_attributes gisNamedParameterFunctionName = new GisObjectiveNamedParameterFunctionName_attributes();
  ExpressionList_attributes list = new ExpressionList_attributes();
}

class GisObjectiveFunctionName_locals {
  GisObjectiveFunctionNameToken_attributes name = new GisObjectiveFunctionNameToken_attributes();
}

/**
 * Unlike the other GIS locals, this one takes a QLPath rather than an expression list.
 */
class GisUnionAggregationFunction_locals {
  int endIndex;
  int startIndex;

  GisUnionAggregationFunctionName_attributes fname = new GisUnionAggregationFunctionName_attributes();
  IFuncExpression func;
  QLPath_attributes path  = new QLPath_attributes();
}

/**
 * Each holder is created eagerly whether or not the call uses it, so an unused one keeps its null
 * fields.
 */
class Func_locals {
  int endIndex;
  int startIndex;

  CastFunction_attributes cast_function = new CastFunction_attributes();
  ConstishFuncName_attributes constish_func_name = new ConstishFuncName_attributes();
  DayOfWeekFunction_attributes day_of_week_function = new DayOfWeekFunction_attributes();
  Expression_attributes expr = new Expression_attributes();
  ExtractFunction_attributes extract_function = new ExtractFunction_attributes();
  ExpressionList_attributes list = new ExpressionList_attributes();
  SimpleFuncName_attributes simple_func_name = new SimpleFuncName_attributes();
  TrimFunction_attributes trim_function = new TrimFunction_attributes();
}

class UserDefinedFunction_locals {
  Expression_attributes expr = new Expression_attributes();
  ExpressionList_attributes list = new ExpressionList_attributes();
  UserDefinedFunctionName_attributes udfFunctionName = new UserDefinedFunctionName_attributes();
}

class TrimFunction_locals {
  Expression_attributes expr1 = new Expression_attributes();
  Expression_attributes expr2 = new Expression_attributes();
  Expression_attributes expr3 = new Expression_attributes();
  Expression_attributes remString1 = new Expression_attributes();
  TrimPosition_attributes trim_position = new TrimPosition_attributes();
}

class ExtractFunction_locals {
  Expression_attributes expr = new Expression_attributes();
  ExtractSpec_attributes extract_spec = new ExtractSpec_attributes();
}

}
