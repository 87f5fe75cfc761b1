package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;
import com.sap.cds.ddl.parser.ast.ICaseWhenExpression;
import com.sap.cds.ddl.parser.ast.IExpression;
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
 * Numbered semantic actions for the rules of this grammar. Each X_action reads sub-rule results
 * from its X_locals and writes its own result, or the context passed in by the parent, into its
 * X_attributes.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	class WhenConditionThenList_attributes {
		/**
		 * Context handed in by the parent rule. The branches parsed below are added to this
		 * expression.
		 */
		IExpression caseExpr = null;
	}

	
	class WhenExpressionThen_attributes {
		IExpression caseExpr = null;
	}

	
	class WhenConditionThen_attributes {
		IExpression caseExpr = null;
	}

	
	class Literal_attributes {
		/**
		 * Value this rule returns to its caller. It is null until an action sets it.
		 */
		Token res = null;
	}

	
	class ExprAlias_attributes {
		IExpression res = null;
		Token alias = null;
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

	
	class NamedArgument_attributes {
		/**
		 * The function expression to which the parsed argument is added. The parent sets it before
		 * the argument is matched.
		 */
		IFuncWithNamedParamExpression funcExpr = null;
	}

	
	class NamedArgumentList_attributes {
		IFuncWithNamedParamExpression funcExpr = null;
	}

	
	class Func_attributes {
		IFuncExpression res = null;
	}

	
	class WhenConditionThenList_locals {
		WhenConditionThen_attributes listEl1;
		WhenConditionThen_attributes listEl2;
	
		WhenConditionThenList_locals() {
			// Sub-rule attribute objects are created up front, so actions can read their res
			// without a null check. A sub-rule that did not match leaves its default.
			listEl1 = new WhenConditionThen_attributes();
			listEl2 = new WhenConditionThen_attributes();
		}
	}

	
	class WhenExpressionThen_locals {
		/**
		 * Token indices of the construct's span. Both are 0 until the actions fill them in.
		 */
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

	
	class NamedArgument_locals {
		int startIndex = 0;
		int endIndex = 0;
		IFuncParam funcParam = null;
		IdWrapper_attributes proc_param_name;
		Expression_attributes expr1;
	
		NamedArgument_locals() {
			proc_param_name = new IdWrapper_attributes();
			expr1 = new Expression_attributes();
		}
	}

	
	
	class WhenConditionThenList_action extends UserStackframeT<WhenConditionThenList_attributes, WhenConditionThenList_locals> {
		WhenConditionThenList_action(Stackframe BP, IRuleInfo rule_info, WhenConditionThenList_attributes attributes) {
			super(attributes, new WhenConditionThenList_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					((WhenConditionThenList_locals)m_locals).listEl2.caseExpr = ((WhenConditionThenList_attributes)m_result).caseExpr;
					break;
				case 1:
					((WhenConditionThenList_locals)m_locals).listEl1.caseExpr = ((WhenConditionThenList_attributes)m_result).caseExpr;
					break;
				default:
					// Action numbers come with the rule. Any other number means the rule and its
					// actions do not match.
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class WhenExpressionThen_action extends UserStackframeT<WhenExpressionThen_attributes, WhenExpressionThen_locals> {
		WhenExpressionThen_action(Stackframe BP, IRuleInfo rule_info, WhenExpressionThen_attributes attributes) {
			super(attributes, new WhenExpressionThen_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					// Adds a new WHEN branch to the case expression handed in by the parent and
					// returns it. That way the span is set on this branch and not on the whole
					// CASE.
					ICaseWhenExpression caseWhen = addAndReturnNewCaseWhenExpression(((WhenExpressionThen_attributes)m_result).caseExpr, ((WhenExpressionThen_locals)m_locals).expr1.res, ((WhenExpressionThen_locals)m_locals).expr2.res);
					((WhenExpressionThen_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					// The span runs from the token recorded in case 1 to the last matched token,
					// both inclusive. For example, a branch over tokens 12 to 18 stores 12 and 18.
					// If case 1 has not run, startIndex is still 0.
					viewparser_setStartEndTokenIndex(caseWhen, ((WhenExpressionThen_locals)m_locals).startIndex, ((WhenExpressionThen_locals)m_locals).endIndex);
					break;
				case 1:
					((WhenExpressionThen_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class WhenConditionThen_action extends UserStackframeT<WhenConditionThen_attributes, WhenConditionThen_locals> {
		WhenConditionThen_action(Stackframe BP, IRuleInfo rule_info, WhenConditionThen_attributes attributes) {
			super(attributes, new WhenConditionThen_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					// Same as the expression form of a branch, but the WHEN part is a condition.
					ICaseWhenExpression caseWhen = addAndReturnNewCaseWhenExpression(((WhenConditionThen_attributes)m_result).caseExpr, ((WhenConditionThen_locals)m_locals).cond1.res, ((WhenConditionThen_locals)m_locals).expr1.res);
					((WhenConditionThen_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(caseWhen, ((WhenConditionThen_locals)m_locals).startIndex, ((WhenConditionThen_locals)m_locals).endIndex);
					break;
				case 1:
					((WhenConditionThen_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class Literal_action extends UserStackframeT<Literal_attributes, Literal_locals> {
		Literal_action(Stackframe BP, IRuleInfo rule_info, Literal_attributes attributes) {
			super(attributes, new Literal_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).int_val.res;
					break;
				case 1:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).string_lit.res;
					break;
				case 2:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).real_lit.res;
					break;
				case 3:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).binary_lit.res;
					break;
				case 4:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).date_lit.res;
					break;
				case 5:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).time_lit.res;
					break;
				case 6:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).timestamp_lit.res;
					break;
				case 7:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).null_lit.res;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class ExprAlias_action extends UserStackframeT<ExprAlias_attributes, ExprAlias_locals> {
		ExprAlias_action(Stackframe BP, IRuleInfo rule_info, ExprAlias_attributes attributes) {
			super(attributes, new ExprAlias_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					((ExprAlias_attributes)m_result).alias = ((ExprAlias_locals)m_locals).alias1.res;
					break;
				case 1:
					((ExprAlias_attributes)m_result).res = ((ExprAlias_locals)m_locals).expr.res;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class Agg_action extends UserStackframeT<Agg_attributes, Agg_locals> {
		Agg_action(Stackframe BP, IRuleInfo rule_info, Agg_attributes attributes) {
			super(attributes, new Agg_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					((Agg_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					// Sets the span on whichever aggregate cases 1 to 3 built. res is still null
					// here if none of them ran.
					viewparser_setStartEndTokenIndex(((Agg_attributes)m_result).res, ((Agg_locals)m_locals).startIndex, ((Agg_locals)m_locals).endIndex);
					break;
				case 1:
					((Agg_attributes)m_result).res = viewparser_stdFunctionExpression(((Agg_locals)m_locals).agg_name.res, viewparser_iliteral(getTok(RESOLVER, this, 1)));
					break;
				case 2:
					((Agg_attributes)m_result).res = viewparser_stdFunctionExpression(((Agg_locals)m_locals).agg_name.res, ((Agg_locals)m_locals).agg_expr.res);
					((IStdFuncExpression)((Agg_attributes)m_result).res).setAllToken(((Agg_locals)m_locals).agg_all.res);
					break;
				case 3:
					((Agg_attributes)m_result).res = viewparser_stdFunctionExpression(((Agg_locals)m_locals).agg_name.res, ((Agg_locals)m_locals).agg_expr2.res);
					((IStdFuncExpression)((Agg_attributes)m_result).res).setDistinctToken(((Agg_locals)m_locals).d.name);
					break;
				case 4:
					((Agg_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class AggName_action extends UserStackframeT<AggName_attributes, AggName_locals> {
		AggName_action(Stackframe BP, IRuleInfo rule_info, AggName_attributes attributes) {
			super(attributes, new AggName_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					((AggName_attributes)m_result).res = ((AggName_locals)m_locals).c.name;
					break;
				case 1:
					((AggName_attributes)m_result).res = ((AggName_locals)m_locals).mi.name;
					break;
				case 2:
					((AggName_attributes)m_result).res = ((AggName_locals)m_locals).ma.name;
					break;
				case 3:
					((AggName_attributes)m_result).res = ((AggName_locals)m_locals).su.name;
					break;
				case 4:
					((AggName_attributes)m_result).res = ((AggName_locals)m_locals).av.name;
					break;
				case 5:
					((AggName_attributes)m_result).res = ((AggName_locals)m_locals).std.name;
					break;
				case 6:
					((AggName_attributes)m_result).res = ((AggName_locals)m_locals).va.name;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class OptAll_action extends UserStackframeT<OptAll_attributes, OptAll_locals> {
		OptAll_action(Stackframe BP, IRuleInfo rule_info, OptAll_attributes attributes) {
			super(attributes, new OptAll_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					((OptAll_attributes)m_result).res = null;
					break;
				case 1:
					((OptAll_attributes)m_result).res = ((OptAll_locals)m_locals).a.name;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class NamedArgFunc_action extends UserStackframeT<NamedArgFunc_attributes, NamedArgFunc_locals> {
		NamedArgFunc_action(Stackframe BP, IRuleInfo rule_info, NamedArgFunc_attributes attributes) {
			super(attributes, new NamedArgFunc_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					((NamedArgFunc_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					// res is the expression made in case 3. The span covers the function name
					// through the last matched token.
					viewparser_setStartEndTokenIndex(((NamedArgFunc_attributes)m_result).res, ((NamedArgFunc_locals)m_locals).startIndex, ((NamedArgFunc_locals)m_locals).endIndex);
					break;
				case 1:
					((NamedArgFunc_locals)m_locals).NamedArgumentList.funcExpr = ((NamedArgFunc_attributes)m_result).res;
					break;
				case 2:
					((NamedArgFunc_locals)m_locals).expr.funcExpr = ((NamedArgFunc_attributes)m_result).res;
					break;
				case 3:
					((NamedArgFunc_attributes)m_result).res = viewparser_funcWithNamedParamExpression(((NamedArgFunc_locals)m_locals).func_name.res);
					break;
				case 4:
					((NamedArgFunc_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class NamedArgument_action extends UserStackframeT<NamedArgument_attributes, NamedArgument_locals> {
		NamedArgument_action(Stackframe BP, IRuleInfo rule_info, NamedArgument_attributes attributes) {
			super(attributes, new NamedArgument_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					((NamedArgument_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(((NamedArgument_locals)m_locals).funcParam, ((NamedArgument_locals)m_locals).startIndex, ((NamedArgument_locals)m_locals).endIndex);
					break;
				case 1:
					((NamedArgument_locals)m_locals).funcParam.setExpression(((NamedArgument_locals)m_locals).expr1.res);
					break;
				case 2:
					((NamedArgument_locals)m_locals).funcParam = viewparser_addFuncParam(((NamedArgument_attributes)m_result).funcExpr, ((NamedArgument_locals)m_locals).proc_param_name.res);
					break;
				case 3:
					((NamedArgument_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class NamedArgumentList_action extends UserStackframeT<NamedArgumentList_attributes, NamedArgumentList_locals> {
		NamedArgumentList_action(Stackframe BP, IRuleInfo rule_info, NamedArgumentList_attributes attributes) {
			super(attributes, new NamedArgumentList_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					((NamedArgumentList_locals)m_locals).expr_n.funcExpr = ((NamedArgumentList_attributes)m_result).funcExpr;
					break;
				case 1:
					((NamedArgumentList_locals)m_locals).expr.funcExpr = ((NamedArgumentList_attributes)m_result).funcExpr;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class Func_action extends UserStackframeT<Func_attributes, Func_locals> {
		Func_action(Stackframe BP, IRuleInfo rule_info, Func_attributes attributes) {
			super(attributes, new Func_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					((Func_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(((Func_attributes)m_result).res, ((Func_locals)m_locals).startIndex, ((Func_locals)m_locals).endIndex);
					break;
				case 1:
					// Adds the parameters in list order, so they keep the order in which they were
					// written.
					for(IExpression ex : ((Func_locals)m_locals).list.res) {
					viewparser_addFuncExprParameter(((Func_attributes)m_result).res, ex);
					}
					break;
				case 2:
					viewparser_addFuncExprParameter(((Func_attributes)m_result).res, ((Func_locals)m_locals).expr.res);
					break;
				case 3:
					((Func_attributes)m_result).res = viewparser_funcExpression(((Func_locals)m_locals).func_name.res);
					break;
				case 4:
					((Func_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
}
