package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;

import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IUsingDirective;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Each *_action class below runs the semantic actions of one grammar rule. The parser calls
 * performAction with the action's number, and that number must match the case labels here.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {
	class UsingDirective_attributes {
		IUsingDirective res = null;
	}

	class TopLevelDeclaration_attributes {
		List<IPreAnnotation> preAnnotations = null;
	}

	class ContextDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IContextDeclaration res = null;
	}

	class ContextComponentDeclaration_attributes {
		List<IPreAnnotation> preAnnotations = null;
		IContextDeclaration context = null;
	}

	class AccessPolicyDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IAccessPolicyDeclaration res = null;
	}

	class AccessPolicyComponentDeclaration_attributes {
		IAccessPolicyDeclaration parent = null;
	}

	/**
	 * The attribute holders are created up front so sub-rules can write their results into them
	 * before any action here reads them.
	 */
	class UsingDirective_locals {
		PathWithNamespace_attributes path;
		IdWrapper_attributes alias;
		int startIndex = 0;
		int endIndex = 0;

		UsingDirective_locals() {
			this.path = new PathWithNamespace_attributes();
			this.alias = new IdWrapper_attributes();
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
			this.c_decl = new ContextDeclaration_attributes();
			this.AccessPolicyDeclaration = new AccessPolicyDeclaration_attributes();
			this.e_decl = new EntityDeclaration_attributes();
			this.v_decl = new ViewDeclaration_attributes();
			this.t_decl = new TypeDeclaration_attributes();
			this.co_decl = new ConstDeclaration_attributes();
			this.annot_decl = new AnnotationDeclaration_attributes();
			this.annotation = new PreAnnotation_attributes();
		}
	}

	class ContextDeclaration_locals {
		QualifiedDefId_attributes id;
		ContextComponentDeclaration_attributes ContextComponentDeclaration;
		int startIndex = 0;
		int endIndex = 0;

		ContextDeclaration_locals() {
			this.id = new QualifiedDefId_attributes();
			this.ContextComponentDeclaration = new ContextComponentDeclaration_attributes();
		}
	}

	class ContextComponentDeclaration_locals {
		List<IDdlStatement> stmts = null;
		ContextDeclaration_attributes c_decl;
		TypeDeclaration_attributes t_decl;
		EntityDeclaration_attributes e_decl;
		ViewDeclaration_attributes v_decl;
		ConstDeclaration_attributes co_decl;
		AnnotationDeclaration_attributes annot_decl;
		PreAnnotation_attributes annotation;

		ContextComponentDeclaration_locals() {
			this.c_decl = new ContextDeclaration_attributes();
			this.t_decl = new TypeDeclaration_attributes();
			this.e_decl = new EntityDeclaration_attributes();
			this.v_decl = new ViewDeclaration_attributes();
			this.co_decl = new ConstDeclaration_attributes();
			this.annot_decl = new AnnotationDeclaration_attributes();
			this.annotation = new PreAnnotation_attributes();
		}
	}

	class AccessPolicyDeclaration_locals {
		IAccessPolicyDeclaration res = null;
		QualifiedDefId_attributes id;
		AccessPolicyComponentDeclaration_attributes n2;
		int startIndex = 0;
		int endIndex = 0;

		AccessPolicyDeclaration_locals() {
			this.id = new QualifiedDefId_attributes();
			this.n2 = new AccessPolicyComponentDeclaration_attributes();
		}
	}

	class AccessPolicyComponentDeclaration_locals {
		List<IPreAnnotation> preAnnotations = null;
		RoleDeclaration_attributes r_decl;
		AspectDeclaration_attributes a_decl;
		PreAnnotation_attributes annotation;

		AccessPolicyComponentDeclaration_locals() {
			this.r_decl = new RoleDeclaration_attributes();
			this.a_decl = new AspectDeclaration_attributes();
			this.annotation = new PreAnnotation_attributes();
		}
	}

	class UsingDirective_action extends UserStackframeT<UsingDirective_attributes, UsingDirective_locals> {
		UsingDirective_action(Stackframe BP, IRuleInfo rule_info, UsingDirective_attributes attributes) {
			super(attributes, new UsingDirective_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0: {
				// The directive is created only after its path and optional alias have been
				// parsed, then given its token range.
				m_result.res = createUsingDirective(m_locals.path.res, m_locals.alias.res);
				// The last matched token closes the range that is stored on the node.
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			}
			case 1: {
				// Marks the first token of the construct before it is matched, so the recorded
				// range includes the leading keyword.
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default:
				// Any action number not listed above means the rule table and this switch are out
				// of step.
				assertUnexpectedActionNumber();
			}
		}
	}

	class TopLevelDeclaration_action extends
			UserStackframeT<TopLevelDeclaration_attributes, TopLevelDeclaration_locals> {
		TopLevelDeclaration_action(Stackframe BP, IRuleInfo rule_info, TopLevelDeclaration_attributes attributes) {
			super(attributes, new TopLevelDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0: {
				m_locals.c_decl.annots = m_result.preAnnotations;
				// Top-level declarations are appended directly to the compilation unit's statement
				// list.
				m_locals.c_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				break;
			}
			case 1: {
				m_locals.AccessPolicyDeclaration.annots = m_result.preAnnotations;
				m_locals.AccessPolicyDeclaration.parentStmts = RESOLVER.compilationUnit.getStatements();
				break;
			}
			case 2: {
				m_locals.e_decl.annots = m_result.preAnnotations;
				m_locals.e_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				break;
			}
			case 3: {
				m_locals.v_decl.annots = m_result.preAnnotations;
				m_locals.v_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				break;
			}
			case 4: {
				m_locals.t_decl.annots = m_result.preAnnotations;
				m_locals.t_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				break;
			}
			case 5: {
				m_locals.co_decl.annots = m_result.preAnnotations;
				m_locals.co_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				break;
			}
			case 6: {
				m_locals.annot_decl.annots = m_result.preAnnotations;
				m_locals.annot_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				break;
			}
			case 7: {
				// Each annotation before a declaration is added to the list created in case 8. The
				// declaration that follows receives that whole list.
				collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
				break;
			}
			case 8: {
				// A new list is created for each top-level declaration, so annotations never carry
				// over to the next one.
				m_result.preAnnotations = createPreAnnotationList();
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ContextDeclaration_action extends
			UserStackframeT<ContextDeclaration_attributes, ContextDeclaration_locals> {
		ContextDeclaration_action(Stackframe BP, IRuleInfo rule_info, ContextDeclaration_attributes attributes) {
			super(attributes, new ContextDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0: {
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			}
			case 1: {
				// Components start with no pre-annotations. Each component builds its own list
				// (case 13 of that rule).
				m_locals.ContextComponentDeclaration.preAnnotations = null;
				// Case 2 must have run first, or child declarations get a null context and are not
				// attached.
				m_locals.ContextComponentDeclaration.context = m_result.res;
				break;
			}
			case 2: {
				m_result.res = createContext(m_locals.id.res);
				// The end index is -1 for now. Case 0 sets the real end once the closing token has
				// been matched.
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
				// The annotations gathered before the keyword are attached to the new context as
				// soon as it exists, before its components are parsed.
				addAnnotations(m_result.res, m_result.annots);
				// A null parentStmts happens when an enclosing ContextComponentDeclaration had no
				// context. The new context is then built but not attached to any statement list.
				if (m_result.parentStmts != null) {
					m_result.parentStmts.add(m_result.res);
				}
				break;
			}
			case 3: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ContextComponentDeclaration_action extends
			UserStackframeT<ContextComponentDeclaration_attributes, ContextComponentDeclaration_locals> {
		ContextComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info,
				ContextComponentDeclaration_attributes attributes) {
			super(attributes, new ContextComponentDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				m_locals.c_decl.annots = m_result.preAnnotations;
				m_locals.c_decl.parentStmts = m_locals.stmts;
				break;
			}
			case 1: {
				// stmts is reloaded from the context before each alternative. If context is null,
				// stmts stays null and the child declaration is not added to any list.
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
				break;
			}
			case 2: {
				m_locals.t_decl.annots = m_result.preAnnotations;
				m_locals.t_decl.parentStmts = m_locals.stmts;
				break;
			}
			case 3: {
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
				break;
			}
			case 4: {
				m_locals.e_decl.annots = m_result.preAnnotations;
				m_locals.e_decl.parentStmts = m_locals.stmts;
				break;
			}
			case 5: {
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
				break;
			}
			case 6: {
				m_locals.v_decl.annots = m_result.preAnnotations;
				m_locals.v_decl.parentStmts = m_locals.stmts;
				break;
			}
			case 7: {
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
				break;
			}
			case 8: {
				m_locals.co_decl.annots = m_result.preAnnotations;
				m_locals.co_decl.parentStmts = m_locals.stmts;
				break;
			}
			case 9: {
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
				break;
			}
			case 10: {
				m_locals.annot_decl.annots = m_result.preAnnotations;
				m_locals.annot_decl.parentStmts = m_locals.stmts;
				break;
			}
			case 11: {
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
				break;
			}
			case 12: {
				collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
				break;
			}
			case 13: {
				m_result.preAnnotations = createPreAnnotationList();
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AccessPolicyDeclaration_action extends
			UserStackframeT<AccessPolicyDeclaration_attributes, AccessPolicyDeclaration_locals> {
		AccessPolicyDeclaration_action(Stackframe BP, IRuleInfo rule_info,
				AccessPolicyDeclaration_attributes attributes) {
			super(attributes, new AccessPolicyDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0: {
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_locals.res, m_locals.startIndex, m_locals.endIndex);
				break;
			}
			case 1: {
				// Roles and aspects inside the policy use it as their statement container.
				m_locals.n2.parent = m_locals.res;
				break;
			}
			case 2: {
				// The policy is kept in the locals rather than in the result. Later actions and
				// components reach it only through m_locals.res.
				m_locals.res = createAccessPolicy(m_locals.id.res);
				// Unlike contexts, there is no null check here. parentStmts must be set by the
				// caller, as TopLevelDeclaration does in case 1.
				m_result.parentStmts.add(m_locals.res);
				viewparser_setStartEndTokenIndex(m_locals.res, m_locals.startIndex, -1);
				addAnnotations(m_locals.res, m_result.annots);
				break;
			}
			case 3: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AccessPolicyComponentDeclaration_action extends
			UserStackframeT<AccessPolicyComponentDeclaration_attributes, AccessPolicyComponentDeclaration_locals> {
		AccessPolicyComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info,
				AccessPolicyComponentDeclaration_attributes attributes) {
			super(attributes, new AccessPolicyComponentDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				// Pre-annotations live in the locals here, so they are handed to the component
				// instead of being returned to the caller.
				m_locals.r_decl.preAnnotations = m_locals.preAnnotations;
				m_locals.r_decl.statementContainer = m_result.parent;
				break;
			}
			case 1: {
				m_locals.a_decl.preAnnotations = m_locals.preAnnotations;
				m_locals.a_decl.statementContainer = m_result.parent;
				// An aspect declared directly in a policy belongs to no role.
				m_locals.a_decl.role = null;
				break;
			}
			case 2: {
				collectPreAnnotation(m_locals.preAnnotations, m_locals.annotation.res);
				break;
			}
			case 3: {
				// A new list is created for each component, so annotations apply only to the
				// declaration right after them.
				m_locals.preAnnotations = createPreAnnotationList();
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
}
