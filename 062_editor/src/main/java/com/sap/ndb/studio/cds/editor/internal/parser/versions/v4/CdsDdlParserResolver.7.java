package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IConstDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Semantic actions for the const, enum value, type and type component rules. Each rule has three
 * classes. The _attributes class carries the values passed in and the result passed out. The
 * _locals class holds per-invocation state. The _action frame's performAction runs the numbered
 * actions against both.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	class ConstDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IConstDeclaration res = null;
	}

	class ConstValue_attributes {
		IExpression res = null;
	}

	class EnumValueDeclaration_attributes {
		IEnumerationValue res = null;
	}

	class TypeDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		ITypeDeclaration res = null;
	}

	class StructuredType_attributes {
		IComponentDeclaration res = null;
	}

	class StructuredTypeComponent_attributes {
		IComponentDeclaration res = null;
	}

	class AnnotatedTypeComponentDeclaration_attributes {
		IComponentDeclaration parent = null;

		IElementDeclaration res = null;
		List<IPreAnnotation> preAnnotations = null;
	}

	class TypeComponentDeclaration_attributes {
		IComponentDeclaration parent = null;

		IElementDeclaration res = null;
	}

	class TypeSpec_attributes {
		IComponentDeclaration parent = null;
		Token def = null;

		IElementDeclaration res = null;
	}

	class ConstDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		ConstValue_attributes expr;
		TypeSpec_attributes type;

		/**
		 * All child attribute objects are allocated up front, so actions can write into them
		 * without null checks.
		 */
		ConstDeclaration_locals() {
			id = new QualifiedDefId_attributes();
			expr = new ConstValue_attributes();
			type = new TypeSpec_attributes();
		}
	}

	class ConstValue_locals {
		Expression_attributes exp;

		ConstValue_locals() {
			exp = new Expression_attributes();
		}
	}

	class EnumValueDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		DefId_attributes id;
		Expression_attributes expr;

		EnumValueDeclaration_locals() {
			id = new DefId_attributes();
			expr = new Expression_attributes();
		}
	}

	class TypeDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		StructuredType_attributes StructuredType;
		TypeSpec_attributes typespec;

		TypeDeclaration_locals() {
			id = new QualifiedDefId_attributes();
			StructuredType = new StructuredType_attributes();
			typespec = new TypeSpec_attributes();
		}
	}

	class StructuredType_locals {
		StructuredTypeComponent_attributes StructuredTypeComponent;

		StructuredType_locals() {
			StructuredTypeComponent = new StructuredTypeComponent_attributes();
		}
	}

	class StructuredTypeComponent_locals {
		AnnotatedTypeComponentDeclaration_attributes typecomponent;

		StructuredTypeComponent_locals() {
			typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
		}
	}

	class AnnotatedTypeComponentDeclaration_locals {

		TypeComponentDeclaration_attributes typeCompDecl;
		PreAnnotation_attributes annot;

		AnnotatedTypeComponentDeclaration_locals() {
			typeCompDecl = new TypeComponentDeclaration_attributes();
			annot = new PreAnnotation_attributes();
		}
	}

	class TypeComponentDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		DefId_attributes id;
		TypeSpec_attributes typespec;
		DefaultClause_attributes DefaultClause;
		ELEMENT_attributes element;

		TypeComponentDeclaration_locals() {
			id = new DefId_attributes();
			typespec = new TypeSpec_attributes();
			DefaultClause = new DefaultClause_attributes();
			element = new ELEMENT_attributes();
		}
	}

	class TypeSpec_locals {
		int startIndex = 0;
		TypeTypeOf_attributes tto;
		TypeArray_attributes arr;
		TypeNamedOrEnum_attributes typename;
		TypeAssoc_attributes typeassoc;
		StructuredType_attributes comp_list;

		TypeSpec_locals() {
			tto = new TypeTypeOf_attributes();
			arr = new TypeArray_attributes();
			typename = new TypeNamedOrEnum_attributes();
			typeassoc = new TypeAssoc_attributes();
			comp_list = new StructuredType_attributes();
		}
	}

	class ConstDeclaration_action extends UserStackframeT<ConstDeclaration_attributes, ConstDeclaration_locals> {
		ConstDeclaration_action(Stackframe BP, IRuleInfo rule_info, ConstDeclaration_attributes attributes) {
			super(attributes, new ConstDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0: {

				// This closes the source range opened in action 3. Taking the start from
				// getNextTokenIndex and the end from getLastMatchedTokenIndex makes the range
				// inclusive. For example, a declaration spanning tokens 12 to 17 records 12 and
				// 17.
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);

			}
				break;
			case 1: {
				viewparser_setConstValue(m_result.res, m_locals.expr.res);
			}
				break;
			case 2: {
				// A const's type gets no name token, so TypeSpec action 10 does not wrap an inline
				// structure in an attribute.
				m_locals.type.parent = m_result.res;
				m_locals.type.def = null;
			}
				break;
			case 3: {
				// This relies on startIndex from action 4, and the end stays -1 until action 0. A
				// null parentStmts means the const is built and annotated but not added to any
				// statement list.
				m_result.res = createConst(m_locals.id.res);
				if (m_result.parentStmts != null) {
					m_result.parentStmts.add(m_result.res);
				}
				addAnnotations(m_result.res, m_result.annots);
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
			}
				break;
			case 4: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ConstValue_action extends UserStackframeT<ConstValue_attributes, ConstValue_locals> {
		ConstValue_action(Stackframe BP, IRuleInfo rule_info, ConstValue_attributes attributes) {
			super(attributes, new ConstValue_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				m_result.res = m_locals.exp.res;
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class EnumValueDeclaration_action extends UserStackframeT<EnumValueDeclaration_attributes, EnumValueDeclaration_locals> {
		EnumValueDeclaration_action(Stackframe BP, IRuleInfo rule_info, EnumValueDeclaration_attributes attributes) {
			super(attributes, new EnumValueDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0: {
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);

			}
				break;
			case 1: {
				// Only literal values are kept. Any other expression parsed here is dropped
				// without an error.
				if (m_locals.expr.res instanceof ILiteralExpression)
					m_result.res.setLiteral((ILiteralExpression) m_locals.expr.res);
			}
				break;
			case 2: {
				// This relies on startIndex from action 3, and the end stays -1 until action 0.
				m_result.res = IAstFactory.eINSTANCE.createEnumerationValue();
				m_result.res.setSymbol(m_locals.id.res);
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
			}
				break;
			case 3: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class TypeDeclaration_action extends UserStackframeT<TypeDeclaration_attributes, TypeDeclaration_locals> {
		TypeDeclaration_action(Stackframe BP, IRuleInfo rule_info, TypeDeclaration_attributes attributes) {
			super(attributes, new TypeDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0: {
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);

			}
				break;
			case 1: {
				// Components of an inline structure are added directly to this type declaration.
				m_locals.StructuredType.res = m_result.res;
			}
				break;
			case 2: {
				// A null def, as for consts, stops the type spec from creating a wrapping
				// attribute.
				m_locals.typespec.parent = m_result.res;
				m_locals.typespec.def = null;
			}
				break;
			case 3: {
				m_result.res = createType(m_locals.id.res);
				if (m_result.parentStmts != null) {
					m_result.parentStmts.add(m_result.res);
				}
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1); // end set by action 0
				addAnnotations(m_result.res, m_result.annots);
			}
				break;
			case 4: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class StructuredType_action extends UserStackframeT<StructuredType_attributes, StructuredType_locals> {
		StructuredType_action(Stackframe BP, IRuleInfo rule_info, StructuredType_attributes attributes) {
			super(attributes, new StructuredType_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				m_locals.StructuredTypeComponent.res = m_result.res;
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class StructuredTypeComponent_action extends UserStackframeT<StructuredTypeComponent_attributes, StructuredTypeComponent_locals> {
		StructuredTypeComponent_action(Stackframe BP, IRuleInfo rule_info, StructuredTypeComponent_attributes attributes) {
			super(attributes, new StructuredTypeComponent_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				// With a null parent, the component is parsed but not added to any structure.
				if (m_result.res != null)
					addTypeElement(m_result.res, m_locals.typecomponent.res);
			}
				break;
			case 1: {
				m_locals.typecomponent.parent = m_result.res;
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotatedTypeComponentDeclaration_action extends UserStackframeT<AnnotatedTypeComponentDeclaration_attributes, AnnotatedTypeComponentDeclaration_locals> {
		AnnotatedTypeComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotatedTypeComponentDeclaration_attributes attributes) {
			super(attributes, new AnnotatedTypeComponentDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {

				// The annotations go onto the element built by the type component rule, so that
				// element must already be set.
				m_result.res = m_locals.typeCompDecl.res;
				addAnnotations(m_result.res, m_result.preAnnotations);
			}
				break;
			case 1: {
				m_locals.typeCompDecl.parent = m_result.parent;
			}
				break;
			case 2: {
				collectPreAnnotation(m_result.preAnnotations, m_locals.annot.res);
			}
				break;
			case 3: {
				// The list must exist before action 2 collects into it and before action 0
				// attaches it to the element.
				m_result.preAnnotations = createPreAnnotationList();
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class TypeComponentDeclaration_action extends UserStackframeT<TypeComponentDeclaration_attributes, TypeComponentDeclaration_locals> {
		TypeComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, TypeComponentDeclaration_attributes attributes) {
			super(attributes, new TypeComponentDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0: {

				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);

			}
				break;
			case 1: {
				// The default clause applies to the element produced in action 2, so action 2 must
				// run first.
				m_locals.DefaultClause.res = m_result.res;
			}
				break;
			case 2: {
				// The type spec's result becomes this component, which then receives the name
				// token and the element name.
				m_result.res = m_locals.typespec.res;
				initializeTypeComponent(m_result.res, m_locals.id.res, m_locals.element.name);
			}
				break;
			case 3: {
				m_locals.typespec.parent = m_result.parent;
				// Passing the component's name token lets TypeSpec action 10 turn an inline
				// structure into a named attribute.
				m_locals.typespec.def = m_locals.id.res;
			}
				break;
			case 4: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class TypeSpec_action extends UserStackframeT<TypeSpec_attributes, TypeSpec_locals> {
		TypeSpec_action(Stackframe BP, IRuleInfo rule_info, TypeSpec_attributes attributes) {
			super(attributes, new TypeSpec_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0: {
				m_result.res = m_locals.tto.res;
				// Only the start from action 8 is set here, and -1 leaves the end of the range
				// open.
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
			}
				break;
			case 1: {
				m_locals.tto.parent = m_result.parent;
				m_locals.tto.def = m_result.def;
			}
				break;
			case 2: {
				m_result.res = m_locals.arr.res;
			}
				break;
			case 3: {
				m_locals.arr.parent = m_result.parent;
				m_locals.arr.def = m_result.def;
			}
				break;
			case 4: {
				m_result.res = m_locals.typename.res;
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
			}
				break;
			case 5: {
				m_locals.typename.parent = m_result.parent;
				m_locals.typename.def = m_result.def;
			}
				break;
			case 6: {
				m_result.res = m_locals.typeassoc.res;
			}
				break;
			case 7: {
				m_locals.typeassoc.parent = m_result.parent;
				m_locals.typeassoc.def = m_result.def;
			}
				break;
			case 8: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			case 9: {
				// Nested components are added to the current parent. After action 10 has run for a
				// named component, that parent is the anonymous type, not the outer structure.
				m_locals.comp_list.res = m_result.parent;
			}
				break;
			case 10: {
				// a named component with an inline structure gets an attribute holding an anonymous type
				if (m_result.def != null) {

					IAttributeDeclaration attribute = createAttribute(null);
					attribute.setNameToken(m_result.def);

					// The attribute is added to the outer parent before the parent is swapped.
					// This leaves the attribute in the enclosing structure, while the components
					// that follow go into its anonymous type. The parent must not be null whenever
					// def is set.
					m_result.parent.getElements().add(attribute);
					m_result.parent = createAndSetAnonymousTypeDeclaration(attribute);
					m_result.res = attribute;
				}
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

}
