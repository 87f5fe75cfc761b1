package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;
import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IStdFuncExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * CDS DDL parser resolver. Holds the attribute, local and action classes for
 * the aggregate, function and annotation grammar rules.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * Attribute classes carry a rule's result up to its caller. A fresh instance starts with null
	 * results and index 0.
	 */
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

	/**
	 * Locals hold the attribute objects of sub-rules. They are created anew for every frame, so
	 * one rule invocation never sees another's results.
	 */
	class Agg_locals {
		AggName_attributes agg_name;
		OptAll_attributes agg_all;
		Expression_attributes agg_expr;
		DISTINCT_attributes distinct;
		Expression_attributes agg_expr2;

		Agg_locals() {
			agg_name = new AggName_attributes();
			agg_all = new OptAll_attributes();
			agg_expr = new Expression_attributes();
			distinct = new DISTINCT_attributes();
			agg_expr2 = new Expression_attributes();
		}
	}

	class AggName_locals {
		COUNT_attributes count;
		MIN_attributes min;
		MAX_attributes max;
		SUM_attributes sum;
		AVG_attributes avg;
		STDDEV_attributes stddev;
		VAR_attributes variance;

		AggName_locals() {
			count = new COUNT_attributes();
			min = new MIN_attributes();
			max = new MAX_attributes();
			sum = new SUM_attributes();
			avg = new AVG_attributes();
			stddev = new STDDEV_attributes();
			variance = new VAR_attributes();
		}
	}

	class OptAll_locals {
		ALL_attributes all;

		OptAll_locals() {
			all = new ALL_attributes();
		}
	}

	class Func_locals {
		FuncName_attributes func_name;
		Expression_attributes expr;
		ExpressionList_attributes list;

		Func_locals() {
			func_name = new FuncName_attributes();
			expr = new Expression_attributes();
			list = new ExpressionList_attributes();
		}
	}

	class annotationDefintions_locals {
		annotationDefintionsWithAnnotation_attributes defs;

		annotationDefintions_locals() {
			defs = new annotationDefintionsWithAnnotation_attributes();
		}
	}

	class annotationDefintionsWithAnnotation_locals {
		annotationDefinition_attributes definition;
		PreAnnotation_attributes annotation;

		annotationDefintionsWithAnnotation_locals() {
			definition = new annotationDefinition_attributes();
			annotation = new PreAnnotation_attributes();
		}
	}

	class annotationDefinition_locals {
		IdWrapper_attributes name;
		annotationTypeSpec_attributes type;

		annotationDefinition_locals() {
			name = new IdWrapper_attributes();
			type = new annotationTypeSpec_attributes();
		}
	}

	class annotationTypeSpec_locals {
		AnnotationTypeArray_attributes AnnotationTypeArray;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;
		annotationStructuredType_attributes structuredType;

		annotationTypeSpec_locals() {
			AnnotationTypeArray = new AnnotationTypeArray_attributes();
			AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
			structuredType = new annotationStructuredType_attributes();
		}
	}

	class AnnotationTypeNamedOrEnum_locals {
		AnnotationTypeNamed_attributes AnnotationTypeNamed;
		DefaultClause_attributes def;
		annotationEnumClause_attributes enumeration;

		AnnotationTypeNamedOrEnum_locals() {
			AnnotationTypeNamed = new AnnotationTypeNamed_attributes();
			def = new DefaultClause_attributes();
			enumeration = new annotationEnumClause_attributes();
		}
	}

	class AnnotationTypeNamed_locals {
		IdWrapper_attributes typeName;
		IntLiteralWrapper_attributes length;
		IntLiteralWrapper_attributes decimals;

		AnnotationTypeNamed_locals() {
			typeName = new IdWrapper_attributes();
			length = new IntLiteralWrapper_attributes();
			decimals = new IntLiteralWrapper_attributes();
		}
	}

	class AnnotationTypeSpecNoColon_locals {
		annotationStructuredType_attributes structuredType;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;

		AnnotationTypeSpecNoColon_locals() {
			structuredType = new annotationStructuredType_attributes();
			AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
		}
	}

	class Agg_action extends UserStackframeT<Agg_attributes, Agg_locals> {

		Agg_action(Stackframe BP, IRuleInfo rule_info, Agg_attributes attributes) {
			super(attributes, new Agg_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					// Closes the source range once the whole aggregate is matched. The range is
					// applied to whatever res holds at that point, which is the expression built
					// by action 1, 2 or 3.
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
					break;

				case 1:
					// This alternative builds its argument as a literal from the token at offset 1
					// of the rule, not from a parsed sub-expression.
					m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, viewparser_iliteral(getTok(RESOLVER, this, 1)));
					break;

				case 2:
					m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, m_locals.agg_expr.res);
					((IStdFuncExpression) m_result.res).setAllToken(m_locals.agg_all.res);
					break;

				case 3:
					m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, m_locals.agg_expr2.res);
					((IStdFuncExpression) m_result.res).setDistinctToken(m_locals.distinct.name);
					break;

				case 4:
					// Action 4 records where the aggregate starts and has to run before action 0.
					// If it does not, startIndex keeps its initial 0 and the range written in
					// action 0 begins at token 0.
					m_result.startIndex = RESOLVER.getNextTokenIndex();
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Exactly one keyword alternative matches, and its action copies that keyword's token into
	 * res.
	 */
	class AggName_action extends UserStackframeT<AggName_attributes, AggName_locals> {

		AggName_action(Stackframe BP, IRuleInfo rule_info, AggName_attributes attributes) {
			super(attributes, new AggName_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					m_result.res = m_locals.count.name;
					break;

				case 1:
					m_result.res = m_locals.min.name;
					break;

				case 2:
					m_result.res = m_locals.max.name;
					break;

				case 3:
					m_result.res = m_locals.sum.name;
					break;

				case 4:
					m_result.res = m_locals.avg.name;
					break;

				case 5:
					m_result.res = m_locals.stddev.name;
					break;

				case 6:
					m_result.res = m_locals.variance.name;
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					// Set to null explicitly so the enclosing aggregate can tell that no ALL
					// keyword was matched.
					m_result.res = null;
					break;

				case 1:
					m_result.res = m_locals.all.name;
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
					break;

				case 1: {
					// list.res must be non-null when this runs, because iterating a null list
					// throws NullPointerException. Parameters are added in list order, which keeps
					// the argument order.
					for (IExpression ex : m_locals.list.res) {
						viewparser_addFuncExprParameter(m_result.res, ex);
					}
				}
					break;

				case 2: {
					viewparser_addFuncExprParameter(m_result.res, m_locals.expr.res);
				}
					break;

				case 3: {
					// The function expression is created here from the name. Actions 1 and 2 add
					// parameters to m_result.res, so they must run after this one or they get a
					// null target.
					m_result.res = viewparser_funcExpression(m_locals.func_name.res);
				}
					break;

				case 4: {
					// Same start/end scheme as Agg_action: action 4 fixes the start index and
					// action 0 the end index.
					m_result.startIndex = RESOLVER.getNextTokenIndex();
				}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class FuncName_action extends UserStackframeT<FuncName_attributes, NullFrame> {

		FuncName_action(Stackframe BP, IRuleInfo rule_info, FuncName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					// The function name is the first token matched by this rule.
					m_result.res = getTokenAt(RESOLVER, this, getFirstTokenIndex());
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class annotationDefintions_action extends UserStackframeT<NullFrame, annotationDefintions_locals> {

		annotationDefintions_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new annotationDefintions_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0: {
					// Starts the definitions with no pre-annotation list. A null list tells the
					// child rule there are no annotations to attach.
					m_locals.defs.preAnnotations = null;
				}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class annotationDefintionsWithAnnotation_action extends
			UserStackframeT<annotationDefintionsWithAnnotation_attributes, annotationDefintionsWithAnnotation_locals> {

		annotationDefintionsWithAnnotation_action(Stackframe BP, IRuleInfo rule_info,
				annotationDefintionsWithAnnotation_attributes attributes) {
			super(attributes, new annotationDefintionsWithAnnotation_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0: {
					// Annotations are attached only when both a declaration was built and a list
					// exists. Either one stays null if its action did not run.
					if ((m_locals.definition.anno != null) && (m_result.preAnnotations != null)) {
						addAnnotations(m_locals.definition.anno, m_result.preAnnotations);
					}
				}
					break;

				case 1: {
					collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
				}
					break;

				case 2: {
					// The list has to exist before action 1 collects annotations into it.
					m_result.preAnnotations = createPreAnnotationList();
				}
					break;

				case 3: {
					// Replaces the resolver's compilationUnit with a new one, dropping whatever it
					// held before.
					compilationUnit = IAstFactory.eINSTANCE.createCompilationUnit();
				}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class annotationDefinition_action extends UserStackframeT<annotationDefinition_attributes, annotationDefinition_locals> {

		annotationDefinition_action(Stackframe BP, IRuleInfo rule_info, annotationDefinition_attributes attributes) {
			super(attributes, new annotationDefinition_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					// Hands the declaration down as the element that the type rules fill in. Type,
					// length, decimals, default and enumeration all land on this same declaration.
					// The assignment compiles because an annotation declaration is an element
					// declaration.
					m_locals.type.element = m_result.anno;
					break;

				case 1:
					// Must run before action 0, which passes m_result.anno on. Otherwise the type
					// rules receive null.
					m_result.anno = createAnnotationDeclaration(m_locals.name.res);
					viewparser_setDDLStmt(m_result.anno);
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class annotationTypeSpec_action extends UserStackframeT<annotationTypeSpec_attributes, annotationTypeSpec_locals> {

		annotationTypeSpec_action(Stackframe BP, IRuleInfo rule_info, annotationTypeSpec_attributes attributes) {
			super(attributes, new annotationTypeSpec_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					m_locals.AnnotationTypeArray.element = m_result.element;
					break;

				case 1:
					m_locals.AnnotationTypeNamedOrEnum.element = m_result.element;
					break;

				case 2:
					m_locals.structuredType.element = m_result.element;
					// Cleared so the structured-type rule starts with no type left from an earlier
					// match.
					m_locals.structuredType.type = null;
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class AnnotationTypeNamedOrEnum_action extends UserStackframeT<AnnotationTypeNamedOrEnum_attributes, AnnotationTypeNamedOrEnum_locals> {

		AnnotationTypeNamedOrEnum_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamedOrEnum_attributes attributes) {
			super(attributes, new AnnotationTypeNamedOrEnum_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					// The default clause writes into the same element as the named type.
					m_locals.def.res = m_result.element;
					break;

				case 1:
					m_locals.enumeration.element = m_result.element;
					// Cleared so the enumeration clause starts without a value left from an
					// earlier match.
					m_locals.enumeration.val = null;
					break;

				case 2:
					m_locals.AnnotationTypeNamed.element = m_result.element;
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class AnnotationTypeNamed_action extends UserStackframeT<AnnotationTypeNamed_attributes, AnnotationTypeNamed_locals> {

		AnnotationTypeNamed_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamed_attributes attributes) {
			super(attributes, new AnnotationTypeNamed_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					setDecimals(m_result.element, m_locals.decimals.res);
					break;

				case 1:
					setLength(m_result.element, m_locals.length.res);
					break;

				case 2:
					setType(m_result.element, m_locals.typeName.res);
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class AnnotationTypeSpecNoColon_action extends UserStackframeT<AnnotationTypeSpecNoColon_attributes, AnnotationTypeSpecNoColon_locals> {

		AnnotationTypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeSpecNoColon_attributes attributes) {
			super(attributes, new AnnotationTypeSpecNoColon_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					m_locals.structuredType.element = m_result.element;
					m_locals.structuredType.type = null;
					break;

				case 1:
					m_locals.AnnotationTypeNamedOrEnum.element = m_result.element;
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class AnnotationTypeArray_action extends UserStackframeT<AnnotationTypeArray_attributes, AnnotationTypeArray_locals> {

		AnnotationTypeArray_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeArray_attributes attributes) {
			super(attributes, new AnnotationTypeArray_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					m_locals.AnnotationTypeSpecNoColon.element = m_result.element;
					break;

				case 1:
					// The array and array-of tokens are read at offsets 2 and 1 of this rule.
					// These offsets must follow the grammar's token order, or the two tokens are
					// swapped.
					m_result.element.setArrayToken(getTok(RESOLVER, this, 2));
					m_result.element.setArrayOfToken(getTok(RESOLVER, this, 1));
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

}
