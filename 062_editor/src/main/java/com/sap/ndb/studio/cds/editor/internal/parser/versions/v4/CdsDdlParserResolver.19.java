package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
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
 * Rule actions for the annotation declaration grammar: each rule X has X_attributes for values
 * shared with its caller, X_locals for results of its sub-rules, and X_action, whose performAction
 * runs the step chosen by the action number.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * Attribute fields start as null and stay so until an action of the rule assigns them.
	 */
	class MonthNameFunction_attributes {

		IFuncExpression res = null;
	}

	class SeriesFunctionName_attributes {

		Token res = null;
	}

	class RoundingMode_attributes {

		Token res = null;
	}

	class annotationDefintionsWithAnnotation_attributes {

		List<IPreAnnotation> preAnnotations = null;
	}

	class AnnotationDeclaration_attributes {

		List<IPreAnnotation> annots = null;

		List<IDdlStatement> parentStmts = null;

		IAnnotationDeclaration anno = null;
	}

	class annotationTypeSpec_attributes {

		IElementDeclaration element = null;
	}

	class AnnotationTypeTypeOf_attributes {

		IElementDeclaration element = null;
	}

	class AnnotationTypeNamedOrEnum_attributes {

		IElementDeclaration element = null;
	}

	class AnnotationDefaultClause_attributes {

		IElementDeclaration res = null;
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

	class MonthNameFunction_locals {

		Expression_attributes expr;

		/**
		 * Nested attribute objects are created up front so actions can write into them directly; a
		 * null holder would make those writes throw.
		 */
		MonthNameFunction_locals() {
			super();
			this.expr = new CdsDdlParserResolver.Expression_attributes();
		}
	}

	class annotationDefintions_locals {

		annotationDefintionsWithAnnotation_attributes defs;

		annotationDefintions_locals() {
			super();
			this.defs = new CdsDdlParserResolver.annotationDefintionsWithAnnotation_attributes();
		}
	}

	class annotationDefintionsWithAnnotation_locals {

		AnnotationDeclaration_attributes definition;

		PreAnnotation_attributes annotation;

		annotationDefintionsWithAnnotation_locals() {
			super();
			this.definition = new CdsDdlParserResolver.AnnotationDeclaration_attributes();
			this.annotation = new CdsDdlParserResolver.PreAnnotation_attributes();
		}
	}

	class AnnotationDeclaration_locals {

		int startIndex = 0;

		int endIndex = 0;

		QualifiedDefId_attributes name;

		annotationTypeSpec_attributes type;

		AnnotationDeclaration_locals() {
			super();
			this.name = new CdsDdlParserResolver.QualifiedDefId_attributes();
			this.type = new CdsDdlParserResolver.annotationTypeSpec_attributes();
		}
	}

	class annotationTypeSpec_locals {

		AnnotationTypeArray_attributes AnnotationTypeArray;

		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;

		AnnotationTypeTypeOf_attributes AnnotationTypeTypeOf;

		annotationStructuredType_attributes type2;

		annotationTypeSpec_locals() {
			super();
			this.AnnotationTypeArray = new CdsDdlParserResolver.AnnotationTypeArray_attributes();
			this.AnnotationTypeNamedOrEnum = new CdsDdlParserResolver.AnnotationTypeNamedOrEnum_attributes();
			this.AnnotationTypeTypeOf = new CdsDdlParserResolver.AnnotationTypeTypeOf_attributes();
			this.type2 = new CdsDdlParserResolver.annotationStructuredType_attributes();
		}
	}

	class AnnotationTypeTypeOf_locals {

		PathSimple_attributes id;

		AnnotationTypeTypeOf_locals() {
			super();
			this.id = new CdsDdlParserResolver.PathSimple_attributes();
		}
	}

	class AnnotationTypeNamedOrEnum_locals {

		AnnotationTypeNamed_attributes AnnotationTypeNamed;

		AnnotationDefaultClause_attributes def;

		annotationEnumClause_attributes enumeration;

		AnnotationTypeNamedOrEnum_locals() {
			super();
			this.AnnotationTypeNamed = new CdsDdlParserResolver.AnnotationTypeNamed_attributes();
			this.def = new CdsDdlParserResolver.AnnotationDefaultClause_attributes();
			this.enumeration = new CdsDdlParserResolver.annotationEnumClause_attributes();
		}
	}

	class AnnotationDefaultClause_locals {

		Expression_attributes expr;

		EnumIdWrapper_attributes enumVal;

		AnnotationDefaultClause_locals() {
			super();
			this.expr = new CdsDdlParserResolver.Expression_attributes();
			this.enumVal = new CdsDdlParserResolver.EnumIdWrapper_attributes();
		}
	}

	class AnnotationTypeNamed_locals {

		AnnotationTypeName_attributes typeName;

		IntLiteralWrapper_attributes length;

		IntLiteralWrapper_attributes decimals;

		AnnotationTypeNamed_locals() {
			super();
			this.typeName = new CdsDdlParserResolver.AnnotationTypeName_attributes();
			this.length = new CdsDdlParserResolver.IntLiteralWrapper_attributes();
			this.decimals = new CdsDdlParserResolver.IntLiteralWrapper_attributes();
		}
	}

	class AnnotationTypeSpecNoColon_locals {

		annotationStructuredType_attributes type1;

		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;

		AnnotationTypeSpecNoColon_locals() {
			super();
			this.type1 = new CdsDdlParserResolver.annotationStructuredType_attributes();
			this.AnnotationTypeNamedOrEnum = new CdsDdlParserResolver.AnnotationTypeNamedOrEnum_attributes();
		}
	}

	class AnnotationTypeArray_locals {

		AnnotationTypeSpecNoColon_attributes AnnotationTypeSpecNoColon;

		AnnotationTypeArray_locals() {
			super();
			this.AnnotationTypeSpecNoColon = new CdsDdlParserResolver.AnnotationTypeSpecNoColon_attributes();
		}
	}

	class MonthNameFunction_action extends UserStackframeT<MonthNameFunction_attributes, MonthNameFunction_locals> {

		MonthNameFunction_action(Stackframe BP, IRuleInfo rule_info, MonthNameFunction_attributes attributes) {
			super(attributes, new MonthNameFunction_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The cast throws ClassCastException if performAction is given any other Parser type.
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
			{
				// m_locals.expr holds the argument parsed by the nested Expression rule.
				viewparser_addFuncExprParameter(m_result.res, m_locals.expr.res);
				break;
			}

			case 1:
			{
				// Action 1 builds the function expression from token 1 of this rule and must run
				// before action 0, which adds the parsed argument to m_result.res.
				m_result.res = viewparser_funcExpression(CdsDdlParserResolver.getTok(RESOLVER, this, 1));
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class SeriesFunctionName_action extends UserStackframeT<SeriesFunctionName_attributes, NullFrame> {

		SeriesFunctionName_action(Stackframe BP, IRuleInfo rule_info, SeriesFunctionName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
			{
				// All three alternatives keep the rule's first token, whichever function name was
				// matched.
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
				break;
			}

			case 1:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
				break;
			}

			case 2:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class RoundingMode_action extends UserStackframeT<RoundingMode_attributes, NullFrame> {

		RoundingMode_action(Stackframe BP, IRuleInfo rule_info, RoundingMode_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class annotationDefintions_action extends UserStackframeT<NullFrame, annotationDefintions_locals> {

		annotationDefintions_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new annotationDefintions_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
			{
				// The nested rule starts with a null list; its own action 3 assigns a new one
				// before anything is collected.
				m_locals.defs.preAnnotations = null;
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class annotationDefintionsWithAnnotation_action extends UserStackframeT<annotationDefintionsWithAnnotation_attributes, annotationDefintionsWithAnnotation_locals> {

		annotationDefintionsWithAnnotation_action(Stackframe BP, IRuleInfo rule_info, annotationDefintionsWithAnnotation_attributes attributes) {
			super(attributes, new annotationDefintionsWithAnnotation_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
			{
				// Either side can still be null here, the declaration if it was never created and
				// the list if action 3 never ran; then nothing is attached.
				if (m_locals.definition.anno != null && m_result.preAnnotations != null) {
					addAnnotations(m_locals.definition.anno, m_result.preAnnotations);
				}
				break;
			}

			case 1:
			{
				// Clearing both makes AnnotationDeclaration take its no-parent branch
				// (viewparser_setDDLStmt) and skip its own addAnnotations call; the
				// pre-annotations collected by this rule are attached by action 0 instead.
				m_locals.definition.annots = null;
				m_locals.definition.parentStmts = null;
				break;
			}

			case 2:
			{
				// m_locals.annotation is the single object made in the locals constructor, so each
				// call adds the most recent PreAnnotation result.
				collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
				break;
			}

			case 3:
			{
				// This must run before action 2, which appends each parsed pre-annotation to this
				// list and would otherwise get null.
				m_result.preAnnotations = createPreAnnotationList();
				break;
			}

			case 4:
			{
				// This replaces the shared compilationUnit field; the earlier unit is no longer
				// reachable through it.
				compilationUnit = IAstFactory.eINSTANCE.createCompilationUnit();
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationDeclaration_action extends UserStackframeT<AnnotationDeclaration_attributes, AnnotationDeclaration_locals> {

		AnnotationDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotationDeclaration_attributes attributes) {
			super(attributes, new AnnotationDeclaration_locals(), BP, rule_info);

		}

		/**
		 * The steps depend on each other: action 3 must set startIndex before action 2 uses it,
		 * action 2 must create anno before action 1 hands it to the type rule, and action 0 closes
		 * the token range on that same node last.
		 */
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
			{
				// This overwrites the -1 end index left by action 2.
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.anno, m_locals.startIndex, m_locals.endIndex);
				break;
			}

			case 1:
			{
				// The type rule writes into this same declaration object, not into a separate
				// element.
				m_locals.type.element = m_result.anno;
				break;
			}

			case 2:
			{
				m_result.anno = createAnnotationDeclarationWithPath(m_locals.name.res);
				// A declaration goes either into the caller's statement list or to
				// viewparser_setDDLStmt, never both.
				if (m_result.parentStmts != null) {
					m_result.parentStmts.add(m_result.anno);
				} else {
					viewparser_setDDLStmt(m_result.anno);
				}
				// Annotations passed in by the caller are attached right after creation; a null
				// list skips this.
				if (m_result.annots != null) {
					addAnnotations(m_result.anno, m_result.annots);
				}
				// the end index is set once the declaration is complete
				viewparser_setStartEndTokenIndex(m_result.anno, m_locals.startIndex, -1);
				break;
			}

			case 3:
			{
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class annotationTypeSpec_action extends UserStackframeT<annotationTypeSpec_attributes, annotationTypeSpec_locals> {

		annotationTypeSpec_action(Stackframe BP, IRuleInfo rule_info, annotationTypeSpec_attributes attributes) {
			super(attributes, new annotationTypeSpec_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// Each case hands the declaration element to the alternative that matched, so the
			// nested rule sets its type details on that same element.
			switch (_action_num) {
			case 0:
			{
				m_locals.AnnotationTypeArray.element = m_result.element;
				break;
			}

			case 1:
			{
				m_locals.AnnotationTypeNamedOrEnum.element = m_result.element;
				break;
			}

			case 2:
			{
				m_locals.AnnotationTypeTypeOf.element = m_result.element;
				break;
			}

			case 3:
			{
				// The structured type result is cleared so that rule starts without a type.
				m_locals.type2.element = m_result.element;
				m_locals.type2.type = null;
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationTypeTypeOf_action extends UserStackframeT<AnnotationTypeTypeOf_attributes, AnnotationTypeTypeOf_locals> {

		AnnotationTypeTypeOf_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeTypeOf_attributes attributes) {
			super(attributes, new AnnotationTypeTypeOf_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
			{
				m_result.element.setTypeOfPath(m_locals.id.res);
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationTypeNamedOrEnum_action extends UserStackframeT<AnnotationTypeNamedOrEnum_attributes, AnnotationTypeNamedOrEnum_locals> {

		AnnotationTypeNamedOrEnum_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamedOrEnum_attributes attributes) {
			super(attributes, new AnnotationTypeNamedOrEnum_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
			{
				// The default clause writes into the declaration element, held in its res field.
				m_locals.def.res = m_result.element;
				break;
			}

			case 1:
			{
				// The enumeration value starts as null; only the element is passed down.
				m_locals.enumeration.element = m_result.element;
				m_locals.enumeration.val = null;
				break;
			}

			case 2:
			{
				m_locals.AnnotationTypeNamed.element = m_result.element;
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationDefaultClause_action extends UserStackframeT<AnnotationDefaultClause_attributes, AnnotationDefaultClause_locals> {

		AnnotationDefaultClause_action(Stackframe BP, IRuleInfo rule_info, AnnotationDefaultClause_attributes attributes) {
			super(attributes, new AnnotationDefaultClause_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// The default is set either from an expression or from an enum token, one case per
			// alternative.
			case 0:
			{
				viewparser_setElementDefault(m_result.res, m_locals.expr.res);
				break;
			}

			case 1:
			{
				viewparser_setElementDefaultToken(m_result.res, m_locals.enumVal.res);
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationTypeNamed_action extends UserStackframeT<AnnotationTypeNamed_attributes, AnnotationTypeNamed_locals> {

		AnnotationTypeNamed_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamed_attributes attributes) {
			super(attributes, new AnnotationTypeNamed_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// Type name, length and decimals are written to the element by separate actions, each
			// from its own sub-rule result.
			switch (_action_num) {
			case 0:
			{
				setDecimals(m_result.element, m_locals.decimals.res);
				break;
			}

			case 1:
			{
				setLength(m_result.element, m_locals.length.res);
				break;
			}

			case 2:
			{
				m_result.element.setTypeIdPath(m_locals.typeName.res);
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationTypeSpecNoColon_action extends UserStackframeT<AnnotationTypeSpecNoColon_attributes, AnnotationTypeSpecNoColon_locals> {

		AnnotationTypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeSpecNoColon_attributes attributes) {
			super(attributes, new AnnotationTypeSpecNoColon_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
			{
				// The structured type result is cleared so that rule starts without a type.
				m_locals.type1.element = m_result.element;
				m_locals.type1.type = null;
				break;
			}

			case 1:
			{
				m_locals.AnnotationTypeNamedOrEnum.element = m_result.element;
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationTypeArray_action extends UserStackframeT<AnnotationTypeArray_attributes, AnnotationTypeArray_locals> {

		AnnotationTypeArray_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeArray_attributes attributes) {
			super(attributes, new AnnotationTypeArray_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
			{
				// The element is passed down so the array's member type is set on the same
				// declaration element.
				m_locals.AnnotationTypeSpecNoColon.element = m_result.element;
				break;
			}

			case 1:
			{
				// Token indexes are positions within this rule's match; swapping them would store
				// each token under the other setter.
				m_result.element.setArrayToken(CdsDdlParserResolver.getTok(RESOLVER, this, 2));
				m_result.element.setArrayOfToken(CdsDdlParserResolver.getTok(RESOLVER, this, 1));
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationTypeName_action extends UserStackframeT<AnnotationTypeName_attributes, AnnotationTypeName_locals> {

		AnnotationTypeName_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeName_attributes attributes) {
			super(attributes, new AnnotationTypeName_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
			{
				// The nested type name result becomes this rule's result unchanged.
				m_result.res = m_locals.typeName.res;
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

}
