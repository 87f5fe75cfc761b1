package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IForeignKey;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

public class CdsDdlParserResolver extends BaseCdsDdlParser {
	/**
	 * Inherited and synthesized values for this rule. parent and def flow in from the caller, and
	 * res flows back out.
	 */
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

	class AssociationForeignKeyElement_attributes {
		IAssociationDeclaration res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class AssociationTo_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IViewSelect select = null;
		IAssociationDeclaration res = null;
	}

	class AssocForeignKeyOrJoinCondition_attributes {
		IAssociationDeclaration assoc = null;
	}

	class AssociationOnCondition_attributes {
		IAssociationDeclaration res = null;
	}

	/**
	 * Per-invocation state for the rule. The holder for each sub-rule is created up front so
	 * actions can write its inputs before that sub-rule runs.
	 */
	class TypeSpecNoColon_locals {
		int startIndex = 0;
		TypeTypeOf_attributes tto;
		TypeNamedOrEnum_attributes typename;
		StructuredType_attributes comp_list;

		TypeSpecNoColon_locals() {
			tto = new TypeTypeOf_attributes();
			typename = new TypeNamedOrEnum_attributes();
			comp_list = new StructuredType_attributes();
		}
	}

	class TypeTypeOf_locals {
		PathSimple_attributes id;

		TypeTypeOf_locals() {
			id = new PathSimple_attributes();
		}
	}

	class TypeArray_locals {
		TypeSpecNoColon_attributes sub;

		TypeArray_locals() {
			sub = new TypeSpecNoColon_attributes();
		}
	}

	class TypeNamedOrEnum_locals {
		int startIndex = 0;
		int endIndex = 0;
		IEnumerationDeclaration enumeration = null;
		TypeNamed_attributes named;
		EnumValueDeclaration_attributes val_decl;

		TypeNamedOrEnum_locals() {
			named = new TypeNamed_attributes();
			val_decl = new EnumValueDeclaration_attributes();
		}
	}

	class TypeNamed_locals {
		TypeName_attributes id;
		IntLiteralWrapper_attributes p1;
		IntLiteralWrapper_attributes p2;

		TypeNamed_locals() {
			id = new TypeName_attributes();
			p1 = new IntLiteralWrapper_attributes();
			p2 = new IntLiteralWrapper_attributes();
		}
	}

	class TypeName_locals {
		PathSimple_attributes id;

		TypeName_locals() {
			id = new PathSimple_attributes();
		}
	}

	class AssociationForeignKeys_locals {
		AssociationForeignKeyElement_attributes r;

		AssociationForeignKeys_locals() {
			r = new AssociationForeignKeyElement_attributes();
		}
	}

	class AssociationForeignKeyElement_locals {
		PathWithAlias_attributes k1;
		PathWithAlias_attributes kn;

		AssociationForeignKeyElement_locals() {
			k1 = new PathWithAlias_attributes();
			kn = new PathWithAlias_attributes();
		}
	}

	class AssociationTo_locals {
		int startTargetIndex = 0;
		int endTargetIndex = 0;
		PathSimple_attributes target;
		Cardinality_attributes Cardinality;

		AssociationTo_locals() {
			target = new PathSimple_attributes();
			Cardinality = new Cardinality_attributes();
		}
	}

	class AssocForeignKeyOrJoinCondition_locals {
		AssociationForeignKeys_attributes AssociationForeignKeys;
		AssociationOnCondition_attributes AssociationOnCondition;

		AssocForeignKeyOrJoinCondition_locals() {
			AssociationForeignKeys = new AssociationForeignKeys_attributes();
			AssociationOnCondition = new AssociationOnCondition_attributes();
		}
	}

	class AssociationOnCondition_locals {
		Condition_attributes cond;

		AssociationOnCondition_locals() {
			cond = new Condition_attributes();
		}
	}

	/**
	 * Each numbered action is run by the parser at a fixed point in the rule. An unknown number
	 * falls through to the assertion.
	 */
	class TypeSpecNoColon_action extends UserStackframeT<TypeSpecNoColon_attributes, TypeSpecNoColon_locals> {
		TypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info, TypeSpecNoColon_attributes attributes) {
			super(attributes, new TypeSpecNoColon_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((TypeSpecNoColon_attributes) m_result).res = ((TypeSpecNoColon_locals) m_locals).tto.res;
				// The end index is passed as -1 here and not taken from a matched token, unlike
				// the enumeration and foreign key ranges.
				viewparser_setStartEndTokenIndex(((TypeSpecNoColon_attributes) m_result).res,
						((TypeSpecNoColon_locals) m_locals).startIndex, -1);
				break;
			case 1:
				((TypeSpecNoColon_locals) m_locals).tto.parent = ((TypeSpecNoColon_attributes) m_result).parent;
				((TypeSpecNoColon_locals) m_locals).tto.def = ((TypeSpecNoColon_attributes) m_result).def;
				break;
			case 2:
				((TypeSpecNoColon_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;
			case 3:
				((TypeSpecNoColon_attributes) m_result).res = ((TypeSpecNoColon_locals) m_locals).typename.res;
				viewparser_setStartEndTokenIndex(((TypeSpecNoColon_attributes) m_result).res,
						((TypeSpecNoColon_locals) m_locals).startIndex, -1);
				break;
			case 4:
				((TypeSpecNoColon_locals) m_locals).typename.parent = ((TypeSpecNoColon_attributes) m_result).parent;
				((TypeSpecNoColon_locals) m_locals).typename.def = ((TypeSpecNoColon_attributes) m_result).def;
				break;
			case 5:
				((TypeSpecNoColon_locals) m_locals).comp_list.res = ((TypeSpecNoColon_attributes) m_result).parent;
				break;
			case 6:
				// With a name token, an attribute is created for it and added to the current
				// parent, and parent is then replaced by the anonymous type built for that
				// attribute. Any structured components handed parent after this step land inside
				// that anonymous type rather than beside the attribute. Without a name token,
				// parent and res are left as they were.
				if (((TypeSpecNoColon_attributes) m_result).def != null) {
					IAttributeDeclaration attribute = createAttribute(null);
					attribute.setNameToken(((TypeSpecNoColon_attributes) m_result).def);
					((TypeSpecNoColon_attributes) m_result).parent.getElements().add(attribute);
					((TypeSpecNoColon_attributes) m_result).parent = createAndSetAnonymousTypeDeclaration(attribute);
					((TypeSpecNoColon_attributes) m_result).res = attribute;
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				((TypeTypeOf_attributes) m_result).res = createAttributeTypeOf(((TypeTypeOf_locals) m_locals).id.res);
				if (((TypeTypeOf_attributes) m_result).def != null) {
					((TypeTypeOf_attributes) m_result).res.setNameToken(((TypeTypeOf_attributes) m_result).def);
				}
				if (((TypeTypeOf_attributes) m_result).parent != null) {
					((TypeTypeOf_attributes) m_result).parent.getElements()
							.add(((TypeTypeOf_attributes) m_result).res);
				}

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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((TypeArray_attributes) m_result).res = ((TypeArray_locals) m_locals).sub.res;
				// The nested type may produce no result, so the array and "of" tokens are recorded
				// only when there is one. Both tokens are fetched by their offset within this
				// rule.
				if (((TypeArray_attributes) m_result).res != null) {
					((TypeArray_attributes) m_result).res.setArrayToken(getTok(RESOLVER, this, 2));
					((TypeArray_attributes) m_result).res.setArrayOfToken(getTok(RESOLVER, this, 1));
				}
				break;
			case 1:
				((TypeArray_locals) m_locals).sub.parent = ((TypeArray_attributes) m_result).parent;
				((TypeArray_locals) m_locals).sub.def = ((TypeArray_attributes) m_result).def;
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((TypeNamedOrEnum_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((TypeNamedOrEnum_locals) m_locals).enumeration,
						((TypeNamedOrEnum_locals) m_locals).startIndex, ((TypeNamedOrEnum_locals) m_locals).endIndex);
				break;
			case 1:
				((TypeNamedOrEnum_locals) m_locals).enumeration.getValues()
						.add(((TypeNamedOrEnum_locals) m_locals).val_decl.res);
				break;
			case 2:
				((TypeNamedOrEnum_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				((TypeNamedOrEnum_locals) m_locals).enumeration = IAstFactory.eINSTANCE
						.createEnumerationDeclaration();
				((TypeNamedOrEnum_attributes) m_result).res.setEnumerationDeclaration(
						((TypeNamedOrEnum_locals) m_locals).enumeration);
				break;
			case 3:
				((TypeNamedOrEnum_attributes) m_result).res = ((TypeNamedOrEnum_locals) m_locals).named.res;
				break;
			case 4:
				((TypeNamedOrEnum_locals) m_locals).named.parent = ((TypeNamedOrEnum_attributes) m_result).parent;
				((TypeNamedOrEnum_locals) m_locals).named.def = ((TypeNamedOrEnum_attributes) m_result).def;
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				((TypeNamed_attributes) m_result).res.setDecimalsToken(((TypeNamed_locals) m_locals).p2.res);
				break;
			case 1:
				((TypeNamed_attributes) m_result).res.setLengthToken(((TypeNamed_locals) m_locals).p1.res);
				break;
			case 2:
				((TypeNamed_attributes) m_result).res = createAttribute(((TypeNamed_locals) m_locals).id.res);
				if (((TypeNamed_attributes) m_result).def != null) {
					((TypeNamed_attributes) m_result).res.setNameToken(((TypeNamed_attributes) m_result).def);
				}
				if (((TypeNamed_attributes) m_result).parent != null) {
					((TypeNamed_attributes) m_result).parent.getElements().add(((TypeNamed_attributes) m_result).res);
				}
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				((TypeName_attributes) m_result).res = ((TypeName_locals) m_locals).id.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class AssociationForeignKeys_action
			extends UserStackframeT<AssociationForeignKeys_attributes, AssociationForeignKeys_locals> {
		AssociationForeignKeys_action(Stackframe BP, IRuleInfo rule_info,
				AssociationForeignKeys_attributes attributes) {
			super(attributes, new AssociationForeignKeys_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				((AssociationForeignKeys_attributes) m_result).startIndex = ((AssociationForeignKeys_locals) m_locals).r.startIndex;
				((AssociationForeignKeys_attributes) m_result).endIndex = ((AssociationForeignKeys_locals) m_locals).r.endIndex;
				break;
			case 1:
				((AssociationForeignKeys_locals) m_locals).r.res = ((AssociationForeignKeys_attributes) m_result).res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class AssociationForeignKeyElement_action
			extends UserStackframeT<AssociationForeignKeyElement_attributes, AssociationForeignKeyElement_locals> {
		AssociationForeignKeyElement_action(Stackframe BP, IRuleInfo rule_info,
				AssociationForeignKeyElement_attributes attributes) {
			super(attributes, new AssociationForeignKeyElement_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// Every key after the first is added with its alias and gets its own token range.
				// startIndex and endIndex are overwritten for each key, so after the loop they
				// describe only the last key.
				IForeignKey fk = addKey(((AssociationForeignKeyElement_attributes) m_result).res,
						((AssociationForeignKeyElement_locals) m_locals).kn.res,
						((AssociationForeignKeyElement_locals) m_locals).kn.alias);
				((AssociationForeignKeyElement_attributes) m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(fk, ((AssociationForeignKeyElement_attributes) m_result).startIndex,
						((AssociationForeignKeyElement_attributes) m_result).endIndex);
				break;
			case 1:
				((AssociationForeignKeyElement_attributes) m_result).startIndex = RESOLVER.getNextTokenIndex();
				break;
			case 2:
				// The first key is handled like the later ones, with its own start mark taken by
				// step 3.
				fk = addKey(((AssociationForeignKeyElement_attributes) m_result).res,
						((AssociationForeignKeyElement_locals) m_locals).k1.res,
						((AssociationForeignKeyElement_locals) m_locals).k1.alias);
				((AssociationForeignKeyElement_attributes) m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(fk, ((AssociationForeignKeyElement_attributes) m_result).startIndex,
						((AssociationForeignKeyElement_attributes) m_result).endIndex);
				break;
			case 3:
				((AssociationForeignKeyElement_attributes) m_result).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class AssociationTo_action extends UserStackframeT<AssociationTo_attributes, AssociationTo_locals> {
		AssociationTo_action(Stackframe BP, IRuleInfo rule_info, AssociationTo_attributes attributes) {
			super(attributes, new AssociationTo_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((AssociationTo_locals) m_locals).endTargetIndex = RESOLVER.getLastMatchedTokenIndex();
				// The target path gets the range of the tokens between the start mark of step 1
				// and the last matched token. Only then is it set as the association target.
				viewparser_setStartEndTokenIndex(((AssociationTo_locals) m_locals).target.res,
						((AssociationTo_locals) m_locals).startTargetIndex,
						((AssociationTo_locals) m_locals).endTargetIndex);
				((AssociationTo_attributes) m_result).res.setTargetEntityPath(((AssociationTo_locals) m_locals).target.res);
				break;
			case 1:
				((AssociationTo_locals) m_locals).startTargetIndex = RESOLVER.getNextTokenIndex();
				break;
			case 2:
				((AssociationTo_locals) m_locals).Cardinality.res = ((AssociationTo_attributes) m_result).res;
				break;
			case 3:
				((AssociationTo_attributes) m_result).res = createAssociation();
				viewparser_setStartEndTokenIndex(((AssociationTo_attributes) m_result).res, -1, -1);
				if (((AssociationTo_attributes) m_result).def != null) {
					((AssociationTo_attributes) m_result).res.setNameToken(((AssociationTo_attributes) m_result).def);
				}
				if (((AssociationTo_attributes) m_result).parent != null) {
					((AssociationTo_attributes) m_result).parent.getElements()
							.add(((AssociationTo_attributes) m_result).res);
				} else {
					if (((AssociationTo_attributes) m_result).select != null) {
						addAssociation(((AssociationTo_attributes) m_result).select,
								((AssociationTo_attributes) m_result).res);
					}
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class AssocForeignKeyOrJoinCondition_action
			extends UserStackframeT<AssocForeignKeyOrJoinCondition_attributes, AssocForeignKeyOrJoinCondition_locals> {
		AssocForeignKeyOrJoinCondition_action(Stackframe BP, IRuleInfo rule_info,
				AssocForeignKeyOrJoinCondition_attributes attributes) {
			super(attributes, new AssocForeignKeyOrJoinCondition_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				((AssocForeignKeyOrJoinCondition_locals) m_locals).AssociationForeignKeys.res = ((AssocForeignKeyOrJoinCondition_attributes) m_result).assoc;
				break;
			case 1:
				((AssocForeignKeyOrJoinCondition_locals) m_locals).AssociationOnCondition.res = ((AssocForeignKeyOrJoinCondition_attributes) m_result).assoc;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class AssociationOnCondition_action
			extends UserStackframeT<AssociationOnCondition_attributes, AssociationOnCondition_locals> {
		AssociationOnCondition_action(Stackframe BP, IRuleInfo rule_info,
				AssociationOnCondition_attributes attributes) {
			super(attributes, new AssociationOnCondition_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				// Without an association, the parsed condition is dropped and not attached
				// anywhere.
				if (((AssociationOnCondition_attributes) m_result).res != null) {
					((AssociationOnCondition_attributes) m_result).res
							.setOnExpression(((AssociationOnCondition_locals) m_locals).cond.res);
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

}
