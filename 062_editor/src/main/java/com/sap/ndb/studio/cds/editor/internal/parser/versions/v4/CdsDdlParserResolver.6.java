package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;
import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleFromClause;
import com.sap.cds.ddl.parser.ast.IStatementContainer;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Each grammar rule here has three parts: an _attributes class holding the values passed in from
 * the caller and results handed back, a _locals class holding per-invocation state, and an _action
 * stack frame whose performAction runs the rule's numbered semantic actions against both.
 */
@SuppressWarnings("all")
public class CdsDdlParserResolver extends BaseCdsDdlParser {

    /**
     * Carries the rule declaration whose from clause is filled in by the actions below.
     */
    class RuleFromClause_attributes {
        // Output parameters
        IRuleDeclaration rule = null;
    }

    class AspectDeclaration_attributes {
        // Input parameters
        List<IPreAnnotation> preAnnotations = null;
        IStatementContainer statementContainer = null;
        IRoleDeclaration role = null;
    }

    class EntityDeclaration_attributes {
        // Input parameters
        List<IPreAnnotation> annots = null;
        List<IDdlStatement> parentStmts = null;
        // Output parameters
        IEntityDeclaration res = null;
    }

    class AnnotatedElementDeclarationLoop_attributes {
        // Output parameters
        IEntityDeclaration res = null;
    }

    class ViewDeclaration_attributes {
        // Input parameters
        List<IPreAnnotation> annots = null;
        List<IDdlStatement> parentStmts = null;
        // Output parameters
        IViewDefinition res = null;
    }

    class AnnotatedElementDeclaration_attributes {
        // Input parameters
        IComponentDeclaration parent = null;
    }

    class ElementDeclaration_attributes {
        // Input parameters
        IComponentDeclaration parent = null;
        List<IPreAnnotation> preAnnots = null;
    }

    class Nullability_attributes {
        // Input parameters
        IElementDeclaration res = null;
    }

    class DefaultClause_attributes {
        // Input parameters
        IElementDeclaration res = null;
    }

    class ElementModifier_attributes {
        // Output parameters
        Token keyToken = null;
    }

    /**
     * The path holders are created up front so the path sub-rules can write their results into
     * them before any action reads path1.res or path2.res.
     */
    class RuleFromClause_locals {
        IRuleFromClause from = null;
        QLPath_attributes path1;
        QLPath_attributes path2;

        RuleFromClause_locals() {
            path1 = new QLPath_attributes();
            path2 = new QLPath_attributes();
        }
    } // locals

    /**
     * startIndex and endIndex bound the token range of the aspect; endIndex stays 0 until the
     * closing action runs.
     */
    class AspectDeclaration_locals {
        // will be set inside an action to the index of the start token
        // of a rule
        int startIndex = 0;
        int endIndex = 0;

        IAspectDeclaration aspect = null;

        QualifiedDefId_attributes id;
        QLSubqueryElementary_attributes ql_query_decl;

        AspectDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            ql_query_decl = new QLSubqueryElementary_attributes();
        }
    } // locals

    /**
     * Carries the same start and end token range as the other declaration locals, filled in by the
     * actions below.
     */
    class EntityDeclaration_locals {
        // will be set inside an action to the index of the start token
        // of a rule
        int startIndex = 0;
        int endIndex = 0;
        QualifiedDefId_attributes id;
        AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop;

        EntityDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
        }
    } // locals

    /**
     * The holder is created once per loop frame and reused, so every element in the loop gets the
     * same parent.
     */
    class AnnotatedElementDeclarationLoop_locals {
        AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;

        AnnotatedElementDeclarationLoop_locals() {
            AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
        }
    } // locals

    class ViewDeclaration_locals {
        // will be set inside an action to the index of the start token
        // of a rule
        int startIndex = 0;
        int endIndex = 0;
        QualifiedDefId_attributes id;
        QLSelectStmtNoOption_attributes QLSelectStmtNoOption;

        ViewDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            QLSelectStmtNoOption = new QLSelectStmtNoOption_attributes();
        }
    } // locals

    /**
     * preAnnotations stays null until case 2 creates the list; collecting into it earlier would
     * pass null.
     */
    class AnnotatedElementDeclaration_locals {
        // Local variable definitions
        List<IPreAnnotation> preAnnotations = null;
        ElementDeclaration_attributes ElementDeclaration;
        PreAnnotation_attributes annot;

        AnnotatedElementDeclaration_locals() {
            ElementDeclaration = new ElementDeclaration_attributes();
            annot = new PreAnnotation_attributes();
        }
    } // locals

    /**
     * type.res, not a separate element object, is the element being declared: the type sub-rule
     * creates it and all later actions decorate it.
     */
    class ElementDeclaration_locals {
        // will be set inside an action to the index of the start token
        // of a rule
        int startIndex = 0;
        int endIndex = 0;
        DefId_attributes id;
        TypeSpec_attributes type;
        Nullability_attributes Nullability;
        DefaultClause_attributes DefaultClause;
        ELEMENT_attributes element;
        ElementModifier_attributes modifiers;

        ElementDeclaration_locals() {
            id = new DefId_attributes();
            type = new TypeSpec_attributes();
            Nullability = new Nullability_attributes();
            DefaultClause = new DefaultClause_attributes();
            element = new ELEMENT_attributes();
            modifiers = new ElementModifier_attributes();
        }
    } // locals

    class Nullability_locals {
        NULL_attributes nu;
        NOT_attributes no;

        Nullability_locals() {
            nu = new NULL_attributes();
            no = new NOT_attributes();
        }
    } // locals

    class DefaultClause_locals {
        Expression_attributes expr;
        EnumIdWrapper_attributes enumVal;

        DefaultClause_locals() {
            expr = new Expression_attributes();
            enumVal = new EnumIdWrapper_attributes();
        }
    } // locals

    class ElementModifier_locals {
        KEY_attributes key;

        ElementModifier_locals() {
            key = new KEY_attributes();
        }
    } // locals

    class RuleFromClause_action extends UserStackframeT<RuleFromClause_attributes, RuleFromClause_locals> {
        RuleFromClause_action(Stackframe BP, IRuleInfo rule_info, RuleFromClause_attributes attributes) {
            super(attributes/* attr */, new RuleFromClause_locals()/* locals */, BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

            switch (_action_num) {
                // Reads m_locals.from, so it must run after case 1 has created it; otherwise
                // setDataSource is called on null.
                case 0: {
                    IDataSource dsPath = viewparser_tableDatasource(m_locals.path1.res);
                    m_locals.from.setDataSource(dsPath);
                    break;
                }
                case 1:
                    // Prefix form: the clause is built from two earlier tokens, and its data
                    // source is attached later by case 0 once path1 is parsed.
                    m_locals.from = createPrefixRuleFromClause(getTok(RESOLVER, this, 2), getTok(RESOLVER, this, 1));
                    m_result.rule.setFrom(m_locals.from);
                    break;
                case 2: {
                    // Postfix form: the path is parsed before this action runs, so the clause and
                    // its data source are set together here.
                    m_locals.from = createPostfixRuleFromClause(getTok(RESOLVER, this, 3));
                    m_result.rule.setFrom(m_locals.from);
                    IDataSource dsPath = viewparser_tableDatasource(m_locals.path2.res);
                    m_locals.from.setDataSource(dsPath);
                    break;
                }
                default:
                    // Any action number outside the cases above is reported as unexpected rather
                    // than silently ignored.
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    } // action

    class AspectDeclaration_action extends UserStackframeT<AspectDeclaration_attributes, AspectDeclaration_locals> {
        AspectDeclaration_action(Stackframe BP, IRuleInfo rule_info, AspectDeclaration_attributes attributes) {
            super(attributes/* attr */, new AspectDeclaration_locals()/* locals */, BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

            switch (_action_num) {
                case 0:
                    // Only the last matched token is known at the end of the rule, so the range is
                    // completed here, replacing the -1 set when the aspect was created.
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_locals.aspect, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 1:
                    // Hands the new aspect to the query sub-rule as its parent; it must follow
                    // case 2, or the parent is null.
                    m_locals.ql_query_decl.parent = m_locals.aspect;
                    m_locals.ql_query_decl.parentSelectSet = null;
                    break;
                case 2:
                    m_locals.aspect = createAspect(m_locals.id.res);
                    // The end index is not known yet, so -1 marks the range as open until case 0
                    // runs.
                    viewparser_setStartEndTokenIndex(m_locals.aspect, m_locals.startIndex, -1);
                    addAnnotations(m_locals.aspect, m_result.preAnnotations);
                    // The aspect is attached to the statement container if there is one, otherwise
                    // to the role; with neither, it is created but attached to nothing.
                    if (m_result.statementContainer != null) {
                        m_result.statementContainer.getStatements().add(m_locals.aspect);
                    } else if (m_result.role != null) {
                        m_result.role.getEntries().add(m_locals.aspect);
                    }

                    break;
                case 3:
                    // The index of the next token is taken before the rule consumes anything, so
                    // it is the aspect's first token and the range is inclusive.
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    } // action

    class EntityDeclaration_action extends UserStackframeT<EntityDeclaration_attributes, EntityDeclaration_locals> {
        EntityDeclaration_action(Stackframe BP, IRuleInfo rule_info, EntityDeclaration_attributes attributes) {
            super(attributes/* attr */, new EntityDeclaration_locals()/* locals */, BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

            switch (_action_num) {
                case 0:
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 1:
                    // Passes the entity down so the element loop can attach elements to it; runs
                    // after case 2, which creates res.
                    m_locals.AnnotatedElementDeclarationLoop.res = m_result.res;
                    break;
                case 2:
                    m_result.res = createEntity(m_locals.id.res);
                    // Without a parent statement list the entity is still built and returned
                    // through res, but it is not added to any list.
                    if (m_result.parentStmts != null) {
                        m_result.parentStmts.add(m_result.res);
                    }
                    viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
                    addAnnotations(m_result.res, m_result.annots);
                    break;
                case 3:
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    } // action

    class AnnotatedElementDeclarationLoop_action
            extends UserStackframeT<AnnotatedElementDeclarationLoop_attributes, AnnotatedElementDeclarationLoop_locals> {
        AnnotatedElementDeclarationLoop_action(Stackframe BP, IRuleInfo rule_info,
                AnnotatedElementDeclarationLoop_attributes attributes) {
            super(attributes/* attr */, new AnnotatedElementDeclarationLoop_locals()/* locals */, BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {

            switch (_action_num) {
                case 0:
                    m_locals.AnnotatedElementDeclaration.parent = m_result.res;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    } // action

    class ViewDeclaration_action extends UserStackframeT<ViewDeclaration_attributes, ViewDeclaration_locals> {
        ViewDeclaration_action(Stackframe BP, IRuleInfo rule_info, ViewDeclaration_attributes attributes) {
            super(attributes/* attr */, new ViewDeclaration_locals()/* locals */, BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

            switch (_action_num) {
                case 0:
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 1:
                    m_locals.QLSelectStmtNoOption.parent = m_result.res;
                    break;
                case 2:
                    // The view is created before its select statement is parsed so that case 1 can
                    // hand it to the select rule as parent.
                    m_result.res = viewparser_startDefineView();
                    m_result.res.setNamePath(m_locals.id.res);
                    viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
                    addAnnotations(m_result.res, m_result.annots);
                    if (m_result.parentStmts != null) {
                        m_result.parentStmts.add(m_result.res);
                    }
                    break;
                case 3:
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    } // action

    class AnnotatedElementDeclaration_action
            extends UserStackframeT<AnnotatedElementDeclaration_attributes, AnnotatedElementDeclaration_locals> {
        AnnotatedElementDeclaration_action(Stackframe BP, IRuleInfo rule_info,
                AnnotatedElementDeclaration_attributes attributes) {
            super(attributes/* attr */, new AnnotatedElementDeclaration_locals()/* locals */, BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {

            switch (_action_num) {
                case 0:
                    m_locals.ElementDeclaration.parent = m_result.parent;
                    // The same list object is passed on, so the element declaration sees every
                    // annotation collected by case 1.
                    m_locals.ElementDeclaration.preAnnots = m_locals.preAnnotations;
                    break;
                case 1:
                    // Runs once for each annotation before the element, appending its result to
                    // the shared list.
                    collectPreAnnotation(m_locals.preAnnotations, m_locals.annot.res);
                    break;
                case 2:
                    m_locals.preAnnotations = createPreAnnotationList();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    } // action

    class ElementDeclaration_action extends UserStackframeT<ElementDeclaration_attributes, ElementDeclaration_locals> {
        ElementDeclaration_action(Stackframe BP, IRuleInfo rule_info, ElementDeclaration_attributes attributes) {
            super(attributes/* attr */, new ElementDeclaration_locals()/* locals */, BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

            switch (_action_num) {
                case 0:
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    // The range covers the whole element declaration, from the token taken in case
                    // 5 to the last matched token.
                    viewparser_setStartEndTokenIndex(m_locals.type.res, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 1:
                    // Nullability and the default clause write into the element built by the type
                    // sub-rule, so these must run after it has produced type.res.
                    m_locals.Nullability.res = m_locals.type.res;
                    break;
                case 2:
                    m_locals.DefaultClause.res = m_locals.type.res;
                    break;
                case 3:
                    addAnnotations(m_locals.type.res, m_result.preAnnots);
                    // keyToken is null unless the element modifier rule matched a key token.
                    initializeElement(m_locals.type.res, m_locals.id.res, m_locals.modifiers.keyToken, null,
                            m_locals.element.name, null);
                    break;
                case 4:
                    // The type sub-rule needs the parent and the defined id before it parses, so
                    // this runs ahead of the type rule.
                    m_locals.type.parent = m_result.parent;
                    m_locals.type.def = m_locals.id.res;
                    break;
                case 5:
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    } // action

    class Nullability_action extends UserStackframeT<Nullability_attributes, Nullability_locals> {
        Nullability_action(Stackframe BP, IRuleInfo rule_info, Nullability_attributes attributes) {
            super(attributes/* attr */, new Nullability_locals()/* locals */, BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {

            switch (_action_num) {
                case 0:
                    // Case 0 records a NULL token and case 1 a NOT token on the element.
                    setNullableToken(m_result.res, m_locals.nu.name);
                    break;
                case 1:
                    setNotToken(m_result.res, m_locals.no.name);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    } // action

    class DefaultClause_action extends UserStackframeT<DefaultClause_attributes, DefaultClause_locals> {
        DefaultClause_action(Stackframe BP, IRuleInfo rule_info, DefaultClause_attributes attributes) {
            super(attributes/* attr */, new DefaultClause_locals()/* locals */, BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {

            switch (_action_num) {
                case 0:
                    // A default is either an expression (case 0) or an enum value (case 1).
                    viewparser_setElementDefault(m_result.res, m_locals.expr.res);
                    break;
                case 1:
                    viewparser_setElementDefaultToken(m_result.res, m_locals.enumVal.res);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    } // action

    class ElementModifier_action extends UserStackframeT<ElementModifier_attributes, ElementModifier_locals> {
        ElementModifier_action(Stackframe BP, IRuleInfo rule_info, ElementModifier_attributes attributes) {
            super(attributes/* attr */, new ElementModifier_locals()/* locals */, BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {

            switch (_action_num) {
                case 0:
                    // Only set when the key modifier matches; otherwise keyToken keeps its null
                    // default.
                    m_result.keyToken = m_locals.key.name;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    } // action

} // class
