package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelectContainer;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Each nested action class runs the semantic actions of one grammar rule. Its attributes object is
 * the rule's result, and it gets new locals on each invocation. performAction switches on the
 * action number, and any unlisted number reaches assertUnexpectedActionNumber.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

    class QLSubqueryElementary_attributes{
        ISelectContainer parent;
        IViewSelectSet parentSelectSet;
        IViewSelect selectStmt;
    }

    class AdhocDeclarationBlock_attributes{
        IViewSelect select;
    }

    class AdhocElementDeclaration_attributes{
        IViewSelect select;
    }

    class QLSelectClause_attributes{
        ISelectList list;
        ISelectList res;
        IViewSelect select;
    }

    class QLSelectList_attributes{
        ISelectList list;
    }

    class AnnotatedQLSelectItem_attributes{
        ISelectList list;
        List<IPreAnnotation> preAnnotations;
    }

    class QLSelectItem_attributes{
        ISelectList list;
        List<IPreAnnotation> preAnnotations;
        ISelectListEntry res;
    }

    class QLPathListSelectItemAlias_attributes{
        ISelectListEntry entry;
    }

    class QLSubqueryElementary_locals{
        AdhocDeclarationBlock_attributes adhoc;
        int endIndex;
        FromClause_attributes from;
        GroupByClause_attributes group;
        HavingClause_attributes having;
        QLSelectClause_attributes select;
        int startIndex;
        WhereClause_attributes where;

        /**
         * Every sub-rule attributes object is created up front, so actions can assign into them
         * without null checks.
         */
        QLSubqueryElementary_locals() {
            adhoc = new AdhocDeclarationBlock_attributes();
            from = new FromClause_attributes();
            group = new GroupByClause_attributes();
            having = new HavingClause_attributes();
            select = new QLSelectClause_attributes();
            where = new WhereClause_attributes();
        }
    }

    class AdhocDeclarationBlock_locals{
        AdhocElementDeclaration_attributes elem;

        AdhocDeclarationBlock_locals() {
            elem = new AdhocElementDeclaration_attributes();
        }
    }

    class AdhocElementDeclaration_locals{
        AssociationOnCondition_attributes AssociationOnCondition;
        AssociationTo_attributes assocTo;
        int endIndex;
        Expression_attributes expr;
        Expression_attributes expr2;
        DefId_attributes id;
        int startIndex;

        AdhocElementDeclaration_locals() {
            AssociationOnCondition = new AssociationOnCondition_attributes();
            assocTo = new AssociationTo_attributes();
            expr = new Expression_attributes();
            expr2 = new Expression_attributes();
            id = new DefId_attributes();
        }
    }

    class QLSelectClause_locals{
        QLSelectList_attributes QLSelectList;
        int endIndex;
        int startIndex;

        QLSelectClause_locals() {
            QLSelectList = new QLSelectList_attributes();
        }
    }

    class QLSelectList_locals{
        AnnotatedQLSelectItem_attributes AnnotatedQLSelectItem;
        AnnotatedQLSelectItem_attributes p2;

        QLSelectList_locals() {
            AnnotatedQLSelectItem = new AnnotatedQLSelectItem_attributes();
            p2 = new AnnotatedQLSelectItem_attributes();
        }
    }

    class AnnotatedQLSelectItem_locals{
        QLSelectItem_attributes QLSelectItem;
        PreAnnotation_attributes annotation;

        AnnotatedQLSelectItem_locals() {
            QLSelectItem = new QLSelectItem_attributes();
            annotation = new PreAnnotation_attributes();
        }
    }

    class QLSelectItem_locals{
        ExprSelectItem_attributes p1;
        QLPathListSelectItem_attributes p2;

        QLSelectItem_locals() {
            p1 = new ExprSelectItem_attributes();
            p2 = new QLPathListSelectItem_attributes();
        }
    }

    class QLPathListSelectItemAlias_locals{
        IdWrapper_attributes alias1;

        QLPathListSelectItemAlias_locals() {
            alias1 = new IdWrapper_attributes();
        }
    }

    class QLSubqueryElementary_action extends UserStackframeT<QLSubqueryElementary_attributes, QLSubqueryElementary_locals>{
        QLSubqueryElementary_action(Stackframe BP, IRuleInfo rule_info, QLSubqueryElementary_attributes attributes){
            super(attributes, new QLSubqueryElementary_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver){
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num){
            // Closes the select's token range. For example, a subquery starting at token 12 whose
            // last matched token is 30 gets the range 12 to 30, replacing the open end of -1 set
            // in case 7.
            case 0:
                m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, m_locals.endIndex);
                break;
            // Cases 1 to 5 hand the same select to each clause. They must follow case 7, because
            // before it selectStmt is still null from case 9.
            case 1:
                m_locals.having.select = m_result.selectStmt;
                break;
            case 2:
                m_locals.group.select = m_result.selectStmt;;
                break;
            case 3:
                m_locals.where.select = m_result.selectStmt;
                break;
            // Clearing list makes the select clause create a new select list instead of reusing
            // one.
            case 4:
                m_locals.select.select = m_result.selectStmt;
                m_locals.select.list = null;
                break;
            case 5:
                m_locals.adhoc.select = m_result.selectStmt;
                break;
            case 7:
                // Attach the new select to its parent and set its start token index; the end is set later
                m_result.selectStmt = viewparser_startSelect();
                // The two links are checked independently, so a select can be attached to a
                // container, to a select set, to both or to neither.
                if(m_result.parent != null){
                    m_result.parent.setSelect(m_result.selectStmt);
                }
                if(m_result.parentSelectSet != null){
                    m_result.parentSelectSet.setRight(m_result.selectStmt);
                }
                viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex,-1);
                m_locals.from.select = m_result.selectStmt;
                break;
            // Runs first in this rule. It clears any earlier select and records the subquery's
            // first token as the start index, which cases 7 and 0 both use.
            case 9:
                m_result.selectStmt = null;
                m_locals.endIndex = 0;
                m_locals.startIndex = 0;
                m_locals.startIndex = RESOLVER.getNextTokenIndex();
                break;
            // Action numbers 6 and 8 have no case here and trip this assertion.
            default:
                assertUnexpectedActionNumber();
            }
        }

    }

    class AdhocDeclarationBlock_action extends UserStackframeT<AdhocDeclarationBlock_attributes, AdhocDeclarationBlock_locals>{
        AdhocDeclarationBlock_action(Stackframe BP, IRuleInfo rule_info, AdhocDeclarationBlock_attributes attributes){
            super(attributes, new AdhocDeclarationBlock_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver){
            switch(_action_num){
            // Every element declaration in the block is bound to the block's select.
            case 0:
                m_locals.elem.select  = m_result.select;
                break;
            default:
                assertUnexpectedActionNumber();
            }
        }

    }

    class AdhocElementDeclaration_action extends UserStackframeT<AdhocElementDeclaration_attributes, AdhocElementDeclaration_locals>{
        AdhocElementDeclaration_action(Stackframe BP, IRuleInfo rule_info, AdhocElementDeclaration_attributes attributes){
            super(attributes, new AdhocElementDeclaration_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver){
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num){
            // The association's range runs from the token captured in case 4 to the last matched
            // token.
            case 0:
                m_locals.endIndex= RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_locals.assocTo.res,  m_locals.startIndex,  m_locals.endIndex);
                break;
            // The single id token names the association, and the name path is cleared so it does
            // not also apply.
            case 2:
                m_locals.assocTo.res.setNameToken(m_locals.id.res);
                m_locals.assocTo.res.setNamePath(null);
                viewparser_setStartTokenIndex(m_locals.assocTo.res,  m_locals.startIndex);

                // The ON condition gets the same association object, so the condition attaches to
                // it rather than to a copy.
                m_locals.AssociationOnCondition.res  = m_locals.assocTo.res ;
                break;
            // The association is tied to the enclosing select, with parent and def cleared.
            case 4:
                m_locals.startIndex = RESOLVER.getNextTokenIndex();
                m_locals.assocTo.parent= null;
                m_locals.assocTo.def = null;

                m_locals.assocTo.select = m_result.select;
                break;
            // Zeroes both indices. If this ran after case 4, the start captured there would be
            // lost.
            case 5:
                m_locals.endIndex = 0;
                m_locals.startIndex = 0;
                break;
            default:
                assertUnexpectedActionNumber();
            }
        }

    }

    class QLSelectClause_action extends UserStackframeT<QLSelectClause_attributes, QLSelectClause_locals>{
        QLSelectClause_action(Stackframe BP, IRuleInfo rule_info, QLSelectClause_attributes attributes){
            super(attributes, new QLSelectClause_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver){
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num){
            // Sets the range on res whether it was created or reused, so a reused list also takes
            // this clause's tokens as its range.
            case 0:
                m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
                break;
            case 2:
                // Reuse a given select list, otherwise create one and attach it to the select
                if(m_result.list != null){
                    m_result.res = m_result.list;
                }else{
                    m_result.res =viewparser_startSelectList();
                    viewparser_selectlist(m_result.select, m_result.res);
                    viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex,-1);
                }
                // Items parsed by the select list append to this list.
                m_locals.QLSelectList.list = m_result.res;
                break;
            // Captures the start as the next token before the clause consumes any input, after
            // zeroing both indices.
            case 4:
                m_result.res = null;
                m_locals.endIndex = 0;
                m_locals.startIndex = 0;

                m_locals.startIndex = RESOLVER.getNextTokenIndex();
                break;
            default:
                assertUnexpectedActionNumber();
            }
        }

    }

    class QLSelectList_action extends UserStackframeT<QLSelectList_attributes, QLSelectList_locals>{
        QLSelectList_action(Stackframe BP, IRuleInfo rule_info, QLSelectList_attributes attributes){
            super(attributes, new QLSelectList_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver){
            switch(_action_num){
            // Both item frames get the same list, so every item lands in one select list.
            case 0:
                m_locals.p2.list = m_result.list;
                break;
            case 1:
                m_locals.AnnotatedQLSelectItem.list = m_result.list;
                break;
            default:
                assertUnexpectedActionNumber();
            }
        }

    }

    class AnnotatedQLSelectItem_action extends UserStackframeT<AnnotatedQLSelectItem_attributes, AnnotatedQLSelectItem_locals>{
        AnnotatedQLSelectItem_action(Stackframe BP, IRuleInfo rule_info, AnnotatedQLSelectItem_attributes attributes){
            super(attributes, new AnnotatedQLSelectItem_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver){
            switch(_action_num){
            // Passes the collected annotations and the target select list down to the item.
            case 0:
                m_locals.QLSelectItem.preAnnotations = m_result.preAnnotations;
                m_locals.QLSelectItem.list = m_result.list;
                break;
            case 1:
                collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
                break;
            // Each item gets a new annotation list, so annotations do not carry over to the next
            // item. The list must exist before case 1 adds to it.
            case 3:
                m_result.preAnnotations = null;
                m_result.preAnnotations =createPreAnnotationList();

                break;
            default:
                assertUnexpectedActionNumber();
            }
        }

    }

    class QLSelectItem_action extends UserStackframeT<QLSelectItem_attributes, QLSelectItem_locals>{
        QLSelectItem_action(Stackframe BP, IRuleInfo rule_info, QLSelectItem_attributes attributes){
            super(attributes, new QLSelectItem_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver){
            // Cases 1 and 3 feed the expression item and the path list item. Cases 0 and 2 take
            // the entry that alternative built.
            switch(_action_num){
            case 0:
                m_result.res = m_locals.p1.entry;
                break;
            case 1:
                m_locals.p1.preAnnotations = m_result.preAnnotations;
                m_locals.p1.list = m_result.list;
                break;
            case 2:
                m_result.res = m_locals.p2.entry;
                break;
            case 3:
                m_locals.p2.preAnnotations = m_result.preAnnotations;
                m_locals.p2.list = m_result.list;
                break;
            // res starts as null, so an entry from an earlier use cannot remain.
            case 4:
                m_result.res = null;
                break;
            default:
                assertUnexpectedActionNumber();
            }
        }

    }

    class QLPathListSelectItemAlias_action extends UserStackframeT<QLPathListSelectItemAlias_attributes, QLPathListSelectItemAlias_locals>{
        QLPathListSelectItemAlias_action(Stackframe BP, IRuleInfo rule_info, QLPathListSelectItemAlias_attributes attributes){
            super(attributes, new QLPathListSelectItemAlias_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver){
            switch(_action_num){
            case 0:
                // entry can be null, and then the alias is dropped.
                if(m_result.entry != null){
                    viewparser_alias(m_result.entry, m_locals.alias1.res);
                }
                break;
            default:
                assertUnexpectedActionNumber();
            }
        }

    }


}
