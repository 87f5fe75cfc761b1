package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionsContainerExpression;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.cds.ddl.parser.ast.IFuncWithNamedParamExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the v4 CDS DDL grammar. Each X_attributes class holds what rule X hands
 * back to its caller, each X_locals holds that rule's working state, and each X_action runs the
 * rule's numbered actions against them.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser
{

	class GisObjectiveFunction_attributes
	{
		IExpressionsContainerExpression container = null;
	}
	class GisNotSpatialFunctionName_attributes
	{
		Token res = null;

	}
	class GisGeometryConstructorName_attributes
	{
		Token res = null;

	}
	class GisGeneralConstructorName_attributes
	{
		Token res = null;

	}
	class GisObjectiveFunctionName_attributes
	{
		Token res = null;
	}
	class GisObjectiveFunctionNameToken_attributes
	{
		Token res = null;
	}
	class GisObjectiveNamedParameterFunctionName_attributes
	{
		Token res = null;
	}
	class GisUnionAggregationFunction_attributes
	{
		IExpressionsContainerExpression container = null;

	}

	class GisUnionAggregationFunctionName_attributes
	{
		Token res = null;
	}

	class SessionUserFunction_attributes
	{
		IFuncExpression res = null;
	}
	
	class Func_attributes
	{
		IExpression res = null;

	}
	class UserDefinedFunction_attributes
	{
		IFuncExpression res = null;
	}
	class UserDefinedFunctionName_attributes
	{
		Token res = null;
	}
	class NamedArgumentFuncName_attributes
	{
		Token res = null;

	}
	/**
	 * Working state of one GisObjectiveFunction match. The positional branch uses func, expr and
	 * list, and the named-parameter branch uses funcWithNamedParams, arg and NamedArgumentList.
	 */
	class GisObjectiveFunction_locals
	{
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

		/**
		 * The sub-rule attribute objects are created up front. Their res fields keep their
		 * defaults until the matching sub-rule sets them.
		 */
		GisObjectiveFunction_locals()
		{
			gisFunctionName = new GisObjectiveFunctionName_attributes();
			expr = new Expression_attributes();
			list = new ExpressionList_attributes();
			gisNamedParameterFunctionName = new GisObjectiveNamedParameterFunctionName_attributes();
			arg = new NamedArgument_attributes();
			NamedArgumentList = new NamedArgumentList_attributes();

		}
	}
	class GisObjectiveFunctionName_locals
	{
		GisObjectiveFunctionNameToken_attributes name;

		GisObjectiveFunctionName_locals()
		{
			name = new GisObjectiveFunctionNameToken_attributes();
		}
	}
	/**
	 * startIndex and endIndex default to 0 and are meaningful only after cases 3 and 0 have set
	 * them.
	 */
	class GisUnionAggregationFunction_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		IFuncExpression func = null;
		GisUnionAggregationFunctionName_attributes fname;
		QLPath_attributes path;

		GisUnionAggregationFunction_locals()
		{
			fname = new GisUnionAggregationFunctionName_attributes();
			path = new QLPath_attributes();
		}
	}
	class UserDefinedFunction_locals
	{
		UserDefinedFunctionName_attributes udfFunctionName;
		Expression_attributes expr;
		ExpressionList_attributes list;
		
		UserDefinedFunction_locals()
		{
			udfFunctionName = new UserDefinedFunctionName_attributes();
			expr = new Expression_attributes();
			list = new ExpressionList_attributes();
		}
				
	}
	
	class GisObjectiveFunction_action
			extends
			UserStackframeT<GisObjectiveFunction_attributes, GisObjectiveFunction_locals>
	{
		GisObjectiveFunction_action(Stackframe BP, IRuleInfo rule_info,
				GisObjectiveFunction_attributes attributes)
		{
			super(attributes, new GisObjectiveFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				// Runs once the whole call has been matched, so the node's span ends at the last
				// matched token.
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex);
			}
				break;
			case 1:
			{
				// An empty list adds no parameters. A null list would make the for-each throw.
				for (IExpression ex : m_locals.list.res)
					viewparser_addFuncExprParameter(m_locals.func, ex);
			}
				break;
			case 2:
			{
				viewparser_addFuncExprParameter(m_locals.func, m_locals.expr.res);
			}
				break;
			case 3:
			{
				// Creates the function node from the matched name. Cases 0, 1 and 2 all read
				// m_locals.func, which stays null until this case has run.
				m_locals.func = viewparser_funcExpression(m_locals.gisFunctionName.res);
				viewparser_setStartTokenIndex(m_locals.func, m_locals.startIndex);
				// The node joins the container as soon as it is created, before cases 1 and 2
				// attach any parameters.
				addExpression(m_result.container, m_locals.func);
			}
				break;
			case 4:
			{
				// Stores the index of the next unmatched token as the start of the call. If case 3
				// runs before this, the start index is still 0.
				m_locals.startIndex = RESOLVER.getNextTokenIndex();

			}
				break;
			case 5:
			{
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_locals.funcWithNamedParams, m_locals.startIndex, m_locals.endIndex);

			}
				break;
			case 6:
			{
				// Passes the named-parameter node to the NamedArgumentList sub-rule so it can
				// attach its arguments there. This must follow case 8, or the sub-rule gets null.
				m_locals.NamedArgumentList.funcExpr = m_locals.funcWithNamedParams;

			}
				break;
			case 7:
			{
				// Passes the same node to a single NamedArgument sub-rule. This has the same
				// ordering rule as case 6.
				m_locals.arg.funcExpr = m_locals.funcWithNamedParams;
			}
				break;
			case 8:
			{
				// This is the named-parameter counterpart of case 3. Cases 5, 6 and 7 read
				// funcWithNamedParams, which is null until this case has run.
				m_locals.funcWithNamedParams = viewparser_funcWithNamedParamExpression(m_locals.gisNamedParameterFunctionName.res);
				viewparser_setStartTokenIndex(m_locals.funcWithNamedParams, m_locals.startIndex);
				addExpression(m_result.container, m_locals.funcWithNamedParams);
			}
				break;
			case 9:
			{
				// Records the start index for the named-parameter branch, in the same way as case
				// 4.
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			// Any action number outside the listed cases is reported as unexpected.
			default:
				assertUnexpectedActionNumber();

			}
		}

	};

	class GisNotSpatialFunctionName_action
			extends
			UserStackframeT<GisNotSpatialFunctionName_attributes, NullFrame>
	{
		GisNotSpatialFunctionName_action(Stackframe BP, IRuleInfo rule_info,
				GisNotSpatialFunctionName_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				// A name rule returns the first token of its own match as its result.
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

	class GisGeometryConstructorName_action
			extends
			UserStackframeT<GisGeometryConstructorName_attributes, NullFrame>
	{
		GisGeometryConstructorName_action(Stackframe BP, IRuleInfo rule_info,
				GisGeometryConstructorName_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

	class GisGeneralConstructorName_action
			extends
			UserStackframeT<GisGeneralConstructorName_attributes, NullFrame>
	{
		GisGeneralConstructorName_action(Stackframe BP, IRuleInfo rule_info,
				GisGeneralConstructorName_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

	class GisObjectiveFunctionName_action
			extends
			UserStackframeT<GisObjectiveFunctionName_attributes, GisObjectiveFunctionName_locals>
	{
		GisObjectiveFunctionName_action(Stackframe BP, IRuleInfo rule_info,
				GisObjectiveFunctionName_attributes attributes)
		{
			super(attributes, new GisObjectiveFunctionName_locals(), BP,
					rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch (_action_num)
			{
			case 0:
			{
				// Forwards the token set by the nested GisObjectiveFunctionNameToken rule. This is
				// null if that rule has not set it.
				m_result.res = m_locals.name.res;
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

	class GisObjectiveFunctionNameToken_action
			extends
			UserStackframeT<GisObjectiveFunctionNameToken_attributes, NullFrame>
	{
		GisObjectiveFunctionNameToken_action(Stackframe BP, IRuleInfo rule_info,
				GisObjectiveFunctionNameToken_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

	class GisObjectiveNamedParameterFunctionName_action
			extends
			UserStackframeT<GisObjectiveNamedParameterFunctionName_attributes, NullFrame>
	{
		GisObjectiveNamedParameterFunctionName_action(Stackframe BP,
				IRuleInfo rule_info,
				GisObjectiveNamedParameterFunctionName_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

	class GisUnionAggregationFunction_action
			extends
			UserStackframeT<GisUnionAggregationFunction_attributes, GisUnionAggregationFunction_locals>
	{
		GisUnionAggregationFunction_action(Stackframe BP, IRuleInfo rule_info,
				GisUnionAggregationFunction_attributes attributes)
		{
			super(attributes, new GisUnionAggregationFunction_locals(), BP,
					rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex);
			}
				break;
			case 1:
			{
				// The aggregation takes exactly one parameter, the path matched by the QLPath
				// sub-rule.
				viewparser_addFuncExprParameter(m_locals.func, m_locals.path.res);
			}
				break;
			case 2:
			{
				// This is the counterpart of case 3 in the objective function: cases 0 and 1 need
				// func to be set here first.
				m_locals.func = viewparser_funcExpression(m_locals.fname.res);
				viewparser_setStartTokenIndex(m_locals.func, m_locals.startIndex);
				addExpression(m_result.container, m_locals.func);
			}
				break;
			case 3:
			{
				// Records the start index before case 2 reads it.
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

	class GisUnionAggregationFunctionName_action
			extends
			UserStackframeT<GisUnionAggregationFunctionName_attributes, NullFrame>
	{
		GisUnionAggregationFunctionName_action(Stackframe BP,
				IRuleInfo rule_info,
				GisUnionAggregationFunctionName_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};


	class SessionUserFunction_action
			extends UserStackframeT<SessionUserFunction_attributes, NullFrame>
	{
		SessionUserFunction_action(Stackframe BP, IRuleInfo rule_info,
				SessionUserFunction_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				// Builds a function node with no parameters from this rule's first token.
				m_result.res = viewparser_funcExpression(CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex()));
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};


	class Func_action extends UserStackframeT<Func_attributes, Func_locals>
	{
		Func_action(Stackframe BP, IRuleInfo rule_info,
				Func_attributes attributes)
		{
			super(attributes, new Func_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_result.res = viewparser_funcExpression(m_locals.constish_func_name.res);
			}
				break;
			case 1:
			{
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			case 2:
			{
				// The cast holds only when case 0 or case 4 has set res through
				// viewparser_funcExpression. The values copied in cases 5 to 12 are typed only as
				// IExpression.
				for (IExpression ex : m_locals.list.res)
					viewparser_addFuncExprParameter((IFuncExpression)m_result.res, ex);
			}
				break;
			case 3:
			{
				viewparser_addFuncExprParameter((IFuncExpression)m_result.res, m_locals.expr.res);
			}
				break;
			case 4:
			{
				m_result.res = viewparser_funcExpression(m_locals.simple_func_name.res);
			}
				break;
			case 5:
			{
				m_result.res = m_locals.trim_function.res;
			}
				break;
			case 6:
			{
				m_result.res = m_locals.extract_function.res;
			}
				break;
			case 7:
			{
				m_result.res = m_locals.cast_function.res;
			}
				break;
			case 8:
			{
				m_result.res = m_locals.day_of_week_function.res;
			}
				break;
			case 9:
			{
				m_result.res = m_locals.left_function.res;
			}
				break;
			case 10:
			{
				m_result.res = m_locals.right_function.res;
			}
				break;
			case 11:
			{
				m_result.res = m_locals.day_name_function.res;
			}
				break;
			case 12:
			{
				m_result.res = m_locals.month_name_function.res;
			}
				break;
			case 13:
			{
				// The start index comes from case 1, so the span covers the whole function call.
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				// res can still be null here, for example when a nested function rule left its own
				// res null. The span is set only on an existing node.
				if (m_result.res != null)
				{
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				}
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}
	;
	class UserDefinedFunction_action
			extends
			UserStackframeT<UserDefinedFunction_attributes, UserDefinedFunction_locals>
	{
		
		UserDefinedFunction_action(Stackframe BP, IRuleInfo rule_info,
				UserDefinedFunction_attributes attributes)
		{
			super(attributes, new UserDefinedFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch (_action_num)
			{
			case 0:
			{
				// Both this case and case 1 need case 2 to have created res first.
				for (IExpression ex : m_locals.list.res)
					viewparser_addFuncExprParameter(m_result.res, ex);
			}
				break;
			case 1:
			{
				viewparser_addFuncExprParameter(m_result.res, m_locals.expr.res);
			}
				break;
			case 2:
			{
				// The node is built from the name token only; its parameters are added later by
				// cases 0 and 1.
				m_result.res = viewparser_funcExpression(m_locals.udfFunctionName.res);
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};
	class UserDefinedFunctionName_action
			extends
			UserStackframeT<UserDefinedFunctionName_attributes, NullFrame>
	{
		UserDefinedFunctionName_action(Stackframe BP, IRuleInfo rule_info,
				UserDefinedFunctionName_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};
	class NamedArgumentFuncName_action
			extends
			UserStackframeT<NamedArgumentFuncName_attributes, NullFrame>
	{
		NamedArgumentFuncName_action(Stackframe BP, IRuleInfo rule_info,
				NamedArgumentFuncName_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				// The two alternatives of this rule hold the name at different token positions, 1
				// and 2.
				m_result.res = getTok(RESOLVER, this, 1);
			}
				break;
			case 1:
			{
				m_result.res = getTok(RESOLVER, this, 2);
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};
	
}
