package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;
import com.sap.cds.ddl.parser.ast.IConstructorFuncExpression;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionsContainerExpression;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.cds.ddl.parser.ast.IFuncParam;
import com.sap.cds.ddl.parser.ast.IFuncWithNamedParamExpression;
import com.sap.cds.ddl.parser.ast.IStdFuncExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the parser rules. Each rule has an attributes class, which holds the result
 * the parent reads. It has a locals class, which holds child results and token indexes. It has an
 * action class, whose performAction is called with the action number.
 */
@SuppressWarnings("all")
public class CdsDdlParserResolver extends BaseCdsDdlParser  {
	/**
	 * Result slot that the parent rule reads once Agg completes.
	 */
	class Agg_attributes {
		IExpression	res	= null;
	}

	class AggName_attributes {
		Token		res	= null;
	}

	class OptAll_attributes {
		Token		res	= null;
	}

	class NamedArgFunc_attributes {
		IFuncWithNamedParamExpression	res	= null;
	}

	/**
	 * Inherited attribute: the parent sets funcExpr before this rule runs, and the parsed
	 * parameter is attached to it.
	 */
	class NamedArgument_attributes {
		IFuncWithNamedParamExpression	funcExpr	= null;
	}

	/**
	 * Inherited attribute shared by every argument in the list.
	 */
	class NamedArgumentList_attributes {
		IFuncWithNamedParamExpression	funcExpr	= null;
	}

	/**
	 * The caller supplies the container. The rule appends its function to it instead of returning
	 * a result.
	 */
	class GisNotSpatialFunction_attributes {
		IExpressionsContainerExpression	container	= null;
	}

	class GisGeometryConstructor_attributes {
		IExpressionsContainerExpression	container	= null;
	}

	class GisGeneralConstructor_attributes {
		IExpressionsContainerExpression	container	= null;
	}

	/**
	 * Per-invocation state of the Agg rule: the child results and the token range of the built
	 * expression.
	 */
	class Agg_locals {
		// These are used by the action
		int	startIndex	= 0;
		int	endIndex	= 0;

		// These are non-terminals in the action.
		AggName_attributes			agg_name;
		OptAll_attributes			agg_all;
		Expression_attributes		agg_expr;
		DISTINCT_attributes			d;
		Expression_attributes		agg_expr2;

	    /**
	     * All child holders are allocated up front, so actions can read or write them without a
	     * null check. Child rules write their results into these objects.
	     */
	    Agg_locals() {
			agg_name	= new AggName_attributes();
			agg_all	= new OptAll_attributes();
			agg_expr	= new Expression_attributes();
			d	= new DISTINCT_attributes();
			agg_expr2	= new Expression_attributes();

		}
	}

	class AggName_locals {
		// These are non-terminals in the action.
		COUNT_attributes		c;
		MIN_attributes			mi;
		MAX_attributes			ma;
		SUM_attributes			su;
		AVG_attributes			av;
		STDDEV_attributes		std;
		VAR_attributes			va;

	    AggName_locals() {
			c	= new COUNT_attributes();
			mi	= new MIN_attributes();
			ma	= new MAX_attributes();
			su	= new SUM_attributes();
			av	= new AVG_attributes();
			std	= new STDDEV_attributes();
			va	= new VAR_attributes();

		}
	}

	class OptAll_locals {
		// These are non-terminals in the action.
		ALL_attributes		a;

	    OptAll_locals() {
			a	= new ALL_attributes();

		}
	}

	class NamedArgFunc_locals {
		// These are non-terminals in the action.
		NamedArgumentFuncName_attributes	func_name;
		NamedArgument_attributes			expr;
		NamedArgumentList_attributes		NamedArgumentList;

		// These are used by the action
		int	startIndex	= 0;
		int	endIndex	= 0;

	    NamedArgFunc_locals() {
			func_name	= new NamedArgumentFuncName_attributes();
			expr	= new NamedArgument_attributes();
			NamedArgumentList	= new NamedArgumentList_attributes();

		}
	}

	class NamedArgument_locals {
		// These are non-terminals in the action.
		IdWrapper_attributes	proc_param_name;
		Expression_attributes	expr1;

		// These are used by the action
		IFuncParam	funcParam	= null;
		int			startIndex	= 0;
		int			endIndex	= 0;

	    NamedArgument_locals() {
			proc_param_name	= new IdWrapper_attributes();
			expr1	= new Expression_attributes();

		}
	}

	class NamedArgumentList_locals {
		// These are non-terminals in the action.
		NamedArgument_attributes	expr;
		NamedArgument_attributes	expr_n;

	    NamedArgumentList_locals() {
			expr	= new NamedArgument_attributes();
			expr_n	= new NamedArgument_attributes();

		}
	}

	class GisNotSpatialFunction_locals {
		// These are non-terminals in the action.
		GisNotSpatialFunctionName_attributes	gisFunctionName;
		Expression_attributes                 	expr;
		ExpressionList_attributes             	list;

		// These are used by the action
		IFuncExpression  			func	= null;
		int   						startIndex	= 0;
		int   						endIndex	= 0;

	    GisNotSpatialFunction_locals() {
			gisFunctionName	= new GisNotSpatialFunctionName_attributes();
			expr	= new Expression_attributes();
			list	= new ExpressionList_attributes();

		}
	}

	class GisGeometryConstructor_locals {
		// These are non-terminals in the action.
		GisGeometryConstructorName_attributes	gisFunctionName;
		Expression_attributes                 	expr;
		ExpressionList_attributes             	list;

		// These are used by the action
		IConstructorFuncExpression  	func	= null;
		int   						startIndex	= 0;
		int   						endIndex	= 0;

	    GisGeometryConstructor_locals() {
			gisFunctionName	= new GisGeometryConstructorName_attributes();
			expr	= new Expression_attributes();
			list	= new ExpressionList_attributes();

		}
	}

	class GisGeneralConstructor_locals {
		// These are non-terminals in the action.
		GisGeneralConstructorName_attributes	gisFunctionName;
		Expression_attributes                 	expr;
		ExpressionList_attributes             	list;

		// These are used by the action
		IFuncExpression  			func	= null;
		int   						startIndex	= 0;
		int   						endIndex	= 0;

	    GisGeneralConstructor_locals() {
			gisFunctionName	= new GisGeneralConstructorName_attributes();
			expr	= new Expression_attributes();
			list	= new ExpressionList_attributes();

		}
	}

	/**
	 * Action frame for Agg. Case 4 fires first, one of cases 1 to 3 builds the expression, and
	 * case 0 closes the token range.
	 */
	class Agg_action extends UserStackframeT<Agg_attributes, Agg_locals> {
		Agg_action( Stackframe BP, IRuleInfo rule_info, Agg_attributes attributes )
		{
			super( attributes, new Agg_locals(), BP, rule_info );
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch(_action_num)
			{
              // Records the end of the rule and sets the token range of the result
              case 0: 
                m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                // Uses the startIndex that case 4 stored on entry to the rule. If case 4 had not
                // run, startIndex would stay 0 and the range would begin at the first token.
                viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex); 
                break;
              // Aggregate with an integer literal argument
              case 1: 
                // The literal is built from the token at position 1 of this rule, not from a child
                // attribute.
                m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, viewparser_iliteral(getTok(RESOLVER, this, 1)));
                break;
              // Aggregate with an optional ALL and an expression
              case 2: 
                m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, m_locals.agg_expr.res);
                ((IStdFuncExpression)m_result.res).setAllToken(m_locals.agg_all.res); 
                break;
              // Aggregate with DISTINCT and an expression
              case 3: 
                m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, m_locals.agg_expr2.res);
                ((IStdFuncExpression)m_result.res).setDistinctToken(m_locals.d.name); 
                break;
              // A marker to indicate the start of the action 'Agg
              case 4: m_locals.startIndex = RESOLVER.getNextTokenIndex();break;
				// Any other number means the action numbering and this switch disagree.
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	class AggName_action extends UserStackframeT<AggName_attributes, AggName_locals> {
		AggName_action( Stackframe BP, IRuleInfo rule_info, AggName_attributes attributes )
		{
			super( attributes, new AggName_locals(), BP, rule_info );
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{

			switch(_action_num)
			{
              // Each alternative copies its matched keyword token as the aggregate name, and only
              // one of these cases fires per match.
              case 0: m_result.res = m_locals.c.name; break;
              case 1: m_result.res = m_locals.mi.name; break;
              case 2: m_result.res = m_locals.ma.name; break;
              case 3: m_result.res = m_locals.su.name; break;
              case 4: m_result.res = m_locals.av.name; break;
              case 5: m_result.res = m_locals.std.name; break;
              case 6: m_result.res = m_locals.va.name; break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	class OptAll_action extends UserStackframeT<OptAll_attributes, OptAll_locals> {
		OptAll_action( Stackframe BP, IRuleInfo rule_info, OptAll_attributes attributes )
		{
			super( attributes, new OptAll_locals(), BP, rule_info );
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{

			switch(_action_num)
			{
              // No ALL keyword
              case 0: m_result.res = null; break;
              // When ALL is present, its token becomes the result; Agg passes it to setAllToken.
              case 1: m_result.res = m_locals.a.name; break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	/**
	 * Action frame for NamedArgFunc. Case 4 runs, then case 3 creates the function, cases 1 and 2
	 * pass it down, and case 0 sets the range.
	 */
	class NamedArgFunc_action extends UserStackframeT<NamedArgFunc_attributes, NamedArgFunc_locals> {
		NamedArgFunc_action( Stackframe BP, IRuleInfo rule_info, NamedArgFunc_attributes attributes )
		{
			super( attributes, new NamedArgFunc_locals(), BP, rule_info );
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch(_action_num)
			{
              // Records the end of the rule and sets the token range of the result
              case 0: m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex); 
                break;
              // Passes the function expression down to the argument list
              case 1: m_locals.NamedArgumentList.funcExpr = m_result.res; break;
              // Passes the function expression down to the single argument
              case 2: m_locals.expr.funcExpr = m_result.res; break;
              // Must run before cases 1 and 2. Those cases hand m_result.res to the child rules,
              // so if either ran first the children would receive null.
              case 3: m_result.res = viewparser_funcWithNamedParamExpression(m_locals.func_name.res); break;
              // A marker to indicate the start of the action 'NamedArgFunc
              case 4: m_locals.startIndex = RESOLVER.getNextTokenIndex();break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	class NamedArgument_action extends UserStackframeT<NamedArgument_attributes, NamedArgument_locals> {
		NamedArgument_action( Stackframe BP, IRuleInfo rule_info, NamedArgument_attributes attributes )
		{
			super( attributes, new NamedArgument_locals(), BP, rule_info );
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch(_action_num)
			{
              // Records the end of the rule and sets the token range of the parameter
              case 0: m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                // The range goes on the parameter, not on the shared function expression.
                // NamedArgFunc sets that expression's own range in its case 0.
                viewparser_setStartEndTokenIndex(m_locals.funcParam, m_locals.startIndex, m_locals.endIndex); 
                break;
              // funcParam is only assigned in case 2. If this ran first, funcParam would still be
              // null and the call would throw NullPointerException.
              case 1: 
                m_locals.funcParam.setExpression(m_locals.expr1.res);
                break;
              case 2: 
                // The parameter is attached to funcExpr, which the parent action set before this
                // rule ran. This case must precede case 1, which writes into funcParam.
                m_locals.funcParam = viewparser_addFuncParam(m_result.funcExpr, m_locals.proc_param_name.res);
                break;
              // A marker to indicate the start of the action 'NamedArgument
              case 3: m_locals.startIndex = RESOLVER.getNextTokenIndex();break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	class NamedArgumentList_action extends UserStackframeT<NamedArgumentList_attributes, NamedArgumentList_locals> {
		NamedArgumentList_action( Stackframe BP, IRuleInfo rule_info, NamedArgumentList_attributes attributes )
		{
			super( attributes, new NamedArgumentList_locals(), BP, rule_info );
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{

			switch(_action_num)
			{
              // Passes the function expression down to each argument
              case 0: m_locals.expr_n.funcExpr = m_result.funcExpr; break;
              // The first argument and every later one receive the same function expression, so
              // all parameters accumulate on one node in the order they are parsed.
              case 1: m_locals.expr.funcExpr = m_result.funcExpr; break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	/**
	 * Action frame for GisNotSpatialFunction. Case 4 runs, case 3 creates and registers the
	 * function, cases 1 and 2 add parameters, and case 0 sets the end of the range.
	 */
	class GisNotSpatialFunction_action
			extends UserStackframeT<GisNotSpatialFunction_attributes, GisNotSpatialFunction_locals> {

		GisNotSpatialFunction_action(Stackframe BP, IRuleInfo rule_info,
				GisNotSpatialFunction_attributes attributes)
		{
			super(attributes, new GisNotSpatialFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch(_action_num)
			{
              // Records the end of the rule and sets the token range of the function
              case 0: m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex); 
                break;
              case 1: 
                // Parameters are added in list order. list.res is iterated directly, so it must be
                // non-null when this action runs.
                for(IExpression ex : m_locals.list.res) {
                  viewparser_addFuncExprParameter(m_locals.func, ex);
                }
                break;
              case 2: 
                viewparser_addFuncExprParameter(m_locals.func, m_locals.expr.res);
                break;
              // Creates the function and adds it to the container
              case 3: 
                // The function joins the container as soon as it is created, before it has any
                // parameters. Cases 1 and 2 then fill the same object. Only the start index is set
                // here; case 0 sets the end.
                m_locals.func = viewparser_funcExpression(m_locals.gisFunctionName.res);
                viewparser_setStartTokenIndex(m_locals.func, m_locals.startIndex);
                addExpression(m_result.container, m_locals.func); 
                break;
              // A marker to indicate the start of the action 'GisNotSpatialFunction
              case 4: m_locals.startIndex = RESOLVER.getNextTokenIndex();break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	class GisGeometryConstructor_action
			extends UserStackframeT<GisGeometryConstructor_attributes,
			GisGeometryConstructor_locals> {

		GisGeometryConstructor_action(Stackframe BP, IRuleInfo rule_info,
				GisGeometryConstructor_attributes attributes)
		{
			super(attributes, new GisGeometryConstructor_locals(), BP, rule_info);
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch(_action_num)
			{
              // Records the end of the rule and sets the token range of the constructor
              case 0: m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex); 
                break;
              case 1: 
                for(IExpression ex : m_locals.list.res) {
                  addFuncExprParameter(m_locals.func, ex);
                }
                break;
              case 2: 
                addFuncExprParameter(m_locals.func, m_locals.expr.res);
                break;
              // Creates the constructor, keeps its NEW keyword and adds it to the container
              case 3: 
                // Same order as the other GIS rules: the constructor is created, stored in locals
                // for cases 0 to 2, and added to the caller's container.
                m_locals.func = createConstructorFuncExpression(m_locals.gisFunctionName.res);
                // The token at position 1 of this rule is stored as the constructor's NEW keyword.
                m_locals.func.setNewKeyword(getTok(RESOLVER, this, 1));
                viewparser_setStartTokenIndex(m_locals.func, m_locals.startIndex);
                addExpression(m_result.container, m_locals.func); 
                break;
              // A marker to indicate the start of the action 'GisGeometryConstructor
              case 4: m_locals.startIndex = RESOLVER.getNextTokenIndex();break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	class GisGeneralConstructor_action
			extends UserStackframeT<GisGeneralConstructor_attributes, GisGeneralConstructor_locals> {

		GisGeneralConstructor_action(Stackframe BP, IRuleInfo rule_info,
				GisGeneralConstructor_attributes attributes)
		{
			super(attributes, new GisGeneralConstructor_locals(), BP, rule_info);
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch(_action_num)
			{
              // Records the end of the rule and sets the token range of the function
              case 0: m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex); 
                break;
              case 1: 
                for(IExpression ex : m_locals.list.res) {
                  viewparser_addFuncExprParameter(m_locals.func, ex);
                }
                break;
              case 2: 
                viewparser_addFuncExprParameter(m_locals.func, m_locals.expr.res);
                break;
              // Creates the function and adds it to the container
              case 3: 
                // The function is added to the container before its parameters; cases 1 and 2
                // complete it in place.
                m_locals.func = viewparser_funcExpression(m_locals.gisFunctionName.res);
                viewparser_setStartTokenIndex(m_locals.func, m_locals.startIndex);
                addExpression(m_result.container, m_locals.func); 
                break;
              // A marker to indicate the start of the action 'GisGeneralConstructor
              case 4: m_locals.startIndex = RESOLVER.getNextTokenIndex();break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

}
