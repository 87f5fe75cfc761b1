package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IForeignKey;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the CDS DDL grammar rules. Each rule has an _attributes class for the
 * values passed in and returned, an optional _locals class for sub-rule results, and an _action
 * frame whose performAction is called with an action number. Any number a frame does not handle
 * goes to assertUnexpectedActionNumber.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

    class TypeName_attributes {
        IPathExpression res;
    }

    /**
     * Locals constructors create every sub-rule attribute object up front, so an action can write
     * inputs into it before that sub-rule runs.
     */
    class TypeName_locals {
        PathSimple_attributes id;

        TypeName_locals() {
            id = new PathSimple_attributes();
        }
    }

    /**
     * startIndex and endIndex are token indexes. Zero means no key range has been recorded.
     */
    class AssociationForeignKeys_attributes {
        int endIndex;
        IAssociationDeclaration res;
        int startIndex;
    }

    class AssociationForeignKeys_locals {
        AssociationForeignKeyElement_attributes r;

        AssociationForeignKeys_locals() {
            r = new AssociationForeignKeyElement_attributes();
        }
    }

    class AssociationForeignKeyElement_attributes {
        int endIndex;
        IAssociationDeclaration res;
        int startIndex;
    }

    class AssociationForeignKeyElement_locals {
        PathWithAlias_attributes k1;
        PathWithAlias_attributes kn;

        AssociationForeignKeyElement_locals() {
            k1 = new PathWithAlias_attributes();
            kn = new PathWithAlias_attributes();
        }
    }

    class AssociationTo_attributes {
        Token def;
        IComponentDeclaration parent;
        IAssociationDeclaration res;
        IViewSelect select;
    }

    class AssociationTo_locals {
        Cardinality_attributes Cardinality;
        int endTargetIndex;
        int startTargetIndex;
        PathSimple_attributes target;

        AssociationTo_locals() {
            Cardinality = new Cardinality_attributes();
            target = new PathSimple_attributes();
        }
    }

    class AssocForeignKeyOrJoinCondition_attributes {
        IAssociationDeclaration assoc;
    }

    class AssocForeignKeyOrJoinCondition_locals {
        AssociationForeignKeys_attributes AssociationForeignKeys;
        AssociationOnCondition_attributes AssociationOnCondition;

        AssocForeignKeyOrJoinCondition_locals() {
            AssociationForeignKeys = new AssociationForeignKeys_attributes();
            AssociationOnCondition = new AssociationOnCondition_attributes();
        }
    }

    class AssociationOnCondition_attributes {
        IAssociationDeclaration res;
    }

    class AssociationOnCondition_locals {
        Condition_attributes cond;

        AssociationOnCondition_locals() {
            cond = new Condition_attributes();
        }
    }

    class TypeAssoc_attributes {
        Token def;
        IComponentDeclaration parent;
        IAssociationDeclaration res;
    }

    class TypeAssoc_locals {
        AssocForeignKeyOrJoinCondition_attributes AssocForeignKeyOrJoinCondition;
        AssociationTo_attributes assocTo;

        TypeAssoc_locals() {
            AssocForeignKeyOrJoinCondition = new AssocForeignKeyOrJoinCondition_attributes();
            assocTo = new AssociationTo_attributes();
        }
    }

    class Cardinality_attributes {
        Token maxStar;
        IAssociationDeclaration res;
        Token srcMaxStar;
    }

    class Cardinality_locals {
        IntLiteralWrapper_attributes max1;
        IntLiteralWrapper_attributes min;
        IntLiteralWrapper_attributes srcMax;

        Cardinality_locals() {
            max1 = new IntLiteralWrapper_attributes();
            min = new IntLiteralWrapper_attributes();
            srcMax = new IntLiteralWrapper_attributes();
        }
    }

    class NamespacePath_attributes {
        Token firstId;
        IPathDeclaration path;
    }

    class NamespacePath_locals {
        IdWrapper_attributes id_n;

        NamespacePath_locals() {
            id_n = new IdWrapper_attributes();
        }
    }

    class QualifiedDefId_attributes {
        IPathDeclaration res;
    }

    class QualifiedDefId_locals {
        DefId_attributes defid;
        IdWrapper_attributes id_1;
        IdWrapper_attributes id_n;

        QualifiedDefId_locals() {
            defid = new DefId_attributes();
            id_1 = new IdWrapper_attributes();
            id_n = new IdWrapper_attributes();
        }
    }

    class QuotedId_attributes {
        Token res;
    }

    class IdWrapper_attributes {
        Token res;
    }

    class IdWrapper_locals {
        QuotedId_attributes idq;

        IdWrapper_locals() {
            idq = new QuotedId_attributes();
        }
    }

    class ScopedIdWrapper_attributes {
        Token res;
        Token scopeOperator;
    }

    class ScopedIdWrapper_locals {
        IdWrapper_attributes id;

        ScopedIdWrapper_locals() {
            id = new IdWrapper_attributes();
        }
    }

    /**
     * res starts as null (action 1) and only becomes the sub-rule's path once action 0 runs.
     */
    class TypeName_action extends UserStackframeT<TypeName_attributes, TypeName_locals> {
        TypeName_action(Stackframe BP, IRuleInfo rule_info, TypeName_attributes attributes) {
            super(attributes, new TypeName_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0: {
                    m_result.res = m_locals.id.res;
                    break;
                }
                case 1: {
                    m_result.res = null;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class AssociationForeignKeys_action extends UserStackframeT<AssociationForeignKeys_attributes, AssociationForeignKeys_locals> {
        AssociationForeignKeys_action(Stackframe BP, IRuleInfo rule_info, AssociationForeignKeys_attributes attributes) {
            super(attributes, new AssociationForeignKeys_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                // These are the element frame's indexes after its last key. That frame overwrites
                // both for every key, so this is the last key's range, not the span of the whole
                // list.
                case 0: {
                    m_result.startIndex = m_locals.r.startIndex;
                    m_result.endIndex = m_locals.r.endIndex;
                    break;
                }
                // The element frame calls addKey on r.res, so the association must be handed down
                // before the keys are parsed.
                case 1: {
                    m_locals.r.res = m_result.res;
                    break;
                }
                case 2: {
                    m_result.endIndex = 0;
                    m_result.startIndex = 0;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Each key gets its own token range. The start is captured just before the key's path and the
     * end just after it. For example, if the path covers tokens 12 to 14, the next index is 12 and
     * the last matched index is 14, so the key spans 12 to 14.
     */
    class AssociationForeignKeyElement_action extends UserStackframeT<AssociationForeignKeyElement_attributes, AssociationForeignKeyElement_locals> {
        AssociationForeignKeyElement_action(Stackframe BP, IRuleInfo rule_info, AssociationForeignKeyElement_attributes attributes) {
            super(attributes, new AssociationForeignKeyElement_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            final CdsDdlParserResolver resolver = (CdsDdlParserResolver)_abstract_resolver;
            switch (_action_num) {
                // Uses the startIndex recorded by action 1. Without it, the key would get the
                // previous key's start, or 0.
                case 0: {
                    IForeignKey fk = addKey(m_result.res, m_locals.kn.res, m_locals.kn.alias);
                    m_result.endIndex = resolver.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex( fk,m_result.startIndex, m_result.endIndex);
                    break;
                }
                // getNextTokenIndex is read before the key path is consumed, so it is the key's
                // first token.
                case 1: {
                    m_result.startIndex = resolver.getNextTokenIndex();
                    break;
                }
                case 2: {
                    IForeignKey fk = addKey(m_result.res, m_locals.k1.res, m_locals.k1.alias);
                    m_result.endIndex = resolver.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex( fk,m_result.startIndex, m_result.endIndex);
                    break;
                }
                case 3: {
                    m_result.startIndex = resolver.getNextTokenIndex();
                    break;
                }
                case 4: {
                    m_result.endIndex = 0;
                    m_result.startIndex = 0;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * The association is created here and attached to its owner. Cardinality and the target path
     * are then filled in on that same object.
     */
    class AssociationTo_action extends UserStackframeT<AssociationTo_attributes, AssociationTo_locals> {
        AssociationTo_action(Stackframe BP, IRuleInfo rule_info, AssociationTo_attributes attributes) {
            super(attributes, new AssociationTo_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            final CdsDdlParserResolver resolver = (CdsDdlParserResolver)_abstract_resolver;
            switch (_action_num) {
                // Dereferences m_result.res, so action 3 must already have created the
                // association. startTargetIndex must come from action 1, or the target path gets a
                // stale range.
                case 0: {
                    m_locals.endTargetIndex = resolver.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex( m_locals.target.res,m_locals.startTargetIndex, m_locals.endTargetIndex);
                    m_result.res.setTargetEntityPath(m_locals.target.res);
                    break;
                }
                case 1: {
                    m_locals.startTargetIndex = resolver.getNextTokenIndex();
                    break;
                }
                // Cardinality writes into the association directly, so it needs the object created
                // by action 3.
                case 2: {
                    m_locals.Cardinality.res = m_result.res;
                    break;
                }
                case 3: {
                    // The range starts as -1 to -1 and is not computed in this frame.
                    m_result.res = createAssociation();
                    viewparser_setStartEndTokenIndex( m_result.res,-1, -1);
                    if (m_result.def != null) {
                        m_result.res.setNameToken(m_result.def);
                    }
                    // parent takes precedence over select. If both are null, the association is
                    // created but attached to nothing.
                    if (m_result.parent != null ) {
                        m_result.parent.getElements().add(m_result.res);
                    }
                    else if (m_result.select != null ){
                        addAssociation(m_result.select, m_result.res);
                    }
                    break;
                }
                case 4: {
                    m_result.res = null;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * The same association is forwarded to whichever branch matches: a foreign-key list or an ON
     * condition.
     */
    class AssocForeignKeyOrJoinCondition_action extends UserStackframeT<AssocForeignKeyOrJoinCondition_attributes, AssocForeignKeyOrJoinCondition_locals> {
        AssocForeignKeyOrJoinCondition_action(Stackframe BP, IRuleInfo rule_info, AssocForeignKeyOrJoinCondition_attributes attributes) {
            super(attributes, new AssocForeignKeyOrJoinCondition_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0: {
                    m_locals.AssociationForeignKeys.res = m_result.assoc;
                    break;
                }
                case 1: {
                    m_locals.AssociationOnCondition.res = m_result.assoc;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class AssociationOnCondition_action extends UserStackframeT<AssociationOnCondition_attributes, AssociationOnCondition_locals> {
        AssociationOnCondition_action(Stackframe BP, IRuleInfo rule_info, AssociationOnCondition_attributes attributes) {
            super(attributes, new AssociationOnCondition_locals(), BP, rule_info);
        }

        /**
         * The condition is still parsed when there is no association, but its result is dropped.
         */
        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0: {
                    if (m_result.res != null) {
                    m_result.res.setOnExpression(m_locals.cond.res);
                    }
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Only actions 1 and 3 are handled. Any other number goes to assertUnexpectedActionNumber.
     */
    class TypeAssoc_action extends UserStackframeT<TypeAssoc_attributes, TypeAssoc_locals> {
        TypeAssoc_action(Stackframe BP, IRuleInfo rule_info, TypeAssoc_attributes attributes) {
            super(attributes, new TypeAssoc_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                // The object AssociationTo created becomes both this rule's result and the target
                // for its keys or ON condition.
                case 1: {
                    m_result.res = m_locals.assocTo.res;
                    m_locals.AssocForeignKeyOrJoinCondition.assoc = m_locals.assocTo.res;
                    break;
                }
                // Inputs for AssociationTo are set before it runs. select is forced to null, so
                // the association can only be attached to parent's elements.
                case 3: {
                    m_result.res = null;
                    m_locals.assocTo.parent = m_result.parent;
                    m_locals.assocTo.def = m_result.def;
                    m_locals.assocTo.select = null;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * The star tokens stay null unless actions 1 or 2 matched them. setCardinality receives
     * whatever parts were present.
     */
    class Cardinality_action extends UserStackframeT<Cardinality_attributes, Cardinality_locals> {
        Cardinality_action(Stackframe BP, IRuleInfo rule_info, Cardinality_attributes attributes) {
            super(attributes, new Cardinality_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            final CdsDdlParserResolver resolver = (CdsDdlParserResolver)_abstract_resolver;
            switch (_action_num) {
                case 0: {
                    setCardinality(m_result.res, m_locals.srcMax.res, m_result.srcMaxStar, m_locals.min.res, m_locals.max1.res, m_result.maxStar);
                    break;
                }
                case 1: {
                    m_result.maxStar = getTok(resolver, this, 1);
                    break;
                }
                case 2: {
                    m_result.srcMaxStar = getTok(resolver, this, 2);
                    break;
                }
                // Clears both star tokens so that a missing star reads as null.
                case 3: {
                    m_result.maxStar = null;
                    m_result.srcMaxStar = null;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * path must be supplied by the caller; entries are appended to it. firstId is added by action
     * 1, then each further identifier by action 0.
     */
    class NamespacePath_action extends UserStackframeT<NamespacePath_attributes, NamespacePath_locals> {
        NamespacePath_action(Stackframe BP, IRuleInfo rule_info, NamespacePath_attributes attributes) {
            super(attributes, new NamespacePath_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0: {
                    // IdWrapper yields null when no identifier was matched. Such entries are
                    // skipped instead of being added as empty path entries.
                    if (m_locals.id_n.res != null) {
                      addEntry(m_result.path, createPathEntry( m_locals.id_n.res));
                    }
                    break;
                }
                case 1: {
                    addEntry(m_result.path, createPathEntry(m_result.firstId));
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * res is null until action 2 creates the path with the first identifier. Later identifiers are
     * appended in the order their actions fire.
     */
    class QualifiedDefId_action extends UserStackframeT<QualifiedDefId_attributes, QualifiedDefId_locals> {
        QualifiedDefId_action(Stackframe BP, IRuleInfo rule_info, QualifiedDefId_attributes attributes) {
            super(attributes, new QualifiedDefId_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0: {
                    // Null identifiers from an unmatched sub-rule are skipped.
                    if (m_locals.defid.res != null) {
                    addEntry(m_result.res, createPathEntry( m_locals.defid.res));
                    }
                    break;
                }
                case 1: {
                    if (m_locals.id_n.res != null) {
                    addEntry(m_result.res, createPathEntry( m_locals.id_n.res));
                    }
                    break;
                }
                case 2: {
                    // id_1.res is added without a null check, unlike the later entries.
                    m_result.res = createPathDeclaration(); addEntry(m_result.res, createPathEntry( m_locals.id_1.res));
                    break;
                }
                case 3: {
                    m_result.res = null;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Has no sub-rules, so a NullFrame stands in for the locals.
     */
    class QuotedId_action extends UserStackframeT<QuotedId_attributes, NullFrame> {
        QuotedId_action(Stackframe BP, IRuleInfo rule_info, QuotedId_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            final CdsDdlParserResolver resolver = (CdsDdlParserResolver)_abstract_resolver;
            switch (_action_num) {
                case 0: {
                    Token tok = getTok(resolver, this, 1);
                    
                    m_result.res = tok;
                    break;
                }
                case 1: {
                    m_result.res = null;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * res is the plain identifier token (action 0) or the quoted one from QuotedId (action 1). It
     * stays null (action 2) if neither matched; NamespacePath and QualifiedDefId then skip it.
     */
    class IdWrapper_action extends UserStackframeT<IdWrapper_attributes, IdWrapper_locals> {
        IdWrapper_action(Stackframe BP, IRuleInfo rule_info, IdWrapper_attributes attributes) {
            super(attributes, new IdWrapper_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            final CdsDdlParserResolver resolver = (CdsDdlParserResolver)_abstract_resolver;
            switch (_action_num) {
                case 0: {
                    m_result.res = getTok(resolver, this, 1);
                    break;
                }
                case 1: {
                    m_result.res = m_locals.idq.res;
                    break;
                }
                case 2: {
                    m_result.res = null;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * scopeOperator stays null unless action 1 matched it. This lets callers tell a scoped
     * identifier from a plain one.
     */
    class ScopedIdWrapper_action extends UserStackframeT<ScopedIdWrapper_attributes, ScopedIdWrapper_locals> {
        ScopedIdWrapper_action(Stackframe BP, IRuleInfo rule_info, ScopedIdWrapper_attributes attributes) {
            super(attributes, new ScopedIdWrapper_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            final CdsDdlParserResolver resolver = (CdsDdlParserResolver)_abstract_resolver;
            switch (_action_num) {
                case 0: {
                    m_result.res = m_locals.id.res;
                    break;
                }
                case 1: {
                    m_result.scopeOperator = getTok(resolver, this, 1);
                    break;
                }
                case 2: {
                    m_result.res = null;
                    m_result.scopeOperator = null;
                    break;
                }
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }
}
