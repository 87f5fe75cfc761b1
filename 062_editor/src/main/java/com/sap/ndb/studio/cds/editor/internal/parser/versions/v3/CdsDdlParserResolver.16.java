package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;

import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Semantic actions for the annotation-definition rules. Each rule has an _attributes class holding
 * the values passed into and out of the rule, optionally a _locals class for its sub-rules, and an
 * _action frame whose performAction dispatches on the action number.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

    class NamedArgumentFuncName_attributes {
        Token res;

        NamedArgumentFuncName_attributes() {
            res = null;
        }
    }

    class NamedArgumentFuncName_action extends UserStackframeT<NamedArgumentFuncName_attributes, NullFrame> {
        NamedArgumentFuncName_action(Stackframe BP, IRuleInfo rule_info, NamedArgumentFuncName_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        /**
         * The two alternatives read the name from different token positions (1 versus 2), so each
         * action number must stay paired with its own alternative.
         */
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    m_result.res = getTok(RESOLVER, this, 1);
                    break;
                case 1:
                    m_result.res = getTok(RESOLVER, this, 2);
                    break;
                default:
                    // Any action number outside the listed cases means the action table and this
                    // switch disagree; it is reported rather than ignored.
                    assertUnexpectedActionNumber();
            }
        }
    }

    class FuncName_attributes {
        Token res;

        FuncName_attributes() {
            res = null;
        }
    }

    class FuncName_action extends UserStackframeT<FuncName_attributes, NullFrame> {
        FuncName_action(Stackframe BP, IRuleInfo rule_info, FuncName_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    // The name is the first token of this rule's own span, whatever alternative
                    // matched.
                    m_result.res = getTokenAt(RESOLVER, this, getFirstTokenIndex());
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class annotationDefintionsWithAnnotation_attributes {
        List<IPreAnnotation> preAnnotations;

        annotationDefintionsWithAnnotation_attributes() {
            preAnnotations = null;
        }
    }

    class annotationDefintionsWithAnnotation_action extends
            UserStackframeT<annotationDefintionsWithAnnotation_attributes, annotationDefintionsWithAnnotation_locals> {
        annotationDefintionsWithAnnotation_action(Stackframe BP, IRuleInfo rule_info,
                annotationDefintionsWithAnnotation_attributes attributes) {
            super(attributes, new annotationDefintionsWithAnnotation_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // Both checks are needed: anno stays null if no declaration was created, and
                    // preAnnotations is null when the caller passed no list.
                    if ((m_locals.definition.anno != null) && (m_result.preAnnotations != null)) {
                        addAnnotations(m_locals.definition.anno, m_result.preAnnotations);
                    }
                    break;
                case 1:
                    // Clearing annots and parentStmts sends the nested declaration down the null
                    // branches of AnnotationDeclaration_action case 2. Annotations are not
                    // attached at creation but later by case 0 here, and the declaration is
                    // registered through viewparser_setDDLStmt instead of being added to a parent
                    // list.
                    m_locals.definition.annots = null;
                    m_locals.definition.parentStmts = null;
                    break;
                case 2:
                    // Appends each parsed pre-annotation to the list from case 3, which must
                    // already exist when this runs.
                    collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
                    break;
                case 3:
                    // Creates the list that case 2 appends to and that case 0 later attaches to
                    // the declaration.
                    m_result.preAnnotations = createPreAnnotationList();
                    break;
                case 4:
                    // Starts a new compilation unit, replacing whatever the field held before.
                    compilationUnit = IAstFactory.eINSTANCE.createCompilationUnit();
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class annotationDefintions_locals {
        annotationDefintionsWithAnnotation_attributes defs;

        annotationDefintions_locals() {
            defs = new annotationDefintionsWithAnnotation_attributes();
        }
    }

    class annotationDefintions_action extends UserStackframeT<NullFrame, annotationDefintions_locals> {
        annotationDefintions_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new annotationDefintions_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // The nested definition starts with no pre-annotation list. The null check in
                    // its case 0 then skips attaching annotations unless a list is created.
                    m_locals.defs.preAnnotations = null;
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class annotationDefintionsWithAnnotation_locals {
        AnnotationDeclaration_attributes definition;
        PreAnnotation_attributes annotation;

        annotationDefintionsWithAnnotation_locals() {
            definition = new AnnotationDeclaration_attributes();
            annotation = new PreAnnotation_attributes();
        }
    }

    class AnnotationDeclaration_attributes {
        List<IPreAnnotation> annots;
        List<IDdlStatement> parentStmts;
        IAnnotationDeclaration anno;

        AnnotationDeclaration_attributes() {
            annots = null;
            parentStmts = null;
            anno = null;
        }
    }

    class AnnotationDeclaration_action extends UserStackframeT<AnnotationDeclaration_attributes, AnnotationDeclaration_locals> {
        AnnotationDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotationDeclaration_attributes attributes) {
            super(attributes, new AnnotationDeclaration_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    // The end index is taken only after the whole declaration has matched. It
                    // replaces the -1 set in case 2.
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_result.anno, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 1:
                    // IAnnotationDeclaration is assignable to IElementDeclaration, so the type
                    // rule writes its details straight onto the declaration.
                    m_locals.type.element = m_result.anno;
                    break;
                case 2:
                    // A non-null annots list is attached at creation time. With null, the caller
                    // attaches annotations itself afterwards.
                    m_result.anno = createAnnotationDeclarationWithPath(m_locals.name.res);
                    if (m_result.annots != null) {
                        addAnnotations(m_result.anno, m_result.annots);
                    }
                    // With a parent list, the declaration is nested there. Without one, it becomes
                    // the current DDL statement.
                    if (m_result.parentStmts != null) {
                        m_result.parentStmts.add(m_result.anno);
                    } else {
                        viewparser_setDDLStmt(m_result.anno);
                    }
                    // End index -1 marks the span as open until case 0 records the real end.
                    viewparser_setStartEndTokenIndex(m_result.anno, m_locals.startIndex, -1);
                    break;
                case 3:
                    // Taken before the first token of the declaration is consumed, so the span
                    // starts at the declaration itself.
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class AnnotationDeclaration_locals {
        int startIndex;
        int endIndex;
        QualifiedDefId_attributes name;
        annotationTypeSpec_attributes type;

        AnnotationDeclaration_locals() {
            startIndex = 0;
            endIndex = 0;
            name = new QualifiedDefId_attributes();
            type = new annotationTypeSpec_attributes();
        }
    }

    class annotationTypeSpec_attributes {
        IElementDeclaration element;

        annotationTypeSpec_attributes() {
            element = null;
        }
    }

    class annotationTypeSpec_action extends UserStackframeT<annotationTypeSpec_attributes, annotationTypeSpec_locals> {
        annotationTypeSpec_action(Stackframe BP, IRuleInfo rule_info, annotationTypeSpec_attributes attributes) {
            super(attributes, new annotationTypeSpec_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // Every alternative receives the same element, so whichever type form matches,
                    // it fills in the enclosing declaration.
                    m_locals.AnnotationTypeArray.element = m_result.element;
                    break;
                case 1:
                    m_locals.AnnotationTypeNamedOrEnum.element = m_result.element;
                    break;
                case 2:
                    m_locals.AnnotationTypeTypeOf.element = m_result.element;
                    break;
                case 3:
                    m_locals.type2.element = m_result.element;
                    // Only the element is handed down; type is explicitly passed as null.
                    m_locals.type2.type = null;
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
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

    class AnnotationTypeTypeOf_attributes {
        IElementDeclaration element;

        AnnotationTypeTypeOf_attributes() {
            element = null;
        }
    }

    class AnnotationTypeTypeOf_action extends UserStackframeT<AnnotationTypeTypeOf_attributes, AnnotationTypeTypeOf_locals> {
        AnnotationTypeTypeOf_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeTypeOf_attributes attributes) {
            super(attributes, new AnnotationTypeTypeOf_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // Records the path named after "type of" on the element. id is filled by the
                    // PathSimple sub-rule before this runs.
                    m_result.element.setTypeOfPath(m_locals.id.res);
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class AnnotationTypeTypeOf_locals {
        PathSimple_attributes id;

        AnnotationTypeTypeOf_locals() {
            id = new PathSimple_attributes();
        }
    }

    class AnnotationTypeNamedOrEnum_attributes {
        IElementDeclaration element;

        AnnotationTypeNamedOrEnum_attributes() {
            element = null;
        }
    }

    class AnnotationTypeNamedOrEnum_action extends
            UserStackframeT<AnnotationTypeNamedOrEnum_attributes, AnnotationTypeNamedOrEnum_locals> {
        AnnotationTypeNamedOrEnum_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamedOrEnum_attributes attributes) {
            super(attributes, new AnnotationTypeNamedOrEnum_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // The default clause writes onto the same element, received through its res
                    // attribute.
                    m_locals.def.res = m_result.element;
                    break;
                case 1:
                    m_locals.enumeration.element = m_result.element;
                    // The enum clause gets the element plus a val explicitly passed as null.
                    m_locals.enumeration.val = null;
                    break;
                case 2:
                    m_locals.AnnotationTypeNamed.element = m_result.element;
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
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

    class AnnotationDefaultClause_attributes {
        IElementDeclaration res;

        AnnotationDefaultClause_attributes() {
            res = null;
        }
    }

    class AnnotationDefaultClause_action extends
            UserStackframeT<AnnotationDefaultClause_attributes, AnnotationDefaultClause_locals> {
        AnnotationDefaultClause_action(Stackframe BP, IRuleInfo rule_info, AnnotationDefaultClause_attributes attributes) {
            super(attributes, new AnnotationDefaultClause_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // A default is either an expression or an enum identifier token. The two
                    // setters handle those two forms.
                    viewparser_setElementDefault(m_result.res, m_locals.expr.res);
                    break;
                case 1:
                    viewparser_setElementDefaultToken(m_result.res, m_locals.enumVal.res);
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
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

    class AnnotationTypeNamed_attributes {
        IElementDeclaration element;

        AnnotationTypeNamed_attributes() {
            element = null;
        }
    }

    class AnnotationTypeNamed_action extends UserStackframeT<AnnotationTypeNamed_attributes, AnnotationTypeNamed_locals> {
        AnnotationTypeNamed_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamed_attributes attributes) {
            super(attributes, new AnnotationTypeNamed_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // Decimals and length come from separate int literals and are set
                    // independently, so either may be present without the other.
                    setDecimals(m_result.element, m_locals.decimals.res);
                    break;
                case 1:
                    setLength(m_result.element, m_locals.length.res);
                    break;
                case 2:
                    // The element's type id path comes from the AnnotationTypeName sub-rule.
                    m_result.element.setTypeIdPath(m_locals.typeName.res);
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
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

    class AnnotationTypeSpecNoColon_attributes {
        IElementDeclaration element;

        AnnotationTypeSpecNoColon_attributes() {
            element = null;
        }
    }

    class AnnotationTypeSpecNoColon_action extends
            UserStackframeT<AnnotationTypeSpecNoColon_attributes, AnnotationTypeSpecNoColon_locals> {
        AnnotationTypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeSpecNoColon_attributes attributes) {
            super(attributes, new AnnotationTypeSpecNoColon_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // Same hand-down as in annotationTypeSpec: the element is shared and type is
                    // passed as null.
                    m_locals.type1.element = m_result.element;
                    m_locals.type1.type = null;
                    break;
                case 1:
                    m_locals.AnnotationTypeNamedOrEnum.element = m_result.element;
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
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

    class AnnotationTypeArray_attributes {
        IElementDeclaration element;

        AnnotationTypeArray_attributes() {
            element = null;
        }
    }

    class AnnotationTypeArray_action extends UserStackframeT<AnnotationTypeArray_attributes, AnnotationTypeArray_locals> {
        AnnotationTypeArray_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeArray_attributes attributes) {
            super(attributes, new AnnotationTypeArray_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    m_locals.AnnotationTypeSpecNoColon.element = m_result.element;
                    break;
                case 1:
                    // The positions are fixed by the rule: position 2 feeds setArrayToken and
                    // position 1 feeds setArrayOfToken. Swapping them would attach the tokens to
                    // the wrong properties.
                    m_result.element.setArrayToken(getTok(RESOLVER, this, 2));
                    m_result.element.setArrayOfToken(getTok(RESOLVER, this, 1));
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class AnnotationTypeArray_locals {
        AnnotationTypeSpecNoColon_attributes AnnotationTypeSpecNoColon;

        AnnotationTypeArray_locals() {
            AnnotationTypeSpecNoColon = new AnnotationTypeSpecNoColon_attributes();
        }
    }

    class AnnotationTypeName_attributes {
        IPathExpression res;

        AnnotationTypeName_attributes() {
            res = null;
        }
    }

    class AnnotationTypeName_action extends UserStackframeT<AnnotationTypeName_attributes, AnnotationTypeName_locals> {
        AnnotationTypeName_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeName_attributes attributes) {
            super(attributes, new AnnotationTypeName_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // Passes the TypeName result through unchanged, so this rule yields the same
                    // path expression.
                    m_result.res = m_locals.typeName.res;
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class AnnotationTypeName_locals {
        TypeName_attributes typeName;

        AnnotationTypeName_locals() {
            typeName = new TypeName_attributes();
        }
    }

}
