package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;

import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IConstDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Semantic actions for element, const, enum value, type and structured type rules. Each rule has
 * an _attributes class for values its caller passes in and the result it hands back, and an
 * _locals class for its child rules' holders and token indices.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

    class ElementDeclaration_attributes {
        IComponentDeclaration parent = null;
        List<IPreAnnotation> preAnnots = null;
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

    class ConstDeclaration_attributes {
        List<IPreAnnotation> annots = null;
        List<IDdlStatement> parentStmts = null;
        IConstDeclaration res = null;
    }

    class ConstValue_attributes {
        IExpression res = null;
    }

    class EnumValueDeclaration_attributes {
        IEnumerationValue res = null;
    }

    class TypeDeclaration_attributes {
        List<IPreAnnotation> annots = null;
        List<IDdlStatement> parentStmts = null;
        ITypeDeclaration res = null;
    }

    class StructuredType_attributes {
        IComponentDeclaration res = null;
    }

    class StructuredTypeComponent_attributes {
        IComponentDeclaration res = null;
    }

    class AnnotatedTypeComponentDeclaration_attributes {
        IComponentDeclaration parent = null;
        IElementDeclaration res = null;
        List<IPreAnnotation> preAnnotations = null;
    }

    /**
     * The constructor builds every child holder up front. Actions can then write into a child's
     * fields, such as type.parent, before that child rule runs, and never see null.
     */
    class ElementDeclaration_locals {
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
    }

    class Nullability_locals {
        NULL_attributes nu;
        NOT_attributes no;

        Nullability_locals() {
            nu = new NULL_attributes();
            no = new NOT_attributes();
        }
    }

    class DefaultClause_locals {
        Expression_attributes expr;
        EnumIdWrapper_attributes enumVal;

        DefaultClause_locals() {
            expr = new Expression_attributes();
            enumVal = new EnumIdWrapper_attributes();
        }
    }

    class ElementModifier_locals {
        KEY_attributes key;

        ElementModifier_locals() {
            key = new KEY_attributes();
        }
    }

    class ConstDeclaration_locals {
        int startIndex = 0;
        int endIndex = 0;
        QualifiedDefId_attributes id;
        ConstValue_attributes expr;
        TypeSpec_attributes type;

        ConstDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            expr = new ConstValue_attributes();
            type = new TypeSpec_attributes();
        }
    }

    class ConstValue_locals {
        Expression_attributes exp;

        ConstValue_locals() {
            exp = new Expression_attributes();
        }
    }

    class EnumValueDeclaration_locals {
        int startIndex = 0;
        int endIndex = 0;
        DefId_attributes id;
        Expression_attributes expr;

        EnumValueDeclaration_locals() {
            id = new DefId_attributes();
            expr = new Expression_attributes();
        }
    }

    class TypeDeclaration_locals {
        int startIndex = 0;
        int endIndex = 0;
        QualifiedDefId_attributes id;
        StructuredType_attributes StructuredType;
        TypeSpec_attributes typespec;

        TypeDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            StructuredType = new StructuredType_attributes();
            typespec = new TypeSpec_attributes();
        }
    }

    class StructuredType_locals {
        StructuredTypeComponent_attributes StructuredTypeComponent;

        StructuredType_locals() {
            StructuredTypeComponent = new StructuredTypeComponent_attributes();
        }
    }

    class StructuredTypeComponent_locals {
        AnnotatedTypeComponentDeclaration_attributes typecomponent;

        StructuredTypeComponent_locals() {
            typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
        }
    }

    class AnnotatedTypeComponentDeclaration_locals {
        TypeComponentDeclaration_attributes typeCompDecl;
        PreAnnotation_attributes annot;

        AnnotatedTypeComponentDeclaration_locals() {
            typeCompDecl = new TypeComponentDeclaration_attributes();
            annot = new PreAnnotation_attributes();
        }
    }

    class ElementDeclaration_action extends
            UserStackframeT<ElementDeclaration_attributes, ElementDeclaration_locals> {
        ElementDeclaration_action(Stackframe BP, IRuleInfo rule_info,
                ElementDeclaration_attributes attributes) {
            super(attributes, new ElementDeclaration_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            // The parser driving these actions must be this resolver type, or the cast throws
            // ClassCastException.
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

            switch (_action_num) {
            // This closes the span on the element from the first token to the last matched token.
            // It uses the startIndex stored by action 5.
            case 0:
                ((ElementDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(((ElementDeclaration_locals) m_locals).type.res,
                        ((ElementDeclaration_locals) m_locals).startIndex,
                        ((ElementDeclaration_locals) m_locals).endIndex);
                break;
            // This hands the element built by the type spec to the Nullability rule, which sets
            // its NULL or NOT token on it. Without this, that rule's res stays null.
            case 1:
                ((ElementDeclaration_locals) m_locals).Nullability.res = ((ElementDeclaration_locals) m_locals).type.res;
                break;
            // This hands the element to the DefaultClause rule. Its default expression or enum
            // token is then set on this element.
            case 2:
                ((ElementDeclaration_locals) m_locals).DefaultClause.res = ((ElementDeclaration_locals) m_locals).type.res;
                break;
            // Annotations and identity are applied to type.res, the object the type spec built.
            // keyToken is still null when no KEY modifier was matched.
            case 3:
                addAnnotations(((ElementDeclaration_locals) m_locals).type.res,
                        ((ElementDeclaration_attributes) m_result).preAnnots);
                initializeElement(((ElementDeclaration_locals) m_locals).type.res,
                        ((ElementDeclaration_locals) m_locals).id.res,
                        ((ElementDeclaration_locals) m_locals).modifiers.keyToken, null,
                        ((ElementDeclaration_locals) m_locals).element.name,
                        null);
                break;
            // This sets parent and def on the type spec holder before the type spec is parsed. The
            // element comes back in type.res, and every later action of this rule edits that
            // object.
            case 4:
                ((ElementDeclaration_locals) m_locals).type.parent = ((ElementDeclaration_attributes) m_result).parent;
                ((ElementDeclaration_locals) m_locals).type.def = ((ElementDeclaration_locals) m_locals).id.res;
                break;
            // This records the index of the token about to be read, before the rule consumes
            // anything. The span therefore starts at the element's first token.
            case 5:
                ((ElementDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
                break;
            // An action number not listed for this rule means the grammar and these actions do not
            // match.
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class Nullability_action extends
            UserStackframeT<Nullability_attributes, Nullability_locals> {
        Nullability_action(Stackframe BP, IRuleInfo rule_info,
                Nullability_attributes attributes) {
            super(attributes, new Nullability_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            case 0:
                // res is the element handed in by the caller, never created here. Only the token
                // of the keyword that matched is recorded.
                setNullableToken(((Nullability_attributes) m_result).res,
                        ((Nullability_locals) m_locals).nu.name);
                break;
            case 1:
                setNotToken(((Nullability_attributes) m_result).res,
                        ((Nullability_locals) m_locals).no.name);
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class DefaultClause_action extends
            UserStackframeT<DefaultClause_attributes, DefaultClause_locals> {
        DefaultClause_action(Stackframe BP, IRuleInfo rule_info,
                DefaultClause_attributes attributes) {
            super(attributes, new DefaultClause_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            case 0:
                // One action stores the default expression, the other stores the enum identifier
                // token. Both write to the element the caller passed in.
                viewparser_setElementDefault(((DefaultClause_attributes) m_result).res,
                        ((DefaultClause_locals) m_locals).expr.res);
                break;
            case 1:
                viewparser_setElementDefaultToken(((DefaultClause_attributes) m_result).res,
                        ((DefaultClause_locals) m_locals).enumVal.res);
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class ElementModifier_action extends
            UserStackframeT<ElementModifier_attributes, ElementModifier_locals> {
        ElementModifier_action(Stackframe BP, IRuleInfo rule_info,
                ElementModifier_attributes attributes) {
            super(attributes, new ElementModifier_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            // keyToken stays null unless KEY was matched, and the element declaration passes it on
            // as is.
            case 0:
                ((ElementModifier_attributes) m_result).keyToken = ((ElementModifier_locals) m_locals).key.name;
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class ConstDeclaration_action extends
            UserStackframeT<ConstDeclaration_attributes, ConstDeclaration_locals> {
        ConstDeclaration_action(Stackframe BP, IRuleInfo rule_info,
                ConstDeclaration_attributes attributes) {
            super(attributes, new ConstDeclaration_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
            // This closes the span left open with -1 when the const was created.
            case 0:
                ((ConstDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(((ConstDeclaration_attributes) m_result).res,
                        ((ConstDeclaration_locals) m_locals).startIndex,
                        ((ConstDeclaration_locals) m_locals).endIndex);
                break;
            // This relies on res created by action 3 and on the value returned by the ConstValue
            // rule.
            case 1:
                viewparser_setConstValue(((ConstDeclaration_attributes) m_result).res,
                        ((ConstDeclaration_locals) m_locals).expr.res);
                break;
            // Type specs nested in a const get the const as their parent. def is cleared here,
            // while element declarations pass their id.
            case 2:
                ((ConstDeclaration_locals) m_locals).type.parent = ((ConstDeclaration_attributes) m_result).res;
                ((ConstDeclaration_locals) m_locals).type.def = null;
                break;
            // This creates the const and, only when the caller passed a statement list, appends it
            // there. With a null parentStmts the const is built but belongs to no list.
            case 3:
                ((ConstDeclaration_attributes) m_result).res = createConst(((ConstDeclaration_locals) m_locals).id.res);
                if (((ConstDeclaration_attributes) m_result).parentStmts != null)
                    ((ConstDeclaration_attributes) m_result).parentStmts
                            .add(((ConstDeclaration_attributes) m_result).res);
                addAnnotations(((ConstDeclaration_attributes) m_result).res,
                        ((ConstDeclaration_attributes) m_result).annots);
                // end index stays open until the whole declaration has been matched
                viewparser_setStartEndTokenIndex(
                        ((ConstDeclaration_attributes) m_result).res,
                        ((ConstDeclaration_locals) m_locals).startIndex, -1);
                break;
            case 4:
                ((ConstDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class ConstValue_action extends
            UserStackframeT<ConstValue_attributes, ConstValue_locals> {
        ConstValue_action(Stackframe BP, IRuleInfo rule_info,
                ConstValue_attributes attributes) {
            super(attributes, new ConstValue_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            // This passes the parsed expression up unchanged as the const value.
            case 0:
                ((ConstValue_attributes) m_result).res = ((ConstValue_locals) m_locals).exp.res;
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class EnumValueDeclaration_action extends
            UserStackframeT<EnumValueDeclaration_attributes, EnumValueDeclaration_locals> {
        EnumValueDeclaration_action(Stackframe BP, IRuleInfo rule_info,
                EnumValueDeclaration_attributes attributes) {
            super(attributes, new EnumValueDeclaration_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

            switch (_action_num) {
            // This closes the span on the enumeration value created by action 2.
            case 0:
                ((EnumValueDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(((EnumValueDeclaration_attributes) m_result).res,
                        ((EnumValueDeclaration_locals) m_locals).startIndex,
                        ((EnumValueDeclaration_locals) m_locals).endIndex);
                break;
            // A non-literal expression leaves the enumeration value with no literal set, and
            // nothing is reported here.
            case 1:
                // only literal expressions are kept as enumeration values
                if (((EnumValueDeclaration_locals) m_locals).expr.res instanceof ILiteralExpression) {
                    (((EnumValueDeclaration_attributes) m_result)).res
                            .setLiteral((ILiteralExpression) ((EnumValueDeclaration_locals) m_locals).expr.res);
                }
                break;
            // The enumeration value is created with its symbol. Its end index is left as -1 until
            // action 0 closes the span.
            case 2:
                ((EnumValueDeclaration_attributes) m_result).res = IAstFactory.eINSTANCE
                        .createEnumerationValue();
                ((EnumValueDeclaration_attributes) m_result).res.setSymbol(((EnumValueDeclaration_locals) m_locals).id.res);
                viewparser_setStartEndTokenIndex(((EnumValueDeclaration_attributes) m_result).res,
                        ((EnumValueDeclaration_locals) m_locals).startIndex, -1);
                break;
            case 3:
                ((EnumValueDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class TypeDeclaration_action extends
            UserStackframeT<TypeDeclaration_attributes, TypeDeclaration_locals> {
        TypeDeclaration_action(Stackframe BP, IRuleInfo rule_info,
                TypeDeclaration_attributes attributes) {
            super(attributes, new TypeDeclaration_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

            switch (_action_num) {
            // This closes the span on the type, using the start recorded by action 4.
            case 0:
                ((TypeDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(((TypeDeclaration_attributes) m_result).res,
                        ((TypeDeclaration_locals) m_locals).startIndex,
                        ((TypeDeclaration_locals) m_locals).endIndex);
                break;
            // This passes the type down so the structured type's components attach to it.
            case 1:
                ((TypeDeclaration_locals) m_locals).StructuredType.res = ((TypeDeclaration_attributes) m_result).res;
                break;
            // Type specs under a type declaration get the type as their parent, with no def.
            case 2:
                ((TypeDeclaration_locals) m_locals).typespec.parent = ((TypeDeclaration_attributes) m_result).res;
                ((TypeDeclaration_locals) m_locals).typespec.def = null;
                break;
            // This creates the type and, only when the caller passed a statement list, adds it
            // there. Annotations are attached after the open span is set, which is the reverse of
            // the order used for consts.
            case 3:
                ((TypeDeclaration_attributes) m_result).res = createType(((TypeDeclaration_locals) m_locals).id.res);
                if (((TypeDeclaration_attributes) m_result).parentStmts != null)
                    ((TypeDeclaration_attributes) m_result).parentStmts
                            .add(((TypeDeclaration_attributes) m_result).res);
                // end index stays open until the whole declaration has been matched
                viewparser_setStartEndTokenIndex(
                        ((TypeDeclaration_attributes) m_result).res,
                        ((TypeDeclaration_locals) m_locals).startIndex, -1);
                addAnnotations(((TypeDeclaration_attributes) m_result).res,
                        ((TypeDeclaration_attributes) m_result).annots);
                break;
            case 4:
                ((TypeDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class StructuredType_action extends
            UserStackframeT<StructuredType_attributes, StructuredType_locals> {
        StructuredType_action(Stackframe BP, IRuleInfo rule_info,
                StructuredType_attributes attributes) {
            super(attributes, new StructuredType_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            // This forwards the enclosing type unchanged to each component rule.
            case 0:
                ((StructuredType_locals) m_locals).StructuredTypeComponent.res = ((StructuredType_attributes) m_result).res;
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class StructuredTypeComponent_action extends
            UserStackframeT<StructuredTypeComponent_attributes, StructuredTypeComponent_locals> {
        StructuredTypeComponent_action(Stackframe BP, IRuleInfo rule_info,
                StructuredTypeComponent_attributes attributes) {
            super(attributes, new StructuredTypeComponent_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            // With no enclosing type (null res), the component is still parsed but not added
            // anywhere.
            case 0:
                if (((StructuredTypeComponent_attributes) m_result).res != null) {
                    addTypeElement(((StructuredTypeComponent_attributes) m_result).res,
                            ((StructuredTypeComponent_locals) m_locals).typecomponent.res);
                }
                break;
            // The component declaration is given the enclosing type as its parent before it is
            // parsed.
            case 1:
                ((StructuredTypeComponent_locals) m_locals).typecomponent.parent = ((StructuredTypeComponent_attributes) m_result).res;
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class AnnotatedTypeComponentDeclaration_action extends
            UserStackframeT<AnnotatedTypeComponentDeclaration_attributes, AnnotatedTypeComponentDeclaration_locals> {
        AnnotatedTypeComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info,
                AnnotatedTypeComponentDeclaration_attributes attributes) {
            super(attributes, new AnnotatedTypeComponentDeclaration_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            // The parsed component becomes this rule's result, and the collected annotations are
            // attached to it.
            case 0:
                ((AnnotatedTypeComponentDeclaration_attributes) m_result).res = ((AnnotatedTypeComponentDeclaration_locals) m_locals).typeCompDecl.res;
                addAnnotations(((AnnotatedTypeComponentDeclaration_attributes) m_result).res,
                        ((AnnotatedTypeComponentDeclaration_attributes) m_result).preAnnotations);
                break;
            // This passes the enclosing parent down to the component declaration rule.
            case 1:
                ((AnnotatedTypeComponentDeclaration_locals) m_locals).typeCompDecl.parent = ((AnnotatedTypeComponentDeclaration_attributes) m_result).parent;
                break;
            // Each parsed pre-annotation is collected into the list created by action 3.
            case 2:
                collectPreAnnotation(
                        ((AnnotatedTypeComponentDeclaration_attributes) m_result).preAnnotations,
                        ((AnnotatedTypeComponentDeclaration_locals) m_locals).annot.res);
                break;
            // Each annotated component gets its own fresh list. This must run before action 2,
            // because preAnnotations starts as null.
            case 3: {
                    ((AnnotatedTypeComponentDeclaration_attributes) m_result).preAnnotations = createPreAnnotationList();
                }
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }
}
