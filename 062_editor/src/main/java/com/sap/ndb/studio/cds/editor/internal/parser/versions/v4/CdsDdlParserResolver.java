package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.IAnnotationArrayValue;
import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IAnnotationRecordValue;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.ICastExpression;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IConstDeclaration;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IExpressionsContainerExpression;
import com.sap.cds.ddl.parser.ast.IExtractFunctionExpression;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.cds.ddl.parser.ast.IFuncWithNamedParamExpression;
import com.sap.cds.ddl.parser.ast.IGroupBy;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
import com.sap.cds.ddl.parser.ast.IOrderByEntry;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleDeclaration;
import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.ISelectContainer;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.IStatementContainer;
import com.sap.cds.ddl.parser.ast.ITrimFunctionExpression;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.cds.ddl.parser.ast.IUsingDirective;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IParserScanner;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.util.Assert;
import java.util.List;

/**
 * Resolver for the v4 grammar. Each *_attributes class holds the values of one rule, and each
 * *_locals class holds a rule's working values. All of them are non-static inner classes, so an
 * instance can only be created through a resolver and keeps a reference to it.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

    /**
     * The byte code and scanner are passed to the base parser unchanged; this class adds no checks
     * of its own.
     */
    public CdsDdlParserResolver(IByteCode byte_code, IParserScanner scanner) { super(byte_code, scanner); }

    /**
     * Public and created once per resolver, so every reader of the start attributes shares this
     * one frame.
     */
    public NullFrame m_start_attr = new NullFrame();

    /**
     * The condition is the constant false, so every call reports a failure. Whether that throws or
     * only logs depends on Assert. Any code after a call must not assume that execution stops
     * there.
     */
    private void assertUnexpectedActionNumber() { Assert.isTrue(false, "Unexpected action number"); }


    class NamespaceDeclaration_attributes
    {
        INamespaceDeclaration cdecl = null;
    }

    class UsingDirective_attributes
    {
        IUsingDirective res = null;
    }

    class UsingPath_attributes
    {
        IPathExpression res = null;
    }

    /**
     * The annotation list starts as null, not empty, so consumers must check for null before
     * iterating.
     */
    class TopLevelDeclaration_attributes
    {
        List<IPreAnnotation> preAnnotations = null;
    }

    /**
     * The same three slots (annots, parentStmts, res) appear in every top-level declaration holder
     * below, so code that fills one kind can be reused for the others. Fields added here should be
     * mirrored in the others.
     */
    class ContextDeclaration_attributes
    {
        List<IPreAnnotation> annots = null;
        List<IDdlStatement> parentStmts = null;
        IContextDeclaration res = null;
    }

    class ContextComponentDeclaration_attributes
    {
        List<IPreAnnotation> preAnnotations = null;
        IContextDeclaration context = null;
    }

    class AccessPolicyDeclaration_attributes
    {
        List<IPreAnnotation> annots = null;
        List<IDdlStatement> parentStmts = null;
        IAccessPolicyDeclaration res = null;
    }

    class AccessPolicyComponentDeclaration_attributes
    {
        IAccessPolicyDeclaration parent = null;
    }

    class RoleDeclaration_attributes
    {
        List<IPreAnnotation> preAnnotations = null;
        IStatementContainer statementContainer = null;
    }

    class RuleDeclaration_attributes
    {
        IRoleDeclaration role = null;
    }

    class RuleIncludedRole_attributes
    {
        IRoleDeclaration parent = null;
    }

    /**
     * startIndex defaults to 0, which is also a valid first index, so an unset holder cannot be
     * told apart from one that starts at the first position.
     */
    class RuleSubquery_attributes
    {
        IRoleDeclaration parent = null;
        int startIndex = 0;
    }

    class RuleFromClause_attributes
    {
        IRuleDeclaration rule = null;
    }

    class AspectDeclaration_attributes
    {
        List<IPreAnnotation> preAnnotations = null;
        IStatementContainer statementContainer = null;
        IRoleDeclaration role = null;
    }

    class EntityDeclaration_attributes
    {
        List<IPreAnnotation> annots = null;
        List<IDdlStatement> parentStmts = null;
        IEntityDeclaration res = null;
    }

    class AnnotatedElementDeclarationLoop_attributes
    {
        IEntityDeclaration res = null;
    }

    class ViewDeclaration_attributes
    {
        List<IPreAnnotation> annots = null;
        List<IDdlStatement> parentStmts = null;
        IViewDefinition res = null;
    }

    class AnnotatedElementDeclaration_attributes
    {
        IComponentDeclaration parent = null;
    }

    class ElementDeclaration_attributes
    {
        IComponentDeclaration parent = null;
        List<IPreAnnotation> preAnnots = null;
    }

    class Nullability_attributes
    {
        IElementDeclaration res = null;
    }

    class DefaultClause_attributes
    {
        IElementDeclaration res = null;
    }

    class ElementModifier_attributes
    {
        Token keyToken = null;
    }

    class ConstDeclaration_attributes
    {
        List<IPreAnnotation> annots = null;
        List<IDdlStatement> parentStmts = null;
        IConstDeclaration res = null;
    }

    class ConstValue_attributes
    {
        IExpression res = null;
    }

    class EnumValueDeclaration_attributes
    {
        IEnumerationValue res = null;
    }

    class TypeDeclaration_attributes
    {
        List<IPreAnnotation> annots = null;
        List<IDdlStatement> parentStmts = null;
        ITypeDeclaration res = null;
    }

    class StructuredType_attributes
    {
        IComponentDeclaration res = null;
    }

    class StructuredTypeComponent_attributes
    {
        IComponentDeclaration res = null;
    }

    class AnnotatedTypeComponentDeclaration_attributes
    {
        IComponentDeclaration parent = null;
        IElementDeclaration res = null;
        List<IPreAnnotation> preAnnotations = null;
    }

    class TypeComponentDeclaration_attributes
    {
        IComponentDeclaration parent = null;
        IElementDeclaration res = null;
    }

    class TypeSpec_attributes
    {
        IComponentDeclaration parent = null;
        Token def = null;
        IElementDeclaration res = null;
    }

    class TypeSpecNoColon_attributes
    {
        IComponentDeclaration parent = null;
        Token def = null;
        IElementDeclaration res = null;
    }

    class TypeTypeOf_attributes
    {
        IComponentDeclaration parent = null;
        Token def = null;
        IAttributeDeclaration res = null;
    }

    class TypeArray_attributes
    {
        IComponentDeclaration parent = null;
        Token def = null;
        IElementDeclaration res = null;
    }

    class TypeNamedOrEnum_attributes
    {
        IComponentDeclaration parent = null;
        Token def = null;
        IAttributeDeclaration res = null;
    }

    class TypeNamed_attributes
    {
        IComponentDeclaration parent = null;
        Token def = null;
        IAttributeDeclaration res = null;
    }

    class TypeName_attributes
    {
        IPathExpression res = null;
    }

    /**
     * Both indexes default to 0, so an unset range reads as the empty range at position 0 rather
     * than as missing. A range that has been filled is expected to keep startIndex <= endIndex.
     */
    class AssociationForeignKeys_attributes
    {
        IAssociationDeclaration res = null;
        int startIndex = 0;
        int endIndex = 0;
    }

    /**
     * Same index defaults as AssociationForeignKeys_attributes; the two holders carry the same
     * shape.
     */
    class AssociationForeignKeyElement_attributes
    {
        IAssociationDeclaration res = null;
        int startIndex = 0;
        int endIndex = 0;
    }

    class AssociationTo_attributes
    {
        IComponentDeclaration parent = null;
        Token def = null;
        IViewSelect select = null;
        IAssociationDeclaration res = null;
    }

    class AssocForeignKeyOrJoinCondition_attributes
    {
        IAssociationDeclaration assoc = null;
    }

    class AssociationOnCondition_attributes
    {
        IAssociationDeclaration res = null;
    }

    class TypeAssoc_attributes
    {
        IComponentDeclaration parent = null;
        Token def = null;
        IAssociationDeclaration res = null;
    }

    /**
     * The two star tokens are separate nullable fields, so either one can be set without the
     * other. Null means no token has been stored.
     */
    class Cardinality_attributes
    {
        IAssociationDeclaration res = null;
        Token srcMaxStar = null;
        Token maxStar = null;
    }

    class NamespacePath_attributes
    {
        IPathDeclaration path = null;
        Token firstId = null;
    }

    class QualifiedDefId_attributes
    {
        IPathDeclaration res = null;
    }

    class QuotedId_attributes
    {
        Token res = null;
    }

    class IdWrapper_attributes
    {
        Token res = null;
    }

    /**
     * The scope operator is kept apart from the identifier token, so res alone never includes it.
     */
    class ScopedIdWrapper_attributes
    {
        Token res = null;
        Token scopeOperator = null;
    }

    class EnumIdWrapper_attributes
    {
        Token res = null;
    }

    class IntLiteralWrapper_attributes
    {
        Token res = null;
    }

    class StringLiteralWrapper_attributes
    {
        Token res = null;
    }

    class RealLiteral_attributes
    {
        Token res = null;
    }

    class BinaryLiteral_attributes
    {
        Token res = null;
    }

    class DateLiteral_attributes
    {
        Token res = null;
    }

    class TimeLiteral_attributes
    {
        Token res = null;
    }

    class TimeStampLiteral_attributes
    {
        Token res = null;
    }

    class NullLiteral_attributes
    {
        Token res = null;
    }

    class DefId_attributes
    {
        Token res = null;
    }

    /**
     * The container is typed Object, so the compiler accepts any value here. Readers must check
     * the runtime type before casting, or they risk a ClassCastException.
     */
    class AnnotationValue_attributes
    {
        Object container = null;
    }

    /**
     * Same untyped container as AnnotationValue_attributes. Only the record is typed.
     */
    class RecordValue_attributes
    {
        Object container = null;
        IAnnotationRecordValue record = null;
    }

    class PreAnnotation_attributes
    {
        IPreAnnotation res = null;
    }

    class RecordComponent_attributes
    {
        IAnnotationRecordValue container = null;
        IAnnotationNameValuePair res = null;
    }

    /**
     * Same untyped container as AnnotationValue_attributes. Only the array is typed.
     */
    class ArrayValue_attributes
    {
        Object container = null;
        IAnnotationArrayValue array = null;
    }

    class AnnotationPath_attributes
    {
        IAnnotationNameValuePair nameValuePair = null;
    }

    class AnnotationId_attributes
    {
        Token res = null;
    }

    class AnnotationLiteral_attributes
    {
        Token res = null;
    }

    class QLSelectStmtNoOption_attributes
    {
        ISelectContainer parent = null;
    }

    /**
     * The parent container, the parent set and the statement are independent fields, and each may
     * be null. These three subquery holders share this shape.
     */
    class QLSubqueryWithParens_attributes
    {
        ISelectContainer parent = null;
        IViewSelectSet parentSelectSet = null;
        ISelect selectStmt = null;
    }

    class QLSubqueryComplex_attributes
    {
        ISelectContainer parent = null;
        IViewSelectSet parentSelectSet = null;
        ISelect selectStmt = null;
    }

    class QLSubquerySet_attributes
    {
        ISelectContainer parent = null;
        IViewSelectSet parentSelectSet = null;
        ISelect select = null;
    }

    /**
     * Unlike the other subquery holders, selectStmt here is an IViewSelect rather than an ISelect.
     */
    class QLSubqueryElementary_attributes
    {
        ISelectContainer parent = null;
        IViewSelectSet parentSelectSet = null;
        IViewSelect selectStmt = null;
    }

    class AdhocDeclarationBlock_attributes
    {
        IViewSelect select = null;
    }

    class AdhocElementDeclaration_attributes
    {
        IViewSelect select = null;
    }

    /**
     * Both list and res are ISelectList. Nothing in this holder makes them the same object.
     */
    class QLSelectClause_attributes
    {
        IViewSelect select = null;
        ISelectList list = null;
        ISelectList res = null;
    }

    class QLSelectList_attributes
    {
        ISelectList list = null;
    }

    class AnnotatedQLSelectItem_attributes
    {
        ISelectList list = null;
        List<IPreAnnotation> preAnnotations = null;
    }

    class QLSelectItem_attributes
    {
        List<IPreAnnotation> preAnnotations = null;
        ISelectList list = null;
        ISelectListEntry res = null;
    }

    class QLPathListSelectItemAlias_attributes
    {
        ISelectListEntry entry = null;
    }

    class QLPathListSelectItem_attributes
    {
        List<IPreAnnotation> preAnnotations = null;
        ISelectList list = null;
        ISelectListEntry entry = null;
    }

    class QLPath_attributes
    {
        IPathExpression res = null;
    }

    class Filter_attributes
    {
        IPathEntry entry = null;
    }

    class PathGeneric_attributes
    {
        IPathExpression path = null;
    }

    class PathSimple_attributes
    {
        IPathExpression res = null;
    }

    class PathWithAlias_attributes
    {
        IPathExpression res = null;
        Token alias = null;
    }

    /**
     * Operator, ALL and DISTINCT are separate nullable tokens. Nothing here stops both ALL and
     * DISTINCT from being set at once.
     */
    class SetOperator_attributes
    {
        Token operator = null;
        Token all = null;
        Token distinct = null;
    }

    class ExprSelectItem_attributes
    {
        List<IPreAnnotation> preAnnotations = null;
        ISelectList list = null;
        ISelectListEntry entry = null;
    }

    class FromClause_attributes
    {
        IViewSelect select = null;
        IDataSource res = null;
    }

    class TablePathList_attributes
    {
        IDataSource res = null;
    }

    class TablePathAlias_attributes
    {
        Token res = null;
    }

    class TablePath_attributes
    {
        IDataSource res = null;
    }

    class WhereClause_attributes
    {
        IViewSelect select = null;
        IExpressionContainer res = null;
    }

    class GroupByClause_attributes
    {
        IViewSelect select = null;
        IGroupBy res = null;
    }

    class HavingClause_attributes
    {
        IViewSelect select = null;
        IExpressionContainer res = null;
    }

    /**
     * Typed ISelect rather than IViewSelect, unlike the WHERE, GROUP BY and HAVING holders.
     */
    class OrderByClause_attributes
    {
        ISelect select = null;
    }

    class SortSpecList_attributes
    {
        List<IOrderByEntry> res = null;
    }

    class SortSpec_attributes
    {
        IOrderByEntry res = null;
    }

    class OptAscDesc_attributes
    {
        Token res = null;
    }

    /**
     * NULLS and FIRST/LAST are stored as two tokens, so one may be present while the other is
     * null.
     */
    class OptNullsFirstLast_attributes
    {
        Token nulls = null;
        Token firstLast = null;
    }

    class Condition_attributes
    {
        IExpression res = null;
    }

    class ConditionAnd_attributes
    {
        IExpression res = null;
    }

    class ConditionTerm_attributes
    {
        IExpression res = null;
    }

    /**
     * negated defaults to false, so a holder that is never written reads as not negated.
     */
    class PredicateLeftIsExpression_attributes
    {
        IExpression res = null;
        boolean negated = false;
    }

    class ComparisonPredicate_attributes
    {
        IExpression left = null;
        IExpression res = null;
        Token comp = null;
    }

    class RangePredicate_attributes
    {
        IExpression expr1 = null;
        boolean negated = false;
        IExpression res = null;
    }

    /**
     * escapeToken stays null unless a value is stored, so consumers must check for null before
     * reading it.
     */
    class LikePredicate_attributes
    {
        IExpression expr1 = null;
        boolean negated = false;
        IExpression res = null;
        Token escapeToken = null;
    }

    /**
     * isNull defaults to false. An unset holder therefore cannot be told apart from one where
     * false was stored.
     */
    class NullPredicate_attributes
    {
        IExpression expr = null;
        IExpression res = null;
        boolean isNull = false;
    }

    class InPredicate_attributes
    {
        IExpression left = null;
        boolean negated = false;
        IExpression res = null;
    }

    class ExpressionList_attributes
    {
        List<IExpression> res = null;
    }

    class Expression_attributes
    {
        IExpression res = null;
    }

    class ExprConcat_attributes
    {
        IExpression res = null;
    }

    class ExprSum_attributes
    {
        IExpression res = null;
    }

    class ExprFactor_attributes
    {
        IExpression res = null;
    }

    class ExprTerm_attributes
    {
        IExpression res = null;
    }

    class CaseExpression_attributes
    {
        IExpression res = null;
    }

    class WhenExpressionThenList_attributes
    {
        IExpression caseExpr = null;
    }

    class WhenConditionThenList_attributes
    {
        IExpression caseExpr = null;
    }

    class WhenExpressionThen_attributes
    {
        IExpression caseExpr = null;
    }

    class WhenConditionThen_attributes
    {
        IExpression caseExpr = null;
    }

    class Literal_attributes
    {
        Token res = null;
    }

    class ExprAlias_attributes
    {
        IExpression res = null;
        Token alias = null;
    }

    class Agg_attributes
    {
        IExpression res = null;
    }

    class AggName_attributes
    {
        Token res = null;
    }

    class OptAll_attributes
    {
        Token res = null;
    }

    class NamedArgFunc_attributes
    {
        IFuncWithNamedParamExpression res = null;
    }

    class NamedArgument_attributes
    {
        IFuncWithNamedParamExpression funcExpr = null;
    }

    class NamedArgumentList_attributes
    {
        IFuncWithNamedParamExpression funcExpr = null;
    }

    class GisNotSpatialFunction_attributes
    {
        IExpressionsContainerExpression container = null;
    }

    class GisGeometryConstructor_attributes
    {
        IExpressionsContainerExpression container = null;
    }

    class GisGeneralConstructor_attributes
    {
        IExpressionsContainerExpression container = null;
    }

    class GisObjectiveFunction_attributes
    {
        IExpressionsContainerExpression container = null;
    }

    class GisNotSpatialFunctionName_attributes
    {
        Token res = null;
    }

    class GisGeometryConstructorName_attributes
    {
        Token res = null;
    }

    class GisGeneralConstructorName_attributes
    {
        Token res = null;
    }

    class GisObjectiveFunctionName_attributes
    {
        Token res = null;
    }

    class GisObjectiveFunctionNameToken_attributes
    {
        Token res = null;
    }

    class GisObjectiveNamedParameterFunctionName_attributes
    {
        Token res = null;
    }

    class GisUnionAggregationFunction_attributes
    {
        IExpressionsContainerExpression container = null;
    }

    class GisUnionAggregationFunctionName_attributes
    {
        Token res = null;
    }

    class SessionUserFunction_attributes
    {
        IFuncExpression res = null;
    }

    class Func_attributes
    {
        IExpression res = null;
    }

    class UserDefinedFunction_attributes
    {
        IFuncExpression res = null;
    }

    class UserDefinedFunctionName_attributes
    {
        Token res = null;
    }

    class NamedArgumentFuncName_attributes
    {
        Token res = null;
    }

    class SimpleFuncName_attributes
    {
        Token res = null;
    }

    class ConstishFuncName_attributes
    {
        Token res = null;
    }

    class TrimFunction_attributes
    {
        ITrimFunctionExpression res = null;
    }

    class TrimPosition_attributes
    {
        Token res = null;
    }

    class ExtractFunction_attributes
    {
        IExtractFunctionExpression res = null;
    }

    class ExtractSpec_attributes
    {
        Token res = null;
    }

    class CastFunction_attributes
    {
        ICastExpression res = null;
    }

    class CastTypeWithoutParams_attributes
    {
        Token res = null;
    }

    class CastTypeWithOptionalParams_attributes
    {
        Token res = null;
    }

    class CastTypeWithOptionalLengthParam_attributes
    {
        Token res = null;
    }

    class DayOfWeekFunction_attributes
    {
        IFuncExpression res = null;
    }

    class LeftFunction_attributes
    {
        IFuncExpression res = null;
    }

    class RightFunction_attributes
    {
        IFuncExpression res = null;
    }

    class DayNameFunction_attributes
    {
        IFuncExpression res = null;
    }

    class MonthNameFunction_attributes
    {
        IFuncExpression res = null;
    }

    class SeriesFunctionName_attributes
    {
        Token res = null;
    }

    class RoundingMode_attributes
    {
        Token res = null;
    }

    /**
     * The lowercase name is used as it stands; other code refers to it by this exact spelling.
     */
    class annotationDefintionsWithAnnotation_attributes
    {
        List<IPreAnnotation> preAnnotations = null;
    }

    class AnnotationDeclaration_attributes
    {
        List<IPreAnnotation> annots = null;
        List<IDdlStatement> parentStmts = null;
        IAnnotationDeclaration anno = null;
    }

    class annotationTypeSpec_attributes
    {
        IElementDeclaration element = null;
    }

    class AnnotationTypeTypeOf_attributes
    {
        IElementDeclaration element = null;
    }

    class AnnotationTypeNamedOrEnum_attributes
    {
        IElementDeclaration element = null;
    }

    class AnnotationDefaultClause_attributes
    {
        IElementDeclaration res = null;
    }

    class AnnotationTypeNamed_attributes
    {
        IElementDeclaration element = null;
    }

    class AnnotationTypeSpecNoColon_attributes
    {
        IElementDeclaration element = null;
    }

    class AnnotationTypeArray_attributes
    {
        IElementDeclaration element = null;
    }

    class AnnotationTypeName_attributes
    {
        IPathExpression res = null;
    }

    /**
     * The element, the value and the enumeration are filled separately, so any of them can be null
     * while the others are set.
     */
    class annotationEnumClause_attributes
    {
        IElementDeclaration element = null;
        IEnumerationValue val = null;
        IEnumerationDeclaration enumeration = null;
    }

    class annotationStructuredType_attributes
    {
        IElementDeclaration element = null;
        IAnonymousTypeDeclaration type = null;
    }

    /**
     * This and the following keyword holders each keep just one token, named name, which is null
     * until it is stored.
     */
    class ELEMENT_attributes
    {
        Token name = null;
    }

    class KEY_attributes
    {
        Token name = null;
    }

    class LIKE_attributes
    {
        Token name = null;
    }

    class NOT_attributes
    {
        Token name = null;
    }

    class NULL_attributes
    {
        Token name = null;
    }

    class ASC_attributes
    {
        Token name = null;
    }

    class DESC_attributes
    {
        Token name = null;
    }

    class NULLS_attributes
    {
        Token name = null;
    }

    class FIRST_attributes
    {
        Token name = null;
    }

    class LAST_attributes
    {
        Token name = null;
    }

    class DISTINCT_attributes
    {
        Token name = null;
    }

    class COUNT_attributes
    {
        Token name = null;
    }

    class MIN_attributes
    {
        Token name = null;
    }

    class MAX_attributes
    {
        Token name = null;
    }

    class SUM_attributes
    {
        Token name = null;
    }

    class AVG_attributes
    {
        Token name = null;
    }

    class STDDEV_attributes
    {
        Token name = null;
    }

    class VAR_attributes
    {
        Token name = null;
    }

    class ALL_attributes
    {
        Token name = null;
    }

    /**
     * The constructor allocates both child holders, so their fields are never null after
     * construction. Only their inner fields start out empty.
     */
    class START2_locals
    {
        START2_locals()
        {
            this.TopLevelDeclaration = new TopLevelDeclaration_attributes();
            this.NamespaceDeclaration1 = new NamespaceDeclaration_attributes();
        }
        
        TopLevelDeclaration_attributes TopLevelDeclaration;
        NamespaceDeclaration_attributes NamespaceDeclaration1;
    }

    /**
     * The child holder is allocated up front, so AnnotatedElementDeclaration can be written to
     * without a null check.
     */
    class START_SYNTAX_COLORING_locals
    {
        START_SYNTAX_COLORING_locals()
        {
            this.AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
        }
        
        AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;
    }

    /**
     * id_1 and NamespacePath are allocated in the constructor, but path is left null and both
     * indexes start at 0. Only the two holders are ready to use straight away.
     */
    class NamespaceDeclaration_locals
    {
        NamespaceDeclaration_locals()
        {
            this.id_1 = new IdWrapper_attributes();
            this.NamespacePath = new NamespacePath_attributes();
        }
        
        IPathDeclaration path = null;
        int startIndex = 0;
        int endIndex = 0;
        IdWrapper_attributes id_1;
        NamespacePath_attributes NamespacePath;
    }

}
