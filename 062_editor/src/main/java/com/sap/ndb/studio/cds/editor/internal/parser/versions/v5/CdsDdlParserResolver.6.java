package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.cds.ddl.parser.ast.IStatementContainer;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

public class CdsDdlParserResolver extends BaseCdsDdlParser {

    // Semantic actions of the main artifact definition rule: each declaration kind gets the
    // pending annotations and the statement list of the enclosing context or compilation unit.
    class MainArtifactDefinition_action extends UserStackframeT<MainArtifactDefinition_attributes, MainArtifactDefinition_locals> {

        MainArtifactDefinition_action(Stackframe BP, IRuleInfo rule_info, MainArtifactDefinition_attributes attributes) {
            super(attributes, new MainArtifactDefinition_locals(), BP, rule_info);
        }

        @SuppressWarnings( {
            "unused", "null", "unchecked"
        })
        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
            // The cast requires that this action is only performed by a CdsDdlParserResolver.
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 1:
                    // A definition inside a context goes into that context's statement list; at
                    // top level it goes into the compilation unit. Every declaration case below
                    // follows the same rule.
                    if (m_result.context != null)
                        m_locals.stmts = m_result.context.getStatements();
                    else
                        m_locals.stmts = RESOLVER.compilationUnit.getStatements();
                    // The pending pre-annotations are handed over as the same list object, so
                    // annotations collected before the definition attach to the declaration that
                    // follows.
                    m_locals.c_decl.annots = m_result.preAnnotations;
                    m_locals.c_decl.parentStmts = m_locals.stmts;
                    break;
                case 3:
                    if (m_result.context != null)
                        m_locals.stmts = m_result.context.getStatements();
                    else
                        m_locals.stmts = RESOLVER.compilationUnit.getStatements();
                    m_locals.t_decl.annots = m_result.preAnnotations;
                    m_locals.t_decl.parentStmts = m_locals.stmts;
                    break;
                case 5:
                    if (m_result.context != null) m_locals.stmts = m_result.context.getStatements(); else m_locals.stmts = RESOLVER.compilationUnit.getStatements();
                    m_locals.e_decl.annots = m_result.preAnnotations;
                    m_locals.e_decl.parentStmts = m_locals.stmts;
                    break;
                case 7:
                    if (m_result.context != null) m_locals.stmts = m_result.context.getStatements(); else m_locals.stmts = RESOLVER.compilationUnit.getStatements();
                    m_locals.v_decl.annots = m_result.preAnnotations;
                    m_locals.v_decl.parentStmts = m_locals.stmts;
                    break;
                case 9:
                    if (m_result.context != null) m_locals.stmts = m_result.context.getStatements(); else m_locals.stmts = RESOLVER.compilationUnit.getStatements();
                    m_locals.co_decl.annots = m_result.preAnnotations;
                    m_locals.co_decl.parentStmts = m_locals.stmts;
                    break;
                case 11:
                    if (m_result.context != null) m_locals.stmts = m_result.context.getStatements(); else m_locals.stmts = RESOLVER.compilationUnit.getStatements();
                    m_locals.annot_decl.annots = m_result.preAnnotations;
                    m_locals.annot_decl.parentStmts = m_locals.stmts;
                    break;
                case 12:
                    // Action 12 clears the list before any declaration case runs, so a stale list
                    // from an earlier match is not reused.
                    m_locals.stmts = null;
                    break;
                default:
                    // Any action number not listed here is treated as an error. The numbers are
                    // fixed by the grammar rule, and gaps in them are expected.
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    // Semantic actions of the context declaration rule: creates the context, records its token
    // range and makes it the parent of the nested artifact list.
    class ContextDeclaration_action extends UserStackframeT<ContextDeclaration_attributes, ContextDeclaration_locals> {

        ContextDeclaration_action(Stackframe BP, IRuleInfo rule_info, ContextDeclaration_attributes attributes) {
            super(attributes, new ContextDeclaration_locals(), BP, rule_info);
        }

        @SuppressWarnings( {
            "unused", "null", "unchecked"
        })
        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    // The last matched token is the final token of the whole declaration, because
                    // this action runs after the body has been parsed.
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 4:
                    m_result.res = null;
                    m_locals.startIndex = 0;
                    m_locals.endIndex = 0;
                    // The start is taken before any token of the declaration is consumed, so it
                    // points at the first token of the context.
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                case 2:
                    m_result.res = createContext(m_locals.id.res);
                    // The end index stays at -1 until action 0 closes the range, so a context
                    // still being parsed has an open end. For tokens 10 to 25: startIndex is 10
                    // after action 4, the end is -1 here, and action 0 sets it to 25.
                    viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
                    addAnnotations(m_result.res, m_result.annots);
                    // Without a parent list the context is still built and annotated but belongs
                    // to no statement list.
                    if (m_result.parentStmts != null)
                        m_result.parentStmts.add(m_result.res);
                    // The nested list gets no annotations from outside. Its own action 2 creates a
                    // fresh list, so annotations written before the context never reach its first
                    // member.
                    m_locals.MainArtifactList.preAnnotations = null;
                    // Setting the context here makes the nested definitions add themselves to the
                    // context's statements instead of the compilation unit's.
                    m_locals.MainArtifactList.context = m_result.res;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    // Semantic actions of the main artifact list rule: collects pre-annotations and hands them
    // with the enclosing context to the following definition.
    class MainArtifactList_action extends UserStackframeT<MainArtifactList_attributes, MainArtifactList_locals> {

        MainArtifactList_action(Stackframe BP, IRuleInfo rule_info, MainArtifactList_attributes attributes) {
            super(attributes, new MainArtifactList_locals(), BP, rule_info);
        }

        @SuppressWarnings( {
            "unused", "null", "unchecked"
        })
        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    m_locals.def.preAnnotations = m_result.preAnnotations;
                    m_locals.def.context = m_result.context;
                    break;
                case 1:
                    collectPreAnnotation(m_result.preAnnotations,m_locals.annotation.res);
                    break;
                case 2:
                    m_result.preAnnotations = createPreAnnotationList();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    // Semantic actions of the access policy declaration rule: creates the policy, adds it to the
    // parent statements and passes it on to its components.
    class AccessPolicyDeclaration_action extends UserStackframeT<AccessPolicyDeclaration_attributes, AccessPolicyDeclaration_locals> {

        AccessPolicyDeclaration_action(Stackframe BP, IRuleInfo rule_info, AccessPolicyDeclaration_attributes attributes) {
            super(attributes, new AccessPolicyDeclaration_locals(), BP, rule_info);
        }

        @SuppressWarnings( {
            "unused", "null", "unchecked"
        })
        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    // The range is closed only after the last component has been matched.
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_locals.res, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 1:
                    // This runs after action 2 has created the policy, so each component receives
                    // the created policy as its statement container.
                    m_locals.n2.parent = m_locals.res;
                    break;
                case 2:
                    m_locals.res = createAccessPolicy(m_locals.id.res);
                    // There is no null check here, unlike the context rule, so this rule requires
                    // a non-null parentStmts from its caller. The policy is added before its end
                    // index is known.
                    m_result.parentStmts.add(m_locals.res);
                    viewparser_setStartEndTokenIndex(m_locals.res, m_locals.startIndex, -1);
                    addAnnotations(m_locals.res, m_result.annots);
                    break;
                case 4:
                    m_result.res = null;
                    m_locals.endIndex = 0;
                    m_locals.res = null;
                    m_locals.startIndex = 0;
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    // Semantic actions of an access policy component (role or aspect): collects its
    // pre-annotations and sets the policy as statement container.
    class AccessPolicyComponentDeclaration_action extends UserStackframeT<AccessPolicyComponentDeclaration_attributes, AccessPolicyComponentDeclaration_locals> {

        AccessPolicyComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, AccessPolicyComponentDeclaration_attributes attributes) {
            super(attributes, new AccessPolicyComponentDeclaration_locals(), BP, rule_info);
        }

        @SuppressWarnings( {
            "unused", "null", "unchecked"
        })
        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    m_locals.r_decl.preAnnotations = m_locals.preAnnotations;
                    m_locals.r_decl.statementContainer = m_result.parent;
                    break;
                case 1:
                    m_locals.a_decl.preAnnotations = m_locals.preAnnotations;
                    m_locals.a_decl.statementContainer = m_result.parent;
                    // An aspect declared directly in a policy belongs to no role. Compare action 3
                    // of the rule declaration, where the role is set and the container is cleared.
                    m_locals.a_decl.role = null;
                    break;
                case 2:
                    collectPreAnnotation(m_locals.preAnnotations,m_locals.annotation.res);
                    break;
                case 4:
                    m_locals.preAnnotations = null;
                    // Each component starts with its own empty list, so annotations of one role or
                    // aspect do not carry over to the next.
                    m_locals.preAnnotations = createPreAnnotationList();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    // Semantic actions of the role declaration rule: creates the role, adds it to the statement
    // container and passes it on to its rules.
    class RoleDeclaration_action extends UserStackframeT<RoleDeclaration_attributes, RoleDeclaration_locals> {

        RoleDeclaration_action(Stackframe BP, IRuleInfo rule_info, RoleDeclaration_attributes attributes) {
            super(attributes, new RoleDeclaration_locals(), BP, rule_info);
        }

        @SuppressWarnings( {
            "unused", "null", "unchecked"
        })
        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_locals.role, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 1:
                    // The rules of this role receive the role created in action 2, so that action
                    // must run first.
                    m_locals.RuleDeclaration.role = m_locals.role;
                    break;
                case 2:
                    m_locals.role = createRole(m_locals.id.res);
                    viewparser_setStartEndTokenIndex(m_locals.role, m_locals.startIndex, -1);
                    addAnnotations(m_locals.role,m_result.preAnnotations);
                    // When there is no container the role is created and annotated but not added
                    // to any statement list.
                    if (m_result.statementContainer != null)
                      m_result.statementContainer.getStatements().add(m_locals.role);
                    break;
                case 4:
                    m_locals.endIndex = 0;
                    m_locals.role = null;
                    m_locals.startIndex = 0;
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    // Semantic actions of a rule inside a role: passes the role to the subquery, the included
    // role and nested aspects.
    class RuleDeclaration_action extends UserStackframeT<RuleDeclaration_attributes, RuleDeclaration_locals> {

        RuleDeclaration_action(Stackframe BP, IRuleInfo rule_info, RuleDeclaration_attributes attributes) {
            super(attributes, new RuleDeclaration_locals(), BP, rule_info);
        }

        @SuppressWarnings( {
            "unused", "null", "unchecked"
        })
        public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    m_locals.rule.parent = m_result.role;
                    // The subquery receives the start of the whole rule rather than its own first
                    // token.
                    m_locals.rule.startIndex = m_locals.startIndex;
                    break;
                case 1:
                    m_locals.incl.parent = m_result.role;
                    break;
                case 2:
                    // The start token of the rule is recorded before the subquery is parsed, and
                    // action 0 passes it on.
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                case 3:
                    m_locals.a_decl.preAnnotations = null;
                    m_locals.a_decl.statementContainer = null;
                    // An aspect nested in a rule gets no pre-annotations and no container. It is
                    // tied to the enclosing role instead.
                    m_locals.a_decl.role = m_result.role;
                    break;
                case 4:
                    m_locals.startIndex = 0;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * The attribute classes carry values between rules. Fields like context, annots, parentStmts
     * and role are set by the calling rule before the sub-rule runs, while res is filled by the
     * sub-rule for its caller.
     */
    class MainArtifactList_attributes {
        IContextDeclaration context;
        List<IPreAnnotation> preAnnotations;
    }
    class ContextDeclaration_attributes {
        List<IPreAnnotation> annots;
        List<IDdlStatement> parentStmts;
        IContextDeclaration res;
    }
    class MainArtifactDefinition_attributes {
        IContextDeclaration context;
        List<IPreAnnotation> preAnnotations;
    }
    class AccessPolicyDeclaration_attributes {
        List<IPreAnnotation> annots;
        List<IDdlStatement> parentStmts;
        IAccessPolicyDeclaration res;
    }
    class AccessPolicyComponentDeclaration_attributes {
        IAccessPolicyDeclaration parent;
    }
    class RoleDeclaration_attributes {
        List<IPreAnnotation> preAnnotations;
        IStatementContainer statementContainer;
    }
    class RuleDeclaration_attributes {
        IRoleDeclaration role;
    }

    class MainArtifactList_locals {
        PreAnnotation_attributes annotation;
        MainArtifactDefinition_attributes def;
        /**
         * Sub-rule attributes are created up front, so actions can assign their fields without
         * null checks.
         */
        MainArtifactList_locals() {
            annotation = new PreAnnotation_attributes();
            def = new MainArtifactDefinition_attributes();
                }
        }

        class ContextDeclaration_locals {
            MainArtifactList_attributes MainArtifactList;
            QualifiedDefId_attributes id;
            int endIndex;
            int startIndex;
            /**
             * The index fields start at 0 and are set again by action 4 when the rule begins.
             */
            ContextDeclaration_locals() {
                MainArtifactList = new MainArtifactList_attributes();
                id = new QualifiedDefId_attributes();
            }
        }

        class MainArtifactDefinition_locals {
            TypeDeclaration_attributes t_decl;
            ViewDeclaration_attributes v_decl;
            List<IDdlStatement> stmts;
            EntityDeclaration_attributes e_decl;
            ConstDeclaration_attributes co_decl;
            AnnotationDeclaration_attributes annot_decl;
            ContextDeclaration_attributes c_decl;
            MainArtifactDefinition_locals() {
                t_decl = new TypeDeclaration_attributes();
                v_decl = new ViewDeclaration_attributes();
                e_decl = new EntityDeclaration_attributes();
                co_decl = new ConstDeclaration_attributes();
                annot_decl = new AnnotationDeclaration_attributes();
                c_decl = new ContextDeclaration_attributes();
            }
        }

        class AccessPolicyDeclaration_locals {
            AccessPolicyComponentDeclaration_attributes n2;
            int endIndex;
            IAccessPolicyDeclaration res;
            QualifiedDefId_attributes id;
            int startIndex;
            AccessPolicyDeclaration_locals() {
                n2 = new AccessPolicyComponentDeclaration_attributes();
                id = new QualifiedDefId_attributes();
                    }
                }

                class AccessPolicyComponentDeclaration_locals {
                    List<IPreAnnotation> preAnnotations;
                    AspectDeclaration_attributes a_decl;
                    PreAnnotation_attributes annotation;
                    RoleDeclaration_attributes r_decl;
                    AccessPolicyComponentDeclaration_locals() {
                        a_decl = new AspectDeclaration_attributes();
                        annotation = new PreAnnotation_attributes();
                        r_decl = new RoleDeclaration_attributes();
                            }
                        }

                        class RoleDeclaration_locals {
                            RuleDeclaration_attributes RuleDeclaration;
                            IRoleDeclaration role;
                            QualifiedDefId_attributes id;
                            int endIndex;
                            int startIndex;
                            /**
                             * A fresh RuleDeclaration attributes object is created per role, so
                             * action 1 only has to set its role field.
                             */
                            RoleDeclaration_locals() {
                                RuleDeclaration = new RuleDeclaration_attributes();
                                id = new QualifiedDefId_attributes();
                                    }
                                }

                                class RuleDeclaration_locals {
                                    RuleSubquery_attributes rule;
                                    AspectDeclaration_attributes a_decl;
                                    RuleIncludedRole_attributes incl;
                                    int startIndex;
                                    RuleDeclaration_locals() {
                                        rule = new RuleSubquery_attributes();
                                        a_decl = new AspectDeclaration_attributes();
                                        incl = new RuleIncludedRole_attributes();
                                            }
                                        }

                                    }
