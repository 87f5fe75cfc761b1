package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

import com.sap.cds.ddl.parser.ast.ICaseWhenExpression;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Builds expression trees while the rule parser matches input. The range actions use token
 * indexes: start is the next token on rule entry, and end is the last matched token on exit.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser
{
	// Result attributes of the grammar rules

	class ExprSum_attributes
	{
		IExpression res = null;
	}

	class ExprFactor_attributes
	{
		IExpression res = null;
	}

	class ExprTerm_attributes
	{
		IExpression res = null;
	}

	class CaseExpression_attributes
	{
		IExpression res = null;
	}

	class WhenExpressionThenList_attributes
	{
		/**
		 * Set from above, not from below: the parent frame stores the case node here before the
		 * list is matched, and each when clause is attached to it.
		 */
		IExpression caseExpr = null;
	}

	class WhenConditionThenList_attributes
	{
		IExpression caseExpr = null;
	}

	class WhenExpressionThen_attributes
	{
		IExpression caseExpr = null;
	}

	class WhenConditionThen_attributes
	{
		IExpression caseExpr = null;
	}

	class Literal_attributes
	{
		Token res = null;
	}

	class ExprAlias_attributes
	{
		IExpression res = null;
		/**
		 * Only action 0 sets this, so it stays null when no alias was matched.
		 */
		Token alias = null;
	}

	// Local state of the grammar rules while they are being matched

	class ExprSum_locals
	{
		/**
		 * Both default to 0, so a range set before the start action runs would begin at index 0.
		 */
		int startIndex = 0;
		int endIndex = 0;
		ExprFactor_attributes exprFactor1;
		ExprFactor_attributes exprFactor2;
		ExprFactor_attributes exprFactor3;

		/**
		 * Child attribute objects are made up front so sub-rule frames can write their results
		 * into them. They are never null, but their res stays null until the sub-rule's action
		 * sets it.
		 */
		ExprSum_locals()
		{
			exprFactor1 = new ExprFactor_attributes();
			exprFactor2 = new ExprFactor_attributes();
			exprFactor3 = new ExprFactor_attributes();
		}
	}

	class ExprFactor_locals
	{
		ExprTerm_attributes exprTerm1;
		ExprTerm_attributes exprTerm2;
		ExprTerm_attributes exprTerm3;

		ExprFactor_locals()
		{
			exprTerm1 = new ExprTerm_attributes();
			exprTerm2 = new ExprTerm_attributes();
			exprTerm3 = new ExprTerm_attributes();
		}
	}

	class CaseExpression_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		Expression_attributes optElse;
		Expression_attributes expr1;
		WhenExpressionThenList_attributes cases1;
		WhenConditionThenList_attributes cases2;

		CaseExpression_locals()
		{
			optElse = new Expression_attributes();
			expr1 = new Expression_attributes();
			cases1 = new WhenExpressionThenList_attributes();
			cases2 = new WhenConditionThenList_attributes();
		}
	}

	class WhenExpressionThenList_locals
	{
		WhenExpressionThen_attributes listEl1;
		WhenExpressionThen_attributes listEl2;

		WhenExpressionThenList_locals()
		{
			listEl1 = new WhenExpressionThen_attributes();
			listEl2 = new WhenExpressionThen_attributes();
		}
	}

	class WhenConditionThenList_locals
	{
		WhenConditionThen_attributes listEl1;
		WhenConditionThen_attributes listEl2;

		WhenConditionThenList_locals()
		{
			listEl1 = new WhenConditionThen_attributes();
			listEl2 = new WhenConditionThen_attributes();
		}
	}

	class WhenExpressionThen_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		Expression_attributes expr1;
		Expression_attributes expr2;

		WhenExpressionThen_locals()
		{
			expr1 = new Expression_attributes();
			expr2 = new Expression_attributes();
		}
	}

	class WhenConditionThen_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		Condition_attributes cond1;
		Expression_attributes expr1;

		WhenConditionThen_locals()
		{
			cond1 = new Condition_attributes();
			expr1 = new Expression_attributes();
		}
	}

	class Literal_locals
	{
		IntLiteralWrapper_attributes int_val;
		StringLiteralWrapper_attributes string_lit;
		RealLiteral_attributes real_lit;
		BinaryLiteral_attributes binary_lit;
		DateLiteral_attributes date_lit;
		TimeLiteral_attributes time_lit;
		TimeStampLiteral_attributes timestamp_lit;
		NullLiteral_attributes null_lit;

		Literal_locals()
		{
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

	class ExprAlias_locals
	{
		Expression_attributes expr;
		IdWrapper_attributes alias1;

		ExprAlias_locals()
		{
			expr = new Expression_attributes();
			alias1 = new IdWrapper_attributes();
		}
	}

	// Semantic action frames; the parser calls performAction with the number of the action to run

	class ExprSum_action extends UserStackframeT<ExprSum_attributes, ExprSum_locals>
	{
		/**
		 * The attributes object comes from the calling frame, which reads the result from it once
		 * the rule ends. The locals are new for every frame.
		 */
		ExprSum_action(Stackframe BP,IRuleInfo rule_info,ExprSum_attributes attributes)
		{
			super(attributes, new ExprSum_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch( _action_num)
			{
			// Closes the source range: endIndex is the last token the rule consumed, inclusive.
			// With start 5 and last match 7, res covers tokens 5 to 7. This must run after res is
			// set, or the range goes onto null.
			case 0 :
				((ExprSum_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();

				CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(((ExprSum_attributes) m_result).res, ((ExprSum_locals) m_locals).startIndex, ((ExprSum_locals) m_locals).endIndex);
				break;

			// Folds to the left: the result so far becomes the left operand. For factors a, b and
			// c the tree is concat(concat(a, b, t1), c, t2), where each t is the token that getTok
			// returns for that step. Case 3 must seed res first, or the left operand is null.
			case 1 :
				((ExprSum_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_createConcatenationExpression(((ExprSum_attributes) m_result).res, ((ExprSum_locals) m_locals).exprFactor2.res, CdsDdlParserResolver.getTok( RESOLVER, this, 1));
				break;

			case 2 :
				((ExprSum_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_createConcatenationExpression(((ExprSum_attributes) m_result).res, ((ExprSum_locals) m_locals).exprFactor3.res, CdsDdlParserResolver.getTok( RESOLVER, this, 2));
				break;

			// Seeds the fold with the first factor. It must run before case 1 or 2.
			case 3 :
				((ExprSum_attributes) m_result).res = ((ExprSum_locals) m_locals).exprFactor1.res;
				break;

			// Runs on rule entry, so the next token is the first one this rule will consume.
			case 4 :
				((ExprSum_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;

			// An action number outside this table means the frame and the grammar tables disagree.
			// It goes to assertUnexpectedActionNumber instead of being ignored.
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class ExprFactor_action extends UserStackframeT<ExprFactor_attributes, ExprFactor_locals>
	{
		ExprFactor_action(Stackframe BP,IRuleInfo rule_info,ExprFactor_attributes attributes)
		{
			super(attributes, new ExprFactor_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch( _action_num)
			{
			// The same left fold as in ExprSum_action, one level down, over terms instead of
			// factors.
			case 0 :
				((ExprFactor_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_createConcatenationExpression(((ExprFactor_attributes) m_result).res, ((ExprFactor_locals) m_locals).exprTerm2.res, CdsDdlParserResolver.getTok( RESOLVER, this, 1));
				break;

			case 1 :
				((ExprFactor_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_createConcatenationExpression(((ExprFactor_attributes) m_result).res, ((ExprFactor_locals) m_locals).exprTerm3.res, CdsDdlParserResolver.getTok( RESOLVER, this, 2));
				break;

			case 2 :
				((ExprFactor_attributes) m_result).res = ((ExprFactor_locals) m_locals).exprTerm1.res;
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class ExprTerm_action extends UserStackframeT<ExprTerm_attributes, ExprTerm_locals>
	{
		ExprTerm_action(Stackframe BP,IRuleInfo rule_info,ExprTerm_attributes attributes)
		{
			super(attributes, new ExprTerm_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch( _action_num)
			{
			case 0 :
				((ExprTerm_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();

				CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(((ExprTerm_attributes) m_result).res, ((ExprTerm_locals) m_locals).startIndex, ((ExprTerm_locals) m_locals).endIndex);
				break;

			// Hands the container built in case 2 or 17 to the sub-rule so it can add to it. This
			// must run after one of those cases, or the sub-rule gets whatever exprCont held
			// before.
			case 1 :
				((ExprTerm_locals) m_locals).gisFunction1.container = ((ExprTerm_locals) m_locals).exprCont;
				break;

			// Creates the container, makes it the term's result and adds col.res as its first
			// entry. The GIS cases below hand this same container to their sub-rules.
			case 2 :
				((ExprTerm_locals) m_locals).exprCont = CdsDdlParserResolver.this.createExpressionsContainerExpression();

				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).exprCont;

				CdsDdlParserResolver.this.addExpression(((ExprTerm_locals) m_locals).exprCont, ((ExprTerm_locals) m_locals).col.res);
				break;

			case 3 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).col.res;
				break;

			// Unary form: the null left operand gives a one-operand node around the term, with the
			// token from getTok at index 1 (case 5 uses index 2).
			case 4 :
				((ExprTerm_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_createConcatenationExpression(null, ((ExprTerm_locals) m_locals).exprTerm1.res, CdsDdlParserResolver.getTok( RESOLVER, this, 1));
				break;

			case 5 :
				((ExprTerm_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_createConcatenationExpression(null, ((ExprTerm_locals) m_locals).exprTerm2.res, CdsDdlParserResolver.getTok( RESOLVER, this, 2));
				break;

			case 6 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).exprTerm3.res;
				break;

			// Literal rules yield a Token. It is wrapped into an expression here.
			case 7 :
				((ExprTerm_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_iliteral(((ExprTerm_locals) m_locals).literal.res);
				break;

			case 8 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).agg.res;
				break;

			case 9 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).func.res;
				break;

			case 10 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).userDefinedFunc.res;
				break;

			case 11 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).namedArgFunc.res;
				break;

			case 12 :
				((ExprTerm_locals) m_locals).gisFunction6.container = ((ExprTerm_locals) m_locals).exprCont;
				break;

			case 13 :
				((ExprTerm_locals) m_locals).gisFunction2.container = ((ExprTerm_locals) m_locals).exprCont;
				break;

			case 14 :
				((ExprTerm_locals) m_locals).gisFunction3.container = ((ExprTerm_locals) m_locals).exprCont;
				break;

			case 15 :
				((ExprTerm_locals) m_locals).gisFunction4.container = ((ExprTerm_locals) m_locals).exprCont;
				break;

			case 16 :
				((ExprTerm_locals) m_locals).gisFunction5.container = ((ExprTerm_locals) m_locals).exprCont;
				break;

			// Same as case 2, but the container starts empty.
			case 17 :
				((ExprTerm_locals) m_locals).exprCont = CdsDdlParserResolver.this.createExpressionsContainerExpression();

				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).exprCont;
				break;

			case 18 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).session_user_function.res;
				break;

			case 19 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).caseExpr.res;
				break;

			case 20 :
				((ExprTerm_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class CaseExpression_action extends UserStackframeT<CaseExpression_attributes, CaseExpression_locals>
	{
		CaseExpression_action(Stackframe BP,IRuleInfo rule_info,CaseExpression_attributes attributes)
		{
			super(attributes, new CaseExpression_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch( _action_num)
			{
			case 0 :
				((CaseExpression_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();

				CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(((CaseExpression_attributes) m_result).res, ((CaseExpression_locals) m_locals).startIndex, ((CaseExpression_locals) m_locals).endIndex);
				break;

			// The else part goes onto the node from case 3 or 5, after the when clauses have been
			// added to it.
			case 1 :
				CdsDdlParserResolver.this.addElseExpression(((CaseExpression_attributes) m_result).res, ((CaseExpression_locals) m_locals).optElse.res);
				break;

			// Hands the new simple case node to the when list so each clause is added to it. Case
			// 3 must have run first, or the clauses go to null.
			case 2 :
				((CaseExpression_locals) m_locals).cases1.caseExpr = ((CaseExpression_attributes) m_result).res;
				break;

			// Simple case: expr1 is the operand that each when value is compared with.
			case 3 :
				((CaseExpression_attributes) m_result).res = CdsDdlParserResolver.this.createSimpleCaseExpression(((CaseExpression_locals) m_locals).expr1.res);
				break;

			case 4 :
				((CaseExpression_locals) m_locals).cases2.caseExpr = ((CaseExpression_attributes) m_result).res;
				break;

			// Searched case: there is no operand, and each when clause carries its own condition.
			case 5 :
				((CaseExpression_attributes) m_result).res = CdsDdlParserResolver.this.createSearchedCaseExpression();
				break;

			case 6 :
				((CaseExpression_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class WhenExpressionThenList_action extends UserStackframeT<WhenExpressionThenList_attributes, WhenExpressionThenList_locals>
	{
		WhenExpressionThenList_action(Stackframe BP,IRuleInfo rule_info,WhenExpressionThenList_attributes attributes)
		{
			super(attributes, new WhenExpressionThenList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch( _action_num)
			{
			// Passes the case node down to the element frame before it is matched. Without this
			// the element adds its clause to null.
			case 0 :
				((WhenExpressionThenList_locals) m_locals).listEl2.caseExpr = ((WhenExpressionThenList_attributes) m_result).caseExpr;
				break;

			case 1 :
				((WhenExpressionThenList_locals) m_locals).listEl1.caseExpr = ((WhenExpressionThenList_attributes) m_result).caseExpr;
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class WhenConditionThenList_action extends UserStackframeT<WhenConditionThenList_attributes, WhenConditionThenList_locals>
	{
		WhenConditionThenList_action(Stackframe BP,IRuleInfo rule_info,WhenConditionThenList_attributes attributes)
		{
			super(attributes, new WhenConditionThenList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch( _action_num)
			{
			case 0 :
				((WhenConditionThenList_locals) m_locals).listEl2.caseExpr = ((WhenConditionThenList_attributes) m_result).caseExpr;
				break;

			case 1 :
				((WhenConditionThenList_locals) m_locals).listEl1.caseExpr = ((WhenConditionThenList_attributes) m_result).caseExpr;
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class WhenExpressionThen_action extends UserStackframeT<WhenExpressionThen_attributes, WhenExpressionThen_locals>
	{
		WhenExpressionThen_action(Stackframe BP,IRuleInfo rule_info,WhenExpressionThen_attributes attributes)
		{
			super(attributes, new WhenExpressionThen_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch( _action_num)
			{
			case 0 :
				{
					// The clause node gets its own token range, separate from the range of the
					// whole case expression.
					ICaseWhenExpression caseWhen = CdsDdlParserResolver.this.addAndReturnNewCaseWhenExpression(((WhenExpressionThen_attributes) m_result).caseExpr, ((WhenExpressionThen_locals) m_locals).expr1.res, ((WhenExpressionThen_locals) m_locals).expr2.res);
					((WhenExpressionThen_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();

					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(caseWhen, ((WhenExpressionThen_locals) m_locals).startIndex, ((WhenExpressionThen_locals) m_locals).endIndex);
				}
				break;

			// Records where the clause starts, before the when expression is matched.
			case 1 :
				((WhenExpressionThen_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class WhenConditionThen_action extends UserStackframeT<WhenConditionThen_attributes, WhenConditionThen_locals>
	{
		WhenConditionThen_action(Stackframe BP,IRuleInfo rule_info,WhenConditionThen_attributes attributes)
		{
			super(attributes, new WhenConditionThen_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch( _action_num)
			{
			case 0 :
				{
					// Here the when part is a condition, not a value compared with a case operand.
					ICaseWhenExpression caseWhen = CdsDdlParserResolver.this.addAndReturnNewCaseWhenExpression(((WhenConditionThen_attributes) m_result).caseExpr, ((WhenConditionThen_locals) m_locals).cond1.res, ((WhenConditionThen_locals) m_locals).expr1.res);
					((WhenConditionThen_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();

					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(caseWhen, ((WhenConditionThen_locals) m_locals).startIndex, ((WhenConditionThen_locals) m_locals).endIndex);
				}
				break;

			case 1 :
				((WhenConditionThen_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class Literal_action extends UserStackframeT<Literal_attributes, Literal_locals>
	{
		Literal_action(Stackframe BP,IRuleInfo rule_info,Literal_attributes attributes)
		{
			super(attributes, new Literal_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch( _action_num)
			{
			// Each case copies the token of the literal alternative that matched. The result is a
			// token, not an expression.
			case 0 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).int_val.res;
				break;

			case 1 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).string_lit.res;
				break;

			case 2 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).real_lit.res;
				break;

			case 3 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).binary_lit.res;
				break;

			case 4 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).date_lit.res;
				break;

			case 5 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).time_lit.res;
				break;

			case 6 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).timestamp_lit.res;
				break;

			case 7 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).null_lit.res;
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class ExprAlias_action extends UserStackframeT<ExprAlias_attributes, ExprAlias_locals>
	{
		ExprAlias_action(Stackframe BP,IRuleInfo rule_info,ExprAlias_attributes attributes)
		{
			super(attributes, new ExprAlias_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch( _action_num)
			{
			case 0 :
				((ExprAlias_attributes) m_result).alias = ((ExprAlias_locals) m_locals).alias1.res;
				break;

			case 1 :
				((ExprAlias_attributes) m_result).res = ((ExprAlias_locals) m_locals).expr.res;
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}

}
