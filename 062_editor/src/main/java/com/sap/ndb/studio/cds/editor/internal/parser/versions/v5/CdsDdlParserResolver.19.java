package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IConstructorFuncExpression;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionsContainerExpression;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.cds.ddl.parser.ast.IFuncParam;
import com.sap.cds.ddl.parser.ast.IFuncWithNamedParamExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver actions for named arguments and the GIS function constructs, which build
 * function expressions and attach them to their containers while tracking token positions.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * Synthesized result of the named-argument function rule. It is null until action 3 runs.
	 */
	class NamedArgFunc_attributes {
	IFuncWithNamedParamExpression res;
	}
	class NamedArgFunc_locals {
	NamedArgFunc_locals() {NamedArgumentList = new NamedArgumentList_attributes();
	    expr = new NamedArgument_attributes();
	    func_name = new NamedArgumentFuncName_attributes();
	    }
	NamedArgumentList_attributes NamedArgumentList;
	int endIndex;
	NamedArgument_attributes expr;
	NamedArgumentFuncName_attributes func_name;
	int startIndex;
	}
	/**
	 * Action order within one rule: 5 resets the frame, 3 creates res, 1 and 2 hand res to the
	 * argument rules, and 0 closes the token span.
	 */
	class NamedArgFunc_action extends UserStackframeT<NamedArgFunc_attributes, NamedArgFunc_locals> {
	 
	NamedArgFunc_action(Stackframe BP, IRuleInfo rule_info, NamedArgFunc_attributes attributes) {
	super(attributes, new NamedArgFunc_locals(), BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser _abstract_resolver) {
	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
	switch (_action_num) {
	 
	case 0: {
	// The end index is the last token already matched, so the span is inclusive at both ends.
	m_locals.endIndex=RESOLVER.getLastMatchedTokenIndex();
	viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
	
	break;
	}
	case 1: {
	// The list and single-argument subrules receive the same expression object. Their parameters
	// are added to res rather than to a copy.
	m_locals.NamedArgumentList.funcExpr=m_result.res;
	break;
	}
	case 2: {
	m_locals.expr.funcExpr=m_result.res;
	break;
	}
	case 3: {
	// Actions 1 and 2 read res, so this must run first. Otherwise the subrules receive null.
	m_result.res=viewparser_funcWithNamedParamExpression(m_locals.func_name.res);
	break;
	}
	case 5: {
	// Clears any state left from an earlier attempt, then records the first token this rule will
	// consume.
	m_result.res=null; m_locals.endIndex=0; m_locals.startIndex=0;
	m_locals.startIndex=RESOLVER.getNextTokenIndex();
	
	break;
	}
	// Action numbers not listed here, such as 4, fail this assertion instead of being ignored.
	default: assertUnexpectedActionNumber();
	 
	}
	}
	}
	
	/**
	 * funcExpr is inherited from the enclosing rule. Every parsed argument is attached to it.
	 */
	class NamedArgument_attributes {
	IFuncWithNamedParamExpression funcExpr;
	}
	class NamedArgument_locals {
	NamedArgument_locals() {expr1 = new Expression_attributes();
	    proc_param_name = new IdWrapper_attributes();
	    }
	IFuncParam funcParam;
	Expression_attributes expr1;
	IdWrapper_attributes proc_param_name;
	int endIndex;
	int startIndex;
	}
	class NamedArgument_action extends UserStackframeT<NamedArgument_attributes, NamedArgument_locals> {
	 
	NamedArgument_action(Stackframe BP, IRuleInfo rule_info, NamedArgument_attributes attributes) {
	super(attributes, new NamedArgument_locals(), BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser _abstract_resolver) {
	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
	switch (_action_num) {
	 
	// funcParam is created by action 2. The expression and the span are set only after the
	// argument's value has been parsed.
	case 1: {
	m_locals.funcParam.setExpression(m_locals.expr1.res);
	m_locals.endIndex=RESOLVER.getLastMatchedTokenIndex();
	viewparser_setStartEndTokenIndex(m_locals.funcParam, m_locals.startIndex, m_locals.endIndex);
	
	break;
	}
	case 2: {
	// Registers the parameter under its name on the inherited function before its value is known.
	// A null funcExpr here means the parent did not pass it down.
	m_locals.funcParam=viewparser_addFuncParam(m_result.funcExpr,m_locals.proc_param_name.res);
	break;
	}
	case 4: {
	// Start is taken before the parameter name, so the span covers both the name and the value.
	m_locals.funcParam=null; m_locals.endIndex=0; m_locals.startIndex=0;
	m_locals.startIndex=RESOLVER.getNextTokenIndex();
	
	break;
	}
	default: assertUnexpectedActionNumber();
	 
	}
	}
	}
	
	/**
	 * Shared target for every argument in the list.
	 */
	class NamedArgumentList_attributes {
	IFuncWithNamedParamExpression funcExpr;
	}
	class NamedArgumentList_locals {
	NamedArgumentList_locals() {expr = new NamedArgument_attributes();
	    expr_n = new NamedArgument_attributes();
	    }
	NamedArgument_attributes expr;
	NamedArgument_attributes expr_n;
	}
	class NamedArgumentList_action extends UserStackframeT<NamedArgumentList_attributes, NamedArgumentList_locals> {
	 
	NamedArgumentList_action(Stackframe BP, IRuleInfo rule_info, NamedArgumentList_attributes attributes) {
	super(attributes, new NamedArgumentList_locals(), BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser _abstract_resolver) {
	switch (_action_num) {
	 
	// The first argument and each following argument point at one funcExpr, so all of them land on
	// the same function in parse order.
	case 0: {
	m_locals.expr_n.funcExpr=m_result.funcExpr;
	break;
	}
	case 1: {
	m_locals.expr.funcExpr=m_result.funcExpr;
	break;
	}
	default: assertUnexpectedActionNumber();
	 
	}
	}
	}
	
	/**
	 * The container is supplied by the caller. The created function is appended to it.
	 */
	class GisNotSpatialFunction_attributes {
	IExpressionsContainerExpression container;
	}
	class GisNotSpatialFunction_locals {
	GisNotSpatialFunction_locals() {expr = new Expression_attributes();
	    gisFunctionName = new GisNotSpatialFunctionName_attributes();
	    list = new ExpressionList_attributes();
	    }
	IFuncExpression func;
	int endIndex;
	Expression_attributes expr;
	GisNotSpatialFunctionName_attributes gisFunctionName;
	int startIndex;
	ExpressionList_attributes list;
	}
	class GisNotSpatialFunction_action extends UserStackframeT<GisNotSpatialFunction_attributes, GisNotSpatialFunction_locals> {
	 
	GisNotSpatialFunction_action(Stackframe BP, IRuleInfo rule_info, GisNotSpatialFunction_attributes attributes) {
	super(attributes, new GisNotSpatialFunction_locals(), BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser _abstract_resolver) {
	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
	switch (_action_num) {
	 
	case 0: {
	m_locals.endIndex=RESOLVER.getLastMatchedTokenIndex();
	viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex);
	
	break;
	}
	case 1: {
	// Adds each expression of the parsed list in order. An empty list leaves the function without
	// parameters.
	for (final IExpression ex : m_locals.list.res) {viewparser_addFuncExprParameter(m_locals.func,ex);}
	
	break;
	}
	case 2: {
	viewparser_addFuncExprParameter(m_locals.func,m_locals.expr.res);
	break;
	}
	case 3: {
	// Only the start index is known at creation. Action 0 fills in the end index once the closing
	// token has been matched.
	m_locals.func=viewparser_funcExpression(m_locals.gisFunctionName.res);
	viewparser_setStartTokenIndex(m_locals.func,m_locals.startIndex);
	// The function is added to the container immediately, so later parameter additions change the
	// object the container already holds.
	addExpression(m_result.container,m_locals.func);
	break;
	}
	case 5: {
	m_locals.func=null; m_locals.endIndex=0; m_locals.startIndex=0;
	m_locals.startIndex=RESOLVER.getNextTokenIndex();
	
	break;
	}
	default: assertUnexpectedActionNumber();
	 
	}
	}
	}
	
	/**
	 * This variant builds a constructor expression and records its keyword token. Parameters are
	 * added through addFuncExprParameter rather than the viewparser_ variant.
	 */
	class GisGeometryConstructor_attributes {
	IExpressionsContainerExpression container;
	}
	class GisGeometryConstructor_locals {
	GisGeometryConstructor_locals() {expr = new Expression_attributes();
	    gisFunctionName = new GisGeometryConstructorName_attributes();
	    list = new ExpressionList_attributes();
	    }
	IConstructorFuncExpression func;
	int endIndex;
	Expression_attributes expr;
	GisGeometryConstructorName_attributes gisFunctionName;
	int startIndex;
	ExpressionList_attributes list;
	}
	class GisGeometryConstructor_action extends UserStackframeT<GisGeometryConstructor_attributes, GisGeometryConstructor_locals> {
	 
	GisGeometryConstructor_action(Stackframe BP, IRuleInfo rule_info, GisGeometryConstructor_attributes attributes) {
	super(attributes, new GisGeometryConstructor_locals(), BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser _abstract_resolver) {
	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
	switch (_action_num) {
	 
	case 0: {
	m_locals.endIndex=RESOLVER.getLastMatchedTokenIndex();
	viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex);
	
	break;
	}
	case 1: {
	for (final IExpression ex : m_locals.list.res) {addFuncExprParameter(m_locals.func,ex);}
	
	break;
	}
	case 2: {
	addFuncExprParameter(m_locals.func,m_locals.expr.res);
	break;
	}
	case 3: {
	m_locals.func=createConstructorFuncExpression(m_locals.gisFunctionName.res);
	// getTok picks the token at position 1 of this rule frame for the keyword.
	m_locals.func.setNewKeyword(getTok(RESOLVER, this, 1));
	viewparser_setStartTokenIndex(m_locals.func,m_locals.startIndex);
	addExpression(m_result.container,m_locals.func);
	break;
	}
	case 5: {
	m_locals.func=null; m_locals.endIndex=0; m_locals.startIndex=0;
	m_locals.startIndex=RESOLVER.getNextTokenIndex();
	
	break;
	}
	default: assertUnexpectedActionNumber();
	 
	}
	}
	}
	
	class GisGeneralConstructor_attributes {
	IExpressionsContainerExpression container;
	}
	class GisGeneralConstructor_locals {
	GisGeneralConstructor_locals() {expr = new Expression_attributes();
	    gisFunctionName = new GisGeneralConstructorName_attributes();
	    list = new ExpressionList_attributes();
	    }
	IFuncExpression func;
	int endIndex;
	Expression_attributes expr;
	GisGeneralConstructorName_attributes gisFunctionName;
	int startIndex;
	ExpressionList_attributes list;
	}
	class GisGeneralConstructor_action extends UserStackframeT<GisGeneralConstructor_attributes, GisGeneralConstructor_locals> {
	 
	GisGeneralConstructor_action(Stackframe BP, IRuleInfo rule_info, GisGeneralConstructor_attributes attributes) {
	super(attributes, new GisGeneralConstructor_locals(), BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser _abstract_resolver) {
	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
	switch (_action_num) {
	 
	case 0: {
	m_locals.endIndex=RESOLVER.getLastMatchedTokenIndex();
	viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex);
	
	break;
	}
	case 1: {
	for (final IExpression ex : m_locals.list.res) {viewparser_addFuncExprParameter(m_locals.func,ex);}
	
	break;
	}
	case 2: {
	viewparser_addFuncExprParameter(m_locals.func,m_locals.expr.res);
	break;
	}
	case 3: {
	m_locals.func=viewparser_funcExpression(m_locals.gisFunctionName.res);
	viewparser_setStartTokenIndex(m_locals.func,m_locals.startIndex);
	addExpression(m_result.container,m_locals.func);
	break;
	}
	case 5: {
	m_locals.func=null; m_locals.endIndex=0; m_locals.startIndex=0;
	m_locals.startIndex=RESOLVER.getNextTokenIndex();
	
	break;
	}
	default: assertUnexpectedActionNumber();
	 
	}
	}
	}
	
	/**
	 * This rule has two alternatives, each building its own expression. The plain function uses
	 * func, and the named-parameter form uses funcWithNamedParams. Only the one chosen is
	 * non-null.
	 */
	class GisObjectiveFunction_attributes {
	IExpressionsContainerExpression container;
	}
	class GisObjectiveFunction_locals {
	GisObjectiveFunction_locals() {NamedArgumentList = new NamedArgumentList_attributes();
	    arg = new NamedArgument_attributes();
	    expr = new Expression_attributes();
	    gisFunctionName = new GisObjectiveFunctionName_attributes();
	    gisNamedParameterFunctionName = new GisObjectiveNamedParameterFunctionName_attributes();
	    list = new ExpressionList_attributes();
	    }
	IFuncExpression func;
	IFuncWithNamedParamExpression funcWithNamedParams;
	int endIndex;
	NamedArgumentList_attributes NamedArgumentList;
	NamedArgument_attributes arg;
	Expression_attributes expr;
	GisObjectiveFunctionName_attributes gisFunctionName;
	GisObjectiveNamedParameterFunctionName_attributes gisNamedParameterFunctionName;
	int startIndex;
	ExpressionList_attributes list;
	}
	class GisObjectiveFunction_action extends UserStackframeT<GisObjectiveFunction_attributes, GisObjectiveFunction_locals> {
	 
	GisObjectiveFunction_action(Stackframe BP, IRuleInfo rule_info, GisObjectiveFunction_attributes attributes) {
	super(attributes, new GisObjectiveFunction_locals(), BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser _abstract_resolver) {
	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
	switch (_action_num) {
	 
	case 0: {
	m_locals.endIndex=RESOLVER.getLastMatchedTokenIndex();
	viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex);
	
	break;
	}
	case 1: {
	for (final IExpression ex : m_locals.list.res) {viewparser_addFuncExprParameter(m_locals.func,ex);}
	
	break;
	}
	case 2: {
	viewparser_addFuncExprParameter(m_locals.func,m_locals.expr.res);
	break;
	}
	case 3: {
	m_locals.func=viewparser_funcExpression(m_locals.gisFunctionName.res);
	viewparser_setStartTokenIndex(m_locals.func,m_locals.startIndex);
	addExpression(m_result.container,m_locals.func);
	break;
	}
	// Start index for the plain-function alternative. Action 10 does not set it, so each
	// alternative records its own start.
	case 4: {
	m_locals.startIndex=RESOLVER.getNextTokenIndex();
	break;
	}
	case 5: {
	m_locals.endIndex=RESOLVER.getLastMatchedTokenIndex();
	// Closes the span of the named-parameter form. Action 0 closes the span of the plain form.
	viewparser_setStartEndTokenIndex(m_locals.funcWithNamedParams, m_locals.startIndex, m_locals.endIndex);
	
	break;
	}
	case 6: {
	// The argument subrules attach their named parameters to funcWithNamedParams, which action 8
	// must already have created.
	m_locals.NamedArgumentList.funcExpr=m_locals.funcWithNamedParams;
	break;
	}
	case 7: {
	m_locals.arg.funcExpr=m_locals.funcWithNamedParams;
	break;
	}
	case 8: {
	m_locals.funcWithNamedParams=viewparser_funcWithNamedParamExpression(m_locals.gisNamedParameterFunctionName.res);
	viewparser_setStartTokenIndex(m_locals.funcWithNamedParams,m_locals.startIndex);
	addExpression(m_result.container,m_locals.funcWithNamedParams);
	break;
	}
	case 9: {
	m_locals.startIndex=RESOLVER.getNextTokenIndex();
	break;
	}
	// Resets both alternatives' results. The start index is then set by action 4 or 9, depending
	// on which alternative is taken.
	case 10: {
	m_locals.func=null; m_locals.funcWithNamedParams=null; m_locals.endIndex=0; m_locals.startIndex=0;
	
	break;
	}
	default: assertUnexpectedActionNumber();
	 
	}
	}
	}
	
}
