package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Each *_action frame serves one grammar rule. The parser calls performAction with the rule's
 * action numbers, and the cases pass parent and def into a child's attribute object before that
 * child rule runs, then read its res back afterwards.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * The *_attributes classes carry a rule's inputs (parent and the def name token) and its
	 * output res. Fields start as null or 0 until an action sets them.
	 */
	class TypeComponentDeclaration_attributes {
		IComponentDeclaration parent = null;
		IElementDeclaration res = null;
	}

	class TypeSpec_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IElementDeclaration res = null;
	}

	class TypeSpecNoColon_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IElementDeclaration res = null;
	}

	class TypeTypeOf_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IAttributeDeclaration res = null;
	}

	class TypeArray_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IElementDeclaration res = null;
	}

	class TypeNamedOrEnum_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IAttributeDeclaration res = null;
	}

	class TypeNamed_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IAttributeDeclaration res = null;
	}

	class TypeName_attributes {
		IPathExpression res = null;
	}

	class AssociationForeignKeys_attributes {
		IAssociationDeclaration res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	/**
	 * The *_locals classes hold per-frame state. Each child rule gets a fresh attribute object, so
	 * sibling frames never share results.
	 */
	class TypeComponentDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;

		DefId_attributes id;
		TypeSpec_attributes typespec;
		DefaultClause_attributes DefaultClause;
		ELEMENT_attributes element;

		TypeComponentDeclaration_locals() {
			this.id = new DefId_attributes();
			this.typespec = new TypeSpec_attributes();
			this.DefaultClause = new DefaultClause_attributes();
			this.element = new ELEMENT_attributes();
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
			this.tto = new TypeTypeOf_attributes();
			this.arr = new TypeArray_attributes();
			this.typename = new TypeNamedOrEnum_attributes();
			this.typeassoc = new TypeAssoc_attributes();
			this.comp_list = new StructuredType_attributes();
		}
	}

	class TypeSpecNoColon_locals {
		int startIndex = 0;

		TypeTypeOf_attributes tto;
		TypeNamedOrEnum_attributes typename;
		StructuredType_attributes comp_list;

		TypeSpecNoColon_locals() {
			this.tto = new TypeTypeOf_attributes();
			this.typename = new TypeNamedOrEnum_attributes();
			this.comp_list = new StructuredType_attributes();
		}
	}

	class TypeTypeOf_locals {
		PathSimple_attributes id;

		TypeTypeOf_locals() {
			this.id = new PathSimple_attributes();
		}
	}

	class TypeArray_locals {
		TypeSpecNoColon_attributes sub;

		TypeArray_locals() {
			this.sub = new TypeSpecNoColon_attributes();
		}
	}

	class TypeNamedOrEnum_locals {
		int startIndex = 0;
		int endIndex = 0;

		IEnumerationDeclaration enumeration = null;
		TypeNamed_attributes named;
		EnumValueDeclaration_attributes val_decl;

		TypeNamedOrEnum_locals() {
			this.named = new TypeNamed_attributes();
			this.val_decl = new EnumValueDeclaration_attributes();
		}
	}

	class TypeNamed_locals {
		TypeName_attributes id;
		IntLiteralWrapper_attributes p1;
		IntLiteralWrapper_attributes p2;

		TypeNamed_locals() {
			this.id = new TypeName_attributes();
			this.p1 = new IntLiteralWrapper_attributes();
			this.p2 = new IntLiteralWrapper_attributes();
		}
	}

	class TypeName_locals {
		PathSimple_attributes id;

		TypeName_locals() {
			this.id = new PathSimple_attributes();
		}
	}

	class AssociationForeignKeys_locals {
		AssociationForeignKeyElement_attributes r;

		AssociationForeignKeys_locals() {
			this.r = new AssociationForeignKeyElement_attributes();
		}
	}

	class TypeComponentDeclaration_action extends UserStackframeT<TypeComponentDeclaration_attributes, TypeComponentDeclaration_locals> {

		TypeComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, TypeComponentDeclaration_attributes attributes) {
			super(attributes, new TypeComponentDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			// Uses startIndex from case 4, so the span covers the whole component from its first
			// token to the last matched one.
			case 0:
				this.m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(this.m_result.res, this.m_locals.startIndex, this.m_locals.endIndex);
				break;
			// The default clause is given the element built in case 2, so it must run after case 2
			// has set res.
			case 1:
				this.m_locals.DefaultClause.res = this.m_result.res;
				break;
			case 2:
				this.m_result.res = this.m_locals.typespec.res;
				initializeTypeComponent(this.m_result.res, this.m_locals.id.res, this.m_locals.element.name);
				break;
			// id.res is passed as def so that TypeSpec names the attribute it creates with the
			// declared identifier.
			case 3:
				this.m_locals.typespec.parent = this.m_result.parent;
				this.m_locals.typespec.def = this.m_locals.id.res;
				break;
			case 4:
				this.m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class TypeSpec_action extends UserStackframeT<TypeSpec_attributes, TypeSpec_locals> {

		TypeSpec_action(Stackframe BP, IRuleInfo rule_info, TypeSpec_attributes attributes) {
			super(attributes, new TypeSpec_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			// Only the start is known at this point. The end is passed as -1 rather than read from
			// the last matched token.
			case 0:
				this.m_result.res = this.m_locals.tto.res;
				viewparser_setStartEndTokenIndex(this.m_result.res, this.m_locals.startIndex, -1);
				break;
			case 1:
				this.m_locals.tto.parent = this.m_result.parent;
				this.m_locals.tto.def = this.m_result.def;
				break;
			case 2:
				this.m_result.res = this.m_locals.arr.res;
				break;
			case 3:
				this.m_locals.arr.parent = this.m_result.parent;
				this.m_locals.arr.def = this.m_result.def;
				break;
			case 4:
				this.m_result.res = this.m_locals.typename.res;
				viewparser_setStartEndTokenIndex(this.m_result.res, this.m_locals.startIndex, -1);
				break;
			case 5:
				this.m_locals.typename.parent = this.m_result.parent;
				this.m_locals.typename.def = this.m_result.def;
				break;
			case 6:
				this.m_result.res = this.m_locals.typeassoc.res;
				break;
			case 7:
				this.m_locals.typeassoc.parent = this.m_result.parent;
				this.m_locals.typeassoc.def = this.m_result.def;
				break;
			case 8:
				this.m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			// With a name token present, a named attribute is added to the current parent, and
			// parent is then swapped for its anonymous type. Case 9 hands that swapped parent to
			// comp_list, so the components of an inline structure land inside the new attribute's
			// type rather than beside it.
			case 9:
				this.m_locals.comp_list.res = this.m_result.parent;
				break;
			case 10:
				if (this.m_result.def != null) {
					IAttributeDeclaration attribute = createAttribute(null);
					attribute.setNameToken(this.m_result.def);
					this.m_result.parent.getElements().add(attribute);
					this.m_result.parent = createAndSetAnonymousTypeDeclaration(attribute);
					this.m_result.res = attribute;
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class TypeSpecNoColon_action extends UserStackframeT<TypeSpecNoColon_attributes, TypeSpecNoColon_locals> {

		TypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info, TypeSpecNoColon_attributes attributes) {
			super(attributes, new TypeSpecNoColon_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0:
				this.m_result.res = this.m_locals.tto.res;
				viewparser_setStartEndTokenIndex(this.m_result.res, this.m_locals.startIndex, -1);
				break;
			case 1:
				this.m_locals.tto.parent = this.m_result.parent;
				this.m_locals.tto.def = this.m_result.def;
				break;
			case 2:
				this.m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			case 3:
				this.m_result.res = this.m_locals.typename.res;
				viewparser_setStartEndTokenIndex(this.m_result.res, this.m_locals.startIndex, -1);
				break;
			case 4:
				this.m_locals.typename.parent = this.m_result.parent;
				this.m_locals.typename.def = this.m_result.def;
				break;
			case 5:
				this.m_locals.comp_list.res = this.m_result.parent;
				break;
			// Same as TypeSpec case 10: a named attribute is added, and later components attach to
			// its anonymous type through comp_list in case 5.
			case 6:
				if (this.m_result.def != null) {
					IAttributeDeclaration attribute = createAttribute(null);
					attribute.setNameToken(this.m_result.def);
					this.m_result.parent.getElements().add(attribute);
					this.m_result.parent = createAndSetAnonymousTypeDeclaration(attribute);
					this.m_result.res = attribute;
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class TypeTypeOf_action extends UserStackframeT<TypeTypeOf_attributes, TypeTypeOf_locals> {

		TypeTypeOf_action(Stackframe BP, IRuleInfo rule_info, TypeTypeOf_attributes attributes) {
			super(attributes, new TypeTypeOf_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				this.m_result.res = createAttributeTypeOf(this.m_locals.id.res);
				// Same rule as TypeNamed: a null def leaves the attribute unnamed, and a null
				// parent leaves it unattached.
				if (this.m_result.def != null)
					this.m_result.res.setNameToken(this.m_result.def);
				if (this.m_result.parent != null)
					this.m_result.parent.getElements().add(this.m_result.res);
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class TypeArray_action extends UserStackframeT<TypeArray_attributes, TypeArray_locals> {

		TypeArray_action(Stackframe BP, IRuleInfo rule_info, TypeArray_attributes attributes) {
			super(attributes, new TypeArray_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0:
				this.m_result.res = this.m_locals.sub.res;
				// The nested spec may yield no res, so the array tokens are set only when there is
				// an element to hold them.
				if (this.m_result.res != null) {
					this.m_result.res.setArrayToken(getTok(RESOLVER, this, 2));
					this.m_result.res.setArrayOfToken(getTok(RESOLVER, this, 1));
				}
				break;
			case 1:
				this.m_locals.sub.parent = this.m_result.parent;
				this.m_locals.sub.def = this.m_result.def;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class TypeNamedOrEnum_action extends UserStackframeT<TypeNamedOrEnum_attributes, TypeNamedOrEnum_locals> {

		TypeNamedOrEnum_action(Stackframe BP, IRuleInfo rule_info, TypeNamedOrEnum_attributes attributes) {
			super(attributes, new TypeNamedOrEnum_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0:
				this.m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(this.m_locals.enumeration, this.m_locals.startIndex, this.m_locals.endIndex);
				break;
			// Each parsed value is appended in source order. Duplicates are not filtered here.
			case 1:
				this.m_locals.enumeration.getValues().add(this.m_locals.val_decl.res);
				break;
			// This dereferences res, so it needs case 3 to have stored a non-null named.res first.
			// The enumeration must exist before case 1 adds values to it.
			case 2:
				this.m_locals.startIndex = RESOLVER.getNextTokenIndex();
				this.m_locals.enumeration = IAstFactory.eINSTANCE.createEnumerationDeclaration();
				this.m_result.res.setEnumerationDeclaration(this.m_locals.enumeration);
				break;
			case 3:
				this.m_result.res = this.m_locals.named.res;
				break;
			case 4:
				this.m_locals.named.parent = this.m_result.parent;
				this.m_locals.named.def = this.m_result.def;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class TypeNamed_action extends UserStackframeT<TypeNamed_attributes, TypeNamed_locals> {

		TypeNamed_action(Stackframe BP, IRuleInfo rule_info, TypeNamed_attributes attributes) {
			super(attributes, new TypeNamed_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// setDecimalsToken and setLengthToken (case 1) dereference res, so case 2 must already
			// have created the attribute.
			case 0:
				this.m_result.res.setDecimalsToken(this.m_locals.p2.res);
				break;
			case 1:
				this.m_result.res.setLengthToken(this.m_locals.p1.res);
				break;
			case 2:
				this.m_result.res = createAttribute(this.m_locals.id.res);
				// Without a name token the attribute stays unnamed. Without a parent it is
				// returned but attached nowhere.
				if (this.m_result.def != null)
					this.m_result.res.setNameToken(this.m_result.def);
				if (this.m_result.parent != null)
					this.m_result.parent.getElements().add(this.m_result.res);
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class TypeName_action extends UserStackframeT<TypeName_attributes, TypeName_locals> {

		TypeName_action(Stackframe BP, IRuleInfo rule_info, TypeName_attributes attributes) {
			super(attributes, new TypeName_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				this.m_result.res = this.m_locals.id.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class AssociationForeignKeys_action extends UserStackframeT<AssociationForeignKeys_attributes, AssociationForeignKeys_locals> {

		AssociationForeignKeys_action(Stackframe BP, IRuleInfo rule_info, AssociationForeignKeys_attributes attributes) {
			super(attributes, new AssociationForeignKeys_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Only one r object exists per frame, so after several foreign keys the copied indices
			// are whatever the most recent element wrote.
			case 0:
				this.m_result.startIndex = this.m_locals.r.startIndex;
				this.m_result.endIndex = this.m_locals.r.endIndex;
				break;
			// Every foreign key element receives the same association, so each one attaches to it.
			case 1:
				this.m_locals.r.res = this.m_result.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
}
