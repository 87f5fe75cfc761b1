package com.sap.ndb.studio.cds.editor.internal.parser.versions.v1;

import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Semantic actions for the CDS DDL grammar rules. Each rule has an _attributes class holding the
 * values passed into and out of the rule, and a _locals class holding the attribute objects of the
 * sub-rules it calls.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	class ContextComponentDeclaration_attributes {
		List<IPreAnnotation> preAnnotations = null;
		IContextDeclaration context = null;
	}
	
	class EntityDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IEntityDeclaration res = null;
		int startIndex = 0;
		int endIndex = 0;
	}
	
	class AnnotatedElementDeclarationLoop_attributes {
		IEntityDeclaration res = null;
	}
	
	class ViewDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IViewDefinition res = null;
		int startIndex = 0;
		int endIndex = 0;
	}
	
	class AnnotatedElementDeclaration_attributes  {
		IComponentDeclaration parent = null;
		IElementDeclaration res = null;
		List<IPreAnnotation> preAnnotations = null;
	}
	
	class ElementDeclaration_attributes {
		IComponentDeclaration parent = null;
		IElementDeclaration res = null;
		int startIndex = 0;
		int endIndex = 0;
	}

	class Nullability_attributes {
		IElementDeclaration res = null;
	}

	class DefaultClause_attributes {
		IElementDeclaration res = null;
	}

	class ElementModifier_attributes {
		Token keyToken = null;
	}


	class TypeDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		ITypeDeclaration res = null;
		int startIndex = 0;
		int endIndex = 0;
	}


	/**
	 * A new locals object is created per rule frame, so sibling declarations inside one context
	 * never share child attribute objects.
	 */
	class ContextComponentDeclaration_locals {
		List<IDdlStatement> stmts = null;
		ContextDeclaration_attributes c_decl = new ContextDeclaration_attributes();
		TypeDeclaration_attributes t_decl = new TypeDeclaration_attributes();
		EntityDeclaration_attributes e_decl = new EntityDeclaration_attributes();
		ViewDeclaration_attributes v_decl = new ViewDeclaration_attributes();
		PreAnnotation_attributes annotation = new PreAnnotation_attributes();
	}

	class EntityDeclaration_locals {
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
	}


	class AnnotatedElementDeclarationLoop_locals {
		AnnotatedElementDeclaration_attributes elem_decl = new AnnotatedElementDeclaration_attributes();
	}
	
	class ViewDeclaration_locals {
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		QLSubquery_attributes QLSubquery = new QLSubquery_attributes();
	}
	
	class AnnotatedElementDeclaration_locals {
		ElementDeclaration_attributes elemDecl = new ElementDeclaration_attributes();
		PreAnnotation_attributes annot = new PreAnnotation_attributes();
	}
	
	class ElementDeclaration_locals {
		DefId_attributes id = new DefId_attributes();
		TypeSpec_attributes type = new TypeSpec_attributes();
		Nullability_attributes Nullability = new Nullability_attributes();
		DefaultClause_attributes DefaultClause = new DefaultClause_attributes();
		ELEMENT_attributes element = new ELEMENT_attributes();
		ElementModifier_attributes modifiers = new ElementModifier_attributes();
	}

	class Nullability_locals {
		NULL_attributes nu = new NULL_attributes();
		NOT_attributes no = new NOT_attributes();
	}

	class DefaultClause_locals {
		Expression_attributes expr = new Expression_attributes();
	}

	class ElementModifier_locals {
		KEY_attributes key = new KEY_attributes();
	}

	class TypeDeclaration_locals {
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		StructuredType_attributes StructuredType = new StructuredType_attributes();
		TypeSpec_attributes typespec = new TypeSpec_attributes();
	}

	class ContextComponentDeclaration_action extends
			UserStackframeT<ContextComponentDeclaration_attributes, ContextComponentDeclaration_locals> {

		ContextComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info,
				ContextComponentDeclaration_attributes attributes) {
			super(attributes, new ContextComponentDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The action numbers follow data flow, not source position. An odd case (1, 3, 5, 7)
			// loads stmts before the matching even case (0, 2, 4, 6) hands it to the child
			// declaration.
			switch (_action_num) {
			case 0:
				// Passing a null stmts is allowed. The child declaration then builds its node but
				// adds it to no statement list.
				m_locals.c_decl.annots = ((ContextComponentDeclaration_attributes) m_result).preAnnotations;
				m_locals.c_decl.parentStmts = m_locals.stmts;
				break;
			case 1:
				// With no enclosing context, stmts stays null. The declaration is still created,
				// just not registered as a statement of a context.
				if (((ContextComponentDeclaration_attributes) m_result).context != null) {
					m_locals.stmts = ((ContextComponentDeclaration_attributes) m_result).context.getStatements();
				}
				break;
			case 2:
				m_locals.t_decl.annots = ((ContextComponentDeclaration_attributes) m_result).preAnnotations;
				m_locals.t_decl.parentStmts = m_locals.stmts;
				break;
			case 3:
				if (((ContextComponentDeclaration_attributes) m_result).context != null) {
					m_locals.stmts = ((ContextComponentDeclaration_attributes) m_result).context.getStatements();
				}
				break;
			case 4:
				m_locals.e_decl.annots = ((ContextComponentDeclaration_attributes) m_result).preAnnotations;
				m_locals.e_decl.parentStmts = m_locals.stmts;
				break;
			case 5:
				if (((ContextComponentDeclaration_attributes) m_result).context != null) {
					m_locals.stmts = ((ContextComponentDeclaration_attributes) m_result).context.getStatements();
				}
				break;
			case 6:
				m_locals.v_decl.annots = ((ContextComponentDeclaration_attributes) m_result).preAnnotations;
				m_locals.v_decl.parentStmts = m_locals.stmts;
				break;
			case 7:
				if (((ContextComponentDeclaration_attributes) m_result).context != null) {
					m_locals.stmts = ((ContextComponentDeclaration_attributes) m_result).context.getStatements();
				}
				break;
			case 8:
				// Case 9 must run before this case, because it creates the list that
				// collectPreAnnotation appends to. Each parsed annotation then lands in the same
				// list.
				CdsDdlParserResolver.this.collectPreAnnotation(((ContextComponentDeclaration_attributes) m_result).preAnnotations, m_locals.annotation.res);
				break;
			case 9:
				((ContextComponentDeclaration_attributes) m_result).preAnnotations = CdsDdlParserResolver.this.createPreAnnotationList();
				break;
			default:
				// Any action number not handled above means the grammar tables and this resolver
				// disagree.
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class EntityDeclaration_action extends UserStackframeT<EntityDeclaration_attributes, EntityDeclaration_locals> {
 
		EntityDeclaration_action(Stackframe BP, IRuleInfo rule_info, EntityDeclaration_attributes attributes) {
			super(attributes, new EntityDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// Token indices are read from the running parser. Node creation goes through the
			// enclosing resolver instance.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((EntityDeclaration_attributes) m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((EntityDeclaration_attributes) m_result).res, ((EntityDeclaration_attributes) m_result).startIndex,
						((EntityDeclaration_attributes) m_result).endIndex);
				break;
			case 1:
				m_locals.AnnotatedElementDeclarationLoop.res = ((EntityDeclaration_attributes) m_result).res;
				break;
			// This depends on startIndex from case 3. The entity must exist before case 1 hands it
			// to the element loop.
			case 2:
				((EntityDeclaration_attributes) m_result).res = CdsDdlParserResolver.this.createEntity(m_locals.id.res);
				// The entity is added to its parent's statements as soon as it is created, before
				// its elements are parsed. This keeps statement order the same as source order.
				if (((EntityDeclaration_attributes) m_result).parentStmts != null)
					((EntityDeclaration_attributes) m_result).parentStmts.add(((EntityDeclaration_attributes) m_result).res);
				// An end index of -1 marks the declaration as still open. Case 0 closes it.
				viewparser_setStartEndTokenIndex(((EntityDeclaration_attributes) m_result).res, ((EntityDeclaration_attributes) m_result).startIndex, -1);
				addAnnotations(((EntityDeclaration_attributes) m_result).res, ((EntityDeclaration_attributes) m_result).annots);
				break;
			case 3:
				((EntityDeclaration_attributes) m_result).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotatedElementDeclarationLoop_action extends
			UserStackframeT<AnnotatedElementDeclarationLoop_attributes, AnnotatedElementDeclarationLoop_locals> {

		AnnotatedElementDeclarationLoop_action(Stackframe BP, IRuleInfo rule_info,
				AnnotatedElementDeclarationLoop_attributes attributes) {
			super(attributes, new AnnotatedElementDeclarationLoop_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				// Every element in the loop gets the same entity as its parent.
				m_locals.elem_decl.parent = ((AnnotatedElementDeclarationLoop_attributes) m_result).res;
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class ViewDeclaration_action extends UserStackframeT<ViewDeclaration_attributes, ViewDeclaration_locals> {

		ViewDeclaration_action(Stackframe BP, IRuleInfo rule_info, ViewDeclaration_attributes attributes) {
			super(attributes, new ViewDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((ViewDeclaration_attributes) m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((ViewDeclaration_attributes) m_result).res, ((ViewDeclaration_attributes) m_result).startIndex,
						((ViewDeclaration_attributes) m_result).endIndex);
				break;
			case 1:
				// The subquery gets the view definition so it can fill it in while being parsed.
				m_locals.QLSubquery.viewDef = ((ViewDeclaration_attributes) m_result).res;
				break;
			case 2:
				((ViewDeclaration_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_startDefineView();
				if (((ViewDeclaration_attributes) m_result).parentStmts != null)
					((ViewDeclaration_attributes) m_result).parentStmts.add(((ViewDeclaration_attributes) m_result).res);
				((ViewDeclaration_attributes) m_result).res.setNamePath(m_locals.id.res);
				viewparser_setStartEndTokenIndex(((ViewDeclaration_attributes) m_result).res, ((ViewDeclaration_attributes) m_result).startIndex, -1);
				addAnnotations(((ViewDeclaration_attributes) m_result).res, ((ViewDeclaration_attributes) m_result).annots);
				break;
			case 3:
				((ViewDeclaration_attributes) m_result).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotatedElementDeclaration_action extends
			UserStackframeT<AnnotatedElementDeclaration_attributes, AnnotatedElementDeclaration_locals> {

		AnnotatedElementDeclaration_action(Stackframe BP, IRuleInfo rule_info,
				AnnotatedElementDeclaration_attributes attributes) {
			super(attributes, new AnnotatedElementDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				((AnnotatedElementDeclaration_attributes) m_result).res = m_locals.elemDecl.res;
				addAnnotations(((AnnotatedElementDeclaration_attributes) m_result).res,
						((AnnotatedElementDeclaration_attributes) m_result).preAnnotations);
				break;
			case 1:
				m_locals.elemDecl.parent = ((AnnotatedElementDeclaration_attributes) m_result).parent;
				break;
			case 2:
				CdsDdlParserResolver.this.collectPreAnnotation(((AnnotatedElementDeclaration_attributes) m_result).preAnnotations, m_locals.annot.res);
				break;
			case 3:
				((AnnotatedElementDeclaration_attributes) m_result).preAnnotations = CdsDdlParserResolver.this.createPreAnnotationList();
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class ElementDeclaration_action extends UserStackframeT<ElementDeclaration_attributes, ElementDeclaration_locals> {

		ElementDeclaration_action(Stackframe BP, IRuleInfo rule_info, ElementDeclaration_attributes attributes) {
			super(attributes, new ElementDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((ElementDeclaration_attributes) m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((ElementDeclaration_attributes) m_result).res, ((ElementDeclaration_attributes) m_result).startIndex,
						((ElementDeclaration_attributes) m_result).endIndex);
				break;
			case 1:
				// Nullability and DefaultClause write straight into the element built in case 3.
				// So cases 2 and 1 run after it.
				m_locals.Nullability.res = ((ElementDeclaration_attributes) m_result).res;
				break;
			case 2:
				m_locals.DefaultClause.res = ((ElementDeclaration_attributes) m_result).res;
				break;
			case 3:
				((ElementDeclaration_attributes) m_result).res = m_locals.type.res;
				// keyToken is null when no KEY modifier was matched. m_locals.element.name is the
				// ELEMENT keyword token, if present.
				initializeElement(((ElementDeclaration_attributes) m_result).res, m_locals.id.res, m_locals.modifiers.keyToken, null,
						m_locals.element.name, null);
				break;
			case 4:
				// The id must be parsed before the type spec, because the type spec needs both the
				// owning declaration and the element's id.
				m_locals.type.parent = ((ElementDeclaration_attributes) m_result).parent;
				m_locals.type.def = m_locals.id.res;
				break;
			case 5:
				((ElementDeclaration_attributes) m_result).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class Nullability_action extends UserStackframeT<Nullability_attributes, Nullability_locals> {

		Nullability_action(Stackframe BP, IRuleInfo rule_info, Nullability_attributes attributes) {
			super(attributes, new Nullability_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Case 0 records the NULL keyword token and case 1 records the NOT token. For "not
			// null", both run against the same element.
			case 0:
				CdsDdlParserResolver.this.setNullableToken(((Nullability_attributes) m_result).res, m_locals.nu.name);
				break;
			case 1:
				CdsDdlParserResolver.this.setNotToken(((Nullability_attributes) m_result).res, m_locals.no.name);
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class DefaultClause_action extends UserStackframeT<DefaultClause_attributes, DefaultClause_locals> {

		DefaultClause_action(Stackframe BP, IRuleInfo rule_info, DefaultClause_attributes attributes) {
			super(attributes, new DefaultClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				CdsDdlParserResolver.this.viewparser_setElementDefault(((DefaultClause_attributes) m_result).res, m_locals.expr.res);
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class ElementModifier_action extends UserStackframeT<ElementModifier_attributes, ElementModifier_locals> {

		ElementModifier_action(Stackframe BP, IRuleInfo rule_info, ElementModifier_attributes attributes) {
			super(attributes, new ElementModifier_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				((ElementModifier_attributes) m_result).keyToken = m_locals.key.name;
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class TypeDeclaration_action extends UserStackframeT<TypeDeclaration_attributes, TypeDeclaration_locals> {

		TypeDeclaration_action(Stackframe BP, IRuleInfo rule_info, TypeDeclaration_attributes attributes) {
			super(attributes, new TypeDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((TypeDeclaration_attributes) m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((TypeDeclaration_attributes) m_result).res, ((TypeDeclaration_attributes) m_result).startIndex,
						((TypeDeclaration_attributes) m_result).endIndex);
				break;
			case 1:
				// For the structured form, the StructuredType sub-rule adds elements directly to
				// the type created in case 4.
				m_locals.StructuredType.res = ((TypeDeclaration_attributes) m_result).res;
				break;
			case 2:
				// For the non-structured form, the type spec may produce no element. Only a
				// non-null result is added to the type's element list.
				if (m_locals.typespec.res != null)
					((TypeDeclaration_attributes) m_result).res.getElements().add(m_locals.typespec.res);
				break;
			case 3:
				// A type alias's type spec has no owning component or definition id. Both are
				// cleared so values left in the reused locals object do not leak in.
				m_locals.typespec.parent = null;
				m_locals.typespec.def = null;
				break;
			case 4:
				((TypeDeclaration_attributes) m_result).res = CdsDdlParserResolver.this.createType(m_locals.id.res);
				if (((TypeDeclaration_attributes) m_result).parentStmts != null)
					((TypeDeclaration_attributes) m_result).parentStmts.add(((TypeDeclaration_attributes) m_result).res);
				viewparser_setStartEndTokenIndex(((TypeDeclaration_attributes) m_result).res, ((TypeDeclaration_attributes) m_result).startIndex, -1);
				addAnnotations(((TypeDeclaration_attributes) m_result).res, ((TypeDeclaration_attributes) m_result).annots);
				break;
			case 5:
				((TypeDeclaration_attributes) m_result).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}


}
