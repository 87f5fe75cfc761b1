package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IUsingDirective;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Attribute, locals and action frames of the CDS DDL grammar rules.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser
{
    /**
     * Each *_locals class holds a rule's local variables and one attribute slot per sub-rule. The
     * slots are created eagerly, so actions can write inherited values into them before the
     * sub-rule is entered.
     */
    class START_SYNTAX_COLORING_locals
    {
        AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
    }

    class START2_locals
    {
        NamespaceDeclaration_attributes NamespaceDeclaration = new NamespaceDeclaration_attributes();
        TopLevelDeclaration_attributes TopLevelDeclaration = new TopLevelDeclaration_attributes();
    }

    /**
     * Each *_action frame pairs a rule's attributes (m_result) with a new set of its locals
     * (m_locals) and runs the rule's numbered actions.
     */
    class START_action extends UserStackframeT<NullFrame, NullFrame>
    {
        START_action(Stackframe bp, IRuleInfo ruleInfo, NullFrame attributes)
        {
            super(attributes, new NullFrame(), bp, ruleInfo);
        }
        @Override
        public void performAction(int actionNum, Parser abstractResolver)
        {
            // Action numbers are fixed by the grammar. An unknown number means the frame and the
            // grammar disagree, which is reported by assertUnexpectedActionNumber.
            switch (actionNum)
            {
            case 0:
                // The only action of the start rule prepares the parser before any input is
                // matched.
                initializeParser();
                break;
            default:
                assertUnexpectedActionNumber();
            }
        }
    }

    class START2_action extends UserStackframeT<NullFrame, START2_locals>
    {
        START2_action(Stackframe bp, IRuleInfo ruleInfo, NullFrame attributes)
        {
            super(attributes, new START2_locals(), bp, ruleInfo);
        }
        @Override
        public void performAction(int actionNum, Parser abstractResolver)
        {
            switch (actionNum)
            {
            case 0:
                // Starts the top-level declaration with no pre-annotations. TopLevelDeclaration
                // replaces this with its own list in its case 3.
                m_locals.TopLevelDeclaration.preAnnotations = null;
                break;
            default:
                assertUnexpectedActionNumber();
            }
        }
    }

    class START_SYNTAX_COLORING_action extends UserStackframeT<NullFrame, START_SYNTAX_COLORING_locals>
    {
        START_SYNTAX_COLORING_action(Stackframe bp, IRuleInfo ruleInfo, NullFrame attributes)
        {
            super(attributes, new START_SYNTAX_COLORING_locals(), bp, ruleInfo);
        }
        @Override
        public void performAction(int actionNum, Parser abstractResolver)
        {
            switch (actionNum)
            {
            case 0:
                // The element being colored is parsed without a parent declaration.
                m_locals.AnnotatedElementDeclaration.parent = null;
                break;
            default:
                assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Each *_attributes class holds the values exchanged between a rule and its caller. The res
     * field, or the field named after the result, carries the value the rule produces.
     */
    class NamespaceDeclaration_attributes
    {
        INamespaceDeclaration cdecl;
    }

    class NamespaceDeclaration_locals
    {
        int endIndex;
        IdWrapper_attributes id_1 = new IdWrapper_attributes();
        IPathDeclaration path;
        NamespacePath_attributes NamespacePath = new NamespacePath_attributes();
        int startIndex;
    }

    class NamespaceDeclaration_action extends UserStackframeT<NamespaceDeclaration_attributes, NamespaceDeclaration_locals>
    {
        NamespaceDeclaration_action(Stackframe bp, IRuleInfo ruleInfo, NamespaceDeclaration_attributes attributes)
        {
            super(attributes, new NamespaceDeclaration_locals(), bp, ruleInfo);
        }
        @Override
        public void performAction(int actionNum, Parser abstractResolver)
        {
            CdsDdlParserResolver resolver = (CdsDdlParserResolver)abstractResolver;
            switch (actionNum)
            {
            case 0:
                m_locals.endIndex = resolver.getLastMatchedTokenIndex();
                // The range is applied to whatever cdecl holds at this point. Case 5 clears it to
                // null on entry, so it is only non-null once case 1 has run.
                viewparser_setStartEndTokenIndex(m_result.cdecl, m_locals.startIndex, m_locals.endIndex);
                break;
            case 1:
                m_result.cdecl = createNamespace(m_locals.path);
                // Besides being returned in cdecl, the new namespace is registered as the
                // compilation unit's root namespace.
                setRootNamespace(m_result.cdecl);
                break;
            case 2:
                // NamespacePath gets the same path object that case 1 later passes to
                // createNamespace, not a copy, plus the first identifier already matched.
                m_locals.NamespacePath.path = m_locals.path;
                m_locals.NamespacePath.firstId = m_locals.id_1.res;
                break;
            case 3:
                m_locals.path = createPathDeclaration();
                break;
            // Entry action: clears the result and every local, so a frame that stops early never
            // exposes values from an earlier parse.
            case 5:
                m_result.cdecl = null;
                m_locals.endIndex = 0;
                m_locals.path = null;
                m_locals.startIndex = 0;
                // The start is the next token index taken at rule entry, and the end is the last
                // matched token in case 0. The range therefore spans exactly the tokens this rule
                // consumed.
                m_locals.startIndex = resolver.getNextTokenIndex();
                break;
            default:
                assertUnexpectedActionNumber();
            }
        }
    }

    class UsingDirectiveList_locals
    {
        UsingDirective_attributes directive = new UsingDirective_attributes();
    }

    class UsingDirectiveList_action extends UserStackframeT<NullFrame, UsingDirectiveList_locals>
    {
        UsingDirectiveList_action(Stackframe bp, IRuleInfo ruleInfo, NullFrame attributes)
        {
            super(attributes, new UsingDirectiveList_locals(), bp, ruleInfo);
        }
        @Override
        public void performAction(int actionNum, Parser abstractResolver)
        {
            switch (actionNum)
            {
            case 0:
                {
                    // Directives are appended with List.add, so the statement list keeps them in
                    // the order they are reduced.
                    compilationUnit.getStatements().add(m_locals.directive.res);
                }
                break;
            default:
                assertUnexpectedActionNumber();
            }
        }
    }

    class UsingDirective_attributes
    {
        IUsingDirective res;
    }

    class UsingDirective_locals
    {
        IdWrapper_attributes alias = new IdWrapper_attributes();
        int endIndex;
        UsingPath_attributes path = new UsingPath_attributes();
        int startIndex;
    }

    class UsingDirective_action extends UserStackframeT<UsingDirective_attributes, UsingDirective_locals>
    {
        UsingDirective_action(Stackframe bp, IRuleInfo ruleInfo, UsingDirective_attributes attributes)
        {
            super(attributes, new UsingDirective_locals(), bp, ruleInfo);
        }
        @Override
        public void performAction(int actionNum, Parser abstractResolver)
        {
            CdsDdlParserResolver resolver = (CdsDdlParserResolver)abstractResolver;
            switch (actionNum)
            {
            case 0:
                // The directive is built first so that the token range in the next two lines has a
                // target.
                m_result.res = createUsingDirective(m_locals.path.res, m_locals.alias.res);
                m_locals.endIndex = resolver.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
                break;
            case 2:
                m_result.res = null;
                m_locals.endIndex = 0;
                m_locals.startIndex = 0;
                // Same token-range scheme as in NamespaceDeclaration: the start is taken at entry,
                // and the end is taken in case 0 once the directive exists.
                m_locals.startIndex = resolver.getNextTokenIndex();
                break;
            default:
                assertUnexpectedActionNumber();
            }
        }
    }

    class UsingPath_attributes
    {
        IPathExpression res;
    }

    class UsingPath_locals
    {
        PathWithNamespace_attributes path1 = new PathWithNamespace_attributes();
        PathSimple_attributes path2 = new PathSimple_attributes();
    }

    class UsingPath_action extends UserStackframeT<UsingPath_attributes, UsingPath_locals>
    {
        UsingPath_action(Stackframe bp, IRuleInfo ruleInfo, UsingPath_attributes attributes)
        {
            super(attributes, new UsingPath_locals(), bp, ruleInfo);
        }
        @Override
        public void performAction(int actionNum, Parser abstractResolver)
        {
            switch (actionNum)
            {
            // Exactly one of these two cases supplies the result, depending on which path form
            // matched.
            case 0:
                m_result.res = m_locals.path1.res;
                break;
            case 1:
                m_result.res = m_locals.path2.res;
                break;
            // Clears the result on entry, so it stays null unless one of the two path alternatives
            // completes.
            case 2:
                m_result.res = null;
                break;
            default:
                assertUnexpectedActionNumber();
            }
        }
    }

    class TopLevelDeclaration_attributes
    {
        /**
         * Inherited by the rule and also filled by it; the same list reaches the main artifact or
         * the access policy.
         */
        List<IPreAnnotation> preAnnotations;
    }

    class TopLevelDeclaration_locals
    {
        AccessPolicyDeclaration_attributes AccessPolicyDeclaration = new AccessPolicyDeclaration_attributes();
        MainArtifactDefinition_attributes MainArtifactDefinition = new MainArtifactDefinition_attributes();
        PreAnnotation_attributes annotation = new PreAnnotation_attributes();
    }

    class TopLevelDeclaration_action extends UserStackframeT<TopLevelDeclaration_attributes, TopLevelDeclaration_locals>
    {
        TopLevelDeclaration_action(Stackframe bp, IRuleInfo ruleInfo, TopLevelDeclaration_attributes attributes)
        {
            super(attributes, new TopLevelDeclaration_locals(), bp, ruleInfo);
        }
        @Override
        public void performAction(int actionNum, Parser abstractResolver)
        {
            CdsDdlParserResolver resolver = (CdsDdlParserResolver)abstractResolver;
            switch (actionNum)
            {
            case 0:
                // The main artifact receives the same list that case 2 fills. A null context marks
                // a declaration that has no enclosing context.
                m_locals.MainArtifactDefinition.preAnnotations = m_result.preAnnotations;
                m_locals.MainArtifactDefinition.context = null;
                break;
            case 1:
                m_locals.AccessPolicyDeclaration.annots = m_result.preAnnotations;
                // An access policy takes the compilation unit's statement list as its parent
                // statements, so what it adds goes straight into the top level.
                m_locals.AccessPolicyDeclaration.parentStmts = resolver.compilationUnit.getStatements();
                break;
            case 2:
                // Each pre-annotation is collected into the list created in case 3, in the order
                // parsed.
                collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
                break;
            case 3:
                // A fresh list is created for each top-level declaration. Annotations from one
                // declaration are therefore never carried into the next.
                m_result.preAnnotations = createPreAnnotationList();
                break;
            default:
                assertUnexpectedActionNumber();
            }
        }
    }

    class TypeName_attributes
    {
        IPathExpression res;
    }

    class QualifiedDefId_attributes
    {
        IPathDeclaration res;
    }

    class IdWrapper_attributes
    {
        Token res;
    }

    class EnumIdWrapper_attributes
    {
        Token res;
    }

    class IntLiteralWrapper_attributes
    {
        Token res;
    }

    class StringLiteralWrapper_attributes
    {
        Token res;
    }

    class PreAnnotation_attributes
    {
        IPreAnnotation res;
    }

    class AnnotationLiteral_attributes
    {
        Token res;
    }

    class PathSimple_attributes
    {
        IPathExpression res;
    }

    class Expression_attributes
    {
        IExpression res;
    }

    class CastTypeWithoutParams_attributes
    {
        Token res;
    }

    class CastTypeWithOptionalParams_attributes
    {
        Token res;
    }

    class CastTypeWithOptionalLengthParam_attributes
    {
        Token res;
    }

    /**
     * One slot per cast form; only the slots of the alternative that matched are filled.
     */
    class CastFunction_locals
    {
        CastTypeWithoutParams_attributes cast_type_without_params = new CastTypeWithoutParams_attributes();
        CastTypeWithOptionalParams_attributes cast_type_with_optional_params = new CastTypeWithOptionalParams_attributes();
        CastTypeWithOptionalLengthParam_attributes cast_type_with_optional_length_param = new CastTypeWithOptionalLengthParam_attributes();
        Expression_attributes decimals = new Expression_attributes();
        Expression_attributes expr = new Expression_attributes();
        Expression_attributes length = new Expression_attributes();
        Expression_attributes length_expr = new Expression_attributes();
    }

    class SeriesFunctionName_attributes
    {
        Token res;
    }

    class RoundingMode_attributes
    {
        Token res;
    }

    class DayOfWeekFunction_locals
    {
        Expression_attributes expr = new Expression_attributes();
    }

    class RoundFunction_locals
    {
        Expression_attributes Expression = new Expression_attributes();
        RoundingMode_attributes RoundingMode = new RoundingMode_attributes();
        StringLiteralWrapper_attributes StringLiteralWrapper = new StringLiteralWrapper_attributes();
    }

    /**
     * Two rounding-mode slots, because the rule accepts a rounding mode in two positions.
     */
    class SeriesFunction_locals
    {
        RoundingMode_attributes rm1 = new RoundingMode_attributes();
        RoundingMode_attributes rm2 = new RoundingMode_attributes();
        SeriesFunctionName_attributes series_function_name = new SeriesFunctionName_attributes();
        Expression_attributes expr = new Expression_attributes();
        Expression_attributes literal = new Expression_attributes();
        Expression_attributes minValue = new Expression_attributes();
        Expression_attributes maxValue = new Expression_attributes();
    }

    class annotationDefintions_locals
    {
        annotationDefintionsWithAnnotation_attributes defs = new annotationDefintionsWithAnnotation_attributes();
    }

    class annotationDefintionsWithAnnotation_attributes
    {
        List<IPreAnnotation> preAnnotations;
    }

    class annotationDefintionsWithAnnotation_locals
    {
        PreAnnotation_attributes annotation = new PreAnnotation_attributes();
        AnnotationDeclaration_attributes definition = new AnnotationDeclaration_attributes();
    }

    /**
     * The parent statement list is passed in so that the declaration can be added to whichever
     * scope contains it.
     */
    class AnnotationDeclaration_attributes
    {
        IAnnotationDeclaration anno;
        List<IPreAnnotation> annots;
        List<IDdlStatement> parentStmts;
    }

    class AnnotationDeclaration_locals
    {
        int endIndex;
        QualifiedDefId_attributes name = new QualifiedDefId_attributes();
        int startIndex;
        annotationTypeSpec_attributes type = new annotationTypeSpec_attributes();
    }

    class annotationTypeSpec_attributes
    {
        IElementDeclaration element;
    }

    class annotationTypeSpec_locals
    {
        AnnotationTypeArray_attributes AnnotationTypeArray = new AnnotationTypeArray_attributes();
        AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
        AnnotationTypeTypeOf_attributes AnnotationTypeTypeOf = new AnnotationTypeTypeOf_attributes();
        annotationStructuredType_attributes type2 = new annotationStructuredType_attributes();
    }

    class AnnotationTypeTypeOf_attributes
    {
        IElementDeclaration element;
    }

    class AnnotationTypeTypeOf_locals
    {
        PathSimple_attributes id = new PathSimple_attributes();
    }

    class AnnotationTypeNamedOrEnum_attributes
    {
        IElementDeclaration element;
    }

    class AnnotationTypeNamedOrEnum_locals
    {
        AnnotationTypeNamed_attributes AnnotationTypeNamed = new AnnotationTypeNamed_attributes();
        AnnotationDefaultClause_attributes def = new AnnotationDefaultClause_attributes();
        annotationEnumClause_attributes enumeration = new annotationEnumClause_attributes();
    }

    class AnnotationDefaultClause_attributes
    {
        IElementDeclaration res;
    }

    class AnnotationDefaultClause_locals
    {
        EnumIdWrapper_attributes enumVal = new EnumIdWrapper_attributes();
        Expression_attributes expr = new Expression_attributes();
    }

    class AnnotationTypeNamed_attributes
    {
        IElementDeclaration element;
    }

    class AnnotationTypeNamed_locals
    {
        IntLiteralWrapper_attributes decimals = new IntLiteralWrapper_attributes();
        IntLiteralWrapper_attributes length = new IntLiteralWrapper_attributes();
        AnnotationTypeName_attributes typeName = new AnnotationTypeName_attributes();
    }

    class AnnotationTypeSpecNoColon_attributes
    {
        IElementDeclaration element;
    }

    class AnnotationTypeSpecNoColon_locals
    {
        AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
        annotationStructuredType_attributes type1 = new annotationStructuredType_attributes();
    }

    class AnnotationTypeArray_attributes
    {
        IElementDeclaration element;
    }

    class AnnotationTypeArray_locals
    {
        AnnotationTypeSpecNoColon_attributes AnnotationTypeSpecNoColon = new AnnotationTypeSpecNoColon_attributes();
    }

    class AnnotationTypeName_attributes
    {
        IPathExpression res;
    }

    class AnnotationTypeName_locals
    {
        TypeName_attributes typeName = new TypeName_attributes();
    }

    class annotationEnumClause_attributes
    {
        IElementDeclaration element;
        IEnumerationDeclaration enumeration;
        IEnumerationValue val;
    }

    class annotationEnumClause_locals
    {
        int endIndex;
        AnnotationLiteral_attributes lit = new AnnotationLiteral_attributes();
        int startIndex;
        IdWrapper_attributes symbol = new IdWrapper_attributes();
    }

    class annotationStructuredType_attributes
    {
        IElementDeclaration element;
        IAnonymousTypeDeclaration type;
    }

    /**
     * Holds two token ranges, the whole declaration and the type alone, so each can be located
     * separately.
     */
    class annotationStructuredType_locals
    {
        PreAnnotation_attributes annotation = new PreAnnotation_attributes();
        int endIndex;
        IdWrapper_attributes name = new IdWrapper_attributes();
        List<IPreAnnotation> preAnnotations;
        int startIndex;
        annotationTypeSpec_attributes type = new annotationTypeSpec_attributes();
        int typeEndIndex;
        int typeStartIndex;
    }
}
