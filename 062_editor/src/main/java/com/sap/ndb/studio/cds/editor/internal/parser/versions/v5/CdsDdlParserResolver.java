package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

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

// Parser resolver for the CDS DDL grammar. It holds the per-rule attribute
// and local holder classes used while resolving the grammar rules.
public class CdsDdlParserResolver extends BaseCdsDdlParser {

    /**
     * Both arguments go straight to the base parser. This class keeps no other copy of the byte
     * code or the scanner.
     */
    public CdsDdlParserResolver(IByteCode byte_code, IParserScanner scanner) {
        super(byte_code, scanner);
    }

    /**
     * Attribute frame for the start rule. It is created once with the resolver and never
     * reassigned in this class, so every parse run through this instance shares it.
     */
    public NullFrame m_start_attr = new NullFrame();

    /**
     * The condition passed is the constant false, so every call reports "Unexpected action
     * number". Only call it from a branch that a valid action number must never reach.
     */
    private void assertUnexpectedActionNumber() {
        Assert.isTrue(false, "Unexpected action number"); //$NON-NLS-1$
    }

    /**
     * The *_attributes classes below are plain holders, one per grammar rule. Reference fields
     * start as null, int fields as 0 and boolean fields as false until rule code assigns them.
     * They are non-static inner classes, so each instance keeps a reference to its resolver and
     * can only be created through one.
     */
    class NamespaceDeclaration_attributes {
        INamespaceDeclaration cdecl;
    }

    class UsingDirective_attributes {
        IUsingDirective res;
    }

    class UsingPath_attributes {
        IPathExpression res;
    }

    class TopLevelDeclaration_attributes {
        /**
         * Null until assigned, not an empty list. Code that reads it before the rule sets it must
         * handle null.
         */
        List<IPreAnnotation> preAnnotations;
    }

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

    class RuleIncludedRole_attributes {
        IRoleDeclaration parent;
    }

    /**
     * Besides the parent role, this frame carries a start position. startIndex is 0 both before it
     * is set and when the rule really starts at position 0.
     */
    class RuleSubquery_attributes {
        IRoleDeclaration parent;
        int startIndex;
    }

    class RuleFromClause_attributes {
        IRuleDeclaration rule;
    }

    class AspectDeclaration_attributes {
        List<IPreAnnotation> preAnnotations;
        IRoleDeclaration role;
        IStatementContainer statementContainer;
    }

    class EntityDeclaration_attributes {
        List<IPreAnnotation> annots;
        List<IDdlStatement> parentStmts;
        IEntityDeclaration res;
    }

    /**
     * Unlike EntityDeclaration_attributes, this frame also carries the declared path id and a
     * startIndex. Code that fills the entity body can then use both without reaching back to the
     * enclosing rule.
     */
    class EntityElements_attributes {
        List<IPreAnnotation> annots;
        IPathDeclaration id;
        List<IDdlStatement> parentStmts;
        IEntityDeclaration res;
        int startIndex;
    }

    class AnnotatedElementDeclarationLoop_attributes {
        IEntityDeclaration res;
    }

    class ViewDeclaration_attributes {
        List<IPreAnnotation> annots;
        List<IDdlStatement> parentStmts;
        IViewDefinition res;
    }

    class AnnotatedElementDeclaration_attributes {
        IComponentDeclaration parent;
    }

    class ElementDeclaration_attributes {
        IComponentDeclaration parent;
        List<IPreAnnotation> preAnnots;
    }

    class Nullability_attributes {
        IElementDeclaration res;
    }

    class DefaultClause_attributes {
        IElementDeclaration res;
    }

    class ElementModifier_attributes {
        Token keyToken;
    }

    class ConstDeclaration_attributes {
        List<IPreAnnotation> annots;
        List<IDdlStatement> parentStmts;
        IConstDeclaration res;
    }

    class ConstValue_attributes {
        IExpression res;
    }

    class EnumValueDeclaration_attributes {
        IEnumerationValue res;
    }

    class TypeDeclaration_attributes {
        List<IPreAnnotation> annots;
        List<IDdlStatement> parentStmts;
        ITypeDeclaration res;
    }

    class StructuredType_attributes {
        IComponentDeclaration res;
    }

    class StructuredTypeComponent_attributes {
        IComponentDeclaration res;
    }

    class AnnotatedTypeComponentDeclaration_attributes {
        IComponentDeclaration parent;
        List<IPreAnnotation> preAnnotations;
        IElementDeclaration res;
    }

    class TypeComponentDeclaration_attributes {
        IComponentDeclaration parent;
        IElementDeclaration res;
    }

    class TypeSpec_attributes {
        Token def;
        IComponentDeclaration parent;
        IElementDeclaration res;
    }

    class TypeSpecNoColon_attributes {
        Token def;
        IComponentDeclaration parent;
        IElementDeclaration res;
    }

    class TypeTypeOf_attributes {
        Token def;
        IComponentDeclaration parent;
        IAttributeDeclaration res;
    }

    class TypeArray_attributes {
        Token def;
        IComponentDeclaration parent;
        IElementDeclaration res;
    }

    class TypeNamedOrEnum_attributes {
        Token def;
        IComponentDeclaration parent;
        IAttributeDeclaration res;
    }

    class TypeNamed_attributes {
        Token def;
        IComponentDeclaration parent;
        IAttributeDeclaration res;
    }

    class TypeName_attributes {
        IPathExpression res;
    }

    /**
     * startIndex and endIndex default to 0. A range read before both are assigned is therefore
     * 0..0, not an error.
     */
    class AssociationForeignKeys_attributes {
        int endIndex;
        IAssociationDeclaration res;
        int startIndex;
    }

    /**
     * Same layout as AssociationForeignKeys_attributes. Both share the association being built in
     * res.
     */
    class AssociationForeignKeyElement_attributes {
        int endIndex;
        IAssociationDeclaration res;
        int startIndex;
    }

    class AssociationTo_attributes {
        Token def;
        IComponentDeclaration parent;
        IAssociationDeclaration res;
        IViewSelect select;
    }

    class AssocForeignKeyOrJoinCondition_attributes {
        IAssociationDeclaration assoc;
    }

    class AssociationOnCondition_attributes {
        IAssociationDeclaration res;
    }

    class TypeAssoc_attributes {
        Token def;
        IComponentDeclaration parent;
        IAssociationDeclaration res;
    }

    /**
     * maxStar and srcMaxStar stay null unless rule code stores a token in them. A null check is
     * the only way shown here to tell whether one was stored.
     */
    class Cardinality_attributes {
        Token maxStar;
        IAssociationDeclaration res;
        Token srcMaxStar;
    }

    class NamespacePath_attributes {
        Token firstId;
        IPathDeclaration path;
    }

    class QualifiedDefId_attributes {
        IPathDeclaration res;
    }

    class QuotedId_attributes {
        Token res;
    }

    class IdWrapper_attributes {
        Token res;
    }

    class ScopedIdWrapper_attributes {
        Token res;
        Token scopeOperator;
    }

    class EnumIdWrapper_attributes {
        Token res;
    }

    class IntLiteralWrapper_attributes {
        Token res;
    }

    class StringLiteralWrapper_attributes {
        Token res;
    }

    class RealLiteral_attributes {
        Token res;
    }

    class BinaryLiteral_attributes {
        Token res;
    }

    class DateLiteral_attributes {
        Token res;
    }

    class TimeLiteral_attributes {
        Token res;
    }

    class TimeStampLiteral_attributes {
        Token res;
    }

    class NullLiteral_attributes {
        Token res;
    }

    class BooleanLiteral_attributes {
        Token res;
    }

    class DefId_attributes {
        Token res;
    }

    /**
     * container is typed Object, so it can hold any kind of parent. Every reader must cast it to
     * the expected type before use.
     */
    class AnnotationValue_attributes {
        Object container;
    }

    /**
     * Pairs an untyped container with the record value being built. Any cast of container happens
     * in the code that reads it.
     */
    class RecordValue_attributes {
        Object container;
        IAnnotationRecordValue record;
    }

    class PreAnnotation_attributes {
        IPreAnnotation res;
    }

    class RecordComponent_attributes {
        IAnnotationRecordValue container;
        IAnnotationNameValuePair res;
    }

    /**
     * Pairs an untyped container with the array value being built. Any cast of container happens
     * in the code that reads it.
     */
    class ArrayValue_attributes {
        IAnnotationArrayValue array;
        Object container;
    }

    class AnnotationPath_attributes {
        IAnnotationNameValuePair nameValuePair;
    }

    class AnnotationId_attributes {
        Token res;
    }

    class AnnotationLiteral_attributes {
        Token res;
    }

    class QLSelectStmtNoOption_attributes {
        ISelectContainer parent;
    }

    class QLSubqueryWithParens_attributes {
        ISelectContainer parent;
        IViewSelectSet parentSelectSet;
        ISelect selectStmt;
    }

    class QLSubqueryComplex_attributes {
        ISelectContainer parent;
        IViewSelectSet parentSelectSet;
        ISelect selectStmt;
    }

    class QLSubquerySet_attributes {
        ISelectContainer parent;
        IViewSelectSet parentSelectSet;
        ISelect select;
    }

    class QLSubqueryElementary_attributes {
        ISelectContainer parent;
        IViewSelectSet parentSelectSet;
        IViewSelect selectStmt;
    }

    class AdhocDeclarationBlock_attributes {
        IViewSelect select;
    }

    class AdhocElementDeclaration_attributes {
        IViewSelect select;
    }

    class QLSelectClause_attributes {
        ISelectList list;
        ISelectList res;
        IViewSelect select;
    }

    class QLSelectList_attributes {
        ISelectList list;
    }

    class AnnotatedQLSelectItem_attributes {
        ISelectList list;
        List<IPreAnnotation> preAnnotations;
    }

    class QLSelectItem_attributes {
        ISelectList list;
        List<IPreAnnotation> preAnnotations;
        ISelectListEntry res;
    }

    class QLPathListSelectItemAlias_attributes {
        ISelectListEntry entry;
    }

    class QLPathListSelectItem_attributes {
        ISelectListEntry entry;
        ISelectList list;
        List<IPreAnnotation> preAnnotations;
    }

    class QLPath_attributes {
        IPathExpression res;
    }

    class Filter_attributes {
        IPathEntry entry;
    }

    class PathGeneric_attributes {
        IPathExpression path;
    }

    class PathSimple_attributes {
        IPathExpression res;
    }

    class PathWithNamespace_attributes {
        IPathExpression res;
    }

    class PathWithAlias_attributes {
        Token alias;
        IPathExpression res;
    }

    class SetOperator_attributes {
        Token all;
        Token distinct;
        Token operator;
    }

    class ExprSelectItem_attributes {
        ISelectListEntry entry;
        ISelectList list;
        List<IPreAnnotation> preAnnotations;
    }

    class FromClause_attributes {
        IDataSource res;
        IViewSelect select;
    }

    class TablePathList_attributes {
        IDataSource res;
    }

    class Table_attributes {
        IDataSource res;
    }

    class TableOrJoin_attributes {
        IDataSource res;
    }

    class TablePathAlias_attributes {
        Token res;
    }

    class TablePath_attributes {
        IDataSource res;
    }

    class WhereClause_attributes {
        IExpressionContainer res;
        IViewSelect select;
    }

    class GroupByClause_attributes {
        IGroupBy res;
        IViewSelect select;
    }

    class HavingClause_attributes {
        IExpressionContainer res;
        IViewSelect select;
    }

    class OrderByClause_attributes {
        ISelect select;
    }

    class SortSpecList_attributes {
        List<IOrderByEntry> res;
    }

    class SortSpec_attributes {
        IOrderByEntry res;
    }

    class OptAscDesc_attributes {
        Token res;
    }

    class OptNullsFirstLast_attributes {
        Token firstLast;
        Token nulls;
    }

    class Condition_attributes {
        IExpression res;
    }

    class ConditionAnd_attributes {
        IExpression res;
    }

    class ConditionTerm_attributes {
        IExpression res;
    }

    class PredicateLeftIsExpression_attributes {
        /**
         * negated defaults to false, so a frame nobody touches reads as the non-negated form. The
         * same holds for RangePredicate, LikePredicate and InPredicate.
         */
        boolean negated;
        IExpression res;
    }

    class ComparisonPredicate_attributes {
        Token comp;
        IExpression left;
        IExpression res;
    }

    class RangePredicate_attributes {
        IExpression expr1;
        boolean negated;
        IExpression res;
    }

    class LikePredicate_attributes {
        Token escapeToken;
        IExpression expr1;
        boolean negated;
        IExpression res;
    }

    class NullPredicate_attributes {
        IExpression expr;
        /**
         * isNull defaults to false until rule code sets it. An untouched frame therefore reads as
         * false here.
         */
        boolean isNull;
        IExpression res;
    }

    class InPredicate_attributes {
        IExpression left;
        boolean negated;
        IExpression res;
    }

    class ExpressionList_attributes {
        List<IExpression> res;
    }

    class Expression_attributes {
        IExpression res;
    }

    class ExprConcat_attributes {
        IExpression res;
    }

    class ExprSum_attributes {
        IExpression res;
    }

    class ExprFactor_attributes {
        IExpression res;
    }

    class ExprTerm_attributes {
        IExpression res;
    }

    class CaseExpression_attributes {
        IExpression res;
    }

    class WhenExpressionThenList_attributes {
        IExpression caseExpr;
    }

    class WhenConditionThenList_attributes {
        IExpression caseExpr;
    }

    class WhenExpressionThen_attributes {
        IExpression caseExpr;
    }

    class WhenConditionThen_attributes {
        IExpression caseExpr;
    }

    class Literal_attributes {
        Token res;
    }

    class ExprAlias_attributes {
        Token alias;
        IExpression res;
    }

    class ExprAliasEnforced_attributes {
        Token alias;
        IExpression res;
    }

    class Agg_attributes {
        IExpression res;
    }

    class AggName_attributes {
        Token res;
    }

    class OptAll_attributes {
        Token res;
    }

    class NamedArgFunc_attributes {
        IFuncWithNamedParamExpression res;
    }

    class NamedArgument_attributes {
        IFuncWithNamedParamExpression funcExpr;
    }

    class NamedArgumentList_attributes {
        IFuncWithNamedParamExpression funcExpr;
    }

    class GisNotSpatialFunction_attributes {
        IExpressionsContainerExpression container;
    }

    class GisGeometryConstructor_attributes {
        IExpressionsContainerExpression container;
    }

    class GisGeneralConstructor_attributes {
        IExpressionsContainerExpression container;
    }

    class GisObjectiveFunction_attributes {
        IExpressionsContainerExpression container;
    }

    class GisNotSpatialFunctionName_attributes {
        Token res;
    }

    class GisGeometryConstructorName_attributes {
        Token res;
    }

    class GisGeneralConstructorName_attributes {
        Token res;
    }

    class GisObjectiveFunctionName_attributes {
        Token res;
    }

    class GisObjectiveFunctionNameToken_attributes {
        Token res;
    }

    class GisObjectiveNamedParameterFunctionName_attributes {
        Token res;
    }

    class GisUnionAggregationFunction_attributes {
        IExpressionsContainerExpression container;
    }

    class GisUnionAggregationFunctionName_attributes {
        Token res;
    }

    class SessionUserFunction_attributes {
        IFuncExpression res;
    }

    class Func_attributes {
        IExpression res;
    }

    class UserDefinedFunction_attributes {
        IFuncExpression res;
    }

    class UserDefinedFunctionName_attributes {
        Token res;
    }

    class NamedArgumentFuncName_attributes {
        Token res;
    }

    class SimpleFuncName_attributes {
        Token res;
    }

    class ConstishFuncName_attributes {
        Token res;
    }

    class TrimFunction_attributes {
        ITrimFunctionExpression res;
    }

    class TrimPosition_attributes {
        Token res;
    }

    class ExtractFunction_attributes {
        IExtractFunctionExpression res;
    }

    class ExtractSpec_attributes {
        Token res;
    }

    class CastFunction_attributes {
        ICastExpression res;
    }

    class CastTypeWithoutParams_attributes {
        Token res;
    }

    class CastTypeWithOptionalParams_attributes {
        Token res;
    }

    class CastTypeWithOptionalLengthParam_attributes {
        Token res;
    }

    class DayOfWeekFunction_attributes {
        IFuncExpression res;
    }

    class SeriesFunctionName_attributes {
        Token res;
    }

    class RoundingMode_attributes {
        Token res;
    }

    /**
     * The name starts in lower case and is used as it stands. Any reference to this holder must
     * match it exactly.
     */
    class annotationDefintionsWithAnnotation_attributes {
        List<IPreAnnotation> preAnnotations;
    }

    class AnnotationDeclaration_attributes {
        IAnnotationDeclaration anno;
        List<IPreAnnotation> annots;
        List<IDdlStatement> parentStmts;
    }

    class annotationTypeSpec_attributes {
        IElementDeclaration element;
    }

    class AnnotationTypeTypeOf_attributes {
        IElementDeclaration element;
    }

    class AnnotationTypeNamedOrEnum_attributes {
        IElementDeclaration element;
    }

    class AnnotationDefaultClause_attributes {
        IElementDeclaration res;
    }

    class AnnotationTypeNamed_attributes {
        IElementDeclaration element;
    }

    class AnnotationTypeSpecNoColon_attributes {
        IElementDeclaration element;
    }

    class AnnotationTypeArray_attributes {
        IElementDeclaration element;
    }

    class AnnotationTypeName_attributes {
        IPathExpression res;
    }

    class annotationEnumClause_attributes {
        IElementDeclaration element;
        IEnumerationDeclaration enumeration;
        IEnumerationValue val;
    }

    class annotationStructuredType_attributes {
        IElementDeclaration element;
        IAnonymousTypeDeclaration type;
    }

    /**
     * The holders from here on each keep one keyword token in name. It stays null until that
     * keyword is matched and stored.
     */
    class ELEMENT_attributes {
        Token name;
    }

    class KEY_attributes {
        Token name;
    }

    class LIKE_attributes {
        Token name;
    }

    class NOT_attributes {
        Token name;
    }

    class NULL_attributes {
        Token name;
    }

    class ASC_attributes {
        Token name;
    }

    class DESC_attributes {
        Token name;
    }

    class NULLS_attributes {
        Token name;
    }

    class FIRST_attributes {
        Token name;
    }

    class LAST_attributes {
        Token name;
    }

    class DISTINCT_attributes {
        Token name;
    }

    class COUNT_attributes {
        Token name;
    }

    class MIN_attributes {
        Token name;
    }

    class MAX_attributes {
        Token name;
    }

    class SUM_attributes {
        Token name;
    }

    class AVG_attributes {
        Token name;
    }

    class STDDEV_attributes {
        Token name;
    }

    class VAR_attributes {
        Token name;
    }

    class ALL_attributes {
        Token name;
    }

    /**
     * The *_locals classes group the attribute frames a rule passes to its sub-rules. Their
     * constructors create those frames up front, so rule code can write into a sub-rule's fields
     * without first checking for null.
     */
    class START2_locals {
        START2_locals() {
            NamespaceDeclaration = new NamespaceDeclaration_attributes();
            TopLevelDeclaration = new TopLevelDeclaration_attributes();
        }

        NamespaceDeclaration_attributes NamespaceDeclaration;
        TopLevelDeclaration_attributes TopLevelDeclaration;
    }

    /**
     * Only the AnnotatedElementDeclaration frame is created here. This locals class has no other
     * fields.
     */
    class START_SYNTAX_COLORING_locals {
        START_SYNTAX_COLORING_locals() {
            this.AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
        }

        AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;
    }

    /**
     * NamespacePath and id_1 are created in the constructor. The plain path field is not, so it
     * stays null until assigned.
     */
    class NamespaceDeclaration_locals {
        NamespaceDeclaration_locals() {
            NamespacePath = new NamespacePath_attributes();
            id_1 = new IdWrapper_attributes();
        }

        NamespacePath_attributes NamespacePath;
        int endIndex;
        IdWrapper_attributes id_1;
        IPathDeclaration path;
        /**
         * startIndex and endIndex are plain ints defaulting to 0. They hold no real position until
         * the rule sets them.
         */
        int startIndex;
    }

    /**
     * A single directive frame is created per locals instance. If several directives are resolved
     * in a row, that same frame is reused unless the code replaces it.
     */
    class UsingDirectiveList_locals {
        UsingDirectiveList_locals() {
            directive = new UsingDirective_attributes();
        }

        UsingDirective_attributes directive;
    }

    /**
     * alias and path are both created here, even where no alias is written. Code that needs to
     * know whether an alias was given must check the fields inside alias, not the alias field
     * itself, because that field is never null after construction.
     */
    class UsingDirective_locals {
        UsingDirective_locals() {
            alias = new IdWrapper_attributes();
            path = new UsingPath_attributes();
        }

        IdWrapper_attributes alias;
        int endIndex;
        UsingPath_attributes path;
        int startIndex;
    }

    /**
     * Two frames exist for the two path forms, path1 with a namespace and path2 without. Both are
     * always created, so whichever the rule does not use keeps its default field values.
     */
    class UsingPath_locals {
        UsingPath_locals() {
            path1 = new PathWithNamespace_attributes();
            path2 = new PathSimple_attributes();
        }

        PathWithNamespace_attributes path1;
        PathSimple_attributes path2;
    }
}
