package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;

import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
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

@SuppressWarnings("all")
public class CdsDdlParserResolver extends BaseCdsDdlParser {
	/**
	 * Per-rule attribute holders. Fields start as null or 0 and are filled only by the rule's
	 * actions. A startIndex or endIndex still at 0 cannot be told apart from a range that really
	 * begins at token 0.
	 */
	class NamespaceDeclaration_attributes {
		int startIndex = 0;
		int endIndex = 0;

		INamespaceDeclaration cdecl = null;
	}

	class DefaultClause_attributes {
		IElementDeclaration res = null;
	}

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

	class PreAnnotation_attributes {
		IPreAnnotation res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class AnnotationLiteral_attributes {
		Token res = null;
	}

	class QLPath_attributes {
		IPathExpression res = null;
	}

	class ExpressionList_attributes {
		List<IExpression> res = null;
	}

	/**
	 * Expression, ExprConcat, ExprSum, ExprTerm, Agg and Func carry a token range as well as the
	 * result. ExprFactor and the literal holders carry only the result.
	 */
	class Expression_attributes {
		IExpression res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class ExprConcat_attributes {
		IExpression res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class ExprSum_attributes {
		int startIndex = 0;
		int endIndex = 0;

		IExpression res = null;
	}

	class ExprFactor_attributes {
		IExpression res = null;
	}

	class ExprTerm_attributes {
		IExpression res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class Literal_attributes {
		Token res = null;
	}

	class Agg_attributes {
		IExpression res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class AggName_attributes {
		Token res = null;
	}

	class OptAll_attributes {
		Token res = null;
	}

	class Func_attributes {
		IFuncExpression res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class FuncName_attributes {
		Token res = null;
	}

	/**
	 * preAnnotations here is the list gathered for a group of annotation definitions. Like the
	 * other holders it is null until assigned.
	 */
	class annotationDefintionsWithAnnotation_attributes {
		List<IPreAnnotation> preAnnotations = null;
	}

	class annotationDefinition_attributes {
		IAnnotationDeclaration anno = null;
	}

	class annotationTypeSpec_attributes {
		IElementDeclaration element = null;
	}

	class AnnotationTypeNamedOrEnum_attributes {
		IElementDeclaration element = null;
	}

	class AnnotationTypeNamed_attributes {
		IElementDeclaration element = null;
	}

	class AnnotationTypeSpecNoColon_attributes {
		IElementDeclaration element = null;
	}

	class AnnotationTypeArray_attributes {
		IElementDeclaration element = null;
	}

	/**
	 * Besides the resulting element, this holder keeps the enumeration declaration and the current
	 * value while the enumeration clause is being built.
	 */
	class annotationEnumClause_attributes {
		IElementDeclaration element = null;

		IEnumerationValue val = null;
		IEnumerationDeclaration enumeration = null;
	}

	class annotationStructuredType_attributes {
		IElementDeclaration element = null;

		IAnonymousTypeDeclaration type = null;
	}

	class NOT_attributes {
		Token name = null;
	}

	class NULL_attributes {
		Token name = null;
	}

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
	 * Locals hold one attribute object for each symbol on the right side of the rule. They are
	 * allocated eagerly in the constructor, so actions can write into them without null checks.
	 */
	class START2_locals {
		// fields for accessing attributes of symbols on right side of rule
		TopLevelDeclaration_attributes TopLevelDeclaration;
		NamespaceDeclaration_attributes NamespaceDeclaration1;

		START2_locals() {
			// initialize objects
			TopLevelDeclaration = new TopLevelDeclaration_attributes();
			NamespaceDeclaration1 = new NamespaceDeclaration_attributes();
		}
	}

	class START_SYNTAX_COLORING_locals {
		// fields for accessing attributes of symbols on right side of rule
		AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;

		START_SYNTAX_COLORING_locals() {
			// initialize objects
			AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
		}
	}

	class NamespaceDeclaration_locals {
		// fields for accessing attributes of symbols on right side of rule
		NamespacePath_attributes path;

		NamespaceDeclaration_locals() {
			// initialize objects
			path = new NamespacePath_attributes();
		}
	}

	/**
	 * The first directive and the repeated ones use separate holders. The repeated holder is
	 * reused for every further match.
	 */
	class UsingDirectiveList_locals {
		// fields for accessing attributes of symbols on right side of rule
		UsingDirective_attributes directive_1;
		UsingDirective_attributes directive_n;

		UsingDirectiveList_locals() {
			// initialize objects
			directive_1 = new UsingDirective_attributes();
			directive_n = new UsingDirective_attributes();
		}
	}

	/**
	 * NULL2 and NOT2 keep the keyword tokens of the null predicate.
	 */
	class NullPredicate_locals {
		// fields for accessing attributes of symbols on right side of rule
		NULL_attributes NULL2;
		NOT_attributes NOT2;

		NullPredicate_locals() {
			// initialize objects
			NULL2 = new NULL_attributes();
			NOT2 = new NOT_attributes();
		}
	}

	class InPredicate_locals {
		// fields for accessing attributes of symbols on right side of rule
		ExpressionList_attributes list;

		InPredicate_locals() {
			// initialize objects
			list = new ExpressionList_attributes();
		}
	}

	class ExpressionList_locals {
		// fields for accessing attributes of symbols on right side of rule
		Expression_attributes expr;
		Expression_attributes expr_n;

		ExpressionList_locals() {
			// initialize objects
			expr = new Expression_attributes();
			expr_n = new Expression_attributes();
		}
	}

	class Expression_locals {
		// fields for accessing attributes of symbols on right side of rule
		ExprConcat_attributes exprConcat;

		Expression_locals() {
			// initialize objects
			exprConcat = new ExprConcat_attributes();
		}
	}

	class ExprConcat_locals {
		// fields for accessing attributes of symbols on right side of rule
		ExprSum_attributes exprSum1;
		ExprSum_attributes exprSum2;

		ExprConcat_locals() {
			// initialize objects
			exprSum1 = new ExprSum_attributes();
			exprSum2 = new ExprSum_attributes();
		}
	}

	class ExprSum_locals {
		// fields for accessing attributes of symbols on right side of rule
		ExprFactor_attributes exprFactor1;
		ExprFactor_attributes exprFactor2;
		ExprFactor_attributes exprFactor3;

		ExprSum_locals() {
			// initialize objects
			exprFactor1 = new ExprFactor_attributes();
			exprFactor2 = new ExprFactor_attributes();
			exprFactor3 = new ExprFactor_attributes();
		}
	}

	class ExprFactor_locals {
		// fields for accessing attributes of symbols on right side of rule
		ExprTerm_attributes exprTerm1;
		ExprTerm_attributes exprTerm2;
		ExprTerm_attributes exprTerm3;

		ExprFactor_locals() {
			// initialize objects
			exprTerm1 = new ExprTerm_attributes();
			exprTerm2 = new ExprTerm_attributes();
			exprTerm3 = new ExprTerm_attributes();
		}
	}

	class ExprTerm_locals {
		// fields for accessing attributes of symbols on right side of rule
		QLPath_attributes col;
		ExprTerm_attributes exprTerm1;
		ExprTerm_attributes exprTerm2;
		/**
		 * Unlike exprTerm1 and exprTerm2, this slot holds a full Expression's attributes, not an
		 * ExprTerm's.
		 */
		Expression_attributes exprTerm3;
		Literal_attributes literal;
		Agg_attributes agg;
		Func_attributes func;

		ExprTerm_locals() {
			// initialize objects
			col = new QLPath_attributes();
			exprTerm1 = new ExprTerm_attributes();
			exprTerm2 = new ExprTerm_attributes();
			exprTerm3 = new Expression_attributes();
			literal = new Literal_attributes();
			agg = new Agg_attributes();
			func = new Func_attributes();
		}
	}

	/**
	 * One holder for each literal kind. Only the holder of the alternative actually matched gets a
	 * token.
	 */
	class Literal_locals {
		// fields for accessing attributes of symbols on right side of rule
		IntLiteralWrapper_attributes int_val;
		StringLiteralWrapper_attributes string_lit;
		RealLiteral_attributes real_lit;
		BinaryLiteral_attributes binary_lit;
		DateLiteral_attributes date_lit;
		TimeLiteral_attributes time_lit;
		TimeStampLiteral_attributes timestamp_lit;
		NullLiteral_attributes null_lit;

		Literal_locals() {
			// initialize objects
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
		// fields for accessing attributes of symbols on right side of rule
		Expression_attributes expr;
		IdWrapper_attributes alias1;

		ExprAlias_locals() {
			// initialize objects
			expr = new Expression_attributes();
			alias1 = new IdWrapper_attributes();
		}
	}

	class Agg_locals {
		// fields for accessing attributes of symbols on right side of rule
		AggName_attributes agg_name;
		OptAll_attributes agg_all;
		/**
		 * agg_expr and agg_expr2 are distinct objects, so the two alternatives that include
		 * DISTINCT d or not never share an expression result.
		 */
		Expression_attributes agg_expr;
		DISTINCT_attributes d;
		Expression_attributes agg_expr2;

		Agg_locals() {
			// initialize objects
			agg_name = new AggName_attributes();
			agg_all = new OptAll_attributes();
			agg_expr = new Expression_attributes();
			d = new DISTINCT_attributes();
			agg_expr2 = new Expression_attributes();
		}
	}

	/**
	 * One keyword holder for each aggregate name. Only the matched keyword's holder gets a token.
	 */
	class AggName_locals {
		// fields for accessing attributes of symbols on right side of rule
		COUNT_attributes c;
		MIN_attributes mi;
		MAX_attributes ma;
		SUM_attributes su;
		AVG_attributes av;
		STDDEV_attributes std;
		VAR_attributes va;

		AggName_locals() {
			// initialize objects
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
		// fields for accessing attributes of symbols on right side of rule
		ALL_attributes a;

		OptAll_locals() {
			// initialize objects
			a = new ALL_attributes();
		}
	}

	class Func_locals {
		// fields for accessing attributes of symbols on right side of rule
		FuncName_attributes func_name;
		Expression_attributes expr;
		ExpressionList_attributes list;

		Func_locals() {
			// initialize objects
			func_name = new FuncName_attributes();
			expr = new Expression_attributes();
			list = new ExpressionList_attributes();
		}
	}

	class annotationDefintions_locals {
		// fields for accessing attributes of symbols on right side of rule
		annotationDefintionsWithAnnotation_attributes defs;

		annotationDefintions_locals() {
			// initialize objects
			defs = new annotationDefintionsWithAnnotation_attributes();
		}
	}

	class annotationDefintionsWithAnnotation_locals {
		// fields for accessing attributes of symbols on right side of rule
		annotationDefinition_attributes definition;
		PreAnnotation_attributes annotation;

		annotationDefintionsWithAnnotation_locals() {
			// initialize objects
			definition = new annotationDefinition_attributes();
			annotation = new PreAnnotation_attributes();
		}
	}

	class annotationDefinition_locals {
		// fields for accessing attributes of symbols on right side of rule
		IdWrapper_attributes name;
		annotationTypeSpec_attributes type;

		annotationDefinition_locals() {
			// initialize objects
			name = new IdWrapper_attributes();
			type = new annotationTypeSpec_attributes();
		}
	}

	class annotationTypeSpec_locals {
		// fields for accessing attributes of symbols on right side of rule
		AnnotationTypeArray_attributes AnnotationTypeArray;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;
		annotationStructuredType_attributes type2;

		annotationTypeSpec_locals() {
			// initialize objects
			AnnotationTypeArray = new AnnotationTypeArray_attributes();
			AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
			type2 = new annotationStructuredType_attributes();
		}
	}

	class AnnotationTypeNamedOrEnum_locals {
		// fields for accessing attributes of symbols on right side of rule
		AnnotationTypeNamed_attributes AnnotationTypeNamed;
		DefaultClause_attributes def;
		annotationEnumClause_attributes enumeration;

		AnnotationTypeNamedOrEnum_locals() {
			// initialize objects
			AnnotationTypeNamed = new AnnotationTypeNamed_attributes();
			def = new DefaultClause_attributes();
			enumeration = new annotationEnumClause_attributes();
		}
	}

	class AnnotationTypeNamed_locals {
		// fields for accessing attributes of symbols on right side of rule
		IdWrapper_attributes typeName;
		/**
		 * length and decimals are both integer literal tokens. They are separate holders so a type
		 * with both keeps both values.
		 */
		IntLiteralWrapper_attributes length;
		IntLiteralWrapper_attributes decimals;

		AnnotationTypeNamed_locals() {
			// initialize objects
			typeName = new IdWrapper_attributes();
			length = new IntLiteralWrapper_attributes();
			decimals = new IntLiteralWrapper_attributes();
		}
	}

	class AnnotationTypeSpecNoColon_locals {
		// fields for accessing attributes of symbols on right side of rule
		annotationStructuredType_attributes type1;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;

		AnnotationTypeSpecNoColon_locals() {
			// initialize objects
			type1 = new annotationStructuredType_attributes();
			AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
		}
	}

	class AnnotationTypeArray_locals {
		// fields for accessing attributes of symbols on right side of rule
		AnnotationTypeSpecNoColon_attributes AnnotationTypeSpecNoColon;

		AnnotationTypeArray_locals() {
			// initialize objects
			AnnotationTypeSpecNoColon = new AnnotationTypeSpecNoColon_attributes();
		}
	}

	class annotationEnumClause_locals {
		// fields for accessing attributes of symbols on right side of rule
		IdWrapper_attributes symbol;
		AnnotationLiteral_attributes lit;

		annotationEnumClause_locals() {
			// initialize objects
			symbol = new IdWrapper_attributes();
			lit = new AnnotationLiteral_attributes();
		}
	}

	class annotationStructuredType_locals {
		// fields for accessing attributes of symbols on right side of rule
		IdWrapper_attributes name;
		annotationTypeSpec_attributes type;

		annotationStructuredType_locals() {
			// initialize objects
			name = new IdWrapper_attributes();
			type = new annotationTypeSpec_attributes();
		}
	}

	/**
	 * Reduction actions for START. Each action class receives the rule's own attribute object and
	 * a fresh locals object, and a switch dispatches on the action number. Any number without a
	 * case goes to assertUnexpectedActionNumber, so the cases here must match the action numbers
	 * assigned to the rule.
	 */
	class START_action extends UserStackframeT<NullFrame, NullFrame> {
		START_action(final Stackframe BP, final IRuleInfo rule_info, final NullFrame attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {

				// Runs when START is entered, before any other action can touch parser state.
				initializeParser();

				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class START2_action extends UserStackframeT<NullFrame, START2_locals> {
		START2_action(final Stackframe BP, final IRuleInfo rule_info, final NullFrame attributes) {
			super(attributes, new START2_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {

				// TopLevelDeclaration starts with no annotation list. A non-null list only exists
				// once TopLevelDeclaration's action 6 creates it, so anything reading
				// preAnnotations before then sees null.
				m_locals.TopLevelDeclaration.preAnnotations = null;

				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class START_SYNTAX_COLORING_action extends UserStackframeT<NullFrame, START_SYNTAX_COLORING_locals> {
		START_SYNTAX_COLORING_action(final Stackframe BP, final IRuleInfo rule_info, final NullFrame attributes) {
			super(attributes, new START_SYNTAX_COLORING_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {

				// AnnotatedElementDeclaration is parsed here with no enclosing element.
				m_locals.AnnotatedElementDeclaration.parent = null;

				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NamespaceDeclaration_action
			extends
			UserStackframeT<NamespaceDeclaration_attributes, NamespaceDeclaration_locals> {
		NamespaceDeclaration_action(final Stackframe BP, final IRuleInfo rule_info, final NamespaceDeclaration_attributes attributes) {
			super(attributes, new NamespaceDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0: {

				// The end is the last token already matched, so the range is inclusive at both
				// ends. This uses cdecl from action 1 and startIndex from action 2. If either has
				// not run, the range is set on null or starts at 0.
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.cdecl, m_result.startIndex, m_result.endIndex);

				break;
			}
			case 1: {

				// The namespace built here also becomes the root namespace. A second
				// NamespaceDeclaration would replace the root through setRootNamespace.
				m_result.cdecl = createNamespace(m_locals.path.res);
				setRootNamespace(m_result.cdecl);

				break;
			}
			case 2: {

				// The start is the index of the next token, read before the rule's first token is
				// consumed. Reading it later would point past the namespace keyword.
				m_result.startIndex = RESOLVER.getNextTokenIndex();

				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class UsingDirectiveList_action extends UserStackframeT<NullFrame, UsingDirectiveList_locals> {
		UsingDirectiveList_action(final Stackframe BP, final IRuleInfo rule_info, final NullFrame attributes) {
			super(attributes, new UsingDirectiveList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {

				// Directives after the first are appended one at a time as each is matched. The
				// statements list therefore keeps source order: directive_1, then each
				// directive_n.
				compilationUnit.getStatements().add(m_locals.directive_n.res);

				break;
			}
			case 1: {

				// The first directive has its own locals slot, separate from the repeated one.
				// Filling directive_n never overwrites it.
				compilationUnit.getStatements().add(m_locals.directive_1.res);

				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class UsingDirective_action extends UserStackframeT<UsingDirective_attributes, UsingDirective_locals> {
		UsingDirective_action(final Stackframe BP, final IRuleInfo rule_info, final UsingDirective_attributes attributes) {
			super(attributes, new UsingDirective_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0: {

				// The directive is created and its token range set in one step. Its startIndex
				// must already come from action 1, otherwise the range starts at 0.
				m_result.res = createUsingDirective(m_locals.path.res, m_locals.alias.res);
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);

				break;
			}
			case 1: {

				// Same pattern as NamespaceDeclaration: the next token index is recorded at rule
				// entry and closed with the last matched token in action 0.
				m_result.startIndex = RESOLVER.getNextTokenIndex();

				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class TopLevelDeclaration_action extends UserStackframeT<TopLevelDeclaration_attributes, TopLevelDeclaration_locals> {
		TopLevelDeclaration_action(final Stackframe BP, final IRuleInfo rule_info, final TopLevelDeclaration_attributes attributes) {
			super(attributes, new TopLevelDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0: {

				// The child gets a reference to the same annotation list, so annotations collected
				// later through it stay visible. parentStmts is the compilation unit's statement
				// list, which tells the child where to add itself. Cases 1 to 4 do the same for
				// e_decl, v_decl, t_decl and co_decl.
				m_locals.c_decl.annots = m_result.preAnnotations;
				m_locals.c_decl.parentStmts = RESOLVER.compilationUnit.getStatements();

				break;
			}
			case 1: {

				m_locals.e_decl.annots = m_result.preAnnotations;
				m_locals.e_decl.parentStmts = RESOLVER.compilationUnit.getStatements();

				break;
			}
			case 2: {

				m_locals.v_decl.annots = m_result.preAnnotations;
				m_locals.v_decl.parentStmts = RESOLVER.compilationUnit.getStatements();

				break;
			}
			case 3: {

				m_locals.t_decl.annots = m_result.preAnnotations;
				m_locals.t_decl.parentStmts = RESOLVER.compilationUnit.getStatements();

				break;
			}
			case 4: {

				m_locals.co_decl.annots = m_result.preAnnotations;
				m_locals.co_decl.parentStmts = RESOLVER.compilationUnit.getStatements();

				break;
			}
			case 5: {

				// Adds each pre-annotation to the list in the order it is matched. If action 6 has
				// not run, preAnnotations is still whatever the caller set, and START2 sets it to
				// null.
				collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);

				break;
			}
			case 6: {

				// Creates the list that actions 0 to 4 hand to the chosen declaration. It must run
				// before any annotation is collected in action 5.
				m_result.preAnnotations = createPreAnnotationList();

				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
}
