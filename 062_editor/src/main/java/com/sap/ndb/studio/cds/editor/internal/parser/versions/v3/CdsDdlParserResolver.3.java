package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;

import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.cds.ddl.parser.ast.IFuncParam;
import com.sap.cds.ddl.parser.ast.IFuncWithNamedParamExpression;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Semantic actions for the CDS DDL grammar. Each rule has an action frame whose performAction is
 * called with a per-rule action number. Results pass between rules through the *_attributes
 * holders, and working state lives in the *_locals holders.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {
	/**
	 * Entry rule action: its only step prepares the parser before any statement is built.
	 */
	class START_action extends UserStackframeT<NullFrame, NullFrame> {
		START_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				initializeParser();
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class START2_locals {
		TopLevelDeclaration_attributes TopLevelDeclaration;
		NamespaceDeclaration_attributes NamespaceDeclaration1;
		START2_locals() {
			this.TopLevelDeclaration = new TopLevelDeclaration_attributes();
			this.NamespaceDeclaration1 = new NamespaceDeclaration_attributes();
		}
	}

	/**
	 * Second entry rule. It keeps its own top-level and namespace holders in its locals.
	 */
	class START2_action extends UserStackframeT<NullFrame, START2_locals> {
		START2_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new START2_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				// The top-level declaration starts with no pre-annotations, so nothing is attached
				// until annotations are actually parsed.
				m_locals.TopLevelDeclaration.preAnnotations = null;
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Entry rule used for syntax coloring.
	 */
	class START_SYNTAX_COLORING_action extends
			UserStackframeT<NullFrame, START_SYNTAX_COLORING_locals> {
		START_SYNTAX_COLORING_action(Stackframe BP, IRuleInfo rule_info,
				NullFrame attributes) {
			super(attributes, new START_SYNTAX_COLORING_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				// The element declared here gets no parent.
				m_locals.AnnotatedElementDeclaration.parent = null;
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Result slot of the namespace rule. It stays null until action 1 of
	 * NamespaceDeclaration_action creates the declaration.
	 */
	class NamespaceDeclaration_attributes {
		INamespaceDeclaration cdecl = null;
	}

	class NamespaceDeclaration_action extends
			UserStackframeT<NamespaceDeclaration_attributes, NamespaceDeclaration_locals> {
		NamespaceDeclaration_action(Stackframe BP, IRuleInfo rule_info,
				NamespaceDeclaration_attributes attributes) {
			super(attributes, new NamespaceDeclaration_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The cast reaches the token-index methods on this resolver; any other Parser subclass
			// passed in here throws ClassCastException.
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// This reads the cdecl stored by action 1, so that action must already have run, or a
			// null declaration gets the span. If action 4 saw index 3 as the next token and the
			// last matched token is 7, the namespace covers tokens 3 to 7.
			case 0: {
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.cdecl,
						m_locals.startIndex, m_locals.endIndex);
				break;
			}
			// The namespace is built from the path object made by action 3 and filled in by the
			// NamespacePath subrule. It also becomes the root namespace, so a second namespace
			// declaration would set the root again.
			case 1: {
				m_result.cdecl = createNamespace(m_locals.path);
				setRootNamespace(m_result.cdecl);
				break;
			}
			// The same path object is handed to the NamespacePath subrule so it fills it in place.
			// Action 3 must run first, or the subrule receives null.
			case 2: {
				m_locals.NamespacePath.path = m_locals.path;
				break;
			}
			// The path must exist before actions 2 and 1 read it.
			case 3: {
				m_locals.path = createPathDeclaration();
				break;
			}
			// The index is taken before any token of the declaration is consumed, so the recorded
			// start is its first token.
			case 4: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			// Any number outside 0 to 4 means the action tables and this switch disagree.
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Collects using directives at the top of the compilation unit.
	 */
	class UsingDirectiveList_action extends
			UserStackframeT<NullFrame, UsingDirectiveList_locals> {
		UsingDirectiveList_action(Stackframe BP, IRuleInfo rule_info,
				NullFrame attributes) {
			super(attributes, new UsingDirectiveList_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				// Each completed directive is appended to the unit's statement list, so the
				// statements keep source order.
				compilationUnit.getStatements().add(m_locals.directive.res);
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Each *_attributes class carries one rule's result up to its caller. A null field means the
	 * rule did not produce a value on the path taken.
	 */
	class TypeName_attributes {
		IPathExpression res = null;
	}

	class QualifiedDefId_attributes {
		IPathDeclaration res = null;
	}

	class IdWrapper_attributes {
		Token res = null;
	}

	class EnumIdWrapper_attributes {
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

	class PreAnnotation_attributes {
		IPreAnnotation res = null;
	}

	class AnnotationLiteral_attributes {
		Token res = null;
	}

	class QLPath_attributes {
		IPathExpression res = null;
	}

	class PathSimple_attributes {
		IPathExpression res = null;
	}

	class Condition_attributes {
		IExpression res = null;
	}

	class ExpressionList_attributes {
		List<IExpression> res = null;
	}

	class Expression_attributes {
		IExpression res = null;
	}

	/**
	 * The constructor creates every sub-holder up front, so actions can write a result without a
	 * null check. Holders for alternatives that were not matched keep a null result.
	 */
	class ExprTerm_locals {
		/**
		 * Both indices stay 0 until an action records them.
		 */
		int startIndex = 0;
		int endIndex = 0;
		QLPath_attributes col;
		ExprTerm_attributes exprTerm1;
		ExprTerm_attributes exprTerm2;
		Expression_attributes exprTerm3;
		Literal_attributes literal;
		Agg_attributes agg;
		Func_attributes func;
		NamedArgFunc_attributes namedArgFunc;
		CaseExpression_attributes caseExpr;
		ExprTerm_locals() {
			this.col = new QLPath_attributes();
			this.exprTerm1 = new ExprTerm_attributes();
			this.exprTerm2 = new ExprTerm_attributes();
			this.exprTerm3 = new Expression_attributes();
			this.literal = new Literal_attributes();
			this.agg = new Agg_attributes();
			this.func = new Func_attributes();
			this.namedArgFunc = new NamedArgFunc_attributes();
			this.caseExpr = new CaseExpression_attributes();
		}
	}

	class ExprTerm_attributes {
		IExpression res = null;
	}

	/**
	 * The start rule for a path keeps a holder for its single QLPath result.
	 */
	class QLPathStartRule_locals {
		QLPath_attributes QLPath2;
		QLPathStartRule_locals() {
			this.QLPath2 = new QLPath_attributes();
		}
	}

	/**
	 * A case expression keeps separate holders for the two list forms, one for expression-then
	 * pairs and one for condition-then pairs.
	 */
	class CaseExpression_locals {
		int startIndex = 0;
		int endIndex = 0;
		Expression_attributes optElse;
		Expression_attributes expr1;
		WhenExpressionThenList_attributes cases1;
		WhenConditionThenList_attributes cases2;
		CaseExpression_locals() {
			this.optElse = new Expression_attributes();
			this.expr1 = new Expression_attributes();
			this.cases1 = new WhenExpressionThenList_attributes();
			this.cases2 = new WhenConditionThenList_attributes();
		}
	}

	class CaseExpression_attributes {
		IExpression res = null;
	}

	class WhenExpressionThenList_locals {
		WhenExpressionThen_attributes listEl1;
		WhenExpressionThen_attributes listEl2;
		WhenExpressionThenList_locals() {
			this.listEl1 = new WhenExpressionThen_attributes();
			this.listEl2 = new WhenExpressionThen_attributes();
		}
	}

	/**
	 * The list rules and their element rules share one caseExpr slot, so each WHEN branch can be
	 * added to the same case expression.
	 */
	class WhenExpressionThenList_attributes {
		IExpression caseExpr = null;
	}

	class WhenConditionThenList_locals {
		WhenConditionThen_attributes listEl1;
		WhenConditionThen_attributes listEl2;
		WhenConditionThenList_locals() {
			this.listEl1 = new WhenConditionThen_attributes();
			this.listEl2 = new WhenConditionThen_attributes();
		}
	}

	class WhenConditionThenList_attributes {
		IExpression caseExpr = null;
	}

	class WhenExpressionThen_locals {
		int startIndex = 0;
		int endIndex = 0;
		Expression_attributes expr1;
		Expression_attributes expr2;
		WhenExpressionThen_locals() {
			this.expr1 = new Expression_attributes();
			this.expr2 = new Expression_attributes();
		}
	}

	class WhenExpressionThen_attributes {
		IExpression caseExpr = null;
	}

	class WhenConditionThen_locals {
		int startIndex = 0;
		int endIndex = 0;
		Condition_attributes cond1;
		Expression_attributes expr1;
		WhenConditionThen_locals() {
			this.cond1 = new Condition_attributes();
			this.expr1 = new Expression_attributes();
		}
	}

	class WhenConditionThen_attributes {
		IExpression caseExpr = null;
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
			this.int_val = new IntLiteralWrapper_attributes();
			this.string_lit = new StringLiteralWrapper_attributes();
			this.real_lit = new RealLiteral_attributes();
			this.binary_lit = new BinaryLiteral_attributes();
			this.date_lit = new DateLiteral_attributes();
			this.time_lit = new TimeLiteral_attributes();
			this.timestamp_lit = new TimeStampLiteral_attributes();
			this.null_lit = new NullLiteral_attributes();
		}
	}

	class Literal_attributes {
		Token res = null;
	}

	class ExprAlias_locals {
		Expression_attributes expr;
		IdWrapper_attributes alias1;
		ExprAlias_locals() {
			this.expr = new Expression_attributes();
			this.alias1 = new IdWrapper_attributes();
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
			this.agg_name = new AggName_attributes();
			this.agg_all = new OptAll_attributes();
			this.agg_expr = new Expression_attributes();
			this.d = new DISTINCT_attributes();
			this.agg_expr2 = new Expression_attributes();
		}
	}

	class Agg_attributes {
		IExpression res = null;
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
			this.c = new COUNT_attributes();
			this.mi = new MIN_attributes();
			this.ma = new MAX_attributes();
			this.su = new SUM_attributes();
			this.av = new AVG_attributes();
			this.std = new STDDEV_attributes();
			this.va = new VAR_attributes();
		}
	}

	class AggName_attributes {
		Token res = null;
	}

	class OptAll_locals {
		ALL_attributes a;
		OptAll_locals() {
			this.a = new ALL_attributes();
		}
	}

	class OptAll_attributes {
		Token res = null;
	}

	/**
	 * Keyword holders store their token in name, unlike the value holders, which use res.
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

	class NamedArgFunc_locals {
		int startIndex = 0;
		int endIndex = 0;
		NamedArgumentFuncName_attributes func_name;
		NamedArgument_attributes expr;
		NamedArgumentList_attributes NamedArgumentList;
		NamedArgFunc_locals() {
			this.func_name = new NamedArgumentFuncName_attributes();
			this.expr = new NamedArgument_attributes();
			this.NamedArgumentList = new NamedArgumentList_attributes();
		}
	}

	class NamedArgFunc_attributes {
		IFuncWithNamedParamExpression res = null;
	}

	/**
	 * funcParam is plain state that stays null until an action sets it. It is not a sub-holder.
	 */
	class NamedArgument_locals {
		int startIndex = 0;
		int endIndex = 0;
		IFuncParam funcParam = null;
		IdWrapper_attributes proc_param_name;
		Expression_attributes expr1;
		NamedArgument_locals() {
			this.proc_param_name = new IdWrapper_attributes();
			this.expr1 = new Expression_attributes();
		}
	}

	/**
	 * Named arguments and their list pass one function expression down, so each parsed argument
	 * can be added to that same function.
	 */
	class NamedArgument_attributes {
		IFuncWithNamedParamExpression funcExpr = null;
	}

	class NamedArgumentList_locals {
		NamedArgument_attributes expr;
		NamedArgument_attributes expr_n;
		NamedArgumentList_locals() {
			this.expr = new NamedArgument_attributes();
			this.expr_n = new NamedArgument_attributes();
		}
	}

	class NamedArgumentList_attributes {
		IFuncWithNamedParamExpression funcExpr = null;
	}

	class Func_locals {
		int startIndex = 0;
		int endIndex = 0;
		FuncName_attributes func_name;
		Expression_attributes expr;
		ExpressionList_attributes list;
		Func_locals() {
			this.func_name = new FuncName_attributes();
			this.expr = new Expression_attributes();
			this.list = new ExpressionList_attributes();
		}
	}

	class Func_attributes {
		IFuncExpression res = null;
	}

	class NamedArgumentFuncName_attributes {
		Token res = null;
	}

	class FuncName_attributes {
		Token res = null;
	}

	class annotationDefintions_locals {
		annotationDefintionsWithAnnotation_attributes defs;
		annotationDefintions_locals() {
			this.defs = new annotationDefintionsWithAnnotation_attributes();
		}
	}

	class annotationDefintionsWithAnnotation_locals {
		AnnotationDeclaration_attributes definition;
		PreAnnotation_attributes annotation;
		annotationDefintionsWithAnnotation_locals() {
			this.definition = new AnnotationDeclaration_attributes();
			this.annotation = new PreAnnotation_attributes();
		}
	}

	/**
	 * The rule collects pre-annotations into a list. The list stays null until an action assigns
	 * it.
	 */
	class annotationDefintionsWithAnnotation_attributes {
		List<IPreAnnotation> preAnnotations = null;
	}

	class AnnotationDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes name;
		annotationTypeSpec_attributes type;
		AnnotationDeclaration_locals() {
			this.name = new QualifiedDefId_attributes();
			this.type = new annotationTypeSpec_attributes();
		}
	}

	/**
	 * Besides the resulting declaration, this holder carries the annotations and the statement
	 * list the declaration belongs with.
	 */
	class AnnotationDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IAnnotationDeclaration anno = null;
	}

	class annotationTypeSpec_locals {
		AnnotationTypeArray_attributes AnnotationTypeArray;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;
		AnnotationTypeTypeOf_attributes AnnotationTypeTypeOf;
		annotationStructuredType_attributes type2;
		annotationTypeSpec_locals() {
			this.AnnotationTypeArray = new AnnotationTypeArray_attributes();
			this.AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
			this.AnnotationTypeTypeOf = new AnnotationTypeTypeOf_attributes();
			this.type2 = new annotationStructuredType_attributes();
		}
	}

	class annotationTypeSpec_attributes {
		IElementDeclaration element = null;
	}

	class AnnotationTypeTypeOf_locals {
		PathSimple_attributes id;
		AnnotationTypeTypeOf_locals() {
			this.id = new PathSimple_attributes();
		}
	}

	class AnnotationTypeTypeOf_attributes {
		IElementDeclaration element = null;
	}

	class AnnotationTypeNamedOrEnum_locals {
		AnnotationTypeNamed_attributes AnnotationTypeNamed;
		AnnotationDefaultClause_attributes def;
		annotationEnumClause_attributes enumeration;
		AnnotationTypeNamedOrEnum_locals() {
			this.AnnotationTypeNamed = new AnnotationTypeNamed_attributes();
			this.def = new AnnotationDefaultClause_attributes();
			this.enumeration = new annotationEnumClause_attributes();
		}
	}

	class AnnotationTypeNamedOrEnum_attributes {
		IElementDeclaration element = null;
	}

	class AnnotationDefaultClause_locals {
		Expression_attributes expr;
		EnumIdWrapper_attributes enumVal;
		AnnotationDefaultClause_locals() {
			this.expr = new Expression_attributes();
			this.enumVal = new EnumIdWrapper_attributes();
		}
	}

	class AnnotationDefaultClause_attributes {
		IElementDeclaration res = null;
	}

	class AnnotationTypeNamed_locals {
		AnnotationTypeName_attributes typeName;
		IntLiteralWrapper_attributes length;
		IntLiteralWrapper_attributes decimals;
		AnnotationTypeNamed_locals() {
			this.typeName = new AnnotationTypeName_attributes();
			this.length = new IntLiteralWrapper_attributes();
			this.decimals = new IntLiteralWrapper_attributes();
		}
	}

	class AnnotationTypeNamed_attributes {
		IElementDeclaration element = null;
	}

	class AnnotationTypeSpecNoColon_locals {
		annotationStructuredType_attributes type1;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;
		AnnotationTypeSpecNoColon_locals() {
			this.type1 = new annotationStructuredType_attributes();
			this.AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
		}
	}

	class AnnotationTypeSpecNoColon_attributes {
		IElementDeclaration element = null;
	}

	class AnnotationTypeArray_locals {
		AnnotationTypeSpecNoColon_attributes AnnotationTypeSpecNoColon;
		AnnotationTypeArray_locals() {
			this.AnnotationTypeSpecNoColon = new AnnotationTypeSpecNoColon_attributes();
		}
	}

	class AnnotationTypeArray_attributes {
		IElementDeclaration element = null;
	}

	class AnnotationTypeName_locals {
		TypeName_attributes typeName;
		AnnotationTypeName_locals() {
			this.typeName = new TypeName_attributes();
		}
	}

	class AnnotationTypeName_attributes {
		IPathExpression res = null;
	}

	class annotationEnumClause_locals {
		int startIndex = 0;
		int endIndex = 0;
		IdWrapper_attributes symbol;
		AnnotationLiteral_attributes lit;
		annotationEnumClause_locals() {
			this.symbol = new IdWrapper_attributes();
			this.lit = new AnnotationLiteral_attributes();
		}
	}

	/**
	 * The enum clause carries the element, the enumeration and the current value. This lets each
	 * symbol and literal pair be turned into one enumeration value.
	 */
	class annotationEnumClause_attributes {
		IElementDeclaration element = null;
		IEnumerationValue val = null;
		IEnumerationDeclaration enumeration = null;
	}

	/**
	 * typeStartIndex and typeEndIndex are kept apart from startIndex and endIndex, so the
	 * element's type can get its own span, separate from the element's span.
	 */
	class annotationStructuredType_locals {
		int startIndex = 0;
		int endIndex = 0;
		int typeStartIndex = 0;
		int typeEndIndex = 0;
		IdWrapper_attributes name;
		annotationTypeSpec_attributes type;
		annotationStructuredType_locals() {
			this.name = new IdWrapper_attributes();
			this.type = new annotationTypeSpec_attributes();
		}
	}

	/**
	 * A structured annotation type reports both the element being declared and the anonymous type
	 * that holds its members.
	 */
	class annotationStructuredType_attributes {
		IElementDeclaration element = null;
		IAnonymousTypeDeclaration type = null;
	}

}
