package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionsContainerExpression;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Parser resolver containing the java action code of the grammar rules
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {
	
	/**
	 * Attributes of the nonterminals, used by the typed Stackframe's.
	 */
	class GisNotSpatialFunctionName_attributes {
		/**
		 * Holds the matched name token, or null after the clearing action.
		 */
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
		/**
		 * This is filled by the rule rather than returned. The caller must provide a container
		 * object before the rule runs.
		 */
		IExpressionsContainerExpression container;
	}
	class GisUnionAggregationFunctionName_attributes {
		Token res;
	}
	class SessionUserFunction_attributes {
		IFuncExpression res;
	}
	class Func_attributes {
		/**
		 * This is typed as IExpression, not IFuncExpression, because some alternatives pass
		 * through results that are not built here.
		 */
		IExpression res;
	}
	class UserDefinedFunction_attributes {
		IFuncExpression res;
	}
	class UserDefinedFunctionName_attributes {
		Token res;
	}
	class NamedArgumentFuncName_attributes {
		Token res;
	}
	class SimpleFuncName_attributes {
		Token res;
	}

	/**
	 * Locals (computed during parsing) for every nonterminal that needs some.
	 */
	class GisObjectiveFunctionName_locals {
		
		/**
		 * The name holder is created here, so case 0 of GisObjectiveFunctionName_action can copy
		 * name.res directly.
		 */
		GisObjectiveFunctionName_locals() {
			name = new GisObjectiveFunctionNameToken_attributes();
		}
		
		GisObjectiveFunctionNameToken_attributes name;

	}
	class GisUnionAggregationFunction_locals {
		
		/**
		 * The fname and path holders exist from construction, because case 2 reads fname.res and
		 * case 1 reads path.res.
		 */
		GisUnionAggregationFunction_locals() {
			fname = new GisUnionAggregationFunctionName_attributes();
			path = new QLPath_attributes();
		}
		
		IFuncExpression func;
		int startIndex;
		int endIndex;
		QLPath_attributes path;
		GisUnionAggregationFunctionName_attributes fname;

	}
	class Func_locals {
		
		/**
		 * All sub-rule attribute holders are created up front, so the actions can read fields such
		 * as list.res without checking the holder itself for null. The res values inside may still
		 * be null.
		 */
		Func_locals() {
			cast_function = new CastFunction_attributes();
			constish_func_name = new ConstishFuncName_attributes();
			day_of_week_function = new DayOfWeekFunction_attributes();
			expr = new Expression_attributes();
			extract_function = new ExtractFunction_attributes();
			list = new ExpressionList_attributes();
			simple_func_name = new SimpleFuncName_attributes();
			trim_function = new TrimFunction_attributes();
		}
		
		int startIndex;
		int endIndex;
		ConstishFuncName_attributes constish_func_name;
		SimpleFuncName_attributes simple_func_name;
		ExpressionList_attributes list;
		Expression_attributes expr;
		TrimFunction_attributes trim_function;
		CastFunction_attributes cast_function;
		DayOfWeekFunction_attributes day_of_week_function;
		ExtractFunction_attributes extract_function;

	}
	class UserDefinedFunction_locals {
		
		/**
		 * Holders are created up front for the same reason as in Func_locals.
		 */
		UserDefinedFunction_locals() {
			expr = new Expression_attributes();
			list = new ExpressionList_attributes();
			udfFunctionName = new UserDefinedFunctionName_attributes();
		}
		
		UserDefinedFunctionName_attributes udfFunctionName;
		ExpressionList_attributes list;
		Expression_attributes expr;

	}
	
	/**
	 * Name rules without locals use NullFrame. Case 0 stores the first token of the match, and
	 * case 1 clears it to null.
	 */
	class GisNotSpatialFunctionName_action extends UserStackframeT<GisNotSpatialFunctionName_attributes, NullFrame> {
		
		GisNotSpatialFunctionName_action(Stackframe BP, IRuleInfo rule_info, GisNotSpatialFunctionName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((GisNotSpatialFunctionName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((GisNotSpatialFunctionName_attributes) m_result).res = null;
				break;
			// Action numbers are fixed by the grammar rule. Any other number means the rule and
			// this switch disagree.
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	class GisGeometryConstructorName_action extends UserStackframeT<GisGeometryConstructorName_attributes, NullFrame> {
		
		GisGeometryConstructorName_action(Stackframe BP, IRuleInfo rule_info, GisGeometryConstructorName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((GisGeometryConstructorName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((GisGeometryConstructorName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	class GisGeneralConstructorName_action extends UserStackframeT<GisGeneralConstructorName_attributes, NullFrame> {
		
		GisGeneralConstructorName_action(Stackframe BP, IRuleInfo rule_info, GisGeneralConstructorName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((GisGeneralConstructorName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((GisGeneralConstructorName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	/**
	 * This is the only name rule here that does not read the token itself. It takes the token from
	 * its nested name rule instead.
	 */
	class GisObjectiveFunctionName_action extends UserStackframeT<GisObjectiveFunctionName_attributes, GisObjectiveFunctionName_locals> {
		
		GisObjectiveFunctionName_action(Stackframe BP, IRuleInfo rule_info, GisObjectiveFunctionName_attributes attributes) {
			super(attributes, new GisObjectiveFunctionName_locals(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				/* ACTION(res = name.res) */
				((GisObjectiveFunctionName_attributes) m_result).res = ((GisObjectiveFunctionName_locals) m_locals).name.res;
				break;
			case 1:
				/* ACTION(res = null) */
				((GisObjectiveFunctionName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	class GisObjectiveFunctionNameToken_action extends UserStackframeT<GisObjectiveFunctionNameToken_attributes, NullFrame> {
		
		GisObjectiveFunctionNameToken_action(Stackframe BP, IRuleInfo rule_info, GisObjectiveFunctionNameToken_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((GisObjectiveFunctionNameToken_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((GisObjectiveFunctionNameToken_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	class GisObjectiveNamedParameterFunctionName_action extends UserStackframeT<GisObjectiveNamedParameterFunctionName_attributes, NullFrame> {
		
		GisObjectiveNamedParameterFunctionName_action(Stackframe BP, IRuleInfo rule_info, GisObjectiveNamedParameterFunctionName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((GisObjectiveNamedParameterFunctionName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((GisObjectiveNamedParameterFunctionName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	/**
	 * Builds one function expression and adds it to a container supplied through the attributes.
	 * The container is not created here.
	 */
	class GisUnionAggregationFunction_action extends UserStackframeT<GisUnionAggregationFunction_attributes, GisUnionAggregationFunction_locals> {
		
		GisUnionAggregationFunction_action(Stackframe BP, IRuleInfo rule_info, GisUnionAggregationFunction_attributes attributes) {
			super(attributes, new GisUnionAggregationFunction_locals(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(endIndex = RESOLVER.getLastMatchedTokenIndex();viewparser_setStartEndTokenIndex(func, startIndex, endIndex);) */
				((GisUnionAggregationFunction_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				// startIndex must already hold the value from case 4, and func the value from case
				// 2. Otherwise this passes the reset values (0 and null) on.
				viewparser_setStartEndTokenIndex(((GisUnionAggregationFunction_locals) m_locals).func, ((GisUnionAggregationFunction_locals) m_locals).startIndex, ((GisUnionAggregationFunction_locals) m_locals).endIndex);
				break;
			case 1:
				/* ACTION(viewparser_addFuncExprParameter(func, path.res);) */
				viewparser_addFuncExprParameter(((GisUnionAggregationFunction_locals) m_locals).func, ((GisUnionAggregationFunction_locals) m_locals).path.res);
				break;
			case 2:
				/* ACTION(func = viewparser_funcExpression(fname.res);
					viewparser_setStartTokenIndex(func, startIndex);
					addExpression(container, func);) */
				((GisUnionAggregationFunction_locals) m_locals).func = viewparser_funcExpression(((GisUnionAggregationFunction_locals) m_locals).fname.res);
				// Only the start index is known here. The end index is set in case 0, which reads
				// func and startIndex from these locals.
				viewparser_setStartTokenIndex(((GisUnionAggregationFunction_locals) m_locals).func, ((GisUnionAggregationFunction_locals) m_locals).startIndex);
				// The new function expression goes into the caller's container as soon as it is
				// created, before any arguments exist. Later actions add parameters to this same
				// object, so those parameters show up in the container without a second add.
				addExpression(((GisUnionAggregationFunction_attributes) m_result).container, ((GisUnionAggregationFunction_locals) m_locals).func);
				break;
			// This resets the locals and records the index of the next token as this rule's start.
			// The zero written to startIndex is overwritten straight away; only endIndex and func
			// keep their reset values.
			case 4:
				/* ACTION(endIndex = 0;
					func = null;
					startIndex = 0;
					startIndex = RESOLVER.getNextTokenIndex();) */
				((GisUnionAggregationFunction_locals) m_locals).endIndex = 0;
				((GisUnionAggregationFunction_locals) m_locals).func = null;
				((GisUnionAggregationFunction_locals) m_locals).startIndex = 0;
				((GisUnionAggregationFunction_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	class GisUnionAggregationFunctionName_action extends UserStackframeT<GisUnionAggregationFunctionName_attributes, NullFrame> {
		
		GisUnionAggregationFunctionName_action(Stackframe BP, IRuleInfo rule_info, GisUnionAggregationFunctionName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((GisUnionAggregationFunctionName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((GisUnionAggregationFunctionName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	/**
	 * The function expression is built from the rule's first token, and no parameters are added.
	 */
	class SessionUserFunction_action extends UserStackframeT<SessionUserFunction_attributes, NullFrame> {
		
		SessionUserFunction_action(Stackframe BP, IRuleInfo rule_info, SessionUserFunction_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = viewparser_funcExpression(CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex()))) */
				((SessionUserFunction_attributes) m_result).res = viewparser_funcExpression(CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex()));
				break;
			case 1:
				/* ACTION(res = null) */
				((SessionUserFunction_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	/**
	 * Collects the function forms into one IExpression result. Some alternatives build a new
	 * function expression and then add arguments to it; others take over a finished result from a
	 * sub-rule unchanged.
	 */
	class Func_action extends UserStackframeT<Func_attributes, Func_locals> {
		
		Func_action(Stackframe BP, IRuleInfo rule_info, Func_attributes attributes) {
			super(attributes, new Func_locals(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = viewparser_funcExpression(constish_func_name.res)) */
				((Func_attributes) m_result).res = viewparser_funcExpression(((Func_locals) m_locals).constish_func_name.res);
				break;
			// The token about to be matched marks where the function text begins.
			case 1:
				/* ACTION(startIndex = RESOLVER.getNextTokenIndex();) */
				((Func_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;
			// The cast needs res to be an IFuncExpression, as built by case 0 or case 4. The
			// results copied in cases 5 to 8 are only typed as IExpression, and the cast throws
			// ClassCastException if one of them is not a function expression. list.res must be
			// non-null, or the loop throws NullPointerException.
			case 2:
				/* ACTION(for (IExpression ex : list.res){
						viewparser_addFuncExprParameter((IFuncExpression)res, ex);
					}) */
				for (IExpression ex : ((Func_locals) m_locals).list.res){
						// Parameters are appended in list order, so argument order matches the
						// source order.
						viewparser_addFuncExprParameter((IFuncExpression)((Func_attributes) m_result).res, ex);
					}
				break;
			// This is the single-expression form of case 2 and has the same requirement that res
			// is an IFuncExpression.
			case 3:
				/* ACTION(viewparser_addFuncExprParameter((IFuncExpression)res, expr.res);) */
				viewparser_addFuncExprParameter((IFuncExpression)((Func_attributes) m_result).res, ((Func_locals) m_locals).expr.res);
				break;
			case 4:
				/* ACTION(res = viewparser_funcExpression(simple_func_name.res)) */
				((Func_attributes) m_result).res = viewparser_funcExpression(((Func_locals) m_locals).simple_func_name.res);
				break;
			case 5:
				/* ACTION(res = trim_function.res) */
				((Func_attributes) m_result).res = ((Func_locals) m_locals).trim_function.res;
				break;
			case 6:
				/* ACTION(res = extract_function.res) */
				((Func_attributes) m_result).res = ((Func_locals) m_locals).extract_function.res;
				break;
			case 7:
				/* ACTION(res = cast_function.res) */
				((Func_attributes) m_result).res = ((Func_locals) m_locals).cast_function.res;
				break;
			case 8:
				/* ACTION(res = day_of_week_function.res) */
				((Func_attributes) m_result).res = ((Func_locals) m_locals).day_of_week_function.res;
				break;
			// The span is closed with the last matched token. startIndex comes from case 1 and
			// stays 0 if case 1 did not run after the reset in case 10.
			case 9:
				/* ACTION(endIndex = RESOLVER.getLastMatchedTokenIndex();
					if (res != null) {
						viewparser_setStartEndTokenIndex(res, startIndex, endIndex);
					}) */
				((Func_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				// res stays null when no alternative assigned it after the reset in case 10, so no
				// span is recorded then.
				if (((Func_attributes) m_result).res != null) {
					viewparser_setStartEndTokenIndex(((Func_attributes) m_result).res, ((Func_locals) m_locals).startIndex, ((Func_locals) m_locals).endIndex);
				}
				break;
			// Clears the result and the span before an alternative starts, so the null check in
			// case 9 works.
			case 10:
				/* ACTION(res = null;
					endIndex = 0;
					startIndex = 0;) */
				((Func_attributes) m_result).res = null;
				((Func_locals) m_locals).endIndex = 0;
				((Func_locals) m_locals).startIndex = 0;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	/**
	 * Here res is already an IFuncExpression, so no cast is needed. Cases 0 and 1 add to res and
	 * need case 2 to have created it; otherwise they pass null.
	 */
	class UserDefinedFunction_action extends UserStackframeT<UserDefinedFunction_attributes, UserDefinedFunction_locals> {
		
		UserDefinedFunction_action(Stackframe BP, IRuleInfo rule_info, UserDefinedFunction_attributes attributes) {
			super(attributes, new UserDefinedFunction_locals(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// list.res must be non-null. Expressions are appended in order.
			case 0:
				/* ACTION(for (IExpression ex : list.res){
						viewparser_addFuncExprParameter(res, ex);
					}) */
				for (IExpression ex : ((UserDefinedFunction_locals) m_locals).list.res){
						viewparser_addFuncExprParameter(((UserDefinedFunction_attributes) m_result).res, ex);
					}
				break;
			case 1:
				/* ACTION(viewparser_addFuncExprParameter(res, expr.res);) */
				viewparser_addFuncExprParameter(((UserDefinedFunction_attributes) m_result).res, ((UserDefinedFunction_locals) m_locals).expr.res);
				break;
			case 2:
				/* ACTION(res = viewparser_funcExpression(udfFunctionName.res)) */
				((UserDefinedFunction_attributes) m_result).res = viewparser_funcExpression(((UserDefinedFunction_locals) m_locals).udfFunctionName.res);
				break;
			case 3:
				/* ACTION(res = null) */
				((UserDefinedFunction_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	class UserDefinedFunctionName_action extends UserStackframeT<UserDefinedFunctionName_attributes, NullFrame> {
		
		UserDefinedFunctionName_action(Stackframe BP, IRuleInfo rule_info, UserDefinedFunctionName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((UserDefinedFunctionName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((UserDefinedFunctionName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	/**
	 * The two alternatives read different token positions within this frame, position 1 and
	 * position 2. This differs from the other name rules, which take the frame's first token.
	 */
	class NamedArgumentFuncName_action extends UserStackframeT<NamedArgumentFuncName_attributes, NullFrame> {
		
		NamedArgumentFuncName_action(Stackframe BP, IRuleInfo rule_info, NamedArgumentFuncName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTok(RESOLVER, this, 1)) */
				((NamedArgumentFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				/* ACTION(res = CdsDdlParserResolver.getTok(RESOLVER, this, 2)) */
				((NamedArgumentFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 2);
				break;
			case 2:
				/* ACTION(res = null) */
				((NamedArgumentFuncName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	class SimpleFuncName_action extends UserStackframeT<SimpleFuncName_attributes, NullFrame> {
		
		SimpleFuncName_action(Stackframe BP, IRuleInfo rule_info, SimpleFuncName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((SimpleFuncName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((SimpleFuncName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

}
