package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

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
 * Holds the rule actions for function expressions such as TRIM, EXTRACT, CAST, LEFT, RIGHT and the
 * day functions. Each *_action frame is bound to one grammar rule, and the parser calls
 * performAction with an action number. The frames are inner classes so they can reach the base
 * parser's helpers through CdsDdlParserResolver.this.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {
	/**
	 * Result record for a rule. res stays null until the rule's action assigns it.
	 */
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

	class CastTypeWithoutParams_attributes {
		Token res = null;
	}

	class CastTypeWithOptionalParams_attributes {
		Token res = null;
	}

	class CastTypeWithOptionalLengthParam_attributes {
		Token res = null;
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

	/**
	 * Sub-rule results for TRIM. The constructor creates every record up front, so a sub-rule can
	 * store its res without a null check. A branch that was not parsed leaves its res as null.
	 */
	class TrimFunction_locals {
		TrimPosition_attributes trim_position = null;
		Expression_attributes expr1 = null;
		Expression_attributes remString1 = null;
		Expression_attributes expr2 = null;
		Expression_attributes expr3 = null;

		TrimFunction_locals() {
			trim_position = new TrimPosition_attributes();
			expr1 = new Expression_attributes();
			remString1 = new Expression_attributes();
			expr2 = new Expression_attributes();
			expr3 = new Expression_attributes();
		}
	}

	class ExtractFunction_locals {
		ExtractSpec_attributes extract_spec = null;
		Expression_attributes expr = null;

		ExtractFunction_locals() {
			extract_spec = new ExtractSpec_attributes();
			expr = new Expression_attributes();
		}
	}

	class CastFunction_locals {
		Expression_attributes expr = null;
		CastTypeWithoutParams_attributes cast_type_without_params = null;
		CastTypeWithOptionalParams_attributes cast_type_with_optional_params = null;
		Expression_attributes length = null;
		Expression_attributes decimals = null;
		CastTypeWithOptionalLengthParam_attributes cast_type_with_optional_length_param = null;
		Expression_attributes length_expr = null;

		/**
		 * All records are created eagerly. Reading length or decimals yields null rather than
		 * throwing when the cast had no parameters.
		 */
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
		Expression_attributes expr = null;

		DayOfWeekFunction_locals() {
			expr = new Expression_attributes();
		}
	}

	class LeftFunction_locals {
		Expression_attributes expr1 = null;
		Expression_attributes expr2 = null;

		LeftFunction_locals() {
			expr1 = new Expression_attributes();
			expr2 = new Expression_attributes();
		}
	}

	class RightFunction_locals {
		Expression_attributes expr1 = null;
		Expression_attributes expr2 = null;

		RightFunction_locals() {
			expr1 = new Expression_attributes();
			expr2 = new Expression_attributes();
		}
	}

	class DayNameFunction_locals {
		Expression_attributes expr = null;

		DayNameFunction_locals() {
			expr = new Expression_attributes();
		}
	}

	/**
	 * Result is the first token of the rule's span. No locals are needed, so the frame uses
	 * NullFrame.
	 */
	class SimpleFuncName_action extends
			UserStackframeT<SimpleFuncName_attributes, NullFrame> {
		SimpleFuncName_action(Stackframe BP, IRuleInfo rule_info,
				SimpleFuncName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((SimpleFuncName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER,
						this, getFirstTokenIndex());
				break;

			// Any action number outside the cases above means the grammar and this switch
			// disagree.
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class ConstishFuncName_action extends
			UserStackframeT<ConstishFuncName_attributes, NullFrame> {
		ConstishFuncName_action(Stackframe BP, IRuleInfo rule_info,
				ConstishFuncName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Action k reads token position k + 1; for example, action 3 reads position 4. Action
			// numbers and positions must stay paired when alternatives are added or reordered.
			case 0:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;

			case 1:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 2);
				break;

			case 2:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 3);
				break;

			case 3:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 4);
				break;

			case 4:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 5);
				break;

			case 5:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 6);
				break;

			case 6:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 7);
				break;

			case 7:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 8);
				break;

			case 8:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 9);
				break;

			case 9:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this,
						10);
				break;

			case 10:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this,
						11);
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Builds an ITrimFunctionExpression. Action 9 creates the node. The other actions attach the
	 * position, the remove string, the FROM keyword (token 1 or 2, depending on the alternative),
	 * the name (token 3) and the trimmed expressions.
	 */
	class TrimFunction_action extends
			UserStackframeT<TrimFunction_attributes, TrimFunction_locals> {
		TrimFunction_action(Stackframe BP, IRuleInfo rule_info,
				TrimFunction_attributes attributes) {
			super(attributes, new TrimFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// This case and cases 4 and 5 each append a parameter. Parameters end up in the order
			// these actions run, not in case-number order.
			case 0:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(((TrimFunction_attributes) m_result).res,
						((TrimFunction_locals) m_locals).expr1.res);
				break;

			// The FROM keyword is read from token 1 in this alternative and from token 2 in case
			// 6. The index follows the token's position within the matched alternative.
			case 1:
				((TrimFunction_attributes) m_result).res.setFromKeyword(CdsDdlParserResolver.getTok(
						RESOLVER, this, 1));
				break;

			// The remove string comes from remString1 here and from expr2 in case 7. Only one of
			// these two is expected to run for a given match.
			case 2:
				((TrimFunction_attributes) m_result).res
						.setRemoveString(((TrimFunction_locals) m_locals).remString1.res);
				break;

			case 3:
				((TrimFunction_attributes) m_result).res
						.setTrimPosition(((TrimFunction_locals) m_locals).trim_position.res);
				break;

			case 4:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(((TrimFunction_attributes) m_result).res,
						((TrimFunction_locals) m_locals).expr2.res);
				break;

			case 5:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(((TrimFunction_attributes) m_result).res,
						((TrimFunction_locals) m_locals).expr3.res);
				break;

			case 6:
				((TrimFunction_attributes) m_result).res.setFromKeyword(CdsDdlParserResolver.getTok(
						RESOLVER, this, 2));
				break;

			// expr2 can serve both as the remove string here and as a parameter in case 4. Which
			// one applies depends on the alternative the parser took.
			case 7:
				((TrimFunction_attributes) m_result).res
						.setRemoveString(((TrimFunction_locals) m_locals).expr2.res);
				break;

			case 8:
				((TrimFunction_attributes) m_result).res.setName(CdsDdlParserResolver.getTok(RESOLVER, this,
						3));
				break;

			// Every other action here dereferences res, so this action must run before any of
			// them. If it has not run, they throw a NullPointerException.
			case 9:
				((TrimFunction_attributes) m_result).res = IAstFactory.eINSTANCE
						.createTrimFunctionExpression();
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class TrimPosition_action extends
			UserStackframeT<TrimPosition_attributes, NullFrame> {
		TrimPosition_action(Stackframe BP, IRuleInfo rule_info,
				TrimPosition_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((TrimPosition_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this,
						getFirstTokenIndex());
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Builds an IExtractFunctionExpression. The unit comes from the extract spec, the FROM keyword
	 * from token 1, the name from token 2 and the single parameter from expr.
	 */
	class ExtractFunction_action extends
			UserStackframeT<ExtractFunction_attributes, ExtractFunction_locals> {
		ExtractFunction_action(Stackframe BP, IRuleInfo rule_info,
				ExtractFunction_attributes attributes) {
			super(attributes, new ExtractFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(
						((ExtractFunction_attributes) m_result).res,
						((ExtractFunction_locals) m_locals).expr.res);
				break;

			case 1:
				((ExtractFunction_attributes) m_result).res.setFromKeyword(CdsDdlParserResolver.getTok(
						RESOLVER, this, 1));
				break;

			case 2:
				((ExtractFunction_attributes) m_result).res
						.setUnit(((ExtractFunction_locals) m_locals).extract_spec.res);
				break;

			case 3:
				((ExtractFunction_attributes) m_result).res.setName(CdsDdlParserResolver.getTok(RESOLVER,
						this, 2));
				break;

			// Actions 0 to 3 dereference res, so this action must run before them or they hit a
			// null.
			case 4:
				((ExtractFunction_attributes) m_result).res = IAstFactory.eINSTANCE
						.createExtractFunctionExpression();
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class ExtractSpec_action extends
			UserStackframeT<ExtractSpec_attributes, NullFrame> {
		ExtractSpec_action(Stackframe BP, IRuleInfo rule_info,
				ExtractSpec_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((ExtractSpec_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this,
						getFirstTokenIndex());
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Builds an ICastExpression. Three alternatives each set a type name: without parameters, with
	 * optional length and decimals, or with an optional length only.
	 */
	class CastFunction_action extends
			UserStackframeT<CastFunction_attributes, CastFunction_locals> {
		CastFunction_action(Stackframe BP, IRuleInfo rule_info,
				CastFunction_attributes attributes) {
			super(attributes, new CastFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			// No action in this rule reads a token, so the resolver is not cast here.
			switch (_action_num) {
			case 0:
				((CastFunction_attributes) m_result).res
						.setTypeName(((CastFunction_locals) m_locals).cast_type_without_params.res);
				break;

			// Decimals and length are set separately, so a cast may carry a length without
			// decimals.
			case 1:
				((CastFunction_attributes) m_result).res
						.setDecimalsExpression(((CastFunction_locals) m_locals).decimals.res);
				break;

			case 2:
				((CastFunction_attributes) m_result).res
						.setLengthExpression(((CastFunction_locals) m_locals).length.res);
				break;

			case 3:
				((CastFunction_attributes) m_result).res
						.setTypeName(((CastFunction_locals) m_locals).cast_type_with_optional_params.res);
				break;

			// This length comes from length_expr, which is separate from the length used in case 2
			// for the other type alternative.
			case 4:
				((CastFunction_attributes) m_result).res
						.setLengthExpression(((CastFunction_locals) m_locals).length_expr.res);
				break;

			case 5:
				((CastFunction_attributes) m_result).res
						.setTypeName(((CastFunction_locals) m_locals).cast_type_with_optional_length_param.res);
				break;

			// The expression is created with only the operand. Type name, length and decimals
			// start as null and are filled in by actions 0 to 5 afterwards. A cast that never
			// reaches those actions keeps the nulls.
			case 6:
				((CastFunction_attributes) m_result).res = (ICastExpression) CdsDdlParserResolver.this.createCastExpression(
						((CastFunction_locals) m_locals).expr.res, null, null, null, null);
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The type name is the first token of the rule's span.
	 */
	class CastTypeWithoutParams_action extends
			UserStackframeT<CastTypeWithoutParams_attributes, NullFrame> {
		CastTypeWithoutParams_action(Stackframe BP, IRuleInfo rule_info,
				CastTypeWithoutParams_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((CastTypeWithoutParams_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER,
						this, getFirstTokenIndex());
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class CastTypeWithOptionalParams_action extends
			UserStackframeT<CastTypeWithOptionalParams_attributes, NullFrame> {
		CastTypeWithOptionalParams_action(Stackframe BP, IRuleInfo rule_info,
				CastTypeWithOptionalParams_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((CastTypeWithOptionalParams_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(
						RESOLVER, this, getFirstTokenIndex());
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class CastTypeWithOptionalLengthParam_action extends
			UserStackframeT<CastTypeWithOptionalLengthParam_attributes, NullFrame> {
		CastTypeWithOptionalLengthParam_action(Stackframe BP, IRuleInfo rule_info,
				CastTypeWithOptionalLengthParam_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((CastTypeWithOptionalLengthParam_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(
						RESOLVER, this, getFirstTokenIndex());
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Builds a function expression named by token 1, with the single parameter expr.
	 */
	class DayOfWeekFunction_action extends
			UserStackframeT<DayOfWeekFunction_attributes, DayOfWeekFunction_locals> {
		DayOfWeekFunction_action(Stackframe BP, IRuleInfo rule_info,
				DayOfWeekFunction_attributes attributes) {
			super(attributes, new DayOfWeekFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(
						((DayOfWeekFunction_attributes) m_result).res,
						((DayOfWeekFunction_locals) m_locals).expr.res);
				break;

			// Actions that add parameters dereference res, so this creation must run before them.
			case 1:
				((DayOfWeekFunction_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_funcExpression(CdsDdlParserResolver.getTok(
						RESOLVER, this, 1));
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class LeftFunction_action extends
			UserStackframeT<LeftFunction_attributes, LeftFunction_locals> {
		LeftFunction_action(Stackframe BP, IRuleInfo rule_info,
				LeftFunction_attributes attributes) {
			super(attributes, new LeftFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Action 1 appends expr1 and action 0 appends expr2. The function's argument order is
			// the order these two actions run, so renumbering them can swap the arguments.
			case 0:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(((LeftFunction_attributes) m_result).res,
						((LeftFunction_locals) m_locals).expr2.res);
				break;

			case 1:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(((LeftFunction_attributes) m_result).res,
						((LeftFunction_locals) m_locals).expr1.res);
				break;

			// Actions 0 and 1 dereference res, so this action must run first. The token at
			// position 1 supplies the function name.
			case 2:
				((LeftFunction_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_funcExpression(CdsDdlParserResolver.getTok(
						RESOLVER, this, 1));
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class RightFunction_action extends
			UserStackframeT<RightFunction_attributes, RightFunction_locals> {
		RightFunction_action(Stackframe BP, IRuleInfo rule_info,
				RightFunction_attributes attributes) {
			super(attributes, new RightFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Same pattern as the left function: res comes from action 2, and the arguments are
			// added by actions 1 (expr1) and 0 (expr2).
			case 0:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(((RightFunction_attributes) m_result).res,
						((RightFunction_locals) m_locals).expr2.res);
				break;

			case 1:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(((RightFunction_attributes) m_result).res,
						((RightFunction_locals) m_locals).expr1.res);
				break;

			case 2:
				((RightFunction_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_funcExpression(CdsDdlParserResolver.getTok(
						RESOLVER, this, 1));
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Same shape as the day-of-week rule: the name comes from token 1 and expr is the only
	 * parameter.
	 */
	class DayNameFunction_action extends
			UserStackframeT<DayNameFunction_attributes, DayNameFunction_locals> {
		DayNameFunction_action(Stackframe BP, IRuleInfo rule_info,
				DayNameFunction_attributes attributes) {
			super(attributes, new DayNameFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(
						((DayNameFunction_attributes) m_result).res,
						((DayNameFunction_locals) m_locals).expr.res);
				break;

			case 1:
				((DayNameFunction_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_funcExpression(CdsDdlParserResolver.getTok(
						RESOLVER, this, 1));
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

}
