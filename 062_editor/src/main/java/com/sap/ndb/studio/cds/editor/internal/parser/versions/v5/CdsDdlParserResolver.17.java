package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IInExpression;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;
import java.util.List;

// Action frames that build expression and predicate nodes (LIKE, NULL, IN,
// expression lists, concatenation, sums, factors and terms) for the parser.
public class CdsDdlParserResolver extends BaseCdsDdlParser {

class LikePredicate_attributes {
	IExpression res;
	IExpression expr1;
	boolean negated;
	Token escapeToken;
}

class NullPredicate_attributes {
	boolean isNull;
	IExpression expr;
	IExpression res;
}

class InPredicate_attributes {
	IExpression left;
	IExpression res;
	boolean negated;
}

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

class LikePredicate_locals {
	int endIndex;
	int startIndex;
	Expression_attributes expr2;
	Expression_attributes expr3;
	LIKE_attributes l;
	LikePredicate_locals(){
		expr2 = new Expression_attributes();
		expr3 = new Expression_attributes();
		l = new LIKE_attributes();
	}
}

class NullPredicate_locals {
	NULL_attributes NULL;
	NOT_attributes NOT;
	NullPredicate_locals(){
		NOT = new NOT_attributes();
		NULL = new NULL_attributes();
	}
}

class InPredicate_locals {
	IInExpression inExpression;
	Expression_attributes expr;
	ExpressionList_attributes list;
	InPredicate_locals(){
		expr = new Expression_attributes();
		list = new ExpressionList_attributes();
	}
}

class ExpressionList_locals {
	Expression_attributes expr;
	Expression_attributes expr_n;
	ExpressionList_locals(){
		expr = new Expression_attributes();
		expr_n = new Expression_attributes();
	}
}

class Expression_locals {
	int endIndex;
	int startIndex;
	ExprConcat_attributes exprConcat;
	Expression_locals(){
		exprConcat = new ExprConcat_attributes();
	}
}

class ExprConcat_locals {
	int endIndex;
	int startIndex;
	ExprSum_attributes exprSum1;
	ExprSum_attributes exprSum2;
	ExprConcat_locals(){
		exprSum1 = new ExprSum_attributes();
		exprSum2 = new ExprSum_attributes();
	}
}

class ExprSum_locals {
	int endIndex;
	int startIndex;
	ExprFactor_attributes exprFactor1;
	ExprFactor_attributes exprFactor2;
	ExprFactor_attributes exprFactor3;
	ExprSum_locals(){
		exprFactor1 = new ExprFactor_attributes();
		exprFactor2 = new ExprFactor_attributes();
		exprFactor3 = new ExprFactor_attributes();
	}
}

class ExprFactor_locals {
	ExprTerm_attributes exprTerm1;
	ExprTerm_attributes exprTerm2;
	ExprTerm_attributes exprTerm3;
	ExprFactor_locals(){
		exprTerm1 = new ExprTerm_attributes();
		exprTerm2 = new ExprTerm_attributes();
		exprTerm3 = new ExprTerm_attributes();
	}
}

class LikePredicate_action extends UserStackframeT<LikePredicate_attributes, LikePredicate_locals> {

	LikePredicate_action(Stackframe BP, IRuleInfo rule_info, LikePredicate_attributes attributes){
		super(attributes, new LikePredicate_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver)_abstract_resolver);
	switch(_action_num) {
		case 1:
		{
			m_result.res = viewparser_likeExpression(m_locals.l.name, m_result.expr1, m_locals.expr2.res, m_result.escapeToken);
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
		break;
		}
		case 2:
		{
			// The escape operand must be a literal expression, or this cast throws
			// ClassCastException. It has to run before action 1, which is what passes the escape
			// token to the LIKE node.
			m_result.escapeToken = ((ILiteralExpression)m_locals.expr3.res).getTokenToken();
		break;
		}
		case 4: // reset the frame and remember the first token of the rule
		{
			// The escape token is nulled on every entry, so a LIKE without an escape clause passes
			// null to the node builder rather than a token left over from an earlier match.
			m_result.escapeToken = null;
			m_result.res = null;
			m_locals.endIndex = 0;
			m_locals.startIndex = 0;
			// The start index is taken before any token of the rule is consumed, and action 1
			// pairs it with the last matched token to stamp the node's span.
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
		break;
		}
			// Any action number without a case here is treated as an error in the grammar's action
			// table.
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class NullPredicate_action extends UserStackframeT<NullPredicate_attributes, NullPredicate_locals> {

	NullPredicate_action(Stackframe BP, IRuleInfo rule_info, NullPredicate_attributes attributes){
		super(attributes, new NullPredicate_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		switch(_action_num) {
		case 0:
		{
			// isNull stays false from the reset unless action 1 ran before this build action.
			m_result.res = viewparser_nullExpression(m_result.expr, m_result.isNull);
		break;
		}
		case 1:
		{
			m_result.isNull = true;
		break;
		}
		case 2:
		{
			// Action 2 resets the frame on entry, before actions 1 and 0 of the same rule.
			m_result.isNull = false;
			m_result.res = null;
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class InPredicate_action extends UserStackframeT<InPredicate_attributes, InPredicate_locals> {

	InPredicate_action(Stackframe BP, IRuleInfo rule_info, InPredicate_attributes attributes){
		super(attributes, new InPredicate_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		switch(_action_num) {
		case 0:
		{
			// This replaces the node that action 2 built with one made from the left operand and
			// the parsed list. Values that action 1 added to the earlier node are not carried over
			// here.
			m_result.res = viewparser_inExpression(m_result.left, m_locals.list.res);
		break;
		}
		case 1:
		{
			// Only valid after action 2, since inExpression is null from the reset until that
			// action creates it.
			m_locals.inExpression.getIns().add(m_locals.expr.res);
		break;
		}
		case 2:
		{
			// The node becomes the result at once, so a partial IN predicate already has a node
			// with its left side set.
			m_locals.inExpression = IAstFactory.eINSTANCE.createInExpression();
			m_result.res = m_locals.inExpression;
			// left is only read, never set, in this frame, so the caller has to fill it in before
			// the IN actions run.
			m_locals.inExpression.setLeft(m_result.left);
		break;
		}
		case 3:
		{
			m_result.res = null;
			m_locals.inExpression = null;
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class ExpressionList_action extends UserStackframeT<ExpressionList_attributes, ExpressionList_locals> {

	ExpressionList_action(Stackframe BP, IRuleInfo rule_info, ExpressionList_attributes attributes){
		super(attributes, new ExpressionList_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		switch(_action_num) {
		case 0:
		{
			// Only valid after action 1, because the reset leaves the list null. For example,
			// three items give one action 1 and then two action 0 calls, in source order.
			m_result.res.add(m_locals.expr_n.res);
		break;
		}
		case 1:
		{
			m_result.res = new ArrayList<IExpression>();
			m_result.res.add(m_locals.expr.res);
		break;
		}
		case 2:
		{
			m_result.res = null;
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class Expression_action extends UserStackframeT<Expression_attributes, Expression_locals> {

	Expression_action(Stackframe BP, IRuleInfo rule_info, Expression_attributes attributes){
		super(attributes, new Expression_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver)_abstract_resolver);
	switch(_action_num) {
		case 1:
		{
			// This only passes the concatenation result through, adding the token span of the
			// whole expression.
			m_result.res = m_locals.exprConcat.res;
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
		break;
		}
		case 3:
		{
			m_result.res = null;
			m_locals.endIndex = 0;
			m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class ExprConcat_action extends UserStackframeT<ExprConcat_attributes, ExprConcat_locals> {

	ExprConcat_action(Stackframe BP, IRuleInfo rule_info, ExprConcat_attributes attributes){
		super(attributes, new ExprConcat_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver)_abstract_resolver);
	switch(_action_num) {
		case 0:
		{
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			// This runs after the whole chain is folded, so the span runs from the first operand's
			// token to the last matched token.
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
		break;
		}
		case 1:
		{
			// This folds left: for x op y op z, action 2 seeds the result with x, then each repeat
			// wraps the previous result, giving ((x op y) op z).
			m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprSum2.res, CdsDdlParserResolver.getTok(RESOLVER, this, 1));
		break;
		}
		case 2:
		{
			m_result.res = m_locals.exprSum1.res;
		break;
		}
		case 4:
		{
			m_result.res = null;
			m_locals.endIndex = 0;
			m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class ExprSum_action extends UserStackframeT<ExprSum_attributes, ExprSum_locals> {

	ExprSum_action(Stackframe BP, IRuleInfo rule_info, ExprSum_attributes attributes){
		super(attributes, new ExprSum_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver)_abstract_resolver);
	switch(_action_num) {
		case 0:
		{
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
		break;
		}
		case 1:
		{
			// Each operator alternative reads its operator from its own position in the rule:
			// position 1 here, position 2 in action 2.
			m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprFactor2.res, CdsDdlParserResolver.getTok(RESOLVER, this, 1));
		break;
		}
		case 2:
		{
			m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprFactor3.res, CdsDdlParserResolver.getTok(RESOLVER, this, 2));
		break;
		}
		case 3:
		{
			m_result.res = m_locals.exprFactor1.res;
		break;
		}
		case 5:
		{
			m_result.res = null;
			m_locals.endIndex = 0;
			m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class ExprFactor_action extends UserStackframeT<ExprFactor_attributes, ExprFactor_locals> {

	ExprFactor_action(Stackframe BP, IRuleInfo rule_info, ExprFactor_attributes attributes){
		super(attributes, new ExprFactor_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver)_abstract_resolver);
	switch(_action_num) {
		case 0:
		{
			// Same left fold as in sums, but no token span is set for factors in this frame.
			m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprTerm2.res, CdsDdlParserResolver.getTok(RESOLVER, this, 1));
		break;
		}
		case 1:
		{
			m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprTerm3.res, CdsDdlParserResolver.getTok(RESOLVER, this, 2));
		break;
		}
		case 2:
		{
			m_result.res = m_locals.exprTerm1.res;
		break;
		}
		case 3:
		{
			m_result.res = null;
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class ExprTerm_action extends UserStackframeT<ExprTerm_attributes, ExprTerm_locals> {

	ExprTerm_action(Stackframe BP, IRuleInfo rule_info, ExprTerm_attributes attributes){
		super(attributes, new ExprTerm_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver)_abstract_resolver);
	switch(_action_num) {
		case 0:
		{
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
		break;
		}
		case 2:
		{
			// A single container is shared between the column and the spatial-function frames that
			// receive it. The shared gisFunction locals in actions 12 to 16 point back to it.
			m_locals.exprCont = createExpressionsContainerExpression();
			m_result.res = m_locals.exprCont;
			addExpression(m_locals.exprCont, m_locals.col.res);
			m_locals.gisFunction1.container = m_locals.exprCont;
		break;
		}
		case 3:
		{
			m_result.res = m_locals.col.res;
		break;
		}
		case 4:
		{
			// A null left operand builds a prefix form that has only the operator and the
			// following term.
			m_result.res = viewparser_createConcatenationExpression(null, m_locals.exprTerm1.res, CdsDdlParserResolver.getTok(RESOLVER, this, 1));
		break;
		}
		case 5:
		{
			m_result.res = viewparser_createConcatenationExpression(null, m_locals.exprTerm2.res, CdsDdlParserResolver.getTok(RESOLVER, this, 2));
		break;
		}
		case 6:
		{
			m_result.res = m_locals.exprTerm3.res;
		break;
		}
		case 7:
		{
			m_result.res = viewparser_iliteral(m_locals.literal.res);
		break;
		}
		case 8:
		{
			m_result.res = m_locals.agg.res;
		break;
		}
		case 9:
		{
			m_result.res = m_locals.func.res;
		break;
		}
		case 10:
		{
			m_result.res = m_locals.userDefinedFunc.res;
		break;
		}
		case 11:
		{
			m_result.res = m_locals.namedArgFunc.res;
		break;
		}
		case 12:
		{
			m_locals.gisFunction6.container = m_locals.exprCont;
		break;
		}
		case 13:
		{
			m_locals.gisFunction2.container = m_locals.exprCont;
		break;
		}
		case 14:
		{
			m_locals.gisFunction3.container = m_locals.exprCont;
		break;
		}
		case 15:
		{
			m_locals.gisFunction4.container = m_locals.exprCont;
		break;
		}
		case 16:
		{
			m_locals.gisFunction5.container = m_locals.exprCont;
		break;
		}
		case 17:
		{
			// An empty container is made here; unlike action 2, no column is added to it.
			m_locals.exprCont = createExpressionsContainerExpression();
			m_result.res = m_locals.exprCont;
		break;
		}
		case 18:
		{
			m_result.res = m_locals.session_user_function.res;
		break;
		}
		case 19:
		{
			m_result.res = m_locals.caseExpr.res;
		break;
		}
		case 21:
		{
			m_result.res = null;
			m_locals.endIndex = 0;
			// The container is cleared on entry so that a container from an earlier match of this
			// frame is never handed to the spatial-function frames.
			m_locals.exprCont = null;
			m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

}
