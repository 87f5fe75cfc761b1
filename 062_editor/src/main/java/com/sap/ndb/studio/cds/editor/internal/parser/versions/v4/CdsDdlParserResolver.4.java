package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IUsingDirective;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Each grammar rule has an action frame whose performAction runs numbered steps. The steps share
 * state through m_result, which holds the rule's attributes seen by the caller, and m_locals,
 * which is private to one rule invocation.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	class NamespaceDeclaration_attributes {
		INamespaceDeclaration cdecl = null;
	}

	class UsingDirective_attributes {
		IUsingDirective res = null;
	}

	class UsingPath_attributes {
		IPathExpression res = null;
	}

	/**
	 * The list stays null until the rule's case 8 creates it.
	 */
	class TopLevelDeclaration_attributes {
		List<IPreAnnotation> preAnnotations = null;
	}

	/**
	 * The caller sets annots and parentStmts before the rule runs, and the rule sets res. A null
	 * parentStmts keeps the context out of any statement list.
	 */
	class ContextDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IContextDeclaration res = null;
	}

	class TypeName_attributes {
		IPathExpression res = null;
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

	class AnnotationLiteral_attributes {
		Token res = null;
	}

	class PathSimple_attributes {
		IPathExpression res = null;
	}

	class Expression_attributes {
		IExpression res = null;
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

	class AnnotationTypeName_attributes {
		IPathExpression res = null;
	}

	/**
	 * The element, value and enumeration all start null and are set only when the enum clause is
	 * parsed.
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

	/**
	 * Locals constructors create every child attribute holder up front, so a child rule can write
	 * its result without a null check.
	 */
	class START2_locals {
		TopLevelDeclaration_attributes TopLevelDeclaration;
		NamespaceDeclaration_attributes NamespaceDeclaration1;
		START2_locals() {
			TopLevelDeclaration = new TopLevelDeclaration_attributes();
			NamespaceDeclaration1 = new NamespaceDeclaration_attributes();
		}
	}

	class START_SYNTAX_COLORING_locals {
		AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;
		START_SYNTAX_COLORING_locals() {
			AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
		}
	}

	class NamespaceDeclaration_locals {
		IPathDeclaration path = null;
		int startIndex = 0;
		int endIndex = 0;
		IdWrapper_attributes id_1;
		NamespacePath_attributes NamespacePath;
		NamespaceDeclaration_locals() {
			id_1 = new IdWrapper_attributes();
			NamespacePath = new NamespacePath_attributes();
		}
	}

	class UsingDirectiveList_locals {
		UsingDirective_attributes directive;
		UsingDirectiveList_locals() {
			directive = new UsingDirective_attributes();
		}
	}

	class UsingDirective_locals {
		int startIndex = 0;
		int endIndex = 0;
		UsingPath_attributes path;
		IdWrapper_attributes alias;
		UsingDirective_locals() {
			path = new UsingPath_attributes();
			alias = new IdWrapper_attributes();
		}
	}

	class UsingPath_locals {
		IdWrapper_attributes id_1;
		NamespacePath_attributes NamespacePath;
		PathGeneric_attributes PathGeneric;
		UsingPath_locals() {
			id_1 = new IdWrapper_attributes();
			NamespacePath = new NamespacePath_attributes();
			PathGeneric = new PathGeneric_attributes();
		}
	}

	class TopLevelDeclaration_locals {
		ContextDeclaration_attributes c_decl;
		AccessPolicyDeclaration_attributes AccessPolicyDeclaration;
		EntityDeclaration_attributes e_decl;
		ViewDeclaration_attributes v_decl;
		TypeDeclaration_attributes t_decl;
		ConstDeclaration_attributes co_decl;
		AnnotationDeclaration_attributes annot_decl;
		PreAnnotation_attributes annotation;
		TopLevelDeclaration_locals() {
			c_decl = new ContextDeclaration_attributes();
			AccessPolicyDeclaration = new AccessPolicyDeclaration_attributes();
			e_decl = new EntityDeclaration_attributes();
			v_decl = new ViewDeclaration_attributes();
			t_decl = new TypeDeclaration_attributes();
			co_decl = new ConstDeclaration_attributes();
			annot_decl = new AnnotationDeclaration_attributes();
			annotation = new PreAnnotation_attributes();
		}
	}

	class annotationTypeSpec_locals {
		AnnotationTypeArray_attributes AnnotationTypeArray;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;
		AnnotationTypeTypeOf_attributes AnnotationTypeTypeOf;
		annotationStructuredType_attributes type2;
		annotationTypeSpec_locals() {
			AnnotationTypeArray = new AnnotationTypeArray_attributes();
			AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
			AnnotationTypeTypeOf = new AnnotationTypeTypeOf_attributes();
			type2 = new annotationStructuredType_attributes();
		}
	}

	class AnnotationTypeTypeOf_locals {
		PathSimple_attributes id;
		AnnotationTypeTypeOf_locals() {
			id = new PathSimple_attributes();
		}
	}

	class AnnotationTypeNamedOrEnum_locals {
		AnnotationTypeNamed_attributes AnnotationTypeNamed;
		AnnotationDefaultClause_attributes def;
		annotationEnumClause_attributes enumeration;
		AnnotationTypeNamedOrEnum_locals() {
			AnnotationTypeNamed = new AnnotationTypeNamed_attributes();
			def = new AnnotationDefaultClause_attributes();
			enumeration = new annotationEnumClause_attributes();
		}
	}

	class AnnotationDefaultClause_locals {
		Expression_attributes expr;
		EnumIdWrapper_attributes enumVal;
		AnnotationDefaultClause_locals() {
			expr = new Expression_attributes();
			enumVal = new EnumIdWrapper_attributes();
		}
	}

	class AnnotationTypeNamed_locals {
		AnnotationTypeName_attributes typeName;
		IntLiteralWrapper_attributes length;
		IntLiteralWrapper_attributes decimals;
		AnnotationTypeNamed_locals() {
			typeName = new AnnotationTypeName_attributes();
			length = new IntLiteralWrapper_attributes();
			decimals = new IntLiteralWrapper_attributes();
		}
	}

	class AnnotationTypeSpecNoColon_locals {
		annotationStructuredType_attributes type1;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;
		AnnotationTypeSpecNoColon_locals() {
			type1 = new annotationStructuredType_attributes();
			AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
		}
	}

	class AnnotationTypeArray_locals {
		AnnotationTypeSpecNoColon_attributes AnnotationTypeSpecNoColon;
		AnnotationTypeArray_locals() {
			AnnotationTypeSpecNoColon = new AnnotationTypeSpecNoColon_attributes();
		}
	}

	class AnnotationTypeName_locals {
		TypeName_attributes typeName;
		AnnotationTypeName_locals() {
			typeName = new TypeName_attributes();
		}
	}

	class annotationEnumClause_locals {
		int startIndex = 0;
		int endIndex = 0;
		IdWrapper_attributes symbol;
		AnnotationLiteral_attributes lit;
		annotationEnumClause_locals() {
			symbol = new IdWrapper_attributes();
			lit = new AnnotationLiteral_attributes();
		}
	}

	/**
	 * The type start and end indexes are kept apart from the overall start and end indexes, so the
	 * nested type and the whole member each keep their own token range.
	 */
	class annotationStructuredType_locals {
		int startIndex = 0;
		int endIndex = 0;
		int typeStartIndex = 0;
		int typeEndIndex = 0;
		IdWrapper_attributes name;
		annotationTypeSpec_attributes type;
		annotationStructuredType_locals() {
			name = new IdWrapper_attributes();
			type = new annotationTypeSpec_attributes();
		}
	}

	class START_action extends UserStackframeT<NullFrame,NullFrame> {
		START_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					initializeParser();
					break;

				// Action numbers are fixed per rule frame, and any number not listed here signals
				// a mismatch between the grammar and this resolver.
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class START2_action extends UserStackframeT<NullFrame,START2_locals> {
		START2_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new START2_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					// TopLevelDeclaration replaces this null with its own list in its case 8.
					m_locals.TopLevelDeclaration.preAnnotations = null;
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

	class START_SYNTAX_COLORING_action extends UserStackframeT<NullFrame,START_SYNTAX_COLORING_locals> {
		START_SYNTAX_COLORING_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new START_SYNTAX_COLORING_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					// A null parent means the declaration is parsed with no enclosing declaration.
					m_locals.AnnotatedElementDeclaration.parent = null;
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

	class NamespaceDeclaration_action extends UserStackframeT<NamespaceDeclaration_attributes,NamespaceDeclaration_locals> {
		NamespaceDeclaration_action(Stackframe BP, IRuleInfo rule_info, NamespaceDeclaration_attributes attributes) {
			super(attributes, new NamespaceDeclaration_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The cast holds because the parser calls these actions with this resolver, which
			// gives access to its token positions and compilation unit.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					// The start index comes from case 4 and the namespace from case 1, so both
					// must already be set when this runs. Otherwise the range is stored on a null
					// declaration or starts at 0.
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.cdecl, m_locals.startIndex, m_locals.endIndex);
					break;

				case 1:
					// The new namespace also becomes the root namespace, so a second namespace
					// declaration replaces the first as root.
					m_result.cdecl = createNamespace(m_locals.path);
					setRootNamespace(m_result.cdecl);
					break;

				case 2:
					// NamespacePath fills the path from case 3 in place, starting with the
					// identifier matched before it.
					m_locals.NamespacePath.path = m_locals.path;
					m_locals.NamespacePath.firstId = m_locals.id_1.res;
					break;

				case 3:
					m_locals.path = createPathDeclaration();
					break;

				case 4:
					// The start index is the token about to be consumed, so the recorded range
					// starts at the keyword and not at the token before it.
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

	class UsingDirectiveList_action extends UserStackframeT<NullFrame,UsingDirectiveList_locals> {
		UsingDirectiveList_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new UsingDirectiveList_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					// The directive is added to the compilation unit's statements in the order the
					// directives are parsed.
					compilationUnit.getStatements().add(m_locals.directive.res);
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

	class UsingDirective_action extends UserStackframeT<UsingDirective_attributes,UsingDirective_locals> {
		UsingDirective_action(Stackframe BP, IRuleInfo rule_info, UsingDirective_attributes attributes) {
			super(attributes, new UsingDirective_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					// The alias holder starts with a null token, so the directive gets a null
					// alias unless the alias rule matched.
					m_result.res = createUsingDirective(m_locals.path.res, m_locals.alias.res);
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
					break;

				case 1:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

	class UsingPath_action extends UserStackframeT<UsingPath_attributes,UsingPath_locals> {
		UsingPath_action(Stackframe BP, IRuleInfo rule_info, UsingPath_attributes attributes) {
			super(attributes, new UsingPath_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					// This adds a single entry built from the first identifier, appended to the
					// expression created in case 4.
					addEntry(m_result.res, createPathEntry(m_locals.id_1.res));
					break;

				case 1:
					m_locals.PathGeneric.path = m_result.res;
					break;

				case 2:
					// Only the last entry of the namespace part is marked, so later generic path
					// entries can be told apart from namespace entries.
					markLastNamespacePathEntry(m_result.res);
					break;

				case 3:
					m_locals.NamespacePath.path = m_result.res;
					m_locals.NamespacePath.firstId = m_locals.id_1.res;
					break;

				case 4:
					m_result.res = createPathExpression();
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

	class TopLevelDeclaration_action extends UserStackframeT<TopLevelDeclaration_attributes,TopLevelDeclaration_locals> {
		TopLevelDeclaration_action(Stackframe BP, IRuleInfo rule_info, TopLevelDeclaration_attributes attributes) {
			super(attributes, new TopLevelDeclaration_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					// Each alternative receives the same pre-annotation list and the compilation
					// unit's statement list, so top-level declarations are appended to the unit.
					m_locals.c_decl.annots = m_result.preAnnotations;
					m_locals.c_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
					break;

				case 1:
					m_locals.AccessPolicyDeclaration.annots = m_result.preAnnotations;
					m_locals.AccessPolicyDeclaration.parentStmts = RESOLVER.compilationUnit.getStatements();
					break;

				case 2:
					m_locals.e_decl.annots = m_result.preAnnotations;
					m_locals.e_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
					break;

				case 3:
					m_locals.v_decl.annots = m_result.preAnnotations;
					m_locals.v_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
					break;

				case 4:
					m_locals.t_decl.annots = m_result.preAnnotations;
					m_locals.t_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
					break;

				case 5:
					m_locals.co_decl.annots = m_result.preAnnotations;
					m_locals.co_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
					break;

				case 6:
					m_locals.annot_decl.annots = m_result.preAnnotations;
					m_locals.annot_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
					break;

				case 7:
					collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
					break;

				case 8:
					// Each top-level declaration gets a fresh list, and case 7 fills it, so
					// annotations never leak from one declaration into the next.
					m_result.preAnnotations = createPreAnnotationList();
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

	class ContextDeclaration_action extends UserStackframeT<ContextDeclaration_attributes,ContextDeclaration_locals> {
		ContextDeclaration_action(Stackframe BP, IRuleInfo rule_info, ContextDeclaration_attributes attributes) {
			super(attributes, new ContextDeclaration_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					// The range runs from the token after the context start to the last token the
					// rule matched, with both ends inclusive.
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
					break;

				case 1:
					// Case 1 relies on case 2 having built the context, because nested components
					// receive it as their parent. Their pre-annotation list is cleared here so it
					// never carries over from an earlier component.
					m_locals.ContextComponentDeclaration.preAnnotations = null;
					m_locals.ContextComponentDeclaration.context = m_result.res;
					break;

				case 2:
					m_result.res = createContext(m_locals.id.res);
					// The end index is only known after the whole context body is parsed, so it is
					// set to -1 here and replaced in case 0 with the last matched token.
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
					addAnnotations(m_result.res, m_result.annots);
					// The context joins the parent list as soon as it is created, ahead of
					// anything parsed inside its body, so the list keeps source order.
					if(m_result.parentStmts != null) m_result.parentStmts.add(m_result.res); //do not add to statements list if null
					break;

				case 3:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

}
