package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Semantic actions for the type component rules. Each rule has an attribute class and a locals
 * class. parent and def are set by the caller before the rule runs, and res is the result passed
 * back up. Each rule's action class dispatches on the action number.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {
	/**
	 * An action number without a matching case falls through to assertUnexpectedActionNumber.
	 */
	class AnnotatedTypeComponentDeclaration_attributes { IComponentDeclaration parent; List<IPreAnnotation> preAnnotations; IElementDeclaration  res;}
	class TypeComponentDeclaration_attributes { IComponentDeclaration parent; IElementDeclaration  res;}
	class TypeSpec_attributes { Token def; IComponentDeclaration parent; IElementDeclaration  res;}
	class TypeSpecNoColon_attributes { Token def; IComponentDeclaration parent; IElementDeclaration  res;}
	class TypeTypeOf_attributes { Token def; IComponentDeclaration parent; IAttributeDeclaration  res;}
	class TypeArray_attributes { Token def; IComponentDeclaration parent; IElementDeclaration  res;}
	class TypeNamedOrEnum_attributes { Token def; IComponentDeclaration parent; IAttributeDeclaration  res;}
	class TypeNamed_attributes { Token def; IComponentDeclaration parent; IAttributeDeclaration  res;}
	class AnnotatedTypeComponentDeclaration_locals { PreAnnotation_attributes annot = new PreAnnotation_attributes(); TypeComponentDeclaration_attributes typeCompDecl = new TypeComponentDeclaration_attributes();}
	class TypeComponentDeclaration_locals { DefaultClause_attributes DefaultClause = new DefaultClause_attributes(); ELEMENT_attributes element = new ELEMENT_attributes(); int endIndex; DefId_attributes id = new DefId_attributes(); int startIndex; TypeSpec_attributes typespec = new TypeSpec_attributes();}
	class TypeSpec_locals { TypeArray_attributes arr = new TypeArray_attributes(); StructuredType_attributes comp_list = new StructuredType_attributes(); int startIndex; TypeTypeOf_attributes tto = new TypeTypeOf_attributes(); TypeAssoc_attributes typeassoc = new TypeAssoc_attributes(); TypeNamedOrEnum_attributes typename = new TypeNamedOrEnum_attributes();}
	class TypeSpecNoColon_locals { StructuredType_attributes comp_list = new StructuredType_attributes(); int startIndex; TypeTypeOf_attributes tto = new TypeTypeOf_attributes(); TypeNamedOrEnum_attributes typename = new TypeNamedOrEnum_attributes();}
	class TypeTypeOf_locals { PathSimple_attributes id = new PathSimple_attributes();}
	class TypeArray_locals { TypeSpecNoColon_attributes sub = new TypeSpecNoColon_attributes();}
	class TypeNamedOrEnum_locals { int endIndex; IEnumerationDeclaration enumeration; TypeNamed_attributes named = new TypeNamed_attributes(); int startIndex; EnumValueDeclaration_attributes val_decl = new EnumValueDeclaration_attributes();}
	class TypeNamed_locals { TypeName_attributes id = new TypeName_attributes(); IntLiteralWrapper_attributes p1 = new IntLiteralWrapper_attributes(); IntLiteralWrapper_attributes p2 = new IntLiteralWrapper_attributes();}

	class AnnotatedTypeComponentDeclaration_action extends UserStackframeT<AnnotatedTypeComponentDeclaration_attributes, AnnotatedTypeComponentDeclaration_locals> {
		AnnotatedTypeComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotatedTypeComponentDeclaration_attributes attributes) {
			super(attributes, new AnnotatedTypeComponentDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					{
						m_result.res =  m_locals.typeCompDecl.res;

						// Annotations are applied only after the component's result exists;
						// applying them earlier would target null.
						addAnnotations(m_result.res, m_result.preAnnotations);
						break;
					}
				case 1:
					{
						m_locals.typeCompDecl.parent =  m_result.parent;
						break;
					}
				case 2:
					{
						collectPreAnnotation(m_result.preAnnotations, m_locals.annot.res);
						break;
					}
				case 4:
					{
						m_result.preAnnotations = null;
						m_result.res = null;
						// Every frame gets a fresh list, so annotations never leak between
						// components. Action 2 adds to this list and action 0 applies it.
						m_result.preAnnotations =  createPreAnnotationList();
						break;
					}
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
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					{
						m_locals.endIndex =  RESOLVER.getLastMatchedTokenIndex();

						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
						break;
					}
				case 1:
					{
						// The default clause receives the element so the default value attaches to
						// it.
						m_locals.DefaultClause.res =  m_result.res;
						break;
					}
				case 2:
					{
						m_result.res =  m_locals.typespec.res;

						// The element is built from the type spec result, so action 2 must run
						// after the type spec sub-rule has produced res.
						initializeTypeComponent(m_result.res, m_locals.id.res, m_locals.element.name);
						break;
					}
				case 3:
					{
						// Inherited values must be copied into the child before the sub-rule runs.
						// Otherwise the type spec sees a null parent or name.
						m_locals.typespec.parent =  m_result.parent;
						m_locals.typespec.def =  m_locals.id.res;
						break;
					}
				case 5:
					{
						m_result.res = null;
						m_locals.endIndex = 0;
						m_locals.startIndex = 0;
						// The start index is taken before any token of the rule is consumed. The
						// closing action pairs it with the last matched token to set the element's
						// range.
						m_locals.startIndex =  RESOLVER.getNextTokenIndex();
						break;
					}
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
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					{
						m_result.res =  m_locals.tto.res;

						// The start is recorded by action 8. The end index is passed as -1, unlike
						// the component declaration, which uses the last matched token.
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
						break;
					}
				case 1:
					{
						m_locals.tto.parent =  m_result.parent;
						m_locals.tto.def =  m_result.def;
						break;
					}
				case 2:
					{
						m_result.res =  m_locals.arr.res;
						break;
					}
				case 3:
					{
						m_locals.arr.parent =  m_result.parent;
						m_locals.arr.def =  m_result.def;
						break;
					}
				case 4:
					{
						m_result.res =  m_locals.typename.res;

						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
						break;
					}
				case 5:
					{
						m_locals.typename.parent =  m_result.parent;
						m_locals.typename.def =  m_result.def;
						break;
					}
				case 6:
					{
						m_result.res =  m_locals.typeassoc.res;
						break;
					}
				case 7:
					{
						m_locals.typeassoc.parent =  m_result.parent;
						m_locals.typeassoc.def =  m_result.def;
						break;
					}
				case 8:
					{
						m_locals.startIndex =  RESOLVER.getNextTokenIndex();
						break;
					}
				case 10:
					{

						if (m_result.def != null) {
							IAttributeDeclaration attribute = createAttribute(null);

							attribute.setNameToken(m_result.def);
							m_result.parent.getElements().add(attribute);
							// With a name token, the inline structure becomes a new attribute
							// added to the caller's parent. The parent is then swapped for the
							// attribute's anonymous type, so the nested components attach there
							// and not to the outer type. Without a name, the components go
							// straight into the given parent and res stays null.
							m_result.parent = createAndSetAnonymousTypeDeclaration(attribute);
							m_result.res = attribute;
						}
						m_locals.comp_list.res =  m_result.parent;
						break;
					}
				case 11:
					{
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class TypeSpecNoColon_action extends UserStackframeT<TypeSpecNoColon_attributes, TypeSpecNoColon_locals> {
		TypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info, TypeSpecNoColon_attributes attributes) {
			super(attributes, new TypeSpecNoColon_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					{
						m_result.res =  m_locals.tto.res;

						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
						break;
					}
				case 2:
					{
						m_locals.startIndex =  RESOLVER.getNextTokenIndex();
						m_locals.tto.parent =  m_result.parent;
						m_locals.tto.def =  m_result.def;
						break;
					}
				case 3:
					{
						m_result.res =  m_locals.typename.res;

						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
						break;
					}
				case 4:
					{
						m_locals.typename.parent =  m_result.parent;
						m_locals.typename.def =  m_result.def;
						break;
					}
				case 6:
					{

						if (m_result.def != null) {
							IAttributeDeclaration attribute = createAttribute(null);

							attribute.setNameToken(m_result.def);
							m_result.parent.getElements().add(attribute);
							m_result.parent = createAndSetAnonymousTypeDeclaration(attribute);
							m_result.res = attribute;
						}
						// Same rule as the TypeSpec structured branch: a named inline structure
						// gets its own attribute and anonymous type, and an unnamed one fills the
						// parent directly.
						m_locals.comp_list.res =  m_result.parent;
						break;
					}
				case 7:
					{
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class TypeTypeOf_action extends UserStackframeT<TypeTypeOf_attributes, TypeTypeOf_locals> {
		TypeTypeOf_action(Stackframe BP, IRuleInfo rule_info, TypeTypeOf_attributes attributes) {
			super(attributes, new TypeTypeOf_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					{
						m_result.res =  createAttributeTypeOf(m_locals.id.res);

						if(m_result.def != null) {
							m_result.res.setNameToken(m_result.def);
						}
						// With no parent, the typeof attribute is built but not added to any
						// element list.
						if(m_result.parent != null) {
							m_result.parent.getElements().add(m_result.res);
						}
						break;
					}
				case 1:
					{
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class TypeArray_action extends UserStackframeT<TypeArray_attributes, TypeArray_locals> {
		TypeArray_action(Stackframe BP, IRuleInfo rule_info, TypeArray_attributes attributes) {
			super(attributes, new TypeArray_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					{
						m_result.res =  m_locals.sub.res;

						if (m_result.res != null) {
							// Tokens at positions 1 and 2 of this rule are stored as the array and
							// of tokens. Changing the grammar rule's token order shifts these
							// positions. A null sub-result leaves both unset.
							m_result.res.setArrayToken(getTok(RESOLVER,this,1));
							m_result.res.setArrayOfToken(getTok(RESOLVER,this,2));
						}
						break;
					}
				case 1:
					{
						m_locals.sub.parent =  m_result.parent;
						m_locals.sub.def =  m_result.def;
						break;
					}
				case 2:
					{
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class TypeNamedOrEnum_action extends UserStackframeT<TypeNamedOrEnum_attributes, TypeNamedOrEnum_locals> {
		TypeNamedOrEnum_action(Stackframe BP, IRuleInfo rule_info, TypeNamedOrEnum_attributes attributes) {
			super(attributes, new TypeNamedOrEnum_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					{
						m_locals.endIndex =  RESOLVER.getLastMatchedTokenIndex();

						viewparser_setStartEndTokenIndex(m_locals.enumeration, m_locals.startIndex, m_locals.endIndex);
						break;
					}
				case 1:
					{
						// Each parsed value is appended in source order, so value order follows
						// the text.
						m_locals.enumeration.getValues().add(m_locals.val_decl.res);
						break;
					}
				case 2:
					{
						m_locals.startIndex =  RESOLVER.getNextTokenIndex();
						m_locals.enumeration = IAstFactory.eINSTANCE.createEnumerationDeclaration();

						// m_result.res must already hold the named type from action 3. Enum values
						// are only collected after this action creates the enumeration.
						m_result.res.setEnumerationDeclaration(m_locals.enumeration);
						break;
					}
				case 3:
					{
						m_result.res =  m_locals.named.res;
						break;
					}
				case 5:
					{
						m_result.res = null;
						m_locals.enumeration = null;
						// The named sub-rule adds the attribute to the parent. The enumeration is
						// added to that same attribute, never to the parent.
						m_locals.named.parent =  m_result.parent;
						m_locals.named.def =  m_result.def;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class TypeNamed_action extends UserStackframeT<TypeNamed_attributes, TypeNamed_locals> {
		TypeNamed_action(Stackframe BP, IRuleInfo rule_info, TypeNamed_attributes attributes) {
			super(attributes, new TypeNamed_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					{
						m_result.res.setDecimalsToken(m_locals.p2.res);
						break;
					}
				case 1:
					{
						// Actions 0 and 1 dereference res, so they must follow action 2, which
						// creates the attribute. p1 holds the length and p2 the decimals.
						m_result.res.setLengthToken(m_locals.p1.res);
						break;
					}
				case 2:
					{
						m_result.res =  createAttribute(m_locals.id.res);

						if(m_result.def != null) {
							m_result.res.setNameToken(m_result.def);
						}
						// With no parent, the attribute is built but not added to any element
						// list.
						if(m_result.parent != null) {
							m_result.parent.getElements().add(m_result.res);
						}
						break;
					}
				case 3:
					{
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
}
