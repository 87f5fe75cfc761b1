package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

import com.sap.cds.ddl.parser.ast.ICastExpression;
import com.sap.cds.ddl.parser.ast.IConstructorFuncExpression;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionsContainerExpression;
import com.sap.cds.ddl.parser.ast.IExtractFunctionExpression;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.cds.ddl.parser.ast.IFuncParam;
import com.sap.cds.ddl.parser.ast.IFuncWithNamedParamExpression;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.ITrimFunctionExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.Token;
import java.util.List;

/**
 * Holder types for parser rule values. Each *_attributes class carries one result slot, and each
 * *_locals class bundles the slots and index pair that one rule works with. All of them are inner
 * classes, so every instance keeps a reference to the enclosing parser and can only be created
 * through one.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * Every single-slot holder below starts with its slot set to null. Null means nothing has been
	 * stored yet, so readers must check before use.
	 */
	class IdWrapper_attributes {
		Token res = null;
	}

	class IntLiteralWrapper_attributes {
		Token res = null;
	}

	class StringLiteralWrapper_attributes {
		Token res = null;
	}

	class RealLiteral_attributes {
		Token res = null;
	}

	class BinaryLiteral_attributes {
		Token res = null;
	}

	class DateLiteral_attributes {
		Token res = null;
	}

	class TimeLiteral_attributes {
		Token res = null;
	}

	class TimeStampLiteral_attributes {
		Token res = null;
	}

	class NullLiteral_attributes {
		Token res = null;
	}

	/**
	 * From here on the slot holds an AST node instead of a raw Token. The Token holders above keep
	 * only the token, so building a node from it is left to whoever reads it.
	 */
	class QLPath_attributes {
	    IPathExpression res = null;
	}

	class Condition_attributes {
	    IExpression res = null;
	}

	/**
	 * The slot is a List that starts as null, not as an empty list. Null (never set) and an empty
	 * list are therefore two distinct states.
	 */
	class ExpressionList_attributes {
	    List<IExpression> res = null;
	}

	class Expression_attributes {
	    IExpression res = null;
	}

	class ExprConcat_attributes {
	    IExpression res = null;
	}

	class ExprSum_attributes {
	    IExpression res = null;
	}

	class ExprFactor_attributes {
	    IExpression res = null;
	}

	class ExprTerm_attributes {
	    IExpression res = null;
	}

	class CaseExpression_attributes {
	    IExpression res = null;
	}

	/**
	 * These four holders name their slot caseExpr rather than res, so code that reads res finds
	 * nothing here. The list holders and single-entry holders share the same field name and type.
	 */
	class WhenExpressionThenList_attributes {
	    IExpression caseExpr = null;
	}

	class WhenConditionThenList_attributes {
	    IExpression caseExpr = null;
	}

	class WhenExpressionThen_attributes {
	    IExpression caseExpr = null;
	}

	class WhenConditionThen_attributes {
	    IExpression caseExpr = null;
	}

	class Literal_attributes {
		Token res = null;
	}

	class Agg_attributes {
	    IExpression res = null;
	}

	class AggName_attributes {
		Token res = null;
	}

	class OptAll_attributes {
		Token res = null;
	}

	class NamedArgFunc_attributes {
	    IFuncWithNamedParamExpression res = null;
	}

	/**
	 * The NamedArgument and NamedArgumentList holders both carry funcExpr, which has the same type
	 * as the res slot of NamedArgFunc. One function expression value can therefore be assigned
	 * across all three without conversion.
	 */
	class NamedArgument_attributes {
	    IFuncWithNamedParamExpression funcExpr = null;
	}

	class NamedArgumentList_attributes {
	    IFuncWithNamedParamExpression funcExpr = null;
	}

	/**
	 * GIS holders keep their value in container, not res. They all share the
	 * IExpressionsContainerExpression type, so any of them can receive the same container.
	 */
	class GisNotSpatialFunction_attributes {
	    IExpressionsContainerExpression container = null;
	}

	class GisGeometryConstructor_attributes {
	    IExpressionsContainerExpression container = null;
	}

	class GisGeneralConstructor_attributes {
	    IExpressionsContainerExpression container = null;
	}

	class GisObjectiveFunction_attributes {
	    IExpressionsContainerExpression container = null;
	}

	class GisNotSpatialFunctionName_attributes {
		Token res = null;
	}

	class GisGeometryConstructorName_attributes {
		Token res = null;
	}

	class GisGeneralConstructorName_attributes {
		Token res = null;
	}

	class GisObjectiveFunctionName_attributes {
		Token res = null;
	}

	class GisObjectiveFunctionNameToken_attributes {
		Token res = null;
	}

	class GisObjectiveNamedParameterFunctionName_attributes {
		Token res = null;
	}

	class GisUnionAggregationFunction_attributes {
	    IExpressionsContainerExpression container = null;
	}

	class GisUnionAggregationFunctionName_attributes {
		Token res = null;
	}

	class SessionUserFunction_attributes {
	    IFuncExpression res = null;
	}

	class Func_attributes {
	    IExpression res = null;
	}

	class UserDefinedFunction_attributes {
	    IFuncExpression res = null;
	}

	class UserDefinedFunctionName_attributes {
		Token res = null;
	}

	class NamedArgumentFuncName_attributes {
		Token res = null;
	}

	class SimpleFuncName_attributes {
		Token res = null;
	}

	class ConstishFuncName_attributes {
		Token res = null;
	}

	class TrimFunction_attributes {
	    ITrimFunctionExpression res = null;
	}

	class TrimPosition_attributes {
		Token res = null;
	}

	class ExtractFunction_attributes {
	    IExtractFunctionExpression res = null;
	}

	class ExtractSpec_attributes {
		Token res = null;
	}

	class CastFunction_attributes {
	    ICastExpression res = null;
	}

	class DayOfWeekFunction_attributes {
	    IFuncExpression res = null;
	}

	class LeftFunction_attributes {
	    IFuncExpression res = null;
	}

	class RightFunction_attributes {
	    IFuncExpression res = null;
	}

	class DayNameFunction_attributes {
	    IFuncExpression res = null;
	}

	class MonthNameFunction_attributes {
	    IFuncExpression res = null;
	}

	class RoundingMode_attributes {
		Token res = null;
	}

	/**
	 * Keyword holders name their slot name rather than res.
	 */
	class DISTINCT_attributes {
		Token name = null;
	}

	class COUNT_attributes {
		Token name = null;
	}

	class MIN_attributes {
		Token name = null;
	}

	class MAX_attributes {
		Token name = null;
	}

	class SUM_attributes {
		Token name = null;
	}

	class AVG_attributes {
		Token name = null;
	}

	class STDDEV_attributes {
		Token name = null;
	}

	class VAR_attributes {
		Token name = null;
	}

	class ALL_attributes {
		Token name = null;
	}

	/**
	 * Locals constructors create every child holder up front, so no holder field is ever null and
	 * a value can be written into it directly. The child's own slot still starts null. Each locals
	 * object owns its holders, so two locals objects never share a slot. Here expr and expr_n are
	 * separate holders, so a value stored for a later element does not overwrite the first.
	 */
	class ExpressionList_locals {
	    Expression_attributes expr;
	    Expression_attributes expr_n;
	    ExpressionList_locals() {
	      expr = new Expression_attributes();
	      expr_n = new Expression_attributes();
	    }
	}

	/**
	 * startIndex and endIndex both default to 0. Because 0 is also a valid position, the pair
	 * alone cannot tell an unset range from one at the very start.
	 */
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

	/**
	 * Three independent factor holders keep up to three operand results at once without one
	 * overwriting another.
	 */
	class ExprSum_locals {
	    int startIndex = 0;
	    int endIndex = 0;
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

	/**
	 * exprCont starts null and, unlike the holders, is not created by the constructor. exprTerm3
	 * holds an Expression result, while exprTerm1 and exprTerm2 hold ExprTerm results.
	 * gisFunction1 and gisFunction6 are separate holders of the same type, so storing one never
	 * changes the other.
	 */
	class ExprTerm_locals {
	    IExpressionsContainerExpression exprCont = null;
	    int startIndex = 0;
	    int endIndex = 0;
	    QLPath_attributes col;
	    GisObjectiveFunction_attributes gisFunction1;
	    ExprTerm_attributes exprTerm1;
	    ExprTerm_attributes exprTerm2;
	    Expression_attributes exprTerm3;
	    Literal_attributes literal;
	    Agg_attributes agg;
	    Func_attributes func;
	    UserDefinedFunction_attributes userDefinedFunc;
	    NamedArgFunc_attributes namedArgFunc;
	    GisObjectiveFunction_attributes gisFunction6;
	    GisNotSpatialFunction_attributes gisFunction2;
	    GisGeometryConstructor_attributes gisFunction3;
	    GisGeneralConstructor_attributes gisFunction4;
	    GisUnionAggregationFunction_attributes gisFunction5;
	    SessionUserFunction_attributes session_user_function;
	    CaseExpression_attributes caseExpr;
	    ExprTerm_locals() {
	      col = new QLPath_attributes();
	      gisFunction1 = new GisObjectiveFunction_attributes();
	      exprTerm1 = new ExprTerm_attributes();
	      exprTerm2 = new ExprTerm_attributes();
	      exprTerm3 = new Expression_attributes();
	      literal = new Literal_attributes();
	      agg = new Agg_attributes();
	      func = new Func_attributes();
	      userDefinedFunc = new UserDefinedFunction_attributes();
	      namedArgFunc = new NamedArgFunc_attributes();
	      gisFunction6 = new GisObjectiveFunction_attributes();
	      gisFunction2 = new GisNotSpatialFunction_attributes();
	      gisFunction3 = new GisGeometryConstructor_attributes();
	      gisFunction4 = new GisGeneralConstructor_attributes();
	      gisFunction5 = new GisUnionAggregationFunction_attributes();
	      session_user_function = new SessionUserFunction_attributes();
	      caseExpr = new CaseExpression_attributes();
	    }
	}

	class QLPathStartRule_locals {
	    QLPath_attributes QLPath2;
	    QLPathStartRule_locals() {
	      QLPath2 = new QLPath_attributes();
	    }
	}

	/**
	 * cases1 and cases2 have different list types: one for WHEN expression entries, one for WHEN
	 * condition entries. optElse is an ordinary expression holder whose slot stays null unless
	 * something assigns it.
	 */
	class CaseExpression_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    Expression_attributes optElse;
	    Expression_attributes expr1;
	    WhenExpressionThenList_attributes cases1;
	    WhenConditionThenList_attributes cases2;
	    CaseExpression_locals() {
	      optElse = new Expression_attributes();
	      expr1 = new Expression_attributes();
	      cases1 = new WhenExpressionThenList_attributes();
	      cases2 = new WhenConditionThenList_attributes();
	    }
	}

	class WhenExpressionThenList_locals {
	    WhenExpressionThen_attributes listEl1;
	    WhenExpressionThen_attributes listEl2;
	    WhenExpressionThenList_locals() {
	      listEl1 = new WhenExpressionThen_attributes();
	      listEl2 = new WhenExpressionThen_attributes();
	    }
	}

	class WhenConditionThenList_locals {
	    WhenConditionThen_attributes listEl1;
	    WhenConditionThen_attributes listEl2;

	    WhenConditionThenList_locals() {
	      listEl1 = new WhenConditionThen_attributes();
	      listEl2 = new WhenConditionThen_attributes();
	    }
	}

	class WhenExpressionThen_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    Expression_attributes expr1;
	    Expression_attributes expr2;
	    WhenExpressionThen_locals() {
	      expr1 = new Expression_attributes();
	      expr2 = new Expression_attributes();
	    }
	}

	class WhenConditionThen_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    Condition_attributes cond1;
	    Expression_attributes expr1;
	    WhenConditionThen_locals() {
	      cond1 = new Condition_attributes();
	      expr1 = new Expression_attributes();
	    }
	}

	/**
	 * One holder exists per literal kind, and all eight are created whether or not a given kind is
	 * ever filled.
	 */
	class Literal_locals {
		IntLiteralWrapper_attributes int_val;
		StringLiteralWrapper_attributes string_lit;
		RealLiteral_attributes real_lit;
		BinaryLiteral_attributes binary_lit;
		DateLiteral_attributes date_lit;
		TimeLiteral_attributes time_lit;
		TimeStampLiteral_attributes timestamp_lit;
		NullLiteral_attributes null_lit;
  	Literal_locals() {
      int_val = new IntLiteralWrapper_attributes();
      string_lit = new StringLiteralWrapper_attributes();
      real_lit = new RealLiteral_attributes();
      binary_lit = new BinaryLiteral_attributes();
      date_lit = new DateLiteral_attributes();
      time_lit = new TimeLiteral_attributes();
      timestamp_lit = new TimeStampLiteral_attributes();
      null_lit = new NullLiteral_attributes();
    }
	}

	class ExprAlias_locals {
	    Expression_attributes expr;
	    IdWrapper_attributes alias1;
	    ExprAlias_locals() {
	      expr = new Expression_attributes();
	      alias1 = new IdWrapper_attributes();
	    }
	}

	/**
	 * agg_expr and agg_expr2 are separate slots, so two aggregate operands can be kept apart. d
	 * holds the DISTINCT keyword token in its name slot.
	 */
	class Agg_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    AggName_attributes agg_name;
	    OptAll_attributes agg_all;
	    Expression_attributes agg_expr;
	    DISTINCT_attributes d;
	    Expression_attributes agg_expr2;
	    Agg_locals() {
	      agg_name = new AggName_attributes();
	      agg_all = new OptAll_attributes();
	      agg_expr = new Expression_attributes();
	      d = new DISTINCT_attributes();
	      agg_expr2 = new Expression_attributes();
	    }
	}

	/**
	 * One holder per aggregate keyword. Each keeps its token in name, so the keywords are
	 * distinguishable by which holder is set.
	 */
	class AggName_locals {
		COUNT_attributes c;
		MIN_attributes mi;
		MAX_attributes ma;
		SUM_attributes su;
		AVG_attributes av;
		STDDEV_attributes std;
		VAR_attributes va;
    AggName_locals() {
      c = new COUNT_attributes();
      mi = new MIN_attributes();
      ma = new MAX_attributes();
      su = new SUM_attributes();
      av = new AVG_attributes();
      std = new STDDEV_attributes();
      va = new VAR_attributes();
    }
	}

	class OptAll_locals {
		ALL_attributes a;
		OptAll_locals() {
      a = new ALL_attributes();
    }
	}

	class NamedArgFunc_locals {
	    int startIndex = 0;
	    int endIndex = 0;
      NamedArgumentFuncName_attributes func_name;
	    NamedArgument_attributes expr;
	    NamedArgumentList_attributes NamedArgumentList;
	    NamedArgFunc_locals() {
	        func_name = new NamedArgumentFuncName_attributes();
	        expr = new NamedArgument_attributes();
	        NamedArgumentList = new NamedArgumentList_attributes();
	    }
	}

	/**
	 * funcParam starts null and is not created by the constructor, unlike proc_param_name and
	 * expr1.
	 */
	class NamedArgument_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    IFuncParam funcParam = null;
	    IdWrapper_attributes proc_param_name;
	    Expression_attributes expr1;
			NamedArgument_locals() {
      	proc_param_name = new IdWrapper_attributes();;
      	expr1 = new Expression_attributes();
    	}
	}

	class NamedArgumentList_locals {
	    NamedArgument_attributes expr;
	    NamedArgument_attributes expr_n;
	    NamedArgumentList_locals() {
	        expr = new NamedArgument_attributes();
	        expr_n = new NamedArgument_attributes();
	    }
	}

	/**
	 * func starts null while the name, single-expression and list holders are created up front.
	 * This same shape repeats in the other GIS locals below.
	 */
	class GisNotSpatialFunction_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    IFuncExpression func = null;
	  	GisNotSpatialFunctionName_attributes gisFunctionName;
	    Expression_attributes expr;
	    ExpressionList_attributes list;
	    GisNotSpatialFunction_locals() {
	      gisFunctionName = new GisNotSpatialFunctionName_attributes();
	      expr = new Expression_attributes();
	      list = new ExpressionList_attributes();
	    }
	}

	/**
	 * func here has the constructor-expression type rather than the plain function type used by
	 * the other GIS locals.
	 */
	class GisGeometryConstructor_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    IConstructorFuncExpression func = null;
	  	GisGeometryConstructorName_attributes gisFunctionName;
	    Expression_attributes expr;
	    ExpressionList_attributes list;
	    GisGeometryConstructor_locals() {
	      gisFunctionName = new GisGeometryConstructorName_attributes();
	      expr = new Expression_attributes();
	      list = new ExpressionList_attributes();
	    }
	}

	class GisGeneralConstructor_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    IFuncExpression func = null;
	  	GisGeneralConstructorName_attributes gisFunctionName;
	    Expression_attributes expr;
	    ExpressionList_attributes list;
	    GisGeneralConstructor_locals() {
	      gisFunctionName = new GisGeneralConstructorName_attributes();
        expr = new Expression_attributes();
        list = new ExpressionList_attributes();
	    }
	}

	/**
	 * Both func and funcWithNamedParams start null. This holder carries plain-argument holders
	 * (expr, list) as well as named-argument holders (arg, NamedArgumentList), so either argument
	 * style can be collected.
	 */
	class GisObjectiveFunction_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    IFuncExpression func = null;
	    IFuncWithNamedParamExpression funcWithNamedParams = null;
	  	GisObjectiveFunctionName_attributes gisFunctionName;
	    Expression_attributes expr;
	    ExpressionList_attributes list;
	    GisObjectiveNamedParameterFunctionName_attributes gisNamedParameterFunctionName;
	    NamedArgument_attributes arg;
	    NamedArgumentList_attributes NamedArgumentList;
	    GisObjectiveFunction_locals() {
	      gisFunctionName = new GisObjectiveFunctionName_attributes();
	      expr = new Expression_attributes();
	      list = new ExpressionList_attributes();
	      gisNamedParameterFunctionName = new GisObjectiveNamedParameterFunctionName_attributes();
	      arg = new NamedArgument_attributes();
	      NamedArgumentList = new NamedArgumentList_attributes();
	    }
	}

	class GisObjectiveFunctionName_locals {
	    GisObjectiveFunctionNameToken_attributes name;
	    GisObjectiveFunctionName_locals() {
	        name = new GisObjectiveFunctionNameToken_attributes();
	    }
	}

	/**
	 * The argument is kept as a path holder, not an expression holder.
	 */
	class GisUnionAggregationFunction_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    IFuncExpression func = null;
	  	GisUnionAggregationFunctionName_attributes fname;
	    QLPath_attributes path;
	    GisUnionAggregationFunction_locals() {
	      fname = new GisUnionAggregationFunctionName_attributes();
	      path = new QLPath_attributes();
	    }
	}

	/**
	 * Each specialised function form has its own holder beside the generic name, expression and
	 * list holders, so results of different forms never share a slot.
	 */
	class Func_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    ConstishFuncName_attributes constish_func_name;
	    SimpleFuncName_attributes simple_func_name;
	    Expression_attributes expr;
	    ExpressionList_attributes list;
	    TrimFunction_attributes trim_function;
	    ExtractFunction_attributes extract_function;
	    CastFunction_attributes cast_function;
	    DayOfWeekFunction_attributes day_of_week_function;
	    LeftFunction_attributes left_function;
	    RightFunction_attributes right_function;
	    DayNameFunction_attributes day_name_function;
	    MonthNameFunction_attributes month_name_function;
	    Func_locals() {
	      constish_func_name= new ConstishFuncName_attributes();
	      simple_func_name = new SimpleFuncName_attributes();
	      expr = new Expression_attributes();
	      list = new ExpressionList_attributes();
	      trim_function = new TrimFunction_attributes();
	      extract_function = new ExtractFunction_attributes();
	      cast_function = new CastFunction_attributes();
	      day_of_week_function = new DayOfWeekFunction_attributes();
	      left_function = new LeftFunction_attributes();
	      right_function = new RightFunction_attributes();
	      day_name_function = new DayNameFunction_attributes();
	      month_name_function = new MonthNameFunction_attributes();
	    }
	}

	class UserDefinedFunction_locals {
	    UserDefinedFunctionName_attributes udfFunctionName;
	    Expression_attributes expr;
	    ExpressionList_attributes list;
	    UserDefinedFunction_locals() {
	        udfFunctionName = new UserDefinedFunctionName_attributes();
	        expr = new Expression_attributes();
	        list = new ExpressionList_attributes();
	    }
	}

	/**
	 * Four separate expression holders keep every TRIM operand apart. The trim position is kept as
	 * a token.
	 */
	class TrimFunction_locals {
	  TrimPosition_attributes trim_position;
	  Expression_attributes expr1;
	  Expression_attributes remString1;
	  Expression_attributes expr2;
	  Expression_attributes expr3;
	  TrimFunction_locals(){
	    trim_position = new TrimPosition_attributes();
	    expr1 = new Expression_attributes();
	    remString1 = new Expression_attributes();
	    expr2 = new Expression_attributes();
	    expr3 = new Expression_attributes();
	  }
	}

	class ExtractFunction_locals {
	    ExtractSpec_attributes extract_spec;
	    Expression_attributes expr;
	  ExtractFunction_locals(){
	    extract_spec = new ExtractSpec_attributes();
	    expr = new Expression_attributes();
	  }
	}

	/**
	 * length, decimals and length_expr are full expression holders, not token holders, so those
	 * values are stored as AST nodes.
	 */
	class CastFunction_locals {
	    Expression_attributes expr;
	    CastTypeWithoutParams_attributes cast_type_without_params;
	    CastTypeWithOptionalParams_attributes cast_type_with_optional_params;
	    Expression_attributes length;
	    Expression_attributes decimals;
	    CastTypeWithOptionalLengthParam_attributes cast_type_with_optional_length_param;
	    Expression_attributes length_expr;
	    CastFunction_locals() {
	      expr = new Expression_attributes();
	      cast_type_without_params = new CastTypeWithoutParams_attributes();
	      cast_type_with_optional_params = new CastTypeWithOptionalParams_attributes();
	      length = new Expression_attributes();
	      decimals = new Expression_attributes();
	      cast_type_with_optional_length_param = new CastTypeWithOptionalLengthParam_attributes();
	      length_expr = new Expression_attributes();
	    }
	}

	class DayOfWeekFunction_locals {
	    Expression_attributes expr;
	    DayOfWeekFunction_locals() {
	        expr = new Expression_attributes();
	    }
	}

	class LeftFunction_locals {
	    Expression_attributes expr1;
	    Expression_attributes expr2;
	    LeftFunction_locals() {
	        expr1 = new Expression_attributes();
	        expr2 = new Expression_attributes();
	    }
	}

	class RightFunction_locals {
	    Expression_attributes expr1;
	    Expression_attributes expr2;
	    RightFunction_locals() {
	        expr1 = new Expression_attributes();
	        expr2 = new Expression_attributes();
	    }
	}

	class DayNameFunction_locals {
	    Expression_attributes expr;
	    DayNameFunction_locals() {
	        expr = new Expression_attributes();
	    }
	}

	class MonthNameFunction_locals {
	    Expression_attributes expr;
	    MonthNameFunction_locals() {
	        expr = new Expression_attributes();
	    }
	}
	/**
	 * literal is an expression holder, not a literal token holder. rm1 and rm2 are separate
	 * rounding-mode holders, so two rounding tokens can be kept at once.
	 */
	class SeriesFunction_locals {
	    SeriesFunctionName_attributes series_function_name;
	    Expression_attributes expr;
	    Expression_attributes literal;
	    Expression_attributes minValue;
	    Expression_attributes maxValue;
	    RoundingMode_attributes rm1;
	    RoundingMode_attributes rm2;

	    SeriesFunction_locals() {
	        series_function_name = new SeriesFunctionName_attributes();
	        expr = new Expression_attributes();;
	        literal = new Expression_attributes();;
	        minValue = new Expression_attributes();;
	        maxValue = new Expression_attributes();;
	        rm1 = new RoundingMode_attributes();
	        rm2 = new RoundingMode_attributes();;
	    }
	}

	class annotationDefintions_locals {
	    annotationDefintionsWithAnnotation_attributes defs;
	    annotationDefintions_locals() {
	        defs = new annotationDefintionsWithAnnotation_attributes();
	    }
	}

	class annotationDefintionsWithAnnotation_locals {
	    AnnotationDeclaration_attributes definition;
	    PreAnnotation_attributes annotation;
	    annotationDefintionsWithAnnotation_locals() {
	        definition = new AnnotationDeclaration_attributes();
	        annotation = new PreAnnotation_attributes();
	    }
	}

	/**
	 * name and type are created up front; the start and end index default to 0 like the other
	 * locals.
	 */
	class AnnotationDeclaration_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    QualifiedDefId_attributes name;
	    annotationTypeSpec_attributes type;
	    AnnotationDeclaration_locals() {
	        name = new QualifiedDefId_attributes();
	        type = new annotationTypeSpec_attributes();
	    }
	}

}
